package com.ralnoro.sasserver.afsubmit;

import com.ralnoro.rmi.RMIBaseServer;
import com.ralnoro.rmi.ServerBusyTimeoutException;

import java.rmi.RemoteException;

/**
 * AFSubmit server-side delegate class
 */
public class _rprxRemoteAFSubmitServer extends RMIBaseServer implements _rprxRemoteAFSubmit {

    /**
     * The AFSubmit object.
     */
    private AFSubmitInterface mObject;

    /**
     * The debug setting.
     */
    private boolean mTracing;

    /**
     * Stop the remote Server
     */
    public void stop() {
        // Clearing the delegate and the trace flag before the base stop leaves no reference to the
        // local AFSubmit object.
        mObject = null;
        mTracing = false;
        super.stop();
    } //method

    /**
     * The constructor.
     * 
     * @exception RemoteException
     *                if a remote error occurs.
     * @exception Exception
     *                if an error occurs during construction.
     */
    public _rprxRemoteAFSubmitServer() throws RemoteException, Exception {
        super();

        // Reuse of a single delegate is turned off here, matching the client-side setting.
        _RMIBaseServer_setReuseSingleDelegate(false);
    } //constructor

    /**
     * The main method for the server.
     * 
     * @param argv
     *            The command-line arguments.
     */
    public static void main(String argv[]) {
        // The name "AFSubmit" and the package are passed to the base main, which starts the server
        // from them.
        RMIBaseServer._RMIBaseServer_main("AFSubmit", "com.ralnoro.sasserver.afsubmit", argv);
    } //method

    /**
     * Creates a new instance and obtains its delegate.
     * 
     * @exception RemoteException
     *                if a remote error occurs.
     * @exception Exception
     *                if an error occurs
     */
    public void _RemoteObject_newInstance() throws RemoteException, Exception {
        super._RemoteObject_newInstance();
        // The delegate is fetched only after the base instance exists; mTracing copies the debug
        // setting at this moment, so later setDebug calls do not change it here.
        mObject = (AFSubmitInterface) _RMIBaseServer_getDelegate();
        mTracing = _RemoteObject_getDebug();
    } //method

    /**
     * Gets the instance and obtains its delegate.
     * 
     * @exception RemoteException
     *                if a remote error occurs.
     * @exception Exception
     *                if an error occurs
     */
    public void _RemoteObject_getInstance() throws RemoteException, Exception {
        super._RemoteObject_getInstance();
        mObject = (AFSubmitInterface) _RMIBaseServer_getDelegate();
        mTracing = _RemoteObject_getDebug();
    } //method

    /**
     * Does nothing.
     * 
     * @exception RemoteException
     *                if an error occurs.
     */
    public void _RemoteConstructor() throws RemoteException {
    } //method

    /**
     * Sets the program text to be submitted.
     * 
     * @param inProgramText
     *            The text to be submitted.
     * @exception ServerBusyTimeoutException
     *                if timeout waiting for delegate
     */
    public void setProgramText(String inProgramText) throws ServerBusyTimeoutException {
        // Unlike the client, exceptions are not caught here, so they travel back to the caller;
        // only exit is guaranteed to run.
        Object __objectHandle = null;

        try {
            __objectHandle = _RemoteObject_enter("setProgramText");
            mObject.setProgramText(inProgramText);
        } finally {
            _RemoteObject_exit("setProgramText", __objectHandle);
        } //try-finally
    } //method

} //class
