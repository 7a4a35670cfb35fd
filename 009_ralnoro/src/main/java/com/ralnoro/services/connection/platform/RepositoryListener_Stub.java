/*
 * Client-side proxy that forwards repositoryCallback calls over Java RMI through the RemoteRef
 * given to the constructor. The Method handle for the remote call is looked up once when the class
 * initializes, then passed to RemoteRef.invoke with the argument array on each call.
 */
package com.ralnoro.services.connection.platform;

import com.ralnoro.services.information.RepositoryEvent;
import com.ralnoro.services.information.RepositoryListenerInterface;

import java.lang.reflect.Method;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;

public final class RepositoryListener_Stub extends RemoteStub implements RepositoryListenerInterface, Remote
{
   private static final long serialVersionUID = 2L;

   /**
    * Set by the static initializer and reused by every call.
    */
   private static Method $method_repositoryCallback_0;

   /**
    * Caches for the looked-up classes, filled only when still null.
    */
   static Class repositoryListenerInterfaceClass;
   static Class repositoryEventClass;
   static
   {
      try
      {
         $method_repositoryCallback_0 = (repositoryListenerInterfaceClass != null ? repositoryListenerInterfaceClass : (repositoryListenerInterfaceClass = classForName("com.ralnoro.services.information.RepositoryListenerInterface"))).getMethod("repositoryCallback", new Class[]
         { repositoryEventClass != null ? repositoryEventClass : (repositoryEventClass = classForName("com.ralnoro.services.information.RepositoryEvent")) });
      }
      catch (NoSuchMethodException e)
      {
         // Turns a missing method into an Error, so class loading fails at once.
         throw new NoSuchMethodError("stub class initialization failed");
      }
   }

   public RepositoryListener_Stub(RemoteRef ref)
   {
      super(ref);
   }

   public void repositoryCallback(RepositoryEvent repositoryevent) throws RemoteException
   {
      try
      {
         // The long is the method hash that RemoteRef.invoke takes alongside the Method.
         ref.invoke(this, $method_repositoryCallback_0, new Object[]
         { repositoryevent }, 8143325588512487106L);
      }
      catch (RuntimeException e)
      {
         throw e;
      }
      catch (RemoteException e)
      {
         throw e;
      }
      catch (Exception e)
      {
         // Only RemoteException is declared, so other checked exceptions get wrapped; runtime and
         // remote ones pass through unchanged.
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   static Class classForName(String s)
   {
      try
      {
         return Class.forName(s);
      }
      catch (ClassNotFoundException e)
      {
         // Rethrows as an Error so the static initializer needs no ClassNotFoundException handler.
         throw new NoClassDefFoundError(e.getMessage());
      }
   }
}
