/*
 * Integer keys for node properties such as icon, style, port type, title, details, comments and
 * their visibility, highlight, status, position and id. Each value from 0x190 to 0x19B is used
 * once, though declared out of numeric order.
 */
package com.ralnoro.graphics.components.pfd.interfaces;

public interface PFDNodePropertyInterface
{
    public static final int ICON                    = 0x190;
    public static final int STYLE                   = 0x192;
    public static final int PORT_TYPE               = 0x193;
    public static final int DETAILS                 = 0x195;
    public static final int COMMENTS                = 0x196;
    public static final int COMMENTS_VISIBLE        = 0x197;
    public static final int TITLE                   = 0x194;
    public static final int IS_HIGHLIGHTED          = 0x191;
    public static final int STATUS                  = 0x19B;
    public static final int X                       = 0x198;
    public static final int Y                       = 0x199;
    public static final int ID                      = 0x19A;

}
