/*
 * Provides transactional operations on the detail lines (partidas) of a parts list, plus a few
 * lookups and the copy of a list's lines into a quote kept in a second database. Each public
 * method takes a fresh transaction from a factory, attaches it to the DAOs it needs, does its work
 * and commits with finalizar. On failure it logs, tries a rollback and rethrows a new Exception
 * carrying a Spanish message. Adding, modifying and deleting lines also call registrarBitacora
 * inside the same transaction, which writes or extends a change-log entry and updates the list's
 * version number.
 */
package com.lanvoria.refacciones.facade;

import com.lanvoria.administradortransacciones.dao.Transaccion;
import com.lanvoria.administradortransacciones.dao.TransaccionFactory;
import com.lanvoria.ejes.dao.AlmacenDao;
import com.lanvoria.ejes.dao.DireccionDao;
import com.lanvoria.ejes.entity.Almacen;
import com.lanvoria.ejes.entity.Cliente;
import com.lanvoria.ejes.entity.Direccion;
import com.lanvoria.ejes.entity.Marca;
import com.lanvoria.fiprod.merefa.dao.DpartqtDao;
import com.lanvoria.fiprod.merefa.dao.Krefa050Dao;
import com.lanvoria.fiprod.merefa.dao.McotizaDao;
import com.lanvoria.fiprod.merefa.entity.Dpartqt;
import com.lanvoria.fiprod.merefa.entity.DpartqtKey;
import com.lanvoria.fiprod.merefa.entity.Krefa050;
import com.lanvoria.fiprod.merefa.entity.Mcotiza;
import com.lanvoria.persistencia.DaoFactory;
import com.lanvoria.persistencia.FactorySingleton;
import com.lanvoria.refacciones.dao.BitacoraListaPartesDao;
import com.lanvoria.refacciones.dao.DetalleListaPartesDao;
import com.lanvoria.refacciones.dao.ListaPartesDao;
import com.lanvoria.refacciones.dto.DetalleListaPartesDto;
import com.lanvoria.refacciones.entity.BitacoraListaPartes;
import com.lanvoria.refacciones.entity.DetalleListaPartes;
import com.lanvoria.refacciones.entity.DetalleListaPartesKey;
import com.lanvoria.refacciones.entity.ListaPartes;
import com.lanvoria.refacciones.entity.SegmentoListaPartes;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import org.apache.log4j.Logger;

public class DetalleListaPartesFacade {
	private static final Logger log = Logger.getLogger(DetalleListaPartesFacade.class);
	/**
	 * Event texts passed to registrarBitacora; an entry's comment gets one appended only when it
	 * does not already contain that exact text.
	 */
	private final String AGREGAR_PARTIDAS = "Se agregaron Partidas";
	private final String MODIFICAR_PARTIDAS = "Se modificaron Partidas";
	private final String ELIMINAR_PARTIDAS = "Se eliminaron Partidas";
	/**
	 * DAOs are fetched from this factory on every call and each receives the transaction of that
	 * call through setTransaccion, so no DAO state is shared between calls.
	 */
	private DaoFactory fabricaDao = FactorySingleton.getDaoFactoryJdbc();
	/**
	 * fabricaTransaccionesDbf is assigned only by the two-argument constructor;
	 * guardarCotizacionObtenerConsecutivo needs it, so an instance built with one argument cannot
	 * run that method.
	 */
	private TransaccionFactory fabricaTransacciones, fabricaTransaccionesDbf;

	public DetalleListaPartesFacade(String archivoConfiguracion) {
		fabricaTransacciones = FactorySingleton.getTransaccionFactoryJdbc(archivoConfiguracion);
	}
	
	public DetalleListaPartesFacade(String archivoConfiguracion, String archivoConfiguracionDbf) {
		fabricaTransacciones = FactorySingleton.getTransaccionFactoryJdbc(archivoConfiguracion);
		fabricaTransaccionesDbf = FactorySingleton.getTransaccionFactoryJdbc(archivoConfiguracionDbf);
	}

