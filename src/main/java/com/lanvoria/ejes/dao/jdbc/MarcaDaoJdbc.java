package com.lanvoria.ejes.dao.jdbc;

import com.lanvoria.ejes.dao.MarcaDao;
import com.lanvoria.ejes.entity.Marca;
import oracle.jdbc.OracleTypes;

import java.sql.CallableStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;

/**
 * Marca rows are keyed by the String marca and reached through LANVORIA.PCK_LANVORIA routines. Every
 * working method opens a CallableStatement on getConexion() and closes it before returning; the
 * connection itself is left open.
 */
public class MarcaDaoJdbc extends GenericEjesDaoJdbc<Marca, String> implements MarcaDao {

    /**
     * Five inputs: marca, descripcion, creadoPor, modificadoPor and the imported-machinery
     * indicator, in the order guardar binds them.
     */
    private static final String PRO_ADD_MARCA = "Call LANVORIA.PCK_LANVORIA.PRO_ADD_MARCA(?, ?, ?, ?, ?)";
    private static final String PRO_DEL_MARCA = "Call LANVORIA.PCK_LANVORIA.PRO_DEL_MARCA(?)";
    /**
     * Here the description comes before the key, unlike PRO_ADD_MARCA. modificar binds in this
     * order.
     */
    private static final String PRO_EDIT_MARCA = "Call LANVORIA.PCK_LANVORIA.PRO_EDIT_MARCA(?, ?, ?, ?)";
    private static final String PRO_GET_MARCAS = "Call LANVORIA.PCK_LANVORIA.PRO_GET_ALL_MARCAS(?)";
    private static final String PRO_GET_MARCA = "Call LANVORIA.PCK_LANVORIA.PRO_GET_MARCA(?, ?)";
    private static final String PRO_GET_ALL_MARCAS_BY_AREANEG = "Call LANVORIA.PCK_LANVORIA.PRO_GET_ALL_MARCAS_BY_AREANEG(?, ?)";
    private static final String PRO_GET_MARCA_BY_ID_OR_DESC = "Call LANVORIA.PCK_LANVORIA.PRO_GET_MARCA_BY_ID_OR_DESC(?, ?)";
    /**
     * A function with no inputs: its only placeholder is the returned number.
     */
    private static final String FUN_GET_NEXT_IDMARCA = "{? = call LANVORIA.PCK_LANVORIA.ObtenerSiguienteIdMarca()}";

    @Override
    public void guardar(Marca registro) throws Exception {
        CallableStatement comando = this.getConexion().prepareCall(PRO_ADD_MARCA);
        try {
        int indice = 1;
        //Mapeo de valores
        String idMarca = registro.getMarca();
        this.asignar(indice++, comando, idMarca);
        String descripcionMarca = registro.getDescripcionMarca();
        this.asignar(indice++, comando, descripcionMarca);
        String creadoPor = registro.getCreadoPor();
        this.asignar(indice++, comando, creadoPor);
        String modificadoPor = registro.getModificadoPor();
        this.asignar(indice++, comando, modificadoPor);
        Integer indicadorMAquinariaImportada = registro.getIndicadorMAquinariaImportada();
        this.asignar(indice++, comando, indicadorMAquinariaImportada);
        //Ejecución del comando
        comando.execute();
        //Liberación de recursos
        } finally {
            comando.close();
        }
    }

    @Override
    public void eliminar(Marca registro) throws Exception {
        CallableStatement comando = this.getConexion().prepareCall(PRO_DEL_MARCA);
        try {
        int indice = 1;
        //Mapeo de valores de clave
        String id = registro.getMarca();
        this.asignar(indice++, comando, id);
        //Ejecución del comando
        comando.execute();
        //Liberación de recursos
        } finally {
            comando.close();
        }
    }

    @Override
    public void darDeBaja(Marca instancia) throws Exception {
        throw new Exception("Método no implementado.");
    }

