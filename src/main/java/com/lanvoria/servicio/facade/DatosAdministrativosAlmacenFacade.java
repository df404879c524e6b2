/*
 * Wraps calls to a store-administration DAO and a second DAO for a separate data source, running
 * each call inside its own transaction. Every method takes a fresh transaction from a factory,
 * starts it, hands it to the DAO, runs one DAO call and then finishes it. On failure it tries a
 * rollback, logs the cause and throws a plain Exception carrying only a fixed message. The
 * transaction factory and the DAO factory used by most methods are inherited from GenericFacade,
 * while modificarDserv000 uses its own factory from the two-argument constructor.
 */
package com.lanvoria.servicio.facade;

import com.lanvoria.administradortransacciones.dao.Transaccion;
import com.lanvoria.administradortransacciones.dao.TransaccionFactory;
import com.lanvoria.fiprod.meserv.dao.Dserv000Dao;
import com.lanvoria.fiprod.persistencia.DaoFactory;
import com.lanvoria.persistencia.FactorySingleton;
import com.lanvoria.servicio.dao.DatosAdministrativosAlmacenDao;
import com.lanvoria.servicio.dto.DatosAdministrativosAlmacenDto;
import com.lanvoria.servicio.entity.DatosAdministrativosAlmacen;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.log4j.Logger;

public class DatosAdministrativosAlmacenFacade extends GenericFacade
{
	private static final Logger log = Logger.getLogger(DatosAdministrativosAlmacenFacade.class);
	/**
	 * SimpleDateFormat keeps mutable state, so this one shared instance is only used inside a
	 * synchronized block on itself.
	 */
	private static final SimpleDateFormat formatoFechaDbf = new SimpleDateFormat("yyyyMMdd");

	/**
	 * Set only by the two-argument constructor; modificarDserv000 needs it.
	 */
	private TransaccionFactory fabricaTransaccionesDbf;

	public DatosAdministrativosAlmacenFacade(String archivoConfiguracion)
	{
		// With this constructor fabricaTransaccionesDbf stays null, so modificarDserv000 cannot be
		// used on an instance built this way.
		this.fabricaTransacciones = FactorySingleton.getTransaccionFactoryJdbc(archivoConfiguracion);
	}

	public DatosAdministrativosAlmacenFacade(
		String archivoConfiguracion,
		String archivoConfiguracionDbf)
	{
		this.fabricaTransacciones = FactorySingleton.getTransaccionFactoryJdbc(archivoConfiguracion);
		// Both factories come from the same JDBC factory method and differ only in the
		// configuration file they read.
		this.fabricaTransaccionesDbf = FactorySingleton.getTransaccionFactoryJdbc(archivoConfiguracionDbf);
	}

	/**
	 * If the DAO throws, the exception goes to the log and the caller gets the generic message.
	 */
	public DatosAdministrativosAlmacen obtenerUltimaNominaAlmacenPorAlmace(Short idAlmacen)
		throws Exception
	{
		// getTransaccion runs before the try, so a failure here reaches the caller unwrapped and
		// without a rollback attempt.
		Transaccion tx = this.fabricaTransacciones.getTransaccion();
		DatosAdministrativosAlmacenDao ultimaNominaAlmacenDao = this.fabricaDaoServicio.getUltimaNominaAlmacenDao();
		// This placeholder is replaced on success and never returned on failure.
		DatosAdministrativosAlmacen ultimaNominaAlmacen = new DatosAdministrativosAlmacen();

		try
		{
			tx.iniciar();
			ultimaNominaAlmacenDao.setTransaccion(tx);
			ultimaNominaAlmacen = ultimaNominaAlmacenDao.obtenerUltimaNominaAlmacenPorAlmacen(idAlmacen);
			// If the DAO call throws, finalizar is skipped and the catch block rolls back instead.
			tx.finalizar();
			return ultimaNominaAlmacen;
		}
		catch (Exception e)
		{
			try {
				// A failed rollback is only logged, so the caller still gets the message for the
				// original failure.
				tx.rollback();
			} catch (Exception e1) {
				log.error("Imposible hacer rollback", e1);
			}
			String mensajeError = "No se obtuvo la última Nómina";
			log.error(mensajeError, e);

			// Only the message travels to the caller; the original exception appears only in the
			// log.
			throw new Exception(mensajeError);
		}
	}

	public DatosAdministrativosAlmacenDto obtenerDatosporZona(Short idAlmacen)
			throws Exception
	{
		Transaccion tx = this.fabricaTransacciones.getTransaccion();
		DatosAdministrativosAlmacenDao ultimaNominaAlmacenDao = this.fabricaDaoServicio.getUltimaNominaAlmacenDao();
		DatosAdministrativosAlmacenDto datosPorZona = new DatosAdministrativosAlmacenDto();

		try
		{
			tx.iniciar();
			ultimaNominaAlmacenDao.setTransaccion(tx);
			datosPorZona = ultimaNominaAlmacenDao.obtenerDatosPorZona(idAlmacen);
			tx.finalizar();
			return datosPorZona;
		}
		catch (Exception e)
		{
			// Unlike the method above, this logs the error before attempting the rollback.
			String mensajeError = "No se obtuvieron los datos por Zona";
			log.error(mensajeError, e);

			try
			{
				log.warn("Intentando hacer rollback al obtener los datos por Zona");
				tx.rollback();
			}
			catch(Exception exRollback)
			{
				log.error("Falló al hacer rollback al obtener los datos por Zona", exRollback);
			}

			throw new Exception(mensajeError);
		}
	}

