/*
 * Checks parts lists, their segments, details and change log. The helpers build a CAT D6 list for
 * component 9 at version 2.0 and a detail in segment 1. Edits to a list also write the log and the
 * list version. If PRO_GET_BLP_BY_ID_FECHAACTUAL returns an entry, the new event is appended to
 * its comment; if it returns none, a new entry is opened and the version goes from 2.0 to 2.01.
 * The quotation test also writes to the Dbf tables in H2.
 */
package com.lanvoria.refacciones;

import static org.junit.Assert.assertEquals;

import com.lanvoria.PruebaOracle;
import com.lanvoria.ejes.entity.Marca;
import com.lanvoria.ejes.entity.Modelo;
import com.lanvoria.fiprod.merefa.entity.Mcotiza;
import com.lanvoria.refacciones.dto.DetalleListaPartesDto;
import com.lanvoria.refacciones.entity.BitacoraListaPartes;
import com.lanvoria.refacciones.entity.DetalleListaPartes;
import com.lanvoria.refacciones.entity.ListaPartes;
import com.lanvoria.refacciones.entity.SegmentoListaPartes;
import com.lanvoria.refacciones.facade.BitacoraListaPartesFacade;
import com.lanvoria.refacciones.facade.DetalleListaPartesFacade;
import com.lanvoria.refacciones.facade.ListaPartesFacade;
import com.lanvoria.refacciones.facade.SegmentoListaPartesFacade;
import com.lanvoria.servicio.entity.CodigoComponente;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/**
 * Listas de partes, sus segmentos, detalles y bitacora.
 */
public class ListaPartesTest extends PruebaOracle {

	/**
	 * Prefix of the parts-list package routines.
	 */
	static final String PCK = "REFACCIONES.PCK_LISTAPARTE.";
	/**
	 * Columns of the log rows returned by PRO_GET_BLP_BY_ID_FECHAACTUAL.
	 */
	static final String BITACORA = "IDBITACORALISTAPARTE INT, FECHA DATE, VERSION DOUBLE, USUARIO VARCHAR, COMENTARIO VARCHAR";
	/**
	 * Columns of the detail rows, including segment id, code and description, returned by
	 * PRO_GET_DLP_BY_LSP.
	 */
	static final String DETALLES = "IDSEGMENTOLISTAPARTE INT, DESCRIPCIONSEGMENTOLISTAPARTE VARCHAR, CODIGOSEGMENTO VARCHAR, PARTIDA INT, "
			+ "TIPO VARCHAR, NOPARTE VARCHAR, DESCRIPCIONPARTE VARCHAR, CANTIDAD INT, PORCENTAJEUSO INT, CREADOPOR VARCHAR, "
			+ "MODIFICADOPOR VARCHAR, FECHAHORACREACION DATE, FECHAHORAMODIFICACION DATE, REPLACE_IN INT";

	/**
	 * The id may be null to build a list that has not been saved yet.
	 */
	private static ListaPartes lista(Integer id) {
		ListaPartes lista = new ListaPartes();
		lista.setIdListaPartes(id);
		lista.setMarca(new Marca("CAT"));
		Modelo modelo = new Modelo();
		modelo.getModeloKey().setModelo("D6");
		lista.setModelo(modelo);
		CodigoComponente codigo = new CodigoComponente();
		codigo.setCodigoComponente(9);
		lista.setCodigoComponente(codigo);
		lista.setDescripcionListaPartes("Servicio 500 h");
		lista.setVersion(2.0);
		lista.setCreadoPor("ana");
		return lista;
	}

