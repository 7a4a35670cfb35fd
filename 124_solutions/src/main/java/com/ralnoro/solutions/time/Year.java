/*
 * Numbered year period keyed "Y" plus the year number, created on demand through the PeriodTypeN
 * registry and stepped one year at a time. Labels use separate full and abbreviated resource
 * patterns and show the number as a four-digit year.
 */
package com.ralnoro.solutions.time;

import java.text.SimpleDateFormat;
import java.util.GregorianCalendar;

public final class Year
    extends PeriodTypeN
{
    private final static String KEY = "Y";
                                                                                
    /**
     * Looks up the registered instance first; only an unknown number constructs a new Year, which
     * then registers itself.
     */
    public final static Year getYear(int key) {
	Year year = (Year)PeriodTypeN.getInstance(KEY, key);

	if (year == null) {
	    year = new Year(key);
	}
                                                                                
	return year;
    }
                                                                                
    private Year(int key) {
	super(KEY, key);
    }                                
                                                                                
    public final PeriodType next() {
	return nextYear();
    }
                                                                                
    public final PeriodType prev() {
	return prevYear();
    }
                                                                                
    public Year nextYear() {
	return getYear(getCalendarValue()+1);
    }
                                                                                
    /**
     * For Y1 this asks for Y0, which the base constructor rejects with IllegalArgumentException.
     */
    public Year prevYear() {
	return getYear(getCalendarValue()-1);
    }

    public PeriodTypeName getName() {
	return PeriodTypeName.YEAR;
    }
                                                                                
    protected String getResourceKey() {
	return "Enum.YearN.txt";
    }

    protected String getResourceKeyForAbbreviation() {
	return "Enum.YN.txt";
    }
                                                                                
    /**
     * Formats a calendar date with the pattern "yyyy", so the number is padded to at least four
     * digits: year 987 gives "0987". getLabel and getAbbreviation insert this string in place of
     * the bare number.
     */
    public String getCalendarValueAsString() {
	int year = getCalendarValue();
	GregorianCalendar cal = new GregorianCalendar(year, 0, 1); // January of the year

	return new SimpleDateFormat("yyyy").format(cal.getTime());
    }                                                                     
}