	/**
	 * Writes the change log for the list that owns the detail and sets the list's version. Example
	 * with list version 2.0: no log rows gives a new row at 2.01 and the list becomes 2.01; a last
	 * row at 3.0 also gives a new row at version 2.01; a last row at 3.01 reuses that row and
	 * leaves the list at 2.0. Must run in the caller's transaction so log and detail change commit
	 * together.
	 */
	private void registrarBitacora(DetalleListaPartes detalleListaPartes,
			BitacoraListaPartesDao bitacoraListaPartesDao, ListaPartesDao listaPartesDao, String evento) throws Exception {
		/* La lista de partes se define dentro del detalle por ser clave compuesta */
		ListaPartes listaPartes = detalleListaPartes.getDetalleListaPartesKey().getListaPartes();
		Integer idListaPartes = listaPartes.getIdListaPartes();

		List<BitacoraListaPartes> registrosBitacora = bitacoraListaPartesDao
				.obtenerBitacoraListaPartesPorIdListaPartes(idListaPartes);

		BitacoraListaPartes bitacora = new BitacoraListaPartes();

		Double version = listaPartes.getVersion();
		String modificadoPor = detalleListaPartes.getModificadoPor();
		String creadoPor = detalleListaPartes.getCreadoPor();

		// The log is attributed to the last modifier, falling back to the creator when the detail
		// was never modified.
		String usuario = (modificadoPor == null) ? creadoPor : modificadoPor;

		bitacora.setUsuario(usuario);

		bitacora.setListaPartes(listaPartes);

		// With no previous entries the version gets a 0.01 step, marking an open set of changes,
		// and a new row holds the event.
		if (registrosBitacora.isEmpty()) {
			version += 0.01;
			bitacora.setVersion(version);
			bitacora.setComentario(evento);
			bitacoraListaPartesDao.guardar(bitacora);
		} else {
			// Only the last entry of the list returned by the DAO is examined.
			int ultimo = registrosBitacora.size() - 1;
			BitacoraListaPartes registro = registrosBitacora.get(ultimo);
			Double versionRegistro = registro.getVersion();
			// A whole-number version on the last entry (3.0, for example) means no change set is
			// open, so a new entry is started at the list's version plus 0.01.
			if (versionRegistro % 1 == 0) {
				version += 0.01;
				bitacora.setVersion(version);
				bitacora.setComentario(evento);
				bitacoraListaPartesDao.guardar(bitacora);
			} else {
				// A fractional last entry (3.01, for example) is still open: its date is refreshed
				// and the event is merged into its comment instead of adding a row.
				Date fecha = new Date();
				registro.setFecha(fecha);
				String comentario = registro.getComentario();
				// Avoids repeating an event, so after an add and a modify the comment reads "Se
				// agregaron Partidas; Se modificaron Partidas" however many times each happens.
				if (!comentario.contains(evento)) {
					comentario += "; " + evento;
				}
				registro.setComentario(comentario);
				bitacoraListaPartesDao.modificar(registro);
			}
		}
		
		// In the open-entry branch version was not changed, so the list is written back with the
		// value it already had.
		listaPartes.setVersion(version);
		listaPartesDao.modificar(listaPartes);
	}

