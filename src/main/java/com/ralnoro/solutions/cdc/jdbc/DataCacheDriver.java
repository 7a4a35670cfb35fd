/*
 * Lets JDBC code get a connection for a cache address. DriverManager routes URLs that start with
 * URL_PREFIX to this driver. connect opens the real connection through ConnectionUtil, using a
 * copy of the caller's properties, and wraps it in a dynamic proxy that implements
 * DataCacheConnection. The proxy answers getCacheURL and the equals, hashCode and toString methods
 * itself, and forwards every other call to the real connection.
 */
package com.ralnoro.solutions.cdc.jdbc;

import com.ralnoro.solutions.data.ConnectionUtil;

import java.io.IOException;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.sql.Connection;
import java.sql.Driver;
import java.sql.DriverManager;
import java.sql.DriverPropertyInfo;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.util.Properties;
import java.util.logging.Logger;

/**
 * JDBC driver for "jdbc:sas.solutions.cdc:HOST:PORT" URLs; registers itself when loaded. The table's
 * connection is opened from the caller's data source properties (without "cache-url") and handed
 * back as a {@link DataCacheConnection}.
 */
public class DataCacheDriver implements Driver {
    public static final String URL_PREFIX = "jdbc:sas.solutions.cdc:";

    static {
        // Registering in the static block means that loading the class is enough to register the
        // driver; a failure here fails class initialization instead of leaving the driver
        // unregistered.
        try {
            DriverManager.registerDriver(new DataCacheDriver());
        } catch (SQLException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    public boolean acceptsURL(String url) {
        return url != null && url.startsWith(URL_PREFIX);
    }

    public Connection connect(String url, Properties info) throws SQLException {
        // Returning null rather than throwing is what DriverManager expects from a driver that
        // does not handle the URL.
        if (!acceptsURL(url))
            return null;
        final String cacheURL = url.substring(URL_PREFIX.length());
        if (cacheURL.length() == 0)
            throw new SQLException("No cache address in " + url);
        // Working on a copy leaves the caller's Properties unchanged when "cache-url" is removed;
        // a null info just gives an empty copy.
        Properties props = new Properties();
        if (info != null)
            props.putAll(info);
        props.remove("cache-url");
        final Connection target;
        try {
            target = ConnectionUtil.createConnection(props, props.getProperty("table-name"));
        } catch (IOException e) {
            throw new SQLException(e.getMessage(), e);
        }
        if (target == null)
            throw new SQLException("No connection for " + props.getProperty("table-name") + " through " + url);
        return (Connection) Proxy.newProxyInstance(DataCacheConnection.class.getClassLoader(),
            new Class[] { DataCacheConnection.class }, new InvocationHandler() {
                public Object invoke(Object proxy, Method m, Object[] args) throws Throwable {
                    if (m.getName().equals("getCacheURL") && m.getParameterTypes().length == 0)
                        return cacheURL;
                    // equals and hashCode go by proxy identity, so two proxies over the same
                    // target connection are not equal.
                    if (m.getDeclaringClass() == Object.class) {
                        if (m.getName().equals("equals")) return proxy == args[0];
                        if (m.getName().equals("hashCode")) return System.identityHashCode(proxy);
                        if (m.getName().equals("toString")) return "DataCacheConnection[" + cacheURL + "]";
                    }
                    try {
                        // Unwrapping InvocationTargetException lets callers see the target's own
                        // exception, such as an SQLException, rather than a reflection wrapper.
                        return m.invoke(target, args);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                }
            });
    }

    public DriverPropertyInfo[] getPropertyInfo(String url, Properties info) {
        return new DriverPropertyInfo[0];
    }

    public int getMajorVersion() {
        return 1;
    }

    public int getMinorVersion() {
        return 0;
    }

    public boolean jdbcCompliant() {
        return false;
    }

    public Logger getParentLogger() throws SQLFeatureNotSupportedException {
        throw new SQLFeatureNotSupportedException();
    }
}
