package com.ralnoro.solutions.personalization;

/**
 * The style of times, as stored in the "Format.Time" preference.
 */
public final class TimeFormat extends AbstractEnum {

    private static final long serialVersionUID = 1L;

    public static final TimeFormat SHORT = new TimeFormat("Short");
    public static final TimeFormat MEDIUM = new TimeFormat("Medium");
    public static final TimeFormat LONG = new TimeFormat("Long");

    /** Every choice, for lookup by key. */
    public static final TimeFormat[] OPTIONS = { SHORT, MEDIUM, LONG };

    /**
     * Private, so SHORT, MEDIUM and LONG are the only choices. A new one must go into OPTIONS too.
     */
    private TimeFormat(String key) {
        super(key);
    }
}
