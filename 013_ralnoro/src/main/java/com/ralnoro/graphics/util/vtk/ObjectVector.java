/*
 * Base for vectors of objects kept in a java.util.Vector, where null and MissingValues entries
 * count as missing. Reads go through get, which throws MissingValueException for a MissingValues
 * entry or for an index outside the vector. Subclasses can build typed getters on top of get.
 * Every method here uses the protected vector field as it is.
 */
package com.ralnoro.graphics.util.vtk;

import com.ralnoro.MissingValues;

import java.util.Vector;

/** Holds a sequence of objects.  <code>null</code> values are treated as missing values.
*/
abstract public class ObjectVector extends PipedVector {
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
		// Growing the vector pads it with nulls; the loop then replaces null slots in the grown
		// range with MissingValues.Dot so that they read as missing.
		vector.setSize(newsize);
		if (newsize > sizeBeforeResize) {
			for (int i = (sizeBeforeResize == 0)?0:sizeBeforeResize - 1; i < newsize; i++) {
				if (vector.elementAt(i) == null) {
					vector.setElementAt(MissingValues.Dot,i);
				}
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

	final public boolean isEmpty() {
		return vector.isEmpty();
	}

	public int getValueCount() {
		return vector.size();
	}

	public void trimToSize() {
		vector.trimToSize();
	}

	public boolean isMissing(int i) {
		boolean r = false;
		Object o = vector.elementAt(i);
		if ((o == null) || (o instanceof MissingValues)) {
			r = true;
		}
		return r;
	}

	protected Object get(int index) throws MissingValueException {
		Object value = null;
		// Out-of-range indexes raise MissingValueException rather than an array index exception.
		if (index >= 0 && index < vector.size()) {
			value = vector.elementAt(index);
			// A null entry is printed and then returned as the value.
			if (value == null)
				System.out.println("null value");
			if (value instanceof MissingValues) {
				MissingValueException e = MissingValueException.getDefaultMissingValueExeption();
				e.setMissingValue((MissingValues) value);
				throw MissingValueException.getDefaultMissingValueExeption();
			}
		} else throw new MissingValueException("Index out of Range");
		return value;
	}

	public boolean containsMissing() {
		int n = vector.size();
		// Stops at the first null or MissingValues entry.
		for (int i = 0; i < n; i++) {
			Object o = vector.elementAt(i);
			if ((o == null) || (o instanceof MissingValues)) return true;
		}
		return false;
	}

}
