package com.lanvoria.servicio.dao.jdbc;

import com.lanvoria.servicio.dao.ReceptorProgramacionReparacionDao;
import com.lanvoria.servicio.entity.ReceptorProgramacionReparacion;
import com.lanvoria.servicio.entity.Taller;

import oracle.jdbc.OracleTypes;

import java.sql.CallableStatement;
import java.sql.ResultSet;
import java.sql.Types;
import java.util.ArrayList;
import java.util.List;

/**
 * Read-only access to receptors through stored procedures. Each procedure returns its rows through
 * a cursor output parameter. Save, delete, modify, list-all, deactivate and active-records
 * operations throw instead of acting.
 */
public class ReceptorProgramacionReparacionDaoJdbc 
extends GenericServicioDaoJdbc<ReceptorProgramacionReparacion, String> 
implements ReceptorProgramacionReparacionDao {
	
	// constantes con la invocacion de los procedimientos almacenados de los cuales se obtiene la informacion
	private static final String PRO_GET_RECEPROGREP_BY_TALLER = "Call SERVICIO.PCK_SERVICIO.PRO_GET_RECEPROGREP_BY_TALLER(?, ?, ?)";
	/**
	 * The first placeholder of each call is the cursor output, and the inputs follow in the order
	 * the procedure declares them.
	 */
	private static final String PRO_GET_RECEPROGREP_BY_USUARIO = "Call SERVICIO.PCK_SERVICIO.PRO_GET_RECEPROGREP_BY_USUARIO(?, ?)";
	
	/**
	 * Metodo para guardar la instancia
	 * @param instancia
	 * */
	@Override
	public void guardar(ReceptorProgramacionReparacion instancia) 
			throws Exception {
		throw new Exception("Método no implementado.");	
	}

	
	/**
	 * Metodo para eliminar la instancia
	 * @param instancia
	 * */
	@Override
	public void eliminar(ReceptorProgramacionReparacion instancia) 
			throws Exception {
		throw new Exception("Método no implementado.");	
	}

	
	/**
	 * Metodo para modificar la instancia 
	 * @param instancia
	 * */
	@Override
	public void modificar(ReceptorProgramacionReparacion instancia) 
			throws Exception {
		throw new Exception("Método no implementado.");	
		
	}

	
	/**
	 * Metodo para obtener todas las instancias
	 * @return List<ReceptorProgramacionReparacion>
	 * */
	@Override
	public List<ReceptorProgramacionReparacion> obtenerTodos() 
			throws Exception {
		throw new Exception("Método no implementado.");	
	}

	
	/**
	 * Metodo para obtener una instancia por clave primaria
	 * @param id usuario del receptor
	 * @return ReceptorProgramacionReparacion
	 * */
	@Override
	public ReceptorProgramacionReparacion obtenerPorId(String id) 
			throws Exception {
		
		// declaracion de variables locales
		ReceptorProgramacionReparacion receptorProgramacionReparacion;
		String usuario;
		String correoElectronico;
		String puesto;
		Integer idTaller;
		Taller tallerObtenido;
		int indice;
		CallableStatement comando;
		ResultSet registro;
		
		// asignacion de valores por defecto
		receptorProgramacionReparacion = null;
		// Parameters bind in procedure order starting at 1. The cursor takes position 1 and the
		// user id takes position 2.
		indice = 1;
		
		// preparacion del comando que se encargara de invocar el procedimiento almacenado.
		comando = getConexion().prepareCall(PRO_GET_RECEPROGREP_BY_USUARIO, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
		try {
		// registrando el primer parametro del procedure, el cursor
		registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);
		// registrando el segundo parametro del procedure, el usuario a consultar
		asignar(indice, comando, id);
		
		comando.execute();
		
		// The cursor comes back through output position 1, so it must stay the first parameter
		// registered. Any input shifted onto position 1 would break this cast.
		registro = (ResultSet) comando.getObject(1);
		try {
		
		// Only the first row is read. When the procedure returns no rows the method returns null.
		if (registro.next()){
			
			// instancia de ReceptorProgramacionReparacion 
			receptorProgramacionReparacion = new ReceptorProgramacionReparacion();
			
			// obteniendo el usuario
			usuario = registro.getString("usuario");
			receptorProgramacionReparacion.setUsuario(usuario);
			
			// obteniendo el correo electronico
			correoElectronico = registro.getString("correoElectronico");
			receptorProgramacionReparacion.setCorreoElectronico(correoElectronico);
			
			// obteniendo el taller
			tallerObtenido = new Taller();					
			idTaller = registro.getInt("idTaller");
			// getInt returns 0 for a SQL NULL, so wasNull turns that back into null and a receptor
			// with no workshop is not given workshop id 0.
			idTaller = registro.wasNull()? null:idTaller;
			// asignando el id del taller
			tallerObtenido.setIdTaller(idTaller);
			// The workshop carries only its id. No other workshop field is loaded here.
			receptorProgramacionReparacion.setTaller(tallerObtenido);
			
			// obteniendo el puesto
			puesto = registro.getString("puesto");
			receptorProgramacionReparacion.setPuesto(puesto);
			
		}
		
		} finally {
			registro.close();
		}
		} finally {
			comando.close();
		}
		
		return receptorProgramacionReparacion;
	}

	
	/**
	 * Metodo para obtener los receptores de un taller para una accion.
	 * @param taller
	 * @param accion
	 * @return List<ReceptorProgramacionReparacion>
	 * */
	@Override
	public List<ReceptorProgramacionReparacion> obtenerReceptoresPorTaller(Taller taller, String accion) 
			throws Exception {

		// variables locales
		List<ReceptorProgramacionReparacion> receptoresProgramacionReparacion;
		ReceptorProgramacionReparacion receptorProgramacionReparacion;
		String usuario;
		String correoElectronico;
		String puesto;
		Integer idTaller;
		Taller tallerObtenido;
		ResultSet resultado;
		CallableStatement comando;
		int indice;

		// asignacion de valores por defecto
		receptoresProgramacionReparacion = new ArrayList<ReceptorProgramacionReparacion>();
		indice = 1;

		// preparacion del comando que se encargara de invocar el procedimiento almacenado.
		comando = getConexion().prepareCall(PRO_GET_RECEPROGREP_BY_TALLER, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
		try {
		// registrando el primer parametro de salida del procedure, el cursor
		registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);

		// registrando el primer parametro de entrada del procedure, el id del taller
		// verificando si el taller es nulo
		if (taller == null)
			// registrando el parametro como nulo
			comando.setNull(indice++, Types.NUMERIC);
		else{
			// obteniendo el ID del taller
			idTaller = taller.getIdTaller();
			// A null workshop is bound as a NUMERIC NULL in the branch above and this call is
			// skipped, so the procedure receives NULL instead of the call failing on the missing
			// object.
			asignar(indice++, comando, idTaller);
		}

		// The index has advanced in both branches above, so the action always binds to position 3:
		// 1 is the cursor, 2 the workshop id or NULL, 3 the action.
		asignar(indice, comando, accion);

		comando.execute();

		// obteniendo el objeto ResultSet del comando ejecutado 
		resultado = (ResultSet) comando.getObject(1);
		try {

		while (resultado.next()){
			// instancia de ReceptorProgramacionReparacion 
			receptorProgramacionReparacion = new ReceptorProgramacionReparacion();

			// obteniendo el usuario
			usuario = resultado.getString("usuario");
			receptorProgramacionReparacion.setUsuario(usuario);

			// obteniendo el correo electronico
			correoElectronico = resultado.getString("correoElectronico");
			receptorProgramacionReparacion.setCorreoElectronico(correoElectronico);

			// obteniendo el taller
			tallerObtenido = new Taller();					
			idTaller = resultado.getInt("idTaller");
			// getInt returns 0 for a SQL NULL, so wasNull turns that back into null and a receptor
			// with no workshop is not given workshop id 0.
			idTaller = resultado.wasNull()? null:idTaller;
			// asignando el id del taller
			tallerObtenido.setIdTaller(idTaller);
			receptorProgramacionReparacion.setTaller(tallerObtenido);

			// obteniendo el puesto
			puesto = resultado.getString("puesto");
			receptorProgramacionReparacion.setPuesto(puesto);

			// Agregando el receptor a la lista
			receptoresProgramacionReparacion.add(receptorProgramacionReparacion);
		}

		} finally {
			resultado.close();
		}
		} finally {
			comando.close();
		}

		// With no matching rows this is an empty list, never null.
		return receptoresProgramacionReparacion;
	}


	/**
	 * Metodo para dar de baja la instancia.
	 * @param instancia
	 * */
	@Override
	public void darDeBaja(ReceptorProgramacionReparacion instancia) 
    		throws Exception {
		throw new Exception("Método no implementado.");	
	}

	
	/**
	 * Este metodo se encarga de regresar una lista con las instancias de los registros activos
	 * @return List<ReceptorProgramacionReparacion>
	 * */
	@Override
	public List<ReceptorProgramacionReparacion> obtenerRegistrosActivos() 
			throws Exception {
		throw new Exception("Método no implementado.");	
	}
	
}
