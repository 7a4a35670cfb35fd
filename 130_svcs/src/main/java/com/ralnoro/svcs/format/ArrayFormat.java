/*
 * Formats an Object array as text, writing the prefix before each element and the suffix only
 * between elements; parsing is unsupported. With the defaults of no prefix and a tab suffix, {"a",
 * 1} becomes "a\t1".
 */
package com.ralnoro.svcs.format;

import java.text.FieldPosition;
import java.text.Format;
import java.text.ParsePosition;

/**
 * Formats arrays as delimited text.
 */
public class ArrayFormat extends Format {

    private static final long serialVersionUID = 1L;

    private String prefix = "";
    private String suffix = "\t";

    /**
     * Constructor for ArrayFormat.
     */
    public ArrayFormat() {
    }

    /**
     * Constructor for ArrayFormat.
     * 
     * @param prefix Text written before each element.
     * @param suffix Text written between elements.
     */
    public ArrayFormat(String prefix, String suffix) {
        this();
        this.prefix = prefix;
        this.suffix = suffix;
    }

    /**
     * @see java.text.Format#format(java.lang.Object, java.lang.StringBuffer, java.text.FieldPosition)
     */
    @Override
    public StringBuffer format(Object obj, StringBuffer toAppendTo, FieldPosition pos) {
        // A null argument throws NullPointerException here.
        Class<?> type = obj.getClass();
        // Non-array input is rejected before the cast to Object[].
        if (!type.isArray())
            throw new IllegalArgumentException("ArrayFormat only formats arrays...");
        return format((Object[]) obj, toAppendTo);
    }

    private StringBuffer format(Object[] obj, StringBuffer toAppendTo) {
        for (int i = 0; i < obj.length; i++) {
            toAppendTo.append(this.prefix);
            // StringBuffer.append(Object) uses String.valueOf, so null elements print as "null".
            toAppendTo.append(obj[i]);
            // Skipping the suffix after the last element avoids a trailing separator; an empty
            // array appends nothing.
            if (i < obj.length - 1)
                toAppendTo.append(this.suffix);
        }
        return toAppendTo;
    }

    /**
     * @see java.text.Format#parseObject(java.lang.String, java.text.ParsePosition)
     */
    @Override
    public Object parseObject(String source, ParsePosition pos) {
        throw new UnsupportedOperationException("Parse is not supported for ArrayFormat.");
    }

}
