/*
 * Runs the brand use cases (add, delete, modify, lookups, a suggested next id and the list for
 * business area "RE") each in its own transaction through a MarcaDao. Every method takes a
 * Transaccion and DAO from the factories set in the constructor, starts the transaction, binds it
 * to the DAO, makes one DAO call and calls finalizar; on any exception it logs, attempts a
 * rollback and throws a new Exception wrapping the cause. Two methods add work around the DAO
 * call: the suggested id is formatted through a shared static DecimalFormat, and the "RE" list has
 * a two-character prefix stripped from each brand after the transaction ends.
 */
package com.lanvoria.ejes.facade;

import com.lanvoria.administradortransacciones.dao.Transaccion;
import com.lanvoria.administradortransacciones.dao.TransaccionFactory;
import com.lanvoria.ejes.dao.MarcaDao;
import com.lanvoria.ejes.entity.Marca;
import com.lanvoria.persistencia.DaoFactory;
import com.lanvoria.persistencia.FactorySingleton;

import java.sql.SQLException;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

public class MarcaFacade {
    /**
     * Pads to at least four digits with leading zeros: 7 gives "0007", 123 gives "0123", and 12345
     * stays "12345" since the pattern sets a minimum, not a maximum.
     */
    private static final DecimalFormat formatoMarca = new DecimalFormat("0000");
    private static final Logger log = Logger.getLogger(MarcaFacade.class);
    private DaoFactory fabricaDao;
    private TransaccionFactory fabricaTransacciones;

    public MarcaFacade(String archivoConfiguracion) {
        fabricaDao = FactorySingleton.getDaoFactoryJdbc();
        // Only the transaction factory receives the configuration file path; the DAO factory is
        // obtained without it.
        fabricaTransacciones = FactorySingleton.getTransaccionFactoryJdbc(archivoConfiguracion);
    }

    /* ------------------- Casos de Uso ------------------- */
    
    public void agregarMarca(Marca marca) throws Exception {
        // Obtained outside the try, so a failure here propagates unwrapped and without rollback.
        Transaccion tx = fabricaTransacciones.getTransaccion();
        MarcaDao marcaDao = fabricaDao.getMarcaDao();
        try {
            tx.iniciar();
            marcaDao.setTransaccion(tx);
            marcaDao.guardar(marca);
            tx.finalizar();
        } catch (Exception e) {
            String mensajeError = "No se agregó la Marca: '" + marca.getMarca() + "'";
            // Only an exception thrown directly as a SQLException is inspected; with vendor error
            // code 1 the message changes to one saying the brand already exists, and any other
            // code or exception type keeps the generic text.
            if (e instanceof SQLException) {
                if (((SQLException) e).getErrorCode() == 1) {
                    mensajeError = "La Marca: '" + marca.getMarca() + "' ya existe";
                }
            }
            log.error(mensajeError, e);
            try {
                log.warn("Intentando hacer rollback al agregar la Marca: '" + marca.getMarca() + "'");
                tx.rollback();
            } catch (Exception exRollback) {
                log.error("Falló al hacer rollback al agregar la Marca: '" + marca.getMarca() + "'", exRollback);
            }
            // Either message is thrown with the original exception as cause, so callers can still
            // reach the SQLException and its error code.
            throw new Exception(mensajeError, e);
        }
    }
    
    /**
     * Same sequence with the DAO's eliminar call; unlike agregarMarca, no error code is inspected,
     * so every failure gets the generic message.
     */
    public void eliminarMarca(Marca marca) throws Exception {
        Transaccion tx = fabricaTransacciones.getTransaccion();
        MarcaDao marcaDao = fabricaDao.getMarcaDao();
        try {
            tx.iniciar();
            marcaDao.setTransaccion(tx);
            marcaDao.eliminar(marca);
            tx.finalizar();
        } catch (Exception e) {
            String mensajeError = "No se eliminó la Marca: '" + marca.getMarca() + "'";
            log.error(mensajeError, e);
            try {
                log.warn("Intentando hacer rollback al eliminar la Marca: '" + marca.getMarca() + "'");
                tx.rollback();
            } catch (Exception exRollback) {
                log.error("Falló al hacer rollback al eliminar la Marca: '" + marca.getMarca() + "'", exRollback);
            }
            throw new Exception(mensajeError, e);
        }
    }
    
    public void modificarMarca(Marca marca) throws Exception {
        Transaccion tx = fabricaTransacciones.getTransaccion();
        MarcaDao marcaDao = fabricaDao.getMarcaDao();
        try {
            tx.iniciar();
            marcaDao.setTransaccion(tx);
            marcaDao.modificar(marca);
            tx.finalizar();
        } catch (Exception e) {
            String mensajeError = "No se modificó la Marca: '" + marca.getMarca() + "'";
            log.error(mensajeError, e);
            try {
                log.warn("Intentando hacer rollback al modificar la Marca: '" + marca.getMarca() + "'");
                tx.rollback();
            } catch (Exception exRollback) {
                log.error("Falló al hacer rollback al modificar la Marca: '" + marca.getMarca() + "'", exRollback);
            }
            throw new Exception(mensajeError, e);
        }
    }
    
