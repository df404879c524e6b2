package com.lanvoria.ptos.dao.jdbc;

import com.lanvoria.ejes.entity.Almacen;
import com.lanvoria.ejes.entity.Cic;
import com.lanvoria.ejes.entity.Cliente;
import com.lanvoria.ejes.entity.IndustriaCat;
import com.lanvoria.ejes.entity.Sucursal;
import com.lanvoria.ptos.dao.VentaCodigoProductoDao;
import com.lanvoria.ptos.dto.VentaCodigoProductoDto;
import com.lanvoria.ptos.entity.CodigoMayor;
import com.lanvoria.ptos.entity.CodigoProducto;
import com.lanvoria.ptos.entity.VentaCodigoProducto;

import oracle.jdbc.OracleTypes;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Implementa los métodos de la clase <code>VentaCodigoProductoDao</code>.
 */
public class VentaCodigoProductoDaoJdbc extends GenericPtosDaoJdbc<VentaCodigoProducto, String> implements VentaCodigoProductoDao {

	/** Procedimiento con la función para obtener las ventas de producto por código de producto. */
	private static final String PRO_GET_VENTAS_CODIGOPRODUCTO = "call PTOS.PCK_PTOS.PRO_GET_VENTAS_CODPRODUCTO(?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";

	@Override
	public List<VentaCodigoProducto> obtenerVentaCodigoProducto(VentaCodigoProductoDto parametros) throws Exception {
		List<VentaCodigoProducto> resultado = null;
		Connection conexion = null;
		conexion = getConexion();
		// The ten placeholders are bound by position only. Position 1 is the output cursor,
		// followed by client, industria, CIC, sucursal, almacén, código mayor, código de producto,
		// fecha inicial and fecha final. Reordering one assignment shifts every later parameter.
		CallableStatement comando = conexion.prepareCall(PRO_GET_VENTAS_CODIGOPRODUCTO, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
		try {
		int indice = 1;
		// Parametro de salida de tipo cursor.
		registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);
		// Parametro de entrada con cliente.
		String pCliente = parametros.getCliente();
		// The filter values go in as strings, even those the cursor returns as numeric IDs.
		asignar(indice++, comando, pCliente);
		// Parametro de entrada con industria.
		String pIndustriaCat = parametros.getIndustriaCat();
		asignar(indice++, comando, pIndustriaCat);
		// Parametro de entrada con CIC.
		String pCic = parametros.getCic();
		asignar(indice++, comando, pCic);
		// Parametro de entrada con sucursal.
		String pSucursal = parametros.getSucursal();
		asignar(indice++, comando, pSucursal);
		// Parametro de entrada con almacen.
		String pAlmacen = parametros.getAlmacen();
		asignar(indice++, comando, pAlmacen);
		// Parametro de entrada con código mayor.
		String pCodigoMayor = parametros.getCodigoMayor();
		asignar(indice++, comando, pCodigoMayor);
		// Parametro de entrada con código de producto.
		String pCodigoProducto = parametros.getCodigoProducto();
		asignar(indice++, comando, pCodigoProducto);
		// Parametro de entrada con la fecha inicial de venta.
		Date pFechaInicial = parametros.getFechaInicial();
		asignar(indice++, comando, pFechaInicial);
		// Parametro de entrada con la fecha final de venta.
		Date pFechaFinal = parametros.getFechaFinal();
		asignar(indice++, comando, pFechaFinal);

		comando.execute();
		// Index 1 is the cursor registered first above.
		ResultSet rows = (ResultSet) comando.getObject(1);
		try {
		// An empty cursor returns an empty list, so resultado is never null when the method
		// returns.
		resultado = new ArrayList<VentaCodigoProducto>();
		while (rows.next()) {
			VentaCodigoProducto ventaCodigoProducto = new VentaCodigoProducto();
			// Asigna información del cliente.
			Cliente cliente = new Cliente();
			Integer idCliente = rows.getInt("IDCLIENTE");
			// getInt returns 0 for SQL NULL, so wasNull must be checked right after it, before any
			// other column is read. A NULL client ID stays null instead of becoming 0.
			idCliente = rows.wasNull() ? null : idCliente; 
			cliente.setCliente(idCliente);
			String razonSocial = rows.getString("RAZONSOCIAL");
			cliente.setRazonSocial(razonSocial);
			IndustriaCat indcat = new IndustriaCat();
			String industriaCat = rows.getString("INDUSTRIACAT");
			indcat.setIndustriaCat(industriaCat);
			cliente.setIndustriaCat(indcat);
			Cic cic = new Cic();
			String idCic = rows.getString("CIC");
			cic.setCic(idCic);
			cliente.setCic(cic);
			ventaCodigoProducto.setCliente(cliente);
			// Asigna la información de la sucursal.
			Sucursal sucursal = new Sucursal();
			Short idSucursal = rows.getShort("IDSUCURSAL");
			// Same check as for the client: a NULL IDSUCURSAL becomes null, not 0.
			idSucursal = rows.wasNull() ? null : idSucursal;
			sucursal.setSucursal(idSucursal);
			ventaCodigoProducto.setSucursal(sucursal);
			// Asigna la información del almacen.
			Almacen almacen = new Almacen();
			Short idAlmacen = rows.getShort("IDALMACEN");
			// A NULL IDALMACEN becomes null, not 0. This only works because wasNull follows
			// getShort directly.
			idAlmacen = rows.wasNull() ? null : idAlmacen;
			almacen.setAlmacen(idAlmacen);
			ventaCodigoProducto.setAlmacen(almacen);
			// Asigna la información del código de producto.
			CodigoProducto codigoProducto = new CodigoProducto();
			String idCodigoProducto = rows.getString("CODIGOPRODUCTO");
			codigoProducto.setCodigoProducto(idCodigoProducto);
			ventaCodigoProducto.setCodigoProducto(codigoProducto);
			// Asigna la información del código mayor.
			CodigoMayor codigoMayor = new CodigoMayor();
			String idCodigoMayor = rows.getString("CODIGOMAYOR");
			codigoMayor.setCodigoMayor(idCodigoMayor);
			ventaCodigoProducto.setCodigoMayor(codigoMayor);
			// getDouble yields 0.0 for a NULL amount, so a missing sale amount looks the same as
			// zero here.
			ventaCodigoProducto.setVentaCodigoProducto(rows.getDouble("VENTACODIGOPRODUCTO"));
			resultado.add(ventaCodigoProducto);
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
	public List<VentaCodigoProducto> obtenerTodos() throws Exception {
		throw new Exception("Método no implementado");
	}
	
	@Override
	public void guardar(VentaCodigoProducto instancia) throws Exception {
		throw new Exception("Método no implementado.");
	}
	
	@Override
	public void eliminar(VentaCodigoProducto instancia) throws Exception {
		throw new Exception("Método no implementado.");
	}
	
	@Override
	public void modificar(VentaCodigoProducto instancia) throws Exception {
		throw new Exception("Método no implementado.");
	}

	@Override
	public VentaCodigoProducto obtenerPorId(String id) throws Exception {
		throw new Exception("Método no implementado.");
	}
	
	@Override
	public List<VentaCodigoProducto> obtenerRegistrosActivos() throws Exception {
		throw new Exception("Método no implementado.");
	}

	@Override
	public void darDeBaja(VentaCodigoProducto instancia) throws Exception {
		throw new Exception("Método no implementado.");
	}

}
