/*
 * Gives client code a catalog entry list whose work is done elsewhere, by pairing each interface
 * method with a _Remote_ twin. The plain methods such as getCatalog or count fetch the delegate
 * through _getDelegate(), cast it to CatalogEntryListDelegate and hand the call on unchanged. The
 * _Remote_ methods, plus _setCatalog, _setTypeFilter and _getMembers, call the same method on the
 * shared mObject handle. They bracket that call between _RemoteObject_enter and
 * _RemoteObject_exit, and pass any IOException to _RemoteObject_broadcast. mObject is set only by
 * _RemoteObject_getInstance or _RemoteObject_newInstance and is cleared by stop, so every
 * mObject-backed method must run between those calls.
 */
package com.ralnoro.sasserver.catalogentrylist;

import com.ralnoro.ComponentInterface;
import com.ralnoro.collection.ContentsChangedEvent;
import com.ralnoro.collection.ContentsChangedListener;
import com.ralnoro.collection.StaticOrderedCollectionInterface;
import com.ralnoro.collection.hlist.HListInterface;
import com.ralnoro.models.NodeIconInterface;
import com.ralnoro.models.NodeInterface;
import com.ralnoro.models.SimpleNodeInterface;
import com.ralnoro.models.TreeInterface;
import com.ralnoro.rmi.DelegationModelInterface;
import com.ralnoro.rmi.RMIBaseClient;
import com.ralnoro.util.ApplyInterface;
import com.ralnoro.util.EventGateInterface;
import com.ralnoro.visuals.IconInterface;

import java.io.IOException;
import java.rmi.RemoteException;
import java.util.Enumeration;

/**
 * Takes on a wide set of interfaces (catalog list, ordered collection, listener, event gate, tree,
 * node and node icons), and each one is met in the same two ways described above. A value object's
 * contents are never held here: apart from the mObject handle and the cached delegate class, the
 * client keeps no state of its own.
 */
public class _rprxRemoteCatalogEntryListClient extends RMIBaseClient implements CatalogEntryListInterface, RemoteCatalogEntryListInterface, ComponentInterface, StaticOrderedCollectionInterface, ContentsChangedListener, EventGateInterface, TreeInterface, NodeInterface, NodeIconInterface, DelegationModelInterface
{
    /**
     * Handle to the object the _Remote_ methods call. It is null until an instance is obtained and
     * again after stop(). A _Remote_ call made while it is null throws NullPointerException, which
     * the IOException handlers do not catch.
     */
    private _rprxRemoteCatalogEntryList mObject;
    /**
     * Shared by all clients of this class and filled on first use by _getDelegateClass;
     * package-private and static, so it is resolved at most once per loaded class in the normal
     * case.
     */
    static Class catalogEntryListDelegateClass;
    
    /**
     * Drops the handle before the base class shuts down, so any _Remote_ call that races with or
     * follows stop() fails fast instead of reaching a stopped object.
     */
    public void stop()
    {
        mObject = null;
        super.stop();
    }
    
    public void _setRemoteHandle(Object obj)
    {
    }
    
    /**
     * Registers the fixed names the base class uses to find or build the object. These three calls
     * must run before any instance request, which is why they sit in the constructor.
     */
    public _rprxRemoteCatalogEntryListClient()
    {
        _RemoteObject_setName("CatalogEntryList");
        // With reuse turned off, the base class is told not to share one delegate among clients.
        // What it does with that flag lies in RMIBaseClient.
        _RemoteObject_setReuseSingleDelegate(false);
        _RemoteObject_setLocalName("com.ralnoro.sasserver.catalogentrylist.CatalogEntryList");
    }
    
    /**
     * Lets the base class obtain an existing instance first, then reads the handle back and casts
     * it. If the base call throws, mObject keeps its previous value. If the object is of another
     * type, the cast throws ClassCastException.
     */
    public synchronized void _RemoteObject_getInstance()
        throws Exception
    {
        super._RemoteObject_getInstance();
        // Caches the handle so each later _Remote_ call can use the field directly instead of
        // asking the base class again.
        mObject = (_rprxRemoteCatalogEntryList)_RemoteObject_getObject();
    }
    
    /**
     * Same sequence as _RemoteObject_getInstance but asks the base class for a fresh instance.
     * Both are synchronized on this client, so one request cannot interleave with another between
     * the super call and the assignment.
     */
    public synchronized void _RemoteObject_newInstance()
        throws Exception
    {
        super._RemoteObject_newInstance();
        mObject = (_rprxRemoteCatalogEntryList)_RemoteObject_getObject();
    }
    
    /**
     * Returns a fixed constant; it is not derived from any field, so it reports the same number
     * for every instance.
     */
    public int _RemoteObject_version()
    {
        return 12;
    }
    
    /**
     * Resolves the delegate class by name on first call and returns the cached Class afterwards.
     * The null check and the assignment are not synchronized, so two first calls at once may both
     * run classForName; each stores the result of the same lookup.
     */
    public Class _getDelegateClass()
    {
        // classForName converts a missing class into an unchecked NoClassDefFoundError, so this
        // method needs no throws clause, and the error surfaces at the first call.
        if(catalogEntryListDelegateClass == null)
            catalogEntryListDelegateClass = classForName("com.ralnoro.sasserver.catalogentrylist.CatalogEntryListDelegate");
        return catalogEntryListDelegateClass;
    }
    
    /**
     * Left empty on the client side; the remote construction step is sent on to mObject by
     * newRemoteObject instead.
     */
    public void _RemoteConstructor()
        throws Exception, RemoteException
    {
    }
    
