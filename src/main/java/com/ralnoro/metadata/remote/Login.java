/*
 * Declares the remote contract for a Login: two string attributes, UserID and Password, and four
 * associations. Each attribute has value, state and maximum-length getters. AssociatedIdentity and
 * Domain have single-object accessors returning Identity and AuthenticationDomain, while
 * DataSources and Libraries are handled only as lists. Association getters can throw MdException
 * as well as RemoteException.
 */
package com.ralnoro.metadata.remote;

import java.rmi.RemoteException;

/**
 * Remote view of a Login metadata object, implemented on the client by
 * {@link com.ralnoro.metadata.remote.impl.LoginImpl}. Each attribute has a value, a state and, for
 * strings, a maximum length; each association has a list accessor, a refreshing list accessor and,
 * for single-valued ones, a single-object accessor.
 */
public interface Login extends PrimaryType {
	/**
	 * Names of the attributes and associations of this type, as the metadata server spells them.
	 */
	public static final String ATTRIBUTE_USERID_NAME = "UserID";
	/**
	 * Password is declared like any other string attribute, with the same get, state,
	 * maximum-length and set methods as UserID.
	 */
	public static final String ATTRIBUTE_PASSWORD_NAME = "Password";
	public static final String ASSOCIATION_ASSOCIATEDIDENTITY_NAME = "AssociatedIdentity";
	public static final String ASSOCIATION_DATASOURCES_NAME = "DataSources";
	/**
	 * The constant keeps the singular name Domain, but the list accessors are getDomains and
	 * setDomains; the single-object pair is getDomain and setDomain.
	 */
	public static final String ASSOCIATION_DOMAIN_NAME = "Domain";
	public static final String ASSOCIATION_LIBRARIES_NAME = "Libraries";

	public void initializeRequiredObjects() throws RemoteException;
	public void initializePredObjects() throws RemoteException;
	public String getUserID() throws RemoteException;
	public int getUserIDState() throws RemoteException;
	public int getUserIDMaxLength() throws RemoteException;
	/**
	 * The Password getter returns a String like getUserID.
	 */
	public String getPassword() throws RemoteException;
	public int getPasswordState() throws RemoteException;
	public int getPasswordMaxLength() throws RemoteException;
	public void setUserID(String inUserID) throws RemoteException;
	public void setUserID(String inUserID, int state) throws RemoteException;
	public void setUserIDState(int state) throws RemoteException;
	public void setPassword(String inPassword) throws RemoteException;
	public void setPassword(String inPassword, int state) throws RemoteException;
	public void setPasswordState(int state) throws RemoteException;
	/**
	 * The plural accessor is spelled getAssociatedIdentitys, and callers must use that exact name.
	 */
	public AssociationList getAssociatedIdentitys() throws RemoteException, MdException;
	public Identity getAssociatedIdentity() throws RemoteException, MdException;
	/**
	 * DataSources has list accessors only, so there is no getDataSource.
	 */
	public AssociationList getDataSources() throws RemoteException, MdException;
	public AssociationList getDomains() throws RemoteException, MdException;
	public AuthenticationDomain getDomain() throws RemoteException, MdException;
	public AssociationList getLibraries() throws RemoteException, MdException;
	public AssociationList getAssociatedIdentitys(boolean fGoToServer) throws RemoteException, MdException;
	public AssociationList getDataSources(boolean fGoToServer) throws RemoteException, MdException;
	public AssociationList getDomains(boolean fGoToServer) throws RemoteException, MdException;
	public AssociationList getLibraries(boolean fGoToServer) throws RemoteException, MdException;
	public void setAssociatedIdentitys(AssociationList list) throws RemoteException;
	public void setAssociatedIdentitys(AssociationList list, int state) throws RemoteException;
	/**
	 * This setter writes the AssociatedIdentity association from a single Identity, while
	 * setAssociatedIdentitys writes it from a list.
	 */
	public void setAssociatedIdentity(Identity inObject) throws RemoteException;
	public void setDataSources(AssociationList list) throws RemoteException;
	public void setDataSources(AssociationList list, int state) throws RemoteException;
	public void setDomains(AssociationList list) throws RemoteException;
	public void setDomains(AssociationList list, int state) throws RemoteException;
	/**
	 * This setter takes an AuthenticationDomain and writes the same association that setDomains
	 * writes as a list.
	 */
	public void setDomain(AuthenticationDomain inObject) throws RemoteException;
	public void setLibraries(AssociationList list) throws RemoteException;
	public void setLibraries(AssociationList list, int state) throws RemoteException;
}
