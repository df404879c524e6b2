/*
 * Maps competitor-offer records for an opportunity to calls on the CRM.PCK_CRM stored procedures.
 * Each write method prepares a CallableStatement from one constant, binds its arguments by
 * position with a running indice counter, executes it and closes it in a finally block. Where a
 * nested key or catalog object is missing, the method binds an SQL NULL instead of dereferencing
 * it. The read method binds an output cursor and filter arguments, then walks the cursor to build
 * one fully linked CompetenciaOportunidad per row. The connection comes from the inherited
 * getConexion, and only the statements and cursors opened here are closed here.
 */
package com.lanvoria.crm.dao.jdbc;

import com.lanvoria.crm.dao.CompetenciaOportunidadDao;
import com.lanvoria.crm.entity.CompetenciaOportunidad;
import com.lanvoria.crm.entity.CompetenciaOportunidadKey;
import com.lanvoria.crm.entity.OportunidadKey;
import com.lanvoria.ejes.entity.Familia;
import com.lanvoria.ejes.entity.Marca;
import com.lanvoria.ejes.entity.Modelo;
import com.lanvoria.ejes.entity.ModeloKey;

import oracle.jdbc.OracleTypes;

import java.sql.CallableStatement;
import java.sql.ResultSet;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * The generic parameters tie the entity to its composite key, so getConexion, asignar and
 * registrarParametroSalida come from GenericCrmDaoJdbc.
 */
public class CompetenciaOportunidadDaoJdbc extends GenericCrmDaoJdbc<CompetenciaOportunidad, CompetenciaOportunidadKey> implements CompetenciaOportunidadDao {

	/*
	 * Constantes de los procedimientos almacenados
	 */
	private static final String PRO_ADD_COMPETENCIAOPORTUNIDAD = "call CRM.PCK_CRM.PRO_ADD_COMPETENCIA_OPO(?,?,?,?,?,?,?,?,?,?,?)";
	/**
	 * The three placeholders are bound by eliminar as consecutivo, opportunity id and branch, in
	 * that order.
	 */
	private static final String PRO_DEL_COMPETENCIAOPORTUNIDAD = "call CRM.PCK_CRM.PRO_DEL_COMPETENCIA_OPO(?,?,?)";
	/**
	 * Twelve placeholders: the same eleven values as the insert, with consecutivo added first and
	 * modificadoPor in place of creadoPor.
	 */
	private static final String PRO_EDIT_COMPETENCIAOPORTUNIDAD = "call CRM.PCK_CRM.PRO_EDIT_COMPETENCIA_OPO(?,?,?,?,?,?,?,?,?,?,?,?)";
	/**
	 * The three placeholders are bound as opportunity id, branch and consecutivo, which differs
	 * from the delete order.
	 */
	private static final String PRO_SET_COMPETENCIA_GANADORA = "call CRM.PCK_CRM.PRO_SET_COMPETENCIA_GANADORA(?,?,?)";
	/**
	 * Position 1 is the output cursor, and the remaining three are inputs bound in
	 * obtenerCompetenciasOportunidadPorOportunidad.
	 */
	private static final String PRO_GET_COMPETENCIAOPORTUNIDADPOROPORTUNIDAD = "call CRM.PCK_CRM.PRO_GET_ALL_COMPETENCIA_OPO(?,?,?,?)";
	
	@Override
	public void guardar(CompetenciaOportunidad instancia) throws Exception {
		// The prepare happens before the try, so if it throws there is no statement to close.
		CallableStatement comando = this.getConexion().prepareCall(PRO_ADD_COMPETENCIAOPORTUNIDAD);
		try {
		int indice = 1;
		// Each link of the key chain is checked, because any null link would otherwise throw
		// before the call is made; in that case the procedure receives a NUMERIC null for the
		// opportunity.
		if(instancia.getCompetenciaOportunidadKey() != null && instancia.getCompetenciaOportunidadKey().getOportunidad() != null && instancia.getCompetenciaOportunidadKey().getOportunidad().getOportunidadKey() != null)
			asignar(indice++, comando, instancia.getCompetenciaOportunidadKey().getOportunidad().getOportunidadKey().getIdOportunidad());
		else
			comando.setNull(indice++, Types.NUMERIC);
		if(instancia.getCompetenciaOportunidadKey() != null && instancia.getCompetenciaOportunidadKey().getIdSucursal() != null)
			asignar(indice++, comando, instancia.getCompetenciaOportunidadKey().getIdSucursal().getSucursal());
		else
			comando.setNull(indice++, Types.NUMERIC);
		// The value is passed as is, with no null branch, because no nested getter is called on
		// it.
		asignar(indice++, comando, instancia.getDistribuidor());
		// The brand is bound by its code taken from the Marca object, so a missing Marca becomes a
		// VARCHAR null.
		if(instancia.getMarca() == null)
			comando.setNull(indice++, Types.VARCHAR);
		else
			asignar(indice++, comando, instancia.getMarca().getMarca());
		asignar(indice++, comando, instancia.getModelo());
		asignar(indice++, comando, instancia.getPrecio());
		if(instancia.getMarcaEquivalenteLanvoria() == null)
			comando.setNull(indice++, Types.VARCHAR);
		else
			asignar(indice++, comando, instancia.getMarcaEquivalenteLanvoria().getMarca());
		// The equivalent model is sent as the model code inside its ModeloKey; the rest of the
		// Modelo object is not passed to the procedure.
		if(instancia.getModeloEquivalenteLanvoria() != null && instancia.getModeloEquivalenteLanvoria().getModeloKey() != null)
			asignar(indice++, comando, instancia.getModeloEquivalenteLanvoria().getModeloKey().getModelo());
		else
			comando.setNull(indice++, Types.VARCHAR);
		asignar(indice++, comando, instancia.getMoneda());
		// An insert records the creator, while modificar sends modificadoPor in this slot.
		asignar(indice++, comando, instancia.getCreadoPor());
		// The last argument uses indice without incrementing it; after this call indice is 11,
		// matching the eleven placeholders.
		asignar(indice, comando, instancia.getComentario());
		comando.execute();
		} finally {
			comando.close();
		}
	}

