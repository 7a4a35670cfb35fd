package com.ralnoro.apps.citation.model.iq.data2.table;

import com.ralnoro.apps.citation.model.iq.data2.DataItemBean;
import com.ralnoro.apps.citation.model.iq.data2.DataRequest;
import com.ralnoro.apps.citation.model.iq.data2.DataUtils;
import com.ralnoro.apps.citation.util.CommonUtils;
import com.ralnoro.iquery.metadata.business.DataItem;
import com.ralnoro.iquery.metadata.expr.ExpressionInterface;
import com.ralnoro.iquery.metadata.expr.FractionOfTotalExpression;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

/**
 * Holds column, row and hidden item lists, each created lazily on first access so that a request
 * with no items carries no lists.
 */
public final class TableDataRequest implements DataRequest, Cloneable
{
    private List _columnItems = null;
    private List _rowItems = null;
    private List _hiddenItems = null;

    /**
     * returns the list of DataItemBean objects which should appear in columns.
     * @return a List
     */
    public final List getColumnItems()
    {
        // The list is created on first call and the same instance is returned afterwards, so
        // callers edit the request through the returned list.
        if (_columnItems == null)
        {
            _columnItems = new LinkedList();
        }
        return _columnItems;
    }

    /**
     * returns the list of DataItemBean objects which should appear in rows.
     * @return a List
     */
    public final List getRowItems()
    {
        if (_rowItems == null)
        {
            _rowItems = new LinkedList();
        }
        return _rowItems;
    }

    /**
     * returns the list of DataItemBean objects not currently displayed.
     * @return a List
     */
    public final List getHiddenItems()
    {
        if (_hiddenItems == null)
        {
            _hiddenItems = new LinkedList();
        }
        return _hiddenItems;
    }

    /** {@inheritDoc} */
    @Override
    public Collection getResultItems()
    {
        return getResultItems(true);
    }

    /** {@inheritDoc} */
    @Override
    public Collection getVisibleResultItems()
    {
        return getResultItems(false);
    }

    /**
     * @param includeHiddenItems - if true all hidden items will be included
     *            (e.g. will be included in the results)
     * @return the column, row and optionally hidden items, without duplicates
     */
    public Collection getResultItems(boolean includeHiddenItems)
    {
        // The capacity is only an upper bound; duplicates across lists are dropped, so the result
        // may be shorter. For example, 2 columns, 3 rows and 1 hidden item reserve 6 slots.
        int outSize = 0;
        if (_columnItems != null)
        {
            outSize += _columnItems.size();
        }
        if (_rowItems != null)
        {
            outSize += _rowItems.size();
        }
        if (includeHiddenItems && _hiddenItems != null)
        {
            outSize += _hiddenItems.size();
        }

        // Columns go in first, then rows, then hidden items, so the first occurrence of an item
        // fixes its position in the result.
        List outList = new ArrayList(outSize);
        if (_columnItems != null)
        {
            CommonUtils.addNonDuplicates(_columnItems, outList);
        }
        if (_rowItems != null)
        {
            CommonUtils.addNonDuplicates(_rowItems, outList);
        }
        if (includeHiddenItems && _hiddenItems != null)
        {
            CommonUtils.addNonDuplicates(_hiddenItems, outList);
        }
        return outList;
    }

    /**
     * The new request gets its own lists, but the DataItemBean objects are shared with this one,
     * so changes to an item are seen by both.
     */
    public Object clone() throws CloneNotSupportedException
    {
        TableDataRequest clone = new TableDataRequest();
        if (!CommonUtils.isEmpty(_columnItems))
        {
            clone.getColumnItems().addAll(_columnItems);
        }

        if (!CommonUtils.isEmpty(_rowItems))
        {
            clone.getRowItems().addAll(_rowItems);
        }

        if (!CommonUtils.isEmpty(_hiddenItems))
        {
            clone.getHiddenItems().addAll(_hiddenItems);
        }

        return clone;
    }

    /**
     * Find if there is at least one measure on both the row and the column axis
     * 
     * @param dataRequest
     * @return true if there is a measure on row and on column as well
     */
    public static boolean hasMeasureOnRowAndColumn(TableDataRequest dataRequest)
    {
        // Rows are scanned only after a column measure is found; with no column measure the answer
        // is false without looking at the rows.
        boolean measureFound = false;

        Iterator requestedColItor = dataRequest.getColumnItems().iterator();
        while (requestedColItor.hasNext())
        {
            DataItemBean colItem = (DataItemBean) requestedColItor.next();
            if (colItem.isMeasure())
            {
                measureFound = true;
                break;
            }
        }

        if (measureFound)
        {
            Iterator requestedRowItor = dataRequest.getRowItems().iterator();
            while (requestedRowItor.hasNext())
            {
                DataItemBean rowItem = (DataItemBean) requestedRowItor.next();
                if (rowItem.isMeasure())
                {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Hide measures with relative time aggregations when no time category
     * present.
     * 
     * @return true if some relative time items were hidden, false otherwise
     */
    public boolean hideRelativeTimeMeasuresIfNoTimeCategory()
    {
        // if a time category is present, there is no problem, return FALSE
        if (DataUtils.containsTimeDimension(getVisibleResultItems()))
        {
            // A visible time dimension makes relative time measures valid, so nothing is moved.
            return false;
        }

        // remove relative time items from row/columns
        List deletedFromRows = DataUtils.removeRelativeTimeItems(getRowItems());
        // Removed items are kept, not dropped, so the request still asks for them as hidden items.
        List deletedFromCols = DataUtils.removeRelativeTimeItems(getColumnItems());

        // put these items back into the hidden section
        getHiddenItems().addAll(deletedFromRows);
        getHiddenItems().addAll(deletedFromCols);

        // Returns true if at least one item moved from the rows or columns to the hidden items.
        return ((deletedFromRows.size() > 0) || (deletedFromCols.size() > 0));
    }

    /**
     * Swaps the row/column orientation of the percent-of-total denominator
     * types of the column, row and hidden items.
     */
    public void reversePOTs()
    {
        reversePOTs(getColumnItems());
        reversePOTs(getRowItems());
        reversePOTs(getHiddenItems());
    }

    /**
     * Only items whose expression is a FractionOfTotalExpression change. Types 2 and 3 swap with
     * each other, as do 4 and 5, and any other type stays as it is. Running this twice gives back
     * the original types.
     */
    private void reversePOTs(List items)
    {
        int numItems = items.size();
        for (int n = 0; n < numItems; n++)
        {
            DataItemBean dib = (DataItemBean) items.get(n);
            DataItem di = dib.getDataItem();
            ExpressionInterface ei = di.getExpression();
            // The expression is changed in place, so any other request that shares this
            // DataItemBean, such as a clone, sees the change too.
            if (ei instanceof FractionOfTotalExpression)
            {
                FractionOfTotalExpression pct = (FractionOfTotalExpression) ei;
                int denominatorType = pct.getDenominatorType();
                switch (denominatorType)
                {
                case 2:
                    pct.setDenominatorType(3);
                    break;
                case 3:
                    pct.setDenominatorType(2);
                    break;
                case 4:
                    pct.setDenominatorType(5);
                    break;
                case 5:
                    pct.setDenominatorType(4);
                    break;
                default:
                    // N/A
                }
            }
        }
    }
}
