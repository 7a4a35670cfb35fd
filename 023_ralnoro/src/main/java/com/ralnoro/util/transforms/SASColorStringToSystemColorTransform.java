package com.ralnoro.util.transforms;

import com.ralnoro.models.ColorNameList;

import java.awt.Color;
import java.util.NoSuchElementException;

/**
 *
 * SASColorStringToSystemColorTransform convert a SAS Color String to a Java Color
 *
 **/


public class SASColorStringToSystemColorTransform implements TransformInterface{
    
    static final long serialVersionUID = -8032328767274568414L;

    protected ColorNameList colorNameList = null;

    /**
    default instance of SASColorStringToSystemColorTransform
    */
    public static final SASColorStringToSystemColorTransform defaultInstance = new SASColorStringToSystemColorTransform();


    /**
    if the input object cannot be converted to a Java Color then a TransformException is thrown
    */
    public Object transform(Object object) throws TransformException {
        
        if (object instanceof String) {
        	// Lowercased and trimmed before lookup, so "  Red " and "red" find the same entry.
        	String sasColorName = ((String)object).toLowerCase().trim();
        	
            try {
            	// A name the list does not know throws NoSuchElementException, which is turned
            	// into a TransformException.
            	return colorNameList.getColor(sasColorName);
            } catch (NoSuchElementException e){
            	throw new TransformException();
            }            
        } else {
        	throw new TransformException();        	
        }
    }


    public SASColorStringToSystemColorTransform(){
        // The list is built once per instance with system colors included, and every transform
        // reuses it.
        super();

		// load the color-name list, including the system colors.
		colorNameList = new ColorNameList(true);
    }

}
