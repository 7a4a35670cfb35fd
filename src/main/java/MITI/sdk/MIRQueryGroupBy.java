/*
 * Models a group-by as a model object linked to one MIRQueryTable and to any number of
 * MIRQueryColumn objects. The table link is single-valued. The columns are a many-valued link with
 * add, remove, contains, count, set and iterator access. Each method is a direct call to an
 * inherited link method keyed by a MIRMetaModel constant.
 */
package MITI.sdk;

import java.util.Iterator;
import java.util.SortedSet;

/**
 * Model class MIRQueryGroupBy. Element type 334.
 */
public class MIRQueryGroupBy extends MIRModelObject
{
    public MIRQueryGroupBy()
    {
    }

    /** A new object with the attribute values of another one (not its links). */
    public MIRQueryGroupBy(MIRQueryGroupBy other)
    {
        super(other);
    }

    public MIRQueryTable getQueryTable()
    {
        // The reverse direction is the MIRQueryTable key L_MIRQueryTable_QueryGroupBy, read by
        // MIRQueryTable.getQueryGroupBy.
        return (MIRQueryTable)linkGet(MIRMetaModel.L_MIRQueryGroupBy_QueryTable);
    }

    public boolean addQueryTable(MIRQueryTable value)
    {
        return linkAdd(MIRMetaModel.L_MIRQueryGroupBy_QueryTable, value);
    }

    public boolean removeQueryTable()
    {
        return linkRemove(MIRMetaModel.L_MIRQueryGroupBy_QueryTable);
    }

    public boolean addQueryColumn(MIRQueryColumn value)
    {
        return linkAdd(MIRMetaModel.L_MIRQueryGroupBy_QueryColumn, value);
    }

    public boolean removeQueryColumn(MIRQueryColumn value)
    {
        return linkRemove(MIRMetaModel.L_MIRQueryGroupBy_QueryColumn, value);
    }

    public boolean removeQueryColumns()
    {
        return linkRemoveAll(MIRMetaModel.L_MIRQueryGroupBy_QueryColumn);
    }

    public boolean containsQueryColumn(MIRQueryColumn value)
    {
        return linkContains(MIRMetaModel.L_MIRQueryGroupBy_QueryColumn, value);
    }

    public int getQueryColumnCount()
    {
        return linkCount(MIRMetaModel.L_MIRQueryGroupBy_QueryColumn);
    }

    public SortedSet<MIRQueryColumn> getQueryColumns()
    {
        // No lookup by name exists for columns, so callers scan this set or use the iterator.
        return linkSet(MIRMetaModel.L_MIRQueryGroupBy_QueryColumn);
    }

    public Iterator<MIRQueryColumn> getQueryColumnIterator()
    {
        return linkIterator(MIRMetaModel.L_MIRQueryGroupBy_QueryColumn);
    }
}
