package com.ralnoro.rmi;

import java.util.EventObject;

/**
 * A BrokerEvent indicates a significant point in the broker. An event carries
 * a message and one of the types EVENT_MESSAGE, EVENT_STATISTICS or
 * EVENT_POOLINFO.
 */
public class BrokerEvent extends EventObject
{
	/**
	 * The type is not checked against the constants; any int is accepted.
	 */
	int			m_type;
	String		m_msg;

	/**
	 * These values are sent with writeInt to event clients, so both ends must agree on them.
	 */
	public static final int	EVENT_MESSAGE		= 0;
	public static final int	EVENT_STATISTICS	= 1;
	public static final int	EVENT_POOLINFO		= 2;

	/**
	 * Create a BrokerEvent from a message. The message type will be defaulted
	 * to EVENT_MESSAGE.
	 * 
	 * @param source
	 *            the source object for this notification
	 * @param msg
	 *            the message for this event
	 */
	public BrokerEvent(Object source, String msg)
	{
		super(source);

		m_msg = msg;
		m_type = EVENT_MESSAGE;
	}

	/**
	 * Create a BrokerEvent from a message and a message type.
	 * 
	 * @param source
	 *            the source object who send this event
	 * @param msg
	 *            the message of this event
	 * @param type
	 *            the type of this message
	 */
	public BrokerEvent(Object source, String msg, int type)
	{
		super(source);

		m_msg = msg;
		m_type = type;
	}

	/**
	 * Get the message associated with this event
	 * 
	 * @return a message to display the user
	 */
	public String getMessage()
	{
		return m_msg;
	}

	/**
	 * Get the type of this BrokerEvent. Currently MESSAGE, STATISTICS, and
	 * POOLINFO are valid.
	 * 
	 * @return the type of this Event
	 */
	public int getType()
	{
		return m_type;
	}
}
