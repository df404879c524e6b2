/*
 * Builds the data-access layer. A caller picks a TipoFabrica and passes it to the static
 * crearFabrica, which returns one concrete subclass whose getters hand out DAO objects for each
 * business area. The abstract class holds no fields and no shared state, so every DAO a caller
 * receives comes from the subclass chosen at creation. Getters are grouped mostly by the package
 * of the DAO they return. Several similarly named types, such as ProveedoresDao and ProveedorDao,
 * come from different packages and cannot be swapped for one another. Callers obtain the factory
 * through crearFabrica, since an abstract class cannot be instantiated directly.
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

/**
 * Abstract factory with one abstract, argument-free getter per DAO type. The only choice a caller
 * makes is which factory to create. Both classes instantiated in crearFabrica must have an
 * implementation of every getter declared here, either their own or one they inherit. Adding a
 * getter therefore fails the build until each of them provides one, and removing a getter breaks
 * every caller that uses it.
 */
public abstract class DaoFactory {

	/**
	 * Maps the requested type to a newly constructed factory, so each call yields a fresh
	 * instance. Callers that want one shared factory must keep the returned reference themselves.
	 * Example: crearFabrica(TipoFabrica.JDBC) returns a DaoFactoryJdbc typed as DaoFactory, and
	 * the caller then reaches a DAO through a getter such as getClienteDao().
	 */
	public static DaoFactory crearFabrica(TipoFabrica tipo) {
		// Switching on a null enum reference throws NullPointerException before any case is
		// tested, so a null tipo never reaches the default branch or its message.
		switch (tipo) {
		// JDBC and CONSTANT are the only values handled here. Both return the DaoFactory type, so
		// callers see a difference only in how the subclass's getters behave.
		case JDBC:
			return new DaoFactoryJdbc();
		case CONSTANT:
			return new DaoFactoryConstant();
		// Reached for any TipoFabrica constant without a case above. The unchecked
		// RuntimeException appends the string form of tipo to its message, e.g. a constant X gives
		// "No se encontro la implementacion de la fabrica: X". A constant added to TipoFabrica
		// without a matching case compiles fine and only fails here at run time.
		default:
			throw new RuntimeException("No se encontro la implementacion de la fabrica: " 
					+ tipo);
		}
	}

	/**
	 * The getters from here through getUnidadesMedidasSATSistemaAccionDao all return DAOs from the
	 * ejes package. getMarcaDao near the end of the class belongs to that package too.
	 */
	public abstract FamiliaDao getFamiliaDao();

	public abstract EquipoDao getEquipoDao();

	public abstract ModeloDao getModeloDao();

	public abstract TipoVendedorDao getTipoVendedorDao();

	public abstract ClienteDao getClienteDao();

	public abstract IndustriaCatDao getIndustriaCatDao();

	public abstract CicDao getCicDao();

	public abstract GrupoDao getGrupoDao();

	public abstract MercadoDao getMercadoDao();

	/**
	 * ContactoDao from ejes is a different type from ContactoFacturaDao (infa) and
	 * DetalleContactoOportunidadDao (crm). Choose by package when contact data is needed.
	 */
	public abstract ContactoDao getContactoDao();

	public abstract TipoContactoDao getTipoContactoDao();

	public abstract VendedorClienteAlmacenDao getVendedorClienteAlmacenDao();

	public abstract VendedorDao getVendedorDao();

	public abstract AlmacenDao getAlmacenDao();

	public abstract SucursalDao getSucursalDao();

	public abstract DetalleVendedorTipoVendedorDao getDetalleVendedorTipoVendedorDao();

	public abstract PaisDao getPaisDao();
	
	public abstract EstadoDao getEstadoDao();
	
	public abstract MunicipioDao getMunicipioDao();
	
	public abstract LocalidadDao getLocalidadDao();
	
	public abstract ColoniaDao getColoniaDao();
	
	public abstract ClaseAlmacenDao getClaseAlmacenDao();
	
	public abstract DireccionDao getDireccionDao();
	
	public abstract ClaveIvaSucursalDao getClaveIvaSucursalDao();
	
