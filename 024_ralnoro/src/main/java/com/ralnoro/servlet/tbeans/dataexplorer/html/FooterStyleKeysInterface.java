package com.ralnoro.servlet.tbeans.dataexplorer.html;

/**
 * Keys in the footer's style map. Footer fills each with a default style, which a user-set entry
 * replaces.
 */
public interface FooterStyleKeysInterface {

    public static final String FOOTER_TEXT_CONTAINER_STYLE = "FOOTER_TEXT_CONTAINER_STYLE"; //Style for the cell housing the "Footer Text" label 
    public static final String FOOTER_TEXT_STYLE = "FOOTER_TEXT_STYLE"; //style for the "Footer Text" label
    public static final String FOOTER_SECONDARY_TEXT_STYLE = "FOOTER_SECONDARY_TEXT_STYLE"; //style for the "Footer Secondary Text" label
    public static final String FOOTER_TEXT_SEPARATOR_STYLE = "FOOTER_TEXT_SEPARATOR_STYLE"; //style for any separator characters that may be used as part of the "Footer Text" label
    public static final String FOOTER_IMAGE_STYLE = "FOOTER_IMAGE_STYLE"; //style for the cell housing the "Footer Image"

}
