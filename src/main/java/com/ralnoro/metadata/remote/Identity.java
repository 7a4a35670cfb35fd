/*
 * Declares the remote contract for an identity metadata object, which carries one string
 * attribute, DisplayName, and seven associations. Five of them, AccessControlEntries,
 * IdentityChanges, IdentityGroups, Logins and Responsibilities, are reached only as an
 * AssociationList. AssociatedHomeFolder and InternalLoginInfo also have single-object accessors,
 * typed as Tree and InternalLogin. Every method declares RemoteException, and the association
 * getters add MdException. IdentityGroup extends this interface, so group objects carry all of
 * these members as well as their own.
 */
package com.ralnoro.metadata.remote;

import java.rmi.RemoteException;

/**
 * Remote view of a Identity metadata object, implemented on the client by
 * {@link com.ralnoro.metadata.remote.impl.IdentityImpl}. Each attribute has a value, a state and, for
 * strings, a maximum length; each association has a list accessor, a refreshing list accessor and,
 * for single-valued ones, a single-object accessor.
 */
public interface Identity extends PrimaryType {
	/**
	 * Names of the attributes and associations of this type, as the metadata server spells them.
	 */
	public static final String ATTRIBUTE_DISPLAYNAME_NAME = "DisplayName";
	/**
	 * Each association constant names a getter stem below. AssociatedHomeFolder and
	 * InternalLoginInfo take a trailing s on their list getters, as in getAssociatedHomeFolders,
	 * and keep the bare name for the single-object getter.
	 */
	public static final String ASSOCIATION_ACCESSCONTROLENTRIES_NAME = "AccessControlEntries";
	public static final String ASSOCIATION_ASSOCIATEDHOMEFOLDER_NAME = "AssociatedHomeFolder";
	public static final String ASSOCIATION_IDENTITYCHANGES_NAME = "IdentityChanges";
	public static final String ASSOCIATION_IDENTITYGROUPS_NAME = "IdentityGroups";
	public static final String ASSOCIATION_INTERNALLOGININFO_NAME = "InternalLoginInfo";
	public static final String ASSOCIATION_LOGINS_NAME = "Logins";
	public static final String ASSOCIATION_RESPONSIBILITIES_NAME = "Responsibilities";

	/**
	 * IdentityGroup declares these two methods again with identical signatures, so one method in
	 * an implementing class satisfies both interfaces.
	 */
	public void initializeRequiredObjects() throws RemoteException;
	public void initializePredObjects() throws RemoteException;
	public String getDisplayName() throws RemoteException;
	public int getDisplayNameState() throws RemoteException;
	public int getDisplayNameMaxLength() throws RemoteException;
	/**
	 * DisplayName is the only attribute declared here. Its setter accepts the value alone, the
	 * value with a state code, or the state code alone.
	 */
	public void setDisplayName(String inDisplayName) throws RemoteException;
	public void setDisplayName(String inDisplayName, int state) throws RemoteException;
	public void setDisplayNameState(int state) throws RemoteException;
	/**
	 * Association getters declare MdException in addition to RemoteException, so callers must
	 * handle both, while the attribute getters above declare only RemoteException.
	 */
	public AssociationList getAccessControlEntries() throws RemoteException, MdException;
	public AssociationList getAssociatedHomeFolders() throws RemoteException, MdException;
	public Tree getAssociatedHomeFolder() throws RemoteException, MdException;
	public AssociationList getIdentityChanges() throws RemoteException, MdException;
	public AssociationList getIdentityGroups() throws RemoteException, MdException;
	public AssociationList getInternalLoginInfos() throws RemoteException, MdException;
	/**
	 * The InternalLogin returned here declares getForIdentity, which returns an Identity, so the
	 * two types name each other in their accessors.
	 */
	public InternalLogin getInternalLoginInfo() throws RemoteException, MdException;
	public AssociationList getLogins() throws RemoteException, MdException;
	public AssociationList getResponsibilities() throws RemoteException, MdException;
	public AssociationList getAccessControlEntries(boolean fGoToServer) throws RemoteException, MdException;
	public AssociationList getAssociatedHomeFolders(boolean fGoToServer) throws RemoteException, MdException;
	public AssociationList getIdentityChanges(boolean fGoToServer) throws RemoteException, MdException;
	public AssociationList getIdentityGroups(boolean fGoToServer) throws RemoteException, MdException;
	public AssociationList getInternalLoginInfos(boolean fGoToServer) throws RemoteException, MdException;
	public AssociationList getLogins(boolean fGoToServer) throws RemoteException, MdException;
	public AssociationList getResponsibilities(boolean fGoToServer) throws RemoteException, MdException;
	/**
	 * List setters take an AssociationList with an optional state. Only the two single-valued
	 * links add setters taking a Tree or an InternalLogin, and those have no state overload.
	 */
	public void setAccessControlEntries(AssociationList list) throws RemoteException;
	public void setAccessControlEntries(AssociationList list, int state) throws RemoteException;
	public void setAssociatedHomeFolders(AssociationList list) throws RemoteException;
	public void setAssociatedHomeFolders(AssociationList list, int state) throws RemoteException;
	public void setAssociatedHomeFolder(Tree inObject) throws RemoteException;
	public void setIdentityChanges(AssociationList list) throws RemoteException;
	public void setIdentityChanges(AssociationList list, int state) throws RemoteException;
	public void setIdentityGroups(AssociationList list) throws RemoteException;
	public void setIdentityGroups(AssociationList list, int state) throws RemoteException;
	public void setInternalLoginInfos(AssociationList list) throws RemoteException;
	public void setInternalLoginInfos(AssociationList list, int state) throws RemoteException;
	public void setInternalLoginInfo(InternalLogin inObject) throws RemoteException;
	public void setLogins(AssociationList list) throws RemoteException;
	public void setLogins(AssociationList list, int state) throws RemoteException;
	public void setResponsibilities(AssociationList list) throws RemoteException;
	public void setResponsibilities(AssociationList list, int state) throws RemoteException;
}
