/*
 * Stores, edits, deletes and lists work-progress records (ControlAvance) by calling stored
 * procedures of the SERVICIO.PCK_SERVICIO package over the JDBC connection returned by
 * getConexion. Write methods flatten a ControlAvance object graph into positional parameters,
 * advancing one index so each value lands in the placeholder the procedure expects. Read methods
 * register an Oracle cursor as out parameter 1, bind their filters after it, execute, and build a
 * fresh ControlAvance graph from each row of that cursor. Each method that reaches the database
 * opens its own CallableStatement and closes it, and any cursor it read, in finally blocks, while
 * the connection itself is not closed here. Apart from the constant call strings, no field state
 * is kept between calls.
 */
package com.lanvoria.servicio.dao.jdbc;

import com.lanvoria.ejes.entity.Almacen;
import com.lanvoria.servicio.dao.ControlAvanceDao;
import com.lanvoria.servicio.entity.AreaSupervision;
import com.lanvoria.servicio.entity.CodigoComponente;
import com.lanvoria.servicio.entity.CodigoTrabajo;
import com.lanvoria.servicio.entity.ControlAvance;
import com.lanvoria.servicio.entity.ControlAvanceKey;
import com.lanvoria.servicio.entity.DetalleSegmentos;
import com.lanvoria.servicio.entity.OrdenReparacion;
import com.lanvoria.servicio.entity.Tecnico;
import com.lanvoria.servicio.entity.TipoErrorExportacionTrabajo;

import java.sql.CallableStatement;
import java.sql.ResultSet;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import oracle.jdbc.OracleTypes;

/**
 * Parameters are bound by position and columns are read by label, so each method's bind order must
 * match its procedure's placeholder order and each label read must exist in that procedure's
 * cursor; asking a ResultSet for an absent label raises SQLException. getConexion, asignar and
 * registrarParametroSalida are inherited from GenericServicioDaoJdbc.
 */