    /**
     * Needs mObject to be set, so call it only after _RemoteObject_newInstance or
     * _RemoteObject_getInstance. Before that the dereference throws NullPointerException.
     */
    public void newRemoteObject()
        throws Exception
    {
        mObject._RemoteConstructor();
    }
    
    /**
     * Every delegate-side method follows this shape: look up the delegate, cast, forward, and
     * return the result untouched. The cast throws ClassCastException if _getDelegate returns
     * anything other than a CatalogEntryListDelegate.
     */
    public void setCatalog(String s)
    {
        CatalogEntryListDelegate delegate = (CatalogEntryListDelegate)_getDelegate();
        delegate.setCatalog(s);
    }
    
    /**
     * Every void _Remote_ method follows this shape. A failure of the call to mObject is broadcast
     * rather than thrown, so the caller returns normally and cannot tell from the call alone
     * whether the value was applied.
     */
    public void _Remote_setCatalog(String catalogName)
    {
        // Starts as null so the finally block can pass it to _RemoteObject_exit even if
        // _RemoteObject_enter itself throws before assigning it.
        Object token = null;
        try
        {
            token = _RemoteObject_enter("_Remote_setCatalog");
            mObject.setCatalog(catalogName);
        }
        catch(IOException e)
        {
            // Java's RemoteException is a subclass of IOException, so transport failures from
            // mObject end up here along with any other I/O failure.
            _RemoteObject_broadcast(e);
        }
        finally
        {
            // The tag passed to enter carries the _Remote_ prefix, while the tag passed here is
            // the bare method name. This split recurs in every _Remote_ method except _setCatalog,
            // _setTypeFilter and _getMembers, where both tags match.
            _RemoteObject_exit("setCatalog", token);
        }
    }
    
    /**
     * Forwards to the delegate separately from setCatalog. Whatever difference there is between
     * the pending and the current catalog lies in the delegate, not here.
     */
    public void setPendingCatalog(String catalogName)
    {
        CatalogEntryListDelegate delegate = (CatalogEntryListDelegate)_getDelegate();
        delegate.setPendingCatalog(catalogName);
    }
    
    /**
     * Same bracketing as _Remote_setCatalog, but it calls setPendingCatalog on mObject.
     */
    public void _Remote_setPendingCatalog(String catalogName)
    {
        Object token = null;
        try
        {
            token = _RemoteObject_enter("_Remote_setPendingCatalog");
            mObject.setPendingCatalog(catalogName);
        }
        catch(IOException e)
        {
            _RemoteObject_broadcast(e);
        }
        finally
        {
            _RemoteObject_exit("setPendingCatalog", token);
        }
    }
    
    /**
     * Returns whatever the delegate reports, including null, without caching it; each call asks
     * again.
     */
    public String getCatalog()
    {
        CatalogEntryListDelegate delegate = (CatalogEntryListDelegate)_getDelegate();
        String result = delegate.getCatalog();
        return result;
    }
    
    /**
     * Every value-returning _Remote_ method follows this shape: the result starts at its type's
     * default, and the default is what comes back if the remote call fails.
     */
    public String _Remote_getCatalog()
    {
        String value = null;
        Object token = null;
        try
        {
            token = _RemoteObject_enter("_Remote_getCatalog");
            value = mObject.getCatalog();
        }
        catch(IOException e)
        {
            _RemoteObject_broadcast(e);
            // The return in the catch still runs the finally block first, so exit is always paired
            // with enter. The value returned is the null captured before the finally runs.
            return value;
        }
        finally
        {
            _RemoteObject_exit("getCatalog", token);
        }
        // Reached only when mObject returned normally, so the value here is exactly what mObject
        // produced, null included.
        return value;
    }
    
    /**
     * Passes the filter string through as given; this client does no validation, trimming or null
     * check.
     */
    public void setTypeFilter(String typeFilter)
    {
        CatalogEntryListDelegate delegate = (CatalogEntryListDelegate)_getDelegate();
        delegate.setTypeFilter(typeFilter);
    }
    
