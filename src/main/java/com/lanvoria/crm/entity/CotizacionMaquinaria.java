/*
 * Holds one record's raw data (customer, seller, brand, model, branch, prices, dates and audit
 * fields) and derives display strings from it on demand. Each formatted getter recomputes its
 * string from the raw field when that field is non-null and otherwise returns whatever was last
 * stored. getFolioControl delegates to the key and falls back to a zero folio when there is none.
 * The static formatters are shared by all instances, so every use is wrapped in synchronized on
 * the formatter. clone builds an independent copy of the raw fields; the derived strings are left
 * to be recomputed by the copy's getters.
 */
package com.lanvoria.crm.entity;

import com.lanvoria.ejes.entity.Cliente;
import com.lanvoria.ejes.entity.Contacto;
import com.lanvoria.ejes.entity.Marca;
import com.lanvoria.ejes.entity.Modelo;
import com.lanvoria.ejes.entity.Sucursal;
import com.lanvoria.ejes.entity.Vendedor;

import java.io.Serializable;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public class CotizacionMaquinaria implements Serializable {
	
	private static final long serialVersionUID = 5389789826429509954L;
	/**
	 * Currency formatter for the default locale at class load. NumberFormat is not thread-safe and
	 * this single instance serves every object, so each format call locks on it.
	 */
	private static final NumberFormat numberFormat = NumberFormat.getCurrencyInstance();
	/**
	 * Short date pattern for the grid, with the month abbreviated in the default locale; shared,
	 * so uses lock on it.
	 */
	private static final SimpleDateFormat formatoFechaGrid = new SimpleDateFormat("dd/MMM/yyyy");
	/**
	 * Long date pattern: the quoted 'de' words are literal text, five M's give the full month
	 * name, and the double space before the second 'de' is kept in the output.
	 */
	private static final SimpleDateFormat formatoFechaCotiza = new SimpleDateFormat("dd 'de' MMMMM  'de' yyyy");
	/**
	 * Prefix for the placeholder folio returned when there is no key.
	 */
	private static final String prefijoFolio = "QT";

	private CotizacionMaquinariaKey cotizacionMaquinariaKey;
	private Vendedor vendedor;
	private Cliente cliente;
	private String razonSocial;
	private String rfc;
	private String localidadCiudadLab;
	private String estadoLab;
	private String telefonoLab;
	private Marca marca;
	private Modelo modelo;
	private ModeloCotizacion modeloCotizacion;
	private String tiempoEntrega;
	private Oportunidad oportunidad;
	private Sucursal sucursal;
	private String atencion;
	private String asunto;
	private Double precio;
	private Date fechaEntrega;
	private Date fechaHoraCreacion;
	private String creadoPor;
	private Date fechaHoraModificacion;
	private String modificadoPor;
	/**
	 * Cache only: getFolioControl overwrites it on every read, so a value passed to
	 * setFolioControl does not survive the next get.
	 */
	private String folioControl;
	/**
	 * Caches for the formatted getters. A getter replaces its cache only when the raw field is
	 * non-null, so with a null raw field the getter returns whatever the setter stored last.
	 */
	private String fechaCreacionFormateada, fechaEntregaFormateada, precioFormateado, fechaCreacionCotiza;
	/**
	 * Rebuilt from telefonoLab on each read; a value set directly is discarded by the next get.
	 */
	private String telefonoLabFormateado;
	private Contacto contacto;
	private String descripcionVenta;
	private String descripcionRenta;
	private Integer cantidad;
	private Double  precioUnitario;
	private Double  importe;
	private String  condiciones;
	private String  idMoneda;

	public static long getSerialversionuid() {
		return serialVersionUID;
	}

	public CotizacionMaquinariaKey getCotizacionMaquinariaKey() {
		return cotizacionMaquinariaKey;
	}

	public Vendedor getVendedor() {
		return vendedor;
	}

	public Cliente getCliente() {
		return cliente;
	}

	public String getRazonSocial() {
		return razonSocial;
	}

	public String getRfc() {
		return rfc;
	}

	public String getLocalidadCiudadLab() {
		return localidadCiudadLab;
	}

	public String getEstadoLab() {
		return estadoLab;
	}

	public String getTelefonoLab() {
		return telefonoLab;
	}

	public Marca getMarca() {
		return marca;
	}

	public Modelo getModelo() {
		return modelo;
	}

	public String getTiempoEntrega() {
		return tiempoEntrega;
	}

	public Oportunidad getOportunidad() {
		return oportunidad;
	}

	public Sucursal getSucursal() {
		return sucursal;
	}

	public String getAtencion() {
		return atencion;
	}

	public String getAsunto() {
		return asunto;
	}

	public Double getPrecio() {
		return precio;
	}

	public Date getFechaEntrega() {
		return fechaEntrega;
	}

	public Date getFechaHoraCreacion() {
		return fechaHoraCreacion;
	}

	public String getCreadoPor() {
		return creadoPor;
	}

	public Date getFechaHoraModificacion() {
		return fechaHoraModificacion;
	}

	public String getModificadoPor() {
		return modificadoPor;
	}

	public void setCotizacionMaquinariaKey(
			CotizacionMaquinariaKey cotizacionMaquinariaKey) {
		this.cotizacionMaquinariaKey = cotizacionMaquinariaKey;
	}

	public void setVendedor(Vendedor vendedor) {
		this.vendedor = vendedor;
	}

	public void setCliente(Cliente cliente) {
		this.cliente = cliente;
	}

	public void setRazonSocial(String razonSocial) {
		this.razonSocial = razonSocial;
	}

	public void setRfc(String rfc) {
		this.rfc = rfc;
	}

	public void setLocalidadCiudadLab(String localidadCiudadLab) {
		this.localidadCiudadLab = localidadCiudadLab;
	}

	public void setEstadoLab(String estadoLab) {
		this.estadoLab = estadoLab;
	}

	public void setTelefonoLab(String telefonoLab) {
		this.telefonoLab = telefonoLab;
	}

	public void setMarca(Marca marca) {
		this.marca = marca;
	}

	public void setModelo(Modelo modelo) {
		this.modelo = modelo;
	}

	public void setTiempoEntrega(String tiempoEntrega) {
		this.tiempoEntrega = tiempoEntrega;
	}

	public void setOportunidad(Oportunidad oportunidad) {
		this.oportunidad = oportunidad;
	}

	public void setSucursal(Sucursal sucursal) {
		this.sucursal = sucursal;
	}

	public void setAtencion(String atencion) {
		this.atencion = atencion;
	}

	public void setAsunto(String asunto) {
		this.asunto = asunto;
	}

	public void setPrecio(Double precio) {
		this.precio = precio;
	}

	public void setFechaEntrega(Date fechaEntrega) {
		this.fechaEntrega = fechaEntrega;
	}

	public void setFechaHoraCreacion(Date fechaHoraCreacion) {
		this.fechaHoraCreacion = fechaHoraCreacion;
	}

	public void setCreadoPor(String creadoPor) {
		this.creadoPor = creadoPor;
	}

	public void setFechaHoraModificacion(Date fechaHoraModificacion) {
		this.fechaHoraModificacion = fechaHoraModificacion;
	}

	public void setModificadoPor(String modificadoPor) {
		this.modificadoPor = modificadoPor;
	}

	/**
	 * With no key the result is the fixed "QT-00-000000". Otherwise the key builds the folio from
	 * its almacen and idCotizacion, for example "QT-03-000042". Either way the result replaces the
	 * cached field.
	 */
	public String getFolioControl() {		
		String folioControl = null;
		if (cotizacionMaquinariaKey == null) {
			folioControl = prefijoFolio + "-00-000000";
		} else {
			folioControl = cotizacionMaquinariaKey.getFolioControl();
		}
		this.folioControl = folioControl;
		return this.folioControl;
	}

	public void setFolioControl(String folioControl) {
		this.folioControl = folioControl;
	}
	
	/**
	 * When fechaHoraCreacion is null this returns the previously stored or computed string rather
	 * than null.
	 */
	public String getFechaCreacionFormateada() {
		if(fechaHoraCreacion != null) {
			// The lock is needed because the formatter is static and keeps mutable state;
			// concurrent unlocked calls could produce garbled text.
			synchronized (formatoFechaGrid) { fechaCreacionFormateada =  formatoFechaGrid.format(fechaHoraCreacion); }
		}
		return fechaCreacionFormateada;
	}

	public void setFechaCreacionFormateada(String fechaCreacionFormateada) {
		this.fechaCreacionFormateada = fechaCreacionFormateada;
	}

	/**
	 * Formats precio with the currency symbol and grouping of the default locale. When precio is
	 * null the earlier cached or set value is returned.
	 */
	public String getPrecioFormateado() {
		if(precio != null) {
			synchronized (numberFormat) { precioFormateado = numberFormat.format(precio); }
		}
		return precioFormateado;
	}

	public void setPrecioFormateado(String precioFormateado) {
		this.precioFormateado = precioFormateado;
	}
	
	/**
	 * Same caching rule as the creation date: a null fechaEntrega leaves the last stored text in
	 * place.
	 */
	public String getFechaEntregaFormateada() {
		if(fechaEntrega != null) {
			synchronized (formatoFechaGrid) { fechaEntregaFormateada = formatoFechaGrid.format(fechaEntrega); }
		}
		return fechaEntregaFormateada;
	}

	public void setFechaEntregaFormateada(String fechaEntregaFormateada) {
		this.fechaEntregaFormateada = fechaEntregaFormateada;
	}
	
	/**
	 * Builds the copy without super.clone, so the class need not implement Cloneable. Each
	 * non-null field is copied: nested entities through their own clone, Strings through new
	 * String, numbers through new boxes, and Dates through new Date(getTime()), so changing a date
	 * on the copy leaves the source untouched. Null fields stay null in the copy. folioControl and
	 * the formatted caches are not copied; the copy's getters rebuild them from the copied raw
	 * fields.
	 */
	public CotizacionMaquinaria clone() {
		CotizacionMaquinaria cotizacionMaquinaria = new CotizacionMaquinaria();
		if (cotizacionMaquinariaKey != null) {
			cotizacionMaquinaria.setCotizacionMaquinariaKey(cotizacionMaquinariaKey.clone());
		}
		if (vendedor != null) {
			cotizacionMaquinaria.setVendedor(vendedor.clone());
		}
		if (cliente != null) {
			cotizacionMaquinaria.setCliente(cliente.clone());
		}
		if (razonSocial != null) {
			cotizacionMaquinaria.setRazonSocial(new String(razonSocial.toString()));
		}
		if (rfc != null) {
			cotizacionMaquinaria.setRfc(new String(rfc.toString()));
		}
		if (localidadCiudadLab != null) {
			cotizacionMaquinaria.setLocalidadCiudadLab(new String(localidadCiudadLab.toString()));
		}
		if (estadoLab != null) {
			cotizacionMaquinaria.setEstadoLab(new String(estadoLab.toString()));
		}
		if (telefonoLab != null) {
			cotizacionMaquinaria.setTelefonoLab(new String(telefonoLab.toString()));
		}
		if (marca != null) {
			cotizacionMaquinaria.setMarca(marca.clone());
		}
		if (modelo != null) {
			cotizacionMaquinaria.setModelo(modelo.clone());
		}
		if (modeloCotizacion != null) {
			cotizacionMaquinaria.setModeloCotizacion(modeloCotizacion.clone());
		}
		if (tiempoEntrega != null) {
			cotizacionMaquinaria.setTiempoEntrega(new String(tiempoEntrega.toString()));
		}
		if (oportunidad != null) {
			cotizacionMaquinaria.setOportunidad(oportunidad.clone());
		}
		if (sucursal != null) {
			cotizacionMaquinaria.setSucursal(sucursal.clone());
		}
		if (atencion != null) {
			cotizacionMaquinaria.setAtencion(new String(atencion.toString()));
		}
		if (asunto != null) {
			cotizacionMaquinaria.setAsunto(new String(asunto.toString()));
		}
		if (precio != null) {
			cotizacionMaquinaria.setPrecio(new Double(precio.doubleValue()));
		}
		if (fechaEntrega != null) {
			cotizacionMaquinaria.setFechaEntrega(new Date(fechaEntrega.getTime()));
		}
		if (fechaHoraCreacion != null) {
			cotizacionMaquinaria.setFechaHoraCreacion(new Date(fechaHoraCreacion.getTime()));
		}
		if (creadoPor != null) {
			cotizacionMaquinaria.setCreadoPor(new String(creadoPor.toString()));
		}
		if (fechaHoraModificacion != null) {
			cotizacionMaquinaria.setFechaHoraModificacion(new Date(fechaHoraModificacion.getTime()));
		}
		if (modificadoPor != null) {
			cotizacionMaquinaria.setModificadoPor(new String(modificadoPor.toString()));
		}
		if (contacto != null) {
			cotizacionMaquinaria.setContacto(contacto.clone());
		}
		if (descripcionVenta != null) {
			cotizacionMaquinaria.setDescripcionVenta(new String(descripcionVenta.toString()));
		}
		if (descripcionRenta != null) {
			cotizacionMaquinaria.setDescripcionRenta(new String(descripcionRenta.toString()));
		}
		if (cantidad != null) {
			cotizacionMaquinaria.setCantidad(new Integer(cantidad));
		}
		if (precioUnitario != null) {
			cotizacionMaquinaria.setPrecioUnitario(new Double(precioUnitario));
		}
		if (importe != null) {
			cotizacionMaquinaria.setImporte(new Double(importe));
		}
		if (condiciones != null) {
			cotizacionMaquinaria.setCondiciones(new String(condiciones.toString()));
		}
		if (idMoneda != null) {
			cotizacionMaquinaria.setIdMoneda(new String(idMoneda.toString()));
		}
		
		return cotizacionMaquinaria;
	}

	/**
	 * Formats the creation date with the long pattern for document text. Null handling is the same
	 * as in the grid version.
	 */
	public String getFechaCreacionCotiza() {
		if(fechaHoraCreacion != null){
			synchronized (formatoFechaCotiza) { fechaCreacionCotiza =  formatoFechaCotiza.format(fechaHoraCreacion); }
		}
		return fechaCreacionCotiza;
	}

	public void setFechaCreacionCotiza(String fechaCreacionCotiza) {
		this.fechaCreacionCotiza = fechaCreacionCotiza;
	}

	// Formato: (XXX) XXX-XXXX...
	public String getTelefonoLabFormateado() {
		// The cache is reset to null first, so a null or blank telefonoLab yields null even if a
		// formatted value was set earlier. Example: "5512345678" becomes "(551) 234-5678". The
		// substrings require at least six characters in the untrimmed value; a shorter non-blank
		// value makes substring throw StringIndexOutOfBoundsException.
		telefonoLabFormateado = null;
		if (telefonoLab != null && !telefonoLab.trim().equals("")) {
			telefonoLabFormateado  = "(";
			telefonoLabFormateado += telefonoLab.substring(0, 3);
			telefonoLabFormateado += ")";
			telefonoLabFormateado += " ";
			telefonoLabFormateado += telefonoLab.substring(3, 6);
			telefonoLabFormateado += "-";
			// Everything after the sixth character goes after the hyphen, so an eleven-digit value
			// produces a five-digit tail.
			telefonoLabFormateado += telefonoLab.substring(6, telefonoLab.length());
		}
		return telefonoLabFormateado;
	}

	public void setTelefonoLabFormateado(String telefonoLabFormateado) {
		this.telefonoLabFormateado = null;
		// Only a non-blank input updates telefonoLab; null or blank input leaves the raw phone
		// unchanged.
		if (telefonoLabFormateado != null && !telefonoLabFormateado.trim().equals("")) {
			// replaceAll takes a regex, so the parentheses are escaped. Example: "(551) 234-5678"
			// becomes "5512345678". Other characters, such as dots, are kept.
			telefonoLab = telefonoLabFormateado.replaceAll("\\(", "").replaceAll("\\)", "").replaceAll("-", "").replaceAll(" ", "");
		}
		// The stored value is replaced on the next getTelefonoLabFormateado call, which rebuilds
		// it from telefonoLab.
		this.telefonoLabFormateado = telefonoLabFormateado;
	}

	public String getDescripcionVenta() {
		return descripcionVenta;
	}

	public void setDescripcionVenta(String descripcionVenta) {
		this.descripcionVenta = descripcionVenta;
	}

	public String getDescripcionRenta() {
		return descripcionRenta;
	}

	public void setDescripcionRenta(String descripcionRenta) {
		this.descripcionRenta = descripcionRenta;
	}

	public Integer getCantidad() {
		return cantidad;
	}

	public void setCantidad(Integer cantidad) {
		this.cantidad = cantidad;
	}

	public Double getPrecioUnitario() {
		return precioUnitario;
	}

	public void setPrecioUnitario(Double precioUnitario) {
		this.precioUnitario = precioUnitario;
	}

	public Double getImporte() {
		return importe;
	}

	public void setImporte(Double importe) {
		this.importe = importe;
	}



	public String getIdMoneda() {
		return idMoneda;
	}

	public void setIdMoneda(String idMoneda) {
		this.idMoneda = idMoneda;
	}

	public Contacto getContacto() {
		return contacto;
	}

	public void setContacto(Contacto contacto) {
		this.contacto = contacto;
	}

	public String getCondiciones() {
		return condiciones;
	}

	public void setCondiciones(String condiciones) {
		this.condiciones = condiciones;
	}

	public ModeloCotizacion getModeloCotizacion() {
		return modeloCotizacion;
	}

	public void setModeloCotizacion(ModeloCotizacion modeloCotizacion) {
		this.modeloCotizacion = modeloCotizacion;
	}
}
