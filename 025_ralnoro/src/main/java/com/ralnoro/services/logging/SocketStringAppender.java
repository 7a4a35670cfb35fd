package com.ralnoro.services.logging;

import com.ralnoro.text.Message;

import java.io.BufferedWriter;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.InetAddress;
import java.net.Socket;

import org.apache.log4j.AppenderSkeleton;
import org.apache.log4j.Layout;
import org.apache.log4j.spi.LoggingEvent;

/**
 * Appender that writes the layout-formatted strings of logging events to a socket, using the platform default
 * character set. A background connector thread retries the connection when it cannot be established or is lost.
 */

public class SocketStringAppender extends AppenderSkeleton
{

	/**
	 * The port number of remote logging server to connect to. Default value is 4560.
	 */
	static final int DEFAULT_PORT = 4560;

	/**
	 * The delay between reconnection attempts in milliseconds. If not positive, reconnection after a failed write is
	 * deactivated. The default value is 30000 milliseconds (30 seconds).
	 */
	static final int DEFAULT_RECONNECTION_DELAY = 30000;					 // 30 seconds
	/**
	 * Display name returned by getHost; connections always use address, never this string.
	 */
	String host;
	/**
	 * Null when the host could not be resolved; connect then does nothing and append reports an
	 * error for every event.
	 */
	InetAddress address;
	int port = DEFAULT_PORT;
	BufferedWriter bw;
	int reconnectionDelay = DEFAULT_RECONNECTION_DELAY;
	Connector connector;


	/**
	 * The default constructor does nothing.
	 */
	public SocketStringAppender()
	{
	}


	/**
	 * Connect to the specified host and port at port number <code>_port</code> on host at address
	 * <code>_address</code>;
	 */
	public SocketStringAppender(InetAddress _address, int _port)
	{
		address = _address;
		// The lookup result is stored only so getHost has a value to return.
		host = _address.getHostName(); // just store full name of address for return
		// from getHost()
		port = _port;
		connect(address, port);
	}

	/**
	 * Connect to the specified host and port at port number <code>_port</code> on host <code>_host</code>;
	 */
	public SocketStringAppender(String _host, int _port)
	{
		port = _port;
		// getAddressByName returns null on any lookup failure, which leaves the appender
		// unconnected.
		this.address = getAddressByName(_host);
		host = _host;
		connect(address, port);
	}


	/**
	 * Connects to the configured address and port.
	 */
	public void activateOptions()
	{
		// Uses the address resolved by setHost and the port from setPort, so both setters must run
		// before this.
		connect(address, port);
	}

	/**
	 * Closes the socket. Sets <code>closed</code> to true.
	 */
	public synchronized void close()
	{
		// A second close returns here without repeating cleanUp.
		if (closed)
			return;
		closed = true;
		cleanUp();
	}


	/**
	 * Close the BufferedWriter and stop the connector background thread, if any.
	 */
	public void cleanUp()
	{
		if (bw != null)
		{
			try
			{
				bw.close();
			}
			catch (java.io.IOException e)
			{
				LoggingLog.error(RB.getStringResource("SocketStringAppender.exceptionClosingBufferedWriter.ex.txt"), e);
			}
			bw = null;
		}
		if (connector != null)
		{
			LoggingLog.debug(RB.getStringResource("SocketStringAppender.interruptConnector.txt"));
			// The connector reads this flag only at the top of its loop; this is not
			// Thread.interrupt, so a sleeping connector finishes its current delay first.
			connector.interrupted = true;
			connector = null;												 // allow gc
		}
	}

	void connect(InetAddress _address, int _port)
	{
		// Every caller passes the field itself. A null address starts no connector.
		if (this.address == null)
			return;
		try
		{
			// First, close the previous connection if any.
			cleanUp();
			// The writer uses the platform default character set; the socket is reachable only
			// through this writer.
			bw = new BufferedWriter(new OutputStreamWriter(new java.net.Socket(_address, _port).getOutputStream()));
		}
		catch (IOException e)
		{
			LoggingLog.debug(Message.format(RB.getResources(), "SocketStringAppender.noConnect.fmt.txt", _address.getHostName()));
			if (reconnectionDelay > 0)
				fireConnector();											 // fire the connector thread
		}
	}

