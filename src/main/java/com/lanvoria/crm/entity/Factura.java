package com.lanvoria.crm.entity;

import com.lanvoria.ejes.entity.Cliente;
import com.lanvoria.ejes.entity.Marca;
import com.lanvoria.ejes.entity.Modelo;
import com.lanvoria.ejes.entity.Moneda;
import com.lanvoria.ejes.entity.Vendedor;

import java.io.Serializable;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Invoice with cached display strings. Each formatted field is recomputed by its getter, so its
 * setter only holds a value until the next get.
 */
public class Factura implements Serializable {

	private static final long serialVersionUID = 8697469188110226508L;
	
	private String folioControl;
	
	private Date fecha;
	
	private String fechaGrid;
	
	private Vendedor vendedor;
	
	private Modelo modelo;
	
	private Marca marca;
	
	private String serieEquipo;
	
	private Double total;
	
	private Moneda moneda;
	
	private String totalFormateado;
	
	private String fechaFormateada;
	
	private String folioFormateado;
	
	private String descripcionFactura;
	
	private Cliente cliente;
	
	private Cliente clienteFinal;
	
	private Date fechaDocumento;

	private boolean seleccionada = false;
	
	private boolean seleccionDeshabilitada = false;
	
	//Formatos para el cálculo de detalles
	private static final NumberFormat numberFormat = NumberFormat.getCurrencyInstance();
	private static final SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MMM/yyyy");
	
	/**
	 * @return the folioControl
	 */
	public String getFolioControl() {
		return folioControl;
	}

	/**
	 * @param folioControl the folioControl to set
	 */
	public void setFolioControl(String folioControl) {
		this.folioControl = folioControl;
	}

	/**
	 * @return the modelo
	 */
	public Modelo getModelo() {
		return modelo;
	}

	/**
	 * @param modelo the modelo to set
	 */
	public void setModelo(Modelo modelo) {
		this.modelo = modelo;
	}

	/**
	 * @return the marca
	 */
	public Marca getMarca() {
		return marca;
	}

	/**
	 * @param marca the marca to set
	 */
	public void setMarca(Marca marca) {
		this.marca = marca;
	}

	/**
	 * @return the serieEquipo
	 */
	public String getSerieEquipo() {
		return serieEquipo;
	}

	/**
	 * @param serieEquipo the serieEquipo to set
	 */
	public void setSerieEquipo(String serieEquipo) {
		this.serieEquipo = serieEquipo;
	}

	/**
	 * @return the total
	 */
	public Double getTotal() {
		return total;
	}

	/**
	 * @param total the total to set
	 */
	public void setTotal(Double total) {
		this.total = total;
	}

	/**
	 * @return the moneda
	 */
	public Moneda getMoneda() {
		return moneda;
	}

	/**
	 * @param moneda the moneda to set
	 */
	public void setMoneda(Moneda moneda) {
		this.moneda = moneda;
	}

	/**
	 * @return the serialversionuid
	 */
	public static long getSerialversionuid() {
		return serialVersionUID;
	}

	/**
	 * @return the vendedor
	 */
	public Vendedor getVendedor() {
		return vendedor;
	}

	/**
	 * @param vendedor the vendedor to set
	 */
	public void setVendedor(Vendedor vendedor) {
		this.vendedor = vendedor;
	}

	/**
	 * @return the totalFormateado
	 */
	public String getTotalFormateado() {
		// total must be non-null or format throws. The currency symbol comes from the default
		// locale, and moneda is appended through its string form ("null" if unset). Example under
		// en_US: 1234.5 gives "$1,234.50 " followed by the moneda text.
		String totalFormateado;
		synchronized (numberFormat) {
			totalFormateado = numberFormat.format(total) + " " + moneda;
		}
		this.totalFormateado = totalFormateado;
		return this.totalFormateado;
	}

	/**
	 * @return the fechaFormateada
	 */
	public String getFechaFormateada() {
		// Empty string when fecha is null; otherwise dd/MMM/yyyy, with the month abbreviation in
		// the default locale.
		String fechaFormateada = "";
		if (fecha != null) {
			synchronized (dateFormat) {
				fechaFormateada = dateFormat.format(fecha);
			}
		}
		this.fechaFormateada = fechaFormateada;
		return this.fechaFormateada;
	}

	/**
	 * @param fechaFormateada the fechaFormateada to set
	 */
	public void setFechaFormateada(String fechaFormateada) {
		this.fechaFormateada = fechaFormateada;
	}

	/**
	 * @param totalFormateado the totalFormateado to set
	 */
	public void setTotalFormateado(String totalFormateado) {
		this.totalFormateado = totalFormateado;
	}

	/**
	 * @return the folioFormateado
	 */
	public String getFolioFormateado() {
		// folioControl needs at least 10 characters or substring throws; anything past the tenth
		// is dropped. Example: "0123456789" becomes "01-23-456789". A null folio yields "".
		String folioFormateado = "";
		if (folioControl != null) {
			folioFormateado = folioControl.substring(0, 2) + "-" + folioControl.substring(2, 4) + "-" + folioControl.substring(4, 10);
		}
		this.folioFormateado = folioFormateado;
		return this.folioFormateado;
	}

