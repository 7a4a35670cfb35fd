package com.ralnoro.metadata.remote;

import java.rmi.RemoteException;

/**
 * Remote view of a IdentityGroup metadata object, implemented on the client by
 * {@link com.ralnoro.metadata.remote.impl.IdentityGroupImpl}. Each attribute has a value, a state and, for
 * strings, a maximum length; each association has a list accessor, a refreshing list accessor and,
 * for single-valued ones, a single-object accessor.
 */
public interface IdentityGroup extends Identity {
	/**
	 * Names of the attributes and associations of this type, as the metadata server spells them.
	 */
	public static final String ATTRIBUTE_GROUPTYPE_NAME = "GroupType";
	/**
	 * MemberIdentities has only list accessors; there is no single-member get or set.
	 */
	public static final String ASSOCIATION_MEMBERIDENTITIES_NAME = "MemberIdentities";

	/**
	 * Inherited through Identity and redeclared with the same signatures.
	 */
	public void initializeRequiredObjects() throws RemoteException;
	public void initializePredObjects() throws RemoteException;
	/**
	 * GroupType is a string with a state and a maximum length, added alongside Identity's
	 * DisplayName.
	 */
	public String getGroupType() throws RemoteException;
	public int getGroupTypeState() throws RemoteException;
	public int getGroupTypeMaxLength() throws RemoteException;
	public void setGroupType(String inGroupType) throws RemoteException;
	public void setGroupType(String inGroupType, int state) throws RemoteException;
	public void setGroupTypeState(int state) throws RemoteException;
	public AssociationList getMemberIdentities() throws RemoteException, MdException;
	public AssociationList getMemberIdentities(boolean fGoToServer) throws RemoteException, MdException;
	public void setMemberIdentities(AssociationList list) throws RemoteException;
	public void setMemberIdentities(AssociationList list, int state) throws RemoteException;
}
