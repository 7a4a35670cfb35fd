package com.klg.jclass.util.formulae;

/**
 * A class to wrap a single Number. This MathScalar class is intended to be
 * used by the formulae classes, and should not be used externally.
 */
public class MathScalar extends MathValue {
  /**
   * The value
   */
  protected Number realValue;

  /**
   * Empty constructor
   */
  public MathScalar() {
    realValue = new Double(0);
  }

  /**
   * Creation from a double
   * @param value a double value
   */
  public MathScalar(double value) {
    realValue = new Double(value);
  }

  /**
   * Creation from an int
   * 
   * @param val an int value
   */
  public MathScalar(int val) {
    realValue = new Integer(val);
  }

  /**
   * Creation from a Number.
   * 
   * @param val a Number
   */
  public MathScalar(Number val) {
    // An Integer is kept as Integer and anything else is converted to Double, so realValue holds
    // only those two types for the Min and Max code that reads it.
    realValue = cloneNumber(val);
  }

  private Number cloneNumber(Number x) {
    if (x instanceof Integer)
      return new Integer(x.intValue());
    else
      return new Double(x.doubleValue());
  }

  /**
   * Return the value of the expression represented by this MathValue. This will
   * be an Integer or a Double.
   * 
   * @return value of this expression
   */
  public Number numberValue() {
    // Integer and Double are immutable, so handing out the stored object lets no caller change
    // this scalar.
    return realValue;
  }

  /**
   * Not supported for a scalar.
   * 
   * @throws UnsupportedOperationException always
   */
  public Number[] vectorValue() {
    throw new UnsupportedOperationException("Can't return a scalar as a vector");
  }

  /**
   * Not supported for a scalar.
   * 
   * @throws UnsupportedOperationException always
   */
  public Number[][] matrixValue() {
    throw new UnsupportedOperationException("Can't return a scalar as a matrix");
  }

  /**
   * Over ride of Object's toString method.
   * 
   * @return a String representation of the object
   */
  public String toString() {
    return realValue.toString();
  }
}
