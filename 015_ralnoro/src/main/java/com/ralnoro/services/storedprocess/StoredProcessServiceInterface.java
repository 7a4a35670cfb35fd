/*
 * Remote contract for creating stored process objects and reading or writing a per-service client
 * name. It is implemented both by the service and by its client-side proxy. Every method can throw
 * RemoteException.
 */
package com.ralnoro.services.storedprocess;

import com.ralnoro.services.InitializationException;
import com.ralnoro.services.RemoteServiceInterface;
import com.ralnoro.services.TransportException;
import com.ralnoro.services.session.SessionContextInterface;
import com.ralnoro.services.storedprocess.metadata.StoredProcessOptions;

import java.rmi.RemoteException;

public interface StoredProcessServiceInterface extends RemoteServiceInterface {
   /**
    * Namespace identifier constant exposed to every implementer and caller of this interface.
    */
   String NAMESPACE = "http://www.ralnoro.com/xml/namespace/services.alerts.sp-1.1";
   /**
    * Name string for execution status events; it matches a class name in this package.
    */
   String EVENT_NAME = "com.ralnoro.services.storedprocess.ExecutionStatusEvent";

   StoredProcessInterface newStoredProcess(SessionContextInterface sessionContext, com.ralnoro.services.storedprocess.metadata.StoredProcessInterface storedProcessInterface) throws InitializationException, TransportException, RemoteException;

   /**
    * Options-based creation returns Object. The service implementation returns a StoredProcess2
    * here, whereas the session-based overloads return StoredProcessInterface.
    */
   Object newStoredProcess(com.ralnoro.services.storedprocess.metadata.StoredProcessInterface storedProcessInterface, StoredProcessOptions storedProcessOptions) throws InitializationException, TransportException, RemoteException;

   StoredProcessInterface newStoredProcess(SessionContextInterface sessionContext, int stpType, int resultType) throws IllegalArgumentException, RemoteException;

   /**
    * Builds a process from a server type and options alone, without metadata or a session
    * argument.
    */
   Object newStoredProcess(int serverType, StoredProcessOptions storedProcessOptions) throws IllegalArgumentException, InitializationException, RemoteException;

   void setClientName(String clientName) throws RemoteException;

   String getClientName() throws RemoteException;
}
