/*
 * Base for numbered periods whose key is a prefix plus a positive number, such as "W12". Each
 * constructor registers the new instance in a shared static map under that key, so getInstance
 * finds it later and subclass factories create only one instance per number. Labels put the number
 * into a localized resource pattern.
 */
package com.ralnoro.solutions.time;

import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Locale;

public abstract class PeriodTypeN
    extends PeriodType
{
    private final static HashMap _map = new HashMap();

    public final static PeriodTypeN getInstance(String prefix, int key) {
	return (PeriodTypeN)_map.get(prefix + key);
    }

    protected PeriodTypeN(String prefix, int key) {
	super(prefix + key);

	// An empty prefix or a number below 1 is rejected, so W0 or Y0 can never be built.
	if ((prefix.length() < 1) || (key < 1))
	{
	    throw new IllegalArgumentException();
	}

	_map.put(getKey(), this);
    }
                                                                                
    /**
     * With a one-letter prefix, "W12" splits into "W" here and 12 in getIntegerKey.
     */
    protected String getStringKey() {
	String key = getKey();
	return key.substring(0, 1);
    }                                
                                                                                
    protected Integer getIntegerKey() {
	String key = getKey();
	return Integer.valueOf(key.substring(1));
    }

    protected abstract String getResourceKey();

    protected String getResourceKeyForAbbreviation() {
	return getResourceKey();
    }

    public final boolean isRecurring() {
	return false;
    }

    /**
     * The pattern's {0} is replaced by getCalendarValueAsString, which subclasses may override to
     * change how the number is shown.
     */
    public String getLabel(Locale loc) {
	return MessageFormat.format(getStringResource(loc, getResourceKey()),
				    new Object[] { getCalendarValueAsString() });
    }

    public String getAbbreviation(Locale loc) {
	return MessageFormat.format(getStringResource(loc, getResourceKeyForAbbreviation()),
				    new Object[] { getCalendarValueAsString() });
    }
                                                                                
    public int getCalendarValue() {
	return getIntegerKey().intValue();
    }

    public String getCalendarValueAsString() {
	return String.valueOf(getCalendarValue());
    }                                                          
                                                                                
}
