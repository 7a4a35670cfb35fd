/*
 * Extends PrimaryType with two list associations, TargetClassifierMaps and SourceClassifierMaps,
 * and has no attributes or typed single-object accessors. Each association is read as an
 * AssociationList, plain or with a refresh flag, declaring MdException as well as RemoteException.
 * Each is written with or without an int state.
 */
package com.ralnoro.metadata.remote;

import java.rmi.RemoteException;

public interface Classifier extends PrimaryType {
  /**
   * Names of the two associations, identical to the suffixes of their getters and setters.
   */
  public static final String ASSOCIATION_TARGETCLASSIFIERMAPS_NAME = "TargetClassifierMaps";

  public static final String ASSOCIATION_SOURCECLASSIFIERMAPS_NAME = "SourceClassifierMaps";

  public void initializeRequiredObjects() throws RemoteException;

  public void initializePredObjects() throws RemoteException;

  public AssociationList getTargetClassifierMaps() throws RemoteException,
      MdException;

  public AssociationList getSourceClassifierMaps() throws RemoteException,
      MdException;

  public AssociationList getTargetClassifierMaps(boolean refresh)
      throws RemoteException, MdException;

  public AssociationList getSourceClassifierMaps(boolean refresh)
      throws RemoteException, MdException;

  public void setTargetClassifierMaps(AssociationList targetClassifierMaps)
      throws RemoteException;

  public void setTargetClassifierMaps(AssociationList targetClassifierMaps,
      int state) throws RemoteException;

  public void setSourceClassifierMaps(AssociationList sourceClassifierMaps)
      throws RemoteException;

  public void setSourceClassifierMaps(AssociationList sourceClassifierMaps,
      int state) throws RemoteException;
}
