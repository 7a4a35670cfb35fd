package com.ralnoro.sasserver.profiler;

import com.ralnoro.ComponentInterface;
import com.ralnoro.rmi.DelegationModelInterface;
import com.ralnoro.rmi.RMIBaseClient;

import java.io.IOException;
import java.rmi.RemoteException;

public class _rprxRemoteProfilerClient
    extends RMIBaseClient
    implements ProfilerInterface
    ,ComponentInterface
    ,DelegationModelInterface
{
//********
// Instance data for delegate reuse
//********
    private _rprxRemoteProfiler mObject;
 
 
    public void stop()
    {
        mObject=null;
        super.stop();
    }
 
    public void _setRemoteHandle(Object rh) {};
 
    public _rprxRemoteProfilerClient()
    {
        _RemoteObject_setName("Profiler");
        _RemoteObject_setReuseSingleDelegate(false);
        _RemoteObject_setLocalName("com.ralnoro.sasserver.profiler.Profiler");
    }
    /**
     * Synchronized so the mObject handle is replaced as one step with the base instance.
     */
    public synchronized void _RemoteObject_getInstance()
    throws Exception
    {
        super._RemoteObject_getInstance();
        // mObject must be set by getInstance or newInstance before nop or newRemoteObject run.
        mObject=(_rprxRemoteProfiler)_RemoteObject_getObject();
    }
    public synchronized void _RemoteObject_newInstance()
    throws Exception
    {
        super._RemoteObject_newInstance();
        mObject=(_rprxRemoteProfiler)_RemoteObject_getObject();
    }
    public int _RemoteObject_version()
    {
       return 12;
    }
 
//********
// Here are the methods that the client application can call
// To enable the delegation model, allow the RMIBaseClient
// superclass to fill them out
//********
public Class _getDelegateClass () {return null;}

 
//********
// Here is the format for the constructor
//********
    public void _RemoteConstructor() throws Exception,RemoteException
    {
    }
	public void newRemoteObject() throws Exception
	{
		// Runs the remote constructor on the bound server object.
		mObject._RemoteConstructor();
	}
 
// - - - NOP - FACTORY METHOD - - -
 
	public void nop()
	{
		Object o=null;
		try
		{
			// The finally block always pairs this enter with an exit.
			o=_RemoteObject_enter("nop");
			mObject.nop();
		}
		catch (IOException e)
		{
			// IO failures are broadcast to listeners, not thrown to the caller.
			_RemoteObject_broadcast(e);
		}
		finally
		{
			_RemoteObject_exit("nop",o);
		}
	}
 
}
