/*
 * Serializable data holder for a warranty order. It is keyed by an OrdenGarantiaKey that the
 * constructor creates. It links a warranty type, a cause, a client and a Pip record. It records
 * the origin order as two separate fields, almacenOrdenOrigen and the integer ordenOrigen. A
 * formatted "OR-" string getter and setter convert that pair to and from text, sharing a locked
 * six-digit DecimalFormat. Everything else is direct field access: claim data, several milestone
 * dates and creation and modification audit fields.
 */
package com.lanvoria.servicio.entity;

import com.lanvoria.ejes.entity.Almacen;
import com.lanvoria.ejes.entity.Cliente;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.util.Date;

public class OrdenGarantia implements Serializable 
{	
	private static final long serialVersionUID = -5920932413638996255L;

	/**
	 * Static and shared by all instances. DecimalFormat is not thread-safe, so
	 * getOrdenOrigenFormateado formats inside synchronized on it.
	 */
	private static final DecimalFormat formatoSeisDigitos = new DecimalFormat("000000");

	/**
	 * Never null right after construction, because the constructor fills it. Only
	 * setOrdenGarantiaKey(null) can make it null.
	 */
	private OrdenGarantiaKey ordenGarantiaKey;

    private TipoGarantia tipoGarantia;

    /**
     * Only the numeric id of the origin order. Its almacen is kept separately in
     * almacenOrdenOrigen, and the formatted getter needs both.
     */
    private Integer ordenOrigen;

    private CausaGarantia causaGarantia;

    /**
     * Free-text claim number, stored as given.
     */
    private String numeroReclamo;

    private String reporteAFA;

    private Cliente cliente;

    private Date fechaRemocion;

    private Date fechaEntradaOrdenOrigen;

    private Date fechaEntrega;

    private Date fechaTerminacionOrdenOrigen;

    private Date fechaHoraCreacion;

    private String creadoPor;

    private Date fechaHoraModificacion;

    private String modificadoPor;

    /**
     * Linked Pip entity, held as an object and null until set.
     */
    private Pip pip;
    
    /**
     * Paired with ordenOrigen to name the origin order. setOrdenOrigenFormateado replaces this
     * with a new Almacen on every call.
     */
    private Almacen almacenOrdenOrigen;
    
    private Date fechaInstalacion;
    
    private Date fechaEnvioReclamo;
    
    private Date fechaAutorizaReclamo;

    /**
     * Pre-creates the key so callers can fill its parts with getOrdenGarantiaKey().setX(...)
     * without a null check.
     */
    public OrdenGarantia() {
    	this.ordenGarantiaKey = new OrdenGarantiaKey();
    }
	
    public OrdenGarantiaKey getOrdenGarantiaKey() {
		return ordenGarantiaKey;
	}

	public void setOrdenGarantiaKey(OrdenGarantiaKey ordenGarantiaKey) {
		this.ordenGarantiaKey = ordenGarantiaKey;
	}

	public TipoGarantia getTipoGarantia() {
		return tipoGarantia;
	}

	public void setTipoGarantia(TipoGarantia tipoGarantia) {
		this.tipoGarantia = tipoGarantia;
	}

	public Integer getOrdenOrigen() {
		return ordenOrigen;
	}

	public void setOrdenOrigen(Integer ordenOrigen) {
		this.ordenOrigen = ordenOrigen;
	}

	public CausaGarantia getCausaGarantia() {
		return causaGarantia;
	}

	public void setCausaGarantia(CausaGarantia causaGarantia) {
		this.causaGarantia = causaGarantia;
	}

	public String getNumeroReclamo() {
		return numeroReclamo;
	}

	public void setNumeroReclamo(String numeroReclamo) {
		this.numeroReclamo = numeroReclamo;
	}

	public String getReporteAFA() {
		return reporteAFA;
	}

	public void setReporteAFA(String reporteAFA) {
		this.reporteAFA = reporteAFA;
	}

	public Cliente getCliente() {
		return cliente;
	}

	public void setCliente(Cliente cliente) {
		this.cliente = cliente;
	}

	public Date getFechaEntradaOrdenOrigen() {
		return fechaEntradaOrdenOrigen;
	}

	public void setFechaEntradaOrdenOrigen(Date fechaEntradaOrdenOrigen) {
		this.fechaEntradaOrdenOrigen = fechaEntradaOrdenOrigen;
	}

