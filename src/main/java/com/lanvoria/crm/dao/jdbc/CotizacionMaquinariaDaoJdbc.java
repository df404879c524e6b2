/*
 * Maps machinery quotations between CotizacionMaquinaria objects and the stored procedures of the
 * Oracle package MAQUINARIA.PCK_QTMAQUINARIA. Each read method follows the same steps. It
 * registers an Oracle ref cursor at parameter 1, binds its inputs, executes, takes the cursor back
 * as a ResultSet through getObject(1), and turns each row into an entity with obtenerPorResultset.
 * The insert, new-version and edit methods bind entity fields in order with a running indice
 * counter, so their binding order must match the procedure signatures exactly. Each method gets
 * its connection from the inherited getConexion and closes its ResultSet and statement in a
 * finally block.
 */
package com.lanvoria.crm.dao.jdbc;

import com.lanvoria.crm.dao.CotizacionMaquinariaDao;
import com.lanvoria.crm.entity.CotizacionMaquinaria;
import com.lanvoria.crm.entity.CotizacionMaquinariaKey;
import com.lanvoria.crm.entity.Oportunidad;
import com.lanvoria.crm.entity.OportunidadKey;
import com.lanvoria.ejes.entity.Almacen;
import com.lanvoria.ejes.entity.Cliente;
import com.lanvoria.ejes.entity.Contacto;
import com.lanvoria.ejes.entity.ContactoKey;
import com.lanvoria.ejes.entity.Estado;
import com.lanvoria.ejes.entity.Localidad;
import com.lanvoria.ejes.entity.Marca;
import com.lanvoria.ejes.entity.Modelo;
import com.lanvoria.ejes.entity.ModeloKey;
import com.lanvoria.ejes.entity.Sucursal;
import com.lanvoria.ejes.entity.Vendedor;

import java.sql.CallableStatement;
import java.sql.ResultSet;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import oracle.jdbc.OracleTypes;

/**
 * DAO de cotizaciones de maquinaria sobre el paquete MAQUINARIA.PCK_QTMAQUINARIA
 *
 */
