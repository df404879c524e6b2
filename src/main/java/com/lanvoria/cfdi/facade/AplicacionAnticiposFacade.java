/*
 * Fetches the applications of advance payments (aplicaciones de anticipos) for a client and date
 * period within one transaction, and wraps failures in a checked Exception described by the search
 * values. The transaction factory is built from the constructor's configuration file, and the DAO
 * factory is set by a field initializer. The query path is: get a transaction and a DAO, iniciar,
 * bind, query, finalizar. On error it logs, attempts rollback and rethrows.
 */
package com.lanvoria.cfdi.facade;

import com.lanvoria.administradortransacciones.dao.Transaccion;
import com.lanvoria.administradortransacciones.dao.TransaccionFactory;
import com.lanvoria.cfdi.dao.AplicacionAnticiposDao;
import com.lanvoria.cfdi.entity.AplicacionAnticipos;
import com.lanvoria.ejes.dto.ParametrosDescargaCFDLanvoria;
import com.lanvoria.persistencia.DaoFactory;
import com.lanvoria.persistencia.FactorySingleton;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * Clase que define las operaciones principales y de negocios de las entidades
 * AplicacionAnticipos.
 *
 */
public class AplicacionAnticiposFacade {

    private static final Logger log = Logger.getLogger(AplicacionAnticiposFacade.class);
    /**
     * Initialized with the field, before the constructor body, and independent of the
     * configuration file.
     */
    private DaoFactory fabricaDao = FactorySingleton.getDaoFactoryJdbc();
    private TransaccionFactory fabricaTransacciones;

    public AplicacionAnticiposFacade(String archivoConfiguracion) {

        this.fabricaTransacciones = FactorySingleton
                .getTransaccionFactoryJdbc(archivoConfiguracion);
    }

    /**
     * Método que lista las AplicacionAnticipos de un cliente dentro de un periodo de
     * fechas especificado.
     *
     * @param parametrosDescargaCFDLanvoria Parametros de busqueda.
     * @return {@link List<AplicacionAnticipos>}.
     * @throws Exception
     */
    public List<AplicacionAnticipos> obtenerAplicacionesAnticiposPorClientePeriodo(ParametrosDescargaCFDLanvoria parametrosDescargaCFDLanvoria) throws Exception {

        // Taken outside the try, so an error from getTransaccion propagates without rollback or
        // wrapping.
        Transaccion tx = fabricaTransacciones.getTransaccion();
        AplicacionAnticiposDao aplicacionAnticiposDao = fabricaDao.getAplicacionAnticiposDao();
        List<AplicacionAnticipos> aplicaciones = new ArrayList<>();
        try {
            tx.iniciar();
            // Bound after iniciar so the DAO query runs inside the started transaction.
            aplicacionAnticiposDao.setTransaccion(tx);
            aplicaciones = aplicacionAnticiposDao.obtenerAplicacionesAnticiposPorClientePeriodo(parametrosDescargaCFDLanvoria);
            tx.finalizar();
        } catch (Exception e) {
            String idCliente = parametrosDescargaCFDLanvoria.getCliente() == null ? "Todos los Clientes" : String.valueOf(parametrosDescargaCFDLanvoria.getCliente().getCliente());
            String mensajeError = new StringBuilder("No se obtuvieron las Aplicaciones de Anticipos con la busqueda: '").append(idCliente).append("', '").append(parametrosDescargaCFDLanvoria.getFechaInicio()).append("', '").append(parametrosDescargaCFDLanvoria.getFechaFin()).append("'").toString();
            log.error(mensajeError, e);
            // A failed rollback is logged and swallowed, so the query failure is the one that
            // reaches the caller.
            try {
                log.warn(new StringBuilder("Intentando hacer rollback al obtener las Aplicaciones de Anticipos del Cliente: '").append(idCliente).append("'").toString());
                tx.rollback();
            } catch (Exception exRollback) {
                log.error(new StringBuilder("Falló al hacer rollback al obtener las Aplicaciones de Anticipos del Cliente: '").append(idCliente).append("'").toString(), exRollback);
            }
            // The rethrown Exception carries mensajeError as message and the DAO error as cause.
            throw new Exception(mensajeError, e);
        }
        return aplicaciones;
    }

}
