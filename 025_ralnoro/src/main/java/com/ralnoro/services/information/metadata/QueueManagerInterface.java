package com.ralnoro.services.information.metadata;

import com.ralnoro.services.ServiceException;

import java.rmi.RemoteException;
import java.util.List;

/**
 * This interface defines the methods used to interact with MetadataObjects
 * that have an objectType attribute of "QueueManager".
 */
public interface QueueManagerInterface
   extends ServerComponentInterface {

   /**
    * Retrieves a the List of Queue objects served by this Queue Manager.
    *
    * @return The List of Queue objects served by this Queue Manager.
    * @throws ServiceException if the operation fails
    * @throws  RemoteException if a visibroker exception occurs.
    */
   public List getQueues()
      throws ServiceException, RemoteException;

   /**
    * Sets the List of Queue objects served by this Queue Manager.
    *
    * @param queues The new List of Queue objects served by this Queue Manager.
    * @throws ServiceException if the operation fails
    * @throws  RemoteException if a visibroker exception occurs.
    */
   public void setQueues( List queues )
      throws ServiceException, RemoteException;

}
