/*
 * Carries one client's figures as a plain serializable bean: a Cliente reference, an equipment
 * count, and three parallel families of amounts named oportunidad, venta and porcentaje over the
 * same ten categories plus a total. No method computes anything. Each getter returns its field and
 * each setter overwrites it, so whatever fills the bean must keep totals, categories and
 * percentages consistent. Every field uses a wrapper type and starts null, and serializing an
 * instance also writes the referenced Cliente.
 */
package com.lanvoria.ptos.entity;

import com.lanvoria.ejes.entity.Cliente;

import java.io.Serializable;

public class OportunidadPtos implements Serializable {
	
	/**
	 * Fixed stream version id: streams written under this same id still deserialize after
	 * compatible field changes, while a different id makes them fail with InvalidClassException.
	 */
	private static final long serialVersionUID = -3070794674208988344L;
	
	/**
	 * Serialized together with this bean, so writing an instance throws NotSerializableException
	 * if the referenced object's class is not Serializable.
	 */
	private Cliente cliente;
	
	/**
	 * Integer rather than int, so null can mean not set, and unboxing it in arithmetic throws
	 * NullPointerException.
	 */
	private Integer numeroEquipos;
	
    /**
     * Eleven oportunidad amounts: a total plus ten categories. Nothing here checks that the
     * categories add up to the total, so oportunidadPartes 40.0 and oportunidadManoObra 60.0 can
     * sit beside an oportunidadTotal of 0.0.
     */
    private Double oportunidadTotal;
    private Double oportunidadPartes;
    private Double oportunidadManoObra;
    private Double oportunidadMotor;
    private Double oportunidadHerramientaCorte;
    private Double oportunidadTrenMotriz;
    private Double oportunidadHidraulico;
    private Double oportunidadUsoGeneral;
    private Double oportunidadOtros;
    private Double oportunidadMantenimiento;
    private Double oportunidadCarriles;

    /**
     * Thirteen venta amounts: the same total and ten categories as the oportunidad group, plus the
     * two CodigoMayor fields at the end, which have no oportunidad or porcentaje counterpart.
     */
    private Double ventaTotal;
    private Double ventaPartes;
    private Double ventaManoObra;
    private Double ventaMotor;
    private Double ventaHerramientaCorte;
    private Double ventaTrenMotriz;
    private Double ventaHidraulico;
    private Double ventaUsoGeneral;
    private Double ventaOtros;
    private Double ventaMantenimiento;
    private Double ventaCarriles;
    private Double ventaCodigoMayorLanvoria;
    private Double ventaOtrosCodigoMayor;
	
    /**
     * Eleven porcentaje values held as Float, not Double, so a ratio computed from the Double
     * amounts loses precision when stored; for example, 1.0/3 becomes 0.33333334f. No scale such
     * as 0–1 or 0–100 is enforced.
     */
    private Float porcentajeTotal;
    private Float porcentajePartes;
    private Float porcentajeManoObra;
    private Float porcentajeMotor;    
    private Float porcentajeHerramientaCorte;
    private Float porcentajeTrenMotriz;
    private Float porcentajeHidraulico;
    private Float porcentajeUsoGeneral;
    private Float porcentajeOtros;
    private Float porcentajeMantenimiento;
    private Float porcentajeCarriles;
    
    /**
     * Returns the stored reference itself, so changes made through it are seen by this bean.
     */
    public Cliente getCliente() {
		return cliente;
	}

	public void setCliente(Cliente cliente) {
		this.cliente = cliente;
	}

	public Integer getNumeroEquipos() {
		return numeroEquipos;
	}

	public void setNumeroEquipos(Integer numeroEquipos) {
		this.numeroEquipos = numeroEquipos;
	}

	/**
	 * Like every getter here, returns null until the matching setter has run, so callers summing
	 * these amounts must check for null before unboxing.
	 */
	public Double getOportunidadTotal() {
		return oportunidadTotal;
	}

	/**
	 * Setters accept null and any value, including negatives and NaN, without validation.
	 */
	public void setOportunidadTotal(Double oportunidadTotal) {
		this.oportunidadTotal = oportunidadTotal;
	}

	public Double getOportunidadPartes() {
		return oportunidadPartes;
	}

