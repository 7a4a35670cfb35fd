/*
 * Extends SecondaryType with the ChangeIdentity association, offered both as a list and as a
 * single Identity, and the Objects association, offered only as a list. Reads declare MdException
 * besides RemoteException, and the list setters come with and without an int state.
 */
package com.ralnoro.metadata.remote;

import java.rmi.RemoteException;

public interface Change extends SecondaryType {
  public static final String ASSOCIATION_CHANGEIDENTITY_NAME = "ChangeIdentity";

  public static final String ASSOCIATION_OBJECTS_NAME = "Objects";

  public void initializeRequiredObjects() throws RemoteException;

  public void initializePredObjects() throws RemoteException;

  public AssociationList getChangeIdentitys() throws RemoteException,
      MdException;

  public Identity getChangeIdentity() throws RemoteException, MdException;

  public AssociationList getObjects() throws RemoteException, MdException;

  public AssociationList getChangeIdentitys(boolean refresh)
      throws RemoteException, MdException;

  public AssociationList getObjects(boolean refresh) throws RemoteException,
      MdException;

  public void setChangeIdentitys(AssociationList changeIdentitys)
      throws RemoteException;

  public void setChangeIdentitys(AssociationList changeIdentitys, int state)
      throws RemoteException;

  /**
   * Only ChangeIdentity has a typed setter; Objects can be written only through an
   * AssociationList.
   */
  public void setChangeIdentity(Identity changeIdentity)
      throws RemoteException;

  public void setObjects(AssociationList objects) throws RemoteException;

  public void setObjects(AssociationList objects, int state)
      throws RemoteException;
}
