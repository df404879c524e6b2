/*
 * Holds one activity record as a plain serializable bean. It links to an opportunity, activity
 * type, visit type and reason, status, client, branch and seller, and carries free text, start and
 * end dates, and audit fields for who created or changed the record and when. Most object links
 * start as fresh empty instances rather than null. clone builds a deep copy by cloning each linked
 * object and copying dates and strings. Two getters turn the start and end dates into display text
 * through one shared formatter.
 */
package com.lanvoria.crm.entity;

import com.lanvoria.ejes.entity.Cliente;
import com.lanvoria.ejes.entity.Sucursal;
import com.lanvoria.ejes.entity.Vendedor;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;

public class Actividad implements Serializable {
	private static final long serialVersionUID = -7358639085632691342L;
	/**
	 * Shared by every instance and not thread-safe on its own, so each use locks on it. The
	 * pattern gives an abbreviated weekday, a two-digit day, an abbreviated month and a four-digit
	 * year, with weekday and month names following the JVM default locale. Being static, it is not
	 * part of the serialized state.
	 */
	private static final SimpleDateFormat formatoFechaGrid = new SimpleDateFormat("EEE dd/MMM/yyyy");
	private Integer idActividad;
	/**
	 * Linked objects start as empty instances, so callers can read or set nested fields without a
	 * null check until a setter replaces them with null.
	 */
	private Oportunidad oportunidad = new Oportunidad();
	private TipoActividad tipoActividad = new TipoActividad();
	private TipoVisita tipoVisita = new TipoVisita();
	private RazonVisita razonVisita = new RazonVisita();
	private String receptor;
	private Date fechaInicio;
	private Date fechaFin;
	private EstatusActividad estatusActividad = new EstatusActividad();
	private Cliente cliente = new Cliente();
	private String comentario;
	private Sucursal sucursal = new Sucursal();
	private Vendedor vendedor = new Vendedor();
	private String creadoPor;
	private Date fechaHoraCaptura;
	private String modificadoPor;
	private Date fechaHoraActualizacion;
	
	/**
	 * Display-only text fields; the two grid strings are normally derived from fechaInicio and
	 * fechaFin by their getters.
	 */
	private String tituloActividad;
	private String razonSocial;
	private String fechaInicioGrid;
	private String fechaFinGrid;

	public Integer getIdActividad() {
		return this.idActividad;
	}

	public void setIdActividad(Integer idActividad) {
		this.idActividad = idActividad;
	}

	public Oportunidad getOportunidad() {
		return this.oportunidad;
	}

	public void setOportunidad(Oportunidad oportunidad) {
		this.oportunidad = oportunidad;
	}

	public TipoActividad getTipoActividad() {
		return this.tipoActividad;
	}

	public void setTipoActividad(TipoActividad tipoActividad) {
		this.tipoActividad = tipoActividad;
	}

	public TipoVisita getTipoVisita() {
		return this.tipoVisita;
	}

	public void setTipoVisita(TipoVisita tipoVisita) {
		this.tipoVisita = tipoVisita;
	}

	public RazonVisita getRazonVisita() {
		return this.razonVisita;
	}

	public void setRazonVisita(RazonVisita razonVisita) {
		this.razonVisita = razonVisita;
	}

	public String getReceptor() {
		return this.receptor;
	}

	public void setReceptor(String receptor) {
		this.receptor = receptor;
	}

	public Date getFechaInicio() {
		return this.fechaInicio;
	}

	public Date getFechaFin() {
		return this.fechaFin;
	}

	public Date getFechaHoraCaptura() {
		return this.fechaHoraCaptura;
	}

	public Date getFechaHoraActualizacion() {
		return this.fechaHoraActualizacion;
	}

	public void setFechaInicio(Date fechaInicio) {
		this.fechaInicio = fechaInicio;
	}

	public void setFechaFin(Date fechaFin) {
		this.fechaFin = fechaFin;
	}

	public void setFechaHoraCaptura(Date fechaHoraCaptura) {
		this.fechaHoraCaptura = fechaHoraCaptura;
	}

	public void setFechaHoraActualizacion(Date fechaHoraActualizacion) {
		this.fechaHoraActualizacion = fechaHoraActualizacion;
	}

	public EstatusActividad getEstatusActividad() {
		return this.estatusActividad;
	}

	public void setEstatusActividad(EstatusActividad estatusActividad) {
		this.estatusActividad = estatusActividad;
	}

	public Cliente getCliente() {
		return this.cliente;
	}

	public void setCliente(Cliente cliente) {
		this.cliente = cliente;
	}

	public String getComentario() {
		return this.comentario;
	}

	public void setComentario(String comentario) {
		this.comentario = comentario;
	}

