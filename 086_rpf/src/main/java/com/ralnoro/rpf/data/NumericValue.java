/*
 * Holds a double for numeric comparisons in rule expressions. When the other side is a
 * NumericValue, each operator compares primitive doubles. A MissingValue is handed the mirrored
 * operator, so missing is treated as Integer.MIN_VALUE. Any other type is rejected through
 * getNumberVariable with an IncompatibleTypeException.
 */
package com.ralnoro.rpf.data;

import java.text.MessageFormat;

/**
 * Represents a single value in the data vector used to determine which
 * rules apply. These can be referred to in expressions.
 */
final public class NumericValue implements ValueInterface
{
    public NumericValue(double value){_value = value;}

    public boolean eq(ValueInterface other) throws IncompatibleTypeException
    {
        final boolean returnValue;
        // eq and ne are symmetric, so they pass this unchanged to the missing value's same
        // operator.
        if (other instanceof MissingValue)
            returnValue = other.eq(this);
        else
        {
            NumericValue that = getNumberVariable(other);
            // Exact double equality: 0.1 + 0.2 does not equal 0.3, and NaN equals nothing, not
            // even itself, so ne with a NaN on either side is true.
            returnValue = _value == that._value;
        }
        return returnValue;
    }

    public boolean ge(ValueInterface other) throws IncompatibleTypeException
    {
        final boolean returnValue;
        // this >= m is answered as m < this; for example 3.0.ge(missing) becomes missing.lt(3.0),
        // which compares -2147483648.0 < 3.0 and gives true.
        if (other instanceof MissingValue)
            returnValue = other.lt(this);
        else
        {
            NumericValue that = getNumberVariable(other);
            returnValue = _value >= that._value;
        }
        return returnValue;
    }

    public boolean gt(ValueInterface other) throws IncompatibleTypeException
    {
        final boolean returnValue;
        if (other instanceof MissingValue)
            returnValue = other.le(this);
        else
        {
            NumericValue that = getNumberVariable(other);
            returnValue = _value > that._value;
        }
        return returnValue;
    }

    public boolean le(ValueInterface other) throws IncompatibleTypeException
    {
        final boolean returnValue;
        if (other instanceof MissingValue)
            returnValue = other.gt(this);
        else
        {
            NumericValue that = getNumberVariable(other);
            returnValue = _value <= that._value;
        }
        return returnValue;
    }

    public boolean lt(ValueInterface other) throws IncompatibleTypeException
    {
        final boolean returnValue;
        if (other instanceof MissingValue)
            returnValue = other.ge(this);
        else
        {
            NumericValue that = getNumberVariable(other);
            returnValue = _value < that._value;
        }
        return returnValue;
    }

    public boolean ne(ValueInterface other) throws IncompatibleTypeException
    {
        final boolean returnValue;
        if (other instanceof MissingValue)
            returnValue = other.ne(this);
        else
        {
            NumericValue that = getNumberVariable(other);
            returnValue = _value != that._value;
        }
        return returnValue;
    }

    /**
     * A CharacterValue on the other side is refused here rather than converted, so "5" and 5 never
     * compare.
     */
    private NumericValue getNumberVariable(ValueInterface other) throws IncompatibleTypeException
    {
        if (!(other instanceof NumericValue))
        {
            Object[] args =
                new Object[]{this.getClass(), other.getClass()};
            String message = MessageFormat.format(RB.getStringResource(
                "NumericValue.getStringVariable.IncompatibleType.fmt.txt"),
                args);
            throw new IncompatibleTypeException(message);
        }
        return (NumericValue)other;
    }

    /**
     * Exposes the raw double for callers outside the comparison methods.
     */
    public double getValue(){return _value;}
    /**
     * Double.toString prints whole numbers with a fractional part, so 5 prints as "5.0".
     */
    public String toString(){return Double.toString(_value);}
    
    private final double _value;
}
