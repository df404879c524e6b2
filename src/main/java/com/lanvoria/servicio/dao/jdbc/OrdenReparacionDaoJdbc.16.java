package com.lanvoria.servicio.dao.jdbc;

import com.lanvoria.ejes.entity.Almacen;
import com.lanvoria.ejes.entity.Cliente;
import com.lanvoria.ejes.entity.Modelo;
import com.lanvoria.servicio.dao.OrdenReparacionDao;
import com.lanvoria.servicio.dto.OrdenesCerradasDto;
import com.lanvoria.servicio.dto.OrdenesProcesoDto;
import com.lanvoria.servicio.dto.ParametrosReporteOrdenesCerradasDto;
import com.lanvoria.servicio.dto.ParametrosReporteOrdenesProcesoDto;
import com.lanvoria.servicio.entity.Departamento;
import com.lanvoria.servicio.entity.EstatusOrden;
import com.lanvoria.servicio.entity.OrdenReparacion;
import com.lanvoria.servicio.entity.OrdenReparacionKey;
import com.lanvoria.servicio.entity.Subtaller;

import java.sql.CallableStatement;
import java.sql.ResultSet;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import oracle.jdbc.OracleTypes;

/**
 * JDBC access to repair orders through stored procedures in the SERVICIO schema. Each report turns
 * one cursor row into one DTO.
 */
public class OrdenReparacionDaoJdbc extends GenericServicioDaoJdbc<OrdenReparacion, OrdenReparacionKey>implements OrdenReparacionDao {

