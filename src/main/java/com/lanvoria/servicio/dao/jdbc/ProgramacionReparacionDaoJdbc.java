/*
 * Maps repair-schedule records (ProgramacionReparacion) to and from stored routines in the
 * SERVICIO.PCK_SERVICIO Oracle package over JDBC. Writes go through guardar,
 * guardarYObtenerConsecutivo and modificar. Each binds entity fields to positional placeholders in
 * one fixed order with a running index, then executes. Reads register an Oracle REF CURSOR as
 * output parameter 1 and bind their filters after it. They then execute and walk the cursor row by
 * row, rebuilding the entity and its nested almacén, taller, cliente, componente, estatus and
 * related objects from column labels. Each method prepares its own statement and closes it, and
 * any cursor, in finally blocks; the connection from getConexion is not closed here.
 */
package com.lanvoria.servicio.dao.jdbc;

import com.lanvoria.ejes.entity.Almacen;
import com.lanvoria.ejes.entity.Cliente;
import com.lanvoria.ejes.entity.Marca;
import com.lanvoria.ejes.entity.Modelo;
import com.lanvoria.ejes.entity.ModeloKey;
import com.lanvoria.servicio.dao.ProgramacionReparacionDao;
import com.lanvoria.servicio.dto.ProgramacionReparacionDto;
import com.lanvoria.servicio.entity.CodigoComponente;
import com.lanvoria.servicio.entity.Componente;
import com.lanvoria.servicio.entity.CondicionComponente;
import com.lanvoria.servicio.entity.Estatus;
import com.lanvoria.servicio.entity.ModeloComponente;
import com.lanvoria.servicio.entity.PedidoCPRO;
import com.lanvoria.servicio.entity.ProgramacionReparacion;
import com.lanvoria.servicio.entity.ProgramacionReparacionKey;
import com.lanvoria.servicio.entity.Taller;

import java.sql.CallableStatement;
import java.sql.ResultSet;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import oracle.jdbc.OracleTypes;

/**
 * Each method that reaches the database uses exactly one of the constants below. The bind calls
 * work by position, so the order of calls in a method must match the placeholder order the routine
 * expects. Inserting a field in the middle of a bind sequence shifts every later value into the
 * wrong parameter, and nothing fails at compile time. Reads go by column label instead, so the
 * cursor's column order does not matter there. Every label read must exist in the cursor, though,
 * or the driver throws an SQLException while mapping the row.
 */
public class ProgramacionReparacionDaoJdbc extends GenericServicioDaoJdbc<ProgramacionReparacion, ProgramacionReparacionKey> implements ProgramacionReparacionDao {
	/**
	 * Plain call with no return value and no cursor. guardar binds 25 values starting at position 1.
	 */
	private final static String PRO_ADD_PROGRAMACIONREP = 
			"Call SERVICIO.PCK_SERVICIO.PRO_ADD_PROGRAMACIONREP(?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";
	
	/**
	 * JDBC call escape with a return value. The ? before the equals sign is position 1 and
	 * receives the function's result, so guardarYObtenerConsecutivo registers it as an output
	 * parameter and binds its 29 inputs from position 2 onward. Unlike PRO_ADD_PROGRAMACIONREP,
	 * this form lets the caller read back a numeric result after execute.
	 */
	private final static String FUN_AGREGARPROGRAMACIONREP = 
			"{? = call SERVICIO.PCK_SERVICIO.AgregarProgramacionRep (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?,?,?,?)}";
	
	/**
	 * Plain call with no return value and no cursor. modificar binds 45 values starting at
	 * position 1, with the record's identifier first.
	 */
	private final static String PRO_EDIT_PROGRAMACIONREP = 
			"Call SERVICIO.PCK_SERVICIO.PRO_EDIT_PROGRAMACIONREP(?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?,?,?,?,?)";

	/**
	 * Takes only the output REF CURSOR, so obtenerTodos passes no filter at all.
	 */
	private final static String PRO_GET_ALL_PROGRAMACIONREP = "Call SERVICIO.PCK_SERVICIO.PRO_GET_ALL_PROGRAMACIONREP(?)";
	
	/**
	 * Position 1 is the output cursor. Positions 2 and 3 carry the record identifier and the
	 * almacén number, the two parts of ProgramacionReparacionKey.
	 */
	private final static String PRO_GET_PROGRAMACIONREP = "Call SERVICIO.PCK_SERVICIO.PRO_GET_PROGRAMACIONREP(?, ?, ?)";
	
	/**
	 * Cursor first, then taller, componente code and estimated reception date, in the order
	 * obtenerProgramacionReparacionPorTallerCodigoFecha binds them.
	 */
	private final static String PRO_GET_COMPONENTES_PROG = "Call SERVICIO.PCK_SERVICIO.PRO_GET_COMPONENTES_PROG(?, ?, ?, ?)";
	
	/**
	 * Cursor first, then four filters in this order: componente code, estatus, taller and almacén.
	 */
	private final static String PRO_GET_PROG_CODIGO_ESTATUS = "Call SERVICIO.PCK_SERVICIO.PRO_GET_PROG_CODIGO_ESTATUS(?, ?, ?, ?, ?)";
	
	/**
	 * Cursor plus one numeric input, the day count given to obtenerProgramacionesPlaneadas.
	 */
	private final static String PRO_GET_PROG_PLANEADAS = "Call SERVICIO.PCK_SERVICIO.PRO_GET_PROG_PLANEADAS(?, ?)";
	
	/**
	 * Cursor plus six filters, bound by obtenerProgramacionesConsultaGeneral.
	 */
	private final static String PRO_GET_PROGREP_GENERAL = "Call SERVICIO.PCK_SERVICIO.PRO_GET_PROGREP_GENERAL(?, ?, ?, ?, ?, ?, ?)";
	
	/**
	 * Cursor plus the cliente number.
	 */
	private final static String PRO_GET_PROGREP_PROCESO_BY_CTE = "Call SERVICIO.PCK_SERVICIO.PRO_GET_PROGREP_PROCESO_BY_CTE(?, ?)";
	
	/**
	 * Cursor, then estatus, then taller.
	 */
	private final static String PRO_GET_PROGREP_BY_ESTATUS = "Call SERVICIO.PCK_SERVICIO.PRO_GET_PROGREP_BY_ESTATUS(?, ?, ?)";
	
	/**
	 * Cursor plus the almacén number.
	 */
	private final static String PRO_GET_PROG_ENV_TALLER = "Call SERVICIO.PCK_SERVICIO.PRO_GET_PROG_ENV_TALLER(?, ?)";
	
	/**
	 * Function call: position 1 returns a number, and positions 2 and 3 take the componente serial
	 * and the destination taller.
	 */
	private final static String FUN_VAL_PR_ENPROCESO_SERIECOM = "{? = call SERVICIO.PCK_SERVICIO.FUN_VAL_PR_ENPROCESO_SERIECOM (?,?)}";
	
	/**
	 * Inserts a record through PRO_ADD_PROGRAMACIONREP and returns nothing, so the caller gets no
	 * identifier back. guardarYObtenerConsecutivo is the variant that reads a result. Compared
	 * with it, this method does not send tarifaFija, tipoReparacion, estatus or
	 * fechaEstimadaRecepcionInicial. Any SQLException from binding or execution propagates once
	 * the finally block has closed the statement.
	 */
	@Override
	public void guardar(ProgramacionReparacion programacionReparacion) throws Exception {
		// Prepared before the try, so if prepareCall itself fails there is no statement to close.
		// Once it succeeds, the finally block closes it on every path, including a failed bind.
		CallableStatement comando = getConexion().prepareCall(PRO_ADD_PROGRAMACIONREP);
		try {
		
		// Running position counter. Each branch below advances it by exactly one, whether it binds
		// a value or a typed NULL, so the Nth field always lands in placeholder N. Example: with
		// no taller, the almacén goes to 1, NULL NUMERIC to 2, and the cliente number still to 3.
		int indice = 1;
		
		// Both the key and its almacén are tested, so a record lacking either one sends NULL for
		// the first parameter instead of throwing NullPointerException.
		if (programacionReparacion.getProgramacionReparacionKey() != null && programacionReparacion.getProgramacionReparacionKey().getAlmacen() != null) {
			Short almacen = programacionReparacion.getProgramacionReparacionKey().getAlmacen().getAlmacen();
			asignar(indice++, comando, almacen);
		} else {
			// setNull needs a SQL type. NUMERIC matches the numeric almacén value bound in the
			// other branch, and each setNull below likewise uses NUMERIC for numbers and VARCHAR
			// for text.
			comando.setNull(indice++, Types.NUMERIC);
		}
		
		if (programacionReparacion.getTaller() == null) {
			comando.setNull(indice++, Types.NUMERIC);
		} else {
			Integer taller = programacionReparacion.getTaller().getIdTaller();
			asignar(indice++, comando, taller);
		}
		
		// A null cliente supplies two parameters, the cliente number and the razón social, so it
		// yields two typed NULLs, one per position. Each branch still consumes one index step,
		// which keeps the later fields aligned.
		if (programacionReparacion.getCliente() == null) {
			comando.setNull(indice++, Types.NUMERIC);
		} else {
			Integer cliente = programacionReparacion.getCliente().getCliente();
			asignar(indice++, comando, cliente);
		}
		
		if (programacionReparacion.getCliente() == null) {
			comando.setNull(indice++, Types.VARCHAR);
		} else {
			String razonSocial = programacionReparacion.getCliente().getRazonSocial();
			asignar(indice++, comando, razonSocial);
		}
		
		// Dates and plain values go to asignar directly, with no null branch in this method;
		// whatever the getter returns is passed on as it is.
		Date fechaEstimadaRecepcionTaller = programacionReparacion.getFechaEstimadaRecepcionTaller();
		asignar(indice++, comando, fechaEstimadaRecepcionTaller);

		if (programacionReparacion.getMarca() == null) {
			comando.setNull(indice++, Types.VARCHAR);
		} else {
			String marca = programacionReparacion.getMarca().getMarca();
			asignar(indice++, comando, marca);
		}

		// The modelo code lives inside ModeloKey, so both the Modelo and its key are tested before
		// the code is read. If either is null, the parameter becomes NULL VARCHAR.
		if (programacionReparacion.getModelo() != null && programacionReparacion.getModelo().getModeloKey() != null) {
			String modelo = programacionReparacion.getModelo().getModeloKey().getModelo();
			asignar(indice++, comando, modelo);
		} else {
			comando.setNull(indice++, Types.VARCHAR);
		}

		// Plain text fields such as numeroEconomico and pin need no null branch here because
		// nothing is dereferenced to reach them; only nested objects get the explicit null tests.
		String numeroEconomico = programacionReparacion.getNumeroEconomico();
		asignar(indice++, comando, numeroEconomico);

		String pin = programacionReparacion.getPin();
		asignar(indice++, comando, pin);

		Integer horometroEquipo = programacionReparacion.getHorometroEquipo();
		asignar(indice++, comando, horometroEquipo);
		
		// The componente supplies two parameters: its serial as text and its hour-meter as a
		// number. An absent componente therefore sends two NULLs of those two types, in that
		// order.
		if (programacionReparacion.getComponente() == null) {
			comando.setNull(indice++, Types.VARCHAR);
		} else {
			String serieComponente = programacionReparacion.getComponente().getSerieComponente();
			asignar(indice++, comando, serieComponente);
		}
		
		if (programacionReparacion.getComponente() == null) {
			comando.setNull(indice++, Types.NUMERIC);
		} else {
			Integer horometroComponente = programacionReparacion.getComponente().getHorometroComponente();
			asignar(indice++, comando, horometroComponente);
		}
		
		// Only the condición identifier is sent; its description is not a parameter of this call.
		if (programacionReparacion.getCondicionComponente() == null) {
			comando.setNull(indice++, Types.NUMERIC);
		} else {
			Integer condicionComponente = programacionReparacion.getCondicionComponente().getIdCondicionComponente();
			asignar(indice++, comando, condicionComponente);
		}
		
		String observaciones = programacionReparacion.getObservaciones();
		asignar(indice++, comando, observaciones);
		
		String correosReceptores = programacionReparacion.getCorreosReceptores();
		asignar(indice++, comando, correosReceptores);
		
		String correosReceptoresAdicionales = programacionReparacion.getCorreosReceptoresAdicionales();
		asignar(indice++, comando, correosReceptoresAdicionales);
		
		String creadoPor = programacionReparacion.getCreadoPor();
		asignar(indice++, comando, creadoPor);
		
		// The flag is encoded as 1 for true and 0 for false. The readers in this class apply the
		// matching test, turning only a stored 1 back into true.
		boolean reparacionProgramada = programacionReparacion.getReparacionProgramada();
		asignar(indice++, comando, reparacionProgramada ? 1 : 0);
		
		// The code comes from the programación's own CodigoComponente, not from the one nested in
		// its componente. Several readers attach the same instance to both.
		if (programacionReparacion.getCodigoComponente() == null) {
			comando.setNull(indice++, Types.NUMERIC);
		} else {
			Integer codigoComponente = programacionReparacion.getCodigoComponente().getCodigoComponente();
			asignar(indice++, comando, codigoComponente);
		}
		
		Date fechaHorometroEquipo = programacionReparacion.getFechaHorometroEquipo();
		asignar(indice++, comando, fechaHorometroEquipo);
		
		Date fechaHorometroComponente = programacionReparacion.getFechaHorometroComponente();
		asignar(indice++, comando, fechaHorometroComponente);
		
		Date fechaInstalacionComponente = programacionReparacion.getFechaInstalacionComponente();
		asignar(indice++, comando, fechaInstalacionComponente);
		
		// Same 1/0 encoding as reparacionProgramada.
		boolean intercambioLanvoria = programacionReparacion.getIntercambioLanvoria();
		asignar(indice++, comando, intercambioLanvoria ? 1 : 0);
		
		Integer consumoCombustible = programacionReparacion.getConsumoCombustible();
		asignar(indice++, comando, consumoCombustible);
		
		Integer totalCambios = programacionReparacion.getTotalCambios();
		// Final bind, so the counter is used without post-increment. A parameter added after this
		// one needs this call switched back to indice++ first.
		asignar(indice, comando, totalCambios);
		
		// No output parameter was registered, so nothing is read after execute; success is simply
		// the absence of an exception.
		comando.execute();
		} finally {
			comando.close();
		}
	}

	@Override
	public void eliminar(ProgramacionReparacion programacionReparacion) throws Exception {
		throw new Exception("Método no implementado.");
	}

