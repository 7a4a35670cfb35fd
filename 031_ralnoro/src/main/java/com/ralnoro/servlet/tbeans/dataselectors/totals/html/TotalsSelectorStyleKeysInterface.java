package com.ralnoro.servlet.tbeans.dataselectors.totals.html;

/**
 * The style keys used by the totals selector.
 */
public interface TotalsSelectorStyleKeysInterface {

    public static final String TOTALSSELECTOR_LABEL = "TOTALSSELECTOR_LABEL";
    /**
     * TOTALSSELECTOR_CHECK holds the panels' default check box label style.
     */
    public static final String TOTALSSELECTOR_CHECK = "TOTALSSELECTOR_CHECK";
    public static final String TOTALSSELECTOR_MESSAGE = "TOTALSSELECTOR_MESSAGE";

}