	/**
	 * Inserts one detail line and logs the addition in a single transaction; if either step fails
	 * both are rolled back.
	 */
	public void guardarDetalleListaPartes(DetalleListaPartes detalleListaPartes) throws Exception {
		Transaccion tx = fabricaTransacciones.getTransaccion();
		DetalleListaPartesDao detalleListaPartesDao = fabricaDao.getDetalleListaPartesDao();
		BitacoraListaPartesDao bitacoraListaPartesDao = fabricaDao.getBitacoraListaPartesDao();
		ListaPartesDao listaPartesDao = fabricaDao.getListaPartesDao();

		try {
			tx.iniciar();

			// All three DAOs share tx so the insert, the log entry and the list version update
			// commit or roll back as one unit.
			detalleListaPartesDao.setTransaccion(tx);
			bitacoraListaPartesDao.setTransaccion(tx);
			listaPartesDao.setTransaccion(tx);

			// The insert comes first; registrarBitacora then reads the list through this detail's
			// composite key.
			detalleListaPartesDao.guardar(detalleListaPartes);

			registrarBitacora(detalleListaPartes, bitacoraListaPartesDao, listaPartesDao, AGREGAR_PARTIDAS);

			tx.finalizar();
		} catch (Exception e) {

			// The error text identifies the line by formatted list id, segment id and description,
			// and partida; the rethrown exception carries only this text, the cause is only
			// logged.
			DetalleListaPartesKey detalleListaPartesKey = detalleListaPartes.getDetalleListaPartesKey();
			Integer partida = detalleListaPartesKey.getPartida();

			ListaPartes listaPartes = detalleListaPartesKey.getListaPartes();
			String idListaPartes = listaPartes.getIdListaPartesFormateado();

			SegmentoListaPartes segmentoListaPartes = detalleListaPartesKey.getSegmentoListaPartes();
			Integer idSegmentoListaPartes = segmentoListaPartes.getSegmentoListaPartesKey().getIdSegmentoListaPartes();
			String descripcionSegmento = segmentoListaPartes.getDescripcionSegmentoListaPartes();

			String mensajeError = new StringBuilder("No se agregó el Detalle de Lista de Partes con Lista de Partes '")
					.append(idListaPartes).append("', ").append("Segmento '").append(idSegmentoListaPartes)
					.append(" - ").append(descripcionSegmento).append("' y Partida '").append(partida).append("'")
					.toString();

			log.error(mensajeError, e);

			try {
				log.warn(new StringBuilder(
						"Intentando hacer rollback al guardar el Detalle de Lista de Partes con Lista de Partes '")
								.append(idListaPartes).append("', ").append("Segmento '").append(idSegmentoListaPartes)
								.append(" - ").append(descripcionSegmento).append("' y Partida '").append(partida)
								.append("'").toString());
				tx.rollback();
			} catch (Exception exRollback) {
				log.error(new StringBuilder(
						"Falló al hacer rollback al guardar el Detalle de Lista de Partes con Lista de Partes '")
								.append(idListaPartes).append("', ").append("Segmento '")
								.append(idSegmentoListaPartes).append(" - ").append(descripcionSegmento)
								.append("' y Partida '").append(partida).append("'").toString(), exRollback);
			}
			throw new Exception(mensajeError);
		}
	}

