/*
 * Wraps a trimmed string as a comparable value for rule expressions. Each comparison first checks
 * for a MissingValue and, if it finds one, hands it the test with the operands swapped and the
 * operator mirrored, so both sides agree on how a missing value orders. Any other argument must be
 * a CharacterValue, or getStringVariable throws IncompatibleTypeException. Ordering uses
 * String.compareTo, so it is case-sensitive and goes by character code. contains and startsWith
 * return false against a missing value instead of delegating.
 */
package com.ralnoro.rpf.data;

import java.text.MessageFormat;

/**
 * A character variable
 *  
 */
public final class CharacterValue implements ValueInterface {

    /**
     * Constructor
     * 
     * @param value
     *            the value
     */
    public CharacterValue(String value) {
        // Trimming makes " abc " equal to "abc", and makes a blank string equal to MissingValue,
        // which compares as an empty string.
        _value = value.trim();
    }

    private final String _value;

    public boolean lt(ValueInterface other) throws IncompatibleTypeException {
        boolean returnValue;
        // this < missing holds when missing >= this, and MissingValue tests the empty string
        // against this. So "abc" < missing becomes "" >= "abc", which is false.
        if (other instanceof MissingValue)
            returnValue = other.ge(this);
        else {
            CharacterValue that = getStringVariable(other);
            // compareTo orders by character code, so "B" < "a" is true because 'B' is 66 and 'a'
            // is 97.
            returnValue = _value.compareTo(that._value) < 0;
        }
        return returnValue;
    }

    public boolean le(ValueInterface other) throws IncompatibleTypeException {
        boolean returnValue;
        if (other instanceof MissingValue)
            returnValue = other.gt(this);
        else {
            CharacterValue that = getStringVariable(other);
            returnValue = _value.compareTo(that._value) <= 0;
        }
        return returnValue;
    }

    public boolean gt(ValueInterface other) throws IncompatibleTypeException {
        boolean returnValue;
        if (other instanceof MissingValue)
            returnValue = other.le(this);
        else {
            CharacterValue that = getStringVariable(other);
            returnValue = _value.compareTo(that._value) > 0;
        }
        return returnValue;
    }

    public boolean ge(ValueInterface other) throws IncompatibleTypeException {
        boolean returnValue;
        if (other instanceof MissingValue)
            returnValue = other.lt(this);
        else {
            CharacterValue that = getStringVariable(other);
            returnValue = _value.compareTo(that._value) >= 0;
        }
        return returnValue;
    }

    public boolean eq(ValueInterface other) throws IncompatibleTypeException {
        boolean returnValue;
        // Equality is symmetric, so the same operator is passed on, and a missing value equals ""
        // here.
        if (other instanceof MissingValue)
            returnValue = other.eq(this);
        else {
            CharacterValue that = getStringVariable(other);
            returnValue = _value.equals(that._value);
        }
        return returnValue;
    }

    public boolean ne(ValueInterface other) throws IncompatibleTypeException {
        boolean returnValue;
        if (other instanceof MissingValue)
            returnValue = other.ne(this);
        else {
            CharacterValue that = getStringVariable(other);
            returnValue = !_value.equals(that._value);
        }
        return returnValue;
    }

    /**
     * Tells whether this character variable contains the given character
     * variable
     * 
     * @param other
     *            the other character variable
     * @return contains
     */
    public boolean contains(ValueInterface other)
            throws IncompatibleTypeException {
        boolean returnValue;
        // A missing value is never contained or a prefix, although a CharacterValue of "" would
        // match any string.
        if (other instanceof MissingValue)
            returnValue = false;
        else {
            CharacterValue that = getStringVariable(other);
            // indexOf returns -1 only when the text is absent, so an empty other value counts as
            // contained.
            returnValue = _value.indexOf(that._value) > -1;
        }
        return returnValue;
    }

    /**
     * Tells whether this CharacterValue starts with the specified prefix.
     * 
     * @throws IncompatibleTypeException
     */
    public boolean startsWith(ValueInterface other)
            throws IncompatibleTypeException {
        boolean returnValue;
        if (other instanceof MissingValue)
            returnValue = false;
        else {
            CharacterValue that = getStringVariable(other);
            returnValue = _value.startsWith(that._value);
        }
        return returnValue;
    }

    private CharacterValue getStringVariable(ValueInterface other)
            throws IncompatibleTypeException {
        // Any value that is not a CharacterValue, such as a NumericValue, is rejected with a
        // message built from both classes.
        if (!(other instanceof CharacterValue)) {
            Object[] args = { getClass(), other.getClass() };
            String message = MessageFormat
                    .format(
                            RB.getStringResource("CharacterValue.getStringVariable.IncompatibleType.fmt.txt"),
                            args);
            throw new IncompatibleTypeException(message);
        }
        return (CharacterValue) other;
    }

    /**
     * 
     * @see java.lang.Object#toString()
     */
    public String toString() {
        // The quotes mark the value as text, so a string 5 prints as "5" and not like a number.
        return "\"" + _value + "\"";
    }

}
