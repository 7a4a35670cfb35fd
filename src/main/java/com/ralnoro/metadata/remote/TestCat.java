package com.ralnoro.metadata.remote;

import java.rmi.RemoteException;

/**
 * Remote view of a TestCat metadata object, implemented on the client by
 * {@link com.ralnoro.metadata.remote.impl.TestCatImpl}. Each attribute has a value, a state and, for
 * strings, a maximum length; each association has a list accessor, a refreshing list accessor and,
 * for single-valued ones, a single-object accessor.
 */
public interface TestCat extends TestRoot {
	/**
	 * Names of the attributes and associations of this type, as the metadata server spells them.
	 */
	public static final String ASSOCIATION_FLEAS_NAME = "Fleas";
	public static final String ASSOCIATION_DINNER_NAME = "Dinner";

	public void initializeRequiredObjects() throws RemoteException;
	public void initializePredObjects() throws RemoteException;
	public AssociationList getFleas() throws RemoteException, MdException;
	/**
	 * Dinner has both a list getter, spelled getDinners, and getDinner, which returns a single
	 * TestMouse.
	 */
	public AssociationList getDinners() throws RemoteException, MdException;
	public TestMouse getDinner() throws RemoteException, MdException;
	public AssociationList getFleas(boolean fGoToServer) throws RemoteException, MdException;
	/**
	 * No flag overload exists for getDinner; only the list form takes fGoToServer.
	 */
	public AssociationList getDinners(boolean fGoToServer) throws RemoteException, MdException;
	public void setFleas(AssociationList list) throws RemoteException;
	public void setFleas(AssociationList list, int state) throws RemoteException;
	public void setDinners(AssociationList list) throws RemoteException;
	public void setDinners(AssociationList list, int state) throws RemoteException;
	/**
	 * This singular setter takes no state; only setDinners has a state overload.
	 */
	public void setDinner(TestMouse inObject) throws RemoteException;
}
