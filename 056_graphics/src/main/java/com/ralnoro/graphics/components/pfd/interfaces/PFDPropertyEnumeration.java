package com.ralnoro.graphics.components.pfd.interfaces;

/**
 * This interface defines the enumeration values to identify each property
 * for the PFD objects.
 *
 */
public interface PFDPropertyEnumeration {

    // property ids for the PFDView
    static final int PFDVIEW_PROPERTY_START         = 0;

    // property ids for layout objects
    static final int LAYOUT_PROPERTY_START          = 100;

    // property ids for ports
    static final int PORT_PROPERTY_START            = 200;

    // property ids for link objects
    static final int LINK_PROPERTY_START            = 300;

    // property ids for node objects
    static final int NODE_PROPERTY_START            = 400;

    // property ids for group objects
    static final int GROUP_PROPERTY_START           = 500;

    // property ids for note objects
    static final int NOTE_PROPERTY_START            = 600;

    // property ids for status objects
    static final int STATUS_PROPERTY_START          = 700;

    // property ids for button objects
    static final int BUTTON_PROPERTY_START          = 800;

}
