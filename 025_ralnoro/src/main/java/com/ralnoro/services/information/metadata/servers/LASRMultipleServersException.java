/*
 * A ServiceException whose localized message is the LASRMultipleServersException.fmt.txt resource
 * template filled with the server name, which getServerName also returns.
 */
package com.ralnoro.services.information.metadata.servers;

import com.ralnoro.services.ServiceException;
import com.ralnoro.text.Message;

public class LASRMultipleServersException extends ServiceException {
	private static final long serialVersionUID = 1L;
	private String serverName;

	public LASRMultipleServersException(String serverName)
	{
		super(Message.format(RB.getResources(), "LASRMultipleServersException.fmt.txt", serverName));
		this.serverName = serverName;
	}

	public String getServerName()
	{
		return serverName;
	}
}
