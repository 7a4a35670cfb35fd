/*
 * Gives client code access to a remote data set list: its list queries, tree-node lookups, icons
 * and display settings. Each method is offered two ways. The plain method asks the base class for
 * the current delegate, casts it to DataSetListDelegate and forwards the call unchanged. The
 * _Remote_ twin calls the same method on mObject between _RemoteObject_enter and
 * _RemoteObject_exit. mObject is set by _RemoteObject_getInstance or _RemoteObject_newInstance and
 * cleared by stop, so the remote route needs one of those instance calls first. An IOException on
 * that route goes to _RemoteObject_broadcast, and the method then returns its default of null, 0
 * or false.
 */
package com.ralnoro.sasserver.sasfilelist;

import com.ralnoro.collection.ContentsChangedEvent;
import com.ralnoro.collection.ContentsChangedListener;
import com.ralnoro.collection.StaticOrderedCollectionInterface;
import com.ralnoro.collection.hlist.HListInterface;
import com.ralnoro.models.NodeInterface;
import com.ralnoro.models.SimpleNodeInterface;
import com.ralnoro.rmi.DelegationModelInterface;
import com.ralnoro.rmi.RMIBaseClient;
import com.ralnoro.util.ApplyInterface;
import com.ralnoro.visuals.IconInterface;

import java.io.IOException;
import java.rmi.RemoteException;
import java.util.Enumeration;

/**
 * Extends RMIBaseClient, whose delegate lookup, object lookup, enter, exit and broadcast methods
 * every forwarding method in this class relies on.
 */
public class _rprxRemoteDataSetListClient extends RMIBaseClient implements DataSetListInterface, SASFileListInterface, DelegationModelInterface
{
  /**
   * Remote object reference, cast from _RemoteObject_getObject. It is null until an instance call
   * has run and again after stop. The _Remote_ methods, the underscore-prefixed remote methods and
   * newRemoteObject all dereference it without a null check.
   */
  private _rprxRemoteDataSetList mObject;

  /**
   * Clears the remote reference before the base class stops. Until _RemoteObject_getInstance or
   * _RemoteObject_newInstance runs again, any remote-route call then throws NullPointerException.
   * That exception is not caught, because only IOException is, but the finally block still calls
   * exit.
   */
  public void stop()
  {
    mObject = null;
    super.stop();
  }

  /**
   * Accepts the handle and ignores it. This class obtains its remote reference only through the
   * two instance calls.
   */
  public void _setRemoteHandle(Object handle)
  {
  }

  /**
   * Registers the remote name, the local class name and the reuse-single-delegate flag with the
   * base class, so they are in place before any instance or delegate lookup runs. Passing false
   * turns that reuse off.
   */
  public _rprxRemoteDataSetListClient()
  {
    _RemoteObject_setName("DataSetList");
    _RemoteObject_setReuseSingleDelegate(false);
    _RemoteObject_setLocalName("com.ralnoro.sasserver.sasfilelist.DataSetList");
  }

  /**
   * Lets the base class obtain an existing instance, then caches the object it holds, cast to
   * _rprxRemoteDataSetList. The cast throws ClassCastException if the base class holds some other
   * type. Both instance methods synchronize on this client, so they never run at the same time as
   * each other.
   */
  public synchronized void _RemoteObject_getInstance()
    throws Exception
  {
    super._RemoteObject_getInstance();
    mObject = (_rprxRemoteDataSetList)_RemoteObject_getObject();
  }

  /**
   * Same sequence as _RemoteObject_getInstance, but the base class creates a new instance instead.
   * _RemoteObject_getObject is read only after super returns, so mObject picks up the object the
   * base class has just set.
   */
  public synchronized void _RemoteObject_newInstance()
    throws Exception
  {
    super._RemoteObject_newInstance();
    mObject = (_rprxRemoteDataSetList)_RemoteObject_getObject();
  }

  /**
   * Returns a constant version number. The value is the same for every instance of this client
   * class.
   */
  public int _RemoteObject_version()
  {
    return 12;
  }

  // Delegate class, loaded by name on first use and cached.
  static Class delegateClass;

  /**
   * On the first call, resolves DataSetListDelegate by name through loadClass and keeps it in the
   * static field. Later calls and all other instances reuse that Class. It is the same type that
   * every plain forwarding method casts _getDelegate() to.
   */
  public Class _getDelegateClass()
  {
    if (delegateClass == null)
      return (delegateClass = loadClass("com.ralnoro.sasserver.sasfilelist.DataSetListDelegate"));

    return delegateClass;
  }

  /**
   * Does nothing on the client itself. newRemoteObject is the method that invokes
   * _RemoteConstructor on the remote object.
   */
  public void _RemoteConstructor()
    throws Exception, RemoteException
  {
  }

  /**
   * Runs the remote object's constructor hook, so an instance call must have set mObject first.
   * Unlike the _Remote_ methods, it lets any exception from the hook, IOException included,
   * propagate to the caller.
   */
  public void newRemoteObject()
    throws Exception
  {
    mObject._RemoteConstructor();
  }

  /**
   * Overloads Object.equals rather than overriding it. Overloads are chosen at compile time, so a
   * call whose argument is typed as Object never reaches this method.
   */
  public boolean equals(StaticOrderedCollectionInterface collection)
  {
    boolean returnValue = false;
    DataSetListDelegate delegateObject = (DataSetListDelegate)_getDelegate();
    returnValue = delegateObject.equals(collection);
    return returnValue;
  }

  /**
   * Pattern shared by every _Remote_ method below. Enter returns a saved delegate, and the finally
   * block hands it to exit even when the call throws. Only IOException is caught: it is broadcast,
   * and false is returned, so false may mean either unequal or failed. The exit label drops the
   * _Remote_ prefix that the enter label carries.
   */
  public boolean _Remote_equals(StaticOrderedCollectionInterface collection)
  {
    boolean returnValue = false;
    Object savedDelegate = null;
    try
    {
      savedDelegate = _RemoteObject_enter("_Remote_equals");
      returnValue = mObject.equals(collection);
    }
    catch (IOException e)
    {
      _RemoteObject_broadcast(e);
    }
    finally
    {
      _RemoteObject_exit("equals", savedDelegate);
    }
    return returnValue;
  }

