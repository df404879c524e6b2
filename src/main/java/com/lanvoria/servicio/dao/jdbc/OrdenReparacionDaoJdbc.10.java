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

/**
 * JDBC access for repair orders keyed by OrdenReparacionKey; this file holds the query for orders
 * listed for a workshop note.
 */
public class OrdenReparacionDaoJdbc extends GenericServicioDaoJdbc<OrdenReparacion, OrdenReparacionKey> implements OrdenReparacionDao {

	/**
	 * Calls PRO_GET_ORE_PENDTE_FACTURAR for one warehouse and maps each cursor row to a new
	 * OrdenReparacion, in cursor order. When the cursor has no rows, an empty list is returned,
	 * never null.
	 */
	@Override
	public List<OrdenReparacion> obtenerOrdenesReparacionParaNotaTaller(Short idAlmacen)
			throws Exception {
		OrdenReparacion orden;
		Almacen almacen;
		Almacen almacenPR;
		Short idAlmacenRS;
		Short idAlmacenPR;
		Integer idOrdenReparacion,
		idProgramacionReparacion,
		ordenPadre,
		idCliente,
		idArea,
		idDepartamento,
		idSubtaller,
		horometroEquipo,
		kilometraje,
		intercambioLanvoria,
		folioSIMS,
		idNotaTaller,
		numeroOrdenSERV,
		folioAutorizacion,
		idAlmacenOrdenPadre,
		consumoCombustible,
		totalCambios,
		idSubtallerOrigen,
		idCodigoComponente,
		horometroComponente;
		Double importeCotizaRefaDL,
		importeCotizaRefaMN,
		importeCotizaManoObra,
		importeCotizaMiscelaneos,
		importeRefacciones,
		importeManoObra,
		importeMateriales,
		importeLubricantes,
		importeReconstruccion,
		importeGastoViaje,
		importeKilometraje,
		importeMagnaflux,
		importeHoneo,
		importeOtros,
		cargoOrden,
		descuentoOrden,
		valuacionRefaccionesDl,
		valuacionRefaccionesMn,
		cargoModelo,
		descuentoModelo,
		cargoCliente,
		descuentoCliente;
		Boolean indicadorComponente,
		indicadorGarantia,
		indicadorApertura,
		indicadorCancelacion,
		indicadorScheduler;
		ProgramacionReparacionKey programacionReparacionKey;
		Cliente cliente;
		Moneda moneda;
		Area area;
		Departamento departamento;
		Subtaller subtaller;
		Marca marca;
		Modelo modelo;
		CodigoComponente codigoComponente;
		Componente componente;
		ModeloComponente modeloComponente;
		EstatusOrden estatusOrden;
		Modelo modeloCatPlantilla;
		NotaTaller notaTaller;
		EstatusOrden estatusAnterior;
		String razonSocial,
		rfc,
		creditoContado,
		idMoneda,
		abreviacionMoneda,
		tipoReparacion,
		lugarReparacion,
		idMarca,
		descripcionMarca,
		idModelo,
		descripcionModelo,
		pin,
		serie,
		numeroEconomico,
		descripcionCodigoComponente,
		serieComponente,
		idModeloComponente,
		descripcionModeloComponente,
		idEstatusOrden,
		descripcionEstatusOrden,
		descripcion,
		descripcionApertura,
		ordenCliente,
		comentarioCancelacion,
		creadoPor,
		modificadoPor,
		tipoAutorizacion,
		idModeloCatPlantilla,
		descripcionModeloCatPlantilla,
		canasta,
		colocacion,
		folioRS,
		plantaScheduler,
		idEstatusAnterior;
		Date fechaEntrada,
		fechaCotizacion,
		fechaEstimadaCotizacion,
		fechaEstimadaTerminacion,
		fechaAutorizacionCotizacion,
		fechaInicioTrabajo,
		fechaEstimadaRefacciones,
		fechaSuministroRefacciones,
		fechaTerminacion,
		fechaSolicitudOrdenCliente,
		fechaRecepcionOrdenCliente,
		fechaFinTrabajo,
		fechaFacturacion,
		fechaEnvioCliente,
		fechaCancelacion,
		fechaHoraCreacion,
		fechaHoraModificacion,
		fechaHorometroEquipo,
		fechaHorometroComponente,
		fechaNoAutorizacion,
		fechaFinEvaluacion,
		fechaPrecierre,
		fechaPromesaEntrega,
		fechaRS;
		List<OrdenReparacion> resultado = new ArrayList<OrdenReparacion>(0);
		// Forward-only and read-only: the rows are read once, top to bottom, and the loop never
		// moves back.
		CallableStatement comando = this.getConexion().prepareCall(
				"Call SERVICIO.PCK_SERVICIO.PRO_GET_ORE_PENDTE_FACTURAR(?, ?)",
				ResultSet.TYPE_FORWARD_ONLY,
				ResultSet.CONCUR_READ_ONLY);
		// Bind order must match the procedure signature: the output cursor is parameter 1 and the
		// warehouse is parameter 2. Adding parameters means shifting indice in this same order.
		int indice = 1;
		// -10: Oracle cursor type for the output result set
		this.registrarParametroSalida(indice++, comando, -10);
		this.asignar(indice++, comando, idAlmacen);
        comando.execute();
        // Index 1 is the cursor registered just above; if the registration order changes, this
        // index must follow it.
        ResultSet registros = (ResultSet) comando.getObject(1);
		while(registros.next()) {
			orden = new OrdenReparacion();
			
			almacen = new Almacen();
			// There is no wasNull check here, so a NULL warehouse in the row arrives as 0 rather
			// than null. The same holds for idAlmacenPR.
			idAlmacenRS = registros.getShort("idAlmacen");
			almacen.setAlmacen(idAlmacenRS);
			orden.getOrdenReparacionKey().setAlmacen(almacen);
			idOrdenReparacion = registros.getInt("idOrdenReparacion");
			// wasNull reports on the most recent getter call only, so each wasNull line must stay
			// directly after the getInt or getDouble it guards. Moving another read between them
			// would test the wrong column.
			idOrdenReparacion = registros.wasNull() ? null : idOrdenReparacion;
			orden.getOrdenReparacionKey().setIdOrdenReparacion(idOrdenReparacion);
			// getTimestamp already returns null for SQL NULL, so date columns need no wasNull
			// step. The Timestamp is stored as a java.util.Date.
			fechaEntrada = registros.getTimestamp("fechaEntrada");
			orden.setFechaEntrada(fechaEntrada);
			programacionReparacionKey = new ProgramacionReparacionKey();
			almacenPR = new Almacen();
			idAlmacenPR = registros.getShort("idAlmacenPR");
			almacenPR.setAlmacen(idAlmacenPR);
			programacionReparacionKey.setAlmacen(almacenPR);
			idProgramacionReparacion = registros.getInt("idProgramacionReparacion");
			idProgramacionReparacion = registros.wasNull() ? null : idProgramacionReparacion;
			programacionReparacionKey.setIdProgramacionReparacion(idProgramacionReparacion);
			orden.setProgramacionReparacionKey(programacionReparacionKey);
			ordenPadre = registros.getInt("ordenPadre");
			ordenPadre = registros.wasNull() ? null : ordenPadre;
			orden.setOrdenPadre(ordenPadre);
			
			cliente = new Cliente();
			idCliente = registros.getInt("idCliente");
			idCliente = registros.wasNull() ? null : idCliente;
			cliente.setCliente(idCliente);
			razonSocial = registros.getString("razonSocial");
			cliente.setRazonSocial(razonSocial);
			rfc = registros.getString("rfc");
			cliente.setRfc(rfc);
			orden.setCliente(cliente);
			creditoContado = registros.getString("creditoContado");
			orden.setCreditoContado(creditoContado);
			
			moneda = new Moneda();
			// Column labels must match the aliases in the procedure's cursor, and some differ from
			// the field names: "moneda" feeds the currency id, and "modeloEquipo" feeds the model
			// key. JDBC matches labels case-insensitively, so "folioSims" still reads the folio
			// column.
			idMoneda = registros.getString("moneda");
			moneda.setMoneda(idMoneda);
			abreviacionMoneda = registros.getString("abreviacionMoneda");
			moneda.setAbreviacionMoneda(abreviacionMoneda);
			orden.setMoneda(moneda);
			// Area, Departamento, Subtaller, Moneda and similar catalog objects are filled with
			// the key or short fields the cursor provides. Other catalog fields are left unset.
			area = new Area();
			idArea = registros.getInt("idArea");
			idArea = registros.wasNull() ? null : idArea;
			area.setIdArea(idArea);
			orden.setArea(area);
			tipoReparacion = registros.getString("tipoReparacion");
			orden.setTipoReparacion(tipoReparacion);
			departamento = new Departamento();
			idDepartamento = registros.getInt("idDepartamento");
			idDepartamento = registros.wasNull() ? null : idDepartamento;
			departamento.setIdDepartamento(idDepartamento);
			orden.setDepartamento(departamento);
			subtaller = new Subtaller();
			idSubtaller = registros.getInt("idSubtaller");
			idSubtaller = registros.wasNull() ? null : idSubtaller;
			subtaller.setIdSubtaller(idSubtaller);
			orden.setSubTaller(subtaller);
			lugarReparacion = registros.getString("lugarReparacion");
			orden.setLugarReparacion(lugarReparacion);
			
			marca = new Marca();
			idMarca = registros.getString("marca");
			marca.setMarca(idMarca);
			descripcionMarca = registros.getString("descripcionMarca");
			marca.setDescripcionMarca(descripcionMarca);
			orden.setMarca(marca);
			modelo = new Modelo();
			idModelo = registros.getString("modeloEquipo");
			modelo.getModeloKey().setModelo(idModelo);
			descripcionModelo = registros.getString("descripcionModelo");
			modelo.setDescripcionModelo(descripcionModelo);
			orden.setModelo(modelo);
			pin = registros.getString("pin");
			orden.setPin(pin);
			serie = registros.getString("serie");
			orden.setSerie(serie);
			numeroEconomico = registros.getString("numeroEconomico");
			orden.setNumeroEconomico(numeroEconomico);
			horometroEquipo = registros.getInt("horometroEquipo");
			horometroEquipo = registros.wasNull() ? null : horometroEquipo;
			orden.setHorometroEquipo(horometroEquipo);
			kilometraje = registros.getInt("kilometraje");
			kilometraje = registros.wasNull() ? null : kilometraje;
			orden.setKilometraje(kilometraje);
			// An indicator is true only when the column equals 1. NULL reads as 0, so NULL and any
			// other value both give false.
			indicadorComponente = registros.getInt("indicadorComponente") == 1;
			orden.setIndicadorComponente(indicadorComponente);
			codigoComponente = new CodigoComponente();
			idCodigoComponente = registros.getInt("codigoComponente");
			idCodigoComponente = registros.wasNull() ? null : idCodigoComponente;
			codigoComponente.setCodigoComponente(idCodigoComponente);
			descripcionCodigoComponente = registros.getString("descripcionCodigoComponente");
			codigoComponente.setDescripcionCodigoComponente(descripcionCodigoComponente);
			orden.setCodigoComponente(codigoComponente);
			componente = new Componente();
			serieComponente = registros.getString("serieComponente");
			componente.setSerieComponente(serieComponente);
			modeloComponente = new ModeloComponente();
			idModeloComponente = registros.getString("modeloComponente");
			modeloComponente.setModeloComponente(idModeloComponente);
			descripcionModeloComponente = registros.getString("descripcionModeloComponente");
			modeloComponente.setDescripcionModeloComponente(descripcionModeloComponente);
			componente.setModeloComponente(modeloComponente);
			orden.setComponente(componente);
			horometroComponente = registros.getInt("horometroComponente");
			horometroComponente = registros.wasNull() ? null : horometroComponente;
			orden.setHorometroComponente(horometroComponente);
			intercambioLanvoria = registros.getInt("intercambioLanvoria");
			// intercambioLanvoria is read without wasNull, so NULL becomes 0 and the flag becomes
			// false.
			orden.setIntercambioLanvoria(intercambioLanvoria == 1);
			indicadorGarantia = registros.getInt("indicadorGarantia") == 1;
			orden.setIndicadorGarantia(indicadorGarantia);
			
			estatusOrden = new EstatusOrden();
			idEstatusOrden = registros.getString("estatusOrden");
			estatusOrden.setEstatusOrden(idEstatusOrden);
			descripcionEstatusOrden = registros.getString("descripcionEstatusOrden");
			estatusOrden.setDescripcionEstatusOrden(descripcionEstatusOrden);
			orden.setEstatusOrden(estatusOrden);
			descripcion = registros.getString("descripcion");
			orden.setDescripcion(descripcion);
			folioSIMS = registros.getInt("folioSims");
			folioSIMS = registros.wasNull() ? null : folioSIMS;
			orden.setFolioSIMS(folioSIMS);
			fechaEstimadaCotizacion = registros.getTimestamp("fechaEstimadaCotizacion");
			orden.setFechaEstimadaCotizacion(fechaEstimadaCotizacion);
			indicadorApertura = registros.getInt("indicadorApertura") == 1;
			orden.setIndicadorApertura(indicadorApertura);
			descripcionApertura = registros.getString("descripcionApertura");
			orden.setDescripcionApertura(descripcionApertura);
			fechaCotizacion = registros.getTimestamp("fechaCotizacion");
			orden.setFechaCotizacion(fechaCotizacion);
			// Amounts map SQL NULL to a null Double, so a missing amount stays distinct from 0.0.
			importeCotizaRefaDL = registros.getDouble("importeCotizaRefaDL");
			importeCotizaRefaDL = registros.wasNull() ? null : importeCotizaRefaDL;
			orden.setImporteCotizaRefaDL(importeCotizaRefaDL);
			importeCotizaRefaMN = registros.getDouble("importeCotizaRefaMN");
			importeCotizaRefaMN = registros.wasNull() ? null : importeCotizaRefaMN;
			orden.setImporteCotizaRefaMN(importeCotizaRefaMN);
			importeCotizaManoObra = registros.getDouble("importeCotizaManoObra");
			importeCotizaManoObra = registros.wasNull() ? null : importeCotizaManoObra;
			orden.setImporteCotizaManoObra(importeCotizaManoObra);
			importeCotizaMiscelaneos = registros.getDouble("importeCotizaMiscelaneos");
			importeCotizaMiscelaneos = registros.wasNull() ? null : importeCotizaMiscelaneos;
			orden.setImporteCotizaMiscelaneos(importeCotizaMiscelaneos);
			fechaEstimadaTerminacion = registros.getTimestamp("fechaEstimadaTerminacion");
			orden.setFechaEstimadaTerminacion(fechaEstimadaTerminacion);
			fechaAutorizacionCotizacion = registros.getTimestamp("fechaAutorizacionCotizacion");
			orden.setFechaAutorizacionCotizacion(fechaAutorizacionCotizacion);
			fechaInicioTrabajo = registros.getTimestamp("fechaInicioTrabajo");
			orden.setFechaInicioTrabajo(fechaInicioTrabajo);
			fechaEstimadaRefacciones = registros.getTimestamp("fechaEstimadaRefacciones");
			orden.setFechaEstimadaRefacciones(fechaEstimadaRefacciones);
			fechaSuministroRefacciones = registros.getTimestamp("fechaSuministroRefacciones");
			orden.setFechaSuministroRefacciones(fechaSuministroRefacciones);
			importeRefacciones = registros.getDouble("importeRefacciones");
			importeRefacciones = registros.wasNull() ? null : importeRefacciones;
			orden.setImporteRefacciones(importeRefacciones);
			importeManoObra = registros.getDouble("importeManoObra");
			importeManoObra = registros.wasNull() ? null : importeManoObra;
			orden.setImporteManoObra(importeManoObra);
			importeMateriales = registros.getDouble("importeMateriales");
			importeMateriales = registros.wasNull() ? null : importeMateriales;
			orden.setImporteMateriales(importeMateriales);
			importeLubricantes = registros.getDouble("importeLubricantes");
			importeLubricantes = registros.wasNull() ? null : importeLubricantes;
			orden.setImporteLubricantes(importeLubricantes);
			importeReconstruccion = registros.getDouble("importeReconstruccion");
			importeReconstruccion = registros.wasNull() ? null : importeReconstruccion;
			orden.setImporteReconstruccion(importeReconstruccion);
			importeGastoViaje = registros.getDouble("importeGastoViaje");
			importeGastoViaje = registros.wasNull() ? null : importeGastoViaje;
			orden.setImporteGastoViaje(importeGastoViaje);
			importeKilometraje = registros.getDouble("importeKilometraje");
			importeKilometraje = registros.wasNull() ? null : importeKilometraje;
			orden.setImporteKilometraje(importeKilometraje);
			importeMagnaflux = registros.getDouble("importeMagnaflux");
			importeMagnaflux = registros.wasNull() ? null : importeMagnaflux;
			orden.setImporteMagnaflux(importeMagnaflux);
			importeHoneo = registros.getDouble("importeHoneo");
			importeHoneo = registros.wasNull() ? null : importeHoneo;
			orden.setImporteHoneo(importeHoneo);
			importeOtros = registros.getDouble("importeOtros");
			importeOtros = registros.wasNull() ? null : importeOtros;
			orden.setImporteOtros(importeOtros);
			fechaTerminacion = registros.getTimestamp("fechaTerminacion");
			orden.setFechaTerminacion(fechaTerminacion);
			fechaSolicitudOrdenCliente = registros.getTimestamp("fechaSolicitudOrdenCliente");
			orden.setFechaSolicitudOrdenCliente(fechaSolicitudOrdenCliente);
			fechaRecepcionOrdenCliente = registros.getTimestamp("fechaRecepcionOrdenCliente");
			orden.setFechaRecepcionOrdenCliente(fechaRecepcionOrdenCliente);
			ordenCliente = registros.getString("ordenCliente");
			orden.setOrdenCliente(ordenCliente);
			fechaFinTrabajo = registros.getTimestamp("fechaFinTrabajo");
			orden.setFechaFinTrabajo(fechaFinTrabajo);
			fechaFacturacion = registros.getTimestamp("fechaFacturacion");
			orden.setFechaFacturacion(fechaFacturacion);
			
			notaTaller = new NotaTaller();
			
			// The workshop note key reuses the same Almacen instance as the order key. Changing
			// the warehouse on one of them changes it on the other.
			notaTaller.getNotaTallerKey().setAlmacen(almacen);
			idNotaTaller = registros.getInt("idNotaTaller");
			idNotaTaller = registros.wasNull() ? null : idNotaTaller;
			notaTaller.getNotaTallerKey().setIdNotaTaller(idNotaTaller);
			orden.setNotaTaller(notaTaller);
			fechaEnvioCliente = registros.getTimestamp("fechaEnvioCliente");
			orden.setFechaEnvioCliente(fechaEnvioCliente);
			indicadorCancelacion = registros.getInt("indicadorCancelacion") == 1;
			orden.setIndicadorCancelacion(indicadorCancelacion);
			fechaCancelacion = registros.getTimestamp("fechaCancelacion");
			orden.setFechaCancelacion(fechaCancelacion);
			comentarioCancelacion = registros.getString("comentarioCancelacion");
			orden.setComentarioCancelacion(comentarioCancelacion);
			creadoPor = registros.getString("creadoPor");
			orden.setCreadoPor(creadoPor);
			fechaHoraCreacion = registros.getTimestamp("fechaHoraCreacion");
			orden.setFechaHoraCreacion(fechaHoraCreacion);
			modificadoPor = registros.getString("modificadoPor");
			orden.setModificadoPor(modificadoPor);
			fechaHoraModificacion = registros.getTimestamp("fechaHoraModificacion");
			orden.setFechaHoraModificacion(fechaHoraModificacion);
			fechaHorometroEquipo = registros.getTimestamp("fechaHorometroEquipo");
			orden.setFechaHorometroEquipo(fechaHorometroEquipo);
			fechaHorometroComponente = registros.getTimestamp("fechaHorometroComponente");
			orden.setFechaHorometroComponente(fechaHorometroComponente);
			cargoOrden = registros.getDouble("cargoOrden");
			cargoOrden = registros.wasNull() ? null : cargoOrden;
			orden.setCargoOrden(cargoOrden);
			descuentoOrden = registros.getDouble("descuentoOrden");
			descuentoOrden = registros.wasNull() ? null : descuentoOrden;
			orden.setDescuentoOrden(descuentoOrden);
			numeroOrdenSERV = registros.getInt("numeroOrdenSERV");
			numeroOrdenSERV = registros.wasNull() ? null : numeroOrdenSERV;
			orden.setNumeroOrdenSERV(numeroOrdenSERV);
			fechaNoAutorizacion = registros.getTimestamp("fechaNoAutorizacion");
			orden.setFechaNoAutorizacion(fechaNoAutorizacion);
			tipoAutorizacion = registros.getString("tipoAutorizacion");
			orden.setTipoAutorizacion(tipoAutorizacion);
			// folioAutorizacion has no wasNull step, so NULL becomes 0 here, unlike
			// numeroOrdenSERV just above.
			folioAutorizacion = registros.getInt("folioAutorizacion");
			orden.setFolioAutorizacion(folioAutorizacion);
			fechaFinEvaluacion = registros.getTimestamp("fechaFinEvaluacion");
			orden.setFechaFinEvaluacion(fechaFinEvaluacion);
			
			// A separate Modelo instance is used, so the template model and the equipment model
			// never share state.
			modeloCatPlantilla = new Modelo();
			idModeloCatPlantilla = registros.getString("idModeloCatPlantilla");
			modeloCatPlantilla.getModeloKey().setModelo(idModeloCatPlantilla);
			descripcionModeloCatPlantilla = registros.getString("descripcionModeloCatPlantilla");
			modeloCatPlantilla.setDescripcionModelo(descripcionModeloCatPlantilla);
			orden.setModeloCatPlantilla(modeloCatPlantilla);
			fechaPrecierre = registros.getTimestamp("fechaPrecierre");
			orden.setFechaPrecierre(fechaPrecierre);
			canasta = registros.getString("canasta");
			orden.setCanasta(canasta);
			colocacion = registros.getString("colocacion");
			orden.setColocacion(colocacion);
			indicadorScheduler = registros.getInt("indicadorScheduler") == 1;
			orden.setIndicadorScheduler(indicadorScheduler);
			fechaPromesaEntrega = registros.getTimestamp("fechaPromesaEntrega");
			orden.setFechaPromesaEntrega(fechaPromesaEntrega);
			folioRS = registros.getString("folioRS");
			orden.setFolioRS(folioRS);
			fechaRS = registros.getTimestamp("fechaRS");
			orden.setFechaRS(fechaRS);
			// The valuation amounts, consumoCombustible and totalCambios skip wasNull. NULL gives
			// 0.0 or 0 for these, unlike the charges and discounts that follow.
			valuacionRefaccionesDl = registros.getDouble("valuacionRefaccionesDl");
			orden.setValuacionRefaccionesDl(valuacionRefaccionesDl);
			valuacionRefaccionesMn = registros.getDouble("valuacionRefaccionesMn");
			orden.setValuacionRefaccionesMn(valuacionRefaccionesMn);
			consumoCombustible = registros.getInt("consumoCombustible");
			orden.setConsumoCombustible(consumoCombustible);
			totalCambios = registros.getInt("totalCambios");
			orden.setTotalCambios(totalCambios);
			plantaScheduler = registros.getString("plantaScheduler");
			orden.setPlantaScheduler(plantaScheduler);
			cargoModelo = registros.getDouble("cargoModelo");
			cargoModelo = registros.wasNull() ? null : cargoModelo;
			orden.setCargoModelo(cargoModelo);
			descuentoModelo = registros.getDouble("descuentoModelo");
			descuentoModelo = registros.wasNull() ? null : descuentoModelo;
			orden.setDescuentoModelo(descuentoModelo);
			cargoCliente = registros.getDouble("cargoCliente");
			cargoCliente = registros.wasNull() ? null : cargoCliente;
			orden.setCargoCliente(cargoCliente);
			descuentoCliente = registros.getDouble("descuentoCliente");
			descuentoCliente = registros.wasNull() ? null : descuentoCliente;
			orden.setDescuentoCliente(descuentoCliente);
			idAlmacenOrdenPadre = registros.getInt("idAlmacenOrdenPadre");
			idAlmacenOrdenPadre = registros.wasNull() ? null : idAlmacenOrdenPadre;
			orden.setIdAlmacenOrdenPadre(idAlmacenOrdenPadre);
			// Only the code of the previous status is read; its description is left unset.
			estatusAnterior = new EstatusOrden();
			idEstatusAnterior = registros.getString("estatusAnterior");
			estatusAnterior.setEstatusOrden(idEstatusAnterior);
			orden.setEstatusAnterior(estatusAnterior);
			// A new Subtaller is created because the earlier one is already stored as the order's
			// subtaller. Reusing it would overwrite that id with the origin id.
			subtaller = new Subtaller();
			idSubtallerOrigen = registros.getInt("idSubtallerOrigen");
			idSubtallerOrigen = registros.wasNull() ? null : idSubtallerOrigen;
			subtaller.setIdSubtaller(idSubtallerOrigen);
			orden.setSubTallerOrigen(subtaller);
			
			resultado.add(orden);
		}
		// The result set is closed before its statement. The connection from getConexion is left
		// open here.
		registros.close();
		comando.close();
		return resultado;
	}
}
