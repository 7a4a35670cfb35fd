/*
 * Holds one immutable interval of a range set and gives it value equality, so ranges can be
 * compared or kept as keys in hashed collections. Equality checks all six fields, with null
 * matching only null, while the hash uses a subset of them, so equal ranges still hash alike.
 */
package com.ralnoro.bi.dashboard.pdv;

/**
 * One interval of a range set sent in a chart call: its position in the set, classification
 * code, label, bounds and color. Two ranges are equal when all of these are.
 */
public class PdvRange
{
    private final int index;
    private final String classificationCode;
    private final String label;
    private final Double lowerBound;
    private final Double upperBound;
    private final String color;

    public PdvRange(int index, String classificationCode, String label, Double lowerBound, Double upperBound,
            String color)
    {
        this.index = index;
        this.classificationCode = classificationCode;
        this.label = label;
        this.lowerBound = lowerBound;
        this.upperBound = upperBound;
        this.color = color;
    }

    public int getIndex()
    {
        return index;
    }

    public String getClassificationCode()
    {
        return classificationCode;
    }

    public String getLabel()
    {
        return label;
    }

    public Double getLowerBound()
    {
        return lowerBound;
    }

    public Double getUpperBound()
    {
        return upperBound;
    }

    public String getColor()
    {
        return color;
    }

    /**
     * Null-tolerant equality: two nulls match, and a null never matches a non-null value.
     */
    private static boolean same(Object a, Object b)
    {
        return (a == null) ? b == null : a.equals(b);
    }

    public boolean equals(Object o)
    {
        if (this == o)
            return true;
        if (!(o instanceof PdvRange))
            return false;
        PdvRange r = (PdvRange) o;
        return index == r.index && same(classificationCode, r.classificationCode) && same(label, r.label)
                && same(lowerBound, r.lowerBound) && same(upperBound, r.upperBound) && same(color, r.color);
    }

    public int hashCode()
    {
        // Label and color are left out of the hash, so ranges that differ only in those share a
        // hash code but still compare unequal. For example, index 2 starts h at 2, then each field
        // folds in as 31*h plus its hash, or 0 when null.
        int h = index;
        h = 31 * h + (classificationCode == null ? 0 : classificationCode.hashCode());
        h = 31 * h + (lowerBound == null ? 0 : lowerBound.hashCode());
        h = 31 * h + (upperBound == null ? 0 : upperBound.hashCode());
        return h;
    }

    public String toString()
    {
        // The label is not part of this text.
        return "PdvRange[" + index + " " + classificationCode + " " + lowerBound + ".." + upperBound + " " + color + "]";
    }
}