	/**
	 * The getter is spelled with MRDao while the returned type is DatosMrDao. Callers must use the
	 * getter name exactly as written.
	 */
	public abstract DatosMrDao getDatosMRDao();
	
	/**
	 * As with the getter above, the name uses PMAQ while the returned type is DatosPmaqDao.
	 */
	public abstract DatosPmaqDao getDatosPMAQDao();
	
	public abstract TipoDireccionDao getTipoDireccionDao();
	
	public abstract ParidadDao getParidadDao();
	
	public abstract MonedaDao getMonedaDao();
	
	/**
	 * FacturaDao here comes from ejes. Other Factura-named DAOs live elsewhere: FacturaDtoDao in
	 * cfdi, FacturaInfaDao in infa, FacturaCrmDao in crm and FacturaCompraDao in refacciones. Each
	 * getter returns only its own type.
	 */
	public abstract FacturaDao getFacturaDao();
	
	public abstract TipoFolioDao getTipoFolioDao();
	
	public abstract MetodoPagoDao getMetodoPagoDao();
	
	/**
	 * ProveedoresDao (ejes) and the ProveedorDao returned by getProveedorDao (ventasrefacciones)
	 * are separate types that differ by one letter. Calling the wrong getter hands back a DAO from
	 * the other package.
	 */
	public abstract ProveedoresDao getProveedoresDao();
	
	public abstract RosettaMarcaDao getRosettaMarcaDao();
	
	public abstract FormaPagoDao getFormaPagoDao();
	
	public abstract UsoCFDIDao getUsoCFDIDao();
	
	public abstract CodProdServSATSistemaAccionDao getCodProdServSATSistemaAccionDao();
	
	public abstract UnidadesMedidasSATSistemaAccionDao getUnidadesMedidasSATSistemaAccionDao();
	
	/**
	 * The getters from here through getAplicacionAnticiposDao return DAOs from the cfdi package.
	 * getDetalleCfdiRelacionadosDao, placed much further down, also comes from cfdi.
	 */
	public abstract SolicitudCancelacionDao getSolicitudCancelacionDao();
	
	public abstract EstatusSolicitudCancelacionDao getEstatusSolicitudCancelacionDao();	
	
	public abstract FacturaDtoDao getFacturaDtoDao();

	/**
	 * AnticipoDao and AnticipoBitacoraDao have separate getters, as do the two
	 * CfdiConComplementoPago DAOs. A caller that needs both a record DAO and its Bitacora DAO
	 * fetches each one on its own, because this class has no method that returns them together.
	 */
	public abstract AnticipoDao getAnticipoDao();
	
	public abstract AnticipoBitacoraDao getAnticipoBitacoraDao();
	
	public abstract CfdiConComplementoPagoDao getCfdiConComplementoPagoDao();
	
	public abstract CfdiConComplementoPagoBitacoraDao getCfdiConComplementoPagoBitacoraDao();
	
	public abstract AbonoInternoDao getAbonoInternoDao();
	
	public abstract EntradaAbonoDao getEntradaAbonoDao();
	
	public abstract AplicacionAnticiposDao getAplicacionAnticiposDao();
	
	/**
	 * The getters from here through getConfiguracionDao return DAOs from
	 * finanzas.contabilidadelectronica. ConfiguracionDao therefore belongs to that subpackage, not
	 * to a general settings package.
	 */
	public abstract ClasificadosCodigoAgrupadorDao getClasificadosCodigoAgrupadorDao();
	
	public abstract CodigosAgrupadoresSatDao getCodigosAgrupadoresSatDao();
	
	public abstract EstatusBalanzaFiscalDao getEstatusBalanzaFiscalDao();
	
	public abstract MapeoCodigosAgrupadoresSatDao getMapeoCodigosAgrupadoresSatDao();
	
	public abstract MovimientosMapeoDao getMovimientosMapeoDao();
	
	public abstract TipoEnvioDao getTipoEnvioDao();
	
	public abstract DocumentosContabilidadElectDao getDocumentosContabilidadElectDao();
	
