package com.ralnoro.svcs.data.dao.jdbc;

import com.ralnoro.svcs.data.vendor.DatabaseVendor;
import com.ralnoro.svcs.data.vendor.DatabaseVendorUtils;

import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.sql.DataSource;

import org.springframework.dao.RecoverableDataAccessException;
import org.springframework.jdbc.object.SqlUpdate;
import org.springframework.jdbc.support.GeneratedKeyHolder;
import org.springframework.jdbc.support.KeyHolder;

/**
 * Provides a wrapper around SQLUpdate for insert statements that
 * need to return a generated id.
 */
public class SqlInsert {
    private SqlUpdate sqlUpdate;

    private String keyColumnName;

    /**
     * Positions whose BOOLEAN type was changed to SMALLINT; empty unless the database is Oracle or
     * DB2 and transformBools was set.
     */
    private Integer[] booleanToSmallintIndexes = new Integer[0];
    
    /**
     * 
     * @param ds
     *            the DataSource to use for getting Connections
     * @param sql
     *            the SQL statement
     * @param types
     *            the SQL types of the statement parameters
     * @param keyColumnName
     *            the name of the DB column for the generated key.
     */
    public SqlInsert(DataSource ds, String sql, int[] types,
            String keyColumnName) {
        this(ds, sql, keyColumnName, false, types);

    }

    /**
     * 
     * @param ds
     *            the DataSource to use for getting Connections
     * @param sql
     *            the SQL statement
     * @param keyColumnName
     *            the name of the DB column for the generated key.
     * @param transformBools
     *            when true and the database is Oracle or DB2, BOOLEAN
     *            parameter types are replaced with SMALLINT and Boolean
     *            parameter values are converted to 1/0 on insert.
     * @param types
     *            the SQL types of the statement parameters
     */
    public SqlInsert(DataSource ds, String sql, String keyColumnName,
            boolean transformBools, int... types) {
        // Oracle and DB2 native JDBC drivers don't support Boolean types, so
        // store Boolean columns as smallint.
        if (transformBools) {
            try {
                DatabaseVendor vendor = DatabaseVendorUtils.getVendor(ds);
                if (DatabaseVendor.ORACLE.equals(vendor)
                        || DatabaseVendor.DB2.equals(vendor)) {
                    List<Integer> indices = new ArrayList<Integer>();
                    // Note that the caller's types array is modified in place.
                    for (int index = 0; index < types.length; index++) {
                        if (Types.BOOLEAN == types[index]) {
                            types[index] = Types.SMALLINT;
                            indices.add(index);
                        }
                    }
                    if (indices.size() > 0) {
                        booleanToSmallintIndexes = indices
                                .toArray(new Integer[indices.size()]);
                    }
                }
            } catch (SQLException e) {
                throw new RecoverableDataAccessException(
                        "Error determining database vendor", e);
            }
        }
        // Uses the possibly rewritten types, so they match the converted values sent by insert.
        // Not compiled here: the generated-key settings must be made before
        // the statement is compiled, which happens on the first update.
        this.sqlUpdate = new SqlUpdate();
        this.sqlUpdate.setDataSource(ds);
        this.sqlUpdate.setSql(sql);
        this.sqlUpdate.setTypes(types);
        this.keyColumnName = keyColumnName;
        // The key column name is lower-cased for drivers that expect it that way.
        this.sqlUpdate.setReturnGeneratedKeys(true);
        this.sqlUpdate
                .setGeneratedKeysColumnNames(new String[] { this.keyColumnName
                        .toLowerCase(Locale.ENGLISH) });
    }

    /**
     * Inserts a single row, returning the generated id.
     * 
     * @param params
     *            the parameters for the insertion statement.
     * @return the key of the inserted row.
     */
    public String insert(Object[] params) {
        // Convert Boolean values at the positions whose types were switched
        // to SMALLINT in the constructor.
        for (int index=0; index<booleanToSmallintIndexes.length; ++index) {
            int paramIndex = booleanToSmallintIndexes[index];
            // Only converted positions are checked; a params array shorter than those positions is
            // rejected.
            if (paramIndex >= params.length) {
                throw new IllegalArgumentException("Params array length does not match types array length");
            }
            Object param = params[paramIndex];
            // Null or non-Boolean values at converted positions are passed through unchanged. The
            // params array is modified in place.
            if (param instanceof Boolean) {
                boolean bParam = ((Boolean) param).booleanValue();
                params[paramIndex] = bParam ? 1 : 0;
            }
        }
       
        KeyHolder holder = new GeneratedKeyHolder();
        this.sqlUpdate.update(params, holder);
        // The key may be returned under a differently-cased column name, so
        // fall back to the single generated key when the lookup fails.
        Object keyObj = holder.getKeys().get(this.keyColumnName);
        Number keyNum = null;
        if (keyObj instanceof Number) {
            keyNum = (Number) keyObj;
        } else {
            // getKey fails if the insert returned more than one key or none, and a null key would
            // fail at longValue.
            keyNum = holder.getKey();
        }
        return Long.toString(keyNum.longValue());
    }
}
