package com.lanvoria.refacciones.dao;

import com.lanvoria.refacciones.dto.CasePartesCatDto;
import com.lanvoria.refacciones.dto.FacturaCompraDto;
import com.lanvoria.refacciones.dto.FacturaPartesCatDto;
import com.lanvoria.refacciones.dto.PartidaCatDto;
import com.lanvoria.refacciones.dto.PedidoPartesCatDto;
import com.lanvoria.refacciones.entity.DetalleFacturaCompra;
import com.lanvoria.refacciones.entity.DetalleFacturaCompraKey;

import java.util.List;

/**
 * Contiene metodos que concentra operaciones basicas
 * (CRUD) sobre la entidad DetalleFacturaCompra.
 */
public interface DetalleFacturaCompraDao extends GenericRefaccionesDao<DetalleFacturaCompra, DetalleFacturaCompraKey>{
	/**
	 * Obtiene los pedidos de una factura de compra.
	 * 
	 * @param facturaCompra Datos necesarios para obtener los pedidos de 
	 * compra de la factura de compra.
	 * @return {@link List<PedidoPartesCatDto>} con los pedidos vinculados
	 * a la factura de compra.
	 * @throws Exception
	 */
	List<PedidoPartesCatDto> obtenerPedidosPorFactura(FacturaPartesCatDto facturaCompra) throws Exception;
	
	/**
	 * Obtiene los cases de una factura de compra.
	 * 
	 * @param facturaCompra Datos necesarios para obtener los cases de 
	 * compra de la factura de compra.
	 * @return {@link List<CasePartesCatDto>} con los cases vinculados
	 * a la factura de compra.
	 * @throws Exception
	 */
	List<CasePartesCatDto> obtenerCasesPorFactura(FacturaPartesCatDto facturaCompra) throws Exception;
	
	/**
	 * Obtiene las partidas vinculadas a una referencia.
	 * 
	 * @param facturaPartesCat Datos necesarios para obtener las partidas de 
	 * compra de la referencia.
	 * @return {@link List<PartidaCatDto>} con las partidas de compra vinculadas
	 * a la referencia.
	 * @throws Exception
	 */
	List<PartidaCatDto> obtenerPartidasPorFactura(FacturaPartesCatDto facturaPartesCat) throws Exception;
	
	/**
	 * Obtiene las partidas de compra por pedido.
	 * 
	 * @param pedidoPartesCat Datos necesarios para obtener las partidas de 
	 * compra del pedido.
	 * @return {@link List<PartidaCatDto>} con las partidas de compra vinculadas
	 * al pedido.
	 * @throws Exception
	 */
	List<PartidaCatDto> obtenerPartidasPorPedido(PedidoPartesCatDto pedidoPartesCat) throws Exception;
	
	/**
	 * Obtiene las partidas del case de compra.
	 * 
	 * @param casePartesCatDto Datos necesarios para obtener las partidas de 
	 * compra del case.
	 * @return {@link List<PartidaCatDto>} con las partidas de compra vinculadas
	 * al case.
	 * @throws Exception
	 */
	List<PartidaCatDto> obtenerPartidasPorCase(CasePartesCatDto casePartesCatDto) throws Exception;
	
	/**
	 * Modifica el id de la factura de una partida de compra.
	 * 
	 * @param detalleFacturaCompra Datos necesarios para hacer la modificacion.
	 * @throws Exception
	 */
	void modificarIdFacturaRefaDetalleFacturaCompra(DetalleFacturaCompra detalleFacturaCompra) throws Exception;
	
	/**
	 * Obtiene los detalles de una factura de compra.
	 * 
	 * @param facturaCompra Datos necesarios para obtener los detalles de compra de la factura.
	 * @return {@link List<DetalleFacturaCompra>} con los detalles de compra vinculados
	 * a la factura.
	 * @throws Exception
	 */
	List<DetalleFacturaCompra> obtenerDetallesFacturaCompraPorFacturaCompraDto(FacturaCompraDto facturaCompra) throws Exception;
}
