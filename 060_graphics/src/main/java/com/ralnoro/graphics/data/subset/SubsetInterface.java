package com.ralnoro.graphics.data.subset;

import com.ralnoro.graphics.silk.interfaces.DataFilterReadInterface;

/**
 * An interface for objects that return the observation indices of a data filter
 * that pass or fail a subset.
 *
 */
public interface SubsetInterface {
  /**
   * Returns indices of observations that pass the subset.
   */
  public int[] getPassedObs(DataFilterReadInterface filter);
  /**
   * Returns indices of observations that fail the subset.
   */
  public int[] getNonPassedObs(DataFilterReadInterface filter);
}
