/*
 * Wraps a double as a comparable value for rule expressions. Each operator checks for a
 * MissingValue first and hands it the test with the operands swapped and the operator mirrored.
 * Any other non-numeric argument makes getNumberVariable throw IncompatibleTypeException. Every
 * other comparison uses Java's double operators directly.
 */
package com.ralnoro.rpf.data;

import java.text.MessageFormat;

/**
 * A Numeric variable
 *  
 */
public final class NumericValue implements ValueInterface {

    /**
     * Constructor.
     * 
     * @param value
     *            the value
     */
    public NumericValue(double value) {
        // Any double is accepted, including NaN and the infinities, and no range is checked.
        _value = value;
    }

    private final double _value;

    public boolean eq(ValueInterface other) throws IncompatibleTypeException {
        boolean returnValue;
        if (other instanceof MissingValue)
            returnValue = other.eq(this);
        else {
            NumericValue that = getNumberVariable(other);
            // If either side is NaN, ==, <, <=, > and >= are false and != is true, following
            // Java's double rules.
            returnValue = _value == that._value;
        }
        return returnValue;
    }

    public boolean ge(ValueInterface other) throws IncompatibleTypeException {
        boolean returnValue;
        // Example: 5 >= missing becomes missing < 5, which is Integer.MIN_VALUE < 5, so it is
        // true.
        if (other instanceof MissingValue)
            returnValue = other.lt(this);
        else {
            NumericValue that = getNumberVariable(other);
            returnValue = _value >= that._value;
        }
        return returnValue;
    }

    public boolean gt(ValueInterface other) throws IncompatibleTypeException {
        boolean returnValue;
        if (other instanceof MissingValue)
            returnValue = other.le(this);
        else {
            NumericValue that = getNumberVariable(other);
            returnValue = _value > that._value;
        }
        return returnValue;
    }

    public boolean le(ValueInterface other) throws IncompatibleTypeException {
        boolean returnValue;
        if (other instanceof MissingValue)
            returnValue = other.gt(this);
        else {
            NumericValue that = getNumberVariable(other);
            returnValue = _value <= that._value;
        }
        return returnValue;
    }

    public boolean lt(ValueInterface other) throws IncompatibleTypeException {
        boolean returnValue;
        if (other instanceof MissingValue)
            returnValue = other.ge(this);
        else {
            NumericValue that = getNumberVariable(other);
            returnValue = _value < that._value;
        }
        return returnValue;
    }

    public boolean ne(ValueInterface other) throws IncompatibleTypeException {
        boolean returnValue;
        if (other instanceof MissingValue)
            returnValue = other.ne(this);
        else {
            NumericValue that = getNumberVariable(other);
            returnValue = _value != that._value;
        }
        return returnValue;
    }

    private NumericValue getNumberVariable(ValueInterface other)
            throws IncompatibleTypeException {
        // A CharacterValue argument such as "5" is rejected, not converted to a number.
        if (!(other instanceof NumericValue)) {
            Object[] args = { getClass(), other.getClass() };
            String message = MessageFormat
                    .format(
                            RB.getStringResource("NumericValue.getStringVariable.IncompatibleType.fmt.txt"),
                            args);
            throw new IncompatibleTypeException(message);
        }
        return (NumericValue) other;
    }
    /**
     * Returns the value.
     * @return the value
     */
    public double getValue() {
    	return _value;
    }
    
    public String toString() {
        // Double.toString adds a fractional part or an exponent, so 3 prints as 3.0 and 1e7 prints
        // as 1.0E7.
        return Double.toString(_value);
    }

}
