package com.ralnoro.graphics.sg.interfaces;

/**
 * use this to deal with fill style elements conceptually (check type, setup common properties like description)
*/
public interface FillStyleElementInterface
{    
    /**
     * Get the StyleString of this FillStyleElement
     *
     * @return    StyleString of this FillStyleElement
    */
    public String getFillStyleElement();
    
    /**
     * Set the StyleString of this FillStyleElement
     *
    */
    public void setFillStyleElement(String styleString);
    
    /*
     * getter to be able to use variant types
     * @return a string array with all possible fill styles
    */
    public String[] getAllFillStyleElements();

}
