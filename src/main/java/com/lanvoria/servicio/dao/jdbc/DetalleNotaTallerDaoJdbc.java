/*
 * Reads and writes the lines of a workshop note through stored procedures in the
 * SERVICIO.PCK_SERVICIO package, using one JDBC CallableStatement per call on the inherited
 * connection. The write methods bind the key parts (almacen, note id, movimiento) and the line's
 * amounts by position with a running index. When an optional object is missing, its slot gets a
 * typed SQL NULL, so the later positions do not shift. The two readers register parameter 1 as an
 * Oracle REF CURSOR output and bind the key after it. They then map the returned rows to
 * DetalleNotaTaller objects. Cursors and statements are closed in finally blocks.
 */
package com.lanvoria.servicio.dao.jdbc;

import com.lanvoria.ejes.entity.Almacen;
import com.lanvoria.servicio.dao.DetalleNotaTallerDao;
import com.lanvoria.servicio.entity.DetalleNotaTaller;
import com.lanvoria.servicio.entity.DetalleNotaTallerKey;
import com.lanvoria.servicio.entity.NotaTallerKey;
import com.lanvoria.servicio.entity.OrdenReparacionKey;

import oracle.jdbc.OracleTypes;

import java.sql.CallableStatement;
import java.sql.ResultSet;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class DetalleNotaTallerDaoJdbc extends GenericServicioDaoJdbc<DetalleNotaTaller, DetalleNotaTallerKey> implements DetalleNotaTallerDao { 

	/**
	 * The twelve placeholders match, in order, the twelve binds made in guardar, and PRO_EDIT
	 * matches the twelve binds in modificar, so adding a field means changing both the string and
	 * the bind sequence.
	 */
	private static final String PRO_ADD_DETALLENOTATALLER = "Call SERVICIO.PCK_SERVICIO.PRO_ADD_DETALLENOTATALLER(?,?,?,?,?,?,?,?,?,?,?,?)";
	private static final String PRO_EDIT_DETALLENOTATALLER = "Call SERVICIO.PCK_SERVICIO.PRO_EDIT_DETALLENOTATALLER(?,?,?,?,?,?,?,?,?,?,?,?)";
	private static final String PRO_DEL_DETALLENOTATALLER = "Call SERVICIO.PCK_SERVICIO.PRO_DEL_DETALLENOTATALLER(?,?,?)";
	/**
	 * In both GET calls the first placeholder is the output cursor, and the input keys follow it.
	 */
	private static final String PRO_GET_DETALLENOTATALLE_BY_NT = "Call SERVICIO.PCK_SERVICIO.PRO_GET_DETALLENOTATALLE_BY_NT(?,?,?)";
	private static final String PRO_GET_DETALLENOTATALLE_BY_ID = "Call SERVICIO.PCK_SERVICIO.PRO_GET_DETALLENOTATALLE_BY_ID(?,?,?,?)";
	
	@Override
	public void guardar(DetalleNotaTaller instancia) throws Exception {
		CallableStatement comando = super.getConexion().prepareCall(PRO_ADD_DETALLENOTATALLER);
		try {
		
		// indice starts at 1 and grows after every bind, so each branch below must bind exactly
		// one parameter or every later position would be off by one.
		int indice = 1;
		
		// The almacen sits two levels deep in the key, and any missing link sends NULL instead of
		// dereferencing a null.
		if(instancia.getDetalleNotaTallerKey() != null && instancia.getDetalleNotaTallerKey().getNotaTallerKey() != null &&  instancia.getDetalleNotaTallerKey().getNotaTallerKey().getAlmacen() != null) {
			Short idAlmacen = instancia.getDetalleNotaTallerKey().getNotaTallerKey().getAlmacen().getAlmacen();
			asignar(indice++, comando, idAlmacen);
		} else {
			comando.setNull(indice++, Types.NUMERIC);
		}
		
		if (instancia.getDetalleNotaTallerKey() != null && instancia.getDetalleNotaTallerKey().getNotaTallerKey() != null) {
			Integer idNotaTaller = instancia.getDetalleNotaTallerKey().getNotaTallerKey().getIdNotaTaller();
			asignar(indice++, comando, idNotaTaller);
		} else {
			comando.setNull(indice++, Types.NUMERIC);
		}
		
		if(instancia.getOrdenReparacionKey() == null) {
			comando.setNull(indice++, Types.NUMERIC);
		} else {
			Integer idOrdenReparacion = instancia.getOrdenReparacionKey().getIdOrdenReparacion();
			asignar(indice++, comando, idOrdenReparacion);	
		} 
		
		// importeOR and creadoPor have no null branch, so a null value is handed to asignar as it
		// is.
		Double importeOr = instancia.getImporteOR();
		asignar(indice++, comando, importeOr);
		
		String creadoPor = instancia.getCreadoPor();
		asignar(indice++, comando, creadoPor);
		
		// The movimiento read needs a non-null DetalleNotaTallerKey, since the earlier guards only
		// allow its note part to be absent.
		Integer movimiento = instancia.getDetalleNotaTallerKey().getMovimiento();
		asignar(indice++, comando, movimiento);
		
		if (instancia.getImpuestoImporte() == null) {
			comando.setNull(indice++, Types.NUMERIC);
		} else {
			Double impuestoImporte = instancia.getImpuestoImporte();
			asignar(indice++, comando, impuestoImporte);
		}
		
		if (instancia.getImpuestoTasaOCuota() == null) {
			comando.setNull(indice++, Types.NUMERIC);
		} else {
			Double impuestoTasaOCuota = instancia.getImpuestoTasaOCuota();
			asignar(indice++, comando, impuestoTasaOCuota);
		}
		
		// Only the code string of the product/service object is sent, and VARCHAR is used as the
		// NULL type to match it.
		if (instancia.getCodProdServ() == null) {
			comando.setNull(indice++, Types.VARCHAR);
		} else {
			String codProdServ = instancia.getCodProdServ().getCodProdServ();
			asignar(indice++, comando, codProdServ);
		}
		
		if (instancia.getUnidadMedida() == null) {
			comando.setNull(indice++, Types.VARCHAR);
		} else {
			String claveUnidad = instancia.getUnidadMedida().getClaveUnidad();
			asignar(indice++, comando, claveUnidad);
		}
		
		if (instancia.getImporteDescuento() == null) {
			comando.setNull(indice++, Types.NUMERIC);
		} else {
			Double importeDescuento = instancia.getImporteDescuento();
			asignar(indice++, comando, importeDescuento);
		}
		
		if (instancia.getExtension() == null) {
			comando.setNull(indice++, Types.NUMERIC);
		} else {
			Double extension = instancia.getExtension();	
			asignar(indice++, comando, extension);
		}
		
		// The procedure returns no outputs, so nothing is read back after execute.
		comando.execute();
		} finally {
			// Closing in finally releases the statement even when a bind or the procedure throws.
			comando.close();
		}
	}

	@Override
	public void eliminar(DetalleNotaTaller instancia) throws Exception {
		// Deletion is by the full three-part key, almacen, note id and movimiento, and no other
		// field of the instance is sent.
		CallableStatement comando = super.getConexion().prepareCall(PRO_DEL_DETALLENOTATALLER);
		try {
		
		int indice = 1;
		
		if(instancia.getDetalleNotaTallerKey() != null && instancia.getDetalleNotaTallerKey().getNotaTallerKey() != null &&  instancia.getDetalleNotaTallerKey().getNotaTallerKey().getAlmacen() != null) {
			Short idAlmacen = instancia.getDetalleNotaTallerKey().getNotaTallerKey().getAlmacen().getAlmacen();
			asignar(indice++, comando, idAlmacen);
		} else {
			comando.setNull(indice++, Types.NUMERIC);
		}
		
		if (instancia.getDetalleNotaTallerKey() != null && instancia.getDetalleNotaTallerKey().getNotaTallerKey() != null) {
			Integer idNotaTaller = instancia.getDetalleNotaTallerKey().getNotaTallerKey().getIdNotaTaller();
			asignar(indice++, comando, idNotaTaller);
		} else {
			comando.setNull(indice++, Types.NUMERIC);
		}
		
		Integer movimiento = instancia.getDetalleNotaTallerKey().getMovimiento();
		asignar(indice++, comando, movimiento);
		
		comando.execute();
		} finally {
			comando.close();
		}
	}

	@Override
	public void darDeBaja(DetalleNotaTaller instancia) throws Exception {
		throw new Exception("Método no implementado.");
	}

	/**
	 * The edit procedure takes movimiento right after the order id, unlike the add procedure, and
	 * it takes modificadoPor where the add takes creadoPor. The tax, discount and extension values
	 * are passed without null branches here.
	 */
	@Override
	public void modificar(DetalleNotaTaller instancia) throws Exception {
		CallableStatement comando = super.getConexion().prepareCall(PRO_EDIT_DETALLENOTATALLER);
		try {
		
		int indice = 1;
		
		if(instancia.getDetalleNotaTallerKey() != null && instancia.getDetalleNotaTallerKey().getNotaTallerKey() != null &&  instancia.getDetalleNotaTallerKey().getNotaTallerKey().getAlmacen() != null) {
			Short idAlmacen = instancia.getDetalleNotaTallerKey().getNotaTallerKey().getAlmacen().getAlmacen();
			asignar(indice++, comando, idAlmacen);
		} else {
			comando.setNull(indice++, Types.NUMERIC);
		}
		
		if (instancia.getDetalleNotaTallerKey() != null && instancia.getDetalleNotaTallerKey().getNotaTallerKey() != null) {
			Integer idNotaTaller = instancia.getDetalleNotaTallerKey().getNotaTallerKey().getIdNotaTaller();
			asignar(indice++, comando, idNotaTaller);
		} else {
			comando.setNull(indice++, Types.NUMERIC);
		}
		
		if(instancia.getOrdenReparacionKey() == null) {
			comando.setNull(indice++, Types.NUMERIC);
		} else {
			Integer idOrdenReparacion = instancia.getOrdenReparacionKey().getIdOrdenReparacion();
			asignar(indice++, comando, idOrdenReparacion);	
		} 
		
		Integer movimiento = instancia.getDetalleNotaTallerKey().getMovimiento();
		asignar(indice++, comando, movimiento);
		
		Double importeOr = instancia.getImporteOR();
		asignar(indice++, comando, importeOr);
		
		String modificadoPor = instancia.getModificadoPor();
		asignar(indice++, comando, modificadoPor);
		
		Double impuestoImporte = instancia.getImpuestoImporte();
		asignar(indice++, comando, impuestoImporte);
		
		Double impuestoTasaOCuota = instancia.getImpuestoTasaOCuota();
		asignar(indice++, comando, impuestoTasaOCuota);
		
		if (instancia.getCodProdServ() == null) {
			comando.setNull(indice++, Types.VARCHAR);
		} else {
			String codProdServ = instancia.getCodProdServ().getCodProdServ();
			asignar(indice++, comando, codProdServ);
		}
		
		if (instancia.getUnidadMedida() == null) {
			comando.setNull(indice++, Types.VARCHAR);
		} else {
			String claveUnidad = instancia.getUnidadMedida().getClaveUnidad();
			asignar(indice++, comando, claveUnidad);
		}
		
		Double importeDescuento = instancia.getImporteDescuento();
		asignar(indice++, comando, importeDescuento);
		
		Double extension = instancia.getExtension();
		asignar(indice++, comando, extension);
		
		comando.execute();
		} finally {
			comando.close();
		}
	}

	@Override
	public List<DetalleNotaTaller> obtenerTodos() throws Exception {
		throw new Exception("Método no implementado.");
	}

	@Override
	public List<DetalleNotaTaller> obtenerRegistrosActivos() throws Exception {
		throw new Exception("Método no implementado.");
	}

	@Override
	public DetalleNotaTaller obtenerPorId(DetalleNotaTallerKey id) throws Exception {
		DetalleNotaTaller detalleNotaTaller = null;
		
		// A forward-only, read-only statement is enough because the cursor is read once from start
		// to end.
		CallableStatement comando = super.getConexion().prepareCall(
										PRO_GET_DETALLENOTATALLE_BY_ID,
										ResultSet.TYPE_FORWARD_ONLY,
										ResultSet.CONCUR_READ_ONLY);
		try {
		
		int indice = 1;
		// Parameter 1 is the output cursor, so the input binds start at position 2.
		registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);
		
		if(id.getNotaTallerKey() != null && id.getNotaTallerKey().getAlmacen() != null) {
			Short idAlmacen = id.getNotaTallerKey().getAlmacen().getAlmacen();
			asignar(indice++, comando, idAlmacen);
		} else {
			comando.setNull(indice++, Types.NUMERIC);
		}
		
		// The key must carry a note part, because getIdNotaTaller is called on it with no guard.
		Integer idNotaTaller = id.getNotaTallerKey().getIdNotaTaller();
		asignar(indice++, comando, idNotaTaller);
		
		Integer movimiento = id.getMovimiento();
		asignar(indice++, comando, movimiento);
		
		comando.execute();
		
		// The cursor is fetched from output parameter 1 only after execute and is cast to a
		// ResultSet.
		ResultSet registros = (ResultSet) comando.getObject(1);
		try {
		
		// Only the first row is mapped, and an empty cursor leaves detalleNotaTaller null, which
		// is what the method returns.
		if (registros.next()) {
			detalleNotaTaller = new DetalleNotaTaller();
			
			// getShort and getInt return 0 for SQL NULL; only idOrdenReparacion is checked
			// afterwards with wasNull.
			Short idAlmacenRS = registros.getShort("idAlmacen");
			Almacen almacen = new Almacen();
			almacen.setAlmacen(idAlmacenRS);
			
			NotaTallerKey notaTallerKeyRS = new NotaTallerKey();
			notaTallerKeyRS.setAlmacen(almacen);
			
			Integer idNotaTallerRS = registros.getInt("idNotaTaller");
			notaTallerKeyRS.setIdNotaTaller(idNotaTallerRS);
			
			// This relies on a newly built DetalleNotaTaller already holding a
			// DetalleNotaTallerKey to set into.
			detalleNotaTaller.getDetalleNotaTallerKey().setNotaTallerKey(notaTallerKeyRS);
			
			Integer movimientoRS = registros.getInt("movimiento");
			detalleNotaTaller.getDetalleNotaTallerKey().setMovimiento(movimientoRS);
			
			Integer idOrdenReparacion = registros.getInt("idOrdenReparacion");
			// getInt gives 0 for SQL NULL, so a detail without an order keeps a null id.
			idOrdenReparacion = registros.wasNull() ? null : idOrdenReparacion;
			// An OrdenReparacionKey is attached even when the id is null, so callers get a
			// non-null key whose id may be null, and no almacen is set on it here.
			OrdenReparacionKey ordenReparacionKey = new OrdenReparacionKey();
			ordenReparacionKey.setIdOrdenReparacion(idOrdenReparacion);
			detalleNotaTaller.setOrdenReparacionKey(ordenReparacionKey);
			
			// getDouble gives 0.0 when importeOr is NULL, so a missing amount reads back as zero.
			Double importeOr = registros.getDouble("importeOr");
			detalleNotaTaller.setImporteOR(importeOr);
			
			String creadoPor = registros.getString("creadoPor");
			detalleNotaTaller.setCreadoPor(creadoPor);
			
			// getTimestamp returns a java.sql.Timestamp, which is a java.util.Date, or null for a
			// NULL column.
			Date fechaHoraCreacion = registros.getTimestamp("fechaHoraCreacion");
			detalleNotaTaller.setFechaHoraCreacion(fechaHoraCreacion);
			
			String modificadoPor = registros.getString("modificadoPor");
			detalleNotaTaller.setModificadoPor(modificadoPor);
			
			Date fechaHoraModificacion = registros.getTimestamp("fechaHoraModificacion");
			detalleNotaTaller.setFechaHoraModificacion(fechaHoraModificacion);
		}
		
		} finally {
			// The cursor is closed before the outer finally closes the statement that produced it.
			registros.close();
		}
		} finally {
			comando.close();
		}
		
		return detalleNotaTaller;
	}

	@Override
	public List<DetalleNotaTaller> obtenerNotasTallerPorNotaTaller(NotaTallerKey notaTallerKey) throws Exception {
		// The list starts empty, so a note with no lines yields an empty list and never null.
		List<DetalleNotaTaller> resultado = new ArrayList<DetalleNotaTaller>(0);
		
		CallableStatement comando = super.getConexion().prepareCall(
										PRO_GET_DETALLENOTATALLE_BY_NT,
										ResultSet.TYPE_FORWARD_ONLY,
										ResultSet.CONCUR_READ_ONLY);
		try {
		
		int indice = 1;
		registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);
		
		// A key without an almacen sends NULL for it, while the note id is always bound.
		if(notaTallerKey.getAlmacen() == null) {
			comando.setNull(indice++, Types.NUMERIC);
		} else {
			Short idAlmacen = notaTallerKey.getAlmacen().getAlmacen();
			asignar(indice++, comando, idAlmacen);
		}
		
		Integer idNotaTaller = notaTallerKey.getIdNotaTaller();
		asignar(indice++, comando, idNotaTaller);
		
		comando.execute();
		
		ResultSet registros = (ResultSet) comando.getObject(1);
		try {
		
		// Each row builds fresh key and almacen objects, so the returned lines share no mutable
		// state with one another.
		while (registros.next()) {
			DetalleNotaTaller detalleNotaTaller = new DetalleNotaTaller();
			
			Short idAlmacenRS = registros.getShort("idAlmacen");
			Almacen almacen = new Almacen();
			almacen.setAlmacen(idAlmacenRS);
			
			NotaTallerKey notaTallerKeyRS = new NotaTallerKey();
			notaTallerKeyRS.setAlmacen(almacen);
			
			Integer idNotaTallerRS = registros.getInt("idNotaTaller");
			notaTallerKeyRS.setIdNotaTaller(idNotaTallerRS);
			
			detalleNotaTaller.getDetalleNotaTallerKey().setNotaTallerKey(notaTallerKeyRS);
			
			Integer movimiento = registros.getInt("movimiento");
			detalleNotaTaller.getDetalleNotaTallerKey().setMovimiento(movimiento);
			
			Integer idOrdenReparacion = registros.getInt("idOrdenReparacion");
			// getInt gives 0 for SQL NULL, so a detail without an order keeps a null id.
			idOrdenReparacion = registros.wasNull() ? null : idOrdenReparacion;
			OrdenReparacionKey ordenReparacionKey = new OrdenReparacionKey();
			ordenReparacionKey.setIdOrdenReparacion(idOrdenReparacion);
			
			// Unlike obtenerPorId, the order key also gets the row's almacen, and it is the same
			// Almacen instance held by the note key.
			ordenReparacionKey.setAlmacen(almacen);
			
			detalleNotaTaller.setOrdenReparacionKey(ordenReparacionKey);
			
			Double importeOr = registros.getDouble("importeOr");
			detalleNotaTaller.setImporteOR(importeOr);
			
			String creadoPor = registros.getString("creadoPor");
			detalleNotaTaller.setCreadoPor(creadoPor);
			
			Date fechaHoraCreacion = registros.getTimestamp("fechaHoraCreacion");
			detalleNotaTaller.setFechaHoraCreacion(fechaHoraCreacion);
			
			String modificadoPor = registros.getString("modificadoPor");
			detalleNotaTaller.setModificadoPor(modificadoPor);
			
			Date fechaHoraModificacion = registros.getTimestamp("fechaHoraModificacion");
			detalleNotaTaller.setFechaHoraModificacion(fechaHoraModificacion);
			
			resultado.add(detalleNotaTaller);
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
