package com.lanvoria.servicio.dao.jdbc;
import com.lanvoria.servicio.dao.OrdenReparacionDao;
import com.lanvoria.servicio.entity.OrdenReparacion;
import com.lanvoria.servicio.entity.OrdenReparacionKey;

import java.sql.CallableStatement;
import java.sql.ResultSet;
import java.sql.Types;

/**
 * JDBC data access for repair orders, built on stored procedure calls.
 */
public class OrdenReparacionDaoJdbc extends GenericServicioDaoJdbc<OrdenReparacion, OrdenReparacionKey> implements OrdenReparacionDao {

	/**
	 * Sends the whole order to the stored function, one parameter per field, and returns the
	 * function's numeric result. Absent nested objects are sent as SQL NULL, not rejected.
	 */
	@Override
	public Integer cancelarOrdenReparacion(OrdenReparacion ordenReparacion) throws Exception {
		Integer consecutivo = null;
		CallableStatement comando = null;

		// The number of placeholders after the return slot must equal the number of bindings
		// below. Adding or removing a field means changing both, in the same order as the
		// procedure's signature.
		comando = getConexion().prepareCall("{? = call SERVICIO.PCK_SERVICIO.cancelarOrdenReparacion(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)}",
				ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);

		// Position 1 is the function's return slot, so inputs start at 2. Every field below must
		// advance indice exactly once on both the null and non-null path. A skipped or extra
		// increment shifts every later parameter onto the wrong procedure argument.
		int indice = 1;
		// Return value of the stored function
		registrarParametroSalida(indice++, comando, Types.NUMERIC);

		// Either a missing key or a missing warehouse sends NULL for the warehouse.
		if (ordenReparacion.getOrdenReparacionKey() != null
				&& ordenReparacion.getOrdenReparacionKey().getAlmacen() != null)
			asignar(indice++, comando, ordenReparacion.getOrdenReparacionKey().getAlmacen().getAlmacen());
		else
			comando.setNull(indice++, Types.NUMERIC);

		if (ordenReparacion.getOrdenReparacionKey() == null)
			comando.setNull(indice++, Types.NUMERIC);
		else
			asignar(indice++, comando, ordenReparacion.getOrdenReparacionKey().getIdOrdenReparacion());

		asignar(indice++, comando, ordenReparacion.getFechaEntrada());

		if (ordenReparacion.getProgramacionReparacionKey() == null)
			comando.setNull(indice++, Types.NUMERIC);
		else
			asignar(indice++, comando, ordenReparacion.getProgramacionReparacionKey().getIdProgramacionReparacion());

		asignar(indice++, comando, ordenReparacion.getOrdenPadre());

		// Without a client, three NULLs are still bound so that the positions of number, business
		// name and RFC stay reserved.
		if (ordenReparacion.getCliente() == null) {
			comando.setNull(indice++, Types.NUMERIC);
			comando.setNull(indice++, Types.VARCHAR);
			comando.setNull(indice++, Types.VARCHAR);
		} else {
			asignar(indice++, comando, ordenReparacion.getCliente().getCliente());
			asignar(indice++, comando, ordenReparacion.getCliente().getRazonSocial());
			asignar(indice++, comando, ordenReparacion.getCliente().getRfc());
		}

		asignar(indice++, comando, ordenReparacion.getCreditoContado());

		if (ordenReparacion.getArea() == null)
			comando.setNull(indice++, Types.NUMERIC);
		else
			asignar(indice++, comando, ordenReparacion.getArea().getIdArea());

		asignar(indice++, comando, ordenReparacion.getTipoReparacion());

		if (ordenReparacion.getDepartamento() == null)
			comando.setNull(indice++, Types.NUMERIC);
		else
			asignar(indice++, comando, ordenReparacion.getDepartamento().getIdDepartamento());

		if (ordenReparacion.getSubTaller() == null)
			comando.setNull(indice++, Types.NUMERIC);
		else
			asignar(indice++, comando, ordenReparacion.getSubTaller().getIdSubtaller());

		asignar(indice++, comando, ordenReparacion.getLugarReparacion());

		if (ordenReparacion.getMarca() == null)
			comando.setNull(indice++, Types.VARCHAR);
		else
			asignar(indice++, comando, ordenReparacion.getMarca().getMarca());

		// The model is sent only when it has a key. A model without a key binds NULL the same as
		// no model.
		if (ordenReparacion.getModelo() == null || ordenReparacion.getModelo().getModeloKey() == null) {
			comando.setNull(indice++, Types.VARCHAR);
		} else {
			asignar(indice++, comando, ordenReparacion.getModelo().getModeloKey().getModelo());
		}
		asignar(indice++, comando, ordenReparacion.getPin());
		asignar(indice++, comando, ordenReparacion.getSerie());
		asignar(indice++, comando, ordenReparacion.getNumeroEconomico());
		asignar(indice++, comando, ordenReparacion.getHorometroEquipo());
		asignar(indice++, comando, ordenReparacion.getKilometraje());
		// Boolean flags travel as 1 or 0. A null flag is sent as 0, not NULL. For example, a null
		// indicator and FALSE both bind 0.
		final Integer indicadorComponente = ordenReparacion.getIndicadorComponente() == null ? 0
				: (ordenReparacion.getIndicadorComponente() ? 1 : 0);
		asignar(indice++, comando, indicadorComponente);

		// The component code is sent only when both the component and its code are present.
		// Otherwise it is NULL.
		if (ordenReparacion.getComponente() == null || ordenReparacion.getCodigoComponente() == null) {
			comando.setNull(indice++, Types.NUMERIC);
		} else {
			asignar(indice++, comando, ordenReparacion.getCodigoComponente().getCodigoComponente());
		}

		if (ordenReparacion.getComponente() == null)
			comando.setNull(indice++, Types.VARCHAR);
		else
			asignar(indice++, comando, ordenReparacion.getComponente().getSerieComponente());

		asignar(indice++, comando, ordenReparacion.getHorometroComponente());

		// This value is tied to the component. Without one it is NULL rather than 0, unlike the
		// other flags. With a component, getIntercambioLanvoria() is unboxed directly, so it must not
		// be null.
		if (ordenReparacion.getComponente() == null) {
			comando.setNull(indice++, Types.NUMERIC);
		} else {
			final Integer intercambioComponente = ordenReparacion.getIntercambioLanvoria() ? 1 : 0;
			asignar(indice++, comando, intercambioComponente);
		}

		final Integer indicadorGarantia = ordenReparacion.getIndicadorGarantia() == null ? 0
				: (ordenReparacion.getIndicadorGarantia() ? 1 : 0);
		asignar(indice++, comando, indicadorGarantia);

		if (ordenReparacion.getEstatusOrden() == null) {
			comando.setNull(indice++, Types.VARCHAR);
		} else {
			asignar(indice++, comando, ordenReparacion.getEstatusOrden().getEstatusOrden());
		}

		asignar(indice++, comando, ordenReparacion.getDescripcion());
		asignar(indice++, comando, ordenReparacion.getFolioSIMS());
		asignar(indice++, comando, ordenReparacion.getFechaEstimadaCotizacion());
		final Integer indicadorApertura = ordenReparacion.getIndicadorApertura() == null ? 0
				: (ordenReparacion.getIndicadorApertura() ? 1 : 0);
		asignar(indice++, comando, indicadorApertura);
		asignar(indice++, comando, ordenReparacion.getDescripcionApertura());
		asignar(indice++, comando, ordenReparacion.getFechaCotizacion());
		asignar(indice++, comando, ordenReparacion.getImporteCotizaRefaDL());
		asignar(indice++, comando, ordenReparacion.getImporteCotizaManoObra());
		asignar(indice++, comando, ordenReparacion.getImporteCotizaMiscelaneos());
		asignar(indice++, comando, ordenReparacion.getFechaEstimadaTerminacion());
		asignar(indice++, comando, ordenReparacion.getFechaAutorizacionCotizacion());
		asignar(indice++, comando, ordenReparacion.getFechaInicioTrabajo());
		asignar(indice++, comando, ordenReparacion.getFechaEstimadaRefacciones());
		asignar(indice++, comando, ordenReparacion.getFechaSuministroRefacciones());
		asignar(indice++, comando, ordenReparacion.getImporteRefacciones());
		asignar(indice++, comando, ordenReparacion.getImporteManoObra());
		asignar(indice++, comando, ordenReparacion.getImporteMateriales());
		asignar(indice++, comando, ordenReparacion.getImporteLubricantes());
		asignar(indice++, comando, ordenReparacion.getImporteReconstruccion());
		asignar(indice++, comando, ordenReparacion.getImporteGastoViaje());
		asignar(indice++, comando, ordenReparacion.getImporteKilometraje());
		asignar(indice++, comando, ordenReparacion.getImporteMagnaflux());
		asignar(indice++, comando, ordenReparacion.getImporteHoneo());
		asignar(indice++, comando, ordenReparacion.getImporteOtros());
		asignar(indice++, comando, ordenReparacion.getFechaTerminacion());
		asignar(indice++, comando, ordenReparacion.getFechaSolicitudOrdenCliente());
		asignar(indice++, comando, ordenReparacion.getFechaRecepcionOrdenCliente());
		asignar(indice++, comando, ordenReparacion.getOrdenCliente());
		asignar(indice++, comando, ordenReparacion.getFechaFinTrabajo());
		asignar(indice++, comando, ordenReparacion.getFechaFacturacion());

		// The shop note id is taken from its key, so a note without a key is sent as NULL.
		if (ordenReparacion.getNotaTaller() == null || ordenReparacion.getNotaTaller().getNotaTallerKey() == null)
			comando.setNull(indice++, Types.NUMERIC);
		else
			asignar(indice++, comando, ordenReparacion.getNotaTaller().getNotaTallerKey().getIdNotaTaller());

		asignar(indice++, comando, ordenReparacion.getFechaEnvioCliente());
		asignar(indice++, comando, ordenReparacion.getModificadoPor());

		final Integer indicadorCancelacion = ordenReparacion.getIndicadorCancelacion() == null ? 0
				: (ordenReparacion.getIndicadorCancelacion() ? 1 : 0);
		asignar(indice++, comando, indicadorCancelacion);

		asignar(indice++, comando, ordenReparacion.getComentarioCancelacion());

		if (ordenReparacion.getMoneda() == null)
			comando.setNull(indice++, Types.VARCHAR);
		else
			asignar(indice++, comando, ordenReparacion.getMoneda().getMoneda());

		if (ordenReparacion.getProgramacionReparacionKey() == null
				|| ordenReparacion.getProgramacionReparacionKey().getAlmacen() == null)
			comando.setNull(indice++, Types.VARCHAR);
		else {
			final Short idAlmacen = ordenReparacion.getProgramacionReparacionKey().getAlmacen().getAlmacen();
			asignar(indice++, comando, idAlmacen);
		}

		asignar(indice++, comando, ordenReparacion.getFechaHorometroEquipo());
		asignar(indice++, comando, ordenReparacion.getFechaHorometroComponente());

		asignar(indice++, comando, ordenReparacion.getNumeroOrdenSERV());
		asignar(indice++, comando, ordenReparacion.getImporteCotizaRefaMN());
		asignar(indice++, comando, ordenReparacion.getTipoAutorizacion());
		asignar(indice++, comando, ordenReparacion.getFolioAutorizacion());
		asignar(indice++, comando, ordenReparacion.getCargoOrden());
		asignar(indice++, comando, ordenReparacion.getDescuentoOrden());
		asignar(indice++, comando, ordenReparacion.getFechaFinEvaluacion());

		if (ordenReparacion.getModeloCatPlantilla() == null
				|| ordenReparacion.getModeloCatPlantilla().getModeloKey() == null) {
			comando.setNull(indice++, Types.VARCHAR);
		} else {
			asignar(indice++, comando, ordenReparacion.getModeloCatPlantilla().getModeloKey().getModelo());
		}

		asignar(indice++, comando, ordenReparacion.getFechaPrecierre());
		asignar(indice++, comando, ordenReparacion.getCanasta());
		asignar(indice++, comando, ordenReparacion.getColocacion());
		asignar(indice++, comando, ordenReparacion.getFechaPromesaEntrega());

		if (ordenReparacion.getCondicionComponente() == null) {
			comando.setNull(indice++, Types.NUMERIC);
		} else {
			asignar(indice++, comando, ordenReparacion.getCondicionComponente().getIdCondicionComponente());
		}

		final Integer indicadorScheduler = ordenReparacion.getIndicadorScheduler() == null ? 0
				: (ordenReparacion.getIndicadorScheduler() ? 1 : 0);
		asignar(indice++, comando, indicadorScheduler);

		asignar(indice++, comando, ordenReparacion.getConsumoCombustible());
		asignar(indice++, comando, ordenReparacion.getTotalCambios());

		final String plantaScheduler = ordenReparacion.getPlantaScheduler();
		asignar(indice++, comando, plantaScheduler);

		asignar(indice++, comando, ordenReparacion.getCargoModelo());
		asignar(indice++, comando, ordenReparacion.getDescuentoModelo());
		asignar(indice++, comando, ordenReparacion.getCargoCliente());
		asignar(indice++, comando, ordenReparacion.getDescuentoCliente());
		asignar(indice++, comando, ordenReparacion.getOrigenEstatusArmado());
		asignar(indice++, comando, ordenReparacion.getIdAlmacenOrdenPadre());

		final Integer indicadorEstadisticas = ordenReparacion.getIndicadorEstadisticas() == null ? 0
				: (ordenReparacion.getIndicadorEstadisticas() ? 1 : 0);
		asignar(indice++, comando, indicadorEstadisticas);

		if (ordenReparacion.getSubTallerOrigen() == null) {
			comando.setNull(indice++, Types.NUMERIC);
		} else {
			asignar(indice++, comando, ordenReparacion.getSubTallerOrigen().getIdSubtaller());
		}

		comando.execute();
		// getInt returns 0 when the function returns SQL NULL, so the result is never null here.
		consecutivo = comando.getInt(1);
		comando.close();

		return consecutivo;
	}

	/**
	 * Cancels by key only, through a procedure with no return value. Arguments are the warehouse
	 * first, then the order id.
	 */
	@Override
	/**
	 * Cancela una orden de reparación.
	 *
	 * @param ordenReparacionKey
	 *            llave de la orden de reparación.
	 */
	public void cancelarOrdenReparacion(OrdenReparacionKey ordenReparacionKey) throws Exception {
		CallableStatement comando = null;

		comando = getConexion().prepareCall("Call SERVICIO.PCK_SERVICIO.PRO_CANCEL_ORDENREPARACION(?,?)");

		int indice = 1;

		// The key and its warehouse must be non-null. Otherwise a NullPointerException is thrown
		// before the call runs.
		Short idAlmacen = ordenReparacionKey.getAlmacen().getAlmacen();
		asignar(indice++, comando, idAlmacen);
		Integer idOrdenReparacion = ordenReparacionKey.getIdOrdenReparacion();
		asignar(indice++, comando, idOrdenReparacion);

		comando.execute();

		comando.close();
	}

}
