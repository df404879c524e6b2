/*
 * Calls a stored procedure that returns a cursor of sales rows and turns each row into a
 * VentasRySCatOm. obtenerVentasRySCatOm first registers the output cursor, then binds five
 * optional filters and two dates in a fixed order, executes the call, reads the cursor back from
 * the first parameter and builds one object per row. The cursor and the statement are closed in
 * nested finally blocks, cursor first, so both are released even when binding, execution or
 * mapping throws. The list is filled in cursor order and returned whole.
 */
package com.lanvoria.ventasrefacciones.dao.jdbc;

import com.lanvoria.ejes.entity.Almacen;
import com.lanvoria.ejes.entity.Cic;
import com.lanvoria.ejes.entity.Cliente;
import com.lanvoria.ejes.entity.IndustriaCat;
import com.lanvoria.ejes.entity.Sucursal;
import com.lanvoria.ventasrefacciones.dao.VentasRySCatOmDao;
import com.lanvoria.ventasrefacciones.dto.ParametrosConsultaVentasRySCatOm;
import com.lanvoria.ventasrefacciones.dto.VentasRySCatOm;

import oracle.jdbc.OracleTypes;

import java.sql.CallableStatement;
import java.sql.ResultSet;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class VentasRySCatOmDaoJdbc extends GenericVentasRefaccionesDaoJdbc<VentasRySCatOm, String> implements VentasRySCatOmDao {

	/**
	 * Eight placeholders: position 1 is the output cursor, 2 to 6 are the cliente, industria, cic,
	 * sucursal and almacen filters, and 7 and 8 are the initial and final dates; the binding code
	 * below must follow this exact order.
	 */
	private static final String PRO_GET_VTAS_REFA_SERV_CAT_OM = "{ call BI.PCK_BI.PRO_GET_VTAS_REFA_SERV_CAT_OM (?, ?, ?, ?, ?, ?, ?, ?) }";
	
    @Override
    public List<VentasRySCatOm> obtenerTodos() throws Exception {
        throw new Exception("Método no implementado.");
    }

    @Override
    public List<VentasRySCatOm> obtenerVentasRySCatOm(ParametrosConsultaVentasRySCatOm parametrosConsultaVentasRySCatOm) throws Exception {

        // Stays empty and is still returned when the cursor yields no rows.
        List<VentasRySCatOm> consultaVentasRySCatOm = new ArrayList<VentasRySCatOm>();

        // Preparar llamada al procedimiento almacenado.
        CallableStatement comando = getConexion().prepareCall(PRO_GET_VTAS_REFA_SERV_CAT_OM, ResultSet.TYPE_FORWARD_ONLY,
                ResultSet.CONCUR_READ_ONLY);
        // The statement is created before this try, so the outer finally only runs once there is a
        // statement to close; if prepareCall throws, nothing is left open here.
        try {

        // JDBC positions start at 1, and each bind post-increments, so after the cursor and five
        // filters this counter is 7 for the initial date.
        int indice = 1;

        // Registrar el cursor de salida y asignar parámetros de entrada.
        registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);

        Cliente cliente = parametrosConsultaVentasRySCatOm.getCliente();
        // A missing filter still takes its position, bound as a VARCHAR null, so the later
        // parameters never shift; skipping the bind would move every following value one slot
        // left.
        if (cliente == null)
        	comando.setNull(indice++, Types.VARCHAR);
        else {
            // The filter is sent as the formatted code string, while the rows below carry the
            // client as an integer IDCLIENTE.
            String idCliente = cliente.getCodigoFormateado();
            asignar(indice++, comando, idCliente);
        }

        IndustriaCat industriaCat = parametrosConsultaVentasRySCatOm.getIndustriaCat();
        if (industriaCat == null)
        	comando.setNull(indice++, Types.VARCHAR);
        else {
            String idIndustriaCat = industriaCat.getIndustriaCat();
            asignar(indice++, comando, idIndustriaCat);
        }

        Cic cic = parametrosConsultaVentasRySCatOm.getCic();
        if (cic == null)
        	comando.setNull(indice++, Types.VARCHAR);
        else {
            String idCic = cic.getCic();
            asignar(indice++, comando, idCic);
        }

        Sucursal sucursal = parametrosConsultaVentasRySCatOm.getSucursal();
        if (sucursal == null)
        	comando.setNull(indice++, Types.VARCHAR);
        else {
            // Sucursal and almacen are bound from Short values, but a missing object is still
            // bound as a VARCHAR null like the string filters.
            Short idSucursal = sucursal.getSucursal();
            asignar(indice++, comando, idSucursal);
        }

        Almacen almacen = parametrosConsultaVentasRySCatOm.getAlmacen();
        if (almacen == null)
        	comando.setNull(indice++, Types.VARCHAR);
        else {
            Short idAlmacen = almacen.getAlmacen();
            asignar(indice++, comando, idAlmacen);
        }

        // The dates are bound with no null check, at positions 7 and 8.
        Date fechaInicial = parametrosConsultaVentasRySCatOm.getFechaInicial();
        asignar(indice++, comando, fechaInicial);

        Date fechaFinal = parametrosConsultaVentasRySCatOm.getFechaFinal();
        // No increment here because this is the last parameter; indice is 8 at this point.
        asignar(indice, comando, fechaFinal);

        // Ejecutar procedimiento almacenado.
        comando.execute();

        // Recuperar resultados obtenidos en el cursor de salida.
        ResultSet resultado = (ResultSet) comando.getObject(1);
        // getObject(1) works because the cursor was registered at position 1; this inner finally
        // closes the cursor before the outer one closes the statement.
        try {
        while (resultado.next()) {

            VentasRySCatOm ventasRySCatOm = new VentasRySCatOm();

            Cliente clienteQuery = new Cliente();
            // getInt returns 0 for a SQL NULL, so wasNull must be checked right after the read: a
            // NULL IDCLIENTE becomes null, while a stored 0 stays 0.
            Integer idCliente = resultado.getInt("IDCLIENTE");
            idCliente = (resultado.wasNull() ? null : idCliente);
            clienteQuery.setCliente(idCliente);
            String razonSocial = resultado.getString("RAZONSOCIAL");
            clienteQuery.setRazonSocial(razonSocial);
            // Industria and cic are nested under the Cliente, not set on the row object, so
            // callers reach them through getCliente().
            IndustriaCat industriaCatQuery = new IndustriaCat();
            String idIndustriaCat = resultado.getString("INDUSTRIACAT");
            industriaCatQuery.setIndustriaCat(idIndustriaCat);
            clienteQuery.setIndustriaCat(industriaCatQuery);
            Cic cicQuery = new Cic();
            String idCic = resultado.getString("CIC");
            cicQuery.setCic(idCic);
            clienteQuery.setCic(cicQuery);
            ventasRySCatOm.setCliente(clienteQuery);

            Sucursal sucursalQuery = new Sucursal();
            // Same NULL handling as the client id: getShort gives 0 for NULL, and wasNull turns it
            // into null.
            Short idSucursal = resultado.getShort("IDSUCURSAL");
            idSucursal = (resultado.wasNull() ? null : idSucursal);
            sucursalQuery.setSucursal(idSucursal);
            ventasRySCatOm.setSucursal(sucursalQuery);

            Almacen almacenQuery = new Almacen();
            Short idAlmacen = resultado.getShort("IDALMACEN");
            idAlmacen = (resultado.wasNull() ? null : idAlmacen);
            almacenQuery.setAlmacen(idAlmacen);
            ventasRySCatOm.setAlmacen(almacenQuery);

            // getString already returns null for SQL NULL, so no wasNull check is needed for text
            // columns.
            String moneda = resultado.getString("MONEDA");
            ventasRySCatOm.setMoneda(moneda);
            
            // For example, a NULL VENTASREFACCIONESCAT makes getDouble return 0.0 and wasNull
            // true, so null is stored; a real 0.0 stays 0.0.
            Double ventasRefaccionesCat = resultado.getDouble("VENTASREFACCIONESCAT");
            ventasRefaccionesCat = (resultado.wasNull() ? null : ventasRefaccionesCat);
            ventasRySCatOm.setVentasRefaccionesCat(ventasRefaccionesCat);
            
            Double ventasRefaccionesOm = resultado.getDouble("VENTASREFACCIONESOM");
            ventasRefaccionesOm = (resultado.wasNull() ? null : ventasRefaccionesOm);
            ventasRySCatOm.setVentasRefaccionesOm(ventasRefaccionesOm);
            
            // Totals are taken as the procedure delivers them; nothing here adds the CAT and OM
            // amounts.
            Double ventasRefaccionesTotal = resultado.getDouble("VENTASREFACCIONESTOTAL");
            ventasRefaccionesTotal = (resultado.wasNull() ? null : ventasRefaccionesTotal);
            ventasRySCatOm.setVentasRefaccionesTotal(ventasRefaccionesTotal);

            Double ventasServicioCat = resultado.getDouble("VENTASSERVICIOCAT");
            ventasServicioCat = (resultado.wasNull() ? null : ventasServicioCat);
            ventasRySCatOm.setVentasServicioCat(ventasServicioCat);
            
            Double ventasServicioOm = resultado.getDouble("VENTASSERVICIOOM");
            ventasServicioOm = (resultado.wasNull() ? null : ventasServicioOm);
            ventasRySCatOm.setVentasServicioOm(ventasServicioOm);
            
            Double ventasServicioTotal = resultado.getDouble("VENTASSERVICIOTOTAL");
            ventasServicioTotal = (resultado.wasNull() ? null : ventasServicioTotal);
            ventasRySCatOm.setVentasServicioTotal(ventasServicioTotal);

            // Like the other totals, this value is read as given, not recomputed from the
            // refacciones and servicio figures.
            Double ventasTotales = resultado.getDouble("VENTASTOTALES");
            ventasTotales = (resultado.wasNull() ? null : ventasTotales);
            ventasRySCatOm.setVentasTotales(ventasTotales);

            consultaVentasRySCatOm.add(ventasRySCatOm);
        }

        } finally {
            // Runs even when mapping a row throws, so the cursor is closed before the exception
            // reaches the outer finally.
            resultado.close();
        }
        } finally {
            comando.close();
        }

        // Only reached when no step threw; any failure propagates after both resources are closed.
        return consultaVentasRySCatOm;
    }

    @Override
    public void guardar(VentasRySCatOm instancia) throws Exception {
        throw new Exception("Método no implementado.");
    }

    @Override
    public void eliminar(VentasRySCatOm instancia) throws Exception {
        throw new Exception("Método no implementado.");
    }

	@Override
	public void modificar(VentasRySCatOm instancia) throws Exception {
		throw new Exception("Método no implementado.");
	}

    @Override
    public VentasRySCatOm obtenerPorId(String id) throws Exception {
        throw new Exception("Método no implementado.");
    }

	@Override
	public List<VentasRySCatOm> obtenerRegistrosActivos() throws Exception {
		throw new Exception("Método no implementado.");
	}

	@Override
	public void darDeBaja(VentasRySCatOm instancia) throws Exception {
		throw new Exception("Método no implementado.");
	}
}
