/*
 * Runs parts-list operations against storage, each public method taking a transaction from the
 * transaction factory, binding every DAO it uses to it, then finishing it or, on any exception,
 * attempting a rollback and throwing a new Exception that carries only a fixed message while the
 * cause goes to the log. Create, modify and copy also write a log entry through registrarBitacora
 * in the same transaction, so the list change and its log row commit or roll back together.
 * Copying duplicates the list header, then its segments, then its details, remapping each detail
 * to the id its segment's copy received.
 */
package com.lanvoria.refacciones.facade;

import com.lanvoria.administradortransacciones.dao.Transaccion;
import com.lanvoria.administradortransacciones.dao.TransaccionFactory;
import com.lanvoria.ejes.dao.MarcaDao;
import com.lanvoria.ejes.dao.ModeloDao;
import com.lanvoria.ejes.entity.Marca;
import com.lanvoria.ejes.entity.Modelo;
import com.lanvoria.persistencia.DaoFactory;
import com.lanvoria.persistencia.FactorySingleton;
import com.lanvoria.refacciones.dao.BitacoraListaPartesDao;
import com.lanvoria.refacciones.dao.DetalleListaPartesDao;
import com.lanvoria.refacciones.dao.ListaPartesDao;
import com.lanvoria.refacciones.dao.SegmentoListaPartesDao;
import com.lanvoria.refacciones.dto.DetalleListaPartesDto;
import com.lanvoria.refacciones.dto.ListaPartesDto;
import com.lanvoria.refacciones.entity.BitacoraListaPartes;
import com.lanvoria.refacciones.entity.DetalleListaPartes;
import com.lanvoria.refacciones.entity.DetalleListaPartesKey;
import com.lanvoria.refacciones.entity.ListaPartes;
import com.lanvoria.refacciones.entity.SegmentoListaPartes;
import com.lanvoria.refacciones.entity.SegmentoListaPartesKey;
import com.lanvoria.servicio.dao.CodigoComponenteDao;
import com.lanvoria.servicio.entity.CodigoComponente;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

public class ListaPartesFacade {
	private static final Logger log = Logger.getLogger(ListaPartesFacade.class);
	/**
	 * Both factories are set once in the constructor and shared by every call; each method asks
	 * for its own Transaccion and DAOs.
	 */
	private DaoFactory fabricaDao;
	private TransaccionFactory fabricaTransacciones;

	public ListaPartesFacade(String archivoConfiguracion) {
		this.fabricaDao = FactorySingleton.getDaoFactoryJdbc();
		this.fabricaTransacciones = FactorySingleton.getTransaccionFactoryJdbc(archivoConfiguracion);
	}

	/**
	 * Callers must already have bound the DAO to their open transaction, since the log row is
	 * saved through it and commits with the caller's work.
	 */
	private void registrarBitacora(ListaPartes listaPartes, BitacoraListaPartesDao bitacoraListaPartesDao, String comentario)
			throws Exception {
		BitacoraListaPartes bitacoraListaPartes = new BitacoraListaPartes();

		bitacoraListaPartes.setListaPartes(listaPartes);
		Double version = listaPartes.getVersion();
		bitacoraListaPartes.setVersion(version);
		bitacoraListaPartes.setComentario(comentario);
		String modificadoPor = listaPartes.getModificadoPor();
		String creadoPor = listaPartes.getCreadoPor();
		// The last editor wins over the creator: a list with creadoPor "ana" and no modificadoPor
		// logs "ana", while one also modified by "luis" logs "luis".
		String usuario = (modificadoPor == null) ? creadoPor : modificadoPor;
		bitacoraListaPartes.setUsuario(usuario);

		// Guarda la bitacora
		bitacoraListaPartesDao.guardar(bitacoraListaPartes);
	}

	/**
	 * Rollback failures are only logged, so the caller always sees the generic message, never the
	 * original exception or the rollback error.
	 */
	public List<ListaPartesDto> obtenerTodasListasPartesDto() throws Exception {
		List<ListaPartesDto> listasPartesDto = new ArrayList<>(0);
		Transaccion tx = this.fabricaTransacciones.getTransaccion();
		ListaPartesDao listaPartesDao = this.fabricaDao.getListaPartesDao();
		try {
			tx.iniciar();
			listaPartesDao.setTransaccion(tx);
			// Obtiene las Listas de partes
			listasPartesDto = listaPartesDao.obtenerTodasListasPartesDto();
			tx.finalizar();
			return listasPartesDto;
		} catch (Exception e) {
			String mensajeError = "No se obtuvieron las Listas de Partes";
			log.error(mensajeError, e);
			try {
				log.warn("Intentando hacer rollback al obtener las Listas de Partes");
				tx.rollback();
			} catch (Exception exRollback) {
				log.error("Falló al hacer rollback al obtener las Listas de Partes", exRollback);
			}
			// The cause is not chained, so the stack trace exists only in the log.
			throw new Exception(mensajeError);
		}
	}

