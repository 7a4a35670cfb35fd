/*
 * Checked exception with the four standard Exception constructors; it holds only a message and a
 * cause, with no added state.
 */
package com.ralnoro.workspace.mgmt.visuals;

public class PrototypeNotAddedException extends Exception {

	private static final long serialVersionUID = 1L;

	public PrototypeNotAddedException() {
		super();
	}

	public PrototypeNotAddedException(String message) {
		super(message);
	}

	public PrototypeNotAddedException(Throwable cause) {
		super(cause);
	}

	public PrototypeNotAddedException(String message, Throwable cause) {
		super(message, cause);
	}
	
}
