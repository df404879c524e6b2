/*
 * Runs one Oracle stored procedure that returns activity report rows through a ref-cursor output
 * parameter, and maps each row onto a ReporteActividad. Both query methods bind the same seven
 * parameters in the same order: cursor, supervisor, branch, seller, industry, start date, end
 * date. A missing filter object is sent as a typed SQL NULL. Each row becomes strings: numeric ids
 * become zero-padded text through the shared DecimalFormat fields, and dates become dd-MM-yyyy
 * text. obtenerReporte cuts several description columns to fixed lengths, while
 * obtenerReporteCompleto keeps every column whole, and both close the result set and the statement
 * before returning, even on failure.
 */
package com.lanvoria.crm.dao.jdbc;

import com.lanvoria.crm.dao.ReporteActividadDao;
import com.lanvoria.crm.entity.ReporteActividad;
import com.lanvoria.ejes.entity.IndustriaCat;
import com.lanvoria.ejes.entity.Sucursal;
import com.lanvoria.ejes.entity.Vendedor;

import oracle.jdbc.OracleTypes;

import java.math.BigDecimal;
import java.sql.CallableStatement;
import java.sql.ResultSet;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * The three formatter fields are shared by every call on the same instance. "00" pads to at least
 * two digits (7 becomes "07", 123 stays "123"), "000000" pads to at least six (42 becomes
 * "000042"), and the date pattern keeps day, month and four-digit year but no time of day.
 */
public class ReporteActividadDaoJdbc extends GenericCrmDaoJdbc<ReporteActividad, Integer> implements ReporteActividadDao {
	/**
	 * Para el formateo de números a 2 dígitos.
	 */
	private final DecimalFormat formatoDosDigitos = new DecimalFormat("00");

	/**
	 * Para el formateo de números de 6 dígitos consecutivos.
	 */
	private final DecimalFormat formatoConsecutivo = new DecimalFormat("000000");

	/** Formato fecha. */
	private final SimpleDateFormat formatoFecha = new SimpleDateFormat("dd-MM-yyyy");

	/** Llamada al procedimiento PRO_GET_REPORT_ACTIVIDADES. */
	private static final String PRO_GET_REPORTEACTIVIDADESCORP = "CALL CRM.PCK_CRM.PRO_GET_REPORT_ACTIVIDADES(?,?,?,?,?,?,?)";

	@Override
	public void guardar(ReporteActividad instancia) throws Exception {
		throw new Exception("Método no implementado");
	}

	@Override
	public void eliminar(ReporteActividad instancia) throws Exception {
		throw new Exception("Método no implementado");
	}

	@Override
	public void modificar(ReporteActividad instancia) throws Exception {
		throw new Exception("Método no implementado");
	}

	@Override
	public List<ReporteActividad> obtenerTodos() throws Exception {
		throw new Exception("Método no implementado");
	}

	@Override
	public ReporteActividad obtenerPorId(Integer id) throws Exception {
		throw new Exception("Método no implementado");
	}

