/*
 * Supplies DAO objects through the DaoFactory contract, but only two of its getters return a
 * usable object: getAreaNegocioDao and getCondicionPagoDao. Those two build AreaNegocioDaoConstant
 * and CondicionPagoDaoConstant objects from the finanzas.dao.constant package, and every other
 * getter returns null. The class has no fields, so no call depends on an earlier one. The two
 * working getters create a new object per call, and nothing is cached or shared between callers.
 * Code that receives this factory can use those two results directly, but must test every other
 * result for null before calling anything on it, or Java throws NullPointerException at the call
 * site.
 */
package com.lanvoria.persistencia;

import com.lanvoria.cfdi.dao.AbonoInternoDao;
import com.lanvoria.cfdi.dao.AnticipoBitacoraDao;
import com.lanvoria.cfdi.dao.AnticipoDao;
import com.lanvoria.cfdi.dao.AplicacionAnticiposDao;
import com.lanvoria.cfdi.dao.CfdiConComplementoPagoBitacoraDao;
import com.lanvoria.cfdi.dao.CfdiConComplementoPagoDao;
import com.lanvoria.cfdi.dao.DetalleCfdiRelacionadosDao;
import com.lanvoria.cfdi.dao.EntradaAbonoDao;
import com.lanvoria.cfdi.dao.EstatusSolicitudCancelacionDao;
import com.lanvoria.cfdi.dao.FacturaDtoDao;
import com.lanvoria.cfdi.dao.SolicitudCancelacionDao;
import com.lanvoria.crm.dao.ActividadDao;
import com.lanvoria.crm.dao.BitacoraConexionDao;
import com.lanvoria.crm.dao.ComentarioOportunidadDao;
import com.lanvoria.crm.dao.CompetenciaOportunidadDao;
import com.lanvoria.crm.dao.ConsultaOportunidadDao;
import com.lanvoria.crm.dao.CotizacionMaquinariaDao;
import com.lanvoria.crm.dao.DetalleContactoOportunidadDao;
import com.lanvoria.crm.dao.DetalleFacturaOportunidadDao;
import com.lanvoria.crm.dao.EmbudoOportunidadDao;
import com.lanvoria.crm.dao.EstatusActividadDao;
import com.lanvoria.crm.dao.EtapaDao;
import com.lanvoria.crm.dao.FacturaCrmDao;
import com.lanvoria.crm.dao.IncidenciaDao;
import com.lanvoria.crm.dao.ModeloCotizacionDao;
import com.lanvoria.crm.dao.MotivoCierreDao;
import com.lanvoria.crm.dao.OportunidadDao;
import com.lanvoria.crm.dao.OrigenDao;
import com.lanvoria.crm.dao.RazonVisitaDao;
import com.lanvoria.crm.dao.ReporteActividadDao;
import com.lanvoria.crm.dao.ReporteCoberturaDao;
import com.lanvoria.crm.dao.RolContactoDao;
import com.lanvoria.crm.dao.SupervisorCrmDao;
import com.lanvoria.crm.dao.TipoActividadDao;
import com.lanvoria.crm.dao.TipoOperacionDao;
import com.lanvoria.crm.dao.TipoVisitaDao;
import com.lanvoria.ddsw.dao.WorkOrderDdswDao;
import com.lanvoria.ejes.dao.AlmacenDao;
import com.lanvoria.ejes.dao.CicDao;
import com.lanvoria.ejes.dao.ClaseAlmacenDao;
import com.lanvoria.ejes.dao.ClaveIvaSucursalDao;
import com.lanvoria.ejes.dao.ClienteDao;
import com.lanvoria.ejes.dao.CodProdServSATSistemaAccionDao;
import com.lanvoria.ejes.dao.ColoniaDao;
import com.lanvoria.ejes.dao.ContactoDao;
import com.lanvoria.ejes.dao.DatosMrDao;
import com.lanvoria.ejes.dao.DatosPmaqDao;
import com.lanvoria.ejes.dao.DetalleVendedorTipoVendedorDao;
import com.lanvoria.ejes.dao.DireccionDao;
import com.lanvoria.ejes.dao.EquipoDao;
import com.lanvoria.ejes.dao.EstadoDao;
import com.lanvoria.ejes.dao.FacturaDao;
import com.lanvoria.ejes.dao.FamiliaDao;
import com.lanvoria.ejes.dao.FormaPagoDao;
import com.lanvoria.ejes.dao.GrupoDao;
import com.lanvoria.ejes.dao.IndustriaCatDao;
import com.lanvoria.ejes.dao.LocalidadDao;
import com.lanvoria.ejes.dao.MarcaDao;
import com.lanvoria.ejes.dao.MercadoDao;
import com.lanvoria.ejes.dao.MetodoPagoDao;
import com.lanvoria.ejes.dao.ModeloDao;
import com.lanvoria.ejes.dao.MonedaDao;
import com.lanvoria.ejes.dao.MunicipioDao;
import com.lanvoria.ejes.dao.PaisDao;
import com.lanvoria.ejes.dao.ParidadDao;
import com.lanvoria.ejes.dao.ProveedoresDao;
import com.lanvoria.ejes.dao.RosettaMarcaDao;
import com.lanvoria.ejes.dao.SucursalDao;
import com.lanvoria.ejes.dao.TipoContactoDao;
import com.lanvoria.ejes.dao.TipoDireccionDao;
import com.lanvoria.ejes.dao.TipoFolioDao;
import com.lanvoria.ejes.dao.TipoVendedorDao;
import com.lanvoria.ejes.dao.UnidadesMedidasSATSistemaAccionDao;
import com.lanvoria.ejes.dao.UsoCFDIDao;
import com.lanvoria.ejes.dao.VendedorClienteAlmacenDao;
import com.lanvoria.ejes.dao.VendedorDao;
import com.lanvoria.finanzas.contabilidadelectronica.dao.ClasificadosCodigoAgrupadorDao;
import com.lanvoria.finanzas.contabilidadelectronica.dao.CodigosAgrupadoresSatDao;
import com.lanvoria.finanzas.contabilidadelectronica.dao.ConfiguracionDao;
import com.lanvoria.finanzas.contabilidadelectronica.dao.DocumentosContabilidadElectDao;
import com.lanvoria.finanzas.contabilidadelectronica.dao.EstatusBalanzaFiscalDao;
import com.lanvoria.finanzas.contabilidadelectronica.dao.MapeoCodigosAgrupadoresSatDao;
import com.lanvoria.finanzas.contabilidadelectronica.dao.MovimientosMapeoDao;
import com.lanvoria.finanzas.contabilidadelectronica.dao.TipoEnvioDao;
import com.lanvoria.finanzas.dao.AddendaDao;
import com.lanvoria.finanzas.dao.AreaNegocioDao;
import com.lanvoria.finanzas.dao.CondicionPagoDao;
import com.lanvoria.finanzas.dao.DetalleAddendaDao;
import com.lanvoria.finanzas.dao.DetallePlantillaAddendaDao;
import com.lanvoria.finanzas.dao.PlantillaAddendaDao;
import com.lanvoria.finanzas.dao.constant.AreaNegocioDaoConstant;
import com.lanvoria.finanzas.dao.constant.CondicionPagoDaoConstant;
import com.lanvoria.infa.dao.BitacorasefaDao;
import com.lanvoria.infa.dao.ContactoFacturaDao;
import com.lanvoria.infa.dao.DetalleFacturaInfaDao;
import com.lanvoria.infa.dao.FacturaInfaDao;
import com.lanvoria.ptos.dao.BitacoraFacturacionPtosDao;
import com.lanvoria.ptos.dao.CodigoAplicacionDao;
import com.lanvoria.ptos.dao.CodigoMayorDao;
import com.lanvoria.ptos.dao.CodigoProductoDao;
import com.lanvoria.ptos.dao.DetalleDevolucionesClienteDao;
import com.lanvoria.ptos.dao.DevolucionesClienteDao;
import com.lanvoria.ptos.dao.ModeloCatGenericoDao;
import com.lanvoria.ptos.dao.OportunidadPtosDao;
import com.lanvoria.ptos.dao.PwcDao;
import com.lanvoria.ptos.dao.SegmentoMercadoDao;
import com.lanvoria.ptos.dao.VentaCodigoProductoDao;
import com.lanvoria.refacciones.dao.AjustesPrecioRefaccionesDao;
import com.lanvoria.refacciones.dao.AjustesPrecioRefaccionesDetalleDao;
import com.lanvoria.refacciones.dao.BitacoraCorreccionPedidoDao;
import com.lanvoria.refacciones.dao.BitacoraInepDao;
import com.lanvoria.refacciones.dao.BitacoraListaPartesDao;
import com.lanvoria.refacciones.dao.BitacoraSincronizacionFcDao;
import com.lanvoria.refacciones.dao.CorteMesContabilizacionRefaDao;
import com.lanvoria.refacciones.dao.DetalleFacturaCompraDao;
import com.lanvoria.refacciones.dao.DetalleListaPartesDao;
import com.lanvoria.refacciones.dao.DetallePedidosEntradaProveedorDao;
import com.lanvoria.refacciones.dao.DetalleSuministroDao;
import com.lanvoria.refacciones.dao.DetalleSurtidoDao;
import com.lanvoria.refacciones.dao.FacturaCompraDao;
import com.lanvoria.refacciones.dao.ListaPartesDao;
import com.lanvoria.refacciones.dao.MotivosAjustePrecioRefaccionesDao;
import com.lanvoria.refacciones.dao.NotaCreditoProveedorDao;
import com.lanvoria.refacciones.dao.PedidosSugeridosExistenciaDao;
import com.lanvoria.refacciones.dao.SegmentoListaPartesDao;
import com.lanvoria.refacciones.dao.SuministroDao;
import com.lanvoria.refacciones.portalrefacciones.dao.AnalisisInventarioDetalleDao;
import com.lanvoria.refacciones.portalrefacciones.dao.AnalisisInventarioResumenDao;
import com.lanvoria.refacciones.portalrefacciones.dao.Compras18HMSDao;
import com.lanvoria.refacciones.portalrefacciones.dao.ComprasAlmacenProveedorDao;
import com.lanvoria.refacciones.portalrefacciones.dao.DetalleEntradaProveedorDao;
import com.lanvoria.refacciones.portalrefacciones.dao.DetalleFacturasPartesCatDao;
import com.lanvoria.refacciones.portalrefacciones.dao.DevolucionCascosCATDetalleDao;
import com.lanvoria.refacciones.portalrefacciones.dao.DevolucionCascosCATResumenDao;
import com.lanvoria.refacciones.portalrefacciones.dao.FacturasPartesCatDao;
import com.lanvoria.refacciones.portalrefacciones.dao.PartesInventarioDao;
import com.lanvoria.refacciones.portalrefacciones.dao.PartesMulasConEPDao;
import com.lanvoria.refacciones.portalrefacciones.dao.PartesProtegidasDao;
import com.lanvoria.refacciones.portalrefacciones.dao.PendienteFacturarDao;
import com.lanvoria.refacciones.portalrefacciones.dao.ReemplazoPartesLineaExtendidaDao;
import com.lanvoria.refacciones.portalrefacciones.dao.TemporalColocacionesConsignacionesDao;
import com.lanvoria.refacciones.portalrefacciones.dao.ValuacionPedidosSugeridosExistenciaDao;
import com.lanvoria.servicio.dao.AbreviacionComponenteDao;
import com.lanvoria.servicio.dao.AreaDao;
import com.lanvoria.servicio.dao.AreaSupervisionDao;
import com.lanvoria.servicio.dao.AutorizacionOrdenReparacionDao;
import com.lanvoria.servicio.dao.AvanceSchDao;
import com.lanvoria.servicio.dao.CapacidadRecepcionDiariaDao;
import com.lanvoria.servicio.dao.CartaPresupuestoDao;
import com.lanvoria.servicio.dao.CategoriaDao;
import com.lanvoria.servicio.dao.CausaGarantiaDao;
import com.lanvoria.servicio.dao.CodigoComponenteDao;
import com.lanvoria.servicio.dao.CodigoTrabajoDao;
import com.lanvoria.servicio.dao.ComentarioOrdenRepDao;
import com.lanvoria.servicio.dao.ComentarioProgramacionRepDao;
import com.lanvoria.servicio.dao.CompartimientoComponenteDao;
import com.lanvoria.servicio.dao.CompartimientoDao;
import com.lanvoria.servicio.dao.ComponenteDao;
import com.lanvoria.servicio.dao.CondicionComponenteDao;
import com.lanvoria.servicio.dao.ConsultaGeneralOrdenReparacionDao;
import com.lanvoria.servicio.dao.ConsultaIndicadoresCrcDao;
import com.lanvoria.servicio.dao.ControlAvanceDao;
import com.lanvoria.servicio.dao.CostoGeneralDao;
import com.lanvoria.servicio.dao.CotizacionesTempDao;
import com.lanvoria.servicio.dao.DatosAdministrativosAlmacenDao;
import com.lanvoria.servicio.dao.DepartamentoDao;
import com.lanvoria.servicio.dao.DetalleCotizacionRefaccionesDao;
import com.lanvoria.servicio.dao.DetalleMiscelaneosDao;
import com.lanvoria.servicio.dao.DetalleNotaTallerDao;
import com.lanvoria.servicio.dao.DetalleSegmentosDao;
import com.lanvoria.servicio.dao.DetalleTrabajoAcumuladoDao;
import com.lanvoria.servicio.dao.DetalleTrabajoDao;
import com.lanvoria.servicio.dao.DiaFestivoDao;
import com.lanvoria.servicio.dao.DocumentosRefaccionesDao;
import com.lanvoria.servicio.dao.EstatusDao;
import com.lanvoria.servicio.dao.EstatusOrdenDao;
import com.lanvoria.servicio.dao.GrupoModelosDao;
import com.lanvoria.servicio.dao.GrupoModelosZonaPrecioDao;
import com.lanvoria.servicio.dao.MapeoDataSourceCaceDao;
import com.lanvoria.servicio.dao.MiscelaneoDao;
import com.lanvoria.servicio.dao.ModeloComponenteDao;
import com.lanvoria.servicio.dao.NotaCreditoDao;
import com.lanvoria.servicio.dao.NotaTallerDao;
import com.lanvoria.servicio.dao.OrdenGarantiaDao;
import com.lanvoria.servicio.dao.OrdenReparacionDao;
import com.lanvoria.servicio.dao.OrdenesCanceladasDao;
import com.lanvoria.servicio.dao.PedidoCPRODao;
import com.lanvoria.servicio.dao.PipDao;
import com.lanvoria.servicio.dao.PlantillaDao;
import com.lanvoria.servicio.dao.PrestamoTecnicoDao;
import com.lanvoria.servicio.dao.ProgramacionReparacionDao;
import com.lanvoria.servicio.dao.ReceptorProgramacionReparacionDao;
import com.lanvoria.servicio.dao.SegmentoDao;
import com.lanvoria.servicio.dao.SubtallerDao;
import com.lanvoria.servicio.dao.SupervisorDao;
import com.lanvoria.servicio.dao.TallerDao;
import com.lanvoria.servicio.dao.TecnicoDao;
import com.lanvoria.servicio.dao.TipoAutorizacionDao;
import com.lanvoria.servicio.dao.TipoGarantiaDao;
import com.lanvoria.ventasrefacciones.dao.CompraAlmacenProveedorDao;
import com.lanvoria.ventasrefacciones.dao.FacturacionTotalesDao;
import com.lanvoria.ventasrefacciones.dao.ProveedorDao;
import com.lanvoria.ventasrefacciones.dao.VentasRySCatOmDao;

