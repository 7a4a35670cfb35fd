package com.ralnoro.workspace.mgmt.visuals;

/**
 * These are the values compared against m_type by the views.
 */
public class ViewConstants {
    //  Constants used by the visual components
    public static final int WIZARD = 0;
    public static final int PROPERTY_SHEET = 1;
    public static final int DIALOG = 2;
}
