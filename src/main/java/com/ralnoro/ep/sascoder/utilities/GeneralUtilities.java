package com.ralnoro.ep.sascoder.utilities;

import java.util.UUID;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Request and session-id helpers shared by the controllers and services.
 */
public class GeneralUtilities {

	/**
	 * System property naming a fixed session id to use when a request gives none, so a
	 * development client can reach one session without logging in again.
	 */
	public static final String DEVELOPMENT_UUID_PROPERTY = "webdms.development.uuid";

	/** Made as a bean by the services that are given one. */
	public GeneralUtilities() {
	}

	/** A new random session or submission id. */
	public static String generateUuid() {
		return UUID.randomUUID().toString();
	}

	/**
	 * The session id to use for a request: the given one, or, when it is empty and the
	 * development property is set, the development id (then the response says so in the
	 * "X-Development-Session" header). An empty id without the property is returned as given.
	 */
	public static String getDevelopmentUUID(HttpServletResponse response, String uuid) {
		// A whitespace-only id counts as empty. A given id always wins over the property.
		if (uuid != null && uuid.trim().length() > 0)
			return uuid;
		String dev = System.getProperty(DEVELOPMENT_UUID_PROPERTY);
		if (dev == null || dev.trim().length() == 0)
			return uuid;
		if (response != null)
			response.setHeader("X-Development-Session", "true");
		// The property value is used trimmed.
		return dev.trim();
	}

	/** The session id to use for a request; the same as {@link #getDevelopmentUUID}. */
	public static String getDevelopmentRestSession(HttpServletResponse response, String uuid) {
		return getDevelopmentUUID(response, uuid);
	}

	/**
	 * The client's address: the first entry of X-Forwarded-For (or another proxy header) when a
	 * proxy set one, else the remote address of the connection.
	 */
	public static String getClientIpAddr(HttpServletRequest request) {
		// The order is the priority: the first header with a usable value wins.
		String[] headers = { "X-Forwarded-For", "Proxy-Client-IP", "WL-Proxy-Client-IP", "HTTP_CLIENT_IP", "HTTP_X_FORWARDED_FOR" };
		for (String header : headers) {
			String ip = request.getHeader(header);
			// A header whose value is "unknown", in any case, is skipped.
			if (ip != null && ip.length() > 0 && !"unknown".equalsIgnoreCase(ip)) {
				int comma = ip.indexOf(',');
				// Only the first comma-separated entry is kept, trimmed: "c1, p1" gives "c1".
				return (comma >= 0 ? ip.substring(0, comma) : ip).trim();
			}
		}
		return request.getRemoteAddr();
	}

	/**
	 * An absolute URL for a path of this application: scheme, host, port (left out when it is the
	 * scheme's default), context path and the path. A URL that already has a scheme is returned
	 * unchanged.
	 */
	public static String buildAbsoluteUrl(HttpServletRequest request, String path) {
		if (path == null)
			path = "";
		// Anything with a scheme followed by "://" is already absolute and is returned as given.
		if (path.matches("^[a-zA-Z][a-zA-Z0-9+.-]*://.*"))
			return path;
		StringBuilder sb = new StringBuilder();
		String scheme = request.getScheme();
		int port = request.getServerPort();
		sb.append(scheme).append("://").append(request.getServerName());
		if (port > 0 && !(("http".equalsIgnoreCase(scheme) && port == 80) || ("https".equalsIgnoreCase(scheme) && port == 443)))
			sb.append(':').append(port);
		String context = request.getContextPath();
		if (context != null)
			sb.append(context);
		// A slash is added only before a relative path: context "/app" and path "x" give "/app/x".
		// An empty path yields just the base.
		if (path.length() > 0 && !path.startsWith("/"))
			sb.append('/');
		sb.append(path);
		return sb.toString();
	}
}
