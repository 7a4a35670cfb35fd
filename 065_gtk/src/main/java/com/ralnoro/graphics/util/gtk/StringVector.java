package com.ralnoro.graphics.util.gtk;

import java.util.Vector;

/**
 * StringVector is a Vector that has all the same public methods
 * that StringPipe has, so that it can be used in place where a
 * StringPipe is expected.
 */
public class StringVector extends ObjectVector implements StringPipe {

  /**
   * Constructs StringVector. 
   */
  public StringVector() {
    // The default capacity is 20 and grows by 10.
    this(20, 10);
  }

  /**
   * Constructs StringVector. 
   */
  public StringVector(int initialCapacity) {
    this(initialCapacity, 10);
  }

  /**
   * Constructs StringVector. 
   */
  public StringVector(int initialCapacity, int capacityIncrement) {
    vector = new Vector(initialCapacity,
                                          capacityIncrement);
    // A new vector starts without an owner.
    owner = null;
  }

  /**
   * Returns the value at the given index. 
   */
  public String getValue(int index) throws MissingValueException {
    // get(index) is inherited from ObjectVector; its missing value handling decides whether
    // MissingValueException is thrown.
    return((String) this.get(index));
  }

  /**
   * Inserts the string value of the given index. 
   */
  public void insertValueAt(String value, int index) {
    vector.insertElementAt(value, index);
  }

  /**
   * Adds a string value to the vector. 
   */
  public void addValue(String value) {
    vector.addElement(value);
  }

  /**
   * Changes the value at the specified index to the new string value.
   */
  public void setValueAt(String value, int index) {
    // The index must already exist; setElementAt does not grow the vector.
    vector.setElementAt(value, index);
  }

  /**
   * Removes the string value from the vector. 
   */
  public boolean removeValue(String value) {
    // Only the first matching value is removed.
    return vector.removeElement(value);
  }

  /**
   * Returns a boolean value indicating the existence of the
   * given value in the vector.
   */
  public boolean contains(String value) {
    return vector.contains(value);
  }

  /**
   * Returns the value at the zero offset of the vector. 
   */
  public String getFirstValue() throws MissingValueException {
    return getValue(0);
  }

  /**
   * Returns the index of the first occurance of the string value 
   * in the vector.
   */
  public int getIndexOf(String value) {
    return vector.indexOf(value);
  }

  /**
   * Returns the index of the first occurance of the string value
   * in the vector, beginning the search at the index.
   */
  public int getIndexOf(String value, int index) {
    return vector.indexOf(value, index);
  }

  /**
   * Returns the index of the last occurance of the string value
   * in the vector. 
   */
  public int getLastIndexOf(String value) {
    return vector.lastIndexOf(value);
  }

  /**
   * Returns the index of the last occurance of the string value
   * in the vector, beginning the search at the index backwards.
   */
  public int getLastIndexOf(String value, int index) {
    return vector.lastIndexOf(value, index);
  }

  /**
   * Returns the last value in the vector. 
   */
  public String getLastValue() throws MissingValueException {
    // On an empty vector the index is -1, so the call fails.
    return getValue(vector.size() - 1);
  }
}
