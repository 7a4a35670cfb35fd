/*
 * Integer keys for a note's style context, contents, collapsed state, width and height, using each
 * value from 0x258 to 0x25C once.
 */
package com.ralnoro.graphics.components.pfd.interfaces;

public interface PFDNotePropertyInterface
{
    public static final int STYLE_CONTEXT           = 0x258;
    public static final int CONTENTS                = 0x25C;
    public static final int COLLAPSED               = 0x259;
    public static final int WIDTH                   = 0x25A;
    public static final int HEIGHT                  = 0x25B;
}
