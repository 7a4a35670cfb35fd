/*
 * Extends the client service contract, the only interface published, with importConnection, which
 * fills a given DatabaseConnectionImpl from an existing JDBC connection and listener.
 */
package com.ralnoro.svcs.resultsetviewing.impl;

import com.ralnoro.framework.annotation.services.Publishable;
import com.ralnoro.svcs.cluster.httpinvoker.stateful.StatefulServiceLifecycleEventListenerInterface;
import com.ralnoro.svcs.resultsetviewing.client.ResultSetViewingServiceInterface;

import java.sql.Connection;

@Publishable(interfaces = {ResultSetViewingServiceInterface.class})
public interface ServerResultSetViewingServiceInterface extends ResultSetViewingServiceInterface
{
	void importConnection(Connection sqlConnection, DatabaseConnectionImpl dbc,
			StatefulServiceLifecycleEventListenerInterface listener);
}
