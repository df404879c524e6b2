/*
 * Builds accumulated work-detail records from two data sources. The inherited fabricaTransacciones
 * is set from the first configuration file and feeds DetalleTrabajoAcumuladoDao, while
 * fabricaTransaccionesDbf and fabricaDaoDbf reach the D_HORDIA reader configured by the second
 * file. Each public method gets its transactions, binds them to the DAOs, does its work and ends
 * with finalizar. On any exception it logs, attempts rollback and throws a new message-only
 * Exception. The two integration methods run clear, bulk insert and one save per converted
 * D_HORDIA row under shared transactions; the other methods run a single step each.
 */
package com.lanvoria.servicio.facade;

import com.lanvoria.administradortransacciones.dao.Transaccion;
import com.lanvoria.administradortransacciones.dao.TransaccionFactory;
import com.lanvoria.ejes.entity.Almacen;
import com.lanvoria.ejes.entity.Sucursal;
import com.lanvoria.fiprod.meserv.dao.DhordiaDao;
import com.lanvoria.fiprod.meserv.dto.DhordiaDto;
import com.lanvoria.fiprod.meserv.entity.Dhordia;
import com.lanvoria.fiprod.persistencia.DaoFactory;
import com.lanvoria.persistencia.FactorySingleton;
import com.lanvoria.servicio.dao.DetalleTrabajoAcumuladoDao;
import com.lanvoria.servicio.entity.Departamento;
import com.lanvoria.servicio.entity.DetalleTrabajoAcumulado;
import com.lanvoria.servicio.entity.OrdenReparacion;
import com.lanvoria.servicio.entity.Subtaller;
import com.lanvoria.servicio.entity.Tecnico;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.log4j.Logger;

public class DetalleTrabajoAcumuladoFacade extends GenericFacade {

    private static final Logger log = Logger.getLogger(DetalleTrabajoAcumuladoFacade.class);

    /**
     * Warehouse ids that the converters replace with ALMACEN_HER_TALLER_GENERAL; every other id is
     * stored unchanged.
     */
    private static final int ALMACEN_HER_TALLER_CRC = 62;
    private static final int ALMACEN_HER_MACHINE_SHOP = 72;
    private static final int ALMACEN_HER_TALLER_GENERAL = 2;

    /**
     * Factories for the second data source, kept apart from the inherited fabricaTransacciones and
     * fabricaDaoServicio that serve the accumulated-detail DAO.
     */
    private DaoFactory fabricaDaoDbf;
    private TransaccionFactory fabricaTransaccionesDbf;

    /**
     * Sets the inherited transaction factory and the two fields for the second source;
     * fabricaDaoServicio is used by the methods below but is not assigned here.
     */
    public DetalleTrabajoAcumuladoFacade(String archivoConfiguracionOracle, String archivoConfiguracionDbf) {
        fabricaTransacciones = FactorySingleton.getTransaccionFactoryJdbc(archivoConfiguracionOracle);
        // Written fully qualified because its simple name clashes with the imported
        // com.lanvoria.persistencia.FactorySingleton; this call takes no configuration file.
        fabricaDaoDbf = com.lanvoria.fiprod.persistencia.FactorySingleton.getDaoFactoryJdbc();
        // Same imported class as the first call, but given the second file, so it yields a
        // separate transaction factory.
        fabricaTransaccionesDbf = com.lanvoria.persistencia.FactorySingleton.getTransaccionFactoryJdbc(archivoConfiguracionDbf);
    }

    public void eliminarRegistrosDetalleTrabajoAcumulado() throws Exception {
        // Obtained before the try so the catch block can still roll it back.
        Transaccion tx = fabricaTransacciones.getTransaccion();
        DetalleTrabajoAcumuladoDao detalleTrabajoAcumuladoDao = fabricaDaoServicio.getDetalleTrabajoAcumuladoDao();
        try {
            tx.iniciar();
            // The DAO must be bound to the transaction before it is used, so the delete runs
            // inside tx and ends with finalizar.
            detalleTrabajoAcumuladoDao.setTransaccion(tx);
            detalleTrabajoAcumuladoDao.eliminarRegistrosDetalleTrabajoAcumulado();
            tx.finalizar();
        } catch (Exception e) {
            String mensajeError = "No se eliminaron los registros de detalle trabajo acumulado";
            // The original exception is only logged; the exception thrown to the caller carries
            // the message but no cause.
            DetalleTrabajoAcumuladoFacade.log.error(mensajeError, e);
            try {
                String mensajeWarn = "Intentando hacer rollback al eliminar los registros de detalle trabajo acumulado";
                DetalleTrabajoAcumuladoFacade.log.warn(mensajeWarn);
                // A rollback failure is logged and swallowed, so the caller still receives the
                // message about the original failure.
                tx.rollback();
            } catch (Exception exRollback) {
                String mensajeErrorRollBack = "Falló al hacer rollback al eliminar los registros de detalle trabajo acumulado";
                DetalleTrabajoAcumuladoFacade.log.error(mensajeErrorRollBack, exRollback);
            }
            throw new Exception(mensajeError);
        }
    }

