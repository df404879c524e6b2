package com.lanvoria.crm.facade;

import com.lanvoria.administradortransacciones.dao.Transaccion;
import com.lanvoria.administradortransacciones.dao.TransaccionFactory;
import com.lanvoria.crm.dao.ReporteActividadDao;
import com.lanvoria.crm.entity.ReporteActividad;
import com.lanvoria.ejes.entity.IndustriaCat;
import com.lanvoria.ejes.entity.Sucursal;
import com.lanvoria.ejes.entity.Vendedor;
import com.lanvoria.persistencia.DaoFactory;
import com.lanvoria.persistencia.FactorySingleton;

import java.util.Date;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * Clase Facade del Objeto ReporteActividad
 */
public class ReporteActividadFacade {

	/**
	 * Fabrica de Daos.
	 */
	private DaoFactory fabricaDao = FactorySingleton.getDaoFactoryJdbc();
	
	/**
	 * Fabrica de Transacciones.
	 */
	private TransaccionFactory fabricaTransacciones;
	
	/**
	 * Logger
	 */
	private static final Logger log = Logger.getLogger(ReporteActividadFacade.class);
	
	/**
	 * Pasa el archivo de configuracion al constructor de la Fabrica.
	 * 
	 * @param archivoConfig Nombre del archivo de configuracion. 
	 * 
	 */
	public ReporteActividadFacade(String archivoConfig){
		// Every facade instance gets the transaction factory built from its own configuration
		// file.
		this.fabricaTransacciones =	FactorySingleton.getTransaccionFactoryJdbc(archivoConfig);
	}
	
	/**
	 * Obtiene todas las actividades ligadas a las oportunidades de los filtros seleccionados
	 * 
	 * @param supervisor			Nombre del supervisor al cual se le van a obtener todos sus vendedores
	 * @param sucursal				Sucursal a obtener las actividades
	 * @param vendedor				Vendedor a obtener las actividades
	 * @param industriaCat			Industria a obtener las actividades
	 * @param fechaInicio			Fecha inicio de las actividades
	 * @param fechaFinal			Fecha fin de las actividades
	 * @return						Lista de Reporte de actividades
	 * @throws Exception 			Error al obtener los registros
	 */
	public List<ReporteActividad> obtenerReporteActividadList(String supervisor, Sucursal sucursal, 
			Vendedor vendedor , IndustriaCat industriaCat, Date fechaInicio, Date fechaFinal) 
					throws Exception{
		Transaccion tx = fabricaTransacciones.getTransaccion();
		// Both report methods take their DAO from getReporteActividadJasperDao, so they read from
		// the same source.
		ReporteActividadDao reporteActividadDao = fabricaDao.getReporteActividadJasperDao();		
		try {
			tx.iniciar();
			reporteActividadDao.setTransaccion(tx);
			List<ReporteActividad> reporteActividadList;
			// The filters go to the DAO unchanged and in this order: supervisor, sucursal,
			// vendedor, industriaCat, then the date range. Whether a null filter is ignored or
			// matched is decided by the DAO.
			reporteActividadList = reporteActividadDao.obtenerReporte(supervisor, sucursal, vendedor, industriaCat, fechaInicio, fechaFinal);
			tx.finalizar();
			return reporteActividadList;
		} catch (Exception e) {
			try {
				tx.rollback();
			} catch (Exception e1) {
				log.error("Imposible hacer rollback", e1);
			}
		log.error("Imposible obtener Reporte de Actividades", e);
			throw new Exception(e);
		}
	}

	/**
	 * Obtiene todas las actividades y
	 * sus detalles de las oportunidades ligadas
	 * 
	 * @param supervisor			Nombre del supervisor al cual se le van a obtener todos sus vendedores
	 * @param sucursal				Sucursal a obtener las actividades
	 * @param vendedor				Vendedor a obtener las actividades
	 * @param industriaCat			Industria a obtener las actividades
	 * @param fechaInicio			Fecha inicio de las actividades
	 * @param fechaFinal			Fecha fin de las actividades
	 * @return						Lista de Reporte de actividades
	 * @throws Exception 			Error al obtener los registros
	 */
	public List<ReporteActividad> obtenerReporteActividadCompletoList(String supervisor, Sucursal sucursal, 
			Vendedor vendedor , IndustriaCat industriaCat, Date fechaInicio, Date fechaFinal) 
					throws Exception{
		Transaccion tx = fabricaTransacciones.getTransaccion();
		ReporteActividadDao reporteActividadDao = fabricaDao.getReporteActividadJasperDao();		
		try {
			tx.iniciar();
			reporteActividadDao.setTransaccion(tx);			
			List<ReporteActividad> reporteActividadList;
			// This takes the same filters in the same order as obtenerReporteActividadList. Only
			// the DAO method differs, so a filter change should be made in both methods to keep
			// the two reports consistent.
			reporteActividadList = reporteActividadDao.obtenerReporteCompleto(supervisor, sucursal, vendedor, industriaCat, fechaInicio, fechaFinal);
			tx.finalizar();
			return reporteActividadList;
		} catch (Exception e) {
			try {
				tx.rollback();
			} catch (Exception e1) {
				log.error("Imposible hacer rollback", e1);
			}
		log.error("Imposible obtener Reporte de Actividades", e);
			// The log message matches the simple report, so the stack trace is the only way to
			// tell which of the two reports failed.
			throw new Exception(e);
		}
	}
}
