package com.lanvoria.servicio.dao.jdbc;

import com.lanvoria.ejes.entity.Almacen;
import com.lanvoria.ejes.entity.Cliente;
import com.lanvoria.ejes.entity.Modelo;
import com.lanvoria.servicio.dao.OrdenReparacionDao;
import com.lanvoria.servicio.dto.ComparacionTiempoEstandarDto;
import com.lanvoria.servicio.dto.HorasDetalladoPorSegmentoDesarmadoDto;
import com.lanvoria.servicio.dto.HorasDetalladoPorSegmentoDesarmadoHorasEstandarDto;
import com.lanvoria.servicio.dto.HorasDetalladoPorSegmentoDto;
import com.lanvoria.servicio.dto.HorasDetalladoPorSegmentoHorasEstandarDto;
import com.lanvoria.servicio.dto.OrdenReparacionDto;
import com.lanvoria.servicio.dto.ParametrosHorasDetalladoPorSegmentoDesarmadoDto;
import com.lanvoria.servicio.dto.ParametrosHorasDetalladoPorSegmentoDto;
import com.lanvoria.servicio.dto.ParametrosReporteOrdenesSubtalleresDto;
import com.lanvoria.servicio.entity.CodigoComponente;
import com.lanvoria.servicio.entity.Componente;
import com.lanvoria.servicio.entity.EstatusOrden;
import com.lanvoria.servicio.entity.ModeloComponente;
import com.lanvoria.servicio.entity.OrdenReparacion;
import com.lanvoria.servicio.entity.OrdenReparacionKey;

import java.sql.CallableStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/*
 * Runs the stored procedures for the repair order reports and maps the
 * returned cursor rows into DTOs.
 */
public class OrdenReparacionDaoJdbc extends GenericServicioDaoJdbc<OrdenReparacion, OrdenReparacionKey> implements OrdenReparacionDao {
	/**
	 * Maps each row of the PRO_GET_ORE_HRAS_POR_SECSEG cursor into a fresh dto. An empty cursor
	 * yields an empty list.
	 */
	@Override
	public List<HorasDetalladoPorSegmentoDto> obtenerReporteHorasDetalladoPorSegmento(ParametrosHorasDetalladoPorSegmentoDto parametros) throws Exception {
		List<HorasDetalladoPorSegmentoDto> resultado = new ArrayList<HorasDetalladoPorSegmentoDto>(0);
		CallableStatement comando = null;
		ResultSet registros = null;
			
		// The call has eight placeholders. Position 1 is the output cursor, and positions 2 to 8
		// are the seven filters, bound in the order the procedure declares them. Adding or moving
		// a filter means changing both the call text and the binding order.
		comando = getConexion().prepareCall("Call  SERVICIO.PRO_GET_ORE_HRAS_POR_SECSEG(?,?,?,?,?,?,?,?)",ResultSet.TYPE_FORWARD_ONLY,ResultSet.CONCUR_READ_ONLY);
		int indice = 1;
		//parametros de salida (cursor)
		registrarParametroSalida(indice++,comando,-10);
		//parametros de entrada 
		asignar(indice++,comando,parametros.getTaller());
		asignar(indice++,comando,parametros.getModeloEquipo());
		asignar(indice++,comando,parametros.getCodigoComponente());
		asignar(indice++,comando,parametros.getModeloComponente());
		asignar(indice++,comando,parametros.getFechaInicial());
		asignar(indice++,comando,parametros.getFechaFinal());
		// The last filter uses indice without incrementing it because it fills placeholder 8, the
		// final one.
		asignar(indice, comando, parametros.getTipoReparacion());
		comando.execute();
		// The cursor comes back through output parameter 1, so its registration must stay at index
		// 1 for this read to find it.
		registros=(ResultSet)comando.getObject(1);
		while (registros.next()) {
			
			HorasDetalladoPorSegmentoDto horasSegmentoDto = new HorasDetalladoPorSegmentoDto();
		
			// getShort returns 0 for a NULL IDALMACEN, so a missing warehouse reads the same as
			// warehouse 0.
			Short idAlmacen = registros.getShort("IDALMACEN");
			horasSegmentoDto.setAlmacen(idAlmacen);
			
			String idOrdenReparacion = registros.getString("IDORDENREPARACION");
			horasSegmentoDto.setIdOrdenReparacion(idOrdenReparacion);
			
			// getDate keeps only the date part, so any time of day stored in the column is
			// dropped.
			Date fechaFinDesarmado = registros.getDate("FECHAFINDESARMADO");
			horasSegmentoDto.setFechaFinDesarmado(fechaFinDesarmado);
			
			Date fechaFinArmado = registros.getDate("FECHAFINARMADO");
			horasSegmentoDto.setFechaFinArmado(fechaFinArmado);
			
			String secuenciaSegmento = registros.getString("SECUENCIASEGMENTO");
			horasSegmentoDto.setSecuenciaSegmento(secuenciaSegmento);
			
			String descripcionSegmento = registros.getString("DESCRIPCIONSEGMENTO");
			horasSegmentoDto.setDescripcionSegmento(descripcionSegmento);
			
			String horaSegmento = registros.getString("HORAS");
			// HORAS arrives as text. A NULL value makes parseDouble throw NullPointerException,
			// and a comma decimal separator or other non-numeric text throws
			// NumberFormatException, ending the whole report.
			Double horas = Double.parseDouble(horaSegmento);
			horasSegmentoDto.setHoras(horas);
			
			String modeloEquipo = registros.getString("MODELOEQUIPO");
			horasSegmentoDto.setModeloEquipo(modeloEquipo);
			
			String tipoReparacion = registros.getString("TIPOREPARACION");
			horasSegmentoDto.setTipoReparacion(tipoReparacion);
			
			resultado.add(horasSegmentoDto);
		}
		
		
		registros.close();
		comando.close();
		return resultado;
	}
	
