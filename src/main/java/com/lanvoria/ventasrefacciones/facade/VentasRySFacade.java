/*
 * Runs the VentasRySCatOm sales query through VentasRySCatOmDao in a single transaction taken from
 * a JDBC transaction factory configured by the constructor's file name. obtenerVentasRyS starts
 * the transaction, binds it to the DAO, queries with the parameter object, ends the transaction
 * and logs the filters. On any failure it rolls back, then logs and rethrows. The instance holds
 * only the two factories; every query's transaction, DAO and result are locals.
 */
package com.lanvoria.ventasrefacciones.facade;

import com.lanvoria.administradortransacciones.dao.Transaccion;
import com.lanvoria.administradortransacciones.dao.TransaccionFactory;
import com.lanvoria.persistencia.DaoFactory;
import com.lanvoria.persistencia.FactorySingleton;
import com.lanvoria.ventasrefacciones.dao.VentasRySCatOmDao;
import com.lanvoria.ventasrefacciones.dto.ParametrosConsultaVentasRySCatOm;
import com.lanvoria.ventasrefacciones.dto.VentasRySCatOm;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * Facade for the VentasRySCatOm query. Like FacturacionTotalesFacade, it logs query failures and
 * rethrows them to the caller.
 */
public class VentasRySFacade {

    /**
     * Used at info for completed queries, and at error for failed queries and failed rollbacks.
     */
    private static final Logger log = Logger.getLogger(VentasRySFacade.class);

    /**
     * Supplies the VentasRySCatOmDao that each call binds to its own transaction before querying.
     */
    private DaoFactory fabricaDao;
    private TransaccionFactory fabricaTransacciones;

    /**
     * Only the transaction factory reads archivoConfiguracion; the DAO factory is obtained with no
     * arguments.
     */
    public VentasRySFacade(String archivoConfiguracion) {
        fabricaDao = FactorySingleton.getDaoFactoryJdbc();
        fabricaTransacciones = FactorySingleton.getTransaccionFactoryJdbc(archivoConfiguracion);
    }

    /**
     * Failures are logged and rethrown unchanged. The argument must not be null, since the catch
     * dereferences it and that NullPointerException would escape.
     */
    public List<VentasRySCatOm> obtenerVentasRyS(ParametrosConsultaVentasRySCatOm parametrosConsultaVentasRySCatOm) throws Exception {
        // Taken before the try, so a failure here skips the rollback and error log and propagates
        // directly.
        Transaccion tx = fabricaTransacciones.getTransaccion();
        List<VentasRySCatOm> ventasRySCatOm = new ArrayList<>();
        VentasRySCatOmDao ventasRySCatOmDao = fabricaDao.getVentasRySCatOmDao();
        try {
            tx.iniciar();
            // The DAO needs this call's transaction before obtenerVentasRySCatOm runs; iniciar has
            // already started it.
            ventasRySCatOmDao.setTransaccion(tx);
            ventasRySCatOm = ventasRySCatOmDao.obtenerVentasRySCatOm(parametrosConsultaVentasRySCatOm);
            // Reached only when the query succeeds, so on a query failure the still-open
            // transaction is rolled back in the catch.
            tx.finalizar();
            // Each absent filter prints as 'null'. Moneda and Marca are not part of this message,
            // so only client, industry, CIC, branch, warehouse and the two dates appear.
            String mensajeInfo = new StringBuilder("Los parámetros de la consulta fueron Cliente: '")
                    .append(parametrosConsultaVentasRySCatOm.getCliente() == null ? null : parametrosConsultaVentasRySCatOm.getCliente().getCliente())
                    .append("', Industria CAT: '").append(parametrosConsultaVentasRySCatOm.getIndustriaCat() == null ? null : parametrosConsultaVentasRySCatOm.getIndustriaCat().getIndustriaCat())
                    .append("', CIC: '").append(parametrosConsultaVentasRySCatOm.getCic() == null ? null : parametrosConsultaVentasRySCatOm.getCic().getCic())
                    .append("', Sucursal: '").append(parametrosConsultaVentasRySCatOm.getSucursal() == null ? null : parametrosConsultaVentasRySCatOm.getSucursal().getSucursal())
                    .append("', Almacén: '").append(parametrosConsultaVentasRySCatOm.getAlmacen() == null ? null : parametrosConsultaVentasRySCatOm.getAlmacen().getAlmacen())
                    .append("', Fecha Inicial: '").append(parametrosConsultaVentasRySCatOm.getFechaInicial())
                    .append("', Fecha Final: '").append(parametrosConsultaVentasRySCatOm.getFechaFinal()).append("' ").toString();
            log.info(mensajeInfo);
        } catch(Exception e) {
            // The nested try keeps a rollback failure from replacing e; the rollback error is
            // logged on its own and e still reaches the caller.
            try {
                tx.rollback();
            } catch (Exception e1) {
                log.error("Imposible hacer rollback", e1);
            }
            String mensajeError = new StringBuilder("Error al obtener los registros de la base de datos, los parámetros de la consulta fueron Cliente: '")
                    .append(parametrosConsultaVentasRySCatOm.getCliente() == null ? null : parametrosConsultaVentasRySCatOm.getCliente().getCliente())
                    .append("', Industria CAT: '").append(parametrosConsultaVentasRySCatOm.getIndustriaCat() == null ? null : parametrosConsultaVentasRySCatOm.getIndustriaCat().getIndustriaCat())
                    .append("', CIC: '").append(parametrosConsultaVentasRySCatOm.getCic() == null ? null : parametrosConsultaVentasRySCatOm.getCic().getCic())
                    .append("', Sucursal: '").append(parametrosConsultaVentasRySCatOm.getSucursal() == null ? null : parametrosConsultaVentasRySCatOm.getSucursal().getSucursal())
                    .append("', Almacén: '").append(parametrosConsultaVentasRySCatOm.getAlmacen() == null ? null : parametrosConsultaVentasRySCatOm.getAlmacen().getAlmacen())
                    .append("', Fecha Inicial: '").append(parametrosConsultaVentasRySCatOm.getFechaInicial())
                    .append("', Fecha Final: '").append(parametrosConsultaVentasRySCatOm.getFechaFinal()).append("' ").toString();
            log.error(mensajeError, e);
            // Unlike the wrapping done in FacturacionTotalesFacade.obtenerFacturacionesTotales,
            // callers can catch the DAO's own exception type directly here.
            throw e;
        }
        return ventasRySCatOm;
    }
}
