package com.lanvoria.ejes.dao.jdbc;

import com.lanvoria.ejes.dao.UsoCFDIDao;
import com.lanvoria.ejes.entity.UsoCFDI;

import java.sql.CallableStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import oracle.jdbc.OracleTypes;

/**
 * Clase <code>UsoCFDIDaoJdbc</code> contiene los métodos necesarios para la
 * administración de los datos de la entidad {@link UsoCFDI}, que permiten
 * realizar el acceso a la base de datos mediante la extensión de la clase
 * {@link GenericEjesDaoJdbc}.
 *
 *
 */
public class UsoCFDIDaoJdbc extends GenericEjesDaoJdbc<UsoCFDI, String> implements UsoCFDIDao {

    /**
     * The only parameter is the output cursor; the procedure takes no inputs.
     */
    private static final String PRO_GET_UCF_ACTIVOS = "Call LANVORIA.PRO_GET_UCF_ACTIVOS(?)";

    @Override
    public List<UsoCFDI> obtenerTodos() throws Exception {
        return null;
    }

    @Override
    public void guardar(UsoCFDI instancia) throws Exception {
    }

    @Override
    public void eliminar(UsoCFDI instancia) throws Exception {
    }

    @Override
    public void darDeBaja(UsoCFDI instancia) throws Exception {
    }

    @Override
    public void modificar(UsoCFDI instancia) throws Exception {
    }

    @Override
    public UsoCFDI obtenerPorId(String id) throws Exception {
        return null;
    }

    @Override
    public List<UsoCFDI> obtenerPorEjemplo(UsoCFDI instancia, String[] propiedadesExcluidas) throws Exception {
        return null;
    }

    @Override
    public void modificar(String key, UsoCFDI instancia) throws Exception {
    }

    @Override
    public List<UsoCFDI> obtenerRegistrosActivos() throws Exception {
        return null;
    }

    /**
     * Returns every row of the cursor in the order received, or an empty list, never null.
     */
    @Override
    public List<UsoCFDI> obtenerUsosCFDIActivos() throws Exception {
        // Inicialización de variables
        ResultSet registros;
        List<UsoCFDI> resultado = new ArrayList<>(0);

        // Preparación del comando
        CallableStatement comando = getConexion().prepareCall(PRO_GET_UCF_ACTIVOS, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
        try {

        // Asignación de los valores a los parámetros
        int indice = 1;

        // Parámetro de salida para cursores
        registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);

        // Ejecución del comando en la base de datos
        comando.execute();

        // Guarda el resultado obtenido de la consulta
        registros = (ResultSet) comando.getObject(1);
        try {

        // Se procesa el resultado obtenido de la base de datos
        while (registros.next()) {
            UsoCFDI usoCFDI = new UsoCFDI();

            // Asignación del valor de la propiedad idUsoCFDI
            String idUsoCFDI = registros.getString("idUsoCFDI");
            usoCFDI.setIdUsoCFDI(idUsoCFDI);

            // Asignación del valor de la propiedad descripcionUsoCFDI
            String descripcionUsoCFDI = registros.getString("descripcionUsoCFDI");
            usoCFDI.setDescripcionUsoCFDI(descripcionUsoCFDI);

            // Asignación del valor de la propiedad fechaBaja
            Date fechaBaja = registros.getTimestamp("fechaBaja");
            // fechaBaja stays null when the column is NULL.
            usoCFDI.setFechaBaja(fechaBaja);

            // Asignación del valor de la propiedad predefinido
            Boolean predefinido = registros.getBoolean("predefinido");
            // getBoolean maps a SQL NULL to false, so after this assignment predefinido is never
            // null.
            usoCFDI.setPredefinido(predefinido);

            // Asignación del objeto en la lista de resultados
            resultado.add(usoCFDI);
        }

        } finally {
            registros.close();
        }

        } finally {
            comando.close();
        }

        // Devolución del resultado
        return resultado;
    }

}
