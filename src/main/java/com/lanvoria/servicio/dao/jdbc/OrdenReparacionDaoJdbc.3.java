package com.lanvoria.servicio.dao.jdbc;

import com.lanvoria.ejes.entity.Almacen;
import com.lanvoria.ejes.entity.Cliente;
import com.lanvoria.ejes.entity.Marca;
import com.lanvoria.ejes.entity.Modelo;
import com.lanvoria.ejes.entity.Moneda;
import com.lanvoria.servicio.dao.OrdenReparacionDao;
import com.lanvoria.servicio.entity.Area;
import com.lanvoria.servicio.entity.CodigoComponente;
import com.lanvoria.servicio.entity.Componente;
import com.lanvoria.servicio.entity.CondicionComponente;
import com.lanvoria.servicio.entity.Departamento;
import com.lanvoria.servicio.entity.EstatusOrden;
import com.lanvoria.servicio.entity.ModeloComponente;
import com.lanvoria.servicio.entity.NotaTaller;
import com.lanvoria.servicio.entity.OrdenReparacion;
import com.lanvoria.servicio.entity.OrdenReparacionKey;
import com.lanvoria.servicio.entity.ProgramacionReparacionKey;
import com.lanvoria.servicio.entity.Subtaller;

import java.sql.CallableStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * JDBC reader for OrdenReparacion that loads every order through one SERVICIO.PCK_SERVICIO stored
 * procedure returning a cursor.
 */
public class OrdenReparacionDaoJdbc extends GenericServicioDaoJdbc<OrdenReparacion, OrdenReparacionKey> implements OrdenReparacionDao {

