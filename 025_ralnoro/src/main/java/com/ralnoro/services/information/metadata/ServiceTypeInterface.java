package com.ralnoro.services.information.metadata;

import com.ralnoro.services.ServiceException;

import java.rmi.RemoteException;

/**
 * A <code>ServiceTypeInterface</code> represents metadata about a
 * particular capability of a server.
 * @see ServerInterface
 */
public interface ServiceTypeInterface extends MetadataInterface
{
   /**
    * @return The service type`s class identifier.
    * @throws RemoteException if there is an error while
    * completing the remote call.
    */
   public String getClassIdentifier()
          throws ServiceException, RemoteException;

   /**
    * @param classIdentifier The service type`s class identifier.
    * @throws RemoteException if there is an error while
    * completing the remote call.
    */
   public void setClassIdentifier(String classIdentifier)
          throws ServiceException, RemoteException;

   /**
    * @return The interface name of this service type.
    * @throws RemoteException if there is an error while
    * completing the remote call.
    * @throws ServiceException if there is a server
    * side error.
    */
   public String getInterfaceName()
          throws ServiceException, RemoteException;

   /**
    * @param interfaceName The interface name of this service type.
    * @throws RemoteException if there is an error while
    * completing the remote call.
    * @throws ServiceException if there is a server
    * side error.
    */
   public void setInterfaceName(String interfaceName)
          throws ServiceException, RemoteException;

}
