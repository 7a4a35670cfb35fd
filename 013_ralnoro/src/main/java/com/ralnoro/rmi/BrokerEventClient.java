package com.ralnoro.rmi;

import com.ralnoro.security.BaseSecuritySupport;

import java.io.DataInputStream;
import java.net.Socket;
import java.util.Vector;

/**
 * This class wraps a Socket connection to a Broker. A thread is spawned to read
 * events and pass them to any listeners.
 */
public class BrokerEventClient implements Runnable
{

	private Thread				m_thread;
	private Vector				m_eventListeners;
	private Socket				m_socket;
	private String				m_host;
	private Rocf				m_rocf;
	private BrokerInterface		m_broker;

	/**
	 * Create the event client to the specified host.
	 * 
	 * @param host
	 *            the host name of the Broker
	 */
	public BrokerEventClient(String host)
	{
		m_host = host;
	}

	/**
	 * Set up the link with the broker, but don't start the listener thread.
	 */
	public void setup() throws Exception
	{
		// Must run before start(). Otherwise run() prints a message and the thread ends.
		m_rocf = new Rocf();
		Connection c = new Connection();
		c.setAccessMethod(Connection.ACCESS_METHOD_RMI);
		c.setHost(m_host);
		m_broker = (BrokerInterface) m_rocf.newInstance("com.ralnoro.rmi.Broker", c);
	}

	/**
	 * Start a thread to read events from the BrokerEventServer.
	 */
	public void start()
	{
		// A second start() does nothing while a thread is recorded.
		if (m_thread == null)
		{
			m_thread = BaseSecuritySupport.securitySupport.createThread(this);
			m_thread.start();
		}
	}

	/**
	 * Stop the listener thread and close any outstanding links to the
	 * BrokerEventServer.
	 */
	public void stop()
	{
		if (m_thread != null)
		{
			m_thread.stop();
			m_thread = null;
		}

		if (m_socket != null)
		{
			try
			{
				m_socket.close();
			}
			catch( Exception ex )
			{
			}
		}

		if (m_rocf != null)
		{
			m_rocf.stop();
		}
	}

	/**
	 * Connect to the Broker's event server and process its events.
	 */
	public void run()
	{
		if (m_broker == null)
		{
			System.out.println("BrokerEventClient not setup");
			return;
		}

		try
		{
			// The event port is fetched through the broker, and the socket goes to the same host.
			int port = m_broker.getEventServerPort();
			m_socket = new Socket(m_host, port);
			this.process();
		}
		catch( Exception ex )
		{
			ex.printStackTrace();
		}
	}

	/**
	 * Read in all of the Broker's events and forward them to BrokerEventListeners
	 */
	private void process()
	{
		int type;
		String msg;

		try
		{
			DataInputStream in = new DataInputStream(m_socket.getInputStream());
			while (true)
			{
				// Each frame is an int type followed by a UTF string, the order
				// BrokerEventServer.sendEvent() writes. Any exception, including end of stream,
				// silently ends the loop.
				type = in.readInt();
				msg = in.readUTF();

				this.fireBrokerEvent(msg, type);
			}
		}
		catch( Exception ex )
		{
		}
	}

	/**
	 * Add a listener for Events
	 * 
	 * @param l
	 *            the listener to add
	 */
	public void addBrokerEventListener(BrokerEventListener l)
	{
		if (m_eventListeners == null)
		{
			m_eventListeners = new Vector();
		}
		m_eventListeners.addElement(l);
	}

	/**
	 * Remove an existing listener
	 * 
	 * @param l
	 *            the listener to remove
	 */
	public void removeBrokerEventListener(BrokerEventListener l)
	{
		if (m_eventListeners != null)
		{
			m_eventListeners.removeElement(l);
			if (m_eventListeners.size() == 0)
			{
				// Dropping the empty list lets fireBrokerEvent() skip work entirely.
				m_eventListeners = null;
			}
		}
	}

	/**
	 * Propagate the Broker Event to any registered listeners.
	 * 
	 * @param msg
	 *            the message to send to the listeners
	 * @param type
	 *            the type of message
	 */
	public void fireBrokerEvent(String msg, int type)
	{
		if (m_eventListeners != null)
		{
			Vector listeners = null;
			BrokerEvent e;

			synchronized (this)
			{
				// Listeners are called on a copy, so one may remove itself during dispatch.
				listeners = (Vector) m_eventListeners.clone();
			}

			e = new BrokerEvent(this, msg, type);

			for (int i = 0; i < listeners.size(); i++)
			{
				BrokerEventListener l = (BrokerEventListener) listeners.elementAt(i);
				if (l != null)
				{
					l.brokerEvent(e);
				}
			}
		}
	}
}
