package com.ralnoro.graphics.util.gtk;

/**
 * Stores booleans in a PrimitiveVector of doubles, with true kept as 1.0 and false as 0.0.
 */
public class BooleanVector extends PrimitiveVector implements BooleanPipe {

    /**
     * Exposes this vector as a BooleanPipe field so it can be passed to connectFrom like any other
     * pipe's output.
     */
    public final BooleanPipe value = this;

    /**
     * Creates a new empty <code>BooleanVector</code>.  The 
     * vector primitive within this class is set to an initial
     * capacity of 20, and will increment by 10 when resized.
     */
    public BooleanVector() {
        // Set the underlying primitive vector to an initial
        // capacity of 20 with a increment of 10.
        super(20, 10);
    }

    /**
     * Creates a new <code>BooleanVector</code> with the underlying
     * primitive vector set to an inital capacity of <code>initialCapacity</code>
     * and a capacity increment of 10 when resized.
     * @param initialCapacity The initial size of the underlying vector primitive
     * used to store the booleans values.
     */
    public BooleanVector(int initialCapacity) {
        // Set the underlying primitive vector to an initial
        // capacity of <initialCapacity> with a increment of 10.
        super(initialCapacity, 10);
    }

    /**
     * Creates a new <code>BooleanVector</code> with the underlying vector primitive
     * set to an inital capacity of <code>initialCapacity</code>
     * and a capacity increment of <code>capacityIncrement</code> when resized.
     * @param initialCapacity The initial size of the underlying vector primitive
     * used to store the boolean values.
     * @param capacityIncrement The number of elements the underlying primitive
     * should increment by when resized. 
     */
    public BooleanVector(int initialCapacity, int capacityIncrement) {
        // let PrimitiveVector worry about bounds
        super(initialCapacity, capacityIncrement);
    }
	
	/**
	 * {@inheritDoc}
	 * @exception MissingValueException Never thrown.
	 */
	public boolean getValue(int index) throws MissingValueException {
		// The stored double is converted back by truncation, so only values whose integer part is
		// at least 1 read as true.
		return doubleToBoolean(get(index));
	}
   		
	/**
	 * Inserts the given value into this <code>BooleanVector</code> at the location specified by the
	 * index.  The hierarchy is then traversed by the insertion node to notify all listeners
	 * that an insertion has taken place.
	 * @param value The value to be inserted.
	 * @param index The position to insert this value into.
	 */
	public void insertValueAt(boolean value, int index) {
		insert(booleanToDouble(value), index);
	}
	
	/**
	 * Adds the given value to the end of this <code>BooleanVector</code>.  The hierarchy is then
	 * traversed by the adding node to notify all listeners that a value has been added.
	 * @param value The value to be added.
	 */
	public void addValue(boolean value) {
		add(booleanToDouble(value));
	}
	
	/**
	 * Sets the value in this <code>BooleanVector</code> at the specified index to the given value.
	 * Sends out an event to notify all listeners that this value has been changed.
	 * @param value The new value to be inserted into this <code>BooleanVector</code>.
	 * @param index The index to set to the new value.
	 */
	public void setValueAt(boolean value, int index) {
		set(booleanToDouble(value), index);
	}
	
	/**
	 * Removes the given value from this <code>BooleanVector</code> and then traverses the
	 * hierarchy to notify all listeners that the value has been removed.
	 * @param value The boolean to remove from this <code>BooleanVector</code>.
	 * @return <code>true</code> if the value was present in this <code>BooleanVector</code>,
	 * <code>false</code> otherwise.
	 */ 
	public boolean removeValue(boolean value) {
		// Removal and search compare against the encoded 1.0 or 0.0, so a raw value such as 0.5
		// written through the inherited double API matches neither true nor false.
		return remove(booleanToDouble(value));
	}
	
	/**
	 * Tests this <code>BooleanVector</code> for the presence of the given value.
	 * @param value The boolean to search one for presence in this <code>BooleanVector</code>.
	 * @return <code>true</code> if the boolean is present, <code>false</code> otherwise.
	 */
	public boolean contains(boolean value) {
		return contains(booleanToDouble(value));
	}
	
	/**
	 * Returns the  value for the first data point in this <code>BooleanVector</code>.
	 * @exception MissingValueException Not thrown.
	 * @return the first boolean value at index 0.
	 */
	public boolean getFirstValue() throws MissingValueException {
		return getValue(0);
	}
	
	/**
	 * Returns the position of the first instance of the given value in this 
     * <code>BooleanVector</code>.  The search will start from index 0 and look
     * for the first instance of the given value.
	 * @param value The value to search for in this <code>BooleanVector</code>
	 * @return The index of where the value was found, or -1 if the value is not
     * present.
	 */
	public int getIndexOf(boolean value) {
		return indexOf(booleanToDouble(value), 0);
	}
	
    /**
     * Returns the position of the first instance of the given value in this 
     * <code>BooleanVector</code>.  The search will start from index 
     * <code>startIndex</code> and look for the first instance of the given value.
     * @param value The value to search for in this <code>BooleanVector</code>
     * @param startIndex The starting position for searching in this <code>BooleanVector</code> 
     * @return The index of where the value was found, or -1 if the value is not
     * found or <code>startIndex</code> is greater than the size of this <code>BooleanVector</code>.
     * @throws IndexOutOfBoundsException if index is negative.
     */
	public int getIndexOf(boolean value, int startIndex) {
		return indexOf(booleanToDouble(value), startIndex);
	}
	
	/**
     * Returns the position of the last instance of the given value in this 
     * <code>BooleanVector</code>.  The search will start from the last index and look
     * backwards for the given value.
	 * @param value The value to search for in this <code>BooleanVector</code>.
	 * @return The index of where the value was found, or -1 if the value is not found.
	 */
	public int getLastIndexOf(boolean value) {
		// On an empty vector the start index is -1.
		return lastIndexOf(booleanToDouble(value), size() - 1);
	}
	
    /**
     * Returns the position of the last instance of the given value in this 
     * <code>BooleanVector</code>.  The search will start from index 
     * <code>startIndex</code> and look for the last instance of the given value.
     * @param value The boolean to search for in this <code>BooleanVector</code>
     * @param startIndex The starting position for searching in this <code>BooleanVector</code> 
     * @return The index of where the value was found, or -1 if the value is not
     * found or <code>startIndex</code> is greater than the size of this <code>BooleanVector</code>.
     * @throws IndexOutOfBoundsException if <code>startIndex</code> is negative.
     */
	public int getLastIndexOf(boolean value, int startIndex) {
		return lastIndexOf(booleanToDouble(value), startIndex);
	}
	
	/**
	 * Returns the last data point value in this <code>BooleanVector</code>.
	 * @exception MissingValueException Not thrown.
	 * @return the last boolean value at index <code>size() - 1</code>.
	 */
	public boolean getLastValue() throws MissingValueException {
		// Reads index size() - 1, so an empty vector asks for index -1.
		return getValue(size() - 1);
	}
	
	/**
     * Translates a boolean into a double.
     * @param v The value to translate.
     * @return The double translation where <code>true</code> is 1.0 and <code>false</code> is 0.0.
     */
    private double booleanToDouble(boolean v) {
        return v ? 1.0 : 0.0;
    }

    /**
     * Translates a double into a boolean.
     * @param v The value to translate.
     * @return <code>true</code> if <code>(int)v</code> is greater than 0,
     * <code>false</code> otherwise.
     */
    private boolean doubleToBoolean(double v) {
        // Truncation toward zero means 0.9 gives false and -1.5 gives false; only values of 1.0 or
        // more are true.
        return (int) v > 0;
    }
	
}
