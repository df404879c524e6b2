package com.lanvoria.servicio.dao.jdbc;

import com.lanvoria.ejes.entity.Almacen;
import com.lanvoria.ejes.entity.Cliente;
import com.lanvoria.ejes.entity.Marca;
import com.lanvoria.ejes.entity.Modelo;
import com.lanvoria.ejes.entity.Moneda;
import com.lanvoria.servicio.dao.OrdenReparacionDao;
import com.lanvoria.servicio.entity.Area;
import com.lanvoria.servicio.entity.CodigoComponente;
import com.lanvoria.servicio.entity.Componente;
import com.lanvoria.servicio.entity.CondicionComponente;
import com.lanvoria.servicio.entity.Departamento;
import com.lanvoria.servicio.entity.EstatusOrden;
import com.lanvoria.servicio.entity.ModeloComponente;
import com.lanvoria.servicio.entity.NotaTaller;
import com.lanvoria.servicio.entity.OrdenReparacion;
import com.lanvoria.servicio.entity.OrdenReparacionKey;
import com.lanvoria.servicio.entity.ProgramacionReparacionKey;
import com.lanvoria.servicio.entity.Subtaller;

import java.sql.CallableStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import oracle.jdbc.OracleTypes;

/**
 * JDBC access to repair orders. Each query goes through an Oracle stored procedure that returns a
 * REF CURSOR, and every row is mapped field by field into an OrdenReparacion.
 */
public class OrdenReparacionDaoJdbc extends GenericServicioDaoJdbc<OrdenReparacion, OrdenReparacionKey> implements OrdenReparacionDao {

