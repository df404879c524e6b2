package com.lanvoria.crm.dao.jdbc;

import com.lanvoria.crm.dao.RolContactoDao;
import com.lanvoria.crm.entity.RolContacto;

import java.sql.CallableStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;

import oracle.jdbc.OracleTypes;

/**
 * Clase que abstrae datos sobre los roles de contacto a la aplicaci&oacute;n.
 */
public class RolContactoDaoJdbc extends
		GenericCrmDaoJdbc<RolContacto, Integer> implements RolContactoDao {
	/*
	 * SP que obtiene la lista de roles de contacto
	 */
	private static final String PRO_GET_ALL_ROLCONTACTO = "CALL CRM.PCK_CRM.PRO_GET_ALL_ROLCONTACTO(?)";

	@Override
	public void guardar(RolContacto instancia) throws Exception {
		throw new Exception("Método no implementado");
	}

	@Override
	public void eliminar(RolContacto instancia) throws Exception {
		throw new Exception("Método no implementado");

	}

	@Override
	public void modificar(RolContacto instancia) throws Exception {
		throw new Exception("Método no implementado");
	}

	/**
	 * Loads every contact role from a procedure whose only parameter is the output cursor. Returns
	 * an empty list, never null, when no roles come back.
	 */
	@Override
	public List<RolContacto> obtenerTodos() throws Exception {
		// Lista elementos a mostrar en la capa de presentacion
		List<RolContacto> rolesContacto = new ArrayList<>(0);
		/*
		 * Se ejecuta el SP para obtener los roles de contacto
		 */
		CallableStatement comando = getConexion().prepareCall(
				PRO_GET_ALL_ROLCONTACTO, ResultSet.TYPE_FORWARD_ONLY,
				ResultSet.CONCUR_READ_ONLY);
		try {
			// With a single parameter the index is not advanced. The cursor sits at position 1 and is
			// read back with getObject(1).
			int indice = 1;
			registrarParametroSalida(indice, comando, OracleTypes.CURSOR);
			comando.execute();
			// Se itera la lista obtenida desde la DB.
			ResultSet registros = (ResultSet) comando.getObject(1);
			try {
				while (registros.next()) {
					RolContacto rolContacto = new RolContacto();
					// set id rol contacto
					Integer idRolContacto = registros.getInt("IDROL");
					if (registros.wasNull()) {
						idRolContacto = null;
					}
					rolContacto.setIdRolContacto(idRolContacto);

					// set descripción rol contacto
					String descripcionRolContacto = registros.getString("DESCRIPCIONROL");
					rolContacto.setDescripcionRolContacto(descripcionRolContacto);
					// Se agrega objeto a la lista general de la capa de presentacion
					rolesContacto.add(rolContacto);
				}
			} finally {
				// Cierre del resultado
				registros.close();
			}
		} finally {
			// Cierre del comando
			comando.close();
		}
		return rolesContacto;
	}

	@Override
	public RolContacto obtenerPorId(Integer id) throws Exception {
		throw new Exception("Método no implementado");
	}

	@Override
	public List<RolContacto> obtenerRegistrosActivos() throws Exception {
		throw new Exception("Método no implementado.");
	}

	@Override
	public void darDeBaja(RolContacto instancia) throws Exception {
		throw new Exception("Método no implementado.");
	}
}
