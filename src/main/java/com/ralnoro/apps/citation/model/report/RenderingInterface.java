package com.ralnoro.apps.citation.model.report;

import com.ralnoro.actionprovider.HttpActionProvider;
import com.ralnoro.apps.citation.webreport.RendererException;

/** A renderer of a report: what the report's controllers and the query connector manager ask of it. */
public interface RenderingInterface
{
    /** The action provider of the rendered report, made when first asked for. */
    HttpActionProvider getHttpActionProvider() throws RendererException;

    /** A key unique to the rendered report; null when it cannot be had (for instance once closed). */
    Object getUniqueKey();
}
