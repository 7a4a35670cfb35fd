/*
 * Adapts a JDBC result set to a table model, returning column values as strings when formatted
 * data is wanted and otherwise leaving retrieval to the inherited JDBC adapter.
 */
package com.ralnoro.storage.flattened.sasmdx;

import com.ralnoro.storage.jdbc.JDBCToTableModelAdapter;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;

public class FlattenResultSetToTableModelAdapter extends JDBCToTableModelAdapter {

    public FlattenResultSetToTableModelAdapter () {
        super();
    }

    /**
     * Sets the formatted-data flag as soon as the result set is supplied, so every later read
     * follows it.
     */
    public FlattenResultSetToTableModelAdapter (ResultSet result, boolean formattedDataUsed) {
        super(result);
        setFormattedDataUsed(formattedDataUsed);
    }

    public FlattenResultSetToTableModelAdapter (Connection conn, String queryStatement) {
        super(conn, queryStatement);
    }

    protected Object retrieveValueAt(int col, ResultSet result) throws SQLException {
        try {
            // Either the formatted-data property or the retrievingFormattedData field is enough to
            // switch to string values.
            if(isFormattedDataUsed() || retrievingFormattedData) {
                return result.getString(col);
            } else {
                return super.retrieveValueAt(col, result);
            }
        } catch (SQLException se) {
            throw se;
        }
    }

}
