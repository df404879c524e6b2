/*
 * Translates Equipo objects to and from positional stored-procedure calls. guardar and both
 * modificar overloads flatten the entity and its nested modelo, marca, cliente and sucursal into
 * the same fifteen slots, sending a typed SQL NULL when a nested object is absent. The readers
 * build a fresh object graph for each cursor row, and use wasNull to turn the zero that primitive
 * getters return for SQL NULL back into null. The lookups by id, serie and pin read fewer joined
 * columns than the two full listings. The two pin-by-cliente queries share one five-slot procedure
 * that returns only pins. Each method that opens a statement closes it in a finally block, and
 * readers close their cursor first in an inner one.
 */
package com.lanvoria.ejes.dao.jdbc;

import com.lanvoria.ejes.dao.EquipoDao;
import com.lanvoria.ejes.entity.Cliente;
import com.lanvoria.ejes.entity.Equipo;
import com.lanvoria.ejes.entity.Familia;
import com.lanvoria.ejes.entity.Marca;
import com.lanvoria.ejes.entity.Modelo;
import com.lanvoria.ejes.entity.Sucursal;

import java.sql.CallableStatement;
import java.sql.ResultSet;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import oracle.jdbc.OracleTypes;

/**
 * Persists Equipo through stored procedures of LANVORIA.PCK_LANVORIA. Each method prepares a
 * CallableStatement on getConexion() and binds parameters by position. Readers take their rows
 * from an Oracle REF CURSOR returned as OUT parameter 1.
 */
public class EquipoDaoJdbc extends GenericEjesDaoJdbc<Equipo, String> implements EquipoDao {
	/**
	 * Fifteen placeholders, which guardar fills in this order: serie, pin, modelo, cliente,
	 * sucursal, competition flag, competing model, anoMaquina, pwc, severidad, codigoAplicacion,
	 * creadoPor, modificadoPor, marca, numeroEconomico. Adding a field means changing this count
	 * and every binding sequence that targets it.
	 */
	private static final String PRO_ADD_EQUIPO = "Call LANVORIA.PCK_LANVORIA.PRO_ADD_EQUIPO(?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";
	/**
	 * One slot, filled by eliminar with the pin.
	 */
	private static final String PRO_DEL_EQUIPO = "Call LANVORIA.PCK_LANVORIA.PRO_DEL_EQUIPO(?)";
	/**
	 * Uses the same fifteen-slot layout as PRO_ADD_EQUIPO. Both modificar overloads bind into it
	 * and differ only in what they put in slots 2 and 12.
	 */
	private static final String PRO_EDIT_EQUIPO = "Call LANVORIA.PCK_LANVORIA.PRO_EDIT_EQUIPO(?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";
	/**
	 * Its only placeholder is the OUT cursor, so no filter can be passed. obtenerTodos and
	 * obtenerRegistrosActivos both call this procedure.
	 */
	private static final String PRO_GET_EQUIPOS = "Call LANVORIA.PCK_LANVORIA.PRO_GET_ALL_EQUIPOS(?)";
	/**
	 * Takes the cursor in slot 1 and the looked-up id in slot 2.
	 */
	private static final String PRO_GET_EQUIPO = "Call LANVORIA.PCK_LANVORIA.PRO_GET_EQUIPO(?, ?)";
	private static final String PRO_GET_EQUIPOS_POR_SERIE = "Call LANVORIA.PCK_LANVORIA.PRO_GET_EQUIPO_BY_SERIE(?,?)";
	private static final String PRO_GET_EQUIPOS_POR_PIN = "Call LANVORIA.PCK_LANVORIA.PRO_GET_EQUIPO_BY_PIN(?,?)";
	/**
	 * Five slots: cursor, pin, cliente id, then marca and modelo ids. obtenerPinPorCliente always
	 * sends the last two as NULL.
	 */
	private static final String PRO_GET_EQUIPO_CTE_BY_PIN = "Call LANVORIA.PCK_LANVORIA.PRO_GET_EQUIPO_CTE_BY_PIN(?, ?, ?, ?, ?)";
	
	public EquipoDaoJdbc() {
	}

