package com.ralnoro.metadata.remote;

import java.rmi.Remote;
import java.rmi.RemoteException;

import java.util.List;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Listener for change-management operations. Every callback receives the ChangeEvent whose source
 * is the repository passed to the triggering operation, with the list of objects the operation
 * touched.
 */
public interface MdChangeManagementEventListener 
      extends ChangeListener, Remote
{
	  /**
	   * Extends both ChangeListener and Remote, so implementers also supply stateChanged, and each
	   * callback may run as a remote call that fails with RemoteException. The lists are raw;
	   * their element types are not fixed here.
	   */
	  void objectsCheckedOut(ChangeEvent e, List newObjects) throws RemoteException;

	  void objectsCheckedIn(ChangeEvent e, List newObjects) throws RemoteException;
	  
	  void objectsDestroyed(ChangeEvent e, List items) throws RemoteException;
	  
	  void objectsFetched(ChangeEvent e, List items) throws RemoteException;
	  
	  void objectsCopied(ChangeEvent e, List items) throws RemoteException;

      void objectsLocked(ChangeEvent e, List lockedTrees) throws RemoteException;
      
      void objectsUnLocked(ChangeEvent e, List unLockedTrees) throws RemoteException;
      
      void objectsUndoCheckout(ChangeEvent e, List objects) throws RemoteException;
      
      void objectsNewAdded(ChangeEvent e, List objects) throws RemoteException;
      
}
