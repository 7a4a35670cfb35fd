/*
 * Unchecked wrapper so network and encoding failures escape File overrides without checked
 * exceptions.
 */
package com.ralnoro.graphics.util.componentsui;

public class HttpFileAccessException extends RuntimeException {

	public HttpFileAccessException(String s, Throwable x) {

		super(s, x);

	}

	public HttpFileAccessException(Throwable x) {

		super(x);

	}

}
