package com.lanvoria.servicio.dao.jdbc;
import com.lanvoria.ejes.entity.Sucursal;
import com.lanvoria.servicio.dao.OrdenReparacionDao;
import com.lanvoria.servicio.dto.ControlHorasTallerAreaSupervision800Dto;
import com.lanvoria.servicio.dto.ControlHorasTallerAreaSupervisionDto;
import com.lanvoria.servicio.dto.DatosClienteAlmacenOrdenReparacionDto;
import com.lanvoria.servicio.dto.EnvioComponentesDto;
import com.lanvoria.servicio.dto.HistoricoComponenteDto;
import com.lanvoria.servicio.dto.HistoricoEquipoDto;
import com.lanvoria.servicio.dto.ParametrosControlHorasSucursal800Dto;
import com.lanvoria.servicio.dto.ParametrosControlHorasSucursalDto;
import com.lanvoria.servicio.entity.AreaSupervision;
import com.lanvoria.servicio.entity.OrdenReparacion;
import com.lanvoria.servicio.entity.OrdenReparacionKey;

import java.sql.CallableStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import oracle.jdbc.OracleTypes;

/**
 * JDBC report queries that call stored procedures of PCK_REPORT_ADMON_TALLER
 * and map the returned cursors onto DTOs.
 */
public class OrdenReparacionDaoJdbc extends GenericServicioDaoJdbc<OrdenReparacion, OrdenReparacionKey> implements OrdenReparacionDao {

	/**
	 * Looks up the repair history of one component serial number within one almacén. Returns an
	 * empty list, never null, when the cursor has no rows.
	 */
	@Override
	public List<HistoricoComponenteDto> obtenerReporteHistoricoComponente(Short pIdAlmacen, String pSerieComponente) throws Exception {

		
		/*
		 * El Procedimiento Almacenado devuelve un cursor y recibe dos parámetros:
		 * 1.- pIdAlmacen: identificador del almacén cuyas ordenes se quieren consultar.
		 * 2.- pSerieComponente: numero de serie del componente para consultar
		 *     el historial correspondiente
		 */
		List<HistoricoComponenteDto> resultado = new ArrayList<>(0);
		CallableStatement comando = getConexion().prepareCall("Call SERVICIO.PCK_REPORT_ADMON_TALLER.PRO_GET_HISTORICO_COMPONENTE(?, ?,?)", 
				ResultSet.TYPE_FORWARD_ONLY,
				ResultSet.CONCUR_READ_ONLY);
		int indice = 1;
		// The cursor is registered as parameter 1 because the call text puts it first.
		// getObject(1) below reads it from the same index, so both must change together if the
		// call's parameter order changes.
		registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);
		asignar(indice++, comando, pIdAlmacen);
		asignar(indice++, comando, pSerieComponente);
		comando.execute();

		// The cursor can only be read after execute. It is forward-only and read-only, so the rows
		// are walked once, in order.
		ResultSet registros = (ResultSet) comando.getObject(1);

