/*
 * Holds one warehouse record: a short code, links to a branch, a claveIva key, a warehouse class
 * and the country-to-colonia address chain, plus name, legal and address text. Identity rests on
 * the code alone, because equals and hashCode both read only almacen. Two instances with the same
 * code, or both without one, therefore compare equal whatever their other fields hold. clone
 * builds a new instance field by field and rebuilds each linked entity from its key parts only.
 * The formatted accessors convert between the short code and its zero-padded text, and the grid
 * label joins that text with the name.
 */
package com.lanvoria.ejes.entity;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.util.Objects;

public class Almacen implements Serializable, Cloneable {

    /**
     * Fixed serial version, so serialized instances stay readable while the field layout stays
     * compatible.
     */
    private static final long serialVersionUID = 6536117200238557976L;

    // Formateadores decimales
    private static final DecimalFormat formatoAlmacen = new DecimalFormat("00");

    // Campos de mapeo de la clase con la tabla de BD
    private Short almacen;
    /**
     * Links for the address chain. clone keeps each one only when its key parts are filled in. It
     * also drops a colonia, localidad or municipio whose number is 0.
     */
    private Colonia colonia;
    /**
     * Only the claveIva part of this link's key survives clone; the copy's key has a null
     * sucursal.
     */
    private ClaveIvaSucursal claveIvaSucursal;
    private ClaseAlmacen claseAlmacen;
    private Localidad localidad;
    private Municipio municipio;
    private Sucursal sucursal;
    private Pais pais;
    /**
     * Neither non-default constructor sets estado; only setEstado fills it.
     */
    private Estado estado;
    private String nombreAlmacen;
    private String abreviaturaAlmacen;
    private String representanteLegal;
    private String acreditadoCon;
    private String calle;
    private String numeroExt;
    private String numeroInt;
    private String codigoPostal;
    private String activo;
    /**
     * creadoPor, modificadoPor and administradorConvenios are set by no constructor, and clone
     * leaves them null in the copy.
     */
    private String creadoPor;
    private String modificadoPor;
    /**
     * Set only through setRegimen; clone copies it when present.
     */
    private String regimen;
    private String administradorConvenios;

    // Constructors
    /** default constructor */
    public Almacen() {
    }

    /** minimal constructor */
    public Almacen(Short almacen, ClaveIvaSucursal claveivasucursal, ClaseAlmacen clasealmacen, Sucursal sucursales) {
        // Sets the code and the three links this constructor takes; every other field stays null.
        this.almacen = almacen;
        this.claveIvaSucursal = claveivasucursal;
        this.claseAlmacen = clasealmacen;
        this.sucursal = sucursales;
    }

    /** full constructor */
    public Almacen(Short almacen, Colonia colonias, ClaveIvaSucursal claveivasucursal, ClaseAlmacen clasealmacen,
            Localidad localidades, Municipio municipios, Sucursal sucursales, Pais paises, String nombrealmacen,
            String abreviaturaalmacen, String representantelegal, String acreditadocon, String calle, String numeroext,
            String numeroint, String codigopostal, String activo) {
        // Fills every listed field but leaves estado, regimen, creadoPor, modificadoPor and
        // administradorConvenios null until their setters run.
        this.almacen = almacen;
        this.colonia = colonias;
        this.claveIvaSucursal = claveivasucursal;
        this.claseAlmacen = clasealmacen;
        this.localidad = localidades;
        this.municipio = municipios;
        this.sucursal = sucursales;
        this.pais = paises;
        this.nombreAlmacen = nombrealmacen;
        this.abreviaturaAlmacen = abreviaturaalmacen;
        this.representanteLegal = representantelegal;
        this.acreditadoCon = acreditadocon;
        this.calle = calle;
        this.numeroExt = numeroext;
        this.numeroInt = numeroint;
        this.codigoPostal = codigopostal;
        this.activo = activo;
    }

