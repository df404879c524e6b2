/*
 * Checks the supply facades: saving a supply, listing supplies by warehouse, lines pending
 * delivery for a repair order and the deliveries of one line. Each read test prepares the returned
 * rows with tabla and checks both the mapped nested entities and the arguments recorded by
 * llamada. The helper suministro builds the key for warehouse 3 and supply 25, shared by the save
 * and the delivery tests.
 */
package com.lanvoria.refacciones;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.lanvoria.PruebaOracle;
import com.lanvoria.ejes.entity.Almacen;
import com.lanvoria.ejes.entity.Cliente;
import com.lanvoria.ejes.entity.Marca;
import com.lanvoria.ejes.entity.Modelo;
import com.lanvoria.refacciones.dto.DetalleSuministroDto;
import com.lanvoria.refacciones.dto.ParametrosConsultaRefaccionesPendientesPorSurtir;
import com.lanvoria.refacciones.entity.DetalleSuministro;
import com.lanvoria.refacciones.entity.DetalleSurtido;
import com.lanvoria.refacciones.entity.Suministro;
import com.lanvoria.refacciones.facade.DetalleSuministroFacade;
import com.lanvoria.refacciones.facade.DetalleSurtidoFacade;
import com.lanvoria.refacciones.facade.SuministroFacade;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/**
 * Suministros de refacciones, sus partidas y sus surtidos.
 */
public class SuministrosTest extends PruebaOracle {

	/**
	 * Prefix of the supply package routines.
	 */
	static final String PCK = "REFACCIONES.PCK_SUMINISTROS.";

	/**
	 * Key only: warehouse 3 and supply 25.
	 */
	private static Suministro suministro() {
		Suministro suministro = new Suministro();
		Almacen almacen = new Almacen();
		almacen.setAlmacen((short) 3);
		suministro.getSuministroKey().setAlmacen(almacen);
		suministro.getSuministroKey().setIdSuministro(25);
		return suministro;
	}

	@Test
	public void guardarSuministroObtieneConsecutivo() throws Exception {
		// FUN_ADD_SUM returns 25, the consecutive number the facade hands back.
		tabla(PCK + "FUN_ADD_SUM", "ID INT", "25");
		Suministro suministro = suministro();
		Cliente cliente = new Cliente();
		cliente.setCliente(15);
		cliente.setRazonSocial("Minera");
		suministro.setCliente(cliente);
		Modelo modelo = new Modelo();
		modelo.getModeloKey().setModelo("D6");
		modelo.getModeloKey().setMarca(new Marca("CAT"));
		suministro.setModelo(modelo);
		suministro.setEstatusSuministro("A");
		suministro.setIdAlmacenOr(3);
		suministro.setIdOrdenReparacion(900);
		assertEquals(Integer.valueOf(25), new SuministroFacade(CONFIG).guardarSuministroObteniendoConsecutivo(suministro));
		// Fifteen arguments in order; fields that were not set, such as the quotation and
		// requisition references, are sent as null.
		assertEquals(Arrays.asList("3", "15", "Minera", "CAT", "D6", null, null, "A", null, null, null, null, "3", "900", null),
				llamada(PCK + "FUN_ADD_SUM"));
	}

	@Test
	public void suministrosPorAlmacenesNulosEnviaFiltroNulo() throws Exception {
		// A single supply row with 4 lines, 1 of them pending.
		tabla(PCK + "PRO_GET_ALL_SUM_BY_ALM", "IDALMACEN SMALLINT, IDSUMINISTRO INT, IDCLIENTE INT, RAZONSOCIAL VARCHAR, MARCA VARCHAR, "
				+ "DESCRIPCIONMARCA VARCHAR, MODELO VARCHAR, DESCRIPCIONMODELO VARCHAR, PIN VARCHAR, SERIECAT VARCHAR, "
				+ "FECHASUMINISTRO TIMESTAMP, ESTATUSSUMINISTRO VARCHAR, IDALMACENQT INT, IDCOTIZACION INT, IDALMACENRTINICIAL INT, "
				+ "IDRTINICIAL INT, IDALMACENOR INT, IDORDENREPARACION INT, FECHAFINSUMINISTRO TIMESTAMP, FECHAENTREGADO TIMESTAMP, "
				+ "COMENTARIOSUMINISTRO VARCHAR, TOTALPARTIDAS INT, PARTIDASPENDIENTES INT",
				"3, 25, 15, 'Minera', 'CAT', 'Caterpillar', 'D6', 'Tractor', NULL, NULL, TIMESTAMP '2024-03-01 09:00:00', 'A', "
						+ "NULL, NULL, NULL, NULL, 3, 900, NULL, NULL, NULL, 4, 1");
		// A null warehouse array is accepted and sent as a null filter.
		Suministro suministro = new SuministroFacade(CONFIG).obtenerTodosSuminitrosPorAlmacen(null).get(0);
		// The folio is built as "SU", the warehouse as two digits and the id as six digits: 3 and
		// 25 give SU-03-000025.
		assertEquals("SU-03-000025", suministro.getSuministroKey().getFolioSU());
		// The brand description is mapped into the brand inside the model key.
		assertEquals("Caterpillar", suministro.getModelo().getModeloKey().getMarca().getDescripcionMarca());
		assertNull(suministro.getIdCotizacion());
		assertEquals(Integer.valueOf(1), suministro.getPartidasPendientes());
		// The routine receives "1" followed by the null filter.
		assertEquals(Arrays.asList("1", null), llamada(PCK + "PRO_GET_ALL_SUM_BY_ALM"));
	}

