package com.ralnoro.sasserver.add;

import com.ralnoro.rmi.RMIBaseInterface;
import com.ralnoro.rmi.RocfORBReferenceObjectInterface;
import com.ralnoro.rmi.RocfORBTreeInterface;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.server.Operation;
import java.rmi.server.RemoteCall;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;

/**
 * Remote Method Invocation (RMI) stub class for the Add server.
 */
public final class _rprxRemoteAddServer_Stub extends RemoteStub implements _rprxRemoteAdd, RMIBaseInterface, RocfORBTreeInterface, RocfORBReferenceObjectInterface, Remote {

    /**
     * This field holds the operations for the remote object.
     */
    private static final Operation[] operations = { new Operation("void _RemoteConstructor()"), new Operation("java.lang.Object _RemoteObject_getChild(java.lang.Object)"),
                    new Operation("boolean _RemoteObject_getDebug()"), new Operation("void _RemoteObject_getInstance()"),
                    new Operation("void _RemoteObject_main(java.lang.String[])"), new Operation("void _RemoteObject_newInstance()"),
                    new Operation("void _RemoteObject_ping()"), new Operation("void _RemoteObject_remove()"), new Operation("void _RemoteObject_setCatalog(java.lang.String)"),
                    new Operation("void _RemoteObject_setDebug(boolean)"), new Operation("void _RemoteObject_setReuseSingleDelegate(boolean)"),
                    new Operation("void _RemoteObject_setRocforbProperties(java.util.Properties)"), new Operation("void _RemoteObject_setSCLHandle(int)"),
                    new Operation("void _RemoteObject_setupServer(java.lang.String, int)"), new Operation("int _RemoteObject_stop()"),
                    new Operation("void add(int)"), new Operation("void printit()") };

    /**
     * This field holds the interface value for the remote object.
     */
    private static final long interfaceHash = 993057694538504649L;

    /**
     * The _rprxRemoteAddServer_Stub constructor.
     */
    public _rprxRemoteAddServer_Stub() {
        super();
    } //constructor

    /**
     * The _rprxRemoteAddServer_Stub constructor.
     * 
     * @param ref
     *            the reference of the remote object
     */
    public _rprxRemoteAddServer_Stub(RemoteRef ref) {
        super(ref);
    } //constructor

    /**
     * Invokes the remote constructor on the remote object.
     * 
     * @exception Exception
     *                if the remote call fails
     * @exception RemoteException
     *                if other proxy related errors occur
     */
    public void _RemoteConstructor() throws Exception, RemoteException {
        // The index passed to newCall selects the entry in the operations array, so each method's
        // index must match its signature's position there; reordering the array without
        // renumbering would invoke the wrong remote method.
        RemoteCall call = ref.newCall(this, operations, 0, interfaceHash);
        ref.invoke(call);
        ref.done(call);
    } //method

    /**
     * Gets a child of the specified element from the remote object.
     * 
     * @param inElement
     *            the element whose child is requested
     * @return the child returned by the remote object
     * @exception RemoteException
     *                if the remote call fails
     */
    public java.lang.Object _RemoteObject_getChild(java.lang.Object inElement) throws RemoteException {
        try {
            // Index 1 is the getChild signature; the interfaceHash must match the server's
            // skeleton or the call is rejected.
            RemoteCall call = ref.newCall(this, operations, 1, interfaceHash);
            try {
                java.io.ObjectOutput out = call.getOutputStream();
                // Arguments must be written in the same order and with the same types the server
                // reads them, after newCall and before invoke.
                out.writeObject(inElement);
            } catch (java.io.IOException e) {
                throw new java.rmi.MarshalException("error marshalling arguments", e);
            } //try-catch
            // invoke sends the call and waits for the reply; a remote failure surfaces here as an
            // exception before any result is read.
            ref.invoke(call);
            java.lang.Object $result;
            try {
                java.io.ObjectInput in = call.getInputStream();
                $result = (java.lang.Object) in.readObject();
            } catch (java.io.IOException e) {
                throw new java.rmi.UnmarshalException("error unmarshalling return", e);
            } catch (ClassNotFoundException e) {
                throw new java.rmi.UnmarshalException("error unmarshalling return", e);
            } finally {
                // done releases the call's connection even when reading the result fails, so it
                // sits in finally rather than after the return.
                ref.done(call);
            } //try-catch-finally
            return $result;
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        } //try-catch
    } //method

