package com.ralnoro.framework.personalization;

import com.ralnoro.framework.commons.AbstractEnum;

/**
 * The style of combined date and time values, as stored in the "Format.TimeDate" preference.
 */
public final class TimeDateFormat extends AbstractEnum {

    private static final long serialVersionUID = 1L;

    public static final TimeDateFormat SHORT = new TimeDateFormat("Short");
    public static final TimeDateFormat MEDIUM = new TimeDateFormat("Medium");
    public static final TimeDateFormat LONG = new TimeDateFormat("Long");

    /** Every choice, for {@link AbstractEnum#getInstance(String, AbstractEnum[])}. */
    public static final TimeDateFormat[] OPTIONS = { SHORT, MEDIUM, LONG };

    /**
     * Private: these three are the only instances made in code, and PreferredFormat matches on
     * their keys.
     */
    private TimeDateFormat(String key) {
        super(key);
    }
}
