package com.ralnoro.storage.olap;

/**
 * A dimension of a cube and its hierarchies.
 */
public interface DimensionInterface extends MetadataElementInterface {

    CubeInterface getCube() throws OLAPException;

    /** @return the dimension type code (for instance the measures dimension) */
    int getType() throws OLAPException;

    int getMemberCount() throws OLAPException;

    MemberInterface[] getMembers() throws OLAPException;

    HierarchyInterface[] getHierarchies() throws OLAPException;

    /**
     * The restrictions that locate this dimension, as the cube's filter locates the cube.
     */
    Filter getFilter() throws OLAPException;
}