  /**
   * Passes the index through without a bounds check. Any range handling happens in the delegate.
   */
  public String getType(int index)
  {
    String returnValue = null;
    DataSetListDelegate delegateObject = (DataSetListDelegate)_getDelegate();
    returnValue = delegateObject.getType(index);
    return returnValue;
  }

  /**
   * Returns null both when the remote type is null and after an IOException has been broadcast.
   */
  public String _Remote_getType(int index)
  {
    String returnValue = null;
    Object savedDelegate = null;
    try
    {
      savedDelegate = _RemoteObject_enter("_Remote_getType");
      returnValue = mObject.getType(index);
    }
    catch (IOException e)
    {
      _RemoteObject_broadcast(e);
    }
    finally
    {
      _RemoteObject_exit("getType", savedDelegate);
    }
    return returnValue;
  }

  /**
   * Reaches only the delegate. The int-returning _setLibrary further down is the route that goes
   * straight to mObject.
   */
  public void setLibrary(String library)
  {
    DataSetListDelegate delegateObject = (DataSetListDelegate)_getDelegate();
    delegateObject.setLibrary(library);
  }

  /**
   * Forwards the library name as given, null included. It returns nothing, so a broadcast
   * IOException is the only sign of failure.
   */
  public void _Remote_setLibrary(String library)
  {
    Object savedDelegate = null;
    try
    {
      savedDelegate = _RemoteObject_enter("_Remote_setLibrary");
      mObject.setLibrary(library);
    }
    catch (IOException e)
    {
      _RemoteObject_broadcast(e);
    }
    finally
    {
      _RemoteObject_exit("setLibrary", savedDelegate);
    }
  }

  /**
   * Kept separate from setLibrary. This class stores no library state and forwards both setters as
   * they are.
   */
  public void setPendingLibrary(String library)
  {
    DataSetListDelegate delegateObject = (DataSetListDelegate)_getDelegate();
    delegateObject.setPendingLibrary(library);
  }

  /**
   * Same enter, call, broadcast and exit sequence as _Remote_setLibrary, but it calls
   * setPendingLibrary on the remote object.
   */
  public void _Remote_setPendingLibrary(String library)
  {
    Object savedDelegate = null;
    try
    {
      savedDelegate = _RemoteObject_enter("_Remote_setPendingLibrary");
      mObject.setPendingLibrary(library);
    }
    catch (IOException e)
    {
      _RemoteObject_broadcast(e);
    }
    finally
    {
      _RemoteObject_exit("setPendingLibrary", savedDelegate);
    }
  }

  /**
   * Returns whatever library the delegate holds. Nothing in this class ties it to the last value
   * passed to setLibrary or setPendingLibrary.
   */
  public String getLibrary()
  {
    String returnValue = null;
    DataSetListDelegate delegateObject = (DataSetListDelegate)_getDelegate();
    returnValue = delegateObject.getLibrary();
    return returnValue;
  }

  /**
   * A null result can come from the remote object or from a broadcast IOException.
   */
  public String _Remote_getLibrary()
  {
    String returnValue = null;
    Object savedDelegate = null;
    try
    {
      savedDelegate = _RemoteObject_enter("_Remote_getLibrary");
      returnValue = mObject.getLibrary();
    }
    catch (IOException e)
    {
      _RemoteObject_broadcast(e);
    }
    finally
    {
      _RemoteObject_exit("getLibrary", savedDelegate);
    }
    return returnValue;
  }

  /**
   * Like setLibrary, it has a twin, _setTypeFilter, that skips the delegate and calls mObject
   * directly.
   */
  public void setTypeFilter(String typeFilter)
  {
    DataSetListDelegate delegateObject = (DataSetListDelegate)_getDelegate();
    delegateObject.setTypeFilter(typeFilter);
  }

  public void _Remote_setTypeFilter(String typeFilter)
  {
    Object savedDelegate = null;
    try
    {
      savedDelegate = _RemoteObject_enter("_Remote_setTypeFilter");
      mObject.setTypeFilter(typeFilter);
    }
    catch (IOException e)
    {
      _RemoteObject_broadcast(e);
    }
    finally
    {
      _RemoteObject_exit("setTypeFilter", savedDelegate);
    }
  }

  /**
   * Reads the filter from the delegate, not from a cached value. Two calls can differ if the
   * delegate changes in between.
   */
  public String getTypeFilter()
  {
    String returnValue = null;
    DataSetListDelegate delegateObject = (DataSetListDelegate)_getDelegate();
    returnValue = delegateObject.getTypeFilter();
    return returnValue;
  }

  /**
   * Returns null after a broadcast IOException.
   */
  public String _Remote_getTypeFilter()
  {
    String returnValue = null;
    Object savedDelegate = null;
    try
    {
      savedDelegate = _RemoteObject_enter("_Remote_getTypeFilter");
      returnValue = mObject.getTypeFilter();
    }
    catch (IOException e)
    {
      _RemoteObject_broadcast(e);
    }
    finally
    {
      _RemoteObject_exit("getTypeFilter", savedDelegate);
    }
    return returnValue;
  }

  /**
   * Passes the count through with no range check, so zero or negative values reach the delegate as
   * given.
   */
  public void setLevelCount(int levelCount)
  {
    DataSetListDelegate delegateObject = (DataSetListDelegate)_getDelegate();
    delegateObject.setLevelCount(levelCount);
  }

  /**
   * The level count reaches the remote object unchanged. Failures show only through the broadcast.
   */
  public void _Remote_setLevelCount(int levelCount)
  {
    Object savedDelegate = null;
    try
    {
      savedDelegate = _RemoteObject_enter("_Remote_setLevelCount");
      mObject.setLevelCount(levelCount);
    }
    catch (IOException e)
    {
      _RemoteObject_broadcast(e);
    }
    finally
    {
      _RemoteObject_exit("setLevelCount", savedDelegate);
    }
  }

