package com.ralnoro.apps.citation.model.iq.data2.graph;

import com.ralnoro.apps.citation.model.iq.data2.DataItemBean;
import com.ralnoro.apps.citation.model.iq.data2.DataRequest;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * The data a graph element asks for: the items in its roles, given by the subclass, and the items
 * it holds hidden.
 */
public abstract class GraphElementDataSettings implements DataRequest, Cloneable
{
    /** The items in the element's roles, without duplicates; with the hidden ones when asked. */
    protected abstract Collection getResultItems(boolean includeHiddenItems);

    /** The items held but not shown (a list the caller may change). */
    public abstract List getHiddenItems();

    /** Takes the items out of every role and out of the hidden items; true when something changed. */
    public abstract boolean deleteItems(Collection dataItems);

    public Collection getResultItems()
    {
        return getResultItems(true);
    }

    public Collection getVisibleResultItems()
    {
        return getResultItems(false);
    }

    /** Items placed in a role are shown, so they are taken out of the hidden items. */
    public void checkHidden()
    {
        // Only the shown items are removed. Call this after changing roles so that no item is both
        // shown and hidden.
        getHiddenItems().removeAll(getResultItems(false));
    }

    /** The first category among the shown items, or null. */
    public DataItemBean getOutermostHorizontalCategoryItem()
    {
        // Follows the order of getResultItems; for a geographic map the category comes first.
        for (Iterator it = getResultItems(false).iterator(); it.hasNext();)
        {
            DataItemBean dib = (DataItemBean) it.next();
            if (dib.isCategory())
            {
                return dib;
            }
        }
        return null;
    }

    /**
     * A relative time measure means nothing without a time category: when no shown category is of
     * a time dimension, the relative time measures are moved from their roles to the hidden items.
     */
    public void hideRelativeTimeMeasuresIfNoTimeCategory()
    {
        Collection visible = getResultItems(false);
        List relativeTimeItems = new ArrayList();
        for (Iterator it = visible.iterator(); it.hasNext();)
        {
            DataItemBean dib = (DataItemBean) it.next();
            // One time category anywhere among the shown items keeps everything as it is, even
            // relative time items seen before it.
            if (dib.isCategory() && dib.isTimeDimension())
            {
                return;
            }
            if (dib.isRelativeTimeItem())
            {
                relativeTimeItems.add(dib);
            }
        }
        if (relativeTimeItems.isEmpty())
        {
            return;
        }
        // Delete before adding: deleteItems also clears the hidden items, so the reverse order
        // would lose them. Items already hidden may end up listed twice.
        deleteItems(relativeTimeItems);
        getHiddenItems().addAll(relativeTimeItems);
    }

    public Object clone() throws CloneNotSupportedException
    {
        // Shallow copy; subclasses copy their own lists.
        return super.clone();
    }
}