	public Integer guardarListaPartes(ListaPartes listaPartes) throws Exception {
		Integer idListaPartes = null;
		Transaccion tx = this.fabricaTransacciones.getTransaccion();
		ListaPartesDao listaPartesDao = this.fabricaDao.getListaPartesDao();
		BitacoraListaPartesDao bitacoraListaPartesDao = this.fabricaDao.getBitacoraListaPartesDao();
		try {
			tx.iniciar();
			listaPartesDao.setTransaccion(tx);
			bitacoraListaPartesDao.setTransaccion(tx);
			// Guarda la lista de partes
			idListaPartes = listaPartesDao.guardarObtenerId(listaPartes);
			listaPartes.setIdListaPartes(idListaPartes);
			// regitra el movimiento en bitacora
			registrarBitacora(listaPartes, bitacoraListaPartesDao, "Versión inicial");
			tx.finalizar();
			return idListaPartes;
		} catch (Exception e) {
			String mensajeError = "No se agregó la Lista de Partes";
			log.error(mensajeError, e);
			try {
				log.warn("Intentando hacer rollback al guardar la Lista de Partes");
				tx.rollback();
			} catch (Exception exRollback) {
				log.error("Falló al hacer rollback al guardar la Lista de Partes", exRollback);
			}
			throw new Exception(mensajeError);
		}
	}

	/**
	 * The modificaciones text becomes the log comment for this version.
	 */
	public void modificarListaPartes(ListaPartes listaPartes, String modificaciones) throws Exception {
		Transaccion tx = this.fabricaTransacciones.getTransaccion();
		ListaPartesDao listaPartesDao = this.fabricaDao.getListaPartesDao();
		BitacoraListaPartesDao bitacoraListaPartesDao = this.fabricaDao.getBitacoraListaPartesDao();
		try {
			tx.iniciar();
			listaPartesDao.setTransaccion(tx);
			bitacoraListaPartesDao.setTransaccion(tx);
			// Actualiza la lista de partes
			listaPartesDao.modificar(listaPartes);
			// registra la modificacion en la bitacora
			registrarBitacora(listaPartes, bitacoraListaPartesDao, modificaciones);
			tx.finalizar();
		} catch (Exception e) {
			// The id is formatted for the message only after the failure, so it reflects whatever
			// state the entity had when the exception was thrown.
			String id = listaPartes.getIdListaPartesFormateado();
			String mensajeError = new StringBuilder("No se modificó la Lista de Partes '").append(id).append("'").toString();
			log.error(mensajeError, e);
			try {
				log.warn(new StringBuilder("Intentando hacer rollback al modificar la Lista de Partes '").append(id).append("'")
						.toString());
				tx.rollback();
			} catch (Exception exRollback) {
				log.error(new StringBuilder("Falló al hacer rollback al modificar la Lista de Partes '").append(id).append("'")
						.toString(), exRollback);
			}
			throw new Exception(mensajeError);
		}

	}

	/**
	 * Here the rollback is attempted before logging, and the search text is echoed into the
	 * message to show which lookup failed.
	 */
	public List<Marca> obtenerMarcasPorIdODescripcion(String query) throws Exception {
		List<Marca> marcas = new ArrayList<>(0);
		Transaccion tx = this.fabricaTransacciones.getTransaccion();
		MarcaDao marcaDao = this.fabricaDao.getMarcaDao();
		try {
			tx.iniciar();
			marcaDao.setTransaccion(tx);
			marcas = marcaDao.obtenerMarcasPorIdODescripcion(query);
			tx.finalizar();
			return marcas;
		} catch (Exception e) {
			try {
				tx.rollback();
			} catch (Exception e1) {
				log.error("Imposible hacer rollback", e1);
			}
			String mensajeError = new StringBuilder("No se obtuvieron Marcas con la cadena: '").append(query).append("'")
					.toString();
			log.error(mensajeError, e);
			throw new Exception(mensajeError);
		}
	}