  /**
   * The delegate alone decides the count. This method adds no default of its own beyond the
   * initial 0, which the delegate call always overwrites.
   */
  public int getLevelCount()
  {
    int returnValue = 0;
    DataSetListDelegate delegateObject = (DataSetListDelegate)_getDelegate();
    returnValue = delegateObject.getLevelCount();
    return returnValue;
  }

  /**
   * Returns 0 after a broadcast IOException, the same value a real zero-level setting would give.
   */
  public int _Remote_getLevelCount()
  {
    int returnValue = 0;
    Object savedDelegate = null;
    try
    {
      savedDelegate = _RemoteObject_enter("_Remote_getLevelCount");
      returnValue = mObject.getLevelCount();
    }
    catch (IOException e)
    {
      _RemoteObject_broadcast(e);
    }
    finally
    {
      _RemoteObject_exit("getLevelCount", savedDelegate);
    }
    return returnValue;
  }

  /**
   * One of three display flags (labels, types, SAS files), each forwarded as a getter and setter
   * pair.
   */
  public boolean isLabelDisplayed()
  {
    boolean returnValue = false;
    DataSetListDelegate delegateObject = (DataSetListDelegate)_getDelegate();
    returnValue = delegateObject.isLabelDisplayed();
    return returnValue;
  }

  /**
   * Returns false on a broadcast IOException, which matches a real "not displayed" answer.
   */
  public boolean _Remote_isLabelDisplayed()
  {
    boolean returnValue = false;
    Object savedDelegate = null;
    try
    {
      savedDelegate = _RemoteObject_enter("_Remote_isLabelDisplayed");
      returnValue = mObject.isLabelDisplayed();
    }
    catch (IOException e)
    {
      _RemoteObject_broadcast(e);
    }
    finally
    {
      _RemoteObject_exit("isLabelDisplayed", savedDelegate);
    }
    return returnValue;
  }

  /**
   * Forwards the flag unchanged. It has no return value, so callers only learn of a failure on the
   * remote route through the broadcast.
   */
  public void setLabelDisplayed(boolean displayed)
  {
    DataSetListDelegate delegateObject = (DataSetListDelegate)_getDelegate();
    delegateObject.setLabelDisplayed(displayed);
  }

  public void _Remote_setLabelDisplayed(boolean displayed)
  {
    Object savedDelegate = null;
    try
    {
      savedDelegate = _RemoteObject_enter("_Remote_setLabelDisplayed");
      mObject.setLabelDisplayed(displayed);
    }
    catch (IOException e)
    {
      _RemoteObject_broadcast(e);
    }
    finally
    {
      _RemoteObject_exit("setLabelDisplayed", savedDelegate);
    }
  }

  /**
   * Passes the index straight through with no bounds check, the same as getType.
   */
  public String getLabel(int index)
  {
    String returnValue = null;
    DataSetListDelegate delegateObject = (DataSetListDelegate)_getDelegate();
    returnValue = delegateObject.getLabel(index);
    return returnValue;
  }

  /**
   * Returns null both for an absent label and after a broadcast IOException.
   */
  public String _Remote_getLabel(int index)
  {
    String returnValue = null;
    Object savedDelegate = null;
    try
    {
      savedDelegate = _RemoteObject_enter("_Remote_getLabel");
      returnValue = mObject.getLabel(index);
    }
    catch (IOException e)
    {
      _RemoteObject_broadcast(e);
    }
    finally
    {
      _RemoteObject_exit("getLabel", savedDelegate);
    }
    return returnValue;
  }

  /**
   * Same getter pattern as isLabelDisplayed, but for the type flag.
   */
  public boolean isTypeDisplayed()
  {
    boolean returnValue = false;
    DataSetListDelegate delegateObject = (DataSetListDelegate)_getDelegate();
    returnValue = delegateObject.isTypeDisplayed();
    return returnValue;
  }

  public boolean _Remote_isTypeDisplayed()
  {
    boolean returnValue = false;
    Object savedDelegate = null;
    try
    {
      savedDelegate = _RemoteObject_enter("_Remote_isTypeDisplayed");
      returnValue = mObject.isTypeDisplayed();
    }
    catch (IOException e)
    {
      _RemoteObject_broadcast(e);
    }
    finally
    {
      _RemoteObject_exit("isTypeDisplayed", savedDelegate);
    }
    return returnValue;
  }

  /**
   * Forwards the type display flag to the delegate.
   */
  public void setTypeDisplayed(boolean displayed)
  {
    DataSetListDelegate delegateObject = (DataSetListDelegate)_getDelegate();
    delegateObject.setTypeDisplayed(displayed);
  }

  public void _Remote_setTypeDisplayed(boolean displayed)
  {
    Object savedDelegate = null;
    try
    {
      savedDelegate = _RemoteObject_enter("_Remote_setTypeDisplayed");
      mObject.setTypeDisplayed(displayed);
    }
    catch (IOException e)
    {
      _RemoteObject_broadcast(e);
    }
    finally
    {
      _RemoteObject_exit("setTypeDisplayed", savedDelegate);
    }
  }

  /**
   * Reads the SAS file display flag from the delegate.
   */
  public boolean isSASFileDisplayed()
  {
    boolean returnValue = false;
    DataSetListDelegate delegateObject = (DataSetListDelegate)_getDelegate();
    returnValue = delegateObject.isSASFileDisplayed();
    return returnValue;
  }

  /**
   * Returns false after a broadcast IOException.
   */
  public boolean _Remote_isSASFileDisplayed()
  {
    boolean returnValue = false;
    Object savedDelegate = null;
    try
    {
      savedDelegate = _RemoteObject_enter("_Remote_isSASFileDisplayed");
      returnValue = mObject.isSASFileDisplayed();
    }
    catch (IOException e)
    {
      _RemoteObject_broadcast(e);
    }
    finally
    {
      _RemoteObject_exit("isSASFileDisplayed", savedDelegate);
    }
    return returnValue;
  }

