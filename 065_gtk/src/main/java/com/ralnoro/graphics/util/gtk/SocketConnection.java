package com.ralnoro.graphics.util.gtk;

import com.ralnoro.graphics.util.Debug;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.net.Socket;
import java.net.UnknownHostException;

///////////////////////////////////////////////////////////////////////////////////////////////////
//	FILE:		SocketConnection.java
//	CLASS:		SocketConnection
//
//	Provides the base socket connection support for Variables which
//	can obtain data remotely.  Instances of sub-classes receive data
//	from a remote server (via calls to connectFrom) and keep it in a
//	circular buffer of bufferSize entries.
//
//	This is the base class, sub-classes must implement the protected readIntoBuffer
//	method.
//
abstract public class	SocketConnection
implements Pipe
{

/////////////////////////////////////////////////////////////////////////////////////////////////////
//	Composite: Gang data members
//

	private		int					valueCount;
	/**
	 * Starts as an empty string, and nothing in this class changes it.
	 */
	private		String				variableLabel;
	/**
	 * Never assigned in this class, so getFormat returns null.
	 */
	private		GTKFormat			format;

	private		boolean				done;
	private		Socket				dataSocket;
	private		Thread				socketThread;
	private		Variable			container;

//	Flavor-specific:

	protected	int					bufferSize;
	/**
	 * Buffer slot that holds the oldest value. It moves forward only once the buffer is full.
	 */
	protected	int					origin;
	protected	DataInputStream		inputStream;


/////////////////////////////////////////////////////////////////////////////////////////////////////
//	Composite: Behaviors
//

	//	Method reset does nothing
	public void reset(AResetAction resetAction)
	{
	}

	//	Method init overrides version in Pipe interface.
	public void init(AInitAction initAction)
	{
		// Reports the number of values buffered so far, at most bufferSize.
		initAction.setValueCount(valueCount);
	}

	//	Method getFormatter overrides version in Pipe interface.
	public Formatter getFormatter()
	{
		return null;
	}


	// Instance members


	//
	//////////////////////////////////////////////////////////////////////
	//	Method getVariableLabel
	/////////////////////////////////////////////////////////////////////
	//
	public String getVariableLabel ()
	{
		return variableLabel;
	}

	//
	//////////////////////////////////////////////////////////////////////
	//	Method getFormat
	/////////////////////////////////////////////////////////////////////
	//
	public GTKFormat getFormat ()
	{
		return format;
	}


	//
	//////////////////////////////////////////////////////////////
	//	Method:	SocketConnection(Variable, int)
	//
	// This class keeps track of connections to a remote server.
	// It wraps a buffer of data "packets" that the Variable
	// exposes via various pipe methods.
	//
	//////////////////////////////////////////////////////////////
	//
	public	SocketConnection(Variable v, int aBufferSize)
	{
		container = v;
		valueCount = 0;
		bufferSize = aBufferSize;
		origin = 0;
		variableLabel = new String();
		done = false;
		socketThread = null;
	}


	//
	/////////////////////////////////////////////////////////////////////////////
	//	Method:	getValueCount()
	//
	//	
	/////////////////////////////////////////////////////////////////////////////
	//
	public int getValueCount()
	{
		int vc;
		// Read under the lock because the reader thread changes valueCount.
		synchronized(this) { vc = valueCount; }
		return vc;
	}



	//
	/////////////////////////////////////////////////////////////////////////////
	//	Method:	connectFrom(host, port)
	//
	//	
	/////////////////////////////////////////////////////////////////////////////
	//
	public void	connectFrom (String host, int port)
	{
		// Stops any running reader before opening a new socket, so only one reader is active at a
		// time.
		if (socketThread != null)
			disconnect();

		try
		{
			// Connection failures are only logged. The connection then stays with no data and no
			// reader thread.
			dataSocket = new Socket(host, port);
			startReader();
		}
		catch(UnknownHostException uhe)
		{
			Debug.println("Server connection failure: " + uhe.toString());
		}
		catch(IOException ioe)
		{
			Debug.println("Server connection failure: " + ioe.toString());
		}

	}


	//
	/////////////////////////////////////////////////////////////////////////////
	//	Method:	disconnect()
	//
	//	
	/////////////////////////////////////////////////////////////////////////////
	//
	public	void disconnect()
	{
		// The reader sees this flag only between reads, so a read that is blocked continues until
		// data arrives or the stream fails.
		done = true;
		socketThread = null;

		synchronized(this)
		{
			// Clearing the count under the lock means readers see no data from now on. origin is
			// not reset.
			valueCount = 0;
		}
	}

//	---------------------------------------------------------
//
//	Flavor-specific
//


	//
	/////////////////////////////////////////////////////////////////////////////
	//	Method:	readIntoBuffer
	//
	// Sub-classes must implement this method to read
	// the next value from inputStream and place it at
	// the given index in their specific buffer.
	//
	/////////////////////////////////////////////////////////////////////////////
	//
	abstract protected void readIntoBuffer(int index)
	throws IOException;
	




//	 ----------------------------------------------------------
//
//		The monitoring thread's work is done here!
//


	//
	/////////////////////////////////////////////////////////////////////////////
	//	Method:	startReader
	//
	// Starts a daemon thread that watches the data socket
	// for new input and reads the data into the buffer.
	//
	/////////////////////////////////////////////////////////////////////////////
	//
	private void startReader()
	{
		// Starts nothing if a reader is already running.
		if (socketThread == null)
		{
			done = false;
			socketThread = new Thread(new Runnable()
			{
				public void run()
				{
					try
					{
						inputStream = new DataInputStream(dataSocket.getInputStream());
						PrintWriter out = new PrintWriter(dataSocket.getOutputStream(), true);
						int readIndex;

						while (!done)
						{
							synchronized(SocketConnection.this)
							{
								// New values go into the slot after the newest one. For bufferSize
								// 4, origin 1 and valueCount 4, the slot is (1+4)%4 = 1, which
								// overwrites the oldest value.
								readIndex = ((origin+valueCount)%bufferSize);
							}
							// The blocking read runs outside the lock; storing is done before the
							// counters are updated under the lock, so getValueCount never sees a
							// count without its value.
							readIntoBuffer(readIndex);
							synchronized(SocketConnection.this)
							{
								container.setModified(true);
								// Until the buffer fills, the count grows. After that, origin
								// moves forward one slot and wraps back to 0 at bufferSize.
								if (valueCount < bufferSize)
									valueCount++;
									// increase our count of elements in the array
								else if (++origin == bufferSize)
									// slide the origin forward
								origin = 0; // wrap around
							}
						}

						// Tells the server that the client is stopping before the socket is
						// closed.
						out.println("eot");	// "eot" == end of transmission
						dataSocket.close();
						dataSocket = null;
					}
					catch(IOException ioe)
					{
						Debug.println(ioe.toString());
						dataSocket = null;
					}
				}
			});

			// Daemon thread, so a blocked reader does not keep the JVM alive.
			socketThread.setDaemon(true);
			socketThread.start();
		} 
	} //startReader	

} // end class SocketConnection
