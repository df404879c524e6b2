/*
 * Exercises service facades that work with both the main database and the Dbf database, and
 * service DAOs taken from the JDBC DAO factory. Each test first seeds what a procedure returns
 * with tabla, or seeds Dbf tables with sqlDbf. It then calls the code and checks the result
 * together with the arguments read back by llamada, or the call count from llamadas. DAO tests
 * always go in the same order: fabrica gives the DAO, iniciar binds a started transaction, the DAO
 * method runs, and finalizar ends the transaction before the recorded call is inspected.
 */
package com.lanvoria.servicio.catalogos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import com.lanvoria.PruebaOracle;
import com.lanvoria.administradortransacciones.dao.Transaccion;
import com.lanvoria.persistencia.DaoFactory;
import com.lanvoria.persistencia.FactorySingleton;
import com.lanvoria.persistencia.GenericDao;
import com.lanvoria.servicio.dao.CapacidadRecepcionDiariaDao;
import com.lanvoria.servicio.dao.ComentarioProgramacionRepDao;
import com.lanvoria.servicio.dao.PedidoCPRODao;
import com.lanvoria.servicio.dao.ProgramacionReparacionDao;
import com.lanvoria.servicio.dao.TallerDao;
import com.lanvoria.servicio.dto.DatosAdministrativosAlmacenDto;
import com.lanvoria.servicio.entity.CapacidadRecepcionDiaria;
import com.lanvoria.servicio.entity.PedidoCPRO;
import com.lanvoria.servicio.entity.ProgramacionReparacion;
import com.lanvoria.servicio.entity.Taller;
import com.lanvoria.servicio.facade.DatosAdministrativosAlmacenFacade;
import com.lanvoria.servicio.facade.DetalleTrabajoAcumuladoFacade;

import java.sql.Connection;
import java.sql.Date;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/**
 * Facades de servicio que también usan la base Dbf, y los DAO de servicio que sólo se alcanzan por
 * la fábrica de DAO con una transacción.
 */
public class DbfYDaosTallerTest extends PruebaOracle {

	/**
	 * Reuses the prefix from CatalogosTallerTest, so both classes seed and inspect procedures
	 * under the same names.
	 */
	static final String PCK = CatalogosTallerTest.PCK;

	/**
	 * Builds a JDBC transaction from CONFIG, starts it and binds it to the DAO before any DAO
	 * call. The caller owns the returned transaction and ends it with finalizar.
	 */
	private static Transaccion iniciar(GenericDao<?, ?> dao) throws Exception {
		Transaccion tx = FactorySingleton.getTransaccionFactoryJdbc(CONFIG).getTransaccion();
		tx.iniciar();
		dao.setTransaccion(tx);
		return tx;
	}

	private static DaoFactory fabrica() {
		return FactorySingleton.getDaoFactoryJdbc();
	}

	@Test
	public void datosAdministrativosPorZona() throws Exception {
		// One row for store 2. FACTORPRECIOMO 1.2 comes back in the zone-price part of the DTO and
		// TIPOTALLER 'CRC' in the administrative-data part, so one row feeds two nested objects.
		tabla(PCK + "PRO_GET_DAD_BY_ALMACEN", "IDALMACEN SMALLINT, FECHAULTIMANOMINAALMACEN TIMESTAMP, PORCENTAJEMAXIMO DOUBLE, "
				+ "DIASMAXIMO INT, CLAVEFINOPERACION VARCHAR, CLAVECANCELACION VARCHAR, INDICADORSUMINISTROREFACCIONES INT, "
				+ "INDICADORCUENTASPORCOBRAR INT, TIPOTALLER VARCHAR, DIASMAXIMOSSINLABOR INT, IDZONAPRECIO INT, FACTORPRECIOMO DOUBLE, "
				+ "PRECIOMODELOAGRICOLA DOUBLE, INDICADORCFDI33 INT, FECHACFDI33 DATE",
				"2, NULL, 10, 30, 'F', 'C', 1, 0, 'CRC', 5, 4, 1.2, 800, 1, NULL");
		DatosAdministrativosAlmacenDto datos = new DatosAdministrativosAlmacenFacade(CONFIG).obtenerDatosporZona((short) 2);
		assertEquals(1.2, datos.getZonaPrecio().getFactorPrecioMO(), 0);
		assertEquals("CRC", datos.getDatosAdministrativosAlmacen().getTipoTaller());
		// The procedure receives only the store id, given here as the short 2.
		assertEquals(Arrays.asList("2"), llamada(PCK + "PRO_GET_DAD_BY_ALMACEN"));
	}