	public abstract ConfiguracionDao getConfiguracionDao();
	
	/**
	 * The next six getters, through getDetallePlantillaAddendaDao, return DAOs from the finanzas
	 * package.
	 */
	public abstract AreaNegocioDao getAreaNegocioDao();
	
	public abstract CondicionPagoDao getCondicionPagoDao();

	public abstract AddendaDao getAddendaDao();

	public abstract DetalleAddendaDao getDetalleAddendaDao();

	public abstract PlantillaAddendaDao getPlantillaAddendaDao();
	
	public abstract DetallePlantillaAddendaDao getDetallePlantillaAddendaDao();
	
	/**
	 * The getters from here through getCartaPresupuestoDao all return DAOs from the servicio
	 * package.
	 */
	public abstract OrdenReparacionDao getOrdenReparacionDao();
	
	public abstract AreaDao getAreaDao();
	
	public abstract DepartamentoDao getDepartamentoDao();
	
	public abstract EstatusOrdenDao getEstatusOrdenDao();
	
	public abstract SubtallerDao getSubtallerDao();
	
	public abstract TipoGarantiaDao getTipoGarantiaDao();
	
	public abstract CausaGarantiaDao getCausaGarantiaDao();
	
	public abstract OrdenGarantiaDao getOrdenGarantiaDao();
	
	public abstract TecnicoDao getTecnicoDao();
	
	public abstract CategoriaDao getCategoriaDao();
	
	public abstract CodigoTrabajoDao getCodigoTrabajoDao();
	
	public abstract ProgramacionReparacionDao getProgramacionReparacionDao();
	
	public abstract CodigoComponenteDao getCodigoComponenteDao();
	
	public abstract ComentarioProgramacionRepDao getComentarioProgramacionRepDao();
	
	public abstract ComponenteDao getComponenteDao();
	
	public abstract CondicionComponenteDao getCondicionComponenteDao();
	
	/**
	 * EstatusDao (servicio) is a different type from EstatusOrdenDao, EstatusActividadDao (crm),
	 * EstatusSolicitudCancelacionDao (cfdi) and EstatusBalanzaFiscalDao. Each getter returns only
	 * the type it is declared with.
	 */
	public abstract EstatusDao getEstatusDao();
	
	public abstract ModeloComponenteDao getModeloComponenteDao();
	
	public abstract ReceptorProgramacionReparacionDao getReceptorProgramacionReparacionDao();
	
	public abstract TallerDao getTallerDao();
	
	public abstract CapacidadRecepcionDiariaDao getCapacidadRecepcionDiariaDao();
	
	public abstract AbreviacionComponenteDao getAbreviacionComponenteDao();
	
	public abstract CompartimientoDao getCompartimientoDao();
	
	public abstract CompartimientoComponenteDao getCompartimientoComponenteDao();
	
	public abstract PipDao getPipDao();
	
	public abstract MiscelaneoDao getMiscelaneoDao();
	
	public abstract DiaFestivoDao getDiaFestivoDao();
	
	public abstract CostoGeneralDao getCostoGeneralDao();
	
	public abstract NotaTallerDao getNotaTallerDao();
	
	public abstract DetalleNotaTallerDao getDetalleNotaTallerDao();

	public abstract ControlAvanceDao getControlAvanceDao();
	
	public abstract DetalleMiscelaneosDao getDetalleMiscelaneosDao();
	
	public abstract DetalleSegmentosDao getDetalleSegmentosDao();
	
	public abstract DetalleTrabajoDao getDetalleTrabajoDao();
	
	public abstract ComentarioOrdenRepDao getComentarioOrdenRepDao();
	
	public abstract ConsultaGeneralOrdenReparacionDao getConsultaGeneralOrdenReparacionDao();
	
	/**
	 * This getter's name does not match its return type: getUltimaNominaAlmacenDao yields a
	 * DatosAdministrativosAlmacenDao. No other getter returns that type, so this is the only way
	 * to obtain it from the factory.
	 */
	public abstract DatosAdministrativosAlmacenDao getUltimaNominaAlmacenDao();
	
