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
import java.util.Date;
import java.util.List;

public class OrdenReparacionDaoJdbc extends GenericServicioDaoJdbc<OrdenReparacion, OrdenReparacionKey> implements OrdenReparacionDao {

	/**
	 * Runs the stored procedure and maps each cursor row into an OrdenReparacionDto that wraps a
	 * new OrdenReparacion. Each related entity (almacen, cliente, moneda, area, marca, modelo,
	 * componente, estatus and others) is created as a fresh object holding only the id and
	 * description columns the cursor returns. It is not loaded from its own table.
	 */
	@Override
	public List<OrdenReparacionDto> obtenerOrdenesReparacionPorClientePeriodo(Cliente cliente, Date fechaInicio, Date fechaFin, Short idAlmacen, String pinOSerie) throws Exception {

		// If the cursor has no rows, an empty list is returned, never null.
		List<OrdenReparacionDto> resultado = new ArrayList<OrdenReparacionDto>(0);
		// The call has six placeholders: index 1 is the OUT cursor, and indexes 2 to 6 are the
		// cliente, fechaInicio, fechaFin, idAlmacen and pinOSerie inputs in that order. The
		// statement is forward-only and read-only because rows are read once, front to back.
		CallableStatement comando=getConexion().prepareCall("Call SERVICIO.PCK_SERVICIO.PRO_GET_ORE_BY_ALM_CTE_FECENT(?,?,?,?,?,?)", ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
		int indice = 1;
		// -10: Oracle cursor type for the returned result set
		registrarParametroSalida(indice++, comando, -10);

		// A null cliente binds a SQL NULL for the client id instead of throwing.
		Integer clienteValidado = null;
		if (cliente != null)
			clienteValidado = cliente.getCliente();

		asignar(indice++, comando, clienteValidado);
		asignar(indice++, comando, fechaInicio);
		asignar(indice++, comando, fechaFin);
		asignar(indice++, comando, idAlmacen);
		// This is the sixth and last placeholder, so the index is not incremented after it.
		asignar(indice, comando, pinOSerie);

		comando.execute();

		// The cursor comes back through the OUT parameter at index 1, so this index must stay
		// equal to the one registered first above; adding a parameter ahead of it would shift
		// every bind and break this read.
		ResultSet registros = (ResultSet) comando.getObject(1);
		while (registros.next()) {

			OrdenReparacionDto ordenReparacionDto = new OrdenReparacionDto();
			OrdenReparacion orden = new OrdenReparacion();

			Almacen almacen = new Almacen();
			// getShort returns 0 for SQL NULL and no wasNull check follows, so a row with no
			// almacen yields almacen 0, not null. idAlmacenPR below behaves the same way.
			Short idAlmacenRS = registros.getShort("idAlmacen");
			almacen.setAlmacen(idAlmacenRS);
			orden.getOrdenReparacionKey().setAlmacen(almacen);

			Integer idOrdenReparacion = registros.getInt("idOrdenReparacion");
			// wasNull reports only on the most recent get call, so it must come right after
			// getInt("idOrdenReparacion"). Any other read in between would make it test the wrong
			// column. This pattern turns a SQL NULL into null instead of the 0 that getInt
			// returns.
			idOrdenReparacion = registros.wasNull() ? null : idOrdenReparacion;
			orden.getOrdenReparacionKey().setIdOrdenReparacion(idOrdenReparacion);

			// getTimestamp already returns null for SQL NULL, so date columns need no wasNull
			// check. The Timestamp it returns is stored as a java.util.Date.
			Date fechaEntrada = registros.getTimestamp("fechaEntrada");
			orden.setFechaEntrada(fechaEntrada);

			// The programacion key's almacen comes from its own column, idAlmacenPR, and may
			// differ from the order's almacen.
			ProgramacionReparacionKey programacionReparacionKey = new ProgramacionReparacionKey();
			Almacen almacenPR = new Almacen();
			Short idAlmacenPR = registros.getShort("idAlmacenPR");
			almacenPR.setAlmacen(idAlmacenPR);
			programacionReparacionKey.setAlmacen(almacenPR);

			Integer idProgramacionReparacion = registros.getInt("idProgramacionReparacion");
			idProgramacionReparacion = registros.wasNull() ? null : idProgramacionReparacion;
			programacionReparacionKey.setIdProgramacionReparacion(idProgramacionReparacion);
			orden.setProgramacionReparacionKey(programacionReparacionKey);

			// ordenPadre keeps only the parent order number. Its almacen is read separately from
			// idAlmacenOrdenPadre near the end of the row.
			Integer ordenPadre = registros.getInt("ordenPadre");
			ordenPadre = registros.wasNull() ? null : ordenPadre;
			orden.setOrdenPadre(ordenPadre);

			Cliente clienteRS = new Cliente();
			Integer idCliente = registros.getInt("idCliente");
			idCliente = registros.wasNull() ? null : idCliente;
			clienteRS.setCliente(idCliente);

			String razonSocial = registros.getString("razonSocial");
			clienteRS.setRazonSocial(razonSocial);

			String rfc = registros.getString("rfc");
			clienteRS.setRfc(rfc);

			orden.setCliente(clienteRS);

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
			// The equipment model id comes from the modeloEquipo column. The separate
			// modeloCatPlantilla columns below fill a second, independent Modelo.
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
			horometroEquipo = registros.wasNull() ? null : horometroEquipo;
			orden.setHorometroEquipo(horometroEquipo);

			Integer kilometraje = registros.getInt("kilometraje");
			kilometraje = registros.wasNull() ? null : kilometraje;
			orden.setKilometraje(kilometraje);

			Integer indicadorComponente = registros.getInt("indicadorComponente");
			// Only a stored value of exactly 1 becomes true. NULL reads as 0 and any other number,
			// such as 2 or -1, becomes false. The other indicador flags and intercambioLanvoria
			// follow the same rule.
			Boolean indicadorComponenteBool = indicadorComponente.intValue() == 1;
			orden.setIndicadorComponente(indicadorComponenteBool);

			CodigoComponente codigoComponente = new CodigoComponente();
			Integer idCodigoComponente = registros.getInt("codigoComponente");
			idCodigoComponente = registros.wasNull() ? null : idCodigoComponente;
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
			horometroComponente = registros.wasNull() ? null : horometroComponente;
			orden.setHorometroComponente(horometroComponente);

			Integer intercambioLanvoria = registros.getInt("intercambioLanvoria");
			Boolean intercambioLanvoriaBool = intercambioLanvoria.intValue() == 1;
			orden.setIntercambioLanvoria(intercambioLanvoriaBool);

			Integer indicadorGarantia = registros.getInt("indicadorGarantia");
			Boolean indicadorGarantiaBool = indicadorGarantia.intValue() == 1;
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
			Boolean indicadorAperturaBool = indicadorApertura.intValue() == 1;
			orden.setIndicadorApertura(indicadorAperturaBool);

			String descripcionApertura = registros.getString("descripcionApertura");
			orden.setDescripcionApertura(descripcionApertura);

			Date fechaCotizacion = registros.getTimestamp("fechaCotizacion");
			orden.setFechaCotizacion(fechaCotizacion);

			// Amounts keep NULL as null, so an amount that was never set stays distinct from a
			// recorded 0.0.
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
			// The nota de taller key reuses the same Almacen instance as the order key rather than
			// a copy, so a change to one almacen is seen through both keys.
			notaTaller.getNotaTallerKey().setAlmacen(almacen);

			Integer idNotaTaller = registros.getInt("idNotaTaller");
			idNotaTaller = registros.wasNull() ? null : idNotaTaller;
			notaTaller.getNotaTallerKey().setIdNotaTaller(idNotaTaller);

			orden.setNotaTaller(notaTaller);

			Date fechaEnvioCliente = registros.getTimestamp("fechaEnvioCliente");
			orden.setFechaEnvioCliente(fechaEnvioCliente);

			Integer indicadorCancelacion = registros.getInt("indicadorCancelacion");
			Boolean indicadorCancelacionBool = indicadorCancelacion.intValue() == 1;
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

			// The DTO holds the same orden object, so the fields set after this point still show
			// up in the DTO.
			ordenReparacionDto.setOrdenReparacion(orden);

			Date fechaHorometroEquipo = registros.getTimestamp("fechaHorometroEquipo");
			orden.setFechaHorometroEquipo(fechaHorometroEquipo);

			Date fechaHorometroComponente = registros.getTimestamp("fechaHorometroComponente");
			orden.setFechaHorometroComponente(fechaHorometroComponente);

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

			// No wasNull check here, so a NULL folioAutorizacion arrives as 0 rather than null.
			// The same holds for idCondicionComponente, consumoCombustible and totalCambios
			// further down.
			Integer folioAutorizacion = registros.getInt("folioAutorizacion");
			orden.setFolioAutorizacion(folioAutorizacion);

			Date fechaFinEvaluacion = registros.getTimestamp("fechaFinEvaluacion");
			orden.setFechaFinEvaluacion(fechaFinEvaluacion);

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
			Boolean indicadorSchedulerBool = indicadorScheduler.intValue() == 1;
			orden.setIndicadorScheduler(indicadorSchedulerBool);

			Date fechaPromesaEntrega = registros.getTimestamp("fechaPromesaEntrega");
			orden.setFechaPromesaEntrega(fechaPromesaEntrega);

			String folioRS = registros.getString("folioRS");
			orden.setFolioRS(folioRS);

			Date fechaRS = registros.getTimestamp("fechaRS");
			orden.setFechaRS(fechaRS);

			// Unlike the importe columns, the valuacion amounts skip the wasNull check, so NULL
			// becomes 0.0 and cannot be told apart from a real zero.
			Double valuacionRefaccionesDl = registros.getDouble("valuacionRefaccionesDl");
			orden.setValuacionRefaccionesDl(valuacionRefaccionesDl);

			Double valuacionRefaccionesMn = registros.getDouble("valuacionRefaccionesMn");
			orden.setValuacionRefaccionesMn(valuacionRefaccionesMn);

			// idTipoGarantia keeps NULL as null. The TipoGarantia and numeroReclamo are set on the
			// DTO, not on the orden.
			Integer idTipoGarantia = registros.getInt("idTipoGarantia");
			idTipoGarantia = registros.wasNull() ? null : idTipoGarantia;

			TipoGarantia tipoGarantia = new TipoGarantia();
			tipoGarantia.setIdTipoGarantia(idTipoGarantia);

			String descripcionTipoGarantia = registros.getString("descripcionTipoGarantia");
			tipoGarantia.setDescripcionTipoGarantia(descripcionTipoGarantia);

			ordenReparacionDto.setTipoGarantia(tipoGarantia);

			String numeroReclamo = registros.getString("numeroReclamo");
			ordenReparacionDto.setNumeroReclamo(numeroReclamo);

			CondicionComponente condicionComponente = new CondicionComponente();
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

			Integer idAlmacenOrdenPadre = registros.getInt("idAlmacenOrdenPadre");
			idAlmacenOrdenPadre = registros.wasNull() ? null : idAlmacenOrdenPadre;
			orden.setIdAlmacenOrdenPadre(idAlmacenOrdenPadre);

			// The previous status carries only its code. Its description is not part of the cursor
			// and stays unset.
			EstatusOrden estatusAnterior = new EstatusOrden();
			String idEstatusAnterior = registros.getString("estatusAnterior");
			estatusAnterior.setEstatusOrden(idEstatusAnterior);
			orden.setEstatusAnterior(estatusAnterior);

			// The subtaller of origin is a separate Subtaller instance from the current one set
			// earlier, and both may hold different ids.
			Subtaller subtallerOrigen = new Subtaller();
			Integer idSubtallerOrigen = registros.getInt("idSubtallerOrigen");
			idSubtallerOrigen = registros.wasNull() ? null : idSubtallerOrigen;
			subtallerOrigen.setIdSubtaller(idSubtallerOrigen);

			orden.setSubTallerOrigen(subtallerOrigen);

			// Each cursor row produces exactly one DTO, in the order the procedure returns the
			// rows. No deduplication is done.
			resultado.add(ordenReparacionDto);
		}
		// The cursor is closed before the statement that produced it.
		registros.close();
		comando.close();
		return resultado;
	}
}
