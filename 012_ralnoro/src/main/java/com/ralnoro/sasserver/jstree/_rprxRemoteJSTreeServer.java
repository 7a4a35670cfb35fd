/*
 * Exposes a JSTree delegate through the remote-server base class by forwarding each call to one
 * held JSTreeInterface object. The delegate is fetched from the base class when an instance is
 * created or looked up, and stop() drops it. Every forwarding method follows one pattern: call
 * _RemoteObject_enter with the method's own name, call the delegate, then call _RemoteObject_exit
 * in a finally block with that same name and the token enter returned. Results and exceptions from
 * the delegate pass through unchanged, after exit has run. The data set, where clause, icon and
 * column settings appear twice, as plain and underscore-prefixed accessors, and each goes to the
 * delegate method of the same name.
 */
package com.ralnoro.sasserver.jstree;

import com.ralnoro.collection.ContentsChangedListener;
import com.ralnoro.collection.StaticOrderedCollectionInterface;
import com.ralnoro.collection.hlist.HListInterface;
import com.ralnoro.rmi.RMIBaseServer;
import com.ralnoro.rmi.ServerBusyTimeoutException;
import com.ralnoro.table.TableException;

import java.io.IOException;
import java.rmi.RemoteException;

/**
 * Shares one mutable state, the delegate and the debug flag, across all forwarding methods. The
 * delegate must be set by _RemoteObject_newInstance or _RemoteObject_getInstance and not yet
 * cleared by stop() before any forwarding method is called.
 */
public class _rprxRemoteJSTreeServer extends RMIBaseServer implements _rprxRemoteJSTree {
   /**
    * Delegate that every forwarding method calls. It is filled from _RMIBaseServer_getDelegate()
    * and set to null by stop(). While it is null, any forwarding call throws NullPointerException
    * inside its try block, and the finally block still calls exit.
    */
   private JSTreeInterface mObject;
   /**
    * Copied from _RemoteObject_getDebug() each time an instance is created or looked up, and reset
    * to false by stop().
    */
   private boolean mTracing;

   /**
    * Clears this class's own fields before the base class stops, so a call that comes in after
    * stop() finds no delegate and cannot reach it.
    */
   public void stop() {
      mObject = null;
      mTracing = false;
      super.stop();
   }

   /**
    * The checked exceptions from the base-class constructor and from the delegate setting below
    * are declared here and passed to whoever creates the server.
    */
   public _rprxRemoteJSTreeServer() throws RemoteException, Exception {
      super();
      // Passes false to the base class's single-delegate reuse setting in the constructor, so the
      // setting is in place before newInstance or getInstance fetch a delegate.
      _RMIBaseServer_setReuseSingleDelegate(false);
   }

   /**
    * Starts the server through the base class's static entry point with the name "JSTree", this
    * class's package name and the command-line arguments unchanged.
    */
   public static void main(String args[]) {
      RMIBaseServer._RMIBaseServer_main("JSTree", "com.ralnoro.sasserver.jstree", args);
   }

   /**
    * The base class runs first, so the delegate exists before it is read back and cast. If the
    * delegate is not a JSTreeInterface, the cast throws ClassCastException and mObject keeps its
    * previous value.
    */
   public void _RemoteObject_newInstance() throws RemoteException, Exception {
      super._RemoteObject_newInstance();
      mObject = (JSTreeInterface)_RMIBaseServer_getDelegate();
      mTracing = _RemoteObject_getDebug();
   }

   /**
    * Same steps as _RemoteObject_newInstance after the base class looks up an instance. Both
    * methods must refresh mObject and mTracing, because every forwarding method reads mObject.
    */
   public void _RemoteObject_getInstance() throws RemoteException, Exception {
      super._RemoteObject_getInstance();
      mObject = (JSTreeInterface)_RMIBaseServer_getDelegate();
      mTracing = _RemoteObject_getDebug();
   }

   public void _RemoteConstructor() throws RemoteException {
   }

   public void close() throws ServerBusyTimeoutException {
      // Starts as null so finally can use it even if _RemoteObject_enter throws. In that case exit
      // receives null as its token.
      Object _o = null;
      try {
         // Every method passes the same name string to enter and exit, and that string is the
         // method's own name. A new method should keep this pairing.
         _o = _RemoteObject_enter("close");
         mObject.close();
      } finally {
         // Runs whether close() on the delegate returns or throws, so each enter is always paired
         // with an exit.
         _RemoteObject_exit("close", _o);
      }
   }

