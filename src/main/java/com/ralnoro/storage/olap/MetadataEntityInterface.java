package com.ralnoro.storage.olap;

/**
 * An entity of an OLAP database that has a name and a unique name: a cube, a dimension, a
 * hierarchy, a level, a measure or a member.
 */
public interface MetadataEntityInterface {

    /** @return the entity's name */
    String getName() throws OLAPException;

    /** @return the name that identifies the entity within its cube */
    String getUniqueName() throws OLAPException;

    /** @return the entity's display label */
    String getLabel() throws OLAPException;

    /** @return the metadata the entity was read from */
    MetadataInterface getMetadata() throws OLAPException;
}
