/*
 * Runs Oracle stored procedures for one balance process, identified by an EstatusBalanzaFiscalKey,
 * and maps what they return into entities and report DTOs. Three methods only send inputs and read
 * nothing back. The read methods register an Oracle cursor as parameter 1, execute, and walk that
 * cursor once by column label, adding one object per row to a list. Each keyed call binds the
 * key's month-year timestamp, send-type id and initialization timestamp in that order; one read
 * inserts a flag between the first two. Each method prepares its own statement on getConexion()
 * and closes it in a finally block. The generic CRUD operations throw instead of touching the
 * database.
 */
package com.lanvoria.finanzas.contabilidadelectronica.dao.jdbc;

import com.lanvoria.finanzas.contabilidadelectronica.dao.ClasificadosCodigoAgrupadorDao;
import com.lanvoria.finanzas.contabilidadelectronica.dto.BalanzaDto;
import com.lanvoria.finanzas.contabilidadelectronica.dto.BalanzaNivelCodAgrupDto;
import com.lanvoria.finanzas.contabilidadelectronica.dto.BalanzaNivelDetalleDto;
import com.lanvoria.finanzas.contabilidadelectronica.dto.CatalogoDto;
import com.lanvoria.finanzas.contabilidadelectronica.dto.CuentaSinMapearDto;
import com.lanvoria.finanzas.contabilidadelectronica.entity.ClasificadosCodigoAgrupador;
import com.lanvoria.finanzas.contabilidadelectronica.entity.ClasificadosCodigoAgrupadorKey;
import com.lanvoria.finanzas.contabilidadelectronica.entity.EstatusBalanzaFiscalKey;

import oracle.jdbc.OracleTypes;

import java.math.BigDecimal;
import java.sql.CallableStatement;
import java.sql.ResultSet;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Typed by ClasificadosCodigoAgrupadorKey for the generic base class. The working methods take an
 * EstatusBalanzaFiscalKey instead, and its three fields are what the procedures receive.
 */
public class ClasificadosCodigoAgrupadorDaoJdbc extends GenericContabilidadElectronicaDaoJdbc<ClasificadosCodigoAgrupador, ClasificadosCodigoAgrupadorKey> implements ClasificadosCodigoAgrupadorDao
{	
	/**
	 * The count of ? in each call text must equal the parameters its method binds. The write calls
	 * take three inputs and most reads take a cursor plus three inputs.
	 * PRO_GET_CTACONTSINCODAGRUPASIG takes the cursor alone, and PRO_GET_REVBALADETNIVELCODAGRU
	 * takes five, adding the mostrarCeros flag.
	 */
	private static final String PRO_DEL_CCA = "Call CONTABILIDADELECTRONICA.PCK_CONTABILIDADELECTRONICA.PRO_DEL_CCA(?,?,?)";
	private static final String PRO_ADD_CLASIFCODAGRUPADOR = "Call CONTABILIDADELECTRONICA.PCK_CONTABILIDADELECTRONICA.PRO_ADD_CLASIFCODAGRUPADOR(?,?,?)";
	private static final String PRO_CAL_SALDOS = "Call CONTABILIDADELECTRONICA.PCK_CONTABILIDADELECTRONICA.PRO_CAL_SALDOS(?,?,?)";
	private static final String PRO_GET_CCA_BY_MESANOPROCESO = "Call CONTABILIDADELECTRONICA.PCK_CONTABILIDADELECTRONICA.PRO_GET_CCA_BY_MESANOPROCESO(?,?,?,?)";	
	/**
	 * The five report reads from here on call PCK_REPORTCONTELECT, while the procedures above call
	 * PCK_CONTABILIDADELECTRONICA.
	 */
	private static final String PRO_GET_BALANZACONTABLESAT = "Call CONTABILIDADELECTRONICA.PCK_REPORTCONTELECT.PRO_GET_BALANZACONTABLESAT(?,?,?,?)";
	private static final String PRO_GET_CATALOGO_CTAS_SAT = "Call CONTABILIDADELECTRONICA.PCK_REPORTCONTELECT.PRO_GET_CATALOGO_CTAS_SAT(?,?,?,?)";
	private static final String PRO_GET_CTACONTSINCODAGRUPASIG = "Call CONTABILIDADELECTRONICA.PCK_REPORTCONTELECT.PRO_GET_CTACONTSINCODAGRUPASIG(?)";
	private static final String PRO_GET_REVBALANZANIVELCODAGRU = "Call CONTABILIDADELECTRONICA.PCK_REPORTCONTELECT.PRO_GET_REVBALANZANIVELCODAGRU(?,?,?,?)";
	private static final String PRO_GET_REVBALADETNIVELCODAGRU = "Call CONTABILIDADELECTRONICA.PCK_REPORTCONTELECT.PRO_GET_REVBALADETNIVELCODAGRU(?,?,?,?,?)";
	
