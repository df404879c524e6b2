/*
 * Records a competitor offer against an opportunity: distributor, brand, model, price and
 * currency, the matching brand and model of our own, a winner flag, a comment and audit fields. A
 * separate key object holds its identity, and equals and hashCode work from that key's consecutivo
 * and opportunity rather than from the offer data. getPrecioFormateado builds display text from
 * the price and currency through one shared currency formatter. clone produces a deep copy.
 */
package com.lanvoria.crm.entity;

import com.lanvoria.ejes.entity.Marca;
import com.lanvoria.ejes.entity.Modelo;

import java.io.Serializable;
import java.text.NumberFormat;
import java.util.Date;

/**
 * Competitor entry for an opportunity. Unlike the key, marca and both Lanvoria-equivalent fields
 * start null and stay null until set.
 */
public class CompetenciaOportunidad implements Serializable {
	private static final long serialVersionUID = 18461054628574054L;

	/**
	 * Created eagerly, because equals and toString read through it without a null check; hashCode
	 * falls back to identity only when it is null.
	 */
	private CompetenciaOportunidadKey competenciaOportunidadKey = new CompetenciaOportunidadKey();
	private String distribuidor;
	private Marca marca;
	private String modelo;
	private Double precio;
	/**
	 * Holds the last result of getPrecioFormateado. The getter always rebuilds it, so a value from
	 * setPrecioFormateado is replaced on the next read.
	 */
	private String precioFormateado;
	private Marca marcaEquivalenteLanvoria;
	private Modelo modeloEquivalenteLanvoria;
	private String moneda;
	private String indGanadora;
	private String creadoPor;
	private String modificadoPor;
	private Date fechaHoraCaptura;
	private Date fechaHoraActualizacion;
	private String comentario;
	/**
	 * Currency format for the JVM default locale, shared by all instances; NumberFormat is not
	 * thread-safe, so the getter locks on it.
	 */
	private static final NumberFormat numberFormat = NumberFormat.getCurrencyInstance();

	public String getDistribuidor() {
		return this.distribuidor;
	}

	public void setDistribuidor(String distribuidor) {
		this.distribuidor = distribuidor;
	}

	public Marca getMarca() {
		return this.marca;
	}

	public void setMarca(Marca marca) {
		this.marca = marca;
	}

	public String getModelo() {
		return this.modelo;
	}

	public void setModelo(String modelo) {
		this.modelo = modelo;
	}

	public Double getPrecio() {
		return this.precio;
	}

	public void setPrecio(Double precio) {
		this.precio = precio;
	}


	public Marca getMarcaEquivalenteLanvoria() {
		return this.marcaEquivalenteLanvoria;
	}

	public void setMarcaEquivalenteLanvoria(Marca marcaEquivalenteLanvoria) {
		this.marcaEquivalenteLanvoria = marcaEquivalenteLanvoria;
	}

	public Modelo getModeloEquivalenteLanvoria() {
		return this.modeloEquivalenteLanvoria;
	}

	public void setModeloEquivalenteLanvoria(Modelo modeloEquivalenteLanvoria) {
		this.modeloEquivalenteLanvoria = modeloEquivalenteLanvoria;
	}

	public String getMoneda() {
		return this.moneda;
	}

	public void setMoneda(String moneda) {
		this.moneda = moneda;
	}

	public String getIndGanadora() {
		return this.indGanadora;
	}

	public void setIndGanadora(String indGanadora) {
		this.indGanadora = indGanadora;
	}

	public String getCreadoPor() {
		return this.creadoPor;
	}

	public void setCreadoPor(String creadoPor) {
		this.creadoPor = creadoPor;
	}

	public String getModificadoPor() {
		return this.modificadoPor;
	}

	public void setModificadoPor(String modificadoPor) {
		this.modificadoPor = modificadoPor;
	}

	public String getComentario() {
		return this.comentario;
	}

	public void setComentario(String comentario) {
		this.comentario = comentario;
	}

	public static long getSerialversionuid() {
		return serialVersionUID;
	}

	public CompetenciaOportunidadKey getCompetenciaOportunidadKey() {
		return competenciaOportunidadKey;
	}

	public void setCompetenciaOportunidadKey(CompetenciaOportunidadKey competenciaOportunidadKey) {
		this.competenciaOportunidadKey = competenciaOportunidadKey;
	}

	/**
	 * @return the precioFormateado
	 */
	public String getPrecioFormateado() {
		// Builds the text as the locale currency rendering followed by a space and the moneda
		// value. Example with a US default locale: precio 1500.0 and moneda "MXN" give "$1,500.00
		// MXN". A missing price or currency yields "" rather than null.
		String precioFormateado = null;

		if (precio != null && moneda!= null) {
			synchronized (numberFormat) { precioFormateado = (new StringBuilder().append(numberFormat.format(precio)).append(" ").append(this.getMoneda())).toString(); }
		}
		
		else if (precio == null || moneda == null) {
			precioFormateado = "";	
		}
		this.precioFormateado = precioFormateado;
		

		return this.precioFormateado;
	}

	/**
	 * @param precioFormateado the precioFormateado to set
	 */
	public void setPrecioFormateado(String precioFormateado) {
		this.precioFormateado = precioFormateado;
	}

	public Date getFechaHoraCaptura() {
		return fechaHoraCaptura;
	}

	public Date getFechaHoraActualizacion() {
		return fechaHoraActualizacion;
	}

	public void setFechaHoraCaptura(Date fechaHoraCaptura) {
		this.fechaHoraCaptura = fechaHoraCaptura;
	}

	public void setFechaHoraActualizacion(Date fechaHoraActualizacion) {
		this.fechaHoraActualizacion = fechaHoraActualizacion;
	}

