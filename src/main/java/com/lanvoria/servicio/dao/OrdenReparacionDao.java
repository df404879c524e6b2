package com.lanvoria.servicio.dao;

import com.lanvoria.ejes.entity.Cliente;
import com.lanvoria.ejes.entity.Modelo;
import com.lanvoria.servicio.dto.ComparacionTiempoEstandarDto;
import com.lanvoria.servicio.dto.ControlHorasSucursal800Dto;
import com.lanvoria.servicio.dto.ControlHorasSucursalDto;
import com.lanvoria.servicio.dto.ControlHorasTallerAreaSupervision800Dto;
import com.lanvoria.servicio.dto.ControlHorasTallerAreaSupervisionDto;
import com.lanvoria.servicio.dto.ControlHorasTallerPorPeriodo800Dto;
import com.lanvoria.servicio.dto.ControlHorasTallerPorPeriodoDto;
import com.lanvoria.servicio.dto.DatosClienteAlmacenOrdenReparacionDto;
import com.lanvoria.servicio.dto.EnvioComponentesDto;
import com.lanvoria.servicio.dto.HistoricoComponenteDto;
import com.lanvoria.servicio.dto.HistoricoEquipoDto;
import com.lanvoria.servicio.dto.HorasDetalladoPorSegmentoDesarmadoDto;
import com.lanvoria.servicio.dto.HorasDetalladoPorSegmentoDesarmadoHorasEstandarDto;
import com.lanvoria.servicio.dto.HorasDetalladoPorSegmentoDto;
import com.lanvoria.servicio.dto.HorasDetalladoPorSegmentoHorasEstandarDto;
import com.lanvoria.servicio.dto.OrdenReparacionDto;
import com.lanvoria.servicio.dto.OrdenesCerradasDto;
import com.lanvoria.servicio.dto.OrdenesGarantiaDto;
import com.lanvoria.servicio.dto.OrdenesProcesoDto;
import com.lanvoria.servicio.dto.ParametrosControlHorasSucursal800Dto;
import com.lanvoria.servicio.dto.ParametrosControlHorasSucursalDto;
import com.lanvoria.servicio.dto.ParametrosControlHorasTallerPorPeriodo800Dto;
import com.lanvoria.servicio.dto.ParametrosControlHorasTallerPorPeriodoDto;
import com.lanvoria.servicio.dto.ParametrosHorasDetalladoPorSegmentoDesarmadoDto;
import com.lanvoria.servicio.dto.ParametrosHorasDetalladoPorSegmentoDto;
import com.lanvoria.servicio.dto.ParametrosReporteOrdenesCerradasDto;
import com.lanvoria.servicio.dto.ParametrosReporteOrdenesGarantiaDto;
import com.lanvoria.servicio.dto.ParametrosReporteOrdenesProcesoDto;
import com.lanvoria.servicio.dto.ParametrosReporteOrdenesSubtalleresDto;
import com.lanvoria.servicio.entity.OrdenReparacion;
import com.lanvoria.servicio.entity.OrdenReparacionKey;

import java.util.Date;
import java.util.List;

public interface OrdenReparacionDao extends GenericServicioDao<OrdenReparacion, OrdenReparacionKey> {
	/**
	 * Obtiene la lista de ordenes de reparación dto para la pantalla control de avance
	 * @return
	 * @throws Exception 
	 */
	List<OrdenReparacionDto> obtenerTodosOrdenesReparacionDto() throws Exception;
	
	/**
	 * Obtiene la lista de ordenes de reparación dto para la pantalla control de avance
	 * de un almacén
	 * @param almacen
	 * @return
	 * @throws Exception 
	 */
	List<OrdenReparacionDto> obtenerOrdenesReparacionDtoPorAlmacen(Short almacen) throws Exception;
	
	/**
	 * Obtiene todas las órdenes de reparación por almacén
	 * @param almacen
	 * @return
	 * @throws Exception
	 */
	List<OrdenReparacion> obtenerOrdenesReparacionPorAlmacen(Short almacen) throws Exception;
	
	/**
	 * Obtiene las órdenes de reparación por sucursal
	 * @param sucursal
	 * @return
	 * @throws Exception
	 */
	List<OrdenReparacion> obtenerOrdenesReparacionPorSucursal(Short sucursal) throws Exception;
	
