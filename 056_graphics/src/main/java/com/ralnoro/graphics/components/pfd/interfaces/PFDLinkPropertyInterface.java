/*
 * Integer keys for a link's from id, to id and own id.
 */
package com.ralnoro.graphics.components.pfd.interfaces;

public interface PFDLinkPropertyInterface
{
    public static final int FROMID          = 0x12D;
    public static final int TOID            = 0x12E;
    public static final int ID              = 0x12F;
}
