package com.ralnoro.apps.citation.model.iq.data2.text;

import com.ralnoro.apps.citation.model.iq.data2.DataItemBean;
import com.ralnoro.apps.citation.model.iq.data2.DataRequest;
import com.ralnoro.apps.citation.model.iq.data2.DataSelectionException;
import com.ralnoro.apps.citation.model.iq.data2.ViewElementDataSelectionModel;
import com.ralnoro.apps.citation.model.rom2.CitationText;
import com.ralnoro.iquery.metadata.business.Role;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * The data selection model of a text element: the measures its text shows take the column role,
 * the items it keeps hidden the hidden role.
 */
public class TextDataSelectionModel extends ViewElementDataSelectionModel
{
    /** @param text the text element this model serves */
    public TextDataSelectionModel(CitationText text)
    {
        super();
    }

    /** A text element shows measures only, so it needs no category. */
    protected boolean verifyCompleteOLAPDataSelection()
    {
        // Returning false skips the check for a complete OLAP data selection.
        return false;
    }

    protected void updateDataSelection(DataRequest dataRequest)
        throws DataSelectionException
    {
        // A text request puts only its measures in the column role; any other request puts all its
        // visible items there.
        Collection shown = (dataRequest instanceof TextDataRequest)
            ? ((TextDataRequest) dataRequest).getMeasures() : dataRequest.getVisibleResultItems();
        assignRoles(new Role[] { Role.COLUMN, getHiddenRole() },
            new Collection[] { shown, dataRequest.getHiddenItems() });
    }

    /** The measures the text shows, in result order. */
    public List getVisibleMeasureDataItems()
    {
        List shown = getResultItemsInRole(Role.COLUMN);
        // Items in the column role that are not measures are left out.
        for (Iterator it = shown.iterator(); it.hasNext();)
        {
            if (!((DataItemBean) it.next()).isMeasure())
            {
                it.remove();
            }
        }
        return shown;
    }

    public List getHiddenDataItems()
    {
        return getResultItemsInRole(getHiddenRole());
    }
}
