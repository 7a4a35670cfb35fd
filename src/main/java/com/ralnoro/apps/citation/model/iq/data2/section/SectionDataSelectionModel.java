package com.ralnoro.apps.citation.model.iq.data2.section;

import com.ralnoro.apps.citation.model.iq.data2.DataItemBean;
import com.ralnoro.apps.citation.model.iq.data2.DataRequest;
import com.ralnoro.apps.citation.model.iq.data2.DataSelectionException;
import com.ralnoro.apps.citation.model.iq.data2.RootDataSelectionModel;
import com.ralnoro.apps.citation.model.rom2.CitationSection;
import com.ralnoro.iquery.metadata.business.DataSelection;
import com.ralnoro.iquery.metadata.business.Role;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * The data selection model of a report section. The section's query holds every item its report
 * elements may show: categories take the row role, measures the column role.
 */
public class SectionDataSelectionModel extends RootDataSelectionModel
{
    private final CitationSection _section;
    private FilterManagerInterface _filterManager;

    public SectionDataSelectionModel(CitationSection section)
    {
        super();
        _section = section;
    }

    /** A section is synchronized when it reads its data through another section's query. */
    public boolean isSynchronized()
    {
        // A model with no section counts as not synchronized.
        return _section != null && _section.isSynchronized();
    }

    protected void updateDataSelection(DataRequest dataRequest)
        throws DataSelectionException
    {
        // Every item not a measure is taken as a category.
        Collection items = (dataRequest instanceof SectionDataRequest)
            ? ((SectionDataRequest) dataRequest).getSectionResultItems() : dataRequest.getResultItems();
        List categories = new ArrayList();
        List measures = new ArrayList();
        for (Iterator it = items.iterator(); it.hasNext();)
        {
            DataItemBean dib = (DataItemBean) it.next();
            if (dib.isMeasure())
            {
                measures.add(dib);
            }
            else
            {
                categories.add(dib);
            }
        }
        // Roles pair with collections by position: categories to the row role, measures to the
        // column role.
        assignRoles(new Role[] { Role.ROW, Role.COLUMN }, new Collection[] { categories, measures });
    }

    /** True when the section's query returns detail rows instead of summarised ones. */
    public boolean isDetailData()
    {
        int aggregation = getQueryAggregation();
        // Both detail kinds count, with duplicate rows kept or removed.
        return aggregation == QUERY_AGGREGATION_DETAIL || aggregation == QUERY_AGGREGATION_DETAIL_NO_DUPLICATES;
    }

    /** A new id, starting with <code>idRoot</code>, for a query made beside this one (a copy, a synchronized query). */
    public String newAuxiliaryDataSelectionId(String idRoot)
    {
        return newDataSelectionId(idRoot);
    }

    public FilterManagerInterface getFilterManager()
    {
        // Created on the first call and reused afterwards.
        if (_filterManager == null)
        {
            _filterManager = new RelationalFilterManager(this);
        }
        return _filterManager;
    }

    /**
     * Checks the section's query as a whole: its items must pass the checks a data request
     * passes, and the query must be one the data source can run.
     */
    public void validateDataSelectionModel()
        throws DataSelectionException
    {
        final DataItemBean[] dibs = getResultSetDataItems();
        // The items are checked as a request with no hidden items, because a section hides none.
        validate(new DataRequest()
        {
            public Collection getResultItems()
            {
                return Arrays.asList(dibs);
            }

            public Collection getHiddenItems()
            {
                return new ArrayList();
            }
        });
        DataSelection dataSelection = getDataSelection();
        // With no data selection only the item checks apply.
        if (dataSelection != null && !dataSelection.isValid())
        {
            StringBuilder msg = new StringBuilder("The query of the section is not valid:");
            List reasons = dataSelection.getReasonsNotValid();
            // With no reasons given the message ends after the colon.
            for (Iterator it = (reasons == null) ? new ArrayList().iterator() : reasons.iterator(); it.hasNext();)
            {
                msg.append(' ').append(it.next());
            }
            throw new DataSelectionException(12, null, msg.toString());
        }
    }
}
