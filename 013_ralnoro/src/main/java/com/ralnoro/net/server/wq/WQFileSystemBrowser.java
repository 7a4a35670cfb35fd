package com.ralnoro.net.server.wq;

import com.ralnoro.net.connect.ConnectClient;
import com.ralnoro.net.connect.ConnectException;
import com.ralnoro.net.connect.RemoteObjectRB;
import com.ralnoro.net.server.FileSystemBrowserInterface;
import com.ralnoro.net.server.RemoteSasException;
import com.ralnoro.text.Message;

/**
 * Implements a File System Browser that downloads files through a SAS/CONNECT client.
 */
public class
WQFileSystemBrowser implements FileSystemBrowserInterface
{
	// constructor
	protected
	WQFileSystemBrowser (WQWorkspace parent, ConnectClient client)
	{
		this.parent = parent;
		this.client = client;
	}

	// get a SAS file and return the contents as a byte array
	public byte[]
	getFile (String name, boolean binary) throws RemoteSasException
	{
		// double embedded quotes so the name stays inside the SAS string literal
		String quotedName = (name == null) ? null : name.replace ("'", "''");
		// A null name becomes the literal text null inside the quotes. For example, O'Brien.txt is
		// sent as 'O''Brien.txt'.
		return downloadFile ("'" + quotedName + "'", binary);
	}

	// get a SAS file by fileref and return the contents as a byte array
	public byte[]
	getFileRef (String fileref, boolean binary) throws RemoteSasException
	{
		// The fileref is inserted into the INFILE= option unquoted, so it has to be a valid SAS
		// fileref or a quoted path supplied by the caller.
		return downloadFile (fileref, binary);
	}

	// release this object
	public synchronized void
	release () throws RemoteSasException
	{
		// A second release is a no-op, so the parent is notified at most once.
		if (client == null)
		{
			return;
		}
		// drop pointer to ConnectClient
		client = null;
		// disassociate with parent
		parent.removeFileSystemBrowserObject ();
	}


	// private fields
	private WQWorkspace parent = null;
	private ConnectClient client = null;
	
	// read a file from the SAS system and turn it into a byte array
	private synchronized byte[]
	downloadFile (String name, boolean binary) throws RemoteSasException
	{
		// see if this object has been released
		if (client == null)
		{
			// A released browser cannot download anything. This resource key is specific to the
			// file system browser.
			String messageIndex = "RemObj.R61.ex.txt";
			String messagePattern = RemoteObjectRB.getStringResource (messageIndex);
			String message = Message.format (messagePattern, messageIndex);
			throw new RemoteSasException (message);
		}

		// download the file as filename "temp"
		final String localName = "temp";
		StringBuffer download = new StringBuffer ();
		download.append ("/* Code submitted to support file download */\n");
		// The leading semicolon and RUN end any statement or step left open by earlier submitted
		// code, so PROC DOWNLOAD starts cleanly.
		download.append (";run;\n");
		download.append ("proc download\n");
		download.append ("\tinfile=" + name + "\n");
		// Every download is written to the same local name, so calls are serialized by the
		// synchronized modifier to keep one download from overwriting another.
		download.append ("\toutfile='" + localName + "'\n");
		if (binary)
		{
			// The BINARY option skips text translation. Without it, line endings and character
			// encoding may be converted.
			download.append ("\tbinary\n");
		}
		download.append ("\t;\n");
		download.append ("run;\n");
		download.append ("/* End of code submitted to support file download */");
		try
		{
			client.rsubmit (download.toString ());
		}
		catch (ConnectException e)
		{
			throw new RemoteSasException (e);
		}
		try
		{
			// The data is read back by the same local name that was used in OUTFILE= above.
			return client.getDownloadData (localName);
		}
		catch (ConnectException e)
		{
			throw new RemoteSasException (e);
		}
	}
	
}
