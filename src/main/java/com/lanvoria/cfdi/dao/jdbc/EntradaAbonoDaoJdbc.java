/*
 * Runs one stored procedure of the LANVORIA.PCK_DESCARGASCFDMATCO package with the filters of a
 * download request and turns each row of the cursor it returns into an EntradaAbono. The query
 * method binds the filters by position, executes the call, reads the cursor back from output
 * parameter 1 and fills a list that is new on each call. The statement and cursor are closed here,
 * while the connection comes from the inherited getConexion.
 */
package com.lanvoria.cfdi.dao.jdbc;

import com.lanvoria.cfdi.dao.EntradaAbonoDao;
import com.lanvoria.cfdi.entity.EntradaAbono;
import com.lanvoria.ejes.dto.ParametrosDescargaCFDLanvoria;
import com.lanvoria.ejes.entity.Moneda;
import com.lanvoria.ejes.entity.TipoFolio;

import oracle.jdbc.OracleTypes;

import java.sql.CallableStatement;
import java.sql.ResultSet;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Read-only access to credit entries (EntradaAbono), fetched through the
 * LANVORIA.PCK_DESCARGASCFDMATCO package.
 */
public class EntradaAbonoDaoJdbc extends GenericCfdiDaoJdbc<EntradaAbono, String> implements EntradaAbonoDao {

	/* Constantes para realizar el llamado a las funciones PL/SQL de la base de
	 * datos.
	 */
	// Llamadas al paquete LANVORIA.PCK_DESCARGASCFDMATCO
	private static final String PRO_GET_EA_BY_CTE_FECHAS = "Call LANVORIA.PCK_DESCARGASCFDMATCO.PRO_GET_EA_BY_CTE_FECHAS(?, ?, ?, ?, ?, ?, ?, ?)";

	@Override
	public void guardar(EntradaAbono instancia) throws Exception {
		throw new Exception("Método no implementado.");
	}

	@Override
	public void eliminar(EntradaAbono instancia) throws Exception {
		throw new Exception("Método no implementado.");
	}

	@Override
	public void modificar(EntradaAbono instancia) throws Exception {
		throw new Exception("Método no implementado.");
	}

	@Override
	public List<EntradaAbono> obtenerTodos() throws Exception {
		throw new Exception("Método no implementado.");
	}

	@Override
	public EntradaAbono obtenerPorId(String id) throws Exception {
		throw new Exception("Método no implementado.");
	}

	@Override
	public List<EntradaAbono> obtenerRegistrosActivos() throws Exception {
		throw new Exception("Método no implementado.");
	}

	@Override
	public void darDeBaja(EntradaAbono instancia) throws Exception {
		throw new Exception("Método no implementado.");
	}

