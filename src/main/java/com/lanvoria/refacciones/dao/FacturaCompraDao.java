package com.lanvoria.refacciones.dao;

import com.lanvoria.refacciones.dto.FacturaCompraDto;
import com.lanvoria.refacciones.dto.FacturaPartesCatDto;
import com.lanvoria.refacciones.dto.ParametrosBusquedaFacturaDto;
import com.lanvoria.refacciones.dto.ResumenFacturasCatDto;
import com.lanvoria.refacciones.entity.FacturaCompra;
import com.lanvoria.refacciones.entity.FacturaCompraKey;

import java.util.List;

/**
 * Contiene metodos que concentra operaciones basicas
 * (CRUD) sobre la entidad FacturaCompra.
 */
public interface FacturaCompraDao extends GenericRefaccionesDao<FacturaCompra, FacturaCompraKey>{
	/**
	 * Obtiene las facturas de compra relacionadas al parametro de busqueda.
	 * 
	 * @param referencia Campo de referencia con el cual se buscaran las 
	 * facturas de compra.
	 * @return {@link List<FacturaPartesCatDto>} con las facturas de 
	 * compra vinculadas a la referencia.
	 * @throws Exception
	 */
	List<FacturaPartesCatDto> obtenerFacturasPartesCat(String referencia) throws Exception;
	
	/**
	 * Obtiene las facturas de compra relacionadas al parametro de busqueda.
	 * 
	 * @param parametrosBusquedaFacturaDto Datos necesarios para obtener las facturas de compra.
	 * @return {@link List<FacturaPartesCatDto>} con las facturas de 
	 * compra vinculadas a la referencia.
	 * @throws Exception
	 */
	List<FacturaPartesCatDto> obtenerFacturasPartesCat(ParametrosBusquedaFacturaDto parametrosBusquedaFacturaDto) throws Exception;
	
	/**
	 * Obtiene la factura de compra correspondiente a la clave indicada.
	 * 
	 * @param facturaCompraKey Datos necesarios de la clave de la 
	 * factura para obtenerla de la db.
	 * 
	 * @return {@link FacturaPartesCatDto} con la factura de 
	 * compra obtenida.
	 * 
	 * @throws Exception En caso de algun error en las 
	 * operaciones sobre la db.
	 */
	FacturaPartesCatDto obtenerFacturaPartesCatDtoPorId(FacturaCompraKey facturaCompraKey) throws Exception;
	
	/**
	 * Obtiene las facturas de compra pendientes de un determinado numero de dias.
	 * 
	 * @param dias Numero de dias sobre los cuales se establecera el margen para la busqueda de datos.
	 * @return {@link List<FacturaCompra>} con la lista de factutas de compra pendientes.
	 * @throws Exception
	 */
	List<FacturaCompra> obtenerFacturasPendientes(int dias) throws Exception;
	
	/**
	 * Guarda la asignacion del numero de factura en una factura de compra impresa.
	 * 
	 * @param facturaCompra Idetificador de la factura de compra a modificar en la db.
	 * @throws Exception
	 */
	void guardarFacturaImpresa(FacturaCompra facturaCompra) throws Exception;
	
	/**
	 * Obtiene las facturas de compra pendientes de agregar mfactur.
	 * 
	 * @return {@link List<FacturaCompraDto>} con la lista de facturas pendientes.
	 * @throws Exception
	 */
	List<FacturaCompraDto> obtenerFacturasPendientesPorAgregarMfactur() throws Exception;
	
	/**
	 * Obtiene el siguiente id de factura a utilizar por el sistema.
	 * 
	 * @param proveedor Identificador del proveedor al que pertenecera la factura.
	 * @return {@link Integer} con el numero de la factura siguiente por utilizar.
	 * @throws Exception
	 */
	int obtenerSiguienteIdFacturaRefa(String proveedor) throws Exception;
	
	/**
	 * Obtiene el numero de pedido al cual pertenece una factura refa extraido de su customer reference.
	 * 
	 * @param proveedor Identificador del proveedor.
	 * @param facturaRefa Identificador de la factura.
	 * @return {@link String} con el numero de pedido extraido del customer reference.
	 * @throws Exception
	 */
	String obtenerPedidoRefaPorFacturaYCustomerReference(String proveedor, String facturaRefa) throws Exception;

	/**
	 * Obtiene un resumen total de las facturas en un periodo de tiempo.
	 * 
	 * @param parametrosBusquedaFacturaDto Datos necesarios para la busqueda de facturas.
	 * @return {@link List<ResumenFacturasCatDto>} con la lista de facturas encontradas.
	 * @throws Exception
	 */
	List<ResumenFacturasCatDto> obtenerResumenFacturasCatPorPeriodo(ParametrosBusquedaFacturaDto parametrosBusquedaFacturaDto) throws Exception;
	
	/**
	 * Obtiene un resumen de las facturas miscelaneas en un periodo de tiempo.
	 * 
	 * @param parametrosBusquedaFacturaDto Datos necesarios para la busqueda de facturas.
	 * @return {@link List<ResumenFacturasCatDto>} con la lista de facturas obtenidas.
	 * @throws Exception
	 */
	List<ResumenFacturasCatDto> obtenerResumenFacturasCatMiscelaneasPorPeriodo(ParametrosBusquedaFacturaDto parametrosBusquedaFacturaDto) throws Exception;
}
