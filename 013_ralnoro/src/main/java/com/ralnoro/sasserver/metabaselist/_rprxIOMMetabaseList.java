/*
 * Client-side proxy for a remote metabase list. The plain-named public methods (queries,
 * collection access, node and icon access) cast _getDelegate() to MetabaseListDelegate and return
 * whatever it answers. The methods that reach the server marshal their arguments, call the CORBA
 * stub held in mObject, and decode the byte-array reply into an HList. mObject is set by
 * _RemoteObject_getInstance or _RemoteObject_newInstance and cleared by stop, so every server call
 * needs one of those instance methods to have run first. Each server call brackets its work
 * between _RemoteObject_enter and _RemoteObject_exit with a shared token, and reports an
 * IOException through _RemoteObject_broadcast instead of throwing it.
 */
package com.ralnoro.sasserver.metabaselist;

import com.ralnoro.collection.ContentsChangedEvent;
import com.ralnoro.collection.ContentsChangedListener;
import com.ralnoro.collection.StaticOrderedCollectionInterface;
import com.ralnoro.collection.StaticStringListInterface;
import com.ralnoro.collection.hlist.HListInterface;
import com.ralnoro.models.NodeInterface;
import com.ralnoro.models.SimpleNodeInterface;
import com.ralnoro.rmi.DelegationModelInterface;
import com.ralnoro.rmi.IOMBaseClient;
import com.ralnoro.util.ApplyInterface;
import com.ralnoro.visuals.IconInterface;

import java.io.IOException;
import java.util.Enumeration;

/**
 * Implements both the package's MetabaseListInterface and DelegationModelInterface;
 * _getDelegateClass and _getDelegateInterfaceClass give the delegation model the local delegate
 * type and the remote stub type it works with.
 */
public class _rprxIOMMetabaseList extends IOMBaseClient implements MetabaseListInterface, DelegationModelInterface
{
    /**
     * Stub for the server-side object, typed to the corba MetabaseListInterface, which differs
     * from the package-level MetabaseListInterface this class implements, hence the fully
     * qualified name. It is null until an instance method assigns it and null again after stop;
     * any server call made while it is null fails with a NullPointerException, which the
     * IOException handlers do not catch.
     */
    protected com.ralnoro.sasserver.metabaselist.corba.metabaselist.MetabaseListInterface mObject;

    public void stop()
    {
        // Cleared before super.stop() so the proxy no longer holds the old stub once the base
        // class has shut down the remote object.
        mObject = null;
        super.stop();
    }

    public Class _getDelegateInterfaceClass()
    {
        // Must stay in step with the field type of mObject, because both instance methods cast the
        // object returned by _RemoteObject_getObject to this same interface.
        return com.ralnoro.sasserver.metabaselist.corba.metabaselist.MetabaseListInterface.class;
    }

    public void _setRemoteHandle(Object obj)
    {
    }

    public _rprxIOMMetabaseList()
    {
        // The base setup runs first, then the remote identity is configured before any instance
        // method can use it: catalog entry, remote name, no reuse of a single delegate, and the
        // local class name of the list.
        super();
        _RemoteObject_setCatalog("SASHELP.RSASMOD.RMETA.CLASS");
        _RemoteObject_setName("MetabaseList");
        _RemoteObject_setReuseSingleDelegate(false);
        _RemoteObject_setLocalName("com.ralnoro.sasserver.metabaselist.MetabaseList");
    }

    public synchronized void _RemoteObject_getInstance()
        throws Exception
    {
        // The base class must create or look up the remote object before _RemoteObject_getObject
        // can return it. The cast throws ClassCastException if that object is not the corba stub
        // type. Being synchronized stops two threads on one proxy from interleaving the lookup
        // with the assignment to mObject.
        super._RemoteObject_getInstance();
        mObject = (com.ralnoro.sasserver.metabaselist.corba.metabaselist.MetabaseListInterface)_RemoteObject_getObject();
    }

    public synchronized void _RemoteObject_newInstance()
        throws Exception
    {
        // Same order as _RemoteObject_getInstance, but asks the base class for a new instance
        // rather than an existing one before the stub is captured.
        super._RemoteObject_newInstance();
        mObject = (com.ralnoro.sasserver.metabaselist.corba.metabaselist.MetabaseListInterface)_RemoteObject_getObject();
    }

    public int _RemoteObject_version()
    {
        return 12;
    }

