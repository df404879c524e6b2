/*
 * Flattens one price-adjustment record for a query screen or report: its composite key, dates,
 * originating document, brand, customer, branch, two line-item numbers, the part, price option,
 * currency, old and new prices, their difference and the reason. Alongside the raw getters it
 * offers formatted variants that turn dates, the document folio and line-item numbers into display
 * strings, returning an empty string when the source value is missing. The formatters are static
 * and shared by every instance, so each formatting call locks the formatter it uses.
 */
package com.lanvoria.refacciones.dto;

import com.lanvoria.ejes.entity.Cliente;
import com.lanvoria.ejes.entity.Marca;
import com.lanvoria.ejes.entity.Moneda;
import com.lanvoria.ejes.entity.Sucursal;
import com.lanvoria.refacciones.entity.AjustesPrecioRefaccionesKey;
import com.lanvoria.refacciones.entity.MotivoAjustePrecioRefacciones;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ConsultaAjustePreciosDto implements Serializable{
	
	private static final long serialVersionUID = 5763186121691027844L;
	
	/**
	 * One date formatter shared by all instances; SimpleDateFormat keeps mutable state while
	 * formatting, which is why every use below sits in a synchronized block on it. The MMM pattern
	 * prints the month abbreviation of the JVM default locale.
	 */
	private static final SimpleDateFormat formatoFecha = new SimpleDateFormat("dd/MMM/yyyy");
	/**
	 * Pads a document folio to at least six digits, so 42 becomes "000042"; a longer number such
	 * as 1234567 is printed whole, not cut.
	 */
	private static final DecimalFormat formatoIdAjustePrecio = new DecimalFormat("000000");
	/**
	 * Pads line-item numbers to at least four digits, so 7 becomes "0007"; shared and locked on
	 * like the date formatter.
	 */
	private static final DecimalFormat formatoPartida = new DecimalFormat("0000");
	
	/**
	 * Created eagerly so that a newly built instance already has a key whose warehouse
	 * getFolioDocumentoFormateado can inspect without first checking the key itself.
	 */
	private AjustesPrecioRefaccionesKey ajustesPrecioRefaccionesKey = new AjustesPrecioRefaccionesKey();
	private Date fechaCp;
	private String tipoDocumento;
	private Integer folioDocumento;
	private Date fechaDocumento;
	private Marca marca;
	private Cliente cliente;
	private String creadoPor;
	private Sucursal sucursal;
	private Integer partidaA;
	private Integer partidaB;
	private String noParte;
	private String descripcionParte;
	private String opcionPrecio;
	private Moneda moneda;
	private Double precioAnterior;
	private Double precioNuevo;
	/**
	 * Set independently of precioAnterior and precioNuevo; nothing in this class derives it from
	 * them.
	 */
	private Double diferencia;
	private MotivoAjustePrecioRefacciones motivoAjustePrecioRefacciones;
	private String motivoOtros;
	
	public ConsultaAjustePreciosDto() {
		
	}

	public AjustesPrecioRefaccionesKey getAjustesPrecioRefaccionesKey() {
		return ajustesPrecioRefaccionesKey;
	}

	public void setAjustesPrecioRefaccionesKey(
			AjustesPrecioRefaccionesKey ajustesPrecioRefaccionesKey) {
		this.ajustesPrecioRefaccionesKey = ajustesPrecioRefaccionesKey;
	}

	public Date getFechaCp() {
		return fechaCp;
	}

	public void setFechaCp(Date fechaCp) {
		this.fechaCp = fechaCp;
	}
	
	/**
	 * Returns fechaCp in dd/MMM/yyyy form, or an empty string when it is null, so display code
	 * never receives null.
	 */
	public String getFechaCpFormateado() {
		String fecha = "";
		
		if (this.fechaCp != null) {
			synchronized (formatoFecha) {
				fecha = formatoFecha.format(this.fechaCp);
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
	
	/**
	 * Same rule as getFechaCpFormateado, applied to the document date.
	 */
	public String getFechaDocumentoFormateado() {
		String fecha = "";
		
		if (this.fechaDocumento != null) {
			synchronized (formatoFecha) {
				fecha = formatoFecha.format(this.fechaDocumento);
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
	 * Builds the folio as document type, warehouse and six-digit folio joined by hyphens; for
	 * example type "AP" with folio 42 gives "AP-<warehouse>-000042", where the middle part is
	 * whatever the warehouse's own formatter returns. The result is an empty string unless the
	 * key's warehouse, that warehouse's id and the folio are all present.
	 */
	public String getFolioDocumentoFormateado() {
		String folioDocumentoFormateado = "";
		
		if(this.ajustesPrecioRefaccionesKey.getAlmacen() != null && 
				this.ajustesPrecioRefaccionesKey.getAlmacen().getAlmacen() != null &&
				this.folioDocumento != null) {
			String idAlmacenFormateado = this.ajustesPrecioRefaccionesKey.getAlmacen().getAlmacenFormateado();
			String idFormatoDocumento;
			synchronized (formatoIdAjustePrecio) {
				idFormatoDocumento = formatoIdAjustePrecio.format(this.folioDocumento);
			}
			folioDocumentoFormateado = this.tipoDocumento + "-" +idAlmacenFormateado + "-" + idFormatoDocumento;
		}
		
		return folioDocumentoFormateado;
	}

	public Sucursal getSucursal() {
		return sucursal;
	}

	public void setSucursal(Sucursal sucursal) {
		this.sucursal = sucursal;
	}

	public Integer getPartidaA() {
		return partidaA;
	}

	public void setPartidaA(Integer partidaA) {
		this.partidaA = partidaA;
	}

	public Integer getPartidaB() {
		return partidaB;
	}

	public void setPartidaB(Integer partidaB) {
		this.partidaB = partidaB;
	}

	public String getNoParte() {
		return noParte;
	}

	public void setNoParte(String noParte) {
		this.noParte = noParte;
	}

	public String getDescripcionParte() {
		return descripcionParte;
	}

	public void setDescripcionParte(String descripcionParte) {
		this.descripcionParte = descripcionParte;
	}

	public String getOpcionPrecio() {
		return opcionPrecio;
	}

	public void setOpcionPrecio(String opcionPrecio) {
		this.opcionPrecio = opcionPrecio;
	}

	public Moneda getMoneda() {
		return moneda;
	}

	public void setMoneda(Moneda moneda) {
		this.moneda = moneda;
	}

	public Double getPrecioAnterior() {
		return precioAnterior;
	}

	public void setPrecioAnterior(Double precioAnterior) {
		this.precioAnterior = precioAnterior;
	}

	public Double getPrecioNuevo() {
		return precioNuevo;
	}

	public void setPrecioNuevo(Double precioNuevo) {
		this.precioNuevo = precioNuevo;
	}

	public MotivoAjustePrecioRefacciones getMotivoAjustePrecioRefacciones() {
		return motivoAjustePrecioRefacciones;
	}

	public void setMotivoAjustePrecioRefacciones(
			MotivoAjustePrecioRefacciones motivoAjustePrecioRefacciones) {
		this.motivoAjustePrecioRefacciones = motivoAjustePrecioRefacciones;
	}
	
	/**
	 * Returns partidaA padded to four digits, or an empty string when it is null.
	 */
	public String getPartidaAFormateado() {
		String partidaA = "";
		
		if (this.partidaA != null) {
			synchronized (formatoPartida) {
				partidaA = formatoPartida.format(this.partidaA);
			}
		}
		return partidaA;
	}
	
	/**
	 * Same as getPartidaAFormateado, for the second line-item number.
	 */
	public String getPartidaBFormateado() {
		String partidaB = "";
		
		if (this.partidaB != null) {
			synchronized (formatoPartida) {
				partidaB = formatoPartida.format(this.partidaB);
			}
		}
		return partidaB;
	}

	public Double getDiferencia() {
		return diferencia;
	}

	public void setDiferencia(Double diferencia) {
		this.diferencia = diferencia;
	}

	public String getMotivoOtros() {
		return motivoOtros;
	}

	public void setMotivoOtros(String motivoOtros) {
		this.motivoOtros = motivoOtros;
	}
}
