/*
 * Extends GlobalFormula with two associations, AssociatedLevel and OwningHierarchy, and no
 * attributes. Each is offered as an AssociationList, with an overload taking a refresh flag, and
 * also as one typed object, a Level or a Hierarchy. Reads declare MdException as well as
 * RemoteException.
 */
package com.ralnoro.metadata.remote;

import java.rmi.RemoteException;

public interface CalculatedMember extends GlobalFormula {
  public static final String ASSOCIATION_ASSOCIATEDLEVEL_NAME = "AssociatedLevel";

  public static final String ASSOCIATION_OWNINGHIERARCHY_NAME = "OwningHierarchy";

  public void initializeRequiredObjects() throws RemoteException;

  public void initializePredObjects() throws RemoteException;

  public AssociationList getAssociatedLevels()
      throws RemoteException, MdException;

  /**
   * The typed getters have no refresh overload, so a caller that needs the refresh flag must use
   * the list form.
   */
  public Level getAssociatedLevel() throws RemoteException, MdException;

  public AssociationList getOwningHierarchys() throws RemoteException,
      MdException;

  public Hierarchy getOwningHierarchy() throws RemoteException, MdException;

  public AssociationList getAssociatedLevels(boolean refresh)
      throws RemoteException, MdException;

  public AssociationList getOwningHierarchys(boolean refresh)
      throws RemoteException, MdException;

  public void setAssociatedLevels(AssociationList associatedLevels)
      throws RemoteException;

  public void setAssociatedLevels(AssociationList associatedLevels, int state)
      throws RemoteException;

  /**
   * Unlike the list setters, the typed setters take no state argument, and they declare only
   * RemoteException.
   */
  public void setAssociatedLevel(Level associatedLevel)
      throws RemoteException;

  public void setOwningHierarchys(AssociationList owningHierarchys)
      throws RemoteException;

  public void setOwningHierarchys(AssociationList owningHierarchys, int state)
      throws RemoteException;

  public void setOwningHierarchy(Hierarchy owningHierarchy)
      throws RemoteException;
}