  /**
   * Forwards the SAS file display flag to the delegate.
   */
  public void setSASFileDisplayed(boolean displayed)
  {
    DataSetListDelegate delegateObject = (DataSetListDelegate)_getDelegate();
    delegateObject.setSASFileDisplayed(displayed);
  }

  public void _Remote_setSASFileDisplayed(boolean displayed)
  {
    Object savedDelegate = null;
    try
    {
      savedDelegate = _RemoteObject_enter("_Remote_setSASFileDisplayed");
      mObject.setSASFileDisplayed(displayed);
    }
    catch (IOException e)
    {
      _RemoteObject_broadcast(e);
    }
    finally
    {
      _RemoteObject_exit("setSASFileDisplayed", savedDelegate);
    }
  }

  /**
   * Both indices pass through in the same order. getSASFile(2, 0), for example, reaches the
   * delegate as getSASFile(2, 0).
   */
  public String getSASFile(int index, int fileIndex)
  {
    String returnValue = null;
    DataSetListDelegate delegateObject = (DataSetListDelegate)_getDelegate();
    returnValue = delegateObject.getSASFile(index, fileIndex);
    return returnValue;
  }

  /**
   * Returns null after a broadcast IOException, and also when the remote object itself returns
   * null.
   */
  public String _Remote_getSASFile(int index, int fileIndex)
  {
    String returnValue = null;
    Object savedDelegate = null;
    try
    {
      savedDelegate = _RemoteObject_enter("_Remote_getSASFile");
      returnValue = mObject.getSASFile(index, fileIndex);
    }
    catch (IOException e)
    {
      _RemoteObject_broadcast(e);
    }
    finally
    {
      _RemoteObject_exit("getSASFile", savedDelegate);
    }
    return returnValue;
  }

  /**
   * No getter for this text appears in this class. It can only be set through either route.
   */
  public void setRootText(String text)
  {
    DataSetListDelegate delegateObject = (DataSetListDelegate)_getDelegate();
    delegateObject.setRootText(text);
  }

  public void _Remote_setRootText(String text)
  {
    Object savedDelegate = null;
    try
    {
      savedDelegate = _RemoteObject_enter("_Remote_setRootText");
      mObject.setRootText(text);
    }
    catch (IOException e)
    {
      _RemoteObject_broadcast(e);
    }
    finally
    {
      _RemoteObject_exit("setRootText", savedDelegate);
    }
  }

  /**
   * Setter only, with no matching getter in this class. It forwards the flag to the delegate.
   */
  public void setDataSetColumnsDisplayed(boolean displayed)
  {
    DataSetListDelegate delegateObject = (DataSetListDelegate)_getDelegate();
    delegateObject.setDataSetColumnsDisplayed(displayed);
  }

  public void _Remote_setDataSetColumnsDisplayed(boolean displayed)
  {
    Object savedDelegate = null;
    try
    {
      savedDelegate = _RemoteObject_enter("_Remote_setDataSetColumnsDisplayed");
      mObject.setDataSetColumnsDisplayed(displayed);
    }
    catch (IOException e)
    {
      _RemoteObject_broadcast(e);
    }
    finally
    {
      _RemoteObject_exit("setDataSetColumnsDisplayed", savedDelegate);
    }
  }

  /**
   * Setter only as well. The catalog entries flag goes to the delegate unchanged.
   */
  public void setCatalogEntriesDisplayed(boolean displayed)
  {
    DataSetListDelegate delegateObject = (DataSetListDelegate)_getDelegate();
    delegateObject.setCatalogEntriesDisplayed(displayed);
  }

  public void _Remote_setCatalogEntriesDisplayed(boolean displayed)
  {
    Object savedDelegate = null;
    try
    {
      savedDelegate = _RemoteObject_enter("_Remote_setCatalogEntriesDisplayed");
      mObject.setCatalogEntriesDisplayed(displayed);
    }
    catch (IOException e)
    {
      _RemoteObject_broadcast(e);
    }
    finally
    {
      _RemoteObject_exit("setCatalogEntriesDisplayed", savedDelegate);
    }
  }

  /**
   * Its getter, isLeafNode, appears further down with the other node methods.
   */
  public void setLeafNode(boolean leaf)
  {
    DataSetListDelegate delegateObject = (DataSetListDelegate)_getDelegate();
    delegateObject.setLeafNode(leaf);
  }

  public void _Remote_setLeafNode(boolean leaf)
  {
    Object savedDelegate = null;
    try
    {
      savedDelegate = _RemoteObject_enter("_Remote_setLeafNode");
      mObject.setLeafNode(leaf);
    }
    catch (IOException e)
    {
      _RemoteObject_broadcast(e);
    }
    finally
    {
      _RemoteObject_exit("setLeafNode", savedDelegate);
    }
  }

  /**
   * Unlike the public setLibrary, this goes straight to mObject with no delegate step and returns
   * the remote int. Enter and exit both use the label _setLibrary. After an IOException it returns
   * 0, which callers cannot tell apart from a real 0 result.
   */
  public int _setLibrary(String library)
  {
    int returnValue = 0;
    Object savedDelegate = null;
    try
    {
      savedDelegate = _RemoteObject_enter("_setLibrary");
      returnValue = mObject._setLibrary(library);
    }
    catch (IOException e)
    {
      _RemoteObject_broadcast(e);
    }
    finally
    {
      _RemoteObject_exit("_setLibrary", savedDelegate);
    }
    return returnValue;
  }

  /**
   * Direct remote call with no delegate route, and enter and exit share the label _setTypeFilter.
   * It has no return value, so failures show only through the broadcast.
   */
  public void _setTypeFilter(String typeFilter)
  {
    Object savedDelegate = null;
    try
    {
      savedDelegate = _RemoteObject_enter("_setTypeFilter");
      mObject._setTypeFilter(typeFilter);
    }
    catch (IOException e)
    {
      _RemoteObject_broadcast(e);
    }
    finally
    {
      _RemoteObject_exit("_setTypeFilter", savedDelegate);
    }
  }

