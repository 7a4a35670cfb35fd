/*
 * ClientException subtype built only without a message or cause.
 */
package com.ralnoro.solutions.security.client;

public class LicenseException extends ClientException  {
	/**
	 * Create an exception
	 */
	public LicenseException() { }

}
