package com.ralnoro.services.information.metadata.lookup;

/** Special Lookup Service factory.  Returns the shared service instance. */
public class LookupServiceFactory {

	/** Singleton instance. */
	static volatile LookupServiceInterface service = null;

	/** @return The shared service instance. */
	public static LookupServiceInterface getService() {
		// Double-checked creation of the shared instance. LookupService.shutdownService sets
		// service back to null.
		if ( null == service ) {
			synchronized ( LookupServiceFactory.class ) {
				if ( null == service ) {
					service = new LookupService();
				}
			}
		}
		return service;
	}

}
