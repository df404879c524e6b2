/*
 * Exercises each catalog facade of the ejes against procedure cursors seeded with tabla. Each test
 * fills the cursor a facade reads, calls one facade method and checks the mapped entity. Where it
 * matters, the test also checks the arguments the facade passed, read back with llamada as
 * strings. Tables are keyed by the full procedure name, so each test seeds only the cursor it
 * reads. Procedures that return nothing need no table, and their calls are still recorded.
 */
package com.lanvoria.ejes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.lanvoria.PruebaOracle;
import com.lanvoria.ejes.entity.Cic;
import com.lanvoria.ejes.entity.ClaveIvaSucursal;
import com.lanvoria.ejes.entity.Colonia;
import com.lanvoria.ejes.entity.Estado;
import com.lanvoria.ejes.entity.EstadoKey;
import com.lanvoria.ejes.entity.IndustriaCat;
import com.lanvoria.ejes.entity.Localidad;
import com.lanvoria.ejes.entity.Marca;
import com.lanvoria.ejes.entity.Modelo;
import com.lanvoria.ejes.entity.ModeloKey;
import com.lanvoria.ejes.entity.Moneda;
import com.lanvoria.ejes.entity.Municipio;
import com.lanvoria.ejes.entity.MunicipioKey;
import com.lanvoria.ejes.entity.Paridad;
import com.lanvoria.ejes.entity.ParidadKey;
import com.lanvoria.ejes.entity.Sucursal;
import com.lanvoria.ejes.facade.CicFacade;
import com.lanvoria.ejes.facade.ClaseAlmacenFacade;
import com.lanvoria.ejes.facade.ClaveIvaFacade;
import com.lanvoria.ejes.facade.ColoniaFacade;
import com.lanvoria.ejes.facade.EstadoFacade;
import com.lanvoria.ejes.facade.FamiliaFacade;
import com.lanvoria.ejes.facade.GrupoFacade;
import com.lanvoria.ejes.facade.IndustriaCatFacade;
import com.lanvoria.ejes.facade.LocalidadFacade;
import com.lanvoria.ejes.facade.MarcaFacade;
import com.lanvoria.ejes.facade.MercadoFacade;
import com.lanvoria.ejes.facade.ModeloFacade;
import com.lanvoria.ejes.facade.MonedaFacade;
import com.lanvoria.ejes.facade.MunicipioFacade;
import com.lanvoria.ejes.facade.PaisFacade;
import com.lanvoria.ejes.facade.ParidadFacade;
import com.lanvoria.ejes.facade.ProveedoresFacade;
import com.lanvoria.ejes.facade.RosettaMarcaFacade;
import com.lanvoria.ejes.facade.TipoContactoFacade;
import com.lanvoria.ejes.facade.TipoDireccionFacade;
import com.lanvoria.ejes.facade.TipoFolioFacade;

import java.sql.Timestamp;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/**
 * Catálogos de los ejes: una prueba por facade, sobre el sustituto de Oracle.
 */
public class CatalogosEjesTest extends PruebaOracle {

	/**
	 * Prefix for procedures in the LANVORIA package. The full name keys both the seeded table and
	 * the recorded call, so a test outside this package spells its name out.
	 */
	static final String PCK = "LANVORIA.PCK_LANVORIA.";

	@Test
	public void claseAlmacenPorId() throws Exception {
		tabla(PCK + "PRO_GET_CLASEALMACEN", "CLASEALMACEN INT, NOMBRE VARCHAR, ACTIVO VARCHAR", "3, 'Taller', 'Si'");
		assertEquals("Taller", new ClaseAlmacenFacade(CONFIG).obtenerClaseAlmacenPorId(3).getNombre());
		// The int id 3 comes back as the string "3", because recorded arguments are compared as
		// text whatever their Java type.
		assertEquals(Arrays.asList("3"), llamada(PCK + "PRO_GET_CLASEALMACEN"));
	}

	@Test
	public void cicsPorIndustria() throws Exception {
		tabla(PCK + "PRO_GET_CIC_INDUSTRIA_CAT", "CIC VARCHAR, DESCRIPCION VARCHAR, INDUSTRIACAT VARCHAR", "'C1', 'Carreteras', 'CO'");
		IndustriaCat industria = new IndustriaCat();
		industria.setIndustriaCat("CO");
		// The INDUSTRIACAT column is mapped into a nested IndustriaCat, and the industria's key is
		// the only argument passed.
		Cic cic = new CicFacade(CONFIG).obtenerCicsPorIndustria(industria).get(0);
		assertEquals("Carreteras", cic.getDescripcion());
		assertEquals("CO", cic.getIndustriaCat().getIndustriaCat());
		assertEquals(Arrays.asList("CO"), llamada(PCK + "PRO_GET_CIC_INDUSTRIA_CAT"));
	}

