/*
 * Client proxy that forwards logon and logoff over a request channel. Each call clears the
 * argument buffer, adds its arguments and invokes the remote method by name; logon then reads back
 * an int. The channel and the pmode value are set only when _RemoteObject_getInstance or
 * _RemoteObject_newInstance runs, so one of them must come before any call, and stop clears them
 * again. Every call sits between _RemoteObject_enter and _RemoteObject_exit, and failures are
 * broadcast rather than thrown.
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
 * The remote proxy class for Prodauth.
 */
public class _rprxJ2Prodauth extends J2BaseClient implements ProdauthInterface, DelegationModelInterface {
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

    public _rprxJ2Prodauth() {
        _RemoteObject_setCatalog("sashelp.prdauth.prodauth.class");
        _RemoteObject_setName("Prodauth");
        _RemoteObject_setReuseSingleDelegate(false);
        _RemoteObject_setLocalName("com.ralnoro.sasserver.prodauth.Prodauth");
    }

    public void _RemoteObject_getInstance() throws Exception {
        super._RemoteObject_getInstance();

        // pmode is 11 when _RemoteObject_updateParms returns true and 10 otherwise. The value is
        // passed with each list and int argument.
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

    public int logon(HListInterface securityCredentials) {
        int rc = 0;
        Object methodToken = null;
        try {
            methodToken = _RemoteObject_enter("logon");

            // The buffer is cleared first so arguments left from an earlier call are not sent. If
            // the call fails, rc stays 0 and that 0 is returned.
            remoteObject.clearArguments();
            remoteObject.addIntArgument(0, 12);
            remoteObject.addListArgument(securityCredentials, pmode);
            remoteObject.invokeRemoteMethod("logon");
            rc = remoteObject.getIntArgument();

        } catch (ServerBusyTimeoutException e) {
             _RemoteObject_broadcast(e);
        } catch (RemoteSasException e) {
             // The server error is rewrapped as an IOException that holds its text, and then
             // broadcast.
             _RemoteObject_broadcast(new IOException(e.toString()));
        } finally {
             // This runs even when enter threw, and in that case the token passed is still null.
             _RemoteObject_exit("logon", methodToken);
        }
        return rc;
    }

    public void logoff(int id) {
        Object methodToken = null;
        try {
            methodToken = _RemoteObject_enter("logoff");

            remoteObject.clearArguments();
            remoteObject.addIntArgument(id, pmode);
            remoteObject.invokeRemoteMethod("logoff");

        } catch (ServerBusyTimeoutException e) {
             _RemoteObject_broadcast(e);
        } catch (RemoteSasException e) {
             _RemoteObject_broadcast(new IOException(e.toString()));
        } finally {
             _RemoteObject_exit("logoff", methodToken);
        }
    }

}
