/*
 * Wraps the service DAOs for repair-order segments, miscellaneous details, work details and
 * templates so that each public call runs inside its own transaction from the JDBC factory named
 * by the configuration file. Each method asks for a fresh Transaccion and DAO, starts the
 * transaction, binds it to the DAO with setTransaccion, makes its DAO call or calls, and calls
 * finalizar on success. An exception inside that block is logged and a rollback is attempted; a
 * failed rollback is only logged. A new Exception with a Spanish message is then thrown in place
 * of the original. The transaction factory is set by the constructor, while fabricaDaoServicio
 * comes from GenericFacade.
 */
package com.lanvoria.servicio.facade;

import com.lanvoria.administradortransacciones.dao.Transaccion;
import com.lanvoria.ejes.entity.Marca;
import com.lanvoria.ejes.entity.Modelo;
import com.lanvoria.persistencia.FactorySingleton;
import com.lanvoria.servicio.dao.DetalleMiscelaneosDao;
import com.lanvoria.servicio.dao.DetalleSegmentosDao;
import com.lanvoria.servicio.dao.DetalleTrabajoDao;
import com.lanvoria.servicio.dao.PlantillaDao;
import com.lanvoria.servicio.dao.SegmentoDao;
import com.lanvoria.servicio.dto.DetalleSegmentoDto;
import com.lanvoria.servicio.entity.CodigoComponente;
import com.lanvoria.servicio.entity.DetalleMiscelaneos;
import com.lanvoria.servicio.entity.DetalleSegmentos;
import com.lanvoria.servicio.entity.DetalleSegmentosKey;
import com.lanvoria.servicio.entity.DetalleTrabajo;
import com.lanvoria.servicio.entity.OrdenReparacion;
import com.lanvoria.servicio.entity.OrdenReparacionKey;
import com.lanvoria.servicio.entity.Plantilla;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * Facade over the service DAOs. Every operation takes its own transaction, binds the DAO to it,
 * runs one DAO call and finalizes. On failure it logs, attempts a rollback, and rethrows a generic
 * Exception with a fixed message.
 */
public class DetalleSegmentoFacade extends GenericFacade
{

	/**
	 * Static logger shared by all instances; every failure path writes its error, its rollback
	 * warning and any rollback failure here.
	 */
	private static final Logger log = Logger.getLogger(DetalleSegmentoFacade.class);

	/**
	 * Crea la fachada con la fábrica de transacciones JDBC del archivo de configuración
	 * @param archivoConfiguracion
	 */
	public DetalleSegmentoFacade(String archivoConfiguracion)
	{
		// The transaction factory is resolved once per facade from the configuration file name and
		// reused by every method, each of which still asks it for a new Transaccion per call.
		this.fabricaTransacciones = FactorySingleton.getTransaccionFactoryJdbc(archivoConfiguracion);
	}

	/**
	 * Agrega todos los campos de DetalleSegmentos
	 * @param detalleSegmento
	 * @throws java.lang.Exception
	 */
	public void agregarDetalleSegmentos(DetalleSegmentos detalleSegmento) throws Exception
	{
		// The transaction is obtained before the try so that the catch block can reach it for
		// rollback. If getTransaccion or getDetalleSegmentosDao itself throws, that exception
		// escapes unwrapped and nothing is logged.
		Transaccion tx = fabricaTransacciones.getTransaccion();
		DetalleSegmentosDao detalleSegmentosDao = fabricaDaoServicio.getDetalleSegmentosDao();
		try
		{
			// The transaction is started before the DAO is bound to it, so guardar runs inside it;
			// finalizar is reached only if guardar returns normally.
			tx.iniciar();
			detalleSegmentosDao.setTransaccion(tx);
			detalleSegmentosDao.guardar(detalleSegmento);
			tx.finalizar();
		}
		catch (Exception e)
		{
			// The original exception goes only to the log; the caller receives a new Exception
			// with this message and no cause, so the real stack trace is visible only in the log.
			String mensajeError = "No se agregó el Segmento";
			log.error(mensajeError, e);
            try
			{
				String mensajeWarn = "Intentando hacer rollback al agregar el Segmento";
				log.warn(mensajeWarn);
                // A failing rollback is logged and swallowed so the caller still gets the error
                // from the operation, not the one from the rollback.
                tx.rollback();
			}
			catch (Exception exRollback)
			{
				String mensajeErrorRollBack = "Falló al hacer rollback al agregar el Segmento";
				log.error(mensajeErrorRollBack, exRollback);
			}
			throw new Exception(mensajeError);
		}
	}

