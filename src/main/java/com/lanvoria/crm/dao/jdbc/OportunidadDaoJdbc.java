/*
 * Reads and writes opportunity records through stored procedures and functions of an Oracle CRM
 * package, using one JDBC CallableStatement per call. Writes bind the entity's fields strictly by
 * position and substitute typed NULLs where a nested object or its key is missing. Every read
 * registers an Oracle REF CURSOR as OUT parameter 1, executes, takes the cursor back with
 * getObject(1) and maps each row. Six queries share the row mapper obtenerOportunidadResultSet,
 * three map their rows inline with a slightly different column set, and the supervisor and id-list
 * queries read only their own columns. The two function calls read a numeric return value from
 * position 1. Each method closes its statement, and any cursor it opened, in a finally block.
 */
package com.lanvoria.crm.dao.jdbc;

import com.lanvoria.crm.dao.OportunidadDao;
import com.lanvoria.crm.entity.Etapa;
import com.lanvoria.crm.entity.MotivoCierre;
import com.lanvoria.crm.entity.Oportunidad;
import com.lanvoria.crm.entity.OportunidadKey;
import com.lanvoria.crm.entity.Origen;
import com.lanvoria.crm.entity.Supervisor;
import com.lanvoria.crm.entity.TipoOperacion;
import com.lanvoria.ejes.entity.Cliente;
import com.lanvoria.ejes.entity.Familia;
import com.lanvoria.ejes.entity.IndustriaCat;
import com.lanvoria.ejes.entity.Marca;
import com.lanvoria.ejes.entity.Modelo;
import com.lanvoria.ejes.entity.ModeloKey;
import com.lanvoria.ejes.entity.Sucursal;
import com.lanvoria.ejes.entity.Vendedor;

import java.sql.CallableStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import oracle.jdbc.OracleTypes;

/**
 * Opportunity entities are keyed by OportunidadKey; the connection, the asignar binder and
 * registrarParametroSalida come from the generic base class. Each method prepares and closes its
 * own statement, but the connection returned by getConexion is not closed anywhere in this class.
 */
public class OportunidadDaoJdbc extends GenericCrmDaoJdbc<Oportunidad, OportunidadKey> implements OportunidadDao{
	/**
	 * Twenty-three placeholders, filled by guardar strictly in order: branch, capture and update
	 * timestamps, parent id, related role, seller, origin, reference name, client, company name,
	 * brand, model, operation type, amount, currency, stage, visit counter, creator, modifier,
	 * estimated close, copy count, contact sequence and contact role. Adding a field means
	 * changing this count and the bind order together.
	 */
	private static final String PRO_ADD_OPORTUNIDAD = "CALL CRM.PCK_CRM.PRO_ADD_OPORTUNIDAD(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
	/**
	 * Twenty-one placeholders bound by modificar. It starts with the opportunity id and adds the
	 * actual close date, closing reason and closing comment. It does not send the capture date,
	 * visit counter, creator, copy count or contact.
	 */
	private static final String PRO_EDIT_OPORTUNIDAD = "CALL CRM.PCK_CRM.PRO_EDIT_OPORTUNIDAD(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
	private static final String PRO_GET_ALL_OPORTUNIDADES = "CALL CRM.PCK_CRM.PRO_GET_ALL_OPORTUNIDADES(?)";
	/**
	 * Cursor first, then opportunity id and branch; obtenerPorId fills them in that order.
	 */
	private static final String PRO_GET_OPORTUNIDAD_BY_ID = "CALL CRM.PCK_CRM.PRO_GET_OPORTUNIDAD_BY_ID(?,?,?)";
	private static final String PRO_GET_ALL_OPO_BY_SUP = "CALL CRM.PCK_CRM.PRO_GET_ALL_OPO_BY_SUP(?,?)";
	/**
	 * Both function constants use the JDBC {? = call} escape rather than the CALL form of the
	 * procedure strings. The caller must register position 1 as an OUT parameter before execute,
	 * or the return value has nowhere to go.
	 */
	private static final String FUN_OBTENER_CANTIDAD_ACT_OPO = "{? = call CRM.PCK_CRM.ObtenerCantidadActOpo(?,?)}";
	private static final String FUN_OBTENER_VISIBILIDAD_OPO = "{? = call CRM.PCK_CRM.ObtenerVisibilidadOportunidad(?,?)}";
	private static final String PRO_GET_OPO_BY_CLIENTE = "Call PCK_CRM.PRO_GET_OPO_BY_CLIENTE(?,?)";
	private static final String PRO_GET_OPO_BY_IDOPOPADRE = "Call CRM.PCK_CRM.PRO_GET_OPO_BY_IDOPOPADRE(?,?)";
	/**
	 * Both inactive-opportunity procedures take the cursor and one month count, which is bound
	 * from numMeses.
	 */
	private static final String PRO_GET_OPO_INCATIVAS_CON_FAC = "Call CRM.PCK_CRM.PRO_GET_OPO_INCATIVAS_CON_FAC(?,?)";
	private static final String PRO_GET_OPO_INCATIVAS_SIN_FAC = "Call CRM.PCK_CRM.PRO_GET_OPO_INCATIVAS_SIN_FAC(?,?)";
	/**
	 * Only the cursor parameter; the procedure takes no input.
	 */
	private static final String PRO_GET_OPO_FECHACIEROBSOLETA = "Call CRM.PCK_CRM.PRO_GET_OPO_FECHACIEROBSOLETA(?)";
	/**
	 * Cursor plus seller id; the rows are read for supervisor user names only.
	 */
	private static final String PRO_GET_SVE_BY_IDVENDEDOR = "Call CRM.PCK_CRM.PRO_GET_SVE_BY_IDVENDEDOR(?,?)";
	/**
	 * Seven positions: the cursor, then three start/end date pairs for capture, estimated close
	 * and actual close.
	 */
	private static final String PRO_GET_ALL_OPORTUNIDADES_POR_FECHA = "CALL CRM.PCK_CRM.PRO_GET_ALL_OPO_BY_DATE(?,?,?,?,?,?,?)";
	/**
	 * Same layout as the date query, with the supervisor name inserted at position 2, giving eight
	 * positions.
	 */
	private static final String PRO_GET_ALL_OPO_BY_SUP_POR_FECHA = "CALL CRM.PCK_CRM.PRO_GET_ALL_OP_BY_SUP_DATE(?,?,?,?,?,?,?,?)";
	
