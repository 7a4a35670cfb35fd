/*
 * Server side of the RMI profiler. main hands the component name and package to
 * _RMIBaseServer_main. Each new or reused instance picks up its ProfilerInterface delegate and
 * debug flag, and nop forwards to that delegate.
 */
package com.ralnoro.sasserver.profiler;

import com.ralnoro.rmi.RMIBaseServer;
import com.ralnoro.rmi.ServerBusyTimeoutException;

import java.rmi.RemoteException;

public class
_rprxRemoteProfilerServer
       extends RMIBaseServer
       implements _rprxRemoteProfiler
{
	private ProfilerInterface mObject;
	private boolean           mTracing;
 
	public void stop()
	{
		mObject=null;
		mTracing=false;
		super.stop();
	}
 
	public _rprxRemoteProfilerServer()
	throws RemoteException
		,Exception
	{
	   _RMIBaseServer_setReuseSingleDelegate(false);
	}
 
	public static void main (String [] inargs)
	{
		RMIBaseServer._RMIBaseServer_main ("Profiler",
		"com.ralnoro.sasserver.profiler",
		inargs);
	}
 
	public void _RemoteObject_newInstance()
	throws RemoteException,Exception
	{
		super._RemoteObject_newInstance();
		// nop calls this delegate, so one of these instance methods must run first.
		mObject=(ProfilerInterface)_RMIBaseServer_getDelegate();
		mTracing=_RemoteObject_getDebug();
	}
	public void _RemoteObject_getInstance()
	throws RemoteException,Exception
	{
		super._RemoteObject_getInstance();
		mObject=(ProfilerInterface)_RMIBaseServer_getDelegate();
		mTracing=_RemoteObject_getDebug();
	}
	public void _RemoteConstructor() throws RemoteException
	{
	}
	public void nop()
	throws ServerBusyTimeoutException
	{
		Object o=null;
		try
		{
			// exit runs in finally whatever the delegate does, and a thrown exception still
			// propagates to the caller.
			o=_RemoteObject_enter("nop");
			mObject.nop();
		}
		finally
		{
			_RemoteObject_exit("nop",o);
		}
	}
}
