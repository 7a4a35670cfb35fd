package com.ralnoro.text;

import java.io.Serializable;

/**
 * A format given by its parts, as picked in a format dialog: the base name (for example
 * "DOLLAR"), a width and a count of decimal places. Its full name is the base name followed by
 * the width, a period and the decimals, each part left out when not given: DOLLAR12.2, DATE9.,
 * BEST. (a width or decimals of 0 or less is not given).
 */
public class BaseSASFormat implements Serializable
{
    static final long serialVersionUID = 1L;

    private final String baseFormatName;
    private final int width;
    private final int decimalWidth;

    public BaseSASFormat(String baseFormatName, int width, int decimalWidth)
    {
        // Rejected here so getName, equals and hashCode never meet a null name.
        if (baseFormatName == null)
            throw new NullPointerException("baseFormatName");
        this.baseFormatName = baseFormatName;
        this.width = width;
        this.decimalWidth = decimalWidth;
    }

    public String getBaseFormatName()
    {
        return baseFormatName;
    }

    /** @return the width, 0 or less when not given */
    public int getWidth()
    {
        return width;
    }

    /** @return the decimal places, 0 or less when not given */
    public int getDecimalWidth()
    {
        return decimalWidth;
    }

    /** @return the full name, such as DOLLAR12.2 */
    public String getName()
    {
        StringBuffer name = new StringBuffer(baseFormatName);
        if (width > 0)
            name.append(width);
        // The period is written even when both numbers are left out, so a base name alone still
        // ends in it.
        name.append('.');
        if (decimalWidth > 0)
            name.append(decimalWidth);
        return name.toString();
    }

    public boolean equals(Object o)
    {
        // Also false for null.
        if (!(o instanceof BaseSASFormat))
            return false;
        BaseSASFormat f = (BaseSASFormat) o;
        // The base name is matched ignoring case, so dollar12.2 equals DOLLAR12.2; hashCode
        // upper-cases it to agree.
        return baseFormatName.equalsIgnoreCase(f.baseFormatName) && width == f.width && decimalWidth == f.decimalWidth;
    }

    public int hashCode()
    {
        return baseFormatName.toUpperCase().hashCode() * 31 * 31 + width * 31 + decimalWidth;
    }

    public String toString()
    {
        return getName();
    }
}
