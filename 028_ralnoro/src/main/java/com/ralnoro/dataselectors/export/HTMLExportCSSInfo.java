/*
 * Holds one style sheet reference for HTML export. Each field starts with a default: the
 * interface's default URL and MIME type, or the missing-value marker for the title and media list.
 * Every setter ignores null, so a null argument never replaces a value.
 */
package com.ralnoro.dataselectors.export;

/**
 * CSS information bean for the HTML version of the export function.
 * 
 *
 */
public class HTMLExportCSSInfo implements HTMLExportCSSInfoInterface {
    protected String url;
    protected String type = HTMLExportCSSInfoInterface.DEFAULT_MIME_TYPE;
    protected String title;
    protected String mediaList;
    
    public HTMLExportCSSInfo(){
        this.url = HTMLExportCSSInfoInterface.DEFAULT_URL;
        this.title = HTMLExportCommandsAttributeNames.MISSING_VALUE;
        this.mediaList = HTMLExportCommandsAttributeNames.MISSING_VALUE;
    }
    
    /**
     * Keeping the current value on null lets BaseExportSelectorAdapter pass array entries that may
     * be null and still get the defaults.
     */
    public void setCSSURL(String url) {
        if (url != null) {
            this.url = url;
        }
    }

    public String getCSSURL() {
        return url;
    }

    /**
     * @param type the cssMIMEType to set
     */
    public void setCSSMIMEType(String type) {
        if (type != null) {
            this.type = type;
        }
    }
    
    public String getCSSMIMEType() {
        return type;
    }

    public void setCSSTitle(String title) {
        if (title != null) {
            this.title = title;
        }
    }

    public String getCSSTitle() {
        return title;
    }

    public void setCSSMediaList(String mediaList) {
        if (mediaList != null) {
            this.mediaList = mediaList;
        }
    }

    public String getCSSMediaList() {
        return mediaList;
    }
}
