package com.ralnoro.storage.olap;

/**
 * A level of a hierarchy: its members and member properties.
 */
public interface LevelInterface extends MetadataElementInterface {

    CubeInterface getCube() throws OLAPException;

    HierarchyInterface getHierarchy() throws OLAPException;

    /** @return the level's depth within its hierarchy (0 for the top level) */
    int getDepth() throws OLAPException;

    /** @return the level type code */
    int getType() throws OLAPException;

    /**
     * OLAPUtil.isAllLevel takes type code 1 from getType as a hierarchy's [All] level.
     */
    int getMemberCount() throws OLAPException;

    MemberInterface[] getMembers() throws OLAPException;

    /** @return count members from position index */
    MemberInterface[] getMembers(int index, int count) throws OLAPException;

    PropertyInterface[] getProperties() throws OLAPException;

    Filter getFilter() throws OLAPException;
}
