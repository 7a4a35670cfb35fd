package com.ralnoro.sasserver.sasfilelist;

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

public class _rprxRemoteDesignTimeSASFileList extends RemoteDesignTimeBaseClient
    implements
    SASFileListInterface, RemoteSASFileListInterface, ComponentInterface,
    StaticOrderedCollectionInterface, ContentsChangedListener,
    EventGateInterface, TreeInterface, NodeInterface, NodeIconInterface {

  /**
   * Names of the two proxy implementations; this class never reads these fields.
   */
  String m_proxy1 = "com.ralnoro.sasserver.sasfilelist._rprxJ2SASFileList";
  String m_proxy2 = "com.ralnoro.sasserver.sasfilelist._rprxRSCLSASFileList";

  /**
   * Construct a remote design-time instance of SASFileList.
   *
   */
  public _rprxRemoteDesignTimeSASFileList() {
    super();
    // Catalog and name must be set before any property access so that the base client can locate
    // the remote class.
    _RemoteObject_setCatalog("SASHELP.RSASMOD.RDSCATS.CLASS");
    _RemoteObject_setName("SASFileList");
  }

  /**
   * Returns the version of this remote design-time helper.
   *
   * @return the version of this remote design-time helper
   */
  public int _RemoteObject_version() {
    // Fixed version number reported to the remote peer.
    return 12;
  }

  /**
   * Clone method. Cloning is not supported.
   *
   */
  public Object clone() throws CloneNotSupportedException {
    // Cloning always throws rather than duplicating remote state.
    throw new CloneNotSupportedException();
  }

  /**
   * getType method.
   *
   * @param index
   */
  public String getType(int index) {
    return null;
  }

  /**
   * Designers access this property to call setLibrary method on proxy object.
   *
   * @param value
   */
  public void setLibrary(String value) {
    // The "Name.type" key must match the one used in getLibrary.
    _setValue("Library.java.lang.String", value);
  }

  /**
   * Designers access this property to call setPendingLibrary method on proxy
   * object.
   *
   * @param value
   */
  public void setPendingLibrary(String value) {
    _setValue("PendingLibrary.java.lang.String", value);
  }

  /**
   * Designers access this property to call getLibrary method on proxy object.
   *
   */
  public String getLibrary() {
    return (String) _getValue("Library.java.lang.String");
  }

  /**
   * Designers access this property to call setTypeFilter method on proxy
   * object.
   *
   * @param value
   */
  public void setTypeFilter(String value) {
    _setValue("TypeFilter.java.lang.String", value);
  }

  /**
   * Designers access this property to call getTypeFilter method on proxy
   * object.
   *
   */
  public String getTypeFilter() {
    return (String) _getValue("TypeFilter.java.lang.String");
  }

  /**
   * Designers access this property to call setLevelCount method on proxy
   * object.
   *
   * @param value
   */
  public void setLevelCount(int value) {
    _setValue("LevelCount.int", value);
  }

  /**
   * Designers access this property to call getLevelCount method on proxy
   * object.
   *
   */
  public int getLevelCount() {
    return _getIntValue("LevelCount.int");
  }

  /**
   * Designers access this property to call isLabelDisplayed method on proxy
   * object.
   *
   */
  public boolean isLabelDisplayed() {
    return _getBooleanValue("LabelDisplayed.boolean");
  }

  /**
   * Designers access this property to call setLabelDisplayed method on proxy
   * object.
   *
   * @param value
   */
  public void setLabelDisplayed(boolean value) {
    _setValue("LabelDisplayed.boolean", value);
  }

  /**
   * getLabel method.
   *
   * @param index
   */
  public String getLabel(int index) {
    return null;
  }

  /**
   * Designers access this property to call isTypeDisplayed method on proxy
   * object.
   *
   */
  public boolean isTypeDisplayed() {
    return _getBooleanValue("TypeDisplayed.boolean");
  }

  /**
   * Designers access this property to call setTypeDisplayed method on proxy
   * object.
   *
   * @param value
   */
  public void setTypeDisplayed(boolean value) {
    _setValue("TypeDisplayed.boolean", value);
  }

  /**
   * Designers access this property to call isSASFileDisplayed method on proxy
   * object.
   *
   */
  public boolean isSASFileDisplayed() {
    return _getBooleanValue("SASFileDisplayed.boolean");
  }

  /**
   * Designers access this property to call setSASFileDisplayed method on proxy
   * object.
   *
   * @param value
   */
  public void setSASFileDisplayed(boolean value) {
    _setValue("SASFileDisplayed.boolean", value);
  }

  /**
   * getSASFile method.
   *
   * @param sublibraryLevel
   * @param index
   */
  public String getSASFile(int sublibraryLevel, int index) {
    return null;
  }

  /**
   * Designers access this property to call setRootText method on proxy object.
   *
   * @param value
   */
  public void setRootText(String value) {
    _setValue("RootText.java.lang.String", value);
  }

  /**
   * Designers access this property to call setDataSetColumnsDisplayed method on
   * proxy object.
   *
   * @param value
   */
  public void setDataSetColumnsDisplayed(boolean value) {
    _setValue("DataSetColumnsDisplayed.boolean", value);
  }

  /**
   * Designers access this property to call setCatalogEntriesDisplayed method on
   * proxy object.
   *
   * @param value
   */
  public void setCatalogEntriesDisplayed(boolean value) {
    _setValue("CatalogEntriesDisplayed.boolean", value);
  }

  /**
   * Designers access this property to call setLeafNode method on proxy object.
   *
   * @param value
   */
  public void setLeafNode(boolean value) {
    // Shares its key with isLeafNode, so a value set here is what isLeafNode returns.
    _setValue("LeafNode.boolean", value);
  }

  /**
   * _setLibrary method.
   *
   * @param library
   */
  public int _setLibrary(String library) {
    // Always returns 0 with no remote call.
    return 0;
  }

  /**
   * _setTypeFilter method.
   *
   * @param typeFilter
   */
  public void _setTypeFilter(String typeFilter) {
  }

  /**
   * _getMembers method.
   *
   */
  public HListInterface _getMembers() {
    return null;
  }

  /**
   * equals method.
   *
   * @param obj
   */
  public boolean equals(StaticOrderedCollectionInterface obj) {
    // Overload on StaticOrderedCollectionInterface, not Object.equals; it returns false even when
    // given this object.
    return false;
  }

  /**
   * getIndex method.
   *
   * @param object
   * @param startIndex
   */
  public int getIndex(Object object, int startIndex) {
    // Returns 0 even for an object that is absent.
    return 0;
  }

  /**
   * getItems method.
   *
   * @param startIndex
   * @param count
   */
  public Enumeration getItems(int startIndex, int count) {
    return null;
  }

  /**
   * getLastIndex method.
   *
   * @param object
   * @param startIndex
   */
  public int getLastIndex(Object object, int startIndex) {
    return 0;
  }

  /**
   * contains method.
   *
   * @param object
   */
  public boolean contains(Object object) {
    return false;
  }

  /**
   * apply method.
   *
   * @param applyInterface
   */
  public void apply(ApplyInterface applyInterface) {
  }

  /**
   * addContentsChangedListener method.
   *
   * @param listener
   */
  public void addContentsChangedListener(ContentsChangedListener listener) {
  }

  /**
   * removeContentsChangedListener method.
   *
   * @param listener
   */
  public void removeContentsChangedListener(ContentsChangedListener listener) {
  }

  /**
   * count method.
   *
   */
  public int count() {
    // Always 0, even when getItems() returns stored items.
    return 0;
  }

  /**
   * Designers access this property to call getItems method on proxy object.
   *
   */
  public Enumeration getItems() {
    // Reads the stored Items property, unlike getItems(int, int), which always returns null.
    return (Enumeration) _getValue("Items.java.util.Enumeration");
  }

  /**
   * get method.
   *
   * @param index
   */
  public Object get(int index) {
    return null;
  }

  /**
   * contentsChanged method.
   *
   * @param event
   */
  public void contentsChanged(ContentsChangedEvent event) {
  }

  /**
   * disableEvents method.
   *
   */
  public void disableEvents() {
  }

  /**
   * enableEvents method.
   *
   */
  public void enableEvents() {
  }

  /**
   * Designers access this property to call getRoot method on proxy object.
   *
   */
  public NodeInterface getRoot() {
    return (NodeInterface) _getValue("Root.com.sas.models.NodeInterface");
  }

  /**
   * Designers access this property to call getNodeExpandedText method on proxy
   * object.
   *
   */
  public String getNodeExpandedText() {
    return (String) _getValue("NodeExpandedText.java.lang.String");
  }

  /**
   * Designers access this property to call getNodeText method on proxy object.
   *
   */
  public String getNodeText() {
    return (String) _getValue("NodeText.java.lang.String");
  }

  /**
   * Designers access this property to call getNodeType method on proxy object.
   *
   */
  public String getNodeType() {
    return (String) _getValue("NodeType.java.lang.String");
  }

  /**
   * countNodeChildren method.
   *
   * @param index
   */
  public int countNodeChildren(int index) {
    return 0;
  }

  /**
   * Designers access this property to call getNodeChildCount method on proxy
   * object.
   *
   */
  public int getNodeChildCount() {
    // Stored value; may disagree with countNodeChildren, which always returns 0.
    return _getIntValue("NodeChildCount.int");
  }

  /**
   * Designers access this property to call isLeafNode method on proxy object.
   *
   */
  public boolean isLeafNode() {
    return _getBooleanValue("LeafNode.boolean");
  }

  /**
   * getNodeChild method.
   *
   * @param index
   */
  public SimpleNodeInterface getNodeChild(int index) {
    return null;
  }

  /**
   * getNodeChildren method.
   *
   * @param startIndex
   * @param count
   */
  public SimpleNodeInterface[] getNodeChildren(int startIndex, int count) {
    return null;
  }

  /**
   * Designers access this property to call getDefaultIcon method on proxy
   * object.
   *
   */
  public IconInterface getDefaultIcon() {
    return (IconInterface) _getValue(
        "DefaultIcon.com.sas.visuals.IconInterface");
  }

  /**
   * Designers access this property to call getExpandedIcon method on proxy
   * object.
   *
   */
  public IconInterface getExpandedIcon() {
    return (IconInterface) _getValue(
        "ExpandedIcon.com.sas.visuals.IconInterface");
  }

  /**
   * Designers access this property to call getSelectedIcon method on proxy
   * object.
   *
   */
  public IconInterface getSelectedIcon() {
    return (IconInterface) _getValue(
        "SelectedIcon.com.sas.visuals.IconInterface");
  }

  /**
   * Designers access this property to call getExpandedSelectedIcon method on
   * proxy object.
   *
   */
  public IconInterface getExpandedSelectedIcon() {
    return (IconInterface) _getValue(
        "ExpandedSelectedIcon.com.sas.visuals.IconInterface");
  }
  /**
   * Shared with the sibling classes; changing it breaks deserialization of instances that are
   * already stored.
   */
  static final long serialVersionUID = 4392522388994828023L;
}