	/**
	 * Builds a detail in segment 1 of the given list with quantity 2, description Filtro, created
	 * by luis.
	 */
	private static DetalleListaPartes detalle(ListaPartes lista, String tipo, String noParte) {
		DetalleListaPartes detalle = new DetalleListaPartes();
		SegmentoListaPartes segmento = new SegmentoListaPartes();
		segmento.getSegmentoListaPartesKey().setIdSegmentoListaPartes(1);
		detalle.getDetalleListaPartesKey().setSegmentoListaPartes(segmento);
		detalle.getDetalleListaPartesKey().setListaPartes(lista);
		detalle.setTipo(tipo);
		detalle.setNoParte(noParte);
		detalle.setDescripcionParte("Filtro");
		detalle.setCantidad(2);
		detalle.setCreadoPor("luis");
		return detalle;
	}

	@Test
	public void guardarListaPartesRegistraVersionInicial() throws Exception {
		tabla(PCK + "FUN_ADD_LPA", "ID INT", "12");
		// The id returned by FUN_ADD_LPA is also the facade's result.
		assertEquals(Integer.valueOf(12), new ListaPartesFacade(CONFIG).guardarListaPartes(lista(null)));
		// Version 2.0 is recorded as "2.0".
		assertEquals(Arrays.asList("CAT", "D6", "9", "Servicio 500 h", "2.0", "ana"), llamada(PCK + "FUN_ADD_LPA"));
		// A new list also opens a log entry at its own version with the comment "Versión inicial".
		assertEquals(Arrays.asList("12", "2.0", "ana", "Versión inicial"), llamada(PCK + "PRO_ADD_BLP"));
	}

	@Test
	public void copiarListaPartesRenumeraSegmentosDeLosDetalles() throws Exception {
		// The copied list receives id 13.
		tabla(PCK + "FUN_ADD_LPA", "ID INT", "13");
		// Cada segmento copiado recibe el siguiente id de la secuencia: 4, 5 y 7 pasan a 21, 22 y 23.
		sqlOracle("DROP TABLE IF EXISTS \"" + PCK + "FUN_ADD_SLP\"", "DROP SEQUENCE IF EXISTS SEGMENTOS",
				"CREATE SEQUENCE SEGMENTOS START WITH 21",
				"CREATE VIEW \"" + PCK + "FUN_ADD_SLP\" AS SELECT NEXT VALUE FOR SEGMENTOS AS ID");
		// Three source segments, 4, 5 and 7, read in that order.
		tabla(PCK + "PRO_GET_SLP", "IDSEGMENTOLISTAPARTE INT, CODIGOSEGMENTO VARCHAR, DESCRIPCIONSEGMENTOLISTAPARTE VARCHAR, "
				+ "CREADOPOR VARCHAR, MODIFICADOPOR VARCHAR, FECHAHORACREACION DATE, FECHAHORAMODIFICACION DATE",
				"4, 'MO', 'Motor', 'ana', NULL, NULL, NULL", "5, 'FR', 'Frenos', 'ana', NULL, NULL, NULL",
				"7, 'TR', 'Tren', 'ana', NULL, NULL, NULL");
		// Details are returned for segments 7 and 4 in that order, so each one must be matched to
		// its copied segment by id, not by position.
		tabla(PCK + "PRO_GET_DLP_BY_LSP", DETALLES, "7, 'Tren', 'TR', 1, 'N', 'B-2', 'Banda', 1, NULL, 'ana', NULL, NULL, NULL, NULL",
				"4, 'Motor', 'MO', 1, 'N', 'A-1', 'Filtro', 1, NULL, 'ana', NULL, NULL, NULL, NULL");
		ListaPartes lista = lista(10);
		// The finally block drops the view even if the copy fails, so later tests can recreate
		// FUN_ADD_SLP as a table.
		try {
			new ListaPartesFacade(CONFIG).copiarListaPartes(lista);
		} finally {
			sqlOracle("DROP VIEW \"" + PCK + "FUN_ADD_SLP\"");
		}
		assertEquals(Integer.valueOf(13), lista.getIdListaPartes());
		// Segments are read with a null first argument and source list 10.
		assertEquals(Arrays.asList(null, "10"), llamada(PCK + "PRO_GET_SLP"));
		// El ultimo detalle guardado es el del segmento 7: queda en su copia, la 23, aunque el 5 no tenga detalles.
		assertEquals(Arrays.asList("23", "13", "N", "B-2"), llamada(PCK + "PRO_ADD_DLP").subList(0, 4));
	}

