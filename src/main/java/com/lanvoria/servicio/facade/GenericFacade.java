/*
 * Serves read-only lookups of catalog and repair-order data, each run inside its own transaction,
 * and provides two helpers that turn a shop note into a log record with a computed total. Every
 * lookup follows the same steps. It takes a Transaccion from fabricaTransacciones and a DAO from
 * one of the DAO factories, starts the transaction, hands it to the DAO and runs one DAO query. It
 * then finishes the transaction and returns the DAO's result unchanged. On an exception inside the
 * try block it attempts a rollback, logs the failure and throws a new checked Exception in place
 * of the DAO's own. The factories are instance fields shared by all methods and by subclasses; the
 * two protected helpers at the end touch no data source.
 */
package com.lanvoria.servicio.facade;

import com.lanvoria.administradortransacciones.dao.Transaccion;
import com.lanvoria.administradortransacciones.dao.TransaccionFactory;
import com.lanvoria.ejes.dao.AlmacenDao;
import com.lanvoria.ejes.dao.MarcaDao;
import com.lanvoria.ejes.dao.ModeloDao;
import com.lanvoria.ejes.dao.MonedaDao;
import com.lanvoria.ejes.entity.Almacen;
import com.lanvoria.ejes.entity.Cliente;
import com.lanvoria.ejes.entity.Marca;
import com.lanvoria.ejes.entity.Modelo;
import com.lanvoria.ejes.entity.ModeloKey;
import com.lanvoria.ejes.entity.Moneda;
import com.lanvoria.infa.entity.Bitacorasefa;
import com.lanvoria.persistencia.DaoFactory;
import com.lanvoria.persistencia.FactorySingleton;
import com.lanvoria.servicio.dao.AreaDao;
import com.lanvoria.servicio.dao.CategoriaDao;
import com.lanvoria.servicio.dao.CodigoComponenteDao;
import com.lanvoria.servicio.dao.CodigoTrabajoDao;
import com.lanvoria.servicio.dao.ComponenteDao;
import com.lanvoria.servicio.dao.DepartamentoDao;
import com.lanvoria.servicio.dao.DetalleTrabajoDao;
import com.lanvoria.servicio.dao.EstatusDao;
import com.lanvoria.servicio.dao.EstatusOrdenDao;
import com.lanvoria.servicio.dao.MiscelaneoDao;
import com.lanvoria.servicio.dao.OrdenReparacionDao;
import com.lanvoria.servicio.dao.SubtallerDao;
import com.lanvoria.servicio.entity.Area;
import com.lanvoria.servicio.entity.Categoria;
import com.lanvoria.servicio.entity.CodigoComponente;
import com.lanvoria.servicio.entity.CodigoTrabajo;
import com.lanvoria.servicio.entity.Componente;
import com.lanvoria.servicio.entity.Departamento;
import com.lanvoria.servicio.entity.DetalleTrabajo;
import com.lanvoria.servicio.entity.Estatus;
import com.lanvoria.servicio.entity.EstatusOrden;
import com.lanvoria.servicio.entity.Miscelaneo;
import com.lanvoria.servicio.entity.NotaTaller;
import com.lanvoria.servicio.entity.OrdenReparacion;
import com.lanvoria.servicio.entity.OrdenReparacionKey;
import com.lanvoria.servicio.entity.Subtaller;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.log4j.Logger;

public class GenericFacade {

	/**
	 * Shared by every instance; each failure path logs both the original exception and any
	 * rollback failure through it.
	 */
	private static final Logger log = Logger.getLogger(GenericFacade.class);
	
	protected DaoFactory fabricaDaoServicio;
	protected DaoFactory fabricaDaoInfa;
	protected DaoFactory fabricaDaoLanvoria;
	/**
	 * Not assigned anywhere in this class, yet every lookup calls getTransaccion on it before its
	 * try block, so it must be set before any lookup runs; otherwise the call fails with a
	 * NullPointerException that is neither logged nor wrapped.
	 */
	protected TransaccionFactory fabricaTransacciones;
	
