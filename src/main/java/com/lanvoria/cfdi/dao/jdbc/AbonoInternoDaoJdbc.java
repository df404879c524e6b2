/*
 * Reads abonos internos over JDBC by calling PRO_GET_AI_BY_CTE_FECHAS, which returns its rows
 * through an output cursor. obtenerAbonosInternosPorClientePeriodo turns the optional filters in
 * ParametrosDescargaCFDLanvoria into positional parameters, sending SQL NULL for each absent
 * filter. It then maps every cursor row into an AbonoInterno with nested TipoFolio and Moneda
 * objects. The generic write and lookup operations throw an exception. The cursor and statement
 * are closed in nested finally blocks.
 */
package com.lanvoria.cfdi.dao.jdbc;

import com.lanvoria.cfdi.dao.AbonoInternoDao;
import com.lanvoria.cfdi.entity.AbonoInterno;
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

public class AbonoInternoDaoJdbc extends GenericCfdiDaoJdbc<AbonoInterno, String> implements AbonoInternoDao {

	/**
	 * Eight placeholders, in exactly the order the method binds them: the output cursor first,
	 * then cliente, RFC, sucursal, almacén, tipo de folio, fecha inicio and fecha fin.
	 */
	private static final String PRO_GET_AI_BY_CTE_FECHAS  = "Call LANVORIA.PCK_DESCARGASCFDMATCO.PRO_GET_AI_BY_CTE_FECHAS(?, ?, ?, ?, ?, ?, ?, ?)";
	
	@Override
	public void guardar(AbonoInterno instancia) throws Exception {
		throw new Exception("Método no implementado.");
	}

	@Override
	public void eliminar(AbonoInterno instancia) throws Exception {
		throw new Exception("Método no implementado.");
	}

	@Override
	public void modificar(AbonoInterno instancia) throws Exception {
		throw new Exception("Método no implementado.");
	}

	@Override
	public List<AbonoInterno> obtenerTodos() throws Exception {
		throw new Exception("Método no implementado.");
	}

	@Override
	public AbonoInterno obtenerPorId(String id) throws Exception {
		throw new Exception("Método no implementado.");
	}

	@Override
	public List<AbonoInterno> obtenerRegistrosActivos() throws Exception {
		throw new Exception("Método no implementado.");
	}

	@Override
	public void darDeBaja(AbonoInterno instancia) throws Exception {
		throw new Exception("Método no implementado.");
	}
	
	@Override
	public List<AbonoInterno> obtenerAbonosInternosPorClientePeriodo(ParametrosDescargaCFDLanvoria parametrosDescargaCFDLanvoria ) throws Exception{
		List<AbonoInterno> resultado = new ArrayList<>();
		
		CallableStatement comando = getConexion().prepareCall(PRO_GET_AI_BY_CTE_FECHAS, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
		ResultSet registros = null;
		try {
		int indice = 0;
		
		// The cursor is registered at index 1, so the filters start at index 2 and the rows are
		// later read with getObject(1).
		registrarParametroSalida(++indice, comando, OracleTypes.CURSOR);
		
		// An absent cliente, sucursal, almacén or tipo de folio is sent as an explicit SQL NULL
		// rather than skipped. This keeps the index advancing, so later parameters keep their
		// positions.
		if(parametrosDescargaCFDLanvoria.getCliente() == null){
			comando.setNull(++indice, Types.NUMERIC);
		} else {
			Integer idCliente = parametrosDescargaCFDLanvoria.getCliente().getCliente();
			asignar(++indice, comando, idCliente);
		}
		
		asignar(++indice, comando, parametrosDescargaCFDLanvoria.getRfc());
		
		if(parametrosDescargaCFDLanvoria.getSucursal() == null){
			comando.setNull(++indice, Types.NUMERIC);
		} else {
			Short idSucursal = parametrosDescargaCFDLanvoria.getSucursal().getSucursal();
			asignar(++indice, comando, idSucursal);
		}
		
		if(parametrosDescargaCFDLanvoria.getAlmacen() == null){
			comando.setNull(++indice, Types.VARCHAR);
		} else {
			String idAlmacen = parametrosDescargaCFDLanvoria.getAlmacen().getAlmacenFormateado();
			// An empty formatted almacén is treated like no almacén: "" is replaced by null before
			// binding, while any other text is passed unchanged.
			idAlmacen = idAlmacen.equals("") ? null : idAlmacen;
			asignar(++indice, comando, idAlmacen);
		}
		
		if(parametrosDescargaCFDLanvoria.getTipoFolio() == null){
			comando.setNull(++indice, Types.NUMERIC);
		} else {
			String idTipoFolio = parametrosDescargaCFDLanvoria.getTipoFolio().getIdTipoFolio();
			asignar(++indice, comando, idTipoFolio);
		}
		
		asignar(++indice, comando, parametrosDescargaCFDLanvoria.getFechaInicio());
		
		asignar(++indice, comando, parametrosDescargaCFDLanvoria.getFechaFin());
		
		comando.execute();
		
		registros = (ResultSet)comando.getObject(1);
		// The cursor is forward-only and read once. An empty cursor yields an empty list, not
		// null.
		while (registros.next()) {
			AbonoInterno abono = new AbonoInterno();
			
			String folioControl = registros.getString("FOLIOCONTROL");
			abono.setFolioControl(folioControl);
			
			String folioFiscal = registros.getString("FOLIOFISCAL");
			abono.setFolioFiscal(folioFiscal);
			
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
			
			// getDouble returns 0.0 for a SQL NULL, so a missing amount arrives as 0.0 rather than
			// null; the same holds for the tax and total columns below.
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
			
			// getInt gives 0 for SQL NULL, so only a stored value of 1 marks the abono as
			// cancelled. For example, 0, NULL or 2 all give false.
			Integer indicadorCancelacion =  registros.getInt("INDICADORCANCELACION");
			boolean indicadorCancelacionBool = indicadorCancelacion == 1 ? true : false;			
			abono.setIndicadorCancelacion(indicadorCancelacionBool);
			
			String uuid = registros.getString("UUID");
			abono.setUuid(uuid);
			
			resultado.add(abono);
		}
		
		} finally {
			// The inner try makes sure the statement is closed even if closing the cursor throws.
			// registros is still null when execution failed before the cursor was read.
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