	@Override
	public List<OrdenReparacion> obtenerTodos() throws Exception {
		List<OrdenReparacion> resultado = new ArrayList<OrdenReparacion>(0);
		// Forward-only and read-only, so each row is read once, in sequence, and is never updated
		// through the cursor.
		CallableStatement comando = getConexion().prepareCall("Call SERVICIO.PCK_SERVICIO.PRO_GET_ALL_ORDENREPARACION(?)",
														  ResultSet.TYPE_FORWARD_ONLY,
														  ResultSet.CONCUR_READ_ONLY);
		ResultSet registros;
										  
		// Parameter 1 is the cursor output. getObject(1) below must use the same position, so
		// adding an input parameter ahead of it means changing both places.
		int indice = 1;
		
		// -10: Oracle cursor output parameter
		registrarParametroSalida(indice++, comando, -10);
				
		comando.execute();		
		
		// The cursor only exists after execute(), so it can't be fetched any earlier.
		registros = (ResultSet) comando.getObject(1);
		
		while (registros.next()) {
			// Every nested entity below is created for each row, even when all its columns are
			// NULL. Callers get non-null sub-objects whose fields may be null.
			OrdenReparacion orden = new OrdenReparacion();
			Almacen almacen = new Almacen();

			// getShort returns 0 for SQL NULL and this value is not checked with wasNull, so a
			// NULL idAlmacen reaches the key as 0, not null.
			Short aux2 = registros.getShort("idAlmacen");
			almacen.setAlmacen(aux2);
			// The key is filled in place, so a newly constructed order must already carry a key
			// instance.
			orden.getOrdenReparacionKey().setAlmacen(almacen);

			Integer aux1 = registros.getInt("idOrdenReparacion");
			// wasNull refers to the last column read, so it must come directly after getInt. Any
			// read placed in between would make the NULL test check the wrong column.
			aux1 = registros.wasNull() ? null : aux1;
			orden.getOrdenReparacionKey().setIdOrdenReparacion(aux1);

			// getTimestamp already returns null for SQL NULL, so dates need no wasNull check. The
			// Timestamp is stored as a java.util.Date.
			Date fecha = registros.getTimestamp("fechaEntrada");
			orden.setFechaEntrada(fecha);

			ProgramacionReparacionKey programacionReparacionKey = new ProgramacionReparacionKey();
			Almacen almacenPR = new Almacen();

			// Same NULL-to-0 mapping as idAlmacen, with no wasNull check.
			Short aux4 = registros.getShort("idAlmacenPR");
			almacenPR.setAlmacen(aux4);
			programacionReparacionKey.setAlmacen(almacenPR);

			Integer aux3 = registros.getInt("idProgramacionReparacion");
			aux3 = registros.wasNull() ? null : aux3;
			programacionReparacionKey.setIdProgramacionReparacion(aux3);

			// The programacion key is set even when both its parts come back NULL.
			orden.setProgramacionReparacionKey(programacionReparacionKey);

			Integer aux5 = registros.getInt("ordenPadre");
			aux5 = registros.wasNull() ? null : aux5;
			orden.setOrdenPadre(aux5);

			Cliente cliente = new Cliente();
			Integer aux6 = registros.getInt("idCliente");
			aux6 = registros.wasNull() ? null : aux6;
			cliente.setCliente(aux6);
			String aux7 = registros.getString("razonSocial");
			cliente.setRazonSocial(aux7);
			String aux8 = registros.getString("rfc");
			cliente.setRfc(aux8);
			orden.setCliente(cliente);

			String aux9 = registros.getString("creditoContado");
			orden.setCreditoContado(aux9);

			Moneda moneda = new Moneda();
			String auxa = registros.getString("moneda");
			moneda.setMoneda(auxa);
			String auxb = registros.getString("abreviacionMoneda");
			moneda.setAbreviacionMoneda(auxb);
			orden.setMoneda(moneda);

			Area area = new Area();
			Integer aux11 = registros.getInt("idArea");
			aux11 = registros.wasNull() ? null : aux11;
			area.setIdArea(aux11);
			orden.setArea(area);

			String aux12 = registros.getString("tipoReparacion");
			orden.setTipoReparacion(aux12);

			Departamento departamento = new Departamento();
			Integer aux13 = registros.getInt("idDepartamento");
			aux13 = registros.wasNull() ? null : aux13;
			departamento.setIdDepartamento(aux13);
			orden.setDepartamento(departamento);

			Subtaller subtaller = new Subtaller();
			Integer aux14 = registros.getInt("idSubtaller");
			aux14 = registros.wasNull() ? null : aux14;
			subtaller.setIdSubtaller(aux14);
			orden.setSubTaller(subtaller);

			String aux15 = registros.getString("lugarReparacion");
			orden.setLugarReparacion(aux15);

			Marca marca = new Marca();
			String aux16 = registros.getString("marca");
			marca.setMarca(aux16);
			String auxc = registros.getString("descripcionMarca");
			marca.setDescripcionMarca(auxc);
			orden.setMarca(marca);

			Modelo modelo = new Modelo();
			String aux17 = registros.getString("modeloEquipo");
			// Modelo is keyed through getModeloKey(), which must already be non-null on a new
			// Modelo.
			modelo.getModeloKey().setModelo(aux17);
			String aux11b = registros.getString("descripcionModelo");
			modelo.setDescripcionModelo(aux11b);
			orden.setModelo(modelo);

			String aux18 = registros.getString("pin");
			orden.setPin(aux18);

			String aux19 = registros.getString("serie");
			orden.setSerie(aux19);

			String aux20 = registros.getString("numeroEconomico");
			orden.setNumeroEconomico(aux20);

			Integer aux21 = registros.getInt("horometroEquipo");
			aux21 = registros.wasNull() ? null : aux21;
			orden.setHorometroEquipo(aux21);

			Integer aux22 = registros.getInt("kilometraje");
			aux22 = registros.wasNull() ? null : aux22;
			orden.setKilometraje(aux22);

			// Flag columns become Boolean by comparing with 1. NULL reads as 0, so NULL and every
			// value other than 1 give false, never null.
			Integer aux23 = registros.getInt("indicadorComponente");
			Boolean aux23b = aux23 == 1;
			orden.setIndicadorComponente(aux23b);

			CodigoComponente codigoComponente = new CodigoComponente();
			Integer aux24 = registros.getInt("codigoComponente");
			aux24 = registros.wasNull() ? null : aux24;
			codigoComponente.setCodigoComponente(aux24);
			String auxd = registros.getString("descripcionCodigoComponente");
			codigoComponente.setDescripcionCodigoComponente(auxd);
			orden.setCodigoComponente(codigoComponente);

			Componente componente = new Componente();
			String aux25 = registros.getString("serieComponente");
			componente.setSerieComponente(aux25);
			ModeloComponente modeloComponente = new ModeloComponente();
			String aux26 = registros.getString("modeloComponente");
			modeloComponente.setModeloComponente(aux26);
			String aux27 = registros.getString("descripcionModeloComponente");
			modeloComponente.setDescripcionModeloComponente(aux27);
			componente.setModeloComponente(modeloComponente);
			orden.setComponente(componente);

			Integer aux28 = registros.getInt("horometroComponente");
			aux28 = registros.wasNull() ? null : aux28;
			orden.setHorometroComponente(aux28);

			Integer aux29 = registros.getInt("intercambioLanvoria");
			Boolean aux29b = aux29 == 1;
			orden.setIntercambioLanvoria(aux29b);

			Integer aux30 = registros.getInt("indicadorGarantia");
			Boolean aux30b = aux30 == 1;
			orden.setIndicadorGarantia(aux30b);

			EstatusOrden estatusOrden = new EstatusOrden();
			String aux31 = registros.getString("estatusOrden");
			estatusOrden.setEstatusOrden(aux31);
			String aux31b = registros.getString("descripcionEstatusOrden");
			estatusOrden.setDescripcionEstatusOrden(aux31b);
			orden.setEstatusOrden(estatusOrden);

			String aux32 = registros.getString("descripcion");
			orden.setDescripcion(aux32);

			Integer aux33 = registros.getInt("folioSims");
			aux33 = registros.wasNull() ? null : aux33;
			orden.setFolioSIMS(aux33);

			Date aux34 = registros.getTimestamp("fechaEstimadaCotizacion");
			orden.setFechaEstimadaCotizacion(aux34);

			Integer aux35 = registros.getInt("indicadorApertura");
			Boolean aux35b = aux35 == 1;
			orden.setIndicadorApertura(aux35b);

			String aux36 = registros.getString("descripcionApertura");
			orden.setDescripcionApertura(aux36);

			Date aux37 = registros.getTimestamp("fechaCotizacion");
			orden.setFechaCotizacion(aux37);

			Double aux38 = registros.getDouble("importeCotizaRefaDL");
			aux38 = registros.wasNull() ? null : aux38;
			orden.setImporteCotizaRefaDL(aux38);

			Double aux39 = registros.getDouble("importeCotizaRefaMN");
			aux39 = registros.wasNull() ? null : aux39;
			orden.setImporteCotizaRefaMN(aux39);

			Double aux40 = registros.getDouble("importeCotizaManoObra");
			aux40 = registros.wasNull() ? null : aux40;
			orden.setImporteCotizaManoObra(aux40);

			Double aux41 = registros.getDouble("importeCotizaMiscelaneos");
			aux41 = registros.wasNull() ? null : aux41;
			orden.setImporteCotizaMiscelaneos(aux41);

			Date aux42 = registros.getTimestamp("fechaEstimadaTerminacion");
			orden.setFechaEstimadaTerminacion(aux42);

			Date aux43 = registros.getTimestamp("fechaAutorizacionCotizacion");
			orden.setFechaAutorizacionCotizacion(aux43);

			Date aux44 = registros.getTimestamp("fechaInicioTrabajo");
			orden.setFechaInicioTrabajo(aux44);

			Date aux45 = registros.getTimestamp("fechaEstimadaRefacciones");
			orden.setFechaEstimadaRefacciones(aux45);

			Date aux46 = registros.getTimestamp("fechaSuministroRefacciones");
			orden.setFechaSuministroRefacciones(aux46);

			Double aux47 = registros.getDouble("importeRefacciones");
			aux47 = registros.wasNull() ? null : aux47;
			orden.setImporteRefacciones(aux47);

			Double aux48 = registros.getDouble("importeManoObra");
			aux48 = registros.wasNull() ? null : aux48;
			orden.setImporteManoObra(aux48);

			Double aux49 = registros.getDouble("importeMateriales");
			aux49 = registros.wasNull() ? null : aux49;
			orden.setImporteMateriales(aux49);

			Double aux50 = registros.getDouble("importeLubricantes");
			aux50 = registros.wasNull() ? null : aux50;
			orden.setImporteLubricantes(aux50);

			Double aux51 = registros.getDouble("importeReconstruccion");
			aux51 = registros.wasNull() ? null : aux51;
			orden.setImporteReconstruccion(aux51);

			Double aux52 = registros.getDouble("importeGastoViaje");
			aux52 = registros.wasNull() ? null : aux52;
			orden.setImporteGastoViaje(aux52);

			Double aux53 = registros.getDouble("importeKilometraje");
			aux53 = registros.wasNull() ? null : aux53;
			orden.setImporteKilometraje(aux53);

			Double aux54 = registros.getDouble("importeMagnaflux");
			aux54 = registros.wasNull() ? null : aux54;
			orden.setImporteMagnaflux(aux54);

			Double aux55 = registros.getDouble("importeHoneo");
			aux55 = registros.wasNull() ? null : aux55;
			orden.setImporteHoneo(aux55);

			Double aux56 = registros.getDouble("importeOtros");
			aux56 = registros.wasNull() ? null : aux56;
			orden.setImporteOtros(aux56);

			Date aux57 = registros.getTimestamp("fechaTerminacion");
			orden.setFechaTerminacion(aux57);

			Date aux58 = registros.getTimestamp("fechaSolicitudOrdenCliente");
			orden.setFechaSolicitudOrdenCliente(aux58);

			Date aux59 = registros.getTimestamp("fechaRecepcionOrdenCliente");
			orden.setFechaRecepcionOrdenCliente(aux59);

			String aux60 = registros.getString("ordenCliente");
			orden.setOrdenCliente(aux60);

			Date aux61 = registros.getTimestamp("fechaFinTrabajo");
			orden.setFechaFinTrabajo(aux61);

			Date aux62 = registros.getTimestamp("fechaFacturacion");
			orden.setFechaFacturacion(aux62);

			NotaTaller notaTaller = new NotaTaller();
			// The nota taller key shares the same Almacen instance as the order key. A change to
			// one is seen through the other.
			notaTaller.getNotaTallerKey().setAlmacen(almacen);
			Integer aux63 = registros.getInt("idNotaTaller");
			aux63 = registros.wasNull() ? null : aux63;
			notaTaller.getNotaTallerKey().setIdNotaTaller(aux63);
			orden.setNotaTaller(notaTaller);

			Date aux64 = registros.getTimestamp("fechaEnvioCliente");
			orden.setFechaEnvioCliente(aux64);

			Integer aux65 = registros.getInt("indicadorCancelacion");
			Boolean aux65b = aux65 == 1;
			orden.setIndicadorCancelacion(aux65b);

			Date aux66 = registros.getTimestamp("fechaCancelacion");
			orden.setFechaCancelacion(aux66);

			String aux67 = registros.getString("comentarioCancelacion");
			orden.setComentarioCancelacion(aux67);

			String aux68 = registros.getString("creadoPor");
			orden.setCreadoPor(aux68);

			Date aux69 = registros.getTimestamp("fechaHoraCreacion");
			orden.setFechaHoraCreacion(aux69);

			String aux70 = registros.getString("modificadoPor");
			orden.setModificadoPor(aux70);

			Date aux71 = registros.getTimestamp("fechaHoraModificacion");
			orden.setFechaHoraModificacion(aux71);

			Date aux72 = registros.getTimestamp("fechaHorometroEquipo");
			orden.setFechaHorometroEquipo(aux72);

			Date aux73 = registros.getTimestamp("fechaHorometroComponente");
			orden.setFechaHorometroComponente(aux73);

			Double aux74 = registros.getDouble("cargoOrden");
			aux74 = registros.wasNull() ? null : aux74;
			orden.setCargoOrden(aux74);

			Double aux75 = registros.getDouble("descuentoOrden");
			aux75 = registros.wasNull() ? null : aux75;
			orden.setDescuentoOrden(aux75);

			Integer aux76 = registros.getInt("numeroOrdenSERV");
			aux76 = registros.wasNull() ? null : aux76;
			orden.setNumeroOrdenSERV(aux76);

			Date aux77 = registros.getTimestamp("fechaNoAutorizacion");
			orden.setFechaNoAutorizacion(aux77);

			String aux78 = registros.getString("tipoAutorizacion");
			orden.setTipoAutorizacion(aux78);

			// No wasNull check, so a NULL folioAutorizacion becomes 0 rather than null.
			Integer aux79 = registros.getInt("folioAutorizacion");
			orden.setFolioAutorizacion(aux79);

			Date aux80 = registros.getTimestamp("fechaFinEvaluacion");
			orden.setFechaFinEvaluacion(aux80);

			Modelo modeloCatPlantilla = new Modelo();
			String aux81 = registros.getString("idModeloCatPlantilla");
			modeloCatPlantilla.getModeloKey().setModelo(aux81);
			String aux82 = registros.getString("descripcionModeloCatPlantilla");
			modeloCatPlantilla.setDescripcionModelo(aux82);
			orden.setModeloCatPlantilla(modeloCatPlantilla);

			Date aux83 = registros.getTimestamp("fechaPrecierre");
			orden.setFechaPrecierre(aux83);

			String aux84 = registros.getString("canasta");
			orden.setCanasta(aux84);

			String aux85 = registros.getString("colocacion");
			orden.setColocacion(aux85);

			Integer aux86 = registros.getInt("indicadorScheduler");
			Boolean aux86b = aux86 == 1;
			orden.setIndicadorScheduler(aux86b);

			Date aux87 = registros.getTimestamp("fechaPromesaEntrega");
			orden.setFechaPromesaEntrega(aux87);

			String aux88 = registros.getString("folioRS");
			orden.setFolioRS(aux88);

			Date aux89 = registros.getTimestamp("fechaRS");
			orden.setFechaRS(aux89);

			// These two valuations are not checked with wasNull, so NULL becomes 0.0, unlike the
			// importe and cargo amounts.
			Double aux90 = registros.getDouble("valuacionRefaccionesDl");
			orden.setValuacionRefaccionesDl(aux90);

			Double aux91 = registros.getDouble("valuacionRefaccionesMn");
			orden.setValuacionRefaccionesMn(aux91);

			CondicionComponente condicionComponente = new CondicionComponente();
			// A NULL condition id becomes 0 here. The same applies to consumoCombustible and
			// totalCambios below.
			Integer aux92 = registros.getInt("idCondicionComponente");
			condicionComponente.setIdCondicionComponente(aux92);
			orden.setCondicionComponente(condicionComponente);

			Integer aux93 = registros.getInt("consumoCombustible");
			orden.setConsumoCombustible(aux93);

			Integer aux94 = registros.getInt("totalCambios");
			orden.setTotalCambios(aux94);

			String aux95 = registros.getString("plantaScheduler");
			orden.setPlantaScheduler(aux95);

			Double aux96 = registros.getDouble("cargoModelo");
			aux96 = registros.wasNull() ? null : aux96;
			orden.setCargoModelo(aux96);

			Double aux97 = registros.getDouble("descuentoModelo");
			aux97 = registros.wasNull() ? null : aux97;
			orden.setDescuentoModelo(aux97);

			Double aux98 = registros.getDouble("cargoCliente");
			aux98 = registros.wasNull() ? null : aux98;
			orden.setCargoCliente(aux98);

			Double aux99 = registros.getDouble("descuentoCliente");
			aux99 = registros.wasNull() ? null : aux99;
			orden.setDescuentoCliente(aux99);

			Integer aux100 = registros.getInt("idAlmacenOrdenPadre");
			aux100 = registros.wasNull() ? null : aux100;
			orden.setIdAlmacenOrdenPadre(aux100);

			// Only the status code is loaded for the previous status. Its description stays unset.
			EstatusOrden estatusAnterior = new EstatusOrden();
			String aux101 = registros.getString("estatusAnterior");
			estatusAnterior.setEstatusOrden(aux101);
			orden.setEstatusAnterior(estatusAnterior);

			// JDBC column lookup by name is case-insensitive, so the upper-case labels match the
			// same way as the mixed-case ones.
			Integer aux102 = registros.getInt("INDICADORESTADISTICAS");
			Boolean aux102b = aux102 == 1;
			orden.setIndicadorEstadisticas(aux102b);

			Double aux103 = registros.getDouble("IMPORTECOTIZARECONSTRUCCION");
			aux103 = registros.wasNull() ? null : aux103;
			orden.setImporteCotizaReconstruccion(aux103);

			Subtaller subtallerOrigen = new Subtaller();
			Integer aux104 = registros.getInt("idSubtallerOrigen");
			aux104 = registros.wasNull() ? null : aux104;
			subtallerOrigen.setIdSubtaller(aux104);
			orden.setSubTallerOrigen(subtallerOrigen);

			String aux105 = registros.getString("origenEstatusArmado");
			orden.setOrigenEstatusArmado(aux105);

			resultado.add(orden);
		}

		// The cursor is closed before the statement that produced it. Neither close runs if a read
		// above throws.
		registros.close();
		comando.close();

		return resultado;
	}
}
