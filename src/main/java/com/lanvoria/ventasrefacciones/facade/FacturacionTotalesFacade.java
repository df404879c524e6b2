/*
 * Runs billing-totals queries through FacturacionTotalesDao, each inside its own transaction from
 * a JDBC transaction factory built from the file name given to the constructor. Every public
 * method follows the same sequence: get a transaction, start it, bind it to a DAO from the DAO
 * factory, run one DAO query, end the transaction, then log the filter values at info. On any
 * exception the transaction is rolled back, the same filters are logged at error, and the
 * exception is rethrown. The two obtenerTodas methods rethrow it unchanged; the two
 * obtenerFacturacionesTotales overloads wrap it in a new Exception. The instance keeps no
 * per-query fields: the transaction, DAO and result are locals of each call.
 */
package com.lanvoria.ventasrefacciones.facade;

import com.lanvoria.administradortransacciones.dao.Transaccion;
import com.lanvoria.administradortransacciones.dao.TransaccionFactory;
import com.lanvoria.ejes.entity.Almacen;
import com.lanvoria.ejes.entity.Cic;
import com.lanvoria.ejes.entity.Cliente;
import com.lanvoria.ejes.entity.IndustriaCat;
import com.lanvoria.ejes.entity.Marca;
import com.lanvoria.ejes.entity.Sucursal;
import com.lanvoria.persistencia.DaoFactory;
import com.lanvoria.persistencia.FactorySingleton;
import com.lanvoria.ventasrefacciones.dao.FacturacionTotalesDao;
import com.lanvoria.ventasrefacciones.dto.ParametrosConsultaFacturacionTotales;
import com.lanvoria.ventasrefacciones.entity.FacturacionTotales;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.log4j.Logger;

public class FacturacionTotalesFacade {
    
    /**
     * Success messages go to info, while query failures and rollback failures go to error.
     */
    private static final Logger log = Logger.getLogger(FacturacionTotalesFacade.class);
    
    /**
     * Source of the FacturacionTotalesDao that each query method fetches and then binds to that
     * call's transaction.
     */
    private DaoFactory fabricaDao;
    /**
     * Built from the configuration file passed to the constructor; every query method takes a
     * fresh transaction from it.
     */
    private TransaccionFactory fabricaTransacciones;
    
    /**
     * Only the transaction factory depends on archivoConfiguracion; the DAO factory comes from
     * FactorySingleton with no arguments.
     */
    public FacturacionTotalesFacade(String archivoConfiguracion) {
        fabricaDao = FactorySingleton.getDaoFactoryJdbc();
        fabricaTransacciones = FactorySingleton.getTransaccionFactoryJdbc(archivoConfiguracion);
    }
    
    /**
     * Each filter argument is passed to obtenerVentasDl as given, nulls included, and is only
     * dereferenced here for logging. The returned list is whatever the DAO produced.
     */
    public List<FacturacionTotales> obtenerTodasFacturacionesTotalesDl(Cliente cliente, Marca marca, IndustriaCat industriaCat, Cic cic,
            Sucursal sucursal, Almacen almacen, Date fechaInicial, Date fechaFinal) throws Exception {
        // This call sits outside the try, so if it fails there is no rollback attempt and no error
        // log; the exception goes straight to the caller.
        Transaccion tx = fabricaTransacciones.getTransaccion();
        List<FacturacionTotales> facturacionesTotales = new ArrayList<>(0);
        FacturacionTotalesDao facturacionTotalesDao = fabricaDao.getFacturacionTotalesDao();
        try {
            tx.iniciar();
            // The DAO must hold this call's transaction before it queries, which is why
            // setTransaccion comes after iniciar and before obtenerVentasDl.
            facturacionTotalesDao.setTransaccion(tx);
            facturacionesTotales = facturacionTotalesDao.obtenerVentasDl(cliente, marca, industriaCat, cic, 
                    sucursal, almacen, fechaInicial, fechaFinal);
            // finalizar runs only after the query returns, so a failed query reaches the catch
            // with the transaction still open, and rollback handles it there.
            tx.finalizar();
            // Each null filter is logged as the text null. For example, with no client and the
            // dates 1 and 31 of a month, the message starts "Cliente: 'null'" and ends with both
            // Date.toString values in quotes.
            String mensajeInfo = new StringBuilder("Los parámetros de la consulta fueron Cliente: '").append(cliente == null ? null : cliente.getCliente())
                    .append("', Marca: '").append(marca == null ? null : marca.getMarca()).append("', Industria CAT: '")
                    .append(industriaCat == null ? null : industriaCat.getIndustriaCat()).append("', CIC: '")
                    .append(cic == null ? null : cic.getCic()).append("', Sucursal: '")
                    .append(sucursal == null ? null : sucursal.getSucursal()).append("', Almacén: '")
                    .append(almacen == null ? null : almacen.getAlmacen()).append("', Fecha Inicial: '").append(fechaInicial)
                    .append("', Fecha Final: '").append(fechaFinal).append("' ").toString();
            log.info(mensajeInfo);
        } catch(Exception e) {
            // The rollback has its own try so that an exception from it is logged and does not
            // replace e, which is the error the caller receives.
            try {
                tx.rollback();
            } catch (Exception e1) {
                log.error("Imposible hacer rollback", e1);
            }
            String mensajeError = new StringBuilder("Error al obtener los registros de la base de datos, los parámetros de la consulta fueron Cliente: '")
                    .append(cliente == null ? null : cliente.getCliente()).append("', Marca: '")
                    .append(marca == null ? null : marca.getMarca()).append("', Industria CAT: '")
                    .append(industriaCat == null ? null : industriaCat.getIndustriaCat()).append("', CIC: '")
                    .append(cic == null ? null : cic.getCic()).append("', Sucursal: '")
                    .append(sucursal == null ? null : sucursal.getSucursal()).append("', Almacén: '")
                    .append(almacen == null ? null : almacen.getAlmacen()).append("', Fecha Inicial: '").append(fechaInicial)
                    .append("', Fecha Final: '").append(fechaFinal).append("' ").toString();
            log.error(mensajeError, e);
            // Rethrowing e itself keeps its original type and stack trace, unlike the wrapping
            // done in obtenerFacturacionesTotales.
            throw e;
        }
        return facturacionesTotales;
    }
    