	/**
	 * Models are filtered by the given brand and search text; the brand code is read again only to
	 * build the error message.
	 */
	public List<Modelo> obtenerModelosPorMarca(Marca marca, String query) throws Exception {
		List<Modelo> modelos = new ArrayList<>(0);
		Transaccion tx = this.fabricaTransacciones.getTransaccion();
		ModeloDao modeloDao = this.fabricaDao.getModeloDao();
		try {
			tx.iniciar();
			modeloDao.setTransaccion(tx);
			modelos = modeloDao.obtenerModelosPorIdODescripcion(marca, query);
			tx.finalizar();
			return modelos;
		} catch (Exception e) {
			try {
				tx.rollback();
			} catch (Exception e1) {
				log.error("Imposible hacer rollback", e1);
			}
			String idMarca = marca.getMarca();
			String mensajeError = new StringBuilder("No se obtuvieron Modelos con la Marca: '").append(idMarca)
					.append("' y la cadena: '").append(query).append("'").toString();
			log.error(mensajeError, e);
			throw new Exception(mensajeError);
		}
	}

	public List<CodigoComponente> obtenerCodigoComponentePorIdODescripcion(String query) throws Exception {
		List<CodigoComponente> codigosComponentes = new ArrayList<>(0);
		Transaccion tx = this.fabricaTransacciones.getTransaccion();
		CodigoComponenteDao codigoComponenteDao = this.fabricaDao.getCodigoComponenteDao();
		try {
			tx.iniciar();
			codigoComponenteDao.setTransaccion(tx);
			codigosComponentes = codigoComponenteDao.obtenerCodigoComponentePorIdODescripcion(query);
			tx.finalizar();
			return codigosComponentes;
		} catch (Exception e) {
			try {
				tx.rollback();
			} catch (Exception e1) {
				log.error("Imposible hacer rollback", e1);
			}
			String mensajeError = "No se obtuvieron los Códigos de Componente";
			log.error(mensajeError, e);
			throw new Exception(mensajeError);
		}
	}

