/*
 * Carries one flat row of activity report data in thirty-four fields, each with a plain getter and
 * setter and no other logic. Values go in only through the setters and come out only through the
 * getters. Nothing is validated, converted or derived, so a field holds exactly what was last set,
 * or null until then. The class does not implement Serializable and has no clone method.
 */
package com.lanvoria.crm.entity;

import java.math.BigDecimal;

public class ReporteActividad {
	/**
	 * Every field except MONTOOPORTUNIDAD and PROSPECTO is a String, including the identifier
	 * fields, so an id keeps whatever form the caller passes. Comparing ids is therefore a text
	 * comparison: "0012" and "12" are different values here.
	 */
	private String	SUCURSAL;
	private String	NOMBRESUCURSAL;
	private String	IDVENDEDOR;
	private String	NOMBREVENDEDOR;
	private String	IDOPORTUNIDAD;
	private String	IDACTIVIDAD;
	private String	IDCLIENTE;
	private String	RAZONSOCIAL;
	private String	INDUSTRIACAT;
	private String	DESCRIPCIONINDUSTRIACAT;
	private String	IDTIPOACTIVIDAD;
	private String	DESCRIPCIONTIPOACTIVIDAD;
	private String	IDTIPOVISITA;
	private String	DESCRIPCIONTIPOVISITA;
	/**
	 * The three date fields are Strings, so no date parsing or formatting happens in this class
	 * and their format is whatever the caller set. Sorting them sorts the text, which matches time
	 * order only if every value uses the same fixed-width, most-significant-first layout.
	 */
	private String FECHAINICIO;
	private String FECHAHORACAPTURA;
	private String FECHAFIN;
	private String IDESTATUSACTIVIDAD;
	private String DESCRIPCIONESTATUSACTIVIDAD;
	private String TITULOACTIVIDAD;
	private String RECEPTOR;
	private String	IDMARCA;
	private String	DESCRIPCIONMARCA;
	private String	IDMODELO;
	private String	DESCRIPCIONMODELO;
	private String IDTIPOOPERACION;
	private String	DESCRIPCIONTIPOOPERACION;
	private String	MONEDA;
	/**
	 * BigDecimal keeps the amount exact. BigDecimal.equals also compares scale, so 10.0 and 10.00
	 * are unequal by equals but equal by compareTo.
	 */
	private BigDecimal	MONTOOPORTUNIDAD;
	private String IDETAPA;
	private String DESCRIPCIONETAPA;
	private String	NOMBREUSUARIOSUPERVISOR;
	/**
	 * This is a BigDecimal rather than a String or boolean, so readers must handle null as well as
	 * a numeric value.
	 */
	private BigDecimal PROSPECTO;
	private String COMENTARIO;
	
