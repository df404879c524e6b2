/*
 * Exercises the client-side facades (clients, prospects, contacts, addresses, equipment, branches,
 * warehouses and receipts) against cursors seeded with tabla. The tests check mapped values and
 * the arguments each facade records. Several tests check how a facade reshapes input: codes padded
 * with zeros, phone numbers reduced to digits and empty strings sent as null. Adding an address
 * calls three procedures, and the failing variant uses llamadas to check that the first two calls
 * are undone when the third fails.
 */
package com.lanvoria.ejes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import com.lanvoria.PruebaOracle;
import com.lanvoria.ejes.dto.ParametrosDescargaCFDLanvoria;
import com.lanvoria.ejes.entity.Almacen;
import com.lanvoria.ejes.entity.ClaveIvaSucursal;
import com.lanvoria.ejes.entity.Cliente;
import com.lanvoria.ejes.entity.Contacto;
import com.lanvoria.ejes.entity.DatosMr;
import com.lanvoria.ejes.entity.DatosMrKey;
import com.lanvoria.ejes.entity.DatosPmaq;
import com.lanvoria.ejes.entity.DatosPmaqKey;
import com.lanvoria.ejes.entity.Direccion;
import com.lanvoria.ejes.entity.Equipo;
import com.lanvoria.ejes.entity.Factura;
import com.lanvoria.ejes.entity.Sucursal;
import com.lanvoria.ejes.facade.AlmacenFacade;
import com.lanvoria.ejes.facade.ClienteFacade;
import com.lanvoria.ejes.facade.ContactoFacade;
import com.lanvoria.ejes.facade.DatosMrFacade;
import com.lanvoria.ejes.facade.DatosPmaqFacade;
import com.lanvoria.ejes.facade.DireccionFacade;
import com.lanvoria.ejes.facade.EquipoFacade;
import com.lanvoria.ejes.facade.FacturaFacade;
import com.lanvoria.ejes.facade.ProspectoFacade;
import com.lanvoria.ejes.facade.SucursalFacade;

import java.sql.Date;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/**
 * Clientes, sus direcciones, contactos y equipos, sucursales y almacenes: una prueba por facade, y
 * el rollback de un alta de dirección que falla a medias.
 */
public class ClientesEjesTest extends PruebaOracle {

	static final String PCK = "LANVORIA.PCK_LANVORIA.";
	/**
	 * Thirty columns shared by the client and prospect cursors, which both map into the same
	 * Cliente entity.
	 */
	static final String CLIENTE = "CLIENTE INT, RAZONSOCIAL VARCHAR, NOMBRECOMERCIAL VARCHAR, APELLIDOPATERNO VARCHAR, APELLIDOMATERNO VARCHAR,"
			+ " NOMBREPERSONA VARCHAR, RFC VARCHAR, CURP VARCHAR, TIPOPERSONA VARCHAR, GRUPO INT, FECHAALTA TIMESTAMP, FECHABAJA TIMESTAMP,"
			+ " MOTIVOBAJA VARCHAR, CREDITO VARCHAR, SITUACIONCREDITICIA VARCHAR, ULTIMAACTUALIZACIONCREDITICIA TIMESTAMP, CLAVEOPERACION VARCHAR,"
			+ " INDUSTRIACAT VARCHAR, INDUSTRIACAT_DESCRIPCION VARCHAR, CIC VARCHAR, CIC_DESCRIPCION VARCHAR, MERCADO VARCHAR,"
			+ " INDICADORDUPLICADO VARCHAR, EXPEDIENTECOMPLETO VARCHAR, COMENTARIOS VARCHAR, NOMBRE_PMAQ VARCHAR, NOMBRE_MR VARCHAR,"
			+ " ACTIVO VARCHAR, PROSPECTO INT, SUCURSALPREDETERMINADA SMALLINT";
	/**
	 * Fills columns 11 to 28 of CLIENTE: seventeen NULLs from FECHAALTA to NOMBRE_MR, then 'Si'
	 * for ACTIVO. A row is the first ten values, this string, and the last two values for
	 * PROSPECTO and SUCURSALPREDETERMINADA, 30 in all.
	 */
	static final String NULOS_CLIENTE = ", NULL, NULL, NULL, NULL, NULL, NULL, NULL, NULL, NULL, NULL, NULL, NULL, NULL, NULL, NULL,"
			+ " NULL, NULL, 'Si'";

