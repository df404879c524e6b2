/*
 * Maps an almacen id to an ip string and two directory strings, as a plain serializable bean with
 * no behaviour beyond its accessors.
 */
package com.lanvoria.servicio.entity;

import java.io.Serializable;

public class MapeoDataSourceCace implements Serializable {
	private static final long serialVersionUID = 1296174922344854363L;
	/**
	 * Primitive int, so an unset id reads as 0 rather than null, unlike the Integer ids in
	 * neighbouring entities.
	 */
	private int idAlmacen;
	private String ip;
	private String directorioCace;
	private String directorioServ;
	
	public MapeoDataSourceCace() {
	}
	
	public int getIdAlmacen() {
		return idAlmacen;
	}
	public void setIdAlmacen(int idAlmacen) {
		this.idAlmacen = idAlmacen;
	}
	public String getIp() {
		return ip;
	}
	public void setIp(String ip) {
		this.ip = ip;
	}
	public String getDirectorioCace() {
		return directorioCace;
	}
	public void setDirectorioCace(String directorioCace) {
		this.directorioCace = directorioCace;
	}
	public String getDirectorioServ() {
		return directorioServ;
	}
	public void setDirectorioServ(String directorioServ) {
		this.directorioServ = directorioServ;
	}
}
