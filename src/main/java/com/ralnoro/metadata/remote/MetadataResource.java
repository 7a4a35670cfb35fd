package com.ralnoro.metadata.remote;

/**
 * Resource bundle access for the remote metadata API. A source class finds the bundle
 * PropertyBundle of its own package (com.ralnoro.metadata.remote.PropertyBundle for the classes of
 * this package); lookup, caching and the fallbacks for missing keys are those of
 * com.ralnoro.metadata.MetadataResource.
 */
public class MetadataResource extends com.ralnoro.metadata.MetadataResource
{
    /**
     * The class form picks the bundle from the class's package, so a subclass in another package
     * finds a different bundle.
     */
    public MetadataResource(Class source)
    {
        super(source);
    }

    public MetadataResource(String strResourceFileName)
    {
        super(strResourceFileName);
    }
}
