package com.lanvoria.servicio.facade;

import com.lanvoria.administradortransacciones.dao.TipoFabrica;
import com.lanvoria.administradortransacciones.dao.Transaccion;
import com.lanvoria.administradortransacciones.dao.TransaccionFactory;
import com.lanvoria.ejes.dao.AlmacenDao;
import com.lanvoria.ejes.dao.ClienteDao;
import com.lanvoria.ejes.dao.DatosPmaqDao;
import com.lanvoria.ejes.dao.EquipoDao;
import com.lanvoria.ejes.dao.ParidadDao;
import com.lanvoria.ejes.dao.SucursalDao;
import com.lanvoria.ejes.entity.Almacen;
import com.lanvoria.ejes.entity.Cliente;
import com.lanvoria.ejes.entity.DatosPmaq;
import com.lanvoria.ejes.entity.Equipo;
import com.lanvoria.ejes.entity.Marca;
import com.lanvoria.ejes.entity.Modelo;
import com.lanvoria.ejes.entity.Paridad;
import com.lanvoria.ejes.entity.ParidadKey;
import com.lanvoria.ejes.entity.Sucursal;
import com.lanvoria.fiprod.meserv.dao.DdocrefDao;
import com.lanvoria.fiprod.meserv.dao.MordrepDao;
import com.lanvoria.fiprod.meserv.entity.Ddocref;
import com.lanvoria.fiprod.meserv.entity.DdocrefKey;
import com.lanvoria.fiprod.meserv.entity.Mordrep;
import com.lanvoria.fiprod.persistencia.DaoFactory;
import com.lanvoria.infa.dao.BitacorasefaDao;
import com.lanvoria.infa.dao.FacturaInfaDao;
import com.lanvoria.infa.entity.Bitacorasefa;
import com.lanvoria.persistencia.FactorySingleton;
import com.lanvoria.servicio.dao.CausaGarantiaDao;
import com.lanvoria.servicio.dao.ComponenteDao;
import com.lanvoria.servicio.dao.CondicionComponenteDao;
import com.lanvoria.servicio.dao.DatosAdministrativosAlmacenDao;
import com.lanvoria.servicio.dao.DepartamentoDao;
import com.lanvoria.servicio.dao.DetalleNotaTallerDao;
import com.lanvoria.servicio.dao.DetalleSegmentosDao;
import com.lanvoria.servicio.dao.NotaTallerDao;
import com.lanvoria.servicio.dao.OrdenGarantiaDao;
import com.lanvoria.servicio.dao.OrdenReparacionDao;
import com.lanvoria.servicio.dao.PipDao;
import com.lanvoria.servicio.dao.ProgramacionReparacionDao;
import com.lanvoria.servicio.dao.SubtallerDao;
import com.lanvoria.servicio.dao.TipoGarantiaDao;
import com.lanvoria.servicio.dto.ComparacionTiempoEstandarDto;
import com.lanvoria.servicio.dto.ControlHorasSucursal800Dto;
import com.lanvoria.servicio.dto.ControlHorasSucursalDto;
import com.lanvoria.servicio.dto.ControlHorasTallerAreaSupervision800Dto;
import com.lanvoria.servicio.dto.ControlHorasTallerAreaSupervisionDto;
import com.lanvoria.servicio.dto.ControlHorasTallerPorPeriodo800Dto;
import com.lanvoria.servicio.dto.ControlHorasTallerPorPeriodoDto;
import com.lanvoria.servicio.dto.DatosClienteAlmacenOrdenReparacionDto;
import com.lanvoria.servicio.dto.EnvioComponentesDto;
import com.lanvoria.servicio.dto.HistoricoComponenteDto;
import com.lanvoria.servicio.dto.HistoricoEquipoDto;
import com.lanvoria.servicio.dto.HorasDetalladoPorSegmentoDesarmadoDto;
import com.lanvoria.servicio.dto.HorasDetalladoPorSegmentoDesarmadoHorasEstandarDto;
import com.lanvoria.servicio.dto.HorasDetalladoPorSegmentoDto;
import com.lanvoria.servicio.dto.HorasDetalladoPorSegmentoHorasEstandarDto;
import com.lanvoria.servicio.dto.OrdenReparacionDto;
import com.lanvoria.servicio.dto.OrdenesCerradasDto;
import com.lanvoria.servicio.dto.OrdenesGarantiaDto;
import com.lanvoria.servicio.dto.OrdenesProcesoDto;
import com.lanvoria.servicio.dto.ParametrosControlHorasSucursal800Dto;
import com.lanvoria.servicio.dto.ParametrosControlHorasSucursalDto;
import com.lanvoria.servicio.dto.ParametrosControlHorasTallerPorPeriodo800Dto;
import com.lanvoria.servicio.dto.ParametrosControlHorasTallerPorPeriodoDto;
import com.lanvoria.servicio.dto.ParametrosHorasDetalladoPorSegmentoDesarmadoDto;
import com.lanvoria.servicio.dto.ParametrosHorasDetalladoPorSegmentoDto;
import com.lanvoria.servicio.dto.ParametrosReporteOrdenesCerradasDto;
import com.lanvoria.servicio.dto.ParametrosReporteOrdenesGarantiaDto;
import com.lanvoria.servicio.dto.ParametrosReporteOrdenesProcesoDto;
import com.lanvoria.servicio.dto.ParametrosReporteOrdenesSubtalleresDto;
import com.lanvoria.servicio.entity.CausaGarantia;
import com.lanvoria.servicio.entity.Componente;
import com.lanvoria.servicio.entity.CondicionComponente;
import com.lanvoria.servicio.entity.DatosAdministrativosAlmacen;
import com.lanvoria.servicio.entity.Departamento;
import com.lanvoria.servicio.entity.DetalleNotaTaller;
import com.lanvoria.servicio.entity.Estatus;
import com.lanvoria.servicio.entity.NotaTaller;
import com.lanvoria.servicio.entity.NotaTallerKey;
import com.lanvoria.servicio.entity.OrdenGarantia;
import com.lanvoria.servicio.entity.OrdenGarantiaKey;
import com.lanvoria.servicio.entity.OrdenReparacion;
import com.lanvoria.servicio.entity.OrdenReparacionKey;
import com.lanvoria.servicio.entity.Pip;
import com.lanvoria.servicio.entity.PipKey;
import com.lanvoria.servicio.entity.ProgramacionReparacion;
import com.lanvoria.servicio.entity.ProgramacionReparacionKey;
import com.lanvoria.servicio.entity.Subtaller;
import com.lanvoria.servicio.entity.TipoGarantia;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * This facade runs repair-order operations, each inside one Transaccion taken from the inherited
 * or DBF factory. DAOs are bound to the transaction before use, and finalizar is reached only
 * after every step succeeds. On failure most methods log, try a rollback, and throw a new
 * Exception that carries only the message, so the original cause survives only in the log.
 */
public class OrdenReparacionFacade extends GenericFacade {

	private static final Logger log = Logger.getLogger(OrdenReparacionFacade.class);

	/**
	 * These DBF factories are assigned only by the two-argument constructor. They stay null
	 * otherwise, and any method that uses them then fails on first access.
	 */
	private DaoFactory fabricaDaoDbf;
	private TransaccionFactory fabricaTransaccionesDbf;

	/**
	 * This constructor sets only the Oracle transaction factory. Methods that read DBF data need
	 * the two-argument constructor.
	 */
	public OrdenReparacionFacade(String archivoConfiguracionOracle) {
		this.fabricaTransacciones = FactorySingleton
				.getTransaccionFactoryJdbc(archivoConfiguracionOracle);
	}

	public OrdenReparacionFacade(String archivoConfiguracionOracle,
			String archivoConfiguracionDbf) {
		this.fabricaTransacciones = FactorySingleton
				.getTransaccionFactoryJdbc(archivoConfiguracionOracle);

		// The DBF DAO factory comes from the fiprod FactorySingleton and takes no configuration.
		// The DBF file path reaches only the transaction factory built on the next line.
		this.fabricaDaoDbf = com.lanvoria.fiprod.persistencia.FactorySingleton
				.getDaoFactoryJdbc();
		this.fabricaTransaccionesDbf = TransaccionFactory.crearFabrica(
				TipoFabrica.JDBC, archivoConfiguracionDbf);
	}

	/**
	 * Obtiene todas las Ordenes de Reparación
	 * 
	 * @return Lista con Ordenes de Reparación
	 * @throws Exception
	 *             Se arroja si no se pueden obtener todas las Ordenes de
	 *             Reparación
	 */
	@Override
	public List<OrdenReparacion> obtenerTodasOrdenesReparacion() throws Exception {
		// The transaction is obtained before the try so the catch can roll it back. The empty list
		// is never returned: success returns the DAO result and failure throws.
		Transaccion tx = this.fabricaTransacciones.getTransaccion();
		OrdenReparacionDao ordenReparacionDao = this.fabricaDaoServicio.getOrdenReparacionDao();
		List<OrdenReparacion> ordenes = new ArrayList<OrdenReparacion>(0);

		try {
			tx.iniciar();
			ordenReparacionDao.setTransaccion(tx);
			ordenes = ordenReparacionDao.obtenerTodos();
			tx.finalizar();

			return ordenes;
		} catch (Exception e) {
			String mensajeError = "No se obtuvieron las Ordenes de Reparación";
			log.error(mensajeError, e);

			try {
				log.warn("Intentando hacer rollback al obtener las Ordenes de Reparación");
				tx.rollback();
			} catch (Exception exRollback) {
				log.error("Falló al hacer rollback al obtener las Ordenes de Reparación",
						exRollback);
			}

			// The new Exception carries only the message and drops the cause. Callers that need
			// the underlying error must read the log.
			throw new Exception(mensajeError);
		}
	}

	/**
	 * Obtiene las Ordenes de Reparación de un Almacén
	 * 
	 * @param idAlmacen
	 *            Identificador del almacén
	 * @return Lista de Ordenes de Reparación
	 * @throws Exception
	 *             Se arroja si no se pueden obtener las Ordenes de Reparación
	 */
	@Override
	public List<OrdenReparacion> obtenerOrdenesReparacionPorAlmacen(Short idAlmacen)
			throws Exception {
		Transaccion tx = this.fabricaTransacciones.getTransaccion();
		OrdenReparacionDao ordenReparacionDao = this.fabricaDaoServicio.getOrdenReparacionDao();
		List<OrdenReparacion> ordenes = new ArrayList<OrdenReparacion>(0);

		try {
			tx.iniciar();
			ordenReparacionDao.setTransaccion(tx);
			ordenes = ordenReparacionDao.obtenerOrdenesReparacionPorAlmacen(idAlmacen);
			tx.finalizar();

			return ordenes;
		} catch (Exception e) {
			String mensajeError = "No se obtuvieron las Ordenes de Reparación";
			log.error(mensajeError, e);

			try {
				log.warn("Intentando hacer rollback al obtener las Ordenes de Reparación");
				tx.rollback();
			} catch (Exception exRollback) {
				log.error("Falló al hacer rollback al obtener las Ordenes de Reparación",
						exRollback);
			}

			throw new Exception(mensajeError);
		}
	}

	/**
	 * Obtiene las Ordenes de Reparación de un Cliente en un Almacén
	 * 
	 * @param cliente
	 *            Cliente
	 * @param idAlmacen
	 *            Identificador del almacén
	 * @param modelo
	 *            Modelo
	 * @return Lista de Ordenes de Reparación
	 * @throws Exception
	 *             Se arroja si no se pueden obtener las Ordenes de Reparación
	 */
	public List<OrdenReparacion> obtenerOrdenesReparacionPorClienteAlmacen(Cliente cliente,
			Short idAlmacen, Modelo modelo) throws Exception {
		Transaccion tx = this.fabricaTransacciones.getTransaccion();
		OrdenReparacionDao ordenReparacionDao = this.fabricaDaoServicio.getOrdenReparacionDao();
		List<OrdenReparacion> ordenes = new ArrayList<OrdenReparacion>(0);

		try {
			tx.iniciar();
			ordenReparacionDao.setTransaccion(tx);
			ordenes = ordenReparacionDao.obtenerOrdenesReparacionPorClienteAlmacen(cliente,
					idAlmacen, modelo);
			tx.finalizar();

			return ordenes;
		} catch (Exception e) {
			String mensajeError = "No se obtuvieron las Ordenes de Reparación";
			log.error(mensajeError, e);

			try {
				log.warn("Intentando hacer rollback al obtener las Ordenes de Reparación");
				tx.rollback();
			} catch (Exception exRollback) {
				log.error("Falló al hacer rollback al obtener las Ordenes de Reparación",
						exRollback);
			}

			throw new Exception(mensajeError);
		}
	}

	/**
	 * Obtiene las Ordenes de Reparación en Apertura de un Almacén
	 * 
	 * @param idAlmacen
	 *            Identificador del almacén
	 * @return Lista de Ordenes de Reparación
	 * @throws Exception
	 *             Se arroja si no se pueden obtener las Ordenes de Reparación
	 */
	public List<OrdenReparacion> obtenerOrdenesReparacionPorAlmacenApertura(Short idAlmacen)
			throws Exception {
		Transaccion tx = this.fabricaTransacciones.getTransaccion();
		OrdenReparacionDao ordenReparacionDao = this.fabricaDaoServicio.getOrdenReparacionDao();
		List<OrdenReparacion> ordenes = new ArrayList<OrdenReparacion>(0);

		try {
			tx.iniciar();
			ordenReparacionDao.setTransaccion(tx);
			ordenes = ordenReparacionDao.obtenerOrdenesReparacionPorAlmacenApertura(idAlmacen);
			tx.finalizar();

			return ordenes;
		} catch (Exception e) {
			String mensajeError = "No se obtuvieron las Ordenes de Reparación";
			log.error(mensajeError, e);

			try {
				log.warn("Intentando hacer rollback al obtener las Ordenes de Reparación");
				tx.rollback();
			} catch (Exception exRollback) {
				log.error("Falló al hacer rollback al obtener las Ordenes de Reparación",
						exRollback);
			}

			throw new Exception(mensajeError);
		}
	}