	@Test
	public void modificarUltimaNominaEnDbf() throws Exception {
		// Recreates DSERV000 with a single row whose ULT_NOM is NULL, so the check below can only
		// see the date the facade wrote.
		sqlDbf("DROP TABLE IF EXISTS DSERV000", "CREATE TABLE DSERV000 (ULT_NOM DATE)", "INSERT INTO DSERV000 VALUES (NULL)");
		new DatosAdministrativosAlmacenFacade(CONFIG, CONFIG_DBF).modificarDserv000(Date.valueOf("2024-05-31"));
		// Reads DSERV000 over a separate connection to the named in-memory H2 database.
		// DB_CLOSE_DELAY=-1 keeps that database alive between connections, so the row written
		// through CONFIG_DBF is still there.
		try (Connection dbf = DriverManager.getConnection("jdbc:h2:mem:dbf;DB_CLOSE_DELAY=-1", "sa", "");
				ResultSet registro = dbf.createStatement().executeQuery("SELECT ULT_NOM FROM DSERV000")) {
			registro.next();
			assertEquals(Date.valueOf("2024-05-31"), registro.getDate(1));
		}
	}

	@Test
	public void integrarDetallesTrabajoPasaLasHorasDelDbfAlTallerGeneral() throws Exception {
		// One DHORDIA row for payroll key 7 on 2024-05-02, inside the 2024-05-01 to 2024-05-31
		// range passed below, with 8.5 hours and every nullable column NULL.
		sqlDbf("DROP TABLE IF EXISTS DHORDIA", "CREATE TABLE DHORDIA (CLAVENOMI INTEGER, FECHA DATE, FOLIOOR INTEGER, NOHORAS DOUBLE PRECISION, "
				+ "IDSUBTALLER INTEGER, IDDEPARTAMENTO INTEGER, INDICADORGARANTIA BOOLEAN, INDTIEMPOEXTRA BOOLEAN)",
				"INSERT INTO DHORDIA VALUES (7, DATE '2024-05-02', 15, 8.5, NULL, NULL, NULL, NULL)");
		// Takes the delete count before the call, so the check needs exactly one more call
		// regardless of earlier tests.
		int borrados = llamadas(PCK + "PRO_DEL_DTA");
		new DetalleTrabajoAcumuladoFacade(CONFIG, CONFIG_DBF).integrarDetallesTrabajo((short) 62, (short) 1, Date.valueOf("2024-05-01"),
				Date.valueOf("2024-05-31"));
		assertEquals(borrados + 1, llamadas(PCK + "PRO_DEL_DTA"));
		assertEquals(Arrays.asList("2024-05-01", "2024-05-31", "1"), llamada(PCK + "PRO_IMPORT_DTR_DTA"));
		// Expected insert arguments: a leading 2, folio 15, payroll key 7, 8.5 hours and the row
		// date, then 1. Two nulls follow where IDSUBTALLER and IDDEPARTAMENTO are NULL, and each
		// NULL boolean indicator arrives as 0.
		assertEquals(Arrays.asList("2", "15", "7", "8.5", "2024-05-02", "1", null, null, "0", "0"), llamada(PCK + "PRO_ADD_DTA"));
	}

	@Test
	public void integrarDetallesTrabajoSinDbfRevierteElBorrado() throws Exception {
		// With DHORDIA gone the integration has to throw, and the delete count must equal the
		// count taken before, so no delete stays recorded.
		sqlDbf("DROP TABLE IF EXISTS DHORDIA");
		int borrados = llamadas(PCK + "PRO_DEL_DTA");
		try {
			new DetalleTrabajoAcumuladoFacade(CONFIG, CONFIG_DBF).integrarDetallesTrabajo((short) 5, (short) 1, Date.valueOf("2024-05-01"),
					Date.valueOf("2024-05-31"));
			// fail() throws AssertionError, which is not an Exception. It escapes the catch below
			// and fails the test when no exception occurred.
			fail();
		} catch (Exception e) {
			assertEquals(borrados, llamadas(PCK + "PRO_DEL_DTA"));
		}
	}

	@Test
	public void consecutivoDeComentarioDeProgramacion() throws Exception {
		// The procedure returns a single column C holding 6, which the DAO must hand back as the
		// consecutive.
		tabla(PCK + "ObtenerComentarioConsecutivo", "C INT", "6");
		ComentarioProgramacionRepDao dao = fabrica().getComentarioProgramacionRepDao();
		ProgramacionReparacion programacion = new ProgramacionReparacion();
		programacion.getProgramacionReparacionKey().setIdProgramacionReparacion(40);
		// Borrows the store object built by DetallesOrdenTest.orden, so the programming's store id
		// is 2.
		programacion.getProgramacionReparacionKey().setAlmacen(DetallesOrdenTest.orden(2, 1).getOrdenReparacionKey().getAlmacen());
		Transaccion tx = iniciar(dao);
		assertEquals(6, dao.obtenerComentarioConsecutivo(programacion));
		tx.finalizar();
		// The arguments go programming id first (40), then store (2).
		assertEquals(Arrays.asList("40", "2"), llamada(PCK + "ObtenerComentarioConsecutivo"));
	}

