/*
 * Mutable client or prospect record with identity, naming, tax, catalog, audit, credit and status
 * fields, plus two derived operations. getCodigoFormateado renders the numeric key as zero-padded
 * text. clone builds a copy field by field, using new Date objects, new Grupo and Mercado objects
 * that hold only their keys, and each remaining nested object's own clone method.
 */
package com.lanvoria.ejes.entity;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.util.Date;

/**
 * Cliente o prospecto. clone() crea una copia propia de cada campo, fechas incluidas.
 */
public class Cliente implements Serializable {

	private static final long serialVersionUID = -2137071685478474616L;

	/**
	 * Numeric key of the client and the only input to getCodigoFormateado, which returns null
	 * while this field is null.
	 */
	private Integer cliente;
	private String razonSocial;
	private String nombreComercial;
	private String apellidoPaterno;
	private String apellidoMaterno;
	private String nombrePersona;
	private String rfc;
	private String curp;
	private String tipoPersona;
	/**
	 * Grupo and Mercado are carried as objects, but clone rebuilds them from their key alone.
	 */
	private Grupo grupo;
	private String claveOperacion;
	private IndustriaCat industriaCat;
	/**
	 * clone copies Cic, IndustriaCat and sucursalPredeterminada through their own clone methods.
	 */
	private Cic cic;
	private Mercado mercado;
	private String comentarios;
	private String nombrePmaq;
	private String nombreMr;
	private String creadoPor;
	private String modificadoPor;
	private Sucursal sucursalPredeterminada;
	private String motivoBaja;
	private Date fechaAlta;
	private Date fechaBaja;
	private Date fechaHoraActualizacion;
	/**
	 * credito, situacionCrediticia, indicadorDuplicado, expedienteCompleto and activo are all
	 * Strings rather than booleans, so they may hold any text or null.
	 */
	private String credito;
	private String situacionCrediticia;
	private Date ultimaActualizacionCrediticia;
	private String indicadorDuplicado;
	private String expedienteCompleto;
	private String activo;
	/**
	 * The only primitive field. It defaults to false and can never be null, unlike the others.
	 */
	private boolean prospecto;

	public Integer getCliente() {
		return cliente;
	}

	public void setCliente(Integer cliente) {
		this.cliente = cliente;
	}

	public String getRazonSocial() {
		return razonSocial;
	}

	public void setRazonSocial(String razonSocial) {
		this.razonSocial = razonSocial;
	}

	public String getNombreComercial() {
		return nombreComercial;
	}

	public void setNombreComercial(String nombreComercial) {
		this.nombreComercial = nombreComercial;
	}

	public String getApellidoPaterno() {
		return apellidoPaterno;
	}

	public void setApellidoPaterno(String apellidoPaterno) {
		this.apellidoPaterno = apellidoPaterno;
	}

	public String getApellidoMaterno() {
		return apellidoMaterno;
	}

	public void setApellidoMaterno(String apellidoMaterno) {
		this.apellidoMaterno = apellidoMaterno;
	}

	public String getNombrePersona() {
		return nombrePersona;
	}

	public void setNombrePersona(String nombrePersona) {
		this.nombrePersona = nombrePersona;
	}

	public String getRfc() {
		return rfc;
	}

	public void setRfc(String rfc) {
		this.rfc = rfc;
	}

	public String getCurp() {
		return curp;
	}

	public void setCurp(String curp) {
		this.curp = curp;
	}

	public String getTipoPersona() {
		return tipoPersona;
	}

	public void setTipoPersona(String tipoPersona) {
		this.tipoPersona = tipoPersona;
	}

	public Grupo getGrupo() {
		return grupo;
	}

	public void setGrupo(Grupo grupo) {
		this.grupo = grupo;
	}

	public String getClaveOperacion() {
		return claveOperacion;
	}

	public void setClaveOperacion(String claveOperacion) {
		this.claveOperacion = claveOperacion;
	}