	/**
	 * Runs PRO_ADD_EQUIPO once. indice advances on every branch, including the setNull ones, so
	 * each optional field uses exactly one slot and the later values stay at their positions.
	 */
	@Override
	public void guardar(Equipo equipo) throws Exception {		
		CallableStatement comando = getConexion().prepareCall(PRO_ADD_EQUIPO);
		try {
		int indice = 1;
		
		String serie = equipo.getSerie();
		asignar(indice++, comando, serie);
		
		String pin = equipo.getPin();
		asignar(indice++, comando, pin);
		
		// Both the modelo and its key must be present. If either is missing, VARCHAR NULL is sent
		// instead of dereferencing a null.
		if (equipo.getModelo() != null && equipo.getModelo().getModeloKey() != null) {
			String modelo = equipo.getModelo().getModeloKey().getModelo();
			asignar(indice++, comando, modelo);
		} else {
			comando.setNull(indice++, Types.VARCHAR);
		}
		
		// Only a missing Cliente object produces NUMERIC NULL. A Cliente whose id is null goes to
		// asignar as is, and the readers produce exactly that object for a NULL cliente column.
		if (equipo.getCliente() == null) {
			comando.setNull(indice++, Types.NUMERIC);
		} else {
			Integer cliente = equipo.getCliente().getCliente();
			asignar(indice++, comando, cliente);
		}
		
		// Works like cliente: the NULL branch is taken only when the Sucursal object itself is
		// absent.
		if (equipo.getSucursalPredeterminada() == null) {
			comando.setNull(indice++, Types.NUMERIC);
		} else {
			Short idSucursal = equipo.getSucursalPredeterminada().getSucursal();
			asignar(indice++, comando, idSucursal);
		}
		
		// The flag is stored as 1 or 0; the readers map exactly 1 back to true.
		int indicadorCompetencia = equipo.getIndicadorCompetencia() ? 1: 0;
		asignar(indice++, comando, Integer.valueOf(indicadorCompetencia));
		
		// The competing model contributes only its modelo id; its marca is not sent anywhere.
		if (equipo.getModeloConQueCompite() != null && equipo.getModeloConQueCompite().getModeloKey() != null) {
			String modeloConQueCompite = equipo.getModeloConQueCompite().getModeloKey().getModelo();
			asignar(indice++, comando, modeloConQueCompite);
		} else {
			comando.setNull(indice++, Types.VARCHAR);
		}
		
		// anoMaquina, pwc, severidad and the texts that follow may be null and are passed straight
		// to asignar without a typed setNull branch.
		Short anoMaquina = equipo.getAnoMaquina();
		asignar(indice++, comando, anoMaquina);
		
		String pwc = equipo.getPwc();
		asignar(indice++, comando, pwc);
		
		Byte severidad = equipo.getSeveridad();
		asignar(indice++, comando, severidad);
		
		String codigoAplicacion = equipo.getCodigoAplicacion();
		asignar(indice++, comando, codigoAplicacion);
		
		String creadoPor = equipo.getCreadoPor();
		asignar(indice++, comando, creadoPor);
		
		String modificadoPor = equipo.getModificadoPor();
		asignar(indice++, comando, modificadoPor);
		
		// The marca comes from the same modelo key as slot 3 but goes to slot 14. The three-level
		// check sends NULL if any link in the chain is missing.
		if (equipo.getModelo() != null
				&& equipo.getModelo().getModeloKey() != null
				&& equipo.getModelo().getModeloKey().getMarca() != null) {
			String marca = equipo.getModelo().getModeloKey().getMarca().getMarca();
			asignar(indice++, comando, marca);
		} else {
			comando.setNull(indice++, Types.VARCHAR);
		}
		
		String numeroEconomico = equipo.getNumeroEconomico();
		asignar(indice++, comando, numeroEconomico);
				
		// The finally closes the statement whether binding or execution throws.
		comando.execute();
		} finally {
			comando.close();
		}
		
	}

	/**
	 * Deletes by pin alone; no other field of the entity is read.
	 */
	@Override
	public void eliminar(Equipo equipo) throws Exception {
		CallableStatement comando = getConexion().prepareCall(PRO_DEL_EQUIPO);
		try {
		int indice = 1;
		
		String pin = equipo.getPin();
		asignar(indice++, comando, pin);
				
		comando.execute();
		} finally {
			comando.close();
		}
	}

	@Override
	public void darDeBaja(Equipo instancia) throws Exception {
		throw new Exception("M\u00e9todo no implementado.");
	}

