/*
 * Abstract base for continuous range nodes; it only passes the id on to RangeNode.
 */
package com.ralnoro.graphics.chart.util.ctk;

public abstract class ContinuousRangeNode extends RangeNode {

  /*__Constructor_________________________________________________
  |                                                               |
  |***************************************************************/  
  public ContinuousRangeNode( Object id ) {
    super( id );
  }

}
