/*
 * Reads and writes ModeloCatGenerico rows through stored procedures of the PTOS.PCK_PTOS package,
 * binding parameters by position on a CallableStatement prepared from the inherited connection.
 * The two-part key (id plus indicadorMaquinaMotor) is split into two VARCHAR positions on writes
 * and rebuilt from the idmodelocatgenerico and indicadormaquinamotor columns on reads. The query
 * methods register an Oracle cursor as output parameter 1, execute, then walk the returned
 * ResultSet into freshly built entities. Nested finally blocks close the cursor first and the
 * statement after it, so both are released even when mapping throws.
 */
package com.lanvoria.ptos.dao.jdbc;

import com.lanvoria.ptos.dao.ModeloCatGenericoDao;
import com.lanvoria.ptos.entity.ModeloCatGenerico;
import com.lanvoria.ptos.entity.ModeloCatGenericoKey;

import java.sql.CallableStatement;
import java.sql.ResultSet;
import java.sql.Types;
import java.util.ArrayList;
import java.util.List;

import oracle.jdbc.OracleTypes;

/**
 * Implementacion de los metodos para consumir las base de datos para ModeloCatGenerico
 *
 */
public class ModeloCatGenericoDaoJdbc extends GenericPtosDaoJdbc<ModeloCatGenerico, ModeloCatGenericoKey> implements ModeloCatGenericoDao {

    /**
     * Placeholders are positional, so the order in which each method binds values must match its
     * procedure: the add call takes id, indicator, description, while the edit call takes
     * description first, then id and indicator.
     */
    private static final String PRO_ADD_MODELOCATGENERICO = "Call PTOS.PCK_PTOS.PRO_ADD_MODELOCATGENERICO(?, ?, ?)";
    private static final String PRO_DEL_MODELOCATGENERICO = "Call PTOS.PCK_PTOS.PRO_DEL_MODELOCATGENERICO(?, ?)";
    private static final String PRO_EDIT_MODELOCATGENERICO = "Call PTOS.PCK_PTOS.PRO_EDIT_MODELOCATGENERICO(?, ?, ?)";
    /**
     * The list procedure's single placeholder is the output cursor; nothing else is bound for it.
     */
    private static final String PRO_GET_MODELOCATGENERICOS = "Call PTOS.PCK_PTOS.PRO_GET_ALL_MODELOCATGENERICOS(?)";
    private static final String PRO_GET_MODELOCATGENERICO = "Call PTOS.PCK_PTOS.PRO_GET_MODELOCATGENERICO(?, ?, ?)";
	/**
	 * Takes the output cursor first and the indicator filter second, the order used in
	 * obtenerPorIndicadorMaquinaMotor.
	 */
	private static final String PRO_GET_MODELOS_O_MAQUINAS = "Call PTOS.PCK_PTOS.PRO_GET_MODCATGEN_BY_INDMAMO(?, ?)";


	@Override
	public void guardar(ModeloCatGenerico instancia) throws Exception {
		CallableStatement command = getConexion().prepareCall(PRO_ADD_MODELOCATGENERICO);
		try {
		int paramIndex = 1;

		// A null key binds SQL NULL for both key positions; the null check is repeated below so
		// paramIndex still advances twice and the description lands at position 3 either way.
		if (instancia.getModeloCatGenericoKey() == null) {
		    command.setNull(paramIndex++, Types.VARCHAR);
		} else {
		    asignar(paramIndex++, command, instancia.getModeloCatGenericoKey().getIdModeloCatGenerico());
		}

		if (instancia.getModeloCatGenericoKey() == null) {
		    command.setNull(paramIndex++, Types.VARCHAR);
		} else {
		    asignar(paramIndex++, command, instancia.getModeloCatGenericoKey().getIndicadorMaquinaMotor());
		}

		// The description is bound last, at position 3, matching the three placeholders of the add
		// call.
		String dato_descripcionModeloCat = instancia.getDescripcionModeloCat();
		asignar(paramIndex++, command, dato_descripcionModeloCat);

		command.execute();
		} finally {
			command.close();
		}
	}

