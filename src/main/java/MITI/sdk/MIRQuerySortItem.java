package MITI.sdk;

/**
 * Model class MIRQuerySortItem. Element type 338.
 */
public class MIRQuerySortItem extends MIRModelObject
{
    public MIRQuerySortItem()
    {
    }

    /** A new object with the attribute values of another one (not its links). */
    public MIRQuerySortItem(MIRQuerySortItem other)
    {
        super(other);
    }

    public MIRQueryColumn getQueryColumn()
    {
        // Throws ClassCastException if the link holds anything other than a MIRQueryColumn. An
        // empty link gives null.
        return (MIRQueryColumn)linkGet(MIRMetaModel.L_MIRQuerySortItem_QueryColumn);
    }

    public boolean addQueryColumn(MIRQueryColumn value)
    {
        return linkAdd(MIRMetaModel.L_MIRQuerySortItem_QueryColumn, value);
    }

    public boolean removeQueryColumn()
    {
        return linkRemove(MIRMetaModel.L_MIRQuerySortItem_QueryColumn);
    }
}
