/*
 * Supplies the JDBC-backed data access objects for the application's modules by extending
 * DaoFactory with one no-argument getter per DAO interface. Most getters build their concrete
 * *DaoJdbc class with its no-argument constructor and return it typed as the matching interface,
 * so callers only see the interface methods. The class declares no fields, so nothing is cached or
 * shared between calls, and a caller that wants to reuse one DAO must keep the reference itself.
 * Because no getter depends on state or on an earlier call, the getters can be used in any order
 * and from any number of threads without affecting each other through this class.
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
import com.lanvoria.cfdi.dao.jdbc.AbonoInternoDaoJdbc;
import com.lanvoria.cfdi.dao.jdbc.AnticipoBitacoraDaoJdbc;
import com.lanvoria.cfdi.dao.jdbc.AnticipoDaoJdbc;
import com.lanvoria.cfdi.dao.jdbc.AplicacionAnticiposDaoJdbc;
import com.lanvoria.cfdi.dao.jdbc.CfdiConComplementoPagoBitacoraDaoJdbc;
import com.lanvoria.cfdi.dao.jdbc.CfdiConComplementoPagoDaoJdbc;
import com.lanvoria.cfdi.dao.jdbc.DetalleCfdiRelacionadosDaoJdbc;
import com.lanvoria.cfdi.dao.jdbc.EntradaAbonoDaoJdbc;
import com.lanvoria.cfdi.dao.jdbc.EstatusSolicitudCancelacionDaoJdbc;
import com.lanvoria.cfdi.dao.jdbc.FacturaDtoDaoJdbc;
import com.lanvoria.cfdi.dao.jdbc.SolicitudCancelacionDaoJdbc;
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
import com.lanvoria.crm.dao.jdbc.ActividadDaoJdbc;
import com.lanvoria.crm.dao.jdbc.BitacoraConexionDaoJdbc;
import com.lanvoria.crm.dao.jdbc.ComentarioOportunidadDaoJdbc;
import com.lanvoria.crm.dao.jdbc.CompetenciaOportunidadDaoJdbc;
import com.lanvoria.crm.dao.jdbc.ConsultaOportunidadDaoJdbc;
import com.lanvoria.crm.dao.jdbc.CotizacionMaquinariaDaoJdbc;
import com.lanvoria.crm.dao.jdbc.DetalleContactoOportunidadDaoJdbc;
import com.lanvoria.crm.dao.jdbc.DetalleFacturaOportunidadDaoJdbc;
import com.lanvoria.crm.dao.jdbc.EmbudoOportunidadDaoJdbc;
import com.lanvoria.crm.dao.jdbc.EstatusActividadDaoJdbc;
import com.lanvoria.crm.dao.jdbc.EtapaDaoJdbc;
import com.lanvoria.crm.dao.jdbc.FacturaCrmDaoJdbc;
import com.lanvoria.crm.dao.jdbc.IncidenciaDaoJdbc;
import com.lanvoria.crm.dao.jdbc.ModeloCotizacionDaoJdbc;
import com.lanvoria.crm.dao.jdbc.MotivoCierreDaoJdbc;
import com.lanvoria.crm.dao.jdbc.OportunidadDaoJdbc;
import com.lanvoria.crm.dao.jdbc.OrigenDaoJdbc;
import com.lanvoria.crm.dao.jdbc.RazonVisitaDaoJdbc;
import com.lanvoria.crm.dao.jdbc.ReporteActividadDaoJdbc;
import com.lanvoria.crm.dao.jdbc.ReporteCoberturaDaoJdbc;
import com.lanvoria.crm.dao.jdbc.RolContactoDaoJdbc;
import com.lanvoria.crm.dao.jdbc.SupervisorCrmDaoJdbc;
import com.lanvoria.crm.dao.jdbc.TipoActividadDaoJdbc;
import com.lanvoria.crm.dao.jdbc.TipoOperacionDaoJdbc;
import com.lanvoria.crm.dao.jdbc.TipoVisitaDaoJdbc;
import com.lanvoria.ddsw.dao.WorkOrderDdswDao;
import com.lanvoria.ddsw.dao.jdbc.WorkOrderDdswDaoJdbc;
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
import com.lanvoria.ejes.dao.jdbc.AlmacenDaoJdbc;
import com.lanvoria.ejes.dao.jdbc.CicDaoJdbc;
import com.lanvoria.ejes.dao.jdbc.ClaseAlmacenDaoJdbc;
import com.lanvoria.ejes.dao.jdbc.ClaveIvaDaoJdbc;
import com.lanvoria.ejes.dao.jdbc.ClienteDaoJdbc;
import com.lanvoria.ejes.dao.jdbc.CodProdServSATSistemaAccionDaoJdbc;
import com.lanvoria.ejes.dao.jdbc.ColoniaDaoJdbc;
import com.lanvoria.ejes.dao.jdbc.ContactoDaoJdbc;
import com.lanvoria.ejes.dao.jdbc.DatosMrDaoJdbc;
import com.lanvoria.ejes.dao.jdbc.DatosPmaqDaoJdbc;
import com.lanvoria.ejes.dao.jdbc.DetalleVendedorTipoVendedorDaoJdbc;
import com.lanvoria.ejes.dao.jdbc.DireccionDaoJdbc;
import com.lanvoria.ejes.dao.jdbc.EquipoDaoJdbc;
import com.lanvoria.ejes.dao.jdbc.EstadoDaoJdbc;
import com.lanvoria.ejes.dao.jdbc.FacturaDaoJdbc;
import com.lanvoria.ejes.dao.jdbc.FamiliaDaoJdbc;
import com.lanvoria.ejes.dao.jdbc.FormaPagoDaoJdbc;
import com.lanvoria.ejes.dao.jdbc.GrupoDaoJdbc;
import com.lanvoria.ejes.dao.jdbc.IndustriaCatDaoJdbc;
import com.lanvoria.ejes.dao.jdbc.LocalidadDaoJdbc;
import com.lanvoria.ejes.dao.jdbc.MarcaDaoJdbc;
import com.lanvoria.ejes.dao.jdbc.MercadoDaoJdbc;
import com.lanvoria.ejes.dao.jdbc.MetodoPagoDaoJdbc;
import com.lanvoria.ejes.dao.jdbc.ModeloDaoJdbc;
import com.lanvoria.ejes.dao.jdbc.MonedaDaoJdbc;
import com.lanvoria.ejes.dao.jdbc.MunicipioDaoJdbc;
import com.lanvoria.ejes.dao.jdbc.PaisDaoJdbc;
import com.lanvoria.ejes.dao.jdbc.ParidadDaoJdbc;
import com.lanvoria.ejes.dao.jdbc.ProveedoresDaoJdbc;
import com.lanvoria.ejes.dao.jdbc.RosettaMarcaDaoJdbc;
import com.lanvoria.ejes.dao.jdbc.SucursalDaoJdbc;
import com.lanvoria.ejes.dao.jdbc.TipoContactoDaoJdbc;
import com.lanvoria.ejes.dao.jdbc.TipoDireccionDaoJdbc;
import com.lanvoria.ejes.dao.jdbc.TipoFolioDaoJdbc;
import com.lanvoria.ejes.dao.jdbc.TipoVendedorDaoJdbc;
import com.lanvoria.ejes.dao.jdbc.UnidadesMedidasSATSistemaAccionDaoJdbc;
import com.lanvoria.ejes.dao.jdbc.UsoCFDIDaoJdbc;
import com.lanvoria.ejes.dao.jdbc.VendedorClienteAlmacenDaoJdbc;
import com.lanvoria.ejes.dao.jdbc.VendedorDaoJdbc;
import com.lanvoria.finanzas.contabilidadelectronica.dao.ClasificadosCodigoAgrupadorDao;
import com.lanvoria.finanzas.contabilidadelectronica.dao.CodigosAgrupadoresSatDao;
import com.lanvoria.finanzas.contabilidadelectronica.dao.ConfiguracionDao;
import com.lanvoria.finanzas.contabilidadelectronica.dao.DocumentosContabilidadElectDao;
import com.lanvoria.finanzas.contabilidadelectronica.dao.EstatusBalanzaFiscalDao;
import com.lanvoria.finanzas.contabilidadelectronica.dao.MapeoCodigosAgrupadoresSatDao;
import com.lanvoria.finanzas.contabilidadelectronica.dao.MovimientosMapeoDao;
import com.lanvoria.finanzas.contabilidadelectronica.dao.TipoEnvioDao;
import com.lanvoria.finanzas.contabilidadelectronica.dao.jdbc.ClasificadosCodigoAgrupadorDaoJdbc;
import com.lanvoria.finanzas.contabilidadelectronica.dao.jdbc.CodigosAgrupadoresSatDaoJdbc;
import com.lanvoria.finanzas.contabilidadelectronica.dao.jdbc.ConfiguracionDaoJdbc;
import com.lanvoria.finanzas.contabilidadelectronica.dao.jdbc.DocumentosContabilidadElectDaoJdbc;
import com.lanvoria.finanzas.contabilidadelectronica.dao.jdbc.EstatusBalanzaFiscalDaoJdbc;
import com.lanvoria.finanzas.contabilidadelectronica.dao.jdbc.MapeoCodigosAgrupadoresSatDaoJdbc;
import com.lanvoria.finanzas.contabilidadelectronica.dao.jdbc.MovimientosMapeoDaoJdbc;
import com.lanvoria.finanzas.contabilidadelectronica.dao.jdbc.TipoEnvioDaoJdbc;
import com.lanvoria.finanzas.dao.AddendaDao;
import com.lanvoria.finanzas.dao.AreaNegocioDao;
import com.lanvoria.finanzas.dao.CondicionPagoDao;
import com.lanvoria.finanzas.dao.DetalleAddendaDao;
import com.lanvoria.finanzas.dao.DetallePlantillaAddendaDao;
import com.lanvoria.finanzas.dao.PlantillaAddendaDao;
import com.lanvoria.finanzas.dao.jdbc.AddendaDaoJdbc;
import com.lanvoria.finanzas.dao.jdbc.DetalleAddendaDaoJdbc;
import com.lanvoria.finanzas.dao.jdbc.DetallePlantillaAddendaDaoJdbc;
import com.lanvoria.finanzas.dao.jdbc.PlantillaAddendaDaoJdbc;
import com.lanvoria.infa.dao.BitacorasefaDao;
import com.lanvoria.infa.dao.ContactoFacturaDao;
import com.lanvoria.infa.dao.DetalleFacturaInfaDao;
import com.lanvoria.infa.dao.FacturaInfaDao;
import com.lanvoria.infa.dao.jdbc.BitacorasefaDaoJdbc;
import com.lanvoria.infa.dao.jdbc.ContactoFacturaDaoJdbc;
import com.lanvoria.infa.dao.jdbc.DetalleFacturaInfaDaoJdbc;
import com.lanvoria.infa.dao.jdbc.FacturaInfaDaoJdbc;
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
import com.lanvoria.ptos.dao.jdbc.BitacoraFacturacionPtosDaoJdbc;
import com.lanvoria.ptos.dao.jdbc.CodigoAplicacionDaoJdbc;
import com.lanvoria.ptos.dao.jdbc.CodigoMayorDaoJdbc;
import com.lanvoria.ptos.dao.jdbc.CodigoProductoDaoJdbc;
import com.lanvoria.ptos.dao.jdbc.DetalleDevolucionesClienteDaoJdbc;
import com.lanvoria.ptos.dao.jdbc.DevolucionesClienteDaoJdbc;
import com.lanvoria.ptos.dao.jdbc.ModeloCatGenericoDaoJdbc;
import com.lanvoria.ptos.dao.jdbc.OportunidadPtosDaoJdbc;
import com.lanvoria.ptos.dao.jdbc.PwcDaoJdbc;
import com.lanvoria.ptos.dao.jdbc.SegmentoMercadoDaoJdbc;
import com.lanvoria.ptos.dao.jdbc.VentaCodigoProductoDaoJdbc;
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
import com.lanvoria.refacciones.dao.jdbc.AjustesPrecioRefaccionesDaoJdbc;
import com.lanvoria.refacciones.dao.jdbc.AjustesPrecioRefaccionesDetalleDaoJdbc;
import com.lanvoria.refacciones.dao.jdbc.BitacoraCorreccionPedidoDaoJdbc;
import com.lanvoria.refacciones.dao.jdbc.BitacoraInepDaoJdbc;
import com.lanvoria.refacciones.dao.jdbc.BitacoraListaPartesDaoJdbc;
import com.lanvoria.refacciones.dao.jdbc.BitacoraSincronizacionFcDaoJdbc;
import com.lanvoria.refacciones.dao.jdbc.CorteMesContabilizacionRefaDaoJdbc;
import com.lanvoria.refacciones.dao.jdbc.DetalleFacturaCompraDaoJdbc;
import com.lanvoria.refacciones.dao.jdbc.DetalleListaPartesDaoJdbc;
import com.lanvoria.refacciones.dao.jdbc.DetallePedidosEntradaProveedorDaoJdbc;
import com.lanvoria.refacciones.dao.jdbc.DetalleSuministroDaoJdbc;
import com.lanvoria.refacciones.dao.jdbc.DetalleSurtidoDaoJdbc;
import com.lanvoria.refacciones.dao.jdbc.FacturaCompraDaoJdbc;
import com.lanvoria.refacciones.dao.jdbc.ListaPartesDaoJdbc;
import com.lanvoria.refacciones.dao.jdbc.MotivosAjustePrecioRefaccionesDaoJdbc;
import com.lanvoria.refacciones.dao.jdbc.NotaCreditoProveedorDaoJdbc;
import com.lanvoria.refacciones.dao.jdbc.PedidosSugeridosExistenciaDaoJdbc;
import com.lanvoria.refacciones.dao.jdbc.SegmentoListaPartesDaoJdbc;
import com.lanvoria.refacciones.dao.jdbc.SuministroDaoJdbc;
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
import com.lanvoria.refacciones.portalrefacciones.dao.jdbc.AnalisisInventarioDetalleDaoJdbc;
import com.lanvoria.refacciones.portalrefacciones.dao.jdbc.AnalisisInventarioResumenDaoJdbc;
import com.lanvoria.refacciones.portalrefacciones.dao.jdbc.Compras18HMSDaoJdbc;
import com.lanvoria.refacciones.portalrefacciones.dao.jdbc.ComprasAlmacenProveedorDaoJdbc;
import com.lanvoria.refacciones.portalrefacciones.dao.jdbc.DetalleEntradaProveedorDaoJdbc;
import com.lanvoria.refacciones.portalrefacciones.dao.jdbc.DetalleFacturasPartesCatDaoJdbc;
import com.lanvoria.refacciones.portalrefacciones.dao.jdbc.DevolucionCascosCATDetalleDaoJdbc;
import com.lanvoria.refacciones.portalrefacciones.dao.jdbc.DevolucionCascosCATResumenDaoJdbc;
import com.lanvoria.refacciones.portalrefacciones.dao.jdbc.FacturasPartesCatDaoJdbc;
import com.lanvoria.refacciones.portalrefacciones.dao.jdbc.PartesInventarioJdbc;
import com.lanvoria.refacciones.portalrefacciones.dao.jdbc.PartesMulasConEPDaoJdbc;
import com.lanvoria.refacciones.portalrefacciones.dao.jdbc.PartesProtegidasDaoJdbc;
import com.lanvoria.refacciones.portalrefacciones.dao.jdbc.PendienteFacturarDaoJdbc;
import com.lanvoria.refacciones.portalrefacciones.dao.jdbc.ReemplazoPartesLineaExtendidaDaoJdbc;
import com.lanvoria.refacciones.portalrefacciones.dao.jdbc.TemporalColocacionesConsignacionesDaoJdbc;
import com.lanvoria.refacciones.portalrefacciones.dao.jdbc.ValuacionPedidosSugeridosExistenciaDaoJdbc;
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
import com.lanvoria.servicio.dao.jdbc.AbreviacionComponenteDaoJdbc;
import com.lanvoria.servicio.dao.jdbc.AreaDaoJdbc;
import com.lanvoria.servicio.dao.jdbc.AreaSupervisionDaoJdbc;
import com.lanvoria.servicio.dao.jdbc.AutorizacionOrdenReparacionDaoJdbc;
import com.lanvoria.servicio.dao.jdbc.AvanceSchDaoJdbc;
import com.lanvoria.servicio.dao.jdbc.CapacidadRecepcionDiariaDaoJdbc;
import com.lanvoria.servicio.dao.jdbc.CartaPresupuestoDaoJdbc;
import com.lanvoria.servicio.dao.jdbc.CategoriaDaoJdbc;
import com.lanvoria.servicio.dao.jdbc.CausaGarantiaDaoJdbc;
import com.lanvoria.servicio.dao.jdbc.CodigoComponenteDaoJdbc;
import com.lanvoria.servicio.dao.jdbc.CodigoTrabajoDaoJdbc;
import com.lanvoria.servicio.dao.jdbc.ComentarioOrdenReparacionDaoJdbc;
import com.lanvoria.servicio.dao.jdbc.ComentarioProgramacionReparacionDaoJdbc;
import com.lanvoria.servicio.dao.jdbc.CompartimientoComponenteDaoJdbc;
import com.lanvoria.servicio.dao.jdbc.CompartimientoDaoJdbc;
import com.lanvoria.servicio.dao.jdbc.ComponenteDaoJdbc;
import com.lanvoria.servicio.dao.jdbc.CondicionComponenteDaoJdbc;
import com.lanvoria.servicio.dao.jdbc.ConsultaGeneralOrdenReparacionDaoJdbc;
import com.lanvoria.servicio.dao.jdbc.ConsultaIndicadoresCrcDaoJdbc;
import com.lanvoria.servicio.dao.jdbc.ControlAvanceDaoJdbc;
import com.lanvoria.servicio.dao.jdbc.CostoGeneralDaoJdbc;
import com.lanvoria.servicio.dao.jdbc.CotizacionesTempDaoJdbc;
import com.lanvoria.servicio.dao.jdbc.DatosAdministrativosAlmacenDaoJdbc;
import com.lanvoria.servicio.dao.jdbc.DepartamentoDaoJdbc;
import com.lanvoria.servicio.dao.jdbc.DetalleCotizacionRefaccionesDaoJdbc;
import com.lanvoria.servicio.dao.jdbc.DetalleMiscelaneosDaoJdbc;
import com.lanvoria.servicio.dao.jdbc.DetalleNotaTallerDaoJdbc;
import com.lanvoria.servicio.dao.jdbc.DetalleSegmentosDaoJdbc;
import com.lanvoria.servicio.dao.jdbc.DetalleTrabajoAcumuladoDaoJdbc;
import com.lanvoria.servicio.dao.jdbc.DetalleTrabajoDaoJdbc;
import com.lanvoria.servicio.dao.jdbc.DiaFestivoDaoJdbc;
import com.lanvoria.servicio.dao.jdbc.DocumentosRefaccionesDaoJdbc;
import com.lanvoria.servicio.dao.jdbc.EstatusDaoJdbc;
import com.lanvoria.servicio.dao.jdbc.EstatusOrdenDaoJdbc;
import com.lanvoria.servicio.dao.jdbc.GrupoModelosDaoJdbc;
import com.lanvoria.servicio.dao.jdbc.GrupoModelosZonaPrecioDaoJdbc;
import com.lanvoria.servicio.dao.jdbc.MapeoDataSourceCaceDaoJdbc;
import com.lanvoria.servicio.dao.jdbc.MiscelaneoDaoJdbc;
import com.lanvoria.servicio.dao.jdbc.ModeloComponenteDaoJdbc;
import com.lanvoria.servicio.dao.jdbc.NotaCreditoDaoJdbc;
import com.lanvoria.servicio.dao.jdbc.NotaTallerDaoJdbc;
import com.lanvoria.servicio.dao.jdbc.OrdenGarantiaDaoJdbc;
import com.lanvoria.servicio.dao.jdbc.OrdenReparacionDaoJdbc;
import com.lanvoria.servicio.dao.jdbc.OrdenesCanceladasDaoJdbc;
import com.lanvoria.servicio.dao.jdbc.PedidoCPRODaoJdbc;
import com.lanvoria.servicio.dao.jdbc.PipDaoJdbc;
import com.lanvoria.servicio.dao.jdbc.PlantillaDaoJdbc;
import com.lanvoria.servicio.dao.jdbc.PrestamoTecnicoDaoJdbc;
import com.lanvoria.servicio.dao.jdbc.ProgramacionReparacionDaoJdbc;
import com.lanvoria.servicio.dao.jdbc.ReceptorProgramacionReparacionDaoJdbc;
import com.lanvoria.servicio.dao.jdbc.SegmentoDaoJdbc;
import com.lanvoria.servicio.dao.jdbc.SubtallerDaoJdbc;
import com.lanvoria.servicio.dao.jdbc.SupervisorDaoJdbc;
import com.lanvoria.servicio.dao.jdbc.TallerDaoJdbc;
import com.lanvoria.servicio.dao.jdbc.TecnicoDaoJdbc;
import com.lanvoria.servicio.dao.jdbc.TipoAutorizacionDaoJdbc;
import com.lanvoria.servicio.dao.jdbc.TipoGarantiaDaoJdbc;
import com.lanvoria.ventasrefacciones.dao.CompraAlmacenProveedorDao;
import com.lanvoria.ventasrefacciones.dao.FacturacionTotalesDao;
import com.lanvoria.ventasrefacciones.dao.ProveedorDao;
import com.lanvoria.ventasrefacciones.dao.VentasRySCatOmDao;
import com.lanvoria.ventasrefacciones.dao.jdbc.CompraAlmacenProveedorDaoJdbc;
import com.lanvoria.ventasrefacciones.dao.jdbc.FacturacionTotalesDaoJdbc;
import com.lanvoria.ventasrefacciones.dao.jdbc.ProveedorDaoJdbc;
import com.lanvoria.ventasrefacciones.dao.jdbc.VentasRySCatOmDaoJdbc;

/**
 * Concrete DaoFactory for JDBC; it declares no constructor or fields, so it is created through the
 * implicit no-argument constructor and carries no state. None of the getters catches anything, so
 * any unchecked exception thrown by a DaoJdbc constructor reaches the caller unchanged.
 */
