/*
 * Passes an observation when one variable's value is, or is not, among a fixed set of discrete
 * values. The set is held in a DiscreteRange that is rebuilt whenever the values change.
 */
package com.ralnoro.graphics.data.subset;

import com.ralnoro.graphics.applets.statgraph.sgchart.range.DiscretePoint;
import com.ralnoro.graphics.applets.statgraph.sgchart.range.DiscreteRange;
import com.ralnoro.graphics.silk.interfaces.DataFilterReadInterface;

/**
 * An implementation on a subsetter for discrete data.
 */
public class DiscreteSubset extends AbstractSubset {
  private String variable = null;
  private DiscreteRange range = null;
  private SubsetTest test = SubsetTest.IN;
  /**
   * When true, the filter's formatted text is compared, so the set must hold formatted values.
   * When false, the raw value from getValue is compared.
   */
  private boolean compareFormattedValue = true;

  public DiscreteSubset(String varName, SubsetTest test, Object[] values) {
    this.variable = varName;
    if (test != null) {
      this.test = test;
    }
    this.range = new DiscreteRange(values);
  }

  /**
   * Copies the range's values into a new array, so callers get a snapshot of the set.
   */
  public Object[] getValues() {
    Object[] rc = new Object[this.range.getValuesSize()];
    this.range.getValues().copyInto(rc);
    return rc;
  }
  
  public void setValues(Object[] values) {
    this.range = new DiscreteRange(values);
  }

  public boolean isFormattedValueUsed() {
    return compareFormattedValue;
  }

  public void setUseFormattedValue(boolean b) {
    compareFormattedValue = b;
  }

  protected boolean passesSubset(DataFilterReadInterface filter, int obsNum) {
    if (filter == null) {
      return false;
    }

    Object value = (compareFormattedValue?
                    filter.getFormattedValue(variable, obsNum, null):
                    filter.getValue(variable, obsNum));
    DiscretePoint dp = new DiscretePoint();
    dp.setValue(value);

    if (this.test == SubsetTest.IN) {
      return this.range.contains(dp);
    } else if (this.test == SubsetTest.NOT_IN) {
      return !this.range.contains(dp);
    }

    // Only a SubsetTest other than IN or NOT_IN reaches this line.
    return false;
  }
}