	/**
	 * Holds no state; each method obtains its connection from getConexion() when it runs.
	 */
	public ClasificadosCodigoAgrupadorDaoJdbc()
	{			
	}
	
	/**
	 * This method and the five generic operations after it, plus obtenerRegistrosActivos, throw a
	 * checked Exception on every call without reaching the database. Callers that come through the
	 * generic interface must handle that failure.
	 */
	@Override
	public void guardar(ClasificadosCodigoAgrupador instancia) throws Exception
	{
		throw new Exception("Método no implementado.");
	}

	@Override
	public void eliminar(ClasificadosCodigoAgrupador instancia) throws Exception
	{	
		throw new Exception("Método no implementado.");
	}

	@Override
	public void darDeBaja(ClasificadosCodigoAgrupador instancia) throws Exception
	{
		throw new Exception("Método no implementado.");		
	}

	@Override
	public void modificar(ClasificadosCodigoAgrupador instancia) throws Exception
	{
		throw new Exception("Método no implementado.");		
	}

	@Override
	public List<ClasificadosCodigoAgrupador> obtenerTodos() throws Exception
    {
		throw new Exception("Método no implementado.");
	}

	@Override
	public ClasificadosCodigoAgrupador obtenerPorId(ClasificadosCodigoAgrupadorKey id) throws Exception
	{
		throw new Exception("Método no implementado.");
	}
	
	/**
	 * Binds the three key fields of id as the procedure's only inputs and executes it; nothing is
	 * read back. A null id, send type or date fails with NullPointerException before execute runs.
	 */
	@Override
	public void generarClasificadosCodigoAgrupador(EstatusBalanzaFiscalKey id) throws Exception 
	{
		// Prepared anew on each call, and the finally closes it even when a bind or execute
		// throws. No commit or rollback is issued here, so persistence follows the transaction
		// state of the connection getConexion() returns.
		CallableStatement comando = getConexion().prepareCall(PRO_ADD_CLASIFCODAGRUPADOR);
		try {
		
		// indice starts at 1 and advances after each bind, so the order of the asignar calls is
		// the parameter order: 1 month-year, 2 send-type id, 3 initialization timestamp.
		int indice = 1;
		
		Date mesAnoProceso = id.getMesAnoProceso();
		// new Timestamp(getTime()) carries the full millisecond instant, time of day included,
		// rather than only the calendar date.
		Timestamp mesAnoProcesoTime = new Timestamp(mesAnoProceso.getTime());
		asignar(indice++, comando, mesAnoProcesoTime);
		
		// Only the id string of the send type is sent; getTipoEnvio() must not return null.
		String idTipoEnvio = id.getTipoEnvio().getIdTipoEnvio();
		asignar(indice++, comando, idTipoEnvio);
		
		Date fechaHoraInicializacion = id.getFechaHoraInicializacion();
		Timestamp fechaHoraInicializacionTime = new Timestamp(fechaHoraInicializacion.getTime());
		asignar(indice++, comando, fechaHoraInicializacionTime);
		
		// The boolean from execute is ignored; database errors surface as exceptions thrown from
		// this method.
		comando.execute();
		
		} finally {
			comando.close();
		}
	}
	
