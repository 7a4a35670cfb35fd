package com.ralnoro.apps.citation.view.beans.reportlinking.runtime;

import com.ralnoro.apps.citation.model.report.service.reportlinking.AreaDescriptor;
import com.ralnoro.report.models.actions.AbstractAction;
import com.ralnoro.report.render.view.html.adapters.VisualAdapterInterface;

/**
 * What a followed link that exports to the customer intelligence application leaves on the
 * request for the page that opens it: the link's definition, the adapter of the element whose
 * link was followed, and the area (with the data values) the user activated.
 */
public class ExportToCustomerIntelOpenReceipt
{
    private AbstractAction _linkDefinition;
    private VisualAdapterInterface _linkedVisualAdapter;
    private AreaDescriptor _activatedAreaDescriptor;

    public AbstractAction getLinkDefinition()
    {
        return _linkDefinition;
    }

    public void setLinkDefinition(AbstractAction linkDefinition)
    {
        _linkDefinition = linkDefinition;
    }

    public VisualAdapterInterface getLinkedVisualAdapter()
    {
        return _linkedVisualAdapter;
    }

    public void setLinkedVisualAdapter(VisualAdapterInterface linkedVisualAdapter)
    {
        _linkedVisualAdapter = linkedVisualAdapter;
    }

    public AreaDescriptor getActivatedAreaDescriptor()
    {
        return _activatedAreaDescriptor;
    }

    public void setActivatedAreaDescriptor(AreaDescriptor activatedAreaDescriptor)
    {
        _activatedAreaDescriptor = activatedAreaDescriptor;
    }

    /** @return true when the receipt holds a link that was followed */
    public boolean isComplete()
    {
        // The area descriptor is not required: a definition and an adapter are enough. Every
        // setter accepts null, so clearing either one makes the receipt incomplete again.
        return _linkDefinition != null && _linkedVisualAdapter != null;
    }
}