public class DaoFactoryConstant extends DaoFactory {

    /**
     * This is one of only two getters in the class that return a non-null object. The result is an
     * AreaNegocioDaoConstant held as AreaNegocioDao, so callers can rely only on the methods that
     * AreaNegocioDao declares.
     */
    @Override
    public AreaNegocioDao getAreaNegocioDao() {
        // A new object is constructed on every call, and the factory keeps no reference to it, so
        // getAreaNegocioDao() == getAreaNegocioDao() evaluates to false. A caller that wants to
        // reuse one instance has to keep it itself.
        AreaNegocioDao dao = new AreaNegocioDaoConstant();
        return dao;
    }

    /**
     * This works the same way as getAreaNegocioDao: each call returns a new
     * CondicionPagoDaoConstant typed as CondicionPagoDao. It is the second and last getter whose
     * result can be used without a null check.
     */
    @Override
    public CondicionPagoDao getCondicionPagoDao() {
        // Replacing the class constructed here changes what every holder of this factory gets for
        // CondicionPagoDao. Any replacement compiles only if it is assignable to CondicionPagoDao.
        CondicionPagoDao dao = new CondicionPagoDaoConstant();
        return dao;
    }

    /**
     * From here on, every getter returns null. This run returns types from com.lanvoria.ejes.dao.
     * Calling any FamiliaDao method on the result throws NullPointerException in the caller,
     * before any data access can start, so code that may be handed this factory must test the
     * result first.
     */
    @Override
    public FamiliaDao getFamiliaDao() {
        return null;
    }