	@Override
	public void eliminar(CompetenciaOportunidad instancia) throws Exception {
		// Only the three key parts identify the row to delete, so no other field of the instance
		// is read.
		CallableStatement comando = this.getConexion().prepareCall(PRO_DEL_COMPETENCIAOPORTUNIDAD);
		try {
		int indice = 1;
		// If there is no key at all, all three arguments become NUMERIC nulls.
		if(instancia.getCompetenciaOportunidadKey() == null)
			comando.setNull(indice++, Types.NUMERIC);
		else
			asignar(indice++, comando, instancia.getCompetenciaOportunidadKey().getConsecutivo());
		if(instancia.getCompetenciaOportunidadKey() != null && instancia.getCompetenciaOportunidadKey().getOportunidad() != null && instancia.getCompetenciaOportunidadKey().getOportunidad().getOportunidadKey() != null)
			asignar(indice++, comando, instancia.getCompetenciaOportunidadKey().getOportunidad().getOportunidadKey().getIdOportunidad());
		else
			comando.setNull(indice++, Types.NUMERIC);
		if(instancia.getCompetenciaOportunidadKey() != null && instancia.getCompetenciaOportunidadKey().getIdSucursal() != null)
			asignar(indice++, comando, instancia.getCompetenciaOportunidadKey().getIdSucursal().getSucursal());
		else
			comando.setNull(indice++, Types.NUMERIC);
		comando.execute();
		} finally {
			comando.close();
		}
	}

	@Override
	public void modificar(CompetenciaOportunidad instancia) throws Exception {
		CallableStatement comando = this.getConexion().prepareCall(PRO_EDIT_COMPETENCIAOPORTUNIDAD);
		try {
		int indice = 1;
		// consecutivo is bound first here, which shifts every later argument one position to the
		// right compared with guardar.
		if(instancia.getCompetenciaOportunidadKey() == null)
			comando.setNull(indice++, Types.NUMERIC);
		else
			asignar(indice++, comando, instancia.getCompetenciaOportunidadKey().getConsecutivo());
		if(instancia.getCompetenciaOportunidadKey() != null && instancia.getCompetenciaOportunidadKey().getOportunidad() != null && instancia.getCompetenciaOportunidadKey().getOportunidad().getOportunidadKey() != null)
			asignar(indice++, comando, instancia.getCompetenciaOportunidadKey().getOportunidad().getOportunidadKey().getIdOportunidad());
		else
			comando.setNull(indice++, Types.NUMERIC);
		if(instancia.getCompetenciaOportunidadKey() != null && instancia.getCompetenciaOportunidadKey().getIdSucursal() != null)
			asignar(indice++, comando, instancia.getCompetenciaOportunidadKey().getIdSucursal().getSucursal());
		else
			comando.setNull(indice++, Types.NUMERIC);
		asignar(indice++, comando, instancia.getDistribuidor());
		if(instancia.getMarca() == null)
			comando.setNull(indice++, Types.VARCHAR);
		else
			asignar(indice++, comando, instancia.getMarca().getMarca());
		asignar(indice++, comando, instancia.getModelo());
		asignar(indice++, comando, instancia.getPrecio());
		if(instancia.getMarcaEquivalenteLanvoria() == null)
			comando.setNull(indice++, Types.VARCHAR);
		else
			asignar(indice++, comando, instancia.getMarcaEquivalenteLanvoria().getMarca());
		if(instancia.getModeloEquivalenteLanvoria() != null && instancia.getModeloEquivalenteLanvoria().getModeloKey() != null)
			asignar(indice++, comando, instancia.getModeloEquivalenteLanvoria().getModeloKey().getModelo());
		else
			comando.setNull(indice++, Types.VARCHAR);
		asignar(indice++, comando, instancia.getMoneda());
		asignar(indice++, comando, instancia.getModificadoPor());
		// This is the twelfth placeholder.
		asignar(indice, comando, instancia.getComentario());
		comando.execute();
		} finally {
			comando.close();
		}
	}

