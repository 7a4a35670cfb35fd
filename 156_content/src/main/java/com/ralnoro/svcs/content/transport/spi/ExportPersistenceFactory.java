package com.ralnoro.svcs.content.transport.spi;

/**
 * A factory that can obtain access to ExportPersistenceSupport instances
 *
 */
public abstract class ExportPersistenceFactory {
    /**
     * Get an ExportPersistence Support instance ready to store
     * data for a given package, for a given type
     * @param packageId
     * @param typeKey
     */
    public abstract ExportPersistenceSupport getInstance( String packageId, String typeKey );
}
