package com.ralnoro.measures;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.text.Message;

import java.util.Locale;

/**
 * A distance that must not be negative. The unit rules and conversions come from BaseDistance.
 */
@SASScope("ALL")
public class BaseLength extends BaseDistance
{
	static final long serialVersionUID = 1322962397113020376L;
	
	/**
		Constructs and initializes a <code>BaseLength</code> with the
		specified magnitude and unit.
		
		@param magnitude  the magnitude of the length measure
		@param unit the unit annotation for the magnitude
		
		@throws IllegalArgumentException if magnitude is negative.
		
		@see com.ralnoro.measures.BaseLength
	**/
	public BaseLength(double magnitude, String unit)
	{
		// A null locale is passed on to the superclass.
		this(magnitude, unit, null);
	}
	
	/**
		Constructs and initializes a <code>BaseLength</code> with the
		specified magnitude, unit and locale.
		
		@param magnitude  the magnitude of the length measure
		@param unit the unit annotation for the magnitude
		@param locale the locale
		
		@throws IllegalArgumentException if magnitude is negative.
		
		@see com.ralnoro.measures.BaseLength
	**/
	@SASScope
	public BaseLength(double magnitude, String unit, Locale locale)
	{
		// The superclass parses the unit first, so an invalid unit is reported before a negative
		// magnitude.
		super(magnitude, unit, locale);
		
		// Zero is allowed. Only values below zero are rejected.
		if (magnitude < 0.0D)
			throw new IllegalArgumentException(Message.format(RB.getStringResource("Length.negativeMagnitude.ex.txt"),
							new Double(magnitude)));
	}
	
	/**
		Constructs and initializes a <code>BaseLength</code> with the
		argument String, using the default locale.
		
		@param text the text string to parse.
		
		@throws IllegalArgumentException if magnitude is negative.
		
		@see com.ralnoro.measures.BaseLength
	**/
	public BaseLength(String text)
	{
	    this(text, null);
	}
	
	/**
		Constructs and initializes a <code>BaseLength</code> with the
		argument String and the specified locale.
		
		@param text the text string to parse.
		
		@param locale the specified locale
		
		@throws IllegalArgumentException if magnitude is negative.
		
		@see com.ralnoro.measures.BaseLength
	**/
	@SASScope
	public BaseLength(String text, Locale locale)
	{
		// The magnitude tested below is the one the superclass parsed from text. A string with a
		// negative value therefore builds the object and then throws.
		super(text, locale);
		
		if (magnitude < 0.0D)
			throw new IllegalArgumentException(Message.format(RB.getStringResource("Length.negativeMagnitude.ex.txt"),
						new Double(magnitude)));
	}

}
