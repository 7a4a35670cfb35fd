package com.ralnoro.graphics.chart.util.ctk;

/**
 * Base for range nodes that represent a single discrete value rather than an interval.
 */
public abstract class DiscreteRangeNode extends RangeNode {
  public DiscreteRangeNode (Object id)
  {
    super(id);
  }
} // end public abstract class DiscreteRangeNode