  /**
   * Returns the remote member list, or null if an IOException was broadcast. It has no plain,
   * delegate-side twin.
   */
  public HListInterface _getMembers()
  {
    HListInterface returnValue = null;
    Object savedDelegate = null;
    try
    {
      savedDelegate = _RemoteObject_enter("_getMembers");
      returnValue = mObject._getMembers();
    }
    catch (IOException e)
    {
      _RemoteObject_broadcast(e);
    }
    finally
    {
      _RemoteObject_exit("_getMembers", savedDelegate);
    }
    return returnValue;
  }

  /**
   * Returns whatever the delegate's clone returns rather than running Object.clone on this client.
   * No _Remote_ variant exists, and CloneNotSupportedException from the delegate propagates.
   */
  public Object clone()
    throws CloneNotSupportedException
  {
    Object returnValue = null;
    DataSetListDelegate delegateObject = (DataSetListDelegate)_getDelegate();
    returnValue = delegateObject.clone();
    return returnValue;
  }

  /**
   * Passes the item and the start position through unchanged. Search direction and the not-found
   * value are set by the delegate.
   */
  public int getIndex(Object item, int startIndex)
  {
    int returnValue = 0;
    DataSetListDelegate delegateObject = (DataSetListDelegate)_getDelegate();
    returnValue = delegateObject.getIndex(item, startIndex);
    return returnValue;
  }

  /**
   * Returns 0 after a broadcast IOException, a value the caller could mistake for a match at the
   * first position.
   */
  public int _Remote_getIndex(Object item, int startIndex)
  {
    int returnValue = 0;
    Object savedDelegate = null;
    try
    {
      savedDelegate = _RemoteObject_enter("_Remote_getIndex");
      returnValue = mObject.getIndex(item, startIndex);
    }
    catch (IOException e)
    {
      _RemoteObject_broadcast(e);
    }
    finally
    {
      _RemoteObject_exit("getIndex", savedDelegate);
    }
    return returnValue;
  }

  /**
   * Both range bounds go to the delegate unchanged. The delegate decides whether end is inclusive
   * and what an empty or reversed range gives.
   */
  public Enumeration getItems(int start, int end)
  {
    Enumeration returnValue = null;
    DataSetListDelegate delegateObject = (DataSetListDelegate)_getDelegate();
    returnValue = delegateObject.getItems(start, end);
    return returnValue;
  }

  /**
   * Uses the same enter label and exit label as the no-argument _Remote_getItems, so the base
   * class sees both overloads under one name.
   */
  public Enumeration _Remote_getItems(int start, int end)
  {
    Enumeration returnValue = null;
    Object savedDelegate = null;
    try
    {
      savedDelegate = _RemoteObject_enter("_Remote_getItems");
      returnValue = mObject.getItems(start, end);
    }
    catch (IOException e)
    {
      _RemoteObject_broadcast(e);
    }
    finally
    {
      _RemoteObject_exit("getItems", savedDelegate);
    }
    return returnValue;
  }

  /**
   * Forwards the item and fromIndex unchanged. The delegate decides which way the search runs and
   * what it returns when nothing matches.
   */
  public int getLastIndex(Object item, int fromIndex)
  {
    int returnValue = 0;
    DataSetListDelegate delegateObject = (DataSetListDelegate)_getDelegate();
    returnValue = delegateObject.getLastIndex(item, fromIndex);
    return returnValue;
  }

  /**
   * Returns 0 after a broadcast IOException, the same as for _Remote_getIndex.
   */
  public int _Remote_getLastIndex(Object item, int fromIndex)
  {
    int returnValue = 0;
    Object savedDelegate = null;
    try
    {
      savedDelegate = _RemoteObject_enter("_Remote_getLastIndex");
      returnValue = mObject.getLastIndex(item, fromIndex);
    }
    catch (IOException e)
    {
      _RemoteObject_broadcast(e);
    }
    finally
    {
      _RemoteObject_exit("getLastIndex", savedDelegate);
    }
    return returnValue;
  }

  /**
   * Membership is judged entirely by the delegate. This class applies no equality rule of its own.
   */
  public boolean contains(Object item)
  {
    boolean returnValue = false;
    DataSetListDelegate delegateObject = (DataSetListDelegate)_getDelegate();
    returnValue = delegateObject.contains(item);
    return returnValue;
  }

  /**
   * Returns false after a broadcast IOException, so "absent" and "failed" look alike.
   */
  public boolean _Remote_contains(Object item)
  {
    boolean returnValue = false;
    Object savedDelegate = null;
    try
    {
      savedDelegate = _RemoteObject_enter("_Remote_contains");
      returnValue = mObject.contains(item);
    }
    catch (IOException e)
    {
      _RemoteObject_broadcast(e);
    }
    finally
    {
      _RemoteObject_exit("contains", savedDelegate);
    }
    return returnValue;
  }

  /**
   * Hands the operation object to the delegate, which decides how it is applied to the items.
   */
  public void apply(ApplyInterface operation)
  {
    DataSetListDelegate delegateObject = (DataSetListDelegate)_getDelegate();
    delegateObject.apply(operation);
  }

  /**
   * Passes the operation object to the remote object's apply. Any IOException is broadcast rather
   * than thrown.
   */
  public void _Remote_apply(ApplyInterface operation)
  {
    Object savedDelegate = null;
    try
    {
      savedDelegate = _RemoteObject_enter("_Remote_apply");
      mObject.apply(operation);
    }
    catch (IOException e)
    {
      _RemoteObject_broadcast(e);
    }
    finally
    {
      _RemoteObject_exit("apply", savedDelegate);
    }
  }

  /**
   * Registers the listener only with the delegate. Nothing in this class also registers it on the
   * remote route.
   */
  public void addContentsChangedListener(ContentsChangedListener listener)
  {
    DataSetListDelegate delegateObject = (DataSetListDelegate)_getDelegate();
    delegateObject.addContentsChangedListener(listener);
  }

