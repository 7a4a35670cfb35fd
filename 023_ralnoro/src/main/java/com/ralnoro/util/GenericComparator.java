package com.ralnoro.util;

import com.ralnoro.MissingValues;
import com.ralnoro.lang.ByteDataInterface;
import com.ralnoro.lang.CharacterDataInterface;
import com.ralnoro.lang.DoubleDataInterface;
import com.ralnoro.lang.FloatDataInterface;
import com.ralnoro.lang.IntegerDataInterface;
import com.ralnoro.lang.LongDataInterface;
import com.ralnoro.lang.ShortDataInterface;
import com.ralnoro.lang.StringDataInterface;

import java.io.Serializable;
import java.util.Calendar;
import java.util.Date;

/**
  * Implements Comparator for any objects, with null < missing value < everything else.
  * Uses StringComparator for string types.
**/
public class GenericComparator
implements Comparator, Serializable, java.util.Comparator
{
	static final long serialVersionUID = -6209322708319709038L;
	
	
	/**
	  * Creates a comparator.
	 **/
	public GenericComparator()
	{
		super();
	}
	
	
	/**
	  * Creates a comparator that orders strings with the given comparator.
	 **/
	public GenericComparator(java.util.Comparator stringComparator)
	{
		this();
		this.stringComparator = stringComparator;
	}
	
	private java.util.Comparator stringComparator = StringComparator.defaultInstance;
	
	
	
	/**
	  * Compares its two arguments for order.  Returns a negative integer,
	  * zero, or a positive integer as the first argument is less than, equal
	  * to, or greater than the second.<p>
	  *
	  * If the arguments are of incompatible types, Integer.MAX_VALUE is returned.<p>
	  *
	  * @param arg0  data object to be compared.
	  * @param arg1  data object to be compared.
	  * @return      a negative integer, zero, or a positive integer as the
	  *              first argument is less than, equal to, or greater than the
	  *              second.
	 **/	
	public int compare(Object arg0, Object arg1)
	{
		// Order is null first, then missing values, then strings before numbers, then numbers,
		// then converted wrappers.
		if (arg0 == arg1)
			return 0;
		if (arg0 == null)
			return -1;
		if (arg1 == null)
			return 1;
		
		// Missing Values
		if (arg0 instanceof MissingValues && arg1 instanceof MissingValues) {
			int i0 = ((MissingValues) arg0).getIndex();
			int i1 = ((MissingValues) arg1).getIndex();
			// Two missing values are ordered by index, e.g. index 1 sorts before index 3.
			return (i0 < i1 ? -1 : (i0 > i1 ? 1 : 0));
		}
		if (arg0 instanceof MissingValues)
			return -1;
		if (arg1 instanceof MissingValues)
			return 1;
		
		// A string always sorts before a number, whatever its text.
		if ((arg0 instanceof String) && (arg1 instanceof Number))
			return -1;
		if ((arg0 instanceof Number) && (arg1 instanceof String))
			return 1;
		if ((arg0 instanceof String) && (arg1 instanceof String))
			return stringComparator.compare(arg0, arg1);
		
		// General Numeric comparison, handle special cases first
		if ((arg0 instanceof Number) && (arg1 instanceof Number)) {
			// Whole-number types are compared as longs so that large longs keep full precision;
			// any Float or Double forces a double comparison.
			if (isInteger(arg0) && isInteger(arg1))
				return compareIntegers((Number) arg0, (Number) arg1);
			else
				return compareFloat((Number) arg0, (Number) arg1);
		}
		
		// Data wrappers, dates and calendars
		Object o0 = makeComparable(arg0);
		// Both arguments are converted and compared again by this method; a Date and a Long then
		// compare by milliseconds.
		Object o1 = makeComparable(arg1);
		if (o0 != null && o1 != null)
			return compare(o0, o1);
		
		// Found nothing to compare.
		return Integer.MAX_VALUE;
	}


	protected static Object makeComparable(Object o) {
		if (o instanceof com.ralnoro.lang.StringDataInterface)
			return ((StringDataInterface) o).getText();
		if (o instanceof com.ralnoro.lang.DoubleDataInterface)
			return new Double(((DoubleDataInterface) o).getDoubleData());
		if (o instanceof com.ralnoro.lang.FloatDataInterface)
			return new Float(((FloatDataInterface) o).getFloatData());
		if (o instanceof com.ralnoro.lang.LongDataInterface)
			return new Long(((LongDataInterface) o).getLongData());
		if (o instanceof com.ralnoro.lang.IntegerDataInterface)
			return new Integer(((IntegerDataInterface) o).getIntegerData());
		if (o instanceof com.ralnoro.lang.ShortDataInterface)
			return new Short(((ShortDataInterface) o).getShortData());
		if (o instanceof com.ralnoro.lang.CharacterDataInterface)
			return new Character(((CharacterDataInterface) o).getCharacterData());
		if (o instanceof com.ralnoro.lang.ByteDataInterface)
			return new Byte(((ByteDataInterface) o).getByteData());
		if (o instanceof java.util.Date)
			return new Long(((java.util.Date) o).getTime());
		if (o instanceof java.util.Calendar)
			return new Long(((java.util.Calendar) o).getTime().getTime());
		else
			return null;
	}
	
	
	public static boolean isInteger(Object obj) {
		// BigDecimal and other Number types count as integers here and are cut down to
		// longValue().
		if (!(obj instanceof Number) || obj instanceof Float || obj instanceof Double)
			return false;
		else
			return true;
	}
	
	public static int compareIntegers(Number i0, Number i1) {
		long l0 = i0.longValue();
		long l1 = i1.longValue();
		return (l0 < l1 ? -1 : (l0 > l1 ? 1 : 0));
	}
	
	public static int compareFloat(Number n0, Number n1){
		double d0 = n0.doubleValue();
		double d1 = n1.doubleValue();
		// NaN is neither less nor greater, so it compares equal to every value.
		return (d0 < d1 ? -1 : (d0 > d1 ? 1 : 0));
	}
	
	
	/**
	  * One fits all.
	**/
	public static final GenericComparator defaultInstance = new GenericComparator();
	
	
}
