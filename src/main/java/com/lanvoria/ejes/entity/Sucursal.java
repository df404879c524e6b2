/*
 * Holds one branch record: a short numeric code, references to country, state, municipality,
 * locality and neighbourhood entities, address and contact text, and audit user names. Identity
 * rests on the code alone: equals and hashCode both use it when it is set and fall back to object
 * identity when it is null. clone rebuilds a detached copy through the no-arg constructor and
 * setters, and keeps only key data for the place references. The code also travels as text,
 * zero-padded by one shared formatter that is locked around each use.
 */
package com.lanvoria.ejes.entity;

import java.io.Serializable;
import java.text.DecimalFormat;

public class Sucursal implements Serializable, Cloneable {
	private static final long serialVersionUID = 9199652831025239068L;
	/**
	 * Shared by every instance. DecimalFormat keeps mutable state, so getSucursalFormateado
	 * synchronizes on this object before formatting. The pattern sets a minimum of two digits, so
	 * a code such as 123 prints in full.
	 */
	private static final DecimalFormat formatoSucursal = new DecimalFormat("00");

	/**
	 * Numeric branch code and the sole input to equals, hashCode and toString; null means no code
	 * has been assigned.
	 */
	private Short sucursal;

	private Colonia colonia;

	private Localidad localidad;

	private Municipio municipio;

	private Pais pais;
	
	/**
	 * Neither argument-taking constructor sets this; only setEstado or clone fill it.
	 */
	private Estado estado;

	private String nombreSucursal;

	private String abreviacionSucursal;

	private Short almacenPredeterminado;

	private String email;

	private String calle;

	private String numeroExt;

	private String numeroInt;

	private String codigoPostal;

	private String telefono;

	private String cuentaPuente;

	private String activo;

	private String rfc;

	private String referencia;
	
	private String fax;
	
	private String telefono2;
	
	private String formatoCuentaContable;

	/**
	 * Audit user names; no constructor sets them, only the setters and clone.
	 */
	private String creadoPor;
	private String modificadoPor;

	public Sucursal() {}
	
	/**
	 * The && binds before ?:, so the codes are compared only when other is a Sucursal and this
	 * code is non-null; otherwise the result is plain reference identity. Example: two separate
	 * objects that both hold code 3 are equal, while two separate objects with null codes are not.
	 */
	@Override
	public boolean equals(Object other) {
		boolean valor = (other instanceof Sucursal && this.sucursal != null ? this.sucursal
				.equals(((Sucursal) other).sucursal) : (other == this));

		return valor;
	}

	/**
	 * Kept in step with equals: with a code it returns the class hash plus the Short hash, which
	 * is the code's own value (code 3 adds 3), so equal codes hash alike; with a null code it uses
	 * the identity hash, matching the identity fallback in equals.
	 */
	@Override
	public int hashCode() {

		int valor = this.sucursal != null ? this.getClass().hashCode()
				+ this.sucursal.hashCode() : super.hashCode();

		return valor;
	}

	/**
	 * Sets only the code and the name; every other field stays null.
	 */
	public Sucursal(Short sucursal, String nombresucursal) {
		this.sucursal = sucursal;
		this.nombreSucursal = nombresucursal;
	}

	/**
	 * Fills the code, the place references and the descriptive fields in one call; estado and the
	 * audit names are left null. Arguments must follow the parameter order exactly, because most
	 * of them are Strings and a swap still compiles.
	 */
	public Sucursal(
			Short sucursal, 
			Colonia colonias, 
			Localidad localidades, 
			Municipio municipios, 
			Pais paises, 
			String nombresucursal, 
			String abreviacionsucursal, 
			Short almacenpredeterminado,
			String email, 
			String calle, 
			String numeroext, 
			String numeroint, 
			String codigopostal, 
			String telefono, 
			String cuentapuente, 
			String activo, 
			String rfc, 
			String referencia,
			String fax,
			String telefono2,
			String formatocuentacontable) {
		
		this.sucursal = sucursal;
		this.colonia = colonias;
		this.localidad = localidades;
		this.municipio = municipios;
		this.pais = paises;
		this.nombreSucursal = nombresucursal;
		this.abreviacionSucursal = abreviacionsucursal;
		this.almacenPredeterminado = almacenpredeterminado;
		this.email = email;
		this.calle = calle;
		this.numeroExt = numeroext;
		this.numeroInt = numeroint;
		this.codigoPostal = codigopostal;
		this.telefono = telefono;
		this.cuentaPuente = cuentapuente;
		this.activo = activo;
		this.rfc = rfc;
		this.referencia = referencia;
		this.fax = fax;
		this.telefono2 = telefono2;
		this.formatoCuentaContable = formatocuentacontable;
	}
	
