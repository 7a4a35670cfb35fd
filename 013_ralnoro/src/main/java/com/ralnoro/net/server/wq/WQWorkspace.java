/*
 * Hands out helper objects that share this workspace's ConnectClient. The WQSubmit, WQAfAccess and
 * WQFileSystemBrowser are each built on first request and reused until they release themselves and
 * call the matching remove method, after which the next request builds a fresh one. The SQL
 * connection comes from getSharenet and is fetched again once closed. release detaches from the
 * parent session, releases the submit and AF access helpers, and disconnects the client only when
 * the session's owner flag is set.
 */
package com.ralnoro.net.server.wq;

import com.ralnoro.net.connect.ConnectClient;
import com.ralnoro.net.connect.ConnectException;
import com.ralnoro.net.connect.RemoteObjectRB;
import com.ralnoro.net.server.AfAccessInterface;
import com.ralnoro.net.server.FileSystemBrowserInterface;
import com.ralnoro.net.server.OutputDeliveryInterface;
import com.ralnoro.net.server.RemoteSasException;
import com.ralnoro.net.server.SubmitInterface;
import com.ralnoro.net.server.WorkspaceInterface;
import com.ralnoro.net.sharenet.ShareNetConnection;
import com.ralnoro.spedo.SpedoManagerInterface;
import com.ralnoro.spedo.wq.WQSpedoManager;
import com.ralnoro.text.Message;

import java.sql.Connection;
import java.sql.SQLException;

/**
 * Implements the WorkspaceInterface class on top of a SAS/CONNECT client.
 */
public class
WQWorkspace implements WorkspaceInterface
{
	// constructor
	protected
	WQWorkspace (WQSession parent, ConnectClient client)
	{
		this.client = client;
		this.parent = parent;
	}
	
	// get a SubmitInterface object
	public synchronized SubmitInterface
	getLanguageObject () throws RemoteSasException
	{
		isObjectReleased ();
		if (wqSubmit == null)
		{
			wqSubmit = new WQSubmit (this, client);
		}
		return wqSubmit;
	}
	
	// get an AfAccessInterface object
	public synchronized AfAccessInterface
	getAfAccessObject () throws RemoteSasException
	{
		isObjectReleased ();
		if (wqAfAccess == null)
		{
			wqAfAccess = new WQAfAccess (this, client);
		}
		return wqAfAccess;
	}

	// get an sql object
	public synchronized Connection
	getSqlObject () throws RemoteSasException
	{
		isObjectReleased ();
		try 
		{
			// isClosed can throw SQLException, which is why the outer try wraps this check as well
			// as the fetch.
			if ((connection == null) || (connection.isClosed ()))
			{
				try
				{
					connection = client.getSharenet ();
				}
				catch (ConnectException e)
				{
					throw new RemoteSasException (e);
				}
			}
		}
		catch (SQLException se)
		{
			throw new RemoteSasException (se);
		}
		return connection;
	}

	// get a spedo manager built on the sql connection
	public SpedoManagerInterface
	getSpedoManagerObject () throws RemoteSasException
	{
		isObjectReleased ();
		if (wqSpedoManager == null)
		{
			try
			{
				// The cast needs getSharenet to have returned a ShareNetConnection; any failure
				// here, the cast included, is wrapped as RemoteSasException.
				ShareNetConnection shareNetConnection = (ShareNetConnection)getSqlObject ();
				wqSpedoManager = new WQSpedoManager (shareNetConnection);
			}
			catch (Exception e)
			{
				throw new RemoteSasException (e);
			}
		}
		return wqSpedoManager;
	}

	// get a FileSystemBrowser object
	public synchronized FileSystemBrowserInterface
	getFileSystemBrowserObject () throws RemoteSasException
	{
		isObjectReleased ();
		if (wqFileSystemBrowser == null)
		{
			wqFileSystemBrowser = new WQFileSystemBrowser (this, client);
		}
		return wqFileSystemBrowser;
	}
	
	// output delivery is not supported
	public OutputDeliveryInterface
	getOutputDeliveryObject () throws RemoteSasException{
	  isObjectReleased ();
	  // The release check comes first, so a released workspace reports that message instead of
	  // this one.
	  throw new RemoteSasException("not yet implemented");
	}

	// release this object
	public synchronized void
	release () throws RemoteSasException
	{
		// client doubles as the released flag, so a second release, such as the one from finalize,
		// returns here.
		if (client == null)
		{
			return;
		}
		// disassociate from parent
		parent.removeWorkspace (this);
		// release all underlying objects
		if (wqSubmit != null)
		{
			// WQSubmit.release calls back removeLanguageObject, which clears wqSubmit.
			wqSubmit.release ();
		}
		if (wqAfAccess != null)
		{
			wqAfAccess.release ();
		}
		try
		{
			// client is nulled on success and on failure alike, so the workspace counts as
			// released either way.
			if (parent.owner)
				client.disconnect ();
			client = null;
		}
		catch (ConnectException e)
		{
			client = null;
			throw new RemoteSasException (e);
		}
	}


	// private fields
	private ConnectClient client = null;
	
	private WQSubmit wqSubmit = null;
	private WQAfAccess wqAfAccess = null;
	private WQFileSystemBrowser wqFileSystemBrowser = null;
	private WQSession parent = null;
	private Connection connection = null;
	private SpedoManagerInterface wqSpedoManager = null;

	// removeLanguageObject
	protected void
	removeLanguageObject ()
	{
		// Called from WQSubmit.release so the next getLanguageObject creates a new WQSubmit.
		wqSubmit = null;
	}	

	// removeAfAccessObject
	protected void
	removeAfAccessObject ()
	{
		wqAfAccess = null;
	}	

	// removeFileSystemBrowserObject
	protected void
	removeFileSystemBrowserObject ()
	{
		// Called from WQFileSystemBrowser.release so the next getFileSystemBrowserObject creates a
		// new browser.
		wqFileSystemBrowser = null;
	}	

	// throw if this workspace has been released
	private void
	isObjectReleased () throws RemoteSasException
	{
		if (client == null)
		{
			String messageIndex = "RemObj.R70.ex.txt";
			String messagePattern = RemoteObjectRB.getStringResource (messageIndex);
			String message = Message.format (messagePattern, messageIndex);
			throw new RemoteSasException (message);
  	}
  }
	
	protected void
	finalize () throws Throwable
	{
		release ();
		super.finalize ();
	}

}
