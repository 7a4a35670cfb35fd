package com.ralnoro.rmi;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
  *
  * The Interface in which all remote server models must extend.
  *
  */

public interface RemoteBaseInterface
        extends Remote {

   /**
    * Server-side counterparts of the client instance calls made by connectToHost.
    */
   void _RemoteObject_newInstance() throws RemoteException, Exception;
   void _RemoteObject_getInstance() throws RemoteException, Exception;
   void _RemoteObject_setupServer(String corbaOption, int debugOption) throws RemoteException, Exception;


}
