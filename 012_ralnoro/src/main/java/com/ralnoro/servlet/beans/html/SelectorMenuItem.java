package com.ralnoro.servlet.beans.html;

import com.ralnoro.servlet.beans.BaseSelectorMenuItem;

import java.io.IOException;
import java.io.PrintWriter;

import javax.servlet.http.HttpServletRequest;

/**
 * The <CODE>SelectorMenuItem</CODE> is the HTML specific implementation
 * of a menu item that writes its selector.
 *
 * @see             com.ralnoro.servlet.beans.BaseSelectorMenuItem
 */

public class SelectorMenuItem
extends BaseSelectorMenuItem
{
    protected Menu menu = null;
    /**
    * An "empty" SelectorMenuItem object.
    */
    public SelectorMenuItem()
    {;}

    /**
    * A SelectorMenuItem object
    * @param request the HttpServletRequest
    */
    public SelectorMenuItem( HttpServletRequest request )
    {
        // Stores the request before anything else is set.
        this.setRequest(request);
    }

    /**
    * A SelectorMenuItem object
    * @param s selector
    */
    public SelectorMenuItem( com.ralnoro.servlet.beans.BaseTransformation s )
    {
        this.setSelector(s);
    }

    /**
    * A SelectorMenuItem object
    * @param s the selector
    * @param request HttpServletRequest to pass in
    */
    public SelectorMenuItem( com.ralnoro.servlet.beans.BaseTransformation s,
                             HttpServletRequest request)
    {
        // The request is stored before the selector.
        this.setRequest(request);
        this.setSelector(s);
    }

    /**
    * Write the element with a Menu id to the supplied writer.
    * @param out                writer to write the component to
    * @param id                 Menu ID
    */
    public void write( PrintWriter out, String id ) throws IOException
    {
        // The id argument is not used here. Output is just the selector's own write, and nothing
        // is written when no selector is set.
        if( this.getSelector() != null )
           this.getSelector().write(out);
    }
}