	public void modificarDatosAdministrativosAlmacen(
		DatosAdministrativosAlmacen datosAdmAlmacen)
		throws Exception
	{
		Transaccion tx = this.fabricaTransacciones.getTransaccion();
		DatosAdministrativosAlmacenDao datosAdministrativosDao = this.fabricaDaoServicio.getUltimaNominaAlmacenDao();
		try
		{
			tx.iniciar();
			datosAdministrativosDao.setTransaccion(tx);
			// The update runs inside the transaction, so finalizar applies it and a failure rolls
			// it back.
			datosAdministrativosDao.modificar(datosAdmAlmacen);
			tx.finalizar();
		}
		catch (Exception e)
		{
			String mensajeError = "No se modificó el Dato Administrativo Almacén";
			log.error(mensajeError, e);

			try
			{
				String mensajeWarn = "Intentando hacer rollback al modificar el Dato Administrativo Almacén";
				log.warn(mensajeWarn);
				tx.rollback();
			}
			catch(Exception exRollback)
			{
				String mensajeErrorRollBack = "Falló al hacer rollback al modificar el Dato Administrativo Almacén";
				log.error(mensajeErrorRollBack, exRollback);
			}

			throw new Exception(mensajeError);
		}
	}

	public void modificarDserv000(Date ult_nom)
			throws Exception
	{
		// Throws NullPointerException if the instance was built with the one-argument constructor.
		Transaccion txDbf = this.fabricaTransaccionesDbf.getTransaccion();
		// Fully qualified because its class shares a simple name with the imported
		// FactorySingleton, which belongs to another package.
		DaoFactory fabricaDaoDbf = com.lanvoria.fiprod.persistencia.FactorySingleton.getDaoFactoryJdbc();
		Dserv000Dao dserv000Dao = fabricaDaoDbf.getDserv000Dao();
		String fechaUltimaNomina;
		synchronized (formatoFechaDbf)
		{
			// Produces eight digits: year, month and day with no separators. A null date fails
			// here, before the transaction starts, so that error is not wrapped.
			fechaUltimaNomina = formatoFechaDbf.format(ult_nom);
		}
		try
		{
			txDbf.iniciar();
			dserv000Dao.setTransaccion(txDbf);
			// The DAO receives the formatted text, not the Date object.
			dserv000Dao.modificarUltimaFechaNomina(fechaUltimaNomina);
			txDbf.finalizar();
		}
		catch (Exception e)
		{
			String mensajeError = "No se modificó ult_nom";
			log.error(mensajeError, e);

			try
			{
				log.warn("Intentando hacer rollback al modificar ult_mon");
				txDbf.rollback();
			}
			catch(Exception exRollback)
			{
				log.error("Falló al hacer rollback al modificar ult_nom", exRollback);
			}

			throw new Exception(mensajeError);
		}
	}

	public List<DatosAdministrativosAlmacen> obtenerTodos()
		throws Exception
	{
		Transaccion tx = this.fabricaTransacciones.getTransaccion();
		DatosAdministrativosAlmacenDao datosAdministrativosAlmacenDao = this.fabricaDaoServicio.getUltimaNominaAlmacenDao();
		List<DatosAdministrativosAlmacen> datosAdministrativosAlmacen = new ArrayList<>();

		try
		{
			tx.iniciar();
			datosAdministrativosAlmacenDao.setTransaccion(tx);
			// Returns whatever list the DAO builds; the empty ArrayList above is only a
			// placeholder.
			datosAdministrativosAlmacen = datosAdministrativosAlmacenDao.obtenerTodos();
			tx.finalizar();
			return datosAdministrativosAlmacen;
		}
		catch (Exception e)
		{
			try {
				tx.rollback();
			} catch (Exception e1) {
				log.error("Imposible hacer rollback", e1);
			}
			String mensajeError = "No se obtuvieron los datos administrativos de los almacenes";
			log.error(mensajeError, e);

			throw new Exception(mensajeError);
		}
	}

	public List<DatosAdministrativosAlmacen> obtenerAlmacenesPorTipoTaller(String tipoTaller)
		throws Exception
	{
		Transaccion tx = this.fabricaTransacciones.getTransaccion();
		DatosAdministrativosAlmacenDao datosAdministrativosAlmacenDao = this.fabricaDaoServicio.getUltimaNominaAlmacenDao();
		List<DatosAdministrativosAlmacen> datosAdministrativosAlmacen = new ArrayList<>();

		try
		{
			tx.iniciar();
			datosAdministrativosAlmacenDao.setTransaccion(tx);
			// tipoTaller is passed to the DAO exactly as received, with no check for null or blank
			// values here.
			datosAdministrativosAlmacen = datosAdministrativosAlmacenDao.obtenerPorTipoTaller(tipoTaller);
			tx.finalizar();
			return datosAdministrativosAlmacen;
		}
		catch (Exception e)
		{
			try {
				tx.rollback();
			} catch (Exception e1) {
				log.error("Imposible hacer rollback", e1);
			}
			String mensajeError = "No se obtuvieron los datos administrativos de los almacenes";
			log.error(mensajeError, e);

			throw new Exception(mensajeError);
		}
	}
}
