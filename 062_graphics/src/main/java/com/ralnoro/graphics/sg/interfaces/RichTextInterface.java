package com.ralnoro.graphics.sg.interfaces;

/** conceptual text interface.
 * extends TextInterface by superscript / subscript.
*/
public interface RichTextInterface extends TextInterface {    

    /**
     * returns whether text is flagged for subscript
     * @return true if flagged for subscript, false if not
     */
    public boolean isSubscript();
    
    /**
     * returns whether text is flagged for superscript
     * @return true if flagged for superscript, false if not
     */
    public boolean isSuperscript();
    
    /**
     * set sup flag - true if superscript
     * @param sup if flag is to be set
     */
    public void setSuperscript(boolean sup);
    
    /**
     * set sub flag - true if subscript
     * @param sub if flag is to be set
     */
    public void setSubscript(boolean sub);
    
    /**
     * Retrieves the text
     * @return text
     */
    public String getText();
    
    /**
     * Sets the text
     * @param text
     */
    public void setText(String text);
    
    /**
     * get the format code
     * @return format
     */
    public String getFormat();
    
    /**
     * sets the format code
     * @param format
     */
    public void setFormat(String format);
}
