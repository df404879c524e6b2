package com.lanvoria.ejemplo;

import com.lanvoria.PruebaOracle;
import com.lanvoria.crm.entity.Etapa;
import com.lanvoria.crm.facade.EtapaFacade;
import com.lanvoria.ejes.entity.ClaseAlmacen;
import com.lanvoria.ejes.facade.ClaseAlmacenFacade;

/**
 * Ejemplo de uso contra el sustituto de Oracle: crea filas, lista las etapas con EtapaFacade, guarda
 * una clase de almacen con ClaseAlmacenFacade e imprime la llamada registrada.
 */
public class Ejemplo extends PruebaOracle {

	public static void main(String[] argumentos) throws Exception {
		tabla("CRM.PCK_CRM.PRO_GET_ALL_ETAPA", "IDETAPA VARCHAR(10), DESCRIPCIONETAPA VARCHAR(60)",
				"'PROS', 'Prospeccion'", "'NEGO', 'Negociacion'", "'CIER', 'Cierre'");
		for (Etapa etapa : new EtapaFacade(CONFIG).obtenerTodasEtapas()) {
			System.out.println("Etapa " + etapa.getIdEtapa() + ": " + etapa.getDescripcionEtapa());
		}

		ClaseAlmacen claseAlmacen = new ClaseAlmacen();
		claseAlmacen.setNombre("Refacciones");
		claseAlmacen.setCreadoPor("ejemplo");
		new ClaseAlmacenFacade(CONFIG).agregarClaseAlmacen(claseAlmacen);
		String procedimiento = "LANVORIA.PCK_LANVORIA.PRO_ADD_CLASE_ALMACEN";
		System.out.println("Llamada registrada: " + procedimiento + " " + llamada(procedimiento));
	}
}
