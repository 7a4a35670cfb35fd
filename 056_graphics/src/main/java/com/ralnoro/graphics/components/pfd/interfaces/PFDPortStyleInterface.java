package com.ralnoro.graphics.components.pfd.interfaces;

/**
 * PFDPortStyleInterface Interface
 *
 * Ports which wish to implement port style must implement this interface
 */
public interface PFDPortStyleInterface {


    /**
     * Each int style is paired with the string name used for it.
     */
    public static final int PORT_STYLE_BIDIRECTIONAL       = 0;
    public static final String PORT_STYLE_BIDIRECTIONAL_STRING = "bidirectional";
    public static final int PORT_STYLE_OMNIDIRECTIONAL     = 1;
    public static final String PORT_STYLE_OMNIDIRECTIONAL_STRING = "omnidirectional";

    /**
     * setPortStyle method
     * @param portStyle int
     */
    public void setPortStyle(int portStyle);

    /**
     * getPortStyle method
     * @return int
     */
    public int getPortStyle();

}