    /**
     * Runs the DAO bulk insert for the period and branch on its own; it does not clear existing
     * rows first, and eliminarRegistrosDetalleTrabajoAcumulado ends its own transaction
     * separately, so only the integration methods run both steps together.
     */
    public void insertarRegistrosDetalleTrabajoAcumulado(Date fechaInicio, Date fechaFin, short idSucursal) throws Exception {
        Transaccion tx = fabricaTransacciones.getTransaccion();
        DetalleTrabajoAcumuladoDao detalleTrabajoAcumuladoDao = fabricaDaoServicio.getDetalleTrabajoAcumuladoDao();

        try {
            tx.iniciar();
            detalleTrabajoAcumuladoDao.setTransaccion(tx);
            detalleTrabajoAcumuladoDao.insertarRegistrosDetalleTrabajoAcumulado(fechaInicio, fechaFin, idSucursal);
            tx.finalizar();
        } catch (Exception e) {
            String mensajeError = "No se insertaron los registros de detalle trabajo acumulado";
            DetalleTrabajoAcumuladoFacade.log.error(mensajeError, e);
            try {
                String mensajeWarn = "Intentando hacer rollback al insertar los registros de detalle trabajo acumulado";
                DetalleTrabajoAcumuladoFacade.log.warn(mensajeWarn);
                tx.rollback();
            } catch (Exception exRollback) {
                String mensajeErrorRollBack = "Falló al hacer rollback al insertar los registros de detalle trabajo acumulado";
                DetalleTrabajoAcumuladoFacade.log.error(mensajeErrorRollBack, exRollback);
            }
            throw new Exception(mensajeError);
        }
    }

    /**
     * Reads D_HORDIA rows from the second source; the DAO receives the dates as yyyyMMdd strings,
     * so month 3, day 5 yields a string ending in 0305.
     */
    public List<Dhordia> obtenerDhordiaPorPeriodo(Date fechaInicio, Date fechaFin) throws Exception {
        // A new formatter per call, so no SimpleDateFormat instance is shared between threads.
        SimpleDateFormat formatoFechaDbf = new SimpleDateFormat("yyyyMMdd");
        Transaccion tx = fabricaTransaccionesDbf.getTransaccion();
        DhordiaDao dhordiaDao = fabricaDaoDbf.getDhordiaDao();
        // Replaced by the DAO result on success; the failure path throws, so this empty list is
        // never returned as a fallback.
        List<Dhordia> dhordias = new ArrayList<>(0);
        // Formatting runs before the try, so a null date throws a NullPointerException before the
        // transaction starts and without the logging below.
        String fechaInicioStr = formatoFechaDbf.format(fechaInicio);
        String fechaFinStr = formatoFechaDbf.format(fechaFin);
        try {
            tx.iniciar();
            dhordiaDao.setTransaccion(tx);
            dhordias = dhordiaDao.obtenerDhordiaPorPeriodo(fechaInicioStr, fechaFinStr);
            tx.finalizar();
        } catch (Exception e) {
            String mensajeError = "No se obtuvieron los D_HORDIA";
            DetalleTrabajoAcumuladoFacade.log.error(mensajeError, e);
            try {
                DetalleTrabajoAcumuladoFacade.log.warn("Intentando hacer rollback al obtener los D_HORDIA");
                tx.rollback();
            } catch (Exception exRollback) {
                DetalleTrabajoAcumuladoFacade.log.error("Falló al hacer rollback al obtener los D_HORDIA", exRollback);
            }
            throw new Exception(mensajeError);
        }
        return dhordias;
    }

