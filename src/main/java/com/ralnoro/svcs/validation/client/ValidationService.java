package com.ralnoro.svcs.validation.client;

import java.util.Collection;
import java.util.List;

/**
 * Checks objects against their declared constraints.
 */
public interface ValidationService {

	/**
	 * @return the constraints the object breaks, empty when it is valid
	 */
	ValidationErrors validate(Object o);

	/**
	 * @return one result per object, in the collection's order
	 */
	List<ValidationErrors> validateAll(Collection<?> objects);
}
