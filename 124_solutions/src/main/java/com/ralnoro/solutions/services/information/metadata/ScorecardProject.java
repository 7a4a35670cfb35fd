package com.ralnoro.solutions.services.information.metadata;

import com.ralnoro.services.information.metadata.Metadata;

import java.io.Serializable;
import java.rmi.RemoteException;

/**
 * This class represents a Scorecard Project in SAS Metadata
 */
public class ScorecardProject extends Metadata
  implements ScorecardProjectInterface, Serializable {
  
  /**
   * No-arg constructor.
   */
  public ScorecardProject()
    throws RemoteException {
  }

  /**
   * Wraps an existing MetadataInterface object from OMI or BI.
   * @param biObj the BI object to be wrapped.
   * @exception RemoteException
   */
  public ScorecardProject(Object biObj)
    throws RemoteException {
    super(biObj);
  }
  
  /**
   * The type is fixed to "SPMProject" for every instance, whatever the wrapped object is.
   */
  public String getType() throws RemoteException{
  	return "SPMProject";
  }
}
