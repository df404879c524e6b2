/*
 * Fetches inventory rows filtered by linea, almacenes and three min/max ranges from
 * PCK_PORTALREFASUC.PRO_GET_PARTES_INVENTARIO and maps them into PartesInventario entities.
 * obtenerPartesInventario binds the cursor output and then eight filters from
 * ParametrosPartesInventarioDto in the procedure's placeholder order. It executes the call and
 * reads the cursor in one forward pass. The exchange rate tipoCambio in the same parameters is
 * never sent to the database and is applied per row to negative last-entry costs only. fechaUltMov
 * arrives as yyMMdd text and is parsed with a formatter that is local to the call.
 */
package com.lanvoria.refacciones.portalrefacciones.dao.jdbc;

import com.lanvoria.refacciones.portalrefacciones.dao.PartesInventarioDao;
import com.lanvoria.refacciones.portalrefacciones.dto.ParametrosPartesInventarioDto;
import com.lanvoria.refacciones.portalrefacciones.entity.PartesInventario;

import oracle.jdbc.OracleTypes;

import java.math.BigDecimal;
import java.math.MathContext;
import java.sql.CallableStatement;
import java.sql.ResultSet;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class PartesInventarioJdbc extends GenericPortalRefaccionesDaoJdbc<PartesInventario,String > implements PartesInventarioDao{
	/**
	 * Nine placeholders: position 1 is the cursor output, and positions 2 to 9 take linea,
	 * almacenes and the three min/max pairs in the order they are bound below.
	 */
	private static final String PRO_GET_PARTES_INVENTARIO = "CALL REFACCIONES.PCK_PORTALREFASUC.PRO_GET_PARTES_INVENTARIO(?, ?,?,?,?,?,?,?,?)";
	
	public PartesInventarioJdbc(){	
	}

	@Override
	public List<PartesInventario> obtenerPartesInventario(ParametrosPartesInventarioDto parametros) throws Exception {
		
		// Built per call because SimpleDateFormat holds mutable state and is not safe to share
		// across threads; two-digit years resolve to within 80 years before and 20 after the
		// formatter's creation.
		SimpleDateFormat formatoFecha = new SimpleDateFormat("yyMMdd");
		List<PartesInventario> resultado = new ArrayList<PartesInventario>(0);
		// Asks for a forward-only, read-only result type, which fits the single pass over the rows
		// below.
		CallableStatement comando = this.getConexion().prepareCall(PRO_GET_PARTES_INVENTARIO, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
		try {
		
		int indice = 1;
	    this.registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);
		    
	    String pLinea = parametros.getLinea();
		// Each filter goes to asignar at the next position with no null check here, so the
		// procedure receives whatever asignar binds for a null value.
		this.asignar(indice++, comando, pLinea);

		Integer[] pAlmacenes = parametros.getAlmacenes();
		// The whole Integer array of warehouses is bound as a single parameter through the array
		// overload of asignar.
		this.asignar(indice++, comando, pAlmacenes);
		
		// Min and max for each measure are bound as adjacent pairs; reordering any two of these
		// lines shifts every later filter to the wrong position.
		Integer pSolUltAñoMin = parametros.getSolUltAñoMin();
		this.asignar(indice++, comando, pSolUltAñoMin);
		
		Integer pSolUltAñoMax = parametros.getSolUltAñoMax();
		this.asignar(indice++, comando, pSolUltAñoMax);
		
		Integer pDemUltAñoMin = parametros.getDemUltAñoMin();
		this.asignar(indice++, comando, pDemUltAñoMin);
		
		Integer pDemUltAñoMax = parametros.getDemUltAñoMax();
		this.asignar(indice++, comando, pDemUltAñoMax);
		
		Integer pSaldoAlmacenMin = parametros.getSaldoAlmacenMin();
		this.asignar(indice++, comando, pSaldoAlmacenMin);
		
		Integer pSaldoAlmacenMax = parametros.getSaldoAlmacenMax();
		this.asignar(indice++, comando, pSaldoAlmacenMax);
		
		// Read here but never bound; it is used only in the cost conversion inside the loop and
		// may be null, which the condition there handles.
		BigDecimal tipoCambio = parametros.getTipoCambio();
			    
	    comando.execute();
	    
	    ResultSet rows = (ResultSet) comando.getObject(1);
	    try {
	    
	    while(rows.next()) {
	    	PartesInventario partesInventario = new PartesInventario();
	    	
	    	String linea = rows.getString("linea");
	    	partesInventario.setLinea(linea);

	    	String descripcionMarca = rows.getString("descripcionMarca");
	    	partesInventario.setDescripcionMarca(descripcionMarca);
		    	
	    	String almacen = rows.getString("almacen");
	    	partesInventario.setAlmacen(almacen);
	    		    	
	    	String nombreAlmacen = rows.getString("nombreAlmacen");
	    	partesInventario.setNombreAlmacen(nombreAlmacen);
	    	
	    	String noParte = rows.getString("noParte");
	    	partesInventario.setNoParte(noParte);
	    	
	    	String descripcion = rows.getString("descripcion");
	    	partesInventario.setDescripcion(descripcion);
	    	
	    	// getInt returns 0 for SQL NULL and wasNull is not consulted, so a NULL balance
	    	// arrives as 0; the same holds for every getInt below.
	    	Integer saldoAlmacen = rows.getInt("saldoAlmacen");
	    	partesInventario.setSaldoAlmacen(saldoAlmacen);
	    	
	    	// Null cost becomes 0. A negative cost is made positive and divided by tipoCambio,
	    	// rounded to 7 significant digits (DECIMAL32). For example, -250 with tipoCambio 20
	    	// gives 12.5. A non-negative cost, or any cost without a rate, is kept as stored.
	    	BigDecimal costoUltEnt = BigDecimal.ZERO;
	    	// Reading the cost as text and parsing it with new BigDecimal keeps the database
	    	// digits exactly; non-numeric text throws NumberFormatException.
	    	String costoUltEntString = rows.getString("costoUltEnt");
	    	if(costoUltEntString != null){
	    		costoUltEnt = new BigDecimal(costoUltEntString);
	    		if(costoUltEnt.signum() == -1 && tipoCambio != null && tipoCambio.signum() != 0){
					costoUltEnt = costoUltEnt.abs();
					costoUltEnt =  costoUltEnt.divide(tipoCambio, MathContext.DECIMAL32);
				}
	    		partesInventario.setCostoUltEntDll(costoUltEnt);
	    	} else{
	    		partesInventario.setCostoUltEntDll(BigDecimal.ZERO);
	    	}
	    	
	    	// Null or blank text leaves the date null; text that parse cannot read throws
	    	// ParseException, which ends the call after the finally blocks close the cursor and
	    	// the statement.
	    	String fechaUltMovString = rows.getString("fechaUltMov");
	    	Date fechaUltMov = null;
	    	if(fechaUltMovString != null && !fechaUltMovString.trim().isEmpty()){
	    		fechaUltMov = formatoFecha.parse(fechaUltMovString);
	    	}
	    	partesInventario.setFechaUltMov(fechaUltMov);
	    	
	    	String claveStock = rows.getString("claveStock");
	    	partesInventario.setClaveStock(claveStock);
	    	
	    	Integer solUltAño = rows.getInt("sol_Ult_Año");
	    	partesInventario.setSolUltAño(solUltAño);
	    	
	    	Integer demUltAño = rows.getInt("dem_Ult_Año");
	    	partesInventario.setDemUltAño(demUltAño);
	    	
	    	Integer vtasEfecUltAño = rows.getInt("ventas_Efectivas_Ult_Año");
	    	partesInventario.setVtasEfecUltAño(vtasEfecUltAño);
	    	
	    	String nonRetInd = rows.getString("nonRetInd");
	    	partesInventario.setNonRetInd(nonRetInd);
	    	
	    	String replaceInd = rows.getString("replaceIn");
	    	partesInventario.setReplaceInd(replaceInd);
	    	
	    	String cveMinMaxProt = rows.getString("cveMinMaxProt");
	    	partesInventario.setCveMinMaxProt(cveMinMaxProt);
	    	
	    	String activityInd = rows.getString("activityInd");
	    	partesInventario.setActivityInd(activityInd);
	    	
	    	Integer packageQuantity = rows.getInt("packageQuantity");
	    	partesInventario.setPackageQuantity(packageQuantity);
	    	
	    	String colocacion = rows.getString("colocacion");
	    	partesInventario.setColocacion(colocacion);
	    	
	    	// Entities are appended in cursor order, so the list keeps the row order the procedure
	    	// returned.
	    	resultado.add(partesInventario);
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
	public List<PartesInventario> obtenerTodos() throws Exception {
		throw new Exception("Método no implementado.");
	}

	@Override
	public void guardar(PartesInventario instancia) throws Exception {
		throw new Exception("Método no implementado.");
	}

	@Override
	public void eliminar(PartesInventario instancia) throws Exception {
		throw new Exception("Método no implementado.");
	}

	@Override
	public void modificar(PartesInventario instancia) throws Exception {
		throw new Exception("Método no implementado.");
	}

	@Override
	public PartesInventario obtenerPorId(String id) throws Exception {
		throw new Exception("Método no implementado.");
	}

	@Override
	public List<PartesInventario> obtenerRegistrosActivos() throws Exception {
		throw new Exception("Método no implementado.");
	}

	@Override
	public void darDeBaja(PartesInventario instancia) throws Exception {
		throw new Exception("Método no implementado.");
	}
	
}