	@Override
	public void eliminar(ModeloCatGenerico instancia) throws Exception {
		CallableStatement command = getConexion().prepareCall(PRO_DEL_MODELOCATGENERICO);
		try {
		int paramIndex = 1;

		// The delete call takes just the two key values, id at position 1 and indicator at
		// position 2; the description is never sent.
		if (instancia.getModeloCatGenericoKey() == null) {
		    command.setNull(paramIndex++, Types.VARCHAR);
		} else {
		    String dato_idModeloCatGenerico = instancia.getModeloCatGenericoKey().getIdModeloCatGenerico();
		    asignar(paramIndex++, command, dato_idModeloCatGenerico);
		}

		if (instancia.getModeloCatGenericoKey() == null) {
		    command.setNull(paramIndex++, Types.VARCHAR);
		} else {
		    String dato_indicadorMaquinaMotor = instancia.getModeloCatGenericoKey().getIndicadorMaquinaMotor();
		    asignar(paramIndex++, command, dato_indicadorMaquinaMotor);
		}

		command.execute();
		} finally {
			command.close();
		}
	}

	@Override
	public void modificar(ModeloCatGenerico instancia) throws Exception {
		CallableStatement command = getConexion().prepareCall(PRO_EDIT_MODELOCATGENERICO);
		try {
		int paramIndex = 1;

		// Unlike guardar, the edit procedure expects the description at position 1 and the key
		// parts at 2 and 3, so moving this block below the key blocks would shift every value one
		// slot.
		String dato_descripcionModeloCat = instancia.getDescripcionModeloCat();
		asignar(paramIndex++, command, dato_descripcionModeloCat);

		if (instancia.getModeloCatGenericoKey() == null) {
		    command.setNull(paramIndex++, Types.VARCHAR);
		} else {
		    String dato_idModeloCatGenerico = instancia.getModeloCatGenericoKey().getIdModeloCatGenerico();
		    asignar(paramIndex++, command, dato_idModeloCatGenerico);
		}

		if (instancia.getModeloCatGenericoKey() == null) {
		    command.setNull(paramIndex++, Types.VARCHAR);
		} else {
		    String dato_indicadorMaquinaMotor = instancia.getModeloCatGenericoKey().getIndicadorMaquinaMotor();
		    asignar(paramIndex++, command, dato_indicadorMaquinaMotor);
		}

		command.execute();
		} finally {
			command.close();
		}
	}