public class DaoFactoryJdbc extends DaoFactory {

	/**
	 * Hands out a new FamiliaDaoJdbc from the ejes JDBC package on every call; two calls give two
	 * distinct objects.
	 */
	public FamiliaDao getFamiliaDao() 
    {
		// The local is declared with the concrete class and widened to the interface only at the
		// return, so the compiler checks at that return that the JDBC class still implements the
		// interface; the other getters follow the same pattern.
		FamiliaDaoJdbc dao = new FamiliaDaoJdbc();
	  return dao;
    }
	
	
	/**
	 * Each call constructs a separate EquipoDaoJdbc, so two callers never receive the same object
	 * from this method.
	 */
	public EquipoDao getEquipoDao() 
    {
		EquipoDaoJdbc dao = new EquipoDaoJdbc();
	  return dao;
    }

	
	/**
	 * Returns the ejes ModeloDaoJdbc, not the ModeloComponenteDao or ModeloCotizacionDao that have
	 * their own getters further down.
	 */
	public ModeloDao getModeloDao() 
    {
		ModeloDaoJdbc dao = new ModeloDaoJdbc();
	  return dao;
    }
	
	
	/**
	 * Supplies TipoVendedorDao as a freshly built TipoVendedorDaoJdbc;
	 * DetalleVendedorTipoVendedorDao is a different type with its own getter.
	 */
	public TipoVendedorDao getTipoVendedorDao() 
    {
		TipoVendedorDaoJdbc dao = new TipoVendedorDaoJdbc();
	    return dao;
    }
	
	
	/**
	 * Builds a SucursalDaoJdbc with its no-argument constructor; any setup that DAO needs happens
	 * inside its own class, since nothing is passed to it here.
	 */
	public SucursalDao getSucursalDao() 
    {
		SucursalDaoJdbc dao = new SucursalDaoJdbc();
	    return dao;
    }
	
	
	/**
	 * A new ClienteDaoJdbc per call, typed as ClienteDao so callers reach only the interface
	 * methods.
	 */
	public ClienteDao getClienteDao() 
    {
		ClienteDaoJdbc dao = new ClienteDaoJdbc();
	    return dao;
    }
	
	
	/**
	 * Returns a fresh IndustriaCatDaoJdbc; the method takes no arguments, so the result does not
	 * depend on caller input.
	 */
	public IndustriaCatDao getIndustriaCatDao() 
    {
		IndustriaCatDaoJdbc dao = new IndustriaCatDaoJdbc();
	    return dao;
    }
	
	
	/**
	 * Creates the CicDaoJdbc implementation of CicDao on every call.
	 */
	public CicDao getCicDao() 
    {
		CicDaoJdbc dao = new CicDaoJdbc();
	    return dao;
    }
	
	
	/**
	 * New GrupoDaoJdbc each time; GrupoModelosDao and GrupoModelosZonaPrecioDao are separate
	 * servicio getters with their own classes.
	 */
	public GrupoDao getGrupoDao() 
    {
		GrupoDaoJdbc dao = new GrupoDaoJdbc();
	    return dao;	    
    }
	
	
	/**
	 * Supplies MercadoDao through a new MercadoDaoJdbc; the ptos SegmentoMercadoDao is obtained
	 * from getSegmentoMercadoDao.
	 */
	public MercadoDao getMercadoDao() 
    {
		MercadoDaoJdbc dao = new MercadoDaoJdbc();
	    return dao;
    }
	
	
	/**
	 * Builds the ejes ContactoDaoJdbc; the contact-related DAOs of crm and infa come from
	 * getDetalleContactoOportunidadDao and getContactoFacturaDao instead.
	 */
	public ContactoDao getContactoDao() 
    {
		ContactoDaoJdbc dao = new ContactoDaoJdbc();
	    return dao;
    }
	