	@Test
	public void eliminarPartidasBorraDeLaMayorALaMenor() throws Exception {
		// A log entry for today already exists, so the delete adds to it.
		tabla(PCK + "PRO_GET_BLP_BY_ID_FECHAACTUAL", BITACORA, "3, DATE '2024-01-02', 2.01, 'ana', 'Se agregaron Partidas'");
		ListaPartes lista = lista(12);
		lista.setModificadoPor("luis");
		List<DetalleListaPartesDto> partidas = new ArrayList<>();
		// Line numbers are built in ascending order (2 then 3); the facade must reverse them to
		// delete from the highest.
		for (int partida : new int[] { 2, 3 }) {
			DetalleListaPartesDto dto = new DetalleListaPartesDto();
			dto.setDetalleListaPartes(detalle(lista, "N", "P-" + partida));
			dto.getDetalleListaPartes().getDetalleListaPartesKey().setPartida(partida);
			partidas.add(dto);
		}
		new DetalleListaPartesFacade(CONFIG).eliminarDetalleListaPartes(partidas, lista);
		// Borrar la 2 primero recorreria la 3 al lugar 2; por eso la ultima borrada es la 2.
		assertEquals(Arrays.asList("1", "12", "2"), llamada(PCK + "PRO_DEL_DLP"));
	}

	@Test
	public void guardarDetalleAcumulaEventoEnBitacoraAbierta() throws Exception {
		tabla(PCK + "PRO_GET_BLP_BY_ID_FECHAACTUAL", BITACORA, "3, DATE '2024-01-02', 2.01, 'ana', 'Se eliminaron Partidas'");
		ListaPartes lista = lista(12);
		new DetalleListaPartesFacade(CONFIG).guardarDetalleListaPartes(detalle(lista, "N", "1R-0750"));
		// Arguments: segment 1, list 12, type, part number, description, quantity 2, a null and
		// creator luis.
		assertEquals(Arrays.asList("1", "12", "N", "1R-0750", "Filtro", "2", null, "luis"), llamada(PCK + "PRO_ADD_DLP"));
		List<String> bitacora = llamada(PCK + "PRO_EDIT_BLP");
		assertEquals(Arrays.asList("3", "12"), bitacora.subList(0, 2));
		// The new event is appended to the existing comment with "; ", and the entry's version
		// 2.01 and user are kept.
		assertEquals(Arrays.asList("2.01", "ana", "Se eliminaron Partidas; Se agregaron Partidas"), bitacora.subList(3, 6));
		// In this case the list is edited with its version still 2.0, unlike the segment test
		// where no entry is open.
		assertEquals("2.0", llamada(PCK + "PRO_EDIT_LPA").get(5));
	}

