package com.ralnoro.metadata.remote;

import java.rmi.RemoteException;

/**
 * Remote view of a OLAPProperty metadata object, implemented on the client by
 * {@link com.ralnoro.metadata.remote.impl.OLAPPropertyImpl}. Each attribute has a value, a state and, for
 * strings, a maximum length; each association has a list accessor, a refreshing list accessor and,
 * for single-valued ones, a single-object accessor.
 */
public interface OLAPProperty extends Feature {
	/**
	 * Names of the attributes and associations of this type, as the metadata server spells them.
	 */
	public static final String ATTRIBUTE_SASFORMAT_NAME = "SASFormat";
	public static final String ASSOCIATION_HIERARCHIES_NAME = "Hierarchies";
	/**
	 * AssociatedLevel is single-valued: getAssociatedLevels gives the list and getAssociatedLevel
	 * gives one Level. Hierarchies has only the list form.
	 */
	public static final String ASSOCIATION_ASSOCIATEDLEVEL_NAME = "AssociatedLevel";

	public void initializeRequiredObjects() throws RemoteException;
	public void initializePredObjects() throws RemoteException;
	public String getSASFormat() throws RemoteException;
	public int getSASFormatState() throws RemoteException;
	public int getSASFormatMaxLength() throws RemoteException;
	public void setSASFormat(String inSASFormat) throws RemoteException;
	/**
	 * java.lang.String is the same type as the plain String used in the other setters.
	 */
	public void setSASFormat(java.lang.String inSASFormat, int state) throws RemoteException;
	public void setSASFormatState(int state) throws RemoteException;
	public AssociationList getHierarchies() throws RemoteException, MdException;
	public AssociationList getAssociatedLevels() throws RemoteException, MdException;
	public Level getAssociatedLevel() throws RemoteException, MdException;
	public AssociationList getHierarchies(boolean fGoToServer) throws RemoteException, MdException;
	public AssociationList getAssociatedLevels(boolean fGoToServer) throws RemoteException, MdException;
	public void setHierarchies(AssociationList list) throws RemoteException;
	public void setHierarchies(AssociationList list, int state) throws RemoteException;
	public void setAssociatedLevels(AssociationList list) throws RemoteException;
	public void setAssociatedLevels(AssociationList list, int state) throws RemoteException;
	/**
	 * Single-object setter, which takes no state, unlike the list setters.
	 */
	public void setAssociatedLevel(Level inObject) throws RemoteException;
}
