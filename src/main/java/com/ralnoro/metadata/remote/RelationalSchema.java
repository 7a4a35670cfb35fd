package com.ralnoro.metadata.remote;

import java.rmi.RemoteException;

/**
 * Remote view of a RelationalSchema metadata object, implemented on the client by
 * {@link com.ralnoro.metadata.remote.impl.RelationalSchemaImpl}. Each attribute has a value, a state and, for
 * strings, a maximum length; each association has a list accessor, a refreshing list accessor and,
 * for single-valued ones, a single-object accessor.
 */
public interface RelationalSchema extends DeployedDataPackage {
	/**
	 * Names of the attributes and associations of this type, as the metadata server spells them.
	 */
	public static final String ASSOCIATION_SCHEMAPACKAGE_NAME = "SchemaPackage";
	/**
	 * SchemaPackage is single-valued and its object is a DatabaseCatalog. Tables is multi-valued
	 * and has list accessors only.
	 */
	public static final String ASSOCIATION_TABLES_NAME = "Tables";

	public void initializeRequiredObjects() throws RemoteException;
	public void initializePredObjects() throws RemoteException;
	public AssociationList getSchemaPackages() throws RemoteException, MdException;
	/**
	 * Returns the SchemaPackage association as one DatabaseCatalog; the list form above reads the
	 * same association by name.
	 */
	public DatabaseCatalog getSchemaPackage() throws RemoteException, MdException;
	public AssociationList getTables() throws RemoteException, MdException;
	public AssociationList getSchemaPackages(boolean fGoToServer) throws RemoteException, MdException;
	public AssociationList getTables(boolean fGoToServer) throws RemoteException, MdException;
	public void setSchemaPackages(AssociationList list) throws RemoteException;
	public void setSchemaPackages(AssociationList list, int state) throws RemoteException;
	/**
	 * Takes one DatabaseCatalog with no state overload, unlike setSchemaPackages.
	 */
	public void setSchemaPackage(DatabaseCatalog inObject) throws RemoteException;
	public void setTables(AssociationList list) throws RemoteException;
	public void setTables(AssociationList list, int state) throws RemoteException;
}