  /**
   * Registers the listener with the remote object only. Removing it later needs the same route.
   */
  public void _Remote_addContentsChangedListener(ContentsChangedListener listener)
  {
    Object savedDelegate = null;
    try
    {
      savedDelegate = _RemoteObject_enter("_Remote_addContentsChangedListener");
      mObject.addContentsChangedListener(listener);
    }
    catch (IOException e)
    {
      _RemoteObject_broadcast(e);
    }
    finally
    {
      _RemoteObject_exit("addContentsChangedListener", savedDelegate);
    }
  }

  /**
   * Removes the listener from the delegate only.
   */
  public void removeContentsChangedListener(ContentsChangedListener listener)
  {
    DataSetListDelegate delegateObject = (DataSetListDelegate)_getDelegate();
    delegateObject.removeContentsChangedListener(listener);
  }

  /**
   * Removes the listener from the remote object. A listener added through the delegate route is
   * not affected.
   */
  public void _Remote_removeContentsChangedListener(ContentsChangedListener listener)
  {
    Object savedDelegate = null;
    try
    {
      savedDelegate = _RemoteObject_enter("_Remote_removeContentsChangedListener");
      mObject.removeContentsChangedListener(listener);
    }
    catch (IOException e)
    {
      _RemoteObject_broadcast(e);
    }
    finally
    {
      _RemoteObject_exit("removeContentsChangedListener", savedDelegate);
    }
  }

  /**
   * Size as reported by the delegate.
   */
  public int count()
  {
    int returnValue = 0;
    DataSetListDelegate delegateObject = (DataSetListDelegate)_getDelegate();
    returnValue = delegateObject.count();
    return returnValue;
  }

  /**
   * Returns 0 after a broadcast IOException, the same value an empty list would give.
   */
  public int _Remote_count()
  {
    int returnValue = 0;
    Object savedDelegate = null;
    try
    {
      savedDelegate = _RemoteObject_enter("_Remote_count");
      returnValue = mObject.count();
    }
    catch (IOException e)
    {
      _RemoteObject_broadcast(e);
    }
    finally
    {
      _RemoteObject_exit("count", savedDelegate);
    }
    return returnValue;
  }

  /**
   * No-argument overload. The delegate decides what the enumeration covers.
   */
  public Enumeration getItems()
  {
    Enumeration returnValue = null;
    DataSetListDelegate delegateObject = (DataSetListDelegate)_getDelegate();
    returnValue = delegateObject.getItems();
    return returnValue;
  }

  /**
   * Returns null after a broadcast IOException, where the range overload's caller would also get
   * null.
   */
  public Enumeration _Remote_getItems()
  {
    Enumeration returnValue = null;
    Object savedDelegate = null;
    try
    {
      savedDelegate = _RemoteObject_enter("_Remote_getItems");
      returnValue = mObject.getItems();
    }
    catch (IOException e)
    {
      _RemoteObject_broadcast(e);
    }
    finally
    {
      _RemoteObject_exit("getItems", savedDelegate);
    }
    return returnValue;
  }

  /**
   * Passes the index unchanged, so out-of-range handling belongs to the delegate.
   */
  public Object get(int index)
  {
    Object returnValue = null;
    DataSetListDelegate delegateObject = (DataSetListDelegate)_getDelegate();
    returnValue = delegateObject.get(index);
    return returnValue;
  }

  /**
   * Returns null after a broadcast IOException, as well as for a null item.
   */
  public Object _Remote_get(int index)
  {
    Object returnValue = null;
    Object savedDelegate = null;
    try
    {
      savedDelegate = _RemoteObject_enter("_Remote_get");
      returnValue = mObject.get(index);
    }
    catch (IOException e)
    {
      _RemoteObject_broadcast(e);
    }
    finally
    {
      _RemoteObject_exit("get", savedDelegate);
    }
    return returnValue;
  }

  /**
   * Passes an incoming change event on to the delegate without inspecting it.
   */
  public void contentsChanged(ContentsChangedEvent event)
  {
    DataSetListDelegate delegateObject = (DataSetListDelegate)_getDelegate();
    delegateObject.contentsChanged(event);
  }

  /**
   * Sends the event to the remote object's contentsChanged, broadcasting any IOException.
   */
  public void _Remote_contentsChanged(ContentsChangedEvent event)
  {
    Object savedDelegate = null;
    try
    {
      savedDelegate = _RemoteObject_enter("_Remote_contentsChanged");
      mObject.contentsChanged(event);
    }
    catch (IOException e)
    {
      _RemoteObject_broadcast(e);
    }
    finally
    {
      _RemoteObject_exit("contentsChanged", savedDelegate);
    }
  }

  /**
   * Counterpart of enableEvents. This class keeps no flag or counter, so the delegate decides what
   * happens with repeated or nested calls.
   */
  public void disableEvents()
  {
    DataSetListDelegate delegateObject = (DataSetListDelegate)_getDelegate();
    delegateObject.disableEvents();
  }

  /**
   * Turns off events on the remote object only. The delegate is not affected.
   */
  public void _Remote_disableEvents()
  {
    Object savedDelegate = null;
    try
    {
      savedDelegate = _RemoteObject_enter("_Remote_disableEvents");
      mObject.disableEvents();
    }
    catch (IOException e)
    {
      _RemoteObject_broadcast(e);
    }
    finally
    {
      _RemoteObject_exit("disableEvents", savedDelegate);
    }
  }

  /**
   * Turns events back on through the delegate.
   */
  public void enableEvents()
  {
    DataSetListDelegate delegateObject = (DataSetListDelegate)_getDelegate();
    delegateObject.enableEvents();
  }

  /**
   * Re-enables events on the remote object. It is paired with _Remote_disableEvents, not with the
   * delegate route.
   */
  public void _Remote_enableEvents()
  {
    Object savedDelegate = null;
    try
    {
      savedDelegate = _RemoteObject_enter("_Remote_enableEvents");
      mObject.enableEvents();
    }
    catch (IOException e)
    {
      _RemoteObject_broadcast(e);
    }
    finally
    {
      _RemoteObject_exit("enableEvents", savedDelegate);
    }
  }

