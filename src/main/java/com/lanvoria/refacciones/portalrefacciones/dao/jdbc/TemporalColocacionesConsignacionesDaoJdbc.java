/*
 * Writes consignment placement rows through the REFACCIONES.PRO_ADD_TCC procedure and reads a
 * consignment's parts inventory through REFACCIONES.PRO_GET_INV_PARTSCONSIGNACION. guardar sends
 * one row per call. guardarLista binds every row of a list on one statement and sends them
 * together as a batch, using the same eight values in the same order as guardar. Both write paths
 * and the inventory query turn the warehouse number into text with convetirAlmacenString before
 * binding it, so single-digit warehouses reach the database padded to two characters. The
 * remaining interface operations throw an exception and never touch the database.
 */
package com.lanvoria.refacciones.portalrefacciones.dao.jdbc;

import com.lanvoria.ejes.entity.Almacen;
import com.lanvoria.refacciones.dao.jdbc.GenericRefaccionesDaoJdbc;
import com.lanvoria.refacciones.portalrefacciones.dao.TemporalColocacionesConsignacionesDao;
import com.lanvoria.refacciones.portalrefacciones.dto.InventarioPartesConsignacionDto;
import com.lanvoria.refacciones.portalrefacciones.entity.TemporalColocacionesConsignaciones;
import com.lanvoria.refacciones.portalrefacciones.entity.TemporalColocacionesConsignacionesKey;

import oracle.jdbc.OracleTypes;

import java.sql.CallableStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;

