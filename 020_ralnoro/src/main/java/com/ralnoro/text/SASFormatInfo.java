package com.ralnoro.text;

import com.ralnoro.codepolicy.SASScope;

import java.util.Locale;

/**
 * SASFormatInfo holds the pattern and decimal width of a format instance.
 */
@SASScope
class SASFormatInfo extends Info {

    /**
     * A locally stored copy of the format being used.  Stored as an
     * SASFormatEntry
     */
    private SASFormatEntry sfe;

    /**
     * A locally stored copy of the pattern being used.
     */ 
    private String pattern;    
	    
    /**
     * The decimal value
     */
    private int dValue;
    
    private static String BEST = "BEST";
    private static String NLBEST = "NLBEST";
    
    private Locale formatLocale;
	    
    /**
     * Creates a new SASFormatInfo instance.  Figures out the pattern
     * being used when it is constructed.  If the width is -1, then it uses the
     * default width.
     *
     * @param baseFormat the fully qualified format name
     * @param width the truncated width of the format
     *
     * @exception InvalidFormatException
     */
    public SASFormatInfo(SASFormatEntry entry, String baseFormat, int width, int decimalWidth)
    throws InvalidFormatException
    {
        super(entry, baseFormat, width);
        dValue = decimalWidth;

        sfe = entry;

        // A width of -1 means none was given; the entry's default width replaces it so later
        // padding uses a real width.
        if (width == -1) {
            pattern = sfe.getPattern(baseFormat);
            this.width = sfe.getDefaultWidth();
        } else
            pattern = sfe.getPattern(baseFormat, width);
	// getPattern may throw before this line, in which case the constructor fails and the instance
	// is never built.
	formatLocale = sfe.getFormatLocale();

    }

    /** 
     * If the pattern is null, then it returns false, otherwise true
     *
     * @return boolean
     */
    public boolean isPattern() {
        return pattern != null;
    }


    /**
     * Returns the locally stored copy of the pattern
     *
     * @return local copy of the pattern
     */
    public String getPattern() {
        return this.pattern;
    } 
    
    public void setWidth(int width) {
	
	this.width = width;
	    
	try {
            if (width == -1)
                this.width = sfe.getDefaultWidth();
            if (width == -1) 
                pattern = sfe.getPattern(baseFormat);
            else 
                pattern = sfe.getPattern(baseFormat, width);
	} catch (InvalidFormatException ife) {
	    // ignored, the previous pattern is kept
	}
	
    }

    /**
     * Returns true if supports d decimals and d width is not 0, 
     * otherwise false
     *
     * @return boolean
     */
    public boolean isDecimalWidthSupported() {
	
	boolean result = false;
	
	if (sfe.isDecimalWidthSupported())
	    result = dValue != 0;
	    
	return result;
    }
	
    
    /**
     * Returns the decimal width value
     * @return int
     */
    public int getDValue() {

	int result = 0;
	// BEST and NLBEST report width-1 decimals no matter what was requested, e.g. BEST12 gives 11.
	if (baseFormat.equals(BEST) || baseFormat.equals(NLBEST))
        {
            result = width - 1;
        }
        else if (sfe.isDecimalWidthSupported())
                result = dValue;
	    
	return result;
    }
	
    
    /**
     * Sets the decimal width of the format
     * @return true means sucessfull
     */
    public boolean setDValue(int dValue) {
	// A decimal width is ignored for formats whose entry does not support one, and the false
	// return tells the caller so.
	boolean result = false;

	if (sfe.isDecimalWidthSupported()) {
	    this.dValue = dValue;
	    result = true;
	}
	    
	return result;
    }
	    
    
    public Locale getFormatLocale()
    {
	    return this.formatLocale;
    }
}