	/**
	 * All three DAO factories come from getDaoFactoryJdbc. Methods use fabricaDaoLanvoria for the
	 * ejes entities and fabricaDaoServicio for the servicio entities; fabricaDaoInfa is not read
	 * in this class.
	 */
	public GenericFacade() {
		super();
		fabricaDaoServicio = FactorySingleton.getDaoFactoryJdbc();
		fabricaDaoInfa = FactorySingleton.getDaoFactoryJdbc();
		fabricaDaoLanvoria = FactorySingleton.getDaoFactoryJdbc();
	}
	
	/**
	 * Forwards query untouched to the DAO. On failure the logged text quotes the query, e.g. query
	 * ab logs No se obtuvieron Marcas con la cadena: 'ab'. The thrown Exception instead wraps the
	 * DAO exception as its cause, so its message is that cause's toString, not the logged text.
	 */
	public List<Marca> obtenerMarcasPorIdODescripcion(String query) throws Exception{
		List<Marca> marcas = new ArrayList<Marca>(0);
		// Both the transaction and the DAO are obtained outside the try block, so a failure here
		// propagates as is, with no rollback attempt and no log entry; the same holds in every
		// lookup below.
		Transaccion tx = fabricaTransacciones.getTransaccion();
		MarcaDao marcaDao = fabricaDaoLanvoria.getMarcaDao();
		try{
			// The transaction is started before it is attached to the DAO. finalizar runs only
			// when the query returned without throwing; if finalizar itself throws, control still
			// reaches the catch block and a rollback is attempted.
			tx.iniciar();
			marcaDao.setTransaccion(tx);
			marcas = marcaDao.obtenerMarcasPorIdODescripcion(query);
			tx.finalizar();
			return marcas;
		}catch(Exception e){
			try {
				// A rollback failure is logged and swallowed, so the exception rethrown is always
				// built from the original query failure, not from the rollback.
				tx.rollback();
			} catch (Exception e1) {
				log.error("Imposible hacer rollback", e1);
			}
			String mensajeError = new StringBuilder("No se obtuvieron Marcas con la cadena: '")
					.append(query)
					.append("'")
					.toString();
			log.error(mensajeError, e);
			throw new Exception(e);
		}
	}
	
	/**
	 * Filters models by both the brand and the query string, delegating to
	 * obtenerModelosPorIdODescripcion. The error path wraps the cause in the same way as the brand
	 * lookup.
	 */
	public List<Modelo> obtenerModelosPorMarca(Marca marca, String query) throws Exception{
		List<Modelo> modelos  = new ArrayList<Modelo>(0);
		Transaccion tx = fabricaTransacciones.getTransaccion();
		ModeloDao modeloDao = fabricaDaoLanvoria.getModeloDao();
		try{
			tx.iniciar();
			modeloDao.setTransaccion(tx);
			modelos = modeloDao.obtenerModelosPorIdODescripcion(marca, query);
			tx.finalizar();
			return modelos;
		}catch(Exception e){
			try {
				tx.rollback();
			} catch (Exception e1) {
				log.error("Imposible hacer rollback", e1);
			}
			// The brand id is read only here, on the failure path, to build a log message that
			// names both the brand and the query.
			String idMarca = marca.getMarca();
			String mensajeError = new StringBuilder("No se obtuvieron Modelos con la Marca: '")
					.append(idMarca)
					.append("' y la cadena: '")
					.append(query)
					.append("'")
					.toString();
			log.error(mensajeError, e);
			throw new Exception(e);
		}
	}
	
	/**
	 * The value returned is whatever obtenerPorId gives back; the Modelo created at the start is
	 * replaced on success and never reaches the caller. What comes back when no row matches is
	 * decided by the DAO.
	 */
	public Modelo obtenerModeloPorId(ModeloKey modeloKey) throws Exception{
		Modelo modelo = new Modelo();
		Transaccion tx = fabricaTransacciones.getTransaccion();
		ModeloDao modeloDao = fabricaDaoLanvoria.getModeloDao();
		try{
			tx.iniciar();
			modeloDao.setTransaccion(tx);
			modelo = modeloDao.obtenerPorId(modeloKey);
			tx.finalizar();
			return modelo;
		}catch(Exception e){
			try {
				tx.rollback();
			} catch (Exception e1) {
				log.error("Imposible hacer rollback", e1);
			}
			// Produces text such as No se obtuvo Modelo'X' for model id X, with no space before
			// the opening quote.
			String mensajeError = new StringBuilder("No se obtuvo Modelo'")
					.append(modeloKey.getModelo())
					.append("'")
					.toString();
			log.error(mensajeError, e);
			throw new Exception(e);
		}
	}
	
