package com.ralnoro.servlet.beans;

import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.io.Writer;
import java.util.Locale;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * A bean that renders itself as markup for a servlet response. It has a name
 * and a description, takes the request and response it renders for, carries
 * extra attributes for its main element, and writes itself to a writer, a
 * stream or straight to the response.
 */
public interface TransformationInterface {

    void setName(String name);

    String getName();

    void setDescription(String description);

    String getDescription();

    void setRequest(HttpServletRequest request);

    /**
     * write(request, response) sets both itself. The other write methods take neither, so set them
     * first when the output depends on them.
     */
    HttpServletRequest getRequest();

    void setResponse(HttpServletResponse response);

    HttpServletResponse getResponse();

    /** Extra attributes written into the bean's main element. */
    void setCustomAttributes(String customAttributes);

    String getCustomAttributes();

    /** The locale of the output; by default the request's. */
    void setLocale(Locale locale);

    /**
     * With no locale set and no request set, the default has nothing to come from.
     */
    Locale getLocale();

    /** Takes the request and response, then writes the markup to the response. */
    void write(HttpServletRequest request, HttpServletResponse response)
        throws ServletException, IOException;

    /**
     * Writes to a target the caller owns, instead of the response.
     */
    void write(Writer out) throws IOException;

    void write(PrintWriter out) throws IOException;

    /**
     * The byte stream form, for callers that hold no writer.
     */
    void write(OutputStream out) throws IOException;
}
