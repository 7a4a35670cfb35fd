package com.ralnoro.apps.citation.util;

import com.ralnoro.util.ChainedException;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * Checked exception of the web report application. It chains the exception that caused it, and
 * offers helpers to look through such chains and to format them as text.
 */
public class CitationException extends ChainedException
{
    static final long serialVersionUID = 1L;

    public CitationException(String message)
    {
        super(message);
    }

    public CitationException(Throwable cause, String message)
    {
        super(cause, message);
    }

    /**
     * The first exception in t's chain (t itself, then each cause or chained target in turn)
     * that is an instance of type; null when there is none.
     */
    public static Throwable searchForExceptionType(Throwable t, Class type)
    {
        // The guard caps the walk at 100 steps, so a cyclic chain cannot loop forever.
        int guard = 0;
        while (t != null && guard++ < 100)
        {
            if (type.isInstance(t))
            {
                return t;
            }
            // The chained target is preferred; getCause is used only when there is no target or
            // the target is t itself.
            Throwable next = ChainedException.getTargetException(t);
            if (next == null || next == t)
            {
                next = t.getCause();
            }
            // A cause that is t itself ends the search.
            if (next == t)
            {
                break;
            }
            t = next;
        }
        return null;
    }

    /** t's stack trace, with its causes, as text. */
    public static StringBuilder generateStackTrace(Throwable t)
    {
        StringBuilder rval = new StringBuilder(500);
        generateStackTrace(t, rval);
        return rval;
    }

    /** Appends t's stack trace, with its causes, to buf. */
    public static void generateStackTrace(Throwable t, StringBuilder buf)
    {
        buf.append(stackTraceText(t));
    }

    /** Appends t's stack trace, with its causes, to buf. */
    public static void generateStackTrace(Throwable t, StringBuffer buf)
    {
        buf.append(stackTraceText(t));
    }

    private static String stackTraceText(Throwable t)
    {
        if (t == null)
        {
            // A null throwable gives the text "null" instead of failing.
            return "null";
        }
        StringWriter out = new StringWriter(500);
        PrintWriter writer = new PrintWriter(out);
        ChainedException.printStackTrace(t, writer, true);
        writer.flush();
        return out.toString();
    }
}
