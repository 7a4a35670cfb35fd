package com.ralnoro.svcs.events.client.senders;

/**
 * Provides method for how our implemented event sender classes can receive the
 * message objects for transport.
 */
public interface EventSenderInterface
{
	/**
	 * Sends the payload to the transport. This can be a JMS queue or
	 * simple event publisher/listener scenario that sends messages
	 * and generates events. Implementing classes may 'wrap' this
	 * object in their own 'internal' event class.
	 * @param pMessage The payload object to send.
	 */
	public void send(Object pMessage);
}