	public void setOportunidadPartes(Double oportunidadPartes) {
		this.oportunidadPartes = oportunidadPartes;
	}

	public Double getOportunidadManoObra() {
		return oportunidadManoObra;
	}

	public void setOportunidadManoObra(Double oportunidadManoObra) {
		this.oportunidadManoObra = oportunidadManoObra;
	}

	public Double getOportunidadMotor() {
		return oportunidadMotor;
	}

	public void setOportunidadMotor(Double oportunidadMotor) {
		this.oportunidadMotor = oportunidadMotor;
	}

	public Double getOportunidadHerramientaCorte() {
		return oportunidadHerramientaCorte;
	}

	public void setOportunidadHerramientaCorte(Double oportunidadHerramientaCorte) {
		this.oportunidadHerramientaCorte = oportunidadHerramientaCorte;
	}

	public Double getOportunidadTrenMotriz() {
		return oportunidadTrenMotriz;
	}

	public void setOportunidadTrenMotriz(Double oportunidadTrenMotriz) {
		this.oportunidadTrenMotriz = oportunidadTrenMotriz;
	}

	public Double getOportunidadHidraulico() {
		return oportunidadHidraulico;
	}

	public void setOportunidadHidraulico(Double oportunidadHidraulico) {
		this.oportunidadHidraulico = oportunidadHidraulico;
	}

	public Double getOportunidadUsoGeneral() {
		return oportunidadUsoGeneral;
	}

	public void setOportunidadUsoGeneral(Double oportunidadUsoGeneral) {
		this.oportunidadUsoGeneral = oportunidadUsoGeneral;
	}

	public Double getOportunidadOtros() {
		return oportunidadOtros;
	}

	public void setOportunidadOtros(Double oportunidadOtros) {
		this.oportunidadOtros = oportunidadOtros;
	}

	public Double getOportunidadMantenimiento() {
		return oportunidadMantenimiento;
	}

	public void setOportunidadMantenimiento(Double oportunidadMantenimiento) {
		this.oportunidadMantenimiento = oportunidadMantenimiento;
	}

	public Double getOportunidadCarriles() {
		return oportunidadCarriles;
	}

	public void setOportunidadCarriles(Double oportunidadCarriles) {
		this.oportunidadCarriles = oportunidadCarriles;
	}

	public Double getVentaTotal() {
		return ventaTotal;
	}

	/**
	 * No setter updates any other field, so changing ventaTotal leaves porcentajeTotal as it was.
	 */
	public void setVentaTotal(Double ventaTotal) {
		this.ventaTotal = ventaTotal;
	}

	public Double getVentaPartes() {
		return ventaPartes;
	}

	public void setVentaPartes(Double ventaPartes) {
		this.ventaPartes = ventaPartes;
	}

	public Double getVentaManoObra() {
		return ventaManoObra;
	}

	public void setVentaManoObra(Double ventaManoObra) {
		this.ventaManoObra = ventaManoObra;
	}

	public Double getVentaMotor() {
		return ventaMotor;
	}

	public void setVentaMotor(Double ventaMotor) {
		this.ventaMotor = ventaMotor;
	}

	public Double getVentaHerramientaCorte() {
		return ventaHerramientaCorte;
	}

	public void setVentaHerramientaCorte(Double ventaHerramientaCorte) {
		this.ventaHerramientaCorte = ventaHerramientaCorte;
	}

	public Double getVentaTrenMotriz() {
		return ventaTrenMotriz;
	}

	public void setVentaTrenMotriz(Double ventaTrenMotriz) {
		this.ventaTrenMotriz = ventaTrenMotriz;
	}

	public Double getVentaHidraulico() {
		return ventaHidraulico;
	}

	public void setVentaHidraulico(Double ventaHidraulico) {
		this.ventaHidraulico = ventaHidraulico;
	}

	public Double getVentaUsoGeneral() {
		return ventaUsoGeneral;
	}

	public void setVentaUsoGeneral(Double ventaUsoGeneral) {
		this.ventaUsoGeneral = ventaUsoGeneral;
	}

	public Double getVentaOtros() {
		return ventaOtros;
	}

