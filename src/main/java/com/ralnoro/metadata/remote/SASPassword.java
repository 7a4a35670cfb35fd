/*
 * Declares the remote contract for a password metadata object with two string attributes, Password
 * and Type, and four associations: ProtectedConnections, ProtectedPassthrus, ProtectedTable and
 * TSAssociatedNamespace. Callers read each attribute's value, state and length limit through
 * separate calls. They write the value alone, the value with a state, or the state alone.
 * Association getters can throw MdException as well as RemoteException, while every setter
 * declares only RemoteException.
 */
package com.ralnoro.metadata.remote;

import java.rmi.RemoteException;

/**
 * Remote view of a SASPassword metadata object, implemented on the client by
 * {@link com.ralnoro.metadata.remote.impl.SASPasswordImpl}. Each attribute has a value, a state and, for
 * strings, a maximum length; each association has a list accessor, a refreshing list accessor and,
 * for single-valued ones, a single-object accessor.
 */
public interface SASPassword extends SecondaryType {
	/**
	 * Names of the attributes and associations of this type, as the metadata server spells them.
	 */
	public static final String ATTRIBUTE_PASSWORD_NAME = "Password";
	public static final String ATTRIBUTE_TYPE_NAME = "Type";
	public static final String ASSOCIATION_PROTECTEDCONNECTIONS_NAME = "ProtectedConnections";
	public static final String ASSOCIATION_PROTECTEDPASSTHRUS_NAME = "ProtectedPassthrus";
	/**
	 * Spelled singular, yet the list accessors are the plural getProtectedTables and
	 * setProtectedTables. TSAssociatedNamespace on the next line follows the same pattern with
	 * getTSAssociatedNamespaces.
	 */
	public static final String ASSOCIATION_PROTECTEDTABLE_NAME = "ProtectedTable";
	public static final String ASSOCIATION_TSASSOCIATEDNAMESPACE_NAME = "TSAssociatedNamespace";

	/**
	 * Redeclared from SecondaryType with the same signature, so one implementation satisfies both
	 * interfaces.
	 */
	public void initializeRequiredObjects() throws RemoteException;
	public void initializePredObjects() throws RemoteException;
	public String getPassword() throws RemoteException;
	public int getPasswordState() throws RemoteException;
	public int getPasswordMaxLength() throws RemoteException;
	public String getType() throws RemoteException;
	public int getTypeState() throws RemoteException;
	public int getTypeMaxLength() throws RemoteException;
	public void setPassword(String inPassword) throws RemoteException;
	/**
	 * Each attribute setter has a two-argument overload that also sets the attribute's state in
	 * the same call. setPasswordState below changes the state without touching the value.
	 */
	public void setPassword(String inPassword, int state) throws RemoteException;
	public void setPasswordState(int state) throws RemoteException;
	public void setType(String inType) throws RemoteException;
	public void setType(String inType, int state) throws RemoteException;
	public void setTypeState(int state) throws RemoteException;
	public com.ralnoro.metadata.remote.AssociationList getProtectedConnections() throws RemoteException, com.ralnoro.metadata.remote.MdException;
	public com.ralnoro.metadata.remote.AssociationList getProtectedPassthrus() throws RemoteException, com.ralnoro.metadata.remote.MdException;
	public com.ralnoro.metadata.remote.AssociationList getProtectedTables() throws RemoteException, com.ralnoro.metadata.remote.MdException;
	/**
	 * Only ProtectedTable and TSAssociatedNamespace have single-object getters.
	 * ProtectedConnections and ProtectedPassthrus are reachable only as lists.
	 */
	public PhysicalTable getProtectedTable() throws RemoteException, com.ralnoro.metadata.remote.MdException;
	public com.ralnoro.metadata.remote.AssociationList getTSAssociatedNamespaces() throws RemoteException, com.ralnoro.metadata.remote.MdException;
	public TSNamespace getTSAssociatedNamespace() throws RemoteException, com.ralnoro.metadata.remote.MdException;
	/**
	 * These overloads add an fGoToServer flag to each list getter. The single-object getters have
	 * no such overload.
	 */
	public com.ralnoro.metadata.remote.AssociationList getProtectedConnections(boolean fGoToServer) throws RemoteException, com.ralnoro.metadata.remote.MdException;
	public com.ralnoro.metadata.remote.AssociationList getProtectedPassthrus(boolean fGoToServer) throws RemoteException, com.ralnoro.metadata.remote.MdException;
	public com.ralnoro.metadata.remote.AssociationList getProtectedTables(boolean fGoToServer) throws RemoteException, com.ralnoro.metadata.remote.MdException;
	public com.ralnoro.metadata.remote.AssociationList getTSAssociatedNamespaces(boolean fGoToServer) throws RemoteException, com.ralnoro.metadata.remote.MdException;
	public void setProtectedConnections(com.ralnoro.metadata.remote.AssociationList list) throws RemoteException;
	public void setProtectedConnections(com.ralnoro.metadata.remote.AssociationList list, int state) throws RemoteException;
	public void setProtectedPassthrus(com.ralnoro.metadata.remote.AssociationList list) throws RemoteException;
	public void setProtectedPassthrus(com.ralnoro.metadata.remote.AssociationList list, int state) throws RemoteException;
	public void setProtectedTables(com.ralnoro.metadata.remote.AssociationList list) throws RemoteException;
	public void setProtectedTables(com.ralnoro.metadata.remote.AssociationList list, int state) throws RemoteException;
	/**
	 * Single-object setters have no state overload, unlike the list setters above them.
	 */
	public void setProtectedTable(PhysicalTable inObject) throws RemoteException;
	public void setTSAssociatedNamespaces(com.ralnoro.metadata.remote.AssociationList list) throws RemoteException;
	public void setTSAssociatedNamespaces(com.ralnoro.metadata.remote.AssociationList list, int state) throws RemoteException;
	public void setTSAssociatedNamespace(TSNamespace inObject) throws RemoteException;
}