	/**
	 * Same three inputs, same order and same statement lifecycle as
	 * generarClasificadosCodigoAgrupador, differing only in the procedure text PRO_CAL_SALDOS.
	 */
	@Override
	public void calcularSaldosClasificadosCodigoAgrupador(EstatusBalanzaFiscalKey id) throws Exception 
	{
		CallableStatement comando = getConexion().prepareCall(PRO_CAL_SALDOS);
		try {
		
		int indice = 1;
		
		Date mesAnoProceso = id.getMesAnoProceso();
		Timestamp mesAnoProcesoTime = new Timestamp(mesAnoProceso.getTime());
		asignar(indice++, comando, mesAnoProcesoTime);
		
		String idTipoEnvio = id.getTipoEnvio().getIdTipoEnvio();
		asignar(indice++, comando, idTipoEnvio);
		
		Date fechaHoraInicializacion = id.getFechaHoraInicializacion();
		Timestamp fechaHoraInicializacionTime = new Timestamp(fechaHoraInicializacion.getTime());
		asignar(indice++, comando, fechaHoraInicializacionTime);
		
		comando.execute();
		
		} finally {
			comando.close();
		}
	}
	
	/**
	 * Reads the export rows for one key into ClasificadosCodigoAgrupador entities, in the order
	 * the cursor yields them.
	 */
	@Override
	public List<ClasificadosCodigoAgrupador> obtenerClasificadorCodigoAgrupadorExportar(EstatusBalanzaFiscalKey id) throws Exception 
	{
		// Starts empty with capacity 0, so a cursor with no rows returns an empty list, never
		// null.
		List<ClasificadosCodigoAgrupador> resultado = new ArrayList<ClasificadosCodigoAgrupador>(0);		
		
		// Forward-only and read-only suit the single pass of the while loop below, which never
		// revisits a row.
		CallableStatement comando = getConexion().prepareCall(PRO_GET_CCA_BY_MESANOPROCESO, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
		try {
		
		int indice = 1;
		
		// The cursor is registered first and takes position 1. That is why getObject(1) later
		// fetches it and why the key inputs land at 2, 3 and 4.
		registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);
		
		Date mesAnoProceso = id.getMesAnoProceso();
		Timestamp mesAnoProcesoTime = new Timestamp(mesAnoProceso.getTime());
		asignar(indice++, comando, mesAnoProcesoTime);
		
		String idTipoEnvio = id.getTipoEnvio().getIdTipoEnvio();
		asignar(indice++, comando, idTipoEnvio);
		
		Date fechaHoraInicializacion = id.getFechaHoraInicializacion();
		Timestamp fechaHoraInicializacionTime = new Timestamp(fechaHoraInicializacion.getTime());
		asignar(indice++, comando, fechaHoraInicializacionTime);

		comando.execute();
		
		// The OUT cursor is available only after execute. Its own finally closes it before the
		// outer finally closes the statement, and if getObject throws, the statement is still
		// closed.
		ResultSet registros = (ResultSet) comando.getObject(1);
		try {
		while(registros.next())		
		{							
			ClasificadosCodigoAgrupador clasificadoCodigoAgrupador = new ClasificadosCodigoAgrupador();			
			
			// getTimestamp keeps the time of day, and the Timestamp is stored in the key as a
			// plain Date.
			Date mesAnoProcesoRS = registros.getTimestamp("mesAnoProceso");
			// Fills the key object in place through its getter, relying on the no-arg constructor
			// having created it. A null key would throw NullPointerException here.
			clasificadoCodigoAgrupador.getClasificadosCodigoAgrupadorKey().setMesAnoProceso(mesAnoProcesoRS);
			
			String codigoContable = registros.getString("codigoContable");
			clasificadoCodigoAgrupador.getClasificadosCodigoAgrupadorKey().setCodigoContable(codigoContable);
			
			String codigoAgrupadorSat = registros.getString("codigoAgrupadorSat");
			clasificadoCodigoAgrupador.setCodigoAgrupadorSat(codigoAgrupadorSat);
			
			String descripcionCodigoAgrupadorSat = registros.getString("descripcionCodigoAgrupadorSat");
			clasificadoCodigoAgrupador.setDescripcionCodigoAgrupadorSat(descripcionCodigoAgrupadorSat);
			
			String descripcionCodigoSatNivel1 = registros.getString("descripcionCodigoSatNivel1");
			clasificadoCodigoAgrupador.setDescripcionCodigoSatNivel1(descripcionCodigoSatNivel1);

			String codigoContablePresentado = registros.getString("codigoContablePresentado");
			clasificadoCodigoAgrupador.setCodigoContablePresentado(codigoContablePresentado);
			
			// getInt returns 0 for SQL NULL, so only a stored 1 gives true. For example, 1 gives
			// true, while 0, NULL or 2 give false.
			Integer indExportaXml = registros.getInt("indExportaXml");
			Boolean indExportaXmlBool = indExportaXml==1;
			clasificadoCodigoAgrupador.setIndExportaXml(indExportaXmlBool);
			
			String naturaleza = registros.getString("naturaleza");
			clasificadoCodigoAgrupador.setNaturaleza(naturaleza);
			
			// getBigDecimal returns null for SQL NULL, so these amounts can be null. The getInt
			// reads of secuenciaNivel1 and secuenciaNivel2 below instead turn NULL into 0.
			BigDecimal saldoInicial = registros.getBigDecimal("saldoInicial");
			clasificadoCodigoAgrupador.setSaldoInicial(saldoInicial);
			
			BigDecimal debe = registros.getBigDecimal("debe");
			clasificadoCodigoAgrupador.setDebe(debe);
			
			BigDecimal haber = registros.getBigDecimal("haber");
			clasificadoCodigoAgrupador.setHaber(haber);
			
			BigDecimal saldoFinal = registros.getBigDecimal("saldoFinal");
			clasificadoCodigoAgrupador.setSaldoFinal(saldoFinal);
			
			String descripcionCuentaMayor = registros.getString("descripcionCuentaMayor");
			clasificadoCodigoAgrupador.setDescripcionCuentaMayor(descripcionCuentaMayor);
			
			String descripcionSubCuenta = registros.getString("descripcionSubCuenta");
			clasificadoCodigoAgrupador.setDescripcionSubCuenta(descripcionSubCuenta);

			String descripcionSubSubCuenta = registros.getString("descripcionSubSubCuenta");
			clasificadoCodigoAgrupador.setDescripcionSubSubCuenta(descripcionSubSubCuenta);
			
			String descripcionSubSubSubCuenta = registros.getString("descripcionSubSubSubCuenta");
			clasificadoCodigoAgrupador.setDescripcionSubSubSubCuenta(descripcionSubSubSubCuenta);
			
			String descripcionCodigoContable = registros.getString("descripcionCodigoContable");
			clasificadoCodigoAgrupador.setDescripcionCodigoContable(descripcionCodigoContable);
			
			Integer secuenciaNivel1 = registros.getInt("secuenciaNivel1");
			clasificadoCodigoAgrupador.setSecuenciaNivel1(secuenciaNivel1);
			
			Integer secuenciaNivel2 = registros.getInt("secuenciaNivel2");
			clasificadoCodigoAgrupador.setSecuenciaNivel2(secuenciaNivel2);
			
			resultado.add(clasificadoCodigoAgrupador);
		}		
		
		} finally {
			// Closing in finally releases the cursor even if a getter fails mid-loop. The
			// exception then propagates and the rows gathered so far are discarded.
			registros.close();
		}
		
		} finally {
			comando.close();
		}
		
		// The list holds one entry per cursor row; no filtering or sorting happens in Java.
		return resultado;
	}
	