    /**
     * Saves one record in its own transaction; the integration methods call the DAO's guardar
     * directly so that every row shares one transaction.
     */
    public void guardarDetalleTrabajoAcumulado(DetalleTrabajoAcumulado detalleTrabajoAcumulado) throws Exception {
        Transaccion tx = fabricaTransacciones.getTransaccion();
        DetalleTrabajoAcumuladoDao detalleTrabajoAcumuladoDao = fabricaDaoServicio.getDetalleTrabajoAcumuladoDao();
        try {
            tx.iniciar();
            detalleTrabajoAcumuladoDao.setTransaccion(tx);
            detalleTrabajoAcumuladoDao.guardar(detalleTrabajoAcumulado);
            tx.finalizar();
        } catch (Exception e) {
            String mensajeError = "No se insertó detalle trabajo acumulado";
            DetalleTrabajoAcumuladoFacade.log.error(mensajeError, e);
            try {
                String mensajeWarn = "Intentando hacer rollback al insertar detalle trabajo acumulado";
                DetalleTrabajoAcumuladoFacade.log.warn(mensajeWarn);
                tx.rollback();
            } catch (Exception exRollback) {
                String mensajeErrorRollBack = "Falló al hacer rollback al insertar detalle trabajo acumulado";
                DetalleTrabajoAcumuladoFacade.log.error(mensajeErrorRollBack, exRollback);
            }
            throw new Exception(mensajeError);
        }
    }

    /**
     * Order of work: start both transactions, delete accumulated rows, run the bulk insert for the
     * period and branch, then convert and save each D_HORDIA row of the period. Every write goes
     * through tx, so a failure before tx.finalizar leads to a rollback of the deletion together
     * with the inserts.
     */
    public void integrarDetallesTrabajo(short idAlmacen, short idSucursal, Date fechaInicio, Date fechaFin) throws Exception {
        Transaccion tx = fabricaTransacciones.getTransaccion();
        Transaccion txDbf = fabricaTransaccionesDbf.getTransaccion();
        DhordiaDao dhordiaDao = fabricaDaoDbf.getDhordiaDao();
        DetalleTrabajoAcumuladoDao detalleTrabajoAcumuladoDao = fabricaDaoServicio.getDetalleTrabajoAcumuladoDao();
        SimpleDateFormat formatoFechaDbf = new SimpleDateFormat("yyyyMMdd");
        // Formatted outside the try, so a null date fails before either transaction is started.
        String fechaInicioStr = formatoFechaDbf.format(fechaInicio);
        String fechaFinStr = formatoFechaDbf.format(fechaFin);
        try {
            tx.iniciar();
            // The second transaction is only used for reading, yet it is started, finished and
            // rolled back together with tx.
            txDbf.iniciar();
            detalleTrabajoAcumuladoDao.setTransaccion(tx);
            dhordiaDao.setTransaccion(txDbf);
            // The deletion takes no arguments and runs before both insert steps within the same
            // transaction.
            detalleTrabajoAcumuladoDao.eliminarRegistrosDetalleTrabajoAcumulado();
            detalleTrabajoAcumuladoDao.insertarRegistrosDetalleTrabajoAcumulado(fechaInicio, fechaFin, idSucursal);
            // An empty list means no per-row saves run; the delete and bulk insert still end with
            // finalizar.
            List<Dhordia> dhordias = dhordiaDao.obtenerDhordiaPorPeriodo(fechaInicioStr, fechaFinStr);
            for (Dhordia dhordia : dhordias) {
                // Each row receives the caller's branch and warehouse, never values from the
                // D_HORDIA row itself.
                DetalleTrabajoAcumulado detalleTrabajoAcumulado = convertirDhordia(idAlmacen, idSucursal, dhordia);
                detalleTrabajoAcumuladoDao.guardar(detalleTrabajoAcumulado);
            }
            // tx ends before txDbf.
            tx.finalizar();
            txDbf.finalizar();
        } catch (Exception e) {
            String mensajeError = "No se integraron los detalles de trabajo";
            DetalleTrabajoAcumuladoFacade.log.error(mensajeError, e);
            try {
                String mensajeWarn = "Intentando hacer rollback al integrar los detalle trabajo acumulado";
                DetalleTrabajoAcumuladoFacade.log.warn(mensajeWarn);
                // If tx.rollback throws, control moves to the inner catch and txDbf.rollback is
                // not attempted.
                tx.rollback();
                txDbf.rollback();
            } catch (Exception exRollback) {
                String mensajeErrorRollBack = "Falló al hacer rollback al integrar los detalle trabajo acumulado";
                DetalleTrabajoAcumuladoFacade.log.error(mensajeErrorRollBack, exRollback);
            }
            throw new Exception(mensajeError);
        }
    }

