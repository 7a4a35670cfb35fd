/*
 * Represents the four quarters of a year as fixed constants keyed "Q1" to "Q4". It steps
 * cyclically between them and labels each one with its number through localized patterns.
 */
package com.ralnoro.solutions.time;

import java.text.MessageFormat;
import java.util.Locale;

public final class QuarterYear
    extends PeriodType
{
    public final static QuarterYear FIRST  = new QuarterYear(1);
    public final static QuarterYear SECOND = new QuarterYear(2);
    public final static QuarterYear THIRD  = new QuarterYear(3);
    public final static QuarterYear FOURTH = new QuarterYear(4);

    public final static QuarterYear[] QUARTERS =
	new QuarterYear[] { FIRST, SECOND, THIRD, FOURTH };

    private QuarterYear(int key) {
	super("Q" + key);
    }

    public final PeriodType next() {
	return nextQuarter();
    }

    public final PeriodType prev() {
	return prevQuarter();
    }

    /**
     * Steps forward one quarter; FOURTH wraps to FIRST, so the sequence never ends.
     */
    public QuarterYear nextQuarter() {
	if (this == FIRST) {
	    return SECOND;
	} else if (this == SECOND) {
	    return THIRD;
	} else if (this == THIRD) {
	    return FOURTH;
	}

	return FIRST;
    }

    /**
     * Steps back one quarter; FIRST wraps to FOURTH.
     */
    public QuarterYear prevQuarter() {
	if (this == FIRST) {
	    return FOURTH;
	} else if (this == SECOND) {
	    return FIRST;
	} else if (this == THIRD) {
	    return SECOND;
	}

	return THIRD;
    }

    /**
     * Reads the last character of the key, so "Q3" yields 3; this works because quarter numbers
     * are single digits.
     */
    private Integer getIntegerKey() {
	String key = getKey();
	return Integer.valueOf(key.substring(key.length() - 1));
    }

    /**
     * The quarter number fills the pattern's first argument; getAbbreviation does the same with
     * the short pattern.
     */
    public String getLabel(Locale loc) {
	return MessageFormat.format(getStringResource(loc, "Enum.QuarterN.txt"),
				    new Object[] { getIntegerKey() });
    }

    public String getAbbreviation(Locale loc) {
	return MessageFormat.format(getStringResource(loc, "Enum.QN.txt"),
				    new Object[] { getIntegerKey() });
    }

    public PeriodTypeName getName() {
	return PeriodTypeName.QUARTER_YEAR;
    }
}
