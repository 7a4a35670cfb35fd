package com.ralnoro.graphics.chart;

import com.ralnoro.util.Countable;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * Color Scheme types. Every color scheme has several colors to offer 
 * for color interpretation for a data point. The colors are:
 *    - background for null color value
 *    - background to color the data points with
 *    - foreground for null color value
 *    - foreground to color the data points with
 * Each color scheme attempts to color a set of data points in 
 * eye-pleasing manner.
 */
public final class ColorSchemeTypes extends com.ralnoro.util.Enum implements Countable 
{
    /**
     * Returns the fixed count constant, which must be kept equal to the number of constants
     * declared below.
     */
    public int count() 
    {
        return count;
    }
    
	public ColorSchemeTypes getNext() 
	{
		return((ColorSchemeTypes)next);
	}

	public com.ralnoro.util.Enum getNextEnum() 
	{
		return( next );
	}

	public int getIndex() 
	{
		return(getIndex(this, first));
	}

	public static ColorSchemeTypes get(int index) 
	{
		return((ColorSchemeTypes)get(index, first));
	}

	public static ColorSchemeTypes getEnum(int value) 
	{
	    return((ColorSchemeTypes)getEnum(value, first));
	}

	public static ColorSchemeTypes get(String name) 
	{
		ColorSchemeTypes found = (ColorSchemeTypes)get(name, first);
		return(found);
	}


	public void write(ObjectOutputStream out) throws IOException 
	{
		out.writeInt(getValue());
	}

	public static ColorSchemeTypes read(ObjectInputStream in) throws IOException 
	{
	    int value = in.readInt();
	    // Looks up by the stored value, not by position, so the values written must stay the same
	    // across releases for old streams to read.
	    ColorSchemeTypes found = getEnum(value);
	    if (found == null)
		throw new IOException();
	    return(found);
	}

	public static ColorSchemeTypes getFirst() 
	{
		return(first);
	}

	public static ColorSchemeTypes[] getEnums() 
	{
	    // The array is sized from count; if more constants exist than count, this overflows, and
	    // if fewer, the tail stays null.
	    ColorSchemeTypes[] enums = new ColorSchemeTypes[count];
	    ColorSchemeTypes e = ColorSchemeTypes.getFirst();
	    int i = 0;
	    while (e != null) 
	    {
	      enums[i++] = e;
	      e = e.getNext();
	    }
	    return enums;
	  }
	

	private ColorSchemeTypes(String name, int value)
	{
		super(name,value);
		// Each new constant becomes the list head, so iteration runs opposite to declaration
		// order.
		next = first;
		first = this;
	}

	/**
	 * Must be declared before the constants so it is null when the first constructor runs; moved
	 * below them, static initialization would reset it and lose the list.
	 */
	private static ColorSchemeTypes first = null;
	/**
	 * Must equal the number of constants declared below: 12, values 0 through 11.
	 */
	public final static int count = 12;

	// Each new constant is put at the head of the list, so they are
	// declared in reverse order to make BEACH the first one.

    /** 
      * The spring color scheme.  This color scheme uses spring colors for 
      * background and data point colors. 
      */
	public final static ColorSchemeTypes SPRING = new ColorSchemeTypes("SPRING",11);

    /** 
      * The southwest color scheme.  This color scheme uses orange and yellowish 
      * colors for background with dark red data point colors. 
      */
	public final static ColorSchemeTypes SOUTHWEST = new ColorSchemeTypes("SOUTHWEST",10);

    /** 
      * The random color scheme.  This color scheme uses gray colors for 
      * background and random colors for data points.  We recommend against 
      * using this color scheme. 
      */
	public final static ColorSchemeTypes RANDOM = new ColorSchemeTypes("RANDOM",9);

    /** 
      * The primary color scheme.  This color scheme uses yellow background 
      * tones, with red and blue data point colors. 
      */
	public final static ColorSchemeTypes PRIMARY = new ColorSchemeTypes("PRIMARY",8);

    /** 
      * The pastel color scheme.  This color scheme uses pastel colors for 
      * background and data points. 
      */
	public final static ColorSchemeTypes PASTEL = new ColorSchemeTypes("PASTEL",7);

    /** 
      * The international color scheme.  This color scheme uses white background 
      * and bright blue-like data point colors. 
      */
	public final static ColorSchemeTypes INTERNATIONAL = new ColorSchemeTypes("INTERNATIONAL",6);

    /** 
      * The industrial color scheme.  This color scheme uses light blue and 
      * green background tones with black and blue data point colors. 
      */
	public final static ColorSchemeTypes INDUSTRY = new ColorSchemeTypes("INDUSTRY",5);

    /** 
      * The Java color scheme.  This color scheme uses dark orange and blue 
      * background tones, with white data point colors. 
      */
	public final static ColorSchemeTypes JAVACOLOR = new ColorSchemeTypes("JAVACOLOR",4);

    /** 
      * The financial industry-like color scheme.  This color scheme uses dark 
      * green background tones, with silver data point colors. 
      */
	public final static ColorSchemeTypes FINANCE = new ColorSchemeTypes("FINANCE",3);

    /** 
      * A color scheme for use during the Fall.  This color scheme uses darker 
      * red, orange, and brown tones for background tones, with silver data 
      * point colors. 
      */
    public final static ColorSchemeTypes FALL = new ColorSchemeTypes("FALL",2);

    /** 
      * A commerce-related color scheme.  This color scheme uses greenish 
      * background and white data point colors. 
      */
	public final static ColorSchemeTypes COMMERCE = new ColorSchemeTypes("COMMERCE",1);

    /** 
      * A color scheme for use on beaches.  This color scheme uses sandy 
      * background colors (such as tan and beige) and blue or green data 
      * point colors. 
      */
	public final static ColorSchemeTypes BEACH = new ColorSchemeTypes("BEACH",0);
}
