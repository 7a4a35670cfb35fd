/*
 * Extends the V2 remote interface and declares no further methods of its own.
 */
package com.ralnoro.sasserver.mdtable;

public interface _rprxMultidimensionalTableV3Interface extends _rprxMultidimensionalTableV2Interface {

}