	@Test
	public void clavesIvaPorSucursal() throws Exception {
		tabla(PCK + "PRO_GET_CLAVESIVA_BY_SUC", "CLAVEIVA INT, SUCURSAL SMALLINT, DESCRIPCION VARCHAR, TASAIVA DOUBLE, ACTIVO VARCHAR",
				"2, 5, 'Frontera', 0.08, 'Si'");
		Sucursal sucursal = new Sucursal();
		sucursal.setSucursal((short) 5);
		ClaveIvaSucursal clave = new ClaveIvaFacade(CONFIG).obtenerTodosClavesIva(sucursal).get(0);
		assertEquals(Integer.valueOf(2), clave.getClaveIvaSucursalKey().getClaveIva());
		// A delta of 0 demands the exact double read from the DOUBLE column.
		assertEquals(0.08, clave.getTasaIva(), 0);
		assertEquals(Arrays.asList("5"), llamada(PCK + "PRO_GET_CLAVESIVA_BY_SUC"));
	}

	@Test
	public void agregarColoniaLlamaSuProcedimiento() throws Exception {
		Colonia colonia = new Colonia();
		colonia.getColoniaKey().setPais("MX");
		colonia.getColoniaKey().setEstado("JAL");
		colonia.getColoniaKey().setMunicipio(39);
		colonia.getColoniaKey().setLocalidad(1);
		colonia.setDescripcion("Centro");
		new ColoniaFacade(CONFIG).agregarColonia(colonia);
		// Adding a colonia reads no cursor, so no table is seeded. The expected list fixes the
		// argument order: the four key parts from pais to localidad, then the description, with
		// the integers as text.
		assertEquals(Arrays.asList("MX", "JAL", "39", "1", "Centro"), llamada(PCK + "PRO_ADD_COLONIA"));
	}

	@Test
	public void estadosPorPais() throws Exception {
		tabla(PCK + "PRO_GET_ESTADOS_PAIS", "PAIS VARCHAR, ESTADO VARCHAR, NOMBREESTADO VARCHAR, CLAVESHCP INT, ACTIVO VARCHAR",
				"'MX', 'JAL', 'Jalisco', NULL, 'Si'");
		EstadoKey clave = new EstadoKey();
		clave.setPais("MX");
		Estado estado = new EstadoFacade(CONFIG).obtenerEstadosPorPais(clave).get(0);
		assertEquals("JAL", estado.getEstadoKey().getEstado());
		assertEquals("Jalisco", estado.getNombreEstado());
		// CLAVESHCP is NULL in the row, and the entity must keep it as null rather than turn it
		// into 0.
		assertNull(estado.getClaveShcp());
	}

	@Test
	public void todasFamilias() throws Exception {
		tabla(PCK + "PRO_GET_ALL_FAMILIAS", "FAMILIA VARCHAR, DESCRIPCIONFAMILIA VARCHAR", "'TR', 'Tractores'");
		assertEquals("Tractores", new FamiliaFacade(CONFIG).obtenerTodosFamilias().get(0).getDescripcionFamilia());
	}

	@Test
	public void gruposActivos() throws Exception {
		// The second row has a NULL GRUPO. It checks that a null id survives the mapping and that
		// rows keep their cursor order.
		tabla(PCK + "PRO_GET_ALL_GRUPOS", "GRUPO INT, NOMBREGRUPO VARCHAR", "8, 'Constructoras'", "NULL, 'Sin grupo'");
		List<com.lanvoria.ejes.entity.Grupo> grupos = new GrupoFacade(CONFIG).obtenerTodosGruposActivos();
		assertEquals("Constructoras", grupos.get(0).getNombreGrupo());
		assertNull(grupos.get(1).getGrupo());
		// The facade passes "Si" as its only argument, so the active filter is set by the facade,
		// not by the caller.
		assertEquals(Arrays.asList("Si"), llamada(PCK + "PRO_GET_ALL_GRUPOS"));
	}

	@Test
	public void industriaCatPorId() throws Exception {
		tabla(PCK + "PRO_GET_INDUSTRIA_CAT", "INDUSTRIACAT VARCHAR, DESCRIPCION VARCHAR, IDSEGMENTOMERCADO VARCHAR", "'CO', 'Construcción', 'S1'");
		IndustriaCat industria = new IndustriaCatFacade(CONFIG).obtenerIndustriaCatPorId("CO");
		assertEquals("Construcción", industria.getDescripcion());
		// IDSEGMENTOMERCADO becomes the id of a nested segmento de mercado object.
		assertEquals("S1", industria.getSegmentoMercado().getIdSegmentoMercado());
	}