	/**
	 * Obtiene el número para identificar la nueva orden de reparación
	 * @param ordenReparacion
	 * @return
	 * @throws Exception 
	 */
	Integer guardarObtenerConsecutivo(OrdenReparacion ordenReparacion) throws Exception;

	/**
	 * Obtiene la lectura más reciente de horometro
	 * por serie de equipo
	 * @param serie
	 * @return
	 * @throws Exception
	 */
	Integer obtenerHorometroPorSerie(String serie) throws Exception;
	
	/**
	 * Obtiene la última lectura de horómetro por número de serie de equipo y una fecha
	 * de una orden
	 * @param serie
	 * @param fecha
	 * @return
	 * @throws Exception
	 */
	Integer obtenerHorometroPorSerieFecha(String serie, Date fecha) throws Exception;
	
	/**
	 * Obtiene la última lectura de kilometraje por serie de equipo
	 * @param serie
	 * @return
	 * @throws Exception
	 */
	Integer obtenerKilometrajePorSerie(String serie) throws Exception;

	/**
	 * Cancela la orden de reparación desde control de avance
	 * @param ordenReparacion
	 * @return
	 * @throws Exception
	 */
	Integer cancelarOrdenReparacion(OrdenReparacion ordenReparacion) throws Exception;
	
	/**
	 * Cancela una orden de reparación
	 * @param ordenReparacion
	 * @throws Exception
	 */
	void cancelarOrdenReparacion(OrdenReparacionKey ordenReparacion) throws Exception;
	
	/**
	 * Obtiene la lista de orden de reparaciones para la nota de taller
	 * @param almacen
	 * @return
	 * @throws Exception
	 */
	List<OrdenReparacion> obtenerOrdenesReparacionParaNotaTaller(Short almacen) throws Exception;
	
	/**
	 * Obtiene las ordenes de reparación relacionadas a la orden 
	 * especificada como parámetro pendientes por cerrar
	 * @param almacen
	 * @param ordenReparacion
	 * @return
	 * @throws Exception
	 */
	List<OrdenReparacion> obtenerOrdenesReparacionRelacionadasPendientesCerrar(Short almacen, Integer ordenReparacion) throws Exception;

	/**
	 * Obtiene los folios anteriores a la orden de reparación con
	 * almacen y numero de la orden de reparación dada
	 * @param ordenReparacion
	 * @return
	 * @throws Exception 
	 */
	String obtenerFoliosAnteriores(OrdenReparacionKey ordenReparacion) throws Exception;

	/**
	 * Obtiene los folios sucesores a la orden de reparación con
	 * almacen y numero de la orden de reparación dada
	 * @param ordenReparacion
	 * @return
	 * @throws Exception 
	 */
	String obtenerFoliosSucesores(OrdenReparacionKey ordenReparacion) throws Exception;

	/**
	 * Obtiene las ordenes de reparación relacionadas a la orden 
	 * especificada como parámetro
	 * @param almacen
	 * @param idOrdenPadre
	 * @param idOrdenHermana
	 * @param cierre
	 * @return
	 * @throws Exception
	 */
	String obtenerFoliosOrdenesRelacionadas(Short almacen, Integer idOrdenPadre, Integer idOrdenHermana, Integer cierre) throws Exception;

	/**
	 * Obtiene lista de ordenes de reparación por almacén para la apertura
	 * @param almacen
	 * @return
	 * @throws Exception
	 */
	List<OrdenReparacion> obtenerOrdenesReparacionPorAlmacenApertura(Short almacen) throws Exception;

	/**
	 * Obtiene todas las órdenes de reparación por almacén
	 * para el precierre
	 * @param almacen
	 * @return
	 * @throws Exception 
	 */
	List<OrdenReparacion> obtenerOrdenesReparacionPorAlmacenPrecierre(Short almacen) throws Exception;

	/**
	 * Obtiene todas las órdenes de reparación por almacén 
	 * para cerrar la orden
	 * @param almacen
	 * @return
	 * @throws Exception
	 */
	List<OrdenReparacion> obtenerOrdenesReparacionPorAlmacenCierre(Short almacen) throws Exception;
	