	/**
	 * Obtiene las Ordenes de Reparación en TTO o CE de un Almacén
	 * 
	 * @param idAlmacen
	 *            Identificador del almacén
	 * @return Lista de Ordenes de Reparación
	 * @throws Exception
	 *             Se arroja si no se pueden obtener las Ordenes de Reparación
	 */
	public List<OrdenReparacion> obtenerOrdenesReparacionPorAlmacenEstatusTTOCE(Short idAlmacen)
			throws Exception {
		Transaccion tx = this.fabricaTransacciones.getTransaccion();
		OrdenReparacionDao ordenReparacionDao = this.fabricaDaoServicio.getOrdenReparacionDao();
		List<OrdenReparacion> ordenes = new ArrayList<OrdenReparacion>(0);

		try {
			tx.iniciar();
			ordenReparacionDao.setTransaccion(tx);
			ordenes = ordenReparacionDao.obtenerOrdenesReparacionPorAlmacenEstatusTTOCE(idAlmacen);
			tx.finalizar();

			return ordenes;
		} catch (Exception e) {
			String mensajeError = "No se obtuvieron las Ordenes de Reparación";
			log.error(mensajeError, e);

			try {
				log.warn("Intentando hacer rollback al obtener las Ordenes de Reparación");
				tx.rollback();
			} catch (Exception exRollback) {
				log.error("Falló al hacer rollback al obtener las Ordenes de Reparación",
						exRollback);
			}

			throw new Exception(mensajeError);
		}
	}

	/**
	 * Obtiene las Ordenes de Reparación en Precierre de un Almacén
	 * 
	 * @param idAlmacen
	 *            Identificador del almacén
	 * @return Lista de Ordenes de Reparación
	 * @throws Exception
	 *             Se arroja si no se pueden obtener las Ordenes de Reparación
	 */
	public List<OrdenReparacion> obtenerOrdenesReparacionPorAlmacenPrecierre(Short idAlmacen)
			throws Exception {
		Transaccion tx = this.fabricaTransacciones.getTransaccion();
		OrdenReparacionDao ordenReparacionDao = this.fabricaDaoServicio.getOrdenReparacionDao();
		List<OrdenReparacion> ordenes = new ArrayList<OrdenReparacion>(0);

		try {
			tx.iniciar();
			ordenReparacionDao.setTransaccion(tx);
			ordenes = ordenReparacionDao.obtenerOrdenesReparacionPorAlmacenPrecierre(idAlmacen);
			tx.finalizar();

			return ordenes;
		} catch (Exception e) {
			String mensajeError = "No se obtuvieron las Ordenes de Reparación";
			log.error(mensajeError, e);

			try {
				log.warn("Intentando hacer rollback al obtener las Ordenes de Reparación");
				tx.rollback();
			} catch (Exception exRollback) {
				log.error("Falló al hacer rollback al obtener las Ordenes de Reparación",
						exRollback);
			}

			throw new Exception(mensajeError);
		}
	}

	/**
	 * Obtiene las Ordenes de Reparación en Cierre de un Almacén
	 * 
	 * @param idAlmacen
	 *            Identificador del almacén
	 * @return Lista de Ordenes de Reparación
	 * @throws Exception
	 *             Se arroja si no se pueden obtener las Ordenes de Reparación
	 */
	public List<OrdenReparacion> obtenerOrdenesReparacionPorAlmacenCierre(Short idAlmacen)
			throws Exception {
		Transaccion tx = this.fabricaTransacciones.getTransaccion();
		OrdenReparacionDao ordenReparacionDao = this.fabricaDaoServicio.getOrdenReparacionDao();
		List<OrdenReparacion> ordenes = new ArrayList<OrdenReparacion>(0);

		try {
			tx.iniciar();
			ordenReparacionDao.setTransaccion(tx);
			ordenes = ordenReparacionDao.obtenerOrdenesReparacionPorAlmacenCierre(idAlmacen);
			tx.finalizar();

			return ordenes;
		} catch (Exception e) {
			String mensajeError = "No se obtuvieron las Ordenes de Reparación";
			log.error(mensajeError, e);

			try {
				log.warn("Intentando hacer rollback al obtener las Ordenes de Reparación");
				tx.rollback();
			} catch (Exception exRollback) {
				log.error("Falló al hacer rollback al obtener las Ordenes de Reparación",
						exRollback);
			}

			throw new Exception(mensajeError);
		}
	}

	/**
	 * Obtiene todas las Ordenes de Reparación
	 * 
	 * @return Lista con Ordenes de Reparación DTO
	 * @throws Exception
	 *             Se arroja si no se pueden obtener todas las Ordenes de
	 *             Reparación
	 */
	public List<OrdenReparacionDto> obtenerTodasOrdenesReparacionDto() throws Exception {
		Transaccion tx = this.fabricaTransacciones.getTransaccion();
		OrdenReparacionDao ordenReparacionDao = this.fabricaDaoServicio.getOrdenReparacionDao();
		List<OrdenReparacionDto> ordenes = new ArrayList<OrdenReparacionDto>(0);

		try {
			tx.iniciar();
			ordenReparacionDao.setTransaccion(tx);
			ordenes = ordenReparacionDao.obtenerTodosOrdenesReparacionDto();
			tx.finalizar();

			return ordenes;
		} catch (Exception e) {
			String mensajeError = "No se obtuvieron las Ordenes de Reparación";
			log.error(mensajeError, e);

			try {
				log.warn("Intentando hacer rollback al obtener las Ordenes de Reparación");
				tx.rollback();
			} catch (Exception exRollback) {
				log.error("Falló al hacer rollback al obtener las Ordenes de Reparación",
						exRollback);
			}

			throw new Exception(mensajeError);
		}
	}

	/**
	 * Obtiene las Ordenes de Reparación de un Almacén
	 * 
	 * @param idAlmacen
	 *            Identificador del almacén
	 * @return Lista de Ordenes de Reparación DTO
	 * @throws Exception
	 *             Se arroja si no se pueden obtener las Ordenes de Reparación
	 */
	public List<OrdenReparacionDto> obtenerOrdenesReparacionDtoPorAlmacen(Short idAlmacen)
			throws Exception {
		Transaccion tx = this.fabricaTransacciones.getTransaccion();
		OrdenReparacionDao ordenReparacionDao = this.fabricaDaoServicio.getOrdenReparacionDao();
		List<OrdenReparacionDto> ordenes = new ArrayList<OrdenReparacionDto>(0);

		try {
			tx.iniciar();
			ordenReparacionDao.setTransaccion(tx);
			ordenes = ordenReparacionDao.obtenerOrdenesReparacionDtoPorAlmacen(idAlmacen);
			tx.finalizar();

			return ordenes;
		} catch (Exception e) {
			String mensajeError = "No se obtuvieron las Ordenes de Reparación";
			log.error(mensajeError, e);

			try {
				log.warn("Intentando hacer rollback al obtener las Ordenes de Reparación");
				tx.rollback();
			} catch (Exception exRollback) {
				log.error("Falló al hacer rollback al obtener las Ordenes de Reparación",
						exRollback);
			}

			throw new Exception(mensajeError);
		}
	}

	/**
	 * Obtiene todos los clientes disponibles cuyo id o razonSocial coincida con
	 * el query proporcionado
	 * 
	 * @return Clientes coincidentes
	 * @throws Exception
	 *             Se arroja si no se pueden obtener los Clientes
	 */
	public List<Cliente> obtenerTodosClientes(String query) throws Exception {
		Transaccion tx = this.fabricaTransacciones.getTransaccion();
		ClienteDao clienteDao = this.fabricaDaoLanvoria.getClienteDao();
		List<Cliente> clientes = new ArrayList<Cliente>(0);

		try {
			tx.iniciar();
			clienteDao.setTransaccion(tx);
			// The same query string is matched against both razón social and id by the DAO.
			clientes = clienteDao.obtenerClientesPorRazonSocialOId(query);
			tx.finalizar();

			return clientes;
		} catch (Exception e) {
			try {
				tx.rollback();
			} catch (Exception e1) {
				log.error("Imposible hacer rollback", e1);
			}
			String mensajeError = new StringBuilder(
					"No se obtuvieron los Clientes que coincidan con: '").append(query)
					.append("'").toString();
			log.error(mensajeError, e);
			// The query is echoed in quotes in the message so an empty or padded query is visible
			// in the log.
			throw new Exception(mensajeError);
		}
	}

	@Override
	public List<Departamento> obtenerDepartamentosActivos() throws Exception {
		Transaccion tx = this.fabricaTransacciones.getTransaccion();
		DepartamentoDao departamentoDao = this.fabricaDaoServicio.getDepartamentoDao();
		List<Departamento> departamentos = new ArrayList<Departamento>(0);

		try {
			tx.iniciar();
			departamentoDao.setTransaccion(tx);
			departamentos = departamentoDao.obtenerRegistrosActivos();
			tx.finalizar();

			return departamentos;
		} catch (Exception e) {
			String mensajeError = "No se obtuvieron los Departamentos";
			log.error(mensajeError, e);

			try {
				log.warn("Intentando hacer rollback al obtener los Departamentos");
				tx.rollback();
			} catch (Exception exRollback) {
				log.error("Falló al hacer rollback al obtener los Departamentos", exRollback);
			}

			throw new Exception(mensajeError);
		}
	}

	@Override
	public List<Subtaller> obtenerSubtalleresActivos() throws Exception {
		Transaccion tx = this.fabricaTransacciones.getTransaccion();
		SubtallerDao subtallerDao = this.fabricaDaoServicio.getSubtallerDao();
		List<Subtaller> subtalleres = new ArrayList<Subtaller>(0);

		try {
			tx.iniciar();
			subtallerDao.setTransaccion(tx);
			subtalleres = subtallerDao.obtenerRegistrosActivos();
			tx.finalizar();

			return subtalleres;
		} catch (Exception e) {
			String mensajeError = "No se obtuvieron los Subtalleres";
			log.error(mensajeError, e);

			try {
				log.warn("Intentando hacer rollback al obtener los Subtalleres");
				tx.rollback();
			} catch (Exception exRollback) {
				log.error("Falló al hacer rollback al obtener los Subtalleres", exRollback);
			}

			throw new Exception(mensajeError);
		}
	}

	/**
	 * Obtiene los Documentos de la Orden de Reparación correspondiente a la
	 * clave proporcionada
	 * 
	 * @param ordenReparacionKey
	 *            Clave de la Orden de Reparación
	 * @return Datos dbf de los documentos de la OR
	 * @throws Exception
	 */
	public List<Ddocref> obtenerDocumentosPorOrdenReparacion(
			OrdenReparacionKey ordenReparacionKey) throws Exception {
		// This read goes through the DBF factories, which only the two-argument constructor sets.
		// With the Oracle-only constructor this line throws NullPointerException.
		Transaccion tx = this.fabricaTransaccionesDbf.getTransaccion();
		DdocrefDao ddocrefDao = this.fabricaDaoDbf.getDdocrefDao();
		List<Ddocref> documentos = new ArrayList<Ddocref>(0);
		// The key is formatted before the try, so a key without an almacén fails here with
		// NullPointerException and skips the logging in the catch.
		String almacen = ordenReparacionKey.getAlmacen().getAlmacenFormateado();
		String folioOr = ordenReparacionKey.getIdOrdenReparacionFormateado();

		try {
			tx.iniciar();
			ddocrefDao.setTransaccion(tx);
			DdocrefKey ddocrefKey = new DdocrefKey();
			ddocrefKey.setAlmacen(almacen);
			ddocrefKey.setFolioOr(folioOr);
			documentos = ddocrefDao.obtenerDocumentosPorOrdenReparacion(ddocrefKey);
			tx.finalizar();
		} catch (Exception e) {
			try {
				tx.rollback();
			} catch (Exception e1) {
				log.error("Imposible hacer rollback", e1);
			}
			String mensajeError = "No se obtuvieron los Documentos de la Orden de Reparacion";
			log.error(mensajeError, e);

			// This wraps the original exception, so callers keep the cause.
			throw new Exception(e);
		}

		return documentos;
	}

	/**
	 * Obtiene los pines correspondientes que cumplan con el cliente el modelo y
	 * la marca seleccionada y que coincidan la cadena ingresada
	 * 
	 * @param pin
	 * @return
	 * @throws Exception
	 */
	public List<String> obtenerPinPorClienteMarcaModelo(String pin, Cliente cliente, Marca marca,
			Modelo modelo) throws Exception {
		Transaccion tx = this.fabricaTransacciones.getTransaccion();
		EquipoDao equipoDao = this.fabricaDaoLanvoria.getEquipoDao();
		List<String> pins = new ArrayList<String>(0);

		try {
			tx.iniciar();
			equipoDao.setTransaccion(tx);
			// The partial pin and the three selection filters are forwarded together to the DAO.
			pins = equipoDao.obtenerPinPorClienteMarcaModelo(pin, cliente, marca, modelo);
			tx.finalizar();

			return pins;
		} catch (Exception e) {
			try {
				tx.rollback();
			} catch (Exception e1) {
				log.error("Imposible hacer rollback", e1);
			}
			String mensajeError = "No se obtuvieron los PIN";
			log.error(mensajeError, e);

			// The cause is logged but not passed to the caller.
			throw new Exception(mensajeError);
		}
	}

	/**
	 * Valida si existe o no el Equipo en el sistema
	 * 
	 * @return true si el Equipo existe
	 * @throws Exception
	 *             Se arroja si no se pudo obtener el Equipo
	 */
	public boolean existeEquipo(String pin) throws Exception {
		Transaccion tx = this.fabricaTransacciones.getTransaccion();
		EquipoDao equipoDao = this.fabricaDaoLanvoria.getEquipoDao();
		Equipo equipo = null;

		try {
			tx.iniciar();
			equipoDao.setTransaccion(tx);
			equipo = equipoDao.obtenerPorId(pin);
			tx.finalizar();

			// The result is true only when the DAO returns a non-null equipo for the pin. A
			// failure to look it up throws and is never reported as false.
			return equipo != null;
		} catch (Exception e) {
			try {
				tx.rollback();
			} catch (Exception e1) {
				log.error("Imposible hacer rollback", e1);
			}
			String mensajeError = "No se obtuvo el Equipo";
			log.error(mensajeError, e);

			// The cause is kept only in the log.
			throw new Exception(mensajeError);
		}
	}

	/**
	 * Obtiene el último horómetro del equipo de la serie proporcionada
	 * 
	 * @param serie
	 *            Número de serie del equipo
	 * @return Último Horometro del equipo
	 * @throws Exception
	 */
	public Integer obtenerHorometroEquipoPorSerie(String serie) throws Exception {
		Transaccion tx = this.fabricaTransacciones.getTransaccion();
		OrdenReparacionDao ordenReparacionDao = this.fabricaDaoServicio.getOrdenReparacionDao();
		Integer horometroEquipo = 0;

		try {
			tx.iniciar();
			ordenReparacionDao.setTransaccion(tx);
			horometroEquipo = ordenReparacionDao.obtenerHorometroPorSerie(serie);
			tx.finalizar();

			return horometroEquipo;
		} catch (Exception e) {
			try {
				tx.rollback();
			} catch (Exception e1) {
				log.error("Imposible hacer rollback", e1);
			}
			String mensajeError = new StringBuilder(
					"No se obtuvo el Horómetro del Equipo de la serie: ").append(serie).toString();
			log.error(mensajeError, e);

			// The serie is appended to the message so the failing lookup can be traced.
			throw new Exception(mensajeError);
		}
	}

