package com.klg.jclass.util.formulae;

/**
 * A class to wrap an array of Numbers. This MathVector class is intended to be
 * used by the formulae classes, and should not be used externally.
 */
public class MathVector extends MathValue {
  /**
   * The vector of values
   */
  protected Number realValues[] = null;
  /**
   * The size of this vector
   */
  protected int size = 0;

  /**
   * Empty constructor - instantiate a MathVector of size 3 and initialize it to 0's
   */
  public MathVector() {
    // The default holds three Double zeros, matching the 3x3 default of MathMatrix.
    int INITIALSIZE = 3;
    size = INITIALSIZE;
    realValues = new Number[size];
    for (int i = 0; i < INITIALSIZE; i++) {
      realValues[i] = new Double(0);
    }
  }

  /**
   * Creation from an array of doubles
   * 
   * @param values array of doubles
   */
  public MathVector(double[] values) {
    // size always equals realValues.length. An empty input gives size 0, and toString then yields
    // "( )".
    size = values.length;
    realValues = new Number[size];
    for (int i = 0; i < size; i++) {
      realValues[i] = new Double(values[i]);
    }
  }

  /**
   * Creation from an array of ints
   * 
   * @param values array of ints
   */
  public MathVector(int[] values) {
    size = values.length;
    realValues = new Number[size];
    for (int i = 0; i < size; i++) {
      realValues[i] = new Integer(values[i]);
    }
  }

  /**
   * Creation from an array of Numbers
   * 
   * @param values array of Numbers
   */
  public MathVector(Number[] values) {
    size = values.length;
    realValues = new Number[size];
    for (int i = 0; i < size; i++) {
      // Integers stay Integer and other Numbers become Double; a null element throws
      // NullPointerException.
      realValues[i] = cloneNumber(values[i]);
    }
  }

  /**
   * Not supported for a vector.
   * 
   * @throws UnsupportedOperationException always
   */
  public Number numberValue() {
    throw new UnsupportedOperationException("Can't return a vector as a scalar");
  }

  /**
   * Return the value of the expression represented by this MathValue. This will
   * always be of type Number [] (1 dimensional).
   * 
   * @return value of this expression
   */
  public Number[] vectorValue() {
    // Returns the internal array, so writes to it change this vector and skip the conversion done
    // by setValueAt.
    return realValues;
  }

  /**
   * Not supported for a vector.
   * 
   * @throws UnsupportedOperationException always
   */
  public Number[][] matrixValue() {
    throw new UnsupportedOperationException("Can't return a vector as a matrix");
  }

  /**
   * Get the elements of this MathVector at the given position.
   * 
   * @param index index of this vector
   * @return MathScalar holding the element in indexed position
   */
  public Expression getValueAt(int index) {
    if ((index < 0) || (index >= size))
      throw new ArrayIndexOutOfBoundsException("MathVector index " + index + " is out of range [0.." + (size - 1) + "]");
    // Returns a new MathScalar, so changing it leaves the vector untouched.
    return new MathScalar(realValues[index]);
  }

  /**
   * Set the elements of this MathVector at the given position.
   * 
   * @param index index of this vector
   * @param value object to put in indexed position
   */
  public void setValueAt(int index, Number value) {
    if ((index < 0) || (index >= size))
      throw new ArrayIndexOutOfBoundsException("MathVector index " + index + " is out of range [0.." + (size - 1) + "]");
    realValues[index] = cloneNumber(value);
  }

  private Number cloneNumber(Number x) {
    if (x instanceof Integer)
      return new Integer(x.intValue());
    else
      return new Double(x.doubleValue());
  }

  /**
   * Over ride of Object's toString method.
   * 
   * @return a String representation of the object
   */
  public String toString() {
    // Elements are separated by single spaces inside parentheses, e.g. {1, 2} prints "( 1 2 )".
    StringBuffer sb = new StringBuffer("( ");
    for (int i = 0; i < size; i++) {
      sb.append(realValues[i].toString());
      sb.append(" ");
    }
    sb.append(")");
    return sb.toString();
  }
}