    /**
     * Returns the current debug switch value of the remote object.
     * 
     * @return boolean
     * @exception Exception
     *                if the remote call fails
     * @exception RemoteException
     *                if other proxy related errors occur
     */
    public boolean _RemoteObject_getDebug() throws Exception, RemoteException {
        RemoteCall call = ref.newCall(this, operations, 2, interfaceHash);
        ref.invoke(call);
        boolean $result;
        try {
            java.io.ObjectInput in = call.getInputStream();
            // The return is read as a primitive boolean, matching the boolean signature at index
            // 2; reading it as an object would desynchronise the stream.
            $result = in.readBoolean();
        } catch (java.io.IOException e) {
            throw new java.rmi.UnmarshalException("error unmarshalling return", e);
        } finally {
            ref.done(call);
        } //try-catch-finally
        return $result;
    } //method

    /**
     * Invokes getInstance on the remote object.
     * 
     * @exception Exception
     *                if the remote call fails
     * @exception RemoteException
     *                if other proxy related errors occur
     */
    public void _RemoteObject_getInstance() throws Exception, RemoteException {
        // Methods with no arguments and no result go straight from newCall to invoke and done,
        // with no stream access.
        RemoteCall call = ref.newCall(this, operations, 3, interfaceHash);
        ref.invoke(call);
        ref.done(call);
    } //method

    /**
     * Invokes main on the remote object.
     * 
     * @param args
     *            The command line arguments.
     * @exception Exception
     *                if the remote call fails
     * @exception RemoteException
     *                if other proxy related errors occur
     */
    public void _RemoteObject_main(java.lang.String[] args) throws Exception, RemoteException {
        RemoteCall call = ref.newCall(this, operations, 4, interfaceHash);
        try {
            java.io.ObjectOutput out = call.getOutputStream();
            // The whole array is written as one object, so a null array is sent as null rather
            // than failing here.
            out.writeObject(args);
        } catch (java.io.IOException e) {
            throw new java.rmi.MarshalException("error marshalling arguments", e);
        } //try-catch
        ref.invoke(call);
        ref.done(call);
    } //method

    /**
     * Invokes newInstance on the remote object.
     * 
     * @exception Exception
     *                if the remote call fails
     * @exception RemoteException
     *                if other proxy related errors occur
     */
    public void _RemoteObject_newInstance() throws Exception, RemoteException {
        RemoteCall call = ref.newCall(this, operations, 5, interfaceHash);
        ref.invoke(call);
        ref.done(call);
    } //method

    /**
     * Pings the remote object.
     */
    public void _RemoteObject_ping() throws RemoteException {
        // The try wraps newCall as well, so failures creating the call also go through the
        // exception translation below.
        try {
            RemoteCall call = ref.newCall(this, operations, 6, interfaceHash);
            ref.invoke(call);
            ref.done(call);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        } //try-catch
    } //method

    /**
     * Invokes remove on the remote object.
     */
    public void _RemoteObject_remove() throws RemoteException {
        try {
            RemoteCall call = ref.newCall(this, operations, 7, interfaceHash);
            ref.invoke(call);
            ref.done(call);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        } //try-catch
    } //method

    /**
     * Sets the catalog on the remote object.
     * 
     * @param inCatalog
     *            The catalog
     * @exception Exception
     *                if the remote call fails
     * @exception RemoteException
     *                if other proxy related errors occur
     */
    public void _RemoteObject_setCatalog(java.lang.String inCatalog) throws Exception, RemoteException {
        RemoteCall call = ref.newCall(this, operations, 8, interfaceHash);
        try {
            java.io.ObjectOutput out = call.getOutputStream();
            out.writeObject(inCatalog);
        } catch (java.io.IOException e) {
            throw new java.rmi.MarshalException("error marshalling arguments", e);
        } //try-catch
        ref.invoke(call);
        ref.done(call);
    } //method

    /**
     * Sets the debug switch on the remote object.
     * 
     * @param inDebug
     *            The new debug setting.
     * @exception Exception
     *                if the remote call fails
     * @exception RemoteException
     *                if other proxy related errors occur
     */
    public void _RemoteObject_setDebug(boolean inDebug) throws Exception, RemoteException {
        RemoteCall call = ref.newCall(this, operations, 9, interfaceHash);
        try {
            java.io.ObjectOutput out = call.getOutputStream();
            // Primitive arguments use the typed write methods, which must pair with the matching
            // typed read on the server.
            out.writeBoolean(inDebug);
        } catch (java.io.IOException e) {
            throw new java.rmi.MarshalException("error marshalling arguments", e);
        } //try-catch
        ref.invoke(call);
        ref.done(call);
    } //method