	@Override
	public void eliminarClasificadosCodigoAgrupador(EstatusBalanzaFiscalKey id) throws Exception 
	{
		// Same three inputs in the same order against PRO_DEL_CCA. No row count or status comes
		// back to the caller.
		CallableStatement comando = getConexion().prepareCall(PRO_DEL_CCA);
		try {
		
		int indice = 1;
		
		Date mesAnoProceso = id.getMesAnoProceso();
		Timestamp mesAnoProcesoTime = new Timestamp(mesAnoProceso.getTime());
		asignar(indice++, comando, mesAnoProcesoTime);
		
		String idTipoEnvio = id.getTipoEnvio().getIdTipoEnvio();
		asignar(indice++, comando, idTipoEnvio);
		
		Date fechaHoraInicializacion = id.getFechaHoraInicializacion();
		Timestamp fechaHoraInicializacionTime = new Timestamp(fechaHoraInicializacion.getTime());
		asignar(indice++, comando, fechaHoraInicializacionTime);
		
		comando.execute();
		
		} finally {
			comando.close();
		}
	}
	
	/**
	 * Fails on every call with a checked Exception, like the generic CRUD methods.
	 */
	@Override
	public List<ClasificadosCodigoAgrupador> obtenerRegistrosActivos() throws Exception 
	{
		throw new Exception("Método no implementado.");
	}

