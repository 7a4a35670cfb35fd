/*
 * Abstract Format that writes a Collection's elements in iteration order, with the prefix before
 * each element and the suffix only between them; parsing is unsupported. With the defaults, a list
 * of "a" and "b" gives "a\tb". No method is abstract, so subclasses inherit all of this behaviour
 * unchanged.
 */
package com.ralnoro.svcs.format;

import java.text.FieldPosition;
import java.text.Format;
import java.text.ParsePosition;
import java.util.Collection;
import java.util.Iterator;

/**
 * Formats collections as delimited text.
 */
public abstract class CollectionFormat extends Format {

    private static final long serialVersionUID = 1L;

    private String prefix = "";
    private String suffix = "\t";

    /**
     * Constructor for CollectionFormat.
     */
    public CollectionFormat() {
    }

    /**
     * Constructor for CollectionFormat.
     * 
     * @param delimiter Unused.
     * @param prefix Text written before each element.
     * @param suffix Text written between elements.
     */
    public CollectionFormat(String delimiter, String prefix, String suffix) {
        this();
        this.prefix = prefix;
        this.suffix = suffix;
    }

    /**
     * @see java.text.Format#format(java.lang.Object, java.lang.StringBuffer, java.text.FieldPosition)
     */
    @Override
    public StringBuffer format(Object obj, StringBuffer toAppendTo, FieldPosition pos) {
        // A null argument fails the instanceof test, so it also gets IllegalArgumentException.
        if (!(obj instanceof Collection<?>))
            throw new IllegalArgumentException("ArrayFormat only formats arrays...");
        return format((Collection<?>) obj, toAppendTo);
    }

    private StringBuffer format(Collection<?> obj, StringBuffer toAppendTo) {
        for (Iterator<?> it = obj.iterator(); it.hasNext();) {
            toAppendTo.append(this.prefix);
            // Null elements print as "null", because append(Object) goes through String.valueOf.
            toAppendTo.append(it.next());
            // Testing hasNext after taking the element leaves no suffix after the last one; an
            // empty collection appends nothing.
            if (it.hasNext())
                toAppendTo.append(this.suffix);
        }
        // Returns the caller's buffer, not a new one, so output accumulates in it.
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
