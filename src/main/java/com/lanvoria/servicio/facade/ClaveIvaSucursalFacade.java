package com.lanvoria.servicio.facade;

import com.lanvoria.administradortransacciones.dao.Transaccion;
import com.lanvoria.ejes.dao.ClaveIvaSucursalDao;
import com.lanvoria.ejes.entity.ClaveIvaSucursal;
import com.lanvoria.ejes.entity.ClaveIvaSucursalKey;
import com.lanvoria.persistencia.FactorySingleton;

import org.apache.log4j.Logger;

/**
 * <p>
 * Capa Facade que sirve para leer la entidades tipo ClaveIvaSucursal de la base
 * de datos
 * </p>
 *
 */
public class ClaveIvaSucursalFacade extends GenericFacade {
    /**
     * Objeto para generar bitácora
     */
    private static final Logger log = Logger.getLogger(ClaveIvaSucursalFacade.class);

    /**
     * Constructor Facade
     *
     * @param archivoConfiguracion
     *            String con la ruta del archivo de propiedades
     */
    public ClaveIvaSucursalFacade(String archivoConfiguracion) {
        fabricaTransacciones = FactorySingleton.getTransaccionFactoryJdbc(archivoConfiguracion);
    }

    /**
     * Método para obtener la entidad ClaveIvaSucursal a partir la llave
     * compuesta
     *
     * @param claveIvaSucursalKey
     *            es la llave de la entidad ClaveIvaSucursal
     * @return objeto de tipo ClaveIvaSucursal
     * @throws Exception
     *             si no se obtuvo la entidad Clave Iva Sucursal
     */
    public ClaveIvaSucursal obtenerClaveIvaSucursalPorId(ClaveIvaSucursalKey claveIvaSucursalKey)
                                                                                                 throws Exception {
        Transaccion tx = fabricaTransacciones.getTransaccion();
        // This DAO comes from fabricaDaoLanvoria, not from fabricaDaoServicio as in the other
        // facades.
        ClaveIvaSucursalDao claveIvaSucursalDao = fabricaDaoLanvoria.getClaveIvaSucursalDao();
        ClaveIvaSucursal claveIvaSucursal = null;
        try {
            tx.iniciar();
            claveIvaSucursalDao.setTransaccion(tx);
            claveIvaSucursal = claveIvaSucursalDao.obtenerPorId(claveIvaSucursalKey);
            tx.finalizar();

        } catch (Exception e) {
            // The messages identify the key only by getClaveIva(). The thrown exception carries
            // just this text, without the original cause.
            String mensajeError = "No se obtuvo la clave iva sucursal: " + claveIvaSucursalKey.getClaveIva();
            log.error(mensajeError, e);

            try {
                log.warn("Intentando hacer rollback al obtener la clave iva sucursal: "
                         + claveIvaSucursalKey.getClaveIva());
                // A rollback failure is logged and swallowed, so the exception thrown below is
                // always the one with mensajeError.
                tx.rollback();
            } catch (Exception exRollback) {
                log.error("Falló al hacer rollback al obtener la clave iva sucursal: "
                          + claveIvaSucursalKey.getClaveIva(), exRollback);
            }
            throw new Exception(mensajeError);
        }
        return claveIvaSucursal;
    }
}
