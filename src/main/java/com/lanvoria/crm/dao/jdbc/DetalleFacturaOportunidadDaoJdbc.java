/*
 * Links invoices to opportunities through three CRM.PCK_CRM stored procedures, one each to add,
 * delete and list. guardar and eliminar send the same three positional inputs: the opportunity id,
 * the opportunity key's branch and the invoice's control folio, with a typed SQL NULL when any
 * object on that path is missing. obtenerFacturasPorOportunidad binds an output cursor first, then
 * the opportunity id and branch. It builds one entity per row that points back at the caller's
 * opportunity and carries the invoice folio, total, document date and currency. Each statement and
 * cursor opened here is closed in finally blocks.
 */
package com.lanvoria.crm.dao.jdbc;

import com.lanvoria.crm.dao.DetalleFacturaOportunidadDao;
import com.lanvoria.crm.entity.DetalleFacturaOportunidad;
import com.lanvoria.crm.entity.DetalleFacturaOportunidadKey;
import com.lanvoria.crm.entity.Oportunidad;
import com.lanvoria.ejes.entity.Moneda;

import oracle.jdbc.OracleTypes;

import java.sql.CallableStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Implementación DetalleFacturaOportunidadDao en JDBC.
 */
public class DetalleFacturaOportunidadDaoJdbc extends GenericCrmDaoJdbc<DetalleFacturaOportunidad,
        DetalleFacturaOportunidadKey> implements DetalleFacturaOportunidadDao {

    /**
     * Three placeholders, bound in this order by guardar: opportunity id, branch and invoice
     * control folio.
     */
    public static final String PRO_ADD_DETALLEFACTURAOPO="CALL CRM.PCK_CRM.PRO_ADD_DETALLEFACTURAOPO(?,?,?)";
    /**
     * Takes the same three inputs as the add call, in the same order.
     */
    public static final String PRO_DEL_DETALLEFACTURAOPO="CALL CRM.PCK_CRM.PRO_DEL_DETALLEFACTURAOPO(?,?,?)";
    /**
     * Position 1 is the output cursor; positions 2 and 3 take the opportunity id and the branch.
     */
    public static final String PRO_GET_ALL_FACTURA_OPO="CALL CRM.PCK_CRM.PRO_GET_ALL_FACTURA_OPO(?,?,?)";

    /**
     * Guarda la relacion entre factura y la oportunidad.
     *
     * @param detalleFacturaOportunidad El detalle de factura oportunidad a guardar.
     * @exception java.lang.Exception Si no se ha podido guardar el detalle factura oportunidad.
     */
    @Override
    public void guardar(DetalleFacturaOportunidad detalleFacturaOportunidad) throws Exception {
        CallableStatement comando = getConexion().prepareCall(PRO_ADD_DETALLEFACTURAOPO);
        try {
        int indice = 1;
        // The && chain stops at the first null, so a missing key, opportunity or opportunity key
        // sends NULL instead of throwing.
        if (detalleFacturaOportunidad.getDetalleFacturaOportunidadKey() != null
                && detalleFacturaOportunidad.getDetalleFacturaOportunidadKey().getOportunidad() != null
                && detalleFacturaOportunidad.getDetalleFacturaOportunidadKey().getOportunidad().getOportunidadKey() != null) {
            asignar(indice++, comando, detalleFacturaOportunidad.getDetalleFacturaOportunidadKey()
                    .getOportunidad().getOportunidadKey().getIdOportunidad());
        }
        else {
            comando.setNull(indice++, java.sql.Types.NUMERIC);
        }
        // Unlike the contact links, the branch here comes from inside the opportunity key, so the
        // whole path down to getSucursal is checked.
        if (detalleFacturaOportunidad.getDetalleFacturaOportunidadKey() != null
                && detalleFacturaOportunidad.getDetalleFacturaOportunidadKey().getOportunidad() != null
                && detalleFacturaOportunidad.getDetalleFacturaOportunidadKey().getOportunidad().getOportunidadKey() != null
                && detalleFacturaOportunidad.getDetalleFacturaOportunidadKey().getOportunidad().getOportunidadKey().getSucursal()
                != null) {
            asignar(indice++, comando, detalleFacturaOportunidad.getDetalleFacturaOportunidadKey()
                    .getOportunidad().getOportunidadKey().getSucursal().getSucursal());
        }
        else {
            comando.setNull(indice++, java.sql.Types.NUMERIC);
        }
        if (detalleFacturaOportunidad.getDetalleFacturaOportunidadKey() != null
                && detalleFacturaOportunidad.getDetalleFacturaOportunidadKey().getFactura() != null) {
            // indice is not advanced because position 3 is the last placeholder.
            asignar(indice, comando, detalleFacturaOportunidad.getDetalleFacturaOportunidadKey()
                    .getFactura().getFolioControl());
        }
        else {
            // The folio is text, so its NULL is typed VARCHAR rather than NUMERIC.
            comando.setNull(indice, java.sql.Types.VARCHAR);
        }
        comando.execute();
        } finally {
            comando.close();
        }
    }

    /**
     * Elimina la relacion entre factura y la oportunidad.
     *
     * @param detalleFacturaOportunidad El detalle de factura oportunidad a eliminar.
     * @exception java.lang.Exception Si no se ha podido eliminar el detalle factura oportunidad.
     */
    @Override
    public void eliminar(DetalleFacturaOportunidad detalleFacturaOportunidad) throws Exception {
        CallableStatement comando = getConexion().prepareCall(PRO_DEL_DETALLEFACTURAOPO);
        try {
        int indice = 1;
        // Binds exactly as guardar does, so the delete matches on the same opportunity id, branch
        // and folio.
        if (detalleFacturaOportunidad.getDetalleFacturaOportunidadKey() != null
                && detalleFacturaOportunidad.getDetalleFacturaOportunidadKey().getOportunidad() != null
                && detalleFacturaOportunidad.getDetalleFacturaOportunidadKey().getOportunidad().getOportunidadKey() != null) {
            asignar(indice++, comando, detalleFacturaOportunidad.getDetalleFacturaOportunidadKey()
                    .getOportunidad().getOportunidadKey().getIdOportunidad());
        }
        else {
            comando.setNull(indice++, java.sql.Types.NUMERIC);
        }
        if (detalleFacturaOportunidad.getDetalleFacturaOportunidadKey() != null
                && detalleFacturaOportunidad.getDetalleFacturaOportunidadKey().getOportunidad() != null
                && detalleFacturaOportunidad.getDetalleFacturaOportunidadKey().getOportunidad().getOportunidadKey() != null
                && detalleFacturaOportunidad.getDetalleFacturaOportunidadKey().getOportunidad().getOportunidadKey().getSucursal()
                != null) {
            asignar(indice++, comando, detalleFacturaOportunidad.getDetalleFacturaOportunidadKey()
                    .getOportunidad().getOportunidadKey().getSucursal().getSucursal());
        }
        else {
            comando.setNull(indice++, java.sql.Types.NUMERIC);
        }
        if (detalleFacturaOportunidad.getDetalleFacturaOportunidadKey() != null
                && detalleFacturaOportunidad.getDetalleFacturaOportunidadKey().getFactura() != null) {
            asignar(indice, comando, detalleFacturaOportunidad.getDetalleFacturaOportunidadKey().getFactura().getFolioControl());
        }
        else {
            comando.setNull(indice, java.sql.Types.VARCHAR);
        }
        comando.execute();
        } finally {
            comando.close();
        }
    }

    @Override
    public void modificar(DetalleFacturaOportunidad instancia) throws Exception {
        throw new Exception("Método no implementado");
    }

    @Override
    public List<DetalleFacturaOportunidad> obtenerTodos() throws Exception {
        throw new Exception("Método no implementado");
    }

    @Override
    public DetalleFacturaOportunidad obtenerPorId(DetalleFacturaOportunidadKey id) throws Exception {
        throw new Exception("Método no implementado");
    }

    @Override
    public List<DetalleFacturaOportunidad> obtenerFacturasPorOportunidad(Oportunidad oportunidad) throws Exception {
        // An empty list is returned when the cursor has no rows.
        List<DetalleFacturaOportunidad> detallesFacturaOportunidad = new ArrayList<DetalleFacturaOportunidad>(0);
        CallableStatement comando = getConexion().prepareCall(PRO_GET_ALL_FACTURA_OPO, ResultSet.TYPE_FORWARD_ONLY,
                ResultSet.CONCUR_READ_ONLY);
        // Starts as null so the finally block can tell whether the cursor was ever obtained; if
        // execute or getObject throws, only the statement is closed.
        ResultSet registros = null;
        try {
        int indice = 1;
        registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);
        // oportunidad itself is dereferenced without a check, so the caller must pass a non-null
        // opportunity; only its key may be null.
        if (oportunidad.getOportunidadKey() == null) {
            comando.setNull(indice++, java.sql.Types.NUMERIC);
        }
        else {
            asignar(indice++, comando, oportunidad.getOportunidadKey().getIdOportunidad());
        }
        if (oportunidad.getOportunidadKey() != null && oportunidad.getOportunidadKey().getSucursal() != null) {
            // This is the last placeholder, so indice is left as is.
            asignar(indice, comando, oportunidad.getOportunidadKey().getSucursal().getSucursal());
        }
        else {
            comando.setNull(indice, java.sql.Types.NUMERIC);
        }
        comando.execute();
        // Position 1 was registered as the cursor, so it is read back here after execute.
        registros = (ResultSet) comando.getObject(1);
        while (registros.next()) {
            DetalleFacturaOportunidad detalleFacturaOportunidad = new DetalleFacturaOportunidad();
            // Each row is given the oportunidad object the caller passed in, rather than an
            // opportunity rebuilt from the row.
            detalleFacturaOportunidad.getDetalleFacturaOportunidadKey().setOportunidad(oportunidad);

            String folioControl = registros.getString("folioControl");
            detalleFacturaOportunidad.getDetalleFacturaOportunidadKey().getFactura().setFolioControl(folioControl);

            // getDouble returns 0.0 for SQL NULL and no wasNull check follows, so a NULL TOTAL
            // arrives as 0.0.
            Double total = registros.getDouble("TOTAL");
            detalleFacturaOportunidad.getDetalleFacturaOportunidadKey().getFactura().setTotal(total);

            // getDate returns a java.sql.Date, which is a subclass of java.util.Date, or null for
            // SQL NULL.
            Date fecha = registros.getDate("FECHADOCUMENTO");
            detalleFacturaOportunidad.getDetalleFacturaOportunidadKey().getFactura().setFechaDocumento(fecha);

            String monedaStr = registros.getString("MONEDA");
            // Only the currency code from the MONEDA column is set on a new Moneda; no other
            // currency fields come from this query.
            Moneda moneda = new Moneda();
            moneda.setMoneda(monedaStr);
            detalleFacturaOportunidad.getDetalleFacturaOportunidadKey().getFactura().setMoneda(moneda);
            detallesFacturaOportunidad.add(detalleFacturaOportunidad);
        }//while
        } finally {
            // The nested try/finally closes the statement even if closing the cursor throws.
            try {
                if (registros != null) {
                    registros.close();
                }
            } finally {
                comando.close();
            }
        }
        return detallesFacturaOportunidad;
    }

    @Override
    public List<DetalleFacturaOportunidad> obtenerRegistrosActivos() throws Exception {
        throw new Exception("Método no implementado.");
    }

    @Override
    public void darDeBaja(DetalleFacturaOportunidad instancia) throws Exception {
        throw new Exception("Método no implementado.");
    }
}
