package com.lanvoria.servicio.dao.jdbc;

import com.lanvoria.servicio.dao.OrdenReparacionDao;
import com.lanvoria.servicio.entity.OrdenReparacion;
import com.lanvoria.servicio.entity.OrdenReparacionKey;

import java.sql.CallableStatement;
import java.sql.ResultSet;
import java.sql.Types;
import java.util.List;

/**
 * JDBC access for repair orders. Every operation calls a stored function in SERVICIO.PCK_SERVICIO
 * and reads its result from parameter 1.
 */
public class OrdenReparacionDaoJdbc extends GenericServicioDaoJdbc<OrdenReparacion, OrdenReparacionKey> implements OrdenReparacionDao {

    /**
     * Sends the whole order to AGREGARORDENREP and returns the value that function gives back in
     * the return slot. Parameters are bound strictly by position. Index 1 is the return value, and
     * the 84 inputs follow in 2 through 85. Any field added, removed or reordered here must match
     * the placeholder list and the function's signature.
     */
    @Override
	public Integer guardarObtenerConsecutivo(OrdenReparacion ordenReparacion) throws Exception {
		Integer idOrdenReparacion;
		CallableStatement comando;
		int indice;
		Integer indicadorComponente;
		Integer indicadorGarantia;
		Integer indicadorApertura;
		Integer intercambioComponente;
		Integer indicadorScheduler;
		Integer indicadorEstadisticas;
		
		idOrdenReparacion = null;
		// Each question mark is one positional slot. Forward-only, read-only needs no cursor
		// features from the driver.
		comando = getConexion().prepareCall("{? = call SERVICIO.PCK_SERVICIO.AGREGARORDENREP(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)}",
				ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
		
		// Every if/else below must advance indice by the same amount in both branches. Otherwise
		// every later value lands in the wrong parameter.
		indice = 1;
		registrarParametroSalida(indice++, comando, Types.NUMERIC);
		if(ordenReparacion.getOrdenReparacionKey() != null && ordenReparacion.getOrdenReparacionKey().getAlmacen() != null) {
			asignar(indice++, comando, ordenReparacion.getOrdenReparacionKey().getAlmacen().getAlmacen());
		}
		else{
			comando.setNull(indice++, Types.NUMERIC);
		}
		
		asignar(indice++, comando, ordenReparacion.getFechaEntrada());
		
		if(ordenReparacion.getProgramacionReparacionKey() == null) {
			comando.setNull(indice++, Types.NUMERIC);
		}
		else{
			asignar(indice++, comando, ordenReparacion.getProgramacionReparacionKey().getIdProgramacionReparacion());
		}
		
		asignar(indice++, comando, ordenReparacion.getOrdenPadre());
		
		// A missing client still takes its three slots: number, business name and RFC.
		if(ordenReparacion.getCliente() == null) {			
			comando.setNull(indice++, Types.NUMERIC);
			comando.setNull(indice++, Types.VARCHAR);
			comando.setNull(indice++, Types.VARCHAR);
		}
		else{
			asignar(indice++, comando, ordenReparacion.getCliente().getCliente());
			asignar(indice++, comando, ordenReparacion.getCliente().getRazonSocial());
			asignar(indice++, comando, ordenReparacion.getCliente().getRfc());
		}
		
		asignar(indice++, comando, ordenReparacion.getCreditoContado());
		
		if(ordenReparacion.getArea() == null) {
			comando.setNull(indice++, Types.NUMERIC);
		}
		else{
			asignar(indice++, comando, ordenReparacion.getArea().getIdArea());
		}
		
		asignar(indice++, comando, ordenReparacion.getTipoReparacion());
		
		if(ordenReparacion.getDepartamento() == null) {
			comando.setNull(indice++, Types.NUMERIC);
		}
		else{
			asignar(indice++, comando, ordenReparacion.getDepartamento().getIdDepartamento());
		}
		
		if(ordenReparacion.getSubTaller() == null) {
			comando.setNull(indice++, Types.NUMERIC);
		}
		else{
			asignar(indice++, comando, ordenReparacion.getSubTaller().getIdSubtaller());
		}
		
		asignar(indice++, comando, ordenReparacion.getLugarReparacion());
		
		if(ordenReparacion.getMarca() == null) {
			comando.setNull(indice++, Types.VARCHAR);
		}
		else{
			asignar(indice++, comando, ordenReparacion.getMarca().getMarca());
		}
		
		if(ordenReparacion.getModelo() != null && ordenReparacion.getModelo().getModeloKey() != null) {
			asignar(indice++, comando, ordenReparacion.getModelo().getModeloKey().getModelo());
		}
		else{
			comando.setNull(indice++, Types.VARCHAR);
		}
		
		asignar(indice++, comando, ordenReparacion.getPin());
		asignar(indice++, comando, ordenReparacion.getSerie());
		asignar(indice++, comando, ordenReparacion.getNumeroEconomico());
		asignar(indice++, comando, ordenReparacion.getHorometroEquipo());
		asignar(indice++, comando, ordenReparacion.getKilometraje());
		
		// Boolean flags go to the function as 0 or 1. Null counts as false, so an unset flag
		// becomes 0, never NULL.
		indicadorComponente = ordenReparacion.getIndicadorComponente() == null || !ordenReparacion.getIndicadorComponente() ? 0 : 1;
		asignar(indice++, comando, indicadorComponente);
		
		if(ordenReparacion.getCodigoComponente() == null) {
			comando.setNull(indice++, Types.NUMERIC);
		}
		else{
			asignar(indice++, comando, ordenReparacion.getCodigoComponente().getCodigoComponente());			
		}
		
		if(ordenReparacion.getComponente() == null) {
			comando.setNull(indice++, Types.VARCHAR);
		}
		else{
			asignar(indice++, comando, ordenReparacion.getComponente().getSerieComponente());			
		}
		
		asignar(indice++, comando, ordenReparacion.getHorometroComponente());
		
		// Unlike the other flags, this one becomes NULL rather than 0 when there is no component.
		// The intercambio value can only come from the component.
		if(ordenReparacion.getComponente() == null) {
			comando.setNull(indice++, Types.NUMERIC);
		}
		else{
			// Null or false from getIntercambioLanvoria becomes 0 once a component exists.
			intercambioComponente = ordenReparacion.getComponente().getIntercambioLanvoria() == null || !ordenReparacion.getComponente().getIntercambioLanvoria() ? 0 : 1;
			asignar(indice++, comando, intercambioComponente);			
		}
		
		indicadorGarantia = ordenReparacion.getIndicadorGarantia() == null || !ordenReparacion.getIndicadorGarantia() ? 0 : 1;
		asignar(indice++, comando, indicadorGarantia);
		
		if(ordenReparacion.getEstatusOrden() == null) {
			comando.setNull(indice++, Types.VARCHAR);
		}
		else{
			asignar(indice++, comando, ordenReparacion.getEstatusOrden().getEstatusOrden());
		}
		
		asignar(indice++, comando, ordenReparacion.getDescripcion());
		asignar(indice++, comando, ordenReparacion.getFolioSIMS());
		asignar(indice++, comando, ordenReparacion.getFechaEstimadaCotizacion());
		
		indicadorApertura = ordenReparacion.getIndicadorApertura() == null || !ordenReparacion.getIndicadorApertura() ? 0 : 1;		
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
		
		if(ordenReparacion.getNotaTaller() != null && ordenReparacion.getNotaTaller().getNotaTallerKey() != null) {
			asignar(indice++, comando, ordenReparacion.getNotaTaller().getNotaTallerKey().getIdNotaTaller());
		}
		else{
			comando.setNull(indice++, Types.NUMERIC);
		}
		
		asignar(indice++, comando, ordenReparacion.getFechaEnvioCliente());
		asignar(indice++, comando, ordenReparacion.getCreadoPor());
		
		if(ordenReparacion.getMoneda() == null) {
			comando.setNull(indice++, Types.VARCHAR);
		}
		else{
			asignar(indice++, comando, ordenReparacion.getMoneda().getMoneda());
		}
		
		// This is the almacen of the programming key. It is separate from the order's own almacen
		// bound at index 2.
		if(ordenReparacion.getProgramacionReparacionKey() != null && ordenReparacion.getProgramacionReparacionKey().getAlmacen() != null) {
			Short idAlmacen = ordenReparacion.getProgramacionReparacionKey().getAlmacen().getAlmacen();
			asignar(indice++, comando, idAlmacen);
		}
		else{
			comando.setNull(indice++, Types.VARCHAR);
		}
		
		asignar(indice++, comando, ordenReparacion.getFechaHorometroEquipo());
		asignar(indice++, comando, ordenReparacion.getFechaHorometroComponente());
		
		asignar(indice++, comando, ordenReparacion.getNumeroOrdenSERV());
		asignar(indice++, comando, ordenReparacion.getTipoAutorizacion());
		asignar(indice++, comando, ordenReparacion.getFolioAutorizacion());
		
		if(ordenReparacion.getModeloCatPlantilla() != null && ordenReparacion.getModeloCatPlantilla().getModeloKey() != null) {
			asignar(indice++, comando, ordenReparacion.getModeloCatPlantilla().getModeloKey().getModelo());
		}
		else{
			comando.setNull(indice++, Types.VARCHAR);
		}
		asignar(indice++, comando, ordenReparacion.getCanasta());
		asignar(indice++, comando, ordenReparacion.getColocacion());
		indicadorScheduler = ordenReparacion.getIndicadorScheduler() == null || !ordenReparacion.getIndicadorScheduler() ? 0 : 1;
		asignar(indice++, comando, indicadorScheduler);
		asignar(indice++, comando, ordenReparacion.getFechaPromesaEntrega());
		if(ordenReparacion.getCondicionComponente() == null) {
			comando.setNull(indice++, Types.NUMERIC);
		}
		else{
			asignar(indice++, comando, ordenReparacion.getCondicionComponente().getIdCondicionComponente());
		}
		
		asignar(indice++, comando, ordenReparacion.getConsumoCombustible());
		asignar(indice++, comando, ordenReparacion.getTotalCambios());
		
		// This is bound as is. A null string is left to asignar.
		String plantaScheduler = ordenReparacion.getPlantaScheduler();
		asignar(indice++, comando, plantaScheduler);
		asignar(indice++, comando, ordenReparacion.getCargoOrden());
		asignar(indice++, comando, ordenReparacion.getDescuentoOrden());
		asignar(indice++, comando, ordenReparacion.getCargoModelo());
		asignar(indice++, comando, ordenReparacion.getDescuentoModelo());
		asignar(indice++, comando, ordenReparacion.getCargoCliente());
		asignar(indice++, comando, ordenReparacion.getDescuentoCliente());
		asignar(indice++, comando, ordenReparacion.getIdAlmacenOrdenPadre());
		indicadorEstadisticas = ordenReparacion.getIndicadorEstadisticas() == null || !ordenReparacion.getIndicadorEstadisticas() ? 0 : 1;
		asignar(indice++, comando, indicadorEstadisticas);
		
		if(ordenReparacion.getSubTallerOrigen() == null) {
			comando.setNull(indice++, Types.NUMERIC);
		}
		else{
			asignar(indice++, comando, ordenReparacion.getSubTallerOrigen().getIdSubtaller());
		}
		
		// After execute the return slot holds the function's result.
		comando.execute();
		// getInt returns 0 when the SQL result is NULL. The caller therefore gets 0, never null,
		// in that case.
		idOrdenReparacion = comando.getInt(1);
		
		comando.close();
		return idOrdenReparacion;
	}

	/**
	 * Active-record listing is not supported here. Every call throws.
	 */
	@Override
	public List<OrdenReparacion> obtenerRegistrosActivos() throws Exception {
		throw new Exception("Método no implementado.");
	}

	/**
	 * Reads the equipment's hour-meter value for a serial number from ObtenerHorometroPorSerie.
	 */
	@Override
	public Integer obtenerHorometroPorSerie(String serie) throws Exception {
		Integer horometro;
		CallableStatement comando;
		int indice;
		
		horometro = null;
		comando = getConexion().prepareCall("{? = call SERVICIO.PCK_SERVICIO.ObtenerHorometroPorSerie(?)}", ResultSet.TYPE_FORWARD_ONLY,
				ResultSet.CONCUR_READ_ONLY);
		
		indice = 1;
		registrarParametroSalida(indice++, comando, Types.NUMERIC);
		
		asignar(indice++, comando, serie);
		
		comando.execute();
		// A NULL result reads as 0 through getInt, so a series with no reading returns 0.
		horometro = comando.getInt(1);
		
		comando.close();		
		return horometro;
	}

	/**
	 * Reads the mileage for a serial number from ObtenerKilometrajePorSerie. The same layout is
	 * used as for the hour-meter lookup: return slot first, serial in slot 2.
	 */
	@Override
	public Integer obtenerKilometrajePorSerie(String serie) throws Exception {
		Integer horometro;
		CallableStatement comando;
		int indice;
		
		horometro = null;
		comando = getConexion().prepareCall("{? = call SERVICIO.PCK_SERVICIO.ObtenerKilometrajePorSerie(?)}", ResultSet.TYPE_FORWARD_ONLY,
				ResultSet.CONCUR_READ_ONLY);
		
		indice = 1;
		registrarParametroSalida(indice++, comando, Types.NUMERIC);
		
		asignar(indice++, comando, serie);
		
		comando.execute();
		// A NULL result reads as 0 through getInt, so a series with no mileage returns 0.
		horometro = comando.getInt(1);
		
		comando.close();		
		return horometro;
	}
}