    @Override
    public EquipoDao getEquipoDao() {
        return null;
    }

    @Override
    public ModeloDao getModeloDao() {
        return null;
    }

    @Override
    public TipoVendedorDao getTipoVendedorDao() {
        return null;
    }

    /**
     * ClienteDao comes back null just like ContactoDao and TipoContactoDao below. A caller that
     * fetches several of these DAOs must check each result separately, because one non-null check
     * proves nothing about the others.
     */
    @Override
    public ClienteDao getClienteDao() {
        return null;
    }

    @Override
    public IndustriaCatDao getIndustriaCatDao() {
        return null;
    }

    @Override
    public CicDao getCicDao() {
        return null;
    }

    @Override
    public GrupoDao getGrupoDao() {
        return null;
    }

    @Override
    public MercadoDao getMercadoDao() {
        return null;
    }

    @Override
    public ContactoDao getContactoDao() {
        return null;
    }

    @Override
    public TipoContactoDao getTipoContactoDao() {
        return null;
    }

    @Override
    public VendedorClienteAlmacenDao getVendedorClienteAlmacenDao() {
        return null;
    }

    @Override
    public VendedorDao getVendedorDao() {
        return null;
    }

    @Override
    public AlmacenDao getAlmacenDao() {
        return null;
    }

    @Override
    public SucursalDao getSucursalDao() {
        return null;
    }

