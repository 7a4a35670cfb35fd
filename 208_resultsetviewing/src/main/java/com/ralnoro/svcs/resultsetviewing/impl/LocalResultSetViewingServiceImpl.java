/*
 * Local-environment variant of the result-set viewing service, in which the default server is the
 * zero-config workspace server.
 */
package com.ralnoro.svcs.resultsetviewing.impl;

import com.ralnoro.framework.annotation.services.LocalEnvironment;
import com.ralnoro.svcs.resultsetviewing.client.DatabaseConnectionInterface;
import com.ralnoro.svcs.resultsetviewing.client.ResultSetViewingServiceExceptionHolder;
import com.ralnoro.svcs.resultsetviewing.types.DataSourcePropertiesType;

import org.springframework.stereotype.Service;

@LocalEnvironment
@Service
public class LocalResultSetViewingServiceImpl extends ResultSetViewingServiceBase { 

    @Override
    public DatabaseConnectionInterface connectToDefaultServer(DataSourcePropertiesType dataSourceProperties) throws ResultSetViewingServiceExceptionHolder {
        // Delegates to the inherited connectToZeroConfigWorkspaceServer with the same properties
        // and returns its connection unchanged.
        DatabaseConnectionInterface dbc = this.connectToZeroConfigWorkspaceServer(dataSourceProperties);
        return dbc;
    }
    
}
