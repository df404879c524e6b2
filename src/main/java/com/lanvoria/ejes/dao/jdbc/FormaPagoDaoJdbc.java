package com.lanvoria.ejes.dao.jdbc;

import com.lanvoria.ejes.dao.FormaPagoDao;
import com.lanvoria.ejes.entity.FormaPago;

import java.sql.CallableStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import oracle.jdbc.OracleTypes;

/**
 * Implementaci&oacute;n JDBC de {@code FormaPagoDao}.
 *
 */
public class FormaPagoDaoJdbc 
		extends GenericEjesDaoJdbc<FormaPago, String> 
		implements FormaPagoDao {

	/**
	 * This procedure is called directly in the LANVORIA schema, not through PCK_LANVORIA. The first ? is
	 * the out cursor and the second is the creditoContado value.
	 */
	private static final String PRO_GET_FPA_BY_TIPOPAGO = "Call LANVORIA.PRO_GET_FPA_BY_TIPOPAGO(?, ?)";

	/**
	 * Lists the payment forms the procedure returns for creditoContado. The result is an empty
	 * list, never null, when the cursor has no rows.
	 */
	@Override
	public List<FormaPago> obtenerFormasPagoPorTipoPago(String creditoContado) 
			throws Exception {
		// Inicializa la lista de resultado:
		final List<FormaPago> resultado = new ArrayList<>(0);

		// Prepara el CallableStatement:
		final CallableStatement comando = getConexion().prepareCall(PRO_GET_FPA_BY_TIPOPAGO,
			ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
		try {

		// Define cada uno de los par&aacute;metros out:
		int indice = 1;

		// Establece el cursor out:
		registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);

		// Establece el parámetro in:
		asignar(indice++, comando, creditoContado);

		// Ejecuta el procedimiento:
		comando.execute();

		// Recibe el ResultSet:
		final ResultSet registros = (ResultSet)comando.getObject(1);
		try {

		// Itera los resultados:
		while (registros.next()) {
			// Construye la entidad:
			final FormaPago formaPago = new FormaPago();

			// JDBC matches column labels without regard to case, so these camel-case names resolve
			// against the cursor's columns.
			String idFormaPago = registros.getString("idFormaPago");
			formaPago.setIdFormaPago(idFormaPago);

			String descripcionFormaPago = registros.getString("descripcionFormaPago");
			formaPago.setDescripcionFormaPago(descripcionFormaPago);

			String solicitaCuenta = registros.getString("solicitaCuenta");
			formaPago.setSolicitaCuenta(solicitaCuenta);

			String creditoContadoRS = registros.getString("creditoContado");
			formaPago.setCreditoContado(creditoContadoRS);

			String leyendaCuentaPago = registros.getString("leyendaCuentaPago");
			formaPago.setLeyendaCuentaPago(leyendaCuentaPago);

			// getTimestamp keeps the time of day and returns null for a NULL column. A Timestamp
			// is a Date, so it is stored as is.
			Date fechaBaja = registros.getTimestamp("fechaBaja");
			formaPago.setFechaBaja(fechaBaja);

			// Agrega el resultado:
			resultado.add(formaPago);
		}

		// Cierra el ResultSet y el CallableStatement:
		} finally {
			registros.close();
		}
		} finally {
			comando.close();
		}

		// Regresa el resultado:
		return resultado;
	}

	@Override
	public List<FormaPago> obtenerPorEjemplo(FormaPago instancia, String[] propiedadesExcluidas) 
			throws Exception {
		return null;
	}

	@Override
	public void modificar(String identificador, FormaPago instancia) throws Exception {
		
	}

	@Override
	public void guardar(FormaPago instancia) throws Exception {
		
	}

	@Override
	public void eliminar(FormaPago instancia) throws Exception {
		
	}

	@Override
	public void modificar(FormaPago instancia) throws Exception {
		
	}

	@Override
	public List<FormaPago> obtenerTodos() throws Exception {
		return null;
	}

	@Override
	public FormaPago obtenerPorId(String identificador) throws Exception {
		return null;
	}

	@Override
	public List<FormaPago> obtenerRegistrosActivos() throws Exception {
		return null;
	}

	@Override
	public void darDeBaja(FormaPago instancia) throws Exception {
		
	}
}