    @Override
    public DetalleVendedorTipoVendedorDao getDetalleVendedorTipoVendedorDao() {
        return null;
    }

    /**
     * The five getters from here through getColoniaDao all return null. A caller that fetches them
     * one after another has to guard each result, not only the first one.
     */
    @Override
    public PaisDao getPaisDao() {
        return null;
    }

    @Override
    public EstadoDao getEstadoDao() {
        return null;
    }

    @Override
    public MunicipioDao getMunicipioDao() {
        return null;
    }

    @Override
    public LocalidadDao getLocalidadDao() {
        return null;
    }

    @Override
    public ColoniaDao getColoniaDao() {
        return null;
    }

    @Override
    public ClaseAlmacenDao getClaseAlmacenDao() {
        return null;
    }

    @Override
    public DireccionDao getDireccionDao() {
        return null;
    }

    @Override
    public ClaveIvaSucursalDao getClaveIvaSucursalDao() {
        return null;
    }

    @Override
    public DatosMrDao getDatosMRDao() {
        return null;
    }

    @Override
    public DatosPmaqDao getDatosPMAQDao() {
        return null;
    }

    @Override
    public TipoDireccionDao getTipoDireccionDao() {
        return null;
    }

    @Override
    public ParidadDao getParidadDao() {
        return null;
    }

    @Override
    public MonedaDao getMonedaDao() {
        return null;
    }

    /**
     * This FacturaDao comes from com.lanvoria.ejes.dao. Other types whose names start with Factura
     * have their own getters here: FacturaCompraDao, FacturaInfaDao, FacturaCrmDao, FacturaDtoDao
     * and FacturasPartesCatDao. They come from different packages, and all of them return null.
     */
    @Override
    public FacturaDao getFacturaDao() {
        return null;
    }

    @Override
    public TipoFolioDao getTipoFolioDao() {
        return null;
    }

    @Override
    public MetodoPagoDao getMetodoPagoDao() {
        return null;
    }

    @Override
    public ProveedoresDao getProveedoresDao() {
        return null;
    }

    /**
     * The four addenda getters from here through getDetallePlantillaAddendaDao return types from
     * com.lanvoria.finanzas.dao, the same package as AreaNegocioDao and CondicionPagoDao. Unlike
     * those two, they have no constant-backed object and return null.
     */
    @Override
    public AddendaDao getAddendaDao() {
        return null;
    }

    @Override
    public DetalleAddendaDao getDetalleAddendaDao() {
        return null;
    }

    @Override
    public PlantillaAddendaDao getPlantillaAddendaDao() {
        return null;
    }

    @Override
    public DetallePlantillaAddendaDao getDetallePlantillaAddendaDao() {
        return null;
    }

    /**
     * The getters from here through getBitacoraCorreccionPedidoDao return types from
     * com.lanvoria.refacciones.dao, and all of them return null. There are two exceptions by
     * package inside this run: getMarcaDao returns an ejes type and getCodigoComponenteDao returns
     * a servicio type.
     */
    @Override
    public FacturaCompraDao getFacturaCompraDao() {
        return null;
    }

    @Override
    public DetalleFacturaCompraDao getDetalleFacturaCompraDao() {
        return null;
    }

    @Override
    public DetallePedidosEntradaProveedorDao getDetallePedidosEntradaProveedorDao() {
        return null;
    }

