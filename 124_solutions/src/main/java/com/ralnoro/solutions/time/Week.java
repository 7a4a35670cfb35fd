/*
 * Numbered week period keyed "W" plus its number, created on demand and reused through the
 * PeriodTypeN registry.
 */
package com.ralnoro.solutions.time;

public final class Week
    extends PeriodTypeN
{
    private final static String KEY = "W";

    /**
     * A new Week registers itself in the constructor, so the next call with the same number finds
     * it and creates no other.
     */
    public final static Week getWeek(int key) {
	Week week = (Week)PeriodTypeN.getInstance(KEY, key);
	
	if (week == null) {
	    week = new Week(key);
	}

	return week;
    }

    private Week(int key) {
	super(KEY, key);
    }

    public final PeriodType next() {
	return nextWeek();
    }

    public final PeriodType prev() {
	return prevWeek();
    }

    public Week nextWeek() {
	return getWeek(getCalendarValue()+1);
    }

    /**
     * Week 1 returns null instead of asking for W0, which the base constructor would reject.
     */
    public Week prevWeek() {
	int i = getCalendarValue()-1;

	if (i == 0) return null;

	return getWeek(i);
    }

    public PeriodTypeName getName() {
	return PeriodTypeName.WEEK;
    }

    protected String getResourceKey() {
	return "Enum.WeekN.txt";
    }        
}
