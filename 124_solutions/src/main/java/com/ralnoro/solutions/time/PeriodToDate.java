/*
 * Defines a closed set of to-date qualifiers, each pairing a short key such as "YTD" with the
 * PeriodTypeName it spans. None of them is activity based.
 */
package com.ralnoro.solutions.time;

public final class PeriodToDate
	extends PeriodTypeQualifier {
    public final static PeriodToDate LTD   = new PeriodToDate("LTD", PeriodTypeName.ALL_YEARS);
    public final static PeriodToDate YTD   = new PeriodToDate("YTD", PeriodTypeName.YEAR);
    public final static PeriodToDate HTD   = new PeriodToDate("HTD", PeriodTypeName.HALF_YEAR);
    public final static PeriodToDate QTD   = new PeriodToDate("QTD", PeriodTypeName.QUARTER_YEAR);
    public final static PeriodToDate MTD   = new PeriodToDate("MTD", PeriodTypeName.MONTH);
    public final static PeriodToDate WTD   = new PeriodToDate("WTD", PeriodTypeName.WEEK);
    public final static PeriodToDate DTD   = new PeriodToDate("DTD", PeriodTypeName.DAY);
    public final static PeriodToDate PTD   = new PeriodToDate("PTD", PeriodTypeName.CURRENT_PERIOD);
    public final static PeriodToDate YTBOP = new PeriodToDate("YTBOP", PeriodTypeName.YEAR_TO_BOP);
    public final static PeriodToDate LTBOY = new PeriodToDate("LTBOY", PeriodTypeName.LIFE_TO_BOY);
    public final static PeriodToDate LTBOP = new PeriodToDate("LTBOP", PeriodTypeName.LIFE_TO_BOP);

    /**
     * Lookup order for getPeriodToDate; a constant left out of this array cannot be found by its
     * key.
     */
    public final static PeriodToDate[] ALL =
	new PeriodToDate[]
	{
	    LTD, YTD, HTD, QTD, MTD, WTD, DTD, PTD, YTBOP, LTBOY, LTBOP
	};

    /**
     * Searches ALL through the inherited getInstance and casts the result, so a key is matched
     * only against these eleven constants.
     */
    public final static PeriodToDate getPeriodToDate(String key) {
	return (PeriodToDate)PeriodToDate.getInstance(key, ALL);
    }
    
    /**
     * Private so that the static constants above are the only instances.
     */
    private PeriodToDate(String key, PeriodTypeName ptn) {
	super(key, ptn);
    }

    public boolean isActivityBased() {
	return false;
    }

}
