package com.ralnoro.geometry;

/**
 * Base class for specifying orientations of objects. This contains no
 * functionality of its own, but can be used to validate orientation values
 * regardless of their class.
 */
public abstract
class
    Orientation
{

    /**
     * Validates an arbitrary orientation; including single values and
     * combinations.
     * @param orientation The orientation value to validate.
     * @return <code>true</code> if <code>orientation</code> is one of a
     * valid orientation class; otherwise <code>false</code>.
     */
    public static boolean
    validate (
        int     orientation
    )
    {
        // 0 is accepted as the "no orientation" value, even though every validateCombination
        // method rejects it.
        if ( orientation == 0 )
            return true;
        // Checks run in order and the first match wins; the result is the same in any order
        // because each check only returns true.
        if ( HorizontalOrientation.validate ( orientation ) )
            return true;
        if ( VerticalOrientation.validate ( orientation ) )
            return true;
        if ( RectangularOrientation.validate ( orientation ) )
            return true;
        if ( CircularOrientation.validate ( orientation ) )
            return true;
        return false;
    }
}
