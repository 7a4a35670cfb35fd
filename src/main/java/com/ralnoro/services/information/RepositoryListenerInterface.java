package com.ralnoro.services.information;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * A listener a repository calls back (possibly over RMI) when its state changes, for instance when
 * it disconnects or shuts down. Listeners are registered with RepositoryInterface.addListener and
 * removed with removeListener.
 */
public interface RepositoryListenerInterface extends Remote
{
   /**
    * Called by the repository for each event it broadcasts to its listeners.
    *
    * @param repositoryEvent the event, carrying its code and the repository that sent it
    */
   void repositoryCallback(RepositoryEvent repositoryEvent) throws RemoteException;
}