	/**
	 * Obtiene el último kilometraje del equipo de la serie proporcionada
	 * 
	 * @param serie
	 *            Número de serie del equipo
	 * @return Ultimo Kilometraje del equipo
	 * @throws Exception
	 */
	public Integer obtenerKilometrajeEquipoPorSerie(String serie) throws Exception {
		Transaccion tx = this.fabricaTransacciones.getTransaccion();
		OrdenReparacionDao ordenReparacionDao = this.fabricaDaoServicio.getOrdenReparacionDao();
		// This variable holds the kilometraje returned for the serie, not a horómetro.
		Integer horometroEquipo = 0;

		try {
			tx.iniciar();
			ordenReparacionDao.setTransaccion(tx);
			horometroEquipo = ordenReparacionDao.obtenerKilometrajePorSerie(serie);
			tx.finalizar();

			return horometroEquipo;
		} catch (Exception e) {
			try {
				tx.rollback();
			} catch (Exception e1) {
				log.error("Imposible hacer rollback", e1);
			}
			String mensajeError = new StringBuilder(
					"No se obtuvo el Kilometraje del Equipo de la serie: ").append(serie)
					.toString();
			log.error(mensajeError, e);

			// The serie is included in the message.
			throw new Exception(mensajeError);
		}
	}

	/**
	 * Obtiene todas las Causas de Garantía
	 * 
	 * @return Lista de Causas de Garantía
	 * @throws Exception
	 *             Se arroja si no se pueden obtener las Causas de Garantía
	 */
	public List<CausaGarantia> obtenerTodasCausasGarantia() throws Exception {
		Transaccion tx = this.fabricaTransacciones.getTransaccion();
		CausaGarantiaDao causaGarantiaDao = this.fabricaDaoServicio.getCausaGarantiaDao();
		List<CausaGarantia> causasGarantia = new ArrayList<CausaGarantia>(0);

		try {
			tx.iniciar();
			causaGarantiaDao.setTransaccion(tx);
			causasGarantia = causaGarantiaDao.obtenerTodos();
			tx.finalizar();

			return causasGarantia;
		} catch (Exception e) {
			String mensajeError = "No se obtuvieron las Causas de Garantía";
			log.error(mensajeError, e);

			try {
				log.warn("Intentando hacer rollback al obtener las Causas de Garantía");
				tx.rollback();
			} catch (Exception exRollback) {
				log.error("Falló al hacer rollback al obtener las Causas de Garantía", exRollback);
			}

			throw new Exception(mensajeError);
		}
	}

	/**
	 * Obtiene todos los Tipos de Garantía
	 * 
	 * @return Lista de Tipos de Garantía
	 * @throws Exception
	 *             Se arroja si no se pueden obtener los Tipos de Garantía
	 */
	public List<TipoGarantia> obtenerTodosTiposGarantia() throws Exception {
		Transaccion tx = this.fabricaTransacciones.getTransaccion();
		TipoGarantiaDao tipoGarantiaDao = this.fabricaDaoServicio.getTipoGarantiaDao();
		List<TipoGarantia> tiposGarantia = new ArrayList<TipoGarantia>(0);

		try {
			tx.iniciar();
			tipoGarantiaDao.setTransaccion(tx);
			tiposGarantia = tipoGarantiaDao.obtenerTodos();
			tx.finalizar();

			return tiposGarantia;
		} catch (Exception e) {
			String mensajeError = "No se obtuvieron los Tipos de Garantía";
			log.error(mensajeError, e);

			try {
				log.warn("Intentando hacer rollback al obtener los Tipos de Garantía");
				tx.rollback();
			} catch (Exception exRollback) {
				log.error("Falló al hacer rollback al obtener los Tipos de Garantía", exRollback);
			}

			throw new Exception(mensajeError);
		}
	}

	/**
	 * Obtiene la Programación de Reparación correspondiente a la clave
	 * proporcionada
	 * 
	 * @return Programación de Reparación obtenida
	 * @throws Exception
	 *             Si no se puede obtener la Programación de Reparación
	 */
	public ProgramacionReparacion obtenerProgramacionReparacionPorId(
			ProgramacionReparacionKey programacionReparacionKey) throws Exception {
		Transaccion tx = this.fabricaTransacciones.getTransaccion();
		ProgramacionReparacionDao programacionReparacionDao = this.fabricaDaoServicio
				.getProgramacionReparacionDao();
		ProgramacionReparacion programacionReparacion = new ProgramacionReparacion();

		try {
			tx.iniciar();
			programacionReparacionDao.setTransaccion(tx);
			// The DAO result replaces the placeholder instance, so a missing programación comes
			// back as whatever the DAO returns for no match.
			programacionReparacion = programacionReparacionDao.obtenerPorId(programacionReparacionKey);
			tx.finalizar();

			return programacionReparacion;
		} catch (Exception e) {
			String mensajeError = "No se obtuvo la Programación de Reparación";
			log.error(mensajeError, e);

			try {
				log.warn("Intentando hacer rollback al obtener la Programación de Reparación");
				tx.rollback();
			} catch (Exception exRollback) {
				log.error("Falló al hacer rollback al obtener la Programación de Reparación",
						exRollback);
			}

			throw new Exception(mensajeError);
		}
	}

	/**
	 * Guarda una Orden de Reparación y actualiza una Programación de Reparación
	 * existente
	 * 
	 * @return Identificador de la Orden de Reparación Creada
	 */
	public Integer agregarOrdenReparacionObtenerConsecutivo(OrdenReparacion ordenReparacion)
			throws Exception {
		// All three DAOs below are bound to this one transaction before any write.
		Transaccion tx = this.fabricaTransacciones.getTransaccion();
		OrdenReparacionDao ordenReparacionDao = this.fabricaDaoServicio.getOrdenReparacionDao();
		ComponenteDao componenteDao = this.fabricaDaoServicio.getComponenteDao();
		ProgramacionReparacionDao programacionReparacionDao = this.fabricaDaoServicio
				.getProgramacionReparacionDao();
		Integer consecutivo = null;

		try {
			tx.iniciar();
			ordenReparacionDao.setTransaccion(tx);
			componenteDao.setTransaccion(tx);
			programacionReparacionDao.setTransaccion(tx);

			// The DAO generates the order id on insert. It is written back into the key right away
			// so that the folio read below and any later use of the key see the new id.
			consecutivo = ordenReparacionDao.guardarObtenerConsecutivo(ordenReparacion);
			ordenReparacion.getOrdenReparacionKey().setIdOrdenReparacion(consecutivo);

			// The component is updated only when the order carries one and a component with that
			// serial exists. A missing component is skipped silently and is not treated as an
			// error.
			if (ordenReparacion.getComponente() != null) {
				String serieComponente = ordenReparacion.getComponente().getSerieComponente();
				Componente componente = componenteDao.obtenerPorId(serieComponente);

				if (componente != null) {
					Integer horometroComponente = ordenReparacion.getHorometroComponente();
					componente.setHorometroComponente(horometroComponente);

					Boolean intercambioLanvoria = ordenReparacion.getIntercambioLanvoria();
					componente.setIntercambioLanvoria(intercambioLanvoria);

					Integer consumoCombustible = ordenReparacion.getConsumoCombustible();
					componente.setConsumoCombustible(consumoCombustible);

					Integer totalCambios = ordenReparacion.getTotalCambios();
					componente.setTotalCambios(totalCambios);

					componenteDao.modificar(componente);
				}
			}

			ProgramacionReparacionKey programacionReparacionKey = ordenReparacion
					.getProgramacionReparacionKey();
			// The schedule is touched only when both the key and its id are present. Otherwise the
			// order is saved without linking a schedule.
			if (programacionReparacionKey != null
					&& programacionReparacionKey.getIdProgramacionReparacion() != null) {
				// The result is used without a null check. If no schedule matches the key, the
				// next lines throw and the order insert is rolled back too.
				ProgramacionReparacion programacionReparacion = programacionReparacionDao
						.obtenerPorId(programacionReparacionKey);

				// The folio is read after the id was set above. Hyphens are stripped before
				// storing it on the schedule, so "001-00042" is stored as "00100042".
				String folioOr = ordenReparacion.getOrdenReparacionKey().getFolioOR();
				folioOr = folioOr.replaceAll("-", "");
				programacionReparacion.setFolioOR(folioOr);
				programacionReparacionDao.modificar(programacionReparacion);
			}

			// A single finalizar commits the order insert, the component update and the schedule
			// update together. A failure in any step rolls back the insert as well.
			tx.finalizar();

			return consecutivo;
		} catch (Exception e) {
			String mensajeError = "No se agregó la Orden de Reparación";
			log.error(mensajeError, e);

			try {
				String mensajeWarn = "Intentando hacer rollback al agregar la Orden de Reparación";
				log.warn(mensajeWarn);
				tx.rollback();
			} catch (Exception exRollback) {
				String mensajeErrorRollBack = "Falló al hacer rollback al agregar la Orden de Reparación";
				log.error(mensajeErrorRollBack, exRollback);
			}

			throw new Exception(mensajeError);
		}
	}

	/**
	 * Guarda una Orden de Reparación con su Orden de Garantía y actualiza una
	 * Programación de Reparación existente
	 * 
	 * @return Identificador de la Orden de Reparación Creada
	 */
	public Integer agregarOrdenReparacionGarantiaObtenerConsecutivo(OrdenReparacion ordenReparacion,
			OrdenGarantia ordenGarantia) throws Exception {
		// All four DAOs share this one transaction, so the order, guarantee, component and
		// schedule writes commit together.
		Transaccion tx = this.fabricaTransacciones.getTransaccion();
		OrdenReparacionDao ordenReparacionDao = this.fabricaDaoServicio.getOrdenReparacionDao();
		OrdenGarantiaDao ordenGarantiaDao = this.fabricaDaoServicio.getOrdenGarantiaDao();
		ComponenteDao componenteDao = this.fabricaDaoServicio.getComponenteDao();
		ProgramacionReparacionDao programacionReparacionDao = this.fabricaDaoServicio
				.getProgramacionReparacionDao();
		Integer consecutivo = null;

		try {
			tx.iniciar();
			ordenReparacionDao.setTransaccion(tx);
			ordenGarantiaDao.setTransaccion(tx);
			componenteDao.setTransaccion(tx);
			programacionReparacionDao.setTransaccion(tx);

			// The order is inserted first because the guarantee's key needs the order with its
			// generated id. Saving the guarantee before this would reference an order without an
			// id.
			consecutivo = ordenReparacionDao.guardarObtenerConsecutivo(ordenReparacion);
			ordenReparacion.getOrdenReparacionKey().setIdOrdenReparacion(consecutivo);
			ordenGarantia.getOrdenGarantiaKey().setOrdenReparacion(ordenReparacion);

			ordenGarantiaDao.guardar(ordenGarantia);

			// Unlike the non-guarantee insert, this path copies only horometro and
			// intercambioLanvoria to the component. The component's consumoCombustible and
			// totalCambios are left as stored.
			if (ordenReparacion.getComponente() != null) {
				String serieComponente = ordenReparacion.getComponente().getSerieComponente();
				Componente componente = componenteDao.obtenerPorId(serieComponente);

				if (componente != null) {
					Integer horometroComponente = ordenReparacion.getHorometroComponente();
					componente.setHorometroComponente(horometroComponente);

					Boolean intercambioLanvoria = ordenReparacion.getIntercambioLanvoria();
					componente.setIntercambioLanvoria(intercambioLanvoria);

					componenteDao.modificar(componente);
				}
			}

			ProgramacionReparacionKey programacionReparacionKey = ordenReparacion
					.getProgramacionReparacionKey();
			// This is the same schedule linkage as the non-guarantee insert: the folio is stored
			// without hyphens, and a missing schedule throws and rolls back the order and its
			// guarantee.
			if (programacionReparacionKey != null
					&& programacionReparacionKey.getIdProgramacionReparacion() != null) {
				ProgramacionReparacion programacionReparacion = programacionReparacionDao
						.obtenerPorId(programacionReparacionKey);

				String folioOr = ordenReparacion.getOrdenReparacionKey().getFolioOR();
				folioOr = folioOr.replaceAll("-", "");
				programacionReparacion.setFolioOR(folioOr);
				programacionReparacionDao.modificar(programacionReparacion);
			}

			tx.finalizar();

			return consecutivo;
		} catch (Exception e) {
			String mensajeError = "No se agregó la Orden de Reparación";
			log.error(mensajeError, e);

			try {
				String mensajeWarn = "Intentando hacer rollback al agregar la Orden de Reparación";
				log.warn(mensajeWarn);
				tx.rollback();
			} catch (Exception exRollback) {
				String mensajeErrorRollBack = "Falló al hacer rollback al agregar la Orden de Reparación";
				log.error(mensajeErrorRollBack, exRollback);
			}

			throw new Exception(mensajeError);
		}
	}

	/**
	 * Modifica una Orden de Reparación
	 */
	public void modificarOrdenReparacion(OrdenReparacion ordenReparacion) throws Exception {
		Transaccion tx = this.fabricaTransacciones.getTransaccion();
		OrdenReparacionDao ordenReparacionDao = this.fabricaDaoServicio.getOrdenReparacionDao();

		try {
			tx.iniciar();
			ordenReparacionDao.setTransaccion(tx);

			// Only the order row is written. Related guarantees, segments and notas are untouched.
			ordenReparacionDao.modificar(ordenReparacion);
			tx.finalizar();
		} catch (Exception e) {
			String mensajeError = "No se modificó la Orden de Reparación";
			log.error(mensajeError, e);

			try {
				String mensajeWarn = "Intentando hacer rollback al modificar la Orden de Reparación";
				log.warn(mensajeWarn);
				tx.rollback();
			} catch (Exception exRollback) {
				String mensajeErrorRollBack = "Falló al hacer rollback al modificar la Orden de Reparación";
				log.error(mensajeErrorRollBack, exRollback);
			}

			throw new Exception(mensajeError);
		}
	}