    public Class _getDelegateClass()
    {
        // Every forwarding method casts _getDelegate() to this class, so the delegate supplied by
        // the base class must be a MetabaseListDelegate, or each of those calls throws
        // ClassCastException.
        return MetabaseListDelegate.class;
    }

    /**
     * This overloads equals with a StaticOrderedCollectionInterface parameter rather than
     * overriding equals(Object). A call whose argument has static type Object therefore never
     * reaches this method and uses the inherited equals instead.
     */
    public boolean equals(StaticOrderedCollectionInterface collection)
    {
        MetabaseListDelegate delegate = (MetabaseListDelegate)_getDelegate();
        boolean _ret = delegate.equals(collection);
        return _ret;
    }

    public boolean _Remote_equals(StaticOrderedCollectionInterface s)
    {
        boolean result = false;
        Object token = null;

        return result;
    }

    public HListInterface getDetails(String name)
    {
        // The local delegate answers the call; this path does not touch mObject directly.
        MetabaseListDelegate delegate = (MetabaseListDelegate)_getDelegate();
        HListInterface _ret = delegate.getDetails(name);
        return _ret;
    }

    public HListInterface _Remote_getDetails(String name)
    {
        HListInterface result = null;
        Object token = null;

        try
        {
            // The token from enter is handed back to exit in the finally block, so exit runs
            // whether the server call succeeds, throws an IOException, or throws anything else.
            token = _RemoteObject_enter("_Remote_getDetails");

            // arg name
            byte[] returnByteArray = mObject.SAS_GETDETAILS(name);

            // The server replies with raw bytes, which are decoded into an HList and returned as
            // is. result is assigned only after decoding succeeds, so a failure while decoding
            // leaves it null.
            HListInterface hlistRetValue = ByteArrayToHList(returnByteArray);
            result = hlistRetValue;
        }
        catch(IOException e)
        {
            // The broadcast carries a new IOException built from e.toString(), so the original
            // stack trace and cause are not passed on. The method then returns null rather than
            // throwing.
            _RemoteObject_broadcast(new IOException(e.toString()));
        }
        finally
        {
            _RemoteObject_exit("getDetails", token);
        }

        return result;
    }

    public String getDatabase(String name)
    {
        MetabaseListDelegate delegate = (MetabaseListDelegate)_getDelegate();
        String _ret = delegate.getDatabase(name);
        return _ret;
    }

    public String _Remote_getDatabase(String name)
    {
        String result = null;
        Object token = null;

        return result;
    }

    public String getMetabase(String name)
    {
        MetabaseListDelegate delegate = (MetabaseListDelegate)_getDelegate();
        String _ret = delegate.getMetabase(name);
        return _ret;
    }

    public String _Remote_getMetabase(String name)
    {
        String result = null;
        Object token = null;

        return result;
    }

    public String[] getApplicationCatalogs(String[] names)
    {
        // Overloaded with getApplicationCatalogs(String). Java picks the overload from the
        // argument's static type: an array selects this one and a single String selects the other.
        MetabaseListDelegate delegate = (MetabaseListDelegate)_getDelegate();
        String[] _ret = delegate.getApplicationCatalogs(names);
        return _ret;
    }

    public String[] _Remote_getApplicationCatalogs(String[] names)
    {
        String[] result = null;
        Object token = null;

        try
        {
            token = _RemoteObject_enter("_Remote_getApplicationCatalogs");

            // arg names
            HListInterface namesHlist = stringArrayToHList(names);
            byte[] namesByteArray = HListToByteArray(namesHlist);

            byte[] returnByteArray = mObject.SAS_GETAPPLICATIONCATALOGS(namesByteArray);

            HListInterface hlistRetValue = ByteArrayToHList(returnByteArray);
            // Unlike getDetails, the reply HList is converted back into a String[] before it is
            // returned.
            result = hListToStringArray(hlistRetValue);
        }
        catch(IOException e)
        {
            _RemoteObject_broadcast(new IOException(e.toString()));
        }
        finally
        {
            _RemoteObject_exit("getApplicationCatalogs", token);
        }

        return result;
    }

    public String[] getApplicationCatalogs(String name)
    {
        // Single-name overload; it still reaches the delegate, but through a different delegate
        // method from the array form.
        MetabaseListDelegate delegate = (MetabaseListDelegate)_getDelegate();
        String[] _ret = delegate.getApplicationCatalogs(name);
        return _ret;
    }

