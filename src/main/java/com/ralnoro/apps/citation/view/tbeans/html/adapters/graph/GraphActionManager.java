package com.ralnoro.apps.citation.view.tbeans.html.adapters.graph;

import com.ralnoro.apps.citation.model.user.SessionScopeManager;
import com.ralnoro.apps.citation.view.tbeans.html.adapters.DataDrivenElementActionManager;

/**
 * The common base of the managers of graph actions (relational and OLAP graphs).
 */
public abstract class GraphActionManager extends DataDrivenElementActionManager
{
    protected GraphActionManager(SessionScopeManager sessionManager)
    {
        super(sessionManager);
    }
}
