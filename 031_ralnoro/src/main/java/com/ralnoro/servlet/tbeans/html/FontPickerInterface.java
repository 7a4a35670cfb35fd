package com.ralnoro.servlet.tbeans.html;

/**
 * Definition of common parameter names used by the FontPicker
 * class.
 */
public interface FontPickerInterface
{
    /**
     * Name of the font name.
     */
	String FONT_NAME = "setFontName";
    
    /**
     * Name of the font size.
     */
	String FONT_SIZE = "setFontSize";
    
    /**
     * Name of the underline font style
     */
    String FONT_STYLE_UNDERLINE = "setUnderlineFontStyle";
    
    /**
     * Name of the italic font style
     */
    String FONT_STYLE_ITALIC = "setItalicFontStyle";
    
    /**
     * Name of the bold font style
     */
	String FONT_STYLE_BOLD = "setBoldFontStyle";
    
    /**
     * Name of the font alignment 
     */
	String FONT_ALIGNMENT = "setTextAlignment";
    
    /**
     * Name of the font foreground color
     */
	String FONT_FOREGROUND_COLOR = "setFontForegroundColor";
    
    /**
     * Name of the font background color
     */
	String FONT_BACKGROUND_COLOR = "setFontBackgroundColor";

    /**
     * key for notifying FontPicker to use left align as the value
     */
	String FONT_ALIGNMENT_LEFT = "left";
    
    /**
     * key for notifying FontPicker to use right align as the value
     */
	String FONT_ALIGNMENT_RIGHT = "right";
    
    /**
     * key for notifying FontPicker to use center align as the value
     */
	String FONT_ALIGNMENT_CENTER ="center";
	
}