	/**
	 * Takes the same seven filters as the detail report, but each row carries only the segment
	 * sequence, description and standard hours.
	 */
	@Override
	public List<HorasDetalladoPorSegmentoHorasEstandarDto> obtenerReporteHorasDetalladoPorSegmentoHorasEstandar(
			ParametrosHorasDetalladoPorSegmentoDto parametros) throws Exception {
		List<HorasDetalladoPorSegmentoHorasEstandarDto> resultado = new ArrayList<HorasDetalladoPorSegmentoHorasEstandarDto>(0);
		CallableStatement comando = null;
		ResultSet registros = null;
			
		comando = getConexion().prepareCall("Call SERVICIO.PRO_GET_HRASEST_BY_SEC_SEG(?,?,?,?,?,?,?,?)",ResultSet.TYPE_FORWARD_ONLY,ResultSet.CONCUR_READ_ONLY);	
		int indice = 1;
		//parametros de salida (cursor)
		registrarParametroSalida(indice++,comando,-10);
		//parametros de entrada 
		asignar(indice++,comando,parametros.getTaller());
		asignar(indice++,comando,parametros.getModeloEquipo());
		asignar(indice++,comando,parametros.getCodigoComponente());
		asignar(indice++,comando,parametros.getModeloComponente());
		asignar(indice++,comando,parametros.getFechaInicial());
		asignar(indice++,comando,parametros.getFechaFinal());
		asignar(indice, comando, parametros.getTipoReparacion());
		comando.execute();
		registros=(ResultSet)comando.getObject(1);
		while (registros.next()) {
			
			HorasDetalladoPorSegmentoHorasEstandarDto horasSegmentoHorasEstandar = new HorasDetalladoPorSegmentoHorasEstandarDto();
			
			// getDouble returns 0.0 for NULL, so a segment without a standard reads as zero hours.
			Double horasEstandar = registros.getDouble("HORAESTANDAR");
			horasSegmentoHorasEstandar.setHorasEstandar(horasEstandar);
			
			String descripcionSegmento = registros.getString("DESCRIPCIONSEGMENTO");
			horasSegmentoHorasEstandar.setDescripcionSegmento(descripcionSegmento);
			
			String secuenciaSegmento = registros.getString("SECUENCIASEGMENTO");
			horasSegmentoHorasEstandar.setSecuenciaSegmento(secuenciaSegmento);
					
			resultado.add(horasSegmentoHorasEstandar);
		}
		
		
		registros.close();
		comando.close();
		return resultado;
	}
	
