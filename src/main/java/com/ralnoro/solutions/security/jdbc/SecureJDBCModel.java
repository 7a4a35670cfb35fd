package com.ralnoro.solutions.security.jdbc;

import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.Vector;

/**
 * A query result read into memory at once (so the statement can run the next query): the column
 * names, and the rows as vectors of cell values in column order.
 */
public class SecureJDBCModel {
    private final Vector cols = new Vector();
    private final Vector rows = new Vector();

    /** Reads every row of the result set and closes it. */
    public SecureJDBCModel(ResultSet rs) throws SQLException {
        try {
            ResultSetMetaData md = rs.getMetaData();
            int n = md.getColumnCount();
            // JDBC numbers columns from 1, so both loops run 1..n.
            for (int i = 1; i <= n; i++)
                cols.add(md.getColumnName(i));
            while (rs.next()) {
                Vector row = new Vector(n);
                for (int i = 1; i <= n; i++)
                    row.add(rs.getObject(i));
                rows.add(row);
            }
        } finally {
            // In finally, so the result set is closed even when reading a row fails.
            rs.close();
        }
    }

    /** The column names, in result order. */
    public Vector getCols() {
        // The model's own vector, not a copy; changes made by a caller show here.
        return cols;
    }

    /** The rows; each is a Vector of the cell values in column order. */
    public Vector getRows() {
        return rows;
    }
}
