package com.ralnoro.apps.citation.config;

/**
 * common code for all AbstractPropertySource objects
 */
public abstract class AbstractPropertySource implements PropertySourceInterface {

    // what we print to characterise the source.
    private final String _stringRepresentation;

    private final String _resourceType;
    private final String _resourceName;

    /**
     * constructor
     *
     * @param resourceType the type of resource
     * @param resourceName the name associated with the source, maybe not a real FS file name.
     */
    protected AbstractPropertySource(String resourceType, String resourceName) {
        // Both values are kept as given, including null; only the printed form joins them.
        _resourceName = resourceName;
        _resourceType = resourceType;

        // this is what will get printed out.
        _stringRepresentation = String.format("%s: %s", resourceType, resourceName);
    }

    @Override
    public String toString() {
        return this._stringRepresentation;
    }

    @Override
    public String getProviderResourceName() { return this._resourceName; }

    @Override
    public String getProviderResourceType() { return this._resourceType; }
}
