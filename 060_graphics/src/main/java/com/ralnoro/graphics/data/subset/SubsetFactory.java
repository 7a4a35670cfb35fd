/*
 * Builds each kind of subset by passing its arguments straight to a constructor. The discrete
 * method copies the range's values out, so the new subset holds its own DiscreteRange. The range
 * argument must not be null, because it is read at once.
 */
package com.ralnoro.graphics.data.subset;

import com.ralnoro.graphics.applets.statgraph.sgchart.range.ContinuousRange;
import com.ralnoro.graphics.applets.statgraph.sgchart.range.DiscreteRange;

/**
 * Factory to create subsets.
 */
public class SubsetFactory {
  /**
   * The test comes first here but second in the constructor.
   */
  public static ContinuousSubset getContinuousSubset(SubsetTest test, String variable, ContinuousRange range) {
    ContinuousSubset rc = new ContinuousSubset(variable, test, range);
    return rc;
  }

  public static DiscreteSubset getDiscreteSubset(SubsetTest test, String variable, DiscreteRange range) {
    DiscreteSubset rc;
    rc = new DiscreteSubset(variable, test, range.getValues().toArray());      
    return rc;
  }

  public static AndSubset getAndSubset(SubsetInterface[] subsets) {
    return new AndSubset(subsets);
  }

  public static OrSubset getOrSubset(SubsetInterface[] subsets) {
    return new OrSubset(subsets);
  }
}
