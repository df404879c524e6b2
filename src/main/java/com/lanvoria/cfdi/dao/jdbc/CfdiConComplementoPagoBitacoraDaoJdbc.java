/*
 * Deletes and lists entries of the log of CFDI with payment complement through two procedures in
 * the CFDI schema. One deletes by folio control and the other returns every entry as a cursor.
 * Listed entities carry only their folio control. Each method closes its statement in a finally
 * block.
 */
package com.lanvoria.cfdi.dao.jdbc;

import com.lanvoria.cfdi.dao.CfdiConComplementoPagoBitacoraDao;
import com.lanvoria.cfdi.entity.CfdiConComplementoPagoBitacora;

import oracle.jdbc.OracleTypes;

import java.sql.CallableStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;

public class CfdiConComplementoPagoBitacoraDaoJdbc extends GenericCfdiDaoJdbc<CfdiConComplementoPagoBitacora, String> implements CfdiConComplementoPagoBitacoraDao {

    /**
     * One input parameter: the folio control of the entry to delete.
     */
    private static final String PRO_DEL_CCB = "call CFDI.PRO_DEL_CCB(?)";
    /**
     * The single placeholder is the cursor out parameter; the procedure takes no filter.
     */
    private static final String PRO_GET_ALL_CCB = "call CFDI.PRO_GET_ALL_CCB(?)";

    @Override
    public void guardar(CfdiConComplementoPagoBitacora instancia) throws Exception {
        throw new Exception("Método no implementado.");
    }

    @Override
    public void eliminar(CfdiConComplementoPagoBitacora instancia) throws Exception {
        CallableStatement comando = getConexion().prepareCall(PRO_DEL_CCB, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
        try {
            int indice = 1;
            // Only the folio control is sent, so the other fields of the instance play no part;
            // the instance itself must be non-null.
            String folioCtrl = instancia.getFolioControl();
            asignar(indice++, comando, folioCtrl);
            comando.execute();
        } finally {
            comando.close();
        }
    }

    @Override
    public void modificar(CfdiConComplementoPagoBitacora instancia) throws Exception {
        throw new Exception("Método no implementado.");
    }

    @Override
    public CfdiConComplementoPagoBitacora obtenerPorId(String id) throws Exception {
        throw new Exception("Método no implementado.");
    }

    @Override
    public List<CfdiConComplementoPagoBitacora> obtenerRegistrosActivos() throws Exception {
        throw new Exception("Método no implementado.");
    }

    @Override
    public void darDeBaja(CfdiConComplementoPagoBitacora instancia) throws Exception {
        throw new Exception("Método no implementado.");
    }

    @Override
    public List<CfdiConComplementoPagoBitacora> obtenerTodos() throws Exception {
        List<CfdiConComplementoPagoBitacora> resultado = new ArrayList<>();
        CallableStatement comando = getConexion().prepareCall(PRO_GET_ALL_CCB, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
        try {
            int indice = 1;
            // Registered before execute so that getObject(1) returns the cursor.
            registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);
            comando.execute();
            ResultSet registros = (ResultSet) comando.getObject(1);

            // The nested try closes the cursor before the outer finally closes the statement; if
            // execute or getObject throws, this block is never entered.
            try {
                while (registros.next()) {
                    // Only FOLIOCONTROL is read; all other fields of each entity stay unset.
                    CfdiConComplementoPagoBitacora anticipoBitacora = new CfdiConComplementoPagoBitacora();
                    String folioControl = registros.getString("FOLIOCONTROL");
                    anticipoBitacora.setFolioControl(folioControl);
                    resultado.add(anticipoBitacora);
                }
            } finally {
                registros.close();
            }
        } finally {
            comando.close();
        }
        // The list is empty when the log has no rows.
        return resultado;
    }
}
