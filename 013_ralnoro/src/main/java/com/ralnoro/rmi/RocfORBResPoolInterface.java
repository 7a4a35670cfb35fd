package com.ralnoro.rmi;

/**
 * Remote interface of a resource pool within a ROCF ORB.
 */
public interface RocfORBResPoolInterface
    extends RocfORBTreeInterface {
}
