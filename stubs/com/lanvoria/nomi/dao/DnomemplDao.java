/*
 * Sustituto de la biblioteca nomi del fabricante (nomina): DAO de Dnomempl, con SQL simple y parametros sobre la
 * conexion de la TransaccionJdbc recibida.
 * Tabla DNOMEMPL (CLAVE INTEGER, NOMBRE VARCHAR, APELLIDOPATERNO VARCHAR, APELLIDOMATERNO VARCHAR,
 * IDSUCURSAL INTEGER, MECANICO BOOLEAN).
 */
package com.lanvoria.nomi.dao;

import com.lanvoria.administradortransacciones.dao.Transaccion;
import com.lanvoria.administradortransacciones.dao.jdbc.TransaccionJdbc;
import com.lanvoria.nomi.dto.DnomemplDto;
import com.lanvoria.nomi.entity.Dnomempl;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;

public class DnomemplDao {
	private static final String COLUMNAS = "SELECT CLAVE, NOMBRE, APELLIDOPATERNO, APELLIDOMATERNO FROM DNOMEMPL ";
	private TransaccionJdbc transaccion;

	public void setTransaccion(Transaccion transaccion) {
		this.transaccion = (TransaccionJdbc) transaccion;
	}

	/** El empleado con esa clave, o null si no existe. */
	public Dnomempl obtenerEmpleadoPorClave(Integer clave) throws Exception {
		List<Dnomempl> empleados = consultar(COLUMNAS + "WHERE CLAVE = ?", clave);
		return empleados.isEmpty() ? null : empleados.get(0);
	}

	/** Los empleados de la sucursal con MECANICO verdadero, por clave. */
	public List<DnomemplDto> obtenerEmpleadosMecanicosPorSucursal(Integer idSucursal) throws Exception {
		List<DnomemplDto> resultado = new ArrayList<DnomemplDto>();
		for (Dnomempl empleado : consultar(COLUMNAS + "WHERE IDSUCURSAL = ? AND MECANICO ORDER BY CLAVE", idSucursal)) {
			DnomemplDto dnomemplDto = new DnomemplDto();
			dnomemplDto.setEmpleado(empleado);
			resultado.add(dnomemplDto);
		}
		return resultado;
	}

	private List<Dnomempl> consultar(String sql, Integer valor) throws Exception {
		List<Dnomempl> resultado = new ArrayList<Dnomempl>();
		try (PreparedStatement comando = transaccion.getConexion().prepareStatement(sql)) {
			comando.setObject(1, valor);
			try (ResultSet registros = comando.executeQuery()) {
				while (registros.next()) {
					Dnomempl empleado = new Dnomempl();
					empleado.setClave(registros.getObject("CLAVE", Integer.class));
					empleado.setNombre(registros.getString("NOMBRE"));
					empleado.setApellidoPaterno(registros.getString("APELLIDOPATERNO"));
					empleado.setApellidoMaterno(registros.getString("APELLIDOMATERNO"));
					resultado.add(empleado);
				}
			}
		}
		return resultado;
	}
}
