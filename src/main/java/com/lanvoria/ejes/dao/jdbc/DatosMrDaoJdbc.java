/*
 * Maps DatosMr entities to three stored-procedure calls: insert, edit and a lookup by key. Insert
 * and edit share one eight-position layout: clienteRaiz, consecutivo, the tipo-direccion code,
 * then nombre, direccion, poblacion, nombreCiudad and abreviaturaEstado. When the key or
 * TipoDireccion is missing, typed nulls fill their slots so later fields keep their positions. The
 * lookup binds the two key parts after an out cursor at index 1 and copies at most one row into a
 * new DatosMr, closing cursor and statement in finally blocks.
 */
package com.lanvoria.ejes.dao.jdbc;

import com.lanvoria.ejes.dao.DatosMrDao;
import com.lanvoria.ejes.entity.DatosMr;
import com.lanvoria.ejes.entity.DatosMrKey;
import com.lanvoria.ejes.entity.TipoDireccion;

import oracle.jdbc.OracleTypes;

import java.sql.CallableStatement;
import java.sql.ResultSet;
import java.sql.Types;
import java.util.List;

/**
 * DAO for DatosMr through LANVORIA.PCK_LANVORIA procedures. Binds are positional, with the two key parts
 * first.
 */
public class DatosMrDaoJdbc extends GenericEjesDaoJdbc<DatosMr, DatosMrKey> implements DatosMrDao {
	/**
	 * Same eight placeholders and order as the edit call, so guardar and modificar bind
	 * identically.
	 */
	private static final String PRO_ADD_DATOSMR = "Call LANVORIA.PCK_LANVORIA.PRO_ADD_DATOSMR(?, ?, ?, ?, ?, ?, ?, ?)";
	private static final String PRO_EDIT_DATOSMR = "Call LANVORIA.PCK_LANVORIA.PRO_EDIT_DATOSMR(?, ?, ?, ?, ?, ?, ?, ?)";
	/**
	 * Three placeholders: out cursor, clienteRaiz, consecutivo.
	 */
	private static final String PRO_GET_DATOMR = "Call LANVORIA.PCK_LANVORIA.PRO_GET_DATOMR(?, ?, ?)";
	
	@Override
	public void guardar(DatosMr datosMR) throws Exception {
		CallableStatement comando = getConexion().prepareCall(PRO_ADD_DATOSMR);
		try {
		int indice = 1;
		// Two NUMERIC nulls keep the tipo-direccion code at position 3 when there is no key.
		if (datosMR.getDatosMrKey() == null) {
			comando.setNull(indice++, Types.NUMERIC);
			comando.setNull(indice++, Types.NUMERIC);
		} else {
			Integer idCliente = datosMR.getDatosMrKey().getClienteRaiz();
			asignar(indice++, comando, idCliente);
			Short consecutivo = datosMR.getDatosMrKey().getConsecutivo();
			asignar(indice++, comando, consecutivo);
		}
		// Only the code string of TipoDireccion is sent; with no TipoDireccion a VARCHAR null
		// holds position 3.
		if (datosMR.getTipoDireccion() == null) {
			comando.setNull(indice++, Types.VARCHAR);
		} else {
			String tipoDireccion = datosMR.getTipoDireccion().getTipoDireccion();
			asignar(indice++, comando, tipoDireccion);
		}
		String nombre = datosMR.getNombre();
		asignar(indice++, comando, nombre);
		String direccion = datosMR.getDireccion();
		asignar(indice++, comando, direccion);
		String poblacion = datosMR.getPoblacion();
		asignar(indice++, comando, poblacion);
		String nombreCiudad = datosMR.getNombreCiudad();
		asignar(indice++, comando, nombreCiudad);
		String abreviaturaEstado = datosMR.getAbreviaturaEstado();
		asignar(indice++, comando, abreviaturaEstado);
		comando.execute();
		} finally {
			comando.close();
		}
	}

	@Override
	public void eliminar(DatosMr datosMR) throws Exception {
		throw new Exception("Método no implementado.");
	}

	@Override
	public void darDeBaja(DatosMr datosMr) throws Exception {
		throw new Exception("Método no implementado.");
	}

