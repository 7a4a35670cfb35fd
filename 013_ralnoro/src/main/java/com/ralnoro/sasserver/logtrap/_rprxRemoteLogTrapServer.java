/*
 * RMI server that implements _rprxRemoteLogTrap by forwarding each call to a local
 * LogTrapInterface delegate. The delegate and the debug flag are read from the base server on
 * _RemoteObject_newInstance or _RemoteObject_getInstance, and stop clears both. Each call takes a
 * token from _RemoteObject_enter and returns it in finally, so exceptions from the delegate still
 * reach the RMI caller after exit has run.
 */
package com.ralnoro.sasserver.logtrap;

import com.ralnoro.rmi.RMIBaseServer;

public class _rprxRemoteLogTrapServer extends RMIBaseServer implements _rprxRemoteLogTrap
{
public void stop()
{
	mObject = null; mTracing = false;
	super.stop();
}
private LogTrapInterface mObject;
private boolean mTracing;
/**
 * Single-delegate reuse is switched off before any instance is created.
 */
public _rprxRemoteLogTrapServer() throws java.rmi.RemoteException, Exception
{
	    super();
	_RMIBaseServer_setReuseSingleDelegate( false);
}
/**
 * Starts the server through the base class, using the component name and package.
 */
public static void main(String[] args)
{
    RMIBaseServer._RMIBaseServer_main("LogTrap","com.ralnoro.sasserver.logtrap",args);
}
public void _RemoteObject_newInstance() throws java.rmi.RemoteException,Exception
{
	super._RemoteObject_newInstance();
	mObject = (LogTrapInterface)_RMIBaseServer_getDelegate();
	mTracing = _RemoteObject_getDebug();
}
public void _RemoteObject_getInstance() throws java.rmi.RemoteException,Exception
{
	super._RemoteObject_getInstance();
	mObject = (LogTrapInterface)_RMIBaseServer_getDelegate();
	mTracing = _RemoteObject_getDebug();
}
/**
 * Nothing to do here, since the delegate is built by the instance methods.
 */
public void _RemoteConstructor()  throws java.rmi.RemoteException{}
public com.ralnoro.sasserver.inputstream.InputStreamInterface getInputStream()  throws com.ralnoro.rmi.ServerBusyTimeoutException
{
	com.ralnoro.sasserver.inputstream.InputStreamInterface _return = null;
	Object __token = null;
	try
	{
		// If enter throws, the token is still null when exit runs in finally.
		__token = _RemoteObject_enter("getInputStream");
_return = mObject.getInputStream();
	}
	finally
	{
		_RemoteObject_exit("getInputStream", __token);
	}
    return _return;
}
public void startLogTrap()  throws com.ralnoro.rmi.ServerBusyTimeoutException
{
	Object __token = null;
	try
	{
		__token = _RemoteObject_enter("startLogTrap");
mObject.startLogTrap();
	}
	finally
	{
		_RemoteObject_exit("startLogTrap", __token);
	}
}
public void stopLogTrap()  throws com.ralnoro.rmi.ServerBusyTimeoutException
{
	Object __token = null;
	try
	{
		__token = _RemoteObject_enter("stopLogTrap");
mObject.stopLogTrap();
	}
	finally
	{
		_RemoteObject_exit("stopLogTrap", __token);
	}
}
public void setPrintStream(java.io.PrintStream ip0)  throws com.ralnoro.rmi.ServerBusyTimeoutException
{
	Object __token = null;
	try
	{
		__token = _RemoteObject_enter("setPrintStream");
mObject.setPrintStream(ip0);
	}
	finally
	{
		_RemoteObject_exit("setPrintStream", __token);
	}
}
public com.ralnoro.sasserver.submit.SubmitInterface getSubmit()  throws com.ralnoro.rmi.ServerBusyTimeoutException
{
	com.ralnoro.sasserver.submit.SubmitInterface _return = null;
	Object __token = null;
	try
	{
		__token = _RemoteObject_enter("getSubmit");
_return = mObject.getSubmit();
	}
	finally
	{
		_RemoteObject_exit("getSubmit", __token);
	}
    return _return;
}
}
