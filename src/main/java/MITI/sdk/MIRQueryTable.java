/*
 * Models a table used by an SQL query as a transformation data set. It links the table to the
 * calling MIRSqlQuery, one MIRQueryGroupBy, a flat file descriptor, and the MIRQueryJoin objects
 * it is on the left or right side of. Joins use two many-valued links that mirror MIRQueryJoin's
 * left and right table links. Each side has set, iterator, count and contains access plus a
 * single-join getter. All methods delegate to inherited link calls keyed by MIRMetaModel
 * constants.
 */
package MITI.sdk;

import java.util.Iterator;
import java.util.SortedSet;

/**
 * A table of an SQL query, as a data set of the query. Element type 243.
 */
public class MIRQueryTable extends MIRTransformationDataSet
{
    public MIRQueryTable()
    {
    }

    /** A new object with the attribute values of another one (not its links). */
    public MIRQueryTable(MIRQueryTable other)
    {
        super(other);
    }

    public MIRSqlQuery getCalledBySqlQuery()
    {
        return (MIRSqlQuery)linkGet(MIRMetaModel.L_MIRQueryTable_CalledBySqlQuery);
    }

    public boolean addCalledBySqlQuery(MIRSqlQuery value)
    {
        return linkAdd(MIRMetaModel.L_MIRQueryTable_CalledBySqlQuery, value);
    }

    public boolean removeCalledBySqlQuery()
    {
        return linkRemove(MIRMetaModel.L_MIRQueryTable_CalledBySqlQuery);
    }

    public MIRQueryGroupBy getQueryGroupBy()
    {
        // Single-valued here, while MIRQueryGroupBy.getQueryTable reads the reverse key,
        // L_MIRQueryGroupBy_QueryTable.
        return (MIRQueryGroupBy)linkGet(MIRMetaModel.L_MIRQueryTable_QueryGroupBy);
    }

    public boolean addQueryGroupBy(MIRQueryGroupBy value)
    {
        return linkAdd(MIRMetaModel.L_MIRQueryTable_QueryGroupBy, value);
    }

    public boolean removeQueryGroupBy()
    {
        return linkRemove(MIRMetaModel.L_MIRQueryTable_QueryGroupBy);
    }

    public boolean addLeftOfQueryJoin(MIRQueryJoin value)
    {
        // Records the join on this table's left side. MIRQueryJoin.addLeftQueryTable uses the
        // separate key L_MIRQueryJoin_LeftQueryTable.
        return linkAdd(MIRMetaModel.L_MIRQueryTable_LeftOfQueryJoin, value);
    }

    public boolean removeLeftOfQueryJoin(MIRQueryJoin value)
    {
        return linkRemove(MIRMetaModel.L_MIRQueryTable_LeftOfQueryJoin, value);
    }

    public boolean removeLeftOfQueryJoins()
    {
        return linkRemoveAll(MIRMetaModel.L_MIRQueryTable_LeftOfQueryJoin);
    }

    public boolean containsLeftOfQueryJoin(MIRQueryJoin value)
    {
        return linkContains(MIRMetaModel.L_MIRQueryTable_LeftOfQueryJoin, value);
    }

    public int getLeftOfQueryJoinCount()
    {
        return linkCount(MIRMetaModel.L_MIRQueryTable_LeftOfQueryJoin);
    }

    public SortedSet<MIRQueryJoin> getLeftOfQueryJoins()
    {
        return linkSet(MIRMetaModel.L_MIRQueryTable_LeftOfQueryJoin);
    }

    public Iterator<MIRQueryJoin> getLeftOfQueryJoinIterator()
    {
        return linkIterator(MIRMetaModel.L_MIRQueryTable_LeftOfQueryJoin);
    }

    /** The first LeftOfQueryJoin in creation order, or null. */
    public MIRQueryJoin getLeftOfQueryJoin()
    {
        // Reads the many-valued LeftOf key through linkGet instead of linkSet. linkGet is the same
        // call the single-valued getters use, such as getQueryGroupBy.
        return (MIRQueryJoin)linkGet(MIRMetaModel.L_MIRQueryTable_LeftOfQueryJoin);
    }

    public boolean addRightOfQueryJoin(MIRQueryJoin value)
    {
        // The right side mirrors the left side above with its own key, so a table's left joins and
        // right joins are counted and listed separately.
        return linkAdd(MIRMetaModel.L_MIRQueryTable_RightOfQueryJoin, value);
    }

    public boolean removeRightOfQueryJoin(MIRQueryJoin value)
    {
        return linkRemove(MIRMetaModel.L_MIRQueryTable_RightOfQueryJoin, value);
    }

    public boolean removeRightOfQueryJoins()
    {
        return linkRemoveAll(MIRMetaModel.L_MIRQueryTable_RightOfQueryJoin);
    }

    public boolean containsRightOfQueryJoin(MIRQueryJoin value)
    {
        return linkContains(MIRMetaModel.L_MIRQueryTable_RightOfQueryJoin, value);
    }

    public int getRightOfQueryJoinCount()
    {
        return linkCount(MIRMetaModel.L_MIRQueryTable_RightOfQueryJoin);
    }

    public SortedSet<MIRQueryJoin> getRightOfQueryJoins()
    {
        return linkSet(MIRMetaModel.L_MIRQueryTable_RightOfQueryJoin);
    }

    public Iterator<MIRQueryJoin> getRightOfQueryJoinIterator()
    {
        return linkIterator(MIRMetaModel.L_MIRQueryTable_RightOfQueryJoin);
    }

    /** The first RightOfQueryJoin in creation order, or null. */
    public MIRQueryJoin getRightOfQueryJoin()
    {
        // Uses the same linkGet read as getLeftOfQueryJoin, applied to the RightOf key.
        return (MIRQueryJoin)linkGet(MIRMetaModel.L_MIRQueryTable_RightOfQueryJoin);
    }

    public MIRFlatFileDescriptor getFlatFileDescriptor()
    {
        // The flat file descriptor is one more single-valued link, with no tie to the join or
        // group-by links in this class.
        return (MIRFlatFileDescriptor)linkGet(MIRMetaModel.L_MIRQueryTable_FlatFileDescriptor);
    }

    public boolean addFlatFileDescriptor(MIRFlatFileDescriptor value)
    {
        return linkAdd(MIRMetaModel.L_MIRQueryTable_FlatFileDescriptor, value);
    }

    public boolean removeFlatFileDescriptor()
    {
        return linkRemove(MIRMetaModel.L_MIRQueryTable_FlatFileDescriptor);
    }
}
