/*
 * Replaces the characters that can end text or a quoted attribute value in HTML with character
 * references, and leaves every other character as it is.
 */
package com.ralnoro.report.render.view.html.adapters;

/**
 * Escapes text for HTML content and attribute values.
 */
public final class HtmlUtil
{
    private HtmlUtil()
    {
    }

    public static String escape(String text)
    {
        // A null input gives an empty string, so callers can pass a missing name or style without
        // a check.
        if (text == null)
        {
            return "";
        }
        final StringBuilder sb = new StringBuilder(text.length() + 16);
        for (int i = 0; i < text.length(); i++)
        {
            final char c = text.charAt(i);
            switch (c)
            {
                case '<': sb.append("&lt;"); break;
                case '>': sb.append("&gt;"); break;
                case '&': sb.append("&amp;"); break;
                case '"': sb.append("&quot;"); break;
                // Escaping the single quote too lets the result sit inside single-quoted
                // attributes.
                case '\'': sb.append("&#39;"); break;
                default: sb.append(c);
            }
        }
        return sb.toString();
    }
}
