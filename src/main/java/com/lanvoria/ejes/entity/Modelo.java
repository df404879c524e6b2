/*
 * Holds one model record that is either a machine or an engine. A composite ModeloKey identifies
 * it, and the other fields carry its family, catalog ids, creator and modifier names, and model
 * group. Equality rests on the key alone: equals and hashCode look only at modeloKey, so two
 * records with the same key but different descriptions compare equal and collide in hash sets.
 * clone builds a copy through the setters and clones the key and family so the copy does not share
 * them. The two grid methods turn stored values into display text.
 */
package com.lanvoria.ejes.entity;

import com.lanvoria.servicio.entity.GrupoModelos;

import java.io.Serializable;

/**
 * Informacion de Modelo Modelos
 * */
public class Modelo implements Serializable, Cloneable{
    private static final long serialVersionUID = 4470668552867294214L;
    
	/**
	 * Starts as an empty key so a new record can have its key parts filled in without a null
	 * check, though setModeloKey can still replace it with null.
	 */
	private ModeloKey modeloKey = new ModeloKey();
	private Familia familia;
	private String descripcionModelo;
	private String idModeloCatGenerico;
	private String idModeloCatPlantilla;
	private String indicadorMaquinaMotor;
	private String creadoPor;
	private String modificadoPor;
	private GrupoModelos grupoModelo;
			
	/**
	 * Realiza un clone del objecto Modelo
	 * */
	public Modelo clone(){
		// Only the key, descripcionModelo, indicadorMaquinaMotor, idModeloCatGenerico and familia
		// are copied; idModeloCatPlantilla, creadoPor, modificadoPor and grupoModelo keep the new
		// instance's null defaults. A null key in the source leaves the copy's freshly built empty
		// key in place.
		Modelo modelo = new Modelo();
		if(this.modeloKey != null){
			modelo.setModeloKey(this.modeloKey.clone());
		}
		if(this.descripcionModelo != null){
			// new String gives the copy its own String object with the same characters, so the
			// copied text is equal to the source's but not the same object.
			modelo.setDescripcionModelo(new String(this.descripcionModelo));
		}
		if(this.indicadorMaquinaMotor != null){
			modelo.setIndicadorMaquinaMotor(new String(this.indicadorMaquinaMotor));
		}
		if(this.idModeloCatGenerico != null){
			modelo.setIdModeloCatGenerico(new String(this.idModeloCatGenerico));
		}
		if(this.familia != null){
			modelo.setFamilia(this.familia.clone());
		}
		return modelo;	
	}
	
    public ModeloKey getModeloKey() {
        return this.modeloKey;
    }

    public void setModeloKey(ModeloKey id) {
        this.modeloKey = id;
    }

    public Familia getFamilia() {
        return this.familia;
    }

    public void setFamilia(Familia familia) {
        this.familia = familia;
    }

    public String getDescripcionModelo() {
        return this.descripcionModelo;
    }

    public void setDescripcionModelo(String descripcionmodelo) {
        this.descripcionModelo = descripcionmodelo;
    }
    
    public String getIdModeloCatGenerico() {
        return this.idModeloCatGenerico;
    }

    public void setIdModeloCatGenerico(String idmodelocatgenerico) {
        this.idModeloCatGenerico = idmodelocatgenerico;
    }
    
    public String getIndicadorMaquinaMotor() {
        return this.indicadorMaquinaMotor;
    }

    public void setIndicadorMaquinaMotor(String indicadormaquinamotor) {
        this.indicadorMaquinaMotor = indicadormaquinamotor;
    }
    
    public String getCreadoPor(){
    	return this.creadoPor;
    }
    
    public void setCreadoPor(String creadoPor){
    	this.creadoPor = creadoPor;
    }
    
    public String getModificadoPor(){
    	return this.modificadoPor;
    }
    
    public void setModificadoPor(String modificadoPor){
    	this.modificadoPor = modificadoPor;
    }
    
    /**
     * Compara una instancia de Modelo
     * */
    public boolean equals(Object object) {
        boolean iguales = false;
        if (object != null 
                && object instanceof Modelo) {
            Modelo modeloComp = (Modelo) object;            
            // Keys match when both are null, or both are present and ModeloKey.equals holds, which
            // compares modelo ignoring case together with marca.
            if ((this.modeloKey == null && modeloComp.getModeloKey() == null)|| 
                    (this.modeloKey != null && modeloComp.getModeloKey() != null && 
                            this.modeloKey.equals(modeloComp.getModeloKey()))){
                iguales = true;
            }                    
        }
        return iguales;
    }
    
    /**
     * Obtiene el hashCode de Modelo
     * */
    public int hashCode() {
        int hashCode;
        // Follows equals by hashing only the key. Two null keys are equal, so they hash alike.
        if(modeloKey != null){
            hashCode = getClass().hashCode() + modeloKey.hashCode();
        }else{
            hashCode = getClass().hashCode();
        }
        return hashCode;
    }
    
    /**
     * obtiene la el string de la instancia
     * */
    public String toString() {
        // Prints only the key, for example [[X100,null]] for a key with modelo X100 and no marca,
        // because ModeloKey.toString adds its own brackets.
        String cadena = null;
        cadena = new StringBuilder("[").append(this.modeloKey).append("]").toString();           
        return cadena;
    }
    
    /**
     * Obtiene el string para ser mostrado de una en el grid
     * */
    public String getModeloDescripcionGrid(){
    	// With modelo X100 and descripcion Tractor this returns X100 - Tractor. With only a
    	// description it returns the separator and description with nothing before it, and with
    	// neither it returns the empty string. modeloKey must be non-null when this is called.
    	String modeloDescripcion = "";
    	if(modeloKey.getModelo() != null && !modeloKey.getModelo().equals("")){
    		modeloDescripcion = modeloKey.getModelo();
    	}    	
    	if(descripcionModelo != null && !descripcionModelo.equals("")){
    		modeloDescripcion = new StringBuilder(modeloDescripcion).append(" - ").
    			append(descripcionModelo).toString();
    	}
    	return modeloDescripcion;
    }
    
    /**
     * Obtiene   descripcion indicadora Modelo
     * 
     * */
    public String getDescripcionMaquinaMotorGrid(){
    	// A null indicator yields a single space rather than an empty string. Exactly MA,
    	// case-sensitive, yields Máquina, and any other value, including an empty string, yields
    	// Motor.
    	String descripcionMaquinaMotor = 
    		indicadorMaquinaMotor == null ? " " 
    				: indicadorMaquinaMotor.equals("MA") ? "M\u00E1quina" 
    						: "Motor";
    	return descripcionMaquinaMotor;
    }

    public String getIdModeloCatPlantilla() {
        return this.idModeloCatPlantilla;
    }

    public void setIdModeloCatPlantilla(String idModeloCatPlantilla) {
        this.idModeloCatPlantilla = idModeloCatPlantilla;
    }

    public GrupoModelos getGrupoModelo() {
        return this.grupoModelo;
    }

    public void setGrupoModelo(GrupoModelos grupoModelo) {
        this.grupoModelo = grupoModelo;
    }
}