	@Test
	public void clientePorId() throws Exception {
		tabla(PCK + "PRO_GET_CLIENTE_BY_ID", CLIENTE,
				"42, 'Constructora del Norte', NULL, NULL, NULL, NULL, 'CNO900101AA1', NULL, 'M', NULL" + NULOS_CLIENTE + ", 0, 3");
		Cliente cliente = new ClienteFacade(CONFIG).obtenerClientePorId(42);
		assertEquals("Constructora del Norte", cliente.getRazonSocial());
		assertEquals("CNO900101AA1", cliente.getRfc());
		// The code is the id zero-padded to six characters, so 42 gives "000042".
		assertEquals("000042", cliente.getCodigoFormateado());
		// With GRUPO NULL the client still holds a Grupo object, whose id is null.
		assertNull(cliente.getGrupo().getGrupo());
		assertEquals(Arrays.asList("42"), llamada(PCK + "PRO_GET_CLIENTE_BY_ID"));
	}

	@Test
	public void verificarRfcDevuelveElClienteQueLoTiene() throws Exception {
		tabla(PCK + "VALIDARCLIENTEEXISTENTE", "CLIENTE INT", "42");
		ClienteFacade facade = new ClienteFacade(CONFIG);
		assertEquals("000042", facade.verificarRFCCliente("CNO900101AA1"));
		// Re-seeding the same cursor with 0 models an RFC held by no client, for which the facade
		// returns null instead of a code.
		tabla(PCK + "VALIDARCLIENTEEXISTENTE", "CLIENTE INT", "0");
		assertNull(facade.verificarRFCCliente("XAXX010101000"));
	}

	@Test
	public void todosProspectos() throws Exception {
		tabla(PCK + "PRO_GET_ALL_PROSPECTOS", CLIENTE,
				"7, 'Agrícola Sur', NULL, NULL, NULL, NULL, NULL, NULL, 'M', 5" + NULOS_CLIENTE + ", 1, NULL");
		Cliente prospecto = new ProspectoFacade(CONFIG).obtenerTodosProspectos().get(0);
		assertEquals("Agrícola Sur", prospecto.getRazonSocial());
		// GRUPO 5 in the row reaches the nested Grupo as Integer 5.
		assertEquals(Integer.valueOf(5), prospecto.getGrupo().getGrupo());
	}

	@Test
	public void contactosPorNombre() throws Exception {
		tabla(PCK + "PRO_GET_CON_BY_CLIETE_NOMCTO", "CONSECUTIVO SMALLINT, APELLIDOPATERNO VARCHAR, APELLIDOMATERNO VARCHAR, NOMBREPERSONA VARCHAR,"
				+ " SUCURSALCLIENTE VARCHAR, DEPARTAMENTO VARCHAR, PUESTO VARCHAR, TELEFONOOFICINA VARCHAR, EXTENSION VARCHAR, FAX VARCHAR,"
				+ " TELEFONOCASA VARCHAR, TELEFONOCELULAR VARCHAR, RADIO VARCHAR, EMAILOFICINA VARCHAR, EMAILPERSONAL VARCHAR, ESREPRESENTANTE VARCHAR,"
				+ " ACREDITADOCON VARCHAR, TIPOCONTACTO TINYINT, COMENTARIOS VARCHAR, ACTIVO VARCHAR, CREADOPOR VARCHAR, MODIFICADOPOR VARCHAR,"
				+ " FECHAHORACAPTURA TIMESTAMP, FECHAHORAACTUALIZACION TIMESTAMP",
				"2, 'Pérez', NULL, 'Luis', NULL, 'Compras', NULL, NULL, NULL, NULL, NULL, NULL, NULL, NULL, NULL, 'No', NULL, 3, NULL, 'Si', 'ana', NULL, NULL, NULL");
		Cliente cliente = new Cliente();
		cliente.setCliente(42);
		Contacto contacto = new ContactoFacade(CONFIG).obtenerContactosClienteNombre("Lu", cliente).get(0);
		assertEquals("Luis", contacto.getNombrePersona());
		// The TINYINT 3 becomes a Byte inside the nested TipoContacto.
		assertEquals(Byte.valueOf((byte) 3), contacto.getTipoContacto().getTipoContacto());
		// The client id goes first and the name fragment second.
		assertEquals(Arrays.asList("42", "Lu"), llamada(PCK + "PRO_GET_CON_BY_CLIETE_NOMCTO"));
	}

