/*
 * Wraps a trimmed string and compares it with other values for the rule expressions. Against
 * another CharacterValue each operator uses String.compareTo, equals, indexOf or startsWith.
 * Against a MissingValue the comparison is handed to the missing value with the mirrored operator,
 * so missing behaves like the empty string. Any other type raises IncompatibleTypeException
 * through getStringVariable.
 */
package com.ralnoro.rpf.data;

import java.text.MessageFormat;

/**
 * A Value that contains a character string
 */
final public class CharacterValue implements ValueInterface
{
    /**
     * Leading and trailing whitespace is dropped, so " abc " and "abc" compare equal; a null value
     * fails here with a NullPointerException from trim.
     */
    public CharacterValue(String value){_value = value.trim();}

    public boolean lt(ValueInterface other) throws IncompatibleTypeException
    {
        final boolean returnValue;
        // a < m holds exactly when m >= a, and MissingValue.ge then compares the empty string with
        // this; for example "abc".lt(missing) becomes "".ge("abc"), which is false.
        if (other instanceof MissingValue)
            returnValue = other.ge(this);
        else
        {
            CharacterValue that = getStringVariable(other);
            // compareTo orders by UTF-16 code units, so case matters: "B" (66) sorts before "a"
            // (97).
            returnValue = _value.compareTo(that._value) < 0;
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
            CharacterValue that = getStringVariable(other);
            returnValue = _value.compareTo(that._value) <= 0;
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
            CharacterValue that = getStringVariable(other);
            returnValue = _value.compareTo(that._value) > 0;
        }
        return returnValue;
    }

    public boolean ge(ValueInterface other) throws IncompatibleTypeException
    {
        final boolean returnValue;
        if (other instanceof MissingValue)
            returnValue = other.lt(this);
        else
        {
            CharacterValue that = getStringVariable(other);
            returnValue = _value.compareTo(that._value) >= 0;
        }
        return returnValue;
    }

    public boolean eq(ValueInterface other) throws IncompatibleTypeException
    {
        final boolean returnValue;
        if (other instanceof MissingValue)
            returnValue = other.eq(this);
        else
        {
            CharacterValue that = getStringVariable(other);
            returnValue = _value.equals(that._value);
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
            CharacterValue that = getStringVariable(other);
            returnValue = !_value.equals(that._value);
        }
        return returnValue;
    }

    public boolean contains(ValueInterface other)
        throws IncompatibleTypeException
    {
        final boolean returnValue;
        // A missing value is never contained, even though an empty string would be found by
        // indexOf at position 0 in any string.
        if (other instanceof MissingValue)
            returnValue = false;
        else
        {
            CharacterValue that = getStringVariable(other);
            returnValue = _value.indexOf(that._value) > -1;
        }
        return returnValue;
    }
    
    public boolean startsWith(ValueInterface other)
        throws IncompatibleTypeException
    {
        final boolean returnValue;
        if (other instanceof MissingValue)
            returnValue = false;
        else
        {
            CharacterValue that = getStringVariable(other);
            returnValue = _value.startsWith(that._value);
        }
        return returnValue;
    }

    /**
     * Casts other for the string operators; a value of any other class, such as a NumericValue, is
     * rejected with a message formatted from both class objects.
     */
    private CharacterValue getStringVariable(ValueInterface other)
        throws IncompatibleTypeException
    {
        if (!(other instanceof CharacterValue))
        {
            Object[] args =
                new Object[]{this.getClass(), other.getClass()};
            String message = MessageFormat.format(RB.getStringResource(
                "CharacterValue.getStringVariable.IncompatibleType.fmt.txt"),
                args);
            throw new IncompatibleTypeException(message);
        }
        return (CharacterValue)other;
    }

    /**
     * Wraps the trimmed text in double quotes, so abc prints as "abc" with the quotes included.
     */
    public String toString(){return '"' + _value + '"';}
   
    private final String _value;
}