   /**
    * TableException from the delegate's validate() passes through to the caller after exit has
    * run. The string-returning _validate is forwarded separately.
    */
   public void validate() throws TableException, ServerBusyTimeoutException {
      Object _o = null;
      try {
         _o = _RemoteObject_enter("validate");
         mObject.validate();
      } finally {
         _RemoteObject_exit("validate", _o);
      }
   }

   public String getDataSet() throws ServerBusyTimeoutException {
      // Java needs value to be definitely assigned before the return after the finally block, so
      // it starts as null. If the delegate throws, the return is never reached and the exception
      // passes to the caller.
      String value = null;
      Object _o = null;
      try {
         _o = _RemoteObject_enter("getDataSet");
         value = mObject.getDataSet();
      } finally {
         _RemoteObject_exit("getDataSet", _o);
      }
      return value;
   }

   /**
    * The data set name goes to the delegate as given, null included. No check is made here.
    */
   public void setDataSet(String dataSet) throws ServerBusyTimeoutException {
      Object _o = null;
      try {
         _o = _RemoteObject_enter("setDataSet");
         mObject.setDataSet(dataSet);
      } finally {
         _RemoteObject_exit("setDataSet", _o);
      }
   }

   public String getWhere() throws ServerBusyTimeoutException {
      String value = null;
      Object _o = null;
      try {
         _o = _RemoteObject_enter("getWhere");
         value = mObject.getWhere();
      } finally {
         _RemoteObject_exit("getWhere", _o);
      }
      return value;
   }

   /**
    * The where clause is forwarded as a String. _setWhere forwards it as an HListInterface to a
    * different delegate method.
    */
   public void setWhere(String where) throws ServerBusyTimeoutException {
      Object _o = null;
      try {
         _o = _RemoteObject_enter("setWhere");
         mObject.setWhere(where);
      } finally {
         _RemoteObject_exit("setWhere", _o);
      }
   }

   public String getDefaultIconColumn() throws ServerBusyTimeoutException {
      String value = null;
      Object _o = null;
      try {
         _o = _RemoteObject_enter("getDefaultIconColumn");
         value = mObject.getDefaultIconColumn();
      } finally {
         _RemoteObject_exit("getDefaultIconColumn", _o);
      }
      return value;
   }

   /**
    * The icon-column setters and getters from here on use the same enter, delegate, exit pattern.
    * Each only changes which delegate method is called.
    */
   public void setDefaultIconColumn(String defaultIconColumn) throws ServerBusyTimeoutException {
      Object _o = null;
      try {
         _o = _RemoteObject_enter("setDefaultIconColumn");
         mObject.setDefaultIconColumn(defaultIconColumn);
      } finally {
         _RemoteObject_exit("setDefaultIconColumn", _o);
      }
   }

   public String getDefaultIcon() throws ServerBusyTimeoutException {
      String value = null;
      Object _o = null;
      try {
         _o = _RemoteObject_enter("getDefaultIcon");
         value = mObject.getDefaultIcon();
      } finally {
         _RemoteObject_exit("getDefaultIcon", _o);
      }
      return value;
   }

   public void setDefaultIcon(String defaultIcon) throws ServerBusyTimeoutException {
      Object _o = null;
      try {
         _o = _RemoteObject_enter("setDefaultIcon");
         mObject.setDefaultIcon(defaultIcon);
      } finally {
         _RemoteObject_exit("setDefaultIcon", _o);
      }
   }

   public String getExpandedIconColumn() throws ServerBusyTimeoutException {
      String value = null;
      Object _o = null;
      try {
         _o = _RemoteObject_enter("getExpandedIconColumn");
         value = mObject.getExpandedIconColumn();
      } finally {
         _RemoteObject_exit("getExpandedIconColumn", _o);
      }
      return value;
   }

   public void setExpandedIconColumn(String expandedIconColumn) throws ServerBusyTimeoutException {
      Object _o = null;
      try {
         _o = _RemoteObject_enter("setExpandedIconColumn");
         mObject.setExpandedIconColumn(expandedIconColumn);
      } finally {
         _RemoteObject_exit("setExpandedIconColumn", _o);
      }
   }

