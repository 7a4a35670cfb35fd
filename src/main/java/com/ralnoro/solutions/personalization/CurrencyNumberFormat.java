package com.ralnoro.solutions.personalization;

/**
 * How negative currency amounts are written, as stored in the "Format.Currency" preference.
 */
public final class CurrencyNumberFormat extends AbstractEnum {

    private static final long serialVersionUID = 1L;

    public static final CurrencyNumberFormat MINUS = new CurrencyNumberFormat("Minus");
    public static final CurrencyNumberFormat PARENTHESES = new CurrencyNumberFormat("Parentheses");

    /** Every choice, for lookup by key. */
    public static final CurrencyNumberFormat[] OPTIONS = { MINUS, PARENTHESES };

    /**
     * Private, so MINUS and PARENTHESES are the only choices. Any new one also belongs in OPTIONS
     * for lookup by key.
     */
    private CurrencyNumberFormat(String key) {
        super(key);
    }
}
