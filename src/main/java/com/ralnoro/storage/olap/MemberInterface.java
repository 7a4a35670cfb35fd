package com.ralnoro.storage.olap;

/**
 * A member of a level.
 */
public interface MemberInterface extends MetadataElementInterface {

    CubeInterface getCube() throws OLAPException;

    DimensionInterface getDimension() throws OLAPException;

    LevelInterface getLevel() throws OLAPException;

    /** @return the member type code */
    int getType() throws OLAPException;

    int getChildCount() throws OLAPException;

    MemberInterface[] getChildren() throws OLAPException;

    /** @return the parent member, or null for a top member */
    MemberInterface getParentMember() throws OLAPException;

    PropertyInterface[] getProperties() throws OLAPException;

    /**
     * The restrictions that locate this member; MetadataInterface.getMembers takes such a filter
     * with a tree operation.
     */
    Filter getFilter() throws OLAPException;
}