   public String getExpandedIcon() throws ServerBusyTimeoutException {
      String value = null;
      Object _o = null;
      try {
         _o = _RemoteObject_enter("getExpandedIcon");
         value = mObject.getExpandedIcon();
      } finally {
         _RemoteObject_exit("getExpandedIcon", _o);
      }
      return value;
   }

   public void setExpandedIcon(String expandedIcon) throws ServerBusyTimeoutException {
      Object _o = null;
      try {
         _o = _RemoteObject_enter("setExpandedIcon");
         mObject.setExpandedIcon(expandedIcon);
      } finally {
         _RemoteObject_exit("setExpandedIcon", _o);
      }
   }

   /**
    * Returns the delegate's level column name without changing it.
    */
   public String getLevelColumn() throws ServerBusyTimeoutException {
      String value = null;
      Object _o = null;
      try {
         _o = _RemoteObject_enter("getLevelColumn");
         value = mObject.getLevelColumn();
      } finally {
         _RemoteObject_exit("getLevelColumn", _o);
      }
      return value;
   }

   public void setLevelColumn(String levelColumn) throws ServerBusyTimeoutException {
      Object _o = null;
      try {
         _o = _RemoteObject_enter("setLevelColumn");
         mObject.setLevelColumn(levelColumn);
      } finally {
         _RemoteObject_exit("setLevelColumn", _o);
      }
   }

   public String getLinkColumn() throws ServerBusyTimeoutException {
      String value = null;
      Object _o = null;
      try {
         _o = _RemoteObject_enter("getLinkColumn");
         value = mObject.getLinkColumn();
      } finally {
         _RemoteObject_exit("getLinkColumn", _o);
      }
      return value;
   }

   public void setLinkColumn(String linkColumn) throws ServerBusyTimeoutException {
      Object _o = null;
      try {
         _o = _RemoteObject_enter("setLinkColumn");
         mObject.setLinkColumn(linkColumn);
      } finally {
         _RemoteObject_exit("setLinkColumn", _o);
      }
   }

   /**
    * The link value and the link column are separate settings, each with its own getter, setter
    * and underscore pair.
    */
   public String getLink() throws ServerBusyTimeoutException {
      String value = null;
      Object _o = null;
      try {
         _o = _RemoteObject_enter("getLink");
         value = mObject.getLink();
      } finally {
         _RemoteObject_exit("getLink", _o);
      }
      return value;
   }

   public void setLink(String link) throws ServerBusyTimeoutException {
      Object _o = null;
      try {
         _o = _RemoteObject_enter("setLink");
         mObject.setLink(link);
      } finally {
         _RemoteObject_exit("setLink", _o);
      }
   }

   public String getIndexColumn() throws ServerBusyTimeoutException {
      String value = null;
      Object _o = null;
      try {
         _o = _RemoteObject_enter("getIndexColumn");
         value = mObject.getIndexColumn();
      } finally {
         _RemoteObject_exit("getIndexColumn", _o);
      }
      return value;
   }

   public void setIndexColumn(String indexColumn) throws ServerBusyTimeoutException {
      Object _o = null;
      try {
         _o = _RemoteObject_enter("setIndexColumn");
         mObject.setIndexColumn(indexColumn);
      } finally {
         _RemoteObject_exit("setIndexColumn", _o);
      }
   }

   /**
    * Returns the array reference the delegate gives back, or null if the delegate returns null.
    * This class does not check its length.
    */
   public String[] getNameValuePairColumns() throws ServerBusyTimeoutException {
      String[] value = null;
      Object _o = null;
      try {
         _o = _RemoteObject_enter("getNameValuePairColumns");
         value = mObject.getNameValuePairColumns();
      } finally {
         _RemoteObject_exit("getNameValuePairColumns", _o);
      }
      return value;
   }

   /**
    * The array is handed to the delegate as passed. Any checks on it, such as its length, are left
    * to the delegate.
    */
   public void setNameValuePairColumns(String[] nameValuePairColumns) throws ServerBusyTimeoutException {
      Object _o = null;
      try {
         _o = _RemoteObject_enter("setNameValuePairColumns");
         mObject.setNameValuePairColumns(nameValuePairColumns);
      } finally {
         _RemoteObject_exit("setNameValuePairColumns", _o);
      }
   }

