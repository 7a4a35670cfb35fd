package com.ralnoro.services.storedprocess;

import com.ralnoro.services.InitializationException;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.ServiceProxy;
import com.ralnoro.services.TransportException;
import com.ralnoro.services.session.SessionContextInterface;
import com.ralnoro.services.storedprocess.metadata.StoredProcessOptions;

import java.io.Serializable;
import java.rmi.ConnectException;
import java.rmi.NoSuchObjectException;
import java.rmi.RemoteException;

public class StoredProcessServiceProxy extends ServiceProxy implements StoredProcessServiceInterface, Serializable {
   /**
    * A fixed serialVersionUID keeps serialized proxies compatible across compilations of this
    * class.
    */
   private static final long serialVersionUID = 9219767871613409999L;

   public StoredProcessServiceProxy(StoredProcessServiceInterface remoteService) throws InitializationException {
      super(remoteService);
   }

   /**
    * Only the two caught exception types set re. Any other exception leaves re null, so the
    * finally block does no retry and that exception propagates.
    */
   public final StoredProcessInterface newStoredProcess(SessionContextInterface sessionContext, com.ralnoro.services.storedprocess.metadata.StoredProcessInterface storedProcess) throws InitializationException, TransportException, RemoteException {
      StoredProcessInterface stp = null;
      StoredProcessServiceInterface service = this.getStoredProcessService();
      RemoteException re = null;

      try {
         stp = service.newStoredProcess(sessionContext, storedProcess);
      } catch (ConnectException e) {
         re = e;
      } catch (NoSuchObjectException e) {
         re = e;
      } finally {
         // The remote service was lost; retry once against a newly located one.
         if (re != null) {
            try {
               stp = this.findStoredProcessService().newStoredProcess(sessionContext, storedProcess);
            } catch (ServiceException e) {
               // Throwing from finally discards the ServiceException and surfaces the original
               // connection error. A RemoteException raised by the retried call propagates
               // directly.
               throw re;
            }
         }

      }

      // Holds the retry's result when a retry happened, otherwise the first call's result.
      return stp;
   }

   /**
    * Same single-retry pattern as the overload above, here for the options-based overload.
    */
   public final Object newStoredProcess(com.ralnoro.services.storedprocess.metadata.StoredProcessInterface storedProcess, StoredProcessOptions storedProcessOptions) throws InitializationException, TransportException, RemoteException {
      Object stp = null;
      StoredProcessServiceInterface service = this.getStoredProcessService();
      RemoteException re = null;

      try {
         stp = service.newStoredProcess(storedProcess, storedProcessOptions);
      } catch (ConnectException e) {
         re = e;
      } catch (NoSuchObjectException e) {
         re = e;
      } finally {
         // The remote service was lost; retry once against a newly located one.
         if (re != null) {
            try {
               stp = this.findStoredProcessService().newStoredProcess(storedProcess, storedProcessOptions);
            } catch (ServiceException e) {
               throw re;
            }
         }

      }

      return stp;
   }

   /**
    * Same pattern again. The server type and result type are passed through unchanged on both
    * attempts.
    */
   public final StoredProcessInterface newStoredProcess(SessionContextInterface sessionContext, int serverType, int resultType) throws IllegalArgumentException, RemoteException {
      StoredProcessInterface stp = null;
      StoredProcessServiceInterface service = this.getStoredProcessService();
      RemoteException re = null;

      try {
         stp = service.newStoredProcess(sessionContext, serverType, resultType);
      } catch (ConnectException e) {
         re = e;
      } catch (NoSuchObjectException e) {
         re = e;
      } finally {
         // The remote service was lost; retry once against a newly located one.
         if (re != null) {
            try {
               stp = this.findStoredProcessService().newStoredProcess(sessionContext, serverType, resultType);
            } catch (ServiceException e) {
               throw re;
            }
         }

      }

      return stp;
   }

   /**
    * Same pattern. The retry passes the same options object that the first attempt received.
    */
   public final Object newStoredProcess(int serverType, StoredProcessOptions storedProcessOptions) throws IllegalArgumentException, InitializationException, RemoteException {
      Object stp = null;
      StoredProcessServiceInterface service = this.getStoredProcessService();
      RemoteException re = null;

      try {
         stp = service.newStoredProcess(serverType, storedProcessOptions);
      } catch (ConnectException e) {
         re = e;
      } catch (NoSuchObjectException e) {
         re = e;
      } finally {
         // The remote service was lost; retry once against a newly located one.
         if (re != null) {
            try {
               stp = this.findStoredProcessService().newStoredProcess(serverType, storedProcessOptions);
            } catch (ServiceException e) {
               throw re;
            }
         }

      }

      return stp;
   }

   /**
    * Returns the reference currently held by ServiceProxy, without any new lookup.
    */
   private final StoredProcessServiceInterface getStoredProcessService() {
      return (StoredProcessServiceInterface)this.getService();
   }

   /**
    * Performs a new lookup through the base class. It can throw ServiceException, which the retry
    * paths turn back into the original error.
    */
   private final StoredProcessServiceInterface findStoredProcessService() throws ServiceException, RemoteException {
      return (StoredProcessServiceInterface)this.findRemoteService();
   }

   /**
    * Forwards directly, so a lost connection here surfaces as a RemoteException with no retry.
    */
   public String getClientName() throws RemoteException {
      return ((StoredProcessServiceInterface)this.getService()).getClientName();
   }

   public void setClientName(String clientName) throws RemoteException {
      ((StoredProcessServiceInterface)this.getService()).setClientName(clientName);
   }
}