	/**
	 * The getter name is spelled Cortizacion while the returned type is
	 * DetalleCotizacionRefaccionesDao. Callers must match the spelling exactly as written.
	 */
	public abstract DetalleCotizacionRefaccionesDao getDetalleCortizacionRefaccionesDao();
	
	/**
	 * SupervisorDao (servicio) and SupervisorCrmDao (crm) are separate types, each with its own
	 * getter.
	 */
	public abstract SupervisorDao getSupervisorDao(); 
	
	public abstract AreaSupervisionDao getAreaSupervisionDao();
	
	public abstract DetalleTrabajoAcumuladoDao getDetalleTrabajoAcumuladoDao();
	
	/**
	 * SegmentoDao is a different type from SegmentoMercadoDao (ptos) and SegmentoListaPartesDao
	 * (refacciones).
	 */
	public abstract SegmentoDao getSegmentoDao();
	
	public abstract TipoAutorizacionDao getTipoAutorizacionDao();
	
	public abstract AutorizacionOrdenReparacionDao getAutorizacionOrdenReparacionDao();
	
	/**
	 * PlantillaDao from servicio is a separate type from PlantillaAddendaDao and
	 * DetallePlantillaAddendaDao in finanzas.
	 */
	public abstract PlantillaDao getPlantillaDao();
	
	public abstract OrdenesCanceladasDao getOrdenesCanceladasDao();
	
	public abstract ConsultaIndicadoresCrcDao getConsultaIndicadoresCrcDao();

	public abstract AvanceSchDao getAvanceSchDao();
	
	public abstract DocumentosRefaccionesDao getDocumentosRefaccionesDao();
	
	/**
	 * NotaCreditoDao (servicio) and NotaCreditoProveedorDao (refacciones) are distinct types with
	 * distinct getters.
	 */
	public abstract NotaCreditoDao getNotaCreditoDao();
	
	public abstract GrupoModelosDao getGrupoModelosDao();

	public abstract CotizacionesTempDao getCotizacionesTempDao(); 
	
	public abstract PrestamoTecnicoDao getPrestamoTecnicoDao();
	
	public abstract GrupoModelosZonaPrecioDao getGrupoModelosZonaPrecioDao();
	
	public abstract MapeoDataSourceCaceDao getMapeoDataSourceCaceDao();
	
	public abstract PedidoCPRODao getPedidoCPRODao();

	public abstract CartaPresupuestoDao getCartaPresupuestoDao();
	
	/**
	 * The next four getters, through getVentasRySCatOmDao, return DAOs from the ventasrefacciones
	 * package.
	 */
	public abstract FacturacionTotalesDao getFacturacionTotalesDao();
	
	/**
	 * CompraAlmacenProveedorDao (ventasrefacciones) differs by one letter from
	 * ComprasAlmacenProveedorDao (refacciones.portalrefacciones), which
	 * getComprasAlmacenProveedorDao returns.
	 */
	public abstract CompraAlmacenProveedorDao getCompraAlmacenProveedorDao();
	
	public abstract ProveedorDao getProveedorDao();

	public abstract VentasRySCatOmDao getVentasRySCatOmDao();

	/**
	 * The next four getters, through getContactoFacturaDao, return DAOs from the infa package.
	 */
	public abstract BitacorasefaDao getBitacorasefaDao();
	
	public abstract FacturaInfaDao getFacturaInfaDao();
	
	public abstract DetalleFacturaInfaDao getDetalleFacturaInfaDao();
	
	public abstract ContactoFacturaDao getContactoFacturaDao();

	/**
	 * The getters from here through getIncidenciaDao all return DAOs from the crm package.
	 */
	public abstract ActividadDao getActividadDao();

	/**
	 * OportunidadDao (crm) and OportunidadPtosDao (ptos) are separate types. Code that handles
	 * both kinds must fetch each through its own getter.
	 */
	public abstract OportunidadDao getOportunidadDao();

	public abstract ComentarioOportunidadDao getComentarioOportunidadDao();

