/*
 * Unchecked exception for metric lookup failures, carrying a message, a cause, or neither.
 */
package com.ralnoro.solutions.metrics;

public class MetricException extends RuntimeException {

	public MetricException() {
		super();
	}

	public MetricException(Throwable t) {

		super(t);
	}

	public MetricException(String message) {
		super(message);
	}
}
