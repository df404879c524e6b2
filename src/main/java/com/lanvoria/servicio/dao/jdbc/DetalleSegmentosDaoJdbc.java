/*
 * Stores and reads repair-order segment detail rows through stored procedures in the
 * SERVICIO.PCK_SERVICIO database package. The methods that reach the database work the same way:
 * each prepares a CallableStatement on the inherited connection, binds parameters by position with
 * a running index, executes the call, and closes the statement in a finally block. The write
 * methods bind inputs only. The read methods register a cursor as output parameter 1, bind their
 * inputs after it, then walk the returned ResultSet to build DetalleSegmentos objects with nested
 * Almacen, OrdenReparacion and OrdenReparacionKey objects. No instance state is shared between
 * calls, so the only ordering rule is inside each method: bind order must match the procedure's
 * parameter order.
 */
package com.lanvoria.servicio.dao.jdbc;

import com.lanvoria.ejes.entity.Almacen;
import com.lanvoria.servicio.dao.DetalleSegmentosDao;
import com.lanvoria.servicio.entity.CodigoComponente;
import com.lanvoria.servicio.entity.DetalleSegmentos;
import com.lanvoria.servicio.entity.DetalleSegmentosKey;
import com.lanvoria.servicio.entity.OrdenReparacion;
import com.lanvoria.servicio.entity.OrdenReparacionKey;

import java.sql.CallableStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import oracle.jdbc.OracleTypes;

/**
 * Typed on DetalleSegmentos with DetalleSegmentosKey as its identifier. That key holds three
 * parts: an Almacen, an OrdenReparacion reached through its own OrdenReparacionKey, and a
 * consecutivo. The methods below unpack that nested shape into flat parameters, or rebuild it from
 * flat columns.
 */
