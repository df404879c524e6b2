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
import java.sql.Types;
import java.util.Date;

import oracle.jdbc.OracleTypes;

/**
 * Reads repair orders through a stored procedure in SERVICIO.PCK_SERVICIO and maps each cursor
 * column by label onto OrdenReparacion and its related entities.
 */
public class OrdenReparacionDaoJdbc extends GenericServicioDaoJdbc<OrdenReparacion, OrdenReparacionKey> implements OrdenReparacionDao{
	
	/**
	 * Looks up one repair order by almacen and order number. It returns null when the procedure
	 * yields no row, and it propagates any SQL or mapping exception to the caller.
	 */
	@Override
	public OrdenReparacion obtenerPorId(OrdenReparacionKey id) throws Exception { 
		
		OrdenReparacion obj = null;
		
		// The placeholder order must match the procedure's parameters: the cursor first, then
		// almacen, then the order number. Forward-only, read-only is enough because the cursor is
		// read once, front to back.
		CallableStatement comando = this.getConexion().prepareCall("Call SERVICIO.PCK_SERVICIO.PRO_GET_ORDENREPARACION_BY_ID(?,?,?)",ResultSet.TYPE_FORWARD_ONLY,ResultSet.CONCUR_READ_ONLY);
		
		int indice = 1;
		
		// The OUT cursor must stay at index 1. The input indexes after it shift from this
		// position, and the cursor is read back below with getObject(1), so both places must
		// change together.
		registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);
		// A missing almacen is sent as SQL NULL of NUMERIC type, which leaves the procedure to
		// decide how to match it. A null id itself still fails on this line.
		if(id.getAlmacen() == null) {
			comando.setNull(indice++, Types.NUMERIC);
		}else {
			asignar(indice++, comando, id.getAlmacen().getAlmacen());
		}
		asignar(indice++, comando, id.getIdOrdenReparacion());
		
		comando.execute();
		
		ResultSet registros = (ResultSet) comando.getObject(1);
		