    @Override
    public void modificar(Marca registro) throws Exception {
        // The binding order is descripcion, marca, modificadoPor, indicator. Swapping the first
        // two would send the key as the description.
        CallableStatement comando = this.getConexion().prepareCall(PRO_EDIT_MARCA);
        try {
        int indice = 1;
        //Mapeo de valores no clave
        String descripcionMarca = registro.getDescripcionMarca();
        this.asignar(indice++, comando, descripcionMarca);
        //Mapeo de valores de clave
        String idMarca = registro.getMarca();
        this.asignar(indice++, comando, idMarca);
        //Mapeo de valores
        String modificadoPor = registro.getModificadoPor();
        this.asignar(indice++, comando, modificadoPor);
        Integer indicadorMAquinariaImportada = registro.getIndicadorMAquinariaImportada();
        this.asignar(indice++, comando, indicadorMAquinariaImportada);
        //Ejecución del comando
        comando.execute();
        //Liberación de recursos
        } finally {
            comando.close();
        }
    }

    @Override
    public List<Marca> obtenerTodos() throws Exception {
        List<Marca> resultado = new ArrayList<>(0);
        //Preparación del comando
        CallableStatement comando = this.getConexion().prepareCall(PRO_GET_MARCAS, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
        try {
        int indice = 1;
        //Registro del parámetro de salida (mapeo objeto-relacional)
        this.registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);
        //Ejecución del comando
        comando.execute();
        //Extrayendo el parámetro de salida del comando
        ResultSet registros = (ResultSet) comando.getObject(1);
        try {
        //Mapeo objeto-relacional
        while (registros.next()) {
            //Mapeo de registros
            Marca registro = new Marca();
            // Columns are looked up by label and must match the cursor's column names. JDBC label
            // lookup ignores case, so the mixed casing here still resolves.
            String idMarca = registros.getString("marca");
            registro.setMarca(idMarca);
            String descripcionMarca = registros.getString("descripcionmarca");
            registro.setDescripcionMarca(descripcionMarca);
            // getInt reads a NULL indicator as 0, so every mapped marca carries a number, never
            // null.
            Integer indicadorMaquinariaImportada = registros.getInt("INDICADORMAQUINARIAIMPORTADA");
            indicadorMaquinariaImportada = indicadorMaquinariaImportada == null ? 0 : indicadorMaquinariaImportada;
            registro.setIndicadorMAquinariaImportada(indicadorMaquinariaImportada);
            //Agregando a la colección a retornar
            resultado.add(registro);
        }
        //Liberación de recursos del set de registros
        } finally {
            registros.close();
        }
        //Liberación de recursos del comando
        } finally {
            comando.close();
        }
        //Retorno de la colección
        return resultado;
    }

    @Override
    public Marca obtenerPorId(String id) throws Exception {
        // Only the first row is mapped. When the cursor is empty the method returns null.
        Marca resultado = null;
        // The cursor sits at index 1 and the id at index 2.
        CallableStatement comando = this.getConexion().prepareCall(PRO_GET_MARCA, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
        try {
        int indice = 1;
        //Registro del parámetro de salida (mapeo objeto-relacional)
        this.registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);
        //Mapeo de valores de las propiedades clave
        this.asignar(indice++, comando, id);
        //Ejecución del comando
        comando.execute();
        //Extrayendo el parámetro de salida del comando
        ResultSet registro = (ResultSet) comando.getObject(1);
        try {
        //Se extrae un registro
        if (registro.next()) {
            //Se instancia un nuevo objeto para encapsular cada registro
            resultado = new Marca();
            String idMarca = registro.getString("marca");
            resultado.setMarca(idMarca);
            String descripcionMarca = registro.getString("descripcionmarca");
            resultado.setDescripcionMarca(descripcionMarca);
            Integer indicadorMaquinariaImportada = registro.getInt("INDICADORMAQUINARIAIMPORTADA");
            indicadorMaquinariaImportada = indicadorMaquinariaImportada == null ? 0 : indicadorMaquinariaImportada;
            resultado.setIndicadorMAquinariaImportada(indicadorMaquinariaImportada);
        }
        //Liberación de recursos del set de registros
        } finally {
            registro.close();
        }
        //Liberación de recursos del comando
        } finally {
            comando.close();
        }
        //Retorno del objeto
        return resultado;
    }