	/**
	 * Binds the same fifteen slots as guardar, taking every value from the entity, including the
	 * pin in slot 2.
	 */
	@Override
	public void modificar(Equipo equipo) throws Exception {
		CallableStatement comando = getConexion().prepareCall(PRO_EDIT_EQUIPO);
		try {
		int indice = 1;
		
		String serie = equipo.getSerie();
		asignar(indice++, comando, serie);
		
		String pin = equipo.getPin();
		asignar(indice++, comando, pin);
		
		if (equipo.getModelo() != null && equipo.getModelo().getModeloKey() != null) {
			String modelo = equipo.getModelo().getModeloKey().getModelo();
			asignar(indice++, comando, modelo);
		} else {
			comando.setNull(indice++, Types.VARCHAR);
		}
		
		if (equipo.getCliente() == null) {
			comando.setNull(indice++, Types.NUMERIC);
		} else {
			Integer cliente = equipo.getCliente().getCliente();
			asignar(indice++, comando, cliente);
		}
		
		if (equipo.getSucursalPredeterminada() == null) {
			comando.setNull(indice++, Types.NUMERIC);
		} else {
			Short idSucursal = equipo.getSucursalPredeterminada().getSucursal();
			asignar(indice++, comando, idSucursal);
		}
						
		// The same 1/0 encoding as guardar, so a later read gives back the same boolean.
		int indicadorCompetencia = equipo.getIndicadorCompetencia() ? 1: 0;
		asignar(indice++, comando, Integer.valueOf(indicadorCompetencia));
		
		if (equipo.getModeloConQueCompite() != null && equipo.getModeloConQueCompite().getModeloKey() != null) {
			String modeloConQueCompite = equipo.getModeloConQueCompite().getModeloKey().getModelo();
			asignar(indice++, comando, modeloConQueCompite);
		} else {
			comando.setNull(indice++, Types.VARCHAR);
		}
		
		Short anoMaquina = equipo.getAnoMaquina();
		asignar(indice++, comando, anoMaquina);
		
		String pwc = equipo.getPwc();
		asignar(indice++, comando, pwc);
		
		Byte severidad = equipo.getSeveridad();
		asignar(indice++, comando, severidad);
		
		String codigoAplicacion = equipo.getCodigoAplicacion();
		asignar(indice++, comando, codigoAplicacion);
		
		// Slot 12 carries creadoPor in guardar. Here it is always SQL NULL, which keeps
		// modificadoPor, marca and numeroEconomico at positions 13 to 15.
		comando.setNull(indice++, Types.VARCHAR);
		
		String modificadoPor = equipo.getModificadoPor();
		asignar(indice++, comando, modificadoPor);
		
		// The same three-level null check as guardar decides between the marca id and VARCHAR
		// NULL.
		if (equipo.getModelo() != null
				&& equipo.getModelo().getModeloKey() != null
				&& equipo.getModelo().getModeloKey().getMarca() != null) {
			String marca = equipo.getModelo().getModeloKey().getMarca().getMarca();
			asignar(indice++, comando, marca);
		} else {
			comando.setNull(indice++, Types.VARCHAR);
		}
		
		String numeroEconomico = equipo.getNumeroEconomico();
		asignar(indice++, comando, numeroEconomico);				
		
		comando.execute();
		} finally {
			comando.close();
		}

	}

