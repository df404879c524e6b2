/*
 * Sustituto de la biblioteca fiprod del fabricante (datos DBF de servicio): DAO de Dhordia.
 * Tabla DHORDIA (CLAVENOMI INTEGER, FECHA DATE, FOLIOOR INTEGER, NOHORAS DOUBLE PRECISION,
 * IDSUBTALLER INTEGER, IDDEPARTAMENTO INTEGER, INDICADORGARANTIA BOOLEAN, INDTIEMPOEXTRA BOOLEAN).
 */
package com.lanvoria.fiprod.meserv.dao;

import com.lanvoria.fiprod.meserv.dto.DhordiaDto;
import com.lanvoria.fiprod.meserv.entity.Dhordia;
import com.lanvoria.fiprod.persistencia.DaoJdbc;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.List;

public class DhordiaDao extends DaoJdbc {
	private static final String CONSULTA_PERIODO = "SELECT * FROM DHORDIA WHERE FECHA BETWEEN ? AND ? ORDER BY FECHA, CLAVENOMI";

	/** Los registros con FECHA entre ambas fechas (yyyyMMdd, incluidas); los nulos quedan nulos. */
	public List<Dhordia> obtenerDhordiaPorPeriodo(String fechaInicio, String fechaFin) throws Exception {
		return consultar(CONSULTA_PERIODO, registro -> leer(registro, new Dhordia()), fecha(fechaInicio), fecha(fechaFin));
	}

	/** Como obtenerDhordiaPorPeriodo, con subtaller, departamento e indicadores. */
	public List<DhordiaDto> obtenerDhordiaControlHorasPorPeriodo(String fechaInicio, String fechaFin) throws Exception {
		return consultar(CONSULTA_PERIODO, registro -> {
			DhordiaDto dhordiaDto = leer(registro, new DhordiaDto());
			dhordiaDto.setIdSubtaller(registro.getObject("IDSUBTALLER", Integer.class));
			dhordiaDto.setIdDepartamento(registro.getObject("IDDEPARTAMENTO", Integer.class));
			dhordiaDto.setIndicadorGarantia(registro.getObject("INDICADORGARANTIA", Boolean.class));
			dhordiaDto.setIndTiempoExtra(registro.getObject("INDTIEMPOEXTRA", Boolean.class));
			return dhordiaDto;
		}, fecha(fechaInicio), fecha(fechaFin));
	}

	private static <T extends Dhordia> T leer(ResultSet registro, T dhordia) throws SQLException {
		dhordia.setClaveNomi(registro.getObject("CLAVENOMI", Integer.class));
		dhordia.setFecha(registro.getDate("FECHA"));
		dhordia.setFolioOr(registro.getObject("FOLIOOR", Integer.class));
		dhordia.setNoHoras(registro.getObject("NOHORAS", Double.class));
		return dhordia;
	}
}
