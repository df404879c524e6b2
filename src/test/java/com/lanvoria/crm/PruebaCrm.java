package com.lanvoria.crm;

import com.lanvoria.PruebaOracle;

import java.util.Arrays;

/**
 * Base de las pruebas del CRM: cursores con muchas columnas de las que cada prueba llena pocas.
 */
public abstract class PruebaCrm extends PruebaOracle {
	static final String PCK = "CRM.PCK_CRM.";

	/**
	 * Crea la tabla del procedimiento con las columnas nombradas (todas VARCHAR; H2 convierte al
	 * leerlas) e inserta cada fila en las primeras columnas, en orden; las demás quedan NULL. Los
	 * valores de una fila no llevan comas.
	 */
	protected static void cursor(String procedimiento, String columnas, String... filas) throws Exception {
		String[] nombres = columnas.split(",\\s*");
		tabla(procedimiento, String.join(" VARCHAR, ", nombres) + " VARCHAR");
		for (String fila : filas) {
			String usadas = String.join(", ", Arrays.copyOf(nombres, fila.split(",").length));
			sqlOracle("INSERT INTO \"" + procedimiento.toUpperCase() + "\" (" + usadas + ") VALUES (" + fila + ")");
		}
	}
}
