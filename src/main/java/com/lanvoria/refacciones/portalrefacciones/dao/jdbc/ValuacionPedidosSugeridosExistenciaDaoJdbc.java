/*
 * Reads rows from the REFACCIONES.PCK_PORTALREFACORP.PRO_GET_PSE_PEDSUGEXISTENCIA procedure and
 * turns each cursor row into a ValuacionPedidosSugeridosExistencia.
 * obtenerValuacionPedidosSugeridosExistencia binds linea, almacen and an optional date range, runs
 * the procedure, then fills each entity from the cursor columns. It also adds values computed in
 * Java: a composed order key, a dealer net that may be converted with the exchange rate from the
 * parameters, and an extension equal to dealer net times suggested quantity. Every other
 * data-access operation throws an exception.
 */
package com.lanvoria.refacciones.portalrefacciones.dao.jdbc;

import com.lanvoria.refacciones.portalrefacciones.dao.ValuacionPedidosSugeridosExistenciaDao;
import com.lanvoria.refacciones.portalrefacciones.entity.ParametrosValuacionPedidosSugeridosExistencia;
import com.lanvoria.refacciones.portalrefacciones.entity.ValuacionPedidosSugeridosExistencia;

import oracle.jdbc.OracleTypes;

import java.math.BigDecimal;
import java.math.MathContext;
import java.sql.CallableStatement;
import java.sql.ResultSet;
import java.sql.Types;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ValuacionPedidosSugeridosExistenciaDaoJdbc extends
		GenericPortalRefaccionesDaoJdbc<ValuacionPedidosSugeridosExistencia, String> implements
		ValuacionPedidosSugeridosExistenciaDao {

	/**
	 * There are five placeholders: the output cursor first, then linea, almacen, start date and
	 * end date.
	 */
	private static final String PRO_GET_VALUACIONPSE = "CALL REFACCIONES.PCK_PORTALREFACORP.PRO_GET_PSE_PEDSUGEXISTENCIA(?,?,?,?,?)";

	public ValuacionPedidosSugeridosExistenciaDaoJdbc() {
		super();
	}

	@Override
	public List<ValuacionPedidosSugeridosExistencia> obtenerValuacionPedidosSugeridosExistencia(
			ParametrosValuacionPedidosSugeridosExistencia parametros) throws Exception {
		// The formatter parses the fechaultmov text as two-digit year, month and day. It is
		// created per call because SimpleDateFormat keeps mutable parsing state.
		SimpleDateFormat formatter = new SimpleDateFormat("yyMMdd");

		List<ValuacionPedidosSugeridosExistencia> resultado = new ArrayList<ValuacionPedidosSugeridosExistencia>(0);

		CallableStatement comando = getConexion().prepareCall(PRO_GET_VALUACIONPSE, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
		try {
		
		int indice = 1;
		registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);

		String lineaParametro = parametros.getLinea();
		asignar(indice++, comando, lineaParametro);

		String almacenParametro = parametros.getAlmacen();
		asignar(indice++, comando, almacenParametro);

		// A missing start date is bound as SQL NULL typed as DATE so that its position is still
		// filled. The end date below follows the same rule.
		if (parametros.getFechaInicio() == null) {
			comando.setNull(indice++, Types.DATE);
		} else {
			Date fechaInicio = parametros.getFechaInicio();
			asignar(indice++, comando, fechaInicio);
		}

		if(parametros.getFechaFin() == null){
			comando.setNull(indice++, Types.DATE);
		}else{
		Date fechaFin = parametros.getFechaFin();
		asignar(indice++, comando, fechaFin);
		}
		
		// The exchange rate is never sent to the procedure and only drives the dealer net
		// conversion below. When no rate is given it stays zero, which skips that conversion.
		BigDecimal tipoCambio=new BigDecimal(0.0d);
		if(parametros.getTipoCambio()!=null){
			tipoCambio =new  BigDecimal(parametros.getTipoCambio().doubleValue());
		}
		
		comando.execute();

		// Rows come from the cursor in output parameter 1. The inner finally closes them before
		// the outer finally closes the statement.
		ResultSet rows = (ResultSet) comando.getObject(1);
		try {

		while (rows.next()) {
			ValuacionPedidosSugeridosExistencia valuacionPedidosSugeridosExistencia = new ValuacionPedidosSugeridosExistencia();

			String tipoPedido = rows.getString("tipopedido");
			valuacionPedidosSugeridosExistencia.setTipoPedido(tipoPedido);

			String linea = rows.getString("linea");
			valuacionPedidosSugeridosExistencia.setLinea(linea);

			String proveedor = rows.getString("proveedor");
			valuacionPedidosSugeridosExistencia.setProveedor(proveedor);

			String almacen = rows.getString("almacen");
			valuacionPedidosSugeridosExistencia.setAlmacen(almacen);

			String consecutivo = rows.getString("consecutivo");
			valuacionPedidosSugeridosExistencia.setConsecutivo(consecutivo);

			// The order key joins tipoPedido, linea and proveedor run together, almacen and
			// consecutivo with hyphens. For example, S, AB, 123, 05 and 7 give "S-AB123-05-7", and
			// any null piece appears as the text null.
			String pedido = new StringBuilder(String.valueOf(tipoPedido)).append("-").append(linea).append(proveedor).append("-")
					.append(almacen).append("-").append(consecutivo).toString();
			valuacionPedidosSugeridosExistencia.setPedido(pedido);

			Date fechaCreacion = rows.getDate("fechacreacion");
			valuacionPedidosSugeridosExistencia.setFechaCreacion(fechaCreacion);

			String noParte = rows.getString("noparte");
			valuacionPedidosSugeridosExistencia.setNoParte(noParte);

			String descripcion = rows.getString("descripcion");
			valuacionPedidosSugeridosExistencia.setDescripcion(descripcion);

			// A NULL suggested quantity becomes 0, so the extension below never multiplies by a
			// missing value.
			Integer cantidadSugerida = rows.getInt("cantidadsugerida");
			if (rows.wasNull()) {
				cantidadSugerida = 0;
			}
			valuacionPedidosSugeridosExistencia.setCantidadSugerida(cantidadSugerida);

			// dealernet is read as text and parsed into a BigDecimal, and text that is not a
			// number throws NumberFormatException. When the column is NULL, the local value stays
			// zero, so both the stored dealer net and the extension are zero.
			BigDecimal dealerNet =  new BigDecimal(0.0d);
			String dealerNetString = rows.getString("dealernet");
			if (dealerNetString!=null) {
				dealerNet = new BigDecimal(dealerNetString);
				// A negative dealernet is made positive and divided by tipoCambio to 7 significant
				// digits. For example, -200 at rate 20 gives 10, and -100 at rate 3 gives
				// 33.33333. With a zero rate it is kept as stored.
				if(dealerNet.signum() == -1 && tipoCambio.signum() != 0){
					dealerNet = dealerNet.abs();
					dealerNet = dealerNet.divide(tipoCambio,MathContext.DECIMAL32);
				}
				valuacionPedidosSugeridosExistencia.setDealerNet(dealerNet);
				} else {
				valuacionPedidosSugeridosExistencia.setDealerNet( new BigDecimal(0.0d));
			}
			
			// The extension uses the dealer net after any conversion: a dealer net of 10 with a
			// suggested quantity of 3 gives an extension of 30.
			BigDecimal extension = dealerNet.multiply(new BigDecimal(cantidadSugerida));
			valuacionPedidosSugeridosExistencia.setExtension(extension);
			
			// Unlike cantidadsugerida, these integer columns are not checked with wasNull, so SQL
			// NULL arrives as 0.
			Integer saldoAlmacen = rows.getInt("saldoalmacen");
			valuacionPedidosSugeridosExistencia.setSaldoAlmacen(saldoAlmacen);

			Integer disponible = rows.getInt("disponible");
			valuacionPedidosSugeridosExistencia.setDisponible(disponible);

			Integer packageQuantity = rows.getInt("packagequantityt");
			valuacionPedidosSugeridosExistencia.setPackageQuantity(packageQuantity);

			Integer solicitudesUltAño = rows.getInt("solicitudesultaño");
			valuacionPedidosSugeridosExistencia.setSolicitudesUltAño(solicitudesUltAño);

			Integer demandasUltAño = rows.getInt("demandasultaño");
			valuacionPedidosSugeridosExistencia.setDemandasUltAño(demandasUltAño);

			Integer ventasEfecUltAño = rows.getInt("ventasefecultaño");
			valuacionPedidosSugeridosExistencia.setVentasEfecUltAño(ventasEfecUltAño);

			String fechaUltMovString = rows.getString("fechaultmov");
			// The text is trimmed, and a null or blank value leaves the date null. Text the yyMMdd
			// formatter cannot parse makes the whole method throw a ParseException.
			fechaUltMovString = fechaUltMovString != null ? fechaUltMovString.trim() : null;
			Date fechaUltMov = null;
			if (fechaUltMovString != null && !fechaUltMovString.equals("")) {
				fechaUltMov = formatter.parse(fechaUltMovString);
			}
			valuacionPedidosSugeridosExistencia.setFechaUltMov(fechaUltMov);

			String claveStock = rows.getString("clavestock");
			valuacionPedidosSugeridosExistencia.setClaveStock(claveStock);

			String nonRetInd = rows.getString("nonretind");
			valuacionPedidosSugeridosExistencia.setNonRetInd(nonRetInd);

			String replaceInd = rows.getString("replacein");
			valuacionPedidosSugeridosExistencia.setReplaceInd(replaceInd);

			String cveMinMaxProt = rows.getString("cveminmaxprot");
			valuacionPedidosSugeridosExistencia.setCveMinMaxProt(cveMinMaxProt);

			String activityInd = rows.getString("activityind");
			valuacionPedidosSugeridosExistencia.setActivityInd(activityInd);

			resultado.add(valuacionPedidosSugeridosExistencia);
		}
		
		} finally {
			rows.close();
		}
		} finally {
			comando.close();
		}

		return resultado;
	}

	/**
	 * Listing, saving, deleting, updating, lookup by id, active records and deactivation are not
	 * supported, and each of these methods throws a plain Exception.
	 */
	@Override
	public List<ValuacionPedidosSugeridosExistencia> obtenerTodos() throws Exception {
		throw new Exception("Método no implementado.");
	}

	@Override
	public void guardar(ValuacionPedidosSugeridosExistencia instancia) throws Exception {
		throw new Exception("Método no implementado.");
	}

	@Override
	public void eliminar(ValuacionPedidosSugeridosExistencia instancia) throws Exception {
		throw new Exception("Método no implementado.");
	}

	@Override
	public void modificar(ValuacionPedidosSugeridosExistencia instancia) throws Exception {
		throw new Exception("Método no implementado.");

	}

	@Override
	public ValuacionPedidosSugeridosExistencia obtenerPorId(String id) throws Exception {
		throw new Exception("Método no implementado.");
	}

	@Override	
	public List<ValuacionPedidosSugeridosExistencia> obtenerRegistrosActivos() throws Exception {
		throw new Exception("Método no implementado.");
	}

	@Override
	public void darDeBaja(ValuacionPedidosSugeridosExistencia instancia) throws Exception {
		throw new Exception("Método no implementado.");
	}

}
