package com.ralnoro.svcs.workspace.client;

import com.ralnoro.framework.annotation.services.DeletesStateful;
import com.ralnoro.framework.annotation.services.Publishable;
import com.ralnoro.framework.annotation.services.ReturnsStateful;
import com.ralnoro.framework.annotation.services.Stateful;
import com.ralnoro.framework.annotation.services.StatefulObjectFactory;
import com.ralnoro.svcs.resultsetviewing.client.DatabaseConnectionInterface;
import com.ralnoro.svcs.resultsetviewing.client.ResultSetViewingServiceExceptionHolder;
import com.ralnoro.svcs.workspace.client.types.DataConnectionServiceInfo;

/**
 * A database connection opened through a workspace data service; queries on it return dataset
 * services.
 */
@Publishable
@StatefulObjectFactory
@Stateful
public interface DataConnectionServiceInterface extends DatabaseConnectionInterface {

    /**
     * Every call here throws ResultSetViewingServiceExceptionHolder, not the workspace's
     * GeneralServiceExceptionHolder.
     */
    DataConnectionServiceInfo getInfo() throws ResultSetViewingServiceExceptionHolder;

    @DeletesStateful
    String destroy() throws ResultSetViewingServiceExceptionHolder;

    /**
     * The parameter is the query text; the result is a dataset service, not rows.
     */
    @ReturnsStateful
    DatasetServiceInterface executeQuery(String executeQuery) throws ResultSetViewingServiceExceptionHolder;

    /** Runs an update statement and returns its update count. */
    int executeUpdate(String executeUpdate) throws ResultSetViewingServiceExceptionHolder;
}
