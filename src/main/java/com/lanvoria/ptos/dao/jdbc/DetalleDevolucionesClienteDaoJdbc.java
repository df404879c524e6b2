package com.lanvoria.ptos.dao.jdbc;

import com.lanvoria.ptos.dao.DetalleDevolucionesClienteDao;
import com.lanvoria.ptos.entity.DetalleDevolucionesCliente;
import com.lanvoria.ptos.entity.DetalleDevolucionesClienteKey;

import java.sql.CallableStatement;
import java.util.List;

/**
 * Implementación JDBC de {@link DetalleDevolucionesClienteDao}.
 */
public class DetalleDevolucionesClienteDaoJdbc extends GenericPtosDaoJdbc<DetalleDevolucionesCliente, DetalleDevolucionesClienteKey> implements DetalleDevolucionesClienteDao {

    /* Definición de constantes para invocación a rutinas almacenadas */
    private static final String PRO_ADD_DDC = "CALL PTOS.PCK_PTOS.PRO_ADD_DDC(?,?,?,?,?,?,?,?,?)";

    /**
     * Persiste una instancia del tipo {@link DetalleDevolucionesCliente}.
     *
     * @param instancia objeto a persistir.
     * @throws Exception en caso de error.
     */
    @Override
    public void guardar(DetalleDevolucionesCliente instancia) throws Exception {

        /* Obtención del comando para ejecutar procedimiento almacenado */
        CallableStatement comando = getConexion().prepareCall(PRO_ADD_DDC);
        try {

        // The nine placeholders of PRO_ADD_DDC are bound strictly in this order: folioControl,
        // partida, noParte, cantidadOrdenada, cantidadSurtida, cantidadDevuelta, precioUnitario,
        // importe, folioOr. indice ends at 10. The first two values come from the composite key,
        // so instancia.getId() must not be null, or a NullPointerException is thrown before
        // anything is sent. No result set is read, so prepareCall is used with its defaults, which
        // are forward-only and read-only. importe is sent as stored in the entity; nothing here
        // derives it from precioUnitario or the quantities.
        int indice = 1;

        /* Obtenemos el ID de la entidad */
        DetalleDevolucionesClienteKey id = instancia.getId();

        /* Obtenemos el valor del campo folioControl del ID de la entidad */
        String folioControl = id.getFolioControl();
        /* Lo asignamos al comando para ejecutar procedimiento almacenado */
        asignar(indice++, comando, folioControl);

        /* Obtenemos el valor del campo partida del ID de la entidad */
        Integer partida = id.getPartida();
        /* Lo asignamos al comando para ejecutar procedimiento almacenado */
        asignar(indice++, comando, partida);

        /* Obtenemos el valor del campo noParte de la entidad */
        String noParte = instancia.getNoParte();
        /* Lo asignamos al comando para ejecutar procedimiento almacenado */
        asignar(indice++, comando, noParte);

        /* Obtenemos el valor del campo cantidadOrdenada de la entidad */
        Integer cantidadOrdenada = instancia.getCantidadOrdenada();
        /* Lo asignamos al comando para ejecutar procedimiento almacenado */
        asignar(indice++, comando, cantidadOrdenada);

        /* Obtenemos el valor del campo cantidadSurtida de la entidad */
        Integer cantidadSurtida = instancia.getCantidadSurtida();
        /* Lo asignamos al comando para ejecutar procedimiento almacenado */
        asignar(indice++, comando, cantidadSurtida);

        /* Obtenemos el valor del campo cantidadDevuelta de la entidad */
        Integer cantidadDevuelta = instancia.getCantidadDevuelta();
        /* Lo asignamos al comando para ejecutar procedimiento almacenado */
        asignar(indice++, comando, cantidadDevuelta);

        /* Obtenemos el valor del campo precioUnitario de la entidad */
        Double precioUnitario = instancia.getPrecioUnitario();
        /* Lo asignamos al comando para ejecutar procedimiento almacenado */
        asignar(indice++, comando, precioUnitario);

        /* Obtenemos el valor del campo importe de la entidad */
        Double importe = instancia.getImporte();
        /* Lo asignamos al comando para ejecutar procedimiento almacenado */
        asignar(indice++, comando, importe);

        // folioOr fills the ninth and last placeholder. A new procedure parameter after it needs
        // one more "?" in PRO_ADD_DDC and one more bind here.
        String folioOr = instancia.getFolioOr();
        // After this bind indice is 10, one past the nine placeholders.
        asignar(indice++, comando, folioOr);

        /* Ejecución del comando para ejecutar procedimiento almacenado */
        comando.execute();

        /* Liberamos los recursos del comando */
        } finally {
            comando.close();
        }

    }

    /**
     * Actualiza una instancia del tipo {@link DetalleDevolucionesCliente}.
     *
     * @param instancia objeto a actualizar.
     * @throws Exception en caso de error.
     */
    @Override
    public void modificar(DetalleDevolucionesCliente instancia) throws Exception {
        throw new Exception("Método no implementado.");
    }

    /**
     * Elimina una instancia del tipo {@link DetalleDevolucionesCliente}.
     *
     * @param instancia objeto a eliminar.
     * @throws Exception en caso de error.
     */
    @Override
    public void eliminar(DetalleDevolucionesCliente instancia) throws Exception {
        throw new Exception("Método no implementado.");
    }

    /**
     * Obtiene una instancia del tipo {@link DetalleDevolucionesCliente} que coincida
     * con el ID proporcionado.
     *
     * @param id id a coincidir.
     * @return Objeto una instancia del tipo {@link DetalleDevolucionesCliente} o null
     * en caso de que no exista.
     * @throws Exception en caso de error.
     */
    @Override
    public DetalleDevolucionesCliente obtenerPorId(DetalleDevolucionesClienteKey id) throws Exception {
        throw new Exception("Método no implementado.");
    }

    /**
     * Obtiene una lista de instancias del tipo {@link DetalleDevolucionesCliente}.
     *
     * @return Lista de instancias del tipo {@link DetalleDevolucionesCliente}.
     * @throws Exception en caso de error.
     */
    @Override
    public List<DetalleDevolucionesCliente> obtenerTodos() throws Exception {
        throw new Exception("Método no implementado.");
    }

    /**
     * Obtiene una lista de instancias del tipo {@link DetalleDevolucionesCliente}
     * cuyo atributo bandera sea igual a activo.
     *
     * @return Lista de instancias del tipo {@link DetalleDevolucionesCliente}.
     * @throws Exception en caso de error.
     */
    @Override
    public List<DetalleDevolucionesCliente> obtenerRegistrosActivos() throws Exception {
        throw new Exception("Método no implementado.");
    }

    /**
     * Actualiza el atributo bandera de una instancia a baja.
     *
     * @param instancia Objeto del tipo {@link DetalleDevolucionesCliente} a
     *                  actualizar.
     * @throws Exception en caso de error.
     */
    @Override
    public void darDeBaja(DetalleDevolucionesCliente instancia) throws Exception {
        throw new Exception("Método no implementado.");
    }


}
