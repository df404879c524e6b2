/*
 * Saves quotation report lines for a repair order and reads them back through stored procedures in
 * the SERVICIO schema, using a uuid as the key that groups them. guardar binds one DTO's fields by
 * position into a single insert call. The two read methods prepare a call with the cursor as
 * output parameter 1 and the uuid as input parameter 2, execute it, then walk the returned cursor:
 * one DTO per row for the line list, and a single totals DTO for the sums. Each call prepares its
 * own statement and closes the cursor, then the statement, in nested finally blocks.
 */
package com.lanvoria.servicio.dao.jdbc;

import com.lanvoria.fiprod.merefa.dto.ReporteCotizacionOrdenReparacionDto;
import com.lanvoria.servicio.dao.CotizacionesTempDao;
import com.lanvoria.servicio.dto.TotalesReporteCotizacionOrdenReparacionDto;

import java.math.BigDecimal;
import java.sql.CallableStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;

import oracle.jdbc.OracleTypes;

public class CotizacionesTempDaoJdbc extends
		GenericServicioDaoJdbc<ReporteCotizacionOrdenReparacionDto, String>
		implements CotizacionesTempDao {

	/**
	 * The 24 placeholders match the 24 values guardar binds, in the same order. That order must
	 * follow the procedure's parameter list.
	 */
	private static final String PRO_ADD_CTT = "Call SERVICIO.PRO_ADD_CTT(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
	/**
	 * Parameter 1 is the cursor coming out and parameter 2 is the uuid going in.
	 */
	private static final String PRO_GET_CTT_BY_UUID = "Call SERVICIO.PRO_GET_CTT_BY_UUID(?,?)";
	/**
	 * Uses the same two-parameter layout as the uuid lookup, but the cursor carries the totals
	 * columns.
	 */
	private static final String PRO_GET_CTT_TOTALES_BY_UUID = "Call SERVICIO.PRO_GET_CTT_TOTALES_BY_UUID(?,?)";

	@Override
	public void guardar(ReporteCotizacionOrdenReparacionDto instancia)
			throws Exception {

		CallableStatement comando;
		// The prepare call sits before the try because if it throws there is no statement to
		// close.
		comando = getConexion().prepareCall(PRO_ADD_CTT,
				ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
		try {

		// JDBC parameters start at 1, and indice is incremented after each bind. A field's
		// position therefore comes from where its statement stands below, so inserting one in the
		// middle shifts every later position.
		int indice = 1;

		String uuid = instancia.getUuid();
		// The uuid is bound first, and it is the key the read methods later pass to find these
		// rows.
		asignar(indice++, comando, uuid);

		// folioQT
		String folioQt = instancia.getFolioQt();
		asignar(indice++, comando, folioQt);

		// linea
		String linea = instancia.getLinea();
		asignar(indice++, comando, linea);

		// coment1
		String coment1 = instancia.getComent1();
		asignar(indice++, comando, coment1);

		// folioOrC
		String folioOrC = instancia.getFolioOrC();
		asignar(indice++, comando, folioOrC);

		// partidaA
		String partidaA = instancia.getPartidaA();
		asignar(indice++, comando, partidaA);

		// tipo
		String tipo = instancia.getTipo();
		asignar(indice++, comando, tipo);

		// noParte
		String noParte = instancia.getNoParte();
		asignar(indice++, comando, noParte);

		// descripPa
		String descripPa = instancia.getDescripPa();
		asignar(indice++, comando, descripPa);

		// cantCot
		BigDecimal cantCot = instancia.getCantCot();
		asignar(indice++, comando, cantCot);

		// precioUni
		BigDecimal precioUni = instancia.getPrecioUni();
		asignar(indice++, comando, precioUni);

		// cargoGlo
		BigDecimal cargoGlo = instancia.getCargoGlo();
		asignar(indice++, comando, cargoGlo);

		// descueGlo
		BigDecimal descueGlo = instancia.getDescueGlo();
		asignar(indice++, comando, descueGlo);

		// impuesGlo
		BigDecimal impuesGlo = instancia.getImpuesGlo();
		asignar(indice++, comando, impuesGlo);

		// clienteRa
		String clienteRa = instancia.getClienteRa();
		asignar(indice++, comando, clienteRa);

		// almacen
		String almacen = instancia.getAlmacen();
		asignar(indice++, comando, almacen);

		// moneda
		String tipoMoneda = instancia.getMoneda();
		asignar(indice++, comando, tipoMoneda);

		// tipoCrRm
		String tipoCrRm = instancia.getTipoCrRm();
		asignar(indice++, comando, tipoCrRm);

		// preUniBa
		BigDecimal preUniBa = instancia.getPreUniBa();
		asignar(indice++, comando, preUniBa);

		// convBeCo
		String convBeCo = instancia.getConvBeCo();
		asignar(indice++, comando, convBeCo);

		// dctoPctje
		BigDecimal dctoPctje = instancia.getDctoPctje();
		asignar(indice++, comando, dctoPctje);

		// prBaCasc
		BigDecimal prBaCasc = instancia.getPrBaCasc();
		asignar(indice++, comando, prBaCasc);

		// descripcionMarcaRosetta
		String descripcionMarcaRosetta = instancia.getDescripcionMarcaRosetta();
		asignar(indice++, comando, descripcionMarcaRosetta);

		// indicadorAdicionalFaltante
		String indicadorAdicionalFaltante = instancia
				.getIndicadorAdicionalFaltante();
		asignar(indice++, comando, indicadorAdicionalFaltante);

		// The procedure returns no result to read back, so execute's return value is ignored.
		comando.execute();
		} finally {
			// Closes the statement even when a bind or the execution throws.
			comando.close();
		}
	}

	@Override
	public void eliminar(ReporteCotizacionOrdenReparacionDto instancia)
			throws Exception {

	}

	@Override
	public void modificar(ReporteCotizacionOrdenReparacionDto instancia)
			throws Exception {

	}

	@Override
	public List<ReporteCotizacionOrdenReparacionDto> obtenerTodos()
			throws Exception {
		return null;
	}

	@Override
	public ReporteCotizacionOrdenReparacionDto obtenerPorId(String id)
			throws Exception {
		return null;
	}

	@Override
	public List<ReporteCotizacionOrdenReparacionDto> obtenerRegistrosActivos()
			throws Exception {
		return null;
	}

	@Override
	public void darDeBaja(ReporteCotizacionOrdenReparacionDto instancia)
			throws Exception {

	}

	@Override
	public List<ReporteCotizacionOrdenReparacionDto> obtenerCotizacionesPorUuid(
			String uuid) throws Exception {
		List<ReporteCotizacionOrdenReparacionDto> resultado = new ArrayList<ReporteCotizacionOrdenReparacionDto>();
		int indice = 1;
		CallableStatement comando;

		comando = getConexion().prepareCall(PRO_GET_CTT_BY_UUID,
				ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
		try {

		// The cursor must be registered as an output parameter before execute so the driver hands
		// it back. After this line indice is 2.
		registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);
		// There is no increment here because the uuid is the last parameter.
		asignar(indice, comando, uuid);

		comando.execute();
		// Index 1 matches the output registration above. The driver returns the procedure's open
		// cursor as a ResultSet.
		ResultSet registros = (ResultSet) comando.getObject(1);
		try {

		// Each row becomes a new DTO, added in cursor order. With no rows the method returns an
		// empty list, not null.
		while (registros.next()) {
			ReporteCotizacionOrdenReparacionDto cotizacion = new ReporteCotizacionOrdenReparacionDto();

			// Lookups use the cursor's column names, which do not always match the DTO fields. For
			// example, "comment1" fills coment1, "descripcionParte" fills descripPa and "covBeCo"
			// fills convBeCo. A renamed column in the procedure breaks only the field that reads
			// it.
			String folioQt = registros.getString("folioQt");
			cotizacion.setFolioQt(folioQt);

			String linea = registros.getString("linea");
			cotizacion.setLinea(linea);

			String coment1 = registros.getString("comment1");
			cotizacion.setComent1(coment1);

			String folioOrC = registros.getString("folioOrC");
			cotizacion.setFolioOrC(folioOrC);

			String partidaA = registros.getString("partidaA");
			cotizacion.setPartidaA(partidaA);

			String tipo = registros.getString("tipo");
			cotizacion.setTipo(tipo);

			String noParte = registros.getString("noParte");
			cotizacion.setNoParte(noParte);

			String descripPa = registros.getString("descripcionParte");
			cotizacion.setDescripPa(descripPa);

			// getBigDecimal gives null for a SQL NULL, so missing amounts reach the DTO as null
			// rather than zero.
			BigDecimal cantCot = registros.getBigDecimal("cantCot");
			cotizacion.setCantCot(cantCot);

			BigDecimal precioUni = registros.getBigDecimal("precioUnit");
			cotizacion.setPrecioUni(precioUni);

			BigDecimal cargoGlo = registros.getBigDecimal("cargoGlo");
			cotizacion.setCargoGlo(cargoGlo);

			BigDecimal descueGlo = registros.getBigDecimal("descueGlo");
			cotizacion.setDescueGlo(descueGlo);

			BigDecimal impuesGlo = registros.getBigDecimal("impuesGlo");
			cotizacion.setImpuesGlo(impuesGlo);

			String clienteRa = registros.getString("clienteRa");
			cotizacion.setClienteRa(clienteRa);

			String almacen = registros.getString("almacen");
			cotizacion.setAlmacen(almacen);

			String moneda = registros.getString("tipoMoneda");
			cotizacion.setMoneda(moneda);

			String tipoCrRm = registros.getString("tipoCrRm");
			cotizacion.setTipoCrRm(tipoCrRm);

			BigDecimal preUniBa = registros.getBigDecimal("precioUniBa");
			cotizacion.setPreUniBa(preUniBa);

			String convBeCo = registros.getString("covBeCo");
			cotizacion.setConvBeCo(convBeCo);

			BigDecimal dctoPctje = registros.getBigDecimal("dctoPctje");
			cotizacion.setDctoPctje(dctoPctje);

			BigDecimal prBaCasc = registros.getBigDecimal("prBaCasc");
			cotizacion.setPrBaCasc(prBaCasc);

			String descripcionMarcaRosetta = registros
					.getString("descripcionMarcaRosetta");
			cotizacion.setDescripcionMarcaRosetta(descripcionMarcaRosetta);

			String indicadorAdicionalFaltante = registros
					.getString("indicadorAdicionalFaltante");
			cotizacion
					.setIndicadorAdicionalFaltante(indicadorAdicionalFaltante);

			resultado.add(cotizacion);
		}

		} finally {
			// The cursor is closed in the inner finally, before the outer finally closes the
			// statement that produced it.
			registros.close();
		}
		} finally {
			comando.close();
		}

		return resultado;
	}

	@Override
	public TotalesReporteCotizacionOrdenReparacionDto obtenerTotalesCotizacionesPorUuid(
			String uuid) throws Exception {
		// The totals object is created up front. If the cursor has no rows, this object is
		// returned with nothing set rather than null.
		TotalesReporteCotizacionOrdenReparacionDto resultado = new TotalesReporteCotizacionOrdenReparacionDto();
		int indice = 1;
		CallableStatement comando;

		comando = getConexion().prepareCall(PRO_GET_CTT_TOTALES_BY_UUID,
				ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
		try {

		// Parameter 1 is registered as the output cursor before execute, the same way as in the
		// line lookup.
		registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);
		asignar(indice, comando, uuid);

		comando.execute();
		ResultSet registros = (ResultSet) comando.getObject(1);
		try {

		// Each row sets all eight fields again, so with several rows the last row wins. For
		// example, rows with total 100 and then 120 leave total at 120.
		while (registros.next()) {

			BigDecimal subtotalPartes = registros.getBigDecimal("subtotalPartes");
			resultado.setSubtotalPartes(subtotalPartes);
			
			BigDecimal subtotal = registros.getBigDecimal("subtotal");
			resultado.setSubtotal(subtotal);
			
			BigDecimal impuestos = registros.getBigDecimal("impuestos");
			resultado.setImpuestos(impuestos);
			
			BigDecimal total = registros.getBigDecimal("total");
			resultado.setTotal(total);
			
			BigDecimal cargoGlobal = registros.getBigDecimal("cargoGlobal");
			resultado.setCargoGlobal(cargoGlobal);
			
			BigDecimal descuentoGlobal = registros
					.getBigDecimal("descuentoGlobal");
			resultado.setDescuentoGlobal(descuentoGlobal);
			
			BigDecimal descuentoProducto = registros
					.getBigDecimal("descuentoProducto");
			resultado.setDescuentoProducto(descuentoProducto);
			
			BigDecimal totalCargosReman = registros
					.getBigDecimal("totalCargosReman");
			resultado.setTotalCargosReman(totalCargosReman);
		}

		} finally {
			registros.close();
		}
		} finally {
			// Closes the statement whether reading the cursor succeeded or threw.
			comando.close();
		}

		return resultado;
	}
}
