/*
 * Component keys under which Footer stores, finds and removes its image and two labels.
 */
package com.ralnoro.servlet.tbeans.dataexplorer.html;

public interface FooterKeysInterface {

    public static final String FOOTER_IMAGE = "FOOTER_IMAGE";
    public static final String FOOTER_TEXT = "FOOTER_TEXT";
    public static final String FOOTER_SECONDARY_TEXT = "FOOTER_SECONDARY_TEXT";

}
