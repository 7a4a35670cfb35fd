package com.ralnoro.graphics.styles;

import com.ralnoro.measures.BaseLength;

/**
 * Encapsulates information about a size, allowing access to size type and size value information.
 * Used for getting/setting attributes that represent a "size".
 */

public class Size {

    /** Size Type constants **/
    public static final int NONE = -1;
    /**
     * Each type value is also the index of its suffix in sizeTypeStrings; NONE maps to an empty
     * suffix instead.
     */
    public static final int POINT = 0;
    public static final int PIXEL = 1;
    public static final int PERCENT = 2;
    public static final int CM = 3;
    public static final int EM = 4;
    public static final int EX = 5;
    public static final int IN = 6;
    public static final int MM = 7;
    public static final int PICA = 8;
    public static final int WT = 9;
    public static final int SPX = 10;

    /** Mapping to strings to the size type constants **/
    private static final String[] sizeTypeStrings = new String[]{
        "pt", "px", "%", "cm" , "em", "ex", "in", "mm", "pc", "wt", "spx"
    };

    /** variables used to keep account of the size value and type **/
    private int sizeValue = 0;
    private int sizeType = NONE;


    /**
     * Creates a new Size with an empty value and no size type (<b>NONE</b>).
     */
    public Size() {
        this(0, NONE);
    }

    /**
     * Creates a new Size with the size value and type specified
     * @param sizeValue The value of the size
     * @param sizeType The size type of the size
     */
    public Size(int sizeValue, int sizeType) {
        this.sizeValue = sizeValue;
        this.sizeType = sizeType;
    }


    /**
     * Create a new Size with a size value and type as found in the string representation
     * @param size a string representation of a size - should have a number and a postfix type
     */
    public Size(String size) {
        // The number and the suffix are parsed separately, e.g. "12px" gives 12 and PIXEL. A null
        // string throws, and an empty string gives -1 with POINT.
        this(getIntFromSize(size), sizeTypeForString(getTypeFromSize(size)));
    }


    /**
     * Get the size type currently set for this size object.
     * @return size type
     */
    public int getSizeType() {
        return sizeType;
    }

    /**
     * Set the size type for this size object that is one of posible size types
     * @param sizeType Size type
     * @return True if successful, otherwise false
     */
    public boolean setSizeType(int sizeType) {
        // validate the size type
        if (sizeType != POINT && sizeType != PIXEL && sizeType != PERCENT)
            return false;
        this.sizeType = sizeType;
        return true;
    }

    /**
     * Get the size value currently set for this size object.
     * @return size number
     */
    public int getSizeValue() {
        return sizeValue;
    }


    public void setSizeValue(int sizeValue) {
        this.sizeValue = sizeValue;
    }


    /**
     * Convert a size type constant to a string mapping
     * @param sizeType size type
     * @return a string version of that size type
     */
    public static String sizeTypeAsString(int sizeType) {
        if (sizeType == NONE)
            return "";
        if (sizeType >= 0 && sizeType < sizeTypeStrings.length)
            return sizeTypeStrings[sizeType];
        return null;
    }

    /**
     * Get the size type int constant from a string mapping of that size type
     * @param sizeType size type in string form
     * @return an int constant for that size type
     */
    public static int sizeTypeForString(String sizeType) {
        // A null suffix is read as points; an unknown suffix gives NONE.
        if (sizeType == null)
            return POINT;
        for (int i = 0; i < sizeTypeStrings.length; i++) {
            if (sizeType.equalsIgnoreCase(sizeTypeStrings[i]))
                return i;
        }
        return NONE;
    }

    /**
     * Private helper function to parse the size value from the String representation of the size type.
     * @param size String represnation of the size type
     * @return size value
     */
    private static int getIntFromSize(String size) {
        int rc = -1;

        if (size.length() == 0)
            return rc;

        int index = 0;
        String intStr = "";
        // Only leading digits are read, so a sign or decimal point ends the number and "-5px" or
        // ".5in" leave an empty digit string.
        while (index < size.length() && Character.isDigit(size.charAt(index))) {
            intStr += size.charAt(index);
            index++;
        }
        // Integer.parseInt throws NumberFormatException when no digit leads the string, e.g. "px".
        rc = Integer.parseInt(intStr);

        return rc;
    }

