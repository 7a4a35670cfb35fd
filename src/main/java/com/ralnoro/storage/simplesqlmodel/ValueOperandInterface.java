package com.ralnoro.storage.simplesqlmodel;

import java.text.Collator;
import java.util.Locale;

/**
 * An operand that holds one value.
 */
public interface ValueOperandInterface {

    Object getValue();

    void setValue(Object value);

    /**
     * Orders this operand against another by value: a null value comes first; values of one
     * comparable class compare naturally; any others compare by their text, collated for the
     * locale.
     *
     * @return a negative number, zero or a positive number as this operand sorts before, with or
     *         after {@code o}
     */
    default int compareTo(ValueOperandInterface o, Locale locale) {
        Object v1 = getValue();
        Object v2 = o.getValue();
        if (v1 == null || v2 == null)
            return (v1 == null ? 0 : 1) - (v2 == null ? 0 : 1);
        // The same-class check means Comparable.compareTo never sees a foreign class, as with
        // Integer against Long. Such pairs fall through to collated text.
        if (v1 instanceof Comparable && v1.getClass() == v2.getClass())
            return ((Comparable) v1).compareTo(v2);
        return Collator.getInstance(locale == null ? Locale.getDefault() : locale)
                .compare(v1.toString(), v2.toString());
    }
}
