package com.lanvoria.ejes.dao;

import com.lanvoria.ejes.entity.Cliente;
import com.lanvoria.ejes.entity.Contacto;
import com.lanvoria.ejes.entity.ContactoKey;

import java.util.List;

/**
 * Keyed by ContactoKey. obtenerPorClienteNombreContacto returns the client's contacts whose name
 * does not contain the given one. obtenerConsecutivoContactoAgregar returns the next value after
 * the current maximum as a Short; with a maximum of 4 it gives 5.
 */
public interface ContactoDao extends GenericEjesDao<Contacto, ContactoKey> {
	/**
	 * Obtiene contactos de un cliente
	 * 
	 * @param cliente Cliente ligado a los contactos
	 * @return Lista de contactos
	 * @throws Exception Excepción de base de datos
	 */
	public List<Contacto> obtenerPorCliente(Cliente cliente) throws Exception;
	/**
	 * Obtiene un contacto de un cliente por su nombre que no contenga el 
	 * nombre ingresado.
	 * 
	 * @param nombreContacto Nombre de contacto a omitir.
	 * @param cliente Cliente ligado al contacto.
	 * @return Lista de contactos.
	 * @throws Exception Excepción de base de datos.
	 */
	public List<Contacto> obtenerPorClienteNombreContacto(String nombreContacto, Cliente cliente) throws Exception;
	/**
	 * Obtiene consecutivo para agregar un nuevo contacto
	 * 
	 * @param contacto Contacto a buscar el consecutivo máximo para agregar un nuevo contacto
	 * 
	 * @return Consecutivo después del máximo consecutivo
	 * @throws Exception Excepción de base de datos
	 */
	public Short obtenerConsecutivoContactoAgregar(Contacto contacto) throws Exception;
}
