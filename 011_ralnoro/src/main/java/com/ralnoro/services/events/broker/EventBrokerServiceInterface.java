package com.ralnoro.services.events.broker;

import com.ralnoro.codepolicy.BinaryCompatibilityOnly;
import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.services.RemoteServiceInterface;

import java.rmi.RemoteException;

@SASScope("ALL")
@BinaryCompatibilityOnly
public interface EventBrokerServiceInterface extends ListenerRegisterInterface, RemoteServiceInterface
{
	/**
     * Event type indicator for a <i>broadcast</i> event.
     */
    public static final int EVENT_TYPE_BROADCAST = 0;

    /**
     * Event type indicator for a <i>request-response</i> event.
     */
    public static final int EVENT_TYPE_REQUEST_RESPONSE = 1;


	/**
     * Return the host name of the EventBrokerService.
     */
    public String getHost() throws RemoteException;

	/**
     * Return the description of this EventBrokerServiceInterface.
     */
    public String getDescription() throws RemoteException;

	/**
     * Return the configuration this EventBroker uses.
     */
    public String getConfiguration() throws RemoteException;

    
    /**
     * Determine whether we can process any events of the specified name.
     */
    public boolean canProcess(String eventName, int eventType) throws RemoteException;

	/**
	 * Send a synchronous event.
	 */
    public String sendSyncEvent(String eventName) throws RemoteException;

    /**
     * Send an asynchronous event.
     */
    public void sendAsyncEvent(String eventName, final EventResponseHandlerInterface handler) throws RemoteException;

}
