package com.ralnoro.svcs.validation.client;

/**
 * Marks a client object whose constraints (declared with bean validation annotations) a
 * {@link ValidationService} checks before the object is stored.
 */
public interface Validatable {
}
