package com.lanvoria.servicio.dao.jdbc;

import com.lanvoria.servicio.dao.OrdenReparacionDao;
import com.lanvoria.servicio.entity.OrdenReparacion;
import com.lanvoria.servicio.entity.OrdenReparacionKey;

import java.sql.CallableStatement;
import java.sql.Types;

/**
 * JDBC data access for repair orders keyed by OrdenReparacionKey. Updates go through a single
 * stored procedure call that takes one positional parameter per field.
 */
public class OrdenReparacionDaoJdbc extends GenericServicioDaoJdbc<OrdenReparacion, OrdenReparacionKey> implements OrdenReparacionDao {

    /**
     * Saves an existing repair order through a stored procedure, binding each
     * field of the entity to its positional parameter in order.
     */
    @Override
    public void modificar(OrdenReparacion ordenReparacion) throws Exception {
        // The parameters are positional. The number of "?" marks must equal the number of bind
        // calls below, and their order must match the procedure signature. Adding, removing or
        // reordering a field means changing both this string and the matching bind.
        CallableStatement comando = getConexion().prepareCall("Call SERVICIO.PCK_SERVICIO.PRO_EDIT_ORDENREPARACION(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
        // JDBC parameter indexes start at 1. Every branch below advances indice exactly once per
        // parameter it fills, so a value's position depends only on how many binds come before it.
        int indice = 1;

        // The warehouse and order id are the two parts of the order key. If the key, or the
        // warehouse inside it, is missing, the slot gets a numeric NULL. The order id is checked
        // only against the key itself.
        if (ordenReparacion.getOrdenReparacionKey() != null && ordenReparacion.getOrdenReparacionKey().getAlmacen() != null) {
            asignar(indice++, comando, ordenReparacion.getOrdenReparacionKey().getAlmacen().getAlmacen());
        } else {
            comando.setNull(indice++, Types.NUMERIC);        
        }
        
        if (ordenReparacion.getOrdenReparacionKey() == null) {
            comando.setNull(indice++, Types.NUMERIC);        
        } else {
            asignar(indice++, comando, ordenReparacion.getOrdenReparacionKey().getIdOrdenReparacion());
        }
        
        asignar(indice++, comando, ordenReparacion.getFechaEntrada());

        // Only the scheduling id is bound here. Its warehouse is bound separately near the end of
        // the parameter list.
        if (ordenReparacion.getProgramacionReparacionKey() == null) {
            comando.setNull(indice++, Types.NUMERIC);        
        } else {
            asignar(indice++, comando, ordenReparacion.getProgramacionReparacionKey().getIdProgramacionReparacion());
        }
        
        asignar(indice++, comando, ordenReparacion.getOrdenPadre());
        
        // A null client still binds three nulls (number, business name, RFC) so that every later
        // parameter stays in its position. Dropping any of these would shift all following values
        // by one.
        if (ordenReparacion.getCliente() == null) {
            comando.setNull(indice++, Types.NUMERIC);        
            comando.setNull(indice++, Types.VARCHAR);        
            comando.setNull(indice++, Types.VARCHAR);        
        } else {
            asignar(indice++, comando, ordenReparacion.getCliente().getCliente());
            asignar(indice++, comando, ordenReparacion.getCliente().getRazonSocial());
            asignar(indice++, comando, ordenReparacion.getCliente().getRfc());                
        }
        
        asignar(indice++, comando, ordenReparacion.getCreditoContado());
        
        if (ordenReparacion.getArea()== null) {
            comando.setNull(indice++, Types.NUMERIC);        
        } else {
            asignar(indice++, comando, ordenReparacion.getArea().getIdArea());
        }
        
        asignar(indice++, comando, ordenReparacion.getTipoReparacion());

        if (ordenReparacion.getDepartamento()== null) {
            comando.setNull(indice++, Types.NUMERIC);        
        } else {
            asignar(indice++, comando, ordenReparacion.getDepartamento().getIdDepartamento());
        }
        
        if (ordenReparacion.getSubTaller() == null) {
            comando.setNull(indice++, Types.NUMERIC);        
        } else {
            asignar(indice++, comando, ordenReparacion.getSubTaller().getIdSubtaller());
        }
        
        asignar(indice++, comando, ordenReparacion.getLugarReparacion());
        
        if (ordenReparacion.getMarca() == null) {
            comando.setNull(indice++, Types.VARCHAR);        
        } else {
            asignar(indice++, comando, ordenReparacion.getMarca().getMarca());
        }
        
        // A model object whose key is null is treated the same as no model and sends NULL. The
        // template model further down uses the same rule.
        if (ordenReparacion.getModelo() == null || ordenReparacion.getModelo().getModeloKey() == null) {
            comando.setNull(indice++, Types.VARCHAR);        
        } else {
            asignar(indice++, comando, ordenReparacion.getModelo().getModeloKey().getModelo());
        }

        asignar(indice++, comando, ordenReparacion.getPin());
        asignar(indice++, comando, ordenReparacion.getSerie());
        asignar(indice++, comando, ordenReparacion.getNumeroEconomico());
        asignar(indice++, comando, ordenReparacion.getHorometroEquipo());
        asignar(indice++, comando, ordenReparacion.getKilometraje());
        
        // Boolean flags are sent as 1 or 0, never as SQL NULL. A null flag counts as false and
        // sends 0. The same rule applies to the warranty, opening, cancellation, scheduler and
        // statistics flags.
        Integer indicadorComponente = ordenReparacion.getIndicadorComponente() != null && ordenReparacion.getIndicadorComponente() ?
            1 : 0;
        asignar(indice++, comando, indicadorComponente);
        
        if (ordenReparacion.getCodigoComponente() == null) {
            comando.setNull(indice++, Types.NUMERIC);        
        } else {
            asignar(indice++, comando, ordenReparacion.getCodigoComponente().getCodigoComponente());
        }
        
        if (ordenReparacion.getComponente() == null) {
            comando.setNull(indice++, Types.VARCHAR);        
        } else {
            asignar(indice++, comando, ordenReparacion.getComponente().getSerieComponente());
        }
        
        // The component hour meter is bound even when there is no component. So a reading can be
        // sent while the component serial and exchange slots are null.
        asignar(indice++, comando, ordenReparacion.getHorometroComponente());

        // This slot follows the component object, not the exchange flag. Without a component it is
        // bound as SQL NULL rather than 0. With a component, a null or false getIntercambioLanvoria()
        // gives 0 and true gives 1.
        if (ordenReparacion.getComponente() == null) {
            comando.setNull(indice++, Types.NUMERIC);        
        } else {
            Integer intercambioComponente = ordenReparacion.getIntercambioLanvoria() != null && ordenReparacion.getIntercambioLanvoria() ?
                1 : 0;
            asignar(indice++, comando, intercambioComponente);
        }
        Integer indicadorGarantia = ordenReparacion.getIndicadorGarantia() != null && ordenReparacion.getIndicadorGarantia() ?
            1 : 0;
        asignar(indice++, comando, indicadorGarantia);
        
        if (ordenReparacion.getEstatusOrden() == null) {
            comando.setNull(indice++, Types.VARCHAR);        
        } else {
            asignar(indice++, comando, ordenReparacion.getEstatusOrden().getEstatusOrden());
        }
        
        asignar(indice++, comando, ordenReparacion.getDescripcion());
        asignar(indice++, comando, ordenReparacion.getFolioSIMS());
        asignar(indice++, comando, ordenReparacion.getFechaEstimadaCotizacion());
        
        Integer indicadorApertura = ordenReparacion.getIndicadorApertura() != null && ordenReparacion.getIndicadorApertura() ?
            1 : 0;
        asignar(indice++, comando, indicadorApertura);
        asignar(indice++, comando, ordenReparacion.getDescripcionApertura());
        asignar(indice++, comando, ordenReparacion.getFechaCotizacion());
        asignar(indice++, comando, ordenReparacion.getImporteCotizaManoObra());
        asignar(indice++, comando, ordenReparacion.getImporteCotizaMiscelaneos());
        asignar(indice++, comando, ordenReparacion.getFechaEstimadaTerminacion());
        asignar(indice++, comando, ordenReparacion.getFechaAutorizacionCotizacion());
        
        asignar(indice++, comando, ordenReparacion.getFechaInicioTrabajo());
        asignar(indice++, comando, ordenReparacion.getFechaEstimadaRefacciones());
        asignar(indice++, comando, ordenReparacion.getFechaSuministroRefacciones());
        asignar(indice++, comando, ordenReparacion.getImporteRefacciones());
        asignar(indice++, comando, ordenReparacion.getImporteManoObra());
        asignar(indice++, comando, ordenReparacion.getImporteMateriales());
        asignar(indice++, comando, ordenReparacion.getImporteLubricantes());
        asignar(indice++, comando, ordenReparacion.getImporteReconstruccion());
        asignar(indice++, comando, ordenReparacion.getImporteGastoViaje());
        asignar(indice++, comando, ordenReparacion.getImporteKilometraje());
        asignar(indice++, comando, ordenReparacion.getImporteMagnaflux());
        asignar(indice++, comando, ordenReparacion.getImporteHoneo());
        asignar(indice++, comando, ordenReparacion.getImporteOtros());
        asignar(indice++, comando, ordenReparacion.getFechaTerminacion());
        asignar(indice++, comando, ordenReparacion.getFechaSolicitudOrdenCliente());
        asignar(indice++, comando, ordenReparacion.getFechaRecepcionOrdenCliente());
        asignar(indice++, comando, ordenReparacion.getOrdenCliente());
        asignar(indice++, comando, ordenReparacion.getFechaFinTrabajo());
        asignar(indice++, comando, ordenReparacion.getFechaFacturacion());

        // A shop note without a key sends NULL in the same way as a missing note.
        if (ordenReparacion.getNotaTaller() == null || ordenReparacion.getNotaTaller().getNotaTallerKey() == null) {
            comando.setNull(indice++, Types.NUMERIC);        
        } else {
            asignar(indice++, comando, ordenReparacion.getNotaTaller().getNotaTallerKey().getIdNotaTaller());
        }
        
        asignar(indice++, comando, ordenReparacion.getFechaEnvioCliente());
        asignar(indice++, comando, ordenReparacion.getModificadoPor());
        
        Integer indicadorCancelacion = ordenReparacion.getIndicadorCancelacion() != null && ordenReparacion.getIndicadorCancelacion() ?
            1 : 0;
        asignar(indice++, comando, indicadorCancelacion);
        asignar(indice++, comando, ordenReparacion.getComentarioCancelacion());

        if (ordenReparacion.getMoneda() == null) {
            comando.setNull(indice++, Types.VARCHAR);        
        } else {
            asignar(indice++, comando, ordenReparacion.getMoneda().getMoneda());
        }

        // This is the warehouse of the scheduling key, a separate slot from the order key's
        // warehouse bound first. It is null when the key or its warehouse is absent.
        if (ordenReparacion.getProgramacionReparacionKey() == null || ordenReparacion.getProgramacionReparacionKey().getAlmacen() == null) {
            comando.setNull(indice++, Types.VARCHAR);        
        } else {
            Short idAlmacen = ordenReparacion.getProgramacionReparacionKey().getAlmacen().getAlmacen();
            asignar(indice++, comando, idAlmacen);
        }
        
        asignar(indice++, comando, ordenReparacion.getFechaHorometroEquipo());
        asignar(indice++, comando, ordenReparacion.getFechaHorometroComponente());
        asignar(indice++, comando, ordenReparacion.getCargoOrden());
        asignar(indice++, comando, ordenReparacion.getDescuentoOrden());
        asignar(indice++, comando, ordenReparacion.getNumeroOrdenSERV());
        asignar(indice++, comando, ordenReparacion.getFechaNoAutorizacion());
        asignar(indice++, comando, ordenReparacion.getImporteCotizaRefaDL());
        asignar(indice++, comando, ordenReparacion.getImporteCotizaRefaMN());
        asignar(indice++, comando, ordenReparacion.getTipoAutorizacion());               
        asignar(indice++, comando, ordenReparacion.getFolioAutorizacion());               
        asignar(indice++, comando, ordenReparacion.getFechaFinEvaluacion());               
        if (ordenReparacion.getModeloCatPlantilla() == null || ordenReparacion.getModeloCatPlantilla().getModeloKey() == null) {
            comando.setNull(indice++, Types.VARCHAR);        
        } else {
            asignar(indice++, comando, ordenReparacion.getModeloCatPlantilla().getModeloKey().getModelo());
        }
        asignar(indice++, comando, ordenReparacion.getFechaPrecierre());
        asignar(indice++, comando, ordenReparacion.getCanasta());
        asignar(indice++, comando, ordenReparacion.getColocacion());
        Integer indicadorScheduler = ordenReparacion.getIndicadorScheduler() != null && ordenReparacion.getIndicadorScheduler() ?
            1 : 0;
        asignar(indice++, comando, indicadorScheduler);        
        asignar(indice++, comando, ordenReparacion.getFechaPromesaEntrega());
        if (ordenReparacion.getCondicionComponente() == null) {
            comando.setNull(indice++, Types.NUMERIC);
        } else {
            asignar(indice++, comando, ordenReparacion.getCondicionComponente().getIdCondicionComponente());
        }
        asignar(indice++, comando, ordenReparacion.getConsumoCombustible());
        asignar(indice++, comando, ordenReparacion.getTotalCambios());
        String plantaScheduler = ordenReparacion.getPlantaScheduler();
        asignar(indice++, comando, plantaScheduler);
        asignar(indice++, comando, ordenReparacion.getCargoModelo());
        asignar(indice++, comando, ordenReparacion.getDescuentoModelo());
        asignar(indice++, comando, ordenReparacion.getCargoCliente());
        asignar(indice++, comando, ordenReparacion.getDescuentoCliente());
        asignar(indice++, comando, ordenReparacion.getOrigenEstatusArmado());
        asignar(indice++, comando, ordenReparacion.getIdAlmacenOrdenPadre());
        if (ordenReparacion.getEstatusAnterior() == null) {
            comando.setNull(indice++, Types.VARCHAR);
        } else {
            asignar(indice++, comando, ordenReparacion.getEstatusAnterior().getEstatusOrden());
        }
        asignar(indice++, comando, ordenReparacion.getImporteCotizaReconstruccion());
        Integer indicadorEstadisticas = ordenReparacion.getIndicadorEstadisticas() != null && ordenReparacion.getIndicadorEstadisticas() ?
            1 : 0;
        asignar(indice++, comando, indicadorEstadisticas);
        if (ordenReparacion.getSubTallerOrigen() == null) {
            comando.setNull(indice++, Types.NUMERIC);
        } else {
            asignar(indice++, comando, ordenReparacion.getSubTallerOrigen().getIdSubtaller());
        }
        
        // Any failure while binding or running the call ends the method and propagates to the
        // caller as an exception. The statement is closed only after a successful execute.
        comando.execute();
        comando.close();
    }

}
