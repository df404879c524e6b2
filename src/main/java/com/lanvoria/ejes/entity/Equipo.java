/*
 * Holds one machine's data (serial, pin, model, default branch, client, competing model, year,
 * dates and flags) as a serializable bean, and offers a clone that builds a copy detached from the
 * source. The constructors and accessors only store and return values, with no checks. The clone
 * walks the nested Cliente, the Modelo with its ModeloKey, Marca and Familia, the competing Modelo
 * and the Sucursal. It copies their identifying and descriptive values into newly created objects,
 * so changing the copy's nested objects never touches the source.
 */
package com.lanvoria.ejes.entity;

import java.io.Serializable;
import java.util.Date;

public class Equipo implements Serializable, Cloneable {
    private static final long serialVersionUID = 390289480638300641L;

    private String serie;

    private String pin;

    private Modelo modelo;

    private Sucursal sucursalPredeterminada;

    private Cliente cliente;

    private Boolean indicadorCompetencia;

    private Modelo modeloConQueCompite;

    private Short anoMaquina;

    private Date fechaAlta;

    private String numeroEconomico;

    private Date fechaBaja;

    private String activo;

    private String pwc;

    private Byte severidad;

    private String codigoAplicacion;

    private String creadoPor;

    private String modificadoPor;

    public Equipo() {
    }

    /**
     * Fills every field except numeroEconomico, creadoPor and modificadoPor, which stay null. The
     * given Modelo, Sucursal, Cliente and Date objects are stored as they are, so later changes to
     * them show through this Equipo.
     */
    public Equipo(String serie, String pin, Modelo modelos, Sucursal sucursales, Cliente clientes,
            Boolean indicadorcompetencia, Modelo modeloconquecompite, Short anomaquina, Date fechaalta, Date fechabaja,
            String activo, String pwc, Byte severidad, String codigoaplicacion) {
        this.pin = pin;
        this.serie = serie;
        this.modelo = modelos;
        this.sucursalPredeterminada = sucursales;
        this.cliente = clientes;
        setIndicadorCompetencia(indicadorcompetencia);
        this.modeloConQueCompite = modeloconquecompite;
        this.anoMaquina = anomaquina;
        this.fechaAlta = fechaalta;
        this.fechaBaja = fechabaja;
        this.activo = activo;
        this.pwc = pwc;
        this.severidad = severidad;
        this.codigoAplicacion = codigoaplicacion;
    }

    /**
     * Builds the copy through setters on a new Equipo instead of Object.clone, so no
     * CloneNotSupportedException can arise. Only the values set below are carried over; fechaBaja,
     * activo, creadoPor and modificadoPor keep the nulls of the no-argument constructor.
     */
    @Override
    public Equipo clone() {
        Equipo equipo = new Equipo();

        // Strings, wrappers and dates are rebuilt as new instances; a null source field is skipped
        // and stays null in the copy.
        if (this.pin != null) {
            equipo.setPin(new String(this.pin));
        }
        if (this.serie != null) {
            equipo.setSerie(new String(this.serie));
        }
        if (this.anoMaquina != null) {
            equipo.setAnoMaquina(new Short(this.anoMaquina.shortValue()));
        }
        // A Cliente is attached to the copy even when the source has none. Its id and razonSocial
        // are copied only when the source client's id is non-null, so a client with a null id but
        // a name yields an empty Cliente.
        Cliente clienteNuevo = new Cliente();
        if (this.cliente != null && this.cliente.getCliente() != null) {
            clienteNuevo.setCliente(new Integer(this.cliente.getCliente().intValue()));
            if (this.cliente.getRazonSocial() != null) {
                clienteNuevo.setRazonSocial(new String(this.cliente.getRazonSocial()));
            }
        }
        equipo.setCliente(clienteNuevo);
        if (this.codigoAplicacion != null) {
            equipo.setCodigoAplicacion(new String(this.codigoAplicacion));
        }
        if (this.indicadorCompetencia != null) {
            equipo.setIndicadorCompetencia(new Boolean(this.indicadorCompetencia.booleanValue()));
        }
        // A new Modelo holding a new ModeloKey holding a new Marca is always built. Callers can
        // therefore chain getModelo().getModeloKey().getMarca() on the copy without null checks,
        // even when the source model was null.
        Modelo modelo = new Modelo();
        ModeloKey modeloKey = new ModeloKey();
        Marca marca = new Marca();
        if (this.modelo != null && this.modelo.getModeloKey() != null) {
            if (this.modelo.getModeloKey().getModelo() != null) {
                modeloKey.setModelo(new String(this.modelo.getModeloKey().getModelo()));
            }
            if (this.modelo.getModeloKey().getMarca() != null) {
                // The brand description is copied only when the brand id is non-null; an id-less
                // brand with a description comes out empty.
                if (this.modelo.getModeloKey().getMarca().getMarca() != null) {
                    marca.setMarca(new String(this.modelo.getModeloKey().getMarca().getMarca()));
                    if (this.modelo.getModeloKey().getMarca().getDescripcionMarca() != null) {
                        marca.setDescripcionMarca(new String(this.modelo.getModeloKey().getMarca().getDescripcionMarca()));
                    }
                }
            }
        }
        modeloKey.setMarca(marca);
        modelo.setModeloKey(modeloKey);
        // Description and machine/motor indicator are checked separately because the source model
        // may exist with either of them null.
        if (this.modelo != null && this.modelo.getDescripcionModelo() != null) {
            modelo.setDescripcionModelo(new String(this.modelo.getDescripcionModelo()));
        }
        if (this.modelo != null && this.modelo.getIndicadorMaquinaMotor() != null) {
            modelo.setIndicadorMaquinaMotor(new String(this.modelo.getIndicadorMaquinaMotor()));
        }
        // The copy always gets a Familia; its description is copied only when the source family id
        // is non-null.
        Familia familia = new Familia();
        if (this.modelo != null && this.modelo.getFamilia() != null && this.modelo.getFamilia().getFamilia() != null) {
            familia.setFamilia(new String(this.modelo.getFamilia().getFamilia()));
            if (this.modelo.getFamilia().getDescripcionFamilia() != null) {
                familia.setDescripcionFamilia(new String(this.modelo.getFamilia().getDescripcionFamilia()));
            }
        }
        modelo.setFamilia(familia);

        equipo.setModelo(modelo);
        // The competing model copy carries only the model string of its key. Its brand,
        // description and family are not copied, and a competing Modelo is attached even when the
        // source had none.
        Modelo modeloConQueCompite = new Modelo();
        ModeloKey modeloKeyConQueCompite = new ModeloKey();
        if (this.modeloConQueCompite != null && this.modeloConQueCompite.getModeloKey() != null
                && this.modeloConQueCompite.getModeloKey().getModelo() != null) {
            modeloKeyConQueCompite.setModelo(new String(this.modeloConQueCompite.getModeloKey().getModelo()));
        }
        modeloConQueCompite.setModeloKey(modeloKeyConQueCompite);
        equipo.setModeloConQueCompite(modeloConQueCompite);
        if (this.pwc != null) {
            equipo.setPwc(new String(this.pwc));
        }
        if (this.severidad != null) {
            equipo.setSeveridad(new Byte(this.severidad.byteValue()));
        }
        // A Sucursal is always attached, holding only the numeric id, or nothing when the source
        // branch or its id is null.
        Sucursal sucursal = new Sucursal();
        if (this.sucursalPredeterminada != null && this.sucursalPredeterminada.getSucursal() != null) {
            sucursal.setSucursal(new Short(this.sucursalPredeterminada.getSucursal().shortValue()));
        }
        equipo.setSucursalPredeterminada(sucursal);
        // The Date is rebuilt from its millisecond value so that mutating either date leaves the
        // other unchanged.
        if (this.fechaAlta != null) {
            equipo.setFechaAlta(new Date(this.fechaAlta.getTime()));
        }
        if (this.numeroEconomico != null) {
            equipo.setNumeroEconomico(new String(this.numeroEconomico));
        }
        return equipo;
    }

