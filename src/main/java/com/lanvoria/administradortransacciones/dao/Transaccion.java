package com.lanvoria.administradortransacciones.dao;

/**
 * Una unidad de trabajo: iniciar la abre, finalizar la confirma y rollback la deshace.
 */
public interface Transaccion {

	void iniciar() throws Exception;

	void finalizar() throws Exception;

	void rollback() throws Exception;
}
