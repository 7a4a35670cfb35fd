/*
 * Declares the entry operations of ResultSetViewingServiceInterface again, but without stateful
 * return types. Each method that returns a DatabaseConnectionInterface or ResultSetViewerInterface
 * there returns a String here, and acceptsURI keeps its boolean result.
 */
package com.ralnoro.svcs.resultsetviewing.client;

import com.ralnoro.svcs.resultsetviewing.types.DataSourcePropertiesType;
import com.ralnoro.svcs.resultsetviewing.types.DataSourceType;

public interface ResultSetViewingServiceFlexInterface
{
    public boolean acceptsURI (String url)
      throws ResultSetViewingServiceExceptionHolder;

    public String connect (DataSourceType dataSource)
      throws ResultSetViewingServiceExceptionHolder;

    public String connectToDefaultDataSource()
      throws ResultSetViewingServiceExceptionHolder;

    public String connectToDefaultServer (DataSourcePropertiesType defaults)
      throws ResultSetViewingServiceExceptionHolder;

    public String retrieveConnection (String connectionId)
      throws ResultSetViewingServiceExceptionHolder;

    /**
     * Differs from retrieveConnection only in the DataSourcePropertiesType passed as defaults.
     */
    public String retrieveConnectionWithProperties (String connectionId, DataSourcePropertiesType defaults)
      throws ResultSetViewingServiceExceptionHolder;

    public String retrieveResultSetViewer (String viewerId)
      throws ResultSetViewingServiceExceptionHolder;
}
