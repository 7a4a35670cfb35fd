/*
 * Extends the base remote interface without declaring any methods of its own.
 */
package com.ralnoro.sasserver.mdtable;

public interface _rprxMultidimensionalTableV2Interface extends _rprxMultidimensionalTableInterface {
  
}
