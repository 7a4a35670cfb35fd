package com.ralnoro.solutions.services.information.metadata;

import java.rmi.RemoteException;

/**
 * This interface represents an OMR Document
 */
public interface ProjectDocumentInterface extends DocumentInterface {
  /**
   * Returns the GUID that was used to associate this Document
   * with an external content repository.
   * @return string containing the GUID
   */
  public String getGUID()
    throws RemoteException;
}
