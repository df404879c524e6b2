/*
 * Composite key for a repair order: an Almacen plus an integer id. It renders the id padded to six
 * digits, or as a full "OR-" folio, through one static DecimalFormat that is locked while in use.
 * Its folio setter reads back only the numeric id. So the almacen has to be set on its own, with
 * setAlmacen, before getFolioOR can produce a non-empty folio.
 */
package com.lanvoria.servicio.entity;

import com.lanvoria.ejes.entity.Almacen;

import java.io.Serializable;
import java.text.DecimalFormat;

public class OrdenReparacionKey implements Serializable {

	private static final long serialVersionUID = 1968664550337174455L;
	
	/**
	 * Shared by all instances and not thread-safe, hence the synchronized blocks around each
	 * format call.
	 */
	private static final DecimalFormat formatoIdOrdenReparacion = new DecimalFormat("000000");

	private Almacen almacen;

    private Integer idOrdenReparacion;

	public Almacen getAlmacen() {
		return almacen;
	}

	public void setAlmacen(Almacen almacen) {
		this.almacen = almacen;
	}

	public Integer getIdOrdenReparacion() {
		return idOrdenReparacion;
	}

	public void setIdOrdenReparacion(Integer idOrdenReparacion) {
		this.idOrdenReparacion = idOrdenReparacion;
	}
	
	public String getIdOrdenReparacionFormateado(){
		
		String idOrdenReparacionFormateado = "";
	
		// A null id gives "". For example, 7 gives "000007", and values over six digits print in
		// full.
		if(idOrdenReparacion != null)
			synchronized (formatoIdOrdenReparacion) {
				idOrdenReparacionFormateado = formatoIdOrdenReparacion.format(idOrdenReparacion);
			}
		
		return idOrdenReparacionFormateado;
	}
	
	/**
	 * Obtener el folio de orden de reparación
	 */
	public String getFolioOR(){
		
		String folioOR = "";
		
		// Any missing piece gives "". Otherwise id 7 gives "OR-" + the almacen's formatted id +
		// "-000007".
		if(almacen != null && almacen.getAlmacen() != null && idOrdenReparacion != null){
		
			String idAlmacenFormateado = almacen.getAlmacenFormateado();
			String idOrdenReparacionFormateado;
			synchronized (formatoIdOrdenReparacion) {
				idOrdenReparacionFormateado = formatoIdOrdenReparacion.format(idOrdenReparacion);
			}
			
			folioOR = "OR-" + idAlmacenFormateado + "-" + idOrdenReparacionFormateado;
		}
		
		return folioOR;
	}
	
	/**
	 * Colocar el id de orden de reparación a partir del folio completo
	 * 
	 * @param folioOR
	 */
	public void setFolioOR(String folioOR){
		
		// Only part 2 after splitting on "-" is used: "OR-3-000007" sets id 7 and leaves the
		// almacen unchanged. Fewer than three parts, or a non-numeric part, throws. Blank or null
		// input clears the id.
		if(folioOR != null && !folioOR.trim().equals("")){
			
			String[] partesFolioOR = folioOR.split("-");
				
			Integer idOrdenReparacion = Integer.valueOf(partesFolioOR[2]);
			this.idOrdenReparacion = idOrdenReparacion;
		}else{
			this.idOrdenReparacion = null;
		}
	}
	
}
