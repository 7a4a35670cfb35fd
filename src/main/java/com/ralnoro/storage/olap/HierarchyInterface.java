package com.ralnoro.storage.olap;

/**
 * A hierarchy of a dimension: its levels and members.
 */
public interface HierarchyInterface extends MetadataElementInterface {

    CubeInterface getCube() throws OLAPException;

    /** @return the hierarchy's structure code (balanced, ragged, ...) */
    int getStructure();

    /**
     * getStructure above declares no OLAPException, unlike the other accessors of this interface.
     */
    DimensionInterface getDimension() throws OLAPException;

    int getMemberCount() throws OLAPException;

    MemberInterface[] getMembers() throws OLAPException;

    LevelInterface[] getLevels() throws OLAPException;

    Filter getFilter() throws OLAPException;
}
