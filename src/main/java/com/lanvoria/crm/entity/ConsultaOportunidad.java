/*
 * Holds one row of an opportunity query: the raw values arrive through setters, and the display
 * strings are built from them whenever their getters run. The derived getters are folios, a branch
 * code, a client code, currency amounts and grid dates. They use static formatters shared by every
 * instance, and each use locks the formatter, because DecimalFormat, NumberFormat and
 * SimpleDateFormat keep internal state and are not safe for concurrent use. Each derived getter
 * rebuilds its string from the raw field and stores it in the matching derived field, so a value
 * passed to a derived setter lasts only until the next get. No call order is required beyond
 * setting the raw field before reading its derived string.
 */
package com.lanvoria.crm.entity;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ConsultaOportunidad {

	/**
	 * Pads whole numbers to at least six digits, so 42 becomes "000042", while a longer value such
	 * as 1234567 prints in full. It is shared by the opportunity folio, the parent folio and the
	 * client code.
	 */
	private static final DecimalFormat formatoConsecutivo = new DecimalFormat("000000");
	/**
	 * Pads the branch number to two digits, so 3 becomes "03"; a value of 100 or more prints
	 * unpadded.
	 */
	private static final DecimalFormat formatoSucursal = new DecimalFormat("00");
	/**
	 * Built once from the JVM default locale when the class loads, so the currency symbol and
	 * separators follow that locale and not the moneda or monedaCompetencia fields.
	 */
	private static final NumberFormat numberFormat = NumberFormat.getCurrencyInstance();
	/**
	 * Fixed prefix placed before the "-00-" separator in both opportunity folios.
	 */
	private static final String prefijoFolio = "OP";
	/**
	 * Produces a two-digit day, an abbreviated month name in the default locale and a four-digit
	 * year, separated by slashes, for every date string shown in the grid.
	 */
	private static final SimpleDateFormat formatoFechaGrid = new SimpleDateFormat("dd/MMM/yyyy");


	/**
	 * The derived getters read idOportunidad, idOportunidadPadre, sucursal, idCliente,
	 * montoOportunidad, precioCompetencia and the four Date fields. Every other raw field only
	 * passes through its getter and setter.
	 */
	private Integer idOportunidad;
	private Integer idVendedor;
	private String nombreVendedor;
	private Integer idOrigen;
	private String descripcionOrigen;
	private Date fechaHoraCaptura;
	private Date fechaCierreEstimado;
	private boolean indicadorProspecto;
	private Integer idCliente;
	private String razonSocial;
	private String idMarca;
	private String descripcionMarca;
	private String idModelo;
	private String descripcionModelo;
	private Double montoOportunidad;
	private String idEtapa;
	private String descripcionEtapa;
	private Date fechaHoracierre;
	private Integer contadorVisitas;
	private Date fechaHoraActualizacion;
	private Integer idMotivoCierre;
	private String comentarioCierre;
	private String creadoPor;
	private String moneda;
	private String nombreReferencia;
	private Integer sucursal; 
	private String nombreSucursal;
	private String modificadoPor;
	private Integer idOportunidadPadre;
	private String rolOportunidadPadreRelacionada;
	private Integer idTipoOperacion;
	private String descripcionTipoOperacion;
	private String idIndustriaCat;
	private String descripcionIndustriaCat;
	private String idFamilia;
	private String descripcionFamilia;
	private Integer consecutivoCompetencia;
	private String nombreDistribuidor;
	private String idMarcaCompetencia;
	private String descripcionMarcaCompetencia;
	private String idModeloCompetencia;
	private String comentarioCompetencia;
	private Integer diasAbierta;
	private String descripcionMotivoCierre;

	//Atributos derivados o calculados
	private String folioOportunidad;
	/**
	 * The derived fields hold the result of the last call to their getter. Reading the getter
	 * replaces whatever the matching setter stored, so those setters matter only to code that
	 * reads the field without calling the getter.
	 */
	private String folioOportunidadPadre;
	private String folioSucursal;
	private String montoFormateado;
	private String clienteFormateado;
	private String fechaCaptura;
	private String fechaActualizacion;
	private String fechacierre;
	private String fechaCierreEstimadoStr;
	/**
	 * The raw value behind precioCompetenciaFormateado; it sits in the derived group but is never
	 * computed and is only stored and returned.
	 */
	private Double precioCompetencia;
	private String precioCompetenciaFormateado;
	/**
	 * Stored and returned only; the competitor price is formatted with the locale currency, not
	 * with this field.
	 */
	private String monedaCompetencia;
	

	public Integer getIdOportunidad() {
		return idOportunidad;
	}
	public Integer getIdVendedor() {
		return idVendedor;
	}
	public String getNombreVendedor() {
		return nombreVendedor;
	}
	public Integer getIdOrigen() {
		return idOrigen;
	}
	public String getDescripcionOrigen() {
		return descripcionOrigen;
	}
	public Date getFechaHoraCaptura() {
		return fechaHoraCaptura;
	}
	public boolean isIndicadorProspecto() {
		return indicadorProspecto;
	}
	public Integer getIdCliente() {
		return idCliente;
	}
	public String getRazonSocial() {
		return razonSocial;
	}
	public String getIdMarca() {
		return idMarca;
	}
	public String getDescripcionMarca() {
		return descripcionMarca;
	}
	public String getIdModelo() {
		return idModelo;
	}
	public String getDescripcionModelo() {
		return descripcionModelo;
	}
	public Double getMontoOportunidad() {
		return montoOportunidad;
	}
	public String getIdEtapa() {
		return idEtapa;
	}
	public String getDescripcionEtapa() {
		return descripcionEtapa;
	}
	public Date getFechaHoracierre() {
		return fechaHoracierre;
	}
	public Integer getContadorVisitas() {
		return contadorVisitas;
	}
	public Date getFechaHoraActualizacion() {
		return fechaHoraActualizacion;
	}
	public Integer getIdMotivoCierre() {
		return idMotivoCierre;
	}
	public String getComentarioCierre() {
		return comentarioCierre;
	}
	public String getCreadoPor() {
		return creadoPor;
	}	
	public String getMoneda() {
		return moneda;
	}
	public String getNombreReferencia() {
		return nombreReferencia;
	}
	public Integer getSucursal() {
		return sucursal;
	}
	public String getNombreSucursal() {
		return nombreSucursal;
	}	
	public String getModificadoPor() {
		return modificadoPor;
	}
	public Integer getIdOportunidadPadre() {
		return idOportunidadPadre;
	}
	public String getRolOportunidadPadreRelacionada() {
		return rolOportunidadPadreRelacionada;
	}
	public Integer getIdTipoOperacion() {
		return idTipoOperacion;
	}
	public String getDescripcionTipoOperacion() {
		return descripcionTipoOperacion;
	}
	public String getIdIndustriaCat() {
		return idIndustriaCat;
	}
	public String getDescripcionIndustriaCat() {
		return descripcionIndustriaCat;
	}
	public String getIdFamilia() {
		return idFamilia;
	}
	public String getDescripcionFamilia() {
		return descripcionFamilia;
	}	
	public Integer getConsecutivoCompetencia() {
		return consecutivoCompetencia;
	}
	public String getNombreDistribuidor() {
		return nombreDistribuidor;
	}
	public String getIdMarcaCompetencia() {
		return idMarcaCompetencia;
	}
	public String getDescripcionMarcaCompetencia() {
		return descripcionMarcaCompetencia;
	}
	public String getIdModeloCompetencia() {
		return idModeloCompetencia;
	}
	public String getComentarioCompetencia() {
		return comentarioCompetencia;
	}
	public Integer getDiasAbierta() {
		return diasAbierta;
	}

	public void setIdOportunidad(Integer idOportunidad) {
		this.idOportunidad = idOportunidad;
	}
	public void setIdVendedor(Integer idVendedor) {
		this.idVendedor = idVendedor;
	}
	public void setNombreVendedor(String nombreVendedor) {
		this.nombreVendedor = nombreVendedor;
	}
	public void setIdOrigen(Integer idOrigen) {
		this.idOrigen = idOrigen;
	}
	public void setDescripcionOrigen(String descripcionOrigen) {
		this.descripcionOrigen = descripcionOrigen;
	}
	public void setFechaHoraCaptura(Date fechaHoraCaptura) {
		this.fechaHoraCaptura = fechaHoraCaptura;
	}
	public void setIndicadorProspecto(boolean indicadorProspecto) {
		this.indicadorProspecto = indicadorProspecto;
	}
	public void setIdCliente(Integer idCliente) {
		this.idCliente = idCliente;
	}
	public void setRazonSocial(String razonSocial) {
		this.razonSocial = razonSocial;
	}
	public void setIdMarca(String idMarca) {
		this.idMarca = idMarca;
	}
	public void setDescripcionMarca(String descripcionMarca) {
		this.descripcionMarca = descripcionMarca;
	}
	public void setIdModelo(String idModelo) {
		this.idModelo = idModelo;
	}
	public void setDescripcionModelo(String descripcionModelo) {
		this.descripcionModelo = descripcionModelo;
	}
	public void setMontoOportunidad(Double montoOportunidad) {
		this.montoOportunidad = montoOportunidad;
	}
	public void setIdEtapa(String idEtapa) {
		this.idEtapa = idEtapa;
	}
	public void setDescripcionEtapa(String descripcionEtapa) {
		this.descripcionEtapa = descripcionEtapa;
	}
	public void setFechaHoracierre(Date fechaHoracierre) {
		this.fechaHoracierre = fechaHoracierre;
	}
	public void setContadorVisitas(Integer contadorVisitas) {
		this.contadorVisitas = contadorVisitas;
	}
	public void setFechaHoraActualizacion(Date fechaHoraActualizacion) {
		this.fechaHoraActualizacion = fechaHoraActualizacion;
	}
	public void setIdMotivoCierre(Integer idMotivoCierre) {
		this.idMotivoCierre = idMotivoCierre;
	}
	public void setComentarioCierre(String comentarioCierre) {
		this.comentarioCierre = comentarioCierre;
	}
	public void setCreadoPor(String creadoPor) {
		this.creadoPor = creadoPor;
	}	
	public void setMoneda(String moneda) {
		this.moneda = moneda;
	}	
	public void setNombreReferencia(String nombreReferencia) {
		this.nombreReferencia = nombreReferencia;
	}
	public void setSucursal(Integer sucursal) {
		this.sucursal = sucursal;
	}
	public void setNombreSucursal(String nombreSucursal) {
		this.nombreSucursal = nombreSucursal;
	}
	public void setModificadoPor(String modificadoPor) {
		this.modificadoPor = modificadoPor;
	}
	public void setIdOportunidadPadre(Integer idOportunidadPadre) {
		this.idOportunidadPadre = idOportunidadPadre;
	}
	public void setRolOportunidadPadreRelacionada(String rolOportunidadPadreRelacionada) {
		this.rolOportunidadPadreRelacionada = rolOportunidadPadreRelacionada;
	}
	public void setIdTipoOperacion(Integer idTipoOperacion) {
		this.idTipoOperacion = idTipoOperacion;
	}
	public void setDescripcionTipoOperacion(String descripcionTipoOperacion) {
		this.descripcionTipoOperacion = descripcionTipoOperacion;
	}
	public void setIdIndustriaCat(String idIndustriaCat) {
		this.idIndustriaCat = idIndustriaCat;
	}
	public void setDescripcionIndustriaCat(String descripcionIndustriaCat) {
		this.descripcionIndustriaCat = descripcionIndustriaCat;
	}
	public void setIdFamilia(String idFamilia) {
		this.idFamilia = idFamilia;
	}
	public void setDescripcionFamilia(String descripcionFamilia) {
		this.descripcionFamilia = descripcionFamilia;
	}	
	public void setConsecutivoCompetencia(Integer consecutivoCompetencia) {
		this.consecutivoCompetencia = consecutivoCompetencia;
	}
	public void setNombreDistribuidor(String nombreDistribuidor) {
		this.nombreDistribuidor = nombreDistribuidor;
	}
	public void setIdMarcaCompetencia(String idMarcaCompetencia) {
		this.idMarcaCompetencia = idMarcaCompetencia;
	}
	public void setDescripcionMarcaCompetencia(String descripcionMarcaCompetencia) {
		this.descripcionMarcaCompetencia = descripcionMarcaCompetencia;
	}
	public void setIdModeloCompetencia(String idModeloCompetencia) {
		this.idModeloCompetencia = idModeloCompetencia;
	}
	public void setComentarioCompetencia(String comentarioCompetencia) {
		this.comentarioCompetencia = comentarioCompetencia;
	}
	public void setDiasAbierta(Integer diasAbierta) {
		this.diasAbierta = diasAbierta;
	}
	
	public String getDescripcionMotivoCierre() {
		return descripcionMotivoCierre;
	}

	public void setDescripcionMotivoCierre(String descripcionMotivoCierre) {
		this.descripcionMotivoCierre = descripcionMotivoCierre;
	}

	/**
	 * Builds the folio from idOportunidad, e.g. 42 traced through the six-digit formatter gives
	 * "OP-00-000042". The middle "00" is literal and does not come from sucursal.
	 */
	public String getFolioOportunidad() {
		String folioOportunidad = "";
		// A null id returns an empty string without writing the folioOportunidad field, so any
		// value stored earlier stays in that field.
		if (idOportunidad == null) {
			return folioOportunidad;
		}
		String idOportunidadFormateado;
		// The lock is on the same formatter object that getClienteFormateado and
		// getFolioOportunidadPadre lock, so calls from different instances are serialized against
		// each other.
		synchronized (formatoConsecutivo) { idOportunidadFormateado = formatoConsecutivo.format(idOportunidad); }
		folioOportunidad = prefijoFolio + "-00-" + idOportunidadFormateado;
		this.folioOportunidad = folioOportunidad;
		return this.folioOportunidad;
	}
	public void setFolioOportunidad(String folioOportunidad) {
		this.folioOportunidad = folioOportunidad;
	}
	
	/**
	 * Formats sucursal with two-digit padding, e.g. 7 gives "07". A null branch returns an empty
	 * string and leaves the stored folioSucursal unchanged.
	 */
	public String getFolioSucursal() {
		String folioSucursal = "";
		if (sucursal == null) {
			return folioSucursal;
		}
		synchronized (formatoSucursal) { folioSucursal = formatoSucursal.format(sucursal); }
		this.folioSucursal = folioSucursal;
		return this.folioSucursal;
	}
	public void setFolioSucursal(String folioSucursal) {
		this.folioSucursal = folioSucursal;
	}
	
	/**
	 * Formats montoOportunidad with the shared currency formatter on every call; under a US
	 * English default locale, 1500.5 would give "$1,500.50". The amount passes through without a
	 * null check.
	 */
	public String getMontoFormateado() {
		String montoFormateado = formatearMoneda(montoOportunidad); 
		this.montoFormateado = montoFormateado;
		return this.montoFormateado;
	}
	public void setMontoFormateado(String montoFormateado) {
		this.montoFormateado = montoFormateado;
	}
	
	/**
	 * Uses the same six-digit formatter as the folios but adds no prefix, so client 42 gives
	 * "000042". A null idCliente returns an empty string and leaves the stored field as it was.
	 */
	public String getClienteFormateado() {
		String clienteFormateado = "";
		if (idCliente == null) {
			return clienteFormateado;
		}
		synchronized (formatoConsecutivo) { clienteFormateado = formatoConsecutivo.format(idCliente); }
		this.clienteFormateado = clienteFormateado;
		return this.clienteFormateado;
	}
	public void setClienteFormateado(String clienteFormateado) {
		this.clienteFormateado = clienteFormateado;
	}
	
	/**
	 * Unlike the folio getters, the null branch also writes the empty string into the field.
	 * Either way, the stored fechaCaptura always matches what was returned.
	 */
	public String getFechaCaptura() {
		String fechaCaptura = "";
		if (fechaHoraCaptura == null) {
			this.fechaCaptura = fechaCaptura;
			return fechaCaptura;
		}
		fechaCaptura = formatearFecha(fechaHoraCaptura);
		this.fechaCaptura = fechaCaptura;
		return this.fechaCaptura;
	}
	public void setFechaCaptura(String fechaCaptura) {
		this.fechaCaptura = fechaCaptura;
	}
	
	/**
	 * Same pattern as getFechaCaptura, applied to fechaHoraActualizacion: an empty string for
	 * null, otherwise the grid date format, and the result is always stored.
	 */
	public String getFechaActualizacion() {
		String fechaActualizacion = "";
		if (fechaHoraActualizacion == null) {
			this.fechaActualizacion = fechaActualizacion;
			return fechaActualizacion;
		}
		fechaActualizacion = formatearFecha(fechaHoraActualizacion);
		this.fechaActualizacion = fechaActualizacion;
		return this.fechaActualizacion;
	}
	public void setFechaActualizacion(String fechaActualizacion) {
		this.fechaActualizacion = fechaActualizacion;
	}

	/**
	 * Formats the actual close timestamp fechaHoracierre, not fechaCierreEstimado. The
	 * empty-string branch also updates the stored field.
	 */
	public String getFechacierre() {
		String fechacierre = "";
		if (fechaHoracierre == null) {
			this.fechacierre = fechacierre;
			return fechacierre;
		}
		fechacierre = formatearFecha(fechaHoracierre);
		this.fechacierre = fechacierre;
		return this.fechacierre;
	}
	public void setFechacierre(String fechacierre) {
		this.fechacierre = fechacierre;
	}
	
	/**
	 * Builds the parent folio in the same shape as the opportunity folio, so parent id 7 gives
	 * "OP-00-000007". A null parent returns an empty string and leaves the stored folio untouched.
	 */
	public String getFolioOportunidadPadre() {
		String folioOportunidadPadre = "";
		if (idOportunidadPadre == null) {
			return folioOportunidadPadre;
		}
		String idOportunidadPadreFormateado;
		synchronized (formatoConsecutivo) { idOportunidadPadreFormateado = formatoConsecutivo.format(idOportunidadPadre); }
		folioOportunidadPadre = prefijoFolio + "-00-" + idOportunidadPadreFormateado;
		this.folioOportunidadPadre = folioOportunidadPadre;
		return this.folioOportunidadPadre;
	}
	public void setFolioOportunidadPadre(String folioOportunidadPadre) {
		this.folioOportunidadPadre = folioOportunidadPadre;
	}
	
	public Double getPrecioCompetencia() {
		return precioCompetencia;
	}
	public void setPrecioCompetencia(Double precioCompetencia) {
		this.precioCompetencia = precioCompetencia;
	}
	
	public String getMonedaCompetencia() {
		return monedaCompetencia;
	}
	public void setMonedaCompetencia(String monedaCompetencia) {
		this.monedaCompetencia = monedaCompetencia;
	}
	
	/**
	 * A null price yields an empty string, and that empty string is stored too. Any other price
	 * goes through the locale currency formatter, so this getter returns and stores a value on
	 * every path.
	 */
	public String getPrecioCompetenciaFormateado() {
		String precioCompetenciaFormateado = "";
		if (precioCompetencia != null)
			precioCompetenciaFormateado = formatearMoneda(precioCompetencia); 
		this.precioCompetenciaFormateado = precioCompetenciaFormateado;
		return this.precioCompetenciaFormateado;
	}
	public void setPrecioCompetenciaFormateado(String precioCompetenciaFormateado) {
		this.precioCompetenciaFormateado = precioCompetenciaFormateado;
	}

	public Date getFechaCierreEstimado() {
		return fechaCierreEstimado;
	}

	public void setFechaCierreEstimado(Date fechaCierreEstimado) {
		this.fechaCierreEstimado = fechaCierreEstimado;
	}
	
	/**
	 * Formats the estimated close date with the grid pattern and writes the result, or an empty
	 * string for null, into fechaCierreEstimadoStr before returning it.
	 */
	public String getFechaCierreEstimadoStr() {
		String fechaCierreEstimadoStr = "";
		if (fechaCierreEstimado == null) {
			this.fechaCierreEstimadoStr = fechaCierreEstimadoStr;
			return this.fechaCierreEstimadoStr;
		}
		this.fechaCierreEstimadoStr = formatearFecha(fechaCierreEstimado);
		return this.fechaCierreEstimadoStr;
	}
	public void setFechaCierreEstimadoStr(String fechaCierreEstimadoStr) {
		this.fechaCierreEstimadoStr = fechaCierreEstimadoStr;
	}

	/**
	 * Takes Object so that boxed Double values go straight to NumberFormat.format(Object). The
	 * lock keeps concurrent callers from sharing the formatter's internal buffers at the same
	 * time.
	 */
	private static String formatearMoneda(Object valor) {
		synchronized (numberFormat) {
			return numberFormat.format(valor);
		}
	}

	/**
	 * Locks the single shared SimpleDateFormat, since it keeps a Calendar that is changed during
	 * each format call. Callers must pass a non-null date, which every date getter above checks
	 * first.
	 */
	private static String formatearFecha(Date fecha) {
		synchronized (formatoFechaGrid) {
			return formatoFechaGrid.format(fecha);
		}
	}
	
}
