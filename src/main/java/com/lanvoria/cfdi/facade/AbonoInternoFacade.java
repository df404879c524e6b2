/*
 * Reads the internal credits (abonos internos) for one client and date range inside a single
 * transaction, and turns any failure into a checked Exception whose message names the search. The
 * transaction factory is built from the configuration file given to the constructor, while the DAO
 * factory comes from FactorySingleton without it. A call asks for a transaction and a DAO, calls
 * iniciar, binds the transaction to the DAO, runs the query and calls finalizar; on error it logs,
 * attempts rollback and rethrows.
 */
package com.lanvoria.cfdi.facade;

import com.lanvoria.administradortransacciones.dao.Transaccion;
import com.lanvoria.administradortransacciones.dao.TransaccionFactory;
import com.lanvoria.cfdi.dao.AbonoInternoDao;
import com.lanvoria.cfdi.entity.AbonoInterno;
import com.lanvoria.ejes.dto.ParametrosDescargaCFDLanvoria;
import com.lanvoria.persistencia.DaoFactory;
import com.lanvoria.persistencia.FactorySingleton;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * Clase que define las operaciones principales y de negocios de las entidades
 * AbonoInterno.
 *
 */
public class AbonoInternoFacade {

    private static final Logger log = Logger.getLogger(AbonoInternoFacade.class);
    /**
     * Set by the field initializer, so it is ready before the constructor body runs and does not
     * depend on archivoConfiguracion.
     */
    private DaoFactory fabricaDao = FactorySingleton.getDaoFactoryJdbc();
    private TransaccionFactory fabricaTransacciones;

    public AbonoInternoFacade(String archivoConfiguracion) {

        this.fabricaTransacciones = FactorySingleton
                .getTransaccionFactoryJdbc(archivoConfiguracion);
    }

    /**
     * Método que lista los AbonoInterno de un cliente dentro de un periodo de
     * fechas especificado.
     *
     * @param parametrosDescargaCFDLanvoria Parametros de busqueda.
     * @return {@link List<AbonoInterno>}.
     * @throws Exception
     */
    public List<AbonoInterno> obtenerAbonosInternosPorClientePeriodo(ParametrosDescargaCFDLanvoria parametrosDescargaCFDLanvoria) throws Exception {

        // Obtained outside the try, so an exception from getTransaccion reaches the caller as is,
        // without the logging and rollback below.
        Transaccion tx = fabricaTransacciones.getTransaccion();
        AbonoInternoDao abonoInternoDao = fabricaDao.getAbonoInternoDao();
        List<AbonoInterno> abonos = new ArrayList<>();
        try {
            tx.iniciar();
            // The DAO gets tx only after iniciar, so its query runs within the started
            // transaction.
            abonoInternoDao.setTransaccion(tx);
            abonos = abonoInternoDao.obtenerAbonosInternosPorClientePeriodo(parametrosDescargaCFDLanvoria);
            tx.finalizar();
        } catch (Exception e) {
            String idCliente = parametrosDescargaCFDLanvoria.getCliente() == null ? "Todos los Clientes" : String.valueOf(parametrosDescargaCFDLanvoria.getCliente().getCliente());
            String mensajeError = new StringBuilder("No se obtuvieron los Abonos Internos con la busqueda: '").append(idCliente).append("', '").append(parametrosDescargaCFDLanvoria.getFechaInicio()).append("', '").append(parametrosDescargaCFDLanvoria.getFechaFin()).append("'").toString();
            log.error(mensajeError, e);
            // A rollback failure is only logged, so what reaches the caller is always the original
            // failure, wrapped with mensajeError as message and e as cause.
            try {
                log.warn(new StringBuilder("Intentando hacer rollback al obtener los Abonos Internos del Cliente: '").append(idCliente).append("'").toString());
                tx.rollback();
            } catch (Exception exRollback) {
                log.error(new StringBuilder("Falló al hacer rollback al obtener los Abonos Internos del Cliente: '").append(idCliente).append("'").toString(), exRollback);
            }
            throw new Exception(mensajeError, e);
        }
        return abonos;
    }

}