	/**
	 * Maps each cursor row into a BalanzaDto: the presented account, description, grouping code
	 * and six amounts. The amounts are previous, movement and final balances, each split into
	 * debtor and creditor columns.
	 */
	@Override
	public List<BalanzaDto> obtenerCuentasBalanza(EstatusBalanzaFiscalKey id) throws Exception
	{
		List<BalanzaDto> resultado = new ArrayList<BalanzaDto>(0);
		
		CallableStatement comando = getConexion().prepareCall(PRO_GET_BALANZACONTABLESAT, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
		try {
		
		int indice = 1;
		
		// Cursor at 1 and key inputs at 2 to 4, the same layout as the export read.
		registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);
		
		Date mesAnoProceso = id.getMesAnoProceso();
		Timestamp mesAnoProcesoTime = new Timestamp(mesAnoProceso.getTime());
		asignar(indice++, comando, mesAnoProcesoTime);
		
		String idTipoEnvio = id.getTipoEnvio().getIdTipoEnvio();
		asignar(indice++, comando, idTipoEnvio);
		
		Date fechaHoraInicializacion = id.getFechaHoraInicializacion();
		Timestamp fechaHoraInicializacionTime = new Timestamp(fechaHoraInicializacion.getTime());
		asignar(indice++, comando, fechaHoraInicializacionTime);

		comando.execute();
		
		// Position 1 matches the cursor registration above; any other index would return an input,
		// not the rows.
		ResultSet registros = (ResultSet) comando.getObject(1);
		try {
		while(registros.next())		
		{
			BalanzaDto balanzaDto = new BalanzaDto();
			
			String codigoContablePresentado = registros.getString("codigoContablePresentado");
			balanzaDto.setCodigoContablePresentado(codigoContablePresentado);
			
			// The column label descripcionAPresentar differs from the setter name. Labels must
			// match the cursor's column aliases, or getString throws SQLException.
			String descripcionPresentar = registros.getString("descripcionAPresentar");
			balanzaDto.setDescripcionPresentar(descripcionPresentar);
			
			String codigoAgrupadorSat = registros.getString("codigoAgrupadorSat");
			balanzaDto.setCodigoAgrupadorSat(codigoAgrupadorSat);
			
			String descripcionCodigoAgrupadorSat = registros.getString("descripcionCodigoAgrupadorSat");
			balanzaDto.setDescripcionCodigoAgrupadorSat(descripcionCodigoAgrupadorSat);
			
			// getBigDecimal keeps exact decimal amounts and yields null where the column is NULL.
			BigDecimal saldoAnteriorDeudor = registros.getBigDecimal("saldoAnteriorDeudor");
			balanzaDto.setSaldoAnteriorDeudor(saldoAnteriorDeudor);
			
			BigDecimal saldoAnteriorAcreedor = registros.getBigDecimal("saldoAnteriorAcreedor");
			balanzaDto.setSaldoAnteriorAcreedor(saldoAnteriorAcreedor);
			
			BigDecimal movimientoDeudor = registros.getBigDecimal("movimientoDeudor");
			balanzaDto.setMovimientoDeudor(movimientoDeudor);
			
			// Read from column movimientoAcreedor and passed to setMovimientoAdreedor; only the
			// names differ.
			BigDecimal movimientoAdreedor = registros.getBigDecimal("movimientoAcreedor");
			balanzaDto.setMovimientoAdreedor(movimientoAdreedor);
			
			BigDecimal saldoFinalDeudor = registros.getBigDecimal("saldoFinalDeudor");
			balanzaDto.setSaldoFinalDeudor(saldoFinalDeudor);
			
			BigDecimal saldoFinalAcreedor = registros.getBigDecimal("saldoFinalAcreedor");
			balanzaDto.setSaldoFinalAcreedor(saldoFinalAcreedor);
			
			resultado.add(balanzaDto);
		}
		
		} finally {
			registros.close();
		}
		} finally {
			comando.close();
		}
		
		return resultado;
	}

