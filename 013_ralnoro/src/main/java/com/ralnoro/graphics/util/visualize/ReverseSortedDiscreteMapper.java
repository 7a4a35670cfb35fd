/*
 * Reverses the sorted order inherited from SortedDiscreteMapper for both mapped values and labels.
 * Entries flagged by addToFirst and addToLast stay pinned at the two ends.
 */
package com.ralnoro.graphics.util.visualize;

class ReverseSortedDiscreteMapper extends SortedDiscreteMapper {

    protected ReverseSortedDiscreteMapper() {
	
	this(0.0f, 1.0f);

    }

    protected ReverseSortedDiscreteMapper(float mappedValueStartIn) {
	
	this(mappedValueStartIn, 1.0f);
	
    }

    protected ReverseSortedDiscreteMapper(float mappedValueStartIn,
			       float mappedValueIncrementIn) {
	
	super(mappedValueStartIn, mappedValueIncrementIn);
	
    }

    protected float getMappedValue(String value) {
	
	int index = this.binarySearch(value);
	int size = this.values.size();
	float off = 0.0f;

	// Example with five values, both flags set, start 0 and step 1: index 0 gives 0 and index 4
	// gives 4. Otherwise off is 1 and size becomes 4, so index 1 gives 3 and index 3 gives 1.
	if (this.addToFirst) {
	    if (index == 0) {
		float v = this.mappedValueStart;
		return v;
	    }
	    off += 1;
	}

	if (this.addToLast) {
	    if (index == size-1) {
		float v = this.mappedValueStart + 
		    (size-1)*this.mappedValueIncrement;
		return v;
	    }
	    size--;
	}

	float v = this.mappedValueStart + off + 
	    (size-1-index)*this.mappedValueIncrement;
	return v;
    }

    /**
     * Labels are the sorted values in reverse order, keeping the addToFirst and addToLast
     * entries at the ends.
     */
    protected String [] getValueLabels() {
	
	int size = this.values.size();
	String [] labels = new String[size];
	// Only the span lo..hi is mirrored: with size 5 and both flags set, lo is 1 and hi is 3, so
	// labels take elements 0, 3, 2, 1, 4.
	int lo = this.addToFirst ? 1 : 0;
	int hi = this.addToLast ? size-2 : size-1;
	for (int i=0; i<size; i++) {
	    int j = (i < lo || i > hi) ? i : lo+hi-i;
	    labels[i] = (String)this.values.elementAt(j);
	}
	return labels;

    }

}
