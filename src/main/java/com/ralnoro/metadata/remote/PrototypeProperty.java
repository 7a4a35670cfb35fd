package com.ralnoro.metadata.remote;

import java.rmi.RemoteException;

/**
 * Remote view of a PrototypeProperty metadata object, implemented on the client by
 * {@link com.ralnoro.metadata.remote.impl.PrototypePropertyImpl}. Each attribute has a value, a state and, for
 * strings, a maximum length; each association has a list accessor, a refreshing list accessor and,
 * for single-valued ones, a single-object accessor.
 */
public interface PrototypeProperty extends AbstractProperty {
	/**
	 * Names of the attributes and associations of this type, as the metadata server spells them.
	 */
	public static final String ASSOCIATION_OWNINGPROTOTYPE_NAME = "OwningPrototype";

	public void initializeRequiredObjects() throws RemoteException;
	public void initializePredObjects() throws RemoteException;
	/**
	 * OwningPrototype is single-valued, so it can be read as a list or as one Prototype. Only the
	 * list form has a refreshing overload.
	 */
	public AssociationList getOwningPrototypes() throws RemoteException, MdException;
	public Prototype getOwningPrototype() throws RemoteException, MdException;
	public AssociationList getOwningPrototypes(boolean fGoToServer) throws RemoteException, MdException;
	public void setOwningPrototypes(AssociationList list) throws RemoteException;
	public void setOwningPrototypes(AssociationList list, int state) throws RemoteException;
	/**
	 * Takes one Prototype and has no state overload; setOwningPrototypes(list, state) is the form
	 * that carries a state.
	 */
	public void setOwningPrototype(Prototype inObject) throws RemoteException;
}
