/*
 * Declares the calls a remote library list answers, mirroring the design-time client's property,
 * collection, tree, icon and listener methods. Every method declares java.rmi.RemoteException, so
 * each caller must catch or pass on that checked exception. It adds _RemoteConstructor and leaves
 * out _RemoteObject_version and clone.
 */
package com.ralnoro.sasserver.librarylist;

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

public interface _rprxRemoteLibraryList extends RMIBaseInterface {
   /**
    * Interfaces cannot declare constructors, so creation work is exposed as this method; it may
    * throw any Exception, so callers must handle the broad checked type.
    */
   public void _RemoteConstructor() throws Exception, RemoteException;

   /**
    * Index getters take a plain int and the contract sets no range, so bounds handling is up to
    * each implementation.
    */
   public String getPath(int index) throws RemoteException;

   public void setFilter(String filter) throws RemoteException;

   public String getFilter() throws RemoteException;

   public boolean isLibraryDisplayed() throws RemoteException;

   public void setLibraryDisplayed(boolean displayed) throws RemoteException;

   public String getLibrary(int index) throws RemoteException;

   public boolean isEngineDisplayed() throws RemoteException;

   public void setEngineDisplayed(boolean displayed) throws RemoteException;

   public String getEngine(int index) throws RemoteException;

   public boolean isPathDisplayed() throws RemoteException;

   public void setPathDisplayed(boolean displayed) throws RemoteException;

   public boolean isServerDisplayed() throws RemoteException;

   public void setServerDisplayed(boolean displayed) throws RemoteException;

   public String getServer(int index) throws RemoteException;

   public void setRootText(String text) throws RemoteException;

   /**
    * Assigning pairs a library name with a path, while deassigning needs only the name.
    */
   public void assignLibrary(String library, String path) throws RemoteException;

   public void deassignLibrary(String library) throws RemoteException;

   public void setSASFilesDisplayed(boolean displayed) throws RemoteException;

   public void setCatalogEntriesDisplayed(boolean displayed) throws RemoteException;

   public void setDataSetColumnsDisplayed(boolean displayed) throws RemoteException;

   public void setSASFilesTypeFilter(String filter) throws RemoteException;

   /**
    * The underscore variants repeat the parameter lists of the public methods; keep these
    * signatures in step with the client class.
    */
   public void _setFilter(String filter) throws RemoteException;

   public void _assignLibrary(String library, String path) throws RemoteException;

   public void _deassignLibrary(String library) throws RemoteException;

   public HListInterface _getMembers() throws RemoteException;

   /**
    * The parameter type makes this a separate overload, so remote calls never reach Object.equals
    * through it.
    */
   public boolean equals(StaticOrderedCollectionInterface other) throws RemoteException;

   public int getIndex(Object item, int start) throws RemoteException;

   /**
    * The ranged overload takes start and end positions, while getNodeChildren takes a start and a
    * count.
    */
   public Enumeration getItems(int start, int end) throws RemoteException;

   public int getLastIndex(Object item, int start) throws RemoteException;

   public boolean contains(Object item) throws RemoteException;

   public void apply(ApplyInterface function) throws RemoteException;

   /**
    * Listeners are registered through the remote contract, so each registration call can fail with
    * RemoteException.
    */
   public void addContentsChangedListener(ContentsChangedListener listener) throws RemoteException;

   public void removeContentsChangedListener(ContentsChangedListener listener) throws RemoteException;

   public int count() throws RemoteException;

   public Enumeration getItems() throws RemoteException;

   public Object get(int index) throws RemoteException;

   public void disableEvents() throws RemoteException;

   public void enableEvents() throws RemoteException;

   public NodeInterface getRoot() throws RemoteException;

   public String getNodeExpandedText() throws RemoteException;

   public String getNodeText() throws RemoteException;

   public String getNodeType() throws RemoteException;

   /**
    * Takes a level argument, while getNodeChildCount takes none.
    */
   public int countNodeChildren(int level) throws RemoteException;

   public int getNodeChildCount() throws RemoteException;

   public boolean isLeafNode() throws RemoteException;

   public SimpleNodeInterface getNodeChild(int index) throws RemoteException;

   public SimpleNodeInterface[] getNodeChildren(int start, int count) throws RemoteException;

   public IconInterface getDefaultIcon() throws RemoteException;

   public IconInterface getExpandedIcon() throws RemoteException;

   public IconInterface getSelectedIcon() throws RemoteException;

   public IconInterface getExpandedSelectedIcon() throws RemoteException;

   /**
    * Declared here too, so change events can be sent to the remote object through this contract.
    */
   public void contentsChanged(ContentsChangedEvent event) throws RemoteException;
}