	/**
	 * Modifica todos los campos de DetalleSegmentos
	 * @param detalleSegmento
	 * @throws java.lang.Exception
	 */
	public void modificarDetalleSegmentos(DetalleSegmentos detalleSegmento) throws Exception
	{
		Transaccion tx = fabricaTransacciones.getTransaccion();
		DetalleSegmentosDao detalleSegmentosDao = fabricaDaoServicio.getDetalleSegmentosDao();
		try
		{
			tx.iniciar();
			detalleSegmentosDao.setTransaccion(tx);
			// Same transaction sequence as agregarDetalleSegmentos, with modificar in place of
			// guardar; the catch follows the same log, rollback and rethrow order.
			detalleSegmentosDao.modificar(detalleSegmento);
			tx.finalizar();
		}
		catch (Exception e)
		{
			String mensajeError = "No se modificó el Segmento";
			log.error(mensajeError, e);
            try
			{
				String mensajeWarn = "Intentando hacer rollback al modificar el Segmento";
				log.warn(mensajeWarn);
                tx.rollback();
			}
			catch (Exception exRollback)
			{
				String mensajeErrorRollBack = "Falló al hacer rollback al modificar el Segmento";
				log.error(mensajeErrorRollBack, exRollback);
			}
			throw new Exception(mensajeError);
		}
	}

	/**
	 * Elimina todos los campos pertenecientes a DetalleSegmentos
	 * @param detalleSegmento
	 * @throws java.lang.Exception
	 */
	public void eliminarDetalleSegmento(DetalleSegmentos detalleSegmento) throws java.lang.Exception
	{
		Transaccion tx = fabricaTransacciones.getTransaccion();
		DetalleSegmentosDao detalleSegmentosDao = fabricaDaoServicio.getDetalleSegmentosDao();
		try
		{
			tx.iniciar();
			detalleSegmentosDao.setTransaccion(tx);
			// Same sequence again with eliminar, which receives the whole entity rather than just
			// its key.
			detalleSegmentosDao.eliminar(detalleSegmento);
			tx.finalizar();
		}
		catch (Exception e)
		{
			String mensajeError = "No se eliminó el Segmento";
			log.error(mensajeError, e);
            try
			{
				String mensajeWarn = "Intentando hacer rollback al eliminar el Segmento";
				log.warn(mensajeWarn);
                tx.rollback();
			}
			catch (Exception exRollback)
			{
				String mensajeErrorRollBack = "Falló al hacer rollback al eliminar el Segmento";
				log.error(mensajeErrorRollBack, exRollback);
			}
			throw new Exception(mensajeError);
		}
	}

	/**
     * Obtiene el Segmento por su llave
	 * @param detalleSegmentosKey
     * @return DetalleSegmentos el Segmento encontrado
     * @throws java.lang.Exception
	 */
	public DetalleSegmentos obtenerDetalleSegmentosPorId(DetalleSegmentosKey detalleSegmentosKey) throws Exception
	{
		Transaccion tx = fabricaTransacciones.getTransaccion();
		DetalleSegmentosDao detalleSegmentosDao = fabricaDaoServicio.getDetalleSegmentosDao();
		DetalleSegmentos detalleSegmento = null;
		try
		{
			tx.iniciar();
			detalleSegmentosDao.setTransaccion(tx);
			// Returns whatever obtenerPorId yields, null included if the DAO gives null for an
			// absent key. The return sits after finalizar, so the transaction is closed before the
			// caller sees the result.
			detalleSegmento = detalleSegmentosDao.obtenerPorId(detalleSegmentosKey);
			tx.finalizar();
            return detalleSegmento;
		}
		catch (Exception e)
		{
			// Read failures are handled exactly like writes, including the rollback attempt.
			String mensajeError = "No se obtuvieron los Segmento";
			log.error(mensajeError, e);
            try
			{
				String mensajeWarn = "Intentando hacer rollback al obtener los Segmentos";
				log.warn(mensajeWarn);
                tx.rollback();
			}
			catch (Exception exRollback)
			{
				String mensajeErrorRollBack = "Falló al hacer rollback al obtener los Segmentos";
				log.error(mensajeErrorRollBack, exRollback);
			}
			throw new Exception(mensajeError);
		}
	}