		// Only the first row of the cursor is read. If the procedure returns no rows, obj stays
		// null and the method returns null.
		if(registros.next()) {
			
			obj = new OrdenReparacion();
			
			Almacen almacen = new Almacen();
			// This read has no wasNull check, so a NULL idAlmacen arrives as 0, not null.
			Short idAlmacen = registros.getShort("idAlmacen");
			almacen.setAlmacen(idAlmacen);
  		obj.getOrdenReparacionKey().setAlmacen(almacen);
			Integer idOrdenReparacion = registros.getInt("idOrdenReparacion");
			// wasNull refers only to the most recent getter call, so it must run right after
			// getInt and before any other column is read. Otherwise a SQL NULL would arrive as 0
			// instead of null.
			idOrdenReparacion = registros.wasNull() ? null : idOrdenReparacion;
  		obj.getOrdenReparacionKey().setIdOrdenReparacion(idOrdenReparacion);
			// getTimestamp already returns null for a NULL column, so date fields need no wasNull
			// check. The java.sql.Timestamp is kept as a java.util.Date.
			Date fechaEntrada = registros.getTimestamp("fechaEntrada");
  		obj.setFechaEntrada(fechaEntrada);
			// The scheduling key takes its almacen from the separate column idAlmacenPR, not from
			// the order's own almacen.
			ProgramacionReparacionKey programacionReparacionKey = new ProgramacionReparacionKey();
			Almacen almacenPR = new Almacen();
			Short idAlmacenPR = registros.getShort("idAlmacenPR");
			almacenPR.setAlmacen(idAlmacenPR);
			programacionReparacionKey.setAlmacen(almacenPR);
			Integer idProgramacionReparacion = registros.getInt("idProgramacionReparacion");
			idProgramacionReparacion = registros.wasNull() ? null : idProgramacionReparacion;
			programacionReparacionKey.setIdProgramacionReparacion(idProgramacionReparacion);
  		obj.setProgramacionReparacionKey(programacionReparacionKey);
  		
			Integer ordenPadre = registros.getInt("ordenPadre");
			ordenPadre = registros.wasNull() ? null : ordenPadre;
  		obj.setOrdenPadre(ordenPadre);
  		
  		// Every related object is built even when all its columns are NULL. Callers get a non-null
  		// Cliente, Area, Marca and so on whose fields may all be null.
  		Cliente cliente = new Cliente();
			Integer idCliente = registros.getInt("idCliente");
			idCliente = registros.wasNull() ? null : idCliente;
			cliente.setCliente(idCliente);
			String razonSocial = registros.getString("razonSocial");
			cliente.setRazonSocial(razonSocial);
			String rfc = registros.getString("rfc");
			cliente.setRfc(rfc);
  		obj.setCliente(cliente);
			
			String creditoContado = registros.getString("creditoContado");
  		obj.setCreditoContado(creditoContado);
  		
  		Moneda moneda = new Moneda();
			String idMoneda = registros.getString("moneda");
			moneda.setMoneda(idMoneda);
			String abreviacionMoneda = registros.getString("abreviacionMoneda");
			moneda.setAbreviacionMoneda(abreviacionMoneda);
  		obj.setMoneda(moneda);

  		Area area = new Area();
			Integer idArea = registros.getInt("idArea");
			idArea = registros.wasNull() ? null : idArea;
			area.setIdArea(idArea);
  		obj.setArea(area);
			
			String tipoReparacion = registros.getString("tipoReparacion");
  		obj.setTipoReparacion(tipoReparacion);
  		
			Departamento departamento = new Departamento();
			Integer idDepartamento = registros.getInt("idDepartamento");
			idDepartamento = registros.wasNull() ? null : idDepartamento;
			departamento.setIdDepartamento(idDepartamento);
  		obj.setDepartamento(departamento);
  		
  		Subtaller subtaller = new Subtaller();
			Integer idSubtaller = registros.getInt("idSubtaller");
			idSubtaller = registros.wasNull() ? null : idSubtaller;
			subtaller.setIdSubtaller(idSubtaller);
  		obj.setSubTaller(subtaller);
			
			String lugarReparacion = registros.getString("lugarReparacion");
  		obj.setLugarReparacion(lugarReparacion);
  		
  		Marca marca = new Marca();
			String idMarca = registros.getString("marca");
			marca.setMarca(idMarca);
			String descripcionMarca = registros.getString("descripcionMarca");
			marca.setDescripcionMarca(descripcionMarca);
  		obj.setMarca(marca);
			
  		Modelo modelo = new Modelo();
			String idModelo = registros.getString("modeloEquipo");
			modelo.getModeloKey().setModelo(idModelo);
			String descripcionModelo = registros.getString("descripcionModelo");
			modelo.setDescripcionModelo(descripcionModelo);
  		obj.setModelo(modelo);
  		
			String pin = registros.getString("pin");
  		obj.setPin(pin);
			
			String serie = registros.getString("serie");
  		obj.setSerie(serie);
			
			String numeroEconomico = registros.getString("numeroEconomico");
  		obj.setNumeroEconomico(numeroEconomico);
			
			Integer horometroEquipo = registros.getInt("horometroEquipo");
			horometroEquipo = registros.wasNull() ? null : horometroEquipo;
  		obj.setHorometroEquipo(horometroEquipo);
			
			Integer kilometraje = registros.getInt("kilometraje");
			kilometraje = registros.wasNull() ? null : kilometraje;
  		obj.setKilometraje(kilometraje);
			
			Integer indicadorComponente = registros.getInt("indicadorComponente");
			// Only the value 1 maps to true. Any other number, and a NULL column (which getInt
			// returns as 0), becomes false, so this flag is never null.
			Boolean indicadorComponenteBool = (indicadorComponente == 1);
  		obj.setIndicadorComponente(indicadorComponenteBool);
			
			CodigoComponente codigoComponente = new CodigoComponente();
			Integer idCodigoComponente = registros.getInt("codigoComponente");
			idCodigoComponente = registros.wasNull() ? null : idCodigoComponente;
			codigoComponente.setCodigoComponente(idCodigoComponente);
			String descripcionCodigoComponente = registros.getString("descripcionCodigoComponente");
			codigoComponente.setDescripcionCodigoComponente(descripcionCodigoComponente);
  		obj.setCodigoComponente(codigoComponente);
			
			Componente componente = new Componente();
			String serieComponente = registros.getString("serieComponente");
			componente.setSerieComponente(serieComponente);
			ModeloComponente modeloComponente = new ModeloComponente();
			String idModeloComponente = registros.getString("modeloComponente");
			modeloComponente.setModeloComponente(idModeloComponente);
			String descripcionModeloComponente = registros.getString("descripcionModeloComponente");
			modeloComponente.setDescripcionModeloComponente(descripcionModeloComponente);
			componente.setModeloComponente(modeloComponente);
  		obj.setComponente(componente);
  		
			Integer horometroComponente = registros.getInt("horometroComponente");
			horometroComponente = registros.wasNull() ? null : horometroComponente;
  		obj.setHorometroComponente(horometroComponente);
			
			Integer intercambioLanvoria = registros.getInt("intercambioLanvoria");
			Boolean intercambioLanvoriaBool = (intercambioLanvoria == 1);
  		obj.setIntercambioLanvoria(intercambioLanvoriaBool);

			Integer indicadorGarantia = registros.getInt("indicadorGarantia");
			Boolean indicadorGarantiaBool = (indicadorGarantia == 1);
  		obj.setIndicadorGarantia(indicadorGarantiaBool);
			
			EstatusOrden estatusOrden = new EstatusOrden();
			String idEstatusOrden = registros.getString("estatusOrden");
			estatusOrden.setEstatusOrden(idEstatusOrden);
			String descripcionEstatusOrden = registros.getString("descripcionEstatusOrden");
			estatusOrden.setDescripcionEstatusOrden(descripcionEstatusOrden);
  		obj.setEstatusOrden(estatusOrden);
  		
  		String descripcion = registros.getString("descripcion");
  		obj.setDescripcion(descripcion);
  		
  		Integer folioSIMS = registros.getInt("folioSims");
  		folioSIMS = registros.wasNull() ? null : folioSIMS;
  		obj.setFolioSIMS(folioSIMS);
  		
  		Date fechaEstimadaCotizacion = registros.getTimestamp("fechaEstimadaCotizacion");
  		obj.setFechaEstimadaCotizacion(fechaEstimadaCotizacion);
  		
			Integer indicadorApertura = registros.getInt("indicadorApertura");
			Boolean indicadorAperturaBool = (indicadorApertura == 1);
  		obj.setIndicadorApertura(indicadorAperturaBool);
		
  		String descripcionApertura = registros.getString("descripcionApertura");
  		obj.setDescripcionApertura(descripcionApertura);
  		
  		Date fechaCotizacion = registros.getTimestamp("fechaCotizacion");
  		obj.setFechaCotizacion(fechaCotizacion);
  		
  		// getDouble returns 0.0 for NULL, so wasNull is what tells a stored zero apart from a
  		// missing amount.
  		Double importeCotizaRefaDL = registros.getDouble("importeCotizaRefaDL");
  		importeCotizaRefaDL = registros.wasNull() ? null : importeCotizaRefaDL;
  		obj.setImporteCotizaRefaDL(importeCotizaRefaDL);
  		
  		Double importeCotizaRefaMN = registros.getDouble("importeCotizaRefaMN");
  		importeCotizaRefaMN = registros.wasNull() ? null : importeCotizaRefaMN;
  		obj.setImporteCotizaRefaMN(importeCotizaRefaMN);
  		
  		Double importeCotizaManoObra = registros.getDouble("importeCotizaManoObra");
  		importeCotizaManoObra = registros.wasNull() ? null : importeCotizaManoObra;
  		obj.setImporteCotizaManoObra(importeCotizaManoObra);
  		
  		Double importeCotizaMiscelaneos = registros.getDouble("importeCotizaMiscelaneos");
  		importeCotizaMiscelaneos = registros.wasNull() ? null : importeCotizaMiscelaneos;
  		obj.setImporteCotizaMiscelaneos(importeCotizaMiscelaneos);
  		
  		Date fechaEstimadaTerminacion = registros.getTimestamp("fechaEstimadaTerminacion");
  		obj.setFechaEstimadaTerminacion(fechaEstimadaTerminacion);
  		
  		Date fechaAutorizacionCotizacion = registros.getTimestamp("fechaAutorizacionCotizacion");
  		obj.setFechaAutorizacionCotizacion(fechaAutorizacionCotizacion);
  		
  		Date fechaInicioTrabajo = registros.getTimestamp("fechaInicioTrabajo");
  		obj.setFechaInicioTrabajo(fechaInicioTrabajo);
  		
  		Date fechaEstimadaRefacciones = registros.getTimestamp("fechaEstimadaRefacciones");
  		obj.setFechaEstimadaRefacciones(fechaEstimadaRefacciones);
  		
  		Date fechaSuministroRefacciones = registros.getTimestamp("fechaSuministroRefacciones");
  		obj.setFechaSuministroRefacciones(fechaSuministroRefacciones);
  		
  		Double importeRefacciones = registros.getDouble("importeRefacciones");
  		importeRefacciones = registros.wasNull() ? null : importeRefacciones;
  		obj.setImporteRefacciones(importeRefacciones);
  		
  		Double importeManoObra = registros.getDouble("importeManoObra");
  		importeManoObra = registros.wasNull() ? null : importeManoObra; 
  		obj.setImporteManoObra(importeManoObra);
  		
  		Double importeMateriales = registros.getDouble("importeMateriales");
  		importeMateriales = registros.wasNull() ? null : importeMateriales;
  		obj.setImporteMateriales(importeMateriales);
  		
  		Double importeLubricantes = registros.getDouble("importeLubricantes");
  		importeLubricantes = registros.wasNull() ? null : importeLubricantes;
  		obj.setImporteLubricantes(importeLubricantes);
  		
  		Double importeReconstruccion = registros.getDouble("importeReconstruccion");
  		importeReconstruccion = registros.wasNull() ? null : importeReconstruccion;
  		obj.setImporteReconstruccion(importeReconstruccion);
  		
  		Double importeGastoViaje = registros.getDouble("importeGastoViaje");
  		importeGastoViaje = registros.wasNull() ? null : importeGastoViaje;
  		obj.setImporteGastoViaje(importeGastoViaje);
  		
  		Double importeKilometraje = registros.getDouble("importeKilometraje");
  		importeKilometraje = registros.wasNull() ? null : importeKilometraje;
  		obj.setImporteKilometraje(importeKilometraje);
  		
  		Double importeMagnaflux = registros.getDouble("importeMagnaflux");
  		importeMagnaflux = registros.wasNull() ? null : importeMagnaflux;
  		obj.setImporteMagnaflux(importeMagnaflux);
  		
  		Double importeHoneo = registros.getDouble("importeHoneo");
  		importeHoneo = registros.wasNull() ? null : importeHoneo;
  		obj.setImporteHoneo(importeHoneo);
  		
  		Double importeOtros = registros.getDouble("importeOtros");
  		importeOtros = registros.wasNull() ? null : importeOtros;
  		obj.setImporteOtros(importeOtros);
  		
  		Date fechaTerminacion = registros.getTimestamp("fechaTerminacion");
  		obj.setFechaTerminacion(fechaTerminacion);
  		
  		Date fechaSolicitudOrdenCliente = registros.getTimestamp("fechaSolicitudOrdenCliente");
  		obj.setFechaSolicitudOrdenCliente(fechaSolicitudOrdenCliente);
  		
  		Date fechaRecepcionOrdenCliente = registros.getTimestamp("fechaRecepcionOrdenCliente");
  		obj.setFechaRecepcionOrdenCliente(fechaRecepcionOrdenCliente);
  		
  		String ordenCliente = registros.getString("ordenCliente");
  		obj.setOrdenCliente(ordenCliente);
  		
  		Date fechaFinTrabajo = registros.getTimestamp("fechaFinTrabajo");
  		obj.setFechaFinTrabajo(fechaFinTrabajo);
  		
  		Date fechaFacturacion = registros.getTimestamp("fechaFacturacion");
  		obj.setFechaFacturacion(fechaFacturacion);
  		
  		NotaTaller notaTaller = new NotaTaller();
  		// The note key gets the same Almacen instance as the order key. Changing the almacen on
  		// one key also changes it on the other.
  		notaTaller.getNotaTallerKey().setAlmacen(almacen);
  		Integer idNotaTaller = registros.getInt("idNotaTaller");
  		idNotaTaller = registros.wasNull() ? null : idNotaTaller;
  		notaTaller.getNotaTallerKey().setIdNotaTaller(idNotaTaller);
  		obj.setNotaTaller(notaTaller);
  		
  		Date fechaEnvioCliente = registros.getTimestamp("fechaEnvioCliente");
  		obj.setFechaEnvioCliente(fechaEnvioCliente);
  		
  		Integer indicadorCancelacion = registros.getInt("indicadorCancelacion");
  		Boolean indicadorCancelacionBool = (indicadorCancelacion == 1);
  		obj.setIndicadorCancelacion(indicadorCancelacionBool);
  		
  		Date fechaCancelacion = registros.getTimestamp("fechaCancelacion");
  		obj.setFechaCancelacion(fechaCancelacion);
  		
  		String comentarioCancelacion = registros.getString("comentarioCancelacion");
  		obj.setComentarioCancelacion(comentarioCancelacion);
  		
  		String creadoPor = registros.getString("creadoPor");
  		obj.setCreadoPor(creadoPor);
  		
  		Date fechaHoraCreacion = registros.getTimestamp("fechaHoraCreacion");
  		obj.setFechaHoraCreacion(fechaHoraCreacion);
  		
  		String modificadoPor = registros.getString("modificadoPor");
  		obj.setModificadoPor(modificadoPor);
  		
  		Date fechaHoraModificacion = registros.getTimestamp("fechaHoraModificacion");
  		obj.setFechaHoraModificacion(fechaHoraModificacion);
  		
  		Date fechaHorometroEquipo = registros.getTimestamp("fechaHorometroEquipo");
  		obj.setFechaHorometroEquipo(fechaHorometroEquipo);
  		
  		Date fechaHorometroComponente = registros.getTimestamp("fechaHorometroComponente");
  		obj.setFechaHorometroComponente(fechaHorometroComponente);
  		
  		Double cargoOrden = registros.getDouble("cargoOrden");
  		cargoOrden = registros.wasNull() ? null : cargoOrden;
  		obj.setCargoOrden(cargoOrden);
  		
  		Double descuentoOrden = registros.getDouble("descuentoOrden");
  		descuentoOrden = registros.wasNull() ? null : descuentoOrden;
  		obj.setDescuentoOrden(descuentoOrden);
  		
  		Integer numeroOrdenSERV = registros.getInt("numeroOrdenSERV");
  		numeroOrdenSERV = registros.wasNull() ? null : numeroOrdenSERV;
  		obj.setNumeroOrdenSERV(numeroOrdenSERV);
  		
  		Date fechaNoAutorizacion = registros.getTimestamp("fechaNoAutorizacion");
  		obj.setFechaNoAutorizacion(fechaNoAutorizacion);
  		
  		String tipoAutorizacion = registros.getString("tipoAutorizacion");
  		obj.setTipoAutorizacion(tipoAutorizacion);
  		
  		// This read has no wasNull check, so a NULL folio is stored as 0.
  		Integer folioAutorizacion = registros.getInt("folioAutorizacion");
  		obj.setFolioAutorizacion(folioAutorizacion);
  		
  		Date fechaFinEvaluacion = registros.getTimestamp("fechaFinEvaluacion");
  		obj.setFechaFinEvaluacion(fechaFinEvaluacion);
  		
			Modelo modeloCatPlantilla = new Modelo();
			String idModeloCatPlantilla = registros.getString("idModeloCatPlantilla");
			modeloCatPlantilla.getModeloKey().setModelo(idModeloCatPlantilla);
			String descripcionModeloCatPlantilla = registros.getString("descripcionModeloCatPlantilla");
			modeloCatPlantilla.setDescripcionModelo(descripcionModeloCatPlantilla);
  		obj.setModeloCatPlantilla(modeloCatPlantilla);
  		
  		Date fechaPrecierre = registros.getTimestamp("fechaPrecierre");
  		obj.setFechaPrecierre(fechaPrecierre);
  		
  		String canasta = registros.getString("canasta");
  		obj.setCanasta(canasta);
  		
			String colocacion = registros.getString("colocacion");
  		obj.setColocacion(colocacion);
	    
	    Integer indicadorScheduler = registros.getInt("indicadorScheduler");
  		Boolean indicadorSchedulerBool = (indicadorScheduler == 1);
  		obj.setIndicadorScheduler(indicadorSchedulerBool);
  		
  		Date fechaPromesaEntrega = registros.getTimestamp("fechaPromesaEntrega");
  		obj.setFechaPromesaEntrega(fechaPromesaEntrega);
  		
  		String folioRS = registros.getString("folioRS");
  		obj.setFolioRS(folioRS);
  		
  		Date fechaRS = registros.getTimestamp("fechaRS");
  		obj.setFechaRS(fechaRS);
  		      
  		// These two values and the next three integers have no wasNull check, so NULL columns are
  		// stored as 0 or 0.0.
  		Double valuacionRefaccionesDl = registros.getDouble("valuacionRefaccionesDl");
      obj.setValuacionRefaccionesDl(valuacionRefaccionesDl);
  		
  		Double valuacionRefaccionesMn = registros.getDouble("valuacionRefaccionesMn");
      obj.setValuacionRefaccionesMn(valuacionRefaccionesMn);
  		
	    CondicionComponente condicionComponente = new CondicionComponente();
	    Integer idCondicionComponente = registros.getInt("idCondicionComponente");  		
	    condicionComponente.setIdCondicionComponente(idCondicionComponente);
  		obj.setCondicionComponente(condicionComponente);
  		
  		Integer consumoCombustible = registros.getInt("consumoCombustible");
  		obj.setConsumoCombustible(consumoCombustible);

  		Integer totalCambios = registros.getInt("totalCambios");
  		obj.setTotalCambios(totalCambios);
  		
  		String plantaScheduler = registros.getString("plantaScheduler");
  		obj.setPlantaScheduler(plantaScheduler);

  		Double cargoModelo = registros.getDouble("cargoModelo");
  		cargoModelo = registros.wasNull() ? null  : cargoModelo;
  		obj.setCargoModelo(cargoModelo);
  		
  		Double descuentoModelo = registros.getDouble("descuentoModelo");
  		descuentoModelo = registros.wasNull() ? null  : descuentoModelo;
  		obj.setDescuentoModelo(descuentoModelo);
  		
  		Double cargoCliente = registros.getDouble("cargoCliente");
  		cargoCliente = registros.wasNull() ? null  : cargoCliente;
  		obj.setCargoCliente(cargoCliente);
  		
  		Double descuentoCliente = registros.getDouble("descuentoCliente");
  		descuentoCliente = registros.wasNull() ? null  : descuentoCliente;
  		obj.setDescuentoCliente(descuentoCliente);
  		
  		// This almacen is read as an Integer with a null check, while the order's own almacen
  		// above is a Short without one.
  		Integer idAlmacenOrdenPadre = registros.getInt("idAlmacenOrdenPadre");
  		idAlmacenOrdenPadre = registros.wasNull() ? null  : idAlmacenOrdenPadre;
  		obj.setIdAlmacenOrdenPadre(idAlmacenOrdenPadre);
      
      // Only the status code is filled for the previous status. Its description stays unset.
      EstatusOrden estatusAnterior = new EstatusOrden();
      String idEstatusAnterior = registros.getString("estatusAnterior");
      estatusAnterior.setEstatusOrden(idEstatusAnterior);
  		obj.setEstatusAnterior(estatusAnterior);
  		
  		// JDBC column labels are matched without regard to case, so this upper-case label finds
  		// the column just as the mixed-case labels elsewhere do.
  		Integer indicadorEstadistica = registros.getInt("INDICADORESTADISTICAS");
	  	Boolean indicadorEstadisticaBool = (indicadorEstadistica == 1);
	  	obj.setIndicadorEstadisticas(indicadorEstadisticaBool);

	  	Double importeCotizaReconstruccion = registros.getDouble("IMPORTECOTIZARECONSTRUCCION");
	  	importeCotizaReconstruccion = registros.wasNull() ? null  : importeCotizaReconstruccion;
	  	obj.setImporteCotizaReconstruccion(importeCotizaReconstruccion);

	  	Subtaller subtallerOrigen = new Subtaller();
	  	Integer idSubtallerOrigen = registros.getInt("idSubtallerOrigen");
	  	idSubtallerOrigen = registros.wasNull() ? null  : idSubtallerOrigen;
	  	subtallerOrigen.setIdSubtaller(idSubtallerOrigen);
  		obj.setSubTallerOrigen(subtallerOrigen);
  		
  		String origenEstatusArmado = registros.getString("origenEstatusArmado");
	  	obj.setOrigenEstatusArmado(origenEstatusArmado);
		} 
		
		// The cursor is closed before the statement that produced it.
		registros.close();
		comando.close();

		return obj;
	}

}
