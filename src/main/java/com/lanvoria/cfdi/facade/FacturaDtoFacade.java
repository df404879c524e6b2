/*
 * Asks a JDBC DAO whether the document with a given folio is timbrado, inside a transaction from a
 * file-configured factory. The folio is sent to the DAO with its hyphens removed by
 * obtenerFolioControl. Error logs show it in the hyphenated form built by
 * obtenerFolioControlFormateado. On failure the error is logged, a rollback is attempted and a new
 * Exception with the folio message and the original cause is thrown.
 */
package com.lanvoria.cfdi.facade;

import com.lanvoria.administradortransacciones.dao.Transaccion;
import com.lanvoria.administradortransacciones.dao.TransaccionFactory;
import com.lanvoria.cfdi.dao.FacturaDtoDao;
import com.lanvoria.persistencia.DaoFactory;
import com.lanvoria.persistencia.FactorySingleton;

import org.apache.log4j.Logger;

public class FacturaDtoFacade {

	private static final Logger log = Logger.getLogger(FacturaDtoFacade.class);
	
	private TransaccionFactory fabricaTransacciones;
	private DaoFactory fabricaDaoLanvoria;

	public FacturaDtoFacade(String archivoConfiguracion) {
		this.fabricaTransacciones = FactorySingleton.getTransaccionFactoryJdbc(archivoConfiguracion);
        this.fabricaDaoLanvoria = FactorySingleton.getDaoFactoryJdbc();
	}
	
	public Boolean estaElDocumentoTimbrado(String folioControl) throws Exception {
		Boolean estaTimbrado = null;
		FacturaDtoDao facturaDtoDao;
    	Transaccion tx = fabricaTransacciones.getTransaccion();
    	facturaDtoDao = fabricaDaoLanvoria.getFacturaDtoDao();
        try {
            tx.iniciar();
            facturaDtoDao.setTransaccion(tx);

            // The DAO receives the folio without hyphens, so '01-02-345' and '0102345' are looked
            // up the same way.
            estaTimbrado = facturaDtoDao.estaElDocumentoTimbrado(obtenerFolioControl(folioControl));
            tx.finalizar();
            return estaTimbrado;
        } catch (Exception e) {
        	String mensajeError;
        	// This runs inside the catch. A folio it cannot format is used as is.
        	String folioControlFormateado = obtenerFolioControlFormateado(folioControl);
        	mensajeError = new StringBuilder(
        			"No se verificó el Documento: '").append(folioControlFormateado).append("'").toString();
        	
        	log.error(mensajeError, e);
            try {
            	log.warn(new StringBuilder(
            			"Intentando hacer rollback al agregar la Solicitud de Cancelación para el documento: '")
            			.append(folioControlFormateado).append("'").toString());
            	tx.rollback();
            } catch (Exception exRollback) {
            	log.error(new StringBuilder(
            			"Falló al hacer rollback al agregar la Solicitud de Cancelación para el documento: '")
            			.append(folioControlFormateado).append("'").toString(), exRollback);
            }
            throw new Exception(mensajeError, e);
        }
	}
	
	/**
	 * replaceAll takes a regular expression, but a single hyphen has no special meaning there, so
	 * every hyphen is dropped: '01-02-345' becomes '0102345'.
	 */
	private String obtenerFolioControl(String folio) {		
		if (folio.contains("-")) {
			return folio.replaceAll("-", "");
		}
		return folio;		
	}
	
	private String obtenerFolioControlFormateado(String folio) {
		// A folio that already contains a hyphen is taken as formatted and returned unchanged.
		if (folio.contains("-")) {
			return folio;
		}
		// Without a hyphen the folio needs at least four characters to be formatted; shorter
		// input is returned as is.
		if (folio.length() < 4) {
			return folio;
		}
		// Splits off the first two characters, the next two and the rest: '0102345' becomes
		// '01-02-345', and a four-character '0102' becomes '01-02-' with an empty last part.
		String documento  = folio.substring(0, 2);
        String almacen = folio.substring(2, 4);
        String consecutivo = folio.substring(4) ;
        String folioFormateado = new StringBuilder(String.valueOf(
        		documento)).append("-")
        	.append(almacen).append("-")
        	.append(consecutivo).toString();
        return folioFormateado;
	}

}
