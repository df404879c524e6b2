/*
 * Asks the database whether the document with a given control folio is stamped, by calling the
 * stored function CFDI.FUN_VAL_DOC_TIMBRADO and turning its numeric result into a Boolean.
 */
package com.lanvoria.cfdi.dao.jdbc;

import com.lanvoria.cfdi.dao.FacturaDtoDao;
import com.lanvoria.cfdi.dto.FacturaDto;

import java.sql.CallableStatement;
import java.sql.ResultSet;
import java.sql.Types;
import java.util.List;

public class FacturaDtoDaoJdbc extends GenericCfdiDaoJdbc<FacturaDto, String> implements FacturaDtoDao {

	/* Constantes para realizar el llamado a las funciones PL/SQL de la base de
	 * datos.
	 */
	// Llamadas al esquema CFDI
	private static final String FUN_VAL_DOC_TIMBRADO = "{? = call CFDI.FUN_VAL_DOC_TIMBRADO(?)}";

	@Override
	public void guardar(FacturaDto instancia) throws Exception {
		throw new Exception("Método no implementado.");
	}

	@Override
	public void eliminar(FacturaDto instancia) throws Exception {
		throw new Exception("Método no implementado.");
	}

	@Override
	public void modificar(FacturaDto instancia) throws Exception {
		throw new Exception("Método no implementado.");
	}

	@Override
	public List<FacturaDto> obtenerTodos() throws Exception {
		throw new Exception("Método no implementado.");
	}

	@Override
	public FacturaDto obtenerPorId(String id) throws Exception {
		throw new Exception("Método no implementado.");
	}

	@Override
	public List<FacturaDto> obtenerRegistrosActivos() throws Exception {
		throw new Exception("Método no implementado.");
	}

	@Override
	public void darDeBaja(FacturaDto instancia) throws Exception {
		throw new Exception("Método no implementado.");
	}

	/**
	 * With the {? = call ...} syntax the function's return value takes index 1, so it is
	 * registered as an output before the folio is bound at index 2.
	 */
	@Override
	public Boolean estaElDocumentoTimbrado(String folioControl) throws Exception {
		CallableStatement comando = this.getConexion().prepareCall(FUN_VAL_DOC_TIMBRADO, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
		Integer resultado;
		try {
			int indice = 1;
			registrarParametroSalida(indice++, comando, Types.NUMERIC);
			this.asignar(indice++, comando, folioControl);
			comando.execute();
			// The value is read before the statement is closed in finally; getInt yields 0 when
			// the function returns NULL.
			resultado = comando.getInt(1);
		} finally {
			comando.close();
		}
		
		// Only a result of exactly 1 counts as stamped: 1 returns true, while 0, NULL (read as 0)
		// or any other number returns false.
		if (resultado == 1) {
			return true;
		}
		return false;
	}

}