	/**
	 * Deletes several detail lines of one list, renumbering after each deletion, and logs one
	 * deletion event for the whole batch, all in one transaction.
	 */
	public void eliminarDetalleListaPartes(List<DetalleListaPartesDto> detallesListaPartes, ListaPartes listaPartes)
			throws Exception {
		Transaccion tx = fabricaTransacciones.getTransaccion();
		DetalleListaPartesDao detalleListaPartesDao = fabricaDao.getDetalleListaPartesDao();
		BitacoraListaPartesDao bitacoraListaPartesDao = fabricaDao.getBitacoraListaPartesDao();
		ListaPartesDao listaPartesDao = fabricaDao.getListaPartesDao();
		DetalleListaPartes detalleListaPartes = null;

		try {
			tx.iniciar();

			detalleListaPartesDao.setTransaccion(tx);
			bitacoraListaPartesDao.setTransaccion(tx);
			listaPartesDao.setTransaccion(tx);

			// Each deletion is followed at once by renumbering. Items are taken from the highest
			// partida down, so renumbering never shifts a partida that is still to be deleted.
			List<DetalleListaPartesDto> ordenados = new ArrayList<DetalleListaPartesDto>(detallesListaPartes);
			// Sorts descending by partida. Example: deleting partidas 2 and 5 removes 5 first; if
			// 2 went first the renumbering would shift 5 down to 4 and the later delete would hit
			// the wrong line.
			Collections.sort(ordenados, new Comparator<DetalleListaPartesDto>() {
				@Override
				public int compare(DetalleListaPartesDto detalle1, DetalleListaPartesDto detalle2) {
					return detalle2.getDetalleListaPartes().getDetalleListaPartesKey().getPartida()
							.compareTo(detalle1.getDetalleListaPartes().getDetalleListaPartesKey().getPartida());
				}
			});
			for (DetalleListaPartesDto detalleListaPartesDto : ordenados) {
				detalleListaPartes = detalleListaPartesDto.getDetalleListaPartes();
				detalleListaPartesDao.eliminar(detalleListaPartes);
				detalleListaPartesDao.actualizarNumeracionPartidas(detalleListaPartes);
			}

			// After the loop detalleListaPartes is the last one deleted, the lowest partida; it
			// only serves as a carrier so the log is written against the listaPartes argument and
			// attributed to its modificadoPor.
			detalleListaPartes.getDetalleListaPartesKey().setListaPartes(listaPartes);

			String modificadoPor = listaPartes.getModificadoPor();
			detalleListaPartes.setModificadoPor(modificadoPor);

			registrarBitacora(detalleListaPartes, bitacoraListaPartesDao, listaPartesDao, ELIMINAR_PARTIDAS);

			tx.finalizar();
		} catch (Exception e) {
			// Logs one error per requested line; the variables keep the values of the last line in
			// the caller's list, and those appear in the rollback messages.
			Integer partida = null;
			String idListaPartes = null, descripcionSegmento = null;
			Integer idSegmentoListaPartes = null;

			for (DetalleListaPartesDto detalleListaPartesDto : detallesListaPartes) {
				detalleListaPartes = detalleListaPartesDto.getDetalleListaPartes();

				DetalleListaPartesKey detalleListaPartesKey = detalleListaPartes.getDetalleListaPartesKey();
				partida = detalleListaPartesKey.getPartida();

				idListaPartes = listaPartes.getIdListaPartesFormateado();

				SegmentoListaPartes segmentoListaPartes = detalleListaPartesKey.getSegmentoListaPartes();
				idSegmentoListaPartes = segmentoListaPartes.getSegmentoListaPartesKey().getIdSegmentoListaPartes();
				descripcionSegmento = segmentoListaPartes.getDescripcionSegmentoListaPartes();

				String mensajeError = new StringBuilder(
						"No se eliminó el Detalle de Lista de Partes con Lista de Partes con Lista de Partes '")
								.append(idListaPartes).append("', ").append("Segmento '").append(idSegmentoListaPartes)
								.append(" - ").append(descripcionSegmento).append("' y Partida '").append(partida)
								.append("'").toString();
				log.error(mensajeError, e);
			}

			// The exception thrown to the caller uses this generic text, not the per-line
			// messages.
			String mensajeError = "No se eliminaron las Partidas";

			try {
				log.warn(new StringBuilder(
						"Intentando hacer rollback al eliminar el Detalle de Lista de Partes con Lista de Partes con Lista de Partes '")
								.append(idListaPartes).append("', ").append("Segmento '").append(idSegmentoListaPartes)
								.append(" - ").append(descripcionSegmento).append("' y Partida '").append(partida)
								.append("'").toString());
				tx.rollback();
			} catch (Exception exRollback) {
				log.error(new StringBuilder(
						"Falló al hacer rollback al eliminar el Detalle de Lista de Partes con Lista de Partes con Lista de Partes '")
								.append(idListaPartes).append("', ").append("Segmento '")
								.append(idSegmentoListaPartes).append(" - ").append(descripcionSegmento)
								.append("' y Partida '").append(partida).append("'").toString(), exRollback);
			}
			throw new Exception(mensajeError);
		}
	}

