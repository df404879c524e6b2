package com.lanvoria.servicio.dao.jdbc;

import com.lanvoria.ejes.entity.Almacen;
import com.lanvoria.ejes.entity.Cliente;
import com.lanvoria.ejes.entity.Modelo;
import com.lanvoria.servicio.dao.OrdenReparacionDao;
import com.lanvoria.servicio.dto.ControlHorasSucursal800Dto;
import com.lanvoria.servicio.dto.ControlHorasSucursalDto;
import com.lanvoria.servicio.dto.OrdenesGarantiaDto;
import com.lanvoria.servicio.dto.ParametrosControlHorasSucursal800Dto;
import com.lanvoria.servicio.dto.ParametrosControlHorasSucursalDto;
import com.lanvoria.servicio.dto.ParametrosReporteOrdenesGarantiaDto;
import com.lanvoria.servicio.entity.Componente;
import com.lanvoria.servicio.entity.EstatusOrden;
import com.lanvoria.servicio.entity.OrdenReparacion;
import com.lanvoria.servicio.entity.OrdenReparacionKey;
import com.lanvoria.servicio.entity.TipoGarantia;

import java.sql.CallableStatement;
import java.sql.ResultSet;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import oracle.jdbc.OracleTypes;

/**
 * Data access for repair orders through stored procedures in the SERVICIO schema. Every call binds
 * parameters by position, so the order of the registrar and asignar calls must match the procedure
 * signature exactly.
 */
public class OrdenReparacionDaoJdbc extends GenericServicioDaoJdbc<OrdenReparacion,OrdenReparacionKey> implements OrdenReparacionDao {

	/**
	 * Returns the VARCHAR produced by the database function, which can be null if the function
	 * returns nothing.
	 */
	@Override
	public String obtenerFoliosOrdenesRelacionadas(Short idAlmacen,
			Integer idOrdenPadre, Integer idOrdenHermana, Integer cierre) throws Exception {
		String foliosOrdenesRelacionadas = null;
		
		// se arma la llamada.
		CallableStatement comando = getConexion().prepareCall(
				"{? = call SERVICIO.PCK_SERVICIO.FUN_GET_ORE_BY_ORDNRELACIONADA(?,?,?,?)}",
				ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY
				);
		
		// se registra el parámetro de salida.
		// se asignan parámetros de entrada.
		int indice = 1;
		// Index 1 is the function's return value (the leading "? ="), so the inputs start at 2.
		registrarParametroSalida(indice++,comando,Types.VARCHAR);
		asignar(indice++,comando,idAlmacen);
		asignar(indice++,comando,idOrdenPadre);
		asignar(indice++,comando,idOrdenHermana);
		asignar(indice++,comando,cierre);
		// se ejecuta el comando.
		comando.execute();
		// se obtienen los datos.
		foliosOrdenesRelacionadas = comando.getString(1);
		
		comando.close();
		
		return foliosOrdenesRelacionadas;
	}

