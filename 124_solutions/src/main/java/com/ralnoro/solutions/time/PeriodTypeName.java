/*
 * Fixed set of period granularities, each carrying an optional Frequency and a cardinality that
 * orders them from coarse to fine. The calendar names run from AllYears at 999 down to Day at 50.
 * The four to-date style names have no frequency and a cardinality of 0. Instances are created
 * only here and are found by key through getPeriodTypeName, which searches ALL.
 */
package com.ralnoro.solutions.time;

import com.ralnoro.solutions.util.AbstractEnum;

import java.util.Locale;

public class PeriodTypeName
    extends AbstractEnum
    implements Comparable
{
    public final static PeriodTypeName ALL_YEARS       = new PeriodTypeName("AllYears", null, 999);
    public final static PeriodTypeName YEAR            = new PeriodTypeName("Year", Frequency.ANNUALLY, 500);
    public final static PeriodTypeName HALF_YEAR       = new PeriodTypeName("HalfYear", Frequency.SEMIANNUALLY, 400);
    public final static PeriodTypeName QUARTER_YEAR    = new PeriodTypeName("QuarterYear", Frequency.QUARTERLY, 300);
    public final static PeriodTypeName MONTH           = new PeriodTypeName("Month", Frequency.MONTHLY, 200);
    public final static PeriodTypeName WEEK            = new PeriodTypeName("Week", Frequency.WEEKLY, 100);
    public final static PeriodTypeName DAY             = new PeriodTypeName("Day", Frequency.DAILY, 50);
    public final static PeriodTypeName CURRENT_PERIOD  = new PeriodTypeName("CurrentPeriod", null, 0);
    public final static PeriodTypeName YEAR_TO_BOP     = new PeriodTypeName("YearToBOP", null, 0);
    public final static PeriodTypeName LIFE_TO_BOY     = new PeriodTypeName("LifeToBOY", null, 0);
    public final static PeriodTypeName LIFE_TO_BOP     = new PeriodTypeName("LifeToBOP", null, 0);

    public final static PeriodTypeName[] ALL =
	new PeriodTypeName[]
	{
	    ALL_YEARS, YEAR, HALF_YEAR, QUARTER_YEAR, MONTH, WEEK, DAY, CURRENT_PERIOD,
	    YEAR_TO_BOP, LIFE_TO_BOY, LIFE_TO_BOP
	};

    public final static PeriodTypeName getPeriodTypeName(String key) {
	return (PeriodTypeName)PeriodTypeName.getInstance(key, ALL);
    }
                                                                                
    /**
     * Null for AllYears and for the cardinality-0 names, so getFrequency can return null.
     */
    private Frequency _freq;
    private int _cardinality;
                                                                                
    private PeriodTypeName(String key, Frequency freq, int cardinality) {
	super(key);
	_freq = freq;
	_cardinality = cardinality;
    }                        
                                                                                
    public Frequency getFrequency() {
	return _freq;
    }                                

    public int getCardinality() {
	return _cardinality;
    }                        
                                                                                
    /**
     * Orders by cardinality alone, so Month (200) sorts before Year (500), and CurrentPeriod,
     * YearToBOP, LifeToBOY and LifeToBOP all compare as equal. Passing anything other than a
     * PeriodTypeName throws ClassCastException.
     */
    public int compareTo(Object obj) {
	PeriodTypeName that = (PeriodTypeName)obj;
                                                                                
	return new Integer(this.getCardinality()).compareTo(new Integer(that.getCardinality()));
    }

    /**
     * Uses the JVM default locale.
     */
    public final String getPluralLabel() {
	return getPluralLabel(Locale.getDefault());
    }

    /**
     * Builds the resource key from the enum key plus "s", so Month looks up
     * "Enum.PeriodTypeName.Months.txt".
     */
    public String getPluralLabel(Locale loc) {
	return getStringResource(loc, "Enum.PeriodTypeName." + getKey() + "s.txt");
    }                                                                                    
}
