/*
 * Looks up a single CFDI with a payment complement by its folio of control inside one transaction.
 * The constructor builds the transaction factory from the configuration file and the DAO factory
 * without it. The lookup calls iniciar, binds the transaction to the DAO, queries and calls
 * finalizar; on failure it logs, attempts rollback and rethrows with the folio in the message.
 */
package com.lanvoria.cfdi.facade;

import com.lanvoria.administradortransacciones.dao.Transaccion;
import com.lanvoria.administradortransacciones.dao.TransaccionFactory;
import com.lanvoria.cfdi.dao.CfdiConComplementoPagoDao;
import com.lanvoria.cfdi.entity.CfdiConComplementoPago;
import com.lanvoria.persistencia.DaoFactory;
import com.lanvoria.persistencia.FactorySingleton;

import org.apache.log4j.Logger;

/**
 * Clase que define las operaciones principales y de negocios de las entidades
 * CfdiConComplementoPago.
 *
 *
 */
public class CfdiConComplementoPagoFacade {

    private static final Logger log = Logger.getLogger(CfdiConComplementoPagoFacade.class);
    private TransaccionFactory fabricaTransacciones;
    private DaoFactory fabricaDaoLanvoria;

    public CfdiConComplementoPagoFacade(String archivoConfiguracion) {

        this.fabricaTransacciones = FactorySingleton.getTransaccionFactoryJdbc(archivoConfiguracion);
        this.fabricaDaoLanvoria = FactorySingleton.getDaoFactoryJdbc();
    }

    /**
     * Método que obtiene un CfdiConComplementoPago
     * de la base de datos a través de su folio de control.
     *
     * @param folioControl Folio de Control.
     * @return {@link CfdiConComplementoPago}.
     * @throws Exception
     */
    public CfdiConComplementoPago obtenerCfdiConComplementoPagoPorFolioControl(String folioControl) throws Exception {

        // Outside the try, so an error from getTransaccion is not logged or rolled back here.
        Transaccion tx = fabricaTransacciones.getTransaccion();
        CfdiConComplementoPagoDao cfdiConComplementoPagoDao = fabricaDaoLanvoria.getCfdiConComplementoPagoDao();
        CfdiConComplementoPago cfdiConComplementoPago = null;
        try {
            tx.iniciar();
            cfdiConComplementoPagoDao.setTransaccion(tx);
            // Uses the DAO's dedicated obtenerPorFolioControl query rather than a generic id
            // lookup, and returns its result unchanged.
            cfdiConComplementoPago = cfdiConComplementoPagoDao.obtenerPorFolioControl(folioControl);
            tx.finalizar();
        } catch (Exception e) {
            String mensajeError = new StringBuilder("No se obtuvo el CfdiConComplementoPago con el Folio de Control: '").append(folioControl).append("'").toString();
            log.error(mensajeError, e);
            // A rollback failure is logged and swallowed, so it never replaces the lookup error.
            try {
                log.warn(new StringBuilder("Intentando hacer rollback al obtener el CfdiConComplementoPago con el Folio de Control: '").append(folioControl).append("'").toString());
                tx.rollback();
            } catch (Exception exRollback) {
                log.error(new StringBuilder("Falló al hacer rollback al obtener el CfdiConComplementoPago con el Folio de Control: '").append(folioControl).append("'").toString(), exRollback);
            }
            // The message names the folio and the original error is kept as cause.
            throw new Exception(mensajeError, e);
        }

        return cfdiConComplementoPago;
    }

}
