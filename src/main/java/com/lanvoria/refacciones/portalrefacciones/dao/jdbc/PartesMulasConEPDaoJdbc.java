/*
 * Fetches rows filtered by linea, almacenes and an optional date range from
 * PCK_PORTALREFASUC.PRO_GET_PARTES_MULAS_EP and turns each row into a PartesMulasConEP with a
 * normalized cost and a computed extension. obtenerPartesMulasConEP binds the cursor output first,
 * then linea and almacenes, then both dates as yyMMdd text. It executes the call and walks the
 * returned cursor. For each row, the last-entry cost is converted with the exchange rate when it
 * is negative, dealer net is read, and one of the two is multiplied by cantidad to give
 * extensionDll. One formatter created at the start of the call both formats the bound dates and
 * parses fechaultmov, so both sides use the same six-character layout.
 */
package com.lanvoria.refacciones.portalrefacciones.dao.jdbc;

import com.lanvoria.refacciones.portalrefacciones.dao.PartesMulasConEPDao;
import com.lanvoria.refacciones.portalrefacciones.entity.ParametrosPartesMulasConEP;
import com.lanvoria.refacciones.portalrefacciones.entity.PartesMulasConEP;

import oracle.jdbc.OracleTypes;

import java.math.BigDecimal;
import java.math.MathContext;
import java.sql.CallableStatement;
import java.sql.ResultSet;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class PartesMulasConEPDaoJdbc extends GenericPortalRefaccionesDaoJdbc<PartesMulasConEP, String> implements PartesMulasConEPDao{
	
	/**
	 * Five placeholders: the cursor output, linea, almacenes, the start date and the end date.
	 */
	private static final String PRO_GET_PARTES_MULAS_EP = "CALL REFACCIONES.PCK_PORTALREFASUC.PRO_GET_PARTES_MULAS_EP(?,?,?,?,?)";
	
	public PartesMulasConEPDaoJdbc(){	
	}

	@Override
	public List<PartesMulasConEP> obtenerPartesMulasConEP(ParametrosPartesMulasConEP parametros) throws Exception {
		
		// Local to the call because SimpleDateFormat is not safe to share across threads.
		SimpleDateFormat formatoFecha = new SimpleDateFormat("yyMMdd");
		List<PartesMulasConEP> resultado = new ArrayList<PartesMulasConEP>(0);
		CallableStatement comando = this.getConexion().prepareCall(PRO_GET_PARTES_MULAS_EP, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
		try {
		
		int indice = 1;
	    this.registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);
		    
	    String pLinea = parametros.getLinea();
	    this.asignar(indice++, comando, pLinea);
		    
	    Integer[] pAlmacenes = parametros.getAlmacenes();
		this.asignar(indice++, comando, pAlmacenes);
			
		// A missing date is bound as VARCHAR NULL, which keeps the end date on position 5; the
		// procedure receives text dates, not DATE values.
		if(parametros.getFechaInicio() == null){
			comando.setNull(indice++, java.sql.Types.VARCHAR);
		} else{
			// A set date becomes six characters, two-digit year then month then day, before it is
			// bound.
			String fechaInicio = formatoFecha.format(parametros.getFechaInicio());
			this.asignar(indice++, comando, fechaInicio);
		}

		if(parametros.getFechaFin() == null){
			comando.setNull(indice++, java.sql.Types.VARCHAR);
		} else{
			String fechaFin = formatoFecha.format(parametros.getFechaFin());
			this.asignar(indice++, comando, fechaFin);
		}
		
		// Defaults to zero, so when no rate is given the signum check below skips the division
		// instead of dividing by zero.
		BigDecimal tipoCambio = new BigDecimal(0.00);
		if(parametros.getTipoCambio()!=null){
			tipoCambio=new BigDecimal(parametros.getTipoCambio().doubleValue());
		}

	    comando.execute();
	    
	    ResultSet rows = (ResultSet) comando.getObject(1);
	    try {
	    
	    while(rows.next()) {
	    	PartesMulasConEP partesMulasConEP = new PartesMulasConEP();
	    	
	    	// These labels are lower case; JDBC matches column labels without regard to case, so
	    	// they resolve the same as upper-case names.
	    	String linea = rows.getString("linea");
	    	partesMulasConEP.setLinea(linea);

	    	String descripcionMarca = rows.getString("descripcionmarca");
	    	partesMulasConEP.setDescripcionMarca(descripcionMarca);
		    	
	    	String almacen = rows.getString("almacen");
	    	partesMulasConEP.setAlmacen(almacen);
	    		    	
	    	String nombreAlmacen = rows.getString("nombrealmacen");
	    	partesMulasConEP.setNombreAlmacen(nombreAlmacen);
	    	
	    	String noParte = rows.getString("noparte");
	    	partesMulasConEP.setNoParte(noParte);
	    	
	    	String descripcion = rows.getString("descripcion");
	    	partesMulasConEP.setDescripcion(descripcion);
	    	
	    	// getInt yields 0 for a NULL cantidad, which makes the extension 0 for that row
	    	// whichever price is used.
	    	Integer cantidad = rows.getInt("cantidad");
	    	partesMulasConEP.setCantidad(cantidad);
	    	BigDecimal cantidadBigDecimal=new BigDecimal(cantidad);
	    	
	    	Integer saldoAlmacen = rows.getInt("saldoalmacen");
	    	partesMulasConEP.setSaldoAlmacen(saldoAlmacen);
	    	
	    	BigDecimal costoUltEnt = new BigDecimal(0.00);
	    	String costoUltEntString = rows.getString("costoultent");
	    	// When the cost column is NULL, setCostoUltEntDll is not called and costoUltEnt stays
	    	// zero, so the extension below falls back to dealer net.
	    	if(costoUltEntString != null){
	    		costoUltEnt = new BigDecimal(costoUltEntString);
	    		
	    		// A negative cost is made positive and divided by tipoCambio at 7 significant
	    		// digits. For example, -90 with tipoCambio 18 gives 5. Without a rate it is kept as
	    		// stored.
	    		if(costoUltEnt.signum()==-1 && tipoCambio.signum()!=0){
	    			costoUltEnt=costoUltEnt.abs();
	    			costoUltEnt=costoUltEnt.divide(tipoCambio, MathContext.DECIMAL32);
	    		}
		    	partesMulasConEP.setCostoUltEntDll(costoUltEnt); // Costo del item
		    	
	    	} 
	    	
	    	BigDecimal dealerNet = BigDecimal.ZERO;
	    	// A NULL dealer net becomes zero; non-null text is parsed exactly with new BigDecimal.
	    	String dealerNetString = rows.getString("DEAL_NET_P");
	    	if(dealerNetString != null){
	    		dealerNet = new BigDecimal(dealerNetString);
	    	} 
	    	partesMulasConEP.setDealerNet(dealerNet);
	    	
	    	BigDecimal extension = BigDecimal.ZERO;
	    	// Only a positive cost is used, for example cost 12.5 with cantidad 4 gives 50. A zero
	    	// cost, a NULL cost, or a negative cost left unconverted because no rate was given
	    	// uses dealerNet instead, for example dealerNet 7.25 with cantidad 2 gives 14.50.
	    	if(costoUltEnt.signum() == 1){
	    		extension = costoUltEnt.multiply(cantidadBigDecimal);
	    	} else{
	    		extension = dealerNet.multiply(cantidadBigDecimal);
	    	}
	    	
	    	partesMulasConEP.setExtensionDll(extension); //extension calculada en dolares
	    	
	    	String fechaUltMovString = rows.getString("fechaultmov");
	    	Date fechaUltMov = null;
	    	// Null and blank values leave the date empty; padding is trimmed before parsing.
	    	if(fechaUltMovString != null && !fechaUltMovString.trim().isEmpty()){
	    		fechaUltMov = formatoFecha.parse(fechaUltMovString.trim());
	    	}
	    	partesMulasConEP.setFechaUltMov(fechaUltMov);
	    	
	    	String nonRetInd = rows.getString("nonretind");
	    	partesMulasConEP.setNonRetInd(nonRetInd);
	    	
	    	String replaceInd = rows.getString("replaceind");
	    	partesMulasConEP.setReplaceInd(replaceInd);
	    	
	    	String cveMinMaxProt = rows.getString("cveminmaxprot");
	    	partesMulasConEP.setCveMinMaxProt(cveMinMaxProt);
	    	
	    	String activityInd = rows.getString("activityind");
	    	partesMulasConEP.setActivityInd(activityInd);
	    	
	    	Integer packageQuantity = rows.getInt("packagequantity");
	    	partesMulasConEP.setPackageQuantity(packageQuantity);
	    	
	    	String claveStock = rows.getString("clavestock");
	    	partesMulasConEP.setClaveStock(claveStock);
	    	
	    	String folioEP = rows.getString("folioEP");
	    	partesMulasConEP.setFolioEP(folioEP);
	    	
	    	String referenciaPedido = rows.getString("referenciaPedido");
	    	partesMulasConEP.setReferenciaPedido(referenciaPedido);
	    	
	    	// Rows are appended in cursor order, so the list keeps the order the procedure
	    	// returned.
	    	resultado.add(partesMulasConEP);
	    }
	    
	    } finally {
	    	// The cursor is closed before the statement, and each close runs even if a row throws
	    	// during mapping or date parsing.
	    	rows.close();
	    }
	    } finally {
	    	comando.close();
	    }
	    
		return resultado;
	}

	@Override
	public List<PartesMulasConEP> obtenerTodos() throws Exception {
		throw new Exception("Método no implementado.");
	}

	@Override
	public void guardar(PartesMulasConEP instancia) throws Exception {
		throw new Exception("Método no implementado.");
	}

	@Override
	public void eliminar(PartesMulasConEP instancia) throws Exception {
		throw new Exception("Método no implementado.");
	}

	@Override
	public void modificar(PartesMulasConEP instancia) throws Exception {
		throw new Exception("Método no implementado.");
	}

	@Override
	public PartesMulasConEP obtenerPorId(String id) throws Exception {
		throw new Exception("Método no implementado.");
	}

	@Override
	public List<PartesMulasConEP> obtenerRegistrosActivos() throws Exception {
		throw new Exception("Método no implementado.");
	}

	@Override
	public void darDeBaja(PartesMulasConEP instancia) throws Exception {
		throw new Exception("Método no implementado.");
	}
	
}
