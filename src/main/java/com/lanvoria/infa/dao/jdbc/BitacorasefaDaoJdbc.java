/*
 * Writes log entries to the database through two stored procedures over the inherited JDBC
 * connection: guardar inserts through PRO_ADD_BSF and modificar updates through
 * ActualizarBitacoraNT. Both prepare a callable statement and bind twelve positional values in the
 * same order: key folio and type, business area, client number and name, document date, subtotal,
 * tax, currency, exchange rate, total and version. Each then executes the call and closes the
 * statement in a finally block, even when a bind or the execution throws.
 */
package com.lanvoria.infa.dao.jdbc;

import com.lanvoria.infa.dao.BitacorasefaDao;
import com.lanvoria.infa.entity.Bitacorasefa;
import com.lanvoria.infa.entity.BitacorasefaKey;

import java.sql.CallableStatement;
import java.util.Date;
import java.util.List;

/**
 * 
 * DAO en JDBC de la entidad bitacorasefa
 *
 */
public class BitacorasefaDaoJdbc extends GenericInfaDaoJdbc<Bitacorasefa, BitacorasefaKey> implements BitacorasefaDao
{

	/**
	 * Update procedure; modificar fills its twelve placeholders in the same order as the insert.
	 */
	private final static String ACTUALIZARBITACORANT = "Call LANVORIA.PCK_INFA.ActualizarBitacoraNT(?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";
	/**
	 * Insert procedure; guardar fills its twelve placeholders with one bind per field.
	 */
	private static final String PRO_ADD_BSF = "Call CFDI.PCK_CFDI.PRO_ADD_BSF(?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";

	@Override
	public void guardar(final Bitacorasefa bitacorasefa) throws Exception
	{
	
		// The statement is prepared before the try so the finally block can always close it; if
		// prepareCall itself throws, there is no statement to close.
		final CallableStatement comando = this.getConexion().prepareCall(PRO_ADD_BSF);
		try {
		// Placeholder positions are 1-based, and indice advances after every bind, so the order of
		// the binds below must match the procedure's parameter list exactly.
		int indice = 1;

		// Unlike modificar, guardar does not check for a null key, client or currency, so each
		// must be set or the getter chain throws NullPointerException before anything executes.
		String folioControl = bitacorasefa.getBitacorasefaKey().getFolioControl();
		this.asignar(indice++, comando, folioControl);

		String tipoFolio = bitacorasefa.getBitacorasefaKey().getTipoFolio();
		this.asignar(indice++, comando, tipoFolio);

		String areaNegocio = bitacorasefa.getAreaNegocio();
		this.asignar(indice++, comando, areaNegocio);

		Integer cliente = bitacorasefa.getCliente().getCliente();
		this.asignar(indice++, comando, cliente);

		String razonSocial = bitacorasefa.getCliente().getRazonSocial();
		this.asignar(indice++, comando, razonSocial);

		java.util.Date fechaDocumento = bitacorasefa.getFechaDocumento();
		this.asignar(indice++, comando, fechaDocumento);

		Double subtotal = bitacorasefa.getSubtotal();
		this.asignar(indice++, comando, subtotal);

		Double ivaTotal = bitacorasefa.getIvaTotal();
		this.asignar(indice++, comando, ivaTotal);

		String moneda = bitacorasefa.getMoneda().getMoneda();
		this.asignar(indice++, comando, moneda);

		Double tipoCambio = bitacorasefa.getTipoCambio();
		this.asignar(indice++, comando, tipoCambio);

		Double total = bitacorasefa.getTotal();
		this.asignar(indice++, comando, total);

		final String version = bitacorasefa.getVersion();
		this.asignar(indice++, comando, version);

		// Any SQL error from the insert reaches the caller after the finally block has closed the
		// statement.
		comando.execute();
		} finally {
			comando.close();
		}

	}

	@Override
	public void eliminar(final Bitacorasefa instancia) throws Exception
	{

		throw new Exception("Método no implementado.");

	}

	@Override
	public void modificar(final Bitacorasefa bitacorasefa) throws Exception
	{

		final CallableStatement comando = this.getConexion().prepareCall(ACTUALIZARBITACORANT);
		try {
		int indice = 1;
		
		// A missing key still uses two positions, both set to SQL NULL, so every later field keeps
		// its index: folio control at 1, type at 2 and business area at 3.
		if (bitacorasefa.getBitacorasefaKey() == null)
		{
			comando.setNull(indice++, java.sql.Types.NUMERIC);
			comando.setNull(indice++, java.sql.Types.NUMERIC);
		}
		else
		{
			String folioControl = bitacorasefa.getBitacorasefaKey().getFolioControl();
			this.asignar(indice++, comando, folioControl);

			String tipoFolio = bitacorasefa.getBitacorasefaKey().getTipoFolio();
			this.asignar(indice++, comando, tipoFolio);
		}

		String areaNegocio = bitacorasefa.getAreaNegocio();
		this.asignar(indice++, comando, areaNegocio);
		
		// Without a client, positions 4 and 5 are set to NULL, which keeps the document date at
		// position 6.
		if (bitacorasefa.getCliente() == null)
		{
			comando.setNull(indice++, java.sql.Types.NUMERIC);
			comando.setNull(indice++, java.sql.Types.NUMERIC);
		}
		else
		{
			Integer cliente = bitacorasefa.getCliente().getCliente();
			this.asignar(indice++, comando, cliente);
			
			String razonSocial = bitacorasefa.getCliente().getRazonSocial();
			this.asignar(indice++, comando, razonSocial);
		}

		java.util.Date fechaDocumento = bitacorasefa.getFechaDocumento();
		this.asignar(indice++, comando, fechaDocumento);

		Double subtotal = bitacorasefa.getSubtotal();
		this.asignar(indice++, comando, subtotal);

		Double ivaTotal = bitacorasefa.getIvaTotal();
		this.asignar(indice++, comando, ivaTotal);
		
		// Without a currency only position 9 is nulled, so exchange rate, total and version stay
		// at 10, 11 and 12.
		if (bitacorasefa.getMoneda() == null)
		{
			comando.setNull(indice++, java.sql.Types.NUMERIC);
		}
		else
		{
			String moneda = bitacorasefa.getMoneda().getMoneda();
			this.asignar(indice++, comando, moneda);
		}

		Double tipoCambio = bitacorasefa.getTipoCambio();
		this.asignar(indice++, comando, tipoCambio);

		Double total = bitacorasefa.getTotal();
		this.asignar(indice++, comando, total);

		final String version = bitacorasefa.getVersion();
		this.asignar(indice++, comando, version);

		comando.execute();
		} finally {
			comando.close();
		}

	}

	@Override
	public List<Bitacorasefa> obtenerTodos() throws Exception
	{

		throw new Exception("Método no implementado.");

	}

	@Override
	public List<Bitacorasefa> obtenerRegistrosActivos() throws Exception
	{

		throw new Exception("Método no implementado.");

	}

	@Override
	public Bitacorasefa obtenerPorId(final BitacorasefaKey id) throws Exception
	{

		throw new Exception("Método no implementado.");

	}

	@Override
	public void darDeBaja(final Bitacorasefa instancia) throws Exception
	{

		throw new Exception("Método no implementado.");

	}

}
