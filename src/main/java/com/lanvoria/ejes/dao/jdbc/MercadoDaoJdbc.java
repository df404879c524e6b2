/*
 * Reads all market entries through the LANVORIA.PCK_LANVORIA.PRO_GET_ALL_MERCADOS procedure, which
 * hands back its rows as a cursor output parameter. obtenerTodos prepares the call on the
 * inherited getConexion(), registers the cursor at position 1, executes, and copies the mercado
 * and descripcionmercado columns of each row into a new Mercado. The cursor and the statement are
 * closed in nested finally blocks, and the connection is left open.
 */
package com.lanvoria.ejes.dao.jdbc;

import com.lanvoria.ejes.dao.MercadoDao;
import com.lanvoria.ejes.entity.Mercado;
import oracle.jdbc.OracleTypes;

import java.sql.CallableStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;

public class MercadoDaoJdbc extends GenericEjesDaoJdbc<Mercado, String> implements MercadoDao{
    
    /**
     * The single placeholder is the output cursor; the procedure takes no inputs.
     */
    private static final String PRO_GET_MERCADOS = "Call LANVORIA.PCK_LANVORIA.PRO_GET_ALL_MERCADOS(?)";

    @Override
    public void guardar(Mercado registro) throws Exception {
        throw new Exception("Método no implementado.");
    }

    @Override
    public void eliminar(Mercado instancia) throws Exception {
        throw new Exception("Método no implementado.");
    }

    @Override
    public void darDeBaja(Mercado instancia) throws Exception {
        throw new Exception("Método no implementado.");
    }

    @Override
    public void modificar(Mercado registro) throws Exception {
        throw new Exception("Método no implementado.");
    }

    @Override
    public List<Mercado> obtenerTodos() throws Exception {
        // Returned empty rather than null when the cursor yields no rows.
        List<Mercado> resultado = new ArrayList<>(0);
        //Preparación del comando
        CallableStatement comando = this.getConexion().prepareCall(PRO_GET_MERCADOS, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
        try {
        int indice = 1;
        //Registro del parámetro de salida (mapeo objeto-relacional)
        this.registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);
        //Ejecución del comando
        comando.execute();
        //Extrayendo el parámetro de salida del comando
        ResultSet registros = (ResultSet) comando.getObject(1);
        try {
        //Mapeo objeto-relacional
        while (registros.next()) {
            //Mapeo de registros
            Mercado mercado = new Mercado();
            // Columns are read by name rather than position, and rows are appended in the order
            // the cursor delivers them.
            String idMercado = registros.getString("mercado");
            mercado.setMercado(idMercado);
            String descripcionMercado = registros.getString("descripcionmercado");
            mercado.setDescripcionMercado(descripcionMercado);
            resultado.add(mercado);
        }
        //Liberación de recursos del set de registros
        } finally {
            // Closed before the statement in the outer finally, so the cursor is released first.
            registros.close();
        }
        //Liberación de recursos del comando
        } finally {
            comando.close();
        }
        //Retorno de la colección
        return resultado;
    }

    @Override
    public Mercado obtenerPorId(String id) throws Exception {
        throw new Exception("Método no implementado.");
    }

    @Override
    public List<Mercado> obtenerPorEjemplo(Mercado instancia, String[] propiedadesExcluidas) throws Exception {
        throw new Exception("Método no implementado.");
    }

    @Override
    public List<Mercado> obtenerRegistrosActivos() throws Exception {
        throw new Exception("Método no implementado.");
    }

    @Override
    public void modificar(String key, Mercado instancia) throws Exception {
        throw new Exception("Método no implementado.");
    }
    
}