		while (registros.next()) {
			HistoricoComponenteDto historicoComponenteDto = new HistoricoComponenteDto();

			// getShort, getInt and getDouble return 0 for SQL NULL, so every numeric field in this
			// loop reaches the DTO as 0, never null.
			Short idAlmacen = registros.getShort("idAlmacen");
			historicoComponenteDto.setIdAlmacen(idAlmacen);
			
			Integer idOrdenReparacion = registros.getInt("idOrdenReparacion");
			historicoComponenteDto.setIdOrdenReparacion(idOrdenReparacion);
			
			Integer idCliente = registros.getInt("idCliente");
			historicoComponenteDto.setIdCliente(idCliente);
			
			// JDBC matches column labels without regard to case, so these camel-case names match
			// the upper-case names Oracle reports for unquoted aliases.
			String razonSocial = registros.getString("razonSocial");
			historicoComponenteDto.setRazonSocial(razonSocial);
			
			Integer horometroEquipo = registros.getInt("horometroEquipo");
			historicoComponenteDto.setHorometroEquipo(horometroEquipo);
			
			String modeloEquipo = registros.getString("modeloEquipo");
			historicoComponenteDto.setModeloEquipo(modeloEquipo);
			
			String pin = registros.getString("pin");
			historicoComponenteDto.setPin(pin);
			
			String serieComponente = registros.getString("serieComponente");
			historicoComponenteDto.setSerieComponente(serieComponente);
			
			String descripcionComponente = registros.getString("descripcionComponente");
			historicoComponenteDto.setDescripcionComponente(descripcionComponente);
			
			Integer horometroComponente = registros.getInt("horometroComponente");
			historicoComponenteDto.setHorometroComponente(horometroComponente);
			
			String ordenCliente = registros.getString("ordenCliente");
			historicoComponenteDto.setOrdenCliente(ordenCliente);
			
			// getTimestamp keeps the time of day and yields null for a NULL column. The Timestamp
			// is stored as a java.util.Date.
			Date fechaEntrada = registros.getTimestamp("fechaEntrada");
			historicoComponenteDto.setFechaEntrada(fechaEntrada);
			
			String estatusOrden = registros.getString("estatusOrden");
			historicoComponenteDto.setEstatusOrden(estatusOrden);
			
			String descripcionEstatusOrden = registros.getString("descripcionEstatusOrden");
			historicoComponenteDto.setDescripcionEstatusOrden(descripcionEstatusOrden);
			
			Integer idTipoGarantia = registros.getInt("idTipoGarantia");
			historicoComponenteDto.setIdTipoGarantia(idTipoGarantia);
			
			String descripcionTipoGarantia = registros.getString("descripcionTipoGarantia");
			historicoComponenteDto.setDescripcionTipoGarantia(descripcionTipoGarantia);
			
			String serie = registros.getString("serie");
			historicoComponenteDto.setSerie(serie);
	
			resultado.add(historicoComponenteDto);
			
		}
		// The cursor is closed before the statement that produced it.
		registros.close();
		comando.close();
		return resultado;
	}

	/**
	 * Looks up equipment history filtered by almacén, cliente, marca, modelo and pin. Returns an
	 * empty list when the cursor has no rows.
	 */
	@Override
	public List<HistoricoEquipoDto> obtenerReporteHistoricoEquipo(Short pIdAlmacen, Integer pIdCliente, String pIdMarca, String pIdModelo, String pPin) throws Exception {
	
		/*
		 *  El Procedimiento Almacenado devuelve un cursor y recibe almacén, marca, modelo, cliente y pin
		 */
		List<HistoricoEquipoDto> resultado = new ArrayList<>(0);
		CallableStatement comando = getConexion().prepareCall("Call SERVICIO.PCK_REPORT_ADMON_TALLER.PRO_GET_HISTORICO_EQUIPO(?, ?,?,?,?,?)", 
				ResultSet.TYPE_FORWARD_ONLY,
				ResultSet.CONCUR_READ_ONLY);
		int indice = 1;
		registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);
		// Inputs are bound in the procedure's positional order: almacén, marca, modelo, cliente,
		// pin. This differs from the method's parameter order, so moving pIdCliente up next to
		// pIdAlmacen would send the client id into the marca slot.
		asignar(indice++, comando, pIdAlmacen);
		asignar(indice++, comando, pIdMarca);
		asignar(indice++, comando, pIdModelo);
		asignar(indice++, comando, pIdCliente);
		asignar(indice++, comando, pPin);
		comando.execute();

		ResultSet registros = (ResultSet) comando.getObject(1);

		while (registros.next()) {
			HistoricoEquipoDto historicoEquipoDto = new HistoricoEquipoDto();
			
			Short idAlmacen = registros.getShort("idAlmacen");
			historicoEquipoDto.setIdAlmacen(idAlmacen);
			
			Integer idOrdenReparacion = registros.getInt("idOrdenReparacion");
			historicoEquipoDto.setIdOrdenReparacion(idOrdenReparacion);
			
			Integer horometroEquipo = registros.getInt("horometroEquipo");
			historicoEquipoDto.setHorometroEquipo(horometroEquipo);
			
			String modeloEquipo = registros.getString("modeloEquipo");
			historicoEquipoDto.setModeloEquipo(modeloEquipo);
			
			String pin = registros.getString("pin");
			historicoEquipoDto.setPin(pin);
			
			String serieComponente = registros.getString("serieComponente");
			historicoEquipoDto.setSerieComponente(serieComponente);
			
			String descripcionComponente = registros.getString("descripcionComponente");
			historicoEquipoDto.setDescripcionComponente(descripcionComponente);
			
			Integer horometroComponente = registros.getInt("horometroComponente");
			historicoEquipoDto.setHorometroComponente(horometroComponente);
			
			String ordenCliente = registros.getString("ordenCliente");
			historicoEquipoDto.setOrdenCliente(ordenCliente);
			
			Date fechaEntrada = registros.getTimestamp("fechaEntrada");
			historicoEquipoDto.setFechaEntrada(fechaEntrada);
			
			String estatusOrden = registros.getString("estatusOrden");
			historicoEquipoDto.setEstatusOrden(estatusOrden);
			
			String descripcionEstatusOrden = registros.getString("descripcionEstatusOrden");
			historicoEquipoDto.setDescripcionEstatusOrden(descripcionEstatusOrden);
			
			Integer idTipoGarantia = registros.getInt("idTipoGarantia");
			historicoEquipoDto.setIdTipoGarantia(idTipoGarantia);
			
			String descripcionTipoGarantia = registros.getString("descripcionTipoGarantia");
			historicoEquipoDto.setDescripcionTipoGarantia(descripcionTipoGarantia);
			
			String marca = registros.getString("marca");
			historicoEquipoDto.setMarca(marca);
			
			String descripcionMarca = registros.getString("descripcionMarca");
			historicoEquipoDto.setDescripcionMarca(descripcionMarca);
			
			Integer idCliente = registros.getInt("idCliente");
			historicoEquipoDto.setIdCliente(idCliente);
			
			String razonSocial = registros.getString("razonSocial");
			historicoEquipoDto.setRazonSocial(razonSocial);
			
			// getBoolean returns false for SQL NULL, so this boxed Boolean is never null.
			Boolean indicadorGarantia = registros.getBoolean("indicadorGarantia");
			historicoEquipoDto.setIndicadorGarantia(indicadorGarantia);
			
			resultado.add(historicoEquipoDto);
			
		}
		registros.close();
		comando.close();
		return resultado;
	}

	/**
	 * Lists components pending shipment for an almacén and cliente. Returns an empty list when
	 * nothing is pending. idOrdenReparacion is the only numeric field in this report that can come
	 * back as null.
	 */
	@Override
	public List<EnvioComponentesDto> obtenerReporteEnvioComponentes(Short pIdAlmacen, Integer pIdCliente) throws Exception {
	
		List<EnvioComponentesDto> resultado = new ArrayList<>(0);
		CallableStatement comando = getConexion().prepareCall("Call SERVICIO.PCK_REPORT_ADMON_TALLER.PRO_GET_ENVIO_COMPONENTES_PTES(?, ?,?)", 
				ResultSet.TYPE_FORWARD_ONLY,
				ResultSet.CONCUR_READ_ONLY);
		int indice = 1;
		registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);
		asignar(indice++, comando, pIdAlmacen);
		asignar(indice++, comando, pIdCliente);
		comando.execute();

		ResultSet registros = (ResultSet) comando.getObject(1);

		while (registros.next()) {
			EnvioComponentesDto envioComponentesDto = new EnvioComponentesDto();
			

			Short idAlmacen = registros.getShort("idAlmacen");
			envioComponentesDto.setIdAlmacen(idAlmacen);

			Integer idOrdenReparacion = registros.getInt("idOrdenReparacion");
			// wasNull must come right after the getInt for the same column, with no other read in
			// between. It turns the 0 that getInt returns for SQL NULL back into null, so a row
			// without a repair order keeps a null id instead of order 0.
			idOrdenReparacion = registros.wasNull() ? null : idOrdenReparacion;
			envioComponentesDto.setIdOrdenReparacion(idOrdenReparacion);
			
			String modeloEquipo = registros.getString("modeloEquipo");
			envioComponentesDto.setModeloEquipo(modeloEquipo);
			
			String pin = registros.getString("pin");
			envioComponentesDto.setPin(pin);
			
			String serieComponente = registros.getString("serieComponente");
			envioComponentesDto.setSerieComponente(serieComponente);
			
			String descripcionComponente = registros.getString("descripcionComponente");
			envioComponentesDto.setDescripcionComponente(descripcionComponente);
			
			Date fechaEntrada = registros.getTimestamp("fechaEntrada");
			envioComponentesDto.setFechaEntrada(fechaEntrada);
			
			String ordenCliente = registros.getString("ordenCliente");
			envioComponentesDto.setOrdenCliente(ordenCliente);
			
			Date fechaFacturacion = registros.getTimestamp("fechaFacturacion");
			envioComponentesDto.setFechaFacturacion(fechaFacturacion);
			
			String estatusOrden = registros.getString("estatusOrden");
			envioComponentesDto.setEstatusOrden(estatusOrden);
			
			String descripcionEstatusOrden = registros.getString("descripcionEstatusOrden");
			envioComponentesDto.setDescripcionEstatusOrden(descripcionEstatusOrden);
			
			String serie = registros.getString("serie");
			envioComponentesDto.setSerie(serie);
			
			Integer idTipoGarantia = registros.getInt("idTipoGarantia");
			envioComponentesDto.setIdTipoGarantia(idTipoGarantia);
			
			String descripcionTipoGarantia = registros.getString("descripcionTipoGarantia");
			envioComponentesDto.setDescripcionTipoGarantia(descripcionTipoGarantia);
			
			Date fechaRS = registros.getTimestamp("fechaRS");
			envioComponentesDto.setFechaRS(fechaRS);
			
			// A NULL indicator arrives as false, because getBoolean cannot return null.
			boolean indicadorGarantia = registros.getBoolean("indicadorGarantia");
			envioComponentesDto.setIndicadorGarantia(indicadorGarantia);
			
			Integer idCliente = registros.getInt("idCliente");
			envioComponentesDto.setIdCliente(idCliente);
			
			String razonSocial = registros.getString("razonSocial");
			envioComponentesDto.setRazonSocial(razonSocial);
			
			resultado.add(envioComponentesDto);
			
		}
		registros.close();
		comando.close();
		return resultado;
	}

	/**
	 * Reports hours per área de supervisión for a sucursal, a date range and a subtaller. The
	 * inputs are bound as sucursal, fechaInicio, fechaFin, subtaller, after the cursor.
	 */
	@Override
	public List<ControlHorasTallerAreaSupervisionDto> obtenerReporteControlHorasTallerAreaSupervision(ParametrosControlHorasSucursalDto parametros) throws Exception {


		List<ControlHorasTallerAreaSupervisionDto> resultado = new ArrayList<>(0);
		CallableStatement comando = getConexion().prepareCall("Call SERVICIO.PCK_REPORT_ADMON_TALLER.PRO_GET_CTRL_HRAS_TALLLER_AS(?,?,?,?,?)", 
				ResultSet.TYPE_FORWARD_ONLY,
				ResultSet.CONCUR_READ_ONLY);
		int indice = 1;
		registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);
		asignar(indice++, comando, parametros.getSucursal()); 
		asignar(indice++, comando, parametros.getFechaInicio());
		asignar(indice++, comando, parametros.getFechaFin()); 
		asignar(indice++, comando, parametros.getIdSubtaller()); 
    	
    	
		comando.execute();

		ResultSet registros = (ResultSet) comando.getObject(1);

		while (registros.next()) {
			ControlHorasTallerAreaSupervisionDto controlHorasTallerDto = new ControlHorasTallerAreaSupervisionDto();
			// A new AreaSupervision and Sucursal are built for every row, so no instance is shared
			// between DTOs.
			AreaSupervision area = new AreaSupervision();
			
			Integer idArea = registros.getInt("IDAREASUPERVISION");
			area.setIdAreaSupervision(idArea);
			
			String descripcionArea = registros.getString("DESCRIPCIONAREASUPERVISION");
			area.setDescripcionAreaSupervision(descripcionArea);
			
			controlHorasTallerDto.setAreaSupervision(area);
			
			Integer tecnicosArea = registros.getInt("TECNICOSAREA");
			controlHorasTallerDto.setTecnicosArea(tecnicosArea);
			
			Sucursal sucursal = new Sucursal();
			
			// The sucursal id is read with getShort, so a NULL SUCURSAL column becomes 0.
			Short idSucursal = registros.getShort("SUCURSAL");
			sucursal.setSucursal(idSucursal);
			
			String nombreSucursal = registros.getString("NOMBRESUCURSAL");
			sucursal.setNombreSucursal(nombreSucursal);
			
			controlHorasTallerDto.setSucursal(sucursal);
			
			// Each department comes as a base column and an EXT column, for example DPTO0 and
			// DPTOEXT0. A NULL in either becomes 0.0, because getDouble cannot return null.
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
			
			resultado.add(controlHorasTallerDto);
			
		}
		registros.close();
		comando.close();
		return resultado;
	}



	/**
	 * Same bindings and cursor position as the report above, but each row carries an área, an
	 * order id and its hours instead of per-department totals.
	 */
	@Override
	public List<ControlHorasTallerAreaSupervision800Dto> obtenerReporteControlHorasTallerAreaSupervision800(ParametrosControlHorasSucursal800Dto parametros) throws Exception {

		
		List<ControlHorasTallerAreaSupervision800Dto> resultado = new ArrayList<>(0);
		CallableStatement comando = getConexion().prepareCall("Call SERVICIO.PCK_REPORT_ADMON_TALLER.PRO_GET_CTRL_HRAS_TALL_800_AS(?,?,?,?,?)", 
				ResultSet.TYPE_FORWARD_ONLY,
				ResultSet.CONCUR_READ_ONLY);
		int indice = 1;
		registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);
		asignar(indice++, comando, parametros.getSucursal()); 
		asignar(indice++, comando, parametros.getFechaInicio());
		asignar(indice++, comando, parametros.getFechaFin()); 
		asignar(indice++, comando, parametros.getSubtaller()); 

		comando.execute();

		ResultSet registros = (ResultSet) comando.getObject(1);

		while (registros.next()) {
			ControlHorasTallerAreaSupervision800Dto controlHorasTaller800Dto = new ControlHorasTallerAreaSupervision800Dto();
			AreaSupervision area = new AreaSupervision();
			
			Integer idArea = registros.getInt("IDAREASUPERVISION");
			area.setIdAreaSupervision(idArea);
			
			String descripcionArea = registros.getString("DESCRIPCIONAREASUPERVISION");
			area.setDescripcionAreaSupervision(descripcionArea);
			
			controlHorasTaller800Dto.setAreaSupervision(area);
			
			// A NULL order id becomes 0, and NULL hours become 0.0.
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

	
	/**
	 * Reads the client and almacén data for one repair order. Returns null, not an empty DTO, when
	 * the cursor has no row.
	 */
	@Override
	public DatosClienteAlmacenOrdenReparacionDto obtenerDatosClienteAlmacen(Short idAlmacen, Integer idOrdenReparacion) throws Exception {
		
		DatosClienteAlmacenOrdenReparacionDto resultado = null;
		CallableStatement comando = getConexion().prepareCall("Call SERVICIO.PCK_REPORT_ADMON_TALLER.PRO_GET_DATOSCTEALM_BY_ORE(?, ?,?)", 
				ResultSet.TYPE_FORWARD_ONLY,
				ResultSet.CONCUR_READ_ONLY);
		int indice = 1;
		registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);
		asignar(indice++, comando, idAlmacen);
		asignar(indice++, comando, idOrdenReparacion);
		comando.execute();
		
		ResultSet registro = (ResultSet) comando.getObject(1);
		
		// Only the first row is mapped, and any further rows of the cursor are ignored.
		if(registro.next()) {
			resultado = new DatosClienteAlmacenOrdenReparacionDto();
			
			Integer idOrdRep = registro.getInt("IDORDENREPARACION");
			resultado.setIdOrdenReparacion(idOrdRep);
			
			Integer idCliente = registro.getInt("IDCLIENTE");
			resultado.setIdCliente(idCliente);
			
			String razonSocial = registro.getString("RAZONSOCIAL");
			resultado.setRazonSocial(razonSocial);
			
			String rfc = registro.getString("RFC");
			resultado.setRfc(rfc);
			
			String modeloEquipo = registro.getString("MODELOEQUIPO");
			resultado.setModeloEquipo(modeloEquipo);
			
			String serie = registro.getString("SERIE");
			resultado.setSerie(serie);
			
			// codigoComponente is read with getInt, so a NULL code arrives as 0, while the text
			// fields next to it arrive as null.
			Integer codigoComponente = registro.getInt("CODIGOCOMPONENTE");
			resultado.setCodigoComponente(codigoComponente);
			
			String descripcionCodigoComponente = registro.getString("DESCRIPCIONCODIGOCOMPONENTE");
			resultado.setDescripcionCodigoComponente(descripcionCodigoComponente);
			
			String modeloComponente = registro.getString("MODELOCOMPONENTE");
			resultado.setModeloComponente(modeloComponente);
			
			String serieComponente = registro.getString("SERIECOMPONENTE");
			resultado.setSerieComponente(serieComponente);
			
			String marca = registro.getString("MARCA");
			resultado.setMarca(marca);
			
			String descripcionMarca = registro.getString("DESCRIPCIONMARCA");
			resultado.setDescripcionMarca(descripcionMarca);
			
			String calle = registro.getString("CALLE");
			resultado.setCalle(calle);
			
			String noExterior = registro.getString("NOEXTERIOR");
			resultado.setNoExterior(noExterior);
			
			String descripcionColonia = registro.getString("DESCRIPCIONCOLONIA");
			resultado.setDescripcionColonia(descripcionColonia);
			
			String descripcionLocalidad = registro.getString("DESCRIPCIONLOCALIDAD");
			resultado.setDescripcionLocalidad(descripcionLocalidad);
			
			String nombreEstado = registro.getString("NOMBREESTADO");
			resultado.setNombreEstado(nombreEstado);
			
			String calleAlmacen = registro.getString("CALLEALMACEN");
			resultado.setCalleAlmacen(calleAlmacen);
			
			String numExtAlmacen = registro.getString("NUMEXTALMACEN");
			resultado.setNumExtAlmacen(numExtAlmacen);
			
			String coloniaAlmacen = registro.getString("COLONIAALMACEN");
			resultado.setColoniaAlmacen(coloniaAlmacen);
			
			String localidadAlmacen = registro.getString("LOCALIDADALMACEN");
			resultado.setLocalidadAlmacen(localidadAlmacen);
			
			String estadoAlmacen = registro.getString("ESTADOALMACEN");
			resultado.setEstadoAlmacen(estadoAlmacen);
			
		}	
		registro.close();
		comando.close();
		return resultado;
	}
	
	
}
