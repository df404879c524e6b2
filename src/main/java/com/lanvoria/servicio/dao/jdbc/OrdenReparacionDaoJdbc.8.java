package com.lanvoria.servicio.dao.jdbc;

import com.lanvoria.ejes.entity.Almacen;
import com.lanvoria.ejes.entity.Cliente;
import com.lanvoria.ejes.entity.Marca;
import com.lanvoria.ejes.entity.Modelo;
import com.lanvoria.ejes.entity.Moneda;
import com.lanvoria.servicio.dao.OrdenReparacionDao;
import com.lanvoria.servicio.dto.OrdenReparacionDto;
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
import com.lanvoria.servicio.entity.TipoGarantia;

import java.sql.CallableStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;

import oracle.jdbc.OracleTypes;

/**
 * Reads repair orders through the SERVICIO.PCK_SERVICIO stored procedures and maps each cursor row
 * onto an OrdenReparacion wrapped in an OrdenReparacionDto.
 */
public class OrdenReparacionDaoJdbc extends GenericServicioDaoJdbc<OrdenReparacion, OrdenReparacionKey> implements OrdenReparacionDao{

	@Override
	public List<OrdenReparacionDto> obtenerOrdenesReparacionDtoPorAlmacen(Short idAlmacen) throws Exception {
		// Starts empty, so a warehouse with no orders yields an empty list rather than null.
		List<OrdenReparacionDto> resultado = new ArrayList<OrdenReparacionDto>(0);

		CallableStatement comando = null;
		ResultSet registros = null;
		
		// Forward-only, read-only is enough here, because the rows are read once in a single pass.
		comando = getConexion().prepareCall("Call SERVICIO.PCK_SERVICIO.PRO_GET_ORDENREPARACION_BY_ALM(?,?)",
				ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);

		// The binding order must match the call text. The cursor OUT parameter is first and
		// idAlmacen is second. getObject(1) below depends on the cursor being registered at index
		// 1.
		int indice = 1;
		registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);
		asignar(indice++, comando, idAlmacen);

		comando.execute();

		// Index 1 is the OracleTypes.CURSOR OUT parameter registered above. Oracle returns it as a
		// ResultSet.
		registros = (ResultSet) comando.getObject(1);

