package com.ralnoro.apps.citation.model.iq.data2.section;

import com.ralnoro.apps.citation.model.iq.data2.DataRequest;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * The data request of a report section: the items of the section's query. A section shows no
 * items itself, so all of them are visible and none hidden.
 */
public final class SectionDataRequest implements DataRequest, Cloneable
{
    /**
     * All three item getters return this same list, so items added through getSectionResultItems
     * are at once result and visible items.
     */
    private List _sectionResultItems = new ArrayList();

    /** The section's items (DataItemBean); callers fill the returned list. */
    public List getSectionResultItems()
    {
        return _sectionResultItems;
    }

    public Collection getResultItems()
    {
        return _sectionResultItems;
    }

    public Collection getVisibleResultItems()
    {
        return _sectionResultItems;
    }

    public Collection getHiddenItems()
    {
        return Collections.EMPTY_LIST;
    }

    public Object clone() throws CloneNotSupportedException
    {
        SectionDataRequest copy = (SectionDataRequest) super.clone();
        // The copy gets its own list so the two requests fill apart; the items themselves are
        // shared.
        copy._sectionResultItems = new ArrayList(_sectionResultItems);
        return copy;
    }
}
