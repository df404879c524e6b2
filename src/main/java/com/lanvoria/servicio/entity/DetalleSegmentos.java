/*
 * Bean for one segment of an order's detail, with a composite key, a sequence number, a
 * description, miscellaneous, labour and parts totals, observations and audit fields. Besides the
 * accessors it offers a hand-written clone that builds a new copy, a getter and setter pair that
 * turns the sequence into six-digit zero-padded text and back, and a grid label that joins
 * sequence and description. The sequence formatter is static and shared, so each use locks it.
 */
package com.lanvoria.servicio.entity;

import com.lanvoria.ejes.entity.Almacen;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.util.Date;

public class DetalleSegmentos implements Serializable, Cloneable {

	private static final long serialVersionUID = 8938986628549435540L;
	/**
	 * Pads to at least six digits: 42 gives "000042", while 1234567 keeps all seven digits.
	 */
	private static final DecimalFormat secuenciaSegmentoFormato = new DecimalFormat("000000");
	private DetalleSegmentosKey detalleSegmentosKey;
	private Integer secuenciaSegmento;
	private String descripcionSegmento;
	private Double importeMiscelaneos;
	private Double importeManoObra;
	private Double importeRefacciones;
	private String observacionesSegmento;
	private Date fechaHoraCreacion;
	private String creadoPor;
	private Date fechaHoraModificacion;
	private String modificadoPor;
	private Integer idPlantilla;
	private Integer idSegmento; 
	private CodigoComponente codigoComponente;

	/**
	 * The key's almacen, ordenReparacion and consecutive remain null here because
	 * DetalleSegmentosKey creates nothing, yet clone() requires all three to be set.
	 */
	public DetalleSegmentos() {
		detalleSegmentosKey = new DetalleSegmentosKey();
	}
		
	/**
	 * Builds a new instance instead of calling Object.clone, putting the key's ids into freshly
	 * created Almacen and OrdenReparacion objects and copying each non-null field through new
	 * wrapper objects. idPlantilla, idSegmento and codigoComponente are not copied and stay null
	 * in the result. Precondition: the key's almacen and its value, the order key id and the
	 * consecutive must all be non-null, or unboxing throws NullPointerException.
	 */
	@Override
	public DetalleSegmentos clone() {
		DetalleSegmentos detalleSegmento = new DetalleSegmentos ();

		Almacen almacen = new Almacen();
		// Only the almacen number is carried over; any other data on the source Almacen is not
		// copied.
		almacen.setAlmacen(new Short(this.detalleSegmentosKey.getAlmacen().getAlmacen().shortValue()) );
		detalleSegmento.getDetalleSegmentosKey().setAlmacen(almacen);
		
		OrdenReparacion ordenReparacion = new OrdenReparacion();
		ordenReparacion.getOrdenReparacionKey().setIdOrdenReparacion
			(new Integer(this.detalleSegmentosKey.getOrdenReparacion().getOrdenReparacionKey().getIdOrdenReparacion().intValue()));
		detalleSegmento.getDetalleSegmentosKey().setOrdenReparacion(ordenReparacion);
		
		detalleSegmento.getDetalleSegmentosKey().setConsecutivoDetalleSegmento
				(new Integer(this.detalleSegmentosKey.getConsecutivoDetalleSegmento().intValue()));

		// Null source fields are skipped, which leaves the copy's field null, as the constructor
		// left it.
		if (this.creadoPor != null) {
			detalleSegmento.setCreadoPor(new String(this.creadoPor));
		}
		if (this.descripcionSegmento != null) {
			detalleSegmento.setDescripcionSegmento(new String(this.descripcionSegmento));
		}
		if (this.fechaHoraCreacion != null) {
			detalleSegmento.setFechaHoraCreacion(new Date(this.fechaHoraCreacion.getTime()));
		}
		if (this.fechaHoraModificacion != null) {
			detalleSegmento.setFechaHoraModificacion(new Date(this.fechaHoraModificacion.getTime()));
		}
		if (this.secuenciaSegmento != null) {
			detalleSegmento.setSecuenciaSegmento(new Integer(this.secuenciaSegmento.intValue()));
		}		
		if (this.importeManoObra != null) {
			detalleSegmento.setImporteManoObra(new Double(this.importeManoObra.doubleValue()));
		}
		if (this.importeMiscelaneos != null) {
			detalleSegmento.setImporteMiscelaneos(new Double(this.importeMiscelaneos.doubleValue()));
		}
		if (this.importeRefacciones != null) {
			detalleSegmento.setImporteRefacciones(new Double(this.importeRefacciones.doubleValue()));
		}
		if (this.observacionesSegmento != null) {
			detalleSegmento.setObservacionesSegmento(new String(this.observacionesSegmento));
		}
		if (this.modificadoPor != null) {
			detalleSegmento.setModificadoPor(new String(this.modificadoPor));
		}
		
		return detalleSegmento;
	}

