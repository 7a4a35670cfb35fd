/*
 * Holds one broken constraint as a serializable value that the constructor sets once; its text
 * form is what ValidationException shows through ValidationErrors.
 */
package com.ralnoro.svcs.validation.client;

import java.io.Serializable;

/**
 * One broken constraint: which property, the value it had and what is wrong with it.
 */
public class ValidationError implements Serializable {
	private static final long serialVersionUID = 1L;

	private final String propertyName;

	private final Object propertyValue;

	private final String message;

	public ValidationError(String propertyName, Object propertyValue, String message) {
		this.propertyName = propertyName;
		this.propertyValue = propertyValue;
		this.message = message;
	}

	public String getPropertyName() {
		return propertyName;
	}

	public Object getPropertyValue() {
		return propertyValue;
	}

	public String getMessage() {
		return message;
	}

	@Override
	public String toString() {
		// A property "size" with value 0 and message "too small" gives "size=0: too small"; null
		// parts print as "null".
		return propertyName + "=" + propertyValue + ": " + message;
	}
}