	/**
	 * Unlike the brand lookup, this one logs first, then logs a warning, then attempts the
	 * rollback. The thrown Exception carries only the fixed message and not the DAO exception, so
	 * the underlying cause is visible only in the log.
	 */
	public List<Area> obtenerAreasActivas() throws Exception{
		Transaccion tx = fabricaTransacciones.getTransaccion();
		AreaDao areaDao = fabricaDaoServicio.getAreaDao();
		List<Area> areas = new ArrayList<Area>(0);
		
		try{
			tx.iniciar();
			areaDao.setTransaccion(tx);
			areas = areaDao.obtenerRegistrosActivos();
			tx.finalizar();
			return areas;
		}catch(Exception e){
			String mensajeError = "No se obtuvieron las Areas";
			log.error(mensajeError, e);
			try{
				log.warn("Intentando hacer rollback al obtener las Areas");
				tx.rollback();
			}catch(Exception ex){
				log.error("Falló al hacer rollback al obtener las Areas", ex);
			}
			throw new Exception(mensajeError);
		}
	}
	
	/**
	 * Same log-then-rollback order as the Area lookup, and the thrown Exception likewise has no
	 * cause attached.
	 */
	public List<EstatusOrden> obtenerEstatusOrdenActivos() throws Exception{
		Transaccion tx = fabricaTransacciones.getTransaccion();
		EstatusOrdenDao estatusOrdenDao = fabricaDaoServicio.getEstatusOrdenDao();
		List<EstatusOrden> estatus = new ArrayList<EstatusOrden>(0);
		
		try{
			tx.iniciar();
			estatusOrdenDao.setTransaccion(tx);
			estatus = estatusOrdenDao.obtenerRegistrosActivos();
			tx.finalizar();
			return estatus;
		}catch(Exception e){
			String mensajeError = "No se obtuvieron los Estatus Orden";
			log.error(mensajeError, e);
			try{
				log.warn("Intentando hacer rollback al obtener los Estatus Orden");
				tx.rollback();
			}catch(Exception ex){
				log.error("Falló al hacer rollback al obtener los Estatus Orden", ex);
			}
			throw new Exception(mensajeError);
		}
	}
	
	/**
	 * Rolls back before logging and rethrows with both the fixed message and the DAO exception as
	 * cause, so callers keep the full chain.
	 */
	public List<Departamento> obtenerDepartamentosActivos() throws Exception{
		Transaccion tx = fabricaTransacciones.getTransaccion();
		DepartamentoDao departamentoDao = fabricaDaoServicio.getDepartamentoDao();
		List<Departamento> departamento = new ArrayList<Departamento>(0);
		
		try{
			tx.iniciar();
			departamentoDao.setTransaccion(tx);
			departamento = departamentoDao.obtenerRegistrosActivos();
			tx.finalizar();
			return departamento;
		}catch(Exception e){
			try {
				tx.rollback();
			} catch (Exception e1) {
				log.error("Imposible hacer rollback", e1);
			}
			String mensajeError = "No se obtuvieron los Departamentos ";
			log.error(mensajeError, e);
			throw new Exception(mensajeError, e);
		}
	}
	
	/**
	 * Same shape and error handling as the Departamento lookup, over SubtallerDao.
	 */
	public List<Subtaller> obtenerSubtalleresActivos() throws Exception{
		Transaccion tx = fabricaTransacciones.getTransaccion();
		SubtallerDao subtallerDao = fabricaDaoServicio.getSubtallerDao();
		List<Subtaller> subtaller = new ArrayList<Subtaller>(0);
		
		try{
			tx.iniciar();
			subtallerDao.setTransaccion(tx);
			subtaller = subtallerDao.obtenerRegistrosActivos();
			tx.finalizar();
			return subtaller;
		}catch(Exception e){
			try {
				tx.rollback();
			} catch (Exception e1) {
				log.error("Imposible hacer rollback", e1);
			}
			String mensajeError = "No se obtuvieron los Subtalleres ";
			log.error(mensajeError, e);
			throw new Exception(mensajeError, e);
		}
	}
	
