/*
 * Describes one repair order under warranty for reporting, with its related entities, claim data
 * and three money totals. Two getters compute day counts from the order's finish date and the
 * claim dates against the current clock, so their results depend on when they are called. Each
 * money field also has a text form: the getter renders it with grouping and two decimals, and the
 * setter parses such text back and stores null for blank, negative or unparseable input. Each use
 * of the shared static formatters is locked.
 */
package com.lanvoria.servicio.dto;

import com.lanvoria.ejes.entity.Cliente;
import com.lanvoria.ejes.entity.Modelo;
import com.lanvoria.servicio.entity.Componente;
import com.lanvoria.servicio.entity.Departamento;
import com.lanvoria.servicio.entity.OrdenReparacion;
import com.lanvoria.servicio.entity.TipoGarantia;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public class OrdenesGarantiaDto implements Serializable {

	private static final long serialVersionUID = -5287138098916544030L;

	/**
	 * Shared by every instance and locked on each use because SimpleDateFormat is not thread-safe;
	 * it prints the day, the month name abbreviated in the default locale, and a four-digit year.
	 */
	private static final SimpleDateFormat formatoFecha = new SimpleDateFormat("dd/MMM/yyyy");
	/**
	 * Starts from the default locale's number pattern, then groups digits in threes and always
	 * shows at least two fraction digits, so 1234.5 prints as 1,234.50 where the locale groups
	 * with commas. It is shared and mutable, so the formatted getters lock on it.
	 */
	private static DecimalFormat formatoComas = new DecimalFormat();

	static {
		formatoComas.setGroupingSize(3);
		formatoComas.setMinimumFractionDigits(2);
	}

	private OrdenReparacion ordenReparacion;
	private Modelo modelo;
	private Componente componente;
	private Departamento departamento;
	private Double horasLaboradas;
	private String numeroReclamo;
	private Date fechaEnvioReclamo;
	private Date fechaAutorizacionReclamo;
	private TipoGarantia tipoGarantia;
	private Integer diasDespuesTerminado;
	private Integer diasEsperaAutorizacion;
	private Cliente clienteGarantia;
	private Double valuacionRefaccionesDl;
	private Double acumuladoManoObraMxn;
	private Double acumuladoMiscelaneoMxn;	

	public OrdenReparacion getOrdenReparacion() {
		return ordenReparacion;
	}

	public void setOrdenReparacion(OrdenReparacion ordenReparacion) {
		this.ordenReparacion = ordenReparacion;
	}

	public Modelo getModelo() {
		return modelo;
	}

	public void setModelo(Modelo modelo) {
		this.modelo = modelo;
	}

	public Componente getComponente() {
		return componente;
	}

	public void setComponente(Componente componente) {
		this.componente = componente;
	}

	public Departamento getDepartamento() {
		return departamento;
	}

	public void setDepartamento(Departamento departamento) {
		this.departamento = departamento;
	}

	public Double getHorasLaboradas() {
		return horasLaboradas;
	}

	public void setHorasLaboradas(Double horasLaboradas) {
		this.horasLaboradas = horasLaboradas;
	}

	/**
	 * Counts whole days from the order's finish date to now by dividing the millisecond gap by
	 * 86400000 (24 x 60 x 60 x 1000) with integer division, so 36 hours gives 1. ordenReparacion
	 * must be set first because it is dereferenced without a null check, and a null finish date
	 * gives 0. The result overwrites the field, so any value passed to setDiasDespuesTerminado is
	 * replaced on every read.
	 */
	public Integer getDiasDespuesTerminado() {
		diasDespuesTerminado = 0;
		if (ordenReparacion.getFechaFinTrabajo() != null) {
			Date fechaActual = new Date();
			long fechaActualMS = fechaActual.getTime();

			Date fechaFinTrabajo = ordenReparacion.getFechaFinTrabajo();
			long fechaTerminacionMS = fechaFinTrabajo.getTime();

			long diferenciaMS = fechaActualMS - fechaTerminacionMS;
			Long diasLong = diferenciaMS / 86400000;
			diasDespuesTerminado = diasLong.intValue();
		}
		return diasDespuesTerminado;
	}

	/**
	 * Picks one of three cases. With both claim dates it counts from sending to authorisation,
	 * with only the send date it counts from sending to now, and otherwise it returns 0. Division
	 * truncates toward zero, so 47 hours gives 1 and an authorisation 30 hours before sending
	 * gives -1. The result is written back into the field.
	 */
	public Integer getDiasEsperaAutorizacion() {

		diasEsperaAutorizacion = 0;

		if (fechaEnvioReclamo != null && fechaAutorizacionReclamo != null) {
			long fechaEnvioReclamoMS = fechaEnvioReclamo.getTime();
			long fechaAutorizacionReclamoMS = fechaAutorizacionReclamo.getTime();

			long diferenciaMS = fechaAutorizacionReclamoMS - fechaEnvioReclamoMS;
			Long diasLong = diferenciaMS / 86400000;
			diasEsperaAutorizacion = diasLong.intValue();
		} else if (fechaEnvioReclamo != null) {
			long fechaEnvioReclamoMS = fechaEnvioReclamo.getTime();
			long fechaActualMS = new Date().getTime();

			long diferenciaMS = fechaActualMS - fechaEnvioReclamoMS;
			Long diasLong = diferenciaMS / 86400000;
			diasEsperaAutorizacion = diasLong.intValue();
		}
		return diasEsperaAutorizacion;
	}

	public String getNumeroReclamo() {
		return numeroReclamo;
	}

	public void setNumeroReclamo(String numeroReclamo) {
		this.numeroReclamo = numeroReclamo;
	}

	public String getFechaEnvioReclamoFormateado() {
		String fecha = "";
		if (this.fechaEnvioReclamo != null) {
			synchronized (formatoFecha) {
				fecha = formatoFecha.format(this.fechaEnvioReclamo);
			}
		}
		return fecha;
	}

	public Date getFechaEnvioReclamo() {
		return fechaEnvioReclamo;
	}

	public void setFechaEnvioReclamo(Date fechaEnvioReclamo) {
		this.fechaEnvioReclamo = fechaEnvioReclamo;
	}

	public String getFechaAutorizacionReclamoFormateado() {
		String fecha = "";
		if (this.fechaAutorizacionReclamo != null) {
			synchronized (formatoFecha) {
				fecha = formatoFecha.format(this.fechaAutorizacionReclamo);
			}
		}
		return fecha;
	}

	public Date getFechaAutorizacionReclamo() {
		return fechaAutorizacionReclamo;
	}

	public void setFechaAutorizacionReclamo(Date fechaAutorizacionReclamo) {
		this.fechaAutorizacionReclamo = fechaAutorizacionReclamo;
	}

	public TipoGarantia getTipoGarantia() {
		return tipoGarantia;
	}

	public void setTipoGarantia(TipoGarantia tipoGarantia) {
		this.tipoGarantia = tipoGarantia;
	}

	public void setDiasDespuesTerminado(Integer diasDespuesTerminado) {
		this.diasDespuesTerminado = diasDespuesTerminado;
	}

	public void setDiasEsperaAutorizacion(Integer diasEsperaAutorizacion) {
		this.diasEsperaAutorizacion = diasEsperaAutorizacion;
	}

	public Cliente getClienteGarantia() {
		return clienteGarantia;
	}

	public void setClienteGarantia(Cliente clienteGarantia) {
		this.clienteGarantia = clienteGarantia;
	}

	public Double getValuacionRefaccionesDl() {
		return valuacionRefaccionesDl;
	}

	public void setValuacionRefaccionesDl(Double valuacionRefaccionesDl) {
		this.valuacionRefaccionesDl = valuacionRefaccionesDl;
	}

	public Double getAcumuladoManoObraMxn() {
		return acumuladoManoObraMxn;
	}

	public void setAcumuladoManoObraMxn(Double acumuladoManoObraMxn) {
		this.acumuladoManoObraMxn = acumuladoManoObraMxn;
	}

	public Double getAcumuladoMiscelaneoMxn() {
		return acumuladoMiscelaneoMxn;
	}

	public void setAcumuladoMiscelaneoMxn(Double acumuladoMiscelaneoMxn) {
		this.acumuladoMiscelaneoMxn = acumuladoMiscelaneoMxn;
	}

	/**
	 * Returns the amount as grouped text with at least two decimals, or an empty string when it is
	 * null, and locks formatoComas because that formatter is shared.
	 */
	public String getValuacionRefaccionesDlFormateado() {
		String valuacionRefaccionesDlFormateado = "";
		if (this.valuacionRefaccionesDl != null) {
			synchronized (formatoComas) {
				valuacionRefaccionesDlFormateado = formatoComas.format(this.valuacionRefaccionesDl);
			}
		}
		return valuacionRefaccionesDlFormateado;
	}

	/**
	 * Removes every comma and then parses, so "1,234.50" becomes 1234.5. Null, blank, negative or
	 * unparseable text stores null instead of throwing. "NaN" also ends as null because NaN >= 0
	 * is false, while "0" is kept.
	 */
	public void setValuacionRefaccionesDlFormateado(String valuacionRefaccionesDlFormateado) {
		if (valuacionRefaccionesDlFormateado != null && !valuacionRefaccionesDlFormateado.trim().equals("")) {
			valuacionRefaccionesDlFormateado = valuacionRefaccionesDlFormateado.replaceAll(",", "");
			try {
				Double valuacionRefaccionesDl = Double.valueOf(valuacionRefaccionesDlFormateado);
				if (valuacionRefaccionesDl >= 0) {
					this.valuacionRefaccionesDl = valuacionRefaccionesDl;
				} else {
					this.valuacionRefaccionesDl = null;
				}
			} catch (Exception e) {
				this.valuacionRefaccionesDl = null;
			}
		} else {
			this.valuacionRefaccionesDl = null;
		}
	}

	/**
	 * Uses the same rendering and empty-string rule as the parts valuation, applied to the labour
	 * total.
	 */
	public String getAcumuladoManoObraMxnFormateado() {
		String acumuladoManoObraMxnFormateado = "";
		if (this.acumuladoManoObraMxn != null) {
			synchronized (formatoComas) {
				acumuladoManoObraMxnFormateado = formatoComas.format(this.acumuladoManoObraMxn);
			}
		}
		return acumuladoManoObraMxnFormateado;
	}

	/**
	 * Mirrors setValuacionRefaccionesDlFormateado: commas are stripped, a parsable non-negative
	 * number is kept, and anything else stores null.
	 */
	public void setAcumuladoManoObraMxnFormateado(String acumuladoManoObraMxnFormateado) {
		if (acumuladoManoObraMxnFormateado != null && !acumuladoManoObraMxnFormateado.trim().equals("")) {
			acumuladoManoObraMxnFormateado = acumuladoManoObraMxnFormateado.replaceAll(",", "");
			try {
				Double acumuladoManoObraMxn = Double.valueOf(acumuladoManoObraMxnFormateado);
				if (acumuladoManoObraMxn >= 0) {
					this.acumuladoManoObraMxn = acumuladoManoObraMxn;
				} else {
					this.acumuladoManoObraMxn = null;
				}
			} catch (Exception e) {
				this.acumuladoManoObraMxn = null;
			}
		} else {
			this.acumuladoManoObraMxn = null;
		}
	}

	public String getAcumuladoMiscelaneoMxnFormateado() {
		String acumuladoMiscelaneoMxnFormateado = "";
		if (this.acumuladoMiscelaneoMxn != null) {
			synchronized (formatoComas) {
				acumuladoMiscelaneoMxnFormateado = formatoComas.format(this.acumuladoMiscelaneoMxn);
			}
		}
		return acumuladoMiscelaneoMxnFormateado;
	}

	/**
	 * Applies the same parsing rules to the miscellaneous total. The catch absorbs the
	 * NumberFormatException from Double.valueOf, so bad text never reaches the caller.
	 */
	public void setAcumuladoMiscelaneoMxnFormateado(String acumuladoMiscelaneoMxnFormateado) {
		if (acumuladoMiscelaneoMxnFormateado != null && !acumuladoMiscelaneoMxnFormateado.trim().equals("")) {
			acumuladoMiscelaneoMxnFormateado = acumuladoMiscelaneoMxnFormateado.replaceAll(",", "");
			try {
				Double acumuladoMiscelaneoMxn = Double.valueOf(acumuladoMiscelaneoMxnFormateado);
				if (acumuladoMiscelaneoMxn >= 0) {
					this.acumuladoMiscelaneoMxn = acumuladoMiscelaneoMxn;
				} else {
					this.acumuladoMiscelaneoMxn = null;
				}
			} catch (Exception e) {
				this.acumuladoMiscelaneoMxn = null;
			}
		} else {
			this.acumuladoMiscelaneoMxn = null;
		}
	}

}
