package com.lanvoria.ejes.entity;

import java.io.Serializable;

/**
 * Clase Marca.java Clase encargada de almacenar los atributos de la marca
 */
public class Marca implements Serializable {
    /**
	 * Serializable
	 */
	private static final long serialVersionUID = 1625326640910683921L;

	/** Contiene el id de la marca de una maquina */
    private String marca;

    /** Contiene la descripcion de la marca */
    private String descripcionMarca;

    private String creadoPor;

    private String modificadoPor;

    /* Contiene el indicador de maquinaria importada */
    private Integer indicadorMaquinariaImportada;


    /**
     * Constructor por omision de la clase Marca
     */
    public Marca() {
        super();
    }
    
    /** Constructor de la clase Marca
    * @param marca
    */
    public Marca(String marca){
        this.marca = marca;
    }
    
    /**
     * Does not call super.clone, so it works even though Marca does not implement Cloneable. It
     * copies the four string fields and keeps nulls as null. indicadorMaquinariaImportada is not
     * copied and is null in the copy.
     */
    @Override
	public Marca clone() {
   		Marca marca = new Marca(); 
   		
   		String idMarca = null;
   		if(this.marca != null) {
   			idMarca = new String(this.marca.toString());
   		}
   		marca.setMarca(idMarca);
   		
   		String descripcionMarca = null;
   		if(this.descripcionMarca != null) {
   			descripcionMarca = new String(this.descripcionMarca.toString());
   		}
   		marca.setDescripcionMarca(descripcionMarca);
   		
   		String creadoPor = null;
   		if(this.creadoPor != null) {
   			creadoPor = new String(this.creadoPor.toString());
   		}
   		marca.setCreadoPor(creadoPor);
   		
   		String modificadoPor = null;
   		if(this.modificadoPor != null) {
   			modificadoPor = new String(this.modificadoPor.toString());
   		}
   		marca.setModificadoPor(modificadoPor);
   		    		
   		return marca;
   	}

    /**
     * Constructor de la clase Marca
     * @param marca
     * @param descripcionmarca
     */
    public Marca(String marca, String descripcionmarca) {
        this.marca = marca;
        this.descripcionMarca = descripcionmarca;
    }

    /**
     * Obtiene la marca
     * @return marca
     */
    public String getMarca() {
        return this.marca;
    }

    /**
     * Asigna la marca
     * @param marca the marca to set
     */
    public void setMarca(String marca) {
        this.marca = marca;
    }

    /**
     * Obtiene la descripcionMarca
     * @return descripcionMarca
     */
    public String getDescripcionMarca() {
        return this.descripcionMarca;
    }

    /**
     * Asigna la descripcionMarca
     * @param descripcionMarca the descripcionMarca to set
     */
    public void setDescripcionMarca(String descripcionMarca) {
        this.descripcionMarca = descripcionMarca;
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

    /**
     * Obtiene la descripción de la marca para pintarlo en el grid y evitar su cambio de linea
     * @return descripcionMarcaGrid
     */
    public String getDescripcionMarcaGrid() {
    	// A null description gives "". Descriptions longer than 16 characters are cut to their
    	// first 16: a 20-character one yields 16 characters, and one of exactly 16 is kept
    	// whole.
    	String descripcionMarcaGrid = "";
    	if (this.descripcionMarca != null) {
	    	if(this.descripcionMarca.length()>16){
	    		descripcionMarcaGrid = this.descripcionMarca.substring(0, 16);
	    	}else{
	    		descripcionMarcaGrid = this.descripcionMarca;
	    	}
    	}

    	return descripcionMarcaGrid;
    }
    
    /**
     * Equality rests only on the brand id, ignoring case, so "ab" equals "AB". Two null ids are
     * equal. The description, audit fields and indicator are ignored.
     */
    @Override
    public boolean equals(Object objeto) {
    	boolean iguales = false;
    	
    	if (objeto != null && objeto instanceof Marca) {
    		Marca marcaComp = (Marca) objeto;

    		if (((this.marca == null) && marcaComp.getMarca() == null) || 
    		     (this.marca != null && marcaComp.getMarca() != null && this.marca.equalsIgnoreCase(marcaComp.getMarca()))){
                	iguales = true;
            }
    	}
    	return iguales;    	
        
    }
    
    @Override
	public int hashCode() {
		int hashCode;
		if(this.marca != null) {
			hashCode = getClass().hashCode() + hashIgnorandoMayusculas(this.marca);
		} else {
			hashCode = getClass().hashCode();
		}
		return hashCode;
	} 

    static int hashIgnorandoMayusculas(String texto) {
        int h = 0;
        for (int i = 0; i < texto.length(); i++) {
            h = 31 * h + Character.toLowerCase(Character.toUpperCase(texto.charAt(i)));
        }
        return h;
    }
    
    /**
     * Gives the id in brackets, "AB" becomes "[AB]"; a null id gives "[null]".
     */
    @Override
	public String toString() {
        String cadena = null;
        cadena = new StringBuilder("[").append(this.marca).append("]").toString();
        return cadena;
    }
    
    /**
     * Obtiene la marca mas la descripcion para pintarlos en el grid
     * @return marcaDescripcionGrid
     */
    public String getMarcaDescripcionGrid() {
		// Joins the id and the grid description with " - ". "AB" with "Tractores de oruga" (18
		// characters, cut to 15) gives "AB - Tractores de or". An empty or null id with a
		// description gives a result starting with " - ". Both empty give "".
		String marcaDescripcion = "";
		
		if (marca != null && !marca.equals("")) {
			marcaDescripcion = marca;
		}		
		
		if (descripcionMarca != null && !descripcionMarca.equals("")) {
			marcaDescripcion += " - " + this.getDescripcionMarcaGrid();
		}		
		return marcaDescripcion;
    }

	/**
	 * @return el indicadorMAquinariaImportada
	 */
	public Integer getIndicadorMAquinariaImportada() {
		return indicadorMaquinariaImportada;
	}

	/**
	 * @param indicadorMAquinariaImportada el indicadorMAquinariaImportada a establecer
	 */
	public void setIndicadorMAquinariaImportada(Integer indicadorMAquinariaImportada) {
		this.indicadorMaquinariaImportada = indicadorMAquinariaImportada;
	}
}