	/**
	 * Returns a newly constructed TipoContactoDaoJdbc as TipoContactoDao.
	 */
	public TipoContactoDao getTipoContactoDao() 
    {
		TipoContactoDaoJdbc dao = new TipoContactoDaoJdbc();
	    return dao;
    }
	
	
	/**
	 * Creates a VendedorClienteAlmacenDaoJdbc per call; it shares no instance with the separate
	 * VendedorDao, ClienteDao and AlmacenDao getters, each of which builds its own object.
	 */
	public VendedorClienteAlmacenDao getVendedorClienteAlmacenDao() 
    {
		VendedorClienteAlmacenDaoJdbc dao = new VendedorClienteAlmacenDaoJdbc();
	    return dao;
    }
	
	
	/**
	 * A fresh VendedorDaoJdbc, typed as VendedorDao.
	 */
	public VendedorDao getVendedorDao() 
    {
		VendedorDaoJdbc dao = new VendedorDaoJdbc();
	    return dao;
    }
	
	
	/**
	 * Returns a new AlmacenDaoJdbc; ClaseAlmacenDao, the next getter, is a distinct DAO and
	 * object.
	 */
	public AlmacenDao getAlmacenDao() 
    {
		AlmacenDaoJdbc dao = new AlmacenDaoJdbc();
	    return dao;
    }
	
	
	/**
	 * Constructs ClaseAlmacenDaoJdbc on each call.
	 */
	public ClaseAlmacenDao getClaseAlmacenDao() 
    {
		ClaseAlmacenDaoJdbc dao = new ClaseAlmacenDaoJdbc();
	    return dao;
    }
	
	
	/**
	 * Builds a DireccionDaoJdbc; the TipoDireccion, Pais, Estado, Municipio, Localidad and Colonia
	 * DAOs each have their own getter and object.
	 */
	public DireccionDao getDireccionDao() 
    {
		DireccionDaoJdbc dao = new DireccionDaoJdbc();
	    return dao;
    }
	
	
	/**
	 * New PaisDaoJdbc per call, with no instance shared between callers.
	 */
	public PaisDao getPaisDao() 
    {
		PaisDaoJdbc dao = new PaisDaoJdbc();
	    return dao;
    }
	
	
	/**
	 * Returns EstadoDao backed by a new EstadoDaoJdbc; EstatusDao is a different servicio type
	 * with its own getter.
	 */
	public EstadoDao getEstadoDao() 
    {
		EstadoDaoJdbc dao = new EstadoDaoJdbc();
	    return dao;
    }
	
	
	/**
	 * Creates MunicipioDaoJdbc with its no-argument constructor.
	 */
	public MunicipioDao getMunicipioDao() 
    {
		MunicipioDaoJdbc dao = new MunicipioDaoJdbc();
	    return dao;
    }

	
	/**
	 * Hands back a new LocalidadDaoJdbc as LocalidadDao.
	 */
	public LocalidadDao getLocalidadDao() 
    {
		LocalidadDaoJdbc dao = new LocalidadDaoJdbc();
	    return dao;
    }

	
	/**
	 * Builds ColoniaDaoJdbc fresh on each invocation.
	 */
	public ColoniaDao getColoniaDao() 
    {
		ColoniaDaoJdbc dao = new ColoniaDaoJdbc();
	    return dao;
    }
	
	
	/**
	 * The object built here is a ClaveIvaDaoJdbc, whose class name differs from the
	 * ClaveIvaSucursalDao interface it is returned as; the compiler accepts the return only
	 * because ClaveIvaDaoJdbc is assignable to ClaveIvaSucursalDao.
	 */
	public ClaveIvaSucursalDao getClaveIvaSucursalDao() 
    {
		ClaveIvaDaoJdbc dao = new ClaveIvaDaoJdbc();
	    return dao;
    }
	

	
	/**
	 * The getter name spells MR in capitals while the interface and class are DatosMrDao and
	 * DatosMrDaoJdbc, so callers must use getDatosMRDao exactly as written.
	 */
	public DatosMrDao getDatosMRDao() 
    {
		DatosMrDaoJdbc dao = new DatosMrDaoJdbc();
	    return dao;
    }
	
	
	/**
	 * As with getDatosMRDao, the method is getDatosPMAQDao while the types are DatosPmaqDao and
	 * DatosPmaqDaoJdbc.
	 */
	public DatosPmaqDao getDatosPMAQDao() 
    {
		DatosPmaqDaoJdbc dao = new DatosPmaqDaoJdbc();
	    return dao;
    }
	
	
	/**
	 * Returns a new DetalleVendedorTipoVendedorDaoJdbc on each call.
	 */
	public DetalleVendedorTipoVendedorDao getDetalleVendedorTipoVendedorDao() 
    {
		DetalleVendedorTipoVendedorDaoJdbc dao = new DetalleVendedorTipoVendedorDaoJdbc();
	    return dao;
    }
	
	
	/**
	 * Builds TipoDireccionDaoJdbc, typed as TipoDireccionDao.
	 */
	public TipoDireccionDao getTipoDireccionDao() 
    {
		TipoDireccionDaoJdbc dao = new TipoDireccionDaoJdbc();
	    return dao;
    }
	
	
	/**
	 * Creates a ParidadDaoJdbc on each call; MonedaDao has its own getter right after.
	 */
	public ParidadDao getParidadDao() 
    {
		ParidadDaoJdbc dao = new ParidadDaoJdbc();
	    return dao;
    }
	
	
	/**
	 * Fresh MonedaDaoJdbc per call.
	 */
	public MonedaDao getMonedaDao() 
    {
		MonedaDaoJdbc dao = new MonedaDaoJdbc();
	    return dao;
    }
	
	
	/**
	 * Returns the ejes FacturaDaoJdbc; FacturaCompraDao, FacturaInfaDao, FacturaCrmDao,
	 * FacturaDtoDao and FacturasPartesCatDao are separate types from other packages with their own
	 * getters.
	 */
	public FacturaDao getFacturaDao() 
    {
		FacturaDaoJdbc dao = new FacturaDaoJdbc();
	    return dao;
    }
	
	
	/**
	 * New TipoFolioDaoJdbc returned as TipoFolioDao.
	 */
	public TipoFolioDao getTipoFolioDao() 
    {
		TipoFolioDaoJdbc dao = new TipoFolioDaoJdbc();
	    return dao;
    }
	
	
	/**
	 * Builds MetodoPagoDaoJdbc; FormaPagoDao is obtained from getFormaPagoDao near the end of the
	 * class.
	 */
	public MetodoPagoDao getMetodoPagoDao() 
    {
		MetodoPagoDaoJdbc dao = new MetodoPagoDaoJdbc();
	    return dao;
    }
	
	
	/**
	 * Returns the ejes ProveedoresDao, distinct from the ventasrefacciones ProveedorDao that
	 * getProveedorDao supplies.
	 */
	public ProveedoresDao getProveedoresDao() 
    {
		ProveedoresDaoJdbc dao = new ProveedoresDaoJdbc();
	    return dao;
    }
	
	
	public AreaNegocioDao getAreaNegocioDao() 
    {
		AreaNegocioDao dao = null;
	    return dao;
    }
	
	
	public CondicionPagoDao getCondicionPagoDao() 
    {
		CondicionPagoDao dao = null;
	    return dao;
    }
	
	
	/**
	 * Returns a new AddendaDaoJdbc from the finanzas JDBC package.
	 */
	public AddendaDao getAddendaDao() 
    {
		AddendaDaoJdbc dao = new AddendaDaoJdbc();
	    return dao;
    }
	
	
	/**
	 * Builds DetalleAddendaDaoJdbc per call.
	 */
	public DetalleAddendaDao getDetalleAddendaDao() 
    {
		DetalleAddendaDaoJdbc dao = new DetalleAddendaDaoJdbc();
	    return dao;
    }
	