	/**
	 * Updates one detail line and logs the change. When segmentoModificado is true, segmentoOrig
	 * must hold the segment id under which the line is currently stored.
	 */
	public void modificarDetalleListaPartes(DetalleListaPartes detalleListaPartes, boolean segmentoModificado,
			Integer segmentoOrig) throws Exception {
		Transaccion tx = fabricaTransacciones.getTransaccion();
		DetalleListaPartesDao detalleListaPartesDao = fabricaDao.getDetalleListaPartesDao();
		BitacoraListaPartesDao bitacoraListaPartesDao = fabricaDao.getBitacoraListaPartesDao();
		ListaPartesDao listaPartesDao = fabricaDao.getListaPartesDao();

		try {
			tx.iniciar();

			detalleListaPartesDao.setTransaccion(tx);
			bitacoraListaPartesDao.setTransaccion(tx);
			listaPartesDao.setTransaccion(tx);

			// The segment is part of the key, so a plain update cannot move the line; a key is
			// built from segmentoOrig with the same list and partida, that row is deleted, the
			// original segment is renumbered, and the line is inserted under its new segment.
			if (segmentoModificado) {
				DetalleListaPartes detallePorEliminar = new DetalleListaPartes();

				SegmentoListaPartes segmento = new SegmentoListaPartes();
				segmento.getSegmentoListaPartesKey().setIdSegmentoListaPartes(segmentoOrig);
				detallePorEliminar.getDetalleListaPartesKey().setSegmentoListaPartes(segmento);

				ListaPartes lista = detalleListaPartes.getDetalleListaPartesKey().getListaPartes();
				detallePorEliminar.getDetalleListaPartesKey().setListaPartes(lista);

				// The inserted line keeps the partida number it arrived with; only the old
				// segment's numbering is adjusted here.
				Integer partida = detalleListaPartes.getDetalleListaPartesKey().getPartida();
				detallePorEliminar.getDetalleListaPartesKey().setPartida(partida);

				/* El segmento es parte de la clave: se elimina la partida del segmento original y se guarda de nuevo */
				detalleListaPartesDao.eliminar(detallePorEliminar);
				detalleListaPartesDao.actualizarNumeracionPartidas(detallePorEliminar);

				detalleListaPartesDao.guardar(detalleListaPartes);
			} else {
				// Same segment: the key is unchanged and the row is updated in place.
				detalleListaPartesDao.modificar(detalleListaPartes);
			}

			registrarBitacora(detalleListaPartes, bitacoraListaPartesDao, listaPartesDao, MODIFICAR_PARTIDAS);

			tx.finalizar();
		} catch (Exception e) {
			DetalleListaPartesKey detalleListaPartesKey = detalleListaPartes.getDetalleListaPartesKey();
			Integer partida = detalleListaPartesKey.getPartida();

			ListaPartes listaPartes = detalleListaPartesKey.getListaPartes();
			String idListaPartes = listaPartes.getIdListaPartesFormateado();

			SegmentoListaPartes segmentoListaPartes = detalleListaPartesKey.getSegmentoListaPartes();
			Integer idSegmentoListaPartes = segmentoListaPartes.getSegmentoListaPartesKey().getIdSegmentoListaPartes();
			String descripcionSegmento = segmentoListaPartes.getDescripcionSegmentoListaPartes();

			String mensajeError = new StringBuilder(
					"No se modificó el Detalle de Lista de Partes con Lista de Partes con Lista de Partes '")
							.append(idListaPartes).append("', ").append("Segmento '").append(idSegmentoListaPartes)
							.append(" - ").append(descripcionSegmento).append("' y Partida '").append(partida)
							.append("'").toString();

			log.error(mensajeError, e);

			try {
				log.warn(new StringBuilder(
						"Intentando hacer rollback al modificar el Detalle de Lista de Partes con Lista de Partes con Lista de Partes '")
								.append(idListaPartes).append("', ").append("Segmento '").append(idSegmentoListaPartes)
								.append(" - ").append(descripcionSegmento).append("' y Partida '").append(partida)
								.append("'").toString());
				tx.rollback();
			} catch (Exception exRollback) {
				log.error(new StringBuilder(
						"Falló al hacer rollback al modificar el Detalle de Lista de Partes con Lista de Partes con Lista de Partes '")
								.append(idListaPartes).append("', ").append("Segmento '")
								.append(idSegmentoListaPartes).append(" - ").append(descripcionSegmento)
								.append("' y Partida '").append(partida).append("'").toString(), exRollback);
			}
			throw new Exception(mensajeError);
		}
	}

