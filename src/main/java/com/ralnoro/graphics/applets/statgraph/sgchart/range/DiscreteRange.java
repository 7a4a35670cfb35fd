package com.ralnoro.graphics.applets.statgraph.sgchart.range;

import java.util.Vector;

/**
 * A set of discrete values, kept in the order first given, each once; values are compared with
 * equals.
 */
public class DiscreteRange extends DataRange {
	private Vector values = new Vector();

	public DiscreteRange(Object[] values) {
		if (values != null)
			for (int i = 0; i < values.length; i++)
				add(values[i]);
	}

	private void add(Object value) {
		// A linear search, so building from n values costs O(n²); a repeat keeps its first
		// position.
		if (!values.contains(value))
			values.addElement(value);
	}

	/** The values themselves, not a copy. */
	public Vector getValues() {
		return values;
	}

	/** Replaces the values with those of the given list (copied, repeats dropped). */
	public void setValues(Vector newValues) {
		// A new Vector rather than clearing the old one, so a list taken earlier from getValues
		// stays as it was.
		values = new Vector();
		if (newValues != null)
			for (int i = 0; i < newValues.size(); i++)
				add(newValues.elementAt(i));
	}

	public int getValuesSize() {
		return values.size();
	}

	public Object cloneRange() {
		// The new range gets its own Vector filled from the array, so the two do not share it.
		DiscreteRange copy = new DiscreteRange(values.toArray());
		copy.copyDR(this);
		return copy;
	}

	/**
	 * Adds the other range's values not held yet, after this range's own; only a discrete range
	 * can be joined.
	 */
	public boolean union(DataRange range) {
		if (!(range instanceof DiscreteRange))
			return false;
		// Joining a range with itself adds nothing, since every value is already held.
		Vector other = ((DiscreteRange) range).values;
		for (int i = 0; i < other.size(); i++)
			add(other.elementAt(i));
		return true;
	}

	/** A discrete point is inside when its value is one of the values; any other point is not. */
	public boolean contains(DataPoint point) {
		if (!(point instanceof DiscretePoint))
			return false;
		return values.contains(((DiscretePoint) point).getValue());
	}

	public boolean equals(Object o) {
		// The classes must match exactly, so a DiscreteRange never equals an OrdinalRange; order
		// counts, so [a, b] differs from [b, a].
		if (o == null || o.getClass() != getClass())
			return false;
		DiscreteRange dr = (DiscreteRange) o;
		return equalDR(dr) && values.equals(dr.values);
	}

	public int hashCode() {
		return values.hashCode();
	}

	public String toString() {
		return values.toString();
	}
}
