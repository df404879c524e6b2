/*
 * Reads the states of one country through an Oracle stored procedure that returns a REF CURSOR and
 * turns each row into an Estado with its key, name, SHCP code and active flag. obtenerPorPais
 * registers the cursor as output parameter 1 and binds the country at position 2. It then executes
 * the call and walks the cursor forward once. The cursor is closed before the statement, in nested
 * finally blocks.
 */
package com.lanvoria.ejes.dao.jdbc;

import com.lanvoria.ejes.dao.EstadoDao;
import com.lanvoria.ejes.entity.Estado;
import com.lanvoria.ejes.entity.EstadoKey;

import oracle.jdbc.OracleTypes;

import java.sql.CallableStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;

public class EstadoDaoJdbc extends GenericEjesDaoJdbc<Estado, EstadoKey> implements EstadoDao {

    /**
     * The first placeholder is the output cursor and the second the country code, so the bind
     * order in obtenerPorPais must keep the cursor at position 1.
     */
    private final static String PRO_GET_ESTADOS_PAIS = "Call LANVORIA.PCK_LANVORIA.PRO_GET_ESTADOS_PAIS(?, ?)";

    @Override
    public void guardar(Estado estado) throws Exception {
        throw new Exception("Método no implementado.");
    }

    @Override
    public void eliminar(Estado estado) throws Exception {
        throw new Exception("Método no implementado.");
    }

    @Override
    public void darDeBaja(Estado estado) throws Exception {
        throw new Exception("Método no implementado.");
    }

    @Override
    public void modificar(Estado estado) throws Exception {
        throw new Exception("Método no implementado.");
    }

    @Override
    public List<Estado> obtenerTodos() throws Exception {
        throw new Exception("Método no implementado.");
    }

    @Override
    public Estado obtenerPorId(EstadoKey id) throws Exception {
        throw new Exception("Método no implementado.");
    }

    @Override
    public List<Estado> obtenerPorPais(EstadoKey id) throws Exception {
        // Starts empty, so a country with no rows gives an empty list rather than null.
        List<Estado> estados = new ArrayList<Estado>(0);
        
        CallableStatement comando = getConexion().prepareCall(PRO_GET_ESTADOS_PAIS, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
        try {
        int indice = 1;
        // Position 1 has to be registered as an output cursor before execute, otherwise
        // getObject(1) below has no cursor to return.
        registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);
        // id must be non-null, and only its country part is sent to the procedure.
        String pais = id.getPais();
        asignar(indice++, comando, pais);
        comando.execute();
        
        // The cursor arrives as the value of output parameter 1 and is read as an ordinary
        // forward-only ResultSet.
        ResultSet registros = (ResultSet)comando.getObject(1);
        try {
        while(registros.next()){
            Estado estado = new Estado();
            String paisRS = registros.getString("pais");
            // Fills the key returned by getEstadoKey() in place, so this relies on a fresh Estado
            // already holding a non-null EstadoKey.
            estado.getEstadoKey().setPais(paisRS);
            String estadoRS = registros.getString("estado");
            estado.getEstadoKey().setEstado(estadoRS);
            String nombreEstado = registros.getString("nombreEstado");
            estado.setNombreEstado(nombreEstado);
            Integer claveSHCP = registros.getInt("claveSHCP"); 
            // getInt returns 0 for SQL NULL, so wasNull() turns that back into null; a stored 0
            // stays 0, and the two cases remain distinct.
            claveSHCP = registros.wasNull() ? null : claveSHCP; 
            estado.setClaveShcp(claveSHCP);
            String activo = registros.getString("activo") ;
            estado.setActivo(activo);
            estados.add(estado);
        }
        } finally {
            // Runs even when mapping a row throws, and always before the statement is closed in
            // the outer finally.
            registros.close();
        }
        } finally {
            comando.close();
        }
        
        
        return estados;
    }

    @Override
    public List<Estado> obtenerPorEjemplo(Estado instancia, String[] propiedadesExcluidas) throws Exception {
        throw new Exception("Método no implementado.");
    }

    @Override
    public List<Estado> obtenerRegistrosActivos() throws Exception {
        throw new Exception("Método no implementado.");
    }

    @Override
    public void modificar(EstadoKey key, Estado instancia) throws Exception {
        throw new Exception("Método no implementado.");
    }
    
}
