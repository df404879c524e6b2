/*
 * Persists and reads the links between an opportunity and its client contacts by calling stored
 * procedures in CRM.PCK_CRM through CallableStatement objects prepared on the inherited
 * connection. The write methods walk the DetalleContactoOportunidad key graph and bind each id by
 * position, or a typed SQL NULL when any link in that chain is missing. They then execute and
 * close the statement in a finally block. The lookup registers an output cursor at position 1 and
 * binds the opportunity key after it. It then turns every cursor row into a fresh entity whose
 * opportunity, branch, client, role and contact are filled from that row's columns.
 */
package com.lanvoria.crm.dao.jdbc;

import com.lanvoria.crm.dao.DetalleContactoOportunidadDao;
import com.lanvoria.crm.entity.DetalleContactoOportunidad;
import com.lanvoria.crm.entity.DetalleContactoOportunidadKey;
import com.lanvoria.crm.entity.OportunidadKey;
import com.lanvoria.ejes.entity.Cliente;
import com.lanvoria.ejes.entity.ContactoKey;

import oracle.jdbc.OracleTypes;

import java.sql.CallableStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;

/**
 * Implementación de DetalleContactoOportunidadDao.
 */
public class DetalleContactoOportunidadDaoJdbc extends
        GenericCrmDaoJdbc<DetalleContactoOportunidad, DetalleContactoOportunidadKey>
        implements DetalleContactoOportunidadDao {

    /**
     * Six placeholders, filled by guardar in this order: opportunity id, branch, client, contact
     * consecutive, role id and the primary flag.
     */
    private static final String PRO_ADD_DETALLECONTACTO =
            "CALL CRM.PCK_CRM.PRO_ADD_CONTACTO_OPO(?,?,?,?,?,?)";

    /**
     * The same first five placeholders as the add call, without the primary flag; eliminar binds
     * them in the same order.
     */
    private static final String PRO_DELETE_DETALLECONTACTO =
            "CALL CRM.PCK_CRM.PRO_DEL_CONTACTO_OPO(?,?,?,?,?)";

    /**
     * Placeholder 1 is the output cursor; placeholders 2 and 3 take the opportunity id and the
     * branch.
     */
    private static final String PRO_GET_DETALLECONTACTOSOPORTUNIDAD =
            "CALL CRM.PCK_CRM.PRO_GET_ALL_CONTACTO_OPO(?,?,?)";

    /**
     * Four placeholders: opportunity id, branch, contact consecutive and the "Si"/"No" flag; no
     * client or role is passed to this call.
     */
    private static final String PRO_SET_CONTACTOPRIMARIOOPORTUNIDAD =
            "CALL CRM.PCK_CRM.PRO_SET_CONTACTO_OPO_PRIM(?,?,?,?)";

    @Override
    public void guardar(
            DetalleContactoOportunidad detalleContactoOportunidad) throws Exception {
        // The statement is prepared before the try, so the finally block always has a non-null
        // statement to close; if prepareCall throws, nothing has been opened here.
        CallableStatement comando = getConexion().prepareCall(PRO_ADD_DETALLECONTACTO);
        try {
        // indice advances by one in every branch below, so each of the six positions is bound
        // exactly once whether a value or NULL is sent; dropping an increment would shift every
        // later value onto the wrong placeholder.
        int indice = 1;

        // Each key level is checked before it is dereferenced, so a null link key, a null
        // opportunity or a null opportunity key all send NULL for position 1 instead of throwing.
        if (detalleContactoOportunidad.getContactoOportunidadKey() != null) {
            if (detalleContactoOportunidad.getContactoOportunidadKey().getOportunidad() != null) {
                if (detalleContactoOportunidad.getContactoOportunidadKey()
                        .getOportunidad().getOportunidadKey() != null) {
                    asignar(indice++, comando, detalleContactoOportunidad.getContactoOportunidadKey()
                            .getOportunidad().getOportunidadKey().getIdOportunidad());
                }
                else {
                    comando.setNull(indice++, java.sql.Types.NUMERIC);
                }
            }
            else {
                comando.setNull(indice++, java.sql.Types.NUMERIC);
            }
        }
        else {
            comando.setNull(indice++, java.sql.Types.NUMERIC);
        }

        if (detalleContactoOportunidad.getContactoOportunidadKey() != null) {
            // The branch sent here is the one held on the contact link key, not the one inside the
            // opportunity key.
            if (detalleContactoOportunidad.getContactoOportunidadKey().getSucursal() != null) {
                asignar(indice++, comando, detalleContactoOportunidad.getContactoOportunidadKey()
                        .getSucursal().getSucursal());
            }
            else {
                comando.setNull(indice++, java.sql.Types.NUMERIC);
            }
        }
        else {
            comando.setNull(indice++, java.sql.Types.NUMERIC);
        }

        if (detalleContactoOportunidad.getContactoOportunidadKey() != null) {
            if (detalleContactoOportunidad.getContactoOportunidadKey().getCliente() != null) {
                asignar(indice++, comando, detalleContactoOportunidad.getContactoOportunidadKey()
                        .getCliente().getCliente());
            }
            else {
                comando.setNull(indice++, java.sql.Types.NUMERIC);
            }
        }
        else {
            comando.setNull(indice++, java.sql.Types.NUMERIC);
        }

        if (detalleContactoOportunidad.getContactoOportunidadKey() != null) {
            if (detalleContactoOportunidad.getContactoOportunidadKey().getContacto() != null) {
                // Only the contact's consecutive is sent; the client half of the contact key is
                // not read, because position 3 already carries the client separately.
                if (detalleContactoOportunidad.getContactoOportunidadKey().getContacto()
                        .getContactoKey() != null) {
                    asignar(indice++, comando, detalleContactoOportunidad.getContactoOportunidadKey()
                            .getContacto().getContactoKey().getConsecutivo());
                }
                else {
                    comando.setNull(indice++, java.sql.Types.NUMERIC);
                }
            }
            else {
                comando.setNull(indice++, java.sql.Types.NUMERIC);
            }
        }
        else {
            comando.setNull(indice++, java.sql.Types.NUMERIC);
        }

        if (detalleContactoOportunidad.getContactoOportunidadKey() != null) {
            if (detalleContactoOportunidad.getContactoOportunidadKey().getRolContacto() != null) {
                asignar(indice++, comando, detalleContactoOportunidad.getContactoOportunidadKey()
                        .getRolContacto().getIdRolContacto());
            }
            else {
                comando.setNull(indice++, java.sql.Types.NUMERIC);
            }
        }
        else {
            comando.setNull(indice++, java.sql.Types.NUMERIC);
        }

        // A null Boolean and false are treated alike: only Boolean.TRUE sends "Si", and otherwise
        // position 6 gets a VARCHAR NULL rather than "No".
        if (detalleContactoOportunidad.getPrimario() != null && detalleContactoOportunidad.getPrimario()) {
            asignar(indice++, comando, "Si");
        }
        else {
            comando.setNull(indice++, java.sql.Types.VARCHAR);
        }

        comando.execute();
        } finally {
            comando.close();
        }
    }

    @Override
    public void eliminar(
            DetalleContactoOportunidad detalleContactoOportunidad) throws Exception {
        // Uses the same binding walk and NULL fallbacks as guardar for the first five positions,
        // but sends no primary flag.
        CallableStatement comando = getConexion().prepareCall(PRO_DELETE_DETALLECONTACTO);
        try {
        int indice = 1;

        if (detalleContactoOportunidad.getContactoOportunidadKey() != null) {
            if (detalleContactoOportunidad.getContactoOportunidadKey().getOportunidad() != null) {
                if (detalleContactoOportunidad.getContactoOportunidadKey()
                        .getOportunidad().getOportunidadKey() != null) {
                    asignar(indice++, comando, detalleContactoOportunidad.getContactoOportunidadKey()
                            .getOportunidad().getOportunidadKey().getIdOportunidad());
                }
                else {
                    comando.setNull(indice++, java.sql.Types.NUMERIC);
                }
            }
            else {
                comando.setNull(indice++, java.sql.Types.NUMERIC);
            }
        }
        else {
            comando.setNull(indice++, java.sql.Types.NUMERIC);
        }

        if (detalleContactoOportunidad.getContactoOportunidadKey() != null) {
            if (detalleContactoOportunidad.getContactoOportunidadKey().getSucursal() != null) {
                asignar(indice++, comando, detalleContactoOportunidad.getContactoOportunidadKey()
                        .getSucursal().getSucursal());
            }
            else {
                comando.setNull(indice++, java.sql.Types.NUMERIC);
            }
        }
        else {
            comando.setNull(indice++, java.sql.Types.NUMERIC);
        }

        if (detalleContactoOportunidad.getContactoOportunidadKey() != null) {
            if (detalleContactoOportunidad.getContactoOportunidadKey().getCliente() != null) {
                asignar(indice++, comando, detalleContactoOportunidad.getContactoOportunidadKey().getCliente()
                        .getCliente());
            }
            else {
                comando.setNull(indice++, java.sql.Types.NUMERIC);
            }
        }
        else {
            comando.setNull(indice++, java.sql.Types.NUMERIC);
        }

        if (detalleContactoOportunidad.getContactoOportunidadKey() != null) {
            if (detalleContactoOportunidad.getContactoOportunidadKey().getContacto() != null) {
                if (detalleContactoOportunidad.getContactoOportunidadKey().getContacto().getContactoKey() != null) {
                    asignar(indice++, comando, detalleContactoOportunidad.getContactoOportunidadKey().getContacto()
                            .getContactoKey().getConsecutivo());
                }
                else {
                    comando.setNull(indice++, java.sql.Types.NUMERIC);
                }
            }
            else {
                comando.setNull(indice++, java.sql.Types.NUMERIC);
            }
        }
        else {
            comando.setNull(indice++, java.sql.Types.NUMERIC);
        }

        if (detalleContactoOportunidad.getContactoOportunidadKey() != null) {
            if (detalleContactoOportunidad.getContactoOportunidadKey().getRolContacto() != null) {
                asignar(indice++, comando, detalleContactoOportunidad.getContactoOportunidadKey().getRolContacto()
                        .getIdRolContacto());
            }
            else {
                comando.setNull(indice++, java.sql.Types.NUMERIC);
            }
        }
        else {
            comando.setNull(indice++, java.sql.Types.NUMERIC);
        }

        comando.execute();
        } finally {
            comando.close();
        }
    }

    @Override
    public void modificar(
            DetalleContactoOportunidad detalleContactoOportunidad) throws Exception {
        throw new Exception("Método no implementado");
    }

    @Override
    public List<DetalleContactoOportunidad> obtenerTodos() throws Exception {
        throw new Exception("Método no implementado");
    }

    @Override
    public DetalleContactoOportunidad obtenerPorId(
            DetalleContactoOportunidadKey id) throws Exception {
        throw new Exception("Método no implementado");
    }

    @Override
    public List<DetalleContactoOportunidad> obtenerDetalleContactoOportunidad(
            OportunidadKey oportunidadKey) throws Exception {
        // Starts empty, so a cursor with no rows yields an empty list rather than null.
        List<DetalleContactoOportunidad> detalleContactosOportunidad = new ArrayList<>(0);
        // Forward-only and read-only, which fits the loop below that reads each row once, in
        // order.
        CallableStatement comando = getConexion().prepareCall(
                PRO_GET_DETALLECONTACTOSOPORTUNIDAD,
                ResultSet.TYPE_FORWARD_ONLY,
                ResultSet.CONCUR_READ_ONLY);
        try {
        int indice = 1;

        // The cursor has to sit at position 1 because getObject(1) reads it back after execute;
        // the inputs therefore start at position 2.
        registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);

        // A null key sends NULL for both the id and the branch, so positions 2 and 3 are still
        // bound.
        if (oportunidadKey == null) {
            comando.setNull(indice++, java.sql.Types.NUMERIC);
            comando.setNull(indice++, java.sql.Types.NUMERIC);
        }
        else {
            asignar(indice++, comando, oportunidadKey.getIdOportunidad());
            if (oportunidadKey.getSucursal() == null) {
                comando.setNull(indice++, java.sql.Types.NUMERIC);
            }
            else {
                asignar(indice++, comando, oportunidadKey.getSucursal().getSucursal());
            }
        }

        comando.execute();

        // The cursor is closed in its own finally before the outer finally closes the statement,
        // so both are released even if mapping a row throws.
        ResultSet registros = (ResultSet) comando.getObject(1);
        try {
        while (registros.next()) {
            DetalleContactoOportunidad detalleContactoOportunidad = new DetalleContactoOportunidad();
            // getInt returns 0 for SQL NULL, and wasNull called right after the read tells the two
            // apart, so a NULL IDOPORTUNIDAD stays null instead of becoming 0; each numeric column
            // below follows the same pattern.
            Integer idOportunidad = registros.getInt("IDOPORTUNIDAD");
            if (registros.wasNull()) {
                idOportunidad = null;
            }
            // The chained getters rely on a new DetalleContactoOportunidad already holding
            // non-null nested objects; a null at any level would throw NullPointerException.
            detalleContactoOportunidad.getContactoOportunidadKey().getOportunidad().getOportunidadKey().setIdOportunidad(
                    idOportunidad);
            Short idSucursal = registros.getShort("IDSUCURSAL");
            if (registros.wasNull()) {
                idSucursal = null;
            }
            // One IDSUCURSAL value fills both the contact link's branch and the opportunity key's
            // branch, so the two always match on read.
            detalleContactoOportunidad.getContactoOportunidadKey().getSucursal().setSucursal(idSucursal);
            detalleContactoOportunidad.getContactoOportunidadKey().getOportunidad().getOportunidadKey().getSucursal().
                    setSucursal(idSucursal);
            Integer idCliente = registros.getInt("IDCLIENTE");
            if (registros.wasNull()) {
                idCliente = null;
            }
            detalleContactoOportunidad.getContactoOportunidadKey().getCliente().setCliente(idCliente);
            Integer idRolContacto = registros.getInt("IDROL");
            if (registros.wasNull()) {
                idRolContacto = null;
            }
            detalleContactoOportunidad.getContactoOportunidadKey().getRolContacto().setIdRolContacto(idRolContacto);
            // getString already returns null for SQL NULL, so text columns need no wasNull check.
            String descripcionRolContacto = registros.getString("DESCRIPCIONROL");
            detalleContactoOportunidad.getContactoOportunidadKey().getRolContacto().setDescripcionRolContacto(
                    descripcionRolContacto);
            Short consecutivo = registros.getShort("CONSECUTIVO");
            if (registros.wasNull()) {
                consecutivo = null;
            }
            // A new ContactoKey is built for each row. The client id is stored both as the plain
            // id and inside a new Cliente: IDCLIENTE 42 and CONSECUTIVO 3 give cliente 42,
            // clienteObj.cliente 42 and consecutivo 3.
            ContactoKey contactoKey = new ContactoKey();
            contactoKey.setCliente(idCliente);
            contactoKey.setClienteObj(new Cliente());
            contactoKey.getClienteObj().setCliente(idCliente);
            contactoKey.setConsecutivo(consecutivo);
            detalleContactoOportunidad.getContactoOportunidadKey().getContacto().setContactoKey(contactoKey);
            String nombrePersona = registros.getString("NOMBREPERSONA");
            detalleContactoOportunidad.getContactoOportunidadKey().getContacto().setNombrePersona(nombrePersona);
            String apellidoPaterno = registros.getString("APELLIDOPATERNO");
            detalleContactoOportunidad.getContactoOportunidadKey().getContacto().setApellidoPaterno(apellidoPaterno);
            String apellidoMaterno = registros.getString("APELLIDOMATERNO");
            detalleContactoOportunidad.getContactoOportunidadKey().getContacto().setApellidoMaterno(apellidoMaterno);
            String primario = registros.getString("PRIMARIO");
            // The match ignores case, so "Si", "SI" and "si" give true, while "No", any other text
            // or NULL give false.
            boolean primarioBool = primario != null && primario.equalsIgnoreCase("Si");
            detalleContactoOportunidad.setPrimario(primarioBool);
            detalleContactosOportunidad.add(detalleContactoOportunidad);
        }//while
        } finally {
            registros.close();
        }
        } finally {
            comando.close();
        }
        return detalleContactosOportunidad;
    }

    @Override
    public DetalleContactoOportunidad obtenerDetalleContactoOportunidadPrimario(
            OportunidadKey oportunidadKey) throws Exception {
        throw new Exception("Método no implementado");
    }

    @Override
    public void establecerDetalleContactoOportunidadPrimario(
            DetalleContactoOportunidad detalleContactoOportunidad) throws Exception {
        // Binds four positions (opportunity id, branch, contact consecutive and flag) with the
        // same NULL fallbacks as guardar.
        CallableStatement comando = getConexion().prepareCall(PRO_SET_CONTACTOPRIMARIOOPORTUNIDAD);
        try {
        int indice = 1;

        if (detalleContactoOportunidad.getContactoOportunidadKey() != null) {
            if (detalleContactoOportunidad.getContactoOportunidadKey().getOportunidad() != null) {
                if (detalleContactoOportunidad.getContactoOportunidadKey()
                        .getOportunidad().getOportunidadKey() != null) {
                    asignar(indice++, comando, detalleContactoOportunidad.getContactoOportunidadKey()
                            .getOportunidad().getOportunidadKey().getIdOportunidad());
                }
                else {
                    comando.setNull(indice++, java.sql.Types.NUMERIC);
                }
            }
            else {
                comando.setNull(indice++, java.sql.Types.NUMERIC);
            }
        }
        else {
            comando.setNull(indice++, java.sql.Types.NUMERIC);
        }

        if (detalleContactoOportunidad.getContactoOportunidadKey() != null) {
            if (detalleContactoOportunidad.getContactoOportunidadKey().getSucursal() != null) {
                asignar(indice++, comando, detalleContactoOportunidad.getContactoOportunidadKey()
                        .getSucursal().getSucursal());
            }
            else {
                comando.setNull(indice++, java.sql.Types.NUMERIC);
            }
        }
        else {
            comando.setNull(indice++, java.sql.Types.NUMERIC);
        }

        if (detalleContactoOportunidad.getContactoOportunidadKey() != null) {
            if (detalleContactoOportunidad.getContactoOportunidadKey().getContacto() != null) {
                if (detalleContactoOportunidad.getContactoOportunidadKey()
                        .getContacto().getContactoKey() != null) {
                    asignar(indice++, comando, detalleContactoOportunidad.getContactoOportunidadKey()
                            .getContacto().getContactoKey().getConsecutivo());
                }
                else {
                    comando.setNull(indice++, java.sql.Types.NUMERIC);
                }
            }
            else {
                comando.setNull(indice++, java.sql.Types.NUMERIC);
            }
        }
        else {
            comando.setNull(indice++, java.sql.Types.NUMERIC);
        }

        // Unlike guardar, this sends an explicit "No" for false; the Boolean is unboxed directly,
        // so the caller has to set it.
        if (detalleContactoOportunidad.getPrimario()) {
            asignar(indice++, comando, "Si");
        }
        else {
            asignar(indice++, comando, "No");
        }

        comando.execute();
        } finally {
            comando.close();
        }
    }

    @Override
    public List<DetalleContactoOportunidad> obtenerRegistrosActivos() throws Exception {
        throw new Exception("Método no implementado.");
    }

    @Override
    public void darDeBaja(DetalleContactoOportunidad instancia) throws Exception {
        throw new Exception("Método no implementado.");
    }

}
