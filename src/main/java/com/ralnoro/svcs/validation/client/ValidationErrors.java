/*
 * Collects one object's broken constraints in the order they are added; ValidationUtils.validate
 * throws when the list is not empty.
 */
package com.ralnoro.svcs.validation.client;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The constraints an object breaks; empty when the object is valid.
 */
public class ValidationErrors implements Serializable {
	private static final long serialVersionUID = 1L;

	private final List<ValidationError> validationErrors = new ArrayList<ValidationError>();

	public void addValidationError(ValidationError error) {
		validationErrors.add(error);
	}

	/**
	 * Returns the live list itself, not a copy.
	 */
	public List<ValidationError> getValidationErrors() {
		return validationErrors;
	}

	@Override
	public String toString() {
		return validationErrors.toString();
	}
}