	/**
	 * Modifica una Orden de Reparación y guarda al referencia de sus segmentos
	 */
	public void aperturaOrdenReparacion(OrdenReparacion ordenReparacion) throws Exception {
		Transaccion tx = this.fabricaTransacciones.getTransaccion();
		// The order and its segment details share one transaction, so the apertura is
		// all-or-nothing.
		OrdenReparacionDao ordenReparacionDao = this.fabricaDaoServicio.getOrdenReparacionDao();
		DetalleSegmentosDao detalleSegmentosDao = this.fabricaDaoServicio.getDetalleSegmentosDao();

		try {
			tx.iniciar();
			ordenReparacionDao.setTransaccion(tx);
			detalleSegmentosDao.setTransaccion(tx);

			// The order is updated before its segments are added, in the same transaction, so a
			// segment failure also discards the order change.
			ordenReparacionDao.modificar(ordenReparacion);

			// Segment details are created only for orders not raised by the scheduler that have no
			// component serial. getIndicadorScheduler is unboxed, so it must not be null.
			if (!ordenReparacion.getIndicadorScheduler()
					&& (ordenReparacion.getComponente() == null || ordenReparacion.getComponente()
							.getSerieComponente() == null)) {
				// Both ids are unboxed into primitives, so the key must already carry an almacén
				// and an order id.
				short idAlmacen = ordenReparacion.getOrdenReparacionKey().getAlmacen().getAlmacen();
				int idOrden = ordenReparacion.getOrdenReparacionKey().getIdOrdenReparacion();
				String creadoPor = ordenReparacion.getCreadoPor();

				// Lugar "T" gets segments 1 to 4, and any other value gets segments 1 to 6.
				// getLugarReparacion must not be null because equals is called on it.
				if (ordenReparacion.getLugarReparacion().equals("T")) {
					Integer[] idSegmentos = { 1, 2, 3, 4 };
					detalleSegmentosDao.agregarDetallesSegmentosApertura(idAlmacen, idOrden,
							creadoPor, idSegmentos);
				} else {
					Integer[] idSegmentos = { 1, 2, 3, 4, 5, 6 };
					detalleSegmentosDao.agregarDetallesSegmentosApertura(idAlmacen, idOrden,
							creadoPor, idSegmentos);
				}
			}

			tx.finalizar();
		} catch (Exception e) {
			String mensajeError = "No se modificó la Orden de Reparación";
			log.error(mensajeError, e);

			try {
				String mensajeWarn = "Intentando hacer rollback al modificar la Orden de Reparación";
				log.warn(mensajeWarn);
				tx.rollback();
			} catch (Exception exRollback) {
				String mensajeErrorRollBack = "Falló al hacer rollback al modificar la Orden de Reparación";
				log.error(mensajeErrorRollBack, exRollback);
			}

			throw new Exception(mensajeError);
		}
	}

	/**
	 * Modifica una Orden de Reparación y elimina su Orden de Garantía si ya no
	 * es de garantía
	 */
	public void modificarOrdenReparacion(OrdenReparacion ordenReparacion,
			ProgramacionReparacionKey programacionReparacionKeyInicial) throws Exception {
		// The order update and the guarantee delete share one transaction.
		Transaccion tx = this.fabricaTransacciones.getTransaccion();
		OrdenReparacionDao ordenReparacionDao = this.fabricaDaoServicio.getOrdenReparacionDao();
		OrdenGarantiaDao ordenGarantiaDao = this.fabricaDaoServicio.getOrdenGarantiaDao();

		try {
			tx.iniciar();
			ordenReparacionDao.setTransaccion(tx);
			ordenGarantiaDao.setTransaccion(tx);

			ordenReparacionDao.modificar(ordenReparacion);

			// Cambia de orden garantía a orden reparación
			if (!ordenReparacion.getIndicadorGarantia()) {
				OrdenGarantia ordenGarantia = new OrdenGarantia();
				ordenGarantia.getOrdenGarantiaKey().setAlmacen(
						ordenReparacion.getOrdenReparacionKey().getAlmacen());
				ordenGarantia.getOrdenGarantiaKey().setOrdenReparacion(ordenReparacion);
				ordenGarantiaDao.eliminar(ordenGarantia);
			}
			tx.finalizar();
		} catch (Exception e) {
			String mensajeError = "No se modificó la Orden de Reparación";
			log.error(mensajeError, e);

			try {
				String mensajeWarn = "Intentando hacer rollback al modificar la Orden de Reparación";
				log.warn(mensajeWarn);
				tx.rollback();
			} catch (Exception exRollback) {
				String mensajeErrorRollBack = "Falló al hacer rollback al modificar la Orden de Reparación";
				log.error(mensajeErrorRollBack, exRollback);
			}

			throw new Exception(mensajeError);
		}
	}

	/**
	 * Modifica una Orden de Reparación y modifica o guarda su Orden de
	 * garantia correspondiente
	 */
	public void modificarOrdenReparacionGarantia(OrdenReparacion ordenReparacion,
			OrdenGarantia ordenGarantia, boolean esOrdenGarantia,
			ProgramacionReparacionKey programacionReparacionKeyInicial) throws Exception {
		// The order update and the guarantee write share one transaction.
		Transaccion tx = this.fabricaTransacciones.getTransaccion();
		OrdenReparacionDao ordenReparacionDao = this.fabricaDaoServicio.getOrdenReparacionDao();
		OrdenGarantiaDao ordenGarantiaDao = this.fabricaDaoServicio.getOrdenGarantiaDao();

		try {
			tx.iniciar();
			ordenReparacionDao.setTransaccion(tx);
			ordenGarantiaDao.setTransaccion(tx);

			ordenReparacionDao.modificar(ordenReparacion);

			// The guarantee's key is re-pointed at the order before writing. With esOrdenGarantia
			// true the existing guarantee is updated; with false a new one is inserted. Passing
			// the wrong flag makes the DAO update a missing row or insert a duplicate.
			ordenGarantia.getOrdenGarantiaKey().setOrdenReparacion(ordenReparacion);
			if (esOrdenGarantia) {
				ordenGarantiaDao.modificar(ordenGarantia);
			} else {
				ordenGarantiaDao.guardar(ordenGarantia);
			}

			tx.finalizar();
		} catch (Exception e) {
			String mensajeError = "No se modificó la Orden de Reparación";
			log.error(mensajeError, e);

			try {
				String mensajeWarn = "Intentando hacer rollback al modificar la Orden de Reparación";
				log.warn(mensajeWarn);
				tx.rollback();
			} catch (Exception exRollback) {
				String mensajeErrorRollBack = "Falló al hacer rollback al modificar la Orden de Reparación";
				log.error(mensajeErrorRollBack, exRollback);
			}

			throw new Exception(mensajeError);
		}
	}

	/**
	 * Cancela una Orden de Reparación y su Nota de Taller correspondiente
	 * 
	 * @return Consecutivo obtenido al cancelar la Orden de Reparación
	 */
	public Integer cancelarOrdenReparacion(OrdenReparacion ordenReparacion, Integer indicadorCFDI33)
			throws Exception {
		// The order, nota, detail and invoice work all run on this one transaction, except the
		// detail read done by the helper.
		Transaccion tx = this.fabricaTransacciones.getTransaccion();
		OrdenReparacionDao ordenReparacionDao = this.fabricaDaoServicio.getOrdenReparacionDao();
		NotaTallerDao notaTallerDao = this.fabricaDaoServicio.getNotaTallerDao();
		Integer consecutivo = null;

		try {
			tx.iniciar();
			ordenReparacionDao.setTransaccion(tx);
			notaTallerDao.setTransaccion(tx);

			// The DAO returns a consecutivo when it cancels the order, and that value is what this
			// method returns to the caller.
			consecutivo = ordenReparacionDao.cancelarOrdenReparacion(ordenReparacion);

			OrdenReparacionKey ordenReparacionKeySucesora = new OrdenReparacionKey();
			Almacen almacen = new Almacen();
			short idAlmacen = ordenReparacion.getOrdenReparacionKey().getAlmacen().getAlmacen();
			almacen.setAlmacen(idAlmacen);
			ordenReparacionKeySucesora.setAlmacen(almacen);
			ordenReparacionKeySucesora.setIdOrdenReparacion(consecutivo);

			// The nota is re-read by its key instead of trusting the in-memory copy. getNotaTaller
			// must not be null: a null nota throws here and rolls back the order cancellation.
			NotaTaller notaTaller = ordenReparacion.getNotaTaller();
			notaTaller = notaTallerDao.obtenerPorId(notaTaller.getNotaTallerKey());

			// Only a nota that exists in the database and has an id is cancelled. An order without
			// a nota is cancelled on its own.
			if (notaTaller != null && notaTaller.getNotaTallerKey().getIdNotaTaller() != null) {
				// This helper takes its own transaction from the factory and calls iniciar and
				// finalizar on it. That happens while the cancellation transaction is still open
				// and before it is finalized.
				List<DetalleNotaTaller> detallesNotaTaller = obtenerDetallesNotaTallerPorNotaTaller(notaTaller);
				// The outer transaction is passed in so that cancelling the nota, unlinking its
				// orders and cancelling the invoice commit or roll back together with the order
				// cancellation above.
				this.cancelarNotaTaller(notaTaller, detallesNotaTaller, tx, indicadorCFDI33);
			}

			tx.finalizar();

			return consecutivo;
		} catch (Exception e) {
			String mensajeError = "No se canceló la Orden de Reparación";
			log.error(mensajeError, e);

			try {
				String mensajeWarn = "Intentando hacer rollback al cancelar la Orden de Reparación";
				log.warn(mensajeWarn);
				tx.rollback();
			} catch (Exception exRollback) {
				String mensajeErrorRollBack = "Falló al hacer rollback al cancelar la Orden de Reparación";
				log.error(mensajeErrorRollBack, exRollback);
			}

			throw new Exception(mensajeError);
		}
	}

	/**
	 * Cancela una Orden de Reparación, su Orden de Garantía y su Nota de Taller
	 * correspondiente
	 * 
	 * @return Consecutivo obtenido al cancelar la Orden de Reparación
	 */
	public Integer cancelarOrdenReparacionGarantia(OrdenReparacion ordenReparacion,
			OrdenGarantia ordenGarantia, Integer indicadorCFDI33) throws Exception {
		// The guarantee update, the order cancellation and the nota cancellation all share this
		// transaction.
		Transaccion tx = this.fabricaTransacciones.getTransaccion();
		OrdenGarantiaDao ordenGarantiaDao = this.fabricaDaoServicio.getOrdenGarantiaDao();
		OrdenReparacionDao ordenReparacionDao = this.fabricaDaoServicio.getOrdenReparacionDao();
		NotaTallerDao notaTallerDao = this.fabricaDaoServicio.getNotaTallerDao();
		Integer consecutivo = null;

		try {
			tx.iniciar();
			ordenGarantiaDao.setTransaccion(tx);
			ordenReparacionDao.setTransaccion(tx);
			notaTallerDao.setTransaccion(tx);

			// The guarantee's key is pointed at the order and the guarantee is updated before the
			// order is cancelled. Both writes share one transaction, so neither persists alone.
			ordenGarantia.getOrdenGarantiaKey().setOrdenReparacion(ordenReparacion);
			ordenGarantiaDao.modificar(ordenGarantia);
			consecutivo = ordenReparacionDao.cancelarOrdenReparacion(ordenReparacion);

			OrdenReparacionKey ordenReparacionKeySucesora = new OrdenReparacionKey();
			Almacen almacen = new Almacen();
			short idAlmacen = ordenReparacion.getOrdenReparacionKey().getAlmacen().getAlmacen();
			almacen.setAlmacen(idAlmacen);
			ordenReparacionKeySucesora.setAlmacen(almacen);
			ordenReparacionKeySucesora.setIdOrdenReparacion(consecutivo);

			NotaTaller notaTaller = ordenReparacion.getNotaTaller();
			notaTaller = notaTallerDao.obtenerPorId(notaTaller.getNotaTallerKey());

			if (notaTaller != null && notaTaller.getNotaTallerKey().getIdNotaTaller() != null) {
				List<DetalleNotaTaller> detallesNotaTaller = obtenerDetallesNotaTallerPorNotaTaller(notaTaller);
				this.cancelarNotaTaller(notaTaller, detallesNotaTaller, tx, indicadorCFDI33);
			}

			tx.finalizar();

			return consecutivo;
		} catch (Exception e) {
			String mensajeError = "No se canceló la Orden de Reparación";
			log.error(mensajeError, e);

			try {
				String mensajeWarn = "Intentando hacer rollback al cancelar la Orden de Reparación";
				log.warn(mensajeWarn);
				tx.rollback();
			} catch (Exception exRollback) {
				String mensajeErrorRollBack = "Falló al hacer rollback al cancelar la Orden de Reparación";
				log.error(mensajeErrorRollBack, exRollback);
			}

			throw new Exception(mensajeError);
		}
	}

	/**
	 * Cancela una Orden de Reparación a partir de su clave
	 */
	public void cancelarFisicamenteOrdenReparacion(OrdenReparacionKey ordenReparacionKey)
			throws Exception {
		Transaccion tx = this.fabricaTransacciones.getTransaccion();
		OrdenReparacionDao ordenReparacionDao = this.fabricaDaoServicio.getOrdenReparacionDao();

		try {
			tx.iniciar();
			ordenReparacionDao.setTransaccion(tx);

			// This cancels by key alone, with no nota or guarantee handling, and discards the
			// value the DAO returns.
			ordenReparacionDao.cancelarOrdenReparacion(ordenReparacionKey);
			tx.finalizar();
		} catch (Exception e) {
			String mensajeError = "No se canceló la Orden de Reparación";
			log.error(mensajeError, e);

			try {
				String mensajeWarn = "Intentando hacer rollback al cancelar la Orden de Reparación";
				log.warn(mensajeWarn);
				tx.rollback();
			} catch (Exception exRollback) {
				String mensajeErrorRollBack = "Falló al hacer rollback al cancelar la Orden de Reparación";
				log.error(mensajeErrorRollBack, exRollback);
			}

			throw new Exception(mensajeError);
		}
	}

	/**
	 * Obtiene los detalles de la Nota de Taller correspondiente
	 * 
	 * @return Lista de detalles de la Nota de Taller
	 */
	private List<DetalleNotaTaller> obtenerDetallesNotaTallerPorNotaTaller(NotaTaller notaTaller)
			throws Exception {
		// This helper opens and finalizes its own transaction from the factory, independently of
		// any transaction a caller holds. The key is read before the try, so a nota without a key
		// throws outside the catch.
		Transaccion tx = this.fabricaTransacciones.getTransaccion();
		DetalleNotaTallerDao detalleNotaTallerDao = this.fabricaDaoServicio.getDetalleNotaTallerDao();
		List<DetalleNotaTaller> detallesNotaTaller = new ArrayList<DetalleNotaTaller>(0);
		NotaTallerKey notaTallerKey = notaTaller.getNotaTallerKey();

		try {
			tx.iniciar();
			detalleNotaTallerDao.setTransaccion(tx);
			detallesNotaTaller = detalleNotaTallerDao.obtenerNotasTallerPorNotaTaller(notaTallerKey);
			tx.finalizar();

			return detallesNotaTaller;
		} catch (Exception e) {
			String mensajeError = "No se obtuvieron los detalles de nota de taller";
			log.error(mensajeError, e);

			try {
				log.warn("Intentando hacer rollback al obtener los detalles de nota de taller");
				tx.rollback();
			} catch (Exception exRollback) {
				log.error("Falló al hacer rollback al obtener los detalles de nota de taller",
						exRollback);
			}

			throw new Exception(mensajeError);
		}
	}

