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

/**
 * JDBC data access for repair orders. Rows come from a stored procedure in SERVICIO.PCK_SERVICIO
 * that returns a cursor, and each row is mapped column by column into entity objects.
 */
public class OrdenReparacionDaoJdbc extends GenericServicioDaoJdbc<OrdenReparacion,OrdenReparacionKey> implements OrdenReparacionDao {

	/**
	 * Returns every repair order the procedure yields, one DTO per cursor row, in cursor order. An
	 * empty cursor gives an empty list, never null. Any SQL or mapping failure propagates to the
	 * caller as an Exception.
	 */
	@Override
    public List<OrdenReparacionDto> obtenerTodosOrdenesReparacionDto() throws Exception {
		// Starts with capacity 0, so a call that returns no rows allocates no backing storage.
		List<OrdenReparacionDto> resultado = new ArrayList<>(0);
    	CallableStatement comando = null;
        ResultSet registros = null;
        try {
            // The call has a single placeholder, which is the OUT cursor. The result set is
            // forward-only and read-only because it is read once, front to back.
            comando = this.getConexion().prepareCall("Call SERVICIO.PCK_SERVICIO.PRO_GET_ALL_ORDENREPARACION(?)", ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
            // JDBC parameter positions start at 1, and the OUT parameter registered here must be
            // the same position read back by getObject below.
            int indice=1;
            // -10: Oracle REF CURSOR type code
            this.registrarParametroSalida(indice++, comando, -10);
            comando.execute();
            // The OUT cursor is returned as a ResultSet. The index must match the one registered
            // above, or the call reads the wrong parameter.
            registros = (ResultSet)comando.getObject(1);
            // Each iteration builds a fresh DTO and fresh nested objects, so no row shares state
            // with another except where an instance is reused on purpose below.
            while(registros.next()) {
            	OrdenReparacionDto ordenReparacionDto = new OrdenReparacionDto();
            	OrdenReparacion orden = new OrdenReparacion();
            	Almacen almacen = new Almacen();
            	// There is no wasNull check here, so a SQL NULL almacen arrives as 0 rather than
            	// null. The same holds for idAlmacenPR below.
            	Short idAlmacen = registros.getShort("idAlmacen");
            	almacen.setAlmacen(idAlmacen);
            	orden.getOrdenReparacionKey().setAlmacen(almacen);
            	Integer idOrdenReparacion = registros.getInt("idOrdenReparacion");
            	// wasNull reports only on the getter called just before it, so each read and its
            	// wasNull check must stay adjacent. Putting another column read between them would
            	// test the wrong column. getInt returns 0 for SQL NULL, and this check turns that
            	// 0 back into null so an absent id stays distinct from id 0.
            	idOrdenReparacion = registros.wasNull() ? null : idOrdenReparacion;
            	orden.getOrdenReparacionKey().setIdOrdenReparacion(idOrdenReparacion);
            	Date fechaEntrada = registros.getTimestamp("fechaEntrada");
            	orden.setFechaEntrada(fechaEntrada);
            	// The programacion key gets its own Almacen instance, built from idAlmacenPR. It
            	// is independent of the order's almacen.
            	ProgramacionReparacionKey programacionReparacionKey = new ProgramacionReparacionKey();
            	Almacen almacenPR = new Almacen();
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
            	// Hour-meter and mileage readings use the same getInt-then-wasNull pattern, so a
            	// missing reading becomes null rather than 0.
            	Integer horometroEquipo = registros.getInt("horometroEquipo");
            	horometroEquipo = registros.wasNull() ? null : horometroEquipo;
            	orden.setHorometroEquipo(horometroEquipo);
            	Integer kilometraje = registros.getInt("kilometraje");
            	kilometraje = registros.wasNull() ? null : kilometraje;
            	orden.setKilometraje(kilometraje);
            	Integer indicadorComponente = registros.getInt("indicadorComponente");
            	// Only exactly 1 maps to true. A 0, a SQL NULL (read as 0 by getInt) or any other
            	// value such as 2 all map to false, so the Boolean is never null. The other
            	// indicador columns below follow the same rule.
            	Boolean indicadorComponenteBool = indicadorComponente == 1;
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
            	// Amounts go through getDouble and then wasNull, so a NULL amount becomes null
            	// instead of 0.0. That keeps "not quoted" separate from "quoted at zero".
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
            	// The nota taller key reuses the same Almacen instance as the order key instead of
            	// a copy. A later change to that almacen through either key is seen by both.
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
            	// The DTO holds a reference to orden, so the setters after this line still reach
            	// the DTO's order. Replacing orden with a new object after this point would leave
            	// the DTO pointing at the old one.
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
            	// A SQL NULL folio arrives as 0 here, because the value is not passed through
            	// wasNull.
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
            	Boolean indicadorSchedulerBool = indicadorScheduler == 1;
            	orden.setIndicadorScheduler(indicadorSchedulerBool);
            	Date fechaPromesaEntrega = registros.getTimestamp("fechaPromesaEntrega");
            	orden.setFechaPromesaEntrega(fechaPromesaEntrega);
            	String folioRS = registros.getString("folioRS");
            	orden.setFolioRS(folioRS);
            	Date fechaRS = registros.getTimestamp("fechaRS");
            	orden.setFechaRS(fechaRS);
            	// With no wasNull check, a SQL NULL valuation arrives as 0.0. Unlike the importe
            	// columns, it cannot be told apart from a real zero.
            	Double valuacionRefaccionesDl = registros.getDouble("valuacionRefaccionesDl");
            	orden.setValuacionRefaccionesDl(valuacionRefaccionesDl);
            	Double valuacionRefaccionesMn = registros.getDouble("valuacionRefaccionesMn");
            	orden.setValuacionRefaccionesMn(valuacionRefaccionesMn);
            	Integer idTipoGarantia = registros.getInt("idTipoGarantia");
            	idTipoGarantia = registros.wasNull() ? null : idTipoGarantia;
            	TipoGarantia tipoGarantia = new TipoGarantia();
            	tipoGarantia.setIdTipoGarantia(idTipoGarantia);
            	String descripcionTipoGarantia = registros.getString("descripcionTipoGarantia");
            	tipoGarantia.setDescripcionTipoGarantia(descripcionTipoGarantia);
            	// Warranty type and claim number are set on the DTO itself, not on the order, so
            	// callers must read them from the DTO.
            	ordenReparacionDto.setTipoGarantia(tipoGarantia);
            	String numeroReclamo = registros.getString("numeroReclamo");
            	ordenReparacionDto.setNumeroReclamo(numeroReclamo);
            	CondicionComponente condicionComponente = new CondicionComponente();
            	// idCondicionComponente, consumoCombustible and totalCambios skip the wasNull
            	// step, so each one reads 0 when the column is NULL.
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
            	// The parent order's almacen is kept as a plain Integer, not an Almacen object. A
            	// NULL column becomes null.
            	Integer idAlmacenOrdenPadre = registros.getInt("idAlmacenOrdenPadre");
            	idAlmacenOrdenPadre = registros.wasNull() ? null : idAlmacenOrdenPadre;
            	orden.setIdAlmacenOrdenPadre(idAlmacenOrdenPadre);
            	// Only the status code is filled in for the previous status. Its description stays
            	// unset because the cursor provides no column for it.
            	EstatusOrden estatusAnterior = new EstatusOrden();
            	String idEstatusAnterior = registros.getString("estatusAnterior");
            	estatusAnterior.setEstatusOrden(idEstatusAnterior);
            	orden.setEstatusAnterior(estatusAnterior);
            	// JDBC column labels are case-insensitive, so this upper-case label matches the
            	// same way as the mixed-case labels above.
            	Integer indicadorEstadistica = registros.getInt("INDICADORESTADISTICAS");
            	Boolean indicadorEstadisticaBool = indicadorEstadistica == 1;
            	orden.setIndicadorEstadisticas(indicadorEstadisticaBool);
            	Double importeCotizaReconstruccion = registros.getDouble("IMPORTECOTIZARECONSTRUCCION");
            	importeCotizaReconstruccion = registros.wasNull() ? null : importeCotizaReconstruccion;
            	orden.setImporteCotizaReconstruccion(importeCotizaReconstruccion);
            	Subtaller subtallerOrigen = new Subtaller();
            	Integer idSubtallerOrigen = registros.getInt("idSubtallerOrigen");
            	idSubtallerOrigen = registros.wasNull() ? null : idSubtallerOrigen;
            	subtallerOrigen.setIdSubtaller(idSubtallerOrigen);
            	orden.setSubTallerOrigen(subtallerOrigen);
            	String origenEstatusArmado = registros.getString("origenEstatusArmado");
            	orden.setOrigenEstatusArmado(origenEstatusArmado);
            	resultado.add(ordenReparacionDto);
            }
            // The cursor's result set is closed before the statement that produced it. Both are
            // closed only after the whole list is built, so nothing reads from them after this
            // point.
            registros.close();
            comando.close();
            return resultado;
        }
        catch(Exception e) {
            // The exception is rethrown unchanged, so callers see the original type and message.
            throw e;
        }
    }

}
