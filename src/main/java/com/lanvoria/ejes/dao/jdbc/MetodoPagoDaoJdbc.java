package com.lanvoria.ejes.dao.jdbc;

import com.lanvoria.ejes.dao.MetodoPagoDao;
import com.lanvoria.ejes.entity.MetodoPago;

import java.sql.CallableStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import oracle.jdbc.OracleTypes;

/**
 * Reads MetodoPago rows through the PRO_GET_MTP_BY_CREDCONT stored procedure.
 */
public class MetodoPagoDaoJdbc extends GenericEjesDaoJdbc<MetodoPago, String>
	implements MetodoPagoDao
{

	/**
	 * The placeholder order is fixed by the procedure: the output cursor comes first, then the
	 * creditoContado filter.
	 */
	private static final String PRO_GET_MTP_BY_CREDCONT = "Call LANVORIA.PCK_LANVORIA.PRO_GET_MTP_BY_CREDCONT(?, ?)";

	@Override
	public void guardar(MetodoPago instancia) throws Exception 
	{
		throw new Exception("Método no implementado.");
	}// fin guardar

	@Override
	public void eliminar(MetodoPago instancia) throws Exception 
	{
		throw new Exception("Método no implementado.");
	}

	@Override
	public void darDeBaja(MetodoPago instancia) throws Exception 
	{
		throw new Exception("Método no implementado.");
	}// fin darDeBaja

	@Override
	public void modificar(MetodoPago instancia) throws Exception 
	{
		throw new Exception("Método no implementado.");
	}// fin modificar

	@Override
	public void modificar(String key, MetodoPago instancia) throws Exception 
	{
		throw new Exception("Método no implementado.");
	}// fin modificar

	@Override
	public List<MetodoPago> obtenerTodos() throws Exception 
	{
		throw new Exception("Método no implementado.");
	}// fin obtenerTodos

	@Override
	public List<MetodoPago> obtenerPorEjemplo(MetodoPago instancia, String[] propiedadesExcluidas) throws Exception 
	{
		throw new Exception("Método no implementado.");
	}// fin obtenerPorEjemplo

	@Override
	public MetodoPago obtenerPorId(String id) throws Exception 
	{
		throw new Exception("Método no implementado.");
	}// fin obtenerPorId

	@Override
	public List<MetodoPago> obtenerRegistrosActivos() throws Exception 
	{
		throw new Exception("Método no implementado.");
	}// fin obtenerRegistrosActivos

	/**
	 * Builds one MetodoPago per cursor row and maps columns by name, so the procedure's column
	 * aliases must keep these names. An empty cursor gives an empty list, never null. A NULL
	 * fechaBaja stays null because getTimestamp returns null for SQL NULL.
	 */
	@Override
	public List<MetodoPago> obtenerMetodosPagoPorTipoPago(String creditoContado) throws Exception 
	{
		// Se crea la lista que se regresará
		List<MetodoPago> resultado = new ArrayList<MetodoPago>(0);
		// Se prepara la ejecución del procedimiento almacenado con dos paramétros
		CallableStatement comando = getConexion().prepareCall(PRO_GET_MTP_BY_CREDCONT, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
		try {

		// Se registra el primer parámetro del procedimiento almacenado
		int indice = 1;
		// The cursor must be registered as an OUT parameter before execute, and its index 1 is the
		// same index read back by getObject(1) below. Swapping the two registrations would break
		// both the call and the read.
		registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);
		// Se registra el segundo parámetro del procedimiento almacenado
		asignar(indice++, comando, creditoContado);
		// Se ejecuta el procedimiento almacenado
		comando.execute();
		// Se obtiene el resultado 
		ResultSet registros = (ResultSet) comando.getObject(1);
		try {
		// Se itera en el conjunto de resultados
		while (registros.next()) 
		{
			// Se crea una nueva instancia de METODO PAGO
			MetodoPago metodoPago = new MetodoPago();
			// Se obtiene el idMetodoPago
			String idMetodoPago = registros.getString("idMetodoPago");
			// Se asigna el idMetodoPago
			metodoPago.setIdMetodoPago(idMetodoPago);
			// Se obtiene la descripcionMetodoPago
			String descripcionMetodoPago = registros.getString("descripcionMetodoPago");
			// Se asigna la descripcionMetodoPago
			metodoPago.setDescripcionMetodoPago(descripcionMetodoPago);
			// Se obtiene el solicitaCuenta
			String solicitaCuenta = registros.getString("solicitaCuenta");
			// Se asigna el solicitaCuenta
			metodoPago.setSolicitaCuenta(solicitaCuenta);
			// Se obtiene el creditoContado
			String creditoContadoRS = registros.getString("creditoContado");
			// Se asigna el creditoContado
			metodoPago.setCreditoContado(creditoContadoRS);
			// Se obtiene el leyendaCuentaPago
			String leyendaCuentaPago = registros.getString("leyendaCuentaPago");
			// Se asigna el leyendaCuentaPago
			metodoPago.setLeyendaCuentaPago(leyendaCuentaPago);
			// Se obtiene el fechaBaja
			Date fechaBaja = registros.getTimestamp("fechaBaja");
			// Se asigna el fechaBaja
			metodoPago.setFechaBaja(fechaBaja);
			// Se agrega el método de pago a la lista de resultados
			resultado.add(metodoPago);
		}// fin while
		// The cursor's result set is closed before the statement that produced it.
		} finally {
			registros.close();
		}
		} finally {
			comando.close();
		}
		// Se regresa la lista de métodos de pago
		return resultado;
	}// fin obtenerMetodosPagoPorTipoPago

}// fin MetodoPagoDaoJdbc
