package com.ralnoro.metadata.remote;

import java.rmi.RemoteException;

/**
 * Remote view of a KeyAssociation metadata object, implemented on the client by
 * {@link com.ralnoro.metadata.remote.impl.KeyAssociationImpl}. Each attribute has a value, a state and, for
 * strings, a maximum length; each association has a list accessor, a refreshing list accessor and,
 * for single-valued ones, a single-object accessor.
 */
public interface KeyAssociation extends SecondaryType {
	/**
	 * Names of the attributes and associations of this type, as the metadata server spells them.
	 */
	public static final String ASSOCIATION_FOREIGNKEYCOLUMN_NAME = "ForeignKeyColumn";
	/**
	 * Three associations, each with a list form, an fGoToServer list form and a single-object
	 * form.
	 */
	public static final String ASSOCIATION_UNIQUEKEYCOLUMN_NAME = "UniqueKeyColumn";
	public static final String ASSOCIATION_OWNINGFOREIGNKEY_NAME = "OwningForeignKey";

	public void initializeRequiredObjects() throws RemoteException;
	public void initializePredObjects() throws RemoteException;
	public AssociationList getForeignKeyColumns() throws RemoteException, com.ralnoro.metadata.remote.MdException;
	/**
	 * ForeignKeyColumn and UniqueKeyColumn both resolve to Column; only the association name tells
	 * them apart.
	 */
	public Column getForeignKeyColumn() throws RemoteException, com.ralnoro.metadata.remote.MdException;
	public AssociationList getUniqueKeyColumns() throws RemoteException, com.ralnoro.metadata.remote.MdException;
	public Column getUniqueKeyColumn() throws RemoteException, com.ralnoro.metadata.remote.MdException;
	public AssociationList getOwningForeignKeys() throws RemoteException, com.ralnoro.metadata.remote.MdException;
	/**
	 * Single-object form of OwningForeignKey, typed as ForeignKey.
	 */
	public ForeignKey getOwningForeignKey() throws RemoteException, com.ralnoro.metadata.remote.MdException;
	/**
	 * MdException is spelled with its full package here; it is the same type used elsewhere in
	 * this package.
	 */
	public AssociationList getForeignKeyColumns(boolean fGoToServer) throws RemoteException, com.ralnoro.metadata.remote.MdException;
	public AssociationList getUniqueKeyColumns(boolean fGoToServer) throws RemoteException, com.ralnoro.metadata.remote.MdException;
	public AssociationList getOwningForeignKeys(boolean fGoToServer) throws RemoteException, com.ralnoro.metadata.remote.MdException;
	/**
	 * Setters declare only RemoteException, while the getters above also declare MdException.
	 */
	public void setForeignKeyColumns(AssociationList list) throws RemoteException;
	public void setForeignKeyColumns(AssociationList list, int state) throws RemoteException;
	public void setForeignKeyColumn(Column inObject) throws RemoteException;
	public void setUniqueKeyColumns(AssociationList list) throws RemoteException;
	public void setUniqueKeyColumns(AssociationList list, int state) throws RemoteException;
	public void setUniqueKeyColumn(Column inObject) throws RemoteException;
	public void setOwningForeignKeys(AssociationList list) throws RemoteException;
	public void setOwningForeignKeys(AssociationList list, int state) throws RemoteException;
	public void setOwningForeignKey(ForeignKey inObject) throws RemoteException;
}