	/**
     * Obtiene los Segmentos de una OrdenReparacion
     * @param ordenReparacion
     * @return List<DetalleSegmentos> lista de Segmentos
     * @throws java.lang.Exception
     */
	public List<DetalleSegmentos> obtenerDetalleSegmentosPorOrdenReparacion(OrdenReparacion ordenReparacion)
            throws Exception
	{
		Transaccion tx = fabricaTransacciones.getTransaccion();
		DetalleSegmentosDao detalleSegmentosDao = fabricaDaoServicio.getDetalleSegmentosDao();
		List<DetalleSegmentos> detalleSegmentos = new ArrayList<>(0);
		// The warehouse and order ids are read before the try. A null ordenReparacion, key or
		// almacen therefore throws a NullPointerException straight to the caller, with no logging,
		// rollback or wrapping.
		Short idAlmacen = ordenReparacion.getOrdenReparacionKey().getAlmacen().getAlmacen();
		Integer idOrdenReparacion = ordenReparacion.getOrdenReparacionKey().getIdOrdenReparacion();
		try
		{
			tx.iniciar();
			detalleSegmentosDao.setTransaccion(tx);
			// The DAO receives the two key components rather than the order object; its list
			// replaces the empty one created above.
			detalleSegmentos = detalleSegmentosDao.obtenerDetalleSegmentoPorOrden(idAlmacen, idOrdenReparacion);
			tx.finalizar();
            return detalleSegmentos;
		}
		catch (Exception e)
		{
			String mensajeError = "No se obtuvieron los Segmento";
			log.error(mensajeError, e);
            try
			{
				String mensajeWarn = "Intentando hacer rollback al obtener los Segmentos";
				log.warn(mensajeWarn);
                tx.rollback();
			}
			catch (Exception exRollback)
			{
				String mensajeErrorRollBack = "Falló al hacer rollback al obtener los Segmentos";
				log.error(mensajeErrorRollBack, exRollback);
			}
			throw new Exception(mensajeError);
		}
	}

    /**
     * Obtiene todos los Detalles Miscelaneo que provienen de un DetalleSegmentos
     * de un OrdenReparacion determinada
     * @param ordenReparacion
     * @param consDetalleSegmento
     * @return List<DetalleMiscelaneos> regresa un listado de Detalles Miscelaneo
     * @throws java.lang.Exception
     */
    public List<DetalleMiscelaneos> obtenerDetalleMiscelaneosPorConsDetalleSegmento(OrdenReparacion ordenReparacion,
            Integer consDetalleSegmento) throws Exception {
        Transaccion tx = fabricaTransacciones.getTransaccion();
        DetalleMiscelaneosDao detalleMiscelaneoDao = fabricaDaoServicio.getDetalleMiscelaneosDao();
        List<DetalleMiscelaneos> detalleMiscelaneos = new ArrayList<>(0);
        // As in the segment query, these ids are read outside the try, so a null order or key
        // bypasses the error handling.
        Short idAlmacen = ordenReparacion.getOrdenReparacionKey().getAlmacen().getAlmacen();
        Integer idOrdenReparacion = ordenReparacion.getOrdenReparacionKey().getIdOrdenReparacion();
        try
        {
            tx.iniciar();
            detalleMiscelaneoDao.setTransaccion(tx);
            // consDetalleSegmento is passed through unchecked, together with the order's warehouse
            // and id, so the result is limited to the details of one segment of that order.
            detalleMiscelaneos = detalleMiscelaneoDao.obtenerDetalleMiscelaneoPorConsDetalleSegmento(idAlmacen,
                    idOrdenReparacion,consDetalleSegmento);
            tx.finalizar();
            return detalleMiscelaneos;
        }
        catch (Exception e)
        {
            String mensajeError = "No se obtuvieron los Detalles Misceláneo";
            log.error(mensajeError, e);
            try
            {
                log.warn("Intentando hacer rollback al obtener los Detalles Misceláneo");
                tx.rollback();
            }
            catch (Exception exRollback)
            {
                log.error("Falló al hacer rollback al obtener los Detalles Misceláneo", exRollback);
            }
            throw new Exception(mensajeError);
        }
    }

