/*
 * Reads the Cliente records that the DAO returns from obtenerProspectos. obtenerTodosProspectos
 * opens a transaction, binds a ClienteDao to it, makes that call, ends the transaction and returns
 * the list. On failure it logs, tries a rollback whose own failure is only logged, and throws a
 * new Exception that wraps the cause.
 */
package com.lanvoria.ejes.facade;

import com.lanvoria.administradortransacciones.dao.Transaccion;
import com.lanvoria.administradortransacciones.dao.TransaccionFactory;
import com.lanvoria.ejes.dao.ClienteDao;
import com.lanvoria.ejes.entity.Cliente;
import com.lanvoria.persistencia.DaoFactory;
import com.lanvoria.persistencia.FactorySingleton;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

public class ProspectoFacade {

    private static final Logger log = Logger.getLogger(ProspectoFacade.class);
    private DaoFactory fabricaDao;
    private TransaccionFactory fabricaTransacciones;
    
    /**
     * The configuration file path goes only to the transaction factory; the DAO factory is
     * obtained without it.
     */
    public ProspectoFacade(String archivoConfiguracion) {
        fabricaDao = FactorySingleton.getDaoFactoryJdbc();        
        fabricaTransacciones = FactorySingleton.getTransaccionFactoryJdbc(archivoConfiguracion);
    }
    
    public List<Cliente> obtenerTodosProspectos() throws Exception {
        Transaccion tx = fabricaTransacciones.getTransaccion();
        ClienteDao clienteDao = fabricaDao.getClienteDao();
        List<Cliente> prospectos = new ArrayList<>(0);

        try {
            tx.iniciar();
            // The DAO is bound to the transaction after iniciar, so that obtenerProspectos runs
            // under it.
            clienteDao.setTransaccion(tx);
            prospectos = clienteDao.obtenerProspectos();                
            tx.finalizar();
            
            return prospectos;

        } catch (Exception e) {
            String mensajeError = "No se obtuvieron los Prospectos";
            log.error(mensajeError, e);
            try {
                log.warn("Intentando hacer rollback al obtener los Prospectos");
                // Rollback errors are logged, not thrown, so the rethrown exception always wraps
                // the original failure.
                tx.rollback();
            } catch (Exception exRollback) {
                log.error("Falló al hacer rollback al obtener los Prospectos", exRollback);
            }
            throw new Exception(mensajeError, e);
        }
    }
}
