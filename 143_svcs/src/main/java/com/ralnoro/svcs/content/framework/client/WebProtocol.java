/*
 * Enum of the "http" and "https" scheme strings. fromValue matches case-sensitively, so "HTTP"
 * throws IllegalArgumentException.
 */
package com.ralnoro.svcs.content.framework.client;

public enum WebProtocol {

	HTTP("http"),
	HTTPS("https");

	private final String value;

	WebProtocol(String v) {
		value = v;
	}

	public String value() {
		return value;
	}

	public static WebProtocol fromValue(String v) {
		for (WebProtocol c : WebProtocol.values()) {
			if (c.value.equals(v)) {
				return c;
			}
		}
		throw new IllegalArgumentException(v);
	}

}