	public void append(LoggingEvent event)
	{
		if (event == null)
			return;

		if (address == null)
		{
			String s = Message.format(RB.getResources(), "SocketStringAppender.noHost.fmt.txt", name);
			errorHandler.error(s);

			return;
		}
		// While bw is null a connector may be retrying; events arriving meanwhile are dropped
		// without any error.
		if (bw != null)
		{
			try
			{
				String s = layout.format(event);
				bw.write(s);
				bw.flush();
			}
			catch (IOException e)
			{
				// Clearing the writer makes later events skip writing until a connector installs a
				// new one.
				bw = null;
				LoggingLog.debug(RB.getStringResource("SocketStringAppender.connectionException.ex.txt"), e);
				if (reconnectionDelay > 0)
					fireConnector();										 // fire the connector thread
			}
		}
	}


	/**
	 * Fire the connector thread.
	 */
	void fireConnector()
	{
		// At most one connector runs at a time. It clears this field after it connects, so a later
		// failure can start another.
		if (connector == null)
		{
			LoggingLog.debug(RB.getStringResource("SocketStringAppender.newConnection.txt"));
			connector = new Connector(this);
			// A daemon thread does not keep the JVM alive while it retries.
			connector.setDaemon(true);
			connector.setPriority(Thread.MIN_PRIORITY);					 // be nice!
			connector.setName("Logging Service Socket Daemon - " + getName());
			connector.start();
		}
	}


	static InetAddress getAddressByName(String host)
	{
		try
		{
			return InetAddress.getByName(host);
		}
		catch (Exception e)
		{
			LoggingLog.error(
				Message.format(RB.getResources(), "SocketStringAppender.findHostAddress.fmt.txt", host),
				e);
		}

		return null;
	}


	public boolean requiresLayout()
	{
		return true;
	}


	public void setLayout(Layout layout)
	{
		this.layout = layout;
	}


	public void setHost(String address)
	{
		this.address = getAddressByName(address);
		this.host = address;
	}

	public String getHost()
	{
		return host;
	}

	public void setPort(int port)
	{
		this.port = port;
	}

	public int getPort()
	{
		return port;
	}

	public void setReconnectionDelay(int delay)
	{
		this.reconnectionDelay = delay;
	}

	public int getReconnectionDelay()
	{
		return reconnectionDelay;
	}

	static class Connector extends Thread
	{

		boolean interrupted;
		private final SocketStringAppender owner;

		Connector(SocketStringAppender appender)
		{
			this.owner = appender;
			this.interrupted = false;
		}

		public void run()
		{

			while (!interrupted)
			{
				try
				{
					// Sleeps before each attempt, so the first retry comes at least
					// reconnectionDelay ms after the failure (30000 by default).
					Thread.sleep(owner.reconnectionDelay);
					LoggingLog.debug(RB.getStringResource("SocketStringAppender.attemptConnect.txt") + owner.address.getHostName());
					java.net.Socket socket = new java.net.Socket(owner.address, owner.port);
					synchronized (this)
					{
						owner.bw = new BufferedWriter(new OutputStreamWriter(socket.getOutputStream()));
						// Clearing the owner's reference lets fireConnector start a new thread
						// after a later failure.
						owner.connector = null;
						break;
					}
				}
				catch (InterruptedException e)
				{
					LoggingLog.debug(RB.getStringResource("SocketStringAppender.connectionInterrupt.txt"));
					break;
				}
				catch (ConnectException e)
				{
					LoggingLog.debug(RB.getStringResource("SocketStringAppender.connectionRefused.ex.txt") + owner.address.getHostName());
				}
				catch (IOException e)
				{
					LoggingLog.debug(Message.format(RB.getResources(), "SocketStringAppender.connectFailed.fmt.txt", owner.address.getHostName(), e));
				}
			}
		}
	}

}