	public Date getFechaTerminacionOrdenOrigen() {
		return fechaTerminacionOrdenOrigen;
	}

	public void setFechaTerminacionOrdenOrigen(Date fechaTerminacionOrdenOrigen) {
		this.fechaTerminacionOrdenOrigen = fechaTerminacionOrdenOrigen;
	}

	public Date getFechaHoraCreacion() {
		return fechaHoraCreacion;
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

	public Date getFechaHoraModificacion() {
		return fechaHoraModificacion;
	}

	public void setFechaHoraModificacion(Date fechaHoraModificacion) {
		this.fechaHoraModificacion = fechaHoraModificacion;
	}

	public String getModificadoPor() {
		return modificadoPor;
	}

	public void setModificadoPor(String modificadoPor) {
		this.modificadoPor = modificadoPor;
	}

	public Date getFechaRemocion() {
		return fechaRemocion;
	}

	public void setFechaRemocion(Date fechaRemocion) {
		this.fechaRemocion = fechaRemocion;
	}

	public Pip getPip() {
		return pip;
	}

	public void setPip(Pip pip) {
		this.pip = pip;
	}

	public String getOrdenOrigenFormateado() {
		String ordenOrigenFormateado = "";
		// Needs the origin almacen, its inner id and ordenOrigen all present, otherwise returns
		// "". For ordenOrigen 1234 the result is "OR-" + formatted almacen + "-001234".
		if(almacenOrdenOrigen != null && almacenOrdenOrigen.getAlmacen() != null && ordenOrigen != null)
			synchronized (formatoSeisDigitos) {
				ordenOrigenFormateado = "OR-"+almacenOrdenOrigen.getAlmacenFormateado()+"-"+formatoSeisDigitos.format(ordenOrigen);
			}
		return ordenOrigenFormateado;
	}

	public void setOrdenOrigenFormateado(String ordenOrigenFormateado) {
		// Expects the three hyphen-separated parts the getter emits. Part 1 becomes the almacen id
		// as a Short and part 2 the order id; the prefix is ignored. Malformed or non-numeric
		// input throws.
		if(ordenOrigenFormateado != null && !ordenOrigenFormateado.trim().equals("")){
			String[] partesOrdenOrigen = ordenOrigenFormateado.split("-");
			Short idAlmacen = Short.valueOf(partesOrdenOrigen[1]);
			// A new Almacen with only the id set replaces the old one, so other Almacen data is
			// lost.
			Almacen almacen = new Almacen();
			almacen.setAlmacen(idAlmacen);
			this.almacenOrdenOrigen = almacen;
			Integer ordenOrigen = Integer.valueOf(partesOrdenOrigen[2]);
			this.ordenOrigen = ordenOrigen;
		}else{
			// Blank input gives an empty Almacen object rather than null, so getAlmacenOrdenOrigen
			// stays non-null. With ordenOrigen cleared, the formatted getter then returns "".
			this.almacenOrdenOrigen = new Almacen();
			this.ordenOrigen = null;
		}
	}

	public Date getFechaEntrega() {
		return fechaEntrega;
	}

	public void setFechaEntrega(Date fechaEntrega) {
		this.fechaEntrega = fechaEntrega;
	}

	public Almacen getAlmacenOrdenOrigen() {
		return almacenOrdenOrigen;
	}

	public void setAlmacenOrdenOrigen(Almacen almacenOrdenOrigen) {
		this.almacenOrdenOrigen = almacenOrdenOrigen;
	}

	public Date getFechaInstalacion() {
		return fechaInstalacion;
	}

	public void setFechaInstalacion(Date fechaInstalacion) {
		this.fechaInstalacion = fechaInstalacion;
	}

	public Date getFechaEnvioReclamo() {
		return fechaEnvioReclamo;
	}

	public void setFechaEnvioReclamo(Date fechaEnvioReclamo) {
		this.fechaEnvioReclamo = fechaEnvioReclamo;
	}

	public Date getFechaAutorizaReclamo() {
		return fechaAutorizaReclamo;
	}

	public void setFechaAutorizaReclamo(Date fechaAutorizaReclamo) {
		this.fechaAutorizaReclamo = fechaAutorizaReclamo;
	}
}