    /**
     * Obtiene todos los Detalles Trabajo de una Orden de Reparacion
     * @param ordenReparacion
     * @return List<DetalleTrabajo> regresa un listado de Detalles Trabajo
     * @throws java.lang.Exception
     */
	public List<DetalleTrabajo> obtenerDetalleTrabajoPorOrdenReparacion(OrdenReparacion ordenReparacion) throws Exception
	{
		Transaccion tx = fabricaTransacciones.getTransaccion();
		DetalleTrabajoDao detalleTrabajoDao = fabricaDaoServicio.getDetalleTrabajoDao();
		List<DetalleTrabajo> detallesTrabajo = new ArrayList<>(0);
		// Unlike the segment queries, the whole OrdenReparacionKey is handed to the DAO. It is
		// read before the try, so a null ordenReparacion fails outside the error handling.
		OrdenReparacionKey ordenReparacionKey = ordenReparacion.getOrdenReparacionKey();
		try
		{
			tx.iniciar();
			detalleTrabajoDao.setTransaccion(tx);
		    detallesTrabajo = detalleTrabajoDao.obtenerDetallesTrabajoPorOrdenReparacion(ordenReparacionKey);
			tx.finalizar();
			return detallesTrabajo;
		}
		catch (Exception e)
		{
			String mensajeError = "No se obtuvieron los Detalles Trabajo";
			log.error(mensajeError, e);
            try
			{
				log.warn("Intentando hacer rollback al obtener los Detalles Trabajo");
                tx.rollback();
			}
			catch (Exception exRollback)
			{
				log.error("Falló al hacer rollback al obtener los Detalles Trabajo", exRollback);
			}
			throw new Exception(mensajeError);
		}
	}

    /**
     * Obtiene todas las plantillas, segun el modelo de la maquina de orden de reparación
     * @param ordenReparacion
     * @return List<Plantilla> regresa un listado de Plantillas
     * @throws java.lang.Exception
     */
	public List<Plantilla> obtenerPlantillasPorMarcaModeloCodigoComponente(OrdenReparacion ordenReparacion)
			throws Exception
	{
		Transaccion tx = fabricaTransacciones.getTransaccion();
		PlantillaDao plantillaDao = fabricaDaoServicio.getPlantillaDao();
		List<Plantilla> plantillas = new ArrayList<>(0);
		try
		{
			tx.iniciar();
			plantillaDao.setTransaccion(tx);
			// The lookup uses the order's template model (getModeloCatPlantilla), its brand and
			// its component code. All three are read inside the try, so a failure here goes
			// through the rollback path.
			Modelo modeloCatPlantilla = ordenReparacion.getModeloCatPlantilla();
			Marca marca = ordenReparacion.getMarca();
			CodigoComponente codigoComponente = ordenReparacion.getCodigoComponente();
			plantillas = plantillaDao.obtenerPlantillasPorMarcaModeloComponente(marca,
					modeloCatPlantilla, codigoComponente);
			tx.finalizar();
			return plantillas;
		}
		catch (Exception e)
		{
            // The message takes model and brand from getModelo().getModeloKey(), guarding each
            // step against null. StringBuilder appends a null String as "null", so with model "X"
            // and no brand the text ends "Modelo: 'X' de la Marca: 'null'".
            boolean tieneModeloKey = ordenReparacion.getModelo() != null
                    && ordenReparacion.getModelo().getModeloKey() != null;
            String modelo = tieneModeloKey ? ordenReparacion.getModelo().getModeloKey().getModelo() : null;
            String marca = tieneModeloKey && ordenReparacion.getModelo().getModeloKey().getMarca() != null
                    ? ordenReparacion.getModelo().getModeloKey().getMarca().getMarca() : null;
            String mensajeError = new StringBuilder("No se obtuvieron las Plantillas para el Modelo: '").append(modelo)
                    .append("' de la Marca: '").append(marca).append("'").toString();
			log.error(mensajeError, e);
            try
			{
				log.warn(new StringBuilder("Intentando hacer rollback al obtener las Plantillas para el Modelo: '")
                        .append(modelo).append("' de la Marca: '").append(marca).append("'").toString());
                tx.rollback();
			}
			catch (Exception exRollback)
			{
				log.error(new StringBuilder("Falló al hacer rollback al obtener las Plantillas para el Modelo: '")
                        .append(modelo).append("' de la Marca: '").append(marca).append("'").toString(), exRollback);
			}
			// The caller gets this computed message, so it varies with the order, unlike the fixed
			// messages of the other methods.
			throw new Exception(mensajeError);
		}
	}