	@Override
	public List<CompetenciaOportunidad> obtenerTodos() throws Exception {
		throw new Exception("Método no implementado");
	}

	@Override
	public CompetenciaOportunidad obtenerPorId(CompetenciaOportunidadKey id) throws Exception {
		throw new Exception("Método no implementado");
	}

	@Override
	public List<CompetenciaOportunidad> obtenerCompetenciasOportunidadPorOportunidad(OportunidadKey oportunidadKey) throws Exception {
		// A cursor with no rows yields this empty list, so the method never returns null.
		List<CompetenciaOportunidad> competenciasOportunidad = new ArrayList<>(0);
		CompetenciaOportunidad competenciaOportunidad;
		// The statement is forward-only and read-only because the cursor is read once from start
		// to end.
		CallableStatement comando = this.getConexion().prepareCall(PRO_GET_COMPETENCIAOPORTUNIDADPOROPORTUNIDAD, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
		try {
		int indice = 1;
		// The cursor must be registered before execute so that getObject(1) can return it
		// afterwards.
		registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);
		// The opportunity id is read without a null check, so a null oportunidadKey throws
		// NullPointerException before the call runs.
		asignar(indice++, comando, oportunidadKey.getIdOportunidad());
		if(oportunidadKey.getSucursal() == null){
			comando.setNull(indice++, Types.NUMERIC);
		}else{
			asignar(indice++, comando, oportunidadKey.getSucursal().getSucursal());
		}
		// The fourth argument is always the fixed string "Si".
		asignar(indice, comando, "Si");
		comando.execute();
		// Index 1 matches the position where the cursor was registered.
		ResultSet registros = (ResultSet) comando.getObject(1);
		// The inner finally closes the cursor before the outer finally closes the statement, even
		// when mapping a row throws.
		try {
		
		while(registros.next()){
			competenciaOportunidad = new CompetenciaOportunidad();
			// getInt returns 0 for SQL NULL, so wasNull is checked immediately after the read to
			// turn that case into a real null; for example, a NULL CONSECUTIVO gives null instead
			// of 0.
			Integer consecutivo = registros.getInt("CONSECUTIVO");
			if(registros.wasNull())
				consecutivo = null;
			// These chained getters on a freshly constructed instance assume that its constructor
			// fills in the key, opportunity and branch objects; a null anywhere in the chain
			// throws NullPointerException.
			competenciaOportunidad.getCompetenciaOportunidadKey().setConsecutivo(consecutivo);
			Integer idOportunidad = registros.getInt("IDOPORTUNIDAD");
			if(registros.wasNull())
				idOportunidad = null;
			competenciaOportunidad.getCompetenciaOportunidadKey().getOportunidad().getOportunidadKey().setIdOportunidad(idOportunidad);
			Short idSucursal = registros.getShort("IDSUCURSAL");
			if(registros.wasNull())
				idSucursal = null;
			competenciaOportunidad.getCompetenciaOportunidadKey().getIdSucursal().setSucursal(idSucursal);
			// The same branch value is written to both the competitor key and the embedded
			// opportunity key, so the two stay consistent for later calls to modificar or
			// eliminar.
			competenciaOportunidad.getCompetenciaOportunidadKey().getOportunidad().getOportunidadKey().getSucursal().setSucursal(idSucursal);
			String distribuidor = registros.getString("DISTRIBUIDOR");
			competenciaOportunidad.setDistribuidor(distribuidor);
			// A new Marca is built for every row even when the MARCA column is null, so getMarca()
			// on a loaded record is never null.
			Marca marca = new Marca();
			String idMarca = registros.getString("MARCA");
			marca.setMarca(idMarca);
			String descripcionMarca = registros.getString("DESCRIPCIONMARCA");
			marca.setDescripcionMarca(descripcionMarca);
			competenciaOportunidad.setMarca(marca);
			String modelo = registros.getString("MODELO");
			competenciaOportunidad.setModelo(modelo);
			Double precio = registros.getDouble("PRECIO");
			competenciaOportunidad.setPrecio(precio);
			Marca marcaEquivalente = new Marca();
			String idMarcaEquivalente = registros.getString("MARCAEQUIVALENTEMATCO");
			marcaEquivalente.setMarca(idMarcaEquivalente);
			String descripcionMarcaEquivalente = registros.getString("DESCRIPCIONMARCAEQUIVALENTE");
			marcaEquivalente.setDescripcionMarca(descripcionMarcaEquivalente);
			competenciaOportunidad.setMarcaEquivalenteLanvoria(marcaEquivalente);
			// The equivalent model is assembled from its key (equivalent brand plus model code),
			// its family and its description, all taken from the same row.
			Modelo modeloEquivalente = new Modelo();
			ModeloKey modeloKey = new ModeloKey();
			Familia familia = new Familia();
			// The equivalent model's key points at the same Marca instance set as
			// marcaEquivalenteLanvoria, so changing one changes the other.
			modeloKey.setMarca(marcaEquivalente);
			String idModeloequivalente = registros.getString("MODELOEQUIVALENTEMATCO");
			modeloKey.setModelo(idModeloequivalente);
			String idFamilia = registros.getString("FAMILIA");
			familia.setFamilia(idFamilia);
			String descripcionFamilia = registros.getString("DESCRIPCIONFAMILIA");
			familia.setDescripcionFamilia(descripcionFamilia);
			modeloEquivalente.setModeloKey(modeloKey);
			modeloEquivalente.setFamilia(familia);
			String descripcionModeloEquivalente = registros.getString("DESCRIPCIONMODELOEQUIVALENTE");
			modeloEquivalente.setDescripcionModelo(descripcionModeloEquivalente);
			competenciaOportunidad.setModeloEquivalenteLanvoria(modeloEquivalente);
			String moneda = registros.getString("MONEDA");
			competenciaOportunidad.setMoneda(moneda);
			String indicadorGanadora = registros.getString("INDGANADORA");
			competenciaOportunidad.setIndGanadora(indicadorGanadora);
			String creadoPor = registros.getString("CREADOPOR");
			competenciaOportunidad.setCreadoPor(creadoPor);
			String modificadoPor = registros.getString("MODIFICADOPOR");
			competenciaOportunidad.setModificadoPor(modificadoPor);
			// Timestamps are kept as java.util.Date, which preserves the time of day that getDate
			// would drop.
			Date fechaHoraCaptura = registros.getTimestamp("FECHAHORACAPTURA");
			competenciaOportunidad.setFechaHoraCaptura(fechaHoraCaptura);
			Date fechaHoraActualizacion = registros.getTimestamp("FECHAHORAACTUALIZACION");
			competenciaOportunidad.setFechaHoraActualizacion(fechaHoraActualizacion);
			String comentario = registros.getString("COMENTARIO");
			competenciaOportunidad.setComentario(comentario);
			competenciasOportunidad.add(competenciaOportunidad);
		}
		} finally {
			registros.close();
		}
		} finally {
			comando.close();
		}
		return competenciasOportunidad;
	}