	public IndustriaCat getIndustriaCat() {
		return industriaCat;
	}

	public void setIndustriaCat(IndustriaCat industriaCat) {
		this.industriaCat = industriaCat;
	}

	public Cic getCic() {
		return cic;
	}

	public void setCic(Cic cic) {
		this.cic = cic;
	}

	public Mercado getMercado() {
		return mercado;
	}

	public void setMercado(Mercado mercado) {
		this.mercado = mercado;
	}

	public String getComentarios() {
		return comentarios;
	}

	public void setComentarios(String comentarios) {
		this.comentarios = comentarios;
	}

	public String getNombrePmaq() {
		return nombrePmaq;
	}

	public void setNombrePmaq(String nombrePmaq) {
		this.nombrePmaq = nombrePmaq;
	}

	public String getNombreMr() {
		return nombreMr;
	}

	public void setNombreMr(String nombreMr) {
		this.nombreMr = nombreMr;
	}

	public String getCreadoPor() {
		return creadoPor;
	}

	public String getModificadoPor() {
		return modificadoPor;
	}

	public Sucursal getSucursalPredeterminada() {
		return sucursalPredeterminada;
	}

	public void setSucursalPredeterminada(Sucursal sucursalPredeterminada) {
		this.sucursalPredeterminada = sucursalPredeterminada;
	}

	public String getMotivoBaja() {
		return motivoBaja;
	}

	public void setMotivoBaja(String motivoBaja) {
		this.motivoBaja = motivoBaja;
	}

	public Date getFechaAlta() {
		return fechaAlta;
	}

	public void setFechaAlta(Date fechaAlta) {
		this.fechaAlta = fechaAlta;
	}

	/**
	 * The setters and getters store and return the given Date reference; only clone copies Date
	 * fields.
	 */
	public void setFechaBaja(Date fechaBaja) {
		this.fechaBaja = fechaBaja;
	}

	public void setFechaHoraActualizacion(Date fechaHoraActualizacion) {
		this.fechaHoraActualizacion = fechaHoraActualizacion;
	}

	public void setCredito(String credito) {
		this.credito = credito;
	}

	public void setSituacionCrediticia(String situacionCrediticia) {
		this.situacionCrediticia = situacionCrediticia;
	}

	public void setUltimaActualizacionCrediticia(Date ultimaActualizacionCrediticia) {
		this.ultimaActualizacionCrediticia = ultimaActualizacionCrediticia;
	}

	public void setIndicadorDuplicado(String indicadorDuplicado) {
		this.indicadorDuplicado = indicadorDuplicado;
	}

	public void setExpedienteCompleto(String expedienteCompleto) {
		this.expedienteCompleto = expedienteCompleto;
	}

	public void setActivo(String activo) {
		this.activo = activo;
	}

	public void setProspecto(boolean prospecto) {
		this.prospecto = prospecto;
	}

	/**
	 * Obtiene el cliente con formato de 6 digitos rellenando a ceros por la izquierda; null si no
	 * tiene cliente.
	 */
	public String getCodigoFormateado() {
		if (this.cliente == null) {
			return null;
		}
		// The pattern sets a minimum of six digits with no grouping and does not cut longer
		// values: 42 becomes 000042, 1234567 stays 1234567 and -5 becomes -000005. A new
		// DecimalFormat is built on each call, so no formatter instance is shared between threads.
		return new DecimalFormat("000000").format(this.cliente);
	}

	public void setCreadoPor(String creadoPor) {
		this.creadoPor = creadoPor;
	}

	public void setModificadoPor(String modificadoPor) {
		this.modificadoPor = modificadoPor;
	}

	public Date getFechaBaja() {
		return fechaBaja;
	}

	public Date getFechaHoraActualizacion() {
		return fechaHoraActualizacion;
	}

	public String getCredito() {
		return credito;
	}

