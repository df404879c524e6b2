/*
 * Loads every price-adjustment reason inside one transaction obtained from the JDBC factories and
 * finishes it on success. On failure it attempts a rollback, logging any rollback error rather
 * than letting it replace the original, logs the original error, and rethrows that same exception
 * instead of wrapping it.
 */
package com.lanvoria.refacciones.facade;

import com.lanvoria.administradortransacciones.dao.Transaccion;
import com.lanvoria.administradortransacciones.dao.TransaccionFactory;
import com.lanvoria.persistencia.DaoFactory;
import com.lanvoria.persistencia.FactorySingleton;
import com.lanvoria.refacciones.dao.MotivosAjustePrecioRefaccionesDao;
import com.lanvoria.refacciones.entity.MotivoAjustePrecioRefacciones;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

public class MotivoAjustePrecioRefaccionesFacade
{
    private static final Logger log = Logger.getLogger(MotivoAjustePrecioRefaccionesFacade.class);
    private DaoFactory fabricaDao;
    private TransaccionFactory fabricaTransacciones;

    public MotivoAjustePrecioRefaccionesFacade(String archivoConfiguracion)
    {
        this.fabricaDao = FactorySingleton.getDaoFactoryJdbc();
        this.fabricaTransacciones = FactorySingleton.getTransaccionFactoryJdbc(archivoConfiguracion);
    }  

    public List<MotivoAjustePrecioRefacciones> obtenerTodosMotivoAjustePrecioRefacciones() throws Exception
    {
        Transaccion tx = this.fabricaTransacciones.getTransaccion();
        // The empty list is replaced by the DAO result; it is never returned on failure because
        // the catch block rethrows.
        List<MotivoAjustePrecioRefacciones> resultado = new ArrayList<>(0);
        MotivosAjustePrecioRefaccionesDao motivoAjustePrecioRefaccionesDao = this.fabricaDao.getMotivosAjustePrecioRefaccionesDao();
        try
        {
          tx.iniciar();
          motivoAjustePrecioRefaccionesDao.setTransaccion(tx);
          resultado = motivoAjustePrecioRefaccionesDao.obtenerTodos();
          tx.finalizar();
        }
        catch (Exception e)
        {
            try {
                tx.rollback();
            } catch (Exception e1) {
                log.error("Imposible hacer rollback", e1);
            }
        	String mensajeError = "Error al obtener los motivos de ajustes de precio en refacciones";
        	log.error(mensajeError, e);
  
        	// Rethrowing the caught exception keeps its type and stack trace for callers.
        	throw e;
        }
        
        return resultado;
    }
}