	/**
	 * Builds a new instance field by field instead of calling Object.clone. Null fields stay null
	 * in the copy. Place references are rebuilt rather than shared, and each copy holds only its
	 * key values plus, where handled below, a name or description.
	 */
	@Override
	public Sucursal clone(){
		Sucursal sucursal = new Sucursal();
		
		if (this.sucursal != null) {
			sucursal.setSucursal(new Short(this.sucursal));
		}
		
		// Only the country key is carried over; any other country data is not copied.
		if (this.pais != null && this.pais.getPais() != null) {
			Pais pais = new Pais();
			pais.setPais(new String(this.pais.getPais()));
			sucursal.setPais(pais);
		}
		
		// Copied only when the state code inside the key is set; the copy keeps the key and the
		// state name.
		if (this.estado != null && this.estado.getEstadoKey() != null && this.estado.getEstadoKey().getEstado() != null) {
			EstadoKey estadoKey = new EstadoKey();
			estadoKey.setPais(new String(this.estado.getEstadoKey().getPais()));
			estadoKey.setEstado(new String(this.estado.getEstadoKey().getEstado()));
			
			Estado estado = new Estado();
			estado.setEstadoKey(estadoKey);
			String nombreEstado = (this.estado.getNombreEstado() == null) ? null : this.estado.getNombreEstado().toString();
			estado.setNombreEstado(nombreEstado);
			
			sucursal.setEstado(estado);
		}
		
		// A municipality whose key number is null or 0 is treated as absent. For example, key 0
		// leaves getMunicipio() null on the clone. Only the key is copied.
		if (this.municipio != null && 
				this.municipio.getMunicipioKey() != null && 
				this.municipio.getMunicipioKey().getMunicipio() != null && 
				this.municipio.getMunicipioKey().getMunicipio() != 0) {
			
			MunicipioKey municipioKey = new MunicipioKey();
			municipioKey.setPais(new String(this.municipio.getMunicipioKey().getPais()));
			municipioKey.setEstado(new String(this.municipio.getMunicipioKey().getEstado()));
			municipioKey.setMunicipio(new Integer(this.municipio.getMunicipioKey().getMunicipio()));
			
			Municipio municipio = new Municipio();
			municipio.setMunicipioKey(municipioKey);
			sucursal.setMunicipio(municipio);
		}
		
		// Same rule as the municipality, where a null or 0 key number means absent; the copy keeps
		// the key and, when present, the description.
		if (this.localidad != null && 
				this.localidad.getLocalidadKey() != null  &&
				this.localidad.getLocalidadKey().getLocalidad() != null &&
				this.localidad.getLocalidadKey().getLocalidad() != 0) {
			
			LocalidadKey localidadKey = new LocalidadKey();
			localidadKey.setPais(new String(this.localidad.getLocalidadKey().getPais()));
			localidadKey.setEstado(new String(this.localidad.getLocalidadKey().getEstado()));
			localidadKey.setMunicipio(new Integer(this.localidad.getLocalidadKey().getMunicipio()));
			localidadKey.setLocalidad(new Integer(this.localidad.getLocalidadKey().getLocalidad()));
			
			Localidad localidad = new Localidad();
			localidad.setLocalidadKey(localidadKey);
			if (this.localidad.getDescripcionLocalidad() != null) {
				localidad.setDescripcionLocalidad(new String(this.localidad.getDescripcionLocalidad()));
			}
			sucursal.setLocalidad(localidad);
		}
		
		// Stricter than the other place references: the neighbourhood is copied only when its key
		// number is non-zero and its description is non-null, so a neighbourhood without a
		// description is left off the clone.
		if (this.colonia != null && 
				this.colonia.getColoniaKey() != null &&
				this.colonia.getColoniaKey().getColonia() != null &&
				this.colonia.getDescripcion() != null &&
				this.colonia.getColoniaKey().getColonia() != 0)  {
			
			ColoniaKey coloniaKey = new ColoniaKey();
			coloniaKey.setPais(new String(this.colonia.getColoniaKey().getPais()));
			coloniaKey.setEstado(new String(this.colonia.getColoniaKey().getEstado()));
			coloniaKey.setMunicipio(new Integer(this.colonia.getColoniaKey().getMunicipio()));
			coloniaKey.setLocalidad(new Integer(this.colonia.getColoniaKey().getLocalidad()));
			coloniaKey.setColonia(new Integer(this.colonia.getColoniaKey().getColonia()));
			
			Colonia colonia = new Colonia();
			colonia.setColoniaKey(coloniaKey);
			colonia.setDescripcion(new String(this.colonia.getDescripcion()));
			sucursal.setColonia(colonia);
		}
		
		// Plain fields: each non-null value is copied into a new object, and each null one is
		// skipped, which leaves it null on the fresh instance.
		if (this.nombreSucursal != null)
			sucursal.setNombreSucursal(new String(this.nombreSucursal));
		
		if (this.abreviacionSucursal != null)
			sucursal.setAbreviacionSucursal(new String(this.abreviacionSucursal));
		
		if (this.almacenPredeterminado != null)
			sucursal.setAlmacenPredeterminado(new Short(this.almacenPredeterminado));
		
		if (this.email != null)
			sucursal.setEmail(new String(this.email));
		
		if (this.calle != null)
			sucursal.setCalle(new String(this.calle));
		
		if (this.numeroExt != null)
			sucursal.setNumeroExt(new String(this.numeroExt));
		
		if (this.numeroInt != null)
			sucursal.setNumeroInt(new String(this.numeroInt));
		
		if (this.codigoPostal != null)
			sucursal.setCodigoPostal(new String(this.codigoPostal));
		
		if (this.telefono != null)
			sucursal.setTelefono(new String(this.telefono));
		
		if (this.cuentaPuente != null)
			sucursal.setCuentaPuente(new String(this.cuentaPuente));
		
		if (this.activo != null)
			sucursal.setActivo(new String(this.activo));
		
		if (this.rfc != null)
			sucursal.setRfc(new String(this.rfc));
		
		if (this.referencia != null)
			sucursal.setReferencia(new String(this.referencia));
		
		if (this.fax != null)
			sucursal.setFax(new String(this.fax));
		
		if (this.telefono2 != null)
			sucursal.setTelefono2(new String(this.telefono2));
		
		if (this.formatoCuentaContable != null)
			sucursal.setFormatoCuentaContable(new String(this.formatoCuentaContable));
		
		if (this.creadoPor != null)
			sucursal.setCreadoPor(new String(this.creadoPor));
		
		if (this.modificadoPor != null)
			sucursal.setModificadoPor(new String(this.modificadoPor));
		
		return sucursal;
	}

