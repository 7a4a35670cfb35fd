/**
 * These package annotations apply to every class in com.ralnoro.services.events.
 */
@CodeSet("sas.platform")
@SASScope("ALL")
package com.ralnoro.services.events;

import com.ralnoro.codepolicy.CodeSet;
import com.ralnoro.codepolicy.SASScope;

/**
 * Event Broker API. The classes in this package allow applications to build
 * events, send them to an event broker and register listeners for them.
 * <p>
 * <b>Sending Events</b>
 * <p>
 * To send an event an application must:
 * <ol>
 * <li> Obtain a {@link com.ralnoro.services.events.broker.EventBrokerServiceInterface EventBroker}
 * <li> Obtain an {@link com.ralnoro.services.events.EventInterface Event} from {@link com.ralnoro.services.events.EventFactory EventFactory}
 * <li> Set the text of the event to be sent using {@link com.ralnoro.services.events.EventInterface#setBody setBody}
 * <li> Send the event by calling
 * {@link com.ralnoro.services.events.broker.EventBrokerServiceInterface#sendSyncEvent sendSyncEvent} or
 * {@link com.ralnoro.services.events.broker.EventBrokerServiceInterface#sendAsyncEvent sendAsyncEvent}
 * <li> Handle any returned response from the sent event
 * </ol>
 * <p>
 * <b>Waiting for Events</b>
 * <p>
 * To wait for an event an application must:
 * <ol>
 * <li> Obtain an {@link com.ralnoro.services.events.broker.EventBrokerServiceInterface EventBroker}
 * <li> Register a listener using the {@link com.ralnoro.services.events.broker.EventBrokerServiceInterface#addEventListener addEventListener} method
 * <li> Process or respond to the event as needed
 * </ol>
 */