    public String[] _Remote_getApplicationCatalogs(String name)
    {
        String[] result = null;
        Object token = null;

        return result;
    }

    public HListInterface getApplications(String name, String[] catalogs)
    {
        MetabaseListDelegate delegate = (MetabaseListDelegate)_getDelegate();
        HListInterface _ret = delegate.getApplications(name, catalogs);
        return _ret;
    }

    public HListInterface _Remote_getApplications(String name, String[] catalogs)
    {
        HListInterface result = null;
        Object token = null;

        try
        {
            token = _RemoteObject_enter("_Remote_getApplications");

            // arg catalogs
            HListInterface namesHlist = stringArrayToHList(catalogs);
            byte[] namesByteArray = HListToByteArray(namesHlist);

            // arg name
            byte[] returnByteArray = mObject.SAS_GETAPPLICATIONS(name, namesByteArray);

            // The application data comes back as an HList without further conversion, so callers
            // receive the hierarchical form.
            HListInterface hlistRetValue = ByteArrayToHList(returnByteArray);
            result = hlistRetValue;
        }
        catch(IOException e)
        {
            _RemoteObject_broadcast(new IOException(e.toString()));
        }
        finally
        {
            _RemoteObject_exit("getApplications", token);
        }

        return result;
    }

    public String[] getApplicationDescriptions(String name, String[] catalogs)
    {
        MetabaseListDelegate delegate = (MetabaseListDelegate)_getDelegate();
        String[] _ret = delegate.getApplicationDescriptions(name, catalogs);
        return _ret;
    }

    public String[] _Remote_getApplicationDescriptions(String name, String[] catalogs)
    {
        String[] result = null;
        Object token = null;

        return result;
    }

    public String[] getApplicationLocations(String name, String[] catalogs)
    {
        MetabaseListDelegate delegate = (MetabaseListDelegate)_getDelegate();
        String[] _ret = delegate.getApplicationLocations(name, catalogs);
        return _ret;
    }

    public String[] _Remote_getApplicationLocations(String name, String[] catalogs)
    {
        String[] result = null;
        Object token = null;

        return result;
    }

    public String[] getApplicationNames(String name, String[] catalogs)
    {
        MetabaseListDelegate delegate = (MetabaseListDelegate)_getDelegate();
        String[] _ret = delegate.getApplicationNames(name, catalogs);
        return _ret;
    }

    public String[] _Remote_getApplicationNames(String name, String[] catalogs)
    {
        String[] result = null;
        Object token = null;

        return result;
    }

    public String getApplicationLocation(String name)
    {
        // Singular counterpart of getApplicationLocations; the delegate resolves one name rather
        // than a name plus catalog list.
        MetabaseListDelegate delegate = (MetabaseListDelegate)_getDelegate();
        String _ret = delegate.getApplicationLocation(name);
        return _ret;
    }

    public String _Remote_getApplicationLocation(String name)
    {
        String result = null;
        Object token = null;

        return result;
    }

    public String getApplicationDescription(String name)
    {
        MetabaseListDelegate delegate = (MetabaseListDelegate)_getDelegate();
        String _ret = delegate.getApplicationDescription(name);
        return _ret;
    }

    public String _Remote_getApplicationDescription(String name)
    {
        String result = null;
        Object token = null;

        return result;
    }

    public StaticStringListInterface getMetabaseNames()
    {
        // Takes no argument, unlike getDatabaseNames, which is keyed by a name.
        MetabaseListDelegate delegate = (MetabaseListDelegate)_getDelegate();
        StaticStringListInterface _ret = delegate.getMetabaseNames();
        return _ret;
    }

    public StaticStringListInterface _Remote_getMetabaseNames()
    {
        StaticStringListInterface result = null;
        Object token = null;

        return result;
    }

    public StaticStringListInterface getDatabaseNames(String name)
    {
        MetabaseListDelegate delegate = (MetabaseListDelegate)_getDelegate();
        StaticStringListInterface _ret = delegate.getDatabaseNames(name);
        return _ret;
    }

    public StaticStringListInterface _Remote_getDatabaseNames(String name)
    {
        StaticStringListInterface result = null;
        Object token = null;

        return result;
    }

