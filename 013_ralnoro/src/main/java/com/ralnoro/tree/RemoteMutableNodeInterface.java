package com.ralnoro.tree;

import java.rmi.RemoteException;

/**
 *  Extends the RemoteNodeInterface with the methods defined in
 *  MutableTreeNode in the Swing tree model.
 *
 */
public interface RemoteMutableNodeInterface extends RemoteNodeInterface
{
 /**
  * Every change goes through RMI and can fail with RemoteException, so the caller must handle each
  * call failing on its own.
  */
 public void addNodeChild(RemoteNodeInterface child,int index) throws RemoteException;
 public void removeNodeChild(RemoteNodeInterface child)       throws RemoteException;
 public void removeNodeChild(int index)                       throws RemoteException;
 public void removeAllNodeChildren()                          throws RemoteException;
 public void moveNodeChild(int fromIndex,int toIndex)         throws RemoteException;
}
