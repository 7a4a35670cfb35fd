/*
 * Converts an AWT Color to a name by asking a lazily created ColorNames for a match. When that
 * lookup throws NoSuchElementException, it falls back to an uppercase hex RGB string. The
 * single-argument transform always includes system colors.
 */
package com.ralnoro.util.transforms;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.util.ColorNames;

import java.awt.Color;
import java.util.NoSuchElementException;

@SASScope
/**
 * A TransformInterface for AWT Colors
 *
 */
public class ColorToStringTransform2 implements TransformInputOutputInterface {
	static final long serialVersionUID = -6407236784643700732L;
	/**
	 * Default instance
	 */	
	public static final ColorToStringTransform2 defaultInstance = new ColorToStringTransform2();	
	
    /**
     * This field is static, so one ColorNames is built on first use and reused by all instances,
     * and each call resets its system-color flag before the lookup.
     */
    protected static ColorNames colorNames = null;

    public Object transform( Object color )
    {
        return transform( (Color) color, true ); 
    }
    
    public String transform( Color color, boolean showsystemColors )
    {
		String stringName = null;
		
        if ( colorNames == null )
       		colorNames = new ColorNames( showsystemColors );
       	else
       		colorNames.setShowSystemColors( showsystemColors );
       		
		try
		{
			stringName = colorNames.getColorName(color);
		} 
		catch ( NoSuchElementException nsee)
		{
			stringName = getName( color ); //If color not found
		}
		return stringName;
    }
    
    private String getName(Color color)
    {
    	String name = Integer.toHexString(color.getRGB());
    	// For an opaque color the first two hex digits are the alpha byte ff, so dropping them
    	// leaves RRGGBB; for example, red ffff0000 becomes FF0000 after uppercasing.
    	name=name.substring(2, name.length());
		name=name.toUpperCase();
		return name;
    
    }
    
    public Class getInputClass() {
    	return Color.class;
    }

    /*return the output Class of this transform*/
    public Class getOutputClass() {
    	return String.class;
    }
}
