package com.lanvoria.ejes.dao;

import com.lanvoria.ejes.entity.Cliente;
import com.lanvoria.ejes.entity.Equipo;
import com.lanvoria.ejes.entity.Marca;
import com.lanvoria.ejes.entity.Modelo;

import java.util.List;

/**
 * Equipment is keyed by String. obtenerEquipoPorSerie and obtenerEquipoPorPin return lists, and
 * the pin search is a LIKE match that can hit several equipos. The two pin-by-client lookups
 * return only pin strings matching cadenaBusqueda within the client; the second also filters by
 * brand and model.
 */
public interface EquipoDao extends GenericEjesDao<Equipo, String> {
	/**
	 * Obtiene un equipo
	 * 
	 * @param numSerie Número de serie del equipo
	 * @return Equipo
	 * @throws Exception Excepción de base de datos
	 */
	public List<Equipo> obtenerEquipoPorSerie(String numSerie) throws Exception;
	
	/**
	 * Obtiene un equipo del cliente LIKE PIN
	 * 
	 * @param pin Pin del equipo
	 * @return Equipo
	 * @throws Exception Excepción de base de datos
	 */
	public List<Equipo> obtenerEquipoPorPin(String pin) throws Exception;
	
	/**
	 * Obtiene equipos de un cliente
	 * 
	 * @param cadenaBusqueda Cadena a buscar en el pin 
	 * @param cliente Cliente al que pertenece el equipo
	 * @return Lista de pines
	 * @throws Exception Excepción de base de datos
	 */
	public List<String> obtenerPinPorCliente(String cadenaBusqueda, Cliente cliente) throws Exception;
	
	/**
	 * Obtiene equipos de un cliente, marca y modelo
	 * 
	 * @param cadenaBusqueda Cadena a buscar en el pin 
	 * @param cliente Cliente al que pertenece el equipo
	 * @param marca Marca del equipo
	 * @param modelo Modelo del equipo
	 * @return Lista de pines
	 * @throws Exception Excepción de base de datos
	 */
	public List<String> obtenerPinPorClienteMarcaModelo(String cadenaBusqueda, Cliente cliente, Marca marca, Modelo modelo) throws Exception;
}