	public Sucursal getSucursal() {
		return this.sucursal;
	}

	public void setSucursal(Sucursal sucursal) {
		this.sucursal = sucursal;
	}

	public Vendedor getVendedor() {
		return this.vendedor;
	}

	public void setVendedor(Vendedor vendedor) {
		this.vendedor = vendedor;
	}

	public String getCreadoPor() {
		return this.creadoPor;
	}

	public void setCreadoPor(String creadoPor) {
		this.creadoPor = creadoPor;
	}

	public String getModificadoPor() {
		return this.modificadoPor;
	}

	public void setModificadoPor(String modificadoPor) {
		this.modificadoPor = modificadoPor;
	}
	
	public String getTituloActividad() {
		return tituloActividad;
	}

	public void setTituloActividad(String tituloActividad) {
		this.tituloActividad = tituloActividad;
	}

	public String getRazonSocial() {
		return razonSocial;
	}

	public void setRazonSocial(String razonSocial) {
		this.razonSocial = razonSocial;
	}

	public static long getSerialversionuid() {
		return serialVersionUID;
	}

	/**
	 * Deep copy: each non-null field gets a new object, with linked entities going through their
	 * own clone, dates copied by timestamp and strings through new String. A null field in the
	 * source is skipped, so the copy keeps its initializer value; a null oportunidad becomes an
	 * empty Oportunidad, not null. The grid strings are not copied, and the copy's getters rebuild
	 * them from the copied dates.
	 */
	public Actividad clone() {
		Actividad actividad = new Actividad();

		if (this.idActividad != null)
			actividad.setIdActividad(new Integer(this.idActividad.intValue()));
		if (this.oportunidad != null)
			actividad.setOportunidad(this.oportunidad.clone());
		if (this.tipoActividad != null)
			actividad.setTipoActividad(this.tipoActividad.clone());
		if(this.tipoVisita != null)
			actividad.setTipoVisita(this.tipoVisita.clone());
		if(this.razonVisita != null)
			actividad.setRazonVisita(razonVisita.clone());
		if(this.receptor != null)
			actividad.setReceptor(new String(this.receptor.toString()));
		if(this.fechaInicio != null)
			actividad.setFechaInicio(new Date(this.fechaInicio.getTime()));
		if(this.fechaFin != null)
			actividad.setFechaFin(new Date(this.fechaFin.getTime()));
		if(this.estatusActividad != null)
			actividad.setEstatusActividad(this.estatusActividad.clone());
		if(this.cliente != null)
			actividad.setCliente(this.cliente.clone());
		if(this.comentario != null)
			actividad.setComentario(new String(this.comentario.toString()));
		if(this.sucursal != null)
			actividad.setSucursal(this.sucursal.clone());
		if(this.vendedor != null)
			actividad.setVendedor(this.vendedor.clone());
		if(this.creadoPor != null)
			actividad.setCreadoPor(new String(this.creadoPor.toString()));
		if(this.fechaHoraCaptura != null)
			actividad.setFechaHoraCaptura(new Date(this.fechaHoraCaptura.getTime()));
		if(this.modificadoPor != null)
			actividad.setModificadoPor(new String(this.modificadoPor.toString()));
		if(this.fechaHoraActualizacion != null)
			actividad.setFechaHoraActualizacion(new Date(this.fechaHoraActualizacion.getTime()));
		if(this.tituloActividad != null)
			actividad.setTituloActividad(new String(this.tituloActividad.toString()));
		if(this.razonSocial != null)
			actividad.setRazonSocial(new String(this.razonSocial.toString()));

		return actividad;
	}

	public String getFechaInicioGrid() {
		// When fechaInicio is set, its formatted text overwrites whatever setFechaInicioGrid
		// stored; only with a null date does the stored value come back. The lock serializes use
		// of the shared formatter.
		if(this.fechaInicio != null)
			synchronized (formatoFechaGrid) { this.fechaInicioGrid = formatoFechaGrid.format(fechaInicio); }
		
		return this.fechaInicioGrid;
	}

	/**
	 * Has a lasting effect only while fechaInicio is null, since the getter otherwise replaces the
	 * value.
	 */
	public void setFechaInicioGrid(String fechaInicioGrid) {
		this.fechaInicioGrid = fechaInicioGrid;
	}

	public String getFechaFinGrid() {
		// Same rule as getFechaInicioGrid, applied to fechaFin.
		if(this.fechaFin != null)
			synchronized (formatoFechaGrid) { this.fechaFinGrid = formatoFechaGrid.format(fechaFin); }
		
		return this.fechaFinGrid;
	}

	public void setFechaFinGrid(String fechaFinGrid) {
		this.fechaFinGrid = fechaFinGrid;
	}
	
	
}
