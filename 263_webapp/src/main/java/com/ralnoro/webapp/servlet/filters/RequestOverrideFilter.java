package com.ralnoro.webapp.servlet.filters;

import java.io.IOException;

import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class RequestOverrideFilter extends HttpFilter {
	/**
	 * Name of Filter initialization parameter that contains protocol override value.
	 */
	public static final String PROTOCOL_PARAM = "protocol";
	/**
	 * Name of Filter initialization parameter that contains host override value.
	 */
	public static final String HOST_PARAM = "host";
	/**
	 * Name of Filter initialization parameter that contains port override value.
	 */
	public static final String PORT_PARAM = "port";

	/**
	 * Protocol override value.
	 */
	private String _protocol;
	/**
	 * Host override value.
	 */
	private String _host;
	/**
	 * Port override value.
	 */
	private int _port = -1;

	/**
	 * Initialize the Filter.
	 * @param config Filter configuration data.
	 */
	public void init(FilterConfig config) throws ServletException {
		super.init(config);
		_protocol = config.getInitParameter(PROTOCOL_PARAM);
		_host = config.getInitParameter(HOST_PARAM);
		// A port that does not parse as an integer leaves -1, which means no port override.
		if (config.getInitParameter(PORT_PARAM) != null) {
			try {
				_port = Integer.parseInt(config.getInitParameter(PORT_PARAM));
			} catch (NumberFormatException ex) {
				_port = -1;
			}
		}
	}

	/**
	 * Handles an incoming HTTP request and potentially filters the
	 * request before allowing it to reach its destination (e.g.,
	 * a servlet).
	 *
	 * @param request The incoming request.
	 * @param response The outgoing response.
	 * @param chain The filter chain.
	 */
	public void doFilter(HttpServletRequest request, HttpServletResponse response, FilterChain chain)
			throws ServletException, IOException {
		ServletRequest effectiveRequest = request;

		// The wrapper is added only when hasProcessed is false and at least one override is
		// configured; otherwise the original request goes down the chain.
		if (!hasProcessed((HttpServletRequest) effectiveRequest) && useOverrides()) {
			effectiveRequest = new RequestOverrideWrapper(
					(HttpServletRequest) effectiveRequest, _protocol, _host, _port);
		}

		chain.doFilter(effectiveRequest, response);
	}

	/**
	 * Method to determine if any of the override settings are specified.
	 *
	 * @return <code>true</code> if one or more override settings were specified, <code>false</code>
	 *         otherwise.
	 */
	private boolean useOverrides() {
		// Any port of 0 or above counts as configured.
		return (_protocol != null || _host != null || _port > -1);
	}

}
