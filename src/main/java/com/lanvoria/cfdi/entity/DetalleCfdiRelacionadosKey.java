/*
 * Composite identifier of a control folio and a line number, with value-based equality so two
 * separately built keys for the same pair match.
 */
package com.lanvoria.cfdi.entity;

import java.io.Serializable;
import java.util.Objects;

public class DetalleCfdiRelacionadosKey implements Serializable{

	private static final long serialVersionUID = -518160737699901314L;
	
	private String folioControl;	
	private Integer partida;
	
	public String getFolioControl() {
		return folioControl;
	}
	public void setFolioControl(String folioControl) {
		this.folioControl = folioControl;
	}
		
	public Integer getPartida() {
		return partida;
	}
	public void setPartida(Integer partida) {
		this.partida = partida;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null || getClass() != obj.getClass()) {
			return false;
		}
		DetalleCfdiRelacionadosKey other = (DetalleCfdiRelacionadosKey) obj;
		// Objects.equals lets either field be null on both sides. The getClass check makes a
		// subclass instance unequal even when its values match.
		return Objects.equals(folioControl, other.folioControl) && Objects.equals(partida, other.partida);
	}

	@Override
	public int hashCode() {
		// Hashes the same two fields that equals compares, so equal keys share a hash. Changing
		// either field after the key is placed in a hash-based collection leaves it filed under
		// its old hash.
		return Objects.hash(folioControl, partida);
	}
}
