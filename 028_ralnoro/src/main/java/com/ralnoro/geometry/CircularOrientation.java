package com.ralnoro.geometry;

/**
 * Class of orientation constants for points on a circle. The methods herein can
 * be used to validate orientation values for conformance to this class
 * restriction.
 * @see Orientation
 */
public abstract
class
    CircularOrientation
    extends Orientation
{

    /**
     * Validates an orientation value to ensure it is one of the circular
     * values; use <code>validateCombination</code> to check for combinations.
     * @param orientation       The orientation value to validate.
     * @return  <code>true</code> if <code>orientation</code> is one of the
     *          circular enumeration values.
     * @see #validateCombination
     */
    public static boolean
    validate (
        int     orientation
    )
    {
        // Only the four single directions and the four diagonals pass; other combinations are
        // rejected, such as NORTH|SOUTH (48).
        switch (orientation)
        {
        case NORTH:
        case SOUTH:
        case EAST:
        case WEST:
        case NORTH_EAST:
        case NORTH_WEST:
        case SOUTH_EAST:
        case SOUTH_WEST:
            return true;
        }
        return false;
    }

    /**
     * Validates an orientation combination as valid for the circle class.
     * Returns <code>true</code> if the combination contains strictly values
     * from the circular orientation class.
     * @param combination   The combination to validate.
     * @return  <code>true</code> if the combination contains values entirely
     *          from the circular orientation class.
     * @see #validate
     */
    public static boolean
    validateCombination (
        int     combination
    )
    {
        // The mask keeps bits 16 through 128. Any mix of them passes, including NORTH|SOUTH, but 0
        // fails. For example, 80 passes and 81 fails.
        return combination != 0 && ( combination & ~( NORTH | SOUTH | EAST | WEST ) ) == 0;
    }

    /**
     * A circular orientation for "north", 16.
     */
    public static final int     NORTH = (int) 1 << 4;

    /**
     * A circular orientation for "south", 32.
     */
    public static final int     SOUTH = (int) 1 << 5;

    /**
     * A circular orientation for "east", 64.
     */
    public static final int     EAST = (int) 1 << 6;

    /**
     * A circular orientation for "west", 128.
     */
    public static final int     WEST = (int) 1 << 7;

    /**
     * A circular orientation for "northeast", 80.
     */
    public static final int     NORTH_EAST = NORTH | EAST;

    /**
     * A circular orientation for "northwest", 144.
     */
    public static final int     NORTH_WEST = NORTH | WEST;

    /**
     * A circular orientation for "southeast", 96.
     */
    public static final int     SOUTH_EAST = SOUTH | EAST;

    /**
     * A circular orientation for "southwest", 160.
     */
    public static final int     SOUTH_WEST = SOUTH | WEST;
}
