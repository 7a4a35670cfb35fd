package com.ralnoro.sasserver.inputstream;

import com.ralnoro.rmi.DelegationModelInterface;
import com.ralnoro.rmi.IOMBaseClient;

import java.io.IOException;

/**
 * The proxy class <code>_rprxIOMInputStream</code> reaches the remote
 * <code>InputStream</code> component through IOM. Local calls to
 * <code>makeInputStream</code> are handled by
 * <code>InputStreamDelegate</code>.
 */
public class _rprxIOMInputStream extends IOMBaseClient implements
        InputStreamInterface, DelegationModelInterface {
    /**
     * stop - stops the remote object
     */
    public void stop() {
        // The handle is cleared before the base stop, so later remote calls see null instead of a
        // stopped object.
        mObject = null;
        super.stop();
    }

    protected InputStreamInterface mObject;

    public Class _getDelegateInterfaceClass() {
        return InputStreamInterface.class;
    }

    /**
     * Left empty on purpose. The delegate, not the proxy, keeps the remote handle.
     */
    public void _setRemoteHandle(Object remoteHandle) {
    }

    public _rprxIOMInputStream() {
        _RemoteObject_setCatalog("none");
        _RemoteObject_setName("InputStream");
        // False gives each proxy its own delegate, and so its own listeners and counter-named
        // filerefs.
        _RemoteObject_setReuseSingleDelegate(false);
        _RemoteObject_setLocalName("com.ralnoro.sasserver.inputstream.InputStream");
    }

    public synchronized void _RemoteObject_getInstance() throws Exception {
        super._RemoteObject_getInstance();
        // The typed handle is cached after each instance call. _Remote_makeInputStream needs it to
        // be set.
        mObject = (InputStreamInterface) _RemoteObject_getObject();
    }

    public synchronized void _RemoteObject_newInstance() throws Exception {
        super._RemoteObject_newInstance();
        mObject = (InputStreamInterface) _RemoteObject_getObject();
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
        // Runs locally, because the sockets must be opened on the client machine that receives the
        // data.
        InputStreamDelegate _lmh = (InputStreamDelegate) _getDelegate();
        String _ret = _lmh.makeInputStream(re);
        return _ret;
    }

    public String _Remote_makeInputStream(ReadExitInterface re) {
        String value = null;
        Object _o = null;

        try {
            _o = _RemoteObject_enter("_Remote_makeInputStream");
            value = mObject.makeInputStream(re);

        } catch (IOException remoteException) {
            // A remote IOException is broadcast to listeners instead of being thrown, so null is
            // returned.
            _RemoteObject_broadcast(new IOException(remoteException.toString()));
        } finally {
            _RemoteObject_exit("makeInputStream", _o);
        }
        return value;
    }

}