	/**
	 * Reads the detail lines of a list as DTOs; a transaction is still started and committed
	 * around the single query.
	 */
	public List<DetalleListaPartesDto> obtenerDetallesListaPartesDtoPorIdListaPartes(Integer idListaPartes)
			throws Exception {
		List<DetalleListaPartesDto> detallesListaPartes = new ArrayList<DetalleListaPartesDto>(0);
		Transaccion tx = fabricaTransacciones.getTransaccion();
		DetalleListaPartesDao detalleListaPartesDao = fabricaDao.getDetalleListaPartesDao();

		try {
			tx.iniciar();

			detalleListaPartesDao.setTransaccion(tx);
			detallesListaPartes = detalleListaPartesDao.obtenerDetallesListaPartesDtoPorIdListaPartes(idListaPartes);

			tx.finalizar();
		} catch (Exception e) {
			// A throwaway ListaPartes is built only to obtain the formatted id for the error
			// message.
			ListaPartes listaPartes = new ListaPartes();
			listaPartes.setIdListaPartes(idListaPartes);
			String id = listaPartes.getIdListaPartesFormateado();

			String mensajeError = new StringBuilder("No se obtuvieron los Detalles de la Lista de Partes '")
					.append(id).append("'").toString();

			log.error(mensajeError, e);

			try {
				log.warn(new StringBuilder("Intentando hacer rollback al obtener los Detalles de la Lista de Partes '")
						.append(id).append("'").toString());
				tx.rollback();
			} catch (Exception exRollback) {
				log.error(new StringBuilder("Falló al hacer rollback al obtener los Detalles de la Lista de Partes '")
						.append(id).append("'").toString(), exRollback);
			}
			throw new Exception(mensajeError);
		}

		return detallesListaPartes;
	}
	
	/**
	 * Returns whatever description the DAO finds for the part number, which stays null if the DAO
	 * returns null.
	 */
	public String obtenerDescripcionParte(String noParte)
			throws Exception {
		String descripcionParte = null;
		Transaccion tx = fabricaTransacciones.getTransaccion();
		DetalleListaPartesDao detalleListaPartesDao = fabricaDao.getDetalleListaPartesDao();

		try {

			tx.iniciar();

			detalleListaPartesDao.setTransaccion(tx);
			descripcionParte = detalleListaPartesDao.obtenerDescripcionParte(noParte);

			tx.finalizar();
		} catch (Exception e) {

			String mensajeError = new StringBuilder("No se encontró la descripción del No. Parte '")
					.append(noParte).append("'").toString();

			log.error(mensajeError, e);

			try {
				log.warn(new StringBuilder("Intentando hacer rollback al obtener la descripción del No. Parte '")
						.append(noParte).append("'").toString());
				tx.rollback();
			} catch (Exception exRollback) {
				log.error(new StringBuilder("Falló al hacer rollback al obtener la descripción del No. Parte '")
						.append(noParte).append("'").toString(), exRollback);
			}
			throw new Exception(mensajeError);
		}

		return descripcionParte;
	}
	
	/**
	 * Lists the addresses of a client; the error message identifies the client by its formatted
	 * code.
	 */
	public List<Direccion> obtenerDireccionPorCliente(Cliente cliente) throws Exception {
		List<Direccion> direcciones = null;
		Transaccion tx = fabricaTransacciones.getTransaccion();
		DireccionDao direccionDao = fabricaDao.getDireccionDao();

		try {

			tx.iniciar();

			direccionDao.setTransaccion(tx);
			direcciones = direccionDao.obtenerPorCliente(cliente);

			tx.finalizar();
		} catch (Exception e) {

			String idCliente = cliente.getCodigoFormateado();
			String mensajeError = new StringBuilder("No se obtuvo la Dirección del Cliente '")
					.append(idCliente).append("'").toString();

			log.error(mensajeError, e);

			try {
				log.warn(new StringBuilder("Intentando hacer rollback al obtener la Dirección del Cliente '")
						.append(idCliente).append("'").toString());
				tx.rollback();
			} catch (Exception exRollback) {
				log.error(new StringBuilder("Falló al hacer rollback al obtener la Dirección del Cliente '")
						.append(idCliente).append("'").toString(), exRollback);
			}
			throw new Exception(mensajeError);
		}

		return direcciones;
	}
	