	/**
	 * Creates PlantillaAddendaDaoJdbc; the servicio PlantillaDao comes from the separate
	 * getPlantillaDao.
	 */
	public PlantillaAddendaDao getPlantillaAddendaDao() 
    {
		PlantillaAddendaDaoJdbc dao = new PlantillaAddendaDaoJdbc();
	    return dao;
    }
	
	
	/**
	 * Fresh DetallePlantillaAddendaDaoJdbc, typed as DetallePlantillaAddendaDao.
	 */
	public DetallePlantillaAddendaDao getDetallePlantillaAddendaDao() 
    {
		DetallePlantillaAddendaDaoJdbc dao = new DetallePlantillaAddendaDaoJdbc();
	    return dao;
    }
	
	
	/**
	 * Returns a new FacturaCompraDaoJdbc from the refacciones JDBC package.
	 */
	public FacturaCompraDao getFacturaCompraDao() 
    {
		FacturaCompraDaoJdbc dao = new FacturaCompraDaoJdbc();
	    return dao;
    }


	/**
	 * Constructs DetalleFacturaCompraDaoJdbc each time.
	 */
	public DetalleFacturaCompraDao getDetalleFacturaCompraDao() 
    {
		DetalleFacturaCompraDaoJdbc dao = new DetalleFacturaCompraDaoJdbc();
	    return dao;
    }


	/**
	 * Builds DetallePedidosEntradaProveedorDaoJdbc; the portalrefacciones
	 * DetalleEntradaProveedorDao is a different type with its own getter.
	 */
	public DetallePedidosEntradaProveedorDao getDetallePedidosEntradaProveedorDao() 
    {	
		DetallePedidosEntradaProveedorDaoJdbc dao = new DetallePedidosEntradaProveedorDaoJdbc();
	    return dao;
    }
	
	
	/**
	 * Returns ListaPartesDao as a new ListaPartesDaoJdbc.
	 */
	public ListaPartesDao getListaPartesDao()
	{
		ListaPartesDaoJdbc dao = new ListaPartesDaoJdbc();
		return dao;
	}
	
	
	/**
	 * Builds the ejes MarcaDaoJdbc; RosettaMarcaDao is a separate DAO returned by
	 * getRosettaMarcaDao.
	 */
	public MarcaDao getMarcaDao()
	{
		MarcaDaoJdbc dao = new MarcaDaoJdbc();
		return dao;
	}
	
	
	/**
	 * New BitacoraListaPartesDaoJdbc on each call.
	 */
	public BitacoraListaPartesDao getBitacoraListaPartesDao()
	{
		BitacoraListaPartesDaoJdbc dao = new BitacoraListaPartesDaoJdbc();
		return dao;
	}


	/**
	 * Returns SegmentoListaPartesDaoJdbc; the servicio SegmentoDao and ptos SegmentoMercadoDao
	 * come from other getters.
	 */
	public SegmentoListaPartesDao getSegmentoListaPartesDao()
	{
		SegmentoListaPartesDaoJdbc dao = new SegmentoListaPartesDaoJdbc();
		return dao;
	}


	/**
	 * Creates DetalleListaPartesDaoJdbc per call.
	 */
	public DetalleListaPartesDao getDetalleListaPartesDao()
	{
		DetalleListaPartesDaoJdbc dao = new DetalleListaPartesDaoJdbc();
		return dao;
	}


	/**
	 * Builds SuministroDaoJdbc as SuministroDao.
	 */
	public SuministroDao getSuministroDao()
	{
		SuministroDaoJdbc dao = new SuministroDaoJdbc();
		return dao;
	}


	/**
	 * Fresh DetalleSuministroDaoJdbc per call.
	 */
	public DetalleSuministroDao getDetalleSuministroDao()
	{
		DetalleSuministroDaoJdbc dao = new DetalleSuministroDaoJdbc();
		return dao;
	}

	
	/**
	 * Returns a new DetalleSurtidoDaoJdbc.
	 */
	public DetalleSurtidoDao getDetalleSurtidoDao()
	{
		DetalleSurtidoDaoJdbc dao = new DetalleSurtidoDaoJdbc();
		return dao;
	}
	

	/**
	 * Builds BitacoraSincronizacionFcDaoJdbc with its no-argument constructor.
	 */
	public BitacoraSincronizacionFcDao getBitacoraSincronizacionFcDao() 
	{
		BitacoraSincronizacionFcDaoJdbc dao = new BitacoraSincronizacionFcDaoJdbc();
		return dao;
	}


	/**
	 * Returns CorteMesContabilizacionRefaDaoJdbc, new on each call.
	 */
	public CorteMesContabilizacionRefaDao getCorteMesContabilizacionRefaDao() 
	{
		CorteMesContabilizacionRefaDaoJdbc dao = new CorteMesContabilizacionRefaDaoJdbc();
		return dao;
	}


	/**
	 * New BitacoraInepDaoJdbc returned as BitacoraInepDao.
	 */
	public BitacoraInepDao getBitacoraInepDao() 
	{
		BitacoraInepDaoJdbc dao = new BitacoraInepDaoJdbc();
		return dao;
	}
	
	
	/**
	 * Builds BitacoraCorreccionPedidoDaoJdbc on each call.
	 */
	public BitacoraCorreccionPedidoDao getBitacoraCorreccionPedidoDao()
	{
		BitacoraCorreccionPedidoDaoJdbc dao = new BitacoraCorreccionPedidoDaoJdbc();
		return dao;

	}


	/**
	 * Returns a new FacturacionTotalesDaoJdbc from the ventasrefacciones JDBC package.
	 */
	public FacturacionTotalesDao getFacturacionTotalesDao() 
	{
		FacturacionTotalesDaoJdbc dao = new FacturacionTotalesDaoJdbc();
		return dao;
	}


	/**
	 * Builds the singular CompraAlmacenProveedorDaoJdbc from ventasrefacciones;
	 * getComprasAlmacenProveedorDao further down returns the plural ComprasAlmacenProveedorDao
	 * from portalrefacciones.
	 */
	public CompraAlmacenProveedorDao getCompraAlmacenProveedorDao() 
	{
		CompraAlmacenProveedorDaoJdbc dao = new CompraAlmacenProveedorDaoJdbc();
		return dao;
	}
	
	
	/**
	 * Creates the ventasrefacciones ProveedorDaoJdbc, not the ejes ProveedoresDao.
	 */
	public ProveedorDao getProveedorDao() 
	{
		ProveedorDaoJdbc dao = new ProveedorDaoJdbc();
		return dao;
	}
	
	
	/**
	 * Returns a new VentasRySCatOmDaoJdbc.
	 */
	public VentasRySCatOmDao getVentasRySCatOmDao()
	{
		VentasRySCatOmDaoJdbc dao = new VentasRySCatOmDaoJdbc();
		return dao;
	}


	/**
	 * Returns a fresh OrdenReparacionDaoJdbc from the servicio JDBC package.
	 */
	public OrdenReparacionDao getOrdenReparacionDao()
	{
		OrdenReparacionDaoJdbc dao = new OrdenReparacionDaoJdbc();
		return dao;
	}


	/**
	 * Builds AreaDaoJdbc; AreaSupervisionDao has its own getter further down.
	 */
	public AreaDao getAreaDao()
	{
		AreaDaoJdbc dao = new AreaDaoJdbc();
		return dao;
	}


	/**
	 * New DepartamentoDaoJdbc per call.
	 */
	public DepartamentoDao getDepartamentoDao() 
	{
		DepartamentoDaoJdbc dao = new DepartamentoDaoJdbc();
		return dao;
	}


	/**
	 * Creates EstatusOrdenDaoJdbc as EstatusOrdenDao.
	 */
	public EstatusOrdenDao getEstatusOrdenDao() 
	{
		EstatusOrdenDaoJdbc dao = new EstatusOrdenDaoJdbc();
		return dao;
	}


	/**
	 * Returns SubtallerDaoJdbc; TallerDao is supplied by getTallerDao.
	 */
	public SubtallerDao getSubtallerDao() 
	{
		SubtallerDaoJdbc dao = new SubtallerDaoJdbc();
		return dao;
	}


