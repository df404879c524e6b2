/*
 * Wraps each branch (Sucursal) DAO operation, reads and writes alike, in its own transaction taken
 * from the JDBC transaction factory, with the DAO from the DAO factory bound to it. Every public
 * method follows the same order: get transaction and DAO, start the transaction, bind it to the
 * DAO, make the DAO call, then finalize. On any exception a method logs, attempts a rollback and
 * throws a new Exception with a Spanish message. Insert and update first reduce the three phone
 * fields to digits. Between calls the facade keeps only the two factories.
 */
package com.lanvoria.ejes.facade;

import com.lanvoria.administradortransacciones.dao.Transaccion;
import com.lanvoria.administradortransacciones.dao.TransaccionFactory;
import com.lanvoria.ejes.dao.SucursalDao;
import com.lanvoria.ejes.entity.Sucursal;
import com.lanvoria.persistencia.DaoFactory;
import com.lanvoria.persistencia.FactorySingleton;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

public class SucursalFacade {

    private static final Logger log = Logger.getLogger(SucursalFacade.class);
    /**
     * Matches each run of one or more non-digit characters, so replacing matches with an empty
     * string leaves only the digits.
     */
    private static final String REGEX_TELEFONOS = "[^\\d]+";
    private TransaccionFactory fabricaTransacciones;
    private DaoFactory fabricaDaoLanvoria;

    /**
     * Only the transaction factory receives the configuration file; the DAO factory is fetched
     * from FactorySingleton without it.
     */
    public SucursalFacade(String archivoConfiguracion) {
        this.fabricaTransacciones = FactorySingleton.getTransaccionFactoryJdbc(archivoConfiguracion);
        this.fabricaDaoLanvoria = FactorySingleton.getDaoFactoryJdbc();
    }

    /**
     * Changes the passed entity in place, keeping only digits in telefono, fax and telefono2; for
     * example "(55) 1234-5678 ext. 9" becomes "55123456789". Each getter result is used directly,
     * so a null in any of the three fields throws NullPointerException.
     */
    private void formatearTelefonos(Sucursal sucursal) {
        String telefono = sucursal.getTelefono().replaceAll(REGEX_TELEFONOS, "");
        sucursal.setTelefono(telefono);
        String fax = sucursal.getFax().replaceAll(REGEX_TELEFONOS, "");
        sucursal.setFax(fax);
        String telefono2 = sucursal.getTelefono2().replaceAll(REGEX_TELEFONOS, "");
        sucursal.setTelefono2(telefono2);
    }

    public void agregarSucursal(Sucursal sucursal) throws Exception {
        Transaccion tx = fabricaTransacciones.getTransaccion();
        SucursalDao sucursalDao = fabricaDaoLanvoria.getSucursalDao();
        // Phones are normalized before the try, so an exception here propagates as it is, without
        // the wrapped message and without a rollback, and the transaction is never started.
        formatearTelefonos(sucursal);
        try {
            // The DAO is bound only after the transaction starts, and finalizar is reached only
            // when guardar returned normally; an exception from any of these steps, finalizar
            // included, goes to the catch and its rollback.
            tx.iniciar();
            sucursalDao.setTransaccion(tx);
            sucursalDao.guardar(sucursal);
            tx.finalizar();
        } catch (Exception e) {
            String mensajeError = new StringBuilder("No se agregó la Sucursal: '").append(sucursal.getSucursalFormateado()).append("'").toString();
            // Only a SQLException whose vendor error code is 1 switches to the "ya existe"
            // wording; any other exception type or code keeps the generic message above.
            if (e instanceof SQLException && ((SQLException) e).getErrorCode() == 1) {
                mensajeError = new StringBuilder("La Sucursal: '").append(sucursal.getSucursalFormateado()).append("' ya existe").toString();
            }
            log.error(mensajeError, e);
            // A failed rollback is logged and swallowed, so the caller still receives the original
            // failure rather than the rollback error.
            try {
                log.warn(new StringBuilder("Intentando hacer rollback al agregar la Sucursal: '").append(sucursal.getSucursalFormateado()).append("'").toString());
                tx.rollback();
            } catch (Exception exRollback) {
                log.error(new StringBuilder("Falló al hacer rollback al agregar la Sucursal: '").append(sucursal.getSucursalFormateado()).append("'").toString(), exRollback);
            }
            // The new Exception carries the message chosen above and keeps the DAO or transaction
            // exception as its cause.
            throw new Exception(mensajeError, e);
        }
    }

