package com.ralnoro.util;

import java.text.Format;

/**
  * A range segment holds a range of numeric values and handles
  * interval notation for endpoints. 
**/
public class NumericRangeSegment extends RangeSegment {
	private double min, max;


	// Constructors ////////////////////////////////////


	public NumericRangeSegment() {
		// The default range covers all reals, with the minimum included and the maximum excluded.
		this(Double.NEGATIVE_INFINITY, Double.POSITIVE_INFINITY, false, true, null);
	}

	/**
	  * Create a new NumericRangeSegment
	  * @param min The minimum value of this range
	  * @param max The maximum value of this range
	**/
	public NumericRangeSegment(double min, double max) {
		// The two-argument form makes a half-open range [min, max).
		this(min, max, false, true, null);
	}
	
	
	/**
	  * Create a new NumericRangeSegment
	  * @param min The minimum value of this range
	  * @param max The maximum value of this range
	  * @param value The data value represented by this range
	**/
	public NumericRangeSegment(double min, double max, Object value) {
		this(min, max, false, true, value);
	}
	
	
	/**
	  * Create a new NumericRangeSegment and specify the exclusion of the min and max points
	  * @param min The minimum value of this range
	  * @param max The maximum value of this range
	  * @param minExclude specifies whether the left-hand (minimum) endpoint is excluded
	  * @param maxExclude specifies whether the right-hand (maximum) endpoint is excluded
	**/
	public NumericRangeSegment(double min, double max, boolean minExclude, boolean maxExclude, Object value) {
		this.min = min;
		this.max = max;
		// The value is set first, then the exclusion flags, all through the inherited setters.
		setValue(value);
		setMinExclude(minExclude);
		setMaxExclude(maxExclude);
	}
	
	
	// Setters //////////////////////////////////////////
	
	
	public void setMin(double min) {
		// The setters do not check that min <= max; if min > max, every value falls outside the
		// range.
		this.min = min;
	}
	
	public void setMax(double max) {
		this.max = max;
	}
	
	
	// Getters //////////////////////////////////////////
	
	
	/**
	  * Get the minimum range
	  * @return double The minimum range
	**/
	public double getMin() {
		return min;
	}
	
	/**
	  * Get the maximum range
	  * @return double The maximum range
	**/
	public double getMax() {
		return max;
	}
	
	
	// Testers //////////////////////////////////////////


	/**
	  * Returns -1 if value is below this range,
      * returns 1 if value is above this range,
      * returns 0 if the value is in this range,
      * returns -2 if the value is missing.
	  * Throws a runtime exception if value is not a Double
	  * @param value A Double used to test whether the range contains the value
	  * @return the integer field representing relational position of the value
	**/
	public int inRange(Object value) {
		if (value != null) {
			if (value instanceof Double) {
				return inRange(((Double) value).doubleValue());
			} else {
				// Only Double is accepted; an Integer or Float throws even though it holds a
				// number.
				throw new RuntimeException("Error: Invalid input type for NumericRangeSegment");
			}
		} else {
			return -2;
		}
	}
	
	
	/**
	  * Returns -1 if value is below this range,
      * returns 1 if value is above this range,
      * returns 0 if the value is in this range,
      * returns -2 if the value is NaN.
      * @param value the double value representing the position in the range
      * @return the integer field representing relational position of the value
	**/
	public int inRange(double value) {
		int rangeVal = 0;
		
		if (Double.isNaN(value)) {
			rangeVal = -2;
		} else if (value < min || minExclude && value == min ) {
			rangeVal = -1;
		} else if (value > max || maxExclude && value == max) {
			rangeVal = 1;
		}
		
		return rangeVal;
	}
	
	
	// Other //////////////////////////////////////////


	/**
	  * Get a String representation of this range 
	**/
	public String toString() {
		// A "<" marks an excluded endpoint, e.g. "0.0-<10.0" for [0,10).
		return String.valueOf(min) + ((minExclude) ? "<" : "") + "-" + 
			   ((maxExclude) ? "<" : "") + String.valueOf(max);
	}
	
	
	/**
	  * Get a String representation of this range 
	**/
	public String toString(Format format) {
		return format.format(new Double(min)) + ((minExclude) ? "<" : "") + "-" + 
			   ((maxExclude) ? "<" : "") + format.format(new Double(max));
	}
	
}
