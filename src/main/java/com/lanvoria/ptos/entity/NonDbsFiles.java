/*
 * Wraps a single text line, supplied at construction since the class offers no no-argument
 * constructor.
 */
package com.lanvoria.ptos.entity;

import java.io.Serializable;

public class NonDbsFiles implements Serializable{
	
	private static final long serialVersionUID = 9184703600077228049L;
	
	private String linea;
	
	public NonDbsFiles(String linea) {
		setLinea(linea);
	}

	public String getLinea() {
		return linea;
	}

	public void setLinea(String linea) {
		this.linea = linea;
	}

}