   public String getTextColumn() throws ServerBusyTimeoutException {
      String value = null;
      Object _o = null;
      try {
         _o = _RemoteObject_enter("getTextColumn");
         value = mObject.getTextColumn();
      } finally {
         _RemoteObject_exit("getTextColumn", _o);
      }
      return value;
   }

   public void setTextColumn(String textColumn) throws ServerBusyTimeoutException {
      Object _o = null;
      try {
         _o = _RemoteObject_enter("setTextColumn");
         mObject.setTextColumn(textColumn);
      } finally {
         _RemoteObject_exit("setTextColumn", _o);
      }
   }

   /**
    * The underscore-prefixed accessors below go to the delegate's methods of the same name, not to
    * the plain accessors above. Any difference between the two sets is decided by the delegate.
    */
   public String _getDataSet() throws ServerBusyTimeoutException {
      String value = null;
      Object _o = null;
      try {
         _o = _RemoteObject_enter("_getDataSet");
         value = mObject._getDataSet();
      } finally {
         _RemoteObject_exit("_getDataSet", _o);
      }
      return value;
   }

   public void _setDataSet(String dataSet) throws ServerBusyTimeoutException {
      Object _o = null;
      try {
         _o = _RemoteObject_enter("_setDataSet");
         mObject._setDataSet(dataSet);
      } finally {
         _RemoteObject_exit("_setDataSet", _o);
      }
   }

   /**
    * Unlike getWhere, this returns the where clause as an HListInterface, taken straight from the
    * delegate.
    */
   public HListInterface _getWhere() throws ServerBusyTimeoutException {
      HListInterface value = null;
      Object _o = null;
      try {
         _o = _RemoteObject_enter("_getWhere");
         value = mObject._getWhere();
      } finally {
         _RemoteObject_exit("_getWhere", _o);
      }
      return value;
   }

   /**
    * Sends the structured where clause to the delegate's _setWhere. The plain setWhere String form
    * is not called here.
    */
   public void _setWhere(HListInterface where) throws ServerBusyTimeoutException {
      Object _o = null;
      try {
         _o = _RemoteObject_enter("_setWhere");
         mObject._setWhere(where);
      } finally {
         _RemoteObject_exit("_setWhere", _o);
      }
   }

   public String _getDefaultIconColumn() throws ServerBusyTimeoutException {
      String value = null;
      Object _o = null;
      try {
         _o = _RemoteObject_enter("_getDefaultIconColumn");
         value = mObject._getDefaultIconColumn();
      } finally {
         _RemoteObject_exit("_getDefaultIconColumn", _o);
      }
      return value;
   }

   public void _setDefaultIconColumn(String defaultIconColumn) throws ServerBusyTimeoutException {
      Object _o = null;
      try {
         _o = _RemoteObject_enter("_setDefaultIconColumn");
         mObject._setDefaultIconColumn(defaultIconColumn);
      } finally {
         _RemoteObject_exit("_setDefaultIconColumn", _o);
      }
   }

   public String _getDefaultIcon() throws ServerBusyTimeoutException {
      String value = null;
      Object _o = null;
      try {
         _o = _RemoteObject_enter("_getDefaultIcon");
         value = mObject._getDefaultIcon();
      } finally {
         _RemoteObject_exit("_getDefaultIcon", _o);
      }
      return value;
   }

   public void _setDefaultIcon(String defaultIcon) throws ServerBusyTimeoutException {
      Object _o = null;
      try {
         _o = _RemoteObject_enter("_setDefaultIcon");
         mObject._setDefaultIcon(defaultIcon);
      } finally {
         _RemoteObject_exit("_setDefaultIcon", _o);
      }
   }

   /**
    * The expanded-icon getters and setters come in a different order than the plain set, but each
    * still forwards only to its own delegate method.
    */
   public String _getExpandedIcon() throws ServerBusyTimeoutException {
      String value = null;
      Object _o = null;
      try {
         _o = _RemoteObject_enter("_getExpandedIcon");
         value = mObject._getExpandedIcon();
      } finally {
         _RemoteObject_exit("_getExpandedIcon", _o);
      }
      return value;
   }

   public void _setExpandedIcon(String expandedIcon) throws ServerBusyTimeoutException {
      Object _o = null;
      try {
         _o = _RemoteObject_enter("_setExpandedIcon");
         mObject._setExpandedIcon(expandedIcon);
      } finally {
         _RemoteObject_exit("_setExpandedIcon", _o);
      }
   }

