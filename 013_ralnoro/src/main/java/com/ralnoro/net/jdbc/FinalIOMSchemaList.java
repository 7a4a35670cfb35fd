/*
 * Keeps an ordered list of schema names read from JDBC DatabaseMetaData. The connection is an
 * MVAConnection built on the data service of the workspace passed to _RemoteObject_setup, so setup
 * must run before initialize, setFilter or getSchemaTerm use it. initialize fills the list at
 * once, and setFilter refills it and then fires a "filter" property change, but only when the
 * normalized filter really changes. All collection queries and listener registration go to the
 * inner OrderedListCollection, so contents listeners see the clearing and adding done by each
 * refill.
 */
package com.ralnoro.net.jdbc;

import com.ralnoro.collection.ContentsChangedListener;
import com.ralnoro.collection.OrderedListCollection;
import com.ralnoro.collection.StaticOrderedCollectionInterface;
import com.ralnoro.iom.SAS.IDataService;
import com.ralnoro.iom.SAS.IWorkspace;
import com.ralnoro.rio.MVAConnection;
import com.ralnoro.util.ApplyInterface;
import com.ralnoro.util.Util;

import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Enumeration;
import java.util.Properties;

/**
 * List of schemas read through a JDBC connection to the data service of the
 * IOM workspace supplied to <code>_RemoteObject_setup</code>.
 */
public class FinalIOMSchemaList extends _rprxIOMSchemaList {
    /** Constructor */
    public FinalIOMSchemaList() {
        // Created here, so the delegating methods work, on an empty list, even before setup or a
        // query.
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
        super.initialize();
        // Runs after the parent initialization, so the list reflects the current filter as soon as
        // the component is initialized.
        resubmitQuery();
    }

    /** Refills the list with the schema names matching the filter. */
    public void resubmitQuery() {
        if (list.count() > 0) {
            // Old entries are cleared, so a refill replaces the list instead of appending to it.
            list.removeAll();
        }

        ResultSet schemas = null;
        try {
            DatabaseMetaData metaData = sqlConnection.getMetaData();
            schemas = metaData.getSchemas();
            String schemaName = null;

            while (schemas.next()) {
                // Column 1 of getSchemas is the schema name under JDBC. It is trimmed before it is
                // compared and stored.
                schemaName = schemas.getString(1).trim();

                // Schemas matching the filter are added
                if ((filter == null) || (schemaName.equalsIgnoreCase(filter))) {
                    // The match is case-insensitive on the whole name, not a pattern. For example,
                    // filter "work" keeps "WORK" but not "WORKLIB".
                    list.add(schemaName);
                }
            }
        } catch (SQLException sqle) {
        } finally {
            // Runs on success and on failure. If an SQLException stops the loop, the names added
            // so far stay in the list.
            if (schemas != null) {
                try {
                    schemas.close();
                } catch (SQLException e) {
                }
            }
        }
    }

    /** Sets the name of the schema to be listed; null or blank lists all schemas. */
    public void setFilter(String filter) {
        if (filter != null) {
            filter = filter.trim();

            // A blank filter becomes null, so "  " and null both mean all schemas and compare
            // equal below.
            if (filter.length() == 0) {
                filter = null;
            }
        }

        // An unchanged normalized value returns early, with no query and no event.
        if (Util.equal(this.filter, filter)) {
            return;
        }

        String temp = this.filter;
        this.filter = filter;
        // The refill comes before the event, so listeners see the new contents. The event carries
        // the normalized value.
        resubmitQuery();
        firePropertyChange("filter", temp, filter);
    }

    /** Returns the name of the schema to be listed. */
    public String getFilter() {
        return filter;
    }

    /** Returns the database's term for schema, or null on failure. */
    public String getSchemaTerm() {
        try {
            DatabaseMetaData metaData = sqlConnection.getMetaData();
            return metaData.getSchemaTerm();
        } catch (SQLException sqle) {
            return null;
        }
    }

    /** Tests for contents equality. */
    public boolean equals(StaticOrderedCollectionInterface orderedCollection) {
        // This overloads rather than overrides Object.equals, so it is chosen only when the
        // argument's static type is StaticOrderedCollectionInterface.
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
        FinalIOMSchemaList clone = (FinalIOMSchemaList) super.clone();
        // super.clone copies fields shallowly, so the list is replaced with its own clone.
        // Otherwise the copy would share contents with this object.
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
    /**
     * Null means no filter. Otherwise it is always trimmed and non-empty.
     */
    private String filter = null;
    /**
     * Transient, so default serialization skips it and _RemoteObject_setup has to supply it again.
     */
    private transient IWorkspace workspace = null;
    private transient Connection sqlConnection = null;
}
