package com.ralnoro.storage.valueprovider;

import java.util.ArrayList;
import java.util.List;

/**
 * Helpers for the values of OLAP value providers, whose values are member unique names such as
 * [Geography].[All Geography].[Europe].[France]: each part in square brackets, a "]" within a part
 * written "]]".
 */
public final class ValueProviderUtil {

    private ValueProviderUtil() {
    }

    /**
     * The parent path of a member: the parts of its unique name, brackets removed, all but the
     * last (the member itself). Empty for a name of one part or none.
     */
    public static List splitOLAPName(String uniqueName) {
        List parts = splitParts(uniqueName);
        if (parts.isEmpty()) {
            return parts;
        }
        // Copied because subList is only a view of parts. For example, [Geography].[All
        // Geography].[Europe] gives [Geography, All Geography].
        return new ArrayList(parts.subList(0, parts.size() - 1));
    }

    /** The member's own name, the last part of its unique name, brackets removed. */
    public static String getLabelFor(String uniqueName) {
        List parts = splitParts(uniqueName);
        // A null name, or one with no bracketed part, is returned as it came, so null gives null.
        return parts.isEmpty() ? uniqueName : (String) parts.get(parts.size() - 1);
    }

    private static List splitParts(String name) {
        List parts = new ArrayList();
        if (name == null) {
            return parts;
        }
        StringBuffer part = null;
        int length = name.length();
        for (int i = 0; i < length; i++) {
            char c = name.charAt(i);
            if (part == null) {
                if (c == '[') {
                    part = new StringBuffer();
                }
                // a '.' between parts, or text outside brackets, is skipped
            } else if (c == ']') {
                // "]]" inside a part stands for one "]" and the second bracket is skipped. For
                // example, [a]]b] gives a]b.
                if (i + 1 < length && name.charAt(i + 1) == ']') {
                    part.append(']');
                    i++;
                } else {
                    parts.add(part.toString());
                    part = null;
                }
            } else {
                part.append(c);
            }
        }
        // When the last part is never closed, its text so far is still kept as a part.
        if (part != null) {
            parts.add(part.toString());
        }
        return parts;
    }
}