	/**
	 * Builds one Equipo per cursor row, with modelo, marca, familia, cliente and sucursal filled
	 * from joined columns. An empty cursor gives an empty list, never null.
	 */
	@Override
	public List<Equipo> obtenerTodos() throws Exception {
		List<Equipo> resultado = new ArrayList<Equipo>(0);
		
		CallableStatement comando = getConexion().prepareCall(PRO_GET_EQUIPOS,
				ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
		try {
		int indice = 1;

		// The cursor is registered before execute and is the only parameter, so no input is bound.
		registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);	
		
		comando.execute();
		// Index 1 matches the position where the cursor was registered, and the driver returns the
		// REF CURSOR as a ResultSet.
		ResultSet registros = (ResultSet) comando.getObject(1);
		// The inner try closes the cursor before the outer finally closes the statement that
		// produced it.
		try {
		
		while (registros.next()) {			
			Equipo equipo = new Equipo();
			
			String serie = registros.getString("serie");
			equipo.setSerie(serie);
			
			String pin = registros.getString("pin");
			equipo.setPin(pin);
			
			Modelo modelo = new Modelo();
			
			String idModelo = registros.getString("modelo");
			// The key comes from the new Modelo and is not created here, so this line relies on
			// Modelo building its own key.
			modelo.getModeloKey().setModelo(idModelo);

			String indicadorMaquinaMotor = registros.getString("indicadormaquinamotor");
			modelo.setIndicadorMaquinaMotor(indicadorMaquinaMotor);
			
			Marca marca = new Marca();
			
			String idMarca = registros.getString("marca");
			marca.setMarca(idMarca);

			String descripcionMarca = registros.getString("descripcionmarca");
			marca.setDescripcionMarca(descripcionMarca);
			
			// The marca is attached through the modelo key, the same path guardar reads when it
			// binds slot 14.
			modelo.getModeloKey().setMarca(marca);
			
			Familia familia = new Familia();

			String idFamilia = registros.getString("familia");
			familia.setFamilia(idFamilia);

			String descripcionFamilia = registros.getString("descripcionfamilia");
			familia.setDescripcionFamilia(descripcionFamilia);

			modelo.setFamilia(familia);
			
			equipo.setModelo(modelo);
			
			Cliente cliente = new Cliente();
			
			// getInt returns 0 for SQL NULL, so wasNull must be checked right after it. A NULL
			// cliente column gives 0, wasNull is true and the id becomes null; a stored 0 stays 0.
			Integer idCliente = registros.getInt("cliente");
			idCliente = registros.wasNull()? null: idCliente;
			cliente.setCliente(idCliente);

			String razonSocial = registros.getString("razonsocial");
			cliente.setRazonSocial(razonSocial);
			
			// A Cliente is attached even when its id is null, so every returned Equipo has a
			// non-null Cliente.
			equipo.setCliente(cliente);
			
			Sucursal sucursal = new Sucursal();			
			
			Short sucursalPredeterminada = registros.getShort("sucursalpredeterminada");
			// The same wasNull step as cliente: a NULL column gives a null Short, not 0.
			sucursalPredeterminada = registros.wasNull()? null: sucursalPredeterminada;
			sucursal.setSucursal(sucursalPredeterminada);
						
			equipo.setSucursalPredeterminada(sucursal);
			
			// Only the value 1 maps to true; 0, 2, or a NULL column (read as 0) all give false.
			Integer indicadorCompetencia = registros.getInt("indicadorcompetencia");
			boolean indicadorCompetenciaBoolean = indicadorCompetencia == 1;
			equipo.setIndicadorCompetencia(indicadorCompetenciaBoolean);
			
			// The competing Modelo is always created, even when its id column is NULL, so
			// getModeloConQueCompite() is never null on a read Equipo.
			Modelo modeloConQueCompite = new Modelo();
			
			String idModeloConQueCompite = registros.getString("modeloconquecompite");
			modeloConQueCompite.getModeloKey().setModelo(idModeloConQueCompite);
			
			equipo.setModeloConQueCompite(modeloConQueCompite);
						
			Short anoMaquina = registros.getShort("anomaquina");
			// A NULL anoMaquina column gives null, while a stored value such as 5 stays 5.
			anoMaquina = registros.wasNull() ? null: anoMaquina;
			equipo.setAnoMaquina(anoMaquina);
			
			// getTimestamp keeps the time of day, which getDate would drop; the Timestamp is
			// stored through the java.util.Date type.
			Date fechaAlta = registros.getTimestamp("fechaalta");
			equipo.setFechaAlta(fechaAlta);
			
			String pwc = registros.getString("pwc");
			equipo.setPwc(pwc);
			
			Byte severidad = registros.getByte("severidad");
			// A NULL severidad becomes null rather than 0; a stored 3 stays 3.
			severidad = registros.wasNull() ? null: severidad;
			equipo.setSeveridad(severidad);
			
			String codigoAplicacion = registros.getString("codigoaplicacion");
			equipo.setCodigoAplicacion(codigoAplicacion);
					
			// Unlike the other labels, this one is mixed case; JDBC getters match column labels
			// case-insensitively, so it still resolves.
			String numeroEconomico = registros.getString("numeroEconomicoCliente");
			equipo.setNumeroEconomico(numeroEconomico);
			
			resultado.add(equipo);
		}
		
		} finally {
			registros.close();
		}
		} finally {
			comando.close();
		}
		
		return resultado;
	}

	/**
	 * Returns null when the cursor is empty and maps only the first row if there are several. It
	 * does not read the familia, indicadormaquinamotor or razonsocial columns.
	 */
	@Override
	public Equipo obtenerPorId(String id) throws Exception {
		Equipo equipo = null; 
		CallableStatement comando = getConexion().prepareCall(PRO_GET_EQUIPO,
				ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
		try {
		int indice = 1;
		
		// Readers take the cursor in slot 1, so the id goes to slot 2.
		registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);
		
		asignar(indice++, comando, id);
		
		comando.execute();
		ResultSet registro = (ResultSet) comando.getObject(1);
		try {
		
		// if instead of while: any rows after the first are ignored.
		if (registro.next()) {
			equipo = new Equipo();
			
			String serie = registro.getString("serie");
			equipo.setSerie(serie);
			
			String pin = registro.getString("pin");
			equipo.setPin(pin);
			
			Modelo modelo = new Modelo();
			
			String idModelo = registro.getString("modelo");
			modelo.getModeloKey().setModelo(idModelo); 
			
			Marca marca = new Marca();
			
			String idMarca = registro.getString("marca");
			marca.setMarca(idMarca);
			
			String descripcionMarca = registro.getString("descripcionmarca");
			marca.setDescripcionMarca(descripcionMarca);
			
			modelo.getModeloKey().setMarca(marca);
			
			equipo.setModelo(modelo);
			
			Cliente cliente = new Cliente();
			
			Integer idCliente = registro.getInt("cliente");
			idCliente = registro.wasNull()? null: idCliente;
			cliente.setCliente(idCliente);
			
			// The Cliente carries only its id here; razonSocial is not read by this lookup.
			equipo.setCliente(cliente);
			
			Sucursal sucursal = new Sucursal();
			
			Short sucursalPredeterminada = registro.getShort("sucursalpredeterminada");
			sucursalPredeterminada = registro.wasNull()? null: sucursalPredeterminada;
			sucursal.setSucursal(sucursalPredeterminada);
			
			equipo.setSucursalPredeterminada(sucursal);
			
			Integer indicadorCompetencia = registro.getInt("indicadorcompetencia");
			boolean indicadorCompetenciaBoolean = indicadorCompetencia == 1;
			equipo.setIndicadorCompetencia(indicadorCompetenciaBoolean);
			
			Modelo modeloConQueCompite = new Modelo();
			
			String idModeloConQueCompite = registro.getString("modeloconquecompite");
			modeloConQueCompite.getModeloKey().setModelo(idModeloConQueCompite);
			
			equipo.setModeloConQueCompite(modeloConQueCompite);
			
			Short anoMaquina = registro.getShort("anomaquina");
			anoMaquina = registro.wasNull() ? null: anoMaquina;
			
			equipo.setAnoMaquina(anoMaquina);
			
			Date fechaAlta = registro.getTimestamp("fechaalta");
			equipo.setFechaAlta(fechaAlta);
			
			String pwc = registro.getString("pwc");
			equipo.setPwc(pwc);
			
			Byte severidad = registro.getByte("severidad");
			severidad = registro.wasNull() ? null : severidad;
			equipo.setSeveridad(severidad);
			
			String codigoAplicacion = registro.getString("codigoaplicacion");
			equipo.setCodigoAplicacion(codigoAplicacion);
			
			String numeroEconomico = registro.getString("numeroEconomicoCliente");
			equipo.setNumeroEconomico(numeroEconomico);
		}
		
		} finally {
			registro.close();
		}
		} finally {
			comando.close();
		}
		
		return equipo;
	}

