package com.ralnoro.util;

import java.io.Serializable;

/**
 * Which special values are accepted besides regular ones: all values (_ALL_), other values
 * (_OTHER_), no value (none), missing values; and whether accepted missing values are hidden from
 * the user. Nothing is supported until set.
 */
public class SupportedSpecialValues implements Cloneable, Serializable
{
    /**
     * Kept fixed so that settings serialized before a compatible field change can still be read.
     */
    private static final long serialVersionUID = 1L;

    private boolean allSupported;
    private boolean noneSupported;
    private boolean otherSupported;
    private boolean missingValuesSupported;
    private boolean missingValuesHiddenIfSupported;

    public boolean isAllSupported()
    {
        return allSupported;
    }

    public void setAllSupported(boolean allSupported)
    {
        this.allSupported = allSupported;
    }

    public boolean isNoneSupported()
    {
        return noneSupported;
    }

    public void setNoneSupported(boolean noneSupported)
    {
        this.noneSupported = noneSupported;
    }

    public boolean isOtherSupported()
    {
        return otherSupported;
    }

    public void setOtherSupported(boolean otherSupported)
    {
        this.otherSupported = otherSupported;
    }

    public boolean isMissingValuesSupported()
    {
        return missingValuesSupported;
    }

    public void setMissingValuesSupported(boolean missingValuesSupported)
    {
        this.missingValuesSupported = missingValuesSupported;
    }

    /** @return true if supported missing values are to be kept out of the choices shown. */
    public boolean isMissingValuesHiddenIfSupported()
    {
        return missingValuesHiddenIfSupported;
    }

    public void setMissingValuesHiddenIfSupported(boolean missingValuesHiddenIfSupported)
    {
        this.missingValuesHiddenIfSupported = missingValuesHiddenIfSupported;
    }

    /**
     * @return true if the value is one of the special values (all values, other values, a missing
     *         value) that these settings accept; false for any regular value.
     */
    public boolean isValueSupported(Object value)
    {
        // MissingValues are recognized by type, while ALL and OTHER are recognized by identity
        // only. noneSupported plays no part here, and null or any unmatched value gives false.
        if (value instanceof com.ralnoro.MissingValues)
        {
            return missingValuesSupported;
        }
        if (value == com.ralnoro.SpecialValues.ALL)
        {
            return allSupported;
        }
        if (value == com.ralnoro.SpecialValues.OTHER)
        {
            return otherSupported;
        }
        return false;
    }

    /** @return a copy with the same settings (of the same class). */
    public Object clone()
    {
        try
        {
            // Object.clone copies the five booleans, which is a full copy because there are no
            // reference fields. The catch cannot run, as the class implements Cloneable.
            return super.clone();
        }
        catch (CloneNotSupportedException e)
        {
            throw new IllegalStateException(e.getMessage());
        }
    }

    public boolean equals(Object o)
    {
        // instanceof lets a subclass compare equal when its five flags match.
        if (!(o instanceof SupportedSpecialValues))
        {
            return false;
        }
        SupportedSpecialValues s = (SupportedSpecialValues) o;
        return allSupported == s.allSupported && noneSupported == s.noneSupported
            && otherSupported == s.otherSupported && missingValuesSupported == s.missingValuesSupported
            && missingValuesHiddenIfSupported == s.missingValuesHiddenIfSupported;
    }

    public int hashCode()
    {
        // Each flag takes one bit, so the hash lies in 0 to 31 and equal settings hash equally.
        // For example, all plus missing gives 1 | 8 = 9.
        return (allSupported ? 1 : 0) | (noneSupported ? 2 : 0) | (otherSupported ? 4 : 0)
            | (missingValuesSupported ? 8 : 0) | (missingValuesHiddenIfSupported ? 16 : 0);
    }

    public String toString()
    {
        return "SupportedSpecialValues[all=" + allSupported + ", none=" + noneSupported + ", other="
            + otherSupported + ", missing=" + missingValuesSupported + ", missingHidden="
            + missingValuesHiddenIfSupported + "]";
    }
}
