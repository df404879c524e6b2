/*
 * Reads the field and value rows of an addenda template for one addenda type and client from the
 * FINANZAS.PCK_ADDENDAS package. The query method registers an Oracle cursor as OUT parameter 1,
 * then binds the addenda type and client id taken from the given key. It converts every cursor row
 * into a DetallePlantillaAddenda whose key receives the type, a new Cliente holding only the id,
 * and the field. The statement and the cursor are each closed in a finally block.
 */
package com.lanvoria.finanzas.dao.jdbc;

import com.lanvoria.ejes.entity.Cliente;
import com.lanvoria.finanzas.dao.DetallePlantillaAddendaDao;
import com.lanvoria.finanzas.entity.DetallePlantillaAddenda;
import com.lanvoria.finanzas.entity.DetallePlantillaAddendaKey;

import oracle.jdbc.OracleTypes;

import java.sql.CallableStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;

public class DetallePlantillaAddendaDaoJdbc extends GenericFinanzasDaoJdbc<DetallePlantillaAddenda, DetallePlantillaAddendaKey> implements DetallePlantillaAddendaDao {

    /**
     * Three placeholders: the cursor OUT parameter, then the addenda type, then the client id.
     */
    private static final String PRO_GET_DPA_BY_TIPOADD_CLINTE = "CALL FINANZAS.PCK_ADDENDAS.PRO_GET_DPA_BY_TIPOADD_CLINTE(?,?,?)";

    @Override
    public void guardar(DetallePlantillaAddenda instancia) throws Exception {
        throw new Exception("Método no implementado.");
    }

    @Override
    public void modificar(DetallePlantillaAddenda instancia) throws Exception {
        throw new Exception("Método no implementado.");
    }

    @Override
    public void eliminar(DetallePlantillaAddenda instancia) throws Exception {
        throw new Exception("Método no implementado.");
    }

    @Override
    public List<DetallePlantillaAddenda> obtenerTodos() throws Exception {
        throw new Exception("Método no implementado.");
    }

    @Override
    public DetallePlantillaAddenda obtenerPorId(DetallePlantillaAddendaKey id) throws Exception {
        throw new Exception("Método no implementado.");
    }

    @Override
    public List<DetallePlantillaAddenda> obtenerDetallePlantillaAddendaPorTipoAddendaCliente(DetallePlantillaAddendaKey detallePlantillaAddendaKey) throws Exception {
        // The method returns this list empty, not null, when no template rows match.
        List<DetallePlantillaAddenda> resultado = new ArrayList<>(0);
        CallableStatement comando = getConexion().prepareCall(PRO_GET_DPA_BY_TIPOADD_CLINTE, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
        try {
        int indice = 1;
        registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);
        String tipoAddenda = detallePlantillaAddendaKey.getTipoAddenda();
        asignar(indice++, comando, tipoAddenda);
        // The key's field part is never sent, so only type and client filter the rows and the
        // caller may leave the field unset. A key with a null Cliente throws NullPointerException
        // here, inside the try, so the statement is still closed.
        Integer idCliente = detallePlantillaAddendaKey.getCliente().getCliente();
        asignar(indice++, comando, idCliente);
        comando.execute();
        ResultSet registros = (ResultSet) comando.getObject(1);
        try {
        while (registros.next()) {
            DetallePlantillaAddenda detallePlantillaAddenda = new DetallePlantillaAddenda();
            String tipoAddendaConsulta = registros.getString("TIPOADDENDA");
            // The values are set on whatever getDetallePlantillaAddendaKey returns, so a new
            // entity must already hold a key object.
            detallePlantillaAddenda.getDetallePlantillaAddendaKey().setTipoAddenda(tipoAddendaConsulta);
            // getInt turns a SQL NULL client into 0.
            Integer idClienteConsulta = registros.getInt("CLIENTE");
            Cliente cliente = new Cliente();
            cliente.setCliente(idClienteConsulta);
            detallePlantillaAddenda.getDetallePlantillaAddendaKey().setCliente(cliente);
            String campo = registros.getString("CAMPO");
            detallePlantillaAddenda.getDetallePlantillaAddendaKey().setCampo(campo);
            String valor = registros.getString("VALOR");
            detallePlantillaAddenda.setValor(valor);
            resultado.add(detallePlantillaAddenda);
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
    public List<DetallePlantillaAddenda> obtenerRegistrosActivos() throws Exception {
        throw new Exception("Método no implementado.");
    }

    @Override
    public void darDeBaja(DetallePlantillaAddenda instancia) throws Exception {
        throw new Exception("Método no implementado.");
    }

}
