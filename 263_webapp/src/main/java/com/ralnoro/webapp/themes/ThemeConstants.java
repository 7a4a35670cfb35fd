package com.ralnoro.webapp.themes;

/**
 * <p>
 * Defines constants for use with the {@link Theme Theme} class.
 */
public interface ThemeConstants {
    /** Constant for a theme's image element*/
    public static final String ELEMENT_TYPE_IMAGE = "IMAGE";
    /** Constant for a theme's style element*/   
    public static final String ELEMENT_TYPE_STYLE = "STYLE";
    /** Constant for a theme's template element*/    
    public static final String ELEMENT_TYPE_TEMPLATE = "TEMPLATE"; 
    
    /** Constant for rendering a style sheet to a screen device */
    public static final String MEDIA_SCREEN = "SCREEN";
    /** Constant for rendering a style sheet to a printer device*/
    public static final String MEDIA_PRINTER = "PRINTER";
    /** Constant for rendering a style sheet to a screen and printer device*/     
    public static final String MEDIA_ALL = "ALL";
    
    /** Constant for using an image with any markup language*/
    public static final String IMAGE_APPLIES_TO_ALL = "ALL";
    
    /** Constant for HTML markup language */
    public static final String MARKUP_HTML  = "HTML";
    /** Constant for WML markup language*/    
    public static final String MARKUP_WML   = "WML";
    /** Constant for CHTML markup language*/  
    public static final String MARKUP_CHTML = "CHTML";
    /** Constant for XML markup language*/  
    public static final String MARKUP_XML   = "XML";


}//End of Interface
