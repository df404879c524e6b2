/*
 * Stores accumulated technician work records through SERVICIO.PCK_SERVICIO stored procedures.
 * guardar inserts one record built from a DetalleTrabajoAcumulado.
 * eliminarRegistrosDetalleTrabajoAcumulado runs a delete procedure that takes no parameters. The
 * two insertar methods pass a date range and a branch id to import procedures. Every call prepares
 * a CallableStatement on the inherited connection, binds by position and closes the statement in
 * finally.
 */
package com.lanvoria.servicio.dao.jdbc;

import com.lanvoria.servicio.dao.DetalleTrabajoAcumuladoDao;
import com.lanvoria.servicio.entity.DetalleTrabajoAcumulado;
import com.lanvoria.servicio.entity.DetalleTrabajoAcumuladoKey;

import java.sql.CallableStatement;
import java.sql.Types;
import java.util.Date;
import java.util.List;

public class DetalleTrabajoAcumuladoDaoJdbc extends GenericServicioDaoJdbc<DetalleTrabajoAcumulado, DetalleTrabajoAcumuladoKey> implements DetalleTrabajoAcumuladoDao {

	private static final String PRO_DEL_DTA 			= "Call SERVICIO.PCK_SERVICIO.PRO_DEL_DTA()";
	private static final String PRO_IMPORT_DTR_DTA 		= "Call SERVICIO.PCK_SERVICIO.PRO_IMPORT_DTR_DTA(?, ?, ?)";
	private static final String PRO_IMPORT_DTR_DTA_CTRL_HRAS = "Call SERVICIO.PCK_SERVICIO.PRO_IMPORT_DTR_DTA_CTRL_HRAS(?, ?, ?)";
	/**
	 * The ten placeholders match, in order, the ten binds made in guardar.
	 */
	private static final String PRO_ADD_DTA = "Call SERVICIO.PCK_SERVICIO.PRO_ADD_DTA(?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";
	
	@Override
	public void guardar(DetalleTrabajoAcumulado instancia) throws Exception {
		CallableStatement comando = super.getConexion().prepareCall(PRO_ADD_DTA);
		try {
		
		int indice = 1;
		
		// When the repair order or its key is missing, both the almacen slot and the order slot
		// get NULL, so parameter 3 onward stays in place.
		if(instancia.getOrdenReparacion() == null || instancia.getOrdenReparacion().getOrdenReparacionKey() == null) {
			comando.setNull(indice++, Types.NULL);
			comando.setNull(indice++, Types.NULL);
		} else {
			// Once the order key exists, its almacen is read with no further check, so the key
			// must carry one.
			Short idAlmacen = instancia.getOrdenReparacion().getOrdenReparacionKey().getAlmacen().getAlmacen();
			asignar(indice++, comando, idAlmacen);
			
			Integer idOrdenReparacion = instancia.getOrdenReparacion().getOrdenReparacionKey().getIdOrdenReparacion();
			asignar(indice++, comando, idOrdenReparacion);
		}
		
		// The technician's payroll key comes from the record's key, and a null key sends NULL in
		// its place.
		if (instancia.getDetalleTrabajoAcumuladoKey() == null) {
			comando.setNull(indice++, Types.NULL);
		} else {
			Integer claveNomina = instancia.getDetalleTrabajoAcumuladoKey().getTecnico().getClaveNomina();
			asignar(indice++, comando, claveNomina);
		}
		
		Double horas = instancia.getHoras();
		asignar(indice++, comando, horas);
		
		if (instancia.getDetalleTrabajoAcumuladoKey() == null) {
			comando.setNull(indice++, Types.NULL);
		} else {
			Date fecha = instancia.getDetalleTrabajoAcumuladoKey().getFechaTrabajo();
			asignar(indice++, comando, fecha);
		}
		
		// The sucursal has no null branch and must be set on every record that is saved.
		Short idSucursal = instancia.getSucursal().getSucursal();
		asignar(indice++, comando, idSucursal);
		
		if(instancia.getSubtaller() == null) {
			comando.setNull(indice++, Types.NULL);
		} else {
			Integer idSubtaller = instancia.getSubtaller().getIdSubtaller();
			asignar(indice++, comando, idSubtaller);
		}
		
		if(instancia.getDepartamento() == null) {
			comando.setNull(indice++, Types.NULL);
		} else {
			Integer idDepartamento = instancia.getDepartamento().getIdDepartamento();
			asignar(indice++, comando, idDepartamento);
		}
		
		// The Boolean becomes a number, with null treated as false: TRUE binds 1, while FALSE or
		// null binds 0.
		Integer indicadorGarantia = (instancia.getIndicadorGarantia() != null && instancia.getIndicadorGarantia().booleanValue()) ? 1 : 0;
		asignar(indice++, comando, indicadorGarantia);
		
		Integer indTiempoExtra = (instancia.getIndTiempoExtra() != null && instancia.getIndTiempoExtra().booleanValue()) ? 1 : 0;
		asignar(indice++, comando, indTiempoExtra);
		
		comando.execute();
		} finally {
			comando.close();
		}
	}

	@Override
	public void eliminar(DetalleTrabajoAcumulado instancia) throws Exception {
		throw new Exception("Método no implementado.");
	}

	@Override
	public void darDeBaja(DetalleTrabajoAcumulado instancia) throws Exception {
		throw new Exception("Método no implementado.");
	}

	@Override
	public void modificar(DetalleTrabajoAcumulado instancia) throws Exception {
		throw new Exception("Método no implementado.");
	}

	@Override
	public List<DetalleTrabajoAcumulado> obtenerTodos() throws Exception {
		throw new Exception("Método no implementado.");
	}

	@Override
	public List<DetalleTrabajoAcumulado> obtenerRegistrosActivos() throws Exception {
		throw new Exception("Método no implementado.");
	}

	@Override
	public DetalleTrabajoAcumulado obtenerPorId(DetalleTrabajoAcumuladoKey id) throws Exception {
		throw new Exception("Método no implementado.");
	}

	@Override
	public void eliminarRegistrosDetalleTrabajoAcumulado() throws Exception {
		// The delete procedure takes no arguments, so whatever rows it removes are decided by the
		// procedure alone.
		CallableStatement comando = super.getConexion().prepareCall(PRO_DEL_DTA);
		try {
				
		comando.execute();
		} finally {
			comando.close();
		}
	}

	@Override
	public void insertarRegistrosDetalleTrabajoAcumulado(Date fechaInicio, Date fechaFin, short idSucursal) throws Exception {
		CallableStatement comando = super.getConexion().prepareCall(PRO_IMPORT_DTR_DTA);
		try {
		
		int indice = 1;
		
		asignar(indice++, comando, fechaInicio);
		asignar(indice++, comando, fechaFin);
		asignar(indice++, comando, idSucursal);
		
		comando.execute();
		} finally {
			comando.close();
		}
	}

	@Override
	public void insertarRegistrosDetalleTrabajoAcumuladoCtrlHoras(Date fechaInicio, Date fechaFin, short idSucursal) throws Exception {
		CallableStatement comando = super.getConexion().prepareCall(PRO_IMPORT_DTR_DTA_CTRL_HRAS);
		try {
		
		int indice = 1;
		
		asignar(indice++, comando, fechaInicio);
		asignar(indice++, comando, fechaFin);
		asignar(indice++, comando, idSucursal);
		
		comando.execute();
		} finally {
			comando.close();
		}
	}

}
