/*
 * Keeps an ordered list of table names read through JDBC DatabaseMetaData.getTables on the SQL
 * connection that the workspace from _RemoteObject_setup supplies through getSqlObject. Setup must
 * therefore run before any query. The catalog, schemaPattern, tableNamePattern and types fields
 * are the getTables arguments. Each setter refills the list and then fires a property change, but
 * only when the value differs. initialize does not query, so the list stays empty until a setter
 * or resubmitQuery runs. Collection queries and listener registration go to the inner
 * OrderedListCollection.
 */
package com.ralnoro.net.jdbc;

import com.ralnoro.collection.ContentsChangedListener;
import com.ralnoro.collection.OrderedListCollection;
import com.ralnoro.collection.StaticOrderedCollectionInterface;
import com.ralnoro.net.server.RemoteSasException;
import com.ralnoro.net.server.WorkspaceInterface;
import com.ralnoro.util.ApplyInterface;
import com.ralnoro.util.Strings;
import com.ralnoro.util.Util;

import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Enumeration;

/**
 * List of tables read through the SQL connection of the workspace supplied
 * to <code>_RemoteObject_setup</code>.
 */
public class FinalJ2TableList extends _rprxJ2TableList {
    /** Constructor */
    public FinalJ2TableList() {
        // Created here, so the delegating methods work on an empty list before any query.
        list = new OrderedListCollection();
    }

    public void _RemoteObject_setup(com.ralnoro.rmi.Connection ctxt) {
        try {
            workspace = (WorkspaceInterface) ctxt._getWorkspace();
            // The connection is the workspace's own SQL object.
            sqlConnection = workspace.getSqlObject();
        } catch (RemoteSasException e) {
            // Taken when obtaining the workspace or its SQL object throws the caught remote
            // exception. Both fields are then null.
            workspace = null;
            sqlConnection = null;
            e.printStackTrace();
        }
    }

    /** @see com.ralnoro.ComponentInterface#initialize() */
    public void initialize() {
        // No query runs here, unlike the schema lists.
        super.initialize();
    }

    public void setCatalog(String catalog) {
        // Values are compared untrimmed, so " A" and "A" count as different catalogs.
        if (Util.equal(this.catalog, catalog)) {
            return;
        }

        String temp = this.catalog;
        this.catalog = catalog;
        // The query is repeated before the event, so listeners see contents that match the new
        // value.
        resubmitQuery();
        firePropertyChange("catalog", temp, catalog);
    }

    public String getCatalog() {
        return catalog;
    }

    public void setSchemaPattern(String schemaPattern) {
        // Under JDBC, null leaves the schema unrestricted, and % and _ act as wildcards.
        if (Util.equal(this.schemaPattern, schemaPattern)) {
            return;
        }

        String temp = this.schemaPattern;
        this.schemaPattern = schemaPattern;
        resubmitQuery();
        firePropertyChange("schemaPattern", temp, schemaPattern);
    }

    public String getSchemaPattern() {
        return schemaPattern;
    }

    public void setTableNamePattern(String tableNamePattern) {
        // Under JDBC, "%" matches every table, and "T_1" matches "TA1" because _ stands for one
        // character.
        if (Util.equal(this.tableNamePattern, tableNamePattern)) {
            return;
        }

        String temp = this.tableNamePattern;
        this.tableNamePattern = tableNamePattern;
        resubmitQuery();
        firePropertyChange("tableNamePattern", temp, tableNamePattern);
    }

    public String getTableNamePattern() {
        return tableNamePattern;
    }

    public void setTypes(String[] types) {
        // Arrays are compared with Strings.equals, so an array with equal strings counts as
        // unchanged.
        if (Strings.equals(this.types, types)) {
            return;
        }

        String[] temp = this.types;
        // A copy is stored, so later writes into the caller's array do not change the criteria.
        // The event reports the caller's array.
        this.types = cloneStringArray(types);
        resubmitQuery();
        firePropertyChange("types", temp, types);
    }

