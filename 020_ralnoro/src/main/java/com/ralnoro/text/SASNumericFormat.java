package com.ralnoro.text;

import java.text.FieldPosition;
import java.text.ParsePosition;
import java.util.Locale;

/**
 * The SASNumericFormat class is an abstract class for implementing all of
 * the numeric formats and informats supported by the SAS libraries.
 */
public abstract class SASNumericFormat extends SASFormat {
    
    /**
     * A local reference to the format's {@link SASFormatInfo} object.
     */
    protected SASFormatInfo info;

    /**
     * An object array to contain all of the defined formats.
     */
    private static Object[] numericFormats;

    /**
     * A description of all of the defined formats.
     */
    private static FormatDescription[] descriptions;
    
    /**
     * Protected Constructor. Invoked by the getInstance method of format
     * factory.
     */
    protected SASNumericFormat() {
    }

    @Override
    protected void init() {
	info = (SASFormatInfo) formatInfo;
    }

    
    /**
     * parseObject returns the numeric value corresponding to the 
     * passed in formatted string
     *
     * @param source - formatted input string
     * @param status
     * @return Double
     */
    @Override
    public Object parseObject(String source, ParsePosition status) {

        // The index is set to length-1 for strings longer than one character, so the whole string
        // is not reported as consumed.
        if (source.length() == 1)
            status.setIndex(source.length());
        else
            status.setIndex(source.length() - 1);
       // A non-numeric string still produces a value, so failure is whatever informat returns for
       // it.
       return new Double(informat(source));
   }
    
    public abstract double informat(String str);

    /**
     * The object is formatted according to the format
     * 
     * @param obj - object like Number to format
     * @param toAppendTo - output buffer to append to
     * @param pos - field position
     * 
     * @return StringBuffer 
     */
    @Override
    public StringBuffer format(Object obj, StringBuffer toAppendTo, FieldPosition pos) {
    // When super.format returns non-null the missing value is already appended, and this method
    // only returns the buffer.
    if (super.format(obj, toAppendTo, pos) == null) {
    	
        	if (!(obj instanceof Number))
        		throw new IllegalArgumentException("Cannot format given Object");
        	
    		double value = ((Number) obj).doubleValue();
    		
    		// NaN that is not boxed as a Double (for example a Float) reaches here, and so do
    		// infinities; both print as '.' right-justified.
    		if (Double.isNaN(value) || Double.isInfinite(value)) { 
    			StringBuffer result = new StringBuffer(".");
    		    insertLeadingBlanks(result);
    		    toAppendTo.append(result);
    		}
    		else
                toAppendTo.append(format(value));
        }
         return toAppendTo;
    }
    
    public abstract StringBuffer format(double value);

	@Override
	public boolean isNumericFormat() {
		return true;
	}

	protected StringBuffer asteriskArray() {
		// A full row of asterisks marks a value that does not fit the width.
		StringBuffer result = new StringBuffer(info.getWidth());

		for (int i = 0; i < info.getWidth(); i++)
			result.append('*');

		return result;
}
    
	/**
	 * getSupportedFormats returns an array of all of the defined formats.
	 * 
	 * @return Object[]
	 */
	static Object[] getSupportedFormats(Locale locale) {
		Object[] p = Pattern.getDefinedFormats(locale);
		Object[] e = exp.getDefinedFormats();
		Object[] c = Conversion.getDefinedFormats();
		Object[] d = D.getDefinedFormats();
		Object[] nld = NLD.getDefinedFormats(locale);
		Object[] roman = Roman.getDefinedFormats();

		// The order p, e, c, d, nld, roman sets which entry wins when readFormat puts two with the
		// same name.
		numericFormats = new Object[p.length + e.length + c.length + d.length + nld.length + roman.length];
		System.arraycopy(p, 0, numericFormats, 0, p.length);
		System.arraycopy(e, 0, numericFormats, p.length, e.length);
		System.arraycopy(c, 0, numericFormats, e.length + p.length, c.length);
		System.arraycopy(d, 0, numericFormats, c.length + e.length + p.length, d.length);
		System.arraycopy(nld, 0, numericFormats, d.length + c.length + e.length + p.length, nld.length);
		System.arraycopy(roman, 0, numericFormats, d.length + c.length + e.length + p.length + nld.length, roman.length);

                // cache the format description objects.
                descriptions = new FormatDescription[numericFormats.length];
                for (int i = 0; i < numericFormats.length; ++i) {
                    // Every entry must also be a FormatDescription, or this cast throws.
                    descriptions[i] = (FormatDescription) numericFormats[i];
                }

		return numericFormats;
	}

	/**
	 * Returns the descriptions of the formats last collected by
	 * getSupportedFormats.
	 */
	public static FormatDescription[] getDescriptions() {
		// This holds the result of the most recent getSupportedFormats call, whatever locale that
		// used, and is null before the first one.
		return descriptions;
	}
}
