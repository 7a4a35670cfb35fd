package com.ralnoro.solutions.data.ejbs;

import com.ralnoro.solutions.BaseSessionBean;
import com.ralnoro.solutions.data.DataServicesFactory;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

import javax.ejb.EJBException;
import javax.naming.NamingException;

/**
 * Description: This class is used to get and set 
 * 	next available keys from OBJECT_TYPE_KEYGEN table
 */
public class KeyGenBean extends BaseSessionBean {


    private static final String TABLE_NAME        = "OBJECT_TYPE_KEYGEN"; // table name of key gen
    private static final String NEXT_KEY_COLUMN_NAME  = "NEXT_AVAILABLE_KEY";
    private static final String KEY_TYPE_COLUMN_NAME  = "OBJECT_TYPE_CD";
    /**
     * FOR UPDATE locks the selected row, so the read in getNextKey and the write in setNextKey
     * must run in one transaction for two callers not to receive the same key.
     */
    private static final String SELECT_SQL        = "SELECT " + NEXT_KEY_COLUMN_NAME + " FROM " + TABLE_NAME + " WHERE " + KEY_TYPE_COLUMN_NAME + "=? FOR UPDATE";
    private static final String UPDATE_SQL        = "UPDATE " + TABLE_NAME + " SET " + NEXT_KEY_COLUMN_NAME + "=? WHERE " + KEY_TYPE_COLUMN_NAME + "=?";
    private static final String INSERT_SQL        = "INSERT INTO " + TABLE_NAME + " (" + KEY_TYPE_COLUMN_NAME + "," + NEXT_KEY_COLUMN_NAME + ") VALUES (?,?)";
    /**
     * Value stored for a key type the first time it is requested, and so the first key it hands
     * out.
     */
    private static final int  INITIAL_KEY_VALUE   = 1;

    /**
     * Gets a set of sequential keys.
     * @param keyType
     * @param numKeys
     * @return first key available
     */
    public int getNextKeys(String keyType, int numKeys) {
        Connection connection = null;
        try {
            connection = getConnection();
            // Read and then write on the same connection; splitting them over two connections
            // would give up the row lock taken by the select.
            int firstKey = getNextKey(connection, keyType);
            // Stores the first key past the block handed out. Example: a stored value of 10 and
            // numKeys 5 returns 10 and stores 15, giving the caller keys 10 to 14. A numKeys of
            // zero returns the stored value without advancing it.
            setNextKey(connection, keyType, firstKey + numKeys);
            return firstKey;
        } catch (SQLException ex) {
            // Checked failures become EJBException so the remote and local interfaces need declare
            // no SQL or naming exceptions.
            throw new EJBException(ex);
        } catch (NamingException ex) {
            throw new EJBException(ex);
        } finally {
            close( connection );
        }
    }

    /**
     * Sets the next keyID
     * @param keyType
     * @param keyValue
     */
    public void setNextKey(String keyType, int keyValue) {
        Connection connection = null;
        try {
            connection = getConnection();
            // Overwrites the stored next key with no check against the current value; a value at
            // or below keys already handed out lets them be returned again.
            setNextKey(connection, keyType, keyValue);
        } catch (SQLException ex) {
            throw new EJBException(ex);
        } catch (NamingException ex) {
            throw new EJBException(ex);
        } finally {
            close( connection );
        }
    }

    /**
     * Get the next keyID for key.  If a key does not exist, it will be created, returning the initial
     * key value (typically 1).  Increment to store and return as needed.
     * @param connection
     * @param keyType
     * @return the next keyId.
     * @throws SQLException
     */
    private int getNextKey(Connection connection, String keyType) throws SQLException {
        PreparedStatement statement = null;
        ResultSet resultSet = null;
        try {
            statement = connection.prepareStatement( SELECT_SQL );
            statement.setString(1, keyType);
            resultSet = statement.executeQuery();
            // No row for this key type yet, so one is inserted and the initial value used as the
            // first key.
            if ( !resultSet.next() ) {
                return insert( connection, keyType );
            } else {
                // The stored value is the first unused key, returned as is; the caller stores the
                // advanced value.
                return resultSet.getInt(1);
            }
        } finally {
            close( resultSet );
            close( statement );
        }
    }

    /**
     * A new key must be inserted.  Returns the initial key value.  The calling method must
     * update the next key with the value incremented by the count.
     * @param connection
     * @param keyType
     * @throws SQLException
     */
    private int insert(Connection connection, String keyType) throws SQLException {
        PreparedStatement statement = null;
        try {
            statement = connection.prepareStatement( INSERT_SQL );
            statement.setString( 1, keyType );
            statement.setInt( 2, INITIAL_KEY_VALUE );
            statement.executeUpdate();
            // The row holds the initial value, and the caller's update must replace it, or the
            // same first key would be handed out again.
            return INITIAL_KEY_VALUE;
        } finally {
            close( statement );
        }
    }

    /**
     * Update a specific NEXT_AVAILABLE_KEY for a specific OBJECT_TYPE_CD
     * @param connection
     * @param keyType
     * @param keyValue
     * @throws SQLException
     */
    private void setNextKey(Connection connection, String keyType, int keyValue) throws SQLException{
        PreparedStatement statement = null;
        try {
            statement = connection.prepareStatement( UPDATE_SQL );
            statement.setInt( 1, keyValue );
            statement.setString( 2, keyType );
            // Updates zero rows, without error, when no row exists for the key type.
            statement.executeUpdate();
        } finally {
            close( statement );
        }
    }

    /**
     * Get a connection object by data source.
     * @return the connection
     */
    private Connection getConnection() throws SQLException, NamingException {
        return DataServicesFactory.getConnectionFromContainerByDataSource("SASSDM");
    }

    /**
     * Close failures are ignored so that cleanup in a finally block cannot replace the exception
     * that is already propagating.
     */
    private void close(Connection connection) {
        if ( connection != null ) {
            try { connection.close(); } catch ( SQLException ignore ) {}
        }
    }

    private void close(Statement statement) {
        if ( statement != null ) {
            try { statement.close(); } catch ( SQLException ignore ) {}
        }
    }

    private void close(ResultSet resultSet) {
        if ( resultSet  != null ) {
            try { resultSet.close(); } catch ( SQLException ignore ) {}
        }
    }

}