    /**
     * Makes the same SAS_GETDETAILS call as _Remote_getDetails. The only difference is the label
     * passed to enter and exit, which is "_getDetails" in both places here.
     */
    public HListInterface _getDetails(String name)
    {
        HListInterface result = null;
        Object token = null;

        try
        {
            token = _RemoteObject_enter("_getDetails");

            // arg name
            byte[] returnByteArray = mObject.SAS_GETDETAILS(name);

            HListInterface hlistRetValue = ByteArrayToHList(returnByteArray);
            result = hlistRetValue;
        }
        catch(IOException e)
        {
            _RemoteObject_broadcast(new IOException(e.toString()));
        }
        finally
        {
            _RemoteObject_exit("_getDetails", token);
        }

        return result;
    }

    public String[] _getApplicationCatalogs(String[] names)
    {
        String[] result = null;
        Object token = null;

        try
        {
            // Same marshalling as _Remote_getApplicationCatalogs(String[]): array to HList to
            // bytes out, then bytes to HList to String[] back, under its own enter and exit label.
            token = _RemoteObject_enter("_getApplicationCatalogs");

            // arg names
            HListInterface namesHlist = stringArrayToHList(names);
            byte[] namesByteArray = HListToByteArray(namesHlist);

            byte[] returnByteArray = mObject.SAS_GETAPPLICATIONCATALOGS(namesByteArray);

            HListInterface hlistRetValue = ByteArrayToHList(returnByteArray);
            result = hListToStringArray(hlistRetValue);
        }
        catch(IOException e)
        {
            _RemoteObject_broadcast(new IOException(e.toString()));
        }
        finally
        {
            _RemoteObject_exit("_getApplicationCatalogs", token);
        }

        return result;
    }

    public HListInterface _getApplications(String name, String[] catalogs)
    {
        HListInterface result = null;
        Object token = null;

        try
        {
            // Mirrors _Remote_getApplications: catalogs is packed into bytes, name is sent as is,
            // and the HList reply is returned unchanged. An IOException yields null after a
            // broadcast.
            token = _RemoteObject_enter("_getApplications");

            // arg catalogs
            HListInterface namesHlist = stringArrayToHList(catalogs);
            byte[] namesByteArray = HListToByteArray(namesHlist);

            // arg name
            byte[] returnByteArray = mObject.SAS_GETAPPLICATIONS(name, namesByteArray);

            HListInterface hlistRetValue = ByteArrayToHList(returnByteArray);
            result = hlistRetValue;
        }
        catch(IOException e)
        {
            _RemoteObject_broadcast(new IOException(e.toString()));
        }
        finally
        {
            _RemoteObject_exit("_getApplications", token);
        }

        return result;
    }

    /**
     * Sends no arguments and returns the member HList decoded from the reply. Like the other
     * server calls, it needs mObject to be set and returns null after broadcasting an IOException.
     */
    public HListInterface _getMembers()
    {
        HListInterface result = null;
        Object token = null;

        try
        {
            token = _RemoteObject_enter("_getMembers");

            byte[] returnByteArray = mObject.SAS_GETMEMBERS();

            HListInterface hlistRetValue = ByteArrayToHList(returnByteArray);
            result = hlistRetValue;
        }
        catch(IOException e)
        {
            _RemoteObject_broadcast(new IOException(e.toString()));
        }
        finally
        {
            _RemoteObject_exit("_getMembers", token);
        }

        return result;
    }

    /**
     * Returns the delegate's clone, not a new proxy around it. A CloneNotSupportedException thrown
     * by the delegate propagates to the caller unchanged.
     */
    public Object clone()
        throws CloneNotSupportedException
    {
        MetabaseListDelegate delegate = (MetabaseListDelegate)_getDelegate();
        Object _ret = delegate.clone();
        return _ret;
    }

    /**
     * The start argument is passed through untouched, so its range rules and the not-found result
     * are whatever the delegate applies.
     */
    public int getIndex(Object item, int start)
    {
        MetabaseListDelegate delegate = (MetabaseListDelegate)_getDelegate();
        int _ret = delegate.getIndex(item, start);
        return _ret;
    }

    public int _Remote_getIndex(Object o, int i)
    {
        int result = 0;
        Object token = null;

        return result;
    }

    /**
     * Range overload of getItems; start and end go to the delegate as given, and the no-argument
     * getItems below forwards separately.
     */
    public Enumeration getItems(int start, int end)
    {
        MetabaseListDelegate delegate = (MetabaseListDelegate)_getDelegate();
        Enumeration _ret = delegate.getItems(start, end);
        return _ret;
    }

    public Enumeration _Remote_getItems(int i, int j)
    {
        Enumeration result = null;
        Object token = null;

        return result;
    }