	@Override
	public void guardar(Oportunidad oportunidad) throws Exception {
		// prepareCall runs before the try, so if it fails there is no statement to close; from the
		// next line on, the finally block owns the statement.
		CallableStatement comando = getConexion().prepareCall(PRO_ADD_OPORTUNIDAD);
		try {

    	// Running bind position. Both arms of every if below consume exactly one slot through
    	// indice++. An arm that skipped the increment would shift every later value into the wrong
    	// procedure argument.
    	int indice = 1;
    	
    	// Only the branch of the key is bound, not the opportunity id. The call has no OUT
    	// parameter, so this method does not update the object passed in with any generated id.
    	if(oportunidad.getOportunidadKey() == null || oportunidad.getOportunidadKey().getSucursal() == null)
    		comando.setNull(indice++, Types.NUMERIC);
    	else
	    	asignar(indice++, comando, oportunidad.getOportunidadKey().getSucursal().getSucursal());
    	
    	// A missing capture timestamp is sent as an explicit SQL DATE null. The update timestamp
    	// on the next bind goes straight to asignar without such a guard.
    	if(oportunidad.getFechaHoraCaptura() == null)
    		comando.setNull(indice++, Types.DATE);    		
    	else
    		asignar(indice++, comando, oportunidad.getFechaHoraCaptura());
    	
    	asignar(indice++, comando, oportunidad.getFechaHoraActualizacion());
    	
    	// The parent link is bound by id only. A parent produced by obtenerOportunidadResultSet is
    	// a non-null object with a non-null key. For such entities this takes the asignar branch,
    	// even when the parent id inside it is null.
    	if(oportunidad.getOportunidadPadre() == null || oportunidad.getOportunidadPadre().getOportunidadKey() == null)
    		comando.setNull(indice++, Types.NUMERIC);
    	else
    		asignar(indice++, comando, oportunidad.getOportunidadPadre().getOportunidadKey().getIdOportunidad());

    	asignar(indice++, comando, oportunidad.getRolOportunidadRelacionada());
    	
    	// Each referenced entity contributes only its identifier. Names and descriptions carried
    	// on these objects are not sent.
    	if(oportunidad.getVendedor() == null)
    		comando.setNull(indice++, Types.NUMERIC);
    	else
    		asignar(indice++, comando, oportunidad.getVendedor().getVendedor());
    	
    	if(oportunidad.getOrigen() == null)
    		comando.setNull(indice++, Types.NUMERIC);
    	else
    		asignar(indice++, comando, oportunidad.getOrigen().getIdOrigen());
    	
    	asignar(indice++, comando, oportunidad.getNombreReferencia());
    	
    	if(oportunidad.getCliente() == null)
    		comando.setNull(indice++, Types.NUMERIC);
    	else
    		asignar(indice++, comando, oportunidad.getCliente().getCliente());
    	
    	asignar(indice++, comando, oportunidad.getRazonSocial());
    	
    	// Brand, model and stage identifiers are strings, so their null branches use VARCHAR. The
    	// numeric ids use NUMERIC.
    	if(oportunidad.getMarca() == null)
    		comando.setNull(indice++, Types.VARCHAR);
    	else
    		asignar(indice++, comando, oportunidad.getMarca().getMarca());
    	
    	// The model code is taken from the ModeloKey. The brand stored inside that key is ignored;
    	// the brand argument comes from getMarca above.
    	if(oportunidad.getModelo() == null || oportunidad.getModelo().getModeloKey() == null)
    		comando.setNull(indice++, Types.VARCHAR);
    	else
    		asignar(indice++, comando, oportunidad.getModelo().getModeloKey().getModelo());
    	
    	if(oportunidad.getTipoOperacion() == null)
    		comando.setNull(indice++, Types.NUMERIC);
    	else
    		asignar(indice++, comando, oportunidad.getTipoOperacion().getIdTipoOperacion());
    	
    	asignar(indice++, comando, oportunidad.getMontoOportunidad());
    	asignar(indice++, comando, oportunidad.getMoneda());

    	// Stage is sent by its string id alone; its description stays on the object.
    	if(oportunidad.getEtapa() == null)
    		comando.setNull(indice++, Types.VARCHAR);
    	else
    		asignar(indice++, comando, oportunidad.getEtapa().getIdEtapa());
    	
    	// Positions 17 to 21 (visit counter, creator, modifier, estimated close and copy count)
    	// are bound as they are, without null guards.
    	asignar(indice++, comando, oportunidad.getContadorVisitas());
    	asignar(indice++, comando, oportunidad.getCreadoPor());
    	asignar(indice++, comando, oportunidad.getModificadoPor());
    	asignar(indice++, comando, oportunidad.getFechaCierreEstimado());
    	asignar(indice++, comando, oportunidad.getNumeroCopias());

    	// The contact sequence sits four objects deep. The checks stop at the first null link, so
    	// an opportunity with contact detail but no contact key binds NULL here instead of
    	// throwing.
    	if(oportunidad.getDetalleContactoOportunidad() == null  || oportunidad.getDetalleContactoOportunidad().getContactoOportunidadKey() == null || oportunidad.getDetalleContactoOportunidad().getContactoOportunidadKey().getContacto() == null || oportunidad.getDetalleContactoOportunidad().getContactoOportunidadKey().getContacto().getContactoKey() == null)
    		comando.setNull(indice++, Types.NUMERIC);
    	else
    		asignar(indice++, comando, oportunidad.getDetalleContactoOportunidad().getContactoOportunidadKey().getContacto().getContactoKey().getConsecutivo());
    	
    	// This check is independent of the contact check above, so a role can be sent with a NULL
    	// contact sequence, or the reverse. This is position 23, the last placeholder.
    	if(oportunidad.getDetalleContactoOportunidad() == null  || oportunidad.getDetalleContactoOportunidad().getContactoOportunidadKey() == null || oportunidad.getDetalleContactoOportunidad().getContactoOportunidadKey().getRolContacto() == null)
    		comando.setNull(indice++, Types.NUMERIC);
    	else
    		asignar(indice++, comando, oportunidad.getDetalleContactoOportunidad().getContactoOportunidadKey().getRolContacto().getIdRolContacto());
    	    	
    	// The insert runs here; nothing is read back afterwards.
    	comando.execute();
		} finally {
    	comando.close();
		}
	}

	@Override
	public void eliminar(Oportunidad instancia) throws Exception {
		throw new Exception("Método no implementado");
	}

	@Override
	public void modificar(Oportunidad oportunidad) throws Exception {
		CallableStatement comando = getConexion().prepareCall(PRO_EDIT_OPORTUNIDAD);
		try {

    	int indice = 1;
    	
    	// Position 1 is the id that selects the row to change. A null key sends NULL here and also
    	// NULL for the branch below.
    	if(oportunidad.getOportunidadKey() == null)
    		comando.setNull(indice++, Types.NUMERIC);
    	else
    		asignar(indice++, comando, oportunidad.getOportunidadKey().getIdOportunidad());
    	
    	if(oportunidad.getOportunidadKey() == null || oportunidad.getOportunidadKey().getSucursal() == null)
    		comando.setNull(indice++, Types.NUMERIC);
    	else
    		asignar(indice++, comando, oportunidad.getOportunidadKey().getSucursal().getSucursal());
    	
    	// From the update timestamp through the stage (positions 3 to 16), the bind sequence
    	// matches guardar position for position. The two methods differ only in the first two
    	// slots and the trailing ones.
    	asignar(indice++, comando, oportunidad.getFechaHoraActualizacion());
    	
    	if(oportunidad.getOportunidadPadre() == null || oportunidad.getOportunidadPadre().getOportunidadKey() == null)
    		comando.setNull(indice++, Types.NUMERIC);
    	else
    		asignar(indice++, comando, oportunidad.getOportunidadPadre().getOportunidadKey().getIdOportunidad());

    	asignar(indice++, comando, oportunidad.getRolOportunidadRelacionada());
    	
    	if(oportunidad.getVendedor() == null)
    		comando.setNull(indice++, Types.NUMERIC);
    	else
    		asignar(indice++, comando, oportunidad.getVendedor().getVendedor());
    	
    	if(oportunidad.getOrigen() == null)
    		comando.setNull(indice++, Types.NUMERIC);
    	else
    		asignar(indice++, comando, oportunidad.getOrigen().getIdOrigen());
    	
    	asignar(indice++, comando, oportunidad.getNombreReferencia());
    	
    	if(oportunidad.getCliente() == null)
    		comando.setNull(indice++, Types.NUMERIC);
    	else
    		asignar(indice++, comando, oportunidad.getCliente().getCliente());
    	
    	asignar(indice++, comando, oportunidad.getRazonSocial());
    	
    	if(oportunidad.getMarca() == null)
    		comando.setNull(indice++, Types.VARCHAR);
    	else
    		asignar(indice++, comando, oportunidad.getMarca().getMarca());
    	
    	if(oportunidad.getModelo() == null || oportunidad.getModelo().getModeloKey() == null)
    		comando.setNull(indice++, Types.VARCHAR);
    	else
    		asignar(indice++, comando, oportunidad.getModelo().getModeloKey().getModelo());
    	
    	if(oportunidad.getTipoOperacion() == null)
    		comando.setNull(indice++, Types.NUMERIC);
    	else
    		asignar(indice++, comando, oportunidad.getTipoOperacion().getIdTipoOperacion());
    	
    	asignar(indice++, comando, oportunidad.getMontoOportunidad());
    	asignar(indice++, comando, oportunidad.getMoneda());

    	if(oportunidad.getEtapa() == null)
    		comando.setNull(indice++, Types.VARCHAR);
    	else
    		asignar(indice++, comando, oportunidad.getEtapa().getIdEtapa());
    	
    	// Only the modifier is sent here, not the creator. The close date, closing reason and
    	// comment that follow are bound only by this method, never by guardar.
    	asignar(indice++, comando, oportunidad.getModificadoPor());
    	asignar(indice++, comando, oportunidad.getFechaCierre());

    	// The closing reason is bound by its numeric id. A reason built by
    	// obtenerOportunidadResultSet is a non-null object, so for such entities this takes the
    	// asignar branch with whatever id it holds, null included.
    	if(oportunidad.getMotivoCierre() == null)
    		comando.setNull(indice++, Types.NUMERIC);
    	else
    		asignar(indice++, comando, oportunidad.getMotivoCierre().getIdMotivoCierre());

    	asignar(indice++, comando, oportunidad.getComentarioCierre());
    	// Position 21, the last placeholder.
    	asignar(indice++, comando, oportunidad.getFechaCierreEstimado());

    	
    	comando.execute();
		} finally {
    	comando.close();
		}
	}

