package com.ralnoro.svcs.data.dao.mybatis;

import com.ralnoro.svcs.data.vendor.DatabaseVendor;
import com.ralnoro.svcs.data.vendor.DatabaseVendorUtils;

import java.sql.SQLException;

import javax.sql.DataSource;

import org.apache.ibatis.session.SqlSession;
import org.apache.log4j.Logger;
import org.mybatis.spring.support.SqlSessionDaoSupport;

/**
 * Convenience wrapper for platform common DAOs. Determines the database vendor from the
 * session factory's data source on first use and caches it, so that vendor-specific SQL can be
 * selected.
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
                // Read through the data source: the connection the session template hands out is
                // already closed.
                DataSource dataSource = sqlSession.getConfiguration().getEnvironment().getDataSource();
                if (null != dataSource) {
                    try {
                        _databaseVendor = DatabaseVendorUtils.getVendor(dataSource);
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