	@Override
	public List<Equipo> obtenerPorEjemplo(Equipo instancia, String[] propiedadesExcluidas) throws Exception {
		throw new Exception("M\u00e9todo no implementado.");
	}

	/**
	 * Calls the same procedure as obtenerTodos, with no filter argument, and maps rows the same
	 * way. It also reads descripcionModelo into the modelo.
	 */
	@Override
	public List<Equipo> obtenerRegistrosActivos() throws Exception {
		List<Equipo> resultado = new ArrayList<Equipo>(0);
		
		CallableStatement comando = getConexion().prepareCall(PRO_GET_EQUIPOS,
				ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
		try {
		int indice = 1;

		registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);	
		
		comando.execute();
		// The cursor is read from index 1, where it was registered, as in obtenerTodos.
		ResultSet registros = (ResultSet) comando.getObject(1);
		try {
		
		while (registros.next()) {			
			Equipo equipo = new Equipo();
			
			String serie = registros.getString("serie");
			equipo.setSerie(serie);
			
			String pin = registros.getString("pin");
			equipo.setPin(pin);
			
			Modelo modelo = new Modelo();
			
			String idModelo = registros.getString("modelo");
			modelo.getModeloKey().setModelo(idModelo);

			String indicadorMaquinaMotor = registros.getString("indicadormaquinamotor");
			modelo.setIndicadorMaquinaMotor(indicadorMaquinaMotor);
			
			// This column is read only by this method; the other readers leave the modelo
			// description unset.
			String descripcionModelo = registros.getString("descripcionModelo");
			modelo.setDescripcionModelo(descripcionModelo);
			
			Marca marca = new Marca();
			
			String idMarca = registros.getString("marca");
			marca.setMarca(idMarca);

			String descripcionMarca = registros.getString("descripcionmarca");
			marca.setDescripcionMarca(descripcionMarca);
			
			modelo.getModeloKey().setMarca(marca);
			
			Familia familia = new Familia();

			String idFamilia = registros.getString("familia");
			familia.setFamilia(idFamilia);

			String descripcionFamilia = registros.getString("descripcionfamilia");
			familia.setDescripcionFamilia(descripcionFamilia);

			modelo.setFamilia(familia);
			
			equipo.setModelo(modelo);
			
			Cliente cliente = new Cliente();
			
			Integer idCliente = registros.getInt("cliente");
			idCliente = registros.wasNull()? null: idCliente;
			cliente.setCliente(idCliente);

			String razonSocial = registros.getString("razonsocial");
			cliente.setRazonSocial(razonSocial);
			
			equipo.setCliente(cliente);
			
			Sucursal sucursal = new Sucursal();
			
			Short sucursalPredeterminada = registros.getShort("sucursalpredeterminada");
			sucursalPredeterminada = registros.wasNull()? null: sucursalPredeterminada;
			sucursal.setSucursal(sucursalPredeterminada);
						
			equipo.setSucursalPredeterminada(sucursal);
			
			Integer indicadorCompetencia = registros.getInt("indicadorcompetencia");
			boolean indicadorCompetenciaBoolean = indicadorCompetencia == 1;
			equipo.setIndicadorCompetencia(indicadorCompetenciaBoolean);
			
			Modelo modeloConQueCompite = new Modelo();
			
			String idModeloConQueCompite = registros.getString("modeloconquecompite");
			modeloConQueCompite.getModeloKey().setModelo(idModeloConQueCompite);
			
			equipo.setModeloConQueCompite(modeloConQueCompite);
			
			Short anoMaquina = registros.getShort("anomaquina");
			anoMaquina = registros.wasNull() ? null: anoMaquina;
			equipo.setAnoMaquina(anoMaquina);
			
			Date fechaAlta = registros.getTimestamp("fechaalta");
			equipo.setFechaAlta(fechaAlta);
			
			String pwc = registros.getString("pwc");
			equipo.setPwc(pwc);
			
			Byte severidad = registros.getByte("severidad");
			severidad = registros.wasNull() ? null: severidad;
			equipo.setSeveridad(severidad);
			
			String codigoAplicacion = registros.getString("codigoaplicacion");
			equipo.setCodigoAplicacion(codigoAplicacion);
			
			String numeroEconomico = registros.getString("numeroEconomicoCliente");
			equipo.setNumeroEconomico(numeroEconomico);
			
			resultado.add(equipo);
		}
		
		} finally {
			registros.close();
		}
		} finally {
			comando.close();
		}
		
		return resultado;
	}