	/**
	 * @param folioFormateado the folioFormateado to set
	 */
	public void setFolioFormateado(String folioFormateado) {
		this.folioFormateado = folioFormateado;
	}

	/**
	 * @return the descripcionFactura
	 */
	public String getDescripcionFactura() {
		// Calls the three formatted getters, so those cached fields are refreshed as a side
		// effect; inherits their preconditions on total and folioControl length.
		descripcionFactura = getFolioFormateado() + " &nbsp;&nbsp;&nbsp;" + getFechaFormateada() + " &nbsp;&nbsp;&nbsp;" + getTotalFormateado();
		return descripcionFactura;
	}

	/**
	 * @param descripcionFactura the descripcionFactura to set
	 */
	public void setDescripcionFactura(String descripcionFactura) {
		this.descripcionFactura = descripcionFactura;
	}

	/**
	 * @return the cliente
	 */
	public Cliente getCliente() {
		return cliente;
	}

	/**
	 * @param cliente the cliente to set
	 */
	public void setCliente(Cliente cliente) {
		this.cliente = cliente;
	}

	/**
	 * @return the clienteFinal
	 */
	public Cliente getClienteFinal() {
		return clienteFinal;
	}

	/**
	 * @param clienteFinal the clienteFinal to set
	 */
	public void setClienteFinal(Cliente clienteFinal) {
		this.clienteFinal = clienteFinal;
	}

	/**
	 * @return the fechaGrid
	 */
	public String getFechaGrid() {
		// Same output as getFechaFormateada; value set through setFechaGrid is overwritten here.
		fechaGrid = "";
		if (fecha != null) {
			synchronized (dateFormat) {
				fechaGrid = dateFormat.format(fecha);
			}
		}
		return fechaGrid;
	}

	/**
	 * @param fechaGrid the fechaGrid to set
	 */
	public void setFechaGrid(String fechaGrid) {
		this.fechaGrid = fechaGrid;
	}

	/**
	 * @return the seleccionada
	 */
	public boolean isSeleccionada() {
		return seleccionada;
	}

	/**
	 * @param seleccionada the seleccionada to set
	 */
	public void setSeleccionada(boolean seleccionada) {
		this.seleccionada = seleccionada;
	}

	/**
	 * @return the seleccionDeshabilitada
	 */
	public boolean isSeleccionDeshabilitada() {
		return seleccionDeshabilitada;
	}

	/**
	 * @param seleccionDeshabilitada the seleccionDeshabilitada to set
	 */
	public void setSeleccionDeshabilitada(boolean seleccionDeshabilitada) {
		this.seleccionDeshabilitada = seleccionDeshabilitada;
	}

	/**
	 * @return the fecha
	 */
	public Date getFecha() {
		return fecha;
	}

	/**
	 * @param fecha the fecha to set
	 */
	public void setFecha(Date fecha) {
		this.fecha = fecha;
	}
	
	/**
	 * Copies the stored fields, not the formatted ones, since their getters rebuild them. Dates
	 * are copied through getTime so the copy doesn't share mutable Date objects. Vendedor, Modelo,
	 * Marca, Moneda and both Cliente fields are copied through their own clone.
	 */
	@Override
	public Factura clone(){
		Factura factura = new Factura();
		if(this.folioControl!=null){
			String folioControl = new String(this.folioControl.toString());
			factura.setFolioControl(folioControl);
		}
		if(this.fecha!=null){
			Date fecha= new Date(this.fecha.getTime());
			factura.setFecha(fecha);
		}
		if(vendedor!=null){
			factura.setVendedor(vendedor.clone());
		}
		if(modelo!=null){
			factura.setModelo(modelo.clone());
		}
		if(marca!=null){
			factura.setMarca(marca.clone());
		}
		if(this.serieEquipo!=null){
			String serieEquipo= new String(this.serieEquipo.toString());
			factura.setSerieEquipo(serieEquipo);
		}
		if(this.total!=null){
			Double total= new Double(this.total);
			factura.setTotal(total);
		}
		if(this.moneda!=null){
			Moneda moneda= this.moneda.clone();
			factura.setMoneda(moneda);
		}
		if(cliente!=null){
			factura.setCliente(cliente.clone());
		}
		if(clienteFinal!=null){
			factura.setClienteFinal(clienteFinal.clone());
		}
		if(this.fechaDocumento!=null){
			Date fechaDocumento= new Date(this.fechaDocumento.getTime());
			factura.setFechaDocumento(fechaDocumento);
		}
		factura.setSeleccionada(seleccionada);
		factura.setSeleccionDeshabilitada(seleccionDeshabilitada);
		return factura;
	}

	/**
	 * @return the fechaDocumento
	 */
	public Date getFechaDocumento() {
		return fechaDocumento;
	}

	/**
	 * @param fechaDocumento the fechaDocumento to set
	 */
	public void setFechaDocumento(Date fechaDocumento) {
		this.fechaDocumento = fechaDocumento;
	}
	
}
