package com.ralnoro.metadata.remote;

import java.rmi.RemoteException;

/**
 * Remote view of a Join metadata object, implemented on the client by
 * {@link com.ralnoro.metadata.remote.impl.JoinImpl}. Each attribute has a value, a state and, for
 * strings, a maximum length; each association has a list accessor, a refreshing list accessor and,
 * for single-valued ones, a single-object accessor.
 */
public interface Join extends ClassifierMap {
	/**
	 * Names of the attributes and associations of this type, as the metadata server spells them.
	 */
	public static final String ATTRIBUTE_JOINTYPE_NAME = "JoinType";
	/**
	 * Each of these names keys an association below; OnForJoin backs both getOnForJoins and
	 * getOnForJoin.
	 */
	public static final String ASSOCIATION_ONFORJOIN_NAME = "OnForJoin";
	public static final String ASSOCIATION_OWNINGJOINTABLE_NAME = "OwningJoinTable";

	public void initializeRequiredObjects() throws RemoteException;
	public void initializePredObjects() throws RemoteException;
	public String getJoinType() throws RemoteException;
	public int getJoinTypeState() throws RemoteException;
	/**
	 * Only string attributes such as JoinType carry a max-length accessor.
	 */
	public int getJoinTypeMaxLength() throws RemoteException;
	public void setJoinType(String inJoinType) throws RemoteException;
	/**
	 * Sets the value and its state together; setJoinTypeState below changes the state alone.
	 */
	public void setJoinType(String inJoinType, int state) throws RemoteException;
	public void setJoinTypeState(int state) throws RemoteException;
	public AssociationList getOnForJoins() throws RemoteException, MdException;
	public OnClause getOnForJoin() throws RemoteException, MdException;
	public AssociationList getOwningJoinTables() throws RemoteException, MdException;
	public JoinTable getOwningJoinTable() throws RemoteException, MdException;
	/**
	 * The fGoToServer overloads sit beside the no-argument list getters and share their return
	 * type and exceptions.
	 */
	public AssociationList getOnForJoins(boolean fGoToServer) throws RemoteException, MdException;
	public AssociationList getOwningJoinTables(boolean fGoToServer) throws RemoteException, MdException;
	public void setOnForJoins(AssociationList inAssnList) throws RemoteException;
	public void setOnForJoins(AssociationList inAssnList, int state) throws RemoteException;
	public void setOnForJoin(OnClause inObject) throws RemoteException;
	public void setOwningJoinTables(AssociationList inAssnList) throws RemoteException;
	public void setOwningJoinTables(AssociationList inAssnList, int state) throws RemoteException;
	public void setOwningJoinTable(JoinTable inObject) throws RemoteException;
}
