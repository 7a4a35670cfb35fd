package com.ralnoro.sasserver.afsubmit;

import com.ralnoro.net.server.AfRequestInterface;
import com.ralnoro.net.server.RemoteSasException;
import com.ralnoro.rmi.DelegationModelInterface;
import com.ralnoro.rmi.J2BaseClient;
import com.ralnoro.rmi.ServerBusyTimeoutException;

import java.io.IOException;

/**
 * Java 2 client-side delegate class
 */
public class _rprxJ2AFSubmit extends J2BaseClient implements AFSubmitInterface, DelegationModelInterface {
    /**
     * The remote AfRequestInterface interface.
     */
    protected AfRequestInterface remoteObject;

    protected String name;

    protected String methodName;

    protected int pmode;

    public void stop() {
        // References are cleared before super.stop() so no further call reaches the old remote
        // utility; any later call before a new instance would fail on the null.
        remoteObject = null;
        name = null;
        methodName = null;
        pmode = 0;
        super.stop();
    }

    /**
     * Does nothing.
     */
    public void _setRemoteHandle(Object r) {
    }

    /**
     * The constructor.
     */
    public _rprxJ2AFSubmit() {
        _RemoteObject_setCatalog("");
        _RemoteObject_setName("AFSubmit");
        _RemoteObject_setReuseSingleDelegate(false);
        _RemoteObject_setLocalName("com.ralnoro.sasserver.afsubmit.AFSubmit");
    }

    /**
     * Gets the remote object represented by this stub.
     * 
     * @exception Exception
     *                if an error occurs
     */
    public void _RemoteObject_getInstance() throws Exception {
        super._RemoteObject_getInstance();
        // pmode is 11 when _RemoteObject_updateParms() is true, otherwise 10, and is passed with
        // each string argument below; it must be set before remoteObject is used.
        pmode = _RemoteObject_updateParms() ? 11 : 10;
        // The utility is fetched after the base instance exists, because the base call sets it up.
        remoteObject = (AfRequestInterface) _RemoteObject_getUtility();
    } //method

    /**
     * Creates a new remote instance and obtains its request utility.
     * 
     * @exception Exception
     *                if an error occurs
     */
    public void _RemoteObject_newInstance() throws Exception {
        super._RemoteObject_newInstance();
        pmode = _RemoteObject_updateParms() ? 11 : 10;
        remoteObject = (AfRequestInterface) _RemoteObject_getUtility();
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
     * Sets the program text to be submitted.
     * 
     * @param inProgramText
     *            The text to be submitted.
     */
    public void setProgramText(String inProgramText) {
        Object __objectHandle = null;

        try {
            // The handle from enter must be passed back to exit, so it starts as null and exit
            // still runs if enter throws.
            __objectHandle = _RemoteObject_enter("setProgramText");
            // Arguments are cleared first so values left from an earlier call are not sent with
            // this one.
            remoteObject.clearArguments();
            remoteObject.addStringArgument(inProgramText, pmode);
            remoteObject.invokeRemoteMethod("setProgramText");
        } catch (ServerBusyTimeoutException busy) {
            _RemoteObject_broadcast(busy);
        } catch (RemoteSasException sasError) {
            _RemoteObject_broadcast(new IOException(sasError.toString()));
        } finally {
            _RemoteObject_exit("setProgramText", __objectHandle);
        } //try-catch-finally
    } //method

} //class
