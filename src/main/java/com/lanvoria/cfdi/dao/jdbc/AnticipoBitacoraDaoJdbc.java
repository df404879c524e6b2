/*
 * Maintains the anticipo bitácora through two CFDI stored procedures. eliminar deletes one entry
 * by its composite key. obtenerTodos reads every entry from a procedure that returns an output
 * cursor, filling the key's folio de control and tipo de sincronía plus an optional sucursal id
 * for each row. The other generic operations throw an exception. Statements and cursors are closed
 * in finally blocks.
 */
package com.lanvoria.cfdi.dao.jdbc;

import com.lanvoria.cfdi.dao.AnticipoBitacoraDao;
import com.lanvoria.cfdi.entity.AnticipoBitacora;
import com.lanvoria.cfdi.entity.AnticipoBitacoraKey;

import oracle.jdbc.OracleTypes;

import java.sql.CallableStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;

public class AnticipoBitacoraDaoJdbc extends GenericCfdiDaoJdbc<AnticipoBitacora, AnticipoBitacoraKey> implements AnticipoBitacoraDao {

	/**
	 * Two inputs, folio de control then tipo de sincronía, which are the two parts of
	 * AnticipoBitacoraKey; the second procedure takes only the output cursor.
	 */
	private static final String PRO_DEL_ANB ="call CFDI.PRO_DEL_ANB(?,?)";
	private static final String PRO_GET_ALL_ANB ="call CFDI.PRO_GET_ALL_ANB(?)";

	
	@Override
	public void guardar(AnticipoBitacora instancia) throws Exception {
		throw new Exception("Método no implementado.");
	}

	@Override
	public void eliminar(AnticipoBitacora instancia) throws Exception {
		CallableStatement comando = getConexion().prepareCall(PRO_DEL_ANB, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
		try {
		int indice = 0;

		// Requires instancia to hold a non-null key; both key parts are sent, in this order.
		String folioCtrl = instancia.getAnticipoBitacoraKey().getFolioControl();
        asignar(++indice, comando, folioCtrl);
        
        String tipoSincronia = instancia.getAnticipoBitacoraKey().getTipoSincronia();
        asignar(++indice, comando, tipoSincronia);

		comando.execute();
		} finally {
			comando.close();
		}
	}

	@Override
	public void modificar(AnticipoBitacora instancia) throws Exception {
		throw new Exception("Método no implementado.");
	}

	@Override
	public AnticipoBitacora obtenerPorId(AnticipoBitacoraKey id) throws Exception {
		throw new Exception("Método no implementado.");
	}

	@Override
	public List<AnticipoBitacora> obtenerRegistrosActivos() throws Exception {
		throw new Exception("Método no implementado.");
	}

	@Override
	public void darDeBaja(AnticipoBitacora instancia) throws Exception {
		throw new Exception("Método no implementado.");
	}

	@Override
	public List<AnticipoBitacora> obtenerTodos() throws Exception {
		List<AnticipoBitacora> resultado = new ArrayList<>();
		
		CallableStatement comando = getConexion().prepareCall(PRO_GET_ALL_ANB, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
		try {
		int indice = 0;
		
		registrarParametroSalida(++indice, comando, OracleTypes.CURSOR);
		comando.execute();
		
		ResultSet registros = (ResultSet)comando.getObject(1);
		try {
		
		while (registros.next()) {
			AnticipoBitacora anticipoBitacora = new AnticipoBitacora();
			
			String folioControl = registros.getString("FOLIOCONTROL");
			// Row values are written into the key object a new AnticipoBitacora returns from its
			// getter, so this loop relies on that object already existing.
			anticipoBitacora.getAnticipoBitacoraKey().setFolioControl(folioControl);
			
			String tipoSincronia = registros.getString("TIPOSINCRONIA");
			anticipoBitacora.getAnticipoBitacoraKey().setTipoSincronia(tipoSincronia);
			
			Integer idSucursal = registros.getInt("IDSUCURSAL");
			// wasNull tells a real 0 apart from SQL NULL, because getInt returns 0 for both. A
			// NULL sucursal is stored as null.
			idSucursal = registros.wasNull() ? null : idSucursal;
			anticipoBitacora.setIdSucursal(idSucursal);
			
			resultado.add(anticipoBitacora);
		}
		
		} finally {
			// Closes the cursor before the outer finally closes the statement, even when mapping a
			// row throws.
			registros.close();
		}
		} finally {
			comando.close();
		}
		
		return resultado;
	}
}