public class DetalleSegmentosDaoJdbc extends GenericServicioDaoJdbc<DetalleSegmentos, DetalleSegmentosKey>
		implements DetalleSegmentosDao {

	/**
	 * Each string is a JDBC call escape, and its question-mark count must equal the number of
	 * parameters the using method binds. For example, PRO_EDIT_DETALLESEGMENTOS has twelve
	 * placeholders and modificar binds twelve values. The read calls count their cursor output as
	 * the first placeholder, so the four in PRO_GET_DETALLESEGMENTO_BY_ID are one cursor plus
	 * three key parts.
	 */
	private static final String PRO_GET_ALL_DETALLESEGMENTOS = "Call SERVICIO.PCK_SERVICIO.PRO_GET_ALL_DETALLESEGMENTOS(?)",
			PRO_GET_DETALLESEGMENTO_BY_ID = "Call SERVICIO.PCK_SERVICIO.PRO_GET_DETALLESEGMENTO_BY_ID(?,?,?,?)",
			PRO_GET_DSE_BY_SECUENCIASEG = "Call SERVICIO.PCK_SERVICIO.PRO_GET_DSE_BY_SECUENCIASEG(?,?,?,?)",
			PRO_GET_DETALLESEGMENTO_BY_OR = "Call SERVICIO.PCK_SERVICIO.PRO_GET_DETALLESEGMENTO_BY_OR(?,?,?)",
			PRO_EDIT_DETALLESEGMENTOS = "Call SERVICIO.PCK_SERVICIO.PRO_EDIT_DETALLESEGMENTOS(?,?,?,?,?,?,?,?,?,?,?,?)",
			PRO_DEL_DETALLESEGMENTOS = "Call SERVICIO.PCK_SERVICIO.PRO_DEL_DETALLESEGMENTOS(?,?,?)",
			PRO_DEL_DETALLESEGMENTO_BY_OR = "Call SERVICIO.PCK_SERVICIO.PRO_DEL_DETALLESEGMENTO_BY_OR(?,?)",
			PRO_ADD_DETALLESEGMENTOS = "Call SERVICIO.PCK_SERVICIO.PRO_ADD_DETALLESEGMENTOS(?,?,?,?,?,?,?,?,?,?,?)",
			PRO_ADD_DSE = "Call SERVICIO.PCK_SERVICIO.PRO_ADD_DSE(?,?,?,?)";
	/**
	 * Inserts one row and sends eleven inputs: the almacen and order parts of the key, then the
	 * segment fields, creadoPor and the two ids. The consecutivo part of the key is not sent and
	 * nothing is read back, so the caller's instance keeps whatever consecutivo it already had.
	 */
	@Override
	public void guardar(DetalleSegmentos instancia) throws Exception {
		// prepareCall sits before the try because a failed prepare leaves no statement to close;
		// once it succeeds, the finally block closes it whether a getter, a bind or execute
		// throws.
		CallableStatement comando = this.getConexion().prepareCall(PRO_ADD_DETALLESEGMENTOS);
		try {
		// Parametros Entrada
		int indice = 1;
		// 1. Almacen
		Short almacen = instancia.getDetalleSegmentosKey().getAlmacen().getAlmacen();
		// Post-increment binds the first value at position 1 and each later one at the next
		// position. Reordering these blocks shifts every following placeholder and sends values to
		// the wrong procedure parameters. The getter chain above throws NullPointerException when
		// the key or its Almacen is null; that happens before execute, and the statement is still
		// closed.
		this.asignar(indice++, comando, almacen);
		// 2. Orden Reparacion
		Integer idOrdenReparacion = instancia.getDetalleSegmentosKey().getOrdenReparacion()
				.getOrdenReparacionKey().getIdOrdenReparacion();
		// The order id is reached through OrdenReparacion and then its OrdenReparacionKey, so both
		// must be non-null on the key.
		this.asignar(indice++, comando, idOrdenReparacion);
		// 3. Secuencia Segmento
		Integer secuenciaSegmento = instancia.getSecuenciaSegmento();
		// This secuencia is the value obtenerDetalleSegmentoPorSecuencia later searches by,
		// together with almacen and order.
		this.asignar(indice++, comando, secuenciaSegmento);
		// 4. Descripcion Segmento
		String descripcionSegmento = instancia.getDescripcionSegmento();
		this.asignar(indice++, comando, descripcionSegmento);
		// 5. Importe Miscelaneos
		Double importeMiscelaneo = instancia.getImporteMiscelaneos();
		this.asignar(indice++, comando, importeMiscelaneo);
		// 6. Importe Mano de Obra
		Double importeManoObra = instancia.getImporteManoObra();
		this.asignar(indice++, comando, importeManoObra);
		// 7. Importe Refacciones
		Double importeRefacciones = instancia.getImporteRefacciones();
		this.asignar(indice++, comando, importeRefacciones);
		// 8. Observacion Segmento
		String observacionSegmento = instancia.getObservacionesSegmento();
		this.asignar(indice++, comando, observacionSegmento);
		// 9. Creado Por
		String creadoPor = instancia.getCreadoPor();
		// guardar sends creadoPor here, at position 9; modificar sends modificadoPor at its own
		// position 10 instead.
		this.asignar(indice++, comando, creadoPor);		
		// 10. Id Plantilla
		Integer idPlantilla = instancia.getIdPlantilla();
		this.asignar(indice++, comando, idPlantilla);	
		// 11. Id Segmento
		Integer idSegmento = instancia.getIdSegmento();
		this.asignar(indice++, comando, idSegmento);	
		
		// Ejecutamos comando y lo cerramos
		comando.execute();
		} finally {
			// Closing here releases the statement even when execute throws; the exception still
			// propagates to the caller.
			comando.close();
		}
	}

	/**
	 * Deletes the single row named by the full three-part key, which matches the three
	 * placeholders of PRO_DEL_DETALLESEGMENTOS. Fields outside the key are read from nothing and
	 * play no part in the call.
	 */
	@Override
	public void eliminar(DetalleSegmentos instancia) throws Exception {
		CallableStatement comando = this.getConexion().prepareCall(PRO_DEL_DETALLESEGMENTOS);
		try {
		// Parametros Entrada - Eliminar Detalles Segmentos
		int indice = 1;
		// 1. Almacen
		Short almacen = instancia.getDetalleSegmentosKey().getAlmacen().getAlmacen();
		this.asignar(indice++, comando, almacen);
		// 2. Orden Reparacion
		Integer idOrdenReparacion = instancia.getDetalleSegmentosKey().getOrdenReparacion()
				.getOrdenReparacionKey().getIdOrdenReparacion();
		this.asignar(indice++, comando, idOrdenReparacion);
		// 3. Consecutivo Detalle Segmento
		Integer consecutivoDetalleSegmento = instancia.getDetalleSegmentosKey().getConsecutivoDetalleSegmento();
		// Unlike guardar, the consecutivo is required here, because without it the call could not
		// tell one detail of the order from another.
		this.asignar(indice++, comando, consecutivoDetalleSegmento);
		comando.execute();
		} finally {
			comando.close();
		}
	}

	@Override
	public void darDeBaja(DetalleSegmentos instancia) throws Exception {
		throw new Exception("Método no implementado.");
	}

	/**
	 * Deletes by almacen and order only, taking the raw ids instead of an entity. One call
	 * therefore reaches every detail row the procedure matches for that order, not a single
	 * consecutivo.
	 */
	@Override
	public void eliminarPorOrden(Short idAlmacen, Integer idOrdenReparacion) throws Exception {
		CallableStatement comando = this.getConexion().prepareCall(PRO_DEL_DETALLESEGMENTO_BY_OR);
		try {
		// Parametros Entrada - Eliminar Detalle
		int indice = 1;
		// 1. Almacen
		this.asignar(indice++, comando, idAlmacen);
		// 2. Orden Reparacion
		this.asignar(indice++, comando, idOrdenReparacion);
		comando.execute();
		} finally {
			comando.close();
		}
	}

	/**
	 * Updates by the full key and sends twelve inputs. Compared with guardar, it adds the
	 * consecutivo at position 3, which pushes every later field one place to the right. Example:
	 * idPlantilla is position 10 in guardar but position 11 here, and idSegmento moves from 11 to
	 * 12.
	 */
	@Override
	public void modificar(DetalleSegmentos instancia) throws Exception {
		CallableStatement comando = this.getConexion().prepareCall(PRO_EDIT_DETALLESEGMENTOS);
		try {
		// Parametros Entrada - Modificar Detalle Segmentos
		int indice = 1;
		// 1. Almacen
		Short almacen = instancia.getDetalleSegmentosKey().getAlmacen().getAlmacen();
		this.asignar(indice++, comando, almacen);
		// 2. Orden Reparacion
		Integer idOrdenReparacion = instancia.getDetalleSegmentosKey().getOrdenReparacion()
				.getOrdenReparacionKey().getIdOrdenReparacion();
		this.asignar(indice++, comando, idOrdenReparacion);
		// 3. Consecutivo Detalle Segmento
		Integer consecutivoDetalleSegmento = instancia.getDetalleSegmentosKey().getConsecutivoDetalleSegmento();
		// The key's consecutivo selects the row to change, so a wrong or null value here changes a
		// different row or none.
		this.asignar(indice++, comando, consecutivoDetalleSegmento);
		// 4. Secuencia Segmento
		Integer secuenciaSegmento = instancia.getSecuenciaSegmento();
		this.asignar(indice++, comando, secuenciaSegmento);
		// 5. Descripcion Segmento
		String descripcionSegmento = instancia.getDescripcionSegmento();
		this.asignar(indice++, comando, descripcionSegmento);
		// 6. Importe Miscelaneos 
		Double importeMiscelaneos = instancia.getImporteMiscelaneos();
		this.asignar(indice++, comando, importeMiscelaneos);
		// 7. Importe Mano de Obra
		Double importeManoObra = instancia.getImporteManoObra();
		this.asignar(indice++, comando, importeManoObra);
		// 8. Importe Refacciones
		Double importeRefacciones = instancia.getImporteRefacciones();
		this.asignar(indice++, comando, importeRefacciones);
		// 9. Observaciones Segmento 
		String observacionesSegmento = instancia.getObservacionesSegmento();
		this.asignar(indice++, comando, observacionesSegmento);
		// 10. Modificado Por
		String modificadoPor = instancia.getModificadoPor();
		this.asignar(indice++, comando, modificadoPor);
		// 11. Id Plantilla
		Integer idPlantilla = instancia.getIdPlantilla();
		this.asignar(indice++, comando, idPlantilla);	
		// 12. Id Segmento
		Integer idSegmento = instancia.getIdSegmento();
		this.asignar(indice++, comando, idSegmento);	
		
		comando.execute();
		} finally {
			comando.close();
		}
	}

	/**
	 * Returns every row from the cursor of PRO_GET_ALL_DETALLESEGMENTOS, whose only placeholder is
	 * that cursor. The list starts empty, so a cursor with no rows gives an empty list, never
	 * null. The statement is prepared forward-only and read-only because rows are read once, in
	 * order.
	 */
	@Override
	public List<DetalleSegmentos> obtenerTodos() throws Exception {
		List<DetalleSegmentos> resultado = new ArrayList<>(0);
		CallableStatement comando = this.getConexion().prepareCall(PRO_GET_ALL_DETALLESEGMENTOS,ResultSet.TYPE_FORWARD_ONLY,ResultSet.CONCUR_READ_ONLY);
		try {
		// Parametros Salida
		int indice = 1;
		// Registering the cursor at position 1 is why the rows are fetched with getObject(1) after
		// execute. The cast to ResultSet relies on the driver returning an Oracle cursor as one.
		this.registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);
		comando.execute();
		ResultSet registros = (ResultSet) comando.getObject(1);
		// The inner try closes the result set before the outer finally closes its statement, so a
		// failure while mapping a row still releases both.
		try {
		while (registros.next()) {
			DetalleSegmentos detalleSegmento = new DetalleSegmentos();
			// Key
			DetalleSegmentosKey detalleSegmentoKey = new DetalleSegmentosKey();
			// Almacen
			Almacen almacen = new Almacen();
			// getShort returns 0 for an SQL NULL. wasNull reports on the last column read, so it
			// must come directly after the getter and before any other read. A NULL idAlmacen
			// therefore becomes null rather than 0.
			Short idAlmacen = registros.getShort("idAlmacen");
			idAlmacen = registros.wasNull() ? null : idAlmacen;
			almacen.setAlmacen(idAlmacen);
			detalleSegmentoKey.setAlmacen(almacen);
			// Orden Reparacion
			OrdenReparacion ordenReparacion = new OrdenReparacion();
			OrdenReparacionKey ordenReparacionKey = new OrdenReparacionKey();
			// The same read-then-wasNull pair applies to each numeric column. Example: a NULL
			// idOrdenReparacion reads as 0, wasNull is true, and the key gets null.
			Integer idOrdenReparacion = registros.getInt("idOrdenReparacion");
			idOrdenReparacion = registros.wasNull() ? null : idOrdenReparacion;
			ordenReparacionKey.setIdOrdenReparacion(idOrdenReparacion);
			ordenReparacion.setOrdenReparacionKey(ordenReparacionKey);
			detalleSegmentoKey.setOrdenReparacion(ordenReparacion);
			// Consecutivo Detalle Segmento
			Integer consecutivoDetalleSegmento = registros.getInt("consecutivoDetalleSegmento");
			consecutivoDetalleSegmento = registros.wasNull() ? null : consecutivoDetalleSegmento;
			detalleSegmentoKey.setConsecutivoDetalleSegmento(consecutivoDetalleSegmento);
			// Key Listo
			detalleSegmento.setDetalleSegmentosKey(detalleSegmentoKey);
			// Secuencia Segmento
			Integer secuenciaSegmento = registros.getInt("secuenciaSegmento");
			secuenciaSegmento = registros.wasNull() ? null : secuenciaSegmento;
			detalleSegmento.setSecuenciaSegmento(secuenciaSegmento);
			// Descripcion Segmento
			String descripcionSegmento = registros.getString("descripcionSegmento");
			descripcionSegmento = registros.wasNull() ? null : descripcionSegmento;
			detalleSegmento.setDescripcionSegmento(descripcionSegmento);
			// Importe Miscelaneos
			Double importeMiscelaneos = registros.getDouble("importeMiscelaneos");
			importeMiscelaneos = registros.wasNull() ? null : importeMiscelaneos;
			detalleSegmento.setImporteMiscelaneos(importeMiscelaneos);
			// Importe Mano de Obra
			Double importeManoObra = registros.getDouble("importeManoObra");
			importeManoObra = registros.wasNull() ? null : importeManoObra;
			detalleSegmento.setImporteManoObra(importeManoObra);
			// Importe Refacciones
			Double importeRefacciones = registros.getDouble("importeRefacciones");
			importeRefacciones = registros.wasNull() ? null : importeRefacciones;
			detalleSegmento.setImporteRefacciones(importeRefacciones);
			// Observaciones Segmento
			String observacionesSegmento = registros.getString("observacionesSegmento");
			detalleSegmento.setObservacionesSegmento(observacionesSegmento);
			// Fecha Hora Creacion
			Date fechaHoraCreacion = registros.getTimestamp("fechaHoraCreacion");
			detalleSegmento.setFechaHoraCreacion(fechaHoraCreacion);
			// Creado Por
			String creadoPor = registros.getString("creadoPor");
			detalleSegmento.setCreadoPor(creadoPor);
			// Fecha Hora Modificacion
			Date fechaHoraModificacion = registros.getTimestamp("fechaHoraModificacion");
			detalleSegmento.setFechaHoraModificacion(fechaHoraModificacion);
			// Modificado Por
			String modificadoPor = registros.getString("modificadoPor");
			detalleSegmento.setModificadoPor(modificadoPor);
			// Id Plantilla
			Integer idPlantilla = registros.getInt("idPlantilla");
			idPlantilla = registros.wasNull() ? null : idPlantilla;
			detalleSegmento.setIdPlantilla(idPlantilla);
			// Id Segmento
			Integer idSegmento = registros.getInt("idSegmento");
			idSegmento = registros.wasNull() ? null : idSegmento;
			detalleSegmento.setIdSegmento(idSegmento);
			// Each row gets fresh entity, key, Almacen and order objects, so no two list elements
			// share a nested instance.
			resultado.add(detalleSegmento);
		}
		} finally {
			registros.close();
		}
		} finally {
			comando.close();
		}
		return resultado;
	}

	/**
	 * Returns the detail rows of one order. The cursor takes position 1, so almacen binds at 2 and
	 * order at 3, matching the three placeholders. Among these read methods, only this one also
	 * maps the component code columns onto each row.
	 */
	@Override
	public List<DetalleSegmentos> obtenerDetalleSegmentoPorOrden(Short idAlmacen, Integer idOrdenReparacion)
			throws Exception {
		List<DetalleSegmentos> resultado = new ArrayList<>(0);
		CallableStatement comando = this.getConexion().prepareCall(PRO_GET_DETALLESEGMENTO_BY_OR,
				ResultSet.TYPE_FORWARD_ONLY,ResultSet.CONCUR_READ_ONLY);
		try {
		// Parametros Salida 
		int indice = 1;
		this.registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);
		// Parametros Entrada 
		// 1. Almacen 
		this.asignar(indice++, comando, idAlmacen);
		// 2. Orden Reparacion 
		this.asignar(indice++, comando, idOrdenReparacion);
		comando.execute();
		ResultSet registros = (ResultSet) comando.getObject(1);
		try {
		while (registros.next()) {
			DetalleSegmentos detalleSegmento = new DetalleSegmentos();
			// Key
			DetalleSegmentosKey detalleSegmentoKey = new DetalleSegmentosKey();
			// Almacen
			Almacen almacen = new Almacen();
			// The Registro suffix is needed because the parameters idAlmacen and idOrdenReparacion
			// are already in scope, and Java forbids a local variable with a parameter's name.
			Short idAlmacenRegistro = registros.getShort("idAlmacen");
			idAlmacenRegistro = registros.wasNull() ? null : idAlmacenRegistro;
			almacen.setAlmacen(idAlmacenRegistro);
			detalleSegmentoKey.setAlmacen(almacen);
			// Orden Reparacion
			OrdenReparacion ordenReparacion = new OrdenReparacion();
			OrdenReparacionKey ordenReparacionKey = new OrdenReparacionKey();
			Integer idOrdenReparacionRegistro = registros.getInt("idOrdenReparacion");
			idOrdenReparacionRegistro = registros.wasNull() ? null : idOrdenReparacionRegistro;
			ordenReparacionKey.setIdOrdenReparacion(idOrdenReparacionRegistro);
			ordenReparacion.setOrdenReparacionKey(ordenReparacionKey);
			detalleSegmentoKey.setOrdenReparacion(ordenReparacion);
			// Consecutivo Detalle Segmento
			Integer consecutivoDetalleSegmento = registros.getInt("consecutivoDetalleSegmento");
			consecutivoDetalleSegmento = registros.wasNull() ? null : consecutivoDetalleSegmento;
			detalleSegmentoKey.setConsecutivoDetalleSegmento(consecutivoDetalleSegmento);
			// Key Listo
			detalleSegmento.setDetalleSegmentosKey(detalleSegmentoKey);
			// Secuencia Segmento
			Integer secuenciaSegmento = registros.getInt("secuenciaSegmento");
			secuenciaSegmento = registros.wasNull() ? null : secuenciaSegmento;
			detalleSegmento.setSecuenciaSegmento(secuenciaSegmento);
			// Descripcion Segmento
			String descripcionSegmento = registros.getString("descripcionSegmento");
			detalleSegmento.setDescripcionSegmento(descripcionSegmento);
			// Importe Miscelaneos
			Double importeMiscelaneos = registros.getDouble("importeMiscelaneos");
			importeMiscelaneos = registros.wasNull() ? null : importeMiscelaneos;
			detalleSegmento.setImporteMiscelaneos(importeMiscelaneos);
			// Importe Mano de Obra
			Double importeManoObra = registros.getDouble("importeManoObra");
			importeManoObra = registros.wasNull() ? null : importeManoObra;
			detalleSegmento.setImporteManoObra(importeManoObra);
			// Importe Refacciones
			Double importeRefacciones = registros.getDouble("importeRefacciones");
			importeRefacciones = registros.wasNull() ? null : importeRefacciones;
			detalleSegmento.setImporteRefacciones(importeRefacciones);
			// Observaciones Segmento
			String observacionesSegmento = registros.getString("observacionesSegmento");
			detalleSegmento.setObservacionesSegmento(observacionesSegmento);
			// Fecha Hora Creacion
			Date fechaHoraCreacion = registros.getTimestamp("fechaHoraCreacion");
			detalleSegmento.setFechaHoraCreacion(fechaHoraCreacion);
			// Creado Por
			String creadoPor = registros.getString("creadoPor");
			detalleSegmento.setCreadoPor(creadoPor);
			// Fecha Hora Modificacion
			Date fechaHoraModificacion = registros.getTimestamp("fechaHoraModificacion");
			detalleSegmento.setFechaHoraModificacion(fechaHoraModificacion);
			// Modificado Por
			String modificadoPor = registros.getString("modificadoPor");
			detalleSegmento.setModificadoPor(modificadoPor);
			// Id Plantilla
			Integer idPlantilla = registros.getInt("idPlantilla");
			idPlantilla = registros.wasNull() ? null : idPlantilla;
			detalleSegmento.setIdPlantilla(idPlantilla);
			// Id Segmento
			Integer idSegmento = registros.getInt("idSegmento");
			idSegmento = registros.wasNull() ? null : idSegmento;
			detalleSegmento.setIdSegmento(idSegmento);
			
			// Codigo Componente
			Integer idCodigoComponente = registros.getInt("codigoComponente");
			idCodigoComponente = registros.wasNull() ? null : idCodigoComponente;
			String descripcionCodigoComponente = registros.getString("descripcionCodigoComponente");
			CodigoComponente codigoComponente = new CodigoComponente();
			codigoComponente.setCodigoComponente(idCodigoComponente);
			codigoComponente.setDescripcionCodigoComponente(descripcionCodigoComponente);
			detalleSegmento.setCodigoComponente(codigoComponente);
			resultado.add(detalleSegmento);
		}
		} finally {
			registros.close();
		}
		} finally {
			comando.close();
		}
		return resultado;
	}

	/**
	 * Looks up one detail by its full key: position 1 is the cursor, and positions 2 to 4 are
	 * almacen, order and consecutivo. Only the first row is read, because of the if rather than a
	 * loop, and null is returned when the cursor is empty. The returned key is rebuilt from the
	 * row, not copied from the argument.
	 */
	@Override
	public DetalleSegmentos obtenerPorId(DetalleSegmentosKey detallesSegmentosKey) throws Exception {
		DetalleSegmentos detalleSegmento = null;
		CallableStatement comando = this.getConexion().prepareCall(PRO_GET_DETALLESEGMENTO_BY_ID,
				ResultSet.TYPE_FORWARD_ONLY,ResultSet.CONCUR_READ_ONLY);
		try {
		// Parametros Salida 
		int indice = 1;
		this.registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);
		// Parametros Entrada 
		// 1. Almacen 
		Short idAlmacen = detallesSegmentosKey.getAlmacen().getAlmacen();
		this.asignar(indice++, comando, idAlmacen);
		// 2. Orden Reparacion 
		Integer idOrdenReparacion = detallesSegmentosKey.getOrdenReparacion().getOrdenReparacionKey().getIdOrdenReparacion();
		this.asignar(indice++, comando, idOrdenReparacion);
		// 3. Cosnecutivo Detalle Segmento 
		Integer consecutivoDetalleSegmento = detallesSegmentosKey.getConsecutivoDetalleSegmento();
		// A null key part is passed as it stands. The key object itself must not be null, or the
		// getter chains above throw before execute.
		this.asignar(indice++, comando, consecutivoDetalleSegmento);
		comando.execute();
		ResultSet registros = (ResultSet) comando.getObject(1);
		try {
		if(registros.next()){
			detalleSegmento = new DetalleSegmentos();
			// Key
			DetalleSegmentosKey detalleSegmentoKey = new DetalleSegmentosKey();
			// Almacen
			Almacen almacen = new Almacen();
			Short idAlmacenRegistro = registros.getShort("idAlmacen");
			idAlmacenRegistro = registros.wasNull() ? null : idAlmacenRegistro;
			almacen.setAlmacen(idAlmacenRegistro);
			detalleSegmentoKey.setAlmacen(almacen);
			// Orden Reparacion
			OrdenReparacion ordenReparacion = new OrdenReparacion();
			OrdenReparacionKey ordenReparacionKey = new OrdenReparacionKey();
			Integer idOrdenReparacionRegistro = registros.getInt("idOrdenReparacion");
			idOrdenReparacionRegistro = registros.wasNull() ? null : idOrdenReparacionRegistro;
			ordenReparacionKey.setIdOrdenReparacion(idOrdenReparacionRegistro);
			ordenReparacion.setOrdenReparacionKey(ordenReparacionKey);
			detalleSegmentoKey.setOrdenReparacion(ordenReparacion);
			// Consecutivo Detalle Segmento
			Integer consecutivoDetalleSegmentoRegistro = registros.getInt("consecutivoDetalleSegmento");
			consecutivoDetalleSegmentoRegistro = registros.wasNull() ? null : consecutivoDetalleSegmentoRegistro;
			detalleSegmentoKey.setConsecutivoDetalleSegmento(consecutivoDetalleSegmentoRegistro);
			// Key Listo
			detalleSegmento.setDetalleSegmentosKey(detalleSegmentoKey);
			// Secuencia Segmento
			Integer secuenciaSegmento = registros.getInt("secuenciaSegmento");
			secuenciaSegmento = registros.wasNull() ? null : secuenciaSegmento;
			detalleSegmento.setSecuenciaSegmento(secuenciaSegmento);
			// Descripcion Segmento
			String descripcionSegmento = registros.getString("descripcionSegmento");
			detalleSegmento.setDescripcionSegmento(descripcionSegmento);
			// Importe Miscelaneos
			Double importeMiscelaneos = registros.getDouble("importeMiscelaneos");
			importeMiscelaneos = registros.wasNull() ? null : importeMiscelaneos;
			detalleSegmento.setImporteMiscelaneos(importeMiscelaneos);
			// Importe Mano de Obra
			Double importeManoObra = registros.getDouble("importeManoObra");
			importeManoObra = registros.wasNull() ? null : importeManoObra;
			detalleSegmento.setImporteManoObra(importeManoObra);
			// Importe Refacciones
			Double importeRefacciones = registros.getDouble("importeRefacciones");
			importeRefacciones = registros.wasNull() ? null : importeRefacciones;
			detalleSegmento.setImporteRefacciones(importeRefacciones);
			// Observaciones Segmento
			String observacionesSegmento = registros.getString("observacionesSegmento");
			detalleSegmento.setObservacionesSegmento(observacionesSegmento);
			// Fecha Hora Creacion
			Date fechaHoraCreacion = registros.getTimestamp("fechaHoraCreacion");
			detalleSegmento.setFechaHoraCreacion(fechaHoraCreacion);
			// Creado Por
			String creadoPor = registros.getString("creadoPor");
			detalleSegmento.setCreadoPor(creadoPor);
			// Fecha Hora Modificacion
			Date fechaHoraModificacion = registros.getTimestamp("fechaHoraModificacion");
			detalleSegmento.setFechaHoraModificacion(fechaHoraModificacion);
			// Modificado Por
			String modificadoPor = registros.getString("modificadoPor");
			detalleSegmento.setModificadoPor(modificadoPor);
			// Id Plantilla
			Integer idPlantilla = registros.getInt("idPlantilla");
			idPlantilla = registros.wasNull() ? null : idPlantilla;
			detalleSegmento.setIdPlantilla(idPlantilla);
			// Id Segmento
			Integer idSegmento = registros.getInt("idSegmento");
			idSegmento = registros.wasNull() ? null : idSegmento;
			detalleSegmento.setIdSegmento(idSegmento);
		}
		} finally {
			registros.close();
		}
		} finally {
			comando.close();
		}
		return detalleSegmento;
	}

	/**
	 * Finds a detail by almacen, order and secuenciaSegmento, all taken from the passed entity;
	 * its consecutivo is ignored. As in obtenerPorId, only the first row is mapped, and null means
	 * no match.
	 */
	@Override
	public DetalleSegmentos obtenerDetalleSegmentoPorSecuencia(DetalleSegmentos detallesSegmentos) throws Exception {
		DetalleSegmentos detalleSegmento = null;
		CallableStatement comando = this.getConexion().prepareCall(PRO_GET_DSE_BY_SECUENCIASEG,
				ResultSet.TYPE_FORWARD_ONLY,ResultSet.CONCUR_READ_ONLY);
		try {
		// Parametros Salida 
		int indice = 1;
		this.registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);
		// Parametros Entrada 
		// 1. Almacen 
		Short idAlmacen = detallesSegmentos.getDetalleSegmentosKey().getAlmacen().getAlmacen();
		this.asignar(indice++, comando, idAlmacen);
		// 2. Orden Reparacion 
		Integer idOrdenReparacion = detallesSegmentos.getDetalleSegmentosKey().getOrdenReparacion().getOrdenReparacionKey().getIdOrdenReparacion();
		this.asignar(indice++, comando, idOrdenReparacion);
		// 3. Secuancia Segmento 
		Integer secuenciaSegmento = detallesSegmentos.getSecuenciaSegmento();
		this.asignar(indice++, comando, secuenciaSegmento);
		comando.execute();
		ResultSet registros = (ResultSet) comando.getObject(1);
		try {
		if(registros.next()){
			detalleSegmento =  new DetalleSegmentos();
			// Key
			DetalleSegmentosKey detalleSegmentoKey = new DetalleSegmentosKey();
			// Almacen
			Almacen almacen = new Almacen();
			Short idAlmacenRegistro = registros.getShort("idAlmacen");
			idAlmacenRegistro = registros.wasNull() ? null : idAlmacenRegistro;
			almacen.setAlmacen(idAlmacenRegistro);
			detalleSegmentoKey.setAlmacen(almacen);
			// Orden Reparacion
			OrdenReparacion ordenReparacion = new OrdenReparacion();
			OrdenReparacionKey ordenReparacionKey = new OrdenReparacionKey();
			Integer idOrdenReparacionRegistro = registros.getInt("idOrdenReparacion");
			idOrdenReparacionRegistro = registros.wasNull() ? null : idOrdenReparacionRegistro;
			ordenReparacionKey.setIdOrdenReparacion(idOrdenReparacionRegistro);
			ordenReparacion.setOrdenReparacionKey(ordenReparacionKey);
			detalleSegmentoKey.setOrdenReparacion(ordenReparacion);
			// Consecutivo Detalle Segmento
			Integer consecutivoDetalleSegmentoRegistro = registros.getInt("consecutivoDetalleSegmento");
			consecutivoDetalleSegmentoRegistro = registros.wasNull() ? null : consecutivoDetalleSegmentoRegistro;
			detalleSegmentoKey.setConsecutivoDetalleSegmento(consecutivoDetalleSegmentoRegistro);
			// Key Listo
			detalleSegmento.setDetalleSegmentosKey(detalleSegmentoKey);
			// Secuencia Segmento
			Integer secuenciaSegmentoRegistro = registros.getInt("secuenciaSegmento");
			secuenciaSegmentoRegistro = registros.wasNull() ? null : secuenciaSegmentoRegistro;
			detalleSegmento.setSecuenciaSegmento(secuenciaSegmentoRegistro);
			// Descripcion Segmento
			String descripcionSegmento = registros.getString("descripcionSegmento");
			detalleSegmento.setDescripcionSegmento(descripcionSegmento);
			// Importe Miscelaneos
			Double importeMiscelaneos = registros.getDouble("importeMiscelaneos");
			importeMiscelaneos = registros.wasNull() ? null : importeMiscelaneos;
			detalleSegmento.setImporteMiscelaneos(importeMiscelaneos);
			// Importe Mano de Obra
			Double importeManoObra = registros.getDouble("importeManoObra");
			importeManoObra = registros.wasNull() ? null : importeManoObra;
			detalleSegmento.setImporteManoObra(importeManoObra);
			// Importe Refacciones
			Double importeRefacciones = registros.getDouble("importeRefacciones");
			importeRefacciones = registros.wasNull() ? null : importeRefacciones;
			detalleSegmento.setImporteRefacciones(importeRefacciones);
			// Observaciones Segmento
			String observacionesSegmento = registros.getString("observacionesSegmento");
			detalleSegmento.setObservacionesSegmento(observacionesSegmento);
			// Fecha Hora Creacion
			Date fechaHoraCreacion = registros.getTimestamp("fechaHoraCreacion");
			detalleSegmento.setFechaHoraCreacion(fechaHoraCreacion);
			// Creado Por
			String creadoPor = registros.getString("creadoPor");
			detalleSegmento.setCreadoPor(creadoPor);
			// Fecha Hora Modificacion
			Date fechaHoraModificacion = registros.getTimestamp("fechaHoraModificacion");
			detalleSegmento.setFechaHoraModificacion(fechaHoraModificacion);
			// Modificado Por
			String modificadoPor = registros.getString("modificadoPor");
			detalleSegmento.setModificadoPor(modificadoPor);
			// Id Plantilla
			Integer idPlantilla = registros.getInt("idPlantilla");
			idPlantilla = registros.wasNull() ? null : idPlantilla;
			detalleSegmento.setIdPlantilla(idPlantilla);
			// Id Segmento
			Integer idSegmento = registros.getInt("idSegmento");
			idSegmento = registros.wasNull() ? null : idSegmento;
			detalleSegmento.setIdSegmento(idSegmento);
		}
		} finally {
			registros.close();
		}
		} finally {
			comando.close();
		}
		return detalleSegmento;
	}

	@Override
	public List<DetalleSegmentos> obtenerRegistrosActivos() throws Exception {
		throw new Exception("Método no implementado.");
	}
	
	/**
	 * Inserts the opening detail segments of an order in a single call, passing all segment ids as
	 * one array parameter instead of calling once per id.
	 */
	@Override
	public void agregarDetallesSegmentosApertura(Short idAlmacen, Integer idOrdenReparacion,
			String creadoPor, Integer[] idSegmentos) throws Exception {
		CallableStatement comando = this.getConexion().prepareCall(PRO_ADD_DSE);
		try {
		// Parametros Entrada - Aregar Detalle Segmento Apertura
		int indice = 1;
		// 1. Almacen
		this.asignar(indice++, comando, idAlmacen);
		// 2. Orden Reparacion
		this.asignar(indice++, comando, idOrdenReparacion);
		// 3. Creado Por
		this.asignar(indice++, comando, creadoPor);
		// 4. Array de Id Segmentos
		String arrayDescriptor = "SERVICIO.ARRAY_NUMBER";
		// The fourth value is the Integer array, passed to the inherited asignar overload together
		// with the database collection type name SERVICIO.ARRAY_NUMBER. That name must be the
		// collection type the procedure's fourth parameter declares.
		this.asignar(indice++, comando, idSegmentos, arrayDescriptor);
		comando.execute();
		} finally {
			comando.close();
		}
		
	}
	
}