	/**
	 * Returns the report rows for the given supervisor and date range, optionally narrowed by
	 * branch, seller and industry, with several text columns cut to fixed maximum lengths as shown
	 * in the loop below.
	 */
	@Override
	public List<ReporteActividad> obtenerReporte(String supervisor, Sucursal sucursal, Vendedor vendedor, IndustriaCat industriaCat, Date fechaInicio, Date fechaFinal) throws Exception {
		// The list starts empty and is returned as is when the cursor yields no rows, so callers
		// get an empty list rather than null.
		List<ReporteActividad> reporteActividadesList = new ArrayList<ReporteActividad>(0);

		// The statement is prepared before the try block, so if preparation fails there is nothing
		// to close; once it exists, the finally block always closes it. The connection from
		// getConexion() is not closed here.
		CallableStatement comando = getConexion().prepareCall(PRO_GET_REPORTEACTIVIDADESCORP,
				ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
		ResultSet registros = null;
		try {

		// Parameter positions must match the seven placeholders in PRO_GET_REPORTEACTIVIDADESCORP.
		// indice advances once per bound value and ends at 7 for fechaFinal, so adding or removing
		// a parameter means changing both the call string and this sequence.
		int indice = 1;
		// el primer parámetro es el cursor de salida
		registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);
		asignar(indice++, comando, supervisor);
		// A null filter object is bound as a typed SQL NULL (NUMERIC for branch and seller,
		// VARCHAR for industry), so its position is still filled and the procedure receives NULL
		// for that argument.
		if (sucursal == null) {
			comando.setNull(indice++, java.sql.Types.NUMERIC);
		} else {
			asignar(indice++, comando, sucursal.getSucursal());
		}
		if (vendedor == null) {
			comando.setNull(indice++, java.sql.Types.NUMERIC);
		} else {
			asignar(indice++, comando, vendedor.getVendedor());
		}
		if (industriaCat == null) {
			comando.setNull(indice++, java.sql.Types.VARCHAR);
		} else {
			asignar(indice++, comando, industriaCat.getIndustriaCat());
		}
		asignar(indice++, comando, fechaInicio);
		// indice is not incremented because this is the last placeholder, position 7.
		asignar(indice, comando, fechaFinal);

		comando.execute();

		// The ref cursor exists only after execute(). Position 1 was registered as
		// OracleTypes.CURSOR, which the Oracle driver hands back as a ResultSet.
		registros = (ResultSet) comando.getObject(1);

		// Columns are read by name, so their order in the cursor does not matter, but every name
		// used below must exist in it or the getter throws SQLException.
		while (registros.next()) {
			ReporteActividad reporteActividad = new ReporteActividad();

			// getShort and getInt return 0 for SQL NULL, so wasNull() is checked right after each
			// read to tell a real 0 from a missing value. A missing id leaves the field null
			// instead of "00". wasNull() refers to the last column read, so no other getter may go
			// between a read and its check.
			Short idSucursal = registros.getShort("SUCURSAL");
			String idSucursalStr = null;
			if (registros.wasNull()) {
				idSucursal = null;
			} else {
				idSucursalStr = formatoDosDigitos.format(idSucursal);
			}
			reporteActividad.setSUCURSAL(idSucursalStr);

			String nombreSucursal = registros.getString("NOMBRESUCURSAL");
			reporteActividad.setNOMBRESUCURSAL(nombreSucursal);

			Integer idVendedor = registros.getInt("IDVENDEDOR");
			String idVendedorStr = null;
			if (registros.wasNull()) {
				idVendedor = null;
			} else {
				// Seller ids are not padded: 7 is stored as "7".
				idVendedorStr = idVendedor.toString();
			}
			reporteActividad.setIDVENDEDOR(idVendedorStr);

			String nombreVendedor = registros.getString("NOMBREVENDEDOR");
			reporteActividad.setNOMBREVENDEDOR(nombreVendedor);

			Integer idOportunidad = registros.getInt("IDOPORTUNIDAD");
			String idOportunidadStr = null;
			if (registros.wasNull()) {
				idOportunidad = null;
			} else {
				// Opportunity, activity and client ids use the six-digit pattern, so 1234 becomes
				// "001234".
				idOportunidadStr = formatoConsecutivo.format(idOportunidad);
			}
			reporteActividad.setIDOPORTUNIDAD(idOportunidadStr);

			Integer idActividad = registros.getInt("IDACTIVIDAD");
			String idActividadStr = null;
			if (registros.wasNull()) {
				idActividad = null;
			} else {
				idActividadStr = formatoConsecutivo.format(idActividad);
			}
			reporteActividad.setIDACTIVIDAD(idActividadStr);

			Integer idCliente = registros.getInt("IDCLIENTE");
			String idClienteStr = null;
			if (registros.wasNull()) {
				idCliente = null;
			} else {
				idClienteStr = formatoConsecutivo.format(idCliente);
			}
			reporteActividad.setIDCLIENTE(idClienteStr);

            String razonSocial = registros.getString("RAZONSOCIAL");
            // The business name keeps only its first 24 characters: a 30-character name keeps
            // characters 0 to 23, and null or shorter values pass through unchanged. The same rule
            // follows with other limits: industry description 7, visit type 8, status 9, title 18,
            // brand 12, model 10, operation type 11 and stage 14.
            if (razonSocial != null && razonSocial.length() > 24) {
                razonSocial = razonSocial.substring(0, 24);
            }
			reporteActividad.setRAZONSOCIAL(razonSocial);

			String idIndustriaCat = registros.getString("INDUSTRIACAT");
			reporteActividad.setINDUSTRIACAT(idIndustriaCat);

			// PROSPECTO has no wasNull check; getBigDecimal itself returns null for SQL NULL.
			BigDecimal indicadorProspecto = registros.getBigDecimal("PROSPECTO");
			reporteActividad.setPROSPECTO(indicadorProspecto);

            String descripcionIndustriaCat = registros.getString("DESCRIPCIONINDUSTRIACAT");
            if (descripcionIndustriaCat != null && descripcionIndustriaCat.length() > 7) {
                descripcionIndustriaCat = descripcionIndustriaCat.substring(0, 7);
            }
			reporteActividad.setDESCRIPCIONINDUSTRIACAT(descripcionIndustriaCat);

			// Activity type, visit type, status and operation type ids use the two-digit pattern,
			// so 3 becomes "03".
			Integer idTipoActividad = registros.getInt("IDTIPOACTIVIDAD");
			String idTipoActividadStr = null;
			if (registros.wasNull()) {
				idTipoActividad = null;
			} else {
				idTipoActividadStr = formatoDosDigitos.format(idTipoActividad);
			}
			reporteActividad.setIDTIPOACTIVIDAD(idTipoActividadStr);

			String descripcionTipoActividad = registros.getString("DESCRIPCIONTIPOACTIVIDAD");
			reporteActividad.setDESCRIPCIONTIPOACTIVIDAD(descripcionTipoActividad);

			Integer idTipoVisita = registros.getInt("IDTIPOVISITA");
			String idTipoVisitaStr = null;
			if (registros.wasNull()) {
				idTipoVisita = null;
			} else {
				idTipoVisitaStr = formatoDosDigitos.format(idTipoVisita);
			}
			reporteActividad.setIDTIPOVISITA(idTipoVisitaStr);

			String descripcionTipoVisita = registros.getString("DESCRIPCIONTIPOVISITA");
			if (descripcionTipoVisita != null && descripcionTipoVisita.length() > 8) {
				descripcionTipoVisita = descripcionTipoVisita.substring(0, 8);
			}
			reporteActividad.setDESCRIPCIONTIPOVISITA(descripcionTipoVisita);

			// getDate returns null for SQL NULL, so a plain null check is enough. The pattern
			// renders day 5 of month 3 as "05-03-" followed by the four-digit year.
			Date fechaInicioActividad = registros.getDate("FECHAINICIO");
			String fechaInicioActividadStr = null;
			if (fechaInicioActividad != null) {
				fechaInicioActividadStr = formatoFecha.format(fechaInicioActividad);
			}
			reporteActividad.setFECHAINICIO(fechaInicioActividadStr);

			// Read with getDate and formatted with the date-only pattern, so FECHAHORACAPTURA
			// never shows a time of day.
			Date fechaCapturaActividad = registros.getDate("FECHAHORACAPTURA");
			String fechaCapturaActividadStr = null;
			if (fechaCapturaActividad != null) {
				fechaCapturaActividadStr = formatoFecha.format(fechaCapturaActividad);
			}
			reporteActividad.setFECHAHORACAPTURA(fechaCapturaActividadStr);

			Date fechaFin = registros.getDate("FECHAFIN");
			String fechaFinStr = null;
			if (fechaFin != null) {
				fechaFinStr = formatoFecha.format(fechaFin);
			}
			reporteActividad.setFECHAFIN(fechaFinStr);

			Integer idEstatusActividad = registros.getInt("IDESTATUSACTIVIDAD");
			String idEstatusActividadStr = null;
			if (registros.wasNull()) {
				idEstatusActividad = null;
			} else {
				idEstatusActividadStr = formatoDosDigitos.format(idEstatusActividad);
			}
			reporteActividad.setIDESTATUSACTIVIDAD(idEstatusActividadStr);

			String descripcionEstatusActividad = registros.getString("DESCRIPCIONESTATUSACTIVIDAD");
			if (descripcionEstatusActividad != null && descripcionEstatusActividad.length() > 9) {
				descripcionEstatusActividad = descripcionEstatusActividad.substring(0, 9);
			}
			reporteActividad.setDESCRIPCIONESTATUSACTIVIDAD(descripcionEstatusActividad);

			String tituloActividad = registros.getString("TITULOACTIVIDAD");
			if (tituloActividad != null && tituloActividad.length() > 18) {
				tituloActividad = tituloActividad.substring(0, 18);
			}
			reporteActividad.setTITULOACTIVIDAD(tituloActividad);

			String idMarca = registros.getString("IDMARCA");
			reporteActividad.setIDMARCA(idMarca);

			String descripcionMarca = registros.getString("DESCRIPCIONMARCA");
			if (descripcionMarca != null && descripcionMarca.length() > 12) {
				descripcionMarca = descripcionMarca.substring(0, 12);
			}
			reporteActividad.setDESCRIPCIONMARCA(descripcionMarca);

			String idModelo = registros.getString("IDMODELO");
			reporteActividad.setIDMODELO(idModelo);

			String descripcionModelo = registros.getString("DESCRIPCIONMODELO");
			if (descripcionModelo != null && descripcionModelo.length() > 10) {
				descripcionModelo = descripcionModelo.substring(0, 10);
			}
			reporteActividad.setDESCRIPCIONMODELO(descripcionModelo);

			Integer idTipoOperacion = registros.getInt("IDTIPOOPERACION");
			String idTipoOperacionStr = null;
			if (registros.wasNull()) {
				idTipoOperacion = null;
			} else {
				idTipoOperacionStr = formatoDosDigitos.format(idTipoOperacion);
			}
			reporteActividad.setIDTIPOOPERACION(idTipoOperacionStr);

			String descripcionTipoOperacion = registros.getString("DESCRIPCIONTIPOOPERACION");
			if (descripcionTipoOperacion != null && descripcionTipoOperacion.length() > 11) {
				descripcionTipoOperacion = descripcionTipoOperacion.substring(0, 11);
			}
			reporteActividad.setDESCRIPCIONTIPOOPERACION(descripcionTipoOperacion);

			String moneda = registros.getString("MONEDA");
			reporteActividad.setMONEDA(moneda);

			// A NULL amount stays null rather than becoming zero.
			BigDecimal montoOportunidad = registros.getBigDecimal("MONTOOPORTUNIDAD");
			if (registros.wasNull()) {
				montoOportunidad = null;
			}
			reporteActividad.setMONTOOPORTUNIDAD(montoOportunidad);

			String idEtapa = registros.getString("IDETAPA");
			reporteActividad.setIDETAPA(idEtapa);

			String descripcionEtapa = registros.getString("DESCRIPCIONETAPA");
			if (descripcionEtapa != null && descripcionEtapa.length() > 14) {
				descripcionEtapa = descripcionEtapa.substring(0, 14);
			}
			reporteActividad.setDESCRIPCIONETAPA(descripcionEtapa);

			// The comment text is copied whole, with no length limit, in both methods.
			String comentario = registros.getString("COMENTARIO");
			reporteActividad.setCOMENTARIO(comentario);

			// Each cursor row yields exactly one ReporteActividad, appended in cursor order.
			reporteActividadesList.add(reporteActividad);
		}
		} finally {
			// The nested finally closes the cursor first and then the statement, so the statement
			// is closed even when closing the result set throws. registros is still null if the
			// failure came before the cursor was fetched, hence the check.
			try {
				if (registros != null) {
					registros.close();
				}
			} finally {
				comando.close();
			}
		}

		return reporteActividadesList;
	}