	/**
	 * Same shape and error handling as the Departamento lookup, over MiscelaneoDao.
	 */
	public List<Miscelaneo> obtenerMiscelaneosActivos() throws Exception{
		Transaccion tx = fabricaTransacciones.getTransaccion();
		MiscelaneoDao miscelaneoDao = fabricaDaoServicio.getMiscelaneoDao();
		List<Miscelaneo> miscelaneos = new ArrayList<Miscelaneo>(0);
		
		try{
			tx.iniciar();
			miscelaneoDao.setTransaccion(tx);
			miscelaneos = miscelaneoDao.obtenerRegistrosActivos();
			tx.finalizar();
			return miscelaneos;
		}catch(Exception e){
			try {
				tx.rollback();
			} catch (Exception e1) {
				log.error("Imposible hacer rollback", e1);
			}
			String mensajeError = "No se obtuvieron los Miscelaneos ";
			log.error(mensajeError, e);
			throw new Exception(mensajeError, e);
		}
	}
	
	/**
	 * Same shape and error handling as the Departamento lookup, over CodigoTrabajoDao.
	 */
	public List<CodigoTrabajo> obtenerCodigosTrabajoActivos() throws Exception{
		Transaccion tx = fabricaTransacciones.getTransaccion();
		CodigoTrabajoDao codigoTrabajoDao = fabricaDaoServicio.getCodigoTrabajoDao();
		List<CodigoTrabajo> codigosTrabajo = new ArrayList<CodigoTrabajo>(0);
		
		try{
			tx.iniciar();
			codigoTrabajoDao.setTransaccion(tx);
			codigosTrabajo = codigoTrabajoDao.obtenerRegistrosActivos();
			tx.finalizar();
			return codigosTrabajo;
		}catch(Exception e){
			try {
				tx.rollback();
			} catch (Exception e1) {
				log.error("Imposible hacer rollback", e1);
			}
			String mensajeError = "No se obtuvieron los Código Trabajo ";
			log.error(mensajeError, e);
			throw new Exception(mensajeError, e);
		}
	}
	
	/**
	 * Returns only the records obtenerRegistrosActivos selects; obtenerTodasCategorias below uses
	 * the same DAO with obtenerTodos.
	 */
	public List<Categoria> obtenerCategoriasActivas() throws Exception {
		Transaccion tx = fabricaTransacciones.getTransaccion();
		CategoriaDao categoriaDao = fabricaDaoServicio.getCategoriaDao();
		List<Categoria> categorias = new ArrayList<Categoria>(0);
		
		try{
			tx.iniciar();
			categoriaDao.setTransaccion(tx);
			categorias = categoriaDao.obtenerRegistrosActivos();
			tx.finalizar();
			return categorias;
		}catch(Exception e){
			try {
				tx.rollback();
			} catch (Exception e1) {
				log.error("Imposible hacer rollback", e1);
			}
			String mensajeError = "No se obtuvieron las Categorías";
			log.error(mensajeError, e);
			throw new Exception(mensajeError, e);
		}
	}