    /**
     * Same transaction sequence as agregarSucursal but with no phone normalization; its messages
     * identify the branch by getSucursal instead of the formatted value.
     */
    public void darDeBajaSucursal(Sucursal sucursal) throws Exception {
        Transaccion tx = fabricaTransacciones.getTransaccion();
        SucursalDao sucursalDao = fabricaDaoLanvoria.getSucursalDao();
        try {
            tx.iniciar();
            sucursalDao.setTransaccion(tx);
            sucursalDao.darDeBaja(sucursal);
            tx.finalizar();
        } catch (Exception e) {
            String mensajeError = new StringBuilder("No se dio de baja la Sucursal: '").append(sucursal.getSucursal()).append("'").toString();
            log.error(mensajeError, e);
            try {
                log.warn(new StringBuilder("Intentando hacer rollback al dar de baja la Sucursal: '").append(sucursal.getSucursal()).append("'").toString());
                tx.rollback();
            } catch (Exception exRollback) {
                log.error(new StringBuilder("Falló al hacer rollback al dar de baja la Sucursal: '").append(sucursal.getSucursal()).append("'").toString(), exRollback);
            }
            throw new Exception(mensajeError, e);
        }
    }

    /**
     * Normalizes phones before the transaction just as insert does, so the update writes
     * digit-only values; no SQL error code gets a special message here.
     */
    public void modificarSucursal(Sucursal sucursal) throws Exception {
        Transaccion tx = fabricaTransacciones.getTransaccion();
        SucursalDao sucursalDao = fabricaDaoLanvoria.getSucursalDao();
        formatearTelefonos(sucursal);
        try {
            tx.iniciar();
            sucursalDao.setTransaccion(tx);
            sucursalDao.modificar(sucursal);
            tx.finalizar();
        } catch (Exception e) {
            String mensajeError = new StringBuilder("No se modificó la Sucursal: '").append(sucursal.getSucursalFormateado()).append("'").toString();
            log.error(mensajeError, e);
            try {
                log.warn(new StringBuilder("Intentando hacer rollback al modificar la Sucursal: '").append(sucursal.getSucursalFormateado()).append("'").toString());
                tx.rollback();
            } catch (Exception exRollback) {
                log.error(new StringBuilder("Falló al hacer rollback al modificar la Sucursal: '").append(sucursal.getSucursalFormateado()).append("'").toString(), exRollback);
            }
            throw new Exception(mensajeError, e);
        }
    }

    /**
     * Returns whatever obtenerPorId gives for the id. A null id is still passed to the DAO, and in
     * the messages it prints as "null" because StringBuilder appends a null object that way.
     */
    public Sucursal obtenerSucursalPorId(Short idSucursal) throws Exception {
        Transaccion tx = fabricaTransacciones.getTransaccion();
        SucursalDao sucursalDao = fabricaDaoLanvoria.getSucursalDao();
        Sucursal sucursal = null;
        try {
            tx.iniciar();
            sucursalDao.setTransaccion(tx);
            sucursal = sucursalDao.obtenerPorId(idSucursal);
            tx.finalizar();
        } catch (Exception e) {
            String mensajeError = new StringBuilder("No se obtuvo la Sucursal con ID: '").append(idSucursal).append("'").toString();
            log.error(mensajeError, e);
            try {
                log.warn(new StringBuilder("Intentando hacer rollback al obtener la Sucursal con ID: '").append(idSucursal).append("'").toString());
                tx.rollback();
            } catch (Exception exRollback) {
                log.error(new StringBuilder("Falló al hacer rollback al obtener la Sucursal con ID: '").append(idSucursal).append("'").toString(), exRollback);
            }
            throw new Exception(mensajeError, e);
        }
        return sucursal;
    }

