/*
 * Stores and reads addenda detail rows, each a field and value under a folio control, through
 * FINANZAS.PCK_ADDENDAS stored procedures. guardar and modificar bind the same three values, folio
 * control and field from the composite key and then the value, and differ only in the procedure
 * they call. obtenerDetalleAddendaPorFolioControl registers an Oracle cursor as OUT parameter 1,
 * binds the folio control and turns every row into a DetalleAddenda. Statements and cursors are
 * closed in finally blocks even when execution fails.
 */
package com.lanvoria.finanzas.dao.jdbc;

import com.lanvoria.finanzas.dao.DetalleAddendaDao;
import com.lanvoria.finanzas.entity.DetalleAddenda;
import com.lanvoria.finanzas.entity.DetalleAddendaKey;

import oracle.jdbc.OracleTypes;

import java.sql.CallableStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;

public class DetalleAddendaDaoJdbc extends GenericFinanzasDaoJdbc<DetalleAddenda, DetalleAddendaKey> implements DetalleAddendaDao {

    private static final String PRO_ADD_DAA = "CALL FINANZAS.PCK_ADDENDAS.PRO_ADD_DAA(?,?,?)";
    private static final String PRO_EDIT_DAA = "CALL FINANZAS.PCK_ADDENDAS.PRO_EDIT_DAA(?,?,?)";
    private static final String PRO_GET_DAA_BY_FOLIOCONTROL = "CALL FINANZAS.PCK_ADDENDAS.PRO_GET_DAA_BY_FOLIOCONTROL(?,?)";

    @Override
    public void guardar(DetalleAddenda instancia) throws Exception {
        CallableStatement comando = getConexion().prepareCall(PRO_ADD_DAA, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
        try {
        int indice = 1;
        // getDetalleAddendaKey must return a key; otherwise this throws NullPointerException
        // inside the try and the statement is still closed.
        String folioControl = instancia.getDetalleAddendaKey().getFolioControl();
        asignar(indice++, comando, folioControl);
        String campo = instancia.getDetalleAddendaKey().getCampo();
        asignar(indice++, comando, campo);
        String valor = instancia.getValor();
        asignar(indice++, comando, valor);
        comando.execute();
        } finally {
            comando.close();
        }
    }

    @Override
    public void modificar(DetalleAddenda instancia) throws Exception {
        CallableStatement comando = getConexion().prepareCall(PRO_EDIT_DAA, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
        try {
        int indice = 1;
        String folioControl = instancia.getDetalleAddendaKey().getFolioControl();
        asignar(indice++, comando, folioControl);
        String campo = instancia.getDetalleAddendaKey().getCampo();
        asignar(indice++, comando, campo);
        String valor = instancia.getValor();
        asignar(indice++, comando, valor);
        comando.execute();
        } finally {
            comando.close();
        }
    }

    @Override
    public void eliminar(DetalleAddenda instancia) throws Exception {
        throw new Exception("Método no implementado.");
    }

    @Override
    public List<DetalleAddenda> obtenerTodos() throws Exception {
        throw new Exception("Método no implementado.");
    }

    @Override
    public DetalleAddenda obtenerPorId(DetalleAddendaKey id) throws Exception {
        throw new Exception("Método no implementado.");
    }

    @Override
    public List<DetalleAddenda> obtenerDetalleAddendaPorFolioControl(String folioControl) throws Exception {
        // The method returns an empty list, never null, when the folio control has no detail rows.
        List<DetalleAddenda> resultado = new ArrayList<>(0);
        CallableStatement comando = getConexion().prepareCall(PRO_GET_DAA_BY_FOLIOCONTROL, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
        try {
        int indice = 1;
        // The cursor occupies position 1 so that getObject(1) below reads it, and the folio
        // control goes to position 2.
        registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);
        asignar(indice++, comando, folioControl);
        comando.execute();
        ResultSet registros = (ResultSet) comando.getObject(1);
        try {
        while (registros.next()) {
            DetalleAddenda detalleAddenda = new DetalleAddenda();
            String folioControlConsulta = registros.getString("FOLIOCONTROL");
            // The setters write into the key returned by getDetalleAddendaKey, so a newly
            // constructed DetalleAddenda must already hold a key object.
            detalleAddenda.getDetalleAddendaKey().setFolioControl(folioControlConsulta);
            String campo = registros.getString("CAMPO");
            detalleAddenda.getDetalleAddendaKey().setCampo(campo);
            String valor = registros.getString("VALOR");
            detalleAddenda.setValor(valor);
            // Rows are appended in the order the cursor returns them, with no sorting or
            // de-duplication here.
            resultado.add(detalleAddenda);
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
    public List<DetalleAddenda> obtenerRegistrosActivos() throws Exception {
        throw new Exception("Método no implementado.");
    }

    @Override
    public void darDeBaja(DetalleAddenda instancia) throws Exception {
        throw new Exception("Método no implementado.");
    }

}
