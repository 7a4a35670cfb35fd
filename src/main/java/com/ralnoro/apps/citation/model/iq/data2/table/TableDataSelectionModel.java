package com.ralnoro.apps.citation.model.iq.data2.table;

import com.ralnoro.apps.citation.model.iq.data2.DataItemBean;
import com.ralnoro.apps.citation.model.iq.data2.DataRequest;
import com.ralnoro.apps.citation.model.iq.data2.DataSelectionException;
import com.ralnoro.apps.citation.model.iq.data2.ViewElementDataSelectionModel;
import com.ralnoro.apps.citation.model.rom2.table.CitationTable;
import com.ralnoro.iquery.metadata.business.Role;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * The data selection model of a table: column items take the column role of the query, row items
 * the row role, hidden items the hidden role. Axes are numbered as the table numbers them.
 */
public class TableDataSelectionModel extends ViewElementDataSelectionModel
{
    private final CitationTable _table;

    public TableDataSelectionModel(CitationTable table)
    {
        super();
        _table = table;
    }

    protected void updateDataSelection(DataRequest dataRequest)
        throws DataSelectionException
    {
        // A table request splits the visible items into columns and rows; any other request puts
        // every visible item in the column role.
        if (dataRequest instanceof TableDataRequest)
        {
            TableDataRequest request = (TableDataRequest) dataRequest;
            // Roles pair with collections by position.
            assignRoles(new Role[] { Role.COLUMN, Role.ROW, getHiddenRole() },
                new Collection[] { request.getColumnItems(), request.getRowItems(), request.getHiddenItems() });
        }
        else
        {
            assignRoles(new Role[] { Role.COLUMN, getHiddenRole() },
                new Collection[] { dataRequest.getVisibleResultItems(), dataRequest.getHiddenItems() });
        }
    }

    private Role _roleOfAxis(int axis)
    {
        // An unknown axis maps to no role.
        switch (axis)
        {
            case CitationTable.AXIS_COLUMN:
                return Role.COLUMN;
            case CitationTable.AXIS_ROW:
                return Role.ROW;
            case CitationTable.AXIS_HIDDEN:
                return getHiddenRole();
            default:
                return null;
        }
    }

    /** The result items on an axis (column, row or hidden), in result order. */
    public List getAxisItems(int axis)
    {
        Role role = _roleOfAxis(axis);
        // An unknown axis gives a new empty list.
        return (role == null) ? new ArrayList(0) : getResultItemsInRole(role);
    }

    /** The axis the item is on, or {@link CitationTable#AXIS_UNASSIGNED}. */
    public int getAxis(DataItemBean dataItemBean)
    {
        Role role = getRole(dataItemBean);
        if (role == null)
        {
            return CitationTable.AXIS_UNASSIGNED;
        }
        if (role.equals(Role.COLUMN))
        {
            return CitationTable.AXIS_COLUMN;
        }
        if (role.equals(Role.ROW))
        {
            return CitationTable.AXIS_ROW;
        }
        // The hidden role is compared last; an item with any other role reads as unassigned.
        if (role.equals(getHiddenRole()))
        {
            return CitationTable.AXIS_HIDDEN;
        }
        return CitationTable.AXIS_UNASSIGNED;
    }

    /** The items this table, as the kind of table it is, may show. */
    public List getResultItemCandidates(Collection existingCandidates)
        throws DataSelectionException
    {
        // Filtered on a copy, so the list from the superclass is not changed.
        List candidates = new ArrayList(super.getResultItemCandidates(existingCandidates));
        for (Iterator it = candidates.iterator(); it.hasNext();)
        {
            if (!isLegalResultItemCandidate((DataItemBean) it.next()))
            {
                it.remove();
            }
        }
        return candidates;
    }

    /** The items any kind of table (listing or crosstab) may show. */
    public List getTableTypeAgnosticResultItemCandidates(Collection existingCandidates)
        throws DataSelectionException
    {
        // Not filtered: it may hold OLAP items that a listing cannot show.
        return super.getResultItemCandidates(existingCandidates);
    }

    /** An item the query can still reach; a listing takes no OLAP item, a crosstab any. */
    public boolean isLegalResultItemCandidate(DataItemBean dib)
    {
        // A null or orphaned item is never legal, whatever the table.
        if (dib == null || dib.isOrphaned())
        {
            return false;
        }
        // With no table, every item that is not orphaned passes.
        return _table == null || _table.isCrosstab() || !dib.isOLAP();
    }
}
