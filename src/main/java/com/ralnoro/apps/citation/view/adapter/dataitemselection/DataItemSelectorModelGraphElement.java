package com.ralnoro.apps.citation.view.adapter.dataitemselection;

import com.ralnoro.apps.citation.model.rom2.graph.CitationGraphElement;
import com.ralnoro.apps.citation.model.user.SessionScopeManager;

/**
 * Selector model of the data items of a graph-like report element (a graph, a gauge, ...).
 */
public class DataItemSelectorModelGraphElement extends DataItemSelectorModel
{
    protected DataItemSelectorModelGraphElement(CitationGraphElement graphElement, SessionScopeManager sessionScopeManager)
    {
        super(graphElement, sessionScopeManager);
    }

    /** @return the graph element whose data items are selected */
    protected CitationGraphElement getGraphElement()
    {
        // The constructor accepts only a CitationGraphElement, so the report element read back
        // here is expected to be one.
        return (CitationGraphElement)getReportElement();
    }
}
