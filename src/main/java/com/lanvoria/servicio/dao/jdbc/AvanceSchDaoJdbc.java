/*
 * Records a progress entry for a repair-order operation by calling one interface procedure with
 * eight positional parameters. guardar flattens the nested key, segment and technician objects
 * into those parameters. It sends SQL NULL where an optional object is absent, so later values
 * keep their positions.
 */
package com.lanvoria.servicio.dao.jdbc;

import com.lanvoria.servicio.dao.AvanceSchDao;
import com.lanvoria.servicio.entity.AvanceSch;

import java.sql.CallableStatement;
import java.sql.ResultSet;
import java.sql.Types;
import java.util.List;

public class AvanceSchDaoJdbc extends GenericServicioDaoJdbc<AvanceSch, Integer> implements AvanceSchDao {

    private static final String PRO_ADD_ASH = "Call INTERFACES.PCK_SERVQPLUS.PRO_ADD_ASH(?, ?, ?, ?, ?, ?, ?, ?)";

    @Override
    public void guardar(AvanceSch instancia) throws Exception {


        CallableStatement comando = this.getConexion()
                .prepareCall(PRO_ADD_ASH, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
        try {

        int indice = 1;

        // The warehouse and repair order both come from the control key, so a null key sends NULL
        // for indices 1 and 2 together. Without both setNull calls, every later value would shift
        // one position.
        if (instancia.getControlAvanceKey() == null) {
            comando.setNull(indice++, Types.NULL);
            comando.setNull(indice++, Types.NULL);
        } else {

            Short idAlmacen = instancia.getControlAvanceKey().getOrdenReparacion().getOrdenReparacionKey().getAlmacen().getAlmacen();
            this.asignar(indice++, comando, idAlmacen);

            Integer idOrdenReparacion = instancia.getControlAvanceKey().getOrdenReparacion().getOrdenReparacionKey().getIdOrdenReparacion();
            this.asignar(indice++, comando, idOrdenReparacion);
        }

        // Indices 3 to 7 are always bound: segment sequence, operation, action type, end flag and
        // plant.
        Integer secuenciaSegmento = instancia.getDetalleSegmentos().getSecuenciaSegmento();
        this.asignar(indice++, comando, secuenciaSegmento);

        Integer operacion = instancia.getOperacion();
        this.asignar(indice++, comando, operacion);

        String tipoAccion = instancia.getTipoAccion();
        this.asignar(indice++, comando, tipoAccion);

        // The end flag is sent as a number. True gives 1, while false or null gives 0, so a
        // missing flag is sent the same as false.
        Integer indicadorFinOperacion = instancia.getIndicadorFinOperacion() != null && instancia.getIndicadorFinOperacion() ? 1 : 0;
        this.asignar(indice++, comando, indicadorFinOperacion);

        String planta = instancia.getPlanta();
        this.asignar(indice++, comando, planta);

        // The technician is optional and fills the eighth and last parameter with its payroll key,
        // or NULL when there is no technician.
        if (instancia.getTecnico() == null) {
            comando.setNull(indice++, Types.NULL);
        } else {
            Integer claveNomina = instancia.getTecnico().getClaveNomina();
            this.asignar(indice++, comando, claveNomina);
        }

        comando.execute();
        } finally {
            comando.close();
        }
    }

    @Override
    public void eliminar(AvanceSch instancia) throws Exception {
       throw new Exception("Método no implementado");
    }

    @Override
    public void darDeBaja(AvanceSch instancia) throws Exception {
        throw new Exception("Método no implementado");
    }

    @Override
    public void modificar(AvanceSch instancia) throws Exception {
        throw new Exception("Método no implementado");
    }

    @Override
    public List<AvanceSch> obtenerTodos() throws Exception {
        throw new Exception("Método no implementado");
    }

    @Override
    public List<AvanceSch> obtenerRegistrosActivos() throws Exception {
        throw new Exception("Método no implementado");
    }

    @Override
    public AvanceSch obtenerPorId(Integer id) throws Exception {
        throw new Exception("Método no implementado");
    }
}
