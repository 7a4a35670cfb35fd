package com.ralnoro.svcs.commons.webservice.omrclient;

import com.ralnoro.framework.services.remoting.EndpointLocator;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.InformationServiceInterface;
import com.ralnoro.services.user.UserContextInterface;

import java.rmi.RemoteException;

/**
 * Utility helper class for obtaining information related to the Service Registry from an OMR repository.
 * 
 * 
 * @deprecated Use com.ralnoro.framework.services.remoting.EndpointLocator instead
 * 
 */
@Deprecated
public class ServiceRegistryHelper {

    /**
     * Obtains the SOAP URL for the Service Registry.
     * 
     * @param infoService
     *            the instance of InformationServiceInterface from which to obtain the URL.
     * @param userContext
     *            the client user context for authentication
     * @throws RemoteException
     *             if remoting problem occurs.
     * @throws com.ralnoro.services.ServiceException
     *             if repository problem occurs.
     * @return the full URL for the Service Registry.
     */
    public static String getURL(final InformationServiceInterface infoService, final UserContextInterface userContext)
            throws RemoteException, com.ralnoro.services.ServiceException {
        // Delegates entirely to EndpointLocator; any error comes from that call unchanged.
        return EndpointLocator.getSoapRegistryUrl(infoService, userContext);
    }

    /**
     * Obtains the HTTP URL for the Service Registry.
     * 
     * @param userContext
     *            the client user context to be used for authentication
     * @throws RemoteException
     *             if remoting problem occurs.
     * @throws com.ralnoro.services.ServiceException
     *             if repository problem occurs.
     * @return the full URL for the Service Registry.
     */
    public static String getClientAccessURL(final UserContextInterface userContext) throws RemoteException,
            com.ralnoro.services.ServiceException {
        // Unlike getURL, this needs only the user context, and yields the HTTP rather than the
        // SOAP address of the Service Registry.
        return EndpointLocator.getServiceRegistryUrl(userContext);
    }
}
