/*
 * Holds one addenda record as plain serializable get/set properties with no checks: its control
 * folio, the owning Cliente, its type, a Boolean flag, a send-outcome indicator, and the time and
 * message of the last attempt. AddendaFacade looks records up by folioControl and passes whole
 * objects to its DAO to save and update them.
 */
package com.lanvoria.finanzas.entity;

import com.lanvoria.ejes.entity.Cliente;

import java.io.Serializable;
import java.util.Date;

public class Addenda implements Serializable{

	private static final long serialVersionUID = 8833037176427237450L;
	
	/**
	 * AddendaFacade.obtenerAddendaPorId takes this value as the lookup key, and DetalleAddendaKey
	 * carries the same folio to tie detail rows to this record.
	 */
	private String folioControl;
	private Cliente cliente;
	private String tipoAddenda;
	private Boolean indicadorAddenda;
	private Integer indicadorEnvioExitoso;
	/**
	 * The setter stores the caller's Date reference as it is, so later changes to that Date object
	 * show up here.
	 */
	private Date fechaHoraUltimoIntento;
	private String ultimoMensajeRecibido;
	
	public String getFolioControl() {
		return folioControl;
	}
	public void setFolioControl(String folioControl) {
		this.folioControl = folioControl;
	}
	public Cliente getCliente() {
		return cliente;
	}
	public void setCliente(Cliente cliente) {
		this.cliente = cliente;
	}
	public String getTipoAddenda() {
		return tipoAddenda;
	}
	public void setTipoAddenda(String tipoAddenda) {
		this.tipoAddenda = tipoAddenda;
	}
	public Boolean getIndicadorAddenda() {
		return indicadorAddenda;
	}
	public void setIndicadorAddenda(Boolean indicadorAddenda) {
		this.indicadorAddenda = indicadorAddenda;
	}
	public Integer getIndicadorEnvioExitoso() {
		return indicadorEnvioExitoso;
	}
	public void setIndicadorEnvioExitoso(Integer indicadorEnvioExitoso) {
		this.indicadorEnvioExitoso = indicadorEnvioExitoso;
	}
	public Date getFechaHoraUltimoIntento() {
		return fechaHoraUltimoIntento;
	}
	public void setFechaHoraUltimoIntento(Date fechaHoraUltimoIntento) {
		this.fechaHoraUltimoIntento = fechaHoraUltimoIntento;
	}
	public String getUltimoMensajeRecibido() {
		return ultimoMensajeRecibido;
	}
	public void setUltimoMensajeRecibido(String ultimoMensajeRecibido) {
		this.ultimoMensajeRecibido = ultimoMensajeRecibido;
	}
	
}