public class ControlAvanceDaoJdbc extends
		GenericServicioDaoJdbc<ControlAvance, ControlAvanceKey> implements
		ControlAvanceDao {

	/**
	 * Seventeen placeholders, filled by guardar in this order: idAlmacen, idOrdenReparacion,
	 * claveNomina, idCodigoTrabajo, codigoComponente, creadoPor, fechaHoraInicio, operacion,
	 * bahia, descripcionBahia, descripcionOperacion, comentarios, error id, fechaHoraFin,
	 * fechaTransferencia, horas, consecutivoDetalleSegmento.
	 */
	private static final String PRO_ADD_CONTROLAVANCE = "Call SERVICIO.PCK_SERVICIO.PRO_ADD_CONTROLAVANCE(?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";
	/**
	 * Eighteen placeholders shared by both modificar overloads: the three key values, comentarios,
	 * modificadoPor, error id, fechaHoraFin, fechaTransferencia, fechaHoraInicio,
	 * codigoComponente, idCodigoTrabajo, horas, the new repair order at position 13, operacion,
	 * bahia, descripcionBahia, descripcionOperacion and consecutivoDetalleSegmento. A change to
	 * this layout has to be made in both overloads the same way.
	 */
	private static final String PRO_EDIT_CONTROLAVANCE = "Call SERVICIO.PCK_SERVICIO.PRO_EDIT_CONTROLAVANCE(?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";
	/**
	 * Three placeholders holding the full composite key that eliminar sends: idAlmacen,
	 * idOrdenReparacion and consecutivoControlAvance.
	 */
	private static final String PRO_DEL_CONTROLAVANCE = "Call SERVICIO.PCK_SERVICIO.PRO_DEL_CONTROLAVANCE(?, ?, ?)";
	/**
	 * Position 1 is the out cursor and position 2 the payroll key; every PRO_GET constant below
	 * follows the same cursor-first layout, which is why each reader fetches its rows with
	 * getObject(1).
	 */
	private static final String PRO_GET_CONTROLAVANCE_BY_CVENO = "Call SERVICIO.PCK_SERVICIO.PRO_GET_CONTROLAVANCE_BY_CVENO(?, ?)";
	/**
	 * Two placeholders, the cursor and an end date; used by obtenerControlAvancePorFechaFin.
	 */
	private static final String PRO_GET_CTLAVANCE_BY_FECHAFIN = "Call SERVICIO.PCK_SERVICIO.PRO_GET_CTLAVANCE_BY_FECHAFIN(?, ?)";
	/**
	 * Cursor plus warehouse id; used by obtenerControlAvancePendientes, whose rows also carry
	 * segment, supervision-area, work-code and component descriptions.
	 */
	private static final String PRO_GET_CAV_CON_ERROR_FECHATRA = "Call SERVICIO.PCK_SERVICIO.PRO_GET_CAV_CON_ERROR_FECHATRA(?, ?)";
	/**
	 * Cursor, warehouse id and repair order id; used by obtenerControlAvancePorOrdenReparacion.
	 */
	private static final String PRO_GET_CONTROLAVANCE_BY_OR = "Call SERVICIO.PCK_SERVICIO.PRO_GET_CONTROLAVANCE_BY_OR(?, ?, ?)";
	/**
	 * Five placeholders: cursor, warehouse, repair order, detail-segment consecutive and
	 * operation, in that order; used by obtenerControlAvanceOperacionPendientes.
	 */
	private static final String PRO_GET_CAV_BY_OR_CDS_OPE = "Call SERVICIO.PCK_SERVICIO.PRO_GET_CAV_BY_OR_CDS_OPE(?, ?, ?, ?, ?)";
	/**
	 * Cursor plus warehouse id; used by obtenerControlAvanceIniciados.
	 */
	private static final String PRO_GET_CAV_ACTIVOS = "Call SERVICIO.PCK_SERVICIO.PRO_GET_CAV_ACTIVOS(?, ?)";
	/**
	 * Cursor, warehouse id and a date; used by obtenerControlAvanceCerradosPorFecha.
	 */
	private static final String PRO_GET_CAV_ENDED_BY_FECHAINIC = "Call SERVICIO.PCK_SERVICIO.PRO_GET_CAV_ENDED_BY_FECHAINIC(?, ?, ?)";

	/**
	 * Inserts one record through PRO_ADD_CONTROLAVANCE. The getter chains below have no null
	 * checks, so tecnico, codigoTrabajo, codigoComponente, tipoError and fechaHoraInicio must be
	 * set, and when a key is present its OrdenReparacion, that order's key and its Almacen must be
	 * set too; otherwise a NullPointerException is thrown before execute runs. The key's
	 * consecutivoControlAvance is not sent, because the insert call has no slot for it.
	 */
	@Override
	public void guardar(ControlAvance controlAvance) throws Exception {
		// The statement is prepared before the try, so if prepareCall itself throws there is
		// nothing to close; from the try onward the finally block closes it even when a getter or
		// execute fails.
		CallableStatement comando = getConexion().prepareCall(
				PRO_ADD_CONTROLAVANCE, ResultSet.TYPE_FORWARD_ONLY,
				ResultSet.CONCUR_READ_ONLY);
		try {
		// indice is the only pointer into the placeholder positions and every bind post-increments
		// it, so the order of the blocks below is the procedure's parameter order; swapping two
		// blocks swaps their values in the call without any compile error.
		int indice = 1;

		// Almacen, OR
		if (controlAvance.getControlAvanceKey() == null) {
			// With no key, two SQL NULLs still fill positions 1 and 2 so that claveNomina lands on
			// 3, just as in the keyed branch; leaving them out would shift every later value back
			// by two places.
			comando.setNull(indice++, Types.NULL);
			comando.setNull(indice++, Types.NULL);
		} else {
			// Walks key, repair order, order key and warehouse to reach the short warehouse id; a
			// null at any link aborts the insert with a NullPointerException.
			Short idAlmacen = controlAvance.getControlAvanceKey()
					.getOrdenReparacion().getOrdenReparacionKey().getAlmacen()
					.getAlmacen();
			// asignar, inherited from the base class, binds the value at the given position; which
			// JDBC setter it uses for Short, Integer, String, Timestamp or Double, and what it
			// binds for null, is decided there.
			asignar(indice++, comando, idAlmacen);
			Integer idOrdenReparacion = controlAvance.getControlAvanceKey()
					.getOrdenReparacion().getOrdenReparacionKey()
					.getIdOrdenReparacion();
			asignar(indice++, comando, idOrdenReparacion);
		}

		// Clave nómina
		Integer claveNomina = controlAvance.getTecnico().getClaveNomina();
		// Only the technician's payroll key is written; name and supervision area are not part of
		// the insert.
		asignar(indice++, comando, claveNomina);

		// Código de trabajo
		Integer codigoTrabajo = controlAvance.getCodigoTrabajo()
				.getIdCodigoTrabajo();
		asignar(indice++, comando, codigoTrabajo);

		// Código de Componente
		Integer codigoComponente = controlAvance.getCodigoComponente()
				.getCodigoComponente();
		asignar(indice++, comando, codigoComponente);

		// Creado por
		String creadoPor = controlAvance.getCreadoPor();
		asignar(indice++, comando, creadoPor);

		// Fecha Hora Inicio
		Date fechaHoraInicio = controlAvance.getFechaHoraInicio();
		// Converting to java.sql.Timestamp keeps the instant down to the millisecond, for example
		// a getTime() of 5000 stays 5000; there is no null guard here, so a missing start time
		// throws NullPointerException.
		Timestamp fechaHoraInicioTime = new Timestamp(fechaHoraInicio.getTime());
		asignar(indice++, comando, fechaHoraInicioTime);

		// Operación
		Integer operacion = controlAvance.getOperacion();
		asignar(indice++, comando, operacion);

		// Bahia
		String bahia = controlAvance.getBahia();
		asignar(indice++, comando, bahia);

		// Descripción Bahia
		String descripcionBahia = controlAvance.getDescripcionBahia();
		asignar(indice++, comando, descripcionBahia);

		// Descripción Operación
		String descripcionOperacion = controlAvance.getDescripcionOperacion();
		asignar(indice++, comando, descripcionOperacion);

		// Comentarios
		String comentarios = controlAvance.getComentarios();
		asignar(indice++, comando, comentarios);

		// Error
		Integer error = controlAvance.getTipoError().getIdTipoError();
		// tipoError must be present even when no error applies, because its id is read through an
		// unchecked getter chain and sent at position 13.
		asignar(indice++, comando, error);

		// Fecha Hora Fin
		Date fechaHoraFin = controlAvance.getFechaHoraFin();
		// The end time is optional on insert: it starts as null and is converted only when set, so
		// a record still in progress is written with a null at position 14.
		Timestamp fechaHoraFinTime = null;
		if (fechaHoraFin != null) {
			fechaHoraFinTime = new Timestamp(fechaHoraFin.getTime());
		}
		asignar(indice++, comando, fechaHoraFinTime);

		// Fecha de Transferencia
		Date fechaTransferencia = controlAvance.getFechaTransferencia();
		// The transfer date uses the same null-tolerant conversion and goes to position 15.
		Timestamp fechaTransferenciaTime = null;
		if (fechaTransferencia != null) {
			fechaTransferenciaTime = new Timestamp(fechaTransferencia.getTime());
		}

		asignar(indice++, comando, fechaTransferenciaTime);

		// Horas
		Double horas = controlAvance.getHoras();
		// horas is passed as the boxed Double it is, at position 16, with no rounding or unit
		// change.
		asignar(indice++, comando, horas);

		// Consecutivo DetalleSegmento
		Integer consecutivoDetalleSegmento = controlAvance.getConsecutivoDetalleSegmento();
		// Seventeenth and last value, matching the seventeen placeholders of
		// PRO_ADD_CONTROLAVANCE; no out parameter is registered, so nothing produced by the insert
		// comes back to the caller.
		asignar(indice++, comando, consecutivoDetalleSegmento);

		// The boolean that execute returns is discarded; success shows only as the absence of an
		// SQLException.
		comando.execute();
		} finally {
			// Runs whether the call succeeded or threw; the connection obtained from getConexion
			// is not closed by this method.
			comando.close();
		}
	}

	/**
	 * Deletes the record identified by warehouse, repair order and consecutive through
	 * PRO_DEL_CONTROLAVANCE; only the key is read from the argument and all other fields are
	 * ignored.
	 */
	@Override
	public void eliminar(ControlAvance controlAvance) throws Exception {
		CallableStatement comando = getConexion().prepareCall(
				PRO_DEL_CONTROLAVANCE, ResultSet.TYPE_FORWARD_ONLY,
				ResultSet.CONCUR_READ_ONLY);
		try {
		int indice = 1;

		// Almacen, OR
		if (controlAvance.getControlAvanceKey() == null) {
			// Unlike guardar, a missing key produces three NULL placeholders, one for each
			// position of the delete call; what the procedure does with an all-NULL key is decided
			// on the database side.
			comando.setNull(indice++, Types.NULL);
			comando.setNull(indice++, Types.NULL);
			comando.setNull(indice++, Types.NULL);
		} else {
			Short idAlmacen = controlAvance.getControlAvanceKey()
					.getOrdenReparacion().getOrdenReparacionKey().getAlmacen()
					.getAlmacen();
			asignar(indice++, comando, idAlmacen);
			Integer idOrdenReparacion = controlAvance.getControlAvanceKey()
					.getOrdenReparacion().getOrdenReparacionKey()
					.getIdOrdenReparacion();
			asignar(indice++, comando, idOrdenReparacion);
			// Consecutivo Control de Avance
			Integer consecutivo = controlAvance.getControlAvanceKey()
					.getConsecutivoControlAvance();
			// The consecutive separates records of the same repair order; without it the call
			// would be one parameter short of its three placeholders.
			asignar(indice++, comando, consecutivo);
		}

		// No row count is examined, so the caller cannot tell from this method whether any row was
		// removed.
		comando.execute();
		} finally {
			comando.close();
		}
	}

	@Override
	public void darDeBaja(ControlAvance instancia) throws Exception {
		throw new Exception("Método no implementado");

	}

	/**
	 * Updates a record through PRO_EDIT_CONTROLAVANCE without naming a new repair order: position
	 * 13 is bound to NULL. Besides the key chain, tipoError, fechaHoraFin, fechaHoraInicio,
	 * codigoComponente and codigoTrabajo are dereferenced without checks and so must be set.
	 * modificadoPor is sent; creadoPor and claveNomina are not part of the edit call.
	 */
	@Override
	public void modificar(ControlAvance controlAvance) throws Exception {
		CallableStatement comando = getConexion().prepareCall(
				PRO_EDIT_CONTROLAVANCE, ResultSet.TYPE_FORWARD_ONLY,
				ResultSet.CONCUR_READ_ONLY);
		try {
		int indice = 1;
		// Almacen, OR
		if (controlAvance.getControlAvanceKey() == null) {
			// Three NULLs keep comentarios at position 4 when no key is given, the same position
			// the keyed branch reaches.
			comando.setNull(indice++, Types.NULL);
			comando.setNull(indice++, Types.NULL);
			comando.setNull(indice++, Types.NULL);
		} else {
			Short idAlmacen = controlAvance.getControlAvanceKey()
					.getOrdenReparacion().getOrdenReparacionKey().getAlmacen()
					.getAlmacen();
			asignar(indice++, comando, idAlmacen);
			Integer idOrdenReparacion = controlAvance.getControlAvanceKey()
					.getOrdenReparacion().getOrdenReparacionKey()
					.getIdOrdenReparacion();
			asignar(indice++, comando, idOrdenReparacion);
			// Consecutivo Control de Avance
			Integer consecutivo = controlAvance.getControlAvanceKey()
					.getConsecutivoControlAvance();
			asignar(indice++, comando, consecutivo);
		}

		// Comentarios
		String comentarios = controlAvance.getComentarios();
		// From here on the order differs from guardar's and follows PRO_EDIT_CONTROLAVANCE, so
		// blocks cannot be copied between the insert and the edit without reordering them.
		asignar(indice++, comando, comentarios);

		// Modificado por
		String modificadoPor = controlAvance.getModificadoPor();
		asignar(indice++, comando, modificadoPor);

		// Error
		Integer error = controlAvance.getTipoError().getIdTipoError();
		asignar(indice++, comando, error);

		// FechaHoraFin
		Date fechaHoraFin = controlAvance.getFechaHoraFin();
		// Unlike the insert, the end time is converted without a null check, so an update with a
		// null fechaHoraFin throws NullPointerException before the procedure is called.
		Timestamp fechaHoraFinTime = new Timestamp(fechaHoraFin.getTime());
		asignar(indice++, comando, fechaHoraFinTime);

		// FechaTransferencia
		Date fechaTransferencia = controlAvance.getFechaTransferencia();
		// The transfer date stays optional here and is bound as null when absent, at position 8.
		Timestamp fechaTransferenciaTime = null;
		if (fechaTransferencia != null) {
			fechaTransferenciaTime = new Timestamp(fechaTransferencia.getTime());
		}
		asignar(indice++, comando, fechaTransferenciaTime);

		// FechaHoraInicio
		Date fechaHoraInicio = controlAvance.getFechaHoraInicio();
		// The start time is sent again at position 9 and, as in guardar, must be non-null.
		Timestamp fechaHoraInicioTime = new Timestamp(fechaHoraInicio.getTime());
		asignar(indice++, comando, fechaHoraInicioTime);

		// Código Comoponente
		Integer codigoComponente = controlAvance.getCodigoComponente()
				.getCodigoComponente();
		// In this call the component comes before the work code (positions 10 and 11), the reverse
		// of guardar, where the work code is 4 and the component 5.
		asignar(indice++, comando, codigoComponente);

		// Código Trabajo
		Integer codigoTrabajo = controlAvance.getCodigoTrabajo()
				.getIdCodigoTrabajo();
		asignar(indice++, comando, codigoTrabajo);

		// Horas
		Double horas = controlAvance.getHoras();
		// horas goes to position 12; the NULL bound next fills position 13, the slot that the
		// two-argument overload uses for idOrdenReparacionNueva.
		asignar(indice++, comando, horas);

		// OR Nueva
		comando.setNull(indice++, Types.NULL);

		// Operación
		Integer operacion = controlAvance.getOperacion();
		// Because position 13 was filled just above, operacion sits at 14 in both overloads, and
		// the remaining four values follow in the same order in each.
		asignar(indice++, comando, operacion);

		// Bahia
		String bahia = controlAvance.getBahia();
		asignar(indice++, comando, bahia);

		// Descripción Bahia
		String descripcionBahia = controlAvance.getDescripcionBahia();
		asignar(indice++, comando, descripcionBahia);

		// Descripción de la operación
		String descripcionOperacion = controlAvance.getDescripcionOperacion();
		asignar(indice++, comando, descripcionOperacion);

		// Consecutivo Detalle Segmento
		Integer consecutivoDetalleSegmento = controlAvance.getConsecutivoDetalleSegmento();
		// Position 18, the last placeholder of the edit call.
		asignar(indice++, comando, consecutivoDetalleSegmento);

		// As with the insert, the boolean result is ignored and failures surface only as
		// SQLException.
		comando.execute();
		} finally {
			comando.close();
		}
	}

	@Override
	public List<ControlAvance> obtenerTodos() throws Exception {
		throw new Exception("Método no implementado");
	}

	@Override
	public List<ControlAvance> obtenerRegistrosActivos() throws Exception {
		throw new Exception("Método no implementado");
	}

	@Override
	public ControlAvance obtenerPorId(ControlAvanceKey id) throws Exception {
		throw new Exception("Método no implementado");
	}

	/**
	 * Returns the first record that PRO_GET_CONTROLAVANCE_BY_CVENO yields for a payroll key, or
	 * null when the cursor is empty; further rows are left unread. Among related objects only ids,
	 * the technician name and the error description are filled; segment, work-code, component and
	 * supervision-area descriptions and fechaTransferencia are not read.
	 */
	@Override
	public ControlAvance obtenerControlAvancePorClaveNomina(
			Integer claveNomina) throws Exception {
		// Stays null unless the if below finds a row, so an empty cursor gives a null return
		// rather than an exception.
		ControlAvance controlAvance = null;
		CallableStatement comando = getConexion().prepareCall(
				PRO_GET_CONTROLAVANCE_BY_CVENO, ResultSet.TYPE_FORWARD_ONLY,
				ResultSet.CONCUR_READ_ONLY);
		try {
		int indice = 1;

		// The cursor has to be registered as out parameter 1 before execute; that is why the
		// payroll key is bound at position 2 and why the rows are later read with getObject(1).
		registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);

		// claveNomina
		asignar(indice++, comando, claveNomina);

		comando.execute();

		// With the Oracle JDBC driver an out parameter of type OracleTypes.CURSOR comes back from
		// getObject as a ResultSet, hence the cast; it is only available after execute has run.
		ResultSet registros = (ResultSet) comando.getObject(1);
		// The inner try closes the cursor before the outer finally closes the statement, and still
		// closes it when building the object throws, for example on a column label the cursor does
		// not have.
		try {

		// if rather than while: at most one row is mapped, so when a payroll key has several
		// records the method returns whichever the procedure lists first.
		if (registros.next()) {
			// The key is reached through getControlAvanceKey() on a brand-new object, so the code
			// relies on a new ControlAvance already holding a key instance, just as it relies on a
			// new OrdenReparacion holding an OrdenReparacionKey.
			controlAvance = new ControlAvance();
			OrdenReparacion ordenReparacion = new OrdenReparacion();
			Almacen almacen = new Almacen();
			// getShort returns 0 for SQL NULL and the result is autoboxed, so a NULL warehouse
			// arrives as 0, not null; the same holds for each getInt and getDouble below that is
			// not followed by a wasNull check.
			Short idAlmacen = registros.getShort("idAlmacen");
			almacen.setAlmacen(idAlmacen);
			ordenReparacion.getOrdenReparacionKey().setAlmacen(almacen);
			Integer idOrdenReparacion = registros.getInt("idOrdenReparacion");
			ordenReparacion.getOrdenReparacionKey().setIdOrdenReparacion(
					idOrdenReparacion);
			controlAvance.getControlAvanceKey().setOrdenReparacion(
					ordenReparacion);

			// Completes the composite key of warehouse, repair order and consecutive, the same
			// three values that eliminar and modificar send back to the database.
			Integer consecutivo = registros.getInt("consecutivoControlAvance");
			controlAvance.getControlAvanceKey().setConsecutivoControlAvance(
					consecutivo);

			// Detalle Segmentos (Area)
			DetalleSegmentos detalleSegmentos = new DetalleSegmentos();
			// Only the segment sequence is set; this query's mapping does not read the segment
			// description.
			Integer secuenciaSegmento = registros.getInt("secuenciaSegmento");
			detalleSegmentos.setSecuenciaSegmento(secuenciaSegmento);
			controlAvance.setDetalleSegmentos(detalleSegmentos);

			// Técnico
			Tecnico tecnico = new Tecnico();
			// Named claveNominaRS so it does not shadow the claveNomina parameter that filtered
			// the query; the row's own value is stored.
			Integer claveNominaRS = registros.getInt("claveNomina");
			tecnico.setClaveNomina(claveNominaRS);
			String nombre = registros.getString("nombre");
			tecnico.setNombre(nombre);
			controlAvance.setTecnico(tecnico);

			// Código Trabajo
			CodigoTrabajo codigoTrabajo = new CodigoTrabajo();
			Integer idCodigoTrabajo = registros.getInt("idCodigoTrabajo");
			codigoTrabajo.setIdCodigoTrabajo(idCodigoTrabajo);
			controlAvance.setCodigoTrabajo(codigoTrabajo);

			// Código Componente
			CodigoComponente codigoComponente = new CodigoComponente();
			Integer idCodigoComponente = registros.getInt("codigoComponente");
			codigoComponente.setCodigoComponente(idCodigoComponente);
			controlAvance.setCodigoComponente(codigoComponente);

			// TipoErrorExportacionTrabajo
			TipoErrorExportacionTrabajo tipoError = new TipoErrorExportacionTrabajo();
			// Stored as the id of a new TipoErrorExportacionTrabajo; a NULL error column reads as
			// 0 because no wasNull check follows.
			Integer error = registros.getInt("error");
			tipoError.setIdTipoError(error);

			String descripcionTipoErrorExportTrab = registros
					.getString("descripcionTipoErrorExportTrab");
			tipoError.setDescripcionTipoError(descripcionTipoErrorExportTrab);
			controlAvance.setTipoError(tipoError);

			// Comentarios
			String comentarios = registros.getString("comentarios");
			controlAvance.setComentarios(comentarios);

			// FechaHoraInicio
			Date fechaHoraInicio = registros.getTimestamp("fechaHoraInicio");
			controlAvance.setFechaHoraInicio(fechaHoraInicio);

			// FechaHoraFin
			Date fechaHoraFin = registros.getTimestamp("fechaHoraFin");
			// getTimestamp returns null for SQL NULL, so a record with no end keeps a null
			// fechaHoraFin; the Timestamp is stored through the java.util.Date setter, its
			// superclass.
			controlAvance.setFechaHoraFin(fechaHoraFin);

			// CreadoPor
			String creadoPor = registros.getString("creadoPor");
			controlAvance.setCreadoPor(creadoPor);

			// FechaHoraCreación
			Date fechaHoraCreacion = registros.getTimestamp("fechaHoraCreacion");
			controlAvance.setFechaHoraCreacion(fechaHoraCreacion);

			// ModificadoPor
			String modificadoPor = registros.getString("modificadoPor");
			controlAvance.setModificadoPor(modificadoPor);

			// FechaHoraModifica
			Date fechaHoraModificacion = registros
					.getTimestamp("fechaHoraModificacion");
			controlAvance.setFechaHoraModifica(fechaHoraModificacion);

			// Horas
			Double horas = registros.getDouble("horas");
			// A NULL hours column reads back as 0.0, which cannot be told apart from a real zero
			// since no wasNull check follows.
			controlAvance.setHoras(horas);

			// Operación
			Integer operacion = registros.getInt("operacion");
			controlAvance.setOperacion(operacion);

			// Descripción Operacion
			String descripcionOperacion = registros.getString("descripcionOperacion");
			controlAvance.setDescripcionOperacion(descripcionOperacion);

			// Bahia
			String bahia = registros.getString("bahia");
			controlAvance.setBahia(bahia);

			// Descripción Bahia
			String descripcionBahia = registros.getString("descripcionBahia");
			controlAvance.setDescripcionBahia(descripcionBahia);

			// Consecutivo Detalle Segmentos
			Integer consecutivoDetalleSegmento = registros.getInt("consecutivoDetalleSegmento");
			// wasNull refers to the most recent get call, so it must follow the getInt directly.
			// Example: a NULL column makes getInt return 0 and wasNull true, so null is stored; a
			// stored 0 makes wasNull false and 0 is kept.
			consecutivoDetalleSegmento = registros.wasNull() ? null : consecutivoDetalleSegmento;
			controlAvance.setConsecutivoDetalleSegmento(consecutivoDetalleSegmento);
		}

		} finally {
			registros.close();
		}
		} finally {
			comando.close();
		}

		// Returned after both finally blocks have run, so the caller gets a plain object with no
		// open cursor or statement behind it.
		return controlAvance;

	}

	/**
	 * Lists every record PRO_GET_CTLAVANCE_BY_FECHAFIN returns for the given end date, mapping
	 * each row with the same columns as obtenerControlAvancePorClaveNomina. The result is empty,
	 * not null, when no row matches; which rows match the date is decided by the procedure.
	 */
	@Override
	public List<ControlAvance> obtenerControlAvancePorFechaFin(Date fechaFin)
			throws Exception {
		// Initial capacity 0: the list grows on the first add and is returned as it stands when
		// the cursor has no rows.
		List<ControlAvance> resultado = new ArrayList<ControlAvance>(0);
		CallableStatement comando = getConexion().prepareCall(
				PRO_GET_CTLAVANCE_BY_FECHAFIN, ResultSet.TYPE_FORWARD_ONLY,
				ResultSet.CONCUR_READ_ONLY);
		try {
		int indice = 1;

		registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);

		// Fecha fin
		asignar(indice++, comando, fechaFin);

		// fechaFin was bound at position 2 as the java.util.Date received, not converted to
		// Timestamp as the write methods do; the SQL type it gets is whatever asignar chooses for
		// a Date.
		comando.execute();

		ResultSet registros = (ResultSet) comando.getObject(1);
		try {

		// while reads the forward-only cursor in a single pass; each iteration builds new nested
		// objects, so no two list entries share an OrdenReparacion, Tecnico or code instance.
		while (registros.next()) {
			ControlAvance controlAvance = new ControlAvance();
			OrdenReparacion ordenReparacion = new OrdenReparacion();
			Almacen almacen = new Almacen();
			Short idAlmacen = registros.getShort("idAlmacen");
			almacen.setAlmacen(idAlmacen);
			ordenReparacion.getOrdenReparacionKey().setAlmacen(almacen);
			Integer idOrdenReparacion = registros.getInt("idOrdenReparacion");
			ordenReparacion.getOrdenReparacionKey().setIdOrdenReparacion(
					idOrdenReparacion);
			controlAvance.getControlAvanceKey().setOrdenReparacion(
					ordenReparacion);

			Integer consecutivo = registros.getInt("consecutivoControlAvance");
			controlAvance.getControlAvanceKey().setConsecutivoControlAvance(
					consecutivo);

			// Detalle Segmentos (Area)
			DetalleSegmentos detalleSegmentos = new DetalleSegmentos();
			Integer secuenciaSegmento = registros.getInt("secuenciaSegmento");
			detalleSegmentos.setSecuenciaSegmento(secuenciaSegmento);
			controlAvance.setDetalleSegmentos(detalleSegmentos);

			// Técnico
			Tecnico tecnico = new Tecnico();
			Integer claveNominaRS = registros.getInt("claveNomina");
			tecnico.setClaveNomina(claveNominaRS);
			String nombre = registros.getString("nombre");
			tecnico.setNombre(nombre);
			controlAvance.setTecnico(tecnico);

			// Código Trabajo
			CodigoTrabajo codigoTrabajo = new CodigoTrabajo();
			Integer idCodigoTrabajo = registros.getInt("idCodigoTrabajo");
			codigoTrabajo.setIdCodigoTrabajo(idCodigoTrabajo);
			controlAvance.setCodigoTrabajo(codigoTrabajo);

			// Código Componente
			CodigoComponente codigoComponente = new CodigoComponente();
			Integer idCodigoComponente = registros.getInt("codigoComponente");
			codigoComponente.setCodigoComponente(idCodigoComponente);
			controlAvance.setCodigoComponente(codigoComponente);

			// TipoErrorExportacionTrabajo
			TipoErrorExportacionTrabajo tipoError = new TipoErrorExportacionTrabajo();
			Integer error = registros.getInt("error");
			tipoError.setIdTipoError(error);

			String descripcionTipoErrorExportTrab = registros
					.getString("descripcionTipoErrorExportTrab");
			tipoError.setDescripcionTipoError(descripcionTipoErrorExportTrab);
			controlAvance.setTipoError(tipoError);

			// Comentarios
			String comentarios = registros.getString("comentarios");
			controlAvance.setComentarios(comentarios);

			// FechaHoraInicio
			Date fechaHoraInicio = registros.getTimestamp("fechaHoraInicio");
			controlAvance.setFechaHoraInicio(fechaHoraInicio);

			// FechaHoraFin
			Date fechaHoraFin = registros.getTimestamp("fechaHoraFin");
			controlAvance.setFechaHoraFin(fechaHoraFin);

			// CreadoPor
			String creadoPor = registros.getString("creadoPor");
			controlAvance.setCreadoPor(creadoPor);

			// FechaHoraCreación
			Date fechaHoraCreacion = registros.getTimestamp("fechaHoraCreacion");
			controlAvance.setFechaHoraCreacion(fechaHoraCreacion);

			// ModificadoPor
			String modificadoPor = registros.getString("modificadoPor");
			controlAvance.setModificadoPor(modificadoPor);

			// FechaHoraModifica
			Date fechaHoraModificacion = registros
					.getTimestamp("fechaHoraModificacion");
			controlAvance.setFechaHoraModifica(fechaHoraModificacion);

			// Horas
			Double horas = registros.getDouble("horas");
			// Like the payroll-key query this mapping never reads fechaTransferencia, so listed
			// records keep whatever value a new ControlAvance holds for it.
			controlAvance.setHoras(horas);

			// Operación
			Integer operacion = registros.getInt("operacion");
			controlAvance.setOperacion(operacion);

			// Descripción Operacion
			String descripcionOperacion = registros.getString("descripcionOperacion");
			controlAvance.setDescripcionOperacion(descripcionOperacion);

			// Bahia
			String bahia = registros.getString("bahia");
			controlAvance.setBahia(bahia);

			// Descripción Bahia
			String descripcionBahia = registros.getString("descripcionBahia");
			controlAvance.setDescripcionBahia(descripcionBahia);

			// Consecutivo Detalle Segmentos
			Integer consecutivoDetalleSegmento = registros.getInt("consecutivoDetalleSegmento");
			// Same wasNull pattern: a NULL detail-segment consecutive is kept as null rather than
			// 0.
			consecutivoDetalleSegmento = registros.wasNull() ? null : consecutivoDetalleSegmento;
			controlAvance.setConsecutivoDetalleSegmento(consecutivoDetalleSegmento);

			// Records are appended in cursor order, so the list keeps the ordering the procedure
			// returns.
			resultado.add(controlAvance);
		}

		} finally {
			registros.close();
		}
		} finally {
			comando.close();
		}

		return resultado;

	}

	/**
	 * Lists records of one warehouse through PRO_GET_CAV_CON_ERROR_FECHATRA. This mapping reads
	 * more than the earlier ones: the segment description, the technician's supervision area with
	 * id and description, and the work-code and component descriptions. fechaTransferencia is not
	 * read.
	 */
	@Override
	public List<ControlAvance> obtenerControlAvancePendientes(Short idAlmacen)
			throws Exception {
		List<ControlAvance> resultado = new ArrayList<ControlAvance>(0);
		CallableStatement comando = getConexion().prepareCall(
				PRO_GET_CAV_CON_ERROR_FECHATRA, ResultSet.TYPE_FORWARD_ONLY,
				ResultSet.CONCUR_READ_ONLY);
		try {
		int indice = 1;

		registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);

		// Almacen
		asignar(indice++, comando, idAlmacen);

		// The warehouse id was bound at position 2, right after the cursor, and is the only filter
		// this call takes.
		comando.execute();

		ResultSet registros = (ResultSet) comando.getObject(1);
		try {

		while (registros.next()) {
			ControlAvance controlAvance = new ControlAvance();
			// ORDEN REPARACION
			OrdenReparacion ordenReparacion = new OrdenReparacion();
			// almacen
			Almacen almacen = new Almacen();
			// Named idAlmacenRS to keep the filter parameter idAlmacen separate from the value
			// each row reports.
			Short idAlmacenRS = registros.getShort("idAlmacen");
			almacen.setAlmacen(idAlmacenRS);
			ordenReparacion.getOrdenReparacionKey().setAlmacen(almacen);

			// OR
			Integer idOrdenReparacion = registros.getInt("idOrdenReparacion");
			ordenReparacion.getOrdenReparacionKey().setIdOrdenReparacion(
					idOrdenReparacion);
			controlAvance.getControlAvanceKey().setOrdenReparacion(
					ordenReparacion);

			Integer consecutivo = registros.getInt("consecutivoControlAvance");
			controlAvance.getControlAvanceKey().setConsecutivoControlAvance(
					consecutivo);

			// Detalle Segmentos (Area)
			DetalleSegmentos detalleSegmentos = new DetalleSegmentos();
			// Secuencia Segmento
			Integer secuenciaSegmento = registros.getInt("secuenciaSegmento");
			detalleSegmentos.setSecuenciaSegmento(secuenciaSegmento);
			// detalleSegmentos is attached before its description is set; since controlAvance
			// holds the same instance, the description set next is still seen through it.
			controlAvance.setDetalleSegmentos(detalleSegmentos);
			// Descripcion Segemento
			String descripcionSegmento = registros
					.getString("descripcionSegmento");
			detalleSegmentos.setDescripcionSegmento(descripcionSegmento);

			// Técnico
			Tecnico tecnico = new Tecnico();
			// Clave Nomina
			Integer claveNominaRS = registros.getInt("claveNomina");
			tecnico.setClaveNomina(claveNominaRS);
			// Nombre
			String nombre = registros.getString("nombre");
			tecnico.setNombre(nombre);
			// Area Supervisión
			AreaSupervision areaSupervision = new AreaSupervision();
			// Id Area Supervision
			Integer idAreaSupervision = registros.getInt("idAreaSupervision");
			// The supervision area id can be NULL; the wasNull check keeps it null instead of 0,
			// so a technician without an area is not mistaken for area 0. The description is read
			// either way and is null for a NULL column.
			idAreaSupervision = registros.wasNull() ? null : idAreaSupervision;
			areaSupervision.setIdAreaSupervision(idAreaSupervision);
			// Descripcion Area Supervision
			String descripcionAreaSupervision = registros
					.getString("descripcionAreaSupervision");
			areaSupervision
					.setDescripcionAreaSupervision(descripcionAreaSupervision);
			// The area is attached to the technician, not to the record, so callers reach it as
			// getTecnico().getAreaSupervision().
			tecnico.setAreaSupervision(areaSupervision);
			controlAvance.setTecnico(tecnico);

			// Código Trabajo
			CodigoTrabajo codigoTrabajo = new CodigoTrabajo();
			// Id Código Trabajo
			Integer idCodigoTrabajo = registros.getInt("idCodigoTrabajo");
			codigoTrabajo.setIdCodigoTrabajo(idCodigoTrabajo);
			// Descripción Código Trabajo
			String descripcionCodigoTrabajo = registros
					.getString("descripcionCodigoTrabajo");
			// Unlike the slimmer queries, the work code carries its description here, which
			// callers of this method can show without a second lookup.
			codigoTrabajo
					.setDescripcionCodigoTrabajo(descripcionCodigoTrabajo);
			controlAvance.setCodigoTrabajo(codigoTrabajo);

			// Código Componente
			CodigoComponente codigoComponente = new CodigoComponente();
			// Id Código componente
			Integer idCodigoComponente = registros.getInt("codigoComponente");
			codigoComponente.setCodigoComponente(idCodigoComponente);
			// Descripción Código Componente
			String descripcionCodigoComponente = registros
					.getString("descripcionCodigoComponente");
			// The component description is filled here as well, alongside the work-code
			// description set just above.
			codigoComponente
					.setDescripcionCodigoComponente(descripcionCodigoComponente);
			controlAvance.setCodigoComponente(codigoComponente);

			// TipoErrorExportacionTrabajo
			TipoErrorExportacionTrabajo tipoError = new TipoErrorExportacionTrabajo();
			// idTipoError
			Integer error = registros.getInt("error");
			tipoError.setIdTipoError(error);
			// Descripcion
			String descripcionTipoErrorExportTrab = registros
					.getString("descripcionTipoErrorExportTrab");
			tipoError.setDescripcionTipoError(descripcionTipoErrorExportTrab);
			controlAvance.setTipoError(tipoError);

			// Comentarios
			String comentarios = registros.getString("comentarios");
			controlAvance.setComentarios(comentarios);

			// FechaHoraInicio
			Date fechaHoraInicio = registros.getTimestamp("fechaHoraInicio");
			controlAvance.setFechaHoraInicio(fechaHoraInicio);

			// FechaHoraFin
			Date fechaHoraFin = registros.getTimestamp("fechaHoraFin");
			controlAvance.setFechaHoraFin(fechaHoraFin);

			// CreadoPor
			String creadoPor = registros.getString("creadoPor");
			controlAvance.setCreadoPor(creadoPor);

			// FechaHoraCreación
			Date fechaHoraCreacion = registros.getTimestamp("fechaHoraCreacion");
			controlAvance.setFechaHoraCreacion(fechaHoraCreacion);

			// ModificadoPor
			String modificadoPor = registros.getString("modificadoPor");
			controlAvance.setModificadoPor(modificadoPor);

			// FechaHoraModifica
			Date fechaHoraModificacion = registros
					.getTimestamp("fechaHoraModificacion");
			controlAvance.setFechaHoraModifica(fechaHoraModificacion);

			// Horas
			Double horas = registros.getDouble("horas");
			controlAvance.setHoras(horas);

			// Operacion
			Integer operacion = registros.getInt("operacion");
			controlAvance.setOperacion(operacion);

			// Descripción Operacion
			String descripcionOperacion = registros.getString("descripcionOperacion");
			controlAvance.setDescripcionOperacion(descripcionOperacion);

			// Bahia
			String bahia = registros.getString("bahia");
			controlAvance.setBahia(bahia);

			// Descripción Bahia
			String descripcionBahia = registros.getString("descripcionBahia");
			controlAvance.setDescripcionBahia(descripcionBahia);

			// Consecutivo Detalle Segmentos
			Integer consecutivoDetalleSegmento = registros.getInt("consecutivoDetalleSegmento");
			consecutivoDetalleSegmento = registros.wasNull() ? null : consecutivoDetalleSegmento;
			controlAvance.setConsecutivoDetalleSegmento(consecutivoDetalleSegmento);

			// Each record is appended in cursor order; an empty cursor leaves the list empty.
			resultado.add(controlAvance);
		}

		} finally {
			// Closed first, then the statement in the outer finally, the same nesting used by
			// every reader in this class.
			registros.close();
		}
		} finally {
			comando.close();
		}

		return resultado;
	}

	@Override
	public List<ControlAvance> obtenerControlAvancePorAlmacenAreaSupervision()
			throws Exception {
		throw new Exception("Método no implementado");
	}

	/**
	 * Same update as the one-argument modificar, but idOrdenReparacionNueva is bound at position
	 * 13 instead of NULL; no new warehouse is passed, only a repair order id. The null
	 * requirements on tipoError, fechaHoraFin, fechaHoraInicio, codigoComponente and codigoTrabajo
	 * are the same as in the other overload.
	 */
	@Override
	public void modificar(ControlAvance controlAvance,
			Integer idOrdenReparacionNueva) throws Exception {
		CallableStatement comando = getConexion().prepareCall(
				PRO_EDIT_CONTROLAVANCE, ResultSet.TYPE_FORWARD_ONLY,
				ResultSet.CONCUR_READ_ONLY);
		try {
		int indice = 1;
		// Almacen, OR
		if (controlAvance.getControlAvanceKey() == null) {
			// Three NULLs keep the later positions aligned when the record has no key, exactly as
			// in the other overload.
			comando.setNull(indice++, Types.NULL);
			comando.setNull(indice++, Types.NULL);
			comando.setNull(indice++, Types.NULL);
		} else {
			Short idAlmacen = controlAvance.getControlAvanceKey()
					.getOrdenReparacion().getOrdenReparacionKey().getAlmacen()
					.getAlmacen();
			asignar(indice++, comando, idAlmacen);
			Integer idOrdenReparacion = controlAvance.getControlAvanceKey()
					.getOrdenReparacion().getOrdenReparacionKey()
					.getIdOrdenReparacion();
			asignar(indice++, comando, idOrdenReparacion);
			// Consecutivo Control de Avance
			Integer consecutivo = controlAvance.getControlAvanceKey()
					.getConsecutivoControlAvance();
			// The current key identifies the row being edited; the new repair order travels
			// separately at position 13.
			asignar(indice++, comando, consecutivo);
		}

		// Comentarios
		String comentarios = controlAvance.getComentarios();
		asignar(indice++, comando, comentarios);

		// Modificado por
		String modificadoPor = controlAvance.getModificadoPor();
		asignar(indice++, comando, modificadoPor);

		// Error
		Integer error = controlAvance.getTipoError().getIdTipoError();
		asignar(indice++, comando, error);

		// FechaHoraFin
		Date fechaHoraFin = controlAvance.getFechaHoraFin();
		// fechaHoraFin must be set, as in the other overload, or the conversion throws
		// NullPointerException.
		Timestamp fechaHoraFinTime = new Timestamp(fechaHoraFin.getTime());
		asignar(indice++, comando, fechaHoraFinTime);

		// FechaTransferencia
		Date fechaTransferencia = controlAvance.getFechaTransferencia();
		Timestamp fechaTransferenciaTime = null;
		if (fechaTransferencia != null) {
			fechaTransferenciaTime = new Timestamp(fechaTransferencia.getTime());
		}
		asignar(indice++, comando, fechaTransferenciaTime);

		// FechaHoraInicio
		Date fechaHoraInicio = controlAvance.getFechaHoraInicio();
		Timestamp fechaHoraInicioTime = new Timestamp(fechaHoraInicio.getTime());
		asignar(indice++, comando, fechaHoraInicioTime);

		// Código Comoponente
		Integer codigoComponente = controlAvance.getCodigoComponente()
				.getCodigoComponente();
		asignar(indice++, comando, codigoComponente);

		// Código Trabajo
		Integer codigoTrabajo = controlAvance.getCodigoTrabajo()
				.getIdCodigoTrabajo();
		asignar(indice++, comando, codigoTrabajo);

		// Horas
		Double horas = controlAvance.getHoras();
		// horas at position 12; the next bind, position 13, carries idOrdenReparacionNueva, and
		// what is sent when that argument is null is decided by asignar.
		asignar(indice++, comando, horas);

		// OR Nueva
		asignar(indice++, comando, idOrdenReparacionNueva);

		// Operación
		Integer operacion = controlAvance.getOperacion();
		// Operation at position 14, the same place as in the one-argument overload.
		asignar(indice++, comando, operacion);

		// Bahia
		String bahia = controlAvance.getBahia();
		asignar(indice++, comando, bahia);

		// Descripción Bahia
		String descripcionBahia = controlAvance.getDescripcionBahia();
		asignar(indice++, comando, descripcionBahia);

		// Descripción de la operación
		String descripcionOperacion = controlAvance.getDescripcionOperacion();
		asignar(indice++, comando, descripcionOperacion);

		// Consecutivo Detalle Segmento
		Integer consecutivoDetalleSegmento = controlAvance.getConsecutivoDetalleSegmento();
		asignar(indice++, comando, consecutivoDetalleSegmento);

		// Executed once with all eighteen placeholders filled; the result flag is ignored as in
		// the other write methods.
		comando.execute();
		} finally {
			comando.close();
		}

	}

	/**
	 * Lists all records of one repair order in a warehouse through PRO_GET_CONTROLAVANCE_BY_OR. It
	 * reads fechaTransferencia, which the payroll-key and end-date queries skip, but not the
	 * technician name, so tecnico carries only its payroll key; no descriptions of segment, work
	 * code or component are read.
	 */
	@Override
	public List<ControlAvance> obtenerControlAvancePorOrdenReparacion(Short idAlmacen,
			Integer idOrdenReparacion) throws Exception {
		List<ControlAvance> resultado = new ArrayList<ControlAvance>(0);
		CallableStatement comando = getConexion().prepareCall(
				PRO_GET_CONTROLAVANCE_BY_OR, ResultSet.TYPE_FORWARD_ONLY,
				ResultSet.CONCUR_READ_ONLY);
		try {
		int indice = 1;

		registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);

		// Almacen
		asignar(indice++, comando, idAlmacen);

		// idOrdenReparacion
		asignar(indice++, comando, idOrdenReparacion);

		// Filters sit at positions 2 and 3, warehouse before repair order, after the cursor at 1.
		comando.execute();

		ResultSet registros = (ResultSet) comando.getObject(1);
		try {

		while (registros.next()) {
			ControlAvance controlAvance = new ControlAvance();

			// ORDEN REPARACION
			OrdenReparacion ordenReparacion = new OrdenReparacion();
			// almacen
			Almacen almacen = new Almacen();
			// The RS suffix separates the row's warehouse from the idAlmacen parameter; the stored
			// value is the one read from the row.
			Short idAlmacenRS = registros.getShort("idAlmacen");
			almacen.setAlmacen(idAlmacenRS);
			ordenReparacion.getOrdenReparacionKey().setAlmacen(almacen);

			// OR
			Integer idOrdenReparacionRS = registros
					.getInt("idOrdenReparacion");
			ordenReparacion.getOrdenReparacionKey().setIdOrdenReparacion(
					idOrdenReparacionRS);
			controlAvance.getControlAvanceKey().setOrdenReparacion(
					ordenReparacion);

			Integer consecutivo = registros.getInt("consecutivoControlAvance");
			controlAvance.getControlAvanceKey().setConsecutivoControlAvance(
					consecutivo);

			// Detalle Segmentos (Area)
			DetalleSegmentos detalleSegmentos = new DetalleSegmentos();
			Integer secuenciaSegmento = registros.getInt("secuenciaSegmento");
			detalleSegmentos.setSecuenciaSegmento(secuenciaSegmento);
			controlAvance.setDetalleSegmentos(detalleSegmentos);

			// Técnico
			Tecnico tecnico = new Tecnico();
			Integer claveNominaRS = registros.getInt("claveNomina");
			tecnico.setClaveNomina(claveNominaRS);
			// The technician gets only its payroll key here because this query's mapping reads no
			// name column.
			controlAvance.setTecnico(tecnico);

			// Código Trabajo
			CodigoTrabajo codigoTrabajo = new CodigoTrabajo();
			Integer idCodigoTrabajo = registros.getInt("idCodigoTrabajo");
			codigoTrabajo.setIdCodigoTrabajo(idCodigoTrabajo);
			controlAvance.setCodigoTrabajo(codigoTrabajo);

			// Código Componente
			CodigoComponente codigoComponente = new CodigoComponente();
			Integer idCodigoComponente = registros.getInt("codigoComponente");
			codigoComponente.setCodigoComponente(idCodigoComponente);
			controlAvance.setCodigoComponente(codigoComponente);

			// TipoErrorExportacionTrabajo
			TipoErrorExportacionTrabajo tipoError = new TipoErrorExportacionTrabajo();
			Integer error = registros.getInt("error");
			tipoError.setIdTipoError(error);

			String descripcionTipoErrorExportTrab = registros
					.getString("descripcionTipoErrorExportTrab");
			tipoError.setDescripcionTipoError(descripcionTipoErrorExportTrab);
			controlAvance.setTipoError(tipoError);

			// Comentarios
			String comentarios = registros.getString("comentarios");
			controlAvance.setComentarios(comentarios);

			// FechaHoraInicio
			Date fechaHoraInicio = registros.getTimestamp("fechaHoraInicio");
			controlAvance.setFechaHoraInicio(fechaHoraInicio);

			// FechaHoraFin
			Date fechaHoraFin = registros.getTimestamp("fechaHoraFin");
			controlAvance.setFechaHoraFin(fechaHoraFin);

			// CreadoPor
			String creadoPor = registros.getString("creadoPor");
			controlAvance.setCreadoPor(creadoPor);

			// FechaHoraCreación
			Date fechaHoraCreacion = registros.getTimestamp("fechaHoraCreacion");
			controlAvance.setFechaHoraCreacion(fechaHoraCreacion);

			// ModificadoPor
			String modificadoPor = registros.getString("modificadoPor");
			controlAvance.setModificadoPor(modificadoPor);

			// FechaHoraModifica
			Date fechaHoraModificacion = registros
					.getTimestamp("fechaHoraModificacion");
			controlAvance.setFechaHoraModifica(fechaHoraModificacion);

			// FechaTransferencia
			Date fechaTransferencia = registros
					.getTimestamp("fechaTransferencia");
			// Read with getTimestamp, so a NULL transfer date stays null on the record.
			controlAvance.setFechaTransferencia(fechaTransferencia);

			// Horas
			Double horas = registros.getDouble("horas");
			controlAvance.setHoras(horas);

			// Operación
			Integer operacion = registros.getInt("operacion");
			controlAvance.setOperacion(operacion);

			// Descripción Operacion
			String descripcionOperacion = registros.getString("descripcionOperacion");
			controlAvance.setDescripcionOperacion(descripcionOperacion);

			// Bahia
			String bahia = registros.getString("bahia");
			controlAvance.setBahia(bahia);

			// Descripción Bahia
			String descripcionBahia = registros.getString("descripcionBahia");
			controlAvance.setDescripcionBahia(descripcionBahia);

			// Consecutivo Detalle Segmentos
			Integer consecutivoDetalleSegmento = registros.getInt("consecutivoDetalleSegmento");
			consecutivoDetalleSegmento = registros.wasNull() ? null : consecutivoDetalleSegmento;
			controlAvance.setConsecutivoDetalleSegmento(consecutivoDetalleSegmento);

			// Appended in cursor order; the returned list is empty when the repair order has no
			// records.
			resultado.add(controlAvance);
		}

		} finally {
			registros.close();
		}
		} finally {
			comando.close();
		}

		return resultado;
	}

	/**
	 * Narrows records to one warehouse, repair order, detail-segment consecutive and operation
	 * through PRO_GET_CAV_BY_OR_CDS_OPE. The row mapping matches
	 * obtenerControlAvancePorOrdenReparacion, including fechaTransferencia, and adds the
	 * technician name.
	 */
	@Override
	public List<ControlAvance> obtenerControlAvanceOperacionPendientes(
			Short idAlmacen, Integer idOrdenReparacion,
			Integer consDetalleSegmento, Integer operacion) throws Exception {
		List<ControlAvance> resultado = new ArrayList<ControlAvance>(0);
		CallableStatement comando = getConexion().prepareCall(
				PRO_GET_CAV_BY_OR_CDS_OPE, ResultSet.TYPE_FORWARD_ONLY,
				ResultSet.CONCUR_READ_ONLY);
		try {
		int indice = 1;

		registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);

		// Almacen
		asignar(indice++, comando, idAlmacen);

		// idOrdenReparacion
		asignar(indice++, comando, idOrdenReparacion);

		// consDetalleSegmento
		asignar(indice++, comando, consDetalleSegmento);

		// Operación
		asignar(indice++, comando, operacion);

		// The four filters occupy positions 2 to 5 in that order; consDetalleSegmento and
		// operacion are both Integer, so swapping their binds would still compile and run but
		// filter on the wrong values.
		comando.execute();

		ResultSet registros = (ResultSet) comando.getObject(1);
		try {

		while (registros.next()) {
			ControlAvance controlAvance = new ControlAvance();
			// ORDEN REPARACION
			OrdenReparacion ordenReparacion = new OrdenReparacion();
			// almacen
			Almacen almacen = new Almacen();
			Short idAlmacenRS = registros.getShort("idAlmacen");
			almacen.setAlmacen(idAlmacenRS);
			ordenReparacion.getOrdenReparacionKey().setAlmacen(almacen);

			// OR
			Integer idOrdenReparacionRS = registros
					.getInt("idOrdenReparacion");
			// The repair order stored on each record is the row's value, idOrdenReparacionRS, not
			// the filter argument.
			ordenReparacion.getOrdenReparacionKey().setIdOrdenReparacion(
					idOrdenReparacionRS);
			controlAvance.getControlAvanceKey().setOrdenReparacion(
					ordenReparacion);

			Integer consecutivo = registros.getInt("consecutivoControlAvance");
			controlAvance.getControlAvanceKey().setConsecutivoControlAvance(
					consecutivo);

			// Detalle Segmentos (Area)
			DetalleSegmentos detalleSegmentos = new DetalleSegmentos();
			Integer secuenciaSegmento = registros.getInt("secuenciaSegmento");
			detalleSegmentos.setSecuenciaSegmento(secuenciaSegmento);
			controlAvance.setDetalleSegmentos(detalleSegmentos);

			// Técnico
			Tecnico tecnico = new Tecnico();
			Integer claveNominaRS = registros.getInt("claveNomina");
			tecnico.setClaveNomina(claveNominaRS);

			String nombre = registros.getString("nombre");
			// Unlike the repair-order query, this mapping also fills the technician name.
			tecnico.setNombre(nombre);
			controlAvance.setTecnico(tecnico);

			// Código Trabajo
			CodigoTrabajo codigoTrabajo = new CodigoTrabajo();
			Integer idCodigoTrabajo = registros.getInt("idCodigoTrabajo");
			codigoTrabajo.setIdCodigoTrabajo(idCodigoTrabajo);
			controlAvance.setCodigoTrabajo(codigoTrabajo);

			// Código Componente
			CodigoComponente codigoComponente = new CodigoComponente();
			Integer idCodigoComponente = registros.getInt("codigoComponente");
			codigoComponente.setCodigoComponente(idCodigoComponente);
			controlAvance.setCodigoComponente(codigoComponente);

			// TipoErrorExportacionTrabajo
			TipoErrorExportacionTrabajo tipoError = new TipoErrorExportacionTrabajo();
			Integer error = registros.getInt("error");
			tipoError.setIdTipoError(error);

			String descripcionTipoErrorExportTrab = registros
					.getString("descripcionTipoErrorExportTrab");
			tipoError.setDescripcionTipoError(descripcionTipoErrorExportTrab);
			controlAvance.setTipoError(tipoError);

			// Comentarios
			String comentarios = registros.getString("comentarios");
			controlAvance.setComentarios(comentarios);

			// FechaHoraInicio
			Date fechaHoraInicio = registros.getTimestamp("fechaHoraInicio");
			controlAvance.setFechaHoraInicio(fechaHoraInicio);

			// FechaHoraFin
			Date fechaHoraFin = registros.getTimestamp("fechaHoraFin");
			controlAvance.setFechaHoraFin(fechaHoraFin);

			// CreadoPor
			String creadoPor = registros.getString("creadoPor");
			controlAvance.setCreadoPor(creadoPor);

			// FechaHoraCreación
			Date fechaHoraCreacion = registros.getTimestamp("fechaHoraCreacion");
			controlAvance.setFechaHoraCreacion(fechaHoraCreacion);

			// ModificadoPor
			String modificadoPor = registros.getString("modificadoPor");
			controlAvance.setModificadoPor(modificadoPor);

			// FechaHoraModifica
			Date fechaHoraModificacion = registros
					.getTimestamp("fechaHoraModificacion");
			controlAvance.setFechaHoraModifica(fechaHoraModificacion);

			// FechaTransferencia
			Date fechaTransferencia = registros
					.getTimestamp("fechaTransferencia");
			controlAvance.setFechaTransferencia(fechaTransferencia);

			// Horas
			Double horas = registros.getDouble("horas");
			controlAvance.setHoras(horas);

			// Operación
			Integer operacionRS = registros.getInt("operacion");
			// operacionRS keeps the row's operation separate from the operacion parameter used as
			// a filter.
			controlAvance.setOperacion(operacionRS);

			// Descripción Operación
			String descripcionOperacion = registros.getString("descripcionOperacion");
			controlAvance.setDescripcionOperacion(descripcionOperacion);

			// Bahia
			String bahia = registros.getString("bahia");
			controlAvance.setBahia(bahia);

			// Descripción Bahia
			String descripcionBahia = registros.getString("descripcionBahia");
			controlAvance.setDescripcionBahia(descripcionBahia);

			// Consecutivo Detalle Segmentos
			Integer consecutivoDetalleSegmento = registros.getInt("consecutivoDetalleSegmento");
			consecutivoDetalleSegmento = registros.wasNull() ? null : consecutivoDetalleSegmento;
			controlAvance.setConsecutivoDetalleSegmento(consecutivoDetalleSegmento);

			// Appended in cursor order; an empty list means no record matched all four filters.
			resultado.add(controlAvance);
		}

		} finally {
			registros.close();
		}
		} finally {
			comando.close();
		}

		return resultado;
	}

	/**
	 * Lists records of a warehouse for a given date through PRO_GET_CAV_ENDED_BY_FECHAINIC, with
	 * the same detailed mapping as obtenerControlAvancePendientes: segment description,
	 * supervision area and code descriptions are filled, while fechaTransferencia is not read.
	 */
	@Override
	public List<ControlAvance> obtenerControlAvanceCerradosPorFecha(Short idAlmacen,
			Date fecha) throws Exception {
		List<ControlAvance> resultado = new ArrayList<ControlAvance>(0);
		CallableStatement comando = getConexion().prepareCall(
				PRO_GET_CAV_ENDED_BY_FECHAINIC, ResultSet.TYPE_FORWARD_ONLY,
				ResultSet.CONCUR_READ_ONLY);
		try {
		int indice = 1;

		registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);

		// Almacen
		asignar(indice++, comando, idAlmacen);

		// Fecha
		asignar(indice++, comando, fecha);


		// fecha was bound at position 3 as the java.util.Date received; how that date selects rows
		// is up to the procedure.
		comando.execute();

		ResultSet registros = (ResultSet) comando.getObject(1);
		try {

		while (registros.next()) {
			ControlAvance controlAvance = new ControlAvance();
			// ORDEN REPARACION
			OrdenReparacion ordenReparacion = new OrdenReparacion();
			// almacen
			Almacen almacen = new Almacen();
			Short idAlmacenRS = registros.getShort("idAlmacen");
			almacen.setAlmacen(idAlmacenRS);
			ordenReparacion.getOrdenReparacionKey().setAlmacen(almacen);

			// OR
			Integer idOrdenReparacion = registros
					.getInt("idOrdenReparacion");
			ordenReparacion.getOrdenReparacionKey().setIdOrdenReparacion(
					idOrdenReparacion);
			controlAvance.getControlAvanceKey().setOrdenReparacion(
					ordenReparacion);

			Integer consecutivo = registros.getInt("consecutivoControlAvance");
			controlAvance.getControlAvanceKey().setConsecutivoControlAvance(
					consecutivo);

			// Detalle Segmentos (Area)
			DetalleSegmentos detalleSegmentos = new DetalleSegmentos();
			Integer secuenciaSegmento = registros.getInt("secuenciaSegmento");
			detalleSegmentos.setSecuenciaSegmento(secuenciaSegmento);
			controlAvance.setDetalleSegmentos(detalleSegmentos);

			// Descripcion Segemento
			String descripcionSegmento = registros
					.getString("descripcionSegmento");
			detalleSegmentos.setDescripcionSegmento(descripcionSegmento);

			// Técnico
			Tecnico tecnico = new Tecnico();
			Integer claveNominaRS = registros.getInt("claveNomina");
			tecnico.setClaveNomina(claveNominaRS);
			String nombre = registros.getString("nombre");
			tecnico.setNombre(nombre);

			// Area Supervisión
			AreaSupervision areaSupervision = new AreaSupervision();
			// Id Area Supervision
			Integer idAreaSupervision = registros.getInt("idAreaSupervision");
			// A NULL supervision area id is kept as null through the wasNull check rather than
			// turning into 0.
			idAreaSupervision = registros.wasNull() ? null : idAreaSupervision;
			areaSupervision.setIdAreaSupervision(idAreaSupervision);
			// Descripcion Area Supervision
			String descripcionAreaSupervision = registros
					.getString("descripcionAreaSupervision");
			areaSupervision
					.setDescripcionAreaSupervision(descripcionAreaSupervision);

			// The area is attached only after both its id and description are set, and the
			// technician is attached to the record right after.
			tecnico.setAreaSupervision(areaSupervision);

			controlAvance.setTecnico(tecnico);

			// Código Trabajo
			CodigoTrabajo codigoTrabajo = new CodigoTrabajo();
			Integer idCodigoTrabajo = registros.getInt("idCodigoTrabajo");
			codigoTrabajo.setIdCodigoTrabajo(idCodigoTrabajo);
			// Descripcion CodigoTrabajo
			String descripcionCodigoTrabajo = registros
					.getString("descripcionCodigoTrabajo");
			codigoTrabajo
					.setDescripcionCodigoTrabajo(descripcionCodigoTrabajo);
			controlAvance.setCodigoTrabajo(codigoTrabajo);

			// Código Componente
			CodigoComponente codigoComponente = new CodigoComponente();
			Integer idCodigoComponente = registros.getInt("codigoComponente");
			codigoComponente.setCodigoComponente(idCodigoComponente);
			// Descripcion Código Componente
			String descripcionCodigoComponente = registros
					.getString("descripcionCodigoComponente");
			codigoComponente
					.setDescripcionCodigoComponente(descripcionCodigoComponente);
			controlAvance.setCodigoComponente(codigoComponente);

			// TipoErrorExportacionTrabajo
			TipoErrorExportacionTrabajo tipoError = new TipoErrorExportacionTrabajo();
			Integer error = registros.getInt("error");
			tipoError.setIdTipoError(error);

			String descripcionTipoErrorExportTrab = registros
					.getString("descripcionTipoErrorExportTrab");
			tipoError.setDescripcionTipoError(descripcionTipoErrorExportTrab);
			controlAvance.setTipoError(tipoError);

			// Comentarios
			String comentarios = registros.getString("comentarios");
			controlAvance.setComentarios(comentarios);

			// FechaHoraInicio
			Date fechaHoraInicio = registros.getTimestamp("fechaHoraInicio");
			controlAvance.setFechaHoraInicio(fechaHoraInicio);

			// FechaHoraFin
			Date fechaHoraFin = registros.getTimestamp("fechaHoraFin");
			controlAvance.setFechaHoraFin(fechaHoraFin);

			// CreadoPor
			String creadoPor = registros.getString("creadoPor");
			controlAvance.setCreadoPor(creadoPor);

			// FechaHoraCreación
			Date fechaHoraCreacion = registros.getTimestamp("fechaHoraCreacion");
			controlAvance.setFechaHoraCreacion(fechaHoraCreacion);

			// ModificadoPor
			String modificadoPor = registros.getString("modificadoPor");
			controlAvance.setModificadoPor(modificadoPor);

			// FechaHoraModifica
			Date fechaHoraModificacion = registros
					.getTimestamp("fechaHoraModificacion");
			controlAvance.setFechaHoraModifica(fechaHoraModificacion);

			// Horas
			Double horas = registros.getDouble("horas");
			controlAvance.setHoras(horas);

			// Operación
			Integer operacion = registros.getInt("operacion");
			controlAvance.setOperacion(operacion);

			// Descripción Operacion
			String descripcionOperacion = registros.getString("descripcionOperacion");
			controlAvance.setDescripcionOperacion(descripcionOperacion);

			// Bahia
			String bahia = registros.getString("bahia");
			controlAvance.setBahia(bahia);

			// Descripción Bahia
			String descripcionBahia = registros.getString("descripcionBahia");
			controlAvance.setDescripcionBahia(descripcionBahia);

			// Consecutivo Detalle Segmentos
			Integer consecutivoDetalleSegmento = registros.getInt("consecutivoDetalleSegmento");
			consecutivoDetalleSegmento = registros.wasNull() ? null : consecutivoDetalleSegmento;
			controlAvance.setConsecutivoDetalleSegmento(consecutivoDetalleSegmento);

			// Records go into the list in the order the cursor returns them.
			resultado.add(controlAvance);
		}

		} finally {
			registros.close();
		}
		} finally {
			comando.close();
		}

		return resultado;
	}

	/**
	 * Lists records of a warehouse through PRO_GET_CAV_ACTIVOS with the same detailed mapping as
	 * obtenerControlAvancePendientes; the two differ only in the procedure called, so a column
	 * added to one cursor is read only once that method's mapping is extended as well.
	 */
	@Override
	public List<ControlAvance> obtenerControlAvanceIniciados(Short idAlmacen)
			throws Exception {
		List<ControlAvance> resultado = new ArrayList<ControlAvance>(0);
		CallableStatement comando = getConexion().prepareCall(
				PRO_GET_CAV_ACTIVOS, ResultSet.TYPE_FORWARD_ONLY,
				ResultSet.CONCUR_READ_ONLY);
		try {
		int indice = 1;

		registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);

		// Almacen
		asignar(indice++, comando, idAlmacen);

		comando.execute();

		// As in the other readers, the rows come from out parameter 1 and are read only after
		// execute.
		ResultSet registros = (ResultSet) comando.getObject(1);
		try {

		while (registros.next()) {
			ControlAvance controlAvance = new ControlAvance();
			// ORDEN REPARACION
			OrdenReparacion ordenReparacion = new OrdenReparacion();
			// almacen
			Almacen almacen = new Almacen();
			Short idAlmacenRS = registros.getShort("idAlmacen");
			almacen.setAlmacen(idAlmacenRS);
			ordenReparacion.getOrdenReparacionKey().setAlmacen(almacen);

			// OR
			Integer idOrdenReparacion = registros
					.getInt("idOrdenReparacion");
			ordenReparacion.getOrdenReparacionKey().setIdOrdenReparacion(
					idOrdenReparacion);
			controlAvance.getControlAvanceKey().setOrdenReparacion(
					ordenReparacion);

			Integer consecutivo = registros.getInt("consecutivoControlAvance");
			controlAvance.getControlAvanceKey().setConsecutivoControlAvance(
					consecutivo);

			// Detalle Segmentos (Area)
			DetalleSegmentos detalleSegmentos = new DetalleSegmentos();
			Integer secuenciaSegmento = registros.getInt("secuenciaSegmento");
			detalleSegmentos.setSecuenciaSegmento(secuenciaSegmento);
			controlAvance.setDetalleSegmentos(detalleSegmentos);

			// Descripcion Segemento
			String descripcionSegmento = registros
					.getString("descripcionSegmento");
			detalleSegmentos.setDescripcionSegmento(descripcionSegmento);

			// Técnico
			Tecnico tecnico = new Tecnico();
			Integer claveNominaRS = registros.getInt("claveNomina");
			tecnico.setClaveNomina(claveNominaRS);
			String nombre = registros.getString("nombre");
			tecnico.setNombre(nombre);

			// Area Supervisión
			AreaSupervision areaSupervision = new AreaSupervision();
			// Id Area Supervision
			Integer idAreaSupervision = registros.getInt("idAreaSupervision");
			// wasNull follows the getInt directly, so a NULL supervision area id is stored as null
			// and not as 0.
			idAreaSupervision = registros.wasNull() ? null : idAreaSupervision;
			areaSupervision.setIdAreaSupervision(idAreaSupervision);
			// Descripcion Area Supervision
			String descripcionAreaSupervision = registros
					.getString("descripcionAreaSupervision");
			areaSupervision
					.setDescripcionAreaSupervision(descripcionAreaSupervision);

			tecnico.setAreaSupervision(areaSupervision);

			controlAvance.setTecnico(tecnico);

			// Código Trabajo
			CodigoTrabajo codigoTrabajo = new CodigoTrabajo();
			Integer idCodigoTrabajo = registros.getInt("idCodigoTrabajo");
			codigoTrabajo.setIdCodigoTrabajo(idCodigoTrabajo);
			// Descripcion CodigoTrabajo
			String descripcionCodigoTrabajo = registros
					.getString("descripcionCodigoTrabajo");
			codigoTrabajo
					.setDescripcionCodigoTrabajo(descripcionCodigoTrabajo);
			controlAvance.setCodigoTrabajo(codigoTrabajo);

			// Código Componente
			CodigoComponente codigoComponente = new CodigoComponente();
			Integer idCodigoComponente = registros.getInt("codigoComponente");
			codigoComponente.setCodigoComponente(idCodigoComponente);
			// Descripcion Código Componente
			String descripcionCodigoComponente = registros
					.getString("descripcionCodigoComponente");
			codigoComponente
					.setDescripcionCodigoComponente(descripcionCodigoComponente);
			controlAvance.setCodigoComponente(codigoComponente);

			// TipoErrorExportacionTrabajo
			TipoErrorExportacionTrabajo tipoError = new TipoErrorExportacionTrabajo();
			Integer error = registros.getInt("error");
			tipoError.setIdTipoError(error);

			String descripcionTipoErrorExportTrab = registros
					.getString("descripcionTipoErrorExportTrab");
			tipoError.setDescripcionTipoError(descripcionTipoErrorExportTrab);
			controlAvance.setTipoError(tipoError);

			// Comentarios
			String comentarios = registros.getString("comentarios");
			controlAvance.setComentarios(comentarios);

			// FechaHoraInicio
			Date fechaHoraInicio = registros.getTimestamp("fechaHoraInicio");
			controlAvance.setFechaHoraInicio(fechaHoraInicio);

			// FechaHoraFin
			Date fechaHoraFin = registros.getTimestamp("fechaHoraFin");
			controlAvance.setFechaHoraFin(fechaHoraFin);

			// CreadoPor
			String creadoPor = registros.getString("creadoPor");
			controlAvance.setCreadoPor(creadoPor);

			// FechaHoraCreación
			Date fechaHoraCreacion = registros.getTimestamp("fechaHoraCreacion");
			controlAvance.setFechaHoraCreacion(fechaHoraCreacion);

			// ModificadoPor
			String modificadoPor = registros.getString("modificadoPor");
			controlAvance.setModificadoPor(modificadoPor);

			// FechaHoraModifica
			Date fechaHoraModificacion = registros
					.getTimestamp("fechaHoraModificacion");
			controlAvance.setFechaHoraModifica(fechaHoraModificacion);

			// Horas
			Double horas = registros.getDouble("horas");
			controlAvance.setHoras(horas);

			// Operación
			Integer operacion = registros.getInt("operacion");
			controlAvance.setOperacion(operacion);

			// Descripción Operacion
			String descripcionOperacion = registros.getString("descripcionOperacion");
			controlAvance.setDescripcionOperacion(descripcionOperacion);

			// Bahia
			String bahia = registros.getString("bahia");
			controlAvance.setBahia(bahia);

			// Descripción Bahia
			String descripcionBahia = registros.getString("descripcionBahia");
			controlAvance.setDescripcionBahia(descripcionBahia);

			// Consecutivo Detalle Segmentos
			Integer consecutivoDetalleSegmento = registros.getInt("consecutivoDetalleSegmento");
			consecutivoDetalleSegmento = registros.wasNull() ? null : consecutivoDetalleSegmento;
			// Last field of the row; a NULL detail-segment consecutive is kept as null.
			controlAvance.setConsecutivoDetalleSegmento(consecutivoDetalleSegmento);

			resultado.add(controlAvance);
		}

		} finally {
			registros.close();
		}
		} finally {
			comando.close();
		}

		// Returned after the cursor and statement are closed; the list is empty, not null, when
		// the warehouse has no matching records.
		return resultado;
	}
}
