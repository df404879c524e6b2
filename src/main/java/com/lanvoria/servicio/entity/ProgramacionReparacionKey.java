/*
 * Identifies a programación de reparación by its Almacen and a numeric id, and converts that pair
 * to and from text shaped PR-<almacen>-<id>. The getter builds the text only when every part is
 * present. The setter parses text back into a new Almacen and the id.
 */
package com.lanvoria.servicio.entity;

import com.lanvoria.ejes.entity.Almacen;

import java.io.Serializable;
import java.text.DecimalFormat;

public class ProgramacionReparacionKey implements Serializable {
	
	private static final long serialVersionUID = -2672836152320369521L;
	
	private static final DecimalFormat formatoIdProgramacionReparacion = new DecimalFormat("000000");
	
	private Integer idProgramacionReparacion;
	private Almacen almacen;
	

	
	public Integer getIdProgramacionReparacion() {
		return idProgramacionReparacion;
	}

	public void setIdProgramacionReparacion(Integer idProgramacionReparacion) {
		this.idProgramacionReparacion = idProgramacionReparacion;
	}

	public Almacen getAlmacen() {
		return almacen;
	}

	public void setAlmacen(Almacen almacen) {
		this.almacen = almacen;
	}

	/**
	 * A null almacen, a null almacen id or a null idProgramacionReparacion yields "". With id 15
	 * the last part is "000015", and the middle part comes from Almacen.getAlmacenFormateado.
	 */
	public String getProgramacionReparacionFormateado() {
		String programacionReparacionFormateado = "";
		if (almacen != null && almacen.getAlmacen() != null && idProgramacionReparacion != null) {
			synchronized (formatoIdProgramacionReparacion) {
				programacionReparacionFormateado = new StringBuilder().append("PR").append("-")
						.append(this.almacen.getAlmacenFormateado()).append("-")
						.append(this.formatoIdProgramacionReparacion.format(this.idProgramacionReparacion)).toString();
			}
		}
		return programacionReparacionFormateado;
	}

	/**
	 * Splits on "-", so "PR-3-000015" sets a new Almacen with id 3 and idProgramacionReparacion
	 * 15. A non-numeric part throws NumberFormatException, and fewer than three parts throws
	 * ArrayIndexOutOfBoundsException. Null or blank text resets only the id and leaves almacen as
	 * it was.
	 */
	public void setProgramacionReparacionFormateado(String programacionReparacionFormateado) {
		if (programacionReparacionFormateado != null && !programacionReparacionFormateado.trim().equals("")) {
			// Formato esperado: PR-<almacen>-<id>
			String partesProgramacionReparacion[] = programacionReparacionFormateado.split("-");
			Almacen almacen = new Almacen();
			Short idAlmacen = Short.valueOf(partesProgramacionReparacion[1]);
			
			almacen.setAlmacen(idAlmacen);
			this.almacen = almacen;
			Integer idProgramacionReparacion = Integer.valueOf(partesProgramacionReparacion[2]);
			this.idProgramacionReparacion = idProgramacionReparacion;
		} else {
			this.idProgramacionReparacion = null;
		}
	}
}