	public String getSituacionCrediticia() {
		return situacionCrediticia;
	}

	public Date getUltimaActualizacionCrediticia() {
		return ultimaActualizacionCrediticia;
	}

	public String getIndicadorDuplicado() {
		return indicadorDuplicado;
	}

	public String getExpedienteCompleto() {
		return expedienteCompleto;
	}

	public String getActivo() {
		return activo;
	}

	public boolean isProspecto() {
		return prospecto;
	}

	/**
	 * Construye la copia campo por campo en lugar de usar super.clone(). Grupo y Mercado se copian
	 * solo con su clave; Cic, IndustriaCat y la sucursal predeterminada con su propio clone().
	 */
	@Override
	public Cliente clone() {
		// Starts from a fresh instance with every field null or false and assigns each field
		// explicitly. A field added to the class therefore stays at its default in the copy unless
		// it gets its own line here.
		Cliente copia = new Cliente();
		// Integer and String values are immutable, so sharing the original's references is enough
		// for them.
		copia.cliente = this.cliente;
		copia.razonSocial = this.razonSocial;
		copia.nombreComercial = this.nombreComercial;
		copia.apellidoPaterno = this.apellidoPaterno;
		copia.apellidoMaterno = this.apellidoMaterno;
		copia.nombrePersona = this.nombrePersona;
		copia.rfc = this.rfc;
		copia.curp = this.curp;
		copia.tipoPersona = this.tipoPersona;
		// A null grupo stays null in the copy. Otherwise a new Grupo receives only the grupo key,
		// so any other Grupo data is absent from the copy.
		if (this.grupo != null) {
			Grupo grupo = new Grupo();
			grupo.setGrupo(this.grupo.getGrupo());
			copia.grupo = grupo;
		}
		copia.claveOperacion = this.claveOperacion;
		if (this.industriaCat != null) {
			// Delegates to IndustriaCat.clone, so how deep this copy goes depends on that method.
			copia.industriaCat = this.industriaCat.clone();
		}
		if (this.cic != null) {
			copia.cic = this.cic.clone();
		}
		// Same pattern as Grupo: a new Mercado that carries only the mercado key.
		if (this.mercado != null) {
			Mercado mercado = new Mercado();
			mercado.setMercado(this.mercado.getMercado());
			copia.mercado = mercado;
		}
		copia.comentarios = this.comentarios;
		copia.nombrePmaq = this.nombrePmaq;
		copia.nombreMr = this.nombreMr;
		copia.creadoPor = this.creadoPor;
		copia.modificadoPor = this.modificadoPor;
		if (this.sucursalPredeterminada != null) {
			// The depth of the branch copy depends on Sucursal.clone.
			copia.sucursalPredeterminada = this.sucursalPredeterminada.clone();
		}
		copia.motivoBaja = this.motivoBaja;
		// Each Date gets a new object via copiar, so calling setTime on the copy's fechaAlta
		// leaves the original's unchanged.
		copia.fechaAlta = copiar(this.fechaAlta);
		copia.fechaBaja = copiar(this.fechaBaja);
		copia.fechaHoraActualizacion = copiar(this.fechaHoraActualizacion);
		copia.credito = this.credito;
		copia.situacionCrediticia = this.situacionCrediticia;
		copia.ultimaActualizacionCrediticia = copiar(this.ultimaActualizacionCrediticia);
		copia.indicadorDuplicado = this.indicadorDuplicado;
		copia.expedienteCompleto = this.expedienteCompleto;
		copia.activo = this.activo;
		// Primitive boolean, copied by value.
		copia.prospecto = this.prospecto;
		return copia;
	}

	/**
	 * Returns null for null. Otherwise it returns a new Date with the same millisecond value; for
	 * example, a Date at 1000 ms yields a different object that also reads 1000 ms.
	 */
	private static Date copiar(Date fecha) {
		return fecha == null ? null : new Date(fecha.getTime());
	}
}
