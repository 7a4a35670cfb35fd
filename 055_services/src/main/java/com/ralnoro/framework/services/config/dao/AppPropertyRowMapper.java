/*
 * Builds one AppProperty per result set row, reading the PROPERTYSET_NM, PROPERTY_NM and
 * PROPERTY_VALUE_TXT columns by name; the set name column replaces the default set name even when
 * it is null.
 */
package com.ralnoro.framework.services.config.dao;

import java.sql.ResultSet;
import java.sql.SQLException;

import org.springframework.jdbc.core.RowMapper;

public final class AppPropertyRowMapper implements RowMapper<AppProperty>
{

    @Override
    public AppProperty mapRow(ResultSet rs, int rowNum) throws SQLException
    {
        AppProperty appProperty = new AppProperty();
        appProperty.setPropertySetName(rs.getString("PROPERTYSET_NM"));
        appProperty.setName(rs.getString("PROPERTY_NM"));
        appProperty.setValue(rs.getString("PROPERTY_VALUE_TXT"));
        return appProperty;
    }
}
