package com.ralnoro.apps.citation.util.sgml;

/**
 * Character entity helpers for SGML/XML/HTML output.
 */
public final class Entities
{
    private Entities() {}

    /**
     * Appends the numeric character reference of the character, for example "&#39;" for an
     * apostrophe or "&#40;" for an opening parenthesis. The reference is always longer than the
     * character itself.
     */
    public static void appendEntity(char ch, StringBuilder buffer)
    {
        // The decimal value of the char, for example 'A' gives "&#65;".
        buffer.append("&#").append((int) ch).append(';');
    }

    /**
     * Escapes the markup characters of text for an element body or an attribute value: &amp;,
     * &lt;, &gt; and &quot;.
     */
    static void appendEscaped(String text, StringBuilder buffer)
    {
        for (int i = 0, len = text.length(); i < len; i++)
        {
            char ch = text.charAt(i);
            switch (ch)
            {
                case '&': buffer.append("&amp;"); break;
                case '<': buffer.append("&lt;"); break;
                case '>': buffer.append("&gt;"); break;
                // The apostrophe is left as is, so values must be written inside double quotes, as
                // WritableXMLElement does.
                case '"': buffer.append("&quot;"); break;
                default: buffer.append(ch); break;
            }
        }
    }
}
