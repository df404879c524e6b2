package com.lanvoria.refacciones.dao.jdbc;

import com.lanvoria.ejes.entity.Marca;
import com.lanvoria.ejes.entity.Modelo;
import com.lanvoria.ejes.entity.ModeloKey;
import com.lanvoria.refacciones.dao.ListaPartesDao;
import com.lanvoria.refacciones.dto.ListaPartesDto;
import com.lanvoria.refacciones.entity.ListaPartes;
import com.lanvoria.servicio.entity.CodigoComponente;

import oracle.jdbc.OracleTypes;

import java.sql.CallableStatement;
import java.sql.ResultSet;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Implementación JDBC de operaciones de persistencia para {@link ListaPartes}
 */
public class ListaPartesDaoJdbc extends GenericRefaccionesDaoJdbc<ListaPartes, Integer> implements ListaPartesDao
{

	/**
	 * One placeholder: the output cursor read by obtenerTodasListasPartesDto.
	 */
	private static final String PRO_GET_ALL_LPA = "CALL REFACCIONES.PCK_LISTAPARTE.PRO_GET_ALL_LPA(?)";
	/**
	 * Escape syntax for a function call. The first placeholder receives the return value,
	 * registered as NUMERIC, and the six after it are inputs, so bound values start at index 2.
	 */
	private static final String FUN_ADD_LPA = "{ ? = call REFACCIONES.PCK_LISTAPARTE.FUN_ADD_LPA(?,?,?,?,?,?) }";
	/**
	 * Seven inputs with the list id first. The rest follow the same order as the insert function,
	 * ending with modificadoPor instead of creadoPor.
	 */
	private static final String PRO_EDIT_LPA = "CALL REFACCIONES.PCK_LISTAPARTE.PRO_EDIT_LPA(?,?,?,?,?,?,?)";
	/**
	 * Function in the LANVORIA schema. Its single input is the marca id, and its return value is
	 * registered as VARCHAR.
	 */
	private static final String FUN_GET_MARCA_EQUIV_REFA = "{ ? = call LANVORIA.PCK_LANVORIA.FUN_GET_MARCA_EQUIV_REFA(?) }";


	/**
	 * Constructor por omisión.
	 */
	public ListaPartesDaoJdbc()
	{
	}


	@Override
	public void guardar(ListaPartes instancia) throws Exception
	{
		throw new Exception("Método no implementado");
	}


