package com.ralnoro.graphics.util.gtk;

import java.awt.Color;
import java.util.Vector;

/** A ColorVector represents a discrete collection of colors each accessible
       by a zero based integer index */


public class ColorVector extends ObjectVector implements ColorPipe {
	
	
    public final ColorPipe  value = this;
	
	/**
	 * Creates a new empty <code>ColorVector</code>.  The underlying
	 * vector primitive is set to an initial capacity of 20 and will
	 * increment by 10 when resized.
	 */
	public ColorVector() {
		this(20, 10);
	}
		
	/**
	 * Creates a new <code>ColorVector</code> with the underlying
	 * vector primitive set to an inital capacity of <code>initialCapacity</code>
	 * and a capacity increment of 10 when resized.
	 * @param initialCapacity The initial size of the underlying vector primitive
	 * used to store the <code>java.awt.Color</code> values.
	 */
	public ColorVector(int initialCapacity) {
		this(initialCapacity, 10);
	}
		
	/**
	 * Creates a new <code>ColorVector</code> with the underlying vector primitive
	 * set to an inital capacity of <code>initialCapacity</code>
	 * and a capacity increment of <code>capacityIncrement</code> when resized.
	 * @param initialCapacity The initial size of the underlying vector primitive
	 * used to store the <code>java.awt.Color</code> values.
	 * @param capacityIncrement The number of elements the underlying vector primitive
	 * should increment by when resized. 
	 */
	public ColorVector(int initialCapacity, int capacityIncrement) {
	// let Vector worry about bounds
		vector = new Vector(initialCapacity, capacityIncrement);
		// A vector starts with no owner, so init and reset do not propagate until setOwner is
		// called.
		owner = null;
	}

	public Color getValue(int index) throws MissingValueException {
		// An index outside 0 to size()-1 fails with an index exception from Vector, not a
		// MissingValueException.
		return(Color) this.get(index);
	}

	/**
	* Inserts the given value into this ColorVector at the location specified by the
	* index.
	* @param aColor The value to be inserted.
	* @param index The position to insert this value into.
	*/
	public void insertValueAt(Color aColor, int index) {
		// The add, set and remove methods change the Vector directly and send no change
		// notification.
		vector.insertElementAt(aColor, index);
	}
	/**
	* Adds the given value to the end of this <code>ColorVector</code>.
	* @param aColor The value to be added.
	*/
	public void addValue(Color aColor) {
		vector.addElement(aColor);
	}
	/**
	* Sets the value in this <code>ColorVector</code> at the specified index to the given value.
	* @param aColor The new value to be stored in this <code>ColorVector</code>.
	* @param index The index to set to the new value.
	*/
	public void setValueAt(Color aColor, int index) {
		vector.setElementAt(aColor, index);
	}
	
	/**
	 * Removes the given value from this <code>ColorVector</code>.
	 * @param value The color to remove from this <code>ColorVector</code>.
	 * @return <code>true</code> if the value was present in this <code>ColorVector</code>,
	 * <code>false</code> otherwise.
	 */
	public boolean removeValue(Color value) {
		return vector.removeElement(value);
	}
	
	/**
	 * Tests this <code>ColorVector</code> for the presence of the given value.
	 * @param value The color to search one for presence in this <code>ColorVector</code>.
	 * @return <code>true</code> if the color is present, <code>false</code> otherwise.
	 */
	public boolean contains(Color value) {
		// Matching uses Color.equals, so colors with the same RGBA components count as equal.
		return vector.contains(value);
	}
	
	/**
	 * Returns the first data point value in this <code>ColorVector</code>.
	 * @exception MissingValueException Not thrown.
	 * @return A color representing the first value at index 0.
	 */
	public Color getFirstValue() throws MissingValueException {
		return getValue(0);
	}
	
	/**
	 * Returns the position of the first instance of the given value in this 
     * <code>ColorVector</code>.  The search will start from index 0 and look
     * for the first instance of the given value.
	 * @param value The color to search for in this <code>ColorVector</code>
	 * @return The index of where the color was found, or -1 if the value is not
     * present.
	 */
	public int getIndexOf(Color value) {
		return vector.indexOf(value);
	}
	
	/**
	 * Returns the position of the first instance of the given value in this 
     * <code>ColorVector</code>.  The search will start from index 
     * <code>startIndex</code> and look for the first instance of the given value.
	 * @param value The color to search for in this <code>ColorVector</code>
     * @param startIndex The starting position for searching in this <code>ColorVector</code> 
	 * @return The index of where the color was found, or -1 if the value is not
     * found or <code>startIndex</code> is greater than the size of this <code>ColorVector</code>.
	 * @throws IndexOutOfBoundsException if index is negative.
	 */
	public int getIndexOf(Color value, int startIndex) {
		return vector.indexOf(value, startIndex);
	}
	
	/**
	 * Returns the position of the last instance of the given value in this 
     * <code>ColorVector</code>.
	 * @param value The color to search for in this <code>ColorVector</code>.
	 * @return The index of where the color was found, or -1 if the value is not found.
	 */
	public int getLastIndexOf(Color value) {
		return vector.lastIndexOf(value);
	}
	
	/**
	 * Returns the position of the last instance of the given value in this 
     * <code>ColorVector</code>.  The search will start from index 
     * <code>startIndex</code> and look for the last instance of the given value.
	 * @param value The color to search for in this <code>ColorVector</code>
     * @param startIndex The starting position for searching in this <code>ColorVector</code> 
	 * @return The index of where the color was found, or -1 if the value is not found.
	 * @throws IndexOutOfBoundsException if <code>startIndex</code> is greater than or
	 * equal to the size of this <code>ColorVector</code>.
	 */
	public int getLastIndexOf(Color value, int startIndex) {
		return vector.lastIndexOf(value, startIndex);
	}

	/**
	 * Returns the last data point value in this <code>ColorVector</code>.
	 * @exception MissingValueException Not thrown.
	 * @return a java.awt.Color representing the last value at index <code>size() - 1</code>.
	 */
	public Color getLastValue() throws MissingValueException {
		// Reads index size() - 1, so an empty vector fails.
		return getValue(size() - 1);
	}
	
}
