package com.ralnoro.util.transforms;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.util.ColorNames;

import java.awt.Color;
import java.util.NoSuchElementException;

/**
 * StringToColorTransform2 converts an input color name to a Color.
 * The input name can be either a color name (black, red etc.)
 * defined in <code>com.ralnoro.util.ColorNames</code> or a String for hexadecimal
 * representation.
 */

@SASScope public class StringToColorTransform2
    implements TransformInputOutputInterface  {
    // RB key
    static final String RB_KEY = "StringToColorTransform2."; //$NON-NLS-N$

    static final long serialVersionUID = -6338082646826508490L;

    /** a default instance. */
    public static final StringToColorTransform2 defaultInstance =
        new StringToColorTransform2();

    // color name holder
    protected static ColorNames colorNames = null;    
    /**
     * Converts a String containing the name of a color.
     * The processing applied by this method to the input is
     * equivalent in behavior to transform(input, true).
     *
     * @param input a color named by a String.
     * @return A Color.
     */
    public Object transform(Object input) {
        // A non-String input throws ClassCastException here.
        return transform((String)input, true);
    }

    /**
     * Converts a String containing the name of a color.
     *
     * @param input  a color named by a String.
     * @param searchSystemColors If true, include all defined system colors in
     * the search by name. Otherwise, do not search system colors.
     * @return A Color.
     */
    public Color transform(String input, boolean searchSystemColors) {
        if (input == null) {
            return null;
        }

        // Only null and "" return null; the input is not trimmed, so "  " goes on to the lookups.
        if (input.length() == 0) {
            return null;
        }

        // The names table is rebuilt on every call so that searchSystemColors applies; the field
        // holding it is static and shared by all instances.
        colorNames= new ColorNames(searchSystemColors);
        Color color;
        
        try {
            color= colorNames.getColor(input);
            // recreate the color from its RGB value, dropping alpha
            int rgb= color.getRGB();
       
            color= new Color(rgb);
        }
        catch (NoSuchElementException e) {
        
            // A name that is not found is parsed as hexadecimal; if that also fails,
            // IllegalArgumentException escapes from here.
            color=  newColor(input);
            // recreate the color from its RGB value, dropping alpha
            int rgb= color.getRGB();
            color= new Color(rgb);
        } 


        return color;
    }
    
    /**
     * Instantiate a new 6 digit color.
     *
     * @param name a color name
     * @return a Color object having the character form of the color name
     */
    public static Color newColor(String name) {
       String tempName= name;    
       // Both the "0x" and "cx" prefixes are stripped, so "0xFF0000" and "cxFF0000" both parse as
       // "FF0000".
       if (name.startsWith("0x") || name.startsWith("cx")) {
           tempName= name.substring(2, name.length());
       }
      
       int tempNameLength= tempName.length();
      
       // More than eight digits are rejected before parsing, which keeps the value within the
       // digits an int can hold.
       if (tempNameLength > 8) {
          
           throw new IllegalArgumentException(RB.getStringResource(
                 RB_KEY, "illegal.ex.txt")); //$NON-NLS-N$
       }
       
       else if (tempNameLength > 6) {
           
           // For seven or eight digits, only the last six are kept, so "80FF0000" is read as
           // "FF0000".
           tempName= tempName.substring(tempNameLength - 6, tempNameLength);
       }

       Color color;
       
       try {
           // Parsing is done in base 16; an empty remainder, as from "0x" alone, throws
           // NumberFormatException and is reported below.
           color= new Color(Integer.parseInt(tempName, 16));
       }
       catch (NumberFormatException ne) {
           throw new IllegalArgumentException(RB.getStringResource(
                 RB_KEY, "illegal.ex.txt")); //$NON-NLS-N$
       }
       
       return color;
    }

    /**
     * {@inheritDoc}
     */
    public Class getInputClass() {
        return String.class;
    }

    /**
     * {@inheritDoc}
     */
    public Class getOutputClass() {
        return Color.class;
    }

}