    public String[] getTypes() {
        // Returns the stored array itself, not a new copy.
        return types;
    }

    /** Refills the list with the names of the tables matching the current criteria. */
    public void resubmitQuery() {
        if (list.count() > 0) {
            // Clearing first makes the refill replace the entries instead of appending to them.
            list.removeAll();
        }

        try {
            DatabaseMetaData metaData = sqlConnection.getMetaData();
            // Under JDBC, a null types array returns every table type.
            ResultSet tables = metaData.getTables(catalog, schemaPattern, tableNamePattern, types);
            String tableName = null;

            try {
                while (tables.next()) {
                    // Column 3 of getTables is the table name under JDBC.
                    tableName = tables.getString(3);
                    list.add(tableName);
                }
            } finally {
                // Closes the result set whether the loop finishes or throws. An SQLException ends
                // the refill with the names added so far.
                tables.close();
            }

        } catch (SQLException e) {
        }
    }

    /** Tests for contents equality. */
    public boolean equals(StaticOrderedCollectionInterface orderedCollection) {
        return this.list.equals(orderedCollection);
    }

    /** @see com.ralnoro.collection.StaticOrderedCollectionInterface#get(int) */
    public Object get(int index) {
        return this.list.get(index);
    }

    /** @see com.ralnoro.collection.StaticOrderedCollectionInterface#getIndex(Object, int) */
    public int getIndex(Object element, int startIndex) {
        return this.list.getIndex(element, startIndex);
    }

    /** @see com.ralnoro.collection.StaticOrderedCollectionInterface#getItems(int, int) */
    public Enumeration getItems(int start, int end) {
        return this.list.getItems(start, end);
    }

    /** @see com.ralnoro.collection.StaticOrderedCollectionInterface#getLastIndex(Object, int) */
    public int getLastIndex(Object element, int startIndex) {
        return this.list.getLastIndex(element, startIndex);
    }

    /** @see java.lang.Object#clone() */
    public Object clone() throws CloneNotSupportedException {
        FinalJ2TableList clone = (FinalJ2TableList) super.clone();
        // Only the list is given its own clone. The remaining fields are copied as they are by
        // super.clone.
        clone.list = (OrderedListCollection) this.list.clone();
        return clone;
    }

    /** @see com.ralnoro.collection.StaticCollectionInterface#contains(Object) */
    public boolean contains(Object element) {
        return this.list.contains(element);
    }

    /** @see com.ralnoro.collection.CollectionInterface#apply(ApplyInterface) */
    public void apply(ApplyInterface action) {
        this.list.apply(action);
    }

    /** @see com.ralnoro.collection.StaticCollectionInterface#count() */
    public int count() {
        return this.list.count();
    }

    /** @see com.ralnoro.collection.StaticCollectionInterface#getItems() */
    public Enumeration getItems() {
        return this.list.getItems();
    }

    /** @see com.ralnoro.collection.CollectionInterface#addContentsChangedListener(ContentsChangedListener) */
    public void addContentsChangedListener(ContentsChangedListener listener) {
        this.list.addContentsChangedListener(listener);
    }

    /** @see com.ralnoro.collection.CollectionInterface#removeContentsChangedListener(ContentsChangedListener) */
    public void removeContentsChangedListener(ContentsChangedListener listener) {
        this.list.removeContentsChangedListener(listener);
    }

    private OrderedListCollection list = null;
    private transient WorkspaceInterface workspace = null;
    private transient Connection sqlConnection = null;
    private String catalog = null;
    private String schemaPattern = null;
    private String tableNamePattern = null;
    /**
     * Always a private copy from cloneStringArray, or null.
     */
    private String[] types = null;

    /** Clones a string array */
    private String[] cloneStringArray(String[] source) {
        // Null stays null, and an empty array yields a new empty array.
        if (source == null) {
            return null;
        }

        String[] copy = new String[source.length];

        for (int i = 0; i < source.length; i++) {
            // Elements are copied by reference.
            copy[i] = source[i];
        }

        return copy;
    }
}