	/**
	 * Deep copy field by field. Null fields are skipped, so the copy keeps its initializer values:
	 * a null key becomes an empty CompetenciaOportunidadKey, while marca and the two equivalent
	 * fields stay null. The precioFormateado field is not copied, since its getter rebuilds it.
	 */
	public CompetenciaOportunidad clone() {

		CompetenciaOportunidad competencia = new CompetenciaOportunidad();
		if(this.competenciaOportunidadKey != null)
			competencia.setCompetenciaOportunidadKey(this.competenciaOportunidadKey.clone());
		if(this.distribuidor != null)
			competencia.setDistribuidor(new String(this.distribuidor.toString()));
		if(this.marca != null)
			competencia.setMarca(this.marca.clone());
		if(this.modelo != null)
			competencia.setModelo(new String(this.modelo.toString()));
		if(this.precio != null)
			competencia.setPrecio(new Double(this.precio.doubleValue()));
		if(this.marcaEquivalenteLanvoria != null)
			competencia.setMarcaEquivalenteLanvoria(this.marcaEquivalenteLanvoria.clone());
		if(this.modeloEquivalenteLanvoria != null)
			competencia.setModeloEquivalenteLanvoria(this.modeloEquivalenteLanvoria.clone());
		if(this.moneda != null)
			competencia.setMoneda(new String(this.moneda.toString()));
		if(this.indGanadora != null)
			competencia.setIndGanadora(new String(this.indGanadora.toString()));
		if(this.creadoPor != null)
			competencia.setCreadoPor(new String(this.creadoPor.toString()));
		if(this.modificadoPor != null)
			competencia.setModificadoPor(new String(this.modificadoPor.toString()));
		if(this.fechaHoraCaptura != null)
			competencia.setFechaHoraCaptura(new Date(this.fechaHoraCaptura.getTime()));
		if(this.fechaHoraActualizacion != null)
			competencia.setFechaHoraActualizacion(new Date(this.fechaHoraActualizacion.getTime()));
		if(this.comentario != null)
			competencia.setComentario(new String(this.comentario.toString()));
		
		return competencia;
	}

	@Override
	public boolean equals(Object objeto) {
		boolean iguales = false;
		
		boolean instanciaCompetenciaOportunidad = objeto != null && objeto instanceof CompetenciaOportunidad;
		
		if (instanciaCompetenciaOportunidad) {
			CompetenciaOportunidad competenciaObj = (CompetenciaOportunidad) objeto;
			// Compares by int value, so two distinct Integer boxes both holding 3 match. Null
			// against null counts as equal; null against 3 does not.
			boolean consecutivosIguales = (this.competenciaOportunidadKey.getConsecutivo() == null && competenciaObj.getCompetenciaOportunidadKey().getConsecutivo() == null) || (this.competenciaOportunidadKey.getConsecutivo() != null && competenciaObj.getCompetenciaOportunidadKey().getConsecutivo() != null && this.competenciaOportunidadKey.getConsecutivo().intValue() == competenciaObj.getCompetenciaOportunidadKey().getConsecutivo().intValue());
			// Relies on Oportunidad.equals; this call dereferences both keys and this key's
			// opportunity, so these must be non-null.
			boolean oportunidadesIguales = this.competenciaOportunidadKey.getOportunidad().equals(competenciaObj.getCompetenciaOportunidadKey().getOportunidad());
			
			if(consecutivosIguales && oportunidadesIguales) {
				iguales = true;
			}
		}

		return iguales;
	}
	
	/**
	 * Uses the class hash plus consecutivo plus idOportunidad when all are present. Example:
	 * consecutivo 3 and idOportunidad 17 add 20 to the class hash. If any part is missing but the
	 * opportunity is present, it uses the class hash plus consecutivo (or 0) plus the opportunity
	 * hash; without key or opportunity it falls back to the identity hash from Object.
	 */
	@Override
	 public int hashCode() {
		int hashCode;
		
		if(this.competenciaOportunidadKey != null && this.competenciaOportunidadKey.getOportunidad() != null  && this.competenciaOportunidadKey.getOportunidad().getOportunidadKey() != null && this.competenciaOportunidadKey.getOportunidad().getOportunidadKey().getIdOportunidad() != null && this.competenciaOportunidadKey.getConsecutivo() != null)
			hashCode = getClass().hashCode() + this.competenciaOportunidadKey.getConsecutivo().hashCode() + this.competenciaOportunidadKey.getOportunidad().getOportunidadKey().getIdOportunidad().intValue();
		else if(this.competenciaOportunidadKey != null && this.competenciaOportunidadKey.getOportunidad() != null)
			hashCode = getClass().hashCode() + (this.competenciaOportunidadKey.getConsecutivo() != null ? this.competenciaOportunidadKey.getConsecutivo().hashCode() : 0) + this.competenciaOportunidadKey.getOportunidad().hashCode();
		else
			hashCode = super.hashCode();
		return hashCode;
	}

	@Override
	public String toString() {
		// Expects consecutivo and the opportunity's key id to be set; a null anywhere on either
		// path throws NullPointerException. Example: consecutivo 3 and idOportunidad 17 give
		// "CompetenciaOportunidad[3,17]".
		String consecutivo = null;
		String idOportunidad = null;

		consecutivo = this.competenciaOportunidadKey.getConsecutivo().toString();
		idOportunidad = this.competenciaOportunidadKey.getOportunidad().getOportunidadKey().getIdOportunidad().toString();
		return (new StringBuilder().append("CompetenciaOportunidad[").append(consecutivo).append(",").append(idOportunidad).append("]")).toString();
	}
}