    /**
     * Builds the copy with new rather than super.clone. The copy gets new wrapper and String
     * objects for its values. Its linked entities are new instances that carry only their keys,
     * plus the descriptions for localidad and colonia, so any other data on the source's linked
     * entities is not carried over.
     */
    @Override
    public Almacen clone() {
        Almacen almacen = new Almacen();
        if (this.almacen != null) {
            almacen.setAlmacen(new Short(this.almacen));
        }
        // A branch without its own code is left out of the copy instead of being copied as an
        // empty Sucursal.
        if (this.sucursal != null && this.sucursal.getSucursal() != null) {
            Sucursal sucursal = new Sucursal();
            sucursal.setSucursal(new Short(this.sucursal.getSucursal()));
            almacen.setSucursal(sucursal);
        }
        if (nombreAlmacen != null) {
            almacen.setNombreAlmacen(new String(nombreAlmacen));
        }
        if (abreviaturaAlmacen != null) {
            almacen.setAbreviaturaAlmacen(new String(abreviaturaAlmacen));
        }
        if (representanteLegal != null) {
            almacen.setRepresentanteLegal(new String(representanteLegal));
        }
        if (acreditadoCon != null) {
            almacen.setAcreditadoCon(new String(acreditadoCon));
        }
        // Same rule as the branch: a class is copied only when its claseAlmacen number is
        // non-null.
        if (this.claseAlmacen != null && this.claseAlmacen.getClaseAlmacen() != null) {
            ClaseAlmacen claseAlmacen = new ClaseAlmacen();
            claseAlmacen.setClaseAlmacen(new Integer(this.claseAlmacen.getClaseAlmacen()));
            almacen.setClaseAlmacen(claseAlmacen);
        }
        if (calle != null) {
            almacen.setCalle(new String(calle));
        }
        if (numeroExt != null) {
            almacen.setNumeroExt(new String(numeroExt));
        }
        if (numeroInt != null) {
            almacen.setNumeroInt(new String(numeroInt));
        }
        if (codigoPostal != null) {
            almacen.setCodigoPostal(new String(codigoPostal));
        }
        if (this.pais != null && this.pais.getPais() != null) {
            Pais pais = new Pais();
            pais.setPais(new String(this.pais.getPais()));
            almacen.setPais(pais);
        }
        // Estado is copied only when its key's estado part is non-null; both the pais and estado
        // text of that key go into the new key.
        if (this.estado != null && this.estado.getEstadoKey() != null && this.estado.getEstadoKey().getEstado() != null) {
            EstadoKey estadoKey = new EstadoKey();
            estadoKey.setPais(new String(this.estado.getEstadoKey().getPais()));
            estadoKey.setEstado(new String(this.estado.getEstadoKey().getEstado()));
            Estado estado = new Estado();
            estado.setEstadoKey(estadoKey);
            almacen.setEstado(estado);
        }
        // A municipio numbered 0 counts as absent, so a key like (pais, estado, 0) leaves the
        // copy's municipio null.
        if (this.municipio != null && this.municipio.getMunicipioKey() != null
                && this.municipio.getMunicipioKey().getMunicipio() != null
                && this.municipio.getMunicipioKey().getMunicipio() != 0) {
            MunicipioKey municipioKey = new MunicipioKey();
            municipioKey.setPais(new String(this.municipio.getMunicipioKey().getPais()));
            municipioKey.setEstado(new String(this.municipio.getMunicipioKey().getEstado()));
            municipioKey.setMunicipio(new Integer(this.municipio.getMunicipioKey().getMunicipio()));
            Municipio municipio = new Municipio();
            municipio.setMunicipioKey(municipioKey);
            almacen.setMunicipio(municipio);
        }
        // Localidad also needs a non-null description. Without one, or with number 0, the copy
        // gets no localidad at all.
        if (this.localidad != null && this.localidad.getLocalidadKey() != null
                && this.localidad.getLocalidadKey().getLocalidad() != null
                && this.localidad.getDescripcionLocalidad() != null
                && this.localidad.getLocalidadKey().getLocalidad() != 0) {
            LocalidadKey localidadKey = new LocalidadKey();
            localidadKey.setPais(new String(this.localidad.getLocalidadKey().getPais()));
            localidadKey.setEstado(new String(this.localidad.getLocalidadKey().getEstado()));
            localidadKey.setMunicipio(new Integer(this.localidad.getLocalidadKey().getMunicipio()));
            localidadKey.setLocalidad(new Integer(this.localidad.getLocalidadKey().getLocalidad()));
            Localidad localidad = new Localidad();
            localidad.setLocalidadKey(localidadKey);
            localidad.setDescripcionLocalidad(new String(this.localidad.getDescripcionLocalidad()));
            almacen.setLocalidad(localidad);
        }
        // Colonia follows the localidad rule: it needs a non-null, non-zero number and a non-null
        // description. All five key parts and the description are copied.
        if (this.colonia != null && this.colonia.getColoniaKey() != null
                && this.colonia.getColoniaKey().getColonia() != null && this.colonia.getDescripcion() != null
                && this.colonia.getColoniaKey().getColonia() != 0) {
            ColoniaKey coloniaKey = new ColoniaKey();
            coloniaKey.setPais(new String(this.colonia.getColoniaKey().getPais()));
            coloniaKey.setEstado(new String(this.colonia.getColoniaKey().getEstado()));
            coloniaKey.setMunicipio(new Integer(this.colonia.getColoniaKey().getMunicipio()));
            coloniaKey.setLocalidad(new Integer(this.colonia.getColoniaKey().getLocalidad()));
            coloniaKey.setColonia(new Integer(this.colonia.getColoniaKey().getColonia()));
            Colonia colonia = new Colonia();
            colonia.setColoniaKey(coloniaKey);
            colonia.setDescripcion(new String(this.colonia.getDescripcion()));
            almacen.setColonia(colonia);
        }
        // Only claveIva is copied into the new key, so lookups that also need the branch part of
        // the key will see null there on the copy.
        if (this.claveIvaSucursal != null && this.claveIvaSucursal.getClaveIvaSucursalKey() != null
                && this.claveIvaSucursal.getClaveIvaSucursalKey().getClaveIva() != null) {
            ClaveIvaSucursalKey claveIvaSucursalKey = new ClaveIvaSucursalKey();
            claveIvaSucursalKey.setClaveIva(new Integer(this.claveIvaSucursal.getClaveIvaSucursalKey().getClaveIva()));
            ClaveIvaSucursal claveIvaSucursal = new ClaveIvaSucursal();
            claveIvaSucursal.setClaveIvaSucursalKey(claveIvaSucursalKey);
            almacen.setClaveIvaSucursal(claveIvaSucursal);
        }
        if (this.activo != null) {
            almacen.setActivo(new String(this.activo));
        }
        if (this.regimen != null) {
            almacen.setRegimen(new String(this.regimen));
        }
        return almacen;
    }

