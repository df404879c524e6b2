/*
 * Implements the classification DAO over JDBC callable statements on the connection from
 * getConexion. actualizarClasificacionProductosSat passes eight entity fields to the
 * CFDI.PRO_ADD_PUP procedure. obtenerMarcaPorRfc reads the marca from a stored function's return
 * value. The other generic operations throw an exception. Each statement is closed in a finally
 * block, whether the call succeeds or throws.
 */
package com.lanvoria.cfdi.clasificadorproductos.dao.jdbc;

import com.lanvoria.cfdi.clasificadorproductos.dao.ClasificadorProductosSatDao;
import com.lanvoria.cfdi.clasificadorproductos.entity.PartsUnidadesProServSat;
import com.lanvoria.persistencia.GenericDaoJdbc;

import java.sql.CallableStatement;
import java.sql.ResultSet;
import java.sql.Types;
import java.util.Date;
import java.util.List;

public class ClasificadorProductosSatDaoJdbc extends GenericDaoJdbc<PartsUnidadesProServSat, PartsUnidadesProServSat> implements ClasificadorProductosSatDao{

	/**
	 * Eight placeholders, filled in the order marca, no identificación, clave unidad, clave
	 * producto/servicio, UUID, fecha, serie, folio. Changing this order means changing the binding
	 * sequence below as well.
	 */
	private static final String PRO_ADD_PUP = "Call CFDI.PRO_ADD_PUP(?, ?, ?, ?, ?, ?, ?, ?)";
	/**
	 * JDBC escape syntax for a function call: placeholder 1 is the return value and placeholder 2
	 * is the RFC argument.
	 */
	private static final String FUN_GET_MARCA_BY_RFCPROVEEDOR = "{? = call FUN_GET_MARCA_BY_RFCPROVEEDOR(?)}";
	
	@Override
	public void actualizarClasificacionProductosSat(PartsUnidadesProServSat entity) throws Exception {
		CallableStatement comando = getConexion().prepareCall(PRO_ADD_PUP);
		try {
		// Pre-incremented at each use, so the first value goes to index 1, matching JDBC's 1-based
		// parameter positions.
		int indice = 0;

		String pIdMarca = entity.getIdMarca();
		asignar(++indice, comando, pIdMarca);

		String pNoIdentificacion = entity.getNoIdentificacion();
		asignar(++indice, comando, pNoIdentificacion);

		String pClaveUnidad = entity.getClaveUnidad();
		asignar(++indice, comando, pClaveUnidad);

		String pClaveProdServ = entity.getClaveProductoServicio();
		asignar(++indice, comando, pClaveProdServ);

		String pUuid = entity.getUuid();
		asignar(++indice, comando, pUuid);

		Date pFecha = entity.getFecha();
		asignar(++indice, comando, pFecha);

		String serie = entity.getSerie();
		asignar(++indice, comando, serie);

		String folio = entity.getFolio();
		asignar(++indice, comando, folio);

		comando.execute();
		} finally {
			comando.close();
		}
	}

	@Override
	public String obtenerMarcaPorRfc(String rfc) throws Exception {
		String marca = null;
		CallableStatement comando = getConexion().prepareCall(FUN_GET_MARCA_BY_RFCPROVEEDOR, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
		try {
		int indice = 0;
		
		// The return slot is registered as index 1 before execute. That is why getString reads
		// index 1 afterwards and the RFC is bound at index 2.
		registrarParametroSalida(++indice, comando, Types.VARCHAR);
		
		asignar(++indice, comando, rfc);
		
		comando.execute();
		marca = comando.getString(1);
		} finally {
			comando.close();
		}
		
		return marca;
	}

	@Override
	public void guardar(PartsUnidadesProServSat instancia) throws Exception {
		throw new Exception("Método no implementado");
	}

	@Override
	public void modificar(PartsUnidadesProServSat instancia) throws Exception {
		throw new Exception("Método no implementado");
	}

	@Override
	public void eliminar(PartsUnidadesProServSat instancia) throws Exception {
		throw new Exception("Método no implementado");
	}

	@Override
	public PartsUnidadesProServSat obtenerPorId(PartsUnidadesProServSat id) throws Exception {
		throw new Exception("Método no implementado");
	}

	@Override
	public List<PartsUnidadesProServSat> obtenerTodos() throws Exception {
		throw new Exception("Método no implementado");
	}

	@Override
	public List<PartsUnidadesProServSat> obtenerRegistrosActivos() throws Exception {
		throw new Exception("Método no implementado");
	}

	@Override
	public void darDeBaja(PartsUnidadesProServSat instancia) throws Exception {
		throw new Exception("Método no implementado");
	}
}
