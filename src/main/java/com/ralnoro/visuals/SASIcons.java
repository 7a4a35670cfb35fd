package com.ralnoro.visuals;

/**
 * Anchor of the standard icons: Resources loads the icon images relative
 * to this class, that is from com/ralnoro/visuals/res/&lt;name&gt;.gif (and the
 * sized variants) on the class path.
 */
public final class SASIcons
{
    /**
     * Private, so the class is never instantiated; only the class itself is used as an anchor.
     */
    private SASIcons()
    {
    }
}
