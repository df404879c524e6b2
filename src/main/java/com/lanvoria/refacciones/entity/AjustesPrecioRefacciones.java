/*
 * Holds the header of a parts price adjustment. It carries a key of warehouse plus numeric id, the
 * document type, folio and dates, a Marca and a Cliente, and the users who created, modified and
 * applied it. Besides plain accessors, three getters build display strings: the two dates in
 * dd/MMM/yyyy form, and a folio that joins the document type, the key's formatted warehouse and a
 * six-digit number. Both formatters are static and shared by every instance, so each use is
 * wrapped in a synchronized block on that formatter.
 */
package com.lanvoria.refacciones.entity;

import com.lanvoria.ejes.entity.Cliente;
import com.lanvoria.ejes.entity.Marca;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public class AjustesPrecioRefacciones implements Serializable {


	private static final long serialVersionUID = -2365702493478780684L;
	
	/**
	 * SimpleDateFormat keeps mutable state while formatting and is not thread-safe, hence the
	 * locking; with no Locale given, the month abbreviation follows the JVM default locale.
	 */
	private static final SimpleDateFormat formatoFecha = new SimpleDateFormat("dd/MMM/yyyy");
	/**
	 * Pads to at least six digits, so 42 prints as "000042"; longer numbers print in full and are
	 * not truncated.
	 */
	private static final DecimalFormat formatoIdAjustePrecio = new DecimalFormat("000000");

	/**
	 * Created eagerly so getFolioDocumentoFormateado can dereference the key without a null check;
	 * passing null to the setter removes that guarantee.
	 */
	private AjustesPrecioRefaccionesKey ajustesPrecioRefaccionesKey = new AjustesPrecioRefaccionesKey();;
	private Date fechaCp;
	private String tipoDocumento;
	private Integer folioDocumento;
	private Date fechaDocumento;
	private Marca marca;
	private Cliente cliente;
	private String creadoPor;
	private String modificadoPor;
	private Date fechaHoraModificacion;
	private Date fechaHoraAplicacion;
	private Boolean indAplicacion;
	private String aplicadoPor;

	public AjustesPrecioRefacciones() {
		super();
	}
	
	public AjustesPrecioRefaccionesKey getAjustesPrecioRefaccionesKey() {
		return ajustesPrecioRefaccionesKey;
	}

	public void setAjustesPrecioRefaccionesKey(AjustesPrecioRefaccionesKey ajustesPrecioRefaccionesKey) {
		this.ajustesPrecioRefaccionesKey = ajustesPrecioRefaccionesKey;
	}

	public Date getFechaCp() {
		return fechaCp;
	}
	public void setFechaCp(Date fechaCp) {
		this.fechaCp = fechaCp;
	}
	/**
	 * Returns an empty string rather than null when fechaCp is unset.
	 */
	public String getFechaCpFormateado() {
		String fecha = "";
		if (fechaCp != null) {
			synchronized (formatoFecha) {
				fecha = formatoFecha.format(fechaCp);
			}
		}
		return fecha;
	}
	
	public String getTipoDocumento() {
		return tipoDocumento;
	}
	public void setTipoDocumento(String tipoDocumento) {
		this.tipoDocumento = tipoDocumento;
	}
	
	public Date getFechaDocumento() {
		return fechaDocumento;
	}
	public void setFechaDocumento(Date fechaDocumento) {
		this.fechaDocumento = fechaDocumento;
	}
	public String getFechaDocumentoFormateado() {
		String fecha = "";
		if (fechaDocumento != null) {
			synchronized (formatoFecha) {
				fecha = formatoFecha.format(fechaDocumento);
			}
		}
		return fecha;
	}

	public Marca getMarca() {
		return marca;
	}
	public void setMarca(Marca marca) {
		this.marca = marca;
	}
	
	public Cliente getCliente() {
		return cliente;
	}
	public void setCliente(Cliente cliente) {
		this.cliente = cliente;
	}
	
	public String getCreadoPor() {
		return creadoPor;
	}
	public void setCreadoPor(String creadoPor) {
		this.creadoPor = creadoPor;
	}

	public Integer getFolioDocumento() {
		return folioDocumento;
	}
	public void setFolioDocumento(Integer folioDocumento) {
		this.folioDocumento = folioDocumento;
	}
	/**
	 * Empty unless the key's Almacen, its getAlmacen() value and folioDocumento are all non-null.
	 * Then folio 42 gives tipoDocumento, a dash, the Almacen's formatted id, a dash and "000042".
	 * tipoDocumento is not checked and is concatenated as stored.
	 */
	public String getFolioDocumentoFormateado() {
		String folioDocumentoFormateado = "";
		
		if (ajustesPrecioRefaccionesKey.getAlmacen() != null &&
				ajustesPrecioRefaccionesKey.getAlmacen().getAlmacen() != null && folioDocumento != null) {
			String idAlmacenFormateado = ajustesPrecioRefaccionesKey.getAlmacen().getAlmacenFormateado();
			String idFormatoDocumento;
			synchronized (formatoIdAjustePrecio) {
				idFormatoDocumento = formatoIdAjustePrecio.format(folioDocumento);
			}
			
			folioDocumentoFormateado = tipoDocumento + "-" + idAlmacenFormateado + "-" + idFormatoDocumento;
		}
		return folioDocumentoFormateado;
	}

	public Boolean getIndAplicacion() {
		return indAplicacion;
	}

	public void setIndAplicacion(Boolean indAplicacion) {
		this.indAplicacion = indAplicacion;
	}

	public String getAplicadoPor() {
		return aplicadoPor;
	}

	public void setAplicadoPor(String aplicadoPor) {
		this.aplicadoPor = aplicadoPor;
	}

	public String getModificadoPor() {
		return modificadoPor;
	}

	public void setModificadoPor(String modificadoPor) {
		this.modificadoPor = modificadoPor;
	}

	public Date getFechaHoraModificacion() {
		return fechaHoraModificacion;
	}

	public void setFechaHoraModificacion(Date fechaHoraModificacion) {
		this.fechaHoraModificacion = fechaHoraModificacion;
	}

	public Date getFechaHoraAplicacion() {
		return fechaHoraAplicacion;
	}

	public void setFechaHoraAplicacion(Date fechaHoraAplicacion) {
		this.fechaHoraAplicacion = fechaHoraAplicacion;
	}
}
