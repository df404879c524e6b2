/*
 * Persists technician loans through stored procedures in SERVICIO.PCK_SERVICIO, binding parameters
 * by position with the inherited asignar helper and closing each callable statement in a finally
 * block. Adding, editing and ending a loan each run one procedure, with the acting user in the
 * last position. Loans are read by payroll key: the procedure returns an Oracle cursor whose rows
 * are mapped one by one into PrestamoTecnico objects with a nested Tecnico and Sucursal.
 */
package com.lanvoria.servicio.dao.jdbc;

import com.lanvoria.ejes.entity.Sucursal;
import com.lanvoria.servicio.dao.PrestamoTecnicoDao;
import com.lanvoria.servicio.entity.PrestamoTecnico;
import com.lanvoria.servicio.entity.Tecnico;

import java.sql.CallableStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import oracle.jdbc.OracleTypes;

public class PrestamoTecnicoDaoJdbc extends GenericServicioDaoJdbc<PrestamoTecnico, Integer> implements
	PrestamoTecnicoDao {

    /**
     * Five inputs in order: payroll key, sucursal, almacen, repair order and creating user.
     */
    private static final String PRO_ADD_PRE = "Call SERVICIO.PCK_SERVICIO.PRO_ADD_PRE(?,?,?,?,?)";
    /**
     * Same shape as the insert, but the loan id replaces the payroll key in position 1 and the
     * modifying user is last.
     */
    private static final String PRO_EDIT_PRE = "Call SERVICIO.PCK_SERVICIO.PRO_EDIT_PRE(?,?,?,?,?)";
    /**
     * Three inputs: payroll key, loan id and the modifying user.
     */
    private static final String PRO_END_PRE = "Call SERVICIO.PCK_SERVICIO.PRO_END_PRE(?,?,?)";
    /**
     * Cursor output at position 1, then the payroll key.
     */
    private static final String PRO_GET_PRE_BY_TECNICO = "Call SERVICIO.PCK_SERVICIO.PRO_GET_PRE_BY_CLAVENOMINA(?,?)";

    @Override
    public void guardar(PrestamoTecnico pPrestamoTecnico) throws Exception {
	CallableStatement comando = getConexion().prepareCall(PRO_ADD_PRE, ResultSet.TYPE_FORWARD_ONLY,
		ResultSet.CONCUR_READ_ONLY);
	try {
	int indice = 1;
	// getTecnico() and getSucursalPrestamo() are dereferenced directly, so both must be non-null
	// or a NullPointerException is thrown before execute; the finally still closes the statement.
	Integer claveNomina = pPrestamoTecnico.getTecnico().getClaveNomina();
	asignar(indice++, comando, claveNomina);
	Short nombre = pPrestamoTecnico.getSucursalPrestamo().getSucursal();
	asignar(indice++, comando, nombre);
	Integer idAlmacen = pPrestamoTecnico.getIdAlmacenOR();
	asignar(indice++, comando, idAlmacen);
	Integer idOrdenReparacion = pPrestamoTecnico.getIdOrdenReparacion();
	asignar(indice++, comando, idOrdenReparacion);
	String creadoPor = pPrestamoTecnico.getCreadoPor();
	asignar(indice++, comando, creadoPor);
	comando.execute();
	} finally {
		comando.close();
	}
    }

    @Override
    public void eliminar(PrestamoTecnico pPrestamoTecnico) throws Exception {
    }

    @Override
    public void modificar(PrestamoTecnico pPrestamoTecnico) throws Exception {
	CallableStatement comando = getConexion().prepareCall(PRO_EDIT_PRE, ResultSet.TYPE_FORWARD_ONLY,
		ResultSet.CONCUR_READ_ONLY);
	try {
	int indice = 1;
	// The loan is identified by its id alone; the technician is not sent on an edit.
	Integer idPrestamo = pPrestamoTecnico.getIdPrestamo();
	asignar(indice++, comando, idPrestamo);
	Short nombre = pPrestamoTecnico.getSucursalPrestamo().getSucursal();
	asignar(indice++, comando, nombre);
	Integer idAlmacen = pPrestamoTecnico.getIdAlmacenOR();
	asignar(indice++, comando, idAlmacen);
	Integer idOrdenReparacion = pPrestamoTecnico.getIdOrdenReparacion();
	asignar(indice++, comando, idOrdenReparacion);
	String modificadoPor = pPrestamoTecnico.getModificadoPor();
	asignar(indice++, comando, modificadoPor);
	comando.execute();
	} finally {
		comando.close();
	}
    }

    @Override
    public List<PrestamoTecnico> obtenerTodos() throws Exception {
	return null;
    }

    @Override
    public PrestamoTecnico obtenerPorId(Integer pId) throws Exception {
	return null;
    }

    @Override
    public List<PrestamoTecnico> obtenerRegistrosActivos() throws Exception {
	return null;
    }

    @Override
    public void darDeBaja(PrestamoTecnico pPrestamoTecnico) throws Exception {
	CallableStatement comando = getConexion().prepareCall(PRO_END_PRE, ResultSet.TYPE_FORWARD_ONLY,
		ResultSet.CONCUR_READ_ONLY);
	try {
	int indice = 1;
	// Ending a loan sends both the payroll key and the loan id, in that order.
	Integer claveNomina = pPrestamoTecnico.getTecnico().getClaveNomina();
	asignar(indice++, comando, claveNomina);
	Integer idPrestamo = pPrestamoTecnico.getIdPrestamo();
	asignar(indice++, comando, idPrestamo);
	String modificadoPor = pPrestamoTecnico.getModificadoPor();
	asignar(indice++, comando, modificadoPor);
	comando.execute();
	} finally {
		comando.close();
	}
    }

    @Override
    public List<PrestamoTecnico> obtenerPrestamosPorTecnico(Integer pClaveNomina) throws Exception {
	// Returned as an empty list, never null, when the cursor has no rows.
	List<PrestamoTecnico> resultado = new ArrayList<PrestamoTecnico>(0);
	CallableStatement comando = getConexion().prepareCall(PRO_GET_PRE_BY_TECNICO, ResultSet.TYPE_FORWARD_ONLY,
		ResultSet.CONCUR_READ_ONLY);
	try {
	int indice = 1;
	registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);
	asignar(indice++, comando, pClaveNomina);

	comando.execute();

	ResultSet registros = (ResultSet) comando.getObject(1);
	try {
	while (registros.next()) {
	    PrestamoTecnico prestamoTecnico = new PrestamoTecnico();
	    
	    // idPrestamo and claveNomina are read without a wasNull check, so a NULL column arrives as
	    // 0; getShort likewise gives 0 for a NULL sucursal.
	    Integer idPrestamo = registros.getInt("idPrestamo");
	    prestamoTecnico.setIdPrestamo(idPrestamo);
	    
	    Tecnico tecnico = new Tecnico();
	    Integer claveNomina = registros.getInt("claveNomina");
	    tecnico.setClaveNomina(claveNomina);
	    prestamoTecnico.setTecnico(tecnico);
	    
	    Sucursal sucursal = new Sucursal();
	    Short idSucursal = registros.getShort("idSucursalPrestamo");
	    sucursal.setSucursal(idSucursal);
	    String nombreSucursal = registros.getString("nombreSucursal");
	    sucursal.setNombreSucursal(nombreSucursal);
	    prestamoTecnico.setSucursalPrestamo(sucursal);
	    
	    Integer idAlmacenOR = registros.getInt("idAlmacenOR");
	    // The optional almacen and repair order use wasNull, so a NULL column stays null instead
	    // of becoming 0.
	    idAlmacenOR = (registros.wasNull()) ? null : idAlmacenOR;
	    prestamoTecnico.setIdAlmacenOR(idAlmacenOR);
	    
	    Integer idOrdenReparacion = registros.getInt("idOrdenReparacion");
	    idOrdenReparacion = (registros.wasNull()) ? null : idOrdenReparacion;
	    prestamoTecnico.setIdOrdenReparacion(idOrdenReparacion);
	    
	    Date fechaFinPrestamo = registros.getTimestamp("fechaFinPrestamo");
	    prestamoTecnico.setFechaFinPrestamo(fechaFinPrestamo);
	    
	    Date fechaInicioPrestamo = registros.getTimestamp("fechaInicioPrestamo");
	    prestamoTecnico.setFechaInicioPrestamo(fechaInicioPrestamo);
	    
	    String creadoPor = registros.getString("creadoPor");
	    prestamoTecnico.setCreadoPor(creadoPor);
	    
	    Date fechaHoraModificacion = registros.getTimestamp("fechaHoraModificacion");
	    prestamoTecnico.setFechaHoraModificacion(fechaHoraModificacion);
	    
	    String modificadoPor = registros.getString("modificadoPor");
	    prestamoTecnico.setModificadoPor(modificadoPor);
	    
	    resultado.add(prestamoTecnico);
	}
	} finally {
		// The cursor is closed before the outer finally closes the statement.
		registros.close();
	}
	} finally {
		comando.close();
	}
	return resultado;
    }

}
