/*
 * Reads repair-order summaries from an Oracle packaged procedure and turns each row of the
 * returned cursor into a ConsultaGeneralOrdenReparacion. Both query methods follow the same path:
 * prepare the call, register position 1 as a cursor out parameter, bind the filters in a fixed
 * order, execute, then walk the cursor and build one object per row from fresh nested entities. A
 * filter object passed as null is sent as SQL NULL. The two methods differ in which filters they
 * send and which columns they map. The cursor is closed before the statement, each in its own
 * finally block.
 */
package com.lanvoria.servicio.dao.jdbc;

import com.lanvoria.ejes.entity.Almacen;
import com.lanvoria.ejes.entity.Cliente;
import com.lanvoria.ejes.entity.Marca;
import com.lanvoria.ejes.entity.Modelo;
import com.lanvoria.servicio.dao.ConsultaGeneralOrdenReparacionDao;
import com.lanvoria.servicio.entity.Area;
import com.lanvoria.servicio.entity.CodigoComponente;
import com.lanvoria.servicio.entity.Componente;
import com.lanvoria.servicio.entity.CondicionComponente;
import com.lanvoria.servicio.entity.ConsultaGeneralOrdenReparacion;
import com.lanvoria.servicio.entity.EstatusOrden;
import com.lanvoria.servicio.entity.ModeloComponente;
import com.lanvoria.servicio.entity.OrdenReparacionKey;
import com.lanvoria.servicio.entity.TipoGarantia;

import java.sql.CallableStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import oracle.jdbc.OracleTypes;

/**
 * Typed over ConsultaGeneralOrdenReparacion with OrdenReparacionKey as its id type; connection
 * access and parameter binding come from the base class helpers getConexion,
 * registrarParametroSalida and asignar.
 */
public class ConsultaGeneralOrdenReparacionDaoJdbc extends GenericServicioDaoJdbc<ConsultaGeneralOrdenReparacion, OrdenReparacionKey> implements ConsultaGeneralOrdenReparacionDao {

	/**
	 * Ten placeholders: the cursor out parameter plus nine filters, bound in this order: almacen,
	 * estatus, cliente, codigo componente, fecha inicio, fecha fin, serie, area, tipo taller.
	 */
	private static final String PRO_GET_ORE_GENERAL = "Call SERVICIO.PCK_SERVICIO.PRO_GET_ORE_GENERAL(?,?,?,?,?,?,?,?,?,?)";
	/**
	 * Same packaged procedure with eight placeholders, the cursor plus seven filters; Oracle
	 * selects the overload by argument count, so adding or removing a ? changes which version is
	 * called.
	 */
	private static final String PRO_GET_ORE_GENERAL_GRAL = "Call SERVICIO.PCK_SERVICIO.PRO_GET_ORE_GENERAL(?,?,?,?,?,?,?,?)";

