/*
 * Persists and reads DetalleSurtido records through stored procedures, using JDBC callable
 * statements on the connection that getConexion supplies. guardar flattens the nested key chain
 * (almacen, suministro, partida de suministro, partida de surtido) and the record's own fields
 * into positional parameters. obtenerPorId and obtenerDetalleSurtidoPorPartidaSuministro register
 * a cursor as parameter 1, pass key values after it, and rebuild the nested entity graph from each
 * cursor row. Statements and cursors are closed in finally blocks, so they are released even when
 * a call fails.
 */
package com.lanvoria.refacciones.dao.jdbc;

import com.lanvoria.ejes.entity.Almacen;
import com.lanvoria.refacciones.dao.DetalleSurtidoDao;
import com.lanvoria.refacciones.entity.DetalleSuministro;
import com.lanvoria.refacciones.entity.DetalleSurtido;
import com.lanvoria.refacciones.entity.DetalleSurtidoKey;
import com.lanvoria.refacciones.entity.Suministro;

import oracle.jdbc.OracleTypes;

import java.sql.CallableStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Implementación Jdbc de operaciones de persistencia para {@link DetalleSurtido}
 */
public class DetalleSurtidoDaoJdbc extends GenericRefaccionesDaoJdbc<DetalleSurtido, DetalleSurtidoKey> implements
		DetalleSurtidoDao
{

	/**
	 * Ten input placeholders, filled by guardar in the exact order of its asignar calls; there is
	 * no output parameter, so nothing is read back after execution.
	 */
	private static final String PRO_ADD_DSR_SUMINISTROS    = "CALL REFACCIONES"
		+ ".PCK_SUMINISTROS.PRO_ADD_DSR(?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";
	/**
	 * One cursor output plus the four parts of a DetalleSurtidoKey; the cursor must stay at
	 * position 1 because obtenerPorId reads it with getObject(1).
	 */
	private static final String PRO_GET_DSR_BY_ID_SUMINIS = "CALL REFACCIONES"
		+ ".PCK_SUMINISTROS.PRO_GET_DSR_BY_ID(?, ?, ?, ?, ?)";
	/**
	 * One cursor output plus the three parts of a DetalleSuministro key, so the call returns every
	 * surtido row under one partida de suministro.
	 */
	private static final String PRO_GET_DSR_BY_DSU_SUMINIS = "CALL REFACCIONES"
		+ ".PCK_SUMINISTROS.PRO_GET_DSR_BY_DSU(?, ?, ?, ?)";


	/**
	 * Constructor por omisión.
	 */
	public DetalleSurtidoDaoJdbc()
	{
	}


	/**
	 * Sends one record to PRO_ADD_DSR. Each value goes to the position held in indice, which
	 * starts at 1 and increments after every assignment, so reordering these blocks shifts every
	 * later parameter. A null link anywhere in the key chain, for example a key with no
	 * DetalleSuministro, throws NullPointerException before execution, and the finally block still
	 * closes the statement.
	 */
	@Override
	public void guardar(DetalleSurtido instancia) throws Exception
	{
		// Crear el comando
		CallableStatement comando = getConexion().prepareCall(PRO_ADD_DSR_SUMINISTROS, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
		try {

		// Ir asignando los parámetros
		int indice = 1;

		// ID de almacen.
		Short pIdAlmacen = instancia.getDetalleSurtidoKey()
			.getDetalleSuministro()
			.getDetalleSuministroKey()
			.getSuministro()
			.getSuministroKey()
			.getAlmacen()
			.getAlmacen();
		
		// Position 1: the almacen id is the Short at the end of the chain key, DetalleSuministro,
		// its key, Suministro, its key, Almacen.
		asignar(indice++, comando, pIdAlmacen);

		// ID de suministro.
		Integer pIdSuministro = instancia.getDetalleSurtidoKey()
			.getDetalleSuministro()
			.getDetalleSuministroKey()
			.getSuministro()
			.getSuministroKey()
			.getIdSuministro();
		
		asignar(indice++, comando, pIdSuministro);

		// Partida de suministro.
		Integer pPartidaSuministro = instancia.getDetalleSurtidoKey().getDetalleSuministro().getDetalleSuministroKey().getPartidaSuministro();
		asignar(indice++, comando, pPartidaSuministro);

		// Partida de surtido.
		Integer pPartidaSurtido = instancia.getDetalleSurtidoKey().getPartidaSurtido();
		asignar(indice++, comando, pPartidaSurtido);

		// ID de almacen RT.
		Integer pIdAlmacenRt = instancia.getIdAlmacenRt();
		// Positions 5 to 10 come from the record itself rather than its key; FechaAplicacionRt,
		// which obtenerPorId reads back, is not among them.
		asignar(indice++, comando, pIdAlmacenRt);

		// ID de requisición Taller.
		Integer pIdRequisicionTaller = instancia.getIdRequisicionTaller();
		asignar(indice++, comando, pIdRequisicionTaller);

		// Cantidad surtida.
		Integer pCantidadSurtida = instancia.getCantidadSurtida();
		asignar(indice++, comando, pCantidadSurtida);

		// Partida QT-A.
		String partidaQtA = instancia.getPartidaQtA();
		asignar(indice++, comando, partidaQtA);

		// Partida QT-B.
		String partidaQtB = instancia.getPartidaQtB();
		asignar(indice++, comando, partidaQtB);

		// No. parte.
		String noParte = instancia.getNoParte();
		asignar(indice++, comando, noParte);

		// Ejecutar el comando
		comando.execute();

		} finally {
			// Cerrar los recursos
			comando.close();
		}
	}


	@Override
	public void modificar(DetalleSurtido instancia) throws Exception
	{
		throw new Exception("Método no implementado.");
	}


	@Override
	public void eliminar(DetalleSurtido instancia) throws Exception
	{
		throw new Exception("Método no implementado.");
	}


	@Override
	public List<DetalleSurtido> obtenerTodos() throws Exception
	{
		throw new Exception("Método no implementado.");
	}


	/**
	 * Looks up one record by its full composite key. Parameter 1 is the cursor, so the four key
	 * values occupy positions 2 to 5. The method returns null when the cursor has no row.
	 */
	@Override
	public DetalleSurtido obtenerPorId(DetalleSurtidoKey id) throws Exception
	{
		DetalleSurtido detalleSurtido = null;
		// Crear el comando
		CallableStatement comando = getConexion().prepareCall(PRO_GET_DSR_BY_ID_SUMINIS, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
		try {

		// Ir asignando los parámetros
		int indice = 1;

		// Parámetro de salida.
		registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);

		// ID de almacen.
		Short pIdAlmacen = id.getDetalleSuministro().getDetalleSuministroKey().getSuministro().getSuministroKey().getAlmacen().getAlmacen();
		asignar(indice++, comando, pIdAlmacen);

		// ID de suministro.
		Integer pIdSuministro = id.getDetalleSuministro().getDetalleSuministroKey().getSuministro().getSuministroKey().getIdSuministro();
		asignar(indice++, comando, pIdSuministro);

		// Partida del suministro.
		Integer pPartidaSuministro = id.getDetalleSuministro().getDetalleSuministroKey().getPartidaSuministro();
		asignar(indice++, comando, pPartidaSuministro);

		// Partida del surtido.
		Integer pPartidaSurtido = id.getPartidaSurtido();
		asignar(indice++, comando, pPartidaSurtido);

		// Ejecutar el comando
		comando.execute();

		// Obtener y evaluar los datos
		ResultSet registros = (ResultSet) comando.getObject(1);
		// The cursor is closed in its own finally before the outer one closes the statement, so
		// both are released if mapping a row throws.
		try {

		// Only the first row is mapped; any further rows the cursor returns are ignored.
		if (registros.next())
		{
			detalleSurtido = new DetalleSurtido();

			// ID del almacen.
			Short idAlmacen = registros.getShort("IDALMACEN");
			// getShort and getInt return 0 for SQL NULL, so wasNull is checked right after each
			// read: a NULL IDALMACEN becomes null, while a stored 0 stays 0.
			idAlmacen = registros.wasNull() ? null : idAlmacen;
			// Almacen.
			Almacen almacen = new Almacen();
			almacen.setAlmacen(idAlmacen);
			// ID del suministro.
			Integer idSuministro = registros.getInt("IDSUMINISTRO");
			idSuministro = registros.wasNull() ? null : idSuministro;
			// Suministro.
			Suministro suministro = new Suministro();
			// The new Suministro's existing key object is filled in place rather than replaced;
			// the DetalleSuministro and DetalleSurtido keys below are filled the same way.
			suministro.getSuministroKey().setIdSuministro(idSuministro);
			suministro.getSuministroKey().setAlmacen(almacen);
			// Partida del suministro.
			Integer partidaSuministro = registros.getInt("PARTIDASUMINISTRO");
			partidaSuministro = registros.wasNull() ? null : partidaSuministro;
			// Detalle del suministro.
			DetalleSuministro detalleSuministro = new DetalleSuministro();
			detalleSuministro.getDetalleSuministroKey().setSuministro(suministro);
			detalleSuministro.getDetalleSuministroKey().setPartidaSuministro(partidaSuministro);
			// Partida del surtido.
			Integer partidaSurtido = registros.getInt("PARTIDASURTIDO");
			partidaSurtido = registros.wasNull() ? null : partidaSurtido;
			detalleSurtido.getDetalleSurtidoKey().setDetalleSuministro(detalleSuministro);
			detalleSurtido.getDetalleSurtidoKey().setPartidaSurtido(partidaSurtido);
			// ID de almacen RT.
			Integer idAlmacenRt = registros.getInt("IDALMACENRT");
			idAlmacenRt = registros.wasNull() ? null : idAlmacenRt;
			detalleSurtido.setIdAlmacenRt(idAlmacenRt);
			// ID de requisición taller.
			Integer idRequisicionTaller = registros.getInt("IDREQUISICIONTALLER");
			idRequisicionTaller = registros.wasNull() ? null : idRequisicionTaller;
			detalleSurtido.setIdRequisicionTaller(idRequisicionTaller);
			// Fecha de aplicación RT.
			Date fechaAplicacionRt = registros.getTimestamp("FECHAAPLICACIONRT");
			// getTimestamp and getString already return null for SQL NULL, so these columns need
			// no wasNull check.
			detalleSurtido.setFechaAplicacionRt(fechaAplicacionRt);
			// Cantidad surtida.
			Integer cantidadSurtida = registros.getInt("CANTIDADSURTIDA");
			cantidadSurtida = registros.wasNull() ? null : cantidadSurtida;
			detalleSurtido.setCantidadSurtida(cantidadSurtida);
			// Partida QT-A.
			String partidaQtA = registros.getString("PARTIDAQTA");
			detalleSurtido.setPartidaQtA(partidaQtA);
			// Partida QT-B.
			String partidaQtB = registros.getString("PARTIDAQTB");
			detalleSurtido.setPartidaQtB(partidaQtB);
			// No. parte.
			String noParte = registros.getString("NOPARTE");
			detalleSurtido.setNoParte(noParte);
		}

		} finally {
			// Cerrar recursos
			registros.close();
		}
		} finally {
			comando.close();
		}

		return detalleSurtido;
	}


	/**
	 * Lists the surtido records for one partida de suministro. Parameter 1 is the cursor and
	 * positions 2 to 4 carry the almacen, suministro and partida values. The result is an empty
	 * list, never null, when no rows match.
	 */
	@Override
	public List<DetalleSurtido> obtenerDetalleSurtidoPorPartidaSuministro(DetalleSuministro detalleSuministro) throws Exception
	{
		List<DetalleSurtido> detallesSurtidos = new ArrayList<DetalleSurtido>();
		// Crear el comando
		CallableStatement comando = getConexion().prepareCall(PRO_GET_DSR_BY_DSU_SUMINIS, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
		try {

		// Ir asignando los parámetros
		int indice = 1;

		// Parámetro de salida.
		registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);

		// ID de almacen.
		Short pIdAlmacen = detalleSuministro.getDetalleSuministroKey()
			.getSuministro()
			.getSuministroKey()
			.getAlmacen()
			.getAlmacen();
		
		asignar(indice++, comando, pIdAlmacen);

		// ID de suministro.
		Integer pIdSuministro = detalleSuministro.getDetalleSuministroKey()
			.getSuministro()
			.getSuministroKey()
			.getIdSuministro();
		
		asignar(indice++, comando, pIdSuministro);

		// Partida del suministro.
		Integer pPartidaSuministro = detalleSuministro.getDetalleSuministroKey().getPartidaSuministro();
		asignar(indice++, comando, pPartidaSuministro);

		// Ejecutar el comando
		comando.execute();

		// Obtener y evaluar los datos
		ResultSet registros = (ResultSet) comando.getObject(1);
		try {

		// Each row produces a fresh graph of Almacen, Suministro and DetalleSuministro objects;
		// rows with equal keys do not share instances.
		while (registros.next())
		{
			DetalleSurtido detalleSurtido = new DetalleSurtido();

			// ID del almacen.
			Short idAlmacen = registros.getShort("IDALMACEN");
			idAlmacen = registros.wasNull() ? null : idAlmacen;
			// Almacen.
			Almacen almacen = new Almacen();
			almacen.setAlmacen(idAlmacen);

			// ID del suministro.
			Integer idSuministro = registros.getInt("IDSUMINISTRO");
			idSuministro = registros.wasNull() ? null : idSuministro;
			// Suministro.
			Suministro suministro = new Suministro();
			suministro.getSuministroKey().setIdSuministro(idSuministro);
			suministro.getSuministroKey().setAlmacen(almacen);
			// Partida del suministro.
			Integer partidaSuministro = registros.getInt("PARTIDASUMINISTRO");
			partidaSuministro = registros.wasNull() ? null : partidaSuministro;
			// Detalle del suministro.
			DetalleSuministro detalleSuministroRegistro = new DetalleSuministro();
			detalleSuministroRegistro.getDetalleSuministroKey().setSuministro(suministro);
			detalleSuministroRegistro.getDetalleSuministroKey().setPartidaSuministro(partidaSuministro);

			// No. parte.
			String noParte = registros.getString("NOPARTE");
			// Unlike obtenerPorId, this method also copies NOPARTE onto the rebuilt
			// DetalleSuministro; the same column is read again below for the DetalleSurtido
			// itself.
			detalleSuministroRegistro.setNoParte(noParte);

			// Partida del surtido.
			Integer partidaSurtido = registros.getInt("PARTIDASURTIDO");
			partidaSurtido = registros.wasNull() ? null : partidaSurtido;
			detalleSurtido.getDetalleSurtidoKey().setDetalleSuministro(detalleSuministroRegistro);
			detalleSurtido.getDetalleSurtidoKey().setPartidaSurtido(partidaSurtido);
			// ID de almacen RT.
			Integer idAlmacenRt = registros.getInt("IDALMACENRT");
			idAlmacenRt = registros.wasNull() ? null : idAlmacenRt;
			detalleSurtido.setIdAlmacenRt(idAlmacenRt);
			// ID de requisición taller.
			Integer idRequisicionTaller = registros.getInt("IDREQUISICIONTALLER");
			idRequisicionTaller = registros.wasNull() ? null : idRequisicionTaller;
			detalleSurtido.setIdRequisicionTaller(idRequisicionTaller);
			// Fecha de aplicación RT.
			Date fechaAplicacionRt = registros.getTimestamp("FECHAAPLICACIONRT");
			detalleSurtido.setFechaAplicacionRt(fechaAplicacionRt);
			// Cantidad surtida.
			Integer cantidadSurtida = registros.getInt("CANTIDADSURTIDA");
			cantidadSurtida = registros.wasNull() ? null : cantidadSurtida;
			detalleSurtido.setCantidadSurtida(cantidadSurtida);
			// Partida QT-A.
			String partidaQtA = registros.getString("PARTIDAQTA");
			detalleSurtido.setPartidaQtA(partidaQtA);
			// Partida QT-B.
			String partidaQtB = registros.getString("PARTIDAQTB");
			detalleSurtido.setPartidaQtB(partidaQtB);
			// No. parte.
			String noParteSurtido = registros.getString("NOPARTE");
			detalleSurtido.setNoParte(noParteSurtido);

			// Rows are appended in cursor order, so the list keeps whatever order the procedure
			// returns.
			detallesSurtidos.add(detalleSurtido);
		}

		} finally {
			// Cerrar recursos
			registros.close();
		}
		} finally {
			comando.close();
		}

		return detallesSurtidos;
	}


	@Override
	public List<DetalleSurtido> obtenerRegistrosActivos() throws Exception
	{
		throw new Exception("Método no implementado.");
	}


	@Override
	public void darDeBaja(DetalleSurtido instancia) throws Exception
	{
		throw new Exception("Método no implementado.");
	}

}
