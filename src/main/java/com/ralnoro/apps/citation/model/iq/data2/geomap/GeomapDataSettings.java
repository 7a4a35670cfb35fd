/*
 * Holds a map's category, measure and hidden items, and lists them for GraphElementDataSettings as
 * result items in that order. Category and measure are single slots that deleteItems clears;
 * hidden items are a mutable list that callers and checkHidden change in place.
 */
package com.ralnoro.apps.citation.model.iq.data2.geomap;

import com.ralnoro.apps.citation.model.iq.data2.DataItemBean;
import com.ralnoro.apps.citation.model.iq.data2.graph.GraphElementDataSettings;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/** The data a geographic map asks for: one category (the regions), one measure, and hidden items. */
public class GeomapDataSettings extends GraphElementDataSettings
{
    private DataItemBean _category;
    private DataItemBean _measure;
    private List _hiddenItems = new ArrayList();

    public DataItemBean getCategory()
    {
        return _category;
    }

    public void setCategory(DataItemBean category)
    {
        _category = category;
    }

    public DataItemBean getMeasure()
    {
        return _measure;
    }

    public void setMeasure(DataItemBean measure)
    {
        _measure = measure;
    }

    public List getHiddenItems()
    {
        return _hiddenItems;
    }

    protected Collection getResultItems(boolean includeHiddenItems)
    {
        List out = new ArrayList();
        if (_category != null)
        {
            out.add(_category);
        }
        // The same bean in both slots is listed only once, so the result has no duplicates.
        if (_measure != null && _measure != _category)
        {
            out.add(_measure);
        }
        if (!includeHiddenItems)
        {
            return out;
        }
        // Hidden items come after the shown ones, and any already placed as category or measure is
        // skipped: with measure m, hidden [m, h] adds only h.
        for (int i = 0; i < _hiddenItems.size(); i++)
        {
            if (!out.contains(_hiddenItems.get(i)))
            {
                out.add(_hiddenItems.get(i));
            }
        }
        return out;
    }

    /** Takes the items out of the category, the measure and the hidden items; true when something changed. */
    public boolean deleteItems(Collection dataItems)
    {
        if (dataItems == null)
        {
            return false;
        }
        // removeAll always runs first, so its result sets modified even when neither slot matches.
        boolean modified = _hiddenItems.removeAll(dataItems);
        if (_category != null && dataItems.contains(_category))
        {
            _category = null;
            modified = true;
        }
        if (_measure != null && dataItems.contains(_measure))
        {
            _measure = null;
            modified = true;
        }
        return modified;
    }

    public Object clone() throws CloneNotSupportedException
    {
        GeomapDataSettings copy = (GeomapDataSettings) super.clone();
        // super.clone copies only the reference, so without a new list the copy and the original
        // would share and change the same hidden items.
        copy._hiddenItems = new ArrayList(_hiddenItems);
        return copy;
    }
}
