package com.ralnoro.metadata.remote;

import java.rmi.RemoteException;

/**
 * Remote view of a Prototype metadata object, implemented on the client by
 * {@link com.ralnoro.metadata.remote.impl.PrototypeImpl}. Each attribute has a value, a state and, for
 * strings, a maximum length; each association has a list accessor, a refreshing list accessor and,
 * for single-valued ones, a single-object accessor.
 */
public interface Prototype extends PrimaryType {
	/**
	 * Names of the attributes and associations of this type, as the metadata server spells them.
	 */
	public static final String ATTRIBUTE_METADATATYPE_NAME = "MetadataType";
	/**
	 * Both associations are multi-valued: each has list accessors but no single-object accessor.
	 */
	public static final String ASSOCIATION_ASSOCIATIONS_NAME = "Associations";
	public static final String ASSOCIATION_PROTOTYPEPROPERTIES_NAME = "PrototypeProperties";

	public void initializeRequiredObjects() throws RemoteException;
	public void initializePredObjects() throws RemoteException;
	/**
	 * MetadataType is a string, so it also has a max length. No setter exists for that length; it
	 * is read-only through this interface.
	 */
	public String getMetadataType() throws RemoteException;
	public int getMetadataTypeState() throws RemoteException;
	public int getMetadataTypeMaxLength() throws RemoteException;
	public void setMetadataType(String inMetadataType) throws RemoteException;
	public void setMetadataType(String inMetadataType, int state) throws RemoteException;
	public void setMetadataTypeState(int state) throws RemoteException;
	public AssociationList getAssociations() throws RemoteException, MdException;
	public AssociationList getPrototypeProperties() throws RemoteException, MdException;
	/**
	 * Refreshing forms of the two list getters above; they declare the same exceptions.
	 */
	public AssociationList getAssociations(boolean fGoToServer) throws RemoteException, MdException;
	public AssociationList getPrototypeProperties(boolean fGoToServer) throws RemoteException, MdException;
	public void setAssociations(AssociationList list) throws RemoteException;
	public void setAssociations(AssociationList list, int state) throws RemoteException;
	public void setPrototypeProperties(AssociationList list) throws RemoteException;
	public void setPrototypeProperties(AssociationList list, int state) throws RemoteException;
}
