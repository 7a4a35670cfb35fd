/*
 * Marks session objects as a kind of tree node, adding no methods of its own.
 */
package com.ralnoro.rmi;

public
interface RocfORBSessionInterface extends RocfORBTreeInterface {
}
