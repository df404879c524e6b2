/*
 * Runs the general opportunity report by calling a stored procedure in the CRM package and turns
 * each row of the cursor it returns into a ConsultaOportunidad. The filters from a
 * ParametrosReporteOportunidadesDto are bound in a fixed order after an output cursor, the
 * procedure runs, and the cursor is read forward once. Columns are mapped by name, and SQL NULL
 * numbers become Java nulls. The binding helpers used here come from GenericCrmDaoJdbc.
 */
package com.lanvoria.crm.dao.jdbc;

import com.lanvoria.crm.dao.ConsultaOportunidadDao;
import com.lanvoria.crm.dto.ParametrosReporteOportunidadesDto;
import com.lanvoria.crm.entity.ConsultaOportunidad;

import oracle.jdbc.OracleTypes;

import java.sql.CallableStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ConsultaOportunidadDaoJdbc extends GenericCrmDaoJdbc<ConsultaOportunidad, Integer>
	implements ConsultaOportunidadDao {

	/**
	 * Eighteen placeholders: the first is the output cursor and the other seventeen are the
	 * filters bound in the method below. Adding a filter means adding a placeholder and an asignar
	 * call at the matching position.
	 */
	private static final String PRO_GET_CONSULTAOPORTGRAL =
		"CALL CRM.PCK_CRM.PRO_GET_CONSULTAOPORTGRAL(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";

	public ConsultaOportunidadDaoJdbc() {
		super();
	}

	@SuppressWarnings("unused")
	@Override
	public List<ConsultaOportunidad> obtenerConsultaGeneralOportunidades(
		ParametrosReporteOportunidadesDto parametros)
		throws Exception {

		// Starts empty, so a cursor with no rows gives an empty list rather than null.
		List<ConsultaOportunidad> consultaOportunidades = new ArrayList<ConsultaOportunidad>(0);
		// Forward-only and read-only because the cursor is read once from start to end. The
		// statement is created before the try, so if prepareCall fails there is nothing to close.
		CallableStatement comando = this.getConexion().prepareCall(PRO_GET_CONSULTAOPORTGRAL,
			ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
		// Stays null until the procedure has run. The finally block checks for this, so a failure
		// while binding or executing closes only the statement.
		ResultSet registros = null;
		try {
		// Position of the next placeholder, post-incremented by each binding. Registering the
		// cursor first leaves it at 2 for idCliente and at 19 after fechaCierreFin, one past the
		// last of the 18 placeholders.
		int indice = 1;
		this.registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);

		// obtiene los parametros
		Integer idCliente = parametros.getIdCliente();

		Integer indicadorProspecto = parametros.getIndicadorProspecto();

		String idIndustriaCat = parametros.getIdIndustriaCat();

		Short idSucursal = parametros.getIdSucursal();

		Integer idVendedor = parametros.getIdVendedor();

		String idMarca = parametros.getIdMarca();

		String idModelo = parametros.getIdModelo();

		String idFamilia = parametros.getIdFamilia();

		Integer idTipoOperacion = parametros.getIdTipoOperacion();

		String idEtapa = parametros.getIdEtapa();

		Integer idMotivoCierre = parametros.getIdMotivoCierre();

		Date fechaInicio = parametros.getFechaInicio();

		Date fechaFin = parametros.getFechaFin();

		Date fechaCierreEstimadoInicio = parametros.getFechaCierreEstimadoInicio();

		Date fechaCierreEstimadoFin = parametros.getFechaCierreEstimadoFin();

		Date fechaCierreInicio = parametros.getFechaCierreInicio();

		Date fechaCierreFin = parametros.getFechaCierreFin();

		// registra los parametros
		this.asignar(indice++, comando, idCliente);

		this.asignar(indice++, comando, indicadorProspecto);

		this.asignar(indice++, comando, idIndustriaCat);

		this.asignar(indice++, comando, idSucursal);

		this.asignar(indice++, comando, idVendedor);

		this.asignar(indice++, comando, idMarca);

		this.asignar(indice++, comando, idModelo);

		this.asignar(indice++, comando, idFamilia);

		this.asignar(indice++, comando, idTipoOperacion);

		this.asignar(indice++, comando, idEtapa);

		this.asignar(indice++, comando, idMotivoCierre);

		// The six dates are three from/to pairs, bound at positions 13 to 18: a general pair, then
		// the estimated-close pair, then the close pair.
		this.asignar(indice++, comando, fechaInicio);

		this.asignar(indice++, comando, fechaFin);

		this.asignar(indice++, comando, fechaCierreEstimadoInicio);

		this.asignar(indice++, comando, fechaCierreEstimadoFin);

		this.asignar(indice++, comando, fechaCierreInicio);

		this.asignar(indice++, comando, fechaCierreFin);

		// Runs the procedure. The rows come back through the output cursor, not from execute
		// itself.
		comando.execute();

		// Index 1 is the cursor registered above. With the Oracle driver, a CURSOR out parameter
		// is read back as a ResultSet.
		registros = (ResultSet) comando.getObject(1);

		while (registros.next()) {

			ConsultaOportunidad consultaOportunidad = new ConsultaOportunidad();

			// getInt returns 0 for a SQL NULL, so wasNull is checked right after the read to tell
			// a real 0 from a missing value. For a row whose IDOPORTUNIDAD is NULL, the result is
			// null, not 0. The same pattern repeats for each nullable number below, and each check
			// must stay directly after its own getter.
			Integer idOportunidad = registros.getInt("IDOPORTUNIDAD");

			if (registros.wasNull()) {

				idOportunidad = null;

			}

			consultaOportunidad.setIdOportunidad(idOportunidad);

			// The column is SUCURSAL, not IDSUCURSAL. Column names here must match the cursor's
			// aliases exactly.
			Integer idSucursalOp = registros.getInt("SUCURSAL");

			if (registros.wasNull()) {

				idSucursalOp = null;

			}

			consultaOportunidad.setSucursal(idSucursalOp);

			String nombreSucursal = registros.getString("NOMBRESUCURSAL");

			consultaOportunidad.setNombreSucursal(nombreSucursal);

			Integer idVendedorOp = registros.getInt("IDVENDEDOR");

			if (registros.wasNull()) {

				idVendedorOp = null;

			}

			consultaOportunidad.setIdVendedor(idVendedorOp);

			String nombreVendedor = registros.getString("NOMBREVENDEDOR");

			consultaOportunidad.setNombreVendedor(nombreVendedor);

			Integer idOrigen = registros.getInt("IDORIGEN");

			if (registros.wasNull()) {

				idOrigen = null;

			}

			consultaOportunidad.setIdOrigen(idOrigen);

			String descripcionOrigen = registros.getString("DESCRIPCIONORIGEN");

			consultaOportunidad.setDescripcionOrigen(descripcionOrigen);

			// getTimestamp keeps the time of day, unlike the getDate calls used for the close
			// dates.
			Date fechaHoraCaptura = registros.getTimestamp("FECHAHORACAPTURA");

			consultaOportunidad.setFechaHoraCaptura(fechaHoraCaptura);

			// Read as a plain int with no null check. A value of 1 gives true, while 0, any other
			// value, or NULL (read as 0) gives false.
			int prospecto = registros.getInt("PROSPECTO");

			boolean indicadorProspectoOp = false;

			if (prospecto == 1) {

				indicadorProspectoOp = true;

			}

			consultaOportunidad.setIndicadorProspecto(indicadorProspectoOp);

			Integer idClienteOp = registros.getInt("IDCLIENTE");

			if (registros.wasNull()) {

				idClienteOp = null;

			}

			consultaOportunidad.setIdCliente(idClienteOp);

			String razonSocial = registros.getString("RAZONSOCIAL");

			consultaOportunidad.setRazonSocial(razonSocial);

			String idMarcaOp = registros.getString("IDMARCA");

			consultaOportunidad.setIdMarca(idMarcaOp);

			String descripcionMarca = registros.getString("DESCRIPCIONMARCA");

			consultaOportunidad.setDescripcionMarca(descripcionMarca);

			String idModeloOp = registros.getString("IDMODELO");

			consultaOportunidad.setIdModelo(idModeloOp);

			String descripcionModelo = registros.getString("DESCRIPCIONMODELO");

			consultaOportunidad.setDescripcionModelo(descripcionModelo);

			// Same NULL handling for doubles: getDouble yields 0.0 on NULL, which becomes null
			// here so that an absent amount differs from a zero amount.
			Double montoOportunidad = registros.getDouble("MONTOOPORTUNIDAD");

			if (registros.wasNull()) {

				montoOportunidad = null;

			}

			consultaOportunidad.setMontoOportunidad(montoOportunidad);

			String idEtapaOp = registros.getString("IDETAPA");

			consultaOportunidad.setIdEtapa(idEtapaOp);

			String descripcionEtapa = registros.getString("DESCRIPCIONETAPA");

			consultaOportunidad.setDescripcionEtapa(descripcionEtapa);

			// getDate returns a java.sql.Date, a subclass of java.util.Date, with the time-of-day
			// part dropped.
			Date fechaCierre = registros.getDate("FECHACIERRE");

			consultaOportunidad.setFechaHoracierre(fechaCierre);

			Integer contadorVisitas = registros.getInt("CONTADORVISITAS");

			if (registros.wasNull()) {

				contadorVisitas = null;

			}

			consultaOportunidad.setContadorVisitas(contadorVisitas);

			Date fechaHoraActualizacion = registros.getTimestamp("FECHAHORAACTUALIZACION");

			consultaOportunidad.setFechaHoraActualizacion(fechaHoraActualizacion);

			Integer idMotivoCierreOp = registros.getInt("IDMOTIVOCIERRE");

			if (registros.wasNull()) {

				idMotivoCierreOp = null;

			}

			consultaOportunidad.setIdMotivoCierre(idMotivoCierreOp);

			String descripcionMotivoCierre = registros.getString("DESCRIPCIONMOTIVOCIERRE");

			consultaOportunidad.setDescripcionMotivoCierre(descripcionMotivoCierre);

			String comentarioCierre = registros.getString("COMENTARIOCIERRE");

			consultaOportunidad.setComentarioCierre(comentarioCierre);

			String creadoPor = registros.getString("CREADOPOR");

			consultaOportunidad.setCreadoPor(creadoPor);

			String moneda = registros.getString("MONEDA");

			consultaOportunidad.setMoneda(moneda);

			String nombreReferencia = registros.getString("NOMBREREFERENCIA");

			consultaOportunidad.setNombreReferencia(nombreReferencia);

			String modificadoPor = registros.getString("MODIFICADOPOR");

			consultaOportunidad.setModificadoPor(modificadoPor);

			Integer idOportunidadPadre = registros.getInt("IDOPORTUNIDADPADRE");

			if (registros.wasNull()) {

				idOportunidadPadre = null;

			}

			consultaOportunidad.setIdOportunidadPadre(idOportunidadPadre);

			String rolOportunidadRelacionada = registros.getString("ROLOPORTUNIDADRELACIONADA");

			consultaOportunidad.setRolOportunidadPadreRelacionada(rolOportunidadRelacionada);

			Integer idTipoOperacionOp = registros.getInt("IDTIPOOPERACION");

			if (registros.wasNull()) {

				idTipoOperacionOp = null;

			}

			consultaOportunidad.setIdTipoOperacion(idTipoOperacionOp);

			String descripcionTipoOperacion = registros.getString("DESCRIPCIONTIPOOPERACION");

			consultaOportunidad.setDescripcionTipoOperacion(descripcionTipoOperacion);

			// Several columns lack the ID prefix of the fields they fill, for example INDUSTRIACAT
			// into idIndustriaCat and FAMILIA into idFamilia.
			String idIndustriaCatOp = registros.getString("INDUSTRIACAT");

			consultaOportunidad.setIdIndustriaCat(idIndustriaCatOp);

			String descripcionIndustriaCat = registros.getString("DESCRIPCIONINDUSTRIACAT");

			consultaOportunidad.setDescripcionIndustriaCat(descripcionIndustriaCat);

			String idFamiliaOp = registros.getString("FAMILIA");

			consultaOportunidad.setIdFamilia(idFamiliaOp);

			String descripcionFamilia = registros.getString("DESCRIPCIONFAMILIA");

			consultaOportunidad.setDescripcionFamilia(descripcionFamilia);

			// Competitor columns carry the COMP suffix, and DISTRIBUIDOR fills the distributor
			// name field.
			Integer consecutivoCompetencia = registros.getInt("CONSECUTIVOCOMP");

			if (registros.wasNull()) {

				consecutivoCompetencia = null;

			}

			consultaOportunidad.setConsecutivoCompetencia(consecutivoCompetencia);

			String distribuidor = registros.getString("DISTRIBUIDOR");

			consultaOportunidad.setNombreDistribuidor(distribuidor);

			String idMarcaCompetencia = registros.getString("IDMARCACOMP");

			consultaOportunidad.setIdMarcaCompetencia(idMarcaCompetencia);

			String descripcionMarcaCompetencia = registros.getString("DESCRIPCIONMARCACOMP");

			consultaOportunidad.setDescripcionMarcaCompetencia(descripcionMarcaCompetencia);

			String idModeloCompetencia = registros.getString("IDMODELOCOMP");

			consultaOportunidad.setIdModeloCompetencia(idModeloCompetencia);

			String comentarioCompetencia = registros.getString("COMENTARIOCOMP");

			consultaOportunidad.setComentarioCompetencia(comentarioCompetencia);

			Integer diasAbierta = registros.getInt("DIASABIERTA");

			if (registros.wasNull()) {

				diasAbierta = null;

			}

			consultaOportunidad.setDiasAbierta(diasAbierta);

			Double precioCompetencia = registros.getDouble("PRECIOCOMPETENCIA");

			if (registros.wasNull()) {

				precioCompetencia = null;

			}

			consultaOportunidad.setPrecioCompetencia(precioCompetencia);

			String monedaCompetencia = registros.getString("MONEDACOMPETENCIA");

			consultaOportunidad.setMonedaCompetencia(monedaCompetencia);

			Date fechaCierreEstimado = registros.getDate("FECHACIERREESTIMADO");

			consultaOportunidad.setFechaCierreEstimado(fechaCierreEstimado);

			// Rows are added in cursor order, so the list keeps whatever ordering the procedure
			// applies.
			consultaOportunidades.add(consultaOportunidad);

		}

		// Returning inside the try still runs the finally block, so the cursor and statement are
		// closed before the caller gets the list.
		return consultaOportunidades;
		} finally {
			// Closes the cursor before the statement that produced it. The connection from
			// getConexion is not closed here.
			if (registros != null) {
				registros.close();
			}
			comando.close();
		}

	}

	@Override
	public void guardar(ConsultaOportunidad instancia) throws Exception {
		throw new Exception("Método no implementado");
	}

	@Override
	public void eliminar(ConsultaOportunidad instancia) throws Exception {
		throw new Exception("Método no implementado");
	}

	@Override
	public void modificar(ConsultaOportunidad instancia) throws Exception {
		throw new Exception("Método no implementado");
	}

	@Override
	public List<ConsultaOportunidad> obtenerTodos() throws Exception {
		throw new Exception("Método no implementado");
	}

	@Override
	public ConsultaOportunidad obtenerPorId(Integer id) throws Exception {
		throw new Exception("Método no implementado");
	}

	@Override
	public List<ConsultaOportunidad> obtenerRegistrosActivos() throws Exception {
		throw new Exception("Método no implementado");
	}

	@Override
	public void darDeBaja(ConsultaOportunidad instancia) throws Exception {
		throw new Exception("Método no implementado");
	}

}