	/**
	 * Binds parameters the same way as the detail report. Each row also carries the order status,
	 * copied into a new EstatusOrden per row.
	 */
	@Override
	public List<HorasDetalladoPorSegmentoDesarmadoDto> obtenerReporteHorasDetalladoPorSegmentoDesarmado(
			ParametrosHorasDetalladoPorSegmentoDesarmadoDto parametros) throws Exception {
		List<HorasDetalladoPorSegmentoDesarmadoDto> resultado = new ArrayList<HorasDetalladoPorSegmentoDesarmadoDto>(0);
		CallableStatement comando = null;
		ResultSet registros = null;
			
		comando = getConexion().prepareCall("Call SERVICIO.PRO_GET_ORE_HRAS_SECSEG_FINDE(?,?,?,?,?,?,?,?)",ResultSet.TYPE_FORWARD_ONLY,ResultSet.CONCUR_READ_ONLY);	
		int indice = 1;
		//parametros de salida (cursor)
		registrarParametroSalida(indice++,comando,-10);
		//parametros de entrada 
		asignar(indice++,comando,parametros.getTaller());
		asignar(indice++,comando,parametros.getModeloEquipo());
		asignar(indice++,comando,parametros.getCodigoComponente());
		asignar(indice++,comando,parametros.getModeloComponente());
		asignar(indice++,comando,parametros.getFechaInicial());
		asignar(indice++,comando,parametros.getFechaFinal());
		asignar(indice, comando, parametros.getTipoReparacion());
		comando.execute();
		registros=(ResultSet)comando.getObject(1);
		while (registros.next()) {
			
			HorasDetalladoPorSegmentoDesarmadoDto horasSegmentoDto = new HorasDetalladoPorSegmentoDesarmadoDto();
		
			Short idAlmacen = registros.getShort("IDALMACEN");
			horasSegmentoDto.setAlmacen(idAlmacen);
			
			String idOrdenReparacion = registros.getString("IDORDENREPARACION");
			horasSegmentoDto.setIdOrdenReparacion(idOrdenReparacion);
			
			Date fechaFinDesarmado = registros.getDate("FECHAFINDESARMADO");
			horasSegmentoDto.setFechaFinDesarmado(fechaFinDesarmado);
			
			Date fechaFinArmado = registros.getDate("FECHAFINARMADO");
			horasSegmentoDto.setFechaFinArmado(fechaFinArmado);
			
			String secuenciaSegmento = registros.getString("SECUENCIASEGMENTO");
			horasSegmentoDto.setSecuenciaSegmento(secuenciaSegmento);
			
			String descripcionSegmento = registros.getString("DESCRIPCIONSEGMENTO");
			horasSegmentoDto.setDescripcionSegmento(descripcionSegmento);
			
			// The same parse rule as the detail report applies: a NULL or non-numeric HORAS stops
			// the whole report.
			String horaSegmento = registros.getString("HORAS");
			Double horas = Double.parseDouble(horaSegmento);
			horasSegmentoDto.setHoras(horas);
			
			String modeloEquipo = registros.getString("MODELOEQUIPO");
			horasSegmentoDto.setModeloEquipo(modeloEquipo);
			
			String tipoReparacion = registros.getString("TIPOREPARACION");
			horasSegmentoDto.setTipoReparacion(tipoReparacion);
			
			EstatusOrden estatusOrden = new EstatusOrden();
			String descripcionEstatusOrden = registros.getString("DESCRIPCIONESTATUSORDEN");
			estatusOrden.setDescripcionEstatusOrden(descripcionEstatusOrden);
			
			String statusOrden = registros.getString("ESTATUSORDEN");
			estatusOrden.setEstatusOrden(statusOrden);
							
			
			
			horasSegmentoDto.setEstatusOrden(estatusOrden);
			
			resultado.add(horasSegmentoDto);
		}
		
		registros.close();
		comando.close();
		return resultado;
	}
	
