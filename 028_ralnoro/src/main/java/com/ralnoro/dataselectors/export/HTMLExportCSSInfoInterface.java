package com.ralnoro.dataselectors.export;

/**
 * Interface for the HTML version of the export function.
 * 
 *
 */
public interface HTMLExportCSSInfoInterface {
    public static final String DEFAULT_MIME_TYPE = "text/css";
    /**
     * Used by HTMLExportCSSInfo when no URL is supplied.
     */
    public static final String DEFAULT_URL  = "/styles/sasComponents.css";

    public void setCSSURL(String url);
    public String getCSSURL();
    
    /**
     * @param mimeType the cssMIMEType to set
     */
    public void setCSSMIMEType(String mimeType);
    public String getCSSMIMEType();
    
    public void setCSSTitle(String title);
    public String getCSSTitle();
    
    public void setCSSMediaList(String mediaList);
    public String getCSSMediaList();
}
