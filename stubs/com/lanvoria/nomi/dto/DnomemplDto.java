/*
 * Sustituto de la biblioteca nomi del fabricante (nomina): empleado en las consultas de empleados.
 */
package com.lanvoria.nomi.dto;

import com.lanvoria.nomi.entity.Dnomempl;

public class DnomemplDto {
	private Dnomempl empleado;

	public Dnomempl getEmpleado() {
		return empleado;
	}

	public void setEmpleado(Dnomempl empleado) {
		this.empleado = empleado;
	}
}
