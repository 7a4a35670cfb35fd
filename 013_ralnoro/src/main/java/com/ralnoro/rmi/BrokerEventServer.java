package com.ralnoro.rmi;

import com.ralnoro.security.BaseSecuritySupport;

import java.io.DataOutputStream;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.Vector;

/**
 * This class is a mechanism to ship Broker events across to clients.
 */
public class BrokerEventServer implements Runnable, BrokerEventListener
{
	private Thread			m_thread	= null;
	private ServerSocket	m_server;
	private Vector			m_clients;
	/**
	 * Ring buffer capacity. Since head == tail means empty, at most m_queueSize - 1 events are
	 * kept.
	 */
	private int				m_queueSize	= 50;
	private BrokerEvent[]	m_eventQueue;
	private int				m_head;
	private int				m_tail;
	private Vector			m_poolInfo;

	/**
	 * Create a server on a randomly assigned port.
	 */
	public BrokerEventServer()
	{
		try
		{
			// Port 0 lets the system choose a free port. On failure m_server stays null, run()
			// returns at once and getPort() gives 0.
			m_server = new ServerSocket(0);
		}
		catch( Exception ex )
		{
			ex.printStackTrace();
		}
	}

	/**
	 * Start the thread to wait for client connection requests.
	 */
	public void start()
	{
		if (m_thread == null)
		{
			m_thread = BaseSecuritySupport.securitySupport.createThread(this);
			m_thread.start();
		}
	}

	/**
	 * Stop the listener thread and close any open client connections.
	 */
	public void stop()
	{
		Socket socket;

		if (m_thread != null)
		{
			m_thread.stop();
			m_thread = null;
		}

		if (m_server != null)
		{
			try
			{
				m_server.close();
			}
			catch( Exception ex )
			{
			}
		}

		if (m_clients != null)
		{
			for (int i = 0; i < m_clients.size(); i++)
			{
				socket = (Socket) m_clients.elementAt(i);
				try
				{
					socket.close();
				}
				catch( Exception ex )
				{
				}
			}

			m_clients = null;
		}
	}

	/**
	 * Listen for client connection requests.
	 */
	public void run()
	{
		if (m_server == null)
		{
			return;
		}

		m_clients = new Vector();
		m_poolInfo = new Vector();
		// Allocated here, so setQueueSize() takes effect only if called before this thread runs.
		m_eventQueue = new BrokerEvent[getQueueSize()];
		m_head = 0;
		m_tail = 0;
		Socket client;

		while (true)
		{
			try
			{
				client = m_server.accept();

				// send information about each pool and then the
				// current event list.

				this.sendPools(client);
				// A new client first gets the pool list, then the backlog, and only after being
				// added does it receive live events.
				this.sendQueue(client);

				m_clients.addElement(client);
			}
			catch( Exception ex )
			{
				ex.printStackTrace();
			}
		}
	}

	/**
	 * A new Broker event occurred. Process it and send it along to any clients
	 * that may be listening.
	 */
	public void brokerEvent(BrokerEvent event)
	{
		switch( event.getType() )
		{
		case BrokerEvent.EVENT_MESSAGE:
		case BrokerEvent.EVENT_STATISTICS:
			synchronized (this)
			{
				// With size 50, the 50th event is stored at 49 and tail wraps to 0. Because 0 <=
				// head, head moves to 1, leaving 49 events.
				m_eventQueue[m_tail++] = event; // add to end

				// handle overflow
				if (m_tail >= getQueueSize())
				{
					m_tail = 0;
				}

				// if the queue is full, push the head up
				if (m_tail <= m_head)
				{
					m_head = m_tail + 1;
					if (m_head >= getQueueSize())
					{
						m_head = 0;
					}
				}
			}
			break;

		case BrokerEvent.EVENT_POOLINFO:
			// A blank POOLINFO message clears the pool list. Any other message is appended and
			// kept for new clients.
			String m = event.getMessage().trim();
			if (m.length() == 0)
			{
				m_poolInfo.removeAllElements();
			}
			else
			{
				m_poolInfo.addElement(event);
			}
			break;
		}

		Socket socket;

		if (m_clients != null)
		{
			for (int i = 0; i < m_clients.size(); i++)
			{
				socket = (Socket) m_clients.elementAt(i);
				try
				{
					sendEvent(socket, event);
				}
				catch( Exception ex )
				{
					try
					{
						socket.close(); // may already be closed
					}
					catch( Exception e )
					{
					}

					// defer empty element processing for safety
					m_clients.setElementAt(null, i);
				}
			}

			for (int i = 0; i < m_clients.size(); i++)
			{
				if (m_clients.elementAt(i) == null)
				{
					m_clients.removeElementAt(i);
					i--;
				}
			}
		}
	}

	/**
	 * Send a BrokerEvent to a client socket
	 * 
	 * @param socket
	 *            the client socket to use
	 * @param event
	 *            the event to send
	 */
	public void sendEvent(Socket socket, BrokerEvent event) throws Exception
	{
		if (socket != null)
		{
			DataOutputStream out = new DataOutputStream(socket.getOutputStream());
			out.writeInt(event.getType());
			out.writeUTF(event.getMessage());
			out.flush();
		}
	}

	/**
	 * Send the event queue to the recently connected client.
	 * 
	 * @param socket
	 *            the client socket
	 */
	public void sendQueue(Socket socket)
	{
		try
		{
			// Replays from the oldest kept event to the newest.
			for (int i = m_head; i != m_tail;)
			{
				sendEvent(socket, m_eventQueue[i]);

				i++;
				if (i >= getQueueSize())
				{
					i = 0;
				}
			}
		}
		catch( Exception ex )
		{
		}
	}

	/**
	 * Send the current pool information to the recently connected client.
	 * 
	 * @param socket
	 *            the client socket
	 */
	public void sendPools(Socket socket)
	{
		try
		{
			for (int i = 0; i < m_poolInfo.size(); i++)
			{
				sendEvent(socket, (BrokerEvent) m_poolInfo.elementAt(i));
			}
		}
		catch( Exception ex )
		{
		}
	}

	/**
	 * Get the port that was acquired by this server upon startup.
	 * 
	 * @return the listener port this server is using
	 */
	public int getPort()
	{
		int port = 0;

		if (m_server != null)
		{
			port = m_server.getLocalPort();
		}

		return port;
	}

	/**
	 * Set the size of the event queue. Only effective before the queue has
	 * been allocated.
	 * 
	 * @param value
	 *            the new event queue size
	 */
	public void setQueueSize(int value)
	{
		// Ignored once the queue exists, since the array is not resized.
		if (m_eventQueue == null)
		{
			m_queueSize = value;
		}
	}

	/**
	 * Retrieve the size of the event queue.
	 * 
	 * @return the size of the event queue
	 */
	public int getQueueSize()
	{
		return m_queueSize;
	}

}
