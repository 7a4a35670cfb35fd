package com.ralnoro.storage.jdbc;

import com.ralnoro.util.Command;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.Map;
import java.util.Properties;

/**
 * A JDBC connection described by bean properties, as the jdbcConnection tag builds it: the
 * driver, URL and login (or a Properties object of connection information) are set first, and
 * the connection is opened on first use. The session settings (read-only, catalog, auto-commit,
 * isolation, type map) are kept and applied when it opens, or at once if it is already open.
 */
public class JDBCConnection {
    /**
     * The session settings below are boxed, so null means "never set" and the driver's default is
     * left in place.
     */
    private Properties connectionInfo;
    private Command loginCommand;
    private String driverName;
    private String databaseURL;
    private String username;
    private String password;
    private Boolean readOnly;
    private String catalog;
    private Boolean autoCommit;
    private Integer transactionIsolation;
    private Map typeMap;
    private Connection connection;

    public void setConnectionInfo(Properties connectionInfo) { this.connectionInfo = connectionInfo; }

    /** A command run with this object as its context just before the connection opens. */
    public void setLoginCommand(Command loginCommand) { this.loginCommand = loginCommand; }

    public void setDriverName(String driverName) { this.driverName = driverName; }

    public void setDatabaseURL(String databaseURL) { this.databaseURL = databaseURL; }

    public void setUsername(String username) { this.username = username; }

    public void setPassword(String password) { this.password = password; }

    public void setReadOnly(boolean readOnly) throws SQLException {
        this.readOnly = Boolean.valueOf(readOnly);
        // An open connection is changed at once. The value is also kept, so it applies again after
        // a reopen.
        if (connection != null) connection.setReadOnly(readOnly);
    }

    public void setCatalog(String catalog) throws SQLException {
        this.catalog = catalog;
        if (connection != null) connection.setCatalog(catalog);
    }

    public void setAutoCommit(boolean autoCommit) throws SQLException {
        this.autoCommit = Boolean.valueOf(autoCommit);
        if (connection != null) connection.setAutoCommit(autoCommit);
    }

    public void setTransactionIsolation(int level) throws SQLException {
        this.transactionIsolation = new Integer(level);
        if (connection != null) connection.setTransactionIsolation(level);
    }

    public void setTypeMap(Map typeMap) throws SQLException {
        this.typeMap = typeMap;
        if (connection != null) connection.setTypeMap(typeMap);
    }

    /**
     * The open connection, opened now if it is not yet: the driver class is loaded if named, then
     * the URL is opened with the connection information when given, else with the user name and
     * password.
     */
    public synchronized Connection getConnection() throws SQLException, ClassNotFoundException {
        // A connection that has been closed, here or elsewhere, is opened again with the settings
        // kept.
        if (connection != null && !connection.isClosed()) return connection;
        // The login command runs before the URL is checked, so it can still set the URL, user name
        // and password on this object.
        if (loginCommand != null && loginCommand.isExecutable()) loginCommand.execute(this);
        if (databaseURL == null || databaseURL.length() == 0)
            throw new SQLException("No database URL set for the JDBC connection.");
        // Loading the driver class lets an older driver register itself with DriverManager.
        if (driverName != null && driverName.length() > 0) Class.forName(driverName);
        Connection c;
        // Connection information takes precedence over user name and password. Without a user
        // name, the password is not used.
        if (connectionInfo != null) c = DriverManager.getConnection(databaseURL, connectionInfo);
        else if (username != null) c = DriverManager.getConnection(databaseURL, username, password);
        else c = DriverManager.getConnection(databaseURL);
        if (readOnly != null) c.setReadOnly(readOnly.booleanValue());
        if (catalog != null) c.setCatalog(catalog);
        if (autoCommit != null) c.setAutoCommit(autoCommit.booleanValue());
        if (transactionIsolation != null) c.setTransactionIsolation(transactionIsolation.intValue());
        if (typeMap != null) c.setTypeMap(typeMap);
        // The connection is kept only after every setting has been applied; a failing setting
        // throws first.
        connection = c;
        return c;
    }

    /** Closes the connection if it was opened; the settings stay, so it can be opened again. */
    public synchronized void close() throws SQLException {
        if (connection != null) {
            try {
                connection.close();
            } finally {
                // The reference is cleared even when close throws, so the next getConnection opens
                // a new connection.
                connection = null;
            }
        }
    }
}
