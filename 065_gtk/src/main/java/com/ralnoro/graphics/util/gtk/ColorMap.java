package com.ralnoro.graphics.util.gtk;

import com.ralnoro.MissingValues;

import java.awt.Color;
import java.util.Iterator;
import java.util.Map;

/**
 * ValueMap from values to <code>java.awt.Color</code>.
 */
public abstract class ColorMap extends ValueMap {

	protected ColorVector uniqueValueVector = new ColorVector();
	private ColorVector missingColorVector = new ColorVector();
	private StringVector missingLabelVector = new StringVector();

    public final ColorPipe uniqueValue = uniqueValueVector;
    public final ColorPipe missingColor = missingColorVector;
    public final StringPipe missingLabel = missingLabelVector;

	protected Color missingReplacement = ColorProperty.getDefaultColor();
	
	public ColorMap() {
	    // must set the owners so inits will work
	    uniqueValueVector.setOwner(this);
	    missingColorVector.setOwner(this);
	    missingLabelVector.setOwner(this);
	}
	


	/**
	* Sets the color used to replace missing values.
	*/
	public void setMissingReplacement(Color c) {
		if (c == null) {
			throw new IllegalArgumentException("Color can not be null.");
		}
		missingReplacement = c;
		setModified();
	}

	/**
	* Returns the color used to replace missing values.
	*/
	public Color getMissingReplacement() {
		return missingReplacement;
	}
	
	/**
	 * Sets the replacement 
	 * corresponding to <code>MissingValueException</code>s whose missing 
	 * values match the specified <code>MissingValues</code> value.
	 * @param c  The <code>Color</code> to use when replacing missing values.
	 * @param missingValue  The <code>MissingValues</code> value that specifies
	 * which reasons for missing values are to be represented with the 
	 * specified replacement.
	 */
	public void setMissingReplacement(Color c, MissingValues missingValue) {
		setMissingReplacementImpl(c, missingValue);
	}

	/**
	 * Returns the replacement that will be substuted for 
	 * <code>MissingValueException</code>s whose missing values match the
	 * specified <code>MissingValues</code> value.  If none has been set, this returns 
	 * <code>getMissingReplacement()</code>.
	 * @param missingValue  The <code>MissingValues</code> value that specifies
	 * which reasons for missing values are to be represented with the 
	 * specified replacement.
	 * @return <code>Color</code> which will be used as a replacement.
	 */
	public Color getMissingReplacement(MissingValues missingValue) {
		// The general replacement is the fallback when no replacement is registered for this kind
		// of missing value.
		Color result = missingReplacement;
		Color c = (Color) getMissingReplacementImpl(missingValue);
		if (c != null) {
			result = c;
		}
		return result;
	}

	/**
	 * Specifies whether to replace missing values with substitutions for all 
	 * missing values.
	 * <p>
	 * Replacements must be specified using
	 * <code>setMissingReplacement()</code> and/or <code>
	 * setMissingReplacement</code>.
	 * @param replace  Set this to <code>true</code> to turn on replacement.
	 * @see #setMissingReplacement(Color)
	 * @see #setMissingReplacement
	 */
	public void setReplaceMissingValues(boolean replace) {
		super.setReplaceMissingValues(replace);
	}

	/**
	 * Specifies whether to replace missing values with substitutions for 
	 * <code>MissingValueException</code>s whose missing values match the 
	 * specified <code>MissingValues</code> value.
	 * <p>
	 * Replacements must be specified using
	 * <code>setMissingReplacement</code>.
	 * @param replace  Set this to <code>true</code> to turn on replacement.
	 * @param missingValue  The <code>MissingValues</code> object that defines
	 * what types of missing values will be replaced when <code>replace</code>
	 * is set to <code>true</code>.
	 * @see #setMissingReplacement(Color, MissingValues)
	 * @see #setMissingReplacement(Color)
	 */
	public void setReplaceMissingValues(boolean replace, MissingValues missingValue) {
		super.setReplaceMissingValues(replace, missingValue);
	}
	
	
	protected ColorVector getMissingColorVector() {
	    return missingColorVector;
	}
	protected StringVector getMissingLabelVector() {
	    return missingLabelVector;
	}

	/**
	 * This method stuffs the Colors and labels for drawing the missing values 
	 * lines in the legend. If the same color should be used for multiple 
	 * labels, the output from this method should be overriden in the subclass.
	 */
	protected void initMissingValueVectors() {
	    // Both vectors are rebuilt together so color and label stay paired by index.
	    missingColorVector.removeAllValues();
	    missingLabelVector.removeAllValues();
		if (isLabelMissingValuesAny()) {
			// A single combined entry is used when all missing values share one label; otherwise
			// one entry per visible missing-value kind.
			if (isLabelMissingValues()) {
				missingColorVector.addValue(getMissingReplacement());
				missingLabelVector.addValue(getMissingValueLabel());
			} else {
				Map m = getMissingValueInfoTable();
				Iterator iter = m.entrySet().iterator();
				while (iter.hasNext()) {
					Map.Entry e = (Map.Entry) iter.next();
					ValueMap.MissingValueInfoEntry entry = (ValueMap.MissingValueInfoEntry) e.getValue();
					if(entry.isLabelVisible()){
						Color replacement = (Color) entry.getReplacement();
						// A kind with no replacement of its own is drawn with the general
						// replacement color.
						if (replacement == null) {
							replacement = getMissingReplacement();
						}
						missingColorVector.addValue(replacement);
                        missingLabelVector.addValue(entry.getLabel());
					}
				}
			}
		}
	}


}
