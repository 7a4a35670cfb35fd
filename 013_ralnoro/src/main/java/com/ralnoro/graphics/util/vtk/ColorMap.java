package com.ralnoro.graphics.util.vtk;

import com.ralnoro.MissingValues;

import java.awt.Color;
import java.util.Hashtable;

/**
 * Abstract class for maps that handle Colors.
 * 
 *
 */
public abstract class ColorMap extends ValueMap {
	/** 
	 * Holds the unique color values produced by this map.
	 * @see ColorMapper#uniqueValue
	 */
    protected ColorVector uniqueValueVector = new ColorVector();
    /**
     * Pipe view of the unique color values of this map.
     */
    public final ColorPipe uniqueValue = uniqueValueVector;
    /**
     * Kept private so subclasses read the general policy only through isReplaceMissingValues(),
     * which per-type lookups also build on.
     */
    private boolean replaceMissingValues = false;
    protected boolean labelMissingValues = false;
    protected Color missingReplacement = ColorProperty.getDefaultColor();
    /**
     * These tables stay null until a per-type setter is first called; readers treat null as no
     * per-type entries.
     */
    protected Hashtable labelMissingValueTable = null;
    protected Hashtable replaceMissingValueTable = null;
    protected Hashtable missingReplacementTable = null;

	/**
	 * Create an "empty" ColorMap. Set properties from the outside in
	 * to define the behavior.
	 */
	public ColorMap() {
		// The vector is created before the constructor body runs, so its owner can be set here.
		uniqueValueVector.setOwner(this);
	}
	
	/**
	 * Specifies the color used to replace missing values.
	 * 
	 * @param c - the replacement color
	 */
	public void setMissingReplacement( Color c ) {
		missingReplacement = c;
		setModified();
	}
    
	/**
	 * Gets the color used to replace missing values
	 * 
	 * @return the replacement color
	 */
	public Color getMissingReplacement() {
		return missingReplacement;
	}

	/**
	 * Specifies the color used to replace missing values of the given
	 * type of missing value.
	 * 
	 * @param c - the replacement color
	 * @param missingValue - the type of missing value
	 */
	public void setMissingReplacement( Color c, MissingValues missingValue ) {
		// Created lazily, so a map with no per-type replacements carries no table.
		if (missingReplacementTable == null) {
			missingReplacementTable = new Hashtable();
		}
		missingReplacementTable.put( missingValue, c );
		setModified();
	}
	
	/** Gets the replacement color corresponding to the given missing value type.
	 * Falls back to the general replacement color if none was set for the type.
	 * @param missingValue
	 * @return the replacement color
	 */
	public Color getMissingReplacement( MissingValues missingValue ) {
		// A per-type entry overrides the general color; a type with no entry gets the general
		// color.
		Color result = missingReplacement;
		if (missingReplacementTable != null) {
			Object value = missingReplacementTable.get( missingValue );
			if (value != null) {
				result = (Color) value;
			}
		}
		return result;
	}
    
    /**
	 * Set the general policy for replacing missing values (false by default).
	 * @param b
	 */
	public void setReplaceMissingValues(boolean b) {
		replaceMissingValues = b;
		setModified();
	}
	
	/**
	 * Set the replace policy for the given MissingValues key.
	 * 
	 * @param b
	 * @param mv
	 */
	public void setReplaceMissingValues(boolean b, MissingValues mv ) {
		if (replaceMissingValueTable == null) {
			replaceMissingValueTable = new Hashtable();
		}
		replaceMissingValueTable.put( mv, new Boolean(b) );
		setModified();
	}

	/** 
	 * Queries the replace policy
	 * @return {@link #setReplaceMissingValues(boolean)}
	 */
	public boolean isReplaceMissingValues() {
		return replaceMissingValues;
	}
	
	/**
	 * Queries the replace policy for the MissingValues key.
	 * If the general policy is set, true is returned. Otherwise the policy
	 * set for the given MissingValues key is returned, if any.
	 * 
	 * @param mv
	 * @return {@link #setReplaceMissingValues(boolean, MissingValues)}
	 */
	public boolean isReplaceMissingValues(MissingValues mv) {
		// A general policy of true wins over any per-type entry, so a per-type false cannot switch
		// replacement off.
		boolean result = isReplaceMissingValues();
		if (result == false && replaceMissingValueTable != null) {
			Object value = replaceMissingValueTable.get(mv);
			if (value != null) {
				result = ((Boolean)value).booleanValue();
			}
		}
		return result;
	}
	
	
	public boolean isLabelMissingValues() {
		return labelMissingValues;
	}
	
	/**
	 * Sets Label Missing Values for both secondary and primary attributes
	 * @param b - specify TRUE or FALSE
	 */
	protected void setLabelMissingValues (boolean b) {
		labelMissingValues = b;
		setModified();
	}
	
	/**
	 * Sets Label Missing Values per secondary attribute
	 * @param b - specify TRUE or FALSE
	 */
	protected void setLabelMissingValues (boolean b, MissingValues missingValue) {
		if (labelMissingValueTable == null){
			labelMissingValueTable = new Hashtable();
		}
		labelMissingValueTable.put( missingValue, new Boolean(b) );
		setModified();
	}
	
	public boolean isLabelMissingValues( MissingValues missingValue ) {
		// A per-type entry is read first, but a false result falls back to the general flag, so
		// the general true still wins.
		boolean result = labelMissingValues;
		if(labelMissingValueTable != null) {
			Object value = labelMissingValueTable.get( missingValue );
			if(value != null) {
				result = ((Boolean)value).booleanValue();
			}
		}
		if(!result) {
			result = isLabelMissingValues();
		}
		return result;
	}
	
	
	
	/**
     * Check if any of labelMissingValues is TRUE
     * 
     * @return {@link #setLabelMissingValues(boolean, MissingValues)}
     */
    protected boolean isLabelMissingValuesAny() {
    	// True as soon as any per-type entry exists, even if every entry stored is false.
    	return labelMissingValues || (labelMissingValueTable != null);
    }
    
    /**
     * Check if any of replaceMissingValues is TRUE
     * 
     * @return {@link #setReplaceMissingValues(boolean, MissingValues)}
     */
    protected boolean isReplaceMissingValuesAny() {
    	// True as soon as any per-type entry exists, even if every entry stored is false.
    	return replaceMissingValues || (replaceMissingValueTable != null);
    }
}