public class TemporalColocacionesConsignacionesDaoJdbc
		extends
		GenericRefaccionesDaoJdbc<TemporalColocacionesConsignaciones, TemporalColocacionesConsignacionesKey>
		implements TemporalColocacionesConsignacionesDao {
	/**
	 * The eight placeholders are positional and must match the binding order in guardar and
	 * guardarLista: warehouse text, folioConsignacion, linea, numeroParte, cantidadSurt,
	 * cantidadDev, cantidadFac, then the application flag.
	 */
	private static final String PRO_ADD_TCC = "Call REFACCIONES.PRO_ADD_TCC(?, ?, ?, ?, ?, ?, ?, ?)";
	/**
	 * The first placeholder is the output cursor; the warehouse text and the consignment value
	 * fill the other two.
	 */
	private static final String PRO_GET_INV_PARTSCONSIGNACION = "Call REFACCIONES.PRO_GET_INV_PARTSCONSIGNACION(?, ?, ?)";

	public TemporalColocacionesConsignacionesDaoJdbc() {
		super();
	}

	@Override
	public void guardar(TemporalColocacionesConsignaciones instancia)
			throws Exception {
		// The statement is closed in the finally block whether or not execution succeeds. If
		// prepareCall itself throws, there is nothing to close.
		CallableStatement comando = getConexion().prepareCall(PRO_ADD_TCC, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
		try {

		int indice = 1;

		// The warehouse comes from the Almacen inside the composite key, and its numeric id is
		// widened to int before padding, so warehouse 7 is bound as "07".
		Integer idAlmacen = instancia.getTemporalColocacionesConsignacionesKey().getAlmacen().getAlmacen().intValue();
		String idAlmacenString = convetirAlmacenString(idAlmacen);
		asignar(indice++, comando, idAlmacenString);

		Integer folioConsignacion = instancia
				.getTemporalColocacionesConsignacionesKey()
				.getFolioConsignacion();
		asignar(indice++, comando, folioConsignacion);

		String linea = instancia.getTemporalColocacionesConsignacionesKey()
				.getLinea();
		asignar(indice++, comando, linea);

		String numeroParte = instancia
				.getTemporalColocacionesConsignacionesKey().getNumeroParte();
		asignar(indice++, comando, numeroParte);

		Integer cantidadSurt = instancia.getCantidadSurt();
		asignar(indice++, comando, cantidadSurt);

		Integer cantidadDev = instancia.getCantidadDev();
		asignar(indice++, comando, cantidadDev);

		Integer cantidadFac = instancia.getCantidadFac();
		asignar(indice++, comando, cantidadFac);

		boolean indicadorAplicacion = instancia.isIndicadorAplicacion();
		// The boolean flag is bound as a number, 1 for true and 0 for false.
		Integer indicadorAplicacionInt = indicadorAplicacion ? 1 : 0;
		asignar(indice++, comando, indicadorAplicacionInt);

		comando.execute();
		} finally {
			comando.close();
		}
	}

	@Override
	public void guardarLista(List<TemporalColocacionesConsignaciones> lista)
			throws Exception {
		// One statement is prepared for the whole list and reused for every element, so all rows
		// share the same eight-parameter layout.
		CallableStatement comando = getConexion().prepareCall(PRO_ADD_TCC, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
		try {
		for (TemporalColocacionesConsignaciones instancia : lista) {
			// The index restarts at 1 for each element because every row rebinds all eight
			// parameters before addBatch queues the current values.
			int indice = 1;

			Integer idAlmacen = instancia
					.getTemporalColocacionesConsignacionesKey().getAlmacen().getAlmacen().intValue();
			String idAlmacenString = convetirAlmacenString(idAlmacen);
			asignar(indice++, comando, idAlmacenString);

			Integer folioConsignacion = instancia
					.getTemporalColocacionesConsignacionesKey()
					.getFolioConsignacion();
			asignar(indice++, comando, folioConsignacion);

			String linea = instancia.getTemporalColocacionesConsignacionesKey()
					.getLinea();
			asignar(indice++, comando, linea);

			String numeroParte = instancia
					.getTemporalColocacionesConsignacionesKey().getNumeroParte();
			asignar(indice++, comando, numeroParte);

			Integer cantidadSurt = instancia.getCantidadSurt();
			asignar(indice++, comando, cantidadSurt);

			Integer cantidadDev = instancia.getCantidadDev();
			asignar(indice++, comando, cantidadDev);

			Integer cantidadFac = instancia.getCantidadFac();
			asignar(indice++, comando, cantidadFac);

			boolean indicadorAplicacion = instancia.isIndicadorAplicacion();
			Integer indicadorAplicacionInt = indicadorAplicacion ? 1 : 0;
			asignar(indice++, comando, indicadorAplicacionInt);

			comando.addBatch();
		}

		// All queued rows go to the database in one executeBatch call, and an empty list still
		// reaches this call with nothing queued. If the batch fails, the exception propagates and
		// the finally block still closes the statement.
		comando.executeBatch();

		} finally {
			if (comando != null) {
				comando.close();
			}
		}
	}

	/**
	 * Deleting, updating, listing, lookup by key, active records and deactivation are not
	 * supported here, and each of these methods throws a plain Exception.
	 */
	@Override
	public void eliminar(TemporalColocacionesConsignaciones instancia)
			throws Exception {
		throw new Exception("Metodo no implementado");
	}

	@Override
	public void modificar(TemporalColocacionesConsignaciones instancia)
			throws Exception {
		throw new Exception("Metodo no implementado");
	}

	@Override
	public List<TemporalColocacionesConsignaciones> obtenerTodos()
			throws Exception {
		throw new Exception("Metodo no implementado");
	}

	@Override
	public TemporalColocacionesConsignaciones obtenerPorId(
			TemporalColocacionesConsignacionesKey id) throws Exception {
		throw new Exception("Metodo no implementado");
	}

	@Override
	public List<TemporalColocacionesConsignaciones> obtenerRegistrosActivos()
			throws Exception {
		throw new Exception("Metodo no implementado");
	}

	@Override
	public void darDeBaja(TemporalColocacionesConsignaciones instancia)
			throws Exception {
		throw new Exception("Metodo no implementado");
	}

	@Override
	public List<InventarioPartesConsignacionDto> obtenerInventarioPartesConsignacion(
			Almacen almacen, String consignacion) throws Exception {
		// The list starts empty, so a cursor with no rows returns an empty list rather than null.
		List<InventarioPartesConsignacionDto> inventarioPartes = new ArrayList<InventarioPartesConsignacionDto>(
				0);
		CallableStatement comando = getConexion().prepareCall(PRO_GET_INV_PARTSCONSIGNACION, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
		try {
		int indice = 1;
		// The cursor is registered as output parameter 1, which is why the inputs start at index 2
		// and the rows are read back with getObject(1).
		registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);
		
		Short idAlmacen =almacen.getAlmacen();
		// The warehouse is padded the same way as in guardar, so warehouse 3 is queried as "03".
		String idAlmacenString = convetirAlmacenString(idAlmacen.intValue());
		asignar(indice++, comando, idAlmacenString);
		
		asignar(indice++, comando, consignacion);

		comando.execute();

		// The cursor's result set is closed in its own finally block before the outer finally
		// closes the statement.
		ResultSet registros = (ResultSet) comando.getObject(1);
		try {

		while (registros.next()) {
			InventarioPartesConsignacionDto inventario = new InventarioPartesConsignacionDto();

			String folioAlmacen = registros.getString("IDALMACEN");
			folioAlmacen = registros.wasNull() ? null : folioAlmacen;
			inventario.setAlmacen(folioAlmacen);

			String consignacionInventario = registros.getString("CONSIGNACION");
			consignacionInventario = registros.wasNull() ? null : consignacionInventario;
			inventario.setConsignacion(consignacionInventario);

			String linea = registros.getString("LINEA");
			linea = registros.wasNull() ? null : linea;
			inventario.setLinea(linea);

			String numeroParte = registros.getString("NOPARTE");
			numeroParte = registros.wasNull() ? null : numeroParte;
			inventario.setNumeroParte(numeroParte);

			String descripcion = registros.getString("DESCRIPCION");
			descripcion = registros.wasNull() ? null : descripcion;
			inventario.setDescripcion(descripcion);

			String descripcionMarca = registros.getString("DESCRIPCIONMARCA");
			descripcionMarca = registros.wasNull() ? null : descripcionMarca;
			inventario.setDescripcionMarca(descripcionMarca);

			// getInt returns 0 for SQL NULL, so the wasNull check is what lets a missing
			// PENDIENTESFACTURAR reach the DTO as null instead of 0.
			Integer pendientesFacturar = registros.getInt("PENDIENTESFACTURAR");
			pendientesFacturar = registros.wasNull() ? null : pendientesFacturar;
			inventario.setPendientesFacturar(pendientesFacturar);
			
			String colocacion = registros.getString("COLOCACION");
			colocacion =  registros.wasNull()? null: colocacion;
			inventario.setColocacion(colocacion);

			inventarioPartes.add(inventario);
		}

		} finally {
			registros.close();
		}
		} finally {
			comando.close();
		}

		return inventarioPartes;
	}

	/**
	 * Metodo para concatenar el "0" a los ID´s de almacen de solo un digito.
	 */
	private String convetirAlmacenString(Integer idAlmacen) {
		// The id is turned into its decimal text, and only a one-character result gets a leading
		// zero. For example, 5 becomes "05" and 12 stays "12", while -5 stays "-5" because its
		// text is already two characters long.
		String almacenConvertido = new StringBuilder().append(idAlmacen.toString()).toString();
		if (almacenConvertido.length() == 1) {
			almacenConvertido = new StringBuilder("0").append(almacenConvertido).toString();
		}
		return almacenConvertido;
	}
}
