/*
 * Binds the link dialog to one graph: updateForm stores the graph and fills the form from it and
 * its section, and the inherited updateModel later writes the form's link back through
 * setElementAction on the stored graph.
 */
package com.ralnoro.apps.citation.view.beans.reportlinking;

import com.ralnoro.apps.citation.model.rom2.CitationReportException;
import com.ralnoro.apps.citation.model.rom2.graph.CitationGraphElement;
import com.ralnoro.report.models.actions.AbstractAction;

/**
 * Link dialog form of a graph: the link is followed from the graph's bars, slices, points, ...
 */
public class BuilderGraphLinkingDialogFormBean extends AbstractElementLinkingDialogFormBean
{
    private CitationGraphElement _graph;

    public void updateForm(CitationGraphElement graph)
    {
        _graph = graph;
        updateFormFromElement(graph, graph.getSection());
    }

    protected AbstractAction getElementAction()
    {
        return (_graph == null) ? null : _graph.getAction();
    }

    protected void setElementAction(AbstractAction action) throws CitationReportException
    {
        // Relies on updateForm having stored the graph first.
        _graph.setAction(action);
    }
}