	/**
	 * Obtiene la lista de ordenes de reparación por cliente, almacén y modelo
	 * @param cliente
	 * @param almacen
	 * @param modelo
	 * @return
	 * @throws Exception
	 */
	List<OrdenReparacion> obtenerOrdenesReparacionPorClienteAlmacen(Cliente cliente, Short almacen, Modelo modelo) throws Exception;

	/**
	 * Obtiene los registros para el reporte de control de horas de la sucursal.
	 * @param parametros
	 * @return
	 * @throws Exception
	 */
	List<ControlHorasSucursalDto> obtenerReporteControlHorasSucursal(ParametrosControlHorasSucursalDto parametros) throws Exception;

	/**
	 * Obtiene los registros para el reporte de ordenes de garantia.
	 * @param parametros
	 * @return
	 * @throws Exception
	 */
	List<OrdenesGarantiaDto> obtenerReporteOrdenesGarantia(ParametrosReporteOrdenesGarantiaDto parametros) throws Exception;

	/**
	 * Obtiene los registros para el reporte de control de horas de la sucursal
	 * para la hoja 800.
	 * @param parametros
	 * @return
	 * @throws Exception
	 */
	List<ControlHorasSucursal800Dto> obtenerReporteControlHorasSucursal800(ParametrosControlHorasSucursal800Dto parametros) throws Exception;

	/**
	 * Modifica las valuaciones de refacciones de la orden de reparación dada.
	 * @param ordenReparacion
	 * @throws Exception 
	 */
	void modificarValuacionesRefacciones(OrdenReparacion ordenReparacion) throws Exception;

	/**
	 * Obtiene las ordenes de reparación de un cliente
	 * @param almacen
	 * @param cliente
	 * @return
	 * @throws Exception
	 */
	List<OrdenReparacion> obtenerReporteOrdenesReparacionCliente(Short almacen, Integer cliente) throws Exception;

	/**
	 * Obtiene los datos del reporte del histórico del componente
	 * @param almacen Almacen de la orden del componente
	 * @param serieComponente Serie del componente a buscar
	 * @return
	 * @throws Exception
	 */
	List<HistoricoComponenteDto> obtenerReporteHistoricoComponente(Short almacen, String serieComponente) throws Exception;

	/**
	 * Obtiene los datos del reporte del histórico de un equipo
	 * @param almacen
	 * @param cliente
	 * @param marca
	 * @param modelo
	 * @param pin
	 * @return
	 * @throws Exception
	 */
	List<HistoricoEquipoDto> obtenerReporteHistoricoEquipo(Short almacen, Integer cliente, String marca, String modelo, String pin) throws Exception;
	
	/**
	 * Obtiene los datos del reporte de envíos de componentes
	 * @param almacen
	 * @param cliente
	 * @return
	 * @throws Exception
	 */
	List<EnvioComponentesDto> obtenerReporteEnvioComponentes(Short almacen, Integer cliente) throws Exception;
	
	/**
	 * Obtiene los datos del reporte de control de horas taller area supervision.
	 * @param parametros
	 * @return
	 * @throws Exception
	 */
	List<ControlHorasTallerAreaSupervisionDto> obtenerReporteControlHorasTallerAreaSupervision(ParametrosControlHorasSucursalDto parametros) throws Exception;

	/**
	 * Obtiene los datos del reporte de control de horas taller area supervision
	 * para la hoja 800.
	 * @param parametros
	 * @return
	 * @throws Exception
	 */
	List<ControlHorasTallerAreaSupervision800Dto> obtenerReporteControlHorasTallerAreaSupervision800(ParametrosControlHorasSucursal800Dto parametros) throws Exception;

	/**
	 * Obtiene el cliente, almacén, consecutivo y modelo de una orden de reparación
	 * @param almacen
	 * @param orden
	 * @return
	 * @throws Exception
	 */
	DatosClienteAlmacenOrdenReparacionDto obtenerDatosClienteAlmacen(Short almacen, Integer orden) throws Exception ;

	/**
	 * Obtiene los datos del reporte de ordenes de trabajo en proceso.
	 * @param parametros
	 * @return
	 * @throws Exception 
	 */
	List<OrdenesProcesoDto> obtenerReporteOrdenesReparacionProceso(ParametrosReporteOrdenesProcesoDto parametros) throws Exception;