	public abstract CompetenciaOportunidadDao getCompetenciaOportunidadDao();

	public abstract EstatusActividadDao getEstatusActividadDao();

	public abstract EtapaDao getEtapaDao();

	public abstract MotivoCierreDao getMotivoCierreDao();

	public abstract BitacoraConexionDao getBitacoraConexionDao();

	public abstract OrigenDao getOrigenDao();

	public abstract RazonVisitaDao getRazonVisitaDao();

	public abstract TipoActividadDao getTipoActividadDao();

	public abstract TipoOperacionDao getTipoOperacionDao();

	public abstract SupervisorCrmDao getSupervisorCrmDao();

	public abstract DetalleFacturaOportunidadDao getDetalleFacturaOportunidadDao();

	public abstract FacturaCrmDao getFacturaCrmDao();

	public abstract EmbudoOportunidadDao getEmbudoOportunidadDao();

	public abstract TipoVisitaDao getTipoVisitaDao();

	public abstract RolContactoDao getRolContactoDao();

	public abstract DetalleContactoOportunidadDao getDetalleContactoOportunidadDao();

	/**
	 * This getter returns a ReporteCoberturaDao despite its name. The ReporteActividadDao type is
	 * reached through getReporteActividadJasperDao instead.
	 */
	public abstract ReporteCoberturaDao getReporteActividadDao();

	/**
	 * Together with the getter above, names and return types are crossed. Find the right getter by
	 * its return type rather than its name. Swapping the two return types would break callers that
	 * rely on the current pairing.
	 */
	public abstract ReporteActividadDao getReporteActividadJasperDao();
	
	public abstract ConsultaOportunidadDao getConsultaOportunidadDao();
	
	public abstract CotizacionMaquinariaDao getCotizacionMaquinariaDao();
	
	public abstract ModeloCotizacionDao getModeloCotizacionDao();

	public abstract IncidenciaDao getIncidenciaDao();

	/**
	 * The getters from here through getDevolucionesClienteDao return DAOs from the ptos package.
	 */
	public abstract CodigoAplicacionDao getCodigoAplicacionDao();

	public abstract ModeloCatGenericoDao getModeloCatGenericoDao();

	public abstract SegmentoMercadoDao getSegmentoMercadoDao();

	public abstract PwcDao getPwcDao();

	public abstract CodigoMayorDao getCodigoMayorDao();

	public abstract CodigoProductoDao getCodigoProductoDao();

	public abstract OportunidadPtosDao getOportunidadPtosDao();

	public abstract VentaCodigoProductoDao getVentaCodigoProductoDao();

	public abstract BitacoraFacturacionPtosDao getBitacoraFacturacionPtosDao();

	public abstract DetalleDevolucionesClienteDao getDetalleDevolucionesClienteDao();

	public abstract DevolucionesClienteDao getDevolucionesClienteDao();

	/**
	 * These four getters, through getPedidosSugeridosExistenciaDao, return DAOs from the
	 * refacciones package.
	 */
	public abstract FacturaCompraDao getFacturaCompraDao();

	public abstract DetalleFacturaCompraDao getDetalleFacturaCompraDao();

	public abstract DetallePedidosEntradaProveedorDao getDetallePedidosEntradaProveedorDao();
	
	/**
	 * PedidosSugeridosExistenciaDao (refacciones) and ValuacionPedidosSugeridosExistenciaDao
	 * (portalrefacciones) are distinct types.
	 */
	public abstract PedidosSugeridosExistenciaDao getPedidosSugeridosExistenciaDao();
	
	/**
	 * From here through getTemporalColocacionesConsignacionesDao, the getters return DAOs from
	 * refacciones.portalrefacciones. The exceptions are the AjustesPrecioRefacciones,
	 * AjustesPrecioRefaccionesDetalle and MotivosAjustePrecioRefacciones getters, which return
	 * DAOs from refacciones.
	 */
	public abstract AnalisisInventarioDetalleDao getAnalisisInventarioDetalleDao();

	public abstract AnalisisInventarioResumenDao getAnalisisInventarioResumenDao();
	