	/**
	 * Standard-hours counterpart of the disassembly report, with the same filter binding and the
	 * same three columns per row.
	 */
	@Override
	public List<HorasDetalladoPorSegmentoDesarmadoHorasEstandarDto> obtenerReporteHorasDetalladoPorSegmentoDesarmadoHorasEstandar(
			ParametrosHorasDetalladoPorSegmentoDesarmadoDto parametros) throws Exception {
		List<HorasDetalladoPorSegmentoDesarmadoHorasEstandarDto> resultado = new ArrayList<HorasDetalladoPorSegmentoDesarmadoHorasEstandarDto>(0);
		CallableStatement comando = null;
		ResultSet registros = null;
			
		comando = getConexion().prepareCall("Call SERVICIO.PRO_GET_HRAEST_BY_SECSEG_FINDE(?,?,?,?,?,?,?,?)",ResultSet.TYPE_FORWARD_ONLY,ResultSet.CONCUR_READ_ONLY);	
		int indice = 1;
		//parametros de salida (cursor)
		registrarParametroSalida(indice++,comando,-10);
		//parametros de entrada 
		asignar(indice++,comando,parametros.getTaller());
		asignar(indice++,comando,parametros.getModeloEquipo());
		asignar(indice++,comando,parametros.getCodigoComponente());
		asignar(indice++,comando,parametros.getModeloComponente());
		asignar(indice++,comando,parametros.getFechaInicial());
		asignar(indice++,comando,parametros.getFechaFinal());
		asignar(indice, comando, parametros.getTipoReparacion());
		comando.execute();
		registros=(ResultSet)comando.getObject(1);
		while (registros.next()) {
			
			HorasDetalladoPorSegmentoDesarmadoHorasEstandarDto horasSegmentoHorasEstandar = new HorasDetalladoPorSegmentoDesarmadoHorasEstandarDto();
			
			Double horasEstandar = registros.getDouble("HORAESTANDAR");
			horasSegmentoHorasEstandar.setHorasEstandar(horasEstandar);
			
			String descripcionSegmento = registros.getString("DESCRIPCIONSEGMENTO");
			horasSegmentoHorasEstandar.setDescripcionSegmento(descripcionSegmento);
			
			String secuenciaSegmento = registros.getString("SECUENCIASEGMENTO");
			horasSegmentoHorasEstandar.setSecuenciaSegmento(secuenciaSegmento);
					
			resultado.add(horasSegmentoHorasEstandar);
		}
		
		
		registros.close();
		comando.close();
		return resultado;
	}
	
