package com.ralnoro.graphics.util.visualize;

/**
 * Unchecked exception thrown when a visualization cannot be built, for
 * example when a required variable is missing.
 */
public class VisualizationException extends RuntimeException {

	/**
	 * Creates an exception with no description provided.
	 */
	public VisualizationException() {
		// Cast-free: null resolves to the String constructor, giving a null message.
		this(null);
	}

	/**
	 * Creates an exception with the specified error description.
	 * 
	 * @param description
	 *            An error description.
	 */
	public VisualizationException(String description) {
		super(description);
	}
}