		// Recorremos el resultado
		while (registros.next()) {			
			OrdenReparacionDto ordenReparacionDto = new OrdenReparacionDto();

			OrdenReparacion orden = new OrdenReparacion();
			
			Almacen almacen = new Almacen();
			// getShort gives 0 for SQL NULL, and there is no wasNull check here. A null warehouse
			// column therefore becomes warehouse 0 in the key, not null.
			Short idAlmacenRS = registros.getShort("idAlmacen");
			almacen.setAlmacen(idAlmacenRS);
			orden.getOrdenReparacionKey().setAlmacen(almacen);
			Integer idOrdenReparacion = registros.getInt("idOrdenReparacion");
			// wasNull() reports only on the most recent getter call, so it must come right after
			// the matching getInt. Reading another column first would make this null check test
			// the wrong column. The same rule holds for every getX/wasNull pair below.
			idOrdenReparacion=registros.wasNull()?null:idOrdenReparacion;
			orden.getOrdenReparacionKey().setIdOrdenReparacion(idOrdenReparacion);
			// getTimestamp already returns null for SQL NULL, so none of the date columns need a
			// wasNull check. The value is kept as a java.sql.Timestamp, which is a subclass of
			// java.util.Date.
			java.util.Date fechaEntrada = registros.getTimestamp("fechaEntrada");
			orden.setFechaEntrada(fechaEntrada);
			
			ProgramacionReparacionKey programacionReparacionKey = new ProgramacionReparacionKey();
			Almacen almacenPR = new Almacen();
			// This is a separate Almacen instance from the order's own key. A null idAlmacenPR
			// also reads as 0 here.
			Short idAlmacenPR = registros.getShort("idAlmacenPR");
			almacenPR.setAlmacen(idAlmacenPR);
			programacionReparacionKey.setAlmacen(almacenPR);
			// If idProgramacionReparacion is NULL, the key is still built. It then carries the
			// warehouse and a null id.
			Integer idProgramacionReparacion = registros.getInt("idProgramacionReparacion");
			idProgramacionReparacion=registros.wasNull()?null:idProgramacionReparacion;
			programacionReparacionKey.setIdProgramacionReparacion(idProgramacionReparacion);			
			orden.setProgramacionReparacionKey(programacionReparacionKey);
			
			Integer ordenPadre = registros.getInt("ordenPadre");
			ordenPadre=registros.wasNull()?null:ordenPadre;
			orden.setOrdenPadre(ordenPadre);
			Cliente cliente = new Cliente();
			// A NULL idCliente still produces a Cliente object, with a null id and whatever name
			// and RFC columns came back.
			Integer idCliente = registros.getInt("idCliente");
			idCliente=registros.wasNull()?null:idCliente;
			cliente.setCliente(idCliente);
			String razonSocial = registros.getString("razonSocial");
			cliente.setRazonSocial(razonSocial);
			String rfc = registros.getString("rfc");
			cliente.setRfc(rfc);
			orden.setCliente(cliente);
			
			String creditoContado = registros.getString("creditoContado");
			orden.setCreditoContado(creditoContado);
			Moneda moneda = new Moneda();
			String idMoneda = registros.getString("moneda");
			moneda.setMoneda(idMoneda);
			String abreviacionMoneda = registros.getString("abreviacionMoneda");
			moneda.setAbreviacionMoneda(abreviacionMoneda);
			orden.setMoneda(moneda);
			Area area = new Area();
			Integer idArea = registros.getInt("idArea");
			idArea=registros.wasNull()?null:idArea;
			area.setIdArea(idArea);
			String descripcionArea=registros.getString("descripcionArea");
			area.setDescripcionArea(descripcionArea);
			orden.setArea(area);
			
			String tipoReparacion = registros.getString("tipoReparacion");
			orden.setTipoReparacion(tipoReparacion);
			Departamento departamento = new Departamento();
			Integer idDepartamento = registros.getInt("idDepartamento");
			idDepartamento=registros.wasNull()?null:idDepartamento;
			departamento.setIdDepartamento(idDepartamento);
			orden.setDepartamento(departamento);
			
			Subtaller subtaller = new Subtaller();
			Integer idSubtaller = registros.getInt("idSubtaller");
			idSubtaller=registros.wasNull()?null:idSubtaller;
			subtaller.setIdSubtaller(idSubtaller);
			orden.setSubTaller(subtaller);			
			String lugarReparacion = registros.getString("lugarReparacion");
			orden.setLugarReparacion(lugarReparacion);
			Marca marca = new Marca(); 
			String idMarca = registros.getString("marca");
			marca.setMarca(idMarca);
			String descripcionMarca = registros.getString("descripcionMarca");
			marca.setDescripcionMarca(descripcionMarca);
			orden.setMarca(marca);
			Modelo modelo = new Modelo();
			// The model code goes into the Modelo key, while its description goes on the Modelo
			// itself.
			String idModelo = registros.getString("modeloEquipo");
			modelo.getModeloKey().setModelo(idModelo);
			String descripcionModelo = registros.getString("descripcionModelo");
			modelo.setDescripcionModelo(descripcionModelo);
			orden.setModelo(modelo);
			String pin = registros.getString("pin");
			orden.setPin(pin);
			String serie = registros.getString("serie");
			orden.setSerie(serie);
			String numeroEconomico = registros.getString("numeroEconomico");
			orden.setNumeroEconomico(numeroEconomico);
			Integer horometroEquipo = registros.getInt("horometroEquipo");
			horometroEquipo=registros.wasNull()?null:horometroEquipo;
			orden.setHorometroEquipo(horometroEquipo);
			Integer kilometraje = registros.getInt("kilometraje");
			kilometraje=registros.wasNull()?null:kilometraje;
			orden.setKilometraje(kilometraje);
			Integer indicadorComponente = registros.getInt("indicadorComponente");
			Boolean indicadorComponenteBool = indicadorComponente==1 ? true:false;
			orden.setIndicadorComponente(indicadorComponenteBool);
			CodigoComponente codigoComponente = new CodigoComponente();
			Integer idCodigoComponente = registros.getInt("codigoComponente");
			idCodigoComponente=registros.wasNull()?null:idCodigoComponente;
			codigoComponente.setCodigoComponente(idCodigoComponente);
			String descripcionCodigoComponente = registros.getString("descripcionCodigoComponente");
			codigoComponente.setDescripcionCodigoComponente(descripcionCodigoComponente);
			orden.setCodigoComponente(codigoComponente);			
			Componente componente = new Componente();
			String serieComponente = registros.getString("serieComponente");
			componente.setSerieComponente(serieComponente);
			
			ModeloComponente modeloComponente = new ModeloComponente();
			String idModeloComponente = registros.getString("modeloComponente");
			modeloComponente.setModeloComponente(idModeloComponente);			
			String descripcionModeloComponente = registros.getString("descripcionModeloComponente");
			modeloComponente.setDescripcionModeloComponente(descripcionModeloComponente);			
			componente.setModeloComponente(modeloComponente);
			orden.setComponente(componente);
			Integer horometroComponente = registros.getInt("horometroComponente");
			horometroComponente=registros.wasNull()?null:horometroComponente;
			orden.setHorometroComponente(horometroComponente);
			Integer intercambioLanvoria = registros.getInt("intercambioLanvoria");
			Boolean intercambioLanvoriaBool = intercambioLanvoria==1 ? true:false;
			orden.setIntercambioLanvoria(intercambioLanvoriaBool);
			Integer indicadorGarantia = registros.getInt("indicadorGarantia");
			Boolean indicadorGarantiaBool = indicadorGarantia==1?true:false;
			orden.setIndicadorGarantia(indicadorGarantiaBool);			
			EstatusOrden estatusOrden = new EstatusOrden();
			String idEstatusOrden = registros.getString("estatusOrden");
			estatusOrden.setEstatusOrden(idEstatusOrden);
			String descripcionEstatusOrden = registros.getString("descripcionEstatusOrden");
			estatusOrden.setDescripcionEstatusOrden(descripcionEstatusOrden);
			orden.setEstatusOrden(estatusOrden);
			String descripcion = registros.getString("descripcion");
			orden.setDescripcion(descripcion);
			Integer folioSIMS = registros.getInt("folioSims");
			folioSIMS=registros.wasNull()?null:folioSIMS;
			orden.setFolioSIMS(folioSIMS);
			java.util.Date fechaEstimadaCotizacion = registros.getTimestamp("fechaEstimadaCotizacion");
			orden.setFechaEstimadaCotizacion(fechaEstimadaCotizacion);
			Integer indicadorApertura = registros.getInt("indicadorApertura");
			Boolean indicadorAperturaBool = indicadorApertura==1?true:false;
			orden.setIndicadorApertura(indicadorAperturaBool);
			String descripcionApertura = registros.getString("descripcionApertura");
			orden.setDescripcionApertura(descripcionApertura);
			java.util.Date fechaCotizacion = registros.getTimestamp("fechaCotizacion");
			orden.setFechaCotizacion(fechaCotizacion);
			// The quoted amounts keep NULL as null, so an amount not yet quoted can be told apart
			// from a quoted 0.0.
			Double importeCotizaRefaDL = registros.getDouble("importeCotizaRefaDL");
			importeCotizaRefaDL=registros.wasNull()?null:importeCotizaRefaDL;
			orden.setImporteCotizaRefaDL(importeCotizaRefaDL);
			Double importeCotizaRefaMN = registros.getDouble("importeCotizaRefaMN");
			importeCotizaRefaMN=registros.wasNull()?null:importeCotizaRefaMN;
			orden.setImporteCotizaRefaMN(importeCotizaRefaMN);
			Double importeCotizaManoObra = registros.getDouble("importeCotizaManoObra");
			importeCotizaManoObra=registros.wasNull()?null:importeCotizaManoObra;
			orden.setImporteCotizaManoObra(importeCotizaManoObra);
			Double importeCotizaMiscelaneos = registros.getDouble("importeCotizaMiscelaneos");
			importeCotizaMiscelaneos=registros.wasNull()?null:importeCotizaMiscelaneos;
			orden.setImporteCotizaMiscelaneos(importeCotizaMiscelaneos);
			
			java.util.Date fechaEstimadaTerminacion = registros.getTimestamp("fechaEstimadaTerminacion");
			orden.setFechaEstimadaTerminacion(fechaEstimadaTerminacion);
			java.util.Date fechaAutorizacionCotizacion = registros.getTimestamp("fechaAutorizacionCotizacion");
			orden.setFechaAutorizacionCotizacion(fechaAutorizacionCotizacion);
			java.util.Date fechaInicioTrabajo = registros.getTimestamp("fechaInicioTrabajo");
			orden.setFechaInicioTrabajo(fechaInicioTrabajo);
			java.util.Date fechaEstimadaRefacciones = registros.getTimestamp("fechaEstimadaRefacciones");
			orden.setFechaEstimadaRefacciones(fechaEstimadaRefacciones);
			java.util.Date fechaSuministroRefacciones = registros.getTimestamp("fechaSuministroRefacciones");
			orden.setFechaSuministroRefacciones(fechaSuministroRefacciones);
			Double importeRefacciones = registros.getDouble("importeRefacciones");
			importeRefacciones = registros.wasNull() ? null : importeRefacciones;
			orden.setImporteRefacciones(importeRefacciones);
			Double importeManoObra = registros.getDouble("importeManoObra");
			importeManoObra = registros.wasNull() ? null : importeManoObra;
			orden.setImporteManoObra(importeManoObra);
			Double importeMateriales = registros.getDouble("importeMateriales");
			importeMateriales = registros.wasNull() ? null : importeMateriales;
			orden.setImporteMateriales(importeMateriales);
			Double importeLubricantes = registros.getDouble("importeLubricantes");
			importeLubricantes = registros.wasNull() ? null : importeLubricantes;
			orden.setImporteLubricantes(importeLubricantes);
			Double importeReconstruccion = registros.getDouble("importeReconstruccion");
			importeReconstruccion = registros.wasNull() ? null : importeReconstruccion;
			orden.setImporteReconstruccion(importeReconstruccion);
			Double importeGastoViaje = registros.getDouble("importeGastoViaje");
			importeGastoViaje = registros.wasNull() ? null : importeGastoViaje;
			orden.setImporteGastoViaje(importeGastoViaje);
			Double importeKilometraje = registros.getDouble("importeKilometraje");
			importeKilometraje = registros.wasNull() ? null : importeKilometraje;
			orden.setImporteKilometraje(importeKilometraje);
			Double importeMagnaflux = registros.getDouble("importeMagnaflux");
			importeMagnaflux = registros.wasNull() ? null : importeMagnaflux;
			orden.setImporteMagnaflux(importeMagnaflux);
			Double importeHoneo = registros.getDouble("importeHoneo");
			importeHoneo=registros.wasNull()?null:importeHoneo;
			orden.setImporteHoneo(importeHoneo);
			Double importeOtros = registros.getDouble("importeOtros");
			importeOtros=registros.wasNull()?null:importeOtros;
			orden.setImporteOtros(importeOtros);
			java.util.Date fechaTerminacion = registros.getTimestamp("fechaTerminacion");
			orden.setFechaTerminacion(fechaTerminacion);
			java.util.Date fechaSolicitudOrdenCliente = registros.getTimestamp("fechaSolicitudOrdenCliente");
			orden.setFechaSolicitudOrdenCliente(fechaSolicitudOrdenCliente);
			java.util.Date fechaRecepcionOrdenCliente = registros.getTimestamp("fechaRecepcionOrdenCliente");
			orden.setFechaRecepcionOrdenCliente(fechaRecepcionOrdenCliente);
			String ordenCliente = registros.getString("ordenCliente");
			orden.setOrdenCliente(ordenCliente);
			
			java.util.Date fechaFinTrabajo = registros.getTimestamp("fechaFinTrabajo");
			orden.setFechaFinTrabajo(fechaFinTrabajo);
			java.util.Date fechaFacturacion = registros.getTimestamp("fechaFacturacion");
			orden.setFechaFacturacion(fechaFacturacion);
			
			NotaTaller notaTaller = new NotaTaller();
			// This reuses the same Almacen instance as the order key, so both keys always carry
			// the row's idAlmacen. Changing one object later changes the other.
			notaTaller.getNotaTallerKey().setAlmacen(almacen);
			Integer idNotaTaller = registros.getInt("idNotaTaller");
			idNotaTaller=registros.wasNull()?null:idNotaTaller;
			notaTaller.getNotaTallerKey().setIdNotaTaller(idNotaTaller);
			orden.setNotaTaller(notaTaller);
			
			
			java.util.Date fechaEnvioCliente = registros.getTimestamp("fechaEnvioCliente");
			orden.setFechaEnvioCliente(fechaEnvioCliente);
			
			Integer indicadorCancelacion = registros.getInt("indicadorCancelacion");
			Boolean indicadorCancelacionBool = indicadorCancelacion==1?true:false;
			orden.setIndicadorCancelacion(indicadorCancelacionBool);
			java.util.Date fechaCancelacion = registros.getTimestamp("fechaCancelacion");
			orden.setFechaCancelacion(fechaCancelacion);
			 String comentarioCancelacion = registros.getString("comentarioCancelacion");
			orden.setComentarioCancelacion(comentarioCancelacion);
			String creadoPor = registros.getString("creadoPor");
			orden.setCreadoPor(creadoPor);
			java.util.Date fechaHoraCreacion = registros.getTimestamp("fechaHoraCreacion");
			orden.setFechaHoraCreacion(fechaHoraCreacion);
			String modificadoPor = registros.getString("modificadoPor");
			orden.setModificadoPor(modificadoPor);
			java.util.Date fechaHoraModificacion = registros.getTimestamp("fechaHoraModificacion");
			orden.setFechaHoraModificacion(fechaHoraModificacion);
			java.util.Date fechaHorometroEquipo = registros.getTimestamp("fechaHorometroEquipo");
			orden.setFechaHorometroEquipo(fechaHorometroEquipo);
			java.util.Date fechaHorometroComponente = registros.getTimestamp("fechaHorometroComponente");
			orden.setFechaHorometroComponente(fechaHorometroComponente);	
			Double cargoOrden = registros.getDouble("cargoOrden");
			cargoOrden=registros.wasNull()?null:cargoOrden;
			orden.setCargoOrden(cargoOrden);
			Double descuentoOrden = registros.getDouble("descuentoOrden");
			descuentoOrden=registros.wasNull()?null:descuentoOrden;
			orden.setDescuentoOrden(descuentoOrden);		
			Integer numeroOrdenSERV = registros.getInt("numeroOrdenSERV");
			numeroOrdenSERV=registros.wasNull()?null:numeroOrdenSERV;
			orden.setNumeroOrdenSERV(numeroOrdenSERV);
			
			java.util.Date fechaNoAutorizacion = registros.getTimestamp("fechaNoAutorizacion");
			orden.setFechaNoAutorizacion(fechaNoAutorizacion);
			String tipoAutorizacion = registros.getString("tipoAutorizacion");
			orden.setTipoAutorizacion(tipoAutorizacion);
			
			// There is no wasNull check, so a NULL folioAutorizacion is stored as 0 rather than
			// null.
			Integer folioAutorizacion = registros.getInt("folioAutorizacion");			
			orden.setFolioAutorizacion(folioAutorizacion);
			java.util.Date fechaFinEvaluacion = registros.getTimestamp("fechaFinEvaluacion");
			orden.setFechaFinEvaluacion(fechaFinEvaluacion);			
			
			
			// This is a second Modelo, separate from the equipment model above. It is filled from
			// the template columns and sits in its own key.
			Modelo modeloCatPlantilla = new Modelo();
			String idModeloCatPlantilla = registros.getString("idModeloCatPlantilla");
			modeloCatPlantilla.getModeloKey().setModelo(idModeloCatPlantilla);
			String descripcionModeloCatPlantilla = registros.getString("descripcionModeloCatPlantilla");
			modeloCatPlantilla.setDescripcionModelo(descripcionModeloCatPlantilla);			
			orden.setModeloCatPlantilla(modeloCatPlantilla);
			
			java.util.Date fechaPrecierre=registros.getTimestamp("fechaPrecierre");
			orden.setFechaPrecierre(fechaPrecierre);
			String canasta=registros.getString("canasta");
			orden.setCanasta(canasta);
			String colocacion = registros.getString("colocacion");
			orden.setColocacion(colocacion);
			
			Integer indicadorScheduler=registros.getInt("indicadorScheduler");
			Boolean indicadorSchedulerBool=indicadorScheduler==1?true:false;
			orden.setIndicadorScheduler(indicadorSchedulerBool);
			java.util.Date fechaPromesaEntrega=registros.getTimestamp("fechaPromesaEntrega");
			orden.setFechaPromesaEntrega(fechaPromesaEntrega);
			String folioRS=registros.getString("folioRS");
			orden.setFolioRS(folioRS);
			java.util.Date fechaRS=registros.getTimestamp("fechaRS");
			orden.setFechaRS(fechaRS);
			// These two valuation amounts have no wasNull check, so a NULL column arrives as 0.0,
			// not null.
			Double valuacionRefaccionesDl=registros.getDouble("valuacionRefaccionesDl");
			orden.setValuacionRefaccionesDl(valuacionRefaccionesDl);
			Double valuacionRefaccionesMn=registros.getDouble("valuacionRefaccionesMn");
			orden.setValuacionRefaccionesMn(valuacionRefaccionesMn);
			
			// The wasNull check must stay between getInt and any other read. The TipoGarantia
			// object is created afterward on purpose, without touching the ResultSet.
			Integer idTipoGarantia=registros.getInt("idTipoGarantia");
			idTipoGarantia=registros.wasNull()?null:idTipoGarantia;
			TipoGarantia tipoGarantia=new TipoGarantia();
			tipoGarantia.setIdTipoGarantia(idTipoGarantia);
			String descripcionTipoGarantia=registros.getString("descripcionTipoGarantia");
			tipoGarantia.setDescripcionTipoGarantia(descripcionTipoGarantia);
			// Warranty type and claim number are set on the DTO itself, not on the
			// OrdenReparacion.
			ordenReparacionDto.setTipoGarantia(tipoGarantia);
			
			String numeroReclamo=registros.getString("numeroReclamo");			
			ordenReparacionDto.setNumeroReclamo(numeroReclamo);			
			
			ordenReparacionDto.setOrdenReparacion(orden);
			
			CondicionComponente condicionComponente=new CondicionComponente();
			// A NULL condition, fuel consumption or change count arrives as 0, because these three
			// reads have no wasNull check.
			Integer idCondicionComponente=registros.getInt("idCondicionComponente");
			condicionComponente.setIdCondicionComponente(idCondicionComponente);
			orden.setCondicionComponente(condicionComponente);
			Integer consumoCombustible=registros.getInt("consumoCombustible");
			orden.setConsumoCombustible(consumoCombustible);
			Integer totalCambios=registros.getInt("totalCambios");
			orden.setTotalCambios(totalCambios);
			String plantaScheduler=registros.getString("plantaScheduler");
			orden.setPlantaScheduler(plantaScheduler);
			Double cargoModelo=registros.getDouble("cargoModelo");			
			cargoModelo=registros.wasNull()?null:cargoModelo;
			orden.setCargoModelo(cargoModelo);
			Double descuentoModelo=registros.getDouble("descuentoModelo");			
			descuentoModelo=registros.wasNull()?null:descuentoModelo;
			orden.setDescuentoModelo(descuentoModelo);
			Double cargoCliente=registros.getDouble("cargoCliente");			
			cargoCliente=registros.wasNull()?null:cargoCliente;
			orden.setCargoCliente(cargoCliente);
			Double descuentoCliente=registros.getDouble("descuentoCliente");			
			descuentoCliente=registros.wasNull()?null:descuentoCliente;
			orden.setDescuentoCliente(descuentoCliente);
			
			Integer idAlmacenOrdenPadre=registros.getInt("idAlmacenOrdenPadre");
			idAlmacenOrdenPadre = registros.wasNull() ? null : idAlmacenOrdenPadre;
			orden.setIdAlmacenOrdenPadre(idAlmacenOrdenPadre);
			// Only the previous status code is loaded. Its description is left unset, unlike the
			// current estatusOrden.
			EstatusOrden estatusAnterior = new EstatusOrden();
			String idEstatusAnterior = registros.getString("estatusAnterior");
			estatusAnterior.setEstatusOrden(idEstatusAnterior);
			orden.setEstatusAnterior(estatusAnterior);  
			// JDBC column labels are matched case-insensitively, so the upper-case names find the
			// same columns as the camel-case ones.
			Integer indicadorEstadistica = registros.getInt("INDICADORESTADISTICAS");
			Boolean indicadorEstadisticaBool = indicadorEstadistica==1?true:false;
			orden.setIndicadorEstadisticas(indicadorEstadisticaBool);             
			Double importeCotizaReconstruccion = registros.getDouble("IMPORTECOTIZARECONSTRUCCION");
			importeCotizaReconstruccion=registros.wasNull()?null:importeCotizaReconstruccion;
			orden.setImporteCotizaReconstruccion(importeCotizaReconstruccion);    
			// The origin subtaller is a separate object from the current one, so the two ids can
			// differ.
			Subtaller subtallerOrigen = new Subtaller();
			Integer idSubtallerOrigen = registros.getInt("idSubtallerOrigen");
			idSubtallerOrigen=registros.wasNull()?null:idSubtallerOrigen;
			subtallerOrigen.setIdSubtaller(idSubtallerOrigen);
			orden.setSubTallerOrigen(subtallerOrigen); 			
			String origenEstatusArmado = registros.getString("origenEstatusArmado");
			orden.setOrigenEstatusArmado(origenEstatusArmado);  
			// The DTO is added only after every column of the row has been read. A getter failing
			// part-way through a row aborts the whole call, and no list is returned.
			resultado.add(ordenReparacionDto);
			
		} // Termina el ciclo que recorre las ordenes
		// The cursor's ResultSet is closed before the statement that produced it.
		registros.close();
		comando.close();
		return resultado;
	}

}
