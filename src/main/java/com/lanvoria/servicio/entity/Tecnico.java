/*
 * A serializable bean for a tecnico: a Categoria, a claveNomina, an Almacen, a name, an
 * AreaSupervision, dates and user stamps, and a PrestamoTecnico. Two values are derived on read:
 * the claveNomina, padded through one formatter that every instance shares, and the name,
 * reordered from its stored comma form. The prestamo field here and PrestamoTecnico's tecnico
 * field are independent, so setting one never sets the other.
 */
package com.lanvoria.servicio.entity;

import com.lanvoria.ejes.entity.Almacen;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.util.Date;

public class Tecnico implements Serializable {
	
	private static final long serialVersionUID = -6744790734531720853L;
	
	/**
	 * Pads to at least six digits, so 4071 gives "004071", while longer numbers print in full.
	 */
	private static final DecimalFormat formatoClaveNomina = new DecimalFormat("000000");
	
	
	private Categoria categoria;
	private Integer claveNomina;
	private Almacen almacen;
	private String nombre;
	private AreaSupervision areaSupervision;
	private Date fechaBaja;
	private Date fechaHoraCreacion;
	private String creadoPor;
	private Date fechaHoraModificacion;
	private String modificadoPor;
	private PrestamoTecnico prestamo;
	
	
	public Categoria getCategoria() {
		return categoria;
	}
	
	public void setCategoria(Categoria categoria) {
		this.categoria = categoria;
	}

	public Integer getClaveNomina() {
		return claveNomina;
	}
	
	/**
	 * The shared DecimalFormat is not thread-safe, so it is locked while it formats. A null
	 * claveNomina is not a Number, so format throws IllegalArgumentException.
	 */
	public String getClaveNominaFormateada() {
		String claveNominaFormateada;
		synchronized (formatoClaveNomina) {
			claveNominaFormateada = this.formatoClaveNomina.format(this.claveNomina);
		}
		return claveNominaFormateada;
	}
	
	public void setClaveNomina(Integer claveNomina) {
		this.claveNomina = claveNomina;
	}
	
	public String getNombre() {
		return nombre;
	}
	
	public void setNombre(String nombre) {
		this.nombre = nombre;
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

	public Almacen getAlmacen() {
		return almacen;
	}

	public void setAlmacen(Almacen almacen) {
		this.almacen = almacen;
	}

	public Date getFechaBaja() {
		return fechaBaja;
	}

	public void setFechaBaja(Date fechaBaja) {
		this.fechaBaja = fechaBaja;
	}
	
	
	// Convierte "Apellidos,Nombre" en "Nombre Apellidos"
	public String getNombreCompletoOrdenado() {
		
		String nombre = "";
		// Only the first two comma-separated parts are used, and nothing is trimmed: "A,B" gives
		// "B A", and "A, B" gives " B A". A name without a comma, or null, is returned unchanged.
		// A name ending in its only comma, such as "A,", splits into one part, so reading index 1
		// throws ArrayIndexOutOfBoundsException.
		if (this.nombre != null && this.nombre.contains(",")) {
			String[] partesNombre = this.nombre.split(",");
			nombre = new StringBuilder().append(partesNombre[1]).append(" ").append(partesNombre[0]).toString();
		}else{
			nombre = this.nombre;
		}
		return nombre;
	}

	public AreaSupervision getAreaSupervision() {
		return areaSupervision;
	}

	public void setAreaSupervision(AreaSupervision areaSupervision) {
		this.areaSupervision = areaSupervision;
	}

	public PrestamoTecnico getPrestamo() {
		return prestamo;
	}

	public void setPrestamo(PrestamoTecnico prestamo) {
		this.prestamo = prestamo;
	}
}
