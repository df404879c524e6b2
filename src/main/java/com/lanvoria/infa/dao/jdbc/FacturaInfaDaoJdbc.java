/*
 * Writes, cancels and lists invoices through Oracle stored procedures, mapping Factura objects to
 * positional procedure parameters and back. guardar flattens a Factura and its nested objects into
 * one long argument list, cancelarFactura passes a folio and a date, and
 * obtenerFacturasNTPorTaller reads an OUT cursor and rebuilds partial Factura objects from its
 * rows. Each of these three prepares a CallableStatement from getConexion(), binds values through
 * the inherited asignar helper in strict position order, executes, and closes what it opened in
 * finally blocks.
 */
package com.lanvoria.infa.dao.jdbc;

import com.lanvoria.ejes.entity.Cliente;
import com.lanvoria.ejes.entity.Moneda;
import com.lanvoria.infa.dao.FacturaInfaDao;
import com.lanvoria.infa.entity.Factura;

import oracle.jdbc.OracleTypes;

import java.sql.CallableStatement;
import java.sql.ResultSet;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Factura DAO backed by stored procedures in LANVORIA.PCK_INFA; every call borrows the connection
 * from getConexion() and closes only its own statement.
 */
public class FacturaInfaDaoJdbc extends GenericInfaDaoJdbc<Factura, String> implements FacturaInfaDao {

	/**
	 * One placeholder per value that guardar binds; guardar fills them strictly in order, so
	 * adding or moving a procedure argument means changing the matching binding in guardar at the
	 * same position.
	 */
	private static final String PRO_ADD_FAC_NT_ADMONTALLER = "Call LANVORIA.PCK_INFA"
			+ ".PRO_ADD_FAC_NT_ADMONTALLER(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";

	/**
	 * Takes the folio first and the cancellation date second, matching the binding order in
	 * cancelarFactura.
	 */
	private static final String CANCELARFACTURA = "Call LANVORIA.PCK_INFA.CancelarFactura(?,?)";
	
	/**
	 * Position 1 is an OUT cursor and position 2 the taller value; obtenerFacturasNTPorTaller
	 * reads the cursor back from index 1.
	 */
	private static final String PRO_GET_BSF_NT_BY_ALM = "Call LANVORIA.PCK_INFA.PRO_GET_BSF_NT_BY_ALM(?,?)";