	@Override
	public void establecerCompetenciaGanadora(CompetenciaOportunidad instancia) throws Exception {
		// Marking the winner passes only the three key parts; which record counts as the winner is
		// decided by the procedure, not by any field set here.
		CallableStatement comando = this.getConexion().prepareCall(PRO_SET_COMPETENCIA_GANADORA);
		try {
		int indice = 1;
		if(instancia.getCompetenciaOportunidadKey() != null && instancia.getCompetenciaOportunidadKey().getOportunidad() != null && instancia.getCompetenciaOportunidadKey().getOportunidad().getOportunidadKey() != null)
			asignar(indice++, comando, instancia.getCompetenciaOportunidadKey().getOportunidad().getOportunidadKey().getIdOportunidad());
		else
			comando.setNull(indice++, Types.NUMERIC);
		if(instancia.getCompetenciaOportunidadKey() != null && instancia.getCompetenciaOportunidadKey().getIdSucursal() != null)
			asignar(indice++, comando, instancia.getCompetenciaOportunidadKey().getIdSucursal().getSucursal());
		else
			comando.setNull(indice++, Types.NUMERIC);
		// If there is no key, all three arguments become nulls, exactly as in eliminar.
		if(instancia.getCompetenciaOportunidadKey() == null)
			comando.setNull(indice++, Types.NUMERIC);
		else
			asignar(indice++, comando, instancia.getCompetenciaOportunidadKey().getConsecutivo());
		comando.execute();
		} finally {
			comando.close();
		}
	}

	@Override
	public List<CompetenciaOportunidad> obtenerRegistrosActivos()
			throws Exception {
		throw new Exception("Método no implementado.");
	}

	@Override
	public void darDeBaja(CompetenciaOportunidad instancia)
			throws Exception {
		throw new Exception("Método no implementado.");
	}
	
}
