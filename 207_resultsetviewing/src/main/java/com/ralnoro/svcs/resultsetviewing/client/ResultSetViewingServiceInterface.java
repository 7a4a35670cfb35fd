/*
 * Declares the service entry point, marked @Publishable and @StatefulObjectFactory but not
 * @Stateful. Every method except acceptsURI is marked @ReturnsStateful. Connections are opened
 * from a DataSourceType, from a default data source, or from a default server with
 * DataSourcePropertiesType; existing connections and viewers are reached again by String id.
 */
package com.ralnoro.svcs.resultsetviewing.client;

import com.ralnoro.framework.annotation.services.Publishable;
import com.ralnoro.framework.annotation.services.ReturnsStateful;
import com.ralnoro.framework.annotation.services.StatefulObjectFactory;
import com.ralnoro.svcs.resultsetviewing.types.DataSourcePropertiesType;
import com.ralnoro.svcs.resultsetviewing.types.DataSourceType;

@Publishable
@StatefulObjectFactory
public interface ResultSetViewingServiceInterface {
    public boolean acceptsURI (String url)
      throws ResultSetViewingServiceExceptionHolder;

    public
    @ReturnsStateful
    DatabaseConnectionInterface connect(DataSourceType dataSource)
        throws ResultSetViewingServiceExceptionHolder;

    public
    @ReturnsStateful
    DatabaseConnectionInterface connectToDefaultDataSource()
        throws ResultSetViewingServiceExceptionHolder;

    public
    @ReturnsStateful
    DatabaseConnectionInterface connectToDefaultServer(DataSourcePropertiesType defaults)
        throws ResultSetViewingServiceExceptionHolder;

    /**
     * connectionId is a String, the same type that DatabaseConnectionInterface.storeConnection
     * returns.
     */
    public
    @ReturnsStateful
    DatabaseConnectionInterface retrieveConnection(String connectionId)
        throws ResultSetViewingServiceExceptionHolder;

    public
    @ReturnsStateful
    DatabaseConnectionInterface retrieveConnectionWithProperties(String connectionId, DataSourcePropertiesType defaults)
        throws ResultSetViewingServiceExceptionHolder;

    /**
     * viewerId is a String, the same type that ResultSetViewerInterface.store returns.
     */
    public
    @ReturnsStateful
    ResultSetViewerInterface retrieveResultSetViewer(String viewerId)
        throws ResultSetViewingServiceExceptionHolder;
}
