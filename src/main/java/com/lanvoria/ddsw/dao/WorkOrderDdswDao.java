package com.lanvoria.ddsw.dao;

/**
 * Entity and key types are both String. The operations here only run server-side procedures that
 * fill or empty the temporary tables, and return nothing.
 */
public interface WorkOrderDdswDao extends GenericDdswDao<String, String> {
	
	/**
	 * Importa información en la tabla temporal Mordrep
	 * 
	 * @throws Exception Error en la ejecución
	 */
	public void importarMordrep() throws Exception;
	/**
	 * Importa información en la tabla temporal Dhordia
	 * 
	 * @throws Exception Error en la ejecución
	 */
	public void importarDhordia() throws Exception;
	/**
	 * Importa información en la tabla temporal Dgastos
	 * 
	 * @throws Exception Error en la ejecución
	 */
	public void importarDgastos() throws Exception;
	/**
	 * Importa información en la tabla temporal Kserv046
	 * 
	 * @throws Exception Error en la ejecución
	 */
	public void importarKserv046() throws Exception;
	/**
	 * Borra información en tablas temporales
	 * 
	 * @throws Exception Error en la ejecución
	 */
	public void limpiarTablasTemp() throws Exception;
}
