package com.ralnoro.servlet.util;

import java.io.PrintWriter;

/**
 * Writes the document type declaration that opens a page. The kinds are named
 * "xhtml.transitional", "xhtml.strict", "xhtml.frameset", "html.strict",
 * "html.transitional" and "quirks" (no declaration, so browsers use quirks mode).
 */
public final class DocType
{
    private DocType()
    {
    }

    /**
     * The declaration text for the kind, or null for "quirks".
     */
    private static String declaration(String kind)
    {
        // Lower-cased so the kind matches in any case; a null kind matches nothing and ends in the
        // exception below.
        String k = (kind == null) ? null : kind.toLowerCase();
        if ("xhtml.transitional".equals(k))
            return "<!DOCTYPE html PUBLIC \"-//W3C//DTD XHTML 1.0 Transitional//EN\" \"http://www.w3.org/TR/xhtml1/DTD/xhtml1-transitional.dtd\">";
        if ("xhtml.strict".equals(k))
            return "<!DOCTYPE html PUBLIC \"-//W3C//DTD XHTML 1.0 Strict//EN\" \"http://www.w3.org/TR/xhtml1/DTD/xhtml1-strict.dtd\">";
        if ("xhtml.frameset".equals(k))
            return "<!DOCTYPE html PUBLIC \"-//W3C//DTD XHTML 1.0 Frameset//EN\" \"http://www.w3.org/TR/xhtml1/DTD/xhtml1-frameset.dtd\">";
        if ("html.strict".equals(k))
            return "<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.01//EN\" \"http://www.w3.org/TR/html4/strict.dtd\">";
        if ("html.transitional".equals(k))
            return "<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.01 Transitional//EN\" \"http://www.w3.org/TR/html4/loose.dtd\">";
        // Quirks mode means no declaration at all; null tells write() to print nothing.
        if ("quirks".equals(k))
            return null;
        throw new IllegalArgumentException("Unknown document type: " + kind);
    }

    /**
     * Writes the declaration for the kind (in any case), followed by a line end;
     * nothing for "quirks".
     * @throws IllegalArgumentException if the kind is unknown or null
     */
    public static void write(PrintWriter out, String kind)
    {
        String declaration = declaration(kind);
        if (declaration != null)
            out.println(declaration);
    }
}
