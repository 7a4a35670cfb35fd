package com.ralnoro.bi.dashboard.pdv;

/**
 * Names of the chart call parameters shared by the classes that write and read them.
 */
public final class PdvConstants
{
    /** Id of the chart handler that draws the call. */
    public static final String PDV_HANDLER = "_pdv_handler";

    /**
     * The class holds constants only, and the private constructor keeps it from being made.
     */
    private PdvConstants()
    {
    }
}