	/**
	 * Starts from null and returns the DAO's result, so a missing row surfaces however
	 * obtenerPorId reports it. The id is appended to the error, warning and rollback-failure
	 * messages. A null id prints as null, since StringBuilder.append(Object) writes that text.
	 */
	public Categoria obtenerCategoriaPorId(Integer idCategoria) throws Exception {
		Transaccion tx = fabricaTransacciones.getTransaccion();
		CategoriaDao categoriaDao = fabricaDaoServicio.getCategoriaDao();
		Categoria categoria = null;

		try{
			tx.iniciar();
			categoriaDao.setTransaccion(tx);
			categoria = categoriaDao.obtenerPorId(idCategoria);
			tx.finalizar();
			return categoria;
		}catch(Exception e){
			String mensajeError = new StringBuilder("No se obtuvo la Categoría: ")
					.append(idCategoria)	
					.toString();
			log.error(mensajeError, e);
			try{
				log.warn(new StringBuilder("Intentando hacer rollback al obtener la Categoría: ")
						.append(idCategoria)	
						.toString());
				tx.rollback();
			}catch(Exception ex){
				log.error(new StringBuilder("Falló al hacer rollback al obtener la Categoría: ")
						.append(idCategoria)	
						.toString(), ex);
			}
			// Only the message is rethrown; the DAO exception is logged above but not chained.
			throw new Exception(mensajeError);
		}
	}
	
	/**
	 * Mirrors obtenerCategoriaPorId step for step over DepartamentoDao, including logging before
	 * the rollback and rethrowing without a cause.
	 */
	public Departamento obtenerDepartamentoPorId(Integer idDepartamento) throws Exception {
		Transaccion tx = fabricaTransacciones.getTransaccion();
		DepartamentoDao departamentoDao = fabricaDaoServicio.getDepartamentoDao();
		Departamento departamento = null;
		
		try{
			tx.iniciar();
			departamentoDao.setTransaccion(tx);
			departamento = departamentoDao.obtenerPorId(idDepartamento);
			tx.finalizar();
			return departamento;
		}catch(Exception e){
			String mensajeError = new StringBuilder("No se obtuvo el Departamento: ")
					.append(idDepartamento)	
					.toString();
			log.error(mensajeError, e);
			try{
				log.warn(new StringBuilder("Intentando hacer rollback al obtener el Departamento: ")
						.append(idDepartamento)	
						.toString());
				tx.rollback();
			}catch(Exception ex){
				log.error(new StringBuilder("Falló al hacer rollback al obtener el Departamento: ")
						.append(idDepartamento)	
						.toString(), ex);
			}
			throw new Exception(mensajeError);
		}
	}
	
	/**
	 * Differs from obtenerCategoriasActivas only in calling obtenerTodos. Both share the same
	 * error text, so a log entry alone does not show which of the two failed.
	 */
	public List<Categoria> obtenerTodasCategorias() throws Exception{
		Transaccion tx = fabricaTransacciones.getTransaccion();
		CategoriaDao categoriaDao = fabricaDaoServicio.getCategoriaDao();
		List<Categoria> categorias = new ArrayList<Categoria>(0);
		
		try{
			tx.iniciar();
			categoriaDao.setTransaccion(tx);
			categorias = categoriaDao.obtenerTodos();
			tx.finalizar();
			return categorias;
		}catch(Exception e){
			try {
				tx.rollback();
			} catch (Exception e1) {
				log.error("Imposible hacer rollback", e1);
			}
			String mensajeError = "No se obtuvieron las Categorías";
			log.error(mensajeError, e);
			throw new Exception(mensajeError, e);
		}
	}
	
	/**
	 * Despite the method name, the rows come from obtenerPorUsuario(usuario), so the contents
	 * depend on the user passed in. The DAO is taken from fabricaDaoLanvoria.
	 */
	public List<Almacen> obtenerTodosAlmacenes(String usuario) throws Exception{
		Transaccion tx = fabricaTransacciones.getTransaccion();
		AlmacenDao almacenDao = fabricaDaoLanvoria.getAlmacenDao();
		List<Almacen> almacenes = new ArrayList<Almacen>(0);
		
		try{
			tx.iniciar();
			almacenDao.setTransaccion(tx);
			almacenes = almacenDao.obtenerPorUsuario(usuario);
			tx.finalizar();
			return almacenes;
		}catch(Exception e){
			try {
				tx.rollback();
			} catch (Exception e1) {
				log.error("Imposible hacer rollback", e1);
			}
			String mensajeError = "No se obtuvieron los Almacenes";
			log.error(mensajeError, e);
			throw new Exception(mensajeError, e);
		}
	}
	
