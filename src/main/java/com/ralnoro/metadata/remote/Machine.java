package com.ralnoro.metadata.remote;

import java.rmi.RemoteException;

/**
 * Remote view of a Machine metadata object, implemented on the client by
 * {@link com.ralnoro.metadata.remote.impl.MachineImpl}. Each attribute has a value, a state and, for
 * strings, a maximum length; each association has a list accessor, a refreshing list accessor and,
 * for single-valued ones, a single-object accessor.
 */
public interface Machine extends PrimaryType {
	/**
	 * Names of the attributes and associations of this type, as the metadata server spells them.
	 */
	public static final String ASSOCIATION_DEPLOYEDCOMPONENTS_NAME = "DeployedComponents";

	public void initializeRequiredObjects() throws RemoteException;
	public void initializePredObjects() throws RemoteException;
	/**
	 * Reads the list without asking the server; the boolean overload below can go back to the
	 * server.
	 */
	public AssociationList getDeployedComponents() throws RemoteException, MdException;
	/**
	 * With fGoToServer true the list is fetched again from the metadata server instead of the copy
	 * this object already holds.
	 */
	public AssociationList getDeployedComponents(boolean fGoToServer) throws RemoteException, MdException;
	public void setDeployedComponents(AssociationList list) throws RemoteException;
	/**
	 * Also sets the attribute state of the association along with the list; the one-argument form
	 * leaves the state as the implementation decides.
	 */
	public void setDeployedComponents(AssociationList list, int state) throws RemoteException;
}
