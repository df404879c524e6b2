/*
 * Looks up a single CFDI with payment complement, either by id through a CFDI schema procedure or
 * by folio control through a LANVORIA package procedure. Both lookups bind the same parameters,
 * read the returned cursor the same way and map FOLIOCONTROL, FECHACOMPLEMENTOPAGO and
 * FOLIOCONTROLRC. Each returns null when the cursor has no rows. Cursor and statement are closed
 * in nested finally blocks, so the statement is closed even when closing the cursor fails.
 */
package com.lanvoria.cfdi.dao.jdbc;

import com.lanvoria.cfdi.dao.CfdiConComplementoPagoDao;
import com.lanvoria.cfdi.entity.CfdiConComplementoPago;

import oracle.jdbc.OracleTypes;

import java.sql.CallableStatement;
import java.sql.ResultSet;
import java.sql.Timestamp;
import java.util.List;

public class CfdiConComplementoPagoDaoJdbc extends GenericCfdiDaoJdbc<CfdiConComplementoPago, String> implements CfdiConComplementoPagoDao {

    /**
     * Both calls take the cursor out parameter first and the key second; the lookup by id goes to
     * the CFDI schema, the one by folio control to LANVORIA.PCK_INFA.
     */
    private static final String PRO_GET_CCP_BY_ID = "call CFDI.PRO_GET_CCP_BY_ID(?,?)";
    private static final String PRO_GET_CCP_BY_FOLCTRL = "Call LANVORIA.PCK_INFA.PRO_GET_CCP_BY_FOLCTRL(?,?)";

    @Override
    public void guardar(CfdiConComplementoPago instancia) throws Exception {
        throw new Exception("Método no implementado.");
    }

    @Override
    public void eliminar(CfdiConComplementoPago instancia) throws Exception {
        throw new Exception("Método no implementado.");
    }

    @Override
    public void modificar(CfdiConComplementoPago instancia) throws Exception {
        throw new Exception("Método no implementado.");
    }

    @Override
    public CfdiConComplementoPago obtenerPorId(String id) throws Exception {
        // Stays null if the cursor is empty, which is how callers see "not found".
        CfdiConComplementoPago resultado = null;
        CallableStatement comando = getConexion().prepareCall(PRO_GET_CCP_BY_ID, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
        ResultSet registros = null;
        try {
            int indice = 1;
            registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);
            asignar(indice++, comando, id);
            comando.execute();
            registros = (ResultSet) comando.getObject(1);

            // Every row builds a new object that replaces the previous one, so when several rows
            // come back the last one wins; for rows A then B, B is returned.
            while (registros.next()) {
                resultado = new CfdiConComplementoPago();
                String folioControl = registros.getString("FOLIOCONTROL");
                resultado.setFolioControl(folioControl);
                // getTimestamp keeps both date and time, and it gives null for SQL NULL.
                Timestamp fechaComplementoPago = registros.getTimestamp("FECHACOMPLEMENTOPAGO");
                resultado.setFechaComplementoPago(fechaComplementoPago);
                String folioControlRc = registros.getString("FOLIOCONTROLRC");
                resultado.setFolioControlRc(folioControlRc);
            }
        } finally {
            // The inner finally closes the statement even if closing the cursor throws.
            try {
                if (registros != null) {
                    registros.close();
                }
            } finally {
                comando.close();
            }
        }
        return resultado;
    }

    @Override
    public List<CfdiConComplementoPago> obtenerRegistrosActivos() throws Exception {
        throw new Exception("Método no implementado.");
    }

    @Override
    public void darDeBaja(CfdiConComplementoPago instancia) throws Exception {
        throw new Exception("Método no implementado.");
    }

    @Override
    public List<CfdiConComplementoPago> obtenerTodos() throws Exception {
        throw new Exception("Método no implementado.");
    }

    @Override
    public CfdiConComplementoPago obtenerPorFolioControl(String pfolioControl) throws Exception {
        CfdiConComplementoPago resultado = null;

        // Same binding, mapping and cleanup as obtenerPorId; only the procedure called differs.
        CallableStatement comando = getConexion().prepareCall(PRO_GET_CCP_BY_FOLCTRL, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
        ResultSet registros = null;
        try {
            int indice = 1;
            registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);
            asignar(indice++, comando, pfolioControl);
            comando.execute();

            registros = (ResultSet) comando.getObject(1);

            // As in obtenerPorId, the last row read is the one returned.
            while (registros.next()) {
                resultado = new CfdiConComplementoPago();
                String folioControl = registros.getString("FOLIOCONTROL");
                resultado.setFolioControl(folioControl);
                Timestamp fechaComplementoPago = registros.getTimestamp("FECHACOMPLEMENTOPAGO");
                resultado.setFechaComplementoPago(fechaComplementoPago);
                String folioControlRc = registros.getString("FOLIOCONTROLRC");
                resultado.setFolioControlRc(folioControlRc);
            }
        } finally {
            try {
                if (registros != null) {
                    registros.close();
                }
            } finally {
                comando.close();
            }
        }

        // Null when no complement matches the folio control.
        return resultado;
    }
}