	public Short getSucursal() {
		return this.sucursal;
	}

	public void setSucursal(Short sucursal) {
		this.sucursal = sucursal;
	}

	public Colonia getColonia() {
		return this.colonia;
	}

	public void setColonia(Colonia colonia) {
		this.colonia = colonia;
	}

	public Localidad getLocalidad() {
		return this.localidad;
	}

	public void setLocalidad(Localidad localidad) {
		this.localidad = localidad;
	}

	public Municipio getMunicipio() {
		return this.municipio;
	}

	public void setMunicipio(Municipio municipio) {
		this.municipio = municipio;
	}

	public Pais getPais() {
		return this.pais;
	}

	public void setPais(Pais pais) {
		this.pais = pais;
	}

	public String getNombreSucursal() {
		return this.nombreSucursal;
	}

	public void setNombreSucursal(String nombreSucursal) {
		this.nombreSucursal = nombreSucursal;
	}

	public String getAbreviacionSucursal() {
		return this.abreviacionSucursal;
	}

	public void setAbreviacionSucursal(String abreviacionSucursal) {
		this.abreviacionSucursal = abreviacionSucursal;
	}

	public Short getAlmacenPredeterminado() {
		return this.almacenPredeterminado;
	}

	public void setAlmacenPredeterminado(Short almacenPredeterminado) {
		this.almacenPredeterminado = almacenPredeterminado;
	}

