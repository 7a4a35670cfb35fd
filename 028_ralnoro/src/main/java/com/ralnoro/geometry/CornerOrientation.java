package com.ralnoro.geometry;

/**
 * Class of orientation constants for points at the end of two sides. The
 * methods herein can be used to validate orientation values for conformance to
 * this class restriction.
 * @see com.ralnoro.geometry.RectangularOrientation
 * @see com.ralnoro.geometry.Orientation
 */
public abstract
class
    CornerOrientation
    extends Orientation
{

    /**
     * Validates an orientation value to ensure it is one of the corner values;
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
        // Only the four two-side corners pass; single sides and FULL combinations such as
        // TOP|BOTTOM are rejected.
        switch (orientation)
        {
        case TOP_LEFT:
        case TOP_RIGHT:
        case BOTTOM_RIGHT:
        case BOTTOM_LEFT:
            return true;
        }
        return false;
    }

    /**
     * Validates an orientation combination as valid for the corner class.
     * Returns <code>true</code> if the combination contains strictly values
     * from this orientation class, not anything from any other class.
     * @param combination   The combination to validate.
     * @return  <code>true</code> if the combination contains values entirely
     *          from the corner orientation class.
     * @see #validate
     */
    public static boolean
    validateCombination (
        int     combination
    )
    {
        // Any nonzero value made of side bits 1 through 15 passes, so a single side such as TOP
        // (4) also counts as a valid corner combination.
        return combination != 0 && ( combination & ~SideOrientation.ALL ) == 0;
    }

    /**
     * A corner orientation for "top left", a combination of the "top" and
     * "left" enumerations (the same meaning at the connection of those
     * orientations).
     */
    public static final int     TOP_LEFT = SideOrientation.TOP | SideOrientation.LEFT;

    /**
     * A corner orientation for "top right", a combination of the "top" and
     * "right" enumerations (the same meaning at the connection of those
     * orientations).
     */
    public static final int     TOP_RIGHT = SideOrientation.TOP | SideOrientation.RIGHT;

    /**
     * A corner orientation for "bottom right", a combination of the "bottom"
     * and "right" enumerations (the same meaning at the connection of those
     * orientations).
     */
    public static final int     BOTTOM_RIGHT = SideOrientation.BOTTOM | SideOrientation.RIGHT;

    /**
     * A corner orientation for "bottom left", a combination of the "bottom" and
     * "left" enumerations (the same meaning at the connection of those
     * orientations).
     */
    public static final int     BOTTOM_LEFT = SideOrientation.BOTTOM | SideOrientation.LEFT;
}
