/*
 * Stores and reads the relations between a CFDI, identified by its folio control, and its related
 * folio controls, through two procedures in a LANVORIA package. Saving sends four inputs and reads
 * no result back. Reading returns one DetalleCfdiRelacionados per cursor row, with the key's folio
 * control taken from the argument rather than from the cursor. Both methods close their resources
 * with try-with-resources.
 */
package com.lanvoria.cfdi.dao.jdbc;

import com.lanvoria.cfdi.dao.DetalleCfdiRelacionadosDao;
import com.lanvoria.cfdi.entity.DetalleCfdiRelacionados;
import com.lanvoria.cfdi.entity.DetalleCfdiRelacionadosKey;

import oracle.jdbc.OracleTypes;

import java.sql.CallableStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;

public class DetalleCfdiRelacionadosDaoJdbc extends GenericCfdiDaoJdbc<DetalleCfdiRelacionados, DetalleCfdiRelacionadosKey>
        implements DetalleCfdiRelacionadosDao {

    /**
     * Four inputs and no out parameter: folio control, related folio control, relation type and
     * description, in that order.
     */
    private static final String PRO_ADD_CFR = "Call LANVORIA.PCK_INFA.PRO_ADD_CFR(?, ?, ?, ?)";

    /**
     * The cursor out parameter comes first and the folio control second.
     */
    private static final String PRO_GET_CFR_BY_FOLCTRL = "Call LANVORIA.PCK_INFA.PRO_GET_CFR_BY_FOLCTRL(?,?)";

    @Override
    public void guardar(DetalleCfdiRelacionados instancia) throws Exception {
        // Uses the default statement options; try-with-resources closes the statement even when
        // execute throws.
        try (CallableStatement comando = getConexion().prepareCall(PRO_ADD_CFR)) {
        int indice = 1;

        // The folio control comes from the detail key, so getDetalleKey must not return null.
        String folioControl = instancia.getDetalleKey().getFolioControl();
        asignar(indice++, comando, folioControl);

        String folioControlRelacionado = instancia.getFolioControlRelacionado();
        asignar(indice++, comando, folioControlRelacionado);

        String tipoRelacion = instancia.getTipoRelacion();
        asignar(indice++, comando, tipoRelacion);

        String descripcionRelacion = instancia.getDescripcionRelacion();
        asignar(indice++, comando, descripcionRelacion);

        comando.execute();
        }
    }

    @Override
    public void eliminar(DetalleCfdiRelacionados instancia) throws Exception {
        throw new Exception("Método no implementado");
    }

    @Override
    public void modificar(DetalleCfdiRelacionados instancia) throws Exception {
        throw new Exception("Método no implementado");
    }

    @Override
    public List<DetalleCfdiRelacionados> obtenerTodos() throws Exception {
        throw new Exception("Método no implementado");
    }

    @Override
    public DetalleCfdiRelacionados obtenerPorId(DetalleCfdiRelacionadosKey id) throws Exception {
        throw new Exception("Método no implementado");
    }

    @Override
    public List<DetalleCfdiRelacionados> obtenerRegistrosActivos() throws Exception {
        throw new Exception("Método no implementado");
    }

    @Override
    public void darDeBaja(DetalleCfdiRelacionados instancia) throws Exception {
        throw new Exception("Método no implementado");
    }

    @Override
    public List<DetalleCfdiRelacionados> obtenerDetalleCfdiRelacionadosPorFolioControl(String folioControl) throws Exception {
        List<DetalleCfdiRelacionados> resultado = new ArrayList<>();
        int indice = 1;
        // The cursor is out parameter 1, which is why the index starts at 1 and the cursor is
        // registered before the folio control is bound.
        try (CallableStatement comando = getConexion().prepareCall(PRO_GET_CFR_BY_FOLCTRL, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY)) {
        registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);
        asignar(indice++, comando, folioControl);
        comando.execute();

        // The inner try-with-resources closes the cursor before the outer one closes the
        // statement.
        try (ResultSet registros = (ResultSet) comando.getObject(1)) {

        while (registros.next()) {
            DetalleCfdiRelacionados detalle = new DetalleCfdiRelacionados();
            // The folio control is copied from the argument rather than read from a column; this
            // relies on a new instance already holding a key object.
            detalle.getDetalleKey().setFolioControl(folioControl);
            // JDBC matches column labels without regard to case, so these mixed-case names find
            // the columns.
            String folioControlRelacionado = registros.getString("folioControlRelacionado");
            detalle.setFolioControlRelacionado(folioControlRelacionado);
            String tipoRelacion = registros.getString("tipoRelacion");
            detalle.setTipoRelacion(tipoRelacion);
            resultado.add(detalle);
        }
        }
        }
        // The list is empty when the folio control has no relations.
        return resultado;
    }
}