   public String _getExpandedIconColumn() throws ServerBusyTimeoutException {
      String value = null;
      Object _o = null;
      try {
         _o = _RemoteObject_enter("_getExpandedIconColumn");
         value = mObject._getExpandedIconColumn();
      } finally {
         _RemoteObject_exit("_getExpandedIconColumn", _o);
      }
      return value;
   }

   public void _setExpandedIconColumn(String expandedIconColumn) throws ServerBusyTimeoutException {
      Object _o = null;
      try {
         _o = _RemoteObject_enter("_setExpandedIconColumn");
         mObject._setExpandedIconColumn(expandedIconColumn);
      } finally {
         _RemoteObject_exit("_setExpandedIconColumn", _o);
      }
   }

   public String _getLevelColumn() throws ServerBusyTimeoutException {
      String value = null;
      Object _o = null;
      try {
         _o = _RemoteObject_enter("_getLevelColumn");
         value = mObject._getLevelColumn();
      } finally {
         _RemoteObject_exit("_getLevelColumn", _o);
      }
      return value;
   }

   public void _setLevelColumn(String levelColumn) throws ServerBusyTimeoutException {
      Object _o = null;
      try {
         _o = _RemoteObject_enter("_setLevelColumn");
         mObject._setLevelColumn(levelColumn);
      } finally {
         _RemoteObject_exit("_setLevelColumn", _o);
      }
   }

   public String _getIndexColumn() throws ServerBusyTimeoutException {
      String value = null;
      Object _o = null;
      try {
         _o = _RemoteObject_enter("_getIndexColumn");
         value = mObject._getIndexColumn();
      } finally {
         _RemoteObject_exit("_getIndexColumn", _o);
      }
      return value;
   }

   public void _setIndexColumn(String indexColumn) throws ServerBusyTimeoutException {
      Object _o = null;
      try {
         _o = _RemoteObject_enter("_setIndexColumn");
         mObject._setIndexColumn(indexColumn);
      } finally {
         _RemoteObject_exit("_setIndexColumn", _o);
      }
   }

   public String _getLinkColumn() throws ServerBusyTimeoutException {
      String value = null;
      Object _o = null;
      try {
         _o = _RemoteObject_enter("_getLinkColumn");
         value = mObject._getLinkColumn();
      } finally {
         _RemoteObject_exit("_getLinkColumn", _o);
      }
      return value;
   }

   public void _setLinkColumn(String linkColumn) throws ServerBusyTimeoutException {
      Object _o = null;
      try {
         _o = _RemoteObject_enter("_setLinkColumn");
         mObject._setLinkColumn(linkColumn);
      } finally {
         _RemoteObject_exit("_setLinkColumn", _o);
      }
   }

   public String _getLink() throws ServerBusyTimeoutException {
      String value = null;
      Object _o = null;
      try {
         _o = _RemoteObject_enter("_getLink");
         value = mObject._getLink();
      } finally {
         _RemoteObject_exit("_getLink", _o);
      }
      return value;
   }

   public void _setLink(String link) throws ServerBusyTimeoutException {
      Object _o = null;
      try {
         _o = _RemoteObject_enter("_setLink");
         mObject._setLink(link);
      } finally {
         _RemoteObject_exit("_setLink", _o);
      }
   }

   /**
    * Underscore counterpart of getNameValuePairColumns. It returns whatever array reference the
    * delegate's _getNameValuePairColumns gives back.
    */
   public String[] _getNameValuePairColumns() throws ServerBusyTimeoutException {
      String[] value = null;
      Object _o = null;
      try {
         _o = _RemoteObject_enter("_getNameValuePairColumns");
         value = mObject._getNameValuePairColumns();
      } finally {
         _RemoteObject_exit("_getNameValuePairColumns", _o);
      }
      return value;
   }

   public void _setNameValuePairColumns(String[] nameValuePairColumns) throws ServerBusyTimeoutException {
      Object _o = null;
      try {
         _o = _RemoteObject_enter("_setNameValuePairColumns");
         mObject._setNameValuePairColumns(nameValuePairColumns);
      } finally {
         _RemoteObject_exit("_setNameValuePairColumns", _o);
      }
   }

