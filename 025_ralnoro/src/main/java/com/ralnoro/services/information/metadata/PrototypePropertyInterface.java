package com.ralnoro.services.information.metadata;

import com.ralnoro.services.ServiceException;

import java.rmi.RemoteException;

/**
 * This interface defines methods used to interact with PrototypeProperty objects. A PrototypeProperty object
 * is used to define a set of System Database Properties that apply to a particular Metadata Type.
 */
public interface PrototypePropertyInterface
   extends AbstractPropertyInterface {

   /**
    * Retrieves the Prototype object that owns this PrototypeProperty object.
    *
    * @return The Prototype object associated with this PrototypeProperty object.
    * @throws ServiceException if the operation fails.
    * @throws RemoteException if a visibroker exception occurs.
    */
   public PrototypeInterface getOwningPrototype()
      throws ServiceException, RemoteException;

   /**
    * Associates this PrototypeProperty with a particular Prototype.
    *
    * @param prototype The new Prototype to associate with this PrototypeProperty object.
    * @throws ServiceException if the operation fails.
    * @throws RemoteException if a visibroker exception occurs.
    */
   public void setOwningPrototype( PrototypeInterface prototype )
      throws ServiceException, RemoteException;

}
