package com.ralnoro.svcs.data.vendor;

import java.sql.SQLException;

import javax.sql.DataSource;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.FactoryBean;
import org.springframework.beans.factory.InitializingBean;

/**
 * 
 * <p>
 * A Spring FactoryBean used to determine the vendor of the database using
 * a DataSource. The bean lazily determines the vendor and caches it locally.
 * </p>
 * 
 *
 */
public class DatabaseVendorFactoryBean implements FactoryBean<DatabaseVendor>, InitializingBean {
    
	/** Data source used to determine db vendor. **/
    private DataSource _dataSource = null;
    /**
     * Stays null until getObject succeeds, and again after any failed lookup.
     */
    private DatabaseVendor _databaseVendor = null;
    
    @Override
    public DatabaseVendor getObject() {
    	// Do we have a data source?
    	if (null != _dataSource) {
    		try {
    			// Clearing the data source after a successful lookup caches the result. After a
    			// failure it is kept, so the next call tries again and returns null meanwhile.
    			_databaseVendor = DatabaseVendorUtils.getVendor(_dataSource);
    			_dataSource = null;
    		}
    		catch(SQLException sqle) {
    			Logger.getLogger(DatabaseVendorFactoryBean.class).error("Unable to determine the database's vendor using a JDBC data source.", sqle);
    		}
    	}
        return _databaseVendor;
    }


	/**
	 * @param dataSource the dataSource used to determine the database's vendor
	 */
	public void setDataSource(DataSource dataSource) {
		this._dataSource = dataSource;
	}

	@Override
	public Class<DatabaseVendor> getObjectType() {
		return DatabaseVendor.class;
	}

	@Override
	public boolean isSingleton() {
		return true;
	}

	@Override
	public void afterPropertiesSet() throws Exception {
		// Fails at startup when no data source is set, instead of returning null later.
		if(null == _dataSource) {
			throw new IllegalStateException("Property 'dataSource' must be specified.");
		}		
	}
}