	/**
	 * Builds TipoGarantiaDaoJdbc per call.
	 */
	public TipoGarantiaDao getTipoGarantiaDao() 
	{
		TipoGarantiaDaoJdbc dao = new TipoGarantiaDaoJdbc();
		return dao;
	}


	/**
	 * Creates CausaGarantiaDaoJdbc on each call.
	 */
	public CausaGarantiaDao getCausaGarantiaDao()
	{
		CausaGarantiaDaoJdbc dao = new CausaGarantiaDaoJdbc();
		return dao;
	}


	/**
	 * Returns a new OrdenGarantiaDaoJdbc.
	 */
	public OrdenGarantiaDao getOrdenGarantiaDao() 
	{
		OrdenGarantiaDaoJdbc dao = new OrdenGarantiaDaoJdbc();
		return dao;
	}


	/**
	 * Fresh TecnicoDaoJdbc; PrestamoTecnicoDao comes from getPrestamoTecnicoDao.
	 */
	public TecnicoDao getTecnicoDao()
	{
		TecnicoDaoJdbc dao = new TecnicoDaoJdbc();
		return dao;
	}


	/**
	 * Builds CategoriaDaoJdbc as CategoriaDao.
	 */
	public CategoriaDao getCategoriaDao() 
	{
		CategoriaDaoJdbc dao = new CategoriaDaoJdbc();
		return dao;
	}
	
	
	/**
	 * New CodigoTrabajoDaoJdbc on each call.
	 */
	public CodigoTrabajoDao getCodigoTrabajoDao()
	{
		CodigoTrabajoDaoJdbc dao = new CodigoTrabajoDaoJdbc();
		return dao;
	}


	/**
	 * Returns ProgramacionReparacionDaoJdbc; the ComentarioProgramacionRep and
	 * ReceptorProgramacionReparacion DAOs have separate getters.
	 */
	public ProgramacionReparacionDao getProgramacionReparacionDao()
	{
		ProgramacionReparacionDaoJdbc dao = new ProgramacionReparacionDaoJdbc();
		return dao;
	}
	

	/**
	 * Creates CodigoComponenteDaoJdbc per call.
	 */
	public CodigoComponenteDao getCodigoComponenteDao()
	{
		CodigoComponenteDaoJdbc dao = new CodigoComponenteDaoJdbc();
		return dao;
	}


	/**
	 * The interface name is shortened to Rep while the class is
	 * ComentarioProgramacionReparacionDaoJdbc; that class is what gets built and returned as
	 * ComentarioProgramacionRepDao.
	 */
	public ComentarioProgramacionRepDao getComentarioProgramacionRepDao()
	{
		ComentarioProgramacionReparacionDaoJdbc dao = new ComentarioProgramacionReparacionDaoJdbc();
		return dao;
	}


	/**
	 * Returns a new ComponenteDaoJdbc.
	 */
	public ComponenteDao getComponenteDao()
	{
		ComponenteDaoJdbc dao = new ComponenteDaoJdbc();
		return dao;
	}


	/**
	 * Builds CondicionComponenteDaoJdbc per call.
	 */
	public CondicionComponenteDao getCondicionComponenteDao()
	{
		CondicionComponenteDaoJdbc dao = new CondicionComponenteDaoJdbc();
		return dao;
	}


	/**
	 * Creates the servicio EstatusDaoJdbc, distinct from EstatusOrdenDao, EstatusActividadDao and
	 * the other Estatus DAOs served here.
	 */
	public EstatusDao getEstatusDao() 
	{
		EstatusDaoJdbc dao = new EstatusDaoJdbc();
		return dao;
	}


	/**
	 * Returns ModeloComponenteDaoJdbc, not the ejes ModeloDao.
	 */
	public ModeloComponenteDao getModeloComponenteDao()
	{
		ModeloComponenteDaoJdbc dao = new ModeloComponenteDaoJdbc();
		return dao;
	}


	/**
	 * New ReceptorProgramacionReparacionDaoJdbc per call.
	 */
	public ReceptorProgramacionReparacionDao getReceptorProgramacionReparacionDao()
	{
		ReceptorProgramacionReparacionDaoJdbc dao = new ReceptorProgramacionReparacionDaoJdbc();
		return dao;
	}


	/**
	 * Builds TallerDaoJdbc on each call.
	 */
	public TallerDao getTallerDao() 
	{
		TallerDaoJdbc dao = new TallerDaoJdbc();
		return dao;
	}


	/**
	 * Returns a new CapacidadRecepcionDiariaDaoJdbc.
	 */
	public CapacidadRecepcionDiariaDao getCapacidadRecepcionDiariaDao() 
	{
		CapacidadRecepcionDiariaDaoJdbc dao =  new CapacidadRecepcionDiariaDaoJdbc();
		return dao;
	}


	/**
	 * Creates AbreviacionComponenteDaoJdbc each time.
	 */
	public AbreviacionComponenteDao getAbreviacionComponenteDao()
	{
		AbreviacionComponenteDaoJdbc dao = new AbreviacionComponenteDaoJdbc();
		return dao;
	}


	/**
	 * Builds CompartimientoDaoJdbc; CompartimientoComponenteDao follows as its own getter.
	 */
	public CompartimientoDao getCompartimientoDao()
	{
		CompartimientoDaoJdbc dao = new CompartimientoDaoJdbc();
		return dao;
	}


	/**
	 * Returns CompartimientoComponenteDaoJdbc, new per call.
	 */
	public CompartimientoComponenteDao getCompartimientoComponenteDao()
	{
		CompartimientoComponenteDaoJdbc dao = new CompartimientoComponenteDaoJdbc();
		return dao;
	}


	/**
	 * New PipDaoJdbc returned as PipDao.
	 */
	public PipDao getPipDao()
	{
		PipDaoJdbc dao = new PipDaoJdbc();
		return dao;
	}


	/**
	 * Creates MiscelaneoDaoJdbc; DetalleMiscelaneosDao is obtained from getDetalleMiscelaneosDao.
	 */
	public MiscelaneoDao getMiscelaneoDao()
	{
		MiscelaneoDaoJdbc dao = new MiscelaneoDaoJdbc();
		return dao;
	}


	/**
	 * Builds DiaFestivoDaoJdbc per call.
	 */
	public DiaFestivoDao getDiaFestivoDao() 
	{
		DiaFestivoDaoJdbc dao = new DiaFestivoDaoJdbc();
		return dao;
	}


	/**
	 * Returns a new CostoGeneralDaoJdbc.
	 */
	public CostoGeneralDao getCostoGeneralDao() 
	{
		CostoGeneralDaoJdbc dao = new CostoGeneralDaoJdbc();
		return dao;
	}


	/**
	 * Creates NotaTallerDaoJdbc; DetalleNotaTallerDao has the next getter.
	 */
	public NotaTallerDao getNotaTallerDao()
	{
		NotaTallerDaoJdbc dao = new NotaTallerDaoJdbc();
		return dao;
	}


	/**
	 * Fresh DetalleNotaTallerDaoJdbc on each call.
	 */
	public DetalleNotaTallerDao getDetalleNotaTallerDao() 
	{
		DetalleNotaTallerDaoJdbc dao = new DetalleNotaTallerDaoJdbc();
		return dao;
	}


	/**
	 * Builds ControlAvanceDaoJdbc; AvanceSchDao is a separate getter.
	 */
	public ControlAvanceDao getControlAvanceDao() 
	{
		ControlAvanceDaoJdbc dao = new ControlAvanceDaoJdbc();
		return dao;
	}
	
	
	/**
	 * Returns DetalleMiscelaneosDaoJdbc, new per call.
	 */
	public DetalleMiscelaneosDao getDetalleMiscelaneosDao()
	{
		DetalleMiscelaneosDaoJdbc dao = new DetalleMiscelaneosDaoJdbc();
		return dao;
	}


	/**
	 * New DetalleSegmentosDaoJdbc per call.
	 */
	public DetalleSegmentosDao getDetalleSegmentosDao()
	{
		DetalleSegmentosDaoJdbc dao = new DetalleSegmentosDaoJdbc();
		return dao;
	}


	/**
	 * Creates DetalleTrabajoDaoJdbc; DetalleTrabajoAcumuladoDao comes from its own getter.
	 */
	public DetalleTrabajoDao getDetalleTrabajoDao()
	{
		DetalleTrabajoDaoJdbc dao = new DetalleTrabajoDaoJdbc();
		return dao;
	}


	/**
	 * Like getComentarioProgramacionRepDao, the interface says Rep while the class built is
	 * ComentarioOrdenReparacionDaoJdbc.
	 */
	public ComentarioOrdenRepDao getComentarioOrdenRepDao() 
	{
		ComentarioOrdenReparacionDaoJdbc dao = new ComentarioOrdenReparacionDaoJdbc();
		return dao;
	}


	/**
	 * Returns ConsultaGeneralOrdenReparacionDaoJdbc on each call.
	 */
	public ConsultaGeneralOrdenReparacionDao getConsultaGeneralOrdenReparacionDao() 
	{
		ConsultaGeneralOrdenReparacionDaoJdbc dao = new ConsultaGeneralOrdenReparacionDaoJdbc();
		return dao;
	}


	/**
	 * Despite its name, this is the getter for DatosAdministrativosAlmacenDao: it builds a
	 * DatosAdministrativosAlmacenDaoJdbc, and no other getter in the class returns that interface.
	 */
	public DatosAdministrativosAlmacenDao getUltimaNominaAlmacenDao() 
	{
		DatosAdministrativosAlmacenDaoJdbc dao = new DatosAdministrativosAlmacenDaoJdbc();
		return dao;
	}


	/**
	 * Callers must use the method name as spelled, getDetalleCortizacionRefaccionesDao; it returns
	 * a new DetalleCotizacionRefaccionesDaoJdbc.
	 */
	public DetalleCotizacionRefaccionesDao getDetalleCortizacionRefaccionesDao() 
	{
		DetalleCotizacionRefaccionesDaoJdbc dao = new DetalleCotizacionRefaccionesDaoJdbc();
		return dao;
	}


	/**
	 * Builds the servicio SupervisorDaoJdbc; the crm SupervisorCrmDao has its own getter.
	 */
	public SupervisorDao getSupervisorDao() 
	{
		SupervisorDaoJdbc dao = new SupervisorDaoJdbc();
		return dao;
	}


	/**
	 * Returns AreaSupervisionDaoJdbc, new per call.
	 */
	public AreaSupervisionDao getAreaSupervisionDao() 
	{
		AreaSupervisionDaoJdbc dao = new AreaSupervisionDaoJdbc();
		return dao;
	}