	/**
	 * Uses the same procedure call, parameter binding and id and date formatting as
	 * obtenerReporte, but keeps every text column at full length, including business name,
	 * descriptions and title.
	 */
	@Override
	public List<ReporteActividad> obtenerReporteCompleto(String supervisor, Sucursal sucursal, Vendedor vendedor, IndustriaCat industriaCat, Date fechaInicio, Date fechaFinal) throws Exception {
		List<ReporteActividad> reporteActividadesList = new ArrayList<ReporteActividad>(0);

		// Shares the procedure string with obtenerReporte, so both methods must follow its
		// seven-parameter signature.
		CallableStatement comando = getConexion().prepareCall(PRO_GET_REPORTEACTIVIDADESCORP,
				ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
		ResultSet registros = null;
		try {

		int indice = 1;
		// el primer parámetro es el cursor de salida
		registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);
		asignar(indice++, comando, supervisor);
		if (sucursal == null) {
			comando.setNull(indice++, java.sql.Types.NUMERIC);
		} else {
			asignar(indice++, comando, sucursal.getSucursal());
		}
		if (vendedor == null) {
			comando.setNull(indice++, java.sql.Types.NUMERIC);
		} else {
			asignar(indice++, comando, vendedor.getVendedor());
		}
		if (industriaCat == null) {
			comando.setNull(indice++, java.sql.Types.VARCHAR);
		} else {
			asignar(indice++, comando, industriaCat.getIndustriaCat());
		}
		asignar(indice++, comando, fechaInicio);
		asignar(indice, comando, fechaFinal);

		comando.execute();

		registros = (ResultSet) comando.getObject(1);

		// Unlike the loop in obtenerReporte, nothing here is cut with substring; only ids and
		// dates are reformatted.
		while (registros.next()) {
			ReporteActividad reporteActividad = new ReporteActividad();

			Short idSucursal = registros.getShort("SUCURSAL");
			String idSucursalStr = null;
			if (registros.wasNull()) {
				idSucursal = null;
			} else {
				idSucursalStr = formatoDosDigitos.format(idSucursal);
			}
			reporteActividad.setSUCURSAL(idSucursalStr);

			String nombreSucursal = registros.getString("NOMBRESUCURSAL");
			reporteActividad.setNOMBRESUCURSAL(nombreSucursal);

			Integer idVendedor = registros.getInt("IDVENDEDOR");
			String idVendedorStr = null;
			if (registros.wasNull()) {
				idVendedor = null;
			} else {
				idVendedorStr = idVendedor.toString();
			}
			reporteActividad.setIDVENDEDOR(idVendedorStr);

			String nombreVendedor = registros.getString("NOMBREVENDEDOR");
			reporteActividad.setNOMBREVENDEDOR(nombreVendedor);

			Integer idOportunidad = registros.getInt("IDOPORTUNIDAD");
			String idOportunidadStr = null;
			if (registros.wasNull()) {
				idOportunidad = null;
			} else {
				idOportunidadStr = formatoConsecutivo.format(idOportunidad);
			}
			reporteActividad.setIDOPORTUNIDAD(idOportunidadStr);

			Integer idActividad = registros.getInt("IDACTIVIDAD");
			String idActividadStr = null;
			if (registros.wasNull()) {
				idActividad = null;
			} else {
				idActividadStr = formatoConsecutivo.format(idActividad);
			}
			reporteActividad.setIDACTIVIDAD(idActividadStr);

			Integer idCliente = registros.getInt("IDCLIENTE");
			String idClienteStr = null;
			if (registros.wasNull()) {
				idCliente = null;
			} else {
				idClienteStr = formatoConsecutivo.format(idCliente);
			}
			reporteActividad.setIDCLIENTE(idClienteStr);

			// Stored at full length, where obtenerReporte keeps only the first 24 characters.
			String razonSocial = registros.getString("RAZONSOCIAL");
			reporteActividad.setRAZONSOCIAL(razonSocial);

			String idIndustriaCat = registros.getString("INDUSTRIACAT");
			reporteActividad.setINDUSTRIACAT(idIndustriaCat);

			BigDecimal indicadorProspecto = registros.getBigDecimal("PROSPECTO");
			reporteActividad.setPROSPECTO(indicadorProspecto);

			// Not cut, unlike the seven-character limit in obtenerReporte.
			String descripcionIndustriaCat = registros.getString("DESCRIPCIONINDUSTRIACAT");
			reporteActividad.setDESCRIPCIONINDUSTRIACAT(descripcionIndustriaCat);

			Integer idTipoActividad = registros.getInt("IDTIPOACTIVIDAD");
			String idTipoActividadStr = null;
			if (registros.wasNull()) {
				idTipoActividad = null;
			} else {
				idTipoActividadStr = formatoDosDigitos.format(idTipoActividad);
			}
			reporteActividad.setIDTIPOACTIVIDAD(idTipoActividadStr);

			String descripcionTipoActividad = registros.getString("DESCRIPCIONTIPOACTIVIDAD");
			reporteActividad.setDESCRIPCIONTIPOACTIVIDAD(descripcionTipoActividad);

			Integer idTipoVisita = registros.getInt("IDTIPOVISITA");
			String idTipoVisitaStr = null;
			if (registros.wasNull()) {
				idTipoVisita = null;
			} else {
				idTipoVisitaStr = formatoDosDigitos.format(idTipoVisita);
			}
			reporteActividad.setIDTIPOVISITA(idTipoVisitaStr);

			String descripcionTipoVisita = registros.getString("DESCRIPCIONTIPOVISITA");
			reporteActividad.setDESCRIPCIONTIPOVISITA(descripcionTipoVisita);

			Date fechaInicioActividad = registros.getDate("FECHAINICIO");
			String fechaInicioActividadStr = null;
			if (fechaInicioActividad != null) {
				fechaInicioActividadStr = formatoFecha.format(fechaInicioActividad);
			}
			reporteActividad.setFECHAINICIO(fechaInicioActividadStr);

			Date fechaCapturaActividad = registros.getDate("FECHAHORACAPTURA");
			String fechaCapturaActividadStr = null;
			if (fechaCapturaActividad != null) {
				fechaCapturaActividadStr = formatoFecha.format(fechaCapturaActividad);
			}
			reporteActividad.setFECHAHORACAPTURA(fechaCapturaActividadStr);

			Date fechaFin = registros.getDate("FECHAFIN");
			String fechaFinStr = null;
			if (fechaFin != null) {
				fechaFinStr = formatoFecha.format(fechaFin);
			}
			reporteActividad.setFECHAFIN(fechaFinStr);

			Integer idEstatusActividad = registros.getInt("IDESTATUSACTIVIDAD");
			String idEstatusActividadStr = null;
			if (registros.wasNull()) {
				idEstatusActividad = null;
			} else {
				idEstatusActividadStr = formatoDosDigitos.format(idEstatusActividad);
			}
			reporteActividad.setIDESTATUSACTIVIDAD(idEstatusActividadStr);

			String descripcionEstatusActividad = registros.getString("DESCRIPCIONESTATUSACTIVIDAD");
			reporteActividad.setDESCRIPCIONESTATUSACTIVIDAD(descripcionEstatusActividad);

			String tituloActividad = registros.getString("TITULOACTIVIDAD");
			reporteActividad.setTITULOACTIVIDAD(tituloActividad);

			String idMarca = registros.getString("IDMARCA");
			reporteActividad.setIDMARCA(idMarca);

			String descripcionMarca = registros.getString("DESCRIPCIONMARCA");
			reporteActividad.setDESCRIPCIONMARCA(descripcionMarca);

			String idModelo = registros.getString("IDMODELO");
			reporteActividad.setIDMODELO(idModelo);

			String descripcionModelo = registros.getString("DESCRIPCIONMODELO");
			reporteActividad.setDESCRIPCIONMODELO(descripcionModelo);

			Integer idTipoOperacion = registros.getInt("IDTIPOOPERACION");
			String idTipoOperacionStr = null;
			if (registros.wasNull()) {
				idTipoOperacion = null;
			} else {
				idTipoOperacionStr = formatoDosDigitos.format(idTipoOperacion);
			}
			reporteActividad.setIDTIPOOPERACION(idTipoOperacionStr);

			String descripcionTipoOperacion = registros.getString("DESCRIPCIONTIPOOPERACION");
			reporteActividad.setDESCRIPCIONTIPOOPERACION(descripcionTipoOperacion);

			String moneda = registros.getString("MONEDA");
			reporteActividad.setMONEDA(moneda);

			BigDecimal montoOportunidad = registros.getBigDecimal("MONTOOPORTUNIDAD");
			if (registros.wasNull()) {
				montoOportunidad = null;
			}
			reporteActividad.setMONTOOPORTUNIDAD(montoOportunidad);

			String idEtapa = registros.getString("IDETAPA");
			reporteActividad.setIDETAPA(idEtapa);

			String descripcionEtapa = registros.getString("DESCRIPCIONETAPA");
			reporteActividad.setDESCRIPCIONETAPA(descripcionEtapa);

			String comentario = registros.getString("COMENTARIO");
			reporteActividad.setCOMENTARIO(comentario);

			reporteActividadesList.add(reporteActividad);
		}
		} finally {
			// Same close order as in obtenerReporte: result set first, then the statement in the
			// inner finally.
			try {
				if (registros != null) {
					registros.close();
				}
			} finally {
				comando.close();
			}
		}

		// Empty when the cursor returned no rows.
		return reporteActividadesList;
	}

	@Override
	public List<ReporteActividad> obtenerRegistrosActivos() throws Exception {
		throw new Exception("Método no implementado.");
	}

	@Override
	public void darDeBaja(ReporteActividad instancia) throws Exception {
		throw new Exception("Método no implementado.");
	}
}
