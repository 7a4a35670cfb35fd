package com.ralnoro.graphics.components.piechart;


/**
 * Below what share pie slices are gathered into one "other" slice.
 */
public class OtherThreshold {


    private final double value;
    private final String unitName;

    /** Slices below value (in unitName: "percent" of the total, or a count of "slices") go into one "other" slice. */
    public OtherThreshold(double value, String unitName) {
        // Only these two unit names pass, compared exactly and case-sensitively; null also throws.
        if (!"percent".equals(unitName) && !"slices".equals(unitName))
            throw new IllegalArgumentException(unitName);
        this.value = value;
        this.unitName = unitName;
    }

    /** A threshold of percent of the total. */
    public OtherThreshold(double percent) {
        this(percent, "percent");
    }

    /** A threshold written as a number and its unit, as "4 percent" or "10 slices". */
    public OtherThreshold(String text) {
        // The text needs at least two words, as in "4 percent". A single word throws
        // ArrayIndexOutOfBoundsException, and a bad number throws NumberFormatException.
        this(Double.parseDouble(text.trim().split("\\s+")[0]), text.trim().split("\\s+")[1]);
    }

    public double getMagnitude() {
        return value;
    }

    public String getUnitName() {
        return unitName;
    }

    public String toString() {
        // Whole magnitudes print without ".0": 4.0 gives "4 percent", while 2.5 gives "2.5
        // percent".
        return (value == Math.rint(value) ? String.valueOf((long) value) : String.valueOf(value)) + " " + unitName;
    }
}
