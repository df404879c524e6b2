package com.lanvoria.ejes.dao;

import com.lanvoria.ejes.entity.Cliente;
import com.lanvoria.ejes.entity.Sucursal;

import java.util.List;

/**
 * Clients are keyed by Integer. obtenerSiguienteIdCliente takes a Sucursal, so the next id depends
 * on the branch. verificarCodigoCliente and verificarRFCCliente return counts: 0 means the code or
 * RFC is unused, and 1 or more means it already exists.
 */
public interface ClienteDao extends GenericEjesDao<Cliente, Integer> {
	/**
	 * Obtiene clientes filtrados por razón social y OID
	 * 
	 * @param razonSocialOId Texto a buscar en la razón social o el OID
	 * @return Lista de clientes
	 * @throws Exception Error de base de datos
	 */
	public List<Cliente> obtenerClientesPorRazonSocialOId(String razonSocialOId) throws Exception;
	
	/**
	 * Obtiene una lista de Prospectos.
	 * 
	 * @return Lista de prospectos
	 * @throws Exception Error de base de datos
	 */
	public List<Cliente> obtenerProspectos() throws Exception;
	
	/**
	 * Obtiene el siguiente consecutivo disponible para asignar al ID de cliente.
	 * 
	 * @param sucursal Sucursal a la que está ligada el cliente.
	 * @return Siguiente consecutivo disponible para cliente.
	 * @throws Exception Excepción de base de datos.
	 */
	public int obtenerSiguienteIdCliente(Sucursal sucursal) throws Exception;
	
	/**
	 * Obtiene el número de clientes con el código indicado
	 * 
	 * @param codigoCliente	Clave del Cliente.
	 * @return	Número de clientes encontrados que coinciden con el código de cliente proporcionado.
	 * @throws Exception	Error en la ejecución del método
	 */
	
	public int verificarCodigoCliente(String codigoCliente) throws Exception;
	
	/**
	 * Obtiene el número de clientes con el RFC indicado
	 * 
	 * @param rfcCliente	RFC
	 * @return Número de clientes encontrados que coinciden con el RFC del cliente proporcionado.
	 * @throws Exception	Error en la ejecución del método
	 */
	public int verificarRFCCliente(String rfcCliente) throws Exception;
	
	/**
	 * Obtiene una lista con los clientes que tienen el mismo nombre que el nombre del cliente indicado..
	 * 
	 * @param razonSocial Cadena a buscar dentro de la lista de clientes
	 * @return Lista de clientes con coincidencia exacta en el nombre
	 * @throws Exception	Excepción de ejecución del método
	 */
	public List<Cliente> verificarRazonSocialCliente(String razonSocial) throws Exception;

	/**
	 * Obtiene clientes filtrados por razón social y OID
	 * 
	 * @param razonSocialOId 	Texto a buscar en la razón social o el OID
	 * @param idCliente			Identificador del cliente a excluir de la búsqueda
	 * @return					Lista de clientes
	 * @throws Exception		Error de base de datos
	 */
	
	public List<Cliente> obtenerClientesProspectoPorRazonSocialOId(String razonSocialOId, Integer idCliente) throws Exception;
	
	/** 
	 * Obtiene una lista de Prospectos que coinciden con la descripción proporcionada,
	 * esta lista esta ordenada por coincidencia
	 * 
	 * @param razonSocialOId 	Cadena a buscar dentro de la lista de clientes
	 * @return				lista de prospectos
	 * @throws Exception	excepción de base de datos
	 */
	
	public List<Cliente> obtenerExistenciaExactaClientesProspectos(String razonSocialOId) throws Exception;
	
	/**
	 * Agrega un prospecto
	 * 
	 * @param cliente	Prospecto será agregado
	 * @return Resultado de la inserción del prospecto
	 * @throws Exception Error en base de datos
	 */
	
	public int agregarProspecto(Cliente cliente) throws Exception;

	/**
	 * Elimina un prospecto
	 * 
	 * @param cliente	Prospecto será eliminado
	 * @throws Exception Error en base de datos
	 */
	public void eliminarProspecto(Cliente cliente) throws Exception;
	
	/**
	 * Actualiza los datos de un prospecto
	 * 
	 * @param cliente	el cliente será actualizado
	 * @throws Exception Error en base de datos
	 */
	public void modificarProspecto(Cliente cliente) throws Exception;
	
	/**
	 * Obtiene un cliente vigente
	 * 
	 * @param idCliente	Identificador del cliente
	 * @return 			Cliente vigente
	 * @throws Exception Error en base de datos
	 */
    
	public Cliente obtenerClienteVigente(Integer idCliente) throws Exception;
	
	/**
	 * Obtiene los clientes duplicados de un cliente
	 * 
	 * @param ClienteRef	Identificador del cliente de referencia
	 * @return clientes 	
	 * @throws Exception 	error en base de datos
	 */
	public List<Cliente> obtenerClientesDuplicados(Integer ClienteRef) throws Exception;
	
	/**
	 * Reactiva un cliente
	 * 
	 * @param cliente	Cliente que será reactivado
	 * @throws Exception Error en base de datos
	 */
	
	public void reactivarCliente(Cliente cliente) throws Exception;
	
}
