/*
 * Writes invoice line items and reads synchronization data through two stored procedures over the
 * inherited JDBC connection. guardar binds seventeen positional values from a DetalleFactura
 * (three key parts, then quantity, unit, descriptions, amounts, tax values and SAT codes) to
 * PRO_ADD_DFA_NT_ADMONTALLER and executes it. obtenerDetalleFacturaPorFolioRs calls
 * PRO_GET_RYS_OR_BY_RYS_ORALM, receives a cursor as its first parameter and maps each row to a
 * DTO. Each method closes its statement in a finally block, and the reader closes its result set
 * the same way.
 */
package com.lanvoria.infa.dao.jdbc;

import com.lanvoria.infa.dao.DetalleFacturaInfaDao;
import com.lanvoria.infa.dto.DetalleFacturaSincronizacionOrDto;
import com.lanvoria.infa.entity.DetalleFactura;
import com.lanvoria.infa.entity.DetalleFacturaKey;

import oracle.jdbc.OracleTypes;

import java.sql.CallableStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 
 * DAO en JDBC de la entidad detallefactura
 *
 */
public class DetalleFacturaInfaDaoJdbc extends GenericInfaDaoJdbc<DetalleFactura, DetalleFacturaKey> implements DetalleFacturaInfaDao
{

	/**
	 * Seventeen placeholders: positions 1 to 3 are the key (folio control, type, line number) and
	 * 4 to 17 are the line fields, in the order guardar binds them.
	 */
	private static final String PRO_ADD_DFA_NT_ADMONTALLER = "Call LANVORIA.PCK_INFA.PRO_ADD_DFA_NT_ADMONTALLER(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
	/**
	 * Three placeholders: the output cursor first, then the folio, then the prefixed warehouse
	 * code.
	 */
	private static final String PRO_GET_RYS_OR_BY_RYS_ORALM = "Call SINCRONIZADORORFACTURADA.PCK_SIOR.PRO_GET_RYS_OR_BY_RYS_ORALM(?, ?,?)";

	@Override
	public void guardar(final DetalleFactura detalleFactura) throws Exception
	{

		final CallableStatement comando = this.getConexion().prepareCall(PRO_ADD_DFA_NT_ADMONTALLER);
		try {
		// Positions are 1-based and advance once per bind, so the bind order must follow the
		// procedure's parameter list.
		int indice = 1;

		// A null key still fills positions 1 and 2 with SQL NULL, so that quantity lands at
		// position 4.
		if (detalleFactura.getDetalleFacturaKey() == null)
		{
			comando.setNull(indice++, java.sql.Types.VARCHAR);
			comando.setNull(indice++, java.sql.Types.VARCHAR);
		}
		else
		{
			String folioControl = detalleFactura.getDetalleFacturaKey().getFolioControl();
			this.asignar(indice++, comando, folioControl);

			String tipoFolio = detalleFactura.getDetalleFacturaKey().getTipoFolio();
			this.asignar(indice++, comando, tipoFolio);
		}

		// The key is checked again for the line number at position 3; with a null key, all three
		// key positions are NULL.
		if (detalleFactura.getDetalleFacturaKey() == null)
		{
			comando.setNull(indice++, java.sql.Types.VARCHAR);
		}
		else
		{
			Integer partida = detalleFactura.getDetalleFacturaKey().getPartida();
			this.asignar(indice++, comando, partida);
		}

		Integer cantidad = detalleFactura.getCantidad();
		this.asignar(indice++, comando, cantidad);

		String unidad = detalleFactura.getUnidad();
		this.asignar(indice++, comando, unidad);

		String noIdentificacion = detalleFactura.getNoIdentificacion();
		this.asignar(indice++, comando, noIdentificacion);

		String descripcionXml = detalleFactura.getDescripcionXml();
		this.asignar(indice++, comando, descripcionXml);

		String descripcion1 = detalleFactura.getDescripcion1();
		this.asignar(indice++, comando, descripcion1);

		Double valorUnitario = detalleFactura.getValorUnitario();
		this.asignar(indice++, comando, valorUnitario);

		Double importe = detalleFactura.getImporte();
		this.asignar(indice++, comando, importe);

		Double impuestoImporte = detalleFactura.getImpuestoImporte();
		this.asignar(indice++, comando, impuestoImporte);

		Double impuestoTasaoCuota = detalleFactura.getImpuestoTasaoCuota();
		this.asignar(indice++, comando, impuestoTasaoCuota);

		String codProdServ = detalleFactura.getCodProdServ();
		this.asignar(indice++, comando, codProdServ);

		String claveUnidad = detalleFactura.getClaveUnidad();
		this.asignar(indice++, comando, claveUnidad);

		Double importeSat = detalleFactura.getImporteSat();
		this.asignar(indice++, comando, importeSat);

		// Positions 16 and 17 are the last two, which closes the count at seventeen to match the
		// placeholders.
		Double precioUnitarioBase = detalleFactura.getPrecioUnitarioBase();
		this.asignar(indice++, comando, precioUnitarioBase);

		Double importeFinal = detalleFactura.getImporteFinal();
		this.asignar(indice++, comando, importeFinal);

		comando.execute();
		} finally {
			comando.close();
		}

	}

