package com.ralnoro.solutions.personalization;

/**
 * The style of long dates, as stored in the "Format.LongDate" preference.
 */
public final class LongDateFormat extends AbstractEnum {

    private static final long serialVersionUID = 1L;

    /**
     * There is no short style here. "Medium" is also a ShortDateFormat key, but the two constants
     * are different objects.
     */
    public static final LongDateFormat MEDIUM = new LongDateFormat("Medium");
    public static final LongDateFormat LONG = new LongDateFormat("Long");
    public static final LongDateFormat FULL = new LongDateFormat("Full");

    /** Every choice, for lookup by key. */
    public static final LongDateFormat[] OPTIONS = { MEDIUM, LONG, FULL };

    private LongDateFormat(String key) {
        super(key);
    }
}
