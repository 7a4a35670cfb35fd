package com.ralnoro.graphics.sg.interfaces;

/**
 * use this to deal with line style elements conceptually (check type, setup common properties like description)
*/
public interface LineStyleElementInterface
{    
    /**
     * Get the StyleString of this LineStyleElement
     *
     * @return    StyleString of this LineStyleElement
    */
    public String getLineStyleElement();
    
    /**
     * Set the StyleString of this LineStyleElement
     *
    */
    public void setLineStyleElement(String styleString);
    
    /*
     * getter to be able to use variant types
     * @return a string array with all possible line styles
    */
    public String[] getAllLineStyleElements();

}
