package com.ralnoro.services.util;

import java.net.InetAddress;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.UnknownHostException;
import java.util.StringTokenizer;

public class URIUtil {
	private static final int PORT_INVALID = -1;
	private static final int PORT_DAV = 80;
	private static final int PORT_HTTP = 80;
	private static final int PORT_HTTPS = 443;
	private static final int PORT_LDAP = 389;
	private static final int PORT_LDAPS = 636;
	private static final int PORT_OMI = 8561;

	/**
	 * This method determines whether the first parameter is logically contained
	 * by the second. This determination is done by looking at the protocol, the
	 * host, the port (taking defaults into account) and the path. Returns the
	 * remaining path of url1 below url2, "" when both paths are equal, and null
	 * when url1 is not contained by url2. For omi, ipod and ldap URLs the whole
	 * path of url1 is returned.
	 */
	public static String url1StartsWithUrl2(String url1, String url2) {
		String found = null;
		String protocol1 = null;
		String protocol2 = null;
		String host1 = null;
		String host2 = null;
		int port1 = PORT_INVALID;
		int port2 = PORT_INVALID;
		String path1 = null;
		String path2 = null;

		URI _uri1 = null;
		URI _uri2 = null;
		try {
			_uri1 = new URI(url1);
			_uri2 = new URI(url2);
		} catch (URISyntaxException e) {
			e.printStackTrace();
			return found;
		}

		// Get all the fields.
		protocol1 = _uri1.getScheme();
		// A missing scheme in url1 becomes "" so the omi/ipod/ldap checks can call
		// equalsIgnoreCase on it; a null scheme in url2 then never matches it.
		if (protocol1 == null)
			protocol1 = "";
		protocol2 = _uri2.getScheme();
		host1 = _uri1.getHost();
		host2 = _uri2.getHost();
		port1 = _uri1.getPort();
		if (port1 == PORT_INVALID) {
			port1 = getDefaultPort(protocol1);
		}
		port2 = _uri2.getPort();
		if (port2 == PORT_INVALID) {
			port2 = getDefaultPort(protocol2);
		}
		path1 = _uri1.getPath();
		path2 = _uri2.getPath();

		// Begin the comparison.
		if ((equalIgnoringCase(protocol1, protocol2)) && (hostsEqual(host1, host2)) && (port1 == port2)) {
			// The path comparison is skipped here, so any url1 on the same server counts as
			// contained, even when its path differs from url2's.
			if ("omi".equalsIgnoreCase(protocol1)) {
				// Return the entire path.
				return path1;
			}
			else if ("ipod".equalsIgnoreCase(protocol1)) {
				return path1;
			}
			else if ("ldap".equalsIgnoreCase(protocol1)) {
				// Return the entire path.
				return path1;
			}

			// Now I'm going to do the paths...
			if (path1.equals(path2)) {
				found = "";
			}
			else {
				// A plain "startsWith" is not enough, so the paths are also
				// compared segment by segment.
				if (path1.startsWith(path2)) {
					// This is where I attempt to add up the "lengths" of
					// the URL's.
					StringBuffer path = new StringBuffer(path1.length() + 10);
					// The real URL's decomposed as strings.
					StringTokenizer st1 = new StringTokenizer(path1, "/");
					// Segments are split on "/" so that "/ab" is not taken as below "/a"; only the
					// first segments of path1 are walked, and as many as path2 has.
					StringTokenizer st2 = new StringTokenizer(path2, "/");
					String seg1 = null;
					String seg2 = null;
					while (st2.hasMoreTokens()) {
						// Get the strings.
						seg1 = st1.nextToken();
						seg2 = st2.nextToken();
						// Check if they are equivalent.
						if (!seg1.equals(seg2)) {
							return found;
						}
						else {
							// Rebuilds the matched prefix with single slashes; its length is where
							// the remainder starts, e.g. "/a/b/c" under "/a/b" gives "/c".
							path.append('/' + seg1);
						}
					}
					// Here's how we determine the path piece.
					found = path1.substring(path.length());
				}
				else {
					return found;
				}
			}
		}
		return found;
	}

