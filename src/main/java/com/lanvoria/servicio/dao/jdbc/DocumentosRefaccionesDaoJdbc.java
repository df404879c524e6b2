package com.lanvoria.servicio.dao.jdbc;

import com.lanvoria.servicio.dao.DocumentosRefaccionesDao;
import com.lanvoria.servicio.entity.DocumentosRefacciones;
import com.lanvoria.servicio.entity.DocumentosRefaccionesKey;

import oracle.jdbc.OracleTypes;

import java.sql.CallableStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Only guardarModificarDocumentoRefacciones and obtenerDocumentosRefaccionesPorOrdenReparacion do
 * any work. Every generic operation throws an Exception.
 */
public class DocumentosRefaccionesDaoJdbc
		extends GenericServicioDaoJdbc<DocumentosRefacciones, DocumentosRefaccionesKey>
		implements
			DocumentosRefaccionesDao {

	// Prefijo pack
	// pro => procedimiento
	// get => obtener
	private static final String PRO_GET_DRE_BY_IDORDENREP = "Call SERVICIO.PCK_SERVICIO.PRO_GET_DRE_BY_IDORDENREP(?, ?,?)";
	/**
	 * This call takes nine positional parameters. Key fields and data fields are interleaved, with
	 * fecha in third place, so the asignar calls must follow this signature and not the layout of
	 * the key class.
	 */
	private static final String PRO_ADD_EDIT_DRE = "Call SERVICIO.PCK_SERVICIO.PRO_ADD_EDIT_DRE(?,?,?,?,?,?,?,?,?)";

	/**
	 * @description: Guarda un nuevo registro
	 * @param obj objeto del tipo de la entidad
	 * @throws Exception se lanza
	 */
	@Override
	public void guardar(DocumentosRefacciones obj) throws Exception {
		// Instruccion no implementada
		throw new Exception("M\u00e9todo no implementado.");
	}

	/**
	 * @description: Elimina la ocurrencia
	 * @param obj objeto del tipo de la entidad
	 * @throws Exception
	 *             se lanza
	 */
	@Override
	public void eliminar(DocumentosRefacciones obj) throws Exception {
		// Instruccion no implementada
		throw new Exception("M\u00e9todo no implementado.");
	}

	/**
	 * @description: Da de baja la ocurrencia
	 * @param obj objeto del tipo de la entidad
	 * @throws Exception
	 *             se lanza
	 */
	@Override
	public void darDeBaja(DocumentosRefacciones obj) throws Exception {
		// Instruccion no implementada
		throw new Exception("M\u00e9todo no implementado.");
	}

	/**
	 * @description: modificar un registro
	 * @param obj objeto del tipo de la entidad
	 * @throws Exception
	 *             se lanza
	 */
	@Override
	public void modificar(DocumentosRefacciones obj) throws Exception {
		// Instruccion no implementada
		throw new Exception("M\u00e9todo no implementado.");
	}

	/**
	 * @description: Devuelve todos los datos guardados
	 * @throws Exception
	 *             se lanza
	 */
	@Override
	public List<DocumentosRefacciones> obtenerTodos() throws Exception {
		// Instruccion no implementada
		throw new Exception("M\u00e9todo no implementado.");
	}

	/**
	 * @description: Devuelve todos los datos activos
	 * @throws Exception
	 *             se lanza
	 */
	@Override
	public List<DocumentosRefacciones> obtenerRegistrosActivos() throws Exception {
		// Instruccion no implementada
		throw new Exception("M\u00e9todo no implementado.");
	}

	/**
	 * @description: Devuelve un dato por su id
	 * @param id
	 *            tipo dato unico de la entidad
	 * @throws Exception
	 *             se lanza
	 */
	@Override
	public DocumentosRefacciones obtenerPorId(DocumentosRefaccionesKey id) throws Exception {
		// Instruccion no implementada
		throw new Exception("M\u00e9todo no implementado.");
	}

	/**
	 * @description: Guarda o actualiza los datos de la tabla
	 * @param documentosRefacciones documentos refacciones
	 * @throws Exception
	 *             se lanza
	 */
	@Override
	public void guardarModificarDocumentoRefacciones(DocumentosRefacciones documentosRefacciones) throws Exception {
		// Se obtiene la conexion, se pasa la cadena de invocacion y parametros
		CallableStatement comando = getConexion().prepareCall(PRO_ADD_EDIT_DRE, ResultSet.TYPE_FORWARD_ONLY,
				ResultSet.CONCUR_READ_ONLY);
		try {
		// A single procedure call covers both saving and updating. The index advances once per
		// parameter in the order listed above.
		int indice = 1;
		// Parametro: id almacen
		final DocumentosRefaccionesKey documentosRefaccionesKey = documentosRefacciones.getDocumentosRefaccionesKey();
		// A null key throws NullPointerException here, before the procedure is called.
		final Integer idAlmacen = documentosRefaccionesKey.getIdAlmacen();
		asignar(indice++, comando, idAlmacen);
		// Parametro: id orden reparacion
		final Integer idOrdenReparacion = documentosRefaccionesKey.getIdOrdenReparacion();
		asignar(indice++, comando, idOrdenReparacion);
		// Parametro: fecha
		final Date fecha = documentosRefacciones.getFecha();
		asignar(indice++, comando, fecha);
		// Parametro: tipo documento
		final String tipoDocumento = documentosRefaccionesKey.getTipoDocumento();
		asignar(indice++, comando, tipoDocumento);
		// Parametro: id almacen documento
		final Integer idAlmacenDocumento = documentosRefaccionesKey.getIdAlmacenDocumento();
		asignar(indice++, comando, idAlmacenDocumento);
		// Parametro: id documento
		final Integer idDocumento = documentosRefaccionesKey.getIdDocumento();
		asignar(indice++, comando, idDocumento);
		// Parametro: importe documento dl
		final Double importeDocumentoDl = documentosRefacciones.getImporteDocumentoDl();
		asignar(indice++, comando, importeDocumentoDl);
		// Parametro: importe documento mn
		final Double importeDocumentoMn = documentosRefacciones.getImporteDocumentoMn();
		asignar(indice++, comando, importeDocumentoMn);
		// Parametro: tipo de cambio
		final Double tipoCambio = documentosRefacciones.getTipoCambio();
		asignar(indice++, comando, tipoCambio);
		// Se invoca al comando
		comando.execute();
		} finally {
			comando.close();
		}
	}

	/**
	 * @description: Devuelve los documentos que tiene el folio de la orden de reparación
	 * @param documentosRefaccionesKey id del folio
	 * @throws Exception
	 *             se lanza
	 */
	@Override
	public List<DocumentosRefacciones> obtenerDocumentosRefaccionesPorOrdenReparacion(
			DocumentosRefaccionesKey documentosRefaccionesKey) throws Exception {
		// The list is empty, never null, when the order has no documents.
		List<DocumentosRefacciones> resultado = new ArrayList<DocumentosRefacciones>(0);
		// Se obtiene la conexion, se pasa la cadena de invocacion y parametros
		CallableStatement comando = getConexion().prepareCall(PRO_GET_DRE_BY_IDORDENREP, ResultSet.TYPE_FORWARD_ONLY,
				ResultSet.CONCUR_READ_ONLY);
		try {
		// Only idAlmacen and idOrdenReparacion are taken from the key. The other key fields are
		// not sent.
		int indice = 1;
		// Parametro: cursor
		registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);
		// Parametro: Id almacen
		final Integer pIdAlmacen = documentosRefaccionesKey.getIdAlmacen();
		asignar(indice++, comando, pIdAlmacen);
		// Parametro: Id orden reparacion
		final Integer pIdOrdenReparacion = documentosRefaccionesKey.getIdOrdenReparacion();
		asignar(indice++, comando, pIdOrdenReparacion);
		comando.execute();
		// Obtener el cursor
		final ResultSet registros = (ResultSet) comando.getObject(1);
		try {
		while (registros.next()) {
			DocumentosRefacciones documentoRefacciones = new DocumentosRefacciones();
			// The key is filled column by column and attached to the entity only after the whole
			// row is read.
			DocumentosRefaccionesKey id = new DocumentosRefaccionesKey();
			// Columna IDALMACEN
			Integer idAlmacen = registros.getInt("IDALMACEN");
			id.setIdAlmacen(idAlmacen);
			// Columna IDORDENREPARACION
			Integer idOrdenReparacion = registros.getInt("IDORDENREPARACION");
			id.setIdOrdenReparacion(idOrdenReparacion);
			// Columna FECHA
			Date fecha = registros.getDate("FECHA");
			documentoRefacciones.setFecha(fecha);
			// Columna TIPODOCUMENTO
			String tipoDocumento = registros.getString("TIPODOCUMENTO");
			id.setTipoDocumento(tipoDocumento);
			// Columna IDALMACENDOCUMENTO
			Integer idAlmacenDocumento = registros.getInt("IDALMACENDOCUMENTO");
			id.setIdAlmacenDocumento(idAlmacenDocumento);
			// Columna IDDOCUMENTO
			Integer idDocumento = registros.getInt("IDDOCUMENTO");
			id.setIdDocumento(idDocumento);
			// Columna IMPORTEDOCUMENTODL
			Double importeDocumentoDl = registros.getDouble("IMPORTEDOCUMENTODL");
			documentoRefacciones.setImporteDocumentoDl(importeDocumentoDl);
			// Columna IMPORTEDOCUMENTOMN
			Double importeDocumentoMn = registros.getDouble("IMPORTEDOCUMENTOMN");
			documentoRefacciones.setImporteDocumentoMn(importeDocumentoMn);
			// Columna TIPOCAMBIO
			Double tipoCambio = registros.getDouble("TIPOCAMBIO");
			documentoRefacciones.setTipoCambio(tipoCambio);
			// Asignando la clave primaria
			documentoRefacciones.setDocumentosRefaccionesKey(id);
			resultado.add(documentoRefacciones);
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
