package com.ralnoro.net.server.wq;

import com.ralnoro.net.connect.ConnectClient;
import com.ralnoro.net.connect.ConnectException;
import com.ralnoro.net.connect.RemoteObjectRB;
import com.ralnoro.net.connect.TelnetConnectClient;
import com.ralnoro.net.connect.TunneledConnectClient;
import com.ralnoro.net.server.RemoteSasException;
import com.ralnoro.net.server.SessionInterface;
import com.ralnoro.net.server.WorkspaceInterface;
import com.ralnoro.text.Message;

import java.util.Properties;
import java.util.Vector;

/**
 * Instances of WQSession correspond to SAS/CONNECT sessions
 */
public class
WQSession implements SessionInterface
{
	// constructor
	public
	WQSession (Properties properties) throws RemoteSasException
	{
		// The properties are copied so that later changes made by the caller do not affect
		// reconnects.
		this.properties = (Properties)properties.clone ();

		// force a connection so that we get valid version information
		getClient ();
		try
		{
			// These are read once at construction and cached. The getters return the cached values
			// even after the client has been handed to a workspace.
			majorVersion = readyClient.getMajorSasVersion ();
			minorVersion = readyClient.getMinorSasVersion ();
		}
		catch (ConnectException e)
		{
			throw new RemoteSasException (e);
		}
	}
	
	// wrap an already connected ConnectClient
	public
	WQSession (ConnectClient client) throws RemoteSasException
	{
		// An empty Properties object marks this session as live for isObjectReleased. A later
		// getClient call would still find no host.
		properties = new Properties ();
		readyClient = client;
		try
		{
			majorVersion = readyClient.getMajorSasVersion ();
			minorVersion = readyClient.getMinorSasVersion ();
		}
		catch (ConnectException e)
		{
			throw new RemoteSasException (e);
		}
	}

	// get a new WorkSpace object
	public synchronized WorkspaceInterface
	getNewWorkspace () throws RemoteSasException
	{
		isObjectReleased ();
		// create a new WQWorkspace object
		WQWorkspace wqWorkspace = null;
		// The first workspace reuses the connection made by the constructor. Each later workspace
		// opens its own new connection.
		if (readyClient == null)
		{
			getClient ();
		}
		// The workspace takes over the client, so readyClient is cleared afterwards. The session
		// then no longer disconnects it directly.
		wqWorkspace = new WQWorkspace (this, readyClient);
		// add this new workspace to our vector
		workspaceList.addElement (wqWorkspace);
		// drop any extra references to our ConnectClient
		readyClient = null;
		// always return a new WorkspaceInterface object
		return wqWorkspace;
		
	}
	
	// get the major SAS version of SAS session
	public synchronized int
	getMajorSasVersion () throws RemoteSasException
	{
		isObjectReleased ();
		return majorVersion;
	}
	
	// get the minor SAS version of the SAS session
	public synchronized int
	getMinorSasVersion () throws RemoteSasException
	{
		isObjectReleased ();
		return minorVersion;
	}


	// release this object
	public synchronized void
	release () throws RemoteSasException
	{
		// A null properties field is the released flag, so a repeated release, including the one
		// from finalize, does nothing.
		if (properties == null)
		{
			return;
		}
		// drop our Properties reference
		properties = null;
		// disconnect our ConnectClient reference
		if (readyClient != null)
		{
			// When owner is false, the client is left connected because someone else owns it.
			if (owner)
			{
				try
				{
					readyClient.disconnect ();
					readyClient = null;
				}
				catch (ConnectException e)
				{
					// The client reference is cleared even when disconnect fails, so a retried
					// release will not try again.
					readyClient = null;
					throw new RemoteSasException (e);
				}
			}
		}
		// disassociate the workspaces
		while (!workspaceList.isEmpty ())
		{
			// Each workspace release calls removeWorkspace, which shrinks the list. Without that
			// removal this loop would never end.
			WQWorkspace wqWorkspace = (WQWorkspace)workspaceList.elementAt (0);
			wqWorkspace.release ();
		}
	}


	// fields
	protected Properties properties = null;
	protected Vector workspaceList = new Vector ();
	protected ConnectClient readyClient = null;
	protected int majorVersion = 0;
	protected int minorVersion = 0;
	/**
	 * Workspaces check this flag before disconnecting their own clients.
	 */
	protected boolean owner = true;

	protected void
	finalize () throws Throwable
	{
		release ();
		super.finalize ();
	}

	protected synchronized void
	removeWorkspace (WQWorkspace wqWorkspace)
	{
		workspaceList.removeElement (wqWorkspace);
	}

	// create and connect a ConnectClient based on the properties
	protected void
	getClient () throws RemoteSasException
	{
		isObjectReleased ();
		ConnectClient client = null;
		try
		{
			String routerUrl = properties.getProperty ("routerUrl");
			String prompt1 = properties.getProperty ("prompt1");
			// routerUrl takes precedence over prompt1. An empty string counts the same as an
			// absent value.
			if ((routerUrl != null) && (routerUrl.length () > 0))
			{
				// create a new TunneledConnectClient instance
				client = new TunneledConnectClient (properties);
			}
			else if ((prompt1 != null) && (prompt1.length () > 0))
			{
				// create a new TelnetConnectClient instance
				client = new TelnetConnectClient (properties);
			}
			else
			{
				// create a regular ConnectClient instance
				client = new ConnectClient ();
			}
		}
		catch (ConnectException e)
		{
			throw new RemoteSasException (e);
		}
		try
		{
			String host = properties.getProperty ("host");
			// The port defaults to 23. A non-numeric port throws NumberFormatException, which is
			// not wrapped.
			String port = properties.getProperty ("port", "23");
			client.connect (host, Integer.parseInt (port));
		}
		catch (ConnectException e)
		{
			throw new RemoteSasException (e);
		}
		readyClient = client;
	}


	private void
	isObjectReleased () throws RemoteSasException {
	  if (properties == null) {
	    String messageIndex = "RemObj.R62.ex.txt";
	    String messagePattern = RemoteObjectRB.getStringResource (messageIndex);
	    String message = Message.format (messagePattern, messageIndex);
	    throw new RemoteSasException (message);
	  }
	}

}
