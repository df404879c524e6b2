/*
 * Serializable data holder for one detail row that also builds display text from its fields: a
 * formatted date, a two-digit idAlmacenRt and a folio combining that id with a six-digit
 * idRequisicionTaller. Each shared static formatter is locked while in use, because
 * SimpleDateFormat and DecimalFormat are not thread-safe. Missing inputs give an empty string
 * rather than an exception.
 */
package com.lanvoria.refacciones.entity;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DetalleSurtido implements Serializable {

	private static final long serialVersionUID = -365951511020329425L;
	
	/**
	 * Formateador de fechas.
	 */
	private static final SimpleDateFormat formatoFecha = new SimpleDateFormat("dd/MMM/yyyy");
	
	/**
	 * Formateador de los IDs de requisiciones de taller.
	 */
	private static final DecimalFormat formatoIdRequisionTaller = new DecimalFormat("000000");
	
	/**
	 * Formateador de los IDs de almacén.
	 */
	private static final DecimalFormat formatoIdAlmacen = new DecimalFormat("00");
	
	/**
	 * Created eagerly, so getDetalleSurtidoKey() returns it until the setter replaces it.
	 */
	private DetalleSurtidoKey detalleSurtidoKey = new DetalleSurtidoKey();
	private Integer idAlmacenRt;
    private Integer idRequisicionTaller;
    private Date fechaAplicacionRt;
    private Integer cantidadSurtida;
    private String partidaQtA;
    private String partidaQtB;
    private String noParte;
    
    public String getFechaAplicacionRtFormateado(){
    	String fecha = "";
    	if(this.fechaAplicacionRt != null){
    		synchronized (formatoFecha) {
    			fecha = formatoFecha.format(this.fechaAplicacionRt);
    		}
    	}
    	return fecha;
    }
    
    /**
     * The 00 pattern pads to at least two digits without truncating: 7 becomes 07 and 123 stays
     * 123.
     */
    public String getIdAlmacenRtFormateado(){
    	String idAlmacenRtFormateado = "";
    	if(this.idAlmacenRt != null){
    		synchronized (formatoIdAlmacen) {
    			idAlmacenRtFormateado = formatoIdAlmacen.format(this.idAlmacenRt);
    		}
    	}
    	return idAlmacenRtFormateado;
    }
    
    /**
     * Both ids must be non-null, otherwise the result is empty. With idAlmacenRt 3 and
     * idRequisicionTaller 1542 this returns RT-03-001542; the 000000 pattern pads to six digits
     * but keeps longer values whole, so 1234567 stays 1234567.
     */
    public String getFolioRT(){
    	String folioRT = "";
    	if(this.idAlmacenRt != null && this.idRequisicionTaller != null){
    		// Formats the almacen id first and releases that formatter's lock before taking the
    		// other formatter's lock, so the two locks are never held together.
    		String idAlmacenFormateado = this.getIdAlmacenRtFormateado();
    		String idRequisicionTallerFormateado;
    		synchronized (formatoIdRequisionTaller) {
    			idRequisicionTallerFormateado = formatoIdRequisionTaller.format(this.idRequisicionTaller);
    		}
    		folioRT = "RT-" + idAlmacenFormateado + "-" + idRequisicionTallerFormateado;
    	}
    	return folioRT;
    }
    
	public DetalleSurtidoKey getDetalleSurtidoKey() {
		return detalleSurtidoKey;
	}
	public void setDetalleSurtidoKey(DetalleSurtidoKey detalleSurtidoKey) {
		this.detalleSurtidoKey = detalleSurtidoKey;
	}
	public Integer getIdAlmacenRt() {
		return idAlmacenRt;
	}
	public void setIdAlmacenRt(Integer idAlmacenRt) {
		this.idAlmacenRt = idAlmacenRt;
	}
	public Integer getIdRequisicionTaller() {
		return idRequisicionTaller;
	}
	public void setIdRequisicionTaller(Integer idRequisicionTaller) {
		this.idRequisicionTaller = idRequisicionTaller;
	}
	public Date getFechaAplicacionRt() {
		return fechaAplicacionRt;
	}
	public void setFechaAplicacionRt(Date fechaAplicacionRt) {
		this.fechaAplicacionRt = fechaAplicacionRt;
	}
	public Integer getCantidadSurtida() {
		return cantidadSurtida;
	}
	public void setCantidadSurtida(Integer cantidadSurtida) {
		this.cantidadSurtida = cantidadSurtida;
	}
	public String getPartidaQtA() {
		return partidaQtA;
	}
	public void setPartidaQtA(String partidaQtA) {
		this.partidaQtA = partidaQtA;
	}
	public String getPartidaQtB() {
		return partidaQtB;
	}
	public void setPartidaQtB(String partidaQtB) {
		this.partidaQtB = partidaQtB;
	}
	public String getNoParte() {
		return noParte;
	}
	public void setNoParte(String noParte) {
		this.noParte = noParte;
	}
    
}