    @Override
    public ListaPartesDao getListaPartesDao() {
        return null;
    }

    @Override
    public MarcaDao getMarcaDao() {
        return null;
    }

    @Override
    public BitacoraListaPartesDao getBitacoraListaPartesDao() {
        return null;
    }

    @Override
    public SegmentoListaPartesDao getSegmentoListaPartesDao() {
        return null;
    }

    @Override
    public CodigoComponenteDao getCodigoComponenteDao() {
        return null;
    }

    @Override
    public DetalleListaPartesDao getDetalleListaPartesDao() {
        return null;
    }

    @Override
    public SuministroDao getSuministroDao() {
        return null;
    }

    @Override
    public DetalleSuministroDao getDetalleSuministroDao() {
        return null;
    }

    @Override
    public DetalleSurtidoDao getDetalleSurtidoDao() {
        return null;
    }

    @Override
    public BitacoraSincronizacionFcDao getBitacoraSincronizacionFcDao() {
        return null;
    }

    @Override
    public CorteMesContabilizacionRefaDao getCorteMesContabilizacionRefaDao() {
        return null;
    }

    @Override
    public BitacoraInepDao getBitacoraInepDao() {
        return null;
    }

    @Override
    public BitacoraCorreccionPedidoDao getBitacoraCorreccionPedidoDao() {
        return null;
    }

    /**
     * The four getters from here through getVentasRySCatOmDao return types from
     * com.lanvoria.ventasrefacciones.dao. ProveedorDao here and ProveedoresDao above are different
     * types from different packages, each with its own getter, and both return null.
     */
    @Override
    public FacturacionTotalesDao getFacturacionTotalesDao() {
        return null;
    }

    @Override
    public CompraAlmacenProveedorDao getCompraAlmacenProveedorDao() {
        return null;
    }

    @Override
    public ProveedorDao getProveedorDao() {
        return null;
    }

    @Override
    public VentasRySCatOmDao getVentasRySCatOmDao() {
        return null;
    }

    /**
     * A long run of getters for com.lanvoria.servicio.dao types starts here and ends at
     * getDocumentosRefaccionesDao. Every one of them returns null, so none of those DAOs is
     * available from this factory.
     */
    @Override
    public OrdenReparacionDao getOrdenReparacionDao() {
        return null;
    }

    @Override
    public AreaDao getAreaDao() {
        return null;
    }

    @Override
    public DepartamentoDao getDepartamentoDao() {
        return null;
    }

    @Override
    public EstatusOrdenDao getEstatusOrdenDao() {
        return null;
    }

    @Override
    public SubtallerDao getSubtallerDao() {
        return null;
    }

    @Override
    public TipoGarantiaDao getTipoGarantiaDao() {
        return null;
    }

    @Override
    public CausaGarantiaDao getCausaGarantiaDao() {
        return null;
    }

    @Override
    public OrdenGarantiaDao getOrdenGarantiaDao() {
        return null;
    }

    @Override
    public TecnicoDao getTecnicoDao() {
        return null;
    }

    @Override
    public CategoriaDao getCategoriaDao() {
        return null;
    }

    @Override
    public CodigoTrabajoDao getCodigoTrabajoDao() {
        return null;
    }

    @Override
    public ProgramacionReparacionDao getProgramacionReparacionDao() {
        return null;
    }

    @Override
    public ComentarioProgramacionRepDao getComentarioProgramacionRepDao() {
        return null;
    }

    @Override
    public ComponenteDao getComponenteDao() {
        return null;
    }

    @Override
    public CondicionComponenteDao getCondicionComponenteDao() {
        return null;
    }

    /**
     * EstatusDao, EstatusOrdenDao and EstatusActividadDao are three separate types with separate
     * getters. Asking for the wrong one is a compile error, not a runtime mix-up, and all three
     * return null here.
     */
    @Override
    public EstatusDao getEstatusDao() {
        return null;
    }

    @Override
    public ModeloComponenteDao getModeloComponenteDao() {
        return null;
    }

    @Override
    public ReceptorProgramacionReparacionDao getReceptorProgramacionReparacionDao() {
        return null;
    }

    @Override
    public TallerDao getTallerDao() {
        return null;
    }

    @Override
    public CapacidadRecepcionDiariaDao getCapacidadRecepcionDiariaDao() {
        return null;
    }

    @Override
    public AbreviacionComponenteDao getAbreviacionComponenteDao() {
        return null;
    }

    @Override
    public CompartimientoDao getCompartimientoDao() {
        return null;
    }

    @Override
    public CompartimientoComponenteDao getCompartimientoComponenteDao() {
        return null;
    }

    @Override
    public PipDao getPipDao() {
        return null;
    }

    @Override
    public MiscelaneoDao getMiscelaneoDao() {
        return null;
    }

    @Override
    public DiaFestivoDao getDiaFestivoDao() {
        return null;
    }

    @Override
    public CostoGeneralDao getCostoGeneralDao() {
        return null;
    }

    @Override
    public NotaTallerDao getNotaTallerDao() {
        return null;
    }

    @Override
    public DetalleNotaTallerDao getDetalleNotaTallerDao() {
        return null;
    }

    @Override
    public ControlAvanceDao getControlAvanceDao() {
        return null;
    }

    @Override
    public DetalleMiscelaneosDao getDetalleMiscelaneosDao() {
        return null;
    }

    @Override
    public DetalleSegmentosDao getDetalleSegmentosDao() {
        return null;
    }

