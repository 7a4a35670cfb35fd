package com.ralnoro.graphics.util.vtk;

import com.ralnoro.MissingValues;

import java.awt.Color;

/**
 * The superclass for mappers that return Color values.
 * 
 * @see Mapper
 *
 */
public abstract class ColorMapper extends Mapper implements ColorPipe {
    /**
     * Subclasses reconnect this switcher to their map's unique values, and uniqueValue keeps
     * pointing at the same switcher object.
     */
    protected ColorPipeSwitcher uniqueValueSwitcher  = new ColorPipeSwitcher();
    public final ColorPipe uniqueValue  = uniqueValueSwitcher;
	public final ColorPipe value  = this;

    public ColorMapper( ) {
		// The switcher is a field initializer, so it already exists when the constructor sets its
		// owner.
		uniqueValueSwitcher.setOwner( this );
	}
    
    /**
	 * Specifies the color used to replace missing values
	 * 
	 * @param c - Color to use to represent missing values 
	 */
	abstract public void setMissingReplacement( Color c );
	
	/**
	 * Specifies the color used to replace missing values of the given
	 * type of missing value.
	 * 
	 * @param c - Color to use to represent missing values of the specific type
	 * @param mv - A MissingValues key corresponding to what type of missing value triggers this color
	 */
	abstract public void setMissingReplacement( Color c, MissingValues mv );
		
	/**
	 * Gets the color used to replace missing values
	 * 
	 * @return The color to represent the missing value 
	 */
	abstract public Color getMissingReplacement();
	
	/** Gets the replacement color corresponding to the given missing value type
	 * @param mv
	 * @return the replacement color
	 */
	abstract public Color getMissingReplacement( MissingValues mv );
}
