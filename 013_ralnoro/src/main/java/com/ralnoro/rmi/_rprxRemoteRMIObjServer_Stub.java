/*
 * Client-side proxy for the object whose calls the skeleton in this package dispatches. Each
 * method opens a call through the inherited remote reference with its operation number and the
 * shared interface hash. It then writes its arguments in a fixed order, invokes the call, reads
 * any return value and releases the call with done. Operation numbers and encodings must match the
 * skeleton case for case, since no method names are sent. Two error styles are used: getChild,
 * ping and remove wrap undeclared checked exceptions in UnexpectedException, while the other
 * methods declare Exception and let failures pass through as thrown.
 */
package com.ralnoro.rmi;

import java.rmi.Remote;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;
import java.util.Properties;

public final class _rprxRemoteRMIObjServer_Stub extends RemoteStub
implements _rprxRemoteRMIObj, RMIBaseInterface, RocfORBTreeInterface, RocfORBReferenceObjectInterface, Remote
{
    /**
     * Passed to newCall together with each operation number. The order must stay identical to the
     * skeleton's table.
     */
    private static final java.rmi.server.Operation[] operations = {
        new java.rmi.server.Operation("void _RemoteConstructor()"),
        new java.rmi.server.Operation("java.lang.Object _RemoteObject_getChild(java.lang.Object)"),
        new java.rmi.server.Operation("boolean _RemoteObject_getDebug()"),
        new java.rmi.server.Operation("void _RemoteObject_getInstance()"),
        new java.rmi.server.Operation("void _RemoteObject_main(java.lang.String[])"),
        new java.rmi.server.Operation("void _RemoteObject_newInstance()"),
        new java.rmi.server.Operation("void _RemoteObject_ping()"),
        new java.rmi.server.Operation("void _RemoteObject_remove()"),
        new java.rmi.server.Operation("void _RemoteObject_setCatalog(java.lang.String)"),
        new java.rmi.server.Operation("void _RemoteObject_setDebug(boolean)"),
        new java.rmi.server.Operation("void _RemoteObject_setReuseSingleDelegate(boolean)"),
        new java.rmi.server.Operation("void _RemoteObject_setRocforbProperties(java.util.Properties)"),
        new java.rmi.server.Operation("void _RemoteObject_setSCLHandle(int)"),
        new java.rmi.server.Operation("void _RemoteObject_setupServer(java.lang.String, int)"),
        new java.rmi.server.Operation("int _RemoteObject_stop()")
    };
    
    /**
     * Must equal the skeleton's value, or dispatch rejects every call with
     * SkeletonMismatchException.
     */
    private static final long interfaceHash = -6018715310339599243L;
    
    /**
     * Leaves ref unset. Calling any method below before a reference is in place fails on
     * ref.newCall.
     */
    public _rprxRemoteRMIObjServer_Stub() {
        super();
    }
    
    /**
     * Wraps the given reference, through which every method below opens, invokes and finishes its
     * call.
     */
    public _rprxRemoteRMIObjServer_Stub(RemoteRef ref) {
        super(ref);
    }
    
    public void _RemoteConstructor()
    throws Exception, java.rmi.RemoteException {
        // Operation 0 takes no arguments, so nothing is written between newCall and invoke.
        java.rmi.server.RemoteCall call = ref.newCall(this, operations, 0, interfaceHash);
        ref.invoke(call);
        // done hands the call back to the reference once invoke has returned normally.
        ref.done(call);
    }
    
    /**
     * Sends any object, or null, with writeObject and returns whatever the server method returned.
     * The classes of both must be resolvable on the receiving side, otherwise unmarshalling fails.
     */
    public Object _RemoteObject_getChild(Object arg1)
    throws java.rmi.RemoteException {
        try {
            java.rmi.server.RemoteCall call = ref.newCall(this, operations, 1, interfaceHash);
            try {
                java.io.ObjectOutput out = call.getOutputStream();
                out.writeObject(arg1);
            } catch (java.io.IOException ex) {
                throw new java.rmi.MarshalException("error marshalling arguments", ex);
            }
            ref.invoke(call);
            Object result;
            try {
                java.io.ObjectInput in = call.getInputStream();
                // done sits in the finally, so the call is released even when the result cannot be
                // read.
                result = (Object) in.readObject();
            } catch (java.io.IOException ex) {
                throw new java.rmi.UnmarshalException("error unmarshalling return", ex);
            } catch (java.lang.ClassNotFoundException ex) {
                throw new java.rmi.UnmarshalException("error unmarshalling return", ex);
            } finally {
                ref.done(call);
            }
            return result;
        } catch (RuntimeException ex) {
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    public boolean _RemoteObject_getDebug()
    throws Exception, java.rmi.RemoteException {
        java.rmi.server.RemoteCall call = ref.newCall(this, operations, 2, interfaceHash);
        ref.invoke(call);
        boolean result;
        try {
            java.io.ObjectInput in = call.getInputStream();
            // readBoolean mirrors the skeleton's writeBoolean for operation 2.
            result = in.readBoolean();
        } catch (java.io.IOException ex) {
            throw new java.rmi.UnmarshalException("error unmarshalling return", ex);
        } finally {
            ref.done(call);
        }
        return result;
    }
    
    public void _RemoteObject_getInstance()
    throws Exception, java.rmi.RemoteException {
        java.rmi.server.RemoteCall call = ref.newCall(this, operations, 3, interfaceHash);
        ref.invoke(call);
        ref.done(call);
    }
    
    public void _RemoteObject_main(String[] arg1)
    throws Exception, java.rmi.RemoteException {
        java.rmi.server.RemoteCall call = ref.newCall(this, operations, 4, interfaceHash);
        try {
            java.io.ObjectOutput out = call.getOutputStream();
            // The whole array, or null, travels as a single serialised object.
            out.writeObject(arg1);
        } catch (java.io.IOException ex) {
            throw new java.rmi.MarshalException("error marshalling arguments", ex);
        }
        ref.invoke(call);
        ref.done(call);
    }
    
    public void _RemoteObject_newInstance()
    throws Exception, java.rmi.RemoteException {
        java.rmi.server.RemoteCall call = ref.newCall(this, operations, 5, interfaceHash);
        ref.invoke(call);
        ref.done(call);
    }
    
    /**
     * Uses the same call pattern as operation 0 but the exception handling of getChild, so callers
     * see only RemoteException or unchecked exceptions.
     */
    public void _RemoteObject_ping()
    throws java.rmi.RemoteException {
        try {
            java.rmi.server.RemoteCall call = ref.newCall(this, operations, 6, interfaceHash);
            ref.invoke(call);
            ref.done(call);
        } catch (RuntimeException ex) {
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * Operation 7 uses the same no-argument pattern and wrapping as ping.
     */
    public void _RemoteObject_remove()
    throws java.rmi.RemoteException {
        try {
            java.rmi.server.RemoteCall call = ref.newCall(this, operations, 7, interfaceHash);
            ref.invoke(call);
            ref.done(call);
        } catch (RuntimeException ex) {
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    public void _RemoteObject_setCatalog(String arg1)
    throws Exception, java.rmi.RemoteException {
        java.rmi.server.RemoteCall call = ref.newCall(this, operations, 8, interfaceHash);
        try {
            java.io.ObjectOutput out = call.getOutputStream();
            out.writeObject(arg1);
        } catch (java.io.IOException ex) {
            throw new java.rmi.MarshalException("error marshalling arguments", ex);
        }
        ref.invoke(call);
        ref.done(call);
    }
    
    public void _RemoteObject_setDebug(boolean arg1)
    throws Exception, java.rmi.RemoteException {
        java.rmi.server.RemoteCall call = ref.newCall(this, operations, 9, interfaceHash);
        try {
            java.io.ObjectOutput out = call.getOutputStream();
            // Written as a primitive, which the skeleton reads back with readBoolean.
            out.writeBoolean(arg1);
        } catch (java.io.IOException ex) {
            throw new java.rmi.MarshalException("error marshalling arguments", ex);
        }
        ref.invoke(call);
        ref.done(call);
    }
    
    public void _RemoteObject_setReuseSingleDelegate(boolean arg1)
    throws Exception, java.rmi.RemoteException {
        java.rmi.server.RemoteCall call = ref.newCall(this, operations, 10, interfaceHash);
        try {
            java.io.ObjectOutput out = call.getOutputStream();
            out.writeBoolean(arg1);
        } catch (java.io.IOException ex) {
            throw new java.rmi.MarshalException("error marshalling arguments", ex);
        }
        ref.invoke(call);
        ref.done(call);
    }
    
    public void _RemoteObject_setRocforbProperties(Properties arg1)
    throws Exception, java.rmi.RemoteException {
        java.rmi.server.RemoteCall call = ref.newCall(this, operations, 11, interfaceHash);
        try {
            java.io.ObjectOutput out = call.getOutputStream();
            out.writeObject(arg1);
        } catch (java.io.IOException ex) {
            throw new java.rmi.MarshalException("error marshalling arguments", ex);
        }
        ref.invoke(call);
        ref.done(call);
    }
    
    public void _RemoteObject_setSCLHandle(int arg1)
    throws Exception, java.rmi.RemoteException {
        java.rmi.server.RemoteCall call = ref.newCall(this, operations, 12, interfaceHash);
        try {
            java.io.ObjectOutput out = call.getOutputStream();
            // Written as a primitive int, which the skeleton reads back with readInt.
            out.writeInt(arg1);
        } catch (java.io.IOException ex) {
            throw new java.rmi.MarshalException("error marshalling arguments", ex);
        }
        ref.invoke(call);
        ref.done(call);
    }
    
    public void _RemoteObject_setupServer(String arg1, int arg2)
    throws Exception, java.rmi.RemoteException {
        java.rmi.server.RemoteCall call = ref.newCall(this, operations, 13, interfaceHash);
        try {
            java.io.ObjectOutput out = call.getOutputStream();
            // The String goes first and then the int, the order in which the skeleton's case 13
            // reads them.
            out.writeObject(arg1);
            out.writeInt(arg2);
        } catch (java.io.IOException ex) {
            throw new java.rmi.MarshalException("error marshalling arguments", ex);
        }
        ref.invoke(call);
        ref.done(call);
    }
    
    public int _RemoteObject_stop()
    throws Exception, java.rmi.RemoteException {
        java.rmi.server.RemoteCall call = ref.newCall(this, operations, 14, interfaceHash);
        ref.invoke(call);
        int result;
        try {
            java.io.ObjectInput in = call.getInputStream();
            // Reads the int that the skeleton's case 14 wrote.
            result = in.readInt();
        } catch (java.io.IOException ex) {
            throw new java.rmi.UnmarshalException("error unmarshalling return", ex);
        } finally {
            ref.done(call);
        }
        return result;
    }
}