      /**
       * Returns one OrdenReparacion per row of the procedure's cursor for the given branch, in the
       * order the cursor delivers them. The list is empty, never null, when there are no rows. Any
       * SQL error is passed on to the caller.
       */
      @Override
      public List<OrdenReparacion> obtenerOrdenesReparacionPorSucursal(Short idSucursal) throws Exception{
        //REALIZAR LA LLAMADA POR LA CONEXION
        List<OrdenReparacion> resultado = new ArrayList<OrdenReparacion>(0);
        // A forward-only, read-only statement is enough because each row is read once, in order,
        // and nothing is written back through it.
        CallableStatement comando = getConexion().prepareCall("Call SERVICIO.PCK_SERVICIO.PRO_GET_ORDENREPARACION_BY_SUC(?,?)", ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
        //INCICAR Y DE QUE MANERA REGISTRAREMOS LOS PARAMETROS.
        int indice = 1;
        // The cursor is registered as parameter 1 and the branch id as parameter 2, matching the
        // order of the two placeholders in the call. The later getObject(1) reads the cursor by
        // that same index, so swapping these two lines breaks both the binding and the read.
        registrarParametroSalida(indice++, comando,OracleTypes.CURSOR);
        asignar(indice++, comando, idSucursal);

        //EJECUTAMOS EL COMANDO CREADO PARA LEER TODOS LOS REGISTROS DE LAS ORDENES
        comando.execute();
        //OBTENER LOS RESULADOS DE LA LISTA DE ORDENES DE REPARACION
        ResultSet registros = (ResultSet)comando.getObject(1);
        // Each pass creates a new order and new related objects, so no entity is shared between
        // rows except within one row's own graph.
        while(registros.next())
        {
            OrdenReparacion ordenReparacion = new OrdenReparacion();
            Almacen almacen = new Almacen();
            Short idAlmacenRS = registros.getShort("idAlmacen");
            almacen.setAlmacen(idAlmacenRS);
            // This relies on the OrdenReparacion constructor already holding a non-null key
            // object, since no key is created here. The same applies to getModeloKey and
            // getNotaTallerKey below.
            ordenReparacion.getOrdenReparacionKey().setAlmacen(almacen);
            Integer idOrdenReparacion = registros.getInt("idOrdenReparacion");
            // getInt returns 0 when the column is SQL NULL, so wasNull must be checked right after
            // each getter and before the next column is read. This keeps a missing order id as
            // null instead of a real-looking 0. The same pattern repeats for every nullable
            // Integer and Double below.
            idOrdenReparacion = registros.wasNull() ? null : idOrdenReparacion;
            ordenReparacion.getOrdenReparacionKey().setIdOrdenReparacion(idOrdenReparacion);
            // getTimestamp already returns null for a NULL column, so the date fields need no
            // wasNull check.
            Date fechaEntrada = registros.getTimestamp("fechaEntrada");
            ordenReparacion.setFechaEntrada(fechaEntrada);
            // The programming key is built and set even when the order has no programming. Its id
            // then stays null, but the key and its Almacen are always present.
            ProgramacionReparacionKey programacionReparacionKey = new ProgramacionReparacionKey();
            Almacen almacenPR = new Almacen();
            Short idAlmacenPR = registros.getShort("idAlmacenPR");
            almacenPR.setAlmacen(idAlmacenPR);
            programacionReparacionKey.setAlmacen(almacenPR);
            Integer idProgramacionReparacion = registros.getInt("idProgramacionReparacion");
            idProgramacionReparacion = registros.wasNull() ? null : idProgramacionReparacion;
            programacionReparacionKey.setIdProgramacionReparacion(idProgramacionReparacion);
            ordenReparacion.setProgramacionReparacionKey(programacionReparacionKey);
            Integer ordenPadre = registros.getInt("ordenPadre");
            ordenPadre = registros.wasNull() ? null : ordenPadre;
            ordenReparacion.setOrdenPadre(ordenPadre);
            // Every related object, such as the client, currency, area, department and brand, is
            // created for every row even when its columns are all NULL. Callers therefore get a
            // non-null object whose fields may be null, never a null reference.
            Cliente cliente = new Cliente();
            Integer idCliente = registros.getInt("idCliente");
            idCliente = registros.wasNull() ? null : idCliente;
            cliente.setCliente(idCliente);
            // getString returns null for a NULL column, so text fields are passed through as read.
            String razonSocial = registros.getString("razonSocial");
            cliente.setRazonSocial(razonSocial);
            String rfc = registros.getString("rfc");
            cliente.setRfc(rfc);
            ordenReparacion.setCliente(cliente);
            String creditoContado = registros.getString("creditoContado");
            ordenReparacion.setCreditoContado(creditoContado);
            Moneda moneda = new Moneda();
            String idMoneda = registros.getString("moneda");
            moneda.setMoneda(idMoneda);
            String abreviacionMoneda = registros.getString("abreviacionMoneda");
            moneda.setAbreviacionMoneda(abreviacionMoneda);
            ordenReparacion.setMoneda(moneda);
            Area area = new Area();
            Integer idArea = registros.getInt("idArea");
            idArea = registros.wasNull() ? null : idArea;
            area.setIdArea(idArea);
            String descripcionArea = registros.getString("descripcionArea");
            area.setDescripcionArea(descripcionArea);
            ordenReparacion.setArea(area);
            String tipoReparacion = registros.getString("tipoReparacion");
            ordenReparacion.setTipoReparacion(tipoReparacion);
            Departamento departamento = new Departamento();
            Integer idDepartamento = registros.getInt("idDepartamento");
            idDepartamento = registros.wasNull() ? null : idDepartamento;
            departamento.setIdDepartamento(idDepartamento);
            ordenReparacion.setDepartamento(departamento);
            Subtaller subtaller = new Subtaller();
            Integer idSubtaller = registros.getInt("idSubtaller");
            idSubtaller = registros.wasNull() ? null : idSubtaller;
            subtaller.setIdSubtaller(idSubtaller);
            ordenReparacion.setSubTaller(subtaller);
            String lugarReparacion = registros.getString("lugarReparacion");
            ordenReparacion.setLugarReparacion(lugarReparacion);
            Marca marca = new Marca();
            String idMarca = registros.getString("marca");
            marca.setMarca(idMarca);
            String descripcionMarca = registros.getString("descripcionMarca");
            marca.setDescripcionMarca(descripcionMarca);
            ordenReparacion.setMarca(marca);
            Modelo modelo = new Modelo();
            String idModelo = registros.getString("modeloEquipo");
            modelo.getModeloKey().setModelo(idModelo);
            String descripcionModelo = registros.getString("descripcionModelo");
            modelo.setDescripcionModelo(descripcionModelo);
            ordenReparacion.setModelo(modelo);
            String pin = registros.getString("pin");
            ordenReparacion.setPin(pin);
            String serie = registros.getString("serie");
            ordenReparacion.setSerie(serie);
            String numeroEconomico = registros.getString("numeroEconomico");
            ordenReparacion.setNumeroEconomico(numeroEconomico);
            Integer horometroEquipo = registros.getInt("horometroEquipo");
            horometroEquipo = registros.wasNull() ? null : horometroEquipo;
            ordenReparacion.setHorometroEquipo(horometroEquipo);
            Integer kilometraje = registros.getInt("kilometraje");
            kilometraje = registros.wasNull() ? null : kilometraje;
            ordenReparacion.setKilometraje(kilometraje);
            Integer indicadorComponente = registros.getInt("indicadorComponente");
            // Only the value 1 maps to true. A 0, any other number, or a NULL (which getInt reads
            // as 0) all become false, so these flags are never null. The same rule applies to
            // every indicator column converted this way.
            Boolean indicadorComponenteBool = indicadorComponente==1 ? true : false;
            ordenReparacion.setIndicadorComponente(indicadorComponenteBool);
            CodigoComponente codigoComponente = new CodigoComponente();
            Integer idCodigoComponente = registros.getInt("codigoComponente");
            idCodigoComponente = registros.wasNull() ? null : idCodigoComponente;
            codigoComponente.setCodigoComponente(idCodigoComponente);
            String descripcionCodigoComponente = registros.getString("descripcionCodigoComponente");
            codigoComponente.setDescripcionCodigoComponente(descripcionCodigoComponente);
            ordenReparacion.setCodigoComponente(codigoComponente);
            Componente componente = new Componente();
            String serieComponente = registros.getString("serieComponente");
            componente.setSerieComponente(serieComponente);
            ModeloComponente modeloComponente = new ModeloComponente();
            String idModeloComponente = registros.getString("modeloComponente");
            modeloComponente.setModeloComponente(idModeloComponente);
            String descripcionModeloComponente = registros.getString("descripcionModeloComponente");
            modeloComponente.setDescripcionModeloComponente(descripcionModeloComponente);
            componente.setModeloComponente(modeloComponente);
            ordenReparacion.setComponente(componente);
            Integer horometroComponente = registros.getInt("horometroComponente");
            horometroComponente = registros.wasNull() ? null : horometroComponente;
            ordenReparacion.setHorometroComponente(horometroComponente);
            Integer intercambioLanvoria = registros.getInt("intercambioLanvoria");
            Boolean intercambioLanvoriaBool = intercambioLanvoria==1 ? true : false;
            ordenReparacion.setIntercambioLanvoria(intercambioLanvoriaBool);
            Integer indicadorGarantia = registros.getInt("indicadorGarantia");
            Boolean indicadorGarantiaBool = indicadorGarantia==1 ? true : false;
            ordenReparacion.setIndicadorGarantia(indicadorGarantiaBool);
            EstatusOrden estatusOrden = new EstatusOrden();
            String idEstatusOrden = registros.getString("estatusOrden");
            estatusOrden.setEstatusOrden(idEstatusOrden);
            String descripcionEstatusOrden = registros.getString("descripcionEstatusOrden");
            estatusOrden.setDescripcionEstatusOrden(descripcionEstatusOrden);
            ordenReparacion.setEstatusOrden(estatusOrden);
            String descripcion = registros.getString("descripcion");
            ordenReparacion.setDescripcion(descripcion);
            Integer folioSIMS = registros.getInt("folioSims");
            folioSIMS = registros.wasNull() ? null : folioSIMS;
            ordenReparacion.setFolioSIMS(folioSIMS);
            Date fechaEstimadaCotizacion = registros.getTimestamp("fechaEstimadaCotizacion");
            ordenReparacion.setFechaEstimadaCotizacion(fechaEstimadaCotizacion);
            Integer indicadorApertura = registros.getInt("indicadorApertura");
            Boolean indicadorAperturaBool = indicadorApertura==1 ? true : false;
            ordenReparacion.setIndicadorApertura(indicadorAperturaBool);
            String descripcionApertura = registros.getString("descripcionApertura");
            ordenReparacion.setDescripcionApertura(descripcionApertura);
            Date fechaCotizacion = registros.getTimestamp("fechaCotizacion");
            ordenReparacion.setFechaCotizacion(fechaCotizacion);
            // getDouble returns 0.0 for SQL NULL, so wasNull is what separates an amount that was
            // never captured (null) from one stored as zero.
            Double importeCotizaRefaDL = registros.getDouble("importeCotizaRefaDL");
            importeCotizaRefaDL = registros.wasNull() ? null : importeCotizaRefaDL;
            ordenReparacion.setImporteCotizaRefaDL(importeCotizaRefaDL);
            Double importeCotizaRefaMN = registros.getDouble("importeCotizaRefaMN");
            importeCotizaRefaMN = registros.wasNull() ? null : importeCotizaRefaMN;
            ordenReparacion.setImporteCotizaRefaMN(importeCotizaRefaMN);
            Double importeCotizaManoObra = registros.getDouble("importeCotizaManoObra");
            importeCotizaManoObra = registros.wasNull() ? null : importeCotizaManoObra;
            ordenReparacion.setImporteCotizaManoObra(importeCotizaManoObra);
            Double importeCotizaMiscelaneos = registros.getDouble("importeCotizaMiscelaneos");
            importeCotizaMiscelaneos = registros.wasNull() ? null : importeCotizaMiscelaneos;
            ordenReparacion.setImporteCotizaMiscelaneos(importeCotizaMiscelaneos);
            Date fechaEstimadaTerminacion = registros.getTimestamp("fechaEstimadaTerminacion");
            ordenReparacion.setFechaEstimadaTerminacion(fechaEstimadaTerminacion);
            Date fechaAutorizacionCotizacion = registros.getTimestamp("fechaAutorizacionCotizacion");
            ordenReparacion.setFechaAutorizacionCotizacion(fechaAutorizacionCotizacion);
            Date fechaInicioTrabajo = registros.getTimestamp("fechaInicioTrabajo");
            ordenReparacion.setFechaInicioTrabajo(fechaInicioTrabajo);
            Date fechaEstimadaRefacciones = registros.getTimestamp("fechaEstimadaRefacciones");
            ordenReparacion.setFechaEstimadaRefacciones(fechaEstimadaRefacciones);
            Date fechaSuministroRefacciones = registros.getTimestamp("fechaSuministroRefacciones");
            ordenReparacion.setFechaSuministroRefacciones(fechaSuministroRefacciones);
            Double importeRefacciones = registros.getDouble("importeRefacciones");
            importeRefacciones = registros.wasNull() ? null : importeRefacciones;
            ordenReparacion.setImporteRefacciones(importeRefacciones);
            Double importeManoObra = registros.getDouble("importeManoObra");
            importeManoObra = registros.wasNull() ? null : importeManoObra;
            ordenReparacion.setImporteManoObra(importeManoObra);
            Double importeMateriales = registros.getDouble("importeMateriales");
            importeMateriales = registros.wasNull() ? null : importeMateriales;
            ordenReparacion.setImporteMateriales(importeMateriales);
            Double importeLubricantes  = registros.getDouble("importeLubricantes");
            importeLubricantes = registros.wasNull() ? null : importeLubricantes;
            ordenReparacion.setImporteLubricantes(importeLubricantes);
            Double importeReconstruccion = registros.getDouble("importeReconstruccion");
            importeReconstruccion = registros.wasNull() ? null : importeReconstruccion;
            ordenReparacion.setImporteReconstruccion(importeReconstruccion);
            Double importeGastoViaje = registros.getDouble("importeGastoViaje");
            importeGastoViaje = registros.wasNull() ? null : importeGastoViaje;
            ordenReparacion.setImporteGastoViaje(importeGastoViaje);
            Double importeKilometraje = registros.getDouble("importeKilometraje");
            importeKilometraje = registros.wasNull() ? null : importeKilometraje;
            ordenReparacion.setImporteKilometraje(importeKilometraje);
            Double importeMagnaflux = registros.getDouble("importeMagnaflux");
            importeMagnaflux = registros.wasNull() ? null : importeMagnaflux;
            ordenReparacion.setImporteMagnaflux(importeMagnaflux);
            Double importeHoneo = registros.getDouble("importeHoneo");
            importeHoneo = registros.wasNull() ? null : importeHoneo;
            ordenReparacion.setImporteHoneo(importeHoneo);
            Double importeOtros = registros.getDouble("importeOtros");
            importeOtros = registros.wasNull() ? null : importeOtros;
            ordenReparacion.setImporteOtros(importeOtros);
            Date fechaTerminacion = registros.getTimestamp("fechaTerminacion");
            ordenReparacion.setFechaTerminacion(fechaTerminacion);
            Date fechaSolicitudOrdenCliente = registros.getTimestamp("fechaSolicitudOrdenCliente");
            ordenReparacion.setFechaSolicitudOrdenCliente(fechaSolicitudOrdenCliente);
            Date fechaRecepcionOrdenCliente = registros.getTimestamp("fechaRecepcionOrdenCliente");
            ordenReparacion.setFechaRecepcionOrdenCliente(fechaRecepcionOrdenCliente);
            String ordenCliente = registros.getString("ordenCliente");
            ordenReparacion.setOrdenCliente(ordenCliente);
            Date fechaFinTrabajo = registros.getTimestamp("fechaFinTrabajo");
            ordenReparacion.setFechaFinTrabajo(fechaFinTrabajo);
            Date fechaFacturacion = registros.getTimestamp("fechaFacturacion");
            ordenReparacion.setFechaFacturacion(fechaFacturacion);
            NotaTaller notaTaller = new NotaTaller();
            // The note's key reuses the same Almacen instance as the order key instead of a copy.
            // Changing the warehouse on one of them changes it on both.
            notaTaller.getNotaTallerKey().setAlmacen(almacen);
            Integer idNotaTaller = registros.getInt("idNotaTaller");
            idNotaTaller = registros.wasNull() ? null : idNotaTaller;
            notaTaller.getNotaTallerKey().setIdNotaTaller(idNotaTaller);
            ordenReparacion.setNotaTaller(notaTaller);
            Date fechaEnvioCliente = registros.getTimestamp("fechaEnvioCliente");
            ordenReparacion.setFechaEnvioCliente(fechaEnvioCliente);
            Integer indicadorCancelacion = registros.getInt("indicadorCancelacion");
            Boolean indicadorCancelacionBool = indicadorCancelacion==1 ? true : false;
            ordenReparacion.setIndicadorCancelacion(indicadorCancelacionBool);
            Date fechaCancelacion = registros.getTimestamp("fechaCancelacion");
            ordenReparacion.setFechaCancelacion(fechaCancelacion);
            String comentarioCancelacion = registros.getString("comentarioCancelacion");
            ordenReparacion.setComentarioCancelacion(comentarioCancelacion);
            String creadoPor = registros.getString("creadoPor");
            ordenReparacion.setCreadoPor(creadoPor);
            Date fechaHoraCreacion = registros.getTimestamp("fechaHoraCreacion");
            ordenReparacion.setFechaHoraCreacion(fechaHoraCreacion);
            String modificadoPor = registros.getString("modificadoPor");
            ordenReparacion.setModificadoPor(modificadoPor);
            Date fechaHoraModificacion = registros.getTimestamp("fechaHoraModificacion");
            ordenReparacion.setFechaHoraModificacion(fechaHoraModificacion);
            Date fechaHorometroEquipo = registros.getTimestamp("fechaHorometroEquipo");
            ordenReparacion.setFechaHorometroEquipo(fechaHorometroEquipo);
            Date fechaHorometroComponente = registros.getTimestamp("fechaHorometroComponente");
            ordenReparacion.setFechaHorometroComponente(fechaHorometroComponente);
            Double cargoOrden = registros.getDouble("cargoOrden");
            cargoOrden = registros.wasNull() ? null : cargoOrden;
            ordenReparacion.setCargoOrden(cargoOrden);
            Double descuentoOrden = registros.getDouble("descuentoOrden");
            descuentoOrden = registros.wasNull() ? null : descuentoOrden;
            ordenReparacion.setDescuentoOrden(descuentoOrden);
            Integer numeroOrdenSERV = registros.getInt("numeroOrdenSERV");
            numeroOrdenSERV = registros.wasNull() ? null : numeroOrdenSERV;
            ordenReparacion.setNumeroOrdenSERV(numeroOrdenSERV);
            Date fechaNoAutorizacion = registros.getTimestamp("fechaNoAutorizacion");
            ordenReparacion.setFechaNoAutorizacion(fechaNoAutorizacion);
            String tipoAutorizacion = registros.getString("tipoAutorizacion");
            ordenReparacion.setTipoAutorizacion(tipoAutorizacion);
            Integer folioAutorizacion = registros.getInt("folioAutorizacion");
            ordenReparacion.setFolioAutorizacion(folioAutorizacion);
            Date fechaFinEvaluacion = registros.getTimestamp("fechaFinEvaluacion");
            ordenReparacion.setFechaFinEvaluacion(fechaFinEvaluacion);
            // This is a second Modelo instance, separate from the equipment model above. Only its
            // id and description are filled from the idModeloCatPlantilla columns.
            Modelo modeloCatPlantilla = new Modelo();
            String idModeloCatPlantilla = registros.getString("idModeloCatPlantilla");
            modeloCatPlantilla.getModeloKey().setModelo(idModeloCatPlantilla);
            String descripcionModeloCatPlantilla = registros.getString("descripcionModeloCatPlantilla");
            modeloCatPlantilla.setDescripcionModelo(descripcionModeloCatPlantilla);
            ordenReparacion.setModeloCatPlantilla(modeloCatPlantilla);
            Date fechaPrecierre = registros.getTimestamp("fechaPrecierre");
            ordenReparacion.setFechaPrecierre(fechaPrecierre);
            String canasta = registros.getString("canasta");
            ordenReparacion.setCanasta(canasta);
            String colocacion = registros.getString("colocacion");
            ordenReparacion.setColocacion(colocacion);
            Integer indicadorScheduler = registros.getInt("indicadorScheduler");
            Boolean indicadorSchedulerBool = indicadorScheduler ==1 ? true : false;
            ordenReparacion.setIndicadorScheduler(indicadorSchedulerBool);
            Date fechaPromesaEntrega = registros.getTimestamp("fechaPromesaEntrega");
            ordenReparacion.setFechaPromesaEntrega(fechaPromesaEntrega);
            String folioRS = registros.getString("folioRS");
            ordenReparacion.setFolioRS(folioRS);
            Date fechaRS = registros.getTimestamp("fechaRS");
            ordenReparacion.setFechaRS(fechaRS);
            Double valuacionRefaccionesDl = registros.getDouble("valuacionRefaccionesDl");
            ordenReparacion.setValuacionRefaccionesDl(valuacionRefaccionesDl);
            Double valuacionRefaccionesMn = registros.getDouble("valuacionRefaccionesMn");
            ordenReparacion.setValuacionRefaccionesMn(valuacionRefaccionesMn);
            CondicionComponente condicionComponente = new CondicionComponente();
            Integer idCondicionComponente = registros.getInt("idCondicionComponente");
            condicionComponente.setIdCondicionComponente(idCondicionComponente);
            ordenReparacion.setCondicionComponente(condicionComponente);
            Integer consumoCombustible = registros.getInt("consumoCombustible");
            ordenReparacion.setConsumoCombustible(consumoCombustible);
            Integer totalCambios = registros.getInt("totalCambios");
            ordenReparacion.setTotalCambios(totalCambios);
            String plantaScheduler = registros.getString("plantaScheduler");
            ordenReparacion.setPlantaScheduler(plantaScheduler);
            Double cargoModelo = registros.getDouble("cargoModelo");
            cargoModelo = registros.wasNull() ? null : cargoModelo;
            ordenReparacion.setCargoModelo(cargoModelo);
            Double descuentoModelo = registros.getDouble("descuentoModelo");
            descuentoModelo = registros.wasNull() ? null : descuentoModelo;
            ordenReparacion.setDescuentoModelo(descuentoModelo);
            Double cargoCliente = registros.getDouble("cargoCliente");
            cargoCliente = registros.wasNull() ? null : cargoCliente;
            ordenReparacion.setCargoCliente(cargoCliente);
            Double descuentoCliente = registros.getDouble("descuentoCliente");
            descuentoCliente = registros.wasNull() ? null : descuentoCliente;
            ordenReparacion.setDescuentoCliente(descuentoCliente);
            Integer idAlmacenOrdenPadre = registros.getInt("idAlmacenOrdenPadre");
            idAlmacenOrdenPadre = registros.wasNull() ? null : idAlmacenOrdenPadre;
            ordenReparacion.setIdAlmacenOrdenPadre(idAlmacenOrdenPadre);
            // The previous status carries only its code. No description column is read for it, so
            // its description stays unset.
            EstatusOrden estatusAnterior = new EstatusOrden();
            String idEstatusAnterior = registros.getString("estatusAnterior");
            estatusAnterior.setEstatusOrden(idEstatusAnterior);
            ordenReparacion.setEstatusAnterior(estatusAnterior);
            // JDBC looks up column labels case-insensitively, so these upper-case names resolve
            // the same way as the mixed-case ones above.
            Integer indicadorEstadistica = registros.getInt("INDICADORESTADISTICAS");
            Boolean indicadorEstadisticaBool = indicadorEstadistica==1 ? true : false;
            ordenReparacion.setIndicadorEstadisticas(indicadorEstadisticaBool);
            Double importeCotizaReconstruccion = registros.getDouble("IMPORTECOTIZARECONSTRUCCION");
            importeCotizaReconstruccion = registros.wasNull() ? null : importeCotizaReconstruccion;
            ordenReparacion.setImporteCotizaReconstruccion(importeCotizaReconstruccion);
            // The origin subtaller is a separate object from the current one set earlier, so the
            // two can hold different ids.
            Subtaller subtallerOrigen = new Subtaller();
            Integer idSubtallerOrigen = registros.getInt("idSubtallerOrigen");
            idSubtallerOrigen = registros.wasNull() ? null : idSubtallerOrigen;
            subtallerOrigen.setIdSubtaller(idSubtallerOrigen);
            ordenReparacion.setSubTallerOrigen(subtallerOrigen);
            resultado.add(ordenReparacion);
        }
        // The cursor obtained from the statement is closed before the statement itself.
        registros.close();
        comando.close();
        return resultado;
      }

}
