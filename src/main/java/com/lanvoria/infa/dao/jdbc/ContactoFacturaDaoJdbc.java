/*
 * Inserts an invoice contact record by calling the PRO_ADD_CFA stored procedure over the inherited
 * JDBC connection. guardar binds seven values in a fixed order (folio control, business area,
 * contact name, job title, landline, mobile, email) to positional placeholders, executes the call
 * and closes the statement in a finally block.
 */
package com.lanvoria.infa.dao.jdbc;

import com.lanvoria.infa.dao.ContactoFacturaDao;
import com.lanvoria.infa.entity.ContactoFactura;

import java.sql.CallableStatement;
import java.util.List;

/**
 * 
 * DAO en JDBC de la entidad contacto factura
 *
 */
public class ContactoFacturaDaoJdbc extends GenericInfaDaoJdbc<ContactoFactura, String> implements ContactoFacturaDao
{
	/**
	 * Seven placeholders, matched one to one and in order by the binds in guardar.
	 */
	private static final String PRO_ADD_CFA = "Call LANVORIA.PCK_INFA.PRO_ADD_CFA(?,?,?,?,?,?,?)";

	@Override
	public void guardar(final ContactoFactura contactofactura) throws Exception
	{
		final CallableStatement comando = this.getConexion().prepareCall(PRO_ADD_CFA);
		try {
		// Positions start at 1 and rise by one per bind, so reordering these lines changes which
		// procedure argument each value reaches.
		int indice = 1;

		String folioControl = contactofactura.getFolioControl();
		this.asignar(indice++, comando, folioControl);

		String areaNegocio = contactofactura.getAreaNegocio();
		this.asignar(indice++, comando, areaNegocio);

		String nombreContacto = contactofactura.getNombreContacto();
		this.asignar(indice++, comando, nombreContacto);

		String puestoContacto = contactofactura.getPuestoContacto();
		this.asignar(indice++, comando, puestoContacto);

		String telefonoFijo = contactofactura.getTelefonoFijo();
		this.asignar(indice++, comando, telefonoFijo);

		String telefonoMovil = contactofactura.getTelefonoMovil();
		this.asignar(indice++, comando, telefonoMovil);

		final String correoElectronico = contactofactura.getCorreoElectronico();
		this.asignar(indice++, comando, correoElectronico);

		comando.execute();
		} finally {
			// Closing in finally releases the statement whether a getter, a bind or the execution
			// fails.
			comando.close();
		}
	}

	@Override
	public void eliminar(final ContactoFactura instancia) throws Exception
	{
		throw new Exception("Método no implementado.");
	}

	@Override
	public void darDeBaja(final ContactoFactura instancia) throws Exception
	{
		throw new Exception("Método no implementado.");
	}

	@Override
	public void modificar(final ContactoFactura instancia) throws Exception
	{
		throw new Exception("Método no implementado.");
	}

	@Override
	public List<ContactoFactura> obtenerTodos() throws Exception
	{
		throw new Exception("Método no implementado.");
	}

	@Override
	public List<ContactoFactura> obtenerRegistrosActivos() throws Exception
	{
		throw new Exception("Método no implementado.");
	}

	@Override
	public ContactoFactura obtenerPorId(final String id) throws Exception
	{
		throw new Exception("Método no implementado.");
	}

}
