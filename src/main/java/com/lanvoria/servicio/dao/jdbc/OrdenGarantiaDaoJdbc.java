/*
 * Persists and loads warranty orders through stored procedures in an Oracle package, with one
 * CallableStatement per call. guardar and modificar flatten an OrdenGarantia into 19 positional
 * input parameters in the same order; they differ only in sending creadoPor or modificadoPor in
 * slot 13. eliminar binds just the two key parts, the store id and then the repair-order id.
 * obtenerPorId registers a cursor output first, binds the same two key parts, and rebuilds one
 * order from the first row. Each method opens and closes its own statement and uses the connection
 * and binding helpers inherited from the generic parent.
 */
package com.lanvoria.servicio.dao.jdbc;

import com.lanvoria.ejes.entity.Almacen;
import com.lanvoria.ejes.entity.Cliente;
import com.lanvoria.servicio.dao.OrdenGarantiaDao;
import com.lanvoria.servicio.entity.CausaGarantia;
import com.lanvoria.servicio.entity.OrdenGarantia;
import com.lanvoria.servicio.entity.OrdenGarantiaKey;
import com.lanvoria.servicio.entity.OrdenReparacion;
import com.lanvoria.servicio.entity.OrdenReparacionKey;
import com.lanvoria.servicio.entity.Pip;
import com.lanvoria.servicio.entity.TipoGarantia;

import java.sql.CallableStatement;
import java.sql.ResultSet;
import java.sql.Types;
import java.util.Date;
import java.util.List;

import oracle.jdbc.OracleTypes;