	/**
	 * New DetalleTrabajoAcumuladoDaoJdbc per call.
	 */
	public DetalleTrabajoAcumuladoDao getDetalleTrabajoAcumuladoDao() 
	{
		DetalleTrabajoAcumuladoDaoJdbc dao = new DetalleTrabajoAcumuladoDaoJdbc();
		return dao;
	}


	/**
	 * Creates TipoAutorizacionDaoJdbc on each call.
	 */
	public TipoAutorizacionDao getTipoAutorizacionDao() 
	{
		TipoAutorizacionDaoJdbc dao = new TipoAutorizacionDaoJdbc();
		return dao;
	}


	/**
	 * Returns AutorizacionOrdenReparacionDaoJdbc, new per call.
	 */
	public AutorizacionOrdenReparacionDao getAutorizacionOrdenReparacionDao() 
	{
		AutorizacionOrdenReparacionDaoJdbc dao = new AutorizacionOrdenReparacionDaoJdbc();
		return dao;
	}


	/**
	 * Builds SegmentoDaoJdbc as SegmentoDao.
	 */
	public SegmentoDao getSegmentoDao() 
	{
		SegmentoDaoJdbc dao = new SegmentoDaoJdbc();
		return dao;
	}


	/**
	 * Returns the servicio PlantillaDaoJdbc, separate from PlantillaAddendaDao.
	 */
	public PlantillaDao getPlantillaDao() 
	{
		PlantillaDaoJdbc dao = new PlantillaDaoJdbc();
		return dao;
	}


	/**
	 * New OrdenesCanceladasDaoJdbc on each call.
	 */
	public OrdenesCanceladasDao getOrdenesCanceladasDao() 
	{
		OrdenesCanceladasDaoJdbc dao = new OrdenesCanceladasDaoJdbc();
		return dao;
	}


	/**
	 * Creates ConsultaIndicadoresCrcDaoJdbc per call.
	 */
	public ConsultaIndicadoresCrcDao getConsultaIndicadoresCrcDao() 
	{
		ConsultaIndicadoresCrcDaoJdbc dao = new ConsultaIndicadoresCrcDaoJdbc();
		return dao;
	}


	/**
	 * Builds AvanceSchDaoJdbc per call.
	 */
	public AvanceSchDao getAvanceSchDao() 
	{
		AvanceSchDaoJdbc dao = new AvanceSchDaoJdbc();
		return dao;
	}


	/**
	 * Returns DocumentosRefaccionesDaoJdbc from the servicio JDBC package, not from refacciones.
	 */
	public DocumentosRefaccionesDao getDocumentosRefaccionesDao() 
	{
		DocumentosRefaccionesDaoJdbc dao = new DocumentosRefaccionesDaoJdbc();
		return dao;
	}


	/**
	 * Creates the servicio NotaCreditoDaoJdbc; NotaCreditoProveedorDao is a separate refacciones
	 * getter.
	 */
	public NotaCreditoDao getNotaCreditoDao() 
	{
		NotaCreditoDaoJdbc dao = new NotaCreditoDaoJdbc();
		return dao;
	}


	/**
	 * Returns a new BitacorasefaDaoJdbc from the infa JDBC package.
	 */
	public BitacorasefaDao getBitacorasefaDao() 
	{
		BitacorasefaDaoJdbc dao = new BitacorasefaDaoJdbc();
		return dao;
	}


	/**
	 * Builds FacturaInfaDaoJdbc on each call.
	 */
	public FacturaInfaDao getFacturaInfaDao()
	{
		FacturaInfaDaoJdbc dao = new FacturaInfaDaoJdbc();
		return dao;
	}


	/**
	 * New DetalleFacturaInfaDaoJdbc per call.
	 */
	public DetalleFacturaInfaDao getDetalleFacturaInfaDao() 
	{
		DetalleFacturaInfaDaoJdbc dao = new DetalleFacturaInfaDaoJdbc();
		return dao;
	}


	/**
	 * Returns a new ActividadDaoJdbc from the crm JDBC package.
	 */
	public ActividadDao getActividadDao() 
	{
		ActividadDaoJdbc dao = new ActividadDaoJdbc();
		return dao;
	}
	
	
	/**
	 * Builds OportunidadDaoJdbc; the ptos OportunidadPtosDao has a separate getter.
	 */
	public OportunidadDao getOportunidadDao()
	{
		OportunidadDaoJdbc dao = new OportunidadDaoJdbc();
		return dao;
	}


	/**
	 * Creates ComentarioOportunidadDaoJdbc per call.
	 */
	public ComentarioOportunidadDao getComentarioOportunidadDao() 
	{
		ComentarioOportunidadDaoJdbc dao = new ComentarioOportunidadDaoJdbc();
		return dao;
	}


	/**
	 * Returns CompetenciaOportunidadDaoJdbc, new per call.
	 */
	public CompetenciaOportunidadDao getCompetenciaOportunidadDao() 
	{
		CompetenciaOportunidadDaoJdbc dao = new CompetenciaOportunidadDaoJdbc();
		return dao;
	}


	/**
	 * New EstatusActividadDaoJdbc on each call.
	 */
	public EstatusActividadDao getEstatusActividadDao() 
	{
		EstatusActividadDaoJdbc dao = new EstatusActividadDaoJdbc();
		return dao;
	}


	/**
	 * Builds EtapaDaoJdbc per call.
	 */
	public EtapaDao getEtapaDao() 
	{
		EtapaDaoJdbc dao = new EtapaDaoJdbc();
		return dao;
	}


	/**
	 * Returns MotivoCierreDaoJdbc per call.
	 */
	public MotivoCierreDao getMotivoCierreDao() 
	{
		MotivoCierreDaoJdbc dao = new MotivoCierreDaoJdbc();
		return dao;
	}


	/**
	 * Creates BitacoraConexionDaoJdbc on each call.
	 */
	public BitacoraConexionDao getBitacoraConexionDao() 
	{
		BitacoraConexionDaoJdbc dao = new BitacoraConexionDaoJdbc();
		return dao;
	}


	/**
	 * New OrigenDaoJdbc returned as OrigenDao.
	 */
	public OrigenDao getOrigenDao() 
	{
		OrigenDaoJdbc dao = new OrigenDaoJdbc();
		return dao;
	}


	/**
	 * Builds RazonVisitaDaoJdbc; TipoVisitaDao has its own getter.
	 */
	public RazonVisitaDao getRazonVisitaDao() 
	{
		RazonVisitaDaoJdbc dao = new RazonVisitaDaoJdbc();
		return dao;
	}


	/**
	 * Returns TipoActividadDaoJdbc, new per call.
	 */
	public TipoActividadDao getTipoActividadDao() 
	{
		TipoActividadDaoJdbc dao = new TipoActividadDaoJdbc();
		return dao;
	}


	/**
	 * Creates TipoOperacionDaoJdbc per call.
	 */
	public TipoOperacionDao getTipoOperacionDao() 
	{
		TipoOperacionDaoJdbc dao = new TipoOperacionDaoJdbc();
		return dao;
	}


	/**
	 * New DetalleFacturaOportunidadDaoJdbc on each call.
	 */
	public DetalleFacturaOportunidadDao getDetalleFacturaOportunidadDao() 
	{
		DetalleFacturaOportunidadDaoJdbc dao = new DetalleFacturaOportunidadDaoJdbc();
		return dao;
	}


	/**
	 * Builds EmbudoOportunidadDaoJdbc per call.
	 */
	public EmbudoOportunidadDao getEmbudoOportunidadDao() 
	{
		EmbudoOportunidadDaoJdbc dao = new EmbudoOportunidadDaoJdbc();
		return dao;
	}


	/**
	 * Returns TipoVisitaDaoJdbc, new per call.
	 */
	public TipoVisitaDao getTipoVisitaDao() 
	{
		TipoVisitaDaoJdbc dao = new TipoVisitaDaoJdbc();
		return dao;
	}


	/**
	 * Creates RolContactoDaoJdbc per call.
	 */
	public RolContactoDao getRolContactoDao() 
	{
		RolContactoDaoJdbc dao = new RolContactoDaoJdbc();
		return dao;
	}


	/**
	 * Returns DetalleContactoOportunidadDaoJdbc, new per call.
	 */
	public DetalleContactoOportunidadDao getDetalleContactoOportunidadDao() 
	{
		DetalleContactoOportunidadDaoJdbc dao = new DetalleContactoOportunidadDaoJdbc();
		return dao;
	}


	/**
	 * Despite its name this getter builds a ReporteCoberturaDaoJdbc and returns it typed as
	 * ReporteCoberturaDao; the ReporteActividadDao interface is served by
	 * getReporteActividadJasperDao further down.
	 */
	public ReporteCoberturaDao getReporteActividadDao() 
	{
		ReporteCoberturaDaoJdbc dao = new ReporteCoberturaDaoJdbc();
		return dao;
	}


	/**
	 * Builds ConsultaOportunidadDaoJdbc on each call.
	 */
	public ConsultaOportunidadDao getConsultaOportunidadDao()
	{
		ConsultaOportunidadDaoJdbc dao = new ConsultaOportunidadDaoJdbc();
		return dao;
	}


	/**
	 * Returns CotizacionMaquinariaDaoJdbc; ModeloCotizacionDao has the next getter.
	 */
	public CotizacionMaquinariaDao getCotizacionMaquinariaDao()
	{
		CotizacionMaquinariaDaoJdbc dao = new CotizacionMaquinariaDaoJdbc();
		return dao;
	}


	/**
	 * New ModeloCotizacionDaoJdbc per call.
	 */
	public ModeloCotizacionDao getModeloCotizacionDao()
	{
		ModeloCotizacionDaoJdbc dao = new ModeloCotizacionDaoJdbc();
		return dao;
	}


	/**
	 * Creates FacturaCrmDaoJdbc on each call.
	 */
	public FacturaCrmDao getFacturaCrmDao() 
	{
		FacturaCrmDaoJdbc dao = new FacturaCrmDaoJdbc();
		return dao;
	}
	
	
	/**
	 * Returns SupervisorCrmDaoJdbc, new per call.
	 */
	public SupervisorCrmDao getSupervisorCrmDao() 
	{
		SupervisorCrmDaoJdbc dao = new SupervisorCrmDaoJdbc();
		return dao;
	}


	/**
	 * Builds the refacciones NotaCreditoProveedorDaoJdbc.
	 */
	public NotaCreditoProveedorDao getNotaCreditoProveedorDao() 
	{
		NotaCreditoProveedorDaoJdbc dao = new NotaCreditoProveedorDaoJdbc();
		return dao;
	}


