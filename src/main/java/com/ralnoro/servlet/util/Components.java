package com.ralnoro.servlet.util;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.UncheckedIOException;

import javax.servlet.http.HttpServletRequest;

/**
 * Starts the components of a page: called in the page's head, before any
 * component writes itself, it writes the include of the common component
 * script, once per request (see JavaScriptIncludeHandler). Components written
 * later in the same request then find it included and do not repeat it.
 */
public final class Components
{
    private Components()
    {
    }

    /**
     * Writes the common component script include to the page head, unless the
     * request has it already or no file is mapped for it (globally or for this
     * request), in which case nothing is written.
     * @param out the page's writer
     * @param request the page's request, which keeps the list of included scripts
     */
    public static void init(PrintWriter out, HttpServletRequest request)
    {
        // With no file mapped globally, a request-local mapping still counts, but with a null
        // request only the global mapping can.
        Object common = JavaScriptIncludeHandler.SAS_COMMON_JS;
        if (JavaScriptIncludeHandler.getFilename(common) == null
                && (request == null || JavaScriptIncludeHandler.getLocalFilename(common, request) == null))
            return;
        try
        {
            // The handler notes the include in the request, so a second call in the same request
            // writes nothing.
            JavaScriptIncludeHandler.writeIncludes(out, common, request);
        }
        catch (IOException e)
        {
            // A PrintWriter does not throw; kept for the handler's Writer signature.
            throw new UncheckedIOException(e);
        }
    }
}
