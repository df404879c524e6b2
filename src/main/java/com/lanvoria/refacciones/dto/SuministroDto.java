/*
 * Wraps a Suministro entity and derives a whole-day count from its dates; getDias recomputes it on
 * every call, overwriting any value given to setDias.
 */
package com.lanvoria.refacciones.dto;

import com.lanvoria.refacciones.entity.Suministro;

import java.io.Serializable;
import java.util.Date;

public class SuministroDto implements Serializable {

	/**
	 * Serial UID
	 */
	private static final long serialVersionUID = 4725829960263458650L;
	/**
	 * 86,400,000 ms in 24 hours; fits in int arithmetic.
	 */
	private final long MILLSECS_PER_DAY = 24*60*60*1000;

	private Suministro suministro;
	
	private Integer dias;

	public Suministro getSuministro() {
		return suministro;
	}

	public void setSuministro(Suministro suministro) {
		this.suministro = suministro;
	}
	
	public Integer getDias() {
		if( this.suministro.getFechaFinSuministro() != null ){
			// Integer division truncates: an end 36 hours after the start gives 1.
			this.dias = (int)( (this.suministro.getFechaFinSuministro().getTime() - this.suministro.getFechaSuministro().getTime())/MILLSECS_PER_DAY );
		} else {
			Date fechaActual = new Date();
			// With no end date, days count up to the current time.
			this.dias = (int)( (fechaActual.getTime() - this.suministro.getFechaSuministro().getTime())/MILLSECS_PER_DAY );
		}
		return dias;
	}

	public void setDias(Integer dias) {
		this.dias = dias;
	}

}