	/**
	 * Returns the account catalog for the key, carrying each row's parent account, level and
	 * naturaleza exactly as the cursor gives them.
	 */
	@Override
	public List<CatalogoDto> obtenerCatalogoCuentas(EstatusBalanzaFiscalKey id) throws Exception
	{
		List<CatalogoDto> resultado = new ArrayList<CatalogoDto>(0);
		
		CallableStatement comando = getConexion().prepareCall(PRO_GET_CATALOGO_CTAS_SAT, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
		try {
		
		int indice = 1;
		
		registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);
		
		Date mesAnoProceso = id.getMesAnoProceso();
		Timestamp mesAnoProcesoTime = new Timestamp(mesAnoProceso.getTime());
		asignar(indice++, comando, mesAnoProcesoTime);
		
		String idTipoEnvio = id.getTipoEnvio().getIdTipoEnvio();
		asignar(indice++, comando, idTipoEnvio);
		
		Date fechaHoraInicializacion = id.getFechaHoraInicializacion();
		Timestamp fechaHoraInicializacionTime = new Timestamp(fechaHoraInicializacion.getTime());
		asignar(indice++, comando, fechaHoraInicializacionTime);

		comando.execute();
		
		ResultSet registros = (ResultSet) comando.getObject(1);
		try {
		while(registros.next())		
		{
			CatalogoDto catalogoDto = new CatalogoDto();
			
			String codigoAgrupadorSat = registros.getString("codigoAgrupadorSat");
			catalogoDto.setCodigoAgrupadorSat(codigoAgrupadorSat);
			
			String codigoContableFormateado = registros.getString("codigoContableFormateado");
			catalogoDto.setCodigoContableFormateado(codigoContableFormateado);
			
			String descripcion = registros.getString("descripcion");
			catalogoDto.setDescripcion(descripcion);
			
			String cuentaPadre = registros.getString("cuentaPadre");
			catalogoDto.setCuentaPadre(cuentaPadre);
			
			// getInt turns a NULL nivel into 0, which cannot be told apart here from a stored 0.
			Integer nivel = registros.getInt("nivel");
			catalogoDto.setNivel(nivel);
			
			String naturaleza = registros.getString("naturaleza");
			catalogoDto.setNaturaleza(naturaleza);
			
			resultado.add(catalogoDto);
		}
		
		} finally {
			registros.close();
		}
		} finally {
			comando.close();
		}
		return resultado;
	}
	
	/**
	 * Takes no key, because the procedure's only placeholder is the cursor. It registers the
	 * cursor at 1, binds nothing else, and yields each row's account code and description.
	 */
	@Override
	public List<CuentaSinMapearDto> obtenerCuentasSinMapear() throws Exception 
	{
		List<CuentaSinMapearDto> resultado = new ArrayList<CuentaSinMapearDto>(0);
		
		CallableStatement comando = getConexion().prepareCall(PRO_GET_CTACONTSINCODAGRUPASIG, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
		try {
		
		int indice = 1;
		
		registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);

		comando.execute();
		
		ResultSet registros = (ResultSet) comando.getObject(1);
		try {
		while(registros.next())		
		{
			CuentaSinMapearDto cuentaSinMapearDto = new CuentaSinMapearDto();
			
			String codigoContable = registros.getString("codigoContable");
			cuentaSinMapearDto.setCodigoContable(codigoContable);
			
			String descripcion = registros.getString("descripcion");
			cuentaSinMapearDto.setDescripcion(descripcion);
			
			resultado.add(cuentaSinMapearDto);
		}
		
		} finally {
			registros.close();
		}
		} finally {
			comando.close();
		}
		return resultado;
	}
	
