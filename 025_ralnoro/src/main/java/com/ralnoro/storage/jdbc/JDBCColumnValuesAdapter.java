package com.ralnoro.storage.jdbc;

import com.ralnoro.util.transforms.TransformException;
import com.ralnoro.util.transforms.TransformInterface;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;

/**
 * Adds an option to return a whole row as a Map of upper-cased column names to values, optionally
 * passed through a transform.
 */
public abstract class JDBCColumnValuesAdapter extends JDBCAdapter {

    /**
     * If true, every row that is retrieved will be stored in a Map of column values
     * (trimmed depending on the value of trimUsed) and that Map will be returned by retrieveValueAt().
     */
    protected boolean retrieveAllColumnValues;

    /**
     * A transform which will be applied by retrieveValueAt()
     * on the Map of values retrieved, only if retrieveAllColumnValues is true.
     */
    protected TransformInterface columnValuesTransform;


    /**
     * Initializes this object with an already retrieved result set.
     * @param	result 	A ResultSet holding the results to be used.
     */
    public JDBCColumnValuesAdapter(ResultSet result) {
        super(result);
    }

    /**
     * Initializes this object with a connection that will be used to retrieve the results,
     * and with the text for a query statement to be executed.
     * @param	conn 			A Connection  for retrieving the results of the query statement.
     * @param 	queryStatement 	A String containing the text of a query statement to be executed on the
     * 							connection.
     */
    public JDBCColumnValuesAdapter(Connection conn, String queryStatement) {
        super(conn, queryStatement);
    }

    /**
     * Changing the flag clears initialized so the next access re-runs init with the new retrieval
     * mode before listeners are told.
     */
    public void setRetrieveAllColumnValues(boolean value) {
        if(retrieveAllColumnValues == value) {
            return;
        }

        retrieveAllColumnValues = value;
        // Forces re-initialization on the next access so cached data built under the old mode is
        // not reused.
        initialized = false;

        // notify listeners
        spcs.firePropertyChange("retrieveAllColumnValues",
            (retrieveAllColumnValues?Boolean.FALSE:Boolean.TRUE),
            (retrieveAllColumnValues?Boolean.TRUE:Boolean.FALSE));

        fireModelEvent();
    }

    public boolean isRetrieveAllColumnValues() {
        return retrieveAllColumnValues;
    }

    /**
     * Set the transform to be applied to the Map of column values
     * when retrieveAllColumnValues is true.
     */
    public void setColumnValuesTransform(TransformInterface transform) {
        // Comparison is by reference, so setting an equal but distinct transform still fires a
        // change.
        TransformInterface old = getColumnValuesTransform();
        if(old != transform) {
            columnValuesTransform = transform;
            initialized = false;

            // notify listeners
            spcs.firePropertyChange("columnValuesTransform", old, columnValuesTransform);

            fireModelEvent();
        }
    }

    public TransformInterface getColumnValuesTransform() {
        return columnValuesTransform;
    }

    /**
     * When all column values are requested, col is ignored and the whole current row is returned,
     * one Map per cell request.
     */
    protected Object retrieveValueAt(int col, ResultSet resultSet) throws SQLException {
        if(isRetrieveAllColumnValues()) {
            Map values = getColumnValuesMap(resultSet);
            if(columnValuesTransform != null) {
                try {
                    return columnValuesTransform.transform(values);
                } catch(TransformException te) {
                    // Only the message of the TransformException is kept; its stack trace and
                    // cause are dropped.
                    throw new IllegalStateException(te.getMessage());
                }
            } else {
                return values;
            }
        } else {
            return super.retrieveValueAt(col, resultSet);
        }
    }

    /**
     * Returns null for a null result set and an empty map for zero columns. Column names that
     * differ only in case collapse to one key, the later column winning.
     */
    protected Map getColumnValuesMap(ResultSet resultSet) throws SQLException {
        Map map = null;

        if(resultSet != null) {
            ResultSetMetaData meta = resultSet.getMetaData();
            int columnCount = meta.getColumnCount();

            map = new HashMap(columnCount);
            for(int i = 0; i < columnCount; i++) {
                String key = meta.getColumnName(i+1).toUpperCase();
                // Calls the superclass reader directly so this does not recurse back into
                // retrieveValueAt while retrieveAllColumnValues is true.
                Object value = super.retrieveValueAt(i+1, resultSet);
                if(value instanceof String && isTrimUsed()) {
                    value = ((String) value).trim();
                }
                map.put(key, value);
            }
        }

        return map;
    }

    /**
     * Reads one column with the plain superclass behaviour, regardless of retrieveAllColumnValues.
     */
    protected Object retrieveColumnValueAt(int col, ResultSet result) throws SQLException {
        return super.retrieveValueAt(col, result);
    }

}
