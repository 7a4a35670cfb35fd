/*
 * Models an SQL query as an embedded transformation that can nest. It holds a many-valued link to
 * sub-queries, a single-valued link to a parent query, and a many-valued link to the query tables
 * it calls. Each group has add, remove and read members that pass one MIRMetaModel link constant
 * to the inherited helpers. The two many-valued groups also offer a lookup by name over their
 * sorted sets.
 */
package MITI.sdk;

import java.util.Iterator;
import java.util.SortedSet;

/**
 * Model class MIRSqlQuery. Element type 318.
 */
public class MIRSqlQuery extends MIREmbeddedTransformation
{
    public MIRSqlQuery()
    {
    }

    /** A new object with the attribute values of another one (not its links). */
    public MIRSqlQuery(MIRSqlQuery other)
    {
        super(other);
    }

    /**
     * Sub-queries and the parent use separate link constants, so adding a sub-query here and
     * setting that query's parent through addParentSqlQuery are two distinct calls.
     */
    public boolean addSubSqlQuery(MIRSqlQuery value)
    {
        return linkAdd(MIRMetaModel.L_MIRSqlQuery_SubSqlQuery, value);
    }

    public boolean removeSubSqlQuery(MIRSqlQuery value)
    {
        return linkRemove(MIRMetaModel.L_MIRSqlQuery_SubSqlQuery, value);
    }

    public boolean removeSubSqlQueries()
    {
        return linkRemoveAll(MIRMetaModel.L_MIRSqlQuery_SubSqlQuery);
    }

    public boolean containsSubSqlQuery(MIRSqlQuery value)
    {
        return linkContains(MIRMetaModel.L_MIRSqlQuery_SubSqlQuery, value);
    }

    public int getSubSqlQueryCount()
    {
        return linkCount(MIRMetaModel.L_MIRSqlQuery_SubSqlQuery);
    }

    public SortedSet<MIRSqlQuery> getSubSqlQueries()
    {
        return linkSet(MIRMetaModel.L_MIRSqlQuery_SubSqlQuery);
    }

    public Iterator<MIRSqlQuery> getSubSqlQueryIterator()
    {
        return linkIterator(MIRMetaModel.L_MIRSqlQuery_SubSqlQuery);
    }

    /** The first SubSqlQuery with the given name, or the first one for a null name. */
    public MIRSqlQuery getSubSqlQuery(String name)
    {
        // Returns at the first name match in set order. With no match, or no sub-queries, the
        // result is null, and a sub-query with a null name matches only a null argument.
        for (MIRSqlQuery value : getSubSqlQueries())
            if (name == null || name.equals(value.getName()))
                return value;
        return null;
    }

    /**
     * Only one parent is read back; the cast fails with ClassCastException if the link holds
     * another type.
     */
    public MIRSqlQuery getParentSqlQuery()
    {
        return (MIRSqlQuery)linkGet(MIRMetaModel.L_MIRSqlQuery_ParentSqlQuery);
    }

    public boolean addParentSqlQuery(MIRSqlQuery value)
    {
        return linkAdd(MIRMetaModel.L_MIRSqlQuery_ParentSqlQuery, value);
    }

    public boolean removeParentSqlQuery()
    {
        return linkRemove(MIRMetaModel.L_MIRSqlQuery_ParentSqlQuery);
    }

    public boolean addCallQueryTable(MIRQueryTable value)
    {
        return linkAdd(MIRMetaModel.L_MIRSqlQuery_CallQueryTable, value);
    }

    public boolean removeCallQueryTable(MIRQueryTable value)
    {
        return linkRemove(MIRMetaModel.L_MIRSqlQuery_CallQueryTable, value);
    }

    public boolean removeCallQueryTables()
    {
        return linkRemoveAll(MIRMetaModel.L_MIRSqlQuery_CallQueryTable);
    }

    public boolean containsCallQueryTable(MIRQueryTable value)
    {
        return linkContains(MIRMetaModel.L_MIRSqlQuery_CallQueryTable, value);
    }

    public int getCallQueryTableCount()
    {
        return linkCount(MIRMetaModel.L_MIRSqlQuery_CallQueryTable);
    }

    public SortedSet<MIRQueryTable> getCallQueryTables()
    {
        return linkSet(MIRMetaModel.L_MIRSqlQuery_CallQueryTable);
    }

    public Iterator<MIRQueryTable> getCallQueryTableIterator()
    {
        return linkIterator(MIRMetaModel.L_MIRSqlQuery_CallQueryTable);
    }

    /** The first CallQueryTable with the given name, or the first one for a null name. */
    public MIRQueryTable getCallQueryTable(String name)
    {
        // Same scan as getSubSqlQuery, over the called query tables.
        for (MIRQueryTable value : getCallQueryTables())
            if (name == null || name.equals(value.getName()))
                return value;
        return null;
    }
}
