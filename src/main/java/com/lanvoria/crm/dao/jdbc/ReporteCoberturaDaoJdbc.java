package com.lanvoria.crm.dao.jdbc;

import com.lanvoria.crm.dao.ReporteCoberturaDao;
import com.lanvoria.crm.dto.ParametrosReporteCoberturaDto;
import com.lanvoria.crm.dto.ReporteCoberturaActividadesDto;
import com.lanvoria.crm.dto.ReporteCoberturaIncidenciasDto;

import java.sql.CallableStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import oracle.jdbc.OracleTypes;

/**
 * Clase de acceso a datos (DAO) que obtiene el resultado del reporte
 * de cobertura por supervisor.
 */
public class ReporteCoberturaDaoJdbc extends
		GenericCrmDaoJdbc<ParametrosReporteCoberturaDto, Integer> implements ReporteCoberturaDao {

	/*
	 * SP para la ejecucion en la DB
	 */
	private static final String PRO_GET_REPORT_COBERTURA = "CALL CRM.PCK_CRM.PRO_GET_REPORT_COBERTURA(? ,?,?,?,?,?,?,?)";
	/**
	 * Both calls put the output cursor first. The coverage call has one cursor plus seven inputs
	 * (eight placeholders), and the incidents call has one cursor plus five inputs (six
	 * placeholders). These counts must stay in step with the binding code below.
	 */
	private static final String PRO_GET_REPORTE_INCIDENCIAS = "CALL CRM.PCK_CRM.PRO_GET_REPORTE_INCIDENCIAS(? ,?,?,?,?,?)";
	
	@Override
	public void guardar(ParametrosReporteCoberturaDto instancia)
			throws Exception {
		throw new Exception("M\u00e9todo no implementado");
	}
	
	@Override
	public void eliminar(ParametrosReporteCoberturaDto instancia)
			throws Exception {
		throw new Exception("M\u00e9todo no implementado");
	}

	@Override
	public void modificar(ParametrosReporteCoberturaDto instancia)
			throws Exception {
		throw new Exception("M\u00e9todo no implementado");
	}

	@Override
	public List<ParametrosReporteCoberturaDto> obtenerTodos() throws Exception {
		throw new Exception("M\u00e9todo no implementado");
	}

	@Override
	public ParametrosReporteCoberturaDto obtenerPorId(Integer id)
			throws Exception {
		throw new Exception("M\u00e9todo no implementado");
	}
	
	/**
	 * Runs the coverage report procedure and maps each cursor row to one
	 * ReporteCoberturaActividadesDto, in cursor order.
	 */
	@Override
	public List<ReporteCoberturaActividadesDto> obtenerActividades(
			ParametrosReporteCoberturaDto parametros) throws Exception {
		// Lista donde se almacenara la informacion obtenida desde la DB
		List<ReporteCoberturaActividadesDto> reporteActividades = new ArrayList<>(0);
		// Ejecucion del SP para filtrar el reporte de coberturas
		CallableStatement comando = getConexion().prepareCall(
				PRO_GET_REPORT_COBERTURA, ResultSet.TYPE_FORWARD_ONLY,
				ResultSet.CONCUR_READ_ONLY);
		ResultSet registros = null;
		try {
		// Positions are bound in the exact order of the procedure's parameters, starting at 1. The
		// cursor takes position 1, which is why the result is later read with getObject(1). The
		// inputs then take positions 2 through 8.
		int indice = 1;
		// Se registra cada parametro esperado por el SP 
		registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);
		// Reordering any of these calls shifts every following position. Values then reach the
		// wrong procedure parameters without any compile error.
		asignar(indice++, comando, parametros.getSupervisor());
		asignar(indice++, comando, parametros.getSucursal());
		asignar(indice++, comando, parametros.getIdVendedor());
		asignar(indice++, comando, parametros.getIndustriaCat());
		asignar(indice++, comando, parametros.getFechaInicio());
		asignar(indice++, comando, parametros.getFechaFin());
		// The eighth position is always the fixed literal "RYS". No field of the parameters object
		// can change it.
		asignar(indice++, comando, "RYS");
		// Se ejecuta el SP
		comando.execute();
		// Se itera el resultado y se añade a la lista de resultados si la haya
		registros = (ResultSet) comando.getObject(1);
		// The cursor is forward-only and read-only, so rows are consumed once, in the order the
		// procedure returns them.
		while (registros.next()) {
			ReporteCoberturaActividadesDto reporteCoberturaActividadesDto = new ReporteCoberturaActividadesDto();
			// set id de la sucursal
			Integer sucursal = registros.getInt("sucursal");
			// getInt returns 0 for SQL NULL, so wasNull must be checked right after it and before
			// the next getter. A missing branch id then stays null instead of becoming 0. The same
			// pattern is used for every Integer, Double and Date column below.
			if (registros.wasNull()) {
				sucursal = null;
			}
			reporteCoberturaActividadesDto.setSucursal(sucursal);
			// set nombre de la sucursal
			String nombreSucursal = registros.getString("nombreSucursal");
			reporteCoberturaActividadesDto.setNombreSucursal(nombreSucursal);
			// set id del vendedor
			Integer idVendedor = registros.getInt("idVendedor");
			if (registros.wasNull()) {
				idVendedor = null;
			}
			reporteCoberturaActividadesDto.setIdVendedor(idVendedor);
			// set nombre del vendedor
			String nombreVendedor = registros.getString("nombreVendedor");
			reporteCoberturaActividadesDto.setNombreVendedor(nombreVendedor);
			// set id de la oportunidad
			Integer idOportunidad = registros.getInt("idOportunidad");
			if (registros.wasNull()) {
				idOportunidad = null;
			}
			reporteCoberturaActividadesDto.setIdOportunidad(idOportunidad);
			// set id de la actividad
			Integer idActividad = registros.getInt("idActividad");
			if (registros.wasNull()) {
				idActividad = null;
			}
			reporteCoberturaActividadesDto.setIdActividad(idActividad);
			// set id del cliente
			Integer idCliente = registros.getInt("idCliente");
			if (registros.wasNull()) {
				idCliente = null;
			}
			reporteCoberturaActividadesDto.setIdCliente(idCliente);
			// set razon social del cliente
			String razonSocial = registros.getString("razonSocial");
			reporteCoberturaActividadesDto.setRazonSocial(razonSocial);
			// set id de la categoria de la industria
			String industriaCat = registros.getString("industriaCat");
			reporteCoberturaActividadesDto.setIndustriaCat(industriaCat);
			// prospecto
			Integer prospecto = registros.getInt("prospecto");
			if (registros.wasNull()) {
				prospecto = null;
			}
			reporteCoberturaActividadesDto.setProspecto(prospecto);
			// descripcion de la categoria de la industria
			String descripcionIndustriaCat = registros.getString("descripcionIndustriaCat");
			reporteCoberturaActividadesDto.setDescripcionIndustriaCat(descripcionIndustriaCat);
			// id del tipo de actividad
			Integer idTipoActividad = registros.getInt("idTipoActividad");
			if (registros.wasNull()) {
				idTipoActividad = null;
			}
			reporteCoberturaActividadesDto.setIdTipoActividad(idTipoActividad);
			// descripcion del tipo de actividad
			String descripcionTipoActividad = registros.getString("descripcionTipoActividad");
			reporteCoberturaActividadesDto.setDescripcionTipoActividad(descripcionTipoActividad);
			// id del tipo de visita
			Integer idTipoVisita = registros.getInt("idTipoVisita");
			if (registros.wasNull()) {
				idTipoVisita = null;
			}
			reporteCoberturaActividadesDto.setIdTipoVisita(idTipoVisita);
			// descripcion del tipo de visita
			String descripcionTipoVisita = registros.getString("descripcionTipoVisita");	
			reporteCoberturaActividadesDto.setDescripcionTipoVisita(descripcionTipoVisita);
			// fecha de inicio de la actividad
			Date fechaInicio = registros.getDate("fechaInicio");
			if (registros.wasNull()) {
				fechaInicio = null;
			}
			reporteCoberturaActividadesDto.setFechaInicio(fechaInicio);
			// fecha y hora de creación de la actividad
			Date fechaHoraCaptura = registros.getTimestamp("fechaHoraCaptura");
			if (registros.wasNull()) {
				fechaHoraCaptura = null;
			}
			reporteCoberturaActividadesDto.setFechaHoraCaptura(fechaHoraCaptura);
			// fecha de finalizacion de la actividad
			Date fechaFin = registros.getDate("fechaFin");
			if (registros.wasNull()) {
				fechaFin = null;
			}
			reporteCoberturaActividadesDto.setFechaFin(fechaFin);
			// id del estatus de la actividad
			Integer idEstatusActividad = registros.getInt("idEstatusActividad");
			if (registros.wasNull()) {
				idEstatusActividad = null;
			}
			reporteCoberturaActividadesDto.setIdEstatusActividad(idEstatusActividad);
			// descripcion del estatus de la actividad
			String descripcionEstatusActividad = registros.getString("descripcionEstatusActividad");
			reporteCoberturaActividadesDto.setDescripcionEstatusActividad(descripcionEstatusActividad);
			// titulo de la actividad
			String tituloActividad = registros.getString("tituloActividad");
			reporteCoberturaActividadesDto.setTituloActividad(tituloActividad);
			// identificador de la marca
			String idMarca = registros.getString("idMarca");
			reporteCoberturaActividadesDto.setIdMarca(idMarca);
			// descripcion de la marca
			String descripcionMarca = registros.getString("descripcionMarca");
			reporteCoberturaActividadesDto.setDescripcionMarca(descripcionMarca);
			// identificador del modelo
			String idModelo = registros.getString("idModelo");
			reporteCoberturaActividadesDto.setIdModelo(idModelo);
			// descripcion del modelo
			String descripcionModelo = registros.getString("descripcionModelo");
			reporteCoberturaActividadesDto.setDescripcionModelo(descripcionModelo);
			// id del tipo de operacion
			Integer idTipoOperacion = registros.getInt("idTipoOperacion");
			if (registros.wasNull()) {
				idTipoOperacion = null;
			}
			reporteCoberturaActividadesDto.setIdTipoOperacion(idTipoOperacion);
			// descripcion del tipo de operacion
			String descripcionTipoOperacion = registros.getString("descripcionTipoOperacion");
			reporteCoberturaActividadesDto.setDescripcionTipoOperacion(descripcionTipoOperacion);
			// moneda
			String moneda = registros.getString("moneda");
			reporteCoberturaActividadesDto.setMoneda(moneda);
			// monto de la oportunidad
			Double montoOportunidad = registros.getDouble("montoOportunidad");
			if (registros.wasNull()) {
				montoOportunidad = null;
			}
			reporteCoberturaActividadesDto.setMontoOportunidad(montoOportunidad);
			// id de la etapa
			String idEtapa = registros.getString("idEtapa");
			reporteCoberturaActividadesDto.setIdEtapa(idEtapa);
			// descripcion de la etapa
			String descripcionEtapa = registros.getString("descripcionEtapa");
			reporteCoberturaActividadesDto.setDescripcionEtapa(descripcionEtapa);
			// comentario de la actividad
			String comentario = registros.getString("comentario");
			reporteCoberturaActividadesDto.setComentario(comentario);
			// fecha y hora de la actualización de la actividad
			Date fechaHoraActualizacion = registros.getTimestamp("fechaHoraActualizacion");
			if (registros.wasNull()) {
				fechaHoraActualizacion = null;
			}
			reporteCoberturaActividadesDto.setFechaHoraActualizacion(fechaHoraActualizacion);
			// se añaden a la lista de resultados la informacion de la DB
			reporteActividades.add(reporteCoberturaActividadesDto);
		}
		} finally {
			// Cierre del resultado y del comando
			try {
				if (registros != null) {
					registros.close();
				}
			} finally {
				comando.close();
			}
		}
		// The list is never null; with no rows it is empty.
		return reporteActividades;
	}
	
	/**
	 * Runs the incidents procedure with the supervisor, branch, seller and date range filters,
	 * without the industry category or the fixed literal. Each row becomes one
	 * ReporteCoberturaIncidenciasDto.
	 */
	@Override
	public List<ReporteCoberturaIncidenciasDto> obtenerIncidencias(
			ParametrosReporteCoberturaDto parametros) throws Exception {
		// Lista donde se almacenara la informacion obtenida desde la DB
		List<ReporteCoberturaIncidenciasDto> reporteIncidencias = new ArrayList<>(0);
		// Ejecucion del SP para obtener el reporte de incidencias
		CallableStatement comando = getConexion().prepareCall(
				PRO_GET_REPORTE_INCIDENCIAS, ResultSet.TYPE_FORWARD_ONLY,
				ResultSet.CONCUR_READ_ONLY);
		ResultSet registros = null;
		try {
		// The cursor is at position 1, then five inputs at positions 2 through 6, matching the six
		// placeholders of PRO_GET_REPORTE_INCIDENCIAS.
		int indice = 1;
		// Se registra cada parametro esperado por el SP 
		registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);
		asignar(indice++, comando, parametros.getSupervisor());
		asignar(indice++, comando, parametros.getSucursal());
		asignar(indice++, comando, parametros.getIdVendedor());
		asignar(indice++, comando, parametros.getFechaInicio());
		asignar(indice++, comando, parametros.getFechaFin());
		// Se ejecuta el SP
		comando.execute();
		// Se itera el resultado y se añade a la lista de resultados si la haya
		registros = (ResultSet) comando.getObject(1);
		while (registros.next()) {
			ReporteCoberturaIncidenciasDto reporteCoberturaIncidenciasDto = new ReporteCoberturaIncidenciasDto();
			// set fecha de incidencia
			Date fechaIncidencia = registros.getDate("fechaIncidencia");
			if (registros.wasNull()) {
				fechaIncidencia = null;
			}
			reporteCoberturaIncidenciasDto.setFechaIncidencia(fechaIncidencia);
			// set id del tipo de incidencia
			Integer idTipoIncidencia = registros.getInt("idTipoIncidencia");
			if (registros.wasNull()) {
				idTipoIncidencia = null;
			}
			reporteCoberturaIncidenciasDto.setIdTipoIncidencia(idTipoIncidencia);
			// set descripcion del tipo de incidencia
			String descripcionTipoIncidencia = registros.getString("descripcionTipoIncidencia");
			reporteCoberturaIncidenciasDto.setDescripcionTipoIncidencia(descripcionTipoIncidencia);
			// set id del vendedor
			Integer idVendedor = registros.getInt("idVendedor");
			if (registros.wasNull()) {
				idVendedor = null;
			}
			reporteCoberturaIncidenciasDto.setIdVendedor(idVendedor);
			// set nombre del vendedor
			String nombreVendedor = registros.getString("nombreVendedor");
			reporteCoberturaIncidenciasDto.setNombreVendedor(nombreVendedor);
			// set año de la incidencia
			Integer año = registros.getInt("a\u00f1o");
			if (registros.wasNull()) {
				año = null;
			}
			reporteCoberturaIncidenciasDto.setAño(año);
			// set semana de la incidencia
			Integer semana = registros.getInt("semana");
			if (registros.wasNull()) {
				semana = null;
			}
			reporteCoberturaIncidenciasDto.setSemana(semana);
			// set fecha del proceso
			Date fechaProceso = registros.getDate("fechaProceso");
			if (registros.wasNull()) {
				fechaProceso = null;
			}
			reporteCoberturaIncidenciasDto.setFechaProceso(fechaProceso);
			// set id de la sucursal
			Integer idSucursal = registros.getInt("idSucursal");
			if (registros.wasNull()) {
				idSucursal = null;
			}
			reporteCoberturaIncidenciasDto.setIdSucursal(idSucursal);
			// set nombre de la sucursal
			String nombreSucursal = registros.getString("nombreSucursal");
			reporteCoberturaIncidenciasDto.setNombreSucursal(nombreSucursal);
			// se añaden a la lista de resultados la informacion de la DB
			reporteIncidencias.add(reporteCoberturaIncidenciasDto);
		}
		} finally {
			// Cierre del resultado y del comando
			try {
				if (registros != null) {
					registros.close();
				}
			} finally {
				comando.close();
			}
		}
		// The list is never null; an empty cursor gives an empty list.
		return reporteIncidencias;
	}

	@Override
	public List<ParametrosReporteCoberturaDto> obtenerRegistrosActivos()
			throws Exception {
		throw new Exception("M\u00e9todo no implementado");
	}

	@Override
	public void darDeBaja(ParametrosReporteCoberturaDto instancia)
			throws Exception {
		throw new Exception("M\u00e9todo no implementado");
	}

}
