package com.ralnoro.workflow.engine;

/**
 * Thrown when a text cannot be read as a label path.
 */
public class LabelPathFormatException extends Exception {
	private static final long serialVersionUID = 1L;

	/**
	 * Only a message form, with no cause to carry.
	 */
	public LabelPathFormatException(String message) {
		super(message);
	}
}
