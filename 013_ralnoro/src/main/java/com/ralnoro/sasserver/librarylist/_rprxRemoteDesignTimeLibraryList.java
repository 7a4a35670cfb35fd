/*
 * Gives design tools a library-list object whose settings are kept through the inherited
 * remote-object base. The constructor fixes the catalog entry and the name LibraryList. Property
 * accessors read and write values through the inherited _getValue, _getBooleanValue, _getIntValue
 * and _setValue calls. Each key joins the property name to its type name. Index lookups,
 * collection queries, library assignment and listener calls return fixed values (null, 0, false)
 * or do nothing, so their results never depend on earlier calls.
 */
package com.ralnoro.sasserver.librarylist;

import com.ralnoro.ComponentInterface;
import com.ralnoro.collection.ContentsChangedEvent;
import com.ralnoro.collection.ContentsChangedListener;
import com.ralnoro.collection.StaticOrderedCollectionInterface;
import com.ralnoro.collection.hlist.HListInterface;
import com.ralnoro.models.NodeIconInterface;
import com.ralnoro.models.NodeInterface;
import com.ralnoro.models.SimpleNodeInterface;
import com.ralnoro.models.TreeInterface;
import com.ralnoro.rmi.RemoteDesignTimeBaseClient;
import com.ralnoro.util.ApplyInterface;
import com.ralnoro.util.EventGateInterface;
import com.ralnoro.visuals.IconInterface;

import java.util.Enumeration;

public class _rprxRemoteDesignTimeLibraryList extends RemoteDesignTimeBaseClient implements LibraryListInterface, RemoteLibraryListInterface, ComponentInterface, StaticOrderedCollectionInterface, EventGateInterface, TreeInterface, NodeInterface, NodeIconInterface, ContentsChangedListener {
   /**
    * Fixed so serialized instances stay readable after recompiling; changing it makes existing
    * streams fail to deserialize.
    */
   static final long serialVersionUID = 4392522388994828023L;

   String m_proxy1 = "com.ralnoro.sasserver.librarylist._rprxJ2LibraryList";
   String m_proxy2 = "com.ralnoro.sasserver.librarylist._rprxRSCLLibraryList";

   /**
    * Every instance gets the same catalog entry and name before any property call can reach it.
    */
   public _rprxRemoteDesignTimeLibraryList() {
      super();
      _RemoteObject_setCatalog("SASHELP.RSASMOD.RLIBS.CLASS");
      _RemoteObject_setName("LibraryList");
   }

   /**
    * Returns 12 on every call; no state affects it.
    */
   public int _RemoteObject_version() {
      return 12;
   }

   /**
    * Cloning is refused outright, so copies must be made some other way.
    */
   public Object clone() throws CloneNotSupportedException {
      throw new CloneNotSupportedException();
   }

   /**
    * Returns null for every index, including negative or out-of-range ones; no bounds check is
    * made.
    */
   public String getPath(int index) {
      return null;
   }

   /**
    * Passes the value, null included, to _setValue under a key of property name plus type name;
    * setFilter("A*") stores "A*" under "Filter.java.lang.String". The matching getter must use the
    * identical string or it will not find the value.
    */
   public void setFilter(String filter) {
      this._setValue("Filter.java.lang.String", filter);
   }

   /**
    * Casts whatever is stored under the key to String; a non-String value there throws
    * ClassCastException.
    */
   public String getFilter() {
      return (String)this._getValue("Filter.java.lang.String");
   }

   public boolean isLibraryDisplayed() {
      return this._getBooleanValue("LibraryDisplayed.boolean");
   }

   public void setLibraryDisplayed(boolean displayed) {
      this._setValue("LibraryDisplayed.boolean", displayed);
   }

   public String getLibrary(int index) {
      return null;
   }

   public boolean isEngineDisplayed() {
      return this._getBooleanValue("EngineDisplayed.boolean");
   }

   public void setEngineDisplayed(boolean displayed) {
      this._setValue("EngineDisplayed.boolean", displayed);
   }

   public String getEngine(int index) {
      return null;
   }

   public boolean isPathDisplayed() {
      return this._getBooleanValue("PathDisplayed.boolean");
   }

   public void setPathDisplayed(boolean displayed) {
      this._setValue("PathDisplayed.boolean", displayed);
   }

   public boolean isServerDisplayed() {
      return this._getBooleanValue("ServerDisplayed.boolean");
   }

