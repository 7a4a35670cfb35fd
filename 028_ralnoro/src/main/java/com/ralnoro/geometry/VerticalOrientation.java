package com.ralnoro.geometry;

/**
 * Class of orientation constants for vertical orientations. Values from this
 * class should completely and comfortably describe any point on the vertical
 * edge of a rectangular box. I.e., the top, middle, or bottom of the box.
 * @see com.ralnoro.geometry.Orientation
 */
public abstract
class
    VerticalOrientation
    extends Orientation
{
    /**
     * Validates an orientation value to ensure it is one of the vertical values
     * (type 4, 8, 256, 260, 264, or 12); does not check for combinations.
     * @param orientation       The orientation value to validate.
     * @return  <code>true</code> if <code>orientation</code> is one of the
     *          vertical enumeration values.
     */
    public static boolean
    validate (
        int     orientation
    )
    {
        // The accepted values are 4, 8, 256, 260, 264 and 12. MIDDLE (256) uses the same bit as
        // HorizontalOrientation.CENTER.
        switch (orientation)
        {
        case TOP:
        case BOTTOM:
        case MIDDLE:
        case MIDDLE_TOP:
        case MIDDLE_BOTTOM:
        case FULL:
            return true;
        }
        return false;
    }

    /**
     * A vertical orientation for the top of the box, type 4.
     */
    public static final int     TOP = (int) 1 << 2;

    /**
     * A vertical orientation for the bottom of the box, type 8.
     */
    public static final int     BOTTOM = (int) 1 << 3;

    /**
     * A vertical orientation for vertical orientations relative center of the
     * box, type 256.
     */
    public static final int     MIDDLE = (int) 1 << 8;

    /**
     * A vertical orientation for the, relatively speaking, full vertical extent
     * of the box, including both top and bottom edges of the box, type 12.
     */
    public static final int     FULL = TOP | BOTTOM;

    /**
     * A vertical orientation for the vertically correct middle of the box, but
     * (assuming this is used in relation to a horizontal- or center-oriented
     * object) that should favor the top of the box if elements must move, type
     * 260.
     */
    public static final int     MIDDLE_TOP = MIDDLE | TOP;

    /**
     * A vertical orientation for the vertically correct middle of the box, but
     * (assuming this is used in relation to a horizontal- or center-oriented
     * object) that should favor the bottom of the box if elements must move,
     * type 264.
     */
    public static final int     MIDDLE_BOTTOM = MIDDLE | BOTTOM;
}