    @Override
    public DetalleTrabajoDao getDetalleTrabajoDao() {
        return null;
    }

    @Override
    public ComentarioOrdenRepDao getComentarioOrdenRepDao() {
        return null;
    }

    @Override
    public ConsultaGeneralOrdenReparacionDao getConsultaGeneralOrdenReparacionDao() {
        return null;
    }

    /**
     * The name says UltimaNominaAlmacen, but the declared return type is
     * DatosAdministrativosAlmacenDao, so callers must go by the return type. The name stays as
     * written because it must match the DaoFactory method being overridden.
     */
    @Override
    public DatosAdministrativosAlmacenDao getUltimaNominaAlmacenDao() {
        return null;
    }

    @Override
    public DetalleCotizacionRefaccionesDao getDetalleCortizacionRefaccionesDao() {
        return null;
    }

    @Override
    public SupervisorDao getSupervisorDao() {
        return null;
    }

    @Override
    public AreaSupervisionDao getAreaSupervisionDao() {
        return null;
    }

    @Override
    public DetalleTrabajoAcumuladoDao getDetalleTrabajoAcumuladoDao() {
        return null;
    }

    @Override
    public SegmentoDao getSegmentoDao() {
        return null;
    }

    @Override
    public TipoAutorizacionDao getTipoAutorizacionDao() {
        return null;
    }

    @Override
    public AutorizacionOrdenReparacionDao getAutorizacionOrdenReparacionDao() {
        return null;
    }

    @Override
    public PlantillaDao getPlantillaDao() {
        return null;
    }

    @Override
    public OrdenesCanceladasDao getOrdenesCanceladasDao() {
        return null;
    }

    @Override
    public ConsultaIndicadoresCrcDao getConsultaIndicadoresCrcDao() {
        return null;
    }

    @Override
    public AvanceSchDao getAvanceSchDao() {
        return null;
    }

    @Override
    public DocumentosRefaccionesDao getDocumentosRefaccionesDao() {
        return null;
    }

    /**
     * The three getters from here through getDetalleFacturaInfaDao return com.lanvoria.infa.dao
     * types. The remaining type from that package, ContactoFacturaDao, has its getter further
     * down. All of them return null.
     */
    @Override
    public BitacorasefaDao getBitacorasefaDao() {
        return null;
    }

    @Override
    public FacturaInfaDao getFacturaInfaDao() {
        return null;
    }

    @Override
    public DetalleFacturaInfaDao getDetalleFacturaInfaDao() {
        return null;
    }

    /**
     * The getters from here through getFacturaCrmDao all return com.lanvoria.crm.dao types. None
     * of them yields an object in this factory.
     */
    @Override
    public ActividadDao getActividadDao() {
        return null;
    }

    @Override
    public OportunidadDao getOportunidadDao() {
        return null;
    }

    @Override
    public ComentarioOportunidadDao getComentarioOportunidadDao() {
        return null;
    }

    @Override
    public CompetenciaOportunidadDao getCompetenciaOportunidadDao() {
        return null;
    }

    @Override
    public EstatusActividadDao getEstatusActividadDao() {
        return null;
    }

    @Override
    public EtapaDao getEtapaDao() {
        return null;
    }

    @Override
    public MotivoCierreDao getMotivoCierreDao() {
        return null;
    }

    @Override
    public BitacoraConexionDao getBitacoraConexionDao() {
        return null;
    }

    @Override
    public OrigenDao getOrigenDao() {
        return null;
    }

    @Override
    public RazonVisitaDao getRazonVisitaDao() {
        return null;
    }

    @Override
    public TipoActividadDao getTipoActividadDao() {
        return null;
    }

    @Override
    public TipoOperacionDao getTipoOperacionDao() {
        return null;
    }

    @Override
    public DetalleFacturaOportunidadDao getDetalleFacturaOportunidadDao() {
        return null;
    }

    @Override
    public EmbudoOportunidadDao getEmbudoOportunidadDao() {
        return null;
    }

    @Override
    public TipoVisitaDao getTipoVisitaDao() {
        return null;
    }

    @Override
    public RolContactoDao getRolContactoDao() {
        return null;
    }

    @Override
    public DetalleContactoOportunidadDao getDetalleContactoOportunidadDao() {
        return null;
    }

    /**
     * getReporteActividadDao is declared to return ReporteCoberturaDao, not ReporteActividadDao.
     * The ReporteActividadDao type is returned by getReporteActividadJasperDao further down.
     * Choose the getter by the type needed, not by its name. Both return null here.
     */
    @Override
    public ReporteCoberturaDao getReporteActividadDao() {
        return null;
    }

    @Override
    public ConsultaOportunidadDao getConsultaOportunidadDao() {
        return null;
    }

    @Override
    public CotizacionMaquinariaDao getCotizacionMaquinariaDao() {
        return null;
    }

    @Override
    public ModeloCotizacionDao getModeloCotizacionDao() {
        return null;
    }

    /**
     * SupervisorCrmDao (crm) and SupervisorDao (servicio) are distinct types reached through
     * different getters, and neither returns an object.
     */
    @Override
    public SupervisorCrmDao getSupervisorCrmDao() {
        return null;
    }

    @Override
    public FacturaCrmDao getFacturaCrmDao() {
        return null;
    }

    /**
     * NotaCreditoDao comes from com.lanvoria.servicio.dao, and NotaCreditoProveedorDao below comes
     * from com.lanvoria.refacciones.dao. They are unrelated getters despite the shared prefix, and
     * both return null.
     */
    @Override
    public NotaCreditoDao getNotaCreditoDao() {
        return null;
    }

