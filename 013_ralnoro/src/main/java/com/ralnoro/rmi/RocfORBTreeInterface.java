package com.ralnoro.rmi;

/**
 * A generic interface for interacting with a RocfORBTree.
 * <p>
 * Be very careful changing the signatures on any methods of this class.
 * The class is implicitly implemented by RocfORBTree_Stub (a RMI stub).
 * To put it another way: if these KEY methods ever change, then the same
 * changes must also occur in RocfORBTree_Stub. These methods are the
 * foundation of the RMI contract supported by the RocfORBs.
 * <p>
 */
public interface RocfORBTreeInterface extends RocfORBReferenceObjectInterface {
  /**
   * Create a child for this <code>RocfORBTree</code> based on the remote description object passed in.
   * <p>
   * <code>_RemoteObject_getChild</code> is responsible for creating
   * <code>RocfORBTree</code> objects which operate as the branches of the RMI object tree.
   *
   * <p>
   * The return value of this method must be an identifier by which to reference the created <code>RocfORBTree</code>.
   * The preferred format for the reference is a <code>String</code> that can be given to RMI registry.
   *
   * @param description
   *        the object containing the information by which follow-on operations can be performed.
   * @return
   *        the object reference by which the client may access the RocfORBTree. This can also be a <code>String</code>
   *        that is the published name within an RMI registry.
   *
   * @exception RemoteException
   *        The developer should re-raise any RemoteExceptions from the CRS infrastructure or from the standard
   *        _RemoteObjectXXX operation handlers in order to trigger the ORB to liberate this branch of the tree.
   *
   * @see #_RemoteObject_remove
   *
   * @see com.ralnoro.rmi.RocfORBTree_Stub
   */
  public Object _RemoteObject_getChild (Object description)
      throws java.rmi.RemoteException;
  /**
   * Removes this <code>RocfORBTree</code> from the tree (freeing it for auto-pruning on timeout).
   * <p>
   * Be very careful changing the signature on this method.
   * It is implicitly implemented by RocfORBTree_Stub (a RMI stub).
   * <p>
   *
   * @see #_RemoteObject_getChild
   */
  public void _RemoteObject_remove () throws java.rmi.RemoteException;
}
