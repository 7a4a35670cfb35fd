package com.ralnoro.svcs.registry.client;

/** 
 * It is important to note that when a filter is set to true, the service
 * will be excluded from any collection that is returned from the service
 * registry.
 */
public interface ServiceFilterInterface {
	/**
	 * Implement this interface to provide the business logic 
	 * for filtering out registered services.
	 * 
	 * @param service {@link RegisteredService} to filter.
	 * @return true if the service should be filtered out (excluded),
	 *                     or otherwise false.
	 */
	public boolean isFiltered(RegisteredService service);
}
