/*
 * Wraps a table kept in the metadata server as a burst set, and finds the tables of a library to
 * use as burst sets. list fetches every PhysicalTable of a repository and keeps those owned by a
 * SASLibrary whose libref matches, each with no by-group columns chosen yet. The by-group choice
 * is held only as column names. getBygroupColumns matches those names against the table's columns
 * on every call, so it reads the table each time and drops names it cannot match. getName wraps
 * the remote failure in an unchecked exception, which lets toString and the error message in
 * getBygroupColumns call it without a throws clause.
 */
package com.ralnoro.report.output.management.bursting.metadata;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import com.ralnoro.metadata.remote.Column;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.PhysicalTable;
import com.ralnoro.metadata.remote.SASLibrary;

/**
 * A burst set kept in the metadata server: a table (PhysicalTable) whose rows name the recipients,
 * with the names of the columns chosen as its by-group columns.
 */
public class OmrBurstSet implements BurstSetInterface
{
    /**
     * The wrapped table: never null, as the constructor checks, and fixed for the object's life.
     */
    private final PhysicalTable _table;
    /**
     * Chosen by-group column names in chosen order; null means none are chosen. Names rather than
     * Column objects are kept, and they are matched to the table's columns, ignoring case, only
     * when read.
     */
    private String[] _bygroupColumnNames;

    public OmrBurstSet(PhysicalTable table, String[] bygroupColumnNames)
    {
        if (table == null)
        {
            throw new IllegalArgumentException("A burst set needs its table");
        }
        _table = table;
        _bygroupColumnNames = bygroupColumnNames;
    }

    /**
     * @param libref the library holding the burst sets' tables; null or empty for any library
     * @return the burst sets: the tables of the library
     */
    public static List list(MdObjectStore store, String reposId, String libref) throws Exception
    {
        List rval = new ArrayList();
        // The query takes every table in the repository, and library membership is decided below
        // in code rather than by the query; the flag value is passed through as given.
        List tables = store.getFactory().getOMIUtil().getMetadataObjectsSubset(store, reposId, "PhysicalTable", 8588,
            "<XMLSELECT search=\"*\"/>");
        for (Iterator it = tables.iterator(); it.hasNext();)
        {
            PhysicalTable table = (PhysicalTable) it.next();
            // A null or empty libref keeps every table. Otherwise the loop condition stops at the
            // first owning package that is a SASLibrary with that libref, ignoring case: libref
            // "sales" keeps a table whose library has libref "SALES". A table in no such library
            // is dropped.
            boolean inLibrary = libref == null || libref.length() == 0;
            for (Iterator p = table.getTablePackages().iterator(); !inLibrary && p.hasNext();)
            {
                Object owner = p.next();
                inLibrary = owner instanceof SASLibrary && libref.equalsIgnoreCase(((SASLibrary) owner).getLibref());
            }
            if (inLibrary)
            {
                // Listed burst sets start with no by-group columns; callers choose them later with
                // setBygroupColumnsByName.
                rval.add(new OmrBurstSet(table, null));
            }
        }
        return rval;
    }

    public PhysicalTable getTable()
    {
        return _table;
    }

    public String getName()
    {
        try
        {
            return _table.getName();
        }
        catch (RemoteException e)
        {
            throw new IllegalStateException("Cannot read the name of the burst set", e);
        }
    }

    /** @return the table's columns of the chosen names, in the order chosen; null when none are chosen */
    public Column[] getBygroupColumns()
    {
        if (_bygroupColumnNames == null)
        {
            return null;
        }
        try
        {
            List found = new ArrayList();
            for (int i = 0; i < _bygroupColumnNames.length; i++)
            {
                // Each chosen name, in order, scans the table's columns and takes the first whose
                // name matches ignoring case. A null name, or one with no match, adds nothing, so
                // the result can be shorter than the names: names {"region", "nope"} on columns
                // REGION and AMOUNT give {REGION}.
                for (Iterator it = _table.getColumns().iterator(); it.hasNext();)
                {
                    Column column = (Column) it.next();
                    if (_bygroupColumnNames[i] != null && _bygroupColumnNames[i].equalsIgnoreCase(column.getName()))
                    {
                        found.add(column);
                        break;
                    }
                }
            }
            return (Column[]) found.toArray(new Column[found.size()]);
        }
        catch (Exception e)
        {
            // Any failure while reading the columns becomes unchecked; the message calls getName,
            // which can itself throw IllegalStateException.
            throw new IllegalStateException("Cannot read the columns of burst set " + getName(), e);
        }
    }

    public void setBygroupColumnsByName(String[] columnNames)
    {
        // Because of the clone, later changes to the caller's array do not change the choice; null
        // clears it. The constructor keeps its array as passed, and getBygroupColumnNames returns
        // the stored array itself.
        _bygroupColumnNames = columnNames == null ? null : columnNames.clone();
    }

    /** @return the chosen by-group column names, or null */
    public String[] getBygroupColumnNames()
    {
        return _bygroupColumnNames;
    }

    public String toString()
    {
        // Table Orders with names {"Region", "Year"} gives "Orders[Region, Year]"; with no names
        // chosen it gives just "Orders".
        return getName() + (_bygroupColumnNames == null ? "" : Arrays.asList(_bygroupColumnNames).toString());
    }
}
