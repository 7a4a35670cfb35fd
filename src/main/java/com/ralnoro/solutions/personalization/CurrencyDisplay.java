package com.ralnoro.solutions.personalization;

/**
 * How the currency of an amount is shown, as stored in the "Format.CurrencyDisplay" preference.
 */
public final class CurrencyDisplay extends AbstractEnum {

    private static final long serialVersionUID = 1L;

    public static final CurrencyDisplay SYMBOL = new CurrencyDisplay("Symbol");
    public static final CurrencyDisplay CODE = new CurrencyDisplay("Code");
    public static final CurrencyDisplay NONE = new CurrencyDisplay("None");

    /** Every choice, for lookup by key. */
    public static final CurrencyDisplay[] OPTIONS = { SYMBOL, CODE, NONE };

    /**
     * Private, so the three constants are the only choices. One left out of OPTIONS cannot be
     * found by key.
     */
    private CurrencyDisplay(String key) {
        super(key);
    }
}
