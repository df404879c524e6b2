/*
 * Shared base for the order and note tests: the procedure prefixes, the cursor column lists, and
 * fila, which builds on tabla and sqlOracle from PruebaOracle. A test passes fila a procedure
 * name, its column list and name/value pairs. The result is a table whose columns are all VARCHAR
 * and whose single row fills only the named columns. The values are SQL literals, so text needs
 * its own quotes, as in "'CR'", while numbers go bare.
 */
package com.lanvoria.servicio.orden;

import com.lanvoria.PruebaOracle;

/**
 * Base de las pruebas de órdenes de reparación y notas: las columnas que leen sus DAO y una fila
 * dada por nombres de columna.
 */
public abstract class PruebaOrden extends PruebaOracle {

	/**
	 * Prefix of the service package. Procedure names are appended to it both when seeding tables
	 * and when reading calls back.
	 */
	static final String PCK = "SERVICIO.PCK_SERVICIO.";
	/**
	 * Prefix of the report package, used by reporteOrdenesGarantia.
	 */
	static final String REPORTES = "SERVICIO.PCK_REPORT_ADMON_TALLER.";
	/** Columnas de los cursores de órdenes de reparación. */
	static final String COLUMNAS_ORDEN = "idAlmacen, idOrdenReparacion, fechaEntrada, idAlmacenPR, idProgramacionReparacion, ordenPadre,"
			+ " idCliente, razonSocial, rfc, creditoContado, moneda, abreviacionMoneda, idArea, descripcionArea,"
			+ " tipoReparacion, idDepartamento, idSubtaller, lugarReparacion, marca, descripcionMarca, modeloEquipo,"
			+ " descripcionModelo, pin, serie, numeroEconomico, horometroEquipo, kilometraje, indicadorComponente,"
			+ " codigoComponente, descripcionCodigoComponente, serieComponente, modeloComponente,"
			+ " descripcionModeloComponente, horometroComponente, intercambioLanvoria, indicadorGarantia,"
			+ " estatusOrden, descripcionEstatusOrden, descripcion, folioSims, fechaEstimadaCotizacion,"
			+ " indicadorApertura, descripcionApertura, fechaCotizacion, importeCotizaRefaDL, importeCotizaRefaMN,"
			+ " importeCotizaManoObra, importeCotizaMiscelaneos, fechaEstimadaTerminacion,"
			+ " fechaAutorizacionCotizacion, fechaInicioTrabajo, fechaEstimadaRefacciones,"
			+ " fechaSuministroRefacciones, importeRefacciones, importeManoObra, importeMateriales,"
			+ " importeLubricantes, importeReconstruccion, importeGastoViaje, importeKilometraje, importeMagnaflux,"
			+ " importeHoneo, importeOtros, fechaTerminacion, fechaSolicitudOrdenCliente,"
			+ " fechaRecepcionOrdenCliente, ordenCliente, fechaFinTrabajo, fechaFacturacion, idNotaTaller,"
			+ " fechaEnvioCliente, indicadorCancelacion, fechaCancelacion, comentarioCancelacion, creadoPor,"
			+ " fechaHoraCreacion, modificadoPor, fechaHoraModificacion, fechaHorometroEquipo,"
			+ " fechaHorometroComponente, cargoOrden, descuentoOrden, numeroOrdenSERV, fechaNoAutorizacion,"
			+ " tipoAutorizacion, folioAutorizacion, fechaFinEvaluacion, idModeloCatPlantilla,"
			+ " descripcionModeloCatPlantilla, fechaPrecierre, canasta, colocacion, indicadorScheduler,"
			+ " fechaPromesaEntrega, folioRS, fechaRS, valuacionRefaccionesDl, valuacionRefaccionesMn,"
			+ " idTipoGarantia, descripcionTipoGarantia, numeroReclamo, idCondicionComponente, consumoCombustible,"
			+ " totalCambios, plantaScheduler, cargoModelo, descuentoModelo, cargoCliente, descuentoCliente,"
			+ " idAlmacenOrdenPadre, estatusAnterior, INDICADORESTADISTICAS, IMPORTECOTIZARECONSTRUCCION,"
			+ " idSubtallerOrigen, origenEstatusArmado";
	/** Columnas de los cursores de notas de taller. */
	static final String COLUMNAS_NOTA = "idAlmacen, idNotaTaller, idSubtaller, idCliente, razonSocial, rfc, pais, estado, municipio,"
			+ " localidad, colonia, calle, noExterior, noInterior, referencia, codigoPostal, marca,"
			+ " descripcionMarca, moneda, tipoCambio, creditoContado, formaDePago, descripcionFormaPago,"
			+ " idMetodoPago, descripcionMetodoPago, cuentaPago, importeNT, impuesto, folioElectronico, concepto,"
			+ " indicadorCancelacion, fechaHoraCancelacion, creadoPor, fechaHoraCreacion, modificadoPor,"
			+ " fechaHoraModificacion, tasaImpuesto, nombreContacto, puesto, telefonoFijo, telefonoMovil,"
			+ " correoContacto, idUsoCFDI, descripcionUsoCFDI";

	/**
	 * Crea la tabla del procedimiento con las columnas dadas, todas VARCHAR, y una fila con los
	 * pares nombre, valor SQL; las demás columnas quedan NULL.
	 */
	static void fila(String procedimiento, String columnas, String... pares) throws Exception {
		// Turns "a, b, c" into "a VARCHAR, b VARCHAR, c VARCHAR": every comma gets the type in
		// front of it, and the last column gets it appended.
		tabla(procedimiento, columnas.replace(",", " VARCHAR,") + " VARCHAR");
		StringBuilder nombres = new StringBuilder(), valores = new StringBuilder();
		// Steps through the pairs two at a time. An odd number of arguments makes pares[i + 1]
		// throw ArrayIndexOutOfBoundsException.
		for (int i = 0; i < pares.length; i += 2) {
			// The separator is left out only before the first pair, which keeps the name and value
			// lists aligned.
			nombres.append(i == 0 ? "" : ", ").append(pares[i]);
			valores.append(i == 0 ? "" : ", ").append(pares[i + 1]);
		}
		// The table name is quoted and upper-cased, so any later SQL on that table must use the
		// upper-case name too.
		sqlOracle("INSERT INTO \"" + procedimiento.toUpperCase() + "\" (" + nombres + ") VALUES (" + valores + ")");
	}
}
