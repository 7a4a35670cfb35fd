/*
 * Passes an observation by testing the numeric value of one named variable against a list of
 * continuous ranges. With IN the observation passes when any range contains the value. With NOT_IN
 * it passes when no range does.
 */
package com.ralnoro.graphics.data.subset;

import com.ralnoro.graphics.applets.statgraph.sgchart.range.ContinuousPoint;
import com.ralnoro.graphics.applets.statgraph.sgchart.range.ContinuousRange;
import com.ralnoro.graphics.applets.statgraph.sgchart.range.DataPoint;
import com.ralnoro.graphics.silk.interfaces.DataFilterReadInterface;

import java.util.Vector;

/**
 * An implementation on a subsetter for continuous data.
 */
public class ContinuousSubset extends AbstractSubset {
  private String variable = null;
  /**
   * The ranges are alternatives, not a chain. An empty list makes IN fail every observation and
   * NOT_IN pass every one.
   */
  private Vector ranges = new Vector();
  private SubsetTest test = SubsetTest.IN;

  public ContinuousSubset(String varName, SubsetTest test, ContinuousRange range) {
    this.variable = varName;
    if (test != null) {
      this.test = test;
    }
    if (range != null) {
      this.ranges.addElement(range);
    }
  }

  public void addRange(ContinuousRange range) {
    if (range != null) {
      this.ranges.addElement(range);
    }
  }

  public void removeAllRanges() {
    this.ranges.removeAllElements();
  }

  public ContinuousRange[] getRanges() {
    ContinuousRange[] rc = new ContinuousRange[this.ranges.size()];
    this.ranges.copyInto(rc);
    return rc;
  }

  protected boolean passesSubset(DataFilterReadInterface filter, int obsNum) {
    if (filter == null || this.variable == null || this.test == null) {
      return false;
    }

    // A variable that is not numeric fails every observation under either test, NOT_IN included.
    if (!filter.isNumericVariable(this.variable)) {
      return false;
    }
    
    double value = filter.getNumericValue(this.variable, obsNum);
    DataPoint dp = new ContinuousPoint(value);

    if (this.test == SubsetTest.IN) {
      for (int i=0;i<this.ranges.size();i++) {
        ContinuousRange range = (ContinuousRange)this.ranges.elementAt(i);
        if (range.contains(dp)) {
          return true;
        }
      }
    } else if (this.test == SubsetTest.NOT_IN) {
      for (int i=0;i<this.ranges.size();i++) {
        ContinuousRange range = (ContinuousRange)this.ranges.elementAt(i);
        if (range.contains(dp)) {
          return false;
        }
      }
      return true;
    }

    // Reached by IN when no range matched, and by any test object other than IN or NOT_IN.
    return false;
  }
}
