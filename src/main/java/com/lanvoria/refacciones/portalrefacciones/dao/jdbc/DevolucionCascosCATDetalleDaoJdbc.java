/*
 * Runs one stored procedure filtered by a list of warehouses and an optional date range, and maps
 * each returned cursor row into a DevolucionCascosCATDetalle. A row carries two folios, a client,
 * two dates, a reference, a part and a quantity. Dates travel in both directions as six-character
 * yyMMdd strings. The same per-call formatter writes the two input dates and parses the FECHANV
 * and FECHADC columns back into Date values. Position 1 is the output cursor, registered first and
 * read back after execute; positions 2 to 4 are the warehouses, the start and the end.
 */
package com.lanvoria.refacciones.portalrefacciones.dao.jdbc;

import com.lanvoria.refacciones.portalrefacciones.dao.DevolucionCascosCATDetalleDao;
import com.lanvoria.refacciones.portalrefacciones.entity.DevolucionCascosCATDetalle;
import com.lanvoria.refacciones.portalrefacciones.entity.ParametrosDevolucionCascosCAT;

import java.sql.CallableStatement;
import java.sql.ResultSet;
import java.sql.Types;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import oracle.jdbc.OracleTypes;

public class DevolucionCascosCATDetalleDaoJdbc extends GenericPortalRefaccionesDaoJdbc<DevolucionCascosCATDetalle,String>implements DevolucionCascosCATDetalleDao {
	
	/**
	 * There are four placeholders, in this order: output cursor, warehouses, start date and end
	 * date.
	 */
	private static final String PRO_GET_DET_RESUM_DEVOL_CASCOS = "CALL REFACCIONES.PCK_PORTALREFASUC.PRO_GET_DET_RESUM_DEVOL_CASCOS(?,?,?,?)";
	
	@Override
	public List<DevolucionCascosCATDetalle> obtenerDevolucionCascosCATDetalle(ParametrosDevolucionCascosCAT parametros) throws Exception {
		// SimpleDateFormat keeps mutable state, so it is created per call rather than shared
		// between threads. Its pattern gives six digits, two each for year, month and day.
		SimpleDateFormat formatoFecha = new SimpleDateFormat("yyMMdd");
		// Stays empty when the cursor returns no rows, so callers never receive null from this
		// method.
		List<DevolucionCascosCATDetalle> resultado = new ArrayList<>(0);
		
		// The statement is prepared before the try, so the outer finally only has to close a
		// statement that really exists.
		CallableStatement comando = getConexion().prepareCall(PRO_GET_DET_RESUM_DEVOL_CASCOS, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
		try {
			
		int indice = 1;
		
		registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);	  								// Parametro: p_Cursor 
		
		// The whole Integer array is bound to a single placeholder. How it is turned into the
		// procedure's value is left to asignar.
		Integer[] pAlmacenes = parametros.getAlmacenes();
		asignar(indice++, comando, pAlmacenes);																// Parametro: p_Almacene (VARCHAR2(100))
     
		if(parametros.getFechaInicio() == null) { 															// Parametro: p_FechaInicio (IN VARCHAR(6))
     		comando.setNull(indice++, Types.VARCHAR);														// Establece vacio como valor del parametro.
     	}
		else {
			// Formatting drops the time of day and the century, so two dates in the same day
			// produce the same string.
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
		// The cursor can only be fetched after execute. This inner finally closes it before the
		// statement.
		try {
		
		while(rows.next()) {	
			DevolucionCascosCATDetalle devolucionCascosCATDetalle = new DevolucionCascosCATDetalle();
			
			String folioNV = rows.getString("FOLIONV");
			devolucionCascosCATDetalle.setFolioNV(folioNV);
		
			String cliente = rows.getString("CLIENTE");
			devolucionCascosCATDetalle.setCliente(cliente);
			
			String fechaNVString = rows.getString("FECHANV");
			Date fechaNV = null;
			// Skipping a null string avoids calling parse on null, which would throw a
			// NullPointerException. A missing date stays null.
			if (fechaNVString != null) {
				// A two-digit year is placed within 80 years before and 20 years after the
				// formatter's creation time. Text that does not start with a valid yyMMdd throws a
				// ParseException, which ends the whole read after both finally blocks run.
				fechaNV = formatoFecha.parse(fechaNVString);
			}
			devolucionCascosCATDetalle.setFechaNV(fechaNV);	
			
			String referencia = rows.getString("REFERENCIA");
			devolucionCascosCATDetalle.setReferencia(referencia);			
			
			String folioDC = rows.getString("FOLIODC");
			devolucionCascosCATDetalle.setFolioDC(folioDC);
			
			String fechaDCString = rows.getString("FECHADC");
			Date fechaDC = null;
			// The same null guard and parse rules apply to the FECHADC column.
			if (fechaDCString != null) {
				fechaDC = formatoFecha.parse(fechaDCString);
			}
			devolucionCascosCATDetalle.setFechaDC(fechaDC);	
			
			String noParte = rows.getString("NOPARTE");
			devolucionCascosCATDetalle.setNoParte(noParte);	
			
			String descripcion = rows.getString("DESCRIPCION");
			devolucionCascosCATDetalle.setDescripcion(descripcion);	
			
			// getInt turns a SQL NULL quantity into 0, since no wasNull check follows.
			Integer cantidad = rows.getInt("CANTIDAD");
			devolucionCascosCATDetalle.setCantidad(cantidad);	
			
			resultado.add(devolucionCascosCATDetalle);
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
	public void guardar(DevolucionCascosCATDetalle instancia) throws Exception {
	}

	@Override
	public void eliminar(DevolucionCascosCATDetalle instancia) throws Exception {
	}

	@Override
	public void modificar(DevolucionCascosCATDetalle instancia) throws Exception {	
	}

	@Override
	public List<DevolucionCascosCATDetalle> obtenerTodos() throws Exception {
		return null;
	}

	@Override
	public DevolucionCascosCATDetalle obtenerPorId(String id) throws Exception {
		return null;
	}

	@Override
	public List<DevolucionCascosCATDetalle> obtenerRegistrosActivos() throws Exception {
		return null;
	}

	@Override
	public void darDeBaja(DevolucionCascosCATDetalle instancia) throws Exception {
	}
}
