package com.ralnoro.apps.citation.view.tbeans.html.adapters.graph;

import com.ralnoro.actionprovider.HttpAction;
import com.ralnoro.apps.citation.model.rom2.CitationVisualElement;
import com.ralnoro.apps.citation.model.user.SessionScopeManager;
import com.ralnoro.apps.citation.view.tbeans.html.adapters.CitationAdapterUtils;
import com.ralnoro.apps.citation.view.tbeans.html.adapters.DataDrivenElementActionManager;
import com.ralnoro.report.render.view.html.adapters.VisualAdapterInterface;

/**
 * The common base of the managers of graph actions (relational and OLAP graphs).
 */
public abstract class GraphActionManager extends DataDrivenElementActionManager
{
    protected GraphActionManager(SessionScopeManager sessionManager)
    {
        super(sessionManager);
    }

    /**
     * A graph can be drawn when it is not editable (it is drawn as the report says) or when its
     * editable graph is complete (it has the data items its kind of graph needs).
     */
    public boolean canRenderingAttemptBeMade(VisualAdapterInterface visualAdapter)
    {
        CitationVisualElement element = CitationAdapterUtils.getROM2Object(visualAdapter);
        // A null element (no editable graph behind the adapter) is never held back; only an
        // editable graph waits until isComplete() is true.
        return element == null || element.isComplete();
    }

    /**
     * The remove all sorting action of the graph; public so the graph adapter helpers can offer it.
     */
    public HttpAction getRemoveAllSortingAction(VisualAdapterInterface visualAdapter)
    {
        // Only widens access to public; the action returned is the superclass's, unchanged.
        return super.getRemoveAllSortingAction(visualAdapter);
    }
}