	/**
	 * Compares standard and accumulated hours per segment for one order. The procedure takes the
	 * cursor plus the two keys, so there are three placeholders.
	 */
	@Override
	public List<ComparacionTiempoEstandarDto> obtenerComparacionTiempoEstandarPorOrden(Short idAlmacen, Integer idOrdenReparacion) throws Exception {
		List<ComparacionTiempoEstandarDto> resultado = new ArrayList<ComparacionTiempoEstandarDto>(0);
		CallableStatement comando = null;
		ResultSet registros = null;
			
		comando = getConexion().prepareCall("Call SERVICIO.PCK_REPORT_ADMON_TALLER.PRO_GET_COMP_TIEMPSTNDR_BY_OR(?,?,?)",ResultSet.TYPE_FORWARD_ONLY,ResultSet.CONCUR_READ_ONLY);	
		int indice = 1;
		//parametros de salida (cursor)
		registrarParametroSalida(indice++,comando,-10);
		//parametros de entrada 	
		
			
		asignar(indice++,comando,idAlmacen);
		asignar(indice++,comando,idOrdenReparacion);
		comando.execute();
		registros=(ResultSet)comando.getObject(1);
		while (registros.next()) {
			
			ComparacionTiempoEstandarDto comparacionTiempoEstandarDto = new ComparacionTiempoEstandarDto();
			
			// NULL SEGMENTO, HRASESTANDAR or HRASACUMULADAS read as 0 because wasNull is not
			// checked in this loop.
			Integer segmento = registros.getInt("SEGMENTO");
			comparacionTiempoEstandarDto.setSegmento(segmento);
			
			String descripcion = registros.getString("DESCRIPCION");
			comparacionTiempoEstandarDto.setDescripcion(descripcion);
			
			String estado = registros.getString("ESTADO");
			comparacionTiempoEstandarDto.setEstado(estado);
			
			Double horasEstandar = registros.getDouble("HRASESTANDAR");
			comparacionTiempoEstandarDto.setHorasEstandar(horasEstandar);
			
			
			Double horasAcumuladas = registros.getDouble("HRASACUMULADAS");
			comparacionTiempoEstandarDto.setHorasAcumuladas(horasAcumuladas);
			
					
			resultado.add(comparacionTiempoEstandarDto);
		}
		
		registros.close();
		comando.close();
		return resultado;
	}
	
