/*
 * Client-side proxy for a remote table list. Each public operation opens a call context with
 * _RemoteObject_enter, clears the shared argument buffer in remoteObject, pushes its arguments,
 * invokes the server method by name, reads any result back from that buffer, and closes the
 * context in a finally block. _RemoteObject_getInstance or _RemoteObject_newInstance must run
 * before any operation, because only they assign remoteObject and pmode, and stop clears both
 * again. The two remote failures caught here are not rethrown: a ServerBusyTimeoutException is
 * broadcast as is, and a RemoteSasException is wrapped in an IOException and broadcast. After
 * either failure the method returns its default of null, false or 0.
 */
package com.ralnoro.net.jdbc;

import com.ralnoro.collection.ContentsChangedListener;
import com.ralnoro.collection.StaticOrderedCollectionInterface;
import com.ralnoro.net.server.AfRequestInterface;
import com.ralnoro.net.server.RemoteSasException;
import com.ralnoro.rmi.DelegationModelInterface;
import com.ralnoro.rmi.J2BaseClient;
import com.ralnoro.rmi.ServerBusyTimeoutException;
import com.ralnoro.util.ApplyInterface;

import java.io.IOException;
import java.util.Enumeration;

public class _rprxJ2TableList
		extends J2BaseClient
		implements TableListInterface,
				DelegationModelInterface
{

	/**
	 * Drops the request handle and resets the parameter mode before the base teardown, so any
	 * later remote call needs another instance setup to assign remoteObject again.
	 */
	public void stop()
	{
		this.remoteObject = null;
		this.name = null;
		this.methodName = null;
		this.pmode = 0;
		super.stop();
	}

	/**
	 * The handle is ignored; this proxy takes its request object from _RemoteObject_getUtility
	 * during instance setup instead.
	 */
	public void _setRemoteHandle(Object handle) {
		return ;
	}

	/**
	 * Registers the proxy's identity with the base client: catalog "none", remote name
	 * "TableList", single-delegate reuse switched off, and the local class name.
	 */
	public _rprxJ2TableList()
	{
		_RemoteObject_setCatalog("none");
		_RemoteObject_setName("TableList");
		_RemoteObject_setReuseSingleDelegate(false);
		_RemoteObject_setLocalName("com.ralnoro.net.jdbc.TableList");
	}

	public void _RemoteObject_getInstance() throws Exception
	{
		super._RemoteObject_getInstance();
		// The mode is 11 when _RemoteObject_updateParms reports true and 10 otherwise, and every
		// caller-supplied argument below is sent with it.
		this.pmode = (_RemoteObject_updateParms() ? 11 : 10);
		// The utility object is the argument buffer and invoker shared by every remote call on
		// this proxy, and each call starts by clearing it.
		this.remoteObject = ((AfRequestInterface)_RemoteObject_getUtility());
	}

	public void _RemoteObject_newInstance() throws Exception {
		super._RemoteObject_newInstance();
		// Performs the same mode and handle setup as _RemoteObject_getInstance, after the base
		// newInstance step.
		this.pmode = (_RemoteObject_updateParms() ? 11 : 10);
		this.remoteObject = ((AfRequestInterface)_RemoteObject_getUtility());
	}

	public int _RemoteObject_version()
	{
		// Fixed proxy version, the same 12 that the design-time proxies report.
		return 12;
	}

	public Class _getDelegateClass()
	{
		// No delegate class is offered, so all calls go through remoteObject.
		return null;
	}

	public void setCatalog(String catalog)
	{
		// state stays null until enter returns, so exit receives null if enter itself throws one
		// of the caught exceptions.
		Object state = null;
		try {
			state = _RemoteObject_enter("setCatalog");
			this.remoteObject.clearArguments();
			// Setter values are sent with pmode, unlike the fixed mode that getters use for their
			// result slot.
			this.remoteObject.addStringArgument(catalog, this.pmode);
			this.remoteObject.invokeRemoteMethod("setCatalog");

			return ;
		} catch (ServerBusyTimeoutException e) {
			_RemoteObject_broadcast(e);
			return ;
		} catch (RemoteSasException e) {
			// Listeners receive the remote exception only as the toString text of a new
			// IOException, not as the original object.
			_RemoteObject_broadcast(new IOException(e.toString()));
			return ;
		} finally {
			// Runs on success and on failure alike, so each enter is matched by an exit that
			// carries the same method name.
			_RemoteObject_exit("setCatalog", state);
		}
	}

	public String getCatalog()
	{
		String value = null;
		Object state = null;
		try {
			state = _RemoteObject_enter("getCatalog");
			this.remoteObject.clearArguments();
			// Getters push a null string with mode 12 before invoking and then read the returned
			// string from the same buffer.
			this.remoteObject.addStringArgument(null, 12);
			this.remoteObject.invokeRemoteMethod("getCatalog");

			value = this.remoteObject.getStringArgument();
		} catch (ServerBusyTimeoutException e) {
			_RemoteObject_broadcast(e);
		} catch (RemoteSasException e) {
			_RemoteObject_broadcast(new IOException(e.toString()));
		} finally {
			_RemoteObject_exit("getCatalog", state);
		}
		// Returns null when a caught exception ended the call, because value keeps its initial
		// null.
		return value;
	}

	public void setSchemaPattern(String schemaPattern) {
		Object state = null;
		try {
			state = _RemoteObject_enter("setSchemaPattern");
			this.remoteObject.clearArguments();
			this.remoteObject.addStringArgument(schemaPattern, this.pmode);
			this.remoteObject.invokeRemoteMethod("setSchemaPattern");

			return ;
		} catch (ServerBusyTimeoutException e) {
			_RemoteObject_broadcast(e);
			return ;
		} catch (RemoteSasException e) {
			_RemoteObject_broadcast(new IOException(e.toString()));
			return ;
		} finally {
			_RemoteObject_exit("setSchemaPattern", state);
		}
	}

	public String getSchemaPattern()
	{
		String value = null;
		Object state = null;
		try {
			state = _RemoteObject_enter("getSchemaPattern");
			this.remoteObject.clearArguments();
			this.remoteObject.addStringArgument(null, 12);
			this.remoteObject.invokeRemoteMethod("getSchemaPattern");

			value = this.remoteObject.getStringArgument();
		} catch (ServerBusyTimeoutException e) {
			_RemoteObject_broadcast(e);
		} catch (RemoteSasException e) {
			_RemoteObject_broadcast(new IOException(e.toString()));
		} finally {
			_RemoteObject_exit("getSchemaPattern", state);
		}
		return value;
	}

	public void setTableNamePattern(String tableNamePattern)
	{
		Object state = null;
		try {
			state = _RemoteObject_enter("setTableNamePattern");
			this.remoteObject.clearArguments();
			this.remoteObject.addStringArgument(tableNamePattern, this.pmode);
			this.remoteObject.invokeRemoteMethod("setTableNamePattern");

			return ;
		} catch (ServerBusyTimeoutException e) {
			_RemoteObject_broadcast(e);
			return ;
		} catch (RemoteSasException e) {
			_RemoteObject_broadcast(new IOException(e.toString()));
			return ;
		} finally {
			_RemoteObject_exit("setTableNamePattern", state);
		}
	}

	public String getTableNamePattern()
	{
		String value = null;
		Object state = null;
		try {
			state = _RemoteObject_enter("getTableNamePattern");
			this.remoteObject.clearArguments();
			this.remoteObject.addStringArgument(null, 12);
			this.remoteObject.invokeRemoteMethod("getTableNamePattern");

			value = this.remoteObject.getStringArgument();
		} catch (ServerBusyTimeoutException e) {
			_RemoteObject_broadcast(e);
		} catch (RemoteSasException e) {
			_RemoteObject_broadcast(new IOException(e.toString()));
		} finally {
			_RemoteObject_exit("getTableNamePattern", state);
		}
		return value;
	}

	public void setTypes(String[] types)
	{
		Object state = null;
		try {
			state = _RemoteObject_enter("setTypes");
			this.remoteObject.clearArguments();
			// The whole array goes as one string-array argument, again with pmode.
			this.remoteObject.addStringArrayArgument(types, this.pmode);
			this.remoteObject.invokeRemoteMethod("setTypes");

			return ;
		} catch (ServerBusyTimeoutException e) {
			_RemoteObject_broadcast(e);
			return ;
		} catch (RemoteSasException e) {
			_RemoteObject_broadcast(new IOException(e.toString()));
			return ;
		} finally {
			_RemoteObject_exit("setTypes", state);
		}
	}

	public String[] getTypes()
	{
		String[] value = null;
		Object state = null;
		try {
			state = _RemoteObject_enter("getTypes");
			this.remoteObject.clearArguments();
			// The result slot for an array getter is a null string array with mode 12.
			this.remoteObject.addStringArrayArgument(null, 12);
			this.remoteObject.invokeRemoteMethod("getTypes");

			value = this.remoteObject.getStringArrayArgument();
		} catch (ServerBusyTimeoutException e) {
			_RemoteObject_broadcast(e);
		} catch (RemoteSasException e) {
			_RemoteObject_broadcast(new IOException(e.toString()));
		} finally {
			_RemoteObject_exit("getTypes", state);
		}
		return value;
	}

	public void resubmitQuery()
	{
		Object state = null;
		try {
			state = _RemoteObject_enter("resubmitQuery");
			this.remoteObject.clearArguments();
			// Sends no arguments at all and reads nothing back.
			this.remoteObject.invokeRemoteMethod("resubmitQuery");

			return ;
		} catch (ServerBusyTimeoutException e) {
			_RemoteObject_broadcast(e);
			return ;
		} catch (RemoteSasException e) {
			_RemoteObject_broadcast(new IOException(e.toString()));
			return ;
		} finally {
			_RemoteObject_exit("resubmitQuery", state);
		}
	}

	public Object clone() throws CloneNotSupportedException
	{
		Object value = null;
		Object state = null;
		try {
			state = _RemoteObject_enter("clone");
			this.remoteObject.clearArguments();
			// Calls that return an object push a 0.0 double with mode 12 as their slot, not a
			// typed null.
			this.remoteObject.addDoubleArgument(0.0D, 12);
			this.remoteObject.invokeRemoteMethod("clone");

			// The result is decoded by _j2bc_getObject as java.lang.Object, so the clone comes
			// from the server rather than from copying this proxy. objectClass is resolved once
			// and then cached.
			value = _j2bc_getObject(objectClass == null ? (objectClass = loadClass("java.lang.Object")) : objectClass);
		}
		catch (ServerBusyTimeoutException e) {
			_RemoteObject_broadcast(e);
		} catch (RemoteSasException e) {
			_RemoteObject_broadcast(new IOException(e.toString()));
		} finally {
			_RemoteObject_exit("clone", state);
		}
		return value;
	}

	/**
	 * Overloads Object.equals rather than overriding it, because the parameter type differs, so
	 * equals(Object) keeps its inherited behaviour.
	 */
	public boolean equals(StaticOrderedCollectionInterface collection)
	{
		boolean value = false;
		Object state = null;
		try {
			state = _RemoteObject_enter("equals");
			this.remoteObject.clearArguments();
			this.remoteObject.addBooleanArgument(false, 12);
			// Object arguments go through _j2bc_addObjectArgument with pmode instead of a typed
			// adder.
			_j2bc_addObjectArgument(collection, this.pmode);
			this.remoteObject.invokeRemoteMethod("equals");

			value = this.remoteObject.getBooleanArgument();
		} catch (ServerBusyTimeoutException e) {
			_RemoteObject_broadcast(e);
		} catch (RemoteSasException e) {
			_RemoteObject_broadcast(new IOException(e.toString()));
		} finally {
			_RemoteObject_exit("equals", state);
		}
		return value;
	}

	/**
	 * Pushes an int 0 result slot, then item, then startIndex. A caught failure also returns 0,
	 * which looks the same as a match at index 0.
	 */
	public int getIndex(Object item, int startIndex)
	{
		int value = 0;
		Object state = null;
		try {
			state = _RemoteObject_enter("getIndex");
			this.remoteObject.clearArguments();
			this.remoteObject.addIntArgument(0, 12);
			_j2bc_addObjectArgument(item, this.pmode);
			this.remoteObject.addIntArgument(startIndex, this.pmode);
			this.remoteObject.invokeRemoteMethod("getIndex");

			value = this.remoteObject.getIntArgument();
		} catch (ServerBusyTimeoutException e) {
			_RemoteObject_broadcast(e);
		} catch (RemoteSasException e) {
			_RemoteObject_broadcast(new IOException(e.toString()));
		} finally {
			_RemoteObject_exit("getIndex", state);
		}
		return value;
	}

	/**
	 * Uses the same remote name "getItems" as the no-argument overload; only the two int arguments
	 * after the 0.0 slot differ.
	 */
	public Enumeration getItems(int startIndex, int endIndex)
	{
		Enumeration value = null;
		Object state = null;
		try {
			state = _RemoteObject_enter("getItems");
			this.remoteObject.clearArguments();
			this.remoteObject.addDoubleArgument(0.0D, 12);
			this.remoteObject.addIntArgument(startIndex, this.pmode);
			this.remoteObject.addIntArgument(endIndex, this.pmode);
			this.remoteObject.invokeRemoteMethod("getItems");

			// The decoded object is cast to Enumeration; enumerationClass is loaded once and
			// cached like objectClass.
			value = (Enumeration)_j2bc_getObject(enumerationClass == null ? (enumerationClass = loadClass("java.util.Enumeration")) : enumerationClass);
		}
		catch (ServerBusyTimeoutException e) {
			_RemoteObject_broadcast(e);
		} catch (RemoteSasException e) {
			_RemoteObject_broadcast(new IOException(e.toString()));
		} finally {
			_RemoteObject_exit("getItems", state);
		}
		return value;
	}

	/**
	 * Same argument layout as getIndex: an int 0 slot, then item, then startIndex. A caught
	 * failure returns 0 here too.
	 */
	public int getLastIndex(Object item, int startIndex)
	{
		int value = 0;
		Object state = null;
		try {
			state = _RemoteObject_enter("getLastIndex");
			this.remoteObject.clearArguments();
			this.remoteObject.addIntArgument(0, 12);
			_j2bc_addObjectArgument(item, this.pmode);
			this.remoteObject.addIntArgument(startIndex, this.pmode);
			this.remoteObject.invokeRemoteMethod("getLastIndex");

			value = this.remoteObject.getIntArgument();
		} catch (ServerBusyTimeoutException e) {
			_RemoteObject_broadcast(e);
		} catch (RemoteSasException e) {
			_RemoteObject_broadcast(new IOException(e.toString()));
		} finally {
			_RemoteObject_exit("getLastIndex", state);
		}
		return value;
	}

	/**
	 * A caught failure returns false, the same answer as an item that is absent.
	 */
	public boolean contains(Object item)
	{
		boolean value = false;
		Object state = null;
		try {
			state = _RemoteObject_enter("contains");
			this.remoteObject.clearArguments();
			this.remoteObject.addBooleanArgument(false, 12);
			_j2bc_addObjectArgument(item, this.pmode);
			this.remoteObject.invokeRemoteMethod("contains");

			value = this.remoteObject.getBooleanArgument();
		} catch (ServerBusyTimeoutException e) {
			_RemoteObject_broadcast(e);
		} catch (RemoteSasException e) {
			_RemoteObject_broadcast(new IOException(e.toString()));
		} finally {
			_RemoteObject_exit("contains", state);
		}
		return value;
	}

	/**
	 * The function object is sent as an argument and no result is read back.
	 */
	public void apply(ApplyInterface function)
	{
		Object state = null;
		try {
			state = _RemoteObject_enter("apply");
			this.remoteObject.clearArguments();
			_j2bc_addObjectArgument(function, this.pmode);
			this.remoteObject.invokeRemoteMethod("apply");

			return ;
		} catch (ServerBusyTimeoutException e) {
			_RemoteObject_broadcast(e);
			return ;
		} catch (RemoteSasException e) {
			_RemoteObject_broadcast(new IOException(e.toString()));
			return ;
		} finally {
			_RemoteObject_exit("apply", state);
		}
	}

	/**
	 * The listener is passed to the remote side as an object argument; this proxy keeps no local
	 * copy of it.
	 */
	public void addContentsChangedListener(ContentsChangedListener listener)
	{
		Object state = null;
		try {
			state = _RemoteObject_enter("addContentsChangedListener");
			this.remoteObject.clearArguments();
			_j2bc_addObjectArgument(listener, this.pmode);
			this.remoteObject.invokeRemoteMethod("addContentsChangedListener");

			return ;
		} catch (ServerBusyTimeoutException e) {
			_RemoteObject_broadcast(e);
			return ;
		} catch (RemoteSasException e) {
			_RemoteObject_broadcast(new IOException(e.toString()));
			return ;
		} finally {
			_RemoteObject_exit("addContentsChangedListener", state);
		}
	}

	public void removeContentsChangedListener(ContentsChangedListener listener)
	{
		Object state = null;
		try {
			state = _RemoteObject_enter("removeContentsChangedListener");
			this.remoteObject.clearArguments();
			_j2bc_addObjectArgument(listener, this.pmode);
			this.remoteObject.invokeRemoteMethod("removeContentsChangedListener");

			return ;
		} catch (ServerBusyTimeoutException e) {
			_RemoteObject_broadcast(e);
			return ;
		} catch (RemoteSasException e) {
			_RemoteObject_broadcast(new IOException(e.toString()));
			return ;
		} finally {
			_RemoteObject_exit("removeContentsChangedListener", state);
		}
	}

	/**
	 * Returns 0 after a caught failure, the same as for an empty list.
	 */
	public int count()
	{
		int value = 0;
		Object state = null;
		try {
			state = _RemoteObject_enter("count");
			this.remoteObject.clearArguments();
			this.remoteObject.addIntArgument(0, 12);
			this.remoteObject.invokeRemoteMethod("count");

			value = this.remoteObject.getIntArgument();
		} catch (ServerBusyTimeoutException e) {
			_RemoteObject_broadcast(e);
		} catch (RemoteSasException e) {
			_RemoteObject_broadcast(new IOException(e.toString()));
		} finally {
			_RemoteObject_exit("count", state);
		}
		return value;
	}

	public Enumeration getItems()
	{
		Enumeration value = null;
		Object state = null;
		try {
			state = _RemoteObject_enter("getItems");
			this.remoteObject.clearArguments();
			this.remoteObject.addDoubleArgument(0.0D, 12);
			this.remoteObject.invokeRemoteMethod("getItems");

			value = (Enumeration)_j2bc_getObject(enumerationClass == null ? (enumerationClass = loadClass("java.util.Enumeration")) : enumerationClass);
		}
		catch (ServerBusyTimeoutException e) {
			_RemoteObject_broadcast(e);
		} catch (RemoteSasException e) {
			_RemoteObject_broadcast(new IOException(e.toString()));
		} finally {
			_RemoteObject_exit("getItems", state);
		}
		return value;
	}

	/**
	 * Pushes the 0.0 object slot and then the index; a caught failure returns null.
	 */
	public Object get(int index)
	{
		Object value = null;
		Object state = null;
		try {
			state = _RemoteObject_enter("get");
			this.remoteObject.clearArguments();
			this.remoteObject.addDoubleArgument(0.0D, 12);
			this.remoteObject.addIntArgument(index, this.pmode);
			this.remoteObject.invokeRemoteMethod("get");

			value = _j2bc_getObject(objectClass == null ? (objectClass = loadClass("java.lang.Object")) : objectClass);
		}
		catch (ServerBusyTimeoutException e) {
			_RemoteObject_broadcast(e);
		} catch (RemoteSasException e) {
			_RemoteObject_broadcast(new IOException(e.toString()));
		} finally {
			_RemoteObject_exit("get", state);
		}
		return value;
	}

	// Resolves the class used to decode remote results; a missing class surfaces as NoClassDefFoundError.
	static Class loadClass(String className)
	{
		try
		{
			return Class.forName(className);
		}
		catch (ClassNotFoundException e)
		{
			// initCause attaches the ClassNotFoundException to the error as its cause.
			throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
		}
	}

	/**
	 * Within this class name is only cleared, in stop.
	 */
	protected String name;
	protected AfRequestInterface remoteObject;
	protected String methodName;
	/**
	 * Holds 0 until instance setup and then 10 or 11.
	 */
	protected int pmode;
	/**
	 * Static, so the cached class is shared by every instance; loadClass fills it on first use.
	 */
	static Class objectClass;
	static Class enumerationClass;
}
