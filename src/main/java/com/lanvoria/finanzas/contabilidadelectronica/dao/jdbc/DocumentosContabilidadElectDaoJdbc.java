/*
 * Stores and reads electronic accounting document records through stored procedures in an Oracle
 * package. Each operation prepares a call on the connection from the superclass and binds
 * parameters by position with an index that counts up. It then executes the call and closes the
 * statement in a finally block. The read registers an output cursor first, binds the four
 * composite-key parts and maps the first returned row into a new entity.
 */
package com.lanvoria.finanzas.contabilidadelectronica.dao.jdbc;

import com.lanvoria.finanzas.contabilidadelectronica.dao.DocumentosContabilidadElectDao;
import com.lanvoria.finanzas.contabilidadelectronica.entity.DocumentosContabilidadElect;
import com.lanvoria.finanzas.contabilidadelectronica.entity.DocumentosContabilidadElectKey;
import com.lanvoria.finanzas.contabilidadelectronica.entity.TipoEnvio;
import com.lanvoria.finanzas.dao.jdbc.GenericFinanzasDaoJdbc;

import oracle.jdbc.OracleTypes;

import java.sql.CallableStatement;
import java.sql.ResultSet;
import java.sql.Timestamp;
import java.util.Date;
import java.util.List;

public class DocumentosContabilidadElectDaoJdbc extends GenericFinanzasDaoJdbc<DocumentosContabilidadElect, DocumentosContabilidadElectKey> implements DocumentosContabilidadElectDao {

	/**
	 * Five placeholders, bound by guardar in this order: process month, send-type id,
	 * initialization timestamp, file path, document.
	 */
	private static final String PRO_ADD_DCE =
			"Call CONTABILIDADELECTRONICA.PCK_CONTABILIDADELECTRONICA.PRO_ADD_DCE(?,?,?,?,?)";

	/**
	 * Six placeholders, bound by modificar in this order: process month, send-type id,
	 * initialization timestamp, stamped file path, issue date, document.
	 */
	private static final String PRO_EDIT_DCE =
			"Call CONTABILIDADELECTRONICA.PCK_CONTABILIDADELECTRONICA.PRO_EDIT_DCE(?,?,?,?,?,?)";

	/**
	 * Placeholder 1 is the output cursor and the other four take the composite key.
	 */
	private static final String PRO_GET_DCE_BY_ID =
			"Call CONTABILIDADELECTRONICA.PCK_CONTABILIDADELECTRONICA.PRO_GET_DCE_BY_ID(?,?,?,?,?)";


	/**
	 * Inserts a record from its composite key and file path. The key, its send type and its
	 * initialization date must be non-null, because each is dereferenced before execute.
	 */
	public void guardar(DocumentosContabilidadElect instancia) throws Exception {


		CallableStatement comando;

		// The statement is prepared before the try, so a failed prepareCall leaves nothing to
		// close. Once it is prepared, finally closes it even when a bind or execute throws.
		comando = this.getConexion().prepareCall(PRO_ADD_DCE);
		try {

		// Each asignar uses indice and then advances it, so the call order must match the
		// procedure's placeholder order. For example, binding documento earlier would send it into
		// a different parameter.
		int indice = 1;

		Date mesAnoProceso = instancia.getDocumentosContabilidadElectKey().getMesAnoProceso();
		asignar(indice++, comando, mesAnoProceso);

		String idTipoEnvio = instancia.getDocumentosContabilidadElectKey().getTipoEnvio().getIdTipoEnvio();
		asignar(indice++, comando, idTipoEnvio);

		Date fechaHoraInicializacion = instancia.getDocumentosContabilidadElectKey().getFechaHoraInicializacion();
		// The Timestamp is built from the full millisecond value, so the time of day is carried
		// along with the date.
		Timestamp fechaHoraInicializacionTime = new Timestamp(fechaHoraInicializacion.getTime());
		asignar(indice++, comando, fechaHoraInicializacionTime);

		String rutaArchivo = instancia.getRutaArchivo();
		asignar(indice++, comando, rutaArchivo);

		String documento = instancia.getDocumentosContabilidadElectKey().getDocumento();
		asignar(indice++, comando, documento);

		comando.execute();
		} finally {
			comando.close();
		}

	}

	public void eliminar(DocumentosContabilidadElect instancia) throws Exception {
		throw new Exception("Método no implementado.");
	}

