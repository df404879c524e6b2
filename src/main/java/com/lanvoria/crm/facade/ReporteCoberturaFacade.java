/*
 * Runs the coverage report queries for activities and for incidents, each inside its own
 * transaction taken from a factory built from the configuration file given to the constructor.
 * Both methods start the transaction, attach it to the report DAO, run the query and end it. On
 * any failure they roll back, log, and rethrow the original exception unchanged.
 */
package com.lanvoria.crm.facade;

import com.lanvoria.administradortransacciones.dao.Transaccion;
import com.lanvoria.administradortransacciones.dao.TransaccionFactory;
import com.lanvoria.crm.dao.ReporteCoberturaDao;
import com.lanvoria.crm.dto.ParametrosReporteCoberturaDto;
import com.lanvoria.crm.dto.ReporteCoberturaActividadesDto;
import com.lanvoria.crm.dto.ReporteCoberturaIncidenciasDto;
import com.lanvoria.persistencia.DaoFactory;
import com.lanvoria.persistencia.FactorySingleton;

import java.util.List;

import org.apache.log4j.Logger;

public class ReporteCoberturaFacade {

    /**
     * The DAO factory comes from the shared singleton and needs no configuration, so it is set at
     * field initialization; only the transaction factory depends on the constructor argument.
     */
    private DaoFactory fabricaDao = FactorySingleton.getDaoFactoryJdbc();
    private TransaccionFactory fabricaTransacciones;
    private static final Logger log = Logger.getLogger(ReporteCoberturaFacade.class);

    public ReporteCoberturaFacade(String archivoConfig) {
        this.fabricaTransacciones = FactorySingleton.getTransaccionFactoryJdbc(archivoConfig);
    }

    public List<ReporteCoberturaActividadesDto> obtenerActividades(ParametrosReporteCoberturaDto parametros) throws Exception {
        List<ReporteCoberturaActividadesDto> actividadesVisitas = null;
        // The transaction and DAO are obtained before the try block, so a failure here propagates
        // with no rollback attempt and no log entry.
        Transaccion tx = this.fabricaTransacciones.getTransaccion();
        ReporteCoberturaDao reporteCoberturaDao = this.fabricaDao.getReporteActividadDao();

        try {
            tx.iniciar();
            // The DAO is handed the transaction only after it has been started, so its query runs
            // inside it.
            reporteCoberturaDao.setTransaccion(tx);
            actividadesVisitas = reporteCoberturaDao.obtenerActividades(parametros);
            tx.finalizar();

        } catch (Exception e) {
            // A rollback failure is only logged, so the caller always receives the query error
            // rather than the rollback error.
            try {
                tx.rollback();
            } catch (Exception e1) {
                log.error("Imposible hacer rollback", e1);
            }
            log.error("Imposible obtener Reporte de Actividades", e);
            // Rethrown unwrapped, so callers receive the DAO's own exception type.
            throw e;
        }

        return actividadesVisitas;
    }
    
    public List<ReporteCoberturaIncidenciasDto> obtenerIncidencias(ParametrosReporteCoberturaDto parametros) throws Exception {        
        List<ReporteCoberturaIncidenciasDto> reporteIncidenciasList = null;
        Transaccion tx = this.fabricaTransacciones.getTransaccion();
        // Same DAO as the activities report; only the query method differs.
        ReporteCoberturaDao reporteCoberturaDao = this.fabricaDao.getReporteActividadDao();

        try {
            tx.iniciar();
            reporteCoberturaDao.setTransaccion(tx);
            reporteIncidenciasList = reporteCoberturaDao.obtenerIncidencias(parametros);
            tx.finalizar();

        } catch (Exception e) {
            try {
                tx.rollback();
            } catch (Exception e1) {
                log.error("Imposible hacer rollback", e1);
            }
            log.error("Imposible obtener Reporte de Incidencias", e);
            throw e;
        }

        return reporteIncidenciasList;
    }
}