	public abstract PendienteFacturarDao getPendienteFacturarDao();
	
	public abstract ReemplazoPartesLineaExtendidaDao getReemplazoPartesLineaExtendidaDao();
		
	public abstract ValuacionPedidosSugeridosExistenciaDao getValuacionPedidosSugeridosExistenciaDao();
	
	public abstract ComprasAlmacenProveedorDao getComprasAlmacenProveedorDao();
	
	public abstract Compras18HMSDao getCompras18HMSDao();
	
	/**
	 * DetalleEntradaProveedorDao (portalrefacciones) is a different type from
	 * DetallePedidosEntradaProveedorDao (refacciones).
	 */
	public abstract DetalleEntradaProveedorDao getDetalleEntradaProveedorDao();
	
	public abstract DetalleFacturasPartesCatDao getDetalleFacturasPartesCatDao();

	public abstract PartesProtegidasDao getPartesProtegidasDao();

	public abstract FacturasPartesCatDao getFacturasPartesCatDao();

	public abstract PartesMulasConEPDao getPartesMulasConEPDao();
	
	/**
	 * This getter and the next two return DAOs from refacciones, although they sit among the
	 * portalrefacciones getters.
	 */
	public abstract AjustesPrecioRefaccionesDao getAjustesPrecioRefaccionesDao();
	
	public abstract AjustesPrecioRefaccionesDetalleDao getAjustesPrecioRefaccionesDetalleDao();
	
	public abstract MotivosAjustePrecioRefaccionesDao getMotivosAjustePrecioRefaccionesDao();

	public abstract PartesInventarioDao getPartesInventarioDao();
	
	public abstract DevolucionCascosCATResumenDao getDevolucionCascosCATResumenDao();
	
	public abstract DevolucionCascosCATDetalleDao getDevolucionCascosCATDetalleDao();
	
	public abstract TemporalColocacionesConsignacionesDao getTemporalColocacionesConsignacionesDao();

	/**
	 * Returns a cfdi DAO, although it is placed after the refacciones getters rather than with the
	 * other cfdi ones.
	 */
	public abstract DetalleCfdiRelacionadosDao getDetalleCfdiRelacionadosDao();
	
	/**
	 * The only getter that returns a DAO from the ddsw package.
	 */
	public abstract WorkOrderDdswDao getWorkOrderDdswDao();

	/**
	 * The remaining getters return DAOs from refacciones. The one exception is getMarcaDao, which
	 * returns the ejes MarcaDao.
	 */
	public abstract ListaPartesDao getListaPartesDao(); 
	
	/**
	 * MarcaDao and RosettaMarcaDao both come from ejes but are separate types with separate
	 * getters.
	 */
	public abstract MarcaDao getMarcaDao(); 
	
	public abstract BitacoraListaPartesDao getBitacoraListaPartesDao();
	
	public abstract SegmentoListaPartesDao getSegmentoListaPartesDao();
	
	public abstract DetalleListaPartesDao getDetalleListaPartesDao();

	/**
	 * SuministroDao, DetalleSuministroDao and DetalleSurtidoDao are three distinct refacciones
	 * types, each with its own getter.
	 */
	public abstract SuministroDao getSuministroDao();

	public abstract DetalleSuministroDao getDetalleSuministroDao(); 
	
	public abstract DetalleSurtidoDao getDetalleSurtidoDao();
	
	public abstract BitacoraSincronizacionFcDao getBitacoraSincronizacionFcDao();
	
	public abstract CorteMesContabilizacionRefaDao getCorteMesContabilizacionRefaDao(); 
	
	public abstract BitacoraInepDao getBitacoraInepDao();
	
	public abstract BitacoraCorreccionPedidoDao getBitacoraCorreccionPedidoDao();
	
	/**
	 * Last abstract getter. A DAO added after it needs an implementation reachable from both
	 * DaoFactoryJdbc and DaoFactoryConstant, since crearFabrica instantiates both.
	 */
	public abstract NotaCreditoProveedorDao getNotaCreditoProveedorDao(); 
	
}
