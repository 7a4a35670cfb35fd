package com.ralnoro.graphics.util.vtk;

import java.util.Vector;

/**
 *  A <tt>StringVector</tt> is a vector of strings, implementing the a <tt>StringPipe</tt>.
 *
 *
 */
public class StringVector extends ObjectVector implements StringPipe{


  public StringVector(){
    // Default capacity 20, growing by 10 elements at a time.
    this(20, 10);
  }

  public StringVector( int initialCapacity){
    this( initialCapacity, 10);
  }

  public StringVector( int initialCapacity, int capacityIncrement){
    vector = new Vector(initialCapacity, capacityIncrement);
    // A fresh vector has no owner.
    owner = null;
  }


	/**
	 * Returns the value at the specified index.
	 *
	 * @param           index the index of the desired element.
	 * @return          the value at the specified index.
	 */
	public String getValue(int index) throws MissingValueException{
    return (String) get(index);
	}

	/**
	 * Insert an object at the specified position in the vector.
	 *
	 * @param value the value to insert.
	 * @param index the position at which to insert the value.
	 */
	public void insertValueAt(String value, int index) {
    vector.insertElementAt(value, index);
	}

	/**
	 * Add an object at the end of the vector.
	 *
	 * @param value the value to add to the vector.
	 */
	public void addValue(String value) {
    vector.addElement(value);
	}


	/**
	 * Set the position of a value in the vector.
	 *
	 * @param value the value to set at the specified <tt>index</tt>.
	 * @param index the index at which to set the <tt>value</tt>.
	 */
	public void setValueAt(String value, int index) {
    vector.setElementAt(value, index);
	}

  /**
   * Removes a value from the vector.  Returns true if a value was removed,
   * false if no value was removed (not found in vector).
   */
   public boolean removeValue( String value){
     // Removes only the first equal element, compared with equals.
     return vector.removeElement(value);
   }

  /**
   * Tests for membership in the vector.  Returns true if a value is in the vector,
   * else false.
   */
   public boolean contains( String value){
     return vector.contains(value);
   }


  /**
   * Get the first value.
   */
  public String getFirstValue() throws MissingValueException{
    // Throws for an empty vector rather than returning null.
    return getValue(0);
  }

  /**
   * Get the position of a value in the order.
   * @param value the value to look for.
   * @return the index of value in the order, or -1 if not found.
   */
  public int getIndexOf( String value) {
    return vector.indexOf(value);
  }

  /**
   * Get the position of a value in the order.
   * @param value the value to look for.
   * @return the index of value in the order, -1 if not found.
   */
  public int getIndexOf( String value, int startIndex) {
    return vector.indexOf(value, startIndex);
  }

  /**
   * Get the last position of a value in the order.
   * @param value the value to look for.
   * @return the index of value in the order, or -1 if not found.
   */
  public int getLastIndexOf( String value) {
    return vector.lastIndexOf(value);
  }

  /**
   * Get the last position of a value in the order.
   * @param value the value to look for.
   * @return the index of value in the order, or -1 if not found.
   */
  public int getLastIndexOf( String value, int startIndex) {
    return vector.lastIndexOf(value, startIndex);
  }

  /**
   * Get the last value.
   */
  public String getLastValue() throws MissingValueException{
    // An empty vector gives index -1, which throws instead of returning null.
    return getValue(vector.size()-1);
  }


}
