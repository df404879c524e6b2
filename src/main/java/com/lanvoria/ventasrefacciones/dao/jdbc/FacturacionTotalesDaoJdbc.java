/*
 * Loads sales and income totals from stored procedures in the BI.PCK_BI Oracle package and turns
 * each cursor row into a FacturacionTotales with nested Cliente, Sucursal, Almacen, Marca,
 * IndustriaCat and Cic objects. Every query method runs the same sequence. It prepares a
 * forward-only, read-only call and registers the output cursor at index 1. It then binds the
 * filters in the exact order the procedure declares, sending SQL NULL for absent ones, executes,
 * reads the cursor back from parameter 1 and builds one result per row. Nested finally blocks
 * close the result set before the statement. The connection comes from the inherited getConexion
 * and is not closed here.
 */
package com.lanvoria.ventasrefacciones.dao.jdbc;

import com.lanvoria.ejes.entity.Almacen;
import com.lanvoria.ejes.entity.Cic;
import com.lanvoria.ejes.entity.Cliente;
import com.lanvoria.ejes.entity.IndustriaCat;
import com.lanvoria.ejes.entity.Marca;
import com.lanvoria.ejes.entity.Sucursal;
import com.lanvoria.ventasrefacciones.dao.FacturacionTotalesDao;
import com.lanvoria.ventasrefacciones.dto.ParametrosConsultaFacturacionTotales;
import com.lanvoria.ventasrefacciones.entity.FacturacionTotales;

import oracle.jdbc.OracleTypes;