    /**
     * Obtiene todos los Segmentos de Detalle, según la plantilla especificada
     * @param plantilla
     * @return List<DetalleSegmentoDto> regresa un listado de detalles segmento
     * @throws java.lang.Exception
     */
    public List<DetalleSegmentoDto> obtenerSegmentoPorPlantilla(Plantilla plantilla) throws Exception {
        Transaccion tx = fabricaTransacciones.getTransaccion();
        SegmentoDao segmentoDao = fabricaDaoServicio.getSegmentoDao();
        List<DetalleSegmentoDto> segmentos = new ArrayList<>(0);
        // This method and obtenerPlantillaPorId, unlike the others, chain the cause into the
        // thrown exception.
        try {
            tx.iniciar();
            segmentoDao.setTransaccion(tx);
            // The DAO returns DetalleSegmentoDto objects rather than entities; the list-taking
            // agregarDetalleSegmentos consumes this same DTO type.
            segmentos = segmentoDao.obtenerDetalleSegmentosDtoPorPlantilla(plantilla);
            tx.finalizar();
            return segmentos;
        } catch (Exception e) {
            // Here rollback is attempted before the original error is logged, and a rollback
            // failure is logged with a generic message that names no operation.
            try {
                tx.rollback();
            } catch (Exception e1) {
                log.error("Imposible hacer rollback", e1);
            }
            String mensajeError = "No se obtuvieron los Segmentos";
            log.error(mensajeError, e);
            
            throw new Exception(mensajeError,e);
        }
    }

    /**
    * Devuelve la plantilla especificada por su idPlantilla
    * @param id
    * @return Plantilla
    * @throws Exception 
    */
    public Plantilla obtenerPlantillaPorId(Integer id) throws Exception{
        Transaccion tx = fabricaTransacciones.getTransaccion();
        PlantillaDao plantillaDao = fabricaDaoServicio.getPlantillaDao();
        // This placeholder is replaced by the DAO result or discarded when an exception is thrown,
        // so the method returns exactly what obtenerPorId returns.
        Plantilla plantilla = new Plantilla();
        try {
            tx.iniciar();
            plantillaDao.setTransaccion(tx);
            plantilla = plantillaDao.obtenerPorId(id);
            tx.finalizar();
            return plantilla;
        } catch (Exception e) {
            try {
                tx.rollback();
            } catch (Exception e1) {
                log.error("Imposible hacer rollback", e1);
            }
            String mensajeError = "No se obtuvo la Plantilla ";
            log.error(mensajeError, e);
            throw new Exception(mensajeError,e);
        }
    }
    
