/*
 * Acts as the client-side proxy that turns calls on a _rprxRemoteAFSubmit reference into remote
 * calls through the inherited RemoteRef. Each remote method follows the same sequence: newCall
 * with its operation number and the interface hash, write arguments to the call's output stream,
 * invoke, read any result from the input stream, then done to end the call. The numbers, the hash
 * and the argument order mirror the companion skeleton's dispatch switch. The two classes and
 * their operations tables therefore have to change together.
 */
package com.ralnoro.sasserver.afsubmit;

import com.ralnoro.rmi.RMIBaseInterface;
import com.ralnoro.rmi.RocfORBReferenceObjectInterface;
import com.ralnoro.rmi.RocfORBTreeInterface;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.rmi.MarshalException;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.UnmarshalException;
import java.rmi.server.Operation;
import java.rmi.server.RemoteCall;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;
import java.util.Properties;

/**
 * All the implemented interfaces are served through this one operations table and the single
 * inherited ref.
 */
public final class _rprxRemoteAFSubmitServer_Stub extends RemoteStub implements _rprxRemoteAFSubmit, RMIBaseInterface, RocfORBTreeInterface, RocfORBReferenceObjectInterface, Remote {

    /**
     * Same order as the skeleton's table; the integer each method passes to newCall is an index
     * into it.
     */
    private static final Operation[] operations = {
        new Operation("void _RemoteConstructor()"),
        new Operation("java.lang.Object _RemoteObject_getChild(java.lang.Object)"),
        new Operation("boolean _RemoteObject_getDebug()"),
        new Operation("void _RemoteObject_getInstance()"),
        new Operation("void _RemoteObject_main(java.lang.String[])"),
        new Operation("void _RemoteObject_newInstance()"),
        new Operation("void _RemoteObject_ping()"),
        new Operation("void _RemoteObject_remove()"),
        new Operation("void _RemoteObject_setCatalog(java.lang.String)"),
        new Operation("void _RemoteObject_setDebug(boolean)"),
        new Operation("void _RemoteObject_setReuseSingleDelegate(boolean)"),
        new Operation("void _RemoteObject_setRocforbProperties(java.util.Properties)"),
        new Operation("void _RemoteObject_setSCLHandle(int)"),
        new Operation("void _RemoteObject_setupServer(java.lang.String, int)"),
        new Operation("int _RemoteObject_stop()"),
        new Operation("void setProgramText(java.lang.String)")
    };

    /**
     * Sent with every call; the skeleton rejects the call if its own value differs.
     */
    private static final long interfaceHash = -7696441328384411633L;

    /**
     * Passes no reference to the superclass; the methods below use the inherited ref and need it
     * set before they are called.
     */
    public _rprxRemoteAFSubmitServer_Stub() {
        super();
    }

    /**
     * The ref given here is the channel every method uses for newCall, invoke and done.
     */
    public _rprxRemoteAFSubmitServer_Stub(RemoteRef remoteRef) {
        super(remoteRef);
    }

    /**
     * Declares Exception, so a failure from newCall or invoke reaches the caller unwrapped.
     */
    public void _RemoteConstructor() throws java.rmi.RemoteException, java.lang.Exception {
        RemoteCall call = ref.newCall(this, operations, 0, interfaceHash);
        ref.invoke(call);
        ref.done(call);
    }

