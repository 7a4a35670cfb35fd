package com.ralnoro.report.render.view.html.adapters;

import java.io.IOException;

import com.ralnoro.report.models.ViewElement;
import com.ralnoro.report.render.view.html.HtmlRenderingContext;

/**
 * Renders one visual report element as HTML. Each adapter has an id unique in its view, by which
 * requests from the page find it again.
 */
public interface VisualAdapterInterface
{
    /**
     * Written as the id attribute of the element's div and used as the manager's key. It is unique
     * within one build of a view.
     */
    String getAdapterId();

    /** @return the report element this adapter renders */
    ViewElement getViewElement();

    /** Writes the element's HTML to the context's writer. */
    void write(HtmlRenderingContext context) throws IOException;
}
