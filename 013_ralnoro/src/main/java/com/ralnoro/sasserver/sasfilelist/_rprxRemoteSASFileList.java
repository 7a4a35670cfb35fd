package com.ralnoro.sasserver.sasfilelist;

import com.ralnoro.collection.ContentsChangedEvent;
import com.ralnoro.collection.ContentsChangedListener;
import com.ralnoro.collection.StaticOrderedCollectionInterface;
import com.ralnoro.collection.hlist.HListInterface;
import com.ralnoro.models.NodeInterface;
import com.ralnoro.models.SimpleNodeInterface;
import com.ralnoro.rmi.RMIBaseInterface;
import com.ralnoro.util.ApplyInterface;
import com.ralnoro.visuals.IconInterface;

import java.rmi.RemoteException;
import java.util.Enumeration;

/**
 * Remote view of SASFileList: every method can throw RemoteException, so callers must handle
 * transport failures on each call, getters included.
 */
public interface _rprxRemoteSASFileList extends RMIBaseInterface {

  /**
   * _RemoteConstructor method.
   *
   */
  public void _RemoteConstructor()
      throws
      Exception,
      RemoteException;

  /**
   * getType method.
   *
   * @param index
   */
  public String getType(int index) throws RemoteException;

  /**
   * Designers access this property to call setLibrary method on proxy object.
   *
   * @param value
   */
  public void setLibrary(String value) throws RemoteException;

  /**
   * Designers access this property to call setPendingLibrary method on proxy
   * object.
   *
   * @param value
   */
  public void setPendingLibrary(String value) throws RemoteException;

  /**
   * Designers access this property to call getLibrary method on proxy object.
   *
   */
  public String getLibrary() throws RemoteException;

  /**
   * Designers access this property to call setTypeFilter method on proxy
   * object.
   *
   * @param value
   */
  public void setTypeFilter(String value) throws RemoteException;

  /**
   * Designers access this property to call getTypeFilter method on proxy
   * object.
   *
   */
  public String getTypeFilter() throws RemoteException;

  /**
   * Designers access this property to call setLevelCount method on proxy
   * object.
   *
   * @param value
   */
  public void setLevelCount(int value) throws RemoteException;

  /**
   * Designers access this property to call getLevelCount method on proxy
   * object.
   *
   */
  public int getLevelCount() throws RemoteException;

  /**
   * Designers access this property to call isLabelDisplayed method on proxy
   * object.
   *
   */
  public boolean isLabelDisplayed() throws RemoteException;

  /**
   * Designers access this property to call setLabelDisplayed method on proxy
   * object.
   *
   * @param value
   */
  public void setLabelDisplayed(boolean value) throws RemoteException;

  /**
   * getLabel method.
   *
   * @param index
   */
  public String getLabel(int index) throws RemoteException;

  /**
   * Designers access this property to call isTypeDisplayed method on proxy
   * object.
   *
   */
  public boolean isTypeDisplayed() throws RemoteException;

  /**
   * Designers access this property to call setTypeDisplayed method on proxy
   * object.
   *
   * @param value
   */
  public void setTypeDisplayed(boolean value) throws RemoteException;

  /**
   * Designers access this property to call isSASFileDisplayed method on proxy
   * object.
   *
   */
  public boolean isSASFileDisplayed() throws RemoteException;

  /**
   * Designers access this property to call setSASFileDisplayed method on proxy
   * object.
   *
   * @param value
   */
  public void setSASFileDisplayed(boolean value) throws RemoteException;

  /**
   * getSASFile method.
   *
   * @param sublibraryLevel
   * @param index
   */
  public String getSASFile(int sublibraryLevel, int index) throws RemoteException;

  /**
   * Designers access this property to call setRootText method on proxy object.
   *
   * @param value
   */
  public void setRootText(String value) throws RemoteException;

  /**
   * Designers access this property to call setDataSetColumnsDisplayed method on
   * proxy object.
   *
   * @param value
   */
  public void setDataSetColumnsDisplayed(boolean value) throws RemoteException;

  /**
   * Designers access this property to call setCatalogEntriesDisplayed method on
   * proxy object.
   *
   * @param value
   */
  public void setCatalogEntriesDisplayed(boolean value) throws RemoteException;