	/**
	 * Cancels a Nota de Taller inside the caller's transaction and never calls iniciar or
	 * finalizar itself. Its writes are committed or discarded together with the caller's work. On
	 * failure it rolls back the shared transaction and throws, so the caller's own catch then
	 * attempts a second rollback on the same transaction.
	 */
	private void cancelarNotaTaller(NotaTaller notaTaller,
			List<DetalleNotaTaller> detallesNotaTaller, Transaccion tx, Integer indicadorCFDI33)
			throws Exception {
		NotaTallerDao notaTallerDao = this.fabricaDaoServicio.getNotaTallerDao();
		OrdenReparacionDao ordenReparacionDao = this.fabricaDaoServicio.getOrdenReparacionDao();
		// These DAOs come from the Infa factory but are bound to the same transaction as the
		// servicio DAOs, so invoice and bitácora writes share the commit.
		FacturaInfaDao facturaDao = this.fabricaDaoInfa.getFacturaInfaDao();
		BitacorasefaDao bitacorasefaDao = this.fabricaDaoInfa.getBitacorasefaDao();

		try {
			notaTallerDao.setTransaccion(tx);
			ordenReparacionDao.setTransaccion(tx);
			facturaDao.setTransaccion(tx);
			bitacorasefaDao.setTransaccion(tx);

			notaTallerDao.cancelarNotaTaller(notaTaller);

			// Every order listed in the nota's details is detached from the nota and has its
			// facturación date cleared. If obtenerPorId finds no order for a detail, the next line
			// throws and the whole cancellation is rolled back.
			for (DetalleNotaTaller detalleNotaTaller : detallesNotaTaller) {
				OrdenReparacionKey ordenReparacionKey = detalleNotaTaller.getOrdenReparacionKey();
				OrdenReparacion ordenReparacion = ordenReparacionDao.obtenerPorId(ordenReparacionKey);

				ordenReparacion.setNotaTaller(null);
				ordenReparacion.setFechaFacturacion(null);

				ordenReparacionDao.modificar(ordenReparacion);
			}

			// The invoice is cancelled and the bitácora entry is written only when the nota has a
			// positive importe. A null or zero amount skips both steps, though the nota and its
			// orders are still cancelled and unlinked above.
			if (notaTaller.getImporteNT() != null && notaTaller.getImporteNT() > 0.0) {
				// The control folio is the nota folio with every hyphen removed. For example,
				// "001-00042" becomes "00100042". The pattern is a regular expression, but "-"
				// matches only a literal hyphen.
				String folioControl = notaTaller.getNotaTallerKey().getFolioNT()
						.replaceAll("-", "");
				// The cancellation date is the server's current time, not a date taken from the
				// nota.
				Date fechaCancelacion = new Date();
				facturaDao.cancelarFactura(folioControl, fechaCancelacion);
				// The bitácora entry is built with the fixed code "CA", and indicadorCFDI33 is
				// passed through unchanged from the public cancel method.
				Bitacorasefa bitacorasefa = convertirNotaTallerABitacorasefa(notaTaller, "CA",
						indicadorCFDI33);
				bitacorasefaDao.guardar(bitacorasefa);
			}
		} catch (Exception e) {
			String mensajeError = "No se canceló la Nota de taller";
			log.error(mensajeError, e);

			try {
				log.warn("Intentando hacer rollback al cancelar la Nota de taller");
				tx.rollback();
			} catch (Exception exRollback) {
				log.error("Falló al hacer rollback al cancelar la Nota de taller", exRollback);
			}

			throw new Exception(mensajeError);
		}
	}

	/**
	 * Obtiene la Orden Garantia correspondiente a la clave proporcionada
	 * 
	 * @param ordenGarantiaKey
	 *            Clave de la Orden Garantia
	 * @return Orden Garantia correspondiente a la clave
	 * @throws Exception
	 *             Si no se puede obtener la Orden Garantia
	 */
	public OrdenGarantia obtenerOrdenGarantiaPorId(OrdenGarantiaKey ordenGarantiaKey)
			throws Exception {
		Transaccion tx = this.fabricaTransacciones.getTransaccion();
		OrdenGarantiaDao ordenGarantiaDao = this.fabricaDaoServicio.getOrdenGarantiaDao();
		OrdenGarantia ordenGarantia = new OrdenGarantia();

		try {
			tx.iniciar();
			ordenGarantiaDao.setTransaccion(tx);
			// The placeholder OrdenGarantia is replaced by the DAO result, so callers get the
			// DAO's value for an unknown key and not an empty guarantee.
			ordenGarantia = ordenGarantiaDao.obtenerPorId(ordenGarantiaKey);
			tx.finalizar();

			return ordenGarantia;
		} catch (Exception e) {
			String mensajeError = "No se obtuvo la Orden de Garantía";
			log.error(mensajeError, e);

			try {
				log.warn("Intentando hacer rollback al obtener la Orden de Garantía");
				tx.rollback();
			} catch (Exception exRollback) {
				log.error("Falló al hacer rollback al obtener la Orden de Garantía", exRollback);
			}

			throw new Exception(mensajeError);
		}
	}

	/**
	 * Obtiene las Programaciones de Reparación correspondientes al Almacén
	 * proporcionado
	 * 
	 * @param almacen
	 *            Identificador del Almacén
	 * @return Lista de Programaciones de Reparación
	 * @throws Exception
	 *             Si no se pueden obtener las Programaciones de Reparación
	 */
	public List<ProgramacionReparacion> obtenerProgramacionReparacionPorEstatusAlmacen(
			Almacen almacen) throws Exception {
		Transaccion tx = this.fabricaTransacciones.getTransaccion();
		ProgramacionReparacionDao programacionReparacionDao = this.fabricaDaoServicio
				.getProgramacionReparacionDao();
		List<ProgramacionReparacion> programacionesReparacion = new ArrayList<ProgramacionReparacion>(
				0);

		try {
			tx.iniciar();
			programacionReparacionDao.setTransaccion(tx);

			Estatus estatus = new Estatus();
			estatus.setIdEstatus(3);

			// Only the almacén is passed to the DAO.
			programacionesReparacion = programacionReparacionDao
					.obtenerProgramacionesEnvioTallerPorAlmacen(almacen);
			tx.finalizar();

			return programacionesReparacion;
		} catch (Exception e) {
			try {
				tx.rollback();
			} catch (Exception e1) {
				log.error("Imposible hacer rollback", e1);
			}
			String mensajeError = "No se obtuvieron las Programaciónes de Reparación";
			log.error(mensajeError, e);

			// The cause is kept only in the log.
			throw new Exception(mensajeError);
		}
	}

	/**
	 * Obtiene los PIP de la serie proporcionada
	 * 
	 * @param serie
	 *            Número de serie
	 * @return Lista de los PIP coincidentes
	 * @throws Exception
	 *             Se arroja si no se pueden obtener los PIP de la serie
	 *             proporcionada
	 */
	public List<Pip> obtenerPipPorSerie(String serie) throws Exception {
		Transaccion tx = this.fabricaTransacciones.getTransaccion();
		PipDao pipDao = this.fabricaDaoServicio.getPipDao();
		List<Pip> pips = new ArrayList<Pip>(0);

		try {
			tx.iniciar();
			pipDao.setTransaccion(tx);
			pips = pipDao.obtenerPipPorSerie(serie);
			tx.finalizar();

			return pips;
		} catch (Exception e) {
			// The serie is included in the error, warning and rollback-failure messages so each
			// log line identifies the lookup.
			String mensajeError = new StringBuilder(
					"No se obtuvieron los PIP de la serie: ").append(serie)
					.toString();
			log.error(mensajeError, e);

			try {
				log.warn(new StringBuilder(
						"Intentando hacer rollback al obtener los PIP de la serie: ").append(
						serie).toString());
				tx.rollback();
			} catch (Exception exRollback) {
				log.error(new StringBuilder(
						"Falló al hacer rollback al obtener los PIP de la serie: ").append(serie)
						.toString(), exRollback);
			}

			throw new Exception(mensajeError);
		}
	}

	/**
	 * Obtiene el PIP correspondiente al ID proporcionado
	 * 
	 * @return PIP
	 * @throws Exception
	 *             Se arroja si no se puede obtener el PIP
	 */
	public Pip obtenerPipPorSeId(PipKey pipKey) throws Exception {
		Transaccion tx = this.fabricaTransacciones.getTransaccion();
		PipDao pipDao = this.fabricaDaoServicio.getPipDao();
		Pip pip = new Pip();

		try {
			tx.iniciar();
			pipDao.setTransaccion(tx);
			// The DAO result replaces the new Pip created above.
			pip = pipDao.obtenerPorId(pipKey);
			tx.finalizar();

			return pip;
		} catch (Exception e) {
			String mensajeError = "No se obtuvo el PIP por ID";
			log.error(mensajeError, e);

			try {
				log.warn("Intentando hacer rollback al obtener el PIP por ID");
				tx.rollback();
			} catch (Exception exRollback) {
				log.error("Falló al hacer rollback al obtener el PIP por ID", exRollback);
			}

			throw new Exception(mensajeError);
		}
	}

	/**
	 * Obtiene los Datos PMAQ por Cliente
	 * 
	 * @return PMAQ del Cliente
	 * @throws Exception
	 *             Se arroja si no se puede obtener el PMAQ
	 */
	public DatosPmaq obtenerDatosPmaqPorCliente(Cliente cliente) throws Exception {
		Transaccion tx = this.fabricaTransacciones.getTransaccion();
		DatosPmaqDao datosPmaqDao = this.fabricaDaoLanvoria.getDatosPMAQDao();
		DatosPmaq datosPmaq = new DatosPmaq();

		try {
			tx.iniciar();
			datosPmaqDao.setTransaccion(tx);
			// The fixed value "F" is passed as the second filter together with the cliente.
			datosPmaq = datosPmaqDao.obtenerPorCliente(cliente, "F");
			tx.finalizar();

			return datosPmaq;
		} catch (Exception e) {
			String mensajeError = "No se obtuvo el Dato PMAQ";
			log.error(mensajeError, e);

			try {
				log.warn("Intentando hacer rollback al obtener el Dato PMAQ");
				tx.rollback();
			} catch (Exception exRollback) {
				log.error("Falló al hacer rollback al obtener el Dato PMAQ", exRollback);
			}

			throw new Exception(mensajeError);
		}
	}

	/**
	 * Obtiene la Orden Rep correspondiente al Folio proporcionado
	 * 
	 * @return Orden Rep correspondiente
	 * @throws Exception
	 *             Se arroja si no se puede obtener la Orden Rep
	 */
	public Mordrep obtenerOrdenRepPorId(String folioOr) throws Exception {
		Mordrep ordenRep = null;
		Transaccion txDbf = this.fabricaTransaccionesDbf.getTransaccion();
		MordrepDao ordenRepDao = this.fabricaDaoDbf.getOrdenReparacionDao();

		try {
			txDbf.iniciar();
			ordenRepDao.setTransaccion(txDbf);
			// The DBF DAO's obtenerPorId result is cast to Mordrep. This method also needs the
			// two-argument constructor because it uses the DBF factories.
			ordenRep = (Mordrep) ordenRepDao.obtenerPorId(folioOr);
			txDbf.finalizar();

			return ordenRep;
		} catch (Exception e) {
			try {
				txDbf.rollback();
			} catch (Exception e1) {
				log.error("Imposible hacer rollback", e1);
			}
			String mensajeError = "No se obtuvo la Orden Rep";
			log.error(mensajeError, e);

			// The original exception is kept as the cause.
			throw new Exception(e);
		}
	}

	/**
	 * Obtiene las Ordenes de Reparación relacionadas que no hayan sido cerradas
	 * de un Almacén
	 * 
	 * @param idAlmacen
	 *            Identificador del almacén
	 * @return Lista de Ordenes de Reparación
	 * @throws Exception
	 *             Se arroja si no se pueden obtener las Ordenes de Reparación
	 */
	public List<OrdenReparacion> obtenerOrdenesReparacionRelacionadasPendientesCerrar(
			Short idAlmacen, Integer idOrdenReparacion) throws Exception {
		Transaccion tx = this.fabricaTransacciones.getTransaccion();
		OrdenReparacionDao ordenReparacionDao = this.fabricaDaoServicio.getOrdenReparacionDao();
		List<OrdenReparacion> ordenes = new ArrayList<OrdenReparacion>(0);

		try {
			tx.iniciar();
			ordenReparacionDao.setTransaccion(tx);
			// The id of the current order is passed with the almacén so the DAO can find the
			// orders related to it.
			ordenes = ordenReparacionDao.obtenerOrdenesReparacionRelacionadasPendientesCerrar(
					idAlmacen, idOrdenReparacion);
			tx.finalizar();

			return ordenes;
		} catch (Exception e) {
			String mensajeError = "No se obtuvieron las Ordenes de Reparación";
			log.error(mensajeError, e);

			try {
				log.warn("Intentando hacer rollback al obtener las Ordenes de Reparación");
				tx.rollback();
			} catch (Exception exRollback) {
				log.error("Falló al hacer rollback al obtener las Ordenes de Reparación",
						exRollback);
			}

			throw new Exception(mensajeError);
		}
	}

	/**
	 * Obtiene los folios anteriores de la Orden de reparación proporcionada
	 * 
	 * @param ordenReparacionKey
	 *            Clave de la Orden de Reparación
	 * @return Folios anteriores de la orden de reparación proporcionada
	 * @throws Exception
	 *             Se arroja cuando no se logran obtener los folios
	 */
	public String obtenerFoliosAnteriores(OrdenReparacionKey ordenReparacionKey) throws Exception {
		Transaccion tx = this.fabricaTransacciones.getTransaccion();
		OrdenReparacionDao ordenReparacionDao = this.fabricaDaoServicio.getOrdenReparacionDao();
		String foliosAnteriores = "";

		try {
			tx.iniciar();
			ordenReparacionDao.setTransaccion(tx);

			foliosAnteriores = ordenReparacionDao.obtenerFoliosAnteriores(ordenReparacionKey);
			tx.finalizar();

			return foliosAnteriores;
		} catch (Exception e) {
			try {
				tx.rollback();
			} catch (Exception e1) {
				log.error("Imposible hacer rollback", e1);
			}
			String mensajeError = "No se obtuvieron los folios anteriores";
			log.error(mensajeError, e);

			// The cause is kept only in the log.
			throw new Exception(mensajeError);
		}
	}

