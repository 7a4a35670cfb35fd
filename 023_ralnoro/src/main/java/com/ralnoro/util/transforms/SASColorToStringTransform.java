/*
 * Turns a com.ralnoro.awt.Color into the text its toString() yields. Any other input, null
 * included, comes back unchanged, and unlike the sibling transforms no TransformException is
 * thrown.
 */
package com.ralnoro.util.transforms;

import com.ralnoro.awt.Color;

/**
 *
 * <p>Title: SASColorToStringTransform</p> 
 *
 **/
public class SASColorToStringTransform implements TransformInterface{
    static final long serialVersionUID = -8331767418671941103L;

    /**
     * default instance of SASColorToStringTransform
     */
    public static final SASColorToStringTransform defaultInstance = new SASColorToStringTransform();

    public Object transform(Object object) {
        
		if( object instanceof Color ){
            Color c = (Color)object;
			return c.toString();
        } else
            return object; // we cannot transform the object
    }
}