    public String getSerie() {
        return this.serie;
    }

    public void setSerie(String serie) {
        this.serie = serie;
    }

    public String getPin() {
        return this.pin;
    }

    public void setPin(String pin) {
        this.pin = pin;
    }

    public Modelo getModelo() {
        return this.modelo;
    }

    public void setModelo(Modelo modelo) {
        this.modelo = modelo;
    }

    public Sucursal getSucursalPredeterminada() {
        return this.sucursalPredeterminada;
    }

    public void setSucursalPredeterminada(Sucursal sucursal) {
        this.sucursalPredeterminada = sucursal;
    }

    public Cliente getCliente() {
        return this.cliente;
    }

    public void setCliente(Cliente cliente) {
        this.cliente = cliente;
    }

    public Modelo getModeloConQueCompite() {
        return this.modeloConQueCompite;
    }

    public void setModeloConQueCompite(Modelo modeloConQueCompite) {
        this.modeloConQueCompite = modeloConQueCompite;
    }

    public Short getAnoMaquina() {
        return this.anoMaquina;
    }

    public void setAnoMaquina(Short anoMaquina) {
        this.anoMaquina = anoMaquina;
    }

    public Date getFechaAlta() {
        return this.fechaAlta;
    }

    public void setFechaAlta(Date fechaAlta) {
        this.fechaAlta = fechaAlta;
    }

    public Date getFechaBaja() {
        return this.fechaBaja;
    }

    public void setFechaBaja(Date fechaBaja) {
        this.fechaBaja = fechaBaja;
    }

    public String getActivo() {
        return this.activo;
    }

    public void setActivo(String activo) {
        this.activo = activo;
    }

    public String getPwc() {
        return this.pwc;
    }

    public void setPwc(String pwc) {
        this.pwc = pwc;
    }

    public Byte getSeveridad() {
        return this.severidad;
    }

    public void setSeveridad(Byte severidad) {
        this.severidad = severidad;
    }

    public String getCodigoAplicacion() {
        return this.codigoAplicacion;
    }

    public void setCodigoAplicacion(String codigoAplicacion) {
        this.codigoAplicacion = codigoAplicacion;
    }

    public Boolean getIndicadorCompetencia() {
        return this.indicadorCompetencia;
    }

    public void setIndicadorCompetencia(Boolean indicadorCompetencia) {
        this.indicadorCompetencia = indicadorCompetencia;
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

    public String getNumeroEconomico() {
        return this.numeroEconomico;
    }

    public void setNumeroEconomico(String numeroEconomico) {
        this.numeroEconomico = numeroEconomico;
    }
}
