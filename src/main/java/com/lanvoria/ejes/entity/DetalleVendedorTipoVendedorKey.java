/*
 * Composite key pairing an integer vendedor with a tipoVendedor string. equals and hashCode are
 * both built on these two values, so the key can serve in maps and sets.
 */
package com.lanvoria.ejes.entity;

import java.io.Serializable;

public class DetalleVendedorTipoVendedorKey implements Serializable{

	/**
	 * serial version uid
	 */
	private static final long serialVersionUID = -2301548079403781526L;
	private Integer vendedor;
    private String tipoVendedor;

    public DetalleVendedorTipoVendedorKey() {
    }
	
	public DetalleVendedorTipoVendedorKey(Integer vendedor, String tipovendedor) {
		super();
		this.vendedor = vendedor;
		this.tipoVendedor = tipovendedor;
	}

	public Integer getVendedor() {
		return vendedor;
	}
	
	public void setVendedor(Integer vendedor) {
		this.vendedor = vendedor;
	}
	
	public String getTipoVendedor() {
		return tipoVendedor;
	}
	
	public void setTipoVendedor(String tipoVendedor) {
		this.tipoVendedor = tipoVendedor;
	}
	
    @Override
    public boolean equals(Object other) {
          if ( (this == other ) ) return true;
          if ( (other == null ) ) return false;
          if ( !(other instanceof DetalleVendedorTipoVendedorKey) ) return false;
          DetalleVendedorTipoVendedorKey castOther = (DetalleVendedorTipoVendedorKey) other; 
         
          // The type string is compared with String.equals, so letter case and surrounding spaces
          // count. Both sides null match; a null on only one side does not.
          return ( (this.getVendedor()==castOther.getVendedor()) || ( this.getVendedor()!=null && castOther.getVendedor()!=null && this.getVendedor().equals(castOther.getVendedor()) ) )
 && ( (this.getTipoVendedor()==castOther.getTipoVendedor()) || ( this.getTipoVendedor()!=null && castOther.getTipoVendedor()!=null && this.getTipoVendedor().equals(castOther.getTipoVendedor()) ) );
    }
    
    @Override
	public int hashCode() {
          int result = 17;
         
          // Example: vendedor 3 and tipoVendedor "A", whose hashCode is 65, give 37*17+3 = 632,
          // then 37*632+65 = 23449.
          result = 37 * result + ( getVendedor() == null ? 0 : this.getVendedor().hashCode() );
          result = 37 * result + ( getTipoVendedor() == null ? 0 : this.getTipoVendedor().hashCode() );
         return result;
   }
	
}
