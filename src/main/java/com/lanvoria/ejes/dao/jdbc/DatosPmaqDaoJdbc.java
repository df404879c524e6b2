package com.lanvoria.ejes.dao.jdbc;

import com.lanvoria.ejes.dao.DatosPmaqDao;
import com.lanvoria.ejes.entity.Cliente;
import com.lanvoria.ejes.entity.DatosPmaq;
import com.lanvoria.ejes.entity.DatosPmaqKey;
import com.lanvoria.ejes.entity.TipoDireccion;

import java.sql.CallableStatement;
import java.sql.ResultSet;
import java.sql.Types;
import java.util.List;

import oracle.jdbc.OracleTypes;

/**
 * Implementación del Dao para tratar Datos PMAQ
 */
public class DatosPmaqDaoJdbc
	extends GenericEjesDaoJdbc<DatosPmaq, DatosPmaqKey>
	implements DatosPmaqDao
{
	/**
	 * The placeholder count in each call string must match the binds made below. ADD and EDIT take
	 * seven inputs in this order: key, address type, nombre, direc1, direc2, cd_edo_cp. Both GET
	 * calls take the result cursor first and then two filter values.
	 */
	private static final String
		PRO_ADD_DATOSPMAQ = "Call LANVORIA.PCK_LANVORIA.PRO_ADD_DATOSPMAQ(?, ?, ?, ?, ?, ?, ?)",
		PRO_EDIT_DATOSPMAQ = "Call LANVORIA.PCK_LANVORIA.PRO_EDIT_DATOSPMAQ(?, ?, ?, ?, ?, ?, ?)",
		PRO_GET_DATOPMAQ = "Call LANVORIA.PCK_LANVORIA.PRO_GET_DATOSPMAQ(?, ?, ?)",
		PRO_GET_DATOSPMAQ_BY_CTE_TDIR = "Call LANVORIA.PCK_LANVORIA.PRO_GET_DATOSPMAQ_BY_CTE_TDIR(?, ?, ?)";

	/**
	 * Se guarda la información de Datos PMAQ
	 * @throws java.lang.Exception Error de acceso a datos
	 */
	@Override
	public void guardar(final DatosPmaq datosPMAQ) throws Exception {
		final CallableStatement comando = this.getConexion().prepareCall(PRO_ADD_DATOSPMAQ);
		try {
		int indice = 1;
		// 1 cliente
		if (datosPMAQ.getDatosPmaqKey() == null) {
			// A missing key still binds two NULLs, one for cliente and one for consecutivo. This
			// keeps the address type at position 3 and the remaining fields in their places.
			comando.setNull(indice++, Types.NUMERIC);
			comando.setNull(indice++, Types.NUMERIC);
		} else {
			final Integer cliente = datosPMAQ.getDatosPmaqKey().getCliente();
			this.asignar(indice++, comando, cliente);
		// 2 consecutivo
			final Short consecutivo = datosPMAQ.getDatosPmaqKey().getConsecutivo();
			this.asignar(indice++, comando, consecutivo);
		}
		// 3 cte_tipodir
		if (datosPMAQ.getCteTipodir() == null) {
			// Position 3 is bound as a VARCHAR NULL when no address type is set, so positions 4 to
			// 7 stay aligned.
			comando.setNull(indice++, Types.VARCHAR);
		} else {
			final String direccion = datosPMAQ.getCteTipodir().getTipoDireccion();
			this.asignar(indice++, comando, direccion);
		}
		// 4 nombre
		final String nombre = datosPMAQ.getNombre();
		this.asignar(indice++, comando, nombre);
		// 5 direc1
		final String direccion1 = datosPMAQ.getDirec1();
		this.asignar(indice++, comando, direccion1);
		// 6 direc2
		final String direccion2 = datosPMAQ.getDirec2();
		this.asignar(indice++, comando, direccion2);
		// 7 cd_edo_cp
		final String cdEdoCp = datosPMAQ.getCdEdoCp();
		this.asignar(indice++, comando, cdEdoCp);
		comando.execute();
		} finally {
			comando.close();
		}
	}

	/**
	 * Se elimina algún registro de Datos PMAQ
	 * @throws java.lang.Exception Error de acceso a datos
	 */
	@Override
	public void eliminar(final DatosPmaq datosPmaq) throws Exception {
		// no se tiene procedimiento de eliminación
		throw new Exception("Método no implementado.");
	}
	/**
	 * Dar de baja registros a tipo de Datos PMAQ
	 * @throws java.lang.Exception Error de acceso a datos
	 */
	@Override
	public void darDeBaja(final DatosPmaq datosPmaq) throws Exception {
		// no se tiene procedimiento de eliminación
		throw new Exception("Método no implementado.");
	}
	/**
	 * Se actualiza la información de Datos PMAQ
	 * @throws java.lang.Exception Error de acceso a datos
	 */
	@Override
	public void modificar(final DatosPmaq datosPMAQ) throws Exception {
		// This binds the same seven positions in the same order as guardar, because the two
		// procedures share one parameter layout. A change to the binding order in one method has
		// to be repeated in the other.
		final CallableStatement comando = this.getConexion().prepareCall(PRO_EDIT_DATOSPMAQ);
		try {
		int indice = 1;
		// 1 cliente
		if (datosPMAQ.getDatosPmaqKey() == null) {
			comando.setNull(indice++, Types.NUMERIC);
			comando.setNull(indice++, Types.NUMERIC);
		} else {
			final Integer cliente = datosPMAQ.getDatosPmaqKey().getCliente();
			this.asignar(indice++, comando, cliente);
		// 2 consecutivo
			final Short consecutivo = datosPMAQ.getDatosPmaqKey().getConsecutivo();
			this.asignar(indice++, comando, consecutivo);
		}
		// 3 cte_tipodir
		if (datosPMAQ.getCteTipodir() == null) {
			comando.setNull(indice++, Types.VARCHAR);
		} else {
			final String direccion = datosPMAQ.getCteTipodir().getTipoDireccion();
			this.asignar(indice++, comando, direccion);
		}
		// 4 nombre
		final String nombre = datosPMAQ.getNombre();
		this.asignar(indice++, comando, nombre);
		// 5 direc1
		final String direccion1 = datosPMAQ.getDirec1();
		this.asignar(indice++, comando, direccion1);
		// 6 direc2
		final String direccion2 = datosPMAQ.getDirec2();
		this.asignar(indice++, comando, direccion2);
		// 7 cd_edo_cp
		final String cdEdoCp = datosPMAQ.getCdEdoCp();
		this.asignar(indice++, comando, cdEdoCp);
		comando.execute();
		} finally {
			comando.close();
		}
	}
	/**
	 * método para la obtención de Datos PMAQ
	 * @return Datos PMAQ
	 * @throws java.lang.Exception Error de acceso a datos
	 */
	@Override
	public List<DatosPmaq> obtenerTodos() throws Exception {
		throw new Exception("Método no implementado.");
	}
	/**
	 * método para la obtención de Datos PMAQ
	 * @param id Identificador del registro
	 * @return Datos PMAQ
	 * @throws java.lang.Exception Error de acceso a datos
	 */
	@Override
	public DatosPmaq obtenerPorId(final DatosPmaqKey id) throws Exception {
		DatosPmaq resultado = null;
		// The cursor is registered as parameter 1, so the key values go to positions 2 and 3, and
		// the result set is read back with getObject(1). id must not be null, because its fields
		// are read without a check.
		final CallableStatement comando = this.getConexion().prepareCall(
			PRO_GET_DATOPMAQ,
			ResultSet.TYPE_FORWARD_ONLY,
			ResultSet.CONCUR_READ_ONLY
		);
		try {
		int indice = 1;
		// registro del parametro de salida
		this.registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);
		// datos cliente
		final Integer cliente = id.getCliente();
		this.asignar(indice++, comando, cliente);
		// datos consecutivo
		final Short consecutivo = id.getConsecutivo();
		this.asignar(indice++, comando, consecutivo);
		// ejecución del procedimiento
		comando.execute();
		// obtención del registro
		final ResultSet registro = (ResultSet)comando.getObject(1);
		try {
		// Only the first row is mapped and any further rows are ignored. When the cursor has no
		// row, the method returns null.
		if (registro.next()) {
			// extracción del registro
			// obtención de las propiedades
			resultado = new DatosPmaq();
			// getInt returns 0 for a SQL NULL, so wasNull, checked right after, turns that case
			// into null. Reading another column in between would make wasNull describe the wrong
			// value.
			final Integer clienteRS = registro.getInt("cliente");
		// 1 cliente
			resultado.getDatosPmaqKey().setCliente(registro.wasNull() ? null : clienteRS);
		// 2 consecutivo
			final Short consecutivoRS =  registro.getShort("consecutivo");
			resultado.getDatosPmaqKey().setConsecutivo(registro.wasNull() ? null : consecutivoRS);
		// 3 cte_tipodir
			final TipoDireccion tipoDireccion = new TipoDireccion();
			final String cteTipoDir = registro.getString("cte_tipodir");
			tipoDireccion.setTipoDireccion(cteTipoDir);
			resultado.setCteTipodir(tipoDireccion);
		// 4 nombre
			final String nombre = registro.getString("nombre");
			resultado.setNombre(nombre);
		// 5 direc1
			final String direccion1 = registro.getString("direc1");
			resultado.setDirec1(direccion1);
		// 6 direc2
			final String direccion2 = registro.getString("direc2");
			resultado.setDirec2(direccion2);
		// 7 cd_edo_cp
			final String cdEdoCp = registro.getString("cd_edo_cp");
			resultado.setCdEdoCp(cdEdoCp);
		}
		// cierre del control de consulta
		} finally {
			registro.close();
		}
		// cierre del control de procedimiento
		} finally {
			comando.close();
		}
		return resultado;
	}
	/**
	 * Se obtienen los detalles por ejemplo de Datos PMAQ
	 * @param instancia
	 * @param propiedadesExcluidas
	 * @return Datos PMAQ
	 * @throws java.lang.Exception Error de acceso a datos
	 **/
	@Override
	public List<DatosPmaq> obtenerPorEjemplo(final DatosPmaq instancia, final String[] propiedadesExcluidas) throws Exception {
		throw new Exception("Método no implementado.");
	}
	/**
	 * Consulta la información activa de Datos PMAQ
	 * @return Datos PMAQ
	 * @throws java.lang.Exception Error de acceso a datos
	 */
	@Override
	public List<DatosPmaq> obtenerRegistrosActivos() throws Exception {
		throw new Exception("Método no implementado.");
	}
	/**
	 * método para la modificación del valor
	 * @param key
	 * @param instancia
	 * @throws java.lang.Exception Error de acceso a datos
	 */
	@Override
	public void modificar(final DatosPmaqKey key, final DatosPmaq instancia) throws Exception {
		throw new Exception("Método no implementado.");
	}
	/**
	 * Consulta la información de Datos PMAQ por Cliente y Tipo de direccion
	 * @param cliente cliente
	 * @param tipoDireccion tipoDireccion
	 * @return Datos PMAQ
	 * @throws java.lang.Exception Error de acceso a datos
	 */
	@Override
	public DatosPmaq obtenerPorCliente(final Cliente cliente, final String tipoDireccion) throws Exception {
		DatosPmaq resultado = null;
		// This uses the same layout as obtenerPorId: the cursor at 1, the client's id at 2 and
		// tipoDireccion as given at 3. cliente must not be null, because its id is read without a
		// check.
		final CallableStatement comando = this.getConexion().prepareCall(
			PRO_GET_DATOSPMAQ_BY_CTE_TDIR,
			ResultSet.TYPE_FORWARD_ONLY,
			ResultSet.CONCUR_READ_ONLY
		);
		try {
		int indice = 1;
		// registro del parametro de salida
		this.registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);
		// id cliente
		final Integer idCliente = cliente.getCliente();
		this.asignar(indice++, comando, idCliente);
		// tipoDireccion
		this.asignar(indice++, comando, tipoDireccion);
		// ejecución del procedimiento
		comando.execute();
		// obtención del registro
		final ResultSet registro = (ResultSet)comando.getObject(1);
		try {
		// Only the first matching row is used, and it is mapped exactly as in obtenerPorId. When
		// there is no row, the method returns null.
		if (registro.next()) {
			// extracción del registro
			// obtención de las propiedades
			resultado = new DatosPmaq();
			// As in obtenerPorId, the wasNull check must follow each numeric read directly so that
			// a NULL cliente or consecutivo is stored as null rather than 0.
			final Integer clienteRS = registro.getInt("cliente");
		// 1 cliente
			resultado.getDatosPmaqKey().setCliente(registro.wasNull() ? null : clienteRS);
		// 2 consecutivo
			final Short consecutivoRS =  registro.getShort("consecutivo");
			resultado.getDatosPmaqKey().setConsecutivo(registro.wasNull() ? null : consecutivoRS);
		// 3 cte_tipodir
			final TipoDireccion tipoDireccionRS = new TipoDireccion();
			final String cteTipoDir = registro.getString("cte_tipodir");
			tipoDireccionRS.setTipoDireccion(cteTipoDir);
			resultado.setCteTipodir(tipoDireccionRS);
		// 4 nombre
			final String nombre = registro.getString("nombre");
			resultado.setNombre(nombre);
		// 5 direc1
			final String direccion1 = registro.getString("direc1");
			resultado.setDirec1(direccion1);
		// 6 direc2
			final String direccion2 = registro.getString("direc2");
			resultado.setDirec2(direccion2);
		// 7 cd_edo_cp
			final String cdEdoCp = registro.getString("cd_edo_cp");
			resultado.setCdEdoCp(cdEdoCp);
		}
		// cierre del control de consulta
		} finally {
			registro.close();
		}
		// cierre del control de procedimiento
		} finally {
			comando.close();
		}
		return resultado;
	}
}