  /**
   * Returns the delegate's root node as given, without wrapping or copying it here.
   */
  public NodeInterface getRoot()
  {
    NodeInterface returnValue = null;
    DataSetListDelegate delegateObject = (DataSetListDelegate)_getDelegate();
    returnValue = delegateObject.getRoot();
    return returnValue;
  }

  /**
   * Returns null after a broadcast IOException.
   */
  public NodeInterface _Remote_getRoot()
  {
    NodeInterface returnValue = null;
    Object savedDelegate = null;
    try
    {
      savedDelegate = _RemoteObject_enter("_Remote_getRoot");
      returnValue = mObject.getRoot();
    }
    catch (IOException e)
    {
      _RemoteObject_broadcast(e);
    }
    finally
    {
      _RemoteObject_exit("getRoot", savedDelegate);
    }
    return returnValue;
  }

  /**
   * Text used for the node when expanded, taken from the delegate.
   */
  public String getNodeExpandedText()
  {
    String returnValue = null;
    DataSetListDelegate delegateObject = (DataSetListDelegate)_getDelegate();
    returnValue = delegateObject.getNodeExpandedText();
    return returnValue;
  }

  /**
   * Returns null after a broadcast IOException.
   */
  public String _Remote_getNodeExpandedText()
  {
    String returnValue = null;
    Object savedDelegate = null;
    try
    {
      savedDelegate = _RemoteObject_enter("_Remote_getNodeExpandedText");
      returnValue = mObject.getNodeExpandedText();
    }
    catch (IOException e)
    {
      _RemoteObject_broadcast(e);
    }
    finally
    {
      _RemoteObject_exit("getNodeExpandedText", savedDelegate);
    }
    return returnValue;
  }

  /**
   * Reads the node text from the delegate.
   */
  public String getNodeText()
  {
    String returnValue = null;
    DataSetListDelegate delegateObject = (DataSetListDelegate)_getDelegate();
    returnValue = delegateObject.getNodeText();
    return returnValue;
  }

  /**
   * Returns null after a broadcast IOException.
   */
  public String _Remote_getNodeText()
  {
    String returnValue = null;
    Object savedDelegate = null;
    try
    {
      savedDelegate = _RemoteObject_enter("_Remote_getNodeText");
      returnValue = mObject.getNodeText();
    }
    catch (IOException e)
    {
      _RemoteObject_broadcast(e);
    }
    finally
    {
      _RemoteObject_exit("getNodeText", savedDelegate);
    }
    return returnValue;
  }

  /**
   * Reads the node type from the delegate.
   */
  public String getNodeType()
  {
    String returnValue = null;
    DataSetListDelegate delegateObject = (DataSetListDelegate)_getDelegate();
    returnValue = delegateObject.getNodeType();
    return returnValue;
  }

  /**
   * Returns null after a broadcast IOException.
   */
  public String _Remote_getNodeType()
  {
    String returnValue = null;
    Object savedDelegate = null;
    try
    {
      savedDelegate = _RemoteObject_enter("_Remote_getNodeType");
      returnValue = mObject.getNodeType();
    }
    catch (IOException e)
    {
      _RemoteObject_broadcast(e);
    }
    finally
    {
      _RemoteObject_exit("getNodeType", savedDelegate);
    }
    return returnValue;
  }

  /**
   * Takes an index and forwards it, unlike getNodeChildCount, which takes no argument.
   */
  public int countNodeChildren(int index)
  {
    int returnValue = 0;
    DataSetListDelegate delegateObject = (DataSetListDelegate)_getDelegate();
    returnValue = delegateObject.countNodeChildren(index);
    return returnValue;
  }

  /**
   * Returns 0 after a broadcast IOException, the same as a node with no children.
   */
  public int _Remote_countNodeChildren(int index)
  {
    int returnValue = 0;
    Object savedDelegate = null;
    try
    {
      savedDelegate = _RemoteObject_enter("_Remote_countNodeChildren");
      returnValue = mObject.countNodeChildren(index);
    }
    catch (IOException e)
    {
      _RemoteObject_broadcast(e);
    }
    finally
    {
      _RemoteObject_exit("countNodeChildren", savedDelegate);
    }
    return returnValue;
  }

  /**
   * Child count as reported by the delegate.
   */
  public int getNodeChildCount()
  {
    int returnValue = 0;
    DataSetListDelegate delegateObject = (DataSetListDelegate)_getDelegate();
    returnValue = delegateObject.getNodeChildCount();
    return returnValue;
  }

  /**
   * Returns 0 after a broadcast IOException.
   */
  public int _Remote_getNodeChildCount()
  {
    int returnValue = 0;
    Object savedDelegate = null;
    try
    {
      savedDelegate = _RemoteObject_enter("_Remote_getNodeChildCount");
      returnValue = mObject.getNodeChildCount();
    }
    catch (IOException e)
    {
      _RemoteObject_broadcast(e);
    }
    finally
    {
      _RemoteObject_exit("getNodeChildCount", savedDelegate);
    }
    return returnValue;
  }

  /**
   * Reads back the leaf flag that setLeafNode forwards, as the delegate holds it.
   */
  public boolean isLeafNode()
  {
    boolean returnValue = false;
    DataSetListDelegate delegateObject = (DataSetListDelegate)_getDelegate();
    returnValue = delegateObject.isLeafNode();
    return returnValue;
  }

  /**
   * Returns false after a broadcast IOException.
   */
  public boolean _Remote_isLeafNode()
  {
    boolean returnValue = false;
    Object savedDelegate = null;
    try
    {
      savedDelegate = _RemoteObject_enter("_Remote_isLeafNode");
      returnValue = mObject.isLeafNode();
    }
    catch (IOException e)
    {
      _RemoteObject_broadcast(e);
    }
    finally
    {
      _RemoteObject_exit("isLeafNode", savedDelegate);
    }
    return returnValue;
  }