  /**
   * Designers access this property to call setLeafNode method on proxy object.
   *
   * @param value
   */
  public void setLeafNode(boolean value) throws RemoteException;

  /**
   * _setLibrary method.
   *
   * @param library
   */
  public int _setLibrary(String library) throws RemoteException;

  /**
   * _setTypeFilter method.
   *
   * @param typeFilter
   */
  public void _setTypeFilter(String typeFilter) throws RemoteException;

  /**
   * _getMembers method.
   *
   */
  public HListInterface _getMembers() throws RemoteException;

  /**
   * equals method.
   *
   * @param obj
   */
  public boolean equals(StaticOrderedCollectionInterface obj) throws RemoteException;

  /**
   * getIndex method.
   *
   * @param object
   * @param startIndex
   */
  public int getIndex(Object object, int startIndex) throws RemoteException;

  /**
   * getItems method.
   *
   * @param startIndex
   * @param count
   */
  public Enumeration getItems(int startIndex, int count) throws RemoteException;

  /**
   * getLastIndex method.
   *
   * @param object
   * @param startIndex
   */
  public int getLastIndex(Object object, int startIndex) throws RemoteException;

  /**
   * contains method.
   *
   * @param object
   */
  public boolean contains(Object object) throws RemoteException;

  /**
   * apply method.
   *
   * @param applyInterface
   */
  public void apply(ApplyInterface applyInterface) throws RemoteException;

  /**
   * addContentsChangedListener method.
   *
   * @param listener
   */
  public void addContentsChangedListener(ContentsChangedListener listener) throws RemoteException;

  /**
   * removeContentsChangedListener method.
   *
   * @param listener
   */
  public void removeContentsChangedListener(ContentsChangedListener listener) throws RemoteException;

  /**
   * count method.
   *
   */
  public int count() throws RemoteException;

  /**
   * Designers access this property to call getItems method on proxy object.
   *
   */
  public Enumeration getItems() throws RemoteException;

  /**
   * get method.
   *
   * @param index
   */
  public Object get(int index) throws RemoteException;

  /**
   * contentsChanged method.
   *
   * @param event
   */
  public void contentsChanged(ContentsChangedEvent event) throws RemoteException;

  /**
   * disableEvents method.
   *
   */
  public void disableEvents() throws RemoteException;

  /**
   * enableEvents method.
   *
   */
  public void enableEvents() throws RemoteException;

  /**
   * Designers access this property to call getRoot method on proxy object.
   *
   */
  public NodeInterface getRoot() throws RemoteException;

  /**
   * Designers access this property to call getNodeExpandedText method on proxy
   * object.
   *
   */
  public String getNodeExpandedText() throws RemoteException;

  /**
   * Designers access this property to call getNodeText method on proxy object.
   *
   */
  public String getNodeText() throws RemoteException;

  /**
   * Designers access this property to call getNodeType method on proxy object.
   *
   */
  public String getNodeType() throws RemoteException;

  /**
   * countNodeChildren method.
   *
   * @param index
   */
  public int countNodeChildren(int index) throws RemoteException;

  /**
   * Designers access this property to call getNodeChildCount method on proxy
   * object.
   *
   */
  public int getNodeChildCount() throws RemoteException;

  /**
   * Designers access this property to call isLeafNode method on proxy object.
   *
   */
  public boolean isLeafNode() throws RemoteException;

  /**
   * getNodeChild method.
   *
   * @param index
   */
  public SimpleNodeInterface getNodeChild(int index) throws RemoteException;

  /**
   * getNodeChildren method.
   *
   * @param startIndex
   * @param count
   */
  public SimpleNodeInterface[] getNodeChildren(int startIndex, int count) throws RemoteException;

  /**
   * Designers access this property to call getDefaultIcon method on proxy
   * object.
   *
   */
  public IconInterface getDefaultIcon() throws RemoteException;

  /**
   * Designers access this property to call getExpandedIcon method on proxy
   * object.
   *
   */
  public IconInterface getExpandedIcon() throws RemoteException;

  /**
   * Designers access this property to call getSelectedIcon method on proxy
   * object.
   *
   */
  public IconInterface getSelectedIcon() throws RemoteException;

  /**
   * Designers access this property to call getExpandedSelectedIcon method on
   * proxy object.
   *
   */
  public IconInterface getExpandedSelectedIcon() throws RemoteException;
}