	/**
	 * Unknown or null schemes yield -1, which matches URI's "no port" value; ipod and sas-oma
	 * share the omi port.
	 */
	private static int getDefaultPort(String protocol) {
		int port = PORT_INVALID;
		if (protocol == null) {
			port = PORT_INVALID;
		}
		else if (protocol.equalsIgnoreCase("http")) {
			port = PORT_HTTP;
		}
		else if (protocol.equalsIgnoreCase("dav")) {
			port = PORT_DAV;
		}
		else if (protocol.equalsIgnoreCase("https")) {
			port = PORT_HTTPS;
		}
		else if (protocol.equalsIgnoreCase("ldap")) {
			port = PORT_LDAP;
		}
		else if (protocol.equalsIgnoreCase("ldaps")) {
			port = PORT_LDAPS;
		}
		else if (protocol.equalsIgnoreCase("omi")) {
			port = PORT_OMI;
		}
		else if (protocol.equalsIgnoreCase("ipod")) {
			port = PORT_OMI;
		}
		else if (protocol.equalsIgnoreCase("sas-oma")) {
			port = PORT_OMI;
		}
		return port;
	}

	/**
	 * Null-safe: two nulls are equal, one null never equals a string.
	 */
	private static boolean equalIgnoringCase(String s, String t) {
		boolean isEqual = false;
		if (s == t) {
			isEqual = true;
		}
		else if (((s != null) && (t != null))) {
			isEqual = s.equalsIgnoreCase(t);
		}
		return isEqual;
	}

	/**
	 * This method adds a segment to an URI. It simply adds a "/" separator
	 * character if the URI does not already end with a "/", strips any leading
	 * "/" from the segment and also trims any leading or trailing blank space
	 * from the segment or URI.
	 */
	public static String addSegment(String path, String segment) {
		// Throws NullPointerException when path or segment is null.
		StringBuffer tmp = new StringBuffer(path.trim());
		// An empty path becomes "/", so addSegment("", "x") gives "/x".
		if ((tmp.length() == 0) || (tmp.charAt(tmp.length() - 1) != '/')) {
			tmp.append("/");
		}
		String tmpSegment = segment.trim();
		// Only one leading slash is removed; "//x" appends "/x". A segment of just "/" adds
		// nothing.
		if (tmpSegment.length() > 0 && tmpSegment.charAt(0) == '/') {
			if (tmpSegment.length() > 1) {
				tmp.append(tmpSegment.substring(1));
			}
		}
		else {
			tmp.append(tmpSegment);
		}
		return tmp.toString();
	}

	/**
	 * This method determines whether the host part of two URLs are equal. This
	 * determination is non-trivial since two host names may not be actually
	 * equal if say the URL uses the IP address and not the server alias.
	 */
	private static boolean hostsEqual(String host1, String host2) {
		if (host1 == host2) {
			return true;
		}
		if ((host1 == null) && (host2 == null)) {
			return true;
		}
		if (host1 == null) {
			return false;
		}
		if (host2 == null) {
			return false;
		}
		boolean host_match = false;
		try {
			InetAddress myAddress;
			InetAddress hisAddress;
			// Resolves both names, which may block on DNS lookups; names resolving to the same
			// address count as the same host.
			myAddress = InetAddress.getByName(host1);
			hisAddress = InetAddress.getByName(host2);
			host_match = myAddress.equals(hisAddress);
		} catch (UnknownHostException uhex) {
			// If either name cannot be resolved, falls back to a case-insensitive text match.
			host_match = host1.equalsIgnoreCase(host2);
		}
		return host_match;
	}

	/**
	 * This method strips leading slashes from a string.
	 */
	public static String stripLeadingSlashes(String buffer) {
		int len = buffer.length();
		for (int i = 0; i < len; i++) {
			if (buffer.charAt(i) != '/') {
				return buffer.substring(i);
			}
		}
		// A string of only slashes, or an empty one, gives "".
		return "";
	}

	/**
	 * This method strips trailing slashes from a string.
	 */
	public static String stripTrailingSlashes(String path) {
		StringBuffer buffer = new StringBuffer(path);
		int len = buffer.length();
		for (int i = len - 1; i >= 0; i--) {
			if (buffer.charAt(i) == '/') {
				buffer.setLength(i);
			}
			else {
				break;
			}
		}
		return buffer.toString();
	}
}
