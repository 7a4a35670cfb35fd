package com.ralnoro.servlet.tbeans;

import com.ralnoro.util.transforms.TransformInterface;

import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.io.Writer;
import java.util.Locale;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * A transformation bean: a component that turns its model into markup for a
 * servlet response. It is identified by an id and a name, takes the request,
 * response and locale it renders for, carries its style, extra attributes and
 * the text written before and after it, and writes itself to a writer, a
 * stream or straight to the response.
 */
public interface TransformationInterface {

    /**
     * Features build names from the component's id, e.g. DnDFeature writes the script variable
     * <id>_dnd.
     */
    void setId(String id);

    String getId();

    void setName(String name);

    String getName();

    void setDescription(String description);

    String getDescription();

    /**
     * The popup menu feature takes its request from its component at each write, so set this
     * before writing.
     */
    void setRequest(HttpServletRequest request);

    HttpServletRequest getRequest();

    void setResponse(HttpServletResponse response);

    HttpServletResponse getResponse();

    void setLocale(Locale locale);

    Locale getLocale();

    /** Extra attributes written into the component's main element. */
    void setCustomAttributes(String customAttributes);

    String getCustomAttributes();

    /**
     * Inline style of the main element; the class is set separately through setStyleClass.
     */
    void setStyle(String style);

    String getStyle();

    void setStyleClass(String styleClass);

    String getStyleClass();

    /** Text written before the component. */
    void setTagProlog(String tagProlog);

    String getTagProlog();

    /** Text written after the component. */
    void setTagEpilog(String tagEpilog);

    String getTagEpilog();

    /** The transform applied to the model value before it is shown. */
    void setInputTransform(TransformInterface inputTransform);

    TransformInterface getInputTransform();

    void setVisible(boolean visible);

    boolean isVisible();

    /** Writes the markup to the given writer. */
    void write(PrintWriter out) throws IOException;

    /**
     * Variant of write for a plain Writer rather than a PrintWriter.
     */
    void write(Writer out) throws IOException;

    /**
     * Variant of write for a byte stream.
     */
    void write(OutputStream out) throws IOException;

    /** Takes the request and response, then writes the markup to the response. */
    void write(HttpServletRequest request, HttpServletResponse response)
        throws ServletException, IOException;
}
