/*
 * Serves the catalog-list remote interface by forwarding every call to a delegate obtained from
 * the RMIBaseServer base class. One of the two lifecycle methods, _RemoteObject_newInstance or
 * _RemoteObject_getInstance, stores that delegate in mObject and must run before any forwarding
 * call; stop clears it again. Each forwarding method wraps the delegate call between
 * _RemoteObject_enter and _RemoteObject_exit. It passes its own method name to both, and hands the
 * object returned by enter back to exit in a finally block. Results and exceptions from the
 * delegate pass through unchanged.
 */
package com.ralnoro.sasserver.sasfilelist;

import com.ralnoro.collection.ContentsChangedEvent;
import com.ralnoro.collection.ContentsChangedListener;
import com.ralnoro.collection.StaticOrderedCollectionInterface;
import com.ralnoro.collection.hlist.HListInterface;
import com.ralnoro.models.NodeInterface;
import com.ralnoro.models.SimpleNodeInterface;
import com.ralnoro.rmi.RMIBaseServer;
import com.ralnoro.rmi.ServerBusyTimeoutException;
import com.ralnoro.util.ApplyInterface;
import com.ralnoro.visuals.IconInterface;

import java.rmi.RemoteException;
import java.util.Enumeration;

/**
 * Each forwarding method lists ServerBusyTimeoutException where the interface lists
 * RemoteException. Java accepts that only because the type is a RemoteException subtype or is
 * unchecked, so a caller of the interface still sees at most a RemoteException.
 */
