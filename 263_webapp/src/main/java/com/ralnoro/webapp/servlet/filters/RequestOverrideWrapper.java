package com.ralnoro.webapp.servlet.filters;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletRequestWrapper;

/**
 * Implementation of the HttpServletRequestWrapper that allows for overriding of certain
 * request properties. In particular this wrapper allows for overriding of the request
 * look behavior of <code>HttpServletRequest.getScheme()</code>,
 * <code>HttpServletRequest.getServerName()</code>, and
 * <code>HttpServletRequest.getServerPort()</code>.
 * 
 */
public class RequestOverrideWrapper extends HttpServletRequestWrapper
{
	/**
	 * The protocol override value.
	 */
	private String _protocol;
	/**
	 * The host override value.
	 */
	private String _host;
	/**
	 * The port override value.
	 */
	private int _port;

	/**
	 * Constructor that takes the request object and the override values. The override values can
	 * each be specified independently of each other. Set the value to <code>null</code> for the
	 * protocol and host and to -1 for the port to disable overriding that value.
	 * 
	 * @param request The original request object.
	 * @param protocol The protocol override value.
	 * @param host The host override value.
	 * @param port The port override value.
	 */
	public RequestOverrideWrapper(HttpServletRequest request, String protocol, String host, int port)
	{
		// Values are stored as given. A null protocol or host, or a port of exactly -1, falls back
		// to the wrapped request.
		super(request);

		_protocol = protocol;
		_host = host;
		_port = port;
	}

	/**
	 * @see javax.servlet.ServletRequest#getScheme()
	 * @return The scheme name.
	 */
	public String getScheme()
	{
		// Only the scheme, server name and port are overridden. Other methods, such as
		// getRequestURL, are delegated to the wrapped request and do not see these values.
		if (_protocol == null)
		{
			return super.getScheme();
		}

		return _protocol;
	}

	/**
	 * @see javax.servlet.ServletRequest#getServerName()
	 * @return The host name.
	 */
	public String getServerName()
	{
		if (_host == null)
		{
			return super.getServerName();
		}

		return _host;
	}

	/**
	 * @see javax.servlet.ServletRequest#getServerPort()
	 * @return The server port.
	 */
	public int getServerPort()
	{
		// Only -1 falls back, so any other value, including 0, is returned as the port.
		if (_port == -1)
		{
			return super.getServerPort();
		}

		return _port;
	}
}