	/**
	 * Returns every row the procedure yields for the serie: possibly several, possibly none. The
	 * nested Modelo carries only its id, because marca, familia and indicadormaquinamotor are not
	 * read.
	 */
	@Override
	public List<Equipo> obtenerEquipoPorSerie(String serie) throws Exception {
		List<Equipo> resultado = new ArrayList<Equipo>(0);
		CallableStatement comando = getConexion().prepareCall(PRO_GET_EQUIPOS_POR_SERIE,
				ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
		try {
		int indice = 1;

		registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);	
		
		// The serie goes to slot 2, after the OUT cursor.
		asignar(indice++, comando, serie);
		
		comando.execute();
		ResultSet registros = (ResultSet) comando.getObject(1);
		try {
		
		while (registros.next()) {
			Equipo equipo = new Equipo();
			
			// Named serieRS so that the row value does not shadow the serie parameter bound above.
			String serieRS = registros.getString("serie");
			equipo.setSerie(serieRS);
			
			String pin = registros.getString("pin");
			equipo.setPin(pin);
			
			Modelo modelo = new Modelo();
			
			String idModelo = registros.getString("modelo");
			modelo.getModeloKey().setModelo(idModelo);
			
			equipo.setModelo(modelo);
			
			Cliente cliente = new Cliente();
			
			Integer idCliente = registros.getInt("cliente");
			idCliente = registros.wasNull()? null: idCliente;
			cliente.setCliente(idCliente);
			
			String razonSocial = registros.getString("razonsocial");
			cliente.setRazonSocial(razonSocial);
			
			equipo.setCliente(cliente);
			
			Sucursal sucursal = new Sucursal();
			
			Short sucursalPredeterminada = registros.getShort("sucursalpredeterminada");
			sucursalPredeterminada = registros.wasNull()? null: sucursalPredeterminada;
			sucursal.setSucursal(sucursalPredeterminada);
			
			equipo.setSucursalPredeterminada(sucursal);
			
			Integer indicadorCompetencia = registros.getInt("indicadorcompetencia");
			boolean indicadorCompetenciaBoolean = indicadorCompetencia == 1;
			equipo.setIndicadorCompetencia(indicadorCompetenciaBoolean);
			
			Modelo modeloConQueCompite = new Modelo();
			
			String idModeloConQueCompite = registros.getString("modeloconquecompite");
			modeloConQueCompite.getModeloKey().setModelo(idModeloConQueCompite);
			
			equipo.setModeloConQueCompite(modeloConQueCompite);
			
			Short anoMaquina = registros.getShort("anomaquina");
			anoMaquina = registros.wasNull() ? null: anoMaquina;
			
			equipo.setAnoMaquina(anoMaquina);
			
			Date fechaAlta = registros.getTimestamp("fechaalta");
			equipo.setFechaAlta(fechaAlta);
			
			String pwc = registros.getString("pwc");
			equipo.setPwc(pwc);
			
			Byte severidad = registros.getByte("severidad");
			severidad = registros.wasNull() ? null : severidad;
			equipo.setSeveridad(severidad);
			
			String codigoAplicacion = registros.getString("codigoaplicacion");
			equipo.setCodigoAplicacion(codigoAplicacion);
			
			String numeroEconomico = registros.getString("numeroEconomicoCliente");
			equipo.setNumeroEconomico(numeroEconomico);
			
			resultado.add(equipo);
		}
		} finally {
			registros.close();
		}
		} finally {
			comando.close();
		}
		
		return resultado;
	}

