package com.lanvoria.servicio.dao.jdbc;

import com.lanvoria.ejes.entity.Almacen;
import com.lanvoria.ejes.entity.Cliente;
import com.lanvoria.ejes.entity.Marca;
import com.lanvoria.ejes.entity.Modelo;
import com.lanvoria.ejes.entity.Moneda;
import com.lanvoria.ejes.entity.Sucursal;
import com.lanvoria.servicio.dao.OrdenReparacionDao;
import com.lanvoria.servicio.dto.ComparacionTiempoEstandarDto;
import com.lanvoria.servicio.dto.ControlHorasSucursal800Dto;
import com.lanvoria.servicio.dto.ControlHorasSucursalDto;
import com.lanvoria.servicio.dto.ControlHorasTallerAreaSupervision800Dto;
import com.lanvoria.servicio.dto.ControlHorasTallerAreaSupervisionDto;
import com.lanvoria.servicio.dto.ControlHorasTallerPorPeriodo800Dto;
import com.lanvoria.servicio.dto.ControlHorasTallerPorPeriodoDto;
import com.lanvoria.servicio.dto.DatosClienteAlmacenOrdenReparacionDto;
import com.lanvoria.servicio.dto.EnvioComponentesDto;
import com.lanvoria.servicio.dto.HistoricoComponenteDto;
import com.lanvoria.servicio.dto.HistoricoEquipoDto;
import com.lanvoria.servicio.dto.HorasDetalladoPorSegmentoDesarmadoDto;
import com.lanvoria.servicio.dto.HorasDetalladoPorSegmentoDesarmadoHorasEstandarDto;
import com.lanvoria.servicio.dto.HorasDetalladoPorSegmentoDto;
import com.lanvoria.servicio.dto.HorasDetalladoPorSegmentoHorasEstandarDto;
import com.lanvoria.servicio.dto.OrdenReparacionDto;
import com.lanvoria.servicio.dto.OrdenesCerradasDto;
import com.lanvoria.servicio.dto.OrdenesGarantiaDto;
import com.lanvoria.servicio.dto.OrdenesProcesoDto;
import com.lanvoria.servicio.dto.ParametrosControlHorasSucursal800Dto;
import com.lanvoria.servicio.dto.ParametrosControlHorasSucursalDto;
import com.lanvoria.servicio.dto.ParametrosControlHorasTallerPorPeriodo800Dto;
import com.lanvoria.servicio.dto.ParametrosControlHorasTallerPorPeriodoDto;
import com.lanvoria.servicio.dto.ParametrosHorasDetalladoPorSegmentoDesarmadoDto;
import com.lanvoria.servicio.dto.ParametrosHorasDetalladoPorSegmentoDto;
import com.lanvoria.servicio.dto.ParametrosReporteOrdenesCerradasDto;
import com.lanvoria.servicio.dto.ParametrosReporteOrdenesGarantiaDto;
import com.lanvoria.servicio.dto.ParametrosReporteOrdenesProcesoDto;
import com.lanvoria.servicio.dto.ParametrosReporteOrdenesSubtalleresDto;
import com.lanvoria.servicio.entity.Area;
import com.lanvoria.servicio.entity.AreaSupervision;
import com.lanvoria.servicio.entity.CodigoComponente;
import com.lanvoria.servicio.entity.Componente;
import com.lanvoria.servicio.entity.CondicionComponente;
import com.lanvoria.servicio.entity.Departamento;
import com.lanvoria.servicio.entity.EstatusOrden;
import com.lanvoria.servicio.entity.ModeloComponente;
import com.lanvoria.servicio.entity.NotaTaller;
import com.lanvoria.servicio.entity.OrdenReparacion;
import com.lanvoria.servicio.entity.OrdenReparacionKey;
import com.lanvoria.servicio.entity.ProgramacionReparacionKey;
import com.lanvoria.servicio.entity.Subtaller;
import com.lanvoria.servicio.entity.TipoGarantia;

import java.sql.CallableStatement;
import java.sql.ResultSet;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import oracle.jdbc.OracleTypes;

/**
 * Data access for OrdenReparacion keyed by OrdenReparacionKey, where reads and writes go through
 * stored routines in the SERVICIO schema instead of inline SQL.
 *
 * JDBC data access for repair orders keyed by OrdenReparacionKey. Updates go through a single
 * stored procedure call that takes one positional parameter per field.
 *
 * JDBC reader for OrdenReparacion that loads every order through one SERVICIO.PCK_SERVICIO stored
 * procedure returning a cursor.
 *
 * Reads repair orders through a stored procedure in SERVICIO.PCK_SERVICIO and maps each cursor
 * column by label onto OrdenReparacion and its related entities.
 *
 * JDBC data access for repair orders. Rows come from a stored procedure in SERVICIO.PCK_SERVICIO
 * that returns a cursor, and each row is mapped column by column into entity objects.
 *
 * JDBC access for repair orders. Some operations call a stored function in SERVICIO.PCK_SERVICIO
 * and read its result from parameter 1.
 *
 * JDBC data access for repair orders, built on stored procedure calls.
 *
 * Reads repair orders through the SERVICIO.PCK_SERVICIO stored procedures and maps each cursor row
 * onto an OrdenReparacion wrapped in an OrdenReparacionDto.
 *
 * Data access for repair orders over JDBC. Rows come from the stored procedure
 * SERVICIO.PCK_SERVICIO.PRO_GET_ORDENREPARACION_BY_ALM, which returns them as an Oracle REF
 * CURSOR.
 *
 * JDBC access for repair orders keyed by OrdenReparacionKey, including the query for orders listed
 * for a workshop note.
 *
 * Lookups for service orders that call stored procedures and functions,
 * and map their result sets into order objects.
 *
 * Data access for repair orders through stored procedures in the SERVICIO.PCK_SERVICIO package,
 * with each cursor row mapped onto an OrdenReparacion and its related entities.
 *
 * Data access for repair orders through stored procedures in the SERVICIO schema. Every call binds
 * parameters by position, so the order of the registrar and asignar calls must match the procedure
 * signature exactly.
 *
 * JDBC report queries that call stored procedures of PCK_REPORT_ADMON_TALLER
 * and map the returned cursors onto DTOs.
 *
 * JDBC access to repair orders. Each query goes through an Oracle stored procedure that returns a
 * REF CURSOR, and every row is mapped field by field into an OrdenReparacion.
 *
 * JDBC access to repair orders through stored procedures in the SERVICIO schema. Each report turns
 * one cursor row into one DTO.
 *
 * Runs the stored procedures for the repair order reports and maps the
 * returned cursor rows into DTOs.
 *
 * Repair-order DAO that also fills workshop-hours reports from stored procedures.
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

    /**
     * Saves an existing repair order through a stored procedure, binding each
     * field of the entity to its positional parameter in order.
     */
    @Override
    public void modificar(OrdenReparacion ordenReparacion) throws Exception {
        // The parameters are positional. The number of "?" marks must equal the number of bind
        // calls below, and their order must match the procedure signature. Adding, removing or
        // reordering a field means changing both this string and the matching bind.
        CallableStatement comando = getConexion().prepareCall("Call SERVICIO.PCK_SERVICIO.PRO_EDIT_ORDENREPARACION(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
        try {
        // JDBC parameter indexes start at 1. Every branch below advances indice exactly once per
        // parameter it fills, so a value's position depends only on how many binds come before it.
        int indice = 1;

        // The warehouse and order id are the two parts of the order key. If the key, or the
        // warehouse inside it, is missing, the slot gets a numeric NULL. The order id is checked
        // only against the key itself.
        if (ordenReparacion.getOrdenReparacionKey() != null && ordenReparacion.getOrdenReparacionKey().getAlmacen() != null) {
            asignar(indice++, comando, ordenReparacion.getOrdenReparacionKey().getAlmacen().getAlmacen());
        } else {
            comando.setNull(indice++, Types.NUMERIC);        
        }
        
        if (ordenReparacion.getOrdenReparacionKey() == null) {
            comando.setNull(indice++, Types.NUMERIC);        
        } else {
            asignar(indice++, comando, ordenReparacion.getOrdenReparacionKey().getIdOrdenReparacion());
        }
        
        asignar(indice++, comando, ordenReparacion.getFechaEntrada());

        // Only the scheduling id is bound here. Its warehouse is bound separately near the end of
        // the parameter list.
        if (ordenReparacion.getProgramacionReparacionKey() == null) {
            comando.setNull(indice++, Types.NUMERIC);        
        } else {
            asignar(indice++, comando, ordenReparacion.getProgramacionReparacionKey().getIdProgramacionReparacion());
        }
        
        asignar(indice++, comando, ordenReparacion.getOrdenPadre());
        
        // A null client still binds three nulls (number, business name, RFC) so that every later
        // parameter stays in its position. Dropping any of these would shift all following values
        // by one.
        if (ordenReparacion.getCliente() == null) {
            comando.setNull(indice++, Types.NUMERIC);        
            comando.setNull(indice++, Types.VARCHAR);        
            comando.setNull(indice++, Types.VARCHAR);        
        } else {
            asignar(indice++, comando, ordenReparacion.getCliente().getCliente());
            asignar(indice++, comando, ordenReparacion.getCliente().getRazonSocial());
            asignar(indice++, comando, ordenReparacion.getCliente().getRfc());                
        }
        
        asignar(indice++, comando, ordenReparacion.getCreditoContado());
        
        if (ordenReparacion.getArea()== null) {
            comando.setNull(indice++, Types.NUMERIC);        
        } else {
            asignar(indice++, comando, ordenReparacion.getArea().getIdArea());
        }
        
        asignar(indice++, comando, ordenReparacion.getTipoReparacion());

        if (ordenReparacion.getDepartamento()== null) {
            comando.setNull(indice++, Types.NUMERIC);        
        } else {
            asignar(indice++, comando, ordenReparacion.getDepartamento().getIdDepartamento());
        }
        
        if (ordenReparacion.getSubTaller() == null) {
            comando.setNull(indice++, Types.NUMERIC);        
        } else {
            asignar(indice++, comando, ordenReparacion.getSubTaller().getIdSubtaller());
        }
        
        asignar(indice++, comando, ordenReparacion.getLugarReparacion());
        
        if (ordenReparacion.getMarca() == null) {
            comando.setNull(indice++, Types.VARCHAR);        
        } else {
            asignar(indice++, comando, ordenReparacion.getMarca().getMarca());
        }
        
        // A model object whose key is null is treated the same as no model and sends NULL. The
        // template model further down uses the same rule.
        if (ordenReparacion.getModelo() == null || ordenReparacion.getModelo().getModeloKey() == null) {
            comando.setNull(indice++, Types.VARCHAR);        
        } else {
            asignar(indice++, comando, ordenReparacion.getModelo().getModeloKey().getModelo());
        }

        asignar(indice++, comando, ordenReparacion.getPin());
        asignar(indice++, comando, ordenReparacion.getSerie());
        asignar(indice++, comando, ordenReparacion.getNumeroEconomico());
        asignar(indice++, comando, ordenReparacion.getHorometroEquipo());
        asignar(indice++, comando, ordenReparacion.getKilometraje());
        
        // Boolean flags are sent as 1 or 0, never as SQL NULL. A null flag counts as false and
        // sends 0. The same rule applies to the warranty, opening, cancellation, scheduler and
        // statistics flags.
        Integer indicadorComponente = ordenReparacion.getIndicadorComponente() != null && ordenReparacion.getIndicadorComponente() ?
            1 : 0;
        asignar(indice++, comando, indicadorComponente);
        
        if (ordenReparacion.getCodigoComponente() == null) {
            comando.setNull(indice++, Types.NUMERIC);        
        } else {
            asignar(indice++, comando, ordenReparacion.getCodigoComponente().getCodigoComponente());
        }
        
        if (ordenReparacion.getComponente() == null) {
            comando.setNull(indice++, Types.VARCHAR);        
        } else {
            asignar(indice++, comando, ordenReparacion.getComponente().getSerieComponente());
        }
        
        // The component hour meter is bound even when there is no component. So a reading can be
        // sent while the component serial and exchange slots are null.
        asignar(indice++, comando, ordenReparacion.getHorometroComponente());

        // This slot follows the component object, not the exchange flag. Without a component it is
        // bound as SQL NULL rather than 0. With a component, a null or false getIntercambioLanvoria()
        // gives 0 and true gives 1.
        if (ordenReparacion.getComponente() == null) {
            comando.setNull(indice++, Types.NUMERIC);        
        } else {
            Integer intercambioComponente = ordenReparacion.getIntercambioLanvoria() != null && ordenReparacion.getIntercambioLanvoria() ?
                1 : 0;
            asignar(indice++, comando, intercambioComponente);
        }
        Integer indicadorGarantia = ordenReparacion.getIndicadorGarantia() != null && ordenReparacion.getIndicadorGarantia() ?
            1 : 0;
        asignar(indice++, comando, indicadorGarantia);
        
        if (ordenReparacion.getEstatusOrden() == null) {
            comando.setNull(indice++, Types.VARCHAR);        
        } else {
            asignar(indice++, comando, ordenReparacion.getEstatusOrden().getEstatusOrden());
        }
        
        asignar(indice++, comando, ordenReparacion.getDescripcion());
        asignar(indice++, comando, ordenReparacion.getFolioSIMS());
        asignar(indice++, comando, ordenReparacion.getFechaEstimadaCotizacion());
        
        Integer indicadorApertura = ordenReparacion.getIndicadorApertura() != null && ordenReparacion.getIndicadorApertura() ?
            1 : 0;
        asignar(indice++, comando, indicadorApertura);
        asignar(indice++, comando, ordenReparacion.getDescripcionApertura());
        asignar(indice++, comando, ordenReparacion.getFechaCotizacion());
        asignar(indice++, comando, ordenReparacion.getImporteCotizaManoObra());
        asignar(indice++, comando, ordenReparacion.getImporteCotizaMiscelaneos());
        asignar(indice++, comando, ordenReparacion.getFechaEstimadaTerminacion());
        asignar(indice++, comando, ordenReparacion.getFechaAutorizacionCotizacion());
        
        asignar(indice++, comando, ordenReparacion.getFechaInicioTrabajo());
        asignar(indice++, comando, ordenReparacion.getFechaEstimadaRefacciones());
        asignar(indice++, comando, ordenReparacion.getFechaSuministroRefacciones());
        asignar(indice++, comando, ordenReparacion.getImporteRefacciones());
        asignar(indice++, comando, ordenReparacion.getImporteManoObra());
        asignar(indice++, comando, ordenReparacion.getImporteMateriales());
        asignar(indice++, comando, ordenReparacion.getImporteLubricantes());
        asignar(indice++, comando, ordenReparacion.getImporteReconstruccion());
        asignar(indice++, comando, ordenReparacion.getImporteGastoViaje());
        asignar(indice++, comando, ordenReparacion.getImporteKilometraje());
        asignar(indice++, comando, ordenReparacion.getImporteMagnaflux());
        asignar(indice++, comando, ordenReparacion.getImporteHoneo());
        asignar(indice++, comando, ordenReparacion.getImporteOtros());
        asignar(indice++, comando, ordenReparacion.getFechaTerminacion());
        asignar(indice++, comando, ordenReparacion.getFechaSolicitudOrdenCliente());
        asignar(indice++, comando, ordenReparacion.getFechaRecepcionOrdenCliente());
        asignar(indice++, comando, ordenReparacion.getOrdenCliente());
        asignar(indice++, comando, ordenReparacion.getFechaFinTrabajo());
        asignar(indice++, comando, ordenReparacion.getFechaFacturacion());

        // A shop note without a key sends NULL in the same way as a missing note.
        if (ordenReparacion.getNotaTaller() == null || ordenReparacion.getNotaTaller().getNotaTallerKey() == null) {
            comando.setNull(indice++, Types.NUMERIC);        
        } else {
            asignar(indice++, comando, ordenReparacion.getNotaTaller().getNotaTallerKey().getIdNotaTaller());
        }
        
        asignar(indice++, comando, ordenReparacion.getFechaEnvioCliente());
        asignar(indice++, comando, ordenReparacion.getModificadoPor());
        
        Integer indicadorCancelacion = ordenReparacion.getIndicadorCancelacion() != null && ordenReparacion.getIndicadorCancelacion() ?
            1 : 0;
        asignar(indice++, comando, indicadorCancelacion);
        asignar(indice++, comando, ordenReparacion.getComentarioCancelacion());

        if (ordenReparacion.getMoneda() == null) {
            comando.setNull(indice++, Types.VARCHAR);        
        } else {
            asignar(indice++, comando, ordenReparacion.getMoneda().getMoneda());
        }

        // This is the warehouse of the scheduling key, a separate slot from the order key's
        // warehouse bound first. It is null when the key or its warehouse is absent.
        if (ordenReparacion.getProgramacionReparacionKey() == null || ordenReparacion.getProgramacionReparacionKey().getAlmacen() == null) {
            comando.setNull(indice++, Types.VARCHAR);        
        } else {
            Short idAlmacen = ordenReparacion.getProgramacionReparacionKey().getAlmacen().getAlmacen();
            asignar(indice++, comando, idAlmacen);
        }
        
        asignar(indice++, comando, ordenReparacion.getFechaHorometroEquipo());
        asignar(indice++, comando, ordenReparacion.getFechaHorometroComponente());
        asignar(indice++, comando, ordenReparacion.getCargoOrden());
        asignar(indice++, comando, ordenReparacion.getDescuentoOrden());
        asignar(indice++, comando, ordenReparacion.getNumeroOrdenSERV());
        asignar(indice++, comando, ordenReparacion.getFechaNoAutorizacion());
        asignar(indice++, comando, ordenReparacion.getImporteCotizaRefaDL());
        asignar(indice++, comando, ordenReparacion.getImporteCotizaRefaMN());
        asignar(indice++, comando, ordenReparacion.getTipoAutorizacion());               
        asignar(indice++, comando, ordenReparacion.getFolioAutorizacion());               
        asignar(indice++, comando, ordenReparacion.getFechaFinEvaluacion());               
        if (ordenReparacion.getModeloCatPlantilla() == null || ordenReparacion.getModeloCatPlantilla().getModeloKey() == null) {
            comando.setNull(indice++, Types.VARCHAR);        
        } else {
            asignar(indice++, comando, ordenReparacion.getModeloCatPlantilla().getModeloKey().getModelo());
        }
        asignar(indice++, comando, ordenReparacion.getFechaPrecierre());
        asignar(indice++, comando, ordenReparacion.getCanasta());
        asignar(indice++, comando, ordenReparacion.getColocacion());
        Integer indicadorScheduler = ordenReparacion.getIndicadorScheduler() != null && ordenReparacion.getIndicadorScheduler() ?
            1 : 0;
        asignar(indice++, comando, indicadorScheduler);        
        asignar(indice++, comando, ordenReparacion.getFechaPromesaEntrega());
        if (ordenReparacion.getCondicionComponente() == null) {
            comando.setNull(indice++, Types.NUMERIC);
        } else {
            asignar(indice++, comando, ordenReparacion.getCondicionComponente().getIdCondicionComponente());
        }
        asignar(indice++, comando, ordenReparacion.getConsumoCombustible());
        asignar(indice++, comando, ordenReparacion.getTotalCambios());
        String plantaScheduler = ordenReparacion.getPlantaScheduler();
        asignar(indice++, comando, plantaScheduler);
        asignar(indice++, comando, ordenReparacion.getCargoModelo());
        asignar(indice++, comando, ordenReparacion.getDescuentoModelo());
        asignar(indice++, comando, ordenReparacion.getCargoCliente());
        asignar(indice++, comando, ordenReparacion.getDescuentoCliente());
        asignar(indice++, comando, ordenReparacion.getOrigenEstatusArmado());
        asignar(indice++, comando, ordenReparacion.getIdAlmacenOrdenPadre());
        if (ordenReparacion.getEstatusAnterior() == null) {
            comando.setNull(indice++, Types.VARCHAR);
        } else {
            asignar(indice++, comando, ordenReparacion.getEstatusAnterior().getEstatusOrden());
        }
        asignar(indice++, comando, ordenReparacion.getImporteCotizaReconstruccion());
        Integer indicadorEstadisticas = ordenReparacion.getIndicadorEstadisticas() != null && ordenReparacion.getIndicadorEstadisticas() ?
            1 : 0;
        asignar(indice++, comando, indicadorEstadisticas);
        if (ordenReparacion.getSubTallerOrigen() == null) {
            comando.setNull(indice++, Types.NUMERIC);
        } else {
            asignar(indice++, comando, ordenReparacion.getSubTallerOrigen().getIdSubtaller());
        }
        
        // Any failure while binding or running the call ends the method and propagates to the
        // caller as an exception.
        comando.execute();
        } finally {
            comando.close();
        }
    }

	@Override
	public List<OrdenReparacion> obtenerTodos() throws Exception {
		List<OrdenReparacion> resultado = new ArrayList<OrdenReparacion>(0);
		// Forward-only and read-only, so each row is read once, in sequence, and is never updated
		// through the cursor.
		CallableStatement comando = getConexion().prepareCall("Call SERVICIO.PCK_SERVICIO.PRO_GET_ALL_ORDENREPARACION(?)",
														  ResultSet.TYPE_FORWARD_ONLY,
														  ResultSet.CONCUR_READ_ONLY);
		try {
		ResultSet registros;
										  
		// Parameter 1 is the cursor output. getObject(1) below must use the same position, so
		// adding an input parameter ahead of it means changing both places.
		int indice = 1;
		
		registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);
				
		comando.execute();		
		
		// The cursor only exists after execute(), so it can't be fetched any earlier.
		registros = (ResultSet) comando.getObject(1);
		try {
		
		while (registros.next()) {
			// Every nested entity below is created for each row, even when all its columns are
			// NULL. Callers get non-null sub-objects whose fields may be null.
			OrdenReparacion orden = new OrdenReparacion();
			Almacen almacen = new Almacen();

			// getShort returns 0 for SQL NULL and this value is not checked with wasNull, so a
			// NULL idAlmacen reaches the key as 0, not null.
			Short idAlmacen = registros.getShort("idAlmacen");
			almacen.setAlmacen(idAlmacen);
			// The key is filled in place, so a newly constructed order must already carry a key
			// instance.
			orden.getOrdenReparacionKey().setAlmacen(almacen);

			Integer idOrdenReparacion = registros.getInt("idOrdenReparacion");
			// wasNull refers to the last column read, so it must come directly after getInt. Any
			// read placed in between would make the NULL test check the wrong column.
			idOrdenReparacion = registros.wasNull() ? null : idOrdenReparacion;
			orden.getOrdenReparacionKey().setIdOrdenReparacion(idOrdenReparacion);

			// getTimestamp already returns null for SQL NULL, so dates need no wasNull check. The
			// Timestamp is stored as a java.util.Date.
			Date fecha = registros.getTimestamp("fechaEntrada");
			orden.setFechaEntrada(fecha);

			ProgramacionReparacionKey programacionReparacionKey = new ProgramacionReparacionKey();
			Almacen almacenPR = new Almacen();

			// Same NULL-to-0 mapping as idAlmacen, with no wasNull check.
			Short idAlmacenPR = registros.getShort("idAlmacenPR");
			almacenPR.setAlmacen(idAlmacenPR);
			programacionReparacionKey.setAlmacen(almacenPR);

			Integer idProgramacionReparacion = registros.getInt("idProgramacionReparacion");
			idProgramacionReparacion = registros.wasNull() ? null : idProgramacionReparacion;
			programacionReparacionKey.setIdProgramacionReparacion(idProgramacionReparacion);

			// The programacion key is set even when both its parts come back NULL.
			orden.setProgramacionReparacionKey(programacionReparacionKey);

			Integer ordenPadre = registros.getInt("ordenPadre");
			ordenPadre = registros.wasNull() ? null : ordenPadre;
			orden.setOrdenPadre(ordenPadre);

			Cliente cliente = new Cliente();
			Integer idCliente = registros.getInt("idCliente");
			idCliente = registros.wasNull() ? null : idCliente;
			cliente.setCliente(idCliente);
			String razonSocial = registros.getString("razonSocial");
			cliente.setRazonSocial(razonSocial);
			String rfc = registros.getString("rfc");
			cliente.setRfc(rfc);
			orden.setCliente(cliente);

			String creditoContado = registros.getString("creditoContado");
			orden.setCreditoContado(creditoContado);

			Moneda moneda = new Moneda();
			String idMoneda = registros.getString("moneda");
			moneda.setMoneda(idMoneda);
			String abreviacionMoneda = registros.getString("abreviacionMoneda");
			moneda.setAbreviacionMoneda(abreviacionMoneda);
			orden.setMoneda(moneda);

			Area area = new Area();
			Integer idArea = registros.getInt("idArea");
			idArea = registros.wasNull() ? null : idArea;
			area.setIdArea(idArea);
			orden.setArea(area);

			String tipoReparacion = registros.getString("tipoReparacion");
			orden.setTipoReparacion(tipoReparacion);

			Departamento departamento = new Departamento();
			Integer idDepartamento = registros.getInt("idDepartamento");
			idDepartamento = registros.wasNull() ? null : idDepartamento;
			departamento.setIdDepartamento(idDepartamento);
			orden.setDepartamento(departamento);

			Subtaller subtaller = new Subtaller();
			Integer idSubtaller = registros.getInt("idSubtaller");
			idSubtaller = registros.wasNull() ? null : idSubtaller;
			subtaller.setIdSubtaller(idSubtaller);
			orden.setSubTaller(subtaller);

			String lugarReparacion = registros.getString("lugarReparacion");
			orden.setLugarReparacion(lugarReparacion);

			Marca marca = new Marca();
			String idMarca = registros.getString("marca");
			marca.setMarca(idMarca);
			String descripcionMarca = registros.getString("descripcionMarca");
			marca.setDescripcionMarca(descripcionMarca);
			orden.setMarca(marca);

			Modelo modelo = new Modelo();
			String idModelo = registros.getString("modeloEquipo");
			// Modelo is keyed through getModeloKey(), which must already be non-null on a new
			// Modelo.
			modelo.getModeloKey().setModelo(idModelo);
			String descripcionModelo = registros.getString("descripcionModelo");
			modelo.setDescripcionModelo(descripcionModelo);
			orden.setModelo(modelo);

			String pin = registros.getString("pin");
			orden.setPin(pin);

			String serie = registros.getString("serie");
			orden.setSerie(serie);

			String numeroEconomico = registros.getString("numeroEconomico");
			orden.setNumeroEconomico(numeroEconomico);

			Integer horometroEquipo = registros.getInt("horometroEquipo");
			horometroEquipo = registros.wasNull() ? null : horometroEquipo;
			orden.setHorometroEquipo(horometroEquipo);

			Integer kilometraje = registros.getInt("kilometraje");
			kilometraje = registros.wasNull() ? null : kilometraje;
			orden.setKilometraje(kilometraje);

			// Flag columns become Boolean by comparing with 1. NULL reads as 0, so NULL and every
			// value other than 1 give false, never null.
			Integer indicadorComponente = registros.getInt("indicadorComponente");
			Boolean indicadorComponenteBool = indicadorComponente == 1;
			orden.setIndicadorComponente(indicadorComponenteBool);

			CodigoComponente codigoComponente = new CodigoComponente();
			Integer idCodigoComponente = registros.getInt("codigoComponente");
			idCodigoComponente = registros.wasNull() ? null : idCodigoComponente;
			codigoComponente.setCodigoComponente(idCodigoComponente);
			String descripcionCodigoComponente = registros.getString("descripcionCodigoComponente");
			codigoComponente.setDescripcionCodigoComponente(descripcionCodigoComponente);
			orden.setCodigoComponente(codigoComponente);

			Componente componente = new Componente();
			String serieComponente = registros.getString("serieComponente");
			componente.setSerieComponente(serieComponente);
			ModeloComponente modeloComponente = new ModeloComponente();
			String idModeloComponente = registros.getString("modeloComponente");
			modeloComponente.setModeloComponente(idModeloComponente);
			String descripcionModeloComponente = registros.getString("descripcionModeloComponente");
			modeloComponente.setDescripcionModeloComponente(descripcionModeloComponente);
			componente.setModeloComponente(modeloComponente);
			orden.setComponente(componente);

			Integer horometroComponente = registros.getInt("horometroComponente");
			horometroComponente = registros.wasNull() ? null : horometroComponente;
			orden.setHorometroComponente(horometroComponente);

			Integer intercambioLanvoria = registros.getInt("intercambioLanvoria");
			Boolean intercambioLanvoriaBool = intercambioLanvoria == 1;
			orden.setIntercambioLanvoria(intercambioLanvoriaBool);

			Integer indicadorGarantia = registros.getInt("indicadorGarantia");
			Boolean indicadorGarantiaBool = indicadorGarantia == 1;
			orden.setIndicadorGarantia(indicadorGarantiaBool);

			EstatusOrden estatusOrden = new EstatusOrden();
			String idEstatusOrden = registros.getString("estatusOrden");
			estatusOrden.setEstatusOrden(idEstatusOrden);
			String descripcionEstatusOrden = registros.getString("descripcionEstatusOrden");
			estatusOrden.setDescripcionEstatusOrden(descripcionEstatusOrden);
			orden.setEstatusOrden(estatusOrden);

			String descripcion = registros.getString("descripcion");
			orden.setDescripcion(descripcion);

			Integer folioSIMS = registros.getInt("folioSims");
			folioSIMS = registros.wasNull() ? null : folioSIMS;
			orden.setFolioSIMS(folioSIMS);

			Date fechaEstimadaCotizacion = registros.getTimestamp("fechaEstimadaCotizacion");
			orden.setFechaEstimadaCotizacion(fechaEstimadaCotizacion);

			Integer indicadorApertura = registros.getInt("indicadorApertura");
			Boolean indicadorAperturaBool = indicadorApertura == 1;
			orden.setIndicadorApertura(indicadorAperturaBool);

			String descripcionApertura = registros.getString("descripcionApertura");
			orden.setDescripcionApertura(descripcionApertura);

			Date fechaCotizacion = registros.getTimestamp("fechaCotizacion");
			orden.setFechaCotizacion(fechaCotizacion);

			Double importeCotizaRefaDL = registros.getDouble("importeCotizaRefaDL");
			importeCotizaRefaDL = registros.wasNull() ? null : importeCotizaRefaDL;
			orden.setImporteCotizaRefaDL(importeCotizaRefaDL);

			Double importeCotizaRefaMN = registros.getDouble("importeCotizaRefaMN");
			importeCotizaRefaMN = registros.wasNull() ? null : importeCotizaRefaMN;
			orden.setImporteCotizaRefaMN(importeCotizaRefaMN);

			Double importeCotizaManoObra = registros.getDouble("importeCotizaManoObra");
			importeCotizaManoObra = registros.wasNull() ? null : importeCotizaManoObra;
			orden.setImporteCotizaManoObra(importeCotizaManoObra);

			Double importeCotizaMiscelaneos = registros.getDouble("importeCotizaMiscelaneos");
			importeCotizaMiscelaneos = registros.wasNull() ? null : importeCotizaMiscelaneos;
			orden.setImporteCotizaMiscelaneos(importeCotizaMiscelaneos);

			Date fechaEstimadaTerminacion = registros.getTimestamp("fechaEstimadaTerminacion");
			orden.setFechaEstimadaTerminacion(fechaEstimadaTerminacion);

			Date fechaAutorizacionCotizacion = registros.getTimestamp("fechaAutorizacionCotizacion");
			orden.setFechaAutorizacionCotizacion(fechaAutorizacionCotizacion);

			Date fechaInicioTrabajo = registros.getTimestamp("fechaInicioTrabajo");
			orden.setFechaInicioTrabajo(fechaInicioTrabajo);

			Date fechaEstimadaRefacciones = registros.getTimestamp("fechaEstimadaRefacciones");
			orden.setFechaEstimadaRefacciones(fechaEstimadaRefacciones);

			Date fechaSuministroRefacciones = registros.getTimestamp("fechaSuministroRefacciones");
			orden.setFechaSuministroRefacciones(fechaSuministroRefacciones);

			Double importeRefacciones = registros.getDouble("importeRefacciones");
			importeRefacciones = registros.wasNull() ? null : importeRefacciones;
			orden.setImporteRefacciones(importeRefacciones);

			Double importeManoObra = registros.getDouble("importeManoObra");
			importeManoObra = registros.wasNull() ? null : importeManoObra;
			orden.setImporteManoObra(importeManoObra);

			Double importeMateriales = registros.getDouble("importeMateriales");
			importeMateriales = registros.wasNull() ? null : importeMateriales;
			orden.setImporteMateriales(importeMateriales);

			Double importeLubricantes = registros.getDouble("importeLubricantes");
			importeLubricantes = registros.wasNull() ? null : importeLubricantes;
			orden.setImporteLubricantes(importeLubricantes);

			Double importeReconstruccion = registros.getDouble("importeReconstruccion");
			importeReconstruccion = registros.wasNull() ? null : importeReconstruccion;
			orden.setImporteReconstruccion(importeReconstruccion);

			Double importeGastoViaje = registros.getDouble("importeGastoViaje");
			importeGastoViaje = registros.wasNull() ? null : importeGastoViaje;
			orden.setImporteGastoViaje(importeGastoViaje);

			Double importeKilometraje = registros.getDouble("importeKilometraje");
			importeKilometraje = registros.wasNull() ? null : importeKilometraje;
			orden.setImporteKilometraje(importeKilometraje);

			Double importeMagnaflux = registros.getDouble("importeMagnaflux");
			importeMagnaflux = registros.wasNull() ? null : importeMagnaflux;
			orden.setImporteMagnaflux(importeMagnaflux);

			Double importeHoneo = registros.getDouble("importeHoneo");
			importeHoneo = registros.wasNull() ? null : importeHoneo;
			orden.setImporteHoneo(importeHoneo);

			Double importeOtros = registros.getDouble("importeOtros");
			importeOtros = registros.wasNull() ? null : importeOtros;
			orden.setImporteOtros(importeOtros);

			Date fechaTerminacion = registros.getTimestamp("fechaTerminacion");
			orden.setFechaTerminacion(fechaTerminacion);

			Date fechaSolicitudOrdenCliente = registros.getTimestamp("fechaSolicitudOrdenCliente");
			orden.setFechaSolicitudOrdenCliente(fechaSolicitudOrdenCliente);

			Date fechaRecepcionOrdenCliente = registros.getTimestamp("fechaRecepcionOrdenCliente");
			orden.setFechaRecepcionOrdenCliente(fechaRecepcionOrdenCliente);

			String ordenCliente = registros.getString("ordenCliente");
			orden.setOrdenCliente(ordenCliente);

			Date fechaFinTrabajo = registros.getTimestamp("fechaFinTrabajo");
			orden.setFechaFinTrabajo(fechaFinTrabajo);

			Date fechaFacturacion = registros.getTimestamp("fechaFacturacion");
			orden.setFechaFacturacion(fechaFacturacion);

			NotaTaller notaTaller = new NotaTaller();
			// The nota taller key shares the same Almacen instance as the order key. A change to
			// one is seen through the other.
			notaTaller.getNotaTallerKey().setAlmacen(almacen);
			Integer idNotaTaller = registros.getInt("idNotaTaller");
			idNotaTaller = registros.wasNull() ? null : idNotaTaller;
			notaTaller.getNotaTallerKey().setIdNotaTaller(idNotaTaller);
			orden.setNotaTaller(notaTaller);

			Date fechaEnvioCliente = registros.getTimestamp("fechaEnvioCliente");
			orden.setFechaEnvioCliente(fechaEnvioCliente);

			Integer indicadorCancelacion = registros.getInt("indicadorCancelacion");
			Boolean indicadorCancelacionBool = indicadorCancelacion == 1;
			orden.setIndicadorCancelacion(indicadorCancelacionBool);

			Date fechaCancelacion = registros.getTimestamp("fechaCancelacion");
			orden.setFechaCancelacion(fechaCancelacion);

			String comentarioCancelacion = registros.getString("comentarioCancelacion");
			orden.setComentarioCancelacion(comentarioCancelacion);

			String creadoPor = registros.getString("creadoPor");
			orden.setCreadoPor(creadoPor);

			Date fechaHoraCreacion = registros.getTimestamp("fechaHoraCreacion");
			orden.setFechaHoraCreacion(fechaHoraCreacion);

			String modificadoPor = registros.getString("modificadoPor");
			orden.setModificadoPor(modificadoPor);

			Date fechaHoraModificacion = registros.getTimestamp("fechaHoraModificacion");
			orden.setFechaHoraModificacion(fechaHoraModificacion);

			Date fechaHorometroEquipo = registros.getTimestamp("fechaHorometroEquipo");
			orden.setFechaHorometroEquipo(fechaHorometroEquipo);

			Date fechaHorometroComponente = registros.getTimestamp("fechaHorometroComponente");
			orden.setFechaHorometroComponente(fechaHorometroComponente);

			Double cargoOrden = registros.getDouble("cargoOrden");
			cargoOrden = registros.wasNull() ? null : cargoOrden;
			orden.setCargoOrden(cargoOrden);

			Double descuentoOrden = registros.getDouble("descuentoOrden");
			descuentoOrden = registros.wasNull() ? null : descuentoOrden;
			orden.setDescuentoOrden(descuentoOrden);

			Integer numeroOrdenSERV = registros.getInt("numeroOrdenSERV");
			numeroOrdenSERV = registros.wasNull() ? null : numeroOrdenSERV;
			orden.setNumeroOrdenSERV(numeroOrdenSERV);

			Date fechaNoAutorizacion = registros.getTimestamp("fechaNoAutorizacion");
			orden.setFechaNoAutorizacion(fechaNoAutorizacion);

			String tipoAutorizacion = registros.getString("tipoAutorizacion");
			orden.setTipoAutorizacion(tipoAutorizacion);

			// No wasNull check, so a NULL folioAutorizacion becomes 0 rather than null.
			Integer folioAutorizacion = registros.getInt("folioAutorizacion");
			orden.setFolioAutorizacion(folioAutorizacion);

			Date fechaFinEvaluacion = registros.getTimestamp("fechaFinEvaluacion");
			orden.setFechaFinEvaluacion(fechaFinEvaluacion);

			Modelo modeloCatPlantilla = new Modelo();
			String idModeloCatPlantilla = registros.getString("idModeloCatPlantilla");
			modeloCatPlantilla.getModeloKey().setModelo(idModeloCatPlantilla);
			String descripcionModeloCatPlantilla = registros.getString("descripcionModeloCatPlantilla");
			modeloCatPlantilla.setDescripcionModelo(descripcionModeloCatPlantilla);
			orden.setModeloCatPlantilla(modeloCatPlantilla);

			Date fechaPrecierre = registros.getTimestamp("fechaPrecierre");
			orden.setFechaPrecierre(fechaPrecierre);

			String canasta = registros.getString("canasta");
			orden.setCanasta(canasta);

			String colocacion = registros.getString("colocacion");
			orden.setColocacion(colocacion);

			Integer indicadorScheduler = registros.getInt("indicadorScheduler");
			Boolean indicadorSchedulerBool = indicadorScheduler == 1;
			orden.setIndicadorScheduler(indicadorSchedulerBool);

			Date fechaPromesaEntrega = registros.getTimestamp("fechaPromesaEntrega");
			orden.setFechaPromesaEntrega(fechaPromesaEntrega);

			String folioRS = registros.getString("folioRS");
			orden.setFolioRS(folioRS);

			Date fechaRS = registros.getTimestamp("fechaRS");
			orden.setFechaRS(fechaRS);

			// These two valuations are not checked with wasNull, so NULL becomes 0.0, unlike the
			// importe and cargo amounts.
			Double valuacionRefaccionesDl = registros.getDouble("valuacionRefaccionesDl");
			orden.setValuacionRefaccionesDl(valuacionRefaccionesDl);

			Double valuacionRefaccionesMn = registros.getDouble("valuacionRefaccionesMn");
			orden.setValuacionRefaccionesMn(valuacionRefaccionesMn);

			CondicionComponente condicionComponente = new CondicionComponente();
			// A NULL condition id becomes 0 here. The same applies to consumoCombustible and
			// totalCambios below.
			Integer idCondicionComponente = registros.getInt("idCondicionComponente");
			condicionComponente.setIdCondicionComponente(idCondicionComponente);
			orden.setCondicionComponente(condicionComponente);

			Integer consumoCombustible = registros.getInt("consumoCombustible");
			orden.setConsumoCombustible(consumoCombustible);

			Integer totalCambios = registros.getInt("totalCambios");
			orden.setTotalCambios(totalCambios);

			String plantaScheduler = registros.getString("plantaScheduler");
			orden.setPlantaScheduler(plantaScheduler);

			Double cargoModelo = registros.getDouble("cargoModelo");
			cargoModelo = registros.wasNull() ? null : cargoModelo;
			orden.setCargoModelo(cargoModelo);

			Double descuentoModelo = registros.getDouble("descuentoModelo");
			descuentoModelo = registros.wasNull() ? null : descuentoModelo;
			orden.setDescuentoModelo(descuentoModelo);

			Double cargoCliente = registros.getDouble("cargoCliente");
			cargoCliente = registros.wasNull() ? null : cargoCliente;
			orden.setCargoCliente(cargoCliente);

			Double descuentoCliente = registros.getDouble("descuentoCliente");
			descuentoCliente = registros.wasNull() ? null : descuentoCliente;
			orden.setDescuentoCliente(descuentoCliente);

			Integer idAlmacenOrdenPadre = registros.getInt("idAlmacenOrdenPadre");
			idAlmacenOrdenPadre = registros.wasNull() ? null : idAlmacenOrdenPadre;
			orden.setIdAlmacenOrdenPadre(idAlmacenOrdenPadre);

			// Only the status code is loaded for the previous status. Its description stays unset.
			EstatusOrden estatusAnterior = new EstatusOrden();
			String idEstatusAnterior = registros.getString("estatusAnterior");
			estatusAnterior.setEstatusOrden(idEstatusAnterior);
			orden.setEstatusAnterior(estatusAnterior);

			// JDBC column lookup by name is case-insensitive, so the upper-case labels match the
			// same way as the mixed-case ones.
			Integer indicadorEstadisticas = registros.getInt("INDICADORESTADISTICAS");
			Boolean indicadorEstadisticasBool = indicadorEstadisticas == 1;
			orden.setIndicadorEstadisticas(indicadorEstadisticasBool);

			Double importeCotizaReconstruccion = registros.getDouble("IMPORTECOTIZARECONSTRUCCION");
			importeCotizaReconstruccion = registros.wasNull() ? null : importeCotizaReconstruccion;
			orden.setImporteCotizaReconstruccion(importeCotizaReconstruccion);

			Subtaller subtallerOrigen = new Subtaller();
			Integer idSubtallerOrigen = registros.getInt("idSubtallerOrigen");
			idSubtallerOrigen = registros.wasNull() ? null : idSubtallerOrigen;
			subtallerOrigen.setIdSubtaller(idSubtallerOrigen);
			orden.setSubTallerOrigen(subtallerOrigen);

			String origenEstatusArmado = registros.getString("origenEstatusArmado");
			orden.setOrigenEstatusArmado(origenEstatusArmado);

			resultado.add(orden);
		}

		// The cursor is closed before the statement that produced it.
		} finally {
			registros.close();
		}
		} finally {
			comando.close();
		}

		return resultado;
	}
	
	/**
	 * Looks up one repair order by almacen and order number. It returns null when the procedure
	 * yields no row, and it propagates any SQL or mapping exception to the caller.
	 */
	@Override
	public OrdenReparacion obtenerPorId(OrdenReparacionKey id) throws Exception { 
		
		OrdenReparacion obj = null;
		
		// The placeholder order must match the procedure's parameters: the cursor first, then
		// almacen, then the order number. Forward-only, read-only is enough because the cursor is
		// read once, front to back.
		CallableStatement comando = this.getConexion().prepareCall("Call SERVICIO.PCK_SERVICIO.PRO_GET_ORDENREPARACION_BY_ID(?,?,?)",ResultSet.TYPE_FORWARD_ONLY,ResultSet.CONCUR_READ_ONLY);
		try {
		
		int indice = 1;
		
		// The OUT cursor must stay at index 1. The input indexes after it shift from this
		// position, and the cursor is read back below with getObject(1), so both places must
		// change together.
		registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);
		// A missing almacen is sent as SQL NULL of NUMERIC type, which leaves the procedure to
		// decide how to match it. A null id itself still fails on this line.
		if(id.getAlmacen() == null) {
			comando.setNull(indice++, Types.NUMERIC);
		}else {
			asignar(indice++, comando, id.getAlmacen().getAlmacen());
		}
		asignar(indice++, comando, id.getIdOrdenReparacion());
		
		comando.execute();
		
		ResultSet registros = (ResultSet) comando.getObject(1);
		try {
		
		// Only the first row of the cursor is read. If the procedure returns no rows, obj stays
		// null and the method returns null.
		if(registros.next()) {
			
			obj = new OrdenReparacion();
			
			Almacen almacen = new Almacen();
			// This read has no wasNull check, so a NULL idAlmacen arrives as 0, not null.
			Short idAlmacen = registros.getShort("idAlmacen");
			almacen.setAlmacen(idAlmacen);
  		obj.getOrdenReparacionKey().setAlmacen(almacen);
			Integer idOrdenReparacion = registros.getInt("idOrdenReparacion");
			// wasNull refers only to the most recent getter call, so it must run right after
			// getInt and before any other column is read. Otherwise a SQL NULL would arrive as 0
			// instead of null.
			idOrdenReparacion = registros.wasNull() ? null : idOrdenReparacion;
  		obj.getOrdenReparacionKey().setIdOrdenReparacion(idOrdenReparacion);
			// getTimestamp already returns null for a NULL column, so date fields need no wasNull
			// check. The java.sql.Timestamp is kept as a java.util.Date.
			Date fechaEntrada = registros.getTimestamp("fechaEntrada");
  		obj.setFechaEntrada(fechaEntrada);
			// The scheduling key takes its almacen from the separate column idAlmacenPR, not from
			// the order's own almacen.
			ProgramacionReparacionKey programacionReparacionKey = new ProgramacionReparacionKey();
			Almacen almacenPR = new Almacen();
			Short idAlmacenPR = registros.getShort("idAlmacenPR");
			almacenPR.setAlmacen(idAlmacenPR);
			programacionReparacionKey.setAlmacen(almacenPR);
			Integer idProgramacionReparacion = registros.getInt("idProgramacionReparacion");
			idProgramacionReparacion = registros.wasNull() ? null : idProgramacionReparacion;
			programacionReparacionKey.setIdProgramacionReparacion(idProgramacionReparacion);
  		obj.setProgramacionReparacionKey(programacionReparacionKey);
  		
			Integer ordenPadre = registros.getInt("ordenPadre");
			ordenPadre = registros.wasNull() ? null : ordenPadre;
  		obj.setOrdenPadre(ordenPadre);
  		
  		// Every related object is built even when all its columns are NULL. Callers get a non-null
  		// Cliente, Area, Marca and so on whose fields may all be null.
  		Cliente cliente = new Cliente();
			Integer idCliente = registros.getInt("idCliente");
			idCliente = registros.wasNull() ? null : idCliente;
			cliente.setCliente(idCliente);
			String razonSocial = registros.getString("razonSocial");
			cliente.setRazonSocial(razonSocial);
			String rfc = registros.getString("rfc");
			cliente.setRfc(rfc);
  		obj.setCliente(cliente);
			
			String creditoContado = registros.getString("creditoContado");
  		obj.setCreditoContado(creditoContado);
  		
  		Moneda moneda = new Moneda();
			String idMoneda = registros.getString("moneda");
			moneda.setMoneda(idMoneda);
			String abreviacionMoneda = registros.getString("abreviacionMoneda");
			moneda.setAbreviacionMoneda(abreviacionMoneda);
  		obj.setMoneda(moneda);

  		Area area = new Area();
			Integer idArea = registros.getInt("idArea");
			idArea = registros.wasNull() ? null : idArea;
			area.setIdArea(idArea);
  		obj.setArea(area);
			
			String tipoReparacion = registros.getString("tipoReparacion");
  		obj.setTipoReparacion(tipoReparacion);
  		
			Departamento departamento = new Departamento();
			Integer idDepartamento = registros.getInt("idDepartamento");
			idDepartamento = registros.wasNull() ? null : idDepartamento;
			departamento.setIdDepartamento(idDepartamento);
  		obj.setDepartamento(departamento);
  		
  		Subtaller subtaller = new Subtaller();
			Integer idSubtaller = registros.getInt("idSubtaller");
			idSubtaller = registros.wasNull() ? null : idSubtaller;
			subtaller.setIdSubtaller(idSubtaller);
  		obj.setSubTaller(subtaller);
			
			String lugarReparacion = registros.getString("lugarReparacion");
  		obj.setLugarReparacion(lugarReparacion);
  		
  		Marca marca = new Marca();
			String idMarca = registros.getString("marca");
			marca.setMarca(idMarca);
			String descripcionMarca = registros.getString("descripcionMarca");
			marca.setDescripcionMarca(descripcionMarca);
  		obj.setMarca(marca);
			
  		Modelo modelo = new Modelo();
			String idModelo = registros.getString("modeloEquipo");
			modelo.getModeloKey().setModelo(idModelo);
			String descripcionModelo = registros.getString("descripcionModelo");
			modelo.setDescripcionModelo(descripcionModelo);
  		obj.setModelo(modelo);
  		
			String pin = registros.getString("pin");
  		obj.setPin(pin);
			
			String serie = registros.getString("serie");
  		obj.setSerie(serie);
			
			String numeroEconomico = registros.getString("numeroEconomico");
  		obj.setNumeroEconomico(numeroEconomico);
			
			Integer horometroEquipo = registros.getInt("horometroEquipo");
			horometroEquipo = registros.wasNull() ? null : horometroEquipo;
  		obj.setHorometroEquipo(horometroEquipo);
			
			Integer kilometraje = registros.getInt("kilometraje");
			kilometraje = registros.wasNull() ? null : kilometraje;
  		obj.setKilometraje(kilometraje);
			
			Integer indicadorComponente = registros.getInt("indicadorComponente");
			// Only the value 1 maps to true. Any other number, and a NULL column (which getInt
			// returns as 0), becomes false, so this flag is never null.
			Boolean indicadorComponenteBool = (indicadorComponente == 1);
  		obj.setIndicadorComponente(indicadorComponenteBool);
			
			CodigoComponente codigoComponente = new CodigoComponente();
			Integer idCodigoComponente = registros.getInt("codigoComponente");
			idCodigoComponente = registros.wasNull() ? null : idCodigoComponente;
			codigoComponente.setCodigoComponente(idCodigoComponente);
			String descripcionCodigoComponente = registros.getString("descripcionCodigoComponente");
			codigoComponente.setDescripcionCodigoComponente(descripcionCodigoComponente);
  		obj.setCodigoComponente(codigoComponente);
			
			Componente componente = new Componente();
			String serieComponente = registros.getString("serieComponente");
			componente.setSerieComponente(serieComponente);
			ModeloComponente modeloComponente = new ModeloComponente();
			String idModeloComponente = registros.getString("modeloComponente");
			modeloComponente.setModeloComponente(idModeloComponente);
			String descripcionModeloComponente = registros.getString("descripcionModeloComponente");
			modeloComponente.setDescripcionModeloComponente(descripcionModeloComponente);
			componente.setModeloComponente(modeloComponente);
  		obj.setComponente(componente);
  		
			Integer horometroComponente = registros.getInt("horometroComponente");
			horometroComponente = registros.wasNull() ? null : horometroComponente;
  		obj.setHorometroComponente(horometroComponente);
			
			Integer intercambioLanvoria = registros.getInt("intercambioLanvoria");
			Boolean intercambioLanvoriaBool = (intercambioLanvoria == 1);
  		obj.setIntercambioLanvoria(intercambioLanvoriaBool);

			Integer indicadorGarantia = registros.getInt("indicadorGarantia");
			Boolean indicadorGarantiaBool = (indicadorGarantia == 1);
  		obj.setIndicadorGarantia(indicadorGarantiaBool);
			
			EstatusOrden estatusOrden = new EstatusOrden();
			String idEstatusOrden = registros.getString("estatusOrden");
			estatusOrden.setEstatusOrden(idEstatusOrden);
			String descripcionEstatusOrden = registros.getString("descripcionEstatusOrden");
			estatusOrden.setDescripcionEstatusOrden(descripcionEstatusOrden);
  		obj.setEstatusOrden(estatusOrden);
  		
  		String descripcion = registros.getString("descripcion");
  		obj.setDescripcion(descripcion);
  		
  		Integer folioSIMS = registros.getInt("folioSims");
  		folioSIMS = registros.wasNull() ? null : folioSIMS;
  		obj.setFolioSIMS(folioSIMS);
  		
  		Date fechaEstimadaCotizacion = registros.getTimestamp("fechaEstimadaCotizacion");
  		obj.setFechaEstimadaCotizacion(fechaEstimadaCotizacion);
  		
			Integer indicadorApertura = registros.getInt("indicadorApertura");
			Boolean indicadorAperturaBool = (indicadorApertura == 1);
  		obj.setIndicadorApertura(indicadorAperturaBool);
		
  		String descripcionApertura = registros.getString("descripcionApertura");
  		obj.setDescripcionApertura(descripcionApertura);
  		
  		Date fechaCotizacion = registros.getTimestamp("fechaCotizacion");
  		obj.setFechaCotizacion(fechaCotizacion);
  		
  		// getDouble returns 0.0 for NULL, so wasNull is what tells a stored zero apart from a
  		// missing amount.
  		Double importeCotizaRefaDL = registros.getDouble("importeCotizaRefaDL");
  		importeCotizaRefaDL = registros.wasNull() ? null : importeCotizaRefaDL;
  		obj.setImporteCotizaRefaDL(importeCotizaRefaDL);
  		
  		Double importeCotizaRefaMN = registros.getDouble("importeCotizaRefaMN");
  		importeCotizaRefaMN = registros.wasNull() ? null : importeCotizaRefaMN;
  		obj.setImporteCotizaRefaMN(importeCotizaRefaMN);
  		
  		Double importeCotizaManoObra = registros.getDouble("importeCotizaManoObra");
  		importeCotizaManoObra = registros.wasNull() ? null : importeCotizaManoObra;
  		obj.setImporteCotizaManoObra(importeCotizaManoObra);
  		
  		Double importeCotizaMiscelaneos = registros.getDouble("importeCotizaMiscelaneos");
  		importeCotizaMiscelaneos = registros.wasNull() ? null : importeCotizaMiscelaneos;
  		obj.setImporteCotizaMiscelaneos(importeCotizaMiscelaneos);
  		
  		Date fechaEstimadaTerminacion = registros.getTimestamp("fechaEstimadaTerminacion");
  		obj.setFechaEstimadaTerminacion(fechaEstimadaTerminacion);
  		
  		Date fechaAutorizacionCotizacion = registros.getTimestamp("fechaAutorizacionCotizacion");
  		obj.setFechaAutorizacionCotizacion(fechaAutorizacionCotizacion);
  		
  		Date fechaInicioTrabajo = registros.getTimestamp("fechaInicioTrabajo");
  		obj.setFechaInicioTrabajo(fechaInicioTrabajo);
  		
  		Date fechaEstimadaRefacciones = registros.getTimestamp("fechaEstimadaRefacciones");
  		obj.setFechaEstimadaRefacciones(fechaEstimadaRefacciones);
  		
  		Date fechaSuministroRefacciones = registros.getTimestamp("fechaSuministroRefacciones");
  		obj.setFechaSuministroRefacciones(fechaSuministroRefacciones);
  		
  		Double importeRefacciones = registros.getDouble("importeRefacciones");
  		importeRefacciones = registros.wasNull() ? null : importeRefacciones;
  		obj.setImporteRefacciones(importeRefacciones);
  		
  		Double importeManoObra = registros.getDouble("importeManoObra");
  		importeManoObra = registros.wasNull() ? null : importeManoObra; 
  		obj.setImporteManoObra(importeManoObra);
  		
  		Double importeMateriales = registros.getDouble("importeMateriales");
  		importeMateriales = registros.wasNull() ? null : importeMateriales;
  		obj.setImporteMateriales(importeMateriales);
  		
  		Double importeLubricantes = registros.getDouble("importeLubricantes");
  		importeLubricantes = registros.wasNull() ? null : importeLubricantes;
  		obj.setImporteLubricantes(importeLubricantes);
  		
  		Double importeReconstruccion = registros.getDouble("importeReconstruccion");
  		importeReconstruccion = registros.wasNull() ? null : importeReconstruccion;
  		obj.setImporteReconstruccion(importeReconstruccion);
  		
  		Double importeGastoViaje = registros.getDouble("importeGastoViaje");
  		importeGastoViaje = registros.wasNull() ? null : importeGastoViaje;
  		obj.setImporteGastoViaje(importeGastoViaje);
  		
  		Double importeKilometraje = registros.getDouble("importeKilometraje");
  		importeKilometraje = registros.wasNull() ? null : importeKilometraje;
  		obj.setImporteKilometraje(importeKilometraje);
  		
  		Double importeMagnaflux = registros.getDouble("importeMagnaflux");
  		importeMagnaflux = registros.wasNull() ? null : importeMagnaflux;
  		obj.setImporteMagnaflux(importeMagnaflux);
  		
  		Double importeHoneo = registros.getDouble("importeHoneo");
  		importeHoneo = registros.wasNull() ? null : importeHoneo;
  		obj.setImporteHoneo(importeHoneo);
  		
  		Double importeOtros = registros.getDouble("importeOtros");
  		importeOtros = registros.wasNull() ? null : importeOtros;
  		obj.setImporteOtros(importeOtros);
  		
  		Date fechaTerminacion = registros.getTimestamp("fechaTerminacion");
  		obj.setFechaTerminacion(fechaTerminacion);
  		
  		Date fechaSolicitudOrdenCliente = registros.getTimestamp("fechaSolicitudOrdenCliente");
  		obj.setFechaSolicitudOrdenCliente(fechaSolicitudOrdenCliente);
  		
  		Date fechaRecepcionOrdenCliente = registros.getTimestamp("fechaRecepcionOrdenCliente");
  		obj.setFechaRecepcionOrdenCliente(fechaRecepcionOrdenCliente);
  		
  		String ordenCliente = registros.getString("ordenCliente");
  		obj.setOrdenCliente(ordenCliente);
  		
  		Date fechaFinTrabajo = registros.getTimestamp("fechaFinTrabajo");
  		obj.setFechaFinTrabajo(fechaFinTrabajo);
  		
  		Date fechaFacturacion = registros.getTimestamp("fechaFacturacion");
  		obj.setFechaFacturacion(fechaFacturacion);
  		
  		NotaTaller notaTaller = new NotaTaller();
  		// The note key gets the same Almacen instance as the order key. Changing the almacen on
  		// one key also changes it on the other.
  		notaTaller.getNotaTallerKey().setAlmacen(almacen);
  		Integer idNotaTaller = registros.getInt("idNotaTaller");
  		idNotaTaller = registros.wasNull() ? null : idNotaTaller;
  		notaTaller.getNotaTallerKey().setIdNotaTaller(idNotaTaller);
  		obj.setNotaTaller(notaTaller);
  		
  		Date fechaEnvioCliente = registros.getTimestamp("fechaEnvioCliente");
  		obj.setFechaEnvioCliente(fechaEnvioCliente);
  		
  		Integer indicadorCancelacion = registros.getInt("indicadorCancelacion");
  		Boolean indicadorCancelacionBool = (indicadorCancelacion == 1);
  		obj.setIndicadorCancelacion(indicadorCancelacionBool);
  		
  		Date fechaCancelacion = registros.getTimestamp("fechaCancelacion");
  		obj.setFechaCancelacion(fechaCancelacion);
  		
  		String comentarioCancelacion = registros.getString("comentarioCancelacion");
  		obj.setComentarioCancelacion(comentarioCancelacion);
  		
  		String creadoPor = registros.getString("creadoPor");
  		obj.setCreadoPor(creadoPor);
  		
  		Date fechaHoraCreacion = registros.getTimestamp("fechaHoraCreacion");
  		obj.setFechaHoraCreacion(fechaHoraCreacion);
  		
  		String modificadoPor = registros.getString("modificadoPor");
  		obj.setModificadoPor(modificadoPor);
  		
  		Date fechaHoraModificacion = registros.getTimestamp("fechaHoraModificacion");
  		obj.setFechaHoraModificacion(fechaHoraModificacion);
  		
  		Date fechaHorometroEquipo = registros.getTimestamp("fechaHorometroEquipo");
  		obj.setFechaHorometroEquipo(fechaHorometroEquipo);
  		
  		Date fechaHorometroComponente = registros.getTimestamp("fechaHorometroComponente");
  		obj.setFechaHorometroComponente(fechaHorometroComponente);
  		
  		Double cargoOrden = registros.getDouble("cargoOrden");
  		cargoOrden = registros.wasNull() ? null : cargoOrden;
  		obj.setCargoOrden(cargoOrden);
  		
  		Double descuentoOrden = registros.getDouble("descuentoOrden");
  		descuentoOrden = registros.wasNull() ? null : descuentoOrden;
  		obj.setDescuentoOrden(descuentoOrden);
  		
  		Integer numeroOrdenSERV = registros.getInt("numeroOrdenSERV");
  		numeroOrdenSERV = registros.wasNull() ? null : numeroOrdenSERV;
  		obj.setNumeroOrdenSERV(numeroOrdenSERV);
  		
  		Date fechaNoAutorizacion = registros.getTimestamp("fechaNoAutorizacion");
  		obj.setFechaNoAutorizacion(fechaNoAutorizacion);
  		
  		String tipoAutorizacion = registros.getString("tipoAutorizacion");
  		obj.setTipoAutorizacion(tipoAutorizacion);
  		
  		// This read has no wasNull check, so a NULL folio is stored as 0.
  		Integer folioAutorizacion = registros.getInt("folioAutorizacion");
  		obj.setFolioAutorizacion(folioAutorizacion);
  		
  		Date fechaFinEvaluacion = registros.getTimestamp("fechaFinEvaluacion");
  		obj.setFechaFinEvaluacion(fechaFinEvaluacion);
  		
			Modelo modeloCatPlantilla = new Modelo();
			String idModeloCatPlantilla = registros.getString("idModeloCatPlantilla");
			modeloCatPlantilla.getModeloKey().setModelo(idModeloCatPlantilla);
			String descripcionModeloCatPlantilla = registros.getString("descripcionModeloCatPlantilla");
			modeloCatPlantilla.setDescripcionModelo(descripcionModeloCatPlantilla);
  		obj.setModeloCatPlantilla(modeloCatPlantilla);
  		
  		Date fechaPrecierre = registros.getTimestamp("fechaPrecierre");
  		obj.setFechaPrecierre(fechaPrecierre);
  		
  		String canasta = registros.getString("canasta");
  		obj.setCanasta(canasta);
  		
			String colocacion = registros.getString("colocacion");
  		obj.setColocacion(colocacion);
	    
	    Integer indicadorScheduler = registros.getInt("indicadorScheduler");
  		Boolean indicadorSchedulerBool = (indicadorScheduler == 1);
  		obj.setIndicadorScheduler(indicadorSchedulerBool);
  		
  		Date fechaPromesaEntrega = registros.getTimestamp("fechaPromesaEntrega");
  		obj.setFechaPromesaEntrega(fechaPromesaEntrega);
  		
  		String folioRS = registros.getString("folioRS");
  		obj.setFolioRS(folioRS);
  		
  		Date fechaRS = registros.getTimestamp("fechaRS");
  		obj.setFechaRS(fechaRS);
  		      
  		// These two values and the next three integers have no wasNull check, so NULL columns are
  		// stored as 0 or 0.0.
  		Double valuacionRefaccionesDl = registros.getDouble("valuacionRefaccionesDl");
      obj.setValuacionRefaccionesDl(valuacionRefaccionesDl);
  		
  		Double valuacionRefaccionesMn = registros.getDouble("valuacionRefaccionesMn");
      obj.setValuacionRefaccionesMn(valuacionRefaccionesMn);
  		
	    CondicionComponente condicionComponente = new CondicionComponente();
	    Integer idCondicionComponente = registros.getInt("idCondicionComponente");  		
	    condicionComponente.setIdCondicionComponente(idCondicionComponente);
  		obj.setCondicionComponente(condicionComponente);
  		
  		Integer consumoCombustible = registros.getInt("consumoCombustible");
  		obj.setConsumoCombustible(consumoCombustible);

  		Integer totalCambios = registros.getInt("totalCambios");
  		obj.setTotalCambios(totalCambios);
  		
  		String plantaScheduler = registros.getString("plantaScheduler");
  		obj.setPlantaScheduler(plantaScheduler);

  		Double cargoModelo = registros.getDouble("cargoModelo");
  		cargoModelo = registros.wasNull() ? null  : cargoModelo;
  		obj.setCargoModelo(cargoModelo);
  		
  		Double descuentoModelo = registros.getDouble("descuentoModelo");
  		descuentoModelo = registros.wasNull() ? null  : descuentoModelo;
  		obj.setDescuentoModelo(descuentoModelo);
  		
  		Double cargoCliente = registros.getDouble("cargoCliente");
  		cargoCliente = registros.wasNull() ? null  : cargoCliente;
  		obj.setCargoCliente(cargoCliente);
  		
  		Double descuentoCliente = registros.getDouble("descuentoCliente");
  		descuentoCliente = registros.wasNull() ? null  : descuentoCliente;
  		obj.setDescuentoCliente(descuentoCliente);
  		
  		// This almacen is read as an Integer with a null check, while the order's own almacen
  		// above is a Short without one.
  		Integer idAlmacenOrdenPadre = registros.getInt("idAlmacenOrdenPadre");
  		idAlmacenOrdenPadre = registros.wasNull() ? null  : idAlmacenOrdenPadre;
  		obj.setIdAlmacenOrdenPadre(idAlmacenOrdenPadre);
      
      // Only the status code is filled for the previous status. Its description stays unset.
      EstatusOrden estatusAnterior = new EstatusOrden();
      String idEstatusAnterior = registros.getString("estatusAnterior");
      estatusAnterior.setEstatusOrden(idEstatusAnterior);
  		obj.setEstatusAnterior(estatusAnterior);
  		
  		// JDBC column labels are matched without regard to case, so this upper-case label finds
  		// the column just as the mixed-case labels elsewhere do.
  		Integer indicadorEstadistica = registros.getInt("INDICADORESTADISTICAS");
	  	Boolean indicadorEstadisticaBool = (indicadorEstadistica == 1);
	  	obj.setIndicadorEstadisticas(indicadorEstadisticaBool);

	  	Double importeCotizaReconstruccion = registros.getDouble("IMPORTECOTIZARECONSTRUCCION");
	  	importeCotizaReconstruccion = registros.wasNull() ? null  : importeCotizaReconstruccion;
	  	obj.setImporteCotizaReconstruccion(importeCotizaReconstruccion);

	  	Subtaller subtallerOrigen = new Subtaller();
	  	Integer idSubtallerOrigen = registros.getInt("idSubtallerOrigen");
	  	idSubtallerOrigen = registros.wasNull() ? null  : idSubtallerOrigen;
	  	subtallerOrigen.setIdSubtaller(idSubtallerOrigen);
  		obj.setSubTallerOrigen(subtallerOrigen);
  		
  		String origenEstatusArmado = registros.getString("origenEstatusArmado");
	  	obj.setOrigenEstatusArmado(origenEstatusArmado);
		} 
		
		// The cursor is closed before the statement that produced it.
		} finally {
			registros.close();
		}
		} finally {
			comando.close();
		}

		return obj;
	}

	/**
	 * Returns every repair order the procedure yields, one DTO per cursor row, in cursor order. An
	 * empty cursor gives an empty list, never null. Any SQL or mapping failure propagates to the
	 * caller as an Exception.
	 */
	@Override
    public List<OrdenReparacionDto> obtenerTodosOrdenesReparacionDto() throws Exception {
		// Starts with capacity 0, so a call that returns no rows allocates no backing storage.
		List<OrdenReparacionDto> resultado = new ArrayList<>(0);
    	CallableStatement comando = null;
        ResultSet registros = null;
        try {
            // The call has a single placeholder, which is the OUT cursor. The result set is
            // forward-only and read-only because it is read once, front to back.
            comando = this.getConexion().prepareCall("Call SERVICIO.PCK_SERVICIO.PRO_GET_ALL_ORDENREPARACION(?)", ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
            try {
            // JDBC parameter positions start at 1, and the OUT parameter registered here must be
            // the same position read back by getObject below.
            int indice=1;
            this.registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);
            comando.execute();
            // The OUT cursor is returned as a ResultSet. The index must match the one registered
            // above, or the call reads the wrong parameter.
            registros = (ResultSet)comando.getObject(1);
            try {
            // Each iteration builds a fresh DTO and fresh nested objects, so no row shares state
            // with another except where an instance is reused on purpose below.
            while(registros.next()) {
            	OrdenReparacionDto ordenReparacionDto = new OrdenReparacionDto();
            	OrdenReparacion orden = new OrdenReparacion();
            	Almacen almacen = new Almacen();
            	// There is no wasNull check here, so a SQL NULL almacen arrives as 0 rather than
            	// null. The same holds for idAlmacenPR below.
            	Short idAlmacen = registros.getShort("idAlmacen");
            	almacen.setAlmacen(idAlmacen);
            	orden.getOrdenReparacionKey().setAlmacen(almacen);
            	Integer idOrdenReparacion = registros.getInt("idOrdenReparacion");
            	// wasNull reports only on the getter called just before it, so each read and its
            	// wasNull check must stay adjacent. Putting another column read between them would
            	// test the wrong column. getInt returns 0 for SQL NULL, and this check turns that
            	// 0 back into null so an absent id stays distinct from id 0.
            	idOrdenReparacion = registros.wasNull() ? null : idOrdenReparacion;
            	orden.getOrdenReparacionKey().setIdOrdenReparacion(idOrdenReparacion);
            	Date fechaEntrada = registros.getTimestamp("fechaEntrada");
            	orden.setFechaEntrada(fechaEntrada);
            	// The programacion key gets its own Almacen instance, built from idAlmacenPR. It
            	// is independent of the order's almacen.
            	ProgramacionReparacionKey programacionReparacionKey = new ProgramacionReparacionKey();
            	Almacen almacenPR = new Almacen();
            	Short idAlmacenPR = registros.getShort("idAlmacenPR");
            	almacenPR.setAlmacen(idAlmacenPR);
            	programacionReparacionKey.setAlmacen(almacenPR);
            	Integer idProgramacionReparacion = registros.getInt("idProgramacionReparacion");
            	idProgramacionReparacion = registros.wasNull() ? null : idProgramacionReparacion;
            	programacionReparacionKey.setIdProgramacionReparacion(idProgramacionReparacion);
            	orden.setProgramacionReparacionKey(programacionReparacionKey);
            	Integer ordenPadre = registros.getInt("ordenPadre");
            	ordenPadre = registros.wasNull() ? null : ordenPadre;
            	orden.setOrdenPadre(ordenPadre);
            	Cliente cliente = new Cliente();
            	Integer idCliente = registros.getInt("idCliente");
            	idCliente = registros.wasNull() ? null : idCliente;
            	cliente.setCliente(idCliente);
            	String razonSocial = registros.getString("razonSocial");
            	cliente.setRazonSocial(razonSocial);
            	String rfc = registros.getString("rfc");
            	cliente.setRfc(rfc);
            	orden.setCliente(cliente);
            	String creditoContado = registros.getString("creditoContado");
            	orden.setCreditoContado(creditoContado);
            	Moneda moneda = new Moneda();
            	String idMoneda = registros.getString("moneda");
            	moneda.setMoneda(idMoneda);
            	String abreviacionMoneda = registros.getString("abreviacionMoneda");
            	moneda.setAbreviacionMoneda(abreviacionMoneda);
            	orden.setMoneda(moneda);
            	Area area = new Area();
            	Integer idArea = registros.getInt("idArea");
            	idArea = registros.wasNull() ? null : idArea;
            	area.setIdArea(idArea);
            	String descripcionArea = registros.getString("descripcionArea");
            	area.setDescripcionArea(descripcionArea);
            	orden.setArea(area);
            	String tipoReparacion = registros.getString("tipoReparacion");
            	orden.setTipoReparacion(tipoReparacion);
            	Departamento departamento = new Departamento();
            	Integer idDepartamento = registros.getInt("idDepartamento");
            	idDepartamento = registros.wasNull() ? null : idDepartamento;
            	departamento.setIdDepartamento(idDepartamento);
            	orden.setDepartamento(departamento);
            	Subtaller subtaller = new Subtaller();
            	Integer idSubtaller = registros.getInt("idSubtaller");
            	idSubtaller = registros.wasNull() ? null : idSubtaller;
            	subtaller.setIdSubtaller(idSubtaller);
            	orden.setSubTaller(subtaller);
            	String lugarReparacion = registros.getString("lugarReparacion");
            	orden.setLugarReparacion(lugarReparacion);
            	Marca marca = new Marca();
            	String idMarca = registros.getString("marca");
            	marca.setMarca(idMarca);
            	String descripcionMarca = registros.getString("descripcionMarca");
            	marca.setDescripcionMarca(descripcionMarca);
            	orden.setMarca(marca);
            	Modelo modelo = new Modelo();
            	String idModelo = registros.getString("modeloEquipo");
            	modelo.getModeloKey().setModelo(idModelo);
            	String descripcionModelo = registros.getString("descripcionModelo");
            	modelo.setDescripcionModelo(descripcionModelo);
            	orden.setModelo(modelo);
            	String pin = registros.getString("pin");
            	orden.setPin(pin);
            	String serie = registros.getString("serie");
            	orden.setSerie(serie);
            	String numeroEconomico = registros.getString("numeroEconomico");
            	orden.setNumeroEconomico(numeroEconomico);
            	// Hour-meter and mileage readings use the same getInt-then-wasNull pattern, so a
            	// missing reading becomes null rather than 0.
            	Integer horometroEquipo = registros.getInt("horometroEquipo");
            	horometroEquipo = registros.wasNull() ? null : horometroEquipo;
            	orden.setHorometroEquipo(horometroEquipo);
            	Integer kilometraje = registros.getInt("kilometraje");
            	kilometraje = registros.wasNull() ? null : kilometraje;
            	orden.setKilometraje(kilometraje);
            	Integer indicadorComponente = registros.getInt("indicadorComponente");
            	// Only exactly 1 maps to true. A 0, a SQL NULL (read as 0 by getInt) or any other
            	// value such as 2 all map to false, so the Boolean is never null. The other
            	// indicador columns below follow the same rule.
            	Boolean indicadorComponenteBool = indicadorComponente == 1;
            	orden.setIndicadorComponente(indicadorComponenteBool);
            	CodigoComponente codigoComponente = new CodigoComponente();
            	Integer idCodigoComponente = registros.getInt("codigoComponente");
            	idCodigoComponente = registros.wasNull() ? null : idCodigoComponente;
            	codigoComponente.setCodigoComponente(idCodigoComponente);
            	String descripcionCodigoComponente = registros.getString("descripcionCodigoComponente");
            	codigoComponente.setDescripcionCodigoComponente(descripcionCodigoComponente);
            	orden.setCodigoComponente(codigoComponente);
            	Componente componente = new Componente();
            	String serieComponente = registros.getString("serieComponente");
            	componente.setSerieComponente(serieComponente);
            	ModeloComponente modeloComponente = new ModeloComponente();
            	String idModeloComponente = registros.getString("modeloComponente");
            	modeloComponente.setModeloComponente(idModeloComponente);
            	String descripcionModeloComponente = registros.getString("descripcionModeloComponente");
            	modeloComponente.setDescripcionModeloComponente(descripcionModeloComponente);
            	componente.setModeloComponente(modeloComponente);
            	orden.setComponente(componente);
            	Integer horometroComponente = registros.getInt("horometroComponente");
            	horometroComponente = registros.wasNull() ? null : horometroComponente;
            	orden.setHorometroComponente(horometroComponente);
            	Integer intercambioLanvoria = registros.getInt("intercambioLanvoria");
            	Boolean intercambioLanvoriaBool = intercambioLanvoria == 1;
            	orden.setIntercambioLanvoria(intercambioLanvoriaBool);
            	Integer indicadorGarantia = registros.getInt("indicadorGarantia");
            	Boolean indicadorGarantiaBool = indicadorGarantia == 1;
            	orden.setIndicadorGarantia(indicadorGarantiaBool);
            	EstatusOrden estatusOrden = new EstatusOrden();
            	String idEstatusOrden = registros.getString("estatusOrden");
            	estatusOrden.setEstatusOrden(idEstatusOrden);
            	String descripcionEstatusOrden = registros.getString("descripcionEstatusOrden");
            	estatusOrden.setDescripcionEstatusOrden(descripcionEstatusOrden);
            	orden.setEstatusOrden(estatusOrden);
            	String descripcion = registros.getString("descripcion");
            	orden.setDescripcion(descripcion);
            	Integer folioSIMS = registros.getInt("folioSims");
            	folioSIMS = registros.wasNull() ? null : folioSIMS;
            	orden.setFolioSIMS(folioSIMS);
            	Date fechaEstimadaCotizacion = registros.getTimestamp("fechaEstimadaCotizacion");
            	orden.setFechaEstimadaCotizacion(fechaEstimadaCotizacion);
            	Integer indicadorApertura = registros.getInt("indicadorApertura");
            	Boolean indicadorAperturaBool = indicadorApertura == 1;
            	orden.setIndicadorApertura(indicadorAperturaBool);
            	String descripcionApertura = registros.getString("descripcionApertura");
            	orden.setDescripcionApertura(descripcionApertura);
            	Date fechaCotizacion = registros.getTimestamp("fechaCotizacion");
            	orden.setFechaCotizacion(fechaCotizacion);
            	// Amounts go through getDouble and then wasNull, so a NULL amount becomes null
            	// instead of 0.0. That keeps "not quoted" separate from "quoted at zero".
            	Double importeCotizaRefaDL = registros.getDouble("importeCotizaRefaDL");
            	importeCotizaRefaDL = registros.wasNull() ? null : importeCotizaRefaDL;
            	orden.setImporteCotizaRefaDL(importeCotizaRefaDL);
            	Double importeCotizaRefaMN = registros.getDouble("importeCotizaRefaMN");
            	importeCotizaRefaMN = registros.wasNull() ? null : importeCotizaRefaMN;
            	orden.setImporteCotizaRefaMN(importeCotizaRefaMN);
            	Double importeCotizaManoObra = registros.getDouble("importeCotizaManoObra");
            	importeCotizaManoObra = registros.wasNull() ? null : importeCotizaManoObra;
            	orden.setImporteCotizaManoObra(importeCotizaManoObra);
            	Double importeCotizaMiscelaneos = registros.getDouble("importeCotizaMiscelaneos");
            	importeCotizaMiscelaneos = registros.wasNull() ? null : importeCotizaMiscelaneos;
            	orden.setImporteCotizaMiscelaneos(importeCotizaMiscelaneos);
            	Date fechaEstimadaTerminacion = registros.getTimestamp("fechaEstimadaTerminacion");
            	orden.setFechaEstimadaTerminacion(fechaEstimadaTerminacion);
            	Date fechaAutorizacionCotizacion = registros.getTimestamp("fechaAutorizacionCotizacion");
            	orden.setFechaAutorizacionCotizacion(fechaAutorizacionCotizacion);
            	Date fechaInicioTrabajo = registros.getTimestamp("fechaInicioTrabajo");
            	orden.setFechaInicioTrabajo(fechaInicioTrabajo);
            	Date fechaEstimadaRefacciones = registros.getTimestamp("fechaEstimadaRefacciones");
            	orden.setFechaEstimadaRefacciones(fechaEstimadaRefacciones);
            	Date fechaSuministroRefacciones = registros.getTimestamp("fechaSuministroRefacciones");
            	orden.setFechaSuministroRefacciones(fechaSuministroRefacciones);
            	Double importeRefacciones = registros.getDouble("importeRefacciones");
            	importeRefacciones = registros.wasNull() ? null : importeRefacciones;
            	orden.setImporteRefacciones(importeRefacciones);
            	Double importeManoObra = registros.getDouble("importeManoObra");
            	importeManoObra = registros.wasNull() ? null : importeManoObra;
            	orden.setImporteManoObra(importeManoObra);
            	Double importeMateriales = registros.getDouble("importeMateriales");
            	importeMateriales = registros.wasNull() ? null : importeMateriales;
            	orden.setImporteMateriales(importeMateriales);
            	Double importeLubricantes = registros.getDouble("importeLubricantes");
            	importeLubricantes = registros.wasNull() ? null : importeLubricantes;
            	orden.setImporteLubricantes(importeLubricantes);
            	Double importeReconstruccion = registros.getDouble("importeReconstruccion");
            	importeReconstruccion = registros.wasNull() ? null : importeReconstruccion;
            	orden.setImporteReconstruccion(importeReconstruccion);
            	Double importeGastoViaje = registros.getDouble("importeGastoViaje");
            	importeGastoViaje = registros.wasNull() ? null : importeGastoViaje;
            	orden.setImporteGastoViaje(importeGastoViaje);
            	Double importeKilometraje = registros.getDouble("importeKilometraje");
            	importeKilometraje = registros.wasNull() ? null : importeKilometraje;
            	orden.setImporteKilometraje(importeKilometraje);
            	Double importeMagnaflux = registros.getDouble("importeMagnaflux");
            	importeMagnaflux = registros.wasNull() ? null : importeMagnaflux;
            	orden.setImporteMagnaflux(importeMagnaflux);
            	Double importeHoneo = registros.getDouble("importeHoneo");
            	importeHoneo = registros.wasNull() ? null : importeHoneo;
            	orden.setImporteHoneo(importeHoneo);
            	Double importeOtros = registros.getDouble("importeOtros");
            	importeOtros = registros.wasNull() ? null : importeOtros;
            	orden.setImporteOtros(importeOtros);
            	Date fechaTerminacion = registros.getTimestamp("fechaTerminacion");
            	orden.setFechaTerminacion(fechaTerminacion);
            	Date fechaSolicitudOrdenCliente = registros.getTimestamp("fechaSolicitudOrdenCliente");
            	orden.setFechaSolicitudOrdenCliente(fechaSolicitudOrdenCliente);
            	Date fechaRecepcionOrdenCliente = registros.getTimestamp("fechaRecepcionOrdenCliente");
            	orden.setFechaRecepcionOrdenCliente(fechaRecepcionOrdenCliente);
            	String ordenCliente = registros.getString("ordenCliente");
            	orden.setOrdenCliente(ordenCliente);
            	Date fechaFinTrabajo = registros.getTimestamp("fechaFinTrabajo");
            	orden.setFechaFinTrabajo(fechaFinTrabajo);
            	Date fechaFacturacion = registros.getTimestamp("fechaFacturacion");
            	orden.setFechaFacturacion(fechaFacturacion);
            	NotaTaller notaTaller = new NotaTaller();
            	// The nota taller key reuses the same Almacen instance as the order key instead of
            	// a copy. A later change to that almacen through either key is seen by both.
            	notaTaller.getNotaTallerKey().setAlmacen(almacen);
            	Integer idNotaTaller = registros.getInt("idNotaTaller");
            	idNotaTaller = registros.wasNull() ? null : idNotaTaller;
            	notaTaller.getNotaTallerKey().setIdNotaTaller(idNotaTaller);
            	orden.setNotaTaller(notaTaller);
            	Date fechaEnvioCliente = registros.getTimestamp("fechaEnvioCliente");
            	orden.setFechaEnvioCliente(fechaEnvioCliente);
            	Integer indicadorCancelacion = registros.getInt("indicadorCancelacion");
            	Boolean indicadorCancelacionBool = indicadorCancelacion == 1;
            	orden.setIndicadorCancelacion(indicadorCancelacionBool);
            	Date fechaCancelacion = registros.getTimestamp("fechaCancelacion");
            	orden.setFechaCancelacion(fechaCancelacion);
            	String comentarioCancelacion = registros.getString("comentarioCancelacion");
            	orden.setComentarioCancelacion(comentarioCancelacion);
            	String creadoPor = registros.getString("creadoPor");
            	orden.setCreadoPor(creadoPor);
            	Date fechaHoraCreacion = registros.getTimestamp("fechaHoraCreacion");
            	orden.setFechaHoraCreacion(fechaHoraCreacion);
            	String modificadoPor = registros.getString("modificadoPor");
            	orden.setModificadoPor(modificadoPor);
            	Date fechaHoraModificacion = registros.getTimestamp("fechaHoraModificacion");
            	orden.setFechaHoraModificacion(fechaHoraModificacion);
            	// The DTO holds a reference to orden, so the setters after this line still reach
            	// the DTO's order. Replacing orden with a new object after this point would leave
            	// the DTO pointing at the old one.
            	ordenReparacionDto.setOrdenReparacion(orden);
            	Date fechaHorometroEquipo = registros.getTimestamp("fechaHorometroEquipo");
            	orden.setFechaHorometroEquipo(fechaHorometroEquipo);
            	Date fechaHorometroComponente = registros.getTimestamp("fechaHorometroComponente");
            	orden.setFechaHorometroComponente(fechaHorometroComponente);
            	Double cargoOrden = registros.getDouble("cargoOrden");
            	cargoOrden = registros.wasNull() ? null : cargoOrden;
            	orden.setCargoOrden(cargoOrden);
            	Double descuentoOrden = registros.getDouble("descuentoOrden");
            	descuentoOrden = registros.wasNull() ? null : descuentoOrden;
            	orden.setDescuentoOrden(descuentoOrden);
            	Integer numeroOrdenSERV = registros.getInt("numeroOrdenSERV");
            	numeroOrdenSERV = registros.wasNull() ? null : numeroOrdenSERV;
            	orden.setNumeroOrdenSERV(numeroOrdenSERV);
            	Date fechaNoAutorizacion = registros.getTimestamp("fechaNoAutorizacion");
            	orden.setFechaNoAutorizacion(fechaNoAutorizacion);
            	String tipoAutorizacion = registros.getString("tipoAutorizacion");
            	orden.setTipoAutorizacion(tipoAutorizacion);
            	// A SQL NULL folio arrives as 0 here, because the value is not passed through
            	// wasNull.
            	Integer folioAutorizacion = registros.getInt("folioAutorizacion");
            	orden.setFolioAutorizacion(folioAutorizacion);
            	Date fechaFinEvaluacion = registros.getTimestamp("fechaFinEvaluacion");
            	orden.setFechaFinEvaluacion(fechaFinEvaluacion);
                Modelo modeloCatPlantilla = new Modelo();
            	String idModeloCatPlantilla = registros.getString("idModeloCatPlantilla");
            	modeloCatPlantilla.getModeloKey().setModelo(idModeloCatPlantilla);
            	String descripcionModeloCatPlantilla = registros.getString("descripcionModeloCatPlantilla");
            	modeloCatPlantilla.setDescripcionModelo(descripcionModeloCatPlantilla);
            	orden.setModeloCatPlantilla(modeloCatPlantilla);
            	Date fechaPrecierre = registros.getTimestamp("fechaPrecierre");
            	orden.setFechaPrecierre(fechaPrecierre);
            	String canasta = registros.getString("canasta");
            	orden.setCanasta(canasta);
            	String colocacion = registros.getString("colocacion");
            	orden.setColocacion(colocacion);
            	Integer indicadorScheduler = registros.getInt("indicadorScheduler");
            	Boolean indicadorSchedulerBool = indicadorScheduler == 1;
            	orden.setIndicadorScheduler(indicadorSchedulerBool);
            	Date fechaPromesaEntrega = registros.getTimestamp("fechaPromesaEntrega");
            	orden.setFechaPromesaEntrega(fechaPromesaEntrega);
            	String folioRS = registros.getString("folioRS");
            	orden.setFolioRS(folioRS);
            	Date fechaRS = registros.getTimestamp("fechaRS");
            	orden.setFechaRS(fechaRS);
            	// With no wasNull check, a SQL NULL valuation arrives as 0.0. Unlike the importe
            	// columns, it cannot be told apart from a real zero.
            	Double valuacionRefaccionesDl = registros.getDouble("valuacionRefaccionesDl");
            	orden.setValuacionRefaccionesDl(valuacionRefaccionesDl);
            	Double valuacionRefaccionesMn = registros.getDouble("valuacionRefaccionesMn");
            	orden.setValuacionRefaccionesMn(valuacionRefaccionesMn);
            	Integer idTipoGarantia = registros.getInt("idTipoGarantia");
            	idTipoGarantia = registros.wasNull() ? null : idTipoGarantia;
            	TipoGarantia tipoGarantia = new TipoGarantia();
            	tipoGarantia.setIdTipoGarantia(idTipoGarantia);
            	String descripcionTipoGarantia = registros.getString("descripcionTipoGarantia");
            	tipoGarantia.setDescripcionTipoGarantia(descripcionTipoGarantia);
            	// Warranty type and claim number are set on the DTO itself, not on the order, so
            	// callers must read them from the DTO.
            	ordenReparacionDto.setTipoGarantia(tipoGarantia);
            	String numeroReclamo = registros.getString("numeroReclamo");
            	ordenReparacionDto.setNumeroReclamo(numeroReclamo);
            	CondicionComponente condicionComponente = new CondicionComponente();
            	// idCondicionComponente, consumoCombustible and totalCambios skip the wasNull
            	// step, so each one reads 0 when the column is NULL.
            	Integer idCondicionComponente = registros.getInt("idCondicionComponente");
            	condicionComponente.setIdCondicionComponente(idCondicionComponente);
            	orden.setCondicionComponente(condicionComponente);
            	Integer consumoCombustible = registros.getInt("consumoCombustible");
            	orden.setConsumoCombustible(consumoCombustible);
            	Integer totalCambios = registros.getInt("totalCambios");
            	orden.setTotalCambios(totalCambios);
            	String plantaScheduler = registros.getString("plantaScheduler");
            	orden.setPlantaScheduler(plantaScheduler);
            	Double cargoModelo = registros.getDouble("cargoModelo");
            	cargoModelo = registros.wasNull() ? null : cargoModelo;
            	orden.setCargoModelo(cargoModelo);
            	Double descuentoModelo = registros.getDouble("descuentoModelo");
            	descuentoModelo = registros.wasNull() ? null : descuentoModelo;
            	orden.setDescuentoModelo(descuentoModelo);
            	Double cargoCliente = registros.getDouble("cargoCliente");
            	cargoCliente = registros.wasNull() ? null : cargoCliente;
            	orden.setCargoCliente(cargoCliente);
            	Double descuentoCliente = registros.getDouble("descuentoCliente");
            	descuentoCliente = registros.wasNull() ? null : descuentoCliente;
            	orden.setDescuentoCliente(descuentoCliente);
            	// The parent order's almacen is kept as a plain Integer, not an Almacen object. A
            	// NULL column becomes null.
            	Integer idAlmacenOrdenPadre = registros.getInt("idAlmacenOrdenPadre");
            	idAlmacenOrdenPadre = registros.wasNull() ? null : idAlmacenOrdenPadre;
            	orden.setIdAlmacenOrdenPadre(idAlmacenOrdenPadre);
            	// Only the status code is filled in for the previous status. Its description stays
            	// unset because the cursor provides no column for it.
            	EstatusOrden estatusAnterior = new EstatusOrden();
            	String idEstatusAnterior = registros.getString("estatusAnterior");
            	estatusAnterior.setEstatusOrden(idEstatusAnterior);
            	orden.setEstatusAnterior(estatusAnterior);
            	// JDBC column labels are case-insensitive, so this upper-case label matches the
            	// same way as the mixed-case labels above.
            	Integer indicadorEstadistica = registros.getInt("INDICADORESTADISTICAS");
            	Boolean indicadorEstadisticaBool = indicadorEstadistica == 1;
            	orden.setIndicadorEstadisticas(indicadorEstadisticaBool);
            	Double importeCotizaReconstruccion = registros.getDouble("IMPORTECOTIZARECONSTRUCCION");
            	importeCotizaReconstruccion = registros.wasNull() ? null : importeCotizaReconstruccion;
            	orden.setImporteCotizaReconstruccion(importeCotizaReconstruccion);
            	Subtaller subtallerOrigen = new Subtaller();
            	Integer idSubtallerOrigen = registros.getInt("idSubtallerOrigen");
            	idSubtallerOrigen = registros.wasNull() ? null : idSubtallerOrigen;
            	subtallerOrigen.setIdSubtaller(idSubtallerOrigen);
            	orden.setSubTallerOrigen(subtallerOrigen);
            	String origenEstatusArmado = registros.getString("origenEstatusArmado");
            	orden.setOrigenEstatusArmado(origenEstatusArmado);
            	resultado.add(ordenReparacionDto);
            }
            // The cursor's result set is closed before the statement that produced it.
            } finally {
                registros.close();
            }
            } finally {
                comando.close();
            }
            return resultado;
        }
        catch(Exception e) {
            // The exception is rethrown unchanged, so callers see the original type and message.
            throw e;
        }
    }

    /**
     * Sends the whole order to AGREGARORDENREP and returns the value that function gives back in
     * the return slot. Parameters are bound strictly by position. Index 1 is the return value, and
     * the 84 inputs follow in 2 through 85. Any field added, removed or reordered here must match
     * the placeholder list and the function's signature.
     */
    @Override
	public Integer guardarObtenerConsecutivo(OrdenReparacion ordenReparacion) throws Exception {
		Integer idOrdenReparacion;
		CallableStatement comando;
		int indice;
		Integer indicadorComponente;
		Integer indicadorGarantia;
		Integer indicadorApertura;
		Integer intercambioComponente;
		Integer indicadorScheduler;
		Integer indicadorEstadisticas;
		
		idOrdenReparacion = null;
		// Each question mark is one positional slot. Forward-only, read-only needs no cursor
		// features from the driver.
		comando = getConexion().prepareCall("{? = call SERVICIO.PCK_SERVICIO.AGREGARORDENREP(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)}",
				ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
		try {
		
		// Every if/else below must advance indice by the same amount in both branches. Otherwise
		// every later value lands in the wrong parameter.
		indice = 1;
		registrarParametroSalida(indice++, comando, Types.NUMERIC);
		if(ordenReparacion.getOrdenReparacionKey() != null && ordenReparacion.getOrdenReparacionKey().getAlmacen() != null) {
			asignar(indice++, comando, ordenReparacion.getOrdenReparacionKey().getAlmacen().getAlmacen());
		}
		else{
			comando.setNull(indice++, Types.NUMERIC);
		}
		
		asignar(indice++, comando, ordenReparacion.getFechaEntrada());
		
		if(ordenReparacion.getProgramacionReparacionKey() == null) {
			comando.setNull(indice++, Types.NUMERIC);
		}
		else{
			asignar(indice++, comando, ordenReparacion.getProgramacionReparacionKey().getIdProgramacionReparacion());
		}
		
		asignar(indice++, comando, ordenReparacion.getOrdenPadre());
		
		// A missing client still takes its three slots: number, business name and RFC.
		if(ordenReparacion.getCliente() == null) {			
			comando.setNull(indice++, Types.NUMERIC);
			comando.setNull(indice++, Types.VARCHAR);
			comando.setNull(indice++, Types.VARCHAR);
		}
		else{
			asignar(indice++, comando, ordenReparacion.getCliente().getCliente());
			asignar(indice++, comando, ordenReparacion.getCliente().getRazonSocial());
			asignar(indice++, comando, ordenReparacion.getCliente().getRfc());
		}
		
		asignar(indice++, comando, ordenReparacion.getCreditoContado());
		
		if(ordenReparacion.getArea() == null) {
			comando.setNull(indice++, Types.NUMERIC);
		}
		else{
			asignar(indice++, comando, ordenReparacion.getArea().getIdArea());
		}
		
		asignar(indice++, comando, ordenReparacion.getTipoReparacion());
		
		if(ordenReparacion.getDepartamento() == null) {
			comando.setNull(indice++, Types.NUMERIC);
		}
		else{
			asignar(indice++, comando, ordenReparacion.getDepartamento().getIdDepartamento());
		}
		
		if(ordenReparacion.getSubTaller() == null) {
			comando.setNull(indice++, Types.NUMERIC);
		}
		else{
			asignar(indice++, comando, ordenReparacion.getSubTaller().getIdSubtaller());
		}
		
		asignar(indice++, comando, ordenReparacion.getLugarReparacion());
		
		if(ordenReparacion.getMarca() == null) {
			comando.setNull(indice++, Types.VARCHAR);
		}
		else{
			asignar(indice++, comando, ordenReparacion.getMarca().getMarca());
		}
		
		if(ordenReparacion.getModelo() != null && ordenReparacion.getModelo().getModeloKey() != null) {
			asignar(indice++, comando, ordenReparacion.getModelo().getModeloKey().getModelo());
		}
		else{
			comando.setNull(indice++, Types.VARCHAR);
		}
		
		asignar(indice++, comando, ordenReparacion.getPin());
		asignar(indice++, comando, ordenReparacion.getSerie());
		asignar(indice++, comando, ordenReparacion.getNumeroEconomico());
		asignar(indice++, comando, ordenReparacion.getHorometroEquipo());
		asignar(indice++, comando, ordenReparacion.getKilometraje());
		
		// Boolean flags go to the function as 0 or 1. Null counts as false, so an unset flag
		// becomes 0, never NULL.
		indicadorComponente = ordenReparacion.getIndicadorComponente() == null || !ordenReparacion.getIndicadorComponente() ? 0 : 1;
		asignar(indice++, comando, indicadorComponente);
		
		if(ordenReparacion.getCodigoComponente() == null) {
			comando.setNull(indice++, Types.NUMERIC);
		}
		else{
			asignar(indice++, comando, ordenReparacion.getCodigoComponente().getCodigoComponente());			
		}
		
		if(ordenReparacion.getComponente() == null) {
			comando.setNull(indice++, Types.VARCHAR);
		}
		else{
			asignar(indice++, comando, ordenReparacion.getComponente().getSerieComponente());			
		}
		
		asignar(indice++, comando, ordenReparacion.getHorometroComponente());
		
		// Unlike the other flags, this one becomes NULL rather than 0 when there is no component.
		// The value is the order's own flag, as in modificar and the readers.
		if(ordenReparacion.getComponente() == null) {
			comando.setNull(indice++, Types.NUMERIC);
		}
		else{
			// Null or false from getIntercambioLanvoria becomes 0 once a component exists.
			intercambioComponente = ordenReparacion.getIntercambioLanvoria() == null || !ordenReparacion.getIntercambioLanvoria() ? 0 : 1;
			asignar(indice++, comando, intercambioComponente);			
		}
		
		indicadorGarantia = ordenReparacion.getIndicadorGarantia() == null || !ordenReparacion.getIndicadorGarantia() ? 0 : 1;
		asignar(indice++, comando, indicadorGarantia);
		
		if(ordenReparacion.getEstatusOrden() == null) {
			comando.setNull(indice++, Types.VARCHAR);
		}
		else{
			asignar(indice++, comando, ordenReparacion.getEstatusOrden().getEstatusOrden());
		}
		
		asignar(indice++, comando, ordenReparacion.getDescripcion());
		asignar(indice++, comando, ordenReparacion.getFolioSIMS());
		asignar(indice++, comando, ordenReparacion.getFechaEstimadaCotizacion());
		
		indicadorApertura = ordenReparacion.getIndicadorApertura() == null || !ordenReparacion.getIndicadorApertura() ? 0 : 1;		
		asignar(indice++, comando, indicadorApertura);
		
		asignar(indice++, comando, ordenReparacion.getDescripcionApertura());
		asignar(indice++, comando, ordenReparacion.getFechaCotizacion());
		asignar(indice++, comando, ordenReparacion.getImporteCotizaManoObra());
		asignar(indice++, comando, ordenReparacion.getImporteCotizaMiscelaneos());
		asignar(indice++, comando, ordenReparacion.getFechaEstimadaTerminacion());
		asignar(indice++, comando, ordenReparacion.getFechaAutorizacionCotizacion());
		asignar(indice++, comando, ordenReparacion.getFechaInicioTrabajo());
		asignar(indice++, comando, ordenReparacion.getFechaEstimadaRefacciones());
		asignar(indice++, comando, ordenReparacion.getFechaSuministroRefacciones());
		asignar(indice++, comando, ordenReparacion.getImporteRefacciones());
		asignar(indice++, comando, ordenReparacion.getImporteManoObra());
		asignar(indice++, comando, ordenReparacion.getImporteMateriales());
		asignar(indice++, comando, ordenReparacion.getImporteLubricantes());
		asignar(indice++, comando, ordenReparacion.getImporteReconstruccion());
		asignar(indice++, comando, ordenReparacion.getImporteGastoViaje());
		asignar(indice++, comando, ordenReparacion.getImporteKilometraje());
		asignar(indice++, comando, ordenReparacion.getImporteMagnaflux());
		asignar(indice++, comando, ordenReparacion.getImporteHoneo());
		asignar(indice++, comando, ordenReparacion.getImporteOtros());
		asignar(indice++, comando, ordenReparacion.getFechaTerminacion());
		asignar(indice++, comando, ordenReparacion.getFechaSolicitudOrdenCliente());
		asignar(indice++, comando, ordenReparacion.getFechaRecepcionOrdenCliente());
		asignar(indice++, comando, ordenReparacion.getOrdenCliente());
		asignar(indice++, comando, ordenReparacion.getFechaFinTrabajo());
		asignar(indice++, comando, ordenReparacion.getFechaFacturacion());
		
		if(ordenReparacion.getNotaTaller() != null && ordenReparacion.getNotaTaller().getNotaTallerKey() != null) {
			asignar(indice++, comando, ordenReparacion.getNotaTaller().getNotaTallerKey().getIdNotaTaller());
		}
		else{
			comando.setNull(indice++, Types.NUMERIC);
		}
		
		asignar(indice++, comando, ordenReparacion.getFechaEnvioCliente());
		asignar(indice++, comando, ordenReparacion.getCreadoPor());
		
		if(ordenReparacion.getMoneda() == null) {
			comando.setNull(indice++, Types.VARCHAR);
		}
		else{
			asignar(indice++, comando, ordenReparacion.getMoneda().getMoneda());
		}
		
		// This is the almacen of the programming key. It is separate from the order's own almacen
		// bound at index 2.
		if(ordenReparacion.getProgramacionReparacionKey() != null && ordenReparacion.getProgramacionReparacionKey().getAlmacen() != null) {
			Short idAlmacen = ordenReparacion.getProgramacionReparacionKey().getAlmacen().getAlmacen();
			asignar(indice++, comando, idAlmacen);
		}
		else{
			comando.setNull(indice++, Types.VARCHAR);
		}
		
		asignar(indice++, comando, ordenReparacion.getFechaHorometroEquipo());
		asignar(indice++, comando, ordenReparacion.getFechaHorometroComponente());
		
		asignar(indice++, comando, ordenReparacion.getNumeroOrdenSERV());
		asignar(indice++, comando, ordenReparacion.getTipoAutorizacion());
		asignar(indice++, comando, ordenReparacion.getFolioAutorizacion());
		
		if(ordenReparacion.getModeloCatPlantilla() != null && ordenReparacion.getModeloCatPlantilla().getModeloKey() != null) {
			asignar(indice++, comando, ordenReparacion.getModeloCatPlantilla().getModeloKey().getModelo());
		}
		else{
			comando.setNull(indice++, Types.VARCHAR);
		}
		asignar(indice++, comando, ordenReparacion.getCanasta());
		asignar(indice++, comando, ordenReparacion.getColocacion());
		indicadorScheduler = ordenReparacion.getIndicadorScheduler() == null || !ordenReparacion.getIndicadorScheduler() ? 0 : 1;
		asignar(indice++, comando, indicadorScheduler);
		asignar(indice++, comando, ordenReparacion.getFechaPromesaEntrega());
		if(ordenReparacion.getCondicionComponente() == null) {
			comando.setNull(indice++, Types.NUMERIC);
		}
		else{
			asignar(indice++, comando, ordenReparacion.getCondicionComponente().getIdCondicionComponente());
		}
		
		asignar(indice++, comando, ordenReparacion.getConsumoCombustible());
		asignar(indice++, comando, ordenReparacion.getTotalCambios());
		
		// This is bound as is. A null string is left to asignar.
		String plantaScheduler = ordenReparacion.getPlantaScheduler();
		asignar(indice++, comando, plantaScheduler);
		asignar(indice++, comando, ordenReparacion.getCargoOrden());
		asignar(indice++, comando, ordenReparacion.getDescuentoOrden());
		asignar(indice++, comando, ordenReparacion.getCargoModelo());
		asignar(indice++, comando, ordenReparacion.getDescuentoModelo());
		asignar(indice++, comando, ordenReparacion.getCargoCliente());
		asignar(indice++, comando, ordenReparacion.getDescuentoCliente());
		asignar(indice++, comando, ordenReparacion.getIdAlmacenOrdenPadre());
		indicadorEstadisticas = ordenReparacion.getIndicadorEstadisticas() == null || !ordenReparacion.getIndicadorEstadisticas() ? 0 : 1;
		asignar(indice++, comando, indicadorEstadisticas);
		
		if(ordenReparacion.getSubTallerOrigen() == null) {
			comando.setNull(indice++, Types.NUMERIC);
		}
		else{
			asignar(indice++, comando, ordenReparacion.getSubTallerOrigen().getIdSubtaller());
		}
		
		// After execute the return slot holds the function's result.
		comando.execute();
		// getInt returns 0 when the SQL result is NULL. The caller therefore gets 0, never null,
		// in that case.
		idOrdenReparacion = comando.getInt(1);
		
		} finally {
			comando.close();
		}
		return idOrdenReparacion;
	}

	/**
	 * Active-record listing is not supported here. Every call throws.
	 */
	@Override
	public List<OrdenReparacion> obtenerRegistrosActivos() throws Exception {
		throw new Exception("Método no implementado.");
	}

	/**
	 * Reads the equipment's hour-meter value for a serial number from ObtenerHorometroPorSerie.
	 */
	@Override
	public Integer obtenerHorometroPorSerie(String serie) throws Exception {
		Integer horometro;
		CallableStatement comando;
		int indice;
		
		horometro = null;
		comando = getConexion().prepareCall("{? = call SERVICIO.PCK_SERVICIO.ObtenerHorometroPorSerie(?)}", ResultSet.TYPE_FORWARD_ONLY,
				ResultSet.CONCUR_READ_ONLY);
		try {
		
		indice = 1;
		registrarParametroSalida(indice++, comando, Types.NUMERIC);
		
		asignar(indice++, comando, serie);
		
		comando.execute();
		// A NULL result reads as 0 through getInt, so a series with no reading returns 0.
		horometro = comando.getInt(1);
		
		} finally {
			comando.close();
		}
		return horometro;
	}

	/**
	 * Reads the mileage for a serial number from ObtenerKilometrajePorSerie. The same layout is
	 * used as for the hour-meter lookup: return slot first, serial in slot 2.
	 */
	@Override
	public Integer obtenerKilometrajePorSerie(String serie) throws Exception {
		Integer kilometraje;
		CallableStatement comando;
		int indice;
		
		kilometraje = null;
		comando = getConexion().prepareCall("{? = call SERVICIO.PCK_SERVICIO.ObtenerKilometrajePorSerie(?)}", ResultSet.TYPE_FORWARD_ONLY,
				ResultSet.CONCUR_READ_ONLY);
		try {
		
		indice = 1;
		registrarParametroSalida(indice++, comando, Types.NUMERIC);
		
		asignar(indice++, comando, serie);
		
		comando.execute();
		// A NULL result reads as 0 through getInt, so a series with no mileage returns 0.
		kilometraje = comando.getInt(1);
		
		} finally {
			comando.close();
		}
		return kilometraje;
	}

	/**
	 * Sends the whole order to the stored function, one parameter per field, and returns the
	 * function's numeric result. Absent nested objects are sent as SQL NULL, not rejected.
	 */
	@Override
	public Integer cancelarOrdenReparacion(OrdenReparacion ordenReparacion) throws Exception {
		Integer consecutivo = null;
		CallableStatement comando = null;

		// The number of placeholders after the return slot must equal the number of bindings
		// below. Adding or removing a field means changing both, in the same order as the
		// procedure's signature.
		comando = getConexion().prepareCall("{? = call SERVICIO.PCK_SERVICIO.cancelarOrdenReparacion(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)}",
				ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
		try {

		// Position 1 is the function's return slot, so inputs start at 2. Every field below must
		// advance indice exactly once on both the null and non-null path. A skipped or extra
		// increment shifts every later parameter onto the wrong procedure argument.
		int indice = 1;
		// Return value of the stored function
		registrarParametroSalida(indice++, comando, Types.NUMERIC);

		// Either a missing key or a missing warehouse sends NULL for the warehouse.
		if (ordenReparacion.getOrdenReparacionKey() != null
				&& ordenReparacion.getOrdenReparacionKey().getAlmacen() != null)
			asignar(indice++, comando, ordenReparacion.getOrdenReparacionKey().getAlmacen().getAlmacen());
		else
			comando.setNull(indice++, Types.NUMERIC);

		if (ordenReparacion.getOrdenReparacionKey() == null)
			comando.setNull(indice++, Types.NUMERIC);
		else
			asignar(indice++, comando, ordenReparacion.getOrdenReparacionKey().getIdOrdenReparacion());

		asignar(indice++, comando, ordenReparacion.getFechaEntrada());

		if (ordenReparacion.getProgramacionReparacionKey() == null)
			comando.setNull(indice++, Types.NUMERIC);
		else
			asignar(indice++, comando, ordenReparacion.getProgramacionReparacionKey().getIdProgramacionReparacion());

		asignar(indice++, comando, ordenReparacion.getOrdenPadre());

		// Without a client, three NULLs are still bound so that the positions of number, business
		// name and RFC stay reserved.
		if (ordenReparacion.getCliente() == null) {
			comando.setNull(indice++, Types.NUMERIC);
			comando.setNull(indice++, Types.VARCHAR);
			comando.setNull(indice++, Types.VARCHAR);
		} else {
			asignar(indice++, comando, ordenReparacion.getCliente().getCliente());
			asignar(indice++, comando, ordenReparacion.getCliente().getRazonSocial());
			asignar(indice++, comando, ordenReparacion.getCliente().getRfc());
		}

		asignar(indice++, comando, ordenReparacion.getCreditoContado());

		if (ordenReparacion.getArea() == null)
			comando.setNull(indice++, Types.NUMERIC);
		else
			asignar(indice++, comando, ordenReparacion.getArea().getIdArea());

		asignar(indice++, comando, ordenReparacion.getTipoReparacion());

		if (ordenReparacion.getDepartamento() == null)
			comando.setNull(indice++, Types.NUMERIC);
		else
			asignar(indice++, comando, ordenReparacion.getDepartamento().getIdDepartamento());

		if (ordenReparacion.getSubTaller() == null)
			comando.setNull(indice++, Types.NUMERIC);
		else
			asignar(indice++, comando, ordenReparacion.getSubTaller().getIdSubtaller());

		asignar(indice++, comando, ordenReparacion.getLugarReparacion());

		if (ordenReparacion.getMarca() == null)
			comando.setNull(indice++, Types.VARCHAR);
		else
			asignar(indice++, comando, ordenReparacion.getMarca().getMarca());

		// The model is sent only when it has a key. A model without a key binds NULL the same as
		// no model.
		if (ordenReparacion.getModelo() == null || ordenReparacion.getModelo().getModeloKey() == null) {
			comando.setNull(indice++, Types.VARCHAR);
		} else {
			asignar(indice++, comando, ordenReparacion.getModelo().getModeloKey().getModelo());
		}
		asignar(indice++, comando, ordenReparacion.getPin());
		asignar(indice++, comando, ordenReparacion.getSerie());
		asignar(indice++, comando, ordenReparacion.getNumeroEconomico());
		asignar(indice++, comando, ordenReparacion.getHorometroEquipo());
		asignar(indice++, comando, ordenReparacion.getKilometraje());
		// Boolean flags travel as 1 or 0. A null flag is sent as 0, not NULL. For example, a null
		// indicator and FALSE both bind 0.
		final Integer indicadorComponente = ordenReparacion.getIndicadorComponente() == null ? 0
				: (ordenReparacion.getIndicadorComponente() ? 1 : 0);
		asignar(indice++, comando, indicadorComponente);

		// The component code is sent only when both the component and its code are present.
		// Otherwise it is NULL.
		if (ordenReparacion.getComponente() == null || ordenReparacion.getCodigoComponente() == null) {
			comando.setNull(indice++, Types.NUMERIC);
		} else {
			asignar(indice++, comando, ordenReparacion.getCodigoComponente().getCodigoComponente());
		}

		if (ordenReparacion.getComponente() == null)
			comando.setNull(indice++, Types.VARCHAR);
		else
			asignar(indice++, comando, ordenReparacion.getComponente().getSerieComponente());

		asignar(indice++, comando, ordenReparacion.getHorometroComponente());

		// This value is tied to the component. Without one it is NULL rather than 0, unlike the
		// other flags. With a component, getIntercambioLanvoria() is unboxed directly, so it must not
		// be null.
		if (ordenReparacion.getComponente() == null) {
			comando.setNull(indice++, Types.NUMERIC);
		} else {
			final Integer intercambioComponente = ordenReparacion.getIntercambioLanvoria() ? 1 : 0;
			asignar(indice++, comando, intercambioComponente);
		}

		final Integer indicadorGarantia = ordenReparacion.getIndicadorGarantia() == null ? 0
				: (ordenReparacion.getIndicadorGarantia() ? 1 : 0);
		asignar(indice++, comando, indicadorGarantia);

		if (ordenReparacion.getEstatusOrden() == null) {
			comando.setNull(indice++, Types.VARCHAR);
		} else {
			asignar(indice++, comando, ordenReparacion.getEstatusOrden().getEstatusOrden());
		}

		asignar(indice++, comando, ordenReparacion.getDescripcion());
		asignar(indice++, comando, ordenReparacion.getFolioSIMS());
		asignar(indice++, comando, ordenReparacion.getFechaEstimadaCotizacion());
		final Integer indicadorApertura = ordenReparacion.getIndicadorApertura() == null ? 0
				: (ordenReparacion.getIndicadorApertura() ? 1 : 0);
		asignar(indice++, comando, indicadorApertura);
		asignar(indice++, comando, ordenReparacion.getDescripcionApertura());
		asignar(indice++, comando, ordenReparacion.getFechaCotizacion());
		asignar(indice++, comando, ordenReparacion.getImporteCotizaRefaDL());
		asignar(indice++, comando, ordenReparacion.getImporteCotizaManoObra());
		asignar(indice++, comando, ordenReparacion.getImporteCotizaMiscelaneos());
		asignar(indice++, comando, ordenReparacion.getFechaEstimadaTerminacion());
		asignar(indice++, comando, ordenReparacion.getFechaAutorizacionCotizacion());
		asignar(indice++, comando, ordenReparacion.getFechaInicioTrabajo());
		asignar(indice++, comando, ordenReparacion.getFechaEstimadaRefacciones());
		asignar(indice++, comando, ordenReparacion.getFechaSuministroRefacciones());
		asignar(indice++, comando, ordenReparacion.getImporteRefacciones());
		asignar(indice++, comando, ordenReparacion.getImporteManoObra());
		asignar(indice++, comando, ordenReparacion.getImporteMateriales());
		asignar(indice++, comando, ordenReparacion.getImporteLubricantes());
		asignar(indice++, comando, ordenReparacion.getImporteReconstruccion());
		asignar(indice++, comando, ordenReparacion.getImporteGastoViaje());
		asignar(indice++, comando, ordenReparacion.getImporteKilometraje());
		asignar(indice++, comando, ordenReparacion.getImporteMagnaflux());
		asignar(indice++, comando, ordenReparacion.getImporteHoneo());
		asignar(indice++, comando, ordenReparacion.getImporteOtros());
		asignar(indice++, comando, ordenReparacion.getFechaTerminacion());
		asignar(indice++, comando, ordenReparacion.getFechaSolicitudOrdenCliente());
		asignar(indice++, comando, ordenReparacion.getFechaRecepcionOrdenCliente());
		asignar(indice++, comando, ordenReparacion.getOrdenCliente());
		asignar(indice++, comando, ordenReparacion.getFechaFinTrabajo());
		asignar(indice++, comando, ordenReparacion.getFechaFacturacion());

		// The shop note id is taken from its key, so a note without a key is sent as NULL.
		if (ordenReparacion.getNotaTaller() == null || ordenReparacion.getNotaTaller().getNotaTallerKey() == null)
			comando.setNull(indice++, Types.NUMERIC);
		else
			asignar(indice++, comando, ordenReparacion.getNotaTaller().getNotaTallerKey().getIdNotaTaller());

		asignar(indice++, comando, ordenReparacion.getFechaEnvioCliente());
		asignar(indice++, comando, ordenReparacion.getModificadoPor());

		final Integer indicadorCancelacion = ordenReparacion.getIndicadorCancelacion() == null ? 0
				: (ordenReparacion.getIndicadorCancelacion() ? 1 : 0);
		asignar(indice++, comando, indicadorCancelacion);

		asignar(indice++, comando, ordenReparacion.getComentarioCancelacion());

		if (ordenReparacion.getMoneda() == null)
			comando.setNull(indice++, Types.VARCHAR);
		else
			asignar(indice++, comando, ordenReparacion.getMoneda().getMoneda());

		if (ordenReparacion.getProgramacionReparacionKey() == null
				|| ordenReparacion.getProgramacionReparacionKey().getAlmacen() == null)
			comando.setNull(indice++, Types.VARCHAR);
		else {
			final Short idAlmacen = ordenReparacion.getProgramacionReparacionKey().getAlmacen().getAlmacen();
			asignar(indice++, comando, idAlmacen);
		}

		asignar(indice++, comando, ordenReparacion.getFechaHorometroEquipo());
		asignar(indice++, comando, ordenReparacion.getFechaHorometroComponente());

		asignar(indice++, comando, ordenReparacion.getNumeroOrdenSERV());
		asignar(indice++, comando, ordenReparacion.getImporteCotizaRefaMN());
		asignar(indice++, comando, ordenReparacion.getTipoAutorizacion());
		asignar(indice++, comando, ordenReparacion.getFolioAutorizacion());
		asignar(indice++, comando, ordenReparacion.getCargoOrden());
		asignar(indice++, comando, ordenReparacion.getDescuentoOrden());
		asignar(indice++, comando, ordenReparacion.getFechaFinEvaluacion());

		if (ordenReparacion.getModeloCatPlantilla() == null
				|| ordenReparacion.getModeloCatPlantilla().getModeloKey() == null) {
			comando.setNull(indice++, Types.VARCHAR);
		} else {
			asignar(indice++, comando, ordenReparacion.getModeloCatPlantilla().getModeloKey().getModelo());
		}

		asignar(indice++, comando, ordenReparacion.getFechaPrecierre());
		asignar(indice++, comando, ordenReparacion.getCanasta());
		asignar(indice++, comando, ordenReparacion.getColocacion());
		asignar(indice++, comando, ordenReparacion.getFechaPromesaEntrega());

		if (ordenReparacion.getCondicionComponente() == null) {
			comando.setNull(indice++, Types.NUMERIC);
		} else {
			asignar(indice++, comando, ordenReparacion.getCondicionComponente().getIdCondicionComponente());
		}

		final Integer indicadorScheduler = ordenReparacion.getIndicadorScheduler() == null ? 0
				: (ordenReparacion.getIndicadorScheduler() ? 1 : 0);
		asignar(indice++, comando, indicadorScheduler);

		asignar(indice++, comando, ordenReparacion.getConsumoCombustible());
		asignar(indice++, comando, ordenReparacion.getTotalCambios());

		final String plantaScheduler = ordenReparacion.getPlantaScheduler();
		asignar(indice++, comando, plantaScheduler);

		asignar(indice++, comando, ordenReparacion.getCargoModelo());
		asignar(indice++, comando, ordenReparacion.getDescuentoModelo());
		asignar(indice++, comando, ordenReparacion.getCargoCliente());
		asignar(indice++, comando, ordenReparacion.getDescuentoCliente());
		asignar(indice++, comando, ordenReparacion.getOrigenEstatusArmado());
		asignar(indice++, comando, ordenReparacion.getIdAlmacenOrdenPadre());

		final Integer indicadorEstadisticas = ordenReparacion.getIndicadorEstadisticas() == null ? 0
				: (ordenReparacion.getIndicadorEstadisticas() ? 1 : 0);
		asignar(indice++, comando, indicadorEstadisticas);

		if (ordenReparacion.getSubTallerOrigen() == null) {
			comando.setNull(indice++, Types.NUMERIC);
		} else {
			asignar(indice++, comando, ordenReparacion.getSubTallerOrigen().getIdSubtaller());
		}

		comando.execute();
		// getInt returns 0 when the function returns SQL NULL, so the result is never null here.
		consecutivo = comando.getInt(1);
		} finally {
			comando.close();
		}

		return consecutivo;
	}

	/**
	 * Cancels by key only, through a procedure with no return value. Arguments are the warehouse
	 * first, then the order id.
	 */
	@Override
	/**
	 * Cancela una orden de reparación.
	 *
	 * @param ordenReparacionKey
	 *            llave de la orden de reparación.
	 */
	public void cancelarOrdenReparacion(OrdenReparacionKey ordenReparacionKey) throws Exception {
		CallableStatement comando = null;

		comando = getConexion().prepareCall("Call SERVICIO.PCK_SERVICIO.PRO_CANCEL_ORDENREPARACION(?,?)");
		try {

		int indice = 1;

		// The key and its warehouse must be non-null. Otherwise a NullPointerException is thrown
		// before the call runs.
		Short idAlmacen = ordenReparacionKey.getAlmacen().getAlmacen();
		asignar(indice++, comando, idAlmacen);
		Integer idOrdenReparacion = ordenReparacionKey.getIdOrdenReparacion();
		asignar(indice++, comando, idOrdenReparacion);

		comando.execute();

		} finally {
			comando.close();
		}
	}

	@Override
	public List<OrdenReparacionDto> obtenerOrdenesReparacionDtoPorAlmacen(Short idAlmacen) throws Exception {
		// Starts empty, so a warehouse with no orders yields an empty list rather than null.
		List<OrdenReparacionDto> resultado = new ArrayList<OrdenReparacionDto>(0);

		CallableStatement comando = null;
		ResultSet registros = null;
		
		// Forward-only, read-only is enough here, because the rows are read once in a single pass.
		comando = getConexion().prepareCall("Call SERVICIO.PCK_SERVICIO.PRO_GET_ORDENREPARACION_BY_ALM(?,?)",
				ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
		try {

		// The binding order must match the call text. The cursor OUT parameter is first and
		// idAlmacen is second. getObject(1) below depends on the cursor being registered at index
		// 1.
		int indice = 1;
		registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);
		asignar(indice++, comando, idAlmacen);

		comando.execute();

		// Index 1 is the OracleTypes.CURSOR OUT parameter registered above. Oracle returns it as a
		// ResultSet.
		registros = (ResultSet) comando.getObject(1);
		try {

		// Recorremos el resultado
		while (registros.next()) {			
			OrdenReparacionDto ordenReparacionDto = new OrdenReparacionDto();

			OrdenReparacion orden = new OrdenReparacion();
			
			Almacen almacen = new Almacen();
			// getShort gives 0 for SQL NULL, and there is no wasNull check here. A null warehouse
			// column therefore becomes warehouse 0 in the key, not null.
			Short idAlmacenRS = registros.getShort("idAlmacen");
			almacen.setAlmacen(idAlmacenRS);
			orden.getOrdenReparacionKey().setAlmacen(almacen);
			Integer idOrdenReparacion = registros.getInt("idOrdenReparacion");
			// wasNull() reports only on the most recent getter call, so it must come right after
			// the matching getInt. Reading another column first would make this null check test
			// the wrong column. The same rule holds for every getX/wasNull pair below.
			idOrdenReparacion=registros.wasNull()?null:idOrdenReparacion;
			orden.getOrdenReparacionKey().setIdOrdenReparacion(idOrdenReparacion);
			// getTimestamp already returns null for SQL NULL, so none of the date columns need a
			// wasNull check. The value is kept as a java.sql.Timestamp, which is a subclass of
			// java.util.Date.
			java.util.Date fechaEntrada = registros.getTimestamp("fechaEntrada");
			orden.setFechaEntrada(fechaEntrada);
			
			ProgramacionReparacionKey programacionReparacionKey = new ProgramacionReparacionKey();
			Almacen almacenPR = new Almacen();
			// This is a separate Almacen instance from the order's own key. A null idAlmacenPR
			// also reads as 0 here.
			Short idAlmacenPR = registros.getShort("idAlmacenPR");
			almacenPR.setAlmacen(idAlmacenPR);
			programacionReparacionKey.setAlmacen(almacenPR);
			// If idProgramacionReparacion is NULL, the key is still built. It then carries the
			// warehouse and a null id.
			Integer idProgramacionReparacion = registros.getInt("idProgramacionReparacion");
			idProgramacionReparacion=registros.wasNull()?null:idProgramacionReparacion;
			programacionReparacionKey.setIdProgramacionReparacion(idProgramacionReparacion);			
			orden.setProgramacionReparacionKey(programacionReparacionKey);
			
			Integer ordenPadre = registros.getInt("ordenPadre");
			ordenPadre=registros.wasNull()?null:ordenPadre;
			orden.setOrdenPadre(ordenPadre);
			Cliente cliente = new Cliente();
			// A NULL idCliente still produces a Cliente object, with a null id and whatever name
			// and RFC columns came back.
			Integer idCliente = registros.getInt("idCliente");
			idCliente=registros.wasNull()?null:idCliente;
			cliente.setCliente(idCliente);
			String razonSocial = registros.getString("razonSocial");
			cliente.setRazonSocial(razonSocial);
			String rfc = registros.getString("rfc");
			cliente.setRfc(rfc);
			orden.setCliente(cliente);
			
			String creditoContado = registros.getString("creditoContado");
			orden.setCreditoContado(creditoContado);
			Moneda moneda = new Moneda();
			String idMoneda = registros.getString("moneda");
			moneda.setMoneda(idMoneda);
			String abreviacionMoneda = registros.getString("abreviacionMoneda");
			moneda.setAbreviacionMoneda(abreviacionMoneda);
			orden.setMoneda(moneda);
			Area area = new Area();
			Integer idArea = registros.getInt("idArea");
			idArea=registros.wasNull()?null:idArea;
			area.setIdArea(idArea);
			String descripcionArea=registros.getString("descripcionArea");
			area.setDescripcionArea(descripcionArea);
			orden.setArea(area);
			
			String tipoReparacion = registros.getString("tipoReparacion");
			orden.setTipoReparacion(tipoReparacion);
			Departamento departamento = new Departamento();
			Integer idDepartamento = registros.getInt("idDepartamento");
			idDepartamento=registros.wasNull()?null:idDepartamento;
			departamento.setIdDepartamento(idDepartamento);
			orden.setDepartamento(departamento);
			
			Subtaller subtaller = new Subtaller();
			Integer idSubtaller = registros.getInt("idSubtaller");
			idSubtaller=registros.wasNull()?null:idSubtaller;
			subtaller.setIdSubtaller(idSubtaller);
			orden.setSubTaller(subtaller);			
			String lugarReparacion = registros.getString("lugarReparacion");
			orden.setLugarReparacion(lugarReparacion);
			Marca marca = new Marca(); 
			String idMarca = registros.getString("marca");
			marca.setMarca(idMarca);
			String descripcionMarca = registros.getString("descripcionMarca");
			marca.setDescripcionMarca(descripcionMarca);
			orden.setMarca(marca);
			Modelo modelo = new Modelo();
			// The model code goes into the Modelo key, while its description goes on the Modelo
			// itself.
			String idModelo = registros.getString("modeloEquipo");
			modelo.getModeloKey().setModelo(idModelo);
			String descripcionModelo = registros.getString("descripcionModelo");
			modelo.setDescripcionModelo(descripcionModelo);
			orden.setModelo(modelo);
			String pin = registros.getString("pin");
			orden.setPin(pin);
			String serie = registros.getString("serie");
			orden.setSerie(serie);
			String numeroEconomico = registros.getString("numeroEconomico");
			orden.setNumeroEconomico(numeroEconomico);
			Integer horometroEquipo = registros.getInt("horometroEquipo");
			horometroEquipo=registros.wasNull()?null:horometroEquipo;
			orden.setHorometroEquipo(horometroEquipo);
			Integer kilometraje = registros.getInt("kilometraje");
			kilometraje=registros.wasNull()?null:kilometraje;
			orden.setKilometraje(kilometraje);
			Integer indicadorComponente = registros.getInt("indicadorComponente");
			Boolean indicadorComponenteBool = indicadorComponente==1 ? true:false;
			orden.setIndicadorComponente(indicadorComponenteBool);
			CodigoComponente codigoComponente = new CodigoComponente();
			Integer idCodigoComponente = registros.getInt("codigoComponente");
			idCodigoComponente=registros.wasNull()?null:idCodigoComponente;
			codigoComponente.setCodigoComponente(idCodigoComponente);
			String descripcionCodigoComponente = registros.getString("descripcionCodigoComponente");
			codigoComponente.setDescripcionCodigoComponente(descripcionCodigoComponente);
			orden.setCodigoComponente(codigoComponente);			
			Componente componente = new Componente();
			String serieComponente = registros.getString("serieComponente");
			componente.setSerieComponente(serieComponente);
			
			ModeloComponente modeloComponente = new ModeloComponente();
			String idModeloComponente = registros.getString("modeloComponente");
			modeloComponente.setModeloComponente(idModeloComponente);			
			String descripcionModeloComponente = registros.getString("descripcionModeloComponente");
			modeloComponente.setDescripcionModeloComponente(descripcionModeloComponente);			
			componente.setModeloComponente(modeloComponente);
			orden.setComponente(componente);
			Integer horometroComponente = registros.getInt("horometroComponente");
			horometroComponente=registros.wasNull()?null:horometroComponente;
			orden.setHorometroComponente(horometroComponente);
			Integer intercambioLanvoria = registros.getInt("intercambioLanvoria");
			Boolean intercambioLanvoriaBool = intercambioLanvoria==1 ? true:false;
			orden.setIntercambioLanvoria(intercambioLanvoriaBool);
			Integer indicadorGarantia = registros.getInt("indicadorGarantia");
			Boolean indicadorGarantiaBool = indicadorGarantia==1?true:false;
			orden.setIndicadorGarantia(indicadorGarantiaBool);			
			EstatusOrden estatusOrden = new EstatusOrden();
			String idEstatusOrden = registros.getString("estatusOrden");
			estatusOrden.setEstatusOrden(idEstatusOrden);
			String descripcionEstatusOrden = registros.getString("descripcionEstatusOrden");
			estatusOrden.setDescripcionEstatusOrden(descripcionEstatusOrden);
			orden.setEstatusOrden(estatusOrden);
			String descripcion = registros.getString("descripcion");
			orden.setDescripcion(descripcion);
			Integer folioSIMS = registros.getInt("folioSims");
			folioSIMS=registros.wasNull()?null:folioSIMS;
			orden.setFolioSIMS(folioSIMS);
			java.util.Date fechaEstimadaCotizacion = registros.getTimestamp("fechaEstimadaCotizacion");
			orden.setFechaEstimadaCotizacion(fechaEstimadaCotizacion);
			Integer indicadorApertura = registros.getInt("indicadorApertura");
			Boolean indicadorAperturaBool = indicadorApertura==1?true:false;
			orden.setIndicadorApertura(indicadorAperturaBool);
			String descripcionApertura = registros.getString("descripcionApertura");
			orden.setDescripcionApertura(descripcionApertura);
			java.util.Date fechaCotizacion = registros.getTimestamp("fechaCotizacion");
			orden.setFechaCotizacion(fechaCotizacion);
			// The quoted amounts keep NULL as null, so an amount not yet quoted can be told apart
			// from a quoted 0.0.
			Double importeCotizaRefaDL = registros.getDouble("importeCotizaRefaDL");
			importeCotizaRefaDL=registros.wasNull()?null:importeCotizaRefaDL;
			orden.setImporteCotizaRefaDL(importeCotizaRefaDL);
			Double importeCotizaRefaMN = registros.getDouble("importeCotizaRefaMN");
			importeCotizaRefaMN=registros.wasNull()?null:importeCotizaRefaMN;
			orden.setImporteCotizaRefaMN(importeCotizaRefaMN);
			Double importeCotizaManoObra = registros.getDouble("importeCotizaManoObra");
			importeCotizaManoObra=registros.wasNull()?null:importeCotizaManoObra;
			orden.setImporteCotizaManoObra(importeCotizaManoObra);
			Double importeCotizaMiscelaneos = registros.getDouble("importeCotizaMiscelaneos");
			importeCotizaMiscelaneos=registros.wasNull()?null:importeCotizaMiscelaneos;
			orden.setImporteCotizaMiscelaneos(importeCotizaMiscelaneos);
			
			java.util.Date fechaEstimadaTerminacion = registros.getTimestamp("fechaEstimadaTerminacion");
			orden.setFechaEstimadaTerminacion(fechaEstimadaTerminacion);
			java.util.Date fechaAutorizacionCotizacion = registros.getTimestamp("fechaAutorizacionCotizacion");
			orden.setFechaAutorizacionCotizacion(fechaAutorizacionCotizacion);
			java.util.Date fechaInicioTrabajo = registros.getTimestamp("fechaInicioTrabajo");
			orden.setFechaInicioTrabajo(fechaInicioTrabajo);
			java.util.Date fechaEstimadaRefacciones = registros.getTimestamp("fechaEstimadaRefacciones");
			orden.setFechaEstimadaRefacciones(fechaEstimadaRefacciones);
			java.util.Date fechaSuministroRefacciones = registros.getTimestamp("fechaSuministroRefacciones");
			orden.setFechaSuministroRefacciones(fechaSuministroRefacciones);
			Double importeRefacciones = registros.getDouble("importeRefacciones");
			importeRefacciones = registros.wasNull() ? null : importeRefacciones;
			orden.setImporteRefacciones(importeRefacciones);
			Double importeManoObra = registros.getDouble("importeManoObra");
			importeManoObra = registros.wasNull() ? null : importeManoObra;
			orden.setImporteManoObra(importeManoObra);
			Double importeMateriales = registros.getDouble("importeMateriales");
			importeMateriales = registros.wasNull() ? null : importeMateriales;
			orden.setImporteMateriales(importeMateriales);
			Double importeLubricantes = registros.getDouble("importeLubricantes");
			importeLubricantes = registros.wasNull() ? null : importeLubricantes;
			orden.setImporteLubricantes(importeLubricantes);
			Double importeReconstruccion = registros.getDouble("importeReconstruccion");
			importeReconstruccion = registros.wasNull() ? null : importeReconstruccion;
			orden.setImporteReconstruccion(importeReconstruccion);
			Double importeGastoViaje = registros.getDouble("importeGastoViaje");
			importeGastoViaje = registros.wasNull() ? null : importeGastoViaje;
			orden.setImporteGastoViaje(importeGastoViaje);
			Double importeKilometraje = registros.getDouble("importeKilometraje");
			importeKilometraje = registros.wasNull() ? null : importeKilometraje;
			orden.setImporteKilometraje(importeKilometraje);
			Double importeMagnaflux = registros.getDouble("importeMagnaflux");
			importeMagnaflux = registros.wasNull() ? null : importeMagnaflux;
			orden.setImporteMagnaflux(importeMagnaflux);
			Double importeHoneo = registros.getDouble("importeHoneo");
			importeHoneo=registros.wasNull()?null:importeHoneo;
			orden.setImporteHoneo(importeHoneo);
			Double importeOtros = registros.getDouble("importeOtros");
			importeOtros=registros.wasNull()?null:importeOtros;
			orden.setImporteOtros(importeOtros);
			java.util.Date fechaTerminacion = registros.getTimestamp("fechaTerminacion");
			orden.setFechaTerminacion(fechaTerminacion);
			java.util.Date fechaSolicitudOrdenCliente = registros.getTimestamp("fechaSolicitudOrdenCliente");
			orden.setFechaSolicitudOrdenCliente(fechaSolicitudOrdenCliente);
			java.util.Date fechaRecepcionOrdenCliente = registros.getTimestamp("fechaRecepcionOrdenCliente");
			orden.setFechaRecepcionOrdenCliente(fechaRecepcionOrdenCliente);
			String ordenCliente = registros.getString("ordenCliente");
			orden.setOrdenCliente(ordenCliente);
			
			java.util.Date fechaFinTrabajo = registros.getTimestamp("fechaFinTrabajo");
			orden.setFechaFinTrabajo(fechaFinTrabajo);
			java.util.Date fechaFacturacion = registros.getTimestamp("fechaFacturacion");
			orden.setFechaFacturacion(fechaFacturacion);
			
			NotaTaller notaTaller = new NotaTaller();
			// This reuses the same Almacen instance as the order key, so both keys always carry
			// the row's idAlmacen. Changing one object later changes the other.
			notaTaller.getNotaTallerKey().setAlmacen(almacen);
			Integer idNotaTaller = registros.getInt("idNotaTaller");
			idNotaTaller=registros.wasNull()?null:idNotaTaller;
			notaTaller.getNotaTallerKey().setIdNotaTaller(idNotaTaller);
			orden.setNotaTaller(notaTaller);
			
			
			java.util.Date fechaEnvioCliente = registros.getTimestamp("fechaEnvioCliente");
			orden.setFechaEnvioCliente(fechaEnvioCliente);
			
			Integer indicadorCancelacion = registros.getInt("indicadorCancelacion");
			Boolean indicadorCancelacionBool = indicadorCancelacion==1?true:false;
			orden.setIndicadorCancelacion(indicadorCancelacionBool);
			java.util.Date fechaCancelacion = registros.getTimestamp("fechaCancelacion");
			orden.setFechaCancelacion(fechaCancelacion);
			 String comentarioCancelacion = registros.getString("comentarioCancelacion");
			orden.setComentarioCancelacion(comentarioCancelacion);
			String creadoPor = registros.getString("creadoPor");
			orden.setCreadoPor(creadoPor);
			java.util.Date fechaHoraCreacion = registros.getTimestamp("fechaHoraCreacion");
			orden.setFechaHoraCreacion(fechaHoraCreacion);
			String modificadoPor = registros.getString("modificadoPor");
			orden.setModificadoPor(modificadoPor);
			java.util.Date fechaHoraModificacion = registros.getTimestamp("fechaHoraModificacion");
			orden.setFechaHoraModificacion(fechaHoraModificacion);
			java.util.Date fechaHorometroEquipo = registros.getTimestamp("fechaHorometroEquipo");
			orden.setFechaHorometroEquipo(fechaHorometroEquipo);
			java.util.Date fechaHorometroComponente = registros.getTimestamp("fechaHorometroComponente");
			orden.setFechaHorometroComponente(fechaHorometroComponente);	
			Double cargoOrden = registros.getDouble("cargoOrden");
			cargoOrden=registros.wasNull()?null:cargoOrden;
			orden.setCargoOrden(cargoOrden);
			Double descuentoOrden = registros.getDouble("descuentoOrden");
			descuentoOrden=registros.wasNull()?null:descuentoOrden;
			orden.setDescuentoOrden(descuentoOrden);		
			Integer numeroOrdenSERV = registros.getInt("numeroOrdenSERV");
			numeroOrdenSERV=registros.wasNull()?null:numeroOrdenSERV;
			orden.setNumeroOrdenSERV(numeroOrdenSERV);
			
			java.util.Date fechaNoAutorizacion = registros.getTimestamp("fechaNoAutorizacion");
			orden.setFechaNoAutorizacion(fechaNoAutorizacion);
			String tipoAutorizacion = registros.getString("tipoAutorizacion");
			orden.setTipoAutorizacion(tipoAutorizacion);
			
			// There is no wasNull check, so a NULL folioAutorizacion is stored as 0 rather than
			// null.
			Integer folioAutorizacion = registros.getInt("folioAutorizacion");			
			orden.setFolioAutorizacion(folioAutorizacion);
			java.util.Date fechaFinEvaluacion = registros.getTimestamp("fechaFinEvaluacion");
			orden.setFechaFinEvaluacion(fechaFinEvaluacion);			
			
			
			// This is a second Modelo, separate from the equipment model above. It is filled from
			// the template columns and sits in its own key.
			Modelo modeloCatPlantilla = new Modelo();
			String idModeloCatPlantilla = registros.getString("idModeloCatPlantilla");
			modeloCatPlantilla.getModeloKey().setModelo(idModeloCatPlantilla);
			String descripcionModeloCatPlantilla = registros.getString("descripcionModeloCatPlantilla");
			modeloCatPlantilla.setDescripcionModelo(descripcionModeloCatPlantilla);			
			orden.setModeloCatPlantilla(modeloCatPlantilla);
			
			java.util.Date fechaPrecierre=registros.getTimestamp("fechaPrecierre");
			orden.setFechaPrecierre(fechaPrecierre);
			String canasta=registros.getString("canasta");
			orden.setCanasta(canasta);
			String colocacion = registros.getString("colocacion");
			orden.setColocacion(colocacion);
			
			Integer indicadorScheduler=registros.getInt("indicadorScheduler");
			Boolean indicadorSchedulerBool=indicadorScheduler==1?true:false;
			orden.setIndicadorScheduler(indicadorSchedulerBool);
			java.util.Date fechaPromesaEntrega=registros.getTimestamp("fechaPromesaEntrega");
			orden.setFechaPromesaEntrega(fechaPromesaEntrega);
			String folioRS=registros.getString("folioRS");
			orden.setFolioRS(folioRS);
			java.util.Date fechaRS=registros.getTimestamp("fechaRS");
			orden.setFechaRS(fechaRS);
			// These two valuation amounts have no wasNull check, so a NULL column arrives as 0.0,
			// not null.
			Double valuacionRefaccionesDl=registros.getDouble("valuacionRefaccionesDl");
			orden.setValuacionRefaccionesDl(valuacionRefaccionesDl);
			Double valuacionRefaccionesMn=registros.getDouble("valuacionRefaccionesMn");
			orden.setValuacionRefaccionesMn(valuacionRefaccionesMn);
			
			// The wasNull check must stay between getInt and any other read. The TipoGarantia
			// object is created afterward on purpose, without touching the ResultSet.
			Integer idTipoGarantia=registros.getInt("idTipoGarantia");
			idTipoGarantia=registros.wasNull()?null:idTipoGarantia;
			TipoGarantia tipoGarantia=new TipoGarantia();
			tipoGarantia.setIdTipoGarantia(idTipoGarantia);
			String descripcionTipoGarantia=registros.getString("descripcionTipoGarantia");
			tipoGarantia.setDescripcionTipoGarantia(descripcionTipoGarantia);
			// Warranty type and claim number are set on the DTO itself, not on the
			// OrdenReparacion.
			ordenReparacionDto.setTipoGarantia(tipoGarantia);
			
			String numeroReclamo=registros.getString("numeroReclamo");			
			ordenReparacionDto.setNumeroReclamo(numeroReclamo);			
			
			ordenReparacionDto.setOrdenReparacion(orden);
			
			CondicionComponente condicionComponente=new CondicionComponente();
			// A NULL condition, fuel consumption or change count arrives as 0, because these three
			// reads have no wasNull check.
			Integer idCondicionComponente=registros.getInt("idCondicionComponente");
			condicionComponente.setIdCondicionComponente(idCondicionComponente);
			orden.setCondicionComponente(condicionComponente);
			Integer consumoCombustible=registros.getInt("consumoCombustible");
			orden.setConsumoCombustible(consumoCombustible);
			Integer totalCambios=registros.getInt("totalCambios");
			orden.setTotalCambios(totalCambios);
			String plantaScheduler=registros.getString("plantaScheduler");
			orden.setPlantaScheduler(plantaScheduler);
			Double cargoModelo=registros.getDouble("cargoModelo");			
			cargoModelo=registros.wasNull()?null:cargoModelo;
			orden.setCargoModelo(cargoModelo);
			Double descuentoModelo=registros.getDouble("descuentoModelo");			
			descuentoModelo=registros.wasNull()?null:descuentoModelo;
			orden.setDescuentoModelo(descuentoModelo);
			Double cargoCliente=registros.getDouble("cargoCliente");			
			cargoCliente=registros.wasNull()?null:cargoCliente;
			orden.setCargoCliente(cargoCliente);
			Double descuentoCliente=registros.getDouble("descuentoCliente");			
			descuentoCliente=registros.wasNull()?null:descuentoCliente;
			orden.setDescuentoCliente(descuentoCliente);
			
			Integer idAlmacenOrdenPadre=registros.getInt("idAlmacenOrdenPadre");
			idAlmacenOrdenPadre = registros.wasNull() ? null : idAlmacenOrdenPadre;
			orden.setIdAlmacenOrdenPadre(idAlmacenOrdenPadre);
			// Only the previous status code is loaded. Its description is left unset, unlike the
			// current estatusOrden.
			EstatusOrden estatusAnterior = new EstatusOrden();
			String idEstatusAnterior = registros.getString("estatusAnterior");
			estatusAnterior.setEstatusOrden(idEstatusAnterior);
			orden.setEstatusAnterior(estatusAnterior);  
			// JDBC column labels are matched case-insensitively, so the upper-case names find the
			// same columns as the camel-case ones.
			Integer indicadorEstadistica = registros.getInt("INDICADORESTADISTICAS");
			Boolean indicadorEstadisticaBool = indicadorEstadistica==1?true:false;
			orden.setIndicadorEstadisticas(indicadorEstadisticaBool);             
			Double importeCotizaReconstruccion = registros.getDouble("IMPORTECOTIZARECONSTRUCCION");
			importeCotizaReconstruccion=registros.wasNull()?null:importeCotizaReconstruccion;
			orden.setImporteCotizaReconstruccion(importeCotizaReconstruccion);    
			// The origin subtaller is a separate object from the current one, so the two ids can
			// differ.
			Subtaller subtallerOrigen = new Subtaller();
			Integer idSubtallerOrigen = registros.getInt("idSubtallerOrigen");
			idSubtallerOrigen=registros.wasNull()?null:idSubtallerOrigen;
			subtallerOrigen.setIdSubtaller(idSubtallerOrigen);
			orden.setSubTallerOrigen(subtallerOrigen); 			
			String origenEstatusArmado = registros.getString("origenEstatusArmado");
			orden.setOrigenEstatusArmado(origenEstatusArmado);  
			// The DTO is added only after every column of the row has been read. A getter failing
			// part-way through a row aborts the whole call, and no list is returned.
			resultado.add(ordenReparacionDto);
			
		} // Termina el ciclo que recorre las ordenes
		// The cursor's ResultSet is closed before the statement that produced it.
		} finally {
			registros.close();
		}
		} finally {
			comando.close();
		}
		return resultado;
	}

    /**
     * Returns one OrdenReparacion per row of the cursor, in the order the procedure produces them.
     * If the warehouse has no rows, the list is empty, never null. SQL errors are thrown to the
     * caller.
     */
    @Override
    public List<OrdenReparacion> obtenerOrdenesReparacionPorAlmacen(Short idAlmacen) throws Exception {
		List<OrdenReparacion> resultado = new ArrayList<OrdenReparacion>(0);
		// The cursor is read once, from start to end, and never updated, so a forward-only,
		// read-only statement is enough.
		CallableStatement comando = getConexion().prepareCall(
				"Call SERVICIO.PCK_SERVICIO.PRO_GET_ORDENREPARACION_BY_ALM(?,?)", ResultSet.TYPE_FORWARD_ONLY,
				ResultSet.CONCUR_READ_ONLY);
		try {

		// The order of these calls must match the procedure's signature. Because indice is
		// post-incremented, the cursor OUT parameter is bound to position 1 and idAlmacen to
		// position 2. Swapping the two calls would bind each value to the wrong placeholder.
		int indice = 1;
		registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);
		asignar(indice++, comando, idAlmacen);

		comando.execute();

		// Position 1 is the cursor registered above. It can only be read after execute() has run.
		ResultSet registros = (ResultSet) comando.getObject(1);
		try {

		while (registros.next()) {
			OrdenReparacion orden = new OrdenReparacion();
			
			Almacen almacen = new Almacen();
			// The key's warehouse comes from the row itself, not from the idAlmacen argument.
			Short idAlmacenRS = registros.getShort("idAlmacen");
			almacen.setAlmacen(idAlmacenRS);
			orden.getOrdenReparacionKey().setAlmacen(almacen);

			// wasNull() reports only on the column read most recently. Every wasNull() check in
			// this loop must come directly after the getter for its own column, or it will
			// describe a different column.
			Integer idOrdenReparacion = registros.getInt("idOrdenReparacion");
			// getInt returns 0 for SQL NULL. The wasNull() check lets a missing order id reach the
			// key as null instead of 0.
			idOrdenReparacion = registros.wasNull() ? null : idOrdenReparacion;
			orden.getOrdenReparacionKey().setIdOrdenReparacion(idOrdenReparacion);

			Date fechaEntrada = registros.getTimestamp("fechaEntrada");
			orden.setFechaEntrada(fechaEntrada);

			// The scheduling key gets its own Almacen object, read from idAlmacenPR, so it can
			// point to a different warehouse from the order.
			ProgramacionReparacionKey programacionReparacionKey = new ProgramacionReparacionKey();
			Almacen almacenPR = new Almacen();
			Short idAlmacenPR = registros.getShort("idAlmacenPR");
			almacenPR.setAlmacen(idAlmacenPR);
			programacionReparacionKey.setAlmacen(almacenPR);

			Integer idProgramacionReparacion = registros
					.getInt("idProgramacionReparacion");
			idProgramacionReparacion = registros.wasNull() ? null
					: idProgramacionReparacion;
			programacionReparacionKey
					.setIdProgramacionReparacion(idProgramacionReparacion);
			orden.setProgramacionReparacionKey(programacionReparacionKey);

			Integer ordenPadre = registros.getInt("ordenPadre");
			ordenPadre = registros.wasNull() ? null : ordenPadre;
			orden.setOrdenPadre(ordenPadre);
			
			// Client, area, department, subtaller, brand and model are always created, even when
			// every column for them is NULL. Callers test the ids inside these objects, not the
			// objects themselves.
			Cliente cliente = new Cliente();
			Integer idCliente = registros.getInt("idCliente");
			idCliente = registros.wasNull() ? null : idCliente;
			cliente.setCliente(idCliente);
			String razonSocial = registros.getString("razonSocial");
			cliente.setRazonSocial(razonSocial);
			String rfc = registros.getString("rfc");
			cliente.setRfc(rfc);
			orden.setCliente(cliente);

			String creditoContado = registros.getString("creditoContado");
			orden.setCreditoContado(creditoContado);
			
			Moneda moneda = new Moneda();
			// Currency, brand and model ids are character codes, so they are read as strings and a
			// NULL arrives as null directly.
			String idMoneda = registros.getString("moneda");
			moneda.setMoneda(idMoneda);
			String abreviacionMoneda = registros.getString("abreviacionMoneda");
			moneda.setAbreviacionMoneda(abreviacionMoneda);
			orden.setMoneda(moneda);

			Area area = new Area();
			Integer idArea = registros.getInt("idArea");
			idArea = registros.wasNull() ? null : idArea;
			area.setIdArea(idArea);
			String descripcionArea = registros.getString("descripcionArea");
			area.setDescripcionArea(descripcionArea);
			orden.setArea(area);

			String tipoReparacion = registros.getString("tipoReparacion");
			orden.setTipoReparacion(tipoReparacion);
			
			Departamento departamento = new Departamento();
			Integer idDepartamento = registros.getInt("idDepartamento");
			idDepartamento = registros.wasNull() ? null : idDepartamento;
			departamento.setIdDepartamento(idDepartamento);
			orden.setDepartamento(departamento);

			Subtaller subtaller = new Subtaller();
			Integer idSubtaller = registros.getInt("idSubtaller");
			idSubtaller = registros.wasNull() ? null : idSubtaller;
			subtaller.setIdSubtaller(idSubtaller);
			orden.setSubTaller(subtaller);

			String lugarReparacion = registros.getString("lugarReparacion");
			orden.setLugarReparacion(lugarReparacion);

			Marca marca = new Marca();
			String idMarca = registros.getString("marca");
			marca.setMarca(idMarca);
			String descripcionMarca = registros.getString("descripcionMarca");
			marca.setDescripcionMarca(descripcionMarca);
			orden.setMarca(marca);

			Modelo modelo = new Modelo();
			// The equipment model only fills the model code inside its key and the description. No
			// other key fields are set here.
			String idModelo = registros.getString("modeloEquipo");
			modelo.getModeloKey().setModelo(idModelo);
			String descripcionModelo = registros
					.getString("descripcionModelo");
			modelo.setDescripcionModelo(descripcionModelo);
			orden.setModelo(modelo);

			String pin = registros.getString("pin");
			orden.setPin(pin);

			String serie = registros.getString("serie");
			orden.setSerie(serie);

			String numeroEconomico = registros.getString("numeroEconomico");
			orden.setNumeroEconomico(numeroEconomico);

			Integer horometroEquipo = registros.getInt("horometroEquipo");
			horometroEquipo = registros.wasNull() ? null : horometroEquipo;
			orden.setHorometroEquipo(horometroEquipo);

			Integer kilometraje = registros.getInt("kilometraje");
			kilometraje = registros.wasNull() ? null : kilometraje;
			orden.setKilometraje(kilometraje);

			Integer indicadorComponente = registros.getInt("indicadorComponente");
			// Flags are read as numbers. Only 1 means true. 0, 2 and SQL NULL (read as 0) all map
			// to false. getInt returns a primitive, so the boxed value is never null and == 1
			// cannot throw.
			Boolean indicadorComponenteBool = indicadorComponente == 1;			
			orden.setIndicadorComponente(indicadorComponenteBool);
			
			CodigoComponente codigoComponente = new CodigoComponente();
			Integer idCodigoComponente = registros.getInt("codigoComponente");
			idCodigoComponente = registros.wasNull() ? null : idCodigoComponente;
			codigoComponente.setCodigoComponente(idCodigoComponente);
			String descripcionCodigoComponente = registros.getString("descripcionCodigoComponente");
			codigoComponente.setDescripcionCodigoComponente(descripcionCodigoComponente);
			orden.setCodigoComponente(codigoComponente);
			
			// The component's model is nested in the component, not attached to the order
			// directly.
			Componente componente = new Componente();
			String serieComponente = registros.getString("serieComponente");
			componente.setSerieComponente(serieComponente);
			
			ModeloComponente modeloComponente = new ModeloComponente();
			String idModeloComponente = registros.getString("modeloComponente");
			modeloComponente.setModeloComponente(idModeloComponente);
			String descripcionModeloComponente = registros.getString("descripcionModeloComponente");
			modeloComponente.setDescripcionModeloComponente(descripcionModeloComponente);
			componente.setModeloComponente(modeloComponente);
			
			orden.setComponente(componente);			
			
			Integer horometroComponente = registros.getInt("horometroComponente");
			horometroComponente = registros.wasNull() ? null : horometroComponente;
			orden.setHorometroComponente(horometroComponente);
			
			Integer intercambioLanvoria = registros.getInt("intercambioLanvoria");
			// Same mapping as the other indicators: only 1 gives true.
			Boolean intercambioLanvoriaBool = intercambioLanvoria == 1;
			orden.setIntercambioLanvoria(intercambioLanvoriaBool);
			
			Integer indicadorGarantia = registros.getInt("indicadorGarantia");
			Boolean indicadorGarantiaBool = indicadorGarantia == 1;
			orden.setIndicadorGarantia(indicadorGarantiaBool);
													
			EstatusOrden estatusOrden = new EstatusOrden();
			String idEstatusOrden = registros.getString("estatusOrden");
			estatusOrden.setEstatusOrden(idEstatusOrden);			
			String descripcionEstatusOrden = registros.getString("descripcionEstatusOrden");
			estatusOrden.setDescripcionEstatusOrden(descripcionEstatusOrden);
			orden.setEstatusOrden(estatusOrden);
			
			String descripcion = registros.getString("descripcion");
			orden.setDescripcion(descripcion);
			
			Integer folioSIMS = registros.getInt("folioSims");
			folioSIMS = registros.wasNull() ? null : folioSIMS;
			orden.setFolioSIMS(folioSIMS);
			
			Date fechaEstimadaCotizacion = registros.getTimestamp("fechaEstimadaCotizacion");
			orden.setFechaEstimadaCotizacion(fechaEstimadaCotizacion);

			Integer indicadorApertura = registros.getInt("indicadorApertura");
			Boolean indicadorAperturaBool = indicadorApertura == 1;
			orden.setIndicadorApertura(indicadorAperturaBool);
			
			String descripcionApertura = registros.getString("descripcionApertura");
			orden.setDescripcionApertura(descripcionApertura);
			
			Date fechaCotizacion = registros.getTimestamp("fechaCotizacion");
			orden.setFechaCotizacion(fechaCotizacion);
			
			// For amounts, the wasNull() check keeps "not quoted" (null) apart from a quoted
			// amount of 0.0.
			Double importeCotizaRefaDL = registros.getDouble("importeCotizaRefaDL");
			importeCotizaRefaDL = registros.wasNull() ? null : importeCotizaRefaDL;
			orden.setImporteCotizaRefaDL(importeCotizaRefaDL);
			
			Double importeCotizaRefaMN = registros.getDouble("importeCotizaRefaMN");
			importeCotizaRefaMN = registros.wasNull() ? null : importeCotizaRefaMN;
			orden.setImporteCotizaRefaMN(importeCotizaRefaMN);
			
			Double importeCotizaManoObra = registros.getDouble("importeCotizaManoObra");
			importeCotizaManoObra = registros.wasNull() ? null : importeCotizaManoObra;
			orden.setImporteCotizaManoObra(importeCotizaManoObra);
			
			Double importeCotizaMiscelaneos = registros.getDouble("importeCotizaMiscelaneos");
			importeCotizaMiscelaneos = registros.wasNull() ? null : importeCotizaMiscelaneos;
			orden.setImporteCotizaMiscelaneos(importeCotizaMiscelaneos);
			
			Date fechaEstimadaTerminacion = registros.getTimestamp("fechaEstimadaTerminacion");
			orden.setFechaEstimadaTerminacion(fechaEstimadaTerminacion);
			
			Date fechaAutorizacionCotizacion = registros.getTimestamp("fechaAutorizacionCotizacion");
			orden.setFechaAutorizacionCotizacion(fechaAutorizacionCotizacion);
			
			Date fechaInicioTrabajo = registros.getTimestamp("fechaInicioTrabajo");
			orden.setFechaInicioTrabajo(fechaInicioTrabajo);
			
			Date fechaEstimadaRefacciones = registros.getTimestamp("fechaEstimadaRefacciones");
			orden.setFechaEstimadaRefacciones(fechaEstimadaRefacciones);
			
			Date fechaSuministroRefacciones = registros.getTimestamp("fechaSuministroRefacciones");
			orden.setFechaSuministroRefacciones(fechaSuministroRefacciones);
			
			Double importeRefacciones = registros.getDouble("importeRefacciones");
			importeRefacciones = registros.wasNull() ? null : importeRefacciones;
			orden.setImporteRefacciones(importeRefacciones);
			
			Double importeManoObra = registros.getDouble("importeManoObra");
			importeManoObra = registros.wasNull() ? null : importeManoObra;
			orden.setImporteManoObra(importeManoObra);
			
			Double importeMateriales = registros.getDouble("importeMateriales");
			importeMateriales = registros.wasNull() ? null : importeMateriales;
			orden.setImporteMateriales(importeMateriales);
			
			Double importeLubricantes = registros.getDouble("importeLubricantes");
			importeLubricantes = registros.wasNull() ? null : importeLubricantes;
			orden.setImporteLubricantes(importeLubricantes);
			
			Double importeReconstruccion = registros.getDouble("importeReconstruccion");
			importeReconstruccion = registros.wasNull() ? null : importeReconstruccion;
			orden.setImporteReconstruccion(importeReconstruccion);
			
			Double importeGastoViaje = registros.getDouble("importeGastoViaje");
			importeGastoViaje = registros.wasNull() ? null : importeGastoViaje;
			orden.setImporteGastoViaje(importeGastoViaje);
			
			Double importeKilometraje = registros.getDouble("importeKilometraje");
			importeKilometraje = registros.wasNull() ? null : importeKilometraje;
			orden.setImporteKilometraje(importeKilometraje);
			
			Double importeMagnaflux = registros.getDouble("importeMagnaflux");
			importeMagnaflux = registros.wasNull() ? null : importeMagnaflux;
			orden.setImporteMagnaflux(importeMagnaflux);
			
			Double importeHoneo = registros.getDouble("importeHoneo");
			importeHoneo = registros.wasNull() ? null : importeHoneo;
			orden.setImporteHoneo(importeHoneo);
			
			Double importeOtros = registros.getDouble("importeOtros");
			importeOtros = registros.wasNull() ? null : importeOtros;
			orden.setImporteOtros(importeOtros);
			
			Date fechaTerminacion = registros.getTimestamp("fechaTerminacion");
			orden.setFechaTerminacion(fechaTerminacion);
			
			Date fechaSolicitudOrdenCliente = registros.getTimestamp("fechaSolicitudOrdenCliente");
			orden.setFechaSolicitudOrdenCliente(fechaSolicitudOrdenCliente);
			
			Date fechaRecepcionOrdenCliente = registros.getTimestamp("fechaRecepcionOrdenCliente");
			orden.setFechaRecepcionOrdenCliente(fechaRecepcionOrdenCliente);
			
			String ordenCliente = registros.getString("ordenCliente");
			orden.setOrdenCliente(ordenCliente);
			
			Date fechaFinTrabajo = registros.getTimestamp("fechaFinTrabajo");
			orden.setFechaFinTrabajo(fechaFinTrabajo);
			
			Date fechaFacturacion = registros.getTimestamp("fechaFacturacion");
			orden.setFechaFacturacion(fechaFacturacion);
			
			NotaTaller notaTaller = new NotaTaller();
			// The note's key shares the same Almacen instance as the order's key. Changing one of
			// them changes the other.
			notaTaller.getNotaTallerKey().setAlmacen(almacen);
			Integer idNotaTaller = registros.getInt("idNotaTaller");
			idNotaTaller = registros.wasNull() ? null : idNotaTaller;
			notaTaller.getNotaTallerKey().setIdNotaTaller(idNotaTaller);
			orden.setNotaTaller(notaTaller);
			
			Date fechaEnvioCliente = registros.getTimestamp("fechaEnvioCliente");
			orden.setFechaEnvioCliente(fechaEnvioCliente);
			
			Integer indicadorCancelacion = registros.getInt("indicadorCancelacion");
			Boolean indicadorCancelacionBool = indicadorCancelacion == 1;
			orden.setIndicadorCancelacion(indicadorCancelacionBool);
			
			Date fechaCancelacion = registros.getTimestamp("fechaCancelacion");
			orden.setFechaCancelacion(fechaCancelacion);
			
			String comentarioCancelacion = registros.getString("comentarioCancelacion");
			orden.setComentarioCancelacion(comentarioCancelacion);
			
			String creadoPor = registros.getString("creadoPor");
			orden.setCreadoPor(creadoPor);
			
			Date fechaHoraCreacion = registros.getTimestamp("fechaHoraCreacion");
			orden.setFechaHoraCreacion(fechaHoraCreacion);
			
			String modificadoPor = registros.getString("modificadoPor");
			orden.setModificadoPor(modificadoPor);
			
			Date fechaHoraModificacion = registros.getTimestamp("fechaHoraModificacion");
			orden.setFechaHoraModificacion(fechaHoraModificacion);
			
			Date fechaHorometroEquipo = registros.getTimestamp("fechaHorometroEquipo");
			orden.setFechaHorometroEquipo(fechaHorometroEquipo);
			
			Date fechaHorometroComponente = registros.getTimestamp("fechaHorometroComponente");
			orden.setFechaHorometroComponente(fechaHorometroComponente);
			
			// Charge and discount keep null when the column is NULL, the same as the quote
			// amounts.
			Double cargoOrden = registros.getDouble("cargoOrden");
			cargoOrden = registros.wasNull() ? null : cargoOrden;
			orden.setCargoOrden(cargoOrden);
			
			Double descuentoOrden = registros.getDouble("descuentoOrden");
			descuentoOrden = registros.wasNull() ? null : descuentoOrden;
			orden.setDescuentoOrden(descuentoOrden);
			
			Integer numeroOrdenSERV = registros.getInt("numeroOrdenSERV");
			numeroOrdenSERV = registros.wasNull() ? null : numeroOrdenSERV;
			orden.setNumeroOrdenSERV(numeroOrdenSERV);
			
			Date fechaNoAutorizacion = registros.getTimestamp("fechaNoAutorizacion");
			orden.setFechaNoAutorizacion(fechaNoAutorizacion);
			
			String tipoAutorizacion = registros.getString("tipoAutorizacion");
			orden.setTipoAutorizacion(tipoAutorizacion);
			
			// Read with getInt and no wasNull() check, so a NULL folio is stored as 0. The same
			// applies to idCondicionComponente, consumoCombustible and totalCambios below.
			Integer folioAutorizacion = registros.getInt("folioAutorizacion");
			orden.setFolioAutorizacion(folioAutorizacion);
			
			Date fechaFinEvaluacion = registros.getTimestamp("fechaFinEvaluacion");
			orden.setFechaFinEvaluacion(fechaFinEvaluacion);
			
			// This second Modelo comes from its own columns (idModeloCatPlantilla) and is separate
			// from the equipment model read earlier.
			Modelo modeloCatPlantilla = new Modelo();
			String idModeloCatPlantilla = registros.getString("idModeloCatPlantilla");
			modeloCatPlantilla.getModeloKey().setModelo(idModeloCatPlantilla);
			String descripcionModeloCatPlantilla = registros.getString("descripcionModeloCatPlantilla");
			modeloCatPlantilla.setDescripcionModelo(descripcionModeloCatPlantilla);
			orden.setModeloCatPlantilla(modeloCatPlantilla);
			
			Date fechaPrecierre = registros.getTimestamp("fechaPrecierre");
			orden.setFechaPrecierre(fechaPrecierre);
			
			String canasta = registros.getString("canasta");
			orden.setCanasta(canasta);
			
			String colocacion = registros.getString("colocacion");
			orden.setColocacion(colocacion);
			
			Integer indicadorScheduler = registros.getInt("indicadorScheduler");
			Boolean indicadorSchedulerBool = indicadorScheduler == 1;
			orden.setIndicadorScheduler(indicadorSchedulerBool);
			
			Date fechaPromesaEntrega = registros.getTimestamp("fechaPromesaEntrega");
			orden.setFechaPromesaEntrega(fechaPromesaEntrega);
			
			String folioRS = registros.getString("folioRS");
			orden.setFolioRS(folioRS);
			
			Date fechaRS = registros.getTimestamp("fechaRS");
			orden.setFechaRS(fechaRS);
			
			// These two valuations are set without a wasNull() check, so a NULL column reaches the
			// order as 0.0.
			Double valuacionRefaccionesDl = registros.getDouble("valuacionRefaccionesDl");
			orden.setValuacionRefaccionesDl(valuacionRefaccionesDl);
			
			Double valuacionRefaccionesMn = registros.getDouble("valuacionRefaccionesMn");
			orden.setValuacionRefaccionesMn(valuacionRefaccionesMn);
			
			CondicionComponente condicionComponente = new CondicionComponente();
			// The condition object is built even when the column is NULL, and then carries id 0.
			Integer idCondicionComponente = registros.getInt("idCondicionComponente");
			condicionComponente.setIdCondicionComponente(idCondicionComponente);
			orden.setCondicionComponente(condicionComponente);
			
			Integer consumoCombustible = registros.getInt("consumoCombustible");
			orden.setConsumoCombustible(consumoCombustible);
			
			Integer totalCambios = registros.getInt("totalCambios");
			orden.setTotalCambios(totalCambios);
			
			String plantaScheduler = registros.getString("plantaScheduler");
			orden.setPlantaScheduler(plantaScheduler);
			
			Double cargoModelo = registros.getDouble("cargoModelo");
			cargoModelo = registros.wasNull() ? null : cargoModelo;
			orden.setCargoModelo(cargoModelo);
			
			Double descuentoModelo = registros.getDouble("descuentoModelo");
			descuentoModelo = registros.wasNull() ? null : descuentoModelo;
			orden.setDescuentoModelo(descuentoModelo);
			
			Double cargoCliente = registros.getDouble("cargoCliente");
			cargoCliente = registros.wasNull() ? null : cargoCliente;
			orden.setCargoCliente(cargoCliente);
			
			Double descuentoCliente = registros.getDouble("descuentoCliente");
			descuentoCliente = registros.wasNull() ? null : descuentoCliente;
			orden.setDescuentoCliente(descuentoCliente);
			
			// This id is kept as an Integer, unlike the Short warehouse ids read from idAlmacen
			// and idAlmacenPR.
			Integer idAlmacenOrdenPadre = registros.getInt("idAlmacenOrdenPadre");
			idAlmacenOrdenPadre = registros.wasNull() ? null : idAlmacenOrdenPadre;
			orden.setIdAlmacenOrdenPadre(idAlmacenOrdenPadre);
			
			// Only the code of the previous status is loaded. Its description stays unset.
			EstatusOrden estatusAnterior = new EstatusOrden();
			String idEstatusAnterior = registros.getString("estatusAnterior");
			estatusAnterior.setEstatusOrden(idEstatusAnterior);
			orden.setEstatusAnterior(estatusAnterior);
			
			// Column labels are matched without regard to case, so the upper-case names resolve
			// the same way as the mixed-case ones.
			Integer indicadorEstadistica = registros.getInt("INDICADORESTADISTICAS");
			Boolean indicadorEstadisticaBool = indicadorEstadistica == 1;
			orden.setIndicadorEstadisticas(indicadorEstadisticaBool);
			
			Double importeCotizaReconstruccion = registros.getDouble("IMPORTECOTIZARECONSTRUCCION");
			importeCotizaReconstruccion = registros.wasNull() ? null : importeCotizaReconstruccion;
			orden.setImporteCotizaReconstruccion(importeCotizaReconstruccion);
			
			// The origin subtaller is a separate object from the current one, so each can hold a
			// different id.
			Subtaller subtallerOrigen = new Subtaller();
			Integer idSubtallerOrigen = registros.getInt("idSubtallerOrigen");
			idSubtallerOrigen = registros.wasNull() ? null : idSubtallerOrigen;
			subtallerOrigen.setIdSubtaller(idSubtallerOrigen);
			orden.setSubTallerOrigen(subtallerOrigen);
			
			String origenEstatusArmado = registros.getString("origenEstatusArmado");
			orden.setOrigenEstatusArmado(origenEstatusArmado);						
						
			// The order is added only after every column has been read. If a column is missing,
			// the exception stops the whole method and no partial list is returned.
			resultado.add(orden);
		}
		// The cursor is closed before the statement that produced it.
		} finally {
			registros.close();
		}
		} finally {
			comando.close();
		}

		return resultado;
	}

	/**
	 * Calls PRO_GET_ORE_PENDTE_FACTURAR for one warehouse and maps each cursor row to a new
	 * OrdenReparacion, in cursor order. When the cursor has no rows, an empty list is returned,
	 * never null.
	 */
	@Override
	public List<OrdenReparacion> obtenerOrdenesReparacionParaNotaTaller(Short idAlmacen)
			throws Exception {
		OrdenReparacion orden;
		Almacen almacen;
		Almacen almacenPR;
		Short idAlmacenRS;
		Short idAlmacenPR;
		Integer idOrdenReparacion,
		idProgramacionReparacion,
		ordenPadre,
		idCliente,
		idArea,
		idDepartamento,
		idSubtaller,
		horometroEquipo,
		kilometraje,
		intercambioLanvoria,
		folioSIMS,
		idNotaTaller,
		numeroOrdenSERV,
		folioAutorizacion,
		idAlmacenOrdenPadre,
		consumoCombustible,
		totalCambios,
		idSubtallerOrigen,
		idCodigoComponente,
		horometroComponente;
		Double importeCotizaRefaDL,
		importeCotizaRefaMN,
		importeCotizaManoObra,
		importeCotizaMiscelaneos,
		importeRefacciones,
		importeManoObra,
		importeMateriales,
		importeLubricantes,
		importeReconstruccion,
		importeGastoViaje,
		importeKilometraje,
		importeMagnaflux,
		importeHoneo,
		importeOtros,
		cargoOrden,
		descuentoOrden,
		valuacionRefaccionesDl,
		valuacionRefaccionesMn,
		cargoModelo,
		descuentoModelo,
		cargoCliente,
		descuentoCliente;
		Boolean indicadorComponente,
		indicadorGarantia,
		indicadorApertura,
		indicadorCancelacion,
		indicadorScheduler;
		ProgramacionReparacionKey programacionReparacionKey;
		Cliente cliente;
		Moneda moneda;
		Area area;
		Departamento departamento;
		Subtaller subtaller;
		Marca marca;
		Modelo modelo;
		CodigoComponente codigoComponente;
		Componente componente;
		ModeloComponente modeloComponente;
		EstatusOrden estatusOrden;
		Modelo modeloCatPlantilla;
		NotaTaller notaTaller;
		EstatusOrden estatusAnterior;
		String razonSocial,
		rfc,
		creditoContado,
		idMoneda,
		abreviacionMoneda,
		tipoReparacion,
		lugarReparacion,
		idMarca,
		descripcionMarca,
		idModelo,
		descripcionModelo,
		pin,
		serie,
		numeroEconomico,
		descripcionCodigoComponente,
		serieComponente,
		idModeloComponente,
		descripcionModeloComponente,
		idEstatusOrden,
		descripcionEstatusOrden,
		descripcion,
		descripcionApertura,
		ordenCliente,
		comentarioCancelacion,
		creadoPor,
		modificadoPor,
		tipoAutorizacion,
		idModeloCatPlantilla,
		descripcionModeloCatPlantilla,
		canasta,
		colocacion,
		folioRS,
		plantaScheduler,
		idEstatusAnterior;
		Date fechaEntrada,
		fechaCotizacion,
		fechaEstimadaCotizacion,
		fechaEstimadaTerminacion,
		fechaAutorizacionCotizacion,
		fechaInicioTrabajo,
		fechaEstimadaRefacciones,
		fechaSuministroRefacciones,
		fechaTerminacion,
		fechaSolicitudOrdenCliente,
		fechaRecepcionOrdenCliente,
		fechaFinTrabajo,
		fechaFacturacion,
		fechaEnvioCliente,
		fechaCancelacion,
		fechaHoraCreacion,
		fechaHoraModificacion,
		fechaHorometroEquipo,
		fechaHorometroComponente,
		fechaNoAutorizacion,
		fechaFinEvaluacion,
		fechaPrecierre,
		fechaPromesaEntrega,
		fechaRS;
		List<OrdenReparacion> resultado = new ArrayList<OrdenReparacion>(0);
		// Forward-only and read-only: the rows are read once, top to bottom, and the loop never
		// moves back.
		CallableStatement comando = this.getConexion().prepareCall(
				"Call SERVICIO.PCK_SERVICIO.PRO_GET_ORE_PENDTE_FACTURAR(?, ?)",
				ResultSet.TYPE_FORWARD_ONLY,
				ResultSet.CONCUR_READ_ONLY);
		try {
		// Bind order must match the procedure signature: the output cursor is parameter 1 and the
		// warehouse is parameter 2. Adding parameters means shifting indice in this same order.
		int indice = 1;
		this.registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);
		this.asignar(indice++, comando, idAlmacen);
        comando.execute();
        // Index 1 is the cursor registered just above; if the registration order changes, this
        // index must follow it.
        ResultSet registros = (ResultSet) comando.getObject(1);
        try {
		while(registros.next()) {
			orden = new OrdenReparacion();
			
			almacen = new Almacen();
			// There is no wasNull check here, so a NULL warehouse in the row arrives as 0 rather
			// than null. The same holds for idAlmacenPR.
			idAlmacenRS = registros.getShort("idAlmacen");
			almacen.setAlmacen(idAlmacenRS);
			orden.getOrdenReparacionKey().setAlmacen(almacen);
			idOrdenReparacion = registros.getInt("idOrdenReparacion");
			// wasNull reports on the most recent getter call only, so each wasNull line must stay
			// directly after the getInt or getDouble it guards. Moving another read between them
			// would test the wrong column.
			idOrdenReparacion = registros.wasNull() ? null : idOrdenReparacion;
			orden.getOrdenReparacionKey().setIdOrdenReparacion(idOrdenReparacion);
			// getTimestamp already returns null for SQL NULL, so date columns need no wasNull
			// step. The Timestamp is stored as a java.util.Date.
			fechaEntrada = registros.getTimestamp("fechaEntrada");
			orden.setFechaEntrada(fechaEntrada);
			programacionReparacionKey = new ProgramacionReparacionKey();
			almacenPR = new Almacen();
			idAlmacenPR = registros.getShort("idAlmacenPR");
			almacenPR.setAlmacen(idAlmacenPR);
			programacionReparacionKey.setAlmacen(almacenPR);
			idProgramacionReparacion = registros.getInt("idProgramacionReparacion");
			idProgramacionReparacion = registros.wasNull() ? null : idProgramacionReparacion;
			programacionReparacionKey.setIdProgramacionReparacion(idProgramacionReparacion);
			orden.setProgramacionReparacionKey(programacionReparacionKey);
			ordenPadre = registros.getInt("ordenPadre");
			ordenPadre = registros.wasNull() ? null : ordenPadre;
			orden.setOrdenPadre(ordenPadre);
			
			cliente = new Cliente();
			idCliente = registros.getInt("idCliente");
			idCliente = registros.wasNull() ? null : idCliente;
			cliente.setCliente(idCliente);
			razonSocial = registros.getString("razonSocial");
			cliente.setRazonSocial(razonSocial);
			rfc = registros.getString("rfc");
			cliente.setRfc(rfc);
			orden.setCliente(cliente);
			creditoContado = registros.getString("creditoContado");
			orden.setCreditoContado(creditoContado);
			
			moneda = new Moneda();
			// Column labels must match the aliases in the procedure's cursor, and some differ from
			// the field names: "moneda" feeds the currency id, and "modeloEquipo" feeds the model
			// key. JDBC matches labels case-insensitively, so "folioSims" still reads the folio
			// column.
			idMoneda = registros.getString("moneda");
			moneda.setMoneda(idMoneda);
			abreviacionMoneda = registros.getString("abreviacionMoneda");
			moneda.setAbreviacionMoneda(abreviacionMoneda);
			orden.setMoneda(moneda);
			// Area, Departamento, Subtaller, Moneda and similar catalog objects are filled with
			// the key or short fields the cursor provides. Other catalog fields are left unset.
			area = new Area();
			idArea = registros.getInt("idArea");
			idArea = registros.wasNull() ? null : idArea;
			area.setIdArea(idArea);
			orden.setArea(area);
			tipoReparacion = registros.getString("tipoReparacion");
			orden.setTipoReparacion(tipoReparacion);
			departamento = new Departamento();
			idDepartamento = registros.getInt("idDepartamento");
			idDepartamento = registros.wasNull() ? null : idDepartamento;
			departamento.setIdDepartamento(idDepartamento);
			orden.setDepartamento(departamento);
			subtaller = new Subtaller();
			idSubtaller = registros.getInt("idSubtaller");
			idSubtaller = registros.wasNull() ? null : idSubtaller;
			subtaller.setIdSubtaller(idSubtaller);
			orden.setSubTaller(subtaller);
			lugarReparacion = registros.getString("lugarReparacion");
			orden.setLugarReparacion(lugarReparacion);
			
			marca = new Marca();
			idMarca = registros.getString("marca");
			marca.setMarca(idMarca);
			descripcionMarca = registros.getString("descripcionMarca");
			marca.setDescripcionMarca(descripcionMarca);
			orden.setMarca(marca);
			modelo = new Modelo();
			idModelo = registros.getString("modeloEquipo");
			modelo.getModeloKey().setModelo(idModelo);
			descripcionModelo = registros.getString("descripcionModelo");
			modelo.setDescripcionModelo(descripcionModelo);
			orden.setModelo(modelo);
			pin = registros.getString("pin");
			orden.setPin(pin);
			serie = registros.getString("serie");
			orden.setSerie(serie);
			numeroEconomico = registros.getString("numeroEconomico");
			orden.setNumeroEconomico(numeroEconomico);
			horometroEquipo = registros.getInt("horometroEquipo");
			horometroEquipo = registros.wasNull() ? null : horometroEquipo;
			orden.setHorometroEquipo(horometroEquipo);
			kilometraje = registros.getInt("kilometraje");
			kilometraje = registros.wasNull() ? null : kilometraje;
			orden.setKilometraje(kilometraje);
			// An indicator is true only when the column equals 1. NULL reads as 0, so NULL and any
			// other value both give false.
			indicadorComponente = registros.getInt("indicadorComponente") == 1;
			orden.setIndicadorComponente(indicadorComponente);
			codigoComponente = new CodigoComponente();
			idCodigoComponente = registros.getInt("codigoComponente");
			idCodigoComponente = registros.wasNull() ? null : idCodigoComponente;
			codigoComponente.setCodigoComponente(idCodigoComponente);
			descripcionCodigoComponente = registros.getString("descripcionCodigoComponente");
			codigoComponente.setDescripcionCodigoComponente(descripcionCodigoComponente);
			orden.setCodigoComponente(codigoComponente);
			componente = new Componente();
			serieComponente = registros.getString("serieComponente");
			componente.setSerieComponente(serieComponente);
			modeloComponente = new ModeloComponente();
			idModeloComponente = registros.getString("modeloComponente");
			modeloComponente.setModeloComponente(idModeloComponente);
			descripcionModeloComponente = registros.getString("descripcionModeloComponente");
			modeloComponente.setDescripcionModeloComponente(descripcionModeloComponente);
			componente.setModeloComponente(modeloComponente);
			orden.setComponente(componente);
			horometroComponente = registros.getInt("horometroComponente");
			horometroComponente = registros.wasNull() ? null : horometroComponente;
			orden.setHorometroComponente(horometroComponente);
			intercambioLanvoria = registros.getInt("intercambioLanvoria");
			// intercambioLanvoria is read without wasNull, so NULL becomes 0 and the flag becomes
			// false.
			orden.setIntercambioLanvoria(intercambioLanvoria == 1);
			indicadorGarantia = registros.getInt("indicadorGarantia") == 1;
			orden.setIndicadorGarantia(indicadorGarantia);
			
			estatusOrden = new EstatusOrden();
			idEstatusOrden = registros.getString("estatusOrden");
			estatusOrden.setEstatusOrden(idEstatusOrden);
			descripcionEstatusOrden = registros.getString("descripcionEstatusOrden");
			estatusOrden.setDescripcionEstatusOrden(descripcionEstatusOrden);
			orden.setEstatusOrden(estatusOrden);
			descripcion = registros.getString("descripcion");
			orden.setDescripcion(descripcion);
			folioSIMS = registros.getInt("folioSims");
			folioSIMS = registros.wasNull() ? null : folioSIMS;
			orden.setFolioSIMS(folioSIMS);
			fechaEstimadaCotizacion = registros.getTimestamp("fechaEstimadaCotizacion");
			orden.setFechaEstimadaCotizacion(fechaEstimadaCotizacion);
			indicadorApertura = registros.getInt("indicadorApertura") == 1;
			orden.setIndicadorApertura(indicadorApertura);
			descripcionApertura = registros.getString("descripcionApertura");
			orden.setDescripcionApertura(descripcionApertura);
			fechaCotizacion = registros.getTimestamp("fechaCotizacion");
			orden.setFechaCotizacion(fechaCotizacion);
			// Amounts map SQL NULL to a null Double, so a missing amount stays distinct from 0.0.
			importeCotizaRefaDL = registros.getDouble("importeCotizaRefaDL");
			importeCotizaRefaDL = registros.wasNull() ? null : importeCotizaRefaDL;
			orden.setImporteCotizaRefaDL(importeCotizaRefaDL);
			importeCotizaRefaMN = registros.getDouble("importeCotizaRefaMN");
			importeCotizaRefaMN = registros.wasNull() ? null : importeCotizaRefaMN;
			orden.setImporteCotizaRefaMN(importeCotizaRefaMN);
			importeCotizaManoObra = registros.getDouble("importeCotizaManoObra");
			importeCotizaManoObra = registros.wasNull() ? null : importeCotizaManoObra;
			orden.setImporteCotizaManoObra(importeCotizaManoObra);
			importeCotizaMiscelaneos = registros.getDouble("importeCotizaMiscelaneos");
			importeCotizaMiscelaneos = registros.wasNull() ? null : importeCotizaMiscelaneos;
			orden.setImporteCotizaMiscelaneos(importeCotizaMiscelaneos);
			fechaEstimadaTerminacion = registros.getTimestamp("fechaEstimadaTerminacion");
			orden.setFechaEstimadaTerminacion(fechaEstimadaTerminacion);
			fechaAutorizacionCotizacion = registros.getTimestamp("fechaAutorizacionCotizacion");
			orden.setFechaAutorizacionCotizacion(fechaAutorizacionCotizacion);
			fechaInicioTrabajo = registros.getTimestamp("fechaInicioTrabajo");
			orden.setFechaInicioTrabajo(fechaInicioTrabajo);
			fechaEstimadaRefacciones = registros.getTimestamp("fechaEstimadaRefacciones");
			orden.setFechaEstimadaRefacciones(fechaEstimadaRefacciones);
			fechaSuministroRefacciones = registros.getTimestamp("fechaSuministroRefacciones");
			orden.setFechaSuministroRefacciones(fechaSuministroRefacciones);
			importeRefacciones = registros.getDouble("importeRefacciones");
			importeRefacciones = registros.wasNull() ? null : importeRefacciones;
			orden.setImporteRefacciones(importeRefacciones);
			importeManoObra = registros.getDouble("importeManoObra");
			importeManoObra = registros.wasNull() ? null : importeManoObra;
			orden.setImporteManoObra(importeManoObra);
			importeMateriales = registros.getDouble("importeMateriales");
			importeMateriales = registros.wasNull() ? null : importeMateriales;
			orden.setImporteMateriales(importeMateriales);
			importeLubricantes = registros.getDouble("importeLubricantes");
			importeLubricantes = registros.wasNull() ? null : importeLubricantes;
			orden.setImporteLubricantes(importeLubricantes);
			importeReconstruccion = registros.getDouble("importeReconstruccion");
			importeReconstruccion = registros.wasNull() ? null : importeReconstruccion;
			orden.setImporteReconstruccion(importeReconstruccion);
			importeGastoViaje = registros.getDouble("importeGastoViaje");
			importeGastoViaje = registros.wasNull() ? null : importeGastoViaje;
			orden.setImporteGastoViaje(importeGastoViaje);
			importeKilometraje = registros.getDouble("importeKilometraje");
			importeKilometraje = registros.wasNull() ? null : importeKilometraje;
			orden.setImporteKilometraje(importeKilometraje);
			importeMagnaflux = registros.getDouble("importeMagnaflux");
			importeMagnaflux = registros.wasNull() ? null : importeMagnaflux;
			orden.setImporteMagnaflux(importeMagnaflux);
			importeHoneo = registros.getDouble("importeHoneo");
			importeHoneo = registros.wasNull() ? null : importeHoneo;
			orden.setImporteHoneo(importeHoneo);
			importeOtros = registros.getDouble("importeOtros");
			importeOtros = registros.wasNull() ? null : importeOtros;
			orden.setImporteOtros(importeOtros);
			fechaTerminacion = registros.getTimestamp("fechaTerminacion");
			orden.setFechaTerminacion(fechaTerminacion);
			fechaSolicitudOrdenCliente = registros.getTimestamp("fechaSolicitudOrdenCliente");
			orden.setFechaSolicitudOrdenCliente(fechaSolicitudOrdenCliente);
			fechaRecepcionOrdenCliente = registros.getTimestamp("fechaRecepcionOrdenCliente");
			orden.setFechaRecepcionOrdenCliente(fechaRecepcionOrdenCliente);
			ordenCliente = registros.getString("ordenCliente");
			orden.setOrdenCliente(ordenCliente);
			fechaFinTrabajo = registros.getTimestamp("fechaFinTrabajo");
			orden.setFechaFinTrabajo(fechaFinTrabajo);
			fechaFacturacion = registros.getTimestamp("fechaFacturacion");
			orden.setFechaFacturacion(fechaFacturacion);
			
			notaTaller = new NotaTaller();
			
			// The workshop note key reuses the same Almacen instance as the order key. Changing
			// the warehouse on one of them changes it on the other.
			notaTaller.getNotaTallerKey().setAlmacen(almacen);
			idNotaTaller = registros.getInt("idNotaTaller");
			idNotaTaller = registros.wasNull() ? null : idNotaTaller;
			notaTaller.getNotaTallerKey().setIdNotaTaller(idNotaTaller);
			orden.setNotaTaller(notaTaller);
			fechaEnvioCliente = registros.getTimestamp("fechaEnvioCliente");
			orden.setFechaEnvioCliente(fechaEnvioCliente);
			indicadorCancelacion = registros.getInt("indicadorCancelacion") == 1;
			orden.setIndicadorCancelacion(indicadorCancelacion);
			fechaCancelacion = registros.getTimestamp("fechaCancelacion");
			orden.setFechaCancelacion(fechaCancelacion);
			comentarioCancelacion = registros.getString("comentarioCancelacion");
			orden.setComentarioCancelacion(comentarioCancelacion);
			creadoPor = registros.getString("creadoPor");
			orden.setCreadoPor(creadoPor);
			fechaHoraCreacion = registros.getTimestamp("fechaHoraCreacion");
			orden.setFechaHoraCreacion(fechaHoraCreacion);
			modificadoPor = registros.getString("modificadoPor");
			orden.setModificadoPor(modificadoPor);
			fechaHoraModificacion = registros.getTimestamp("fechaHoraModificacion");
			orden.setFechaHoraModificacion(fechaHoraModificacion);
			fechaHorometroEquipo = registros.getTimestamp("fechaHorometroEquipo");
			orden.setFechaHorometroEquipo(fechaHorometroEquipo);
			fechaHorometroComponente = registros.getTimestamp("fechaHorometroComponente");
			orden.setFechaHorometroComponente(fechaHorometroComponente);
			cargoOrden = registros.getDouble("cargoOrden");
			cargoOrden = registros.wasNull() ? null : cargoOrden;
			orden.setCargoOrden(cargoOrden);
			descuentoOrden = registros.getDouble("descuentoOrden");
			descuentoOrden = registros.wasNull() ? null : descuentoOrden;
			orden.setDescuentoOrden(descuentoOrden);
			numeroOrdenSERV = registros.getInt("numeroOrdenSERV");
			numeroOrdenSERV = registros.wasNull() ? null : numeroOrdenSERV;
			orden.setNumeroOrdenSERV(numeroOrdenSERV);
			fechaNoAutorizacion = registros.getTimestamp("fechaNoAutorizacion");
			orden.setFechaNoAutorizacion(fechaNoAutorizacion);
			tipoAutorizacion = registros.getString("tipoAutorizacion");
			orden.setTipoAutorizacion(tipoAutorizacion);
			// folioAutorizacion has no wasNull step, so NULL becomes 0 here, unlike
			// numeroOrdenSERV just above.
			folioAutorizacion = registros.getInt("folioAutorizacion");
			orden.setFolioAutorizacion(folioAutorizacion);
			fechaFinEvaluacion = registros.getTimestamp("fechaFinEvaluacion");
			orden.setFechaFinEvaluacion(fechaFinEvaluacion);
			
			// A separate Modelo instance is used, so the template model and the equipment model
			// never share state.
			modeloCatPlantilla = new Modelo();
			idModeloCatPlantilla = registros.getString("idModeloCatPlantilla");
			modeloCatPlantilla.getModeloKey().setModelo(idModeloCatPlantilla);
			descripcionModeloCatPlantilla = registros.getString("descripcionModeloCatPlantilla");
			modeloCatPlantilla.setDescripcionModelo(descripcionModeloCatPlantilla);
			orden.setModeloCatPlantilla(modeloCatPlantilla);
			fechaPrecierre = registros.getTimestamp("fechaPrecierre");
			orden.setFechaPrecierre(fechaPrecierre);
			canasta = registros.getString("canasta");
			orden.setCanasta(canasta);
			colocacion = registros.getString("colocacion");
			orden.setColocacion(colocacion);
			indicadorScheduler = registros.getInt("indicadorScheduler") == 1;
			orden.setIndicadorScheduler(indicadorScheduler);
			fechaPromesaEntrega = registros.getTimestamp("fechaPromesaEntrega");
			orden.setFechaPromesaEntrega(fechaPromesaEntrega);
			folioRS = registros.getString("folioRS");
			orden.setFolioRS(folioRS);
			fechaRS = registros.getTimestamp("fechaRS");
			orden.setFechaRS(fechaRS);
			// The valuation amounts, consumoCombustible and totalCambios skip wasNull. NULL gives
			// 0.0 or 0 for these, unlike the charges and discounts that follow.
			valuacionRefaccionesDl = registros.getDouble("valuacionRefaccionesDl");
			orden.setValuacionRefaccionesDl(valuacionRefaccionesDl);
			valuacionRefaccionesMn = registros.getDouble("valuacionRefaccionesMn");
			orden.setValuacionRefaccionesMn(valuacionRefaccionesMn);
			consumoCombustible = registros.getInt("consumoCombustible");
			orden.setConsumoCombustible(consumoCombustible);
			totalCambios = registros.getInt("totalCambios");
			orden.setTotalCambios(totalCambios);
			plantaScheduler = registros.getString("plantaScheduler");
			orden.setPlantaScheduler(plantaScheduler);
			cargoModelo = registros.getDouble("cargoModelo");
			cargoModelo = registros.wasNull() ? null : cargoModelo;
			orden.setCargoModelo(cargoModelo);
			descuentoModelo = registros.getDouble("descuentoModelo");
			descuentoModelo = registros.wasNull() ? null : descuentoModelo;
			orden.setDescuentoModelo(descuentoModelo);
			cargoCliente = registros.getDouble("cargoCliente");
			cargoCliente = registros.wasNull() ? null : cargoCliente;
			orden.setCargoCliente(cargoCliente);
			descuentoCliente = registros.getDouble("descuentoCliente");
			descuentoCliente = registros.wasNull() ? null : descuentoCliente;
			orden.setDescuentoCliente(descuentoCliente);
			idAlmacenOrdenPadre = registros.getInt("idAlmacenOrdenPadre");
			idAlmacenOrdenPadre = registros.wasNull() ? null : idAlmacenOrdenPadre;
			orden.setIdAlmacenOrdenPadre(idAlmacenOrdenPadre);
			// Only the code of the previous status is read; its description is left unset.
			estatusAnterior = new EstatusOrden();
			idEstatusAnterior = registros.getString("estatusAnterior");
			estatusAnterior.setEstatusOrden(idEstatusAnterior);
			orden.setEstatusAnterior(estatusAnterior);
			// A new Subtaller is created because the earlier one is already stored as the order's
			// subtaller. Reusing it would overwrite that id with the origin id.
			subtaller = new Subtaller();
			idSubtallerOrigen = registros.getInt("idSubtallerOrigen");
			idSubtallerOrigen = registros.wasNull() ? null : idSubtallerOrigen;
			subtaller.setIdSubtaller(idSubtallerOrigen);
			orden.setSubTallerOrigen(subtaller);
			
			resultado.add(orden);
		}
		// The result set is closed before its statement. The connection from getConexion is left
		// open here.
        } finally {
            registros.close();
        }
		} finally {
			comando.close();
		}
		return resultado;
	}

    /**
     * Returns one order per cursor row with only its key filled in (almacén and order id); no
     * other columns are read. An empty cursor yields an empty list, never null.
     */
    @Override
    public List<OrdenReparacion> obtenerOrdenesReparacionRelacionadasPendientesCerrar(Short idAlmacen, Integer idOrdenReparacion) throws Exception {
        List<OrdenReparacion> resultado = null;

        resultado = new ArrayList<OrdenReparacion>(0);

        // The placeholders are, in order, the cursor out parameter, idAlmacen and
        // idOrdenReparacion. The indice++ sequence below must follow this order, or values bind to
        // the wrong position.
        CallableStatement comando = getConexion().prepareCall("Call SERVICIO.PCK_SERVICIO.PRO_GET_ORE_ORPADRE_NO_CE_CA(?, ? , ?)", ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
        try {

        int indice = 1;

        registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);

        // Inputs start at index 2 because index 1 is taken by the cursor.
        asignar(indice++, comando, idAlmacen);
        asignar(indice++, comando, idOrdenReparacion);

        comando.execute();

        // Index 1 is the cursor registered above. It can only be read after execute().
        ResultSet registros = (ResultSet) comando.getObject(1);
        try {

        OrdenReparacion orden = null;

        // The cursor is forward-only and read-only, so it is walked once with next() and cannot be
        // rewound.
        while (registros.next()) {

            // Each row gets its own order, so list entries never share key, client or model
            // objects.
            orden = new OrdenReparacion();

            Almacen almacen = new Almacen();
            // getShort returns 0 for a NULL idAlmacen, and no wasNull check follows. Such a row
            // therefore carries warehouse 0, not null.
            Short idAlmacenRS = registros.getShort("idAlmacen");
            almacen.setAlmacen(idAlmacenRS);
            // The key is fetched, not assigned, so a new OrdenReparacion must already hold a
            // non-null key; otherwise this line throws NullPointerException.
            orden.getOrdenReparacionKey().setAlmacen(almacen);

            Integer idOrdenReparacionRS = registros.getInt("idOrdenReparacion");
            // getInt returns 0 for SQL NULL, and wasNull only reports on the last column read, so
            // it must come right after getInt. A NULL id turns into 0 and then into null, while a
            // stored 0 stays 0.
            idOrdenReparacionRS = registros.wasNull() ? null : idOrdenReparacionRS;
            orden.getOrdenReparacionKey().setIdOrdenReparacion(idOrdenReparacionRS);

            resultado.add(orden);
        }

        // The cursor is closed before the statement that produced it.
        } finally {
            registros.close();
        }

        } finally {
            comando.close();
        }

        return resultado;
    }

    /**
     * Calls a database function that returns one VARCHAR and passes it back unchanged, so a NULL
     * from the function comes back as null.
     */
    @Override
    public String obtenerFoliosAnteriores(OrdenReparacionKey ordenReparacionKey) throws Exception {
        String foliosAnteriores = null;

        // In function escape syntax the leading ? is the return value and takes index 1. The two
        // inside the parentheses are idAlmacen and idOrdenReparacion.
        CallableStatement comando = getConexion().prepareCall("{? = call SERVICIO.PCK_SERVICIO.FUN_GET_ORC_BY_ORDNSUCESOR(?,?)}", ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
        try {

        int indice = 1;

        registrarParametroSalida(indice++, comando, Types.VARCHAR);

        // Both the key and its almacen must be non-null; if either is null, this throws
        // NullPointerException before anything is executed.
        Short idAlmacen = ordenReparacionKey.getAlmacen().getAlmacen();
        asignar(indice++, comando, idAlmacen);
        Integer idOrdenReparacion = ordenReparacionKey.getIdOrdenReparacion();
        asignar(indice++, comando, idOrdenReparacion);

        comando.execute();

        // Index 1 is the function's return value, registered as VARCHAR above.
        foliosAnteriores = comando.getString(1);

        } finally {
            comando.close();
        }

        return foliosAnteriores;
    }

    /**
     * Same call shape as obtenerFoliosAnteriores with a different function. The same non-null key
     * requirement applies, and a NULL result is returned as null.
     */
    @Override
    public String obtenerFoliosSucesores(OrdenReparacionKey ordenReparacionKey) throws Exception {
        String foliosSucesores = null;

        CallableStatement comando = getConexion().prepareCall("{? = call SERVICIO.PCK_SERVICIO.FUN_GET_ORC_BY_ORDNCANCEL(?,?)}", ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
        try {

        int indice = 1;

        registrarParametroSalida(indice++, comando, Types.VARCHAR);

        Short idAlmacen = ordenReparacionKey.getAlmacen().getAlmacen();
        asignar(indice++, comando, idAlmacen);
        Integer idOrdenReparacion = ordenReparacionKey.getIdOrdenReparacion();
        asignar(indice++, comando, idOrdenReparacion);

        comando.execute();

        foliosSucesores = comando.getString(1);

        } finally {
            comando.close();
        }

        return foliosSucesores;
    }

    /**
     * Returns the orders of one warehouse with key, client, brand, equipment model, template model
     * and status taken from the cursor. An empty cursor gives an empty list.
     */
    @Override
    public List<OrdenReparacion> obtenerOrdenesReparacionPorAlmacenApertura(Short idAlmacen) throws Exception {
        List<OrdenReparacion> resultado = null;

        resultado = new ArrayList<OrdenReparacion>(0);

        // Two placeholders: the cursor out parameter at 1 and idAlmacen at 2.
        CallableStatement comando = getConexion().prepareCall("Call SERVICIO.PCK_SERVICIO.PRO_GET_ORE_BY_IDALM_ABIERTA(?,?)", ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
        try {

        int indice = 1;

        registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);

        asignar(indice++, comando, idAlmacen);

        comando.execute();

        ResultSet registros = (ResultSet) comando.getObject(1);
        try {

        OrdenReparacion orden = null;

        while (registros.next()) {

            orden = new OrdenReparacion();

            Almacen almacen = new Almacen();
            Short idAlmacenRS = registros.getShort("idAlmacen");
            almacen.setAlmacen(idAlmacenRS);
            orden.getOrdenReparacionKey().setAlmacen(almacen);

            Integer idOrdenReparacion = registros.getInt("idOrdenReparacion");
            idOrdenReparacion = registros.wasNull() ? null : idOrdenReparacion;
            orden.getOrdenReparacionKey().setIdOrdenReparacion(idOrdenReparacion);

            Cliente cliente = new Cliente();
            // The client id uses the same getInt/wasNull pair, so a NULL id stays null instead of
            // becoming 0.
            Integer idCliente = registros.getInt("idCliente");
            idCliente = registros.wasNull() ? null : idCliente;
            cliente.setCliente(idCliente);
            String razonSocial = registros.getString("razonSocial");
            cliente.setRazonSocial(razonSocial);
            String rfc = registros.getString("rfc");
            cliente.setRfc(rfc);
            orden.setCliente(cliente);

            Marca marca = new Marca();
            // String columns need no wasNull check, because getString already returns null for SQL
            // NULL.
            String idMarca = registros.getString("marca");
            marca.setMarca(idMarca);
            String descripcionMarca = registros.getString("descripcionMarca");
            marca.setDescripcionMarca(descripcionMarca);
            orden.setMarca(marca);

            Modelo modelo = new Modelo();
            // The equipment model comes from column modeloEquipo. Every label read here must match
            // an alias in the cursor, or the get call throws SQLException.
            String idModelo = registros.getString("modeloEquipo");
            modelo.getModeloKey().setModelo(idModelo);
            String descripcionModelo = registros.getString("descripcionModelo");
            modelo.setDescripcionModelo(descripcionModelo);
            orden.setModelo(modelo);

            // A separate Modelo instance holds the template model, so it cannot overwrite the
            // equipment model set just above.
            Modelo modeloCatPlantilla = new Modelo();
            String idModeloCatPlantilla = registros.getString("idModeloCatPlantilla");
            modeloCatPlantilla.getModeloKey().setModelo(idModeloCatPlantilla);
            String descripcionModeloCatPlantilla = registros.getString("descripcionModeloCatPlantilla");
            modeloCatPlantilla.setDescripcionModelo(descripcionModeloCatPlantilla);
            orden.setModeloCatPlantilla(modeloCatPlantilla);

            EstatusOrden estatusOrden = new EstatusOrden();
            String idEstatusOrden = registros.getString("estatusOrden");
            estatusOrden.setEstatusOrden(idEstatusOrden);
            String descripcionEstatusOrden = registros.getString("descripcionEstatusOrden");
            estatusOrden.setDescripcionEstatusOrden(descripcionEstatusOrden);
            orden.setEstatusOrden(estatusOrden);

            resultado.add(orden);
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
     * Same mapping as obtenerOrdenesReparacionPorAlmacenApertura; only the procedure differs. Its
     * cursor must expose every column label read below.
     */
    @Override
    public List<OrdenReparacion> obtenerOrdenesReparacionPorAlmacenEstatusTTOCE(Short idAlmacen) throws Exception {
        List<OrdenReparacion> resultado = null;

        resultado = new ArrayList<OrdenReparacion>(0);

        CallableStatement comando = getConexion().prepareCall("Call SERVICIO.PCK_SERVICIO.PRO_GET_ORE_BY_IDALM_EST_TT_CE(?,?)", ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
        try {

        int indice = 1;

        registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);

        asignar(indice++, comando, idAlmacen);

        comando.execute();

        ResultSet registros = (ResultSet) comando.getObject(1);
        try {

        OrdenReparacion orden = null;

        while (registros.next()) {

            orden = new OrdenReparacion();

            Almacen almacen = new Almacen();
            Short idAlmacenRS = registros.getShort("idAlmacen");
            almacen.setAlmacen(idAlmacenRS);
            orden.getOrdenReparacionKey().setAlmacen(almacen);

            Integer idOrdenReparacion = registros.getInt("idOrdenReparacion");
            idOrdenReparacion = registros.wasNull() ? null : idOrdenReparacion;
            orden.getOrdenReparacionKey().setIdOrdenReparacion(idOrdenReparacion);

            Cliente cliente = new Cliente();
            Integer idCliente = registros.getInt("idCliente");
            idCliente = registros.wasNull() ? null : idCliente;
            cliente.setCliente(idCliente);
            String razonSocial = registros.getString("razonSocial");
            cliente.setRazonSocial(razonSocial);
            String rfc = registros.getString("rfc");
            cliente.setRfc(rfc);
            orden.setCliente(cliente);

            Marca marca = new Marca();
            String idMarca = registros.getString("marca");
            marca.setMarca(idMarca);
            String descripcionMarca = registros.getString("descripcionMarca");
            marca.setDescripcionMarca(descripcionMarca);
            orden.setMarca(marca);

            Modelo modelo = new Modelo();
            String idModelo = registros.getString("modeloEquipo");
            modelo.getModeloKey().setModelo(idModelo);
            String descripcionModelo = registros.getString("descripcionModelo");
            modelo.setDescripcionModelo(descripcionModelo);
            orden.setModelo(modelo);

            Modelo modeloCatPlantilla = new Modelo();
            String idModeloCatPlantilla = registros.getString("idModeloCatPlantilla");
            modeloCatPlantilla.getModeloKey().setModelo(idModeloCatPlantilla);
            String descripcionModeloCatPlantilla = registros.getString("descripcionModeloCatPlantilla");
            modeloCatPlantilla.setDescripcionModelo(descripcionModeloCatPlantilla);
            orden.setModeloCatPlantilla(modeloCatPlantilla);

            EstatusOrden estatusOrden = new EstatusOrden();
            String idEstatusOrden = registros.getString("estatusOrden");
            estatusOrden.setEstatusOrden(idEstatusOrden);
            String descripcionEstatusOrden = registros.getString("descripcionEstatusOrden");
            estatusOrden.setDescripcionEstatusOrden(descripcionEstatusOrden);
            orden.setEstatusOrden(estatusOrden);

            resultado.add(orden);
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
     * Same mapping as obtenerOrdenesReparacionPorAlmacenApertura with a different procedure. Its
     * cursor must return the same column labels.
     */
    @Override
    public List<OrdenReparacion> obtenerOrdenesReparacionPorAlmacenPrecierre(Short idAlmacen) throws Exception {
        List<OrdenReparacion> resultado = null;

        resultado = new ArrayList<OrdenReparacion>(0);

        CallableStatement comando = getConexion().prepareCall("Call SERVICIO.PCK_SERVICIO.PRO_GET_ORE_TERMINADA_BY_IDALM(?,?)", ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
        try {

        int indice = 1;

        registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);

        asignar(indice++, comando, idAlmacen);

        comando.execute();

        ResultSet registros = (ResultSet) comando.getObject(1);
        try {

        OrdenReparacion orden = null;

        while (registros.next()) {

            orden = new OrdenReparacion();

            Almacen almacen = new Almacen();
            Short idAlmacenRS = registros.getShort("idAlmacen");
            almacen.setAlmacen(idAlmacenRS);
            orden.getOrdenReparacionKey().setAlmacen(almacen);

            Integer idOrdenReparacion = registros.getInt("idOrdenReparacion");
            idOrdenReparacion = registros.wasNull() ? null : idOrdenReparacion;
            orden.getOrdenReparacionKey().setIdOrdenReparacion(idOrdenReparacion);

            Cliente cliente = new Cliente();
            Integer idCliente = registros.getInt("idCliente");
            idCliente = registros.wasNull() ? null : idCliente;
            cliente.setCliente(idCliente);
            String razonSocial = registros.getString("razonSocial");
            cliente.setRazonSocial(razonSocial);
            String rfc = registros.getString("rfc");
            cliente.setRfc(rfc);
            orden.setCliente(cliente);

            Marca marca = new Marca();
            String idMarca = registros.getString("marca");
            marca.setMarca(idMarca);
            String descripcionMarca = registros.getString("descripcionMarca");
            marca.setDescripcionMarca(descripcionMarca);
            orden.setMarca(marca);

            Modelo modelo = new Modelo();
            String idModelo = registros.getString("modeloEquipo");
            modelo.getModeloKey().setModelo(idModelo);
            String descripcionModelo = registros.getString("descripcionModelo");
            modelo.setDescripcionModelo(descripcionModelo);
            orden.setModelo(modelo);

            Modelo modeloCatPlantilla = new Modelo();
            String idModeloCatPlantilla = registros.getString("idModeloCatPlantilla");
            modeloCatPlantilla.getModeloKey().setModelo(idModeloCatPlantilla);
            String descripcionModeloCatPlantilla = registros.getString("descripcionModeloCatPlantilla");
            modeloCatPlantilla.setDescripcionModelo(descripcionModeloCatPlantilla);
            orden.setModeloCatPlantilla(modeloCatPlantilla);

            EstatusOrden estatusOrden = new EstatusOrden();
            String idEstatusOrden = registros.getString("estatusOrden");
            estatusOrden.setEstatusOrden(idEstatusOrden);
            String descripcionEstatusOrden = registros.getString("descripcionEstatusOrden");
            estatusOrden.setDescripcionEstatusOrden(descripcionEstatusOrden);
            orden.setEstatusOrden(estatusOrden);

            resultado.add(orden);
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
     * Same mapping as obtenerOrdenesReparacionPorAlmacenApertura with a different procedure. Its
     * cursor must return the same column labels, and an empty cursor gives an empty list.
     */
    @Override
    public List<OrdenReparacion> obtenerOrdenesReparacionPorAlmacenCierre(Short idAlmacen) throws Exception {
        List<OrdenReparacion> resultado = null;

        resultado = new ArrayList<OrdenReparacion>(0);

        CallableStatement comando = getConexion().prepareCall("Call SERVICIO.PCK_SERVICIO.PRO_GET_ORE_CE_CA_BY_IDALM(?,?)", ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
        try {

        int indice = 1;

        registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);

        asignar(indice++, comando, idAlmacen);

        comando.execute();

        ResultSet registros = (ResultSet) comando.getObject(1);
        try {

        OrdenReparacion orden = null;

        while (registros.next()) {

            orden = new OrdenReparacion();

            Almacen almacen = new Almacen();
            Short idAlmacenRS = registros.getShort("idAlmacen");
            almacen.setAlmacen(idAlmacenRS);
            orden.getOrdenReparacionKey().setAlmacen(almacen);

            Integer idOrdenReparacion = registros.getInt("idOrdenReparacion");
            idOrdenReparacion = registros.wasNull() ? null : idOrdenReparacion;
            orden.getOrdenReparacionKey().setIdOrdenReparacion(idOrdenReparacion);

            Cliente cliente = new Cliente();
            Integer idCliente = registros.getInt("idCliente");
            idCliente = registros.wasNull() ? null : idCliente;
            cliente.setCliente(idCliente);
            String razonSocial = registros.getString("razonSocial");
            cliente.setRazonSocial(razonSocial);
            String rfc = registros.getString("rfc");
            cliente.setRfc(rfc);
            orden.setCliente(cliente);

            Marca marca = new Marca();
            String idMarca = registros.getString("marca");
            marca.setMarca(idMarca);
            String descripcionMarca = registros.getString("descripcionMarca");
            marca.setDescripcionMarca(descripcionMarca);
            orden.setMarca(marca);

            Modelo modelo = new Modelo();
            String idModelo = registros.getString("modeloEquipo");
            modelo.getModeloKey().setModelo(idModelo);
            String descripcionModelo = registros.getString("descripcionModelo");
            modelo.setDescripcionModelo(descripcionModelo);
            orden.setModelo(modelo);

            Modelo modeloCatPlantilla = new Modelo();
            String idModeloCatPlantilla = registros.getString("idModeloCatPlantilla");
            modeloCatPlantilla.getModeloKey().setModelo(idModeloCatPlantilla);
            String descripcionModeloCatPlantilla = registros.getString("descripcionModeloCatPlantilla");
            modeloCatPlantilla.setDescripcionModelo(descripcionModeloCatPlantilla);
            orden.setModeloCatPlantilla(modeloCatPlantilla);

            EstatusOrden estatusOrden = new EstatusOrden();
            String idEstatusOrden = registros.getString("estatusOrden");
            estatusOrden.setEstatusOrden(idEstatusOrden);
            String descripcionEstatusOrden = registros.getString("descripcionEstatusOrden");
            estatusOrden.setDescripcionEstatusOrden(descripcionEstatusOrden);
            orden.setEstatusOrden(estatusOrden);

            resultado.add(orden);
        }

        } finally {
            registros.close();
        }

        } finally {
            comando.close();
        }

        return resultado;
    }

	@Override
	public List<OrdenReparacion> obtenerOrdenesReparacionPorClienteAlmacen(Cliente cliente, Short idAlmacen,
			Modelo modelo) throws Exception {
		List<OrdenReparacion> resultado = new ArrayList<OrdenReparacion>(0);

		CallableStatement comando = getConexion().prepareCall(
				"Call SERVICIO.PCK_SERVICIO.PRO_GET_ORE_BY_ALM_CLI_MOD(?,?,?,?)", ResultSet.TYPE_FORWARD_ONLY,
				ResultSet.CONCUR_READ_ONLY);
		try {

		// Positions must follow the procedure's placeholder order: the out cursor first, then
		// warehouse, customer and model. Reordering these calls binds values to the wrong
		// parameters.
		int indice = 1;
		registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);
		asignar(indice++, comando, idAlmacen);
		asignar(indice++, comando, cliente.getCliente());
		asignar(indice++, comando, modelo.getModeloKey().getModelo());

		comando.execute();

		// Index 1 is the parameter registered above as OracleTypes.CURSOR. If that registration
		// moves, this index must move with it.
		ResultSet registros = (ResultSet) comando.getObject(1);
		try {

		while (registros.next()) {
			OrdenReparacion orden = new OrdenReparacion();

			Almacen almacen = new Almacen();
			// getShort gives 0 for SQL NULL and wasNull is not checked here, so a missing
			// warehouse shows up as 0 rather than null.
			Short idAlmacenRS = registros.getShort("idAlmacen");
			almacen.setAlmacen(idAlmacenRS);
			// Relies on the OrdenReparacion constructor having already created its key, otherwise
			// this call throws NullPointerException.
			orden.getOrdenReparacionKey().setAlmacen(almacen);

			Integer idOrdenReparacion = registros.getInt("idOrdenReparacion");
			// wasNull reports only on the column read last, so it must come directly after its
			// getInt. Putting another read in between makes it test the wrong column. SQL NULL
			// becomes null here instead of getInt's default of 0.
			idOrdenReparacion = registros.wasNull() ? null : idOrdenReparacion;
			orden.getOrdenReparacionKey().setIdOrdenReparacion(idOrdenReparacion);

			// getTimestamp keeps the time of day and returns null for SQL NULL, so no wasNull
			// check is needed for dates.
			Date fechaEntrada = registros.getTimestamp("fechaEntrada");
			orden.setFechaEntrada(fechaEntrada);

			ProgramacionReparacionKey programacionReparacionKey = new ProgramacionReparacionKey();

			Almacen almacenPR = new Almacen();
			// As with idAlmacen, a NULL warehouse on the scheduling key becomes 0, not null.
			Short idAlmacenPR = registros.getShort("idAlmacenPR");
			almacenPR.setAlmacen(idAlmacenPR);
			programacionReparacionKey.setAlmacen(almacenPR);

			Integer idProgramacionReparacion = registros.getInt("idProgramacionReparacion");
			idProgramacionReparacion = registros.wasNull() ? null : idProgramacionReparacion;
			programacionReparacionKey.setIdProgramacionReparacion(idProgramacionReparacion);

			orden.setProgramacionReparacionKey(programacionReparacionKey);

			Integer ordenPadre = registros.getInt("ordenPadre");
			ordenPadre = registros.wasNull() ? null : ordenPadre;
			orden.setOrdenPadre(ordenPadre);

			Cliente clienteRS = new Cliente();
			Integer idCliente = registros.getInt("idCliente");
			idCliente = registros.wasNull() ? null : idCliente;
			clienteRS.setCliente(idCliente);

			String razonSocial = registros.getString("razonSocial");
			clienteRS.setRazonSocial(razonSocial);

			String rfc = registros.getString("rfc");
			clienteRS.setRfc(rfc);

			orden.setCliente(clienteRS);

			String creditoContado = registros.getString("creditoContado");
			orden.setCreditoContado(creditoContado);

			Moneda moneda = new Moneda();
			// getString returns null for SQL NULL, so string columns need no wasNull check.
			String idMoneda = registros.getString("moneda");
			moneda.setMoneda(idMoneda);
			String abreviacionMoneda = registros.getString("abreviacionMoneda");
			moneda.setAbreviacionMoneda(abreviacionMoneda);
			orden.setMoneda(moneda);

			Area area = new Area();
			Integer idArea = registros.getInt("idArea");
			idArea = registros.wasNull() ? null : idArea;
			area.setIdArea(idArea);
			orden.setArea(area);

			String tipoReparacion = registros.getString("tipoReparacion");
			orden.setTipoReparacion(tipoReparacion);

			Departamento departamento = new Departamento();
			Integer idDepartamento = registros.getInt("idDepartamento");
			idDepartamento = registros.wasNull() ? null : idDepartamento;
			departamento.setIdDepartamento(idDepartamento);
			orden.setDepartamento(departamento);

			Subtaller subtaller = new Subtaller();
			Integer idSubtaller = registros.getInt("idSubtaller");
			idSubtaller = registros.wasNull() ? null : idSubtaller;
			subtaller.setIdSubtaller(idSubtaller);
			orden.setSubTaller(subtaller);

			String lugarReparacion = registros.getString("lugarReparacion");
			orden.setLugarReparacion(lugarReparacion);

			Marca marca = new Marca();
			String idMarca = registros.getString("marca");
			marca.setMarca(idMarca);
			String descripcionMarca = registros.getString("descripcionMarca");
			marca.setDescripcionMarca(descripcionMarca);
			orden.setMarca(marca);

			Modelo modeloRS = new Modelo();
			// Column labels are the cursor's aliases, not the entity's field names. Here
			// "modeloEquipo" fills the model key. A label the cursor lacks makes the getter throw
			// SQLException.
			String idModelo = registros.getString("modeloEquipo");
			// Depends on the Modelo constructor creating its ModeloKey.
			modeloRS.getModeloKey().setModelo(idModelo);
			String descripcionModelo = registros.getString("descripcionModelo");
			modeloRS.setDescripcionModelo(descripcionModelo);
			orden.setModelo(modeloRS);

			String pin = registros.getString("pin");
			orden.setPin(pin);
			String serie = registros.getString("serie");
			orden.setSerie(serie);

			String numeroEconomico = registros.getString("numeroEconomico");
			orden.setNumeroEconomico(numeroEconomico);

			Integer horometroEquipo = registros.getInt("horometroEquipo");
			horometroEquipo = registros.wasNull() ? null : horometroEquipo;
			orden.setHorometroEquipo(horometroEquipo);

			Integer kilometraje = registros.getInt("kilometraje");
			kilometraje = registros.wasNull() ? null : kilometraje;
			orden.setKilometraje(kilometraje);

			Integer indicadorComponente = registros.getInt("indicadorComponente");
			// Only the value 1 maps to true. SQL NULL, which getInt reads as 0, and any other
			// number both map to false. The same rule applies to every indicador flag below.
			Boolean indicadorComponenteBool = indicadorComponente == 1 ? true : false;
			orden.setIndicadorComponente(indicadorComponenteBool);

			CodigoComponente codigoComponente = new CodigoComponente();
			// The "codigoComponente" column fills the code's key, and
			// "descripcionCodigoComponente" fills its description.
			Integer idCodigoComponente = registros.getInt("codigoComponente");
			idCodigoComponente = registros.wasNull() ? null : idCodigoComponente;
			codigoComponente.setCodigoComponente(idCodigoComponente);
			String descripcionCodigoComponente = registros.getString("descripcionCodigoComponente");
			codigoComponente.setDescripcionCodigoComponente(descripcionCodigoComponente);
			orden.setCodigoComponente(codigoComponente);

			Componente componente = new Componente();
			String serieComponente = registros.getString("serieComponente");
			componente.setSerieComponente(serieComponente);

			ModeloComponente modeloComponente = new ModeloComponente();
			String idModeloComponente = registros.getString("modeloComponente");
			modeloComponente.setModeloComponente(idModeloComponente);
			String descripcionModeloComponente = registros.getString("descripcionModeloComponente");
			modeloComponente.setDescripcionModeloComponente(descripcionModeloComponente);
			componente.setModeloComponente(modeloComponente);

			orden.setComponente(componente);

			Integer horometroComponente = registros.getInt("horometroComponente");
			horometroComponente = registros.wasNull() ? null : horometroComponente;
			orden.setHorometroComponente(horometroComponente);

			Integer intercambioLanvoria = registros.getInt("intercambioLanvoria");
			// Same 1-means-true rule as the other indicators, so NULL maps to false.
			Boolean intercambioLanvoriaBool = intercambioLanvoria == 1 ? true : false;
			orden.setIntercambioLanvoria(intercambioLanvoriaBool);

			Integer indicadorGarantia = registros.getInt("indicadorGarantia");
			Boolean indicadorGarantiaBool = indicadorGarantia == 1 ? true : false;
			orden.setIndicadorGarantia(indicadorGarantiaBool);

			EstatusOrden estatusOrden = new EstatusOrden();
			String idEstatusOrden = registros.getString("estatusOrden");
			estatusOrden.setEstatusOrden(idEstatusOrden);
			String descripcionEstatusOrden = registros.getString("descripcionEstatusOrden");
			estatusOrden.setDescripcionEstatusOrden(descripcionEstatusOrden);
			orden.setEstatusOrden(estatusOrden);

			String descripcion = registros.getString("descripcion");
			orden.setDescripcion(descripcion);

			Integer folioSIMS = registros.getInt("folioSims");
			folioSIMS = registros.wasNull() ? null : folioSIMS;
			orden.setFolioSIMS(folioSIMS);

			Date fechaEstimadaCotizacion = registros.getTimestamp("fechaEstimadaCotizacion");
			orden.setFechaEstimadaCotizacion(fechaEstimadaCotizacion);

			Integer indicadorApertura = registros.getInt("indicadorApertura");
			Boolean indicadorAperturaBool = indicadorApertura == 1 ? true : false;
			orden.setIndicadorApertura(indicadorAperturaBool);

			String descripcionApertura = registros.getString("descripcionApertura");
			orden.setDescripcionApertura(descripcionApertura);

			Date fechaCotizacion = registros.getTimestamp("fechaCotizacion");
			orden.setFechaCotizacion(fechaCotizacion);

			Double importeCotizaRefaDL = registros.getDouble("importeCotizaRefaDL");
			// getDouble returns 0.0 for SQL NULL. The wasNull check keeps a missing amount (null)
			// distinct from a real zero amount, and every other nullable amount below follows the
			// same pattern.
			importeCotizaRefaDL = registros.wasNull() ? null : importeCotizaRefaDL;
			orden.setImporteCotizaRefaDL(importeCotizaRefaDL);

			Double importeCotizaRefaMN = registros.getDouble("importeCotizaRefaMN");
			importeCotizaRefaMN = registros.wasNull() ? null : importeCotizaRefaMN;
			orden.setImporteCotizaRefaMN(importeCotizaRefaMN);

			Double importeCotizaManoObra = registros.getDouble("importeCotizaManoObra");
			importeCotizaManoObra = registros.wasNull() ? null : importeCotizaManoObra;
			orden.setImporteCotizaManoObra(importeCotizaManoObra);

			Double importeCotizaMiscelaneos = registros.getDouble("importeCotizaMiscelaneos");
			importeCotizaMiscelaneos = registros.wasNull() ? null : importeCotizaMiscelaneos;
			orden.setImporteCotizaMiscelaneos(importeCotizaMiscelaneos);

			Date fechaEstimadaTerminacion = registros.getTimestamp("fechaEstimadaTerminacion");
			orden.setFechaEstimadaTerminacion(fechaEstimadaTerminacion);

			Date fechaAutorizacionCotizacion = registros.getTimestamp("fechaAutorizacionCotizacion");
			orden.setFechaAutorizacionCotizacion(fechaAutorizacionCotizacion);

			Date fechaInicioTrabajo = registros.getTimestamp("fechaInicioTrabajo");
			orden.setFechaInicioTrabajo(fechaInicioTrabajo);

			Date fechaEstimadaRefacciones = registros.getTimestamp("fechaEstimadaRefacciones");
			orden.setFechaEstimadaRefacciones(fechaEstimadaRefacciones);

			Date fechaSuministroRefacciones = registros.getTimestamp("fechaSuministroRefacciones");
			orden.setFechaSuministroRefacciones(fechaSuministroRefacciones);

			Double importeRefacciones = registros.getDouble("importeRefacciones");
			importeRefacciones = registros.wasNull() ? null : importeRefacciones;
			orden.setImporteRefacciones(importeRefacciones);

			Double importeManoObra = registros.getDouble("importeManoObra");
			importeManoObra = registros.wasNull() ? null : importeManoObra;
			orden.setImporteManoObra(importeManoObra);

			Double importeMateriales = registros.getDouble("importeMateriales");
			importeMateriales = registros.wasNull() ? null : importeMateriales;
			orden.setImporteMateriales(importeMateriales);

			Double importeLubricantes = registros.getDouble("importeLubricantes");
			importeLubricantes = registros.wasNull() ? null : importeLubricantes;
			orden.setImporteLubricantes(importeLubricantes);

			Double importeReconstruccion = registros.getDouble("importeReconstruccion");
			importeReconstruccion = registros.wasNull() ? null : importeReconstruccion;
			orden.setImporteReconstruccion(importeReconstruccion);

			Double importeGastoViaje = registros.getDouble("importeGastoViaje");
			importeGastoViaje = registros.wasNull() ? null : importeGastoViaje;
			orden.setImporteGastoViaje(importeGastoViaje);

			Double importeKilometraje = registros.getDouble("importeKilometraje");
			importeKilometraje = registros.wasNull() ? null : importeKilometraje;
			orden.setImporteKilometraje(importeKilometraje);

			Double importeMagnaflux = registros.getDouble("importeMagnaflux");
			importeMagnaflux = registros.wasNull() ? null : importeMagnaflux;
			orden.setImporteMagnaflux(importeMagnaflux);

			Double importeHoneo = registros.getDouble("importeHoneo");
			importeHoneo = registros.wasNull() ? null : importeHoneo;
			orden.setImporteHoneo(importeHoneo);

			Double importeOtros = registros.getDouble("importeOtros");
			importeOtros = registros.wasNull() ? null : importeOtros;
			orden.setImporteOtros(importeOtros);

			Date fechaTerminacion = registros.getTimestamp("fechaTerminacion");
			orden.setFechaTerminacion(fechaTerminacion);

			Date fechaSolicitudOrdenCliente = registros.getTimestamp("fechaSolicitudOrdenCliente");
			orden.setFechaSolicitudOrdenCliente(fechaSolicitudOrdenCliente);

			Date fechaRecepcionOrdenCliente = registros.getTimestamp("fechaRecepcionOrdenCliente");
			orden.setFechaRecepcionOrdenCliente(fechaRecepcionOrdenCliente);

			String ordenCliente = registros.getString("ordenCliente");
			orden.setOrdenCliente(ordenCliente);

			Date fechaFinTrabajo = registros.getTimestamp("fechaFinTrabajo");
			orden.setFechaFinTrabajo(fechaFinTrabajo);

			Date fechaFacturacion = registros.getTimestamp("fechaFacturacion");
			orden.setFechaFacturacion(fechaFacturacion);

			NotaTaller notaTaller = new NotaTaller();
			// The note's key reuses the same Almacen instance as the order's key rather than a
			// copy. Changing one changes the other.
			notaTaller.getNotaTallerKey().setAlmacen(almacen);
			Integer idNotaTaller = registros.getInt("idNotaTaller");
			idNotaTaller = registros.wasNull() ? null : idNotaTaller;
			notaTaller.getNotaTallerKey().setIdNotaTaller(idNotaTaller);
			orden.setNotaTaller(notaTaller);

			Date fechaEnvioCliente = registros.getTimestamp("fechaEnvioCliente");
			orden.setFechaEnvioCliente(fechaEnvioCliente);

			Integer indicadorCancelacion = registros.getInt("indicadorCancelacion");
			Boolean indicadorCancelacionBool = indicadorCancelacion == 1 ? true : false;
			orden.setIndicadorCancelacion(indicadorCancelacionBool);

			Date fechaCancelacion = registros.getTimestamp("fechaCancelacion");
			orden.setFechaCancelacion(fechaCancelacion);

			String comentarioCancelacion = registros.getString("comentarioCancelacion");
			orden.setComentarioCancelacion(comentarioCancelacion);

			String creadoPor = registros.getString("creadoPor");
			orden.setCreadoPor(creadoPor);

			Date fechaHoraCreacion = registros.getTimestamp("fechaHoraCreacion");
			orden.setFechaHoraCreacion(fechaHoraCreacion);

			String modificadoPor = registros.getString("modificadoPor");
			orden.setModificadoPor(modificadoPor);

			Date fechaHoraModificacion = registros.getTimestamp("fechaHoraModificacion");
			orden.setFechaHoraModificacion(fechaHoraModificacion);

			Date fechaHorometroEquipo = registros.getTimestamp("fechaHorometroEquipo");
			orden.setFechaHorometroEquipo(fechaHorometroEquipo);

			Date fechaHorometroComponente = registros.getTimestamp("fechaHorometroComponente");
			orden.setFechaHorometroComponente(fechaHorometroComponente);

			Double cargoOrden = registros.getDouble("cargoOrden");
			cargoOrden = registros.wasNull() ? null : cargoOrden;
			orden.setCargoOrden(cargoOrden);

			Double descuentoOrden = registros.getDouble("descuentoOrden");
			descuentoOrden = registros.wasNull() ? null : descuentoOrden;
			orden.setDescuentoOrden(descuentoOrden);

			Integer numeroOrdenSERV = registros.getInt("numeroOrdenSERV");
			numeroOrdenSERV = registros.wasNull() ? null : numeroOrdenSERV;
			orden.setNumeroOrdenSERV(numeroOrdenSERV);

			Date fechaNoAutorizacion = registros.getTimestamp("fechaNoAutorizacion");
			orden.setFechaNoAutorizacion(fechaNoAutorizacion);

			String tipoAutorizacion = registros.getString("tipoAutorizacion");
			orden.setTipoAutorizacion(tipoAutorizacion);

			Integer folioAutorizacion = registros.getInt("folioAutorizacion");
			// No wasNull check is made here, so a NULL folio is stored as 0.
			orden.setFolioAutorizacion(folioAutorizacion);

			Date fechaFinEvaluacion = registros.getTimestamp("fechaFinEvaluacion");
			orden.setFechaFinEvaluacion(fechaFinEvaluacion);

			// This is a second Modelo, filled from the template-catalogue columns. It is
			// independent of the equipment model set from "modeloEquipo".
			Modelo modeloCatPlantilla = new Modelo();
			String idModeloCatPlantilla = registros.getString("idModeloCatPlantilla");
			modeloCatPlantilla.getModeloKey().setModelo(idModeloCatPlantilla);
			String descripcionModeloCatPlantilla = registros.getString("descripcionModeloCatPlantilla");
			modeloCatPlantilla.setDescripcionModelo(descripcionModeloCatPlantilla);
			orden.setModeloCatPlantilla(modeloCatPlantilla);

			Date fechaPrecierre = registros.getTimestamp("fechaPrecierre");
			orden.setFechaPrecierre(fechaPrecierre);

			String canasta = registros.getString("canasta");
			orden.setCanasta(canasta);

			String colocacion = registros.getString("colocacion");
			orden.setColocacion(colocacion);

			Integer indicadorScheduler = registros.getInt("indicadorScheduler");
			Boolean indicadorSchedulerBool = indicadorScheduler == 1 ? true : false;
			orden.setIndicadorScheduler(indicadorSchedulerBool);

			Date fechaPromesaEntrega = registros.getTimestamp("fechaPromesaEntrega");
			orden.setFechaPromesaEntrega(fechaPromesaEntrega);

			String folioRS = registros.getString("folioRS");
			orden.setFolioRS(folioRS);

			Date fechaRS = registros.getTimestamp("fechaRS");
			orden.setFechaRS(fechaRS);

			// No wasNull check is made, so NULL valuations arrive as 0.0 rather than null, for
			// both the Dl and Mn columns.
			Double valuacionRefaccionesDl = registros.getDouble("valuacionRefaccionesDl");
			orden.setValuacionRefaccionesDl(valuacionRefaccionesDl);

			Double valuacionRefaccionesMn = registros.getDouble("valuacionRefaccionesMn");
			orden.setValuacionRefaccionesMn(valuacionRefaccionesMn);

			String plantaScheduler = registros.getString("plantaScheduler");
			orden.setPlantaScheduler(plantaScheduler);

			Double cargoModelo = registros.getDouble("cargoModelo");
			cargoModelo = registros.wasNull() ? null : cargoModelo;
			orden.setCargoModelo(cargoModelo);

			Double descuentoModelo = registros.getDouble("descuentoModelo");
			descuentoModelo = registros.wasNull() ? null : descuentoModelo;
			orden.setDescuentoModelo(descuentoModelo);

			Double cargoCliente = registros.getDouble("cargoCliente");
			cargoCliente = registros.wasNull() ? null : cargoCliente;
			orden.setCargoCliente(cargoCliente);

			Double descuentoCliente = registros.getDouble("descuentoCliente");
			descuentoCliente = registros.wasNull() ? null : descuentoCliente;
			orden.setDescuentoCliente(descuentoCliente);

			Integer idAlmacenOrdenPadre = registros.getInt("idAlmacenOrdenPadre");
			idAlmacenOrdenPadre = registros.wasNull() ? null : idAlmacenOrdenPadre;
			orden.setIdAlmacenOrdenPadre(idAlmacenOrdenPadre);

			// Only the status code is read. The previous status carries no description.
			EstatusOrden estatusAnterior = new EstatusOrden();
			String idEstatusAnterior = registros.getString("estatusAnterior");
			estatusAnterior.setEstatusOrden(idEstatusAnterior);
			orden.setEstatusAnterior(estatusAnterior);

			Subtaller subtallerOrigen = new Subtaller();
			// Read like idSubtaller, so a NULL origin sub-shop gives a Subtaller whose id is null,
			// not a null Subtaller.
			Integer idSubtallerOrigen = registros.getInt("idSubtallerOrigen");
			idSubtallerOrigen = registros.wasNull() ? null : idSubtallerOrigen;
			subtallerOrigen.setIdSubtaller(idSubtallerOrigen);
			orden.setSubTallerOrigen(subtallerOrigen);

			// Agregamos la orden al resultado
			resultado.add(orden);
		}

		// The cursor is closed before the statement that produced it.
		} finally {
			registros.close();
		}
		} finally {
			comando.close();
		}
		return resultado;
	}

	/**
	 * Returns the VARCHAR produced by the database function, which can be null if the function
	 * returns nothing.
	 */
	@Override
	public String obtenerFoliosOrdenesRelacionadas(Short idAlmacen,
			Integer idOrdenPadre, Integer idOrdenHermana, Integer cierre) throws Exception {
		String foliosOrdenesRelacionadas = null;
		
		// se arma la llamada.
		CallableStatement comando = getConexion().prepareCall(
				"{? = call SERVICIO.PCK_SERVICIO.FUN_GET_ORE_BY_ORDNRELACIONADA(?,?,?,?)}",
				ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY
				);
		try {
		
		// se registra el parámetro de salida.
		// se asignan parámetros de entrada.
		int indice = 1;
		// Index 1 is the function's return value (the leading "? ="), so the inputs start at 2.
		registrarParametroSalida(indice++,comando,Types.VARCHAR);
		asignar(indice++,comando,idAlmacen);
		asignar(indice++,comando,idOrdenPadre);
		asignar(indice++,comando,idOrdenHermana);
		asignar(indice++,comando,cierre);
		// se ejecuta el comando.
		comando.execute();
		// se obtienen los datos.
		foliosOrdenesRelacionadas = comando.getString(1);
		
		} finally {
			comando.close();
		}
		
		return foliosOrdenesRelacionadas;
	}

	@Override
	public List<ControlHorasSucursalDto> obtenerReporteControlHorasSucursal(
			ParametrosControlHorasSucursalDto parametros) throws Exception {

		List<ControlHorasSucursalDto> resultado = new ArrayList<ControlHorasSucursalDto>(0);
		
		// The cursor is the procedure's first parameter, so the four inputs take positions 2 to 5.
		CallableStatement comando = getConexion().prepareCall("Call SERVICIO.PCK_REPORT_ADMON_TALLER.PRO_GET_CTRL_HRAS_SUC(?,?,?,?,?)",
				ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
		try {
		
		int indice = 1;
		registrarParametroSalida(indice++,comando,OracleTypes.CURSOR);
		asignar(indice++,comando,parametros.getSucursal());
		asignar(indice++,comando,parametros.getFechaInicio());
		asignar(indice++,comando,parametros.getFechaFin());
		asignar(indice++,comando,parametros.getIdSubtaller());
		
		comando.execute();
		
		// The out cursor comes back as a plain Object and is cast to ResultSet; it can only be
		// read while the statement is still open.
		ResultSet registros = (ResultSet)comando.getObject(1);
		try {
		
		while(registros.next()) {
			ControlHorasSucursalDto controlHorasTallerDto = new ControlHorasSucursalDto();
			
			// getInt and getDouble return 0 for SQL NULL, so in this report a missing value shows
			// up as 0, not null.
			Integer tecnico = registros.getInt("CLAVENOMINA");
			controlHorasTallerDto.setTecnico(tecnico);
			
			Integer diasReportados = registros.getInt("DIASREPORTADOS");
			controlHorasTallerDto.setDiasReportados(diasReportados);
			
			Double dpto0 = registros.getDouble("DPTO0");
			controlHorasTallerDto.setDpto0(dpto0);
			
			Double dpto0Ext = registros.getDouble("DPTOEXT0");
			controlHorasTallerDto.setDptoExt0(dpto0Ext);
			
			Double dpto1 = registros.getDouble("DPTO1");
			controlHorasTallerDto.setDpto1(dpto1);
			
			Double dpto1Ext = registros.getDouble("DPTOEXT1");
			controlHorasTallerDto.setDptoExt1(dpto1Ext);
			
			Double dpto6 = registros.getDouble("DPTO6");
			controlHorasTallerDto.setDpto6(dpto6);
			
			Double dpto6Ext = registros.getDouble("DPTOEXT6");
			controlHorasTallerDto.setDptoExt6(dpto6Ext);
			
			Double restoDptos = registros.getDouble("RESTODPTOS");
			controlHorasTallerDto.setRestoDptos(restoDptos);
			
			Double restoDptosExt = registros.getDouble("RESTODPTOSEXT");
			controlHorasTallerDto.setRestoDptosExt(restoDptosExt);
			
			Double especiales = registros.getDouble("ESPECIALES");
			controlHorasTallerDto.setEspeciales(especiales);
			
			Double especialesExt = registros.getDouble("ESPECIALESEXT");
			controlHorasTallerDto.setEspecialesExt(especialesExt);
			
			Double horasReportadas = registros.getDouble("HORASREPORTADAS");
			controlHorasTallerDto.setHorasReportadas(horasReportadas);
			
			resultado.add(controlHorasTallerDto);
		}
		
		// The cursor is closed before the statement that produced it.
		} finally {
			registros.close();
		}
		} finally {
			comando.close();
		}
		
		// When the cursor has no rows, the list is empty, never null.
		return resultado;
	}
	
	@Override
	public List<OrdenesGarantiaDto> obtenerReporteOrdenesGarantia(
			ParametrosReporteOrdenesGarantiaDto parametros) throws Exception {
		
		List<OrdenesGarantiaDto> resultado = new ArrayList<OrdenesGarantiaDto>(0);
		
		//Se arma la llamada al procedimiento almacenado
		CallableStatement comando = getConexion().prepareCall("Call SERVICIO.PCK_REPORT_ADMON_TALLER.PRO_GET_REPORTEORDENESGARANTIA(?,?,?,?,?)",
				ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);		
		try {
		
		//Se pasan parametros
		int indice = 1;
		
		Short idAlmacen = parametros.getAlmacen();
		
		String idEstatusOrden = parametros.getEstatusOrden();
		
		Date fechaInicio = parametros.getFechaInicio();
		
		Date fechaFin = parametros.getFechaFin();
		
		//Se registra el parametro de salida
		
        registrarParametroSalida(indice++,comando,OracleTypes.CURSOR);
        asignar(indice++,comando,idAlmacen);
        asignar(indice++,comando,idEstatusOrden);
        asignar(indice++,comando,fechaInicio);
        asignar(indice++,comando,fechaFin);
        
        comando.execute();
        
        ResultSet registros = (ResultSet)comando.getObject(1);        
        try {
		
		while(registros.next()){
						
	        OrdenesGarantiaDto ordenesGarantiaDto = new OrdenesGarantiaDto();
	        	        
	        Short almacenRegistro = registros.getShort("IDALMACEN");
			
			OrdenReparacion ordenReparacion = new OrdenReparacion();
			
			Almacen almacen = new Almacen();
			
			almacen.setAlmacen(almacenRegistro);
			
			// The key is taken from the new order without a null check, so this relies on a new
			// OrdenReparacion already holding a key.
			ordenReparacion.getOrdenReparacionKey().setAlmacen(almacen);
			
			Integer idOrdenReparacion = registros.getInt("IDORDENREPARACION");
			
			ordenReparacion.getOrdenReparacionKey().setIdOrdenReparacion(idOrdenReparacion);
			
			// getTimestamp keeps the time of day and leaves NULL as null, unlike the numeric
			// reads.
			Date fechaEntrada = registros.getTimestamp("FECHAENTRADA");
			
			ordenReparacion.setFechaEntrada(fechaEntrada);
			
			Date fechaFinTrabajo = registros.getTimestamp("FECHAFINTRABAJO");
			
			ordenReparacion.setFechaFinTrabajo(fechaFinTrabajo);
			
			// NULL ids are read as 0 here; this report does not call wasNull.
			Integer idCliente = registros.getInt("IDCLIENTE");
			
			Cliente cliente = new Cliente();
			
			cliente.setCliente(idCliente);
			
			String razonSocial = registros.getString("RAZONSOCIAL");
			
			cliente.setRazonSocial(razonSocial);
						
			ordenReparacion.setCliente(cliente);
			
			String modeloEquipo = registros.getString("MODELOEQUIPO");
			
			Modelo modelo = new Modelo();
			
			modelo.getModeloKey().setModelo(modeloEquipo);
			
			// The model goes on the DTO, not on the order. The customer report below puts it on
			// the order.
			ordenesGarantiaDto.setModelo(modelo);
			
			String serie = registros.getString("SERIE");
			
			ordenReparacion.setSerie(serie);
			
			Integer horometroEquipo = registros.getInt("HOROMETROEQUIPO");
			
			ordenReparacion.setHorometroEquipo(horometroEquipo);
			
			ordenesGarantiaDto.setOrdenReparacion(ordenReparacion);
			
			String serieComponente = registros.getString("SERIECOMPONENTE");
			
			Componente componente = new Componente();
			
			componente.setSerieComponente(serieComponente);
			
			String descripcionComponente = registros.getString("DESCRIPCIONCOMPONENTE");
			
			componente.setDescripcionComponente(descripcionComponente);
			
			Integer horometroComponente = registros.getInt("HOROMETROCOMPONENTE");
			
			componente.setHorometroComponente(horometroComponente);
			
			ordenesGarantiaDto.setComponente(componente);
			
			String numeroReclamo = registros.getString("NUMERORECLAMO");
			
			ordenesGarantiaDto.setNumeroReclamo(numeroReclamo);

			Date fechaEnvioReclamo = registros.getTimestamp("FECHAENVIORECLAMO");
			
			ordenesGarantiaDto.setFechaEnvioReclamo(fechaEnvioReclamo);
			
			Date fechaAutorizacionReclamo = registros.getTimestamp("FECHAAUTORIZARECLAMO");
			
			ordenesGarantiaDto.setFechaAutorizacionReclamo(fechaAutorizacionReclamo);
			
			Integer idTipoGarantia = registros.getInt("IDTIPOGARANTIA");
			
			TipoGarantia tipoGarantia = new TipoGarantia();
			
			tipoGarantia.setIdTipoGarantia(idTipoGarantia);
			
			String descripcionTipoGarantia = registros.getString("DESCRIPCIONTIPOGARANTIA");
			
			tipoGarantia.setDescripcionTipoGarantia(descripcionTipoGarantia);
			
			// The warranty customer is a separate Cliente from the order's customer, so the two
			// are never the same object.
			Cliente clienteGarantia = new Cliente();
			
			Integer idClienteGarantia = registros.getInt("IDCLIENTEGARANTIA");
			
			clienteGarantia.setCliente(idClienteGarantia);
			
			String razonSocialGarantia = registros.getString("RAZONSOCIALGARANTIA");
			
			clienteGarantia.setRazonSocial(razonSocialGarantia);
			
			Double valuacionRefaccionesDl = registros.getDouble("VALUACIONREFACCIONESDL");
			
			ordenesGarantiaDto.setValuacionRefaccionesDl(valuacionRefaccionesDl);
			
			// The column label is used as spelled. It has to match the cursor's column exactly,
			// apart from case.
			Double acumuladoManoObraMxn = registros.getDouble("ACUMLUADOMANOOBRAMXN");
			
			ordenesGarantiaDto.setAcumuladoManoObraMxn(acumuladoManoObraMxn);
			
			Double acumuladoMiscelaneoMxn = registros.getDouble("ACUMULADOMISCMXN");
			
			ordenesGarantiaDto.setAcumuladoMiscelaneoMxn(acumuladoMiscelaneoMxn);
			
			ordenesGarantiaDto.setClienteGarantia(clienteGarantia);
			
			ordenesGarantiaDto.setTipoGarantia(tipoGarantia);			
			
			resultado.add(ordenesGarantiaDto);
			
		}
		
        } finally {
            registros.close();
        }
		} finally {
			comando.close();
		}
		
		return resultado;
	}
	
	@Override
	public List<ControlHorasSucursal800Dto> obtenerReporteControlHorasSucursal800(
			ParametrosControlHorasSucursal800Dto parametros) throws Exception {
	
		List<ControlHorasSucursal800Dto> resultado = new ArrayList<ControlHorasSucursal800Dto>(0);
		
		// Same layout as the branch report: cursor first, then branch and date range, but with no
		// subtaller.
		CallableStatement comando = getConexion().prepareCall("Call SERVICIO.PCK_REPORT_ADMON_TALLER.PRO_GET_CTRL_HRAS_SUC_800(?,?,?,?)",
				ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
		try {
		
		int indice = 1;
		registrarParametroSalida(indice++,comando,OracleTypes.CURSOR);
		asignar(indice++,comando,parametros.getSucursal());
		asignar(indice++,comando,parametros.getFechaInicio());
		asignar(indice++,comando,parametros.getFechaFin());
		
		comando.execute();
		
		ResultSet registros = (ResultSet)comando.getObject(1);
		try {
		
		while(registros.next()) {
			ControlHorasSucursal800Dto controlHorasTaller800Dto = new ControlHorasSucursal800Dto();
			
			Integer tecnico = registros.getInt("CLAVENOMINA");
			controlHorasTaller800Dto.setTecnico(tecnico);
			
			Integer idOrdenReparacion = registros.getInt("IDORDENREPARACION");
			controlHorasTaller800Dto.setIdOrdenReparacion(idOrdenReparacion);
			
			Double horas = registros.getDouble("HORAS");
			controlHorasTaller800Dto.setHoras(horas);
			
			resultado.add(controlHorasTaller800Dto);
		}
		
		} finally {
			registros.close();
		}
		} finally {
			comando.close();
		}
		
		return resultado;
	}

	@Override
	public void modificarValuacionesRefacciones(OrdenReparacion ordenReparacion) throws Exception {
		
		CallableStatement comando = getConexion().prepareCall(
			"Call SERVICIO.PCK_SERVICIO.PRO_EDIT_ORE_VALUACIONES_REFA(?,?,?,?)");
		try {
		
		int indice = 1;
		// With no key, both id positions are bound as NUMERIC NULL. With a key but no almacen,
		// only the first position is null and the order id is still bound.
		if (ordenReparacion.getOrdenReparacionKey() != null && ordenReparacion.getOrdenReparacionKey().getAlmacen() != null) {
			asignar(indice++,comando,ordenReparacion.getOrdenReparacionKey().getAlmacen().getAlmacen());	
		} else {
			comando.setNull(indice++, Types.NUMERIC);
		}
		if (ordenReparacion.getOrdenReparacionKey() == null) {
			comando.setNull(indice++, Types.NUMERIC);
		} else {
			asignar(indice++,comando,ordenReparacion.getOrdenReparacionKey().getIdOrdenReparacion());
		}
		
		// Both amounts are bound even when null; how a null is sent depends on asignar.
		Double valuacionRefaccionesDl = ordenReparacion.getValuacionRefaccionesDl();
		
		asignar(indice++,comando,valuacionRefaccionesDl);
		
		Double valuacionRefaccionesMn = ordenReparacion.getValuacionRefaccionesMn();
		
		asignar(indice++,comando,valuacionRefaccionesMn);
		
		comando.execute();
		
		} finally {
			comando.close();
		}
	}
	
	@Override
	public List<OrdenReparacion> obtenerReporteOrdenesReparacionCliente(
			Short pIdAlmacen, Integer pIdCliente) throws Exception {

		// One order per cursor row; the list is empty when the customer has none.
		List<OrdenReparacion> resultado = new ArrayList<OrdenReparacion>(0);
		
		//Se arma la llamada al procedimiento almacenado
		CallableStatement comando = getConexion().prepareCall("Call SERVICIO.PCK_REPORT_ADMON_TALLER.PRO_GET_ORE_CLIENTE(?, ?,?)",
				ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);				
		try {
				
		//Se pasan parametros
		int indice = 1;
		//Se registra el parametro de salida
        registrarParametroSalida(indice++,comando,OracleTypes.CURSOR);
        // Cursor at 1, then almacen and cliente at 2 and 3, as the procedure expects.
        asignar(indice++, comando, pIdAlmacen);
        asignar(indice++, comando, pIdCliente);
        comando.execute();
        
        ResultSet registros = (ResultSet)comando.getObject(1);
        try {
        
		while(registros.next()){
			OrdenReparacion ordenReparacion = new OrdenReparacion();
			
			Almacen almacen = new Almacen();
			// A NULL almacen becomes 0 here, because getShort has no wasNull check.
			Short idAlmacen = registros.getShort("idAlmacen");
			almacen.setAlmacen(idAlmacen);
			ordenReparacion.getOrdenReparacionKey().setAlmacen(almacen);
			
			// Lower-case labels work because JDBC matches column labels without regard to case.
			Integer idOrdenReparacion = registros.getInt("idOrdenReparacion");
			// wasNull refers to the last column read, so it has to come right after getInt and
			// before any other get. This turns a NULL into null instead of 0.
			idOrdenReparacion = registros.wasNull() ? null : idOrdenReparacion;
			ordenReparacion.getOrdenReparacionKey().setIdOrdenReparacion(idOrdenReparacion);
		
			Date fechaEntrada = registros.getTimestamp("fechaEntrada");
			ordenReparacion.setFechaEntrada(fechaEntrada);
			
			
			Cliente cliente = new Cliente();
			
			Integer idCliente = registros.getInt("idCliente");
			idCliente = registros.wasNull() ? null : idCliente;
			cliente.setCliente(idCliente);
			
			String razonSocial = registros.getString("razonSocial");
			cliente.setRazonSocial(razonSocial);
			ordenReparacion.setCliente(cliente);			
			
			Modelo modelo = new Modelo();
			String idModelo = registros.getString("modeloEquipo");
			modelo.getModeloKey().setModelo(idModelo);
			ordenReparacion.setModelo(modelo);
			
			String serie = registros.getString("serie");
			ordenReparacion.setSerie(serie);			
			
			Integer horometroEquipo = registros.getInt("horometroEquipo");
			horometroEquipo = registros.wasNull() ? null : horometroEquipo;
			ordenReparacion.setHorometroEquipo(horometroEquipo);
			
			Componente componente = new Componente();
			String serieComponente = registros.getString("serieComponente");
			componente.setSerieComponente(serieComponente);
			
			String descripcionComponente = registros.getString("descripcionComponente");
			componente.setDescripcionComponente(descripcionComponente);
			
			ordenReparacion.setComponente(componente);
			
			Integer horometroComponente = registros.getInt("horometroComponente");
			horometroComponente = registros.wasNull() ? null : horometroComponente;
			ordenReparacion.setHorometroComponente(horometroComponente);
			
			Integer indicadorGarantia = registros.getInt("indicadorGarantia");
			// Only 1 counts as a warranty. NULL is read as 0 and every other value also gives
			// false.
			Boolean indicadorGarantiaBool = indicadorGarantia == 1;
			ordenReparacion.setIndicadorGarantia(indicadorGarantiaBool);
			
			EstatusOrden estatusOrden = new EstatusOrden();
			// The estatusOrden column holds the status code; the description is read separately
			// into the same object.
			String idEstatusOrden = registros.getString("estatusOrden");
			estatusOrden.setEstatusOrden(idEstatusOrden);
			
			String descripcionEstatusOrden = registros.getString("descripcionEstatusOrden");
			estatusOrden.setDescripcionEstatusOrden(descripcionEstatusOrden);
			
			ordenReparacion.setEstatusOrden(estatusOrden);
			
			Date fechaSolicitudOrdenCliente = registros.getTimestamp("fechaSolicitudOrdenCliente");
			ordenReparacion.setFechaSolicitudOrdenCliente(fechaSolicitudOrdenCliente);
			
			Date fechaEstimadaTerminacion = registros.getTimestamp("fechaEstimadaTerminacion");
			ordenReparacion.setFechaEstimadaTerminacion(fechaEstimadaTerminacion);
			
			String ordenCliente = registros.getString("ordenCliente");
			ordenReparacion.setOrdenCliente(ordenCliente);
			
			Date fechaCotizacion = registros.getTimestamp("fechaCotizacion");
			ordenReparacion.setFechaCotizacion(fechaCotizacion);
			
			Date fechaAutorizacionCotizacion = registros.getTimestamp("fechaAutorizacionCotizacion");
			ordenReparacion.setFechaAutorizacionCotizacion(fechaAutorizacionCotizacion);
			
			Date fechaFinTrabajo = registros.getTimestamp("fechaFinTrabajo");
			ordenReparacion.setFechaFinTrabajo(fechaFinTrabajo);
			
			Date fechaEnvioCliente = registros.getTimestamp("fechaEnvioCliente");
			ordenReparacion.setFechaEnvioCliente(fechaEnvioCliente);			

			resultado.add(ordenReparacion);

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
	 * Looks up the repair history of one component serial number within one almacén. Returns an
	 * empty list, never null, when the cursor has no rows.
	 */
	@Override
	public List<HistoricoComponenteDto> obtenerReporteHistoricoComponente(Short pIdAlmacen, String pSerieComponente) throws Exception {

		
		/*
		 * El Procedimiento Almacenado devuelve un cursor y recibe dos parámetros:
		 * 1.- pIdAlmacen: identificador del almacén cuyas ordenes se quieren consultar.
		 * 2.- pSerieComponente: numero de serie del componente para consultar
		 *     el historial correspondiente
		 */
		List<HistoricoComponenteDto> resultado = new ArrayList<>(0);
		CallableStatement comando = getConexion().prepareCall("Call SERVICIO.PCK_REPORT_ADMON_TALLER.PRO_GET_HISTORICO_COMPONENTE(?, ?,?)", 
				ResultSet.TYPE_FORWARD_ONLY,
				ResultSet.CONCUR_READ_ONLY);
		try {
		int indice = 1;
		// The cursor is registered as parameter 1 because the call text puts it first.
		// getObject(1) below reads it from the same index, so both must change together if the
		// call's parameter order changes.
		registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);
		asignar(indice++, comando, pIdAlmacen);
		asignar(indice++, comando, pSerieComponente);
		comando.execute();

		// The cursor can only be read after execute. It is forward-only and read-only, so the rows
		// are walked once, in order.
		ResultSet registros = (ResultSet) comando.getObject(1);
		try {

		while (registros.next()) {
			HistoricoComponenteDto historicoComponenteDto = new HistoricoComponenteDto();

			// getShort, getInt and getDouble return 0 for SQL NULL, so every numeric field in this
			// loop reaches the DTO as 0, never null.
			Short idAlmacen = registros.getShort("idAlmacen");
			historicoComponenteDto.setIdAlmacen(idAlmacen);
			
			Integer idOrdenReparacion = registros.getInt("idOrdenReparacion");
			historicoComponenteDto.setIdOrdenReparacion(idOrdenReparacion);
			
			Integer idCliente = registros.getInt("idCliente");
			historicoComponenteDto.setIdCliente(idCliente);
			
			// JDBC matches column labels without regard to case, so these camel-case names match
			// the upper-case names Oracle reports for unquoted aliases.
			String razonSocial = registros.getString("razonSocial");
			historicoComponenteDto.setRazonSocial(razonSocial);
			
			Integer horometroEquipo = registros.getInt("horometroEquipo");
			historicoComponenteDto.setHorometroEquipo(horometroEquipo);
			
			String modeloEquipo = registros.getString("modeloEquipo");
			historicoComponenteDto.setModeloEquipo(modeloEquipo);
			
			String pin = registros.getString("pin");
			historicoComponenteDto.setPin(pin);
			
			String serieComponente = registros.getString("serieComponente");
			historicoComponenteDto.setSerieComponente(serieComponente);
			
			String descripcionComponente = registros.getString("descripcionComponente");
			historicoComponenteDto.setDescripcionComponente(descripcionComponente);
			
			Integer horometroComponente = registros.getInt("horometroComponente");
			historicoComponenteDto.setHorometroComponente(horometroComponente);
			
			String ordenCliente = registros.getString("ordenCliente");
			historicoComponenteDto.setOrdenCliente(ordenCliente);
			
			// getTimestamp keeps the time of day and yields null for a NULL column. The Timestamp
			// is stored as a java.util.Date.
			Date fechaEntrada = registros.getTimestamp("fechaEntrada");
			historicoComponenteDto.setFechaEntrada(fechaEntrada);
			
			String estatusOrden = registros.getString("estatusOrden");
			historicoComponenteDto.setEstatusOrden(estatusOrden);
			
			String descripcionEstatusOrden = registros.getString("descripcionEstatusOrden");
			historicoComponenteDto.setDescripcionEstatusOrden(descripcionEstatusOrden);
			
			Integer idTipoGarantia = registros.getInt("idTipoGarantia");
			historicoComponenteDto.setIdTipoGarantia(idTipoGarantia);
			
			String descripcionTipoGarantia = registros.getString("descripcionTipoGarantia");
			historicoComponenteDto.setDescripcionTipoGarantia(descripcionTipoGarantia);
			
			String serie = registros.getString("serie");
			historicoComponenteDto.setSerie(serie);
	
			resultado.add(historicoComponenteDto);
			
		}
		// The cursor is closed before the statement that produced it.
		} finally {
			registros.close();
		}
		} finally {
			comando.close();
		}
		return resultado;
	}

	/**
	 * Looks up equipment history filtered by almacén, cliente, marca, modelo and pin. Returns an
	 * empty list when the cursor has no rows.
	 */
	@Override
	public List<HistoricoEquipoDto> obtenerReporteHistoricoEquipo(Short pIdAlmacen, Integer pIdCliente, String pIdMarca, String pIdModelo, String pPin) throws Exception {
	
		/*
		 *  El Procedimiento Almacenado devuelve un cursor y recibe almacén, marca, modelo, cliente y pin
		 */
		List<HistoricoEquipoDto> resultado = new ArrayList<>(0);
		CallableStatement comando = getConexion().prepareCall("Call SERVICIO.PCK_REPORT_ADMON_TALLER.PRO_GET_HISTORICO_EQUIPO(?, ?,?,?,?,?)", 
				ResultSet.TYPE_FORWARD_ONLY,
				ResultSet.CONCUR_READ_ONLY);
		try {
		int indice = 1;
		registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);
		// Inputs are bound in the procedure's positional order: almacén, marca, modelo, cliente,
		// pin. This differs from the method's parameter order, so moving pIdCliente up next to
		// pIdAlmacen would send the client id into the marca slot.
		asignar(indice++, comando, pIdAlmacen);
		asignar(indice++, comando, pIdMarca);
		asignar(indice++, comando, pIdModelo);
		asignar(indice++, comando, pIdCliente);
		asignar(indice++, comando, pPin);
		comando.execute();

		ResultSet registros = (ResultSet) comando.getObject(1);
		try {

		while (registros.next()) {
			HistoricoEquipoDto historicoEquipoDto = new HistoricoEquipoDto();
			
			Short idAlmacen = registros.getShort("idAlmacen");
			historicoEquipoDto.setIdAlmacen(idAlmacen);
			
			Integer idOrdenReparacion = registros.getInt("idOrdenReparacion");
			historicoEquipoDto.setIdOrdenReparacion(idOrdenReparacion);
			
			Integer horometroEquipo = registros.getInt("horometroEquipo");
			historicoEquipoDto.setHorometroEquipo(horometroEquipo);
			
			String modeloEquipo = registros.getString("modeloEquipo");
			historicoEquipoDto.setModeloEquipo(modeloEquipo);
			
			String pin = registros.getString("pin");
			historicoEquipoDto.setPin(pin);
			
			String serieComponente = registros.getString("serieComponente");
			historicoEquipoDto.setSerieComponente(serieComponente);
			
			String descripcionComponente = registros.getString("descripcionComponente");
			historicoEquipoDto.setDescripcionComponente(descripcionComponente);
			
			Integer horometroComponente = registros.getInt("horometroComponente");
			historicoEquipoDto.setHorometroComponente(horometroComponente);
			
			String ordenCliente = registros.getString("ordenCliente");
			historicoEquipoDto.setOrdenCliente(ordenCliente);
			
			Date fechaEntrada = registros.getTimestamp("fechaEntrada");
			historicoEquipoDto.setFechaEntrada(fechaEntrada);
			
			String estatusOrden = registros.getString("estatusOrden");
			historicoEquipoDto.setEstatusOrden(estatusOrden);
			
			String descripcionEstatusOrden = registros.getString("descripcionEstatusOrden");
			historicoEquipoDto.setDescripcionEstatusOrden(descripcionEstatusOrden);
			
			Integer idTipoGarantia = registros.getInt("idTipoGarantia");
			historicoEquipoDto.setIdTipoGarantia(idTipoGarantia);
			
			String descripcionTipoGarantia = registros.getString("descripcionTipoGarantia");
			historicoEquipoDto.setDescripcionTipoGarantia(descripcionTipoGarantia);
			
			String marca = registros.getString("marca");
			historicoEquipoDto.setMarca(marca);
			
			String descripcionMarca = registros.getString("descripcionMarca");
			historicoEquipoDto.setDescripcionMarca(descripcionMarca);
			
			Integer idCliente = registros.getInt("idCliente");
			historicoEquipoDto.setIdCliente(idCliente);
			
			String razonSocial = registros.getString("razonSocial");
			historicoEquipoDto.setRazonSocial(razonSocial);
			
			// getBoolean returns false for SQL NULL, so this boxed Boolean is never null.
			Boolean indicadorGarantia = registros.getBoolean("indicadorGarantia");
			historicoEquipoDto.setIndicadorGarantia(indicadorGarantia);
			
			resultado.add(historicoEquipoDto);
			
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
	 * Lists components pending shipment for an almacén and cliente. Returns an empty list when
	 * nothing is pending. idOrdenReparacion is the only numeric field in this report that can come
	 * back as null.
	 */
	@Override
	public List<EnvioComponentesDto> obtenerReporteEnvioComponentes(Short pIdAlmacen, Integer pIdCliente) throws Exception {
	
		List<EnvioComponentesDto> resultado = new ArrayList<>(0);
		CallableStatement comando = getConexion().prepareCall("Call SERVICIO.PCK_REPORT_ADMON_TALLER.PRO_GET_ENVIO_COMPONENTES_PTES(?, ?,?)", 
				ResultSet.TYPE_FORWARD_ONLY,
				ResultSet.CONCUR_READ_ONLY);
		try {
		int indice = 1;
		registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);
		asignar(indice++, comando, pIdAlmacen);
		asignar(indice++, comando, pIdCliente);
		comando.execute();

		ResultSet registros = (ResultSet) comando.getObject(1);
		try {

		while (registros.next()) {
			EnvioComponentesDto envioComponentesDto = new EnvioComponentesDto();
			

			Short idAlmacen = registros.getShort("idAlmacen");
			envioComponentesDto.setIdAlmacen(idAlmacen);

			Integer idOrdenReparacion = registros.getInt("idOrdenReparacion");
			// wasNull must come right after the getInt for the same column, with no other read in
			// between. It turns the 0 that getInt returns for SQL NULL back into null, so a row
			// without a repair order keeps a null id instead of order 0.
			idOrdenReparacion = registros.wasNull() ? null : idOrdenReparacion;
			envioComponentesDto.setIdOrdenReparacion(idOrdenReparacion);
			
			String modeloEquipo = registros.getString("modeloEquipo");
			envioComponentesDto.setModeloEquipo(modeloEquipo);
			
			String pin = registros.getString("pin");
			envioComponentesDto.setPin(pin);
			
			String serieComponente = registros.getString("serieComponente");
			envioComponentesDto.setSerieComponente(serieComponente);
			
			String descripcionComponente = registros.getString("descripcionComponente");
			envioComponentesDto.setDescripcionComponente(descripcionComponente);
			
			Date fechaEntrada = registros.getTimestamp("fechaEntrada");
			envioComponentesDto.setFechaEntrada(fechaEntrada);
			
			String ordenCliente = registros.getString("ordenCliente");
			envioComponentesDto.setOrdenCliente(ordenCliente);
			
			Date fechaFacturacion = registros.getTimestamp("fechaFacturacion");
			envioComponentesDto.setFechaFacturacion(fechaFacturacion);
			
			String estatusOrden = registros.getString("estatusOrden");
			envioComponentesDto.setEstatusOrden(estatusOrden);
			
			String descripcionEstatusOrden = registros.getString("descripcionEstatusOrden");
			envioComponentesDto.setDescripcionEstatusOrden(descripcionEstatusOrden);
			
			String serie = registros.getString("serie");
			envioComponentesDto.setSerie(serie);
			
			Integer idTipoGarantia = registros.getInt("idTipoGarantia");
			envioComponentesDto.setIdTipoGarantia(idTipoGarantia);
			
			String descripcionTipoGarantia = registros.getString("descripcionTipoGarantia");
			envioComponentesDto.setDescripcionTipoGarantia(descripcionTipoGarantia);
			
			Date fechaRS = registros.getTimestamp("fechaRS");
			envioComponentesDto.setFechaRS(fechaRS);
			
			// A NULL indicator arrives as false, because getBoolean cannot return null.
			boolean indicadorGarantia = registros.getBoolean("indicadorGarantia");
			envioComponentesDto.setIndicadorGarantia(indicadorGarantia);
			
			Integer idCliente = registros.getInt("idCliente");
			envioComponentesDto.setIdCliente(idCliente);
			
			String razonSocial = registros.getString("razonSocial");
			envioComponentesDto.setRazonSocial(razonSocial);
			
			resultado.add(envioComponentesDto);
			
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
	 * Reports hours per área de supervisión for a sucursal, a date range and a subtaller. The
	 * inputs are bound as sucursal, fechaInicio, fechaFin, subtaller, after the cursor.
	 */
	@Override
	public List<ControlHorasTallerAreaSupervisionDto> obtenerReporteControlHorasTallerAreaSupervision(ParametrosControlHorasSucursalDto parametros) throws Exception {


		List<ControlHorasTallerAreaSupervisionDto> resultado = new ArrayList<>(0);
		CallableStatement comando = getConexion().prepareCall("Call SERVICIO.PCK_REPORT_ADMON_TALLER.PRO_GET_CTRL_HRAS_TALLLER_AS(?,?,?,?,?)", 
				ResultSet.TYPE_FORWARD_ONLY,
				ResultSet.CONCUR_READ_ONLY);
		try {
		int indice = 1;
		registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);
		asignar(indice++, comando, parametros.getSucursal()); 
		asignar(indice++, comando, parametros.getFechaInicio());
		asignar(indice++, comando, parametros.getFechaFin()); 
		asignar(indice++, comando, parametros.getIdSubtaller()); 
    	
    	
		comando.execute();

		ResultSet registros = (ResultSet) comando.getObject(1);
		try {

		while (registros.next()) {
			ControlHorasTallerAreaSupervisionDto controlHorasTallerDto = new ControlHorasTallerAreaSupervisionDto();
			// A new AreaSupervision and Sucursal are built for every row, so no instance is shared
			// between DTOs.
			AreaSupervision area = new AreaSupervision();
			
			Integer idArea = registros.getInt("IDAREASUPERVISION");
			area.setIdAreaSupervision(idArea);
			
			String descripcionArea = registros.getString("DESCRIPCIONAREASUPERVISION");
			area.setDescripcionAreaSupervision(descripcionArea);
			
			controlHorasTallerDto.setAreaSupervision(area);
			
			Integer tecnicosArea = registros.getInt("TECNICOSAREA");
			controlHorasTallerDto.setTecnicosArea(tecnicosArea);
			
			Sucursal sucursal = new Sucursal();
			
			// The sucursal id is read with getShort, so a NULL SUCURSAL column becomes 0.
			Short idSucursal = registros.getShort("SUCURSAL");
			sucursal.setSucursal(idSucursal);
			
			String nombreSucursal = registros.getString("NOMBRESUCURSAL");
			sucursal.setNombreSucursal(nombreSucursal);
			
			controlHorasTallerDto.setSucursal(sucursal);
			
			// Each department comes as a base column and an EXT column, for example DPTO0 and
			// DPTOEXT0. A NULL in either becomes 0.0, because getDouble cannot return null.
			Double dpto0 = registros.getDouble("DPTO0");
			controlHorasTallerDto.setDpto0(dpto0);
			
			Double dpto0Ext = registros.getDouble("DPTOEXT0");
			controlHorasTallerDto.setDptoExt0(dpto0Ext);
			
			Double dpto1 = registros.getDouble("DPTO1");
			controlHorasTallerDto.setDpto1(dpto1);
			
			Double dpto1Ext = registros.getDouble("DPTOEXT1");
			controlHorasTallerDto.setDptoExt1(dpto1Ext);
			
			Double dpto6 = registros.getDouble("DPTO6");
			controlHorasTallerDto.setDpto6(dpto6);
			
			Double dpto6Ext = registros.getDouble("DPTOEXT6");
			controlHorasTallerDto.setDptoExt6(dpto6Ext);
			
			Double restoDptos = registros.getDouble("RESTODPTOS");
			controlHorasTallerDto.setRestoDptos(restoDptos);
			
			Double restoDptosExt = registros.getDouble("RESTODPTOSEXT");
			controlHorasTallerDto.setRestoDptosExt(restoDptosExt);
			
			Double especiales = registros.getDouble("ESPECIALES");
			controlHorasTallerDto.setEspeciales(especiales);
			
			Double especialesExt = registros.getDouble("ESPECIALESEXT");
			controlHorasTallerDto.setEspecialesExt(especialesExt);
			
			resultado.add(controlHorasTallerDto);
			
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
	 * Same bindings and cursor position as the report above, but each row carries an área, an
	 * order id and its hours instead of per-department totals.
	 */
	@Override
	public List<ControlHorasTallerAreaSupervision800Dto> obtenerReporteControlHorasTallerAreaSupervision800(ParametrosControlHorasSucursal800Dto parametros) throws Exception {

		
		List<ControlHorasTallerAreaSupervision800Dto> resultado = new ArrayList<>(0);
		CallableStatement comando = getConexion().prepareCall("Call SERVICIO.PCK_REPORT_ADMON_TALLER.PRO_GET_CTRL_HRAS_TALL_800_AS(?,?,?,?,?)", 
				ResultSet.TYPE_FORWARD_ONLY,
				ResultSet.CONCUR_READ_ONLY);
		try {
		int indice = 1;
		registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);
		asignar(indice++, comando, parametros.getSucursal()); 
		asignar(indice++, comando, parametros.getFechaInicio());
		asignar(indice++, comando, parametros.getFechaFin()); 
		asignar(indice++, comando, parametros.getSubtaller()); 

		comando.execute();

		ResultSet registros = (ResultSet) comando.getObject(1);
		try {

		while (registros.next()) {
			ControlHorasTallerAreaSupervision800Dto controlHorasTaller800Dto = new ControlHorasTallerAreaSupervision800Dto();
			AreaSupervision area = new AreaSupervision();
			
			Integer idArea = registros.getInt("IDAREASUPERVISION");
			area.setIdAreaSupervision(idArea);
			
			String descripcionArea = registros.getString("DESCRIPCIONAREASUPERVISION");
			area.setDescripcionAreaSupervision(descripcionArea);
			
			controlHorasTaller800Dto.setAreaSupervision(area);
			
			// A NULL order id becomes 0, and NULL hours become 0.0.
			Integer idOrdenReparacion = registros.getInt("IDORDENREPARACION");
			controlHorasTaller800Dto.setIdOrdenReparacion(idOrdenReparacion);
			
			Double horas = registros.getDouble("HORAS");
			controlHorasTaller800Dto.setHoras(horas);
			
			resultado.add(controlHorasTaller800Dto);
			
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
	 * Reads the client and almacén data for one repair order. Returns null, not an empty DTO, when
	 * the cursor has no row.
	 */
	@Override
	public DatosClienteAlmacenOrdenReparacionDto obtenerDatosClienteAlmacen(Short idAlmacen, Integer idOrdenReparacion) throws Exception {
		
		DatosClienteAlmacenOrdenReparacionDto resultado = null;
		CallableStatement comando = getConexion().prepareCall("Call SERVICIO.PCK_REPORT_ADMON_TALLER.PRO_GET_DATOSCTEALM_BY_ORE(?, ?,?)", 
				ResultSet.TYPE_FORWARD_ONLY,
				ResultSet.CONCUR_READ_ONLY);
		try {
		int indice = 1;
		registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);
		asignar(indice++, comando, idAlmacen);
		asignar(indice++, comando, idOrdenReparacion);
		comando.execute();
		
		ResultSet registro = (ResultSet) comando.getObject(1);
		try {
		
		// Only the first row is mapped, and any further rows of the cursor are ignored.
		if(registro.next()) {
			resultado = new DatosClienteAlmacenOrdenReparacionDto();
			
			Integer idOrdRep = registro.getInt("IDORDENREPARACION");
			resultado.setIdOrdenReparacion(idOrdRep);
			
			Integer idCliente = registro.getInt("IDCLIENTE");
			resultado.setIdCliente(idCliente);
			
			String razonSocial = registro.getString("RAZONSOCIAL");
			resultado.setRazonSocial(razonSocial);
			
			String rfc = registro.getString("RFC");
			resultado.setRfc(rfc);
			
			String modeloEquipo = registro.getString("MODELOEQUIPO");
			resultado.setModeloEquipo(modeloEquipo);
			
			String serie = registro.getString("SERIE");
			resultado.setSerie(serie);
			
			// codigoComponente is read with getInt, so a NULL code arrives as 0, while the text
			// fields next to it arrive as null.
			Integer codigoComponente = registro.getInt("CODIGOCOMPONENTE");
			resultado.setCodigoComponente(codigoComponente);
			
			String descripcionCodigoComponente = registro.getString("DESCRIPCIONCODIGOCOMPONENTE");
			resultado.setDescripcionCodigoComponente(descripcionCodigoComponente);
			
			String modeloComponente = registro.getString("MODELOCOMPONENTE");
			resultado.setModeloComponente(modeloComponente);
			
			String serieComponente = registro.getString("SERIECOMPONENTE");
			resultado.setSerieComponente(serieComponente);
			
			String marca = registro.getString("MARCA");
			resultado.setMarca(marca);
			
			String descripcionMarca = registro.getString("DESCRIPCIONMARCA");
			resultado.setDescripcionMarca(descripcionMarca);
			
			String calle = registro.getString("CALLE");
			resultado.setCalle(calle);
			
			String noExterior = registro.getString("NOEXTERIOR");
			resultado.setNoExterior(noExterior);
			
			String descripcionColonia = registro.getString("DESCRIPCIONCOLONIA");
			resultado.setDescripcionColonia(descripcionColonia);
			
			String descripcionLocalidad = registro.getString("DESCRIPCIONLOCALIDAD");
			resultado.setDescripcionLocalidad(descripcionLocalidad);
			
			String nombreEstado = registro.getString("NOMBREESTADO");
			resultado.setNombreEstado(nombreEstado);
			
			String calleAlmacen = registro.getString("CALLEALMACEN");
			resultado.setCalleAlmacen(calleAlmacen);
			
			String numExtAlmacen = registro.getString("NUMEXTALMACEN");
			resultado.setNumExtAlmacen(numExtAlmacen);
			
			String coloniaAlmacen = registro.getString("COLONIAALMACEN");
			resultado.setColoniaAlmacen(coloniaAlmacen);
			
			String localidadAlmacen = registro.getString("LOCALIDADALMACEN");
			resultado.setLocalidadAlmacen(localidadAlmacen);
			
			String estadoAlmacen = registro.getString("ESTADOALMACEN");
			resultado.setEstadoAlmacen(estadoAlmacen);
			
		}	
		} finally {
			registro.close();
		}
		} finally {
			comando.close();
		}
		return resultado;
	}

      /**
       * Returns one OrdenReparacion per row of the procedure's cursor for the given branch, in the
       * order the cursor delivers them. The list is empty, never null, when there are no rows. Any
       * SQL error is passed on to the caller.
       */
      @Override
      public List<OrdenReparacion> obtenerOrdenesReparacionPorSucursal(Short idSucursal) throws Exception{
        //REALIZAR LA LLAMADA POR LA CONEXION
        List<OrdenReparacion> resultado = new ArrayList<OrdenReparacion>(0);
        // A forward-only, read-only statement is enough because each row is read once, in order,
        // and nothing is written back through it.
        CallableStatement comando = getConexion().prepareCall("Call SERVICIO.PCK_SERVICIO.PRO_GET_ORDENREPARACION_BY_SUC(?,?)", ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
        try {
        //INCICAR Y DE QUE MANERA REGISTRAREMOS LOS PARAMETROS.
        int indice = 1;
        // The cursor is registered as parameter 1 and the branch id as parameter 2, matching the
        // order of the two placeholders in the call. The later getObject(1) reads the cursor by
        // that same index, so swapping these two lines breaks both the binding and the read.
        registrarParametroSalida(indice++, comando,OracleTypes.CURSOR);
        asignar(indice++, comando, idSucursal);

        //EJECUTAMOS EL COMANDO CREADO PARA LEER TODOS LOS REGISTROS DE LAS ORDENES
        comando.execute();
        //OBTENER LOS RESULADOS DE LA LISTA DE ORDENES DE REPARACION
        ResultSet registros = (ResultSet)comando.getObject(1);
        try {
        // Each pass creates a new order and new related objects, so no entity is shared between
        // rows except within one row's own graph.
        while(registros.next())
        {
            OrdenReparacion ordenReparacion = new OrdenReparacion();
            Almacen almacen = new Almacen();
            Short idAlmacenRS = registros.getShort("idAlmacen");
            almacen.setAlmacen(idAlmacenRS);
            // This relies on the OrdenReparacion constructor already holding a non-null key
            // object, since no key is created here. The same applies to getModeloKey and
            // getNotaTallerKey below.
            ordenReparacion.getOrdenReparacionKey().setAlmacen(almacen);
            Integer idOrdenReparacion = registros.getInt("idOrdenReparacion");
            // getInt returns 0 when the column is SQL NULL, so wasNull must be checked right after
            // each getter and before the next column is read. This keeps a missing order id as
            // null instead of a real-looking 0. The same pattern repeats for every nullable
            // Integer and Double below.
            idOrdenReparacion = registros.wasNull() ? null : idOrdenReparacion;
            ordenReparacion.getOrdenReparacionKey().setIdOrdenReparacion(idOrdenReparacion);
            // getTimestamp already returns null for a NULL column, so the date fields need no
            // wasNull check.
            Date fechaEntrada = registros.getTimestamp("fechaEntrada");
            ordenReparacion.setFechaEntrada(fechaEntrada);
            // The programming key is built and set even when the order has no programming. Its id
            // then stays null, but the key and its Almacen are always present.
            ProgramacionReparacionKey programacionReparacionKey = new ProgramacionReparacionKey();
            Almacen almacenPR = new Almacen();
            Short idAlmacenPR = registros.getShort("idAlmacenPR");
            almacenPR.setAlmacen(idAlmacenPR);
            programacionReparacionKey.setAlmacen(almacenPR);
            Integer idProgramacionReparacion = registros.getInt("idProgramacionReparacion");
            idProgramacionReparacion = registros.wasNull() ? null : idProgramacionReparacion;
            programacionReparacionKey.setIdProgramacionReparacion(idProgramacionReparacion);
            ordenReparacion.setProgramacionReparacionKey(programacionReparacionKey);
            Integer ordenPadre = registros.getInt("ordenPadre");
            ordenPadre = registros.wasNull() ? null : ordenPadre;
            ordenReparacion.setOrdenPadre(ordenPadre);
            // Every related object, such as the client, currency, area, department and brand, is
            // created for every row even when its columns are all NULL. Callers therefore get a
            // non-null object whose fields may be null, never a null reference.
            Cliente cliente = new Cliente();
            Integer idCliente = registros.getInt("idCliente");
            idCliente = registros.wasNull() ? null : idCliente;
            cliente.setCliente(idCliente);
            // getString returns null for a NULL column, so text fields are passed through as read.
            String razonSocial = registros.getString("razonSocial");
            cliente.setRazonSocial(razonSocial);
            String rfc = registros.getString("rfc");
            cliente.setRfc(rfc);
            ordenReparacion.setCliente(cliente);
            String creditoContado = registros.getString("creditoContado");
            ordenReparacion.setCreditoContado(creditoContado);
            Moneda moneda = new Moneda();
            String idMoneda = registros.getString("moneda");
            moneda.setMoneda(idMoneda);
            String abreviacionMoneda = registros.getString("abreviacionMoneda");
            moneda.setAbreviacionMoneda(abreviacionMoneda);
            ordenReparacion.setMoneda(moneda);
            Area area = new Area();
            Integer idArea = registros.getInt("idArea");
            idArea = registros.wasNull() ? null : idArea;
            area.setIdArea(idArea);
            String descripcionArea = registros.getString("descripcionArea");
            area.setDescripcionArea(descripcionArea);
            ordenReparacion.setArea(area);
            String tipoReparacion = registros.getString("tipoReparacion");
            ordenReparacion.setTipoReparacion(tipoReparacion);
            Departamento departamento = new Departamento();
            Integer idDepartamento = registros.getInt("idDepartamento");
            idDepartamento = registros.wasNull() ? null : idDepartamento;
            departamento.setIdDepartamento(idDepartamento);
            ordenReparacion.setDepartamento(departamento);
            Subtaller subtaller = new Subtaller();
            Integer idSubtaller = registros.getInt("idSubtaller");
            idSubtaller = registros.wasNull() ? null : idSubtaller;
            subtaller.setIdSubtaller(idSubtaller);
            ordenReparacion.setSubTaller(subtaller);
            String lugarReparacion = registros.getString("lugarReparacion");
            ordenReparacion.setLugarReparacion(lugarReparacion);
            Marca marca = new Marca();
            String idMarca = registros.getString("marca");
            marca.setMarca(idMarca);
            String descripcionMarca = registros.getString("descripcionMarca");
            marca.setDescripcionMarca(descripcionMarca);
            ordenReparacion.setMarca(marca);
            Modelo modelo = new Modelo();
            String idModelo = registros.getString("modeloEquipo");
            modelo.getModeloKey().setModelo(idModelo);
            String descripcionModelo = registros.getString("descripcionModelo");
            modelo.setDescripcionModelo(descripcionModelo);
            ordenReparacion.setModelo(modelo);
            String pin = registros.getString("pin");
            ordenReparacion.setPin(pin);
            String serie = registros.getString("serie");
            ordenReparacion.setSerie(serie);
            String numeroEconomico = registros.getString("numeroEconomico");
            ordenReparacion.setNumeroEconomico(numeroEconomico);
            Integer horometroEquipo = registros.getInt("horometroEquipo");
            horometroEquipo = registros.wasNull() ? null : horometroEquipo;
            ordenReparacion.setHorometroEquipo(horometroEquipo);
            Integer kilometraje = registros.getInt("kilometraje");
            kilometraje = registros.wasNull() ? null : kilometraje;
            ordenReparacion.setKilometraje(kilometraje);
            Integer indicadorComponente = registros.getInt("indicadorComponente");
            // Only the value 1 maps to true. A 0, any other number, or a NULL (which getInt reads
            // as 0) all become false, so these flags are never null. The same rule applies to
            // every indicator column converted this way.
            Boolean indicadorComponenteBool = indicadorComponente==1 ? true : false;
            ordenReparacion.setIndicadorComponente(indicadorComponenteBool);
            CodigoComponente codigoComponente = new CodigoComponente();
            Integer idCodigoComponente = registros.getInt("codigoComponente");
            idCodigoComponente = registros.wasNull() ? null : idCodigoComponente;
            codigoComponente.setCodigoComponente(idCodigoComponente);
            String descripcionCodigoComponente = registros.getString("descripcionCodigoComponente");
            codigoComponente.setDescripcionCodigoComponente(descripcionCodigoComponente);
            ordenReparacion.setCodigoComponente(codigoComponente);
            Componente componente = new Componente();
            String serieComponente = registros.getString("serieComponente");
            componente.setSerieComponente(serieComponente);
            ModeloComponente modeloComponente = new ModeloComponente();
            String idModeloComponente = registros.getString("modeloComponente");
            modeloComponente.setModeloComponente(idModeloComponente);
            String descripcionModeloComponente = registros.getString("descripcionModeloComponente");
            modeloComponente.setDescripcionModeloComponente(descripcionModeloComponente);
            componente.setModeloComponente(modeloComponente);
            ordenReparacion.setComponente(componente);
            Integer horometroComponente = registros.getInt("horometroComponente");
            horometroComponente = registros.wasNull() ? null : horometroComponente;
            ordenReparacion.setHorometroComponente(horometroComponente);
            Integer intercambioLanvoria = registros.getInt("intercambioLanvoria");
            Boolean intercambioLanvoriaBool = intercambioLanvoria==1 ? true : false;
            ordenReparacion.setIntercambioLanvoria(intercambioLanvoriaBool);
            Integer indicadorGarantia = registros.getInt("indicadorGarantia");
            Boolean indicadorGarantiaBool = indicadorGarantia==1 ? true : false;
            ordenReparacion.setIndicadorGarantia(indicadorGarantiaBool);
            EstatusOrden estatusOrden = new EstatusOrden();
            String idEstatusOrden = registros.getString("estatusOrden");
            estatusOrden.setEstatusOrden(idEstatusOrden);
            String descripcionEstatusOrden = registros.getString("descripcionEstatusOrden");
            estatusOrden.setDescripcionEstatusOrden(descripcionEstatusOrden);
            ordenReparacion.setEstatusOrden(estatusOrden);
            String descripcion = registros.getString("descripcion");
            ordenReparacion.setDescripcion(descripcion);
            Integer folioSIMS = registros.getInt("folioSims");
            folioSIMS = registros.wasNull() ? null : folioSIMS;
            ordenReparacion.setFolioSIMS(folioSIMS);
            Date fechaEstimadaCotizacion = registros.getTimestamp("fechaEstimadaCotizacion");
            ordenReparacion.setFechaEstimadaCotizacion(fechaEstimadaCotizacion);
            Integer indicadorApertura = registros.getInt("indicadorApertura");
            Boolean indicadorAperturaBool = indicadorApertura==1 ? true : false;
            ordenReparacion.setIndicadorApertura(indicadorAperturaBool);
            String descripcionApertura = registros.getString("descripcionApertura");
            ordenReparacion.setDescripcionApertura(descripcionApertura);
            Date fechaCotizacion = registros.getTimestamp("fechaCotizacion");
            ordenReparacion.setFechaCotizacion(fechaCotizacion);
            // getDouble returns 0.0 for SQL NULL, so wasNull is what separates an amount that was
            // never captured (null) from one stored as zero.
            Double importeCotizaRefaDL = registros.getDouble("importeCotizaRefaDL");
            importeCotizaRefaDL = registros.wasNull() ? null : importeCotizaRefaDL;
            ordenReparacion.setImporteCotizaRefaDL(importeCotizaRefaDL);
            Double importeCotizaRefaMN = registros.getDouble("importeCotizaRefaMN");
            importeCotizaRefaMN = registros.wasNull() ? null : importeCotizaRefaMN;
            ordenReparacion.setImporteCotizaRefaMN(importeCotizaRefaMN);
            Double importeCotizaManoObra = registros.getDouble("importeCotizaManoObra");
            importeCotizaManoObra = registros.wasNull() ? null : importeCotizaManoObra;
            ordenReparacion.setImporteCotizaManoObra(importeCotizaManoObra);
            Double importeCotizaMiscelaneos = registros.getDouble("importeCotizaMiscelaneos");
            importeCotizaMiscelaneos = registros.wasNull() ? null : importeCotizaMiscelaneos;
            ordenReparacion.setImporteCotizaMiscelaneos(importeCotizaMiscelaneos);
            Date fechaEstimadaTerminacion = registros.getTimestamp("fechaEstimadaTerminacion");
            ordenReparacion.setFechaEstimadaTerminacion(fechaEstimadaTerminacion);
            Date fechaAutorizacionCotizacion = registros.getTimestamp("fechaAutorizacionCotizacion");
            ordenReparacion.setFechaAutorizacionCotizacion(fechaAutorizacionCotizacion);
            Date fechaInicioTrabajo = registros.getTimestamp("fechaInicioTrabajo");
            ordenReparacion.setFechaInicioTrabajo(fechaInicioTrabajo);
            Date fechaEstimadaRefacciones = registros.getTimestamp("fechaEstimadaRefacciones");
            ordenReparacion.setFechaEstimadaRefacciones(fechaEstimadaRefacciones);
            Date fechaSuministroRefacciones = registros.getTimestamp("fechaSuministroRefacciones");
            ordenReparacion.setFechaSuministroRefacciones(fechaSuministroRefacciones);
            Double importeRefacciones = registros.getDouble("importeRefacciones");
            importeRefacciones = registros.wasNull() ? null : importeRefacciones;
            ordenReparacion.setImporteRefacciones(importeRefacciones);
            Double importeManoObra = registros.getDouble("importeManoObra");
            importeManoObra = registros.wasNull() ? null : importeManoObra;
            ordenReparacion.setImporteManoObra(importeManoObra);
            Double importeMateriales = registros.getDouble("importeMateriales");
            importeMateriales = registros.wasNull() ? null : importeMateriales;
            ordenReparacion.setImporteMateriales(importeMateriales);
            Double importeLubricantes  = registros.getDouble("importeLubricantes");
            importeLubricantes = registros.wasNull() ? null : importeLubricantes;
            ordenReparacion.setImporteLubricantes(importeLubricantes);
            Double importeReconstruccion = registros.getDouble("importeReconstruccion");
            importeReconstruccion = registros.wasNull() ? null : importeReconstruccion;
            ordenReparacion.setImporteReconstruccion(importeReconstruccion);
            Double importeGastoViaje = registros.getDouble("importeGastoViaje");
            importeGastoViaje = registros.wasNull() ? null : importeGastoViaje;
            ordenReparacion.setImporteGastoViaje(importeGastoViaje);
            Double importeKilometraje = registros.getDouble("importeKilometraje");
            importeKilometraje = registros.wasNull() ? null : importeKilometraje;
            ordenReparacion.setImporteKilometraje(importeKilometraje);
            Double importeMagnaflux = registros.getDouble("importeMagnaflux");
            importeMagnaflux = registros.wasNull() ? null : importeMagnaflux;
            ordenReparacion.setImporteMagnaflux(importeMagnaflux);
            Double importeHoneo = registros.getDouble("importeHoneo");
            importeHoneo = registros.wasNull() ? null : importeHoneo;
            ordenReparacion.setImporteHoneo(importeHoneo);
            Double importeOtros = registros.getDouble("importeOtros");
            importeOtros = registros.wasNull() ? null : importeOtros;
            ordenReparacion.setImporteOtros(importeOtros);
            Date fechaTerminacion = registros.getTimestamp("fechaTerminacion");
            ordenReparacion.setFechaTerminacion(fechaTerminacion);
            Date fechaSolicitudOrdenCliente = registros.getTimestamp("fechaSolicitudOrdenCliente");
            ordenReparacion.setFechaSolicitudOrdenCliente(fechaSolicitudOrdenCliente);
            Date fechaRecepcionOrdenCliente = registros.getTimestamp("fechaRecepcionOrdenCliente");
            ordenReparacion.setFechaRecepcionOrdenCliente(fechaRecepcionOrdenCliente);
            String ordenCliente = registros.getString("ordenCliente");
            ordenReparacion.setOrdenCliente(ordenCliente);
            Date fechaFinTrabajo = registros.getTimestamp("fechaFinTrabajo");
            ordenReparacion.setFechaFinTrabajo(fechaFinTrabajo);
            Date fechaFacturacion = registros.getTimestamp("fechaFacturacion");
            ordenReparacion.setFechaFacturacion(fechaFacturacion);
            NotaTaller notaTaller = new NotaTaller();
            // The note's key reuses the same Almacen instance as the order key instead of a copy.
            // Changing the warehouse on one of them changes it on both.
            notaTaller.getNotaTallerKey().setAlmacen(almacen);
            Integer idNotaTaller = registros.getInt("idNotaTaller");
            idNotaTaller = registros.wasNull() ? null : idNotaTaller;
            notaTaller.getNotaTallerKey().setIdNotaTaller(idNotaTaller);
            ordenReparacion.setNotaTaller(notaTaller);
            Date fechaEnvioCliente = registros.getTimestamp("fechaEnvioCliente");
            ordenReparacion.setFechaEnvioCliente(fechaEnvioCliente);
            Integer indicadorCancelacion = registros.getInt("indicadorCancelacion");
            Boolean indicadorCancelacionBool = indicadorCancelacion==1 ? true : false;
            ordenReparacion.setIndicadorCancelacion(indicadorCancelacionBool);
            Date fechaCancelacion = registros.getTimestamp("fechaCancelacion");
            ordenReparacion.setFechaCancelacion(fechaCancelacion);
            String comentarioCancelacion = registros.getString("comentarioCancelacion");
            ordenReparacion.setComentarioCancelacion(comentarioCancelacion);
            String creadoPor = registros.getString("creadoPor");
            ordenReparacion.setCreadoPor(creadoPor);
            Date fechaHoraCreacion = registros.getTimestamp("fechaHoraCreacion");
            ordenReparacion.setFechaHoraCreacion(fechaHoraCreacion);
            String modificadoPor = registros.getString("modificadoPor");
            ordenReparacion.setModificadoPor(modificadoPor);
            Date fechaHoraModificacion = registros.getTimestamp("fechaHoraModificacion");
            ordenReparacion.setFechaHoraModificacion(fechaHoraModificacion);
            Date fechaHorometroEquipo = registros.getTimestamp("fechaHorometroEquipo");
            ordenReparacion.setFechaHorometroEquipo(fechaHorometroEquipo);
            Date fechaHorometroComponente = registros.getTimestamp("fechaHorometroComponente");
            ordenReparacion.setFechaHorometroComponente(fechaHorometroComponente);
            Double cargoOrden = registros.getDouble("cargoOrden");
            cargoOrden = registros.wasNull() ? null : cargoOrden;
            ordenReparacion.setCargoOrden(cargoOrden);
            Double descuentoOrden = registros.getDouble("descuentoOrden");
            descuentoOrden = registros.wasNull() ? null : descuentoOrden;
            ordenReparacion.setDescuentoOrden(descuentoOrden);
            Integer numeroOrdenSERV = registros.getInt("numeroOrdenSERV");
            numeroOrdenSERV = registros.wasNull() ? null : numeroOrdenSERV;
            ordenReparacion.setNumeroOrdenSERV(numeroOrdenSERV);
            Date fechaNoAutorizacion = registros.getTimestamp("fechaNoAutorizacion");
            ordenReparacion.setFechaNoAutorizacion(fechaNoAutorizacion);
            String tipoAutorizacion = registros.getString("tipoAutorizacion");
            ordenReparacion.setTipoAutorizacion(tipoAutorizacion);
            Integer folioAutorizacion = registros.getInt("folioAutorizacion");
            ordenReparacion.setFolioAutorizacion(folioAutorizacion);
            Date fechaFinEvaluacion = registros.getTimestamp("fechaFinEvaluacion");
            ordenReparacion.setFechaFinEvaluacion(fechaFinEvaluacion);
            // This is a second Modelo instance, separate from the equipment model above. Only its
            // id and description are filled from the idModeloCatPlantilla columns.
            Modelo modeloCatPlantilla = new Modelo();
            String idModeloCatPlantilla = registros.getString("idModeloCatPlantilla");
            modeloCatPlantilla.getModeloKey().setModelo(idModeloCatPlantilla);
            String descripcionModeloCatPlantilla = registros.getString("descripcionModeloCatPlantilla");
            modeloCatPlantilla.setDescripcionModelo(descripcionModeloCatPlantilla);
            ordenReparacion.setModeloCatPlantilla(modeloCatPlantilla);
            Date fechaPrecierre = registros.getTimestamp("fechaPrecierre");
            ordenReparacion.setFechaPrecierre(fechaPrecierre);
            String canasta = registros.getString("canasta");
            ordenReparacion.setCanasta(canasta);
            String colocacion = registros.getString("colocacion");
            ordenReparacion.setColocacion(colocacion);
            Integer indicadorScheduler = registros.getInt("indicadorScheduler");
            Boolean indicadorSchedulerBool = indicadorScheduler ==1 ? true : false;
            ordenReparacion.setIndicadorScheduler(indicadorSchedulerBool);
            Date fechaPromesaEntrega = registros.getTimestamp("fechaPromesaEntrega");
            ordenReparacion.setFechaPromesaEntrega(fechaPromesaEntrega);
            String folioRS = registros.getString("folioRS");
            ordenReparacion.setFolioRS(folioRS);
            Date fechaRS = registros.getTimestamp("fechaRS");
            ordenReparacion.setFechaRS(fechaRS);
            Double valuacionRefaccionesDl = registros.getDouble("valuacionRefaccionesDl");
            ordenReparacion.setValuacionRefaccionesDl(valuacionRefaccionesDl);
            Double valuacionRefaccionesMn = registros.getDouble("valuacionRefaccionesMn");
            ordenReparacion.setValuacionRefaccionesMn(valuacionRefaccionesMn);
            CondicionComponente condicionComponente = new CondicionComponente();
            Integer idCondicionComponente = registros.getInt("idCondicionComponente");
            condicionComponente.setIdCondicionComponente(idCondicionComponente);
            ordenReparacion.setCondicionComponente(condicionComponente);
            Integer consumoCombustible = registros.getInt("consumoCombustible");
            ordenReparacion.setConsumoCombustible(consumoCombustible);
            Integer totalCambios = registros.getInt("totalCambios");
            ordenReparacion.setTotalCambios(totalCambios);
            String plantaScheduler = registros.getString("plantaScheduler");
            ordenReparacion.setPlantaScheduler(plantaScheduler);
            Double cargoModelo = registros.getDouble("cargoModelo");
            cargoModelo = registros.wasNull() ? null : cargoModelo;
            ordenReparacion.setCargoModelo(cargoModelo);
            Double descuentoModelo = registros.getDouble("descuentoModelo");
            descuentoModelo = registros.wasNull() ? null : descuentoModelo;
            ordenReparacion.setDescuentoModelo(descuentoModelo);
            Double cargoCliente = registros.getDouble("cargoCliente");
            cargoCliente = registros.wasNull() ? null : cargoCliente;
            ordenReparacion.setCargoCliente(cargoCliente);
            Double descuentoCliente = registros.getDouble("descuentoCliente");
            descuentoCliente = registros.wasNull() ? null : descuentoCliente;
            ordenReparacion.setDescuentoCliente(descuentoCliente);
            Integer idAlmacenOrdenPadre = registros.getInt("idAlmacenOrdenPadre");
            idAlmacenOrdenPadre = registros.wasNull() ? null : idAlmacenOrdenPadre;
            ordenReparacion.setIdAlmacenOrdenPadre(idAlmacenOrdenPadre);
            // The previous status carries only its code. No description column is read for it, so
            // its description stays unset.
            EstatusOrden estatusAnterior = new EstatusOrden();
            String idEstatusAnterior = registros.getString("estatusAnterior");
            estatusAnterior.setEstatusOrden(idEstatusAnterior);
            ordenReparacion.setEstatusAnterior(estatusAnterior);
            // JDBC looks up column labels case-insensitively, so these upper-case names resolve
            // the same way as the mixed-case ones above.
            Integer indicadorEstadistica = registros.getInt("INDICADORESTADISTICAS");
            Boolean indicadorEstadisticaBool = indicadorEstadistica==1 ? true : false;
            ordenReparacion.setIndicadorEstadisticas(indicadorEstadisticaBool);
            Double importeCotizaReconstruccion = registros.getDouble("IMPORTECOTIZARECONSTRUCCION");
            importeCotizaReconstruccion = registros.wasNull() ? null : importeCotizaReconstruccion;
            ordenReparacion.setImporteCotizaReconstruccion(importeCotizaReconstruccion);
            // The origin subtaller is a separate object from the current one set earlier, so the
            // two can hold different ids.
            Subtaller subtallerOrigen = new Subtaller();
            Integer idSubtallerOrigen = registros.getInt("idSubtallerOrigen");
            idSubtallerOrigen = registros.wasNull() ? null : idSubtallerOrigen;
            subtallerOrigen.setIdSubtaller(idSubtallerOrigen);
            ordenReparacion.setSubTallerOrigen(subtallerOrigen);
            resultado.add(ordenReparacion);
        }
        // The cursor obtained from the statement is closed before the statement itself.
        } finally {
            registros.close();
        }
        } finally {
            comando.close();
        }
        return resultado;
      }

    @Override
    public Integer obtenerHorometroPorSerieFecha(String serie, Date fechaEntrada) throws Exception {
        Integer horometro = null;
        CallableStatement comando = getConexion().prepareCall("{? = call SERVICIO.PCK_SERVICIO.ObtenerHorometroPorSerieFecha(?, ?)}", ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
        try {
        int indice = 1;
        // Index 1 is the function's return value, so the input arguments start at 2. The order of
        // the calls below must match the placeholders in the call string.
        registrarParametroSalida(indice++, comando, Types.NUMERIC);
        asignar(indice++, comando, serie);
        asignar(indice++, comando, fechaEntrada);
        comando.execute();
        // getInt returns 0 for a SQL NULL and there is no wasNull check here, so a missing
        // horometer reaches the caller as 0, never as null.
        horometro = comando.getInt(1);
        } finally {
            comando.close();
        }
        return horometro;
    }

    @Override
    public List<OrdenesProcesoDto> obtenerReporteOrdenesReparacionProceso(ParametrosReporteOrdenesProcesoDto parametros) throws Exception {
        // If the cursor returns no rows, the caller gets an empty list, never null.
        List<OrdenesProcesoDto> resultado = new ArrayList<OrdenesProcesoDto>(0);
        CallableStatement comando = getConexion().
                prepareCall("Call SERVICIO.PCK_REPORT_ADMON_TALLER.PRO_GET_ORE_PROCESO(?,?,?,?,?,?,?)", ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
        try {
        int indice = 1;
        // The cursor is registered at position 1, ahead of the six filters. The asignar calls must
        // follow the procedure's parameter order, and adding or removing one also means changing
        // the count of placeholders.
        registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);
        asignar(indice++, comando, parametros.getAlmacen());
        asignar(indice++, comando, parametros.getIdDepartamento());
        asignar(indice++, comando, parametros.getIdSubtaller());
        asignar(indice++, comando, parametros.getEstatusOrden());
        asignar(indice++, comando, parametros.getFechaInicio());
        asignar(indice++, comando, parametros.getFechaFin());
        comando.execute();
        // The cursor comes back as the out parameter at position 1 and can only be read after
        // execute. It is forward-only and read-only, so it is read in a single pass.
        ResultSet registros = (ResultSet) comando.getObject(1);
        try {
        OrdenesProcesoDto orden = null;
        OrdenReparacionKey key = null;
        Almacen almacen;
        Short idAlmacenRS;
        String nombreAlmacen;
        Integer idOrdenReparacion;
        Date fechaEntrada;
        Cliente cliente;
        Integer idCliente;
        String razonSocial;
        Departamento departamento;
        Integer idDepartamento;
        String descripcionDepartamento;
        Subtaller subtaller;
        Integer idSubtaller;
        String descripcionSubtaller;
        Modelo modelo;
        String idModelo;
        String pin;
        String serie;
        String descripcion;
        EstatusOrden estatusOrden;
        String idEstatusOrden;
        Double totalHoras;
        Double acumuladoManoObra;
        Double acumuladoMiscelaneos;
        Double acumuladoRefaccionesMN;
        Integer diasSinLabor;
        while (registros.next()) {
            orden = new OrdenesProcesoDto();
            // Every row gets its own key, almacen, cliente, departamento, subtaller, modelo and
            // estatus objects, so no instance is shared between DTOs in the result.
            key = new OrdenReparacionKey();
            orden.setOrdenReparacionKey(key);
            almacen = new Almacen();
            // getShort gives 0 when idAlmacen is NULL, and there is no wasNull check on it.
            idAlmacenRS = registros.getShort("idAlmacen");
            almacen.setAlmacen(idAlmacenRS);
            nombreAlmacen = registros.getString("nombreAlmacen");
            almacen.setNombreAlmacen(nombreAlmacen);
            orden.getOrdenReparacionKey().setAlmacen(almacen);
            idOrdenReparacion = registros.getInt("idOrdenReparacion");
            // wasNull reports only on the most recent getter call, so it must come right after
            // getInt and before any other column is read.
            idOrdenReparacion = registros.wasNull() ? null : idOrdenReparacion;
            orden.getOrdenReparacionKey().setIdOrdenReparacion(idOrdenReparacion);
            // getTimestamp keeps the time of day and already returns null for SQL NULL, so no
            // wasNull check is needed.
            fechaEntrada = registros.getTimestamp("fechaEntrada");
            orden.setFechaEntrada(fechaEntrada);
            cliente = new Cliente();
            idCliente = registros.getInt("idCliente");
            idCliente = registros.wasNull() ? null : idCliente;
            cliente.setCliente(idCliente);
            razonSocial = registros.getString("razonSocial");
            cliente.setRazonSocial(razonSocial);
            orden.setCliente(cliente);
            departamento = new Departamento();
            idDepartamento = registros.getInt("idDepartamento");
            idDepartamento = registros.wasNull() ? null : idDepartamento;
            departamento.setIdDepartamento(idDepartamento);
            descripcionDepartamento = registros.getString("descripcionDepartamento");
            departamento.setDescripcionDepartamento(descripcionDepartamento);
            orden.setDepartamento(departamento);
            subtaller = new Subtaller();
            idSubtaller = registros.getInt("idSubtaller");
            idSubtaller = registros.wasNull() ? null : idSubtaller;
            subtaller.setIdSubtaller(idSubtaller);
            descripcionSubtaller = registros.getString("descripcionSubtaller");
            subtaller.setDescripcionSubtaller(descripcionSubtaller);
            orden.setSubtaller(subtaller);
            modelo = new Modelo();
            idModelo = registros.getString("modeloEquipo");
            modelo.getModeloKey().setModelo(idModelo);
            orden.setModelo(modelo);
            pin = registros.getString("pin");
            orden.setPin(pin);
            serie = registros.getString("serie");
            orden.setSerie(serie);
            descripcion = registros.getString("descripcion");
            orden.setDescripcion(descripcion);
            estatusOrden = new EstatusOrden();
            idEstatusOrden = registros.getString("estatusOrden");
            estatusOrden.setEstatusOrden(idEstatusOrden);
            orden.setEstatusOrden(estatusOrden);
            totalHoras = registros.getDouble("totalHoras");
            totalHoras = registros.wasNull() ? null : totalHoras;
            orden.setTotalHoras(totalHoras);
            acumuladoManoObra = registros.getDouble("acumuladoManoObra");
            acumuladoManoObra = registros.wasNull() ? null : acumuladoManoObra;
            orden.setAcumuladoManoObra(acumuladoManoObra);
            // The column label is read as "acumuladoMiscelaneo", singular. Column names must match
            // the aliases the cursor returns, not the DTO property names.
            acumuladoMiscelaneos = registros.getDouble("acumuladoMiscelaneo");
            acumuladoMiscelaneos = registros.wasNull() ? null : acumuladoMiscelaneos;
            orden.setAcumuladoMiscelaneos(acumuladoMiscelaneos);
            acumuladoRefaccionesMN = registros.getDouble("acumuladoRefaccionesMN");
            acumuladoRefaccionesMN = registros.wasNull() ? null : acumuladoRefaccionesMN;
            orden.setAcumuladoRefaccionesMN(acumuladoRefaccionesMN);
            diasSinLabor = registros.getInt("diasSinLabor");
            diasSinLabor = registros.wasNull() ? null : diasSinLabor;
            orden.setDiasSinLabor(diasSinLabor);
            resultado.add(orden);
        }
        // Closing the result set before the statement frees the cursor right away. Closing the
        // statement would also close any result set it still owns.
        } finally {
            registros.close();
        }
        } finally {
            comando.close();
        }
        return resultado;
    }

    @Override
    public List<OrdenesCerradasDto> obtenerReporteOrdenesReparacionCerradas(ParametrosReporteOrdenesCerradasDto parametros) throws Exception {
        List<OrdenesCerradasDto> resultado = new ArrayList<OrdenesCerradasDto>(0);
        // This procedure takes six placeholders and, unlike the in-process report, has no
        // order-status filter.
        CallableStatement comando = getConexion().
                prepareCall("Call SERVICIO.PCK_REPORT_ADMON_TALLER.PRO_GET_ORE_CERRADAS(?,?,?,?,?,?)", ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
        try {
        int indice = 1;
        // As in the in-process report, the cursor is at position 1, followed by the five filters
        // in the procedure's order.
        registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);
        asignar(indice++, comando, parametros.getAlmacen());
        asignar(indice++, comando, parametros.getIdDepartamento());
        asignar(indice++, comando, parametros.getIdSubtaller());
        asignar(indice++, comando, parametros.getFechaInicio());
        asignar(indice++, comando, parametros.getFechaFin());
        comando.execute();
        ResultSet registros = (ResultSet) comando.getObject(1);
        try {
        OrdenesCerradasDto orden = null;
        OrdenReparacionKey key = null;
        Almacen almacen;
        Short idAlmacenRS;
        String nombreAlmacen;
        Integer idOrdenReparacion;
        Date fechaTerminacion;
        Cliente cliente;
        Integer idCliente;
        String razonSocial;
        Departamento departamento;
        Integer idDepartamento;
        String descripcionDepartamento;
        Subtaller subtaller;
        Integer idSubtaller;
        String descripcionSubtaller;
        Modelo modelo;
        String idModelo;
        String pin;
        String serie;
        String descripcion;
        String creditoContado;
        String refacciones;
        Integer idNotaTaller;
        String folioRS;
        Date fechaFacturacion;
        Date fechaRS;
        Double importe;
        while (registros.next()) {
            orden = new OrdenesCerradasDto();
            key = new OrdenReparacionKey();
            orden.setOrdenReparacionKey(key);
            almacen = new Almacen();
            idAlmacenRS = registros.getShort("idAlmacen");
            almacen.setAlmacen(idAlmacenRS);
            nombreAlmacen = registros.getString("nombreAlmacen");
            almacen.setNombreAlmacen(nombreAlmacen);
            orden.getOrdenReparacionKey().setAlmacen(almacen);
            idOrdenReparacion = registros.getInt("idOrdenReparacion");
            idOrdenReparacion = registros.wasNull() ? null : idOrdenReparacion;
            orden.getOrdenReparacionKey().setIdOrdenReparacion(idOrdenReparacion);
            // Closed orders carry the termination date where the in-process report carries the
            // entry date.
            fechaTerminacion = registros.getTimestamp("fechaTerminacion");
            orden.setFechaTerminacion(fechaTerminacion);
            cliente = new Cliente();
            idCliente = registros.getInt("idCliente");
            idCliente = registros.wasNull() ? null : idCliente;
            cliente.setCliente(idCliente);
            razonSocial = registros.getString("razonSocial");
            cliente.setRazonSocial(razonSocial);
            orden.setCliente(cliente);
            departamento = new Departamento();
            idDepartamento = registros.getInt("idDepartamento");
            idDepartamento = registros.wasNull() ? null : idDepartamento;
            departamento.setIdDepartamento(idDepartamento);
            descripcionDepartamento = registros.getString("descripcionDepartamento");
            departamento.setDescripcionDepartamento(descripcionDepartamento);
            orden.setDepartamento(departamento);
            subtaller = new Subtaller();
            idSubtaller = registros.getInt("idSubtaller");
            idSubtaller = registros.wasNull() ? null : idSubtaller;
            subtaller.setIdSubtaller(idSubtaller);
            descripcionSubtaller = registros.getString("descripcionSubtaller");
            subtaller.setDescripcionSubtaller(descripcionSubtaller);
            orden.setSubtaller(subtaller);
            modelo = new Modelo();
            idModelo = registros.getString("modeloEquipo");
            modelo.getModeloKey().setModelo(idModelo);
            orden.setModelo(modelo);
            pin = registros.getString("pin");
            orden.setPin(pin);
            serie = registros.getString("serie");
            orden.setSerie(serie);
            descripcion = registros.getString("descripcion");
            orden.setDescripcion(descripcion);
            creditoContado = registros.getString("creditoContado");
            orden.setCreditoContado(creditoContado);
            refacciones = registros.getString("refacciones");
            orden.setRefacciones(refacciones);
            idNotaTaller = registros.getInt("idNotaTaller");
            idNotaTaller = registros.wasNull() ? null : idNotaTaller;
            orden.setIdNotaTaller(idNotaTaller);
            folioRS = registros.getString("folioRS");
            orden.setFolioRS(folioRS);
            fechaFacturacion = registros.getTimestamp("fechaFacturacion");
            orden.setFechaFacturacion(fechaFacturacion);
            fechaRS = registros.getTimestamp("fechaRS");
            orden.setFechaRS(fechaRS);
            // Unlike the accumulated amounts in the in-process report, importe has no wasNull
            // check, so a NULL amount becomes 0.0.
            importe = registros.getDouble("importe");
            orden.setImporte(importe);
            resultado.add(orden);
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
	 * Runs the stored procedure and maps each cursor row into an OrdenReparacionDto that wraps a
	 * new OrdenReparacion. Each related entity (almacen, cliente, moneda, area, marca, modelo,
	 * componente, estatus and others) is created as a fresh object holding only the id and
	 * description columns the cursor returns. It is not loaded from its own table.
	 */
	@Override
	public List<OrdenReparacionDto> obtenerOrdenesReparacionPorClientePeriodo(Cliente cliente, Date fechaInicio, Date fechaFin, Short idAlmacen, String pinOSerie) throws Exception {

		// If the cursor has no rows, an empty list is returned, never null.
		List<OrdenReparacionDto> resultado = new ArrayList<OrdenReparacionDto>(0);
		// The call has six placeholders: index 1 is the OUT cursor, and indexes 2 to 6 are the
		// cliente, fechaInicio, fechaFin, idAlmacen and pinOSerie inputs in that order. The
		// statement is forward-only and read-only because rows are read once, front to back.
		CallableStatement comando=getConexion().prepareCall("Call SERVICIO.PCK_SERVICIO.PRO_GET_ORE_BY_ALM_CTE_FECENT(?,?,?,?,?,?)", ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
		try {
		int indice = 1;
		registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);

		// A null cliente binds a SQL NULL for the client id instead of throwing.
		Integer clienteValidado = null;
		if (cliente != null)
			clienteValidado = cliente.getCliente();

		asignar(indice++, comando, clienteValidado);
		asignar(indice++, comando, fechaInicio);
		asignar(indice++, comando, fechaFin);
		asignar(indice++, comando, idAlmacen);
		// This is the sixth and last placeholder, so the index is not incremented after it.
		asignar(indice, comando, pinOSerie);

		comando.execute();

		// The cursor comes back through the OUT parameter at index 1, so this index must stay
		// equal to the one registered first above; adding a parameter ahead of it would shift
		// every bind and break this read.
		ResultSet registros = (ResultSet) comando.getObject(1);
		try {
		while (registros.next()) {

			OrdenReparacionDto ordenReparacionDto = new OrdenReparacionDto();
			OrdenReparacion orden = new OrdenReparacion();

			Almacen almacen = new Almacen();
			// getShort returns 0 for SQL NULL and no wasNull check follows, so a row with no
			// almacen yields almacen 0, not null. idAlmacenPR below behaves the same way.
			Short idAlmacenRS = registros.getShort("idAlmacen");
			almacen.setAlmacen(idAlmacenRS);
			orden.getOrdenReparacionKey().setAlmacen(almacen);

			Integer idOrdenReparacion = registros.getInt("idOrdenReparacion");
			// wasNull reports only on the most recent get call, so it must come right after
			// getInt("idOrdenReparacion"). Any other read in between would make it test the wrong
			// column. This pattern turns a SQL NULL into null instead of the 0 that getInt
			// returns.
			idOrdenReparacion = registros.wasNull() ? null : idOrdenReparacion;
			orden.getOrdenReparacionKey().setIdOrdenReparacion(idOrdenReparacion);

			// getTimestamp already returns null for SQL NULL, so date columns need no wasNull
			// check. The Timestamp it returns is stored as a java.util.Date.
			Date fechaEntrada = registros.getTimestamp("fechaEntrada");
			orden.setFechaEntrada(fechaEntrada);

			// The programacion key's almacen comes from its own column, idAlmacenPR, and may
			// differ from the order's almacen.
			ProgramacionReparacionKey programacionReparacionKey = new ProgramacionReparacionKey();
			Almacen almacenPR = new Almacen();
			Short idAlmacenPR = registros.getShort("idAlmacenPR");
			almacenPR.setAlmacen(idAlmacenPR);
			programacionReparacionKey.setAlmacen(almacenPR);

			Integer idProgramacionReparacion = registros.getInt("idProgramacionReparacion");
			idProgramacionReparacion = registros.wasNull() ? null : idProgramacionReparacion;
			programacionReparacionKey.setIdProgramacionReparacion(idProgramacionReparacion);
			orden.setProgramacionReparacionKey(programacionReparacionKey);

			// ordenPadre keeps only the parent order number. Its almacen is read separately from
			// idAlmacenOrdenPadre near the end of the row.
			Integer ordenPadre = registros.getInt("ordenPadre");
			ordenPadre = registros.wasNull() ? null : ordenPadre;
			orden.setOrdenPadre(ordenPadre);

			Cliente clienteRS = new Cliente();
			Integer idCliente = registros.getInt("idCliente");
			idCliente = registros.wasNull() ? null : idCliente;
			clienteRS.setCliente(idCliente);

			String razonSocial = registros.getString("razonSocial");
			clienteRS.setRazonSocial(razonSocial);

			String rfc = registros.getString("rfc");
			clienteRS.setRfc(rfc);

			orden.setCliente(clienteRS);

			String creditoContado = registros.getString("creditoContado");
			orden.setCreditoContado(creditoContado);

			Moneda moneda = new Moneda();
			String idMoneda = registros.getString("moneda");
			moneda.setMoneda(idMoneda);

			String abreviacionMoneda = registros.getString("abreviacionMoneda");
			moneda.setAbreviacionMoneda(abreviacionMoneda);

			orden.setMoneda(moneda);

			Area area = new Area();
			Integer idArea = registros.getInt("idArea");
			idArea = registros.wasNull() ? null : idArea;
			area.setIdArea(idArea);

			String descripcionArea = registros.getString("descripcionArea");
			area.setDescripcionArea(descripcionArea);

			orden.setArea(area);

			String tipoReparacion = registros.getString("tipoReparacion");
			orden.setTipoReparacion(tipoReparacion);

			Departamento departamento = new Departamento();
			Integer idDepartamento = registros.getInt("idDepartamento");
			idDepartamento = registros.wasNull() ? null : idDepartamento;
			departamento.setIdDepartamento(idDepartamento);

			orden.setDepartamento(departamento);

			Subtaller subtaller = new Subtaller();
			Integer idSubtaller = registros.getInt("idSubtaller");
			idSubtaller = registros.wasNull() ? null : idSubtaller;
			subtaller.setIdSubtaller(idSubtaller);

			orden.setSubTaller(subtaller);

			String lugarReparacion = registros.getString("lugarReparacion");
			orden.setLugarReparacion(lugarReparacion);

			Marca marca = new Marca();
			String idMarca = registros.getString("marca");
			marca.setMarca(idMarca);

			String descripcionMarca = registros.getString("descripcionMarca");
			marca.setDescripcionMarca(descripcionMarca);

			orden.setMarca(marca);

			Modelo modelo = new Modelo();
			// The equipment model id comes from the modeloEquipo column. The separate
			// modeloCatPlantilla columns below fill a second, independent Modelo.
			String idModelo = registros.getString("modeloEquipo");
			modelo.getModeloKey().setModelo(idModelo);

			String descripcionModelo = registros.getString("descripcionModelo");
			modelo.setDescripcionModelo(descripcionModelo);

			orden.setModelo(modelo);

			String pin = registros.getString("pin");
			orden.setPin(pin);

			String serie = registros.getString("serie");
			orden.setSerie(serie);

			String numeroEconomico = registros.getString("numeroEconomico");
			orden.setNumeroEconomico(numeroEconomico);

			Integer horometroEquipo = registros.getInt("horometroEquipo");
			horometroEquipo = registros.wasNull() ? null : horometroEquipo;
			orden.setHorometroEquipo(horometroEquipo);

			Integer kilometraje = registros.getInt("kilometraje");
			kilometraje = registros.wasNull() ? null : kilometraje;
			orden.setKilometraje(kilometraje);

			Integer indicadorComponente = registros.getInt("indicadorComponente");
			// Only a stored value of exactly 1 becomes true. NULL reads as 0 and any other number,
			// such as 2 or -1, becomes false. The other indicador flags and intercambioLanvoria
			// follow the same rule.
			Boolean indicadorComponenteBool = indicadorComponente.intValue() == 1;
			orden.setIndicadorComponente(indicadorComponenteBool);

			CodigoComponente codigoComponente = new CodigoComponente();
			Integer idCodigoComponente = registros.getInt("codigoComponente");
			idCodigoComponente = registros.wasNull() ? null : idCodigoComponente;
			codigoComponente.setCodigoComponente(idCodigoComponente);

			String descripcionCodigoComponente = registros.getString("descripcionCodigoComponente");
			codigoComponente.setDescripcionCodigoComponente(descripcionCodigoComponente);

			orden.setCodigoComponente(codigoComponente);

			Componente componente = new Componente();
			String serieComponente = registros.getString("serieComponente");
			componente.setSerieComponente(serieComponente);

			ModeloComponente modeloComponente = new ModeloComponente();
			String idModeloComponente = registros.getString("modeloComponente");
			modeloComponente.setModeloComponente(idModeloComponente);

			String descripcionModeloComponente = registros.getString("descripcionModeloComponente");
			modeloComponente.setDescripcionModeloComponente(descripcionModeloComponente);

			componente.setModeloComponente(modeloComponente);

			orden.setComponente(componente);

			Integer horometroComponente = registros.getInt("horometroComponente");
			horometroComponente = registros.wasNull() ? null : horometroComponente;
			orden.setHorometroComponente(horometroComponente);

			Integer intercambioLanvoria = registros.getInt("intercambioLanvoria");
			Boolean intercambioLanvoriaBool = intercambioLanvoria.intValue() == 1;
			orden.setIntercambioLanvoria(intercambioLanvoriaBool);

			Integer indicadorGarantia = registros.getInt("indicadorGarantia");
			Boolean indicadorGarantiaBool = indicadorGarantia.intValue() == 1;
			orden.setIndicadorGarantia(indicadorGarantiaBool);

			EstatusOrden estatusOrden = new EstatusOrden();
			String idEstatusOrden = registros.getString("estatusOrden");
			estatusOrden.setEstatusOrden(idEstatusOrden);

			String descripcionEstatusOrden = registros.getString("descripcionEstatusOrden");
			estatusOrden.setDescripcionEstatusOrden(descripcionEstatusOrden);

			orden.setEstatusOrden(estatusOrden);

			String descripcion = registros.getString("descripcion");
			orden.setDescripcion(descripcion);

			Integer folioSIMS = registros.getInt("folioSims");
			folioSIMS = registros.wasNull() ? null : folioSIMS;
			orden.setFolioSIMS(folioSIMS);

			Date fechaEstimadaCotizacion = registros.getTimestamp("fechaEstimadaCotizacion");
			orden.setFechaEstimadaCotizacion(fechaEstimadaCotizacion);

			Integer indicadorApertura = registros.getInt("indicadorApertura");
			Boolean indicadorAperturaBool = indicadorApertura.intValue() == 1;
			orden.setIndicadorApertura(indicadorAperturaBool);

			String descripcionApertura = registros.getString("descripcionApertura");
			orden.setDescripcionApertura(descripcionApertura);

			Date fechaCotizacion = registros.getTimestamp("fechaCotizacion");
			orden.setFechaCotizacion(fechaCotizacion);

			// Amounts keep NULL as null, so an amount that was never set stays distinct from a
			// recorded 0.0.
			Double importeCotizaRefaDL = registros.getDouble("importeCotizaRefaDL");
			importeCotizaRefaDL = registros.wasNull() ? null : importeCotizaRefaDL;
			orden.setImporteCotizaRefaDL(importeCotizaRefaDL);

			Double importeCotizaRefaMN = registros.getDouble("importeCotizaRefaMN");
			importeCotizaRefaMN = registros.wasNull() ? null : importeCotizaRefaMN;
			orden.setImporteCotizaRefaMN(importeCotizaRefaMN);

			Double importeCotizaManoObra = registros.getDouble("importeCotizaManoObra");
			importeCotizaManoObra = registros.wasNull() ? null : importeCotizaManoObra;
			orden.setImporteCotizaManoObra(importeCotizaManoObra);

			Double importeCotizaMiscelaneos = registros.getDouble("importeCotizaMiscelaneos");
			importeCotizaMiscelaneos = registros.wasNull() ? null : importeCotizaMiscelaneos;
			orden.setImporteCotizaMiscelaneos(importeCotizaMiscelaneos);

			Date fechaEstimadaTerminacion = registros.getTimestamp("fechaEstimadaTerminacion");
			orden.setFechaEstimadaTerminacion(fechaEstimadaTerminacion);

			Date fechaAutorizacionCotizacion = registros.getTimestamp("fechaAutorizacionCotizacion");
			orden.setFechaAutorizacionCotizacion(fechaAutorizacionCotizacion);

			Date fechaInicioTrabajo = registros.getTimestamp("fechaInicioTrabajo");
			orden.setFechaInicioTrabajo(fechaInicioTrabajo);

			Date fechaEstimadaRefacciones = registros.getTimestamp("fechaEstimadaRefacciones");
			orden.setFechaEstimadaRefacciones(fechaEstimadaRefacciones);

			Date fechaSuministroRefacciones = registros.getTimestamp("fechaSuministroRefacciones");
			orden.setFechaSuministroRefacciones(fechaSuministroRefacciones);

			Double importeRefacciones = registros.getDouble("importeRefacciones");
			importeRefacciones = registros.wasNull() ? null : importeRefacciones;
			orden.setImporteRefacciones(importeRefacciones);

			Double importeManoObra = registros.getDouble("importeManoObra");
			importeManoObra = registros.wasNull() ? null : importeManoObra;
			orden.setImporteManoObra(importeManoObra);

			Double importeMateriales = registros.getDouble("importeMateriales");
			importeMateriales = registros.wasNull() ? null : importeMateriales;
			orden.setImporteMateriales(importeMateriales);

			Double importeLubricantes = registros.getDouble("importeLubricantes");
			importeLubricantes = registros.wasNull() ? null : importeLubricantes;
			orden.setImporteLubricantes(importeLubricantes);

			Double importeReconstruccion = registros.getDouble("importeReconstruccion");
			importeReconstruccion = registros.wasNull() ? null : importeReconstruccion;
			orden.setImporteReconstruccion(importeReconstruccion);

			Double importeGastoViaje = registros.getDouble("importeGastoViaje");
			importeGastoViaje = registros.wasNull() ? null : importeGastoViaje;
			orden.setImporteGastoViaje(importeGastoViaje);

			Double importeKilometraje = registros.getDouble("importeKilometraje");
			importeKilometraje = registros.wasNull() ? null : importeKilometraje;
			orden.setImporteKilometraje(importeKilometraje);

			Double importeMagnaflux = registros.getDouble("importeMagnaflux");
			importeMagnaflux = registros.wasNull() ? null : importeMagnaflux;
			orden.setImporteMagnaflux(importeMagnaflux);

			Double importeHoneo = registros.getDouble("importeHoneo");
			importeHoneo = registros.wasNull() ? null : importeHoneo;
			orden.setImporteHoneo(importeHoneo);

			Double importeOtros = registros.getDouble("importeOtros");
			importeOtros = registros.wasNull() ? null : importeOtros;
			orden.setImporteOtros(importeOtros);

			Date fechaTerminacion = registros.getTimestamp("fechaTerminacion");
			orden.setFechaTerminacion(fechaTerminacion);

			Date fechaSolicitudOrdenCliente = registros.getTimestamp("fechaSolicitudOrdenCliente");
			orden.setFechaSolicitudOrdenCliente(fechaSolicitudOrdenCliente);

			Date fechaRecepcionOrdenCliente = registros.getTimestamp("fechaRecepcionOrdenCliente");
			orden.setFechaRecepcionOrdenCliente(fechaRecepcionOrdenCliente);

			String ordenCliente = registros.getString("ordenCliente");
			orden.setOrdenCliente(ordenCliente);

			Date fechaFinTrabajo = registros.getTimestamp("fechaFinTrabajo");
			orden.setFechaFinTrabajo(fechaFinTrabajo);

			Date fechaFacturacion = registros.getTimestamp("fechaFacturacion");
			orden.setFechaFacturacion(fechaFacturacion);

			NotaTaller notaTaller = new NotaTaller();
			// The nota de taller key reuses the same Almacen instance as the order key rather than
			// a copy, so a change to one almacen is seen through both keys.
			notaTaller.getNotaTallerKey().setAlmacen(almacen);

			Integer idNotaTaller = registros.getInt("idNotaTaller");
			idNotaTaller = registros.wasNull() ? null : idNotaTaller;
			notaTaller.getNotaTallerKey().setIdNotaTaller(idNotaTaller);

			orden.setNotaTaller(notaTaller);

			Date fechaEnvioCliente = registros.getTimestamp("fechaEnvioCliente");
			orden.setFechaEnvioCliente(fechaEnvioCliente);

			Integer indicadorCancelacion = registros.getInt("indicadorCancelacion");
			Boolean indicadorCancelacionBool = indicadorCancelacion.intValue() == 1;
			orden.setIndicadorCancelacion(indicadorCancelacionBool);

			Date fechaCancelacion = registros.getTimestamp("fechaCancelacion");
			orden.setFechaCancelacion(fechaCancelacion);

			String comentarioCancelacion = registros.getString("comentarioCancelacion");
			orden.setComentarioCancelacion(comentarioCancelacion);

			String creadoPor = registros.getString("creadoPor");
			orden.setCreadoPor(creadoPor);

			Date fechaHoraCreacion = registros.getTimestamp("fechaHoraCreacion");
			orden.setFechaHoraCreacion(fechaHoraCreacion);

			String modificadoPor = registros.getString("modificadoPor");
			orden.setModificadoPor(modificadoPor);

			Date fechaHoraModificacion = registros.getTimestamp("fechaHoraModificacion");
			orden.setFechaHoraModificacion(fechaHoraModificacion);

			// The DTO holds the same orden object, so the fields set after this point still show
			// up in the DTO.
			ordenReparacionDto.setOrdenReparacion(orden);

			Date fechaHorometroEquipo = registros.getTimestamp("fechaHorometroEquipo");
			orden.setFechaHorometroEquipo(fechaHorometroEquipo);

			Date fechaHorometroComponente = registros.getTimestamp("fechaHorometroComponente");
			orden.setFechaHorometroComponente(fechaHorometroComponente);

			Double cargoOrden = registros.getDouble("cargoOrden");
			cargoOrden = registros.wasNull() ? null : cargoOrden;
			orden.setCargoOrden(cargoOrden);

			Double descuentoOrden = registros.getDouble("descuentoOrden");
			descuentoOrden = registros.wasNull() ? null : descuentoOrden;
			orden.setDescuentoOrden(descuentoOrden);

			Integer numeroOrdenSERV = registros.getInt("numeroOrdenSERV");
			numeroOrdenSERV = registros.wasNull() ? null : numeroOrdenSERV;
			orden.setNumeroOrdenSERV(numeroOrdenSERV);

			Date fechaNoAutorizacion = registros.getTimestamp("fechaNoAutorizacion");
			orden.setFechaNoAutorizacion(fechaNoAutorizacion);

			String tipoAutorizacion = registros.getString("tipoAutorizacion");
			orden.setTipoAutorizacion(tipoAutorizacion);

			// No wasNull check here, so a NULL folioAutorizacion arrives as 0 rather than null.
			// The same holds for idCondicionComponente, consumoCombustible and totalCambios
			// further down.
			Integer folioAutorizacion = registros.getInt("folioAutorizacion");
			orden.setFolioAutorizacion(folioAutorizacion);

			Date fechaFinEvaluacion = registros.getTimestamp("fechaFinEvaluacion");
			orden.setFechaFinEvaluacion(fechaFinEvaluacion);

			Modelo modeloCatPlantilla = new Modelo();
			String idModeloCatPlantilla = registros.getString("idModeloCatPlantilla");
			modeloCatPlantilla.getModeloKey().setModelo(idModeloCatPlantilla);

			String descripcionModeloCatPlantilla = registros.getString("descripcionModeloCatPlantilla");
			modeloCatPlantilla.setDescripcionModelo(descripcionModeloCatPlantilla);

			orden.setModeloCatPlantilla(modeloCatPlantilla);

			Date fechaPrecierre = registros.getTimestamp("fechaPrecierre");
			orden.setFechaPrecierre(fechaPrecierre);

			String canasta = registros.getString("canasta");
			orden.setCanasta(canasta);

			String colocacion = registros.getString("colocacion");
			orden.setColocacion(colocacion);

			Integer indicadorScheduler = registros.getInt("indicadorScheduler");
			Boolean indicadorSchedulerBool = indicadorScheduler.intValue() == 1;
			orden.setIndicadorScheduler(indicadorSchedulerBool);

			Date fechaPromesaEntrega = registros.getTimestamp("fechaPromesaEntrega");
			orden.setFechaPromesaEntrega(fechaPromesaEntrega);

			String folioRS = registros.getString("folioRS");
			orden.setFolioRS(folioRS);

			Date fechaRS = registros.getTimestamp("fechaRS");
			orden.setFechaRS(fechaRS);

			// Unlike the importe columns, the valuacion amounts skip the wasNull check, so NULL
			// becomes 0.0 and cannot be told apart from a real zero.
			Double valuacionRefaccionesDl = registros.getDouble("valuacionRefaccionesDl");
			orden.setValuacionRefaccionesDl(valuacionRefaccionesDl);

			Double valuacionRefaccionesMn = registros.getDouble("valuacionRefaccionesMn");
			orden.setValuacionRefaccionesMn(valuacionRefaccionesMn);

			// idTipoGarantia keeps NULL as null. The TipoGarantia and numeroReclamo are set on the
			// DTO, not on the orden.
			Integer idTipoGarantia = registros.getInt("idTipoGarantia");
			idTipoGarantia = registros.wasNull() ? null : idTipoGarantia;

			TipoGarantia tipoGarantia = new TipoGarantia();
			tipoGarantia.setIdTipoGarantia(idTipoGarantia);

			String descripcionTipoGarantia = registros.getString("descripcionTipoGarantia");
			tipoGarantia.setDescripcionTipoGarantia(descripcionTipoGarantia);

			ordenReparacionDto.setTipoGarantia(tipoGarantia);

			String numeroReclamo = registros.getString("numeroReclamo");
			ordenReparacionDto.setNumeroReclamo(numeroReclamo);

			CondicionComponente condicionComponente = new CondicionComponente();
			Integer idCondicionComponente = registros.getInt("idCondicionComponente");
			condicionComponente.setIdCondicionComponente(idCondicionComponente);
			orden.setCondicionComponente(condicionComponente);

			Integer consumoCombustible = registros.getInt("consumoCombustible");
			orden.setConsumoCombustible(consumoCombustible);

			Integer totalCambios = registros.getInt("totalCambios");
			orden.setTotalCambios(totalCambios);

			String plantaScheduler = registros.getString("plantaScheduler");
			orden.setPlantaScheduler(plantaScheduler);

			Double cargoModelo = registros.getDouble("cargoModelo");
			cargoModelo = registros.wasNull() ? null : cargoModelo;
			orden.setCargoModelo(cargoModelo);

			Double descuentoModelo = registros.getDouble("descuentoModelo");
			descuentoModelo = registros.wasNull() ? null : descuentoModelo;
			orden.setDescuentoModelo(descuentoModelo);

			Double cargoCliente = registros.getDouble("cargoCliente");
			cargoCliente = registros.wasNull() ? null : cargoCliente;
			orden.setCargoCliente(cargoCliente);

			Double descuentoCliente = registros.getDouble("descuentoCliente");
			descuentoCliente = registros.wasNull() ? null : descuentoCliente;
			orden.setDescuentoCliente(descuentoCliente);

			Integer idAlmacenOrdenPadre = registros.getInt("idAlmacenOrdenPadre");
			idAlmacenOrdenPadre = registros.wasNull() ? null : idAlmacenOrdenPadre;
			orden.setIdAlmacenOrdenPadre(idAlmacenOrdenPadre);

			// The previous status carries only its code. Its description is not part of the cursor
			// and stays unset.
			EstatusOrden estatusAnterior = new EstatusOrden();
			String idEstatusAnterior = registros.getString("estatusAnterior");
			estatusAnterior.setEstatusOrden(idEstatusAnterior);
			orden.setEstatusAnterior(estatusAnterior);

			// The subtaller of origin is a separate Subtaller instance from the current one set
			// earlier, and both may hold different ids.
			Subtaller subtallerOrigen = new Subtaller();
			Integer idSubtallerOrigen = registros.getInt("idSubtallerOrigen");
			idSubtallerOrigen = registros.wasNull() ? null : idSubtallerOrigen;
			subtallerOrigen.setIdSubtaller(idSubtallerOrigen);

			orden.setSubTallerOrigen(subtallerOrigen);

			// Each cursor row produces exactly one DTO, in the order the procedure returns the
			// rows. No deduplication is done.
			resultado.add(ordenReparacionDto);
		}
		// The cursor is closed before the statement that produced it.
		} finally {
			registros.close();
		}
		} finally {
			comando.close();
		}
		return resultado;
	}
	/**
	 * Maps each row of the PRO_GET_ORE_HRAS_POR_SECSEG cursor into a fresh dto. An empty cursor
	 * yields an empty list.
	 */
	@Override
	public List<HorasDetalladoPorSegmentoDto> obtenerReporteHorasDetalladoPorSegmento(ParametrosHorasDetalladoPorSegmentoDto parametros) throws Exception {
		List<HorasDetalladoPorSegmentoDto> resultado = new ArrayList<HorasDetalladoPorSegmentoDto>(0);
		CallableStatement comando = null;
		ResultSet registros = null;
			
		// The call has eight placeholders. Position 1 is the output cursor, and positions 2 to 8
		// are the seven filters, bound in the order the procedure declares them. Adding or moving
		// a filter means changing both the call text and the binding order.
		comando = getConexion().prepareCall("Call  SERVICIO.PRO_GET_ORE_HRAS_POR_SECSEG(?,?,?,?,?,?,?,?)",ResultSet.TYPE_FORWARD_ONLY,ResultSet.CONCUR_READ_ONLY);
		try {
		int indice = 1;
		//parametros de salida (cursor)
		registrarParametroSalida(indice++,comando,OracleTypes.CURSOR);
		//parametros de entrada 
		asignar(indice++,comando,parametros.getTaller());
		asignar(indice++,comando,parametros.getModeloEquipo());
		asignar(indice++,comando,parametros.getCodigoComponente());
		asignar(indice++,comando,parametros.getModeloComponente());
		asignar(indice++,comando,parametros.getFechaInicial());
		asignar(indice++,comando,parametros.getFechaFinal());
		// The last filter uses indice without incrementing it because it fills placeholder 8, the
		// final one.
		asignar(indice, comando, parametros.getTipoReparacion());
		comando.execute();
		// The cursor comes back through output parameter 1, so its registration must stay at index
		// 1 for this read to find it.
		registros=(ResultSet)comando.getObject(1);
		try {
		while (registros.next()) {
			
			HorasDetalladoPorSegmentoDto horasSegmentoDto = new HorasDetalladoPorSegmentoDto();
		
			// getShort returns 0 for a NULL IDALMACEN, so a missing warehouse reads the same as
			// warehouse 0.
			Short idAlmacen = registros.getShort("IDALMACEN");
			horasSegmentoDto.setAlmacen(idAlmacen);
			
			String idOrdenReparacion = registros.getString("IDORDENREPARACION");
			horasSegmentoDto.setIdOrdenReparacion(idOrdenReparacion);
			
			// getDate keeps only the date part, so any time of day stored in the column is
			// dropped.
			Date fechaFinDesarmado = registros.getDate("FECHAFINDESARMADO");
			horasSegmentoDto.setFechaFinDesarmado(fechaFinDesarmado);
			
			Date fechaFinArmado = registros.getDate("FECHAFINARMADO");
			horasSegmentoDto.setFechaFinArmado(fechaFinArmado);
			
			String secuenciaSegmento = registros.getString("SECUENCIASEGMENTO");
			horasSegmentoDto.setSecuenciaSegmento(secuenciaSegmento);
			
			String descripcionSegmento = registros.getString("DESCRIPCIONSEGMENTO");
			horasSegmentoDto.setDescripcionSegmento(descripcionSegmento);
			
			String horaSegmento = registros.getString("HORAS");
			// HORAS arrives as text. A NULL value makes parseDouble throw NullPointerException,
			// and a comma decimal separator or other non-numeric text throws
			// NumberFormatException, ending the whole report.
			Double horas = Double.parseDouble(horaSegmento);
			horasSegmentoDto.setHoras(horas);
			
			String modeloEquipo = registros.getString("MODELOEQUIPO");
			horasSegmentoDto.setModeloEquipo(modeloEquipo);
			
			String tipoReparacion = registros.getString("TIPOREPARACION");
			horasSegmentoDto.setTipoReparacion(tipoReparacion);
			
			resultado.add(horasSegmentoDto);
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
	 * Takes the same seven filters as the detail report, but each row carries only the segment
	 * sequence, description and standard hours.
	 */
	@Override
	public List<HorasDetalladoPorSegmentoHorasEstandarDto> obtenerReporteHorasDetalladoPorSegmentoHorasEstandar(
			ParametrosHorasDetalladoPorSegmentoDto parametros) throws Exception {
		List<HorasDetalladoPorSegmentoHorasEstandarDto> resultado = new ArrayList<HorasDetalladoPorSegmentoHorasEstandarDto>(0);
		CallableStatement comando = null;
		ResultSet registros = null;
			
		comando = getConexion().prepareCall("Call SERVICIO.PRO_GET_HRASEST_BY_SEC_SEG(?,?,?,?,?,?,?,?)",ResultSet.TYPE_FORWARD_ONLY,ResultSet.CONCUR_READ_ONLY);	
		try {
		int indice = 1;
		//parametros de salida (cursor)
		registrarParametroSalida(indice++,comando,OracleTypes.CURSOR);
		//parametros de entrada 
		asignar(indice++,comando,parametros.getTaller());
		asignar(indice++,comando,parametros.getModeloEquipo());
		asignar(indice++,comando,parametros.getCodigoComponente());
		asignar(indice++,comando,parametros.getModeloComponente());
		asignar(indice++,comando,parametros.getFechaInicial());
		asignar(indice++,comando,parametros.getFechaFinal());
		asignar(indice, comando, parametros.getTipoReparacion());
		comando.execute();
		registros=(ResultSet)comando.getObject(1);
		try {
		while (registros.next()) {
			
			HorasDetalladoPorSegmentoHorasEstandarDto horasSegmentoHorasEstandar = new HorasDetalladoPorSegmentoHorasEstandarDto();
			
			// getDouble returns 0.0 for NULL, so a segment without a standard reads as zero hours.
			Double horasEstandar = registros.getDouble("HORAESTANDAR");
			horasSegmentoHorasEstandar.setHorasEstandar(horasEstandar);
			
			String descripcionSegmento = registros.getString("DESCRIPCIONSEGMENTO");
			horasSegmentoHorasEstandar.setDescripcionSegmento(descripcionSegmento);
			
			String secuenciaSegmento = registros.getString("SECUENCIASEGMENTO");
			horasSegmentoHorasEstandar.setSecuenciaSegmento(secuenciaSegmento);
					
			resultado.add(horasSegmentoHorasEstandar);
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
	 * Binds parameters the same way as the detail report. Each row also carries the order status,
	 * copied into a new EstatusOrden per row.
	 */
	@Override
	public List<HorasDetalladoPorSegmentoDesarmadoDto> obtenerReporteHorasDetalladoPorSegmentoDesarmado(
			ParametrosHorasDetalladoPorSegmentoDesarmadoDto parametros) throws Exception {
		List<HorasDetalladoPorSegmentoDesarmadoDto> resultado = new ArrayList<HorasDetalladoPorSegmentoDesarmadoDto>(0);
		CallableStatement comando = null;
		ResultSet registros = null;
			
		comando = getConexion().prepareCall("Call SERVICIO.PRO_GET_ORE_HRAS_SECSEG_FINDE(?,?,?,?,?,?,?,?)",ResultSet.TYPE_FORWARD_ONLY,ResultSet.CONCUR_READ_ONLY);	
		try {
		int indice = 1;
		//parametros de salida (cursor)
		registrarParametroSalida(indice++,comando,OracleTypes.CURSOR);
		//parametros de entrada 
		asignar(indice++,comando,parametros.getTaller());
		asignar(indice++,comando,parametros.getModeloEquipo());
		asignar(indice++,comando,parametros.getCodigoComponente());
		asignar(indice++,comando,parametros.getModeloComponente());
		asignar(indice++,comando,parametros.getFechaInicial());
		asignar(indice++,comando,parametros.getFechaFinal());
		asignar(indice, comando, parametros.getTipoReparacion());
		comando.execute();
		registros=(ResultSet)comando.getObject(1);
		try {
		while (registros.next()) {
			
			HorasDetalladoPorSegmentoDesarmadoDto horasSegmentoDto = new HorasDetalladoPorSegmentoDesarmadoDto();
		
			Short idAlmacen = registros.getShort("IDALMACEN");
			horasSegmentoDto.setAlmacen(idAlmacen);
			
			String idOrdenReparacion = registros.getString("IDORDENREPARACION");
			horasSegmentoDto.setIdOrdenReparacion(idOrdenReparacion);
			
			Date fechaFinDesarmado = registros.getDate("FECHAFINDESARMADO");
			horasSegmentoDto.setFechaFinDesarmado(fechaFinDesarmado);
			
			Date fechaFinArmado = registros.getDate("FECHAFINARMADO");
			horasSegmentoDto.setFechaFinArmado(fechaFinArmado);
			
			String secuenciaSegmento = registros.getString("SECUENCIASEGMENTO");
			horasSegmentoDto.setSecuenciaSegmento(secuenciaSegmento);
			
			String descripcionSegmento = registros.getString("DESCRIPCIONSEGMENTO");
			horasSegmentoDto.setDescripcionSegmento(descripcionSegmento);
			
			// The same parse rule as the detail report applies: a NULL or non-numeric HORAS stops
			// the whole report.
			String horaSegmento = registros.getString("HORAS");
			Double horas = Double.parseDouble(horaSegmento);
			horasSegmentoDto.setHoras(horas);
			
			String modeloEquipo = registros.getString("MODELOEQUIPO");
			horasSegmentoDto.setModeloEquipo(modeloEquipo);
			
			String tipoReparacion = registros.getString("TIPOREPARACION");
			horasSegmentoDto.setTipoReparacion(tipoReparacion);
			
			EstatusOrden estatusOrden = new EstatusOrden();
			String descripcionEstatusOrden = registros.getString("DESCRIPCIONESTATUSORDEN");
			estatusOrden.setDescripcionEstatusOrden(descripcionEstatusOrden);
			
			String statusOrden = registros.getString("ESTATUSORDEN");
			estatusOrden.setEstatusOrden(statusOrden);
							
			
			
			horasSegmentoDto.setEstatusOrden(estatusOrden);
			
			resultado.add(horasSegmentoDto);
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
	 * Standard-hours counterpart of the disassembly report, with the same filter binding and the
	 * same three columns per row.
	 */
	@Override
	public List<HorasDetalladoPorSegmentoDesarmadoHorasEstandarDto> obtenerReporteHorasDetalladoPorSegmentoDesarmadoHorasEstandar(
			ParametrosHorasDetalladoPorSegmentoDesarmadoDto parametros) throws Exception {
		List<HorasDetalladoPorSegmentoDesarmadoHorasEstandarDto> resultado = new ArrayList<HorasDetalladoPorSegmentoDesarmadoHorasEstandarDto>(0);
		CallableStatement comando = null;
		ResultSet registros = null;
			
		comando = getConexion().prepareCall("Call SERVICIO.PRO_GET_HRAEST_BY_SECSEG_FINDE(?,?,?,?,?,?,?,?)",ResultSet.TYPE_FORWARD_ONLY,ResultSet.CONCUR_READ_ONLY);	
		try {
		int indice = 1;
		//parametros de salida (cursor)
		registrarParametroSalida(indice++,comando,OracleTypes.CURSOR);
		//parametros de entrada 
		asignar(indice++,comando,parametros.getTaller());
		asignar(indice++,comando,parametros.getModeloEquipo());
		asignar(indice++,comando,parametros.getCodigoComponente());
		asignar(indice++,comando,parametros.getModeloComponente());
		asignar(indice++,comando,parametros.getFechaInicial());
		asignar(indice++,comando,parametros.getFechaFinal());
		asignar(indice, comando, parametros.getTipoReparacion());
		comando.execute();
		registros=(ResultSet)comando.getObject(1);
		try {
		while (registros.next()) {
			
			HorasDetalladoPorSegmentoDesarmadoHorasEstandarDto horasSegmentoHorasEstandar = new HorasDetalladoPorSegmentoDesarmadoHorasEstandarDto();
			
			Double horasEstandar = registros.getDouble("HORAESTANDAR");
			horasSegmentoHorasEstandar.setHorasEstandar(horasEstandar);
			
			String descripcionSegmento = registros.getString("DESCRIPCIONSEGMENTO");
			horasSegmentoHorasEstandar.setDescripcionSegmento(descripcionSegmento);
			
			String secuenciaSegmento = registros.getString("SECUENCIASEGMENTO");
			horasSegmentoHorasEstandar.setSecuenciaSegmento(secuenciaSegmento);
					
			resultado.add(horasSegmentoHorasEstandar);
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
	 * Compares standard and accumulated hours per segment for one order. The procedure takes the
	 * cursor plus the two keys, so there are three placeholders.
	 */
	@Override
	public List<ComparacionTiempoEstandarDto> obtenerComparacionTiempoEstandarPorOrden(Short idAlmacen, Integer idOrdenReparacion) throws Exception {
		List<ComparacionTiempoEstandarDto> resultado = new ArrayList<ComparacionTiempoEstandarDto>(0);
		CallableStatement comando = null;
		ResultSet registros = null;
			
		comando = getConexion().prepareCall("Call SERVICIO.PCK_REPORT_ADMON_TALLER.PRO_GET_COMP_TIEMPSTNDR_BY_OR(?,?,?)",ResultSet.TYPE_FORWARD_ONLY,ResultSet.CONCUR_READ_ONLY);	
		try {
		int indice = 1;
		//parametros de salida (cursor)
		registrarParametroSalida(indice++,comando,OracleTypes.CURSOR);
		//parametros de entrada 	
		
			
		asignar(indice++,comando,idAlmacen);
		asignar(indice++,comando,idOrdenReparacion);
		comando.execute();
		registros=(ResultSet)comando.getObject(1);
		try {
		while (registros.next()) {
			
			ComparacionTiempoEstandarDto comparacionTiempoEstandarDto = new ComparacionTiempoEstandarDto();
			
			// NULL SEGMENTO, HRASESTANDAR or HRASACUMULADAS read as 0 because wasNull is not
			// checked in this loop.
			Integer segmento = registros.getInt("SEGMENTO");
			comparacionTiempoEstandarDto.setSegmento(segmento);
			
			String descripcion = registros.getString("DESCRIPCION");
			comparacionTiempoEstandarDto.setDescripcion(descripcion);
			
			String estado = registros.getString("ESTADO");
			comparacionTiempoEstandarDto.setEstado(estado);
			
			Double horasEstandar = registros.getDouble("HRASESTANDAR");
			comparacionTiempoEstandarDto.setHorasEstandar(horasEstandar);
			
			
			Double horasAcumuladas = registros.getDouble("HRASACUMULADAS");
			comparacionTiempoEstandarDto.setHorasAcumuladas(horasAcumuladas);
			
					
			resultado.add(comparacionTiempoEstandarDto);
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
	 * Lists orders for the given warehouse and source subworkshop. Each row builds its own
	 * OrdenReparacion graph wrapped in its own dto.
	 */
	@Override
	public List<OrdenReparacionDto> obtenerOrdenesReparacionOtrosSubtalleres(ParametrosReporteOrdenesSubtalleresDto parametros) throws Exception {
		List<OrdenReparacionDto> resultado =  new ArrayList<OrdenReparacionDto>(0);
		//registros para leer el cursor 
		ResultSet registros = null;
		CallableStatement comando = null;
		
		// bloque de entrada de parametros
		Short pIdAlmacen = null;
		Short pIdSubTallerOrigen = null;
		
		comando = getConexion().prepareCall("Call SERVICIO.PCK_REPORT_ADMON_TALLER.PRO_GET_ORE_OTROS_SUBTALLERES(?,?,?)",ResultSet.TYPE_FORWARD_ONLY,ResultSet.CONCUR_READ_ONLY);
		try {
		
		int indice = 1;
		//parametros de entrada 
		pIdAlmacen = parametros.getIdAlmacen() ;
		pIdSubTallerOrigen= parametros.getIdSubtallerOrigen() ;
		//parametros de salida (cursor)
		registrarParametroSalida(indice++,comando,OracleTypes.CURSOR);
		asignar(indice++,comando,pIdAlmacen);
		asignar(indice,comando,pIdSubTallerOrigen);
		comando.execute();
		
		registros=(ResultSet)comando.getObject(1);
		try {
		while(registros.next()){
			OrdenReparacionDto ordenReparacionDto = new OrdenReparacionDto();
			OrdenReparacion ordenReparacion = new  OrdenReparacion();
			Almacen almacen = new Almacen();
			// JDBC matches column labels without regard to case, so these camel-case names also
			// match upper-case labels from the cursor.
			Short idAlmacen = registros.getShort("idAlmacen");
			almacen.setAlmacen(idAlmacen);
			ordenReparacion.getOrdenReparacionKey().setAlmacen(almacen);
			
			Integer idOrdenReparacion = registros.getInt("idOrdenReparacion");
			ordenReparacion.getOrdenReparacionKey().setIdOrdenReparacion(idOrdenReparacion);

			Integer indicadorGarantia = registros.getInt("indicadorGarantia");
			
			// Only 1 counts as warranty. The Integer is unboxed for the comparison, and 0, NULL
			// (already read as 0) and any other value give false.
			Boolean indicadorGarantiaBool = indicadorGarantia == 1;
			
			ordenReparacion.setIndicadorGarantia(indicadorGarantiaBool);
			
			
			Cliente cliente = new Cliente();			
			Integer idCliente = registros.getInt("idCliente");
			// wasNull reports on the most recent read, so it must come right after this getInt and
			// before any other column is read. Here a NULL client id stays null instead of
			// becoming 0.
			idCliente = registros.wasNull() ? null : idCliente;
			
			cliente.setCliente(idCliente);
			
			
			String razonSocial = registros.getString("razonSocial");
			cliente.setRazonSocial(razonSocial);
			
			ordenReparacion.setCliente(cliente);
			
			
			EstatusOrden estatusOrden = new EstatusOrden();			
			String  idEstatusOrden = registros.getString("estatusOrden");
			estatusOrden.setEstatusOrden(idEstatusOrden);
			
			String descripcionEstatusOrden = registros.getString("descripcionEstatusOrden");
			estatusOrden.setDescripcionEstatusOrden(descripcionEstatusOrden);
			
			ordenReparacion.setEstatusOrden(estatusOrden);
			
			
			Modelo modelo = new Modelo();
			String idModelo = registros.getString("modeloEquipo");
			modelo.getModeloKey().setModelo(idModelo);

			
			ordenReparacion.setModelo(modelo);
			
			
			String serie = registros.getString("serie");
			ordenReparacion.setSerie(serie);
			
			
			Integer horometroEquipo = registros.getInt("horometroEquipo");
			horometroEquipo = registros.wasNull() ? null : horometroEquipo;
			ordenReparacion.setHorometroEquipo(horometroEquipo);
			
			Componente componente = new Componente();
			
			String serieComponente = registros.getString("serieComponente");
			componente.setSerieComponente(serieComponente);
			
			
			ordenReparacion.setComponente(componente);
			
			CodigoComponente codigoComponente = new CodigoComponente();
			
			Integer idCodigoComponente = registros.getInt("codigoComponente");
			idCodigoComponente = registros.wasNull() ? null : idCodigoComponente;
			codigoComponente.setCodigoComponente(idCodigoComponente);

			String descripcionCodigoComponente = registros.getString("descripcionCodigoComponente");
			codigoComponente.setDescripcionCodigoComponente(descripcionCodigoComponente);
			
			ordenReparacion.setCodigoComponente(codigoComponente);
			
			
			ModeloComponente modeloComponente = new ModeloComponente();
			
			String idModeloComponente = registros.getString("modeloComponente");
			modeloComponente.setModeloComponente(idModeloComponente);
			
			String descripcionModeloComponente = registros.getString("descripcionComponente");
			modeloComponente.setDescripcionModeloComponente(descripcionModeloComponente);
			
			
			
			componente.setModeloComponente(modeloComponente);
			
			// Without a wasNull check a NULL component hour meter becomes 0, unlike
			// horometroEquipo above, which stays null.
			Integer horometroComponente = registros.getInt("horometroComponente");
			componente.setHorometroComponente(horometroComponente);
			
			ordenReparacion.setComponente(componente);
			
			// getTimestamp keeps the time of day, unlike the date-only getDate reads in the hours
			// reports.
			Date fechaEntrada = registros.getTimestamp("fechaEntrada");
			ordenReparacion.setFechaEntrada(fechaEntrada);
			
			Date fechaCotizacion = registros.getTimestamp("fechaCotizacion");
			ordenReparacion.setFechaCotizacion(fechaCotizacion);
			
			Date fechaAutorizacionCotizacion = registros.getTimestamp("fechaAutorizacionCotizacion");
			ordenReparacion.setFechaAutorizacionCotizacion(fechaAutorizacionCotizacion);
			
			Date fechaEstimadaTerminacion = registros.getTimestamp("fechaEstimadaTerminacion");
			ordenReparacion.setFechaEstimadaTerminacion(fechaEstimadaTerminacion);
			
			Date fechaFinTrabajo = registros.getTimestamp("fechaFinTrabajo");
			ordenReparacion.setFechaFinTrabajo(fechaFinTrabajo);
				
			ordenReparacionDto.setOrdenReparacion(ordenReparacion);
 			resultado.add(ordenReparacionDto);
		}
		} finally {
			registros.close();
		}
		} finally {
			comando.close();
		}
		
		return resultado;
	}

	@Override
	public List<ControlHorasTallerPorPeriodoDto> obtenerReporteControlHorasTallerPorPeriodo(ParametrosControlHorasTallerPorPeriodoDto parametros) throws Exception {

		// An empty cursor yields an empty list, never null.
		List<ControlHorasTallerPorPeriodoDto> lista=new ArrayList<ControlHorasTallerPorPeriodoDto>(0);

		String procedimiento=
			"Call SERVICIO.PCK_REPORT_ADMON_TALLER.PRO_GET_CTRL_HRAS_TALLLER(?,?,?,?,?,?)";

		// Forward-only and read-only match the single in-order pass over the cursor below.
		CallableStatement comando=getConexion().prepareCall(procedimiento, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
		try {

		// Each bind takes the next position, so the calls must follow the procedure's parameter
		// order: the cursor first, then taller, fechaInicio, fechaFin, idSubtaller, tecnico.
		int i=1;
		registrarParametroSalida(i++, comando, OracleTypes.CURSOR);
		asignar(i++, comando, parametros.getTaller());
		asignar(i++, comando, parametros.getFechaInicio());
		asignar(i++, comando, parametros.getFechaFin());
		asignar(i++, comando, parametros.getIdSubtaller());
		asignar(i++, comando, parametros.getTecnico());

		comando.execute();

		// Parameter 1 is the cursor registered above, so this index must stay in step with the
		// registration order.
		ResultSet registros=(ResultSet)comando.getObject(1);
		try {

		while(registros.next()) {
			ControlHorasTallerPorPeriodoDto controlHorasTallerPorPeriodoDto=new ControlHorasTallerPorPeriodoDto();

			// getInt and getDouble return 0 for SQL NULL, so a missing value reaches the DTO as 0,
			// never null.
			Integer tecnico=registros.getInt("CLAVENOMINA");
			controlHorasTallerPorPeriodoDto.setTecnico(tecnico);

			Integer diasReportados=registros.getInt("DIASREPORTADOS");
			controlHorasTallerPorPeriodoDto.setDiasReportados(diasReportados);

			// TALLERORIGEN is read only when the technician filter is 0; for any other value the
			// field is left unset.
			if(parametros.getTecnico()==(short)0){
				Integer tallerOrigen=registros.getInt("TALLERORIGEN");
				controlHorasTallerPorPeriodoDto.setTallerOrigen(tallerOrigen);
			}

			Double dpto0=registros.getDouble("DPTO0");
			controlHorasTallerPorPeriodoDto.setDpto0(dpto0);

			Double dpto0Ext=registros.getDouble("DPTOEXT0");
			controlHorasTallerPorPeriodoDto.setDpto0Ext(dpto0Ext);

			Double dpto1=registros.getDouble("DPTO1");
			controlHorasTallerPorPeriodoDto.setDpto1(dpto1);

			Double dpto1Ext=registros.getDouble("DPTOEXT1");
			controlHorasTallerPorPeriodoDto.setDpto1Ext(dpto1Ext);

			Double dpto6=registros.getDouble("DPTO6");
			controlHorasTallerPorPeriodoDto.setDpto6(dpto6);

			Double dpto6Ext=registros.getDouble("DPTOEXT6");
			controlHorasTallerPorPeriodoDto.setDpto6Ext(dpto6Ext);

			Double restoDptos=registros.getDouble("RESTODPTOS");
			controlHorasTallerPorPeriodoDto.setRestoDptos(restoDptos);

			Double restoDptosExt=registros.getDouble("RESTODPTOSEXT");
			controlHorasTallerPorPeriodoDto.setRestoDptosExt(restoDptosExt);

			Double especiales=registros.getDouble("ESPECIALES");
			controlHorasTallerPorPeriodoDto.setEspeciales(especiales);

			Double especialesExt=registros.getDouble("ESPECIALESEXT");
			controlHorasTallerPorPeriodoDto.setEspecialesExt(especialesExt);

			Double horasReportadas=registros.getDouble("HORASREPORTADAS");
			controlHorasTallerPorPeriodoDto.setHorasReportadas(horasReportadas);

			lista.add(controlHorasTallerPorPeriodoDto);
		}

		// The result set is closed before the statement it came from.
		} finally {
			registros.close();
		}
		} finally {
			comando.close();
		}

		return lista;
	}

	/**
	 * Per-repair-order variant: one row per technician and order, without a subtaller filter.
	 */
	@Override
	public List<ControlHorasTallerPorPeriodo800Dto> obtenerReporteControlHorasTallerPorPeriodo800(ParametrosControlHorasTallerPorPeriodo800Dto parametros) throws Exception {

		List<ControlHorasTallerPorPeriodo800Dto> lista=new ArrayList<ControlHorasTallerPorPeriodo800Dto>(0);

		String procedimiento=
			"Call SERVICIO.PCK_REPORT_ADMON_TALLER.PRO_GET_CTRL_HRAS_TALLLER_800(?,?,?,?,?)";

		CallableStatement comando=getConexion().prepareCall(procedimiento, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
		try {

		// The cursor is bound first, then taller, fechaInicio, fechaFin and tecnico, in that
		// order.
		int i=1;
		registrarParametroSalida(i++, comando, OracleTypes.CURSOR);
		asignar(i++, comando, parametros.getTaller());
		asignar(i++, comando, parametros.getFechaInicio());
		asignar(i++, comando, parametros.getFechaFin());
		asignar(i++, comando, parametros.getTecnico());

		comando.execute();

		ResultSet registros=(ResultSet)comando.getObject(1);
		try {

		while(registros.next()) {
			ControlHorasTallerPorPeriodo800Dto controlHorasTallerPorPeriodo800Dto=new ControlHorasTallerPorPeriodo800Dto();

			Integer tecnico=registros.getInt("CLAVENOMINA");
			controlHorasTallerPorPeriodo800Dto.setTecnico(tecnico);

			// As in the other report, TALLERORIGEN is read only when the technician filter is 0.
			if(parametros.getTecnico()==(short)0){
				Integer tallerOrigen=registros.getInt("TALLERORIGEN");
				controlHorasTallerPorPeriodo800Dto.setTallerOrigen(tallerOrigen);
			}

			Integer idOrdenReparacion=registros.getInt("IDORDENREPARACION");
			controlHorasTallerPorPeriodo800Dto.setIdOrdenReparacion(idOrdenReparacion);

			Double horas=registros.getDouble("HORAS");
			controlHorasTallerPorPeriodo800Dto.setHoras(horas);

			lista.add(controlHorasTallerPorPeriodo800Dto);
		}

		} finally {
			registros.close();
		}
		} finally {
			comando.close();
		}

		return lista;
	}

}