	/**
	 * Empty string for a null sequence; otherwise zero-padded text such as "000042".
	 */
	public String getSecuenciaSegmentoFormateada() {
		String secuenciaSegmentoFormateada = "";
		if (this.secuenciaSegmento != null) {
			// DecimalFormat is not thread-safe, so the shared static formatter is locked for each
			// call.
			synchronized (secuenciaSegmentoFormato) {
				secuenciaSegmentoFormateada = secuenciaSegmentoFormato.format(this.secuenciaSegmento);
			}
		}
		return secuenciaSegmentoFormateada;
	}
	
	/**
	 * Reverses the formatted getter: "000042" parses to 42 because Integer.valueOf accepts leading
	 * zeros. Null, empty or whitespace-only input clears the sequence, and non-numeric text throws
	 * NumberFormatException.
	 */
	public void setSecuenciaSegmentoFormateada(String secuenciaSegmentoFormateada) {
		if (secuenciaSegmentoFormateada != null && !secuenciaSegmentoFormateada.trim().equals("")){
			Integer secuenciaSegmento = Integer.valueOf(secuenciaSegmentoFormateada);
			this.secuenciaSegmento = secuenciaSegmento;
		}
		else {
			this.secuenciaSegmento = null;
		}
	}
	
	public DetalleSegmentosKey getDetalleSegmentosKey() {
		return detalleSegmentosKey;
	}

	public void setDetalleSegmentosKey(DetalleSegmentosKey detalleSegmentosKey) {
		this.detalleSegmentosKey = detalleSegmentosKey;
	}

	public Integer getSecuenciaSegmento() {
		return secuenciaSegmento;
	}

	public void setSecuenciaSegmento(Integer secuenciaSegmento) {
		this.secuenciaSegmento = secuenciaSegmento;
	}

	public String getDescripcionSegmento() {
		return descripcionSegmento;
	}

	public void setDescripcionSegmento(String descripcionSegmento) {
		this.descripcionSegmento = descripcionSegmento;
	}

	public Double getImporteMiscelaneos() {
		return importeMiscelaneos;
	}

	public void setImporteMiscelaneos(Double importeMiscelaneos) {
		this.importeMiscelaneos = importeMiscelaneos;
	}

	public Double getImporteManoObra() {
		return importeManoObra;
	}

	public void setImporteManoObra(Double importeManoObra) {
		this.importeManoObra = importeManoObra;
	}

	public Double getImporteRefacciones() {
		return importeRefacciones;
	}

	public void setImporteRefacciones(Double importeRefacciones) {
		this.importeRefacciones = importeRefacciones;
	}

	public String getObservacionesSegmento() {
		return observacionesSegmento;
	}

	public void setObservacionesSegmento(String observacionesSegmento) {
		this.observacionesSegmento = observacionesSegmento;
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
	
	/**
	 * Label for grid display: sequence 7 with description "Motor" gives "7-Motor", no description
	 * gives "7", and a description with no sequence gives "-Motor". Unlike the formatted getter,
	 * this does not zero-pad the sequence.
	 */
	public String getSecuenciaSegmentoDescripcionGrid() {
		String secuenciaSegmentoDescripcion = "";
		if (secuenciaSegmento != null) {
			secuenciaSegmentoDescripcion = secuenciaSegmento.toString();
		}
		if (descripcionSegmento != null && !descripcionSegmento.equals("")) {
			secuenciaSegmentoDescripcion += "-" + this.getDescripcionSegmento();
		}
		return secuenciaSegmentoDescripcion;
	}
	
	public Integer getIdPlantilla() {
		return idPlantilla;
	}

	public void setIdPlantilla(Integer idPlantilla) {
		this.idPlantilla = idPlantilla;
	}

	public Integer getIdSegmento() {
		return idSegmento;
	}

	public void setIdSegmento(Integer idSegmento) {
		this.idSegmento = idSegmento;
	}

	public CodigoComponente getCodigoComponente() {
		return codigoComponente;
	}

	public void setCodigoComponente(CodigoComponente codigoComponente) {
		this.codigoComponente = codigoComponente;
	}
}