    /**
     * Agrega todos los campos DetalleSegmentos localizados en una lista
     * @param segmentos
     * @param ordenReparacion
     * @throws java.lang.Exception
     */
    public void agregarDetalleSegmentos(List<DetalleSegmentoDto> segmentos, OrdenReparacion ordenReparacion) throws Exception {
        Transaccion tx = fabricaTransacciones.getTransaccion();
        DetalleSegmentosDao detalleSegmentosDao = fabricaDaoServicio.getDetalleSegmentosDao();
        DetalleSegmentos detalleSegmentos = new DetalleSegmentos();
        try {
            // All saves share one transaction that is finalized only after the loop, so a failure
            // on any element sends the whole batch to rollback. An empty list starts and finalizes
            // the transaction with no guardar call. A null list fails inside the try and is
            // reported with the generic message.
            tx.iniciar();
            detalleSegmentosDao.setTransaccion(tx);
            for(DetalleSegmentoDto detalleSegmentoDto : segmentos){
                DetalleSegmentosKey detalleSegmentoKey = new DetalleSegmentosKey();
                // Each key carries the order's warehouse and the order itself. Sequence, template
                // id and description come from the DTO and its Segmento, and creadoPor is copied
                // from the order.
                detalleSegmentoKey.setAlmacen(ordenReparacion.getOrdenReparacionKey().getAlmacen());
                detalleSegmentoKey.setOrdenReparacion(ordenReparacion);
                detalleSegmentos.setDetalleSegmentosKey(detalleSegmentoKey);
                detalleSegmentos.setSecuenciaSegmento(detalleSegmentoDto.getSegmento().getSecuenciaSegmento());
                detalleSegmentos.setIdPlantilla(detalleSegmentoDto.getIdPlantilla());
                detalleSegmentos.setDescripcionSegmento(detalleSegmentoDto.getSegmento().getDescripcionSegmento());
                detalleSegmentos.setCreadoPor(ordenReparacion.getCreadoPor());
                detalleSegmentosDao.guardar(detalleSegmentos);
            }
            tx.finalizar();
        } catch (Exception e) {
            String mensajeError = "No se agregó los Segmentos";
            log.error(mensajeError, e);
            
            try
			{
				String mensajeWarn = "Intentando hacer rollback al agregar los Segmentos";
				log.warn(mensajeWarn);
                tx.rollback();
			}
			catch (Exception exRollback)
			{
				String mensajeErrorRollBack = "Falló al hacer rollback al agregar los Segmentos";
				log.error(mensajeErrorRollBack, exRollback);
			}
			throw new Exception(mensajeError);
        }
    }

    /**
	 * Elimina todos los campos de los segmentos según la Orden especificada
	 * @param ordenReparacion
	 * @throws java.lang.Exception
	 */
    public void eliminarDetalleSegmentoPorOrden(OrdenReparacion ordenReparacion) throws Exception
    {
        Transaccion tx = fabricaTransacciones.getTransaccion();
        DetalleSegmentosDao detalleSegmentosDao = fabricaDaoServicio.getDetalleSegmentosDao();
        try
        {
            // Here the id extraction sits inside the try. A null order or key is therefore logged
            // and wrapped like a DAO failure, and rollback is attempted on a transaction that was
            // never started.
            Short idAlmacen = ordenReparacion.getOrdenReparacionKey().getAlmacen().getAlmacen();
            Integer idOrdenReparacion = ordenReparacion.getOrdenReparacionKey().getIdOrdenReparacion();
            tx.iniciar();
            detalleSegmentosDao.setTransaccion(tx);
            // Deletes by the order's warehouse and id through a single DAO call, instead of
            // passing a DetalleSegmentos entity as eliminarDetalleSegmento does.
            detalleSegmentosDao.eliminarPorOrden(idAlmacen,idOrdenReparacion);
            tx.finalizar();
        }
        catch (Exception e)
        {
            String mensajeError = "No se eliminaron los Segmentos";
            log.error(mensajeError, e);
            try
			{
				String mensajeWarn = "Intentando hacer rollback al eliminar los Segementos";
				log.warn(mensajeWarn);
                tx.rollback();
			}
			catch (Exception exRollback)
			{
				String mensajeErrorRollBack = "Falló al hacer rollback al eliminar los Segmentos";
				log.error(mensajeErrorRollBack, exRollback);
			}
			throw new Exception(mensajeError);
        }
    }
}