    @Override
    public NotaCreditoProveedorDao getNotaCreditoProveedorDao() {
        return null;
    }

    /**
     * The four getters from here through getPwcDao return com.lanvoria.ptos.dao types. Other ptos
     * types appear later: CodigoMayorDao, CodigoProductoDao, OportunidadPtosDao,
     * VentaCodigoProductoDao, BitacoraFacturacionPtosDao and the two DevolucionesCliente DAOs.
     * Every one of them returns null.
     */
    @Override
    public CodigoAplicacionDao getCodigoAplicacionDao() {
        return null;
    }

    @Override
    public ModeloCatGenericoDao getModeloCatGenericoDao() {
        return null;
    }

    @Override
    public SegmentoMercadoDao getSegmentoMercadoDao() {
        return null;
    }

    @Override
    public PwcDao getPwcDao() {
        return null;
    }

    @Override
    public ContactoFacturaDao getContactoFacturaDao() {
        return null;
    }

    /**
     * The eight getters from here through getConfiguracionDao return types from
     * com.lanvoria.finanzas.contabilidadelectronica.dao, and each returns null.
     */
    @Override
    public ClasificadosCodigoAgrupadorDao getClasificadosCodigoAgrupadorDao() {
        return null;
    }

    @Override
    public CodigosAgrupadoresSatDao getCodigosAgrupadoresSatDao() {
        return null;
    }

    @Override
    public EstatusBalanzaFiscalDao getEstatusBalanzaFiscalDao() {
        return null;
    }

    @Override
    public MapeoCodigosAgrupadoresSatDao getMapeoCodigosAgrupadoresSatDao() {
        return null;
    }

    @Override
    public MovimientosMapeoDao getMovimientosMapeoDao() {
        return null;
    }

    @Override
    public TipoEnvioDao getTipoEnvioDao() {
        return null;
    }

    @Override
    public DocumentosContabilidadElectDao getDocumentosContabilidadElectDao() {
        return null;
    }

    /**
     * ConfiguracionDao here is the contabilidadelectronica type. The imports hold no other
     * ConfiguracionDao, so the simple name is unambiguous in this class.
     */
    @Override
    public ConfiguracionDao getConfiguracionDao() {
        return null;
    }

    @Override
    public CodigoMayorDao getCodigoMayorDao() {
        return null;
    }

    @Override
    public CodigoProductoDao getCodigoProductoDao() {
        return null;
    }

    @Override
    public OportunidadPtosDao getOportunidadPtosDao() {
        return null;
    }

    @Override
    public VentaCodigoProductoDao getVentaCodigoProductoDao() {
        return null;
    }

    /**
     * GrupoModelosDao and GrupoModelosZonaPrecioDao (further down) are separate servicio types
     * with separate getters, and both return null.
     */
    @Override
    public GrupoModelosDao getGrupoModelosDao() {
        return null;
    }

    /**
     * PedidosSugeridosExistenciaDao (refacciones.dao) and ValuacionPedidosSugeridosExistenciaDao
     * (refacciones.portalrefacciones.dao) are different types with different getters, and both
     * return null.
     */
    @Override
    public PedidosSugeridosExistenciaDao getPedidosSugeridosExistenciaDao() {
        return null;
    }

    /**
     * The getters from here through getFacturasPartesCatDao return types from
     * com.lanvoria.refacciones.portalrefacciones.dao. Getters for more types from that package
     * appear later, and all of them return null.
     */
    @Override
    public AnalisisInventarioDetalleDao getAnalisisInventarioDetalleDao() {
        return null;
    }

    @Override
    public AnalisisInventarioResumenDao getAnalisisInventarioResumenDao() {
        return null;
    }

    @Override
    public PendienteFacturarDao getPendienteFacturarDao() {
        return null;
    }

    @Override
    public ReemplazoPartesLineaExtendidaDao getReemplazoPartesLineaExtendidaDao() {
        return null;
    }

    @Override
    public ValuacionPedidosSugeridosExistenciaDao getValuacionPedidosSugeridosExistenciaDao() {
        return null;
    }

    @Override
    public PartesMulasConEPDao getPartesMulasConEPDao() {
        return null;
    }

    /**
     * ComprasAlmacenProveedorDao here (portalrefacciones) and CompraAlmacenProveedorDao above
     * (ventasrefacciones) differ by a single letter but are unrelated types. Calling the wrong
     * getter compiles only if the result is assigned to the matching type.
     */
    @Override
    public ComprasAlmacenProveedorDao getComprasAlmacenProveedorDao() {
        return null;
    }

    @Override
    public Compras18HMSDao getCompras18HMSDao() {
        return null;
    }

    @Override
    public DetalleEntradaProveedorDao getDetalleEntradaProveedorDao() {
        return null;
    }

    @Override
    public DetalleFacturasPartesCatDao getDetalleFacturasPartesCatDao() {
        return null;
    }

    @Override
    public PartesProtegidasDao getPartesProtegidasDao() {
        return null;
    }

    @Override
    public FacturasPartesCatDao getFacturasPartesCatDao() {
        return null;
    }

    /**
     * The three ajustes-precio getters from here through getMotivosAjustePrecioRefaccionesDao
     * return com.lanvoria.refacciones.dao types, and each returns null.
     */
    @Override
    public AjustesPrecioRefaccionesDao getAjustesPrecioRefaccionesDao() {
        return null;
    }

    @Override
    public AjustesPrecioRefaccionesDetalleDao getAjustesPrecioRefaccionesDetalleDao() {
        return null;
    }

