/*
 * Base for calendar period values that step to their neighbours with next and prev and report the
 * PeriodTypeName they belong to; the frequency is read from that name.
 */
package com.ralnoro.solutions.time;

import com.ralnoro.solutions.util.AbstractEnum;

import java.text.DateFormatSymbols;
import java.util.HashMap;
import java.util.Locale;

public abstract class PeriodType
    extends AbstractEnum
{
    /**
     * Locale-keyed cache of DateFormatSymbols, created on the first getDateFormatSymbols call and
     * shared by every subclass, so symbols are built once per locale.
     */
    private static HashMap _dfsMap;

    public PeriodType(String key) {
	super(key);
    }

    public boolean isRecurring() {
	return true;
    }

    public abstract PeriodType next();

    public abstract PeriodType prev();

    public String getAbbreviation(Locale loc) {
	return getLabel(loc);
    }

    public String getDescription(Locale loc) {
	return getLabel(loc);
    }

    public final Frequency getFrequency() {
	return getName().getFrequency();
    }

    public abstract PeriodTypeName getName();

    protected DateFormatSymbols getDateFormatSymbols(Locale loc) {
	DateFormatSymbols dfs = null;
	if (_dfsMap == null) {
	    _dfsMap = new HashMap();
	} else {
	    dfs = (DateFormatSymbols)_dfsMap.get(loc);
	}

	if (dfs == null) {
	    dfs = new DateFormatSymbols(loc);
	    _dfsMap.put(loc, dfs);
	}

	return dfs;
    }

}
