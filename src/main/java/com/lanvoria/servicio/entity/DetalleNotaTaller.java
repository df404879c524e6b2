/*
 * Bean for one line of a workshop note: an order key, an amount, a tax amount and its rate or
 * quota, a discount, an extension value, a product/service code, a unit of measure and audit
 * fields. The constructor creates only the line key; every other field, including
 * ordenReparacionKey, starts null and is filled through the setters. No method here derives
 * anything from the amounts, so they are stored and returned exactly as given.
 */
package com.lanvoria.servicio.entity;

import com.lanvoria.ejes.entity.CodProdServSATSistemaAccion;
import com.lanvoria.ejes.entity.UnidadesMedidasSATSistemaAccion;

import java.io.Serializable;
import java.util.Date;

public class DetalleNotaTaller implements Serializable {

	private static final long serialVersionUID = -5892008529027926074L;
	private DetalleNotaTallerKey detalleNotaTallerKey;
	/**
	 * Holds only the order's key, not a full OrdenReparacion as the other detail beans do.
	 */
	private OrdenReparacionKey ordenReparacionKey;
	private Double importeOR;
	private Date fechaHoraCreacion;
	private String creadoPor;
	private Date fechaHoraModificacion;	
	private String modificadoPor;
	/**
	 * The tax amount and the rate or quota are stored separately, and nothing in this bean checks
	 * that they agree.
	 */
	private Double impuestoImporte;
	private Double impuestoTasaOCuota;
	private CodProdServSATSistemaAccion codProdServ;
	private UnidadesMedidasSATSistemaAccion unidadMedida;
	private Double importeDescuento;
	/**
	 * The capitalized field is reached only through getExtension and setExtension, so bean
	 * introspection reports the property under the name extension.
	 */
	private Double Extension;
	
	/**
	 * The key is created empty; DetalleNotaTallerKey has no constructor of its own, so its
	 * notaTallerKey and movimiento stay null until set.
	 */
	public DetalleNotaTaller() {
		detalleNotaTallerKey = new DetalleNotaTallerKey();
	}

	public DetalleNotaTallerKey getDetalleNotaTallerKey() {
		return detalleNotaTallerKey;
	}

	public void setDetalleNotaTallerKey(DetalleNotaTallerKey detalleNotaTallerKey) {
		this.detalleNotaTallerKey = detalleNotaTallerKey;
	}

	public OrdenReparacionKey getOrdenReparacionKey() {
		return ordenReparacionKey;
	}

	public void setOrdenReparacionKey(OrdenReparacionKey ordenReparacionKey) {
		this.ordenReparacionKey = ordenReparacionKey;
	}

	public Double getImporteOR() {
		return importeOR;
	}

	public void setImporteOR(Double importeOR) {
		this.importeOR = importeOR;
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

	public Double getImpuestoImporte() {
		return impuestoImporte;
	}

	public void setImpuestoImporte(Double impuestoImporte) {
		this.impuestoImporte = impuestoImporte;
	}

	public Double getImpuestoTasaOCuota() {
		return impuestoTasaOCuota;
	}

	public void setImpuestoTasaOCuota(Double impuestoTasaOCuota) {
		this.impuestoTasaOCuota = impuestoTasaOCuota;
	}

	public Double getImporteDescuento() {
		return importeDescuento;
	}

	public void setImporteDescuento(Double importeDescuento) {
		this.importeDescuento = importeDescuento;
	}

	public Double getExtension() {
		return Extension;
	}

	public void setExtension(Double extension) {
		Extension = extension;
	}

	public CodProdServSATSistemaAccion getCodProdServ() {
		return codProdServ;
	}

	public void setCodProdServ(CodProdServSATSistemaAccion codProdServ) {
		this.codProdServ = codProdServ;
	}

	public UnidadesMedidasSATSistemaAccion getUnidadMedida() {
		return unidadMedida;
	}

	public void setUnidadMedida(UnidadesMedidasSATSistemaAccion unidadMedida) {
		this.unidadMedida = unidadMedida;
	}
		
}