   public String _getTextColumn() throws ServerBusyTimeoutException {
      String value = null;
      Object _o = null;
      try {
         _o = _RemoteObject_enter("_getTextColumn");
         value = mObject._getTextColumn();
      } finally {
         _RemoteObject_exit("_getTextColumn", _o);
      }
      return value;
   }

   public void _setTextColumn(String textColumn) throws ServerBusyTimeoutException {
      Object _o = null;
      try {
         _o = _RemoteObject_enter("_setTextColumn");
         mObject._setTextColumn(textColumn);
      } finally {
         _RemoteObject_exit("_setTextColumn", _o);
      }
   }

   /**
    * Returns the tree nodes as an HListInterface from the delegate's _getJSTreeNodes.
    * getJSTreeNodes further down returns a StaticOrderedCollectionInterface instead.
    */
   public HListInterface _getJSTreeNodes() throws ServerBusyTimeoutException {
      HListInterface value = null;
      Object _o = null;
      try {
         _o = _RemoteObject_enter("_getJSTreeNodes");
         value = mObject._getJSTreeNodes();
      } finally {
         _RemoteObject_exit("_getJSTreeNodes", _o);
      }
      return value;
   }

   /**
    * Returns the delegate's String result, null included. Unlike validate(), this declares no
    * TableException.
    */
   public String _validate() throws ServerBusyTimeoutException {
      String value = null;
      Object _o = null;
      try {
         _o = _RemoteObject_enter("_validate");
         value = mObject._validate();
      } finally {
         _RemoteObject_exit("_validate", _o);
      }
      return value;
   }

   public boolean _isValid() throws ServerBusyTimeoutException {
      // A boolean cannot be null, so value starts as false to satisfy definite assignment. When
      // the delegate call succeeds, false is always overwritten.
      boolean value = false;
      Object _o = null;
      try {
         _o = _RemoteObject_enter("_isValid");
         value = mObject._isValid();
      } finally {
         _RemoteObject_exit("_isValid", _o);
      }
      return value;
   }

   /**
    * IOException from the delegate passes through to the caller after exit has run. This and
    * validate() are the only forwarding methods that declare an exception besides
    * ServerBusyTimeoutException.
    */
   public StaticOrderedCollectionInterface getJSTreeNodes() throws IOException, ServerBusyTimeoutException {
      StaticOrderedCollectionInterface value = null;
      Object _o = null;
      try {
         _o = _RemoteObject_enter("getJSTreeNodes");
         value = mObject.getJSTreeNodes();
      } finally {
         _RemoteObject_exit("getJSTreeNodes", _o);
      }
      return value;
   }

   /**
    * Returns the delegate's root node name with no check.
    */
   public String getRootNodeName() throws ServerBusyTimeoutException {
      String value = null;
      Object _o = null;
      try {
         _o = _RemoteObject_enter("getRootNodeName");
         value = mObject.getRootNodeName();
      } finally {
         _RemoteObject_exit("getRootNodeName", _o);
      }
      return value;
   }

   /**
    * Returns the delegate's _getMembers list unchanged.
    */
   public HListInterface _getMembers() throws ServerBusyTimeoutException {
      HListInterface value = null;
      Object _o = null;
      try {
         _o = _RemoteObject_enter("_getMembers");
         value = mObject._getMembers();
      } finally {
         _RemoteObject_exit("_getMembers", _o);
      }
      return value;
   }

   /**
    * Registers the listener on the delegate, not on this server. Notifications therefore depend on
    * the delegate, and a delegate replaced by a later getInstance or newInstance does not carry
    * over listeners added to the old one.
    */
   public void addContentsChangedListener(ContentsChangedListener listener) throws ServerBusyTimeoutException {
      Object _o = null;
      try {
         _o = _RemoteObject_enter("addContentsChangedListener");
         mObject.addContentsChangedListener(listener);
      } finally {
         _RemoteObject_exit("addContentsChangedListener", _o);
      }
   }

   /**
    * Forwards the same listener reference to whichever delegate mObject holds now. If mObject was
    * replaced after addContentsChangedListener, the removal reaches a different object than the
    * one the listener was added to.
    */
   public void removeContentsChangedListener(ContentsChangedListener listener) throws ServerBusyTimeoutException {
      Object _o = null;
      try {
         _o = _RemoteObject_enter("removeContentsChangedListener");
         mObject.removeContentsChangedListener(listener);
      } finally {
         _RemoteObject_exit("removeContentsChangedListener", _o);
      }
   }
}
