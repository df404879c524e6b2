package com.lanvoria.ejes.dao.jdbc;

import com.lanvoria.ejes.dao.DetalleVendedorTipoVendedorDao;
import com.lanvoria.ejes.entity.DetalleVendedorTipoVendedor;
import com.lanvoria.ejes.entity.DetalleVendedorTipoVendedorKey;

import java.sql.CallableStatement;
import java.sql.ResultSet;
import java.sql.Types;
import java.util.ArrayList;
import java.util.List;

import oracle.jdbc.OracleTypes;

/**
 * Implementación del Dao para tratar detalles de vendedores y su Tipo de Vendedor
 */
public class DetalleVendedorTipoVendedorDaoJdbc
	extends GenericEjesDaoJdbc<DetalleVendedorTipoVendedor, DetalleVendedorTipoVendedorKey>
	implements DetalleVendedorTipoVendedorDao
{
	/**
	 * ADD and DEL take vendedor and then tipoVendedor. GET takes the cursor first and then the
	 * same two keys. GET_ALL takes the cursor and an activo filter value.
	 */
	private static final String
		PRO_ADD_DETALLE_VENDEDOR = "Call LANVORIA.PCK_LANVORIA.PRO_ADD_DETALLE_VENDEDOR(?, ?)",
		PRO_DEL_DETALLE_VENDEDOR = "Call LANVORIA.PCK_LANVORIA.PRO_DEL_DETALLE_VENDEDOR(?, ?)",
		PRO_GET_DETALLE_VENDEDOR = "Call LANVORIA.PCK_LANVORIA.PRO_GET_DETALLE_VENDEDOR(?, ?, ?)",
		PRO_GET_DETALLE_VENDEDORES = "Call LANVORIA.PCK_LANVORIA.PRO_GET_ALL_DETALLEVENDEDOR(?, ?)";

	/**
	 * Se guarda la información de Detalles de Vendedores y su Tipo de Vendedor
	 * @throws java.lang.Exception Error de acceso a datos
	 */
	@Override
	public void guardar(final DetalleVendedorTipoVendedor detalleVendedorTipoVendedor) throws Exception {
		// se prepara el acceso al procedimiento
		final CallableStatement comando = this.getConexion().prepareCall(PRO_ADD_DETALLE_VENDEDOR);
		try {
		// indice de los parametros
		int indice = 1;
		// detalle vendedor
		if (detalleVendedorTipoVendedor.getDetalleVendedorTipoVendedorKey() == null) {
			// indica el vendedor
			comando.setNull(indice++, Types.NUMERIC);
			// indica el tipo de vendedor
			comando.setNull(indice++, Types.VARCHAR);
		} else {
			// indica el vendedor
			final Integer vendedor = detalleVendedorTipoVendedor.getDetalleVendedorTipoVendedorKey().getVendedor();
			// When the key is set, vendedor goes to position 1 and tipoVendedor to position 2. A
			// missing key binds both as NULL instead, so the procedure still receives two values.
			this.asignar(indice++, comando, vendedor);
			// indica el tipo de vendedor
			final String tipoVendedor = detalleVendedorTipoVendedor.getDetalleVendedorTipoVendedorKey().getTipoVendedor();
			this.asignar(indice++, comando, tipoVendedor);
		}
		// ejecución del Procedimiento
		comando.execute();
		// cerrado del procedimiento
		} finally {
			comando.close();
		}
	}

	/**
	 * Se elimina algun detalle vendedor
	 * @throws java.lang.Exception Error de acceso a datos
	 */
	@Override
	public void eliminar(final DetalleVendedorTipoVendedor detalleVendedorTipoVendedor) throws Exception {
		// no se tiene procedimiento de eliminación
		throw new Exception("Método no implementado.");
	}

	/**
	 * Removal goes through the delete procedure, bound exactly like guardar: vendedor at 1 and
	 * tipoVendedor at 2. A null key sends two NULLs.
	 */
	@Override
	public void darDeBaja(final DetalleVendedorTipoVendedor detalleVendedorTipoVendedor) throws Exception {
		// se prepara el acceso al procedimiento
		final CallableStatement comando = this.getConexion().prepareCall(PRO_DEL_DETALLE_VENDEDOR);
		try {
		// indice de los parametros
		int indice = 1;
		// detalle vendedor
		if (detalleVendedorTipoVendedor.getDetalleVendedorTipoVendedorKey() == null) {
			// indica el vendedor
			comando.setNull(indice++, Types.NUMERIC);
			// indica el tipo de vendedor
			comando.setNull(indice++, Types.VARCHAR);
		} else {
			// indica el vendedor
			final Integer vendedor = detalleVendedorTipoVendedor.getDetalleVendedorTipoVendedorKey().getVendedor();
			this.asignar(indice++, comando, vendedor);
			// indica el tipo de vendedor
			final String tipoVendedor = detalleVendedorTipoVendedor.getDetalleVendedorTipoVendedorKey().getTipoVendedor();
			this.asignar(indice++, comando, tipoVendedor);
		}
		// ejecución del Procedimiento
		comando.execute();
		// cerrado del procedimiento
		} finally {
			comando.close();
		}
	}
	/**
	 * Se actualiza la información de detalles de vendedores y su Tipo de Vendedor
	 * @throws java.lang.Exception Error de acceso a datos
	 */
	@Override
	public void modificar(final DetalleVendedorTipoVendedor detalleVendedorTipoVendedor) throws Exception {
		// no se tiene procedimiento de modificación
		throw new Exception("Método no implementado.");
	}
	/**
	 * Lista de detalles de vendedores y su Tipo de Vendedor
	 * @return Lista de detalles de vendedores y su Tipo de Vendedor
	 * @throws java.lang.Exception Error de acceso a datos
	 */
	@Override
	public List<DetalleVendedorTipoVendedor> obtenerTodos() throws Exception {
		// lista de resultados
		final List<DetalleVendedorTipoVendedor> resultado = new ArrayList<>(0);
		// se prepara el acceso al procedimiento
		final CallableStatement comando = this.getConexion().prepareCall(
			PRO_GET_DETALLE_VENDEDORES,
			ResultSet.TYPE_FORWARD_ONLY,
			ResultSet.CONCUR_READ_ONLY
		);
		try {
		// indice de los parametros
		int indice = 1;
		// registro del parametro de salida (indice 1)
		this.registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);
		// campo activo (indice 2)
		comando.setNull(indice++, Types.VARCHAR);
		// ejecución del Procedimiento
		comando.execute();
		// obtención del registro
		final ResultSet registros = (ResultSet)comando.getObject(1);
		try {

		// An empty cursor leaves the list empty, so this method never returns null. Rows are added
		// in the order the cursor yields them.
		while (registros.next()) {
			// extracción del registro
			// obtención de las propiedades
			// Se obtiene un detalleVendedorTipoVendedor vacio.
			final DetalleVendedorTipoVendedor detalleVendedorTipoVendedor = new DetalleVendedorTipoVendedor();
			// Se obtiene el vendedor.
			Integer vendedor = registros.getInt("vendedor");
			// getInt returns 0 for a SQL NULL. The wasNull check must stay directly after that
			// read, before tipoVendedor is fetched, or a NULL vendedor would be stored as 0.
			vendedor = registros.wasNull() ? null : vendedor;
			// Se asigna el vendedor a la instancia detalleVendedorTipoVendedor.
			detalleVendedorTipoVendedor.getDetalleVendedorTipoVendedorKey().setVendedor(vendedor);
			// Se obtiene el tipoVendedor.
			String tipoVendedor = registros.getString("tipoVendedor");
			// Se asigna el tipoVendedor a la instancia detalleVendedorTipoVendedor.
			detalleVendedorTipoVendedor.getDetalleVendedorTipoVendedorKey().setTipoVendedor(tipoVendedor);
			// Se obtiene el valor activo.
			String activo = registros.getString("activo");
			// Se asigna el valor activo a la instancia detalleVendedorTipoVendedor.
			detalleVendedorTipoVendedor.setActivo(activo);
			// incorporación del vendedor a los resultados
			resultado.add(detalleVendedorTipoVendedor);
		}
		// cierre del control de consulta
		} finally {
			registros.close();
		}
		// cierre del control de procedimiento
		} finally {
			comando.close();
		}
		// retorno de los resultados
		return resultado;
	}

	/**
	 * método para la obtención del resultado
	 * @param id Identificador del registro
	 * @return Detalle del vendedor y su Tipo de Vendedor
	 * @throws java.lang.Exception Error de acceso a datos
	 */
	@Override
	public DetalleVendedorTipoVendedor obtenerPorId(final DetalleVendedorTipoVendedorKey id) throws Exception {
		DetalleVendedorTipoVendedor detalleVendedorTipoVendedor = null;
		// The cursor is at 1, vendedor at 2 and tipoVendedor at 3. id must not be null, because
		// its fields are read without a check.
		final CallableStatement comando = this.getConexion().prepareCall(
			PRO_GET_DETALLE_VENDEDOR,
			ResultSet.TYPE_FORWARD_ONLY,
			ResultSet.CONCUR_READ_ONLY
		);
		try {
		int indice = 1;
		// registro del parametro de salida
		this.registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);
		// datos vendedor
		final Integer vendedor = id.getVendedor();
		this.asignar(indice++, comando, vendedor);
		// datos tipo de vendedor
		final String tipoVendedor = id.getTipoVendedor();
		this.asignar(indice++, comando, tipoVendedor);
		// ejecución del procedimiento
		comando.execute();
		// obtención del registro
		final ResultSet registro = (ResultSet)comando.getObject(1);
		try {
		// Only the first row counts, and only activo is read from it. When there is no row, the
		// result stays null.
		if (registro.next()) {
			detalleVendedorTipoVendedor = new DetalleVendedorTipoVendedor();
			// The key comes from the id argument, not from the row, so the result holds whatever
			// key the caller passed in.
			detalleVendedorTipoVendedor.setDetalleVendedorTipoVendedorKey(id);
			final String activo = registro.getString("activo");
			detalleVendedorTipoVendedor.setActivo(activo);
		}
		// cierre del control de consulta
		} finally {
			registro.close();
		}
		// cierre del control de procedimiento
		} finally {
			comando.close();
		}
		return detalleVendedorTipoVendedor;
	}
	/**
	 * Método para obtener un resultado o resultados deacuerdo a una instancia de una clase
	 * @param instancia La instancia en base a la cual se va a buscar
	 * @param propiedadesExcluidas Las propiedades que se desean excluir de la condición, si es nulo entonces no hay ninguna
	 * @return la lista de resultados que cumplen con el ejemplo
	 * @throws java.lang.Exception Error de acceso a datos
	 */
	@Override
	public List<DetalleVendedorTipoVendedor> obtenerPorEjemplo(final DetalleVendedorTipoVendedor instancia, final String[] propiedadesExcluidas) throws Exception {
		throw new Exception("Método no implementado.");
	}
	/**
	 * Activos de vendedores y su Tipo de Vendedor
	 * @return Lista de activos de vendedores y su Tipo de Vendedor
	 * @throws java.lang.Exception Error de acceso a datos
	 */
	@Override
	public List<DetalleVendedorTipoVendedor> obtenerRegistrosActivos() throws Exception {
		// lista de resultados
		final List<DetalleVendedorTipoVendedor> resultado = new ArrayList<>(0);
		// se prepara el acceso al procedimiento
		final CallableStatement comando = this.getConexion().prepareCall(
			PRO_GET_DETALLE_VENDEDORES,
			ResultSet.TYPE_FORWARD_ONLY,
			ResultSet.CONCUR_READ_ONLY
		);
		try {
		// indice de los parametros
		int indice = 1;
		// registro del parametro de salida (indice 1)
		this.registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);
		// campo activo (indice 2)
		this.asignar(indice++, comando, "Si");
		// ejecución del Procedimiento
		comando.execute();
		// obtención del registro
		final ResultSet registros = (ResultSet)comando.getObject(1);
		try {

		// This is identical to obtenerTodos except that position 2 carries "Si" in place of NULL.
		// The row mapping below must stay in step with that method.
		while (registros.next()) {
			// extracción del registro
			// obtención de las propiedades
			// Se obtiene un detalleVendedorTipoVendedor vacio.
			final DetalleVendedorTipoVendedor detalleVendedorTipoVendedor = new DetalleVendedorTipoVendedor();
			// Se obtiene el vendedor.
			Integer vendedor = registros.getInt("vendedor");
			// A NULL vendedor becomes null here and not 0, for the same reason as in obtenerTodos.
			vendedor = registros.wasNull() ? null : vendedor;
			// Se asigna el vendedor a la instancia detalleVendedorTipoVendedor.
			detalleVendedorTipoVendedor.getDetalleVendedorTipoVendedorKey().setVendedor(vendedor);
			// Se obtiene el tipoVendedor.
			String tipoVendedor = registros.getString("tipoVendedor");
			// Se asigna el tipoVendedor a la instancia detalleVendedorTipoVendedor.
			detalleVendedorTipoVendedor.getDetalleVendedorTipoVendedorKey().setTipoVendedor(tipoVendedor);
			// Se obtiene el valor activo.
			String activo = registros.getString("activo");
			// Se asigna el valor activo a la instancia detalleVendedorTipoVendedor.
			detalleVendedorTipoVendedor.setActivo(activo);
			// incorporación del vendedor a los resultados
			resultado.add(detalleVendedorTipoVendedor);
		}
		// cierre del control de consulta
		} finally {
			registros.close();
		}
		// cierre del control de procedimiento
		} finally {
			comando.close();
		}
		// retorno de los resultados
		return resultado;
	}
	/**
	 * método para la modificación del valor
	 * @param key
	 * @param instancia
	 * @throws java.lang.Exception Error de acceso a datos
	 */
	@Override
	public void modificar(final DetalleVendedorTipoVendedorKey key, final DetalleVendedorTipoVendedor instancia) throws Exception {
		throw new Exception("Método no implementado.");
	}
}