	/**
	 * Updates a record through PRO_EDIT_PROGRAMACIONREP and sends the whole editable state.
	 * Besides the fields guardar sends, that includes the workflow dates, estatus, folio, tarifa,
	 * tipo de reparación, order and billing data, and the CPRO pedido number. It sends
	 * modificadoPor rather than creadoPor. Every listed field is bound on each call, so a field
	 * left null on the entity is passed along rather than skipped, and a caller cannot update just
	 * a subset.
	 */
	@Override
	public void modificar(ProgramacionReparacion programacionReparacion) throws Exception {
		CallableStatement comando = getConexion().prepareCall(PRO_EDIT_PROGRAMACIONREP);
		try {
		
		int indice = 1;

		// Precondition: the key must be present. Its identifier is read here with no null test, so
		// a record without a key throws NullPointerException before execute; the finally block
		// still closes the statement.
		Integer idProgramacionReparacion = programacionReparacion.getProgramacionReparacionKey().getIdProgramacionReparacion();
		asignar(indice++, comando, idProgramacionReparacion);
		
		if (programacionReparacion.getProgramacionReparacionKey() != null && programacionReparacion.getProgramacionReparacionKey().getAlmacen() != null) {
			Short almacen = programacionReparacion.getProgramacionReparacionKey().getAlmacen().getAlmacen();
			asignar(indice++, comando, almacen);
		} else {
			comando.setNull(indice++, Types.NUMERIC);
		}
		
		// From here on, every value sits one position later than in guardar because the identifier
		// takes position 1. Example: the almacén is 2 here and 1 in guardar, and the taller is 3
		// here and 2 there.
		if (programacionReparacion.getTaller() == null) {
			comando.setNull(indice++, Types.NUMERIC);
		} else {
			Integer taller = programacionReparacion.getTaller().getIdTaller();
			asignar(indice++, comando, taller);
		}
		
		// As in guardar, the cliente supplies two parameters, number and razón social, and a null
		// cliente produces two typed NULLs.
		if (programacionReparacion.getCliente() == null) {
			comando.setNull(indice++, Types.NUMERIC);
		} else {
			Integer cliente = programacionReparacion.getCliente().getCliente();
			asignar(indice++, comando, cliente);
		}
		
		if (programacionReparacion.getCliente() == null) {
			comando.setNull(indice++, Types.VARCHAR);
		} else {
			String razonSocial = programacionReparacion.getCliente().getRazonSocial();
			asignar(indice++, comando, razonSocial);
		}
		
		// folioOR is sent only on update; guardar has no position for it.
		String folioOr = programacionReparacion.getFolioOR();
		asignar(indice++, comando, folioOr);
		
		Date fechaEstimadaRecepcionTaller = programacionReparacion.getFechaEstimadaRecepcionTaller();
		asignar(indice++, comando, fechaEstimadaRecepcionTaller);

		// The six workflow dates that follow are passed as they are, with no null branches. They
		// occupy consecutive positions 8 to 12 after the estimated reception date at 7.
		Date fechaEstimadaCotizacion = programacionReparacion.getFechaEstimadaCotizacion();
		asignar(indice++, comando, fechaEstimadaCotizacion);

		Date fechaAutorizacionCotizacion = programacionReparacion.getFechaAutorizacionCotizacion();
		asignar(indice++, comando, fechaAutorizacionCotizacion);

		Date fechaRecepcionTaller = programacionReparacion.getFechaRecepcionTaller();
		asignar(indice++, comando, fechaRecepcionTaller);

		Date fechaEstimadaTerminacion = programacionReparacion.getFechaEstimadaTerminacion();
		asignar(indice++, comando, fechaEstimadaTerminacion);

		Date fechaEstimadaEntregaRefa = programacionReparacion.getFechaEstimadaEntregaRefa();
		asignar(indice++, comando, fechaEstimadaEntregaRefa);
		
		// Estatus is optional here and sends NULL NUMERIC when absent. guardarYObtenerConsecutivo,
		// by contrast, reads it without a null test.
		if (programacionReparacion.getEstatus() == null) {
			comando.setNull(indice++, Types.NUMERIC);
		} else {
			Integer estatus = programacionReparacion.getEstatus().getIdEstatus();
			asignar(indice++, comando, estatus);
		}

		if (programacionReparacion.getMarca() == null) {
			comando.setNull(indice++, Types.VARCHAR);
		} else {
			String marca = programacionReparacion.getMarca().getMarca();
			asignar(indice++, comando, marca);
		}

		// Both levels of the modelo are tested, as in guardar, before its code is bound.
		if (programacionReparacion.getModelo() != null && programacionReparacion.getModelo().getModeloKey() != null) {
			String modelo = programacionReparacion.getModelo().getModeloKey().getModelo();
			asignar(indice++, comando, modelo);
		} else {
			comando.setNull(indice++, Types.VARCHAR);
		}

		String numeroEconomico = programacionReparacion.getNumeroEconomico();
		asignar(indice++, comando, numeroEconomico);

		String pin = programacionReparacion.getPin();
		asignar(indice++, comando, pin);

		Integer horometroEquipo = programacionReparacion.getHorometroEquipo();
		asignar(indice++, comando, horometroEquipo);
		
		// The componente again yields two parameters, serial and hour-meter, so an absent
		// componente sends two NULLs of different SQL types.
		if (programacionReparacion.getComponente() == null) {
			comando.setNull(indice++, Types.VARCHAR);
		} else {
			String serieComponente = programacionReparacion.getComponente().getSerieComponente();
			asignar(indice++, comando, serieComponente);
		}
		
		if (programacionReparacion.getComponente() == null) {
			comando.setNull(indice++, Types.NUMERIC);
		} else {
			Integer horometroComponente = programacionReparacion.getComponente().getHorometroComponente();
			asignar(indice++, comando, horometroComponente);
		}
		
		if (programacionReparacion.getCondicionComponente() == null) {
			comando.setNull(indice++, Types.NUMERIC);
		} else {
			Integer condicionComponente = programacionReparacion.getCondicionComponente().getIdCondicionComponente();
			asignar(indice++, comando, condicionComponente);
		}
		
		String observaciones = programacionReparacion.getObservaciones();
		asignar(indice++, comando, observaciones);
		
		// Only the modifier's name is sent; the creator and the creation and modification
		// timestamps are not parameters of this call.
		String modificadoPor = programacionReparacion.getModificadoPor();
		asignar(indice++, comando, modificadoPor);
		
		// 1 for true, 0 for false, the same encoding the readers decode.
		boolean reparacionProgramada = programacionReparacion.getReparacionProgramada();
		asignar(indice++, comando, reparacionProgramada ? 1 : 0);
		
		Date fechaCierre = programacionReparacion.getFechaCierre();
		asignar(indice++, comando, fechaCierre);
		
		Date fechaCotizacion = programacionReparacion.getFechaCotizacion();
		asignar(indice++, comando, fechaCotizacion);
		
		Date fechaSuministroRefacciones = programacionReparacion.getFechaSuministroRefacciones();
		asignar(indice++, comando, fechaSuministroRefacciones);
		
		Date fechaTerminacion = programacionReparacion.getFechaTerminacion();
		asignar(indice++, comando, fechaTerminacion);
		
		Date fechaEnvioCliente = programacionReparacion.getFechaEnvioCliente();
		asignar(indice++, comando, fechaEnvioCliente);
		
		// Held in a primitive int, so the value that reaches asignar is a number and never null.
		int tarifaFija = programacionReparacion.getTarifaFija();
		asignar(indice++, comando, tarifaFija);
		
		String tipoReparacion = programacionReparacion.getTipoReparacion();
		asignar(indice++, comando, tipoReparacion);
		
		String correosReceptores = programacionReparacion.getCorreosReceptores();
		asignar(indice++, comando, correosReceptores);
		
		String correosReceptoresAdicionales = programacionReparacion.getCorreosReceptoresAdicionales();
		asignar(indice++, comando, correosReceptoresAdicionales);
		
		// The code comes from the programación's own CodigoComponente; a null one becomes NULL
		// NUMERIC.
		if (programacionReparacion.getCodigoComponente() == null) {
			comando.setNull(indice++, Types.NUMERIC);
		} else {
			Integer codigoComponente = programacionReparacion.getCodigoComponente().getCodigoComponente();
			asignar(indice++, comando, codigoComponente);
		}
		
		Date fechaHorometroEquipo = programacionReparacion.getFechaHorometroEquipo();
		asignar(indice++, comando, fechaHorometroEquipo);
		
		Date fechaHorometroComponente = programacionReparacion.getFechaHorometroComponente();
		asignar(indice++, comando, fechaHorometroComponente);
		
		Date fechaInstalacionComponente = programacionReparacion.getFechaInstalacionComponente();
		asignar(indice++, comando, fechaInstalacionComponente);
		
		// Encoded as 1 or 0 like the other flags.
		boolean intercambioLanvoria = programacionReparacion.getIntercambioLanvoria();
		asignar(indice++, comando, intercambioLanvoria ? 1 : 0);
		
		String ordenCliente = programacionReparacion.getOrdenCliente();
		asignar(indice++, comando, ordenCliente);
		
		Date fechaFactura = programacionReparacion.getFechaFacturacion();
		asignar(indice++, comando, fechaFactura);
		
		Date fechaNoAutorizacion = programacionReparacion.getFechaNoAutorizacion();
		asignar(indice++, comando, fechaNoAutorizacion);
		
		Integer consumoCombustible = programacionReparacion.getConsumoCombustible();
		asignar(indice++, comando, consumoCombustible);
		
		Integer totalCambios = programacionReparacion.getTotalCambios();
		asignar(indice++, comando, totalCambios);
		
		// idCPRO links the record to a CPRO pedido. The readers take it back from the idPedidoCpro
		// column, and obtenerProgramacionesConsultaGeneral uses it to decide whether to build a
		// PedidoCPRO.
		Integer idCPRO = programacionReparacion.getIdCPRO();
		asignar(indice++, comando, idCPRO);
		
		Date fechaEstimadaRecepcionInicial = programacionReparacion.getFechaEstimadaRecepcionInicial();
		// Last bind, at position 45. Unlike guardar, the counter is still advanced here, which has
		// no effect because nothing is bound after it.
		asignar(indice++, comando, fechaEstimadaRecepcionInicial);
		comando.execute();
		} finally {
			comando.close();
		}
	}

