/*
 * Gives MyBatis a database id based on the vendor that DatabaseVendorUtils detects from the data
 * source.
 */
package com.ralnoro.svcs.data.dao.mybatis;

import com.ralnoro.svcs.data.vendor.DatabaseVendorUtils;

import java.sql.SQLException;
import java.util.Properties;

import javax.sql.DataSource;

import org.apache.ibatis.mapping.DatabaseIdProvider;

public class MyBatisDatabaseIdProvider implements DatabaseIdProvider {
    private Properties properties;
    
    public String getDatabaseId(DataSource dataSource) throws SQLException {
        String vendor = DatabaseVendorUtils.getVendor(dataSource).toString();
        // With no properties, or an empty set, the vendor's string form is the id; otherwise that
        // string is a key into the properties, and a vendor with no entry gets null.
        return (null != properties && 0 != properties.size()) ? properties.getProperty(vendor) : vendor;
    }

    public void setProperties(Properties p) {
        this.properties = p; 
    }
}
