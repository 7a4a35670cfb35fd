/*
 * Maps java.util.Locale values to and from string columns for MyBatis. Locales are written with
 * toString and read back with Spring's StringUtils.parseLocaleString, so a value round-trips
 * through text.
 */
package com.ralnoro.svcs.data.dao.mybatis;

import java.sql.CallableStatement;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Locale;

import org.apache.ibatis.type.JdbcType;
import org.apache.ibatis.type.TypeHandler;
import org.springframework.util.StringUtils;

public class LocaleTypeHandler implements TypeHandler<Locale> {

    public Locale getResult(ResultSet rs, String columnName)
            throws SQLException {
        // For example, the column text "en_US" is parsed into a Locale with language "en" and
        // country "US"; all three getResult methods use this same parsing.
        return StringUtils.parseLocaleString(rs.getString(columnName));
    }

    public Locale getResult(CallableStatement cs, int columnIndex)
            throws SQLException {
        return StringUtils.parseLocaleString(cs.getString(columnIndex));
    }

    public Locale getResult(ResultSet rs, int i) throws SQLException {
        return StringUtils.parseLocaleString(rs.getString(i));
    }

    public void setParameter(PreparedStatement ps, int i, Locale parameter,
            JdbcType jdbcType) throws SQLException {
        // A null locale is written as a null column.
        ps.setString(i, parameter == null ? null : parameter.toString());
    }
}
