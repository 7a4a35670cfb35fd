package com.ralnoro.iquery.metadata;

/**
 * Makes query metadata services.
 */
public final class IntelligentQueryMetadataServiceFactory {

    /**
     * Only static methods are offered; no instance of the factory is ever made.
     */
    private IntelligentQueryMetadataServiceFactory() {
    }

    /**
     * @return a new query metadata service
     * @throws MetadataException if the service cannot be made
     */
    public static IntelligentQueryMetadataServiceInterface newService() throws MetadataException {
        // Each call makes a new service, and none is cached or shared between callers.
        return new IntelligentQueryMetadataService();
    }
}