	/**
	 * Obtiene los folios sucesores de la Orden de reparación proporcionada
	 * 
	 * @param ordenReparacionKey
	 *            Clave de la Orden de Reparación
	 * @return Folios Sucesores de la orden de reparación proporcionada
	 * @throws Exception
	 *             Se arroja cuando no se logran obtener los folios
	 */
	public String obtenerFoliosSucesores(OrdenReparacionKey ordenReparacionKey) throws Exception {
		Transaccion tx = this.fabricaTransacciones.getTransaccion();
		OrdenReparacionDao ordenReparacionDao = this.fabricaDaoServicio.getOrdenReparacionDao();
		String foliosSucesores = "";

		try {
			tx.iniciar();
			ordenReparacionDao.setTransaccion(tx);

			foliosSucesores = ordenReparacionDao.obtenerFoliosSucesores(ordenReparacionKey);
			tx.finalizar();

			return foliosSucesores;
		} catch (Exception e) {
			try {
				tx.rollback();
			} catch (Exception e1) {
				log.error("Imposible hacer rollback", e1);
			}
			String mensajeError = "No se obtuvieron los folios anteriores";
			log.error(mensajeError, e);

			// The cause is kept only in the log.
			throw new Exception(mensajeError);
		}
	}

	/**
	 * Obtiene la paridad por Fecha
	 * 
	 * @param id
	 * @return Paridad por fecha
	 * @throws Exception
	 */
	public Paridad obtenerParidadPorFecha(ParidadKey id) throws Exception {
		Transaccion tx = this.fabricaTransacciones.getTransaccion();
		ParidadDao paridadDao = this.fabricaDaoLanvoria.getParidadDao();
		Paridad paridad = new Paridad();

		try {
			tx.iniciar();
			paridadDao.setTransaccion(tx);
			// A null from the DAO for a date with no paridad is returned as is. The new Paridad
			// above is only a placeholder that this line replaces.
			paridad = paridadDao.obtenerPorId(id);

			tx.finalizar();

			return paridad;
		} catch (Exception e) {
			String mensajeError = "No se obtuvo la Paridad";
			log.error(mensajeError, e);

			try {
				log.warn("Intentando hacer rollback al obtener la Paridad");
				tx.rollback();
			} catch (Exception exRollback) {
				log.error("Falló al hacer rollback al obtener la Paridad", exRollback);
			}

			throw new Exception(mensajeError);
		}
	}

	/**
	 * Obtiene los datos de la última nómina para un almacén
	 * 
	 * @param idAlmacen
	 *            Identificador del almacén
	 * @return Información de la nómina de un almacén
	 */
	public DatosAdministrativosAlmacen obtenerUltimaNominaAlmacenPorAlmace(Short idAlmacen)
			throws Exception {
		Transaccion tx = this.fabricaTransacciones.getTransaccion();
		DatosAdministrativosAlmacenDao ultimaNominaAlmacenDao = this.fabricaDaoServicio
				.getUltimaNominaAlmacenDao();
		DatosAdministrativosAlmacen ultimaNominaAlmacen = new DatosAdministrativosAlmacen();

		try {
			tx.iniciar();
			ultimaNominaAlmacenDao.setTransaccion(tx);
			// The DAO result replaces the empty instance created above, including when it is null.
			ultimaNominaAlmacen = ultimaNominaAlmacenDao
					.obtenerUltimaNominaAlmacenPorAlmacen(idAlmacen);

			tx.finalizar();

			return ultimaNominaAlmacen;
		} catch (Exception e) {
			String mensajeError = "No se obtuvo la última Nómina Almacen";
			log.error(mensajeError, e);

			try {
				log.warn("Intentando hacer rollback al obtener la última Nómina Almacen");
				tx.rollback();
			} catch (Exception exRollback) {
				log.error("Falló al hacer rollback al obtener la última Nómina Almacen",
						exRollback);
			}

			throw new Exception(mensajeError);
		}
	}

	/**
	 * Obtiene todos los Almacenes
	 * 
	 * @return Lista de Almacenes
	 * @throws Exception
	 *             Se arroja si no se pueden obtener los Almacenes
	 */
	public List<Almacen> obtenerTodosAlmacenes() throws Exception {
		Transaccion tx = this.fabricaTransacciones.getTransaccion();
		AlmacenDao almacenDao = this.fabricaDaoLanvoria.getAlmacenDao();
		List<Almacen> almacenes = new ArrayList<Almacen>(0);

		try {
			tx.iniciar();
			almacenDao.setTransaccion(tx);
			almacenes = almacenDao.obtenerTodos();
			tx.finalizar();

			return almacenes;
		} catch (Exception e) {
			String mensajeError = "No se obtuvieron los Almacenes";
			log.error(mensajeError, e);

			try {
				log.warn("Intentando hacer rollback al obtener los Almacenes");
				tx.rollback();
			} catch (Exception exRollback) {
				log.error("Falló al hacer rollback al obtener los Almacenes", exRollback);
			}

			throw new Exception(mensajeError);
		}
	}

	/**
	 * Obtiene todas las Sucursales
	 * 
	 * @return Lista de Sucursales
	 * @throws Exception
	 *             Se arroja si no se pueden obtener las Sucursales
	 */
	public List<Sucursal> obtenerTodasSucursales() throws Exception {
		Transaccion tx = this.fabricaTransacciones.getTransaccion();
		SucursalDao sucursalDao = this.fabricaDaoLanvoria.getSucursalDao();
		List<Sucursal> sucursales = new ArrayList<Sucursal>(0);

		try {
			tx.iniciar();
			sucursalDao.setTransaccion(tx);
			sucursales = sucursalDao.obtenerTodos();
			tx.finalizar();

			return sucursales;
		} catch (Exception e) {
			String mensajeError = "No se obtuvieron las Sucursales";
			log.error(mensajeError, e);

			try {
				log.warn("Intentando hacer rollback al obtener las Sucursales");
				tx.rollback();
			} catch (Exception exRollback) {
				log.error("Falló al hacer rollback al obtener v", exRollback);
			}

			throw new Exception(mensajeError);
		}
	}

	/**
	 * Obtiene los folios de las Ordenes relacionadas con la Orden de reparación
	 * proporcionada
	 * 
	 * @param ordenReparacion
	 *            Orden de Reparación
	 * @return Folios de las ordenes relacionadas
	 * @throws Exception
	 *             Se arroja cuando no se logran obtener los folios
	 */
	public String obtenerFoliosOrdenesRelacionadas(OrdenReparacion ordenReparacion, Integer cierre)
			throws Exception {
		Transaccion tx = this.fabricaTransacciones.getTransaccion();
		OrdenReparacionDao ordenReparacionDao = this.fabricaDaoServicio.getOrdenReparacionDao();
		String foliosOrdenesRelacionadas = "";

		// The key is read outside the try, so a missing almacén throws NullPointerException
		// directly and is neither logged nor wrapped.
		Short idAlmacen = ordenReparacion.getOrdenReparacionKey().getAlmacen().getAlmacen();

		// These are set on every branch below before they are passed to the DAO.
		Integer idOrdenPadre;
		Integer idOrdenHermana;

		// An order with a parent is looked up as a sibling under that parent. An order without one
		// is treated as the parent itself. For example, order 120 with parent 100 queries (100,
		// 120), and order 100 with no parent queries (100, null).
		if (ordenReparacion.getOrdenPadre() != null) {
			idOrdenPadre = ordenReparacion.getOrdenPadre();
			idOrdenHermana = ordenReparacion.getOrdenReparacionKey().getIdOrdenReparacion();
		} else {
			idOrdenPadre = ordenReparacion.getOrdenReparacionKey().getIdOrdenReparacion();
			idOrdenHermana = null;
		}

		try {
			tx.iniciar();
			ordenReparacionDao.setTransaccion(tx);

			foliosOrdenesRelacionadas = ordenReparacionDao.obtenerFoliosOrdenesRelacionadas(
					idAlmacen, idOrdenPadre, idOrdenHermana, cierre);
			tx.finalizar();

			return foliosOrdenesRelacionadas;
		} catch (Exception e) {
			try {
				tx.rollback();
			} catch (Exception e1) {
				log.error("Imposible hacer rollback", e1);
			}
			String mensajeError = "No se obtuvieron los folios anteriores";
			log.error(mensajeError, e);

			// The cause is kept only in the log.
			throw new Exception(mensajeError);
		}
	}

	/**
	 * Obtiene el reporte de control de horas de taller por sucursal
	 * 
	 * @param parametros
	 * @return
	 */
	public List<ControlHorasSucursalDto> obtenerReporteControlHorasTaller(
			ParametrosControlHorasSucursalDto parametros) throws Exception {
		Transaccion tx = this.fabricaTransacciones.getTransaccion();
		OrdenReparacionDao ordenReparacionDao = this.fabricaDaoServicio.getOrdenReparacionDao();
		List<ControlHorasSucursalDto> reporte = new ArrayList<ControlHorasSucursalDto>(0);

		try {
			tx.iniciar();
			ordenReparacionDao.setTransaccion(tx);
			// The parámetros object is passed to the DAO as is, and any filtering it implies
			// happens there.
			reporte = ordenReparacionDao.obtenerReporteControlHorasSucursal(parametros);
			tx.finalizar();

			return reporte;
		} catch (Exception e) {
			String mensajeError = "No se obtuvo el Reporte de Control de Horas de Taller";
			log.error(mensajeError, e);

			try {
				log.warn("Intentando hacer rollback al obtener el Reporte de Control de Horas de Taller");
				tx.rollback();
			} catch (Exception exRollback) {
				log.error(
						"Falló al hacer rollback al obtener el Reporte de Control de Horas de Taller",
						exRollback);
			}

			throw new Exception(mensajeError);
		}
	}

	/**
	 * Obtiene el reporte de las ordenes en garantia
	 * @param parametrosReporteOrdenesGarantiaDto
	 * @return
	 */
	public List<OrdenesGarantiaDto> obtenerReporteOrdenesGarantia(
			ParametrosReporteOrdenesGarantiaDto parametrosReporteOrdenesGarantiaDto) throws Exception {
		Transaccion tx = this.fabricaTransacciones.getTransaccion();
		OrdenReparacionDao ordenReparacionDao = this.fabricaDaoServicio.getOrdenReparacionDao();
		List<OrdenesGarantiaDto> reporte = new ArrayList<OrdenesGarantiaDto>(0);
		
		try {
			tx.iniciar();
			ordenReparacionDao.setTransaccion(tx);
			reporte = ordenReparacionDao.obtenerReporteOrdenesGarantia(parametrosReporteOrdenesGarantiaDto);
			tx.finalizar();

			return reporte;
		} catch (Exception e) {
			String mensajeError = "No se obtuvo el Reporte de Órdenes de Garantía";
			log.error(mensajeError, e);

			try {
				log.warn("Intentando hacer rollback al obtener el Reporte de Órdenes de Garantía");
				tx.rollback();
			} catch (Exception exRollback) {
				log.error(
						"Falló al hacer rollback al obtener el Reporte de Órdenes de Garantía",
						exRollback);
			}

			throw new Exception(mensajeError);
		}
	}

	public List<ControlHorasSucursal800Dto> obtenerReporteControlHorasTaller800(
			ParametrosControlHorasSucursal800Dto parametros) throws Exception {
		Transaccion tx = this.fabricaTransacciones.getTransaccion();
		OrdenReparacionDao ordenReparacionDao = this.fabricaDaoServicio.getOrdenReparacionDao();
		List<ControlHorasSucursal800Dto> reporte = new ArrayList<ControlHorasSucursal800Dto>(0);

		try {
			tx.iniciar();
			ordenReparacionDao.setTransaccion(tx);
			// This is the Serie 800 variant, so it uses its own parámetros type and DAO query.
			reporte = ordenReparacionDao.obtenerReporteControlHorasSucursal800(parametros);
			tx.finalizar();

			return reporte;
		} catch (Exception e) {
			String mensajeError = "No se obtuvo el Reporte de Control de Horas de Taller (OR de la Serie 800)";
			log.error(mensajeError, e);

			try {
				log.warn("Intentando hacer rollback al obtener el Reporte de Control de Horas de Taller (OR de la Serie 800)");
				tx.rollback();
			} catch (Exception exRollback) {
				log.error(
						"Falló al hacer rollback al obtener el Reporte de Control de Horas de Taller (OR de la Serie 800)",
						exRollback);
			}

			throw new Exception(mensajeError);
		}
	}

	/**
	 * Modifica las valuaciones de refacciones de una OR
	 * 
	 * @param ordenReparacion
	 *            Orden de reparación correspondiente
	 * @throws Exception
	 *             Se arroja si no se modifican las valuaciones
	 */
	public void modificarValuacionesRefacciones(OrdenReparacion ordenReparacion) throws Exception {
		Transaccion tx = this.fabricaTransacciones.getTransaccion();
		OrdenReparacionDao ordenReparacionDao = this.fabricaDaoServicio.getOrdenReparacionDao();

		try {
			tx.iniciar();
			ordenReparacionDao.setTransaccion(tx);

			// Only the valuaciones of the order are written. The folio from the order's key
			// appears in every log message below, so the key must be non-null even on the failure
			// path.
			ordenReparacionDao.modificarValuacionesRefacciones(ordenReparacion);

			tx.finalizar();
		} catch (Exception e) {
			String mensajeError = new StringBuilder(
					"No se modificaron las valuaciones de refacciones de la Orden de Reparación: '")
					.append(ordenReparacion.getOrdenReparacionKey().getFolioOR()).append("'")
					.toString();
			log.error(mensajeError, e);

			try {
				String mensajeWarn = new StringBuilder(
						"Intentando hacer rollback al modificar las valuaciones de refacciones de la Orden de Reparación: '")
						.append(ordenReparacion.getOrdenReparacionKey().getFolioOR()).append("'")
						.toString();
				log.warn(mensajeWarn);
				tx.rollback();
			} catch (Exception exRollback) {
				String mensajeErrorRollBack = new StringBuilder(
						"Falló al hacer rollback al modificar las valuaciones de refacciones de la Orden de Reparación: '")
						.append(ordenReparacion.getOrdenReparacionKey().getFolioOR()).append("'")
						.toString();
				log.error(mensajeErrorRollBack, exRollback);
			}

			// This rethrows the original exception unchanged, unlike most methods here, so callers
			// see the real cause and type.
			throw e;
		}
	}

