/*
 * Client-side proxy for a system tree node that serves each node operation along one of two paths.
 * Plain-named methods such as getNodeText cast the base class's delegate to SystemNodeDelegate and
 * forward to it without wrapping. The underscore and _Remote_ methods call straight into the
 * _rprxRemoteSystemNode held in mObject, bracketed by _RemoteObject_enter and _RemoteObject_exit.
 * mObject is shared state: _RemoteObject_getInstance or _RemoteObject_newInstance fills it and
 * stop clears it, so one of the first two must run before any mObject path. On an IOException the
 * mObject paths hand the exception to _RemoteObject_broadcast and return null, zero or false
 * instead of throwing.
 */
package com.ralnoro.sasserver.treenodes;

import com.ralnoro.collection.ContentsChangedListener;
import com.ralnoro.collection.hlist.HListInterface;
import com.ralnoro.models.NodeInterface;
import com.ralnoro.models.SimpleNodeInterface;
import com.ralnoro.rmi.DelegationModelInterface;
import com.ralnoro.rmi.RMIBaseClient;
import com.ralnoro.sasserver.tree.ServerNodeInterface;
import com.ralnoro.visuals.IconInterface;

import java.io.IOException;
import java.rmi.RemoteException;

public class _rprxRemoteSystemNodeClient
  extends RMIBaseClient
  implements SystemNodeInterface, ServerNodeInterface, RemoteSystemNodeInterface, DelegationModelInterface
{
  /**
   * Target of every underscore and _Remote_ call; null until an instance is fetched and again
   * after stop. While it is null those calls throw NullPointerException, which their IOException
   * handlers do not catch, though the finally block still runs exit.
   */
  private _rprxRemoteSystemNode mObject;
  /**
   * Cache for _getDelegateClass, filled on first use and shared by all instances because it is
   * static. It has no volatile or lock, so concurrent first calls may each run the lookup and each
   * write the field.
   */
  static Class systemNodeDelegateClass;
  
  /**
   * Clears the reference before the base class stops, so later mObject-path calls throw
   * NullPointerException rather than reaching the object being stopped.
   */
  public void stop()
  {
    this.mObject = null;
    super.stop();
  }
  
  /**
   * Accepts and ignores the handle; this class reaches its target only through mObject.
   */
  public void _setRemoteHandle(Object paramObject) {}
  
  /**
   * Sets the base client's name, its single-delegate reuse flag and its local class name before
   * any instance is fetched; this class passes the values on and does not read them again.
   */
  public _rprxRemoteSystemNodeClient()
  {
    _RemoteObject_setName("SystemNode");
    _RemoteObject_setReuseSingleDelegate(false);
    _RemoteObject_setLocalName("com.ralnoro.sasserver.treenodes.SystemNode");
  }
  
  /**
   * Lets the base class obtain the existing remote object, then caches it cast to
   * _rprxRemoteSystemNode. Synchronized so another fetch on this client cannot run between the
   * super call and the read of _RemoteObject_getObject; a ClassCastException here means the base
   * produced another type.
   */
  public synchronized void _RemoteObject_getInstance()
    throws Exception
  {
    super._RemoteObject_getInstance();
    this.mObject = ((_rprxRemoteSystemNode)_RemoteObject_getObject());
  }
  
  /**
   * Same as _RemoteObject_getInstance but through the base's new-instance call; either one leaves
   * mObject ready for newRemoteObject and the mObject-path methods.
   */
  public synchronized void _RemoteObject_newInstance()
    throws Exception
  {
    super._RemoteObject_newInstance();
    this.mObject = ((_rprxRemoteSystemNode)_RemoteObject_getObject());
  }
  
  /**
   * Constant reported to the base; it depends on no instance state.
   */
  public int _RemoteObject_version()
  {
    return 12;
  }
  
  /**
   * Resolves SystemNodeDelegate by name on first use and keeps it in the static field. If the
   * class is missing, classForName throws NoClassDefFoundError and the field stays null, so the
   * next call tries the lookup again.
   */
  public Class _getDelegateClass()
  {
    return systemNodeDelegateClass != null ? systemNodeDelegateClass : 
      (systemNodeDelegateClass = classForName("com.ralnoro.sasserver.treenodes.SystemNodeDelegate"));
  }
  
  /**
   * Does nothing on this side; newRemoteObject is what invokes _RemoteConstructor on mObject.
   */
  public void _RemoteConstructor()
    throws Exception, RemoteException {}
  
  /**
   * Invokes the remote object's constructor hook without enter/exit bracketing or IOException
   * handling, so any exception reaches the caller; needs mObject set by a prior getInstance or
   * newInstance.
   */
  public void newRemoteObject()
    throws Exception
  {
    this.mObject._RemoteConstructor();
  }
  
  /**
   * Delegate path: casts whatever _getDelegate returns to SystemNodeDelegate and returns its
   * filter, with no bracketing and no catch, so delegate exceptions reach the caller.
   */
  public String getTypeFilter()
  {
    SystemNodeDelegate objThis = (SystemNodeDelegate)_getDelegate();
    String objReturn = objThis.getTypeFilter();
    return objReturn;
  }
  
  /**
   * mObject path: labels the call, asks mObject.getTypeFilter, and returns null if an IOException
   * was broadcast. The enter label carries the _Remote_ prefix while the exit label is the plain
   * method name.
   */
  public String _Remote_getTypeFilter()
  {
    String objReturn = null;
    Object func = null;
    try
    {
      // func is the token that enter returns and exit receives; if the try block fails before this
      // assignment completes, exit gets null.
      func = _RemoteObject_enter("_Remote_getTypeFilter");
      objReturn = this.mObject.getTypeFilter();
    }
    catch (IOException fromE)
    {
      // The exception is reported through the base and not rethrown, so the caller only sees the
      // null default.
      _RemoteObject_broadcast(fromE);
    }
    finally
    {
      // Runs on success, after a broadcast IOException and on any unchecked exception, so each
      // enter is followed by an exit.
      _RemoteObject_exit("getTypeFilter", func);
    }
    return objReturn;
  }
  
  /**
   * Forwards the filter to the delegate unchanged, null included.
   */
  public void setTypeFilter(String paramString)
  {
    SystemNodeDelegate objThis = (SystemNodeDelegate)_getDelegate();
    objThis.setTypeFilter(paramString);
  }
  
  /**
   * Sets the filter on mObject; after an IOException is broadcast the method returns normally, so
   * the caller cannot tell whether the value was applied.
   */
  public void _Remote_setTypeFilter(String paramString)
  {
    Object func = null;
    try
    {
      func = _RemoteObject_enter("_Remote_setTypeFilter");
      this.mObject.setTypeFilter(paramString);
    }
    catch (IOException fromE)
    {
      _RemoteObject_broadcast(fromE);
    }
    finally
    {
      _RemoteObject_exit("setTypeFilter", func);
    }
  }
  
  /**
   * Passes the list to mObject under the label _initialize, the same label the three-argument
   * overload uses, so enter and exit cannot tell the two apart by name.
   */
  public void _initialize(HListInterface paramHListInterface)
  {
    Object func = null;
    try
    {
      func = _RemoteObject_enter("_initialize");
      this.mObject._initialize(paramHListInterface);
    }
    catch (IOException fromE)
    {
      _RemoteObject_broadcast(fromE);
    }
    finally
    {
      _RemoteObject_exit("_initialize", func);
    }
  }
  
  /**
   * Forwards the list and both ints unchanged; no range check happens here, so any bounds rule is
   * left to mObject.
   */
  public void _initialize(HListInterface paramHListInterface, int paramInt1, int paramInt2)
  {
    Object func = null;
    try
    {
      func = _RemoteObject_enter("_initialize");
      this.mObject._initialize(paramHListInterface, paramInt1, paramInt2);
    }
    catch (IOException fromE)
    {
      _RemoteObject_broadcast(fromE);
    }
    finally
    {
      _RemoteObject_exit("_initialize", func);
    }
  }
  
  /**
   * A null result means either mObject returned null or an IOException was broadcast; the two
   * cases look the same to the caller.
   */
  public HListInterface _getNodeChildren(int paramInt1, int paramInt2)
  {
    HListInterface objReturn = null;
    Object func = null;
    try
    {
      func = _RemoteObject_enter("_getNodeChildren");
      objReturn = this.mObject._getNodeChildren(paramInt1, paramInt2);
    }
    catch (IOException fromE)
    {
      _RemoteObject_broadcast(fromE);
    }
    finally
    {
      _RemoteObject_exit("_getNodeChildren", func);
    }
    return objReturn;
  }
  
  /**
   * Each getter in this group follows one pattern: enter, one call on mObject, broadcast on
   * IOException, exit in finally, then return a local that starts at the type's default.
   */
  public String _getNodeExpandedText()
  {
    String objReturn = null;
    Object func = null;
    try
    {
      func = _RemoteObject_enter("_getNodeExpandedText");
      objReturn = this.mObject._getNodeExpandedText();
    }
    catch (IOException fromE)
    {
      _RemoteObject_broadcast(fromE);
    }
    finally
    {
      _RemoteObject_exit("_getNodeExpandedText", func);
    }
    return objReturn;
  }
  
  /**
   * Setters in this group return normally even when the remote call fails, because the IOException
   * is only broadcast.
   */
  public void _setNodeExpandedText(String paramString)
  {
    Object func = null;
    try
    {
      func = _RemoteObject_enter("_setNodeExpandedText");
      this.mObject._setNodeExpandedText(paramString);
    }
    catch (IOException fromE)
    {
      _RemoteObject_broadcast(fromE);
    }
    finally
    {
      _RemoteObject_exit("_setNodeExpandedText", func);
    }
  }
  
  public String _getNodeText()
  {
    String objReturn = null;
    Object func = null;
    try
    {
      func = _RemoteObject_enter("_getNodeText");
      objReturn = this.mObject._getNodeText();
    }
    catch (IOException fromE)
    {
      _RemoteObject_broadcast(fromE);
    }
    finally
    {
      _RemoteObject_exit("_getNodeText", func);
    }
    return objReturn;
  }
  
  public void _setNodeText(String paramString)
  {
    Object func = null;
    try
    {
      func = _RemoteObject_enter("_setNodeText");
      this.mObject._setNodeText(paramString);
    }
    catch (IOException fromE)
    {
      _RemoteObject_broadcast(fromE);
    }
    finally
    {
      _RemoteObject_exit("_setNodeText", func);
    }
  }
  
  /**
   * Returns mObject's type string, or null after a broadcast failure.
   */
  public String _getNodeType()
  {
    String objReturn = null;
    Object func = null;
    try
    {
      func = _RemoteObject_enter("_getNodeType");
      objReturn = this.mObject._getNodeType();
    }
    catch (IOException fromE)
    {
      _RemoteObject_broadcast(fromE);
    }
    finally
    {
      _RemoteObject_exit("_getNodeType", func);
    }
    return objReturn;
  }
  
  public void _setNodeType(String paramString)
  {
    Object func = null;
    try
    {
      func = _RemoteObject_enter("_setNodeType");
      this.mObject._setNodeType(paramString);
    }
    catch (IOException fromE)
    {
      _RemoteObject_broadcast(fromE);
    }
    finally
    {
      _RemoteObject_exit("_setNodeType", func);
    }
  }
  
  /**
   * Icons travel as int codes on the underscore path; after a failure this returns 0, the same
   * value a stored code of 0 would give.
   */
  public int _getDefaultIcon()
  {
    int objReturn = 0;
    Object func = null;
    try
    {
      func = _RemoteObject_enter("_getDefaultIcon");
      objReturn = this.mObject._getDefaultIcon();
    }
    catch (IOException fromE)
    {
      _RemoteObject_broadcast(fromE);
    }
    finally
    {
      _RemoteObject_exit("_getDefaultIcon", func);
    }
    return objReturn;
  }
  
  /**
   * Sends the int code to mObject as given, with no range check here.
   */
  public void _setDefaultIcon(int paramInt)
  {
    Object func = null;
    try
    {
      func = _RemoteObject_enter("_setDefaultIcon");
      this.mObject._setDefaultIcon(paramInt);
    }
    catch (IOException fromE)
    {
      _RemoteObject_broadcast(fromE);
    }
    finally
    {
      _RemoteObject_exit("_setDefaultIcon", func);
    }
  }
  
  /**
   * Same int-code pattern as _getDefaultIcon, 0 after a failure.
   */
  public int _getExpandedIcon()
  {
    int objReturn = 0;
    Object func = null;
    try
    {
      func = _RemoteObject_enter("_getExpandedIcon");
      objReturn = this.mObject._getExpandedIcon();
    }
    catch (IOException fromE)
    {
      _RemoteObject_broadcast(fromE);
    }
    finally
    {
      _RemoteObject_exit("_getExpandedIcon", func);
    }
    return objReturn;
  }
  
  public void _setExpandedIcon(int paramInt)
  {
    Object func = null;
    try
    {
      func = _RemoteObject_enter("_setExpandedIcon");
      this.mObject._setExpandedIcon(paramInt);
    }
    catch (IOException fromE)
    {
      _RemoteObject_broadcast(fromE);
    }
    finally
    {
      _RemoteObject_exit("_setExpandedIcon", func);
    }
  }
  
  /**
   * Same int-code pattern, 0 after a failure.
   */
  public int _getSelectedIcon()
  {
    int objReturn = 0;
    Object func = null;
    try
    {
      func = _RemoteObject_enter("_getSelectedIcon");
      objReturn = this.mObject._getSelectedIcon();
    }
    catch (IOException fromE)
    {
      _RemoteObject_broadcast(fromE);
    }
    finally
    {
      _RemoteObject_exit("_getSelectedIcon", func);
    }
    return objReturn;
  }
  
  public void _setSelectedIcon(int paramInt)
  {
    Object func = null;
    try
    {
      func = _RemoteObject_enter("_setSelectedIcon");
      this.mObject._setSelectedIcon(paramInt);
    }
    catch (IOException fromE)
    {
      _RemoteObject_broadcast(fromE);
    }
    finally
    {
      _RemoteObject_exit("_setSelectedIcon", func);
    }
  }
  
  /**
   * Same int-code pattern, 0 after a failure.
   */
  public int _getExpandedSelectedIcon()
  {
    int objReturn = 0;
    Object func = null;
    try
    {
      func = _RemoteObject_enter("_getExpandedSelectedIcon");
      objReturn = this.mObject._getExpandedSelectedIcon();
    }
    catch (IOException fromE)
    {
      _RemoteObject_broadcast(fromE);
    }
    finally
    {
      _RemoteObject_exit("_getExpandedSelectedIcon", func);
    }
    return objReturn;
  }
  
  public void _setExpandedSelectedIcon(int paramInt)
  {
    Object func = null;
    try
    {
      func = _RemoteObject_enter("_setExpandedSelectedIcon");
      this.mObject._setExpandedSelectedIcon(paramInt);
    }
    catch (IOException fromE)
    {
      _RemoteObject_broadcast(fromE);
    }
    finally
    {
      _RemoteObject_exit("_setExpandedSelectedIcon", func);
    }
  }
  
  /**
   * Returns false after a failure, which reads the same as a node that is not a leaf.
   */
  public boolean _isLeafNode()
  {
    boolean objReturn = false;
    Object func = null;
    try
    {
      func = _RemoteObject_enter("_isLeafNode");
      objReturn = this.mObject._isLeafNode();
    }
    catch (IOException fromE)
    {
      _RemoteObject_broadcast(fromE);
    }
    finally
    {
      _RemoteObject_exit("_isLeafNode", func);
    }
    return objReturn;
  }
  
  /**
   * The int goes to mObject unchanged, and a broadcast failure yields 0. For example, a node with
   * 5 children whose remote call throws reports 0, so a zero count does not prove there are no
   * children.
   */
  public int _countNodeChildren(int paramInt)
  {
    int objReturn = 0;
    Object func = null;
    try
    {
      func = _RemoteObject_enter("_countNodeChildren");
      objReturn = this.mObject._countNodeChildren(paramInt);
    }
    catch (IOException fromE)
    {
      _RemoteObject_broadcast(fromE);
    }
    finally
    {
      _RemoteObject_exit("_countNodeChildren", func);
    }
    return objReturn;
  }
  
  /**
   * Returns mObject's child count, or 0 after a failure, with the same ambiguity as
   * _countNodeChildren.
   */
  public int _getNodeChildCount()
  {
    int objReturn = 0;
    Object func = null;
    try
    {
      func = _RemoteObject_enter("_getNodeChildCount");
      objReturn = this.mObject._getNodeChildCount();
    }
    catch (IOException fromE)
    {
      _RemoteObject_broadcast(fromE);
    }
    finally
    {
      _RemoteObject_exit("_getNodeChildCount", func);
    }
    return objReturn;
  }
  
  /**
   * Removes the child at the given position on mObject; no bounds check happens here, and after an
   * IOException the caller cannot tell whether the removal happened.
   */
  public void _removeNodeChild(int paramInt)
  {
    Object func = null;
    try
    {
      func = _RemoteObject_enter("_removeNodeChild");
      this.mObject._removeNodeChild(paramInt);
    }
    catch (IOException fromE)
    {
      _RemoteObject_broadcast(fromE);
    }
    finally
    {
      _RemoteObject_exit("_removeNodeChild", func);
    }
  }
  
  /**
   * Returns mObject's member list, or null after a broadcast failure.
   */
  public HListInterface _getMembers()
  {
    HListInterface objReturn = null;
    Object func = null;
    try
    {
      func = _RemoteObject_enter("_getMembers");
      objReturn = this.mObject._getMembers();
    }
    catch (IOException fromE)
    {
      _RemoteObject_broadcast(fromE);
    }
    finally
    {
      _RemoteObject_exit("_getMembers", func);
    }
    return objReturn;
  }
  
  /**
   * Registers the listener on the delegate returned by _getDelegate, not on mObject.
   */
  public void addContentsChangedListener(ContentsChangedListener paramContentsChangedListener)
  {
    SystemNodeDelegate objThis = (SystemNodeDelegate)_getDelegate();
    objThis.addContentsChangedListener(paramContentsChangedListener);
  }
  
  /**
   * Registers the listener directly on mObject; after a broadcast failure the caller cannot tell
   * whether it was added.
   */
  public void _Remote_addContentsChangedListener(ContentsChangedListener paramContentsChangedListener)
  {
    Object func = null;
    try
    {
      func = _RemoteObject_enter("_Remote_addContentsChangedListener");
      this.mObject.addContentsChangedListener(paramContentsChangedListener);
    }
    catch (IOException fromE)
    {
      _RemoteObject_broadcast(fromE);
    }
    finally
    {
      _RemoteObject_exit("addContentsChangedListener", func);
    }
  }
  
  /**
   * Removes the listener through the delegate; this path never touches mObject.
   */
  public void removeContentsChangedListener(ContentsChangedListener paramContentsChangedListener)
  {
    SystemNodeDelegate objThis = (SystemNodeDelegate)_getDelegate();
    objThis.removeContentsChangedListener(paramContentsChangedListener);
  }
  
  public void _Remote_removeContentsChangedListener(ContentsChangedListener paramContentsChangedListener)
  {
    Object func = null;
    try
    {
      func = _RemoteObject_enter("_Remote_removeContentsChangedListener");
      this.mObject.removeContentsChangedListener(paramContentsChangedListener);
    }
    catch (IOException fromE)
    {
      _RemoteObject_broadcast(fromE);
    }
    finally
    {
      _RemoteObject_exit("removeContentsChangedListener", func);
    }
  }
  
  public NodeInterface getRoot()
  {
    SystemNodeDelegate objThis = (SystemNodeDelegate)_getDelegate();
    NodeInterface objReturn = objThis.getRoot();
    return objReturn;
  }
  
  /**
   * Returns mObject's root, or null after a failure; the exit label is getRoot while enter uses
   * _Remote_getRoot.
   */
  public NodeInterface _Remote_getRoot()
  {
    NodeInterface objReturn = null;
    Object func = null;
    try
    {
      func = _RemoteObject_enter("_Remote_getRoot");
      objReturn = this.mObject.getRoot();
    }
    catch (IOException fromE)
    {
      _RemoteObject_broadcast(fromE);
    }
    finally
    {
      _RemoteObject_exit("getRoot", func);
    }
    return objReturn;
  }
  
  public String getNodeExpandedText()
  {
    SystemNodeDelegate objThis = (SystemNodeDelegate)_getDelegate();
    String objReturn = objThis.getNodeExpandedText();
    return objReturn;
  }
  
  /**
   * Calls mObject.getNodeExpandedText, the plain-named method, whereas _getNodeExpandedText calls
   * mObject's underscore variant; both return null after a failure.
   */
  public String _Remote_getNodeExpandedText()
  {
    String objReturn = null;
    Object func = null;
    try
    {
      func = _RemoteObject_enter("_Remote_getNodeExpandedText");
      objReturn = this.mObject.getNodeExpandedText();
    }
    catch (IOException fromE)
    {
      _RemoteObject_broadcast(fromE);
    }
    finally
    {
      _RemoteObject_exit("getNodeExpandedText", func);
    }
    return objReturn;
  }
  
  public String getNodeText()
  {
    SystemNodeDelegate objThis = (SystemNodeDelegate)_getDelegate();
    String objReturn = objThis.getNodeText();
    return objReturn;
  }
  
  /**
   * Plain-named remote call on mObject, null after a failure.
   */
  public String _Remote_getNodeText()
  {
    String objReturn = null;
    Object func = null;
    try
    {
      func = _RemoteObject_enter("_Remote_getNodeText");
      objReturn = this.mObject.getNodeText();
    }
    catch (IOException fromE)
    {
      _RemoteObject_broadcast(fromE);
    }
    finally
    {
      _RemoteObject_exit("getNodeText", func);
    }
    return objReturn;
  }
  
  public String getNodeType()
  {
    SystemNodeDelegate objThis = (SystemNodeDelegate)_getDelegate();
    String objReturn = objThis.getNodeType();
    return objReturn;
  }
  
  /**
   * Plain-named remote call on mObject, null after a failure.
   */
  public String _Remote_getNodeType()
  {
    String objReturn = null;
    Object func = null;
    try
    {
      func = _RemoteObject_enter("_Remote_getNodeType");
      objReturn = this.mObject.getNodeType();
    }
    catch (IOException fromE)
    {
      _RemoteObject_broadcast(fromE);
    }
    finally
    {
      _RemoteObject_exit("getNodeType", func);
    }
    return objReturn;
  }
  
  /**
   * Forwards the int to the delegate's count; delegate exceptions propagate instead of turning
   * into 0.
   */
  public int countNodeChildren(int paramInt)
  {
    SystemNodeDelegate objThis = (SystemNodeDelegate)_getDelegate();
    int objReturn = objThis.countNodeChildren(paramInt);
    return objReturn;
  }
  
  /**
   * Calls mObject.countNodeChildren rather than _countNodeChildren; after a failure it returns 0.
   */
  public int _Remote_countNodeChildren(int paramInt)
  {
    int objReturn = 0;
    Object func = null;
    try
    {
      func = _RemoteObject_enter("_Remote_countNodeChildren");
      objReturn = this.mObject.countNodeChildren(paramInt);
    }
    catch (IOException fromE)
    {
      _RemoteObject_broadcast(fromE);
    }
    finally
    {
      _RemoteObject_exit("countNodeChildren", func);
    }
    return objReturn;
  }
  
  public int getNodeChildCount()
  {
    SystemNodeDelegate objThis = (SystemNodeDelegate)_getDelegate();
    int objReturn = objThis.getNodeChildCount();
    return objReturn;
  }
  
  /**
   * Returns mObject's count, or 0 after a broadcast failure.
   */
  public int _Remote_getNodeChildCount()
  {
    int objReturn = 0;
    Object func = null;
    try
    {
      func = _RemoteObject_enter("_Remote_getNodeChildCount");
      objReturn = this.mObject.getNodeChildCount();
    }
    catch (IOException fromE)
    {
      _RemoteObject_broadcast(fromE);
    }
    finally
    {
      _RemoteObject_exit("getNodeChildCount", func);
    }
    return objReturn;
  }
  
  public boolean isLeafNode()
  {
    SystemNodeDelegate objThis = (SystemNodeDelegate)_getDelegate();
    boolean objReturn = objThis.isLeafNode();
    return objReturn;
  }
  
  /**
   * Returns false after a failure, like _isLeafNode.
   */
  public boolean _Remote_isLeafNode()
  {
    boolean objReturn = false;
    Object func = null;
    try
    {
      func = _RemoteObject_enter("_Remote_isLeafNode");
      objReturn = this.mObject.isLeafNode();
    }
    catch (IOException fromE)
    {
      _RemoteObject_broadcast(fromE);
    }
    finally
    {
      _RemoteObject_exit("isLeafNode", func);
    }
    return objReturn;
  }
  
  /**
   * Returns one child by int position from the delegate; any bounds handling belongs to the
   * delegate.
   */
  public SimpleNodeInterface getNodeChild(int paramInt)
  {
    SystemNodeDelegate objThis = (SystemNodeDelegate)_getDelegate();
    SimpleNodeInterface objReturn = objThis.getNodeChild(paramInt);
    return objReturn;
  }
  
  /**
   * Returns mObject's child at that position, or null after a broadcast failure.
   */
  public SimpleNodeInterface _Remote_getNodeChild(int paramInt)
  {
    SimpleNodeInterface objReturn = null;
    Object func = null;
    try
    {
      func = _RemoteObject_enter("_Remote_getNodeChild");
      objReturn = this.mObject.getNodeChild(paramInt);
    }
    catch (IOException fromE)
    {
      _RemoteObject_broadcast(fromE);
    }
    finally
    {
      _RemoteObject_exit("getNodeChild", func);
    }
    return objReturn;
  }
  
  /**
   * Passes both ints to the delegate and returns its array as it comes back.
   */
  public SimpleNodeInterface[] getNodeChildren(int paramInt1, int paramInt2)
  {
    SystemNodeDelegate objThis = (SystemNodeDelegate)_getDelegate();
    SimpleNodeInterface[] objReturn = objThis.getNodeChildren(paramInt1, paramInt2);
    return objReturn;
  }
  
  /**
   * Returns mObject's array, or null after a broadcast failure, so a caller iterating the result
   * needs a null check.
   */
  public SimpleNodeInterface[] _Remote_getNodeChildren(int paramInt1, int paramInt2)
  {
    SimpleNodeInterface[] objReturn = null;
    Object func = null;
    try
    {
      func = _RemoteObject_enter("_Remote_getNodeChildren");
      objReturn = this.mObject.getNodeChildren(paramInt1, paramInt2);
    }
    catch (IOException fromE)
    {
      _RemoteObject_broadcast(fromE);
    }
    finally
    {
      _RemoteObject_exit("getNodeChildren", func);
    }
    return objReturn;
  }
  
  /**
   * The delegate path returns IconInterface objects, while _getDefaultIcon returns the int form
   * from mObject.
   */
  public IconInterface getDefaultIcon()
  {
    SystemNodeDelegate objThis = (SystemNodeDelegate)_getDelegate();
    IconInterface objReturn = objThis.getDefaultIcon();
    return objReturn;
  }
  
  /**
   * Returns mObject's icon object, or null after a failure.
   */
  public IconInterface _Remote_getDefaultIcon()
  {
    IconInterface objReturn = null;
    Object func = null;
    try
    {
      func = _RemoteObject_enter("_Remote_getDefaultIcon");
      objReturn = this.mObject.getDefaultIcon();
    }
    catch (IOException fromE)
    {
      _RemoteObject_broadcast(fromE);
    }
    finally
    {
      _RemoteObject_exit("getDefaultIcon", func);
    }
    return objReturn;
  }
  
  public IconInterface getExpandedIcon()
  {
    SystemNodeDelegate objThis = (SystemNodeDelegate)_getDelegate();
    IconInterface objReturn = objThis.getExpandedIcon();
    return objReturn;
  }
  
  /**
   * Same as _Remote_getDefaultIcon for the expanded icon.
   */
  public IconInterface _Remote_getExpandedIcon()
  {
    IconInterface objReturn = null;
    Object func = null;
    try
    {
      func = _RemoteObject_enter("_Remote_getExpandedIcon");
      objReturn = this.mObject.getExpandedIcon();
    }
    catch (IOException fromE)
    {
      _RemoteObject_broadcast(fromE);
    }
    finally
    {
      _RemoteObject_exit("getExpandedIcon", func);
    }
    return objReturn;
  }
  
  public IconInterface getSelectedIcon()
  {
    SystemNodeDelegate objThis = (SystemNodeDelegate)_getDelegate();
    IconInterface objReturn = objThis.getSelectedIcon();
    return objReturn;
  }
  
  /**
   * Same as _Remote_getDefaultIcon for the selected icon.
   */
  public IconInterface _Remote_getSelectedIcon()
  {
    IconInterface objReturn = null;
    Object func = null;
    try
    {
      func = _RemoteObject_enter("_Remote_getSelectedIcon");
      objReturn = this.mObject.getSelectedIcon();
    }
    catch (IOException fromE)
    {
      _RemoteObject_broadcast(fromE);
    }
    finally
    {
      _RemoteObject_exit("getSelectedIcon", func);
    }
    return objReturn;
  }
  
  public IconInterface getExpandedSelectedIcon()
  {
    SystemNodeDelegate objThis = (SystemNodeDelegate)_getDelegate();
    IconInterface objReturn = objThis.getExpandedSelectedIcon();
    return objReturn;
  }
  
  /**
   * Same as _Remote_getDefaultIcon for the expanded selected icon.
   */
  public IconInterface _Remote_getExpandedSelectedIcon()
  {
    IconInterface objReturn = null;
    Object func = null;
    try
    {
      func = _RemoteObject_enter("_Remote_getExpandedSelectedIcon");
      objReturn = this.mObject.getExpandedSelectedIcon();
    }
    catch (IOException fromE)
    {
      _RemoteObject_broadcast(fromE);
    }
    finally
    {
      _RemoteObject_exit("getExpandedSelectedIcon", func);
    }
    return objReturn;
  }
  
  /**
   * Calls mObject._getTypeFilter, a separate call from _Remote_getTypeFilter, which uses
   * mObject.getTypeFilter; both return null after a failure.
   */
  public String _getTypeFilter()
  {
    String objReturn = null;
    Object func = null;
    try
    {
      func = _RemoteObject_enter("_getTypeFilter");
      objReturn = this.mObject._getTypeFilter();
    }
    catch (IOException fromE)
    {
      _RemoteObject_broadcast(fromE);
    }
    finally
    {
      _RemoteObject_exit("_getTypeFilter", func);
    }
    return objReturn;
  }
  
  /**
   * Sets the filter through mObject's underscore setter; a failure is broadcast and the method
   * returns normally.
   */
  public void _setTypeFilter(String paramString)
  {
    Object func = null;
    try
    {
      func = _RemoteObject_enter("_setTypeFilter");
      this.mObject._setTypeFilter(paramString);
    }
    catch (IOException fromE)
    {
      _RemoteObject_broadcast(fromE);
    }
    finally
    {
      _RemoteObject_exit("_setTypeFilter", func);
    }
  }
  
  /**
   * Wraps Class.forName so a missing class becomes NoClassDefFoundError, an Error that callers
   * need not declare, with the ClassNotFoundException kept as its cause.
   */
  static Class classForName(String paramString)
  {
    try
    {
      return Class.forName(paramString);
    }
    catch (ClassNotFoundException localClassNotFoundException)
    {
      // initCause returns Throwable, so the cast restores the NoClassDefFoundError type for the
      // throw.
      throw ((NoClassDefFoundError)new NoClassDefFoundError().initCause(localClassNotFoundException));
    }
  }
}