    @Override
    public Integer obtenerHorometroPorSerieFecha(String serie, Date fechaEntrada) throws Exception {
        Integer horometro = null;
        CallableStatement comando = getConexion().prepareCall("{? = call SERVICIO.PCK_SERVICIO.ObtenerHorometroPorSerieFecha(?, ?)}", ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
        int indice = 1;
        // Index 1 is the function's return value, so the input arguments start at 2. The order of
        // the calls below must match the placeholders in the call string.
        registrarParametroSalida(indice++, comando, Types.NUMERIC);
        asignar(indice++, comando, serie);
        asignar(indice++, comando, fechaEntrada);
        comando.execute();
        // getInt returns 0 for a SQL NULL and there is no wasNull check here, so a missing
        // horometer reaches the caller as 0, never as null.
        horometro = comando.getInt(1);
        comando.close();
        return horometro;
    }

    @Override
    public List<OrdenesProcesoDto> obtenerReporteOrdenesReparacionProceso(ParametrosReporteOrdenesProcesoDto parametros) throws Exception {
        // If the cursor returns no rows, the caller gets an empty list, never null.
        List<OrdenesProcesoDto> resultado = new ArrayList<OrdenesProcesoDto>(0);
        CallableStatement comando = getConexion().
                prepareCall("Call SERVICIO.PCK_REPORT_ADMON_TALLER.PRO_GET_ORE_PROCESO(?,?,?,?,?,?,?)", ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
        int indice = 1;
        // The cursor is registered at position 1, ahead of the six filters. The asignar calls must
        // follow the procedure's parameter order, and adding or removing one also means changing
        // the count of placeholders.
        registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);
        asignar(indice++, comando, parametros.getAlmacen());
        asignar(indice++, comando, parametros.getIdDepartamento());
        asignar(indice++, comando, parametros.getIdSubtaller());
        asignar(indice++, comando, parametros.getEstatusOrden());
        asignar(indice++, comando, parametros.getFechaInicio());
        asignar(indice++, comando, parametros.getFechaFin());
        comando.execute();
        // The cursor comes back as the out parameter at position 1 and can only be read after
        // execute. It is forward-only and read-only, so it is read in a single pass.
        ResultSet registros = (ResultSet) comando.getObject(1);
        OrdenesProcesoDto orden = null;
        OrdenReparacionKey key = null;
        Almacen almacen;
        Short idAlmacenRS;
        String nombreAlmacen;
        Integer idOrdenReparacion;
        Date fechaEntrada;
        Cliente cliente;
        Integer idCliente;
        String razonSocial;
        Departamento departamento;
        Integer idDepartamento;
        String descripcionDepartamento;
        Subtaller subtaller;
        Integer idSubtaller;
        String descripcionSubtaller;
        Modelo modelo;
        String idModelo;
        String pin;
        String serie;
        String descripcion;
        EstatusOrden estatusOrden;
        String idEstatusOrden;
        Double totalHoras;
        Double acumuladoManoObra;
        Double acumuladoMiscelaneos;
        Double acumuladoRefaccionesMN;
        Integer diasSinLabor;
        while (registros.next()) {
            orden = new OrdenesProcesoDto();
            // Every row gets its own key, almacen, cliente, departamento, subtaller, modelo and
            // estatus objects, so no instance is shared between DTOs in the result.
            key = new OrdenReparacionKey();
            orden.setOrdenReparacionKey(key);
            almacen = new Almacen();
            // getShort gives 0 when idAlmacen is NULL, and there is no wasNull check on it.
            idAlmacenRS = registros.getShort("idAlmacen");
            almacen.setAlmacen(idAlmacenRS);
            nombreAlmacen = registros.getString("nombreAlmacen");
            almacen.setNombreAlmacen(nombreAlmacen);
            orden.getOrdenReparacionKey().setAlmacen(almacen);
            idOrdenReparacion = registros.getInt("idOrdenReparacion");
            // wasNull reports only on the most recent getter call, so it must come right after
            // getInt and before any other column is read.
            idOrdenReparacion = registros.wasNull() ? null : idOrdenReparacion;
            orden.getOrdenReparacionKey().setIdOrdenReparacion(idOrdenReparacion);
            // getTimestamp keeps the time of day and already returns null for SQL NULL, so no
            // wasNull check is needed.
            fechaEntrada = registros.getTimestamp("fechaEntrada");
            orden.setFechaEntrada(fechaEntrada);
            cliente = new Cliente();
            idCliente = registros.getInt("idCliente");
            idCliente = registros.wasNull() ? null : idCliente;
            cliente.setCliente(idCliente);
            razonSocial = registros.getString("razonSocial");
            cliente.setRazonSocial(razonSocial);
            orden.setCliente(cliente);
            departamento = new Departamento();
            idDepartamento = registros.getInt("idDepartamento");
            idDepartamento = registros.wasNull() ? null : idDepartamento;
            departamento.setIdDepartamento(idDepartamento);
            descripcionDepartamento = registros.getString("descripcionDepartamento");
            departamento.setDescripcionDepartamento(descripcionDepartamento);
            orden.setDepartamento(departamento);
            subtaller = new Subtaller();
            idSubtaller = registros.getInt("idSubtaller");
            idSubtaller = registros.wasNull() ? null : idSubtaller;
            subtaller.setIdSubtaller(idSubtaller);
            descripcionSubtaller = registros.getString("descripcionSubtaller");
            subtaller.setDescripcionSubtaller(descripcionSubtaller);
            orden.setSubtaller(subtaller);
            modelo = new Modelo();
            idModelo = registros.getString("modeloEquipo");
            modelo.getModeloKey().setModelo(idModelo);
            orden.setModelo(modelo);
            pin = registros.getString("pin");
            orden.setPin(pin);
            serie = registros.getString("serie");
            orden.setSerie(serie);
            descripcion = registros.getString("descripcion");
            orden.setDescripcion(descripcion);
            estatusOrden = new EstatusOrden();
            idEstatusOrden = registros.getString("estatusOrden");
            estatusOrden.setEstatusOrden(idEstatusOrden);
            orden.setEstatusOrden(estatusOrden);
            totalHoras = registros.getDouble("totalHoras");
            totalHoras = registros.wasNull() ? null : totalHoras;
            orden.setTotalHoras(totalHoras);
            acumuladoManoObra = registros.getDouble("acumuladoManoObra");
            acumuladoManoObra = registros.wasNull() ? null : acumuladoManoObra;
            orden.setAcumuladoManoObra(acumuladoManoObra);
            // The column label is read as "acumuladoMiscelaneo", singular. Column names must match
            // the aliases the cursor returns, not the DTO property names.
            acumuladoMiscelaneos = registros.getDouble("acumuladoMiscelaneo");
            acumuladoMiscelaneos = registros.wasNull() ? null : acumuladoMiscelaneos;
            orden.setAcumuladoMiscelaneos(acumuladoMiscelaneos);
            acumuladoRefaccionesMN = registros.getDouble("acumuladoRefaccionesMN");
            acumuladoRefaccionesMN = registros.wasNull() ? null : acumuladoRefaccionesMN;
            orden.setAcumuladoRefaccionesMN(acumuladoRefaccionesMN);
            diasSinLabor = registros.getInt("diasSinLabor");
            diasSinLabor = registros.wasNull() ? null : diasSinLabor;
            orden.setDiasSinLabor(diasSinLabor);
            resultado.add(orden);
        }
        // Closing the result set before the statement frees the cursor right away. Closing the
        // statement would also close any result set it still owns.
        registros.close();
        comando.close();
        return resultado;
    }

    @Override
    public List<OrdenesCerradasDto> obtenerReporteOrdenesReparacionCerradas(ParametrosReporteOrdenesCerradasDto parametros) throws Exception {
        List<OrdenesCerradasDto> resultado = new ArrayList<OrdenesCerradasDto>(0);
        // This procedure takes six placeholders and, unlike the in-process report, has no
        // order-status filter.
        CallableStatement comando = getConexion().
                prepareCall("Call SERVICIO.PCK_REPORT_ADMON_TALLER.PRO_GET_ORE_CERRADAS(?,?,?,?,?,?)", ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
        int indice = 1;
        // As in the in-process report, the cursor is at position 1, followed by the five filters
        // in the procedure's order.
        registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);
        asignar(indice++, comando, parametros.getAlmacen());
        asignar(indice++, comando, parametros.getIdDepartamento());
        asignar(indice++, comando, parametros.getIdSubtaller());
        asignar(indice++, comando, parametros.getFechaInicio());
        asignar(indice++, comando, parametros.getFechaFin());
        comando.execute();
        ResultSet registros = (ResultSet) comando.getObject(1);
        OrdenesCerradasDto orden = null;
        OrdenReparacionKey key = null;
        Almacen almacen;
        Short idAlmacenRS;
        String nombreAlmacen;
        Integer idOrdenReparacion;
        Date fechaTerminacion;
        Cliente cliente;
        Integer idCliente;
        String razonSocial;
        Departamento departamento;
        Integer idDepartamento;
        String descripcionDepartamento;
        Subtaller subtaller;
        Integer idSubtaller;
        String descripcionSubtaller;
        Modelo modelo;
        String idModelo;
        String pin;
        String serie;
        String descripcion;
        String creditoContado;
        String refacciones;
        Integer idNotaTaller;
        String folioRS;
        Date fechaFacturacion;
        Date fechaRS;
        Double importe;
        while (registros.next()) {
            orden = new OrdenesCerradasDto();
            key = new OrdenReparacionKey();
            orden.setOrdenReparacionKey(key);
            almacen = new Almacen();
            idAlmacenRS = registros.getShort("idAlmacen");
            almacen.setAlmacen(idAlmacenRS);
            nombreAlmacen = registros.getString("nombreAlmacen");
            almacen.setNombreAlmacen(nombreAlmacen);
            orden.getOrdenReparacionKey().setAlmacen(almacen);
            idOrdenReparacion = registros.getInt("idOrdenReparacion");
            idOrdenReparacion = registros.wasNull() ? null : idOrdenReparacion;
            orden.getOrdenReparacionKey().setIdOrdenReparacion(idOrdenReparacion);
            // Closed orders carry the termination date where the in-process report carries the
            // entry date.
            fechaTerminacion = registros.getTimestamp("fechaTerminacion");
            orden.setFechaTerminacion(fechaTerminacion);
            cliente = new Cliente();
            idCliente = registros.getInt("idCliente");
            idCliente = registros.wasNull() ? null : idCliente;
            cliente.setCliente(idCliente);
            razonSocial = registros.getString("razonSocial");
            cliente.setRazonSocial(razonSocial);
            orden.setCliente(cliente);
            departamento = new Departamento();
            idDepartamento = registros.getInt("idDepartamento");
            idDepartamento = registros.wasNull() ? null : idDepartamento;
            departamento.setIdDepartamento(idDepartamento);
            descripcionDepartamento = registros.getString("descripcionDepartamento");
            departamento.setDescripcionDepartamento(descripcionDepartamento);
            orden.setDepartamento(departamento);
            subtaller = new Subtaller();
            idSubtaller = registros.getInt("idSubtaller");
            idSubtaller = registros.wasNull() ? null : idSubtaller;
            subtaller.setIdSubtaller(idSubtaller);
            descripcionSubtaller = registros.getString("descripcionSubtaller");
            subtaller.setDescripcionSubtaller(descripcionSubtaller);
            orden.setSubtaller(subtaller);
            modelo = new Modelo();
            idModelo = registros.getString("modeloEquipo");
            modelo.getModeloKey().setModelo(idModelo);
            orden.setModelo(modelo);
            pin = registros.getString("pin");
            orden.setPin(pin);
            serie = registros.getString("serie");
            orden.setSerie(serie);
            descripcion = registros.getString("descripcion");
            orden.setDescripcion(descripcion);
            creditoContado = registros.getString("creditoContado");
            orden.setCreditoContado(creditoContado);
            refacciones = registros.getString("refacciones");
            orden.setRefacciones(refacciones);
            idNotaTaller = registros.getInt("idNotaTaller");
            idNotaTaller = registros.wasNull() ? null : idNotaTaller;
            orden.setIdNotaTaller(idNotaTaller);
            folioRS = registros.getString("folioRS");
            orden.setFolioRS(folioRS);
            fechaFacturacion = registros.getTimestamp("fechaFacturacion");
            orden.setFechaFacturacion(fechaFacturacion);
            fechaRS = registros.getTimestamp("fechaRS");
            orden.setFechaRS(fechaRS);
            // Unlike the accumulated amounts in the in-process report, importe has no wasNull
            // check, so a NULL amount becomes 0.0.
            importe = registros.getDouble("importe");
            orden.setImporte(importe);
            resultado.add(orden);
        }
        registros.close();
        comando.close();
        return resultado;
    }
}