	/**
	 * Returns one populated ProgramacionReparacion per cursor row, in cursor order. An empty
	 * cursor gives an empty list, never null. Besides the core fields, this mapping reads the
	 * order, billing, fuel-consumption and change-count columns, and it builds the componente's
	 * model and code. Several of the filtered readers below leave those unread.
	 */
	@Override
	public List<ProgramacionReparacion> obtenerTodos() throws Exception {
		List<ProgramacionReparacion> programaciones = new ArrayList<>();
		
		// Forward-only and read-only options fit the single pass made with next() below; every
		// cursor reader in the class prepares its call the same way.
		CallableStatement comando = getConexion().prepareCall(PRO_GET_ALL_PROGRAMACIONREP, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
		try {
		
		// The cursor is registered at position 1, matching the routine's only placeholder, and
		// must be registered before execute. After execute the driver hands it back through
		// getObject(1).
		registrarParametroSalida(1, comando, OracleTypes.CURSOR);
		
		comando.execute();
		
		// The cast relies on the Oracle driver returning an open ResultSet for a REF CURSOR
		// output. That cursor is closed in its own finally block, before the statement.
		ResultSet registros = (ResultSet)comando.getObject(1);
		try {
		
		while (registros.next()) {
			ProgramacionReparacion programacionReparacion = new ProgramacionReparacion();
			
			// getInt returns 0 for SQL NULL, so wasNull is checked right after each numeric read
			// to tell a stored 0 from an absent value. Example: a NULL idTaller makes getInt
			// return 0 and wasNull true, and the field ends up null, while a stored 0 stays 0.
			// wasNull reflects only the most recent get call, so the check must stay directly
			// after its getInt.
			Integer idProgramacionReparacion = registros.getInt("idProgramacionReparacion");
			idProgramacionReparacion = registros.wasNull() ? null : idProgramacionReparacion;
			// No key object is created here. The code relies on a new ProgramacionReparacion
			// already holding one, and writes the identifier, and later the almacén, into it.
			programacionReparacion.getProgramacionReparacionKey().setIdProgramacionReparacion(idProgramacionReparacion);
			
			Almacen almacen = new Almacen();
			
			// Same NULL handling for the almacén number: getShort returns 0 for NULL, and wasNull
			// turns that back into null.
			Short idAlmacen = registros.getShort("idAlmacen");
			idAlmacen = registros.wasNull() ? null : idAlmacen;
			almacen.setAlmacen(idAlmacen);
			
			String nombreAlmacen = registros.getString("nombreAlmacen");
			almacen.setNombreAlmacen(nombreAlmacen);
			
			programacionReparacion.getProgramacionReparacionKey().setAlmacen(almacen);
			
			// Nested objects are built fresh for every row, even when all their columns are NULL.
			// Callers therefore get a non-null Taller, Cliente, Marca and so on whose fields may
			// be null, never a null reference in their place.
			Taller taller = new Taller();
			
			Integer idTaller = registros.getInt("idTaller");
			idTaller = registros.wasNull() ? null : idTaller;
			taller.setIdTaller(idTaller);
			
			String descripcionTaller = registros.getString("descripcionTaller");
			taller.setDescripcionTaller(descripcionTaller);
			
			programacionReparacion.setTaller(taller);
			
			Cliente cliente = new Cliente();
			
			Integer idCliente = registros.getInt("idCliente");
			idCliente = registros.wasNull() ? null : idCliente;
			cliente.setCliente(idCliente);
			
			String razonSocial = registros.getString("razonSocial");
			cliente.setRazonSocial(razonSocial);
			
			String rfc = registros.getString("rfc");
			cliente.setRfc(rfc);
			
			programacionReparacion.setCliente(cliente);
			
			Marca marca = new Marca();
			
			// Marca and modelo are text codes, and getString already returns null for NULL, so no
			// wasNull check is needed for them.
			String idMarca = registros.getString("marca");
			marca.setMarca(idMarca);
			
			String descripcionMarca = registros.getString("descripcionMarca");
			marca.setDescripcionMarca(descripcionMarca);
			
			programacionReparacion.setMarca(marca);
			
			// The modelo code is set on a ModeloKey that is then attached to the Modelo, the same
			// path the writers use to read it back through getModeloKey.
			ModeloKey modeloKey = new ModeloKey();
			
			String idModelo = registros.getString("modelo");
			modeloKey.setModelo(idModelo);
			
			Modelo modelo = new Modelo();
			
			modelo.setModeloKey(modeloKey);

			String descripcionModelo = registros.getString("descripcionModelo");
			modelo.setDescripcionModelo(descripcionModelo);

			programacionReparacion.setModelo(modelo);
			
			String numeroEconomico = registros.getString("numeroEconomico");
			programacionReparacion.setNumeroEconomico(numeroEconomico);

			String pin = registros.getString("pin");
			programacionReparacion.setPin(pin);

			Integer horometroEquipo = registros.getInt("horometroEquipo");
			horometroEquipo = registros.wasNull() ? null : horometroEquipo;
			programacionReparacion.setHorometroEquipo(horometroEquipo);
			
			// The Componente gathers the serial, hour-meter, exchange flag, code, reading date,
			// model, fuel consumption and change count. Several of these values are also written
			// onto the programación itself further down.
			Componente componente = new Componente();
			
			String serieComponente = registros.getString("serieComponente");
			componente.setSerieComponente(serieComponente);
			
			Integer horometroComponente = registros.getInt("horometroComponente");
			horometroComponente = registros.wasNull() ? null : horometroComponente;
			componente.setHorometroComponente(horometroComponente);
			
			// The label here is "intercambiomatco", and further down it is "intercambioLanvoria".
			// JDBC column labels are case-insensitive, so both read the same column. The value
			// goes once to the componente and once to the programación. Any value other than 1
			// becomes false, including NULL, which getInt reads as 0.
			int intercambioLanvoria = registros.getInt("intercambiomatco");
			boolean intercambioLanvoriaBoolean = intercambioLanvoria == 1;
			componente.setIntercambioLanvoria(intercambioLanvoriaBoolean);
			
			// This single CodigoComponente instance is attached to the componente here and to the
			// programación later. Both references then point to the same object, so a change made
			// through one is seen through the other.
			CodigoComponente codigoComponente = new CodigoComponente();
			
			Integer idCodigoComponente = registros.getInt("codigoComponente");
			idCodigoComponente = registros.wasNull() ? null : idCodigoComponente;
			codigoComponente.setCodigoComponente(idCodigoComponente);
			
			String descripcionCodigoComponente = registros.getString("descripcionCodigoComponente");
			codigoComponente.setDescripcionCodigoComponente(descripcionCodigoComponente);
			
			componente.setCodigoComponente(codigoComponente);
			
			// getTimestamp returns null for SQL NULL. Its Timestamp result is a java.util.Date
			// subclass, so it goes straight into a Date variable. The same instance is later set
			// on the programación too.
			Date fechaHorometroComponente = registros.getTimestamp("fechaHorometroComponente");
			componente.setFechaHorometroComponente(fechaHorometroComponente);
			
			// The component model is built only for the componente; the programación has no
			// separate model of its own here.
			ModeloComponente modeloComponente = new ModeloComponente();
			
			String idModeloComponente = registros.getString("modeloComponente");
			modeloComponente.setModeloComponente(idModeloComponente);
			
			String descripcionModeloComponente = registros.getString("descripcionModeloComponente");
			modeloComponente.setDescripcionModeloComponente(descripcionModeloComponente);
			
			componente.setModeloComponente(modeloComponente);
			
			programacionReparacion.setComponente(componente);
			
			CondicionComponente condicionComponente = new CondicionComponente();
			
			Integer idCondicionComponente = registros.getInt("idCondicionComponente");
			idCondicionComponente = registros.wasNull() ? null : idCondicionComponente;
			condicionComponente.setIdCondicionComponente(idCondicionComponente);
			
			String descripcionCondicionComponente = registros.getString("descripcionCondicionComponente");
			condicionComponente.setDescripcionCondicionComponente(descripcionCondicionComponente);
			
			programacionReparacion.setCondicionComponente(condicionComponente);
			
			Date fechaEstimadaRecepcionTaller = registros.getTimestamp("fechaEstimadaRecepcionTaller");
			programacionReparacion.setFechaEstimadaRecepcionTaller(fechaEstimadaRecepcionTaller);
			
			Date fechaEstimadaCotizacion = registros.getTimestamp("fechaEstimadaCotizacion");
			programacionReparacion.setFechaEstimadaCotizacion(fechaEstimadaCotizacion);
			
			Date fechaRecepcionTaller = registros.getTimestamp("fechaRecepcionTaller");
			programacionReparacion.setFechaRecepcionTaller(fechaRecepcionTaller);
			
			Date fechaEstimadaTerminacion = registros.getTimestamp("fechaEstimadaTerminacion");
			programacionReparacion.setFechaEstimadaTerminacion(fechaEstimadaTerminacion);
			
			Date fechaAutorizacionCotizacion = registros.getTimestamp("fechaAutorizacionCotizacion");
			programacionReparacion.setFechaAutorizacionCotizacion(fechaAutorizacionCotizacion);
			
			String folioOr = registros.getString("folioOR");
			programacionReparacion.setFolioOR(folioOr);
			
			Estatus estatus = new Estatus();
			
			Integer idEstatus = registros.getInt("idEstatus");
			idEstatus = registros.wasNull() ? null : idEstatus;
			estatus.setIdEstatus(idEstatus);
			
			String descripcionEstatus = registros.getString("descripcionEstatus");
			estatus.setDescripcionEstatus(descripcionEstatus);
			
			programacionReparacion.setEstatus(estatus);
			
			Date fechaCierre = registros.getTimestamp("fechaCierre");
			programacionReparacion.setFechaCierre(fechaCierre);
			
			String observaciones = registros.getString("observaciones");
			programacionReparacion.setObservaciones(observaciones);
			String correosReceptores = registros.getString("correosReceptores");
			programacionReparacion.setCorreosReceptores(correosReceptores);
			String correosReceptoresAdicionales = registros.getString("correosReceptoresAdicionales");
			programacionReparacion.setCorreosReceptoresAdicionales(correosReceptoresAdicionales);
			Date fechaHoraCreacion = registros.getTimestamp("fechaHoraCreacion");
			programacionReparacion.setFechaHoraCreacion(fechaHoraCreacion);
			String creadoPor = registros.getString("creadoPor");
			programacionReparacion.setCreadoPor(creadoPor);
			
			Date fechaHoraModificacion = registros.getTimestamp("fechaHoraModificacion");
			programacionReparacion.setFechaHoraModificacion(fechaHoraModificacion);
			
			String modificadoPor = registros.getString("modificadoPor");
			programacionReparacion.setModificadoPor(modificadoPor);
			
			Date fechaEstimadaEntregaRefa = registros.getTimestamp("fechaEstimadaEntregaRefa");
			programacionReparacion.setFechaEstimadaEntregaRefa(fechaEstimadaEntregaRefa);

			Date fechaCotizacion = registros.getTimestamp("fechaCotizacion");
			programacionReparacion.setFechaCotizacion(fechaCotizacion);

			Date fechaSuministroRefacciones = registros.getTimestamp("fechaSuministroRefacciones");
			programacionReparacion.setFechaSuministroRefacciones(fechaSuministroRefacciones);

			Date fechaTerminacion = registros.getTimestamp("fechaTerminacion");
			programacionReparacion.setFechaTerminacion(fechaTerminacion);

			Date fechaEnvioCliente = registros.getTimestamp("fechaEnvioCliente");
			programacionReparacion.setFechaEnvioCliente(fechaEnvioCliente);

			// No wasNull check here, so a NULL tarifaFija arrives as 0.
			Integer tarifaFija = registros.getInt("tarifaFija");
			programacionReparacion.setTarifaFija(tarifaFija);
			
			String tipoReparacion = registros.getString("tipoReparacion");
			programacionReparacion.setTipoReparacion(tipoReparacion);
			
			// Any value other than 1, including NULL read as 0, becomes false.
			int reparacionProgramada = registros.getInt("reparacionProgramada");
			boolean reparacionProgramadaBoolean = reparacionProgramada == 1;
			programacionReparacion.setReparacionProgramada(reparacionProgramadaBoolean);
			
			// Attaches the CodigoComponente built for the componente above rather than a second
			// copy.
			programacionReparacion.setCodigoComponente(codigoComponente);
			
			Date fechaHorometroEquipo = registros.getTimestamp("fechaHorometroEquipo");
			programacionReparacion.setFechaHorometroEquipo(fechaHorometroEquipo);
			
			// Reuses the reading date already read for the componente instead of reading the
			// column a second time.
			programacionReparacion.setFechaHorometroComponente(fechaHorometroComponente);
			
			Date fechaInstalacionComponente = registros.getTimestamp("fechaInstalacionComponente");
			programacionReparacion.setFechaInstalacionComponente(fechaInstalacionComponente);
			
			int intercambioLanvoriaPR = registros.getInt("intercambioLanvoria");
			boolean intercambioLanvoriaPRBoolean = intercambioLanvoriaPR == 1;
			programacionReparacion.setIntercambioLanvoria(intercambioLanvoriaPRBoolean);
			
			String ordenCliente = registros.getString("ordenCliente");
			programacionReparacion.setOrdenCliente(ordenCliente);
			
			Date fechaFactura = registros.getTimestamp("fechaFacturacion");
			programacionReparacion.setFechaFacturacion(fechaFactura);
			
			Date fechaNoAutorizacion = registros.getTimestamp("fechaNoAutorizacion");
			programacionReparacion.setFechaNoAutorizacion(fechaNoAutorizacion);
			
			// Without a wasNull check, a NULL fuel consumption arrives as 0, and the same holds
			// for the change count below. Each value is written to both the componente and the
			// programación.
			Integer consumoCombustible = registros.getInt("consumoCombustible");
			componente.setConsumoCombustible(consumoCombustible);
			
			programacionReparacion.setConsumoCombustible(consumoCombustible);
			
			Integer totalCambios = registros.getInt("totalCambios");
			componente.setTotalCambios(totalCambios);
			
			programacionReparacion.setTotalCambios(totalCambios);
			
			// Here the wasNull check is applied, so a record with no pedido ends up with a null
			// idCPRO rather than 0.
			Integer idPedidoCpro = registros.getInt("idPedidoCpro");
			idPedidoCpro = registros.wasNull() ? null : idPedidoCpro;
			programacionReparacion.setIdCPRO(idPedidoCpro);
			
			Date fechaEstimadaRecepcionInicial = registros.getTimestamp("fechaEstimadaRecepcionInicial");
			programacionReparacion.setFechaEstimadaRecepcionInicial(fechaEstimadaRecepcionInicial);
			
			programaciones.add(programacionReparacion);
		}
		
		} finally {
			// Closed first, in its own finally, so the cursor is released even when mapping a row
			// throws, for example on a label the cursor lacks.
			registros.close();
		}
		} finally {
			comando.close();
		}
		
		// The list is returned only after the loop has consumed every row. An exception partway
		// through propagates, and no partial list reaches the caller.
		return programaciones;
	}

	/**
	 * Looks up one record by its two-part key and returns it, or null when the cursor has no row.
	 * A null id sends NULL for both key parts instead of throwing. The mapping leaves the
	 * componente's exchange flag, code and reading date unset and attaches the code only to the
	 * programación.
	 */
	@Override
	public ProgramacionReparacion obtenerPorId(ProgramacionReparacionKey id) throws Exception {
		ProgramacionReparacion programacionReparacion = null;
		
		CallableStatement comando = getConexion().prepareCall(PRO_GET_PROGRAMACIONREP, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
		try {
		
		int indice = 1;
		
		// Registered first so the cursor occupies position 1, where getObject(1) reads it after
		// execute; the key parts then fill positions 2 and 3.
		registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);
		
		if (id == null) {
			comando.setNull(indice++, Types.NUMERIC);
		} else {
			Integer idProgramacionReparacion = id.getIdProgramacionReparacion();
			asignar(indice++, comando, idProgramacionReparacion);
		}
		
		// The almacén part is guarded on its own, so a key whose almacén is null still sends its
		// identifier, with NULL in position 3.
		if (id != null && id.getAlmacen() != null) {
			Short idAlmacen = id.getAlmacen().getAlmacen();
			// Last bind, at position 3, so the counter is not advanced.
			asignar(indice, comando, idAlmacen);
		} else {
			comando.setNull(indice, Types.NUMERIC);
		}
		
		comando.execute();
		
		ResultSet registro = (ResultSet)comando.getObject(1);
		try {
		
		// if rather than while: only the first row is mapped, and any further rows are discarded
		// when the cursor closes.
		if (registro.next()) {
			programacionReparacion = new ProgramacionReparacion();
			
			// Same getInt and wasNull pairing as in obtenerTodos, so absent numeric values come
			// back as null.
			Integer idProgramacionReparacion = registro.getInt("idProgramacionReparacion");
			idProgramacionReparacion = registro.wasNull() ? null : idProgramacionReparacion;
			programacionReparacion.getProgramacionReparacionKey().setIdProgramacionReparacion(idProgramacionReparacion);
			
			Almacen almacen = new Almacen();
			
			Short idAlmacen = registro.getShort("idAlmacen");
			idAlmacen = registro.wasNull() ? null : idAlmacen;
			almacen.setAlmacen(idAlmacen);
			
			String nombreAlmacen = registro.getString("nombreAlmacen");
			almacen.setNombreAlmacen(nombreAlmacen);
			
			programacionReparacion.getProgramacionReparacionKey().setAlmacen(almacen);
			
			Taller taller = new Taller();
			
			Integer idTaller = registro.getInt("idTaller");
			idTaller = registro.wasNull() ? null : idTaller;
			taller.setIdTaller(idTaller);
			
			String descripcionTaller = registro.getString("descripcionTaller");
			taller.setDescripcionTaller(descripcionTaller);
			
			programacionReparacion.setTaller(taller);
			
			Cliente cliente = new Cliente();
			
			Integer idCliente = registro.getInt("idCliente");
			idCliente = registro.wasNull() ? null : idCliente;
			cliente.setCliente(idCliente);
			
			String razonSocial = registro.getString("razonSocial");
			cliente.setRazonSocial(razonSocial);
			
			String rfc = registro.getString("rfc");
			cliente.setRfc(rfc);
			
			programacionReparacion.setCliente(cliente);
			
			Marca marca = new Marca();
			
			String idMarca = registro.getString("marca");
			marca.setMarca(idMarca);
			
			String descripcionMarca = registro.getString("descripcionMarca");
			marca.setDescripcionMarca(descripcionMarca);
			
			programacionReparacion.setMarca(marca);
			
			ModeloKey modeloKey = new ModeloKey();
			
			String idModelo = registro.getString("modelo");
			modeloKey.setModelo(idModelo);
			
			Modelo modelo = new Modelo();
			
			modelo.setModeloKey(modeloKey);

			String descripcionModelo = registro.getString("descripcionModelo");
			modelo.setDescripcionModelo(descripcionModelo);

			programacionReparacion.setModelo(modelo);
			
			String numeroEconomico = registro.getString("numeroEconomico");
			programacionReparacion.setNumeroEconomico(numeroEconomico);

			String pin = registro.getString("pin");
			programacionReparacion.setPin(pin);

			Integer horometroEquipo = registro.getInt("horometroEquipo");
			horometroEquipo = registro.wasNull() ? null : horometroEquipo;
			programacionReparacion.setHorometroEquipo(horometroEquipo);
			
			// The componente receives its serial, hour-meter and model here, and its fuel and
			// change counts further down.
			Componente componente = new Componente();
			
			String serieComponente = registro.getString("serieComponente");
			componente.setSerieComponente(serieComponente);
			
			Integer horometroComponente = registro.getInt("horometroComponente");
			horometroComponente = registro.wasNull() ? null : horometroComponente;
			componente.setHorometroComponente(horometroComponente);
			
			programacionReparacion.setComponente(componente);
			
			CondicionComponente condicionComponente = new CondicionComponente();
			
			Integer idCondicionComponente = registro.getInt("idCondicionComponente");
			idCondicionComponente = registro.wasNull() ? null : idCondicionComponente;
			condicionComponente.setIdCondicionComponente(idCondicionComponente);
			
			String descripcionCondicionComponente = registro.getString("descripcionCondicionComponente");
			condicionComponente.setDescripcionCondicionComponente(descripcionCondicionComponente);
			
			programacionReparacion.setCondicionComponente(condicionComponente);
			
			ModeloComponente modeloComponente = new ModeloComponente();
			
			String idModeloComponente = registro.getString("modeloComponente");
			modeloComponente.setModeloComponente(idModeloComponente);
			
			String descripcionModeloComponente = registro.getString("descripcionModeloComponente");
			modeloComponente.setDescripcionModeloComponente(descripcionModeloComponente);
			
			componente.setModeloComponente(modeloComponente);
			
			programacionReparacion.setComponente(componente);
			
			Date fechaEstimadaRecepcionTaller = registro.getTimestamp("fechaEstimadaRecepcionTaller");
			programacionReparacion.setFechaEstimadaRecepcionTaller(fechaEstimadaRecepcionTaller);
			
			Date fechaEstimadaCotizacion = registro.getTimestamp("fechaEstimadaCotizacion");
			programacionReparacion.setFechaEstimadaCotizacion(fechaEstimadaCotizacion);
			
			Date fechaRecepcionTaller = registro.getTimestamp("fechaRecepcionTaller");
			programacionReparacion.setFechaRecepcionTaller(fechaRecepcionTaller);
			
			Date fechaEstimadaTerminacion = registro.getTimestamp("fechaEstimadaTerminacion");
			programacionReparacion.setFechaEstimadaTerminacion(fechaEstimadaTerminacion);
			
			Date fechaAutorizacionCotizacion = registro.getTimestamp("fechaAutorizacionCotizacion");
			programacionReparacion.setFechaAutorizacionCotizacion(fechaAutorizacionCotizacion);
			
			String folioOr = registro.getString("folioOR");
			programacionReparacion.setFolioOR(folioOr);
			
			Estatus estatus = new Estatus();
			
			Integer idEstatus = registro.getInt("idEstatus");
			idEstatus = registro.wasNull() ? null : idEstatus;
			estatus.setIdEstatus(idEstatus);
			
			String descripcionEstatus = registro.getString("descripcionEstatus");
			estatus.setDescripcionEstatus(descripcionEstatus);
			
			programacionReparacion.setEstatus(estatus);
			
			Date fechaCierre = registro.getTimestamp("fechaCierre");
			programacionReparacion.setFechaCierre(fechaCierre);
					
			String observaciones = registro.getString("observaciones");
			programacionReparacion.setObservaciones(observaciones);
			
			String correosReceptores = registro.getString("correosReceptores");
			programacionReparacion.setCorreosReceptores(correosReceptores);
			
			String correosReceptoresAdicionales = registro.getString("correosReceptoresAdicionales");
			programacionReparacion.setCorreosReceptoresAdicionales(correosReceptoresAdicionales);
			
			Date fechaHoraCreacion = registro.getTimestamp("fechaHoraCreacion");
			programacionReparacion.setFechaHoraCreacion(fechaHoraCreacion);
			
			String creadoPor = registro.getString("creadoPor");
			programacionReparacion.setCreadoPor(creadoPor);
			
			Date fechaHoraModificacion = registro.getTimestamp("fechaHoraModificacion");
			programacionReparacion.setFechaHoraModificacion(fechaHoraModificacion);
			
			String modificadoPor = registro.getString("modificadoPor");
			programacionReparacion.setModificadoPor(modificadoPor);
			
			Date fechaEstimadaEntregaRefa = registro.getTimestamp("fechaEstimadaEntregaRefa");
			programacionReparacion.setFechaEstimadaEntregaRefa(fechaEstimadaEntregaRefa);
			
			Date fechaCotizacion = registro.getTimestamp("fechaCotizacion");
			programacionReparacion.setFechaCotizacion(fechaCotizacion);

			Date fechaSuministroRefacciones = registro.getTimestamp("fechaSuministroRefacciones");
			programacionReparacion.setFechaSuministroRefacciones(fechaSuministroRefacciones);

			Date fechaTerminacion = registro.getTimestamp("fechaTerminacion");
			programacionReparacion.setFechaTerminacion(fechaTerminacion);

			Date fechaEnvioCliente = registro.getTimestamp("fechaEnvioCliente");
			programacionReparacion.setFechaEnvioCliente(fechaEnvioCliente);

			Integer tarifaFija = registro.getInt("tarifaFija");
			programacionReparacion.setTarifaFija(tarifaFija);
			
			String tipoReparacion = registro.getString("tipoReparacion");
			programacionReparacion.setTipoReparacion(tipoReparacion);
			
			int reparacionProgramada = registro.getInt("reparacionProgramada");
			boolean reparacionProgramadaBoolean = reparacionProgramada == 1;
			programacionReparacion.setReparacionProgramada(reparacionProgramadaBoolean);
			
			// A separate CodigoComponente, attached to the programación only.
			CodigoComponente codigoComponentePR = new CodigoComponente();
			
			Integer idCodigoComponente = registro.getInt("codigoComponente");
			idCodigoComponente = registro.wasNull() ? null : idCodigoComponente;
			codigoComponentePR.setCodigoComponente(idCodigoComponente);
			
			String descripcionCodigoComponente = registro.getString("descripcionCodigoComponente");
			codigoComponentePR.setDescripcionCodigoComponente(descripcionCodigoComponente);
			
			programacionReparacion.setCodigoComponente(codigoComponentePR);
			
			Date fechaHorometroEquipo = registro.getTimestamp("fechaHorometroEquipo");
			programacionReparacion.setFechaHorometroEquipo(fechaHorometroEquipo);
			
			// Read straight onto the programación; the componente does not receive this date in
			// this method.
			Date fechaHorometroComponente = registro.getTimestamp("fechaHorometroComponente");
			programacionReparacion.setFechaHorometroComponente(fechaHorometroComponente);
			
			Date fechaInstalacionComponente = registro.getTimestamp("fechaInstalacionComponente");
			programacionReparacion.setFechaInstalacionComponente(fechaInstalacionComponente);
			
			// Only a stored 1 reads as true; NULL and any other value become false.
			int intercambioLanvoria = registro.getInt("intercambioLanvoria");
			boolean intercambioLanvoriaBoolean = intercambioLanvoria == 1;
			programacionReparacion.setIntercambioLanvoria(intercambioLanvoriaBoolean);
			
			String ordenCliente = registro.getString("ordenCliente");
			programacionReparacion.setOrdenCliente(ordenCliente);
			
			Date fechaFactura = registro.getTimestamp("fechaFacturacion");
			programacionReparacion.setFechaFacturacion(fechaFactura);
			
			Date fechaNoAutorizacion = registro.getTimestamp("fechaNoAutorizacion");
			programacionReparacion.setFechaNoAutorizacion(fechaNoAutorizacion);
			
			// consumoCombustible and totalCambios have no wasNull check, so NULL becomes 0. Both
			// go to the componente and to the programación.
			Integer consumoCombustible = registro.getInt("consumoCombustible");
			componente.setConsumoCombustible(consumoCombustible);
			
			programacionReparacion.setConsumoCombustible(consumoCombustible);
			
			Integer totalCambios = registro.getInt("totalCambios");
			componente.setTotalCambios(totalCambios);
			
			programacionReparacion.setTotalCambios(totalCambios);
			
			// The wasNull check keeps a record without a pedido at null.
			Integer idCPRO = registro.getInt("idPedidoCpro");
			idCPRO = registro.wasNull() ? null : idCPRO;
			programacionReparacion.setIdCPRO(idCPRO);
			
			Date fechaEstimadaRecepcionInicial = registro.getTimestamp("fechaEstimadaRecepcionInicial");
			programacionReparacion.setFechaEstimadaRecepcionInicial(fechaEstimadaRecepcionInicial);
		}
		
		} finally {
			registro.close();
		}
		} finally {
			comando.close();
		}
		
		// Null when no row matched, so callers must test for it before use.
		return programacionReparacion;
	}
	
	/**
	 * Inserts a record through the AgregarProgramacionRep function and returns the number the
	 * function yields. It binds the fields guardar sends plus tarifaFija, tipoReparacion, estatus
	 * and fechaEstimadaRecepcionInicial. The result is read with getInt, so a NULL return comes
	 * back as 0, not as null.
	 */
	@Override
	public Integer guardarYObtenerConsecutivo(ProgramacionReparacion programacionReparacion) throws Exception {
		CallableStatement comando = getConexion().prepareCall(FUN_AGREGARPROGRAMACIONREP, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
		// Declared outside the try so it can be returned after the finally block. Every normal
		// path through the try assigns it, and an exception leaves the method without returning.
		Integer resultado;
		try {
		
		int indice = 1;
		
		// The function result takes position 1 and is registered as NUMERIC before any input is
		// bound, so the first input starts at position 2.
		registrarParametroSalida(indice++, comando, Types.NUMERIC);
		
		// Each value sits one position later than in guardar because the return value comes first.
		// Example: the almacén is 2 here and 1 in guardar, and the taller is 3 here and 2 there.
		if (programacionReparacion.getProgramacionReparacionKey() != null && programacionReparacion.getProgramacionReparacionKey().getAlmacen() != null) {
			Short almacen = programacionReparacion.getProgramacionReparacionKey().getAlmacen().getAlmacen();
			asignar(indice++, comando, almacen);
		} else {
			comando.setNull(indice++, Types.NUMERIC);
		}
		
		if (programacionReparacion.getTaller() == null) {
			comando.setNull(indice++, Types.NUMERIC);
		} else {
			Integer taller = programacionReparacion.getTaller().getIdTaller();
			asignar(indice++, comando, taller);
		}
		
		// Two positions come from the cliente, number and razón social, and each gets its own
		// typed NULL when the cliente is absent.
		if (programacionReparacion.getCliente() == null) {
			comando.setNull(indice++, Types.NUMERIC);
		} else {
			Integer cliente = programacionReparacion.getCliente().getCliente();
			asignar(indice++, comando, cliente);
		}
		
		if (programacionReparacion.getCliente() == null) {
			comando.setNull(indice++, Types.VARCHAR);
		} else {
			String razonSocial = programacionReparacion.getCliente().getRazonSocial();
			asignar(indice++, comando, razonSocial);
		}
		
		Date fechaEstimadaRecepcionTaller = programacionReparacion.getFechaEstimadaRecepcionTaller();
		asignar(indice++, comando, fechaEstimadaRecepcionTaller);
		
		if (programacionReparacion.getMarca() == null) {
			comando.setNull(indice++, Types.VARCHAR);
		} else {
			String marca = programacionReparacion.getMarca().getMarca();
			asignar(indice++, comando, marca);
		}

		// Both the Modelo and its key are tested before the code is bound.
		if (programacionReparacion.getModelo() != null && programacionReparacion.getModelo().getModeloKey() != null) {
			String modelo = programacionReparacion.getModelo().getModeloKey().getModelo();
			asignar(indice++, comando, modelo);
		} else {
			comando.setNull(indice++, Types.VARCHAR);
		}

		String numeroEconomico = programacionReparacion.getNumeroEconomico();
		asignar(indice++, comando, numeroEconomico);

		String pin = programacionReparacion.getPin();
		asignar(indice++, comando, pin);

		Integer horometroEquipo = programacionReparacion.getHorometroEquipo();
		asignar(indice++, comando, horometroEquipo);

		// The componente supplies the serial and the hour-meter, two positions with two different
		// NULL types when it is absent.
		if (programacionReparacion.getComponente() == null) {
			comando.setNull(indice++, Types.VARCHAR);
		} else {
			String serieComponente = programacionReparacion.getComponente().getSerieComponente();
			asignar(indice++, comando, serieComponente);
		}
				
		if (programacionReparacion.getComponente() == null) {
			comando.setNull(indice++, Types.NUMERIC);
		} else {
			Integer horometroComponente = programacionReparacion.getComponente().getHorometroComponente();
			asignar(indice++, comando, horometroComponente);
		}
		
		if (programacionReparacion.getCondicionComponente() == null) {
			comando.setNull(indice++, Types.NUMERIC);
		} else {
			Integer condicionComponente = programacionReparacion.getCondicionComponente().getIdCondicionComponente();
			asignar(indice++, comando, condicionComponente);
		}
		
		String observaciones = programacionReparacion.getObservaciones();
		asignar(indice++, comando, observaciones);
		
		String correosReceptores = programacionReparacion.getCorreosReceptores();
		asignar(indice++, comando, correosReceptores);
		
		String correosReceptoresAdicionales = programacionReparacion.getCorreosReceptoresAdicionales();
		asignar(indice++, comando, correosReceptoresAdicionales);
		
		String creadoPor = programacionReparacion.getCreadoPor();
		asignar(indice++, comando, creadoPor);
		
		// 1 for true, 0 for false, matching the readers' decoding.
		boolean reparacionProgramada = programacionReparacion.getReparacionProgramada();
		asignar(indice++, comando, reparacionProgramada ? 1 : 0);
		
		// tarifaFija and tipoReparacion are sent on insert by this method, but guardar does not
		// send them.
		int tarifaFija = programacionReparacion.getTarifaFija();
		asignar(indice++, comando, tarifaFija);
		
		String tipoReparacion = programacionReparacion.getTipoReparacion();
		asignar(indice++, comando, tipoReparacion);
		
		// Precondition: estatus must be set on the entity. It is read without a null test, so an
		// absent estatus throws NullPointerException before execute, and the finally block then
		// closes the statement.
		Integer idEstatus = programacionReparacion.getEstatus().getIdEstatus();
		asignar(indice++, comando, idEstatus);
		
		// A null CodigoComponente becomes NULL NUMERIC.
		if (programacionReparacion.getCodigoComponente() == null) {
			comando.setNull(indice++, Types.NUMERIC);
		} else {
			Integer codigoComponente = programacionReparacion.getCodigoComponente().getCodigoComponente();
			asignar(indice++, comando, codigoComponente);
		}
		
		Date fechaHorometroEquipo = programacionReparacion.getFechaHorometroEquipo();
		asignar(indice++, comando, fechaHorometroEquipo);
		
		Date fechaHorometroComponente = programacionReparacion.getFechaHorometroComponente();
		asignar(indice++, comando, fechaHorometroComponente);
		
		Date fechaInstalacionComponente = programacionReparacion.getFechaInstalacionComponente();
		asignar(indice++, comando, fechaInstalacionComponente);
		
		// Encoded as 1 or 0 like the other flag.
		boolean intercambioLanvoria = programacionReparacion.getIntercambioLanvoria();
		asignar(indice++, comando, intercambioLanvoria ? 1 : 0);
		
		Integer consumoCombustible = programacionReparacion.getConsumoCombustible();
		asignar(indice++, comando, consumoCombustible);
		
		Integer totalCambios = programacionReparacion.getTotalCambios();
		asignar(indice++, comando, totalCambios);
		
		// Last bind, at position 30 counting the return value; the trailing increment has no
		// effect.
		Date fechaEstimadaRecepcionInicial = programacionReparacion.getFechaEstimadaRecepcionInicial();
		asignar(indice++, comando, fechaEstimadaRecepcionInicial);
		
		comando.execute();
		
		// Read only after execute, from the output registered at position 1.
		resultado = comando.getInt(1);
		
		} finally {
			comando.close();
		}
		
		return resultado;
	}
	
	/**
	 * Returns only the key of each matching record, its identifier and almacén number, without the
	 * almacén name or any other field. The three filters are bound as given, with no null branches
	 * in this method. Callers needing the full record can pass each key to obtenerPorId.
	 */
	@Override
	public List<ProgramacionReparacion> obtenerProgramacionReparacionPorTallerCodigoFecha(Integer idTaller, Integer codigoComponente, Date fechaEstimadaRecepcion) throws Exception{
		List<ProgramacionReparacion> programaciones = new ArrayList<ProgramacionReparacion>();
		
		CallableStatement comando = getConexion().prepareCall(PRO_GET_COMPONENTES_PROG, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
		try {
		
		int indice = 1;
		
		
		// Cursor at position 1, then taller at 2, componente code at 3 and reception date at 4.
		registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);
		asignar(indice++, comando,idTaller);
		asignar(indice++, comando,codigoComponente);
		// Last bind, at position 4, so the counter is not advanced.
		asignar(indice, comando,fechaEstimadaRecepcion);
		
		comando.execute();
		
		ResultSet registros = (ResultSet)comando.getObject(1);
		try {
		
		while (registros.next()) {
			ProgramacionReparacion programacionReparacion = new ProgramacionReparacion();
			
			Integer idProgramacionReparacion = registros.getInt("idProgramacionReparacion");
			idProgramacionReparacion = registros.wasNull() ? null : idProgramacionReparacion;
			programacionReparacion.getProgramacionReparacionKey().setIdProgramacionReparacion(idProgramacionReparacion);
			
			Almacen almacen = new Almacen();
			
			Short idAlmacen = registros.getShort("idAlmacen");
			idAlmacen = registros.wasNull() ? null : idAlmacen;
			almacen.setAlmacen(idAlmacen);
			
			// The almacén carries only its number here; nombreAlmacen stays unset.
			programacionReparacion.getProgramacionReparacionKey().setAlmacen(almacen);
			
			programaciones.add(programacionReparacion);
		}
		
		} finally {
			registros.close();
		}
		} finally {
			comando.close();
		}
		
		return programaciones;
	}
	
	/**
	 * Filters by any mix of componente code, estatus, taller and almacén. Each null argument
	 * becomes a NULL NUMERIC bind, and how a NULL filter is applied is left to the routine. The
	 * mapping follows obtenerTodos but leaves out ordenCliente, fechaFacturacion,
	 * consumoCombustible, totalCambios, the componente's model and the componente's reading date.
	 */
	@Override
	public List<ProgramacionReparacion> obtenerProgramacionReparacionPorCodigoComponenteEstatusTallerAlmacen(CodigoComponente codigoComponente, Estatus estatus, Taller taller, Almacen almacen) throws Exception {
		List<ProgramacionReparacion> programaciones = new ArrayList<ProgramacionReparacion>();
		
		CallableStatement comando = getConexion().prepareCall(PRO_GET_PROG_CODIGO_ESTATUS, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
		try {
		
		int indice = 1;

		// The cursor goes first, so the four filters land at positions 2 to 5 in the order the
		// routine expects.
		registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);
		
		if (codigoComponente == null) {
			comando.setNull(indice++, Types.NUMERIC);
		} else {
			Integer idCodigoComponente = codigoComponente.getCodigoComponente();
			asignar(indice++, comando, idCodigoComponente);
		}
		
		if (estatus == null) {
			comando.setNull(indice++, Types.NUMERIC);
		} else {
			Integer idEstatus = estatus.getIdEstatus();
			asignar(indice++, comando, idEstatus);
		}
		
		if (taller == null) {
			comando.setNull(indice++, Types.NUMERIC);
		} else {
			Integer idTaller = taller.getIdTaller();
			asignar(indice++, comando, idTaller);
		}
		
		if (almacen == null) {
			// Fourth and last filter, bound without advancing the counter.
			comando.setNull(indice, Types.NUMERIC);
		} else {
			Short idAlmacen = almacen.getAlmacen();
			asignar(indice, comando, idAlmacen);
		}
		
		comando.execute();
		
		ResultSet registros = (ResultSet)comando.getObject(1);
		try {
		
		while (registros.next()) {
			
			ProgramacionReparacion programacionReparacion = new ProgramacionReparacion();
			
			Integer idProgramacionReparacion = registros.getInt("idProgramacionReparacion");
			idProgramacionReparacion = registros.wasNull() ? null : idProgramacionReparacion;
			programacionReparacion.getProgramacionReparacionKey().setIdProgramacionReparacion(idProgramacionReparacion);
			
			// Locals carry an RS suffix because Java forbids a local variable with the same name
			// as a method parameter in the method body, and almacen, taller, estatus and
			// codigoComponente are already taken by the filters.
			Almacen almacenRS = new Almacen();
			
			Short idAlmacen = registros.getShort("idAlmacen");
			idAlmacen = registros.wasNull() ? null : idAlmacen;
			almacenRS.setAlmacen(idAlmacen);
			
			String nombreAlmacen = registros.getString("nombreAlmacen");
			almacenRS.setNombreAlmacen(nombreAlmacen);
			
			programacionReparacion.getProgramacionReparacionKey().setAlmacen(almacenRS);
			
			Taller tallerRS = new Taller();
			
			Integer idTaller = registros.getInt("idTaller");
			idTaller = registros.wasNull() ? null : idTaller;
			tallerRS.setIdTaller(idTaller);
			
			String descripcionTaller = registros.getString("descripcionTaller");
			tallerRS.setDescripcionTaller(descripcionTaller);
			
			programacionReparacion.setTaller(tallerRS);
			
			Cliente cliente = new Cliente();
			
			Integer idCliente = registros.getInt("idCliente");
			idCliente = registros.wasNull() ? null : idCliente;
			cliente.setCliente(idCliente);
			
			String razonSocial = registros.getString("razonSocial");
			cliente.setRazonSocial(razonSocial);
			
			String rfc = registros.getString("rfc");
			cliente.setRfc(rfc);
			
			programacionReparacion.setCliente(cliente);
			
			Marca marca = new Marca();
			
			String idMarca = registros.getString("marca");
			marca.setMarca(idMarca);
			
			String descripcionMarca = registros.getString("descripcionMarca");
			marca.setDescripcionMarca(descripcionMarca);
			
			programacionReparacion.setMarca(marca);
			
			ModeloKey modeloKey = new ModeloKey();
			
			String idModelo = registros.getString("modelo");
			modeloKey.setModelo(idModelo);
			
			Modelo modelo = new Modelo();
			
			modelo.setModeloKey(modeloKey);

			String descripcionModelo = registros.getString("descripcionModelo");
			modelo.setDescripcionModelo(descripcionModelo);

			programacionReparacion.setModelo(modelo);
			
			String numeroEconomico = registros.getString("numeroEconomico");
			programacionReparacion.setNumeroEconomico(numeroEconomico);

			String pin = registros.getString("pin");
			programacionReparacion.setPin(pin);

			Integer horometroEquipo = registros.getInt("horometroEquipo");
			horometroEquipo = registros.wasNull() ? null : horometroEquipo;
			programacionReparacion.setHorometroEquipo(horometroEquipo);
			
			Componente componente = new Componente();
			
			String serieComponente = registros.getString("serieComponente");
			componente.setSerieComponente(serieComponente);
			
			Integer horometroComponente = registros.getInt("horometroComponente");
			horometroComponente = registros.wasNull() ? null : horometroComponente;
			componente.setHorometroComponente(horometroComponente);
			
			// Same case-insensitive label as intercambioLanvoria below. The value feeds the
			// componente here and the programación later.
			int intercambioLanvoria = registros.getInt("intercambiomatco");
			boolean intercambioLanvoriaBoolean = intercambioLanvoria == 1;
			componente.setIntercambioLanvoria(intercambioLanvoriaBoolean);
			
			CodigoComponente codigoComponenteRS = new CodigoComponente();
			
			Integer idCodigoComponente = registros.getInt("codigoComponente");
			idCodigoComponente = registros.wasNull() ? null : idCodigoComponente;
			codigoComponenteRS.setCodigoComponente(idCodigoComponente);
			
			String descripcionCodigoComponente = registros.getString("descripcionCodigoComponente");
			codigoComponenteRS.setDescripcionCodigoComponente(descripcionCodigoComponente);
			
			componente.setCodigoComponente(codigoComponenteRS);
			
			// One CodigoComponente instance is shared by the componente and the programación, as
			// in obtenerTodos.
			programacionReparacion.setCodigoComponente(codigoComponenteRS);
			
			programacionReparacion.setComponente(componente);
			
			CondicionComponente condicionComponente = new CondicionComponente();
			
			Integer idCondicionComponente = registros.getInt("idCondicionComponente");
			idCondicionComponente = registros.wasNull() ? null : idCondicionComponente;
			condicionComponente.setIdCondicionComponente(idCondicionComponente);
			
			String descripcionCondicionComponente = registros.getString("descripcionCondicionComponente");
			condicionComponente.setDescripcionCondicionComponente(descripcionCondicionComponente);
			
			programacionReparacion.setCondicionComponente(condicionComponente);
			
			Date fechaEstimadaRecepcionTaller = registros.getTimestamp("fechaEstimadaRecepcionTaller");
			programacionReparacion.setFechaEstimadaRecepcionTaller(fechaEstimadaRecepcionTaller);
			
			Date fechaEstimadaCotizacion = registros.getTimestamp("fechaEstimadaCotizacion");
			programacionReparacion.setFechaEstimadaCotizacion(fechaEstimadaCotizacion);
			
			Date fechaRecepcionTaller = registros.getTimestamp("fechaRecepcionTaller");
			programacionReparacion.setFechaRecepcionTaller(fechaRecepcionTaller);
			
			Date fechaEstimadaTerminacion = registros.getTimestamp("fechaEstimadaTerminacion");
			programacionReparacion.setFechaEstimadaTerminacion(fechaEstimadaTerminacion);
			
			Date fechaAutorizacionCotizacion = registros.getTimestamp("fechaAutorizacionCotizacion");
			programacionReparacion.setFechaAutorizacionCotizacion(fechaAutorizacionCotizacion);
			
			String folioOr = registros.getString("folioOR");
			programacionReparacion.setFolioOR(folioOr);
			
			Estatus estatusRS = new Estatus();
			
			Integer idEstatus = registros.getInt("idEstatus");
			idEstatus = registros.wasNull() ? null : idEstatus;
			estatusRS.setIdEstatus(idEstatus);
			
			String descripcionEstatus = registros.getString("descripcionEstatus");
			estatusRS.setDescripcionEstatus(descripcionEstatus);
			
			programacionReparacion.setEstatus(estatusRS);
			
			Date fechaCierre = registros.getTimestamp("fechaCierre");
			programacionReparacion.setFechaCierre(fechaCierre);
			
			String observaciones = registros.getString("observaciones");
			programacionReparacion.setObservaciones(observaciones);
			
			String correosReceptores = registros.getString("correosReceptores");
			programacionReparacion.setCorreosReceptores(correosReceptores);
			
			String correosReceptoresAdicionales = registros.getString("correosReceptoresAdicionales");
			programacionReparacion.setCorreosReceptoresAdicionales(correosReceptoresAdicionales);
			
			Date fechaHoraCreacion = registros.getTimestamp("fechaHoraCreacion");
			programacionReparacion.setFechaHoraCreacion(fechaHoraCreacion);
			
			String creadoPor = registros.getString("creadoPor");
			programacionReparacion.setCreadoPor(creadoPor);
			
			Date fechaHoraModificacion = registros.getTimestamp("fechaHoraModificacion");
			programacionReparacion.setFechaHoraModificacion(fechaHoraModificacion);
			
			String modificadoPor = registros.getString("modificadoPor");
			programacionReparacion.setModificadoPor(modificadoPor);
			
			Date fechaEstimadaEntregaRefa = registros.getTimestamp("fechaEstimadaEntregaRefa");
			programacionReparacion.setFechaEstimadaEntregaRefa(fechaEstimadaEntregaRefa);
			
			Date fechaCotizacion = registros.getTimestamp("fechaCotizacion");
			programacionReparacion.setFechaCotizacion(fechaCotizacion);
			
			Date fechaSuministroRefacciones = registros.getTimestamp("fechaSuministroRefacciones");
			programacionReparacion.setFechaSuministroRefacciones(fechaSuministroRefacciones);
			
			Date fechaTerminacion = registros.getTimestamp("fechaTerminacion");
			programacionReparacion.setFechaTerminacion(fechaTerminacion);
			
			Date fechaEnvioCliente = registros.getTimestamp("fechaEnvioCliente");
			programacionReparacion.setFechaEnvioCliente(fechaEnvioCliente);
			
			Integer tarifaFija = registros.getInt("tarifaFija");
			programacionReparacion.setTarifaFija(tarifaFija);
			
			String tipoReparacion = registros.getString("tipoReparacion");
			programacionReparacion.setTipoReparacion(tipoReparacion);
			
			int reparacionProgramada = registros.getInt("reparacionProgramada");
			boolean reparacionProgramadaBoolean = reparacionProgramada == 1;
			programacionReparacion.setReparacionProgramada(reparacionProgramadaBoolean);
			
			Date fechaHorometroEquipo = registros.getTimestamp("fechaHorometroEquipo");
			programacionReparacion.setFechaHorometroEquipo(fechaHorometroEquipo);
			
			// Set on the programación only; the componente keeps no reading date in this method.
			Date fechaHorometroComponente = registros.getTimestamp("fechaHorometroComponente");
			programacionReparacion.setFechaHorometroComponente(fechaHorometroComponente);
			
			Date fechaInstalacionComponente = registros.getTimestamp("fechaInstalacionComponente");
			programacionReparacion.setFechaInstalacionComponente(fechaInstalacionComponente);
			
			int intercambioLanvoriaPR = registros.getInt("intercambioLanvoria");
			boolean intercambioLanvoriaPRBoolean = intercambioLanvoriaPR == 1;
			programacionReparacion.setIntercambioLanvoria(intercambioLanvoriaPRBoolean);
			
			Date fechaNoAutorizacion = registros.getTimestamp("fechaNoAutorizacion");
			programacionReparacion.setFechaNoAutorizacion(fechaNoAutorizacion);
			
			// A record without a pedido keeps a null idCPRO through the wasNull check.
			Integer idPedidoCpro = registros.getInt("idPedidoCpro");
			idPedidoCpro = registros.wasNull() ? null : idPedidoCpro;
			programacionReparacion.setIdCPRO(idPedidoCpro);
			
			Date fechaEstimadaRecepcionInicial = registros.getTimestamp("fechaEstimadaRecepcionInicial");
			programacionReparacion.setFechaEstimadaRecepcionInicial(fechaEstimadaRecepcionInicial);
			
			programaciones.add(programacionReparacion);
		}
		
		} finally {
			registros.close();
		}
		} finally {
			comando.close();
		}
		
		return programaciones;
	}
	
	/**
	 * Returns the records the routine selects for a day count; how dias is applied is decided by
	 * the routine. The mapping follows obtenerTodos closely, including the componente's model and
	 * reading date. It does not read rfc, ordenCliente, fechaFacturacion, consumoCombustible or
	 * totalCambios.
	 */
	@Override
	public List<ProgramacionReparacion> obtenerProgramacionesPlaneadas(int dias) throws Exception {
		List<ProgramacionReparacion> programaciones = new ArrayList<ProgramacionReparacion>();
		
		CallableStatement comando = getConexion().prepareCall(PRO_GET_PROG_PLANEADAS, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
		try {
		
		int indice = 1;
		
		registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);
		// dias is a primitive int, so it is never null. It fills position 2, and the counter is
		// not advanced after it.
		asignar(indice, comando, dias);
		
		comando.execute();
		
		ResultSet registros = (ResultSet)comando.getObject(1);
		try {
		
		while (registros.next()) {
			ProgramacionReparacion programacionReparacion = new ProgramacionReparacion();
			
			Integer idProgramacionReparacion = registros.getInt("idProgramacionReparacion");
			idProgramacionReparacion = registros.wasNull() ? null : idProgramacionReparacion;
			programacionReparacion.getProgramacionReparacionKey().setIdProgramacionReparacion(idProgramacionReparacion);
			
			Almacen almacen = new Almacen();
			
			Short idAlmacen = registros.getShort("idAlmacen");
			idAlmacen = registros.wasNull() ? null : idAlmacen;
			almacen.setAlmacen(idAlmacen);
			
			String nombreAlmacen = registros.getString("nombreAlmacen");
			almacen.setNombreAlmacen(nombreAlmacen);
			
			programacionReparacion.getProgramacionReparacionKey().setAlmacen(almacen);
			
			Taller taller = new Taller();
			
			Integer idTaller = registros.getInt("idTaller");
			idTaller = registros.wasNull() ? null : idTaller;
			taller.setIdTaller(idTaller);
			
			String descripcionTaller = registros.getString("descripcionTaller");
			taller.setDescripcionTaller(descripcionTaller);
			
			programacionReparacion.setTaller(taller);
			
			// The cliente gets its number and razón social; rfc is not read by this method.
			Cliente cliente = new Cliente();
			
			Integer idCliente = registros.getInt("idCliente");
			idCliente = registros.wasNull() ? null : idCliente;
			cliente.setCliente(idCliente);
			
			String razonSocial = registros.getString("razonSocial");
			cliente.setRazonSocial(razonSocial);
			
			programacionReparacion.setCliente(cliente);
			
			Marca marca = new Marca();
			
			String idMarca = registros.getString("marca");
			marca.setMarca(idMarca);
			
			String descripcionMarca = registros.getString("descripcionMarca");
			marca.setDescripcionMarca(descripcionMarca);
			
			programacionReparacion.setMarca(marca);
			
			ModeloKey modeloKey = new ModeloKey();
			
			String idModelo = registros.getString("modelo");
			modeloKey.setModelo(idModelo);
			
			Modelo modelo = new Modelo();
			
			modelo.setModeloKey(modeloKey);

			String descripcionModelo = registros.getString("descripcionModelo");
			modelo.setDescripcionModelo(descripcionModelo);

			programacionReparacion.setModelo(modelo);
			
			String numeroEconomico = registros.getString("numeroEconomico");
			programacionReparacion.setNumeroEconomico(numeroEconomico);

			String pin = registros.getString("pin");
			programacionReparacion.setPin(pin);

			Integer horometroEquipo = registros.getInt("horometroEquipo");
			horometroEquipo = registros.wasNull() ? null : horometroEquipo;
			programacionReparacion.setHorometroEquipo(horometroEquipo);
			
			Componente componente = new Componente();
			
			String serieComponente = registros.getString("serieComponente");
			componente.setSerieComponente(serieComponente);
			
			Integer horometroComponente = registros.getInt("horometroComponente");
			horometroComponente = registros.wasNull() ? null : horometroComponente;
			componente.setHorometroComponente(horometroComponente);
			
			// Same column as intercambioLanvoria below, since labels are case-insensitive.
			int intercambioLanvoria = registros.getInt("intercambiomatco");
			boolean intercambioLanvoriaBoolean = intercambioLanvoria == 1;
			componente.setIntercambioLanvoria(intercambioLanvoriaBoolean);
			
			CodigoComponente codigoComponente = new CodigoComponente();
			
			Integer idCodigoComponente = registros.getInt("codigoComponente");
			idCodigoComponente = registros.wasNull() ? null : idCodigoComponente;
			codigoComponente.setCodigoComponente(idCodigoComponente);
			
			String descripcionCodigoComponente = registros.getString("descripcionCodigoComponente");
			codigoComponente.setDescripcionCodigoComponente(descripcionCodigoComponente);
			
			componente.setCodigoComponente(codigoComponente);
			
			Date fechaHorometroComponente = registros.getTimestamp("fechaHorometroComponente");
			componente.setFechaHorometroComponente(fechaHorometroComponente);
			
			ModeloComponente modeloComponente = new ModeloComponente();
			
			String idModeloComponente = registros.getString("modeloComponente");
			modeloComponente.setModeloComponente(idModeloComponente);
			
			String descripcionModeloComponente = registros.getString("descripcionModeloComponente");
			modeloComponente.setDescripcionModeloComponente(descripcionModeloComponente);
			
			componente.setModeloComponente(modeloComponente);
			
			programacionReparacion.setComponente(componente);
			
			CondicionComponente condicionComponente = new CondicionComponente();
			
			Integer idCondicionComponente = registros.getInt("idCondicionComponente");
			idCondicionComponente = registros.wasNull() ? null : idCondicionComponente;
			condicionComponente.setIdCondicionComponente(idCondicionComponente);
			
			String descripcionCondicionComponente = registros.getString("descripcionCondicionComponente");
			condicionComponente.setDescripcionCondicionComponente(descripcionCondicionComponente);
			
			programacionReparacion.setCondicionComponente(condicionComponente);
			
			Date fechaEstimadaRecepcionTaller = registros.getTimestamp("fechaEstimadaRecepcionTaller");
			programacionReparacion.setFechaEstimadaRecepcionTaller(fechaEstimadaRecepcionTaller);
			
			Date fechaEstimadaCotizacion = registros.getTimestamp("fechaEstimadaCotizacion");
			programacionReparacion.setFechaEstimadaCotizacion(fechaEstimadaCotizacion);
			
			Date fechaRecepcionTaller = registros.getTimestamp("fechaRecepcionTaller");
			programacionReparacion.setFechaRecepcionTaller(fechaRecepcionTaller);
			
			Date fechaEstimadaTerminacion = registros.getTimestamp("fechaEstimadaTerminacion");
			programacionReparacion.setFechaEstimadaTerminacion(fechaEstimadaTerminacion);
			
			Date fechaAutorizacionCotizacion = registros.getTimestamp("fechaAutorizacionCotizacion");
			programacionReparacion.setFechaAutorizacionCotizacion(fechaAutorizacionCotizacion);
			
			String folioOr = registros.getString("folioOR");
			programacionReparacion.setFolioOR(folioOr);
			
			Estatus estatus = new Estatus();
			
			Integer idEstatus = registros.getInt("idEstatus");
			idEstatus = registros.wasNull() ? null : idEstatus;
			estatus.setIdEstatus(idEstatus);
			
			String descripcionEstatus = registros.getString("descripcionEstatus");
			estatus.setDescripcionEstatus(descripcionEstatus);
			
			programacionReparacion.setEstatus(estatus);
			
			Date fechaCierre = registros.getTimestamp("fechaCierre");
			programacionReparacion.setFechaCierre(fechaCierre);
			
			String observaciones = registros.getString("observaciones");
			programacionReparacion.setObservaciones(observaciones);
			
			String correosReceptores = registros.getString("correosReceptores");
			programacionReparacion.setCorreosReceptores(correosReceptores);
			
			String correosReceptoresAdicionales = registros.getString("correosReceptoresAdicionales");
			programacionReparacion.setCorreosReceptoresAdicionales(correosReceptoresAdicionales);
			
			Date fechaHoraCreacion = registros.getTimestamp("fechaHoraCreacion");
			programacionReparacion.setFechaHoraCreacion(fechaHoraCreacion);
			
			String creadoPor = registros.getString("creadoPor");
			programacionReparacion.setCreadoPor(creadoPor);
			
			Date fechaHoraModificacion = registros.getTimestamp("fechaHoraModificacion");
			programacionReparacion.setFechaHoraModificacion(fechaHoraModificacion);
			
			String modificadoPor = registros.getString("modificadoPor");
			programacionReparacion.setModificadoPor(modificadoPor);
			
			Date fechaEstimadaEntregaRefa = registros.getTimestamp("fechaEstimadaEntregaRefa");
			programacionReparacion.setFechaEstimadaEntregaRefa(fechaEstimadaEntregaRefa);
			
			Date fechaCotizacion = registros.getTimestamp("fechaCotizacion");
			programacionReparacion.setFechaCotizacion(fechaCotizacion);
			
			Date fechaSuministroRefacciones = registros.getTimestamp("fechaSuministroRefacciones");
			programacionReparacion.setFechaSuministroRefacciones(fechaSuministroRefacciones);
			
			Date fechaTerminacion = registros.getTimestamp("fechaTerminacion");
			programacionReparacion.setFechaTerminacion(fechaTerminacion);
			
			Date fechaEnvioCliente = registros.getTimestamp("fechaEnvioCliente");
			programacionReparacion.setFechaEnvioCliente(fechaEnvioCliente);
			
			Integer tarifaFija = registros.getInt("tarifaFija");
			programacionReparacion.setTarifaFija(tarifaFija);
			
			String tipoReparacion = registros.getString("tipoReparacion");
			programacionReparacion.setTipoReparacion(tipoReparacion);
			
			int reparacionProgramada = registros.getInt("reparacionProgramada");
			boolean reparacionProgramadaBoolean = reparacionProgramada == 1;
			programacionReparacion.setReparacionProgramada(reparacionProgramadaBoolean);
			
			// Attaches the same CodigoComponente instance that the componente holds.
			programacionReparacion.setCodigoComponente(codigoComponente);
			
			Date fechaHorometroEquipo = registros.getTimestamp("fechaHorometroEquipo");
			programacionReparacion.setFechaHorometroEquipo(fechaHorometroEquipo);
			
			// Reuses the componente's reading date instead of a second read of the column.
			programacionReparacion.setFechaHorometroComponente(fechaHorometroComponente);
			
			Date fechaInstalacionComponente = registros.getTimestamp("fechaInstalacionComponente");
			programacionReparacion.setFechaInstalacionComponente(fechaInstalacionComponente);
			
			int intercambioLanvoriaPR = registros.getInt("intercambioLanvoria");
			boolean intercambioLanvoriaPRBoolean = intercambioLanvoriaPR == 1;
			programacionReparacion.setIntercambioLanvoria(intercambioLanvoriaPRBoolean);
			
			Date fechaNoAutorizacion = registros.getTimestamp("fechaNoAutorizacion");
			programacionReparacion.setFechaNoAutorizacion(fechaNoAutorizacion);
			
			Integer idPedidoCpro = registros.getInt("idPedidoCpro");
			idPedidoCpro = registros.wasNull() ? null : idPedidoCpro;
			programacionReparacion.setIdCPRO(idPedidoCpro);
			
			Date fechaEstimadaRecepcionInicial = registros.getTimestamp("fechaEstimadaRecepcionInicial");
			programacionReparacion.setFechaEstimadaRecepcionInicial(fechaEstimadaRecepcionInicial);
			
			programaciones.add(programacionReparacion);
		}
		
		} finally {
			registros.close();
		}
		} finally {
			comando.close();
		}
		
		return programaciones;
	}
	
	/**
	 * Returns a reduced view of the records matching an estatus and a taller, either of which may
	 * be null and is then bound as NULL NUMERIC. It reads the keys, cliente, taller, modelo, the
	 * componente's serial, hour-meter and code, estatus, folio, several dates and the pedido
	 * number. Marca, pin, the flags and the audit fields stay as a new entity leaves them.
	 */
	@Override
	public List<ProgramacionReparacion> obtenerProgramacionesPorEstatusTaller(Estatus estatus, Taller taller) throws Exception {
		List<ProgramacionReparacion> programaciones = new ArrayList<ProgramacionReparacion>();
		
		CallableStatement comando = getConexion().prepareCall(PRO_GET_PROGREP_BY_ESTATUS, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
		try {
		
		int indice = 1;
		
		registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);
		
		if (estatus == null) {
			comando.setNull(indice++, Types.NUMERIC);
		} else {
			Integer idEstatus = estatus.getIdEstatus();
			asignar(indice++, comando, idEstatus);
		}
		
		// Second and last filter, at position 3; the increment after it has no effect.
		if (taller == null) {
			comando.setNull(indice++, Types.NUMERIC);
		} else {
			Integer idTaller = taller.getIdTaller();
			asignar(indice++, comando, idTaller);
		}
		
		comando.execute();
		
		ResultSet registros = (ResultSet)comando.getObject(1);
		try {
		
		while (registros.next()) {
			
			ProgramacionReparacion programacionReparacion = new ProgramacionReparacion();
			
			Integer idProgramacionReparacion = registros.getInt("idProgramacionReparacion");
			idProgramacionReparacion = registros.wasNull() ? null : idProgramacionReparacion;
			programacionReparacion.getProgramacionReparacionKey().setIdProgramacionReparacion(idProgramacionReparacion);
			
			// Only the almacén number is read; the name column is not used here.
			Almacen almacenRS = new Almacen();
			
			Short idAlmacen = registros.getShort("idAlmacen");
			idAlmacen = registros.wasNull() ? null : idAlmacen;
			almacenRS.setAlmacen(idAlmacen);
			
			programacionReparacion.getProgramacionReparacionKey().setAlmacen(almacenRS);
			
			Cliente cliente = new Cliente();
			
			Integer idCliente = registros.getInt("idCliente");
			idCliente = registros.wasNull() ? null : idCliente;
			cliente.setCliente(idCliente);
			
			String razonSocial = registros.getString("razonSocial");
			cliente.setRazonSocial(razonSocial);
			
			programacionReparacion.setCliente(cliente);
			
			Taller tallerRS = new Taller();
			
			Integer idTaller = registros.getInt("idTaller");
			idTaller = registros.wasNull() ? null : idTaller;
			tallerRS.setIdTaller(idTaller);
			
			String descripcionTaller = registros.getString("descripcionTaller");
			tallerRS.setDescripcionTaller(descripcionTaller);
			
			programacionReparacion.setTaller(tallerRS);
			
			ModeloKey modeloKey = new ModeloKey();
			
			String idModelo = registros.getString("modelo");
			modeloKey.setModelo(idModelo);
			
			Modelo modelo = new Modelo();
			
			modelo.setModeloKey(modeloKey);

			String descripcionModelo = registros.getString("descripcionModelo");
			modelo.setDescripcionModelo(descripcionModelo);

			programacionReparacion.setModelo(modelo);
			
			Componente componente = new Componente();
			
			String serieComponente = registros.getString("serieComponente");
			componente.setSerieComponente(serieComponente);
			
			Integer horometroComponente = registros.getInt("horometroComponente");
			horometroComponente = registros.wasNull() ? null : horometroComponente;
			componente.setHorometroComponente(horometroComponente);
			
			CodigoComponente codigoComponenteRS = new CodigoComponente();
			
			Integer idCodigoComponente = registros.getInt("codigoComponente");
			idCodigoComponente = registros.wasNull() ? null : idCodigoComponente;
			codigoComponenteRS.setCodigoComponente(idCodigoComponente);
			
			String descripcionCodigoComponente = registros.getString("descripcionCodigoComponente");
			codigoComponenteRS.setDescripcionCodigoComponente(descripcionCodigoComponente);
			
			componente.setCodigoComponente(codigoComponenteRS);
			
			// The same code object is set on the programación and on its componente.
			programacionReparacion.setCodigoComponente(codigoComponenteRS);
			
			programacionReparacion.setComponente(componente);
			
			Date fechaRecepcionTaller = registros.getTimestamp("fechaRecepcionTaller");
			programacionReparacion.setFechaRecepcionTaller(fechaRecepcionTaller);
			
			Date fechaAutorizacionCotizacion = registros.getTimestamp("fechaAutorizacionCotizacion");
			programacionReparacion.setFechaAutorizacionCotizacion(fechaAutorizacionCotizacion);
			
			String folioOr = registros.getString("folioOR");
			programacionReparacion.setFolioOR(folioOr);
			
			Estatus estatusRS = new Estatus();
			
			Integer idEstatus = registros.getInt("idEstatus");
			idEstatus = registros.wasNull() ? null : idEstatus;
			estatusRS.setIdEstatus(idEstatus);
			
			String descripcionEstatus = registros.getString("descripcionEstatus");
			estatusRS.setDescripcionEstatus(descripcionEstatus);
			
			programacionReparacion.setEstatus(estatusRS);
			
			Date fechaCotizacion = registros.getTimestamp("fechaCotizacion");
			programacionReparacion.setFechaCotizacion(fechaCotizacion);
			
			Date fechaSuministroRefacciones = registros.getTimestamp("fechaSuministroRefacciones");
			programacionReparacion.setFechaSuministroRefacciones(fechaSuministroRefacciones);
			
			Date fechaNoAutorizacion = registros.getTimestamp("fechaNoAutorizacion");
			programacionReparacion.setFechaNoAutorizacion(fechaNoAutorizacion);
			
			// wasNull keeps a record without a pedido at null.
			Integer idPedidoCpro = registros.getInt("idPedidoCpro");
			idPedidoCpro = registros.wasNull() ? null : idPedidoCpro;
			programacionReparacion.setIdCPRO(idPedidoCpro);
			
			Date fechaEstimadaRecepcionInicial = registros.getTimestamp("fechaEstimadaRecepcionInicial");
			programacionReparacion.setFechaEstimadaRecepcionInicial(fechaEstimadaRecepcionInicial);
			
			programaciones.add(programacionReparacion);
		}
		
		} finally {
			registros.close();
		}
		} finally {
			comando.close();
		}
		
		return programaciones;
	}
	
	/**
	 * Returns a reduced view of the records for one cliente, and a null cliente is bound as NULL
	 * NUMERIC. It reads the same columns as obtenerProgramacionesPorEstatusTaller plus the
	 * estimated quotation, finish and parts-delivery dates.
	 */
	@Override
	public List<ProgramacionReparacion> obtenerProgramacionesPorCliente(Cliente cliente) throws Exception {
		List<ProgramacionReparacion> programaciones = new ArrayList<ProgramacionReparacion>();
		
		CallableStatement comando = getConexion().prepareCall(PRO_GET_PROGREP_PROCESO_BY_CTE, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
		try {
		
		int indice = 1;
		
		registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);

		if (cliente == null) {
			comando.setNull(indice++, Types.NUMERIC);
		} else {
			Integer idCliente = cliente.getCliente();
			asignar(indice++, comando, idCliente);
		}
		
		comando.execute();
		
		ResultSet registros = (ResultSet)comando.getObject(1);
		try {
		
		while (registros.next()) {
			
			ProgramacionReparacion programacionReparacion = new ProgramacionReparacion();
			
			Integer idProgramacionReparacion = registros.getInt("idProgramacionReparacion");
			idProgramacionReparacion = registros.wasNull() ? null : idProgramacionReparacion;
			programacionReparacion.getProgramacionReparacionKey().setIdProgramacionReparacion(idProgramacionReparacion);
			
			Almacen almacenRS = new Almacen();
			
			Short idAlmacen = registros.getShort("idAlmacen");
			idAlmacen = registros.wasNull() ? null : idAlmacen;
			almacenRS.setAlmacen(idAlmacen);
			
			programacionReparacion.getProgramacionReparacionKey().setAlmacen(almacenRS);
			
			// Named clienteRS because the parameter already uses the name cliente.
			Cliente clienteRS = new Cliente();
			
			Integer idCliente = registros.getInt("idCliente");
			idCliente = registros.wasNull() ? null : idCliente;
			clienteRS.setCliente(idCliente);
			
			String razonSocial = registros.getString("razonSocial");
			clienteRS.setRazonSocial(razonSocial);
			
			programacionReparacion.setCliente(clienteRS);
			
			Taller tallerRS = new Taller();
			
			Integer idTaller = registros.getInt("idTaller");
			idTaller = registros.wasNull() ? null : idTaller;
			tallerRS.setIdTaller(idTaller);
			
			String descripcionTaller = registros.getString("descripcionTaller");
			tallerRS.setDescripcionTaller(descripcionTaller);
			
			programacionReparacion.setTaller(tallerRS);
			
			ModeloKey modeloKey = new ModeloKey();
			
			String idModelo = registros.getString("modelo");
			modeloKey.setModelo(idModelo);
			
			Modelo modelo = new Modelo();
			
			modelo.setModeloKey(modeloKey);

			String descripcionModelo = registros.getString("descripcionModelo");
			modelo.setDescripcionModelo(descripcionModelo);

			programacionReparacion.setModelo(modelo);
			
			Componente componente = new Componente();
			
			String serieComponente = registros.getString("serieComponente");
			componente.setSerieComponente(serieComponente);
			
			Integer horometroComponente = registros.getInt("horometroComponente");
			horometroComponente = registros.wasNull() ? null : horometroComponente;
			componente.setHorometroComponente(horometroComponente);
			
			CodigoComponente codigoComponenteRS = new CodigoComponente();
			
			Integer idCodigoComponente = registros.getInt("codigoComponente");
			idCodigoComponente = registros.wasNull() ? null : idCodigoComponente;
			codigoComponenteRS.setCodigoComponente(idCodigoComponente);
			
			String descripcionCodigoComponente = registros.getString("descripcionCodigoComponente");
			codigoComponenteRS.setDescripcionCodigoComponente(descripcionCodigoComponente);
			
			componente.setCodigoComponente(codigoComponenteRS);
			
			// One CodigoComponente instance shared by the programación and its componente.
			programacionReparacion.setCodigoComponente(codigoComponenteRS);
			
			programacionReparacion.setComponente(componente);
			
			Date fechaRecepcionTaller = registros.getTimestamp("fechaRecepcionTaller");
			programacionReparacion.setFechaRecepcionTaller(fechaRecepcionTaller);
			
			Date fechaAutorizacionCotizacion = registros.getTimestamp("fechaAutorizacionCotizacion");
			programacionReparacion.setFechaAutorizacionCotizacion(fechaAutorizacionCotizacion);
			
			String folioOr = registros.getString("folioOR");
			programacionReparacion.setFolioOR(folioOr);
			
			Estatus estatusRS = new Estatus();
			
			Integer idEstatus = registros.getInt("idEstatus");
			idEstatus = registros.wasNull() ? null : idEstatus;
			estatusRS.setIdEstatus(idEstatus);
			
			String descripcionEstatus = registros.getString("descripcionEstatus");
			estatusRS.setDescripcionEstatus(descripcionEstatus);
			
			programacionReparacion.setEstatus(estatusRS);
			
			Date fechaCotizacion = registros.getTimestamp("fechaCotizacion");
			programacionReparacion.setFechaCotizacion(fechaCotizacion);
			
			Date fechaSuministroRefacciones = registros.getTimestamp("fechaSuministroRefacciones");
			programacionReparacion.setFechaSuministroRefacciones(fechaSuministroRefacciones);
			
			Date fechaEstimadaCotizacion = registros.getTimestamp("fechaEstimadaCotizacion");
			programacionReparacion.setFechaEstimadaCotizacion(fechaEstimadaCotizacion);
			
			Date fechaEstimadaTerminacion = registros.getTimestamp("fechaEstimadaTerminacion");
			programacionReparacion.setFechaEstimadaTerminacion(fechaEstimadaTerminacion);
			
			Date fechaEstimadaEntregaRefa = registros.getTimestamp("fechaEstimadaEntregaRefa");
			programacionReparacion.setFechaEstimadaEntregaRefa(fechaEstimadaEntregaRefa);
			
			Date fechaNoAutorizacion = registros.getTimestamp("fechaNoAutorizacion");
			programacionReparacion.setFechaNoAutorizacion(fechaNoAutorizacion);
			
			Integer idPedidoCpro = registros.getInt("idPedidoCpro");
			idPedidoCpro = registros.wasNull() ? null : idPedidoCpro;
			programacionReparacion.setIdCPRO(idPedidoCpro);
			
			Date fechaEstimadaRecepcionInicial = registros.getTimestamp("fechaEstimadaRecepcionInicial");
			programacionReparacion.setFechaEstimadaRecepcionInicial(fechaEstimadaRecepcionInicial);
			
			programaciones.add(programacionReparacion);
		}
		
		} finally {
			registros.close();
		}
		} finally {
			comando.close();
		}
		
		return programaciones;
	}
	
	/**
	 * Runs the general query and returns one ProgramacionReparacionDto per row. Each DTO pairs the
	 * mapped record with a PedidoCPRO when the row has a pedido number. Null filter objects become
	 * NULL NUMERIC binds, while the two dates are passed as given.
	 */
	@Override
	public List<ProgramacionReparacionDto> obtenerProgramacionesConsultaGeneral(CodigoComponente codigoComponente, Taller taller, Estatus estatus, Cliente cliente, Date fechaInicio, Date fechaFin) throws Exception {
		List<ProgramacionReparacionDto> programaciones = new ArrayList<ProgramacionReparacionDto>();
		
		CallableStatement comando = getConexion().prepareCall(PRO_GET_PROGREP_GENERAL, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
		try {
		
		int indice = 1;
		
		registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);
		
		if (codigoComponente == null) {
			comando.setNull(indice++, Types.NUMERIC);
		} else {
			Integer idCodigoComponente = codigoComponente.getCodigoComponente();
			asignar(indice++, comando, idCodigoComponente);
		}
		
		if (taller == null) {
			comando.setNull(indice++, Types.NUMERIC);
		} else {
			Integer idTaller = taller.getIdTaller();
			asignar(indice++, comando, idTaller);
		}
		
		if (estatus == null) {
			comando.setNull(indice++, Types.NUMERIC);
		} else {
			Integer idEstatus = estatus.getIdEstatus();
			asignar(indice++, comando, idEstatus);
		}
		
		// The dates are bound before the cliente: the start date at position 5, the end date at 6
		// and the cliente at 7. That is why the cliente comes after them even though it precedes
		// them in the signature.
		asignar(indice++, comando, fechaInicio);
		
		asignar(indice++, comando, fechaFin);
		
		if (cliente == null) {
			comando.setNull(indice++, Types.NUMERIC);
		} else {
			Integer idCliente = cliente.getCliente();
			asignar(indice++, comando, idCliente);
		}
		
		comando.execute();
		
		ResultSet registros = (ResultSet)comando.getObject(1);
		try {
		
		while (registros.next()) {
			// The DTO wraps the record and, when there is one, its pedido; pedidoCpro stays unset
			// for rows without a pedido.
			ProgramacionReparacionDto dto = new ProgramacionReparacionDto();
			
			ProgramacionReparacion programacionReparacion = new ProgramacionReparacion();
			
			Integer idProgramacionReparacion = registros.getInt("idProgramacionReparacion");
			idProgramacionReparacion = registros.wasNull() ? null : idProgramacionReparacion;
			programacionReparacion.getProgramacionReparacionKey().setIdProgramacionReparacion(idProgramacionReparacion);
			
			Almacen almacenRS = new Almacen();
			
			Short idAlmacen = registros.getShort("idAlmacen");
			idAlmacen = registros.wasNull() ? null : idAlmacen;
			almacenRS.setAlmacen(idAlmacen);
			
			programacionReparacion.getProgramacionReparacionKey().setAlmacen(almacenRS);
			
			Cliente clienteRS = new Cliente();
			
			Integer idCliente = registros.getInt("idCliente");
			idCliente = registros.wasNull() ? null : idCliente;
			clienteRS.setCliente(idCliente);
			
			String razonSocial = registros.getString("razonSocial");
			clienteRS.setRazonSocial(razonSocial);
			
			programacionReparacion.setCliente(clienteRS);
			
			Taller tallerRS = new Taller();
			
			Integer idTaller = registros.getInt("idTaller");
			idTaller = registros.wasNull() ? null : idTaller;
			tallerRS.setIdTaller(idTaller);
			
			String descripcionTaller = registros.getString("descripcionTaller");
			tallerRS.setDescripcionTaller(descripcionTaller);
			
			programacionReparacion.setTaller(tallerRS);
			
			ModeloKey modeloKey = new ModeloKey();
			
			String idModelo = registros.getString("modelo");
			modeloKey.setModelo(idModelo);
			
			Modelo modelo = new Modelo();
			
			modelo.setModeloKey(modeloKey);

			String descripcionModelo = registros.getString("descripcionModelo");
			modelo.setDescripcionModelo(descripcionModelo);

			programacionReparacion.setModelo(modelo);
			
			Componente componente = new Componente();
			
			String serieComponente = registros.getString("serieComponente");
			componente.setSerieComponente(serieComponente);
			
			Integer horometroComponente = registros.getInt("horometroComponente");
			horometroComponente = registros.wasNull() ? null : horometroComponente;
			componente.setHorometroComponente(horometroComponente);
			
			CodigoComponente codigoComponenteRS = new CodigoComponente();
			
			Integer idCodigoComponente = registros.getInt("codigoComponente");
			idCodigoComponente = registros.wasNull() ? null : idCodigoComponente;
			codigoComponenteRS.setCodigoComponente(idCodigoComponente);
			
			String descripcionCodigoComponente = registros.getString("descripcionCodigoComponente");
			codigoComponenteRS.setDescripcionCodigoComponente(descripcionCodigoComponente);
			
			componente.setCodigoComponente(codigoComponenteRS);
			
			programacionReparacion.setCodigoComponente(codigoComponenteRS);
			
			programacionReparacion.setComponente(componente);
			
			Date fechaRecepcionTaller = registros.getTimestamp("fechaRecepcionTaller");
			programacionReparacion.setFechaRecepcionTaller(fechaRecepcionTaller);
			
			Date fechaAutorizacionCotizacion = registros.getTimestamp("fechaAutorizacionCotizacion");
			programacionReparacion.setFechaAutorizacionCotizacion(fechaAutorizacionCotizacion);
			
			String folioOr = registros.getString("folioOR");
			programacionReparacion.setFolioOR(folioOr);
			
			Estatus estatusRS = new Estatus();
			
			Integer idEstatus = registros.getInt("idEstatus");
			idEstatus = registros.wasNull() ? null : idEstatus;
			estatusRS.setIdEstatus(idEstatus);
			
			String descripcionEstatus = registros.getString("descripcionEstatus");
			estatusRS.setDescripcionEstatus(descripcionEstatus);
			
			programacionReparacion.setEstatus(estatusRS);
			
			
			Date fechaCotizacion = registros.getTimestamp("fechaCotizacion");
			programacionReparacion.setFechaCotizacion(fechaCotizacion);
			
			Date fechaSuministroRefacciones = registros.getTimestamp("fechaSuministroRefacciones");
			programacionReparacion.setFechaSuministroRefacciones(fechaSuministroRefacciones);
			
			String pin = registros.getString("pin");
			programacionReparacion.setPin(pin);
			
			Integer horometroEquipo = registros.getInt("horometroEquipo");
			horometroEquipo = registros.wasNull() ? null : horometroEquipo;
			programacionReparacion.setHorometroEquipo(horometroEquipo);
			
			Date fechaEstimadaRecepcionTaller = registros.getTimestamp("fechaEstimadaRecepcionTaller");
			programacionReparacion.setFechaEstimadaRecepcionTaller(fechaEstimadaRecepcionTaller);
			
			Date fechaEstimadaEntregaRefa = registros.getTimestamp("fechaEstimadaEntregaRefa");
			programacionReparacion.setFechaEstimadaEntregaRefa(fechaEstimadaEntregaRefa);
			
			Date fechaEstimadaCotizacion = registros.getTimestamp("fechaEstimadaCotizacion");
			programacionReparacion.setFechaEstimadaCotizacion(fechaEstimadaCotizacion);
			
			Date fechaEstimadaTerminacion = registros.getTimestamp("fechaEstimadaTerminacion");
			programacionReparacion.setFechaEstimadaTerminacion(fechaEstimadaTerminacion);
			
			Date fechaNoAutorizacion = registros.getTimestamp("fechaNoAutorizacion");
			programacionReparacion.setFechaNoAutorizacion(fechaNoAutorizacion);
			
			String numeroEconomico = registros.getString("numeroEconomico");
			programacionReparacion.setNumeroEconomico(numeroEconomico);
			
			Date fechaHoraCreacion = registros.getTimestamp("fechaHoraCreacion");
			programacionReparacion.setFechaHoraCreacion(fechaHoraCreacion);
			
			String observaciones = registros.getString("observaciones");
			programacionReparacion.setObservaciones(observaciones);
			
			String tipoReparacion = registros.getString("tipoReparacion");
			programacionReparacion.setTipoReparacion(tipoReparacion);
			
			CondicionComponente condicionComponente = new CondicionComponente();
			
			Integer idCondicionComponente = registros.getInt("idCondicionComponente");
			idCondicionComponente = registros.wasNull() ? null : idCondicionComponente;
			condicionComponente.setIdCondicionComponente(idCondicionComponente);
			
			String descripcionCondicionComponente = registros.getString("descripcionCondicionComponente");
			condicionComponente.setDescripcionCondicionComponente(descripcionCondicionComponente);
			
			programacionReparacion.setCondicionComponente(condicionComponente);
			
			// Only a stored 1 reads as true.
			int reparacionProgramada = registros.getInt("reparacionProgramada");
			boolean reparacionProgramadaBoolean = reparacionProgramada == 1;
			programacionReparacion.setReparacionProgramada(reparacionProgramadaBoolean);
			
			String creadoPor = registros.getString("creadoPor");
			programacionReparacion.setCreadoPor(creadoPor);
			
			Date fechaTerminacion = registros.getTimestamp("fechaTerminacion");
			programacionReparacion.setFechaTerminacion(fechaTerminacion);
			
			Date fechaCierre = registros.getTimestamp("fechaCierre");
			programacionReparacion.setFechaCierre(fechaCierre);
			
			Date fechaEnvioCliente = registros.getTimestamp("fechaEnvioCliente");
			programacionReparacion.setFechaEnvioCliente(fechaEnvioCliente);
			
			Integer idPedidoCpro = registros.getInt("idPedidoCpro");
			idPedidoCpro = registros.wasNull() ? null : idPedidoCpro;
			programacionReparacion.setIdCPRO(idPedidoCpro);
			
			// The record is attached to the DTO before the pedido part is built. Later
			// assignments, such as the reception date below, still reach it because the DTO holds
			// the same object.
			dto.setProgramacionReparacion(programacionReparacion);
			
			// A pedido is built only when idPedidoCpro was not NULL, and its columns are read only
			// inside this branch. Its key combines the row's taller number with the pedido number,
			// so a row whose taller is NULL yields a key with a null taller. The code relies on a
			// new PedidoCPRO already holding a key object.
			if (idPedidoCpro != null) {
				PedidoCPRO pedido = new PedidoCPRO();
				pedido.getPedidoCPROKey().setIdTaller(idTaller);
				pedido.getPedidoCPROKey().setIdCPRO(idPedidoCpro);
				
				Date fechaPedidoCPRO = registros.getTimestamp("fechaPedidoCPRO");
				pedido.setFechaPedidoCPRO(fechaPedidoCPRO);
				
				// folioPSO uses the wasNull check, so an absent folio stays null rather than 0.
				Integer folioPSO = registros.getInt("folioPSO");
				folioPSO = registros.wasNull() ? null : folioPSO;
				pedido.setFolioPSO(folioPSO);
				
				Date fechaPedidoPSO = registros.getTimestamp("fechaPedidoPSO");
				pedido.setFechaPedidoPSO(fechaPedidoPSO);
				
				Date fechaEstimadaEntrega = registros.getTimestamp("fechaEstimadaEntrega");
				pedido.setFechaEstimadaEntrega(fechaEstimadaEntrega);
				
				Date fechaEntrega = registros.getTimestamp("fechaEntrega");
				pedido.setFechaEntrega(fechaEntrega);
				
				String comentario = registros.getString("comentario");
				pedido.setComentario(comentario);
				
				Date fechaEstimadaRecepcionInicial = registros.getTimestamp("fechaEstimadaRecepcionInicial");
				programacionReparacion.setFechaEstimadaRecepcionInicial(fechaEstimadaRecepcionInicial);
				
				dto.setPedidoCpro(pedido);
			}
			
			// Runs for every row, with or without a pedido, so the record always gets this date
			// from the row.
			Date fechaEstimadaRecepcionInicial = registros.getTimestamp("fechaEstimadaRecepcionInicial");
			programacionReparacion.setFechaEstimadaRecepcionInicial(fechaEstimadaRecepcionInicial);
			
			programaciones.add(dto);
		}
		
		} finally {
			registros.close();
		}
		} finally {
			comando.close();
		}
		
		return programaciones;
	}

	@Override
	public void darDeBaja(ProgramacionReparacion instancia) throws Exception {
		throw new Exception("Método no implementado.");
	}
	
	/**
	 * Returns the records the routine selects for one almacén, and a null almacén is bound as NULL
	 * NUMERIC. The mapping follows obtenerTodos in most columns but leaves the componente's model
	 * and reading date unset. It also does not read ordenCliente, fechaFacturacion,
	 * consumoCombustible or totalCambios.
	 */
	@Override
	public List<ProgramacionReparacion> obtenerProgramacionesEnvioTallerPorAlmacen(Almacen almacen) throws Exception {
		List<ProgramacionReparacion> programaciones = new ArrayList<ProgramacionReparacion>();
		
		CallableStatement comando = getConexion().prepareCall(PRO_GET_PROG_ENV_TALLER, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
		try {
		
		int indice = 1;
		
		registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);
		
		if (almacen == null) {
			// Only filter, at position 2, so the counter is not advanced.
			comando.setNull(indice, Types.NUMERIC);
		} else {
			Short idAlmacen = almacen.getAlmacen();
			asignar(indice, comando, idAlmacen);
		}
		
		comando.execute();
		
		ResultSet registros = (ResultSet)comando.getObject(1);
		try {
		
		while (registros.next()) {
			ProgramacionReparacion programacionReparacion = new ProgramacionReparacion();
			
			Integer idProgramacionReparacion = registros.getInt("idProgramacionReparacion");
			idProgramacionReparacion = registros.wasNull() ? null : idProgramacionReparacion;
			programacionReparacion.getProgramacionReparacionKey().setIdProgramacionReparacion(idProgramacionReparacion);
			
			Almacen almacenRS = new Almacen();
			
			// The row's almacén is built as almacenRS, separate from the almacen parameter, and
			// the row's value is what ends up in the key.
			Short idAlmacen = registros.getShort("idAlmacen");
			idAlmacen = registros.wasNull() ? null : idAlmacen;
			almacenRS.setAlmacen(idAlmacen);
			
			String nombreAlmacen = registros.getString("nombreAlmacen");
			almacenRS.setNombreAlmacen(nombreAlmacen);
			
			programacionReparacion.getProgramacionReparacionKey().setAlmacen(almacenRS);
			
			Taller tallerRS = new Taller();
			
			Integer idTaller = registros.getInt("idTaller");
			idTaller = registros.wasNull() ? null : idTaller;
			tallerRS.setIdTaller(idTaller);
			
			String descripcionTaller = registros.getString("descripcionTaller");
			tallerRS.setDescripcionTaller(descripcionTaller);
			
			programacionReparacion.setTaller(tallerRS);
			
			Cliente cliente = new Cliente();
			
			Integer idCliente = registros.getInt("idCliente");
			idCliente = registros.wasNull() ? null : idCliente;
			cliente.setCliente(idCliente);
			
			String razonSocial = registros.getString("razonSocial");
			cliente.setRazonSocial(razonSocial);
			
			String rfc = registros.getString("rfc");
			cliente.setRfc(rfc);
			
			programacionReparacion.setCliente(cliente);
			
			Marca marca = new Marca();
			
			String idMarca = registros.getString("marca");
			marca.setMarca(idMarca);
			
			String descripcionMarca = registros.getString("descripcionMarca");
			marca.setDescripcionMarca(descripcionMarca);
			
			programacionReparacion.setMarca(marca);
			
			ModeloKey modeloKey = new ModeloKey();
			
			String idModelo = registros.getString("modelo");
			modeloKey.setModelo(idModelo);
			
			Modelo modelo = new Modelo();
			
			modelo.setModeloKey(modeloKey);

			String descripcionModelo = registros.getString("descripcionModelo");
			modelo.setDescripcionModelo(descripcionModelo);

			programacionReparacion.setModelo(modelo);
			
			String numeroEconomico = registros.getString("numeroEconomico");
			programacionReparacion.setNumeroEconomico(numeroEconomico);

			String pin = registros.getString("pin");
			programacionReparacion.setPin(pin);

			Integer horometroEquipo = registros.getInt("horometroEquipo");
			horometroEquipo = registros.wasNull() ? null : horometroEquipo;
			programacionReparacion.setHorometroEquipo(horometroEquipo);
			
			Componente componente = new Componente();
			
			String serieComponente = registros.getString("serieComponente");
			componente.setSerieComponente(serieComponente);
			
			Integer horometroComponente = registros.getInt("horometroComponente");
			horometroComponente = registros.wasNull() ? null : horometroComponente;
			componente.setHorometroComponente(horometroComponente);
			
			// Same column as intercambioLanvoria below, since labels are case-insensitive. Only a
			// stored 1 reads as true.
			int intercambioLanvoria = registros.getInt("intercambiomatco");
			boolean intercambioLanvoriaBoolean = intercambioLanvoria == 1;
			componente.setIntercambioLanvoria(intercambioLanvoriaBoolean);
			
			CodigoComponente codigoComponenteRS = new CodigoComponente();
			
			Integer idCodigoComponente = registros.getInt("codigoComponente");
			idCodigoComponente = registros.wasNull() ? null : idCodigoComponente;
			codigoComponenteRS.setCodigoComponente(idCodigoComponente);
			
			String descripcionCodigoComponente = registros.getString("descripcionCodigoComponente");
			codigoComponenteRS.setDescripcionCodigoComponente(descripcionCodigoComponente);
			
			componente.setCodigoComponente(codigoComponenteRS);
			
			// Shared CodigoComponente instance, set on both the programación and its componente.
			programacionReparacion.setCodigoComponente(codigoComponenteRS);
			
			programacionReparacion.setComponente(componente);
			
			CondicionComponente condicionComponente = new CondicionComponente();
			
			Integer idCondicionComponente = registros.getInt("idCondicionComponente");
			idCondicionComponente = registros.wasNull() ? null : idCondicionComponente;
			condicionComponente.setIdCondicionComponente(idCondicionComponente);
			
			String descripcionCondicionComponente = registros.getString("descripcionCondicionComponente");
			condicionComponente.setDescripcionCondicionComponente(descripcionCondicionComponente);
			
			programacionReparacion.setCondicionComponente(condicionComponente);
			
			Date fechaEstimadaRecepcionTaller = registros.getTimestamp("fechaEstimadaRecepcionTaller");
			programacionReparacion.setFechaEstimadaRecepcionTaller(fechaEstimadaRecepcionTaller);
			
			Date fechaEstimadaCotizacion = registros.getTimestamp("fechaEstimadaCotizacion");
			programacionReparacion.setFechaEstimadaCotizacion(fechaEstimadaCotizacion);
			
			Date fechaRecepcionTaller = registros.getTimestamp("fechaRecepcionTaller");
			programacionReparacion.setFechaRecepcionTaller(fechaRecepcionTaller);
			
			Date fechaEstimadaTerminacion = registros.getTimestamp("fechaEstimadaTerminacion");
			programacionReparacion.setFechaEstimadaTerminacion(fechaEstimadaTerminacion);
			
			Date fechaAutorizacionCotizacion = registros.getTimestamp("fechaAutorizacionCotizacion");
			programacionReparacion.setFechaAutorizacionCotizacion(fechaAutorizacionCotizacion);
			
			String folioOr = registros.getString("folioOR");
			programacionReparacion.setFolioOR(folioOr);
			
			Estatus estatusRS = new Estatus();
			
			Integer idEstatus = registros.getInt("idEstatus");
			idEstatus = registros.wasNull() ? null : idEstatus;
			estatusRS.setIdEstatus(idEstatus);
			
			String descripcionEstatus = registros.getString("descripcionEstatus");
			estatusRS.setDescripcionEstatus(descripcionEstatus);
			
			programacionReparacion.setEstatus(estatusRS);
			
			Date fechaCierre = registros.getTimestamp("fechaCierre");
			programacionReparacion.setFechaCierre(fechaCierre);
			
			String observaciones = registros.getString("observaciones");
			programacionReparacion.setObservaciones(observaciones);
			
			String correosReceptores = registros.getString("correosReceptores");
			programacionReparacion.setCorreosReceptores(correosReceptores);
			
			String correosReceptoresAdicionales = registros.getString("correosReceptoresAdicionales");
			programacionReparacion.setCorreosReceptoresAdicionales(correosReceptoresAdicionales);
			
			Date fechaHoraCreacion = registros.getTimestamp("fechaHoraCreacion");
			programacionReparacion.setFechaHoraCreacion(fechaHoraCreacion);
			
			String creadoPor = registros.getString("creadoPor");
			programacionReparacion.setCreadoPor(creadoPor);
			
			Date fechaHoraModificacion = registros.getTimestamp("fechaHoraModificacion");
			programacionReparacion.setFechaHoraModificacion(fechaHoraModificacion);
			
			String modificadoPor = registros.getString("modificadoPor");
			programacionReparacion.setModificadoPor(modificadoPor);
			
			Date fechaEstimadaEntregaRefa = registros.getTimestamp("fechaEstimadaEntregaRefa");
			programacionReparacion.setFechaEstimadaEntregaRefa(fechaEstimadaEntregaRefa);
			
			Date fechaCotizacion = registros.getTimestamp("fechaCotizacion");
			programacionReparacion.setFechaCotizacion(fechaCotizacion);
			
			Date fechaSuministroRefacciones = registros.getTimestamp("fechaSuministroRefacciones");
			programacionReparacion.setFechaSuministroRefacciones(fechaSuministroRefacciones);
			
			Date fechaTerminacion = registros.getTimestamp("fechaTerminacion");
			programacionReparacion.setFechaTerminacion(fechaTerminacion);
			
			Date fechaEnvioCliente = registros.getTimestamp("fechaEnvioCliente");
			programacionReparacion.setFechaEnvioCliente(fechaEnvioCliente);
			
			Integer tarifaFija = registros.getInt("tarifaFija");
			programacionReparacion.setTarifaFija(tarifaFija);
			
			String tipoReparacion = registros.getString("tipoReparacion");
			programacionReparacion.setTipoReparacion(tipoReparacion);
			
			int reparacionProgramada = registros.getInt("reparacionProgramada");
			boolean reparacionProgramadaBoolean = reparacionProgramada == 1;
			programacionReparacion.setReparacionProgramada(reparacionProgramadaBoolean);
			
			Date fechaHorometroEquipo = registros.getTimestamp("fechaHorometroEquipo");
			programacionReparacion.setFechaHorometroEquipo(fechaHorometroEquipo);
			
			// Set on the programación only; unlike obtenerTodos, the componente does not get this
			// date.
			Date fechaHorometroComponente = registros.getTimestamp("fechaHorometroComponente");
			programacionReparacion.setFechaHorometroComponente(fechaHorometroComponente);
			
			Date fechaInstalacionComponente = registros.getTimestamp("fechaInstalacionComponente");
			programacionReparacion.setFechaInstalacionComponente(fechaInstalacionComponente);
			
			int intercambioLanvoriaPR = registros.getInt("intercambioLanvoria");
			boolean intercambioLanvoriaPRBoolean = intercambioLanvoriaPR == 1;
			programacionReparacion.setIntercambioLanvoria(intercambioLanvoriaPRBoolean);
			
			Date fechaNoAutorizacion = registros.getTimestamp("fechaNoAutorizacion");
			programacionReparacion.setFechaNoAutorizacion(fechaNoAutorizacion);
			
			Integer idPedidoCpro = registros.getInt("idPedidoCpro");
			idPedidoCpro = registros.wasNull() ? null : idPedidoCpro;
			programacionReparacion.setIdCPRO(idPedidoCpro);
			
			Date fechaEstimadaRecepcionInicial = registros.getTimestamp("fechaEstimadaRecepcionInicial");
			programacionReparacion.setFechaEstimadaRecepcionInicial(fechaEstimadaRecepcionInicial);
			
			programaciones.add(programacionReparacion);
		}
		
		} finally {
			registros.close();
		}
		} finally {
			comando.close();
		}
		
		return programaciones;
	}
	
	@Override
	public List<ProgramacionReparacion> obtenerRegistrosActivos() throws Exception {
		throw new Exception("Método no implementado.");
	}
	
	/**
	 * Asks FUN_VAL_PR_ENPROCESO_SERIECOM about a componente serial and a destination taller and
	 * returns its numeric result unchanged; what each number means is defined by the function. A
	 * NULL result is read as 0 by getInt.
	 */
	@Override
	public int validarProgramacionReparacionProceso(String serieComponente, int idTallerDestino) throws Exception {
		// The 0 is never returned on its own: either getInt overwrites it or an exception leaves
		// the method.
		int existePR = 0;

		CallableStatement comando = getConexion().prepareCall(FUN_VAL_PR_ENPROCESO_SERIECOM, ResultSet.TYPE_FORWARD_ONLY,
				ResultSet.CONCUR_READ_ONLY);
		try {

		int indice = 1;

		// The return value is registered at position 1 before the inputs, so the serial goes to 2
		// and the taller to 3.
		registrarParametroSalida(indice++, comando, Types.NUMERIC);
		asignar(indice++, comando, serieComponente);
		// idTallerDestino is a primitive int, so this bind never receives null; the increment
		// after it has no effect.
		asignar(indice++, comando, idTallerDestino);

		comando.execute();

		existePR = comando.getInt(1);

		} finally {
			comando.close();
		}

		return existePR;
	}
}
