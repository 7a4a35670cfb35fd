/*
 * Client-side proxy that reaches LogTrap through an RMI stub, mObject. Each interface method casts
 * the object from _getDelegate() to LogTrapDelegate and forwards the call to it. Each _Remote_
 * method brackets one stub call with an enter/exit token, and on IOException it broadcasts the
 * error and returns null. The stub is set only by the synchronized _RemoteObject_getInstance or
 * _RemoteObject_newInstance, and stop clears it, so those calls must come before newRemoteObject
 * or any _Remote_ method.
 */
package com.ralnoro.sasserver.logtrap;

import com.ralnoro.ComponentInterface;
import com.ralnoro.rmi.DelegationModelInterface;
import com.ralnoro.rmi.RMIBaseClient;

import java.io.IOException;

public class _rprxRemoteLogTrapClient
extends RMIBaseClient
implements LogTrapInterface, ComponentInterface, DelegationModelInterface
{
public void stop()
{
	// Drops the stub before the base shutdown; calls made after this need a new attach.
	mObject = null;
	super.stop();
}
/**
 * RMI stub taken from _RemoteObject_getObject(); null until an instance is attached.
 */
private _rprxRemoteLogTrap mObject;

public void _setRemoteHandle(Object handle){}
public _rprxRemoteLogTrapClient() {
    super();	
    _RemoteObject_setName("LogTrap");
    _RemoteObject_setReuseSingleDelegate(false);
    _RemoteObject_setLocalName("com.ralnoro.sasserver.logtrap.LogTrap");
}
/**
 * Synchronized, so the base attach and the stub assignment finish together for any other
 * synchronized caller.
 */
public synchronized void _RemoteObject_getInstance() throws Exception
{
    super._RemoteObject_getInstance();
	mObject = (_rprxRemoteLogTrap)_RemoteObject_getObject();
}
public synchronized void _RemoteObject_newInstance() throws Exception
{
    super._RemoteObject_newInstance();
	mObject = (_rprxRemoteLogTrap)_RemoteObject_getObject();
}
public int _RemoteObject_version() { return (12); }
    static Class logTrapDelegateClass = null;
    public Class _getDelegateClass()
    {
	return logTrapDelegateClass != null? logTrapDelegateClass: (logTrapDelegateClass = classForName("com.ralnoro.sasserver.logtrap.LogTrapDelegate"));
    }
/**
 * Empty on the client; newRemoteObject runs the real one through the stub.
 */
public void _RemoteConstructor() throws Exception,java.rmi.RemoteException{}
public void newRemoteObject() throws Exception
{
	// Throws NullPointerException if no instance has been attached yet.
	mObject._RemoteConstructor();
}
    public com.ralnoro.sasserver.inputstream.InputStreamInterface getInputStream()
    {
	LogTrapDelegate tdel = (LogTrapDelegate)_getDelegate();
	com.ralnoro.sasserver.inputstream.InputStreamInterface _return = null;
	_return = tdel.getInputStream();
        return _return;}

/**
 * The catch covers the interface's RemoteException, because RemoteException extends IOException.
 */
public com.ralnoro.sasserver.inputstream.InputStreamInterface _Remote_getInputStream()
 {
	com.ralnoro.sasserver.inputstream.InputStreamInterface _return = null;
	Object __token = null;
	try
	{
		__token = _RemoteObject_enter("_Remote_getInputStream");
_return = mObject.getInputStream();
	}
	catch (IOException e)
	{
		_RemoteObject_broadcast(e);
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
mObject.startLogTrap();
	}
	catch (IOException e)
	{
		_RemoteObject_broadcast(e);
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
mObject.stopLogTrap();
	}
	catch (IOException e)
	{
		_RemoteObject_broadcast(e);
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

public void _Remote_setPrintStream(java.io.PrintStream ip0)
 {
	Object __token = null;
	try
	{
		__token = _RemoteObject_enter("_Remote_setPrintStream");
mObject.setPrintStream(ip0);
	}
	catch (IOException e)
	{
		_RemoteObject_broadcast(e);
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

public com.ralnoro.sasserver.submit.SubmitInterface _Remote_getSubmit()
 {
	com.ralnoro.sasserver.submit.SubmitInterface _return = null;
	Object __token = null;
	try
	{
		__token = _RemoteObject_enter("_Remote_getSubmit");
_return = mObject.getSubmit();
	}
	catch (IOException e)
	{
		_RemoteObject_broadcast(e);
		return _return;
	}
	finally
	{
		_RemoteObject_exit("getSubmit", __token);
	}
    return _return;
}
    /**
     * Same conversion as the request-channel proxy: a missing class becomes NoClassDefFoundError
     * with its cause attached.
     */
    static Class classForName(String name)
    {
	try
	{
			return Class.forName(name);
	}
	catch (ClassNotFoundException ex)
	{
		throw (NoClassDefFoundError)(new NoClassDefFoundError().initCause(ex));
	}
    }
}