public class _rprxRemoteCatalogListServer
   extends RMIBaseServer
   implements _rprxRemoteCatalogList
{
   /**
    * The delegate that does the real work. It is null until a lifecycle method sets it and null
    * again after stop. A forwarding call made while it is null fails with a NullPointerException,
    * after exit has run.
    */
   private CatalogListInterface mObject;
   /**
    * Copy of the base class's debug flag, refreshed by each lifecycle method and reset to false by
    * stop.
    */
   private boolean mTracing;
   /**
    * Drops the delegate reference and the tracing flag before calling super.stop, so any
    * forwarding call after this point has no delegate to reach.
    */
   public void stop() {

      mObject = null;
      mTracing = false;

      super.stop();
   }

   /**
    * Passes false to _RMIBaseServer_setReuseSingleDelegate in the constructor, so that setting is
    * in place before either lifecycle method asks the base class for a delegate.
    */
   public _rprxRemoteCatalogListServer()
       throws RemoteException, Exception
   {
      _RMIBaseServer_setReuseSingleDelegate(false);
   }

   /**
    * Entry point that hands startup to the base class, passing the name CatalogList, this
    * package's name and the command-line arguments unchanged.
    */
   public static void main(String [] p_args)
   {
      RMIBaseServer._RMIBaseServer_main("CatalogList","com.ralnoro.sasserver.sasfilelist", p_args);
   }

   /**
    * Calls the base implementation before reading the delegate and debug flag from it. The cast to
    * CatalogListInterface throws ClassCastException if the base class supplies an object of
    * another type.
    */
   public void _RemoteObject_newInstance() throws RemoteException, Exception
   {
      super._RemoteObject_newInstance();

      mObject = (CatalogListInterface) _RMIBaseServer_getDelegate();
      mTracing = _RemoteObject_getDebug();
   }

   /**
    * Same steps as _RemoteObject_newInstance, run through the base class's getInstance path
    * instead; either one leaves mObject set for the forwarding methods.
    */
   public void _RemoteObject_getInstance() throws RemoteException, Exception
   {
      super._RemoteObject_getInstance();
      mObject = (CatalogListInterface) _RMIBaseServer_getDelegate();
      mTracing = _RemoteObject_getDebug();
   }

   /**
    * Does nothing, so a remote call to it succeeds and leaves the delegate and the flags as they
    * were.
    */
   public void _RemoteConstructor()
       throws RemoteException
   {

   }

   /**
    * Every forwarding method follows this shape. Enter returns a token, the delegate is called
    * with the arguments unchanged, and exit gets the same name and token in finally, so it runs
    * whether the delegate returns or throws. The starting _tmp value is never returned, because
    * the return sits inside try and an exception skips it and propagates after exit.
    */
   public boolean equals(StaticOrderedCollectionInterface p0) throws ServerBusyTimeoutException
   {
      boolean _tmp = (false);
      Object _o = null;

      try {
         // If enter itself throws, _o is still null when finally calls exit with it.
         _o = _RemoteObject_enter("equals");
         _tmp = mObject.equals(p0);
         return _tmp;
      } finally {
         _RemoteObject_exit("equals", _o);
      }
   }

   public String getType(int p0) throws ServerBusyTimeoutException
   {
      String _tmp = (null);
      Object _o = null;

      try {
         _o = _RemoteObject_enter("getType");
         _tmp = mObject.getType(p0);
         return _tmp;
      } finally {
         _RemoteObject_exit("getType", _o);
      }
   }

   /**
    * Setters follow the same wrapping without a return value; what happens to the argument,
    * including a null one, is left to the delegate.
    */
   public void setLibrary(String p0) throws ServerBusyTimeoutException
   {
    
      Object _o = null;

      try {
         _o = _RemoteObject_enter("setLibrary");
         mObject.setLibrary(p0);
      } finally {
         _RemoteObject_exit("setLibrary", _o);
      }
   }

   /**
    * The server sets no order between this call and setLibrary; each reaches the delegate as soon
    * as its enter call returns.
    */
   public void setPendingLibrary(String p0) throws ServerBusyTimeoutException
   {
    
      Object _o = null;

      try {
         _o = _RemoteObject_enter("setPendingLibrary");
         mObject.setPendingLibrary(p0);
      } finally {
         _RemoteObject_exit("setPendingLibrary", _o);
      }
   }

   public String getLibrary() throws ServerBusyTimeoutException
   {
      String _tmp = (null);
      Object _o = null;

      try {
         _o = _RemoteObject_enter("getLibrary");
         _tmp = mObject.getLibrary();
         return _tmp;
      } finally {
         _RemoteObject_exit("getLibrary", _o);
      }
   }

   public void setTypeFilter(String p0) throws ServerBusyTimeoutException
   {
    
      Object _o = null;

      try {
         _o = _RemoteObject_enter("setTypeFilter");
         mObject.setTypeFilter(p0);
      } finally {
         _RemoteObject_exit("setTypeFilter", _o);
      }
   }

   public String getTypeFilter() throws ServerBusyTimeoutException
   {
      String _tmp = (null);
      Object _o = null;

      try {
         _o = _RemoteObject_enter("getTypeFilter");
         _tmp = mObject.getTypeFilter();
         return _tmp;
      } finally {
         _RemoteObject_exit("getTypeFilter", _o);
      }
   }

   /**
    * The int goes to the delegate without any range check here, so zero or negative values reach
    * it as given.
    */
   public void setLevelCount(int p0) throws ServerBusyTimeoutException
   {
    
      Object _o = null;

      try {
         _o = _RemoteObject_enter("setLevelCount");
         mObject.setLevelCount(p0);
      } finally {
         _RemoteObject_exit("setLevelCount", _o);
      }
   }

   public int getLevelCount() throws ServerBusyTimeoutException
   {
      int _tmp = (0);
      Object _o = null;

      try {
         _o = _RemoteObject_enter("getLevelCount");
         _tmp = mObject.getLevelCount();
         return _tmp;
      } finally {
         _RemoteObject_exit("getLevelCount", _o);
      }
   }

   public boolean isLabelDisplayed() throws ServerBusyTimeoutException
   {
      boolean _tmp = (false);
      Object _o = null;

      try {
         _o = _RemoteObject_enter("isLabelDisplayed");
         _tmp = mObject.isLabelDisplayed();
         return _tmp;
      } finally {
         _RemoteObject_exit("isLabelDisplayed", _o);
      }
   }

   public void setLabelDisplayed(boolean p0) throws ServerBusyTimeoutException
   {
    
      Object _o = null;

      try {
         _o = _RemoteObject_enter("setLabelDisplayed");
         mObject.setLabelDisplayed(p0);
      } finally {
         _RemoteObject_exit("setLabelDisplayed", _o);
      }
   }

   /**
    * The index is passed through unchecked; an out-of-range value fails, if at all, inside the
    * delegate, and exit still runs.
    */
   public String getLabel(int p0) throws ServerBusyTimeoutException
   {
      String _tmp = (null);
      Object _o = null;

      try {
         _o = _RemoteObject_enter("getLabel");
         _tmp = mObject.getLabel(p0);
         return _tmp;
      } finally {
         _RemoteObject_exit("getLabel", _o);
      }
   }

   public boolean isTypeDisplayed() throws ServerBusyTimeoutException
   {
      boolean _tmp = (false);
      Object _o = null;

      try {
         _o = _RemoteObject_enter("isTypeDisplayed");
         _tmp = mObject.isTypeDisplayed();
         return _tmp;
      } finally {
         _RemoteObject_exit("isTypeDisplayed", _o);
      }
   }

   public void setTypeDisplayed(boolean p0) throws ServerBusyTimeoutException
   {
    
      Object _o = null;

      try {
         _o = _RemoteObject_enter("setTypeDisplayed");
         mObject.setTypeDisplayed(p0);
      } finally {
         _RemoteObject_exit("setTypeDisplayed", _o);
      }
   }

   public boolean isSASFileDisplayed() throws ServerBusyTimeoutException
   {
      boolean _tmp = (false);
      Object _o = null;

      try {
         _o = _RemoteObject_enter("isSASFileDisplayed");
         _tmp = mObject.isSASFileDisplayed();
         return _tmp;
      } finally {
         _RemoteObject_exit("isSASFileDisplayed", _o);
      }
   }

   public void setSASFileDisplayed(boolean p0) throws ServerBusyTimeoutException
   {
    
      Object _o = null;

      try {
         _o = _RemoteObject_enter("setSASFileDisplayed");
         mObject.setSASFileDisplayed(p0);
      } finally {
         _RemoteObject_exit("setSASFileDisplayed", _o);
      }
   }

   /**
    * Both int arguments are forwarded to the delegate in the same order.
    */
   public String getSASFile(int p0,int p1) throws ServerBusyTimeoutException
   {
      String _tmp = (null);
      Object _o = null;

      try {
         _o = _RemoteObject_enter("getSASFile");
         _tmp = mObject.getSASFile(p0,p1);
         return _tmp;
      } finally {
         _RemoteObject_exit("getSASFile", _o);
      }
   }

   public void setRootText(String p0) throws ServerBusyTimeoutException
   {
    
      Object _o = null;

      try {
         _o = _RemoteObject_enter("setRootText");
         mObject.setRootText(p0);
      } finally {
         _RemoteObject_exit("setRootText", _o);
      }
   }

   public void setDataSetColumnsDisplayed(boolean p0) throws ServerBusyTimeoutException
   {
    
      Object _o = null;

      try {
         _o = _RemoteObject_enter("setDataSetColumnsDisplayed");
         mObject.setDataSetColumnsDisplayed(p0);
      } finally {
         _RemoteObject_exit("setDataSetColumnsDisplayed", _o);
      }
   }

   public void setCatalogEntriesDisplayed(boolean p0) throws ServerBusyTimeoutException
   {
    
      Object _o = null;

      try {
         _o = _RemoteObject_enter("setCatalogEntriesDisplayed");
         mObject.setCatalogEntriesDisplayed(p0);
      } finally {
         _RemoteObject_exit("setCatalogEntriesDisplayed", _o);
      }
   }

   public void setLeafNode(boolean p0) throws ServerBusyTimeoutException
   {
    
      Object _o = null;

      try {
         _o = _RemoteObject_enter("setLeafNode");
         mObject.setLeafNode(p0);
      } finally {
         _RemoteObject_exit("setLeafNode", _o);
      }
   }

   /**
    * Unlike setLibrary, hands the delegate's int result back to the remote caller.
    */
   public int _setLibrary(String p0) throws ServerBusyTimeoutException
   {
      int _tmp = (0);
      Object _o = null;

      try {
         _o = _RemoteObject_enter("_setLibrary");
         _tmp = mObject._setLibrary(p0);
         return _tmp;
      } finally {
         _RemoteObject_exit("_setLibrary", _o);
      }
   }

   public void _setTypeFilter(String p0) throws ServerBusyTimeoutException
   {
    
      Object _o = null;

      try {
         _o = _RemoteObject_enter("_setTypeFilter");
         mObject._setTypeFilter(p0);
      } finally {
         _RemoteObject_exit("_setTypeFilter", _o);
      }
   }

   /**
    * Returns whatever HListInterface the delegate supplies; this class keeps no reference to it.
    */
   public HListInterface _getMembers() throws ServerBusyTimeoutException
   {
      HListInterface _tmp = (null);
      Object _o = null;

      try {
         _o = _RemoteObject_enter("_getMembers");
         _tmp = mObject._getMembers();
         return _tmp;
      } finally {
         _RemoteObject_exit("_getMembers", _o);
      }
   }

   public int getIndex(Object p0,int p1) throws ServerBusyTimeoutException
   {
      int _tmp = (0);
      Object _o = null;

      try {
         _o = _RemoteObject_enter("getIndex");
         _tmp = mObject.getIndex(p0,p1);
         return _tmp;
      } finally {
         _RemoteObject_exit("getIndex", _o);
      }
   }

   /**
    * This overload and the no-argument getItems below both pass the name getItems to enter and
    * exit, so anything the base class records by name cannot tell them apart.
    */
   public Enumeration getItems(int p0,int p1) throws ServerBusyTimeoutException
   {
      Enumeration _tmp = (null);
      Object _o = null;

      try {
         _o = _RemoteObject_enter("getItems");
         _tmp = mObject.getItems(p0,p1);
         return _tmp;
      } finally {
         _RemoteObject_exit("getItems", _o);
      }
   }

   public int getLastIndex(Object p0,int p1) throws ServerBusyTimeoutException
   {
      int _tmp = (0);
      Object _o = null;

      try {
         _o = _RemoteObject_enter("getLastIndex");
         _tmp = mObject.getLastIndex(p0,p1);
         return _tmp;
      } finally {
         _RemoteObject_exit("getLastIndex", _o);
      }
   }

   public boolean contains(Object p0) throws ServerBusyTimeoutException
   {
      boolean _tmp = (false);
      Object _o = null;

      try {
         _o = _RemoteObject_enter("contains");
         _tmp = mObject.contains(p0);
         return _tmp;
      } finally {
         _RemoteObject_exit("contains", _o);
      }
   }

   /**
    * The ApplyInterface argument is handed to the delegate inside the wrapped call, so any work
    * the delegate does with it happens between enter and exit.
    */
   public void apply(ApplyInterface p0) throws ServerBusyTimeoutException
   {
    
      Object _o = null;

      try {
         _o = _RemoteObject_enter("apply");
         mObject.apply(p0);
      } finally {
         _RemoteObject_exit("apply", _o);
      }
   }

   /**
    * Registration is forwarded as is; this class keeps no listener list of its own.
    */
   public void addContentsChangedListener(ContentsChangedListener p0) throws ServerBusyTimeoutException
   {
    
      Object _o = null;

      try {
         _o = _RemoteObject_enter("addContentsChangedListener");
         mObject.addContentsChangedListener(p0);
      } finally {
         _RemoteObject_exit("addContentsChangedListener", _o);
      }
   }

   public void removeContentsChangedListener(ContentsChangedListener p0) throws ServerBusyTimeoutException
   {
    
      Object _o = null;

      try {
         _o = _RemoteObject_enter("removeContentsChangedListener");
         mObject.removeContentsChangedListener(p0);
      } finally {
         _RemoteObject_exit("removeContentsChangedListener", _o);
      }
   }

   public int count() throws ServerBusyTimeoutException
   {
      int _tmp = (0);
      Object _o = null;

      try {
         _o = _RemoteObject_enter("count");
         _tmp = mObject.count();
         return _tmp;
      } finally {
         _RemoteObject_exit("count", _o);
      }
   }

   /**
    * Uses the same enter and exit name as getItems(int,int) above.
    */
   public Enumeration getItems() throws ServerBusyTimeoutException
   {
      Enumeration _tmp = (null);
      Object _o = null;

      try {
         _o = _RemoteObject_enter("getItems");
         _tmp = mObject.getItems();
         return _tmp;
      } finally {
         _RemoteObject_exit("getItems", _o);
      }
   }

   public Object get(int p0) throws ServerBusyTimeoutException
   {
      Object _tmp = (null);
      Object _o = null;

      try {
         _o = _RemoteObject_enter("get");
         _tmp = mObject.get(p0);
         return _tmp;
      } finally {
         _RemoteObject_exit("get", _o);
      }
   }

   /**
    * The event goes to the delegate; this server does not pass it to any listeners itself.
    */
   public void contentsChanged(ContentsChangedEvent p0) throws ServerBusyTimeoutException
   {
    
      Object _o = null;

      try {
         _o = _RemoteObject_enter("contentsChanged");
         mObject.contentsChanged(p0);
      } finally {
         _RemoteObject_exit("contentsChanged", _o);
      }
   }

   /**
    * disableEvents and enableEvents are independent wrapped calls; the server neither counts nor
    * pairs them.
    */
   public void disableEvents() throws ServerBusyTimeoutException
   {
    
      Object _o = null;

      try {
         _o = _RemoteObject_enter("disableEvents");
         mObject.disableEvents();
      } finally {
         _RemoteObject_exit("disableEvents", _o);
      }
   }

   public void enableEvents() throws ServerBusyTimeoutException
   {
    
      Object _o = null;

      try {
         _o = _RemoteObject_enter("enableEvents");
         mObject.enableEvents();
      } finally {
         _RemoteObject_exit("enableEvents", _o);
      }
   }

   /**
    * Returns the delegate's root node object as it is, without wrapping it.
    */
   public NodeInterface getRoot() throws ServerBusyTimeoutException
   {
      NodeInterface _tmp = (null);
      Object _o = null;

      try {
         _o = _RemoteObject_enter("getRoot");
         _tmp = mObject.getRoot();
         return _tmp;
      } finally {
         _RemoteObject_exit("getRoot", _o);
      }
   }

   public String getNodeExpandedText() throws ServerBusyTimeoutException
   {
      String _tmp = (null);
      Object _o = null;

      try {
         _o = _RemoteObject_enter("getNodeExpandedText");
         _tmp = mObject.getNodeExpandedText();
         return _tmp;
      } finally {
         _RemoteObject_exit("getNodeExpandedText", _o);
      }
   }

   public String getNodeText() throws ServerBusyTimeoutException
   {
      String _tmp = (null);
      Object _o = null;

      try {
         _o = _RemoteObject_enter("getNodeText");
         _tmp = mObject.getNodeText();
         return _tmp;
      } finally {
         _RemoteObject_exit("getNodeText", _o);
      }
   }

   public String getNodeType() throws ServerBusyTimeoutException
   {
      String _tmp = (null);
      Object _o = null;

      try {
         _o = _RemoteObject_enter("getNodeType");
         _tmp = mObject.getNodeType();
         return _tmp;
      } finally {
         _RemoteObject_exit("getNodeType", _o);
      }
   }

   /**
    * countNodeChildren takes an int while getNodeChildCount below takes none; each forwards
    * straight to the delegate method of the same name.
    */
   public int countNodeChildren(int p0) throws ServerBusyTimeoutException
   {
      int _tmp = (0);
      Object _o = null;

      try {
         _o = _RemoteObject_enter("countNodeChildren");
         _tmp = mObject.countNodeChildren(p0);
         return _tmp;
      } finally {
         _RemoteObject_exit("countNodeChildren", _o);
      }
   }

   public int getNodeChildCount() throws ServerBusyTimeoutException
   {
      int _tmp = (0);
      Object _o = null;

      try {
         _o = _RemoteObject_enter("getNodeChildCount");
         _tmp = mObject.getNodeChildCount();
         return _tmp;
      } finally {
         _RemoteObject_exit("getNodeChildCount", _o);
      }
   }

   public boolean isLeafNode() throws ServerBusyTimeoutException
   {
      boolean _tmp = (false);
      Object _o = null;

      try {
         _o = _RemoteObject_enter("isLeafNode");
         _tmp = mObject.isLeafNode();
         return _tmp;
      } finally {
         _RemoteObject_exit("isLeafNode", _o);
      }
   }

   public SimpleNodeInterface getNodeChild(int p0) throws ServerBusyTimeoutException
   {
      SimpleNodeInterface _tmp = (null);
      Object _o = null;

      try {
         _o = _RemoteObject_enter("getNodeChild");
         _tmp = mObject.getNodeChild(p0);
         return _tmp;
      } finally {
         _RemoteObject_exit("getNodeChild", _o);
      }
   }

   /**
    * The two ints are forwarded in order, and the delegate's array is returned as it is; this
    * method neither copies nor checks it.
    */
   public SimpleNodeInterface [] getNodeChildren(int p0,int p1) throws ServerBusyTimeoutException
   {
      SimpleNodeInterface [] _tmp = (null);
      Object _o = null;

      try {
         _o = _RemoteObject_enter("getNodeChildren");
         _tmp = mObject.getNodeChildren(p0,p1);
         return _tmp;
      } finally {
         _RemoteObject_exit("getNodeChildren", _o);
      }
   }

   /**
    * The four icon getters differ only in the delegate method they call and the name they pass to
    * enter and exit.
    */
   public IconInterface getDefaultIcon() throws ServerBusyTimeoutException
   {
      IconInterface _tmp = (null);
      Object _o = null;

      try {
         _o = _RemoteObject_enter("getDefaultIcon");
         _tmp = mObject.getDefaultIcon();
         return _tmp;
      } finally {
         _RemoteObject_exit("getDefaultIcon", _o);
      }
   }

   public IconInterface getExpandedIcon() throws ServerBusyTimeoutException
   {
      IconInterface _tmp = (null);
      Object _o = null;

      try {
         _o = _RemoteObject_enter("getExpandedIcon");
         _tmp = mObject.getExpandedIcon();
         return _tmp;
      } finally {
         _RemoteObject_exit("getExpandedIcon", _o);
      }
   }

   public IconInterface getSelectedIcon() throws ServerBusyTimeoutException
   {
      IconInterface _tmp = (null);
      Object _o = null;

      try {
         _o = _RemoteObject_enter("getSelectedIcon");
         _tmp = mObject.getSelectedIcon();
         return _tmp;
      } finally {
         _RemoteObject_exit("getSelectedIcon", _o);
      }
   }

   /**
    * Last forwarding method; a new interface method needs one of the same form here, with its own
    * name passed to both enter and exit.
    */
   public IconInterface getExpandedSelectedIcon() throws ServerBusyTimeoutException
   {
      IconInterface _tmp = (null);
      Object _o = null;

      try {
         _o = _RemoteObject_enter("getExpandedSelectedIcon");
         _tmp = mObject.getExpandedSelectedIcon();
         return _tmp;
      } finally {
         _RemoteObject_exit("getExpandedSelectedIcon", _o);
      }
   }

}
