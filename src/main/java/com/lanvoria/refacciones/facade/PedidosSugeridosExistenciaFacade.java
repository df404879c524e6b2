package com.lanvoria.refacciones.facade;

import com.lanvoria.administradortransacciones.dao.Transaccion;
import com.lanvoria.administradortransacciones.dao.TransaccionFactory;
import com.lanvoria.persistencia.DaoFactory;
import com.lanvoria.persistencia.FactorySingleton;
import com.lanvoria.refacciones.dao.PedidosSugeridosExistenciaDao;
import com.lanvoria.refacciones.entity.PedidosSugeridosExistencia;

import java.util.List;

import org.apache.log4j.Logger;

public class PedidosSugeridosExistenciaFacade
{
    private DaoFactory fabricaDao;
    private TransaccionFactory fabricaTransacciones;
    private static final Logger log = Logger.getLogger(PedidosSugeridosExistenciaFacade.class);

    public PedidosSugeridosExistenciaFacade(String archivoConfiguracion)
    {
        this.fabricaDao = FactorySingleton.getDaoFactoryJdbc();
        this.fabricaTransacciones = FactorySingleton.getTransaccionFactoryJdbc(archivoConfiguracion);
    }
    
    /**
     * Guarda en BD una lista de pedidos. El proceso es transaccional: si sucede un problema al guardar alguno
     * de los pedidos, se registra en el log el pedido que causó el problema y se hace rollback para que no se guarde
     * ninguno de los pedidos.
     */
    public void guardar(List<PedidosSugeridosExistencia> listaPedidosSugeridosExistencia) throws Exception
    {
        Transaccion tx = this.fabricaTransacciones.getTransaccion();
        // This holds the last pedido handed to the DAO. It stays null when the failure happens
        // before the first save, such as in iniciar. An empty list commits with nothing saved.
        PedidosSugeridosExistencia pedidoSugeridoExistencia = null;
        PedidosSugeridosExistenciaDao pedidosSugeridosExistenciaDao = this.fabricaDao.getPedidosSugeridosExistenciaDao();
        try
        {
            tx.iniciar();
            pedidosSugeridosExistenciaDao.setTransaccion(tx);
            for (PedidosSugeridosExistencia pedido : listaPedidosSugeridosExistencia)
            {
                // This is assigned before guardar, so if guardar fails the catch can report the
                // exact pedido that failed.
                pedidoSugeridoExistencia = pedido;
                pedidosSugeridosExistenciaDao.guardar(pedidoSugeridoExistencia);
            }
            tx.finalizar();
        }
        catch (Exception e)
        {
            // The key fields are joined with no separators. For example, tipo "A", linea "12",
            // proveedor "7", almacen "3" and consecutivo 5 give "A12735". If no pedido was
            // reached, the messages end with an empty identifier.
            String pedido = "";
            // La falla puede ocurrir antes de procesar algun pedido
            if (pedidoSugeridoExistencia != null)
            {
                pedido = pedidoSugeridoExistencia.getPedidoSugeridosExistenciaKey().getTipo();
                pedido += pedidoSugeridoExistencia.getPedidoSugeridosExistenciaKey().getLinea();
                pedido += pedidoSugeridoExistencia.getPedidoSugeridosExistenciaKey().getProveedor();
                pedido += pedidoSugeridoExistencia.getPedidoSugeridosExistenciaKey().getAlmacen();
                pedido += pedidoSugeridoExistencia.getPedidoSugeridosExistenciaKey().getConsecutivo();
            }
            
            String mensajeError = "No se agregó el Pedido: " + pedido;
            log.error(mensajeError, e);
            try
            {
                String mensajeWarn = "Intentando hacer rollback al guardar el Pedido: " + pedido;
                log.warn(mensajeWarn);
                tx.rollback();
            }
            catch (Exception exRollback)
            {
                String mensajeErrorRollBack = "Falló al hacer rollback al guardar el Pedido: " + pedido;
                log.error(mensajeErrorRollBack, exRollback);
            }
            
            // Se lanza otra excepción con el mensaje de error para que se maneje en el proceso.
            throw new Exception(mensajeError);
        }
    }   
}
