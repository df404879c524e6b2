/*
 * Loads every quote model by calling a stored procedure that returns an Oracle ref cursor, and
 * maps each row to a ModeloCotizacion. Each object gets a composite key holding the model id and a
 * Marca with the brand id and description. Only obtenerTodos reads data; every other DAO method
 * throws a checked Exception at once. obtenerTodos prepares the call, registers the single cursor
 * output, executes, walks the cursor forward once, then closes the cursor and then the statement.
 */
package com.lanvoria.crm.dao.jdbc;

import com.lanvoria.crm.dao.ModeloCotizacionDao;
import com.lanvoria.crm.entity.ModeloCotizacion;
import com.lanvoria.crm.entity.ModeloCotizacionKey;
import com.lanvoria.ejes.entity.Marca;

import java.sql.CallableStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import oracle.jdbc.OracleTypes;

/**
 * Implementación de la interface que da acceso a la capa de datos para la tabla MODELOQT.
 */
public class ModeloCotizacionDaoJdbc extends GenericCrmDaoJdbc<ModeloCotizacion, ModeloCotizacionKey> implements ModeloCotizacionDao {

	/**
	 * The single placeholder is the cursor output, bound as position 1 in obtenerTodos, so adding
	 * parameters here means shifting that index and the getObject call.
	 */
	private static final String PRO_GET_ALL_MODELOQT = "CALL MAQUINARIA.PCK_QTMAQUINARIA.PRO_GET_ALL_MODELOQT(?)";

	@Override
	public void guardar(ModeloCotizacion instancia) throws Exception {

		// Throws on every call; nothing is written to the database.
		throw new Exception("Método no implementado");
	}

	@Override
	public void eliminar(ModeloCotizacion instancia) throws Exception {

		throw new Exception("Método no implementado");
	}

	@Override
	public void modificar(ModeloCotizacion instancia) throws Exception {

		throw new Exception("Método no implementado");
	}

    @Override
    public List<ModeloCotizacion> obtenerTodos() throws Exception {

        // A cursor with no rows leaves this list empty, so callers get an empty list rather than
        // null.
        List<ModeloCotizacion> modelosCotizacion = new ArrayList<ModeloCotizacion>(0);
        // Forward-only, read-only is enough because the rows are read once in order; only the
        // statement is closed here, not the connection from getConexion.
        CallableStatement comando = this.getConexion().prepareCall(PRO_GET_ALL_MODELOQT, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
        try {

        int indice = 1;
        this.registrarParametroSalida(indice, comando, OracleTypes.CURSOR);

        comando.execute();

        // The cursor comes back as the value of output parameter 1, exposed by the driver as a
        // ResultSet.
        ResultSet registros = (ResultSet)comando.getObject(1);
        try {
        while (registros.next()) {

            ModeloCotizacion modeloCotizacion = new ModeloCotizacion();

            ModeloCotizacionKey modeloCotizacionKey = new ModeloCotizacionKey();

            String idModelo = registros.getString("IDMODELO");
            modeloCotizacionKey.setIdModeloMaquinaria(idModelo);

            // The Marca is attached to the key first and then filled through getMarca(), so the
            // brand id and description live inside the key.
            modeloCotizacionKey.setMarca(new Marca());

            String marca = registros.getString("IDMARCA");
            modeloCotizacionKey.getMarca().setMarca(marca);

            String descripcionMarca = registros.getString("DESCRIPCIONMARCA");
            modeloCotizacionKey.getMarca().setDescripcionMarca(descripcionMarca);

            modeloCotizacion.setModeloCotizacionKey(modeloCotizacionKey);

            String descripcionModelo = registros.getString("DESCRIPCIONMODELO");
            modeloCotizacion.setDescripcionModelo(descripcionModelo);

            // getDouble returns 0.0 for a SQL NULL, so wasNull is checked right after: a stored 0
            // stays 0.0, while a missing price becomes null.
            Double precio = registros.getDouble("PRECIO");
            if (registros.wasNull()) {
                precio = null;
            }
            modeloCotizacion.setPrecio(precio);

            // getDate gives a date-only value, while the audit columns below use getTimestamp to
            // keep the time of day.
            Date fechaEfectivaPrecio = registros.getDate("FECHAEFECTIVAPRECIO");
            modeloCotizacion.setFechaEfectivaPrecio(fechaEfectivaPrecio);

            String plantilla = registros.getString("PLANTILLA");
            modeloCotizacion.setPlantilla(plantilla);

            String creadoPor = registros.getString("CREADOPOR");
            modeloCotizacion.setCreadoPor(creadoPor);

            Date fechaHoraCreacion = registros.getTimestamp("FECHAHORACREACION");
            modeloCotizacion.setFechaHoraCreacion(fechaHoraCreacion);

            String modificadoPor = registros.getString("MODIFICADOPOR");
            modeloCotizacion.setModificadoPor(modificadoPor);

            Date fechaHoraModificacion = registros.getTimestamp("FECHAHORAMODIFICACION");
            modeloCotizacion.setFechaHoraModificacion(fechaHoraModificacion);

            modelosCotizacion.add(modeloCotizacion);
        }

        // Cierro el cursor y el comando
        } finally {
            // The cursor is closed before the statement, and both finally blocks run even if
            // reading a column throws.
            registros.close();
        }
        } finally {
            comando.close();
        }

        return modelosCotizacion;
    }

    @Override
    public ModeloCotizacion obtenerPorId(ModeloCotizacionKey id) throws Exception {

        throw new Exception("Método no implementado");
    }

    @Override
    public List<ModeloCotizacion> obtenerRegistrosActivos() throws Exception {

        throw new Exception("Método no implementado.");
    }

    @Override
    public void darDeBaja(ModeloCotizacion instancia) throws Exception {

        throw new Exception("Método no implementado.");
    }
}
