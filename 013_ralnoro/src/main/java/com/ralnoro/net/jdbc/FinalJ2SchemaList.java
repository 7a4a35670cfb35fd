/*
 * Keeps an ordered list of schema names read from JDBC DatabaseMetaData. It uses the SQL
 * connection that the workspace from _RemoteObject_setup hands back through getSqlObject, so setup
 * must run before initialize, setFilter or getSchemaTerm. initialize fills the list at once, and
 * setFilter normalizes the filter, refills the list and then fires a "filter" property change, but
 * only when the value changes. All collection queries and listener registration go to the inner
 * OrderedListCollection, so contents listeners see each refill's clearing and adding.
 */
package com.ralnoro.net.jdbc;

import com.ralnoro.collection.ContentsChangedListener;
import com.ralnoro.collection.OrderedListCollection;
import com.ralnoro.collection.StaticOrderedCollectionInterface;
import com.ralnoro.net.server.RemoteSasException;
import com.ralnoro.net.server.WorkspaceInterface;
import com.ralnoro.util.ApplyInterface;
import com.ralnoro.util.Util;

import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Enumeration;

/**
 * List of schemas read through the SQL connection of the workspace supplied
 * to <code>_RemoteObject_setup</code>.
 */
public class FinalJ2SchemaList extends _rprxJ2SchemaList {
    /** Constructor */
    public FinalJ2SchemaList() {
        // Created here, so the delegating methods work on an empty list before setup.
        list = new OrderedListCollection();
    }

    public void _RemoteObject_setup(com.ralnoro.rmi.Connection ctxt) {
        try {
            workspace = (WorkspaceInterface) ctxt._getWorkspace();
            // The connection comes from the workspace, not from a new connection built here.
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
        super.initialize();
        // Runs after the parent initialization, so the list matches the current filter once the
        // component is initialized.
        resubmitQuery();
    }

    /** Refills the list with the schema names matching the filter. */
    public void resubmitQuery() {
        if (list.count() > 0) {
            // Clearing first makes the refill replace the entries instead of appending to them.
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
                // Matches whole names, ignoring case. For example, filter "sales" keeps "SALES"
                // but not "SALES2".
                if ((filter == null) || (schemaName.equalsIgnoreCase(filter))) {
                    list.add(schemaName);
                }
            }

        } catch (SQLException e) {
        } finally {
            // Runs on success and on failure. Names added before an SQLException stay in the list.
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

            // A blank filter becomes null, so blank and null both list every schema and compare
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
        // The refill comes before the event, so listeners read the new contents. The event carries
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
            // Null on any SQLException, so callers cannot tell a failure from a driver that
            // reports no term.
            return metaData.getSchemaTerm();

        } catch (SQLException e) {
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
        FinalJ2SchemaList clone = (FinalJ2SchemaList) super.clone();
        // super.clone copies fields shallowly, so the list gets its own clone and the copy does
        // not share contents with this object.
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
     * Null means no filter. Otherwise it is trimmed and non-empty.
     */
    private String filter = null;
    /**
     * Transient, so default serialization skips it and setup must supply it again.
     */
    private transient WorkspaceInterface workspace = null;
    private transient Connection sqlConnection = null;
}
