/*
 * Provides a metabase list that can act as a collection, a tree node with icons and a tree root,
 * built on the inherited remote client base. The constructor sets the catalog entry and name that
 * the base holds. Property getters then read values from the base through _getValue, _getIntValue
 * or _getBooleanValue, using keys that pair a property name with its result type. Apart from
 * clone, which always throws, every other operation returns a fixed null, zero or false, or does
 * nothing, whatever its arguments.
 */
package com.ralnoro.sasserver.metabaselist;

import com.ralnoro.ComponentInterface;
import com.ralnoro.collection.ContentsChangedEvent;
import com.ralnoro.collection.ContentsChangedListener;
import com.ralnoro.collection.StaticOrderedCollectionInterface;
import com.ralnoro.collection.StaticStringListInterface;
import com.ralnoro.collection.hlist.HListInterface;
import com.ralnoro.models.NodeIconInterface;
import com.ralnoro.models.NodeInterface;
import com.ralnoro.models.SimpleNodeInterface;
import com.ralnoro.models.TreeInterface;
import com.ralnoro.rmi.RemoteDesignTimeBaseClient;
import com.ralnoro.util.ApplyInterface;
import com.ralnoro.visuals.IconInterface;

import java.util.Enumeration;

public class _rprxRemoteDesignTimeMetabaseList extends RemoteDesignTimeBaseClient implements MetabaseListInterface, RemoteMetabaseListInterface, ComponentInterface, NodeInterface, NodeIconInterface, TreeInterface {

    /**
     * Fully qualified names of two other classes in this package, kept as plain strings rather
     * than class references.
     */
    String m_proxy1 = "com.ralnoro.sasserver.metabaselist._rprxJ2MetabaseList";
    String m_proxy2 = "com.ralnoro.sasserver.metabaselist._rprxRSCLMetabaseList";

    /**
     * Fixed so that serialized instances stay readable across rebuilds that keep this value;
     * changing it breaks deserializing older streams.
     */
    static final long serialVersionUID = 4392522388994828023L;

    /**
     * Sets the catalog entry and name on the inherited base before any getter can run, so every
     * instance is bound to the same pair.
     */
    public _rprxRemoteDesignTimeMetabaseList() {
        _RemoteObject_setCatalog("SASHELP.RSASMOD.RMETA.CLASS");
        _RemoteObject_setName("MetabaseList");
    }

    @Override
    public int _RemoteObject_version() {
        // Reports a constant version that does not vary by instance or call.
        return 12;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        // Refuses copying outright, so a second instance must come from the constructor instead.
        throw new CloneNotSupportedException();
    }

    @Override
    public boolean equals(StaticOrderedCollectionInterface Object1) {
        // Answers false for any argument, even this object itself; this overloads equals(Object)
        // rather than overriding it.
        return false;
    }

    @Override
    public HListInterface getDetails(String hlistpath) {
        return null;
    }

    @Override
    public String getDatabase(String metabasepath) {
        return null;
    }

    @Override
    public String getMetabase(String changedMetabasePath) {
        return null;
    }

    @Override
    public String[] getApplicationCatalogs(String ApplicationLocations[]) {
        return null;
    }

    /**
     * A bare null argument would not compile against these two overloads, since neither String nor
     * String[] is more specific; a cast picks one.
     */
    @Override
    public String[] getApplicationCatalogs(String applicationPath) {
        return null;
    }

    @Override
    public HListInterface getApplications(String metabasePath, String Roles[]) {
        return null;
    }

    @Override
    public String[] getApplicationDescriptions(String metabasePath, String ApplicationNames[]) {
        return null;
    }

    @Override
    public String[] getApplicationLocations(String metabasePath, String ApplicationNames[]) {
        return null;
    }

    @Override
    public String[] getApplicationNames(String metabasePath, String ApplicationLocations[]) {
        return null;
    }

    @Override
    public String getApplicationLocation(String applicationPath) {
        return null;
    }

    @Override
    public String getApplicationDescription(String applicationPath) {
        return null;
    }

    @Override
    public StaticStringListInterface getMetabaseNames() {
        // The key joins the property name with the fully qualified result type; the cast throws
        // ClassCastException if the base returns a value of another type.
        return (StaticStringListInterface)_getValue("MetabaseNames.com.sas.collection.StaticStringListInterface");
    }

    @Override
    public StaticStringListInterface getDatabaseNames(String metabasePath) {
        return null;
    }

    @Override
    public HListInterface _getDetails(String hlistpath) {
        return null;
    }

    @Override
    public String[] _getApplicationCatalogs(String ApplicationLocations[]) {
        return null;
    }

    @Override
    public HListInterface _getApplications(String metabasename, String Roles[]) {
        return null;
    }

    @Override
    public HListInterface _getMembers() {
        return null;
    }

    @Override
    public int getIndex(Object Object1, int n) {
        return 0;
    }

    @Override
    public Enumeration getItems(int start, int stop) {
        return null;
    }

    @Override
    public int getLastIndex(Object Object1, int n) {
        return 0;
    }

    @Override
    public boolean contains(Object Object1) {
        return false;
    }

    @Override
    public void apply(ApplyInterface Object1) {
    }

    @Override
    public void addContentsChangedListener(ContentsChangedListener Object1) {
    }

    @Override
    public void removeContentsChangedListener(ContentsChangedListener Object1) {
    }

    @Override
    public int count() {
        return 0;
    }

    @Override
    public Enumeration getItems() {
        // Unlike the ranged overload above, this reads the Items property from the base.
        return (Enumeration)_getValue("Items.java.util.Enumeration");
    }

    @Override
    public Object get(int n) {
        return null;
    }

    @Override
    public void contentsChanged(ContentsChangedEvent Object1) {
    }

    @Override
    public String getNodeExpandedText() {
        return (String)_getValue("NodeExpandedText.java.lang.String");
    }

    @Override
    public String getNodeText() {
        return (String)_getValue("NodeText.java.lang.String");
    }

    @Override
    public String getNodeType() {
        return (String)_getValue("NodeType.java.lang.String");
    }

    @Override
    public int countNodeChildren(int capacity) {
        return 0;
    }

    @Override
    public int getNodeChildCount() {
        // Uses the int-specific accessor, so no cast is needed here; isLeafNode does the same with
        // the boolean accessor.
        return _getIntValue("NodeChildCount.int");
    }

    @Override
    public boolean isLeafNode() {
        return _getBooleanValue("LeafNode.boolean");
    }

    @Override
    public SimpleNodeInterface getNodeChild(int n) {
        return null;
    }

    @Override
    public SimpleNodeInterface[] getNodeChildren(int start, int stop) {
        return null;
    }

    @Override
    public IconInterface getDefaultIcon() {
        // The four icon getters differ only in their key, and each key pairs one icon state with
        // the icon type.
        return (IconInterface)_getValue("DefaultIcon.com.sas.visuals.IconInterface");
    }

    @Override
    public IconInterface getExpandedIcon() {
        return (IconInterface)_getValue("ExpandedIcon.com.sas.visuals.IconInterface");
    }

    @Override
    public IconInterface getSelectedIcon() {
        return (IconInterface)_getValue("SelectedIcon.com.sas.visuals.IconInterface");
    }

    @Override
    public IconInterface getExpandedSelectedIcon() {
        return (IconInterface)_getValue("ExpandedSelectedIcon.com.sas.visuals.IconInterface");
    }

    @Override
    public NodeInterface getRoot() {
        // Returns the node stored under the Root property, not this object, even though this class
        // is itself a NodeInterface.
        return (NodeInterface)_getValue("Root.com.sas.models.NodeInterface");
    }
}