    /**
     * Sets ReuseSingleDelegate on the remote object.
     * 
     * @param inReUse
     *            boolean.
     * @exception Exception
     *                if the remote call fails
     * @exception RemoteException
     *                if other proxy related errors occur
     */
    public void _RemoteObject_setReuseSingleDelegate(boolean inReUse) throws Exception, RemoteException {
        RemoteCall call = ref.newCall(this, operations, 10, interfaceHash);
        try {
            java.io.ObjectOutput out = call.getOutputStream();
            out.writeBoolean(inReUse);
        } catch (java.io.IOException e) {
            throw new java.rmi.MarshalException("error marshalling arguments", e);
        } //try-catch
        ref.invoke(call);
        ref.done(call);
    } //method

    /**
     * Sets the rocforb properties on the remote object.
     * 
     * @param inProps
     *            The properties
     * @exception Exception
     *                if the remote call fails
     * @exception RemoteException
     *                if other proxy related errors occur
     */
    public void _RemoteObject_setRocforbProperties(java.util.Properties inProps) throws Exception, RemoteException {
        RemoteCall call = ref.newCall(this, operations, 11, interfaceHash);
        try {
            java.io.ObjectOutput out = call.getOutputStream();
            out.writeObject(inProps);
        } catch (java.io.IOException e) {
            throw new java.rmi.MarshalException("error marshalling arguments", e);
        } //try-catch
        ref.invoke(call);
        ref.done(call);
    } //method

    /**
     * Sets the SCL handle on the remote object.
     * 
     * @exception Exception
     *                if the remote call fails
     * @exception RemoteException
     *                if other proxy related errors occur
     */
    public void _RemoteObject_setSCLHandle(int inHandle) throws Exception, RemoteException {
        RemoteCall call = ref.newCall(this, operations, 12, interfaceHash);
        try {
            java.io.ObjectOutput out = call.getOutputStream();
            out.writeInt(inHandle);
        } catch (java.io.IOException e) {
            throw new java.rmi.MarshalException("error marshalling arguments", e);
        } //try-catch
        ref.invoke(call);
        ref.done(call);
    } //method

    /**
     * Invokes setupServer on the remote object.
     * 
     * @param inHost
     *            The host machine.
     * @param inPort
     *            The port.
     * @exception Exception
     *                if the remote call fails
     * @exception RemoteException
     *                if other proxy related errors occur
     */
    public void _RemoteObject_setupServer(java.lang.String inHost, int inPort) throws Exception, RemoteException {
        RemoteCall call = ref.newCall(this, operations, 13, interfaceHash);
        try {
            java.io.ObjectOutput out = call.getOutputStream();
            // Host is written before port; the server reads them in this order, so swapping the
            // writes would corrupt both values.
            out.writeObject(inHost);
            out.writeInt(inPort);
        } catch (java.io.IOException e) {
            throw new java.rmi.MarshalException("error marshalling arguments", e);
        } //try-catch
        ref.invoke(call);
        ref.done(call);
    } //method

    /**
     * Invokes stop on the remote object.
     * 
     * @return int.
     * @exception Exception
     *                if the remote call fails
     * @exception RemoteException
     *                if other proxy related errors occur
     */
    public int _RemoteObject_stop() throws Exception, RemoteException {
        RemoteCall call = ref.newCall(this, operations, 14, interfaceHash);
        ref.invoke(call);
        int $result;
        try {
            java.io.ObjectInput in = call.getInputStream();
            // The int result is read before done, since done may release the input stream.
            $result = in.readInt();
        } catch (java.io.IOException e) {
            throw new java.rmi.UnmarshalException("error unmarshalling return", e);
        } finally {
            ref.done(call);
        } //try-catch-finally
        return $result;
    } //method

    /**
     * Invokes add on the remote object.
     * 
     * @param x
     *            The integer passed to the remote add.
     */
    public void add(int x) throws RemoteException {
        try {
            RemoteCall call = ref.newCall(this, operations, 15, interfaceHash);
            try {
                java.io.ObjectOutput out = call.getOutputStream();
                // x is sent as a raw int, so any int value including negatives and zero is passed
                // unchanged.
                out.writeInt(x);
            } catch (java.io.IOException e) {
                throw new java.rmi.MarshalException("error marshalling arguments", e);
            } //try-catch
            ref.invoke(call);
            ref.done(call);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        } //try-catch
    } //method

    /**
     * Invokes printit on the remote object.
     */
    public void printit() throws RemoteException {
        try {
            // Index 16 is the last entry of operations; adding a signature in the middle of the
            // array would shift this index.
            RemoteCall call = ref.newCall(this, operations, 16, interfaceHash);
            ref.invoke(call);
            ref.done(call);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        } //try-catch
    } //method

} //class
