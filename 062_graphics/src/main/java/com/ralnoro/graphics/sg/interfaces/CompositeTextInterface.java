package com.ralnoro.graphics.sg.interfaces;

/**
 *  This interface is used to mark a text which may contain subscript / superscript.
 *
*/
public interface CompositeTextInterface {
    
    /**
     *
     * @return returns the RichTextInterface[]
     */
    public RichTextInterface[] getRichText();
    
    /**
     *
     * @param richText
     */    
    public void setRichText(RichTextInterface[] richText);
    
}
