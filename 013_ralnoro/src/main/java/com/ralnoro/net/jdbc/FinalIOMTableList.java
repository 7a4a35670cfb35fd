/*
 * Keeps an ordered list of table names read through JDBC DatabaseMetaData.getTables. The
 * connection is an MVAConnection built on the data service of the workspace passed to
 * _RemoteObject_setup, which must run before any query. The catalog, schemaPattern,
 * tableNamePattern and types fields are the getTables arguments. Each setter refills the list and
 * then fires a property change, but only when the value differs. initialize does not query, so the
 * list stays empty until a setter or resubmitQuery runs. Collection queries and listener
 * registration go to the inner OrderedListCollection.
 */
package com.ralnoro.net.jdbc;

import com.ralnoro.collection.ContentsChangedListener;
import com.ralnoro.collection.OrderedListCollection;
import com.ralnoro.collection.StaticOrderedCollectionInterface;
import com.ralnoro.iom.SAS.IDataService;
import com.ralnoro.iom.SAS.IWorkspace;
import com.ralnoro.rio.MVAConnection;
import com.ralnoro.util.ApplyInterface;
import com.ralnoro.util.Strings;
import com.ralnoro.util.Util;

import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Enumeration;
import java.util.Properties;

/**
 * List of tables read through a JDBC connection to the data service of the
 * IOM workspace supplied to <code>_RemoteObject_setup</code>.
 */
public class FinalIOMTableList extends _rprxIOMTableList {
    /** Constructor */
    public FinalIOMTableList() {
        // Created here, so the delegating methods work on an empty list before any query.
        list = new OrderedListCollection();
    }

    public void _RemoteObject_setup(com.ralnoro.rmi.Connection ctxt) {
        try {
            workspace = (IWorkspace) ctxt._getWorkspace();
            IDataService dataService = workspace.DataService();
            Properties props = new Properties();
            // The connection is built with an empty Properties object.
            sqlConnection = new MVAConnection(dataService, props);
        } catch (SQLException sqle) {
            // After a failed setup both fields are null.
            workspace = null;
            sqlConnection = null;
            sqle.printStackTrace();
        }
    }

    /** @see com.ralnoro.ComponentInterface#initialize() */
    public void initialize() {
        // Unlike the schema lists, initialization does not run a query.
        super.initialize();
    }

    public void setCatalog(String catalog) {
        // Values are compared as given, with no trimming, so " A" and "A" count as different
        // catalogs.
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
        // Under JDBC, null leaves the schema unrestricted, and % and _ act as wildcards in the
        // pattern.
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
        // Under JDBC, "%" matches every table name, and "EMP%" matches "EMPLOYEE" and "EMPTY".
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
        // A copy is stored, so later writes into the caller's array do not change the query
        // criteria. The event still reports the caller's array.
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
            // Old entries are cleared, so the refill replaces the list instead of appending to it.
            list.removeAll();
        }

        try {
            DatabaseMetaData metaData = sqlConnection.getMetaData();
            // Under JDBC, a null types array returns tables of every type.
            ResultSet tables = metaData.getTables(catalog, schemaPattern, tableNamePattern, types);
            String tableName = null;

            try {
                while (tables.next()) {
                    // Column 3 of getTables is the table name under JDBC.
                    tableName = tables.getString(3);
                    list.add(tableName);
                }
            } finally {
                // Closes the result set whether the loop finishes or throws. An SQLException then
                // ends the refill with the names added so far.
                tables.close();
            }
        } catch (SQLException sqle) {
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
        FinalIOMTableList clone = (FinalIOMTableList) super.clone();
        // Only the list is given its own clone. The other fields are copied as they are by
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
    private transient IWorkspace workspace = null;
    private transient Connection sqlConnection = null;
    private String catalog = null;
    private String schemaPattern = null;
    private String tableNamePattern = null;
    /**
     * Always a private copy made by cloneStringArray, or null.
     */
    private String[] types = null;

    /** Clones a string array */
    private String[] cloneStringArray(String[] source) {
        // Null input stays null, and an empty array gives a new empty array.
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
