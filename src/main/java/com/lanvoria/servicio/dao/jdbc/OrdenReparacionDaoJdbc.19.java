package com.lanvoria.servicio.dao.jdbc;

import com.lanvoria.servicio.dao.OrdenReparacionDao;
import com.lanvoria.servicio.dto.ControlHorasTallerPorPeriodo800Dto;
import com.lanvoria.servicio.dto.ControlHorasTallerPorPeriodoDto;
import com.lanvoria.servicio.dto.ParametrosControlHorasTallerPorPeriodo800Dto;
import com.lanvoria.servicio.dto.ParametrosControlHorasTallerPorPeriodoDto;
import com.lanvoria.servicio.entity.OrdenReparacion;
import com.lanvoria.servicio.entity.OrdenReparacionKey;

import java.sql.CallableStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;

/**
 * Repair-order DAO that also fills workshop-hours reports from stored procedures.
 */
public class OrdenReparacionDaoJdbc
					extends GenericServicioDaoJdbc<OrdenReparacion, OrdenReparacionKey>
					implements OrdenReparacionDao{

	@Override
	public List<ControlHorasTallerPorPeriodoDto> obtenerReporteControlHorasTallerPorPeriodo(ParametrosControlHorasTallerPorPeriodoDto parametros) throws Exception {

		// An empty cursor yields an empty list, never null.
		List<ControlHorasTallerPorPeriodoDto> lista=new ArrayList<ControlHorasTallerPorPeriodoDto>(0);

		String procedimiento=
			"Call SERVICIO.PCK_REPORT_ADMON_TALLER.PRO_GET_CTRL_HRAS_TALLLER(?,?,?,?,?,?)";

		// Forward-only and read-only match the single in-order pass over the cursor below.
		CallableStatement comando=getConexion().prepareCall(procedimiento, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);

		// Each bind takes the next position, so the calls must follow the procedure's parameter
		// order: the cursor first, then taller, fechaInicio, fechaFin, idSubtaller, tecnico.
		int i=1;
		// -10: Oracle cursor type for the result set returned by the procedure
		registrarParametroSalida(i++, comando, -10);
		asignar(i++, comando, parametros.getTaller());
		asignar(i++, comando, parametros.getFechaInicio());
		asignar(i++, comando, parametros.getFechaFin());
		asignar(i++, comando, parametros.getIdSubtaller());
		asignar(i++, comando, parametros.getTecnico());

		comando.execute();

		// Parameter 1 is the cursor registered above, so this index must stay in step with the
		// registration order.
		ResultSet registros=(ResultSet)comando.getObject(1);

		while(registros.next()) {
			ControlHorasTallerPorPeriodoDto controlHorasTallerPorPeriodoDto=new ControlHorasTallerPorPeriodoDto();

			// getInt and getDouble return 0 for SQL NULL, so a missing value reaches the DTO as 0,
			// never null.
			Integer tecnico=registros.getInt("CLAVENOMINA");
			controlHorasTallerPorPeriodoDto.setTecnico(tecnico);

			Integer diasReportados=registros.getInt("DIASREPORTADOS");
			controlHorasTallerPorPeriodoDto.setDiasReportados(diasReportados);

			// TALLERORIGEN is read only when the technician filter is 0; for any other value the
			// field is left unset.
			if(parametros.getTecnico()==(short)0){
				Integer tallerOrigen=registros.getInt("TALLERORIGEN");
				controlHorasTallerPorPeriodoDto.setTallerOrigen(tallerOrigen);
			}

			Double dpto0=registros.getDouble("DPTO0");
			controlHorasTallerPorPeriodoDto.setDpto0(dpto0);

			Double dpto0Ext=registros.getDouble("DPTOEXT0");
			controlHorasTallerPorPeriodoDto.setDpto0Ext(dpto0Ext);

			Double dpto1=registros.getDouble("DPTO1");
			controlHorasTallerPorPeriodoDto.setDpto1(dpto1);

			Double dpto1Ext=registros.getDouble("DPTOEXT1");
			controlHorasTallerPorPeriodoDto.setDpto1Ext(dpto1Ext);

			Double dpto6=registros.getDouble("DPTO6");
			controlHorasTallerPorPeriodoDto.setDpto6(dpto6);

			Double dpto6Ext=registros.getDouble("DPTOEXT6");
			controlHorasTallerPorPeriodoDto.setDpto6Ext(dpto6Ext);

			Double restoDptos=registros.getDouble("RESTODPTOS");
			controlHorasTallerPorPeriodoDto.setRestoDptos(restoDptos);

			Double restoDptosExt=registros.getDouble("RESTODPTOSEXT");
			controlHorasTallerPorPeriodoDto.setRestoDptosExt(restoDptosExt);

			Double especiales=registros.getDouble("ESPECIALES");
			controlHorasTallerPorPeriodoDto.setEspeciales(especiales);

			Double especialesExt=registros.getDouble("ESPECIALESEXT");
			controlHorasTallerPorPeriodoDto.setEspecialesExt(especialesExt);

			Double horasReportadas=registros.getDouble("HORASREPORTADAS");
			controlHorasTallerPorPeriodoDto.setHorasReportadas(horasReportadas);

			lista.add(controlHorasTallerPorPeriodoDto);
		}

		// The result set is closed before the statement it came from.
		registros.close();
		comando.close();

		return lista;
	}

	/**
	 * Per-repair-order variant: one row per technician and order, without a subtaller filter.
	 */
	@Override
	public List<ControlHorasTallerPorPeriodo800Dto> obtenerReporteControlHorasTallerPorPeriodo800(ParametrosControlHorasTallerPorPeriodo800Dto parametros) throws Exception {

		List<ControlHorasTallerPorPeriodo800Dto> lista=new ArrayList<ControlHorasTallerPorPeriodo800Dto>(0);

		String procedimiento=
			"Call SERVICIO.PCK_REPORT_ADMON_TALLER.PRO_GET_CTRL_HRAS_TALLLER_800(?,?,?,?,?)";

		CallableStatement comando=getConexion().prepareCall(procedimiento, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);

		// The cursor is bound first, then taller, fechaInicio, fechaFin and tecnico, in that
		// order.
		int i=1;
		// -10: Oracle cursor type for the result set returned by the procedure
		registrarParametroSalida(i++, comando, -10);
		asignar(i++, comando, parametros.getTaller());
		asignar(i++, comando, parametros.getFechaInicio());
		asignar(i++, comando, parametros.getFechaFin());
		asignar(i++, comando, parametros.getTecnico());

		comando.execute();

		ResultSet registros=(ResultSet)comando.getObject(1);

		while(registros.next()) {
			ControlHorasTallerPorPeriodo800Dto controlHorasTallerPorPeriodo800Dto=new ControlHorasTallerPorPeriodo800Dto();

			Integer tecnico=registros.getInt("CLAVENOMINA");
			controlHorasTallerPorPeriodo800Dto.setTecnico(tecnico);

			// As in the other report, TALLERORIGEN is read only when the technician filter is 0.
			if(parametros.getTecnico()==(short)0){
				Integer tallerOrigen=registros.getInt("TALLERORIGEN");
				controlHorasTallerPorPeriodo800Dto.setTallerOrigen(tallerOrigen);
			}

			Integer idOrdenReparacion=registros.getInt("IDORDENREPARACION");
			controlHorasTallerPorPeriodo800Dto.setIdOrdenReparacion(idOrdenReparacion);

			Double horas=registros.getDouble("HORAS");
			controlHorasTallerPorPeriodo800Dto.setHoras(horas);

			lista.add(controlHorasTallerPorPeriodo800Dto);
		}

		registros.close();
		comando.close();

		return lista;
	}

}
