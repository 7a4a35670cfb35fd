/*
 * Part of the stand-in for the Xythos document store API (com.xythos), which no package registry
 * serves: the store the API's classes work on. A directory or file in the store's tree.
 */
package com.xythos.standin;

import com.xythos.storageServer.api.LockEntry;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * A directory or file in the store's tree. Directories hold children by name and their
 * properties; files hold their checked-in versions by id (the highest is the latest), an optional
 * working version (while checked out), locks, and file settings. Properties whose definition is
 * not versioned are kept on the node itself.
 */
public final class Node {

    public final boolean directory;

    public String name;

    public Node parent;

    public final TreeMap<String, Node> children = new TreeMap<String, Node>();

    public final Map<String, Object> properties = new LinkedHashMap<String, Object>();

    public String owner;

    public long created;

    public long modified;

    public String mimeType;

    public String documentClass;

    public String retentionSchedule;

    public boolean logging;

    public boolean revisionable;

    public boolean bandwidthUsed;

    public final TreeMap<Integer, FileVersion> versions = new TreeMap<Integer, FileVersion>();

    public FileVersion working;

    public final List<LockEntry> locks = new ArrayList<LockEntry>();

    public Node(boolean directory, String name, Node parent) {
        this.directory = directory;
        this.name = name;
        this.parent = parent;
    }

    /** The full path, "/" for the root. */
    public String getPath() {
        if (parent == null) {
            return "/";
        }
        String parentPath = parent.getPath();
        return (parentPath.equals("/") ? "" : parentPath) + "/" + name;
    }

    public FileVersion latest() {
        return versions.isEmpty() ? null : versions.lastEntry().getValue();
    }

    /** True if this node is the given node or below it. */
    public boolean isWithin(Node ancestor) {
        for (Node n = this; n != null; n = n.parent) {
            if (n == ancestor) {
                return true;
            }
        }
        return false;
    }

    /** This node and all below it, parents before children, children by name. */
    public List<Node> subtree() {
        List<Node> all = new ArrayList<Node>();
        collect(this, all);
        return all;
    }

    private static void collect(Node n, List<Node> all) {
        all.add(n);
        for (Node c : n.children.values()) {
            collect(c, all);
        }
    }

    /** A deep copy of the metadata (content files are shared), attached to the given parent. */
    public Node copyTree(Node newParent) {
        Node n = new Node(directory, name, newParent);
        n.properties.putAll(properties);
        n.owner = owner;
        n.created = created;
        n.modified = modified;
        n.mimeType = mimeType;
        n.documentClass = documentClass;
        n.retentionSchedule = retentionSchedule;
        n.logging = logging;
        n.revisionable = revisionable;
        n.bandwidthUsed = bandwidthUsed;
        for (Map.Entry<Integer, FileVersion> e : versions.entrySet()) {
            n.versions.put(e.getKey(), e.getValue().copy());
        }
        n.working = working == null ? null : working.copy();
        n.locks.addAll(locks);
        for (Map.Entry<String, Node> e : children.entrySet()) {
            n.children.put(e.getKey(), e.getValue().copyTree(n));
        }
        return n;
    }
}