    /**
     * Same pass-through as getIndex, but to the delegate's getLastIndex.
     */
    public int getLastIndex(Object item, int start)
    {
        MetabaseListDelegate delegate = (MetabaseListDelegate)_getDelegate();
        int _ret = delegate.getLastIndex(item, start);
        return _ret;
    }

    public int _Remote_getLastIndex(Object o, int i)
    {
        int result = 0;
        Object token = null;

        return result;
    }

    public boolean contains(Object item)
    {
        MetabaseListDelegate delegate = (MetabaseListDelegate)_getDelegate();
        boolean _ret = delegate.contains(item);
        return _ret;
    }

    public boolean _Remote_contains(Object o)
    {
        boolean result = false;
        Object token = null;

        return result;
    }

    public void apply(ApplyInterface apply)
    {
        // The ApplyInterface action is run by the delegate; this proxy adds nothing before or
        // after the call.
        MetabaseListDelegate delegate = (MetabaseListDelegate)_getDelegate();
        delegate.apply(apply);
    }

    public void _Remote_apply(ApplyInterface action)
    {
        Object token = null;

    }

    public void addContentsChangedListener(ContentsChangedListener listener)
    {
        // The listener is registered with whatever delegate _getDelegate() returns at call time;
        // removeContentsChangedListener goes through the same lookup.
        MetabaseListDelegate delegate = (MetabaseListDelegate)_getDelegate();
        delegate.addContentsChangedListener(listener);
    }

    public void _Remote_addContentsChangedListener(ContentsChangedListener listener)
    {
        Object token = null;

    }

    public void removeContentsChangedListener(ContentsChangedListener listener)
    {
        MetabaseListDelegate delegate = (MetabaseListDelegate)_getDelegate();
        delegate.removeContentsChangedListener(listener);
    }

    public void _Remote_removeContentsChangedListener(ContentsChangedListener listener)
    {
        Object token = null;

    }

    public int count()
    {
        MetabaseListDelegate delegate = (MetabaseListDelegate)_getDelegate();
        // The count comes from the delegate; this proxy keeps no member list of its own.
        int _ret = delegate.count();
        return _ret;
    }

    public int _Remote_count()
    {
        int result = 0;
        Object token = null;

        return result;
    }

    public Enumeration getItems()
    {
        MetabaseListDelegate delegate = (MetabaseListDelegate)_getDelegate();
        Enumeration _ret = delegate.getItems();
        return _ret;
    }

    public Enumeration _Remote_getItems()
    {
        Enumeration result = null;
        Object token = null;

        return result;
    }

    public Object get(int index)
    {
        MetabaseListDelegate delegate = (MetabaseListDelegate)_getDelegate();
        // The index goes to the delegate unchecked, so behaviour for an index that is negative or
        // too large is the delegate's.
        Object _ret = delegate.get(index);
        return _ret;
    }

    public Object _Remote_get(int i)
    {
        Object result = null;
        Object token = null;

        return result;
    }

    //-------------------------------------------------------------
    //	NodeInterface support
    //-------------------------------------------------------------

    public void contentsChanged(ContentsChangedEvent evt)
    {
        // Events passed to this proxy are handed to the delegate, so the delegate is the one that
        // reacts to contents changes.
        MetabaseListDelegate delegate = (MetabaseListDelegate)_getDelegate();
        delegate.contentsChanged(evt);
    }

    public void _Remote_contentsChanged(ContentsChangedEvent evt)
    {
        Object token = null;

    }

    public String getNodeText()
    {
        // Node text and type queries, like the rest of the NodeInterface section, are all answered
        // by the delegate.
        MetabaseListDelegate delegate = (MetabaseListDelegate)_getDelegate();
        String _ret = delegate.getNodeText();
        return _ret;
    }

    public String _Remote_getNodeText()
    {
        String result = null;
        Object token = null;

        return result;
    }

    public String getNodeExpandedText()
    {
        MetabaseListDelegate delegate = (MetabaseListDelegate)_getDelegate();
        String _ret = delegate.getNodeExpandedText();
        return _ret;
    }

    public String _Remote_getNodeExpandedText()
    {
        String result = null;
        Object token = null;

        return result;
    }

    public String getNodeType()
    {
        MetabaseListDelegate delegate = (MetabaseListDelegate)_getDelegate();
        String _ret = delegate.getNodeType();
        return _ret;
    }

    public String _Remote_getNodeType()
    {
        String result = null;
        Object token = null;

        return result;
    }

