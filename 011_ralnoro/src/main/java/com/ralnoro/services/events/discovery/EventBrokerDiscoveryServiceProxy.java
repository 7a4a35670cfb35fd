package com.ralnoro.services.events.discovery;

import com.ralnoro.services.InitializationException;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.ServiceProxy;
import com.ralnoro.services.events.broker.EventBrokerServiceInterface;

import java.rmi.RemoteException;

/**
 * The ServiceProxy implementation for the EventBrokerDiscoveryService.
 */
@com.ralnoro.codepolicy.SASScope
public class EventBrokerDiscoveryServiceProxy 
	extends ServiceProxy
	implements EventBrokerDiscoveryServiceInterface, java.io.Serializable
{
    /**
     * The proxy is Serializable and is sent to clients, so this value must stay fixed for
     * serialized forms to stay compatible.
     */
    private static final long serialVersionUID = -1651816871408385119L;

/**
 * Construct the proxy for an instance of the EventBrokerDiscoveryService.
 *
 * @param eventBrokerService The EventBrokerDiscoveryServiceInterface instance to wrap.
 * @exception InitializationException
 */	
    public EventBrokerDiscoveryServiceProxy (
		final EventBrokerDiscoveryServiceInterface eventBrokerService)
    throws InitializationException
    {
        super (eventBrokerService);
    }

/**
 * Locate the single Event Broker that can process an event possibly
 * with a response.  If the remote service cannot be reached, the
 * remote service is located again and the call is retried once.
 *
 * @param eventName the name of interest.
 * @param eventType the type of the event: request/response or broadcast.
 * @return the reference to the EventBroker; or null.
 * @exception RemoteException
 */
	@Override
    public EventBrokerServiceInterface locateBroker (
		final String eventName, final int eventType) throws RemoteException
    {
        EventBrokerServiceInterface eventBrokerService = null;
        EventBrokerDiscoveryServiceInterface service =
            getEventBrokerDiscoveryService ();
        // Only connection loss and an unexported remote object trigger the retry; other
        // RemoteExceptions propagate unchanged.
        java.rmi.RemoteException remoteException = null;
        try
        {
            // NOTE: returned service may be null ...
            eventBrokerService = service.locateBroker (eventName, eventType);
        }
        catch (java.rmi.ConnectException e)
        {
            remoteException = e;
        }
        catch (java.rmi.NoSuchObjectException e)
        {
            remoteException = e;
        }
        finally
        {
            // The retry runs in finally, but only when one of those two exceptions was caught; any
            // other exception passes through without a retry.
            if (remoteException != null)
            {
                try
                {
                    // The service is located again and the call is retried once; a RemoteException
                    // from the retry propagates to the caller.
                    eventBrokerService =
                        findEventBrokerDiscoveryService ().locateBroker (
                            eventName, eventType);
                }
                catch (com.ralnoro.services.ServiceException ex)
                {
                    // If the service cannot be located again, the original connection failure is
                    // thrown instead of the ServiceException.
                    throw remoteException;
                }
            }
        }
        return eventBrokerService;
    }

/**
 * Locate zero to <code>requested</code> number of brokers for a given 
 * request event type.
 *
 * @param eventName the name of the event.
 * @param eventType the type of the event: request/response, broadcast, etc.
 * @param requested the number of brokers to use to process the event.
 * @return the references to the brokers.
 * @exception RemoteException
 */
	@Override
    public java.util.Set locateBrokers (
		final String eventName, final int eventType, final int requested)
    throws RemoteException
    {
        java.util.Set eventBrokerServicesSet = null;
        EventBrokerDiscoveryServiceInterface service =
            getEventBrokerDiscoveryService ();
        RemoteException remoteException = null;
        try
        {
            eventBrokerServicesSet =
                service.locateBrokers (eventName, eventType, requested);
        }
        catch (java.rmi.ConnectException e)
        {
            remoteException = e;
        }
        catch (java.rmi.NoSuchObjectException e)
        {
            remoteException = e;
        }
        finally
        {
            if (remoteException != null)
            {
                try
                {
                    eventBrokerServicesSet =
                        findEventBrokerDiscoveryService ().
                            locateBrokers (
                                eventName, eventType, requested);
                }
                catch (com.ralnoro.services.ServiceException ex)
                {
                    throw remoteException;
                }
            }
        }
        // A null set from the remote call becomes an empty set, so callers never receive null.
        if (eventBrokerServicesSet == null)
        {
            // no results, but remote invocation never failed, so return empty set
            eventBrokerServicesSet = new java.util.HashSet (0);
        }
        return eventBrokerServicesSet;
    }

	private final EventBrokerDiscoveryServiceInterface getEventBrokerDiscoveryService ()
	{
        return (EventBrokerDiscoveryServiceInterface)getService ();
	}
	
    private final EventBrokerDiscoveryServiceInterface findEventBrokerDiscoveryService ()
    throws ServiceException, RemoteException
    {
        // Performs a fresh lookup of the remote service; used only to recover from a lost
        // connection.
        return (EventBrokerDiscoveryServiceInterface)(findRemoteService ());
    }
}
