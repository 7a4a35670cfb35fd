/*
 * Client-side proxy for the LogTrap component that sends each call as a named request over a
 * request channel. Each interface method gets the object from _getDelegate(), casts it to
 * LogTrapDelegate and calls the method of the same name on it. The matching _Remote_ method does
 * the wire work: it clears the channel's arguments, adds any arguments, invokes the method by name
 * and reads back a typed result. remoteObject and pmode are filled only by
 * _RemoteObject_getInstance or _RemoteObject_newInstance, so one of them must run before any
 * _Remote_ call. Request failures are broadcast to listeners, and the method then returns null
 * instead of throwing.
 */
package com.ralnoro.sasserver.logtrap;

import com.ralnoro.rmi.DelegationModelInterface;
import com.ralnoro.rmi.J2BaseClient;

public class _rprxJ2LogTrap
extends J2BaseClient
implements LogTrapInterface, DelegationModelInterface
{
/**
 * Clears the channel and call settings before the base class shuts down, so a _Remote_ call made
 * after stop needs a fresh getInstance or newInstance first.
 */
public void stop()
{
	remoteObject = null; name = null; methodName = null; pmode = 0;
	super.stop();
}
/**
 * Request channel taken from _RemoteObject_getUtility(); every _Remote_ method clears its
 * arguments, adds new ones and invokes on it.
 */
protected com.ralnoro.net.server.AfRequestInterface remoteObject;
protected String name;
protected String methodName;
/**
 * Mode passed with object arguments: 11 when _RemoteObject_updateParms() returned true at attach
 * time, otherwise 10.
 */
protected int pmode;

public void _setRemoteHandle(Object handle){}
/**
 * Sets the catalog, remote name, local class name and no single-delegate reuse, before any
 * instance is attached.
 */
public _rprxJ2LogTrap() {
    super();	
    _RemoteObject_setCatalog("none");
    _RemoteObject_setName("LogTrap");
    _RemoteObject_setReuseSingleDelegate(false);
    _RemoteObject_setLocalName("com.ralnoro.sasserver.logtrap.LogTrap");
}
/**
 * Attaches to an existing instance through the base class, then caches the mode and the channel.
 */
public void _RemoteObject_getInstance() throws Exception
{
    super._RemoteObject_getInstance();
	pmode = (_RemoteObject_updateParms() ? 11 : 10);
	remoteObject = (com.ralnoro.net.server.AfRequestInterface)_RemoteObject_getUtility();
}
/**
 * Same as _RemoteObject_getInstance, but the base class creates a new instance first.
 */
public void _RemoteObject_newInstance() throws Exception
{
    super._RemoteObject_newInstance();
	pmode = (_RemoteObject_updateParms() ? 11 : 10);
	remoteObject = (com.ralnoro.net.server.AfRequestInterface)_RemoteObject_getUtility();
}
public int _RemoteObject_version() { return (12); }
    /**
     * Loaded on first use and cached; if two threads race, the lookup simply runs twice.
     */
    static Class logTrapDelegateClass = null;
    public Class _getDelegateClass()
    {
	return logTrapDelegateClass != null? logTrapDelegateClass: (logTrapDelegateClass = classForName("com.ralnoro.sasserver.logtrap.LogTrapDelegate"));
    }
    public com.ralnoro.sasserver.inputstream.InputStreamInterface getInputStream()
    {
	LogTrapDelegate tdel = (LogTrapDelegate)_getDelegate();
	com.ralnoro.sasserver.inputstream.InputStreamInterface _return = null;
	_return = tdel.getInputStream();
        return _return;}

/**
 * Sends getInputStream with one double argument, then converts the reply to InputStreamInterface;
 * gives null if the request fails.
 */
public com.ralnoro.sasserver.inputstream.InputStreamInterface _Remote_getInputStream()
 {
	com.ralnoro.sasserver.inputstream.InputStreamInterface _return = null;
	Object __token = null;
	try
	{
		// The token from enter must reach exit; the finally block passes it even when a catch
		// returns early.
		__token = _RemoteObject_enter("_Remote_getInputStream");
		remoteObject.clearArguments();
		remoteObject.addDoubleArgument(0.0,12);
		remoteObject.invokeRemoteMethod("getInputStream");
		_return = (com.ralnoro.sasserver.inputstream.InputStreamInterface)_j2bc_getObject(inputStreamInterfaceClass != null? inputStreamInterfaceClass: (inputStreamInterfaceClass = classForName("com.ralnoro.sasserver.inputstream.InputStreamInterface")));
	}
	catch (com.ralnoro.rmi.ServerBusyTimeoutException e)
	{
		// Busy timeouts reach listeners unchanged and the caller gets null.
		_RemoteObject_broadcast(e);
		return _return;
	}
	catch (com.ralnoro.net.server.RemoteSasException e)
	{
		// Server errors are turned into IOException carrying the original text, so listeners
		// receive one exception type.
		_RemoteObject_broadcast(new java.io.IOException(e.toString()));
		return _return;
	}
	finally
	{
		_RemoteObject_exit("getInputStream", __token);
	}
    return _return;
}
    public void startLogTrap()
    {
	LogTrapDelegate tdel = (LogTrapDelegate)_getDelegate();
	tdel.startLogTrap();
    }

public void _Remote_startLogTrap()
 {
	Object __token = null;
	try
	{
		__token = _RemoteObject_enter("_Remote_startLogTrap");
		remoteObject.clearArguments();
		remoteObject.invokeRemoteMethod("startLogTrap");
	}
	catch (com.ralnoro.rmi.ServerBusyTimeoutException e)
	{
		_RemoteObject_broadcast(e);
		return;
	}
	catch (com.ralnoro.net.server.RemoteSasException e)
	{
		_RemoteObject_broadcast(new java.io.IOException(e.toString()));
		return;
	}
	finally
	{
		_RemoteObject_exit("startLogTrap", __token);
	}
}
    public void stopLogTrap()
    {
	LogTrapDelegate tdel = (LogTrapDelegate)_getDelegate();
	tdel.stopLogTrap();
    }

public void _Remote_stopLogTrap()
 {
	Object __token = null;
	try
	{
		__token = _RemoteObject_enter("_Remote_stopLogTrap");
		remoteObject.clearArguments();
		remoteObject.invokeRemoteMethod("stopLogTrap");
	}
	catch (com.ralnoro.rmi.ServerBusyTimeoutException e)
	{
		_RemoteObject_broadcast(e);
		return;
	}
	catch (com.ralnoro.net.server.RemoteSasException e)
	{
		_RemoteObject_broadcast(new java.io.IOException(e.toString()));
		return;
	}
	finally
	{
		_RemoteObject_exit("stopLogTrap", __token);
	}
}
    public void setPrintStream(java.io.PrintStream ip0)
    {
	LogTrapDelegate tdel = (LogTrapDelegate)_getDelegate();
	tdel.setPrintStream(ip0);
    }

/**
 * The stream travels as an object argument tagged with pmode, unlike the fixed mode used by the
 * getters.
 */
public void _Remote_setPrintStream(java.io.PrintStream ip0)
 {
	Object __token = null;
	try
	{
		__token = _RemoteObject_enter("_Remote_setPrintStream");
		remoteObject.clearArguments();
		_j2bc_addObjectArgument(ip0,pmode);
		remoteObject.invokeRemoteMethod("setPrintStream");
	}
	catch (com.ralnoro.rmi.ServerBusyTimeoutException e)
	{
		_RemoteObject_broadcast(e);
		return;
	}
	catch (com.ralnoro.net.server.RemoteSasException e)
	{
		_RemoteObject_broadcast(new java.io.IOException(e.toString()));
		return;
	}
	finally
	{
		_RemoteObject_exit("setPrintStream", __token);
	}
}
    public com.ralnoro.sasserver.submit.SubmitInterface getSubmit()
    {
	LogTrapDelegate tdel = (LogTrapDelegate)_getDelegate();
	com.ralnoro.sasserver.submit.SubmitInterface _return = null;
	_return = tdel.getSubmit();
        return _return;}

/**
 * Same request shape as _Remote_getInputStream, but the reply is converted to SubmitInterface.
 */
public com.ralnoro.sasserver.submit.SubmitInterface _Remote_getSubmit()
 {
	com.ralnoro.sasserver.submit.SubmitInterface _return = null;
	Object __token = null;
	try
	{
		__token = _RemoteObject_enter("_Remote_getSubmit");
		remoteObject.clearArguments();
		remoteObject.addDoubleArgument(0.0,12);
		remoteObject.invokeRemoteMethod("getSubmit");
		_return = (com.ralnoro.sasserver.submit.SubmitInterface)_j2bc_getObject(submitInterfaceClass != null? submitInterfaceClass: (submitInterfaceClass = classForName("com.ralnoro.sasserver.submit.SubmitInterface")));
	}
	catch (com.ralnoro.rmi.ServerBusyTimeoutException e)
	{
		_RemoteObject_broadcast(e);
		return _return;
	}
	catch (com.ralnoro.net.server.RemoteSasException e)
	{
		_RemoteObject_broadcast(new java.io.IOException(e.toString()));
		return _return;
	}
	finally
	{
		_RemoteObject_exit("getSubmit", __token);
	}
    return _return;
}
    /**
     * Turns the checked ClassNotFoundException into NoClassDefFoundError with the cause attached,
     * so the lazy lookups need no throws clause.
     */
    static Class classForName(String name)
    {
	try
	{
			return Class.forName(name);
	}
	catch (ClassNotFoundException e)
	{
		throw (NoClassDefFoundError)(new NoClassDefFoundError().initCause(e));
	}
    }
    /**
     * Result classes cached per class loader through classForName, filled lazily by the _Remote_
     * getters.
     */
    static Class inputStreamInterfaceClass = null;
    static Class submitInterfaceClass = null;
}