	/**
	 * Builds the list by binding eight positional parameters in the procedure's order: output
	 * cursor, client id, RFC, branch, warehouse, folio type, start date and end date. The result
	 * is an empty list when the cursor has no rows.
	 */
	@Override
	public List<EntradaAbono> obtenerEntradasAbonoPorClientePeriodo(ParametrosDescargaCFDLanvoria parametrosDescargaCFDLanvoria)
			throws Exception {
		List<EntradaAbono> resultado = new ArrayList<EntradaAbono>();
		// Forward-only and read-only suit this call because the rows are read once, in order; the
		// statement is closed in the finally block below.
		CallableStatement comando = this.getConexion().prepareCall(PRO_GET_EA_BY_CTE_FECHAS, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
		ResultSet registros = null;
		try {
		int indice = 1;
		// Index 1 must be the cursor output, since the rows are read back with getObject(1) after
		// execute; every later position shifts if this order changes.
		registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);
		// Each optional filter binds either its id or SQL NULL but always consumes one index, so
		// the positions stay aligned with the procedure's placeholders.
		if (parametrosDescargaCFDLanvoria.getCliente() == null) {
			comando.setNull(indice++, Types.NUMERIC);
		} else {
			Integer idCliente = parametrosDescargaCFDLanvoria.getCliente().getCliente();
			this.asignar(indice++, comando, idCliente);
		}
		this.asignar(indice++, comando, parametrosDescargaCFDLanvoria.getRfc());
		if (parametrosDescargaCFDLanvoria.getSucursal() == null) {
			comando.setNull(indice++, Types.NUMERIC);
		} else {
			Short idSucursal = parametrosDescargaCFDLanvoria.getSucursal().getSucursal();
			this.asignar(indice++, comando, idSucursal);
		}
		if (parametrosDescargaCFDLanvoria.getAlmacen() == null) {
			comando.setNull(indice++, Types.VARCHAR);
		} else {
			String idAlmacen = parametrosDescargaCFDLanvoria.getAlmacen().getAlmacenFormateado();
			// An empty formatted warehouse code is passed to asignar as null instead of as an
			// empty string.
			idAlmacen = idAlmacen.equals("") ? null : idAlmacen;
			this.asignar(indice++, comando, idAlmacen);
		}
		if (parametrosDescargaCFDLanvoria.getTipoFolio() == null) {
			comando.setNull(indice++, Types.NUMERIC);
		} else {
			String idTipoFolio = parametrosDescargaCFDLanvoria.getTipoFolio().getIdTipoFolio();
			this.asignar(indice++, comando, idTipoFolio);
		}
		// The date range takes the last two positions, 7 and 8.
		this.asignar(indice++, comando, parametrosDescargaCFDLanvoria.getFechaInicio());
		this.asignar(indice++, comando, parametrosDescargaCFDLanvoria.getFechaFin());
		comando.execute();
		// The cursor can only be read after execute, and it is cast because the driver hands it
		// back as a plain Object.
		registros = (ResultSet) comando.getObject(1);

		while (registros.next()) {
			EntradaAbono abono = new EntradaAbono();
			
			String folioControl = registros.getString("FOLIOCONTROL");
			abono.setFolioControl(folioControl);
			
			String folioFiscal = registros.getString("FOLIOFISCAL");
			abono.setFolioFiscal(folioFiscal);
			
			// Only the id is taken from the row for TipoFolio, and only the id and abbreviation
			// for Moneda.
			TipoFolio tipoFolio = new TipoFolio();
			String idTipoFolio = registros.getString("TIPOFOLIO");
			tipoFolio.setIdTipoFolio(idTipoFolio);
			abono.setTipoFolio(tipoFolio);
			
			String receptorNombre = registros.getString("RECEPTORNOMBRE");
			abono.setReceptorNombre(receptorNombre);
			
			String receptorCliente = registros.getString("RECEPTORCLIENTE");
			abono.setReceptorCliente(receptorCliente);
			
			String receptorRfc = registros.getString("RECEPTORRFC");
			abono.setReceptorRFC(receptorRfc);
			
			Date fechaHoraExpedicion = registros.getTimestamp("FECHAHORAEXPEDICION");
			abono.setFechaHoraExpedicion(fechaHoraExpedicion);
			
			Date fechaHoraCancelacionExpedicion = registros.getTimestamp("FECHAHORACANCELACIONEXPEDICION");
			abono.setFechaHoraCancelacionExpedicion(fechaHoraCancelacionExpedicion);
			
			String areaNegocio = registros.getString("AREANEGOCIO");
			abono.setAreaNegocio(areaNegocio);
			
			// getDouble returns 0.0 for SQL NULL, so a missing amount here and in the next four
			// columns becomes 0.0 and never null.
			Double subtotal = registros.getDouble("SUBTOTAL");
			abono.setSubTotal(subtotal);
			
			Double importeImpuestoTrasladado1 = registros.getDouble("IMPORTEIMPUESTOTRASLADADO1");
			abono.setImporteImpuestoTrasladado1(importeImpuestoTrasladado1);
			
			Double importeImpuestoTrasladado2 = registros.getDouble("IMPORTEIMPUESTOTRASLADADO2");
			abono.setImporteImpuestoTrasladado2(importeImpuestoTrasladado2);
			
			Double importeImpuestoTrasladado3 = registros.getDouble("IMPORTEIMPUESTOTRASLADADO3");
			abono.setImporteImpuestoTrasladado3(importeImpuestoTrasladado3);
			
			Double total = registros.getDouble("TOTAL");
			abono.setTotal(total);
			
			Moneda moneda = new Moneda();
			String idMoneda = registros.getString("MONEDA");
			moneda.setMoneda(idMoneda);
			String abreviacionMoneda = registros.getString("ABREVIACIONMONEDA");
			moneda.setAbreviacionMoneda(abreviacionMoneda);
			abono.setMoneda(moneda);
			
			// getInt gives 0 for SQL NULL, so only exactly 1 marks the entry as cancelled: 1 gives
			// true, and 0 or NULL gives false.
			Integer indicadorCancelacion = registros.getInt("INDICADORCANCELACION");
			boolean indicadorCancelacionBool = indicadorCancelacion == 1;
			abono.setIndicadorCancelacion(indicadorCancelacionBool);
			
			String uuid = registros.getString("UUID");
			abono.setUuid(uuid);
			
			resultado.add(abono);
		}
		} finally {
			// The nested finally closes the statement even if closing the cursor throws; registros
			// is still null when execute or getObject failed before it was assigned.
			try {
				if (registros != null) {
					registros.close();
				}
			} finally {
				comando.close();
			}
		}
		
		return resultado;
	}

}
