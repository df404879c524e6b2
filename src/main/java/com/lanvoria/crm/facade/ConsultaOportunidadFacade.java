/*
 * Runs the general opportunity report through a DAO inside one transaction per call.
 * obtenerConsultaOportunidadList packs its seventeen filters into a
 * ParametrosReporteOportunidadesDto and hands it to obtenerReporteConsultaOportunidades. That
 * method starts the transaction, binds the DAO, runs the query and finishes the transaction. On
 * failure it rolls back, logs, and rethrows the original exception unchanged instead of wrapping
 * it.
 */
package com.lanvoria.crm.facade;

import com.lanvoria.administradortransacciones.dao.Transaccion;
import com.lanvoria.administradortransacciones.dao.TransaccionFactory;
import com.lanvoria.crm.dao.ConsultaOportunidadDao;
import com.lanvoria.crm.dto.ParametrosReporteOportunidadesDto;
import com.lanvoria.crm.entity.ConsultaOportunidad;
import com.lanvoria.persistencia.DaoFactory;
import com.lanvoria.persistencia.FactorySingleton;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.log4j.Logger;

public class ConsultaOportunidadFacade {
	private DaoFactory fabricaDao = FactorySingleton.getDaoFactoryJdbc();
	private TransaccionFactory fabricaTransacciones;
	private static final Logger log = Logger.getLogger(ConsultaOportunidadFacade.class);
	
	public ConsultaOportunidadFacade(String archivoConfig) {
		this.fabricaTransacciones = FactorySingleton.getTransaccionFactoryJdbc(archivoConfig);
	}
	
	public List<ConsultaOportunidad> obtenerReporteConsultaOportunidades(ParametrosReporteOportunidadesDto parametros) throws Exception{
		// Placeholder only: the catch always rethrows, so the method returns the DAO's result.
		List<ConsultaOportunidad> consultaOportunidades = new ArrayList<ConsultaOportunidad>(0);
		ConsultaOportunidadDao consultaOportunidadDao = this.fabricaDao.getConsultaOportunidadDao();
		Transaccion tx = this.fabricaTransacciones.getTransaccion();
		
		try{
			tx.iniciar();
			consultaOportunidadDao.setTransaccion(tx);
			consultaOportunidades = consultaOportunidadDao.obtenerConsultaGeneralOportunidades(parametros);
			tx.finalizar();
		}catch (Exception e){
			try {
				tx.rollback();
			} catch (Exception e1) {
				log.error("Imposible hacer rollback", e1);
			}
			log.error("No se obtuvo la Consulta de Oportuniddes",e);
			// Rethrown as is, so callers see the DAO's own exception type. A failed rollback is
			// logged and does not replace this exception.
			throw e;
		}
		return consultaOportunidades;
	}
	
	public List<ConsultaOportunidad> obtenerConsultaOportunidadList(Integer idCliente, Integer indicadorProspecto, String idIndustriaCat
			,Short idSucursal,Integer idVendedor	,String  idMarca,String idModelo,String idFamilia,Integer idTipoOperacion
			,String idEtapa,Integer idMotivoCierre
			, Date fechaInicio,Date fechaFin,Date fechaCierreEstimadoInicio, Date fechaCierreEstimadoFin
			,Date fechaCierreInicio,Date fechaCierreFin) throws Exception{
		// Each argument is copied without checks to the setter of the same name, so nulls reach
		// the DAO unchanged and the DAO decides how they filter.
		ParametrosReporteOportunidadesDto parametros = new ParametrosReporteOportunidadesDto();
		parametros.setIdCliente(idCliente);
		parametros.setIndicadorProspecto(indicadorProspecto);
		parametros.setIdIndustriaCat(idIndustriaCat);
		parametros.setIdSucursal(idSucursal);
		parametros.setIdVendedor(idVendedor);
		parametros.setIdMarca(idMarca);
		parametros.setIdModelo(idModelo);
		parametros.setIdFamilia(idFamilia);
		parametros.setIdTipoOperacion(idTipoOperacion);
		parametros.setIdEtapa(idEtapa);
		parametros.setIdMotivoCierre(idMotivoCierre);
		parametros.setFechaInicio(fechaInicio);
		parametros.setFechaFin(fechaFin);
		parametros.setFechaCierreEstimadoInicio(fechaCierreEstimadoInicio);
		parametros.setFechaCierreEstimadoFin(fechaCierreEstimadoFin);
		parametros.setFechaCierreInicio(fechaCierreInicio);
		parametros.setFechaCierreFin(fechaCierreFin);
		// Because it delegates, this overload uses the same single transaction and the same error
		// handling.
		return obtenerReporteConsultaOportunidades(parametros);
	}

}