	/**
	 * Returns one entry per cursor row, in cursor order, and an empty list when nothing matches.
	 * The binding order differs from the argument order: codigoComponente is the second argument
	 * but the fourth filter bound, after estatusOrden and cliente. From componente only the serial
	 * number is sent, and from area only its id.
	 */
	@Override
	public List<ConsultaGeneralOrdenReparacion> obtenerOrdenesReparacion(Almacen almacen, CodigoComponente codigoComponente, EstatusOrden estatusOrden, Cliente cliente,
			Componente componente, Area area, Date fechaInicio, Date fechaFin, String tipoTaller) throws Exception {

		List<ConsultaGeneralOrdenReparacion> resultado = new ArrayList<ConsultaGeneralOrdenReparacion>(0);

		CallableStatement comando = getConexion().prepareCall(PRO_GET_ORE_GENERAL, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
		// Ensures the statement is closed even when binding, execution or row mapping throws.
		try {

		// Every bind uses indice++, so each block takes the next placeholder, and moving a block
		// changes which value the procedure receives. Example: cursor at 1, almacen 2, estatus 3,
		// cliente 4, codigo componente 5, dates 6 and 7, serie 8, area 9, tipo taller 10.
		int indice = 1;
		// The rows come back only through this out parameter, which is why position 1 is read with
		// getObject after execution.
		registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);

		// Only a null object becomes SQL NULL here; a non-null object whose id is null is passed
		// to asignar as it stands.
		if (almacen == null) {
			comando.setNull(indice++, java.sql.Types.NULL);
		} else {
			Short idAlmacen = almacen.getAlmacen();
			asignar(indice++, comando, idAlmacen);
		}

		if (estatusOrden == null) {
			comando.setNull(indice++, java.sql.Types.NULL);
		} else {
			String idEstatusOrden = estatusOrden.getEstatusOrden();
			asignar(indice++, comando, idEstatusOrden);
		}

		if (cliente == null) {
			comando.setNull(indice++, java.sql.Types.NULL);
		} else {
			Integer idCliente = cliente.getCliente();
			asignar(indice++, comando, idCliente);
		}

		// Bound fourth even though it is the second method argument.
		if (codigoComponente == null) {
			comando.setNull(indice++, java.sql.Types.NULL);
		} else {
			Integer idCodigoComponente = codigoComponente.getCodigoComponente();
			asignar(indice++, comando, idCodigoComponente);
		}

		// Unlike the entity filters, the dates have no null branch, so a null date is bound
		// however asignar handles null.
		asignar(indice++, comando, fechaInicio);
		asignar(indice++, comando, fechaFin);

		// Only the serial number of the component is sent; its other fields do not reach the
		// procedure.
		if (componente == null) {
			comando.setNull(indice++, java.sql.Types.NULL);
		} else {
			String serie = componente.getSerieComponente();
			asignar(indice++, comando, serie);
		}

		if (area == null) {
			comando.setNull(indice++, java.sql.Types.NULL);
		} else {
			Integer idArea = area.getIdArea();
			asignar(indice++, comando, idArea);
		}

		// Last position, 10, matching the count of placeholders in PRO_GET_ORE_GENERAL.
		asignar(indice++, comando, tipoTaller);

		comando.execute();

		// With OracleTypes.CURSOR registered, the driver returns the cursor from getObject as a
		// ResultSet, hence the cast.
		ResultSet registros = (ResultSet) comando.getObject(1);
		// The inner try closes the cursor even when mapping a row fails, before the outer finally
		// closes the statement.
		try {

		while (registros.next()) {
			// Each row gets a new object with new nested entities, so no two results share a
			// Cliente, Area or other instance.
			ConsultaGeneralOrdenReparacion consultaGeneralOrdenReparacion = new ConsultaGeneralOrdenReparacion();

			Almacen almacenRS = new Almacen();
			// getShort yields 0 for SQL NULL, and there is no wasNull check here, so a missing
			// warehouse reads as 0.
			Short idAlmacenRS = registros.getShort("idAlmacen");
			almacenRS.setAlmacen(idAlmacenRS);
			// getOrdenReparacionKey() is used without a null check, so a newly constructed object
			// must already hold a key.
			consultaGeneralOrdenReparacion.getOrdenReparacionKey().setAlmacen(almacenRS);
			
			Integer idOrdenReparacion = registros.getInt("idOrdenReparacion");
			// wasNull reports on the most recent column read, so it must follow getInt directly;
			// it turns a NULL id into null instead of 0.
			idOrdenReparacion = registros.wasNull() ? null: idOrdenReparacion;
			consultaGeneralOrdenReparacion.getOrdenReparacionKey().setIdOrdenReparacion(idOrdenReparacion);
			
			Cliente clienteRS = new Cliente();
			Integer idClienteRS = registros.getInt("idCliente");
			idClienteRS = registros.wasNull() ? null : idClienteRS;
			clienteRS.setCliente(idClienteRS);
			String razonSocial = registros.getString("razonSocial");
			clienteRS.setRazonSocial(razonSocial);
			consultaGeneralOrdenReparacion.setCliente(clienteRS);

			Modelo modelo = new Modelo();
			String idModelo = registros.getString("modeloEquipo");
			// As with the order key, getModeloKey() must already be non-null on a new Modelo.
			modelo.getModeloKey().setModelo(idModelo);
			consultaGeneralOrdenReparacion.setModelo(modelo);
			
			String serie = registros.getString("serie");
			consultaGeneralOrdenReparacion.setSerie(serie);
						
			// Read without wasNull, so a NULL hour meter arrives as 0; horometroComponente below
			// behaves the same way.
			Integer horometroEquipo = registros.getInt("horometroEquipo");
			consultaGeneralOrdenReparacion.setHorometroEquipo(horometroEquipo);

			// The component gets both its serial and a ModeloComponente holding the model code.
			Componente componenteRS = new Componente();
			ModeloComponente modeloComponenteCG = new ModeloComponente();
			String serieComponente = registros.getString("serieComponente");
			String modeloComponente = registros.getString("modeloComponente");
			componenteRS.setSerieComponente(serieComponente);
			modeloComponenteCG.setModeloComponente(modeloComponente);
			componenteRS.setModeloComponente(modeloComponenteCG);
			
			consultaGeneralOrdenReparacion.setComponente(componenteRS);

			CodigoComponente codigoComponenteRS = new CodigoComponente();
			Integer idCodigoComponenteRS = registros.getInt("codigoComponente");
			// The code stays null when the column is NULL, while its description is copied as the
			// driver returns it.
			idCodigoComponenteRS = registros.wasNull() ? null : idCodigoComponenteRS;
			
			codigoComponenteRS.setCodigoComponente(idCodigoComponenteRS);
			String descripcionCodigoComponente = registros.getString("descripcionCodigoComponente");
			codigoComponenteRS.setDescripcionCodigoComponente(descripcionCodigoComponente);
			consultaGeneralOrdenReparacion.setCodigoComponente(codigoComponenteRS);

			Integer horometroComponente = registros.getInt("horometroComponente");
			consultaGeneralOrdenReparacion.setHorometroComponente(horometroComponente);

			// Status code and description come from two separate columns of the same row.
			EstatusOrden estatusOrdenRS = new EstatusOrden();
			String idEstatusOrdenRS = registros.getString("estatusOrden");
			estatusOrdenRS.setEstatusOrden(idEstatusOrdenRS);
			String descripcionEstatusOrden = registros.getString("descripcionEstatusOrden");
			estatusOrdenRS.setDescripcionEstatusOrden(descripcionEstatusOrden);
			consultaGeneralOrdenReparacion.setEstatusOrden(estatusOrdenRS);

			Area areaRS = new Area();
			Integer idArea = registros.getInt("idArea");
			// A NULL area id stays null rather than becoming 0.
			idArea = registros.wasNull() ? null : idArea;
			areaRS.setIdArea(idArea);
			String descripcionArea = registros.getString("descripcionArea");
			areaRS.setDescripcionArea(descripcionArea);
			consultaGeneralOrdenReparacion.setArea(areaRS);

			String tipoReparacion = registros.getString("tipoReparacion");
			consultaGeneralOrdenReparacion.setTipoReparacion(tipoReparacion);

			String ordenCliente = registros.getString("ordenCliente");
			consultaGeneralOrdenReparacion.setOrdenCliente(ordenCliente);

			// getTimestamp returns null for SQL NULL, so every date in the row may be null.
			Date fechaEntrada = registros.getTimestamp("fechaEntrada");
			consultaGeneralOrdenReparacion.setFechaEntrada(fechaEntrada);

			Date fechaEstimadaTerminacion = registros.getTimestamp("fechaEstimadaTerminacion");
			consultaGeneralOrdenReparacion.setFechaEstimadaTerminacion(fechaEstimadaTerminacion);

			Date fechaAutorizacionCotizacion = registros.getTimestamp("fechaAutorizacionCotizacion");
			consultaGeneralOrdenReparacion.setFechaAutorizacionCotizacion(fechaAutorizacionCotizacion);
			
			Date fechaNoAutorizacion = registros.getTimestamp("fechaNoAutorizacion");
			consultaGeneralOrdenReparacion.setFechaNoAutorizacion(fechaNoAutorizacion);

			Date fechaCotizacion = registros.getTimestamp("fechaCotizacion");
			consultaGeneralOrdenReparacion.setFechaCotizacion(fechaCotizacion);

			Date fechaSuministroRefacciones = registros.getTimestamp("fechaSuministroRefacciones");
			consultaGeneralOrdenReparacion.setFechaSuministroRefacciones(fechaSuministroRefacciones);

			Date fechaInicioTrabajo = registros.getTimestamp("fechaInicioTrabajo");
			consultaGeneralOrdenReparacion.setFechaInicioTrabajo(fechaInicioTrabajo);

			Date fechaFinTrabajo = registros.getTimestamp("fechaFinTrabajo");
			consultaGeneralOrdenReparacion.setFechaFinTrabajo(fechaFinTrabajo);

			Date fechaTerminacion = registros.getTimestamp("fechaTerminacion");
			consultaGeneralOrdenReparacion.setFechaTerminacion(fechaTerminacion);
			
			Date fechaSolicitudOrdenCliente = registros.getTimestamp("fechaSolicitudOrdenCliente");
			consultaGeneralOrdenReparacion.setFechaSolicitudOrdenCliente(fechaSolicitudOrdenCliente);

			// getDouble returns 0.0 for SQL NULL, so this amount is never null; importeManoObra
			// and the valuation amounts below follow the same rule.
			Double totalHoras = registros.getDouble("totalHoras");
			consultaGeneralOrdenReparacion.setTotalHoras(totalHoras);

			Double importeManoObra = registros.getDouble("importeManoObra");
			consultaGeneralOrdenReparacion.setImporteManoObra(importeManoObra);

			// The flag is true only when the column holds exactly 1; 0, NULL (read as 0) or any
			// other number, such as 2, give false.
			Integer indicadorGarantia = registros.getInt("indicadorGarantia");
			Boolean indicadorGarantiaBool = (indicadorGarantia == 1);
			consultaGeneralOrdenReparacion.setIndicadorGarantia(indicadorGarantiaBool);
			
			Integer idTipoGarantia = registros.getInt("idTipoGarantia");
			// Checked before TipoGarantia is built, so a missing warranty type leaves the id null
			// instead of 0.
			idTipoGarantia = registros.wasNull() ? null : idTipoGarantia;
			
			TipoGarantia tipoGarantia = new TipoGarantia();
			tipoGarantia.setIdTipoGarantia(idTipoGarantia);

			String descripcionTipoGarantia = registros.getString("descripcionTipoGarantia");
			tipoGarantia.setDescripcionTipoGarantia(descripcionTipoGarantia);			
			consultaGeneralOrdenReparacion.setTipoGarantia(tipoGarantia);
			
			// A second Cliente for the warranty client, kept apart from the order's own client.
			Cliente clienteGarantia = new Cliente();
			
			Integer idClienteGarantia = registros.getInt("idClienteGarantia");
			idClienteGarantia = registros.wasNull() ? null : idClienteGarantia;
			
			clienteGarantia.setCliente(idClienteGarantia);
			String razonSocialGarantia = registros.getString("razonSocialGarantia");
			clienteGarantia.setRazonSocial(razonSocialGarantia);

			consultaGeneralOrdenReparacion.setClienteGarantia(clienteGarantia);

			Date fechaFinEvaluacion = registros.getTimestamp("fechaFinEvaluacion");
			consultaGeneralOrdenReparacion.setFechaFinEvaluacion(fechaFinEvaluacion);

			Double valuacionRefaccionesDl = registros.getDouble("valuacionRefaccionesDl");
			consultaGeneralOrdenReparacion.setValuacionRefaccionesDl(valuacionRefaccionesDl);

			Double valuacionRefaccionesMn = registros.getDouble("valuacionRefaccionesMn");
			consultaGeneralOrdenReparacion.setValuacionRefaccionesMn(valuacionRefaccionesMn);

			Date fechaEnvioCliente = registros.getTimestamp("fechaEnvioCliente");
			consultaGeneralOrdenReparacion.setFechaEnvioCliente(fechaEnvioCliente);
			
			String foliosAnteriores = registros.getString("foliosAnteriores");
			consultaGeneralOrdenReparacion.setFoliosAnteriores(foliosAnteriores);
						
			String foliosSucesores = registros.getString("foliosSucesores");
			consultaGeneralOrdenReparacion.setFoliosSucesores(foliosSucesores);
						
			CondicionComponente condicionComponente = new CondicionComponente();
			Integer idCondicionComponente = registros.getInt("idCondicionComponente");
			// A NULL condition id stays null; the description is copied as returned.
			idCondicionComponente = registros.wasNull() ? null : idCondicionComponente;
			condicionComponente.setIdCondicionComponente(idCondicionComponente);			
			String descripcionCondicionComponente = registros.getString("descripcionCondicionComponente");
			condicionComponente.setDescripcionCondicionComponente(descripcionCondicionComponente);
			
			consultaGeneralOrdenReparacion.setCondicionComponente(condicionComponente);
			
			String descripcion = registros.getString("descripcion");
			consultaGeneralOrdenReparacion.setDescripcion(descripcion);
			
	        // The column label primerFechaArmado differs from the property it fills,
	        // fechaPrimerArmado.
	        Date fechaPrimerArmado = registros.getTimestamp("primerFechaArmado");
	        consultaGeneralOrdenReparacion.setFechaPrimerArmado(fechaPrimerArmado);

			// Only the code of the previous status is set; its description is left unset.
			EstatusOrden estatusAnterior = new EstatusOrden();
			String estatusAnteriorOrden = registros.getString("estatusAnterior");
			estatusAnterior.setEstatusOrden(estatusAnteriorOrden);
			consultaGeneralOrdenReparacion.setEstatusAnterior(estatusAnterior);
			
			// JDBC matches column labels without regard to case, so these uppercase labels work.
			// The accumulated labor and miscellaneous columns fill the valuation properties, and
			// the closing miscellaneous column fills the billed one.
			Double valuacionManoObra = registros.getDouble("ACUMULADOMANOOBRA");
			consultaGeneralOrdenReparacion.setValuacionManoObra(valuacionManoObra);

			Double valuacionMiscelaneos = registros.getDouble("ACUMULADOMISCELANEOS");
			consultaGeneralOrdenReparacion.setValuacionMiscelaneos(valuacionMiscelaneos);
			
			Double facturadoMiscelaneos = registros.getDouble("CIERREMISCELANEOS");
			consultaGeneralOrdenReparacion.setFacturadoMiscelaneos(facturadoMiscelaneos);

			// Same rule as indicadorGarantia: true only for exactly 1.
			Integer indicadorEstadistica = registros.getInt("INDICADORESTADISTICAS");
			Boolean indicadorEstadisticaBool = (indicadorEstadistica == 1);
			consultaGeneralOrdenReparacion.setIndicadorEstadisticas(indicadorEstadisticaBool);
			
			// The column INTERCAMBIOMATCO feeds setIntercambioLanvoria, also true only for exactly
			// 1.
			Integer intercambioLanvoria = registros.getInt("INTERCAMBIOMATCO");
			Boolean intercambioLanvoriaBool = (intercambioLanvoria == 1);
			consultaGeneralOrdenReparacion.setIntercambioLanvoria(intercambioLanvoriaBool);

	        Date fechaCancelacion = registros.getTimestamp("fechaCancelacion");
	        consultaGeneralOrdenReparacion.setFechaCancelacion(fechaCancelacion);

			// A row is added only after all of its columns are mapped, so an exception midway
			// leaves no partial entry in the list.
			resultado.add(consultaGeneralOrdenReparacion);
		}

		} finally {
			registros.close();
		}
		} finally {
			comando.close();
		}

		// The list is returned only after both the cursor and the statement are closed.
		return resultado;
	}