	/**
	 * Creates a quote from a list's lines in the second database and returns its folio, or null
	 * when a quote with the next folio already exists. Steps, each in its own transaction: read
	 * the counter, check the folio is unused, advance the counter, look up the line for the brand
	 * in the primary database, then insert header and lines together.
	 */
	public String guardarCotizacionObtenerConsecutivo(Mcotiza mCotiza, List<DetalleListaPartesDto> partidas, Marca marca)
			throws Exception {
		Transaccion txOracle = fabricaTransacciones.getTransaccion();
		Transaccion tx = fabricaTransaccionesDbf.getTransaccion();
		Transaccion txFolio = fabricaTransaccionesDbf.getTransaccion();
		Integer consecutivo = null;
		String folio = null;
		// Line numbers step by multiplicador and are printed with four digits, so the first line
		// is 0010 and the second 0020.
		int consecutivoPartida = 0, multiplicador = 10;
		DecimalFormat formatoConsecutivoPartida = new DecimalFormat("0000"),
				formatoFolioCotizacion = new DecimalFormat("000000");

		com.lanvoria.fiprod.persistencia.DaoFactory fabricaDaoDbf = com.lanvoria.fiprod.persistencia.FactorySingleton
				.getDaoFactoryJdbc();

		Krefa050Dao kRefa050Dao = fabricaDaoDbf.getKrefa050Dao();
		McotizaDao mCotizaDao = fabricaDaoDbf.getMcotizaDao();
		DpartqtDao dPartqtDao = fabricaDaoDbf.getDpartqtDao();
		ListaPartesDao listaPartesDao = fabricaDao.getListaPartesDao();

		try {

			// The counter is read and its transaction committed at once. Example: counter 123
			// gives folio 000123.
			txFolio.iniciar();
			kRefa050Dao.setTransaccion(txFolio);
			consecutivo = kRefa050Dao.obtenerConsecutivo();
			txFolio.finalizar();
			folio = formatoFolioCotizacion.format(consecutivo);

			tx.iniciar();
			mCotizaDao.setTransaccion(tx);

			// An existing quote with this folio makes the method return null before the counter is
			// advanced or anything is written.
			Mcotiza mcotizaExistente = (Mcotiza) mCotizaDao.obtenerPorId(folio);
			tx.finalizar();

			if (mcotizaExistente != null) {
				return null;
			}

			// The counter is stored as the next folio; with folio 000123 it becomes 000124. This
			// commit happens before the quote is inserted.
			txFolio.iniciar();
			kRefa050Dao.setTransaccion(txFolio);
			Krefa050 kRefa050 = new Krefa050();
			consecutivo += 1;
			kRefa050.setQt(formatoFolioCotizacion.format(consecutivo));
			kRefa050Dao.modificar(kRefa050);
			txFolio.finalizar();

			// The quote's line comes from the primary database, keyed by the brand passed in.
			txOracle.iniciar();
			listaPartesDao.setTransaccion(txOracle);
			String linea = listaPartesDao.obtenerLineaPorMarca(marca);
			mCotiza.setLinea(linea);
			txOracle.finalizar();

	
			// Guardar Cotizacion.
			tx.iniciar();
			mCotizaDao.setTransaccion(tx);
			dPartqtDao.setTransaccion(tx);

			mCotiza.setFolioQt(folio);
			mCotizaDao.guardar(mCotiza);

			// Example with lines of tipo R then X: rows 0010 (R), 0011 (G), 0020 (X), each with
			// partidaB 0000 and unit price 0.0.
			for (DetalleListaPartesDto partida : partidas) {
				consecutivoPartida += multiplicador;
				DetalleListaPartes detalleListaPartes = partida.getDetalleListaPartes();
				Dpartqt dPartqt = new Dpartqt();
				DpartqtKey dPartqtKey = new DpartqtKey();
				dPartqtKey.setFolioQt(folio);
				String partidaA = formatoConsecutivoPartida.format(consecutivoPartida);
				dPartqtKey.setPartidaA(partidaA);
				dPartqtKey.setPartidaB("0000");
				dPartqt.setDpartqtKey(dPartqtKey);
				dPartqt.setPartidaPa("N");
				String tipo = detalleListaPartes.getTipo();
				dPartqt.setTipo(tipo);
				String noParte = detalleListaPartes.getNoParte();
				dPartqt.setNoParte(noParte);
				String descripcionParte = detalleListaPartes.getDescripcionParte();
				dPartqt.setDescripPa(descripcionParte);
				Integer cantidad = detalleListaPartes.getCantidad();
				dPartqt.setCantCot(cantidad);
				dPartqt.setAcumHist("S");
				dPartqt.setPrecioUni(0.0);
				dPartqtDao.guardar(dPartqt);
				// A line of tipo R gets a second row of tipo G right after it, numbered one higher
				// and with the same part, description and quantity.
				if (tipo != null && tipo.equals("R")) {
					consecutivoPartida += 1;
					Dpartqt dPartqtAgregado = new Dpartqt();
					DpartqtKey dPartqtKeyAgregado = new DpartqtKey();
					dPartqtKeyAgregado.setFolioQt(folio);
					partidaA = formatoConsecutivoPartida.format(consecutivoPartida);
					dPartqtKeyAgregado.setPartidaA(partidaA);
					dPartqtKeyAgregado.setPartidaB("0000");
					dPartqtAgregado.setDpartqtKey(dPartqtKeyAgregado);
					dPartqtAgregado.setPartidaPa("N");
					tipo = detalleListaPartes.getTipo();
					dPartqtAgregado.setTipo("G");
					noParte = detalleListaPartes.getNoParte();
					dPartqtAgregado.setNoParte(noParte);
					descripcionParte = detalleListaPartes.getDescripcionParte();
					dPartqtAgregado.setDescripPa(descripcionParte);
					cantidad = detalleListaPartes.getCantidad();
					dPartqtAgregado.setCantCot(cantidad);
					dPartqtAgregado.setAcumHist("S");
					dPartqtAgregado.setPrecioUni(0.0);
					dPartqtDao.guardar(dPartqtAgregado);
					// Restores the counter so the next line still lands on the next multiple of
					// ten.
					consecutivoPartida -= 1;
				}

			}

			tx.finalizar();
			
		} catch (Exception e) {
			// Whatever step failed, the caller receives only this generic message; the cause is
			// logged.
			String mensajeError = "No se agregó la Cotización";
			log.error(mensajeError, e);
			try {
				String mensajeWarn = "Intentando hacer rollback al agregar la Cotización";
				log.warn(mensajeWarn);
				tx.rollback();
				txFolio.rollback();
				txOracle.finalizar();
			} catch (Exception exRollback) {
				String mensajeErrorRollBack = "Falló al hacer rollback al agregar la Cotización";
				log.error(mensajeErrorRollBack, exRollback);
			}
			throw new Exception(mensajeError);

		}
		return folio;
	}
	
	/**
	 * Looks up a warehouse by id in its own transaction and returns the DAO's result, replacing
	 * the empty Almacen created below.
	 */
	public Almacen obtenerAlmacen(short idAlmacen) throws Exception {
		Transaccion tx = fabricaTransacciones.getTransaccion();
		Almacen almacen = new Almacen();
		AlmacenDao almacenDao = fabricaDao.getAlmacenDao();

		try {
			tx.iniciar();
			almacenDao.setTransaccion(tx);
			almacen = almacenDao.obtenerPorId(idAlmacen);

			tx.finalizar();
		} catch (Exception e) {
			// Here the rollback is attempted before the error is logged, and a rollback failure is
			// logged without the id.
			try {
				tx.rollback();
			} catch (Exception e1) {
				log.error("Imposible hacer rollback", e1);
			}

			String mensajeError = new StringBuilder("No se obtuvo el Almcacén con id: '").append(idAlmacen)
					.append("'").toString();

			log.error(mensajeError, e);
			// The original exception is passed as the cause instead of the logged message.
			throw new Exception(e);
		}

		return almacen;

	}

}
