/*
 * Holds a list of link handler definitions, read and replaced as a whole through one getter and
 * setter, with no lookup or checks of its own.
 */
package com.ralnoro.bi.dashboard.link;

import com.ralnoro.bi.dashboard.common.DashboardFrameworkEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * A stored set of link handler definitions.
 */
public class LinkHandlerDefs extends DashboardFrameworkEntity
{
    private static final long serialVersionUID = 1L;

    private List<LinkHandlerDefinition> linkHandlers = new ArrayList<LinkHandlerDefinition>();

    public List<LinkHandlerDefinition> getLinkHandlers()
    {
        return linkHandlers;
    }

    public void setLinkHandlers(List<LinkHandlerDefinition> linkHandlers)
    {
        // A null list is replaced by a new empty one, so getLinkHandlers never returns null; a
        // non-null list is kept as given, not copied.
        this.linkHandlers = linkHandlers == null ? new ArrayList<LinkHandlerDefinition>() : linkHandlers;
    }
}
