/*
 * Proxy that reaches the remote InputStream component through a J2 request object. makeInputStream
 * runs locally in the InputStreamDelegate returned by _getDelegate. _Remote_makeInputStream
 * marshals the read exit into remoteObject and invokes the remote method by name. One of the two
 * instance methods must run before a remote call, since they set remoteObject and pmode, and stop
 * clears both again.
 */
package com.ralnoro.sasserver.inputstream;

import com.ralnoro.net.server.AfRequestInterface;
import com.ralnoro.net.server.RemoteSasException;
import com.ralnoro.rmi.DelegationModelInterface;
import com.ralnoro.rmi.J2BaseClient;
import com.ralnoro.rmi.ServerBusyTimeoutException;

import java.io.IOException;

/**
 * The proxy class <code>_rprxJ2InputStream</code> reaches the remote
 * <code>InputStream</code> component through the J2 request interface.
 * Local calls to <code>makeInputStream</code> are handled by
 * <code>InputStreamDelegate</code>.
 */
public class _rprxJ2InputStream extends J2BaseClient implements
        InputStreamInterface, DelegationModelInterface {
    /**
     * stop - stops the remote object
     */
    public void stop() {
        // Drops the request object and the call settings; getInstance or newInstance sets them
        // again.
        remoteObject = null;
        name = null;
        methodName = null;
        pmode = 0;
        super.stop();
    }

    protected AfRequestInterface remoteObject;
    protected String name;
    protected String methodName;
    protected int pmode;

    public void _setRemoteHandle(Object remoteHandle) {
    }

    public _rprxJ2InputStream() {
        _RemoteObject_setCatalog("none");
        _RemoteObject_setName("InputStream");
        _RemoteObject_setReuseSingleDelegate(false);
        _RemoteObject_setLocalName("com.ralnoro.sasserver.inputstream.InputStream");
    }

    public void _RemoteObject_getInstance() throws Exception {
        super._RemoteObject_getInstance();
        // pmode takes one of two values depending on _RemoteObject_updateParms and is passed along
        // when the read exit is marshalled.
        pmode = _RemoteObject_updateParms() ? 0x0b : 10;
        remoteObject = (AfRequestInterface) _RemoteObject_getUtility();
    }

    public void _RemoteObject_newInstance() throws Exception {
        super._RemoteObject_newInstance();
        pmode = _RemoteObject_updateParms() ? 0x0b : 10;
        remoteObject = (AfRequestInterface) _RemoteObject_getUtility();
    }

    public int _RemoteObject_version() {
        return 12;
    }

    public Class _getDelegateClass() {
        return InputStreamDelegate.class;
    }

    /**
     * Creates the input stream through the local delegate.
     *
     * @param re
     *            the read exit that receives the data.
     * @return the name of the created fileref.
     */
    public String makeInputStream(ReadExitInterface re) {
        InputStreamDelegate _lmh = (InputStreamDelegate) _getDelegate();
        String _ret = _lmh.makeInputStream(re);
        return _ret;
    }

    public String _Remote_makeInputStream(ReadExitInterface re) {
        String value = null;
        Object _o = null;
        try {
            _o = _RemoteObject_enter("_Remote_makeInputStream");
            // The request object is reused across calls, so the arguments of an earlier call are
            // cleared before the new ones are added.
            remoteObject.clearArguments();
            remoteObject.addStringArgument(null, 12);
            _j2bc_addObjectArgument(re, pmode);
            remoteObject.invokeRemoteMethod("makeInputStream");
            // The result is read back from the same request object after the invocation returns.
            value = remoteObject.getStringArgument();
        } catch (ServerBusyTimeoutException serverBusyTimeoutException) {
            // On a busy timeout or a server error the failure is broadcast rather than thrown, and
            // null is returned. The finally block runs _RemoteObject_exit even when a step fails.
            _RemoteObject_broadcast(serverBusyTimeoutException);
        } catch (RemoteSasException remoteSasException) {
            _RemoteObject_broadcast(new IOException(remoteSasException
                    .toString()));
        } finally {
            _RemoteObject_exit("makeInputStream", _o);
        }
        return value;
    }

}