public class CotizacionMaquinariaDaoJdbc extends GenericCrmDaoJdbc<CotizacionMaquinaria, CotizacionMaquinariaKey>
		implements CotizacionMaquinariaDao {

	// Stored Procedures ------------------------------------------------------
	private static final String FUN_ADD_QTM = "{? = call MAQUINARIA.PCK_QTMAQUINARIA.FUN_ADD_QTM(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,"
			+ " ?,?,?,?,?,?,?,?)}";

	/**
	 * Calls the same package function as FUN_ADD_QTM, but with one more input placeholder.
	 * guardarNuevaVersion binds the same 26 inputs as guardarRegresarId and then fills this last
	 * slot with the key's idVersion.
	 */
	private static final String PRO_ADD_QTM_NV = "{? = call MAQUINARIA.PCK_QTMAQUINARIA.FUN_ADD_QTM(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,"
			+ " ?,?,?,?,?,?,?,?,?)}";

	/**
	 * A plain CALL with no return slot, so the first placeholder is the almacen id. modificar
	 * binds 28 positions in order and ends with idVersion.
	 */
	private static final String PRO_EDIT_QTM = "CALL MAQUINARIA.PCK_QTMAQUINARIA.PRO_EDIT_QTM(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?, "
			+ "?,?,?,?,?,?,?,?,?)";

	/**
	 * The only placeholder is the output cursor that carries the rows the procedure returns.
	 */
	private static final String PRO_GET_ALL_QTM = "CALL MAQUINARIA.PCK_QTMAQUINARIA.PRO_GET_ALL_QTM(?)";

	/**
	 * Cursor at position 1, then the supervisor id as a string.
	 */
	private static final String PRO_GET_QTM_BY_SUP = "CALL MAQUINARIA.PCK_QTMAQUINARIA.PRO_GET_QTM_BY_SUP(?,?)";

	/**
	 * Cursor first, then almacen, idCotizacion and idVersion, the three key parts that
	 * obtenerPorId binds for a single lookup.
	 */
	private static final String PRO_GET_QTM_BY_ID = "CALL MAQUINARIA.PCK_QTMAQUINARIA.PRO_GET_QTM_BY_ID(?, ?, ?, ?)";

	/**
	 * Cursor first, then almacen and idCotizacion with no version; the calling method collects
	 * every returned row into a list.
	 */
	private static final String PRO_GET_QTM_BY_ALM_COTI = "CALL MAQUINARIA.PCK_QTMAQUINARIA.PRO_GET_QTM_BY_ALM_COTI(?, ?, ?)";

	/**
	 * Cursor first, then a single id bound by the caller.
	 */
	private static final String PRO_GET_QTM_BY_IDVENDEDOR = "CALL MAQUINARIA.PCK_QTMAQUINARIA.PRO_GET_QTM_BY_IDVENDEDOR(?, ?)";

	/**
	 * Cursor first, then the start and end dates, in that order, as obtenerTodasPorFecha binds
	 * them.
	 */
	private static final String PRO_GET_ALL_QTM_BY_DATE = "CALL MAQUINARIA.PCK_QTMAQUINARIA.PRO_GET_ALL_QTM_BY_DATE(?,?,?)";

	// ------------------------------------------------------------------------

	@Override
	public void guardar(CotizacionMaquinaria cotizacionMaquinaria) throws Exception {
		throw new Exception("Método no implementado");
	}

	@Override
	public void eliminar(CotizacionMaquinaria instancia) throws Exception {
		throw new Exception("Método no implementado");
	}

	/**
	 * Updates a quotation through PRO_EDIT_QTM. Every value is bound by position through an
	 * incrementing indice, so inserting or removing a step shifts all later values into the wrong
	 * slots. Missing nested references are checked level by level and sent as NUMERIC nulls
	 * instead of being dereferenced, which keeps a partly built entity from throwing
	 * NullPointerException at the checked levels.
	 */
	@Override
	public void modificar(CotizacionMaquinaria cotizacionMaquinaria) throws Exception {
		// The statement is created before the try, so a failing prepareCall leaves nothing to
		// close. Once it exists, finally closes it whether execute succeeds or throws.
		CallableStatement comando = getConexion().prepareCall(PRO_EDIT_QTM);
		try {
		int indice = 1;
		// Position 1 is the almacen id. Both a missing key and a key without an almacen become a
		// NUMERIC null.
		if (cotizacionMaquinaria.getCotizacionMaquinariaKey() == null
				|| cotizacionMaquinaria.getCotizacionMaquinariaKey().getAlmacen() == null) {
			comando.setNull(indice++, Types.NUMERIC);
		} else {
			this.asignar(indice++, comando, cotizacionMaquinaria.getCotizacionMaquinariaKey().getAlmacen().getAlmacen());
		}

		// Position 2 is idCotizacion. Only a missing key turns into null here; otherwise the key's
		// own value is passed as it is.
		if (cotizacionMaquinaria.getCotizacionMaquinariaKey() == null) {
			comando.setNull(indice++, Types.NUMERIC);
		} else {
			this.asignar(indice++, comando, cotizacionMaquinaria.getCotizacionMaquinariaKey().getIdCotizacion());
		}

		// Vendedor and cliente go only by their ids, at positions 3 and 4.
		if (cotizacionMaquinaria.getVendedor() == null) {
			comando.setNull(indice++, Types.NUMERIC);
		} else {
			this.asignar(indice++, comando, cotizacionMaquinaria.getVendedor().getVendedor());
		}

		if (cotizacionMaquinaria.getCliente() == null) {
			comando.setNull(indice++, Types.NUMERIC);
		} else {
			this.asignar(indice++, comando, cotizacionMaquinaria.getCliente().getCliente());
		}

		// Positions 5 to 9 take the customer's free-text data, copied directly from the entity.
		this.asignar(indice++, comando, cotizacionMaquinaria.getRazonSocial());
		this.asignar(indice++, comando, cotizacionMaquinaria.getRfc());
		this.asignar(indice++, comando, cotizacionMaquinaria.getLocalidadCiudadLab());
		this.asignar(indice++, comando, cotizacionMaquinaria.getEstadoLab());
		this.asignar(indice++, comando, cotizacionMaquinaria.getTelefonoLab());

		// Marca goes to position 10 and modelo to 11. For modelo, both the Modelo and its
		// ModeloKey must exist before the modelo id is read.
		if (cotizacionMaquinaria.getMarca() == null) {
			comando.setNull(indice++, Types.NUMERIC);
		} else {
			this.asignar(indice++, comando, cotizacionMaquinaria.getMarca().getMarca());
		}

		if (cotizacionMaquinaria.getModelo() == null || cotizacionMaquinaria.getModelo().getModeloKey() == null) {
			comando.setNull(indice++, Types.NUMERIC);
		} else {
			this.asignar(indice++, comando, cotizacionMaquinaria.getModelo().getModeloKey().getModelo());
		}

		// Position 12 is the delivery-time text.
		this.asignar(indice++, comando, cotizacionMaquinaria.getTiempoEntrega());

		// Positions 13 and 14 both come from the oportunidad key: its id, then its sucursal's id.
		// Because the checks stop at the first missing level, an oportunidad with a key but no
		// sucursal still sends its id, and position 14 gets null.
		if (cotizacionMaquinaria.getOportunidad() == null
				|| cotizacionMaquinaria.getOportunidad().getOportunidadKey() == null) {
			comando.setNull(indice++, Types.NUMERIC);
		} else {
			this.asignar(indice++, comando,
					cotizacionMaquinaria.getOportunidad().getOportunidadKey().getIdOportunidad());
		}

		if (cotizacionMaquinaria.getOportunidad() == null
				|| cotizacionMaquinaria.getOportunidad().getOportunidadKey() == null
				|| cotizacionMaquinaria.getOportunidad().getOportunidadKey().getSucursal() == null) {
			comando.setNull(indice++, Types.NUMERIC);
		} else {
			this.asignar(indice++, comando,
					cotizacionMaquinaria.getOportunidad().getOportunidadKey().getSucursal().getSucursal());
		}

		// Positions 15 to 18 are atencion, asunto, precio and fechaEntrega, passed as the entity
		// holds them.
		this.asignar(indice++, comando, cotizacionMaquinaria.getAtencion());
		this.asignar(indice++, comando, cotizacionMaquinaria.getAsunto());
		this.asignar(indice++, comando, cotizacionMaquinaria.getPrecio());
		this.asignar(indice++, comando, cotizacionMaquinaria.getFechaEntrega());
		// An edit sends modificadoPor in the slot where the insert methods send creadoPor.
		this.asignar(indice++, comando, cotizacionMaquinaria.getModificadoPor());

		// Position 20 carries only the contact key's consecutivo; the client part of that key is
		// not sent here, because the cliente id already travels at position 4.
		if (cotizacionMaquinaria.getContacto() == null || cotizacionMaquinaria.getContacto().getContactoKey() == null) {
			comando.setNull(indice++, Types.NUMERIC);
		} else {
			this.asignar(indice++, comando, cotizacionMaquinaria.getContacto().getContactoKey().getConsecutivo());
		}

		// Por descripción 1
		this.asignar(indice++, comando, cotizacionMaquinaria.getDescripcionVenta());
		// Por descripción 2
		this.asignar(indice++, comando, cotizacionMaquinaria.getDescripcionRenta());
		// Cantidad 1
		this.asignar(indice++, comando, cotizacionMaquinaria.getCantidad());
		// Precio unitario
		this.asignar(indice++, comando, cotizacionMaquinaria.getPrecioUnitario());
		// Importe
		this.asignar(indice++, comando, cotizacionMaquinaria.getImporte());
		// Condiciones
		this.asignar(indice++, comando, cotizacionMaquinaria.getCondiciones());
		// IdMoneda
		this.asignar(indice++, comando, cotizacionMaquinaria.getIdMoneda());

		// The key's version goes last, after idMoneda, in the same final slot that
		// guardarNuevaVersion fills.
		if (cotizacionMaquinaria.getCotizacionMaquinariaKey() == null) {
			comando.setNull(indice++, Types.NUMERIC);
		} else {
			this.asignar(indice++, comando, cotizacionMaquinaria.getCotizacionMaquinariaKey().getIdVersion());
		}

		comando.execute();
		} finally {
			comando.close();
		}
	}

	/**
	 * Lists every row of the cursor and adds localidad and estado descriptions to each quotation's
	 * sucursal. An empty cursor gives an empty list, never null.
	 */
	@Override
	public List<CotizacionMaquinaria> obtenerTodos() throws Exception {
		List<CotizacionMaquinaria> cotizacionesMaquinaria = new ArrayList<>(0);
		// Forward-only and read-only are enough, because each row is read once, in order.
		CallableStatement comando = getConexion().prepareCall(PRO_GET_ALL_QTM,
				ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
		ResultSet registros = null;
		try {
		int indice = 1;
		// There is only one parameter, so indice is not advanced; the cursor is registered and
		// read back at position 1.
		this.registrarParametroSalida(indice, comando, OracleTypes.CURSOR);
		comando.execute();
		// The Oracle driver hands the ref cursor back as a ResultSet through getObject. It must be
		// read after execute and before the statement is closed, because closing a statement also
		// closes its results.
		registros = (ResultSet) comando.getObject(1);
		// Each pass maps one row, and the list keeps the cursor's order.
		while (registros.next()) {
			CotizacionMaquinaria cotizacionMaquinaria = this.obtenerPorResultset(registros);
			// obtenerPorResultset always creates a Sucursal, so getSucursal is non-null here.
			// These two columns are read only by the full list, supervisor and date queries, so
			// quotations loaded by the other methods do not get localidad or estado filled in by
			// this DAO.
			cotizacionMaquinaria.getSucursal().setLocalidad(new Localidad());
			cotizacionMaquinaria.getSucursal().getLocalidad()
					.setDescripcionLocalidad(registros.getString("DESCRIPCIONLOCALIDAD"));
			cotizacionMaquinaria.getSucursal().setEstado(new Estado());
			cotizacionMaquinaria.getSucursal().getEstado().setNombreEstado(registros.getString("ESTADO"));
			cotizacionesMaquinaria.add(cotizacionMaquinaria);
		}
		} finally {
			// registros is still null if execute throws, hence the check. The ResultSet is closed
			// before its statement.
			if (registros != null) {
				registros.close();
			}
			comando.close();
		}
		return cotizacionesMaquinaria;
	}

	/**
	 * Fetches one quotation by its full key and returns null when the cursor is empty. id must not
	 * be null, since id.getAlmacen() is called on it directly inside the try.
	 */
	@Override
	public CotizacionMaquinaria obtenerPorId(CotizacionMaquinariaKey id) throws Exception {
		CallableStatement comando = getConexion().prepareCall(PRO_GET_QTM_BY_ID,
				ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
		ResultSet registros = null;
		CotizacionMaquinaria cotizacionMaquinaria = null;
		try {
		int indice = 1;
		this.registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);
		// A key without an almacen sends a NUMERIC null instead of failing.
		if (id.getAlmacen() == null) {
			comando.setNull(indice++, Types.NUMERIC);
		} else {
			this.asignar(indice++, comando, id.getAlmacen().getAlmacen());
		}
		this.asignar(indice++, comando, id.getIdCotizacion());
		this.asignar(indice++, comando, id.getIdVersion());
		comando.execute();
		registros = (ResultSet) comando.getObject(1);
		// An if rather than a while: only the first row is mapped, and any further rows are
		// ignored.
		if (registros.next()) {
			cotizacionMaquinaria = this.obtenerPorResultset(registros);
		}
		} finally {
			if (registros != null) {
				registros.close();
			}
			comando.close();
		}

		return cotizacionMaquinaria;
	}

	/**
	 * Returns every row for an almacen and idCotizacion pair as a list, with no version filter; an
	 * empty cursor gives an empty list. Unlike the full list method, it leaves the sucursal's
	 * localidad and estado unfilled.
	 */
	@Override
	public List<CotizacionMaquinaria> obtenerPorAlmCoti(CotizacionMaquinariaKey id) throws Exception {
		List<CotizacionMaquinaria> cotizacionesMaquinaria = new ArrayList<>(0);
		CallableStatement comando = getConexion().prepareCall(PRO_GET_QTM_BY_ALM_COTI,
				ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
		ResultSet registros = null;
		try {
		int indice = 1;
		this.registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);
		// Same null handling for the almacen as obtenerPorId, so a key without an almacen sends a
		// NUMERIC null.
		if (id.getAlmacen() == null) {
			comando.setNull(indice++, Types.NUMERIC);
		} else {
			this.asignar(indice++, comando, id.getAlmacen().getAlmacen());
		}
		this.asignar(indice++, comando, id.getIdCotizacion());
		comando.execute();
		registros = (ResultSet) comando.getObject(1);
		while (registros.next()) {
			CotizacionMaquinaria cotizacionMaquinaria = this.obtenerPorResultset(registros);
			cotizacionesMaquinaria.add(cotizacionMaquinaria);
		}
		} finally {
			if (registros != null) {
				registros.close();
			}
			comando.close();
		}
		return cotizacionesMaquinaria;
	}

	/**
	 * Lists the quotations for one vendedor id. A null vendedor throws NullPointerException inside
	 * the try, and finally still closes the statement.
	 */
	@Override
	public List<CotizacionMaquinaria> obtenerCotizacionesMaquinariaPorVendedor(Vendedor vendedor) throws Exception {
		List<CotizacionMaquinaria> cotizacionesMaquinaria = new ArrayList<>(0);
		CallableStatement comando = getConexion().prepareCall(PRO_GET_QTM_BY_IDVENDEDOR,
				ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
		ResultSet registros = null;
		try {
		int indice = 1;
		this.registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);
		this.asignar(indice++, comando, vendedor.getVendedor());
		comando.execute();
		registros = (ResultSet) comando.getObject(1);
		while (registros.next()) {
			CotizacionMaquinaria cotizacionMaquinaria = this.obtenerPorResultset(registros);
			cotizacionesMaquinaria.add(cotizacionMaquinaria);
		}
		} finally {
			if (registros != null) {
				registros.close();
			}
			comando.close();
		}
		return cotizacionesMaquinaria;
	}

	/**
	 * Inserts a quotation through FUN_ADD_QTM and returns the id the function gives back. The
	 * function's return slot takes position 1 and idCotizacion is not sent, so from vendedor
	 * onward each field sits at the same position as in modificar. For example, vendedor is at
	 * position 3 in both, and contacto at 20.
	 */
	@Override
	public Integer guardarRegresarId(CotizacionMaquinaria cotizacionMaquinaria) throws Exception {
		CallableStatement comando = getConexion().prepareCall(FUN_ADD_QTM,
				ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
		try {
		int indice = 1;

		// Position 1 is the function's return slot and is registered as NUMERIC before any input
		// is bound.
		comando.registerOutParameter(indice++, Types.NUMERIC);

		// The condition is written the other way round from modificar but gives the same result: a
		// missing key or almacen sends a NUMERIC null at position 2.
		if (cotizacionMaquinaria.getCotizacionMaquinariaKey() != null
				&& cotizacionMaquinaria.getCotizacionMaquinariaKey().getAlmacen() != null) {
			this.asignar(indice++, comando, cotizacionMaquinaria.getCotizacionMaquinariaKey().getAlmacen().getAlmacen());
		} else {
			comando.setNull(indice++, Types.NUMERIC);
		}

		if (cotizacionMaquinaria.getVendedor() == null) {
			comando.setNull(indice++, Types.NUMERIC);
		} else {
			this.asignar(indice++, comando, cotizacionMaquinaria.getVendedor().getVendedor());
		}

		if (cotizacionMaquinaria.getCliente() == null) {
			comando.setNull(indice++, Types.NUMERIC);
		} else {
			this.asignar(indice++, comando, cotizacionMaquinaria.getCliente().getCliente());
		}

		this.asignar(indice++, comando, cotizacionMaquinaria.getRazonSocial());
		this.asignar(indice++, comando, cotizacionMaquinaria.getRfc());
		this.asignar(indice++, comando, cotizacionMaquinaria.getLocalidadCiudadLab());
		this.asignar(indice++, comando, cotizacionMaquinaria.getEstadoLab());
		this.asignar(indice++, comando, cotizacionMaquinaria.getTelefonoLab());

		if (cotizacionMaquinaria.getMarca() == null) {
			comando.setNull(indice++, Types.NUMERIC);
		} else {
			this.asignar(indice++, comando, cotizacionMaquinaria.getMarca().getMarca());
		}

		// Both the Modelo and its ModeloKey must be present for the modelo id to be sent;
		// otherwise position 11 is null.
		if (cotizacionMaquinaria.getModelo() != null && cotizacionMaquinaria.getModelo().getModeloKey() != null) {
			this.asignar(indice++, comando, cotizacionMaquinaria.getModelo().getModeloKey().getModelo());
		} else {
			comando.setNull(indice++, Types.NUMERIC);
		}

		this.asignar(indice++, comando, cotizacionMaquinaria.getTiempoEntrega());

		if (cotizacionMaquinaria.getOportunidad() == null
				|| cotizacionMaquinaria.getOportunidad().getOportunidadKey() == null) {
			comando.setNull(indice++, Types.NUMERIC);
		} else {
			this.asignar(indice++, comando,
					cotizacionMaquinaria.getOportunidad().getOportunidadKey().getIdOportunidad());
		}

		// The three levels are checked in order, so a missing oportunidad, key or sucursal each
		// leads to a null sucursal id at position 14.
		if (cotizacionMaquinaria.getOportunidad() != null
				&& cotizacionMaquinaria.getOportunidad().getOportunidadKey() != null
				&& cotizacionMaquinaria.getOportunidad().getOportunidadKey().getSucursal() != null) {
			this.asignar(indice++, comando,
					cotizacionMaquinaria.getOportunidad().getOportunidadKey().getSucursal().getSucursal());
		} else {
			comando.setNull(indice++, Types.NUMERIC);
		}

		this.asignar(indice++, comando, cotizacionMaquinaria.getAtencion());
		this.asignar(indice++, comando, cotizacionMaquinaria.getAsunto());
		this.asignar(indice++, comando, cotizacionMaquinaria.getPrecio());
		this.asignar(indice++, comando, cotizacionMaquinaria.getFechaEntrega());
		// creadoPor is sent here; modificadoPor is not part of an insert.
		this.asignar(indice++, comando, cotizacionMaquinaria.getCreadoPor());

		if (cotizacionMaquinaria.getContacto() == null || cotizacionMaquinaria.getContacto().getContactoKey() == null) {
			comando.setNull(indice++, Types.NUMERIC);
		} else {
			this.asignar(indice++, comando, cotizacionMaquinaria.getContacto().getContactoKey().getConsecutivo());
		}

		// Por descripción 1
		this.asignar(indice++, comando, cotizacionMaquinaria.getDescripcionVenta());
		// Por descripción 2
		this.asignar(indice++, comando, cotizacionMaquinaria.getDescripcionRenta());
		// Cantidad 1
		this.asignar(indice++, comando, cotizacionMaquinaria.getCantidad());
		// Precio unitario
		this.asignar(indice++, comando, cotizacionMaquinaria.getPrecioUnitario());
		// Importe
		this.asignar(indice++, comando, cotizacionMaquinaria.getImporte());
		// Condiciones
		this.asignar(indice++, comando, cotizacionMaquinaria.getCondiciones());
		// IdMoneda
		this.asignar(indice++, comando, cotizacionMaquinaria.getIdMoneda());

		comando.execute();
		// The id is read while the statement is still open, and finally closes it only after this
		// value is taken. getInt yields 0 if the function returned SQL NULL, and the caller then
		// receives 0.
		return comando.getInt(1);
		} finally {
			comando.close();
		}
	}

	/**
	 * Binds the almacen's id as the single input after the cursor and maps each returned row into
	 * the list. A null almacen throws NullPointerException inside the try, and the statement is
	 * still closed.
	 */
	@Override
	public List<CotizacionMaquinaria> obtenerCotizacionesMaquinariaPorAlmacen(Almacen almacen) throws Exception {
		List<CotizacionMaquinaria> cotizacionesMaquinaria = new ArrayList<>(0);
		CallableStatement comando = getConexion().prepareCall(PRO_GET_QTM_BY_IDVENDEDOR,
				ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
		ResultSet registros = null;
		try {
		int indice = 1;
		this.registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);
		this.asignar(indice++, comando, almacen.getAlmacen());
		comando.execute();
		registros = (ResultSet) comando.getObject(1);
		while (registros.next()) {
			CotizacionMaquinaria cotizacionMaquinaria = this.obtenerPorResultset(registros);
			cotizacionesMaquinaria.add(cotizacionMaquinaria);
		}
		} finally {
			if (registros != null) {
				registros.close();
			}
			comando.close();
		}
		return cotizacionesMaquinaria;
	}

	/**
	 * Lists quotations for a supervisor id given as a string. As in obtenerTodos, each quotation's
	 * sucursal also gets localidad and estado from the DESCRIPCIONLOCALIDAD and ESTADO columns.
	 */
	@Override
	public List<CotizacionMaquinaria> obtenerCotizacionesMaquinariaPorSupervidor(String idSupervisor) throws Exception {
		List<CotizacionMaquinaria> cotizacionesMaquinaria = new ArrayList<>(0);
		CallableStatement comando = getConexion().prepareCall(PRO_GET_QTM_BY_SUP,
				ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
		ResultSet registros = null;
		try {
		int indice = 1;
		this.registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);
		this.asignar(indice++, comando, idSupervisor);
		comando.execute();
		registros = (ResultSet) comando.getObject(1);
		while (registros.next()) {
			CotizacionMaquinaria cotizacionMaquinaria = this.obtenerPorResultset(registros);
			// getString by column label throws SQLException when the column is missing, so this
			// cursor must carry both extra columns.
			cotizacionMaquinaria.getSucursal().setLocalidad(new Localidad());
			cotizacionMaquinaria.getSucursal().getLocalidad()
					.setDescripcionLocalidad(registros.getString("DESCRIPCIONLOCALIDAD"));
			cotizacionMaquinaria.getSucursal().setEstado(new Estado());
			cotizacionMaquinaria.getSucursal().getEstado().setNombreEstado(registros.getString("ESTADO"));
			cotizacionesMaquinaria.add(cotizacionMaquinaria);
		}
		} finally {
			if (registros != null) {
				registros.close();
			}
			comando.close();
		}
		return cotizacionesMaquinaria;
	}

	/**
	 * Construye un nuevo objeto 'CotizacionMaquinaria' a partir de un
	 * registro o fila de un resultset
	 *
	 * @param registros Registros de cotizaciones de maquinaria
	 * @return 'CotizacionMaquinaria' construido a partir de los valores
	 *         del registro actual del resultset
	 * @throws Exception
	 */
	private CotizacionMaquinaria obtenerPorResultset(ResultSet registros) throws Exception {
		// Maps only the current row and never moves the cursor; the caller's loop does that. Every
		// column below is read by label, so each cursor that uses this mapper must return all of
		// them. Related objects are always created, even when their ids are null, so callers can
		// chain calls such as getSucursal or getVendedor without null checks.
		CotizacionMaquinaria cotizacionMaquinaria = new CotizacionMaquinaria();
		cotizacionMaquinaria.setCotizacionMaquinariaKey(new CotizacionMaquinariaKey());

		// Almacen
		cotizacionMaquinaria.getCotizacionMaquinariaKey().setAlmacen(new Almacen());
		// getShort returns 0 for SQL NULL, so wasNull must be checked right after the read to tell
		// a real 0 from a missing value. For example, an IDALMACEN of NULL reads as 0, wasNull is
		// true, and null is stored. Every numeric column below follows the same pattern.
		Short idAlmacen = registros.getShort("IDALMACEN");
		if (registros.wasNull()) {
			idAlmacen = null;
		}
		cotizacionMaquinaria.getCotizacionMaquinariaKey().getAlmacen().setAlmacen(idAlmacen);

		// IdCotizacion
		Integer idCotizacion = registros.getInt("IDCOTIZACION");
		if (registros.wasNull()) {
			idCotizacion = null;
		}
		cotizacionMaquinaria.getCotizacionMaquinariaKey().setIdCotizacion(idCotizacion);

		// Vendedor
		cotizacionMaquinaria.setVendedor(new Vendedor());
		Integer idVendedor = registros.getInt("IDVENDEDOR");
		if (registros.wasNull()) {
			idVendedor = null;
		}
		cotizacionMaquinaria.getVendedor().setVendedor(idVendedor);

		// Cliente
		cotizacionMaquinaria.setCliente(new Cliente());
		Integer idCliente = registros.getInt("IDCLIENTE");
		if (registros.wasNull()) {
			idCliente = null;
		}
		cotizacionMaquinaria.getCliente().setCliente(idCliente);

		// RazonSocial
		String razonSocial = registros.getString("RAZONSOCIAL");
		cotizacionMaquinaria.setRazonSocial(razonSocial);

		// Rfc
		String rfc = registros.getString("RFC");
		cotizacionMaquinaria.setRfc(rfc);

		// Localidad
		String localidadCiudadLab = registros.getString("LOCALIDADCIUDADLAB");
		cotizacionMaquinaria.setLocalidadCiudadLab(localidadCiudadLab);

		// EstadoLab
		String estadoLab = registros.getString("ESTADOLAB");
		cotizacionMaquinaria.setEstadoLab(estadoLab);

		// TelefonoLab
		String telefonoLab = registros.getString("TELEFONO");
		// The telefonoLab field is filled from the TELEFONO column.
		cotizacionMaquinaria.setTelefonoLab(telefonoLab);

		// Marca
		cotizacionMaquinaria.setMarca(new Marca());
		// Marca and modelo ids are read as strings; getString already returns null for SQL NULL,
		// so no wasNull step is used.
		String idMarca = registros.getString("IDMARCA");
		cotizacionMaquinaria.getMarca().setMarca(idMarca);

		// Modelo
		cotizacionMaquinaria.setModelo(new Modelo());
		cotizacionMaquinaria.getModelo().setModeloKey(new ModeloKey());
		String idModeloMaquinaria = registros.getString("IDMODELO");
		cotizacionMaquinaria.getModelo().getModeloKey().setModelo(idModeloMaquinaria);
		// The modelo key holds the same Marca object as the quotation, so a change made through
		// either one is seen through the other.
		cotizacionMaquinaria.getModelo().getModeloKey().setMarca(cotizacionMaquinaria.getMarca());

		// TiempoEntrega
		String tiempoEntrega = registros.getString("TIEMPOENTREGA");
		cotizacionMaquinaria.setTiempoEntrega(tiempoEntrega);

		// Oportunidad
		cotizacionMaquinaria.setOportunidad(new Oportunidad());
		cotizacionMaquinaria.getOportunidad().setOportunidadKey(new OportunidadKey());
		Integer idOportunidad = registros.getInt("IDOPORTUNIDAD");
		if (registros.wasNull()) {
			idOportunidad = null;
		}
		cotizacionMaquinaria.getOportunidad().getOportunidadKey().setIdOportunidad(idOportunidad);

		// Sucursal
		cotizacionMaquinaria.setSucursal(new Sucursal());
		// IDSUCURSAL is the quotation's own sucursal. The same Sucursal instance is then put on
		// the oportunidad key, so both point to one object.
		Short idSucursal = registros.getShort("IDSUCURSAL");
		if (registros.wasNull()) {
			idSucursal = null;
		}
		cotizacionMaquinaria.getSucursal().setSucursal(idSucursal);
		cotizacionMaquinaria.getOportunidad().getOportunidadKey().setSucursal(cotizacionMaquinaria.getSucursal());

		// Atencion
		String atencion = registros.getString("ATENCION");
		cotizacionMaquinaria.setAtencion(atencion);

		// Asunto
		String asunto = registros.getString("ASUNTO");
		cotizacionMaquinaria.setAsunto(asunto);

		// Precio
		Double precio = registros.getDouble("PRECIO");
		if (registros.wasNull()) {
			precio = null;
		}
		cotizacionMaquinaria.setPrecio(precio);

		// Fecha Entrega
		Date fechaEntrega = registros.getDate("FECHAENTREGA");
		if (registros.wasNull()) {
			fechaEntrega = null;
		}
		cotizacionMaquinaria.setFechaEntrega(fechaEntrega);

		// FechaHoraCreacion
		Date fechaHoraCreacion = registros.getTimestamp("FECHAHORACREACION");
		if (registros.wasNull()) {
			fechaHoraCreacion = null;
		}
		cotizacionMaquinaria.setFechaHoraCreacion(fechaHoraCreacion);

		// CreadoPor
		String creadoPor = registros.getString("CREADOPOR");
		cotizacionMaquinaria.setCreadoPor(creadoPor);

		// FechaHoraModificacion
		Date fechaHoraModificacion = registros.getTimestamp("FECHAHORAMODIFICACION");
		if (registros.wasNull()) {
			fechaHoraModificacion = null;
		}
		cotizacionMaquinaria.setFechaHoraModificacion(fechaHoraModificacion);

		// ModificadoPor
		String modificadoPor = registros.getString("MODIFICADOPOR");
		cotizacionMaquinaria.setModificadoPor(modificadoPor);

		// Nombre almacen
		String nombreAlmacen = registros.getString("NOMBREALMACEN");
		cotizacionMaquinaria.getCotizacionMaquinariaKey().getAlmacen().setNombreAlmacen(nombreAlmacen);

		// Abreviatura almacen
		String abreviaturaAlmacen = registros.getString("ABREVIATURAALMACEN");
		cotizacionMaquinaria.getCotizacionMaquinariaKey().getAlmacen().setAbreviaturaAlmacen(abreviaturaAlmacen);

		// Nombre vendedor
		String nombreVendedor = registros.getString("NOMBREVENDEDOR");
		cotizacionMaquinaria.getVendedor().setNombreVendedor(nombreVendedor);

		// Sucursal vendedor
		cotizacionMaquinaria.getVendedor().setSucursal(new Sucursal());
		// The single SUCURSAL column feeds two separate Sucursal objects, the vendedor's and the
		// almacen's. They end up with the same id but are distinct instances.
		Short sucursal = registros.getShort("SUCURSAL");
		if (registros.wasNull()) {
			sucursal = null;
		}
		cotizacionMaquinaria.getVendedor().getSucursal().setSucursal(sucursal);

		// Sucursal almacen
		cotizacionMaquinaria.getCotizacionMaquinariaKey().getAlmacen().setSucursal(new Sucursal());
		cotizacionMaquinaria.getCotizacionMaquinariaKey().getAlmacen().getSucursal().setSucursal(sucursal);

		// Correo vendedor
		String correoElectronico = registros.getString("CORREOELECTRONICO");
		cotizacionMaquinaria.getVendedor().setCorreoElectronico(correoElectronico);

		// Descripcion marca
		String descripcionMarca = registros.getString("DESCRIPCIONMARCA");
		cotizacionMaquinaria.getMarca().setDescripcionMarca(descripcionMarca);
		cotizacionMaquinaria.getModelo().getModeloKey().getMarca().setDescripcionMarca(descripcionMarca);

		// Descripcion modelo
		String descripcionModelo = registros.getString("DESCRIPCIONMODELO");
		cotizacionMaquinaria.getModelo().setDescripcionModelo(descripcionModelo);

		// Sucursal
		String nombreSucursal = registros.getString("NOMBRESUCURSAL");
		cotizacionMaquinaria.getSucursal().setNombreSucursal(nombreSucursal);

		// Abreviacion sucursal
		String abreviacionSucursal = registros.getString("ABREVIACIONSUCURSAL");
		cotizacionMaquinaria.getSucursal().setAbreviacionSucursal(abreviacionSucursal);

		// Contacto
		Short idContacto = registros.getShort("IDCONTACTO");
		if (registros.wasNull()) {
			idContacto = null;
		}
		cotizacionMaquinaria.setContacto(new Contacto());
		cotizacionMaquinaria.getContacto().setContactoKey(new ContactoKey());
		cotizacionMaquinaria.getContacto().getContactoKey().setCliente(idCliente);
		cotizacionMaquinaria.getContacto().getContactoKey().setConsecutivo(idContacto);

		// Descripcion 1
		String descripcionVenta = registros.getString("DESCRIPCIONVENTA");
		cotizacionMaquinaria.setDescripcionVenta(descripcionVenta);

		// Descripcion 2
		String descripcionRenta = registros.getString("DESCRIPCIONRENTA");
		cotizacionMaquinaria.setDescripcionRenta(descripcionRenta);

		// Cantidad 1
		Integer cantidad = registros.getInt("CANTIDAD");
		if (registros.wasNull()) {
			cantidad = null;
		}
		cotizacionMaquinaria.setCantidad(cantidad);

		// Precio Unitario
		Double precioUnitario = registros.getDouble("PRECIOUNITARIO");
		if (registros.wasNull()) {
			precioUnitario = null;
		}
		cotizacionMaquinaria.setPrecioUnitario(precioUnitario);

		// Importe
		Double importe = registros.getDouble("IMPORTE");
		if (registros.wasNull()) {
			importe = null;
		}
		cotizacionMaquinaria.setImporte(importe);

		// Condiciones
		String condiciones = registros.getString("CONDICIONES");
		cotizacionMaquinaria.setCondiciones(condiciones);

		// IdMoneda
		String idMoneda = registros.getString("IDMONEDA");
		cotizacionMaquinaria.setIdMoneda(idMoneda);

		// Version
		Integer version = registros.getInt("VERSION");
		if (registros.wasNull()) {
			version = null;
		}
		cotizacionMaquinaria.getCotizacionMaquinariaKey().setIdVersion(version);

		return cotizacionMaquinaria;
	}

	@Override
	public List<CotizacionMaquinaria> obtenerRegistrosActivos() throws Exception {
		throw new Exception("Método no implementado.");
	}

	@Override
	public void darDeBaja(CotizacionMaquinaria instancia) throws Exception {
		throw new Exception("Método no implementado.");
	}

	/**
	 * Stores a new version of a quotation through the same function the insert uses, with the
	 * key's idVersion as one extra final input. The binding order matches guardarRegresarId slot
	 * for slot up to idMoneda at 27, so the version lands at 28.
	 */
	@Override
	public void guardarNuevaVersion(CotizacionMaquinaria cotizacionMaquinaria) throws Exception {
		CallableStatement comando = getConexion().prepareCall(PRO_ADD_QTM_NV);
		try {
		int indice = 1;
		// The call starts with "? =", so position 1 is the function's return slot and must be
		// registered even though this method returns nothing; all inputs start at 2.
		comando.registerOutParameter(indice++, Types.NUMERIC);
		if (cotizacionMaquinaria.getCotizacionMaquinariaKey() != null
				&& cotizacionMaquinaria.getCotizacionMaquinariaKey().getAlmacen() != null) {
			this.asignar(indice++, comando, cotizacionMaquinaria.getCotizacionMaquinariaKey().getAlmacen().getAlmacen());
		} else {
			comando.setNull(indice++, Types.NUMERIC);
		}

		if (cotizacionMaquinaria.getVendedor() == null) {
			comando.setNull(indice++, Types.NUMERIC);
		} else {
			this.asignar(indice++, comando, cotizacionMaquinaria.getVendedor().getVendedor());
		}

		if (cotizacionMaquinaria.getCliente() == null) {
			comando.setNull(indice++, Types.NUMERIC);
		} else {
			this.asignar(indice++, comando, cotizacionMaquinaria.getCliente().getCliente());
		}

		this.asignar(indice++, comando, cotizacionMaquinaria.getRazonSocial());
		this.asignar(indice++, comando, cotizacionMaquinaria.getRfc());
		this.asignar(indice++, comando, cotizacionMaquinaria.getLocalidadCiudadLab());
		this.asignar(indice++, comando, cotizacionMaquinaria.getEstadoLab());
		this.asignar(indice++, comando, cotizacionMaquinaria.getTelefonoLab());

		if (cotizacionMaquinaria.getMarca() == null) {
			comando.setNull(indice++, Types.NUMERIC);
		} else {
			this.asignar(indice++, comando, cotizacionMaquinaria.getMarca().getMarca());
		}

		if (cotizacionMaquinaria.getModelo() != null && cotizacionMaquinaria.getModelo().getModeloKey() != null) {
			this.asignar(indice++, comando, cotizacionMaquinaria.getModelo().getModeloKey().getModelo());
		} else {
			comando.setNull(indice++, Types.NUMERIC);
		}

		this.asignar(indice++, comando, cotizacionMaquinaria.getTiempoEntrega());

		if (cotizacionMaquinaria.getOportunidad() == null
				|| cotizacionMaquinaria.getOportunidad().getOportunidadKey() == null) {
			comando.setNull(indice++, Types.NUMERIC);
		} else {
			this.asignar(indice++, comando,
					cotizacionMaquinaria.getOportunidad().getOportunidadKey().getIdOportunidad());
		}

		if (cotizacionMaquinaria.getOportunidad() != null
				&& cotizacionMaquinaria.getOportunidad().getOportunidadKey() != null
				&& cotizacionMaquinaria.getOportunidad().getOportunidadKey().getSucursal() != null) {
			this.asignar(indice++, comando,
					cotizacionMaquinaria.getOportunidad().getOportunidadKey().getSucursal().getSucursal());
		} else {
			comando.setNull(indice++, Types.NUMERIC);
		}

		this.asignar(indice++, comando, cotizacionMaquinaria.getAtencion());
		this.asignar(indice++, comando, cotizacionMaquinaria.getAsunto());
		this.asignar(indice++, comando, cotizacionMaquinaria.getPrecio());
		this.asignar(indice++, comando, cotizacionMaquinaria.getFechaEntrega());
		// creadoPor is sent, as in the insert, not modificadoPor.
		this.asignar(indice++, comando, cotizacionMaquinaria.getCreadoPor());

		if (cotizacionMaquinaria.getContacto() == null || cotizacionMaquinaria.getContacto().getContactoKey() == null) {
			comando.setNull(indice++, Types.NUMERIC);
		} else {
			this.asignar(indice++, comando, cotizacionMaquinaria.getContacto().getContactoKey().getConsecutivo());
		}

		// Por descripción 1
		this.asignar(indice++, comando, cotizacionMaquinaria.getDescripcionVenta());
		// Por descripción 2
		this.asignar(indice++, comando, cotizacionMaquinaria.getDescripcionRenta());
		// Cantidad 1
		this.asignar(indice++, comando, cotizacionMaquinaria.getCantidad());
		// Precio unitario
		this.asignar(indice++, comando, cotizacionMaquinaria.getPrecioUnitario());
		// Importe
		this.asignar(indice++, comando, cotizacionMaquinaria.getImporte());
		// Condiciones
		this.asignar(indice++, comando, cotizacionMaquinaria.getCondiciones());
		// IdMoneda
		this.asignar(indice++, comando, cotizacionMaquinaria.getIdMoneda());

		// A missing key sends a NUMERIC null for the version; otherwise the key's idVersion is
		// sent as it is.
		if (cotizacionMaquinaria.getCotizacionMaquinariaKey() == null) {
			comando.setNull(indice++, Types.NUMERIC);
		} else {
			this.asignar(indice++, comando, cotizacionMaquinaria.getCotizacionMaquinariaKey().getIdVersion());
		}
		comando.execute();
		} finally {
			comando.close();
		}
	}

	/**
	 * Lists quotations within a date range, with the sucursal's localidad and estado filled in as
	 * in obtenerTodos. An empty range result gives an empty list.
	 */
	@Override
	public List<CotizacionMaquinaria> obtenerTodasPorFecha(Date fechaInicio, Date fechaFin) throws Exception {
		List<CotizacionMaquinaria> cotizacionesMaquinaria = new ArrayList<>(0);
		CallableStatement comando = getConexion().prepareCall(PRO_GET_ALL_QTM_BY_DATE,
				ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
		ResultSet registros = null;
		try {
		int indice = 1;
		this.registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);
		// fechaInicio is bound before fechaFin, at positions 2 and 3, right after the cursor.
		this.asignar(indice++, comando, fechaInicio);
		this.asignar(indice++, comando, fechaFin);
		comando.execute();
		registros = (ResultSet) comando.getObject(1);
		while (registros.next()) {
			CotizacionMaquinaria cotizacionMaquinaria = this.obtenerPorResultset(registros);
			cotizacionMaquinaria.getSucursal().setLocalidad(new Localidad());
			cotizacionMaquinaria.getSucursal().getLocalidad()
					.setDescripcionLocalidad(registros.getString("DESCRIPCIONLOCALIDAD"));
			cotizacionMaquinaria.getSucursal().setEstado(new Estado());
			cotizacionMaquinaria.getSucursal().getEstado().setNombreEstado(registros.getString("ESTADO"));
			cotizacionesMaquinaria.add(cotizacionMaquinaria);
		}
		} finally {
			if (registros != null) {
				registros.close();
			}
			comando.close();
		}
		return cotizacionesMaquinaria;
	}

}
