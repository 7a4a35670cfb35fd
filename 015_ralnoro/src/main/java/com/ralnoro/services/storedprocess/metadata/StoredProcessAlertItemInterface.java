/*
 * Event type extending EventInterface that exposes a results package and string properties by
 * name, each call able to throw RemoteException.
 */
package com.ralnoro.services.storedprocess.metadata;

import com.ralnoro.services.information.metadata.EventInterface;
import com.ralnoro.services.publish.metadata.PackageInterface;

import java.rmi.RemoteException;

/**
 * Stored process-related Alert class
 */
public interface
StoredProcessAlertItemInterface
       extends EventInterface
{
  public
  PackageInterface
  getResults()
         throws RemoteException;

  /**
   * Returns the string value of the property named by propertyName.
   */
  public
  String getProperty( String propertyName )
         throws RemoteException;
}
