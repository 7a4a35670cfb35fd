package com.ralnoro.svcs.querytransfer.proxy;

import com.ralnoro.iquery.metadata.MetadataException;
import com.ralnoro.iquery.metadata.business.InformationMap;
import com.ralnoro.svcs.querytransfer.client.QueryTransferInterfaceV1;

import java.rmi.RemoteException;
import java.util.Locale;

import org.apache.commons.logging.Log;
import org.springframework.remoting.httpinvoker.HttpInvokerProxyFactoryBean;

/** Builds connections to the query transfer service. */
public final class QueryTransferServiceContext {

    /**
     * Only static methods; never instantiated.
     */
    private QueryTransferServiceContext() {
    }

    /**
     * @param accessURL the service's address (an HTTP URL)
     * @param locale the user's locale
     * @param logger where the connection logs
     * @param imapURLOrNull the information map's URL, or null
     * @param logUser the name the service logs the interaction under
     * @param infoMapOrNull the information map, whose extended attributes are handed over, or null
     * @return a connection whose calls go to the service at the URL
     * @throws RemoteException if the URL is not one the service can be called at
     */
    public static QueryTransferInterfaceV1 buildContextUsingURL(String accessURL, Locale locale, Log logger,
            String imapURLOrNull, String logUser, InformationMap infoMapOrNull) throws MetadataException, RemoteException {
        // Each call builds its own factory, so every connection gets its own stub and its own
        // transfer state.
        HttpInvokerProxyFactoryBean factory = new HttpInvokerProxyFactoryBean();
        factory.setServiceUrl(accessURL);
        factory.setServiceInterface(QueryTransferService.class);
        // afterPropertiesSet checks the settings and creates the stub; its
        // IllegalArgumentException, as for a missing URL, is reported as the declared
        // RemoteException.
        try {
            factory.afterPropertiesSet();
        } catch (IllegalArgumentException e) {
            throw new RemoteException("The query transfer service can't be called at " + accessURL, e);
        }
        QueryTransferServiceProxy proxy =
            new QueryTransferServiceProxy(accessURL, (QueryTransferService) factory.getObject(), logger);
        // The settings are stored in the proxy's transfer before it is returned; the map's
        // attributes are read now and may throw MetadataException or RemoteException.
        proxy.setLocale(locale);
        proxy.setLogUser(logUser);
        proxy.setInformationMapURL(imapURLOrNull);
        proxy.setIMapExtendedAttributes(infoMapOrNull);
        return proxy;
    }
}
