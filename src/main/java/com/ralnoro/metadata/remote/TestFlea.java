package com.ralnoro.metadata.remote;

import java.rmi.RemoteException;

/**
 * Remote view of a TestFlea metadata object, implemented on the client by
 * {@link com.ralnoro.metadata.remote.impl.TestFleaImpl}. Each attribute has a value, a state and, for
 * strings, a maximum length; each association has a list accessor, a refreshing list accessor and,
 * for single-valued ones, a single-object accessor.
 */
public interface TestFlea extends TestRoot {
	/**
	 * Names of the attributes and associations of this type, as the metadata server spells them.
	 */
	public static final String ASSOCIATION_ASSOCIATEDMOUSE_NAME = "AssociatedMouse";
	public static final String ASSOCIATION_MALEMATES_NAME = "MaleMates";
	public static final String ASSOCIATION_ASSOCIATEDLEGS_NAME = "AssociatedLegs";
	public static final String ASSOCIATION_FEMALEMATES_NAME = "FemaleMates";
	public static final String ASSOCIATION_OWNINGCAT_NAME = "OwningCat";

	public void initializeRequiredObjects() throws RemoteException;
	public void initializePredObjects() throws RemoteException;
	/**
	 * AssociatedMouse and OwningCat are the single-valued associations here; each has a plural
	 * list getter plus a singular getter, while MaleMates, FemaleMates and AssociatedLegs have
	 * lists only.
	 */
	public AssociationList getAssociatedMouses() throws RemoteException, MdException;
	public TestMouse getAssociatedMouse() throws RemoteException, MdException;
	/**
	 * MaleMates and FemaleMates are separate associations, each with its own list getters and
	 * setters.
	 */
	public AssociationList getMaleMates() throws RemoteException, MdException;
	public AssociationList getAssociatedLegs() throws RemoteException, MdException;
	public AssociationList getFemaleMates() throws RemoteException, MdException;
	public AssociationList getOwningCats() throws RemoteException, MdException;
	/**
	 * Returns the owning TestCat itself rather than an AssociationList.
	 */
	public TestCat getOwningCat() throws RemoteException, MdException;
	/**
	 * Flag overloads cover only the list getters; the singular getters have none.
	 */
	public AssociationList getAssociatedMouses(boolean fGoToServer) throws RemoteException, MdException;
	public AssociationList getMaleMates(boolean fGoToServer) throws RemoteException, MdException;
	public AssociationList getAssociatedLegs(boolean fGoToServer) throws RemoteException, MdException;
	public AssociationList getFemaleMates(boolean fGoToServer) throws RemoteException, MdException;
	public AssociationList getOwningCats(boolean fGoToServer) throws RemoteException, MdException;
	public void setAssociatedMouses(AssociationList list) throws RemoteException;
	public void setAssociatedMouses(AssociationList list, int state) throws RemoteException;
	/**
	 * Singular setters, here and setOwningCat below, take no state; only the list setters do.
	 */
	public void setAssociatedMouse(TestMouse inObject) throws RemoteException;
	public void setMaleMates(AssociationList list) throws RemoteException;
	public void setMaleMates(AssociationList list, int state) throws RemoteException;
	public void setAssociatedLegs(AssociationList list) throws RemoteException;
	public void setAssociatedLegs(AssociationList list, int state) throws RemoteException;
	public void setFemaleMates(AssociationList list) throws RemoteException;
	public void setFemaleMates(AssociationList list, int state) throws RemoteException;
	public void setOwningCats(AssociationList list) throws RemoteException;
	public void setOwningCats(AssociationList list, int state) throws RemoteException;
	public void setOwningCat(TestCat inObject) throws RemoteException;
}
