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

import oracle.jdbc.OracleTypes;

/**
 * Data access for repair orders through stored procedures in the SERVICIO.PCK_SERVICIO package,
 * with each cursor row mapped onto an OrdenReparacion and its related entities.
 */
public class OrdenReparacionDaoJdbc extends GenericServicioDaoJdbc<OrdenReparacion, OrdenReparacionKey> implements
		OrdenReparacionDao {

	@Override
	public List<OrdenReparacion> obtenerOrdenesReparacionPorClienteAlmacen(Cliente cliente, Short idAlmacen,
			Modelo modelo) throws Exception {
		List<OrdenReparacion> resultado = new ArrayList<OrdenReparacion>(0);

		CallableStatement comando = getConexion().prepareCall(
				"Call SERVICIO.PCK_SERVICIO.PRO_GET_ORE_BY_ALM_CLI_MOD(?,?,?,?)", ResultSet.TYPE_FORWARD_ONLY,
				ResultSet.CONCUR_READ_ONLY);

		// Positions must follow the procedure's placeholder order: the out cursor first, then
		// warehouse, customer and model. Reordering these calls binds values to the wrong
		// parameters.
		int indice = 1;
		registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);
		asignar(indice++, comando, idAlmacen);
		asignar(indice++, comando, cliente.getCliente());
		asignar(indice++, comando, modelo.getModeloKey().getModelo());

		comando.execute();

		// Index 1 is the parameter registered above as OracleTypes.CURSOR. If that registration
		// moves, this index must move with it.
		ResultSet registros = (ResultSet) comando.getObject(1);

		while (registros.next()) {
			OrdenReparacion orden = new OrdenReparacion();

			Almacen almacen = new Almacen();
			// getShort gives 0 for SQL NULL and wasNull is not checked here, so a missing
			// warehouse shows up as 0 rather than null.
			Short idAlmacenRS = registros.getShort("idAlmacen");
			almacen.setAlmacen(idAlmacenRS);
			// Relies on the OrdenReparacion constructor having already created its key, otherwise
			// this call throws NullPointerException.
			orden.getOrdenReparacionKey().setAlmacen(almacen);

			Integer idOrdenReparacion = registros.getInt("idOrdenReparacion");
			// wasNull reports only on the column read last, so it must come directly after its
			// getInt. Putting another read in between makes it test the wrong column. SQL NULL
			// becomes null here instead of getInt's default of 0.
			idOrdenReparacion = registros.wasNull() ? null : idOrdenReparacion;
			orden.getOrdenReparacionKey().setIdOrdenReparacion(idOrdenReparacion);

			// getTimestamp keeps the time of day and returns null for SQL NULL, so no wasNull
			// check is needed for dates.
			Date fechaEntrada = registros.getTimestamp("fechaEntrada");
			orden.setFechaEntrada(fechaEntrada);

			ProgramacionReparacionKey programacionReparacionKey = new ProgramacionReparacionKey();

			Almacen almacenPR = new Almacen();
			// As with idAlmacen, a NULL warehouse on the scheduling key becomes 0, not null.
			Short idAlmacenPR = registros.getShort("idAlmacenPR");
			almacenPR.setAlmacen(idAlmacenPR);
			programacionReparacionKey.setAlmacen(almacenPR);

			Integer idProgramacionReparacion = registros.getInt("idProgramacionReparacion");
			idProgramacionReparacion = registros.wasNull() ? null : idProgramacionReparacion;
			programacionReparacionKey.setIdProgramacionReparacion(idProgramacionReparacion);

			orden.setProgramacionReparacionKey(programacionReparacionKey);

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
			// getString returns null for SQL NULL, so string columns need no wasNull check.
			String idMoneda = registros.getString("moneda");
			moneda.setMoneda(idMoneda);
			String abreviacionMoneda = registros.getString("abreviacionMoneda");
			moneda.setAbreviacionMoneda(abreviacionMoneda);
			orden.setMoneda(moneda);

			Area area = new Area();
			Integer idArea = registros.getInt("idArea");
			idArea = registros.wasNull() ? null : idArea;
			area.setIdArea(idArea);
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

			Modelo modeloRS = new Modelo();
			// Column labels are the cursor's aliases, not the entity's field names. Here
			// "modeloEquipo" fills the model key. A label the cursor lacks makes the getter throw
			// SQLException.
			String idModelo = registros.getString("modeloEquipo");
			// Depends on the Modelo constructor creating its ModeloKey.
			modeloRS.getModeloKey().setModelo(idModelo);
			String descripcionModelo = registros.getString("descripcionModelo");
			modeloRS.setDescripcionModelo(descripcionModelo);
			orden.setModelo(modeloRS);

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
			// Only the value 1 maps to true. SQL NULL, which getInt reads as 0, and any other
			// number both map to false. The same rule applies to every indicador flag below.
			Boolean indicadorComponenteBool = indicadorComponente == 1 ? true : false;
			orden.setIndicadorComponente(indicadorComponenteBool);

			CodigoComponente codigoComponente = new CodigoComponente();
			// The "codigoComponente" column fills the code's key, and
			// "descripcionCodigoComponente" fills its description.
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
			// Same 1-means-true rule as the other indicators, so NULL maps to false.
			Boolean intercambioLanvoriaBool = intercambioLanvoria == 1 ? true : false;
			orden.setIntercambioLanvoria(intercambioLanvoriaBool);

			Integer indicadorGarantia = registros.getInt("indicadorGarantia");
			Boolean indicadorGarantiaBool = indicadorGarantia == 1 ? true : false;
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
			Boolean indicadorAperturaBool = indicadorApertura == 1 ? true : false;
			orden.setIndicadorApertura(indicadorAperturaBool);

			String descripcionApertura = registros.getString("descripcionApertura");
			orden.setDescripcionApertura(descripcionApertura);

			Date fechaCotizacion = registros.getTimestamp("fechaCotizacion");
			orden.setFechaCotizacion(fechaCotizacion);

			Double importeCotizaRefaDL = registros.getDouble("importeCotizaRefaDL");
			// getDouble returns 0.0 for SQL NULL. The wasNull check keeps a missing amount (null)
			// distinct from a real zero amount, and every other nullable amount below follows the
			// same pattern.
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
			// The note's key reuses the same Almacen instance as the order's key rather than a
			// copy. Changing one changes the other.
			notaTaller.getNotaTallerKey().setAlmacen(almacen);
			Integer idNotaTaller = registros.getInt("idNotaTaller");
			idNotaTaller = registros.wasNull() ? null : idNotaTaller;
			notaTaller.getNotaTallerKey().setIdNotaTaller(idNotaTaller);
			orden.setNotaTaller(notaTaller);

			Date fechaEnvioCliente = registros.getTimestamp("fechaEnvioCliente");
			orden.setFechaEnvioCliente(fechaEnvioCliente);

			Integer indicadorCancelacion = registros.getInt("indicadorCancelacion");
			Boolean indicadorCancelacionBool = indicadorCancelacion == 1 ? true : false;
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

			Integer folioAutorizacion = registros.getInt("folioAutorizacion");
			// No wasNull check is made here, so a NULL folio is stored as 0.
			orden.setFolioAutorizacion(folioAutorizacion);

			Date fechaFinEvaluacion = registros.getTimestamp("fechaFinEvaluacion");
			orden.setFechaFinEvaluacion(fechaFinEvaluacion);

			// This is a second Modelo, filled from the template-catalogue columns. It is
			// independent of the equipment model set from "modeloEquipo".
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
			Boolean indicadorSchedulerBool = indicadorScheduler == 1 ? true : false;
			orden.setIndicadorScheduler(indicadorSchedulerBool);

			Date fechaPromesaEntrega = registros.getTimestamp("fechaPromesaEntrega");
			orden.setFechaPromesaEntrega(fechaPromesaEntrega);

			String folioRS = registros.getString("folioRS");
			orden.setFolioRS(folioRS);

			Date fechaRS = registros.getTimestamp("fechaRS");
			orden.setFechaRS(fechaRS);

			// No wasNull check is made, so NULL valuations arrive as 0.0 rather than null, for
			// both the Dl and Mn columns.
			Double valuacionRefaccionesDl = registros.getDouble("valuacionRefaccionesDl");
			orden.setValuacionRefaccionesDl(valuacionRefaccionesDl);

			Double valuacionRefaccionesMn = registros.getDouble("valuacionRefaccionesMn");
			orden.setValuacionRefaccionesMn(valuacionRefaccionesMn);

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

			// Only the status code is read. The previous status carries no description.
			EstatusOrden estatusAnterior = new EstatusOrden();
			String idEstatusAnterior = registros.getString("estatusAnterior");
			estatusAnterior.setEstatusOrden(idEstatusAnterior);
			orden.setEstatusAnterior(estatusAnterior);

			Subtaller subtallerOrigen = new Subtaller();
			// Read like idSubtaller, so a NULL origin sub-shop gives a Subtaller whose id is null,
			// not a null Subtaller.
			Integer idSubtallerOrigen = registros.getInt("idSubtallerOrigen");
			idSubtallerOrigen = registros.wasNull() ? null : idSubtallerOrigen;
			subtallerOrigen.setIdSubtaller(idSubtallerOrigen);
			orden.setSubTallerOrigen(subtallerOrigen);

			// Agregamos la orden al resultado
			resultado.add(orden);
		}

		// The cursor is closed before the statement that produced it. Both closes run only when
		// every row maps without throwing.
		registros.close();
		comando.close();
		return resultado;
	}

}
