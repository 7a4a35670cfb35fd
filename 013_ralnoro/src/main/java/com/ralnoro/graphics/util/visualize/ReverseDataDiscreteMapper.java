/*
 * Maps distinct strings to evenly spaced floats, mappedValueStart plus position times
 * mappedValueIncrement, in a list where each newly seen string is put in front. Later arrivals
 * therefore get the lower values, and getValueLabels reports that same order.
 */
package com.ralnoro.graphics.util.visualize;

import java.util.Vector;

class ReverseDataDiscreteMapper extends Mapper {

    protected Vector values;

    protected float mappedValueStart;
    protected float mappedValueIncrement;

    protected ReverseDataDiscreteMapper() {
	
	this(0.0f, 1.0f);

    }

    protected ReverseDataDiscreteMapper(float mappedValueStartIn) {
	
	this(mappedValueStartIn, 1.0f);

    }

    protected ReverseDataDiscreteMapper(float mappedValueStartIn,
			      float mappedValueIncrementIn) {
	
	this.mappedValueStart = mappedValueStartIn;
	this.mappedValueIncrement = mappedValueIncrementIn;
	this.values = new Vector();
	
    }

    protected void addValue(String value) {
	
	if (!this.values.contains(value)) {
	    // Inserting at index 0 shifts every earlier value up one slot, so mapped values change as
	    // strings arrive: adding "a" then "b" gives [b, a].
	    this.values.insertElementAt(value, 0);
	}
	
    }

    protected float getMappedValue(String value) {
	
	int index = this.values.indexOf(value);
	// With start 0 and step 1, "a" in [b, a] maps to 1.0; an unknown string has index -1 and maps
	// to start minus one step.
	float v = this.mappedValueStart + index * this.mappedValueIncrement;
	return v;
    }

    protected int getIntervalCount() {
	
	return this.values.size();
    }

    protected String [] getValueLabels() {
	    
	int size = this.values.size();
	String [] labels = new String[size];
	for (int i=0; i<size; i++) {
	    labels[i] = (String)this.values.elementAt(i);
	}
	return labels;

    }

}
