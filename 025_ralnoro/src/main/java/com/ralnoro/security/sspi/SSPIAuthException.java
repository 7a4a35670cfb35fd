/*
 * Unchecked exception that SSPIAuth's native n_GenClientContext declares; the constructors only
 * pass message and cause to RuntimeException.
 */
package com.ralnoro.security.sspi;

public class SSPIAuthException extends RuntimeException {

	private static final long serialVersionUID = 3126165251306430250L;

	public SSPIAuthException() {
		super();
	}

	public SSPIAuthException(String arg0) {
		super(arg0);
	}

	public SSPIAuthException(String arg0, Throwable arg1) {
		super(arg0, arg1);
	}

	public SSPIAuthException(Throwable arg0) {
		super(arg0);
	}


}
