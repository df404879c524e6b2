/*
 * Declares sales-total queries over FacturacionTotales records with String keys; each returns a
 * list and may throw Exception.
 */
package com.lanvoria.ventasrefacciones.dao;

import com.lanvoria.ejes.entity.Almacen;
import com.lanvoria.ejes.entity.Cic;
import com.lanvoria.ejes.entity.Cliente;
import com.lanvoria.ejes.entity.IndustriaCat;
import com.lanvoria.ejes.entity.Marca;
import com.lanvoria.ejes.entity.Sucursal;
import com.lanvoria.ventasrefacciones.dto.ParametrosConsultaFacturacionTotales;
import com.lanvoria.ventasrefacciones.entity.FacturacionTotales;

import java.util.Date;
import java.util.List;

public interface FacturacionTotalesDao extends GenericVentasRefaccionesDao<FacturacionTotales, String>{
	
	/**
	 * Takes customer, brand, industry, Cic, branch and warehouse filters plus a fechaI to fechaF
	 * range; obtenerVentasMn below has the identical parameter list.
	 */
	public List<FacturacionTotales> obtenerVentasDl(Cliente cliente,Marca marca,IndustriaCat industriaCat,
													Cic cic,Sucursal sucursal,Almacen almacen,Date fechaI,Date fechaF) throws Exception;
	
	public List<FacturacionTotales> obtenerVentasMn (Cliente cliente,Marca marca,IndustriaCat industriaCat,
													 Cic cic,Sucursal sucursal,Almacen almacen,Date fechaI,Date fechaF) throws Exception;
	
	/**
	 * Overloaded: this form takes branch, warehouse, product id and dates directly, while the next
	 * one receives its criteria bundled in a parameter object.
	 */
	public List<FacturacionTotales> obtenerVentasPrimeProduct(Sucursal sucursal,Almacen almacen, String idProducto, Date fechaI, Date fechaF) throws Exception;
	
	public List<FacturacionTotales> obtenerVentasPrimeProduct(ParametrosConsultaFacturacionTotales parametros) throws Exception;
}