   public void setServerDisplayed(boolean displayed) {
      this._setValue("ServerDisplayed.boolean", displayed);
   }

   public String getServer(int index) {
      return null;
   }

   /**
    * No getter in this class reads the RootText key, so the value can be written here but not read
    * back.
    */
   public void setRootText(String text) {
      this._setValue("RootText.java.lang.String", text);
   }

   /**
    * Does nothing, so library and path are neither checked nor recorded.
    */
   public void assignLibrary(String library, String path) {
   }

   public void deassignLibrary(String library) {
   }

   public void setSASFilesDisplayed(boolean displayed) {
      this._setValue("SASFilesDisplayed.boolean", displayed);
   }

   public void setCatalogEntriesDisplayed(boolean displayed) {
      this._setValue("CatalogEntriesDisplayed.boolean", displayed);
   }

   public void setDataSetColumnsDisplayed(boolean displayed) {
      this._setValue("DataSetColumnsDisplayed.boolean", displayed);
   }

   public void setSASFilesTypeFilter(String filter) {
      this._setValue("SASFilesTypeFilter.java.lang.String", filter);
   }

   /**
    * These underscore variants also do nothing and keep no state.
    */
   public void _setFilter(String filter) {
   }

   public void _assignLibrary(String library, String path) {
   }

   public void _deassignLibrary(String library) {
   }

   public HListInterface _getMembers() {
      return null;
   }

   /**
    * The parameter type makes this an overload rather than an override of Object.equals; it
    * returns false even when passed this object.
    */
   public boolean equals(StaticOrderedCollectionInterface other) {
      return false;
   }

   public int getIndex(Object item, int start) {
      return 0;
   }

   public Enumeration getItems(int start, int end) {
      return null;
   }

   public int getLastIndex(Object item, int start) {
      return 0;
   }

   public boolean contains(Object item) {
      return false;
   }

   public void apply(ApplyInterface function) {
   }

   public void addContentsChangedListener(ContentsChangedListener listener) {
   }

   public void removeContentsChangedListener(ContentsChangedListener listener) {
   }

   /**
    * Returns 0 even after the Items property is set, so count() and getItems() can disagree.
    */
   public int count() {
      return 0;
   }

   /**
    * Unlike the ranged overload, which returns null, this one reads the stored Items value.
    */
   public Enumeration getItems() {
      return (Enumeration)this._getValue("Items.java.util.Enumeration");
   }

   public Object get(int index) {
      return null;
   }

   /**
    * No nesting count is kept, so disable and enable calls need not pair up.
    */
   public void disableEvents() {
   }

   public void enableEvents() {
   }

   public NodeInterface getRoot() {
      // Keys are matched literally, so keep every key string exactly as written, type part
      // included.
      return (NodeInterface)this._getValue("Root.com.sas.models.NodeInterface");
   }

   public String getNodeExpandedText() {
      return (String)this._getValue("NodeExpandedText.java.lang.String");
   }

   public String getNodeText() {
      return (String)this._getValue("NodeText.java.lang.String");
   }

   public String getNodeType() {
      return (String)this._getValue("NodeType.java.lang.String");
   }

   /**
    * Returns 0 for any level, while getNodeChildCount reads a stored int, so the two can differ.
    */
   public int countNodeChildren(int level) {
      return 0;
   }

   public int getNodeChildCount() {
      return this._getIntValue("NodeChildCount.int");
   }

   public boolean isLeafNode() {
      return this._getBooleanValue("LeafNode.boolean");
   }

   public SimpleNodeInterface getNodeChild(int index) {
      return null;
   }

   /**
    * Returns null rather than an empty array, so callers must check before iterating.
    */
   public SimpleNodeInterface[] getNodeChildren(int start, int count) {
      return null;
   }

   public IconInterface getDefaultIcon() {
      return (IconInterface)this._getValue("DefaultIcon.com.sas.visuals.IconInterface");
   }

   public IconInterface getExpandedIcon() {
      return (IconInterface)this._getValue("ExpandedIcon.com.sas.visuals.IconInterface");
   }

   public IconInterface getSelectedIcon() {
      return (IconInterface)this._getValue("SelectedIcon.com.sas.visuals.IconInterface");
   }

   public IconInterface getExpandedSelectedIcon() {
      return (IconInterface)this._getValue("ExpandedSelectedIcon.com.sas.visuals.IconInterface");
   }

   /**
    * Events passed in are dropped without any effect.
    */
   public void contentsChanged(ContentsChangedEvent event) {
   }
}
