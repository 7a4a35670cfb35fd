package com.ralnoro.geometry;

/**
 * Class of orientation constants for corners and sides of a rectangle. The
 * methods herein can be used to validate orientation values for conformance to
 * this class restriction.
 * @see com.ralnoro.geometry.SideOrientation
 * @see com.ralnoro.geometry.CornerOrientation
 * @see com.ralnoro.geometry.Orientation
 */
public abstract
class
    RectangularOrientation
    extends Orientation
{

    /**
     * Validates an orientation value to ensure it is one of the rectangular
     * values; use <code>validateCombination</code> to check for combinations.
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
        // true for either corner or side validation
        return SideOrientation.validate ( orientation )
            || CornerOrientation.validate ( orientation );
    }

    /**
     * Validates an orientation combination as valid for the rectangular class.
     * Returns <code>true</code> if the combination contains strictly values
     * from this orientation class.
     * @param combination   The combination to validate.
     * @return  <code>true</code> if the combination contains values entirely
     *          from the rectangular orientation class.
     * @see #validate
     */
    public static boolean
    validateCombination (
        int     combination
    )
    {
        // Accepts any nonzero mix of side bits 1 through 15. This matches
        // CornerOrientation.validateCombination, so every side and corner combination passes.
        return combination != 0 && ( combination & ~SideOrientation.ALL ) == 0;
    }

    /**
     * A rectangular orientation for "top", type 4.
     */
    public static final int     TOP = SideOrientation.TOP;
    /**
     * A rectangular orientation for "bottom", type 8.
     */
    public static final int     BOTTOM = SideOrientation.BOTTOM;
    /**
     * A rectangular orientation for "left", type 1.
     */
    public static final int     LEFT = SideOrientation.LEFT;
    /**
     * A rectangular orientation for "right", type 2.
     */
    public static final int     RIGHT = SideOrientation.RIGHT;

    /**
     * A rectangular orientation for "top left", a combination of the "top" and
     * "left" enumerations (the same meaning at the connection of those
     * orientations).
     */
    public static final int     TOP_LEFT = CornerOrientation.TOP_LEFT;
    /**
     * A rectangular orientation for "top right", a combination of the "top" and
     * "right" enumerations (the same meaning at the connection of those
     * orientations).
     */
    public static final int     TOP_RIGHT = CornerOrientation.TOP_RIGHT;
    /**
     * A rectangular orientation for "bottom right", a combination of the
     * "bottom" and "right" enumerations (the same meaning at the connection of
     * those orientations).
     */
    public static final int     BOTTOM_RIGHT = CornerOrientation.BOTTOM_RIGHT;
    /**
     * A rectangular orientation for "bottom left", a combination of the
     * "bottom" and "left" enumerations (the same meaning at the connection of
     * those orientations).
     */
    public static final int     BOTTOM_LEFT = CornerOrientation.BOTTOM_LEFT;
}
