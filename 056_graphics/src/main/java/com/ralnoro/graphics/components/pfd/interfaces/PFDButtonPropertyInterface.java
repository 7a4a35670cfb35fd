/*
 * Integer keys for a button's icon, rollover icon and tooltip text.
 */
package com.ralnoro.graphics.components.pfd.interfaces;

public class PFDButtonPropertyInterface
{
    public static final int ICON = 0x320;
    public static final int ROLLOVER_ICON = 0x321;
    public static final int TOOLTIP_TEXT = 0x322;
}
