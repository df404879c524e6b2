package com.lanvoria.refacciones.dao.jdbc;

import com.lanvoria.ejes.entity.Almacen;
import com.lanvoria.ejes.entity.Moneda;
import com.lanvoria.refacciones.dao.AjustesPrecioRefaccionesDetalleDao;
import com.lanvoria.refacciones.entity.AjustesPrecioRefaccionesDetalle;
import com.lanvoria.refacciones.entity.AjustesPrecioRefaccionesDetalleKey;
import com.lanvoria.refacciones.entity.AjustesPrecioRefaccionesKey;
import com.lanvoria.refacciones.entity.MotivoAjustePrecioRefacciones;

import oracle.jdbc.OracleTypes;

import java.math.BigDecimal;
import java.sql.CallableStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Implementaci&oacute;n {@link AjustesPrecioRefaccionesDetalleDao} de {@link AjustesPrecioRefaccionesDetalle}.
 */
public class AjustesPrecioRefaccionesDetalleDaoJdbc extends 
GenericRefaccionesDaoJdbc<AjustesPrecioRefaccionesDetalle, AjustesPrecioRefaccionesDetalleKey> implements	AjustesPrecioRefaccionesDetalleDao{
		
	/**
	 * Constante est&aacute;tica que guarda el valor del prepareCall del paquete PCK_AJUSTESPRECIOSREFA que es usado para hacer el llamado al SP PRO_ADD_APD
	 */
	private static final String PRO_ADD_APD = "Call REFACCIONES.PCK_AJUSTESPRECIOSREFA.PRO_ADD_APD(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
	/**
	 * Constante est&aacute;tica que guarda el valor del prepareCall del paquete PCK_AJUSTESPRECIOSREFA que es usado para hacer el llamado al SP PRO_EDIT_APD
	 */
	private static final String PRO_EDIT_APD = "Call REFACCIONES.PCK_AJUSTESPRECIOSREFA.PRO_EDIT_APD(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
	/**
	 * Constante est&aacute;tica que guarda el valor del prepareCall del paquete PCK_AJUSTESPRECIOSREFA que es usado para hacer el llamado al SP PRO_DEL_APD
	 */
	private static final String PRO_DEL_APD = "Call REFACCIONES.PCK_AJUSTESPRECIOSREFA.PRO_DEL_APD(?,?,?,?)";
	private static final String PRO_GET_APD_BY_IDALM_IDAJUSPRE = "Call REFACCIONES.PCK_AJUSTESPRECIOSREFA.PRO_GET_APD_BY_IDALM_IDAJUSPRE(?,?,?)";
	
	/**
	 * Constructor de la clase
	 */
	public AjustesPrecioRefaccionesDetalleDaoJdbc() {
		
	}
	
	/**
	 * M&eacute;todo que guarda un nuevo registro de instancia.
	 * @param instancia, instancia que llama el m&eacute;todo para guardarse en base de datos.
	 * @throws Exception
	 */
	@Override
	public void guardar(AjustesPrecioRefaccionesDetalle instancia) throws Exception {
		// Se declara la instancia del objeto callableStatement
		CallableStatement comando = getConexion().prepareCall(PRO_ADD_APD,
				ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
		try {
		// Índice del parámetro a asignar
		int indice = 1;		
		// Valores asignados a PRMCVE_ALMACEN
		Short idAlmacen = instancia.getAjustesPrecioRefaccionesDetalleKey().getAlmacen().getAlmacen();
		// Parameters are bound by position, and each asignar takes the next index. The order of
		// these calls must match the parameter order of PRO_ADD_APD, so inserting or moving one
		// call shifts every value after it. The key, its almacen, the moneda and the motivo must
		// not be null, or the chained getters throw before anything is sent.
		asignar(indice++, comando, idAlmacen);
		// Valores asignados a PRMIN_IDAJUSTEPRECIO
		Integer idAjustePrecio = instancia.getAjustesPrecioRefaccionesDetalleKey().getIdAjustePrecio();
		asignar(indice++, comando, idAjustePrecio);
		// Valores asignados a PRMIN_PARTIDA_A
		Integer partidaA = instancia.getAjustesPrecioRefaccionesDetalleKey().getPartidaA();
		asignar(indice++, comando, partidaA);
		// Valores asignados a PRMIN_PARTIDA_B
		Integer partidaB = instancia.getAjustesPrecioRefaccionesDetalleKey().getPartidaB();
		asignar(indice++, comando, partidaB);
		// Valores asignados a PRMVC_NO_PARTE
		String noParte = instancia.getNoParte();
		asignar(indice++, comando, noParte);
		// Valores asignados a PRMVC_DESCRIPCION_PARTE
		String descripcionParte = instancia.getDescripcionParte();
		asignar(indice++, comando, descripcionParte);
		// Valores asignados a PRMVC_OPCION_PRECIO
		String opcionPrecio = instancia.getOpcionPrecio();
		asignar(indice++, comando, opcionPrecio);
		// Valores asignados a PRMCVE_MONEDA
		String moneda = instancia.getMoneda().getMoneda();
		asignar(indice++, comando, moneda);
		// Valores asignados a PRMDEC_PRECIO_ANTERIOR
		Double precioAnterior = instancia.getPrecioAnterior();
		asignar(indice++, comando, precioAnterior);
		// Valores asignados a PRMDEC_PRECIO_NUEVO
		Double precioNuevo = instancia.getPrecioNuevo();
		asignar(indice++, comando, precioNuevo);
		// Valores asignados a PRMIN_MOTIVO_AJUSTE
		Integer idMotivoAjustesPrecio = instancia.getMotivoAjustePrecioRefacciones().getIdMotivoAjustePrecio();
		asignar(indice++, comando, idMotivoAjustesPrecio);
		// Valores asignados a PRMVC_CREADO_POR
		String creadoPor = instancia.getCreadoPor();
		// creadoPor is sent only here; modificar leaves it out of the edit call.
		asignar(indice++, comando, creadoPor);
		// Valores asignados a PRMVC_MODIFICADO_POR
		String modificadoPor = instancia.getModificadoPor();
		asignar(indice++, comando, modificadoPor);
		// Valores asignados a PRMVC_MOTIVO_OTROS
		String motivoOtros = instancia.getMotivoOtros();
		asignar(indice++, comando, motivoOtros);
		// Valores asignados a PRMVC_TIPO
		String tipo = instancia.getTipo();
		asignar(indice++, comando, tipo);
		// Valores asignados a PRMDEC_DESCUENTO_PORCENTAJE
		BigDecimal descuentoPorcentaje = instancia.getDescuentoPorcentaje();
		asignar(indice++, comando, descuentoPorcentaje);
		// Valores asignados a PRMDEC_DESCUENTO_IMPORTE
		BigDecimal descuentoImporte = instancia.getDescuentoImporte();
		asignar(indice++, comando, descuentoImporte);
		// Valores asignados a PRMDEC_PRECIO_UNIT_BASE_ANTERIOR
		BigDecimal precioUnitarioBaseAnterior = instancia.getPrecioUnitarioBaseAnterior();
		asignar(indice++, comando, precioUnitarioBaseAnterior);
		// Valores asignados a PRMDEC_PRECIO_UNIT_BASE_NUEVO
		BigDecimal precioUnitarioBaseNuevo = instancia.getPrecioUnitarioBaseNuevo();
		asignar(indice++, comando, precioUnitarioBaseNuevo);
		// Valores asignados a PRMDEC_PBP_ANTERIOR
		BigDecimal precioBaseProductoAnterior = instancia.getPrecioBaseProductoAnterior();
		asignar(indice++, comando, precioBaseProductoAnterior);
		// Valores asignados a PRMDEC_PBP_NUEVO
		BigDecimal precioBaseProductoNuevo = instancia.getPrecioBaseProductoNuevo();
		asignar(indice++, comando, precioBaseProductoNuevo);
		// Valores asignados a PRMDEC_PBC_ANTERIOR
		BigDecimal precioBaseCascoAnterior = instancia.getPrecioBaseCascoAnterior();
		asignar(indice++, comando, precioBaseCascoAnterior);
		// Valores asignados a PRMDEC_PBC_NUEVO
		BigDecimal precioBaseCascoNuevo = instancia.getPrecioBaseCascoNuevo();
		asignar(indice++, comando, precioBaseCascoNuevo);
		
		comando.execute();
		} finally {
			// Se cierra el comando.
			comando.close();
		}
	}
	
	/**
	 * M&eacute;todo que elimina un registro de instancia.
	 * @param instancia, instancia que llama el m&eacute;todo para eliminarse de la base de datos.
	 * @throws Exception
	 */
	@Override
	public void eliminar(AjustesPrecioRefaccionesDetalle instancia) throws Exception {
		// Se declara la instancia del objeto callableStatement
		CallableStatement comando = getConexion().prepareCall(PRO_DEL_APD,
				ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
		try {
		// Índice del parámetro a asignar
		int indice = 1;		
		// Valores asignados al almacén, ajuste de precio y partidas
		short idAlmacen = instancia.getAjustesPrecioRefaccionesDetalleKey().getAlmacen().getAlmacen();
		// The row is identified by the full composite key, sent as almacen, ajuste, partida A and
		// partida B, which is the order PRO_DEL_APD takes them in.
		asignar(indice++, comando, idAlmacen);
		asignar(indice++, comando, instancia.getAjustesPrecioRefaccionesDetalleKey().getIdAjustePrecio());
		asignar(indice++, comando, instancia.getAjustesPrecioRefaccionesDetalleKey().getPartidaA());
		asignar(indice++, comando, instancia.getAjustesPrecioRefaccionesDetalleKey().getPartidaB());
		
		comando.execute();
		} finally {
			// Se cierra el comando.
			comando.close();
		}
	}
	

	/**
	 * M&eacute;todo que modifica un registro de instancia.
	 * @param instancia, instancia que llama el m&eacute;todo para modificarse en base de datos.
	 * @throws Exception
	 */
	@Override
	public void modificar(AjustesPrecioRefaccionesDetalle instancia) throws Exception {
		// Se declara la instancia del objeto callableStatement
		CallableStatement comando = getConexion().prepareCall(PRO_EDIT_APD,
				ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
		try {
		// Índice del parámetro a asignar
		int indice = 1;		
		// Valores asignados a PRMCVE_ALMACEN
		Short idAlmacen = instancia.getAjustesPrecioRefaccionesDetalleKey().getAlmacen().getAlmacen();
		// This uses the same positional binding as guardar but without creadoPor. From
		// modificadoPor on, each value sits one index earlier than in the insert, so the two lists
		// cannot be copied between methods unchanged.
		asignar(indice++, comando, idAlmacen);
		// Valores asignados a PRMIN_IDAJUSTEPRECIO
		Integer idAjustePrecio = instancia.getAjustesPrecioRefaccionesDetalleKey().getIdAjustePrecio();
		asignar(indice++, comando, idAjustePrecio);
		// Valores asignados a PRMIN_PARTIDA_A
		Integer partidaA = instancia.getAjustesPrecioRefaccionesDetalleKey().getPartidaA();
		asignar(indice++, comando, partidaA);
		// Valores asignados a PRMIN_PARTIDA_B
		Integer partidaB = instancia.getAjustesPrecioRefaccionesDetalleKey().getPartidaB();
		asignar(indice++, comando, partidaB);
		// Valores asignados a PRMVC_NO_PARTE
		String noParte = instancia.getNoParte();
		asignar(indice++, comando, noParte);
		// Valores asignados a PRMVC_DESCRIPCION_PARTE
		String descripcionParte = instancia.getDescripcionParte();
		asignar(indice++, comando, descripcionParte);
		// Valores asignados a PRMVC_OPCION_PRECIO
		String opcionPrecio = instancia.getOpcionPrecio();
		asignar(indice++, comando, opcionPrecio);
		// Valores asignados a PRMCVE_MONEDA
		String moneda = instancia.getMoneda().getMoneda();
		asignar(indice++, comando, moneda);
		// Valores asignados a PRMDEC_PRECIO_ANTERIOR
		Double precioAnterior = instancia.getPrecioAnterior();
		asignar(indice++, comando, precioAnterior);
		// Valores asignados a PRMDEC_PRECIO_NUEVO
		Double precioNuevo = instancia.getPrecioNuevo();
		asignar(indice++, comando, precioNuevo);
		// Valores asignados a PRMIN_MOTIVO_AJUSTE
		Integer idMotivoAjustesPrecio = instancia.getMotivoAjustePrecioRefacciones().getIdMotivoAjustePrecio();
		asignar(indice++, comando, idMotivoAjustesPrecio);
		// Valores asignados a PRMVC_MODIFICADO_POR
		String modificadoPor = instancia.getModificadoPor();
		asignar(indice++, comando, modificadoPor);
		// Valores asignados a PRMVC_MOTIVO_OTROS
		String motivoOtros = instancia.getMotivoOtros();
		asignar(indice++, comando, motivoOtros);
		// Valores asignados a PRMVC_TIPO
		String tipo = instancia.getTipo();
		asignar(indice++, comando, tipo);
		// Valores asignados a PRMDEC_DESCUENTO_PORCENTAJE
		BigDecimal descuentoPorcentaje = instancia.getDescuentoPorcentaje();
		asignar(indice++, comando, descuentoPorcentaje);
		// Valores asignados a PRMDEC_DESCUENTO_IMPORTE
		BigDecimal descuentoImporte = instancia.getDescuentoImporte();
		asignar(indice++, comando, descuentoImporte);
		// Valores asignados a PRMDEC_PRECIO_UNIT_BASE_ANTERIOR
		BigDecimal precioUnitarioBaseAnterior = instancia.getPrecioUnitarioBaseAnterior();
		asignar(indice++, comando, precioUnitarioBaseAnterior);
		// Valores asignados a PRMDEC_PRECIO_UNIT_BASE_NUEVO
		BigDecimal precioUnitarioBaseNuevo = instancia.getPrecioUnitarioBaseNuevo();
		asignar(indice++, comando, precioUnitarioBaseNuevo);
		// Valores asignados a PRMDEC_PBP_ANTERIOR
		BigDecimal precioBaseProductoAnterior = instancia.getPrecioBaseProductoAnterior();
		asignar(indice++, comando, precioBaseProductoAnterior);
		// Valores asignados a PRMDEC_PBP_NUEVO
		BigDecimal precioBaseProductoNuevo = instancia.getPrecioBaseProductoNuevo();
		asignar(indice++, comando, precioBaseProductoNuevo);
		// Valores asignados a PRMDEC_PBC_ANTERIOR
		BigDecimal precioBaseCascoAnterior = instancia.getPrecioBaseCascoAnterior();
		asignar(indice++, comando, precioBaseCascoAnterior);
		// Valores asignados a PRMDEC_PBC_NUEVO
		BigDecimal precioBaseCascoNuevo = instancia.getPrecioBaseCascoNuevo();
		asignar(indice++, comando, precioBaseCascoNuevo);
		
		comando.execute();
		} finally {
			// Se cierra el comando.
			comando.close();
		}
	}
	
	/**
	 * M&eacute;todo que genera una lista de los detalles de un ajuste de precio.
	 * @param id, llave del ajuste de precio.
	 * @return Lista de detalles del ajuste de precio.
	 * @throws Exception
	 */
	@SuppressWarnings("unchecked")
	@Override
	public List<AjustesPrecioRefaccionesDetalle> obtenerAjustesPrecioDetallePorAjustePrecio(AjustesPrecioRefaccionesKey id) throws Exception {
		// Se declara el ArrayList de tipo AjustesPrecioRefaccionesDetalle que es el que contendra los resultados	regresados		
		List<AjustesPrecioRefaccionesDetalle> resultado = new ArrayList<>(0);
		// Se declara la instancia del objeto callableStatement
		CallableStatement comando = getConexion().prepareCall(PRO_GET_APD_BY_IDALM_IDAJUSPRE,
				ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
		try {
		// Índice del parámetro a asignar
		int indice = 1;
		// The cursor is registered at index 1 so it can be read back with getObject(1) after
		// execute. The almacen and the ajuste id then take indexes 2 and 3.
		registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);
		asignar(indice++, comando, id.getAlmacen().getAlmacen());
		asignar(indice++, comando, id.getIdAjustePrecio());
		
		comando.execute();
		// Se declara un objeto de tipo ResultSet que guardara los resultados al llamar el SP
		ResultSet registros = (ResultSet)comando.getObject(1);
		try {
		// Bucle while en base a ResultSet
		while( registros.next() ){
			// One detail is built per row; an empty cursor returns an empty list.
			AjustesPrecioRefaccionesDetalle ajustesPrecioRefacciones = new AjustesPrecioRefaccionesDetalle();
			Almacen almacen = new Almacen();
			// getShort, getInt and getDouble return 0 for a SQL NULL, so these boxed fields are
			// never null after reading. A missing key part or price arrives as 0.
			Short idAlmacenRS = registros.getShort("idAlmacen");
			almacen.setAlmacen(idAlmacenRS);
			ajustesPrecioRefacciones.getAjustesPrecioRefaccionesDetalleKey().setAlmacen(almacen);
			Integer idAjustePrecio = registros.getInt("idAjustePrecio");
			ajustesPrecioRefacciones.getAjustesPrecioRefaccionesDetalleKey().setIdAjustePrecio(idAjustePrecio);
			Integer partidaA = registros.getInt("partidaA");
			ajustesPrecioRefacciones.getAjustesPrecioRefaccionesDetalleKey().setPartidaA(partidaA);
			Integer partidaB = registros.getInt("partidaB");
			ajustesPrecioRefacciones.getAjustesPrecioRefaccionesDetalleKey().setPartidaB(partidaB);
			String noParte = registros.getString("noParte");
			ajustesPrecioRefacciones.setNoParte(noParte);
			String descripcionParte = registros.getString("descripcionParte");
			ajustesPrecioRefacciones.setDescripcionParte(descripcionParte);
			String opcionPrecio = registros.getString("opcionPrecio");
			ajustesPrecioRefacciones.setOpcionPrecio(opcionPrecio);
			Moneda moneda = new Moneda();
			// Only this read path fills abreviacionMoneda; guardar and modificar send just the
			// moneda key.
			String idMoneda = registros.getString("moneda");
			moneda.setMoneda(idMoneda);
			String abreviacionMoneda = registros.getString("abreviacionMoneda");
			moneda.setAbreviacionMoneda(abreviacionMoneda);
			ajustesPrecioRefacciones.setMoneda(moneda);
			// The two prices are read as double, while the base prices below are read as
			// BigDecimal, which keeps NULL as null and avoids binary rounding.
			Double precioAnterior = registros.getDouble("precioAnterior");
			ajustesPrecioRefacciones.setPrecioAnterior(precioAnterior);
			Double precioNuevo = registros.getDouble("precioNuevo");
			ajustesPrecioRefacciones.setPrecioNuevo(precioNuevo);
			// Se calcula el porcentaje de ajuste
			double porcentajeAjustado = obtenerPorcentajeAjustado(precioAnterior, precioNuevo);
			// The percentage is derived here, not read from the row. For example, anterior 200 and
			// nuevo 250 give 25.0, and nuevo 150 gives -25.0. A previous price of 0, which is also
			// what a NULL reads as, gives an infinite value, or NaN if the new price is 0 too, and
			// no exception is thrown.
			ajustesPrecioRefacciones.setPorcentajeAjuste(porcentajeAjustado);
			MotivoAjustePrecioRefacciones motivoAjustePrecioRefacciones = new MotivoAjustePrecioRefacciones();
			// JDBC matches column labels without regard to case, so upper-case labels like
			// IDMOTIVOAJUSTEPRECIO and mixed-case ones like creadoPor both resolve.
			Integer idMotivoAjustePrecioRefacciones = registros.getInt("IDMOTIVOAJUSTEPRECIO");
			motivoAjustePrecioRefacciones.setIdMotivoAjustePrecio(idMotivoAjustePrecioRefacciones);
			String descripcionMotivo = registros.getString("DESCRIPCIONAJUSTEPRECIO");
			motivoAjustePrecioRefacciones.setDescripcionAjustePrecio(descripcionMotivo);
			ajustesPrecioRefacciones.setMotivoAjustePrecioRefacciones(motivoAjustePrecioRefacciones);
			String creadoPor = registros.getString("creadoPor");
			ajustesPrecioRefacciones.setCreadoPor(creadoPor);			
			// getTimestamp keeps the time of day and returns null for a NULL column; the Timestamp
			// is stored as a java.util.Date.
			Date fechaHoraCreacion = registros.getTimestamp("fechaHoraCreacion");
			ajustesPrecioRefacciones.setFechaHoraCreacion(fechaHoraCreacion); 
			String modificadoPor = registros.getString("modificadoPor");
			ajustesPrecioRefacciones.setModificadoPor(modificadoPor);
			Date fechaHoraModificacion = registros.getTimestamp("fechaHoraModificacion");
			ajustesPrecioRefacciones.setFechaHoraModificacion(fechaHoraModificacion); 
			String motivoOtros = registros.getString("motivoOtros");
			ajustesPrecioRefacciones.setMotivoOtros(motivoOtros);
			String tipo = registros.getString("TIPO");
			ajustesPrecioRefacciones.setTipo(tipo);
			BigDecimal descuentoPorcentaje = registros.getBigDecimal("DESCUENTOPORCENTAJE");
			ajustesPrecioRefacciones.setDescuentoPorcentaje(descuentoPorcentaje);
			BigDecimal descuentoImporte = registros.getBigDecimal("DESCUENTOIMPORTE");
			ajustesPrecioRefacciones.setDescuentoImporte(descuentoImporte);
			BigDecimal precioUnitarioBaseAnterior = registros.getBigDecimal("PRECIOUNITARIOBASEANTERIOR");
			ajustesPrecioRefacciones.setPrecioUnitarioBaseAnterior(precioUnitarioBaseAnterior);
			BigDecimal precioUnitarioBaseNuevo = registros.getBigDecimal("PRECIOUNITARIOBASENUEVO");
			ajustesPrecioRefacciones.setPrecioUnitarioBaseNuevo(precioUnitarioBaseNuevo);
			BigDecimal precioBaseProductoAnterior = registros.getBigDecimal("PRECIOBASEPRODUCTOANTERIOR");
			ajustesPrecioRefacciones.setPrecioBaseProductoAnterior(precioBaseProductoAnterior);
			BigDecimal precioBaseProductoNuevo = registros.getBigDecimal("PRECIOBASEPRODUCTONUEVO");
			ajustesPrecioRefacciones.setPrecioBaseProductoNuevo(precioBaseProductoNuevo);
			BigDecimal precioBaseCascoAnterior = registros.getBigDecimal("PRECIOBASECASCOANTERIOR");
			ajustesPrecioRefacciones.setPrecioBaseCascoAnterior(precioBaseCascoAnterior);
			BigDecimal precioBaseCascoNuevo = registros.getBigDecimal("PRECIOBASECASCONUEVO");
			ajustesPrecioRefacciones.setPrecioBaseCascoNuevo(precioBaseCascoNuevo);
			resultado.add(ajustesPrecioRefacciones);
		}
		} finally {
			// Se cierra el registro -> fetch
			registros.close();
		}
		} finally {
			// Se cierra el comando.
			comando.close();
		}
		return resultado;
	}

	/**
	 * Metodo que obtiene el porcentaje ajustado en base al precio anterior y el preció nuevo
	 */
	private double obtenerPorcentajeAjustado(double precioAnterior, double precioNuevo) {
		// Se obtiene la diferencia o el factor de cambio
		double diferencia = precioNuevo - precioAnterior;
		//Se obtiene el resultado en base a la diferencia por 100 entre el precio anterior
		double porcentajeAjustado = (diferencia * 100 / precioAnterior);
		// Se regresa el resultado
		return porcentajeAjustado;
	}
	

	/**
	 * M&eacute;todo no implementado.
	 * @throws Exception
	 */
	@Override
	public List<AjustesPrecioRefaccionesDetalle> obtenerTodos() throws Exception {
		throw new Exception("Método no implementado");
	}
	
	
	// ******************** MÉTODOS NO IMPLEMENTADOS ***************************//

	/**
	 * M&eacute;todo no implementado.
	 * @throws Exception
	 */
	@Override
	public AjustesPrecioRefaccionesDetalle obtenerPorId(AjustesPrecioRefaccionesDetalleKey id) throws Exception {
		throw new Exception("Método no implementado");		
	}

	/**
	 * M&eacute;todo no implementado.
	 * @throws Exception
	 */
	@Override
	public List<AjustesPrecioRefaccionesDetalle> obtenerRegistrosActivos() throws Exception {
		throw new Exception("Método no implementado");
	}
	
	/**
	 * M&eacute;todo no implementado.
	 * @throws Exception
	 */
	@Override
	public void darDeBaja(AjustesPrecioRefaccionesDetalle instancia) throws Exception {
		throw new Exception("Método no implementado");
	}

}
