/*
 * Serializable carrier pairing a Modelo entity with a string idMarcaServ, exposed through plain
 * getters and setters.
 */
package com.lanvoria.ejes.dto;

import com.lanvoria.ejes.entity.Modelo;

import java.io.Serializable;

public class ModeloDto implements Serializable
{
    /**
     * A fixed serialVersionUID keeps serialized forms compatible while the class shape stays
     * unchanged.
     */
    private static final long serialVersionUID = -6011791115672114321L;

    private Modelo modelo;

    private String idMarcaServ;

    public String getIdMarcaServ()
    {
        return idMarcaServ;
    }

    public void setIdMarcaServ(String idMarcaServ)
    {
        this.idMarcaServ = idMarcaServ;
    }

    public Modelo getModelo()
    {
        return modelo;
    }

    public void setModelo(Modelo modelo)
    {
        this.modelo = modelo;
    }
}
