package com.ralnoro.services.information.metadata;

import com.ralnoro.metadata.remote.DataTable;
import com.ralnoro.metadata.remote.Index;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.PhysicalTable;
import com.ralnoro.metadata.remote.UniqueKey;
import com.ralnoro.services.information.publicobject.PublicObjectInterface;
import com.ralnoro.services.ServiceException;

import java.rmi.RemoteException;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Checks shared by the index, key and foreign-key objects before they change their column or
 * association lists. Each check throws a ServiceException naming the rule that was broken and
 * leaves the metadata untouched. Names are compared without regard to case, as table, column
 * and index names are in a library.
 */
public final class SmartUtils {

    private SmartUtils() {
    }

    /** A simple index holds exactly one column; it must be made composite before another is added. */
    public static void validateAddColumnToSimpleIndex(IndexInterface index)
        throws ServiceException, RemoteException {
        if (index.isSimpleIndex()) {
            throw new ServiceException("Index " + index.getName()
                + " is a simple index; convert it to a composite index before adding columns.");
        }
    }

    /** Fails when an object of the list already has the given name. */
    public static void validateDuplicates(String name, List objects)
        throws ServiceException, RemoteException {
        // A null name or list has nothing to clash with, so the check passes.
        if (name == null || objects == null) {
            return;
        }
        for (Object o : objects) {
            // Every element must be a PublicObjectInterface, or the cast fails. Case is ignored,
            // so "Sales" clashes with "SALES".
            if (name.equalsIgnoreCase(((PublicObjectInterface) o).getName())) {
                throw new ServiceException("The name " + name + " is already used.");
            }
        }
    }

    /** Fails when two objects of the list have the same name. */
    public static void validateDuplicates(List objects) throws ServiceException, RemoteException {
        Set<String> names = new HashSet<String>();
        for (Object o : objects) {
            String name = ((PublicObjectInterface) o).getName();
            // Names are upper-cased before they go into the set, so "id" and "ID" count as one.
            // Null names are skipped and never clash.
            if (name != null && !names.add(name.toUpperCase())) {
                throw new ServiceException("The name " + name + " appears more than once.");
            }
        }
    }

    /** An index must keep at least one column after <code>count</code> columns are removed. */
    public static void validateRemoveColumnsFromIndex(IndexInterface index, int count)
        throws ServiceException, RemoteException {
        // For example, an index of 3 columns passes for count 2, leaving 1, and fails for count 3.
        // count is used as given and is not checked against the index.
        if (index.getColumns().size() - count < 1) {
            throw new ServiceException("Index " + index.getName()
                + " must keep at least one column; delete the index instead.");
        }
    }

    /** A key or foreign key must keep at least one member, so its last one cannot be removed. */
    public static void validateRemoveObject(List current) throws ServiceException {
        // Passes only with two or more members.
        if (current.size() <= 1) {
            throw new ServiceException("The last member cannot be removed; delete the key instead.");
        }
    }

    /** As {@link #validateRemoveObject(List)}, for removing every listed member found in <code>current</code>. */
    public static void validateRemoveObject(List current, List toRemove) throws ServiceException {
        int left = current.size();
        // Repeats in toRemove count once, and entries not in current do not count. Removing [a, a,
        // x] from [a, b] leaves 1, which passes.
        for (Object o : new HashSet<Object>(toRemove)) {
            if (current.contains(o)) {
                left--;
            }
        }
        if (left < 1) {
            throw new ServiceException("The last member cannot be removed; delete the key instead.");
        }
    }

    /** Primary-key columns may not accept missing values. */
    public static void validatePrimaryKeyColumns(List columns) throws ServiceException, RemoteException {
        for (Object o : columns) {
            ColumnInterface column = (ColumnInterface) o;
            ColumnAttributes attributes = column.getColumnAttributes();
            // A column without attributes passes.
            if (attributes != null && attributes.isNullable()) {
                throw new ServiceException("Column " + column.getName()
                    + " allows missing values and cannot be part of a primary key.");
            }
        }
    }

    /** A table has at most one primary key. */
    public static void validatePrimaryKeyExist(RelationalTableInterface table)
        throws ServiceException, RemoteException {
        try {
            // The table must wrap a DataTable, or the cast fails.
            for (Object o : ((DataTable) table.getRepositoryEntity()).getUniqueKeys()) {
                if (((UniqueKey) o).getIsPrimary() == 1) {
                    throw new ServiceException("Table " + table.getName() + " already has a primary key.");
                }
            }
        } catch (MdException e) {
            // Repository errors reach callers only as ServiceException.
            throw new ServiceException(e, e.getMessage());
        }
    }

    /** Returns a name of the form INDEXn not yet used by an index of the table. */
    public static String generateIndexName(PhysicalTableInterface table)
        throws ServiceException, RemoteException {
        Set<String> used = new HashSet<String>();
        try {
            // Existing names are upper-cased, so an index named "index2" also takes INDEX2.
            for (Object o : ((PhysicalTable) table.getRepositoryEntity()).getIndexes()) {
                String name = ((Index) o).getName();
                if (name != null) {
                    used.add(name.toUpperCase());
                }
            }
        } catch (MdException e) {
            throw new ServiceException(e, e.getMessage());
        }
        // Fills the lowest free number: with INDEX1 and INDEX3 present, the result is INDEX2.
        int n = 1;
        while (used.contains("INDEX" + n)) {
            n++;
        }
        return "INDEX" + n;
    }
}