	/**
	 * Builds level-review rows. Amounts are read with getDouble rather than getBigDecimal, so NULL
	 * becomes 0.0 and values pass through binary floating point.
	 */
	@Override
	public List<BalanzaNivelCodAgrupDto> obtenerRevisionBalanzaNivelCodAgrup(EstatusBalanzaFiscalKey id) throws Exception 
	{
		List<BalanzaNivelCodAgrupDto> resultado = new ArrayList<BalanzaNivelCodAgrupDto>(0);
		
		CallableStatement comando = getConexion().prepareCall(PRO_GET_REVBALANZANIVELCODAGRU, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
		try {
		
		int indice = 1;
		
		registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);
		
		Date mesAnoProceso = id.getMesAnoProceso();
		Timestamp mesAnoProcesoTime = new Timestamp(mesAnoProceso.getTime());
		asignar(indice++, comando, mesAnoProcesoTime);
		
		String idTipoEnvio = id.getTipoEnvio().getIdTipoEnvio();
		asignar(indice++, comando, idTipoEnvio);
		
		Date fechaHoraInicializacion = id.getFechaHoraInicializacion();
		Timestamp fechaHoraInicializacionTime = new Timestamp(fechaHoraInicializacion.getTime());
		asignar(indice++, comando, fechaHoraInicializacionTime);

		comando.execute();
		
		ResultSet registros = (ResultSet) comando.getObject(1);
		try {
		while(registros.next())		
		{
			BalanzaNivelCodAgrupDto balanzaNivelCodAgrupDto = new BalanzaNivelCodAgrupDto();
			
			// nivel1 is read as an integer, so NULL becomes 0, while nivel2 is read as a string
			// and keeps null.
			Integer nivel = registros.getInt("nivel1");
			balanzaNivelCodAgrupDto.setNivel1(nivel);
			
			String descripcion1 = registros.getString("descripcionNivel1");
			balanzaNivelCodAgrupDto.setDescripcion1(descripcion1);
			
			String nivel2 = registros.getString("nivel2");
			balanzaNivelCodAgrupDto.setNivel2(nivel2);
			
			String descripcion2 = registros.getString("descripcionNivel2");
			balanzaNivelCodAgrupDto.setDescripcion2(descripcion2);
			
			double saldoAnteriorDeudor = registros.getDouble("saldoAnteriorDeudor");
			balanzaNivelCodAgrupDto.setSaldoAnteriorDeudor(saldoAnteriorDeudor);
			
			double saldoAnteriorAcreedor = registros.getDouble("saldoAnteriorAcreedor");
			balanzaNivelCodAgrupDto.setSaldoAnteriorAcreedor(saldoAnteriorAcreedor);
			
			double movimientoDeudor = registros.getDouble("movimientoDeudor");
			balanzaNivelCodAgrupDto.setMovimientoDeudor(movimientoDeudor);
			
			double movimientoAcreedor = registros.getDouble("movimientoAcreedor");
			balanzaNivelCodAgrupDto.setMovimientoAcreedor(movimientoAcreedor);
			
			double saldoFinalDeudor = registros.getDouble("saldoFinalDeudor");
			balanzaNivelCodAgrupDto.setSaldoFinalDeudor(saldoFinalDeudor);
			
			double saldoFinalAcreedor = registros.getDouble("saldoFinalAcreedor");
			balanzaNivelCodAgrupDto.setSaldoFinalAcreedor(saldoFinalAcreedor);
			
			// Kept as the raw string, unlike the export read, which maps the value 1 to true.
			String indExportaXml = registros.getString("indExportaXml");
			balanzaNivelCodAgrupDto.setIndExportaXml(indExportaXml);
			
			resultado.add(balanzaNivelCodAgrupDto);
		}
		
		} finally {
			registros.close();
		}
		} finally {
			comando.close();
		}
		return resultado;
	}
	