  /**
   * Passes the child index unchanged to the delegate.
   */
  public SimpleNodeInterface getNodeChild(int index)
  {
    SimpleNodeInterface returnValue = null;
    DataSetListDelegate delegateObject = (DataSetListDelegate)_getDelegate();
    returnValue = delegateObject.getNodeChild(index);
    return returnValue;
  }

  /**
   * Returns null after a broadcast IOException.
   */
  public SimpleNodeInterface _Remote_getNodeChild(int index)
  {
    SimpleNodeInterface returnValue = null;
    Object savedDelegate = null;
    try
    {
      savedDelegate = _RemoteObject_enter("_Remote_getNodeChild");
      returnValue = mObject.getNodeChild(index);
    }
    catch (IOException e)
    {
      _RemoteObject_broadcast(e);
    }
    finally
    {
      _RemoteObject_exit("getNodeChild", savedDelegate);
    }
    return returnValue;
  }

  /**
   * Returns the delegate's array as is. Whether end is inclusive is decided there.
   */
  public SimpleNodeInterface[] getNodeChildren(int start, int end)
  {
    SimpleNodeInterface[] returnValue = null;
    DataSetListDelegate delegateObject = (DataSetListDelegate)_getDelegate();
    returnValue = delegateObject.getNodeChildren(start, end);
    return returnValue;
  }

  /**
   * Returns null rather than an empty array after a broadcast IOException.
   */
  public SimpleNodeInterface[] _Remote_getNodeChildren(int start, int end)
  {
    SimpleNodeInterface[] returnValue = null;
    Object savedDelegate = null;
    try
    {
      savedDelegate = _RemoteObject_enter("_Remote_getNodeChildren");
      returnValue = mObject.getNodeChildren(start, end);
    }
    catch (IOException e)
    {
      _RemoteObject_broadcast(e);
    }
    finally
    {
      _RemoteObject_exit("getNodeChildren", savedDelegate);
    }
    return returnValue;
  }

  /**
   * First of four icon getters (default, expanded, selected, expanded-selected), each forwarded
   * unchanged.
   */
  public IconInterface getDefaultIcon()
  {
    IconInterface returnValue = null;
    DataSetListDelegate delegateObject = (DataSetListDelegate)_getDelegate();
    returnValue = delegateObject.getDefaultIcon();
    return returnValue;
  }

  /**
   * Returns null after a broadcast IOException.
   */
  public IconInterface _Remote_getDefaultIcon()
  {
    IconInterface returnValue = null;
    Object savedDelegate = null;
    try
    {
      savedDelegate = _RemoteObject_enter("_Remote_getDefaultIcon");
      returnValue = mObject.getDefaultIcon();
    }
    catch (IOException e)
    {
      _RemoteObject_broadcast(e);
    }
    finally
    {
      _RemoteObject_exit("getDefaultIcon", savedDelegate);
    }
    return returnValue;
  }

  /**
   * Returns the delegate's expanded icon as is.
   */
  public IconInterface getExpandedIcon()
  {
    IconInterface returnValue = null;
    DataSetListDelegate delegateObject = (DataSetListDelegate)_getDelegate();
    returnValue = delegateObject.getExpandedIcon();
    return returnValue;
  }

  /**
   * Returns null after a broadcast IOException.
   */
  public IconInterface _Remote_getExpandedIcon()
  {
    IconInterface returnValue = null;
    Object savedDelegate = null;
    try
    {
      savedDelegate = _RemoteObject_enter("_Remote_getExpandedIcon");
      returnValue = mObject.getExpandedIcon();
    }
    catch (IOException e)
    {
      _RemoteObject_broadcast(e);
    }
    finally
    {
      _RemoteObject_exit("getExpandedIcon", savedDelegate);
    }
    return returnValue;
  }

  /**
   * Returns the delegate's selected icon as is.
   */
  public IconInterface getSelectedIcon()
  {
    IconInterface returnValue = null;
    DataSetListDelegate delegateObject = (DataSetListDelegate)_getDelegate();
    returnValue = delegateObject.getSelectedIcon();
    return returnValue;
  }

  /**
   * Returns null after a broadcast IOException.
   */
  public IconInterface _Remote_getSelectedIcon()
  {
    IconInterface returnValue = null;
    Object savedDelegate = null;
    try
    {
      savedDelegate = _RemoteObject_enter("_Remote_getSelectedIcon");
      returnValue = mObject.getSelectedIcon();
    }
    catch (IOException e)
    {
      _RemoteObject_broadcast(e);
    }
    finally
    {
      _RemoteObject_exit("getSelectedIcon", savedDelegate);
    }
    return returnValue;
  }

  /**
   * Returns the delegate's expanded-selected icon as is.
   */
  public IconInterface getExpandedSelectedIcon()
  {
    IconInterface returnValue = null;
    DataSetListDelegate delegateObject = (DataSetListDelegate)_getDelegate();
    returnValue = delegateObject.getExpandedSelectedIcon();
    return returnValue;
  }

  /**
   * Returns null after a broadcast IOException.
   */
  public IconInterface _Remote_getExpandedSelectedIcon()
  {
    IconInterface returnValue = null;
    Object savedDelegate = null;
    try
    {
      savedDelegate = _RemoteObject_enter("_Remote_getExpandedSelectedIcon");
      returnValue = mObject.getExpandedSelectedIcon();
    }
    catch (IOException e)
    {
      _RemoteObject_broadcast(e);
    }
    finally
    {
      _RemoteObject_exit("getExpandedSelectedIcon", savedDelegate);
    }
    return returnValue;
  }

  /**
   * Turns the checked ClassNotFoundException into an unchecked NoClassDefFoundError that keeps the
   * original as its cause, so _getDelegateClass needs no throws clause. A missing delegate class
   * therefore shows up as an Error on the first lookup.
   */
  static Class loadClass(String className)
  {
    try
    {
      return Class.forName(className);
    }
    catch (ClassNotFoundException e)
    {
      throw ((NoClassDefFoundError)new NoClassDefFoundError().initCause(
        e));
    }
  }
}
