/*
 * Stands for an absent value in rule comparisons. Against a NumericValue it behaves as the number
 * Integer.MIN_VALUE, and against a CharacterValue as the empty string, by passing the same
 * operator to one of two shared constants. Two missing values compare as equal, so lt, gt and ne
 * give false and le, ge and eq give true. Any other kind of argument throws
 * IncompatibleTypeException. NumericValue and CharacterValue call back into these methods with
 * mirrored operators, and the calls stop here because the constants are never MissingValue
 * instances.
 */
package com.ralnoro.rpf.data;

import java.text.MessageFormat;

/**
 * A missing value
 *  
 */
public final class MissingValue implements ValueInterface {

    /** a static instance of a CharacterValue object representing a blank character variable **/
    public static final CharacterValue CHARACTER_VAlUE = new CharacterValue("");

    /** a static instance of a NumericValue object representing a missing numeric variable **/
    public static final NumericValue NUMERIC_VALUE = new NumericValue(
            Integer.MIN_VALUE);

    public boolean lt(ValueInterface other) throws IncompatibleTypeException {
        boolean returnValue;
        if (other instanceof NumericValue) {
            // Example: missing < 5 becomes Integer.MIN_VALUE < 5, which is true, while missing > 5
            // is false.
            returnValue = NUMERIC_VALUE.lt(other);
        } else if (other instanceof CharacterValue) {
            // Example: missing < "a" becomes "" < "a", which is true, and missing eq "" is true.
            returnValue = CHARACTER_VAlUE.lt(other);
        } else {
            // This branch is reached only for arguments that are neither numeric nor character,
            // and it returns normally only for another MissingValue.
            assertMissingVariable(other);
            returnValue = false;
        }
        return returnValue;
    }

    public boolean le(ValueInterface other) throws IncompatibleTypeException {
        boolean returnValue;
        if (other instanceof NumericValue) {
            returnValue = NUMERIC_VALUE.le(other);
        } else if (other instanceof CharacterValue) {
            returnValue = CHARACTER_VAlUE.le(other);
        } else {
            assertMissingVariable(other);
            // Two missing values are equal, so the non-strict comparisons hold.
            returnValue = true;
        }
        return returnValue;
    }

    public boolean gt(ValueInterface other) throws IncompatibleTypeException {
        boolean returnValue;
        if (other instanceof NumericValue) {
            returnValue = NUMERIC_VALUE.gt(other);
        } else if (other instanceof CharacterValue) {
            returnValue = CHARACTER_VAlUE.gt(other);
        } else {
            assertMissingVariable(other);
            returnValue = false;
        }
        return returnValue;
    }

    public boolean ge(ValueInterface other) throws IncompatibleTypeException {
        boolean returnValue;
        if (other instanceof NumericValue) {
            returnValue = NUMERIC_VALUE.ge(other);
        } else if (other instanceof CharacterValue) {
            returnValue = CHARACTER_VAlUE.ge(other);
        } else {
            assertMissingVariable(other);
            returnValue = true;
        }
        return returnValue;
    }

    public boolean eq(ValueInterface other) throws IncompatibleTypeException {
        boolean returnValue;
        if (other instanceof NumericValue) {
            returnValue = NUMERIC_VALUE.eq(other);
        } else if (other instanceof CharacterValue) {
            returnValue = CHARACTER_VAlUE.eq(other);
        } else {
            assertMissingVariable(other);
            // Missing equals missing, and ne below gives the opposite result.
            returnValue = true;
        }
        return returnValue;
    }

    public boolean ne(ValueInterface other) throws IncompatibleTypeException {
        boolean returnValue;
        if (other instanceof NumericValue) {
            returnValue = NUMERIC_VALUE.ne(other);
        } else if (other instanceof CharacterValue) {
            returnValue = CHARACTER_VAlUE.ne(other);
        } else {
            assertMissingVariable(other);
            returnValue = false;
        }
        return returnValue;
    }

    /**
     * checks for missing value
     * @param other
     * @throws IncompatibleTypeException
     */
    private void assertMissingVariable(ValueInterface other)
            throws IncompatibleTypeException {
        // A null argument also enters this branch and fails with NullPointerException at getClass,
        // before any message is built.
        if (!(other instanceof MissingValue)) {
            Object[] args = { getClass(), other.getClass() };
            String message = MessageFormat
                    .format(
                            RB.getStringResource("MissingValue.getStringVariable.IncompatibleType.fmt.txt"),
                            args);
            throw new IncompatibleTypeException(message);
        }
    }

    public String toString() {
        return "missing";
    }

}
