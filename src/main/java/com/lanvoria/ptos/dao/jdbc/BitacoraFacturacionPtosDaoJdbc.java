package com.lanvoria.ptos.dao.jdbc;

import com.lanvoria.ptos.dao.BitacoraFacturacionPtosDao;
import com.lanvoria.ptos.entity.BitacoraFacturacionPtos;

import java.sql.CallableStatement;
import java.sql.ResultSet;
import java.util.List;

/**
 * Implementación JDBC de {@link BitacoraFacturacionPtosDao}.
 */
public class BitacoraFacturacionPtosDaoJdbc extends GenericPtosDaoJdbc<BitacoraFacturacionPtos, String> implements BitacoraFacturacionPtosDao {

    /* Definición de constantes para invocación a rutinas almacenadas */
    private static final String PRO_ADD_BITACORAPTOS = "CALL PTOS.PCK_PTOS.PRO_ADD_BITACORAPTOS(?,?)";

    /**
     * Persiste una instancia del tipo {@link BitacoraFacturacionPtos}.
     *
     * @param instancia objeto a persistir.
     * @throws Exception en caso de error.
     */
    @Override
    public void guardar(BitacoraFacturacionPtos instancia) throws Exception {

        /* Obtención del comando para ejecutar procedimiento almacenado */
        CallableStatement comando = getConexion().prepareCall(PRO_ADD_BITACORAPTOS,
                ResultSet.TYPE_FORWARD_ONLY,
                ResultSet.CONCUR_READ_ONLY);
        try {

        // Values are bound by position, so the order here must match the two placeholders of
        // PRO_ADD_BITACORAPTOS: folioControl first, then tipoFolio. Each bind advances indice, so
        // it ends at 3. Adding a parameter to the procedure means adding a "?" to the constant and
        // a bind here, in that same position. Nothing is read back from the procedure.
        int indice = 1;

        /* Obtenemos el valor del campo folioControl de la entidad */
        String folioControl = instancia.getFolioControl();
        /* Lo asignamos al comando para ejecutar procedimiento almacenado */
        asignar(indice++, comando, folioControl);

        /* Obtenemos el valor del campo tipoFolio de la entidad */
        String tipoFolio = instancia.getTipoFolio();
        /* Lo asignamos al comando para ejecutar procedimiento almacenado */
        asignar(indice++, comando, tipoFolio);

        /* Ejecución del comando para ejecutar procedimiento almacenado */
        comando.execute();

        /* Liberamos los recursos del comando */
        } finally {
            comando.close();
        }

    }

    /**
     * Actualiza una instancia del tipo {@link BitacoraFacturacionPtos}.
     *
     * @param instancia objeto a actualizar.
     * @throws Exception en caso de error.
     */
    @Override
    public void modificar(BitacoraFacturacionPtos instancia) throws Exception {
        throw new Exception("Método no implementado.");
    }

    /**
     * Elimina una instancia del tipo {@link BitacoraFacturacionPtos}.
     *
     * @param instancia objeto a eliminar.
     * @throws Exception en caso de error.
     */
    @Override
    public void eliminar(BitacoraFacturacionPtos instancia) throws Exception {
        throw new Exception("Método no implementado.");
    }

    /**
     * Obtiene una instancia del tipo {@link BitacoraFacturacionPtos} que coincida
     * con el ID proporcionado.
     *
     * @param id id a coincidir.
     * @return Objeto una instancia del tipo {@link BitacoraFacturacionPtos} o null
     * en caso de que no exista.
     * @throws Exception en caso de error.
     */
    @Override
    public BitacoraFacturacionPtos obtenerPorId(String id) throws Exception {
        throw new Exception("Método no implementado.");
    }

    /**
     * Obtiene una lista de instancias del tipo {@link BitacoraFacturacionPtos}.
     *
     * @return Lista de instancias del tipo {@link BitacoraFacturacionPtos}.
     * @throws Exception en caso de error.
     */
    @Override
    public List<BitacoraFacturacionPtos> obtenerTodos() throws Exception {
        throw new Exception("Método no implementado.");
    }

    /**
     * Obtiene una lista de instancias del tipo {@link BitacoraFacturacionPtos}
     * cuyo atributo bandera sea igual a activo.
     *
     * @return Lista de instancias del tipo {@link BitacoraFacturacionPtos}.
     * @throws Exception en caso de error.
     */
    @Override
    public List<BitacoraFacturacionPtos> obtenerRegistrosActivos() throws Exception {
        throw new Exception("Método no implementado.");
    }

    /**
     * Actualiza el atributo bandera de una instancia a baja.
     *
     * @param instancia Objeto del tipo {@link BitacoraFacturacionPtos} a
     *                  actualizar.
     * @throws Exception en caso de error.
     */
    @Override
    public void darDeBaja(BitacoraFacturacionPtos instancia) throws Exception {
        throw new Exception("Método no implementado.");
    }

}
