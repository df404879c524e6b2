/*
 * Reads Pip records through stored procedures in SERVICIO.PCK_SERVICIO, either one record by its
 * serie and pip key or every record of a serie. Both lookups register an Oracle cursor as OUT
 * parameter 1, bind the key values after it, execute, and copy cursor columns onto new Pip
 * objects. The cursor and then the statement are closed in nested finally blocks, so each call
 * owns and releases its own resources.
 */
package com.lanvoria.servicio.dao.jdbc;

import com.lanvoria.servicio.dao.PipDao;
import com.lanvoria.servicio.entity.Pip;
import com.lanvoria.servicio.entity.PipKey;

import oracle.jdbc.OracleTypes;

import java.sql.CallableStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class PipDaoJdbc extends GenericServicioDaoJdbc<Pip, PipKey> implements PipDao {

	/**
	 * Both calls take the cursor OUT parameter first and the key inputs after it.
	 */
	private static final String PRO_GET_PIP_BY_SERIE = "Call SERVICIO.PCK_SERVICIO.PRO_GET_PIP_BY_SERIE(?, ?)";
	private static final String PRO_GET_PIP_BY_ID = "Call SERVICIO.PCK_SERVICIO.PRO_GET_PIP_BY_ID(?, ?, ?)";

	@Override
	public void guardar(Pip instancia) throws Exception {
		throw new Exception("Método no implementado.");
	}

	@Override
	public void eliminar(Pip instancia) throws Exception {
		throw new Exception("Método no implementado.");
	}

	@Override
	public void darDeBaja(Pip instancia) throws Exception {
		throw new Exception("Método no implementado.");
	}

	@Override
	public void modificar(Pip instancia) throws Exception {
		throw new Exception("Método no implementado.");
	}

	@Override
	public List<Pip> obtenerTodos() throws Exception {
		throw new Exception("Método no implementado.");
	}

	@Override
	public Pip obtenerPorId(PipKey pipKey) throws Exception {
		Pip pip = null;
		CallableStatement comando = getConexion().prepareCall(PRO_GET_PIP_BY_ID, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
		try {

		int indice = 1;
		// With the cursor at index 1, serie is bound at 2 and pip at 3.
		registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);
		asignar(indice++, comando, pipKey.getSerie());
		asignar(indice++, comando, pipKey.getPip());

		comando.execute();

		// The driver hands the Oracle cursor back as a ResultSet through OUT parameter 1.
		ResultSet registros = (ResultSet) comando.getObject(1);
		try {

		// Only the first row is read; with no rows, pip stays null and is returned as such.
		if(registros.next()){

			pip = new Pip();

			// Here serie is taken from the cursor column, unlike obtenerPipPorSerie, which copies
			// the argument.
			String serie = registros.getString("serie");
			pip.getPipKey().setSerie(serie);

			String assigned_d = registros.getString("assigned");
			pip.setAssigned(assigned_d);
			
			String customer = registros.getString("customer");
			pip.setCustomer(customer);
			
			String idPip = registros.getString("pip");
			pip.getPipKey().setPip(idPip);
			
			String desc = registros.getString("desc");
			pip.setDesc(desc);
			
			String status = registros.getString("status");
			pip.setStatus(status);
			
			// letterdate and termdate are read with getString and stored as text, while the
			// fechaHora columns use getTimestamp and keep the time of day.
			String letter_date = registros.getString("letterdate");
			pip.setLetterDate(letter_date);

			String term_date = registros.getString("termdate");
			pip.setTermDate(term_date);
			
			Date fechaHoraCreacion = registros.getTimestamp("fechaHoraCreacion");
			pip.setFechaHoraCreacion(fechaHoraCreacion);

			String creadoPor = registros.getString("creadoPor");
			pip.setCreadoPor(creadoPor);

			Date fechaHoraModificacion = registros.getTimestamp("fechaHoraModificacion");
			pip.setFechaHoraModificacion(fechaHoraModificacion);
			
			String modificadoPor = registros.getString("modificadoPor");
			pip.setModificadoPor(modificadoPor);

		}

		} finally {
			// Closing the cursor first and then the statement in the outer finally releases both
			// even if mapping a column throws.
			registros.close();
		}
		} finally {
			comando.close();
		}

		return pip;
	}

	@Override
	public List<Pip> obtenerPipPorSerie(String serie) throws Exception {

		// A serie with no rows gives an empty list rather than null.
		List<Pip> resultado = new ArrayList<Pip>(0);

		CallableStatement comando = getConexion().prepareCall(PRO_GET_PIP_BY_SERIE, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
		try {

		int indice = 1;
		registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);
		asignar(indice++, comando, serie);

		comando.execute();

		ResultSet registros = (ResultSet) comando.getObject(1);
		try {

		while (registros.next()) {

			Pip pip = new Pip();
			
			// serie is copied from the argument, not read from a column, so every Pip in the list
			// carries exactly the value passed in.
			pip.getPipKey().setSerie(serie);

			String assigned_d = registros.getString("assigned");
			pip.setAssigned(assigned_d);
			
			String customer = registros.getString("customer");
			pip.setCustomer(customer);
			
			String idPip = registros.getString("pip");
			pip.getPipKey().setPip(idPip);
			
			String desc = registros.getString("desc");
			pip.setDesc(desc);
			
			String status = registros.getString("status");
			pip.setStatus(status);
			
			String letter_date = registros.getString("letterdate");
			pip.setLetterDate(letter_date);

			String term_date = registros.getString("termdate");
			pip.setTermDate(term_date);
			
			Date fechaHoraCreacion = registros.getTimestamp("fechaHoraCreacion");
			pip.setFechaHoraCreacion(fechaHoraCreacion);

			String creadoPor = registros.getString("creadoPor");
			pip.setCreadoPor(creadoPor);

			Date fechaHoraModificacion = registros.getTimestamp("fechaHoraModificacion");
			pip.setFechaHoraModificacion(fechaHoraModificacion);
			
			String modificadoPor = registros.getString("modificadoPor");
			pip.setModificadoPor(modificadoPor);
			
			// Entries keep the order in which the cursor returns them.
			resultado.add(pip);

		}

		} finally {
			// The cursor is closed before the statement, matching obtenerPorId.
			registros.close();
		}
		} finally {
			comando.close();
		}

		return resultado;
	}

	@Override
	public List<Pip> obtenerRegistrosActivos() throws Exception {
		throw new Exception("Método no implementado.");
	}

}
