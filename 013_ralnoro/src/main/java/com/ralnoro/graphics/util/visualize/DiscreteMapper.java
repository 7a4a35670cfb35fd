/*
 * Gives each distinct string a float number in order of first arrival, starting at a base value
 * and stepping by a fixed increment. It answers lookups, the count of distinct values and the
 * labels in arrival order. addValue must be called for a string before that string is looked up.
 */
package com.ralnoro.graphics.util.visualize;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

//******************************************************************
//DiscreteMapper
//******************************************************************
class DiscreteMapper extends Mapper {

	/**
	 * Maps each distinct string to its Float number; Hashtable rejects null keys, so
	 * addValue(null) throws NullPointerException.
	 */
	protected Hashtable values;
	/** Distinct values in the order they were first added. */
	private Vector order = new Vector();
	/**
	 * mappedValue is the number the next new string receives, and each addition advances it by
	 * mappedValueIncrement.
	 */
	protected float mappedValue, mappedValueIncrement;

	//-------------------------------------------------------------
	protected DiscreteMapper() {
		this(0, 1);
	}

	
	//-------------------------------------------------------------
	protected DiscreteMapper(float mappedValueIn) {
		this(mappedValueIn, 1);
	}

	
	//-------------------------------------------------------------
	protected DiscreteMapper(float mappedValueIn, float mappedValueIncrementIn) {
		mappedValue = mappedValueIn;
		mappedValueIncrement = mappedValueIncrementIn;
		values = new Hashtable();
	}

	
	//-------------------------------------------------------------
	protected void addValue(String value) {
		// Repeats are ignored, so a string keeps its first number: from base 0 and step 1, adding
		// "a", "b", "a" maps a to 0 and b to 1, and the next new string gets 2.
		if (!values.containsKey(value)) {
			values.put(value, new Float(mappedValue));
			order.addElement(value);
			mappedValue += mappedValueIncrement;
		}
	}

	
	//-------------------------------------------------------------
	protected float getMappedValue(String value) {
		// For an unknown string, get returns null and the unboxing throws NullPointerException;
		// getMappedValue2 reports the same case as a checked Exception.
		Float f = (Float) values.get(value);
        return f.floatValue();
	}

	
	//-------------------------------------------------------------
	protected float getMappedValue2(String value) throws Exception {
		Float f = (Float) values.get(value);
		if (f == null)
		{
		    throw new Exception("Invalid data");
		}
        return f.floatValue();
	}
	//-------------------------------------------------------------
	protected int getIntervalCount() {
		// Counts distinct strings, not calls to addValue.
		return values.size();
	}


	//-------------------------------------------------------------
	protected String[] getValueLabels() {
		int i = 0;
		String[] labels = new String[values.size()];
		// Labels follow the order of first appearance, so they line up with mapped values
		// by position.
		Enumeration keys = order.elements();
		while (keys.hasMoreElements())
			labels[i++] = (String) keys.nextElement();
		return labels;
	}
}