	/**
	 * Maps rows exactly as obtenerEquipoPorSerie does, but filters by pin. Several or no rows are
	 * possible, and each becomes its own Equipo.
	 */
	@Override
	public List<Equipo> obtenerEquipoPorPin(String pin) throws Exception {
		List<Equipo> resultado = new ArrayList<Equipo>(0);
		
		CallableStatement comando = getConexion().prepareCall(PRO_GET_EQUIPOS_POR_PIN,
				ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
		try {
		
		int indice = 1;

		registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);	
		
		asignar(indice++, comando, pin);
		
		comando.execute();
		
		ResultSet registros = (ResultSet) comando.getObject(1);
		try {
		
		while (registros.next()) {
			Equipo equipo = new Equipo();
			
			String serie = registros.getString("serie");
			equipo.setSerie(serie);
			
			// Named pinRS so that the row value does not shadow the pin parameter.
			String pinRS = registros.getString("pin");
			equipo.setPin(pinRS);
			
			Modelo modelo = new Modelo();
			
			String idModelo = registros.getString("modelo");
			modelo.getModeloKey().setModelo(idModelo);
			
			equipo.setModelo(modelo);
			
			Cliente cliente = new Cliente();
			
			Integer idCliente = registros.getInt("cliente");
			idCliente = registros.wasNull()? null: idCliente;
			cliente.setCliente(idCliente);
			
			String razonSocial = registros.getString("razonsocial");
			cliente.setRazonSocial(razonSocial);
			
			equipo.setCliente(cliente);
			
			Sucursal sucursal = new Sucursal();
			Short sucursalPredeterminada = registros.getShort("sucursalpredeterminada");
			sucursalPredeterminada = registros.wasNull()? null: sucursalPredeterminada;
			sucursal.setSucursal(sucursalPredeterminada);
			
			equipo.setSucursalPredeterminada(sucursal);
			
			Integer indicadorCompetencia = registros.getInt("indicadorcompetencia");
			boolean indicadorCompetenciaBoolean = indicadorCompetencia == 1;
			equipo.setIndicadorCompetencia(indicadorCompetenciaBoolean);
			
			Modelo modeloConQueCompite = new Modelo();
			
			String idModeloConQueCompite = registros.getString("modeloconquecompite");
			modeloConQueCompite.getModeloKey().setModelo(idModeloConQueCompite);
			
			equipo.setModeloConQueCompite(modeloConQueCompite);
			
			Short anoMaquina = registros.getShort("anomaquina");
			anoMaquina = registros.wasNull() ? null : anoMaquina;
			equipo.setAnoMaquina(anoMaquina);
			
			Date fechaAlta = registros.getTimestamp("fechaalta");
			equipo.setFechaAlta(fechaAlta);
			
			String pwc = registros.getString("pwc");
			equipo.setPwc(pwc);
			
			Byte severidad = registros.getByte("severidad");
			severidad = registros.wasNull() ? null : severidad;
			equipo.setSeveridad(severidad);
			
			String codigoAplicacion = registros.getString("codigoaplicacion");
			equipo.setCodigoAplicacion(codigoAplicacion);
			
			String numeroEconomico = registros.getString("numeroEconomicoCliente");
			equipo.setNumeroEconomico(numeroEconomico);
			
			resultado.add(equipo);
		}
		
		} finally {
			registros.close();
		}
		} finally {
			comando.close();
		}
		
		return resultado;
	}
	
	/**
	 * Same fifteen-slot call as modificar(Equipo), but slot 2 receives the id argument instead of
	 * the entity's pin.
	 */
	@Override
	public void modificar(String id, Equipo equipo) throws Exception {
		CallableStatement comando = getConexion().prepareCall(PRO_EDIT_EQUIPO);
		try {
		int indice = 1;
		
		String serie = equipo.getSerie();
		asignar(indice++, comando, serie);
		
		// The id argument takes the slot where the other writers put the entity's pin.
		asignar(indice++, comando, id);
		
		if (equipo.getModelo() != null && equipo.getModelo().getModeloKey() != null) {
			String modelo = equipo.getModelo().getModeloKey().getModelo();
			asignar(indice++, comando, modelo);
		} else {
			comando.setNull(indice++, Types.VARCHAR);
		}
		
		if (equipo.getCliente() == null) {
			comando.setNull(indice++, Types.NUMERIC);
		} else {
			Integer cliente = equipo.getCliente().getCliente();
			asignar(indice++, comando, cliente);
		}
		
		if (equipo.getSucursalPredeterminada() == null) {
			comando.setNull(indice++, Types.NUMERIC);
		} else {
			Short idSucursal = equipo.getSucursalPredeterminada().getSucursal();
			asignar(indice++, comando, idSucursal);
		}
						
		int indicadorCompetencia = equipo.getIndicadorCompetencia() ? 1: 0;
		asignar(indice++, comando, Integer.valueOf(indicadorCompetencia));
		
		if (equipo.getModeloConQueCompite() != null && equipo.getModeloConQueCompite().getModeloKey() != null) {
			String modeloConQueCompite = equipo.getModeloConQueCompite().getModeloKey().getModelo();
			asignar(indice++, comando, modeloConQueCompite);
		} else {
			comando.setNull(indice++, Types.VARCHAR);
		}
		
		Short anoMaquina = equipo.getAnoMaquina();
		asignar(indice++, comando, anoMaquina);
		
		String pwc = equipo.getPwc();
		asignar(indice++, comando, pwc);
		
		Byte severidad = equipo.getSeveridad();
		asignar(indice++, comando, severidad);
		
		String codigoAplicacion = equipo.getCodigoAplicacion();
		asignar(indice++, comando, codigoAplicacion);
		
		// The entity's own pin goes to slot 12, where guardar sends creadoPor and the other
		// modificar overload sends NULL.
		String pin = equipo.getPin();
		asignar(indice++, comando, pin);
		
		String modificadoPor = equipo.getModificadoPor();
		asignar(indice++, comando, modificadoPor);
		
		if (equipo.getModelo() != null
				&& equipo.getModelo().getModeloKey() != null
				&& equipo.getModelo().getModeloKey().getMarca() != null) {
			String marca = equipo.getModelo().getModeloKey().getMarca().getMarca();
			asignar(indice++, comando, marca);
		} else {
			comando.setNull(indice++, Types.VARCHAR);
		}
		
		String numeroEconomico = equipo.getNumeroEconomico();
		asignar(indice++, comando, numeroEconomico);
		
		comando.execute();
		} finally {
			comando.close();
		}
		
	}

