package com.ralnoro.entities;

/**
 * A keyed entity that describes its attributes.
 */
public interface EntityInterface extends RemoteEntityInterface, EntityKeyInterface
{
}