	/**
	 * Obtiene las Ordenes de Reparación de un Almacén la referencia del Cliente
	 * 
	 * @param idAlmacen
	 *            Identificador del almacén
	 * @return Lista de Ordenes de Reparación
	 * @throws Exception
	 *             Se arroja si no se pueden obtener las Ordenes de Reparación
	 */
	public List<OrdenReparacion> obtenerReporteOrdenesReparacionCliente(Short idAlmacen,
			Integer idCliente) throws Exception {
		Transaccion tx = this.fabricaTransacciones.getTransaccion();
		OrdenReparacionDao ordenReparacionDao = this.fabricaDaoServicio.getOrdenReparacionDao();
		List<OrdenReparacion> reporte = new ArrayList<OrdenReparacion>(0);

		try {
			tx.iniciar();
			ordenReparacionDao.setTransaccion(tx);
			reporte = ordenReparacionDao.obtenerReporteOrdenesReparacionCliente(idAlmacen,
					idCliente);
			tx.finalizar();

			return reporte;
		} catch (Exception e) {
			String mensajeError = "No se obtuvo el Reporte de Órdenes de Reparación Cliente";
			log.error(mensajeError, e);

			try {
				log.warn("Intentando hacer rollback al obtener el Reporte de Órdenes de Reparación Cliente");
				tx.rollback();
			} catch (Exception exRollback) {
				log.error(
						"Falló al hacer rollback al obtener el Reporte de Órdenes de Reparación Cliente",
						exRollback);
			}

			throw new Exception(mensajeError);
		}
	}

	/**
	 * Obtiene el histórico de componentes de un Almacén
	 * 
	 * @param idAlmacen
	 *            Identificador del almacén
	 * @return Histórico del componente
	 * @throws Exception
	 *             Se arroja si no se puede obtener la información
	 */
	public List<HistoricoComponenteDto> obtenerReporteHistoricoComponente(Short idAlmacen,
			String serieComponente) throws Exception {
		Transaccion tx = this.fabricaTransacciones.getTransaccion();
		OrdenReparacionDao ordenReparacionDao = this.fabricaDaoServicio.getOrdenReparacionDao();
		List<HistoricoComponenteDto> reporte = new ArrayList<HistoricoComponenteDto>(0);

		try {
			tx.iniciar();
			ordenReparacionDao.setTransaccion(tx);
			reporte = ordenReparacionDao
					.obtenerReporteHistoricoComponente(idAlmacen, serieComponente);
			tx.finalizar();

			return reporte;
		} catch (Exception e) {
			String mensajeError = "No se obtuvo el Reporte de Histórico de Componente";
			log.error(mensajeError, e);

			try {
				log.warn("Intentando hacer rollback al obtener el Reporte de Histórico de Componente");
				tx.rollback();
			} catch (Exception exRollback) {
				log.error(
						"Falló al hacer rollback al obtener el Reporte de Histórico de Componente",
						exRollback);
			}

			throw new Exception(mensajeError);
		}
	}

	/**
	 * Obtiene el histórico de equipos de un Almacén
	 * 
	 * @param idAlmacen
	 *            Identificador del almacén
	 * @return Histórico del equipo
	 * @throws Exception
	 *             Se arroja si no se puede obtener la información
	 */
	public List<HistoricoEquipoDto> obtenerReporteHistoricoEquipo(Short idAlmacen,
			Integer idCliente, String idMarca, String idModelo, String pin) throws Exception {
		Transaccion tx = this.fabricaTransacciones.getTransaccion();
		OrdenReparacionDao ordenReparacionDao = this.fabricaDaoServicio.getOrdenReparacionDao();
		List<HistoricoEquipoDto> reporte = new ArrayList<HistoricoEquipoDto>(0);

		try {
			tx.iniciar();
			ordenReparacionDao.setTransaccion(tx);
			// All five filters are forwarded unchanged to the DAO.
			reporte = ordenReparacionDao.obtenerReporteHistoricoEquipo(idAlmacen, idCliente,
					idMarca, idModelo, pin);
			tx.finalizar();

			return reporte;
		} catch (Exception e) {
			String mensajeError = "No se obtuvo el Reporte de Histórico de Equipo";
			log.error(mensajeError, e);

			try {
				log.warn("Intentando hacer rollback al obtener el Reporte de Histórico de Equipo");
				tx.rollback();
			} catch (Exception exRollback) {
				log.error(
						"Falló al hacer rollback al obtener el Reporte de Histórico de Equipo",
						exRollback);
			}

			throw new Exception(mensajeError);
		}
	}

	/**
	 * Obtiene el envío de componentes de un Cliente
	 * 
	 * @param idAlmacen
	 *            Identificador del almacén
	 * @return Lista de Envíos de Componentes
	 * @throws Exception
	 *             Se arroja si no se pueden obtener los Envíos
	 */
	public List<EnvioComponentesDto> obtenerReporteEnvioComponentes(Short idAlmacen,
			Integer idCliente) throws Exception {
		Transaccion tx = this.fabricaTransacciones.getTransaccion();
		OrdenReparacionDao ordenReparacionDao = this.fabricaDaoServicio.getOrdenReparacionDao();
		List<EnvioComponentesDto> reporte = new ArrayList<EnvioComponentesDto>(0);

		try {
			tx.iniciar();
			ordenReparacionDao.setTransaccion(tx);
			reporte = ordenReparacionDao.obtenerReporteEnvioComponentes(idAlmacen, idCliente);
			tx.finalizar();

			return reporte;
		} catch (Exception e) {
			String mensajeError = "No se obtuvo el Reporte de Envío de Componentes";
			log.error(mensajeError, e);

			try {
				log.warn("Intentando hacer rollback al obtener el Reporte de Envío de Componentes");
				tx.rollback();
			} catch (Exception exRollback) {
				log.error(
						"Falló al hacer rollback al obtener el Reporte de Envío de Componentes",
						exRollback);
			}

			throw new Exception(mensajeError);
		}
	}

	/**
	 * Obtiene todas las Condiciones del Componente
	 * 
	 * @return Lista de Condiciones de Componente
	 * @throws Exception
	 *             Si no se puede realizar la operación
	 */
	public List<CondicionComponente> obtenerTodosCondicionesComponente() throws Exception {
		Transaccion tx = this.fabricaTransacciones.getTransaccion();
		CondicionComponenteDao condicionComponenteDao = this.fabricaDaoServicio
				.getCondicionComponenteDao();
		List<CondicionComponente> condicionesComponente = new ArrayList<CondicionComponente>(0);

		try {
			tx.iniciar();
			condicionComponenteDao.setTransaccion(tx);
			condicionesComponente = condicionComponenteDao.obtenerTodos();
			tx.finalizar();

			return condicionesComponente;
		} catch (Exception e) {
			try {
				tx.rollback();
			} catch (Exception e1) {
				log.error("Imposible hacer rollback", e1);
			}
			String mensajeError = "No se obtuvieron las Condiciones de Componente";
			log.error(mensajeError, e);

			// The original exception is wrapped as the cause.
			throw new Exception(e);
		}
	}

	/**
	 * Obtiene el reporte de control de horas de taller por área de supervisión
	 * 
	 * @param parametros
	 * @return
	 */
	public List<ControlHorasTallerAreaSupervisionDto> obtenerReporteControlHorasTallerAreaSupervision(
			ParametrosControlHorasSucursalDto parametros) throws Exception {
		Transaccion tx = this.fabricaTransacciones.getTransaccion();
		OrdenReparacionDao ordenReparacionDao = this.fabricaDaoServicio.getOrdenReparacionDao();
		List<ControlHorasTallerAreaSupervisionDto> reporte = new ArrayList<ControlHorasTallerAreaSupervisionDto>(
				0);

		try {
			tx.iniciar();
			ordenReparacionDao.setTransaccion(tx);
			reporte = ordenReparacionDao.obtenerReporteControlHorasTallerAreaSupervision(parametros);
			tx.finalizar();

			return reporte;
		} catch (Exception e) {
			String mensajeError = "No se obtuvo el Reporte de Control de Horas de Taller";
			log.error(mensajeError, e);

			try {
				log.warn("Intentando hacer rollback al obtener el Reporte de Control de Horas de Taller por Área de supervisión");
				tx.rollback();
			} catch (Exception exRollback) {
				log.error(
						"Falló al hacer rollback al obtener el Reporte de Control de Horas de Taller",
						exRollback);
			}

			throw new Exception(mensajeError);
		}
	}

	/**
	 * Obtiene los datos del cliente y almacén para mostrar en la orden de
	 * reparación
	 * 
	 * @return Datos del cliente y almacén
	 * @throws Exception
	 */
	public DatosClienteAlmacenOrdenReparacionDto obtenerDatosClienteAlmacenOrdenReparacion(
			Short idAlmacen, Integer idOrdenReparacion) throws Exception {
		DatosClienteAlmacenOrdenReparacionDto datos = null;

		Transaccion tx = this.fabricaTransacciones.getTransaccion();
		OrdenReparacionDao ordenReparacionDao = this.fabricaDaoServicio.getOrdenReparacionDao();

		try {
			tx.iniciar();
			ordenReparacionDao.setTransaccion(tx);
			// Both ids go straight to the DAO. Failure rethrows the original exception, not a
			// wrapped message.
			datos = ordenReparacionDao.obtenerDatosClienteAlmacen(idAlmacen, idOrdenReparacion);
			tx.finalizar();

			return datos;
		} catch (Exception e) {
			String mensajeError = "No se obtuvo el Reporte de Control de Horas de Taller";
			log.error(mensajeError, e);

			try {
				log.warn("Intentando hacer rollback al obtener el Reporte de Control de Horas de Taller por Área de supervisión");
				tx.rollback();
			} catch (Exception exRollback) {
				log.error(
						"Falló al hacer rollback al obtener el Reporte de Control de Horas de Taller",
						exRollback);
			}

			// The original exception is rethrown as is, so callers receive the DAO's own error and
			// not a wrapped message.
			throw e;
		}
	}

	/**
	 * Obtiene el reporte de control de horas de taller de cada operador por área de supervisión OR de la Serie 800
	 * @param parametros
	 * @return
	 * @throws Exception
	 */
	public List<ControlHorasTallerAreaSupervision800Dto> obtenerReporteControlHorasTallerAreaSupervision800(
			ParametrosControlHorasSucursal800Dto parametros) throws Exception {
		Transaccion tx = this.fabricaTransacciones.getTransaccion();
		OrdenReparacionDao ordenReparacionDao = this.fabricaDaoServicio.getOrdenReparacionDao();
		List<ControlHorasTallerAreaSupervision800Dto> reporte = new ArrayList<ControlHorasTallerAreaSupervision800Dto>(
				0);

		try {
			tx.iniciar();
			ordenReparacionDao.setTransaccion(tx);
			// This is the Serie 800 variant and takes the 800 parámetros type.
			reporte = ordenReparacionDao.obtenerReporteControlHorasTallerAreaSupervision800(parametros);
			tx.finalizar();

			return reporte;
		} catch (Exception e) {
			String mensajeError = "No se obtuvo el Reporte de Control de Horas de Taller";
			log.error(mensajeError, e);

			try {
				log.warn("Intentando hacer rollback al obtener el Reporte de Control de Horas de Taller por Área de supervisión");
				tx.rollback();
			} catch (Exception exRollback) {
				log.error(
						"Falló al hacer rollback al obtener el Reporte de Control de Horas de Taller",
						exRollback);
			}

			throw new Exception(mensajeError);
		}
	}

	/**
	 * Obtiene todas las Ordenes de Reparación de una Sucursal
	 * 
	 * @param idSucursal
	 *            Identificador de la sucursal
	 * @return Lista de Ordenes de Reparación
	 * @throws Exception
	 *             Se arroja si no se pueden obtener las Ordenes de Reparación
	 */
	public List<OrdenReparacion> obtenerOrdenesReparacionPorSucursal(Short idSucursal)
			throws Exception {
		Transaccion tx = this.fabricaTransacciones.getTransaccion();
		OrdenReparacionDao ordenReparacionDao = this.fabricaDaoServicio.getOrdenReparacionDao();
		List<OrdenReparacion> ordenes = new ArrayList<OrdenReparacion>(0);

		try {
			tx.iniciar();
			ordenReparacionDao.setTransaccion(tx);
			ordenes = ordenReparacionDao.obtenerOrdenesReparacionPorSucursal(idSucursal);
			tx.finalizar();

			return ordenes;
		} catch (Exception e) {
			String mensajeError = "No se obtuvieron las Ordenes de Reparación";
			log.error(mensajeError, e);

			try {
				log.warn("Intentando hacer rollback al obtener las Ordenes de Reparación");
				tx.rollback();
			} catch (Exception exRollback) {
				log.error("Falló al hacer rollback al obtener las Ordenes de Reparación",
						exRollback);
			}

			throw new Exception(mensajeError);
		}
	}

	/**
	 * Obtiene el horómetro del equipo de la serie y la fecha de entrada
	 * proporcionadas
	 * 
	 * @param serie
	 *            Número de serie del equipo
	 * @param fechaEntrada
	 *            Fecha de entrada
	 * @return Horometro del equipo del Almacén
	 * @throws Exception
	 */
	public Integer obtenerHorometroEquipoPorSerieFecha(String serie, Date fechaEntrada)
			throws Exception {
		Transaccion tx = this.fabricaTransacciones.getTransaccion();
		OrdenReparacionDao ordenReparacionDao = this.fabricaDaoServicio.getOrdenReparacionDao();
		Integer horometroEquipo = 0;

		try {
			tx.iniciar();
			ordenReparacionDao.setTransaccion(tx);
			horometroEquipo = ordenReparacionDao.obtenerHorometroPorSerieFecha(serie, fechaEntrada);
			tx.finalizar();

			return horometroEquipo;
		} catch (Exception e) {
			try {
				tx.rollback();
			} catch (Exception e1) {
				log.error("Imposible hacer rollback", e1);
			}
			String mensajeError = new StringBuilder(
					"No se obtuvo el Horómetro del Equipo de la serie: ").append(serie).toString();
			log.error(mensajeError, e);

			// The serie is included in the message. The fecha is logged only through the cause.
			throw new Exception(mensajeError);
		}
	}

	public List<OrdenesProcesoDto> obtenerOrdenesProceso(
			ParametrosReporteOrdenesProcesoDto parametros) throws Exception {
		Transaccion tx = this.fabricaTransacciones.getTransaccion();
		OrdenReparacionDao ordenReparacionDao = this.fabricaDaoServicio.getOrdenReparacionDao();
		List<OrdenesProcesoDto> ordenes = new ArrayList<OrdenesProcesoDto>(0);

		try {

			tx.iniciar();
			ordenReparacionDao.setTransaccion(tx);
			ordenes = ordenReparacionDao.obtenerReporteOrdenesReparacionProceso(parametros);
			tx.finalizar();

			return ordenes;

		} catch (Exception e) {
			try {
				tx.rollback();
			} catch (Exception e1) {
				log.error("Imposible hacer rollback", e1);
			}

			String mensajeError = "No se obtuvieron las órdenes proceso";
			log.error(mensajeError, e);

			// The cause is kept only in the log.
			throw new Exception(mensajeError);

		}

	}

