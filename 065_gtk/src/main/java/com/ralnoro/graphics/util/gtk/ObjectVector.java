/*
 * Stores the values of a piped vector in a java.util.Vector. Both a null element and a
 * MissingValues element count as missing. Growing the vector with setSize fills new null slots
 * with MissingValues.Dot. get is the range-checked reader for subclasses: it throws
 * MissingValueException both for an out-of-range index and for a stored MissingValues.
 */
package com.ralnoro.graphics.util.gtk;

import com.ralnoro.MissingValues;

import java.util.Vector;

public abstract class ObjectVector extends PipedVector {
	/**
	 * Never created here; a subclass must assign it before any method is used.
	 */
	protected Vector vector;

	public int size() {
		return vector.size();
	}

	public void removeAllValues() {
		vector.removeAllElements();
	}

	public void removeValueAt(int index) {
		vector.removeElementAt(index);
	}

	public void setSize(int newsize) {
		int sizeBeforeResize = vector.size();

		vector.setSize(newsize);

		// Example: growing from size 2 to 5 scans indices 1 to 4. The existing element at 1 is
		// kept because it is not null, and slots 2, 3 and 4 become MissingValues.Dot. Shrinking
		// leaves no padding to do.
		if (newsize > sizeBeforeResize) {
			//number of cells increasing
			//... fill the empty cells with the missing value

			int index = (sizeBeforeResize == 0) ? 0 : sizeBeforeResize - 1;
			for (int i = index;  i < newsize;  i++) {
				if (vector.elementAt(i) == null)
					vector.setElementAt(MissingValues.Dot, i);
			}
		}
	}

	public void insertValueAt(MissingValues value, int index) {
		vector.insertElementAt(value, index);
	}

	public void addValue(MissingValues value) {
		vector.addElement(value);
	}

	public void setValueAt(MissingValues value, int index) {
		vector.setElementAt(value, index);
	}

	public int capacity() {
		return vector.capacity();
	}

	public final boolean isEmpty() {
		return vector.isEmpty();
	}

	public int getValueCount() {
		return vector.size();
	}

	public void trimToSize() {
		vector.trimToSize();
	}

	public boolean isMissing(int i) {
		boolean result = false;
		Object o = vector.elementAt(i);
		if (o == null || o instanceof MissingValues) {
			result = true;
		}
		return result;
	}

	protected Object get(int index) throws MissingValueException {
		Object value = null;
		// A negative or too-large index is reported as a missing value rather than as an array
		// index exception.
		if(index>=0 && index<vector.size())
		{
			value = vector.elementAt(index);
			// A null element is not caught here and is returned as is.
			if ( value instanceof MissingValues ) {
				MissingValueException e = MissingValueException.getDefaultMissingValueExeption();
				e.setMissingValue((MissingValues) value);
				throw MissingValueException.getDefaultMissingValueExeption();
			}
			else
				return value;
		}
		else
			throw new MissingValueException("Index out of Range");
	}

	public boolean contains(MissingValues specialMissing) {
		boolean result = false;
		int n = vector.size();
		for (int i = 0; i < n; i++) {
			Object o = vector.elementAt(i);
			// Matched by identity, so only that exact MissingValues instance counts.
			if (o == specialMissing) {
				result = true;
				break;
			}
		}
		return result;
	}

	public boolean containsMissing() {
		boolean result = false;
		int n = vector.size();
		for (int i = 0; i < n; i++) {
			Object o = vector.elementAt(i);
			if (o == null || o instanceof MissingValues) {
				result = true;
				break;
			}
		}
		return result;
	}

}
