/*
 * Serves the level-tree contract over RMI by wrapping a LevelTreeInterface delegate obtained from
 * RMIBaseServer. Before any forwarded call, _RemoteObject_newInstance or _RemoteObject_getInstance
 * must run: each calls the base version, then stores the delegate in mObject and the debug flag in
 * mTracing. stop clears both fields before the base class stops. Every interface method has the
 * same shape: _RemoteObject_enter, called with the method's name, returns a context; the call goes
 * unchanged to mObject; and a finally block passes the same name and context to
 * _RemoteObject_exit. No method alters arguments or results.
 */
package com.ralnoro.sasserver.tree;

import com.ralnoro.collection.ContentsChangedListener;
import com.ralnoro.collection.hlist.HListInterface;
import com.ralnoro.models.NodeInterface;
import com.ralnoro.rmi.RMIBaseServer;
import com.ralnoro.rmi.ServerBusyTimeoutException;
import com.ralnoro.table.TableException;

import java.rmi.RemoteException;

/**
 * The delegate's exceptions are neither caught nor wrapped here; they pass straight through once
 * the finally block has run. Each method narrows the interface's throws clause to
 * ServerBusyTimeoutException, plus TableException for validate, which Java allows in an
 * implementing class.
 */
public class _rprxRemoteLevelTreeServer extends RMIBaseServer
  implements _rprxRemoteLevelTree
{
  /**
   * The delegate that every call is forwarded to. It is null until _RemoteObject_newInstance or
   * _RemoteObject_getInstance runs, and null again after stop. A forwarded call made at those
   * times throws NullPointerException inside the try block, after enter has run and before exit
   * runs.
   */
  private LevelTreeInterface mObject;
  /**
   * Holds the value of _RemoteObject_getDebug read when the delegate is bound; stop resets it to
   * false.
   */
  private boolean mTracing;

  public void stop()
  {
    // Both fields are cleared before super.stop(), so the delegate reference is dropped even if
    // the base shutdown throws.
    mObject = null;
    mTracing = false;

    super.stop();
  }

  public _rprxRemoteLevelTreeServer()
    throws RemoteException, Exception
  {
    // Passes false to the base class before any instance method can run, so the setting is already
    // in place when the delegate is later read through _RMIBaseServer_getDelegate.
    _RMIBaseServer_setReuseSingleDelegate(false);
  }

  public static void main(String[] args)
  {
    // Hands start-up to the base class with the label "LevelTree", this class's package name and
    // the command-line arguments as given.
    RMIBaseServer._RMIBaseServer_main("LevelTree", "com.ralnoro.sasserver.tree", args);
  }

  public void _RemoteObject_newInstance()
    throws RemoteException, Exception
  {
    // The base call comes first, and the delegate and debug flag are read only after it returns.
    // If the base call throws, mObject and mTracing keep their previous values.
    super._RemoteObject_newInstance();
    // If the base supplies a delegate of another type, the cast throws ClassCastException before
    // the assignment, so both fields stay unchanged.
    mObject = ((LevelTreeInterface)_RMIBaseServer_getDelegate());
    mTracing = _RemoteObject_getDebug();
  }

  public void _RemoteObject_getInstance()
    throws RemoteException, Exception
  {
    // The binding steps are the same as in _RemoteObject_newInstance; the only difference is which
    // base method runs first.
    super._RemoteObject_getInstance();
    mObject = ((LevelTreeInterface)_RMIBaseServer_getDelegate());
    mTracing = _RemoteObject_getDebug();
  }

  /**
   * Does nothing and never touches mObject, so it works before a delegate is bound. Its throws
   * clause leaves out the general Exception that the interface allows.
   */
  public void _RemoteConstructor()
    throws RemoteException
  {
  }

  public String getURL()
    throws ServerBusyTimeoutException
  {
    // All methods below follow this template. result and context start as null. If
    // _RemoteObject_enter throws, for instance ServerBusyTimeoutException, the delegate is never
    // called, and _RemoteObject_exit still runs with a null context. The initial null is never
    // returned on failure, because the exception propagates past the return.
    String result = null;
    Object context = null;
    try
    {
      // The label is this method's own name, and the matching exit call repeats it exactly; every
      // method here pairs its labels the same way.
      context = _RemoteObject_enter("getURL");
      result = mObject.getURL();
    }
    finally
    {
      // Runs both on success and on any exception from enter or from the delegate.
      _RemoteObject_exit("getURL", context);
    }
    return result;
  }

  public void close()
    throws ServerBusyTimeoutException
  {
    Object context = null;
    try
    {
      context = _RemoteObject_enter("close");
      // Closes the delegate but leaves mObject bound; only stop clears the reference. Calls made
      // after close are still forwarded to the same delegate.
      mObject.close();
    }
    finally
    {
      _RemoteObject_exit("close", context);
    }
  }

  public void setURL(String url)
    throws ServerBusyTimeoutException
  {
    Object context = null;
    try
    {
      context = _RemoteObject_enter("setURL");
      // The url is forwarded as given, with no null or format check at this layer.
      mObject.setURL(url);
    }
    finally
    {
      _RemoteObject_exit("setURL", context);
    }
  }

  public void validate()
    throws TableException, ServerBusyTimeoutException
  {
    Object context = null;
    try
    {
      context = _RemoteObject_enter("validate");
      // A TableException from the delegate's validate is not caught here; it reaches the caller
      // after exit has run in the finally block.
      mObject.validate();
    }
    finally
    {
      _RemoteObject_exit("validate", context);
    }
  }

  public String getDataSet()
    throws ServerBusyTimeoutException
  {
    String result = null;
    Object context = null;
    try
    {
      context = _RemoteObject_enter("getDataSet");
      result = mObject.getDataSet();
    }
    finally
    {
      _RemoteObject_exit("getDataSet", context);
    }
    return result;
  }

  public void setDataSet(String dataSet)
    throws ServerBusyTimeoutException
  {
    Object context = null;
    try
    {
      context = _RemoteObject_enter("setDataSet");
      // The dataSet name is passed through unchanged; setDataSet and _setDataSet reach different
      // delegate methods.
      mObject.setDataSet(dataSet);
    }
    finally
    {
      _RemoteObject_exit("setDataSet", context);
    }
  }

  public String getWhere()
    throws ServerBusyTimeoutException
  {
    String result = null;
    Object context = null;
    try
    {
      context = _RemoteObject_enter("getWhere");
      // Returns the String form of the where condition. _getWhere forwards to a separate delegate
      // method that returns an HListInterface.
      result = mObject.getWhere();
    }
    finally
    {
      _RemoteObject_exit("getWhere", context);
    }
    return result;
  }

  public void setWhere(String where)
    throws ServerBusyTimeoutException
  {
    Object context = null;
    try
    {
      context = _RemoteObject_enter("setWhere");
      mObject.setWhere(where);
    }
    finally
    {
      _RemoteObject_exit("setWhere", context);
    }
  }

  public String getDefaultImageColumnName()
    throws ServerBusyTimeoutException
  {
    String result = null;
    Object context = null;
    try
    {
      context = _RemoteObject_enter("getDefaultImageColumnName");
      result = mObject.getDefaultImageColumnName();
    }
    finally
    {
      _RemoteObject_exit("getDefaultImageColumnName", context);
    }
    return result;
  }

  public void setDefaultImageColumnName(String columnName)
    throws ServerBusyTimeoutException
  {
    Object context = null;
    try
    {
      context = _RemoteObject_enter("setDefaultImageColumnName");
      mObject.setDefaultImageColumnName(columnName);
    }
    finally
    {
      _RemoteObject_exit("setDefaultImageColumnName", context);
    }
  }

  public String getDefaultImage()
    throws ServerBusyTimeoutException
  {
    String result = null;
    Object context = null;
    try
    {
      context = _RemoteObject_enter("getDefaultImage");
      // Like every getter here, this one returns exactly what the delegate gives, including null,
      // with nothing substituted.
      result = mObject.getDefaultImage();
    }
    finally
    {
      _RemoteObject_exit("getDefaultImage", context);
    }
    return result;
  }

  public void setDefaultImage(String image)
    throws ServerBusyTimeoutException
  {
    Object context = null;
    try
    {
      context = _RemoteObject_enter("setDefaultImage");
      mObject.setDefaultImage(image);
    }
    finally
    {
      _RemoteObject_exit("setDefaultImage", context);
    }
  }

  public String getExpandedImageColumnName()
    throws ServerBusyTimeoutException
  {
    String result = null;
    Object context = null;
    try
    {
      context = _RemoteObject_enter("getExpandedImageColumnName");
      result = mObject.getExpandedImageColumnName();
    }
    finally
    {
      _RemoteObject_exit("getExpandedImageColumnName", context);
    }
    return result;
  }

  public void setExpandedImageColumnName(String columnName)
    throws ServerBusyTimeoutException
  {
    Object context = null;
    try
    {
      context = _RemoteObject_enter("setExpandedImageColumnName");
      mObject.setExpandedImageColumnName(columnName);
    }
    finally
    {
      _RemoteObject_exit("setExpandedImageColumnName", context);
    }
  }

  public String getExpandedImage()
    throws ServerBusyTimeoutException
  {
    String result = null;
    Object context = null;
    try
    {
      context = _RemoteObject_enter("getExpandedImage");
      // Forwards to the delegate's getExpandedImage, which is distinct from the underscore method
      // _getExpandedIcon.
      result = mObject.getExpandedImage();
    }
    finally
    {
      _RemoteObject_exit("getExpandedImage", context);
    }
    return result;
  }

  public void setExpandedImage(String image)
    throws ServerBusyTimeoutException
  {
    Object context = null;
    try
    {
      context = _RemoteObject_enter("setExpandedImage");
      mObject.setExpandedImage(image);
    }
    finally
    {
      _RemoteObject_exit("setExpandedImage", context);
    }
  }

  public String getURLColumnName()
    throws ServerBusyTimeoutException
  {
    String result = null;
    Object context = null;
    try
    {
      context = _RemoteObject_enter("getURLColumnName");
      // No caching at this layer: every call goes through enter and exit again and asks the
      // delegate afresh.
      result = mObject.getURLColumnName();
    }
    finally
    {
      _RemoteObject_exit("getURLColumnName", context);
    }
    return result;
  }

  public void setURLColumnName(String columnName)
    throws ServerBusyTimeoutException
  {
    Object context = null;
    try
    {
      context = _RemoteObject_enter("setURLColumnName");
      mObject.setURLColumnName(columnName);
    }
    finally
    {
      _RemoteObject_exit("setURLColumnName", context);
    }
  }

  public String[] getNameValuePairColumns()
    throws ServerBusyTimeoutException
  {
    Object context = null;
    String[] result = null;
    try
    {
      context = _RemoteObject_enter("getNameValuePairColumns");
      // This method does not copy the returned array; the reference from the delegate is returned
      // as is.
      result = mObject.getNameValuePairColumns();
    }
    finally
    {
      _RemoteObject_exit("getNameValuePairColumns", context);
    }
    return result;
  }

  public void setNameValuePairColumns(String[] columns)
    throws ServerBusyTimeoutException
  {
    Object context = null;
    try
    {
      context = _RemoteObject_enter("setNameValuePairColumns");
      // The array reference goes straight to the delegate; this code makes no null or length
      // check, so a null array is forwarded as null.
      mObject.setNameValuePairColumns(columns);
    }
    finally
    {
      _RemoteObject_exit("setNameValuePairColumns", context);
    }
  }

  public NodeInterface getRoot()
    throws ServerBusyTimeoutException
  {
    NodeInterface result = null;
    Object context = null;
    try
    {
      context = _RemoteObject_enter("getRoot");
      // The delegate's NodeInterface is returned without change; this layer wraps it in nothing.
      result = mObject.getRoot();
    }
    finally
    {
      _RemoteObject_exit("getRoot", context);
    }
    return result;
  }

  public String _getDataSet()
    throws ServerBusyTimeoutException
  {
    String result = null;
    Object context = null;
    try
    {
      context = _RemoteObject_enter("_getDataSet");
      // Calls the delegate's underscore-prefixed _getDataSet, not getDataSet; the two are separate
      // delegate methods.
      result = mObject._getDataSet();
    }
    finally
    {
      _RemoteObject_exit("_getDataSet", context);
    }
    return result;
  }

  public void _setDataSet(String dataSet)
    throws ServerBusyTimeoutException
  {
    Object context = null;
    try
    {
      context = _RemoteObject_enter("_setDataSet");
      mObject._setDataSet(dataSet);
    }
    finally
    {
      _RemoteObject_exit("_setDataSet", context);
    }
  }

  public HListInterface _getWhere()
    throws ServerBusyTimeoutException
  {
    HListInterface result = null;
    Object context = null;
    try
    {
      context = _RemoteObject_enter("_getWhere");
      result = mObject._getWhere();
    }
    finally
    {
      _RemoteObject_exit("_getWhere", context);
    }
    return result;
  }

  public void _setWhere(HListInterface where)
    throws ServerBusyTimeoutException
  {
    Object context = null;
    try
    {
      context = _RemoteObject_enter("_setWhere");
      // An HListInterface where list is forwarded without inspection, so its contents are never
      // checked at this layer.
      mObject._setWhere(where);
    }
    finally
    {
      _RemoteObject_exit("_setWhere", context);
    }
  }

  public String _getDefaultIconColumn()
    throws ServerBusyTimeoutException
  {
    String result = null;
    Object context = null;
    try
    {
      context = _RemoteObject_enter("_getDefaultIconColumn");
      // The underscore icon accessors from here on forward to the delegate's underscore methods,
      // not to the image-name methods such as getDefaultImageColumnName.
      result = mObject._getDefaultIconColumn();
    }
    finally
    {
      _RemoteObject_exit("_getDefaultIconColumn", context);
    }
    return result;
  }

  public void _setDefaultIconColumn(String column)
    throws ServerBusyTimeoutException
  {
    Object context = null;
    try
    {
      context = _RemoteObject_enter("_setDefaultIconColumn");
      mObject._setDefaultIconColumn(column);
    }
    finally
    {
      _RemoteObject_exit("_setDefaultIconColumn", context);
    }
  }

  public String _getDefaultIcon()
    throws ServerBusyTimeoutException
  {
    String result = null;
    Object context = null;
    try
    {
      context = _RemoteObject_enter("_getDefaultIcon");
      result = mObject._getDefaultIcon();
    }
    finally
    {
      _RemoteObject_exit("_getDefaultIcon", context);
    }
    return result;
  }

  public void _setDefaultIcon(String icon)
    throws ServerBusyTimeoutException
  {
    Object context = null;
    try
    {
      context = _RemoteObject_enter("_setDefaultIcon");
      mObject._setDefaultIcon(icon);
    }
    finally
    {
      _RemoteObject_exit("_setDefaultIcon", context);
    }
  }

  public String _getExpandedIcon()
    throws ServerBusyTimeoutException
  {
    String result = null;
    Object context = null;
    try
    {
      context = _RemoteObject_enter("_getExpandedIcon");
      result = mObject._getExpandedIcon();
    }
    finally
    {
      _RemoteObject_exit("_getExpandedIcon", context);
    }
    return result;
  }

  public void _setExpandedIcon(String icon)
    throws ServerBusyTimeoutException
  {
    Object context = null;
    try
    {
      context = _RemoteObject_enter("_setExpandedIcon");
      // The icon value is handed to the delegate unchanged, so any check on the value belongs to
      // the delegate.
      mObject._setExpandedIcon(icon);
    }
    finally
    {
      _RemoteObject_exit("_setExpandedIcon", context);
    }
  }

  public String _getExpandedIconColumn()
    throws ServerBusyTimeoutException
  {
    String result = null;
    Object context = null;
    try
    {
      context = _RemoteObject_enter("_getExpandedIconColumn");
      result = mObject._getExpandedIconColumn();
    }
    finally
    {
      _RemoteObject_exit("_getExpandedIconColumn", context);
    }
    return result;
  }

  public void _setExpandedIconColumn(String column)
    throws ServerBusyTimeoutException
  {
    Object context = null;
    try
    {
      context = _RemoteObject_enter("_setExpandedIconColumn");
      mObject._setExpandedIconColumn(column);
    }
    finally
    {
      _RemoteObject_exit("_setExpandedIconColumn", context);
    }
  }

  public String _getLevelColumn()
    throws ServerBusyTimeoutException
  {
    String result = null;
    Object context = null;
    try
    {
      context = _RemoteObject_enter("_getLevelColumn");
      // Reaches _getLevelColumn on the delegate, which is a different method from
      // getLevelColumnName further down.
      result = mObject._getLevelColumn();
    }
    finally
    {
      _RemoteObject_exit("_getLevelColumn", context);
    }
    return result;
  }

  public void _setLevelColumn(String column)
    throws ServerBusyTimeoutException
  {
    Object context = null;
    try
    {
      context = _RemoteObject_enter("_setLevelColumn");
      mObject._setLevelColumn(column);
    }
    finally
    {
      _RemoteObject_exit("_setLevelColumn", context);
    }
  }

  public String _getIndexColumn()
    throws ServerBusyTimeoutException
  {
    String result = null;
    Object context = null;
    try
    {
      context = _RemoteObject_enter("_getIndexColumn");
      result = mObject._getIndexColumn();
    }
    finally
    {
      _RemoteObject_exit("_getIndexColumn", context);
    }
    return result;
  }

  public void _setIndexColumn(String column)
    throws ServerBusyTimeoutException
  {
    Object context = null;
    try
    {
      context = _RemoteObject_enter("_setIndexColumn");
      // Forwarded as given; a null column name reaches the delegate without any check here.
      mObject._setIndexColumn(column);
    }
    finally
    {
      _RemoteObject_exit("_setIndexColumn", context);
    }
  }

  public String _getLinkColumn()
    throws ServerBusyTimeoutException
  {
    String result = null;
    Object context = null;
    try
    {
      context = _RemoteObject_enter("_getLinkColumn");
      result = mObject._getLinkColumn();
    }
    finally
    {
      _RemoteObject_exit("_getLinkColumn", context);
    }
    return result;
  }

  public void _setLinkColumn(String column)
    throws ServerBusyTimeoutException
  {
    Object context = null;
    try
    {
      context = _RemoteObject_enter("_setLinkColumn");
      mObject._setLinkColumn(column);
    }
    finally
    {
      _RemoteObject_exit("_setLinkColumn", context);
    }
  }

  public String _getLink()
    throws ServerBusyTimeoutException
  {
    String result = null;
    Object context = null;
    try
    {
      context = _RemoteObject_enter("_getLink");
      // Like every call here, it enters, forwards and then exits, with the delegate call as the
      // only step between.
      result = mObject._getLink();
    }
    finally
    {
      _RemoteObject_exit("_getLink", context);
    }
    return result;
  }

  public void _setLink(String link)
    throws ServerBusyTimeoutException
  {
    Object context = null;
    try
    {
      context = _RemoteObject_enter("_setLink");
      mObject._setLink(link);
    }
    finally
    {
      _RemoteObject_exit("_setLink", context);
    }
  }

  public String[] _getNameValuePairColumns()
    throws ServerBusyTimeoutException
  {
    String[] result = null;
    Object context = null;
    try
    {
      context = _RemoteObject_enter("_getNameValuePairColumns");
      result = mObject._getNameValuePairColumns();
    }
    finally
    {
      _RemoteObject_exit("_getNameValuePairColumns", context);
    }
    return result;
  }

  public void _setNameValuePairColumns(String[] columns)
    throws ServerBusyTimeoutException
  {
    Object context = null;
    try
    {
      context = _RemoteObject_enter("_setNameValuePairColumns");
      // The columns array is forwarded without copy or check, as in setNameValuePairColumns.
      mObject._setNameValuePairColumns(columns);
    }
    finally
    {
      _RemoteObject_exit("_setNameValuePairColumns", context);
    }
  }

  public String _getTextColumn()
    throws ServerBusyTimeoutException
  {
    String result = null;
    Object context = null;
    try
    {
      context = _RemoteObject_enter("_getTextColumn");
      result = mObject._getTextColumn();
    }
    finally
    {
      _RemoteObject_exit("_getTextColumn", context);
    }
    return result;
  }

  public void _setTextColumn(String column)
    throws ServerBusyTimeoutException
  {
    Object context = null;
    try
    {
      context = _RemoteObject_enter("_setTextColumn");
      mObject._setTextColumn(column);
    }
    finally
    {
      _RemoteObject_exit("_setTextColumn", context);
    }
  }

  public HListInterface _getTreeNodes()
    throws ServerBusyTimeoutException
  {
    HListInterface result = null;
    Object context = null;
    try
    {
      context = _RemoteObject_enter("_getTreeNodes");
      // The HListInterface comes back from the delegate unchanged; this class never builds or
      // alters the list.
      result = mObject._getTreeNodes();
    }
    finally
    {
      _RemoteObject_exit("_getTreeNodes", context);
    }
    return result;
  }

  public String _validate()
    throws ServerBusyTimeoutException
  {
    String result = null;
    Object context = null;
    try
    {
      context = _RemoteObject_enter("_validate");
      // Unlike validate, this method declares no TableException; the delegate's String result is
      // returned as is.
      result = mObject._validate();
    }
    finally
    {
      _RemoteObject_exit("_validate", context);
    }
    return result;
  }

  public boolean _isValid()
    throws ServerBusyTimeoutException
  {
    // Starts as false, but that default is never returned on failure: if enter or the delegate
    // throws, the exception propagates after exit runs.
    boolean result = false;
    Object context = null;
    try
    {
      context = _RemoteObject_enter("_isValid");
      result = mObject._isValid();
    }
    finally
    {
      _RemoteObject_exit("_isValid", context);
    }
    return result;
  }

  public HListInterface _getMembers()
    throws ServerBusyTimeoutException
  {
    HListInterface result = null;
    Object context = null;
    try
    {
      context = _RemoteObject_enter("_getMembers");
      // Like _getTreeNodes, this passes the delegate's HListInterface through untouched.
      result = mObject._getMembers();
    }
    finally
    {
      _RemoteObject_exit("_getMembers", context);
    }
    return result;
  }

  public void addContentsChangedListener(ContentsChangedListener listener)
    throws ServerBusyTimeoutException
  {
    Object context = null;
    try
    {
      context = _RemoteObject_enter("addContentsChangedListener");
      // The delegate keeps the listener, not this server. stop only drops this server's reference
      // to the delegate.
      mObject.addContentsChangedListener(listener);
    }
    finally
    {
      _RemoteObject_exit("addContentsChangedListener", context);
    }
  }

  public void removeContentsChangedListener(ContentsChangedListener listener)
    throws ServerBusyTimeoutException
  {
    Object context = null;
    try
    {
      context = _RemoteObject_enter("removeContentsChangedListener");
      // Removal goes to whatever delegate mObject holds at call time, which may differ from the
      // one used for adding if _RemoteObject_getInstance has rebound it in between.
      mObject.removeContentsChangedListener(listener);
    }
    finally
    {
      _RemoteObject_exit("removeContentsChangedListener", context);
    }
  }

  public String getLevelColumnName()
    throws ServerBusyTimeoutException
  {
    String result = null;
    Object context = null;
    try
    {
      context = _RemoteObject_enter("getLevelColumnName");
      // Forwards to getLevelColumnName on the delegate, a method separate from _getLevelColumn.
      result = mObject.getLevelColumnName();
    }
    finally
    {
      _RemoteObject_exit("getLevelColumnName", context);
    }
    return result;
  }

  public void setLevelColumnName(String columnName)
    throws ServerBusyTimeoutException
  {
    Object context = null;
    try
    {
      context = _RemoteObject_enter("setLevelColumnName");
      mObject.setLevelColumnName(columnName);
    }
    finally
    {
      _RemoteObject_exit("setLevelColumnName", context);
    }
  }

  public String getIndexColumnName()
    throws ServerBusyTimeoutException
  {
    String result = null;
    Object context = null;
    try
    {
      context = _RemoteObject_enter("getIndexColumnName");
      // Same enter, forward, exit-in-finally shape; enter runs before the delegate is touched.
      result = mObject.getIndexColumnName();
    }
    finally
    {
      _RemoteObject_exit("getIndexColumnName", context);
    }
    return result;
  }

  public void setIndexColumnName(String columnName)
    throws ServerBusyTimeoutException
  {
    Object context = null;
    try
    {
      context = _RemoteObject_enter("setIndexColumnName");
      mObject.setIndexColumnName(columnName);
    }
    finally
    {
      _RemoteObject_exit("setIndexColumnName", context);
    }
  }

  public String getTextColumnName()
    throws ServerBusyTimeoutException
  {
    String result = null;
    Object context = null;
    try
    {
      context = _RemoteObject_enter("getTextColumnName");
      // Returns the delegate's text column name as is; nothing is trimmed or defaulted.
      result = mObject.getTextColumnName();
    }
    finally
    {
      _RemoteObject_exit("getTextColumnName", context);
    }
    return result;
  }

  public void setTextColumnName(String columnName)
    throws ServerBusyTimeoutException
  {
    Object context = null;
    try
    {
      context = _RemoteObject_enter("setTextColumnName");
      // Forwarded as given. A failing enter means the delegate's setter never runs, though exit
      // still does.
      mObject.setTextColumnName(columnName);
    }
    finally
    {
      _RemoteObject_exit("setTextColumnName", context);
    }
  }
}
