package com.ralnoro.geometry;

/**
 * Class of orientation constants for horizontal orientations. Values from this
 * class should be able to completely and comfortably describe any point on the
 * horizontal edge of a rectangular box. I.e., the left, center, or right of the
 * box.
 * @see com.ralnoro.geometry.Orientation
 */
public abstract
class
    HorizontalOrientation
    extends Orientation
{
    /**
     * Validates an orientation value to ensure it is one of the horizontal
     * values; type 1, 2, 256, 257, 258, 512, or 3; does not check for combinations.
     * @param orientation       The orientation value to validate.
     * @return  <code>true</code> if <code>orientation</code> is one of the
     *          horizontal enumeration values.
     */
    public static boolean
    validate (
        int     orientation
    )
    {
        // LEFT and RIGHT share the bits of SideOrientation.LEFT and RIGHT, and CENTER (256) shares
        // its bit with VerticalOrientation.MIDDLE, so a value alone does not show which class it
        // came from.
        switch (orientation)
        {
        // The accepted values are 1, 2, 256, 257, 258, 512 and 3; any other bit mix is rejected.
        case LEFT:
        case RIGHT:
        case CENTER:
        case CENTER_LEFT:
        case CENTER_RIGHT:
        case GENERAL:
        case FULL:
            return true;
        }
        return false;
    }

    /**
     * A horizontal orientation for the left side of the box (i.e., toward the
     * negative X axis), type 1.
     */
    public static final int     LEFT = (int) 1 << 0;

    /**
     * A horizontal orientation for the right side of the box (i.e., toward the
     * positive X axis), type 2.
     */
    public static final int     RIGHT = (int) 1 << 1;

    /**
     * A horizontal orientation for the horizontally correct center of the box,
     * type 256.
     */
    public static final int     CENTER = (int) 1 << 8;

    /**
     * A horizontal orientation for the, relatively speaking, full horizontal
     * extent of the box, including both left and right edges of the box; type
     * 3.
     */
    public static final int     FULL = LEFT | RIGHT;

    /**
     * A horizontal orientation for the general horizontal extent of the box;
     * this indicates the value can be any horizontal offset of the box to the
     * tolerance of the user; type 512.
     */
    public static final int     GENERAL = (int) 1 << 9;

    /**
     * A horizontal orientation for the horizontally correct center of the box,
     * but (assuming this is used in relation to a vertical- or center-oriented
     * object) that should favor the left of the box if elements must move; type
     * 257.
     */
    public static final int     CENTER_LEFT = LEFT | CENTER;

    /**
     * A horizontal orientation for the horizontally correct center of the box,
     * but (assuming this is used in relation to a vertical- or center-oriented
     * object) that should favor the right of the box if elements must move;
     * type 258.
     */
    public static final int     CENTER_RIGHT = RIGHT | CENTER;
}