	/**
	 * Updates the stamped file path and issue date of the record the key identifies. rutaArchivo
	 * is not sent.
	 */
	public void modificar(DocumentosContabilidadElect instancia) throws Exception {


		CallableStatement comando;

		comando = this.getConexion().prepareCall(PRO_EDIT_DCE);
		try {

		int indice = 1;

		Date mesAnoProceso = instancia.getDocumentosContabilidadElectKey().getMesAnoProceso();
		asignar(indice++, comando, mesAnoProceso);

		String idTipoEnvio = instancia.getDocumentosContabilidadElectKey().getTipoEnvio().getIdTipoEnvio();
		asignar(indice++, comando, idTipoEnvio);

		Date fechaHoraInicializacion = instancia.getDocumentosContabilidadElectKey().getFechaHoraInicializacion();
		Timestamp fechaHoraInicializacionTime = new Timestamp(fechaHoraInicializacion.getTime());
		asignar(indice++, comando, fechaHoraInicializacionTime);


		String rutaArchivoTimbrado = instancia.getRutaArchivoTimbrado();
		asignar(indice++, comando, rutaArchivoTimbrado);

		Date fechaHoraExpedicion = instancia.getFechaHoraExpedicion();
		asignar(indice++, comando, fechaHoraExpedicion);

		String documento = instancia.getDocumentosContabilidadElectKey().getDocumento();
		asignar(indice++, comando, documento);

		comando.execute();
		} finally {
			comando.close();
		}


	}

	public List<DocumentosContabilidadElect> obtenerTodos() throws Exception {
		throw new Exception("Método no implementado.");
	}

	public DocumentosContabilidadElect obtenerPorId(DocumentosContabilidadElectKey id) throws Exception {

		DocumentosContabilidadElect documentosContabilidadElect = null;

		CallableStatement comando;
		ResultSet registros;

		// The cursor is read once from front to back, so a forward-only, read-only result is
		// enough.
		comando = this.getConexion().prepareCall(PRO_GET_DCE_BY_ID, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
		try {

		int indice = 1;
		// The cursor takes position 1, so the key parts start at position 2 and getObject(1) later
		// returns the rows.
		registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);

		Date mesAnoProceso = id.getMesAnoProceso();
		Timestamp mesAnoProcesoTime = new Timestamp(mesAnoProceso.getTime());
		asignar(indice++, comando, mesAnoProcesoTime);

		String idTipoEnvio = id.getTipoEnvio().getIdTipoEnvio();
		asignar(indice++, comando, idTipoEnvio);

		Date fechaHoraInicializacion = id.getFechaHoraInicializacion();
		Timestamp fechaHoraInicializacionTime = new Timestamp(fechaHoraInicializacion.getTime());
		asignar(indice++, comando, fechaHoraInicializacionTime);

		String documento = id.getDocumento();
		asignar(indice++, comando, documento);

		comando.execute();
		registros = (ResultSet) comando.getObject(1);
		try {

		// Only the first row is mapped and any further rows are ignored. An empty cursor leaves
		// the result null.
		if (registros.next()) {
			// The setters below go through getDocumentosContabilidadElectKey(), so the new entity
			// must return a key object here.
			documentosContabilidadElect = new DocumentosContabilidadElect();

			Date fechaHoraInicializacionRS = registros.getTimestamp("fechaHoraInicializacion");
			documentosContabilidadElect.getDocumentosContabilidadElectKey().setFechaHoraInicializacion(fechaHoraInicializacionRS);


			Date mesAnoProcesoRS = registros.getTimestamp("mesAnoProceso");
			documentosContabilidadElect.getDocumentosContabilidadElectKey().setMesAnoProceso(mesAnoProcesoRS);


			String idTipoEnvioRS = registros.getString("idTipoEnvio");

			// Only the id is set on the send type. Its other fields keep their defaults.
			TipoEnvio tipoEnvio = new TipoEnvio();
			tipoEnvio.setIdTipoEnvio(idTipoEnvioRS);

			documentosContabilidadElect.getDocumentosContabilidadElectKey().setTipoEnvio(tipoEnvio);


			String documentoRS = registros.getString("documento");
			documentosContabilidadElect.getDocumentosContabilidadElectKey().setDocumento(documentoRS);


			String rutaArchivo = registros.getString("rutaArchivo");
			documentosContabilidadElect.setRutaArchivo(rutaArchivo);


			String rutaArchivoTimbrado = registros.getString("rutaArchivoTimbrado");
			documentosContabilidadElect.setRutaArchivoTimbrado(rutaArchivoTimbrado);

			Date fechaHoraExpedicion = registros.getTimestamp("fechaHoraExpedicion");
			documentosContabilidadElect.setFechaHoraExpedicion(fechaHoraExpedicion);

		}

		} finally {
			// The inner finally closes the cursor before the outer finally closes the statement.
			registros.close();
		}
		} finally {
			comando.close();
		}

		// Returns null when no row matched the key.
		return documentosContabilidadElect;

	}

	public List<DocumentosContabilidadElect> obtenerRegistrosActivos() throws Exception {
		throw new Exception("Método no implementado.");
	}

	public void darDeBaja(DocumentosContabilidadElect instancia) throws Exception {
		throw new Exception("Método no implementado.");
	}
}
