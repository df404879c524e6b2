/*
 * Reads invoice rows from PCK_CATPARTSINVOICES.PRO_GET_FACTURAS_BY_FECHAS and maps each one into a
 * FacturasPartesCat. obtenerFacturaPartesCatPorFechas registers a cursor output at position 1 and
 * binds the start and end dates in that order. It then executes the call and walks the returned
 * cursor, building one entity per row. Nullable numeric columns are checked with wasNull so that
 * SQL NULL reaches the entity as null rather than 0. The statement and the cursor are closed in
 * nested finally blocks, so both are released even when mapping a row throws.
 */
package com.lanvoria.refacciones.portalrefacciones.dao.jdbc;

import com.lanvoria.refacciones.portalrefacciones.dao.FacturasPartesCatDao;
import com.lanvoria.refacciones.portalrefacciones.entity.FacturasPartesCat;
import com.lanvoria.refacciones.portalrefacciones.entity.ParametrosFacturasPartesCat;

import oracle.jdbc.OracleTypes;

import java.sql.CallableStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class FacturasPartesCatDaoJdbc extends GenericPortalRefaccionesDaoJdbc<FacturasPartesCat,String> implements FacturasPartesCatDao{

	/**
	 * The placeholders are, in order, the cursor output, the start date and the end date, and the
	 * binding code below must follow that order.
	 */
	private static final String PRO_GET_FACTURAS_BY_FECHAS = "Call PCK_CATPARTSINVOICES.PRO_GET_FACTURAS_BY_FECHAS(?, ?, ?)";
		
		public FacturasPartesCatDaoJdbc() {
		}

		@Override
		public List<FacturasPartesCat> obtenerTodos() throws Exception {
			throw new Exception("Método no implementado.");
		}

		@Override
		public List<FacturasPartesCat> obtenerFacturaPartesCatPorFechas(ParametrosFacturasPartesCat parametros) throws Exception {
		    // Capacity 0 only sizes the backing array; a cursor with no rows yields this empty
		    // list, never null.
		    List<FacturasPartesCat> resultado = new ArrayList<FacturasPartesCat>(0);
		    CallableStatement comando = this.getConexion().prepareCall(PRO_GET_FACTURAS_BY_FECHAS);
		    try {
		    int indice = 1;
		    // Position 1 is registered as a cursor so that getObject(1) can later be cast to
		    // ResultSet, and indice moves on to 2 for the inputs.
		    this.registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);
		    
		    // A missing date is still bound, as SQL NULL of type DATE, so the end date stays on
		    // position 3; skipping the bind would shift it to position 2.
		    if(parametros.getFechaInicio() == null) {
		        comando.setNull(indice++, java.sql.Types.DATE);
		    } else {
		        Date fechaInicio = parametros.getFechaInicio();
		        this.asignar(indice++, comando, fechaInicio);
		    }

		    if(parametros.getFechaFin() == null) {
		        comando.setNull(indice++, java.sql.Types.DATE);
		    } else {
		        Date fechaFin = parametros.getFechaFin();
		        this.asignar(indice++, comando, fechaFin);
		    }

		    comando.execute();

		    ResultSet rows = (ResultSet) comando.getObject(1);
		    try {

		    while (rows.next()) {
		    	FacturasPartesCat facturaPartesCat = new FacturasPartesCat();

		        // String and date columns need no wasNull check, because getString and getDate
		        // already return null for SQL NULL.
		        String dealerBranchCode = rows.getString("DEALERBRANCHCODE");
		        facturaPartesCat.setDealerBranchCode(dealerBranchCode);
		        
		        Date invoiceDate = rows.getDate("INVOICEDATE");
		        facturaPartesCat.setInvoiceDate(invoiceDate);

		        // getDouble returns 0 for SQL NULL, so wasNull has to be called right after this
		        // get and before any other column is read, turning NULL into a null Double instead
		        // of 0.0.
		        Double pesoKg = rows.getDouble("PESOKG");
		        pesoKg = rows.wasNull() ? null : pesoKg;
		        facturaPartesCat.setPesoKg(pesoKg);
		        
		        // An int column gets the same check: a NULL PARTIDAS becomes null, while a stored
		        // 0 stays 0.
		        Integer partidas = rows.getInt("PARTIDAS");
		        partidas = rows.wasNull() ? null : partidas;
		        facturaPartesCat.setPartidas(partidas);
		        
		        String invoiceIssueOffice = rows.getString("INVOICEISSUEOFFICE");
		        facturaPartesCat.setInvoiceIssueOffice(invoiceIssueOffice);

		        String invoiceNumberPrefix = rows.getString("INVOICENUMBERPREFIX");
		        facturaPartesCat.setInvoiceNumberPrefix(invoiceNumberPrefix);

		        String invoiceNumber = rows.getString("INVOICENUMBER");
		        facturaPartesCat.setInvoiceNumber(invoiceNumber);
		        
		        String facilityType = rows.getString("FACILITYTYPE");
		        facturaPartesCat.setFacilityType(facilityType);

		        String orderClass = rows.getString("ORDERCLASS");
		        facturaPartesCat.setOrderClass(orderClass);

		        Double totalServiceCharge = rows.getDouble("TOTALSERVICECHARGE");
		        totalServiceCharge = rows.wasNull() ? null : totalServiceCharge;
		        facturaPartesCat.setTotalServiceCharge(totalServiceCharge);	
		        
		        Double totalFlete = rows.getDouble("TOTALFLETE");
		        totalFlete = rows.wasNull() ? null : totalFlete;
		        facturaPartesCat.setTotalFlete(totalFlete);
		        
		        Double totalExtendedDealerNet = rows.getDouble("TOTALEXTENDEDDEALERNET");
		        totalExtendedDealerNet = rows.wasNull() ? null : totalExtendedDealerNet;
		        facturaPartesCat.setTotalExtendedDealerNet(totalExtendedDealerNet);
		        
		        Integer cantidadCases = rows.getInt("CANTIDADCAJAS");
		        cantidadCases = rows.wasNull() ? null : cantidadCases;
		        facturaPartesCat.setCantidadCases(cantidadCases);

		        
		        resultado.add(facturaPartesCat);
		    }

		    } finally {
		    	// The cursor is closed first and the statement afterwards in the outer finally, so
		    	// both are released when a row fails to map.
		    	rows.close();
		    }
		    } finally {
		    	comando.close();
		    }

		    return resultado;
		}

		@Override
		public void guardar(FacturasPartesCat instancia) throws Exception {
			throw new Exception("Método no implementado.");
		}

		@Override
		public void eliminar(FacturasPartesCat instancia) throws Exception {
			throw new Exception("Método no implementado.");
		}

		@Override
		public void modificar(FacturasPartesCat instancia) throws Exception {
			throw new Exception("Método no implementado.");
		}

		@Override
		public FacturasPartesCat obtenerPorId(String id) throws Exception {
			throw new Exception("Método no implementado.");
		}

		@Override
		public List<FacturasPartesCat> obtenerRegistrosActivos() throws Exception {
			throw new Exception("Método no implementado.");
		}

		@Override
		public void darDeBaja(FacturasPartesCat instancia) throws Exception {
			throw new Exception("Método no implementado.");		
		}
	}