    /**
     * Returns the DAO result for the id string unchanged, null included; the id itself is quoted
     * in error messages.
     */
    public Marca obtenerMarcaPorId(String idMarca) throws Exception {
        Transaccion tx = fabricaTransacciones.getTransaccion();
        MarcaDao marcaDao = fabricaDao.getMarcaDao();
        Marca marca = null;
        try {
            tx.iniciar();
            marcaDao.setTransaccion(tx);
            marca = marcaDao.obtenerPorId(idMarca);
            tx.finalizar();
        } catch (Exception e) {
            String mensajeError = "No se obtuvo la Marca: '" + idMarca + "'";
            log.error(mensajeError, e);
            try {
                log.warn("Intentando hacer rollback al obtener la Marca: '" + idMarca + "'");
                tx.rollback();
            } catch (Exception exRollback) {
                log.error("Falló al hacer rollback al obtener la Marca: '" + idMarca + "'", exRollback);
            }
            throw new Exception(mensajeError, e);
        }
        return marca;
    }
    
    public String obtenerMarcaSugerida() throws Exception {
        Transaccion tx = fabricaTransacciones.getTransaccion();
        MarcaDao marcaDao = fabricaDao.getMarcaDao();
        String strMarcaSugerida = null;
        try {
            tx.iniciar();
            marcaDao.setTransaccion(tx);
            // A null from the DAO would make DecimalFormat.format throw, and that error would take
            // the rollback path like any DAO failure.
            Integer marcaSugerida = marcaDao.obtenerSiguienteIdMarca();
            // DecimalFormat is not thread-safe and formatoMarca is static, shared by every
            // instance, so concurrent callers lock on it while formatting.
            synchronized (formatoMarca) {
                strMarcaSugerida = formatoMarca.format(marcaSugerida);
            }
            // finalizar runs only after formatting succeeds, so a formatting error also rolls
            // back.
            tx.finalizar();
        } catch (Exception e) {
            String mensajeError = "No se obtuvo la Marca sugerida";
            log.error(mensajeError, e);
            try {
                log.warn("Intentando hacer rollback al obtener la Marca sugerida");
                tx.rollback();
            } catch (Exception exRollback) {
                log.error("Falló al hacer rollback al obtener la Marca sugerida", exRollback);
            }
            throw new Exception(mensajeError, e);
        }
        return strMarcaSugerida;
    }
    
    public List<Marca> obtenerTodasMarcas() throws Exception {
        List<Marca> marcas = new ArrayList<>(0);
        Transaccion tx = fabricaTransacciones.getTransaccion();
        MarcaDao marcaDao = fabricaDao.getMarcaDao();
        try {
            tx.iniciar();
            marcaDao.setTransaccion(tx);
            marcas = marcaDao.obtenerTodos();
            tx.finalizar();
        } catch (Exception e) {
            String mensajeError = "No se obtuvieron las Marcas";
            log.error(mensajeError, e);
            try {
                log.warn("Intentando hacer rollback al obtener las Marcas");
                tx.rollback();
            } catch (Exception exRollback) {
                log.error("Falló al hacer rollback al obtener las Marcas", exRollback);
            }
            throw new Exception(mensajeError, e);
        }
        return marcas;
    }
    
    /**
     * The same query text goes to the DAO for matching by id or description and is echoed in the
     * error messages.
     */
    public List<Marca> obtenerMarcasPorIdODescripcion(String query) throws Exception {
        List<Marca> marcas = new ArrayList<>(0);
        Transaccion tx = fabricaTransacciones.getTransaccion();
        MarcaDao marcaDao = fabricaDao.getMarcaDao();
        try {
            tx.iniciar();
            marcaDao.setTransaccion(tx);
            marcas = marcaDao.obtenerMarcasPorIdODescripcion(query);
            tx.finalizar();
        } catch (Exception e) {
            String mensajeError = "No se obtuvieron Marcas con: '" + query + "'";
            log.error(mensajeError, e);
            try {
                log.warn("Intentando hacer rollback al obtener Marcas con: '" + query + "'");
                tx.rollback();
            } catch (Exception exRollback) {
                log.error("Falló al hacer rollback al obtener Marcas con: '" + query + "'", exRollback);
            }
            throw new Exception(mensajeError, e);
        }
        return marcas;
    }
    
    public List<Marca> obtenerMarcasRefacciones() throws Exception {
        List<Marca> marcas = new ArrayList<>(0);
        Transaccion tx = fabricaTransacciones.getTransaccion();
        MarcaDao marcaDao = fabricaDao.getMarcaDao();
        try {
            tx.iniciar();
            marcaDao.setTransaccion(tx);
            // The area code "RE" is fixed here; the brands come back from the DAO with their
            // stored values and are trimmed after the transaction.
            marcas = marcaDao.obtenerMarcasPorAreaNegocio("RE");
            tx.finalizar();
        } catch (Exception e) {
            String mensajeError = "No se obtuvieron las Marcas del área de negocio Refacciones: 'RE'";
            log.error(mensajeError, e);
            try {
                log.warn("Intentando hacer rollback al obtener las Marcas del área de negocio Refacciones: 'RE'");
                tx.rollback();
            } catch (Exception exRollback) {
                log.error("Falló al hacer rollback al obtener las Marcas del área de negocio Refacciones: 'RE'", exRollback);
            }
            throw new Exception(mensajeError, e);
        }
        // Se elimina el prefijo de dos caracteres de cada marca.
        for (Marca marca : marcas) {
            // Changes the returned entities in place, e.g. a brand value "AB123" becomes "123". A
            // value shorter than two characters throws StringIndexOutOfBoundsException and a null
            // one NullPointerException; either escapes unwrapped, since this loop runs after
            // finalizar and outside the try.
            marca.setMarca(marca.getMarca().substring(2));
        }
        return marcas;
    }
}
