/*
 * Reads opportunity rows for a set of query filters inside one transaction, then fills in a ratio
 * for each of eleven categories on every row. The constructor takes a DAO factory and a
 * transaction factory built from the given configuration file. obtener requests a transaction,
 * starts it, hands it to the DAO before querying, finalizes it and logs the filters. Only after
 * that does it run calcularTodosPorcentajes over the result. On a failure inside the try block it
 * rolls back, logs the filters at error level and rethrows the cause wrapped in a plain Exception.
 */
package com.lanvoria.ptos.facade;

import com.lanvoria.administradortransacciones.dao.Transaccion;
import com.lanvoria.administradortransacciones.dao.TransaccionFactory;
import com.lanvoria.persistencia.DaoFactory;
import com.lanvoria.persistencia.FactorySingleton;
import com.lanvoria.ptos.dao.OportunidadPtosDao;
import com.lanvoria.ptos.dto.OportunidadPtosDto;
import com.lanvoria.ptos.entity.OportunidadPtos;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

public class OportunidadPtosFacade {
	
	private static final Logger log = Logger.getLogger(OportunidadPtosFacade.class);
	
	private DaoFactory fabricaDao;
	private TransaccionFactory fabricaTransacciones;
	
	public OportunidadPtosFacade(String archivoConfiguracion){
		// Only the transaction factory is built from archivoConfiguracion; the DAO factory is
		// obtained without it.
		this.fabricaDao = FactorySingleton.getDaoFactoryJdbc();
		this.fabricaTransacciones = FactorySingleton.getTransaccionFactoryJdbc(archivoConfiguracion);
	}

	public List<OportunidadPtos> obtener(OportunidadPtosDto parametros) throws Exception {
		// The transaction is fetched before the try so the catch block can roll it back; if
		// getTransaccion or getOportunidadPtosDao throws, no rollback is tried and the exception
		// escapes unwrapped.
		Transaccion tx = fabricaTransacciones.getTransaccion();
		
		List<OportunidadPtos> oportunidadesPtosDto = new ArrayList<OportunidadPtos>(0);
		
		OportunidadPtosDao oportunidadPtosDao = fabricaDao.getOportunidadPtosDao();
		
		try {
			tx.iniciar();
			
			// The DAO receives the transaction after iniciar and before the query that runs under
			// it.
			oportunidadPtosDao.setTransaccion(tx);
			oportunidadesPtosDto = oportunidadPtosDao.obtenerOportunidadPtos(parametros);
			
			tx.finalizar();
			
			String mensaje = new StringBuilder("Los parámetros de la consulta fueron ")
				.append("Cliente: '")
				.append(parametros.getCliente())
				.append("', ")
				.append("Industria CAT: '")
				.append(parametros.getIndustriaCat())
				.append("', ")
				.append("CIC: '")
				.append(parametros.getCic())
				.append("', ")
				.append("Sucursal: '")
				.append(parametros.getSucursal())
				.append("', ")
				.append("Almacén: '")
				.append(parametros.getAlmacen())
				.append("', ")
				.append("Fecha Inicial: '")
				.append(parametros.getFechaInicial())
				.append("', ")
				.append("Fecha Final: '")
				.append(parametros.getFechaFinal())
				.append("', ")
				.append("Tarifa promedio mano de obra: '")
				.append(parametros.getTarifaPromedioManoObra())
				.append("', ")
				.append("Factor edad: '")
				.append(parametros.getFactorEdad())
				.append("', ")
				.append("Ajuste promedio GPM: '")
				.append(parametros.getAjustePromedioGPM())
				.append("', ")
				.append("Ajuste promedio miscelaneo: '")
				.append(parametros.getAjustePromedioMiscelaneos())
				.append("'")
				.toString();
			
				log.info(mensaje);
		} catch (Exception e) {
			try {
				// Rollback runs first and its own failure is only logged, so the query exception
				// is the one rethrown below.
				tx.rollback();
			} catch (Exception e1) {
				log.error("Imposible hacer rollback", e1);
			}
			String mensajeError = new StringBuilder("Error al obtener los registros de la base de datos, ")
				.append("los parámetros de la consulta fueron ")
				.append("Cliente: '")
				.append(parametros.getCliente())
				.append("', ")
				.append("Industria CAT: '")
				.append(parametros.getIndustriaCat())
				.append("', ")
				.append("CIC: '")
				.append(parametros.getCic())
				.append("', ")
				.append("Sucursal: '")
				.append(parametros.getSucursal())
				.append("', ")
				.append("Almacén: '")
				.append(parametros.getAlmacen())
				.append("', ")
				.append("Fecha Inicial: '")
				.append(parametros.getFechaInicial())
				.append("', ")
				.append("Fecha Final: '")
				.append(parametros.getFechaFinal())
				.append("', ")
				.append("Tarifa promedio mano de obra: '")
				.append(parametros.getTarifaPromedioManoObra())
				.append("', ")
				.append("Factor edad: '")
				.append(parametros.getFactorEdad())
				.append("', ")
				.append("Ajuste promedio GPM: '")
				.append(parametros.getAjustePromedioGPM())
				.append("', ")
				.append("Ajuste promedio miscelaneo: '")
				.append(parametros.getAjustePromedioMiscelaneos())
				.append("'")
				.toString();
			
				log.error(mensajeError, e);
			// The original exception is kept as the cause; callers get a plain Exception whose
			// message is the cause's toString.
			throw new Exception(e);
		}
		
		// Ratios are computed only after a successful query and outside the try block, so an error
		// here is neither rolled back nor logged by the handler above.
		calcularTodosPorcentajes(oportunidadesPtosDto);
		
		return oportunidadesPtosDto;
	}
	
