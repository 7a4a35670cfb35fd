/*
 * Stand-in for the JDK's Windows look and feel, which only Windows builds of the JDK hold
 * (and which JDK 9+ no longer exports). Like the real one on any other platform, it says it is
 * not supported here, so UIManager.setLookAndFeel refuses it.
 */
package com.sun.java.swing.plaf.windows;

import java.awt.Toolkit;

import javax.swing.plaf.basic.BasicLookAndFeel;

public class WindowsLookAndFeel extends BasicLookAndFeel
{
    public String getName()
    {
        return "Windows";
    }

    public String getID()
    {
        return "Windows";
    }

    public String getDescription()
    {
        return "The Windows look and feel (not available on this platform)";
    }

    public boolean isNativeLookAndFeel()
    {
        return false;
    }

    /**
     * False even on Windows, where the JDK's class returns true.
     */
    public boolean isSupportedLookAndFeel()
    {
        return false;
    }

    /** The desktop property of that name from the toolkit, or the fallback where the desktop has none. */
    public static Object getDesktopPropertyValue(String prop, Object fallback)
    {
        Object value = Toolkit.getDefaultToolkit().getDesktopProperty(prop);
        return value != null ? value : fallback;
    }
}
