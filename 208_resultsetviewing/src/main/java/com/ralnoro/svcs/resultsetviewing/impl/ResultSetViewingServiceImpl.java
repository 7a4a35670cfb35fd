/*
 * A concrete Spring service for the server environment that picks the default data source. If one
 * of the injected JDBC drivers accepts the fixed default URI, it connects through that URI with
 * the caller's properties. Otherwise it falls back to the ZeroConfigWorkspaceServer connection
 * from the base class.
 */
package com.ralnoro.svcs.resultsetviewing.impl;

import com.ralnoro.framework.annotation.services.ServerEnvironment;
import com.ralnoro.svcs.resultsetviewing.client.DatabaseConnectionInterface;
import com.ralnoro.svcs.resultsetviewing.client.ResultSetViewingServiceExceptionHolder;
import com.ralnoro.svcs.resultsetviewing.types.DataSourcePropertiesType;
import com.ralnoro.svcs.resultsetviewing.types.DataSourceType;
import com.ralnoro.svcs.resultsetviewing.types.NameValuePairType;

import java.util.List;

import org.springframework.stereotype.Service;

@Service
@ServerEnvironment
public class ResultSetViewingServiceImpl extends ResultSetViewingServiceBase
{
    /**
     * Constructs a Result Set Viewing Service.
     */
    public ResultSetViewingServiceImpl()
    {
    }

    /**
     * Connects to the default server.
     * @return A DatabaseConnection instance for accesing the default data source.
     */
    @Override
    public DatabaseConnectionInterface connectToDefaultServer(DataSourcePropertiesType dataSourceProperties)
        throws ResultSetViewingServiceExceptionHolder
    {
        DatabaseConnectionInterface dbc = null;
        // acceptsURI asks each injected driver and returns false when there are none, so the
        // fallback runs. A driver error surfaces as the service exception instead of falling back.
        if (acceptsURI("jdbc:saspfs:"))
        {
            DataSourceType dataSource = ResultSetViewingSession._objectFactory.createDataSourceType();
            dataSource.setURI("jdbc:saspfs:");
            List<NameValuePairType> nvPairLst = (dataSourceProperties != null ?
        		dataSourceProperties.getProperties() : null);
            dataSource.setProperties(nvPairLst);
            dbc = connect(dataSource);
        }
        else
        {
            dbc = connectToZeroConfigWorkspaceServer(dataSourceProperties);
        }
        return dbc;
    }
}
