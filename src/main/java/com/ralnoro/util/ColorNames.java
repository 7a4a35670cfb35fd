package com.ralnoro.util;

import java.awt.Color;
import java.awt.SystemColor;
import java.util.NoSuchElementException;

/**
 * Maps color names to colors and back: the named colors of java.awt.Color
 * (black, blue, red, ...) and, when asked for, the desktop colors of
 * java.awt.SystemColor (window, windowText, control, ...). Names are matched
 * without regard to case.
 */
public class ColorNames
{
    /**
     * NAMES and COLORS are parallel: entry i names color i, so add or remove entries in both at
     * once.
     */
    private static final String[] NAMES = {
        "black", "blue", "cyan", "darkGray", "gray", "green", "lightGray",
        "magenta", "orange", "pink", "red", "white", "yellow"
    };

    private static final Color[] COLORS = {
        Color.black, Color.blue, Color.cyan, Color.darkGray, Color.gray, Color.green, Color.lightGray,
        Color.magenta, Color.orange, Color.pink, Color.red, Color.white, Color.yellow
    };

    /**
     * SYSTEM_NAMES and SYSTEM_COLORS are parallel in the same way; 26 entries each.
     */
    private static final String[] SYSTEM_NAMES = {
        "desktop", "activeCaption", "activeCaptionText", "activeCaptionBorder",
        "inactiveCaption", "inactiveCaptionText", "inactiveCaptionBorder",
        "window", "windowBorder", "windowText", "menu", "menuText", "text", "textText",
        "textHighlight", "textHighlightText", "textInactiveText", "control", "controlText",
        "controlHighlight", "controlLtHighlight", "controlShadow", "controlDkShadow",
        "scrollbar", "info", "infoText"
    };

    private static final Color[] SYSTEM_COLORS = {
        SystemColor.desktop, SystemColor.activeCaption, SystemColor.activeCaptionText, SystemColor.activeCaptionBorder,
        SystemColor.inactiveCaption, SystemColor.inactiveCaptionText, SystemColor.inactiveCaptionBorder,
        SystemColor.window, SystemColor.windowBorder, SystemColor.windowText, SystemColor.menu, SystemColor.menuText,
        SystemColor.text, SystemColor.textText, SystemColor.textHighlight, SystemColor.textHighlightText,
        SystemColor.textInactiveText, SystemColor.control, SystemColor.controlText, SystemColor.controlHighlight,
        SystemColor.controlLtHighlight, SystemColor.controlShadow, SystemColor.controlDkShadow,
        SystemColor.scrollbar, SystemColor.info, SystemColor.infoText
    };

    private boolean showSystemColors;

    /**
     * @param showSystemColors true to include the system colors in the lookups
     */
    public ColorNames(boolean showSystemColors)
    {
        this.showSystemColors = showSystemColors;
    }

    public void setShowSystemColors(boolean showSystemColors)
    {
        this.showSystemColors = showSystemColors;
    }

    /**
     * Returns the color of the given name.
     * @throws NoSuchElementException if no color has that name
     */
    public Color getColor(String name)
    {
        for (int i = 0; i < NAMES.length; i++)
        {
            // equalsIgnoreCase is false for null, so a null name ends in the exception below.
            if (NAMES[i].equalsIgnoreCase(name))
                return COLORS[i];
        }
        // The plain names are tried first, so they win over a system name of the same spelling.
        if (showSystemColors)
        {
            for (int i = 0; i < SYSTEM_NAMES.length; i++)
            {
                if (SYSTEM_NAMES[i].equalsIgnoreCase(name))
                    return SYSTEM_COLORS[i];
            }
        }
        throw new NoSuchElementException(name);
    }

    /**
     * Returns the name of the color with the same RGB value; the named colors
     * are tried before the system colors.
     * @throws NoSuchElementException if no color of that value has a name
     */
    public String getColorName(Color color)
    {
        if (color != null)
        {
            // getRGB includes alpha, so a color that differs only in transparency matches no name.
            int rgb = color.getRGB();
            // The first entry with an equal value wins. System colors follow the desktop, so one
            // may equal a named color and then the plain name is returned.
            for (int i = 0; i < COLORS.length; i++)
            {
                if (COLORS[i].getRGB() == rgb)
                    return NAMES[i];
            }
            if (showSystemColors)
            {
                for (int i = 0; i < SYSTEM_COLORS.length; i++)
                {
                    if (SYSTEM_COLORS[i].getRGB() == rgb)
                        return SYSTEM_NAMES[i];
                }
            }
        }
        // A null color also ends here, with the message "null".
        throw new NoSuchElementException(String.valueOf(color));
    }

    /**
     * @return the color names known, in order: the named colors, then the
     * system colors when they are included
     */
    public String[] getColorNames()
    {
        // 13 names without the system colors, 13 + 26 = 39 with them.
        int n = NAMES.length + (showSystemColors ? SYSTEM_NAMES.length : 0);
        String[] names = new String[n];
        System.arraycopy(NAMES, 0, names, 0, NAMES.length);
        if (showSystemColors)
            System.arraycopy(SYSTEM_NAMES, 0, names, NAMES.length, SYSTEM_NAMES.length);
        return names;
    }
}