	public String getEmail() {
		return this.email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getCalle() {
		return this.calle;
	}

	public void setCalle(String calle) {
		this.calle = calle;
	}

	public String getNumeroExt() {
		return this.numeroExt;
	}

	public void setNumeroExt(String numeroExt) {
		this.numeroExt = numeroExt;
	}

	public String getNumeroInt() {
		return this.numeroInt;
	}

	public void setNumeroInt(String numeroInt) {
		this.numeroInt = numeroInt;
	}

	public String getCodigoPostal() {
		return this.codigoPostal;
	}

	public void setCodigoPostal(String codigoPostal) {
		this.codigoPostal = codigoPostal;
	}

	public String getTelefono() {
		return this.telefono;
	}

	public void setTelefono(String telefono) {
		this.telefono = telefono;
	}

	public String getCuentaPuente() {
		return this.cuentaPuente;
	}

	public void setCuentaPuente(String cuentaPuente) {
		this.cuentaPuente = cuentaPuente;
	}

	public String getActivo() {
		return this.activo;
	}

	public void setActivo(String activo) {
		this.activo = activo;
	}

	public String getRfc() {
		return this.rfc;
	}

	public void setRfc(String rfc) {
		this.rfc = rfc;
	}

	public String getReferencia() {
		return this.referencia;
	}

	public void setReferencia(String referencia) {
		this.referencia = referencia;
	}
	
	public String getFax() {
		return this.fax;
	}

	public void setFax(String fax) {
		this.fax = fax;
	}
	
	public String getTelefono2() {
		return this.telefono2;
	}

	public void setTelefono2(String telefono2) {
		this.telefono2 = telefono2;
	}
	
	public String getFormatoCuentaContable() {
		return this.formatoCuentaContable;
	}

	public void setFormatoCuentaContable(String formatoCuentaContable) {
		this.formatoCuentaContable = formatoCuentaContable;
	}
	
	public Estado getEstado() {
		return this.estado;
	}

	public void setEstado(Estado estado) {
		this.estado = estado;
	}

	/**
	 * Inverse of getSucursalFormateado. Null or blank text clears the code. Any other text is
	 * parsed as given, without trimming, so "07" becomes 7, while " 7", letters or values outside
	 * the short range throw NumberFormatException.
	 */
	public void setSucursalFormateado(String sucursal) {

		if (sucursal != null && !sucursal.trim().equals("")) {
			// Convertir a Short
			Short codigoSucursal = Short.valueOf(sucursal);

			// Asignarlo a la entidad
			this.sucursal = codigoSucursal;

		} else {
			this.sucursal = null;
		}
	}

	/**
	 * Returns the code padded to two digits, for example 7 gives 07, or an empty string when no
	 * code is set. The lock stops concurrent callers from corrupting the shared formatter.
	 */
	public String getSucursalFormateado() {
		if (this.sucursal != null) {
			// Formatear a String
			synchronized (Sucursal.formatoSucursal) {
				String sucursalFormateado = Sucursal.formatoSucursal.format(this.sucursal);
				return sucursalFormateado;
			}
		} else {
			return "";
		}
	}
	
	public String getCreadoPor() {
		return creadoPor;
	}

	public void setCreadoPor(String creadoPor) {
		this.creadoPor = creadoPor;
	}

	public String getModificadoPor() {
		return modificadoPor;
	}

	public void setModificadoPor(String modificadoPor) {
		this.modificadoPor = modificadoPor;
	}

	/**
	 * Shows only the code in brackets, for example [7], or [null] when no code is set.
	 */
	@Override
	public String toString() {
		String sucursalStr = new StringBuilder("[")
				.append(sucursal)
				.append("]")
				.toString();

		return sucursalStr;
	}
}