	@Override
	public List<Oportunidad> obtenerTodos() throws Exception {
		// The list starts empty, so an empty cursor yields an empty list rather than null.
		List<Oportunidad> oportunidades = new ArrayList<>(0);
		
		// Forward-only, read-only options fit the single pass made over the returned cursor.
		CallableStatement comando = getConexion().prepareCall(PRO_GET_ALL_OPORTUNIDADES, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
		
		int indice = 1;
		
		// The REF CURSOR is the only parameter here, so indice is not advanced.
		registrarParametroSalida(indice, comando, OracleTypes.CURSOR);
		ResultSet registros = null;
		try {
		comando.execute();
		// After execute, the OUT cursor is fetched as an Object and cast to ResultSet. It has its
		// own resources and is closed separately from the statement in the finally block.
		registros = (ResultSet) comando.getObject(indice);
		
		while(registros.next()){
			// Each row goes through the shared mapper, which fills descriptions as well as ids.
			Oportunidad oportunidad = obtenerOportunidadResultSet(registros);
			oportunidades.add(oportunidad);
		}

		} finally {
			// registros is still null if execute threw, in which case only the statement is
			// closed.
			if(registros != null)
				registros.close();
			comando.close();
		}
        
        return oportunidades;
	}

	@Override
	public Oportunidad obtenerPorId(OportunidadKey oportunidadKey) throws Exception {
		// This is the default result. If the cursor has no row, an empty Oportunidad with no key
		// is returned instead of null, so callers detect a miss by inspecting its key or fields.
		Oportunidad oportunidad = new Oportunidad();
		
		CallableStatement comando = getConexion().prepareCall(PRO_GET_OPORTUNIDAD_BY_ID, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
		
		int indice = 1;
		
		// indice++ moves past the cursor, so the id lands at position 2 and the branch at 3.
		registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);

    	if(oportunidadKey == null)
    		comando.setNull(indice++, Types.NUMERIC);
    	else
    		asignar(indice++, comando, oportunidadKey.getIdOportunidad());
    	
    	// This is the last parameter, so indice is not incremented. A null key binds NULL for both
    	// the id and the branch.
    	if(oportunidadKey == null || oportunidadKey.getSucursal() == null)
    		comando.setNull(indice, Types.NUMERIC);
    	else
    		asignar(indice, comando, oportunidadKey.getSucursal().getSucursal());
    	
		ResultSet registro = null;
		try {
		comando.execute();
		// The cursor is read from position 1 explicitly, because indice now stands at 3.
		registro = (ResultSet) comando.getObject(1);
		
		// Only the first row is mapped; any further rows are ignored.
		if(registro.next()) 
			oportunidad = obtenerOportunidadResultSet(registro);

		} finally {
			if(registro != null)
				registro.close();
			comando.close();
		}
        
        return oportunidad;
	}

	@Override
	public List<Oportunidad> obtenerPorVendedor(Vendedor vendedor) throws Exception {
		throw new Exception("Método no implementado");
	}

	@Override
	public List<Oportunidad> obtenerPorSupervisor(String nombreSupervisor) throws Exception {
		List<Oportunidad> oportunidades = new ArrayList<>(0);
		
		// The result set options are passed to prepareCall, but the rows come from the OUT cursor
		// fetched below.
		CallableStatement comando = getConexion().prepareCall(PRO_GET_ALL_OPO_BY_SUP, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
		
		int indice = 1;
		
		registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);

		// The supervisor name is passed exactly as given. It is the last parameter, so indice
		// stays at 2.
		asignar(indice, comando, nombreSupervisor);

		ResultSet registros = null;
		try {
		comando.execute();
		registros = (ResultSet) comando.getObject(1);
		
		while(registros.next()){
			Oportunidad oportunidad = obtenerOportunidadResultSet(registros);
			oportunidades.add(oportunidad);
		}

		} finally {
			if(registros != null)
				registros.close();
			comando.close();
		}
        
        return oportunidades;
	}
	
	/**
	 * Shared row mapper used by obtenerTodos, obtenerPorId, obtenerPorSupervisor,
	 * obtenerPorIdOportunidadPadre, obtenerPorSupervisorFecha and obtenerTodasPorFecha. It reads
	 * the current row only and does not move the cursor. Every nested object is created even when
	 * its id column is NULL, so callers get objects with null ids rather than null references. Any
	 * cursor passed in must expose every column read below, or the getter throws SQLException.
	 */
	private Oportunidad obtenerOportunidadResultSet(ResultSet registros) throws SQLException {
		Oportunidad oportunidad = new Oportunidad();
		OportunidadKey oportunidadKey = new OportunidadKey();
		//ID de la oportunidad
		Integer idOportunidad = registros.getInt("IDOPORTUNIDAD");
		// getInt returns 0 for SQL NULL, so wasNull is checked immediately afterwards to keep a
		// missing id as null instead of 0. Every nullable numeric column below follows the same
		// read-then-wasNull pattern, and the check must come before the next column is read.
		if(registros.wasNull())
			idOportunidad = null;
		oportunidadKey.setIdOportunidad(idOportunidad);
		Sucursal sucursal = new Sucursal();
		//ID de la sucursal
		Short idSucursal = registros.getShort("IDSUCURSAL");
		sucursal.setSucursal(idSucursal);
		//Descripción de la sucursal
		String nombreSucursal = registros.getString("NOMBRESUCURSAL");
		sucursal.setNombreSucursal(nombreSucursal);
		//Se añaden estos datos a la clave primaria de la oportunidad
		oportunidadKey.setSucursal(sucursal);
		//Se añade la clave primaria con los datos obtenidos a la oportunidad
		oportunidad.setOportunidadKey(oportunidadKey);
		//Se crea el objeto vendedor
		Vendedor vendedor = new Vendedor();
		// The key and the seller share the same Sucursal instance, so changing the branch through
		// one changes it for the other.
		vendedor.setSucursal(sucursal);
		//Id del vendedor
		Integer idVendedor = registros.getInt("IDVENDEDOR");
		if(registros.wasNull())
			idVendedor = null;
		vendedor.setVendedor(idVendedor);
		//Nombre del vendedor
		String nombreVendedor = registros.getString("NOMBREVENDEDOR");
		vendedor.setNombreVendedor(nombreVendedor);
		//Se añaden los datos del vendedor al objeto
		oportunidad.setVendedor(vendedor);
		//Creando el objeto origen
		Origen origen = new Origen();
		//Idorigen
		Integer idOrigen = registros.getInt("IDORIGEN");
		if(registros.wasNull())
			idOrigen = null;
		origen.setIdOrigen(idOrigen);
		//Descripción origen
		String descripcionOrigen = registros.getString("DESCRIPCIONORIGEN");
		origen.setDescripcionOrigen(descripcionOrigen);
		//Se añade el origen a la oportunidad
		oportunidad.setOrigen(origen);
		//Fecha de captura
		Date fechaHoraCaptura = registros.getTimestamp("FECHAHORACAPTURA");
		oportunidad.setFechaHoraCaptura(fechaHoraCaptura);


		//Id del cliente
		Cliente cliente = new Cliente();
		// IDCLIENTE is numeric, so it gets the wasNull treatment; the string columns below need
		// none, because getString already returns null.
		Integer idCliente = registros.getInt("IDCLIENTE");
		if(registros.wasNull())
			idCliente = null;
		cliente.setCliente(idCliente);
		//Nombre del cliente
		String razonSocial = registros.getString("RAZONSOCIAL");
		cliente.setRazonSocial(razonSocial);
		//Se añade el cliente a la oportunidad
		oportunidad.setCliente(cliente);
		//Razón social de la oportunidad
		oportunidad.setRazonSocial(razonSocial);
		
		//Id de la marca
		Marca marca = new Marca();
		String idMarca = registros.getString("IDMARCA");
		marca.setMarca(idMarca);
		//Descripción de la marca
		String descripcionMarca = registros.getString("DESCRIPCIONMARCA");
		marca.setDescripcionMarca(descripcionMarca);
		//Se añade la marca a la oportunidad
		oportunidad.setMarca(marca);
		
		//Id Modelo
		Modelo modelo = new Modelo();
		ModeloKey modeloKey = new ModeloKey();
		// The model key points at the Marca built just above, so brand and model share one brand
		// object.
		modeloKey.setMarca(marca);
		String idModelo = registros.getString("IDMODELO");
		modeloKey.setModelo(idModelo);
		modelo.setModeloKey(modeloKey);
		//Descripción modelo
		String descripcionModelo = registros.getString("DESCRIPCIONMODELO");
		modelo.setDescripcionModelo(descripcionModelo);
		//Se añade el modelo a la oportunidad
		oportunidad.setModelo(modelo);

		//Monto Oportunidad
		Double montoOportunidad = registros.getDouble("MONTOOPORTUNIDAD");
		if(registros.wasNull())
			montoOportunidad = null;
		oportunidad.setMontoOportunidad(montoOportunidad);
		
		//Etapa
		Etapa etapa = new Etapa();
		String idEtapa = registros.getString("IDETAPA");
		etapa.setIdEtapa(idEtapa);
		String descripcionEtapa = registros.getString("DESCRIPCIONETAPA");
		etapa.setDescripcionEtapa(descripcionEtapa);
		oportunidad.setEtapa(etapa);
		
		//Fecha de Cierre
		Date fechaCierre = registros.getDate("FECHACIERRE");
		oportunidad.setFechaCierre(fechaCierre);
		
		//Contador visitas
		Integer contadorVisitas = registros.getInt("CONTADORVISITAS");
		if(registros.wasNull())
			contadorVisitas = null;
		oportunidad.setContadorVisitas(contadorVisitas);
		
		//Fecha hora Actualización
		Date fechaHoraActualizacion = registros.getTimestamp("FECHAHORAACTUALIZACION");
		oportunidad.setFechaHoraActualizacion(fechaHoraActualizacion);
		
		//Motivo de cierre
		MotivoCierre motivoCierre = new MotivoCierre();		
		// Only the reason's id and description are read here. The three inline mappers below read
		// the id alone.
		Integer idMotivoCierre = registros.getInt("IDMOTIVOCIERRE");
		if(registros.wasNull())
			idMotivoCierre = null;
		motivoCierre.setIdMotivoCierre(idMotivoCierre);
		String descripcionMotivoCierre = registros.getString("DESCRIPCIONMOTIVOCIERRE");
		motivoCierre.setDescripcionMotivoCierre(descripcionMotivoCierre);
		oportunidad.setMotivoCierre(motivoCierre);
		
		//Comentario de cierre
		String comentarioCierre = registros.getString("COMENTARIOCIERRE");
		oportunidad.setComentarioCierre(comentarioCierre);
		
		//Creado por
		String creadoPor = registros.getString("CREADOPOR");
		oportunidad.setCreadoPor(creadoPor);
		
		//Moneda
		String moneda = registros.getString("MONEDA");
		oportunidad.setMoneda(moneda);
		
		//Nombre de la referencia
		String nombreReferencia = registros.getString("NOMBREREFERENCIA");
		oportunidad.setNombreReferencia(nombreReferencia);
		
		//Modificado por
		String modificadoPor = registros.getString("MODIFICADOPOR");
		oportunidad.setModificadoPor(modificadoPor);
		
		//ID Oportunidad padre
		Oportunidad oportunidadPadre = new Oportunidad();
		OportunidadKey oportunidadPadreKey = new OportunidadKey();
		Integer idOportunidadPadre = registros.getInt("IDOPORTUNIDADPADRE");
		if(registros.wasNull())
			idOportunidadPadre = null;
		oportunidadPadreKey.setIdOportunidad(idOportunidadPadre);
		oportunidadPadreKey.setSucursal(new Sucursal());
		oportunidadPadreKey.getSucursal().setSucursal((short) 0);
		oportunidadPadre.setOportunidadKey(oportunidadPadreKey);
		oportunidad.setOportunidadPadre(oportunidadPadre);
		
		//Rol de oportunidad relacionada
		String rolOportunidadRelacionada = registros.getString("ROLOPORTUNIDADRELACIONADA");
		oportunidad.setRolOportunidadRelacionada(rolOportunidadRelacionada);
		
		//Tipo de operación
		TipoOperacion tipoOperacion = new TipoOperacion();
		// The operation type id is numeric, so NULL becomes null through wasNull rather than 0.
		Integer idTipoOperacion = registros.getInt("IDTIPOOPERACION");
		if(registros.wasNull())
			idTipoOperacion = null;
		tipoOperacion.setIdTipoOperacion(idTipoOperacion);
		String descripcionTipoOperacion = registros.getString("DESCRIPCIONTIPOOPERACION");
		tipoOperacion.setDescripcionTipoOperacion(descripcionTipoOperacion);
		oportunidad.setTipoOperacion(tipoOperacion);
		
		//Propiedad IndicadorProspecto
		int prospecto = registros.getInt("PROSPECTO");
		boolean indicadorProspecto = false;
		if(prospecto == 1)
			indicadorProspecto = true;
		// This relies on the client stored by setCliente above, so it must stay after that call.
		oportunidad.getCliente().setProspecto(indicadorProspecto);
		
		
		//IndustriaCat
		IndustriaCat industriaCat = new IndustriaCat();
		// Only the industry code is read; no description is taken for it.
		String idIndustriaCat = registros.getString("INDUSTRIACAT");
		industriaCat.setIndustriaCat(idIndustriaCat);
		oportunidad.getCliente().setIndustriaCat(industriaCat);
		
		//Familia
		Familia familia = new Familia();
		String idFamilia = registros.getString("FAMILIA");
		familia.setFamilia(idFamilia);
		String descripcionFamilia = registros.getString("DESCRIPCIONFAMILIA");
		familia.setDescripcionFamilia(descripcionFamilia);
		// This is attached through getModelo, so it depends on setModelo having run earlier in
		// this method.
		oportunidad.getModelo().setFamilia(familia);
		
		// This is the estimated close date, read with getDate like the actual close date.
		Date fechaCierreEstimado = registros.getDate("FECHACIERREESTIMADO");
		oportunidad.setFechaCierreEstimado(fechaCierreEstimado);
		
		return oportunidad;
	}

	/**
	 * In the {? = call} form the function result is OUT parameter 1, so the id and branch move to
	 * 2 and 3. getInt turns a NULL result into 0. The branch sent is whatever the key holds.
	 */
	@Override
	public int obtenerNumeroActiviaddesPorOportunidad(Oportunidad oportunidad) throws Exception {
		CallableStatement comando = getConexion().prepareCall(FUN_OBTENER_CANTIDAD_ACT_OPO, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
		
		int indice = 1;
		// The return slot is registered as NUMERIC before the two arguments are bound.
		comando.registerOutParameter(indice++, Types.NUMERIC);
		
		// A null key sends NULL for both the id and the branch.
		if(oportunidad.getOportunidadKey() == null)
    		comando.setNull(indice++, Types.NUMERIC);
    	else
    		asignar(indice++, comando, oportunidad.getOportunidadKey().getIdOportunidad());
    	
    	if(oportunidad.getOportunidadKey() == null || oportunidad.getOportunidadKey().getSucursal() == null)
    		comando.setNull(indice++, Types.NUMERIC);
    	else
    		asignar(indice++, comando, oportunidad.getOportunidadKey().getSucursal().getSucursal());
    	
		try {
		comando.execute();
        // The value is read inside the try, before the finally closes the statement. Reading an
        // OUT value after close would throw.
        return comando.getInt(1);
		} finally {
			comando.close();
		}
	}

	@Override
	public List<Integer> obtenerIdOportunidadPorcliente(Cliente cliente) throws Exception {
		// Only ids are returned, not full entities. A row whose IDOPORTUNIDAD is NULL adds a null
		// element, so the list can contain nulls.
		List<Integer> idsOportunidad = new ArrayList<>(0);
		
		CallableStatement comando = getConexion().prepareCall(PRO_GET_OPO_BY_CLIENTE, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);

		int indice = 1;
		 
		registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);
		
		// cliente itself is dereferenced without a check, so it must not be null; only its id may
		// be missing. The id is bound with setInt directly instead of through asignar.
		if(cliente.getCliente() == null)
			comando.setNull(indice++, Types.NUMERIC);
		else
			comando.setInt(indice++, cliente.getCliente());

		ResultSet registros = null;
		try {
		comando.execute();
		registros = (ResultSet) comando.getObject(1);
		
		while (registros.next()) {
			// Only IDOPORTUNIDAD is read from each row; no other column is touched.
			Integer idOportunidad = registros.getInt("IDOPORTUNIDAD");
			if(registros.wasNull())
				idOportunidad = null;	    	
			idsOportunidad .add(idOportunidad);
		}
				
		} finally {
			if(registros != null)
				registros.close();
			comando.close();
		}
        
        return idsOportunidad;
	}

	@Override
	public List<Oportunidad> obtenerPorIdOportunidadPadre(OportunidadKey oportunidadPadreKey) throws Exception {
		List<Oportunidad> oportunidades = new ArrayList<>(0);
		
		CallableStatement comando = getConexion().prepareCall(PRO_GET_OPO_BY_IDOPOPADRE, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);

		int indice = 1;
		 
		registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);
		
		// Only the parent id is sent and the key's branch is ignored. This is consistent with the
		// mapper, which fixes parent branches at 0.
		if(oportunidadPadreKey == null)
			comando.setNull(indice++, Types.NUMERIC);
		else
			asignar(indice++, comando, oportunidadPadreKey.getIdOportunidad());
		
		ResultSet registros = null;
		try {
		comando.execute();
		registros = (ResultSet) comando.getObject(1);
		
		while (registros.next()) {
			// Children are mapped through the shared mapper, so each child's own parent object
			// carries the id that was looked up.
			Oportunidad oportunidad = obtenerOportunidadResultSet(registros);
			oportunidades.add(oportunidad);
		}
				
		} finally {
			if(registros != null)
				registros.close();
			comando.close();
		}
        
        return oportunidades;
	}

