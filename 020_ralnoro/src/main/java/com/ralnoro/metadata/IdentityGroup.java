/*
 * Extends Identity with a GroupType string attribute and a MemberIdentities association handled
 * only as an AssociationList, so a group keeps every Identity accessor and adds its own list of
 * members.
 */
package com.ralnoro.metadata;

/**
 * User profile information contained by an identity group.
 */
@Deprecated
public interface IdentityGroup extends Identity {
    public static final String ATTRIBUTE_GROUPTYPE_NAME = "GroupType";
    public static final String ASSOCIATION_MEMBERIDENTITIES_NAME = "MemberIdentities";

    public void initializeRequiredObjects();

    public void initializePredObjects();

    public String getGroupType();

    public int getGroupTypeState();

    public int getGroupTypeMaxLength();

    public AssociationList getMemberIdentities() throws MdException;

    /**
     * Flag overload of getMemberIdentities, with the same return type and MdException.
     */
    public AssociationList getMemberIdentities(boolean bForceRetrieve)
            throws MdException;

    public void setGroupType(String aGroupType);

    public void setGroupType(String aGroupType, int state);

    public void setGroupTypeState(int state);

    public void setMemberIdentities(AssociationList aMemberIdentities);

    public void setMemberIdentities(AssociationList aMemberIdentities,
            int state);
}
