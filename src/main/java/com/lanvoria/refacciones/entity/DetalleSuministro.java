/*
 * Serializable data holder for one detail row, plus three read-only helpers that render its date
 * fields as text. All three helpers share one static SimpleDateFormat and lock on it, because that
 * class keeps mutable state while formatting and is not thread-safe. A null date yields an empty
 * string instead of an exception. The remaining members are plain getters and setters.
 */
package com.lanvoria.refacciones.entity;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DetalleSuministro implements Serializable {

	/**
	 * Static fields such as the formatter are not part of the serialized form; only the instance
	 * fields below are written.
	 */
	private static final long serialVersionUID = -1406410616640938390L;
	
	/**
	 * Formateador de fechas.
	 */
	private static final SimpleDateFormat formatoFecha = new SimpleDateFormat("dd/MMM/yyyy");

	/**
	 * Created eagerly, so getDetalleSuministroKey() returns a usable key on a new instance.
	 */
	private DetalleSuministroKey detalleSuministroKey = new DetalleSuministroKey();
	private String noParte;
    private String descripcionParte;
    private Integer cantidadSolicitada;
    /**
     * Kept apart from cantidadSolicitada; nothing here compares the two or limits one by the
     * other.
     */
    private Integer cantidadSurtida;
    private Date fechaFinSurtido;
    private Date fechaEstimadaSurtido;
    private String comentarioSurtido;
    private String partidaQtA;
    private String partidaQtB;
    private Date fechaCancelacionSurtido;
    private Double precioUnitario;
    
    /**
     * The pattern uses the JVM default locale and time zone read when the class loads. For a date
     * on day 5, the text starts with 05, followed by the locale's abbreviated month name and the
     * four-digit year, so the same date renders differently under Spanish and English locales.
     */
    public String getFechaFinSurtidoFormateado(){
    	String fecha = "";
    	if(this.fechaFinSurtido != null){
    		// Holding the formatter's monitor makes callers from every instance take turns, so two
    		// threads formatting at once cannot corrupt each other's output.
    		synchronized (formatoFecha) {
    			fecha = formatoFecha.format(this.fechaFinSurtido);
    		}
    	}
    	return fecha;
    }
    
    public String getFechaEstimadaSurtidoFormateado(){
    	String fecha = "";
    	if(this.fechaEstimadaSurtido != null){
    		synchronized (formatoFecha) {
    			fecha = formatoFecha.format(this.fechaEstimadaSurtido);
    		}
    	}
    	return fecha;
    }
    
    public String getFechaCancelacionSurtidoFormateado(){
    	String fecha = "";
    	if(this.fechaCancelacionSurtido != null){
    		synchronized (formatoFecha) {
    			fecha = formatoFecha.format(this.fechaCancelacionSurtido);
    		}
    	}
    	return fecha;
    }
    
	public DetalleSuministroKey getDetalleSuministroKey() {
		return detalleSuministroKey;
	}
	public void setDetalleSuministroKey(DetalleSuministroKey detalleSuministroKey) {
		this.detalleSuministroKey = detalleSuministroKey;
	}
	public String getNoParte() {
		return noParte;
	}
	public void setNoParte(String noParte) {
		this.noParte = noParte;
	}
	public String getDescripcionParte() {
		return descripcionParte;
	}
	public void setDescripcionParte(String descripcionParte) {
		this.descripcionParte = descripcionParte;
	}
	public Integer getCantidadSolicitada() {
		return cantidadSolicitada;
	}
	public void setCantidadSolicitada(Integer cantidadSolicitada) {
		this.cantidadSolicitada = cantidadSolicitada;
	}
	public Integer getCantidadSurtida() {
		return cantidadSurtida;
	}
	public void setCantidadSurtida(Integer cantidadSurtida) {
		this.cantidadSurtida = cantidadSurtida;
	}
	public Date getFechaFinSurtido() {
		return fechaFinSurtido;
	}
	public void setFechaFinSurtido(Date fechaFinSurtido) {
		this.fechaFinSurtido = fechaFinSurtido;
	}
	public Date getFechaEstimadaSurtido() {
		return fechaEstimadaSurtido;
	}
	public void setFechaEstimadaSurtido(Date fechaEstimadaSurtido) {
		this.fechaEstimadaSurtido = fechaEstimadaSurtido;
	}
	public String getComentarioSurtido() {
		return comentarioSurtido;
	}
	public void setComentarioSurtido(String comentarioSurtido) {
		this.comentarioSurtido = comentarioSurtido;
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
	public Date getFechaCancelacionSurtido() {
		return fechaCancelacionSurtido;
	}
	public void setFechaCancelacionSurtido(Date fechaCancelacionSurtido) {
		this.fechaCancelacionSurtido = fechaCancelacionSurtido;
	}
	public Double getPrecioUnitario() {
		return precioUnitario;
	}
	public void setPrecioUnitario(Double precioUnitario) {
		this.precioUnitario = precioUnitario;
	}
    
}