	@Override
	public Boolean oportunidadPertenecienteSupervisor(String nombreUsuarioSupervisor, Oportunidad oportunidad) throws Exception {
		CallableStatement comando = getConexion().prepareCall(FUN_OBTENER_VISIBILIDAD_OPO, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
		
		int indice = 1;
		comando.registerOutParameter(indice++, Types.NUMERIC);
		
		// Only the opportunity id is sent, not its branch. The supervisor user name follows at
		// position 3. The opportunity itself must be non-null, because it is dereferenced here.
		if(oportunidad.getOportunidadKey() == null)
    		comando.setNull(indice++, Types.NUMERIC);
    	else
    		asignar(indice++, comando, oportunidad.getOportunidadKey().getIdOportunidad());
    	
    	asignar(indice++, comando, nombreUsuarioSupervisor);
    	    	
		try {
		comando.execute();
		
		// getInt gives 0 for a NULL result, so NULL and 0 both mean false. Any other value, such
		// as 1 or -1, means true.
		int indOportunidad = comando.getInt(1);
		
		return indOportunidad != 0;
		} finally {
			comando.close();
		}
	}

	@Override
	public List<Oportunidad> obtenerRegistrosActivos() throws Exception {
		throw new Exception("Método no implementado.");
	}

	@Override
	public void darDeBaja(Oportunidad instancia) throws Exception {
		throw new Exception("Método no implementado.");
	}

	/**
	 * Rows are mapped inline, not through obtenerOportunidadResultSet. This mapping reads
	 * CORREOELECTRONICO, and does not read NOMBRESUCURSAL, the origin and
	 * closing-reason descriptions, PROSPECTO, INDUSTRIACAT or FAMILIA, so those fields stay unset
	 * on the results. The same mapping is repeated in obtenerOportunidadesInactivasSinFactura and
	 * obtenerOportunidadesFechaCierreEstimadaObsoleta, so a column change must be made in all
	 * three.
	 */
	@Override
	public List<Oportunidad> obtenerOportunidadesInactivasConFactura(int numMeses) throws Exception {
		List<Oportunidad> oportunidades = new ArrayList<>(0);
		
		CallableStatement comando = getConexion().prepareCall(PRO_GET_OPO_INCATIVAS_CON_FAC, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
		
		int indice = 1;
		
		registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);

    	// numMeses is boxed so that it goes through asignar like the other values. It is the last
    	// parameter, so indice stays at 2.
    	asignar(indice, comando, Integer.valueOf(numMeses));
    	
		ResultSet registros = null;
		try {
		comando.execute();
		registros = (ResultSet) comando.getObject(1);
		
		while(registros.next()){
			// Each loop pass builds a fresh Oportunidad and nested objects, so rows share no
			// instances with each other.
			Oportunidad oportunidad = new Oportunidad();
			OportunidadKey oportunidadKey = new OportunidadKey();
			//ID de la oportunidad
			Integer idOportunidad = registros.getInt("IDOPORTUNIDAD");
			if(registros.wasNull())
				idOportunidad = null;
			oportunidadKey.setIdOportunidad(idOportunidad);
			Sucursal sucursal = new Sucursal();
			//ID de la sucursal
			Short idSucursal = registros.getShort("IDSUCURSAL");
			sucursal.setSucursal(idSucursal);
			//Se añaden estos datos a la clave primaria de la oportunidad
			oportunidadKey.setSucursal(sucursal);
			//Se añade la clave primaria con los datos obtenidos a la oportunidad
			oportunidad.setOportunidadKey(oportunidadKey);
			//Se crea el objeto vendedor
			Vendedor vendedor = new Vendedor();
			//Id del vendedor
			Integer idVendedor = registros.getInt("IDVENDEDOR");
			if(registros.wasNull())
				idVendedor = null;
			// Unlike the shared mapper, no branch is attached to the seller here; only id, name
			// and e-mail are set.
			vendedor.setVendedor(idVendedor);
			//Nombre del vendedor
			String nombreVendedor = registros.getString("NOMBREVENDEDOR");
			vendedor.setNombreVendedor(nombreVendedor);
			//Correo del vendedor
			String correoElectronico = registros.getString("CORREOELECTRONICO");
			vendedor.setCorreoElectronico(correoElectronico);
			//Se añaden los datos del vendedor al objeto
			oportunidad.setVendedor(vendedor);
			//Creando el objeto origen
			Origen origen = new Origen();
			//Idorigen
			Integer idOrigen = registros.getInt("IDORIGEN");
			if(registros.wasNull())
				idOrigen = null;
			origen.setIdOrigen(idOrigen);
			//Se añade el origen a la oportunidad
			oportunidad.setOrigen(origen);
			//Fecha de captura
			Date fechaHoraCaptura = registros.getTimestamp("FECHAHORACAPTURA");
			oportunidad.setFechaHoraCaptura(fechaHoraCaptura);

			//Id del cliente
			Cliente cliente = new Cliente();
			Integer idCliente = registros.getInt("IDCLIENTE");
			if(registros.wasNull())
				idCliente = null;
			cliente.setCliente(idCliente);
			//Nombre del cliente
			String razonSocial = registros.getString("RAZONSOCIAL");
			// The same company name goes to both the client and the opportunity, as in the shared
			// mapper.
			cliente.setRazonSocial(razonSocial);
			//Se añade el cliente a la oportunidad
			oportunidad.setCliente(cliente);
			//Razón social de la oportunidad
			oportunidad.setRazonSocial(razonSocial);
			
			//Id de la marca
			Marca marca = new Marca();
			String idMarca = registros.getString("IDMARCA");
			marca.setMarca(idMarca);
			//Descripción de la marca
			String descripcionMarca = registros.getString("DESCRIPCIONMARCA");
			marca.setDescripcionMarca(descripcionMarca);
			//Se añade la marca a la oportunidad
			oportunidad.setMarca(marca);
			
			//Id Modelo
			Modelo modelo = new Modelo();
			ModeloKey modeloKey = new ModeloKey();
			// The model key again shares the brand object created for this row.
			modeloKey.setMarca(marca);
			String idModelo = registros.getString("IDMODELO");
			modeloKey.setModelo(idModelo);
			modelo.setModeloKey(modeloKey);
			//Descripción modelo
			String descripcionModelo = registros.getString("DESCRIPCIONMODELO");
			modelo.setDescripcionModelo(descripcionModelo);
			//Se añade el modelo a la oportunidad
			oportunidad.setModelo(modelo);

			//Monto Oportunidad
			Double montoOportunidad = registros.getDouble("MONTOOPORTUNIDAD");
			if(registros.wasNull())
				montoOportunidad = null;
			oportunidad.setMontoOportunidad(montoOportunidad);
			
			//Etapa
			Etapa etapa = new Etapa();
			String idEtapa = registros.getString("IDETAPA");
			etapa.setIdEtapa(idEtapa);
			String descripcionEtapa = registros.getString("DESCRIPCIONETAPA");
			etapa.setDescripcionEtapa(descripcionEtapa);
			oportunidad.setEtapa(etapa);
			
			//Fecha de Cierre
			Date fechaCierre = registros.getDate("FECHACIERRE");
			oportunidad.setFechaCierre(fechaCierre);
			
			//Contador visitas
			Integer contadorVisitas = registros.getInt("CONTADORVISITAS");
			if(registros.wasNull())
				contadorVisitas = null;
			oportunidad.setContadorVisitas(contadorVisitas);
			
			//Fecha hora Actualización
			Date fechaHoraActualizacion = registros.getTimestamp("FECHAHORAACTUALIZACION");
			oportunidad.setFechaHoraActualizacion(fechaHoraActualizacion);
			
			//Motivo de cierre
			MotivoCierre motivoCierre = new MotivoCierre();		
			Integer idMotivoCierre = registros.getInt("IDMOTIVOCIERRE");
			if(registros.wasNull())
				idMotivoCierre = null;
			motivoCierre.setIdMotivoCierre(idMotivoCierre);
			oportunidad.setMotivoCierre(motivoCierre);
		
			
			//Comentario de cierre
			String comentarioCierre = registros.getString("COMENTARIOCIERRE");
			oportunidad.setComentarioCierre(comentarioCierre);
			
			//Creado por
			String creadoPor = registros.getString("CREADOPOR");
			oportunidad.setCreadoPor(creadoPor);
			
			//Moneda
			String moneda = registros.getString("MONEDA");
			oportunidad.setMoneda(moneda);
			
			//Nombre de la referencia
			String nombreReferencia = registros.getString("NOMBREREFERENCIA");
			oportunidad.setNombreReferencia(nombreReferencia);
			
			//Modificado por
			String modificadoPor = registros.getString("MODIFICADOPOR");
			oportunidad.setModificadoPor(modificadoPor);
			
			//ID Oportunidad padre
			Oportunidad oportunidadPadre = new Oportunidad();

			OportunidadKey oportunidadPadreKey = new OportunidadKey();
			Integer idOportunidadPadre = registros.getInt("IDOPORTUNIDADPADRE");
			if(registros.wasNull())
				idOportunidadPadre = null;
			oportunidadPadreKey.setIdOportunidad(idOportunidadPadre);
			// The parent's branch is fixed at 0 here, as it is in the shared mapper.
			oportunidadPadreKey.setSucursal(new Sucursal());
			oportunidadPadreKey.getSucursal().setSucursal((short) 0);
			oportunidadPadre.setOportunidadKey(oportunidadPadreKey);
			oportunidad.setOportunidadPadre(oportunidadPadre);
			
			//Rol de oportunidad relacionada
			String rolOportunidadRelacionada = registros.getString("ROLOPORTUNIDADRELACIONADA");
			oportunidad.setRolOportunidadRelacionada(rolOportunidadRelacionada);
			
			//Tipo de operación
			TipoOperacion tipoOperacion = new TipoOperacion();
			Integer idTipoOperacion = registros.getInt("IDTIPOOPERACION");
			if(registros.wasNull())
				idTipoOperacion = null;
			tipoOperacion.setIdTipoOperacion(idTipoOperacion);
			String descripcionTipoOperacion = registros.getString("DESCRIPCIONTIPOOPERACION");
			tipoOperacion.setDescripcionTipoOperacion(descripcionTipoOperacion);
			oportunidad.setTipoOperacion(tipoOperacion);

			Date fechaCierreEstimado = registros.getDate("FECHACIERREESTIMADO");
			oportunidad.setFechaCierreEstimado(fechaCierreEstimado);
			
			oportunidades.add(oportunidad);
		}

		} finally {
			if(registros != null)
				registros.close();
			comando.close();
		}
        
        return oportunidades;
	}

	@Override
	public List<Oportunidad> obtenerOportunidadesInactivasSinFactura(int numMeses) throws Exception {
		// The flow and the row mapping are the same as in obtenerOportunidadesInactivasConFactura;
		// only the procedure called differs.
		List<Oportunidad> oportunidades = new ArrayList<>(0);
		
		CallableStatement comando = getConexion().prepareCall(PRO_GET_OPO_INCATIVAS_SIN_FAC, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
		
		int indice = 1;
		
		registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);

    	// numMeses is the only input, at position 2, after the cursor.
    	asignar(indice, comando, Integer.valueOf(numMeses));
    	
		ResultSet registros = null;
		try {
		comando.execute();
		registros = (ResultSet) comando.getObject(1);
		
		while(registros.next()){
			Oportunidad oportunidad = new Oportunidad();
			OportunidadKey oportunidadKey = new OportunidadKey();
			//ID de la oportunidad
			Integer idOportunidad = registros.getInt("IDOPORTUNIDAD");
			if(registros.wasNull())
				idOportunidad = null;
			oportunidadKey.setIdOportunidad(idOportunidad);
			Sucursal sucursal = new Sucursal();
			//ID de la sucursal
			Short idSucursal = registros.getShort("IDSUCURSAL");
			sucursal.setSucursal(idSucursal);
			//Se añaden estos datos a la clave primaria de la oportunidad
			oportunidadKey.setSucursal(sucursal);
			//Se añade la clave primaria con los datos obtenidos a la oportunidad
			oportunidad.setOportunidadKey(oportunidadKey);
			//Se crea el objeto vendedor
			Vendedor vendedor = new Vendedor();
			//Id del vendedor
			Integer idVendedor = registros.getInt("IDVENDEDOR");
			if(registros.wasNull())
				idVendedor = null;
			vendedor.setVendedor(idVendedor);
			//Nombre del vendedor
			String nombreVendedor = registros.getString("NOMBREVENDEDOR");
			vendedor.setNombreVendedor(nombreVendedor);
			//Correo del vendedor
			String correoElectronico = registros.getString("CORREOELECTRONICO");
			vendedor.setCorreoElectronico(correoElectronico);
			//Se añaden los datos del vendedor al objeto
			oportunidad.setVendedor(vendedor);
			//Creando el objeto origen
			Origen origen = new Origen();
			//Idorigen
			Integer idOrigen = registros.getInt("IDORIGEN");
			if(registros.wasNull())
				idOrigen = null;
			origen.setIdOrigen(idOrigen);
			//Se añade el origen a la oportunidad
			oportunidad.setOrigen(origen);
			//Fecha de captura
			Date fechaHoraCaptura = registros.getTimestamp("FECHAHORACAPTURA");
			oportunidad.setFechaHoraCaptura(fechaHoraCaptura);

			//Id del cliente
			Cliente cliente = new Cliente();
			Integer idCliente = registros.getInt("IDCLIENTE");
			if(registros.wasNull())
				idCliente = null;
			cliente.setCliente(idCliente);
			//Nombre del cliente
			String razonSocial = registros.getString("RAZONSOCIAL");
			cliente.setRazonSocial(razonSocial);
			//Se añade el cliente a la oportunidad
			oportunidad.setCliente(cliente);
			//Razón social de la oportunidad
			oportunidad.setRazonSocial(razonSocial);
			
			//Id de la marca
			Marca marca = new Marca();
			String idMarca = registros.getString("IDMARCA");
			marca.setMarca(idMarca);
			//Descripción de la marca
			String descripcionMarca = registros.getString("DESCRIPCIONMARCA");
			marca.setDescripcionMarca(descripcionMarca);
			//Se añade la marca a la oportunidad
			oportunidad.setMarca(marca);
			
			//Id Modelo
			Modelo modelo = new Modelo();
			ModeloKey modeloKey = new ModeloKey();
			modeloKey.setMarca(marca);
			String idModelo = registros.getString("IDMODELO");
			modeloKey.setModelo(idModelo);
			modelo.setModeloKey(modeloKey);
			//Descripción modelo
			String descripcionModelo = registros.getString("DESCRIPCIONMODELO");
			modelo.setDescripcionModelo(descripcionModelo);
			//Se añade el modelo a la oportunidad
			oportunidad.setModelo(modelo);

			//Monto Oportunidad
			Double montoOportunidad = registros.getDouble("MONTOOPORTUNIDAD");
			if(registros.wasNull())
				montoOportunidad = null;
			oportunidad.setMontoOportunidad(montoOportunidad);
			
			//Etapa
			Etapa etapa = new Etapa();
			String idEtapa = registros.getString("IDETAPA");
			etapa.setIdEtapa(idEtapa);
			String descripcionEtapa = registros.getString("DESCRIPCIONETAPA");
			etapa.setDescripcionEtapa(descripcionEtapa);
			oportunidad.setEtapa(etapa);
			
			//Fecha de Cierre
			Date fechaCierre = registros.getDate("FECHACIERRE");
			oportunidad.setFechaCierre(fechaCierre);
			
			//Contador visitas
			Integer contadorVisitas = registros.getInt("CONTADORVISITAS");
			if(registros.wasNull())
				contadorVisitas = null;
			oportunidad.setContadorVisitas(contadorVisitas);
			
			//Fecha hora Actualización
			Date fechaHoraActualizacion = registros.getTimestamp("FECHAHORAACTUALIZACION");
			oportunidad.setFechaHoraActualizacion(fechaHoraActualizacion);
			
			//Motivo de cierre
			MotivoCierre motivoCierre = new MotivoCierre();		
			Integer idMotivoCierre = registros.getInt("IDMOTIVOCIERRE");
			if(registros.wasNull())
				idMotivoCierre = null;
			motivoCierre.setIdMotivoCierre(idMotivoCierre);
			oportunidad.setMotivoCierre(motivoCierre);
		
			
			//Comentario de cierre
			String comentarioCierre = registros.getString("COMENTARIOCIERRE");
			oportunidad.setComentarioCierre(comentarioCierre);
			
			//Creado por
			String creadoPor = registros.getString("CREADOPOR");
			oportunidad.setCreadoPor(creadoPor);
			
			//Moneda
			String moneda = registros.getString("MONEDA");
			oportunidad.setMoneda(moneda);
			
			//Nombre de la referencia
			String nombreReferencia = registros.getString("NOMBREREFERENCIA");
			oportunidad.setNombreReferencia(nombreReferencia);
			
			//Modificado por
			String modificadoPor = registros.getString("MODIFICADOPOR");
			oportunidad.setModificadoPor(modificadoPor);
			
			//ID Oportunidad padre
			Oportunidad oportunidadPadre = new Oportunidad();

			OportunidadKey oportunidadPadreKey = new OportunidadKey();
			Integer idOportunidadPadre = registros.getInt("IDOPORTUNIDADPADRE");
			if(registros.wasNull())
				idOportunidadPadre = null;
			oportunidadPadreKey.setIdOportunidad(idOportunidadPadre);
			// The parent's branch is set to 0 regardless of the row.
			oportunidadPadreKey.setSucursal(new Sucursal());
			oportunidadPadreKey.getSucursal().setSucursal((short) 0);
			oportunidadPadre.setOportunidadKey(oportunidadPadreKey);
			oportunidad.setOportunidadPadre(oportunidadPadre);
			
			//Rol de oportunidad relacionada
			String rolOportunidadRelacionada = registros.getString("ROLOPORTUNIDADRELACIONADA");
			oportunidad.setRolOportunidadRelacionada(rolOportunidadRelacionada);
			
			//Tipo de operación
			TipoOperacion tipoOperacion = new TipoOperacion();
			Integer idTipoOperacion = registros.getInt("IDTIPOOPERACION");
			if(registros.wasNull())
				idTipoOperacion = null;
			tipoOperacion.setIdTipoOperacion(idTipoOperacion);
			String descripcionTipoOperacion = registros.getString("DESCRIPCIONTIPOOPERACION");
			tipoOperacion.setDescripcionTipoOperacion(descripcionTipoOperacion);
			oportunidad.setTipoOperacion(tipoOperacion);

			Date fechaCierreEstimado = registros.getDate("FECHACIERREESTIMADO");
			oportunidad.setFechaCierreEstimado(fechaCierreEstimado);
			
			oportunidades.add(oportunidad);
		}

		} finally {
			if(registros != null)
				registros.close();
			comando.close();
		}
        
        return oportunidades;
	}

	@Override
	public List<Oportunidad> obtenerOportunidadesFechaCierreEstimadaObsoleta() throws Exception {
		// This uses the same inline mapping as the two inactive-opportunity queries, but the
		// procedure takes no input, so only the cursor is registered.
		List<Oportunidad> oportunidades = new ArrayList<>(0);
		
		CallableStatement comando = getConexion().prepareCall(PRO_GET_OPO_FECHACIEROBSOLETA, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
		
		int indice = 1;
		
		registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);
    	
		ResultSet registros = null;
		try {
		comando.execute();
		registros = (ResultSet) comando.getObject(1);
		
		// The rows are mapped inline rather than through obtenerOportunidadResultSet, so they
		// carry the seller's e-mail but no branch name or descriptions for origin and closing
		// reason.
		while(registros.next()){
			Oportunidad oportunidad = new Oportunidad();
			OportunidadKey oportunidadKey = new OportunidadKey();
			//ID de la oportunidad
			Integer idOportunidad = registros.getInt("IDOPORTUNIDAD");
			if(registros.wasNull())
				idOportunidad = null;
			oportunidadKey.setIdOportunidad(idOportunidad);
			Sucursal sucursal = new Sucursal();
			//ID de la sucursal
			Short idSucursal = registros.getShort("IDSUCURSAL");
			sucursal.setSucursal(idSucursal);
			//Se añaden estos datos a la clave primaria de la oportunidad
			oportunidadKey.setSucursal(sucursal);
			//Se añade la clave primaria con los datos obtenidos a la oportunidad
			oportunidad.setOportunidadKey(oportunidadKey);
			//Se crea el objeto vendedor
			Vendedor vendedor = new Vendedor();
			//Id del vendedor
			Integer idVendedor = registros.getInt("IDVENDEDOR");
			if(registros.wasNull())
				idVendedor = null;
			vendedor.setVendedor(idVendedor);
			//Nombre del vendedor
			String nombreVendedor = registros.getString("NOMBREVENDEDOR");
			vendedor.setNombreVendedor(nombreVendedor);
			//Correo del vendedor
			String correoElectronico = registros.getString("CORREOELECTRONICO");
			vendedor.setCorreoElectronico(correoElectronico);
			//Se añaden los datos del vendedor al objeto
			oportunidad.setVendedor(vendedor);
			//Creando el objeto origen
			Origen origen = new Origen();
			//Idorigen
			Integer idOrigen = registros.getInt("IDORIGEN");
			if(registros.wasNull())
				idOrigen = null;
			origen.setIdOrigen(idOrigen);
			//Se añade el origen a la oportunidad
			oportunidad.setOrigen(origen);
			//Fecha de captura
			Date fechaHoraCaptura = registros.getTimestamp("FECHAHORACAPTURA");
			oportunidad.setFechaHoraCaptura(fechaHoraCaptura);

			//Id del cliente
			Cliente cliente = new Cliente();
			Integer idCliente = registros.getInt("IDCLIENTE");
			if(registros.wasNull())
				idCliente = null;
			cliente.setCliente(idCliente);
			//Nombre del cliente
			String razonSocial = registros.getString("RAZONSOCIAL");
			cliente.setRazonSocial(razonSocial);
			//Se añade el cliente a la oportunidad
			oportunidad.setCliente(cliente);
			//Razón social de la oportunidad
			oportunidad.setRazonSocial(razonSocial);
			
			//Id de la marca
			Marca marca = new Marca();
			String idMarca = registros.getString("IDMARCA");
			marca.setMarca(idMarca);
			//Descripción de la marca
			String descripcionMarca = registros.getString("DESCRIPCIONMARCA");
			marca.setDescripcionMarca(descripcionMarca);
			//Se añade la marca a la oportunidad
			oportunidad.setMarca(marca);
			
			//Id Modelo
			Modelo modelo = new Modelo();
			ModeloKey modeloKey = new ModeloKey();
			modeloKey.setMarca(marca);
			String idModelo = registros.getString("IDMODELO");
			modeloKey.setModelo(idModelo);
			modelo.setModeloKey(modeloKey);
			//Descripción modelo
			String descripcionModelo = registros.getString("DESCRIPCIONMODELO");
			modelo.setDescripcionModelo(descripcionModelo);
			//Se añade el modelo a la oportunidad
			oportunidad.setModelo(modelo);

			//Monto Oportunidad
			Double montoOportunidad = registros.getDouble("MONTOOPORTUNIDAD");
			if(registros.wasNull())
				montoOportunidad = null;
			oportunidad.setMontoOportunidad(montoOportunidad);
			
			//Etapa
			Etapa etapa = new Etapa();
			String idEtapa = registros.getString("IDETAPA");
			etapa.setIdEtapa(idEtapa);
			String descripcionEtapa = registros.getString("DESCRIPCIONETAPA");
			etapa.setDescripcionEtapa(descripcionEtapa);
			oportunidad.setEtapa(etapa);
			
			//Fecha de Cierre
			Date fechaCierre = registros.getDate("FECHACIERRE");
			oportunidad.setFechaCierre(fechaCierre);
			
			//Contador visitas
			Integer contadorVisitas = registros.getInt("CONTADORVISITAS");
			if(registros.wasNull())
				contadorVisitas = null;
			oportunidad.setContadorVisitas(contadorVisitas);
			
			//Fecha hora Actualización
			Date fechaHoraActualizacion = registros.getTimestamp("FECHAHORAACTUALIZACION");
			oportunidad.setFechaHoraActualizacion(fechaHoraActualizacion);
			
			//Motivo de cierre
			MotivoCierre motivoCierre = new MotivoCierre();		
			Integer idMotivoCierre = registros.getInt("IDMOTIVOCIERRE");
			if(registros.wasNull())
				idMotivoCierre = null;
			motivoCierre.setIdMotivoCierre(idMotivoCierre);
			oportunidad.setMotivoCierre(motivoCierre);
		
			
			//Comentario de cierre
			String comentarioCierre = registros.getString("COMENTARIOCIERRE");
			oportunidad.setComentarioCierre(comentarioCierre);
			
			//Creado por
			String creadoPor = registros.getString("CREADOPOR");
			oportunidad.setCreadoPor(creadoPor);
			
			//Moneda
			String moneda = registros.getString("MONEDA");
			oportunidad.setMoneda(moneda);
			
			//Nombre de la referencia
			String nombreReferencia = registros.getString("NOMBREREFERENCIA");
			oportunidad.setNombreReferencia(nombreReferencia);
			
			//Modificado por
			String modificadoPor = registros.getString("MODIFICADOPOR");
			oportunidad.setModificadoPor(modificadoPor);
			
			//ID Oportunidad padre
			Oportunidad oportunidadPadre = new Oportunidad();

			OportunidadKey oportunidadPadreKey = new OportunidadKey();
			Integer idOportunidadPadre = registros.getInt("IDOPORTUNIDADPADRE");
			if(registros.wasNull())
				idOportunidadPadre = null;
			oportunidadPadreKey.setIdOportunidad(idOportunidadPadre);
			oportunidadPadreKey.setSucursal(new Sucursal());
			oportunidadPadreKey.getSucursal().setSucursal((short) 0);
			oportunidadPadre.setOportunidadKey(oportunidadPadreKey);
			oportunidad.setOportunidadPadre(oportunidadPadre);
			
			//Rol de oportunidad relacionada
			String rolOportunidadRelacionada = registros.getString("ROLOPORTUNIDADRELACIONADA");
			oportunidad.setRolOportunidadRelacionada(rolOportunidadRelacionada);
			
			//Tipo de operación
			TipoOperacion tipoOperacion = new TipoOperacion();
			Integer idTipoOperacion = registros.getInt("IDTIPOOPERACION");
			if(registros.wasNull())
				idTipoOperacion = null;
			tipoOperacion.setIdTipoOperacion(idTipoOperacion);
			String descripcionTipoOperacion = registros.getString("DESCRIPCIONTIPOOPERACION");
			tipoOperacion.setDescripcionTipoOperacion(descripcionTipoOperacion);
			oportunidad.setTipoOperacion(tipoOperacion);

			Date fechaCierreEstimado = registros.getDate("FECHACIERREESTIMADO");
			oportunidad.setFechaCierreEstimado(fechaCierreEstimado);
			
			oportunidades.add(oportunidad);
		}

		} finally {
			if(registros != null)
				registros.close();
			comando.close();
		}
        
        return oportunidades;
	}

	@Override
	public List<Supervisor> obtenerSupervisoresPorVendedor(Integer idVendedor) throws Exception {
		// Each row yields a Supervisor that carries only its user name.
		List<Supervisor> supervisores = new ArrayList<>(0);
		
		CallableStatement comando = getConexion().prepareCall(PRO_GET_SVE_BY_IDVENDEDOR, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
		
		int indice = 1;
		
		registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);
    	// idVendedor is passed to asignar as the boxed Integer received; this method does not
    	// check it for null.
    	asignar(indice++, comando, idVendedor);
		ResultSet registros = null;
		try {
		comando.execute();
		registros = (ResultSet) comando.getObject(1);
		
		while(registros.next()){
			Supervisor supervisor = new Supervisor();
			// JDBC matches column names without regard to case, so this mixed-case label finds the
			// column whatever case the cursor reports.
			String nombreUsuarioSupervisor = registros.getString("nombreUsuarioSupervisor");
			supervisor.setNombreUsuarioSupervisor(nombreUsuarioSupervisor);
			
			supervisores.add(supervisor);
		}

		} finally {
			if(registros != null)
				registros.close();
			comando.close();
		}
        
        return supervisores;
	}

	@Override
	public List<Oportunidad> obtenerPorVendedorFecha(Vendedor vendedor, Date fechaInicio, Date fechaFin,
			Date fechaCierreEstInicio, Date fechaCierreEstFin, Date fechaCierreInicio, Date fechaCierreFin)
			throws Exception {
		throw new Exception("Método no implementado");
	}

	@Override
	public List<Oportunidad> obtenerPorSupervisorFecha(String nombreSupervisor, Date fechaInicio,
			Date fechaFin, Date fechaCierreEstInicio, Date fechaCierreEstFin, Date fechaCierreInicio,
			Date fechaCierreFin) throws Exception {
		List<Oportunidad> oportunidades = new ArrayList<>(0);
		
		CallableStatement comando = getConexion().prepareCall(PRO_GET_ALL_OPO_BY_SUP_POR_FECHA, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
		// Here the binds happen inside the try, so the finally closes the statement even when a
		// bind throws.
		ResultSet registros = null;
		try {
		
		int indice = 1;
		
		// The cursor is at 1 and the supervisor name at 2. The six dates then fill positions 3 to
		// 8 as start/end pairs for capture, estimated close and actual close.
		registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);
		
		//Se agrega el nombre del supervisor a los parámetros
		asignar(indice++, comando, nombreSupervisor);
		
		//Se agrega la fecha inicio a los parámetros
		asignar(indice++, comando, fechaInicio);
		
		//Se agrega la fecha fin a los parámetros
		asignar(indice++, comando, fechaFin);
		
		//Se agrega la fecha de cierre estimada inicio a los parámetros
		asignar(indice++, comando, fechaCierreEstInicio);
		
		//Se agrega la fecha de cierre estimada fin a los parámetros
		asignar(indice++, comando, fechaCierreEstFin);
		
		//Se agrega la fecha de cierre inicio a los parámetros
		asignar(indice++, comando, fechaCierreInicio);
		
		//Se agrega la fecha de cierre fin a los parámetros
		asignar(indice++, comando, fechaCierreFin);

		comando.execute();
		registros = (ResultSet) comando.getObject(1);
		
		while(registros.next()){
			// Rows go through the shared mapper, so results carry the same fields as
			// obtenerPorSupervisor.
			Oportunidad oportunidad = obtenerOportunidadResultSet(registros);
			oportunidades.add(oportunidad);
		}

		} finally {
			if(registros != null)
				registros.close();
			comando.close();
		}
        
        return oportunidades;
	}

	@Override
	public List<Oportunidad> obtenerTodasPorFecha(Date fechaInicio, Date fechaFin, Date fechaCierreEstInicio,
			Date fechaCierreEstFin, Date fechaCierreInicio, Date fechaCierreFin) throws Exception {
		// This works like obtenerPorSupervisorFecha without the supervisor filter; the six dates
		// occupy positions 2 to 7.
		List<Oportunidad> oportunidades = new ArrayList<>(0);
		
		CallableStatement comando = getConexion().prepareCall(PRO_GET_ALL_OPORTUNIDADES_POR_FECHA, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
		
		int indice = 1;
		
		registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);
		
		//Se agrega la fecha inicio a los parámetros
		asignar(indice++, comando, fechaInicio);
		
		//Se agrega la fecha fin a los parámetros
		asignar(indice++, comando, fechaFin);
		
		//Se agrega la fecha de cierre estimada inicio a los parámetros
		asignar(indice++, comando, fechaCierreEstInicio);
		
		//Se agrega la fecha de cierre estimada fin a los parámetros
		asignar(indice++, comando, fechaCierreEstFin);
		
		//Se agrega la fecha de cierre inicio a los parámetros
		asignar(indice++, comando, fechaCierreInicio);
		
		//Se agrega la fecha de cierre fin a los parámetros
		asignar(indice++, comando, fechaCierreFin);

		ResultSet registros = null;
		try {
		comando.execute();
		// The cursor is read from position 1, although indice has advanced to 8 by this point.
		registros = (ResultSet) comando.getObject(1);
		
		while(registros.next()){
			Oportunidad oportunidad = obtenerOportunidadResultSet(registros);
			oportunidades.add(oportunidad);
		}

		} finally {
			if(registros != null)
				registros.close();
			comando.close();
		}
        
        return oportunidades;
	}

}