	/**
	 * Collects only the pin column of each matching row, in cursor order and keeping duplicates.
	 */
	@Override
	public List<String> obtenerPinPorCliente(String pin, Cliente cliente) throws Exception {
		
		List<String> resultado = new ArrayList<String>(0);
		CallableStatement comando = getConexion().prepareCall(PRO_GET_EQUIPO_CTE_BY_PIN,
				ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
		try {
		int indice = 1;
		registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);
		asignar(indice++, comando, pin); 
		// A null cliente is sent as NUMERIC NULL; a Cliente with a null id is handed to asignar
		// instead.
		if (cliente == null) {
			comando.setNull(indice++, Types.NUMERIC);
		} else {
			Integer idCliente = cliente.getCliente();
			asignar(indice++, comando, idCliente);
		}
		
		// These two VARCHAR NULLs fill the marca and modelo slots, so this method calls the same
		// procedure as obtenerPinPorClienteMarcaModelo without those filters.
		comando.setNull(indice++, Types.VARCHAR);
		comando.setNull(indice++, Types.VARCHAR);
		comando.execute();
	
		// The cursor is read from slot 1, where it was registered before the inputs.
		ResultSet registros = (ResultSet) comando.getObject(1);
		try {
		while (registros.next()) {
			
			String pinRS = registros.getString("pin");
			resultado.add(pinRS);
		}
		} finally {
			registros.close();
		}
		} finally {
			comando.close();
		}
		return resultado;
	}

	/**
	 * Any of cliente, marca and modelo may be null, and each null becomes SQL NULL in its slot.
	 * How a NULL affects the matching is decided inside the procedure.
	 */
	@Override
	public List<String> obtenerPinPorClienteMarcaModelo(String pin, Cliente cliente, Marca marca, Modelo modelo) throws Exception {

		List<String> resultado = new ArrayList<String>(0);
		CallableStatement comando = getConexion().prepareCall(PRO_GET_EQUIPO_CTE_BY_PIN,
				ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
		try {
		int indice = 1;
		registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);
		asignar(indice++, comando, pin); 
		
		if (cliente == null) {
			comando.setNull(indice++, Types.NUMERIC);
		} else {
			Integer idCliente = cliente.getCliente();
			asignar(indice++, comando, idCliente);
		}
		
		// The marca argument supplies slot 4 directly; the marca inside the modelo key is not
		// consulted.
		if (marca == null) {
			comando.setNull(indice++, Types.VARCHAR);
		} else {
			String idMarca = marca.getMarca();
			asignar(indice++, comando, idMarca);
		}
		
		// Both the modelo and its key must be present for the modelo id to be bound to slot 5;
		// otherwise VARCHAR NULL is sent.
		if (modelo != null && modelo.getModeloKey() != null) {
			String idModelo = modelo.getModeloKey().getModelo(); 
			asignar(indice++, comando, idModelo);
		} else {
			comando.setNull(indice++, Types.VARCHAR);
		}
		
		comando.execute();
		ResultSet registros = (ResultSet) comando.getObject(1);
		try {
		// Each row contributes one pin string; an empty cursor gives an empty list.
		while (registros.next()) {			
			String pinRS = registros.getString("pin");
			resultado.add(pinRS);
		}
		
		} finally {
			registros.close();
		}
		} finally {
			comando.close();
		}
		return resultado;
	}

}
