package com.lanvoria.ptos.dao.jdbc;

import com.lanvoria.ptos.dao.DevolucionesClienteDao;
import com.lanvoria.ptos.entity.DevolucionesCliente;

import java.sql.CallableStatement;
import java.sql.ResultSet;
import java.util.List;

/**
 * Implementación JDBC de {@link DevolucionesClienteDao}.
 *
 */
public class DevolucionesClienteDaoJdbc extends GenericPtosDaoJdbc<DevolucionesCliente, String> implements DevolucionesClienteDao {

    /* Definición de constantes para invocación a rutinas almacenadas */
    private static final String PRO_ADD_DC = "CALL PTOS.PCK_PTOS.PRO_ADD_DC(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";

    /**
     * Persiste una instancia del tipo {@link DevolucionesCliente}.
     *
     * @param instancia objeto a persistir.
     * @throws Exception en caso de error.
     */
    @Override
    public void guardar(DevolucionesCliente instancia) throws Exception {

        /* Obtención del comando para ejecutar procedimiento almacenado */
        CallableStatement comando = getConexion().prepareCall(PRO_ADD_DC,
                ResultSet.TYPE_FORWARD_ONLY,
                ResultSet.CONCUR_READ_ONLY);
        try {

        // The 19 placeholders of PRO_ADD_DC are bound by position in this order: folioControl,
        // tipoFolio, areaNegocio, fechaDocumento, idAlmacen, idCliente, dvCliente, rfc,
        // razonSocial, idVendedor, nombreVendedor, marca, descripcionMarca, totalDcMn, tipoDc,
        // folioNv, fechaNv, tipoReembolso, moneda. indice ends at 20. Inserting or moving a field
        // shifts every later position, so the procedure signature and this sequence must change
        // together. Both dates are converted with getTime(), so fechaDocumento and fechaNv must be
        // non-null, or a NullPointerException is thrown before the procedure runs.
        int indice = 1;

        /* Obtenemos el valor del campo folioControl de la entidad */
        String folioControl = instancia.getFolioControl();
        /* Lo asignamos al comando para ejecutar procedimiento almacenado */
        asignar(indice++, comando, folioControl);

        /* Obtenemos el valor del campo tipoFolio de la entidad */
        String tipoFolio = instancia.getTipoFolio();
        /* Lo asignamos al comando para ejecutar procedimiento almacenado */
        asignar(indice++, comando, tipoFolio);

        /* Obtenemos el valor del campo areaNegocio de la entidad */
        String areaNegocio = instancia.getAreaNegocio();
        /* Lo asignamos al comando para ejecutar procedimiento almacenado */
        asignar(indice++, comando, areaNegocio);

        /* Obtenemos el valor del campo fechaDocumento de la entidad */
        java.util.Date fechaDocumento = instancia.getFechaDocumento();
        /* Lo convertimos a java.sql.Date */
        java.sql.Date fecha = new java.sql.Date(fechaDocumento.getTime());
        /* Lo asignamos al comando para ejecutar procedimiento almacenado */
        asignar(indice++, comando, fecha);

        /* Obtenemos el valor del campo idAlmacen de la entidad */
        Integer idAlmacen = instancia.getIdAlmacen();
        /* Lo asignamos al comando para ejecutar procedimiento almacenado */
        asignar(indice++, comando, idAlmacen);

        /* Obtenemos el valor del campo idCliente de la entidad */
        Integer idCliente = instancia.getIdCliente();
        /* Lo asignamos al comando para ejecutar procedimiento almacenado */
        asignar(indice++, comando, idCliente);

        /* Obtenemos el valor del campo dvCliente de la entidad */
        String dvCliente = instancia.getDvCliente();
        /* Lo asignamos al comando para ejecutar procedimiento almacenado */
        asignar(indice++, comando, dvCliente);

        /* Obtenemos el valor del campo rfc de la entidad */
        String rfc = instancia.getRfc();
        /* Lo asignamos al comando para ejecutar procedimiento almacenado */
        asignar(indice++, comando, rfc);

        /* Obtenemos el valor del campo razonSocial de la entidad */
        String razonSocial = instancia.getRazonSocial();
        /* Lo asignamos al comando para ejecutar procedimiento almacenado */
        asignar(indice++, comando, razonSocial);

        /* Obtenemos el valor del campo idVendedor de la entidad */
        Integer idVendedor = instancia.getIdVendedor();
        /* Lo asignamos al comando para ejecutar procedimiento almacenado */
        asignar(indice++, comando, idVendedor);

        /* Obtenemos el valor del campo nombreVendedor de la entidad */
        String nombreVendedor = instancia.getNombreVendedor();
        /* Lo asignamos al comando para ejecutar procedimiento almacenado */
        asignar(indice++, comando, nombreVendedor);

        /* Obtenemos el valor del campo marca de la entidad */
        String marca = instancia.getMarca();
        /* Lo asignamos al comando para ejecutar procedimiento almacenado */
        asignar(indice++, comando, marca);

        /* Obtenemos el valor del campo descripcionMarca de la entidad */
        String descripcionMarca = instancia.getDescripcionMarca();
        /* Lo asignamos al comando para ejecutar procedimiento almacenado */
        asignar(indice++, comando, descripcionMarca);

        /* Obtenemos el valor del campo totalDcMn de la entidad */
        Double totalDcMn = instancia.getTotalDcMn();
        /* Lo asignamos al comando para ejecutar procedimiento almacenado */
        asignar(indice++, comando, totalDcMn);

        // tipoDc takes position 15, right after totalDcMn. totalDcMn is sent as the Double held by
        // the entity.
        String tipoDc = instancia.getTipoDc();
        // After this bind indice is 16.
        asignar(indice++, comando, tipoDc);

        // folioNv takes position 16. The next step reuses the fecha variable for fechaNv at
        // position 17. The fechaDocumento value was already bound at position 4 as a separate
        // java.sql.Date object, so assigning a new object to fecha does not alter it.
        String folioNv = instancia.getFolioNv();
        // After this bind indice is 17, the slot for fechaNv.
        asignar(indice++, comando, folioNv);

        /* Obtenemos el valor del campo fechaNv de la entidad */
        java.util.Date fechaNv = instancia.getFechaNv();
        /* Lo convertimos a java.sql.Date */
        fecha = new java.sql.Date(fechaNv.getTime());
        /* Lo asignamos al comando para ejecutar procedimiento almacenado */
        asignar(indice++, comando, fecha);

        /* Obtenemos el valor del campo tipoReembolso de la entidad */
        String tipoReembolso = instancia.getTipoReembolso();
        /* Lo asignamos al comando para ejecutar procedimiento almacenado */
        asignar(indice++, comando, tipoReembolso);

        /* Obtenemos el valor del campo moneda de la entidad */
        String moneda = instancia.getMoneda();
        /* Lo asignamos al comando para ejecutar procedimiento almacenado */
        asignar(indice++, comando, moneda);

        /* Ejecución del comando para ejecutar procedimiento almacenado */
        comando.execute();

        /* Liberamos los recursos del comando */
        } finally {
            comando.close();
        }

    }

