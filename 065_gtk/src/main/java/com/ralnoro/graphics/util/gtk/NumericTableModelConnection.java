package com.ralnoro.graphics.util.gtk;

import com.ralnoro.MissingValues;
import com.ralnoro.text.SASDateTimeFormat;

import java.sql.Time;
import java.sql.Timestamp;
import java.text.Format;
import java.util.Date;

/**
 * This class encapsulates the functionality necessary for implementations of 
 * a NumericVariable that obtain all of their data from a simple TableModel, 
 * typically in conjunction with a JTable.
 * <p>
 * These connection objects allow you to define Variables that are tied to a 
 * column in a TableModel. The Variable keeps track of its own column values
 * from a JTable, so changes in the JTable are reflected in the Variable's 
 * getValue() method.
 */

class NumericTableModelConnection extends TableModelConnection implements NumericPipe {

    private NumericVariable numericVariable;

    /**
     * Allows a variable to read data from a table
     * @param var the Variable instance this object is a member of
     */
    public NumericTableModelConnection(Variable var) {
	super(var);
	numericVariable = (NumericVariable) var;
    }

    /**
     * Reads the raw cell at the index and converts it with the same rules as getValue(Object), so
     * a missing cell surfaces as a MissingValueException.
     */
    public double getValue(int index) throws MissingValueException {
	Object value = getTableValue(index);
	return getValue(value);
    }

    public double getValue(Object value) throws MissingValueException {
	double doubleValue = 0;
	boolean thrownExecption = false;
	// The informat step runs first, so the type tests below see the informatted object rather than
	// the raw cell.
	value = numericVariable.getInformattedValue(value);
	if (value instanceof Number) {
	    doubleValue = ((Number) value).doubleValue();
	    // NaN and infinite numbers count as the ordinary missing value, Dot, instead of being
	    // returned as numbers.
	    if (Double.isNaN(doubleValue) || Double.isInfinite(doubleValue)) {
		thrownExecption = true;
		value = MissingValues.Dot;
	    }
	} else if (value instanceof MissingValues) {
	    thrownExecption = true;
	    // The __ and _BLANK_ missing values are reported as Dot; other MissingValues constants
	    // pass through unchanged.
	    if (value == MissingValues.__ || value == MissingValues._BLANK_) {
		value = MissingValues.Dot;
	    }
	} else if (value instanceof Date) {
	    Date date = (Date) value;
	    Format f = getVariable().getJavaFormat();
	    // With a SAS date/time format, the format decides between SAS date and SAS datetime;
	    // otherwise the Java type decides, with Time and Timestamp becoming datetimes and plain
	    // Dates becoming dates.
	    if (f instanceof SASDateTimeFormat) {
		SASDateTimeFormat dateFormat = (SASDateTimeFormat) f;
		if (dateFormat.isDateFormat()) {
		    doubleValue = SASDateTimeFormat.javaDateToSASDate(date.getTime());
		} else {
		    doubleValue = SASDateTimeFormat.javaDateToSASDateTime(date.getTime());
		}
	    } else {
		if ((date instanceof Time)
			|| (date instanceof Timestamp)) {
		    doubleValue = SASDateTimeFormat.javaDateToSASDateTime(date.getTime());
		} else {
		    doubleValue = SASDateTimeFormat.javaDateToSASDate(date.getTime());
		}
	    }
	} else if (value instanceof String) {
	    try {
		String n = (String)value;
		// Trimming lets padded cells such as " 12.5 " parse; a String that still fails to parse
		// becomes Dot.
		n = n.trim();
		doubleValue = Double.parseDouble(n);
	    } catch (NumberFormatException nfe) {
		thrownExecption = true;
		value = MissingValues.Dot;
	    }
	} else {
	    thrownExecption = true;
	    value = MissingValues.Dot;
	}
	// A frequency variable never throws here: the value, 0 when missing, goes through
	// transformFrequencyValue instead.
	if (numericVariable.isFreqVariable()) {
	    // Frequency variables transform the value instead of reporting it missing
	    doubleValue = numericVariable.transformFrequencyValue(doubleValue);
	} else if (thrownExecption) {
	    MissingValueException mve = MissingValueException.getDefaultMissingValueExeption();
	    // On this path value is always a MissingValues, because every branch that sets the flag
	    // also leaves a MissingValues in value.
	    mve.setMissingValue((MissingValues)value);
	    throw mve;
	}
	return doubleValue;
    }

    /**
     * Applies the same tests as getValue(Object) without throwing, but it has no
     * frequency-variable exemption, so a missing frequency cell still reports true here.
     */
    public boolean isMissing(int index) {
	Object value = getTableValue(index);
	try {
	    value = numericVariable.getInformattedValue(value);
	} catch (MissingValueException me) {
	    // If the informat step throws, its missing value is used, which falls into the
	    // MissingValues branch below.
	    value = me.getMissingValue();
	}
	boolean thrownExecption = false;
	if (value instanceof String) {
	    try {
		String n = (String) value;
		n = n.trim();
		Double dValue = new Double(Double.parseDouble(n));
		value = dValue;
	    } catch (NumberFormatException nfe) {
		value = MissingValues.Dot;
	    }
	}
	if (value instanceof Number) {
	    double d = ((Number) value).doubleValue();
	    if (Double.isNaN(d) || Double.isInfinite(d)) {
		thrownExecption = true;
	    }
	} else if (value instanceof Date) {
	    // Any Date counts as present, whatever format is in use.
	    thrownExecption = false;
	} else if (value instanceof MissingValues) {
	    thrownExecption = true;
	} else {
	    thrownExecption = true;
	}
	return thrownExecption;
    }

    public Class getColumnClass() {
        Class result = null;

	// Returns null until connected to a table with a valid column index.
	if ((data != null) && (variableIndex >= 0)) {
            result = data.getColumnClass(variableIndex);
        }
        return result;
    }
}