    /**
     * Private helper function to parse the size type from the String representation of the size type
     * @param size String representation of the size type
     * @return size type
     */
    private static String getTypeFromSize(String size) {
        String rc = "";
        // An empty string is read as points. A number with no suffix, such as "12", gives "" and
        // so NONE.
        if (size.length() == 0)
            return "pt";

        int index = 0;
        while (index < size.length() && Character.isDigit(size.charAt(index))) {
            index++;
        }
        rc = size.substring(index);

        return rc;
    }


    /**
     * Get a String representation of this size defined by this object
     * @return String reprentation of the size defined by this object
     */
    public String toString() {
        // NONE writes just the number, e.g. 12 with NONE gives "12", which parses back as NONE. An
        // unknown type appends "null".
        return sizeValue + sizeTypeAsString(sizeType);
    }

    /**
     * Get the pixel value of this Size object relative to the values set.
     *
     * This will not work for forms of type EX, EM, and spx because of a lack of information to calculate them.
     *
     * @param dpi Desired DPI of the pixels
     * @param containerWidth "container" width for pixels
     * @return Pixel value of the this size relative to the dpi and container
     */
    public int toPixels(int dpi, int containerWidth) {
        // Non-positive inputs fall back to 100 dpi and a 700-pixel container.
        dpi = (dpi <= 0)? 100 : dpi;
        containerWidth = (containerWidth <= 0)? 700 : containerWidth;

        double rc = sizeValue;

        switch (sizeType) {
            case POINT:
                // A point here is 1/72.27 inch, so 12pt at 100 dpi gives 12 × 100 / 72.27 = 16
                // pixels after truncation.
                rc *= (dpi / 72.27);
                break;
            case PIXEL:
                break;
            case PERCENT:
                // Percent is taken of the container width, e.g. 50% of 700 gives 350.
                rc *= (containerWidth / 100.0);
                break;
            case CM:
                rc *= (dpi / 2.54);
                break;
            case EM:
                // Not handled - default CSS width size.
                rc *= 12;
                break;
            case EX:
                // Not handled - default CSS width size.
                rc *= 6;
                break;
            case IN:
                rc *= dpi;
                break;
            case MM:
                rc *= (dpi / 25.4);
                break;
            case PICA:
                // One pica is 12 of these points, so 1pc at 100 dpi gives 16 pixels.
                rc *= ((dpi * 12.0) / 72.27);
                break;
            case WT:
                // weight has no size relation when converting to pixels
                rc *= -1;
                break;
            case SPX:
                // integer division of the dpi
                rc *= (dpi / 150);
                break;
        }

        // The cast truncates toward zero and does not round. NONE leaves the value unchanged.
        return (int) rc;
    }

    /**
     * Get the point value of this Size object relative to the values set.
     * @param dpi Desired dpi of the pixels
     * @param containerWidth "container" width for pixels
     * @return point value of the this size relative to the dpi and container
     */
    public int toPoints(int dpi, int containerWidth) {
        int rc = sizeValue;
        if (sizeType != POINT && sizeType != NONE) {
            // Other units are converted to pixels first and then scaled by 72.27 / dpi, e.g. 72px
            // at 100 dpi gives 52. NONE and POINT are returned as stored.
            rc = (int) (toPixels(dpi, containerWidth) * 72.27 / ((dpi <= 0)? 100 : dpi));
        }

        return rc;
    }

    /**
     * Convert this object to a BaseLength Object equivalent.  This equivalency is suitable to retrieve the size value
     * and size type as is, for use with other graphical packages.
     * @return BaseLength object  equivalent
     */
    public BaseLength asBaseLength() {
        return new BaseLength(sizeValue, sizeTypeAsString(sizeType));
    }

}
