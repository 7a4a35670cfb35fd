/*
 * Integer keys for a port's control flag and id.
 */
package com.ralnoro.graphics.components.pfd.interfaces;

public interface PFDPortPropertyInterface
{
    public static final int IS_CONTROL          = 0xC8;
    public static final int ID                  = 0xC9;
}