    @Override
    public List<Marca> obtenerMarcasPorAreaNegocio(String areaNegocio) throws Exception {
        // The list is empty, not null, when the área de negocio has no marcas.
        List<Marca> resultado = new ArrayList<>(0);
        //Preparación del comando
        CallableStatement comando = this.getConexion().prepareCall(PRO_GET_ALL_MARCAS_BY_AREANEG, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
        try {
        int indice = 1;
        //Registro del parámetro de salida (mapeo objeto-relacional)
        this.registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);
        //Mapeo de valores de los parámetros de entrada
        this.asignar(indice++, comando, areaNegocio);
        //Ejecución del comando
        comando.execute();
        //Extrayendo el parámetro de salida del comando
        ResultSet registro = (ResultSet) comando.getObject(1);
        try {
        //Mapeo objeto-relacional
        while (registro.next()) {
            //Instanciación de la clase Marca para encapsular el mapeo de cada registro
            Marca marca = new Marca();
            String idMarca = registro.getString("marca");
            marca.setMarca(idMarca);
            String descripcionMarca = registro.getString("descripcionmarca");
            marca.setDescripcionMarca(descripcionMarca);
            Integer indicadorMaquinariaImportada = registro.getInt("INDICADORMAQUINARIAIMPORTADA");
            indicadorMaquinariaImportada = indicadorMaquinariaImportada == null ? 0 : indicadorMaquinariaImportada;
            marca.setIndicadorMAquinariaImportada(indicadorMaquinariaImportada);
            //Se agrega el objeto a la colección de retorno
            resultado.add(marca);
        }
        //Liberación de recursos del set de registros
        } finally {
            registro.close();
        }
        //Liberación de recursos del comando
        } finally {
            comando.close();
        }
        //Se retorna la colección
        return resultado;
    }

    @Override
    public List<Marca> obtenerPorEjemplo(Marca instancia, String[] propiedadesExcluidas) throws Exception {
        throw new Exception("Método no implementado.");
    }

    @Override
    public List<Marca> obtenerRegistrosActivos() throws Exception {
        throw new Exception("Método no implementado.");
    }

    @Override
    public void modificar(String key, Marca instancia) throws Exception {
        throw new Exception("Método no implementado.");
    }

    @Override
    public int obtenerSiguienteIdMarca() throws Exception {

        int resultado = 0;
        //Preparación del comando
        CallableStatement comando = this.getConexion().prepareCall(FUN_GET_NEXT_IDMARCA, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
        try {
        int indice = 1;
        //Registro del parámetro de salida (mapeo objeto-relacional)
        this.registrarParametroSalida(indice++, comando, OracleTypes.NUMBER);
        //Ejecución del comando
        comando.execute();
        //Extrayendo el parámetro de salida del comando
        resultado = comando.getInt(1);
        //Liberación de recursos
        } finally {
            comando.close();
        }

        return resultado;
    }

    @Override
    public List<Marca> obtenerMarcasPorIdODescripcion(String marcasBuscar) throws Exception {
        List<Marca> resultado = new ArrayList<>(0);

        //Preparación del comando
        CallableStatement comando = this.getConexion().prepareCall(PRO_GET_MARCA_BY_ID_OR_DESC, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
        try {
        //Indice de parámetros
        int indice = 1;

        //Registro del parámetro de salida (mapeo objeto-relacional)
        this.registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);

        //Mapeo de valores de los parámetros de entrada
        this.asignar(indice++, comando, marcasBuscar);

        //Ejecución del comando
        comando.execute();

        //Extrayendo el parámetro de salida del comando
        ResultSet registros = (ResultSet) comando.getObject(1);
        try {

        while (registros.next()) {
            //Mapeo de registros
            Marca registro = new Marca();
            String idMarca = registros.getString("marca");
            registro.setMarca(idMarca);
            String descripcionMarca = registros.getString("descripcionmarca");
            registro.setDescripcionMarca(descripcionMarca);
            Integer indicadorMaquinariaImportada = registros.getInt("INDICADORMAQUINARIAIMPORTADA");
            indicadorMaquinariaImportada = indicadorMaquinariaImportada == null ? 0 : indicadorMaquinariaImportada;
            registro.setIndicadorMAquinariaImportada(indicadorMaquinariaImportada);
            resultado.add(registro);
        }
        //Liberación de recursos del set de registros
        } finally {
            registros.close();
        }
        //Liberación de recursos del comando
        } finally {
            comando.close();
        }
        return resultado;
    }

}