	/**
	 * Taken from fabricaDaoLanvoria like the other ejes lookups; it logs before the rollback and
	 * rethrows without a cause.
	 */
	public List<Moneda> obtenerTodasMonedas() throws Exception{
		Transaccion tx = fabricaTransacciones.getTransaccion();
		MonedaDao monedaDao = fabricaDaoLanvoria.getMonedaDao();
		List<Moneda> monedas = new ArrayList<Moneda>(0);
		
		try{
			tx.iniciar();
			monedaDao.setTransaccion(tx);
			monedas = monedaDao.obtenerTodos();
			tx.finalizar();
			return monedas;
		}catch(Exception e){
			String mensajeError = "No se obtuvieron las Monedas";
			log.error(mensajeError, e);
			try{
				log.warn("Intentando hacer rollback al obtener las Monedas");
				tx.rollback();
			}catch(Exception ex){
				log.error("Falló al hacer rollback al obtener las Monedas", ex);
			}
			throw new Exception(mensajeError);
		}
	}
	
	/**
	 * The whole DetalleTrabajo is passed to the DAO as the search example. The error message reads
	 * the repair-order folio through instancia.getOrdenReparacion().getOrdenReparacionKey().
	 * Unlike most list lookups, the result starts as null rather than an empty list, though only
	 * the DAO's value is ever returned.
	 */
	public List<DetalleTrabajo> obtenerDetallesTrabajoPorConsDetalleSegmento(DetalleTrabajo instancia) throws Exception{
		List<DetalleTrabajo> detallesTrabajo = null;
		Transaccion tx = fabricaTransacciones.getTransaccion();
		DetalleTrabajoDao detalleTrabajoDao = fabricaDaoServicio.getDetalleTrabajoDao();
		
		try{
			tx.iniciar();
			detalleTrabajoDao.setTransaccion(tx);
			detallesTrabajo = detalleTrabajoDao.obtenerDetallesTrabajoPorConsDetalleSegmento(instancia);
			tx.finalizar();
			return detallesTrabajo;
			
		}catch(Exception e){
			try {
				tx.rollback();
			} catch (Exception e1) {
				log.error("Imposible hacer rollback", e1);
			}
			// The folio is appended to the fixed text, e.g. folio F1 gives No se obtuvieron los
			// Detalles trabajo de la Orden: F1. The DAO exception is not chained to the thrown
			// one.
			String mensajeError = new StringBuilder("No se obtuvieron los Detalles trabajo de la Orden: ")
					.append(instancia.getOrdenReparacion().getOrdenReparacionKey().getFolioOR())	
					.toString();
			log.error(mensajeError, e);
			throw new Exception(mensajeError);
		}
	}
	
	/**
	 * The search string is passed to the DAO but is absent from the error message, so the log does
	 * not record which serial failed.
	 */
	public List<Componente> obtenerComponentesPorSerieComponente(String query) throws Exception{
		Transaccion tx = fabricaTransacciones.getTransaccion();
		ComponenteDao componenteDao = fabricaDaoServicio.getComponenteDao();
		List<Componente> componentes = new ArrayList<Componente>(0);
		
		try{
			tx.iniciar();
			componenteDao.setTransaccion(tx);
			componentes = componenteDao.obtenerComponentesPorSerieComponente(query);
			tx.finalizar();
			return componentes;
		}catch(Exception e){
			try {
				tx.rollback();
			} catch (Exception e1) {
				log.error("Imposible hacer rollback", e1);
			}
			String mensajeError = "No se obtuvieron los Componentes";
			log.error(mensajeError, e);
			throw new Exception(mensajeError);
		}
	}
	
