package com.ralnoro.graphics.util.visualize;

import java.util.Vector;

/**
 * Implements a Mapper for discrete values.  Strategy -- use type Vector to implement a
 * dynamically expandable array.  Keep it sorted by using a binary search for finding the
 * position for a new value.
 */
class SortedDiscreteMapper extends Mapper {

	/**
	 * Underlying array of values in the current domain of the Mapper.
	 */
	protected Vector values;
	/**
	 * The first value of the mapped range.
	 */
	protected float mappedValueStart;
	/**
	 * The difference between mapped values of two ordered incoming values.
	 */
	protected float mappedValueIncrement;

	/**
	 * A constant designating that a value must be kept at 1st position.
	 */
	public static final int ADD_TO_FIRST = -1;
	/**
	 * A constant designating that a position must be kept in order.
	 */
	public static final int ADD_BY_ORDER = 0;
	/**
	 * A constant designating that a value must be kept at last position.
	 */
	public static final int ADD_TO_LAST = 1;

	/**
	 * Indicates whether a first value has been added.
	 */
	protected boolean addToFirst = false;
	/**
	 * Indicates whether a last value has been added.
	 */
	protected boolean addToLast = false;

	/**
	 * Constructor for default range and default increment of mapped values.
	 */
	protected SortedDiscreteMapper() {
		this(0, 1);
	}

	/**
	 * Constructor for default increment of mapped values.
	 * @param mappedValueStartIn the first mapped value.
	 */
	protected SortedDiscreteMapper(float mappedValueStartIn) {
		this(mappedValueStartIn, 1);
	}

	/**
	 * Constructor specifies the first mapped value and the increment between mapped values.
	 * @param mappedValueStartIn the first mapped value.
	 * @param mappedValueIncrementIn the increment between mapped values.
	 */
	protected SortedDiscreteMapper(float mappedValueStartIn, float mappedValueIncrementIn) {
		// required
		this.mappedValueStart = mappedValueStartIn;
		this.mappedValueIncrement = mappedValueIncrementIn;

		// initial domain -- can be expanded
		this.values = new Vector();
	}

	/**
	 * Adds a string or numerical value into the sorted values set.
	 * @param value a value to be added to the internal list of current domain values.
	 */
	protected void addValue(String value) {
		// Inserts the value when it is absent, so looking up an unknown value also grows the
		// domain.
		binarySearch(value);
	}

	/**
	 * Adds a string or numerical value into the sorted values set.
	 * @param value a value to be added to the internal list of current domain values.
	 * @param type one of ADD_TO_FIRST, ADD_BY_ORDER or ADD_TO_LAST.
	 */
	protected void addValue(String value, int type) {
		binarySearch(value, type);
	}

	/**
	 * Returns a float value in the mapped range, given a string or numerical value.
	 * @param value a string or numerical value.
	 */
	protected float getMappedValue(String value) {
		// Any unknown value is inserted first, which shifts every later value up by one and
		// changes the mapped values returned for them afterwards.
		int index = binarySearch(value);
		// With start 0 and increment 1, the third sorted value (index 2) maps to 0 + 2 * 1 = 2.
		float v = this.mappedValueStart + index * this.mappedValueIncrement;
		return v;
	}

	/**
	 * Returns the number of distinct intervals contained in the domain of the mapper.
	 */
	protected int getIntervalCount() {
		return this.values.size();
	}

	/**
	 * Returns the String labels associated with the value intervals.  This
	 * allows discrete axes to be labeled, for instance.
	 */
	protected String[] getValueLabels() {
		int size = this.values.size();
		String[] labels = new String[size];
		for ( int i = 0; i < size; i++ )
			labels[i] = (String) this.values.elementAt(i);
		return labels;
	}

