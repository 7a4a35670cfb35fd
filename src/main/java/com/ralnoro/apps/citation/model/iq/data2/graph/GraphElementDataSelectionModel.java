package com.ralnoro.apps.citation.model.iq.data2.graph;

import com.ralnoro.apps.citation.model.iq.data2.DataItemBean;
import com.ralnoro.apps.citation.model.iq.data2.DataRequest;
import com.ralnoro.apps.citation.model.iq.data2.DataSelectionException;
import com.ralnoro.apps.citation.model.iq.data2.ViewElementDataSelectionModel;
import com.ralnoro.iquery.metadata.business.Role;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * The data selection model of a graph-like element (a graph, a geographic map): the categories it
 * shows take the row role of the query, the measures the column role, hidden items the hidden
 * role.
 */
public abstract class GraphElementDataSelectionModel extends ViewElementDataSelectionModel
{
    protected GraphElementDataSelectionModel()
    {
        super();
    }

    protected void updateDataSelection(DataRequest dataRequest)
        throws DataSelectionException
    {
        List categories = new ArrayList();
        List measures = new ArrayList();
        // Only visible items get the row or column role; hidden items go only to the hidden role.
        for (Iterator it = dataRequest.getVisibleResultItems().iterator(); it.hasNext();)
        {
            DataItemBean dib = (DataItemBean) it.next();
            // Anything that is not a measure is treated as a category.
            if (dib.isMeasure())
            {
                measures.add(dib);
            }
            else
            {
                categories.add(dib);
            }
        }
        // The roles and the collections are matched by position: rows get categories, columns get
        // measures, and the hidden role gets the hidden items.
        assignRoles(new Role[] { Role.ROW, Role.COLUMN, getHiddenRole() },
            new Collection[] { categories, measures, dataRequest.getHiddenItems() });
    }
}
