/*
 * Writes one Bitacorasefa record inside a JDBC transaction. The constructor builds the transaction
 * factory from a configuration file. Each save gets a new transaction, takes the DAO from the
 * inherited fabricaDaoServicio, binds the two, saves and finishes. On failure it rolls back, logs
 * the record's folio key and rethrows the original exception.
 */
package com.lanvoria.infa.facade;

import com.lanvoria.administradortransacciones.dao.Transaccion;
import com.lanvoria.administradortransacciones.dao.TransaccionFactory;
import com.lanvoria.infa.dao.BitacorasefaDao;
import com.lanvoria.infa.entity.Bitacorasefa;
import com.lanvoria.persistencia.FactorySingleton;
import com.lanvoria.servicio.facade.GenericFacade;

import org.apache.log4j.Logger;

public class BitacorasefaFacade extends GenericFacade {

  private static final Logger log = Logger.getLogger(BitacorasefaFacade.class);

  private TransaccionFactory fabricaTransacciones;

  public BitacorasefaFacade(String archivoConfiguracion) {
    fabricaTransacciones = FactorySingleton.getTransaccionFactoryJdbc(archivoConfiguracion);
  }

  public void guardarBitacorasefa(Bitacorasefa bitacorasefa) throws Exception {

    Transaccion tx = fabricaTransacciones.getTransaccion();

    BitacorasefaDao bitacorasefaDao = fabricaDaoServicio.getBitacorasefaDao();

    try {

      tx.iniciar();

      // The binding must come before guardar so that the insert runs in this transaction.
      bitacorasefaDao.setTransaccion(tx);
      bitacorasefaDao.guardar(bitacorasefa);
      tx.finalizar();

    } catch (Exception e) {
        try {
            // A rollback failure is only logged, so the original exception still propagates.
            tx.rollback();
        } catch (Exception e1) {
            log.error("Imposible hacer rollback", e1);
        }

      String mensajeError = new StringBuilder().append("Error al guardar en Bitácora SEFA con Folio de Control: '")
          .append(bitacorasefa.getBitacorasefaKey().getFolioControl()).append("' y Tipo de Folio: '")
          .append(bitacorasefa.getBitacorasefaKey().getTipoFolio()).append("'").toString();

      log.error(mensajeError, e);

      throw e;

    }

  }

}
