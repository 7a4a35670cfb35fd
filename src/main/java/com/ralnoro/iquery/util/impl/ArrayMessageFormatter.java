package com.ralnoro.iquery.util.impl;

import java.util.Locale;

/**
 * A message made of parts: the parts are joined with blanks, so an error's own message can be
 * followed by what the layer was doing.
 */
public class ArrayMessageFormatter extends MessageFormatter {

    private static final long serialVersionUID = 1L;

    private final String[] _parts;

    /**
     * @param count the number of parts to use
     * @param parts the parts; nulls are left out
     */
    public ArrayMessageFormatter(int count, String[] parts) {
        // The pattern is null because getMessage is overridden, so the inherited pattern and
        // arguments go unused.
        super(null);
        // A count beyond the array is cut to the array's length, and a null array gives no parts.
        int n = Math.min(count, parts == null ? 0 : parts.length);
        _parts = new String[n];
        if (n > 0) {
            System.arraycopy(parts, 0, _parts, 0, n);
        }
    }

    public String getMessage(Locale locale) {
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < _parts.length; i++) {
            // Null parts add no extra blank, so {"a", null, "b"} gives "a b". The locale is
            // ignored.
            if (_parts[i] == null) {
                continue;
            }
            if (sb.length() > 0) {
                sb.append(' ');
            }
            sb.append(_parts[i]);
        }
        return sb.toString();
    }
}
