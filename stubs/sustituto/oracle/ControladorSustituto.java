/*
 * Sustituto del servidor Oracle y de sus paquetes PL/SQL, que no se tienen aqui: un driver JDBC
 * sobre una base H2. La url es "jdbc:sustituto:" seguida de la url de H2. Toda sentencia que no es
 * una llamada a procedimiento va a H2 tal cual; las llamadas las atiende LlamadaSustituta.
 */
package sustituto.oracle;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;
import java.sql.Connection;
import java.sql.Driver;
import java.sql.DriverManager;
import java.sql.DriverPropertyInfo;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.sql.Statement;
import java.util.Properties;
import java.util.logging.Logger;
import java.util.regex.Matcher;

public class ControladorSustituto implements Driver {
	public static final String PREFIJO = "jdbc:sustituto:";

	static {
		try {
			DriverManager.registerDriver(new ControladorSustituto());
		} catch (SQLException e) {
			throw new ExceptionInInitializerError(e);
		}
	}

	@Override
	public Connection connect(String url, Properties info) throws SQLException {
		if (!acceptsURL(url)) {
			return null;
		}
		final Connection h2 = DriverManager.getConnection(url.substring(PREFIJO.length()), info);
		try (Statement sentencia = h2.createStatement()) {
			sentencia.execute("CREATE TABLE IF NOT EXISTS LLAMADAS (ID BIGINT AUTO_INCREMENT PRIMARY KEY, "
					+ "PROCEDIMIENTO VARCHAR(200), VALORES VARCHAR ARRAY)");
		}
		return (Connection) Proxy.newProxyInstance(Connection.class.getClassLoader(), new Class<?>[] { Connection.class },
				(proxy, metodo, argumentos) -> {
					if (metodo.getName().equals("prepareCall")) {
						Matcher llamada = LlamadaSustituta.LLAMADA.matcher((String) argumentos[0]);
						if (llamada.matches()) {
							return LlamadaSustituta.crear((Connection) proxy, h2, llamada);
						}
					}
					try {
						return metodo.invoke(h2, argumentos);
					} catch (InvocationTargetException e) {
						throw e.getCause();
					}
				});
	}

	@Override
	public boolean acceptsURL(String url) {
		return url != null && url.startsWith(PREFIJO);
	}

	@Override
	public DriverPropertyInfo[] getPropertyInfo(String url, Properties info) {
		return new DriverPropertyInfo[0];
	}

	@Override
	public int getMajorVersion() {
		return 1;
	}

	@Override
	public int getMinorVersion() {
		return 0;
	}

	@Override
	public boolean jdbcCompliant() {
		return false;
	}

	@Override
	public Logger getParentLogger() throws SQLFeatureNotSupportedException {
		throw new SQLFeatureNotSupportedException();
	}
}
