/*
 * Builds passing and failing observation lists from a per-observation test that subclasses supply.
 * Both public methods walk indices 0 to the filter's observation count minus one and call
 * passesSubset on each, so each list comes out in ascending order.
 */
package com.ralnoro.graphics.data.subset;

import com.ralnoro.graphics.silk.interfaces.DataFilterReadInterface;
import com.ralnoro.graphics.util.DynamicIntArray;

/**
 * A subsetter that tests each observation on its own.
 *
 */
public abstract class AbstractSubset implements SubsetInterface {

  public int[] getNonPassedObs(DataFilterReadInterface filter) {
    if (filter == null) {
      return null;
    }
    DynamicIntArray dia = new DynamicIntArray();
    for (int i=0;i<filter.getNumberObservations(-1);i++) {
      if (!passesSubset(filter, i)) {
        dia.add(i);
      }
    }
    return dia.getElements();
  }

  public int[] getPassedObs(DataFilterReadInterface filter) {
    if (filter == null) {
      return null;
    }
    DynamicIntArray dia = new DynamicIntArray();
    for (int i=0;i<filter.getNumberObservations(-1);i++) {
      if (passesSubset(filter, i)) {
        dia.add(i);
      }
    }
    return dia.getElements();
  }
  
  /**
   * Called once per index by both public methods. It must give the same answer for an index on
   * every call, or the two lists could overlap or miss indices.
   */
  protected abstract boolean passesSubset(DataFilterReadInterface filter, int obsNum);
}
