/*
 * Holds six more keyword synonym codes, 100 to 105; Sas reads them into its name-to-code map at
 * class initialization, and no instance can be made.
 */
package com.ralnoro.editor.language;

public class SasGenID
{
    public static final short KWS_COMMENT         = 100;
    public static final short KWS_DATA            = 101;
    public static final short KWS_FOOTNOTE        = 102;
    public static final short KWS_PROC            = 103;
    public static final short KWS_QUIT            = 104;
    public static final short KWS_TITLE           = 105;
    
    private SasGenID()
    {
        
    }
}
