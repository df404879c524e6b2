package com.lanvoria.refacciones.dao.jdbc;

import com.lanvoria.refacciones.dao.BitacoraCorreccionPedidoDao;
import com.lanvoria.refacciones.entity.BitacoraCorreccionPedido;

import oracle.jdbc.OracleTypes;

import java.sql.CallableStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;

/**
 * Implementaci&oacute;n {@link BitacoraCorreccionPedidoDao} de {@link BitacoraCorreccionPedido}.
 */
public class BitacoraCorreccionPedidoDaoJdbc extends 
	GenericRefaccionesDaoJdbc<BitacoraCorreccionPedido, String> implements
	BitacoraCorreccionPedidoDao{
		
	/**
	 * Constante est&aacute;tica que guarda el valor del prepareCall del paquete PCK_SINCRONIZAFC que es usado para hacer el llamado al SP. PRO_ADD_BCP
	 */
	private static final String PRO_ADD_BCP = "Call REFACCIONES.PCK_SINCRONIZAFC.PRO_ADD_BCP(?,?)";
	/**
	 * Constante est&aacute;tica que guarda el valor del prepareCall del paquete PCK_SINCRONIZAFC que es usado para hacer el llamado al SP. PRO_GET_ALL_BCP
	 */
	private static final String PRO_GET_ALL_BCP = "Call REFACCIONES.PCK_SINCRONIZAFC.PRO_GET_ALL_BCP(?)";
	/**
	 * Constante est&aacute;tica que guarda el valor del prepareCall del paquete PCK_SINCRONIZAFC que es usado para hacer el llamado al SP. PRO_DEL_BCP
	 */
	private static final String PRO_DEL_BCP = "Call REFACCIONES.PCK_SINCRONIZAFC.PRO_DEL_BCP(?)";
	
	/**
	 * Constructor de la clase
	 */
	public BitacoraCorreccionPedidoDaoJdbc() {
		
	}
	
	/**
	 * M&eacute;todo que guarda un nuevo registro de instancia.
	 * @param instancia, instancia que llama el m&eacute;todo para guardarse en base de datos.
	 * @throws Exception
	 */
	@Override
	public void guardar(BitacoraCorreccionPedido instancia) throws Exception {
		// Se declara la instancia del objeto callableStatement
		CallableStatement comando = getConexion().prepareCall(PRO_ADD_BCP,
				ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
		try {
		// Índice del parámetro a asignar
		int indice = 1;		
		// Valores asignados a PRMVC_FACTURAMOV
		String facturaMov = instancia.getFacturaMov();
		// Parameters are bound by position: facturaMov must go first and customerReference second,
		// matching PRO_ADD_BCP.
		asignar(indice++, comando, facturaMov);
		// Valores asignados a PRMVC_CUSTOMER_REFERENCE
		String customerReference = instancia.getCustomerReference();
		asignar(indice++, comando, customerReference);
		
		comando.execute();
		} finally {
			// Se cierra el comando.
			comando.close();
		}
	}
	
	/**
	 * M&eacute;todo que elimina un registro de instancia.
	 * @param instancia, instancia que llama el m&eacute;todo para eliminarse de la base de datos.
	 * @throws Exception
	 */
	@Override
	public void eliminar(BitacoraCorreccionPedido instancia) throws Exception {
		// Se declara la instancia del objeto callableStatement
		CallableStatement comando = getConexion().prepareCall(PRO_DEL_BCP,
				ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
		try {
		// Índice del parámetro a asignar
		int indice = 1;		
		// Valores asignados a PRMVC_FACTURAMOV
		String facturaMov = instancia.getFacturaMov();
		// Only facturaMov is sent; customerReference plays no part in the delete.
		asignar(indice++, comando, facturaMov);
		
		comando.execute();
		} finally {
			// Se cierra el comando.
			comando.close();
		}
	}
	

	/**
	 * M&eacute;todo no implementado.
	 * @throws Exception
	 */
	@Override
	public void modificar(BitacoraCorreccionPedido instancia) throws Exception {
		throw new Exception("Método no implementado");
	}
	
	/**
	 * M&eacute;todo que genera una lista de todos los registros de la bit&aacute;cora de correcci&oacute;n de pedidos.
	 * @return Lista de registros de la bit&aacute;cora de correcci&oacute;n de pedidos.
	 * @throws Exception
	 */
	@SuppressWarnings("unchecked")
	@Override
	public List<BitacoraCorreccionPedido> obtenerTodos() throws Exception {
		// Se declara el ArrayList de tipo BitacoraCorreccionPedido que es el que contendra los resultados	regresados		
		List<BitacoraCorreccionPedido> resultado = new ArrayList<>(0);
		// Se declara la instancia del objeto callableStatement
		CallableStatement comando = getConexion().prepareCall(PRO_GET_ALL_BCP,
				ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
		try {
		// Índice del parámetro a asignar
		int indice = 1;
		// Index 1 is the output cursor and PRO_GET_ALL_BCP takes no input, so getObject(1) reads
		// every entry. An empty cursor gives an empty list.
		registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);
		comando.execute();
		// Se declara un objeto de tipo ResultSet que guardara los resultados al llamar el SP
		ResultSet registros = (ResultSet)comando.getObject(1);
		try {
		// Bucle while en base a ResultSet
		while( registros.next() ){
			BitacoraCorreccionPedido bitacoraCorreccionPedido = new BitacoraCorreccionPedido();
			// getString returns null for a NULL column, so either field may be null.
			String facturaMov = registros.getString("facturaMov");
			bitacoraCorreccionPedido.setFacturaMov(facturaMov);
			String customerReference = registros.getString("customerReference");
			bitacoraCorreccionPedido.setCustomerReference(customerReference);
			resultado.add(bitacoraCorreccionPedido);
		}
		} finally {
			// Se cierra el registro -> fetch
			registros.close();
		}
		} finally {
			// Se cierra el comando.
			comando.close();
		}
		return resultado;
	}
	
	
	// ******************** MÉTODOS NO IMPLEMENTADOS ***************************//

	/**
	 * M&eacute;todo no implementado.
	 * @throws Exception
	 */
	@Override
	public BitacoraCorreccionPedido obtenerPorId(String id) throws Exception {
		throw new Exception("Método no implementado");		
	}

	/**
	 * M&eacute;todo no implementado.
	 * @throws Exception
	 */
	@Override
	public List<BitacoraCorreccionPedido> obtenerRegistrosActivos() throws Exception {
		throw new Exception("Método no implementado.");
	}
	
	/**
	 * M&eacute;todo no implementado.
	 * @throws Exception
	 */
	@Override
	public void darDeBaja(BitacoraCorreccionPedido instancia) throws Exception {
		throw new Exception("Método no implementado.");
	}
	
}
