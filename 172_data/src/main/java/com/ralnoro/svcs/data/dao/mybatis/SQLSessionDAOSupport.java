package com.ralnoro.svcs.data.dao.mybatis;

import com.ralnoro.svcs.data.vendor.DatabaseVendor;
import com.ralnoro.svcs.data.vendor.DatabaseVendorUtils;

import java.sql.Connection;
import java.sql.SQLException;

import org.apache.ibatis.session.SqlSession;
import org.apache.log4j.Logger;
import org.mybatis.spring.support.SqlSessionDaoSupport;

/**
 * Convenience wrapper for platform common DAOs. Determines the database vendor from the
 * session's connection on first use and caches it, so that vendor-specific SQL can be selected.
 */
public class SQLSessionDAOSupport extends SqlSessionDaoSupport {
    private static final Logger LOGGER = Logger
            .getLogger(SQLSessionDAOSupport.class);

    private DatabaseVendor _databaseVendor;
    
    /**
     * Synchronized so the vendor is looked up once; a failed lookup leaves it null and it is
     * retried on the next call.
     */
    public synchronized DatabaseVendor getDatabaseVendor() {
        if (null == _databaseVendor) {
            SqlSession sqlSession = getSqlSession(); 
            if (null != sqlSession) {
                Connection connection = sqlSession.getConnection();
                if (null != connection) {
                    try {
                        _databaseVendor = DatabaseVendorUtils.getVendor(connection);
                    }
                    catch (SQLException e) {
                        LOGGER.error("Unable to determine database vendor.", e);
                    }
                }
            }
        }

        return _databaseVendor;
    }
    
    /**
     * Lets the vendor be set directly, which skips the connection lookup.
     */
    public void setDatabaseVendor(DatabaseVendor vendor) {
    	_databaseVendor = vendor;
    }
}
