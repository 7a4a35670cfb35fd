package com.ralnoro.services.information.metadata.servers;

import com.ralnoro.services.ServiceException;
import com.ralnoro.text.Message;

/**
 * Raised when a library tag or libref matches more than one library on a server; the server and the
 * name asked for are kept for callers.
 */
public class LASRMultipleLibrariesException extends ServiceException {
	private static final long serialVersionUID = 1L;
	private String serverName;
	private String libraryName;

	public LASRMultipleLibrariesException(String serverName, String libraryName)
	{
		// The message is formatted once, from the resource key with the server and then the
		// library name. Both are kept, so callers need not parse the text.
		super(Message.format(RB.getResources(), "LASRMultipleLibrariesException.fmt.txt", serverName, libraryName));
		this.serverName = serverName;
		this.libraryName = libraryName;
	}

	public String getServerName()
	{
		return serverName;
	}

	public String getLibraryName()
	{
		return libraryName;
	}
}