	@Override
	public List<ModeloCatGenerico> obtenerTodos() throws Exception {
		List<ModeloCatGenerico> result = new ArrayList<ModeloCatGenerico>();
		// Forward-only and read-only fit the single pass made over the cursor below.
		CallableStatement command = getConexion().prepareCall(PRO_GET_MODELOCATGENERICOS, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
		try {

		int paramIndex = 1;

		// The cursor takes position 1, which is why the rows are read back with getObject(1) after
		// execute.
		registrarParametroSalida(paramIndex++, command, OracleTypes.CURSOR);

		command.execute();

		// If the cursor has no rows the loop never runs and the method returns an empty list, not
		// null.
		ResultSet rs = (ResultSet) command.getObject(1);
		try {

		while (rs.next()) {
		    ModeloCatGenerico modelocatgenerico = new ModeloCatGenerico();

		    // A new key object is built for every row, so entities in the returned list never
		    // share a key instance.
		    ModeloCatGenericoKey modeloCatGenericoKey = new ModeloCatGenericoKey();

		    String idModeloCatGenerico = rs.getString("idmodelocatgenerico");
		    modeloCatGenericoKey.setIdModeloCatGenerico(idModeloCatGenerico);

		    String indicadorMaquinaMotor = rs.getString("indicadormaquinamotor");
		    modeloCatGenericoKey.setIndicadorMaquinaMotor(indicadorMaquinaMotor);

		    modelocatgenerico.setModeloCatGenericoKey(modeloCatGenericoKey);

		    String descripcionModeloCat = rs.getString("descripcionmodelocat");
		    modelocatgenerico.setDescripcionModeloCat(descripcionModeloCat);

		    result.add(modelocatgenerico);
		}

		} finally {
			rs.close();
		}
		} finally {
			command.close();
		}

		return result;
	}

    @Override
    public ModeloCatGenerico obtenerPorId(ModeloCatGenericoKey Id) throws Exception {
        ModeloCatGenerico result = null;

        CallableStatement command = getConexion().prepareCall(PRO_GET_MODELOCATGENERICO,
                ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
        try {

        int paramIndex = 1;
        // The cursor takes position 1 here, which pushes the id to position 2 and the indicator to
        // position 3.
        command.registerOutParameter(paramIndex++, OracleTypes.CURSOR);

		String dato_idModeloCatGenerico = Id.getIdModeloCatGenerico();
		asignar(paramIndex++, command, dato_idModeloCatGenerico);
		String dato_indicadorMaquinaMotor = Id.getIndicadorMaquinaMotor();
		asignar(paramIndex++, command, dato_indicadorMaquinaMotor);

		command.execute();

        ResultSet rs = (ResultSet) command.getObject(1);
        try {
        // Just the first row is mapped; if the cursor is empty result stays null, so a caller
        // asking for a missing key gets null back.
        if (rs.next()) {
            result = new ModeloCatGenerico();
		    ModeloCatGenericoKey modeloCatGenericoKey = new ModeloCatGenericoKey();

		    String idModeloCatGenerico = rs.getString("idmodelocatgenerico");
		    modeloCatGenericoKey.setIdModeloCatGenerico(idModeloCatGenerico);

		    String indicadorMaquinaMotor = rs.getString("indicadormaquinamotor");
		    modeloCatGenericoKey.setIndicadorMaquinaMotor(indicadorMaquinaMotor);

		    result.setModeloCatGenericoKey(modeloCatGenericoKey);

		    String descripcionModeloCat = rs.getString("descripcionmodelocat");
		    result.setDescripcionModeloCat(descripcionModeloCat);

        }

        } finally {
            rs.close();
        }
        } finally {
            command.close();
        }

        return result;
    }

	@Override
	public List<ModeloCatGenerico> obtenerRegistrosActivos() throws Exception {
	    throw new Exception("Método no implementado.");
	}

	@Override
	public void darDeBaja(ModeloCatGenerico instancia) throws Exception {
	    throw new Exception("Método no implementado.");
	}

	@Override
	public List<ModeloCatGenerico> obtenerPorIndicadorMaquinaMotor(String indicadorMaquinaMotor) throws Exception {
		List<ModeloCatGenerico> result = new ArrayList<ModeloCatGenerico>();

		CallableStatement command = getConexion().prepareCall(PRO_GET_MODELOS_O_MAQUINAS,
				ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
		try {

		int paramIndex = 1;
		command.registerOutParameter(paramIndex++, OracleTypes.CURSOR);
		// The filter is bound exactly as received, and each key's indicator is then read from the
		// returned column rather than copied from this argument.
		asignar(paramIndex++, command, indicadorMaquinaMotor);

		command.execute();

		ResultSet rs = (ResultSet) command.getObject(1);
		try {
		while (rs.next()) {
			ModeloCatGenerico modelocatgenerico = new ModeloCatGenerico();

			ModeloCatGenericoKey modeloCatGenericoKey = new ModeloCatGenericoKey();

			String idModeloCatGenerico = rs.getString("idmodelocatgenerico");
			modeloCatGenericoKey.setIdModeloCatGenerico(idModeloCatGenerico);

			String indicadorMaquinaMotorRes = rs.getString("indicadormaquinamotor");
			modeloCatGenericoKey.setIndicadorMaquinaMotor(indicadorMaquinaMotorRes);

			modelocatgenerico.setModeloCatGenericoKey(modeloCatGenericoKey);

			String descripcionModeloCat = rs.getString("descripcionmodelocat");
			modelocatgenerico.setDescripcionModeloCat(descripcionModeloCat);

			result.add(modelocatgenerico);
		}

		} finally {
			rs.close();
		}
		} finally {
			command.close();
		}

		return result;
	}

}
