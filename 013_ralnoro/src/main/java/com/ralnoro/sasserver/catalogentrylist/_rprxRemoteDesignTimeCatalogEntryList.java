/*
 * A design-time client of the catalog entry list. Its property members read and write named values
 * through the base client's _setValue and _getValue family, while most data-access members return
 * fixed empty results. Each value is stored under a key made of the property name, a dot and a
 * type name, and a getter sees a setter's value only when both use exactly the same key. The
 * constructor names the component and its catalog before any property is stored.
 */
package com.ralnoro.sasserver.catalogentrylist;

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

public class _rprxRemoteDesignTimeCatalogEntryList extends RemoteDesignTimeBaseClient implements CatalogEntryListInterface, RemoteCatalogEntryListInterface, ComponentInterface, StaticOrderedCollectionInterface,
ContentsChangedListener, EventGateInterface, TreeInterface, NodeInterface, NodeIconInterface {
	static final long				serialVersionUID	= 4392522388994828023L;
	String							m_proxy1			= "com.ralnoro.sasserver.catalogentrylist._rprxJ2CatalogEntryList";
	String							m_proxy2			= "com.ralnoro.sasserver.catalogentrylist._rprxRSCLCatalogEntryList";

	public _rprxRemoteDesignTimeCatalogEntryList() {
		// Identifies this component to the base client; these values are set once here and not
		// changed later in this class.
		_RemoteObject_setCatalog("SASHELP.RSASMOD.RENTRIES.CLASS");
		_RemoteObject_setName("CatalogEntryList");
	}

	@Override
	public int _RemoteObject_version() {
		// Fixed version number reported to the base client.
		return 12;
	}

	@Override
	public Object clone() throws CloneNotSupportedException {
		// Always throws, so an instance is never duplicated through clone.
		throw new CloneNotSupportedException();
	}

	public void setCatalog(String catalog) {
		// Writes the key that getCatalog reads, so getCatalog returns this value; _setCatalog, by
		// contrast, stores nothing.
		_setValue("Catalog.java.lang.String", catalog);
	}

	public void setPendingCatalog(String catalog) {
		_setValue("PendingCatalog.java.lang.String", catalog);
	}

	public String getCatalog() {
		return (String) _getValue("Catalog.java.lang.String");
	}

	public void setTypeFilter(String filter) {
		_setValue("TypeFilter.java.lang.String", filter);
	}

	public String getTypeFilter() {
		return (String) _getValue("TypeFilter.java.lang.String");
	}

	public void setLevelCount(int count) {
		// Stored under LevelCount.int and read back with _getIntValue: after setLevelCount(5),
		// getLevelCount returns 5 as long as both keys stay identical.
		_setValue("LevelCount.int", count);
	}

	public int getLevelCount() {
		return _getIntValue("LevelCount.int");
	}

	public boolean isCatalogEntryDisplayed() {
		return _getBooleanValue("CatalogEntryDisplayed.boolean");
	}

	public void setCatalogEntryDisplayed(boolean displayed) {
		_setValue("CatalogEntryDisplayed.boolean", displayed);
	}

	@Override
	public String getCatalogEntry(int index, int level) {
		// Returns null for every index and level, because entries are not kept in the design-time
		// value store.
		return null;
	}

	@Override
	public boolean isDescriptionDisplayed() {
		return _getBooleanValue("DescriptionDisplayed.boolean");
	}

	@Override
	public void setDescriptionDisplayed(boolean displayed) {
		_setValue("DescriptionDisplayed.boolean", displayed);
	}

	@Override
	public String getDescription(int index) {
		return null;
	}

	@Override
	public boolean isModifiedDateDisplayed() {
		return _getBooleanValue("ModifiedDateDisplayed.boolean");
	}

	@Override
	public void setModifiedDateDisplayed(boolean displayed) {
		_setValue("ModifiedDateDisplayed.boolean", displayed);
	}

	@Override
	public String getModifiedDate(int index) {
		return null;
	}

	public void setRootText(String text) {
		_setValue("RootText.java.lang.String", text);
	}

	public void setLeafNode(boolean leaf) {
		// Writes the key that isLeafNode reads, so setLeafNode(true) makes isLeafNode return true.
		_setValue("LeafNode.boolean", leaf);
	}

	@Override
	public int _setCatalog(String catalog) {
		// Returns 0 and does not store the catalog, so it has no effect on getCatalog.
		return 0;
	}

	@Override
	public void _setTypeFilter(String filter) {
	}

	@Override
	public HListInterface _getMembers() {
		return null;
	}

	@Override
	public boolean equals(StaticOrderedCollectionInterface other) {
		return false;
	}

	@Override
	public int getIndex(Object item, int start) {
		return 0;
	}

	@Override
	public Enumeration getItems(int start, int end) {
		return null;
	}

	@Override
	public int getLastIndex(Object item, int start) {
		return 0;
	}

	@Override
	public boolean contains(Object item) {
		return false;
	}

	@Override
	public void apply(ApplyInterface function) {
	}

	@Override
	public void addContentsChangedListener(ContentsChangedListener listener) {
	}

	@Override
	public void removeContentsChangedListener(ContentsChangedListener listener) {
	}

	@Override
	public int count() {
		// Always 0, whatever Items value getItems returns.
		return 0;
	}

	@Override
	public Enumeration getItems() {
		// The only collection accessor backed by the value store; the ranged getItems overload
		// returns null.
		return (Enumeration) _getValue("Items.java.util.Enumeration");
	}

	@Override
	public Object get(int index) {
		return null;
	}

	@Override
	public void contentsChanged(ContentsChangedEvent event) {
	}

	@Override
	public void disableEvents() {
	}

	@Override
	public void enableEvents() {
	}

	@Override
	public NodeInterface getRoot() {
		return (NodeInterface) _getValue("Root.com.sas.models.NodeInterface");
	}

	@Override
	public String getNodeExpandedText() {
		return (String) _getValue("NodeExpandedText.java.lang.String");
	}

	@Override
	public String getNodeText() {
		return (String) _getValue("NodeText.java.lang.String");
	}

	@Override
	public String getNodeType() {
		return (String) _getValue("NodeType.java.lang.String");
	}

	@Override
	public int countNodeChildren(int index) {
		return 0;
	}

	@Override
	public int getNodeChildCount() {
		// Read from the value store, while countNodeChildren returns 0 for any index.
		return _getIntValue("NodeChildCount.int");
	}

	@Override
	public boolean isLeafNode() {
		return _getBooleanValue("LeafNode.boolean");
	}

	@Override
	public SimpleNodeInterface getNodeChild(int index) {
		return null;
	}

	@Override
	public SimpleNodeInterface[] getNodeChildren(int start, int count) {
		return null;
	}

	@Override
	public IconInterface getDefaultIcon() {
		return (IconInterface) _getValue("DefaultIcon.com.sas.visuals.IconInterface");
	}

	@Override
	public IconInterface getExpandedIcon() {
		return (IconInterface) _getValue("ExpandedIcon.com.sas.visuals.IconInterface");
	}

	@Override
	public IconInterface getSelectedIcon() {
		return (IconInterface) _getValue("SelectedIcon.com.sas.visuals.IconInterface");
	}

	@Override
	public IconInterface getExpandedSelectedIcon() {
		return (IconInterface) _getValue("ExpandedSelectedIcon.com.sas.visuals.IconInterface");
	}
}
