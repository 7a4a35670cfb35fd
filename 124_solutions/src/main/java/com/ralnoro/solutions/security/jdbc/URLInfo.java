package com.ralnoro.solutions.security.jdbc;

/** 
 * Splits a connect URL into protocol, subprotocol and the remaining info.
 */
public class URLInfo {
	/**
	 * The SEPARATOR divides the sections of our protocol 
	 * secure:subprotocol:...
	 */
	public static final String SEPARATOR = ":";

	/**
	 * The part before the first separator
	 */
	String protocol;
	/** 
	 * The part between the first and second separator
	 */
	String subprotocol;
	/**
	 * Everything after the subprotocol, which is not parsed by the driver.
	 * The actual protocol:parameters:parameters ect to the wrapped driver.
	 */
	String info;

	/** 
	 * Constructs a new URLInfo from the URL
	 * 
	 * @param URL The URL from the connect
	 * @throws IllegalArgumentException if URL is mal-formed
	 */
	public URLInfo(String URL) throws IllegalArgumentException {
		// Parsing splits on the first two colons only, so the info part keeps its own colons. For
		// example, "secure:a.B:jdbc:x:db" gives protocol "secure", subprotocol "a.B", info
		// "jdbc:x:db".
		int separatorIndex = URL.indexOf(SEPARATOR);
		// A separator at index 0 means an empty protocol and is rejected, as is a URL with no
		// separator at all.
		if (separatorIndex <= 0) {
			throw new IllegalArgumentException();
		}
		protocol = URL.substring(0, separatorIndex);
		String rest = URL.substring(separatorIndex + 1);
		separatorIndex = rest.indexOf(SEPARATOR);
		// An empty subprotocol, as in "secure::jdbc:x", or no second separator at all, throws; an
		// empty info part is allowed.
		if (separatorIndex <= 0) {
			throw new IllegalArgumentException();
		}
		subprotocol = rest.substring(0, separatorIndex);
		info = rest.substring(separatorIndex + 1);
	}

	/**
	 * Returns the protocol part of the URL
	 *
	 * @return the protocol part
	 */
	public String getProtocol() {
		return protocol;
	}

	/**
	 * Returns the subprotocol part of the URL
	 *
	 * @return the subprotocol part
	 */
	public String getSubprotocol() {
		return subprotocol;
	}

	/**
	 * Returns the info part of the URL
	 *
	 * @return everything after the subprotocol
	 */
	public String getInfo() {
		return info;
	}
	
	public String toString() {
		StringBuffer sb = new StringBuffer();
		sb.append("Protocol=");
		sb.append(getProtocol());
		sb.append(" Subprotocol=");
		sb.append(getSubprotocol());
		sb.append(" Info=");
		sb.append(getInfo());		
		return sb.toString();
	}

}
