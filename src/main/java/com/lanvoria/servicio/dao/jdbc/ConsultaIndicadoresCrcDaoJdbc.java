/*
 * Runs a stored procedure that returns CRC indicator report rows as an Oracle ref cursor, and maps
 * each row into a ConsultaIndicadoresCrc object. Only obtenerIndicadoresCrc does any work, and
 * every other overridden DAO method throws an Exception. The query binds the output cursor first,
 * then the optional model and component filters, then the date range, and executes. It then walks
 * the cursor once and builds each entity together with its key, model and component objects. The
 * cursor and then the statement are closed in nested finally blocks, but the connection from
 * getConexion() is left open.
 */
package com.lanvoria.servicio.dao.jdbc;

import com.lanvoria.ejes.entity.Almacen;
import com.lanvoria.ejes.entity.Modelo;
import com.lanvoria.servicio.dao.ConsultaIndicadoresCrcDao;
import com.lanvoria.servicio.entity.CodigoComponente;
import com.lanvoria.servicio.entity.ConsultaIndicadoresCrc;
import com.lanvoria.servicio.entity.ModeloComponente;
import com.lanvoria.servicio.entity.OrdenReparacionKey;

import oracle.jdbc.OracleTypes;

import java.sql.CallableStatement;
import java.sql.ResultSet;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Implementación JDBC del DAO para el reporte de indicadores CRC
 */
public class ConsultaIndicadoresCrcDaoJdbc extends GenericServicioDaoJdbc<ConsultaIndicadoresCrc, OrdenReparacionKey> implements ConsultaIndicadoresCrcDao {

	/**
	 * The five placeholders are the output cursor, model id, component code, start date and end
	 * date, and obtenerIndicadoresCrc binds them in that order.
	 */
	private static final String PRO_GET_INDICADORES_CRC = "Call SERVICIO.PCK_REPORT_ADMON_TALLER.PRO_GET_INDICADORES_CRC(?,?,?,?,?)";

	@Override
	public void guardar(ConsultaIndicadoresCrc instancia) throws Exception {
		// This DAO cannot write, so guardar, eliminar, darDeBaja and modificar all throw a checked
		// Exception rather than doing nothing.
		throw new Exception("Método no implementado.");
	}

	@Override
	public void eliminar(ConsultaIndicadoresCrc instancia) throws Exception {
		throw new Exception("Método no implementado.");
	}

	@Override
	public void darDeBaja(ConsultaIndicadoresCrc instancia) throws Exception {
		throw new Exception("Método no implementado.");
	}

	@Override
	public void modificar(ConsultaIndicadoresCrc instancia) throws Exception {
		throw new Exception("Método no implementado.");
	}

	@Override
	public List<ConsultaIndicadoresCrc> obtenerTodos() throws Exception {
		// The generic lookups throw too, so report rows can only be read through
		// obtenerIndicadoresCrc with its filters.
		throw new Exception("Método no implementado.");
	}

	@Override
	public List<ConsultaIndicadoresCrc> obtenerRegistrosActivos() throws Exception {
		throw new Exception("Método no implementado.");
	}

	@Override
	public ConsultaIndicadoresCrc obtenerPorId(OrdenReparacionKey id) throws Exception {
		throw new Exception("Método no implementado.");
	}