    /**
     * Delegates to obtenerRegistrosActivos, while obtenerTodosSucursales below delegates to
     * obtenerTodos; both share the same error and rollback messages.
     */
    public List<Sucursal> obtenerTodosSucursalesActivos() throws Exception {
        Transaccion tx = fabricaTransacciones.getTransaccion();
        SucursalDao sucursalDao = fabricaDaoLanvoria.getSucursalDao();
        List<Sucursal> sucursales = new ArrayList<Sucursal>(0);
        try {
            tx.iniciar();
            sucursalDao.setTransaccion(tx);
            sucursales = sucursalDao.obtenerRegistrosActivos();
            tx.finalizar();
        } catch (Exception e) {
            String mensajeError = "No se obtuvieron las Sucursales";
            log.error(mensajeError, e);
            try {
                log.warn("Intentando hacer rollback al obtener las Sucursales");
                tx.rollback();
            } catch (Exception exRollback) {
                log.error("Falló al hacer rollback al obtener las Sucursales", exRollback);
            }
            throw new Exception(mensajeError, e);
        }
        return sucursales;
    }

    public List<Sucursal> obtenerTodosSucursales() throws Exception {
        Transaccion tx = fabricaTransacciones.getTransaccion();
        SucursalDao sucursalDao = fabricaDaoLanvoria.getSucursalDao();
        List<Sucursal> sucursales = new ArrayList<Sucursal>(0);
        try {
            tx.iniciar();
            sucursalDao.setTransaccion(tx);
            sucursales = sucursalDao.obtenerTodos();
            tx.finalizar();
        } catch (Exception e) {
            String mensajeError = "No se obtuvieron las Sucursales";
            log.error(mensajeError, e);
            try {
                log.warn("Intentando hacer rollback al obtener las Sucursales");
                tx.rollback();
            } catch (Exception exRollback) {
                log.error("Falló al hacer rollback al obtener las Sucursales", exRollback);
            }
            throw new Exception(mensajeError, e);
        }
        return sucursales;
    }

    /**
     * Only reads the suggested id inside its own transaction; nothing here ties the value to a
     * later agregarSucursal call, which runs in a separate transaction.
     */
    public int obtenerSiguienteIdSucursal() throws Exception {
        Transaccion tx = fabricaTransacciones.getTransaccion();
        SucursalDao sucursalDao = fabricaDaoLanvoria.getSucursalDao();
        int idSucursal = 0;
        try {
            tx.iniciar();
            sucursalDao.setTransaccion(tx);
            idSucursal = sucursalDao.obtenerSiguienteIdSucursal();
            tx.finalizar();
        } catch (Exception e) {
            String mensajeError = "No se obtuvo el ID Sucursal sugerido";
            log.error(mensajeError, e);
            try {
                log.warn("Intentando hacer rollback al obtener el ID Sucursal sugerido");
                tx.rollback();
            } catch (Exception exRollback) {
                log.error("Falló al hacer rollback al obtener el ID Sucursal sugerido", exRollback);
            }
            throw new Exception(mensajeError, e);
        }
        return idSucursal;
    }

    /**
     * Returns the DAO list from inside the try. On failure it rolls back, logs and throws with the
     * message and the cause.
     */
    public List<Sucursal> obtenerSucursalesPorSupervisor(String nombreSupervisor) throws Exception {
        Transaccion tx = fabricaTransacciones.getTransaccion();
        SucursalDao sucursalDao = fabricaDaoLanvoria.getSucursalDao();

        try {
            tx.iniciar();
            sucursalDao.setTransaccion(tx);
            List<Sucursal> sucursales = sucursalDao.obtenerPorSupervisor(nombreSupervisor);
            tx.finalizar();
            // Returning after finalizar inside the try means a failure in finalizar still reaches
            // the catch and its rollback.
            return sucursales;
        } catch (Exception e) {
            // Here the rollback comes before the main error is logged and without the warning the
            // other methods emit; neither message names the supervisor.
            try {
                tx.rollback();
            } catch (Exception e1) {
                log.error("Imposible hacer rollback", e1);
            }
            String mensajeError = "Imposible obtener listado de Sucursales";
            log.error(mensajeError, e);
            throw new Exception(mensajeError, e);
        }
    }
}
