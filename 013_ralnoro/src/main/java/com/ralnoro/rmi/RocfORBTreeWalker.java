package com.ralnoro.rmi;

/**
 * An instantiator implements this interface to provide for a callback from a
 * RocfORBTree as it performs a walk of the RocfORB and its children.
 * 
 */
public interface RocfORBTreeWalker {
  /**
   * Instantiator implements the operations that it needs to perform on the current RocfORBTree object. This implements the
   * "Visitor" design pattern.
   */
  public abstract boolean visit (RocfORBTree rot);
}
