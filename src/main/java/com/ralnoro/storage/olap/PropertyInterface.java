/*
 * Describes a member property of a level: its names, type code, value class, and the level,
 * member, filter and metadata it belongs to.
 */
package com.ralnoro.storage.olap;

/**
 * A property of the members of a level.
 */
public interface PropertyInterface {

    String getName() throws OLAPException;

    String getLabel() throws OLAPException;

    int getType() throws OLAPException;

    /**
     * An int type code above; here, the Java class of the values.
     */
    Class getDataType() throws OLAPException;

    String getDescription() throws OLAPException;

    LevelInterface getLevel() throws OLAPException;

    MemberInterface getMember() throws OLAPException;

    Filter getFilter() throws OLAPException;

    MetadataInterface getMetadata() throws OLAPException;
}