	/**
	 * Lists orders for the given warehouse and source subworkshop. Each row builds its own
	 * OrdenReparacion graph wrapped in its own dto.
	 */
	@Override
	public List<OrdenReparacionDto> obtenerOrdenesReparacionOtrosSubtalleres(ParametrosReporteOrdenesSubtalleresDto parametros) throws Exception {
		List<OrdenReparacionDto> resultado =  new ArrayList<OrdenReparacionDto>(0);
		//registros para leer el cursor 
		ResultSet registros = null;
		CallableStatement comando = null;
		
		// bloque de entrada de parametros
		Short pIdAlmacen = null;
		Short pIdSubTallerOrigen = null;
		
		comando = getConexion().prepareCall("Call SERVICIO.PCK_REPORT_ADMON_TALLER.PRO_GET_ORE_OTROS_SUBTALLERES(?,?,?)",ResultSet.TYPE_FORWARD_ONLY,ResultSet.CONCUR_READ_ONLY);
		
		int indice = 1;
		//parametros de entrada 
		pIdAlmacen = parametros.getIdAlmacen() ;
		pIdSubTallerOrigen= parametros.getIdSubtallerOrigen() ;
		//parametros de salida (cursor)
		registrarParametroSalida(indice++,comando,-10);
		asignar(indice++,comando,pIdAlmacen);
		asignar(indice,comando,pIdSubTallerOrigen);
		comando.execute();
		
		registros=(ResultSet)comando.getObject(1);
		while(registros.next()){
			OrdenReparacionDto ordenReparacionDto = new OrdenReparacionDto();
			OrdenReparacion ordenReparacion = new  OrdenReparacion();
			Almacen almacen = new Almacen();
			// JDBC matches column labels without regard to case, so these camel-case names also
			// match upper-case labels from the cursor.
			Short idAlmacen = registros.getShort("idAlmacen");
			almacen.setAlmacen(idAlmacen);
			ordenReparacion.getOrdenReparacionKey().setAlmacen(almacen);
			
			Integer idOrdenReparacion = registros.getInt("idOrdenReparacion");
			ordenReparacion.getOrdenReparacionKey().setIdOrdenReparacion(idOrdenReparacion);

			Integer indicadorGarantia = registros.getInt("indicadorGarantia");
			
			// Only 1 counts as warranty. The Integer is unboxed for the comparison, and 0, NULL
			// (already read as 0) and any other value give false.
			Boolean indicadorGarantiaBool = indicadorGarantia == 1;
			
			ordenReparacion.setIndicadorGarantia(indicadorGarantiaBool);
			
			
			Cliente cliente = new Cliente();			
			Integer idCliente = registros.getInt("idCliente");
			// wasNull reports on the most recent read, so it must come right after this getInt and
			// before any other column is read. Here a NULL client id stays null instead of
			// becoming 0.
			idCliente = registros.wasNull() ? null : idCliente;
			
			cliente.setCliente(idCliente);
			
			
			String razonSocial = registros.getString("razonSocial");
			cliente.setRazonSocial(razonSocial);
			
			ordenReparacion.setCliente(cliente);
			
			
			EstatusOrden estatusOrden = new EstatusOrden();			
			String  idEstatusOrden = registros.getString("estatusOrden");
			estatusOrden.setEstatusOrden(idEstatusOrden);
			
			String descripcionEstatusOrden = registros.getString("descripcionEstatusOrden");
			estatusOrden.setDescripcionEstatusOrden(descripcionEstatusOrden);
			
			ordenReparacion.setEstatusOrden(estatusOrden);
			
			
			Modelo modelo = new Modelo();
			String idModelo = registros.getString("modeloEquipo");
			modelo.getModeloKey().setModelo(idModelo);

			
			ordenReparacion.setModelo(modelo);
			
			
			String serie = registros.getString("serie");
			ordenReparacion.setSerie(serie);
			
			
			Integer horometroEquipo = registros.getInt("horometroEquipo");
			horometroEquipo = registros.wasNull() ? null : horometroEquipo;
			ordenReparacion.setHorometroEquipo(horometroEquipo);
			
			Componente componente = new Componente();
			
			String serieComponente = registros.getString("serieComponente");
			componente.setSerieComponente(serieComponente);
			
			
			ordenReparacion.setComponente(componente);
			
			CodigoComponente codigoComponente = new CodigoComponente();
			
			Integer idCodigoComponente = registros.getInt("codigoComponente");
			idCodigoComponente = registros.wasNull() ? null : idCodigoComponente;
			codigoComponente.setCodigoComponente(idCodigoComponente);

			String descripcionCodigoComponente = registros.getString("descripcionCodigoComponente");
			codigoComponente.setDescripcionCodigoComponente(descripcionCodigoComponente);
			
			ordenReparacion.setCodigoComponente(codigoComponente);
			
			
			ModeloComponente modeloComponente = new ModeloComponente();
			
			String idModeloComponente = registros.getString("modeloComponente");
			modeloComponente.setModeloComponente(idModeloComponente);
			
			String descripcionModeloComponente = registros.getString("descripcionComponente");
			modeloComponente.setDescripcionModeloComponente(descripcionModeloComponente);
			
			
			
			componente.setModeloComponente(modeloComponente);
			
			// Without a wasNull check a NULL component hour meter becomes 0, unlike
			// horometroEquipo above, which stays null.
			Integer horometroComponente = registros.getInt("horometroComponente");
			componente.setHorometroComponente(horometroComponente);
			
			ordenReparacion.setComponente(componente);
			
			// getTimestamp keeps the time of day, unlike the date-only getDate reads in the hours
			// reports.
			Date fechaEntrada = registros.getTimestamp("fechaEntrada");
			ordenReparacion.setFechaEntrada(fechaEntrada);
			
			Date fechaCotizacion = registros.getTimestamp("fechaCotizacion");
			ordenReparacion.setFechaCotizacion(fechaCotizacion);
			
			Date fechaAutorizacionCotizacion = registros.getTimestamp("fechaAutorizacionCotizacion");
			ordenReparacion.setFechaAutorizacionCotizacion(fechaAutorizacionCotizacion);
			
			Date fechaEstimadaTerminacion = registros.getTimestamp("fechaEstimadaTerminacion");
			ordenReparacion.setFechaEstimadaTerminacion(fechaEstimadaTerminacion);
			
			Date fechaFinTrabajo = registros.getTimestamp("fechaFinTrabajo");
			ordenReparacion.setFechaFinTrabajo(fechaFinTrabajo);
				
			ordenReparacionDto.setOrdenReparacion(ordenReparacion);
 			resultado.add(ordenReparacionDto);
		}
		
		return resultado;
	}
 
}
