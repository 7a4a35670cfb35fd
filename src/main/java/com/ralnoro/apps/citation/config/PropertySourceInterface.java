package com.ralnoro.apps.citation.config;

/**
 * Where a configuration property came from: a kind of resource (a file, an internal table, a
 * configuration service) and that resource's name.
 */
public interface PropertySourceInterface {

    /** The name of the resource, maybe not a real file name. */
    String getProviderResourceName();

    /** The kind of resource, for example FILE or INTERNAL. */
    String getProviderResourceType();
}