public class OrdenGarantiaDaoJdbc extends
		GenericServicioDaoJdbc<OrdenGarantia, OrdenGarantiaKey> implements
		OrdenGarantiaDao {

	/**
	 * Nineteen input placeholders, and guardar fills them in exactly this positional order, so a
	 * new field means changing both the procedure signature and this count.
	 */
	private static final String PRO_ADD_ORDENGARANTIA = "Call "
			+ "SERVICIO.PCK_SERVICIO.PRO_ADD_ORDENGARANTIA" + "(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";

	/**
	 * Three placeholders: a cursor output at position 1, followed by the store id and the
	 * repair-order id.
	 */
	private static final String PRO_GET_ORDENGARANTIA_BY_ID = "Call "
			+ "SERVICIO.PCK_SERVICIO.PRO_GET_ORDENGARANTIA_BY_ID" + "(?,?,?)";

	/**
	 * Same 19-slot layout as the insert call, and modificar fills it in the same order.
	 */
	private static final String PRO_EDIT_ORDEN_GARANTIA = "Call "
			+ "SERVICIO.PCK_SERVICIO.PRO_EDIT_ORDEN_GARANTIA"
			+ "(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";

	/**
	 * Takes only the two key parts, store id first and repair-order id second.
	 */
	private static final String PRO_DEL_OGA = "Call " 
			+ "SERVICIO.PCK_SERVICIO.PRO_DEL_OGA" + "(?,?)";


	@Override
	public void guardar(OrdenGarantia ordenGarantia) throws Exception {
		// The statement is prepared before the try block, so if preparing fails there is nothing
		// to close; once it is prepared, the finally block always closes it.
		CallableStatement comando = this.getConexion().prepareCall(
				PRO_ADD_ORDENGARANTIA);
		try {
		// indice is advanced on every branch, including the setNull ones, so each field keeps a
		// fixed slot no matter which values are null.
		int indice = 1;
		// A missing key or store sends SQL NULL in slot 1 instead of throwing.
		if ((ordenGarantia.getOrdenGarantiaKey() == null)
				|| (ordenGarantia.getOrdenGarantiaKey().getAlmacen() == null))
			comando.setNull(indice++, Types.NUMERIC);
		else
			this.asignar(indice++, comando, ordenGarantia.getOrdenGarantiaKey()
					.getAlmacen().getAlmacen());

		// Slot 2 is NULL when any link in the chain of key, repair order and repair-order key is
		// missing.
		if ((ordenGarantia.getOrdenGarantiaKey() == null)
				|| (ordenGarantia.getOrdenGarantiaKey().getOrdenReparacion() == null)
				|| (ordenGarantia.getOrdenGarantiaKey().getOrdenReparacion()
						.getOrdenReparacionKey() == null))
			comando.setNull(indice++, Types.NUMERIC);
		else
			this.asignar(
					indice++,
					comando,
					ordenGarantia
							.getOrdenGarantiaKey()
							.getOrdenReparacion()
							.getOrdenReparacionKey()
							.getIdOrdenReparacion());
		if (ordenGarantia.getTipoGarantia() == null)
			comando.setNull(indice++, Types.NUMERIC);
		else
			this.asignar(indice++, comando, ordenGarantia.getTipoGarantia()
					.getIdTipoGarantia());
		this.asignar(indice++, comando, ordenGarantia.getOrdenOrigen());
		if (ordenGarantia.getCausaGarantia() == null)
			comando.setNull(indice++, Types.NUMERIC);
		else
			this.asignar(indice++, comando, ordenGarantia.getCausaGarantia()
					.getIdCausaGarantia());
		this.asignar(indice++, comando, ordenGarantia.getNumeroReclamo());
		this.asignar(indice++, comando, ordenGarantia.getReporteAFA());
		// Client id and business name take the adjacent slots 8 and 9; with no client, both must
		// still be nulled so that the later slots don't shift.
		if (ordenGarantia.getCliente() == null) {
			comando.setNull(indice++, Types.NUMERIC);
			comando.setNull(indice++, Types.VARCHAR);
		} else {
			this.asignar(indice++, comando, ordenGarantia.getCliente()
					.getCliente());
			this.asignar(indice++, comando, ordenGarantia.getCliente()
					.getRazonSocial());
		}
		this.asignar(indice++, comando, ordenGarantia.getFechaEntradaOrdenOrigen());
		this.asignar(indice++, comando,
				ordenGarantia.getFechaTerminacionOrdenOrigen());
		this.asignar(indice++, comando, ordenGarantia.getFechaRemocion());
		// Audit user for inserts; modificar puts modificadoPor in this same slot 13.
		this.asignar(indice++, comando, ordenGarantia.getCreadoPor());

		// Slot 14 is bound as VARCHAR, matching the string PIP code that obtenerPorId reads back.
		if ((ordenGarantia.getPip() == null)
				|| (ordenGarantia.getPip().getPipKey() == null))
			comando.setNull(indice++, Types.VARCHAR);
		else
			this.asignar(indice++, comando, ordenGarantia.getPip().getPipKey()
					.getPip());
		
		this.asignar(indice++, comando, ordenGarantia.getFechaEntrega());
		// Unlike the other references, almacenOrdenOrigen has no null check, so it must be set
		// before guardar is called.
		this.asignar(indice++,comando, ordenGarantia.getAlmacenOrdenOrigen().getAlmacen());
		this.asignar(indice++,comando, ordenGarantia.getFechaInstalacion());
		this.asignar(indice++,comando, ordenGarantia.getFechaEnvioReclamo());
		this.asignar(indice++,comando, ordenGarantia.getFechaAutorizaReclamo());
		comando.execute();
		} finally {
			comando.close();
		}
	}

	@Override
	public void eliminar(OrdenGarantia instancia) throws Exception {
		CallableStatement comando = this.getConexion().prepareCall(PRO_DEL_OGA);
		try {
		int indice = 1;
		// The whole key chain is dereferenced without checks, so the instance must carry a store,
		// a repair order and that order's key.
		Short idAlmacen = instancia.getOrdenGarantiaKey().getAlmacen().getAlmacen();
		this.asignar(indice++, comando, idAlmacen);
		Integer idOrdenReparacion = instancia.getOrdenGarantiaKey().getOrdenReparacion().getOrdenReparacionKey().getIdOrdenReparacion();
		this.asignar(indice++, comando, idOrdenReparacion);
		comando.execute();
		} finally {
			comando.close();
		}
	}

	@Override
	public void darDeBaja(OrdenGarantia instancia) throws Exception {
		throw new Exception("Método no implementado.");
	}

	@Override
	public void modificar(OrdenGarantia ordenGarantia) throws Exception {
			CallableStatement comando = this.getConexion().prepareCall(
					PRO_EDIT_ORDEN_GARANTIA);
			try {
			int indice = 1;
			if ((ordenGarantia.getOrdenGarantiaKey() == null)
					|| (ordenGarantia.getOrdenGarantiaKey().getAlmacen() == null))
				comando.setNull(indice++, Types.NUMERIC);
			else
				this.asignar(indice++, comando, ordenGarantia.getOrdenGarantiaKey()
						.getAlmacen().getAlmacen());

			if ((ordenGarantia.getOrdenGarantiaKey() == null)
					|| (ordenGarantia.getOrdenGarantiaKey().getOrdenReparacion() == null)
					|| (ordenGarantia.getOrdenGarantiaKey().getOrdenReparacion()
							.getOrdenReparacionKey() == null))
				comando.setNull(indice++, Types.NUMERIC);
			else
				this.asignar(
						indice++,
						comando,
						ordenGarantia
								.getOrdenGarantiaKey()
								.getOrdenReparacion()
								.getOrdenReparacionKey()
								.getIdOrdenReparacion());
			if (ordenGarantia.getTipoGarantia() == null)
				comando.setNull(indice++, Types.NUMERIC);
			else
				this.asignar(indice++, comando, ordenGarantia.getTipoGarantia()
						.getIdTipoGarantia());
			this.asignar(indice++, comando, ordenGarantia.getOrdenOrigen());
			if (ordenGarantia.getCausaGarantia() == null)
				comando.setNull(indice++, Types.NUMERIC);
			else
				this.asignar(indice++, comando, ordenGarantia.getCausaGarantia()
						.getIdCausaGarantia());
			this.asignar(indice++, comando, ordenGarantia.getNumeroReclamo());
			this.asignar(indice++, comando, ordenGarantia.getReporteAFA());
			if (ordenGarantia.getCliente() == null) {
				comando.setNull(indice++, Types.NUMERIC);
				comando.setNull(indice++, Types.VARCHAR);
			} else {
				this.asignar(indice++, comando, ordenGarantia.getCliente()
						.getCliente());
				this.asignar(indice++, comando, ordenGarantia.getCliente()
						.getRazonSocial());
			}
			this.asignar(indice++, comando,
					ordenGarantia.getFechaEntradaOrdenOrigen());
			this.asignar(indice++, comando,
					ordenGarantia.getFechaTerminacionOrdenOrigen());
			this.asignar(indice++, comando, ordenGarantia.getFechaRemocion());
			// Slot 13 carries the modifying user here, in the place where guardar sends creadoPor.
			this.asignar(indice++, comando, ordenGarantia.getModificadoPor());

			if ((ordenGarantia.getPip() == null)
					|| (ordenGarantia.getPip().getPipKey() == null))
				comando.setNull(indice++, Types.VARCHAR);
			else
				this.asignar(indice++, comando, ordenGarantia.getPip().getPipKey()
						.getPip());
			
			this.asignar(indice++, comando, ordenGarantia.getFechaEntrega());
			// As in guardar, almacenOrdenOrigen must be non-null here.
			this.asignar(indice++,comando, ordenGarantia.getAlmacenOrdenOrigen().getAlmacen());
			this.asignar(indice++,comando, ordenGarantia.getFechaInstalacion());
			this.asignar(indice++,comando, ordenGarantia.getFechaEnvioReclamo());
			this.asignar(indice++,comando, ordenGarantia.getFechaAutorizaReclamo());
			
			comando.execute();
			} finally {
				comando.close();
			}
		
	}

	@Override
	public List<OrdenGarantia> obtenerTodos() throws Exception {
		throw new Exception("Método no implementado.");
	}

	@Override
	public OrdenGarantia obtenerPorId(OrdenGarantiaKey id) throws Exception {
		OrdenGarantia ordenGarantia = null;

		// Forward-only and read-only, because the cursor is read just once, from its first row.
		CallableStatement comando = this.getConexion()
				.prepareCall(PRO_GET_ORDENGARANTIA_BY_ID,
						ResultSet.TYPE_FORWARD_ONLY,
						ResultSet.CONCUR_READ_ONLY);
		try {
		int indice = 1;
		// The ref cursor is output parameter 1, so the key inputs start at 2, and the result is
		// fetched with getObject(1) after execute.
		this.registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);
		// id itself is dereferenced, so it must not be null; only its parts may be missing.
		if (id.getAlmacen() == null)
			comando.setNull(indice++, Types.NUMERIC);
		else
			this.asignar(indice++, comando, id.getAlmacen().getAlmacen());
		if ((id.getOrdenReparacion() == null)
				|| (id.getOrdenReparacion().getOrdenReparacionKey() == null))
			comando.setNull(indice++, Types.NUMERIC);
		else
			this.asignar(
					indice++,
					comando,
					id.getOrdenReparacion().getOrdenReparacionKey()
							.getIdOrdenReparacion());
		comando.execute();
		ResultSet registros = (ResultSet) comando.getObject(1);
		try {
		// Only the first row is used; when the cursor is empty, the method returns null.
		if (registros.next()) {
			ordenGarantia = new OrdenGarantia();
			Short idAlmacen = registros.getShort("IDALMACEN");
			// getShort returns 0 for SQL NULL, so wasNull, checked right after that read, turns it
			// back into null; for example, a NULL IDALMACEN gives an Almacen with a null id rather
			// than 0.
			idAlmacen = registros.wasNull() ? null : idAlmacen;
			Almacen almacen = new Almacen();
			almacen.setAlmacen(idAlmacen);
			// Writes into the key object that the new OrdenGarantia already exposes through
			// getOrdenGarantiaKey.
			ordenGarantia.getOrdenGarantiaKey().setAlmacen(almacen);

			Integer idOrdenReparacion = registros.getInt("IDORDENREPARACION");
			idOrdenReparacion = registros.wasNull() ? null : idOrdenReparacion;
			OrdenReparacionKey ordenReparacionKey = new OrdenReparacionKey();
			ordenReparacionKey.setIdOrdenReparacion(idOrdenReparacion);
			OrdenReparacion ordenReparacion = new OrdenReparacion();
			ordenReparacion.setOrdenReparacionKey(ordenReparacionKey);
			ordenGarantia.getOrdenGarantiaKey().setOrdenReparacion(
					ordenReparacion);
			Integer idTipoGarantia = registros.getInt("IDTIPOGARANTIA");
			idTipoGarantia = registros.wasNull() ? null : idTipoGarantia;
			// Related objects are always built, even when their id is null, so callers get a
			// non-null TipoGarantia, CausaGarantia, Cliente or Pip whose id may be null.
			TipoGarantia tipoGarantia = new TipoGarantia();
			tipoGarantia.setIdTipoGarantia(idTipoGarantia);
			ordenGarantia.setTipoGarantia(tipoGarantia);
			Integer ordenOrigen = registros.getInt("ORDENORIGEN");
			ordenOrigen = registros.wasNull() ? null : ordenOrigen;
			ordenGarantia.setOrdenOrigen(ordenOrigen);
			Integer idCausaGarantia = registros.getInt("IDCAUSAGARANTIA");
			idCausaGarantia = registros.wasNull() ? null : idCausaGarantia;
			CausaGarantia causaGarantia = new CausaGarantia();
			causaGarantia.setIdCausaGarantia(idCausaGarantia);
			ordenGarantia.setCausaGarantia(causaGarantia);
			String numeroReclamo = registros.getString("NUMERORECLAMO");
			ordenGarantia.setNumeroReclamo(numeroReclamo);
			String reporteAfa = registros.getString("REPORTEAFA");
			ordenGarantia.setReporteAFA(reporteAfa);
			Integer idCliente = registros.getInt("IDCLIENTE");
			idCliente = registros.wasNull() ? null : idCliente;
			Cliente cliente = new Cliente();
			cliente.setCliente(idCliente);
			String razonSocial = registros.getString("RAZONSOCIAL");
			cliente.setRazonSocial(razonSocial);
			ordenGarantia.setCliente(cliente);
			Date fechaEntradaOrdenOrigen = registros.getDate("fechaEntradaOrdenOrigen");
			ordenGarantia.setFechaEntradaOrdenOrigen(fechaEntradaOrdenOrigen);
			Date fechaTerminacionOrdenOrigen = registros.getDate("fechaTerminacionOrdenOrigen");
			ordenGarantia.setFechaTerminacionOrdenOrigen(fechaTerminacionOrdenOrigen);
			String creadoPor = registros.getString("CREADOPOR");
			ordenGarantia.setCreadoPor(creadoPor);
			// The creation and modification stamps are read as timestamps to keep the time of day,
			// while the other dates use getDate.
			Date fechaHoraCreacion = registros.getTimestamp("FECHAHORACREACION");
			ordenGarantia.setFechaHoraCreacion(fechaHoraCreacion);
			String modificadoPor = registros.getString("MODIFICADOPOR");
			ordenGarantia.setModificadoPor(modificadoPor);
			Date fechaHoraModificacion = registros.getTimestamp("FECHAHORAMODIFICACION");
			ordenGarantia.setFechaHoraModificacion(fechaHoraModificacion);
			Date fechaRemocion = registros.getDate("FECHAREMOCION");
			ordenGarantia.setFechaRemocion(fechaRemocion);

			
			// getString already yields null for SQL NULL, so no wasNull check is needed.
			String idPip = registros.getString("PIP");
			Pip pip = new Pip();
			pip.getPipKey().setPip(idPip);
			ordenGarantia.setPip(pip);
			Date fechaEntrega = registros.getDate("FECHAENTREGA");
			ordenGarantia.setFechaEntrega(fechaEntrega);
			Date fechaInstalacion = registros.getDate("fechaInstalacion");
			ordenGarantia.setFechaInstalacion(fechaInstalacion);
			Short idAlmacenOrdenOrigen = registros.getShort("idAlmacenOrdenOrigen");
			idAlmacenOrdenOrigen = registros.wasNull() ? null : idAlmacenOrdenOrigen;
			Almacen almacenOrdenOrigen = new Almacen();
			almacenOrdenOrigen.setAlmacen(idAlmacenOrdenOrigen);
			ordenGarantia.setAlmacenOrdenOrigen(almacenOrdenOrigen);
			Date fechaEnvioReclamo = registros.getDate("fechaEnvioReclamo");
			ordenGarantia.setFechaEnvioReclamo(fechaEnvioReclamo);
			Date fechaAutorizaReclamo = registros.getDate("fechaAutorizaReclamo");
			ordenGarantia.setFechaAutorizaReclamo(fechaAutorizaReclamo);
		}
		} finally {
			// The cursor is closed in its own finally, before the outer finally closes the
			// statement.
			registros.close();
		}
		} finally {
			comando.close();
		}
		return ordenGarantia;
	}

	@Override
	public List<OrdenGarantia> obtenerRegistrosActivos() throws Exception {
		throw new Exception("Método no implementado.");
	}

}
