package com.ralnoro.sasserver.profiler;

import com.ralnoro.rmi.DelegationModelInterface;
import com.ralnoro.rmi.IOMBaseClient;

public class _rprxIOMProfiler
    extends IOMBaseClient
    implements ProfilerInterface
    ,DelegationModelInterface
{
    /**
     * Catalog, name and local class name identify the remote Profiler the base client creates.
     */
    public _rprxIOMProfiler()
    {
        _RemoteObject_setCatalog(contextClasspath);
        _RemoteObject_setName("Profiler");
        _RemoteObject_setReuseSingleDelegate(false);
        _RemoteObject_setLocalName("com.ralnoro.sasserver.profiler.Profiler");
    }
    public int _RemoteObject_version()
    {
       // Version number reported by all the Profiler proxies here.
       return 12;
    }
 
//********
// Here are the methods that the client application can call
// To enable the delegation model, allow the IOMBaseClient
// superclass to fill them out
//********
public Class _getDelegateClass () {return null;}

 
// - - - NOP - - -
    public void nop()
	{
	    // Body does nothing locally; calls go to the IOMBaseClient delegate.
	    Object  o=null;
	}

 

}