	/**
	 * Accessor names repeat the upper-case field names. Under the JavaBeans rule, a name whose
	 * first two letters are capitals stays unchanged, so the bean property is SUCURSAL, not
	 * sUCURSAL, and anything binding properties by name must use the upper-case form.
	 */
	public String getSUCURSAL() {
		return SUCURSAL;
	}
	/**
	 * Each setter parameter differs from its field only in the case of its first letter. Java
	 * names are case-sensitive, so the bare assignment reaches the field. Renaming the parameter
	 * to the field's exact name would make the line assign the parameter to itself and leave the
	 * field unchanged.
	 */
	public void setSUCURSAL(String sUCURSAL) {
		SUCURSAL = sUCURSAL;
	}
	public String getNOMBRESUCURSAL() {
		return NOMBRESUCURSAL;
	}
	public void setNOMBRESUCURSAL(String nOMBRESUCURSAL) {
		NOMBRESUCURSAL = nOMBRESUCURSAL;
	}
	public String getIDVENDEDOR() {
		return IDVENDEDOR;
	}
	public void setIDVENDEDOR(String iDVENDEDOR) {
		IDVENDEDOR = iDVENDEDOR;
	}
	public String getNOMBREVENDEDOR() {
		return NOMBREVENDEDOR;
	}
	public void setNOMBREVENDEDOR(String nOMBREVENDEDOR) {
		NOMBREVENDEDOR = nOMBREVENDEDOR;
	}
	public String getIDOPORTUNIDAD() {
		return IDOPORTUNIDAD;
	}
	public void setIDOPORTUNIDAD(String iDOPORTUNIDAD) {
		IDOPORTUNIDAD = iDOPORTUNIDAD;
	}
	public String getIDACTIVIDAD() {
		return IDACTIVIDAD;
	}
	public void setIDACTIVIDAD(String iDACTIVIDAD) {
		IDACTIVIDAD = iDACTIVIDAD;
	}
	public String getIDCLIENTE() {
		return IDCLIENTE;
	}
	public void setIDCLIENTE(String iDCLIENTE) {
		IDCLIENTE = iDCLIENTE;
	}
	public String getRAZONSOCIAL() {
		return RAZONSOCIAL;
	}
	public void setRAZONSOCIAL(String rAZONSOCIAL) {
		RAZONSOCIAL = rAZONSOCIAL;
	}
	public String getINDUSTRIACAT() {
		return INDUSTRIACAT;
	}
	public void setINDUSTRIACAT(String iNDUSTRIACAT) {
		INDUSTRIACAT = iNDUSTRIACAT;
	}
	public String getDESCRIPCIONINDUSTRIACAT() {
		return DESCRIPCIONINDUSTRIACAT;
	}
	public void setDESCRIPCIONINDUSTRIACAT(String dESCRIPCIONINDUSTRIACAT) {
		DESCRIPCIONINDUSTRIACAT = dESCRIPCIONINDUSTRIACAT;
	}
	public String getIDTIPOACTIVIDAD() {
		return IDTIPOACTIVIDAD;
	}
	public void setIDTIPOACTIVIDAD(String iDTIPOACTIVIDAD) {
		IDTIPOACTIVIDAD = iDTIPOACTIVIDAD;
	}
	public String getDESCRIPCIONTIPOACTIVIDAD() {
		return DESCRIPCIONTIPOACTIVIDAD;
	}
	public void setDESCRIPCIONTIPOACTIVIDAD(String dESCRIPCIONTIPOACTIVIDAD) {
		DESCRIPCIONTIPOACTIVIDAD = dESCRIPCIONTIPOACTIVIDAD;
	}
	public String getIDTIPOVISITA() {
		return IDTIPOVISITA;
	}
	public void setIDTIPOVISITA(String iDTIPOVISITA) {
		IDTIPOVISITA = iDTIPOVISITA;
	}
	public String getDESCRIPCIONTIPOVISITA() {
		return DESCRIPCIONTIPOVISITA;
	}
	public void setDESCRIPCIONTIPOVISITA(String dESCRIPCIONTIPOVISITA) {
		DESCRIPCIONTIPOVISITA = dESCRIPCIONTIPOVISITA;
	}
	public String getFECHAINICIO() {
		return FECHAINICIO;
	}
	public void setFECHAINICIO(String fECHAINICIO) {
		FECHAINICIO = fECHAINICIO;
	}
	public String getFECHAHORACAPTURA() {
		return FECHAHORACAPTURA;
	}
	public void setFECHAHORACAPTURA(String fECHAHORACAPTURA) {
		FECHAHORACAPTURA = fECHAHORACAPTURA;
	}
	public String getFECHAFIN() {
		return FECHAFIN;
	}
	public void setFECHAFIN(String fECHAFIN) {
		FECHAFIN = fECHAFIN;
	}
	public String getIDESTATUSACTIVIDAD() {
		return IDESTATUSACTIVIDAD;
	}
	public void setIDESTATUSACTIVIDAD(String iDESTATUSACTIVIDAD) {
		IDESTATUSACTIVIDAD = iDESTATUSACTIVIDAD;
	}
	public String getDESCRIPCIONESTATUSACTIVIDAD() {
		return DESCRIPCIONESTATUSACTIVIDAD;
	}
	public void setDESCRIPCIONESTATUSACTIVIDAD(String dESCRIPCIONESTATUSACTIVIDAD) {
		DESCRIPCIONESTATUSACTIVIDAD = dESCRIPCIONESTATUSACTIVIDAD;
	}
	public String getTITULOACTIVIDAD() {
		return TITULOACTIVIDAD;
	}
	public void setTITULOACTIVIDAD(String tITULOACTIVIDAD) {
		TITULOACTIVIDAD = tITULOACTIVIDAD;
	}
	public String getRECEPTOR() {
		return RECEPTOR;
	}
	public void setRECEPTOR(String rECEPTOR) {
		RECEPTOR = rECEPTOR;
	}
	public String getIDMARCA() {
		return IDMARCA;
	}
	public void setIDMARCA(String iDMARCA) {
		IDMARCA = iDMARCA;
	}
	public String getDESCRIPCIONMARCA() {
		return DESCRIPCIONMARCA;
	}
	public void setDESCRIPCIONMARCA(String dESCRIPCIONMARCA) {
		DESCRIPCIONMARCA = dESCRIPCIONMARCA;
	}
	public String getIDMODELO() {
		return IDMODELO;
	}
	public void setIDMODELO(String iDMODELO) {
		IDMODELO = iDMODELO;
	}
	public String getDESCRIPCIONMODELO() {
		return DESCRIPCIONMODELO;
	}
	public void setDESCRIPCIONMODELO(String dESCRIPCIONMODELO) {
		DESCRIPCIONMODELO = dESCRIPCIONMODELO;
	}
	public String getIDTIPOOPERACION() {
		return IDTIPOOPERACION;
	}
	public void setIDTIPOOPERACION(String iDTIPOOPERACION) {
		IDTIPOOPERACION = iDTIPOOPERACION;
	}
	public String getDESCRIPCIONTIPOOPERACION() {
		return DESCRIPCIONTIPOOPERACION;
	}
	public void setDESCRIPCIONTIPOOPERACION(String dESCRIPCIONTIPOOPERACION) {
		DESCRIPCIONTIPOOPERACION = dESCRIPCIONTIPOOPERACION;
	}
	public String getMONEDA() {
		return MONEDA;
	}
	public void setMONEDA(String mONEDA) {
		MONEDA = mONEDA;
	}
	/**
	 * Returns the stored reference, and BigDecimal is immutable, so sharing it cannot let a caller
	 * alter this row's amount.
	 */
	public BigDecimal getMONTOOPORTUNIDAD() {
		return MONTOOPORTUNIDAD;
	}
	public void setMONTOOPORTUNIDAD(BigDecimal mONTOOPORTUNIDAD) {
		MONTOOPORTUNIDAD = mONTOOPORTUNIDAD;
	}
	public String getIDETAPA() {
		return IDETAPA;
	}
	public void setIDETAPA(String iDETAPA) {
		IDETAPA = iDETAPA;
	}
	public String getDESCRIPCIONETAPA() {
		return DESCRIPCIONETAPA;
	}
	public void setDESCRIPCIONETAPA(String dESCRIPCIONETAPA) {
		DESCRIPCIONETAPA = dESCRIPCIONETAPA;
	}
	public String getNOMBREUSUARIOSUPERVISOR() {
		return NOMBREUSUARIOSUPERVISOR;
	}
	public void setNOMBREUSUARIOSUPERVISOR(String nOMBREUSUARIOSUPERVISOR) {
		NOMBREUSUARIOSUPERVISOR = nOMBREUSUARIOSUPERVISOR;
	}
	public BigDecimal getPROSPECTO() {
		return PROSPECTO;
	}
	public void setPROSPECTO(BigDecimal pROSPECTO) {
		PROSPECTO = pROSPECTO;
	}
	/**
	 * Like every other field, the text is returned as stored, with no trimming or length limit
	 * applied here.
	 */
	public String getCOMENTARIO() {
		return COMENTARIO;
	}
	public void setCOMENTARIO(String cOMENTARIO) {
		COMENTARIO = cOMENTARIO;
	}
}
