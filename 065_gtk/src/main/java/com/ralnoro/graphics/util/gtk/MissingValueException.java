package com.ralnoro.graphics.util.gtk;

import com.ralnoro.MissingValues;

/**
 * This class is used when a graphics property value is invalid.
 * Methods in NumericPipe return doubles.
 * This exception can be thrown to indicate that a requested value is missing
 * or that an intermediate computation has resulted in an invalid value. 
 * 
  * @see com.ralnoro.MissingValues
 */
public class MissingValueException extends Exception {
    /**
     * Dot is the missing value type unless setMissingValue changes it.
     */
    private MissingValues missingValue = MissingValues.Dot;
    /**
     * This single shared instance is thrown from many places. Calling setMissingValue on it
     * changes the type seen by every later thrower, so it should be left at its default.
     */
    private static final MissingValueException defaultMissingValueException = new MissingValueException();

    /**
     * Constructs an exception with a message describing the problem.
     * 
     * @param s String describing the problem encountered by the pipe.
     */
    public MissingValueException(String s) {
        super(s);
    }

    /**
     * Sets the missing value type to associate with this exception.
     * 
     * @param missingValue the missing value type.
     */
    public void setMissingValue(MissingValues missingValue) {
        this.missingValue = missingValue;
    }

    /**
     * Returns the missing value type associated with this exception.
     * 
     * @return the missing value type.
     */
    public MissingValues getMissingValue() {
        return missingValue;
    }

    /**
     * Constructs a default exception.
     */
    public MissingValueException() {
        super();
    }
    
    /**
     * Returns a shared default exception that can be used anywhere.
     * @return The default exception.
     */
    public static MissingValueException getDefaultMissingValueExeption(){
        // Callers throw this without allocating, so it should not be relied on for a stack trace.
        return defaultMissingValueException;
    }
}
