/*
 * Client-side proxy for a remote library-list object. Each plain interface method fetches the
 * local delegate with _getDelegate(), casts it to LibraryListDelegate and forwards to it. The
 * _Remote_ methods and the underscore-prefixed _setFilter, _assignLibrary, _deassignLibrary and
 * _getMembers make the actual round trip on the shared AfRequestInterface handle. Every round trip
 * runs in the same order: _RemoteObject_enter with a tag, clearArguments, arguments added in the
 * remote signature's order, invokeRemoteMethod with the remote name, any result read back, then
 * _RemoteObject_exit in a finally block with the token from enter. _RemoteObject_getInstance or
 * _RemoteObject_newInstance must set remoteObject and pmode before any round trip, and stop clears
 * them. Busy timeouts and remote errors go to _RemoteObject_broadcast instead of being thrown, so
 * a failed call returns its initial null, false or 0.
 */
package com.ralnoro.sasserver.librarylist;

import com.ralnoro.collection.ContentsChangedEvent;
import com.ralnoro.collection.ContentsChangedListener;
import com.ralnoro.collection.StaticOrderedCollectionInterface;
import com.ralnoro.collection.hlist.HListInterface;
import com.ralnoro.models.NodeInterface;
import com.ralnoro.models.SimpleNodeInterface;
import com.ralnoro.net.server.AfRequestInterface;
import com.ralnoro.net.server.RemoteSasException;
import com.ralnoro.rmi.DelegationModelInterface;
import com.ralnoro.rmi.J2BaseClient;
import com.ralnoro.rmi.ServerBusyTimeoutException;
import com.ralnoro.util.ApplyInterface;
import com.ralnoro.visuals.IconInterface;

import java.io.IOException;
import java.util.Enumeration;

/**
 * Relies on J2BaseClient for the enter/exit/broadcast bracket and the _j2bc_ object marshalling
 * helpers. It implements LibraryListInterface by forwarding each plain call to the delegate, and
 * it names that delegate's class through _getDelegateClass.
 */