    /**
     * Actualiza una instancia del tipo {@link DevolucionesCliente}.
     *
     * @param instancia objeto a actualizar.
     * @throws Exception en caso de error.
     */
    @Override
    public void modificar(DevolucionesCliente instancia) throws Exception {
        throw new Exception("Método no implementado.");
    }

    /**
     * Elimina una instancia del tipo {@link DevolucionesCliente}.
     *
     * @param instancia objeto a eliminar.
     * @throws Exception en caso de error.
     */
    @Override
    public void eliminar(DevolucionesCliente instancia) throws Exception {
        throw new Exception("Método no implementado.");
    }

    /**
     * Obtiene una instancia del tipo {@link DevolucionesCliente} que coincida
     * con el ID proporcionado.
     *
     * @param id id a coincidir.
     * @return Objeto una instancia del tipo {@link DevolucionesCliente} o null
     * en caso de que no exista.
     * @throws Exception en caso de error.
     */
    @Override
    public DevolucionesCliente obtenerPorId(String id) throws Exception {
        throw new Exception("Método no implementado.");
    }

    /**
     * Obtiene una lista de instancias del tipo {@link DevolucionesCliente}.
     *
     * @return Lista de instancias del tipo {@link DevolucionesCliente}.
     * @throws Exception en caso de error.
     */
    @Override
    public List<DevolucionesCliente> obtenerTodos() throws Exception {
        throw new Exception("Método no implementado.");
    }

    /**
     * Obtiene una lista de instancias del tipo {@link DevolucionesCliente}
     * cuyo atributo bandera sea igual a activo.
     *
     * @return Lista de instancias del tipo {@link DevolucionesCliente}.
     * @throws Exception en caso de error.
     */
    @Override
    public List<DevolucionesCliente> obtenerRegistrosActivos() throws Exception {
        throw new Exception("Método no implementado.");
    }

    /**
     * Actualiza el atributo bandera de una instancia a baja.
     *
     * @param instancia Objeto del tipo {@link DevolucionesCliente} a
     *                  actualizar.
     * @throws Exception en caso de error.
     */
    @Override
    public void darDeBaja(DevolucionesCliente instancia) throws Exception {
        throw new Exception("Método no implementado.");
    }


}
