package com.lanvoria.cfdi.facade;

import com.lanvoria.administradortransacciones.dao.Transaccion;
import com.lanvoria.administradortransacciones.dao.TransaccionFactory;
import com.lanvoria.cfdi.dao.AnticipoDao;
import com.lanvoria.cfdi.entity.Anticipo;
import com.lanvoria.persistencia.FactorySingleton;
import com.lanvoria.servicio.facade.GenericFacade;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * Clase que define las operaciones principales y de negocios de las entidades
 * Anticipo.
 *
 *
 */
public class AnticipoFacade extends GenericFacade {

    private final static Logger log = Logger.getLogger(AnticipoFacade.class);
    private TransaccionFactory fabricaTransacciones;

    public AnticipoFacade(String archivoConfiguracion) {
        // GenericFacade supplies fabricaDaoServicio. This constructor only builds the transaction
        // factory from the configuration file.
        fabricaTransacciones = FactorySingleton.getTransaccionFactoryJdbc(archivoConfiguracion);
    }

    /**
     * Invoca un metodo en el Dao para obtener los Anticipos por sucursal y RFC.
     *
     * @param idSucursal Identificador de la sucursal.
     * @param rfc RFC del taller.
     * @return {@link List<Anticipo>}.
     * @throws Exception
     */
    public List<Anticipo> obtenerAnticiposPorSucursalRfc(int idSucursal, String rfc) throws Exception {

        // A zero-capacity empty list is the default, and the DAO result replaces it.
        List<Anticipo> anticipos = new ArrayList<Anticipo>(0);
        Transaccion tx = this.fabricaTransacciones.getTransaccion();
        AnticipoDao anticipoDao = this.fabricaDaoServicio.getAnticipoDao();
        try {
            tx.iniciar();
            anticipoDao.setTransaccion(tx);
            anticipos = anticipoDao.obtenerAnticiposPorSucursalRfc(idSucursal, rfc);
            tx.finalizar();
        } catch (Exception e) {
            try {
                tx.rollback();
            } catch (Exception e1) {
                log.error("Imposible hacer rollback", e1);
            }
            // Sucursal and RFC appear only in this log entry. The rethrown exception wraps just
            // the original error.
            String mensajeError = new StringBuilder("No se obtuvieron los anticipos de la Sucursal y Taller: ").append(idSucursal).append(", ").append(rfc).toString();
            log.error(mensajeError, e);
            throw new Exception(e);
        }
        return anticipos;
    }
}