	/**
	 * Uses a binary search for a given value.  If the value is in the domain then
	 * returns its index, otherwise inserts it and returns the index where it was inserted.
	 * @param value a value to search for in the internal domain.
	 */
	protected int binarySearch(String value) {
		int size = this.values.size();

		// if nothing in the currently current domain then this value will trivially be first
		if ( size == 0 ) {
			this.values.addElement(value);
			return 0;
		} else {
			int i, lo = 0, hi = size - 1, compare;

			// added to account for boundary value if asked for
			if ( this.addToFirst ) {
				// A pinned first value is matched by equality only and is then excluded from the
				// ordered search range.
				compare = value.compareTo((String) values.elementAt(0));
				if ( compare == 0 )
					return 0;
				else
					lo++;
			}
			if ( this.addToLast ) {
				// A pinned last value is matched the same way, so the ordered search runs only
				// between the two pinned ends.
				compare = value.compareTo((String) values.elementAt(size - 1));
				if ( compare == 0 )
					return (size - 1);
				else
					hi--;
			}

			// search through binary till either the value is found, or not
			if ( lo <= hi ) {
				do {
					// Ends with compare equal to 0 at index i when the value is present; otherwise
					// lo and hi have crossed at the insertion point.
					i = (lo + hi) / 2;
					compare = value.compareTo((String) this.values.elementAt(i));
					if ( compare < 0 ) {
						hi = i - 1;
					} else {
						lo = i + 1;
					}
				} while ( (compare != 0) && (lo <= hi) );

				// if value is found the that's our index
				if ( compare == 0 ) {
					return i;
				} 

				// otherwise, this value must be inserted some place
				else {
					// After the crossing, lo is at least hi, so this is the insertion point and
					// values stay sorted; for ["a","c"] and "b", lo = 1, hi = 0, and "b" goes in
					// at index 1.
					i = Math.max(lo, hi);
					this.values.insertElementAt(value, i);
					return i;
				}
			} else {
				// The range is empty when only pinned values remain; inserting at lo places the
				// value after a pinned first value and before a pinned last value.
				i = lo;
				this.values.insertElementAt(value, i);
				return i;
			}
		}
	}

	/**
	 * Uses a binary search for a given value.  If the value is in the domain then
	 * returns its index, otherwise inserts it and returns the index where it was inserted.
	 * @param value a value to search for in the internal domain.
	 * @param type one of ADD_TO_FIRST, ADD_BY_ORDER or ADD_TO_LAST.
	 */
	protected int binarySearch(String value, int type) {
		int size = this.values.size();

		// if nothing in the currently current domain then this value will trivially be first
		if ( size == 0 ) {
			this.values.addElement(value);
			// On an empty domain the first value also takes the requested pin, so a later pinned
			// add of the same kind is ignored.
			if ( type == ADD_TO_FIRST ) this.addToFirst = true;
			else if ( type == ADD_TO_LAST ) this.addToLast = true;
			return 0;
		} else {
			int i, lo = 0, hi = size - 1, compare;

			// handles types of value positioning
			if ( type == ADD_TO_FIRST ) {
				// Only one value can be pinned first; later ADD_TO_FIRST calls return index 0
				// without inserting or comparing.
				if ( !this.addToFirst ) {
					this.values.insertElementAt(value, lo);
					this.addToFirst = true;
				}
				return lo;
			} else if ( type == ADD_TO_LAST ) {
				// Likewise, only one value is pinned last, and the returned index is always the
				// final position.
				if ( !this.addToLast ) {
					this.values.addElement(value);
					this.addToLast = true;
				}
				return this.values.size() - 1;
			}

			// skip desired values if require
			if ( this.addToFirst ) lo++;
			if ( this.addToLast ) hi--;

			// search through binary till either the value is found, or not
			if ( lo <= hi ) {
				do {
					i = (lo + hi) / 2;
					compare = value.compareTo((String) this.values.elementAt(i));
					if ( compare < 0 ) {
						hi = i - 1;
					} else {
						lo = i + 1;
					}
				} while ( (compare != 0) && (lo <= hi) );

				// if value is found the that's our index
				if ( compare == 0 ) {
					return i;
				} 

				// otherwise, this value must be inserted some place
				else {
					i = Math.max(lo, hi);
					this.values.insertElementAt(value, i);
					return i;
				}
			} else {
				i = lo;
				this.values.insertElementAt(value, i);
				return i;
			}
		}
	}

}
