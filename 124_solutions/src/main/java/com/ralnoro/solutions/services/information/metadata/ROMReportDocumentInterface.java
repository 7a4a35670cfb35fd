package com.ralnoro.solutions.services.information.metadata;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.metadata.MetadataInterface;

import java.rmi.RemoteException;

/**
 * This interface represents an OMR Document
 */
public interface ROMReportDocumentInterface extends DocumentInterface {
  /**
   * Retrieve the transformation ID for a document.
   * @return the transformation ID as a String
   */
  public String getTransformationID()
      throws RemoteException;

  /**
   * This method will return the metadata interface that has the definition
   * about how this document should be generated.
   */
  public MetadataInterface getReportInterface()
    throws RemoteException, ServiceException;
  
}
