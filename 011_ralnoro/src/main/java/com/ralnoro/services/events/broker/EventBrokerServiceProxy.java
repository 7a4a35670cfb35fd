package com.ralnoro.services.events.broker;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.services.InitializationException;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.ServiceProxy;

import java.io.Serializable;
import java.rmi.ConnectException;
import java.rmi.NoSuchObjectException;
import java.rmi.RemoteException;

/**
 * Client-side proxy that forwards every call to the event broker service held by the superclass
 * and, when the stub's connection or remote object is gone, looks the service up again and repeats
 * the call once.
 */
@SASScope
public class EventBrokerServiceProxy extends ServiceProxy
	implements EventBrokerServiceInterface, Serializable {

    /**
     * Instances are Serializable, so changing this value makes previously serialized proxies
     * unreadable.
     */
    static final long serialVersionUID = 72331452248824407L;

    public EventBrokerServiceProxy(final EventBrokerServiceInterface eventBrokerService)
			throws InitializationException {
	super(eventBrokerService);
    }

    /**
     * Returns the server host name.
     * 
     * @return The server host name.
     */
    @Override
    public String getHost() throws RemoteException {
	// Stays null only if the remote service itself returns null; a failed retry ends in an
	// exception rather than a null return.
	String sHost = null;
	EventBrokerServiceInterface service = getEventBrokerService();
	RemoteException exception = null;
	// Only ConnectException and NoSuchObjectException lead to a retry; any other RemoteException
	// propagates unchanged from the first call.
	try {
	    sHost = service.getHost();
	}
	catch (ConnectException e) {
	    exception = e;
	}
	catch (NoSuchObjectException e) {
	    exception = e;
	}
	finally {
	    // retry once against a freshly located remote service
	    if (exception != null) {
		try {
		    service = findEventBrokerService();
		    // This second call is the last attempt; a failure here is not retried again.
		    sHost = service.getHost();
		}
		catch (ServiceException e) {
		    throw exception;
		}
	    }
	}
	return (sHost);
    }

    /**
     * Returns the description of the Event Broker service.
     * 
     * @return The description of the Event Broker service.
     */
    @Override
    public String getDescription() throws RemoteException {
	String sName = null;
	EventBrokerServiceInterface service = getEventBrokerService();
	RemoteException exception = null;
	try {
	    sName = service.getDescription();
	}
	catch (ConnectException e) {
	    exception = e;
	}
	catch (NoSuchObjectException e) {
	    exception = e;
	}
	finally {
	    if (exception != null) {
		try {
		    service = findEventBrokerService();
		    sName = service.getDescription();
		}
		catch (ServiceException e) {
		    throw exception;
		}
	    }
	}
	return (sName);

    }

    /**
     * Returns the configuration of the Event Broker service.
     * 
     * @return The configuration of the Event Broker service.
     */
    @Override
    public String getConfiguration() throws RemoteException {
	String sConfiguration = null;
	EventBrokerServiceInterface service = getEventBrokerService();
	RemoteException exception = null;
	try {
	    sConfiguration = service.getConfiguration();
	}
	catch (ConnectException e) {
	    exception = e;
	}
	catch (NoSuchObjectException e) {
	    exception = e;
	}
	finally {
	    if (exception != null) {
		try {
		    service = findEventBrokerService();
		    sConfiguration = service.getConfiguration();
		}
		catch (ServiceException e) {
		    throw exception;
		}
	    }
	}
	return (sConfiguration);
    }

    /**
     * Checks if the specified event or the specified event type can be
     * processed by this Event Broker service.
     * 
     * @param eventName
     *            The name of the event.
     * @param eventType
     *            The type of the event.
     * @return True, if the service can process the specified event or the type
     *         of the specified event, otherwise false.
     */
    @Override
    public boolean canProcess(final String eventName, final int eventType)
	    throws RemoteException {
	// False is never returned because of a failure; a lost connection either recovers on retry or
	// ends in an exception.
	boolean bCanProcess = false;
	EventBrokerServiceInterface service = getEventBrokerService();
	RemoteException exception = null;
	try {
	    bCanProcess = service.canProcess(eventName, eventType);
	}
	catch (ConnectException e) {
	    exception = e;
	}
	catch (NoSuchObjectException e) {
	    exception = e;
	}
	finally {
	    if (exception != null) {
		try {
		    service = findEventBrokerService();
		    bCanProcess = service.canProcess(eventName, eventType);
		}
		catch (ServiceException e) {
		    throw exception;
		}
	    }
	}
	return (bCanProcess);
    }

    /**
     * Sends a synchronous event to this Event Broker service.
     * 
     * @param event
     *            The message sent with this event.
     * @return The response from the event.
     */
    @Override
    public String sendSyncEvent(final String event) throws RemoteException {
	String sResponse = null;
	EventBrokerServiceInterface service = getEventBrokerService();
	RemoteException exception = null;
	try {
	    sResponse = service.sendSyncEvent(event);
	}
	catch (ConnectException e) {
	    exception = e;
	}
	catch (NoSuchObjectException e) {
	    exception = e;
	}
	finally {
	    if (exception != null) {
		try {
		    service = findEventBrokerService();
		    sResponse = service.sendSyncEvent(event);
		}
		catch (ServiceException e) {
		    throw exception;
		}
	    }
	}
	return (sResponse);
    }

    /**
     * Sends an asynchronous event to this Event Broker service.
     * 
     * @param event
     *            The message sent with this event.
     * @param responseHandler
     *            The handler that receives the event responses.
     */
    @Override
    public void sendAsyncEvent(final String event,
	    final EventResponseHandlerInterface responseHandler) throws RemoteException {
	// The event may be delivered twice if the first call reached the server before the connection
	// failed, because the retry repeats it unconditionally.
	EventBrokerServiceInterface service = getEventBrokerService();
	RemoteException exception = null;
	try {
	    service.sendAsyncEvent(event, responseHandler);
	}
	catch (ConnectException e) {
	    exception = e;
	}
	catch (NoSuchObjectException e) {
	    exception = e;
	}
	finally {
	    if (exception != null) {
		try {
		    service = findEventBrokerService();
		    service.sendAsyncEvent(event, responseHandler);
		}
		catch (ServiceException e) {
		    throw exception;
		}
	    }
	}
    }

    /**
     * Adds an event listener for the specified event and event type with this
     * Event Broker service.
     * 
     * @param eventName
     *            The name of the event.
     * @param eventType
     *            The type of the event.
     * @param listener
     *            The listener object that the client installs to receive event
     *            notifications.
     * @throws InvalidEventTypeException
     *             If the listener cannot be registered for the event type.
     */
    @Override
    public void addEventListener(final String eventName, final int eventType,
	    final ListenerInterface listener) throws RemoteException,
	    InvalidEventTypeException {
	// InvalidEventTypeException from either attempt is never caught here and reaches the caller as
	// is.
	EventBrokerServiceInterface service = getEventBrokerService();
	RemoteException exception = null;
	try {
	    service.addEventListener(eventName, eventType, listener);
	}
	catch (ConnectException e) {
	    exception = e;
	}
	catch (NoSuchObjectException e) {
	    exception = e;
	}
	finally {
	    if (exception != null) {
		try {
		    // The freshly located service is used only for this call; the next method call starts
		    // again from the service held by the superclass.
		    service = findEventBrokerService();
		    service.addEventListener(eventName, eventType, listener);
		}
		catch (ServiceException e) {
		    throw exception;
		}
	    }
	}
    }

    /**
     * Removes a previously-registered event listener of a particular event
     * type and an event name.
     * 
     * @param eventName
     *            The name of the event.
     * @param eventType
     *            The type of the event.
     * @param listener
     *            The listener object that should be removed from receiving
     *            event notifications.
     * @return True, if the event listener for this client and the specified
     *         event and event type were successfully removed, otherwise false.
     */
    @Override
    public boolean removeEventListener(final String eventName, final int eventType,
	    final ListenerInterface listener) throws RemoteException {
	boolean bRemoved = false;
	EventBrokerServiceInterface service = getEventBrokerService();
	RemoteException exception = null;
	try {
	    bRemoved = service.removeEventListener(eventName, eventType, listener);
	}
	catch (ConnectException e) {
	    exception = e;
	}
	catch (NoSuchObjectException e) {
	    exception = e;
	}
	finally {
	    if (exception != null) {
		try {
		    // If the first call removed the listener before the connection dropped, this retry can
		    // report false even though removal happened.
		    service = findEventBrokerService();
		    bRemoved = service.removeEventListener(eventName, eventType,
			    listener);
		}
		catch (ServiceException e) {
		    throw exception;
		}
	    }
	}
	return bRemoved;
    }

    /**
     * Returns the service object that provides the implementation of this
     * proxy.
     * 
     * @return The service object that provides the implementation of this
     *         proxy.
     */
    private final EventBrokerServiceInterface getEventBrokerService() {
	// Casting is valid because the constructor only accepts an EventBrokerServiceInterface as the
	// wrapped service.
	return (EventBrokerServiceInterface) getService();
    }

    /**
     * Returns the remote event broker service.
     * 
     * @return The remote event broker service.
     */
    private final EventBrokerServiceInterface findEventBrokerService()
	    throws ServiceException, RemoteException {
	// Can throw RemoteException as well as ServiceException; in the callers, only the
	// ServiceException is swapped for the original exception.
	return (EventBrokerServiceInterface) findRemoteService();
    }
}