	@Test
	public void modificarContactoGuardaQuienModifica() throws Exception {
		Contacto contacto = new Contacto();
		contacto.setTelefonoCelular("");
		contacto.setTelefonoCasa("");
		contacto.setTelefonoOficina("");
		contacto.setFax("");
		contacto.setCreadoPor("ana");
		contacto.setModificadoPor("beto");
		new ContactoFacade(CONFIG).modificarContacto(contacto);
		List<String> valores = llamada(PCK + "PRO_EDIT_CONTACTO");
		// The modifier is the last argument sent, so the creator set on the same contact must not
		// take its place.
		assertEquals("beto", valores.get(valores.size() - 1));
	}

	@Test
	public void datosMrPorId() throws Exception {
		tabla(PCK + "PRO_GET_DATOMR", "CLIENTE_RAIZ INT, CONSECUTIVO SMALLINT, TIPO_DIRECCION VARCHAR, NOMBRE VARCHAR, DIRECCION VARCHAR,"
				+ " POBLACION VARCHAR, NOMBRE_CIUDAD VARCHAR, ABREVIATURA_ESTADO VARCHAR", "42, 1, 'F', 'CNO', 'Av. Juárez 10', NULL, 'Guadalajara', 'JAL'");
		DatosMr datos = new DatosMrFacade(CONFIG).obtenerDatosMRPorId(new DatosMrKey(42, (short) 1));
		assertEquals("Guadalajara", datos.getNombreCiudad());
		assertEquals("F", datos.getTipoDireccion().getTipoDireccion());
		// Both parts of the DatosMrKey are sent in order, with the short consecutive recorded as
		// "1".
		assertEquals(Arrays.asList("42", "1"), llamada(PCK + "PRO_GET_DATOMR"));
	}

	@Test
	public void datosPmaqPorId() throws Exception {
		tabla(PCK + "PRO_GET_DATOSPMAQ", "CLIENTE INT, CONSECUTIVO SMALLINT, CTE_TIPODIR VARCHAR, NOMBRE VARCHAR, DIREC1 VARCHAR, DIREC2 VARCHAR,"
				+ " CD_EDO_CP VARCHAR", "42, 1, 'F', 'CNO', 'Av. Juárez 10', NULL, 'GDL JAL 44100'");
		DatosPmaq datos = new DatosPmaqFacade(CONFIG).obtenerDatosPmaqPorId(new DatosPmaqKey(42, (short) 1));
		assertEquals("GDL JAL 44100", datos.getCdEdoCp());
		// DIREC2 is NULL in the row and stays null in the entity.
		assertNull(datos.getDirec2());
	}

	@Test
	public void agregarDireccionGuardaLosTresRegistros() throws Exception {
		// The three records of one address go through a single facade call, which records
		// PRO_ADD_DIRECCION, PRO_ADD_DATOSMR and PRO_ADD_DATOSPMAQ.
		new DireccionFacade(CONFIG).agregarDireccion(direccion(), datosMr(), new DatosPmaq(new DatosPmaqKey(42, (short) 1)));
		List<String> valores = llamada(PCK + "PRO_ADD_DIRECCION");
		// The first five arguments are cliente, consecutivo, a null, the street and the exterior
		// number.
		assertEquals(Arrays.asList("42", "1", null, "Juárez", "10"), valores.subList(0, 5));
		// The formatted telephone set by direccion() is sent as digits only.
		assertEquals("3336150000", valores.get(12));
		assertEquals(Arrays.asList("42", "1", null, "CNO", null, null, null, null), llamada(PCK + "PRO_ADD_DATOSMR"));
		assertEquals(Arrays.asList("42", "1", null, null, null, null, null), llamada(PCK + "PRO_ADD_DATOSPMAQ"));
	}

	@Test
	public void agregarDireccionQueFallaDeshaceLoGuardado() throws Exception {
		// Counts taken before the call let the test see whether rows recorded by the failed call
		// remain.
		int direcciones = llamadas(PCK + "PRO_ADD_DIRECCION");
		int datosMr = llamadas(PCK + "PRO_ADD_DATOSMR");
		try {
			// Sin datos PMAQ falla el tercer paso, despues de guardar la direccion y los datos MR.
			new DireccionFacade(CONFIG).agregarDireccion(direccion(), datosMr(), null);
			// fail() throws an AssertionError, which the catch below does not take, so a call that
			// does not throw fails the test.
			fail();
		} catch (Exception e) {
			// The message quotes the street and the exterior number of the address.
			assertEquals("No se agregó la Dirección: 'Juárez' - '10'", e.getMessage());
		}
		// Unchanged counts show that the address and datos MR calls recorded before the failure
		// were rolled back with it.
		assertEquals(direcciones, llamadas(PCK + "PRO_ADD_DIRECCION"));
		assertEquals(datosMr, llamadas(PCK + "PRO_ADD_DATOSMR"));
	}

