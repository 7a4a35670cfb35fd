/*
 * Exposes a LibraryListInterface delegate to remote callers by forwarding every interface method
 * to mObject one call at a time, with nothing else done to arguments or results. The delegate and
 * the debug flag are fetched from the RMIBaseServer base class whenever _RemoteObject_newInstance
 * or _RemoteObject_getInstance runs. One of those must run before any forwarded method, because
 * until then mObject is null. stop() clears both fields and then stops the base class. main starts
 * the server through the base class under the name "LibraryList".
 */
package com.ralnoro.sasserver.librarylist;

import com.ralnoro.rmi.RMIBaseServer;

import java.rmi.RemoteException;

// Server side of the remote library list: each call is bracketed by
// _RemoteObject_enter/_RemoteObject_exit and forwarded to the delegate.
public class _rprxRemoteLibraryListServer extends com.ralnoro.rmi.RMIBaseServer
   implements com.ralnoro.sasserver.librarylist._rprxRemoteLibraryList
{
   /**
    * Delegate that receives every forwarded call. It is null before the first
    * _RemoteObject_newInstance or _RemoteObject_getInstance and again after stop(). A forwarded
    * method called while it is null throws NullPointerException inside its try block, so the
    * matching _RemoteObject_exit still runs before the exception leaves.
    */
   private LibraryListInterface mObject;
   /**
    * Copy of the base class's debug setting, refreshed at the same moment as mObject so the two
    * always come from the same instance call.
    */
   private boolean mTracing;
   /**
    * Clears this class's fields first and only then stops the base class. Until one of the
    * instance methods runs again, the forwarded methods have no delegate to reach.
    */
   public void stop()
   {
      mObject = null;
      mTracing = false;
      super.stop();
   }
   /**
    * Runs the base constructor and then passes false to the base class's single-delegate reuse
    * setting, so the setting is in place before either instance method fetches a delegate.
    */
   public _rprxRemoteLibraryListServer() throws RemoteException, java.lang.Exception
   {
      super();
      _RMIBaseServer_setReuseSingleDelegate(false);
   }
   /**
    * Standalone entry point. It hands the service name "LibraryList", this class's package name
    * and the command-line arguments unchanged to the base class's startup routine.
    */
   public static void main(String[] args)
   {
      RMIBaseServer._RMIBaseServer_main("LibraryList","com.ralnoro.sasserver.librarylist",args);
   }
   /**
    * The base call runs first and the delegate is read after it, so mObject reflects whatever
    * state that call left. If the delegate is not a LibraryListInterface, the cast throws
    * ClassCastException, and mObject and mTracing keep their old values.
    */
   public void _RemoteObject_newInstance() throws RemoteException, java.lang.Exception
   {
      super._RemoteObject_newInstance();
      mObject = (LibraryListInterface)_RMIBaseServer_getDelegate();
      mTracing = _RemoteObject_getDebug();
   }
   /**
    * Same refresh as _RemoteObject_newInstance, but after the base class's getInstance step. The
    * same cast rule applies, and the debug flag is re-read each time.
    */
   public void _RemoteObject_getInstance() throws RemoteException, java.lang.Exception
   {
      super._RemoteObject_getInstance();
      mObject = (LibraryListInterface)_RMIBaseServer_getDelegate();
      mTracing = _RemoteObject_getDebug();
   }
   /**
    * Deliberately empty; all field setup happens in the constructor and the two instance methods.
    */
   public void _RemoteConstructor() throws RemoteException
   {
   }
   /**
    * Shows the pattern every method below repeats. _o starts as null so the finally block can
    * always pass it, even when _RemoteObject_enter throws before returning a token; in that case
    * exit receives null. The result waits in _v and is returned only after finally has run, so
    * exit always comes before the return. The initial null only satisfies definite assignment: if
    * the delegate throws, the exception propagates and nothing is returned. The index p1 is not
    * range-checked here, so any bounds handling belongs to the delegate.
    */
   public java.lang.String getPath(int p1) throws com.ralnoro.rmi.ServerBusyTimeoutException
   {
      java.lang.String _v=null;
      Object _o=null;
      try 
      {
         _o =  _RemoteObject_enter("getPath");
         _v = mObject.getPath(p1);
      }
      finally
      {
         _RemoteObject_exit("getPath",_o);
      }
      return _v;
   }
   /**
    * Void variant of the same bracketing: p1 reaches the delegate exactly as received, null
    * included, and exit runs whether or not the delegate throws.
    */
   public void setFilter(java.lang.String p1) throws com.ralnoro.rmi.ServerBusyTimeoutException
   {
      Object _o=null;
      try 
      {
         _o =  _RemoteObject_enter("setFilter");
         mObject.setFilter(p1);
      }
      finally
      {
         _RemoteObject_exit("setFilter",_o);
      }
   }
   /**
    * Returns the delegate's current filter string without caching it here, so each call makes a
    * fresh round trip to mObject.
    */
   public java.lang.String getFilter() throws com.ralnoro.rmi.ServerBusyTimeoutException
   {
      java.lang.String _v=null;
      Object _o=null;
      try 
      {
         _o =  _RemoteObject_enter("getFilter");
         _v = mObject.getFilter();
      }
      finally
      {
         _RemoteObject_exit("getFilter",_o);
      }
      return _v;
   }
   /**
    * The false default in _v is never seen by a caller on failure. An exception from the delegate
    * skips the return statement entirely.
    */
   public boolean isLibraryDisplayed() throws com.ralnoro.rmi.ServerBusyTimeoutException
   {
      boolean _v=false;
      Object _o=null;
      try 
      {
         _o =  _RemoteObject_enter("isLibraryDisplayed");
         _v = mObject.isLibraryDisplayed();
      }
      finally
      {
         _RemoteObject_exit("isLibraryDisplayed",_o);
      }
      return _v;
   }
   /**
    * The flag is passed through unchanged; any effect on what the list shows is decided inside the
    * delegate.
    */
   public void setLibraryDisplayed(boolean p1) throws com.ralnoro.rmi.ServerBusyTimeoutException
   {
      Object _o=null;
      try 
      {
         _o =  _RemoteObject_enter("setLibraryDisplayed");
         mObject.setLibraryDisplayed(p1);
      }
      finally
      {
         _RemoteObject_exit("setLibraryDisplayed",_o);
      }
   }
   /**
    * The index is forwarded untouched, with no bounds check in this class.
    */
   public java.lang.String getLibrary(int p1) throws com.ralnoro.rmi.ServerBusyTimeoutException
   {
      java.lang.String _v=null;
      Object _o=null;
      try 
      {
         _o =  _RemoteObject_enter("getLibrary");
         _v = mObject.getLibrary(p1);
      }
      finally
      {
         _RemoteObject_exit("getLibrary",_o);
      }
      return _v;
   }
   /**
    * Read-only counterpart of setEngineDisplayed, reaching the delegate on every call.
    */
   public boolean isEngineDisplayed() throws com.ralnoro.rmi.ServerBusyTimeoutException
   {
      boolean _v=false;
      Object _o=null;
      try 
      {
         _o =  _RemoteObject_enter("isEngineDisplayed");
         _v = mObject.isEngineDisplayed();
      }
      finally
      {
         _RemoteObject_exit("isEngineDisplayed",_o);
      }
      return _v;
   }
   public void setEngineDisplayed(boolean p1) throws com.ralnoro.rmi.ServerBusyTimeoutException
   {
      Object _o=null;
      try 
      {
         _o =  _RemoteObject_enter("setEngineDisplayed");
         mObject.setEngineDisplayed(p1);
      }
      finally
      {
         _RemoteObject_exit("setEngineDisplayed",_o);
      }
   }
   /**
    * Like getLibrary, the index goes straight to the delegate and the string comes back as
    * received.
    */
   public java.lang.String getEngine(int p1) throws com.ralnoro.rmi.ServerBusyTimeoutException
   {
      java.lang.String _v=null;
      Object _o=null;
      try 
      {
         _o =  _RemoteObject_enter("getEngine");
         _v = mObject.getEngine(p1);
      }
      finally
      {
         _RemoteObject_exit("getEngine",_o);
      }
      return _v;
   }
   public boolean isPathDisplayed() throws com.ralnoro.rmi.ServerBusyTimeoutException
   {
      boolean _v=false;
      Object _o=null;
      try 
      {
         _o =  _RemoteObject_enter("isPathDisplayed");
         _v = mObject.isPathDisplayed();
      }
      finally
      {
         _RemoteObject_exit("isPathDisplayed",_o);
      }
      return _v;
   }
   /**
    * Bracketed under its own name "setPathDisplayed", so enter and exit see a distinct entry for
    * each setter.
    */
   public void setPathDisplayed(boolean p1) throws com.ralnoro.rmi.ServerBusyTimeoutException
   {
      Object _o=null;
      try 
      {
         _o =  _RemoteObject_enter("setPathDisplayed");
         mObject.setPathDisplayed(p1);
      }
      finally
      {
         _RemoteObject_exit("setPathDisplayed",_o);
      }
   }
   public boolean isServerDisplayed() throws com.ralnoro.rmi.ServerBusyTimeoutException
   {
      boolean _v=false;
      Object _o=null;
      try 
      {
         _o =  _RemoteObject_enter("isServerDisplayed");
         _v = mObject.isServerDisplayed();
      }
      finally
      {
         _RemoteObject_exit("isServerDisplayed",_o);
      }
      return _v;
   }
   public void setServerDisplayed(boolean p1) throws com.ralnoro.rmi.ServerBusyTimeoutException
   {
      Object _o=null;
      try 
      {
         _o =  _RemoteObject_enter("setServerDisplayed");
         mObject.setServerDisplayed(p1);
      }
      finally
      {
         _RemoteObject_exit("setServerDisplayed",_o);
      }
   }
   /**
    * Index lookup forwarded as is; an out-of-range value is the delegate's to handle.
    */
   public java.lang.String getServer(int p1) throws com.ralnoro.rmi.ServerBusyTimeoutException
   {
      java.lang.String _v=null;
      Object _o=null;
      try 
      {
         _o =  _RemoteObject_enter("getServer");
         _v = mObject.getServer(p1);
      }
      finally
      {
         _RemoteObject_exit("getServer",_o);
      }
      return _v;
   }
   public void setRootText(java.lang.String p1) throws com.ralnoro.rmi.ServerBusyTimeoutException
   {
      Object _o=null;
      try 
      {
         _o =  _RemoteObject_enter("setRootText");
         mObject.setRootText(p1);
      }
      finally
      {
         _RemoteObject_exit("setRootText",_o);
      }
   }
   /**
    * Both strings are forwarded in the same order they arrive, p1 then p2; swapping them here
    * would change which argument the delegate treats as which.
    */
   public void assignLibrary(java.lang.String p1,java.lang.String p2) throws com.ralnoro.rmi.ServerBusyTimeoutException
   {
      Object _o=null;
      try 
      {
         _o =  _RemoteObject_enter("assignLibrary");
         mObject.assignLibrary(p1,p2);
      }
      finally
      {
         _RemoteObject_exit("assignLibrary",_o);
      }
   }
   /**
    * Single-argument counterpart of assignLibrary, bracketed under "deassignLibrary".
    */
   public void deassignLibrary(java.lang.String p1) throws com.ralnoro.rmi.ServerBusyTimeoutException
   {
      Object _o=null;
      try 
      {
         _o =  _RemoteObject_enter("deassignLibrary");
         mObject.deassignLibrary(p1);
      }
      finally
      {
         _RemoteObject_exit("deassignLibrary",_o);
      }
   }
   public void setSASFilesDisplayed(boolean p1) throws com.ralnoro.rmi.ServerBusyTimeoutException
   {
      Object _o=null;
      try 
      {
         _o =  _RemoteObject_enter("setSASFilesDisplayed");
         mObject.setSASFilesDisplayed(p1);
      }
      finally
      {
         _RemoteObject_exit("setSASFilesDisplayed",_o);
      }
   }
   public void setCatalogEntriesDisplayed(boolean p1) throws com.ralnoro.rmi.ServerBusyTimeoutException
   {
      Object _o=null;
      try 
      {
         _o =  _RemoteObject_enter("setCatalogEntriesDisplayed");
         mObject.setCatalogEntriesDisplayed(p1);
      }
      finally
      {
         _RemoteObject_exit("setCatalogEntriesDisplayed",_o);
      }
   }
   public void setDataSetColumnsDisplayed(boolean p1) throws com.ralnoro.rmi.ServerBusyTimeoutException
   {
      Object _o=null;
      try 
      {
         _o =  _RemoteObject_enter("setDataSetColumnsDisplayed");
         mObject.setDataSetColumnsDisplayed(p1);
      }
      finally
      {
         _RemoteObject_exit("setDataSetColumnsDisplayed",_o);
      }
   }
   /**
    * The type-filter string is passed unchanged; nothing here parses or validates it.
    */
   public void setSASFilesTypeFilter(java.lang.String p1) throws com.ralnoro.rmi.ServerBusyTimeoutException
   {
      Object _o=null;
      try 
      {
         _o =  _RemoteObject_enter("setSASFilesTypeFilter");
         mObject.setSASFilesTypeFilter(p1);
      }
      finally
      {
         _RemoteObject_exit("setSASFilesTypeFilter",_o);
      }
   }
   /**
    * Forwards to the delegate's _setFilter, a separate method from setFilter. It is bracketed
    * under the distinct name "_setFilter", so enter and exit can tell the two apart.
    */
   public void _setFilter(java.lang.String p1) throws com.ralnoro.rmi.ServerBusyTimeoutException
   {
      Object _o=null;
      try 
      {
         _o =  _RemoteObject_enter("_setFilter");
         mObject._setFilter(p1);
      }
      finally
      {
         _RemoteObject_exit("_setFilter",_o);
      }
   }
   /**
    * Same argument order as assignLibrary but reaches the delegate's separate _assignLibrary
    * method.
    */
   public void _assignLibrary(java.lang.String p1,java.lang.String p2) throws com.ralnoro.rmi.ServerBusyTimeoutException
   {
      Object _o=null;
      try 
      {
         _o =  _RemoteObject_enter("_assignLibrary");
         mObject._assignLibrary(p1,p2);
      }
      finally
      {
         _RemoteObject_exit("_assignLibrary",_o);
      }
   }
   public void _deassignLibrary(java.lang.String p1) throws com.ralnoro.rmi.ServerBusyTimeoutException
   {
      Object _o=null;
      try 
      {
         _o =  _RemoteObject_enter("_deassignLibrary");
         mObject._deassignLibrary(p1);
      }
      finally
      {
         _RemoteObject_exit("_deassignLibrary",_o);
      }
   }
   /**
    * Returns the HListInterface reference produced by the delegate, as received.
    */
   public com.ralnoro.collection.hlist.HListInterface _getMembers() throws com.ralnoro.rmi.ServerBusyTimeoutException
   {
      com.ralnoro.collection.hlist.HListInterface _v=null;
      Object _o=null;
      try 
      {
         _o =  _RemoteObject_enter("_getMembers");
         _v = mObject._getMembers();
      }
      finally
      {
         _RemoteObject_exit("_getMembers",_o);
      }
      return _v;
   }
   /**
    * The explicit cast makes the call resolve to the equals overload taking a
    * StaticOrderedCollectionInterface rather than Object.equals. If mObject does not implement
    * that interface, the ClassCastException is raised inside the try block, so exit still runs.
    */
   public boolean equals(com.ralnoro.collection.StaticOrderedCollectionInterface p1) throws com.ralnoro.rmi.ServerBusyTimeoutException
   {
      boolean _v=false;
      Object _o=null;
      try 
      {
         _o =  _RemoteObject_enter("equals");
         _v = ((com.ralnoro.collection.StaticOrderedCollectionInterface)mObject).equals(p1);
      }
      finally
      {
         _RemoteObject_exit("equals",_o);
      }
      return _v;
   }
   /**
    * Both the searched object and the int argument are forwarded unchanged. Whatever value the
    * delegate uses for "not found" is returned as is.
    */
   public int getIndex(java.lang.Object p1,int p2) throws com.ralnoro.rmi.ServerBusyTimeoutException
   {
      int _v=0;
      Object _o=null;
      try 
      {
         _o =  _RemoteObject_enter("getIndex");
         _v = mObject.getIndex(p1,p2);
      }
      finally
      {
         _RemoteObject_exit("getIndex",_o);
      }
      return _v;
   }
   /**
    * Shares the name "getItems" with the no-argument overload, so calls to enter and exit cannot
    * distinguish the two overloads by name.
    */
   public java.util.Enumeration getItems(int p1,int p2) throws com.ralnoro.rmi.ServerBusyTimeoutException
   {
      java.util.Enumeration _v=null;
      Object _o=null;
      try 
      {
         _o =  _RemoteObject_enter("getItems");
         _v = mObject.getItems(p1,p2);
      }
      finally
      {
         _RemoteObject_exit("getItems",_o);
      }
      return _v;
   }
   /**
    * Mirror of getIndex, forwarded to the delegate's getLastIndex with the same two arguments.
    */
   public int getLastIndex(java.lang.Object p1,int p2) throws com.ralnoro.rmi.ServerBusyTimeoutException
   {
      int _v=0;
      Object _o=null;
      try 
      {
         _o =  _RemoteObject_enter("getLastIndex");
         _v = mObject.getLastIndex(p1,p2);
      }
      finally
      {
         _RemoteObject_exit("getLastIndex",_o);
      }
      return _v;
   }
   public boolean contains(java.lang.Object p1) throws com.ralnoro.rmi.ServerBusyTimeoutException
   {
      boolean _v=false;
      Object _o=null;
      try 
      {
         _o =  _RemoteObject_enter("contains");
         _v = mObject.contains(p1);
      }
      finally
      {
         _RemoteObject_exit("contains",_o);
      }
      return _v;
   }
   /**
    * The ApplyInterface argument is handed to the delegate, which decides how it is applied to the
    * items.
    */
   public void apply(com.ralnoro.util.ApplyInterface p1) throws com.ralnoro.rmi.ServerBusyTimeoutException
   {
      Object _o=null;
      try 
      {
         _o =  _RemoteObject_enter("apply");
         mObject.apply(p1);
      }
      finally
      {
         _RemoteObject_exit("apply",_o);
      }
   }
   /**
    * Registration is kept by the delegate, not by this class. Removal must therefore go through
    * removeContentsChangedListener on the same server to reach the same list.
    */
   public void addContentsChangedListener(com.ralnoro.collection.ContentsChangedListener p1) throws com.ralnoro.rmi.ServerBusyTimeoutException
   {
      Object _o=null;
      try 
      {
         _o =  _RemoteObject_enter("addContentsChangedListener");
         mObject.addContentsChangedListener(p1);
      }
      finally
      {
         _RemoteObject_exit("addContentsChangedListener",_o);
      }
   }
   /**
    * Forwarded to the same delegate that received the matching add call.
    */
   public void removeContentsChangedListener(com.ralnoro.collection.ContentsChangedListener p1) throws com.ralnoro.rmi.ServerBusyTimeoutException
   {
      Object _o=null;
      try 
      {
         _o =  _RemoteObject_enter("removeContentsChangedListener");
         mObject.removeContentsChangedListener(p1);
      }
      finally
      {
         _RemoteObject_exit("removeContentsChangedListener",_o);
      }
   }
   /**
    * Each call asks the delegate afresh; nothing is cached between calls.
    */
   public int count() throws com.ralnoro.rmi.ServerBusyTimeoutException
   {
      int _v=0;
      Object _o=null;
      try 
      {
         _o =  _RemoteObject_enter("count");
         _v = mObject.count();
      }
      finally
      {
         _RemoteObject_exit("count",_o);
      }
      return _v;
   }
   /**
    * No-argument overload, bracketed under the same "getItems" name as the ranged one.
    */
   public java.util.Enumeration getItems() throws com.ralnoro.rmi.ServerBusyTimeoutException
   {
      java.util.Enumeration _v=null;
      Object _o=null;
      try 
      {
         _o =  _RemoteObject_enter("getItems");
         _v = mObject.getItems();
      }
      finally
      {
         _RemoteObject_exit("getItems",_o);
      }
      return _v;
   }
   /**
    * The index is passed straight to the delegate, which handles its range.
    */
   public java.lang.Object get(int p1) throws com.ralnoro.rmi.ServerBusyTimeoutException
   {
      java.lang.Object _v=null;
      Object _o=null;
      try 
      {
         _o =  _RemoteObject_enter("get");
         _v = mObject.get(p1);
      }
      finally
      {
         _RemoteObject_exit("get",_o);
      }
      return _v;
   }
   /**
    * Each of disableEvents and enableEvents is bracketed on its own. This class does not enforce
    * that they are called in pairs.
    */
   public void disableEvents() throws com.ralnoro.rmi.ServerBusyTimeoutException
   {
      Object _o=null;
      try 
      {
         _o =  _RemoteObject_enter("disableEvents");
         mObject.disableEvents();
      }
      finally
      {
         _RemoteObject_exit("disableEvents",_o);
      }
   }
   public void enableEvents() throws com.ralnoro.rmi.ServerBusyTimeoutException
   {
      Object _o=null;
      try 
      {
         _o =  _RemoteObject_enter("enableEvents");
         mObject.enableEvents();
      }
      finally
      {
         _RemoteObject_exit("enableEvents",_o);
      }
   }
   /**
    * Returns the delegate's root node reference as received.
    */
   public com.ralnoro.models.NodeInterface getRoot() throws com.ralnoro.rmi.ServerBusyTimeoutException
   {
      com.ralnoro.models.NodeInterface _v=null;
      Object _o=null;
      try 
      {
         _o =  _RemoteObject_enter("getRoot");
         _v = mObject.getRoot();
      }
      finally
      {
         _RemoteObject_exit("getRoot",_o);
      }
      return _v;
   }
   public java.lang.String getNodeExpandedText() throws com.ralnoro.rmi.ServerBusyTimeoutException
   {
      java.lang.String _v=null;
      Object _o=null;
      try 
      {
         _o =  _RemoteObject_enter("getNodeExpandedText");
         _v = mObject.getNodeExpandedText();
      }
      finally
      {
         _RemoteObject_exit("getNodeExpandedText",_o);
      }
      return _v;
   }
   public java.lang.String getNodeText() throws com.ralnoro.rmi.ServerBusyTimeoutException
   {
      java.lang.String _v=null;
      Object _o=null;
      try 
      {
         _o =  _RemoteObject_enter("getNodeText");
         _v = mObject.getNodeText();
      }
      finally
      {
         _RemoteObject_exit("getNodeText",_o);
      }
      return _v;
   }
   public java.lang.String getNodeType() throws com.ralnoro.rmi.ServerBusyTimeoutException
   {
      java.lang.String _v=null;
      Object _o=null;
      try 
      {
         _o =  _RemoteObject_enter("getNodeType");
         _v = mObject.getNodeType();
      }
      finally
      {
         _RemoteObject_exit("getNodeType",_o);
      }
      return _v;
   }
   /**
    * Takes an int argument, unlike getNodeChildCount below. Each reaches its own delegate method.
    */
   public int countNodeChildren(int p1) throws com.ralnoro.rmi.ServerBusyTimeoutException
   {
      int _v=0;
      Object _o=null;
      try 
      {
         _o =  _RemoteObject_enter("countNodeChildren");
         _v = mObject.countNodeChildren(p1);
      }
      finally
      {
         _RemoteObject_exit("countNodeChildren",_o);
      }
      return _v;
   }
   public int getNodeChildCount() throws com.ralnoro.rmi.ServerBusyTimeoutException
   {
      int _v=0;
      Object _o=null;
      try 
      {
         _o =  _RemoteObject_enter("getNodeChildCount");
         _v = mObject.getNodeChildCount();
      }
      finally
      {
         _RemoteObject_exit("getNodeChildCount",_o);
      }
      return _v;
   }
   public boolean isLeafNode() throws com.ralnoro.rmi.ServerBusyTimeoutException
   {
      boolean _v=false;
      Object _o=null;
      try 
      {
         _o =  _RemoteObject_enter("isLeafNode");
         _v = mObject.isLeafNode();
      }
      finally
      {
         _RemoteObject_exit("isLeafNode",_o);
      }
      return _v;
   }
   /**
    * The child index is forwarded unchecked.
    */
   public com.ralnoro.models.SimpleNodeInterface getNodeChild(int p1) throws com.ralnoro.rmi.ServerBusyTimeoutException
   {
      com.ralnoro.models.SimpleNodeInterface _v=null;
      Object _o=null;
      try 
      {
         _o =  _RemoteObject_enter("getNodeChild");
         _v = mObject.getNodeChild(p1);
      }
      finally
      {
         _RemoteObject_exit("getNodeChild",_o);
      }
      return _v;
   }
   /**
    * Both int arguments go to the delegate unchanged, and the returned array is passed back as
    * received.
    */
   public com.ralnoro.models.SimpleNodeInterface[] getNodeChildren(int p1,int p2) throws com.ralnoro.rmi.ServerBusyTimeoutException
   {
      com.ralnoro.models.SimpleNodeInterface[] _v=null;
      Object _o=null;
      try 
      {
         _o =  _RemoteObject_enter("getNodeChildren");
         _v = mObject.getNodeChildren(p1,p2);
      }
      finally
      {
         _RemoteObject_exit("getNodeChildren",_o);
      }
      return _v;
   }
   /**
    * Each of the four icon getters forwards separately under its own name, so each appears as a
    * distinct method to enter and exit.
    */
   public com.ralnoro.visuals.IconInterface getDefaultIcon() throws com.ralnoro.rmi.ServerBusyTimeoutException
   {
      com.ralnoro.visuals.IconInterface _v=null;
      Object _o=null;
      try 
      {
         _o =  _RemoteObject_enter("getDefaultIcon");
         _v = mObject.getDefaultIcon();
      }
      finally
      {
         _RemoteObject_exit("getDefaultIcon",_o);
      }
      return _v;
   }
   public com.ralnoro.visuals.IconInterface getExpandedIcon() throws com.ralnoro.rmi.ServerBusyTimeoutException
   {
      com.ralnoro.visuals.IconInterface _v=null;
      Object _o=null;
      try 
      {
         _o =  _RemoteObject_enter("getExpandedIcon");
         _v = mObject.getExpandedIcon();
      }
      finally
      {
         _RemoteObject_exit("getExpandedIcon",_o);
      }
      return _v;
   }
   public com.ralnoro.visuals.IconInterface getSelectedIcon() throws com.ralnoro.rmi.ServerBusyTimeoutException
   {
      com.ralnoro.visuals.IconInterface _v=null;
      Object _o=null;
      try 
      {
         _o =  _RemoteObject_enter("getSelectedIcon");
         _v = mObject.getSelectedIcon();
      }
      finally
      {
         _RemoteObject_exit("getSelectedIcon",_o);
      }
      return _v;
   }
   public com.ralnoro.visuals.IconInterface getExpandedSelectedIcon() throws com.ralnoro.rmi.ServerBusyTimeoutException
   {
      com.ralnoro.visuals.IconInterface _v=null;
      Object _o=null;
      try 
      {
         _o =  _RemoteObject_enter("getExpandedSelectedIcon");
         _v = mObject.getExpandedSelectedIcon();
      }
      finally
      {
         _RemoteObject_exit("getExpandedSelectedIcon",_o);
      }
      return _v;
   }
   /**
    * This server also receives content-change events through this method and passes each one to
    * the delegate under the same enter/exit bracketing as any other call.
    */
   public void contentsChanged(com.ralnoro.collection.ContentsChangedEvent p1) throws com.ralnoro.rmi.ServerBusyTimeoutException
   {
      Object _o=null;
      try 
      {
         _o =  _RemoteObject_enter("contentsChanged");
         mObject.contentsChanged(p1);
      }
      finally
      {
         _RemoteObject_exit("contentsChanged",_o);
      }
   }
}