    /**
     * Same flow, logging and error handling as obtenerTodasFacturacionesTotalesDl; only the DAO
     * method differs (obtenerVentasMn).
     */
    public List<FacturacionTotales> obtenerTodasFacturacionesTotalesMn(Cliente cliente, Marca marca, IndustriaCat industriaCat, Cic cic,
            Sucursal sucursal, Almacen almacen, Date fechaInicial, Date fechaFinal) throws Exception {
        Transaccion tx = fabricaTransacciones.getTransaccion();
        List<FacturacionTotales> facturacionesTotales = new ArrayList<>(0);
        FacturacionTotalesDao facturacionTotalesDao = fabricaDao.getFacturacionTotalesDao();
        try {
            tx.iniciar();
            facturacionTotalesDao.setTransaccion(tx);
            facturacionesTotales = facturacionTotalesDao.obtenerVentasMn(cliente, marca, industriaCat, cic, 
                    sucursal, almacen, fechaInicial, fechaFinal);
            tx.finalizar();
            String mensajeInfo = new StringBuilder("Los parámetros de la consulta fueron Cliente: '").append(cliente == null ? null : cliente.getCliente())
                    .append("', Marca: '").append(marca == null ? null : marca.getMarca()).append("', Industria CAT: '")
                    .append(industriaCat == null ? null : industriaCat.getIndustriaCat()).append("', CIC: '")
                    .append(cic == null ? null : cic.getCic()).append("', Sucursal: '")
                    .append(sucursal == null ? null : sucursal.getSucursal()).append("', Almacén: '")
                    .append(almacen == null ? null : almacen.getAlmacen()).append("', Fecha Inicial: '").append(fechaInicial)
                    .append("', Fecha Final: '").append(fechaFinal).append("' ").toString();
            log.info(mensajeInfo);
        } catch(Exception e) {
            try {
                tx.rollback();
            } catch (Exception e1) {
                log.error("Imposible hacer rollback", e1);
            }
            String mensajeError = new StringBuilder("Error al obtener los registros de la base de datos, los parámetros de la consulta fueron Cliente: '")
                    .append(cliente == null ? null : cliente.getCliente()).append("', Marca: '")
                    .append(marca == null ? null : marca.getMarca()).append("', Industria CAT: '")
                    .append(industriaCat == null ? null : industriaCat.getIndustriaCat()).append("', CIC: '")
                    .append(cic == null ? null : cic.getCic()).append("', Sucursal: '")
                    .append(sucursal == null ? null : sucursal.getSucursal()).append("', Almacén: '")
                    .append(almacen == null ? null : almacen.getAlmacen()).append("', Fecha Inicial: '").append(fechaInicial)
                    .append("', Fecha Final: '").append(fechaFinal).append("' ").toString();
            log.error(mensajeError, e);
            // Unchanged rethrow, as in the Dl variant, so callers can catch the DAO's own
            // exception type.
            throw e;
        }
        return facturacionesTotales;
    }
    
