/*
 * DAO for NonDbsFiles keyed by String, with six list queries. Three take no arguments, and the
 * IHDR, ISEG and IDTL queries each take a start date and an end date.
 */
package com.lanvoria.ptos.dao;

import com.lanvoria.ptos.entity.NonDbsFiles;

import java.util.Date;
import java.util.List;

public interface NonDbsFilesDao extends GenericPtosDao<NonDbsFiles, String> {
	
	List<NonDbsFiles> obtenerCUST() throws Exception;
	
	List<NonDbsFiles> obtenerDIVF() throws Exception;
	
	List<NonDbsFiles> obtenerEQPT() throws Exception;
	
	List<NonDbsFiles> obtenerIHDR(Date fechaInicio, Date fechaFin) throws Exception;
	
	List<NonDbsFiles> obtenerISEG(Date fechaInicio, Date fechaFin) throws Exception;
	
	List<NonDbsFiles> obtenerIDTL(Date fechaInicio, Date fechaFin) throws Exception;
}
