/*
 * Client-side proxy for a catalog entry list that sends each operation down one of two paths. The
 * public interface methods get the delegate from the IOMBaseClient base, cast it to
 * CatalogEntryListDelegate and forward the call unchanged. The few underscore methods that use
 * mObject call the server object directly. Each of them wraps the call in _RemoteObject_enter and
 * _RemoteObject_exit and broadcasts an IOException instead of throwing it. mObject is set only by
 * _RemoteObject_getInstance or _RemoteObject_newInstance and is cleared by stop(), so those server
 * calls need one of the instance methods to run first.
 */
package com.ralnoro.sasserver.catalogentrylist;

import com.ralnoro.collection.ContentsChangedEvent;
import com.ralnoro.collection.ContentsChangedListener;
import com.ralnoro.collection.StaticOrderedCollectionInterface;
import com.ralnoro.collection.hlist.HListInterface;
import com.ralnoro.models.NodeInterface;
import com.ralnoro.models.SimpleNodeInterface;
import com.ralnoro.rmi.DelegationModelInterface;
import com.ralnoro.rmi.IOMBaseClient;
import com.ralnoro.util.ApplyInterface;
import com.ralnoro.visuals.IconInterface;

import java.io.IOException;
import java.util.Enumeration;

public class _rprxIOMCatalogEntryList
  extends IOMBaseClient
  implements CatalogEntryListInterface, DelegationModelInterface
{
  /**
   * Typed reference to the server object, null until an instance method below runs and null again
   * after stop(). Each server-calling method uses it with no null check, so a NullPointerException
   * there is not caught by their IOException handlers.
   */
  protected com.ralnoro.sasserver.catalogentrylist.corba.catalogentrylist.CatalogEntryListInterface mObject;
  /**
   * Held per class, not per instance, and filled on first request through classForName. No lock
   * guards the fill, so concurrent first calls may each run the lookup; Class.forName with the
   * same loader returns the same Class object.
   */
  static Class delegateInterfaceClass;
  static Class delegateClass;

  /**
   * Clears the server reference before the base class shuts down, so a call made after stop()
   * cannot reach the old server object through mObject.
   */
  public void stop()
  {
    this.mObject = null;
    super.stop();
  }

  public Class _getDelegateInterfaceClass() {
    if (delegateInterfaceClass == null) {
      delegateInterfaceClass = classForName("com.ralnoro.sasserver.catalogentrylist.corba.catalogentrylist.CatalogEntryListInterface");
    }
    return delegateInterfaceClass;
  }

  public void _setRemoteHandle(Object handle)
  {
  }

  /**
   * Records the server class entry, the object name and the local class name on the base class,
   * and turns off single-delegate reuse. Setting them here puts them in place before either
   * instance method can be called.
   */
  public _rprxIOMCatalogEntryList() {
    _RemoteObject_setCatalog("SASHELP.RSASMOD.RENTRIES.CLASS");
    _RemoteObject_setName("CatalogEntryList");
    _RemoteObject_setReuseSingleDelegate(false);
    _RemoteObject_setLocalName("com.ralnoro.sasserver.catalogentrylist.CatalogEntryList");
  }

  /**
   * Synchronized, so the base-class lookup and the assignment to mObject cannot interleave with
   * other synchronized calls on this instance. The cast throws ClassCastException if the base
   * returns an object of another type.
   */
  public synchronized void _RemoteObject_getInstance()
    throws Exception
  {
    super._RemoteObject_getInstance();
    this.mObject = ((com.ralnoro.sasserver.catalogentrylist.corba.catalogentrylist.CatalogEntryListInterface)_RemoteObject_getObject());
  }

  /**
   * Same as _RemoteObject_getInstance, but it goes through the base class's new-instance call. One
   * of the two must run before any method that uses mObject.
   */
  public synchronized void _RemoteObject_newInstance()
    throws Exception
  {
    super._RemoteObject_newInstance();
    this.mObject = ((com.ralnoro.sasserver.catalogentrylist.corba.catalogentrylist.CatalogEntryListInterface)_RemoteObject_getObject());
  }

  public int _RemoteObject_version() {
    return 12;
  }

  /**
   * Names the concrete delegate class. Every forwarding method below casts _getDelegate() to this
   * type, so a delegate of any other class would fail there with ClassCastException.
   */
  public Class _getDelegateClass() {
    if (delegateClass == null) {
      delegateClass = classForName("com.ralnoro.sasserver.catalogentrylist.CatalogEntryListDelegate");
    }
    return delegateClass;
  }

  /**
   * Pattern shared by every non-underscore method from here to the end: get the delegate, cast it,
   * call the same-named method and return its result unchanged. None of them touches mObject.
   */
  public void setCatalog(String catalog)
  {
    CatalogEntryListDelegate delegate = (CatalogEntryListDelegate)_getDelegate();
    delegate.setCatalog(catalog);
  }

  public void _Remote_setCatalog(String catalog)
  {
    Object handle = null;
    try {
      // The handle from enter is handed back to exit in the finally block. If enter itself throws,
      // exit still runs, with handle still null.
      handle = _RemoteObject_enter("_Remote_setCatalog");

      // The server's return value is dropped here; _setCatalog below returns it instead.
      this.mObject.SAS_setCatalog(catalog);
    }
    catch (IOException e) {
      // The new IOException carries only the text of e, not e itself as cause. Broadcasting
      // instead of throwing means the caller returns normally after a failure.
      _RemoteObject_broadcast(new IOException(e.toString()));
    }
    finally {
      _RemoteObject_exit("setCatalog", handle);
    }
  }

  public void setPendingCatalog(String catalog)
  {
    CatalogEntryListDelegate delegate = (CatalogEntryListDelegate)_getDelegate();
    delegate.setPendingCatalog(catalog);
  }

  public void _Remote_setPendingCatalog(String catalog)
  {
    Object handle = null;
  }

  public String getCatalog()
  {
    CatalogEntryListDelegate delegate = (CatalogEntryListDelegate)_getDelegate();
    String result = delegate.getCatalog();
    return result;
  }

  public String _Remote_getCatalog()
  {
    String result = null;
    Object handle = null;
    return result;
  }

  public void setTypeFilter(String typeFilter)
  {
    CatalogEntryListDelegate delegate = (CatalogEntryListDelegate)_getDelegate();
    delegate.setTypeFilter(typeFilter);
  }

  /**
   * Same enter, call, broadcast and exit sequence as _Remote_setCatalog, but against
   * SAS_setTypeFilter.
   */
  public void _Remote_setTypeFilter(String typeFilter)
  {
    Object handle = null;
    try {
      handle = _RemoteObject_enter("_Remote_setTypeFilter");

      this.mObject.SAS_setTypeFilter(typeFilter);
    }
    catch (IOException e) {
      _RemoteObject_broadcast(new IOException(e.toString()));
    }
    finally {
      _RemoteObject_exit("setTypeFilter", handle);
    }
  }

  public String getTypeFilter()
  {
    CatalogEntryListDelegate delegate = (CatalogEntryListDelegate)_getDelegate();
    String result = delegate.getTypeFilter();
    return result;
  }

  public String _Remote_getTypeFilter()
  {
    String result = null;
    Object handle = null;
    return result;
  }

  public void setLevelCount(int levelCount)
  {
    CatalogEntryListDelegate delegate = (CatalogEntryListDelegate)_getDelegate();
    delegate.setLevelCount(levelCount);
  }

  public void _Remote_setLevelCount(int levelCount)
  {
    Object handle = null;
  }

  public int getLevelCount()
  {
    CatalogEntryListDelegate delegate = (CatalogEntryListDelegate)_getDelegate();
    int result = delegate.getLevelCount();
    return result;
  }

  public int _Remote_getLevelCount()
  {
    int result = 0;
    Object handle = null;
    return result;
  }

  public boolean isCatalogEntryDisplayed()
  {
    CatalogEntryListDelegate delegate = (CatalogEntryListDelegate)_getDelegate();
    boolean result = delegate.isCatalogEntryDisplayed();
    return result;
  }

  public boolean _Remote_isCatalogEntryDisplayed()
  {
    boolean result = false;
    Object handle = null;
    return result;
  }

  public void setCatalogEntryDisplayed(boolean displayed)
  {
    CatalogEntryListDelegate delegate = (CatalogEntryListDelegate)_getDelegate();
    delegate.setCatalogEntryDisplayed(displayed);
  }

  public void _Remote_setCatalogEntryDisplayed(boolean displayed)
  {
    Object handle = null;
  }

  public String getCatalogEntry(int index, int level)
  {
    CatalogEntryListDelegate delegate = (CatalogEntryListDelegate)_getDelegate();
    String result = delegate.getCatalogEntry(index, level);
    return result;
  }

  public String _Remote_getCatalogEntry(int index, int level)
  {
    String result = null;
    Object handle = null;
    return result;
  }

  public boolean isDescriptionDisplayed()
  {
    CatalogEntryListDelegate delegate = (CatalogEntryListDelegate)_getDelegate();
    boolean result = delegate.isDescriptionDisplayed();
    return result;
  }

  public boolean _Remote_isDescriptionDisplayed()
  {
    boolean result = false;
    Object handle = null;
    return result;
  }

  public void setDescriptionDisplayed(boolean displayed)
  {
    CatalogEntryListDelegate delegate = (CatalogEntryListDelegate)_getDelegate();
    delegate.setDescriptionDisplayed(displayed);
  }

  public void _Remote_setDescriptionDisplayed(boolean displayed)
  {
    Object handle = null;
  }

  public String getDescription(int index)
  {
    CatalogEntryListDelegate delegate = (CatalogEntryListDelegate)_getDelegate();
    String result = delegate.getDescription(index);
    return result;
  }

  public String _Remote_getDescription(int index)
  {
    String result = null;
    Object handle = null;
    return result;
  }

  public boolean isModifiedDateDisplayed()
  {
    CatalogEntryListDelegate delegate = (CatalogEntryListDelegate)_getDelegate();
    boolean result = delegate.isModifiedDateDisplayed();
    return result;
  }

  public boolean _Remote_isModifiedDateDisplayed()
  {
    boolean result = false;
    Object handle = null;
    return result;
  }

  public void setModifiedDateDisplayed(boolean displayed)
  {
    CatalogEntryListDelegate delegate = (CatalogEntryListDelegate)_getDelegate();
    delegate.setModifiedDateDisplayed(displayed);
  }

  public void _Remote_setModifiedDateDisplayed(boolean displayed)
  {
    Object handle = null;
  }

  public String getModifiedDate(int index)
  {
    CatalogEntryListDelegate delegate = (CatalogEntryListDelegate)_getDelegate();
    String result = delegate.getModifiedDate(index);
    return result;
  }

  public String _Remote_getModifiedDate(int index)
  {
    String result = null;
    Object handle = null;
    return result;
  }

  public void setRootText(String text)
  {
    CatalogEntryListDelegate delegate = (CatalogEntryListDelegate)_getDelegate();
    delegate.setRootText(text);
  }

  public void _Remote_setRootText(String text)
  {
    Object handle = null;
  }

  public void setLeafNode(boolean leaf)
  {
    CatalogEntryListDelegate delegate = (CatalogEntryListDelegate)_getDelegate();
    delegate.setLeafNode(leaf);
  }

  public void _Remote_setLeafNode(boolean leaf)
  {
    Object handle = null;
  }

  /**
   * Returns the server's result cast to int. result starts at 0 and stays 0 when an IOException is
   * broadcast, so a caller cannot tell a failed call from a server result of 0.
   */
  public int _setCatalog(String catalog)
  {
    Object handle = null;
    int result = 0;
    try {
      handle = _RemoteObject_enter("_setCatalog");

      result = (int)this.mObject.SAS_setCatalog(catalog);
    }
    catch (IOException e) {
      _RemoteObject_broadcast(new IOException(e.toString()));
    }
    finally {
      _RemoteObject_exit("_setCatalog", handle);
    }
    return result;
  }

  /**
   * Makes the same server call as _Remote_setTypeFilter, under its own enter and exit tags.
   */
  public void _setTypeFilter(String typeFilter)
  {
    Object handle = null;
    try {
      handle = _RemoteObject_enter("_setTypeFilter");

      this.mObject.SAS_setTypeFilter(typeFilter);
    }
    catch (IOException e) {
      _RemoteObject_broadcast(new IOException(e.toString()));
    }
    finally {
      _RemoteObject_exit("_setTypeFilter", handle);
    }
  }

  /**
   * Fetches the members from the server as a byte array and rebuilds them with the base-class
   * ByteArrayToHList. It returns null when an IOException is broadcast, so callers must handle a
   * null list.
   */
  public HListInterface _getMembers()
  {
    Object handle = null;
    HListInterface result = null;
    try {
      handle = _RemoteObject_enter("_getMembers");

      byte[] memberBytes = this.mObject.SAS_getMembers();
      // Conversion happens inside the try, so an IOException thrown while rebuilding the list is
      // broadcast the same way as one from the server call.
      HListInterface members = ByteArrayToHList(memberBytes);
      result = members;
    }
    catch (IOException e) {
      _RemoteObject_broadcast(new IOException(e.toString()));
    }
    finally {
      _RemoteObject_exit("_getMembers", handle);
    }
    return result;
  }

  /**
   * Returns whatever the delegate's clone produces, not a copy of this proxy.
   * CloneNotSupportedException from the delegate passes straight through.
   */
  public Object clone()
    throws CloneNotSupportedException
  {
    CatalogEntryListDelegate delegate = (CatalogEntryListDelegate)_getDelegate();
    Object result = delegate.clone();
    return result;
  }

  /**
   * Overloads rather than overrides Object.equals because the parameter type differs. A call
   * through an Object-typed argument selects Object.equals instead of this method.
   */
  public boolean equals(StaticOrderedCollectionInterface collection)
  {
    CatalogEntryListDelegate delegate = (CatalogEntryListDelegate)_getDelegate();
    boolean result = delegate.equals(collection);
    return result;
  }

  public boolean _Remote_equals(StaticOrderedCollectionInterface collection)
  {
    boolean result = false;
    Object handle = null;
    return result;
  }

  public int getIndex(Object item, int startIndex)
  {
    CatalogEntryListDelegate delegate = (CatalogEntryListDelegate)_getDelegate();
    int result = delegate.getIndex(item, startIndex);
    return result;
  }

  public int _Remote_getIndex(Object item, int startIndex)
  {
    int result = 0;
    Object handle = null;
    return result;
  }

  /**
   * Bounded form of getItems, taking start and end indexes. The no-argument getItems further down
   * forwards separately, so each overload follows the delegate's own rules.
   */
  public Enumeration getItems(int startIndex, int endIndex)
  {
    CatalogEntryListDelegate delegate = (CatalogEntryListDelegate)_getDelegate();
    Enumeration result = delegate.getItems(startIndex, endIndex);
    return result;
  }

  public Enumeration _Remote_getItems(int startIndex, int endIndex)
  {
    Enumeration result = null;
    Object handle = null;
    return result;
  }

  public int getLastIndex(Object item, int startIndex)
  {
    CatalogEntryListDelegate delegate = (CatalogEntryListDelegate)_getDelegate();
    int result = delegate.getLastIndex(item, startIndex);
    return result;
  }

  public int _Remote_getLastIndex(Object item, int startIndex)
  {
    int result = 0;
    Object handle = null;
    return result;
  }

  public boolean contains(Object item)
  {
    CatalogEntryListDelegate delegate = (CatalogEntryListDelegate)_getDelegate();
    boolean result = delegate.contains(item);
    return result;
  }

  public boolean _Remote_contains(Object item)
  {
    boolean result = false;
    Object handle = null;
    return result;
  }

  public void apply(ApplyInterface function)
  {
    CatalogEntryListDelegate delegate = (CatalogEntryListDelegate)_getDelegate();
    delegate.apply(function);
  }

  public void _Remote_apply(ApplyInterface function)
  {
    Object handle = null;
  }

  /**
   * Listeners are registered on the delegate, not on this proxy, so removeContentsChangedListener
   * must see the same delegate to find them.
   */
  public void addContentsChangedListener(ContentsChangedListener listener)
  {
    CatalogEntryListDelegate delegate = (CatalogEntryListDelegate)_getDelegate();
    delegate.addContentsChangedListener(listener);
  }

  public void _Remote_addContentsChangedListener(ContentsChangedListener listener)
  {
    Object handle = null;
  }

  public void removeContentsChangedListener(ContentsChangedListener listener)
  {
    CatalogEntryListDelegate delegate = (CatalogEntryListDelegate)_getDelegate();
    delegate.removeContentsChangedListener(listener);
  }

  public void _Remote_removeContentsChangedListener(ContentsChangedListener listener)
  {
    Object handle = null;
  }

  public int count()
  {
    CatalogEntryListDelegate delegate = (CatalogEntryListDelegate)_getDelegate();
    int result = delegate.count();
    return result;
  }

  public int _Remote_count()
  {
    int result = 0;
    Object handle = null;
    return result;
  }

  public Enumeration getItems()
  {
    CatalogEntryListDelegate delegate = (CatalogEntryListDelegate)_getDelegate();
    Enumeration result = delegate.getItems();
    return result;
  }

  public Enumeration _Remote_getItems()
  {
    Enumeration result = null;
    Object handle = null;
    return result;
  }

  public Object get(int index)
  {
    CatalogEntryListDelegate delegate = (CatalogEntryListDelegate)_getDelegate();
    Object result = delegate.get(index);
    return result;
  }

  public Object _Remote_get(int index)
  {
    Object result = null;
    Object handle = null;
    return result;
  }

  /**
   * Change events arriving through this proxy are handed to the delegate unchanged.
   */
  public void contentsChanged(ContentsChangedEvent event)
  {
    CatalogEntryListDelegate delegate = (CatalogEntryListDelegate)_getDelegate();
    delegate.contentsChanged(event);
  }

  public void _Remote_contentsChanged(ContentsChangedEvent event)
  {
    Object handle = null;
  }

  /**
   * disableEvents and enableEvents only forward, so any pairing or nesting rules between them are
   * set by the delegate.
   */
  public void disableEvents()
  {
    CatalogEntryListDelegate delegate = (CatalogEntryListDelegate)_getDelegate();
    delegate.disableEvents();
  }

  public void _Remote_disableEvents()
  {
    Object handle = null;
  }

  public void enableEvents()
  {
    CatalogEntryListDelegate delegate = (CatalogEntryListDelegate)_getDelegate();
    delegate.enableEvents();
  }

  public void _Remote_enableEvents()
  {
    Object handle = null;
  }

  public NodeInterface getRoot()
  {
    CatalogEntryListDelegate delegate = (CatalogEntryListDelegate)_getDelegate();
    NodeInterface result = delegate.getRoot();
    return result;
  }

  public NodeInterface _Remote_getRoot()
  {
    NodeInterface result = null;
    Object handle = null;
    return result;
  }

  public String getNodeExpandedText()
  {
    CatalogEntryListDelegate delegate = (CatalogEntryListDelegate)_getDelegate();
    String result = delegate.getNodeExpandedText();
    return result;
  }

  public String _Remote_getNodeExpandedText()
  {
    String result = null;
    Object handle = null;
    return result;
  }

  public String getNodeText()
  {
    CatalogEntryListDelegate delegate = (CatalogEntryListDelegate)_getDelegate();
    String result = delegate.getNodeText();
    return result;
  }

  public String _Remote_getNodeText()
  {
    String result = null;
    Object handle = null;
    return result;
  }

  public String getNodeType()
  {
    CatalogEntryListDelegate delegate = (CatalogEntryListDelegate)_getDelegate();
    String result = delegate.getNodeType();
    return result;
  }

  public String _Remote_getNodeType()
  {
    String result = null;
    Object handle = null;
    return result;
  }

  /**
   * Takes a level argument, unlike getNodeChildCount below, which takes none.
   */
  public int countNodeChildren(int level)
  {
    CatalogEntryListDelegate delegate = (CatalogEntryListDelegate)_getDelegate();
    int result = delegate.countNodeChildren(level);
    return result;
  }

  public int _Remote_countNodeChildren(int level)
  {
    int result = 0;
    Object handle = null;
    return result;
  }

  public int getNodeChildCount()
  {
    CatalogEntryListDelegate delegate = (CatalogEntryListDelegate)_getDelegate();
    int result = delegate.getNodeChildCount();
    return result;
  }

  public int _Remote_getNodeChildCount()
  {
    int result = 0;
    Object handle = null;
    return result;
  }

  public boolean isLeafNode()
  {
    CatalogEntryListDelegate delegate = (CatalogEntryListDelegate)_getDelegate();
    boolean result = delegate.isLeafNode();
    return result;
  }

  public boolean _Remote_isLeafNode()
  {
    boolean result = false;
    Object handle = null;
    return result;
  }

  public SimpleNodeInterface getNodeChild(int index)
  {
    CatalogEntryListDelegate delegate = (CatalogEntryListDelegate)_getDelegate();
    SimpleNodeInterface result = delegate.getNodeChild(index);
    return result;
  }

  public SimpleNodeInterface _Remote_getNodeChild(int index)
  {
    SimpleNodeInterface result = null;
    Object handle = null;
    return result;
  }

  /**
   * Takes a start index and a count, not an end index as the bounded getItems does.
   */
  public SimpleNodeInterface[] getNodeChildren(int startIndex, int count)
  {
    CatalogEntryListDelegate delegate = (CatalogEntryListDelegate)_getDelegate();
    SimpleNodeInterface[] result = delegate.getNodeChildren(startIndex, count);
    return result;
  }

  public SimpleNodeInterface[] _Remote_getNodeChildren(int startIndex, int count)
  {
    SimpleNodeInterface[] result = null;
    Object handle = null;
    return result;
  }

  /**
   * The four icon getters forward unchanged; the proxy adds no fallback when the delegate returns
   * null.
   */
  public IconInterface getDefaultIcon()
  {
    CatalogEntryListDelegate delegate = (CatalogEntryListDelegate)_getDelegate();
    IconInterface result = delegate.getDefaultIcon();
    return result;
  }

  public IconInterface _Remote_getDefaultIcon()
  {
    IconInterface result = null;
    Object handle = null;
    return result;
  }

  public IconInterface getExpandedIcon()
  {
    CatalogEntryListDelegate delegate = (CatalogEntryListDelegate)_getDelegate();
    IconInterface result = delegate.getExpandedIcon();
    return result;
  }

  public IconInterface _Remote_getExpandedIcon()
  {
    IconInterface result = null;
    Object handle = null;
    return result;
  }

  public IconInterface getSelectedIcon()
  {
    CatalogEntryListDelegate delegate = (CatalogEntryListDelegate)_getDelegate();
    IconInterface result = delegate.getSelectedIcon();
    return result;
  }

  public IconInterface _Remote_getSelectedIcon()
  {
    IconInterface result = null;
    Object handle = null;
    return result;
  }

  public IconInterface getExpandedSelectedIcon()
  {
    CatalogEntryListDelegate delegate = (CatalogEntryListDelegate)_getDelegate();
    IconInterface result = delegate.getExpandedSelectedIcon();
    return result;
  }

  public IconInterface _Remote_getExpandedSelectedIcon()
  {
    IconInterface result = null;
    Object handle = null;
    return result;
  }

  // Loads a class by name; a missing class surfaces as NoClassDefFoundError.
  static Class classForName(String className)
  {
    Class loadedClass = null;
    try {
      loadedClass = Class.forName(className);
    } catch (ClassNotFoundException e) {
      // initCause keeps the ClassNotFoundException as the cause. The cast is needed because
      // initCause returns Throwable.
      throw ((NoClassDefFoundError)new NoClassDefFoundError().initCause(e));
    }
    return loadedClass;
  }
}