	/**
	 * Returns one entity per cursor row, in the order the procedure returns them. A null modelo or
	 * codigoComponente is bound as SQL NULL, and what that filter then matches is decided by the
	 * procedure.
	 */
	@Override
	public List<ConsultaIndicadoresCrc> obtenerIndicadoresCrc(CodigoComponente codigoComponente, Modelo modelo, Date fechaInicial, Date fechaFinal) throws Exception {
		// An empty cursor yields this empty, non-null list.
		List<ConsultaIndicadoresCrc> resultado = new ArrayList<ConsultaIndicadoresCrc>(0);
		// The cursor is read once from start to end, so a forward-only, read-only statement is
		// enough.
		CallableStatement comando = getConexion().prepareCall(PRO_GET_INDICADORES_CRC, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
		try {
		// Each bind takes the current position and then increments it, giving cursor 1, model 2,
		// component 3, start 4 and end 5.
		int indice = 1;
		// Registering position 1 as a cursor output is what lets getObject(1) return a ResultSet
		// after execute.
		registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);
		if (modelo == null) {
			// Binds SQL NULL when no model filter is given, so the remaining positions keep their
			// places.
			comando.setNull(indice++, Types.NULL);
		} else {
			// Only the model id string from the key is sent, not the rest of the Modelo.
			String idModelo = modelo.getModeloKey().getModelo();
			asignar(indice++, comando, idModelo);
		}
		if (codigoComponente == null) {
			comando.setNull(indice++, Types.NULL);
		} else {
			Integer idCodigoComponente = codigoComponente.getCodigoComponente();
			asignar(indice++, comando, idCodigoComponente);
		}
		asignar(indice++, comando, fechaInicial);
		asignar(indice++, comando, fechaFinal);
		comando.execute();
		// The procedure hands its rows back as the value of output parameter 1, cast here to a
		// ResultSet.
		ResultSet registros = (ResultSet) comando.getObject(1);
		try {
		while (registros.next()) {
			ConsultaIndicadoresCrc consultaIndicadoresCrc = new ConsultaIndicadoresCrc();
			Date fechaTerminacion = registros.getTimestamp("fechaTerminacion");
			consultaIndicadoresCrc.setFechaTerminacion(fechaTerminacion);
			OrdenReparacionKey ordenReparacionKey = new OrdenReparacionKey();
			Almacen almacenRS = new Almacen();
			Short idAlmacenRS = registros.getShort("idAlmacen");
			almacenRS.setAlmacen(idAlmacenRS);
			ordenReparacionKey.setAlmacen(almacenRS);
			Integer idOrdenReparacion = registros.getInt("idOrdenReparacion");
			// getInt returns 0 for SQL NULL, so wasNull must be checked right after it to keep a
			// missing order id as null instead of 0.
			idOrdenReparacion = registros.wasNull() ? null : idOrdenReparacion;
			ordenReparacionKey.setIdOrdenReparacion(idOrdenReparacion);
			consultaIndicadoresCrc.setOrdenReparacionKey(ordenReparacionKey);
			String tipoReparacion = registros.getString("tipoReparacion");
			consultaIndicadoresCrc.setTipoReparacion(tipoReparacion);
			Modelo modeloRS = new Modelo();
			String idModelo = registros.getString("modeloEquipo");
			// The chained call only works if a new Modelo already holds a key object.
			modeloRS.getModeloKey().setModelo(idModelo);
			consultaIndicadoresCrc.setModelo(modeloRS);
			CodigoComponente codigoComponenteRS = new CodigoComponente();
			Integer idCodigoComponenteRS = registros.getInt("codigoComponente");
			// The same wasNull check keeps a missing component code null rather than 0.
			idCodigoComponenteRS = registros.wasNull() ? null : idCodigoComponenteRS;
			codigoComponenteRS.setCodigoComponente(idCodigoComponenteRS);
			String descripcionCodigoComponente = registros.getString("descripcionCodigoComponente");
			codigoComponenteRS.setDescripcionCodigoComponente(descripcionCodigoComponente);
			consultaIndicadoresCrc.setCodigoComponente(codigoComponenteRS);
			// JDBC matches column labels without regard to case, so upper-case names like
			// TIPOORDEN and mixed-case ones like fechaTerminacion both resolve.
			String tipoOrden = registros.getString("TIPOORDEN");
			consultaIndicadoresCrc.setTipoOrden(tipoOrden);
			// These numeric reads have no wasNull check, so a SQL NULL in any of these columns
			// arrives as 0 or 0.0.
			Integer diasRealesEntrada = registros.getInt("DIAS_REALES_ENTRADA");
			consultaIndicadoresCrc.setDiasRealesEntrada(diasRealesEntrada);
			Integer diasRealesDesarmado = registros.getInt("DIAS_REALES_DESARMADO");
			consultaIndicadoresCrc.setDiasRealesDesarmado(diasRealesDesarmado);
			Integer diasRealesCotizacion = registros.getInt("DIAS_REALES_COTIZACION");
			consultaIndicadoresCrc.setDiasRealesCotizacion(diasRealesCotizacion);
			Integer diasRealesRefacciones = registros.getInt("DIAS_REALES_REFACCIONES");
			consultaIndicadoresCrc.setDiasRealesRefacciones(diasRealesRefacciones);
			Integer diasRealesArmado = registros.getInt("DIAS_REALES_ARMADO");
			consultaIndicadoresCrc.setDiasRealesArmado(diasRealesArmado);
			Double horasTallerDesarmado = registros.getDouble("HORAS_TALLER_DESARMADO");
			consultaIndicadoresCrc.setHorasTallerDesarmado(horasTallerDesarmado);
			Double horasTallerArmado = registros.getDouble("HORAS_TALLER_ARMADO");
			consultaIndicadoresCrc.setHorasTallerArmado(horasTallerArmado);
			Double horasTallerPruebas = registros.getDouble("HORAS_TALLER_PRUEBAS");
			consultaIndicadoresCrc.setHorasTallerPruebas(horasTallerPruebas);
			Double horasTallerRetrabajo = registros.getDouble("HORAS_TALLER_RETRABAJO");
			consultaIndicadoresCrc.setHorasTallerRetrabajo(horasTallerRetrabajo);
			Double horasTallerOtros = registros.getDouble("HORAS_TALLER_OTROS");
			consultaIndicadoresCrc.setHorasTallerOtros(horasTallerOtros);
			Double horasReparacion = registros.getDouble("HORAS_REPARACION");
			consultaIndicadoresCrc.setHorasReparacion(horasReparacion);
			Integer diasTrabajados = registros.getInt("DIAS_TRABAJADOS");
			consultaIndicadoresCrc.setDiasTrabajados(diasTrabajados);
			Integer diasNaturales = registros.getInt("DIAS_NATURALES");
			consultaIndicadoresCrc.setDiasNaturales(diasNaturales);
			Integer horometroComponente = registros.getInt("horometroComponente");
			consultaIndicadoresCrc.setHorometroComponente(horometroComponente);
			Double importeManoObra = registros.getDouble("importeManoObra");
			consultaIndicadoresCrc.setImporteManoObra(importeManoObra);
			Double precioHora = registros.getDouble("precio_hora");
			consultaIndicadoresCrc.setPrecioHora(precioHora);
			ModeloComponente modeloComponente = new ModeloComponente();
			String idModeloComponente = registros.getString("modeloComponente");
			modeloComponente.setModeloComponente(idModeloComponente);
			consultaIndicadoresCrc.setModeloComponente(modeloComponente);
			Double importeMateriales = registros.getDouble("importeMateriales");
			consultaIndicadoresCrc.setImporteMateriales(importeMateriales);
			Double importeLubricantes = registros.getDouble("importeLubricantes");
			consultaIndicadoresCrc.setImporteLubricantes(importeLubricantes);
			Double importeReconstruccion = registros.getDouble("importeReconstruccion");
			consultaIndicadoresCrc.setImporteReconstruccion(importeReconstruccion);
			Double importeGastoViaje = registros.getDouble("importeGastoViaje");
			consultaIndicadoresCrc.setImporteGastoViaje(importeGastoViaje);
			Double importeKilometraje = registros.getDouble("importeKilometraje");
			consultaIndicadoresCrc.setImporteKilometraje(importeKilometraje);
			Double importeMagnaflux = registros.getDouble("importeMagnaflux");
			consultaIndicadoresCrc.setImporteMagnaflux(importeMagnaflux);
			Double importeHoneo = registros.getDouble("importeHoneo");
			consultaIndicadoresCrc.setImporteHoneo(importeHoneo);
			// The property refacciones is filled from the VALUACIONREFACCIONESDL column, whose
			// name differs from the property.
			Double refacciones = registros.getDouble("VALUACIONREFACCIONESDL");
			consultaIndicadoresCrc.setRefacciones(refacciones);
			Double importeOtros = registros.getDouble("importeOtros");
			consultaIndicadoresCrc.setImporteOtros(importeOtros);
			Date fechaFinTrabajo = registros.getTimestamp("fechaFinTrabajo");
			consultaIndicadoresCrc.setFechaFinTrabajo(fechaFinTrabajo);
			resultado.add(consultaIndicadoresCrc);
		}
		} finally {
			// The cursor is closed even if mapping a row throws, and the outer finally then still
			// closes the statement.
			registros.close();
		}
		} finally {
			comando.close();
		}
		return resultado;
	}
	
}
