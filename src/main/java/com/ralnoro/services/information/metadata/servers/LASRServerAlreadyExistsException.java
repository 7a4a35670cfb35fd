package com.ralnoro.services.information.metadata.servers;

import com.ralnoro.services.ServiceException;
import com.ralnoro.text.Message;

/**
 * Raised when a LASR server is to be created under a name that a server already has; the name
 * is kept for callers.
 * @see LASRUtilities#createServer(com.ralnoro.services.information.RepositoryInterface, String)
 */
public class LASRServerAlreadyExistsException extends ServiceException {
	private static final long serialVersionUID = 1L;
	private String serverName;

	public LASRServerAlreadyExistsException(String serverName)
	{
		// The message is formatted once, from the resource key and the name. The name is kept
		// apart, so callers need not parse the text.
		super(Message.format(RB.getResources(), "LASRServerAlreadyExistsException.fmt.txt", serverName));
		this.serverName = serverName;
	}

	public String getServerName()
	{
		return serverName;
	}
}