	@Override
	public List<ControlHorasSucursalDto> obtenerReporteControlHorasSucursal(
			ParametrosControlHorasSucursalDto parametros) throws Exception {

		List<ControlHorasSucursalDto> resultado = new ArrayList<ControlHorasSucursalDto>(0);
		
		// The cursor is the procedure's first parameter, so the four inputs take positions 2 to 5.
		CallableStatement comando = getConexion().prepareCall("Call SERVICIO.PCK_REPORT_ADMON_TALLER.PRO_GET_CTRL_HRAS_SUC(?,?,?,?,?)",
				ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
		
		int indice = 1;
		registrarParametroSalida(indice++,comando,OracleTypes.CURSOR);
		asignar(indice++,comando,parametros.getSucursal());
		asignar(indice++,comando,parametros.getFechaInicio());
		asignar(indice++,comando,parametros.getFechaFin());
		asignar(indice++,comando,parametros.getIdSubtaller());
		
		comando.execute();
		
		// The out cursor comes back as a plain Object and is cast to ResultSet; it can only be
		// read while the statement is still open.
		ResultSet registros = (ResultSet)comando.getObject(1);
		
		while(registros.next()) {
			ControlHorasSucursalDto controlHorasTallerDto = new ControlHorasSucursalDto();
			
			// getInt and getDouble return 0 for SQL NULL, so in this report a missing value shows
			// up as 0, not null.
			Integer tecnico = registros.getInt("CLAVENOMINA");
			controlHorasTallerDto.setTecnico(tecnico);
			
			Integer diasReportados = registros.getInt("DIASREPORTADOS");
			controlHorasTallerDto.setDiasReportados(diasReportados);
			
			Double dpto0 = registros.getDouble("DPTO0");
			controlHorasTallerDto.setDpto0(dpto0);
			
			Double dpto0Ext = registros.getDouble("DPTOEXT0");
			controlHorasTallerDto.setDptoExt0(dpto0Ext);
			
			Double dpto1 = registros.getDouble("DPTO1");
			controlHorasTallerDto.setDpto1(dpto1);
			
			Double dpto1Ext = registros.getDouble("DPTOEXT1");
			controlHorasTallerDto.setDptoExt1(dpto1Ext);
			
			Double dpto6 = registros.getDouble("DPTO6");
			controlHorasTallerDto.setDpto6(dpto6);
			
			Double dpto6Ext = registros.getDouble("DPTOEXT6");
			controlHorasTallerDto.setDptoExt6(dpto6Ext);
			
			Double restoDptos = registros.getDouble("RESTODPTOS");
			controlHorasTallerDto.setRestoDptos(restoDptos);
			
			Double restoDptosExt = registros.getDouble("RESTODPTOSEXT");
			controlHorasTallerDto.setRestoDptosExt(restoDptosExt);
			
			Double especiales = registros.getDouble("ESPECIALES");
			controlHorasTallerDto.setEspeciales(especiales);
			
			Double especialesExt = registros.getDouble("ESPECIALESEXT");
			controlHorasTallerDto.setEspecialesExt(especialesExt);
			
			Double horasReportadas = registros.getDouble("HORASREPORTADAS");
			controlHorasTallerDto.setHorasReportadas(horasReportadas);
			
			resultado.add(controlHorasTallerDto);
		}
		
		// The cursor is closed before the statement that produced it.
		registros.close();
		comando.close();
		
		// When the cursor has no rows, the list is empty, never null.
		return resultado;
	}
	
	@Override
	public List<OrdenesGarantiaDto> obtenerReporteOrdenesGarantia(
			ParametrosReporteOrdenesGarantiaDto parametros) throws Exception {
		
		List<OrdenesGarantiaDto> resultado = new ArrayList<OrdenesGarantiaDto>(0);
		
		//Se arma la llamada al procedimiento almacenado
		CallableStatement comando = getConexion().prepareCall("Call SERVICIO.PCK_REPORT_ADMON_TALLER.PRO_GET_REPORTEORDENESGARANTIA(?,?,?,?,?)",
				ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);		
		
		//Se pasan parametros
		int indice = 1;
		
		Short idAlmacen = parametros.getAlmacen();
		
		String idEstatusOrden = parametros.getEstatusOrden();
		
		Date fechaInicio = parametros.getFechaInicio();
		
		Date fechaFin = parametros.getFechaFin();
		
		//Se registra el parametro de salida
		
        registrarParametroSalida(indice++,comando,OracleTypes.CURSOR);
        asignar(indice++,comando,idAlmacen);
        asignar(indice++,comando,idEstatusOrden);
        asignar(indice++,comando,fechaInicio);
        asignar(indice++,comando,fechaFin);
        
        comando.execute();
        
        ResultSet registros = (ResultSet)comando.getObject(1);        
		
		while(registros.next()){
						
	        OrdenesGarantiaDto ordenesGarantiaDto = new OrdenesGarantiaDto();
	        	        
	        Short almacenRegistro = registros.getShort("IDALMACEN");
			
			OrdenReparacion ordenReparacion = new OrdenReparacion();
			
			Almacen almacen = new Almacen();
			
			almacen.setAlmacen(almacenRegistro);
			
			// The key is taken from the new order without a null check, so this relies on a new
			// OrdenReparacion already holding a key.
			ordenReparacion.getOrdenReparacionKey().setAlmacen(almacen);
			
			Integer idOrdenReparacion = registros.getInt("IDORDENREPARACION");
			
			ordenReparacion.getOrdenReparacionKey().setIdOrdenReparacion(idOrdenReparacion);
			
			// getTimestamp keeps the time of day and leaves NULL as null, unlike the numeric
			// reads.
			Date fechaEntrada = registros.getTimestamp("FECHAENTRADA");
			
			ordenReparacion.setFechaEntrada(fechaEntrada);
			
			Date fechaFinTrabajo = registros.getTimestamp("FECHAFINTRABAJO");
			
			ordenReparacion.setFechaFinTrabajo(fechaFinTrabajo);
			
			// NULL ids are read as 0 here; this report does not call wasNull.
			Integer idCliente = registros.getInt("IDCLIENTE");
			
			Cliente cliente = new Cliente();
			
			cliente.setCliente(idCliente);
			
			String razonSocial = registros.getString("RAZONSOCIAL");
			
			cliente.setRazonSocial(razonSocial);
						
			ordenReparacion.setCliente(cliente);
			
			String modeloEquipo = registros.getString("MODELOEQUIPO");
			
			Modelo modelo = new Modelo();
			
			modelo.getModeloKey().setModelo(modeloEquipo);
			
			// The model goes on the DTO, not on the order. The customer report below puts it on
			// the order.
			ordenesGarantiaDto.setModelo(modelo);
			
			String serie = registros.getString("SERIE");
			
			ordenReparacion.setSerie(serie);
			
			Integer horometroEquipo = registros.getInt("HOROMETROEQUIPO");
			
			ordenReparacion.setHorometroEquipo(horometroEquipo);
			
			ordenesGarantiaDto.setOrdenReparacion(ordenReparacion);
			
			String serieComponente = registros.getString("SERIECOMPONENTE");
			
			Componente componente = new Componente();
			
			componente.setSerieComponente(serieComponente);
			
			String descripcionComponente = registros.getString("DESCRIPCIONCOMPONENTE");
			
			componente.setDescripcionComponente(descripcionComponente);
			
			Integer horometroComponente = registros.getInt("HOROMETROCOMPONENTE");
			
			componente.setHorometroComponente(horometroComponente);
			
			ordenesGarantiaDto.setComponente(componente);
			
			String numeroReclamo = registros.getString("NUMERORECLAMO");
			
			ordenesGarantiaDto.setNumeroReclamo(numeroReclamo);

			Date fechaEnvioReclamo = registros.getTimestamp("FECHAENVIORECLAMO");
			
			ordenesGarantiaDto.setFechaEnvioReclamo(fechaEnvioReclamo);
			
			Date fechaAutorizacionReclamo = registros.getTimestamp("FECHAAUTORIZARECLAMO");
			
			ordenesGarantiaDto.setFechaAutorizacionReclamo(fechaAutorizacionReclamo);
			
			Integer idTipoGarantia = registros.getInt("IDTIPOGARANTIA");
			
			TipoGarantia tipoGarantia = new TipoGarantia();
			
			tipoGarantia.setIdTipoGarantia(idTipoGarantia);
			
			String descripcionTipoGarantia = registros.getString("DESCRIPCIONTIPOGARANTIA");
			
			tipoGarantia.setDescripcionTipoGarantia(descripcionTipoGarantia);
			
			// The warranty customer is a separate Cliente from the order's customer, so the two
			// are never the same object.
			Cliente clienteGarantia = new Cliente();
			
			Integer idClienteGarantia = registros.getInt("IDCLIENTEGARANTIA");
			
			clienteGarantia.setCliente(idClienteGarantia);
			
			String razonSocialGarantia = registros.getString("RAZONSOCIALGARANTIA");
			
			clienteGarantia.setRazonSocial(razonSocialGarantia);
			
			Double valuacionRefaccionesDl = registros.getDouble("VALUACIONREFACCIONESDL");
			
			ordenesGarantiaDto.setValuacionRefaccionesDl(valuacionRefaccionesDl);
			
			// The column label is used as spelled. It has to match the cursor's column exactly,
			// apart from case.
			Double acumuladoManoObraMxn = registros.getDouble("ACUMLUADOMANOOBRAMXN");
			
			ordenesGarantiaDto.setAcumuladoManoObraMxn(acumuladoManoObraMxn);
			
			Double acumuladoMiscelaneoMxn = registros.getDouble("ACUMULADOMISCMXN");
			
			ordenesGarantiaDto.setAcumuladoMiscelaneoMxn(acumuladoMiscelaneoMxn);
			
			ordenesGarantiaDto.setClienteGarantia(clienteGarantia);
			
			ordenesGarantiaDto.setTipoGarantia(tipoGarantia);			
			
			resultado.add(ordenesGarantiaDto);
			
		}
		
		registros.close();
		comando.close();
		
		return resultado;
	}
	
	@Override
	public List<ControlHorasSucursal800Dto> obtenerReporteControlHorasSucursal800(
			ParametrosControlHorasSucursal800Dto parametros) throws Exception {
	
		List<ControlHorasSucursal800Dto> resultado = new ArrayList<ControlHorasSucursal800Dto>(0);
		
		// Same layout as the branch report: cursor first, then branch and date range, but with no
		// subtaller.
		CallableStatement comando = getConexion().prepareCall("Call SERVICIO.PCK_REPORT_ADMON_TALLER.PRO_GET_CTRL_HRAS_SUC_800(?,?,?,?)",
				ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
		
		int indice = 1;
		registrarParametroSalida(indice++,comando,OracleTypes.CURSOR);
		asignar(indice++,comando,parametros.getSucursal());
		asignar(indice++,comando,parametros.getFechaInicio());
		asignar(indice++,comando,parametros.getFechaFin());
		
		comando.execute();
		
		ResultSet registros = (ResultSet)comando.getObject(1);
		
		while(registros.next()) {
			ControlHorasSucursal800Dto controlHorasTaller800Dto = new ControlHorasSucursal800Dto();
			
			Integer tecnico = registros.getInt("CLAVENOMINA");
			controlHorasTaller800Dto.setTecnico(tecnico);
			
			Integer idOrdenReparacion = registros.getInt("IDORDENREPARACION");
			controlHorasTaller800Dto.setIdOrdenReparacion(idOrdenReparacion);
			
			Double horas = registros.getDouble("HORAS");
			controlHorasTaller800Dto.setHoras(horas);
			
			resultado.add(controlHorasTaller800Dto);
		}
		
		registros.close();
		comando.close();
		
		return resultado;
	}

	@Override
	public void modificarValuacionesRefacciones(OrdenReparacion ordenReparacion) throws Exception {
		
		CallableStatement comando = getConexion().prepareCall(
			"Call SERVICIO.PCK_SERVICIO.PRO_EDIT_ORE_VALUACIONES_REFA(?,?,?,?)");
		
		int indice = 1;
		// With no key, both id positions are bound as NUMERIC NULL. With a key but no almacen,
		// only the first position is null and the order id is still bound.
		if (ordenReparacion.getOrdenReparacionKey() != null && ordenReparacion.getOrdenReparacionKey().getAlmacen() != null) {
			asignar(indice++,comando,ordenReparacion.getOrdenReparacionKey().getAlmacen().getAlmacen());	
		} else {
			comando.setNull(indice++, Types.NUMERIC);
		}
		if (ordenReparacion.getOrdenReparacionKey() == null) {
			comando.setNull(indice++, Types.NUMERIC);
		} else {
			asignar(indice++,comando,ordenReparacion.getOrdenReparacionKey().getIdOrdenReparacion());
		}
		
		// Both amounts are bound even when null; how a null is sent depends on asignar.
		Double valuacionRefaccionesDl = ordenReparacion.getValuacionRefaccionesDl();
		
		asignar(indice++,comando,valuacionRefaccionesDl);
		
		Double valuacionRefaccionesMn = ordenReparacion.getValuacionRefaccionesMn();
		
		asignar(indice++,comando,valuacionRefaccionesMn);
		
		comando.execute();
		
		comando.close();
	}
	
	@Override
	public List<OrdenReparacion> obtenerReporteOrdenesReparacionCliente(
			Short pIdAlmacen, Integer pIdCliente) throws Exception {

		// One order per cursor row; the list is empty when the customer has none.
		List<OrdenReparacion> resultado = new ArrayList<OrdenReparacion>(0);
		
		//Se arma la llamada al procedimiento almacenado
		CallableStatement comando = getConexion().prepareCall("Call SERVICIO.PCK_REPORT_ADMON_TALLER.PRO_GET_ORE_CLIENTE(?, ?,?)",
				ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);				
				
		//Se pasan parametros
		int indice = 1;
		//Se registra el parametro de salida
        registrarParametroSalida(indice++,comando,OracleTypes.CURSOR);
        // Cursor at 1, then almacen and cliente at 2 and 3, as the procedure expects.
        asignar(indice++, comando, pIdAlmacen);
        asignar(indice++, comando, pIdCliente);
        comando.execute();
        
        ResultSet registros = (ResultSet)comando.getObject(1);
        
		while(registros.next()){
			OrdenReparacion ordenReparacion = new OrdenReparacion();
			
			Almacen almacen = new Almacen();
			// A NULL almacen becomes 0 here, because getShort has no wasNull check.
			Short idAlmacen = registros.getShort("idAlmacen");
			almacen.setAlmacen(idAlmacen);
			ordenReparacion.getOrdenReparacionKey().setAlmacen(almacen);
			
			// Lower-case labels work because JDBC matches column labels without regard to case.
			Integer idOrdenReparacion = registros.getInt("idOrdenReparacion");
			// wasNull refers to the last column read, so it has to come right after getInt and
			// before any other get. This turns a NULL into null instead of 0.
			idOrdenReparacion = registros.wasNull() ? null : idOrdenReparacion;
			ordenReparacion.getOrdenReparacionKey().setIdOrdenReparacion(idOrdenReparacion);
		
			Date fechaEntrada = registros.getTimestamp("fechaEntrada");
			ordenReparacion.setFechaEntrada(fechaEntrada);
			
			
			Cliente cliente = new Cliente();
			
			Integer idCliente = registros.getInt("idCliente");
			idCliente = registros.wasNull() ? null : idCliente;
			cliente.setCliente(idCliente);
			
			String razonSocial = registros.getString("razonSocial");
			cliente.setRazonSocial(razonSocial);
			ordenReparacion.setCliente(cliente);			
			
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
			
			String descripcionComponente = registros.getString("descripcionComponente");
			componente.setDescripcionComponente(descripcionComponente);
			
			ordenReparacion.setComponente(componente);
			
			Integer horometroComponente = registros.getInt("horometroComponente");
			horometroComponente = registros.wasNull() ? null : horometroComponente;
			ordenReparacion.setHorometroComponente(horometroComponente);
			
			Integer indicadorGarantia = registros.getInt("indicadorGarantia");
			// Only 1 counts as a warranty. NULL is read as 0 and every other value also gives
			// false.
			Boolean indicadorGarantiaBool = indicadorGarantia == 1;
			ordenReparacion.setIndicadorGarantia(indicadorGarantiaBool);
			
			EstatusOrden estatusOrden = new EstatusOrden();
			// The estatusOrden column holds the status code; the description is read separately
			// into the same object.
			String idEstatusOrden = registros.getString("estatusOrden");
			estatusOrden.setEstatusOrden(idEstatusOrden);
			
			String descripcionEstatusOrden = registros.getString("descripcionEstatusOrden");
			estatusOrden.setDescripcionEstatusOrden(descripcionEstatusOrden);
			
			ordenReparacion.setEstatusOrden(estatusOrden);
			
			Date fechaSolicitudOrdenCliente = registros.getTimestamp("fechaSolicitudOrdenCliente");
			ordenReparacion.setFechaSolicitudOrdenCliente(fechaSolicitudOrdenCliente);
			
			Date fechaEstimadaTerminacion = registros.getTimestamp("fechaEstimadaTerminacion");
			ordenReparacion.setFechaEstimadaTerminacion(fechaEstimadaTerminacion);
			
			String ordenCliente = registros.getString("ordenCliente");
			ordenReparacion.setOrdenCliente(ordenCliente);
			
			Date fechaCotizacion = registros.getTimestamp("fechaCotizacion");
			ordenReparacion.setFechaCotizacion(fechaCotizacion);
			
			Date fechaAutorizacionCotizacion = registros.getTimestamp("fechaAutorizacionCotizacion");
			ordenReparacion.setFechaAutorizacionCotizacion(fechaAutorizacionCotizacion);
			
			Date fechaFinTrabajo = registros.getTimestamp("fechaFinTrabajo");
			ordenReparacion.setFechaFinTrabajo(fechaFinTrabajo);
			
			Date fechaEnvioCliente = registros.getTimestamp("fechaEnvioCliente");
			ordenReparacion.setFechaEnvioCliente(fechaEnvioCliente);			

			resultado.add(ordenReparacion);

			}
		
		registros.close();
		comando.close();
		
		return resultado;
	}

}
