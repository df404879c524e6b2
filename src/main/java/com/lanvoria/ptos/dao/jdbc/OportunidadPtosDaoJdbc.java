/*
 * Runs the PRO_GET_OPORTUNIDADES_PTOS report procedure and maps its cursor into OportunidadPtos
 * objects. obtenerOportunidadPtos binds the output cursor at position 1 followed by eleven factor,
 * filter and date values from an OportunidadPtosDto, executes, and for every row builds a Cliente
 * with nested IndustriaCat and Cic plus the opportunity and sales amounts. The cursor and
 * statement are closed in nested finally blocks.
 */
package com.lanvoria.ptos.dao.jdbc;

import com.lanvoria.ejes.entity.Cic;
import com.lanvoria.ejes.entity.Cliente;
import com.lanvoria.ejes.entity.IndustriaCat;
import com.lanvoria.ptos.dao.OportunidadPtosDao;
import com.lanvoria.ptos.dto.OportunidadPtosDto;
import com.lanvoria.ptos.entity.OportunidadPtos;

import java.sql.CallableStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import oracle.jdbc.OracleTypes;

public class OportunidadPtosDaoJdbc extends GenericPtosDaoJdbc<OportunidadPtos, Integer>
		implements OportunidadPtosDao {

	/**
	 * Twelve placeholders: the cursor plus the eleven values bound below, so a new DTO field needs
	 * both an extra placeholder here and a bind at the matching position.
	 */
	private static final String PRO_GET_OPORTUNIDADES_PTOS = "call PTOS.PCK_PTOS.PRO_GET_OPORTUNIDADES_PTOS(?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";

	@Override
	public List<OportunidadPtos> obtenerOportunidadPtos(OportunidadPtosDto parametros) throws Exception {
		// Stays null only when an exception escapes before the list is created; a normal return
		// always gives a list, empty when the cursor has no rows.
		List<OportunidadPtos> resultado = null;
		CallableStatement command = getConexion().prepareCall(PRO_GET_OPORTUNIDADES_PTOS,
				ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
		try {

		int paramIndex = 1;

		// With the cursor at 1, the four Double factors take positions 2 to 5, the five text
		// filters (cliente, industria, cic, sucursal, almacen) 6 to 10, and the two dates 11 and
		// 12.
		registrarParametroSalida(paramIndex++, command, OracleTypes.CURSOR);

		// FACTOR EDAD
		Double pFactorEdad = parametros.getFactorEdad();
		asignar(paramIndex++, command, pFactorEdad);

		// TARIFA PROMEDIO MANO DE OBRA
		Double pTarifaPromedioManoObra = parametros.getTarifaPromedioManoObra();
		asignar(paramIndex++, command, pTarifaPromedioManoObra);

		// AJUSTE PROMEDIO MISCELANEOS
		Double pAjustePromedioMiscelaneos = parametros.getAjustePromedioMiscelaneos();
		asignar(paramIndex++, command, pAjustePromedioMiscelaneos);

		// AJUSTE PROMEDIO GPM
		Double pAjustePromedioGPM = parametros.getAjustePromedioGPM();
		asignar(paramIndex++, command, pAjustePromedioGPM);

		// CLIENTE
		String pCliente = parametros.getCliente();
		asignar(paramIndex++, command, pCliente);

		// INDUSTRIA
		String pIndustriaCat = parametros.getIndustriaCat();
		asignar(paramIndex++, command, pIndustriaCat);

		// CIC
		String pCic = parametros.getCic();
		asignar(paramIndex++, command, pCic);

		// SUCURSAL
		String pSucursal = parametros.getSucursal();
		asignar(paramIndex++, command, pSucursal);

		// ALMACEN
		String pAlmacen = parametros.getAlmacen();
		asignar(paramIndex++, command, pAlmacen);

		// FECHA INICIAL
		Date pFechaInicial = parametros.getFechaInicial();
		asignar(paramIndex++, command, pFechaInicial);

		// FECHA FINAL
		Date pFechaFinal = parametros.getFechaFinal();
		asignar(paramIndex++, command, pFechaFinal);

		command.execute();

		ResultSet rows = (ResultSet) command.getObject(1);
		try {
		resultado = new ArrayList<OportunidadPtos>();

		while (rows.next()) {
			OportunidadPtos oportunidadPtos = new OportunidadPtos();

			Cliente cliente = new Cliente();

			// getInt returns 0 for SQL NULL, so wasNull turns that case back into a null id
			// instead of a client numbered 0.
			Integer idCliente = rows.getInt("CLIENTE");
			idCliente = rows.wasNull() ? null : idCliente;
			cliente.setCliente(idCliente);

			String razonSocial = rows.getString("RAZONSOCIAL");
			cliente.setRazonSocial(razonSocial);

			// IndustriaCat and Cic carry just their code column here and hang off the Cliente,
			// which is in turn attached to the opportunity.
			IndustriaCat indcat = new IndustriaCat();

			String industriaCat = rows.getString("INDUSTRIACAT");
			indcat.setIndustriaCat(industriaCat);

			cliente.setIndustriaCat(indcat);

			Cic cic = new Cic();

			String idCic = rows.getString("CIC");
			cic.setCic(idCic);

			cliente.setCic(cic);

			oportunidadPtos.setCliente(cliente);
			// These counts and amounts are read with getInt and getDouble without a wasNull check,
			// so a NULL column arrives in the entity as 0 or 0.0.
			oportunidadPtos.setNumeroEquipos(rows.getInt("numeroEquipos"));
			oportunidadPtos.setOportunidadTotal(rows.getDouble("oportunidadTotal"));
			oportunidadPtos.setOportunidadPartes(rows.getDouble("oportunidadPartes"));
			oportunidadPtos.setOportunidadManoObra(rows.getDouble("oportunidadManoObra"));
			oportunidadPtos.setOportunidadMotor(rows.getDouble("oportunidadMotor"));
			oportunidadPtos.setOportunidadHerramientaCorte(rows.getDouble("oportunidadHerramientaCorte"));
			oportunidadPtos.setOportunidadTrenMotriz(rows.getDouble("oportunidadTrenMotriz"));
			oportunidadPtos.setOportunidadHidraulico(rows.getDouble("oportunidadHidraulico"));
			oportunidadPtos.setOportunidadUsoGeneral(rows.getDouble("oportunidadUsoGeneral"));
			oportunidadPtos.setOportunidadOtros(rows.getDouble("oportunidadOtros"));
			oportunidadPtos.setOportunidadMantenimiento(rows.getDouble("oportunidadMantenimiento"));
			oportunidadPtos.setOportunidadCarriles(rows.getDouble("oportunidadCarriles"));
			oportunidadPtos.setVentaTotal(rows.getDouble("ventaTotal"));
			oportunidadPtos.setVentaPartes(rows.getDouble("ventaPartes"));
			// Column ventaServicio is the source of ventaManoObra, and column ventaCodMayorLANVORIA
			// feeds ventaCodigoMayorLanvoria below. Renaming either side must keep these pairings.
			oportunidadPtos.setVentaManoObra(rows.getDouble("ventaServicio"));
			oportunidadPtos.setVentaMotor(rows.getDouble("ventaMotor"));
			oportunidadPtos.setVentaHerramientaCorte(rows.getDouble("ventaHerramientaCorte"));
			oportunidadPtos.setVentaTrenMotriz(rows.getDouble("ventaTrenMotriz"));
			oportunidadPtos.setVentaHidraulico(rows.getDouble("ventaHidraulico"));
			oportunidadPtos.setVentaUsoGeneral(rows.getDouble("ventaUsoGeneral"));
			oportunidadPtos.setVentaOtros(rows.getDouble("ventaOtros"));
			oportunidadPtos.setVentaMantenimiento(rows.getDouble("ventaMantenimiento"));
			oportunidadPtos.setVentaCarriles(rows.getDouble("ventaCarriles"));
			oportunidadPtos.setVentaCodigoMayorLanvoria(rows.getDouble("ventaCodMayorLANVORIA"));
			oportunidadPtos.setVentaOtrosCodigoMayor(rows.getDouble("ventaOtrosCodMayor"));

			resultado.add(oportunidadPtos);
		}

		} finally {
			rows.close();
		}
		} finally {
			command.close();
		}

		return resultado;
	}

	@Override
	public List<OportunidadPtos> obtenerTodos() throws Exception {
		throw new Exception("Método no implementado.");
	}

	@Override
	public void guardar(OportunidadPtos instancia) throws Exception {
		throw new Exception("Método no implementado.");
	}

	@Override
	public void eliminar(OportunidadPtos instancia) throws Exception {
		throw new Exception("Método no implementado.");
	}

	@Override
	public void modificar(OportunidadPtos instancia) throws Exception {
		throw new Exception("Método no implementado.");
	}

	@Override
	public OportunidadPtos obtenerPorId(Integer Id) throws Exception {
		throw new Exception("Método no implementado.");
	}

	@Override
	public List<OportunidadPtos> obtenerRegistrosActivos() throws Exception {
		throw new Exception("Método no implementado.");
	}

	@Override
	public void darDeBaja(OportunidadPtos instancia) throws Exception {
		throw new Exception("Método no implementado.");
	}

}
