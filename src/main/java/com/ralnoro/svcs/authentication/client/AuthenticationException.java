package com.ralnoro.svcs.authentication.client;

/**
 * Raised when the authentication service refuses a logon. The code tells why, so a caller can
 * map it to its own logon codes (the callers treat 1 and 7 as bad credentials and 6 apart).
 */
public class AuthenticationException extends Exception {

	private static final long serialVersionUID = 1L;

	/**
	 * Fixed at construction. Callers compare it as a number, so its values must stay stable; the
	 * service implementation uses 0 for every failure.
	 */
	private final int code;

	public AuthenticationException(int code, String message) {
		super(message);
		this.code = code;
	}

	public AuthenticationException(int code, String message, Throwable cause) {
		super(message, cause);
		this.code = code;
	}

	public int getCode() {
		return code;
	}
}