	/**
	 * Returns a new CodigoAplicacionDaoJdbc from the ptos JDBC package.
	 */
	public CodigoAplicacionDao getCodigoAplicacionDao() 
	{
		CodigoAplicacionDaoJdbc dao = new CodigoAplicacionDaoJdbc();
		return dao;
	}


	/**
	 * Creates ModeloCatGenericoDaoJdbc per call.
	 */
	public ModeloCatGenericoDao getModeloCatGenericoDao() 
	{
		ModeloCatGenericoDaoJdbc dao = new ModeloCatGenericoDaoJdbc();
		return dao;
	}


	/**
	 * Builds SegmentoMercadoDaoJdbc on each call.
	 */
	public SegmentoMercadoDao getSegmentoMercadoDao() 
	{
		SegmentoMercadoDaoJdbc dao = new SegmentoMercadoDaoJdbc();
		return dao;
	}
	
	
	/**
	 * New PwcDaoJdbc per call.
	 */
	public PwcDao getPwcDao()
	{
		PwcDaoJdbc dao = new PwcDaoJdbc();
		return dao;
	}


	/**
	 * Returns the infa ContactoFacturaDaoJdbc.
	 */
	public ContactoFacturaDao getContactoFacturaDao() 
	{
		ContactoFacturaDaoJdbc dao = new ContactoFacturaDaoJdbc();
		return dao;
	}


	/**
	 * Builds ClasificadosCodigoAgrupadorDaoJdbc from the contabilidadelectronica JDBC package
	 * under finanzas.
	 */
	public ClasificadosCodigoAgrupadorDao getClasificadosCodigoAgrupadorDao() 
	{
		ClasificadosCodigoAgrupadorDaoJdbc dao = new ClasificadosCodigoAgrupadorDaoJdbc();
		return dao;
	}


	/**
	 * Returns CodigosAgrupadoresSatDaoJdbc, new per call.
	 */
	public CodigosAgrupadoresSatDao getCodigosAgrupadoresSatDao() 
	{
		CodigosAgrupadoresSatDaoJdbc dao = new CodigosAgrupadoresSatDaoJdbc();
		return dao;
	}


	/**
	 * Creates EstatusBalanzaFiscalDaoJdbc on each call.
	 */
	public EstatusBalanzaFiscalDao getEstatusBalanzaFiscalDao() 
	{
		EstatusBalanzaFiscalDaoJdbc dao = new EstatusBalanzaFiscalDaoJdbc();
		return dao;
	}


	/**
	 * New MapeoCodigosAgrupadoresSatDaoJdbc per call.
	 */
	public MapeoCodigosAgrupadoresSatDao getMapeoCodigosAgrupadoresSatDao() 
	{
		MapeoCodigosAgrupadoresSatDaoJdbc dao = new MapeoCodigosAgrupadoresSatDaoJdbc();
		return dao;
	}


	/**
	 * Builds MovimientosMapeoDaoJdbc per call.
	 */
	public MovimientosMapeoDao getMovimientosMapeoDao() 
	{
		MovimientosMapeoDaoJdbc dao = new MovimientosMapeoDaoJdbc();
		return dao;
	}


	/**
	 * Returns TipoEnvioDaoJdbc, new per call.
	 */
	public TipoEnvioDao getTipoEnvioDao() 
	{
		TipoEnvioDaoJdbc dao = new TipoEnvioDaoJdbc();
		return dao;
	}


	/**
	 * Creates DocumentosContabilidadElectDaoJdbc on each call.
	 */
	public DocumentosContabilidadElectDao getDocumentosContabilidadElectDao() 
	{
		DocumentosContabilidadElectDaoJdbc dao = new DocumentosContabilidadElectDaoJdbc();
		return dao;
	}


	/**
	 * Returns the contabilidadelectronica ConfiguracionDaoJdbc as ConfiguracionDao.
	 */
	public ConfiguracionDao getConfiguracionDao() 
	{
		ConfiguracionDaoJdbc dao = new ConfiguracionDaoJdbc();
		return dao;
	}


	/**
	 * Builds a new CodigoMayorDaoJdbc from the ptos JDBC package.
	 */
	public CodigoMayorDao getCodigoMayorDao() 
	{
		CodigoMayorDaoJdbc dao = new CodigoMayorDaoJdbc();
		return dao;
	}


	/**
	 * Builds CodigoProductoDaoJdbc; VentaCodigoProductoDao has its own getter.
	 */
	public CodigoProductoDao getCodigoProductoDao() 
	{
		CodigoProductoDaoJdbc dao = new CodigoProductoDaoJdbc();
		return dao;
	}


	/**
	 * Returns OportunidadPtosDaoJdbc, new per call.
	 */
	public OportunidadPtosDao getOportunidadPtosDao() 
	{
		OportunidadPtosDaoJdbc dao = new OportunidadPtosDaoJdbc();
		return dao;
	}


	/**
	 * Creates VentaCodigoProductoDaoJdbc on each call.
	 */
	public VentaCodigoProductoDao getVentaCodigoProductoDao() 
	{
		VentaCodigoProductoDaoJdbc dao = new VentaCodigoProductoDaoJdbc();
		return dao;
	}
	

	/**
	 * Returns the servicio GrupoModelosDaoJdbc; GrupoModelosZonaPrecioDao has a separate getter.
	 */
	public GrupoModelosDao getGrupoModelosDao()
	{
		GrupoModelosDaoJdbc dao = new GrupoModelosDaoJdbc();
		return dao;
	}


	/**
	 * Builds the refacciones PedidosSugeridosExistenciaDaoJdbc;
	 * ValuacionPedidosSugeridosExistenciaDao from portalrefacciones comes from its own getter.
	 */
	public PedidosSugeridosExistenciaDao getPedidosSugeridosExistenciaDao() 
	{
		PedidosSugeridosExistenciaDaoJdbc dao = new PedidosSugeridosExistenciaDaoJdbc();
		return dao;
	}


	/**
	 * Returns AnalisisInventarioDetalleDaoJdbc from the portalrefacciones JDBC package.
	 */
	public AnalisisInventarioDetalleDao getAnalisisInventarioDetalleDao() 
	{
		AnalisisInventarioDetalleDaoJdbc dao = new AnalisisInventarioDetalleDaoJdbc();
		return dao;
	}


	/**
	 * Builds AnalisisInventarioResumenDaoJdbc per call.
	 */
	public AnalisisInventarioResumenDao getAnalisisInventarioResumenDao() 
	{
		AnalisisInventarioResumenDaoJdbc dao = new AnalisisInventarioResumenDaoJdbc();
		return dao;
	}


	/**
	 * New PendienteFacturarDaoJdbc on each call.
	 */
	public PendienteFacturarDao getPendienteFacturarDao() 
	{
		PendienteFacturarDaoJdbc dao = new PendienteFacturarDaoJdbc();
		return dao;
	}


	/**
	 * Creates ReemplazoPartesLineaExtendidaDaoJdbc per call.
	 */
	public ReemplazoPartesLineaExtendidaDao getReemplazoPartesLineaExtendidaDao() 
	{
		ReemplazoPartesLineaExtendidaDaoJdbc dao = new ReemplazoPartesLineaExtendidaDaoJdbc();
		return dao;
	}
	

	/**
	 * Returns ValuacionPedidosSugeridosExistenciaDaoJdbc, new per call.
	 */
	public ValuacionPedidosSugeridosExistenciaDao getValuacionPedidosSugeridosExistenciaDao()
	{
		ValuacionPedidosSugeridosExistenciaDaoJdbc dao = new ValuacionPedidosSugeridosExistenciaDaoJdbc();
		return dao;
	}


	/**
	 * Builds the plural ComprasAlmacenProveedorDaoJdbc, distinct from the ventasrefacciones
	 * CompraAlmacenProveedorDao.
	 */
	public ComprasAlmacenProveedorDao getComprasAlmacenProveedorDao() 
	{
		ComprasAlmacenProveedorDaoJdbc dao = new ComprasAlmacenProveedorDaoJdbc();
		return dao;
	}


	/**
	 * Returns Compras18HMSDaoJdbc, new per call.
	 */
	public Compras18HMSDao getCompras18HMSDao() 
	{
		Compras18HMSDaoJdbc dao = new Compras18HMSDaoJdbc();
		return dao;
	}


	/**
	 * Creates DetalleEntradaProveedorDaoJdbc on each call.
	 */
	public DetalleEntradaProveedorDao getDetalleEntradaProveedorDao() 
	{
		DetalleEntradaProveedorDaoJdbc dao = new DetalleEntradaProveedorDaoJdbc();
		return dao;
	}


	/**
	 * New DetalleFacturasPartesCatDaoJdbc per call.
	 */
	public DetalleFacturasPartesCatDao getDetalleFacturasPartesCatDao() 
	{
		DetalleFacturasPartesCatDaoJdbc dao = new DetalleFacturasPartesCatDaoJdbc();
		return dao;
	}


	/**
	 * Builds PartesProtegidasDaoJdbc per call.
	 */
	public PartesProtegidasDao getPartesProtegidasDao() 
	{
		PartesProtegidasDaoJdbc dao = new PartesProtegidasDaoJdbc();
		return dao;
	}


	/**
	 * Returns FacturasPartesCatDaoJdbc, new per call.
	 */
	public FacturasPartesCatDao getFacturasPartesCatDao() 
	{
		FacturasPartesCatDaoJdbc dao = new FacturasPartesCatDaoJdbc();
		return dao;
	}


	/**
	 * Creates PartesMulasConEPDaoJdbc on each call.
	 */
	public PartesMulasConEPDao getPartesMulasConEPDao() 
	{
		PartesMulasConEPDaoJdbc dao = new PartesMulasConEPDaoJdbc();
		return dao;
	}


	/**
	 * Returns the refacciones AjustesPrecioRefaccionesDaoJdbc.
	 */
	public AjustesPrecioRefaccionesDao getAjustesPrecioRefaccionesDao()
	{
		AjustesPrecioRefaccionesDaoJdbc dao = new AjustesPrecioRefaccionesDaoJdbc();
		return dao;
	}


	/**
	 * Builds AjustesPrecioRefaccionesDetalleDaoJdbc per call.
	 */
	public AjustesPrecioRefaccionesDetalleDao getAjustesPrecioRefaccionesDetalleDao() 
	{
		AjustesPrecioRefaccionesDetalleDaoJdbc dao = new AjustesPrecioRefaccionesDetalleDaoJdbc();
		return dao;
	}


