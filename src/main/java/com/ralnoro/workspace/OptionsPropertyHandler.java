package com.ralnoro.workspace;

import com.ralnoro.metadata.remote.Root;

/**
 * The options of a metadata object (a job, a transformation's classifier map): properties kept
 * in its property set of role "OPTIONS" by default, or directly on the object.
 */
public class OptionsPropertyHandler extends PropertyHandler
{
    public static final String OPTIONS_ROLE = "OPTIONS";

    public OptionsPropertyHandler(Root owner)
    {
        // By default the options live in the property set whose role is OPTIONS.
        this(owner, true, OPTIONS_ROLE);
    }

    public OptionsPropertyHandler(Root owner, boolean usePropertySet, String role)
    {
        // A null or empty role turns property set use off, whatever usePropertySet says, so
        // options then sit on the object itself.
        super(owner, role, usePropertySet);
    }

    /**
     * Reads an option value as a boolean: YES, Y, TRUE, T and 1 are true; NO, N, FALSE, F and 0
     * are false; anything else (an unset option too) gives the default.
     */
    public static boolean stringToBoolean(String value, boolean bDefault)
    {
        if (value == null)
            return bDefault;
        // Surrounding blanks are ignored, so " yes " counts as true; "1" and "0" must match
        // exactly.
        String s = value.trim();
        if (s.equalsIgnoreCase("YES") || s.equalsIgnoreCase("Y") || s.equalsIgnoreCase("TRUE") ||
            s.equalsIgnoreCase("T") || s.equals("1"))
            return true;
        if (s.equalsIgnoreCase("NO") || s.equalsIgnoreCase("N") || s.equalsIgnoreCase("FALSE") ||
            s.equalsIgnoreCase("F") || s.equals("0"))
            return false;
        return bDefault;
    }
}
