/*
 * Splits a lookup-table key into a base format name and the trailing lower-case option letters,
 * records which options were found, and derives the allowed decimal-width range from the decimal
 * option and the maximum width. Subclasses supply the patterns, resource strings and format
 * descriptions for each entry, and the format factory looks these entries up by name.
 */
package com.ralnoro.text;

import com.ralnoro.codepolicy.SASScope;

/**
 *
 * SASFormatEntry represents an entry in the formats lookup table.  Each
 * entry in the hashtable points to an object of this type.
 */
@SASScope
abstract class SASFormatEntry extends TableEntry {

    protected String baseFormat;

    protected boolean d; // supports decimal width?
    
    protected boolean x;

    protected SASFormatEntry(String format, String className) {
	super(format, className);
	d = false;
	x = false;
	baseFormat = null;
	// Minimum and maximum widths start at opposite extremes, so no width lies inside the range
	// until real limits are set.
	setMinWidth(Integer.MAX_VALUE);
	setMaxWidth(Integer.MIN_VALUE);

	// trailing lower-case letters are option flags, the rest is the base format
	boolean done = false;
	int indx = format.length() - 1;
	
	// The scan runs from the end of the key and stops at the first character that is not lower
	// case. For example, "BESTx" sets x, then stops at 'T', and the base format is "BEST".
	while (indx >= 0 && !done) {
	    char letter = format.charAt(indx);
	    if (!Character.isLowerCase(letter) || letter == '$') {
		baseFormat = format.substring(0, indx + 1);
		done = true;
	    } else {
		switch (letter) {
		    case 'd':
			d = true;
			 --indx;
			break;

		    case 'x':
	  		x = true;
			break;
		}
	     }	
	    indx--;		
	}
	// If the whole key was consumed as option letters, or the key was empty, the base format falls
	// back to a single blank.
	if (baseFormat == null)
	    baseFormat = String.valueOf(' ');
	    
    }

    public int getMinDValue() {
	if (isDecimalWidthSupported())
	    return 0;

	return -1;
    }

    public int getMaxDValue() {
	if (isDecimalWidthSupported())
	    return maxWidth - 1;

	return -1;
    }

    public boolean isDecimalWidthSupported() {
	return d;
    }

    public abstract String getPattern(String format)
    throws InvalidFormatException;

    public abstract String getPattern(String format, int width)
    throws InvalidFormatException;

    public abstract void addPattern(int width, int decimalWidth, String pattern);

    public abstract void addPattern(int width, int decimalWidth, String pattern, boolean isDefault);

    abstract FormatDescription[] getFormatDescription();
    
    public abstract void addResourceString(String resource);

    public abstract void addResourceString(int minWidth, int maxWidth, String resource);

    public abstract void addResourceString(String resource, boolean isDefault);

    public abstract void addResourceString(int minWidth, int maxWidth, String resource, boolean isDefault);

    public abstract void setCurrencyPatterns(String pattern, boolean isDefault);

    public abstract void addResourceString(String resource,  int minWidth, String pattern, boolean isDefault);
    
    public abstract void addResourceString(String resource, String pattern, String defFormatPattern, boolean isDefault);
    
    public abstract void addResourceString(int minWidth, String resource, String pattern, boolean isDefault);
    
    public abstract void addResourceString(String resource,  int minWidth, String pattern);
    
    public abstract void addResourceString(String resource, String pattern, String defFormatPattern);
    
    public abstract void addResourceString(int minWidth, String resource, String pattern);    

    public abstract void addResourceString(int minWidth, int maxWidth, int decimalWidth, String[] strings);
}
