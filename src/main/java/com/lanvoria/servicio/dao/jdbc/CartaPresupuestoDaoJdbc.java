/*
 * Builds the data for one repair order's budget-letter report from a reporting procedure.
 * obtenerReporteCartaPresupuesto registers the output cursor, binds warehouse and repair order,
 * and copies columns of the first row into a CartaPresupuestoDto. It also sets a date and a name
 * that do not come from the cursor. Statement and cursor are closed in nested finally blocks.
 */
package com.lanvoria.servicio.dao.jdbc;

import com.lanvoria.servicio.dao.CartaPresupuestoDao;
import com.lanvoria.servicio.dto.CartaPresupuestoDto;
import com.lanvoria.servicio.dto.ParametrosCartaPresupuestoDto;

import oracle.jdbc.OracleTypes;

import java.sql.CallableStatement;
import java.sql.ResultSet;
import java.util.Date;
import java.util.List;

public class CartaPresupuestoDaoJdbc extends GenericServicioDaoJdbc<CartaPresupuestoDto, String> implements CartaPresupuestoDao {

    private static final String PRO_GET_CARTA_PTO = "CALL SERVICIO.PCK_REPORT_ADMON_TALLER.PRO_GET_CARTAPRESUPUESTO(?, ?, ?)";

    @Override
    public void guardar(CartaPresupuestoDto instancia) throws Exception {

    }

    @Override
    public void eliminar(CartaPresupuestoDto instancia) throws Exception {

    }

    @Override
    public void modificar(CartaPresupuestoDto instancia) throws Exception {

    }

    @Override
    public List<CartaPresupuestoDto> obtenerTodos() throws Exception {
        return null;
    }

    @Override
    public CartaPresupuestoDto obtenerPorId(String id) throws Exception {
        return null;
    }

    @Override
    public List<CartaPresupuestoDto> obtenerRegistrosActivos() throws Exception {
        return null;
    }

    @Override
    public void darDeBaja(CartaPresupuestoDto instancia) throws Exception {

    }

    /**
     * parametros must not be null, because its getters are called while binding. The method
     * returns null when the procedure yields no row, and uses only the first row when there are
     * several.
     */
    @Override
    public CartaPresupuestoDto obtenerReporteCartaPresupuesto(ParametrosCartaPresupuestoDto parametros) throws Exception {

        CartaPresupuestoDto resultado = null;

        CallableStatement comando = this.getConexion()
                .prepareCall(PRO_GET_CARTA_PTO, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
        try {

        int indice = 1;

        // The cursor is at index 1, the warehouse at 2 and the repair order at 3, matching the
        // three placeholders.
        this.registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);

        this.asignar(indice++, comando, parametros.getIdAlmacen());
        this.asignar(indice++, comando, parametros.getIdOrdenReparacion());

        comando.execute();

        ResultSet registro = (ResultSet) comando.getObject(1);
        try {

        if (registro.next()) {

            resultado = new CartaPresupuestoDto();

            // Each label must name a column the cursor returns, or getString throws an
            // SQLException.
            String direccionExpedido1 = registro.getString("direccionexpedicion1");
            resultado.setDireccionExpedido1(direccionExpedido1);

            String direccionExpedido2 = registro.getString("direccionexpedicion2");
            resultado.setDireccionExpedido2(direccionExpedido2);

            // The third expedition line is filled from the telefono column.
            String direccionExpedido3 = registro.getString("telefono");
            resultado.setDireccionExpedido3(direccionExpedido3);

            // Warehouse and repair order are read back from the row, not copied from parametros.
            Integer idAlmacen = registro.getInt("idalmacen");
            resultado.setIdAlmcen(idAlmacen);

            Integer idOrdenReparacion = registro.getInt("idordenreparacion");
            resultado.setIdOrdenReparacion(idOrdenReparacion);

            // The issue date is the JVM's current time when the report is built, not a value from
            // the cursor.
            Date fechaExpedido = new Date();
            resultado.setFechaExpedido(fechaExpedido);

            String cliente = registro.getString("razonsocial");
            resultado.setCliente(cliente);

            String numeroEconomico = registro.getString("numeroeconomico");
            resultado.setNumeroEconomico(numeroEconomico);

            String modeloEquipo = registro.getString("modeloequipo");
            resultado.setModeloEquipo(modeloEquipo);

            String serieEquipo = registro.getString("serie");
            resultado.setSerieEquipo(serieEquipo);

            // getInt gives 0 for a NULL hour meter, so a missing reading appears as 0.
            Integer horometroEquipo = registro.getInt("horometroequipo");
            resultado.setHorometroEquipo(horometroEquipo);

            String descripcionComponente = registro.getString("descripcioncomponente");
            resultado.setDescripcionComponente(descripcionComponente);

            String modeloComponente = registro.getString("modelocomponente");
            resultado.setModeloComponente(modeloComponente);

            String serieComponente = registro.getString("seriecomponente");
            resultado.setSerieComponente(serieComponente);

            Integer horometroComponente = registro.getInt("horometrocomponente");
            resultado.setHorometroComponente(horometroComponente);

            // getDouble also yields 0.0 for NULL, so an amount that was not quoted shows as 0.0.
            // Each amount is boxed into a Double that is never null.
            Double cotizadoRefacciones = registro.getDouble("importecotizarefadl");
            resultado.setCotizadoRefacciones(cotizadoRefacciones);

            Double cotizadoManoObra = registro.getDouble("importecotizamanoobra");
            resultado.setCotizadoManoObra(cotizadoManoObra);

            Double cotizadoMiscelaneos = registro.getDouble("importecotizamiscelaneos");
            resultado.setCotizadoMiscelaneos(cotizadoMiscelaneos);

            Double cotizadoReconstruccion = registro.getDouble("importecotizareconstruccion");
            resultado.setCotizadoReconstruccion(cotizadoReconstruccion);

            // The workshop head's name is always null in the result, because no cursor column is
            // read for it.
            String nombreJefeTaller = null;
            resultado.setNombreJefeTaller(nombreJefeTaller);
        }

        } finally {
            registro.close();
        }
        } finally {
            comando.close();
        }

        return resultado;
    }
}
