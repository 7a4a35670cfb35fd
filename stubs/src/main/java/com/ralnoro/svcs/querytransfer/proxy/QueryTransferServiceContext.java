/*
 * Stands in for the client proxy of the query transfer service, the remote service of the
 * customer-intelligence product that receives queries exported from reports; no package registry
 * serves it and its wire protocol is not known here. Building a connection therefore always fails
 * with a RemoteException, which the report viewer's export bridge reports as a connection failure.
 */
package com.ralnoro.svcs.querytransfer.proxy;

import com.ralnoro.iquery.metadata.MetadataException;
import com.ralnoro.iquery.metadata.business.InformationMap;
import com.ralnoro.svcs.querytransfer.client.QueryTransferInterfaceV1;

import java.rmi.RemoteException;
import java.util.Locale;

import org.apache.commons.logging.Log;

/** Builds connections to the query transfer service. */
public final class QueryTransferServiceContext {

    private QueryTransferServiceContext() {
    }

    /**
     * @param accessURL the service's address
     * @param logger where the connection logs
     * @throws RemoteException always: no client of the service is available
     */
    public static QueryTransferInterfaceV1 buildContextUsingURL(String accessURL, Locale locale, Log logger,
            String imapURLOrNull, String logUser, InformationMap infoMapOrNull) throws MetadataException, RemoteException {
        if (logger != null) {
            logger.warn("No client of the query transfer service is available; cannot connect to " + accessURL);
        }
        throw new RemoteException("No client of the query transfer service is available (" + accessURL + ")");
    }
}
