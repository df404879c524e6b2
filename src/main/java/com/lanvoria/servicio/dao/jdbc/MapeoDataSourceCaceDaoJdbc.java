/*
 * Reads one MapeoDataSourceCace record by id through a stored procedure that returns an Oracle
 * cursor. obtenerPorId is the only method here that reaches the database: it prepares a call on
 * the connection supplied by GenericServicioDaoJdbc, binds the cursor output and the id, runs the
 * call, and copies the columns idAlmacen, ip, directorioCace and directorioServ into a new object.
 */
package com.lanvoria.servicio.dao.jdbc;

import com.lanvoria.servicio.dao.MapeoDataSourceCaceDao;
import com.lanvoria.servicio.entity.MapeoDataSourceCace;

import oracle.jdbc.OracleTypes;

import java.sql.CallableStatement;
import java.sql.ResultSet;
import java.util.List;

public class MapeoDataSourceCaceDaoJdbc
	extends
		GenericServicioDaoJdbc<MapeoDataSourceCace, String> implements MapeoDataSourceCaceDao {

	/**
	 * The first placeholder receives the cursor and the second receives the id, which matches the
	 * order of the binding calls in obtenerPorId.
	 */
	private static final String PRO_GET_MCC_DY_IDALMACEN = "Call SERVICIO.PRO_GET_MCC_DY_IDALMACEN(?, ?)";
	
	
	@Override
	public void guardar(MapeoDataSourceCace instancia) throws Exception {
		throw new Exception("Método no implementado");
	}

	@Override
	public void eliminar(MapeoDataSourceCace instancia) throws Exception {
		throw new Exception("Método no implementado");		
	}

	@Override
	public void modificar(MapeoDataSourceCace instancia) throws Exception {
		throw new Exception("Método no implementado");
	}

	@Override
	public List<MapeoDataSourceCace> obtenerTodos() throws Exception {
		throw new Exception("Método no implementado");
	}

	@Override
	public MapeoDataSourceCace obtenerPorId(String id) throws Exception {
		MapeoDataSourceCace resultado = null;

		int indice = 1;

		CallableStatement comando = getConexion().prepareCall(
			PRO_GET_MCC_DY_IDALMACEN, ResultSet.TYPE_FORWARD_ONLY,
			ResultSet.CONCUR_READ_ONLY);
		try {

		// The cursor is registered at index 1 before execution so that getObject(1) can return it
		// as a ResultSet; the id then goes to index 2.
		registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);

		asignar(indice++, comando, id);

		comando.execute();

		ResultSet registro = (ResultSet) comando.getObject(1);
		try {

		// Each row replaces the previous object, so the result is the last row read, or null when
		// the cursor is empty.
		while (registro.next()) {
			resultado = new MapeoDataSourceCace();

			// getInt returns 0 when the column is SQL NULL, so a missing idAlmacen cannot be told
			// apart from 0.
			int idAlmacen = registro.getInt("idAlmacen");
			resultado.setIdAlmacen(idAlmacen);
			
			String ip = registro.getString("ip");
			resultado.setIp(ip);
			
			String directorioCace = registro.getString("directorioCace");
			resultado.setDirectorioCace(directorioCace);
			
			String directorioServ = registro.getString("directorioServ");
			resultado.setDirectorioServ(directorioServ);
		}

		} finally {
			// The cursor is closed in its own finally before the outer finally closes the
			// statement, so both are released even when reading a column throws.
			registro.close();
		}
		} finally {
			comando.close();
		}

		return resultado;
	}

	@Override
	public List<MapeoDataSourceCace> obtenerRegistrosActivos() throws Exception {
		throw new Exception("Método no implementado");
	}

	@Override
	public void darDeBaja(MapeoDataSourceCace instancia) throws Exception {
		throw new Exception("Método no implementado");
	}
	
}
