package com.lanvoria.refacciones.dto;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Invoice header for an order. equals and hashCode use only customerReference, fechaFactura and
 * idFactura, so headers that differ only in supply source, dates or folios count as the same.
 */
public class PedidoPartesCatDto implements Serializable {

	/**
	 * UID Generado
	 */
	private static final long serialVersionUID = 6472372829326708034L;

	/** Formato de fecha */
	private final static SimpleDateFormat formatoFecha = new SimpleDateFormat("dd/MMM/yyyy");

	private String sourceOfSupply;
	private String invoicePrefix;
	private String idFactura;
	private Date fechaFactura;
	private String customerReference;
	private String folioEP;
	private Date shipDate;
	private Date fechaPedido;
	private String orderClass;
	private String shipFacility;

	/** Cantidad de partidas en la factura */
	private Integer cantidadPartidas;

	/**
	 * Obtiene el folio de la factura transformado a algún formato especial
	 */
	public String getFacturaFormateada(){
		// Null parts become "". The hyphen is always written and all whitespace is removed after
		// joining, so " 01", null, "123" gives "01-123".
		String sourceOfSupply = (this.getSourceOfSupply() == null)
				? ""
				: this.getSourceOfSupply();

		String invoicePrefix = (this.getInvoicePrefix() == null)
				? ""
				: this.getInvoicePrefix();

		String idFactura = (this.getIdFactura() == null)
				? ""
				: this.getIdFactura();

		//Creamos el nuevo formato
		String factura = sourceOfSupply + "-" + invoicePrefix + idFactura;

		//Se eliminan espacios en blanco
		factura = factura.replaceAll("[\\s]+", "");

		return factura;
	}

	/**
	 * Formatea la fecha de envío de la factura acorde a lo establecido en {@link PedidoPartesCatDto#formatoFecha}
	 */
	public String getShipDateFormateada() {
		// MMM prints the abbreviated month name in the JVM default locale, so the text depends on
		// the server's locale. A null date gives "" rather than null.
		Date date = this.getShipDate();
		String fecha;

		if(date == null){
			fecha = "";
		} else {
			synchronized (formatoFecha) {
				fecha = formatoFecha.format(date);
			}
		}

		return fecha;
	}

	/**
	 * Formatea la fecha de pedido de la orden acorde a lo establecido en {@link PedidoPartesCatDto#formatoFecha}
	 */
	public String getFechaPedidoFormateada() {
		Date date = this.getFechaPedido();
		String fecha;

		if(date == null){
			fecha = "";
		} else {
			synchronized (formatoFecha) {
				fecha = formatoFecha.format(date);
			}
		}

		return fecha;
	}

	/**
	 * Formatea todos los del folio que aparecen en la orden. Cuando hay sólo :
	 * 01010000290875
	 * Cuando vienen 2:
	 * 01010000296178,01010000296180
	 * <p>
	 * Caracteres 1 y 2 = El documento
	 * Caracteres 3 y 4 = El almacen
	 * Caracteres 5 a 10 = Consecutivo del documento en el almacen
	 * <br>
	 * Formato resultante: DOCUMENTO-ALMACEN-CONSECUTIVO, ...
	 *
	 * @return todos los folios formateados separados por una coma.
	 */
	public String getFolioEPFormateado() {
		// Returns null only when folioEP is null; when no entry is usable it returns "".
		String folioEP = this.getFolioEP();

		if (folioEP == null) {
			return null;
		}

		// Entries are not trimmed, so a space after a comma becomes the first character and shifts
		// every field.
		String[] todosFolios = folioEP.split(",");
		String todosFoliosFormateados = "";
		
		int finalFolios;
		
		for (String folio : todosFolios) {
			// Entries shorter than 10 characters are skipped, and characters past the tenth are
			// dropped: "01010000290875" gives "01-01-000029".
			if (folio != null && folio.length() >= 10) {
				String documento = folio.substring(0, 2);
				String almacen = folio.substring(2, 4);
				String consecutivo = folio.substring(4, 10);
				
				String folioEpFormateado = documento + "-" + almacen + "-" + consecutivo;
				todosFoliosFormateados += folioEpFormateado + ", ";
			}
		}
		
		//Remover los 2 últimos caracteres, pues hubo una coma seguida de un espacio de más en la última iteración.
		finalFolios = todosFoliosFormateados.length() - 2;
		// With no usable entries the length is 0, finalFolios is -2, and the result stays "".
		if (finalFolios >= 0) {
			todosFoliosFormateados = todosFoliosFormateados.substring(0,finalFolios);
		}

		return todosFoliosFormateados;
	}

	/**
	 * Built from the same three fields as equals, so equal objects share a hash code.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + (customerReference == null ? 0 : customerReference.hashCode());
		result = prime * result + (fechaFactura == null ? 0 : fechaFactura.hashCode());
		result = prime * result + (idFactura == null ? 0 : idFactura.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		// Uses getClass rather than instanceof, so a subclass instance never equals this class.
		if (getClass() != obj.getClass()) {
			return false;
		}
		PedidoPartesCatDto other = (PedidoPartesCatDto) obj;
		if (customerReference == null) {
			if (other.customerReference != null) {
				return false;
			}
		} else if (!customerReference.equals(other.customerReference)) {
			return false;
		}
		if (fechaFactura == null) {
			if (other.fechaFactura != null) {
				return false;
			}
		} else if (!fechaFactura.equals(other.fechaFactura)) {
			return false;
		}
		if (idFactura == null) {
			if (other.idFactura != null) {
				return false;
			}
		} else if (!idFactura.equals(other.idFactura)) {
			return false;
		}
		return true;
	}

	public String getIdFactura() {
		return idFactura;
	}

	public void setIdFactura(String idFactura) {
		this.idFactura = idFactura;
	}

	public Date getFechaFactura() {
		return fechaFactura;
	}

	public void setFechaFactura(Date fechaFactura) {
		this.fechaFactura = fechaFactura;
	}

	public String getCustomerReference() {
		return customerReference;
	}

	public void setCustomerReference(String customerReference) {
		this.customerReference = customerReference;
	}

	public String getFolioEP() {
		return folioEP;
	}

	public void setFolioEP(String folioEP) {
		this.folioEP = folioEP;
	}

	public Date getShipDate() {
		return shipDate;
	}

	public void setShipDate(Date shipDate) {
		this.shipDate = shipDate;
	}

	public Date getFechaPedido() {
		return fechaPedido;
	}

	public void setFechaPedido(Date fechaPedido) {
		this.fechaPedido = fechaPedido;
	}

	public String getOrderClass() {
		return orderClass;
	}

	public void setOrderClass(String orderClass) {
		this.orderClass = orderClass;
	}

	public String getShipFacility() {
		return shipFacility;
	}

	public void setShipFacility(String shipFacility) {
		this.shipFacility = shipFacility;
	}

	public Integer getCantidadPartidas() {
		return cantidadPartidas;
	}

	public void setCantidadPartidas(Integer cantidadPartidas) {
		this.cantidadPartidas = cantidadPartidas;
	}

	public String getSourceOfSupply() {
		return sourceOfSupply;
	}

	public void setSourceOfSupply(String sourceOfSupply) {
		this.sourceOfSupply = sourceOfSupply;
	}

	public String getInvoicePrefix() {
		return invoicePrefix;
	}

	public void setInvoicePrefix(String invoicePrefix) {
		this.invoicePrefix = invoicePrefix;
	}
}