	@Override
	public void modificar(DatosMr datosMR) throws Exception {
		// Binds in exactly the order guardar uses, eight values against eight placeholders.
		CallableStatement comando = getConexion().prepareCall(PRO_EDIT_DATOSMR);
		try {
		int indice = 1;
		if (datosMR.getDatosMrKey() == null) {
			comando.setNull(indice++, Types.NUMERIC);
			comando.setNull(indice++, Types.NUMERIC);
		} else {
			Integer idCliente = datosMR.getDatosMrKey().getClienteRaiz();
			asignar(indice++, comando, idCliente);
			Short consecutivo = datosMR.getDatosMrKey().getConsecutivo();
			asignar(indice++, comando, consecutivo);
		}
		if (datosMR.getTipoDireccion() == null) {
			comando.setNull(indice++, Types.VARCHAR);
		} else {
			String tipoDireccion = datosMR.getTipoDireccion().getTipoDireccion();
			asignar(indice++, comando, tipoDireccion);
		}
		String nombre = datosMR.getNombre();
		asignar(indice++, comando, nombre);
		String direccion = datosMR.getDireccion();
		asignar(indice++, comando, direccion);
		String poblacion = datosMR.getPoblacion();
		asignar(indice++, comando, poblacion);
		String nombreCiudad = datosMR.getNombreCiudad();
		asignar(indice++, comando, nombreCiudad);
		String abreviaturaEstado = datosMR.getAbreviaturaEstado();
		asignar(indice++, comando, abreviaturaEstado);
		comando.execute();
		} finally {
			comando.close();
		}
	}

	@Override
	public List<DatosMr> obtenerTodos() throws Exception {
		throw new Exception("Método no implementado.");
	}

	@Override
	public DatosMr obtenerPorId(DatosMrKey id) throws Exception {
		DatosMr resultado = null;
		CallableStatement comando = getConexion().prepareCall(PRO_GET_DATOMR, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
		try {
		int indice = 1;
		// Index 1 is the cursor, read back with getObject(1); the key parts follow at 2 and 3, and
		// id must not be null.
		registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);
		Integer idCliente = id.getClienteRaiz();
		asignar(indice++, comando, idCliente);
		Short consecutivo = id.getConsecutivo();
		asignar(indice++, comando, consecutivo);
		comando.execute();
		ResultSet registro = (ResultSet) comando.getObject(1);
		try {
		// Only the first row is mapped; an empty cursor leaves resultado null.
		if (registro.next()) {
			resultado = new DatosMr();
			Integer clienteRaiz = registro.getInt("cliente_raiz");
			clienteRaiz = registro.wasNull() ? null : clienteRaiz;
			resultado.getDatosMrKey().setClienteRaiz(clienteRaiz);
			// getShort returns 0 for SQL NULL, so wasNull turns that back into null, as with
			// clienteRaiz above.
			Short consecutivoRS = registro.getShort("consecutivo");
			consecutivoRS = registro.wasNull() ? null : consecutivoRS;
			resultado.getDatosMrKey().setConsecutivo(consecutivoRS);
			// A TipoDireccion is created for every row found, even when the tipo_direccion column
			// is NULL, in which case only its code is null.
			TipoDireccion tipoDireccion = new TipoDireccion();
			String idTipoDireccion = registro.getString("tipo_direccion");
			tipoDireccion.setTipoDireccion(idTipoDireccion);
			resultado.setTipoDireccion(tipoDireccion);
			String nombre = registro.getString("nombre");
			resultado.setNombre(nombre);
			String direccion = registro.getString("direccion");
			resultado.setDireccion(direccion);
			String poblacion = registro.getString("poblacion");
			resultado.setPoblacion(poblacion);
			String nombreCiudad = registro.getString("nombre_ciudad");
			resultado.setNombreCiudad(nombreCiudad);
			String abreviaturaEstado = registro.getString("abreviatura_estado");
			resultado.setAbreviaturaEstado(abreviaturaEstado);
		}
		} finally {
			registro.close();
		}
		} finally {
			comando.close();
		}
		return resultado;
	}

	@Override
	public List<DatosMr> obtenerPorEjemplo(DatosMr instancia, String[] propiedadesExcluidas) throws Exception {
		throw new Exception("Método no implementado.");
	}

	@Override
	public List<DatosMr> obtenerRegistrosActivos() throws Exception {
		throw new Exception("Método no implementado.");
	}

	@Override
	public void modificar(DatosMrKey key, DatosMr instancia) throws Exception {
		throw new Exception("Método no implementado.");
	}
}
