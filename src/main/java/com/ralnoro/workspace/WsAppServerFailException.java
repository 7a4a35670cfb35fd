package com.ralnoro.workspace;

/**
 * Thrown when a request to an application server fails: the server definition is
 * invalid, the logon fails or is cancelled, or the server reports an error.
 * An optional detail message carries the text of the underlying cause, shown in the
 * details part of the error message.
 */
public class WsAppServerFailException extends Exception
{
	private String m_sDetailMessage;

	public WsAppServerFailException(String sMessage)
	{
		super(sMessage);
	}

	public WsAppServerFailException(String sMessage, String sDetailMessage)
	{
		super(sMessage);
		m_sDetailMessage = sDetailMessage;
	}

	public String getDetailMessage()
	{
		return m_sDetailMessage;
	}

	public boolean hasDetailMessage()
	{
		// An empty detail counts as none, the same as null.
		return m_sDetailMessage != null && m_sDetailMessage.length() > 0;
	}
}