	/**
	 * Returns the DAO's obtenerPorId result; the OrdenReparacion built at the start is discarded
	 * on success.
	 */
	public OrdenReparacion obtenerOrdenReparacionPorId(OrdenReparacionKey ordenReparacionKey) throws Exception{
		Transaccion tx = fabricaTransacciones.getTransaccion();
		OrdenReparacionDao ordenReparacionDao = fabricaDaoServicio.getOrdenReparacionDao();
		OrdenReparacion ordenReparacion = new OrdenReparacion();
		try{
			tx.iniciar();
			ordenReparacionDao.setTransaccion(tx);
			ordenReparacion = ordenReparacionDao.obtenerPorId(ordenReparacionKey);
			tx.finalizar();
			return ordenReparacion;
		}catch(Exception e){
			String mensajeError = "No se obtuvo la Orden de Reparación";
			log.error(mensajeError, e);
			try{
				log.warn("Intentando hacer rollback al obtener la Orden de Reparación");
				tx.rollback();
			}catch(Exception ex){
				log.error("Falló al hacer rollback al obtener la Orden de Reparación", ex);
			}
			throw new Exception(mensajeError);
		}
	}
	
	/**
	 * The thrown exception does not carry the cause.
	 */
	public List<OrdenReparacion> obtenerOrdenesReparacionPorAlmacen(Short idAlmacen) throws Exception{
		// The warehouse id is passed unchanged to obtenerOrdenesReparacionPorAlmacen. Failure
		// handling rolls back before logging, the opposite order to obtenerTodasOrdenesReparacion.
		Transaccion tx = fabricaTransacciones.getTransaccion();
		OrdenReparacionDao ordenReparacionDao = fabricaDaoServicio.getOrdenReparacionDao();
		List<OrdenReparacion> ordenes = new ArrayList<OrdenReparacion>(0);
		try{
			tx.iniciar();
			ordenReparacionDao.setTransaccion(tx);
			ordenes = ordenReparacionDao.obtenerOrdenesReparacionPorAlmacen(idAlmacen);
			tx.finalizar();
			return ordenes;
		}catch(Exception e){
			try {
				tx.rollback();
			} catch (Exception e1) {
				log.error("Imposible hacer rollback", e1);
			}
			String mensajeError = "No se obtuvieron las Ordenes de Reparación";
			log.error(mensajeError, e);
			throw new Exception(mensajeError);
		}
	}
	
	/**
	 * Shares its error text with the per-warehouse lookup, so the log cannot tell the two apart.
	 * This one logs before rolling back.
	 */
	public List<OrdenReparacion> obtenerTodasOrdenesReparacion() throws Exception{
		Transaccion tx = fabricaTransacciones.getTransaccion();
		OrdenReparacionDao ordenReparacionDao = fabricaDaoServicio.getOrdenReparacionDao();
		List<OrdenReparacion> ordenes = new ArrayList<OrdenReparacion>(0);
		try{
			tx.iniciar();
			ordenReparacionDao.setTransaccion(tx);
			ordenes = ordenReparacionDao.obtenerTodos();
			tx.finalizar();
			return ordenes;
		}catch(Exception e){
			String mensajeError = "No se obtuvieron las Ordenes de Reparación";
			log.error(mensajeError, e);
			try{
				log.warn("Intentando hacer rollback al obtener las Ordenes de Reparación");
				tx.rollback();
			}catch(Exception ex){
				log.error("Falló al hacer rollback al obtener las Ordenes de Reparación", ex);
			}
			throw new Exception(mensajeError);
		}
	}
	
	/**
	 * Uses the log-then-rollback order with a message-only rethrow, like the Monedas and Areas
	 * lookups.
	 */
	public List<CodigoComponente> obtenerTodosCodigosComponente() throws Exception{
		Transaccion tx = fabricaTransacciones.getTransaccion();
		CodigoComponenteDao codigoComponenteDao = fabricaDaoServicio.getCodigoComponenteDao();
		List<CodigoComponente> codigosComponente = new ArrayList<CodigoComponente>(0);
		
		try{
			tx.iniciar();
			codigoComponenteDao.setTransaccion(tx);
			codigosComponente = codigoComponenteDao.obtenerTodos();
			tx.finalizar();
			return codigosComponente;
		}catch(Exception e){
			String mensajeError = "No se obtuvieron los Códigos Componentes";
			log.error(mensajeError, e);
			try{
				log.warn("Intentando hacer rollback al obtener los Códigos Componentes");
				tx.rollback();
			}catch(Exception ex){
				log.error("Falló al hacer rollback al obtener los Códigos Componentes", ex);
			}
			throw new Exception(mensajeError);
		}
	}
	
