package com.ralnoro.geometry;

/**
 * Class of orientation constants for sides of a rectangle. The methods herein
 * can be used to validate orientation values for conformance to this class
 * restriction.
 * @see com.ralnoro.geometry.RectangularOrientation
 * @see com.ralnoro.geometry.Orientation
 */
public abstract
class
    SideOrientation
    extends Orientation
{

    /**
     * Validates an orientation value to ensure it is one of the side values;
     * use <code>validateCombination</code> to check for combinations.
     * @param orientation       The orientation value to validate.
     * @return  <code>true</code> if <code>orientation</code> is one of the
     *          enumeration values.
     * @see #validateCombination
     */
    public static boolean
    validate (
        int     orientation
    )
    {
        // Single sides only. LEFT and RIGHT are the horizontal bits 1 and 2, and TOP and BOTTOM
        // are the vertical bits 4 and 8.
        switch (orientation)
        {
        case TOP:
        case BOTTOM:
        case LEFT:
        case RIGHT:
            return true;
        }
        return false;
    }

    /**
     * Validates an orientation combination as valid for the side class. Returns
     * <code>true</code> if the combination contains strictly values from the
     * side orientation class.
     * @param combination   The combination to validate.
     * @return  <code>true</code> if the combination contains values entirely
     *          from the side orientation class.
     * @see #validate
     */
    public static boolean
    validateCombination (
        int     combination
    )
    {
        // ALL is 15, the four side bits. Any nonzero subset passes; bits such as 16 or 256 fail.
        return combination != 0 && ( combination & ~ALL ) == 0;
    }

    /**
     * A side orientation for "top", type or value 4.
     */
    public static final int     TOP = (int) 1 << 2;
    /**
     * A side orientation for "bottom", type or value 8.
     */
    public static final int     BOTTOM = (int) 1 << 3;
    /**
     * A side orientation for "left", type or value 1.
     */
    public static final int     LEFT = HorizontalOrientation.LEFT;
    /**
     * A side orientation for "right", type or value 2.
     */
    public static final int     RIGHT = HorizontalOrientation.RIGHT;

    /**
     * All side orientations combined; not a particularly useful orientation,
     * but still allowable. This value is 1 shifted 4 times to the left, minus
     * 1; i.e., <i>(2&#94;4)-1</i>.
     */
    public static final int     ALL = ((int) 1 << 4) - 1;
}
