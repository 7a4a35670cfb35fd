package com.ralnoro.apps.citation.view.beans;

import com.ralnoro.apps.citation.model.rom2.CitationReport;
import com.ralnoro.apps.citation.model.user.SessionScopeManager;
import com.ralnoro.iquery.metadata.business.BusinessQuery;
import com.ralnoro.iquery.metadata.business.FilterItem;
import com.ralnoro.report.models.DataViewElement;
import com.ralnoro.report.models.VisualElement;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import org.apache.struts.action.ActionForm;

/**
 * Form bean of the filter information of a report element: the filters in effect on the
 * element's data, each shown by its label (else its description).
 */
public class FilterInfoFormBean extends ActionForm
{
    private VisualElement _visualElement;
    private final List _filterLabels = new ArrayList();

    public VisualElement getVisualElement()
    {
        return _visualElement;
    }

    public void setVisualElement(VisualElement visualElement)
    {
        _visualElement = visualElement;
    }

    /**
     * Gathers the filters in effect on the element's data.
     *
     * @param plainText true for text as is (exports); false for text escaped for an HTML page
     */
    public void populateFilterInfo(boolean plainText, SessionScopeManager smgr)
    {
        // Cleared first, so a repeated call never keeps labels from an earlier call, even when the
        // element shows no data.
        _filterLabels.clear();
        if (!(_visualElement instanceof DataViewElement))
            return;
        BusinessQuery query = CitationReport.getBusinessQuery((DataViewElement)_visualElement);
        List filters = (query == null) ? null : query.getEffectiveFilters();
        if (filters == null)
            return;
        // Without a session scope manager, the JVM's default locale is used for the descriptions.
        Locale locale = (smgr == null) ? Locale.getDefault() : smgr.getLocale();
        for (Iterator it = filters.iterator(); it.hasNext();)
        {
            Object next = it.next();
            // Entries of any other type in the list are skipped.
            if (!(next instanceof FilterItem))
                continue;
            FilterItem filter = (FilterItem)next;
            String label = filter.getLabel();
            // A blank label falls back to the description in the user's locale. A filter still
            // blank after that is dropped, so the count can be lower than the number of effective
            // filters.
            if (label == null || label.trim().length() == 0)
                label = filter.getDescription(locale);
            if (label == null || label.trim().length() == 0)
                continue;
            _filterLabels.add(plainText ? label : _escape(label));
        }
    }

    private static String _escape(String text)
    {
        StringBuilder sb = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++)
        {
            char c = text.charAt(i);
            switch (c)
            {
                // Example: a < b & c becomes a &lt; b &amp; c.
                case '<': sb.append("&lt;"); break;
                case '>': sb.append("&gt;"); break;
                case '&': sb.append("&amp;"); break;
                case '"': sb.append("&quot;"); break;
                default: sb.append(c);
            }
        }
        return sb.toString();
    }

    public int getFilterCount()
    {
        return _filterLabels.size();
    }

    /**
     * The index runs from 0 to getFilterCount() - 1. Outside that range, the list throws
     * IndexOutOfBoundsException.
     */
    public String getFilterLabel(int index)
    {
        return (String)_filterLabels.get(index);
    }

    /** @return the filters' labels separated by ", "; "" when no filter is in effect */
    public String getFilterList()
    {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < _filterLabels.size(); i++)
        {
            if (i > 0)
                sb.append(", ");
            sb.append(_filterLabels.get(i));
        }
        return sb.toString();
    }
}