    /**
     * Forwards the filter to mObject under the usual enter/exit bracket. Compare _setTypeFilter
     * below, which makes the same call under a different tag.
     */
    public void _Remote_setTypeFilter(String typeFilter)
    {
        Object token = null;
        try
        {
            token = _RemoteObject_enter("_Remote_setTypeFilter");
            mObject.setTypeFilter(typeFilter);
        }
        catch(IOException e)
        {
            _RemoteObject_broadcast(e);
        }
        finally
        {
            _RemoteObject_exit("setTypeFilter", token);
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
        String value = null;
        Object token = null;
        try
        {
            token = _RemoteObject_enter("_Remote_getTypeFilter");
            value = mObject.getTypeFilter();
        }
        catch(IOException e)
        {
            _RemoteObject_broadcast(e);
            return value;
        }
        finally
        {
            _RemoteObject_exit("getTypeFilter", token);
        }
        return value;
    }
    
    /**
     * Passes the count through unchecked, so negative or zero values reach the delegate as given.
     */
    public void setLevelCount(int levelCount)
    {
        CatalogEntryListDelegate delegate = (CatalogEntryListDelegate)_getDelegate();
        delegate.setLevelCount(levelCount);
    }
    
    /**
     * A failed remote set is broadcast and not retried, so the remote level count keeps whatever
     * value it held before.
     */
    public void _Remote_setLevelCount(int levelCount)
    {
        Object token = null;
        try
        {
            token = _RemoteObject_enter("_Remote_setLevelCount");
            mObject.setLevelCount(levelCount);
        }
        catch(IOException e)
        {
            _RemoteObject_broadcast(e);
        }
        finally
        {
            _RemoteObject_exit("setLevelCount", token);
        }
    }
    
    public int getLevelCount()
    {
        CatalogEntryListDelegate delegate = (CatalogEntryListDelegate)_getDelegate();
        int result = delegate.getLevelCount();
        return result;
    }
    
    /**
     * If mObject throws, say, a RemoteException, the exception is broadcast and 0 is returned. The
     * caller then sees 0 and cannot tell it from a real count of zero.
     */
    public int _Remote_getLevelCount()
    {
        int value = 0;
        Object token = null;
        try
        {
            token = _RemoteObject_enter("_Remote_getLevelCount");
            value = mObject.getLevelCount();
        }
        catch(IOException e)
        {
            _RemoteObject_broadcast(e);
            return value;
        }
        finally
        {
            _RemoteObject_exit("getLevelCount", token);
        }
        return value;
    }
    
    /**
     * One of three display flags, with isDescriptionDisplayed and isModifiedDateDisplayed. Each
     * has a plain getter and setter and a _Remote_ pair, all built the same way.
     */
    public boolean isCatalogEntryDisplayed()
    {
        CatalogEntryListDelegate delegate = (CatalogEntryListDelegate)_getDelegate();
        boolean result = delegate.isCatalogEntryDisplayed();
        return result;
    }
    
    /**
     * A failed call yields false, the same as a flag that really is off.
     */
    public boolean _Remote_isCatalogEntryDisplayed()
    {
        boolean value = false;
        Object token = null;
        try
        {
            token = _RemoteObject_enter("_Remote_isCatalogEntryDisplayed");
            value = mObject.isCatalogEntryDisplayed();
        }
        catch(IOException e)
        {
            _RemoteObject_broadcast(e);
            return value;
        }
        finally
        {
            _RemoteObject_exit("isCatalogEntryDisplayed", token);
        }
        return value;
    }
    
    /**
     * Forwards the flag to the delegate; the delegate decides what the flag changes.
     */
    public void setCatalogEntryDisplayed(boolean displayed)
    {
        CatalogEntryListDelegate delegate = (CatalogEntryListDelegate)_getDelegate();
        delegate.setCatalogEntryDisplayed(displayed);
    }
    
    public void _Remote_setCatalogEntryDisplayed(boolean displayed)
    {
        Object token = null;
        try
        {
            token = _RemoteObject_enter("_Remote_setCatalogEntryDisplayed");
            mObject.setCatalogEntryDisplayed(displayed);
        }
        catch(IOException e)
        {
            _RemoteObject_broadcast(e);
        }
        finally
        {
            _RemoteObject_exit("setCatalogEntryDisplayed", token);
        }
    }
    
    /**
     * Takes two indices, a level and a position within it, and passes both unchecked; what counts
     * as out of range is left to the delegate.
     */
    public String getCatalogEntry(int levelIndex, int catalogEntryIndex)
    {
        CatalogEntryListDelegate delegate = (CatalogEntryListDelegate)_getDelegate();
        String result = delegate.getCatalogEntry(levelIndex, catalogEntryIndex);
        return result;
    }
    
    /**
     * On failure returns null, which a caller must handle alongside any null the remote side
     * returns for a valid pair of indices.
     */
    public String _Remote_getCatalogEntry(int levelIndex, int catalogEntryIndex)
    {
        String value = null;
        Object token = null;
        try
        {
            token = _RemoteObject_enter("_Remote_getCatalogEntry");
            value = mObject.getCatalogEntry(levelIndex, catalogEntryIndex);
        }
        catch(IOException e)
        {
            _RemoteObject_broadcast(e);
            return value;
        }
        finally
        {
            _RemoteObject_exit("getCatalogEntry", token);
        }
        return value;
    }
    
    /**
     * Reads the description flag from the delegate; the pattern matches isCatalogEntryDisplayed.
     */
    public boolean isDescriptionDisplayed()
    {
        CatalogEntryListDelegate delegate = (CatalogEntryListDelegate)_getDelegate();
        boolean result = delegate.isDescriptionDisplayed();
        return result;
    }
    
    public boolean _Remote_isDescriptionDisplayed()
    {
        boolean value = false;
        Object token = null;
        try
        {
            token = _RemoteObject_enter("_Remote_isDescriptionDisplayed");
            value = mObject.isDescriptionDisplayed();
        }
        catch(IOException e)
        {
            _RemoteObject_broadcast(e);
            return value;
        }
        finally
        {
            _RemoteObject_exit("isDescriptionDisplayed", token);
        }
        return value;
    }
    
    public void setDescriptionDisplayed(boolean displayed)
    {
        CatalogEntryListDelegate delegate = (CatalogEntryListDelegate)_getDelegate();
        delegate.setDescriptionDisplayed(displayed);
    }
    
    /**
     * Sets the description flag on mObject; on failure the remote flag keeps its previous value.
     */
    public void _Remote_setDescriptionDisplayed(boolean displayed)
    {
        Object token = null;
        try
        {
            token = _RemoteObject_enter("_Remote_setDescriptionDisplayed");
            mObject.setDescriptionDisplayed(displayed);
        }
        catch(IOException e)
        {
            _RemoteObject_broadcast(e);
        }
        finally
        {
            _RemoteObject_exit("setDescriptionDisplayed", token);
        }
    }
    
    /**
     * Unlike getCatalogEntry, this lookup takes a single index, which is passed through unchecked.
     */
    public String getDescription(int i)
    {
        CatalogEntryListDelegate delegate = (CatalogEntryListDelegate)_getDelegate();
        String result = delegate.getDescription(i);
        return result;
    }
    
    /**
     * Returns null when the remote call fails.
     */
    public String _Remote_getDescription(int i)
    {
        String value = null;
        Object token = null;
        try
        {
            token = _RemoteObject_enter("_Remote_getDescription");
            value = mObject.getDescription(i);
        }
        catch(IOException e)
        {
            _RemoteObject_broadcast(e);
            return value;
        }
        finally
        {
            _RemoteObject_exit("getDescription", token);
        }
        return value;
    }
    
    /**
     * Reads the modified-date flag from the delegate.
     */
    public boolean isModifiedDateDisplayed()
    {
        CatalogEntryListDelegate delegate = (CatalogEntryListDelegate)_getDelegate();
        boolean result = delegate.isModifiedDateDisplayed();
        return result;
    }
    
    public boolean _Remote_isModifiedDateDisplayed()
    {
        boolean value = false;
        Object token = null;
        try
        {
            token = _RemoteObject_enter("_Remote_isModifiedDateDisplayed");
            value = mObject.isModifiedDateDisplayed();
        }
        catch(IOException e)
        {
            _RemoteObject_broadcast(e);
            return value;
        }
        finally
        {
            _RemoteObject_exit("isModifiedDateDisplayed", token);
        }
        return value;
    }
    
    public void setModifiedDateDisplayed(boolean displayed)
    {
        CatalogEntryListDelegate delegate = (CatalogEntryListDelegate)_getDelegate();
        delegate.setModifiedDateDisplayed(displayed);
    }
    
    /**
     * Sets the modified-date flag on mObject under the usual bracket.
     */
    public void _Remote_setModifiedDateDisplayed(boolean displayed)
    {
        Object token = null;
        try
        {
            token = _RemoteObject_enter("_Remote_setModifiedDateDisplayed");
            mObject.setModifiedDateDisplayed(displayed);
        }
        catch(IOException e)
        {
            _RemoteObject_broadcast(e);
        }
        finally
        {
            _RemoteObject_exit("setModifiedDateDisplayed", token);
        }
    }
    
    /**
     * Single-index lookup, like getDescription; the string's format comes from the delegate.
     */
    public String getModifiedDate(int i)
    {
        CatalogEntryListDelegate delegate = (CatalogEntryListDelegate)_getDelegate();
        String result = delegate.getModifiedDate(i);
        return result;
    }
    
    /**
     * Returns null on failure; the text is passed on exactly as mObject produced it.
     */
    public String _Remote_getModifiedDate(int i)
    {
        String value = null;
        Object token = null;
        try
        {
            token = _RemoteObject_enter("_Remote_getModifiedDate");
            value = mObject.getModifiedDate(i);
        }
        catch(IOException e)
        {
            _RemoteObject_broadcast(e);
            return value;
        }
        finally
        {
            _RemoteObject_exit("getModifiedDate", token);
        }
        return value;
    }
    
    /**
     * Only a setter exists here for the root text; no matching getter appears in this class.
     */
    public void setRootText(String rootText)
    {
        CatalogEntryListDelegate delegate = (CatalogEntryListDelegate)_getDelegate();
        delegate.setRootText(rootText);
    }
    
    /**
     * Sends the root text to mObject; failures are broadcast, not thrown.
     */
    public void _Remote_setRootText(String rootText)
    {
        Object token = null;
        try
        {
            token = _RemoteObject_enter("_Remote_setRootText");
            mObject.setRootText(rootText);
        }
        catch(IOException e)
        {
            _RemoteObject_broadcast(e);
        }
        finally
        {
            _RemoteObject_exit("setRootText", token);
        }
    }
    
    /**
     * Paired with isLeafNode further down; this setter goes to the delegate, that getter to the
     * delegate as well.
     */
    public void setLeafNode(boolean leafNode)
    {
        CatalogEntryListDelegate delegate = (CatalogEntryListDelegate)_getDelegate();
        delegate.setLeafNode(leafNode);
    }
    
    /**
     * Parameter named leaf here but leafNode in the delegate-side setter; both carry the same flag
     * to their targets.
     */
    public void _Remote_setLeafNode(boolean leaf)
    {
        Object token = null;
        try
        {
            token = _RemoteObject_enter("_Remote_setLeafNode");
            mObject.setLeafNode(leaf);
        }
        catch(IOException e)
        {
            _RemoteObject_broadcast(e);
        }
        finally
        {
            _RemoteObject_exit("setLeafNode", token);
        }
    }
    
    /**
     * Has no delegate-side twin and returns an int from mObject. On failure it returns 0, so a
     * caller cannot tell a failed call from a real result of 0. Its enter and exit tags are both
     * "_setCatalog".
     */
    public int _setCatalog(String catalogName)
    {
        int value = 0;
        Object token = null;
        try
        {
            token = _RemoteObject_enter("_setCatalog");
            value = mObject._setCatalog(catalogName);
        }
        catch(IOException e)
        {
            _RemoteObject_broadcast(e);
            return value;
        }
        finally
        {
            _RemoteObject_exit("_setCatalog", token);
        }
        return value;
    }
    
    /**
     * Calls the same mObject._setTypeFilter target under the tag "_setTypeFilter" for both enter
     * and exit. It is separate from _Remote_setTypeFilter, which calls mObject.setTypeFilter.
     */
    public void _setTypeFilter(String typeFilter)
    {
        Object token = null;
        try
        {
            token = _RemoteObject_enter("_setTypeFilter");
            mObject._setTypeFilter(typeFilter);
        }
        catch(IOException e)
        {
            _RemoteObject_broadcast(e);
        }
        finally
        {
            _RemoteObject_exit("_setTypeFilter", token);
        }
    }
    
    /**
     * Returns the member list straight from mObject with no delegate step; null on failure.
     */
    public HListInterface _getMembers()
    {
        HListInterface value = null;
        Object token = null;
        try
        {
            token = _RemoteObject_enter("_getMembers");
            value = mObject._getMembers();
        }
        catch(IOException e)
        {
            _RemoteObject_broadcast(e);
            return value;
        }
        finally
        {
            _RemoteObject_exit("_getMembers", token);
        }
        return value;
    }
    
    /**
     * Returns the delegate's clone, not a copy of this client. A CloneNotSupportedException thrown
     * by the delegate passes straight to the caller.
     */
    public Object clone()
        throws CloneNotSupportedException
    {
        CatalogEntryListDelegate delegate = (CatalogEntryListDelegate)_getDelegate();
        Object result = delegate.clone();
        return result;
    }
    
    /**
     * Overloads rather than overrides Object.equals: Java picks it only when the argument's static
     * type is StaticOrderedCollectionInterface. Calls through an Object reference use the
     * inherited equals instead.
     */
    public boolean equals(StaticOrderedCollectionInterface staticordered)
    {
        CatalogEntryListDelegate delegate = (CatalogEntryListDelegate)_getDelegate();
        boolean result = delegate.equals(staticordered);
        return result;
    }
    
    /**
     * Compares on the mObject side using the same overload; a failed call reports false, so
     * failure and inequality look alike.
     */
    public boolean _Remote_equals(StaticOrderedCollectionInterface staticordered)
    {
        boolean value = false;
        Object token = null;
        try
        {
            token = _RemoteObject_enter("_Remote_equals");
            value = mObject.equals(staticordered);
        }
        catch(IOException e)
        {
            _RemoteObject_broadcast(e);
            return value;
        }
        finally
        {
            _RemoteObject_exit("equals", token);
        }
        return value;
    }
    
    /**
     * Forward search from start, handled by the delegate; both arguments go through unchecked.
     */
    public int getIndex(Object obj, int start)
    {
        CatalogEntryListDelegate delegate = (CatalogEntryListDelegate)_getDelegate();
        int result = delegate.getIndex(obj, start);
        return result;
    }
    
    /**
     * Returns 0 on failure. 0 is also a valid index, so a caller relying on the result should
     * treat a broadcast failure as meaning no answer.
     */
    public int _Remote_getIndex(Object obj, int start)
    {
        int value = 0;
        Object token = null;
        try
        {
            token = _RemoteObject_enter("_Remote_getIndex");
            value = mObject.getIndex(obj, start);
        }
        catch(IOException e)
        {
            _RemoteObject_broadcast(e);
            return value;
        }
        finally
        {
            _RemoteObject_exit("getIndex", token);
        }
        return value;
    }
    
    /**
     * Ranged form of getItems; the bounds are passed as given, so whether last is inclusive is
     * settled by the delegate.
     */
    public Enumeration getItems(int first, int last)
    {
        CatalogEntryListDelegate delegate = (CatalogEntryListDelegate)_getDelegate();
        Enumeration result = delegate.getItems(first, last);
        return result;
    }
    
    /**
     * Both getItems overloads use the same enter tag "_Remote_getItems" and exit tag "getItems",
     * so the bracket alone does not show which form ran.
     */
    public Enumeration _Remote_getItems(int first, int last)
    {
        Enumeration value = null;
        Object token = null;
        try
        {
            token = _RemoteObject_enter("_Remote_getItems");
            value = mObject.getItems(first, last);
        }
        catch(IOException e)
        {
            _RemoteObject_broadcast(e);
            return value;
        }
        finally
        {
            _RemoteObject_exit("getItems", token);
        }
        return value;
    }
    
    /**
     * Mirror of getIndex that asks the delegate for a last index.
     */
    public int getLastIndex(Object obj, int start)
    {
        CatalogEntryListDelegate delegate = (CatalogEntryListDelegate)_getDelegate();
        int result = delegate.getLastIndex(obj, start);
        return result;
    }
    
    /**
     * Returns 0 on failure, just as _Remote_getIndex does.
     */
    public int _Remote_getLastIndex(Object obj, int start)
    {
        int value = 0;
        Object token = null;
        try
        {
            token = _RemoteObject_enter("_Remote_getLastIndex");
            value = mObject.getLastIndex(obj, start);
        }
        catch(IOException e)
        {
            _RemoteObject_broadcast(e);
            return value;
        }
        finally
        {
            _RemoteObject_exit("getLastIndex", token);
        }
        return value;
    }
    
    /**
     * Membership test, answered entirely by the delegate.
     */
    public boolean contains(Object object)
    {
        CatalogEntryListDelegate delegate = (CatalogEntryListDelegate)_getDelegate();
        boolean result = delegate.contains(object);
        return result;
    }
    
    /**
     * A failed call reads as false, the same as the object not being present.
     */
    public boolean _Remote_contains(Object obj)
    {
        boolean value = false;
        Object token = null;
        try
        {
            token = _RemoteObject_enter("_Remote_contains");
            value = mObject.contains(obj);
        }
        catch(IOException e)
        {
            _RemoteObject_broadcast(e);
            return value;
        }
        finally
        {
            _RemoteObject_exit("contains", token);
        }
        return value;
    }
    
    /**
     * Hands the apply object to the delegate, which decides how it is applied to the items.
     */
    public void apply(ApplyInterface applyobject)
    {
        CatalogEntryListDelegate delegate = (CatalogEntryListDelegate)_getDelegate();
        delegate.apply(applyobject);
    }
    
    /**
     * Hands the same apply object to mObject; if the call fails partway, this method cannot say
     * which items were already visited.
     */
    public void _Remote_apply(ApplyInterface applyobject)
    {
        Object token = null;
        try
        {
            token = _RemoteObject_enter("_Remote_apply");
            mObject.apply(applyobject);
        }
        catch(IOException e)
        {
            _RemoteObject_broadcast(e);
        }
        finally
        {
            _RemoteObject_exit("apply", token);
        }
    }
    
    /**
     * Registration is held by the delegate, so a listener added here is not visible through
     * mObject unless the delegate passes it on.
     */
    public void addContentsChangedListener(ContentsChangedListener l)
    {
        CatalogEntryListDelegate delegate = (CatalogEntryListDelegate)_getDelegate();
        delegate.addContentsChangedListener(l);
    }
    
    /**
     * Registers the listener on mObject directly. A failure is broadcast, and the listener is then
     * not registered there.
     */
    public void _Remote_addContentsChangedListener(ContentsChangedListener l)
    {
        Object token = null;
        try
        {
            token = _RemoteObject_enter("_Remote_addContentsChangedListener");
            mObject.addContentsChangedListener(l);
        }
        catch(IOException e)
        {
            _RemoteObject_broadcast(e);
        }
        finally
        {
            _RemoteObject_exit("addContentsChangedListener", token);
        }
    }
    
    /**
     * Removal goes to the delegate, the counterpart of addContentsChangedListener.
     */
    public void removeContentsChangedListener(ContentsChangedListener l)
    {
        CatalogEntryListDelegate delegate = (CatalogEntryListDelegate)_getDelegate();
        delegate.removeContentsChangedListener(l);
    }
    
    /**
     * Unregisters on mObject. A failed removal leaves the listener attached on the remote side.
     */
    public void _Remote_removeContentsChangedListener(ContentsChangedListener l)
    {
        Object token = null;
        try
        {
            token = _RemoteObject_enter("_Remote_removeContentsChangedListener");
            mObject.removeContentsChangedListener(l);
        }
        catch(IOException e)
        {
            _RemoteObject_broadcast(e);
        }
        finally
        {
            _RemoteObject_exit("removeContentsChangedListener", token);
        }
    }
    
    /**
     * Item count as the delegate reports it.
     */
    public int count()
    {
        CatalogEntryListDelegate delegate = (CatalogEntryListDelegate)_getDelegate();
        int result = delegate.count();
        return result;
    }
    
    /**
     * Returns 0 when the remote count fails, which looks the same as an empty list.
     */
    public int _Remote_count()
    {
        int value = 0;
        Object token = null;
        try
        {
            token = _RemoteObject_enter("_Remote_count");
            value = mObject.count();
        }
        catch(IOException e)
        {
            _RemoteObject_broadcast(e);
            return value;
        }
        finally
        {
            _RemoteObject_exit("count", token);
        }
        return value;
    }
    
    /**
     * Unbounded form of getItems; its result comes from the delegate unchanged.
     */
    public Enumeration getItems()
    {
        CatalogEntryListDelegate delegate = (CatalogEntryListDelegate)_getDelegate();
        Enumeration result = delegate.getItems();
        return result;
    }
    
    public Enumeration _Remote_getItems()
    {
        Enumeration value = null;
        Object token = null;
        try
        {
            token = _RemoteObject_enter("_Remote_getItems");
            value = mObject.getItems();
        }
        catch(IOException e)
        {
            _RemoteObject_broadcast(e);
            return value;
        }
        finally
        {
            _RemoteObject_exit("getItems", token);
        }
        return value;
    }
    
    /**
     * Positional read; an index out of range is dealt with by the delegate.
     */
    public Object get(int i)
    {
        CatalogEntryListDelegate delegate = (CatalogEntryListDelegate)_getDelegate();
        Object result = delegate.get(i);
        return result;
    }
    
    /**
     * Returns null on failure, which looks the same as a stored null.
     */
    public Object _Remote_get(int i)
    {
        Object value = null;
        Object token = null;
        try
        {
            token = _RemoteObject_enter("_Remote_get");
            value = mObject.get(i);
        }
        catch(IOException e)
        {
            _RemoteObject_broadcast(e);
            return value;
        }
        finally
        {
            _RemoteObject_exit("get", token);
        }
        return value;
    }
    
    /**
     * This client is itself a ContentsChangedListener, and any event it receives is passed
     * straight on to the delegate.
     */
    public void contentsChanged(ContentsChangedEvent ev)
    {
        CatalogEntryListDelegate delegate = (CatalogEntryListDelegate)_getDelegate();
        delegate.contentsChanged(ev);
    }
    
    /**
     * Passes the event to mObject's contentsChanged under the usual bracket.
     */
    public void _Remote_contentsChanged(ContentsChangedEvent ev)
    {
        Object token = null;
        try
        {
            token = _RemoteObject_enter("_Remote_contentsChanged");
            mObject.contentsChanged(ev);
        }
        catch(IOException e)
        {
            _RemoteObject_broadcast(e);
        }
        finally
        {
            _RemoteObject_exit("contentsChanged", token);
        }
    }
    
    /**
     * Event gating lives in the delegate; disableEvents and enableEvents only pass the request on.
     * Pair each disable with an enable, because nothing here undoes a disable by itself.
     */
    public void disableEvents()
    {
        CatalogEntryListDelegate delegate = (CatalogEntryListDelegate)_getDelegate();
        delegate.disableEvents();
    }
    
    /**
     * If this remote disable fails, events on the mObject side stay as they were.
     */
    public void _Remote_disableEvents()
    {
        Object token = null;
        try
        {
            token = _RemoteObject_enter("_Remote_disableEvents");
            mObject.disableEvents();
        }
        catch(IOException e)
        {
            _RemoteObject_broadcast(e);
        }
        finally
        {
            _RemoteObject_exit("disableEvents", token);
        }
    }
    
    /**
     * Counterpart of disableEvents, forwarded to the delegate.
     */
    public void enableEvents()
    {
        CatalogEntryListDelegate delegate = (CatalogEntryListDelegate)_getDelegate();
        delegate.enableEvents();
    }
    
    /**
     * Re-enables events on mObject. A failure here is broadcast only, so events on that side may
     * remain off.
     */
    public void _Remote_enableEvents()
    {
        Object token = null;
        try
        {
            token = _RemoteObject_enter("_Remote_enableEvents");
            mObject.enableEvents();
        }
        catch(IOException e)
        {
            _RemoteObject_broadcast(e);
        }
        finally
        {
            _RemoteObject_exit("enableEvents", token);
        }
    }
    
    /**
     * Tree root from the delegate; the client node interfaces are answered by the delegate too,
     * not by this object.
     */
    public NodeInterface getRoot()
    {
        CatalogEntryListDelegate delegate = (CatalogEntryListDelegate)_getDelegate();
        NodeInterface result = delegate.getRoot();
        return result;
    }
    
    /**
     * Returns null on failure, which a tree view would see as having no root.
     */
    public NodeInterface _Remote_getRoot()
    {
        NodeInterface value = null;
        Object token = null;
        try
        {
            token = _RemoteObject_enter("_Remote_getRoot");
            value = mObject.getRoot();
        }
        catch(IOException e)
        {
            _RemoteObject_broadcast(e);
            return value;
        }
        finally
        {
            _RemoteObject_exit("getRoot", token);
        }
        return value;
    }
    
    /**
     * Node text for the expanded state, next to getNodeText for the plain state.
     */
    public String getNodeExpandedText()
    {
        CatalogEntryListDelegate delegate = (CatalogEntryListDelegate)_getDelegate();
        String result = delegate.getNodeExpandedText();
        return result;
    }
    
    public String _Remote_getNodeExpandedText()
    {
        String value = null;
        Object token = null;
        try
        {
            token = _RemoteObject_enter("_Remote_getNodeExpandedText");
            value = mObject.getNodeExpandedText();
        }
        catch(IOException e)
        {
            _RemoteObject_broadcast(e);
            return value;
        }
        finally
        {
            _RemoteObject_exit("getNodeExpandedText", token);
        }
        return value;
    }
    
    /**
     * Plain node text, read from the delegate on every call.
     */
    public String getNodeText()
    {
        CatalogEntryListDelegate delegate = (CatalogEntryListDelegate)_getDelegate();
        String result = delegate.getNodeText();
        return result;
    }
    
    public String _Remote_getNodeText()
    {
        String value = null;
        Object token = null;
        try
        {
            token = _RemoteObject_enter("_Remote_getNodeText");
            value = mObject.getNodeText();
        }
        catch(IOException e)
        {
            _RemoteObject_broadcast(e);
            return value;
        }
        finally
        {
            _RemoteObject_exit("getNodeText", token);
        }
        return value;
    }
    
    /**
     * Node type string, passed through as the delegate reports it.
     */
    public String getNodeType()
    {
        CatalogEntryListDelegate delegate = (CatalogEntryListDelegate)_getDelegate();
        String result = delegate.getNodeType();
        return result;
    }
    
    public String _Remote_getNodeType()
    {
        String value = null;
        Object token = null;
        try
        {
            token = _RemoteObject_enter("_Remote_getNodeType");
            value = mObject.getNodeType();
        }
        catch(IOException e)
        {
            _RemoteObject_broadcast(e);
            return value;
        }
        finally
        {
            _RemoteObject_exit("getNodeType", token);
        }
        return value;
    }
    
    /**
     * Takes a depth argument, unlike getNodeChildCount, which takes none; the depth is passed
     * through unchecked.
     */
    public int countNodeChildren(int levels)
    {
        CatalogEntryListDelegate delegate = (CatalogEntryListDelegate)_getDelegate();
        int result = delegate.countNodeChildren(levels);
        return result;
    }
    
    /**
     * Returns 0 on failure, so a failed call reads as a node with no children.
     */
    public int _Remote_countNodeChildren(int levels)
    {
        int value = 0;
        Object token = null;
        try
        {
            token = _RemoteObject_enter("_Remote_countNodeChildren");
            value = mObject.countNodeChildren(levels);
        }
        catch(IOException e)
        {
            _RemoteObject_broadcast(e);
            return value;
        }
        finally
        {
            _RemoteObject_exit("countNodeChildren", token);
        }
        return value;
    }
    
    /**
     * Direct child count with no depth argument.
     */
    public int getNodeChildCount()
    {
        CatalogEntryListDelegate delegate = (CatalogEntryListDelegate)_getDelegate();
        int result = delegate.getNodeChildCount();
        return result;
    }
    
    public int _Remote_getNodeChildCount()
    {
        int value = 0;
        Object token = null;
        try
        {
            token = _RemoteObject_enter("_Remote_getNodeChildCount");
            value = mObject.getNodeChildCount();
        }
        catch(IOException e)
        {
            _RemoteObject_broadcast(e);
            return value;
        }
        finally
        {
            _RemoteObject_exit("getNodeChildCount", token);
        }
        return value;
    }
    
    /**
     * Reads the leaf flag set through setLeafNode, by way of the delegate.
     */
    public boolean isLeafNode()
    {
        CatalogEntryListDelegate delegate = (CatalogEntryListDelegate)_getDelegate();
        boolean result = delegate.isLeafNode();
        return result;
    }
    
    /**
     * A failed call reports false, which marks the node as not a leaf.
     */
    public boolean _Remote_isLeafNode()
    {
        boolean value = false;
        Object token = null;
        try
        {
            token = _RemoteObject_enter("_Remote_isLeafNode");
            value = mObject.isLeafNode();
        }
        catch(IOException e)
        {
            _RemoteObject_broadcast(e);
            return value;
        }
        finally
        {
            _RemoteObject_exit("isLeafNode", token);
        }
        return value;
    }
    
    /**
     * Single child by index; bounds are left to the delegate.
     */
    public SimpleNodeInterface getNodeChild(int index)
    {
        CatalogEntryListDelegate delegate = (CatalogEntryListDelegate)_getDelegate();
        SimpleNodeInterface result = delegate.getNodeChild(index);
        return result;
    }
    
    public SimpleNodeInterface _Remote_getNodeChild(int index)
    {
        SimpleNodeInterface value = null;
        Object token = null;
        try
        {
            token = _RemoteObject_enter("_Remote_getNodeChild");
            value = mObject.getNodeChild(index);
        }
        catch(IOException e)
        {
            _RemoteObject_broadcast(e);
            return value;
        }
        finally
        {
            _RemoteObject_exit("getNodeChild", token);
        }
        return value;
    }
    
    /**
     * Child range given by start and end, returned as an array; the delegate decides whether end
     * is inclusive and what an empty range yields.
     */
    public SimpleNodeInterface[] getNodeChildren(int start, int end)
    {
        CatalogEntryListDelegate delegate = (CatalogEntryListDelegate)_getDelegate();
        SimpleNodeInterface[] result = delegate.getNodeChildren(start, end);
        return result;
    }
    
    /**
     * Returns a null array on failure rather than an empty one, so callers must check for null
     * before iterating.
     */
    public SimpleNodeInterface[] _Remote_getNodeChildren(int start, int end)
    {
        SimpleNodeInterface[] value = null;
        Object token = null;
        try
        {
            token = _RemoteObject_enter("_Remote_getNodeChildren");
            value = mObject.getNodeChildren(start, end);
        }
        catch(IOException e)
        {
            _RemoteObject_broadcast(e);
            return value;
        }
        finally
        {
            _RemoteObject_exit("getNodeChildren", token);
        }
        return value;
    }
    
    /**
     * One of four icon getters (default, expanded, selected, expanded and selected), each
     * forwarded to the delegate the same way.
     */
    public IconInterface getDefaultIcon()
    {
        CatalogEntryListDelegate delegate = (CatalogEntryListDelegate)_getDelegate();
        IconInterface result = delegate.getDefaultIcon();
        return result;
    }
    
    /**
     * Returns null when the remote call fails.
     */
    public IconInterface _Remote_getDefaultIcon()
    {
        IconInterface value = null;
        Object token = null;
        try
        {
            token = _RemoteObject_enter("_Remote_getDefaultIcon");
            value = mObject.getDefaultIcon();
        }
        catch(IOException e)
        {
            _RemoteObject_broadcast(e);
            return value;
        }
        finally
        {
            _RemoteObject_exit("getDefaultIcon", token);
        }
        return value;
    }
    
    public IconInterface getExpandedIcon()
    {
        CatalogEntryListDelegate delegate = (CatalogEntryListDelegate)_getDelegate();
        IconInterface result = delegate.getExpandedIcon();
        return result;
    }
    
    public IconInterface _Remote_getExpandedIcon()
    {
        IconInterface value = null;
        Object token = null;
        try
        {
            token = _RemoteObject_enter("_Remote_getExpandedIcon");
            value = mObject.getExpandedIcon();
        }
        catch(IOException e)
        {
            _RemoteObject_broadcast(e);
            return value;
        }
        finally
        {
            _RemoteObject_exit("getExpandedIcon", token);
        }
        return value;
    }
    
    public IconInterface getSelectedIcon()
    {
        CatalogEntryListDelegate delegate = (CatalogEntryListDelegate)_getDelegate();
        IconInterface result = delegate.getSelectedIcon();
        return result;
    }
    
    public IconInterface _Remote_getSelectedIcon()
    {
        IconInterface value = null;
        Object token = null;
        try
        {
            token = _RemoteObject_enter("_Remote_getSelectedIcon");
            value = mObject.getSelectedIcon();
        }
        catch(IOException e)
        {
            _RemoteObject_broadcast(e);
            return value;
        }
        finally
        {
            _RemoteObject_exit("getSelectedIcon", token);
        }
        return value;
    }
    
    /**
     * Icon for a node that is expanded and selected at once, kept apart from the single-state
     * icons.
     */
    public IconInterface getExpandedSelectedIcon()
    {
        CatalogEntryListDelegate delegate = (CatalogEntryListDelegate)_getDelegate();
        IconInterface result = delegate.getExpandedSelectedIcon();
        return result;
    }
    
    public IconInterface _Remote_getExpandedSelectedIcon()
    {
        IconInterface value = null;
        Object token = null;
        try
        {
            token = _RemoteObject_enter("_Remote_getExpandedSelectedIcon");
            value = mObject.getExpandedSelectedIcon();
        }
        catch(IOException e)
        {
            _RemoteObject_broadcast(e);
            return value;
        }
        finally
        {
            _RemoteObject_exit("getExpandedSelectedIcon", token);
        }
        return value;
    }
    
    /**
     * Wraps Class.forName so a missing class becomes an error rather than a checked exception.
     */
    static Class classForName(String s)
    {
        try
        {
            return Class.forName(s);
        }
        catch(ClassNotFoundException e)
        {
            // initCause keeps the original ClassNotFoundException, whose message names the missing
            // class, reachable from the error's stack trace. The cast is needed because initCause
            // is declared to return Throwable.
            throw (NoClassDefFoundError)new NoClassDefFoundError().initCause(e);
        }
    }
}