	@Test
	public void partidasPendientesPorSurtirDeUnaOrden() throws Exception {
		// CANTIDADSURTIDA is NULL while CANTIDAD_PENDIENTE is 3 and the unit price is 12.5.
		tabla(PCK + "PRO_GET_DSU_PTE_SUR_BY_ALM_OR", "IDALMACEN SMALLINT, IDSUMINISTRO INT, FECHASUMINISTRO TIMESTAMP, IDALMACENQT INT, "
				+ "IDCOTIZACION INT, IDALMACENRTINICIAL INT, IDRTINICIAL INT, PARTIDASUMINISTRO INT, NOPARTE VARCHAR, "
				+ "DESCRIPCIONPARTE VARCHAR, CANTIDADSOLICITADA INT, CANTIDADSURTIDA INT, COMENTARIOSURTIDO VARCHAR, "
				+ "CANTIDAD_PENDIENTE INT, IDCLIENTE INT, RAZONSOCIAL VARCHAR, MARCA VARCHAR, DESCRIPCIONMARCA VARCHAR, MODELO VARCHAR, "
				+ "FECHAESTIMADASURTIDO TIMESTAMP, IDALMACENOR INT, IDORDENREPARACION INT, PARTIDAQTA VARCHAR, PARTIDAQTB VARCHAR, "
				+ "NOSERIE VARCHAR, SALDOALMACEN INT, PRECIOUNITARIO DOUBLE",
				"3, 25, NULL, NULL, NULL, NULL, NULL, 2, '1R-0750', 'Filtro', 4, NULL, NULL, 3, 15, 'Minera', 'CAT', NULL, 'D6', "
						+ "NULL, 3, 900, '0010', '0000', 'S-1', 6, 12.5");
		ParametrosConsultaRefaccionesPendientesPorSurtir parametros = new ParametrosConsultaRefaccionesPendientesPorSurtir();
		parametros.setIdAlmacenOr(3);
		parametros.setIdOrdenReparacion(900);
		// An empty warehouse array becomes the null third argument checked at the end.
		parametros.setAlmacenesUsuario(new Integer[0]);
		DetalleSuministroDto dto = new DetalleSuministroFacade(CONFIG).obtenerDetalleSuminitrosPorOR(parametros).get(0);
		DetalleSuministro detalle = dto.getDetalleSuministro();
		// The repair order and client are mapped into the supply nested in the line's key.
		assertEquals(Integer.valueOf(900), detalle.getDetalleSuministroKey().getSuministro().getIdOrdenReparacion());
		assertEquals(Integer.valueOf(15), detalle.getDetalleSuministroKey().getSuministro().getCliente().getCliente());
		assertNull(detalle.getCantidadSurtida());
		// The pending quantity and unit price are carried on the DTO, not on the line entity.
		assertEquals(Integer.valueOf(3), dto.getCantidadPendiente());
		assertEquals(12.5, dto.getPrecioUnitario(), 0);
		assertEquals(Arrays.asList("3", "900", null), llamada(PCK + "PRO_GET_DSU_PTE_SUR_BY_ALM_OR"));
	}

	@Test
	public void surtidosDeUnaPartida() throws Exception {
		tabla(PCK + "PRO_GET_DSR_BY_DSU", "IDALMACEN SMALLINT, IDSUMINISTRO INT, PARTIDASUMINISTRO INT, NOPARTE VARCHAR, PARTIDASURTIDO INT, "
				+ "IDALMACENRT INT, IDREQUISICIONTALLER INT, FECHAAPLICACIONRT TIMESTAMP, CANTIDADSURTIDA INT, PARTIDAQTA VARCHAR, "
				+ "PARTIDAQTB VARCHAR", "3, 25, 2, '1R-0750', 1, 3, 77, NULL, 2, '0010', '0000'");
		DetalleSuministro partida = new DetalleSuministro();
		partida.getDetalleSuministroKey().setSuministro(suministro());
		partida.getDetalleSuministroKey().setPartidaSuministro(2);
		List<DetalleSurtido> surtidos = new DetalleSurtidoFacade(CONFIG).obtenerDetalleSurtidoPorPartida(partida);
		assertEquals(Integer.valueOf(77), surtidos.get(0).getIdRequisicionTaller());
		assertEquals("1R-0750", surtidos.get(0).getNoParte());
		assertNull(surtidos.get(0).getFechaAplicacionRt());
		// The routine receives the warehouse, supply id and line number from the line's key.
		assertEquals(Arrays.asList("3", "25", "2"), llamada(PCK + "PRO_GET_DSR_BY_DSU"));
	}
}