	/**
	 * Shared by both address tests, so the message and the argument checks refer to the same
	 * street and number.
	 */
	private static Direccion direccion() {
		Direccion direccion = new Direccion();
		direccion.getDireccionKey().setCliente(42);
		direccion.getDireccionKey().setConsecutivo((short) 1);
		direccion.setCalle("Juárez");
		direccion.setNoExterior("10");
		direccion.setTelefono("(33) 3615-0000");
		return direccion;
	}

	private static DatosMr datosMr() {
		DatosMr datos = new DatosMr();
		datos.getDatosMrKey().setClienteRaiz(42);
		datos.getDatosMrKey().setConsecutivo((short) 1);
		datos.setNombre("CNO");
		return datos;
	}

	@Test
	public void equiposPorPin() throws Exception {
		tabla(PCK + "PRO_GET_EQUIPO_BY_PIN", "SERIE VARCHAR, PIN VARCHAR, MODELO VARCHAR, CLIENTE INT, RAZONSOCIAL VARCHAR, SUCURSALPREDETERMINADA SMALLINT,"
				+ " INDICADORCOMPETENCIA INT, MODELOCONQUECOMPITE VARCHAR, ANOMAQUINA SMALLINT, FECHAALTA TIMESTAMP, PWC VARCHAR, SEVERIDAD TINYINT,"
				+ " CODIGOAPLICACION VARCHAR, NUMEROECONOMICOCLIENTE VARCHAR", "'S1', '1T0310SJ', '310SJ', 42, 'CNO', 3, 0, NULL, NULL, NULL, NULL, 2, NULL, 'E-7'");
		// Count of by-serie lookups, used to check that a lookup by pin does not also run the
		// by-serie procedure.
		int porSerie = llamadas(PCK + "PRO_GET_EQUIPO_BY_SERIE");
		Equipo equipo = new EquipoFacade(CONFIG).obtenerEquiposPorPin("1T0310SJ").get(0);
		assertEquals("S1", equipo.getSerie());
		assertEquals(Integer.valueOf(42), equipo.getCliente().getCliente());
		assertNull(equipo.getAnoMaquina());
		// Cloning an empty Equipo keeps the pin null.
		assertNull(new Equipo().clone().getPin());
		assertEquals(Arrays.asList("1T0310SJ"), llamada(PCK + "PRO_GET_EQUIPO_BY_PIN"));
		assertEquals(porSerie, llamadas(PCK + "PRO_GET_EQUIPO_BY_SERIE"));
	}

	@Test
	public void recibosDeCajaPorClientePeriodo() throws Exception {
		tabla("LANVORIA.PCK_DESCARGASCFDMATCO.PRO_GET_RC_BY_CTE_FECHAS", "FOLIOCONTROL VARCHAR, TIPOFOLIO VARCHAR, RECEPTORCLIENTE VARCHAR,"
				+ " RECEPTORNOMBRE VARCHAR, RECEPTORRFC VARCHAR, FOLIOFISCAL VARCHAR, SUBTOTAL DOUBLE, MONEDA VARCHAR, ABREVIACIONMONEDA VARCHAR,"
				+ " FECHAHORAEXPEDICION TIMESTAMP, FECHAHORACANCELACIONEXPEDICION TIMESTAMP, IMPORTEIMPUESTOTRASLADADO1 DOUBLE,"
				+ " IMPORTEIMPUESTOTRASLADADO2 DOUBLE, IMPORTEIMPUESTOTRASLADADO3 DOUBLE, TOTAL DOUBLE, INDICADORCANCELACION INT, AREANEGOCIO VARCHAR,"
				+ " CONDICIONESDEPAGO VARCHAR, UUID VARCHAR",
				"'RC1', 'RC', '000042', 'CNO', 'CNO900101AA1', NULL, NULL, 'MN', NULL, NULL, NULL, NULL, NULL, NULL, 116, 0, 'RE', NULL, NULL");
		ParametrosDescargaCFDLanvoria parametros = new ParametrosDescargaCFDLanvoria();
		Sucursal sucursal = new Sucursal();
		sucursal.setSucursal((short) 3);
		parametros.setSucursal(sucursal);
		parametros.setRfc("CNO900101AA1");
		parametros.setFechaInicio(Date.valueOf("2024-01-01"));
		parametros.setFechaFin(Date.valueOf("2024-01-31"));
		Factura recibo = new FacturaFacade(CONFIG).obtenerRecibosDeCajaPorClientePeriodo(parametros).get(0);
		assertEquals("RC1", recibo.getFolioControl());
		// SUBTOTAL is NULL in the row and is read back as 0.0.
		assertEquals(0.0, recibo.getSubTotal(), 0);
		// Seven arguments are sent: null, the RFC, the branch 3 as text, two nulls, then the start
		// and end dates as dates alone.
		assertEquals(Arrays.asList(null, "CNO900101AA1", "3", null, null, "2024-01-01", "2024-01-31"),
				llamada("LANVORIA.PCK_DESCARGASCFDMATCO.PRO_GET_RC_BY_CTE_FECHAS"));
	}

