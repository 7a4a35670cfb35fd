package com.ralnoro.bi.dashboard.param;

import java.io.Serializable;

/**
 * Value put in a parameter map in place of a value list when every value of the parameter is
 * selected (see MultiValMapParamResolver#isAllValue).
 */
public class AllMarker implements Serializable
{
    private static final long serialVersionUID = 1L;

    public String toString()
    {
        // Only used for display. No equals is defined, so two markers are equal only when they are
        // the same object.
        return "(all)";
    }
}
