/*
 * Gives a variable with no data a definite place in comparisons. Against a NumericValue it behaves
 * as the number Integer.MIN_VALUE, and against a CharacterValue as the empty string, by delegating
 * to the two shared constants. Against another MissingValue it counts as equal, and any other type
 * raises IncompatibleTypeException. NumericValue and CharacterValue call back into these methods
 * with mirrored operators when the missing value is on their right.
 */
package com.ralnoro.rpf.data;

import java.text.MessageFormat;

/**
 * Represents the "missing" value for variables that are being compared
 * against.
 */
final public class MissingValue implements ValueInterface
{
    public boolean lt(ValueInterface other) throws IncompatibleTypeException
    {
        final boolean returnValue;
        // For example, missing.lt(new NumericValue(5)) is -2147483648.0 < 5.0, which is true. A
        // real value of -1e10 makes missing the greater one, and a real Integer.MIN_VALUE is
        // reported as equal.
        if (other instanceof NumericValue)
            returnValue = NUMERIC_VALUE.lt(other);
        else if (other instanceof CharacterValue)
            returnValue = CHARACTER_VAlUE.lt(other);
        else
        {
            // Only a MissingValue gets past this check; any other class throws.
            assertMissingVariable(other);
            returnValue = false;
        }
        return returnValue;
    }

    public boolean le(ValueInterface other) throws IncompatibleTypeException
    {
        final boolean returnValue;
        if (other instanceof NumericValue)
            returnValue = NUMERIC_VALUE.le(other);
        else if (other instanceof CharacterValue)
            returnValue = CHARACTER_VAlUE.le(other);
        else
        {
            assertMissingVariable(other);
            // Two missing values count as equal: le, ge and eq give true, while lt, gt and ne give
            // false.
            returnValue = true;
        }
        return returnValue;
    }

    public boolean gt(ValueInterface other) throws IncompatibleTypeException
    {
        final boolean returnValue;
        if (other instanceof NumericValue)
            returnValue = NUMERIC_VALUE.gt(other);
        else if (other instanceof CharacterValue)
            returnValue = CHARACTER_VAlUE.gt(other);
        else
        {
            assertMissingVariable(other);
            returnValue = false;
        }
        return returnValue;
    }

    public boolean ge(ValueInterface other) throws IncompatibleTypeException
    {
        final boolean returnValue;
        if (other instanceof NumericValue)
            returnValue = NUMERIC_VALUE.ge(other);
        else if (other instanceof CharacterValue)
            returnValue = CHARACTER_VAlUE.ge(other);
        else
        {
            assertMissingVariable(other);
            returnValue = true;
        }
        return returnValue;
    }

    public boolean eq(ValueInterface other) throws IncompatibleTypeException
    {
        final boolean returnValue;
        if (other instanceof NumericValue)
            returnValue = NUMERIC_VALUE.eq(other);
        else if (other instanceof CharacterValue)
            returnValue = CHARACTER_VAlUE.eq(other);
        else
        {
            assertMissingVariable(other);
            returnValue = true;
        }
        return returnValue;
    }

    public boolean ne(ValueInterface other) throws IncompatibleTypeException
    {
        final boolean returnValue;
        if (other instanceof NumericValue)
            returnValue = NUMERIC_VALUE.ne(other);
        else if (other instanceof CharacterValue)
            returnValue = CHARACTER_VAlUE.ne(other);
        else
        {
            assertMissingVariable(other);
            returnValue = false;
        }
        return returnValue;
    }

    /**
     * Guards the fallback branch of every operator; the message is formatted from this class and
     * the other value's class.
     */
    private void assertMissingVariable(ValueInterface other)
        throws IncompatibleTypeException
    {
        if (!(other instanceof MissingValue))
        {
            Object[] args =
                new Object[]{this.getClass(), other.getClass()};
            String message = MessageFormat.format(RB.getStringResource(
                "MissingValue.getStringVariable.IncompatibleType.fmt.txt"),
                args);
            throw new IncompatibleTypeException(message);
        }
    }

    public String toString(){return "missing";}
    /**
     * Shared comparison partners: the empty string, and Integer.MIN_VALUE widened to a double.
     */
    public static final CharacterValue CHARACTER_VAlUE = new CharacterValue("");
    public static final NumericValue NUMERIC_VALUE = new NumericValue(
        Integer.MIN_VALUE); // you hope they don't use this value
}