	/**
	 * Obtiene los datos del reporte de ordenes de trabajo cerradas.
	 * @param parametros
	 * @return
	 * @throws Exception 
	 */
	List<OrdenesCerradasDto> obtenerReporteOrdenesReparacionCerradas(ParametrosReporteOrdenesCerradasDto parametros) throws Exception;

	/**
	 * Obtiene la lista de ordenes de reparación por cliente y periodo.
	 * @param cliente
	 * @param fechaInicio
	 * @param fechaFin
	 * @param almacen
	 * @param pinOSerie
	 * @return
	 * @throws Exception
	 */
	List<OrdenReparacionDto> obtenerOrdenesReparacionPorClientePeriodo(Cliente cliente, Date fechaInicio, Date fechaFin, Short almacen, String pinOSerie) throws Exception;

	/**
	 * Obtiene los datos del reporte horas detallado por segmento.
	 * @param parametros
	 * @return
	 * @throws Exception 
	 */
	List<HorasDetalladoPorSegmentoDto> obtenerReporteHorasDetalladoPorSegmento(ParametrosHorasDetalladoPorSegmentoDto parametros) throws Exception;
	
	/**
	 * Obtiene los datos del reporte horas detallado por segmento Horas Estandar.
	 * @param parametros
	 * @return
	 * @throws Exception 
	 */
	List<HorasDetalladoPorSegmentoHorasEstandarDto> obtenerReporteHorasDetalladoPorSegmentoHorasEstandar(ParametrosHorasDetalladoPorSegmentoDto parametros) throws Exception;
	
	/**
	 * Obtiene los datos del reporte horas detallado por segmento desarmado.
	 * @param parametros
	 * @return
	 * @throws Exception 
	 */
	List<HorasDetalladoPorSegmentoDesarmadoDto> obtenerReporteHorasDetalladoPorSegmentoDesarmado(ParametrosHorasDetalladoPorSegmentoDesarmadoDto parametros) throws Exception;
	
	/**
	 * Obtiene los datos del reporte horas detallado por segmento desarmado Horas Estandar.
	 * @param parametros
	 * @return
	 * @throws Exception 
	 */
	List<HorasDetalladoPorSegmentoDesarmadoHorasEstandarDto> obtenerReporteHorasDetalladoPorSegmentoDesarmadoHorasEstandar(ParametrosHorasDetalladoPorSegmentoDesarmadoDto parametros) throws Exception;

	/**
	 * Obtiene la lista de ordenes de reparación por almacén y estatus.
	 * @param almacen
	 * @return
	 * @throws Exception
	 */
	List<OrdenReparacion> obtenerOrdenesReparacionPorAlmacenEstatusTTOCE(Short almacen) throws Exception;
	
	/**
	 * Obtiene los datos del reporte de comparación tiempo estandar por orden
	 * Hombre X Hora.
	 * @param almacen
	 * @param orden
	 * @return
	 * @throws Exception 
	 */
	List<ComparacionTiempoEstandarDto> obtenerComparacionTiempoEstandarPorOrden(Short almacen, Integer orden) throws Exception;
	
	/**
	 * Obtiene las ordenes de reparacion con códigos de otros subtalleres.
	 * @param parametros
	 * @return
	 * @throws Exception
	 */
	List<OrdenReparacionDto> obtenerOrdenesReparacionOtrosSubtalleres(ParametrosReporteOrdenesSubtalleresDto parametros) throws Exception;

	/**
	 * Obtiene los registros para el reporte de control de horas taller por periodo.
	 * @param parametros
	 * @return
	 * @throws Exception
	 */
	List<ControlHorasTallerPorPeriodoDto> obtenerReporteControlHorasTallerPorPeriodo(ParametrosControlHorasTallerPorPeriodoDto parametros) throws Exception;

	/**
	 * Obtiene los registros para el reporte de control de horas taller por periodo
	 * para la hoja 800.
	 * @param parametros
	 * @return
	 * @throws Exception
	 */
	List<ControlHorasTallerPorPeriodo800Dto> obtenerReporteControlHorasTallerPorPeriodo800(ParametrosControlHorasTallerPorPeriodo800Dto parametros) throws Exception;
}