	/**
	 * Rolls back before logging, as the Marca lookup does.
	 */
	public List<Estatus> obtenerTodosEstatus() throws Exception{
		Transaccion tx = fabricaTransacciones.getTransaccion();
		EstatusDao estatusDao = fabricaDaoServicio.getEstatusDao();
		List<Estatus> estatus = new ArrayList<Estatus>(0);
		try{
			tx.iniciar();
			estatusDao.setTransaccion(tx);
			estatus = estatusDao.obtenerTodos();
			tx.finalizar();
			return estatus;
		}catch(Exception e){
			try {
				tx.rollback();
			} catch (Exception e1) {
				log.error("Imposible hacer rollback", e1);
			}
			String mensajeError = "No se obtuvieron los Estatus";
			log.error(mensajeError, e);
			// The thrown Exception wraps the DAO exception itself, so the fixed text built above
			// appears only in the log, not in the exception's message.
			throw new Exception(e);
		}
	}

	/**
	 * Copies client, creation date, amount, tax, currency and exchange rate from the note into a
	 * new Bitacorasefa. It sets the key from the note's folio plus the given tipoFolio, fixes the
	 * business area to TA and stores a total it computes itself. indicadorCFDI33 must be non-null
	 * because intValue is called on it.
	 */
	protected Bitacorasefa convertirNotaTallerABitacorasefa(NotaTaller notaTaller, String tipoFolio, Integer indicadorCFDI33) {
		Bitacorasefa bitacorasefa = new Bitacorasefa();
		
		// replaceAll takes a regular expression, but a lone hyphen matches only itself, so every
		// hyphen is removed, e.g. folio A-12-3 becomes A123.
		String folioControl = notaTaller.getNotaTallerKey().getFolioNT().replaceAll("-", ""); 
		bitacorasefa.getBitacorasefaKey().setFolioControl(folioControl);
		bitacorasefa.getBitacorasefaKey().setTipoFolio(tipoFolio);
		bitacorasefa.setAreaNegocio("TA");

		Cliente cliente = notaTaller.getCliente();
		bitacorasefa.setCliente(cliente);
		
		Date fechaDocumento = notaTaller.getFechaHoraCreacion();
		bitacorasefa.setFechaDocumento(fechaDocumento);
		
		Double importeNT = notaTaller.getImporteNT();
		// The note's amount becomes the record's subtotal and its tax becomes the record's total
		// IVA.
		bitacorasefa.setSubtotal(importeNT);
		
		Double impuesto = notaTaller.getImpuesto();
		bitacorasefa.setIvaTotal(impuesto);
		
		Moneda moneda = notaTaller.getMoneda();
		bitacorasefa.setMoneda(moneda);
		
		Double tipoCambio = notaTaller.getTipoCambio();
		bitacorasefa.setTipoCambio(tipoCambio);
		
		// The total is recomputed from subtotal and tax rather than read from the note, so it
		// always equals their sum as produced by obtenerTotal.
		Double total = obtenerTotal(importeNT, impuesto);
		bitacorasefa.setTotal(total);
		
		// The version is set only when the indicator equals 1; any other value leaves it as the
		// new Bitacorasefa had it.
		if (indicadorCFDI33.intValue()==1)
			bitacorasefa.setVersion("3.3");
		
		return bitacorasefa;
	}
	
	/**
	 * Adds amount and tax through BigDecimal built from each Double's decimal string, which avoids
	 * binary rounding in the sum. For example, 0.1 plus 0.2 gives 0.3 here, whereas plain double
	 * addition gives 0.30000000000000004. Both arguments must be non-null, because toString is
	 * called on each.
	 */
	protected Double obtenerTotal(Double importeNT, Double impuesto) {
		BigDecimal importeNTBig = new BigDecimal(importeNT.toString());
		BigDecimal impuestoBig = new BigDecimal(impuesto.toString());
		BigDecimal totalBig = importeNTBig.add(impuestoBig);
		
		// Converting back to double rounds the exact decimal sum to the nearest double, e.g. 100.1
		// plus 16.016 yields 116.116.
		return totalBig.doubleValue();
	}
	
}
