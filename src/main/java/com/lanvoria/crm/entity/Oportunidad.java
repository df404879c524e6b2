/*
 * Carries one sales opportunity: a key of branch and consecutive number, plus its seller, client,
 * brand, model, stage, dates, amounts and an optional parent opportunity, and turns those into
 * display values. Each derived getter (folio, padded client number, currency amounts, dd/MMM/yyyy
 * dates, epoch milliseconds, days open) rebuilds its value from the source fields on every call
 * and writes it into a backing field, so a matching setter only holds a value until the next get.
 * setFolioOportunidad works the other way, parsing a folio back into the key. Equality and hashing
 * look only at the branch and id numbers. The formatters are static and shared by every instance,
 * so each use locks on the formatter, since DecimalFormat and SimpleDateFormat are not safe for
 * concurrent use.
 */
package com.lanvoria.crm.entity;

import com.lanvoria.ejes.entity.Cliente;
import com.lanvoria.ejes.entity.Marca;
import com.lanvoria.ejes.entity.Modelo;
import com.lanvoria.ejes.entity.Vendedor;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public class Oportunidad implements Serializable {

	private static final long serialVersionUID = -5000009336260009812L;
	/**
	 * Pads to six digits, e.g. 42 becomes "000042"; used both for the opportunity consecutive in
	 * the folio and for the client number.
	 */
	private static final DecimalFormat formatoConsecutivo = new DecimalFormat("000000");
	/**
	 * Pads the branch number to two digits, e.g. 3 becomes "03".
	 */
	private static final DecimalFormat formatoSucursal = new DecimalFormat("00");
	/**
	 * Currency format of the JVM's default locale, so the symbol and separators in the formatted
	 * amounts depend on where the code runs.
	 */
	private static final NumberFormat numberFormat = java.text.NumberFormat.getCurrencyInstance();
	private static final String prefijoFolio = "OP";
	/**
	 * The month comes out as the default locale's short month name.
	 */
	private static final SimpleDateFormat formatoFechaGrid = new SimpleDateFormat("dd/MMM/yyyy");
	/**
	 * Values returned by getOportunidadPrincipal: P when the opportunity has no related role, PF
	 * for a principal role, C for a child role.
	 */
	private static final String PRINCIPAL = "P";
	private static final String PRINCIPAL_PADRE = "PF";
	private static final String HIJA = "C";

	private OportunidadKey oportunidadKey;
	/**
	 * Backing field that getFolioOportunidad rewrites on every call.
	 */
	private String folioOportunidad;
	private Vendedor vendedor;
	private Origen origen;
	private Date fechaHoraCaptura;
	private Cliente cliente;
	private String clienteFormateado;
	private String razonSocial;
	private Marca marca;
	private Modelo modelo;
	private Double montoOportunidad;
	private String montoFormateado;
	private Etapa etapa;
	private Date fechaCierre;
	private Integer contadorVisitas;
	private Date fechaHoraActualizacion;
	private MotivoCierre motivoCierre;
	private String comentarioCierre;
	private String creadoPor;
	private String moneda;
	private String nombreReferencia;
	private String modificadoPor;
	/**
	 * Starts null; once set through setOportunidadPadre it is never null, because that setter
	 * substitutes an empty Oportunidad.
	 */
	private Oportunidad oportunidadPadre;
	private String rolOportunidadRelacionada;
	private TipoOperacion tipoOperacion;
	/**
	 * Backing field for getDiasAbierta, which overwrites it on every call; the date string, date
	 * Long and formatted amount fields are handled the same way by their getters.
	 */
	private Integer diasAbierta;
	private String fechaCaptura;
	private String fechaActualizacion;
	private Date fechaCierreEstimado;
	private String fechaCierreEstimadoStr;
	private Double montoTotal;
	private String montoTotalFormateado;
	private Long fechaHoraCapturaLong;
	private Long fechaCierreLong;
	private Long fechaHoraActualizacionLong;
	private Long fechaCierreEstimadoLong;
	/**
	 * Holds the last mapped role; getOportunidadPrincipal leaves it unchanged when the role is not
	 * null, P or H.
	 */
	private String oportunidadPrincipal;
	/**
	 * clone gives the copy 1 when this is null.
	 */
	private Integer numeroCopias;
	private DetalleContactoOportunidad detalleContactoOportunidad;
	
	/**
	 * Creates the key up front so setFolioOportunidad can write into it without a null check;
	 * OportunidadKey's own constructor adds an empty Sucursal for the branch number.
	 */
	public Oportunidad() {
		oportunidadKey = new OportunidadKey();
	}
	
	/**
	 * Builds a deep copy: each non-null reference goes through its own clone, dates are rebuilt
	 * from their millisecond value, and wrappers and strings are re-created, while null stays null
	 * except where noted below. The folio, formatted, date-string and millisecond fields are not
	 * copied; their getters rebuild them from the copied sources.
	 */
	@Override
	public Oportunidad clone() {
		
		Oportunidad oportunidad = new Oportunidad();
		
		// Unlike the other references, a missing key becomes a fresh empty key, so the copy always
		// has one for setFolioOportunidad to fill.
		OportunidadKey oportunidadKey = new OportunidadKey();
		if(this.oportunidadKey != null) {
			oportunidadKey = this.oportunidadKey.clone();
		}
		oportunidad.setOportunidadKey(oportunidadKey);
		
		Vendedor vendedor = null;
		if(this.vendedor != null) {
			vendedor = this.vendedor.clone();
		}
		oportunidad.setVendedor(vendedor);
		
		Origen origen = null;
		if(this.origen != null) {
			origen = this.origen.clone();
		}
		oportunidad.setOrigen(origen);
		
		Date fechaHoraCaptura = null;
		if(this.fechaHoraCaptura != null) {
			// A new Date from the same milliseconds, so changing one object's date leaves the
			// other's alone.
			fechaHoraCaptura = new Date(this.getFechaHoraCaptura().getTime());
		}
		oportunidad.setFechaHoraCaptura(fechaHoraCaptura);
		
		Cliente cliente = null;
		if(this.cliente != null) {
			cliente = this.cliente.clone();
		}
		oportunidad.setCliente(cliente);
		
		String razonSocial = null;
		if(this.razonSocial != null) {
			razonSocial = new String(this.razonSocial.toString());
		}
		oportunidad.setRazonSocial(razonSocial);
		
		Marca marca = null;
		if(this.marca != null) {
			marca = this.marca.clone();
		}
		oportunidad.setMarca(marca);
		
		Modelo modelo = null;
		if(this.modelo != null) {
			modelo = this.modelo.clone();
		}
		oportunidad.setModelo(modelo);
		
		Double montoOportunidad = null;
		if(this.montoOportunidad != null) {
			montoOportunidad = new Double(this.montoOportunidad);
		}
		oportunidad.setMontoOportunidad(montoOportunidad);
		
		Etapa etapa = null;
		if(this.etapa != null) {
			etapa = this.etapa.clone();
		}
		oportunidad.setEtapa(etapa);
		
		Date fechaCierre = null;
		if(this.fechaCierre != null) {
			fechaCierre = new Date(this.fechaCierre.getTime());
		}
		oportunidad.setFechaCierre(fechaCierre);
		
		Integer contadorVisitas = null;
		if(this.contadorVisitas != null) {
			contadorVisitas = new Integer(this.contadorVisitas);
		}
		oportunidad.setContadorVisitas(contadorVisitas);
		
		Date fechaHoraActualizacion = null;
		if(this.fechaHoraActualizacion != null) {
			fechaHoraActualizacion = new Date(this.fechaHoraActualizacion.getTime());
		}
		oportunidad.setFechaHoraActualizacion(fechaHoraActualizacion);
		
		MotivoCierre motivoCierre = null;
		if(this.motivoCierre != null) {
			motivoCierre = this.motivoCierre.clone();
		}
		oportunidad.setMotivoCierre(motivoCierre);

		String comentarioCierre = null;
		if(this.comentarioCierre != null) {
			comentarioCierre = new String(this.comentarioCierre.toString());
		}
		oportunidad.setComentarioCierre(comentarioCierre);
		
		String creadoPor = null;
		if(this.creadoPor != null) {
			creadoPor = new String(this.creadoPor.toString());
		}
		oportunidad.setCreadoPor(creadoPor);
		
		String moneda = null;
		if(this.moneda != null) {
			moneda = new String(this.moneda.toString());
		}
		oportunidad.setMoneda(moneda);
		
		String nombreReferencia = null;
		if(this.nombreReferencia != null) {
			nombreReferencia = new String(this.nombreReferencia.toString());
		}
		oportunidad.setNombreReferencia(nombreReferencia);
		
		String modificadoPor = null;
		if(this.modificadoPor != null) {
			modificadoPor = new String(this.modificadoPor.toString());
		}
		oportunidad.setModificadoPor(modificadoPor);
		
		// The parent is cloned recursively, so the whole chain of parents is copied; when this has
		// no parent, setOportunidadPadre still gives the copy an empty one.
		Oportunidad oportunidadPadre = null;
		if(this.oportunidadPadre != null) {
			oportunidadPadre = this.oportunidadPadre.clone();
		}
		oportunidad.setOportunidadPadre(oportunidadPadre);
		
		String rolOportunidadRelacionada = null;
		if(this.rolOportunidadRelacionada != null) {
			rolOportunidadRelacionada = new String(this.rolOportunidadRelacionada.toString());
		}
		oportunidad.setRolOportunidadRelacionada(rolOportunidadRelacionada);
		
		TipoOperacion tipoOperacion = null;
		if(this.tipoOperacion != null) {
			tipoOperacion = this.tipoOperacion.clone();
		}
		oportunidad.setTipoOperacion(tipoOperacion);
		
		Date fechaCierreEstimado = null;
		if(this.fechaCierreEstimado != null) {
			fechaCierreEstimado = new Date(this.fechaCierreEstimado.getTime());
		}
		oportunidad.setFechaCierreEstimado(fechaCierreEstimado);
		
		Double montoTotal = null;
		if(this.montoTotal != null) {
			montoTotal = new Double(this.montoTotal);
		}
		oportunidad.setMontoTotal(montoTotal);
		
		// Defaults to 1 rather than null when the source has no count.
		Integer numeroCopias = 1;
		if(this.numeroCopias != null) {
			numeroCopias = new Integer(this.numeroCopias);
		}
		oportunidad.setNumeroCopias(numeroCopias);
		
		DetalleContactoOportunidad detalleContactoOportunidad = null;
		if(this.detalleContactoOportunidad != null) {
			detalleContactoOportunidad = this.detalleContactoOportunidad.clone();
		}
		oportunidad.setDetalleContactoOportunidad(detalleContactoOportunidad);
		
		return oportunidad;
	}

	public OportunidadKey getOportunidadKey() {
		return oportunidadKey;
	}

	public void setOportunidadKey(OportunidadKey oportunidadKey) {
		this.oportunidadKey = oportunidadKey;
	}

	public Vendedor getVendedor() {
		return vendedor;
	}

	public void setVendedor(Vendedor vendedor) {
		this.vendedor = vendedor;
	}

	public Origen getOrigen() {
		return origen;
	}

	public void setOrigen(Origen origen) {
		this.origen = origen;
	}
	
	public Cliente getCliente() {
		return cliente;
	}

	public void setCliente(Cliente cliente) {
		this.cliente = cliente;
	}

	public String getRazonSocial() {
		return razonSocial;
	}

	public void setRazonSocial(String razonSocial) {
		this.razonSocial = razonSocial;
	}

	public Marca getMarca() {
		return marca;
	}

	public void setMarca(Marca marca) {
		this.marca = marca;
	}

	public Modelo getModelo() {
		return modelo;
	}

	public void setModelo(Modelo modelo) {
		this.modelo = modelo;
	}

	public Double getMontoOportunidad() {
		return montoOportunidad;
	}

	public void setMontoOportunidad(Double montoOportunidad) {
		this.montoOportunidad = montoOportunidad;
	}
	public Etapa getEtapa() {
		return etapa;
	}

	public void setEtapa(Etapa etapa) {
		this.etapa = etapa;
	}

	public Integer getContadorVisitas() {
		return contadorVisitas;
	}

	public void setContadorVisitas(Integer contadorVisitas) {
		this.contadorVisitas = contadorVisitas;
	}

	public MotivoCierre getMotivoCierre() {
		return motivoCierre;
	}

	public void setMotivoCierre(MotivoCierre motivoCierre) {
		this.motivoCierre = motivoCierre;
	}

	public String getComentarioCierre() {
		return comentarioCierre;
	}

	public void setComentarioCierre(String comentarioCierre) {
		this.comentarioCierre = comentarioCierre;
	}

	public String getCreadoPor() {
		return creadoPor;
	}

	public void setCreadoPor(String creadoPor) {
		this.creadoPor = creadoPor;
	}

	public String getMoneda() {
		return moneda;
	}

	public void setMoneda(String moneda) {
		this.moneda = moneda;
	}

	public String getNombreReferencia() {
		return nombreReferencia;
	}

	public void setNombreReferencia(String nombreReferencia) {
		this.nombreReferencia = nombreReferencia;
	}

	public String getModificadoPor() {
		return modificadoPor;
	}

	public void setModificadoPor(String modificadoPor) {
		this.modificadoPor = modificadoPor;
	}

	public Oportunidad getOportunidadPadre() {
		return oportunidadPadre;
	}

	/**
	 * null is replaced by a new empty Oportunidad, so after this call getOportunidadPadre does not
	 * return null.
	 */
	public void setOportunidadPadre(Oportunidad oportunidadPadre) {
		if(oportunidadPadre == null) {
			oportunidadPadre = new Oportunidad();
		}
		this.oportunidadPadre = oportunidadPadre;
	}

	public String getRolOportunidadRelacionada() {
		return rolOportunidadRelacionada;
	}

	public void setRolOportunidadRelacionada(String rolOportunidadRelacionada) {
		this.rolOportunidadRelacionada = rolOportunidadRelacionada;
	}

	
	public TipoOperacion getTipoOperacion() {
		return tipoOperacion;
	}

	public void setTipoOperacion(TipoOperacion tipoOperacion) {
		this.tipoOperacion = tipoOperacion;
	}

	public static long getSerialversionuid() {
		return serialVersionUID;
	}

	/**
	 * Returns "" and stores it when there is no key or id; otherwise builds OP-branch-consecutive
	 * with two and six digit padding, e.g. branch 3 and id 42 give "OP-03-000042", the
	 * 12-character form setFolioOportunidad parses. A folio stored by the setter is replaced by
	 * this rebuilt one.
	 */
	public String getFolioOportunidad() {
		if(oportunidadKey == null || oportunidadKey.getIdOportunidad() == null) {
			folioOportunidad = "";
			return folioOportunidad;
		}
		// This local shadows the field; the result is stored into the field just before returning.
		String folioOportunidad = null;
		String separador = "-";
		String idSucursal;
		synchronized (formatoSucursal) { idSucursal = formatoSucursal.format(oportunidadKey.getSucursal().getSucursal()); }
		String idOportunidad;
		synchronized (formatoConsecutivo) { idOportunidad = formatoConsecutivo.format(oportunidadKey.getIdOportunidad()); }
		folioOportunidad = prefijoFolio + separador + idSucursal + separador + idOportunidad;
		this.folioOportunidad = folioOportunidad;
		return folioOportunidad;
	}

	/**
	 * Only a 12-character value is parsed into the key: zero-based positions 3 to 4 give the
	 * branch and 6 onward the consecutive, so "OP-03-000042" sets branch 3 and id 42. Any other
	 * length, including null, is stored without touching the key. Non-digits in those positions
	 * throw NumberFormatException before the field is stored.
	 */
	public void setFolioOportunidad(String folioOportunidad) {

		// Folio con formato OP-SS-NNNNNN (sucursal y consecutivo)
		if(folioOportunidad != null && folioOportunidad.length() == 12) {
			int idOportunidad = Integer.parseInt(folioOportunidad.substring(6));
			short idSucursal = Short.parseShort(folioOportunidad.substring(3, 5));
			this.oportunidadKey.setIdOportunidad(idOportunidad);
			// Writes into the Sucursal the key already holds, which the constructors create.
			this.oportunidadKey.getSucursal().setSucursal(idSucursal);				
		}		
		this.folioOportunidad = folioOportunidad;

	}

	/**
	 * Client number padded to six digits, e.g. 1234 gives "001234"; "" when there is no client or
	 * no number.
	 */
	public String getClienteFormateado() {

		String clienteFormateado = "";
		if(cliente != null && cliente.getCliente() != null) {
			synchronized (formatoConsecutivo) { clienteFormateado = formatoConsecutivo.format(cliente.getCliente()); }
		}
		this.clienteFormateado = clienteFormateado;
		return clienteFormateado;
		
	}
	
	public void setClienteFormateado(String clienteFormateado) {
		this.clienteFormateado = clienteFormateado;
	}
	

	/**
	 * Amount in the default locale's currency format followed by a space and the moneda value as
	 * stored; "" when there is no amount. getMontoTotalFormateado does the same for montoTotal.
	 */
	public String getMontoFormateado() {
		
		String montoFormateado = "";
		if(montoOportunidad != null) {
			synchronized (numberFormat) { montoFormateado = numberFormat.format(montoOportunidad) + " " + getMoneda(); }
		}
		this.montoFormateado = montoFormateado;
		return this.montoFormateado;
	}
	
	public void setMontoFormateado(String montoFormateado) {
		this.montoFormateado = montoFormateado;
	}
	

	/**
	 * Counts whole days from capture to close, or to now while fechaCierre is null, rounding any
	 * part of a day up; 0 when there is no capture date. E.g. 25 hours is 90,000,000 ms, and
	 * 90,000,000 / 86,400,000 ≈ 1.04 rounds up to 2.
	 */
	public Integer getDiasAbierta() {
		Date hoy = new Date();
		long diasAbiertaMilis = 0;
		int milisegundosAlDia = 1000 * 60 * 60 * 24;
		int diasAbierta = 0;
		
		if(fechaHoraCaptura == null) {
			diasAbiertaMilis = 0;
		} else if(fechaCierre != null) {
			diasAbiertaMilis = fechaCierre.getTime() - fechaHoraCaptura.getTime();
		} else {
			diasAbiertaMilis = hoy.getTime() - fechaHoraCaptura.getTime();
		}
		
		// Dividing as double keeps the fraction for ceil; a negative span, where close precedes
		// capture, rounds toward zero, e.g. -1.5 days gives -1.
		diasAbierta = (int) Math.ceil((double) diasAbiertaMilis / milisegundosAlDia);
		this.diasAbierta = diasAbierta;
		
		return diasAbierta;
	}

	public void setDiasAbierta(Integer diasAbierta) {
		this.diasAbierta = diasAbierta;
	}

	/**
	 * Equal when the other object is an Oportunidad with the same branch and id; each missing key
	 * part counts as 0, so two opportunities with no id at the same branch are equal, and a
	 * missing id matches id 0.
	 */
	@Override
	public boolean equals(Object object) {
		
		boolean iguales = false;
		
		boolean instanciaOportunidad = object != null && object instanceof Oportunidad;
		
		if(instanciaOportunidad) {
			
			Oportunidad oportunidadObj = (Oportunidad) object;
			
			short idSucursalObj = 0;
			int idOportunidadObj = 0;
			
			if(oportunidadObj.getOportunidadKey() != null) {
				if(oportunidadObj.getOportunidadKey().getSucursal() != null && oportunidadObj.getOportunidadKey().getSucursal().getSucursal() != null) {
					idSucursalObj = oportunidadObj.getOportunidadKey().getSucursal().getSucursal();
				}
				if(oportunidadObj.getOportunidadKey().getIdOportunidad() != null) {
					idOportunidadObj = oportunidadObj.getOportunidadKey().getIdOportunidad();
				}
			}
			
			short idSucursal = 0;
			int idOportunidad = 0;
			
			if(oportunidadKey != null && oportunidadKey.getSucursal() != null && oportunidadKey.getSucursal().getSucursal() != null) {
				idSucursal = oportunidadKey.getSucursal().getSucursal();
			}
			if(oportunidadKey != null && oportunidadKey.getIdOportunidad() != null) {
				idOportunidad = oportunidadKey.getIdOportunidad();
			}
			
			boolean sucursalesIguales = idSucursalObj == idSucursal;
			boolean idOportunidadIguales = idOportunidadObj == idOportunidad;
			
			if(sucursalesIguales && idOportunidadIguales) {
				iguales =  true;
			}
		}
		
		return iguales;
		
	}

	/**
	 * Uses the same zero defaults as equals, so equal objects hash alike; branch 3 and id 42 give
	 * 31 * 3 + 42 = 135.
	 */
	@Override
	public int hashCode() {
		short idSucursal = 0;
		int idOportunidad = 0;
		if(oportunidadKey != null) {
			if(oportunidadKey.getSucursal() != null && oportunidadKey.getSucursal().getSucursal() != null) {
				idSucursal = oportunidadKey.getSucursal().getSucursal();
			}
			if(oportunidadKey.getIdOportunidad() != null) {
				idOportunidad = oportunidadKey.getIdOportunidad();
			}
		}
		return 31 * idSucursal + idOportunidad;
	}

	/**
	 * Capture date as dd/MMM/yyyy in the default locale, "" when absent; getFechaActualizacion and
	 * getFechaCierreEstimadoStr do the same for their dates.
	 */
	public String getFechaCaptura() {
		
		fechaCaptura = "";
		
		if(this.fechaHoraCaptura != null) {
			synchronized (formatoFechaGrid) { fechaCaptura = formatoFechaGrid.format(fechaHoraCaptura); }
		}
		
		return fechaCaptura;
	}

	
	public void setFechaCaptura(String fechaCaptura) {
		this.fechaCaptura = fechaCaptura;
	}

	public String getFechaActualizacion() {
		
		fechaActualizacion = "";
		
		if(this.fechaHoraActualizacion != null) {
			synchronized (formatoFechaGrid) { fechaActualizacion = formatoFechaGrid.format(fechaHoraActualizacion); }
		}
		return fechaActualizacion;
	}

	public void setFechaActualizacion(String fechaActualizacion) {
		this.fechaActualizacion = fechaActualizacion;
	}

	public Date getFechaHoraCaptura() {
		return fechaHoraCaptura;
	}

	public Date getFechaCierre() {
		return fechaCierre;
	}

	public Date getFechaHoraActualizacion() {
		return fechaHoraActualizacion;
	}

	public void setFechaHoraCaptura(Date fechaHoraCaptura) {
		this.fechaHoraCaptura = fechaHoraCaptura;
	}

	public void setFechaCierre(Date fechaCierre) {
		this.fechaCierre = fechaCierre;
	}

	public void setFechaHoraActualizacion(Date fechaHoraActualizacion) {
		this.fechaHoraActualizacion = fechaHoraActualizacion;
	}

	public Date getFechaCierreEstimado() {
		return fechaCierreEstimado;
	}

	public void setFechaCierreEstimado(Date fechaCierreEstimado) {
		this.fechaCierreEstimado = fechaCierreEstimado;
	}

	public String getFechaCierreEstimadoStr() {
		
		fechaCierreEstimadoStr = "";
		
		if(fechaCierreEstimado != null) {
			synchronized (formatoFechaGrid) { fechaCierreEstimadoStr = formatoFechaGrid.format(fechaCierreEstimado); }
		}
		
		return fechaCierreEstimadoStr;
	}

	public void setFechaCierreEstimadoStr(String fechaCierreEstimadoStr) {
		this.fechaCierreEstimadoStr = fechaCierreEstimadoStr;
	}

	public Double getMontoTotal() {
		return montoTotal;
	}

	public void setMontoTotal(Double montoTotal) {
		this.montoTotal = montoTotal;
	}

	public String getMontoTotalFormateado() {
		
		String montoTotalFormateado = "";
		if(montoTotal != null) {
			synchronized (numberFormat) { montoTotalFormateado = numberFormat.format(montoTotal) + " " + getMoneda(); }
		}
		this.montoTotalFormateado = montoTotalFormateado;
		return this.montoTotalFormateado;
	}

	public void setMontoTotalFormateado(String montoTotalFormateado) {
		this.montoTotalFormateado = montoTotalFormateado;
	}

	/**
	 * Epoch milliseconds of the capture date, 0 when absent; the other Long date getters below
	 * follow the same rule.
	 */
	public Long getFechaHoraCapturaLong() {
		
		fechaHoraCapturaLong = (fechaHoraCaptura == null ? 0 : fechaHoraCaptura.getTime());
		
		return fechaHoraCapturaLong;
	}

	public void setFechaHoraCapturaLong(Long fechaHoraCapturaLong) {
		this.fechaHoraCapturaLong = fechaHoraCapturaLong;
	}

	public Long getFechaCierreLong() {
		
		fechaCierreLong = (fechaCierre == null ? 0 : fechaCierre.getTime());
		
		return fechaCierreLong;
	}

	public void setFechaCierreLong(Long fechaCierreLong) {
		this.fechaCierreLong = fechaCierreLong;
	}

	public Long getFechaHoraActualizacionLong() {
		
		fechaHoraActualizacionLong = (fechaHoraActualizacion == null ? 0 : fechaHoraActualizacion.getTime());
		
		return fechaHoraActualizacionLong;
	}

	public void setFechaHoraActualizacionLong(Long fechaHoraActualizacionLong) {
		this.fechaHoraActualizacionLong = fechaHoraActualizacionLong;
	}

	public Long getFechaCierreEstimadoLong() {
		
		fechaCierreEstimadoLong = (fechaCierreEstimado == null ? 0 : fechaCierreEstimado.getTime());
		
		return fechaCierreEstimadoLong;
	}

	public void setFechaCierreEstimadoLong(Long fechaCierreEstimadoLong) {
		this.fechaCierreEstimadoLong = fechaCierreEstimadoLong;
	}

	/**
	 * Maps the related role: null gives P, P in any case gives PF, H in any case gives C. Any
	 * other role returns whatever the field already held, from an earlier call or
	 * setOportunidadPrincipal, or null.
	 */
	public String getOportunidadPrincipal() {
		
		if(rolOportunidadRelacionada == null) {
			oportunidadPrincipal = PRINCIPAL;
		} else if(rolOportunidadRelacionada.equalsIgnoreCase(PRINCIPAL)) {
			oportunidadPrincipal = PRINCIPAL_PADRE;
		} else if(rolOportunidadRelacionada.equalsIgnoreCase("H")) {
			oportunidadPrincipal = HIJA;
		}
		return oportunidadPrincipal;
	}

	public void setOportunidadPrincipal(String oportunidadPrincipal) {
		this.oportunidadPrincipal = oportunidadPrincipal;
	}

	public Integer getNumeroCopias() {
		return numeroCopias;
	}

	public void setNumeroCopias(Integer numeroCopias) {
		this.numeroCopias = numeroCopias;
	}

	public DetalleContactoOportunidad getDetalleContactoOportunidad() {
		return detalleContactoOportunidad;
	}

	public void setDetalleContactoOportunidad(DetalleContactoOportunidad detalleContactoOportunidad) {
		this.detalleContactoOportunidad = detalleContactoOportunidad;
	}
}
