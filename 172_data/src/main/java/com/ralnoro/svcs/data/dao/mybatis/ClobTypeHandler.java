package com.ralnoro.svcs.data.dao.mybatis;

import com.ralnoro.svcs.data.vendor.DatabaseVendor;
import com.ralnoro.svcs.data.vendor.DatabaseVendorUtils;

import java.sql.CallableStatement;
import java.sql.Clob;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import org.apache.ibatis.type.JdbcType;
import org.apache.ibatis.type.TypeHandler;

/**
 * Reads CLOB columns as strings; a null CLOB is returned as an empty string, not null.
 */
public class ClobTypeHandler implements TypeHandler<String> {
    private DatabaseVendor vendor;

    // If we have determined the database vendor previously, return the cached
    // value.
    private synchronized DatabaseVendor getVendor(Connection connection)
            throws SQLException {
        if (null == vendor) {
            vendor = DatabaseVendorUtils.getVendor(connection);
        }

        return vendor;
    }

    public void setParameter(PreparedStatement ps, int i, String parameter,
            JdbcType jdbcType) throws SQLException {
        // Written as a plain string; no CLOB is built on the way in.
        ps.setString(i, parameter);
    }

    public String getResult(ResultSet rs, String columnName)
            throws SQLException {
        // Postgres doesn't support getClob(). It treats text columns as
        // varchars, so they can be directly checked.
        if (DatabaseVendor.POSTGRES == getVendor(rs.getStatement()
                .getConnection())) {
            return rs.getString(columnName);
        } else {
            Clob clob = rs.getClob(columnName);
            // CLOB positions start at 1; the cast limits reads to lengths that fit in an int.
            return clob == null ? "" : clob.getSubString(1, (int) clob
                    .length());
        }
    }

    public String getResult(ResultSet rs, int columnIndex) throws SQLException {
        // Postgres doesn't support getClob(). It treats text columns as
        // varchars, so they can be directly checked.
        if (DatabaseVendor.POSTGRES == getVendor(rs.getStatement()
                .getConnection())) {
            return rs.getString(columnIndex);
        } else {
            Clob clob = rs.getClob(columnIndex);
            return clob == null ? "" : clob.getSubString(1, (int) clob
                    .length());
        }
    }

    public String getResult(CallableStatement cs, int columnIndex)
            throws SQLException {
        // Postgres doesn't support getClob(). It treats text columns as
        // varchars, so they can be directly checked.
        if (DatabaseVendor.POSTGRES == getVendor(cs.getConnection())) {
            return cs.getString(columnIndex);
        } else {
            Clob clob = cs.getClob(columnIndex);
            return clob == null ? "" : clob.getSubString(1, (int) clob
                    .length());
        }
    }
}
