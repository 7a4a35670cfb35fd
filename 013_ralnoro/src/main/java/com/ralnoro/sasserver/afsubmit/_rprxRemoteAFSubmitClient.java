package com.ralnoro.sasserver.afsubmit;

import com.ralnoro.ComponentInterface;
import com.ralnoro.rmi.DelegationModelInterface;
import com.ralnoro.rmi.RMIBaseClient;

import java.io.IOException;
import java.rmi.RemoteException;

public class _rprxRemoteAFSubmitClient extends RMIBaseClient implements AFSubmitInterface, ComponentInterface, DelegationModelInterface {

    /**
     * The remote AFSubmit object.
     */
    private _rprxRemoteAFSubmit mObject;

    /**
     * Stop the remote Proxy
     */
    public void stop() {
        // The remote reference is dropped before the base stop, so calls after stop reach a null
        // object.
        mObject = null;
        super.stop();
    } //method

    /**
     * Does nothing.
     */
    public void _setRemoteHandle(Object r) {

    }

    /**
     * Constructor for the Remote AFSubmit stub.
     */
    public _rprxRemoteAFSubmitClient() {
        // The catalog is not set here, unlike the J2 delegate; reuse of a single delegate is
        // turned off.
        super();

        _RemoteObject_setName("AFSubmit");
        _RemoteObject_setReuseSingleDelegate(false);
        _RemoteObject_setLocalName("com.ralnoro.sasserver.afsubmit.AFSubmit");
    } //constructor

    /**
     * Gets the remote object represented by this stub.
     * 
     * @exception Exception
     *                if an error occurs
     */
    public synchronized void _RemoteObject_getInstance() throws Exception {
        // Synchronized so that two threads cannot replace mObject at the same time; the cast
        // relies on the base having obtained an object of the AFSubmit remote interface.
        super._RemoteObject_getInstance();
        mObject = (_rprxRemoteAFSubmit) _RemoteObject_getObject();
    } //method

    /**
     * Creates a new remote instance and keeps a reference to it.
     * 
     * @exception Exception
     *                if an error occurs
     */
    public synchronized void _RemoteObject_newInstance() throws Exception {
        super._RemoteObject_newInstance();
        mObject = (_rprxRemoteAFSubmit) _RemoteObject_getObject();

    } //method

    /**
     * Returns the proxy version.
     * 
     * @return int
     */
    public int _RemoteObject_version() {
        return 12;
    } //method

    /**
     * Returns no delegate class.
     * 
     * @return null
     */
    public Class _getDelegateClass() {
        return null;
    } //method

    /**
     * Does nothing on the client side.
     * 
     * @see com.ralnoro.rmi.RMIBaseInterface#_RemoteConstructor()
     */
    public void _RemoteConstructor() throws Exception, RemoteException {
    } //method

    /**
     * Invokes the remote constructor on the remote object.
     */
    public void newRemoteObject() throws Exception {
        // Requires a prior getInstance or newInstance; otherwise mObject is null.
        mObject._RemoteConstructor();
    } //method

    /**
     * Sets the program text to be submitted.
     * 
     * @param inProgramText
     *            The text to be submitted.
     */
    public void setProgramText(String inProgramText) {
        Object __objectHandle = null;
        try {
            __objectHandle = _RemoteObject_enter("setProgramText");
            mObject.setProgramText(inProgramText);
        } catch (IOException ex) {
            _RemoteObject_broadcast(ex);
        } finally {
            // exit runs in finally so every enter is paired with an exit, even after a failure.
            _RemoteObject_exit("setProgramText", __objectHandle);
        } //try-catch-finally
    } //method

} //class