    /**
     * Same flow as integrarDetallesTrabajo, but it uses the DAO's control-hours bulk insert and
     * query, whose DhordiaDto rows also carry subtaller, department, warranty and overtime values.
     */
    public void integrarDetallesTrabajoControlHoras(short idAlmacen, short idSucursal, Date fechaInicio, Date fechaFin) throws Exception {
        Transaccion tx = fabricaTransacciones.getTransaccion();
        Transaccion txDbf = fabricaTransaccionesDbf.getTransaccion();
        DetalleTrabajoAcumuladoDao detalleTrabajoAcumuladoDao = fabricaDaoServicio.getDetalleTrabajoAcumuladoDao();
        DhordiaDao dhordiaDao = fabricaDaoDbf.getDhordiaDao();
        SimpleDateFormat formatoFechaDbf = new SimpleDateFormat("yyyyMMdd");
        try {
            tx.iniciar();
            txDbf.iniciar();
            detalleTrabajoAcumuladoDao.setTransaccion(tx);
            dhordiaDao.setTransaccion(txDbf);
            detalleTrabajoAcumuladoDao.eliminarRegistrosDetalleTrabajoAcumulado();
            detalleTrabajoAcumuladoDao.insertarRegistrosDetalleTrabajoAcumuladoCtrlHoras(fechaInicio, fechaFin, idSucursal);
            // Unlike integrarDetallesTrabajo, the dates are formatted inside the try, so a bad
            // date is logged and both transactions are rolled back.
            String fechaInicioStr = formatoFechaDbf.format(fechaInicio);
            String fechaFinStr = formatoFechaDbf.format(fechaFin);
            List<DhordiaDto> dhordias = dhordiaDao.obtenerDhordiaControlHorasPorPeriodo(fechaInicioStr, fechaFinStr);
            for (DhordiaDto dhordiaDto : dhordias) {
                DetalleTrabajoAcumulado detalleTrabajoAcumulado = convertirDhordiaDto(idAlmacen, idSucursal, dhordiaDto);
                detalleTrabajoAcumuladoDao.guardar(detalleTrabajoAcumulado);
            }
            tx.finalizar();
            txDbf.finalizar();
        } catch (Exception e) {
            String mensajeError = "No se integraron los detalles de trabajo";
            DetalleTrabajoAcumuladoFacade.log.error(mensajeError, e);
            try {
                String mensajeWarn = "Intentando hacer rollback al integrar los detalle trabajo acumulado";
                DetalleTrabajoAcumuladoFacade.log.warn(mensajeWarn);
                tx.rollback();
                txDbf.rollback();
            } catch (Exception exRollback) {
                String mensajeErrorRollBack = "Falló al hacer rollback al integrar los detalle trabajo acumulado";
                DetalleTrabajoAcumuladoFacade.log.error(mensajeErrorRollBack, exRollback);
            }
            throw new Exception(mensajeError);
        }
    }

    /**
     * Método que transforma un {@link Dhordia} en un {@link DetalleTrabajoAcumulado}.
     *
     * @param idAlmacen
     * @param idSucursal
     * @param dhordia {@link Dhordia}
     * @return {@link DetalleTrabajoAcumulado}
     */
    private DetalleTrabajoAcumulado convertirDhordia(short idAlmacen, short idSucursal, Dhordia dhordia) {
        // Every related object is a fresh instance that holds only its id; nothing here is loaded
        // from storage.
        DetalleTrabajoAcumulado detalleTrabajoAcumulado = new DetalleTrabajoAcumulado();
        Sucursal sucursal = new Sucursal();
        sucursal.setSucursal(idSucursal);
        detalleTrabajoAcumulado.setSucursal(sucursal);

        Integer claveNomi = dhordia.getClaveNomi();
        Tecnico tecnico = new Tecnico();
        tecnico.setClaveNomina(claveNomi);
        // Technician and work date go into the object returned by getDetalleTrabajoAcumuladoKey,
        // while branch, order and hours are plain properties.
        detalleTrabajoAcumulado.getDetalleTrabajoAcumuladoKey().setTecnico(tecnico);

        Date fechaTrabajo = dhordia.getFecha();
        detalleTrabajoAcumulado.getDetalleTrabajoAcumuladoKey().setFechaTrabajo(fechaTrabajo);

        // The D_HORDIA folio becomes the repair-order id, paired in the order key with the
        // possibly remapped warehouse.
        Integer folioOr = dhordia.getFolioOr();
        OrdenReparacion ordenReparacion = new OrdenReparacion();
        ordenReparacion.getOrdenReparacionKey().setIdOrdenReparacion(folioOr);
        Almacen almacen = new Almacen();
        //Se cargan los detalles de trabajo de ciertos almacenes al taller general
        //62	HER. TALLER CRC
        //72	HER. MACHINE SHOP
        //2	HER. TALLER GENERAL
        almacen.setAlmacen(idAlmacen == ALMACEN_HER_TALLER_CRC || idAlmacen == ALMACEN_HER_MACHINE_SHOP ? (short) ALMACEN_HER_TALLER_GENERAL : idAlmacen);
        ordenReparacion.getOrdenReparacionKey().setAlmacen(almacen);
        detalleTrabajoAcumulado.setOrdenReparacion(ordenReparacion);

        Double noHoras = dhordia.getNoHoras();
        detalleTrabajoAcumulado.setHoras(noHoras);
        return detalleTrabajoAcumulado;
    }