import java.sql.CallableStatement;
import java.sql.ResultSet;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class FacturacionTotalesDaoJdbc extends
		GenericVentasRefaccionesDaoJdbc<FacturacionTotales, String> implements FacturacionTotalesDao {

	/**
	 * Nine placeholders: the first is the output cursor, and the other eight are the filters
	 * cliente, marca, industriaCat, cic, sucursal, almacen, fechaInicial and fechaFinal, in that
	 * order. The binding sequence in obtenerVentasDl must match this order exactly.
	 */
	public static final String QUERY_VENTAS_DL = "{ call BI.PCK_BI.PRO_GET_VENTAS_REFA_SERV_DL (?, ?, ?, ?, ?, ?, ?, ?, ?) }";

	/**
	 * Every filter is optional, and a null argument is sent as SQL NULL instead of being skipped,
	 * so the procedure always receives all nine parameters. Returns the rows in cursor order, or
	 * an empty list when the cursor has none.
	 */
	@Override
	public List<FacturacionTotales> obtenerVentasDl(Cliente cliente, Marca marca, IndustriaCat industriaCat, Cic cic,
			Sucursal sucursal, Almacen almacen, Date fechaInicial, Date fechaFinal) throws Exception {
		List<FacturacionTotales> ventas = new ArrayList<FacturacionTotales>();

		// The outer try starts right after the statement exists, so it is closed even if binding,
		// execute or row mapping throws.
		CallableStatement comando = getConexion().prepareCall(QUERY_VENTAS_DL, ResultSet.TYPE_FORWARD_ONLY,
				ResultSet.CONCUR_READ_ONLY);
		try {

		// indice starts at 1, so the cursor takes position 1 and the filters take 2 through 9.
		// Each branch below increments it exactly once, and a branch that forgot would shift every
		// later filter into the wrong slot.
		int indice = 1;

		// Parámetros de salida
		registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);

		// Parámetros de entrada
		if (cliente == null) {
			comando.setNull(indice++, Types.VARCHAR);
		} else {
			// The client filter is sent as the formatted code string, not as the numeric id that
			// the cursor later returns in IDCLIENTE.
			String idCliente = cliente.getCodigoFormateado();
			asignar(indice++, comando, idCliente);
		}
		if (marca == null) {
			comando.setNull(indice++, Types.VARCHAR);
		} else {
			String idMarca = marca.getMarca();
			asignar(indice++, comando, idMarca);
		}
		if (industriaCat == null) {
			comando.setNull(indice++, Types.VARCHAR);
		} else {
			String idIndustriaCat = industriaCat.getIndustriaCat();
			asignar(indice++, comando, idIndustriaCat);
		}
		if (cic == null) {
			comando.setNull(indice++, Types.VARCHAR);
		} else {
			String idCic = cic.getCic();
			asignar(indice++, comando, idCic);
		}
		if (sucursal == null) {
			comando.setNull(indice++, Types.VARCHAR);
		} else {
			Short idSucursal = sucursal.getSucursal();
			asignar(indice++, comando, idSucursal);
		}
		if (almacen == null) {
			comando.setNull(indice++, Types.VARCHAR);
		} else {
			Short idAlmacen = almacen.getAlmacen();
			asignar(indice++, comando, idAlmacen);
		}
		if (fechaInicial == null) {
			comando.setNull(indice++, Types.DATE);
		} else {
			asignar(indice++, comando, fechaInicial);
		}
		if (fechaFinal == null) {
			comando.setNull(indice++, Types.DATE);
		} else {
			asignar(indice++, comando, fechaFinal);
		}

		comando.execute();

		// Index 1 is where the cursor was registered, and the cast works because the Oracle driver
		// returns a CURSOR out parameter as a ResultSet.
		ResultSet resultado = (ResultSet) comando.getObject(1);
		try {

		while (resultado.next()) {
			// Se registran y se asocian los valores de retorno del procedimiento
			FacturacionTotales facturacionTotales = new FacturacionTotales();
			// Asociación con Cliente
			Cliente clienteF = new Cliente();

			// getInt gives 0 for SQL NULL, so wasNull on the next line tells a real 0 from a
			// missing value. For example, a NULL IDCLIENTE ends up as null in the Cliente, not 0.
			Integer idCliente = resultado.getInt("IDCLIENTE");
			idCliente = resultado.wasNull() ? null : idCliente;
			clienteF.setCliente(idCliente);

			String razonSocial = resultado.getString("RAZONSOCIAL");
			clienteF.setRazonSocial(razonSocial);

			// Asociación con IndustriaCat
			IndustriaCat industriaCatF = new IndustriaCat();
			String idIndustriaCat = resultado.getString("INDUSTRIACAT");
			industriaCatF.setIndustriaCat(idIndustriaCat);
			// IndustriaCat and Cic are attached to the client, not to the FacturacionTotales
			// itself, so callers reach them through getCliente().
			clienteF.setIndustriaCat(industriaCatF);

			// Asociación con Cic
			Cic cicF = new Cic();
			String idCic = resultado.getString("CIC");
			cicF.setCic(idCic);
			clienteF.setCic(cicF);

			facturacionTotales.setCliente(clienteF);

			// Asociación con Sucursal
			Sucursal sucursalF = new Sucursal();

			Short idSucursal = resultado.getShort("IDSUCURSAL");
			idSucursal = resultado.wasNull() ? null : idSucursal;
			sucursalF.setSucursal(idSucursal);

			facturacionTotales.setSucursal(sucursalF);

			// Asociación con Almacen
			Almacen almacenF = new Almacen();

			Short idAlmacen = resultado.getShort("IDALMACEN");
			idAlmacen = resultado.wasNull() ? null : idAlmacen;
			almacenF.setAlmacen(idAlmacen);

			facturacionTotales.setAlmacen(almacenF);

			// Asociación con Marca
			Marca marcaF = new Marca();
			String idMarca = resultado.getString("IDMARCA");
			marcaF.setMarca(idMarca);

			String descripcionMarca = resultado.getString("DESCRIPCIONMARCA");
			marcaF.setDescripcionMarca(descripcionMarca);

			facturacionTotales.setMarca(marcaF);

			String moneda = resultado.getString("MONEDA");
			facturacionTotales.setMoneda(moneda);

			// The three amounts are read with getDouble and no wasNull check, so a SQL NULL amount
			// arrives as 0.0 rather than null.
			Double ventasRefacciones = resultado.getDouble("ventasRefacciones");
			facturacionTotales.setVentasRefacciones(ventasRefacciones);

			Double ventasServicio = resultado.getDouble("ventasServicio");
			facturacionTotales.setVentasServicio(ventasServicio);

			Double ventasTotales = resultado.getDouble("ventasTotales");
			facturacionTotales.setVentasTotales(ventasTotales);

			// Agregar la Factura encontrada a la lista
			ventas.add(facturacionTotales);
		}

		} finally {
			// The inner finally closes the result set first, and the outer one then closes the
			// statement that produced it.
			resultado.close();
		}
		} finally {
			comando.close();
		}

		return ventas;
	}

	/**
	 * Has the same nine-parameter layout as QUERY_VENTAS_DL. obtenerVentasMn repeats
	 * obtenerVentasDl step for step and differs only in the procedure it calls, so any change to
	 * the binding or row mapping has to be made in both.
	 */
	public static final String QUERY_VENTAS_MN = "{ call BI.PCK_BI.PRO_GET_VENTAS_REFA_SERV_MN (?, ?, ?, ?, ?, ?, ?, ?, ?) }";

	@Override
	public List<FacturacionTotales> obtenerVentasMn(Cliente cliente, Marca marca, IndustriaCat industriaCat, Cic cic,
			Sucursal sucursal, Almacen almacen, Date fechaInicial, Date fechaFinal) throws Exception {
		List<FacturacionTotales> ventas = new ArrayList<FacturacionTotales>();

		CallableStatement comando = getConexion().prepareCall(QUERY_VENTAS_MN, ResultSet.TYPE_FORWARD_ONLY,
				ResultSet.CONCUR_READ_ONLY);
		try {

		int indice = 1;

		// Parámetros de salida
		registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);

		// Parámetros de entrada
		if (cliente == null) {
			comando.setNull(indice++, Types.VARCHAR);
		} else {
			// As in obtenerVentasDl, the formatted client code is sent here, not the numeric id.
			String idCliente = cliente.getCodigoFormateado();
			asignar(indice++, comando, idCliente);
		}
		if (marca == null) {
			comando.setNull(indice++, Types.VARCHAR);
		} else {
			String idMarca = marca.getMarca();
			asignar(indice++, comando, idMarca);
		}
		if (industriaCat == null) {
			comando.setNull(indice++, Types.VARCHAR);
		} else {
			String idIndustriaCat = industriaCat.getIndustriaCat();
			asignar(indice++, comando, idIndustriaCat);
		}
		if (cic == null) {
			comando.setNull(indice++, Types.VARCHAR);
		} else {
			String idCic = cic.getCic();
			asignar(indice++, comando, idCic);
		}
		if (sucursal == null) {
			comando.setNull(indice++, Types.VARCHAR);
		} else {
			Short idSucursal = sucursal.getSucursal();
			asignar(indice++, comando, idSucursal);
		}
		if (almacen == null) {
			comando.setNull(indice++, Types.VARCHAR);
		} else {
			Short idAlmacen = almacen.getAlmacen();
			asignar(indice++, comando, idAlmacen);
		}
		if (fechaInicial == null) {
			comando.setNull(indice++, Types.DATE);
		} else {
			asignar(indice++, comando, fechaInicial);
		}
		if (fechaFinal == null) {
			comando.setNull(indice++, Types.DATE);
		} else {
			asignar(indice++, comando, fechaFinal);
		}

		comando.execute();

		// The cursor is read from position 1, the slot registered before the filters were bound.
		ResultSet resultado = (ResultSet) comando.getObject(1);
		try {

		while (resultado.next()) {
			// Se registran y se asocian los valores de retorno del procedimiento
			FacturacionTotales facturacionTotales = new FacturacionTotales();
			// Asociación con Cliente
			Cliente clienteF = new Cliente();

			Integer idCliente = resultado.getInt("IDCLIENTE");
			idCliente = resultado.wasNull() ? null : idCliente;
			clienteF.setCliente(idCliente);

			String razonSocial = resultado.getString("RAZONSOCIAL");
			clienteF.setRazonSocial(razonSocial);

			// Asociación con IndustriaCat
			IndustriaCat industriaCatF = new IndustriaCat();
			String idIndustriaCat = resultado.getString("INDUSTRIACAT");
			industriaCatF.setIndustriaCat(idIndustriaCat);
			clienteF.setIndustriaCat(industriaCatF);

			// Asociación con Cic
			Cic cicF = new Cic();
			String idCic = resultado.getString("CIC");
			cicF.setCic(idCic);
			clienteF.setCic(cicF);

			facturacionTotales.setCliente(clienteF);

			// Asociación con Sucursal
			Sucursal sucursalF = new Sucursal();

			Short idSucursal = resultado.getShort("IDSUCURSAL");
			idSucursal = resultado.wasNull() ? null : idSucursal;
			sucursalF.setSucursal(idSucursal);

			facturacionTotales.setSucursal(sucursalF);

			// Asociación con Almacen
			Almacen almacenF = new Almacen();

			Short idAlmacen = resultado.getShort("IDALMACEN");
			idAlmacen = resultado.wasNull() ? null : idAlmacen;
			almacenF.setAlmacen(idAlmacen);

			facturacionTotales.setAlmacen(almacenF);

			// Asociación con Marca
			Marca marcaF = new Marca();
			String idMarca = resultado.getString("IDMARCA");
			marcaF.setMarca(idMarca);

			String descripcionMarca = resultado.getString("DESCRIPCIONMARCA");
			marcaF.setDescripcionMarca(descripcionMarca);

			facturacionTotales.setMarca(marcaF);

			String moneda = resultado.getString("MONEDA");
			facturacionTotales.setMoneda(moneda);

			Double ventasRefacciones = resultado.getDouble("ventasRefacciones");
			facturacionTotales.setVentasRefacciones(ventasRefacciones);

			Double ventasServicio = resultado.getDouble("ventasServicio");
			facturacionTotales.setVentasServicio(ventasServicio);

			Double ventasTotales = resultado.getDouble("ventasTotales");
			facturacionTotales.setVentasTotales(ventasTotales);

			// Agregar la Factura encontrada a la lista
			ventas.add(facturacionTotales);
		}

		} finally {
			resultado.close();
		}
		} finally {
			comando.close();
		}

		return ventas;
	}

	/**
	 * Six placeholders: the output cursor, then sucursal, almacen, tipoOperacion, fechaInicial and
	 * fechaFinal.
	 */
	private static final String PRO_GET_INGRESOS_MAQ_MR_FINANZAS = "{ call BI.PCK_BI.PRO_GET_INGRESOS_MAQ_MR (?, ?, ?, ?, ?, ?) }";

	/**
	 * Only sucursal and almacen get an explicit SQL NULL when absent. tipoOperacion and both dates
	 * go straight to asignar, so what happens when they are null depends on that inherited helper.
	 */
	@Override
	public List<FacturacionTotales> obtenerVentasPrimeProduct(Sucursal sucursal, Almacen almacen, String tipoOperacion,
			Date fechaInicial, Date fechaFinal) throws Exception {
		List<FacturacionTotales> ingresos = new ArrayList<FacturacionTotales>();

		CallableStatement comando = getConexion().prepareCall(PRO_GET_INGRESOS_MAQ_MR_FINANZAS,
				ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
		try {

		int indice = 1;

		// Parámetros de salida
		registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);

		// Parámetros de entrada
		if (sucursal == null) {
			comando.setNull(indice++, Types.VARCHAR);
		} else {
			Short idSucursal = sucursal.getSucursal();
			asignar(indice++, comando, idSucursal);
		}
		if (almacen == null) {
			comando.setNull(indice++, Types.VARCHAR);
		} else {
			Short idAlmacen = almacen.getAlmacen();
			asignar(indice++, comando, idAlmacen);
		}
		asignar(indice++, comando, tipoOperacion);
		asignar(indice++, comando, fechaInicial);
		// indice is not incremented after the last bind because nothing follows it, so it stops at
		// 6, matching the placeholder count.
		asignar(indice, comando, fechaFinal);

		comando.execute();

		ResultSet resultado = (ResultSet) comando.getObject(1);
		try {

		while (resultado.next()) {
			// Se registran y se asocian los valores de retorno del procedimiento
			FacturacionTotales facturacionTotales = new FacturacionTotales();

			Sucursal sucursalF = new Sucursal();

			Short idSucursal = resultado.getShort("IDSUCURSAL");
			idSucursal = resultado.wasNull() ? null : idSucursal;
			sucursalF.setSucursal(idSucursal);

			facturacionTotales.setSucursal(sucursalF);

			Almacen almacenF = new Almacen();

			Short idAlmacen = resultado.getShort("IDALMACEN");
			idAlmacen = resultado.wasNull() ? null : idAlmacen;
			almacenF.setAlmacen(idAlmacen);

			facturacionTotales.setAlmacen(almacenF);

			String nombreVendedor = resultado.getString("NOMBREVENDEDOR");
			facturacionTotales.setNombreVendedor(nombreVendedor);

			String folioControl = resultado.getString("FOLIOCONTROL");
			facturacionTotales.setFolioControl(folioControl);

			// getTimestamp keeps the time of day, and the returned java.sql.Timestamp is stored
			// through its Date supertype.
			Date fechaDocumento = resultado.getTimestamp("FECHADOCUMENTO");
			facturacionTotales.setFechaDocumento(fechaDocumento);

			Cliente cliente = new Cliente();
			Integer idCliente = resultado.getInt("IDCLIENTE");
			idCliente = resultado.wasNull() ? null : idCliente;
			cliente.setCliente(idCliente);

			String razonSocial = resultado.getString("RAZONSOCIAL");
			cliente.setRazonSocial(razonSocial);

			IndustriaCat industriaCat = new IndustriaCat();
			String idIndustriaCat = resultado.getString("INDUSTRIACAT");
			industriaCat.setIndustriaCat(idIndustriaCat);

			// Unlike the DL and MN queries, this cursor also carries the descriptions of the
			// industry category and the cic.
			String descripcionIndustriaCat = resultado.getString("DESCRIPCIONINDUSTRIACAT");
			industriaCat.setDescripcion(descripcionIndustriaCat);

			cliente.setIndustriaCat(industriaCat);

			Cic cic = new Cic();
			String idCic = resultado.getString("CIC");
			cic.setCic(idCic);

			String descripcionCic = resultado.getString("DESCRIPCIONCIC");
			cic.setDescripcion(descripcionCic);
			cliente.setCic(cic);

			facturacionTotales.setCliente(cliente);

			// A second, separate Cliente is built from the ARRENDADORA columns. Its id uses the
			// same wasNull check, so a missing id stays null.
			Cliente clienteArrendadora = new Cliente();
			Integer idClienteArrendadora = resultado.getInt("IDCLIENTEARRENDADORA");
			idClienteArrendadora = resultado.wasNull() ? null : idClienteArrendadora;
			clienteArrendadora.setCliente(idClienteArrendadora);

			String razonSocialArrendadora = resultado.getString("RAZONSOCIALARRENDADORA");
			clienteArrendadora.setRazonSocial(razonSocialArrendadora);

			facturacionTotales.setClienteArrendadora(clienteArrendadora);

			// IMPORTEMN is read with getDouble, so a SQL NULL becomes 0.0.
			Double importeMN = resultado.getDouble("IMPORTEMN");
			facturacionTotales.setImporteMN(importeMN);

			String informacionAdicional = resultado.getString("INFORMACIONADICIONAL");
			facturacionTotales.setInformacionAdicional(informacionAdicional);

			ingresos.add(facturacionTotales);
		}
		} finally {
			resultado.close();
		}
		} finally {
			comando.close();
		}

		return ingresos;
	}

	/**
	 * Nine placeholders: the output cursor, then cliente, industriaCat, cic, sucursal, almacen,
	 * moneda, fechaInicial and fechaFinal. Unlike the DL and MN calls there is no marca, and
	 * moneda sits between almacen and the dates.
	 */
	private static final String PRO_GET_INGRESOS_MAQ_MR_VTAS = "{ call BI.PCK_BI.PRO_GET_INGRESOS_MAQ_MR_VTAS (?, ?, ?, ?, ?, ?, ?, ?, ?) }";

	/**
	 * parametros itself must not be null, because every filter is read through it. Each optional
	 * getter is called once for the null check and again for the value.
	 */
	@Override
	public List<FacturacionTotales> obtenerVentasPrimeProduct(ParametrosConsultaFacturacionTotales parametros)
			throws Exception {
		List<FacturacionTotales> ingresos = new ArrayList<FacturacionTotales>();

		CallableStatement comando = getConexion().prepareCall(PRO_GET_INGRESOS_MAQ_MR_VTAS,
				ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
		try {

		int indice = 1;

		// Parámetros de salida
		registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);

		// Parámetros de entrada
		if (parametros.getCliente() == null) {
			comando.setNull(indice++, Types.VARCHAR);
		} else {
			String idCliente = parametros.getCliente().getCodigoFormateado();
			asignar(indice++, comando, idCliente);
		}
		if (parametros.getIndustriaCat() == null) {
			comando.setNull(indice++, Types.VARCHAR);
		} else {
			String idIndustriaCat = parametros.getIndustriaCat().getIndustriaCat();
			asignar(indice++, comando, idIndustriaCat);
		}
		if (parametros.getCic() == null) {
			comando.setNull(indice++, Types.VARCHAR);
		} else {
			String idCic = parametros.getCic().getCic();
			asignar(indice++, comando, idCic);
		}

		if (parametros.getSucursal() == null) {
			comando.setNull(indice++, Types.VARCHAR);
		} else {
			Short idSucursal = parametros.getSucursal().getSucursal();
			asignar(indice++, comando, idSucursal);
		}
		if (parametros.getAlmacen() == null) {
			comando.setNull(indice++, Types.VARCHAR);
		} else {
			Short idAlmacen = parametros.getAlmacen().getAlmacen();
			asignar(indice++, comando, idAlmacen);
		}
		if (parametros.getMoneda() == null) {
			comando.setNull(indice++, Types.VARCHAR);
		} else {
			// The currency filter is sent as the code string taken from the Moneda object.
			String idMoneda = parametros.getMoneda().getMoneda();
			asignar(indice++, comando, idMoneda);
		}

		// The two dates are bound without a null check, so the result for a missing date depends
		// on asignar.
		asignar(indice++, comando, parametros.getFechaInicial());
		asignar(indice++, comando, parametros.getFechaFinal());

		comando.execute();
		ResultSet resultado = (ResultSet) comando.getObject(1);
		try {

		while (resultado.next()) {
			FacturacionTotales facturacionTotales = new FacturacionTotales();

			Sucursal sucursalF = new Sucursal();

			Short idSucursal = resultado.getShort("IDSUCURSAL");
			idSucursal = resultado.wasNull() ? null : idSucursal;
			sucursalF.setSucursal(idSucursal);

			facturacionTotales.setSucursal(sucursalF);

			Almacen almacenF = new Almacen();

			Short idAlmacen = resultado.getShort("IDALMACEN");
			idAlmacen = resultado.wasNull() ? null : idAlmacen;
			almacenF.setAlmacen(idAlmacen);

			facturacionTotales.setAlmacen(almacenF);

			String nombreVendedor = resultado.getString("NOMBREVENDEDOR");
			facturacionTotales.setNombreVendedor(nombreVendedor);

			String folioControl = resultado.getString("FOLIOCONTROL");
			facturacionTotales.setFolioControl(folioControl);

			Date fechaDocumento = resultado.getTimestamp("FECHADOCUMENTO");
			facturacionTotales.setFechaDocumento(fechaDocumento);

			Cliente cliente = new Cliente();
			Integer idCliente = resultado.getInt("IDCLIENTE");
			idCliente = resultado.wasNull() ? null : idCliente;
			cliente.setCliente(idCliente);

			String razonSocial = resultado.getString("RAZONSOCIAL");
			cliente.setRazonSocial(razonSocial);

			IndustriaCat industriaCat = new IndustriaCat();
			String idIndustriaCat = resultado.getString("INDUSTRIACAT");
			industriaCat.setIndustriaCat(idIndustriaCat);

			String descripcionIndustriaCat = resultado.getString("DESCRIPCIONINDUSTRIACAT");
			industriaCat.setDescripcion(descripcionIndustriaCat);

			cliente.setIndustriaCat(industriaCat);

			Cic cic = new Cic();
			String idCic = resultado.getString("CIC");
			cic.setCic(idCic);

			String descripcionCic = resultado.getString("DESCRIPCIONCIC");
			cic.setDescripcion(descripcionCic);
			cliente.setCic(cic);

			facturacionTotales.setCliente(cliente);

			Cliente clienteArrendadora = new Cliente();
			Integer idClienteArrendadora = resultado.getInt("IDCLIENTEARRENDADORA");
			idClienteArrendadora = resultado.wasNull() ? null : idClienteArrendadora;
			clienteArrendadora.setCliente(idClienteArrendadora);

			String razonSocialArrendadora = resultado.getString("RAZONSOCIALARRENDADORA");
			clienteArrendadora.setRazonSocial(razonSocialArrendadora);

			facturacionTotales.setClienteArrendadora(clienteArrendadora);

			// Sale and rent amounts go into separate fields, read with getDouble so that SQL NULL
			// becomes 0.0. The currency is taken from each row.
			Double ventaMaq = resultado.getDouble("VENTAMAQ");
			facturacionTotales.setImporteVenta(ventaMaq);

			Double rentaMaq = resultado.getDouble("RENTAMAQ");
			facturacionTotales.setImporteRenta(rentaMaq);

			String idMoneda = resultado.getString("MONEDA");
			facturacionTotales.setMoneda(idMoneda);

			ingresos.add(facturacionTotales);
		}
		} finally {
			resultado.close();
		}
		} finally {
			comando.close();
		}

		return ingresos;
	}

	@Override
	public List<FacturacionTotales> obtenerTodos() throws Exception {
		throw new Exception("Método no implementado.");
	}

	@Override
	public void guardar(FacturacionTotales instancia) throws Exception {
		throw new Exception("Método no implementado.");
	}

	@Override
	public void eliminar(FacturacionTotales instancia) throws Exception {
		throw new Exception("Método no implementado.");
	}

	@Override
	public void modificar(FacturacionTotales instancia) throws Exception {
		throw new Exception("Método no implementado.");
	}

	@Override
	public FacturacionTotales obtenerPorId(String id) throws Exception {
		throw new Exception("Método no implementado.");
	}

	@Override
	public List<FacturacionTotales> obtenerRegistrosActivos() throws Exception {
		throw new Exception("Método no implementado.");
	}

	@Override
	public void darDeBaja(FacturacionTotales instancia) throws Exception {
		throw new Exception("Método no implementado.");
	}

}
