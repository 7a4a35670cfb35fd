/*
 * Makes a LibraryList usable through one object whose calls are carried out elsewhere, with most
 * interface methods in two forms. The plain form casts the inherited _getDelegate result to
 * LibraryListDelegate and forwards the call unchanged. The _Remote_ form, and also _setFilter,
 * _assignLibrary, _deassignLibrary and _getMembers, calls the same method on mObject, the remote
 * handle, between _RemoteObject_enter and _RemoteObject_exit. An IOException from a remote call
 * goes to _RemoteObject_broadcast instead of being thrown, so the caller gets null, false or 0.
 * mObject is set by _RemoteObject_getInstance or _RemoteObject_newInstance and cleared by stop, so
 * remote calls work only between those points.
 */
package com.ralnoro.sasserver.librarylist;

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
 * The _rprxRemoteLibraryListClient allows a caller to access the LibraryList class as if
 * it was running in the local JVM. The interface should be identical except for any
 * exceptions which may occur because of remoteness.
 *
 */
public class _rprxRemoteLibraryListClient extends RMIBaseClient implements LibraryListInterface, RemoteLibraryListInterface, ComponentInterface, StaticOrderedCollectionInterface, EventGateInterface, TreeInterface, NodeInterface, NodeIconInterface, ContentsChangedListener, DelegationModelInterface
{

/**
 * The version of the protocol that is compatible with this class.
 */
public static final int _RPRX_VERSION = 12;

/*
 * The remote object that we are communicating with.
 */
private _rprxRemoteLibraryList mObject;

/**
 * _rprxRemoteLibraryListClient - constructor.
 *
 */
public _rprxRemoteLibraryListClient()
	{
	super();
	// The name, the reuse flag and the local class name are all set in the constructor, so they
	// are in place before either instance method can be called on this object.
	_RemoteObject_setName("LibraryList");
	// The flag is set to false here. What it changes is decided inside RMIBaseClient, not in this
	// class.
	_RemoteObject_setReuseSingleDelegate(false);
	// This is the fully qualified name of LibraryList in this same package. If that class is moved
	// or renamed, this string has to follow it.
	_RemoteObject_setLocalName("com.ralnoro.sasserver.librarylist.LibraryList");
	}

/**
 * _RemoteObject_getInstance - establish a link with the remote object.
 *
 * @exception               Exception
 *          if the object can't be obtained.
 */
public synchronized void _RemoteObject_getInstance() throws Exception
	{
	// The superclass runs first so that the _RemoteObject_getObject read on the next line sees the
	// link this call has just set up, not an earlier or empty one.
	super._RemoteObject_getInstance();
	// The cast throws ClassCastException if the base class holds an object of another type.
	// Because the method is synchronized, two threads cannot leave mObject paired with the wrong
	// link.
	mObject = (_rprxRemoteLibraryList)_RemoteObject_getObject();
	}

/**
 * _RemoteObject_newInstance - create a new remote proxy.
 *
 * @exception               Exception
 *          if the object can't be obtained.
 *
 */
public synchronized void _RemoteObject_newInstance() throws Exception
	{
	// The order is the same as in _RemoteObject_getInstance: the base class builds the new proxy
	// first, then mObject is taken from it.
	super._RemoteObject_newInstance();
	// This replaces any earlier handle, so calls made after this point reach the newly created
	// remote object.
	mObject = (_rprxRemoteLibraryList)_RemoteObject_getObject();
	}

/**
 * Remote constructor; does nothing on the client side.
 */
public void _RemoteConstructor() throws Exception, RemoteException
	{
	}

/**
 * newRemoteObject - run the constructor of the remote object.
 *
 * @exception Exception if the remote constructor fails
 *
 */
public void newRemoteObject() throws Exception
	{
	// mObject must already be set by _RemoteObject_getInstance or _RemoteObject_newInstance, or
	// this throws NullPointerException. Unlike the _Remote_ methods, this call is not wrapped in
	// enter and exit, and any failure reaches the caller as the declared Exception.
	mObject._RemoteConstructor();
	}

/**
 * stop - discard all resources used by the remote link
 * The methods in this object are not valid after stop is called.
 */
public void stop()
	{
	// The handle is cleared before the base class releases its resources. After this, every
	// _Remote_ method throws NullPointerException at its mObject call, and that exception passes
	// through the IOException handlers. The plain methods do not use mObject, so they still depend
	// only on _getDelegate.
	mObject = null;
	super.stop();
	}

/**
 * The version of the protocol that is compatible with this class.
 */
public int _RemoteObject_version()
	{
	// The value returned is the constant _RPRX_VERSION, which is 12, so changing that field
	// changes what every caller of this method sees.
	return _RPRX_VERSION;
	}

/**
 * The delegate class to instantiate.
 */
public Class _getDelegateClass()
	{
	// The class is loaded on first use and kept in a static field that all instances share. The
	// check is not synchronized, so two threads can both load the class, and the second simply
	// stores the same lookup again.
	if (classLibraryListDelegate == null)
		classLibraryListDelegate = class$("com.ralnoro.sasserver.librarylist.LibraryListDelegate");
	return classLibraryListDelegate;
	}

/**
 * This proxy stores no remote handle in its delegate.
 */
public void _setRemoteHandle(Object aDelegate)
	{
	}

/**
 * @copy _rprxRemoteLibraryList.getPath
 */
public String getPath(int index)
	{
	// Every plain method begins this way: the delegate from the base class is cast to
	// LibraryListDelegate. A delegate of any other type causes ClassCastException before the call
	// is made.
	LibraryListDelegate delegate = (LibraryListDelegate)_getDelegate();
	// The index is passed through as given, so any range check or out-of-range behaviour belongs
	// to the delegate.
	String result = delegate.getPath(index);
	return result;
	}

/**
 * @copy _rprxRemoteLibraryList.getPath
 */
public String _Remote_getPath(int index)
	{
	// result is held as Object and cast only at the end. It stays null when the remote call fails,
	// so null comes back both for a real null path and for a lost connection.
	Object result = null;
	Object token = null;

	try
		{
		// enter returns a token that the finally block hands back to exit. If enter itself throws,
		// token is still null when exit runs.
		token = _RemoteObject_enter("_Remote_getPath");
		// Only IOException is caught here. Any other exception from the remote call still runs the
		// finally block and then reaches the caller.
		result = mObject.getPath(index);
		}
	catch (IOException ioException)
		{
		// The failure is reported to the base class instead of being thrown, so the method returns
		// normally with result still null.
		this._RemoteObject_broadcast(ioException);
		}

	finally
		{
		// Because the call sits in finally, each enter is matched by an exit on success, on a
		// caught IOException and on any other exception.
		this._RemoteObject_exit("getPath", token);
		}

	// Casting null to String is allowed, so a failed call returns null here, not a
	// ClassCastException.
	return (String)result;
	}

/**
 * @copy _rprxRemoteLibraryList.setFilter
 */
public void setFilter(String filter)
	{
	LibraryListDelegate delegate = (LibraryListDelegate)_getDelegate();
	// The filter string goes to the delegate unchanged, null included. Any parsing or validation
	// happens there.
	delegate.setFilter(filter);
	}

/**
 * @copy _rprxRemoteLibraryList.setFilter
 */
public void _Remote_setFilter(String filter)
	{
	Object token = null;

	try
		{
		token = _RemoteObject_enter("_Remote_setFilter");
		// If this call fails with IOException, the method still returns normally, so the caller
		// gets no sign that the remote filter was left unchanged.
		mObject.setFilter(filter);
		}
	catch (IOException ioException)
		{
		this._RemoteObject_broadcast(ioException);
		}

	finally
		{
		this._RemoteObject_exit("setFilter", token);
		}
	}

/**
 * @copy _rprxRemoteLibraryList.getFilter
 */
public String getFilter()
	{
	LibraryListDelegate delegate = (LibraryListDelegate)_getDelegate();
	String result = delegate.getFilter();
	return result;
	}

/**
 * @copy _rprxRemoteLibraryList.getFilter
 */
public String _Remote_getFilter()
	{
	Object result = null;
	Object token = null;

	try
		{
		token = _RemoteObject_enter("_Remote_getFilter");
		// The remote value comes back as Object and is cast to String only after exit has run.
		result = mObject.getFilter();
		}
	catch (IOException ioException)
		{
		this._RemoteObject_broadcast(ioException);
		}

	finally
		{
		this._RemoteObject_exit("getFilter", token);
		}

	return (String)result;
	}

/**
 * @copy _rprxRemoteLibraryList.isLibraryDisplayed
 */
public boolean isLibraryDisplayed()
	{
	LibraryListDelegate delegate = (LibraryListDelegate)_getDelegate();
	// The delegate's answer is returned directly. No remote call or error handling happens on this
	// path.
	boolean result = delegate.isLibraryDisplayed();
	return result;
	}

/**
 * @copy _rprxRemoteLibraryList.isLibraryDisplayed
 */
public boolean _Remote_isLibraryDisplayed()
	{
	Object token = null;
	// The result starts as false, and false is also what the caller gets after an IOException. A
	// failed call therefore reads the same as "library not displayed".
	boolean result = false;

	try
		{
		token = _RemoteObject_enter("_Remote_isLibraryDisplayed");
		// The primitive boolean is assigned directly, with no cast needed.
		result = mObject.isLibraryDisplayed();
		}
	catch (IOException ioException)
		{
		this._RemoteObject_broadcast(ioException);
		}

	finally
		{
		this._RemoteObject_exit("isLibraryDisplayed", token);
		}

	return result;
	}

/**
 * @copy _rprxRemoteLibraryList.setLibraryDisplayed
 */
public void setLibraryDisplayed(boolean displayed)
	{
	LibraryListDelegate delegate = (LibraryListDelegate)_getDelegate();
	// The flag goes to the delegate as given. Setting the same value twice makes two calls, with
	// no local check.
	delegate.setLibraryDisplayed(displayed);
	}

/**
 * @copy _rprxRemoteLibraryList.setLibraryDisplayed
 */
public void _Remote_setLibraryDisplayed(boolean displayed)
	{
	Object token = null;

	try
		{
		token = _RemoteObject_enter("_Remote_setLibraryDisplayed");
		// A failure here is broadcast, and the remote display setting may stay as it was without
		// the caller being told.
		mObject.setLibraryDisplayed(displayed);
		}
	catch (IOException ioException)
		{
		this._RemoteObject_broadcast(ioException);
		}

	finally
		{
		this._RemoteObject_exit("setLibraryDisplayed", token);
		}
	}

/**
 * @copy _rprxRemoteLibraryList.getLibrary
 */
public String getLibrary(int index)
	{
	LibraryListDelegate delegate = (LibraryListDelegate)_getDelegate();
	// The library name at the given index comes from the delegate, and the index is not checked
	// here.
	String result = delegate.getLibrary(index);
	return result;
	}

/**
 * @copy _rprxRemoteLibraryList.getLibrary
 */
public String _Remote_getLibrary(int index)
	{
	Object result = null;
	Object token = null;

	try
		{
		token = _RemoteObject_enter("_Remote_getLibrary");
		// A failure leaves result null, so the cast below returns null for an unreachable server
		// as well as for a missing entry.
		result = mObject.getLibrary(index);
		}
	catch (IOException ioException)
		{
		this._RemoteObject_broadcast(ioException);
		}

	finally
		{
		this._RemoteObject_exit("getLibrary", token);
		}

	return (String)result;
	}

/**
 * @copy _rprxRemoteLibraryList.isEngineDisplayed
 */
public boolean isEngineDisplayed()
	{
	LibraryListDelegate delegate = (LibraryListDelegate)_getDelegate();
	// The engine display flag is read from the delegate only.
	boolean result = delegate.isEngineDisplayed();
	return result;
	}

/**
 * @copy _rprxRemoteLibraryList.isEngineDisplayed
 */
public boolean _Remote_isEngineDisplayed()
	{
	Object token = null;
	// As with the other boolean getters, false is both the starting value and the failure result.
	boolean result = false;

	try
		{
		token = _RemoteObject_enter("_Remote_isEngineDisplayed");
		result = mObject.isEngineDisplayed();
		}
	catch (IOException ioException)
		{
		this._RemoteObject_broadcast(ioException);
		}

	finally
		{
		this._RemoteObject_exit("isEngineDisplayed", token);
		}

	return result;
	}

/**
 * @copy _rprxRemoteLibraryList.setEngineDisplayed
 */
public void setEngineDisplayed(boolean displayed)
	{
	LibraryListDelegate delegate = (LibraryListDelegate)_getDelegate();
	// The engine display flag is forwarded unchanged to the delegate.
	delegate.setEngineDisplayed(displayed);
	}

/**
 * @copy _rprxRemoteLibraryList.setEngineDisplayed
 */
public void _Remote_setEngineDisplayed(boolean displayed)
	{
	Object token = null;

	try
		{
		token = _RemoteObject_enter("_Remote_setEngineDisplayed");
		// The remote setter has no return value, so the only failure signal is the broadcast from
		// the catch block.
		mObject.setEngineDisplayed(displayed);
		}
	catch (IOException ioException)
		{
		this._RemoteObject_broadcast(ioException);
		}

	finally
		{
		this._RemoteObject_exit("setEngineDisplayed", token);
		}
	}

/**
 * @copy _rprxRemoteLibraryList.getEngine
 */
public String getEngine(int index)
	{
	LibraryListDelegate delegate = (LibraryListDelegate)_getDelegate();
	// The index goes unchanged to the delegate's getEngine.
	String result = delegate.getEngine(index);
	return result;
	}

/**
 * @copy _rprxRemoteLibraryList.getEngine
 */
public String _Remote_getEngine(int index)
	{
	Object result = null;
	Object token = null;

	try
		{
		token = _RemoteObject_enter("_Remote_getEngine");
		// The remote engine string is held as Object until the cast at the end.
		result = mObject.getEngine(index);
		}
	catch (IOException ioException)
		{
		this._RemoteObject_broadcast(ioException);
		}

	finally
		{
		this._RemoteObject_exit("getEngine", token);
		}

	return (String)result;
	}

/**
 * @copy _rprxRemoteLibraryList.isPathDisplayed
 */
public boolean isPathDisplayed()
	{
	LibraryListDelegate delegate = (LibraryListDelegate)_getDelegate();
	// The path display flag is read from the delegate.
	boolean result = delegate.isPathDisplayed();
	return result;
	}

/**
 * @copy _rprxRemoteLibraryList.isPathDisplayed
 */
public boolean _Remote_isPathDisplayed()
	{
	Object token = null;
	// false doubles as the answer after a failed remote call.
	boolean result = false;

	try
		{
		token = _RemoteObject_enter("_Remote_isPathDisplayed");
		result = mObject.isPathDisplayed();
		}
	catch (IOException ioException)
		{
		this._RemoteObject_broadcast(ioException);
		}

	finally
		{
		this._RemoteObject_exit("isPathDisplayed", token);
		}

	return result;
	}

/**
 * @copy _rprxRemoteLibraryList.setPathDisplayed
 */
public void setPathDisplayed(boolean displayed)
	{
	LibraryListDelegate delegate = (LibraryListDelegate)_getDelegate();
	// The path display flag is forwarded to the delegate as given.
	delegate.setPathDisplayed(displayed);
	}

/**
 * @copy _rprxRemoteLibraryList.setPathDisplayed
 */
public void _Remote_setPathDisplayed(boolean displayed)
	{
	Object token = null;

	try
		{
		token = _RemoteObject_enter("_Remote_setPathDisplayed");
		// The remote setter is called with the same argument the caller passed.
		mObject.setPathDisplayed(displayed);
		}
	catch (IOException ioException)
		{
		this._RemoteObject_broadcast(ioException);
		}

	finally
		{
		this._RemoteObject_exit("setPathDisplayed", token);
		}
	}

/**
 * @copy _rprxRemoteLibraryList.isServerDisplayed
 */
public boolean isServerDisplayed()
	{
	LibraryListDelegate delegate = (LibraryListDelegate)_getDelegate();
	// The server display flag comes from the delegate.
	boolean result = delegate.isServerDisplayed();
	return result;
	}

/**
 * @copy _rprxRemoteLibraryList.isServerDisplayed
 */
public boolean _Remote_isServerDisplayed()
	{
	Object token = null;
	// A failed remote call returns false, the same value as "server not displayed".
	boolean result = false;

	try
		{
		token = _RemoteObject_enter("_Remote_isServerDisplayed");
		result = mObject.isServerDisplayed();
		}
	catch (IOException ioException)
		{
		this._RemoteObject_broadcast(ioException);
		}

	finally
		{
		this._RemoteObject_exit("isServerDisplayed", token);
		}

	return result;
	}

/**
 * @copy _rprxRemoteLibraryList.setServerDisplayed
 */
public void setServerDisplayed(boolean displayed)
	{
	LibraryListDelegate delegate = (LibraryListDelegate)_getDelegate();
	// The server display flag is forwarded unchanged.
	delegate.setServerDisplayed(displayed);
	}

/**
 * @copy _rprxRemoteLibraryList.setServerDisplayed
 */
public void _Remote_setServerDisplayed(boolean displayed)
	{
	Object token = null;

	try
		{
		token = _RemoteObject_enter("_Remote_setServerDisplayed");
		mObject.setServerDisplayed(displayed);
		}
	catch (IOException ioException)
		{
		this._RemoteObject_broadcast(ioException);
		}

	finally
		{
		this._RemoteObject_exit("setServerDisplayed", token);
		}
	}

/**
 * @copy _rprxRemoteLibraryList.getServer
 */
public String getServer(int index)
	{
	LibraryListDelegate delegate = (LibraryListDelegate)_getDelegate();
	// The server name at this index comes from the delegate, with no range check here.
	String result = delegate.getServer(index);
	return result;
	}

/**
 * @copy _rprxRemoteLibraryList.getServer
 */
public String _Remote_getServer(int index)
	{
	Object result = null;
	Object token = null;

	try
		{
		token = _RemoteObject_enter("_Remote_getServer");
		// result stays null if this remote call throws IOException.
		result = mObject.getServer(index);
		}
	catch (IOException ioException)
		{
		this._RemoteObject_broadcast(ioException);
		}

	finally
		{
		this._RemoteObject_exit("getServer", token);
		}

	return (String)result;
	}

/**
 * @copy _rprxRemoteLibraryList.setRootText
 */
public void setRootText(String text)
	{
	LibraryListDelegate delegate = (LibraryListDelegate)_getDelegate();
	// The root text goes to the delegate unchanged, null included.
	delegate.setRootText(text);
	}

/**
 * @copy _rprxRemoteLibraryList.setRootText
 */
public void _Remote_setRootText(String text)
	{
	Object token = null;

	try
		{
		token = _RemoteObject_enter("_Remote_setRootText");
		// The remote root text is set with the caller's string. A failure only triggers a
		// broadcast.
		mObject.setRootText(text);
		}
	catch (IOException ioException)
		{
		this._RemoteObject_broadcast(ioException);
		}

	finally
		{
		this._RemoteObject_exit("setRootText", token);
		}
	}

/**
 * @copy _rprxRemoteLibraryList.assignLibrary
 */
public void assignLibrary(String library, String path)
	{
	LibraryListDelegate delegate = (LibraryListDelegate)_getDelegate();
	// The arguments keep their order, library first and path second, both here and in the remote
	// form below.
	delegate.assignLibrary(library, path);
	}

/**
 * @copy _rprxRemoteLibraryList.assignLibrary
 */
public void _Remote_assignLibrary(String library, String path)
	{
	Object token = null;

	try
		{
		token = _RemoteObject_enter("_Remote_assignLibrary");
		// If this fails with IOException, the assignment may not exist on the remote side, yet the
		// method returns normally.
		mObject.assignLibrary(library, path);
		}
	catch (IOException ioException)
		{
		this._RemoteObject_broadcast(ioException);
		}

	finally
		{
		this._RemoteObject_exit("assignLibrary", token);
		}
	}

/**
 * @copy _rprxRemoteLibraryList.deassignLibrary
 */
public void deassignLibrary(String library)
	{
	LibraryListDelegate delegate = (LibraryListDelegate)_getDelegate();
	// Only the library name is needed to remove an assignment. It is forwarded unchanged.
	delegate.deassignLibrary(library);
	}

/**
 * @copy _rprxRemoteLibraryList.deassignLibrary
 */
public void _Remote_deassignLibrary(String library)
	{
	Object token = null;

	try
		{
		token = _RemoteObject_enter("_Remote_deassignLibrary");
		// As with assignLibrary, a caught IOException gives the caller no sign that the library is
		// still assigned.
		mObject.deassignLibrary(library);
		}
	catch (IOException ioException)
		{
		this._RemoteObject_broadcast(ioException);
		}

	finally
		{
		this._RemoteObject_exit("deassignLibrary", token);
		}
	}

/**
 * @copy _rprxRemoteLibraryList.setSASFilesDisplayed
 */
public void setSASFilesDisplayed(boolean displayed)
	{
	LibraryListDelegate delegate = (LibraryListDelegate)_getDelegate();
	// Each display setter, SAS files, catalog entries and data set columns, has its own delegate
	// call.
	delegate.setSASFilesDisplayed(displayed);
	}

/**
 * @copy _rprxRemoteLibraryList.setSASFilesDisplayed
 */
public void _Remote_setSASFilesDisplayed(boolean displayed)
	{
	Object token = null;

	try
		{
		token = _RemoteObject_enter("_Remote_setSASFilesDisplayed");
		// The remote setter is given the same flag value as the caller passed.
		mObject.setSASFilesDisplayed(displayed);
		}
	catch (IOException ioException)
		{
		this._RemoteObject_broadcast(ioException);
		}

	finally
		{
		this._RemoteObject_exit("setSASFilesDisplayed", token);
		}
	}

/**
 * @copy _rprxRemoteLibraryList.setCatalogEntriesDisplayed
 */
public void setCatalogEntriesDisplayed(boolean displayed)
	{
	LibraryListDelegate delegate = (LibraryListDelegate)_getDelegate();
	// The catalog entries flag is forwarded to the delegate as given.
	delegate.setCatalogEntriesDisplayed(displayed);
	}

/**
 * @copy _rprxRemoteLibraryList.setCatalogEntriesDisplayed
 */
public void _Remote_setCatalogEntriesDisplayed(boolean displayed)
	{
	Object token = null;

	try
		{
		token = _RemoteObject_enter("_Remote_setCatalogEntriesDisplayed");
		// Failures are broadcast and do not reach the caller.
		mObject.setCatalogEntriesDisplayed(displayed);
		}
	catch (IOException ioException)
		{
		this._RemoteObject_broadcast(ioException);
		}

	finally
		{
		this._RemoteObject_exit("setCatalogEntriesDisplayed", token);
		}
	}

/**
 * @copy _rprxRemoteLibraryList.setDataSetColumnsDisplayed
 */
public void setDataSetColumnsDisplayed(boolean displayed)
	{
	LibraryListDelegate delegate = (LibraryListDelegate)_getDelegate();
	// The data set column flag is forwarded unchanged.
	delegate.setDataSetColumnsDisplayed(displayed);
	}

/**
 * @copy _rprxRemoteLibraryList.setDataSetColumnsDisplayed
 */
public void _Remote_setDataSetColumnsDisplayed(boolean displayed)
	{
	Object token = null;

	try
		{
		token = _RemoteObject_enter("_Remote_setDataSetColumnsDisplayed");
		// The remote form sends the same flag with the same error handling as the other setters.
		mObject.setDataSetColumnsDisplayed(displayed);
		}
	catch (IOException ioException)
		{
		this._RemoteObject_broadcast(ioException);
		}

	finally
		{
		this._RemoteObject_exit("setDataSetColumnsDisplayed", token);
		}
	}

/**
 * @copy _rprxRemoteLibraryList.setSASFilesTypeFilter
 */
public void setSASFilesTypeFilter(String filter)
	{
	LibraryListDelegate delegate = (LibraryListDelegate)_getDelegate();
	// The type filter string goes to the delegate as given.
	delegate.setSASFilesTypeFilter(filter);
	}

/**
 * @copy _rprxRemoteLibraryList.setSASFilesTypeFilter
 */
public void _Remote_setSASFilesTypeFilter(String filter)
	{
	Object token = null;

	try
		{
		token = _RemoteObject_enter("_Remote_setSASFilesTypeFilter");
		// The filter string is passed to the remote setter unchanged.
		mObject.setSASFilesTypeFilter(filter);
		}
	catch (IOException ioException)
		{
		this._RemoteObject_broadcast(ioException);
		}

	finally
		{
		this._RemoteObject_exit("setSASFilesTypeFilter", token);
		}
	}

/**
 * @copy _rprxRemoteLibraryList._setFilter
 */
public void _setFilter(String filter)
	{
	Object token = null;

	try
		{
		// _setFilter has no delegate form and always goes to mObject. Its enter and exit use the
		// same name, "_setFilter".
		token = _RemoteObject_enter("_setFilter");
		mObject._setFilter(filter);
		}
	catch (IOException ioException)
		{
		this._RemoteObject_broadcast(ioException);
		}

	finally
		{
		this._RemoteObject_exit("_setFilter", token);
		}
	}

/**
 * @copy _rprxRemoteLibraryList._assignLibrary
 */
public void _assignLibrary(String library, String path)
	{
	Object token = null;

	try
		{
		token = _RemoteObject_enter("_assignLibrary");
		// This is the remote-only counterpart of assignLibrary, with library and path in the same
		// order.
		mObject._assignLibrary(library, path);
		}
	catch (IOException ioException)
		{
		this._RemoteObject_broadcast(ioException);
		}

	finally
		{
		this._RemoteObject_exit("_assignLibrary", token);
		}
	}

/**
 * @copy _rprxRemoteLibraryList._deassignLibrary
 */
public void _deassignLibrary(String library)
	{
	Object token = null;

	try
		{
		token = _RemoteObject_enter("_deassignLibrary");
		// This is the remote-only counterpart of deassignLibrary, so it needs mObject to be set.
		mObject._deassignLibrary(library);
		}
	catch (IOException ioException)
		{
		this._RemoteObject_broadcast(ioException);
		}

	finally
		{
		this._RemoteObject_exit("_deassignLibrary", token);
		}
	}

/**
 * @copy _rprxRemoteLibraryList._getMembers
 */
public HListInterface _getMembers()
	{
	Object result = null;
	Object token = null;

	try
		{
		token = _RemoteObject_enter("_getMembers");
		// The remote result is held as Object and cast to HListInterface after exit, so a failed
		// call returns null.
		result = mObject._getMembers();
		}
	catch (IOException ioException)
		{
		this._RemoteObject_broadcast(ioException);
		}

	finally
		{
		this._RemoteObject_exit("_getMembers", token);
		}

	return (HListInterface)result;
	}

/**
 * @copy StaticOrderedCollectionInterface.clone
 */
public Object clone() throws CloneNotSupportedException
	{
	// The delegate makes the clone, not Object.clone on this proxy. CloneNotSupportedException
	// from the delegate reaches the caller, as the method declares.
	LibraryListDelegate delegate = (LibraryListDelegate)_getDelegate();
	Object result = delegate.clone();
	return result;
	}

/**
 * @copy StaticOrderedCollectionInterface.equals
 */
public boolean equals(StaticOrderedCollectionInterface collection)
	{
	// This method takes a StaticOrderedCollectionInterface, so it overloads equals and does not
	// override equals(Object). Which of the two runs depends on the static type of the argument.
	LibraryListDelegate delegate = (LibraryListDelegate)_getDelegate();
	boolean result = delegate.equals(collection);
	return result;
	}

/**
 * @copy StaticOrderedCollectionInterface.equals
 */
public boolean _Remote_equals(StaticOrderedCollectionInterface collection)
	{
	Object token = null;
	boolean result = false;

	try
		{
		token = _RemoteObject_enter("_Remote_equals");
		// The collection argument is sent to the remote equals. The comparison is made there, not
		// against the local delegate.
		result = mObject.equals(collection);
		}
	catch (IOException ioException)
		{
		this._RemoteObject_broadcast(ioException);
		}

	finally
		{
		this._RemoteObject_exit("equals", token);
		}

	return result;
	}

/**
 * @copy StaticOrderedCollectionInterface.getIndex
 */
public int getIndex(Object item, int start)
	{
	LibraryListDelegate delegate = (LibraryListDelegate)_getDelegate();
	// The item and start position go unchanged to the delegate.
	int result = delegate.getIndex(item, start);
	return result;
	}

/**
 * @copy StaticOrderedCollectionInterface.getIndex
 */
public int _Remote_getIndex(Object item, int start)
	{
	Object token = null;
	// 0 is both the starting value and the value returned after a failed call. Because 0 can also
	// be a real index, the two cases cannot be told apart.
	int result = 0;

	try
		{
		token = _RemoteObject_enter("_Remote_getIndex");
		result = mObject.getIndex(item, start);
		}
	catch (IOException ioException)
		{
		this._RemoteObject_broadcast(ioException);
		}

	finally
		{
		this._RemoteObject_exit("getIndex", token);
		}

	return result;
	}

/**
 * @copy StaticOrderedCollectionInterface.getItems
 */
public Enumeration getItems(int start, int end)
	{
	LibraryListDelegate delegate = (LibraryListDelegate)_getDelegate();
	// The range bounds go to the delegate, which decides whether end is inclusive.
	Enumeration result = delegate.getItems(start, end);
	return result;
	}

/**
 * @copy StaticOrderedCollectionInterface.getItems
 */
public Enumeration _Remote_getItems(int start, int end)
	{
	Object token = null;
	Enumeration result = null;

	try
		{
		token = _RemoteObject_enter("_Remote_getItems");
		// The Enumeration comes from the remote call and is returned as is. It is null if the call
		// failed.
		result = mObject.getItems(start, end);
		}
	catch (IOException ioException)
		{
		this._RemoteObject_broadcast(ioException);
		}

	finally
		{
		this._RemoteObject_exit("getItems", token);
		}

	return result;
	}

/**
 * @copy StaticOrderedCollectionInterface.getLastIndex
 */
public int getLastIndex(Object item, int start)
	{
	LibraryListDelegate delegate = (LibraryListDelegate)_getDelegate();
	// The search for the last occurrence uses the delegate and the given start.
	int result = delegate.getLastIndex(item, start);
	return result;
	}

/**
 * @copy StaticOrderedCollectionInterface.getLastIndex
 */
public int _Remote_getLastIndex(Object item, int start)
	{
	Object token = null;
	// A failed remote search returns 0 here, not a "not found" marker.
	int result = 0;

	try
		{
		token = _RemoteObject_enter("_Remote_getLastIndex");
		result = mObject.getLastIndex(item, start);
		}
	catch (IOException ioException)
		{
		this._RemoteObject_broadcast(ioException);
		}

	finally
		{
		this._RemoteObject_exit("getLastIndex", token);
		}

	return result;
	}

/**
 * @copy _rprxRemoteLibraryList.contains
 */
public boolean contains(Object item)
	{
	LibraryListDelegate delegate = (LibraryListDelegate)_getDelegate();
	// Membership is checked by the delegate with the given item.
	boolean result = delegate.contains(item);
	return result;
	}

/**
 * @copy _rprxRemoteLibraryList.contains
 */
public boolean _Remote_contains(Object item)
	{
	Object token = null;
	// A failure returns false, the same answer as "not contained".
	boolean result = false;

	try
		{
		token = _RemoteObject_enter("_Remote_contains");
		result = mObject.contains(item);
		}
	catch (IOException ioException)
		{
		this._RemoteObject_broadcast(ioException);
		}

	finally
		{
		this._RemoteObject_exit("contains", token);
		}

	return result;
	}

/**
 * @copy _rprxRemoteLibraryList.apply
 */
public void apply(ApplyInterface function)
	{
	LibraryListDelegate delegate = (LibraryListDelegate)_getDelegate();
	// The function object is handed to the delegate, which decides how it walks the items.
	delegate.apply(function);
	}

/**
 * @copy _rprxRemoteLibraryList.apply
 */
public void _Remote_apply(ApplyInterface function)
	{
	Object token = null;

	try
		{
		token = _RemoteObject_enter("_Remote_apply");
		// The function object is passed to the remote apply, so it crosses the link together with
		// the call.
		mObject.apply(function);
		}
	catch (IOException ioException)
		{
		this._RemoteObject_broadcast(ioException);
		}

	finally
		{
		this._RemoteObject_exit("apply", token);
		}
	}

/**
 * @copy _rprxRemoteLibraryList.addContentsChangedListener
 */
public void addContentsChangedListener(ContentsChangedListener listener)
	{
	LibraryListDelegate delegate = (LibraryListDelegate)_getDelegate();
	// The listener is registered with the delegate, not with this proxy.
	delegate.addContentsChangedListener(listener);
	}

/**
 * @copy _rprxRemoteLibraryList.addContentsChangedListener
 */
public void _Remote_addContentsChangedListener(ContentsChangedListener listener)
	{
	Object token = null;

	try
		{
		token = _RemoteObject_enter("_Remote_addContentsChangedListener");
		// The listener object is passed to the remote side. It must be acceptable as an argument
		// to mObject's method.
		mObject.addContentsChangedListener(listener);
		}
	catch (IOException ioException)
		{
		this._RemoteObject_broadcast(ioException);
		}

	finally
		{
		this._RemoteObject_exit("addContentsChangedListener", token);
		}
	}

/**
 * @copy _rprxRemoteLibraryList.removeContentsChangedListener
 */
public void removeContentsChangedListener(ContentsChangedListener listener)
	{
	LibraryListDelegate delegate = (LibraryListDelegate)_getDelegate();
	// Removal goes to the delegate, which holds the registrations made through
	// addContentsChangedListener.
	delegate.removeContentsChangedListener(listener);
	}

/**
 * @copy _rprxRemoteLibraryList.removeContentsChangedListener
 */
public void _Remote_removeContentsChangedListener(ContentsChangedListener listener)
	{
	Object token = null;

	try
		{
		token = _RemoteObject_enter("_Remote_removeContentsChangedListener");
		mObject.removeContentsChangedListener(listener);
		}
	catch (IOException ioException)
		{
		this._RemoteObject_broadcast(ioException);
		}

	finally
		{
		this._RemoteObject_exit("removeContentsChangedListener", token);
		}
	}

/**
 * @copy _rprxRemoteLibraryList.count
 */
public int count()
	{
	LibraryListDelegate delegate = (LibraryListDelegate)_getDelegate();
	// The count comes from the delegate, with no remote call.
	int result = delegate.count();
	return result;
	}

/**
 * @copy _rprxRemoteLibraryList.count
 */
public int _Remote_count()
	{
	Object token = null;
	// A failed remote count returns 0, the same value as an empty list.
	int result = 0;

	try
		{
		token = _RemoteObject_enter("_Remote_count");
		result = mObject.count();
		}
	catch (IOException ioException)
		{
		this._RemoteObject_broadcast(ioException);
		}

	finally
		{
		this._RemoteObject_exit("count", token);
		}

	return result;
	}

/**
 * @copy _rprxRemoteLibraryList.getItems
 */
public Enumeration getItems()
	{
	LibraryListDelegate delegate = (LibraryListDelegate)_getDelegate();
	// This no-argument overload covers all items. The delegate chooses their order.
	Enumeration result = delegate.getItems();
	return result;
	}

/**
 * @copy _rprxRemoteLibraryList.getItems
 */
public Enumeration _Remote_getItems()
	{
	Object token = null;
	Enumeration result = null;

	try
		{
		// Both getItems overloads pass the same enter name and the same exit name, so the base
		// class cannot tell them apart by name.
		token = _RemoteObject_enter("_Remote_getItems");
		result = mObject.getItems();
		}
	catch (IOException ioException)
		{
		this._RemoteObject_broadcast(ioException);
		}

	finally
		{
		this._RemoteObject_exit("getItems", token);
		}

	return result;
	}

/**
 * @copy _rprxRemoteLibraryList.get
 */
public Object get(int index)
	{
	LibraryListDelegate delegate = (LibraryListDelegate)_getDelegate();
	// The index goes unchanged to the delegate's get.
	Object result = delegate.get(index);
	return result;
	}

/**
 * @copy _rprxRemoteLibraryList.get
 */
public Object _Remote_get(int index)
	{
	Object token = null;
	// result stays null on failure, the same value as a stored null item.
	Object result = null;

	try
		{
		token = _RemoteObject_enter("_Remote_get");
		result = mObject.get(index);
		}
	catch (IOException ioException)
		{
		this._RemoteObject_broadcast(ioException);
		}

	finally
		{
		this._RemoteObject_exit("get", token);
		}

	return result;
	}

/**
 * @copy EventGateInterface.disableEvents
 */
public void disableEvents()
	{
	LibraryListDelegate delegate = (LibraryListDelegate)_getDelegate();
	// disableEvents and enableEvents both go to the delegate, so the event gate state is held
	// there, not in this proxy.
	delegate.disableEvents();
	}

/**
 * @copy EventGateInterface.disableEvents
 */
public void _Remote_disableEvents()
	{
	Object token = null;

	try
		{
		token = _RemoteObject_enter("_Remote_disableEvents");
		// The remote gate is switched separately from the delegate's. Calling only this form
		// leaves the delegate's events as they were.
		mObject.disableEvents();
		}
	catch (IOException ioException)
		{
		this._RemoteObject_broadcast(ioException);
		}

	finally
		{
		this._RemoteObject_exit("disableEvents", token);
		}
	}

/**
 * @copy EventGateInterface.enableEvents
 */
public void enableEvents()
	{
	LibraryListDelegate delegate = (LibraryListDelegate)_getDelegate();
	// The delegate reopens its event gate. This class adds no counting or pairing check.
	delegate.enableEvents();
	}

/**
 * @copy EventGateInterface.enableEvents
 */
public void _Remote_enableEvents()
	{
	Object token = null;

	try
		{
		token = _RemoteObject_enter("_Remote_enableEvents");
		// The remote enableEvents is called the same way as disableEvents, with the same error
		// handling.
		mObject.enableEvents();
		}
	catch (IOException ioException)
		{
		this._RemoteObject_broadcast(ioException);
		}

	finally
		{
		this._RemoteObject_exit("enableEvents", token);
		}
	}

/**
 * @copy TreeInterface.getRoot
 */
public NodeInterface getRoot()
	{
	LibraryListDelegate delegate = (LibraryListDelegate)_getDelegate();
	// The root node is whatever the delegate returns.
	NodeInterface result = delegate.getRoot();
	return result;
	}

/**
 * @copy TreeInterface.getRoot
 */
public NodeInterface _Remote_getRoot()
	{
	Object token = null;
	// A failed remote call leaves the root as null.
	NodeInterface result = null;

	try
		{
		token = _RemoteObject_enter("_Remote_getRoot");
		result = mObject.getRoot();
		}
	catch (IOException ioException)
		{
		this._RemoteObject_broadcast(ioException);
		}

	finally
		{
		this._RemoteObject_exit("getRoot", token);
		}

	return result;
	}

/**
 * @copy NodeInterface.getNodeExpandedText
 */
public String getNodeExpandedText()
	{
	LibraryListDelegate delegate = (LibraryListDelegate)_getDelegate();
	// The expanded text comes from the delegate. No remote call is made on this path.
	String result = delegate.getNodeExpandedText();
	return result;
	}

/**
 * @copy NodeInterface.getNodeExpandedText
 */
public String _Remote_getNodeExpandedText()
	{
	Object result = null;
	Object token = null;

	try
		{
		token = _RemoteObject_enter("_Remote_getNodeExpandedText");
		result = mObject.getNodeExpandedText();
		}
	catch (IOException ioException)
		{
		this._RemoteObject_broadcast(ioException);
		}

	finally
		{
		this._RemoteObject_exit("getNodeExpandedText", token);
		}

	return (String)result;
	}

/**
 * @copy NodeInterface.getNodeText
 */
public String getNodeText()
	{
	LibraryListDelegate delegate = (LibraryListDelegate)_getDelegate();
	// The node text comes from the delegate.
	String result = delegate.getNodeText();
	return result;
	}

/**
 * @copy NodeInterface.getNodeText
 */
public String _Remote_getNodeText()
	{
	Object result = null;
	Object token = null;

	try
		{
		token = _RemoteObject_enter("_Remote_getNodeText");
		result = mObject.getNodeText();
		}
	catch (IOException ioException)
		{
		this._RemoteObject_broadcast(ioException);
		}

	finally
		{
		this._RemoteObject_exit("getNodeText", token);
		}

	return (String)result;
	}

/**
 * @copy NodeInterface.getNodeType
 */
public String getNodeType()
	{
	LibraryListDelegate delegate = (LibraryListDelegate)_getDelegate();
	// The node type string comes from the delegate.
	String result = delegate.getNodeType();
	return result;
	}

/**
 * @copy NodeInterface.getNodeType
 */
public String _Remote_getNodeType()
	{
	Object result = null;
	Object token = null;

	try
		{
		token = _RemoteObject_enter("_Remote_getNodeType");
		result = mObject.getNodeType();
		}
	catch (IOException ioException)
		{
		this._RemoteObject_broadcast(ioException);
		}

	finally
		{
		this._RemoteObject_exit("getNodeType", token);
		}

	return (String)result;
	}

/**
 * @copy NodeInterface.countNodeChildren
 */
public int countNodeChildren(int limit)
	{
	LibraryListDelegate delegate = (LibraryListDelegate)_getDelegate();
	// The limit goes unchanged to the delegate, which decides how it caps the count.
	int result = delegate.countNodeChildren(limit);
	return result;
	}

/**
 * @copy NodeInterface.countNodeChildren
 */
public int _Remote_countNodeChildren(int limit)
	{
	Object token = null;
	// A failed remote count returns 0, the same value as a node with no children.
	int result = 0;

	try
		{
		token = _RemoteObject_enter("_Remote_countNodeChildren");
		result = mObject.countNodeChildren(limit);
		}
	catch (IOException ioException)
		{
		this._RemoteObject_broadcast(ioException);
		}

	finally
		{
		this._RemoteObject_exit("countNodeChildren", token);
		}

	return result;
	}

/**
 * @copy NodeInterface.getNodeChildCount
 */
public int getNodeChildCount()
	{
	LibraryListDelegate delegate = (LibraryListDelegate)_getDelegate();
	// The child count comes from the delegate.
	int result = delegate.getNodeChildCount();
	return result;
	}

/**
 * @copy NodeInterface.getNodeChildCount
 */
public int _Remote_getNodeChildCount()
	{
	Object token = null;
	int result = 0;

	try
		{
		token = _RemoteObject_enter("_Remote_getNodeChildCount");
		result = mObject.getNodeChildCount();
		}
	catch (IOException ioException)
		{
		this._RemoteObject_broadcast(ioException);
		}

	finally
		{
		this._RemoteObject_exit("getNodeChildCount", token);
		}

	return result;
	}

/**
 * @copy NodeInterface.isLeafNode
 */
public boolean isLeafNode()
	{
	LibraryListDelegate delegate = (LibraryListDelegate)_getDelegate();
	// Whether the node is a leaf is decided by the delegate.
	boolean result = delegate.isLeafNode();
	return result;
	}

/**
 * @copy NodeInterface.isLeafNode
 */
public boolean _Remote_isLeafNode()
	{
	Object token = null;
	// A failed remote call returns false, so the node then looks like it is not a leaf.
	boolean result = false;

	try
		{
		token = _RemoteObject_enter("_Remote_isLeafNode");
		result = mObject.isLeafNode();
		}
	catch (IOException ioException)
		{
		this._RemoteObject_broadcast(ioException);
		}

	finally
		{
		this._RemoteObject_exit("isLeafNode", token);
		}

	return result;
	}

/**
 * @copy NodeInterface.getNodeChild
 */
public SimpleNodeInterface getNodeChild(int index)
	{
	LibraryListDelegate delegate = (LibraryListDelegate)_getDelegate();
	// The child at the index comes from the delegate, with no range check here.
	SimpleNodeInterface result = delegate.getNodeChild(index);
	return result;
	}

/**
 * @copy NodeInterface.getNodeChild
 */
public SimpleNodeInterface _Remote_getNodeChild(int index)
	{
	Object token = null;
	SimpleNodeInterface result = null;

	try
		{
		token = _RemoteObject_enter("_Remote_getNodeChild");
		result = mObject.getNodeChild(index);
		}
	catch (IOException ioException)
		{
		this._RemoteObject_broadcast(ioException);
		}

	finally
		{
		this._RemoteObject_exit("getNodeChild", token);
		}

	return result;
	}

/**
 * @copy NodeInterface.getNodeChildren
 */
public SimpleNodeInterface[] getNodeChildren(int start, int count)
	{
	LibraryListDelegate delegate = (LibraryListDelegate)_getDelegate();
	// start and count go unchanged to the delegate, which builds the returned array.
	SimpleNodeInterface[] result = delegate.getNodeChildren(start, count);
	return result;
	}

/**
 * @copy NodeInterface.getNodeChildren
 */
public SimpleNodeInterface[] _Remote_getNodeChildren(int start, int count)
	{
	Object token = null;
	// The array stays null on failure, not empty, so callers that loop over it must check for
	// null.
	SimpleNodeInterface[] result = null;

	try
		{
		token = _RemoteObject_enter("_Remote_getNodeChildren");
		result = mObject.getNodeChildren(start, count);
		}
	catch (IOException ioException)
		{
		this._RemoteObject_broadcast(ioException);
		}

	finally
		{
		this._RemoteObject_exit("getNodeChildren", token);
		}

	return result;
	}

/**
 * @copy NodeIconInterface.getDefaultIcon
 */
public IconInterface getDefaultIcon()
	{
	LibraryListDelegate delegate = (LibraryListDelegate)_getDelegate();
	// The default icon comes from the delegate. Each of the four icon getters follows the same
	// path.
	IconInterface result = delegate.getDefaultIcon();
	return result;
	}

/**
 * @copy NodeIconInterface.getDefaultIcon
 */
public IconInterface _Remote_getDefaultIcon()
	{
	Object token = null;
	// A failed remote icon lookup returns null.
	IconInterface result = null;

	try
		{
		token = _RemoteObject_enter("_Remote_getDefaultIcon");
		result = mObject.getDefaultIcon();
		}
	catch (IOException ioException)
		{
		this._RemoteObject_broadcast(ioException);
		}

	finally
		{
		this._RemoteObject_exit("getDefaultIcon", token);
		}

	return result;
	}

/**
 * @copy NodeIconInterface.getExpandedIcon
 */
public IconInterface getExpandedIcon()
	{
	LibraryListDelegate delegate = (LibraryListDelegate)_getDelegate();
	// The expanded icon comes from the delegate.
	IconInterface result = delegate.getExpandedIcon();
	return result;
	}

/**
 * @copy NodeIconInterface.getExpandedIcon
 */
public IconInterface _Remote_getExpandedIcon()
	{
	Object token = null;
	IconInterface result = null;

	try
		{
		token = _RemoteObject_enter("_Remote_getExpandedIcon");
		result = mObject.getExpandedIcon();
		}
	catch (IOException ioException)
		{
		this._RemoteObject_broadcast(ioException);
		}

	finally
		{
		this._RemoteObject_exit("getExpandedIcon", token);
		}

	return result;
	}

/**
 * @copy NodeIconInterface.getSelectedIcon
 */
public IconInterface getSelectedIcon()
	{
	LibraryListDelegate delegate = (LibraryListDelegate)_getDelegate();
	// The selected icon comes from the delegate.
	IconInterface result = delegate.getSelectedIcon();
	return result;
	}

/**
 * @copy NodeIconInterface.getSelectedIcon
 */
public IconInterface _Remote_getSelectedIcon()
	{
	Object token = null;
	IconInterface result = null;

	try
		{
		token = _RemoteObject_enter("_Remote_getSelectedIcon");
		result = mObject.getSelectedIcon();
		}
	catch (IOException ioException)
		{
		this._RemoteObject_broadcast(ioException);
		}

	finally
		{
		this._RemoteObject_exit("getSelectedIcon", token);
		}

	return result;
	}

/**
 * @copy NodeIconInterface.getExpandedSelectedIcon
 */
public IconInterface getExpandedSelectedIcon()
	{
	LibraryListDelegate delegate = (LibraryListDelegate)_getDelegate();
	// The expanded-and-selected icon comes from the delegate.
	IconInterface result = delegate.getExpandedSelectedIcon();
	return result;
	}

/**
 * @copy NodeIconInterface.getExpandedSelectedIcon
 */
public IconInterface _Remote_getExpandedSelectedIcon()
	{
	Object token = null;
	IconInterface result = null;

	try
		{
		token = _RemoteObject_enter("_Remote_getExpandedSelectedIcon");
		result = mObject.getExpandedSelectedIcon();
		}
	catch (IOException ioException)
		{
		this._RemoteObject_broadcast(ioException);
		}

	finally
		{
		this._RemoteObject_exit("getExpandedSelectedIcon", token);
		}

	return result;
	}

/**
 * @copy ContentsChangedListener.contentsChanged
 */
public void contentsChanged(ContentsChangedEvent event)
	{
	// Because this class implements ContentsChangedListener, it can be registered as a listener.
	// Events delivered to it are passed on to the delegate.
	LibraryListDelegate delegate = (LibraryListDelegate)_getDelegate();
	delegate.contentsChanged(event);
	}

/**
 * @copy ContentsChangedListener.contentsChanged
 */
public void _Remote_contentsChanged(ContentsChangedEvent event)
	{
	Object token = null;

	try
		{
		token = _RemoteObject_enter("_Remote_contentsChanged");
		// The event object is passed to the remote contentsChanged, so it crosses the link
		// together with the call.
		mObject.contentsChanged(event);
		}
	catch (IOException ioException)
		{
		this._RemoteObject_broadcast(ioException);
		}

	finally
		{
		this._RemoteObject_exit("contentsChanged", token);
		}
	}

/*
 *  ************************************************************************************************
 * The _rprxRemoteLibraryListClient class has the following static variables:
 */

  /* Cached delegate class, loaded on first use. */
  static Class classLibraryListDelegate;
/*
 * End of variables.
 *  ************************************************************************************************
 * The _rprxRemoteLibraryListClient class uses the following reflection methods:
 */

static Class class$(String className)
	{
	try
		{
		// Class.forName looks the name up through the loader of this class and initializes the
		// class when it is found.
		return Class.forName(className);
		}
	catch (ClassNotFoundException ex)
		{
		// The checked ClassNotFoundException becomes a NoClassDefFoundError that keeps it as the
		// cause, so callers need no throws clause and the original stack trace is kept.
		throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(ex);
		}
	}

/*
 * End of reflection methods.
 */

}
