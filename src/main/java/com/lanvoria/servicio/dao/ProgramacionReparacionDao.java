package com.lanvoria.servicio.dao;

import com.lanvoria.ejes.entity.Almacen;
import com.lanvoria.ejes.entity.Cliente;
import com.lanvoria.servicio.dto.ProgramacionReparacionDto;
import com.lanvoria.servicio.entity.CodigoComponente;
import com.lanvoria.servicio.entity.Estatus;
import com.lanvoria.servicio.entity.ProgramacionReparacion;
import com.lanvoria.servicio.entity.ProgramacionReparacionKey;
import com.lanvoria.servicio.entity.Taller;

import java.util.Date;
import java.util.List;

/**
 * The save method here is named guardarYObtenerConsecutivo, not guardarObtenerConsecutivo as in
 * the other DAOs, and it returns only an Integer despite the composite ProgramacionReparacionKey.
 * Taller arrives as a boxed Integer, a primitive int or a Taller entity depending on the method.
 * obtenerProgramacionReparacionPorTallerCodigoFecha takes the component code as an Integer, while
 * other methods take CodigoComponente. validarProgramacionReparacionProceso takes the component
 * serie as a String and a primitive int idTallerDestino, and reports through an int rather than a
 * boolean.
 */
public interface ProgramacionReparacionDao extends GenericServicioDao<ProgramacionReparacion, ProgramacionReparacionKey> {

	/**
	 * Obtiene la clave del nuevo registro y lo guarda
	 * @param programacionReparacion
	 * @return
	 * @throws Exception 
	 */
	Integer guardarYObtenerConsecutivo(ProgramacionReparacion programacionReparacion) throws Exception;
	
	/**
	 * Obtiene las programaciones dado el id del taller, código componente y fecha
	 * @param taller
	 * @param codigoComponente
	 * @param fecha
	 * @return
	 * @throws Exception 
	 */
	List<ProgramacionReparacion> obtenerProgramacionReparacionPorTallerCodigoFecha(Integer taller, Integer codigoComponente, Date fecha) throws Exception;

	/**
	 * Obtiene una lista de programaciones dado el código componente, estatus, taller y almacén
	 * @param codigoComponente
	 * @param estatus
	 * @param taller
	 * @param almacen
	 * @return
	 * @throws Exception
	 */
	List<ProgramacionReparacion> obtenerProgramacionReparacionPorCodigoComponenteEstatusTallerAlmacen(CodigoComponente codigoComponente, Estatus estatus, Taller taller, Almacen almacen) throws Exception;
	
	/**
	 * Obtiene programaciones con estatus planeada
	 * @param idTaller
	 * @return
	 * @throws Exception 
	 */
	List<ProgramacionReparacion> obtenerProgramacionesPlaneadas(int idTaller) throws Exception;

	/**
	 * Obtiene programaciones para la pantalla de consulta general
	 * @param codigoComponente
	 * @param taller
	 * @param estatus
	 * @param cliente
	 * @param fechaInicio
	 * @param fechaFin
	 * @return
	 * @throws Exception 
	 */
	List<ProgramacionReparacionDto> obtenerProgramacionesConsultaGeneral(CodigoComponente codigoComponente, Taller taller, Estatus estatus, Cliente cliente, Date fechaInicio, Date fechaFin) throws Exception;
	
	/**
	 * Obtiene programaciones dado el estatus y taller
	 * @param estatus
	 * @param taller
	 * @return
	 * @throws Exception
	 */
	List<ProgramacionReparacion> obtenerProgramacionesPorEstatusTaller(Estatus estatus, Taller taller) throws Exception;
	
	/**
	 * Obtiene programaciones de un cliente 
	 * @param cliente
	 * @return
	 * @throws Exception 
	 */
	List<ProgramacionReparacion> obtenerProgramacionesPorCliente(Cliente cliente) throws Exception;
	
	/**
	 * Obtiene las programaciones en estatus de envío a taller
	 * con un codigo de almacén
	 * @param almacen
	 * @return
	 * @throws Exception
	 */
	List<ProgramacionReparacion> obtenerProgramacionesEnvioTallerPorAlmacen(Almacen almacen) throws Exception;
	
	/**
	 * Valida si la programación esta en proceso
	 * @param serieComponente
	 * @param idTallerDestino
	 * @return
	 * @throws Exception 
	 */
	int validarProgramacionReparacionProceso(String serieComponente, int idTallerDestino) throws Exception;
}