	public void setVentaOtros(Double ventaOtros) {
		this.ventaOtros = ventaOtros;
	}

	public Double getVentaMantenimiento() {
		return ventaMantenimiento;
	}

	public void setVentaMantenimiento(Double ventaMantenimiento) {
		this.ventaMantenimiento = ventaMantenimiento;
	}

	public Double getVentaCarriles() {
		return ventaCarriles;
	}

	public void setVentaCarriles(Double ventaCarriles) {
		this.ventaCarriles = ventaCarriles;
	}

	/**
	 * One of the two venta getters with no matching oportunidad or porcentaje field, so any
	 * per-category loop over the three families has to treat it separately.
	 */
	public Double getVentaCodigoMayorLanvoria() {
		return ventaCodigoMayorLanvoria;
	}

	public void setVentaCodigoMayorLanvoria(Double ventaCodigoMayorLanvoria) {
		this.ventaCodigoMayorLanvoria = ventaCodigoMayorLanvoria;
	}

	public Double getVentaOtrosCodigoMayor() {
		return ventaOtrosCodigoMayor;
	}

	public void setVentaOtrosCodigoMayor(Double ventaOtrosCodigoMayor) {
		this.ventaOtrosCodigoMayor = ventaOtrosCodigoMayor;
	}

	public Float getPorcentajeTotal() {
		return porcentajeTotal;
	}

	/**
	 * Stores the Float as given, so a value derived from Double amounts has to be narrowed by the
	 * caller, for example with floatValue().
	 */
	public void setPorcentajeTotal(Float porcentajeTotal) {
		this.porcentajeTotal = porcentajeTotal;
	}

	public Float getPorcentajePartes() {
		return porcentajePartes;
	}

	public void setPorcentajePartes(Float porcentajePartes) {
		this.porcentajePartes = porcentajePartes;
	}

	public Float getPorcentajeManoObra() {
		return porcentajeManoObra;
	}

	public void setPorcentajeManoObra(Float porcentajeManoObra) {
		this.porcentajeManoObra = porcentajeManoObra;
	}

	public Float getPorcentajeMotor() {
		return porcentajeMotor;
	}

	public void setPorcentajeMotor(Float porcentajeMotor) {
		this.porcentajeMotor = porcentajeMotor;
	}

	public Float getPorcentajeHerramientaCorte() {
		return porcentajeHerramientaCorte;
	}

	public void setPorcentajeHerramientaCorte(Float porcentajeHerramientaCorte) {
		this.porcentajeHerramientaCorte = porcentajeHerramientaCorte;
	}

	public Float getPorcentajeTrenMotriz() {
		return porcentajeTrenMotriz;
	}

	public void setPorcentajeTrenMotriz(Float porcentajeTrenMotriz) {
		this.porcentajeTrenMotriz = porcentajeTrenMotriz;
	}

	public Float getPorcentajeHidraulico() {
		return porcentajeHidraulico;
	}

	public void setPorcentajeHidraulico(Float porcentajeHidraulico) {
		this.porcentajeHidraulico = porcentajeHidraulico;
	}

	public Float getPorcentajeUsoGeneral() {
		return porcentajeUsoGeneral;
	}

	public void setPorcentajeUsoGeneral(Float porcentajeUsoGeneral) {
		this.porcentajeUsoGeneral = porcentajeUsoGeneral;
	}

	public Float getPorcentajeOtros() {
		return porcentajeOtros;
	}

	public void setPorcentajeOtros(Float porcentajeOtros) {
		this.porcentajeOtros = porcentajeOtros;
	}

	public Float getPorcentajeMantenimiento() {
		return porcentajeMantenimiento;
	}

	public void setPorcentajeMantenimiento(Float porcentajeMantenimiento) {
		this.porcentajeMantenimiento = porcentajeMantenimiento;
	}

	public Float getPorcentajeCarriles() {
		return porcentajeCarriles;
	}

	/**
	 * Last of the eleven porcentaje setters; like the others, it leaves the matching oportunidad
	 * and venta fields untouched.
	 */
	public void setPorcentajeCarriles(Float porcentajeCarriles) {
		this.porcentajeCarriles = porcentajeCarriles;
	}
    
}
