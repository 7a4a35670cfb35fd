package com.ralnoro.services.information.metadata;

/**
 * A proxy entry of a proxy list: a metadata object that stands for a machine the list's
 * deployment is reached through.
 */
public interface ProxyInterface extends MetadataInterface
{
}
