/*
 * Holds a tile chart's categories and hidden items as a data request. The visible items are the
 * categories alone, and the result items are the categories followed by any hidden items not
 * already among them. Clone gives the copy its own two lists.
 */
package com.ralnoro.apps.citation.model.iq.data2.tile;

import com.ralnoro.apps.citation.model.iq.data2.DataRequest;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/** The data a tile chart asks for: its categories, and hidden items. */
public class TileDataSettings implements DataRequest, Cloneable
{
    private List _categories = new ArrayList();
    private List _hiddenItems = new ArrayList();

    public List getCategories()
    {
        return _categories;
    }

    public void setCategories(List categories)
    {
        // A null becomes an empty list. A given list is kept itself, not copied, so the caller's
        // later changes to it show here.
        _categories = (categories == null) ? new ArrayList() : categories;
    }

    public List getHiddenItems()
    {
        return _hiddenItems;
    }

    public Collection getResultItems()
    {
        // The order is categories first, then hidden items, with duplicates dropped by equals. For
        // example, categories [A, B] and hidden [B, C] give [A, B, C].
        List out = new ArrayList(_categories);
        for (int i = 0; i < _hiddenItems.size(); i++)
        {
            if (!out.contains(_hiddenItems.get(i)))
            {
                out.add(_hiddenItems.get(i));
            }
        }
        return out;
    }

    public Collection getVisibleResultItems()
    {
        return new ArrayList(_categories);
    }

    public Object clone() throws CloneNotSupportedException
    {
        TileDataSettings copy = (TileDataSettings) super.clone();
        copy._categories = new ArrayList(_categories);
        copy._hiddenItems = new ArrayList(_hiddenItems);
        return copy;
    }
}
