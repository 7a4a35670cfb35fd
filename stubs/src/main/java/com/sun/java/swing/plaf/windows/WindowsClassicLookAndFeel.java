/*
 * Stand-in for the JDK's Windows classic look and feel, which only Windows builds of the JDK hold.
 * Like the real one on any other platform, it is not supported here.
 */
package com.sun.java.swing.plaf.windows;

public class WindowsClassicLookAndFeel extends WindowsLookAndFeel
{
    public String getName()
    {
        return "Windows Classic";
    }
}
