/*
 * Declares the remote-call surface for a catalog list: list-style queries by index, display and
 * filter settings, listener registration, and tree-node and icon lookups. Every method declares
 * RemoteException, so a caller must handle a failed remote call. _rprxRemoteCatalogListServer
 * implements this interface by passing each call on to a local delegate.
 */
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
 * Clients hold this type rather than the server class. The server implements it and is not
 * abstract, so a method added here needs a matching forwarding method in the server or that class
 * no longer compiles.
 */
public interface _rprxRemoteCatalogList extends RMIBaseInterface {
   /**
    * Declares both Exception and RemoteException; the server's version narrows this to
    * RemoteException and has an empty body.
    */
   public void _RemoteConstructor() throws Exception, RemoteException;
   /**
    * Takes a StaticOrderedCollectionInterface, so it overloads Object.equals rather than
    * overriding it; a call whose argument is typed as Object does not reach this method.
    */
   public boolean equals(StaticOrderedCollectionInterface p0) throws RemoteException;
   public String getType(int p0) throws RemoteException;
   public void setLibrary(String p0) throws RemoteException;
   public void setPendingLibrary(String p0) throws RemoteException;
   public String getLibrary() throws RemoteException;
   public void setTypeFilter(String p0) throws RemoteException;
   public String getTypeFilter() throws RemoteException;
   public void setLevelCount(int p0) throws RemoteException;
   public int getLevelCount() throws RemoteException;
   public boolean isLabelDisplayed() throws RemoteException;
   public void setLabelDisplayed(boolean p0) throws RemoteException;
   public String getLabel(int p0) throws RemoteException;
   public boolean isTypeDisplayed() throws RemoteException;
   public void setTypeDisplayed(boolean p0) throws RemoteException;
   public boolean isSASFileDisplayed() throws RemoteException;
   public void setSASFileDisplayed(boolean p0) throws RemoteException;
   /**
    * Takes two int arguments, unlike getType and getLabel, which take one.
    */
   public String getSASFile(int p0,int p1) throws RemoteException;
   public void setRootText(String p0) throws RemoteException;
   public void setDataSetColumnsDisplayed(boolean p0) throws RemoteException;
   public void setCatalogEntriesDisplayed(boolean p0) throws RemoteException;
   public void setLeafNode(boolean p0) throws RemoteException;
   /**
    * Unlike setLibrary, returns an int from the delegate.
    */
   public int _setLibrary(String p0) throws RemoteException;
   public void _setTypeFilter(String p0) throws RemoteException;
   public HListInterface _getMembers() throws RemoteException;
   /**
    * getIndex and getLastIndex both take a search object and an int and return an int.
    */
   public int getIndex(Object p0,int p1) throws RemoteException;
   public Enumeration getItems(int p0,int p1) throws RemoteException;
   public int getLastIndex(Object p0,int p1) throws RemoteException;
   public boolean contains(Object p0) throws RemoteException;
   public void apply(ApplyInterface p0) throws RemoteException;
   public void addContentsChangedListener(ContentsChangedListener p0) throws RemoteException;
   public void removeContentsChangedListener(ContentsChangedListener p0) throws RemoteException;
   public int count() throws RemoteException;
   public Enumeration getItems() throws RemoteException;
   public Object get(int p0) throws RemoteException;
   public void contentsChanged(ContentsChangedEvent p0) throws RemoteException;
   /**
    * disableEvents and enableEvents are separate calls, so a caller that disables events must call
    * enableEvents itself; nothing here pairs them.
    */
   public void disableEvents() throws RemoteException;
   public void enableEvents() throws RemoteException;
   public NodeInterface getRoot() throws RemoteException;
   public String getNodeExpandedText() throws RemoteException;
   public String getNodeText() throws RemoteException;
   public String getNodeType() throws RemoteException;
   public int countNodeChildren(int p0) throws RemoteException;
   public int getNodeChildCount() throws RemoteException;
   public boolean isLeafNode() throws RemoteException;
   public SimpleNodeInterface getNodeChild(int p0) throws RemoteException;
   public SimpleNodeInterface[] getNodeChildren(int p0,int p1) throws RemoteException;
   public IconInterface getDefaultIcon() throws RemoteException;
   public IconInterface getExpandedIcon() throws RemoteException;
   public IconInterface getSelectedIcon() throws RemoteException;
   public IconInterface getExpandedSelectedIcon() throws RemoteException;
}
