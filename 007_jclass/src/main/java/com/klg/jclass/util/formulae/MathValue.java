package com.klg.jclass.util.formulae;

import java.text.NumberFormat;

/**
 * A class to wrap Numbers, as well as arrays of Numbers. This MathValue class
 * is intended to be used by the formulae classes, and should not be used
 * externally.
 */
public abstract class MathValue implements Result, Cloneable {

  /**
   * Public and never set by the constructors shown, so it is null until setDataFormat or a direct
   * assignment.
   */
  public NumberFormat dataFormat;

  /**
   * Evaluate the object - override from Expression.
   * 
   * @return a Result
   */
  public Result evaluate() {
    // A value is already evaluated, so it is its own result.
    return this;
  }

  /**
   * Returns the number format of this value
   * 
   * @return the number format
   */
  public NumberFormat getDataFormat() {
    return dataFormat;
  }

  /**
   * Sets the number format of this value
   * 
   * @param fmt the number format
   */
  public void setDataFormat(NumberFormat fmt) {
    dataFormat = fmt;
  }

  /**
   * Return the value of the expression represented by this MathValue.
   * 
   * @return value of this expression
   */
  public abstract Number numberValue();

  /**
   * Return the value of the expression represented by this MathValue.
   * 
   * @return value of this expression
   */
  public abstract Number[] vectorValue();

  /**
   * Return the value of the expression represented by this MathValue.
   * 
   * @return value of this expression
   */
  public abstract Number[][] matrixValue();

  /**
   * @return A shallow copy of this value, or null if cloning fails.
   */
  public Object clone() {
    try {
      // Object.clone copies fields shallowly: dataFormat and any value arrays held by subclasses
      // are shared with the original. Because this class implements Cloneable, the catch branch
      // does not run.
      Expression o = (Expression) super.clone();
      return o;
    } catch (CloneNotSupportedException e) {
      return null;
    }
  }
}