	@Test
	public void agregarLocalidadDevuelveConsecutivo() throws Exception {
		// The one-row cursor supplies the consecutive that the method returns: the row holds 12,
		// and the call must return 12.
		tabla(PCK + "AGREGARLOCALIDAD", "CONSECUTIVO INT", "12");
		Localidad localidad = new Localidad();
		localidad.getLocalidadKey().setPais("MX");
		localidad.getLocalidadKey().setEstado("JAL");
		localidad.getLocalidadKey().setMunicipio(39);
		localidad.setDescripcionLocalidad("Tlaquepaque");
		assertEquals(12, new LocalidadFacade(CONFIG).agregarLocalidadYObtenerConsecutivo(localidad));
		// The call record is read under the procedure's mixed-case name, while the table above
		// uses upper case. Six arguments are recorded, and the last two are null.
		assertEquals(Arrays.asList("MX", "JAL", "39", "Tlaquepaque", null, null), llamada(PCK + "AgregarLocalidad"));
	}

	@Test
	public void marcaSugeridaFormateada() throws Exception {
		tabla(PCK + "OBTENERSIGUIENTEIDMARCA", "ID INT", "7");
		// The next id 7 is returned zero-padded to four characters, giving "0007".
		assertEquals("0007", new MarcaFacade(CONFIG).obtenerMarcaSugerida());
	}

	@Test
	public void todosMercados() throws Exception {
		tabla(PCK + "PRO_GET_ALL_MERCADOS", "MERCADO VARCHAR, DESCRIPCIONMERCADO VARCHAR", "'GOB', 'Gobierno'");
		assertEquals("GOB", new MercadoFacade(CONFIG).obtenerTodosMercados().get(0).getMercado());
	}

	@Test
	public void modeloPorId() throws Exception {
		tabla(PCK + "PRO_GET_MODELO", "MODELO VARCHAR, MARCA VARCHAR, DESCRIPCIONMODELO VARCHAR, FAMILIA VARCHAR, IDMODELOCATGENERICO VARCHAR,"
				+ " INDICADORMAQUINAMOTOR VARCHAR, IDMODELOCATPLANTILLA VARCHAR, IDGRUPOMODELO INT", "'6110J', 'JD', 'Tractor', 'TR', NULL, 'M', NULL, NULL");
		ModeloKey clave = new ModeloKey();
		clave.setModelo("6110J");
		clave.setMarca(new Marca("JD"));
		// Both parts of the ModeloKey are sent, modelo first and then marca; FAMILIA becomes a
		// nested Familia.
		Modelo modelo = new ModeloFacade(CONFIG).obtenerModeloPorId(clave);
		assertEquals("Tractor", modelo.getDescripcionModelo());
		assertEquals("TR", modelo.getFamilia().getFamilia());
		assertEquals(Arrays.asList("6110J", "JD"), llamada(PCK + "PRO_GET_MODELO"));
	}

	@Test
	public void monedaPorId() throws Exception {
		tabla(PCK + "PRO_GET_MON_BY_ID", "MONEDA VARCHAR, DESCRIPCIONMONEDA VARCHAR, ABREVIACIONMONEDA VARCHAR, DESCRIPCIONEXTENDIDA VARCHAR, ACTIVO VARCHAR",
				"'USD', 'Dólar', 'US$', 'Dólar americano', 'Si'");
		Moneda moneda = new MonedaFacade(CONFIG).obtenerMonedaPorId("USD");
		assertEquals("US$", moneda.getAbreviacionMoneda());
		// ACTIVO holds the text 'Si', which the facade turns into Boolean.TRUE.
		assertEquals(Boolean.TRUE, moneda.getActivo());
		assertEquals(Arrays.asList("USD"), llamada(PCK + "PRO_GET_MON_BY_ID"));
	}

	@Test
	public void municipiosPorEstado() throws Exception {
		tabla(PCK + "PRO_GET_MUNICIPIO_ESTADO", "PAIS VARCHAR, ESTADO VARCHAR, MUNICIPIO INT, DESCRIPCION VARCHAR, ACTIVO VARCHAR",
				"'MX', 'JAL', 39, 'Guadalajara', 'Si'");
		MunicipioKey clave = new MunicipioKey();
		clave.setPais("MX");
		clave.setEstado("JAL");
		// The municipio in the key is 99, while the row holds 39. Only pais and estado are sent,
		// so the municipio part of the key plays no part in the lookup.
		clave.setMunicipio(99);
		Municipio municipio = new MunicipioFacade(CONFIG).obtenerMunicipiosPorEstado(clave).get(0);
		assertEquals(Integer.valueOf(39), municipio.getMunicipioKey().getMunicipio());
		assertEquals("Guadalajara", municipio.getDescripcion());
		assertEquals(Arrays.asList("MX", "JAL"), llamada(PCK + "PRO_GET_MUNICIPIO_ESTADO"));
	}

