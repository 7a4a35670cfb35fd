/*
 * A color-producing mapper that passes its missing-value settings to a ColorMap. setMap connects
 * the missing color and label switchers to the map's pipes. The delegating methods dereference
 * map, so setMap must be called before them.
 */
package com.ralnoro.graphics.util.gtk;

import com.ralnoro.MissingValues;

import java.awt.Color;

/**
 * ValueMapper from values to <code>java.awt.Color</code>.
 */
public abstract class ColorMapper extends Mapper implements ColorPipe {

	protected ColorPipeSwitcher uniqueValueSwitcher = new ColorPipeSwitcher();
	private ColorPipeSwitcher missingColorSwitcher = new ColorPipeSwitcher();
	private StringPipeSwitcher missingLabelSwitcher = new StringPipeSwitcher();

    public final ColorPipe uniqueValue = uniqueValueSwitcher;
    public final ColorPipe missingColor = missingColorSwitcher;
    public final StringPipe missingLabel = missingLabelSwitcher;
    public final ColorPipe value = this;

    protected ColorMap map;
	
	public ColorMapper() {
	    // must tie pipes to owner for init/reset
	    uniqueValueSwitcher.setOwner(this);
	}
	
	
    protected void setMap(ColorMap colorMap) {
	    this.map = colorMap;
	    missingColorSwitcher.connectFrom(map.missingColor);
	    missingLabelSwitcher.connectFrom(map.missingLabel);
		super.setMap(map);
	}

	
	public void setMissingReplacement(Color c) {
	    map.setMissingReplacement(c);
	}
	
	public void setMissingReplacement(Color c, MissingValues mv) {
	    map.setMissingReplacement(c, mv);
	}
	
	public Color getMissingReplacement() {
	    return map.getMissingReplacement();
	}
	
	public Color getMissingReplacement(MissingValues mv) {
	    return map.getMissingReplacement(mv);
	}

	public Color getValue(double d) {
		try {
			// The double is truncated toward zero, so 2.7 reads index 2 and -0.5 reads index 0. A
			// missing value is returned as null instead of an exception.
			return getValue((int) d);
		} catch (MissingValueException e) {
			return null;
		}
	}

	public void setReplaceMissingValues(boolean b) {
	    map.setReplaceMissingValues(b);
	}
	
	public void setReplaceMissingValues(boolean b, MissingValues mv) {
	    map.setReplaceMissingValues(b, mv);
	}
}
