/*
 * Declares a password object with two string attributes, Password and Type, each read as value,
 * state and maximum length, and four associations: ProtectedConnections, ProtectedPassthrus,
 * ProtectedTable and TSAssociatedNamespace. Each association has a list getter and a refresh
 * overload, and the table and the namespace also have single-object getters and setters. Only the
 * association getters declare MdException.
 */
package com.ralnoro.metadata;

@Deprecated
public interface SASPassword extends SecondaryType {

	/**
	 * Name constants equal the accessor suffixes, so Password pairs with getPassword and
	 * setPassword.
	 */
	public final static String ATTRIBUTE_PASSWORD_NAME = "Password";
	public final static String ATTRIBUTE_TYPE_NAME = "Type";

	public final static String ASSOCIATION_PROTECTEDCONNECTIONS_NAME = "ProtectedConnections";
	public final static String ASSOCIATION_PROTECTEDPASSTHRUS_NAME = "ProtectedPassthrus";
	public final static String ASSOCIATION_PROTECTEDTABLE_NAME = "ProtectedTable";
	public final static String ASSOCIATION_TSASSOCIATEDNAMESPACE_NAME = "TSAssociatedNamespace";

	void initializeRequiredObjects();

	void initializePredObjects();

	String getPassword();

	int getPasswordState();

	int getPasswordMaxLength();

	String getType();

	int getTypeState();

	int getTypeMaxLength();

	public AssociationList getProtectedConnections() throws MdException;

	public AssociationList getProtectedPassthrus() throws MdException;

	public AssociationList getProtectedTables() throws MdException;

	public PhysicalTable getProtectedTable() throws MdException;

	public AssociationList getTSAssociatedNamespaces() throws MdException;

	public TSNamespace getTSAssociatedNamespace() throws MdException;

	public AssociationList getProtectedConnections(boolean refresh) throws MdException;

	public AssociationList getProtectedPassthrus(boolean refresh) throws MdException;

	public AssociationList getProtectedTables(boolean refresh) throws MdException;

	public AssociationList getTSAssociatedNamespaces(boolean refresh) throws MdException;

	void setPassword(String value);

	/**
	 * Takes a value and a state together, while setPasswordState changes the state on its own.
	 */
	void setPassword(String value, int state);

	void setPasswordState(int state);

	void setType(String value);

	void setType(String value, int state);

	void setTypeState(int state);

	public void setProtectedConnections(AssociationList groups);

	/**
	 * The addState form passes an int alongside the list.
	 */
	public void setProtectedConnections(AssociationList groups, int addState);

	public void setProtectedPassthrus(AssociationList groups);

	public void setProtectedPassthrus(AssociationList groups, int addState);

	public void setProtectedTables(AssociationList groups);

	public void setProtectedTables(AssociationList groups, int addState);

	public void setProtectedTable(PhysicalTable group);

	public void setTSAssociatedNamespaces(AssociationList groups);

	public void setTSAssociatedNamespaces(AssociationList groups, int addState);

	public void setTSAssociatedNamespace(TSNamespace group);
}
