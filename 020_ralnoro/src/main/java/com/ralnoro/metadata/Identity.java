/*
 * Declares the deprecated contract for an identity: one DisplayName string attribute and seven
 * associations, read as AssociationList with a flag overload and written as whole lists with or
 * without a state. Only AssociatedHomeFolder, typed as Tree, and InternalLoginInfo, typed as
 * InternalLogin, also have single-object getters and setters. IdentityGroup extends this interface
 * and inherits all of it.
 */
package com.ralnoro.metadata;

/**
 * The identity interface contains information about user profiles.
 */
@Deprecated
public interface Identity extends PrimaryType {
    /**
     * Property names as spelled in the accessors; the list getters add a plural ending, so
     * "InternalLoginInfo" becomes getInternalLoginInfos.
     */
    public static final String ATTRIBUTE_DISPLAYNAME_NAME = "DisplayName";
    public static final String ASSOCIATION_ACCESSCONTROLENTRIES_NAME = "AccessControlEntries";
    public static final String ASSOCIATION_ASSOCIATEDHOMEFOLDER_NAME = "AssociatedHomeFolder";
    public static final String ASSOCIATION_IDENTITYCHANGES_NAME = "IdentityChanges";
    public static final String ASSOCIATION_IDENTITYGROUPS_NAME = "IdentityGroups";
    public static final String ASSOCIATION_INTERNALLOGININFO_NAME = "InternalLoginInfo";
    public static final String ASSOCIATION_LOGINS_NAME = "Logins";
    public static final String ASSOCIATION_RESPONSIBILITIES_NAME = "Responsibilities";

    public void initializeRequiredObjects();

    public void initializePredObjects();

    public String getDisplayName();

    public int getDisplayNameState();

    /**
     * The DisplayName limit can only be read; no setter for it is declared.
     */
    public int getDisplayNameMaxLength();

    public AssociationList getAccessControlEntries() throws MdException;

    public AssociationList getAssociatedHomeFolders() throws MdException;

    public Tree getAssociatedHomeFolder() throws MdException;

    public AssociationList getIdentityChanges() throws MdException;

    /**
     * Returns the groups as an AssociationList; IdentityGroup, a subtype of this interface, lists
     * its own members through getMemberIdentities.
     */
    public AssociationList getIdentityGroups() throws MdException;

    public AssociationList getInternalLoginInfos() throws MdException;

    /**
     * Single-object view of InternalLoginInfo, typed as InternalLogin; like every association
     * getter here, it may throw MdException.
     */
    public InternalLogin getInternalLoginInfo() throws MdException;

    public AssociationList getLogins() throws MdException;

    public AssociationList getResponsibilities() throws MdException;

    /**
     * Flag overloads cover all seven list getters; what the flag changes is decided by the
     * implementing class.
     */
    public AssociationList getAccessControlEntries(boolean bForceRetrieve)
            throws MdException;

    public AssociationList getAssociatedHomeFolders(boolean bForceRetrieve)
            throws MdException;

    public AssociationList getIdentityChanges(boolean bForceRetrieve)
            throws MdException;

    public AssociationList getIdentityGroups(boolean bForceRetrieve)
            throws MdException;

    public AssociationList getInternalLoginInfos(boolean bForceRetrieve)
            throws MdException;

    public AssociationList getLogins(boolean bForceRetrieve) throws MdException;

    public AssociationList getResponsibilities(boolean bForceRetrieve)
            throws MdException;

    public void setDisplayName(String aDisplayName);

    public void setDisplayName(String aDisplayName, int state);

    /**
     * State-only setter for DisplayName, declared next to the value and value-plus-state forms.
     */
    public void setDisplayNameState(int state);

    public void setAccessControlEntries(AssociationList aAccessControlEntries);

    public void setAccessControlEntries(AssociationList aAccessControlEntries,
            int state);

    public void setAssociatedHomeFolders(AssociationList aAssociatedHomeFolders);

    public void setAssociatedHomeFolders(
            AssociationList aAssociatedHomeFolders, int state);

    /**
     * Takes a single Tree and has no state overload, unlike setAssociatedHomeFolders.
     */
    public void setAssociatedHomeFolder(Tree aAssociatedHomeFolder);

    public void setIdentityChanges(AssociationList aIdentityChanges);

    public void setIdentityChanges(AssociationList aIdentityChanges, int state);

    public void setIdentityGroups(AssociationList aIdentityGroups);

    public void setIdentityGroups(AssociationList aIdentityGroups, int state);

    public void setInternalLoginInfos(AssociationList aInternalLoginInfos);

    public void setInternalLoginInfos(AssociationList aInternalLoginInfos,
            int state);

    public void setInternalLoginInfo(InternalLogin aInternalLoginInfo);

    public void setLogins(AssociationList aLogins);

    public void setLogins(AssociationList aLogins, int state);

    /**
     * Responsibilities, like AccessControlEntries, IdentityChanges, IdentityGroups and Logins, can
     * only be set as a list.
     */
    public void setResponsibilities(AssociationList aResponsibilities);

    public void setResponsibilities(AssociationList aResponsibilities,
            int state);
}
