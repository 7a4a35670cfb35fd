package com.ralnoro.services.events.discovery;

import com.ralnoro.services.RemoteServiceInterface;
import com.ralnoro.services.events.broker.EventBrokerServiceInterface;

import java.rmi.RemoteException;

/**
 *  This defines the remote inteface for locating Event Brokers.
 */
@com.ralnoro.codepolicy.SASScope ("ALL")

@com.ralnoro.codepolicy.BinaryCompatibilityOnly

public interface EventBrokerDiscoveryServiceInterface

extends RemoteServiceInterface

{
//  Some useful constants for requesting services:
//
//  LOCATE_ONE			->		Request one stop for the request.
//	LOCATE_ALL			->		Request as many as possible for the indicated event.
//	EVENT_TYPE_...		->		Various event types
	public static final int LOCATE_ONE = 1;
	// LOCATE_ALL is the largest int, so "requested" never limits the count and every capable
	// broker is collected.
	public static final int LOCATE_ALL = Integer.MAX_VALUE;
	// These values are passed unchanged to each broker's canProcess, which alone decides their
	// meaning.
	public static final int EVENT_TYPE_BROADCAST = 0;
	public static final int EVENT_TYPE_REQUEST_RESPONSE = 1;

/**
 * Locate the single Event Broker that can process an event possibly
 * with a response.
 *
 * @param eventName the name of interest.
 * @param eventType the type of the event: request/response or broadcast.
 * @return the reference to the EventBroker; or null.
 * @exception RemoteException
 */
	public EventBrokerServiceInterface locateBroker (String eventName, int eventType) throws RemoteException;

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
	public java.util.Set locateBrokers (String eventName, int eventType, int requested) throws RemoteException;
							
}