	/**
	 * Updates the row named by idListaPartes. Marca, modelo and codigo componente must all be set,
	 * since their ids are read through them and a null throws NullPointerException.
	 */
	@Override
	public void modificar(ListaPartes instancia) throws Exception
	{
		// Procedure para modificar la lista de partes de parametro
		CallableStatement comando = getConexion().prepareCall(PRO_EDIT_LPA, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
		try {

		// Ir asignando los parámetros
		int indice = 1;

		// ID Lista de Partes, se necesita para saber que registro se modificara.
		Integer idListaPartes = instancia.getIdListaPartes();
		asignar(indice++, comando, idListaPartes);

		// Marca.
		Marca marca = instancia.getMarca();
		String idMarca = marca.getMarca();
		asignar(indice++, comando, idMarca);

		// Modelo.
		Modelo modelo = instancia.getModelo();
		// Only the modelo id is sent. The marca inside its ModeloKey is not used; the marca
		// argument comes from instancia.getMarca().
		String idModelo = modelo.getModeloKey().getModelo();
		asignar(indice++, comando, idModelo);

		// Codigo Componente.
		CodigoComponente codigoComponente = instancia.getCodigoComponente();
		Integer idCodigoComponente = codigoComponente.getCodigoComponente();
		asignar(indice++, comando, idCodigoComponente);

		// Descripcion Lista Partes.
		String descripcionListaPartes = instancia.getDescripcionListaPartes();
		asignar(indice++, comando, descripcionListaPartes);

		// Versión.
		Double version = instancia.getVersion();
		asignar(indice++, comando, version);

		// Modificado Por.
		String modificadoPor = instancia.getModificadoPor();
		asignar(indice++, comando, modificadoPor);

		// Ejecutar el comando
		comando.execute();

		} finally {
			// Cerrar los recursos
			comando.close();
		}
	}


	@Override
	public void eliminar(ListaPartes instancia) throws Exception
	{
		throw new Exception("Método no implementado");
	}


	@Override
	public List<ListaPartes> obtenerTodos() throws Exception
	{
		throw new Exception("Método no implementado");
	}


	@Override
	public ListaPartes obtenerPorId(Integer id) throws Exception
	{
		throw new Exception("Método no implementado");
	}


	/**
	 * Inserts through the function and returns the id it reports. The entity passed in is not
	 * updated with that id.
	 */
	@Override
	public Integer guardarObtenerId(ListaPartes instancia) throws Exception
	{
		Integer idListaPartes = null;
		// Function para agregar lista de partes
		CallableStatement comando = getConexion().prepareCall(FUN_ADD_LPA, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
		try {

		// Ir asignando los parámetros
		int indice = 1;

		// Parámetro de salida.
		registrarParametroSalida(indice++, comando, Types.NUMERIC);

		// Marca.
		Marca marca = instancia.getMarca();
		String idMarca = marca.getMarca();
		asignar(indice++, comando, idMarca);

		// Modelo.
		Modelo modelo = instancia.getModelo();
		String idModelo = modelo.getModeloKey().getModelo();
		asignar(indice++, comando, idModelo);

		// Codigo Componente.
		CodigoComponente codigoComponente = instancia.getCodigoComponente();
		Integer idCodigoComponente = codigoComponente.getCodigoComponente();
		asignar(indice++, comando, idCodigoComponente);

		// Descripcion Lista de Partes
		String descripcionListaPartes = instancia.getDescripcionListaPartes();
		asignar(indice++, comando, descripcionListaPartes);

		// Versión
		Double version = instancia.getVersion();
		asignar(indice++, comando, version);

		// Creado Por.
		String creadoPor = instancia.getCreadoPor();
		asignar(indice++, comando, creadoPor);

		// Ejecutar el comando
		comando.execute();

		// getInt returns 0 when the function yields NULL, so callers receive 0 rather than null in
		// that case.
		idListaPartes = comando.getInt(1);
		} finally {
			// Cerrar los recursos
			comando.close();
		}

		return idListaPartes;
	}


	@Override
	public List<ListaPartesDto> obtenerTodasListasPartesDto() throws Exception
	{
		List<ListaPartesDto> resultado = new ArrayList<ListaPartesDto>();

		// Procedure para obtener todas las listas de partes.
		CallableStatement comando = getConexion().prepareCall(PRO_GET_ALL_LPA, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
		try {

		// Ir asignando los parámetros
		int indice = 1;

		// Parámetro de salida.
		registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);

		// Ejecutar el comando
		comando.execute();

		// Obtener y evaluar los datos
		ResultSet registros = (ResultSet) comando.getObject(1);
		try {

		// An empty cursor gives an empty list. Each row builds a ListaPartes with fresh Marca,
		// Modelo and CodigoComponente objects, wrapped in a ListaPartesDto together with its
		// segment and partida counts.
		while (registros.next())
		{
			// ListaPartesDto.
			ListaPartesDto listaPartesDto = new ListaPartesDto();

			// Entidad ListaPartes.
			ListaPartes listaPartes = new ListaPartes();

			// ID ListaPartes.
			Integer idListaPartes = registros.getInt("idListaParte");
			// No wasNull check is made in this loop. Numeric NULLs from getInt and getDouble
			// arrive as 0 and 0.0, not null.
			listaPartes.setIdListaPartes(idListaPartes);

			// Entidad Marca.
			Marca marca = new Marca();

			// ID Marca.
			String idMarca = registros.getString("marca");
			marca.setMarca(idMarca);

			// Descripción Marca.
			String descripcionMarca = registros.getString("descripcionMarca");
			marca.setDescripcionMarca(descripcionMarca);

			// Entidad Marca a entidad ListaPartes.
			listaPartes.setMarca(marca);

			// Entidad Modelo.
			Modelo modelo = new Modelo();

			// Entidad ModeloKey.
			ModeloKey modeloKey = new ModeloKey();

			// ID Modelo
			String idModelo = registros.getString("modelo");
			// The same Marca instance is also set into this ModeloKey, so both references in one
			// row point at one object.
			modeloKey.setModelo(idModelo);

			// Descripcion Modelo
			String descripcionModelo = registros.getString("descripcionModelo");
			modelo.setDescripcionModelo(descripcionModelo);

			// Entidad Marca a ModeloKey
			modeloKey.setMarca(marca);

			// ModeloKey a Modelo.
			modelo.setModeloKey(modeloKey);

			// Entidad Modelo a ListaPartes.
			listaPartes.setModelo(modelo);

			// Entidad CodigoComponente.
			CodigoComponente codigoComponente = new CodigoComponente();

			// ID CodigoComponente
			Integer idCodigoComponente = registros.getInt("codigoComponente");
			codigoComponente.setCodigoComponente(idCodigoComponente);

			// Descripción CodigoComponente
			String descripcionCodigoComponente = registros.getString("descripcionCodigoComponente");
			codigoComponente.setDescripcionCodigoComponente(descripcionCodigoComponente);

			// Entidad CodigoComponente a ListaPartes
			listaPartes.setCodigoComponente(codigoComponente);

			// Descripción ListaPartes.
			String descripcionListaPartes = registros.getString("descripcionListaParte");
			listaPartes.setDescripcionListaPartes(descripcionListaPartes);

			// Versión ListaPartes.
			Double version = registros.getDouble("version");
			listaPartes.setVersion(version);

			// Creado Por.
			String creadoPor = registros.getString("creadoPor");
			listaPartes.setCreadoPor(creadoPor);

			// Modificado Por.
			String modificadoPor = registros.getString("modificadoPor");
			listaPartes.setModificadoPor(modificadoPor);

			// Fecha Hora Creación.
			Date fechaHoraCreacion = registros.getTimestamp("fechaHoraCreacion");
			listaPartes.setFechaHoraCreacion(fechaHoraCreacion);

			// Fecha Hora Modificación.
			Date fechaHoraModificacion = registros.getTimestamp("fechaHoraModificacion");
			listaPartes.setFechaHoraModificacion(fechaHoraModificacion);

			// ListaPartes a ListaPartesDto.
			listaPartesDto.setListaPartes(listaPartes);

			// Cantidad Segmentos.
			Integer cantidadSegmentos = registros.getInt("cantidadSegmentos");
			listaPartesDto.setCantidadSegmentos(cantidadSegmentos);

			// Cantidad Partidas.
			Integer cantidadPartidas = registros.getInt("cantidadPartidas");
			listaPartesDto.setCantidadPartidas(cantidadPartidas);

			resultado.add(listaPartesDto);
		}

		} finally {
			// Cerrar recursos.
			registros.close();
		}
		} finally {
			comando.close();
		}

		return resultado;
	}


	/**
	 * Requires a non-null marca. Returns whatever the function yields, null included, since
	 * getString passes SQL NULL through.
	 */
	@Override
	public String obtenerLineaPorMarca(Marca marca) throws Exception
	{
		// Resultado de la función.
		String linea = null;
		// Función para obtener el código de línea.
		CallableStatement comando = getConexion().prepareCall(FUN_GET_MARCA_EQUIV_REFA, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
		try {

		// Ir asignando los parámetros
		int indice = 1;

		// Parámetro de salida.
		registrarParametroSalida(indice++, comando, Types.VARCHAR);

		// ID marca.
		String idMarca = marca.getMarca();
		asignar(indice++, comando, idMarca);

		// Ejecutar el comando
		comando.execute();

		// Obtener resultado de la función.
		linea = comando.getString(1);

		} finally {
			// Cerrar recursos.
			comando.close();
		}

		return linea;
	}


	@Override
	public List<ListaPartes> obtenerRegistrosActivos() throws Exception
	{
		throw new Exception("Método no implementado.");
	}


	@Override
	public void darDeBaja(ListaPartes instancia) throws Exception
	{
		throw new Exception("Método no implementado.");
	}

}