	@Test
	public void guardarProgramacionLlamaAlAltaConSusValores() throws Exception {
		ProgramacionReparacionDao dao = fabrica().getProgramacionReparacionDao();
		ProgramacionReparacion programacion = new ProgramacionReparacion();
		programacion.getProgramacionReparacionKey().setAlmacen(DetallesOrdenTest.orden(2, 1).getOrdenReparacionKey().getAlmacen());
		programacion.setCreadoPor("ana");
		programacion.setReparacionProgramada(true);
		programacion.setIntercambioLanvoria(false);
		Transaccion tx = iniciar(dao);
		dao.guardar(programacion);
		tx.finalizar();
		List<String> valores = llamada(PCK + "PRO_ADD_PROGRAMACIONREP");
		// The insert takes 25 arguments. Only four positions are checked: 0 is store 2, 16 is the
		// creator, 17 is reparacionProgramada true sent as 1, and 22 is intercambioLanvoria false
		// sent as 0.
		assertEquals(25, valores.size());
		assertEquals(Arrays.asList("2", "ana", "1", "0"), Arrays.asList(valores.get(0), valores.get(16), valores.get(17), valores.get(22)));
	}

	@Test
	public void talleresConAlmacenNulo() throws Exception {
		// The only seeded taller has a NULL IDALMACEN.
		tabla(PCK + "PRO_GET_ALL_TALLERES", "IDTALLER INT, DESCRIPCIONTALLER VARCHAR, IDALMACEN SMALLINT, FECHAHORACREACION TIMESTAMP, "
				+ "CREADOPOR VARCHAR, FECHAHORAMODIFICACION TIMESTAMP, MODIFICADOPOR VARCHAR", "1, 'CRC', NULL, NULL, 'ana', NULL, NULL");
		TallerDao dao = fabrica().getTallerDao();
		Transaccion tx = iniciar(dao);
		List<Taller> talleres = dao.obtenerTodos();
		tx.finalizar();
		assertEquals("CRC", talleres.get(0).getDescripcionTaller());
		// A NULL store column still yields an Almacen object whose id alone is null, so
		// getAlmacen() can be chained without a null check.
		assertNull(talleres.get(0).getAlmacen().getAlmacen());
	}

	@Test
	public void capacidadRecepcionSinLlaveMandaNulos() throws Exception {
		tabla(PCK + "PRO_GET_CAPACIDADRECEPCION", "CAPACIDAD INT", "NULL");
		CapacidadRecepcionDiariaDao dao = fabrica().getCapacidadRecepcionDiariaDao();
		Transaccion tx = iniciar(dao);
		// A null key does not stop the call: the procedure still runs, with null for both key
		// arguments.
		CapacidadRecepcionDiaria capacidad = dao.obtenerPorId(null);
		tx.finalizar();
		assertNull(capacidad.getCapacidad());
		assertEquals(Arrays.asList(null, null), llamada(PCK + "PRO_GET_CAPACIDADRECEPCION"));
	}

	@Test
	public void guardarPedidoCPRODevuelveElConsecutivo() throws Exception {
		tabla(PCK + "FUN_ADD_CPRO", "C INT", "42");
		PedidoCPRODao dao = fabrica().getPedidoCPRODao();
		PedidoCPRO pedido = new PedidoCPRO();
		pedido.getPedidoCPROKey().setIdTaller(3);
		pedido.setFechaPedidoCPRO(Date.valueOf("2024-05-02"));
		pedido.setFolioPSO(77);
		pedido.setComentario("urgente");
		Transaccion tx = iniciar(dao);
		// The single C value 42 from FUN_ADD_CPRO comes back as the Integer consecutive.
		assertEquals(Integer.valueOf(42), dao.guardarObtenerConsecutivo(pedido));
		tx.finalizar();
		// The arguments in order are taller 3, the order date, PSO folio 77, three unset fields as
		// null, and the comment last.
		assertEquals(Arrays.asList("3", "2024-05-02", "77", null, null, null, "urgente"), llamada(PCK + "FUN_ADD_CPRO"));
	}
}
