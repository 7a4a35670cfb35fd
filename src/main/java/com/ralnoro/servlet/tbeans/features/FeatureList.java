package com.ralnoro.servlet.tbeans.features;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Iterator;

import javax.servlet.http.HttpServletRequest;

/**
 * The features (drag and drop and the like) attached to a component, written after the
 * component's own markup in the order they were added.
 */
public class FeatureList extends ArrayList
{
    private static final long serialVersionUID = 1L;

    /** Writes every feature of the list that is a {@link DnDFeature} or an {@link ActionProviderPopupMenuFeature}. */
    public void write(HttpServletRequest request, PrintWriter out) throws IOException
    {
        // Features are written in the order they were added; elements of any other type are
        // skipped without notice.
        for (Iterator it = iterator(); it.hasNext();) {
            Object feature = it.next();
            // A DnDFeature takes the request passed in; a popup menu takes the request from its
            // own component.
            if (feature instanceof DnDFeature) {
                ((DnDFeature) feature).write(request, out);
            }
            else if (feature instanceof ActionProviderPopupMenuFeature) {
                ((ActionProviderPopupMenuFeature) feature).write(out);
            }
        }
    }
}