	/**
	 * Detail counterpart of the level review. mostrarCerosBool goes to the procedure as 1 or 0,
	 * and any use of it happens there.
	 */
	@Override
	public List<BalanzaNivelDetalleDto> obtenerRevisionBalanzaNivelDetalle(EstatusBalanzaFiscalKey id, boolean mostrarCerosBool) throws Exception
	{
		List<BalanzaNivelDetalleDto> resultado = new ArrayList<BalanzaNivelDetalleDto>(0);
		
		CallableStatement comando = getConexion().prepareCall(PRO_GET_REVBALADETNIVELCODAGRU, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
		try {
		
		int indice = 1;
		
		registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);
		
		Date mesAnoProceso = id.getMesAnoProceso();
		Timestamp mesAnoProcesoTime = new Timestamp(mesAnoProceso.getTime());
		asignar(indice++, comando, mesAnoProcesoTime);
		
		// Bound at position 3, between month-year and send type, which shifts the later inputs.
		// The layout is cursor 1, month-year 2, flag 3, send type 4 and initialization 5, matching
		// the five placeholders; moving this bind would send values to the wrong parameters.
		int mostrarCeros = mostrarCerosBool?1:0;
		asignar(indice++, comando, mostrarCeros);
		
		String idTipoEnvio = id.getTipoEnvio().getIdTipoEnvio();
		asignar(indice++, comando, idTipoEnvio);
		
		Date fechaHoraInicializacion = id.getFechaHoraInicializacion();
		Timestamp fechaHoraInicializacionTime = new Timestamp(fechaHoraInicializacion.getTime());
		asignar(indice++, comando, fechaHoraInicializacionTime);

		comando.execute();
		
		ResultSet registros = (ResultSet) comando.getObject(1);
		try {
		while(registros.next())		
		{
			BalanzaNivelDetalleDto balanzaNivelDetalleDto = new BalanzaNivelDetalleDto();
			
			// The sequence numbers turn NULL into 0 through getInt, and the amounts below turn
			// NULL into 0.0 through getDouble.
			Integer secuenciaNivel1 = registros.getInt("secuenciaNivel1");
			balanzaNivelDetalleDto.setSecuenciaNivel1(secuenciaNivel1);
			
			Integer secuenciaNivel2 = registros.getInt("secuenciaNivel2");
			balanzaNivelDetalleDto.setSecuenciaNivel2(secuenciaNivel2);
			
			String codigoAgrupadorSat = registros.getString("codigoAgrupadorSat");
			balanzaNivelDetalleDto.setCodigoAgrupadorSat(codigoAgrupadorSat);
			
			String descripcionCodigoAgrupadorSat = registros.getString("descripcionCodigoAgrupadorSat");
			balanzaNivelDetalleDto.setDescripcionCodigoAgrupadorSat(descripcionCodigoAgrupadorSat);
			
			String codigoContable = registros.getString("codigoContable");
			balanzaNivelDetalleDto.setCodigoContable(codigoContable);
			
			String descripcionCodigoContable = registros.getString("descripcionCodigoContable");
			balanzaNivelDetalleDto.setDescripcionCodigoContable(descripcionCodigoContable);
			
			double saldoAnteriorDeudor = registros.getDouble("saldoAnteriorDeudor");
			balanzaNivelDetalleDto.setSaldoAnteriorDeudor(saldoAnteriorDeudor);
			
			double saldoAnteriorAcreedor = registros.getDouble("saldoAnteriorAcreedor");
			balanzaNivelDetalleDto.setSaldoAnteriorAcreedor(saldoAnteriorAcreedor);
			
			double movimientoDeudor = registros.getDouble("movimientoDeudor");
			balanzaNivelDetalleDto.setMovimientoDeudor(movimientoDeudor);
			
			double movimientoAcreedor = registros.getDouble("movimientoAcreedor");
			balanzaNivelDetalleDto.setMovimientoAcreedor(movimientoAcreedor);
			
			double saldoFinalDeudor = registros.getDouble("saldoFinalDeudor");
			balanzaNivelDetalleDto.setSaldoFinalDeudor(saldoFinalDeudor);
			
			double saldoFinalAcreedor = registros.getDouble("saldoFinalAcreedor");
			balanzaNivelDetalleDto.setSaldoFinalAcreedor(saldoFinalAcreedor);
			
			// Like the level review, this leaves the export indicator as the cursor's string
			// rather than a boolean.
			String indExportaXml = registros.getString("indExportaXml");
			balanzaNivelDetalleDto.setIndExportaXml(indExportaXml);
			
			resultado.add(balanzaNivelDetalleDto);
		}
		
		} finally {
			// As in every read method here, the result set is closed before the statement.
			registros.close();
		}
		} finally {
			comando.close();
		}
		// Empty when the cursor has no rows; with mostrarCerosBool false, the procedure decides
		// which rows come back.
		return resultado;
	}
}
