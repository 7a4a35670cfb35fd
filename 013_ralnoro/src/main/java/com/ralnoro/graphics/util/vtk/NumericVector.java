/*
 * Stores doubles in a growable primitive vector and exposes them as a numeric pipe. Every method
 * delegates to the PrimitiveVector base, and index-based reads go through get. The no-argument
 * constructor starts with room for 20 values and grows by 10.
 */
package com.ralnoro.graphics.util.vtk;

/**
 *	Holds a sequence of double values.
 */
public class NumericVector extends PrimitiveVector implements NumericPipe {
	public NumericVector() {
		super(20, 10);
	}

	public NumericVector(int initialCapacity) {
		super(initialCapacity, 10);
	}

	public NumericVector(int initialCapacity, int capacityIncrement) {
		super(initialCapacity, capacityIncrement);
	}

	/** return the value at the specified index */
	public double getValue(int index) throws MissingValueException {
		return get(index);
	}
	
	public void insertValueAt(double value, int index) {
		insert(value, index);
	}

	public void addValue(double value) {
		add(value);
	}
	
	public void setValueAt(double value, int index) {
		set(value, index);
	}
	
	public void setValueAt(Double value, int index) {
		set(value, index);
	}
	
	public boolean removeValue(double value) {
		return remove(value);
	}
	
	public boolean contains(double value) {
		return super.contains(value);
	}
	
	public double getFirstValue() throws MissingValueException {
		// Reads index 0 through getValue, so the result follows the same rules as any other index
		// read.
		return getValue(0);
	}
	
	public int getIndexOf(double value) {
		return indexOf(value, 0);
	}
	
	public int getIndexOf(double value, int startIndex) {
		return indexOf(value, startIndex);
	}
	
	public int getLastIndexOf(double value) {
		// Searches backward, starting from the last index.
		return lastIndexOf(value, size() - 1);
	}
	
	public int getLastIndexOf(double value, int startIndex) {
		return lastIndexOf(value, startIndex);
	}
	
	public double getLastValue() throws MissingValueException {
		return getValue(size() - 1);
	}
	
}