    /**
     * Compara dos entidades.
     * 
     * @param object
     *            Entidad a comparar.
     * @return verdadero si son iguales, falso de lo contrario.
     */
    @Override
    public boolean equals(Object object) {
        if (object != null) {
            Almacen almacenObj = (Almacen) object;
            // Only the code decides equality. For example, two instances with code 4 but different
            // names are equal, and so are two with no code at all.
            if ((almacen == null && almacenObj.getAlmacen() == null)
                    || (almacen != null && almacenObj.getAlmacen() != null && almacen.shortValue() == almacenObj
                            .getAlmacen().shortValue())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Hashes only the code, so instances that equals treats as equal share a hash. A null code
        // hashes to 31.
        return Objects.hash(almacen);
    }

    // Getters y Setters
    public Short getAlmacen() {
        return this.almacen;
    }

    public void setAlmacen(Short almacen) {
        this.almacen = almacen;
    }

    public Colonia getColonia() {
        return this.colonia;
    }

    public void setColonia(Colonia colonia) {
        this.colonia = colonia;
    }

    public ClaveIvaSucursal getClaveIvaSucursal() {
        return this.claveIvaSucursal;
    }

    public void setClaveIvaSucursal(ClaveIvaSucursal claveIvaSucursal) {
        this.claveIvaSucursal = claveIvaSucursal;
    }

    public ClaseAlmacen getClaseAlmacen() {
        return this.claseAlmacen;
    }

    public void setClaseAlmacen(ClaseAlmacen claseAlmacen) {
        this.claseAlmacen = claseAlmacen;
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

    public Sucursal getSucursal() {
        return this.sucursal;
    }

    public void setSucursal(Sucursal sucursal) {
        this.sucursal = sucursal;
    }

    public Pais getPais() {
        return this.pais;
    }

    public void setPais(Pais pais) {
        this.pais = pais;
    }

    public String getNombreAlmacen() {
        return this.nombreAlmacen;
    }

    public void setNombreAlmacen(String nombreAlmacen) {
        this.nombreAlmacen = nombreAlmacen;
    }

    public String getAbreviaturaAlmacen() {
        return this.abreviaturaAlmacen;
    }

    public void setAbreviaturaAlmacen(String abreviaturaAlmacen) {
        this.abreviaturaAlmacen = abreviaturaAlmacen;
    }

    public String getRepresentanteLegal() {
        return this.representanteLegal;
    }

    public void setRepresentanteLegal(String representanteLegal) {
        this.representanteLegal = representanteLegal;
    }

    public String getAcreditadoCon() {
        return this.acreditadoCon;
    }

    public void setAcreditadoCon(String acreditadoCon) {
        this.acreditadoCon = acreditadoCon;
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

    public String getActivo() {
        return this.activo;
    }

    public void setActivo(String activo) {
        this.activo = activo;
    }
    
    public Estado getEstado() {
        return this.estado;
    }
    
    public void setEstado(Estado estado) {
        this.estado = estado;
    }

    public void setAlmacenFormateado(String almacen) {
        // Null, empty or blank text clears the code. Otherwise the untrimmed text is parsed, so
        // "05" gives 5. Text with surrounding spaces, non-digits or a value outside the short
        // range throws NumberFormatException.
        if (almacen != null && !almacen.trim().equals("")) {
            Short codigoAlmacen = Short.valueOf(almacen);
            this.almacen = codigoAlmacen;
        }
        else {
            this.almacen = null;
        }
    }

    public String getAlmacenFormateado() {
        if (this.almacen != null) {
            // DecimalFormat is not thread-safe and this formatter is one static instance shared by
            // all Almacen objects, so its use is serialized on it. Pattern 00 pads to at least two
            // digits: 7 gives "07", while 123 stays "123".
            synchronized (formatoAlmacen) {
                String almacenFormateado = formatoAlmacen.format(this.almacen);
                return almacenFormateado;
            }
        }
        // No code yields an empty string rather than null.
        return "";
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

    public String getRegimen() {
        return this.regimen;
    }

    public void setRegimen(String regimen) {
        this.regimen = regimen;
    }

    /**
     * Concatenación de clave y nombre del almacén formateados
     * para ser mostrados en un grid.
     * 
     * @return cadena con clave y nombre formateados del almacén
     */
    public String getAlmacenNombreAlmacenGrid() {
        String almacenNombreAlmacen = "";
        // Code 3 with name "Centro" gives "03 - Centro". With no code the result starts with " -
        // ". A null or empty name leaves just the code, or "" when both are missing.
        if (this.almacen != null) {
            almacenNombreAlmacen = getAlmacenFormateado();
        }
        if (this.nombreAlmacen != null && !this.nombreAlmacen.equals("")) {
            almacenNombreAlmacen += " - " + getNombreAlmacen();
        }
        return almacenNombreAlmacen;
    }

    @Override
    // Representación de la entidad como cadena.
    public String toString() {
        // The branch's own toString is placed directly before the code with no separator, and null
        // parts print as "null", so a blank instance gives "[nullnull]".
        String almacenStr = "[" + this.sucursal + this.almacen + "]";
        return almacenStr;
    }
    
    public String getAdministradorConvenios() {
        return this.administradorConvenios;
    }

    public void setAdministradorConvenios(String administradorConvenios) {
        this.administradorConvenios = administradorConvenios;
    } 
}
