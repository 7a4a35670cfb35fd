/*
 * Models a query column as a transformation data attribute. It adds a single link to a
 * MIRQueryGroupBy and a many-valued link to the MIRQuerySortItem objects that refer to it. Every
 * method is a one-line call to an inherited link method keyed by a MIRMetaModel constant, and the
 * class keeps no fields.
 */
package MITI.sdk;

import java.util.Iterator;
import java.util.SortedSet;

/**
 * Model class MIRQueryColumn. Element type 242.
 */
public class MIRQueryColumn extends MIRTransformationDataAttribute
{
    public MIRQueryColumn()
    {
    }

    /** A new object with the attribute values of another one (not its links). */
    public MIRQueryColumn(MIRQueryColumn other)
    {
        super(other);
    }

    public MIRQueryGroupBy getQueryGroupBy()
    {
        // Column-side group-by key. MIRQueryGroupBy.addQueryColumn writes its own key,
        // L_MIRQueryGroupBy_QueryColumn.
        return (MIRQueryGroupBy)linkGet(MIRMetaModel.L_MIRQueryColumn_QueryGroupBy);
    }

    public boolean addQueryGroupBy(MIRQueryGroupBy value)
    {
        return linkAdd(MIRMetaModel.L_MIRQueryColumn_QueryGroupBy, value);
    }

    public boolean removeQueryGroupBy()
    {
        return linkRemove(MIRMetaModel.L_MIRQueryColumn_QueryGroupBy);
    }

    public boolean addQuerySortItem(MIRQuerySortItem value)
    {
        return linkAdd(MIRMetaModel.L_MIRQueryColumn_QuerySortItem, value);
    }

    public boolean removeQuerySortItem(MIRQuerySortItem value)
    {
        return linkRemove(MIRMetaModel.L_MIRQueryColumn_QuerySortItem, value);
    }

    public boolean removeQuerySortItems()
    {
        return linkRemoveAll(MIRMetaModel.L_MIRQueryColumn_QuerySortItem);
    }

    public boolean containsQuerySortItem(MIRQuerySortItem value)
    {
        return linkContains(MIRMetaModel.L_MIRQueryColumn_QuerySortItem, value);
    }

    public int getQuerySortItemCount()
    {
        return linkCount(MIRMetaModel.L_MIRQueryColumn_QuerySortItem);
    }

    public SortedSet<MIRQuerySortItem> getQuerySortItems()
    {
        // Sort items come back in the order of the returned SortedSet, and this class assigns no
        // order of its own.
        return linkSet(MIRMetaModel.L_MIRQueryColumn_QuerySortItem);
    }

    public Iterator<MIRQuerySortItem> getQuerySortItemIterator()
    {
        return linkIterator(MIRMetaModel.L_MIRQueryColumn_QuerySortItem);
    }
}
