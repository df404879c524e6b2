/*
 * Reads EntradaAbono records for a client and date range through a JDBC DAO, inside a transaction
 * from a factory built from a configuration file. The query method first gets a transaction and a
 * DAO. It then starts the transaction, hands it to the DAO, runs the query and calls finalizar
 * before returning. On any exception it logs the search criteria and attempts a rollback, whose
 * own failure is only logged. It then rethrows a new Exception that carries the criteria message,
 * with the original as its cause.
 */
package com.lanvoria.cfdi.facade;

import com.lanvoria.administradortransacciones.dao.Transaccion;
import com.lanvoria.administradortransacciones.dao.TransaccionFactory;
import com.lanvoria.cfdi.dao.EntradaAbonoDao;
import com.lanvoria.cfdi.entity.EntradaAbono;
import com.lanvoria.ejes.dto.ParametrosDescargaCFDLanvoria;
import com.lanvoria.persistencia.DaoFactory;
import com.lanvoria.persistencia.FactorySingleton;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

public class EntradaAbonoFacade {

	private static final Logger log = Logger.getLogger(EntradaAbonoFacade.class);
	private DaoFactory fabricaDao;
	private TransaccionFactory fabricaTransacciones;

	/**
	 * The DAO factory comes from the singleton without configuration; only the transaction factory
	 * is built from archivoConfiguracion.
	 */
	public EntradaAbonoFacade(String archivoConfiguracion) {
		this.fabricaDao = FactorySingleton.getDaoFactoryJdbc();
        this.fabricaTransacciones = FactorySingleton.getTransaccionFactoryJdbc(archivoConfiguracion);
	}



	public List<EntradaAbono> obtenerEntradasAbonosPorClientePeriodo(ParametrosDescargaCFDLanvoria parametrosDescargaCFDLanvoria)throws Exception{
		String mensajeError;
		String idCliente;
        EntradaAbonoDao entradaAbonoDao;
    	Transaccion tx = fabricaTransacciones.getTransaccion();
    	entradaAbonoDao = fabricaDao.getEntradaAbonoDao();
    	List<EntradaAbono> abonos = new ArrayList<EntradaAbono>();
        try {
            tx.iniciar();
            // The transaction is started before it is handed to the DAO, so the query runs on a
            // started transaction.
            entradaAbonoDao.setTransaccion(tx);
            
            abonos = entradaAbonoDao.obtenerEntradasAbonoPorClientePeriodo(parametrosDescargaCFDLanvoria);
            tx.finalizar();
            
            return abonos;
        } catch (Exception e) {
        	// With no client in the parameters, the messages read as all clients; otherwise the
        	// client's getCliente() value is used, so a client whose value is 42 is logged as
        	// '42'.
        	idCliente = "Todos los Clientes";
        	if (parametrosDescargaCFDLanvoria.getCliente() != null) 
        		idCliente = String.valueOf(parametrosDescargaCFDLanvoria.getCliente().getCliente());
        	
        	mensajeError = new StringBuilder(
        			"No se obtuvieron los Abonos Internos con la busqueda: '").append(idCliente).append("', '")
        			.append(parametrosDescargaCFDLanvoria.getFechaInicio()).append("', '")
        			.append(parametrosDescargaCFDLanvoria.getFechaFin()).append("'")
        			.toString();
        	
        	log.error(mensajeError, e);
            // A failed rollback is only logged, so the exception thrown below is always the one
            // built from the original error.
            try {
            	log.warn(new StringBuilder("Intentando hacer rollback al obtener los Abonos Internos del Cliente: '")
            			.append(idCliente).append("'")
            			.toString());
            	tx.rollback();
            } catch (Exception exRollback) {
            	log.error(new StringBuilder("Falló al hacer rollback al obtener los Abonos Internos del Cliente: '")
            			.append(idCliente).append("'")
            			.toString(), exRollback);
            }
            throw new Exception(mensajeError, e);
        }
	}

}
