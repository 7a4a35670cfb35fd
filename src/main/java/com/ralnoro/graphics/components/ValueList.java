package com.ralnoro.graphics.components;

import com.ralnoro.text.SASFormat;

/**
 * The values a data element has for the variables of a role.
 */
public class ValueList {


    private final Object value;
    private final String formattedValue;
    private final ValueList next;

    /** A value of a data element with its shown form, followed by the values of the next variables of a list (or null). */
    public ValueList(Object value, String formattedValue, ValueList next) {
        this.value = value;
        this.formattedValue = formattedValue;
        this.next = next;
    }

    /** A list of one value shown as its string form; null for a null value. */
    public static ValueList of(Object value) {
        // A null value gives no list rather than a list holding null, so callers check the result
        // for null.
        return value == null ? null : new ValueList(value, String.valueOf(value), null);
    }

    /**
     * A list of one value of variable v, shown in v's format (as its string form where v has none
     * or the format cannot write the value); null for a null value.
     */
    public static ValueList of(Object value, Variable v) {
        String format = v == null ? null : v.getFormat();
        // An empty format string counts as no format.
        if (value != null && format != null && format.length() > 0) {
            try {
                // Surrounding blanks of the format's output are trimmed from the shown form.
                return new ValueList(value, SASFormat.getInstance(format).format(value).trim(), null);
            } catch (RuntimeException e) {
                // a format that cannot write the value leaves it in its string form
            }
        }
        // The string form is also used when the value is null, which again gives a null list.
        return of(value);
    }

    public Object getValue() {
        return value;
    }

    public String getFormattedValue() {
        return formattedValue;
    }

    public ValueList getNext() {
        return next;
    }
}