	public List<OrdenesCerradasDto> obtenerOrdenesCerradas(
			ParametrosReporteOrdenesCerradasDto parametros) throws Exception {
		Transaccion tx = this.fabricaTransacciones.getTransaccion();
		OrdenReparacionDao ordenReparacionDao = this.fabricaDaoServicio.getOrdenReparacionDao();
		List<OrdenesCerradasDto> ordenes = new ArrayList<OrdenesCerradasDto>(0);

		try {

			tx.iniciar();
			ordenReparacionDao.setTransaccion(tx);
			ordenes = ordenReparacionDao.obtenerReporteOrdenesReparacionCerradas(parametros);
			tx.finalizar();

			return ordenes;

		} catch (Exception e) {
			try {
				tx.rollback();
			} catch (Exception e1) {
				log.error("Imposible hacer rollback", e1);
			}

			String mensajeError = "No se obtuvieron las órdenes cerradas";
			log.error(mensajeError, e);

			// The cause is kept only in the log.
			throw new Exception(mensajeError);

		}

	}

	/**
	 * Obtiene las Ordenes de Reparación de un Cliente en un periodo determinado
	 * 
	 * @param cliente
	 * @param fechaInicio
	 * @param fechaFin
	 * @param idAlmacen
	 * @param pinOSerie
	 * @return Lista de Ordenes de Reparación
	 * @throws Exception
	 */

	public List<OrdenReparacionDto> obtenerOrdenesReparacionPorClientePeriodoPin(Cliente cliente,
			Date fechaInicio, Date fechaFin, Short idAlmacen, String pinOSerie) throws Exception {
		Transaccion tx = this.fabricaTransacciones.getTransaccion();
		OrdenReparacionDao ordenReparacionDao = this.fabricaDaoServicio.getOrdenReparacionDao();
		List<OrdenReparacionDto> ordenes = new ArrayList<OrdenReparacionDto>(0);
		try {
			tx.iniciar();
			ordenReparacionDao.setTransaccion(tx);
			// All five filters are forwarded unchanged, and pinOSerie goes to the DAO as a single
			// value.
			ordenes = ordenReparacionDao.obtenerOrdenesReparacionPorClientePeriodo(cliente,
					fechaInicio, fechaFin, idAlmacen, pinOSerie);
			tx.finalizar();
			return ordenes;
		} catch (Exception e) {
			try {
				tx.rollback();
			} catch (Exception e1) {
				log.error("Imposible hacer rollback", e1);
			}
			String mensajeError = "No se obtuvieron las Ordenes de Reparación";
			log.error(mensajeError, e);
			// The cause is kept only in the log.
			throw new Exception(mensajeError);
		}

	}

	/**
	 * Obtiene las horas detalladsa por segmento
	 * 
	 * @param parametros
	 * @return
	 */
	public List<HorasDetalladoPorSegmentoDto> obtenerReporteHorasDetalladoPorSegmento(
			ParametrosHorasDetalladoPorSegmentoDto parametros) throws Exception {
		Transaccion tx = this.fabricaTransacciones.getTransaccion();
		OrdenReparacionDao ordenReparacionDao = this.fabricaDaoServicio.getOrdenReparacionDao();
		List<HorasDetalladoPorSegmentoDto> reporte = new ArrayList<HorasDetalladoPorSegmentoDto>(0);

		try {
			tx.iniciar();
			ordenReparacionDao.setTransaccion(tx);
			reporte = ordenReparacionDao.obtenerReporteHorasDetalladoPorSegmento(parametros);
			tx.finalizar();

			return reporte;
		} catch (Exception e) {
			// The stack trace goes to standard error in addition to the log entry on the next
			// lines.
			e.printStackTrace();
			String mensajeError = "No se obtuvo la secuencia de horas del Reporte de Hora Detallado Por Segmentos";
			log.error(mensajeError, e);

			try {
				log.warn("Intentando hacer rollback al obtener la secuencia de horas del Reporte de Hora Detallado Por Segmentos");
				tx.rollback();
			} catch (Exception exRollback) {
				log.error(
						"Falló al hacer rollback al obtener la secuencia de horas del Reporte de Hora Detallado Por Segmentos",
						exRollback);
			}

			throw new Exception(mensajeError);
		}
	}

	/**
	 * Obtiene las horas detalladsa por segmento de horas estandar
	 * 
	 * @param parametros
	 * @return
	 */
	public List<HorasDetalladoPorSegmentoHorasEstandarDto> obtenerReporteHorasDetalladoPorSegmentoHorasEstandar(
			ParametrosHorasDetalladoPorSegmentoDto parametros) throws Exception {
		Transaccion tx = this.fabricaTransacciones.getTransaccion();
		OrdenReparacionDao ordenReparacionDao = this.fabricaDaoServicio.getOrdenReparacionDao();
		List<HorasDetalladoPorSegmentoHorasEstandarDto> reporte = new ArrayList<HorasDetalladoPorSegmentoHorasEstandarDto>(
				0);

		try {
			tx.iniciar();
			ordenReparacionDao.setTransaccion(tx);
			reporte = ordenReparacionDao
					.obtenerReporteHorasDetalladoPorSegmentoHorasEstandar(parametros);
			tx.finalizar();

			return reporte;
		} catch (Exception e) {
			String mensajeError = "No se obtuvieron las horas estandar del Reporte de Hora Detallado Por Segmentos";
			log.error(mensajeError, e);

			try {
				log.warn("Intentando hacer rollback al obtener las horas estandar del Reporte de Hora Detallado Por Segmentos");
				tx.rollback();
			} catch (Exception exRollback) {
				log.error(
						"Falló al hacer rollback al obtener las horas estandar del Reporte de Hora Detallado Por Segmentos",
						exRollback);
			}

			throw new Exception(mensajeError);
		}
	}

	/**
	 * Obtiene las horas detalladas por segmento desarmado
	 * 
	 * @param parametros
	 * @return
	 */
	public List<HorasDetalladoPorSegmentoDesarmadoDto> obtenerReporteHorasDetalladoPorSegmentoDesarmado(
			ParametrosHorasDetalladoPorSegmentoDesarmadoDto parametros) throws Exception {
		Transaccion tx = this.fabricaTransacciones.getTransaccion();
		OrdenReparacionDao ordenReparacionDao = this.fabricaDaoServicio.getOrdenReparacionDao();
		List<HorasDetalladoPorSegmentoDesarmadoDto> reporte = new ArrayList<HorasDetalladoPorSegmentoDesarmadoDto>(
				0);

		try {
			tx.iniciar();
			ordenReparacionDao.setTransaccion(tx);
			reporte = ordenReparacionDao.obtenerReporteHorasDetalladoPorSegmentoDesarmado(parametros);
			tx.finalizar();

			return reporte;
		} catch (Exception e) {
			// The stack trace is printed to standard error as well as logged.
			e.printStackTrace();
			String mensajeError = "No se obtuvo la secuencia de horas del Reporte de Hora Detallado Por Segmentos Desarmado";
			log.error(mensajeError, e);

			try {
				log.warn("Intentando hacer rollback al obtener la secuencia de horas del Reporte de Hora Detallado Por Segmentos Desarmado");
				tx.rollback();
			} catch (Exception exRollback) {
				log.error(
						"Falló al hacer rollback al obtener la secuencia de horas del Reporte de Hora Detallado Por Segmentos Desarmado",
						exRollback);
			}

			throw new Exception(mensajeError);
		}
	}

	/**
	 * Obtiene las horas detalladas por segmento desarmado de horas estandar
	 * 
	 * @param parametros
	 * @return
	 */
	public List<HorasDetalladoPorSegmentoDesarmadoHorasEstandarDto> obtenerReporteHorasDetalladoPorSegmentoDesarmadoHorasEstandar(
			ParametrosHorasDetalladoPorSegmentoDesarmadoDto parametros) throws Exception {
		Transaccion tx = this.fabricaTransacciones.getTransaccion();
		OrdenReparacionDao ordenReparacionDao = this.fabricaDaoServicio.getOrdenReparacionDao();
		List<HorasDetalladoPorSegmentoDesarmadoHorasEstandarDto> reporte = new ArrayList<HorasDetalladoPorSegmentoDesarmadoHorasEstandarDto>(
				0);

		try {
			tx.iniciar();
			ordenReparacionDao.setTransaccion(tx);
			reporte = ordenReparacionDao
					.obtenerReporteHorasDetalladoPorSegmentoDesarmadoHorasEstandar(parametros);
			tx.finalizar();

			return reporte;
		} catch (Exception e) {
			String mensajeError = "No se obtuvieron las horas estandar del Reporte de Hora Detallado Por Segmentos Desarmado";
			log.error(mensajeError, e);

			try {
				log.warn("Intentando hacer rollback al obtener las horas estandar del Reporte de Hora Detallado Por Segmentos Desarmado");
				tx.rollback();
			} catch (Exception exRollback) {
				log.error(
						"Falló al hacer rollback al obtener las horas estandar del Reporte de Hora Detallado Por Segmentos Desarmado",
						exRollback);
			}

			throw new Exception(mensajeError);
		}
	}

	/**
	 * Obtiene todas las Comparaciones de tiempos estándar de una Orden
	 * 
	 * @param idAlmacen
	 *            Identificador del almacén
	 * @return Lista de Comparaciones de tiempos estándar
	 * @throws Exception
	 *             Se arroja si no se pueden obtener las Comparaciones
	 */
	public List<ComparacionTiempoEstandarDto> obtenerComparacionTiempoEstandarPorOrden(
			Short idAlmacen, Integer idOrdenReparacion) throws Exception {
		Transaccion tx = this.fabricaTransacciones.getTransaccion();
		OrdenReparacionDao ordenReparacionDao = this.fabricaDaoServicio.getOrdenReparacionDao();
		List<ComparacionTiempoEstandarDto> comparaciones = new ArrayList<ComparacionTiempoEstandarDto>(
				0);

		try {
			tx.iniciar();
			ordenReparacionDao.setTransaccion(tx);
			comparaciones = ordenReparacionDao.obtenerComparacionTiempoEstandarPorOrden(idAlmacen,
					idOrdenReparacion);
			tx.finalizar();

			return comparaciones;
		} catch (Exception e) {
			try {
				tx.rollback();
			} catch (Exception e1) {
				log.error("Imposible hacer rollback", e1);
			}
			String mensajeError = "No se obtuvieron las Comparaciones de tiempoes estándar de la Orden";
			log.error(mensajeError, e);

			// The cause is kept only in the log.
			throw new Exception(mensajeError);
		}
	}

	/**
	 * OR de otros subtalleres
	 * 
	 */
	public List<OrdenReparacionDto> obtenerOrdenesReparacionPorSuballeresOrigen(
			ParametrosReporteOrdenesSubtalleresDto parametros) throws Exception {
		Transaccion tx = this.fabricaTransacciones.getTransaccion();
		OrdenReparacionDao ordenReparacionDao = this.fabricaDaoServicio.getOrdenReparacionDao();
		List<OrdenReparacionDto> ordenes = new ArrayList<OrdenReparacionDto>(0);
		try {
			tx.iniciar();
			ordenReparacionDao.setTransaccion(tx);
			// The parámetros object is passed unchanged to the query for orders of other
			// subtalleres.
			ordenes = ordenReparacionDao.obtenerOrdenesReparacionOtrosSubtalleres(parametros);
			tx.finalizar();
			return ordenes;
		} catch (Exception e) {
			try {
				tx.rollback();
			} catch (Exception e1) {
				log.error("Imposible hacer rollback", e1);
			}
			String mensajeError = "No se obtuvieron las Ordenes de Reparación";
			log.error(mensajeError, e);
			// The cause is kept only in the log.
			throw new Exception(mensajeError);
		}
	}

	public List<ControlHorasTallerPorPeriodoDto> obtenerReporteControlHorasTallerPorPeriodo(
			ParametrosControlHorasTallerPorPeriodoDto parametros) throws Exception {
		Transaccion tx = this.fabricaTransacciones.getTransaccion();
		OrdenReparacionDao ordenReparacionDao = this.fabricaDaoServicio.getOrdenReparacionDao();
		List<ControlHorasTallerPorPeriodoDto> reporte = new ArrayList<ControlHorasTallerPorPeriodoDto>(
				0);

		try {
			tx.iniciar();
			ordenReparacionDao.setTransaccion(tx);
			reporte = ordenReparacionDao.obtenerReporteControlHorasTallerPorPeriodo(parametros);
			tx.finalizar();

			return reporte;
		} catch (Exception e) {
			String mensajeError = "No se obtuvo el Reporte de Control de Horas de Taller por Periodo";
			log.error(mensajeError, e);

			try {
				log.warn("Intentando hacer rollback al obtener el Reporte de Control de Horas de Taller por Periodo");
				tx.rollback();
			} catch (Exception exRollback) {
				log.error(
						"Falló al hacer rollback al obtener el Reporte de Control de Horas de Taller por Periodo",
						exRollback);
			}

			throw new Exception(mensajeError);
		}
	}

	/**
	 * Obtiene el reporte de control de horas de taller por periodo OR Serie
	 * 800
	 * 
	 * @param parametros
	 * @return
	 */
	public List<ControlHorasTallerPorPeriodo800Dto> obtenerReporteControlHorasTallerPorPeriodo800(
			ParametrosControlHorasTallerPorPeriodo800Dto parametros) throws Exception {
		Transaccion tx = this.fabricaTransacciones.getTransaccion();
		OrdenReparacionDao ordenReparacionDao = this.fabricaDaoServicio.getOrdenReparacionDao();
		List<ControlHorasTallerPorPeriodo800Dto> reporte = new ArrayList<ControlHorasTallerPorPeriodo800Dto>(
				0);

		try {
			tx.iniciar();
			ordenReparacionDao.setTransaccion(tx);
			// This is the Serie 800 variant of the period report and uses its own parámetros type.
			reporte = ordenReparacionDao.obtenerReporteControlHorasTallerPorPeriodo800(parametros);
			tx.finalizar();

			return reporte;
		} catch (Exception e) {
			String mensajeError = "No se obtuvo el Reporte de Control de Horas de Taller por Periodo OR 800";
			log.error(mensajeError, e);

			try {
				log.warn("Intentando hacer rollback al obtener el Reporte de Control de Horas de Taller por Periodo OR 800");
				tx.rollback();
			} catch (Exception exRollback) {
				log.error(
						"Falló al hacer rollback al obtener el Reporte de Control de Horas de Taller por Periodo OR 800",
						exRollback);
			}

			throw new Exception(mensajeError);
		}
	}

}