	@Override
	public void guardar(Factura factura) throws Exception {
		// Prepared outside the try, so if prepareCall fails there is no statement to close and the
		// exception propagates directly.
		CallableStatement comando = getConexion().prepareCall(PRO_ADD_FAC_NT_ADMONTALLER);
		try {

		// indice is incremented after every binding, so each value's position is fixed by its
		// order in this method; guardar binds 45 values in all.
		int indice = 1;
		String folioControl = factura.getFolioControl();
		asignar(indice++, comando, folioControl);
		String tipoFolio = factura.getTipoFolio();
		asignar(indice++, comando, tipoFolio);
		// Every optional nested object has a null branch that sets exactly as many NULLs as the
		// other branch binds values, keeping later positions aligned; here an absent almacen puts
		// a NUMERIC NULL at position 3.
		if (factura.getAlmacen() == null) {
			comando.setNull(indice++, Types.NUMERIC);
		} else {
			Short idAlmacen = factura.getAlmacen().getAlmacen();
			asignar(indice++, comando, idAlmacen);
		}
		Date fechaDocumento = factura.getFechaDocumento();
		asignar(indice++, comando, fechaDocumento);
		String areaNegocio = factura.getAreaNegocio();
		asignar(indice++, comando, areaNegocio);
		String plantilla = factura.getPlantilla();
		asignar(indice++, comando, plantilla);
		String formaPago = factura.getFormaPago();
		asignar(indice++, comando, formaPago);
		String condicionesPago = factura.getCondicionesPago();
		asignar(indice++, comando, condicionesPago);
		String dvCodigoCliente = factura.getDvCodigoCliente();
		asignar(indice++, comando, dvCodigoCliente);
		// Three positions either way: with no cliente, positions 10 to 12 become NULL and
		// receptorCalle still lands at position 13.
		if (factura.getCliente() == null) {
			comando.setNull(indice++, Types.NUMERIC);
			comando.setNull(indice++, Types.VARCHAR);
			comando.setNull(indice++, Types.VARCHAR);
		} else {
			String codigoFormateado = factura.getCliente().getCodigoFormateado();
			asignar(indice++, comando, codigoFormateado);
			String rfc = factura.getCliente().getRfc();
			asignar(indice++, comando, rfc);
			String razonSocial = factura.getCliente().getRazonSocial();
			asignar(indice++, comando, razonSocial);
		}
		String receptorCalle = factura.getReceptorCalle();
		asignar(indice++, comando, receptorCalle);
		String receptorNoExterior = factura.getReceptorNoExterior();
		asignar(indice++, comando, receptorNoExterior);
		String receptorNoInterior = factura.getReceptorNoInterior();
		asignar(indice++, comando, receptorNoInterior);
		String receptorColonia = factura.getReceptorColonia();
		asignar(indice++, comando, receptorColonia);
		String receptorLocalidad = factura.getReceptorLocalidad();
		asignar(indice++, comando, receptorLocalidad);
		String receptorReferencia = factura.getReceptorReferencia();
		asignar(indice++, comando, receptorReferencia);
		String receptorMunicipio = factura.getReceptorMunicipio();
		asignar(indice++, comando, receptorMunicipio);
		String receptorEstado = factura.getReceptorEstado();
		asignar(indice++, comando, receptorEstado);
		String receptorPais = factura.getReceptorPais();
		asignar(indice++, comando, receptorPais);
		String receptorCodigoPostal = factura.getReceptorCodigoPostal();
		asignar(indice++, comando, receptorCodigoPostal);
		// An absent moneda binds a VARCHAR NULL at position 23, the slot the currency code
		// otherwise fills.
		if (factura.getMoneda() == null) {
			comando.setNull(indice++, Types.VARCHAR);
		} else {
			String moneda = factura.getMoneda().getMoneda();
			asignar(indice++, comando, moneda);
		}
		Double tipoCambio = factura.getTipoCambio();
		asignar(indice++, comando, tipoCambio);
		String ordenReparacion = factura.getOrdenReparacion();
		asignar(indice++, comando, ordenReparacion);
		String concepto1 = factura.getConcepto1();
		asignar(indice++, comando, concepto1);
		String concepto2 = factura.getConcepto2();
		asignar(indice++, comando, concepto2);
		String concepto3 = factura.getConcepto3();
		asignar(indice++, comando, concepto3);
		// marca and its description take positions 29 and 30, or two NULLs.
		if (factura.getMarca() == null) {
			comando.setNull(indice++, Types.VARCHAR);
			comando.setNull(indice++, Types.VARCHAR);
		} else {
			String marca = factura.getMarca().getMarca();
			asignar(indice++, comando, marca);
			String descripcionMarca = factura.getMarca().getDescripcionMarca();
			asignar(indice++, comando, descripcionMarca);
		}
		String tipoMovimiento = factura.getTipoMovimiento();
		asignar(indice++, comando, tipoMovimiento);
		Double subtotal = factura.getSubtotal();
		asignar(indice++, comando, subtotal);
		String nombreImpuestoTraslado1 = factura.getNombreImpuestoTraslado1();
		asignar(indice++, comando, nombreImpuestoTraslado1);
		Double importeImpuestoTraslado1 = factura.getImporteImpuestoTraslado1();
		asignar(indice++, comando, importeImpuestoTraslado1);
		Double tasaImpuestoTraslado1 = factura.getTasaImpuestoTraslado1();
		asignar(indice++, comando, tasaImpuestoTraslado1);
		Double total = factura.getTotal();
		asignar(indice++, comando, total);
		Double base1 = factura.getBase1();
		asignar(indice++, comando, base1);
		// The method id and its description take positions 38 and 39, or two NULLs.
		if (factura.getMetodoPago() == null) {
			comando.setNull(indice++, Types.VARCHAR);
			comando.setNull(indice++, Types.VARCHAR);
		} else {
			String metodoPago = factura.getMetodoPago().getIdMetodoPago();
			asignar(indice++, comando, metodoPago);
			String descripcionMetodoPago = factura.getMetodoPago().getDescripcionMetodoPago();
			asignar(indice++, comando, descripcionMetodoPago);
		}
		String cuentaPago = factura.getCuentaPago();
		asignar(indice++, comando, cuentaPago);
		String descripcionFormaPago = factura.getDescripcionformaPago();
		asignar(indice++, comando, descripcionFormaPago);
		// The usoCFDI id and its description take positions 42 and 43, or two NULLs.
		if (factura.getUsoCFDI() == null) {
			comando.setNull(indice++, Types.VARCHAR);
			comando.setNull(indice++, Types.VARCHAR);
		} else {
			String idUsoCFDI = factura.getUsoCFDI().getIdUsoCFDI();
			asignar(indice++, comando, idUsoCFDI);
			String descripcionUsoCFDI = factura.getUsoCFDI().getDescripcionUsoCFDI();
			asignar(indice++, comando, descripcionUsoCFDI);
		}
		String idImpuestoTrasladado1 = factura.getIdImpuestoTrasladado1();
		asignar(indice++, comando, idImpuestoTrasladado1);
		Double totalImpuestosTrasladados = factura.getTotalImpuestosTrasladados();
		asignar(indice++, comando, totalImpuestosTrasladados);

		// Runs the procedure once; nothing is read back, so the Factura passed in is left
		// unchanged.
		comando.execute();
		} finally {
			comando.close();
		}
	}

