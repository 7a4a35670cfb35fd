package com.ralnoro.graphics.sg.interfaces;

/**
 * use this to deal with marker style elements conceptually (check type, setup common properties like description)
*/
public interface MarkerStyleElementInterface
{    
    /**
     * Get the StyleString of this MarkerStyleElement
     *
     * @return    StyleString of this MarkerStyleElement
    */
    public String getMarkerStyleElement();
    
    /**
     * Set the StyleString of this MarkerStyleElement
     *
    */
    public void setMarkerStyleElement(String styleString);
    
    /*
     * getter to be able to use variant types
     * @return a string array with all possible marker styles
    */
    public String[] getAllMarkerStyleElements();

}
