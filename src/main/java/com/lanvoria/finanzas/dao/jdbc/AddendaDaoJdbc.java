/*
 * Persists addenda headers by calling stored procedures in the FINANZAS.PCK_ADDENDAS package over
 * the connection from getConexion. Each method prepares a forward-only, read-only callable
 * statement, binds values with asignar at positions counted up from 1 in the order the procedure
 * declares them, executes it and closes the statement in a finally block. The read path registers
 * an Oracle cursor as OUT parameter 1 and maps its rows to Addenda objects, each with a Cliente
 * that carries only its numeric id.
 */
package com.lanvoria.finanzas.dao.jdbc;

import com.lanvoria.ejes.entity.Cliente;
import com.lanvoria.finanzas.dao.AddendaDao;
import com.lanvoria.finanzas.entity.Addenda;

import oracle.jdbc.OracleTypes;

import java.sql.CallableStatement;
import java.sql.ResultSet;
import java.util.Date;
import java.util.List;

public class AddendaDaoJdbc extends GenericFinanzasDaoJdbc<Addenda, String> implements AddendaDao {

    /**
     * Six placeholders, bound by guardar as folio control, client id, addenda type, success
     * indicator, last attempt date and last message, in that order.
     */
    private static final String PRO_ADD_ADD = "CALL FINANZAS.PCK_ADDENDAS.PRO_ADD_ADD(?,?,?,?,?,?)";
    private static final String PRO_GET_ADD_BY_FOLIOCONTROL = "CALL FINANZAS.PCK_ADDENDAS.PRO_GET_ADD_BY_FOLIOCONTROL(?,?)";
    /**
     * Four placeholders: the update sends no client or addenda type, so modificar cannot change
     * those columns.
     */
    private static final String PRO_EDIT_ADD = "CALL FINANZAS.PCK_ADDENDAS.PRO_EDIT_ADD(?,?,?,?)";

    @Override
    public void guardar(Addenda instancia) throws Exception {
        // prepareCall runs before the try, so if it throws there is no statement yet to close.
        CallableStatement comando = getConexion().prepareCall(PRO_ADD_ADD, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
        try {
        int indice = 1;
        String folioControl = instancia.getFolioControl();
        asignar(indice++, comando, folioControl);
        // A null Cliente throws NullPointerException here; because this is inside the try, the
        // statement is still closed.
        Integer cliente = instancia.getCliente().getCliente();
        asignar(indice++, comando, cliente);
        String tipoAddenda = instancia.getTipoAddenda();
        asignar(indice++, comando, tipoAddenda);
        Integer indicadorEnvioExitiso = instancia.getIndicadorEnvioExitoso();
        asignar(indice++, comando, indicadorEnvioExitiso);
        Date fechaHoraUltimoIntento = instancia.getFechaHoraUltimoIntento();
        asignar(indice++, comando, fechaHoraUltimoIntento);
        String ultimoMensajeRecibido = instancia.getUltimoMensajeRecibido();
        asignar(indice++, comando, ultimoMensajeRecibido);
        comando.execute();
        } finally {
            comando.close();
        }
    }

    @Override
    public void modificar(Addenda addenda) throws Exception {
        CallableStatement comando = getConexion().prepareCall(PRO_EDIT_ADD, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
        try {
        int indice = 1;
        String folioControl = addenda.getFolioControl();
        asignar(indice++, comando, folioControl);
        Integer indicadorEnvioExitiso = addenda.getIndicadorEnvioExitoso();
        asignar(indice++, comando, indicadorEnvioExitiso);
        Date fechaHoraUltimoIntento = addenda.getFechaHoraUltimoIntento();
        asignar(indice++, comando, fechaHoraUltimoIntento);
        String ultimoMensajeRecibido = addenda.getUltimoMensajeRecibido();
        asignar(indice++, comando, ultimoMensajeRecibido);
        comando.execute();
        } finally {
            comando.close();
        }
    }

    @Override
    public void eliminar(Addenda instancia) throws Exception {
        throw new Exception("Método no implementado.");
    }

    @Override
    public List<Addenda> obtenerTodos() throws Exception {
        throw new Exception("Método no implementado.");
    }

    @Override
    public Addenda obtenerPorId(String id) throws Exception {
        Addenda resultado = null;
        // Unlike the write methods, the first position here is an OUT cursor, so the folio control
        // id is bound at position 2.
        CallableStatement comando = getConexion().prepareCall(PRO_GET_ADD_BY_FOLIOCONTROL, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
        try {
        int indice = 1;
        // The cursor must sit at position 1 because getObject(1) below reads it back after
        // execute.
        registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);
        asignar(indice++, comando, id);
        comando.execute();
        ResultSet registros = (ResultSet) comando.getObject(1);
        try {
        // With no rows the method returns null; if the cursor yields several rows, each one
        // replaces the previous object and the last is returned.
        while (registros.next()) {
            resultado = new Addenda();
            String folioControlConsulta = registros.getString("FOLIOCONTROL");
            resultado.setFolioControl(folioControlConsulta);
            // getInt returns 0 for a SQL NULL, so a missing client becomes a Cliente with id 0.
            Integer idCliente = registros.getInt("CLIENTE");
            Cliente cliente = new Cliente();
            cliente.setCliente(idCliente);
            resultado.setCliente(cliente);
            String tipoAddenda = registros.getString("TIPOADDENDA");
            resultado.setTipoAddenda(tipoAddenda);
            Integer indicadorAddenda = registros.getInt("INDICADORADDENDA");
            // Only the value 1 maps to true; 0, a NULL read as 0, or another number such as 2 all
            // map to false.
            Boolean indicadorAddendaBoolean = indicadorAddenda == 1;
            resultado.setIndicadorAddenda(indicadorAddendaBoolean);
        }
        } finally {
            // The cursor is closed in its own finally, before the statement that produced it.
            registros.close();
        }
        } finally {
            comando.close();
        }
        return resultado;
    }

    @Override
    public List<Addenda> obtenerRegistrosActivos() throws Exception {
        throw new Exception("Método no implementado.");
    }

    @Override
    public void darDeBaja(Addenda instancia) throws Exception {
        throw new Exception("Método no implementado.");
    }

}