	/**
	 * The argument is the source list; it is saved as a new row and its id is overwritten, so
	 * after the call the caller's object describes the copy, not the original.
	 */
	public void copiarListaPartes(ListaPartes listaPartes) throws Exception {
		Transaccion tx = this.fabricaTransacciones.getTransaccion();
		DetalleListaPartesKey detalleListaPartesKey = null;
		ListaPartesDao listaPartesDao = this.fabricaDao.getListaPartesDao();
		BitacoraListaPartesDao bitacoraListaPartesDao = this.fabricaDao.getBitacoraListaPartesDao();
		SegmentoListaPartesDao segmentoListaPartesDao = this.fabricaDao.getSegmentoListaPartesDao();
		DetalleListaPartesDao detalleListaPartesDao = this.fabricaDao.getDetalleListaPartesDao();
		try {
			tx.iniciar();
			listaPartesDao.setTransaccion(tx);
			bitacoraListaPartesDao.setTransaccion(tx);
			segmentoListaPartesDao.setTransaccion(tx);
			detalleListaPartesDao.setTransaccion(tx);
			Integer idListaPartes = listaPartes.getIdListaPartes();
			Integer idListaPartesNuevo = listaPartesDao.guardarObtenerId(listaPartes);
			listaPartes.setIdListaPartes(idListaPartesNuevo);
			String usuario = listaPartes.getCreadoPor();
			List<SegmentoListaPartes> segmentosListaPartes = new ArrayList<>(0);
			segmentosListaPartes = segmentoListaPartesDao.obtenerSegmentosListaPartesPorIdODescripcionPorListaPartes("",
					idListaPartes);
			// Maps each source segment id to the id its copy received, for remapping details
			// below.
			Map<Integer, Integer> idsSegmentos = new HashMap<>();

			for (SegmentoListaPartes segmentoListaPartes : segmentosListaPartes) {
				SegmentoListaPartesKey segmentoListaPartesKey = segmentoListaPartes.getSegmentoListaPartesKey();
				// Each fetched segment is repointed to the new list and stamped with the copy's
				// creator before being saved as a new row.
				segmentoListaPartesKey.setListaPartes(listaPartes);
				segmentoListaPartes.setSegmentoListaPartesKey(segmentoListaPartesKey);
				segmentoListaPartes.setCreadoPor(usuario);
				int idSegmento = segmentoListaPartesDao.guardarObtenerId(segmentoListaPartes);
				// The old id must be recorded before the next line overwrites it; for example
				// source segment 3 saved as 17 leaves {3 → 17} and the key now holding 17.
				idsSegmentos.put(segmentoListaPartesKey.getIdSegmentoListaPartes(), idSegmento);
				segmentoListaPartesKey.setIdSegmentoListaPartes(idSegmento);
			}
			List<DetalleListaPartesDto> detallesListaPartes = new ArrayList<>(0);
			// Details are still fetched by the source id, so they carry the old segment ids that
			// the map translates.
			detallesListaPartes = detalleListaPartesDao.obtenerDetallesListaPartesDtoPorIdListaPartes(idListaPartes);
			// Sorting by source segment id puts each segment's details next to each other.
			Collections.sort(detallesListaPartes, new Comparator<DetalleListaPartesDto>() {
				@Override
				public int compare(DetalleListaPartesDto detalle1, DetalleListaPartesDto detalle2) {
					return detalle1.getDetalleListaPartes().getDetalleListaPartesKey().getSegmentoListaPartes()
							.getSegmentoListaPartesKey().getIdSegmentoListaPartes()
							.compareTo(detalle2.getDetalleListaPartes().getDetalleListaPartesKey().getSegmentoListaPartes()
									.getSegmentoListaPartesKey().getIdSegmentoListaPartes());
				}
			});
			// asigna a cada detalle el id que recibió la copia de su segmento
			for (DetalleListaPartesDto detalleListaPartesDto : detallesListaPartes) {
				DetalleListaPartes detalle = detalleListaPartesDto.getDetalleListaPartes();
				// Kept in the outer variable so the catch block can report the last detail
				// reached.
				detalleListaPartesKey = detalle.getDetalleListaPartesKey();
				detalleListaPartesKey.setListaPartes(listaPartes);
				SegmentoListaPartesKey segmentoListaPartesKey = detalleListaPartesKey.getSegmentoListaPartes()
						.getSegmentoListaPartesKey();
				// Old segment 3 becomes 17 through the map; the list on the key was already
				// switched to the copy on the line above.
				segmentoListaPartesKey.setIdSegmentoListaPartes(idsSegmentos.get(segmentoListaPartesKey.getIdSegmentoListaPartes()));
				detalle.setDetalleListaPartesKey(detalleListaPartesKey);
				detalleListaPartesDao.guardar(detalle);
			}
			// regitra el movimiento en bitacora
			registrarBitacora(listaPartes, bitacoraListaPartesDao, "Versión inicial");
			tx.finalizar();
		} catch (Exception e) {
			String mensajeError = "No se copió la Lista de Partes";
			// La falla puede ocurrir antes de procesar algun detalle
			if (detalleListaPartesKey != null) {
				String idListaPartes = detalleListaPartesKey.getListaPartes().getIdListaPartesFormateado();
				String marca = detalleListaPartesKey.getListaPartes().getMarca().getMarca();
				String modelo = detalleListaPartesKey.getListaPartes().getModelo().getModeloKey().getModelo();
				int idDetalle = detalleListaPartesKey.getPartida();
				int idSegmento = detalleListaPartesKey.getSegmentoListaPartes().getSegmentoListaPartesKey()
						.getIdSegmentoListaPartes();
				String mensajeErrorLista = new StringBuilder("No se copió la Lista de Partes con id: '").append(idListaPartes)
						.append("', Marca: '").append(marca).append("'").append(" modelo: '").append(modelo).append("'").toString();
				log.error(mensajeErrorLista, e);
				String mensajeErrorPartida = new StringBuilder("Partida: '").append(idDetalle).append("', segmento: '")
						.append(idSegmento).append("'").toString();
				log.error(mensajeErrorPartida);
			} else {
				log.error(mensajeError, e);
			}
			try {
				log.warn("Intentando hacer rollback al copiar la Lista de Partes");
				tx.rollback();
			} catch (Exception exRollback) {
				log.error("Falló al hacer rollback al copiar la Lista de Partes", exRollback);
			}
			// Both branches throw the same generic message; the list and partida details exist
			// only in the log.
			throw new Exception(mensajeError);
		}
	}
}