    /**
     * Declares only RemoteException. The outer catch clauses rethrow runtime and remote exceptions
     * as they are and wrap any other checked exception in UnexpectedException. The narrower
     * clauses must come first, since Java rejects a catch that a broader one before it already
     * covers.
     */
    public java.lang.Object _RemoteObject_getChild(java.lang.Object childArg) throws java.rmi.RemoteException {
        Object result;
        try {
            RemoteCall call = ref.newCall(this, operations, 1, interfaceHash);
            // Marshall the argument 0 java.lang.Object [In]

            try {
                ObjectOutput out = call.getOutputStream();
                out.writeObject(childArg);
                } catch (IOException ex) {
                throw new MarshalException("error marshalling arguments", ex);
            }
            // invoke sends the written argument and waits for the reply, so the input stream can
            // only be read after it returns.
            ref.invoke(call);
            // Result unmarshalling java.lang.Object [Out]
            try {
                ObjectInput in = call.getInputStream();
                result = (Object)in.readObject();
                } catch (IOException ex) {
                throw new UnmarshalException("error unmarshalling return", ex);

                } catch (ClassNotFoundException ex) {
                throw new UnmarshalException("error unmarshalling return", ex);
            } finally {
                // done runs in finally, so the call is ended even when reading the result fails.
                ref.done(call);
            }
            return result;
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (java.lang.Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Reads the reply with readBoolean to match the skeleton's writeBoolean. A short or broken
     * reply becomes UnmarshalException.
     */
    public boolean _RemoteObject_getDebug() throws java.rmi.RemoteException, java.lang.Exception {
        boolean result;
        RemoteCall call = ref.newCall(this, operations, 2, interfaceHash);
        ref.invoke(call);
        // Result unmarshalling boolean [Out]
        try {
            ObjectInput in = call.getInputStream();
            result = (boolean)in.readBoolean();
            } catch (IOException ex) {
            throw new UnmarshalException("error unmarshalling return", ex);
        } finally {
            ref.done(call);
        }
        return result;
    }

    public void _RemoteObject_getInstance() throws java.rmi.RemoteException, java.lang.Exception {
        RemoteCall call = ref.newCall(this, operations, 3, interfaceHash);
        ref.invoke(call);
        ref.done(call);
    }

    /**
     * The array travels as one serialized object, and null is sent as null.
     */
    public void _RemoteObject_main(String [] args) throws java.rmi.RemoteException, java.lang.Exception {
        RemoteCall call = ref.newCall(this, operations, 4, interfaceHash);
        // Marshall the argument 0 java.lang.String [] [In]

        try {
            ObjectOutput out = call.getOutputStream();
            out.writeObject(args);
            } catch (IOException ex) {
            throw new MarshalException("error marshalling arguments", ex);
        }
        // Arguments must be fully written before invoke, which sends the call.
        ref.invoke(call);
        ref.done(call);
    }

    public void _RemoteObject_newInstance() throws java.rmi.RemoteException, java.lang.Exception {
        RemoteCall call = ref.newCall(this, operations, 5, interfaceHash);
        ref.invoke(call);
        ref.done(call);
    }

    /**
     * A round trip with no arguments: a normal return means the server answered. Failures surface
     * as RemoteException or RuntimeException, and other checked exceptions are wrapped.
     */
    public void _RemoteObject_ping() throws java.rmi.RemoteException {
        try {
            RemoteCall call = ref.newCall(this, operations, 6, interfaceHash);
            ref.invoke(call);
            ref.done(call);
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (java.lang.Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    public void _RemoteObject_remove() throws java.rmi.RemoteException {
        try {
            RemoteCall call = ref.newCall(this, operations, 7, interfaceHash);
            ref.invoke(call);
            ref.done(call);
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (java.lang.Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * The String is sent with writeObject, so the skeleton reads it back with readObject.
     */
    public void _RemoteObject_setCatalog(String catalog) throws java.rmi.RemoteException, java.lang.Exception {
        RemoteCall call = ref.newCall(this, operations, 8, interfaceHash);
        // Marshall the argument 0 java.lang.String [In]

        try {
            ObjectOutput out = call.getOutputStream();
            out.writeObject(catalog);
            } catch (IOException ex) {
            throw new MarshalException("error marshalling arguments", ex);
        }
        ref.invoke(call);
        ref.done(call);
    }

    public void _RemoteObject_setDebug(boolean debug) throws java.rmi.RemoteException, java.lang.Exception {
        RemoteCall call = ref.newCall(this, operations, 9, interfaceHash);
        // Marshall the argument 0 boolean [In]

        try {
            ObjectOutput out = call.getOutputStream();
            // Sent as a raw boolean, matching the skeleton's readBoolean.
            out.writeBoolean(debug);
            } catch (IOException ex) {
            throw new MarshalException("error marshalling arguments", ex);
        }
        ref.invoke(call);
        ref.done(call);
    }

    public void _RemoteObject_setReuseSingleDelegate(boolean reuse) throws java.rmi.RemoteException, java.lang.Exception {
        RemoteCall call = ref.newCall(this, operations, 10, interfaceHash);
        // Marshall the argument 0 boolean [In]

        try {
            ObjectOutput out = call.getOutputStream();
            out.writeBoolean(reuse);
            } catch (IOException ex) {
            throw new MarshalException("error marshalling arguments", ex);
        }
        ref.invoke(call);
        ref.done(call);
    }

    public void _RemoteObject_setRocforbProperties(Properties properties) throws java.rmi.RemoteException, java.lang.Exception {
        RemoteCall call = ref.newCall(this, operations, 11, interfaceHash);
        // Marshall the argument 0 java.util.Properties [In]

        try {
            ObjectOutput out = call.getOutputStream();
            // The Properties object is serialized at this point, so later changes to the caller's
            // instance do not reach the server.
            out.writeObject(properties);
            } catch (IOException ex) {
            throw new MarshalException("error marshalling arguments", ex);
        }
        ref.invoke(call);
        ref.done(call);
    }

    public void _RemoteObject_setSCLHandle(int handle) throws java.rmi.RemoteException, java.lang.Exception {
        RemoteCall call = ref.newCall(this, operations, 12, interfaceHash);
        // Marshall the argument 0 int [In]

        try {
            ObjectOutput out = call.getOutputStream();
            out.writeInt(handle);
            } catch (IOException ex) {
            throw new MarshalException("error marshalling arguments", ex);
        }
        ref.invoke(call);
        ref.done(call);
    }

    /**
     * host goes first and port second; the skeleton reads them in this same order.
     */
    public void _RemoteObject_setupServer(String host, int port) throws java.rmi.RemoteException, java.lang.Exception {
        RemoteCall call = ref.newCall(this, operations, 13, interfaceHash);
        // Marshall the argument 0 java.lang.String [In]
        // Marshall the argument 1 int [In]

        try {
            ObjectOutput out = call.getOutputStream();
            out.writeObject(host);
            out.writeInt(port);
            } catch (IOException ex) {
            throw new MarshalException("error marshalling arguments", ex);
        }
        ref.invoke(call);
        ref.done(call);
    }

    /**
     * The int result is whatever the server's stop returned, passed through without
     * interpretation.
     */
    public int _RemoteObject_stop() throws java.rmi.RemoteException, java.lang.Exception {
        int result;
        RemoteCall call = ref.newCall(this, operations, 14, interfaceHash);
        ref.invoke(call);
        // Result unmarshalling int [Out]
        try {
            ObjectInput in = call.getInputStream();
            result = (int)in.readInt();
            } catch (IOException ex) {
            throw new UnmarshalException("error unmarshalling return", ex);
        } finally {
            ref.done(call);
        }
        return result;
    }

    /**
     * Uses the same wrapping as _RemoteObject_getChild, so callers see only RemoteException or
     * unchecked exceptions.
     */
    public void setProgramText(String programText) throws java.rmi.RemoteException {
        try {
            RemoteCall call = ref.newCall(this, operations, 15, interfaceHash);
            // Marshall the argument 0 java.lang.String [In]

            try {
                ObjectOutput out = call.getOutputStream();
                out.writeObject(programText);
                } catch (IOException ex) {
                throw new MarshalException("error marshalling arguments", ex);
            }
            ref.invoke(call);
            ref.done(call);
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (java.lang.Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

}
