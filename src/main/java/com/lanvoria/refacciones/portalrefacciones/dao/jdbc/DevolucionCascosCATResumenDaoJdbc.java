/*
 * Runs one stored procedure and maps each cursor row into a DevolucionCascosCATResumen, taking the
 * same warehouse list and optional date range as the detail query. A row carries a folio, a
 * client, a part, two dates and four counts. Dates cross the boundary as yyMMdd strings: the input
 * range is formatted into them, and FECHANV and FECHAULTIMADC are parsed back with the same
 * per-call formatter. The cursor sits at position 1 and is read back after execute. Every count,
 * including DIAS and CANTIDADPENDIENTE, is taken from the cursor as it is; nothing is computed
 * here.
 */
package com.lanvoria.refacciones.portalrefacciones.dao.jdbc;

import com.lanvoria.refacciones.portalrefacciones.dao.DevolucionCascosCATResumenDao;
import com.lanvoria.refacciones.portalrefacciones.entity.DevolucionCascosCATResumen;
import com.lanvoria.refacciones.portalrefacciones.entity.ParametrosDevolucionCascosCAT;

import java.sql.CallableStatement;
import java.sql.ResultSet;
import java.sql.Types;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import oracle.jdbc.OracleTypes;

public class DevolucionCascosCATResumenDaoJdbc extends GenericPortalRefaccionesDaoJdbc<DevolucionCascosCATResumen,String>implements DevolucionCascosCATResumenDao {

	/**
	 * There are four placeholders: the output cursor, then warehouses, start date and end date.
	 * The binds below must follow this order.
	 */
	private static final String PRO_GET_RESUM_DEVOL_CASCOS = "CALL REFACCIONES.PCK_PORTALREFASUC.PRO_GET_RESUM_DEVOL_CASCOS(?,?,?,?)";

	@Override
	public List<DevolucionCascosCATResumen> obtenerDevolucionCascosCATResumen(ParametrosDevolucionCascosCAT parametros) throws Exception {
		// A fresh formatter per call keeps SimpleDateFormat's mutable state out of concurrent
		// calls. Its six-digit year-month-day form is used both for the inputs and for parsing the
		// output.
		SimpleDateFormat formatoFecha = new SimpleDateFormat("yyMMdd");
		List<DevolucionCascosCATResumen> resultado = new ArrayList<>(0);
		
		// The statement is opened before the try, so it is only closed in the outer finally once
		// prepareCall has succeeded.
		CallableStatement comando = getConexion().prepareCall(PRO_GET_RESUM_DEVOL_CASCOS, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
		try {
			
		int indice = 1;
		
		registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);	  								// Parametro: p_Cursor 
		
		// The warehouse array goes as one value to the second placeholder, and asignar decides how
		// it is represented.
		Integer[] pAlmacenes = parametros.getAlmacenes();
		asignar(indice++, comando, pAlmacenes);																// Parametro: p_Almacene (VARCHAR2(100))
     
		if(parametros.getFechaInicio() == null) { 															// Parametro: p_FechaInicio (IN VARCHAR(6))
     		comando.setNull(indice++, Types.VARCHAR);														// Establece vacio como valor del parametro.
     	}
		else {
			// Only the two-digit year, the month and the day survive formatting; the time of day
			// and the century are lost.
			String fechaInicio = formatoFecha.format(parametros.getFechaInicio());
			asignar(indice++, comando, fechaInicio);														// Establece el valor del parametro.
		}
			
		if(parametros.getFechaFin() == null) {																// Parametro: p_FechaFin (IN VARCHAR(6))
     		comando.setNull(indice++, Types.VARCHAR);														// Establece vacio como valor del parametro.
     	}
		else {
			String fechaFin = formatoFecha.format(parametros.getFechaFin());
			asignar(indice++, comando, fechaFin);															// Establece el valor del parametro.
		}			
		
		comando.execute();																					// Ejecutar el query
		
		ResultSet rows = (ResultSet) comando.getObject(1);													// Obtener y leer el resultado
		// The inner finally closes the cursor even if mapping a row throws, and does so before the
		// outer finally closes the statement.
		try {
		
		while(rows.next()) {	
			DevolucionCascosCATResumen devolucionCascosCATResumen = new DevolucionCascosCATResumen();
			
			String folioNV = rows.getString("FOLIONV");
			devolucionCascosCATResumen.setFolioNV(folioNV);
		
			String cliente = rows.getString("CLIENTE");
			devolucionCascosCATResumen.setCliente(cliente);
			
			String noParte = rows.getString("NOPARTE");
			devolucionCascosCATResumen.setNoParte(noParte);	
			
			String descripcion = rows.getString("DESCRIPCION");
			devolucionCascosCATResumen.setDescripcion(descripcion);	
			
			String fechaNVString = rows.getString("FECHANV");
			Date fechaNV = null;
			// The null guard keeps parse from seeing null, so a missing date stays null instead of
			// throwing.
			if (fechaNVString != null) {
				// parse resolves the two-digit year within 80 years before and 20 after the
				// formatter's creation. Unparseable text throws a ParseException and abandons the
				// rows already collected.
				fechaNV = formatoFecha.parse(fechaNVString);
			}
			devolucionCascosCATResumen.setFechaNV(fechaNV);	
			
			String fechaUltimaDCString = rows.getString("FECHAULTIMADC");
			Date fechaUltimaDC = null;
			// FECHAULTIMADC follows the same rule: null stays null, and any other value is parsed
			// as yyMMdd.
			if (fechaUltimaDCString != null) {
				fechaUltimaDC = formatoFecha.parse(fechaUltimaDCString);
			}
			devolucionCascosCATResumen.setFechaUltimaDC(fechaUltimaDC);	
			
			// With no wasNull checks, a NULL in DIAS or in any of the three quantity columns is
			// stored as 0.
			Integer dias = rows.getInt("DIAS");
			devolucionCascosCATResumen.setDias(dias);	
			
			Integer cantidadNV = rows.getInt("CANTIDADNV");
			devolucionCascosCATResumen.setCantidadNV(cantidadNV);	
			
			Integer cantidadDC = rows.getInt("CANTIDADDC");
			devolucionCascosCATResumen.setCantidadDC(cantidadDC);	
			
			Integer cantidadPendiente = rows.getInt("CANTIDADPENDIENTE");
			devolucionCascosCATResumen.setCantidadPendiente(cantidadPendiente);	

			// Rows are added in cursor order, so the list keeps whatever order the procedure
			// returns.
			resultado.add(devolucionCascosCATResumen);
		}
		} finally {
			rows.close();
		}
		} finally {
			comando.close();
		}
		
		return resultado;
	}

	@Override
	public void guardar(DevolucionCascosCATResumen instancia) throws Exception {
	}

	@Override
	public void eliminar(DevolucionCascosCATResumen instancia) throws Exception {
	}

	@Override
	public void modificar(DevolucionCascosCATResumen instancia) throws Exception {		
	}

	@Override
	public List<DevolucionCascosCATResumen> obtenerTodos() throws Exception {
		return null;
	}

	@Override
	public DevolucionCascosCATResumen obtenerPorId(String id) throws Exception {
		return null;
	}

	@Override
	public List<DevolucionCascosCATResumen> obtenerRegistrosActivos() throws Exception {
		return null;
	}

	@Override
	public void darDeBaja(DevolucionCascosCATResumen instancia) throws Exception {
	}
	
}
