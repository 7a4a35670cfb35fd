/*
 * Declares the remote contract for a data set list. It covers library and type-filter settings,
 * display flags, and indexed lookups of type, label and file text. It also covers
 * ordered-collection queries, change-listener registration, event switching, and tree-node and
 * icon getters. Every method declares java.rmi.RemoteException, so a call can fail in transport as
 * well as in the implementation, and callers must handle that checked exception.
 * _rprxRemoteDataSetListServer implements it by forwarding each call to a delegate inside an
 * enter/exit bracket.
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

import java.util.Enumeration;

/** Interface list for remote referenced proxy. */
public interface _rprxRemoteDataSetList extends RMIBaseInterface {
    /**
     * Only member that also declares plain Exception; the server's empty body narrows this to
     * RemoteException, which Java allows for an implementing method.
     */
    public void _RemoteConstructor() throws Exception, java.rmi.RemoteException;

    /**
     * Overloads rather than overrides Object.equals, because the parameter type is
     * StaticOrderedCollectionInterface; a call whose argument is typed as Object binds to
     * Object.equals instead.
     */
    public boolean equals(StaticOrderedCollectionInterface collection) throws java.rmi.RemoteException;

    public String getType(int index) throws java.rmi.RemoteException;

    public void setLibrary(String library) throws java.rmi.RemoteException;

    public void setPendingLibrary(String library) throws java.rmi.RemoteException;

    public String getLibrary() throws java.rmi.RemoteException;

    public void setTypeFilter(String typeFilter) throws java.rmi.RemoteException;

    public String getTypeFilter() throws java.rmi.RemoteException;

    public void setLevelCount(int levelCount) throws java.rmi.RemoteException;

    public int getLevelCount() throws java.rmi.RemoteException;

    public boolean isLabelDisplayed() throws java.rmi.RemoteException;

    public void setLabelDisplayed(boolean displayed) throws java.rmi.RemoteException;

    public String getLabel(int index) throws java.rmi.RemoteException;

    public boolean isTypeDisplayed() throws java.rmi.RemoteException;

    public void setTypeDisplayed(boolean displayed) throws java.rmi.RemoteException;

    public boolean isSASFileDisplayed() throws java.rmi.RemoteException;

    public void setSASFileDisplayed(boolean displayed) throws java.rmi.RemoteException;

    /**
     * Takes both an index and a level, unlike getType and getLabel, which take only an index.
     */
    public String getSASFile(int index, int level) throws java.rmi.RemoteException;

    public void setRootText(String text) throws java.rmi.RemoteException;

    public void setDataSetColumnsDisplayed(boolean displayed) throws java.rmi.RemoteException;

    public void setCatalogEntriesDisplayed(boolean displayed) throws java.rmi.RemoteException;

    public void setLeafNode(boolean leafNode) throws java.rmi.RemoteException;

    /**
     * Unlike setLibrary, returns an int; the server passes back the delegate's value unchanged.
     */
    public int _setLibrary(String library) throws java.rmi.RemoteException;

    public void _setTypeFilter(String typeFilter) throws java.rmi.RemoteException;

    public HListInterface _getMembers() throws java.rmi.RemoteException;

    public int getIndex(Object item, int start) throws java.rmi.RemoteException;

    /**
     * Two getItems overloads exist, and the server tags both with the same enter/exit name, so
     * that name cannot tell them apart.
     */
    public Enumeration getItems(int start, int end) throws java.rmi.RemoteException;

    public int getLastIndex(Object item, int start) throws java.rmi.RemoteException;

    public boolean contains(Object item) throws java.rmi.RemoteException;

    public void apply(ApplyInterface applier) throws java.rmi.RemoteException;

    public void addContentsChangedListener(ContentsChangedListener listener) throws java.rmi.RemoteException;

    public void removeContentsChangedListener(ContentsChangedListener listener) throws java.rmi.RemoteException;

    public int count() throws java.rmi.RemoteException;

    public Enumeration getItems() throws java.rmi.RemoteException;

    public Object get(int index) throws java.rmi.RemoteException;

    public void contentsChanged(ContentsChangedEvent event) throws java.rmi.RemoteException;

    public void disableEvents() throws java.rmi.RemoteException;

    public void enableEvents() throws java.rmi.RemoteException;

    public NodeInterface getRoot() throws java.rmi.RemoteException;

    public String getNodeExpandedText() throws java.rmi.RemoteException;

    public String getNodeText() throws java.rmi.RemoteException;

    public String getNodeType() throws java.rmi.RemoteException;

    public int countNodeChildren(int limit) throws java.rmi.RemoteException;

    public int getNodeChildCount() throws java.rmi.RemoteException;

    public boolean isLeafNode() throws java.rmi.RemoteException;

    public SimpleNodeInterface getNodeChild(int index) throws java.rmi.RemoteException;

    /**
     * Returns an array, so a batch of children starting at start comes back in one remote call
     * rather than one getNodeChild call per index.
     */
    public SimpleNodeInterface[] getNodeChildren(int start, int count) throws java.rmi.RemoteException;

    public IconInterface getDefaultIcon() throws java.rmi.RemoteException;

    public IconInterface getExpandedIcon() throws java.rmi.RemoteException;

    public IconInterface getSelectedIcon() throws java.rmi.RemoteException;

    public IconInterface getExpandedSelectedIcon() throws java.rmi.RemoteException;
}
