/*
 * Looks up an addenda template, identified by addenda type and client, through
 * FINANZAS.PCK_ADDENDAS.PRO_GET_PAD_BY_ID. obtenerPorId registers an Oracle cursor as OUT
 * parameter 1, binds the type and client id from the key, and copies the row's type, client and
 * XSD path into a new PlantillaAddenda. The statement and the cursor are each closed in a finally
 * block.
 */
package com.lanvoria.finanzas.dao.jdbc;

import com.lanvoria.ejes.entity.Cliente;
import com.lanvoria.finanzas.dao.PlantillaAddendaDao;
import com.lanvoria.finanzas.entity.PlantillaAddenda;
import com.lanvoria.finanzas.entity.PlantillaAddendaKey;

import oracle.jdbc.OracleTypes;

import java.sql.CallableStatement;
import java.sql.ResultSet;
import java.util.List;

public class PlantillaAddendaDaoJdbc extends GenericFinanzasDaoJdbc<PlantillaAddenda, PlantillaAddendaKey> implements PlantillaAddendaDao {

    private static final String PRO_GET_PAD_BY_ID = "CALL FINANZAS.PCK_ADDENDAS.PRO_GET_PAD_BY_ID(?,?,?)";

    @Override
    public void guardar(PlantillaAddenda instancia) throws Exception {
        
    }

    @Override
    public void modificar(PlantillaAddenda instancia) throws Exception {
        throw new Exception("Método no implementado.");
    }

    @Override
    public void eliminar(PlantillaAddenda instancia) throws Exception {
        throw new Exception("Método no implementado.");
    }

    @Override
    public List<PlantillaAddenda> obtenerTodos() throws Exception {
        throw new Exception("Método no implementado.");
    }

    @Override
    public PlantillaAddenda obtenerPorId(PlantillaAddendaKey id) throws Exception {
        PlantillaAddenda resultado = null;
        CallableStatement comando = getConexion().prepareCall(PRO_GET_PAD_BY_ID, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
        try {
        int indice = 1;
        registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);
        String tipoAddenda = id.getTipoAddenda();
        asignar(indice++, comando, tipoAddenda);
        // A key with a null Cliente throws NullPointerException here, inside the try, so the
        // statement is still closed.
        Integer idCliente = id.getCliente().getCliente();
        asignar(indice++, comando, idCliente);
        comando.execute();
        ResultSet registros = (ResultSet) comando.getObject(1);
        try {
        // With no matching row the method returns null; if several rows come back, each one
        // overwrites the previous result and the last is returned.
        while (registros.next()) {
            resultado = new PlantillaAddenda();
            String tipoAddendaConsulta = registros.getString("TIPOADDENDA");
            resultado.getPlantillaAddendaKey().setTipoAddenda(tipoAddendaConsulta);
            // getInt maps a SQL NULL client to 0, giving a Cliente with id 0.
            Integer idClienteConsulta = registros.getInt("CLIENTE");
            Cliente cliente = new Cliente();
            cliente.setCliente(idClienteConsulta);
            resultado.getPlantillaAddendaKey().setCliente(cliente);
            String rutaXSD = registros.getString("RUTAXSD");
            resultado.setRutaXSD(rutaXSD);
        }
        } finally {
            registros.close();
        }
        } finally {
            comando.close();
        }
        return resultado;
    }

    @Override
    public List<PlantillaAddenda> obtenerRegistrosActivos() throws Exception {
        throw new Exception("Método no implementado.");
    }

    @Override
    public void darDeBaja(PlantillaAddenda instancia) throws Exception {
        throw new Exception("Método no implementado.");
    }

}
