/*
 * Holds one scheduled repair record: its key, the workshop, client, brand, model, component and
 * component condition, a run of milestone dates, folios, status, notes and audit fields. Plain
 * getters and setters store the values. The ...Formateado getters turn them into display text
 * through four shared static formatters, and each call sits in a synchronized block on that
 * formatter because the java.text format classes are not thread-safe. Two setters go the other
 * way, parsing display text back into the key id and the equipment horometer. clone builds a
 * detached copy field by field and fills in empty placeholder objects for most related objects the
 * source lacks.
 */
package com.lanvoria.servicio.entity;

import com.lanvoria.ejes.entity.Almacen;
import com.lanvoria.ejes.entity.Cliente;
import com.lanvoria.ejes.entity.Marca;
import com.lanvoria.ejes.entity.Modelo;
import com.lanvoria.ejes.entity.ModeloKey;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ProgramacionReparacion implements Serializable, Cloneable {

	/**
	 * Fixed so that serialized instances stay readable while the field layout stays compatible.
	 */
	private static final long serialVersionUID = 1252689932072060282L;
	
	/**
	 * Pads a number to at least six digits, so 42 becomes 000042; longer numbers print in full.
	 * Used for the key id and for idCPRO, always under a lock on this instance.
	 */
	private static final DecimalFormat formatoSeisDigitos = new DecimalFormat("000000");
	
	/**
	 * Renders a Date as a two-digit day, an abbreviated month name in the JVM default locale and a
	 * four-digit year, separated by slashes. SimpleDateFormat keeps a mutable calendar, so every
	 * formatted date getter locks on this shared instance before calling format.
	 */
	private static final SimpleDateFormat formatoFecha = new SimpleDateFormat("dd/MMM/yyyy");
	
	/**
	 * Pads to at least two digits, so 3 becomes 03; used for the almacen number and the taller id.
	 */
	private static final DecimalFormat formatoDosDigitos = new DecimalFormat("00");
	
	/**
	 * Starts from the default locale's number pattern. The static block below fixes groups of
	 * three digits, so 1250000 prints as 1,250,000 where that locale's separator is a comma. The
	 * values formatted here are all Integers, so no fraction digits appear.
	 */
	private static DecimalFormat formatoComas = new DecimalFormat();
    
    static {
    	formatoComas.setGroupingSize(3);
    }

	/**
	 * Carries the record id and its almacen. The constructor creates it, and the id getter, the id
	 * setter and clone dereference it without a null check.
	 */
	private ProgramacionReparacionKey programacionReparacionKey;
	
	/**
	 * Its id is the first half of the folio built by getFolioCPRO.
	 */
	private Taller taller;
	
	private Cliente cliente;
	
	private Marca marca;
	
	private Modelo modelo;
	
	private String numeroEconomico;
	
	private String pin;
	
	/**
	 * Hours reading as a whole number. setHorometroEquipoFormateado stores only a non-negative
	 * value or null, while the plain setter stores whatever it is given.
	 */
	private Integer horometroEquipo;
	
	private Componente componente;
	
	private CondicionComponente condicionComponente;
	
	private Date fechaEstimadaRecepcionTaller;
	
	private Date fechaEstimadaCotizacion;
			
	private Date fechaRecepcionTaller;
	
	private Date fechaEstimadaTerminacion;
	
	private Date fechaAutorizacionCotizacion;
	
	private Date fechaEstimadaEntregaRefa;
	
	private Date fechaCotizacion;
	
	private Date fechaSuministroRefacciones;
	
	private Date fechaEnvioCliente;
	
	private Date fechaTerminacion;
	
	private Date fechaCierre;
	
	private Date fechaFacturacion;
	
	private String ordenCliente;
	
	private Integer tarifaFija;
	
	private String tipoReparacion;
	
	/**
	 * When non-empty it needs at least ten characters, because getFolioORFormateado slices it into
	 * pieces of 2, 2 and 6 characters.
	 */
	private String folioOR;
	
	private Estatus estatus;
	
	private String observaciones;
	
	private String correosReceptores;
	
	private String correosReceptoresAdicionales;
	
	private Date fechaHoraCreacion;
	
	private String creadoPor;
		
	private Date fechaHoraModificacion;
	
	private String modificadoPor;
	
	/**
	 * Must be non-null before getReparacionProgramadaFormateado is called, because that getter
	 * unboxes it.
	 */
	private Boolean reparacionProgramada;
	
	/**
	 * Record-level component code. Besides being copied on its own, clone uses it to fill the
	 * copied component's code when the source component is not copied whole.
	 */
	private CodigoComponente codigoComponente;

	private Date fechaHorometroEquipo;
	
	private Date fechaHorometroComponente;
	
	private Date fechaInstalacionComponente;
	
	private Boolean intercambioLanvoria;
	
	private Date fechaNoAutorizacion;
	
	private Integer consumoCombustible;
	
	private Integer totalCambios;
	
	/**
	 * Joined with the taller id by getFolioCPRO to build a folio.
	 */
	private Integer idCPRO;

	private Date fechaEstimadaRecepcionInicial;
		
	/**
	 * Starts with an empty key so that the id accessors and clone can call into it straight away
	 * without creating one first.
	 */
	public ProgramacionReparacion() {
		super();
		this.programacionReparacionKey = new ProgramacionReparacionKey();
	}

	public ProgramacionReparacionKey getProgramacionReparacionKey() {
		return programacionReparacionKey;
	}

	/**
	 * A null key makes the id getter, the id setter and clone throw NullPointerException, since
	 * all three dereference it.
	 */
	public void setProgramacionReparacionKey(ProgramacionReparacionKey programacionReparacionKey) {
		this.programacionReparacionKey = programacionReparacionKey;
	}

	public Taller getTaller() {
		return taller;
	}

	public void setTaller(Taller taller) {
		this.taller = taller;
	}

	public Cliente getCliente() {
		return cliente;
	}

	public void setCliente(Cliente cliente) {
		this.cliente = cliente;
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

	public String getNumeroEconomico() {
		return numeroEconomico;
	}

	public void setNumeroEconomico(String numeroEconomico) {
		this.numeroEconomico = numeroEconomico;
	}

	public String getPin() {
		return pin;
	}

	public void setPin(String pin) {
		this.pin = pin;
	}

	public Integer getHorometroEquipo() {
		return horometroEquipo;
	}

	public void setHorometroEquipo(Integer horometroEquipo) {
		this.horometroEquipo = horometroEquipo;
	}

	public Componente getComponente() {
		return componente;
	}

	public void setComponente(Componente componente) {
		this.componente = componente;
	}

	public CondicionComponente getCondicionComponente() {
		return condicionComponente;
	}

	public void setCondicionComponente(CondicionComponente condicionComponente) {
		this.condicionComponente = condicionComponente;
	}

	public Date getFechaEstimadaRecepcionTaller() {
		return fechaEstimadaRecepcionTaller;
	}
	
	/**
	 * Returns an empty string rather than null for an unset date, so callers always get printable
	 * text. The lock keeps concurrent calls from interleaving on the shared formatter's calendar.
	 */
	public String getFechaEstimadaRecepcionTallerFormateado() {
		String fecha = "";
		if (fechaEstimadaRecepcionTaller != null) {
			synchronized (formatoFecha) {
				fecha = formatoFecha.format(fechaEstimadaRecepcionTaller);
			}
		}
		return fecha;
	}

	public void setFechaEstimadaRecepcionTaller(Date fechaEstimadaRecepcionTaller) {
		this.fechaEstimadaRecepcionTaller = fechaEstimadaRecepcionTaller;
	}

	public Date getFechaEstimadaRecepcionInicial() {
		return fechaEstimadaRecepcionInicial;
	}
	
	/**
	 * Same pattern as the other date getters: empty string when unset, otherwise day/month/year
	 * formatted under the shared lock.
	 */
	public String getFechaEstimadaRecepcionInicialFormateado() {
		String fecha = "";
		if (fechaEstimadaRecepcionInicial != null) {
			synchronized (formatoFecha) {
				fecha = formatoFecha.format(fechaEstimadaRecepcionInicial);
			}
		}
		return fecha;
	}

	public void setFechaEstimadaRecepcionInicial(Date fechaEstimadaRecepcionInicial) {
		this.fechaEstimadaRecepcionInicial = fechaEstimadaRecepcionInicial;
	}

	public Date getFechaEstimadaCotizacion() {
		return fechaEstimadaCotizacion;
	}
	
	/**
	 * Empty string until an estimated quotation date is set.
	 */
	public String getFechaEstimadaCotizacionFormateado() {
		String fecha = "";
		if (fechaEstimadaCotizacion != null) {
			synchronized (formatoFecha) {
				fecha = formatoFecha.format(fechaEstimadaCotizacion);
			}
		}
		return fecha;
	}

	public void setFechaEstimadaCotizacion(Date fechaEstimadaCotizacion) {
		this.fechaEstimadaCotizacion = fechaEstimadaCotizacion;
	}

	public Date getFechaRecepcionTaller() {
		return fechaRecepcionTaller;
	}
	
	/**
	 * Formats the actual reception date; the estimated reception dates have their own getters
	 * above.
	 */
	public String getFechaRecepcionTallerFormateado() {
		String fecha = "";
		if (fechaRecepcionTaller != null) {
			synchronized (formatoFecha) {
				fecha = formatoFecha.format(fechaRecepcionTaller);
			}
		}
		return fecha;
	}

	public void setFechaRecepcionTaller(Date fechaRecepcionTaller) {
		this.fechaRecepcionTaller = fechaRecepcionTaller;
	}

	public Date getFechaEstimadaTerminacion() {
		return fechaEstimadaTerminacion;
	}
	
	/**
	 * Same null handling and lock as the other date getters.
	 */
	public String getFechaEstimadaTerminacionFormateado() {
		String fecha = "";
		if (fechaEstimadaTerminacion != null) {
			synchronized (formatoFecha) {
				fecha = formatoFecha.format(fechaEstimadaTerminacion);
			}
		}
		return fecha;
	}

	public void setFechaEstimadaTerminacion(Date fechaEstimadaTerminacion) {
		this.fechaEstimadaTerminacion = fechaEstimadaTerminacion;
	}

	public Date getFechaAutorizacionCotizacion() {
		return fechaAutorizacionCotizacion;
	}
	
	/**
	 * Empty string while the quotation has no authorization date.
	 */
	public String getFechaAutorizacionCotizacionFormateado() {
		String fecha = "";
		if (fechaAutorizacionCotizacion != null) {
			synchronized (formatoFecha) {
				fecha = formatoFecha.format(fechaAutorizacionCotizacion);
			}
		}
		return fecha;
	}

	public void setFechaAutorizacionCotizacion(Date fechaAutorizacionCotizacion) {
		this.fechaAutorizacionCotizacion = fechaAutorizacionCotizacion;
	}

	public String getFolioOR() {
		return folioOR;
	}
	
	/**
	 * Splits the folio into three fixed slices joined by dashes, so "AB12345678" becomes
	 * "AB-12-345678". A null or empty folio gives an empty string. A non-empty folio shorter than
	 * ten characters makes substring throw StringIndexOutOfBoundsException, and any characters
	 * after the tenth are dropped.
	 */
	public String getFolioORFormateado() {
		String folioFormateado = "";
		if (folioOR != null && !folioOR.equals("")) {
			String or = folioOR.substring(0, 2);
			String almacen = folioOR.substring(2, 4);
			String consecutivo = folioOR.substring(4, 10);
			folioFormateado = or + "-" + almacen + "-" + consecutivo;
		}
		return folioFormateado;
	}

	public void setFolioOR(String folioOR) {
		this.folioOR = folioOR;
	}

	public Estatus getEstatus() {
		return estatus;
	}

	public void setEstatus(Estatus estatus) {
		this.estatus = estatus;
	}

	public Date getFechaCierre() {
		return fechaCierre;
	}
	
	public void setFechaCierre(Date fechaCierre) {
		this.fechaCierre = fechaCierre;
	}
	
	/**
	 * Empty string when the record has no closing date.
	 */
	public String getFechaCierreFormateado() {
		String fecha = "";
		if (fechaCierre != null) {
			synchronized (formatoFecha) {
				fecha = formatoFecha.format(fechaCierre);
			}
		}
		return fecha;
	}

	public String getObservaciones() {
		return observaciones;
	}

	public void setObservaciones(String observaciones) {
		this.observaciones = observaciones;
	}

	public String getCorreosReceptores() {
		return correosReceptores;
	}

	public void setCorreosReceptores(String correosReceptores) {
		this.correosReceptores = correosReceptores;
	}

	public String getCorreosReceptoresAdicionales() {
		return correosReceptoresAdicionales;
	}

	public void setCorreosReceptoresAdicionales(String correosReceptoresAdicionales) {
		this.correosReceptoresAdicionales = correosReceptoresAdicionales;
	}
	
	public Date getFechaHoraCreacion() {
		return fechaHoraCreacion;
	}
	
	/**
	 * Shows only the date part: the day/month/year pattern drops the time of day held in
	 * fechaHoraCreacion.
	 */
	public String getFechaHoraCreacionFormateado() {
		String fecha = "";
		if (fechaHoraCreacion != null) {
			synchronized (formatoFecha) {
				fecha = formatoFecha.format(fechaHoraCreacion);
			}
		}
		return fecha;
	}

	public void setFechaHoraCreacion(Date fechaHoraCreacion) {
		this.fechaHoraCreacion = fechaHoraCreacion;
	}

	public String getCreadoPor() {
		return creadoPor;
	}

	public void setCreadoPor(String creadoPor) {
		this.creadoPor = creadoPor;
	}

	public String getModificadoPor() {
		return modificadoPor;
	}

	public void setModificadoPor(String modificadoPor) {
		this.modificadoPor = modificadoPor;
	}
	
	public Date getFechaEstimadaEntregaRefa() {
		return fechaEstimadaEntregaRefa;
	}
	
	/**
	 * Same pattern as the other date getters, applied to the estimated spare-parts delivery date.
	 */
	public String getFechaEstimadaEntregaRefaFormateado() {
		String fecha = "";
		if (fechaEstimadaEntregaRefa != null) {
			synchronized (formatoFecha) {
				fecha = formatoFecha.format(fechaEstimadaEntregaRefa);
			}
		}
		return fecha;
	}

	public void setFechaEstimadaEntregaRefa(Date fechaEstimadaEntregaRefa) {
		this.fechaEstimadaEntregaRefa = fechaEstimadaEntregaRefa;
	}

	public Date getFechaHoraModificacion() {
		return fechaHoraModificacion;
	}

	public void setFechaHoraModificacion(Date fechaHoraModificacion) {
		this.fechaHoraModificacion = fechaHoraModificacion;
	}

	public Boolean getReparacionProgramada() {
		return reparacionProgramada;
	}
	
	/**
	 * Maps true to "Si" and false to "No". A null field throws NullPointerException when the
	 * negation unboxes it, so the field must be set first.
	 */
	public String getReparacionProgramadaFormateado() {
		String reparacionProgramadaFormateada = "";
		if (!reparacionProgramada) {
			reparacionProgramadaFormateada = "No";
		}
		else {
			reparacionProgramadaFormateada = "Si";
		}
		return reparacionProgramadaFormateada;
	}

	public void setReparacionProgramada(Boolean reparacionProgramada) {
		this.reparacionProgramada = reparacionProgramada;
	}

	public Date getFechaCotizacion() {
		return fechaCotizacion;
	}
	
	/**
	 * Empty string when no quotation date is recorded.
	 */
	public String getFechaCotizacionFormateado() {
		String fecha = "";
		if (fechaCotizacion != null) {
			synchronized (formatoFecha) {
				fecha = formatoFecha.format(fechaCotizacion);
			}
		}
		return fecha;
	}

	public void setFechaCotizacion(Date fechaCotizacion) {
		this.fechaCotizacion = fechaCotizacion;
	}

	public Date getFechaSuministroRefacciones() {
		return fechaSuministroRefacciones;
	}
	
	/**
	 * Same null handling and shared lock as the other date getters.
	 */
	public String getFechaSuministroRefaccionesFormateado() {
		String fecha = "";
		if (fechaSuministroRefacciones != null) {
			synchronized (formatoFecha) {
				fecha = formatoFecha.format(fechaSuministroRefacciones);
			}
		}
		return fecha;
	}

	public void setFechaSuministroRefacciones(Date fechaSuministroRefacciones) {
		this.fechaSuministroRefacciones = fechaSuministroRefacciones;
	}

	public Date getFechaTerminacion() {
		return fechaTerminacion;
	}
	
	public void setFechaTerminacion(Date fechaTerminacion) {
		this.fechaTerminacion = fechaTerminacion;
	}
	
	/**
	 * Empty string until the repair has a completion date.
	 */
	public String getFechaTerminacionFormateado() {
		String fecha = "";
		if (fechaTerminacion != null) {
			synchronized (formatoFecha) {
				fecha = formatoFecha.format(fechaTerminacion);
			}
		}
		return fecha;
	}

	public Date getFechaEnvioCliente() {
		return fechaEnvioCliente;
	}

	public void setFechaEnvioCliente(Date fechaEnvioCliente) {
		this.fechaEnvioCliente = fechaEnvioCliente;
	}

	/**
	 * Formats the date the record was sent to the client; empty when unset.
	 */
	public String getFechaEnvioClienteFormateado() {
		String fecha = "";
		if (fechaEnvioCliente != null) {
			synchronized (formatoFecha) {
				fecha = formatoFecha.format(fechaEnvioCliente);
			}
		}
		return fecha;
	}

	public Integer getTarifaFija() {
		return tarifaFija;
	}

	public void setTarifaFija(Integer tarifaFija) {
		this.tarifaFija = tarifaFija;
	}

	public String getTipoReparacion() {
		return tipoReparacion;
	}

	public void setTipoReparacion(String tipoReparacion) {
		this.tipoReparacion = tipoReparacion;
	}

	public CodigoComponente getCodigoComponente() {
		return codigoComponente;
	}

	public void setCodigoComponente(CodigoComponente codigoComponente) {
		this.codigoComponente = codigoComponente;
	}

	public Date getFechaHorometroEquipo() {
		return fechaHorometroEquipo;
	}

	public void setFechaHorometroEquipo(Date fechaHorometroEquipo) {
		this.fechaHorometroEquipo = fechaHorometroEquipo;
	}

	public Date getFechaHorometroComponente() {
		return fechaHorometroComponente;
	}

	public void setFechaHorometroComponente(Date fechaHorometroComponente) {
		this.fechaHorometroComponente = fechaHorometroComponente;
	}

	public Date getFechaInstalacionComponente() {
		return fechaInstalacionComponente;
	}

	public void setFechaInstalacionComponente(Date fechaInstalacionComponente) {
		this.fechaInstalacionComponente = fechaInstalacionComponente;
	}

	public Boolean getIntercambioLanvoria() {
		return intercambioLanvoria;
	}

	public void setIntercambioLanvoria(Boolean intercambioLanvoria) {
		this.intercambioLanvoria = intercambioLanvoria;
	}
	
	public Date getFechaFacturacion() {
		return fechaFacturacion;
	}
	
	public void setFechaFacturacion(Date fechaFacturacion) {
		this.fechaFacturacion = fechaFacturacion;
	}

	public String getOrdenCliente() {
		return ordenCliente;
	}

	public void setOrdenCliente(String ordenCliente) {
		this.ordenCliente = ordenCliente;
	}
		
	/**
	 * Parses a plain decimal id into the key, and null or blank text clears the key's id. The
	 * blank check trims, but the untrimmed text is what gets parsed, so " 42 " throws
	 * NumberFormatException, as does the "PR-..." form that the matching getter produces. Unlike
	 * the horometer setter, this method does not catch that exception.
	 */
	public void setIdProgramacionReparacionFormateado(String idProgramacionReparacionFormateado) {		
		if (idProgramacionReparacionFormateado != null && !idProgramacionReparacionFormateado.trim().equals("")) {
			Integer idProgramacionReparacion = Integer.valueOf(idProgramacionReparacionFormateado);
			this.programacionReparacionKey.setIdProgramacionReparacion(idProgramacionReparacion);
		}
		else {
			this.programacionReparacionKey.setIdProgramacionReparacion(null);
		}
	}
	
	/**
	 * Builds "PR-", then the two-digit almacen number, a dash and the six-digit id, so almacen 3
	 * and id 42 give "PR-03-000042". Only the id is null-checked, so the key's almacen and its
	 * number must be set whenever the id is. Each formatter is locked only while it is used, and
	 * the two locks are never held together.
	 */
	public String getIdProgramacionReparacionFormateado() {
		String idProgramacionReparacionFormateada = "";
		if (this.programacionReparacionKey.getIdProgramacionReparacion() != null) {
			String idProgramacionReparacionFormateado;
			synchronized (formatoSeisDigitos) {
				idProgramacionReparacionFormateado = formatoSeisDigitos.format(programacionReparacionKey.getIdProgramacionReparacion());
			}
			String idAlmacen;
			synchronized (formatoDosDigitos) {
				idAlmacen = formatoDosDigitos.format(programacionReparacionKey.getAlmacen().getAlmacen()) ;
			}
			idProgramacionReparacionFormateada = "PR-" + idAlmacen + "-" + idProgramacionReparacionFormateado;
		}
		return idProgramacionReparacionFormateada;
	}

	/**
	 * Groups thousands, so 12500 becomes 12,500 where the default locale groups with commas.
	 * Returns an empty string when no reading is set.
	 */
	public String getHorometroEquipoFormateado() {
		String horometroEquipoFormateado = "";
		if (this.horometroEquipo != null) {
			synchronized (formatoComas) {
				horometroEquipoFormateado = formatoComas.format(horometroEquipo);
			}
		}
		return horometroEquipoFormateado;
	}
	
	/**
	 * Reverses getHorometroEquipoFormateado: it removes commas and parses the rest as an Integer,
	 * so "12,500" stores 12500. Null or blank input, negative numbers, and text that fails to
	 * parse (including values past Integer.MAX_VALUE, or text with surrounding spaces) all store
	 * null. Only commas are stripped, so the round trip with the getter works only where the
	 * locale groups with commas.
	 */
	public void setHorometroEquipoFormateado(String horometroEquipoFormateado) {
		if (horometroEquipoFormateado != null && !horometroEquipoFormateado.trim().equals("")) {
			horometroEquipoFormateado = horometroEquipoFormateado.replaceAll(",", "");
			try {
				Integer horometroEquipo = Integer.valueOf(horometroEquipoFormateado);
				// A negative reading clears the field instead of keeping the previous value.
				if(horometroEquipo>=0) {
					this.horometroEquipo = horometroEquipo;
				}else {
					this.horometroEquipo = null;
				}
				
			}
			catch (Exception e) {
				// Every parse failure ends here and clears the field instead of propagating to the
				// caller.
				this.horometroEquipo = null;
			}
		}
		else {
			this.horometroEquipo = null;
		}
	}
	
	public Integer getConsumoCombustible() {
		return consumoCombustible;
	}

	public void setConsumoCombustible(Integer consumoCombustible) {
		this.consumoCombustible = consumoCombustible;
	}

	public Integer getTotalCambios() {
		return totalCambios;
	}

	public void setTotalCambios(Integer totalCambios) {
		this.totalCambios = totalCambios;
	}
	
	/**
	 * Uses the same grouping formatter and lock as the horometer; empty string when unset.
	 */
	public String getConsumoCombustibleFormateado() {
		String consumoCombustibleFormateado = "";
		if (consumoCombustible != null) {
			synchronized (formatoComas) {
				consumoCombustibleFormateado = formatoComas.format(consumoCombustible);
			}
		}
		return consumoCombustibleFormateado;
	}
	
	/**
	 * Shares the formatoComas lock with the other two numeric getters; empty string when unset.
	 */
	public String getTotalCambiosFormateado() {
		String totalCambiosFormateado = "";
		if (totalCambios != null) {
			synchronized (formatoComas) {
				totalCambiosFormateado = formatoComas.format(totalCambios);
			}
		}
		return totalCambiosFormateado;
	}

	/**
	 * Builds a new instance field by field instead of calling super.clone, so the copy shares no
	 * Date or related object with the source. Related objects are rebuilt with only their
	 * identifying and descriptive fields. When the source lacks one, the copy still gets an empty
	 * object, so the copy's key almacen, taller, cliente, marca, modelo, componente,
	 * condicionComponente and estatus are never null. Simple fields stay null on the copy when
	 * they are null on the source.
	 */
	@Override
	public ProgramacionReparacion clone() {
		ProgramacionReparacion programacionReparacion = new ProgramacionReparacion();
		// The new instance's constructor already made a fresh key; only its id and almacen are
		// filled in here.
		if (this.programacionReparacionKey.getIdProgramacionReparacion() != null) {
			programacionReparacion.getProgramacionReparacionKey().setIdProgramacionReparacion(new Integer(this.programacionReparacionKey.getIdProgramacionReparacion()));
		}
		// The almacen is copied only when its number is set; its name is optional and is copied
		// when present.
		if (this.programacionReparacionKey.getAlmacen() != null && this.programacionReparacionKey.getAlmacen().getAlmacen() != null) {
			Almacen almacen = new Almacen();
			almacen.setAlmacen(new Short(this.programacionReparacionKey.getAlmacen().getAlmacen()));
			if (this.programacionReparacionKey.getAlmacen().getNombreAlmacen() != null) {
				almacen.setNombreAlmacen(new String(this.programacionReparacionKey.getAlmacen().getNombreAlmacen()));
			}
			programacionReparacion.programacionReparacionKey.setAlmacen(almacen);
		}
		else {
			Almacen almacen = new Almacen();
			programacionReparacion.programacionReparacionKey.setAlmacen(almacen);
		}
		// The taller needs only its id to be copied; the description follows when present.
		if (this.taller != null && this.taller.getIdTaller() != null) {
			Taller taller = new Taller();
			taller.setIdTaller(new Integer(this.taller.getIdTaller()));
			if (this.taller.getDescripcionTaller() != null) {
				taller.setDescripcionTaller(new String(this.taller.getDescripcionTaller()));
			}
			programacionReparacion.setTaller(taller);
		}
		else {
			Taller taller = new Taller();
			programacionReparacion.setTaller(taller);
		}
		// Cliente and marca need both their code and their description. If either one is missing,
		// the copy gets an empty object even when the code was present.
		if (this.cliente != null && this.cliente.getCliente() != null && this.cliente.getRazonSocial() != null) {
			Cliente cliente = new Cliente();
			cliente.setCliente(new Integer(this.cliente.getCliente()));
			cliente.setRazonSocial(new String(this.cliente.getRazonSocial()));
			programacionReparacion.setCliente(cliente);
		}
		else {
			Cliente cliente = new Cliente();
			programacionReparacion.setCliente(cliente);
		}
		if (this.marca != null && this.marca.getMarca() != null && this.marca.getDescripcionMarca() != null) {
			Marca marca = new Marca();
			marca.setMarca(new String(this.marca.getMarca()));
			marca.setDescripcionMarca(new String(this.marca.getDescripcionMarca()));
			programacionReparacion.setMarca(marca);
		}
		else {
			Marca marca = new Marca();
			programacionReparacion.setMarca(marca);
		}
		// A model is copied only through its key's model code, with the description added when
		// present. The placeholder branch also attaches an empty ModeloKey, so the copy's modelo
		// always has a key.
		if (this.modelo != null && this.modelo.getModeloKey() != null && this.modelo.getModeloKey().getModelo() != null) {
			Modelo modelo = new Modelo();
			ModeloKey modeloKey = new ModeloKey();
			modeloKey.setModelo(new String(this.modelo.getModeloKey().getModelo()));
			modelo.setModeloKey(modeloKey);
			if (this.modelo.getDescripcionModelo() != null) {
				modelo.setDescripcionModelo(this.modelo.getDescripcionModelo());
			}
			programacionReparacion.setModelo(modelo);
		}
		else {
			Modelo modelo = new Modelo();
			ModeloKey modeloKey = new ModeloKey();
			modelo.setModeloKey(modeloKey);
			programacionReparacion.setModelo(modelo);
		}
		if (this.numeroEconomico != null) {
			programacionReparacion.setNumeroEconomico(new String(this.numeroEconomico));
		}
		if (this.pin != null) {
			programacionReparacion.setPin(new String(this.pin));
		}
		if (this.horometroEquipo != null) {
			programacionReparacion.setHorometroEquipo(new Integer(this.horometroEquipo));
		}
		// The component is copied only when both its horometer and intercambioLanvoria are set.
		// Inside this branch, a missing consumoCombustible or totalCambios stays null on the copy.
		if (this.componente != null && this.componente.getHorometroComponente()!=null && this.componente.getIntercambioLanvoria()!=null) {
			Componente componente = new Componente();
			componente.setHorometroComponente(new Integer(this.componente.getHorometroComponente()));
			componente.setIntercambioLanvoria(new Boolean(this.componente.getIntercambioLanvoria()));
			if (this.componente.getConsumoCombustible() != null) {
				componente.setConsumoCombustible(new Integer(this.componente.getConsumoCombustible()));
			}
			if (this.componente.getTotalCambios() != null) {
				componente.setTotalCambios(new Integer(this.componente.getTotalCambios()));
			}
			if(this.componente.getSerieComponente() != null) {
				componente.setSerieComponente(new String(this.componente.getSerieComponente()));
			}
			if(this.componente.getFechaHorometroComponente() != null) {
				componente.setFechaHorometroComponente(new Date(this.componente.getFechaHorometroComponente().getTime()));
			}
			// The component's nested model is copied when its model code is set and is otherwise
			// replaced by an empty ModeloComponente.
			if (this.componente.getModeloComponente() != null && this.componente.getModeloComponente().getModeloComponente() != null) {
				ModeloComponente modeloComponente = new ModeloComponente();
				modeloComponente.setModeloComponente(new String(this.componente.getModeloComponente().getModeloComponente()));
				if (this.componente.getModeloComponente().getDescripcionModeloComponente() != null) {
					modeloComponente.setDescripcionModeloComponente(new String(this.componente.getModeloComponente().getDescripcionModeloComponente()));
				}
				componente.setModeloComponente(modeloComponente);
			}
			else {
				ModeloComponente modeloComponente = new ModeloComponente();
				componente.setModeloComponente(modeloComponente);
			}
			// The nested code needs both its id and its description; otherwise the copy gets an
			// empty CodigoComponente.
			if (this.componente.getCodigoComponente() != null && this.componente.getCodigoComponente().getCodigoComponente() != null && this.componente.getCodigoComponente().getDescripcionCodigoComponente() != null) {
				CodigoComponente codigoComponente = new CodigoComponente();
				codigoComponente.setCodigoComponente(new Integer(this.componente.getCodigoComponente().getCodigoComponente()));
				codigoComponente.setDescripcionCodigoComponente(new String(this.componente.getCodigoComponente().getDescripcionCodigoComponente()));
				componente.setCodigoComponente(codigoComponente);
			}
			else {
				CodigoComponente codigoComponente = new CodigoComponente();
				componente.setCodigoComponente(codigoComponente);
			}
			programacionReparacion.setComponente(componente);
		}
		else {
			// When the component is not copied whole, the placeholder still gets empty model and
			// code objects. Its code is filled from the record-level codigoComponente when that is
			// present, and that step unboxes the id and copies the description, so both must be
			// non-null.
			Componente componente = new Componente();
			ModeloComponente modeloComponente = new ModeloComponente();
			componente.setModeloComponente(modeloComponente);
			CodigoComponente codigoComponente = new CodigoComponente();
			if (this.codigoComponente != null) {
				codigoComponente.setCodigoComponente(new Integer(this.codigoComponente.getCodigoComponente()));
				codigoComponente.setDescripcionCodigoComponente(new String(this.codigoComponente.getDescripcionCodigoComponente()));
			}
			componente.setCodigoComponente(codigoComponente);
			programacionReparacion.setComponente(componente);
		}
		// The condition is copied when its id is set, with the description optional; otherwise an
		// empty condition is attached.
		if (this.condicionComponente != null && this.condicionComponente.getIdCondicionComponente() != null) {
			CondicionComponente condicionComponente = new CondicionComponente();
			condicionComponente.setIdCondicionComponente(new Integer(this.condicionComponente.getIdCondicionComponente()));
			if (this.condicionComponente.getDescripcionCondicionComponente() != null) {
				condicionComponente.setDescripcionCondicionComponente(new String(this.condicionComponente.getDescripcionCondicionComponente()));
			}
			programacionReparacion.setCondicionComponente(condicionComponente);
		}
		else {
			CondicionComponente condicionComponente = new CondicionComponente();
			programacionReparacion.setCondicionComponente(condicionComponente);
		}
		// Dates are copied through getTime, so the copy holds its own Date instances and changing
		// one record's date leaves the other untouched.
		if (this.fechaEstimadaRecepcionTaller != null) {
			programacionReparacion.setFechaEstimadaRecepcionTaller(new Date(this.fechaEstimadaRecepcionTaller.getTime()));
		}
		if (this.fechaEstimadaRecepcionInicial != null) {
			programacionReparacion.setFechaEstimadaRecepcionInicial(new Date(this.fechaEstimadaRecepcionInicial.getTime()));
		}
		if (this.fechaEstimadaCotizacion != null) {
			programacionReparacion.setFechaEstimadaCotizacion(new Date(this.fechaEstimadaCotizacion.getTime()));
		}
		if (this.fechaRecepcionTaller != null) {
			programacionReparacion.setFechaRecepcionTaller(new Date(this.fechaRecepcionTaller.getTime()));
		}
		if (this.fechaEstimadaTerminacion != null) {
			programacionReparacion.setFechaEstimadaTerminacion(new Date(this.fechaEstimadaTerminacion.getTime()));
		}
		if (this.fechaAutorizacionCotizacion != null) {
			programacionReparacion.setFechaAutorizacionCotizacion(new Date(this.fechaAutorizacionCotizacion.getTime()));
		}
		if (this.fechaEnvioCliente != null) {
			programacionReparacion.setFechaEnvioCliente(new Date(this.fechaEnvioCliente.getTime()));
		}
		if (this.fechaFacturacion != null) {
			programacionReparacion.setFechaFacturacion(new Date(this.fechaFacturacion.getTime()));
		}
		if (this.folioOR != null) {
			programacionReparacion.setFolioOR(new String(this.folioOR));
		}
		if(this.ordenCliente != null) {
			programacionReparacion.setOrdenCliente(new String(this.ordenCliente));
		}
		if(this.tarifaFija != null) {
			programacionReparacion.setTarifaFija(new Integer(this.tarifaFija));
		}
		if(this.tipoReparacion != null) {
			programacionReparacion.setTipoReparacion(new String(this.tipoReparacion));
		}
		// The status is copied when its id is set; otherwise the copy gets an empty Estatus rather
		// than null.
		if (this.estatus != null && this.estatus.getIdEstatus() != null) {
			Estatus estatus  = new Estatus();
			estatus.setIdEstatus(new Integer(this.estatus.getIdEstatus()));
			if (this.estatus.getDescripcionEstatus() != null) {
				estatus.setDescripcionEstatus(new String(this.estatus.getDescripcionEstatus()));
			}
			programacionReparacion.setEstatus(estatus);
		}
		else {
			Estatus estatus  = new Estatus();
			programacionReparacion.setEstatus(estatus);
		}
		if (this.fechaCierre != null) {
			programacionReparacion.setFechaCierre(new Date(this.fechaCierre.getTime()));
		}
		if (this.observaciones != null) {
			programacionReparacion.setObservaciones(new String(this.observaciones));
		}
		if (this.correosReceptores != null) {
			programacionReparacion.setCorreosReceptores(new String(this.correosReceptores));
		}
		if (this.correosReceptoresAdicionales != null) {
			programacionReparacion.setCorreosReceptoresAdicionales(new String(this.correosReceptoresAdicionales));
		}
		if (this.fechaHoraCreacion != null) {
			programacionReparacion.setFechaHoraCreacion(new Date(this.fechaHoraCreacion.getTime()));
		}
		if (this.creadoPor != null) {
			programacionReparacion.setCreadoPor(new String(this.creadoPor));
		}
		if (this.fechaHoraModificacion != null) {
			programacionReparacion.setFechaHoraModificacion(new Date(this.fechaHoraModificacion.getTime()));
		}
		if (this.modificadoPor != null) {
			programacionReparacion.setModificadoPor(new String(this.modificadoPor));
		}
		if (this.fechaEstimadaEntregaRefa != null) {
			programacionReparacion.setFechaEstimadaEntregaRefa(new Date(this.fechaEstimadaEntregaRefa.getTime()));
		}
		// Wrapper and String values are re-created by value: the copy holds equal values in
		// distinct objects.
		if (this.reparacionProgramada != null) {
			programacionReparacion.setReparacionProgramada(new Boolean(this.reparacionProgramada));
		}
		if (this.fechaCotizacion != null) {
			programacionReparacion.setFechaCotizacion(new Date(this.fechaCotizacion.getTime()));
		}
		if (this.fechaSuministroRefacciones != null) {
			programacionReparacion.setFechaSuministroRefacciones(new Date(this.fechaSuministroRefacciones.getTime()));
		}
		if (this.fechaTerminacion != null) {
			programacionReparacion.setFechaTerminacion(new Date(this.fechaTerminacion.getTime()));
		}
		// The record-level code is copied only when present. It then needs a non-null id and
		// description, because the id is unboxed and the description is passed to new String.
		if(this.codigoComponente != null) {
			CodigoComponente codigoComponente = new CodigoComponente();
			codigoComponente.setCodigoComponente(new Integer(this.codigoComponente.getCodigoComponente()));
			codigoComponente.setDescripcionCodigoComponente(new String(this.codigoComponente.getDescripcionCodigoComponente()));
			programacionReparacion.setCodigoComponente(codigoComponente);
		}
		if (this.fechaHorometroEquipo != null) {
			programacionReparacion.setFechaHorometroEquipo(new Date(this.fechaHorometroEquipo.getTime()));
		}
		if (this.fechaHorometroComponente != null) {
			programacionReparacion.setFechaHorometroComponente(new Date(this.fechaHorometroComponente.getTime()));
		}
		if (this.fechaInstalacionComponente != null) {
			programacionReparacion.setFechaInstalacionComponente(new Date(this.fechaInstalacionComponente.getTime()));
		}
		if (this.intercambioLanvoria != null) {
			programacionReparacion.setIntercambioLanvoria(new Boolean(this.intercambioLanvoria));
		}
		if (this.fechaNoAutorizacion != null) {
			programacionReparacion.setFechaNoAutorizacion(new Date(this.fechaNoAutorizacion.getTime()));
		}
		if(this.consumoCombustible != null) {
			programacionReparacion.setConsumoCombustible(new Integer(this.consumoCombustible));
		}
		if(this.totalCambios != null) {
			programacionReparacion.setTotalCambios(new Integer(this.totalCambios));
		}
		// idCPRO travels with the copy, so getFolioCPRO on the copy gives the same folio whenever
		// the taller id was copied too.
		if (this.idCPRO != null) {
			programacionReparacion.setIdCPRO(new Integer(this.idCPRO));
		}		
		return programacionReparacion;
	}

	public Date getFechaNoAutorizacion() {
		return fechaNoAutorizacion;
	}

	public void setFechaNoAutorizacion(Date fechaNoAutorizacion) {
		this.fechaNoAutorizacion = fechaNoAutorizacion;
	}
	
	/**
	 * Same pattern as the other date getters: empty string when no rejection date is set.
	 */
	public String getFechaNoAutorizacionFormateado() {
		String fecha = "";
		if (fechaNoAutorizacion != null) {
			synchronized (formatoFecha) {
				fecha = formatoFecha.format(fechaNoAutorizacion);
			}
		}
		return fecha;
	}

	public Integer getIdCPRO() {
		return idCPRO;
	}

	public void setIdCPRO(Integer idCPRO) {
		this.idCPRO = idCPRO;
	}
	
	/**
	 * Returns the two-digit taller id, a dash and the six-digit idCPRO, so taller 7 and idCPRO 15
	 * give "07-000015". Returns an empty string when either the taller or idCPRO is missing. The
	 * taller's own id is not checked, so it must be set whenever the taller is.
	 */
	public String getFolioCPRO() {
		String folio = "";
		if (taller != null && idCPRO != null) {
			String idTallerFormateado;
			synchronized (formatoDosDigitos) {
				idTallerFormateado = formatoDosDigitos.format(taller.getIdTaller());
			}
			String idCPROFormateado;
			synchronized (formatoSeisDigitos) {
				idCPROFormateado = formatoSeisDigitos.format(idCPRO);
			}
			folio = idTallerFormateado + "-" + idCPROFormateado;
		}
		return folio;
	}
}
