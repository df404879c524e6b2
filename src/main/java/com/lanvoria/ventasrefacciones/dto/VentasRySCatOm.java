/*
 * Serializable holder for one row of the sales query: a client, sucursal, almacen, currency and
 * seven sales amounts, filled by the JDBC DAO's row mapping. It has only plain getters and setters
 * with no checks, so every field may be null, and the amounts are Double so that null can stand
 * for a NULL column while 0.0 stays a real zero.
 */
package com.lanvoria.ventasrefacciones.dto;

import com.lanvoria.ejes.entity.Almacen;
import com.lanvoria.ejes.entity.Cliente;
import com.lanvoria.ejes.entity.Sucursal;

import java.io.Serializable;

public class VentasRySCatOm implements Serializable {

    /**
     * Fixes the serialized form's version; changing it makes streams written with the old value
     * fail to deserialize.
     */
    private static final long serialVersionUID = 4023242293194801058L;

    /**
     * As filled by the DAO, this Cliente also carries the row's IndustriaCat and Cic.
     */
    private Cliente cliente;
    private Sucursal sucursal;
    private Almacen almacen;
    private String moneda;
    /**
     * Null here means the column was NULL, which is different from a stored 0.0.
     */
    private Double ventasRefaccionesCat;
    private Double ventasRefaccionesOm;
    /**
     * Stored as given; nothing in this class keeps it equal to the CAT plus OM amounts.
     */
    private Double ventasRefaccionesTotal;
    private Double ventasServicioCat;
    private Double ventasServicioOm;
    private Double ventasServicioTotal;
    /**
     * Set independently of the refacciones and servicio totals, with no check that they add up.
     */
    private Double ventasTotales;

    public Cliente getCliente() {
        return cliente;
    }

    public void setCliente(Cliente cliente) {
        this.cliente = cliente;
    }

    public Sucursal getSucursal() {
        return sucursal;
    }

    public void setSucursal(Sucursal sucursal) {
        this.sucursal = sucursal;
    }

    public Almacen getAlmacen() {
        return almacen;
    }

    public void setAlmacen(Almacen almacen) {
        this.almacen = almacen;
    }

    public String getMoneda() {
        return moneda;
    }

    public void setMoneda(String moneda) {
        this.moneda = moneda;
    }

    public Double getVentasRefaccionesCat() {
        return ventasRefaccionesCat;
    }

    public void setVentasRefaccionesCat(Double ventasRefaccionesCat) {
        this.ventasRefaccionesCat = ventasRefaccionesCat;
    }

    public Double getVentasRefaccionesOm() {
        return ventasRefaccionesOm;
    }

    public void setVentasRefaccionesOm(Double ventasRefaccionesOm) {
        this.ventasRefaccionesOm = ventasRefaccionesOm;
    }

    public Double getVentasRefaccionesTotal() {
        return ventasRefaccionesTotal;
    }

    public void setVentasRefaccionesTotal(Double ventasRefaccionesTotal) {
        this.ventasRefaccionesTotal = ventasRefaccionesTotal;
    }

    public Double getVentasServicioCat() {
        return ventasServicioCat;
    }

    public void setVentasServicioCat(Double ventasServicioCat) {
        this.ventasServicioCat = ventasServicioCat;
    }

    public Double getVentasServicioOm() {
        return ventasServicioOm;
    }

    public void setVentasServicioOm(Double ventasServicioOm) {
        this.ventasServicioOm = ventasServicioOm;
    }

    public Double getVentasServicioTotal() {
        return ventasServicioTotal;
    }

    public void setVentasServicioTotal(Double ventasServicioTotal) {
        this.ventasServicioTotal = ventasServicioTotal;
    }

    public Double getVentasTotales() {
        return ventasTotales;
    }

    public void setVentasTotales(Double ventasTotales) {
        this.ventasTotales = ventasTotales;
    }
}
