/*
 * Range node for a numeric interval whose two bounds and inclusion flags are fixed at
 * construction. Both ends are included unless the caller passes flags that say otherwise.
 */
package com.ralnoro.graphics.chart.util.ctk;

public class ContinuousDoubleRangeNode extends ContinuousRangeNode implements DoubleRangeNodeInterface {

  /*__Members_____________________________________________________
  |                                                               |
  |***************************************************************/  
  protected final double start;
  protected final double end;
  protected final boolean startIncluded;
  protected final boolean endIncluded;

  /*__Constructor_________________________________________________
  |                                                               |
  |***************************************************************/  
  public ContinuousDoubleRangeNode( Object id, double start, double end, 
        boolean startIncluded, boolean endIncluded ) {
    super( id );
    this.start = start;
    this.end = end;
    this.startIncluded = startIncluded;
    this.endIncluded = endIncluded;
  }
  
  /**
   * Builds a closed interval, e.g. (id, 0, 10) includes both 0 and 10; neither constructor checks
   * that start is at most end.
   */
  public ContinuousDoubleRangeNode( Object id, double start, double end ) {
    super( id );
    this.start = start;
    this.end = end;
    this.startIncluded = true;
    this.endIncluded = true;
  }
  
  /*__Methods_____________________________________________________
  |                                                               |
  |***************************************************************/  
  public double getStart() {
    return start;
  }

  public double getEnd() {
    return end;
  }

  public boolean getStartIncluded() {
    return startIncluded;
  }

  public boolean getEndIncluded() {
    return endIncluded;
  }

}
