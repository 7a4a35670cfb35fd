/*
 * Client proxy that forwards nop to a remote object through a request utility. The constructor
 * names the component and catalog. getInstance or newInstance must run before nop, since they
 * fetch the utility into remoteObject and set pmode. stop clears this state before the base class
 * stops.
 */
package com.ralnoro.sasserver.profiler;

import com.ralnoro.net.server.AfRequestInterface;
import com.ralnoro.net.server.RemoteSasException;
import com.ralnoro.rmi.DelegationModelInterface;
import com.ralnoro.rmi.J2BaseClient;
import com.ralnoro.rmi.ServerBusyTimeoutException;

import java.io.IOException;

public class _rprxJ2Profiler
    extends J2BaseClient
    implements ProfilerInterface
    ,DelegationModelInterface
{
 
//********
// Instance data for delegate reuse
//********
    protected AfRequestInterface remoteObject;
    protected String name;
    protected String methodName;
    protected int pmode;

    public void stop()
    {
        remoteObject=null;
        name=null;
        methodName=null;
        pmode=0;
        super.stop();
    }
    
    public void _setRemoteHandle(Object rh) {};
 
    public _rprxJ2Profiler()
    {
        _RemoteObject_setCatalog(contextClasspath);
        _RemoteObject_setName("Profiler");
        _RemoteObject_setReuseSingleDelegate(false);
        _RemoteObject_setLocalName("com.ralnoro.sasserver.profiler.Profiler");
    }
    public void _RemoteObject_getInstance() throws Exception
    {
        super._RemoteObject_getInstance();
        // pmode takes one of two values depending on whether _RemoteObject_updateParms returns
        // true.
        pmode=_RemoteObject_updateParms()?0x000B:0x000A;
        remoteObject=(AfRequestInterface)_RemoteObject_getUtility();
    }
    public void _RemoteObject_newInstance() throws Exception
    {
        super._RemoteObject_newInstance();
        pmode=_RemoteObject_updateParms()?0x000B:0x000A;
        remoteObject=(AfRequestInterface)_RemoteObject_getUtility();
    }
    public int _RemoteObject_version()
    {
       return 12;
    }
 
//********
// Here are the methods that the client application can call
// To enable the delegation model, allow the J2BaseClient
// superclass to fill them out
//********
    public Class _getDelegateClass () {return null;}

 
    public void nop()
    {
        Object o=null;
 
        try
        {
            // The token from _RemoteObject_enter goes back to _RemoteObject_exit in the finally
            // block, so exit runs whether the call succeeds or fails. The token is null if enter
            // itself throws.
            o=_RemoteObject_enter("nop");
            remoteObject.clearArguments();
            remoteObject.invokeRemoteMethod( "nop");
        }
        catch (ServerBusyTimeoutException e)
        {
            // The exception is caught and passed to _RemoteObject_broadcast rather than thrown to
            // the caller.
            _RemoteObject_broadcast(e);
        }
        catch (RemoteSasException e)
        {
            // A RemoteSasException is rewrapped as an IOException carrying its toString text.
            _RemoteObject_broadcast(new IOException(e.toString()));
        }
        finally
        {
            _RemoteObject_exit("nop",o);
        }
    }
 
}
