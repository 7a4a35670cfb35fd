/*
 * Stands in for com.xythos.storageServer.api.FileSystemEntry of the Xythos document store API,
 * which no package registry serves. A directory or file of the store, as found through a context;
 * changes made through it belong to that context (or to the context passed in). The store behind
 * it keeps its tree in memory and file contents on disk (com.xythos.standin.Store).
 */
package com.xythos.storageServer.api;

import com.xythos.common.api.VirtualServer;
import com.xythos.common.api.XythosException;
import com.xythos.fileSystem.Directory;
import com.xythos.security.ContextImpl;
import com.xythos.security.api.Context;
import com.xythos.standin.FileVersion;
import com.xythos.standin.Node;
import com.xythos.standin.PropertySlot;
import com.xythos.standin.Store;
import com.xythos.standin.Values;
import com.xythos.storageServer.properties.api.Property;
import com.xythos.storageServer.properties.api.PropertyDefinition;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * A directory or file of the store, as found through a context; changes made through it belong to
 * that context (or to the context passed in). The boolean "lock for update" arguments take the
 * store's write lock for the context before reading.
 */
public abstract class FileSystemEntry {

    protected final Store store;

    protected final Node node;

    protected final ContextImpl ctx;

    protected FileSystemEntry(Store store, Node node, Context ctx) {
        this.store = store;
        this.node = node;
        this.ctx = (ContextImpl) ctx;
    }

    /** The handle of the right kind for a node. */
    public static FileSystemEntry forNode(Store store, Node node, Context ctx) {
        return node.directory ? new Directory(store, node, ctx) : new FileSystemFile(store, node, ctx);
    }

    /** The entry's full path, such as "/root/a/b.txt". */
    public String getName() {
        synchronized (store) {
            return node.getPath();
        }
    }

    /** The node behind the handle. */
    public Node getNode() {
        return node;
    }

    /** The property map a value of the definition lives in (the node's, or a file version's). */
    protected Map<String, Object> propertyMap(PropertyDefinition pd) {
        return node.properties;
    }

    private static ContextImpl context(Context given, ContextImpl own) {
        return given != null ? (ContextImpl) given : own;
    }

    protected void change(Context given) throws XythosException {
        context(given, ctx).beginChange(store);
    }

    /**
     * @return the property, or null if the entry has no value for the definition
     */
    public Property getProperty(PropertyDefinition pd, boolean lockForUpdate, Context ctx) throws XythosException {
        if (lockForUpdate) {
            change(ctx);
        }
        String key = Store.key(pd.getNamespace(), pd.getName());
        synchronized (store) {
            Map<String, Object> map = propertyMap(pd);
            return map.containsKey(key) ? Property.of(pd, new PropertySlot(store, node, map, key)) : null;
        }
    }

    /** All properties of the entry (for a file: of the targeted version too). */
    public Property[] getProperties(boolean lockForUpdate, Context ctx) throws XythosException {
        if (lockForUpdate) {
            change(ctx);
        }
        List<Property> result = new ArrayList<Property>();
        synchronized (store) {
            for (Map<String, Object> map : propertyMaps()) {
                for (String key : map.keySet()) {
                    PropertyDefinition pd = (PropertyDefinition) store.getDefinition(key);
                    if (pd != null) {
                        result.add(Property.of(pd, new PropertySlot(store, node, map, key)));
                    }
                }
            }
        }
        return result.toArray(new Property[result.size()]);
    }

    /** The maps holding this entry's property values. */
    protected List<Map<String, Object>> propertyMaps() {
        List<Map<String, Object>> maps = new ArrayList<Map<String, Object>>();
        maps.add(node.properties);
        return maps;
    }

    private void addProperty(PropertyDefinition pd, Object value, Context ctx) throws XythosException {
        Values.check(pd.getDataType(), value);
        change(ctx);
        String key = Store.key(pd.getNamespace(), pd.getName());
        synchronized (store) {
            Map<String, Object> map = propertyMap(pd);
            if (map.containsKey(key)) {
                throw new DuplicateEntryException("Property " + pd.getName() + " exists on " + node.getPath());
            }
            map.put(key, Values.copy(value));
            node.modified = System.currentTimeMillis();
        }
    }

    public void addStringProperty(PropertyDefinition pd, String value, boolean lockForUpdate, Context ctx)
            throws XythosException {
        addProperty(pd, value, ctx);
    }

    public void addStringArrayProperty(PropertyDefinition pd, String[] values, boolean lockForUpdate, Context ctx)
            throws XythosException {
        addProperty(pd, values, ctx);
    }

    public void addLongProperty(PropertyDefinition pd, long value, boolean lockForUpdate, Context ctx)
            throws XythosException {
        addProperty(pd, Long.valueOf(value), ctx);
    }

    public void addLongArrayProperty(PropertyDefinition pd, Long[] values, boolean lockForUpdate, Context ctx)
            throws XythosException {
        addProperty(pd, values, ctx);
    }

    public void addTimestampProperty(PropertyDefinition pd, Timestamp value, boolean lockForUpdate, Context ctx)
            throws XythosException {
        addProperty(pd, value, ctx);
    }

    public void addTimestampArrayProperty(PropertyDefinition pd, Timestamp[] values, boolean lockForUpdate,
            Context ctx) throws XythosException {
        addProperty(pd, values, ctx);
    }

