package com.ralnoro.webapp.remote.session;

import com.ralnoro.services.events.broker.ListenerInterface;
import com.ralnoro.services.events.broker.MessageBodyConversionException;
import com.ralnoro.services.events.broker.MessageInterface;
import com.ralnoro.services.events.broker.flowengine.ResponseHandlerInterface;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;
import java.rmi.server.Unreferenced;
import java.util.Properties;

import javax.servlet.http.HttpSession;

/**
 * Listens for messages that identify that the root session has been destroyed and cleans up the
 * remote session accordingly.
 * 
 */
public abstract class RootSessionDestructionListener extends UnicastRemoteObject implements
		ListenerInterface, Unreferenced
{
	/**
	 * Last message received timestamp.
	 */
	private long _lastMessageRecvd = 0;

	/**
	 * Required constructor that throws a RemoteException.
	 * 
	 * @throws RemoteException Failed to construct this object.
	 */
	public RootSessionDestructionListener() throws RemoteException
	{
		// The UnicastRemoteObject constructor exports this object for remote calls, which is why
		// construction may throw RemoteException.
		super();
	}

	/**
	 * Returns the last message received timestamp, or 0 if no messages have been received.
	 * 
	 * @return The last message received timestamp.
	 */
	public long getLastMessageReceived()
	{
		return _lastMessageRecvd;
	}

	/**
	 * Implementation of the ListenerInterface. Not to be implemented by clients of this class.
	 * Instead the abstract method <code>sessionInvalidated</code> should be implemented. The
	 * default processing checks whether the event name is
	 * <code>sas.http.root.session.event</code>. If so it reads the message body as properties,
	 * takes the values of <code>saspfs_http_root_session_host</code> and
	 * <code>saspfs_http_root_session_id</code> and passes them to the remote session factory for
	 * processing.
	 * 
	 * @param message The received message.
	 * @param respHandler Response handler for this message if a response is necessary.
	 * @exception RemoteException Failed to handleEvent.
	 */
	public final void handleEvent(MessageInterface message, ResponseHandlerInterface respHandler)
			throws RemoteException
	{
		String bodyStr;

		// This is stamped before the event-name check, so any message, relevant or not, counts as
		// activity for the harvester's event timeout.
		_lastMessageRecvd = System.currentTimeMillis();

		// See if we are interested in the event.
		if (!message.getEventName().equals("sas.http.root.session.event"))
		{
			return;
		}

		try
		{
			bodyStr = message.getBodyAsString();
		}
		catch (MessageBodyConversionException ex)
		{
			return;
		}

		// Properties.load parses key=value lines from these bytes. A body that cannot be converted
		// or parsed makes the message be ignored, with no response.
		ByteArrayInputStream bais = new ByteArrayInputStream(bodyStr.getBytes());
		Properties props = new Properties();

		try
		{
			props.load(bais);
		}
		catch (IOException ex)
		{
			return;
		}

		String rootSessionHost = props.getProperty("saspfs_http_root_session_host");

		String rootSessionId = props.getProperty("saspfs_http_root_session_id");

		// The session is removed from the pool first. The subclass hook runs only when a pooled
		// session matched this host and ID.
		HttpSession session = SessionFactory.getInstance().invalidateSession(rootSessionHost,
				rootSessionId);
		if (session != null)
		{
			sessionInvalidated(session);
		}
	}

	/**
	 * Concrete implementations need to override this method to clean up any remote session resources.
	 * 
	 * @param session The remote session that is being invalidated.
	 */
	public abstract void sessionInvalidated(HttpSession session);

	/**
	 * @see java.rmi.server.Unreferenced#unreferenced()
	 */
	public void unreferenced()
	{
	}
}