	@Override
	public void guardar(ConsultaGeneralOrdenReparacion instancia) throws Exception {
		throw new Exception("Método no implementado.");
	}

	@Override
	public void eliminar(ConsultaGeneralOrdenReparacion instancia) throws Exception {
		throw new Exception("Método no implementado.");
	}

	@Override
	public void darDeBaja(ConsultaGeneralOrdenReparacion instancia) throws Exception {
		throw new Exception("Método no implementado.");
	}

	@Override
	public void modificar(ConsultaGeneralOrdenReparacion instancia) throws Exception {
		throw new Exception("Método no implementado.");
	}

	@Override
	public List<ConsultaGeneralOrdenReparacion> obtenerTodos() throws Exception {
		throw new Exception("Método no implementado.");
	}

	@Override
	public List<ConsultaGeneralOrdenReparacion> obtenerRegistrosActivos() throws Exception {
		throw new Exception("Método no implementado.");
	}

	@Override
	public ConsultaGeneralOrdenReparacion obtenerPorId(OrdenReparacionKey id) throws Exception {
		throw new Exception("Método no implementado.");
	}

	/**
	 * Same flow with seven filters and no component serial or area filter. It maps a partly
	 * different set of columns: brand and pin are added, while area, component model, condition,
	 * first-assembly date, previous status, statistics and exchange flags and the cancellation
	 * date are not read, so those properties keep whatever a new object holds.
	 */
	@Override
	public List<ConsultaGeneralOrdenReparacion> obtenerOrdenesReparacionGral(Almacen almacen, CodigoComponente codigoComponente, EstatusOrden estatusOrden, Cliente cliente,
			Date fechaInicio, Date fechaFin, String tipoTaller) throws Exception {
		List<ConsultaGeneralOrdenReparacion> resultado = new ArrayList<ConsultaGeneralOrdenReparacion>(0);

		// Uses the eight-placeholder string; binding a ninth value here would exceed its
		// placeholders.
		CallableStatement comando = getConexion().prepareCall(PRO_GET_ORE_GENERAL_GRAL, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
		try {

		// Positions: cursor 1, almacen 2, estatus 3, cliente 4, codigo componente 5, dates 6 and
		// 7, tipo taller 8.
		int indice = 1;
		registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);

		if (almacen == null) {
			comando.setNull(indice++, java.sql.Types.NULL);
		} else {
			Short idAlmacen = almacen.getAlmacen();
			asignar(indice++, comando, idAlmacen);
		}

		if (estatusOrden == null) {
			comando.setNull(indice++, java.sql.Types.NULL);
		} else {
			String idEstatusOrden = estatusOrden.getEstatusOrden();
			asignar(indice++, comando, idEstatusOrden);
		}

		if (cliente == null) {
			comando.setNull(indice++, java.sql.Types.NULL);
		} else {
			Integer idCliente = cliente.getCliente();
			asignar(indice++, comando, idCliente);
		}

		// As in the other query, codigoComponente is bound after cliente, not in argument order.
		if (codigoComponente == null) {
			comando.setNull(indice++, java.sql.Types.NULL);
		} else {
			Integer idCodigoComponente = codigoComponente.getCodigoComponente();
			asignar(indice++, comando, idCodigoComponente);
		}

		asignar(indice++, comando, fechaInicio);
		asignar(indice++, comando, fechaFin);
		// tipoTaller takes position 8 here, against 10 in the other query, because serie and area
		// are not sent.
		asignar(indice++, comando, tipoTaller);

		comando.execute();

		// Same cursor retrieval as above; the inner try closes it before the statement.
		ResultSet registros = (ResultSet) comando.getObject(1);
		try {

		while (registros.next()) {
			ConsultaGeneralOrdenReparacion consultaGeneralOrdenReparacion = new ConsultaGeneralOrdenReparacion();

			Almacen almacenRS = new Almacen();
			// A NULL warehouse again reads as 0, because no wasNull check follows.
			Short idAlmacenRS = registros.getShort("idAlmacen");
			almacenRS.setAlmacen(idAlmacenRS);
			consultaGeneralOrdenReparacion.getOrdenReparacionKey().setAlmacen(almacenRS);
			
			Integer idOrdenReparacion = registros.getInt("idOrdenReparacion");
			idOrdenReparacion = registros.wasNull() ? null: idOrdenReparacion;
			consultaGeneralOrdenReparacion.getOrdenReparacionKey().setIdOrdenReparacion(idOrdenReparacion);
			
			Cliente clienteRS = new Cliente();
			Integer idClienteRS = registros.getInt("idCliente");
			idClienteRS = registros.wasNull() ? null : idClienteRS;
			clienteRS.setCliente(idClienteRS);
			String razonSocial = registros.getString("razonSocial");
			clienteRS.setRazonSocial(razonSocial);
			consultaGeneralOrdenReparacion.setCliente(clienteRS);

			Modelo modelo = new Modelo();
			String idModelo = registros.getString("modeloEquipo");
			modelo.getModeloKey().setModelo(idModelo);
			consultaGeneralOrdenReparacion.setModelo(modelo);
			
			String serie = registros.getString("serie");
			consultaGeneralOrdenReparacion.setSerie(serie);
						
			Integer horometroEquipo = registros.getInt("horometroEquipo");
			consultaGeneralOrdenReparacion.setHorometroEquipo(horometroEquipo);

			// Only the serial is mapped; unlike the other query, no ModeloComponente is attached.
			Componente componenteRS = new Componente();
			String serieComponente = registros.getString("serieComponente");
			componenteRS.setSerieComponente(serieComponente);
			
			consultaGeneralOrdenReparacion.setComponente(componenteRS);

			CodigoComponente codigoComponenteRS = new CodigoComponente();
			Integer idCodigoComponenteRS = registros.getInt("codigoComponente");
			idCodigoComponenteRS = registros.wasNull() ? null : idCodigoComponenteRS;
			
			codigoComponenteRS.setCodigoComponente(idCodigoComponenteRS);
			String descripcionCodigoComponente = registros.getString("descripcionCodigoComponente");
			codigoComponenteRS.setDescripcionCodigoComponente(descripcionCodigoComponente);
			consultaGeneralOrdenReparacion.setCodigoComponente(codigoComponenteRS);

			Integer horometroComponente = registros.getInt("horometroComponente");
			consultaGeneralOrdenReparacion.setHorometroComponente(horometroComponente);

			EstatusOrden estatusOrdenRS = new EstatusOrden();
			String idEstatusOrdenRS = registros.getString("estatusOrden");
			estatusOrdenRS.setEstatusOrden(idEstatusOrdenRS);
			String descripcionEstatusOrden = registros.getString("descripcionEstatusOrden");
			estatusOrdenRS.setDescripcionEstatusOrden(descripcionEstatusOrden);
			consultaGeneralOrdenReparacion.setEstatusOrden(estatusOrdenRS);

			String tipoReparacion = registros.getString("tipoReparacion");
			consultaGeneralOrdenReparacion.setTipoReparacion(tipoReparacion);

			String ordenCliente = registros.getString("ordenCliente");
			consultaGeneralOrdenReparacion.setOrdenCliente(ordenCliente);

			Date fechaEntrada = registros.getTimestamp("fechaEntrada");
			consultaGeneralOrdenReparacion.setFechaEntrada(fechaEntrada);

			Date fechaEstimadaTerminacion = registros.getTimestamp("fechaEstimadaTerminacion");
			consultaGeneralOrdenReparacion.setFechaEstimadaTerminacion(fechaEstimadaTerminacion);

			Date fechaAutorizacionCotizacion = registros.getTimestamp("fechaAutorizacionCotizacion");
			consultaGeneralOrdenReparacion.setFechaAutorizacionCotizacion(fechaAutorizacionCotizacion);
			
			Date fechaNoAutorizacion = registros.getTimestamp("fechaNoAutorizacion");
			consultaGeneralOrdenReparacion.setFechaNoAutorizacion(fechaNoAutorizacion);

			Date fechaCotizacion = registros.getTimestamp("fechaCotizacion");
			consultaGeneralOrdenReparacion.setFechaCotizacion(fechaCotizacion);

			Date fechaSuministroRefacciones = registros.getTimestamp("fechaSuministroRefacciones");
			consultaGeneralOrdenReparacion.setFechaSuministroRefacciones(fechaSuministroRefacciones);

			Date fechaInicioTrabajo = registros.getTimestamp("fechaInicioTrabajo");
			consultaGeneralOrdenReparacion.setFechaInicioTrabajo(fechaInicioTrabajo);

			Date fechaFinTrabajo = registros.getTimestamp("fechaFinTrabajo");
			consultaGeneralOrdenReparacion.setFechaFinTrabajo(fechaFinTrabajo);

			Date fechaTerminacion = registros.getTimestamp("fechaTerminacion");
			consultaGeneralOrdenReparacion.setFechaTerminacion(fechaTerminacion);
			
			Date fechaSolicitudOrdenCliente = registros.getTimestamp("fechaSolicitudOrdenCliente");
			consultaGeneralOrdenReparacion.setFechaSolicitudOrdenCliente(fechaSolicitudOrdenCliente);

			Double totalHoras = registros.getDouble("totalHoras");
			consultaGeneralOrdenReparacion.setTotalHoras(totalHoras);

			Double importeManoObra = registros.getDouble("importeManoObra");
			consultaGeneralOrdenReparacion.setImporteManoObra(importeManoObra);

			// True only when the column holds exactly 1.
			Integer indicadorGarantia = registros.getInt("indicadorGarantia");
			Boolean indicadorGarantiaBool = (indicadorGarantia == 1);
			consultaGeneralOrdenReparacion.setIndicadorGarantia(indicadorGarantiaBool);
			
			Integer idTipoGarantia = registros.getInt("idTipoGarantia");
			// Checked right after getInt so that wasNull refers to this column.
			idTipoGarantia = registros.wasNull() ? null : idTipoGarantia;
			
			TipoGarantia tipoGarantia = new TipoGarantia();
			tipoGarantia.setIdTipoGarantia(idTipoGarantia);

			String descripcionTipoGarantia = registros.getString("descripcionTipoGarantia");
			tipoGarantia.setDescripcionTipoGarantia(descripcionTipoGarantia);			
			consultaGeneralOrdenReparacion.setTipoGarantia(tipoGarantia);
			
			Cliente clienteGarantia = new Cliente();
			
			Integer idClienteGarantia = registros.getInt("idClienteGarantia");
			idClienteGarantia = registros.wasNull() ? null : idClienteGarantia;
			
			clienteGarantia.setCliente(idClienteGarantia);
			String razonSocialGarantia = registros.getString("razonSocialGarantia");
			clienteGarantia.setRazonSocial(razonSocialGarantia);

			consultaGeneralOrdenReparacion.setClienteGarantia(clienteGarantia);

			Date fechaFinEvaluacion = registros.getTimestamp("fechaFinEvaluacion");
			consultaGeneralOrdenReparacion.setFechaFinEvaluacion(fechaFinEvaluacion);

			Double valuacionRefaccionesDl = registros.getDouble("valuacionRefaccionesDl");
			consultaGeneralOrdenReparacion.setValuacionRefaccionesDl(valuacionRefaccionesDl);

			Double valuacionRefaccionesMn = registros.getDouble("valuacionRefaccionesMn");
			consultaGeneralOrdenReparacion.setValuacionRefaccionesMn(valuacionRefaccionesMn);

			Date fechaEnvioCliente = registros.getTimestamp("fechaEnvioCliente");
			consultaGeneralOrdenReparacion.setFechaEnvioCliente(fechaEnvioCliente);
			
			String foliosAnteriores = registros.getString("foliosAnteriores");
			consultaGeneralOrdenReparacion.setFoliosAnteriores(foliosAnteriores);
						
			String foliosSucesores = registros.getString("foliosSucesores");
			consultaGeneralOrdenReparacion.setFoliosSucesores(foliosSucesores);
						
			// Brand code and description are mapped only by this query.
			Marca marca = new Marca();
			String idMarca = registros.getString("marca");
			marca.setMarca(idMarca);			
			String descripcionMarca = registros.getString("descripcionMarca");
			marca.setDescripcionMarca(descripcionMarca);
			
			consultaGeneralOrdenReparacion.setMarca(marca);			
			
			String descripcion = registros.getString("descripcion");
			consultaGeneralOrdenReparacion.setDescripcion(descripcion);
			
			// The pin is mapped only by this query.
			String pin = registros.getString("pin");
			consultaGeneralOrdenReparacion.setPin(pin);
			
			Double valuacionManoObra = registros.getDouble("ACUMULADOMANOOBRA");
			consultaGeneralOrdenReparacion.setValuacionManoObra(valuacionManoObra);

			Double valuacionMiscelaneos = registros.getDouble("ACUMULADOMISCELANEOS");
			consultaGeneralOrdenReparacion.setValuacionMiscelaneos(valuacionMiscelaneos);
			
			// A NULL amount reads as 0.0, like the other getDouble columns.
			Double facturadoMiscelaneos = registros.getDouble("CIERREMISCELANEOS");
			consultaGeneralOrdenReparacion.setFacturadoMiscelaneos(facturadoMiscelaneos);
			

			resultado.add(consultaGeneralOrdenReparacion);
		}

		} finally {
			// Closed first, inside the outer try, so the statement is still open while the cursor
			// is released.
			registros.close();
		}
		} finally {
			comando.close();
		}

		// Empty when the cursor has no rows.
		return resultado;
	}

}
