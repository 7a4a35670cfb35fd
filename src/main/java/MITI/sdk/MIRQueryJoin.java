/*
 * Represents a join condition between two query tables, kept as two separate single-valued links,
 * left and right. It inherits from MIRCondition and adds only link accessors, which delegate to
 * inherited link methods with MIRMetaModel keys.
 */
package MITI.sdk;

/**
 * Model class MIRQueryJoin. Element type 337.
 */
public class MIRQueryJoin extends MIRCondition
{
    public MIRQueryJoin()
    {
    }

    /** A new object with the attribute values of another one (not its links). */
    public MIRQueryJoin(MIRQueryJoin other)
    {
        super(other);
    }

    public MIRQueryTable getLeftQueryTable()
    {
        // Left and right use separate keys. MIRQueryTable mirrors them with
        // L_MIRQueryTable_LeftOfQueryJoin and L_MIRQueryTable_RightOfQueryJoin.
        return (MIRQueryTable)linkGet(MIRMetaModel.L_MIRQueryJoin_LeftQueryTable);
    }

    public boolean addLeftQueryTable(MIRQueryTable value)
    {
        return linkAdd(MIRMetaModel.L_MIRQueryJoin_LeftQueryTable, value);
    }

    public boolean removeLeftQueryTable()
    {
        return linkRemove(MIRMetaModel.L_MIRQueryJoin_LeftQueryTable);
    }

    public MIRQueryTable getRightQueryTable()
    {
        return (MIRQueryTable)linkGet(MIRMetaModel.L_MIRQueryJoin_RightQueryTable);
    }

    public boolean addRightQueryTable(MIRQueryTable value)
    {
        return linkAdd(MIRMetaModel.L_MIRQueryJoin_RightQueryTable, value);
    }

    public boolean removeRightQueryTable()
    {
        return linkRemove(MIRMetaModel.L_MIRQueryJoin_RightQueryTable);
    }
}