    /**
     * Método que transforma un {@link DhordiaDto} en un {@link DetalleTrabajoAcumulado}.
     *
     * @param idAlmacen
     * @param idSucursal
     * @param dhordiaDto {@link DhordiaDto}
     * @return {@link DetalleTrabajoAcumulado}
     */
    private DetalleTrabajoAcumulado convertirDhordiaDto(short idAlmacen, short idSucursal, DhordiaDto dhordiaDto) {
        // Repeats the convertirDhordia mapping, including the warehouse remap, then copies four
        // more fields that only DhordiaDto provides.
        DetalleTrabajoAcumulado detalleTrabajoAcumulado = new DetalleTrabajoAcumulado();
        Sucursal sucursal = new Sucursal();
        sucursal.setSucursal(idSucursal);
        detalleTrabajoAcumulado.setSucursal(sucursal);

        Integer claveNomi = dhordiaDto.getClaveNomi();
        Tecnico tecnico = new Tecnico();
        tecnico.setClaveNomina(claveNomi);
        detalleTrabajoAcumulado.getDetalleTrabajoAcumuladoKey().setTecnico(tecnico);

        Date fechaTrabajo = dhordiaDto.getFecha();
        detalleTrabajoAcumulado.getDetalleTrabajoAcumuladoKey().setFechaTrabajo(fechaTrabajo);

        Integer folioOr = dhordiaDto.getFolioOr();
        OrdenReparacion ordenReparacion = new OrdenReparacion();
        ordenReparacion.getOrdenReparacionKey().setIdOrdenReparacion(folioOr);
        Almacen almacen = new Almacen();
        //Se cargan los detalles de trabajo de ciertos almacenes al taller general
        //62	HER. TALLER CRC
        //72	HER. MACHINE SHOP
        //2	HER. TALLER GENERAL
        almacen.setAlmacen(idAlmacen == ALMACEN_HER_TALLER_CRC || idAlmacen == ALMACEN_HER_MACHINE_SHOP ? (short) ALMACEN_HER_TALLER_GENERAL : idAlmacen);
        ordenReparacion.getOrdenReparacionKey().setAlmacen(almacen);
        detalleTrabajoAcumulado.setOrdenReparacion(ordenReparacion);

        Double noHoras = dhordiaDto.getNoHoras();
        detalleTrabajoAcumulado.setHoras(noHoras);

        // Subtaller and Departamento are likewise id-only instances built from the DTO's ids.
        Subtaller subtaller = new Subtaller();
        Integer idSubtaller = dhordiaDto.getIdSubtaller();
        subtaller.setIdSubtaller(idSubtaller);
        detalleTrabajoAcumulado.setSubtaller(subtaller);

        Departamento departamento = new Departamento();
        Integer idDepartamento = dhordiaDto.getIdDepartamento();
        departamento.setIdDepartamento(idDepartamento);
        detalleTrabajoAcumulado.setDepartamento(departamento);

        // Both flags are copied from the DTO unchanged.
        Boolean indicadorGarantia = dhordiaDto.getIndicadorGarantia();
        detalleTrabajoAcumulado.setIndicadorGarantia(indicadorGarantia);

        Boolean indTiempoExtra = dhordiaDto.getIndTiempoExtra();
        detalleTrabajoAcumulado.setIndTiempoExtra(indTiempoExtra);

        return detalleTrabajoAcumulado;
    }
}