	@Test
	public void guardarCotizacionDeListaAgregaPartidaGParaTipoR() throws Exception {
		// The brand equivalence routine gives line CT, which ends up in MCOTIZA.
		tabla("LANVORIA.PCK_LANVORIA.FUN_GET_MARCA_EQUIV_REFA", "LINEA VARCHAR", "'CT'");
		// KREFA050 holds the last quotation folio 000041; MCOTIZA and DPARTQT start empty.
		sqlDbf("DROP TABLE IF EXISTS KREFA050", "CREATE TABLE KREFA050 (QT VARCHAR)", "INSERT INTO KREFA050 VALUES ('000041')",
				"DROP TABLE IF EXISTS MCOTIZA", "CREATE TABLE MCOTIZA (FOLIOQT VARCHAR, LINEA VARCHAR)",
				"DROP TABLE IF EXISTS DPARTQT", "CREATE TABLE DPARTQT (FOLIOQT VARCHAR, PARTIDAA VARCHAR, PARTIDAB VARCHAR, "
						+ "PARTIDAPA VARCHAR, TIPO VARCHAR, NOPARTE VARCHAR, CANTCOT INT, ACUMHIST VARCHAR, " + AjustesPrecioTest.PRECIOS + ")");
		List<DetalleListaPartesDto> partidas = new ArrayList<>();
		for (DetalleListaPartes detalle : Arrays.asList(detalle(lista(12), "R", "1R-0750"), detalle(lista(12), "N", "2P-0100"))) {
			DetalleListaPartesDto dto = new DetalleListaPartesDto();
			dto.setDetalleListaPartes(detalle);
			partidas.add(dto);
		}
		// The facade returns the current folio 000041 and advances KREFA050 to 000042.
		String folio = new DetalleListaPartesFacade(CONFIG, CONFIG_DBF).guardarCotizacionObtenerConsecutivo(new Mcotiza(), partidas,
				new Marca("CAT"));
		assertEquals("000041", folio);
		try (Connection conexion = DriverManager.getConnection("jdbc:h2:mem:dbf;DB_CLOSE_DELAY=-1", "sa", "")) {
			ResultSet registros = conexion.createStatement().executeQuery(
					"SELECT (SELECT QT FROM KREFA050), (SELECT LINEA FROM MCOTIZA WHERE FOLIOQT = '000041'), "
							+ "(SELECT LISTAGG(PARTIDAA || TIPO, ',') WITHIN GROUP (ORDER BY PARTIDAA) FROM DPARTQT)");
			registros.next();
			assertEquals("000042", registros.getString(1));
			assertEquals("CT", registros.getString(2));
			// Details are numbered in tens (0010, 0020). The type R detail gets an extra type G
			// line at the next unit, 0011.
			assertEquals("0010R,0011G,0020N", registros.getString(3));
		}
	}

	@Test
	public void guardarSegmentoAbreBitacoraConVersionSiguiente() throws Exception {
		// The empty log result means no entry is open for today.
		tabla(PCK + "FUN_ADD_SLP", "ID INT", "5");
		tabla(PCK + "PRO_GET_BLP_BY_ID_FECHAACTUAL", BITACORA);
		ListaPartes lista = lista(12);
		SegmentoListaPartes segmento = new SegmentoListaPartes();
		segmento.getSegmentoListaPartesKey().setListaPartes(lista);
		segmento.setDescripcionSegmentoListaPartes("Motor");
		segmento.setCodigoSegmento("MO");
		segmento.setCreadoPor("ana");
		assertEquals(Integer.valueOf(5), new SegmentoListaPartesFacade(CONFIG).guardarSegmentoListaPartesObtenerConsecutivo(segmento, lista));
		assertEquals(Arrays.asList("12", "Motor", "ana", "MO"), llamada(PCK + "FUN_ADD_SLP"));
		// The new entry uses version 2.0 + 0.01 = 2.01 and the comment "Se agregaron Segmentos".
		assertEquals(Arrays.asList("12", "2.01", "ana", "Se agregaron Segmentos"), llamada(PCK + "PRO_ADD_BLP"));
		// The list is edited with the bumped version and a null modifier, since modificadoPor was
		// not set.
		assertEquals(Arrays.asList("12", "CAT", "D6", "9", "Servicio 500 h", "2.01", null), llamada(PCK + "PRO_EDIT_LPA"));
	}

	@Test
	public void guardarBitacoraListaPartes() throws Exception {
		BitacoraListaPartes bitacora = new BitacoraListaPartes();
		bitacora.setListaPartes(lista(12));
		bitacora.setVersion(3.0);
		bitacora.setUsuario("ana");
		bitacora.setComentario("Revision");
		new BitacoraListaPartesFacade(CONFIG).guardarBitacoraListaPartes(bitacora);
		// The log entry is sent as list id, version, user and comment.
		assertEquals(Arrays.asList("12", "3.0", "ana", "Revision"), llamada(PCK + "PRO_ADD_BLP"));
	}
}
