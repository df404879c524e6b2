/*
 * Looks up the invoices of a client and brand, and a brand's equivalent brand, through two stored
 * procedures that each return a cursor in their first parameter. Each method prepares the call on
 * the inherited connection and registers position 1 as the cursor output. It binds the inputs from
 * position 2 onward, using a typed SQL NULL when a key is absent, then executes and maps the rows
 * into newly built entity objects. The result set and the statement are closed in nested finally
 * blocks, inner first.
 */
package com.lanvoria.crm.dao.jdbc;

import com.lanvoria.crm.dao.FacturaCrmDao;
import com.lanvoria.crm.entity.Factura;
import com.lanvoria.ejes.entity.Cliente;
import com.lanvoria.ejes.entity.Marca;
import com.lanvoria.ejes.entity.Modelo;
import com.lanvoria.ejes.entity.ModeloKey;
import com.lanvoria.ejes.entity.Moneda;
import com.lanvoria.ejes.entity.Vendedor;

import oracle.jdbc.OracleTypes;

import java.sql.CallableStatement;
import java.sql.ResultSet;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class FacturaCrmDaoJdbc extends GenericCrmDaoJdbc<Factura, String> implements FacturaCrmDao 
{
	/**
	 * Three placeholders: cursor output, client key and brand key, in that order.
	 */
	public static final String PRO_GET_ALL_FACTURA_CLIENTE = "CALL CRM.PCK_CRM.PRO_GET_ALL_FACTURAMR_CLIENTE(?,?,?)";
	/**
	 * Two placeholders: cursor output, then the brand key.
	 */
	public static final String PRO_GET_MARCA_EQUIV_MR = "CALL CRM.PCK_CRM.PRO_GET_MARCA_EQUIV_MR(?,?)";

	@Override
	public void guardar(Factura instancia) throws Exception {
		throw new Exception("Método no implementado");
	}

	@Override
	public void eliminar(Factura instancia) throws Exception {
		throw new Exception("Método no implementado");
	}

	@Override
	public void modificar(Factura instancia) throws Exception {
		throw new Exception("Método no implementado");
	}

	@Override
	public List<Factura> obtenerTodos() throws Exception {
		throw new Exception("Método no implementado");
	}

	@Override
	public Factura obtenerPorId(String id) throws Exception {
		throw new Exception("Método no implementado");
	}

	@Override
	public List<Factura> obtenerFacturaPorClienteMarca(Cliente cliente, Marca marca) throws Exception 
	{
		List<Factura> facturas = new ArrayList<>(0);
		
		CallableStatement comando = getConexion().prepareCall(PRO_GET_ALL_FACTURA_CLIENTE,
				ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
		try {
		
		int indice = 1;
		
		// Post-increment moves indice to 2 after the cursor and to 3 after the client, so the two
		// inputs land at positions 2 and 3.
		registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);

		// cliente and marca must themselves be non-null, since their getters are called directly;
		// only the keys inside them may be null, and those are sent as typed NULLs (NUMERIC for
		// the client, VARCHAR for the brand).
		if (cliente.getCliente() == null)
			comando.setNull(indice++, Types.NUMERIC);
		else
			asignar(indice++, comando, cliente.getCliente());

		if (marca.getMarca() == null)
			comando.setNull(indice, Types.VARCHAR);
		else
			asignar(indice, comando, marca.getMarca());

		comando.execute();
		// Read back from position 1, the cursor registered above.
		ResultSet registros = (ResultSet) comando.getObject(1);
		try {
		
		while(registros.next())
		{
			Factura factura = new Factura();
			
			String folioControl = registros.getString("FOLIOCONTROL");
			
			factura.setFolioControl(folioControl);
			
			// getDate returns a java.sql.Date, which extends java.util.Date, so it is stored
			// without conversion.
			Date fecha = registros.getDate("FECHADOCUMENTO");
			
			factura.setFecha(fecha);
			
			Vendedor vendedor = new Vendedor();
			
			String nombreVendedor = registros.getString("NOMBREVENDEDOR");
			
			vendedor.setNombreVendedor(nombreVendedor);
			
			factura.setVendedor(vendedor);
			
			// One Marca per row is shared by the invoice and by its model key, so a change made
			// through either reference shows in both.
			Marca marcaFactura = new Marca();
			
			String idMarca = registros.getString("MARCAMR");
			String descripcionMarca = registros.getString("DESCRIPCIONMARCA");
			
			marcaFactura.setMarca(idMarca);
			marcaFactura.setDescripcionMarca(descripcionMarca);
			
			factura.setMarca(marcaFactura);
			
			Modelo modelo = new Modelo();
			ModeloKey modeloKey = new ModeloKey();
			
			String idModelo = registros.getString("MODELO");
			
			modeloKey.setModelo(idModelo);
			modeloKey.setMarca(marcaFactura);
			
			modelo.setModeloKey(modeloKey);
			
			factura.setModelo(modelo);
			
			String serieEquipo = registros.getString("SERIEEQUIPO");
			
			factura.setSerieEquipo(serieEquipo);
			
			// getDouble gives 0.0 for a NULL total, so a missing total cannot be told apart from a
			// zero one.
			Double total = registros.getDouble("TOTAL");
			
			factura.setTotal(total);
			
			Moneda moneda = new Moneda();
			
			String monedaStr = registros.getString("MONEDA");
			
			moneda.setMoneda(monedaStr);
			
			factura.setMoneda(moneda);
			
			facturas.add(factura);
		}
		
		} finally {
			registros.close();
		}
		} finally {
			comando.close();
		}
		
		return facturas;
	}

	@Override
	public Marca obtenerMarcaMaquinaria(Marca marca) throws Exception 
	{
		// Returned even when the cursor has no rows, in which case nothing is set on it.
		Marca marcaMaquinaria = new Marca();
		CallableStatement comando = getConexion().prepareCall(PRO_GET_MARCA_EQUIV_MR,
				ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
		try {
		
		int indice = 1;
		
		registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);
		
		// Only the brand key is sent, at position 2; a null key goes as a VARCHAR NULL.
		if(marca.getMarca() == null)
			comando.setNull(indice, Types.VARCHAR);
		else
			asignar(indice, comando, marca.getMarca());
		
		comando.execute();
		
		ResultSet registro = (ResultSet) comando.getObject(1);
		try {
		
		// Only the first row is used, and only its idMarcaMR column is copied into the result.
		if(registro.next())
		{
			String marcaMr = registro.getString("idMarcaMR");
			
			marcaMaquinaria.setMarca(marcaMr);
		}
		
		} finally {
			registro.close();
		}
		} finally {
			comando.close();
		}
		
		return marcaMaquinaria;
	}

	@Override
	public List<Factura> obtenerRegistrosActivos() throws Exception 
	{
		throw new Exception("Método no implementado.");
	}

	@Override
	public void darDeBaja(Factura instancia) throws Exception 
	{
		throw new Exception("Método no implementado.");
	}
}
