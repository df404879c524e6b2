package com.lanvoria.servicio.dao.jdbc;

import com.lanvoria.servicio.dao.OrdenReparacionDao;
import com.lanvoria.servicio.entity.OrdenReparacion;
import com.lanvoria.servicio.entity.OrdenReparacionKey;

/**
 * Data access for OrdenReparacion keyed by OrdenReparacionKey, where reads and writes go through
 * stored routines in the SERVICIO schema instead of inline SQL.
 */
public class OrdenReparacionDaoJdbc extends GenericServicioDaoJdbc<OrdenReparacion, OrdenReparacionKey>
		implements OrdenReparacionDao {

	/**
	 * Each constant is the text of a callable statement. Its ? marks are positional and are bound
	 * by index, not by name.
	 */
	private static final String PRO_GET_ALL_ORDENREPARACION = "Call SERVICIO.PCK_SERVICIO.PRO_GET_ALL_ORDENREPARACION(?)";
	private static final String PRO_GET_ORE_BY_IDALM_ABIERTA = "Call SERVICIO.PCK_SERVICIO.PRO_GET_ORE_BY_IDALM_ABIERTA(?,?)";
	private static final String PRO_GET_ORE_TERMINADA_BY_IDALM = "Call SERVICIO.PCK_SERVICIO.PRO_GET_ORE_TERMINADA_BY_IDALM(?,?)";
	private static final String PRO_GET_ORE_CE_CA_BY_IDALM = "Call SERVICIO.PCK_SERVICIO.PRO_GET_ORE_CE_CA_BY_IDALM(?,?)";
	private static final String PRO_GET_ORDENREPARACION_BY_ALM = "Call SERVICIO.PCK_SERVICIO.PRO_GET_ORDENREPARACION_BY_ALM(?,?)";
	private static final String PRO_GET_ORDENREPARACION_BY_ID = "Call SERVICIO.PCK_SERVICIO.PRO_GET_ORDENREPARACION_BY_ID(?,?,?)";
	/**
	 * Function calls use the JDBC escape form, so the leading ? is the return value and takes
	 * parameter index 1, which moves every input up by one. The number and order of placeholders
	 * must match the routine's signature exactly, or the call fails when it runs, not when it
	 * compiles.
	 */
	private static final String FUN_AGREGARORDENREP = "{? = call SERVICIO.PCK_SERVICIO.AGREGARORDENREP(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)}";
	/**
	 * Procedure calls have no return slot, so the first placeholder is index 1. With this many
	 * positional parameters, adding or removing one means renumbering every bind after it.
	 */
	private static final String PRO_EDIT_ORDENREPARACION = "Call SERVICIO.PCK_SERVICIO.PRO_EDIT_ORDENREPARACION(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
	private static final String PRO_CANCEL_ORDENREPARACION = "Call SERVICIO.PCK_SERVICIO.PRO_CANCEL_ORDENREPARACION(?,?)";
	/**
	 * The return value is registered at index 1 and the single input is bound at index 2.
	 */
	private static final String FUN_OBTENERHOROMETROPORSERIE = "{? = call SERVICIO.PCK_SERVICIO.ObtenerHorometroPorSerie(?)}";
	private static final String FUN_OBTENERHOROMETROPORSERIEFECHA = "{? = call SERVICIO.PCK_SERVICIO.ObtenerHorometroPorSerieFecha(?, ?)}";
	private static final String FUN_OBTENERKILOMETRAJEPORSERIE = "{? = call SERVICIO.PCK_SERVICIO.ObtenerKilometrajePorSerie(?)}";
	private static final String FUN_CANCELARORDENREPARACION = "{? = call SERVICIO.PCK_SERVICIO.cancelarOrdenReparacion(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)}";
	private static final String PRO_GET_ORE_PENDTE_FACTURAR = "Call SERVICIO.PCK_SERVICIO.PRO_GET_ORE_PENDTE_FACTURAR(?, ?)";
	private static final String PRO_GET_ORE_ORPADRE_NO_CE_CA = "Call SERVICIO.PCK_SERVICIO.PRO_GET_ORE_ORPADRE_NO_CE_CA(?, ? , ?)";
	private static final String FUN_GET_ORC_BY_ORDNCANCEL = "{? = call SERVICIO.PCK_SERVICIO.FUN_GET_ORC_BY_ORDNCANCEL(?,?)}";
	private static final String FUN_GET_ORC_BY_ORDNSUCESOR = "{? = call SERVICIO.PCK_SERVICIO.FUN_GET_ORC_BY_ORDNSUCESOR(?,?)}";
	private static final String FUN_GET_ORE_BY_ORDNRELACIONADA = "{? = call SERVICIO.PCK_SERVICIO.FUN_GET_ORE_BY_ORDNRELACIONADA(?,?,?,?)}";
	private static final String PRO_GET_ORE_BY_ALM_CLI_MOD = "Call SERVICIO.PCK_SERVICIO.PRO_GET_ORE_BY_ALM_CLI_MOD(?,?,?,?)";
	/**
	 * Routine names, including the triple L in TALLLER, must match the database spelling exactly,
	 * since the text is sent as written.
	 */
	private static final String PRO_GET_CTRL_HRAS_TALLLER = "Call SERVICIO.PCK_REPORT_ADMON_TALLER.PRO_GET_CTRL_HRAS_TALLLER(?,?,?,?,?,?)";
	private static final String PRO_GET_CTRL_HRAS_TALLLER_800 = "Call SERVICIO.PCK_REPORT_ADMON_TALLER.PRO_GET_CTRL_HRAS_TALLLER_800(?,?,?,?,?)";
	private static final String PRO_GET_REPORTEORDENESGARANTIA = "Call SERVICIO.PCK_REPORT_ADMON_TALLER.PRO_GET_REPORTEORDENESGARANTIA(?,?,?,?,?)";
	private static final String PRO_EDIT_ORE_VALUACIONES_REFA = "Call SERVICIO.PCK_SERVICIO.PRO_EDIT_ORE_VALUACIONES_REFA(?,?,?,?)";
	private static final String PRO_GET_REPORT_ORE_CLIENTE = "Call SERVICIO.PCK_REPORT_ADMON_TALLER.PRO_GET_ORE_CLIENTE(?, ?,?)";
	private static final String PRO_GET_HISTORICO_COMPONENTE = "Call SERVICIO.PCK_REPORT_ADMON_TALLER.PRO_GET_HISTORICO_COMPONENTE(?, ?,?)";
	private static final String PRO_GET_HISTORICO_EQUIPO = "Call SERVICIO.PCK_REPORT_ADMON_TALLER.PRO_GET_HISTORICO_EQUIPO(?, ?,?,?,?,?)";
	private static final String PRO_GET_ENVIO_COMPONENTES_PTES = "Call SERVICIO.PCK_REPORT_ADMON_TALLER.PRO_GET_ENVIO_COMPONENTES_PTES(?, ?,?)";
	private static final String PRO_GET_CTRL_HRAS_TALLLER_AS = "Call SERVICIO.PCK_REPORT_ADMON_TALLER.PRO_GET_CTRL_HRAS_TALLLER_AS(?,?,?,?,?)";
	private static final String PRO_GET_CTRL_HRAS_TALL_800_AS = "Call SERVICIO.PCK_REPORT_ADMON_TALLER.PRO_GET_CTRL_HRAS_TALL_800_AS(?,?,?,?,?)";
	private static final String PRO_GET_DATOSCTEALM_BY_ORE = "Call SERVICIO.PCK_REPORT_ADMON_TALLER.PRO_GET_DATOSCTEALM_BY_ORE(?, ?,?)";
	private static final String PRO_GET_ORDENREPARACION_BY_SUC = "Call SERVICIO.PCK_SERVICIO.PRO_GET_ORDENREPARACION_BY_SUC(?,?)";
	private static final String PRO_GET_ORE_PROCESO = "Call SERVICIO.PCK_REPORT_ADMON_TALLER.PRO_GET_ORE_PROCESO(?,?,?,?,?,?,?)";
	private static final String PRO_GET_ORE_CERRADAS = "Call SERVICIO.PCK_REPORT_ADMON_TALLER.PRO_GET_ORE_CERRADAS(?,?,?,?,?,?)";
	private static final String PRO_GET_ORE_BY_ALM_CTE_FECENT = "Call SERVICIO.PCK_SERVICIO.PRO_GET_ORE_BY_ALM_CTE_FECENT(?,?,?,?,?,?)";
	/**
	 * These four are schema-level procedures, not members of PCK_SERVICIO or
	 * PCK_REPORT_ADMON_TALLER, so they are qualified by the schema alone.
	 */
	private static final String PRO_GET_ORE_HRAS_POR_SECSEG = "Call  SERVICIO.PRO_GET_ORE_HRAS_POR_SECSEG(?,?,?,?,?,?,?,?)";
	private static final String PRO_GET_HRASEST_BY_SEC_SEG = "Call SERVICIO.PRO_GET_HRASEST_BY_SEC_SEG(?,?,?,?,?,?,?,?)";
	private static final String PRO_GET_ORE_HRAS_POR_SECSEG_FINDE = "Call SERVICIO.PRO_GET_ORE_HRAS_SECSEG_FINDE(?,?,?,?,?,?,?,?)";
	private static final String PRO_GET_HRASEST_BY_SEC_SEG_FINDE = "Call SERVICIO.PRO_GET_HRAEST_BY_SECSEG_FINDE(?,?,?,?,?,?,?,?)";
	private static final String PRO_GET_ORE_BY_IDALM_EST_TT_CT = "Call SERVICIO.PCK_SERVICIO.PRO_GET_ORE_BY_IDALM_EST_TT_CE(?,?)";
	private static final String PRO_GET_COMP_TIEMPSTNDR_BY_OR = "Call SERVICIO.PCK_REPORT_ADMON_TALLER.PRO_GET_COMP_TIEMPSTNDR_BY_OR(?,?,?)";
	private static final String PRO_GET_REPORT_OTROS_SUBTALLERES = "Call SERVICIO.PCK_REPORT_ADMON_TALLER.PRO_GET_ORE_OTROS_SUBTALLERES(?,?,?)";
	private static final String PRO_GET_CTRL_HRAS_SUC = "Call SERVICIO.PCK_REPORT_ADMON_TALLER.PRO_GET_CTRL_HRAS_SUC(?,?,?,?,?)";
	private static final String PRO_GET_CTRL_HRAS_SUC_800 = "Call SERVICIO.PCK_REPORT_ADMON_TALLER.PRO_GET_CTRL_HRAS_SUC_800(?,?,?,?)";

	@Override
	public void guardar(OrdenReparacion instancia) throws Exception {
		throw new Exception("Método no implementado");
	}

	@Override
	public void eliminar(OrdenReparacion instancia) throws Exception {
		throw new Exception("Método no implementado");

	}

	@Override
	public void darDeBaja(OrdenReparacion instancia) throws Exception {
		throw new Exception("Método no implementado");
	}

}
