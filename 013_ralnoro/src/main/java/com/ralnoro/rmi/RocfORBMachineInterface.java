/*
 * Remote interface for the machine object; it adds nothing to RocfORBTreeInterface.
 */
package com.ralnoro.rmi;

public interface RocfORBMachineInterface extends RocfORBTreeInterface
{
}
