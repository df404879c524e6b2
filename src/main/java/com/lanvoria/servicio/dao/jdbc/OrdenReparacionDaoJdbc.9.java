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
 * Data access for repair orders over JDBC. Rows come from the stored procedure
 * SERVICIO.PCK_SERVICIO.PRO_GET_ORDENREPARACION_BY_ALM, which returns them as an Oracle REF
 * CURSOR.
 */
public class OrdenReparacionDaoJdbc extends GenericServicioDaoJdbc<OrdenReparacion, OrdenReparacionKey> implements
		OrdenReparacionDao {

    /**
     * Returns one OrdenReparacion per row of the cursor, in the order the procedure produces them.
     * If the warehouse has no rows, the list is empty, never null. SQL errors are thrown to the
     * caller.
     */
    @Override
    public List<OrdenReparacion> obtenerOrdenesReparacionPorAlmacen(Short idAlmacen) throws Exception {
		List<OrdenReparacion> resultado = new ArrayList<OrdenReparacion>(0);
		// The cursor is read once, from start to end, and never updated, so a forward-only,
		// read-only statement is enough.
		CallableStatement comando = getConexion().prepareCall(
				"Call SERVICIO.PCK_SERVICIO.PRO_GET_ORDENREPARACION_BY_ALM(?,?)", ResultSet.TYPE_FORWARD_ONLY,
				ResultSet.CONCUR_READ_ONLY);

		// The order of these calls must match the procedure's signature. Because indice is
		// post-incremented, the cursor OUT parameter is bound to position 1 and idAlmacen to
		// position 2. Swapping the two calls would bind each value to the wrong placeholder.
		int indice = 1;
		registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);
		asignar(indice++, comando, idAlmacen);

		comando.execute();

		// Position 1 is the cursor registered above. It can only be read after execute() has run.
		ResultSet registros = (ResultSet) comando.getObject(1);

		while (registros.next()) {
			OrdenReparacion orden = new OrdenReparacion();
			
			Almacen almacen = new Almacen();
			// The key's warehouse comes from the row itself, not from the idAlmacen argument.
			Short idAlmacenRS = registros.getShort("idAlmacen");
			almacen.setAlmacen(idAlmacenRS);
			orden.getOrdenReparacionKey().setAlmacen(almacen);

			// wasNull() reports only on the column read most recently. Every wasNull() check in
			// this loop must come directly after the getter for its own column, or it will
			// describe a different column.
			Integer idOrdenReparacion = registros.getInt("idOrdenReparacion");
			// getInt returns 0 for SQL NULL. The wasNull() check lets a missing order id reach the
			// key as null instead of 0.
			idOrdenReparacion = registros.wasNull() ? null : idOrdenReparacion;
			orden.getOrdenReparacionKey().setIdOrdenReparacion(idOrdenReparacion);

			Date fechaEntrada = registros.getTimestamp("fechaEntrada");
			orden.setFechaEntrada(fechaEntrada);

			// The scheduling key gets its own Almacen object, read from idAlmacenPR, so it can
			// point to a different warehouse from the order.
			ProgramacionReparacionKey programacionReparacionKey = new ProgramacionReparacionKey();
			Almacen almacenPR = new Almacen();
			Short idAlmacenPR = registros.getShort("idAlmacenPR");
			almacenPR.setAlmacen(idAlmacenPR);
			programacionReparacionKey.setAlmacen(almacenPR);

			Integer idProgramacionReparacion = registros
					.getInt("idProgramacionReparacion");
			idProgramacionReparacion = registros.wasNull() ? null
					: idProgramacionReparacion;
			programacionReparacionKey
					.setIdProgramacionReparacion(idProgramacionReparacion);
			orden.setProgramacionReparacionKey(programacionReparacionKey);

			Integer ordenPadre = registros.getInt("ordenPadre");
			ordenPadre = registros.wasNull() ? null : ordenPadre;
			orden.setOrdenPadre(ordenPadre);
			
			// Client, area, department, subtaller, brand and model are always created, even when
			// every column for them is NULL. Callers test the ids inside these objects, not the
			// objects themselves.
			Cliente cliente = new Cliente();
			Integer idCliente = registros.getInt("idCliente");
			idCliente = registros.wasNull() ? null : idCliente;
			cliente.setCliente(idCliente);
			String razonSocial = registros.getString("razonSocial");
			cliente.setRazonSocial(razonSocial);
			String rfc = registros.getString("rfc");
			cliente.setRfc(rfc);
			orden.setCliente(cliente);

			String creditoContado = registros.getString("creditoContado");
			orden.setCreditoContado(creditoContado);
			
			Moneda moneda = new Moneda();
			// Currency, brand and model ids are character codes, so they are read as strings and a
			// NULL arrives as null directly.
			String idMoneda = registros.getString("moneda");
			moneda.setMoneda(idMoneda);
			String abreviacionMoneda = registros.getString("abreviacionMoneda");
			moneda.setAbreviacionMoneda(abreviacionMoneda);
			orden.setMoneda(moneda);

			Area area = new Area();
			Integer idArea = registros.getInt("idArea");
			idArea = registros.wasNull() ? null : idArea;
			area.setIdArea(idArea);
			String descripcionArea = registros.getString("descripcionArea");
			area.setDescripcionArea(descripcionArea);
			orden.setArea(area);

			String tipoReparacion = registros.getString("tipoReparacion");
			orden.setTipoReparacion(tipoReparacion);
			
			Departamento departamento = new Departamento();
			Integer idDepartamento = registros.getInt("idDepartamento");
			idDepartamento = registros.wasNull() ? null : idDepartamento;
			departamento.setIdDepartamento(idDepartamento);
			orden.setDepartamento(departamento);

			Subtaller subtaller = new Subtaller();
			Integer idSubtaller = registros.getInt("idSubtaller");
			idSubtaller = registros.wasNull() ? null : idSubtaller;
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
			// The equipment model only fills the model code inside its key and the description. No
			// other key fields are set here.
			String idModelo = registros.getString("modeloEquipo");
			modelo.getModeloKey().setModelo(idModelo);
			String descripcionModelo = registros
					.getString("descripcionModelo");
			modelo.setDescripcionModelo(descripcionModelo);
			orden.setModelo(modelo);

			String pin = registros.getString("pin");
			orden.setPin(pin);

			String serie = registros.getString("serie");
			orden.setSerie(serie);

			String numeroEconomico = registros.getString("numeroEconomico");
			orden.setNumeroEconomico(numeroEconomico);

			Integer horometroEquipo = registros.getInt("horometroEquipo");
			horometroEquipo = registros.wasNull() ? null : horometroEquipo;
			orden.setHorometroEquipo(horometroEquipo);

			Integer kilometraje = registros.getInt("kilometraje");
			kilometraje = registros.wasNull() ? null : kilometraje;
			orden.setKilometraje(kilometraje);

			Integer indicadorComponente = registros.getInt("indicadorComponente");
			// Flags are read as numbers. Only 1 means true. 0, 2 and SQL NULL (read as 0) all map
			// to false. getInt returns a primitive, so the boxed value is never null and == 1
			// cannot throw.
			Boolean indicadorComponenteBool = indicadorComponente == 1;			
			orden.setIndicadorComponente(indicadorComponenteBool);
			
			CodigoComponente codigoComponente = new CodigoComponente();
			Integer idCodigoComponente = registros.getInt("codigoComponente");
			idCodigoComponente = registros.wasNull() ? null : idCodigoComponente;
			codigoComponente.setCodigoComponente(idCodigoComponente);
			String descripcionCodigoComponente = registros.getString("descripcionCodigoComponente");
			codigoComponente.setDescripcionCodigoComponente(descripcionCodigoComponente);
			orden.setCodigoComponente(codigoComponente);
			
			// The component's model is nested in the component, not attached to the order
			// directly.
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
			horometroComponente = registros.wasNull() ? null : horometroComponente;
			orden.setHorometroComponente(horometroComponente);
			
			Integer intercambioLanvoria = registros.getInt("intercambioLanvoria");
			// Same mapping as the other indicators: only 1 gives true.
			Boolean intercambioLanvoriaBool = intercambioLanvoria == 1;
			orden.setIntercambioLanvoria(intercambioLanvoriaBool);
			
			Integer indicadorGarantia = registros.getInt("indicadorGarantia");
			Boolean indicadorGarantiaBool = indicadorGarantia == 1;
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
			folioSIMS = registros.wasNull() ? null : folioSIMS;
			orden.setFolioSIMS(folioSIMS);
			
			Date fechaEstimadaCotizacion = registros.getTimestamp("fechaEstimadaCotizacion");
			orden.setFechaEstimadaCotizacion(fechaEstimadaCotizacion);

			Integer indicadorApertura = registros.getInt("indicadorApertura");
			Boolean indicadorAperturaBool = indicadorApertura == 1;
			orden.setIndicadorApertura(indicadorAperturaBool);
			
			String descripcionApertura = registros.getString("descripcionApertura");
			orden.setDescripcionApertura(descripcionApertura);
			
			Date fechaCotizacion = registros.getTimestamp("fechaCotizacion");
			orden.setFechaCotizacion(fechaCotizacion);
			
			// For amounts, the wasNull() check keeps "not quoted" (null) apart from a quoted
			// amount of 0.0.
			Double importeCotizaRefaDL = registros.getDouble("importeCotizaRefaDL");
			importeCotizaRefaDL = registros.wasNull() ? null : importeCotizaRefaDL;
			orden.setImporteCotizaRefaDL(importeCotizaRefaDL);
			
			Double importeCotizaRefaMN = registros.getDouble("importeCotizaRefaMN");
			importeCotizaRefaMN = registros.wasNull() ? null : importeCotizaRefaMN;
			orden.setImporteCotizaRefaMN(importeCotizaRefaMN);
			
			Double importeCotizaManoObra = registros.getDouble("importeCotizaManoObra");
			importeCotizaManoObra = registros.wasNull() ? null : importeCotizaManoObra;
			orden.setImporteCotizaManoObra(importeCotizaManoObra);
			
			Double importeCotizaMiscelaneos = registros.getDouble("importeCotizaMiscelaneos");
			importeCotizaMiscelaneos = registros.wasNull() ? null : importeCotizaMiscelaneos;
			orden.setImporteCotizaMiscelaneos(importeCotizaMiscelaneos);
			
			Date fechaEstimadaTerminacion = registros.getTimestamp("fechaEstimadaTerminacion");
			orden.setFechaEstimadaTerminacion(fechaEstimadaTerminacion);
			
			Date fechaAutorizacionCotizacion = registros.getTimestamp("fechaAutorizacionCotizacion");
			orden.setFechaAutorizacionCotizacion(fechaAutorizacionCotizacion);
			
			Date fechaInicioTrabajo = registros.getTimestamp("fechaInicioTrabajo");
			orden.setFechaInicioTrabajo(fechaInicioTrabajo);
			
			Date fechaEstimadaRefacciones = registros.getTimestamp("fechaEstimadaRefacciones");
			orden.setFechaEstimadaRefacciones(fechaEstimadaRefacciones);
			
			Date fechaSuministroRefacciones = registros.getTimestamp("fechaSuministroRefacciones");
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
			importeHoneo = registros.wasNull() ? null : importeHoneo;
			orden.setImporteHoneo(importeHoneo);
			
			Double importeOtros = registros.getDouble("importeOtros");
			importeOtros = registros.wasNull() ? null : importeOtros;
			orden.setImporteOtros(importeOtros);
			
			Date fechaTerminacion = registros.getTimestamp("fechaTerminacion");
			orden.setFechaTerminacion(fechaTerminacion);
			
			Date fechaSolicitudOrdenCliente = registros.getTimestamp("fechaSolicitudOrdenCliente");
			orden.setFechaSolicitudOrdenCliente(fechaSolicitudOrdenCliente);
			
			Date fechaRecepcionOrdenCliente = registros.getTimestamp("fechaRecepcionOrdenCliente");
			orden.setFechaRecepcionOrdenCliente(fechaRecepcionOrdenCliente);
			
			String ordenCliente = registros.getString("ordenCliente");
			orden.setOrdenCliente(ordenCliente);
			
			Date fechaFinTrabajo = registros.getTimestamp("fechaFinTrabajo");
			orden.setFechaFinTrabajo(fechaFinTrabajo);
			
			Date fechaFacturacion = registros.getTimestamp("fechaFacturacion");
			orden.setFechaFacturacion(fechaFacturacion);
			
			NotaTaller notaTaller = new NotaTaller();
			// The note's key shares the same Almacen instance as the order's key. Changing one of
			// them changes the other.
			notaTaller.getNotaTallerKey().setAlmacen(almacen);
			Integer idNotaTaller = registros.getInt("idNotaTaller");
			idNotaTaller = registros.wasNull() ? null : idNotaTaller;
			notaTaller.getNotaTallerKey().setIdNotaTaller(idNotaTaller);
			orden.setNotaTaller(notaTaller);
			
			Date fechaEnvioCliente = registros.getTimestamp("fechaEnvioCliente");
			orden.setFechaEnvioCliente(fechaEnvioCliente);
			
			Integer indicadorCancelacion = registros.getInt("indicadorCancelacion");
			Boolean indicadorCancelacionBool = indicadorCancelacion == 1;
			orden.setIndicadorCancelacion(indicadorCancelacionBool);
			
			Date fechaCancelacion = registros.getTimestamp("fechaCancelacion");
			orden.setFechaCancelacion(fechaCancelacion);
			
			String comentarioCancelacion = registros.getString("comentarioCancelacion");
			orden.setComentarioCancelacion(comentarioCancelacion);
			
			String creadoPor = registros.getString("creadoPor");
			orden.setCreadoPor(creadoPor);
			
			Date fechaHoraCreacion = registros.getTimestamp("fechaHoraCreacion");
			orden.setFechaHoraCreacion(fechaHoraCreacion);
			
			String modificadoPor = registros.getString("modificadoPor");
			orden.setModificadoPor(modificadoPor);
			
			Date fechaHoraModificacion = registros.getTimestamp("fechaHoraModificacion");
			orden.setFechaHoraModificacion(fechaHoraModificacion);
			
			Date fechaHorometroEquipo = registros.getTimestamp("fechaHorometroEquipo");
			orden.setFechaHorometroEquipo(fechaHorometroEquipo);
			
			Date fechaHorometroComponente = registros.getTimestamp("fechaHorometroComponente");
			orden.setFechaHorometroComponente(fechaHorometroComponente);
			
			// Charge and discount keep null when the column is NULL, the same as the quote
			// amounts.
			Double cargoOrden = registros.getDouble("cargoOrden");
			cargoOrden = registros.wasNull() ? null : cargoOrden;
			orden.setCargoOrden(cargoOrden);
			
			Double descuentoOrden = registros.getDouble("descuentoOrden");
			descuentoOrden = registros.wasNull() ? null : descuentoOrden;
			orden.setDescuentoOrden(descuentoOrden);
			
			Integer numeroOrdenSERV = registros.getInt("numeroOrdenSERV");
			numeroOrdenSERV = registros.wasNull() ? null : numeroOrdenSERV;
			orden.setNumeroOrdenSERV(numeroOrdenSERV);
			
			Date fechaNoAutorizacion = registros.getTimestamp("fechaNoAutorizacion");
			orden.setFechaNoAutorizacion(fechaNoAutorizacion);
			
			String tipoAutorizacion = registros.getString("tipoAutorizacion");
			orden.setTipoAutorizacion(tipoAutorizacion);
			
			// Read with getInt and no wasNull() check, so a NULL folio is stored as 0. The same
			// applies to idCondicionComponente, consumoCombustible and totalCambios below.
			Integer folioAutorizacion = registros.getInt("folioAutorizacion");
			orden.setFolioAutorizacion(folioAutorizacion);
			
			Date fechaFinEvaluacion = registros.getTimestamp("fechaFinEvaluacion");
			orden.setFechaFinEvaluacion(fechaFinEvaluacion);
			
			// This second Modelo comes from its own columns (idModeloCatPlantilla) and is separate
			// from the equipment model read earlier.
			Modelo modeloCatPlantilla = new Modelo();
			String idModeloCatPlantilla = registros.getString("idModeloCatPlantilla");
			modeloCatPlantilla.getModeloKey().setModelo(idModeloCatPlantilla);
			String descripcionModeloCatPlantilla = registros.getString("descripcionModeloCatPlantilla");
			modeloCatPlantilla.setDescripcionModelo(descripcionModeloCatPlantilla);
			orden.setModeloCatPlantilla(modeloCatPlantilla);
			
			Date fechaPrecierre = registros.getTimestamp("fechaPrecierre");
			orden.setFechaPrecierre(fechaPrecierre);
			
			String canasta = registros.getString("canasta");
			orden.setCanasta(canasta);
			
			String colocacion = registros.getString("colocacion");
			orden.setColocacion(colocacion);
			
			Integer indicadorScheduler = registros.getInt("indicadorScheduler");
			Boolean indicadorSchedulerBool = indicadorScheduler == 1;
			orden.setIndicadorScheduler(indicadorSchedulerBool);
			
			Date fechaPromesaEntrega = registros.getTimestamp("fechaPromesaEntrega");
			orden.setFechaPromesaEntrega(fechaPromesaEntrega);
			
			String folioRS = registros.getString("folioRS");
			orden.setFolioRS(folioRS);
			
			Date fechaRS = registros.getTimestamp("fechaRS");
			orden.setFechaRS(fechaRS);
			
			// These two valuations are set without a wasNull() check, so a NULL column reaches the
			// order as 0.0.
			Double valuacionRefaccionesDl = registros.getDouble("valuacionRefaccionesDl");
			orden.setValuacionRefaccionesDl(valuacionRefaccionesDl);
			
			Double valuacionRefaccionesMn = registros.getDouble("valuacionRefaccionesMn");
			orden.setValuacionRefaccionesMn(valuacionRefaccionesMn);
			
			CondicionComponente condicionComponente = new CondicionComponente();
			// The condition object is built even when the column is NULL, and then carries id 0.
			Integer idCondicionComponente = registros.getInt("idCondicionComponente");
			condicionComponente.setIdCondicionComponente(idCondicionComponente);
			orden.setCondicionComponente(condicionComponente);
			
			Integer consumoCombustible = registros.getInt("consumoCombustible");
			orden.setConsumoCombustible(consumoCombustible);
			
			Integer totalCambios = registros.getInt("totalCambios");
			orden.setTotalCambios(totalCambios);
			
			String plantaScheduler = registros.getString("plantaScheduler");
			orden.setPlantaScheduler(plantaScheduler);
			
			Double cargoModelo = registros.getDouble("cargoModelo");
			cargoModelo = registros.wasNull() ? null : cargoModelo;
			orden.setCargoModelo(cargoModelo);
			
			Double descuentoModelo = registros.getDouble("descuentoModelo");
			descuentoModelo = registros.wasNull() ? null : descuentoModelo;
			orden.setDescuentoModelo(descuentoModelo);
			
			Double cargoCliente = registros.getDouble("cargoCliente");
			cargoCliente = registros.wasNull() ? null : cargoCliente;
			orden.setCargoCliente(cargoCliente);
			
			Double descuentoCliente = registros.getDouble("descuentoCliente");
			descuentoCliente = registros.wasNull() ? null : descuentoCliente;
			orden.setDescuentoCliente(descuentoCliente);
			
			// This id is kept as an Integer, unlike the Short warehouse ids read from idAlmacen
			// and idAlmacenPR.
			Integer idAlmacenOrdenPadre = registros.getInt("idAlmacenOrdenPadre");
			idAlmacenOrdenPadre = registros.wasNull() ? null : idAlmacenOrdenPadre;
			orden.setIdAlmacenOrdenPadre(idAlmacenOrdenPadre);
			
			// Only the code of the previous status is loaded. Its description stays unset.
			EstatusOrden estatusAnterior = new EstatusOrden();
			String idEstatusAnterior = registros.getString("estatusAnterior");
			estatusAnterior.setEstatusOrden(idEstatusAnterior);
			orden.setEstatusAnterior(estatusAnterior);
			
			// Column labels are matched without regard to case, so the upper-case names resolve
			// the same way as the mixed-case ones.
			Integer indicadorEstadistica = registros.getInt("INDICADORESTADISTICAS");
			Boolean indicadorEstadisticaBool = indicadorEstadistica == 1;
			orden.setIndicadorEstadisticas(indicadorEstadisticaBool);
			
			Double importeCotizaReconstruccion = registros.getDouble("IMPORTECOTIZARECONSTRUCCION");
			importeCotizaReconstruccion = registros.wasNull() ? null : importeCotizaReconstruccion;
			orden.setImporteCotizaReconstruccion(importeCotizaReconstruccion);
			
			// The origin subtaller is a separate object from the current one, so each can hold a
			// different id.
			Subtaller subtallerOrigen = new Subtaller();
			Integer idSubtallerOrigen = registros.getInt("idSubtallerOrigen");
			idSubtallerOrigen = registros.wasNull() ? null : idSubtallerOrigen;
			subtallerOrigen.setIdSubtaller(idSubtallerOrigen);
			orden.setSubTallerOrigen(subtallerOrigen);
			
			String origenEstatusArmado = registros.getString("origenEstatusArmado");
			orden.setOrigenEstatusArmado(origenEstatusArmado);						
						
			// The order is added only after every column has been read. If a column is missing,
			// the exception stops the whole method and no partial list is returned.
			resultado.add(orden);
		}
		// The cursor is closed before the statement that produced it.
		registros.close();
		comando.close();

		return resultado;
	}

	
}