    @Override
    public MotivosAjustePrecioRefaccionesDao getMotivosAjustePrecioRefaccionesDao() {
        return null;
    }

    /**
     * RosettaMarcaDao comes from com.lanvoria.ejes.dao like MarcaDao, but it is a separate type
     * with its own getter. Neither getter returns an object.
     */
    @Override
    public RosettaMarcaDao getRosettaMarcaDao() {
        return null;
    }

    @Override
    public PartesInventarioDao getPartesInventarioDao() {
        return null;
    }

    @Override
    public IncidenciaDao getIncidenciaDao() {
        return null;
    }

    /**
     * This is the getter that returns the ReporteActividadDao type, despite the Jasper suffix in
     * its name. Because it returns null, code that formats reports from its result must guard
     * against null first.
     */
    @Override
    public ReporteActividadDao getReporteActividadJasperDao() {
        return null;
    }

    @Override
    public BitacoraFacturacionPtosDao getBitacoraFacturacionPtosDao() {
        return null;
    }

    @Override
    public DetalleDevolucionesClienteDao getDetalleDevolucionesClienteDao() {
        return null;
    }

    @Override
    public DevolucionesClienteDao getDevolucionesClienteDao() {
        return null;
    }

    @Override
    public CotizacionesTempDao getCotizacionesTempDao() {
        return null;
    }

    /**
     * WorkOrderDdswDao is the only type imported from com.lanvoria.ddsw.dao, so this null return
     * leaves that package with no DAO from this factory.
     */
    @Override
    public WorkOrderDdswDao getWorkOrderDdswDao() {
        return null;
    }

    @Override
    public PrestamoTecnicoDao getPrestamoTecnicoDao() {
        return null;
    }

    @Override
    public GrupoModelosZonaPrecioDao getGrupoModelosZonaPrecioDao() {
        return null;
    }

    @Override
    public DevolucionCascosCATResumenDao getDevolucionCascosCATResumenDao() {
        return null;
    }

    @Override
    public DevolucionCascosCATDetalleDao getDevolucionCascosCATDetalleDao() {
        return null;
    }

    @Override
    public MapeoDataSourceCaceDao getMapeoDataSourceCaceDao() {
        return null;
    }

    @Override
    public TemporalColocacionesConsignacionesDao getTemporalColocacionesConsignacionesDao() {
        return null;
    }

	/**
	 * The method bodies from here on are indented with tabs instead of spaces, which does not
	 * change behaviour. The four getters from here through getUnidadesMedidasSATSistemaAccionDao
	 * return com.lanvoria.ejes.dao types, and each returns null.
	 */
	@Override
	public FormaPagoDao getFormaPagoDao() {
		return null;
	}

	@Override
	public UsoCFDIDao getUsoCFDIDao() {
		return null;
	}

	@Override
	public CodProdServSATSistemaAccionDao getCodProdServSATSistemaAccionDao() {
		return null;
	}

	@Override
	public UnidadesMedidasSATSistemaAccionDao getUnidadesMedidasSATSistemaAccionDao() {
		return null;
	}

	/**
	 * The getters from here through getCfdiConComplementoPagoBitacoraDao return types from
	 * com.lanvoria.cfdi.dao. AnticipoDao, AnticipoBitacoraDao and AplicacionAnticiposDao, which
	 * share the Anticipo name, all return null, so none of them can serve as a fallback for
	 * another.
	 */
	@Override
	public AnticipoDao getAnticipoDao() {
		return null;
	}

	@Override
	public DetalleCfdiRelacionadosDao getDetalleCfdiRelacionadosDao() {
		return null;
	}

	@Override
	public SolicitudCancelacionDao getSolicitudCancelacionDao() {
		return null;
	}

	@Override
	public EstatusSolicitudCancelacionDao getEstatusSolicitudCancelacionDao() {
		return null;
	}

	/**
	 * FacturaDtoDao is the cfdi-package type and is distinct from the ejes FacturaDao returned by
	 * getFacturaDao. Both getters return null.
	 */
	@Override
	public FacturaDtoDao getFacturaDtoDao() {
		return null;
	}

	@Override
	public AnticipoBitacoraDao getAnticipoBitacoraDao() {
		return null;
	}

	@Override
	public CfdiConComplementoPagoDao getCfdiConComplementoPagoDao() {
		return null;
	}

	@Override
	public CfdiConComplementoPagoBitacoraDao getCfdiConComplementoPagoBitacoraDao() {
		return null;
	}

	/**
	 * PedidoCPRODao and CartaPresupuestoDao below come from com.lanvoria.servicio.dao, even though
	 * they sit among the cfdi getters, and both return null.
	 */
	@Override
	public PedidoCPRODao getPedidoCPRODao() {
		return null;
	}

	@Override
	public CartaPresupuestoDao getCartaPresupuestoDao() {
		return null;
	}

	/**
	 * The last three getters return com.lanvoria.cfdi.dao types, and none of them yields an
	 * object.
	 */
	@Override
	public AbonoInternoDao getAbonoInternoDao() {
		return null;
	}

	@Override
	public EntradaAbonoDao getEntradaAbonoDao() {
		return null;
	}

	/**
	 * This is the final override. Like every getter except getAreaNegocioDao and
	 * getCondicionPagoDao, it returns null, so the caller's null check is the only guard before
	 * any AplicacionAnticiposDao method is called.
	 */
	@Override
	public AplicacionAnticiposDao getAplicacionAnticiposDao() {
		return null;
	}
}
