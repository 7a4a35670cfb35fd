package com.ralnoro.solutions.personalization;

/**
 * The style of short dates, as stored in the "Format.ShortDate" preference.
 */
public final class ShortDateFormat extends AbstractEnum {

    private static final long serialVersionUID = 1L;

    public static final ShortDateFormat SHORT = new ShortDateFormat("Short");
    public static final ShortDateFormat MEDIUM = new ShortDateFormat("Medium");

    /** Every choice, for lookup by key. */
    public static final ShortDateFormat[] OPTIONS = { SHORT, MEDIUM };

    /**
     * Private, so SHORT and MEDIUM are the only choices. A new one also needs a place in OPTIONS.
     */
    private ShortDateFormat(String key) {
        super(key);
    }
}