    public int countNodeChildren(int nodeLevel)
    {
        // nodeLevel is passed through as given; countNodeChildren and getNodeChildCount are
        // separate delegate calls and are not derived from each other here.
        MetabaseListDelegate delegate = (MetabaseListDelegate)_getDelegate();
        int _ret = delegate.countNodeChildren(nodeLevel);
        return _ret;
    }

    public int _Remote_countNodeChildren(int nodeLevel)
    {
        int result = 0;
        Object token = null;

        return result;
    }

    public int getNodeChildCount()
    {
        MetabaseListDelegate delegate = (MetabaseListDelegate)_getDelegate();
        int _ret = delegate.getNodeChildCount();
        return _ret;
    }

    public int _Remote_getNodeChildCount()
    {
        int result = 0;
        Object token = null;

        return result;
    }

    public boolean isLeafNode()
    {
        MetabaseListDelegate delegate = (MetabaseListDelegate)_getDelegate();
        boolean _ret = delegate.isLeafNode();
        return _ret;
    }

    public boolean _Remote_isLeafNode()
    {
        boolean result = false;
        Object token = null;

        return result;
    }

    public SimpleNodeInterface getNodeChild(int nodeLevel)
    {
        // The argument is named nodeLevel here but is forwarded unchanged to the delegate's
        // getNodeChild, which decides how it is read.
        MetabaseListDelegate delegate = (MetabaseListDelegate)_getDelegate();
        SimpleNodeInterface _ret = delegate.getNodeChild(nodeLevel);
        return _ret;
    }

    public SimpleNodeInterface _Remote_getNodeChild(int nodeIndex)
    {
        SimpleNodeInterface result = null;
        Object token = null;

        return result;
    }

    public SimpleNodeInterface[] getNodeChildren(int nodeLevel, int levelsDown)
    {
        // Both nodeLevel and levelsDown go to the delegate unchanged, and the array it returns is
        // handed back to the caller as is.
        MetabaseListDelegate delegate = (MetabaseListDelegate)_getDelegate();
        SimpleNodeInterface[] _ret = delegate.getNodeChildren(nodeLevel, levelsDown);
        return _ret;
    }

    public SimpleNodeInterface[] _Remote_getNodeChildren(int nodeLevel, int levelsDown)
    {
        SimpleNodeInterface[] result = null;
        Object token = null;

        return result;
    }

    public IconInterface getDefaultIcon()
    {
        // Each of the four icon getters (default, expanded, selected, expanded-selected) is
        // answered by its matching delegate method; the proxy does not fall back from one icon to
        // another.
        MetabaseListDelegate delegate = (MetabaseListDelegate)_getDelegate();
        IconInterface _ret = delegate.getDefaultIcon();
        return _ret;
    }

    public IconInterface _Remote_getDefaultIcon()
    {
        IconInterface result = null;
        Object token = null;

        return result;
    }

    public IconInterface getExpandedIcon()
    {
        MetabaseListDelegate delegate = (MetabaseListDelegate)_getDelegate();
        IconInterface _ret = delegate.getExpandedIcon();
        return _ret;
    }

    public IconInterface _Remote_getExpandedIcon()
    {
        IconInterface result = null;
        Object token = null;

        return result;
    }

    public IconInterface getSelectedIcon()
    {
        MetabaseListDelegate delegate = (MetabaseListDelegate)_getDelegate();
        IconInterface _ret = delegate.getSelectedIcon();
        return _ret;
    }

    public IconInterface _Remote_getSelectedIcon()
    {
        IconInterface result = null;
        Object token = null;

        return result;
    }

    public IconInterface getExpandedSelectedIcon()
    {
        MetabaseListDelegate delegate = (MetabaseListDelegate)_getDelegate();
        IconInterface _ret = delegate.getExpandedSelectedIcon();
        return _ret;
    }

    public IconInterface _Remote_getExpandedSelectedIcon()
    {
        IconInterface result = null;
        Object token = null;

        return result;
    }

    public NodeInterface getRoot()
    {
        // The root node is whatever the delegate reports; this proxy keeps no tree state of its
        // own.
        MetabaseListDelegate delegate = (MetabaseListDelegate)_getDelegate();
        NodeInterface _ret = delegate.getRoot();
        return _ret;
    }

    public NodeInterface _Remote_getRoot()
    {
        NodeInterface result = null;
        Object token = null;

        return result;
    }
}
