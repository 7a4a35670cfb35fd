package com.ralnoro.graphics.components;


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
        return value == null ? null : new ValueList(value, String.valueOf(value), null);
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