	@Test
	public void paisPorId() throws Exception {
		tabla(PCK + "PRO_GET_PAIS", "PAIS VARCHAR, NOMBREPAIS VARCHAR, TIENEESTADOS VARCHAR, NACIONALIDAD VARCHAR, ABREVIACIONPAIS VARCHAR, ACTIVO VARCHAR",
				"'MX', 'México', 'Si', 'Mexicana', 'MEX', 'Si'");
		assertEquals("México", new PaisFacade(CONFIG).obtenerPaisPorId("MX").getNombrePais());
	}

	@Test
	public void paridadesAPartirDeFecha() throws Exception {
		// This procedure's table name has no package part, so it is named in full instead of with
		// PCK.
		tabla("LANVORIA.PRO_GET_PAR_BY_MONEDA_FECHA", "MONEDA VARCHAR, FECHA TIMESTAMP, PARIDADCONTABLE DOUBLE, PARIDADVENTA DOUBLE",
				"'USD', TIMESTAMP '2024-01-31 00:00:00', 17.1, NULL");
		Moneda dolar = new Moneda();
		dolar.setMoneda("USD");
		ParidadKey clave = new ParidadKey();
		clave.setMoneda(dolar);
		clave.setFecha(Timestamp.valueOf("2024-01-31 00:00:00"));
		Paridad paridad = new ParidadFacade(CONFIG).obtenerParidadesApartirDeFecha(clave).get(0);
		assertEquals(17.1, paridad.getParidadContable(), 0);
		// A NULL PARIDADVENTA must come back as null, not 0.
		assertNull(paridad.getParidadVenta());
		// The Timestamp argument is recorded as a date alone, with no time part.
		assertEquals(Arrays.asList("USD", "2024-01-31"), llamada("LANVORIA.PRO_GET_PAR_BY_MONEDA_FECHA"));
	}

	@Test
	public void proveedoresPorIdONombre() throws Exception {
		tabla(PCK + "PRO_GET_PROVEEDOR_SCOPE", "IDPROVEEDOR INT, NOMBREPROVEEDOR VARCHAR", "40, 'Aceros SA'");
		assertEquals("Aceros SA", new ProveedoresFacade(CONFIG).obtenerProveedoresPorScopePorIdONombre(2, "Ace").get(0).getNombreProveedor());
		// The scope 2 and the name fragment are passed in that order, with the int again recorded
		// as text.
		assertEquals(Arrays.asList("2", "Ace"), llamada(PCK + "PRO_GET_PROVEEDOR_SCOPE"));
	}

	@Test
	public void rosettaMarcaPorMarcaRefacciones() throws Exception {
		tabla(PCK + "PRO_GET_MARCA_BY_IDMARCAREFA", "IDMARCA VARCHAR, DESCRIPCIONMARCA VARCHAR", "'0004', 'Caterpillar'");
		assertEquals("Caterpillar", new RosettaMarcaFacade(CONFIG).obtenerRosettaMarcaPorMarcaRefa("CT").getDescripcionMarca());
		// The seeded row need not match the argument, so the lookup key "CT" is checked only
		// through the recorded call.
		assertEquals(Arrays.asList("CT"), llamada(PCK + "PRO_GET_MARCA_BY_IDMARCAREFA"));
	}

	@Test
	public void tiposContacto() throws Exception {
		// TIPOCONTACTO is a TINYINT column, matching the byte-sized id the contact entity exposes.
		tabla(PCK + "PRO_GET_ALL_TIPOCONTACTO", "TIPOCONTACTO TINYINT, DESCRIPCIONCONTACTO VARCHAR", "2, 'Compras'");
		assertEquals("Compras", new TipoContactoFacade(CONFIG).obtenerTodosTipoContactos().get(0).getDescripcionContacto());
	}

	@Test
	public void tiposDireccion() throws Exception {
		tabla(PCK + "PRO_GET_ALL_TIPODIRECCION", "TIPODIRECCION VARCHAR, DESCRIPCION VARCHAR", "'F', 'Fiscal'");
		assertEquals("F", new TipoDireccionFacade(CONFIG).obtenerTodosTipoDireccion().get(0).getTipoDireccion());
	}

	@Test
	public void tiposFolio() throws Exception {
		tabla(PCK + "PRO_GET_ALL_TIPOFOLIO", "IDTIPOFOLIO VARCHAR, DESCRIPCIONTIPOFOLIO VARCHAR, CREADOPOR VARCHAR,"
				+ " FECHAHORACAPTURA TIMESTAMP, MODIFICADOPOR VARCHAR, FECHAHORAACTUALIZACION TIMESTAMP", "'FA', 'Factura', 'ana', NULL, NULL, NULL");
		assertEquals("Factura", new TipoFolioFacade(CONFIG).obtenerTodosTipoFolio().get(0).getDescripcionTipoFolio());
	}
}
