/*
 * RMI server side of the InputStream component. Each makeInputStream call is passed to the
 * delegate obtained from RMIBaseServer and is bracketed by enter and exit calls. The delegate and
 * the debug flag are fetched whenever an instance is created or looked up, and stop clears both.
 */
package com.ralnoro.sasserver.inputstream;

import com.ralnoro.rmi.RMIBaseServer;
import com.ralnoro.rmi.ServerBusyTimeoutException;

import java.rmi.RemoteException;

/**
 * The server <code>_rprxRemoteInputStreamServer</code> does the work for
 * the proxy class <code>_rprxRemoteInputStreamClient</code> by passing
 * each remote call on to its <code>InputStream</code> delegate.
 */
public class _rprxRemoteInputStreamServer extends RMIBaseServer implements
        _rprxRemoteInputStream {

    public void stop() {
        mObject = null;
        mTracing = false;
        super.stop();
    }

    private InputStreamInterface mObject;
    private boolean mTracing;

    public _rprxRemoteInputStreamServer() throws RemoteException, Exception {
        _RMIBaseServer_setReuseSingleDelegate(false);
    }

    /**
     * Starts the RMI server for InputStream, with delegates looked up in this package.
     */
    public static void main(String[] args) {
        String lDelegatePackage = "com.ralnoro.sasserver.inputstream";
        RMIBaseServer._RMIBaseServer_main("InputStream", lDelegatePackage, args);
    }

    /**
     * mObject stays null until this method or getInstance has run.
     */
    public void _RemoteObject_newInstance() throws RemoteException, Exception {
        super._RemoteObject_newInstance();
        mObject = (InputStreamInterface) _RMIBaseServer_getDelegate();
        mTracing = _RemoteObject_getDebug();
    }

    public void _RemoteObject_getInstance() throws RemoteException, Exception {
        super._RemoteObject_getInstance();
        mObject = (InputStreamInterface) _RMIBaseServer_getDelegate();
        mTracing = _RemoteObject_getDebug();
    }

    public void _RemoteConstructor() throws RemoteException {
    }

    /**
     * The delegate creates the socket and the fileref in this server's JVM. The finally block runs
     * exit even if the delegate throws.
     */
    public String makeInputStream(ReadExitInterface re)
            throws ServerBusyTimeoutException {
        String ret = null;
        Object _o = null;

        try {
            _o = _RemoteObject_enter("makeInputStream");

            ret = mObject.makeInputStream(re);
        } finally {
            _RemoteObject_exit("makeInputStream", _o);
        }
        return ret;

    }
}
