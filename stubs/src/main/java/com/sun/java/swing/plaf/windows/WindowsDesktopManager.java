/*
 * Stand-in for the JDK's Windows look and feel desktop manager class, which only Windows builds of the JDK hold
 * (and which JDK 9+ no longer exports). It behaves as the basic look and feel's class it extends.
 */
package com.sun.java.swing.plaf.windows;

public class WindowsDesktopManager extends javax.swing.DefaultDesktopManager
{
}