	@Override
	public void eliminar(Factura instancia) throws Exception {
		throw new Exception("Método no implementado.");
	}

	@Override
	public void modificar(Factura instancia) throws Exception {
		throw new Exception("Método no implementado.");
	}

	@Override
	public List<Factura> obtenerTodos() throws Exception {
		throw new Exception("Método no implementado.");
	}

	@Override
	public List<Factura> obtenerRegistrosActivos() throws Exception {
		throw new Exception("Método no implementado.");
	}

	@Override
	public Factura obtenerPorId(String id) throws Exception {
		throw new Exception("Método no implementado.");
	}

	@Override
	public void cancelarFactura(String folioControl, Date fechaCancelacion) throws Exception {

		CallableStatement comando = getConexion().prepareCall(CANCELARFACTURA);
		try {

		// Binds folioControl at 1 and fechaCancelacion at 2 through asignar; swapping these lines
		// would send the date where the procedure expects the folio.
		int indice = 1;
		asignar(indice++, comando, folioControl);
		asignar(indice++, comando, fechaCancelacion);

		comando.execute();
		} finally {
			comando.close();
		}
	}

	@Override
	public void darDeBaja(Factura instancia) throws Exception {
		throw new Exception("Método no implementado.");
	}

	@Override
	public List<Factura> obtenerFacturasNTPorTaller(int taller) throws Exception {

		// Starts empty, so a cursor with no rows yields an empty list rather than null.
		List<Factura> resultado = new ArrayList<>();
		int indice = 1;

		// Forward-only and read-only, which is enough because the loop below walks the rows once
		// in order.
		CallableStatement comando = getConexion().prepareCall(PRO_GET_BSF_NT_BY_ALM, ResultSet.TYPE_FORWARD_ONLY,
				ResultSet.CONCUR_READ_ONLY);
		try {
		// The OUT cursor must be registered at index 1 before execute, and getObject(1) below
		// relies on that same index.
		registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);
		asignar(indice++, comando, taller);

		comando.execute();

		// The Oracle driver hands the cursor back as a ResultSet, which gets its own try so it
		// closes before the statement does.
		ResultSet registros = (ResultSet) comando.getObject(1);
		try {

		while (registros.next()) {
			Factura factura = new Factura();

			String folioControl = registros.getString("folioControl");
			factura.setFolioControl(folioControl);

			// This Cliente carries only the id and name read here; its other fields stay unset.
			Cliente cliente = new Cliente();

			String receptorCliente = registros.getString("receptorCliente");
			// Integer.valueOf parses the text column; a null or non-numeric value throws
			// NumberFormatException, which stops the loop and propagates after both finally blocks
			// close the cursor and the statement.
			cliente.setCliente(Integer.valueOf(receptorCliente));

			String receptorNombre = registros.getString("receptorNombre");
			cliente.setRazonSocial(receptorNombre);

			factura.setCliente(cliente);

			// getTimestamp returns null for SQL NULL, so fechaHoraCancelacion may be null in the
			// result.
			Date fechaDocumento = registros.getTimestamp("fechaDocumento");
			factura.setFechaDocumento(fechaDocumento);

			Date fechaHoraCancelacion = registros.getTimestamp("fechaHoraCancelacion");
			factura.setFechaHoraCancelacion(fechaHoraCancelacion);

			// getDouble returns 0.0 when the column is SQL NULL, so a missing total reads as 0.0,
			// not null.
			Double total = registros.getDouble("total");
			factura.setTotal(total);

			// Only the currency code is set; a new Moneda is attached to every row, even when the
			// column is NULL.
			String idMoneda = registros.getString("moneda");
			Moneda moneda = new Moneda();
			moneda.setMoneda(idMoneda);
			factura.setMoneda(moneda);

			resultado.add(factura);
		}
		} finally {
			registros.close();
		}
		} finally {
			comando.close();
		}

		return resultado;
	}

}
