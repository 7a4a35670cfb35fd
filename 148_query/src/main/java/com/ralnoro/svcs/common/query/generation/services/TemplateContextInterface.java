package com.ralnoro.svcs.common.query.generation.services;

import com.ralnoro.services.ServiceException;

import java.util.Date;

/**
 * Define the method(s) we must call without having to depend on a specific API
 */
public interface TemplateContextInterface {

	/**
	 * Returns the engine's own context object, so callers that use it depend on that engine.
	 */
	Object getUnderlyingContext() throws ServiceException;
	/**
	 * A separate Date overload lets implementations handle dates apart from other values.
	 */
	Object put(String key, Date value);
	Object put(String key, Object value);
	Object get(String key);
}
