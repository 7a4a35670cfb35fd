package com.ralnoro.metadata.remote;

import java.rmi.RemoteException;

/**
 * Remote view of a NamedSet metadata object, implemented on the client by
 * {@link com.ralnoro.metadata.remote.impl.NamedSetImpl}. Each attribute has a value, a state and, for
 * strings, a maximum length; each association has a list accessor, a refreshing list accessor and,
 * for single-valued ones, a single-object accessor.
 */
public interface NamedSet extends GlobalFormula {
	/**
	 * Names of the attributes and associations of this type, as the metadata server spells them.
	 */
	public static final String ASSOCIATION_ASSOCIATEDHIERARCHIES_NAME = "AssociatedHierarchies";

	/**
	 * This type adds a single association, AssociatedHierarchies, which has list accessors only
	 * and no single-object form.
	 */
	public void initializeRequiredObjects() throws RemoteException;
	public void initializePredObjects() throws RemoteException;
	public AssociationList getAssociatedHierarchies() throws RemoteException, MdException;
	/**
	 * The boolean form is the refreshing list accessor.
	 */
	public AssociationList getAssociatedHierarchies(boolean fGoToServer) throws RemoteException, MdException;
	public void setAssociatedHierarchies(AssociationList list) throws RemoteException;
	public void setAssociatedHierarchies(AssociationList list, int state) throws RemoteException;
}