    public void addBooleanProperty(PropertyDefinition pd, boolean value, boolean lockForUpdate, Context ctx)
            throws XythosException {
        addProperty(pd, Boolean.valueOf(value), ctx);
    }

    public void addBooleanArrayProperty(PropertyDefinition pd, Boolean[] values, boolean lockForUpdate, Context ctx)
            throws XythosException {
        addProperty(pd, values, ctx);
    }

    /** Removes the property's value from the entry (or the targeted file version). */
    public void deleteProperty(Property p, boolean lockForUpdate, Context ctx) throws XythosException {
        change(ctx);
        PropertyDefinition pd = p.getDefinition();
        synchronized (store) {
            if (propertyMap(pd).remove(Store.key(pd.getNamespace(), pd.getName())) == null) {
                throw new StorageServerException("Property " + pd.getName() + " does not exist on " + node.getPath());
            }
            node.modified = System.currentTimeMillis();
        }
    }

    /**
     * Copies the entry (a directory with everything below it) to the destination, as a change of
     * the entry's context. The copies belong to the owner and are not locked or checked out.
     *
     * @param version -1 to copy every version of a file, or the id of the one version to copy
     *        (it becomes version 1 of the copy)
     * @param overwrite whether an existing entry at the destination is replaced
     */
    public void copyToLocal(int version, VirtualServer virtualServer, String destParentPath, String destName,
            String owner, boolean overwrite) throws XythosException {
        change(null);
        Store target = virtualServer.getStore();
        if (target != store) {
            throw new StorageServerException("Copies between virtual servers are not supported");
        }
        synchronized (store) {
            Node parent = targetParent(destParentPath, destName, overwrite);
            if (parent.isWithin(node)) {
                throw new StorageServerException("Cannot copy " + node.getPath() + " into itself");
            }
            Node copy = copyNode(node, parent, destName, owner, version);
            parent.children.put(destName, copy);
            parent.modified = System.currentTimeMillis();
        }
    }

    private Node copyNode(Node source, Node parent, String name, String owner, int version) throws XythosException {
        long now = System.currentTimeMillis();
        Node n = new Node(source.directory, name, parent);
        n.properties.putAll(source.properties);
        n.owner = owner;
        n.created = now;
        n.modified = now;
        n.mimeType = source.mimeType;
        n.documentClass = source.documentClass;
        n.retentionSchedule = source.retentionSchedule;
        n.logging = source.logging;
        n.revisionable = source.revisionable;
        n.bandwidthUsed = source.bandwidthUsed;
        for (FileVersion v : source.versions.values()) {
            if (version != -1 && v.id != version) {
                continue;
            }
            FileVersion c = v.copy();
            c.content = store.copyContent(ctx, v.content);
            if (version != -1) {
                c.id = 1;
            }
            n.versions.put(c.id, c);
        }
        if (!source.directory && n.versions.isEmpty()) {
            throw new StorageServerException("Version " + version + " does not exist for " + source.getPath());
        }
        for (Node child : source.children.values()) {
            n.children.put(child.name, copyNode(child, n, child.name, owner, -1));
        }
        return n;
    }

    /**
     * Moves (or renames) the entry, as a change of the entry's context.
     *
     * @param overwrite whether an existing entry at the destination is replaced
     */
    public void move(String destParentPath, String destName, boolean overwrite) throws XythosException {
        change(null);
        synchronized (store) {
            if (node.parent == null) {
                throw new StorageServerException("The root directory cannot be moved");
            }
            Node parent = targetParent(destParentPath, destName, overwrite);
            if (parent.isWithin(node)) {
                throw new StorageServerException("Cannot move " + node.getPath() + " into itself");
            }
            long now = System.currentTimeMillis();
            node.parent.children.remove(node.name);
            node.parent.modified = now;
            node.name = destName;
            node.parent = parent;
            parent.children.put(destName, node);
            parent.modified = now;
        }
    }

    /** Finds the destination directory; removes an entry in the way if overwriting. */
    private Node targetParent(String destParentPath, String destName, boolean overwrite) throws XythosException {
        FileSystem.checkName(destName);
        Node parent = store.find(destParentPath);
        if (parent == null || !parent.directory) {
            throw new NoSuchParentDirectoryException("No directory at " + destParentPath);
        }
        Node existing = parent.children.get(destName);
        if (existing != null) {
            if (existing == node) {
                return parent;
            }
            if (!overwrite) {
                throw new DuplicateEntryException("An entry exists at " + existing.getPath());
            }
            remove(existing);
        }
        return parent;
    }

    /**
     * Deletes the entry, as a change of the entry's context.
     *
     * @param deleteChildren whether a directory that is not empty is deleted with everything in it
     *        (otherwise it is an error)
     */
    public void delete(boolean deleteChildren) throws XythosException {
        change(null);
        synchronized (store) {
            if (node.parent == null) {
                throw new StorageServerException("The root directory cannot be deleted");
            }
            if (node.directory && !node.children.isEmpty() && !deleteChildren) {
                throw new StorageServerException("Directory is not empty: " + node.getPath());
            }
            remove(node);
        }
    }

    private void remove(Node n) {
        for (Node each : n.subtree()) {
            for (FileVersion v : each.versions.values()) {
                ctx.fileObsolete(v.content);
            }
            if (each.working != null) {
                ctx.fileObsolete(each.working.content);
            }
        }
        n.parent.children.remove(n.name);
        n.parent.modified = System.currentTimeMillis();
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "[" + getName() + "]";
    }
}
