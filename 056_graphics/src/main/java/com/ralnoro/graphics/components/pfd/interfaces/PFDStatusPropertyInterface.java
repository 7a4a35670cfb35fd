package com.ralnoro.graphics.components.pfd.interfaces;

/**
 * This interface defines the properties for each PFDStatus in the
 * StatusStyle; the PropertyStyle may contain other objects as well,
 * but these are the descriptive properties for status.
 *
 */
public interface PFDStatusPropertyInterface {

    /**
     * Status property ids run from 700 to 710; each is an offset from NAME, so at most 100 ids fit
     * before BUTTON_PROPERTY_START at 800.
     */
    static final int NAME                    = PFDPropertyEnumeration.STATUS_PROPERTY_START + 0;

    static final int LINE_COLOR              = NAME+1;

    static final int LINE_THICKNESS          = NAME+2;

    static final int SMALL_ICON              = NAME+3;

    static final int LARGE_ICON              = NAME+4;

    static final int TOOLTIP                 = NAME+5;

    static final int MESSAGE_TITLE           = NAME+6;

    static final int MESSAGE_CONTENT         = NAME+7;

    static final int MESSAGE_HYPERLINK_LISTENER = NAME+8;

    static final int MESSAGE_VISIBLE         = NAME+9;

    /**
     * TYPE is NAME+10, that is 710; a new id goes after it as NAME+11, since reusing an offset
     * would make two properties share one id.
     */
    static final int TYPE                    = NAME+10;

}
