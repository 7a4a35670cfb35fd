/*
 * Client proxy that forwards reset, logon and logoff over a request channel. Each call clears the
 * argument buffer, adds its arguments and invokes the remote method by its name. Only logon reads
 * a result back, as an int taken after the invocation. The channel and pmode are filled in by
 * _RemoteObject_getInstance or _RemoteObject_newInstance, so one of those must run before any
 * call, and stop nulls them. Each call sits between _RemoteObject_enter and _RemoteObject_exit,
 * and errors are broadcast instead of thrown.
 */
package com.ralnoro.sasserver.prodauth;

import com.ralnoro.collection.hlist.HListInterface;
import com.ralnoro.net.server.AfRequestInterface;
import com.ralnoro.net.server.RemoteSasException;
import com.ralnoro.rmi.DelegationModelInterface;
import com.ralnoro.rmi.J2BaseClient;
import com.ralnoro.rmi.ServerBusyTimeoutException;

import java.io.IOException;

/**
 * The remote proxy class for ProdauthV2.
 */
public class _rprxJ2ProdauthV2 extends J2BaseClient implements ProdauthV2Interface, DelegationModelInterface {
    protected AfRequestInterface remoteObject;
    protected String name;
    protected String methodName;
    protected int pmode;

    public void stop() {
        remoteObject = null;
        name = null;
        methodName = null;
        pmode = 0;
        super.stop();
    }

    public void _setRemoteHandle(Object x) {
    }

    public _rprxJ2ProdauthV2() {
        _RemoteObject_setCatalog("sashelp.prdauth.prodauth.class");
        _RemoteObject_setName("ProdauthV2");
        _RemoteObject_setReuseSingleDelegate(false);
        _RemoteObject_setLocalName("com.ralnoro.sasserver.prodauth.ProdauthV2");
    }

    public void _RemoteObject_getInstance() throws Exception {
        super._RemoteObject_getInstance();

        // pmode is 11 when _RemoteObject_updateParms reports true and 10 otherwise. It is then
        // passed with list and int arguments.
        pmode = _RemoteObject_updateParms()?11:10;

        remoteObject = (AfRequestInterface) _RemoteObject_getUtility();
    }

    public void _RemoteObject_newInstance() throws Exception {
        super._RemoteObject_newInstance();

        pmode = _RemoteObject_updateParms()?11:10;

        remoteObject = (AfRequestInterface) _RemoteObject_getUtility();
    }

    public int _RemoteObject_version() {
        return 12;
    }

    public Class _getDelegateClass() {
        return null;
    }

    public void reset(HListInterface initParameters) {
        Object methodToken = null;
        try {
            methodToken = _RemoteObject_enter("reset");

            remoteObject.clearArguments();
            // reset sends only the parameter list, and nothing is read back.
            remoteObject.addListArgument(initParameters, pmode);
            remoteObject.invokeRemoteMethod("reset");

        } catch (ServerBusyTimeoutException e) {
             _RemoteObject_broadcast(e);
        } catch (RemoteSasException e) {
             // RemoteSasException is converted into an IOException carrying its toString text. A
             // busy timeout is broadcast unchanged.
             _RemoteObject_broadcast(new IOException(e.toString()));
        } finally {
             _RemoteObject_exit("reset", methodToken);
        }
    }

    public int logon(HListInterface securityCredentials) {
        int rc = 0;
        Object methodToken = null;
        try {
            methodToken = _RemoteObject_enter("logon");

            remoteObject.clearArguments();
            remoteObject.addIntArgument(0, 12);
            remoteObject.addListArgument(securityCredentials, pmode);
            remoteObject.invokeRemoteMethod("logon");
            // The result is read after invocation. If an exception was broadcast instead, the
            // method returns the initial 0.
            rc = remoteObject.getIntArgument();

        } catch (ServerBusyTimeoutException e) {
             _RemoteObject_broadcast(e);
        } catch (RemoteSasException e) {
             _RemoteObject_broadcast(new IOException(e.toString()));
        } finally {
             _RemoteObject_exit("logon", methodToken);
        }
        return rc;
    }

    public void logoff(int id) {
        Object methodToken = null;
        try {
            methodToken = _RemoteObject_enter("logoff");

            remoteObject.clearArguments();
            // The id is added with pmode, whereas logon's leading 0 is added with the constant 12.
            remoteObject.addIntArgument(id, pmode);
            remoteObject.invokeRemoteMethod("logoff");

        } catch (ServerBusyTimeoutException e) {
             _RemoteObject_broadcast(e);
        } catch (RemoteSasException e) {
             _RemoteObject_broadcast(new IOException(e.toString()));
        } finally {
             // The finally block releases the method token even after a failure, and passes null
             // if enter itself threw.
             _RemoteObject_exit("logoff", methodToken);
        }
    }

}
