package com.ralnoro.metadata.remote;

import java.rmi.RemoteException;

/**
 * Remote view of a TestMouse metadata object, implemented on the client by
 * {@link com.ralnoro.metadata.remote.impl.TestMouseImpl}. Each attribute has a value, a state and, for
 * strings, a maximum length; each association has a list accessor, a refreshing list accessor and,
 * for single-valued ones, a single-object accessor.
 */
public interface TestMouse extends TestRoot {
	/**
	 * Names of the attributes and associations of this type, as the metadata server spells them.
	 */
	public static final String ASSOCIATION_ASSOCIATEDLEGS_NAME = "AssociatedLegs";
	public static final String ASSOCIATION_HUSBAND_NAME = "Husband";
	public static final String ASSOCIATION_OWNINGCAT_NAME = "OwningCat";
	public static final String ASSOCIATION_FLEAS_NAME = "Fleas";
	public static final String ASSOCIATION_WIFE_NAME = "Wife";

	public void initializeRequiredObjects() throws RemoteException;
	public void initializePredObjects() throws RemoteException;
	public AssociationList getAssociatedLegs() throws RemoteException, MdException;
	/**
	 * Husband and Wife each return a TestMouse, so a mouse links to others of its own type.
	 */
	public AssociationList getHusbands() throws RemoteException, MdException;
	public TestMouse getHusband() throws RemoteException, MdException;
	public AssociationList getOwningCats() throws RemoteException, MdException;
	/**
	 * OwningCat returns the TestCat; AssociatedLegs and Fleas have only list getters.
	 */
	public TestCat getOwningCat() throws RemoteException, MdException;
	public AssociationList getFleas() throws RemoteException, MdException;
	/**
	 * The list getter keeps the spelling getWifes, matching getWifes(boolean) and setWifes.
	 */
	public AssociationList getWifes() throws RemoteException, MdException;
	public TestMouse getWife() throws RemoteException, MdException;
	/**
	 * Flag overloads exist only for list getters; getHusband, getOwningCat and getWife have none.
	 */
	public AssociationList getAssociatedLegs(boolean fGoToServer) throws RemoteException, MdException;
	public AssociationList getHusbands(boolean fGoToServer) throws RemoteException, MdException;
	public AssociationList getOwningCats(boolean fGoToServer) throws RemoteException, MdException;
	public AssociationList getFleas(boolean fGoToServer) throws RemoteException, MdException;
	public AssociationList getWifes(boolean fGoToServer) throws RemoteException, MdException;
	/**
	 * Each list setter has a state overload; no association has a state-only setter.
	 */
	public void setAssociatedLegs(AssociationList list) throws RemoteException;
	public void setAssociatedLegs(AssociationList list, int state) throws RemoteException;
	public void setHusbands(AssociationList list) throws RemoteException;
	public void setHusbands(AssociationList list, int state) throws RemoteException;
	/**
	 * Singular setters here take no state; only the list setters accept one.
	 */
	public void setHusband(TestMouse inObject) throws RemoteException;
	public void setOwningCats(AssociationList list) throws RemoteException;
	public void setOwningCats(AssociationList list, int state) throws RemoteException;
	public void setOwningCat(TestCat inObject) throws RemoteException;
	public void setFleas(AssociationList list) throws RemoteException;
	public void setFleas(AssociationList list, int state) throws RemoteException;
	public void setWifes(AssociationList list) throws RemoteException;
	public void setWifes(AssociationList list, int state) throws RemoteException;
	public void setWife(TestMouse inObject) throws RemoteException;
}