	/**
	 * Each row is updated in place by the setters in obtenerPorcentajes; assigning to op changes
	 * only the loop variable, so the list keeps the same objects in the same order. An empty list
	 * does nothing.
	 */
	public void calcularTodosPorcentajes(List<OportunidadPtos> oportunidadesPtos){
		
		for (OportunidadPtos op : oportunidadesPtos) {
			op = obtenerPorcentajes(op);
		}
	}
	
	/**
	 * Sets each of the eleven ratio fields from its matching oportunidad and venta pair and
	 * returns the same object it received.
	 */
	public OportunidadPtos obtenerPorcentajes(OportunidadPtos oportunidadPtos){
		float porcentajeTotal = obtenerPorcentaje(oportunidadPtos.getOportunidadTotal(), oportunidadPtos.getVentaTotal());
		oportunidadPtos.setPorcentajeTotal(porcentajeTotal);
		
		float porcentajeManoObra = obtenerPorcentaje(oportunidadPtos.getOportunidadManoObra(), oportunidadPtos.getVentaManoObra());
		oportunidadPtos.setPorcentajeManoObra(porcentajeManoObra);
		
		float porcentajePartes = obtenerPorcentaje(oportunidadPtos.getOportunidadPartes(), oportunidadPtos.getVentaPartes());
		oportunidadPtos.setPorcentajePartes(porcentajePartes);
		
		float porcentajeMotor = obtenerPorcentaje(oportunidadPtos.getOportunidadMotor(), oportunidadPtos.getVentaMotor());
		oportunidadPtos.setPorcentajeMotor(porcentajeMotor);
		
		float porcentajeHerramientaCorte = obtenerPorcentaje(oportunidadPtos.getOportunidadHerramientaCorte(), oportunidadPtos.getVentaHerramientaCorte());
		oportunidadPtos.setPorcentajeHerramientaCorte(porcentajeHerramientaCorte);
		
		float porcentajeTrenMotriz = obtenerPorcentaje(oportunidadPtos.getOportunidadTrenMotriz(), oportunidadPtos.getVentaTrenMotriz());
		oportunidadPtos.setPorcentajeTrenMotriz(porcentajeTrenMotriz);
		
		float porcentajeHidraulico = obtenerPorcentaje(oportunidadPtos.getOportunidadHidraulico(), oportunidadPtos.getVentaHidraulico());
		oportunidadPtos.setPorcentajeHidraulico(porcentajeHidraulico);
		
		float porcentajeUsoGeneral = obtenerPorcentaje(oportunidadPtos.getOportunidadUsoGeneral(), oportunidadPtos.getVentaUsoGeneral());
		oportunidadPtos.setPorcentajeUsoGeneral(porcentajeUsoGeneral);
		
		float porcentajeOtros = obtenerPorcentaje(oportunidadPtos.getOportunidadOtros(), oportunidadPtos.getVentaOtros());
		oportunidadPtos.setPorcentajeOtros(porcentajeOtros);
		
		float porcentajeMantenimiento = obtenerPorcentaje(oportunidadPtos.getOportunidadMantenimiento(), oportunidadPtos.getVentaMantenimiento());
		oportunidadPtos.setPorcentajeMantenimiento(porcentajeMantenimiento);
		
		float porcentajeCarriles = obtenerPorcentaje(oportunidadPtos.getOportunidadCarriles(), oportunidadPtos.getVentaCarriles());
		oportunidadPtos.setPorcentajeCarriles(porcentajeCarriles);

		return oportunidadPtos;
	}
	
	/**
	 * Returns venta divided by oportunidad as a float, or 0 when either value is zero; for example
	 * oportunidad 200.0 and venta 50.0 give 0.25, and venta 0.0 gives 0. The check keeps a zero
	 * oportunidad from producing an infinite or NaN result. Both arguments are unboxed for the
	 * comparison, so a null Double throws NullPointerException.
	 */
	public float obtenerPorcentaje(Double oportunidad, Double venta){
		
		if((venta != 0) && (oportunidad != 0)){
			float porcentaje = (float) (venta / oportunidad);
			return porcentaje;
		}else{
			return 0;
		}
	}
}