    /**
     * Narrower filter set: only branch, warehouse and date range, plus tipoOperacion, which the
     * DAO receives and the log prints verbatim.
     */
    public List<FacturacionTotales> obtenerFacturacionesTotales(Sucursal sucursal, Almacen almacen, String tipoOperacion, 
            Date fechaInicial, Date fechaFinal) throws Exception {
        Transaccion tx = fabricaTransacciones.getTransaccion();
        List<FacturacionTotales> facturacionesTotales = new ArrayList<>(0);
        FacturacionTotalesDao facturacionTotalesDao = fabricaDao.getFacturacionTotalesDao();
        try {
            tx.iniciar();
            facturacionTotalesDao.setTransaccion(tx);
            // Delegates to the obtenerVentasPrimeProduct overload that takes loose arguments; the
            // other overload in this class passes a parameter object instead.
            facturacionesTotales = facturacionTotalesDao.obtenerVentasPrimeProduct(sucursal, almacen, tipoOperacion, fechaInicial, fechaFinal);
            tx.finalizar();
            String mensajeInfo = new StringBuilder("Los parámetros de la consulta fueron Sucursal: '").append(sucursal == null ? null : sucursal.getSucursal())
                    .append("', Almacén: '").append(almacen == null ? null : almacen.getAlmacen())
                    .append("', Tipo de Operación: '").append(tipoOperacion).append("', Fecha Inicial: '").append(fechaInicial)
                    .append("', Fecha Final: '").append(fechaFinal).append("' ").toString();
            log.info(mensajeInfo);
        } catch(Exception e) {
            try {
                tx.rollback();
            } catch (Exception e1) {
                log.error("Imposible hacer rollback", e1);
            }
            String mensajeError = new StringBuilder("Error al obtener los registros de la base de datos, los parámetros de la consulta fueron Sucursal: '")
                    .append(sucursal == null ? null : sucursal.getSucursal()).append("', Almacén: '")
                    .append(almacen == null ? null : almacen.getAlmacen())
                    .append("', Tipo de Operación: '").append(tipoOperacion).append("', Fecha Inicial: '").append(fechaInicial)
                    .append("', Fecha Final: '").append(fechaFinal).append("' ").toString();
            log.error(mensajeError, e);
            // Wraps the failure, so callers see a plain Exception and must call getCause() to
            // reach the DAO's original exception.
            throw new Exception(e);
        }
        return facturacionesTotales;
    }
    
    /**
     * parametros must be non-null. Otherwise the info message below throws, and the catch's
     * message builder throws again, so a NullPointerException escapes instead of the wrapped
     * exception.
     */
    public List<FacturacionTotales> obtenerFacturacionesTotales(ParametrosConsultaFacturacionTotales parametros) throws Exception {
        Transaccion tx = fabricaTransacciones.getTransaccion();
        List<FacturacionTotales> facturacionesTotales = new ArrayList<>(0);
        FacturacionTotalesDao facturacionTotalesDao = fabricaDao.getFacturacionTotalesDao();
        try {
            tx.iniciar();
            facturacionTotalesDao.setTransaccion(tx);
            facturacionesTotales = facturacionTotalesDao.obtenerVentasPrimeProduct(parametros);
            tx.finalizar();
            // Logs Moneda but no Marca, unlike the obtenerTodas methods. Moneda goes through the
            // same null guard, so an absent currency prints as 'null'.
            String mensajeInfo = new StringBuilder("Los parámetros de la consulta fueron Cliente: '").append(parametros.getCliente() == null ? null : parametros.getCliente().getCliente())
                    .append("', Industria CAT: '").append(parametros.getIndustriaCat() == null ? null : parametros.getIndustriaCat().getIndustriaCat()).append("', CIC: '")
                    .append(parametros.getCic() == null ? null : parametros.getCic().getCic()).append("', Sucursal: '")
                    .append(parametros.getSucursal() == null ? null : parametros.getSucursal().getSucursal()).append("', Almacén: '")
                    .append(parametros.getAlmacen() == null ? null : parametros.getAlmacen().getAlmacen()).append("', Moneda: '")
                    .append(parametros.getMoneda() == null ? null :parametros.getMoneda().getMoneda()).append("', Fecha Inicial: '").append(parametros.getFechaInicial())
                    .append("', Fecha Final: '").append(parametros.getFechaFinal()).append("' ").toString();
            log.info(mensajeInfo);
        } catch(Exception e) {
            try {
                tx.rollback();
            } catch (Exception e1) {
                log.error("Imposible hacer rollback", e1);
            }
            String mensajeError = new StringBuilder("Error al obtener los registros de la base de datos, los parámetros de la consulta fueron Cliente: '")
                    .append(parametros.getCliente() == null ? null : parametros.getCliente().getCliente())
                    .append("', Industria CAT: '").append(parametros.getIndustriaCat() == null ? null : parametros.getIndustriaCat().getIndustriaCat())
                    .append("', CIC: '").append(parametros.getCic() == null ? null : parametros.getCic().getCic())
                    .append("', Sucursal: '").append(parametros.getSucursal() == null ? null : parametros.getSucursal().getSucursal())
                    .append("', Almacén: '").append(parametros.getAlmacen() == null ? null : parametros.getAlmacen().getAlmacen())
                    .append("', Moneda: '").append(parametros.getMoneda() == null ? null :parametros.getMoneda().getMoneda())
                    .append("', Fecha Inicial: '").append(parametros.getFechaInicial())
                    .append("', Fecha Final: '").append(parametros.getFechaFinal()).append("' ").toString();
            log.error(mensajeError, e);
            // Wrapped the same way as the other overload, so both obtenerFacturacionesTotales
            // variants fail with a plain Exception whose cause holds the real error.
            throw new Exception(e);
        }
        return facturacionesTotales;
    }
}