	/**
	 * New MotivosAjustePrecioRefaccionesDaoJdbc on each call.
	 */
	public MotivosAjustePrecioRefaccionesDao getMotivosAjustePrecioRefaccionesDao() 
	{
		MotivosAjustePrecioRefaccionesDaoJdbc dao = new MotivosAjustePrecioRefaccionesDaoJdbc();
		return dao;
	}


	/**
	 * Returns the ejes RosettaMarcaDaoJdbc, separate from MarcaDao.
	 */
	public RosettaMarcaDao getRosettaMarcaDao() 
	{
		RosettaMarcaDaoJdbc dao = new RosettaMarcaDaoJdbc();
		return dao;
	}


	/**
	 * The implementation class here is PartesInventarioJdbc, without the Dao infix that the other
	 * implementation classes in this factory carry; it is returned as PartesInventarioDao.
	 */
	public PartesInventarioDao getPartesInventarioDao() 
	{
		PartesInventarioJdbc dao = new PartesInventarioJdbc();
		return dao;
	}


	/**
	 * Returns the crm IncidenciaDaoJdbc.
	 */
	public IncidenciaDao getIncidenciaDao() 
	{
		IncidenciaDaoJdbc dao = new IncidenciaDaoJdbc();
		return dao;
	}


	/**
	 * Serves the ReporteActividadDao interface with a ReporteActividadDaoJdbc;
	 * getReporteActividadDao above returns the ReporteCoberturaDao instead, so callers wanting
	 * this interface must call this method.
	 */
	public ReporteActividadDao getReporteActividadJasperDao()
	{
		ReporteActividadDaoJdbc dao = new ReporteActividadDaoJdbc();
		return dao;
	}


	/**
	 * Returns the ptos BitacoraFacturacionPtosDaoJdbc.
	 */
	public BitacoraFacturacionPtosDao getBitacoraFacturacionPtosDao()
	{
		BitacoraFacturacionPtosDaoJdbc dao = new BitacoraFacturacionPtosDaoJdbc();
		return dao;
	}


	/**
	 * Builds DetalleDevolucionesClienteDaoJdbc per call.
	 */
	public DetalleDevolucionesClienteDao getDetalleDevolucionesClienteDao()
	{
		DetalleDevolucionesClienteDaoJdbc dao = new DetalleDevolucionesClienteDaoJdbc();
		return dao;
	}


	/**
	 * Returns DevolucionesClienteDaoJdbc, new per call.
	 */
	public DevolucionesClienteDao getDevolucionesClienteDao()
	{
		DevolucionesClienteDaoJdbc dao = new DevolucionesClienteDaoJdbc();
		return dao;
	}
	
	
	/**
	 * Creates the servicio CotizacionesTempDaoJdbc.
	 */
	public CotizacionesTempDao getCotizacionesTempDao()
	{
		CotizacionesTempDaoJdbc dao = new CotizacionesTempDaoJdbc();
		return dao;
	}


	/**
	 * The only getter backed by the ddsw package: builds a new WorkOrderDdswDaoJdbc.
	 */
	public WorkOrderDdswDao getWorkOrderDdswDao() 
	{
		WorkOrderDdswDaoJdbc dao = new WorkOrderDdswDaoJdbc();
		return dao;
	}


	/**
	 * Returns PrestamoTecnicoDaoJdbc, new per call.
	 */
	public PrestamoTecnicoDao getPrestamoTecnicoDao() 
	{
		PrestamoTecnicoDaoJdbc dao = new PrestamoTecnicoDaoJdbc();
		return dao;
	}


	/**
	 * Builds GrupoModelosZonaPrecioDaoJdbc per call.
	 */
	public GrupoModelosZonaPrecioDao getGrupoModelosZonaPrecioDao() 
	{
		GrupoModelosZonaPrecioDaoJdbc dao = new GrupoModelosZonaPrecioDaoJdbc();
		return dao;
	}


	/**
	 * Returns DevolucionCascosCATResumenDaoJdbc from portalrefacciones.
	 */
	public DevolucionCascosCATResumenDao getDevolucionCascosCATResumenDao()
	{
		DevolucionCascosCATResumenDaoJdbc dao = new DevolucionCascosCATResumenDaoJdbc();
		return dao;
	}


	/**
	 * Creates DevolucionCascosCATDetalleDaoJdbc on each call.
	 */
	public DevolucionCascosCATDetalleDao getDevolucionCascosCATDetalleDao() 
	{
		DevolucionCascosCATDetalleDaoJdbc dao = new DevolucionCascosCATDetalleDaoJdbc();
		return dao;
	}


	/**
	 * Returns the ejes FormaPagoDaoJdbc; MetodoPagoDao comes from getMetodoPagoDao.
	 */
	public FormaPagoDao getFormaPagoDao() 
	{
		FormaPagoDaoJdbc dao = new FormaPagoDaoJdbc();
		return dao;
	}


	/**
	 * Builds UsoCFDIDaoJdbc per call.
	 */
	public UsoCFDIDao getUsoCFDIDao()
	{
		UsoCFDIDaoJdbc dao = new UsoCFDIDaoJdbc();
		return dao;
	}


	/**
	 * Returns MapeoDataSourceCaceDaoJdbc from the servicio JDBC package.
	 */
	public MapeoDataSourceCaceDao getMapeoDataSourceCaceDao() 
	{
		MapeoDataSourceCaceDaoJdbc dao = new MapeoDataSourceCaceDaoJdbc();
		return dao;
	}


	/**
	 * Creates TemporalColocacionesConsignacionesDaoJdbc on each call.
	 */
	public TemporalColocacionesConsignacionesDao getTemporalColocacionesConsignacionesDao() 
	{
		TemporalColocacionesConsignacionesDaoJdbc dao = new TemporalColocacionesConsignacionesDaoJdbc();
		return dao;
	}


	/**
	 * Returns the ejes CodProdServSATSistemaAccionDaoJdbc.
	 */
	public CodProdServSATSistemaAccionDao getCodProdServSATSistemaAccionDao() 
	{
		CodProdServSATSistemaAccionDaoJdbc dao = new CodProdServSATSistemaAccionDaoJdbc();
		return dao;
	}
			
	/**
	 * Builds UnidadesMedidasSATSistemaAccionDaoJdbc per call.
	 */
	public UnidadesMedidasSATSistemaAccionDao getUnidadesMedidasSATSistemaAccionDao()
	{
		UnidadesMedidasSATSistemaAccionDaoJdbc dao = new UnidadesMedidasSATSistemaAccionDaoJdbc();
		return dao;
	}			
	
	
	/**
	 * Returns a new DetalleCfdiRelacionadosDaoJdbc from the cfdi JDBC package.
	 */
	public DetalleCfdiRelacionadosDao getDetalleCfdiRelacionadosDao() 
	{
		DetalleCfdiRelacionadosDaoJdbc dao = new DetalleCfdiRelacionadosDaoJdbc();
		return dao;
	}


	/**
	 * Builds SolicitudCancelacionDaoJdbc; EstatusSolicitudCancelacionDao has the next getter.
	 */
	public SolicitudCancelacionDao getSolicitudCancelacionDao() 
	{
		SolicitudCancelacionDaoJdbc dao = new SolicitudCancelacionDaoJdbc();
		return dao;
	}


	/**
	 * Returns EstatusSolicitudCancelacionDaoJdbc, new per call.
	 */
	public EstatusSolicitudCancelacionDao getEstatusSolicitudCancelacionDao() 
	{
		EstatusSolicitudCancelacionDaoJdbc dao = new EstatusSolicitudCancelacionDaoJdbc();
		return dao;
	}


	/**
	 * Creates FacturaDtoDaoJdbc on each call.
	 */
	public FacturaDtoDao getFacturaDtoDao() 
	{
		FacturaDtoDaoJdbc dao = new FacturaDtoDaoJdbc();
		return dao;
	}


	/**
	 * Returns AnticipoBitacoraDaoJdbc, new per call.
	 */
	public AnticipoBitacoraDao getAnticipoBitacoraDao() 
	{
		AnticipoBitacoraDaoJdbc dao = new AnticipoBitacoraDaoJdbc();
		return dao;
	}


	/**
	 * Builds AnticipoDaoJdbc; AplicacionAnticiposDao is served by the last getter in the class.
	 */
	public AnticipoDao getAnticipoDao() 
	{
		AnticipoDaoJdbc dao = new AnticipoDaoJdbc();
		return dao;
	}


	/**
	 * Returns CfdiConComplementoPagoDaoJdbc, new per call.
	 */
	public CfdiConComplementoPagoDao getCfdiConComplementoPagoDao()
	{
		CfdiConComplementoPagoDaoJdbc dao = new CfdiConComplementoPagoDaoJdbc();
		return dao;
	}


	/**
	 * Creates CfdiConComplementoPagoBitacoraDaoJdbc on each call.
	 */
	public CfdiConComplementoPagoBitacoraDao getCfdiConComplementoPagoBitacoraDao()
	{
		CfdiConComplementoPagoBitacoraDaoJdbc dao = new CfdiConComplementoPagoBitacoraDaoJdbc(); 
		return dao;
	}


	/**
	 * Returns the servicio PedidoCPRODaoJdbc.
	 */
	public PedidoCPRODao getPedidoCPRODao() 
	{
		PedidoCPRODaoJdbc dao = new PedidoCPRODaoJdbc();
		return dao;
	}

	
	/**
	 * Builds CartaPresupuestoDaoJdbc per call.
	 */
	public CartaPresupuestoDao getCartaPresupuestoDao()
	{
		CartaPresupuestoDaoJdbc dao = new CartaPresupuestoDaoJdbc();
		return dao;
	}


	/**
	 * Returns the cfdi AbonoInternoDaoJdbc.
	 */
	public AbonoInternoDao getAbonoInternoDao() 
	{
		AbonoInternoDaoJdbc dao = new AbonoInternoDaoJdbc();
		return dao;
	}


	/**
	 * Creates EntradaAbonoDaoJdbc on each call.
	 */
	public EntradaAbonoDao getEntradaAbonoDao()
	{
		EntradaAbonoDaoJdbc dao = new EntradaAbonoDaoJdbc();
		return dao;
	}


	/**
	 * Returns a new AplicacionAnticiposDaoJdbc on each call, like the other constructing getters
	 * here.
	 */
	public AplicacionAnticiposDao getAplicacionAnticiposDao() 
	{
		AplicacionAnticiposDaoJdbc dao = new AplicacionAnticiposDaoJdbc();
		return dao;
	}
	
	
	
}