	@Test
	public void agregarSucursalLimpiaTelefonos() throws Exception {
		Sucursal sucursal = new Sucursal();
		sucursal.setSucursal((short) 5);
		sucursal.setNombreSucursal("Guadalajara");
		// The phone has punctuation, the fax a dash and telefono2 an empty string, so the test can
		// check how each is cleaned before the call.
		sucursal.setTelefono("(33) 3615-0000");
		sucursal.setFax("33-1");
		sucursal.setTelefono2("");
		new SucursalFacade(CONFIG).agregarSucursal(sucursal);
		List<String> valores = llamada(PCK + "PRO_ADD_SUCURSAL");
		assertEquals(Arrays.asList("5", "Guadalajara"), valores.subList(0, 2));
		// Index 14 carries the phone reduced to digits. At indexes 18 and 19 the fax loses its
		// dash, "33-1" giving "331", and the empty telefono2 becomes null.
		assertEquals("3336150000", valores.get(14));
		assertEquals(Arrays.asList("331", null), valores.subList(18, 20));
	}

	@Test
	public void sucursalesPorSupervisorFallidasConservanLaCausa() throws Exception {
		// Dropping the cursor table of this CRM procedure makes the facade's query fail. IF EXISTS
		// keeps the drop from failing when no earlier test created the table.
		sqlOracle("DROP TABLE IF EXISTS \"CRM.PCK_CRM.PRO_GET_SUC_SUPERVISOR_VEND\"");
		try {
			new SucursalFacade(CONFIG).obtenerSucursalesPorSupervisor("jperez");
			fail();
		} catch (Exception e) {
			// The facade replaces the message with its own but keeps the original failure as the
			// cause.
			assertEquals("Imposible obtener listado de Sucursales", e.getMessage());
			assertNotNull(e.getCause());
		}
	}

	@Test
	public void agregarAlmacenConClaveIvaSinClave() throws Exception {
		Almacen almacen = new Almacen();
		almacen.setAlmacen((short) 12);
		almacen.setNombreAlmacen("Taller Norte");
		// A ClaveIvaSucursal with no key set is sent as a null at index 16 rather than raising an
		// error.
		almacen.setClaveIvaSucursal(new ClaveIvaSucursal());
		new AlmacenFacade(CONFIG).agregarAlmacen(almacen);
		List<String> valores = llamada(PCK + "PRO_ADD_ALMACEN");
		// The second argument is null, between the warehouse number and its name.
		assertEquals(Arrays.asList("12", null, "Taller Norte"), valores.subList(0, 3));
		assertNull(valores.get(16));
	}

	@Test
	public void almacenesPorTipoTaller() throws Exception {
		// This procedure sits in the SERVICIO schema without a package, so its full name is used.
		tabla("SERVICIO.PRO_GET_TAL_BY_TIPOTALLER", "ALMACEN SMALLINT, NOMBREALMACEN VARCHAR", "12, 'Taller Norte'");
		assertEquals("Taller Norte", new AlmacenFacade(CONFIG).obtenerAlmacenesPorTipoTaller("C").get(0).getNombreAlmacen());
		assertEquals(Arrays.asList("C"), llamada("SERVICIO.PRO_GET_TAL_BY_TIPOTALLER"));
	}
}
