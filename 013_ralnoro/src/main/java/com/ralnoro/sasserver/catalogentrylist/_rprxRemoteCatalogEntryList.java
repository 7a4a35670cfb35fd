/*
 * Declares the remote-call contract for the catalog entry list: the same operations the proxy
 * exposes, plus _RemoteConstructor. Every method declares RemoteException, so each caller has to
 * handle a failed remote call. The interface holds no state; implementations decide where each
 * call goes.
 */
package com.ralnoro.sasserver.catalogentrylist;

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

public abstract interface _rprxRemoteCatalogEntryList extends RMIBaseInterface
{
  /**
   * Declares both Exception and RemoteException. Since RemoteException is a subclass of Exception,
   * a caller that catches Exception covers both.
   */
  public abstract void _RemoteConstructor()
    throws Exception, RemoteException;

  /**
   * setCatalog is void here, while _setCatalog below returns int; in the proxy that int is the
   * server's result, or 0 after a broadcast failure.
   */
  public abstract void setCatalog(String catalog)
    throws RemoteException;

  public abstract void setPendingCatalog(String catalog)
    throws RemoteException;

  public abstract String getCatalog()
    throws RemoteException;

  public abstract void setTypeFilter(String typeFilter)
    throws RemoteException;

  public abstract String getTypeFilter()
    throws RemoteException;

  public abstract void setLevelCount(int levelCount)
    throws RemoteException;

  public abstract int getLevelCount()
    throws RemoteException;

  public abstract boolean isCatalogEntryDisplayed()
    throws RemoteException;

  public abstract void setCatalogEntryDisplayed(boolean displayed)
    throws RemoteException;

  public abstract String getCatalogEntry(int index, int level)
    throws RemoteException;

  public abstract boolean isDescriptionDisplayed()
    throws RemoteException;

  public abstract void setDescriptionDisplayed(boolean displayed)
    throws RemoteException;

  public abstract String getDescription(int index)
    throws RemoteException;

  public abstract boolean isModifiedDateDisplayed()
    throws RemoteException;

  public abstract void setModifiedDateDisplayed(boolean displayed)
    throws RemoteException;

  public abstract String getModifiedDate(int index)
    throws RemoteException;

  public abstract void setRootText(String text)
    throws RemoteException;

  public abstract void setLeafNode(boolean leaf)
    throws RemoteException;

  public abstract int _setCatalog(String catalog)
    throws RemoteException;

  public abstract void _setTypeFilter(String typeFilter)
    throws RemoteException;

  /**
   * In the proxy this list is rebuilt from server bytes and is null when the server call fails.
   */
  public abstract HListInterface _getMembers()
    throws RemoteException;

  /**
   * An equals overload taking a collection; it is separate from Object.equals, which takes Object.
   */
  public abstract boolean equals(StaticOrderedCollectionInterface collection)
    throws RemoteException;

  public abstract int getIndex(Object item, int startIndex)
    throws RemoteException;

  /**
   * Bounded getItems takes start and end indexes, while getNodeChildren below takes a start index
   * and a count.
   */
  public abstract Enumeration getItems(int startIndex, int endIndex)
    throws RemoteException;

  public abstract int getLastIndex(Object item, int startIndex)
    throws RemoteException;

  public abstract boolean contains(Object item)
    throws RemoteException;

  public abstract void apply(ApplyInterface function)
    throws RemoteException;

  /**
   * Listener add and remove are declared as a pair; a remove is expected to name a listener that
   * was added.
   */
  public abstract void addContentsChangedListener(ContentsChangedListener listener)
    throws RemoteException;

  public abstract void removeContentsChangedListener(ContentsChangedListener listener)
    throws RemoteException;

  public abstract int count()
    throws RemoteException;

  public abstract Enumeration getItems()
    throws RemoteException;

  public abstract Object get(int index)
    throws RemoteException;

  public abstract void contentsChanged(ContentsChangedEvent event)
    throws RemoteException;

  public abstract void disableEvents()
    throws RemoteException;

  public abstract void enableEvents()
    throws RemoteException;

  public abstract NodeInterface getRoot()
    throws RemoteException;

  public abstract String getNodeExpandedText()
    throws RemoteException;

  public abstract String getNodeText()
    throws RemoteException;

  public abstract String getNodeType()
    throws RemoteException;

  public abstract int countNodeChildren(int level)
    throws RemoteException;

  public abstract int getNodeChildCount()
    throws RemoteException;

  public abstract boolean isLeafNode()
    throws RemoteException;

  public abstract SimpleNodeInterface getNodeChild(int index)
    throws RemoteException;

  public abstract SimpleNodeInterface[] getNodeChildren(int startIndex, int count)
    throws RemoteException;

  public abstract IconInterface getDefaultIcon()
    throws RemoteException;

  public abstract IconInterface getExpandedIcon()
    throws RemoteException;

  public abstract IconInterface getSelectedIcon()
    throws RemoteException;

  /**
   * Last of the four icon getters, matching the proxy's forwarding methods one for one.
   */
  public abstract IconInterface getExpandedSelectedIcon()
    throws RemoteException;
}
