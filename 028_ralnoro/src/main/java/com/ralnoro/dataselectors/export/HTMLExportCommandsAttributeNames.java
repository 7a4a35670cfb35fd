package com.ralnoro.dataselectors.export;

/**
 * Attribute names that shall be used in both the servlet based controller and
 * in the command to set the data model and expected user interface
 * components based on the calling adapters methods.
 * 
 *
 */
public interface HTMLExportCommandsAttributeNames {

    public static final String CSS_URL = "cssURL";
    public static final String CSS_MIME_TYPE = "cssMIMEType";
    public static final String CSS_MEDIA_LIST = "cssMediaList";
    public static final String CSS_TITLE = "cssTitle";
    public static final String CSS_INFO = "cssInfo";

    public static final String STYLE_DEFINITIONS = "styleDefinitions";
    public static final String VIEW_COMPONENT = "viewComponent";

    /**
     * Character encoding name for the HTML export.
     */
    public static final String ENCODING = "UTF-8";
    /**
     * Marker written for an absent CSS title or media list.
     */
    public static final String MISSING_VALUE = ".";
}
