/*
 * Composite key for a document, with helpers that build a display code. getDocumento() joins
 * tipoDocumento with the zero-padded outputs of getAlmacenFormateado() and
 * getIdDocumentoFormateado(), each of which formats its own field under a lock on its own shared
 * DecimalFormat.
 */
package com.lanvoria.servicio.entity;

import java.io.Serializable;
import java.text.DecimalFormat;

public class DocumentosRefaccionesKey implements Serializable {
	private static final long serialVersionUID = -4952915097700803704L;
	/**
	 * Pads to at least two digits: 3 gives "03", while 123 stays "123".
	 */
	private static final DecimalFormat formatoAlmacen = new DecimalFormat("00");
	/**
	 * Pads to at least seven digits: 1234 gives "0001234".
	 */
	private static final DecimalFormat formatoIdDocumento = new DecimalFormat("0000000");
	private Integer idAlmacen;
	private Integer idOrdenReparacion;
	private String tipoDocumento;
	private Integer idAlmacenDocumento;
	private Integer idDocumento;
	
	public DocumentosRefaccionesKey() {
	}

	public Integer getIdAlmacen() {
		return idAlmacen;
	}

	public void setIdAlmacen(Integer idAlmacen) {
		this.idAlmacen = idAlmacen;
	}

	public Integer getIdOrdenReparacion() {
		return idOrdenReparacion;
	}

	public void setIdOrdenReparacion(Integer idOrdenReparacion) {
		this.idOrdenReparacion = idOrdenReparacion;
	}

	public String getTipoDocumento() {
		return tipoDocumento;
	}

	public void setTipoDocumento(String tipoDocumento) {
		this.tipoDocumento = tipoDocumento;
	}

	public Integer getIdAlmacenDocumento() {
		return idAlmacenDocumento;
	}

	public void setIdAlmacenDocumento(Integer idAlmacenDocumento) {
		this.idAlmacenDocumento = idAlmacenDocumento;
	}

	public Integer getIdDocumento() {
		return idDocumento;
	}

	public void setIdDocumento(Integer idDocumento) {
		this.idDocumento = idDocumento;
	}
	
	public String getDocumento(){
		String documento = "";
		// Only tipoDocumento, idAlmacen and idOrdenReparacion must be non-null here, but the text
		// is built from idAlmacenDocumento and idDocumento, and a null one of those gives an empty
		// segment. Example: tipoDocumento "F", idAlmacenDocumento 3 and idDocumento 1234 give
		// "F-03-0001234".
		if(tipoDocumento != null && idAlmacen != null && idOrdenReparacion != null){
			String idDocumentoFormateado = getIdDocumentoFormateado();
			String idAlmacenFormateado = getAlmacenFormateado();
			documento = tipoDocumento + "-" + idAlmacenFormateado + "-" + idDocumentoFormateado;
		}
		return documento;
	}
	
	public String getAlmacenFormateado(){
		String almacenFormateado = "";
		// Formats idAlmacenDocumento, not idAlmacen, and returns "" when it is null.
		if(idAlmacenDocumento != null){
			synchronized (formatoAlmacen) {
				almacenFormateado = formatoAlmacen.format(idAlmacenDocumento);
			}
		}
		return almacenFormateado;
	}
	
	public String getIdDocumentoFormateado(){
		String idDocumentoFormateado = "";
		if(idDocumento != null){
			synchronized (formatoIdDocumento) {
				idDocumentoFormateado = formatoIdDocumento.format(idDocumento);
			}
		}
		return idDocumentoFormateado;
	}
}
