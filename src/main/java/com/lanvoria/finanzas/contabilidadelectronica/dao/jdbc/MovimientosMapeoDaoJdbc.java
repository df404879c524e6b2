package com.lanvoria.finanzas.contabilidadelectronica.dao.jdbc;

import com.lanvoria.finanzas.contabilidadelectronica.dao.MovimientosMapeoDao;
import com.lanvoria.finanzas.contabilidadelectronica.entity.MovimientosMapeo;

import java.sql.CallableStatement;
import java.util.Date;
import java.util.List;

/**
 * Clase con los métodos para la tabla MovimientosMapeo.
 * 
 * @category Data Access Object JDBC
 */
public class MovimientosMapeoDaoJdbc extends GenericContabilidadElectronicaDaoJdbc<MovimientosMapeo, Date> implements
		MovimientosMapeoDao {
	/**
	 * Nombre del método almacenado para guardar un registro
	 */
	private static final String PRO_ADD_MMA = "Call CONTABILIDADELECTRONICA.PCK_CONTABILIDADELECTRONICA.PRO_ADD_MMA(?,?,?,?,?)";

	/*
	 * Método para guardar un registro de la tabla MovimientosMapeo (non-Javadoc)
	 * @see
	 * com.lanvoria.finanzas.contabilidadelectronica.dao.GenericContabilidadElectronicaDao#guardar(java.
	 * lang.Object)
	 */
	@Override
	public void guardar(MovimientosMapeo instancia) throws Exception {
		// Stores one row through PRO_ADD_MMA. Five strings are bound at positions 1 to 5 in the
		// order of its placeholders: user, accounting code, field name, previous value and new
		// value. Swapping two steps still compiles, since all are String, but sends each value to
		// the wrong parameter.
		CallableStatement comando = getConexion().prepareCall(PRO_ADD_MMA);
		try {
		int indice = 1;

		// instancia must not be null. Values are passed as read from it, and no check is made
		// here.
		String usuario = instancia.getUsuario();
		asignar(indice++, comando, usuario);

		String codigoContable = instancia.getCodigoContable();
		asignar(indice++, comando, codigoContable);

		String nombreCampo = instancia.getNombreCampo();
		asignar(indice++, comando, nombreCampo);

		String valorAnterior = instancia.getValorAnterior();
		asignar(indice++, comando, valorAnterior);

		String valorNuevo = instancia.getValorNuevo();
		asignar(indice++, comando, valorNuevo);

		// Nothing is read back, so the statement is closed once the call ends.
		comando.execute();
		} finally {
			comando.close();
		}
	}

	/*
	 * Método para eliminar un registro de la tabla MovimientosMapeo (non-Javadoc)
	 * @see
	 * com.lanvoria.finanzas.contabilidadelectronica.dao.GenericContabilidadElectronicaDao#eliminar(java.
	 * lang.Object)
	 */
	@Override
	public void eliminar(MovimientosMapeo instancia) throws Exception {
		throw new Exception("Método no implementado.");
	}

	/*
	 * Método para dar de baja un registro de la tabla MovimientosMapeo (non-Javadoc)
	 * @see
	 * com.lanvoria.finanzas.contabilidadelectronica.dao.GenericContabilidadElectronicaDao#darDeBaja(java
	 * .lang.Object)
	 */
	@Override
	public void darDeBaja(MovimientosMapeo instancia) throws Exception {
		throw new Exception("Método no implementado.");
	}

	/*
	 * Método para modificar un registro de la tabla MovimientosMapeo (non-Javadoc)
	 * @see
	 * com.lanvoria.finanzas.contabilidadelectronica.dao.GenericContabilidadElectronicaDao#modificar(java.
	 * lang.Object)
	 */
	@Override
	public void modificar(MovimientosMapeo instancia) throws Exception {
		throw new Exception("Método no implementado.");
	}

	/*
	 * Método para obtener todos los registros de la tabla MovimientosMapeo (non-Javadoc)
	 * @see
	 * com.lanvoria.finanzas.contabilidadelectronica.dao.GenericContabilidadElectronicaDao#obtenerTodos()
	 */
	@Override
	public List<MovimientosMapeo> obtenerTodos() throws Exception {
		throw new Exception("Método no implementado.");
	}

	/*
	 * Método para obtener un registro de la tabla MovimientosMapeo (non-Javadoc)
	 * @see
	 * com.lanvoria.finanzas.contabilidadelectronica.dao.GenericContabilidadElectronicaDao#obtenerPorId(java
	 * .lang.Object)
	 */
	@Override
	public MovimientosMapeo obtenerPorId(Date id) throws Exception {
		throw new Exception("Método no implementado.");
	}

	/*
	 * Método para obtener los registros de la tabla MovimientosMapeo (non-Javadoc)
	 * @see
	 * com.lanvoria.finanzas.contabilidadelectronica.dao.GenericContabilidadElectronicaDao#obtenerRegistrosActivos
	 * ()
	 */
	@Override
	public List<MovimientosMapeo> obtenerRegistrosActivos() throws Exception {
		throw new Exception("Método no implementado.");
	}
}