	@Override
	public List<DetalleFacturaSincronizacionOrDto> obtenerDetalleFacturaPorFolioRs(final String folioRs, final String idAlmacen)
			throws Exception
	{
		// The list starts empty, so a cursor with no rows yields an empty list rather than null.
		List<DetalleFacturaSincronizacionOrDto> detalles = new ArrayList<>(0);
		final CallableStatement comando = this.getConexion().prepareCall(PRO_GET_RYS_OR_BY_RYS_ORALM);
		try {
		int indice = 1;

		// The warehouse id gets an "OR" prefix before binding, e.g. "12" becomes "OR12"; a null id
		// gives "ORnull" because string concatenation renders null as text.
		String pOrAlm = "OR" + idAlmacen;

		// The cursor is registered at position 1, which is why its result is later read with
		// getObject(1).
		this.registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);
		this.asignar(indice++, comando, folioRs);
		this.asignar(indice++, comando, pOrAlm);

		comando.execute();

		// The cursor can only be read after execute; it is cast to ResultSet and closed in its own
		// finally, before the statement is closed.
		final ResultSet registros = (ResultSet) comando.getObject(1);
		try {

		while (registros.next())
		{
			final DetalleFacturaSincronizacionOrDto detalleFacturaDto = new DetalleFacturaSincronizacionOrDto();

			// Each DTO takes the requested folio rather than a column value; only the document
			// date and the OR folio come from the row.
			detalleFacturaDto.setFolioControl(folioRs);

			// getDate returns a java.sql.Date, a subclass of java.util.Date, so it can be stored
			// in the DTO as it is.
			Date fechaDocumento = registros.getDate("FECHADOCUMENTO");
			detalleFacturaDto.setFechaDocumento(fechaDocumento);

			String folioOr = registros.getString("FOLIOOR");
			detalleFacturaDto.setFolioOr(folioOr);

			detalles.add(detalleFacturaDto);
		}

		} finally {
			registros.close();
		}
		} finally {
			comando.close();
		}

		return detalles;
	}

	@Override
	public void eliminar(final DetalleFactura instancia) throws Exception
	{
		throw new Exception("Método no implementado");
	}

	@Override
	public void modificar(final DetalleFactura instancia) throws Exception
	{
		throw new Exception("Método no implementado");
	}

	@Override
	public List<DetalleFactura> obtenerTodos() throws Exception
	{
		throw new Exception("Método no implementado");
	}

	@Override
	public List<DetalleFactura> obtenerRegistrosActivos() throws Exception
	{
		throw new Exception("Método no implementado");
	}

	@Override
	public DetalleFactura obtenerPorId(final DetalleFacturaKey id) throws Exception
	{
		throw new Exception("Método no implementado");
	}

	@Override
	public void darDeBaja(DetalleFactura instancia) throws Exception
	{
		
		throw new Exception("Método no implementado.");		
		
	}

}