public class _rprxJ2LibraryList
extends J2BaseClient
implements LibraryListInterface,DelegationModelInterface
{
	/**
	 * Request handle shared by all round trips. It holds one argument list at a time, so each call
	 * clears and refills it. It is null until an instance call sets it and null again after stop.
	 * A round trip made while it is null throws NullPointerException inside the try; neither catch
	 * clause handles that, so it propagates after exit runs.
	 */
	protected AfRequestInterface remoteObject;
	protected String name;
	protected String methodName;
	/**
	 * Mode sent with every real argument. It is 11 when _RemoteObject_updateParms() returned true
	 * during instance setup, otherwise 10, and 0 after stop. Result slots are added with the fixed
	 * value 12 instead of this field.
	 */
	protected int pmode;

	/**
	 * Static caches of Class objects, filled on first use by the lazy null checks below and shared
	 * by all instances. There is no locking, so two threads making a first call at the same time
	 * may each run loadClass before one of the assignments wins.
	 */
	static Class libraryListDelegateClass;
	static Class objectClass;
	static Class enumerationClass;
	static Class nodeInterfaceClass;
	static Class simpleNodeInterfaceClass;
	static Class simpleNodeInterfaceArrayClass;
	static Class iconInterfaceClass;

	/**
	 * Clears this proxy's own fields before the base class shuts down. Only
	 * _RemoteObject_getInstance or _RemoteObject_newInstance sets remoteObject and pmode again, so
	 * round trips made after stop reach a null handle.
	 */
	public void stop()
	{
		remoteObject = null;
		name = null;
		methodName = null;
		pmode = 0;
		super.stop();
	}

	public void _setRemoteHandle(Object paramObject)
	{
	}

	/**
	 * Only records settings on the base class: the catalog entry and remote name "LibraryList",
	 * single-delegate reuse turned off, and the local class name. remoteObject stays null until
	 * one of the instance methods below runs.
	 */
	public _rprxJ2LibraryList()
	{
		_RemoteObject_setCatalog("SASHELP.RSASMOD.RLIBS.CLASS");
		_RemoteObject_setName("LibraryList");
		_RemoteObject_setReuseSingleDelegate(false);
		_RemoteObject_setLocalName("com.ralnoro.sasserver.librarylist.LibraryList");
	}

	/**
	 * Calls the base class first, then derives pmode and takes the request handle, so both steps
	 * see whatever the base call set up. If super throws, remoteObject and pmode keep their old
	 * values. For example, when _RemoteObject_updateParms() returns true, pmode becomes 11 and
	 * each later argument is sent with mode 11.
	 */
	public void _RemoteObject_getInstance() throws Exception
	{
		super._RemoteObject_getInstance();
		// The updateParms answer is read once here and frozen into pmode; a later change on the
		// base class does not reach calls until an instance method runs again.
		pmode = _RemoteObject_updateParms() ? 11 : 10;
		remoteObject = ((AfRequestInterface)_RemoteObject_getUtility());
	}

	/**
	 * Matches _RemoteObject_getInstance step for step, with super._RemoteObject_newInstance() as
	 * the base call. Keep the two in line when changing how pmode or remoteObject is derived.
	 */
	public void _RemoteObject_newInstance() throws Exception
	{
		super._RemoteObject_newInstance();
		pmode = _RemoteObject_updateParms() ? 11 : 10;
		remoteObject = ((AfRequestInterface)_RemoteObject_getUtility());
	}

	public int _RemoteObject_version()
	{
		return 12;
	}

	/**
	 * Resolves LibraryListDelegate by name on the first call and returns the cached Class after
	 * that. A missing class surfaces as NoClassDefFoundError from loadClass rather than as a
	 * checked exception.
	 */
	public Class _getDelegateClass()
	{
		return libraryListDelegateClass == null ? (libraryListDelegateClass = loadClass("com.ralnoro.sasserver.librarylist.LibraryListDelegate")) : libraryListDelegateClass;
	}

	/**
	 * Forwarders like this one call _getDelegate() on every invocation instead of keeping a
	 * reference. The cast throws ClassCastException if the delegate is not a LibraryListDelegate.
	 * The index is passed on unchecked.
	 */
	public String getPath(int paramInt)
	{
		LibraryListDelegate _lmh = (LibraryListDelegate)_getDelegate();
		String _ret = _lmh.getPath(paramInt);
		return _ret;
	}

	/**
	 * Argument layout for remote getPath: a null string slot with mode 12, then the index with
	 * pmode. The string read back after the call is returned. On a busy timeout or remote error
	 * str stays null, so a null result can mean either a real null or a failed call.
	 */
	public String _Remote_getPath(int paramInt)
	{
		String str = null;
		Object _o = null;
		try
		{
			// The token from enter is kept in _o only so the finally block can hand it back to
			// exit; if enter itself throws, exit still runs with null.
			_o = _RemoteObject_enter("_Remote_getPath");
			// Clears whatever the previous call on the shared handle left, so arguments from that
			// call are not sent again with this one.
			remoteObject.clearArguments();
			remoteObject.addStringArgument(null, 12);
			remoteObject.addIntArgument(paramInt, pmode);
			// The remote name here is plain getPath, while the enter tag carries the _Remote_
			// prefix; tags and remote names are separate strings and are not derived from each
			// other.
			remoteObject.invokeRemoteMethod("getPath");
			str = remoteObject.getStringArgument();
		}
		catch (ServerBusyTimeoutException _e1){_RemoteObject_broadcast(_e1);}
		catch (RemoteSasException _e2){_RemoteObject_broadcast(new IOException(_e2.toString()));}
		finally{_RemoteObject_exit("getPath", _o);}
		// Reached both on success and after a broadcast failure, so callers get no exception for
		// busy or remote errors; they must watch _RemoteObject_broadcast's listeners to learn of
		// them.
		return str;
	}

	/**
	 * Forwards the filter text to the delegate as is; null or empty text gets no special handling
	 * here.
	 */
	public void setFilter(String paramString)
	{
		LibraryListDelegate _lmh = (LibraryListDelegate)_getDelegate();
		_lmh.setFilter(paramString);
	}

	/**
	 * Sends the filter under the remote name _setFilter, the same name _setFilter below uses. Only
	 * the tags passed to enter and exit differ: here they are "_Remote_setFilter" and "setFilter".
	 */
	public void _Remote_setFilter(String paramString)
	{
		Object _o = null;
		try
		{
			_o = _RemoteObject_enter("_Remote_setFilter");
			remoteObject.clearArguments();
			// The filter string is the only argument and has no result slot ahead of it, unlike
			// the getters, so nothing is read back after the call.
			remoteObject.addStringArgument(paramString, pmode);
			remoteObject.invokeRemoteMethod("_setFilter");
		}
		catch (ServerBusyTimeoutException _e1){_RemoteObject_broadcast(_e1);}
		catch (RemoteSasException _e2){_RemoteObject_broadcast(new IOException(_e2.toString()));}
		finally{_RemoteObject_exit("setFilter", _o);}
	}

	public String getFilter()
	{
		LibraryListDelegate _lmh = (LibraryListDelegate)_getDelegate();
		String _ret = _lmh.getFilter();
		return _ret;
	}

	/**
	 * No input arguments: only the null string result slot is added before the call, then the
	 * filter is read back. It is null if the call fails.
	 */
	public String _Remote_getFilter()
	{
		String str = null;
		Object _o = null;
		try
		{
			_o = _RemoteObject_enter("_Remote_getFilter");
			remoteObject.clearArguments();
			remoteObject.addStringArgument(null, 12);
			remoteObject.invokeRemoteMethod("getFilter");
			str = remoteObject.getStringArgument();
		}
		catch (ServerBusyTimeoutException _e1){_RemoteObject_broadcast(_e1);}
		catch (RemoteSasException _e2){_RemoteObject_broadcast(new IOException(_e2.toString()));}
		finally{_RemoteObject_exit("getFilter", _o);}
		return str;
	}

	/**
	 * Forwards to the delegate; this proxy keeps no local copy of the flag.
	 */
	public boolean isLibraryDisplayed()
	{
		LibraryListDelegate _lmh = (LibraryListDelegate)_getDelegate();
		boolean _ret = _lmh.isLibraryDisplayed();
		return _ret;
	}

	/**
	 * A boolean slot set to false is added with mode 12 and the answer read back. A failed call
	 * also yields false, so false does not prove the flag is off on the server.
	 */
	public boolean _Remote_isLibraryDisplayed()
	{
		boolean bool = false;
		Object _o = null;
		try
		{
			_o = _RemoteObject_enter("_Remote_isLibraryDisplayed");
			remoteObject.clearArguments();
			remoteObject.addBooleanArgument(false, 12);
			remoteObject.invokeRemoteMethod("isLibraryDisplayed");
			bool = remoteObject.getBooleanArgument();
		}
		catch (ServerBusyTimeoutException _e1){_RemoteObject_broadcast(_e1);}
		catch (RemoteSasException _e2){_RemoteObject_broadcast(new IOException(_e2.toString()));}
		finally{_RemoteObject_exit("isLibraryDisplayed", _o);}
		return bool;
	}

	/**
	 * Forwarder for the library display flag; the value goes to the delegate unchanged.
	 */
	public void setLibraryDisplayed(boolean paramBoolean)
	{
		LibraryListDelegate _lmh = (LibraryListDelegate)_getDelegate();
		_lmh.setLibraryDisplayed(paramBoolean);
	}

	/**
	 * The single boolean argument goes with pmode. Setters in this class read nothing back, so a
	 * failure shows only through the broadcast.
	 */
	public void _Remote_setLibraryDisplayed(boolean paramBoolean)
	{
		Object _o = null;
		try
		{
			_o = _RemoteObject_enter("_Remote_setLibraryDisplayed");
			remoteObject.clearArguments();
			remoteObject.addBooleanArgument(paramBoolean, pmode);
			remoteObject.invokeRemoteMethod("setLibraryDisplayed");
		}
		catch (ServerBusyTimeoutException _e1){_RemoteObject_broadcast(_e1);}
		catch (RemoteSasException _e2){_RemoteObject_broadcast(new IOException(_e2.toString()));}
		finally{_RemoteObject_exit("setLibraryDisplayed", _o);}
	}

	/**
	 * Forwards the index to the delegate without range checks.
	 */
	public String getLibrary(int paramInt)
	{
		LibraryListDelegate _lmh = (LibraryListDelegate)_getDelegate();
		String _ret = _lmh.getLibrary(paramInt);
		return _ret;
	}

	/**
	 * Same layout as _Remote_getPath: a null string slot with mode 12, then the index with pmode.
	 * It returns null on failure or when the remote side returns null.
	 */
	public String _Remote_getLibrary(int paramInt)
	{
		String str = null;
		Object _o = null;
		try
		{
			_o = _RemoteObject_enter("_Remote_getLibrary");
			remoteObject.clearArguments();
			remoteObject.addStringArgument(null, 12);
			remoteObject.addIntArgument(paramInt, pmode);
			remoteObject.invokeRemoteMethod("getLibrary");
			str = remoteObject.getStringArgument();
		}
		catch (ServerBusyTimeoutException _e1){_RemoteObject_broadcast(_e1);}
		catch (RemoteSasException _e2){_RemoteObject_broadcast(new IOException(_e2.toString()));}
		finally{_RemoteObject_exit("getLibrary", _o);}
		return str;
	}

	/**
	 * Forwards to the delegate; the engine flag is not cached here.
	 */
	public boolean isEngineDisplayed()
	{
		LibraryListDelegate _lmh = (LibraryListDelegate)_getDelegate();
		boolean _ret = _lmh.isEngineDisplayed();
		return _ret;
	}

	/**
	 * Boolean slot false with mode 12, then the answer read back. It returns false on a busy
	 * timeout or remote error.
	 */
	public boolean _Remote_isEngineDisplayed()
	{
		boolean bool = false;
		Object _o = null;
		try
		{
			_o = _RemoteObject_enter("_Remote_isEngineDisplayed");
			remoteObject.clearArguments();
			remoteObject.addBooleanArgument(false, 12);
			remoteObject.invokeRemoteMethod("isEngineDisplayed");
			bool = remoteObject.getBooleanArgument();
		}
		catch (ServerBusyTimeoutException _e1){_RemoteObject_broadcast(_e1);}
		catch (RemoteSasException _e2){_RemoteObject_broadcast(new IOException(_e2.toString()));}
		finally{_RemoteObject_exit("isEngineDisplayed", _o);}
		return bool;
	}

	/**
	 * Forwarder; the flag reaches the remote side only through whatever the delegate does with it.
	 */
	public void setEngineDisplayed(boolean paramBoolean)
	{
		LibraryListDelegate _lmh = (LibraryListDelegate)_getDelegate();
		_lmh.setEngineDisplayed(paramBoolean);
	}

	/**
	 * One boolean argument with pmode under remote name setEngineDisplayed; there is no result
	 * slot.
	 */
	public void _Remote_setEngineDisplayed(boolean paramBoolean)
	{
		Object _o = null;
		try
		{
			_o = _RemoteObject_enter("_Remote_setEngineDisplayed");
			remoteObject.clearArguments();
			remoteObject.addBooleanArgument(paramBoolean, pmode);
			remoteObject.invokeRemoteMethod("setEngineDisplayed");
		}
		catch (ServerBusyTimeoutException _e1){_RemoteObject_broadcast(_e1);}
		catch (RemoteSasException _e2){_RemoteObject_broadcast(new IOException(_e2.toString()));}
		finally{_RemoteObject_exit("setEngineDisplayed", _o);}
	}

	/**
	 * Forwards the index to the delegate unchanged.
	 */
	public String getEngine(int paramInt)
	{
		LibraryListDelegate _lmh = (LibraryListDelegate)_getDelegate();
		String _ret = _lmh.getEngine(paramInt);
		return _ret;
	}

	/**
	 * String slot with mode 12, then the index with pmode, under remote name getEngine. It returns
	 * null on failure.
	 */
	public String _Remote_getEngine(int paramInt)
	{
		String str = null;
		Object _o = null;
		try
		{
			_o = _RemoteObject_enter("_Remote_getEngine");
			remoteObject.clearArguments();
			remoteObject.addStringArgument(null, 12);
			remoteObject.addIntArgument(paramInt, pmode);
			remoteObject.invokeRemoteMethod("getEngine");
			str = remoteObject.getStringArgument();
		}
		catch (ServerBusyTimeoutException _e1){_RemoteObject_broadcast(_e1);}
		catch (RemoteSasException _e2){_RemoteObject_broadcast(new IOException(_e2.toString()));}
		finally{_RemoteObject_exit("getEngine", _o);}
		return str;
	}

	/**
	 * Forwarder for the path display flag.
	 */
	public boolean isPathDisplayed()
	{
		LibraryListDelegate _lmh = (LibraryListDelegate)_getDelegate();
		boolean _ret = _lmh.isPathDisplayed();
		return _ret;
	}

	/**
	 * Boolean slot false, mode 12, no inputs. A failure is indistinguishable from a false answer.
	 */
	public boolean _Remote_isPathDisplayed()
	{
		boolean bool = false;
		Object _o = null;
		try
		{
			_o = _RemoteObject_enter("_Remote_isPathDisplayed");
			remoteObject.clearArguments();
			remoteObject.addBooleanArgument(false, 12);
			remoteObject.invokeRemoteMethod("isPathDisplayed");
			bool = remoteObject.getBooleanArgument();
		}
		catch (ServerBusyTimeoutException _e1){_RemoteObject_broadcast(_e1);}
		catch (RemoteSasException _e2){_RemoteObject_broadcast(new IOException(_e2.toString()));}
		finally{_RemoteObject_exit("isPathDisplayed", _o);}
		return bool;
	}

	/**
	 * Forwarder; no local validation.
	 */
	public void setPathDisplayed(boolean paramBoolean)
	{
		LibraryListDelegate _lmh = (LibraryListDelegate)_getDelegate();
		_lmh.setPathDisplayed(paramBoolean);
	}

	/**
	 * Sends the flag with pmode to remote setPathDisplayed. Nothing is read back.
	 */
	public void _Remote_setPathDisplayed(boolean paramBoolean)
	{
		Object _o = null;
		try
		{
			_o = _RemoteObject_enter("_Remote_setPathDisplayed");
			remoteObject.clearArguments();
			remoteObject.addBooleanArgument(paramBoolean, pmode);
			remoteObject.invokeRemoteMethod("setPathDisplayed");
		}
		catch (ServerBusyTimeoutException _e1){_RemoteObject_broadcast(_e1);}
		catch (RemoteSasException _e2){_RemoteObject_broadcast(new IOException(_e2.toString()));}
		finally{_RemoteObject_exit("setPathDisplayed", _o);}
	}

	/**
	 * Forwarder for the server display flag.
	 */
	public boolean isServerDisplayed()
	{
		LibraryListDelegate _lmh = (LibraryListDelegate)_getDelegate();
		boolean _ret = _lmh.isServerDisplayed();
		return _ret;
	}

	/**
	 * Same shape as the other is...Displayed calls: a false slot with mode 12, then the boolean
	 * answer read back.
	 */
	public boolean _Remote_isServerDisplayed()
	{
		boolean bool = false;
		Object _o = null;
		try
		{
			_o = _RemoteObject_enter("_Remote_isServerDisplayed");
			remoteObject.clearArguments();
			remoteObject.addBooleanArgument(false, 12);
			remoteObject.invokeRemoteMethod("isServerDisplayed");
			bool = remoteObject.getBooleanArgument();
		}
		catch (ServerBusyTimeoutException _e1){_RemoteObject_broadcast(_e1);}
		catch (RemoteSasException _e2){_RemoteObject_broadcast(new IOException(_e2.toString()));}
		finally{_RemoteObject_exit("isServerDisplayed", _o);}
		return bool;
	}

	/**
	 * Forwarder; the value is passed straight to the delegate.
	 */
	public void setServerDisplayed(boolean paramBoolean)
	{
		LibraryListDelegate _lmh = (LibraryListDelegate)_getDelegate();
		_lmh.setServerDisplayed(paramBoolean);
	}

	/**
	 * One boolean argument with pmode under remote name setServerDisplayed.
	 */
	public void _Remote_setServerDisplayed(boolean paramBoolean)
	{
		Object _o = null;
		try
		{
			_o = _RemoteObject_enter("_Remote_setServerDisplayed");
			remoteObject.clearArguments();
			remoteObject.addBooleanArgument(paramBoolean, pmode);
			remoteObject.invokeRemoteMethod("setServerDisplayed");
		}
		catch (ServerBusyTimeoutException _e1){_RemoteObject_broadcast(_e1);}
		catch (RemoteSasException _e2){_RemoteObject_broadcast(new IOException(_e2.toString()));}
		finally{_RemoteObject_exit("setServerDisplayed", _o);}
	}

	/**
	 * Forwards the index; an out-of-range value is left to the delegate.
	 */
	public String getServer(int paramInt)
	{
		LibraryListDelegate _lmh = (LibraryListDelegate)_getDelegate();
		String _ret = _lmh.getServer(paramInt);
		return _ret;
	}

	/**
	 * String slot with mode 12, then the index with pmode. Null on failure.
	 */
	public String _Remote_getServer(int paramInt)
	{
		String str = null;
		Object _o = null;
		try
		{
			_o = _RemoteObject_enter("_Remote_getServer");
			remoteObject.clearArguments();
			remoteObject.addStringArgument(null, 12);
			remoteObject.addIntArgument(paramInt, pmode);
			remoteObject.invokeRemoteMethod("getServer");
			str = remoteObject.getStringArgument();
		}
		catch (ServerBusyTimeoutException _e1){_RemoteObject_broadcast(_e1);}
		catch (RemoteSasException _e2){_RemoteObject_broadcast(new IOException(_e2.toString()));}
		finally{_RemoteObject_exit("getServer", _o);}
		return str;
	}

	/**
	 * Forwards the text to the delegate without checks.
	 */
	public void setRootText(String paramString)
	{
		LibraryListDelegate _lmh = (LibraryListDelegate)_getDelegate();
		_lmh.setRootText(paramString);
	}

	/**
	 * Sends the root text with pmode to remote setRootText. No result slot is added or read.
	 */
	public void _Remote_setRootText(String paramString)
	{
		Object _o = null;
		try
		{
			_o = _RemoteObject_enter("_Remote_setRootText");
			remoteObject.clearArguments();
			remoteObject.addStringArgument(paramString, pmode);
			remoteObject.invokeRemoteMethod("setRootText");
		}
		catch (ServerBusyTimeoutException _e1){_RemoteObject_broadcast(_e1);}
		catch (RemoteSasException _e2){_RemoteObject_broadcast(new IOException(_e2.toString()));}
		finally{_RemoteObject_exit("setRootText", _o);}
	}

	/**
	 * Argument order matters: the first string is forwarded first and the second second, matching
	 * the remote call's order.
	 */
	public void assignLibrary(String paramString1, String paramString2)
	{
		LibraryListDelegate _lmh = (LibraryListDelegate)_getDelegate();
		_lmh.assignLibrary(paramString1, paramString2);
	}

	/**
	 * Adds both strings with pmode in parameter order and calls remote _assignLibrary. Swapping
	 * the two add calls would swap the remote parameters. This is the same wire call that
	 * _assignLibrary makes.
	 */
	public void _Remote_assignLibrary(String paramString1, String paramString2)
	{
		Object _o = null;
		try
		{
			_o = _RemoteObject_enter("_Remote_assignLibrary");
			remoteObject.clearArguments();
			remoteObject.addStringArgument(paramString1, pmode);
			remoteObject.addStringArgument(paramString2, pmode);
			remoteObject.invokeRemoteMethod("_assignLibrary");
		}
		catch (ServerBusyTimeoutException _e1){_RemoteObject_broadcast(_e1);}
		catch (RemoteSasException _e2){_RemoteObject_broadcast(new IOException(_e2.toString()));}
		finally{_RemoteObject_exit("assignLibrary", _o);}
	}

	/**
	 * Forwards the single name to the delegate.
	 */
	public void deassignLibrary(String paramString)
	{
		LibraryListDelegate _lmh = (LibraryListDelegate)_getDelegate();
		_lmh.deassignLibrary(paramString);
	}

	/**
	 * Sends one string with pmode to remote _deassignLibrary, the name _deassignLibrary below also
	 * uses.
	 */
	public void _Remote_deassignLibrary(String paramString)
	{
		Object _o = null;
		try
		{
			_o = _RemoteObject_enter("_Remote_deassignLibrary");
			remoteObject.clearArguments();
			remoteObject.addStringArgument(paramString, pmode);
			remoteObject.invokeRemoteMethod("_deassignLibrary");
		}
		catch (ServerBusyTimeoutException _e1){_RemoteObject_broadcast(_e1);}
		catch (RemoteSasException _e2){_RemoteObject_broadcast(new IOException(_e2.toString()));}
		finally{_RemoteObject_exit("deassignLibrary", _o);}
	}

	/**
	 * Forwarder for the SAS-files display flag.
	 */
	public void setSASFilesDisplayed(boolean paramBoolean)
	{
		LibraryListDelegate _lmh = (LibraryListDelegate)_getDelegate();
		_lmh.setSASFilesDisplayed(paramBoolean);
	}

	/**
	 * One boolean with pmode under remote name setSASFilesDisplayed; nothing is read back.
	 */
	public void _Remote_setSASFilesDisplayed(boolean paramBoolean)
	{
		Object _o = null;
		try
		{
			_o = _RemoteObject_enter("_Remote_setSASFilesDisplayed");
			remoteObject.clearArguments();
			remoteObject.addBooleanArgument(paramBoolean, pmode);
			remoteObject.invokeRemoteMethod("setSASFilesDisplayed");
		}
		catch (ServerBusyTimeoutException _e1){_RemoteObject_broadcast(_e1);}
		catch (RemoteSasException _e2){_RemoteObject_broadcast(new IOException(_e2.toString()));}
		finally{_RemoteObject_exit("setSASFilesDisplayed", _o);}
	}

	/**
	 * Forwarder for the catalog-entries display flag.
	 */
	public void setCatalogEntriesDisplayed(boolean paramBoolean)
	{
		LibraryListDelegate _lmh = (LibraryListDelegate)_getDelegate();
		_lmh.setCatalogEntriesDisplayed(paramBoolean);
	}

	/**
	 * One boolean with pmode under remote name setCatalogEntriesDisplayed.
	 */
	public void _Remote_setCatalogEntriesDisplayed(boolean paramBoolean)
	{
		Object _o = null;
		try
		{
			_o = _RemoteObject_enter("_Remote_setCatalogEntriesDisplayed");
			remoteObject.clearArguments();
			remoteObject.addBooleanArgument(paramBoolean, pmode);
			remoteObject.invokeRemoteMethod("setCatalogEntriesDisplayed");
		}
		catch (ServerBusyTimeoutException _e1){_RemoteObject_broadcast(_e1);}
		catch (RemoteSasException _e2){_RemoteObject_broadcast(new IOException(_e2.toString()));}
		finally{_RemoteObject_exit("setCatalogEntriesDisplayed", _o);}
	}

	/**
	 * Forwarder for the data-set-columns display flag.
	 */
	public void setDataSetColumnsDisplayed(boolean paramBoolean)
	{
		LibraryListDelegate _lmh = (LibraryListDelegate)_getDelegate();
		_lmh.setDataSetColumnsDisplayed(paramBoolean);
	}

	/**
	 * One boolean with pmode under remote name setDataSetColumnsDisplayed.
	 */
	public void _Remote_setDataSetColumnsDisplayed(boolean paramBoolean)
	{
		Object _o = null;
		try
		{
			_o = _RemoteObject_enter("_Remote_setDataSetColumnsDisplayed");
			remoteObject.clearArguments();
			remoteObject.addBooleanArgument(paramBoolean, pmode);
			remoteObject.invokeRemoteMethod("setDataSetColumnsDisplayed");
		}
		catch (ServerBusyTimeoutException _e1){_RemoteObject_broadcast(_e1);}
		catch (RemoteSasException _e2){_RemoteObject_broadcast(new IOException(_e2.toString()));}
		finally{_RemoteObject_exit("setDataSetColumnsDisplayed", _o);}
	}

	/**
	 * Forwards the type filter text to the delegate.
	 */
	public void setSASFilesTypeFilter(String paramString)
	{
		LibraryListDelegate _lmh = (LibraryListDelegate)_getDelegate();
		_lmh.setSASFilesTypeFilter(paramString);
	}

	/**
	 * One string with pmode under remote name setSASFilesTypeFilter, with no result slot.
	 */
	public void _Remote_setSASFilesTypeFilter(String paramString)
	{
		Object _o = null;
		try
		{
			_o = _RemoteObject_enter("_Remote_setSASFilesTypeFilter");
			remoteObject.clearArguments();
			remoteObject.addStringArgument(paramString, pmode);
			remoteObject.invokeRemoteMethod("setSASFilesTypeFilter");
		}
		catch (ServerBusyTimeoutException _e1){_RemoteObject_broadcast(_e1);}
		catch (RemoteSasException _e2){_RemoteObject_broadcast(new IOException(_e2.toString()));}
		finally{_RemoteObject_exit("setSASFilesTypeFilter", _o);}
	}

	/**
	 * Direct round trip with no delegate involved: it sends exactly the same arguments and remote
	 * name as _Remote_setFilter, and only the enter and exit tags differ.
	 */
	public void _setFilter(String paramString)
	{
		Object _o = null;
		try
		{
			_o = _RemoteObject_enter("_setFilter");
			remoteObject.clearArguments();
			remoteObject.addStringArgument(paramString, pmode);
			remoteObject.invokeRemoteMethod("_setFilter");
		}
		catch (ServerBusyTimeoutException _e1){_RemoteObject_broadcast(_e1);}
		catch (RemoteSasException _e2){_RemoteObject_broadcast(new IOException(_e2.toString()));}
		finally{_RemoteObject_exit("_setFilter", _o);}
	}

	/**
	 * Direct round trip to remote _assignLibrary, with the two strings in the same order as
	 * _Remote_assignLibrary sends them.
	 */
	public void _assignLibrary(String paramString1, String paramString2)
	{
		Object _o = null;
		try
		{
			_o = _RemoteObject_enter("_assignLibrary");
			remoteObject.clearArguments();
			remoteObject.addStringArgument(paramString1, pmode);
			remoteObject.addStringArgument(paramString2, pmode);
			remoteObject.invokeRemoteMethod("_assignLibrary");
		}
		catch (ServerBusyTimeoutException _e1){_RemoteObject_broadcast(_e1);}
		catch (RemoteSasException _e2){_RemoteObject_broadcast(new IOException(_e2.toString()));}
		finally{_RemoteObject_exit("_assignLibrary", _o);}
	}

	/**
	 * Direct round trip to remote _deassignLibrary; failures are broadcast and not thrown.
	 */
	public void _deassignLibrary(String paramString)
	{
		Object _o = null;
		try
		{
			_o = _RemoteObject_enter("_deassignLibrary");
			remoteObject.clearArguments();
			remoteObject.addStringArgument(paramString, pmode);
			remoteObject.invokeRemoteMethod("_deassignLibrary");
		}
		catch (ServerBusyTimeoutException _e1){_RemoteObject_broadcast(_e1);}
		catch (RemoteSasException _e2){_RemoteObject_broadcast(new IOException(_e2.toString()));}
		finally{_RemoteObject_exit("_deassignLibrary", _o);}
	}

	/**
	 * Has no plain forwarding counterpart in this class. A null list slot with mode 12 is added,
	 * then the list is read back with getListArgument. It returns null when the call fails.
	 */
	public HListInterface _getMembers()
	{
		HListInterface localHListInterface = null;
		Object _o = null;
		try
		{
			_o = _RemoteObject_enter("_getMembers");
			remoteObject.clearArguments();
			remoteObject.addListArgument(null, 12);
			remoteObject.invokeRemoteMethod("_getMembers");
			localHListInterface = remoteObject.getListArgument();
		}
		catch (ServerBusyTimeoutException _e1){_RemoteObject_broadcast(_e1);}
		catch (RemoteSasException _e2){_RemoteObject_broadcast(new IOException(_e2.toString()));}
		finally{_RemoteObject_exit("_getMembers", _o);}
		return localHListInterface;
	}

	/**
	 * Forwards to the delegate's clone, so the returned object comes from the delegate and not
	 * from Object.clone on this proxy. A CloneNotSupportedException from the delegate propagates.
	 */
	public Object clone()
	throws CloneNotSupportedException
	{
		LibraryListDelegate _lmh = (LibraryListDelegate)_getDelegate();
		Object _ret = _lmh.clone();
		return _ret;
	}

	/**
	 * A 0.0 double slot with mode 12 stands in front of the call. The reply is unmarshalled by
	 * _j2bc_getObject as java.lang.Object, using the shared objectClass cache. It returns null on
	 * failure.
	 */
	public Object _Remote_clone()
	throws CloneNotSupportedException
	{
		Object localObject = null;
		Object _o = null;
		try
		{
			_o = _RemoteObject_enter("_Remote_clone");
			remoteObject.clearArguments();
			remoteObject.addDoubleArgument(0.0D, 12);
			remoteObject.invokeRemoteMethod("clone");
			localObject = _j2bc_getObject(objectClass == null ? (objectClass = loadClass("java.lang.Object")) : objectClass);
		}
		catch (ServerBusyTimeoutException _e1){_RemoteObject_broadcast(_e1);}
		catch (RemoteSasException _e2){_RemoteObject_broadcast(new IOException(_e2.toString()));}
		finally{_RemoteObject_exit("clone", _o);}
		return localObject;
	}

	/**
	 * This overloads Object.equals rather than overriding it, so a call whose argument has static
	 * type Object does not reach this method.
	 */
	public boolean equals(StaticOrderedCollectionInterface paramStaticOrderedCollectionInterface)
	{
		LibraryListDelegate _lmh = (LibraryListDelegate)_getDelegate();
		boolean _ret = _lmh.equals(paramStaticOrderedCollectionInterface);
		return _ret;
	}

	/**
	 * Boolean slot false with mode 12, then the collection marshalled by the base class helper
	 * with pmode. A failed call returns false, as if the collections differed.
	 */
	public boolean _Remote_equals(StaticOrderedCollectionInterface paramStaticOrderedCollectionInterface)
	{
		boolean bool = false;
		Object _o = null;
		try
		{
			_o = _RemoteObject_enter("_Remote_equals");
			remoteObject.clearArguments();
			remoteObject.addBooleanArgument(false, 12);
			_j2bc_addObjectArgument(paramStaticOrderedCollectionInterface, pmode);
			remoteObject.invokeRemoteMethod("equals");
			bool = remoteObject.getBooleanArgument();
		}
		catch (ServerBusyTimeoutException _e1){_RemoteObject_broadcast(_e1);}
		catch (RemoteSasException _e2){_RemoteObject_broadcast(new IOException(_e2.toString()));}
		finally{_RemoteObject_exit("equals", _o);}
		return bool;
	}

	/**
	 * Forwards both values to the delegate in the same order.
	 */
	public int getIndex(Object paramObject, int paramInt)
	{
		LibraryListDelegate _lmh = (LibraryListDelegate)_getDelegate();
		int _ret = _lmh.getIndex(paramObject, paramInt);
		return _ret;
	}

	/**
	 * Int slot 0 with mode 12, then the object through _j2bc_addObjectArgument, then the int, both
	 * with pmode. It returns 0 on failure, which is also a valid index, so callers cannot tell the
	 * two apart from the value alone.
	 */
	public int _Remote_getIndex(Object paramObject, int paramInt)
	{
		int i = 0;
		Object _o = null;
		try
		{
			_o = _RemoteObject_enter("_Remote_getIndex");
			remoteObject.clearArguments();
			remoteObject.addIntArgument(0, 12);
			_j2bc_addObjectArgument(paramObject, pmode);
			remoteObject.addIntArgument(paramInt, pmode);
			remoteObject.invokeRemoteMethod("getIndex");
			i = remoteObject.getIntArgument();
		}
		catch (ServerBusyTimeoutException _e1){_RemoteObject_broadcast(_e1);}
		catch (RemoteSasException _e2){_RemoteObject_broadcast(new IOException(_e2.toString()));}
		finally{_RemoteObject_exit("getIndex", _o);}
		return i;
	}

	/**
	 * Forwards the two ints in order to the delegate's two-argument getItems.
	 */
	public Enumeration getItems(int paramInt1, int paramInt2)
	{
		LibraryListDelegate _lmh = (LibraryListDelegate)_getDelegate();
		Enumeration _ret = _lmh.getItems(paramInt1, paramInt2);
		return _ret;
	}

	/**
	 * Double slot 0.0 with mode 12, then both ints with pmode. The reply is unmarshalled as
	 * java.util.Enumeration and cast; it is null on failure.
	 */
	public Enumeration _Remote_getItems(int paramInt1, int paramInt2)
	{
		Enumeration localEnumeration = null;
		Object _o = null;
		try
		{
			_o = _RemoteObject_enter("_Remote_getItems");
			remoteObject.clearArguments();
			remoteObject.addDoubleArgument(0.0D, 12);
			remoteObject.addIntArgument(paramInt1, pmode);
			remoteObject.addIntArgument(paramInt2, pmode);
			remoteObject.invokeRemoteMethod("getItems");
			// The cast cannot fail for a non-null result when _j2bc_getObject honours the
			// requested class; a null from a failed read passes the cast and is returned.
			localEnumeration = (Enumeration)_j2bc_getObject(enumerationClass == null ? (enumerationClass = loadClass("java.util.Enumeration")) : enumerationClass);
		}
		catch (ServerBusyTimeoutException _e1){_RemoteObject_broadcast(_e1);}
		catch (RemoteSasException _e2){_RemoteObject_broadcast(new IOException(_e2.toString()));}
		finally{_RemoteObject_exit("getItems", _o);}
		return localEnumeration;
	}

	/**
	 * Forwards both values in order to the delegate.
	 */
	public int getLastIndex(Object paramObject, int paramInt)
	{
		LibraryListDelegate _lmh = (LibraryListDelegate)_getDelegate();
		int _ret = _lmh.getLastIndex(paramObject, paramInt);
		return _ret;
	}

	/**
	 * Same argument layout as _Remote_getIndex under remote name getLastIndex: int slot, object,
	 * int. It returns 0 on failure.
	 */
	public int _Remote_getLastIndex(Object paramObject, int paramInt)
	{
		int i = 0;
		Object _o = null;
		try
		{
			_o = _RemoteObject_enter("_Remote_getLastIndex");
			remoteObject.clearArguments();
			remoteObject.addIntArgument(0, 12);
			_j2bc_addObjectArgument(paramObject, pmode);
			remoteObject.addIntArgument(paramInt, pmode);
			remoteObject.invokeRemoteMethod("getLastIndex");
			i = remoteObject.getIntArgument();
		}
		catch (ServerBusyTimeoutException _e1){_RemoteObject_broadcast(_e1);}
		catch (RemoteSasException _e2){_RemoteObject_broadcast(new IOException(_e2.toString()));}
		finally{_RemoteObject_exit("getLastIndex", _o);}
		return i;
	}

	/**
	 * Forwards the object to the delegate; null is passed through unchecked.
	 */
	public boolean contains(Object paramObject)
	{
		LibraryListDelegate _lmh = (LibraryListDelegate)_getDelegate();
		boolean _ret = _lmh.contains(paramObject);
		return _ret;
	}

	/**
	 * Boolean slot false with mode 12, then the object through _j2bc_addObjectArgument. A failure
	 * reads as "not contained".
	 */
	public boolean _Remote_contains(Object paramObject)
	{
		boolean bool = false;
		Object _o = null;
		try
		{
			_o = _RemoteObject_enter("_Remote_contains");
			remoteObject.clearArguments();
			remoteObject.addBooleanArgument(false, 12);
			_j2bc_addObjectArgument(paramObject, pmode);
			remoteObject.invokeRemoteMethod("contains");
			bool = remoteObject.getBooleanArgument();
		}
		catch (ServerBusyTimeoutException _e1){_RemoteObject_broadcast(_e1);}
		catch (RemoteSasException _e2){_RemoteObject_broadcast(new IOException(_e2.toString()));}
		finally{_RemoteObject_exit("contains", _o);}
		return bool;
	}

	/**
	 * Forwards the apply callback to the delegate.
	 */
	public void apply(ApplyInterface paramApplyInterface)
	{
		LibraryListDelegate _lmh = (LibraryListDelegate)_getDelegate();
		_lmh.apply(paramApplyInterface);
	}

	/**
	 * There is no result slot: only the callback object is marshalled, with pmode, before remote
	 * apply runs.
	 */
	public void _Remote_apply(ApplyInterface paramApplyInterface)
	{
		Object _o = null;
		try
		{
			_o = _RemoteObject_enter("_Remote_apply");
			remoteObject.clearArguments();
			_j2bc_addObjectArgument(paramApplyInterface, pmode);
			remoteObject.invokeRemoteMethod("apply");
		}
		catch (ServerBusyTimeoutException _e1){_RemoteObject_broadcast(_e1);}
		catch (RemoteSasException _e2){_RemoteObject_broadcast(new IOException(_e2.toString()));}
		finally{_RemoteObject_exit("apply", _o);}
	}

	/**
	 * Registers the listener through the delegate; this proxy keeps no listener list of its own.
	 */
	public void addContentsChangedListener(ContentsChangedListener paramContentsChangedListener)
	{
		LibraryListDelegate _lmh = (LibraryListDelegate)_getDelegate();
		_lmh.addContentsChangedListener(paramContentsChangedListener);
	}

	/**
	 * The listener is marshalled with _j2bc_addObjectArgument and sent with pmode to remote
	 * addContentsChangedListener.
	 */
	public void _Remote_addContentsChangedListener(ContentsChangedListener paramContentsChangedListener)
	{
		Object _o = null;
		try
		{
			_o = _RemoteObject_enter("_Remote_addContentsChangedListener");
			remoteObject.clearArguments();
			_j2bc_addObjectArgument(paramContentsChangedListener, pmode);
			remoteObject.invokeRemoteMethod("addContentsChangedListener");
		}
		catch (ServerBusyTimeoutException _e1){_RemoteObject_broadcast(_e1);}
		catch (RemoteSasException _e2){_RemoteObject_broadcast(new IOException(_e2.toString()));}
		finally{_RemoteObject_exit("addContentsChangedListener", _o);}
	}

	/**
	 * Forwards removal to the delegate, the same path that addContentsChangedListener uses to
	 * register.
	 */
	public void removeContentsChangedListener(ContentsChangedListener paramContentsChangedListener)
	{
		LibraryListDelegate _lmh = (LibraryListDelegate)_getDelegate();
		_lmh.removeContentsChangedListener(paramContentsChangedListener);
	}

	/**
	 * Mirrors _Remote_addContentsChangedListener: same single object argument, remote name
	 * removeContentsChangedListener.
	 */
	public void _Remote_removeContentsChangedListener(ContentsChangedListener paramContentsChangedListener)
	{
		Object _o = null;
		try
		{
			_o = _RemoteObject_enter("_Remote_removeContentsChangedListener");
			remoteObject.clearArguments();
			_j2bc_addObjectArgument(paramContentsChangedListener, pmode);
			remoteObject.invokeRemoteMethod("removeContentsChangedListener");
		}
		catch (ServerBusyTimeoutException _e1){_RemoteObject_broadcast(_e1);}
		catch (RemoteSasException _e2){_RemoteObject_broadcast(new IOException(_e2.toString()));}
		finally{_RemoteObject_exit("removeContentsChangedListener", _o);}
	}

	/**
	 * Forwards to the delegate; no count is cached here.
	 */
	public int count()
	{
		LibraryListDelegate _lmh = (LibraryListDelegate)_getDelegate();
		int _ret = _lmh.count();
		return _ret;
	}

	/**
	 * Int slot 0 with mode 12 and no inputs. For example, a busy timeout broadcasts the exception
	 * and returns 0, which looks the same as an empty list.
	 */
	public int _Remote_count()
	{
		int i = 0;
		Object _o = null;
		try
		{
			_o = _RemoteObject_enter("_Remote_count");
			remoteObject.clearArguments();
			remoteObject.addIntArgument(0, 12);
			remoteObject.invokeRemoteMethod("count");
			i = remoteObject.getIntArgument();
		}
		catch (ServerBusyTimeoutException _e1){_RemoteObject_broadcast(_e1);}
		catch (RemoteSasException _e2){_RemoteObject_broadcast(new IOException(_e2.toString()));}
		finally{_RemoteObject_exit("count", _o);}
		return i;
	}

	/**
	 * The no-argument overload; it forwards to the delegate's getItems().
	 */
	public Enumeration getItems()
	{
		LibraryListDelegate _lmh = (LibraryListDelegate)_getDelegate();
		Enumeration _ret = _lmh.getItems();
		return _ret;
	}

	/**
	 * Double slot 0.0 with mode 12 and no inputs. It shares the enumerationClass cache with the
	 * two-int overload, so whichever runs first loads the class for both.
	 */
	public Enumeration _Remote_getItems()
	{
		Enumeration localEnumeration = null;
		Object _o = null;
		try
		{
			_o = _RemoteObject_enter("_Remote_getItems");
			remoteObject.clearArguments();
			remoteObject.addDoubleArgument(0.0D, 12);
			remoteObject.invokeRemoteMethod("getItems");
			localEnumeration = (Enumeration)_j2bc_getObject(enumerationClass == null ? (enumerationClass = loadClass("java.util.Enumeration")) : enumerationClass);
		}
		catch (ServerBusyTimeoutException _e1){_RemoteObject_broadcast(_e1);}
		catch (RemoteSasException _e2){_RemoteObject_broadcast(new IOException(_e2.toString()));}
		finally{_RemoteObject_exit("getItems", _o);}
		return localEnumeration;
	}

	/**
	 * Forwards the index to the delegate unchecked.
	 */
	public Object get(int paramInt)
	{
		LibraryListDelegate _lmh = (LibraryListDelegate)_getDelegate();
		Object _ret = _lmh.get(paramInt);
		return _ret;
	}

	/**
	 * Double slot 0.0 with mode 12, then the index with pmode. The reply is unmarshalled as
	 * java.lang.Object; it is null on failure.
	 */
	public Object _Remote_get(int paramInt)
	{
		Object localObject = null;
		Object _o = null;
		try
		{
			_o = _RemoteObject_enter("_Remote_get");
			remoteObject.clearArguments();
			remoteObject.addDoubleArgument(0.0D, 12);
			remoteObject.addIntArgument(paramInt, pmode);
			remoteObject.invokeRemoteMethod("get");
			localObject = _j2bc_getObject(objectClass == null ? (objectClass = loadClass("java.lang.Object")) : objectClass);
		}
		catch (ServerBusyTimeoutException _e1){_RemoteObject_broadcast(_e1);}
		catch (RemoteSasException _e2){_RemoteObject_broadcast(new IOException(_e2.toString()));}
		finally{_RemoteObject_exit("get", _o);}
		return localObject;
	}

	/**
	 * Forwards to the delegate; pairing it with enableEvents is left to the caller.
	 */
	public void disableEvents()
	{
		LibraryListDelegate _lmh = (LibraryListDelegate)_getDelegate();
		_lmh.disableEvents();
	}

	/**
	 * No arguments at all, but clearArguments still runs so the shared handle sends nothing left
	 * over from an earlier call.
	 */
	public void _Remote_disableEvents()
	{
		Object _o = null;
		try
		{
			_o = _RemoteObject_enter("_Remote_disableEvents");
			remoteObject.clearArguments();
			remoteObject.invokeRemoteMethod("disableEvents");
		}
		catch (ServerBusyTimeoutException _e1){_RemoteObject_broadcast(_e1);}
		catch (RemoteSasException _e2){_RemoteObject_broadcast(new IOException(_e2.toString()));}
		finally{_RemoteObject_exit("disableEvents", _o);}
	}

	/**
	 * Forwards to the delegate's enableEvents.
	 */
	public void enableEvents()
	{
		LibraryListDelegate _lmh = (LibraryListDelegate)_getDelegate();
		_lmh.enableEvents();
	}

	/**
	 * Empty argument list under remote name enableEvents; the only observable failure is the
	 * broadcast.
	 */
	public void _Remote_enableEvents()
	{
		Object _o = null;
		try
		{
			_o = _RemoteObject_enter("_Remote_enableEvents");
			remoteObject.clearArguments();
			remoteObject.invokeRemoteMethod("enableEvents");
		}
		catch (ServerBusyTimeoutException _e1){_RemoteObject_broadcast(_e1);}
		catch (RemoteSasException _e2){_RemoteObject_broadcast(new IOException(_e2.toString()));}
		finally{_RemoteObject_exit("enableEvents", _o);}
	}

	/**
	 * Forwards to the delegate for the root node.
	 */
	public NodeInterface getRoot()
	{
		LibraryListDelegate _lmh = (LibraryListDelegate)_getDelegate();
		NodeInterface _ret = _lmh.getRoot();
		return _ret;
	}

	/**
	 * Double slot 0.0 with mode 12; the reply is unmarshalled as NodeInterface through the lazily
	 * loaded nodeInterfaceClass. It is null on failure.
	 */
	public NodeInterface _Remote_getRoot()
	{
		NodeInterface localNodeInterface = null;
		Object _o = null;
		try
		{
			_o = _RemoteObject_enter("_Remote_getRoot");
			remoteObject.clearArguments();
			remoteObject.addDoubleArgument(0.0D, 12);
			remoteObject.invokeRemoteMethod("getRoot");
			localNodeInterface = (NodeInterface)_j2bc_getObject(nodeInterfaceClass == null ? (nodeInterfaceClass = loadClass("com.ralnoro.models.NodeInterface")) : nodeInterfaceClass);
		}
		catch (ServerBusyTimeoutException _e1){_RemoteObject_broadcast(_e1);}
		catch (RemoteSasException _e2){_RemoteObject_broadcast(new IOException(_e2.toString()));}
		finally{_RemoteObject_exit("getRoot", _o);}
		return localNodeInterface;
	}

	/**
	 * Forwards to the delegate for the expanded-node text.
	 */
	public String getNodeExpandedText()
	{
		LibraryListDelegate _lmh = (LibraryListDelegate)_getDelegate();
		String _ret = _lmh.getNodeExpandedText();
		return _ret;
	}

	/**
	 * String slot with mode 12 and no inputs. Null on failure.
	 */
	public String _Remote_getNodeExpandedText()
	{
		String str = null;
		Object _o = null;
		try
		{
			_o = _RemoteObject_enter("_Remote_getNodeExpandedText");
			remoteObject.clearArguments();
			remoteObject.addStringArgument(null, 12);
			remoteObject.invokeRemoteMethod("getNodeExpandedText");
			str = remoteObject.getStringArgument();
		}
		catch (ServerBusyTimeoutException _e1){_RemoteObject_broadcast(_e1);}
		catch (RemoteSasException _e2){_RemoteObject_broadcast(new IOException(_e2.toString()));}
		finally{_RemoteObject_exit("getNodeExpandedText", _o);}
		return str;
	}

	/**
	 * Forwards to the delegate for the node text.
	 */
	public String getNodeText()
	{
		LibraryListDelegate _lmh = (LibraryListDelegate)_getDelegate();
		String _ret = _lmh.getNodeText();
		return _ret;
	}

	/**
	 * Same shape as _Remote_getNodeExpandedText with remote name getNodeText.
	 */
	public String _Remote_getNodeText()
	{
		String str = null;
		Object _o = null;
		try
		{
			_o = _RemoteObject_enter("_Remote_getNodeText");
			remoteObject.clearArguments();
			remoteObject.addStringArgument(null, 12);
			remoteObject.invokeRemoteMethod("getNodeText");
			str = remoteObject.getStringArgument();
		}
		catch (ServerBusyTimeoutException _e1){_RemoteObject_broadcast(_e1);}
		catch (RemoteSasException _e2){_RemoteObject_broadcast(new IOException(_e2.toString()));}
		finally{_RemoteObject_exit("getNodeText", _o);}
		return str;
	}

	/**
	 * Forwards to the delegate for the node type.
	 */
	public String getNodeType()
	{
		LibraryListDelegate _lmh = (LibraryListDelegate)_getDelegate();
		String _ret = _lmh.getNodeType();
		return _ret;
	}

	/**
	 * String slot with mode 12, remote name getNodeType; null on failure.
	 */
	public String _Remote_getNodeType()
	{
		String str = null;
		Object _o = null;
		try
		{
			_o = _RemoteObject_enter("_Remote_getNodeType");
			remoteObject.clearArguments();
			remoteObject.addStringArgument(null, 12);
			remoteObject.invokeRemoteMethod("getNodeType");
			str = remoteObject.getStringArgument();
		}
		catch (ServerBusyTimeoutException _e1){_RemoteObject_broadcast(_e1);}
		catch (RemoteSasException _e2){_RemoteObject_broadcast(new IOException(_e2.toString()));}
		finally{_RemoteObject_exit("getNodeType", _o);}
		return str;
	}

	/**
	 * Takes an int argument, unlike getNodeChildCount, which takes none; the two reach different
	 * remote names.
	 */
	public int countNodeChildren(int paramInt)
	{
		LibraryListDelegate _lmh = (LibraryListDelegate)_getDelegate();
		int _ret = _lmh.countNodeChildren(paramInt);
		return _ret;
	}

	/**
	 * Int slot 0 with mode 12, then the int argument with pmode. It returns 0 on failure.
	 */
	public int _Remote_countNodeChildren(int paramInt)
	{
		int i = 0;
		Object _o = null;
		try
		{
			_o = _RemoteObject_enter("_Remote_countNodeChildren");
			remoteObject.clearArguments();
			remoteObject.addIntArgument(0, 12);
			remoteObject.addIntArgument(paramInt, pmode);
			remoteObject.invokeRemoteMethod("countNodeChildren");
			i = remoteObject.getIntArgument();
		}
		catch (ServerBusyTimeoutException _e1){_RemoteObject_broadcast(_e1);}
		catch (RemoteSasException _e2){_RemoteObject_broadcast(new IOException(_e2.toString()));}
		finally{_RemoteObject_exit("countNodeChildren", _o);}
		return i;
	}

	/**
	 * Forwards the no-argument child count to the delegate.
	 */
	public int getNodeChildCount()
	{
		LibraryListDelegate _lmh = (LibraryListDelegate)_getDelegate();
		int _ret = _lmh.getNodeChildCount();
		return _ret;
	}

	/**
	 * Int slot 0 with mode 12 and no inputs under remote name getNodeChildCount. 0 on failure.
	 */
	public int _Remote_getNodeChildCount()
	{
		int i = 0;
		Object _o = null;
		try
		{
			_o = _RemoteObject_enter("_Remote_getNodeChildCount");
			remoteObject.clearArguments();
			remoteObject.addIntArgument(0, 12);
			remoteObject.invokeRemoteMethod("getNodeChildCount");
			i = remoteObject.getIntArgument();
		}
		catch (ServerBusyTimeoutException _e1){_RemoteObject_broadcast(_e1);}
		catch (RemoteSasException _e2){_RemoteObject_broadcast(new IOException(_e2.toString()));}
		finally{_RemoteObject_exit("getNodeChildCount", _o);}
		return i;
	}

	/**
	 * Forwards to the delegate's isLeafNode.
	 */
	public boolean isLeafNode()
	{
		LibraryListDelegate _lmh = (LibraryListDelegate)_getDelegate();
		boolean _ret = _lmh.isLeafNode();
		return _ret;
	}

	/**
	 * Boolean slot false, mode 12. A failure reports the node as not a leaf.
	 */
	public boolean _Remote_isLeafNode()
	{
		boolean bool = false;
		Object _o = null;
		try
		{
			_o = _RemoteObject_enter("_Remote_isLeafNode");
			remoteObject.clearArguments();
			remoteObject.addBooleanArgument(false, 12);
			remoteObject.invokeRemoteMethod("isLeafNode");
			bool = remoteObject.getBooleanArgument();
		}
		catch (ServerBusyTimeoutException _e1){_RemoteObject_broadcast(_e1);}
		catch (RemoteSasException _e2){_RemoteObject_broadcast(new IOException(_e2.toString()));}
		finally{_RemoteObject_exit("isLeafNode", _o);}
		return bool;
	}

	/**
	 * Forwards the index to the delegate.
	 */
	public SimpleNodeInterface getNodeChild(int paramInt)
	{
		LibraryListDelegate _lmh = (LibraryListDelegate)_getDelegate();
		SimpleNodeInterface _ret = _lmh.getNodeChild(paramInt);
		return _ret;
	}

	/**
	 * Double slot 0.0 with mode 12, then the index with pmode. The reply is unmarshalled through
	 * the simpleNodeInterfaceClass cache; it is null on failure.
	 */
	public SimpleNodeInterface _Remote_getNodeChild(int paramInt)
	{
		SimpleNodeInterface localSimpleNodeInterface = null;
		Object _o = null;
		try
		{
			_o = _RemoteObject_enter("_Remote_getNodeChild");
			remoteObject.clearArguments();
			remoteObject.addDoubleArgument(0.0D, 12);
			remoteObject.addIntArgument(paramInt, pmode);
			remoteObject.invokeRemoteMethod("getNodeChild");
			localSimpleNodeInterface = (SimpleNodeInterface)_j2bc_getObject(simpleNodeInterfaceClass == null ? (simpleNodeInterfaceClass = loadClass("com.ralnoro.models.SimpleNodeInterface")) : simpleNodeInterfaceClass);
		}
		catch (ServerBusyTimeoutException _e1){_RemoteObject_broadcast(_e1);}
		catch (RemoteSasException _e2){_RemoteObject_broadcast(new IOException(_e2.toString()));}
		finally{_RemoteObject_exit("getNodeChild", _o);}
		return localSimpleNodeInterface;
	}

	/**
	 * Forwards both ints, in order, to the delegate.
	 */
	public SimpleNodeInterface[] getNodeChildren(int paramInt1, int paramInt2)
	{
		LibraryListDelegate _lmh = (LibraryListDelegate)_getDelegate();
		SimpleNodeInterface[] _ret = _lmh.getNodeChildren(paramInt1, paramInt2);
		return _ret;
	}

	/**
	 * Double slot 0.0 with mode 12, then both ints with pmode. The reply is read as an array of
	 * SimpleNodeInterface.
	 */
	public SimpleNodeInterface[] _Remote_getNodeChildren(int paramInt1, int paramInt2)
	{
		SimpleNodeInterface[] arrayOfSimpleNodeInterface = null;
		Object _o = null;
		try
		{
			_o = _RemoteObject_enter("_Remote_getNodeChildren");
			remoteObject.clearArguments();
			remoteObject.addDoubleArgument(0.0D, 12);
			remoteObject.addIntArgument(paramInt1, pmode);
			remoteObject.addIntArgument(paramInt2, pmode);
			remoteObject.invokeRemoteMethod("getNodeChildren");
			// The class is loaded by its JVM array name, "[L" plus the element class plus ";",
			// which Class.forName accepts, so the unmarshalled object is requested as an array
			// type and not as a single node.
			arrayOfSimpleNodeInterface = (SimpleNodeInterface[])(SimpleNodeInterface[])_j2bc_getObject(simpleNodeInterfaceArrayClass == null ? (simpleNodeInterfaceArrayClass = loadClass("[Lcom.ralnoro.models.SimpleNodeInterface;")) : simpleNodeInterfaceArrayClass);
		}
		catch (ServerBusyTimeoutException _e1){_RemoteObject_broadcast(_e1);}
		catch (RemoteSasException _e2){_RemoteObject_broadcast(new IOException(_e2.toString()));}
		finally{_RemoteObject_exit("getNodeChildren", _o);}
		return arrayOfSimpleNodeInterface;
	}

	/**
	 * Forwards to the delegate for the default icon.
	 */
	public IconInterface getDefaultIcon()
	{
		LibraryListDelegate _lmh = (LibraryListDelegate)_getDelegate();
		IconInterface _ret = _lmh.getDefaultIcon();
		return _ret;
	}

	/**
	 * Double slot 0.0 with mode 12 and no inputs. The reply is unmarshalled as IconInterface; it
	 * is null on failure.
	 */
	public IconInterface _Remote_getDefaultIcon()
	{
		IconInterface localIconInterface = null;
		Object _o = null;
		try
		{
			_o = _RemoteObject_enter("_Remote_getDefaultIcon");
			remoteObject.clearArguments();
			remoteObject.addDoubleArgument(0.0D, 12);
			remoteObject.invokeRemoteMethod("getDefaultIcon");
			localIconInterface = (IconInterface)_j2bc_getObject(iconInterfaceClass == null ? (iconInterfaceClass = loadClass("com.ralnoro.visuals.IconInterface")) : iconInterfaceClass);
		}
		catch (ServerBusyTimeoutException _e1){_RemoteObject_broadcast(_e1);}
		catch (RemoteSasException _e2){_RemoteObject_broadcast(new IOException(_e2.toString()));}
		finally{_RemoteObject_exit("getDefaultIcon", _o);}
		return localIconInterface;
	}

	/**
	 * Forwards to the delegate for the expanded icon.
	 */
	public IconInterface getExpandedIcon()
	{
		LibraryListDelegate _lmh = (LibraryListDelegate)_getDelegate();
		IconInterface _ret = _lmh.getExpandedIcon();
		return _ret;
	}

	/**
	 * Same layout as _Remote_getDefaultIcon under remote name getExpandedIcon; all four icon calls
	 * share the iconInterfaceClass cache.
	 */
	public IconInterface _Remote_getExpandedIcon()
	{
		IconInterface localIconInterface = null;
		Object _o = null;
		try
		{
			_o = _RemoteObject_enter("_Remote_getExpandedIcon");
			remoteObject.clearArguments();
			remoteObject.addDoubleArgument(0.0D, 12);
			remoteObject.invokeRemoteMethod("getExpandedIcon");
			localIconInterface = (IconInterface)_j2bc_getObject(iconInterfaceClass == null ? (iconInterfaceClass = loadClass("com.ralnoro.visuals.IconInterface")) : iconInterfaceClass);
		}
		catch (ServerBusyTimeoutException _e1){_RemoteObject_broadcast(_e1);}
		catch (RemoteSasException _e2){_RemoteObject_broadcast(new IOException(_e2.toString()));}
		finally{_RemoteObject_exit("getExpandedIcon", _o);}
		return localIconInterface;
	}

	/**
	 * Forwards to the delegate for the selected icon.
	 */
	public IconInterface getSelectedIcon()
	{
		LibraryListDelegate _lmh = (LibraryListDelegate)_getDelegate();
		IconInterface _ret = _lmh.getSelectedIcon();
		return _ret;
	}

	/**
	 * Double slot, no inputs, reply read as IconInterface; null on failure.
	 */
	public IconInterface _Remote_getSelectedIcon()
	{
		IconInterface localIconInterface = null;
		Object _o = null;
		try
		{
			_o = _RemoteObject_enter("_Remote_getSelectedIcon");
			remoteObject.clearArguments();
			remoteObject.addDoubleArgument(0.0D, 12);
			remoteObject.invokeRemoteMethod("getSelectedIcon");
			localIconInterface = (IconInterface)_j2bc_getObject(iconInterfaceClass == null ? (iconInterfaceClass = loadClass("com.ralnoro.visuals.IconInterface")) : iconInterfaceClass);
		}
		catch (ServerBusyTimeoutException _e1){_RemoteObject_broadcast(_e1);}
		catch (RemoteSasException _e2){_RemoteObject_broadcast(new IOException(_e2.toString()));}
		finally{_RemoteObject_exit("getSelectedIcon", _o);}
		return localIconInterface;
	}

	/**
	 * Forwards to the delegate for the expanded-selected icon.
	 */
	public IconInterface getExpandedSelectedIcon()
	{
		LibraryListDelegate _lmh = (LibraryListDelegate)_getDelegate();
		IconInterface _ret = _lmh.getExpandedSelectedIcon();
		return _ret;
	}

	/**
	 * Last of the four icon round trips; same layout and same cache as the other three.
	 */
	public IconInterface _Remote_getExpandedSelectedIcon()
	{
		IconInterface localIconInterface = null;
		Object _o = null;
		try
		{
			_o = _RemoteObject_enter("_Remote_getExpandedSelectedIcon");
			remoteObject.clearArguments();
			remoteObject.addDoubleArgument(0.0D, 12);
			remoteObject.invokeRemoteMethod("getExpandedSelectedIcon");
			localIconInterface = (IconInterface)_j2bc_getObject(iconInterfaceClass == null ? (iconInterfaceClass = loadClass("com.ralnoro.visuals.IconInterface")) : iconInterfaceClass);
		}
		catch (ServerBusyTimeoutException _e1){_RemoteObject_broadcast(_e1);}
		catch (RemoteSasException _e2){_RemoteObject_broadcast(new IOException(_e2.toString()));}
		finally{_RemoteObject_exit("getExpandedSelectedIcon", _o);}
		return localIconInterface;
	}

	/**
	 * Hands the event to the delegate unchanged.
	 */
	public void contentsChanged(ContentsChangedEvent paramContentsChangedEvent)
	{
		LibraryListDelegate _lmh = (LibraryListDelegate)_getDelegate();
		_lmh.contentsChanged(paramContentsChangedEvent);
	}

	/**
	 * The event object is marshalled with _j2bc_addObjectArgument and sent with pmode to remote
	 * contentsChanged; there is no result slot.
	 */
	public void _Remote_contentsChanged(ContentsChangedEvent paramContentsChangedEvent)
	{
		Object _o = null;
		try
		{
			_o = _RemoteObject_enter("_Remote_contentsChanged");
			remoteObject.clearArguments();
			_j2bc_addObjectArgument(paramContentsChangedEvent, pmode);
			remoteObject.invokeRemoteMethod("contentsChanged");
		}
		catch (ServerBusyTimeoutException _e1){_RemoteObject_broadcast(_e1);}
		catch (RemoteSasException _e2){_RemoteObject_broadcast(new IOException(_e2.toString()));}
		finally{_RemoteObject_exit("contentsChanged", _o);}
	}

	/**
	 * Used by every lazy Class cache in this class. It resolves names through Class.forName, so
	 * array names in JVM form also work.
	 */
	static Class loadClass(String paramString)
	{
		try
		{
			return Class.forName(paramString);
		}
		catch (ClassNotFoundException _cnfe)
		{
			// initCause returns Throwable, so the cast is needed to throw the result as
			// NoClassDefFoundError. Being an Error, it is not caught by the catch clauses in the
			// _Remote_ methods; it escapes after their finally blocks have run exit.
			throw (NoClassDefFoundError)new NoClassDefFoundError().initCause(_cnfe);
		}
	}
}
