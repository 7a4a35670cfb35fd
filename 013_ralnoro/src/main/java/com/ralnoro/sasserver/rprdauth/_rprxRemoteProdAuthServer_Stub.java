/*
 * Client-side proxy that turns each method call into a Java RMI call through the inherited
 * RemoteRef field ref. Each method asks ref for a new call, passing its index in the operations
 * table and the interface hash. It then writes its arguments to the call's output stream, invokes
 * the call, reads any return value and calls done to release the call. The indices, the hash and
 * the write order must match the skeleton class exactly, because the server side routes and reads
 * each call purely by those numbers and that order.
 */
package com.ralnoro.sasserver.rprdauth;

//
// comments:
//    This class is a supporting class of the remote object
//
public final class _rprxRemoteProdAuthServer_Stub extends java.rmi.server.RemoteStub implements com.ralnoro.sasserver.rprdauth._rprxRemoteProdAuth, com.ralnoro.rmi.RMIBaseInterface, com.ralnoro.rmi.RocfORBTreeInterface, com.ralnoro.rmi.RocfORBReferenceObjectInterface, java.rmi.Remote {
    /**
     * The position of each signature is the opnum that the methods below pass to newCall. The
     * table must stay identical to the skeleton's, for example with logon at index 17 in both.
     */
    private static final java.rmi.server.Operation[] operations = {
            new java.rmi.server.Operation("void SAS_term()"),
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
            new java.rmi.server.Operation("int _RemoteObject_stop()"),
            new java.rmi.server.Operation("void logoff()"),
            new java.rmi.server.Operation("double logon(com.ralnoro.collection.hlist.HListInterface)"),
            new java.rmi.server.Operation("double reset(com.ralnoro.collection.hlist.HListInterface)"),
            new java.rmi.server.Operation("double validateProduct(java.lang.String)")
    };

    /**
     * Sent with every call and checked by the skeleton, so it must equal the skeleton's
     * interfaceHash.
     */
    private static final long interfaceHash = -4776645225475400777L;


    /**
     * Passes no RemoteRef to the superclass. The constructor below is the one that binds this stub
     * to the reference that every method uses.
     */
    public _rprxRemoteProdAuthServer_Stub() {
        super();
    }

    /**
     * Stores the reference in the inherited ref field, through which every method below creates,
     * invokes and releases its calls.
     */
    public _rprxRemoteProdAuthServer_Stub(java.rmi.server.RemoteRef remoteref) {
        super(remoteref);
    }

    /**
     * Declares only RemoteException, so the catch clauses sort out everything else. Runtime and
     * remote exceptions pass through unchanged, and any other checked exception is wrapped in
     * UnexpectedException.
     */
    public void SAS_term() throws java.rmi.RemoteException {
        try {
            java.rmi.server.RemoteCall remotecall = ref.newCall(this, operations, 0, interfaceHash);
            ref.invoke(remotecall);
            // There is no result to read for a void operation, so the call is released directly
            // after invoke returns.
            ref.done(remotecall);
        } catch (java.lang.RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (java.rmi.RemoteException remoteexception) {
            throw remoteexception;
        } catch (java.lang.Exception exception) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Declares Exception, so unlike SAS_term it wraps nothing. Whatever newCall or invoke throws
     * reaches the caller unchanged.
     */
    public void _RemoteConstructor() throws java.rmi.RemoteException, java.lang.Exception {
        java.rmi.server.RemoteCall remotecall = ref.newCall(this, operations, 1, interfaceHash);
        ref.invoke(remotecall);
        ref.done(remotecall);
    }

    public java.lang.Object _RemoteObject_getChild(java.lang.Object obj) throws java.rmi.RemoteException {
        try {
            java.rmi.server.RemoteCall remotecall = ref.newCall(this, operations, 2, interfaceHash);
            try {
                java.io.ObjectOutput objectoutput = remotecall.getOutputStream();
                // Written with writeObject to match the skeleton's readObject. An argument that
                // cannot be serialized fails here as a MarshalException, before invoke is called.
                objectoutput.writeObject(obj);
            } catch (java.io.IOException ioexception) {
                throw new java.rmi.MarshalException("error marshalling arguments", ioexception);
            }
            // invoke sends the call and waits for the reply. An exception thrown by the remote
            // method is rethrown from here.
            ref.invoke(remotecall);
            java.lang.Object result;
            try {
                java.io.ObjectInput objectinput = remotecall.getInputStream();
                result = objectinput.readObject();
            } catch (java.io.IOException ioexception) {
                throw new java.rmi.UnmarshalException("error unmarshalling return", ioexception);
            } catch (java.lang.ClassNotFoundException classnotfoundexception) {
                // A returned object whose class this JVM cannot load surfaces as an
                // UnmarshalException, not as a ClassNotFoundException.
                throw new java.rmi.UnmarshalException("error unmarshalling return", classnotfoundexception);
            } finally {
                // Released in the finally block, so the call is finished even when reading the
                // result fails.
                ref.done(remotecall);
            }
            return result;
        } catch (java.lang.RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (java.rmi.RemoteException remoteexception) {
            // RemoteException is caught before the general Exception clause. As a result, the
            // MarshalException and UnmarshalException raised above, both RemoteExceptions, pass
            // through without being wrapped.
            throw remoteexception;
        } catch (java.lang.Exception exception) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", exception);
        }
    }

    public boolean _RemoteObject_getDebug() throws java.rmi.RemoteException, java.lang.Exception {
        java.rmi.server.RemoteCall remotecall = ref.newCall(this, operations, 3, interfaceHash);
        ref.invoke(remotecall);
        boolean flag;
        try {
            java.io.ObjectInput objectinput = remotecall.getInputStream();
            // Read with readBoolean to match the skeleton's writeBoolean in case 3.
            flag = objectinput.readBoolean();
        } catch (java.io.IOException ioexception) {
            throw new java.rmi.UnmarshalException("error unmarshalling return", ioexception);
        } finally {
            ref.done(remotecall);
        }
        return flag;
    }

    public void _RemoteObject_getInstance() throws java.rmi.RemoteException, java.lang.Exception {
        java.rmi.server.RemoteCall remotecall = ref.newCall(this, operations, 4, interfaceHash);
        ref.invoke(remotecall);
        ref.done(remotecall);
    }

    public void _RemoteObject_main(java.lang.String[] strings) throws java.rmi.RemoteException, java.lang.Exception {
        java.rmi.server.RemoteCall remotecall = ref.newCall(this, operations, 5, interfaceHash);
        try {
            java.io.ObjectOutput objectoutput = remotecall.getOutputStream();
            // The whole String array is sent as one object, and the skeleton casts it back to
            // String[].
            objectoutput.writeObject(strings);
        } catch (java.io.IOException ioexception) {
            throw new java.rmi.MarshalException("error marshalling arguments", ioexception);
        }
        ref.invoke(remotecall);
        ref.done(remotecall);
    }

    public void _RemoteObject_newInstance() throws java.rmi.RemoteException, java.lang.Exception {
        java.rmi.server.RemoteCall remotecall = ref.newCall(this, operations, 6, interfaceHash);
        ref.invoke(remotecall);
        ref.done(remotecall);
    }

    public void _RemoteObject_ping() throws java.rmi.RemoteException {
        try {
            java.rmi.server.RemoteCall remotecall = ref.newCall(this, operations, 7, interfaceHash);
            ref.invoke(remotecall);
            ref.done(remotecall);
        } catch (java.lang.RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (java.rmi.RemoteException remoteexception) {
            throw remoteexception;
        } catch (java.lang.Exception exception) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", exception);
        }
    }

    public void _RemoteObject_remove() throws java.rmi.RemoteException {
        try {
            java.rmi.server.RemoteCall remotecall = ref.newCall(this, operations, 8, interfaceHash);
            ref.invoke(remotecall);
            ref.done(remotecall);
        } catch (java.lang.RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (java.rmi.RemoteException remoteexception) {
            throw remoteexception;
        } catch (java.lang.Exception exception) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", exception);
        }
    }

    public void _RemoteObject_setCatalog(java.lang.String catalog) throws java.rmi.RemoteException, java.lang.Exception {
        java.rmi.server.RemoteCall remotecall = ref.newCall(this, operations, 9, interfaceHash);
        try {
            java.io.ObjectOutput objectoutput = remotecall.getOutputStream();
            // A null catalog is written as null and reaches the server as null.
            objectoutput.writeObject(catalog);
        } catch (java.io.IOException ioexception) {
            throw new java.rmi.MarshalException("error marshalling arguments", ioexception);
        }
        ref.invoke(remotecall);
        ref.done(remotecall);
    }

    public void _RemoteObject_setDebug(boolean flag) throws java.rmi.RemoteException, java.lang.Exception {
        java.rmi.server.RemoteCall remotecall = ref.newCall(this, operations, 10, interfaceHash);
        try {
            java.io.ObjectOutput objectoutput = remotecall.getOutputStream();
            // Sent as a primitive with writeBoolean, mirroring readBoolean in the skeleton's case
            // 10. The same pairing applies to setReuseSingleDelegate under opnum 11.
            objectoutput.writeBoolean(flag);
        } catch (java.io.IOException ioexception) {
            throw new java.rmi.MarshalException("error marshalling arguments", ioexception);
        }
        ref.invoke(remotecall);
        ref.done(remotecall);
    }

    public void _RemoteObject_setReuseSingleDelegate(boolean flag) throws java.rmi.RemoteException, java.lang.Exception {
        java.rmi.server.RemoteCall remotecall = ref.newCall(this, operations, 11, interfaceHash);
        try {
            java.io.ObjectOutput objectoutput = remotecall.getOutputStream();
            objectoutput.writeBoolean(flag);
        } catch (java.io.IOException ioexception) {
            throw new java.rmi.MarshalException("error marshalling arguments", ioexception);
        }
        ref.invoke(remotecall);
        ref.done(remotecall);
    }

    public void _RemoteObject_setRocforbProperties(java.util.Properties properties) throws java.rmi.RemoteException, java.lang.Exception {
        java.rmi.server.RemoteCall remotecall = ref.newCall(this, operations, 12, interfaceHash);
        try {
            java.io.ObjectOutput objectoutput = remotecall.getOutputStream();
            // The Properties object is sent by value, so the server works on its own copy and
            // changes it makes do not come back here.
            objectoutput.writeObject(properties);
        } catch (java.io.IOException ioexception) {
            throw new java.rmi.MarshalException("error marshalling arguments", ioexception);
        }
        ref.invoke(remotecall);
        ref.done(remotecall);
    }

    public void _RemoteObject_setSCLHandle(int handle) throws java.rmi.RemoteException, java.lang.Exception {
        java.rmi.server.RemoteCall remotecall = ref.newCall(this, operations, 13, interfaceHash);
        try {
            java.io.ObjectOutput objectoutput = remotecall.getOutputStream();
            // Written with writeInt, which the skeleton's case 13 reads back with readInt.
            objectoutput.writeInt(handle);
        } catch (java.io.IOException ioexception) {
            throw new java.rmi.MarshalException("error marshalling arguments", ioexception);
        }
        ref.invoke(remotecall);
        ref.done(remotecall);
    }

    public void _RemoteObject_setupServer(java.lang.String host, int port) throws java.rmi.RemoteException, java.lang.Exception {
        java.rmi.server.RemoteCall remotecall = ref.newCall(this, operations, 14, interfaceHash);
        try {
            java.io.ObjectOutput objectoutput = remotecall.getOutputStream();
            // host must be written before port, because that is the order in which the skeleton's
            // case 14 reads them.
            objectoutput.writeObject(host);
            objectoutput.writeInt(port);
        } catch (java.io.IOException ioexception) {
            throw new java.rmi.MarshalException("error marshalling arguments", ioexception);
        }
        ref.invoke(remotecall);
        ref.done(remotecall);
    }

    public int _RemoteObject_stop() throws java.rmi.RemoteException, java.lang.Exception {
        java.rmi.server.RemoteCall remotecall = ref.newCall(this, operations, 15, interfaceHash);
        ref.invoke(remotecall);
        int result;
        try {
            java.io.ObjectInput objectinput = remotecall.getInputStream();
            // The int returned by _RemoteObject_stop is read with readInt, which pairs with the
            // skeleton's writeInt.
            result = objectinput.readInt();
        } catch (java.io.IOException ioexception) {
            throw new java.rmi.UnmarshalException("error unmarshalling return", ioexception);
        } finally {
            ref.done(remotecall);
        }
        return result;
    }

    public void logoff() throws java.rmi.RemoteException {
        try {
            java.rmi.server.RemoteCall remotecall = ref.newCall(this, operations, 16, interfaceHash);
            ref.invoke(remotecall);
            ref.done(remotecall);
        } catch (java.lang.RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (java.rmi.RemoteException remoteexception) {
            throw remoteexception;
        } catch (java.lang.Exception exception) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Declares only RemoteException, so checked exceptions other than RemoteException are wrapped
     * in UnexpectedException, as in SAS_term.
     */
    public double logon(com.ralnoro.collection.hlist.HListInterface hlistinterface) throws java.rmi.RemoteException {
        try {
            java.rmi.server.RemoteCall remotecall = ref.newCall(this, operations, 17, interfaceHash);
            try {
                java.io.ObjectOutput objectoutput = remotecall.getOutputStream();
                objectoutput.writeObject(hlistinterface);
            } catch (java.io.IOException ioexception) {
                throw new java.rmi.MarshalException("error marshalling arguments", ioexception);
            }
            ref.invoke(remotecall);
            double result;
            try {
                java.io.ObjectInput objectinput = remotecall.getInputStream();
                // The double is read with readDouble, which pairs with writeDouble in the
                // skeleton's case 17, so the value arrives unchanged.
                result = objectinput.readDouble();
            } catch (java.io.IOException ioexception) {
                throw new java.rmi.UnmarshalException("error unmarshalling return", ioexception);
            } finally {
                ref.done(remotecall);
            }
            return result;
        } catch (java.lang.RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (java.rmi.RemoteException remoteexception) {
            throw remoteexception;
        } catch (java.lang.Exception exception) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", exception);
        }
    }

    public double reset(com.ralnoro.collection.hlist.HListInterface hlistinterface) throws java.rmi.RemoteException {
        try {
            java.rmi.server.RemoteCall remotecall = ref.newCall(this, operations, 18, interfaceHash);
            try {
                java.io.ObjectOutput objectoutput = remotecall.getOutputStream();
                // reset sends its HListInterface the same way as logon but under opnum 18, so the
                // server routes it to reset rather than logon.
                objectoutput.writeObject(hlistinterface);
            } catch (java.io.IOException ioexception) {
                throw new java.rmi.MarshalException("error marshalling arguments", ioexception);
            }
            ref.invoke(remotecall);
            double result;
            try {
                java.io.ObjectInput objectinput = remotecall.getInputStream();
                result = objectinput.readDouble();
            } catch (java.io.IOException ioexception) {
                throw new java.rmi.UnmarshalException("error unmarshalling return", ioexception);
            } finally {
                ref.done(remotecall);
            }
            return result;
        } catch (java.lang.RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (java.rmi.RemoteException remoteexception) {
            throw remoteexception;
        } catch (java.lang.Exception exception) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", exception);
        }
    }

    public double validateProduct(java.lang.String product) throws java.rmi.RemoteException {
        try {
            java.rmi.server.RemoteCall remotecall = ref.newCall(this, operations, 19, interfaceHash);
            try {
                java.io.ObjectOutput objectoutput = remotecall.getOutputStream();
                // The product string is sent as an object, so null is sent and received as null.
                objectoutput.writeObject(product);
            } catch (java.io.IOException ioexception) {
                throw new java.rmi.MarshalException("error marshalling arguments", ioexception);
            }
            ref.invoke(remotecall);
            double result;
            try {
                java.io.ObjectInput objectinput = remotecall.getInputStream();
                result = objectinput.readDouble();
            } catch (java.io.IOException ioexception) {
                throw new java.rmi.UnmarshalException("error unmarshalling return", ioexception);
            } finally {
                ref.done(remotecall);
            }
            return result;
        } catch (java.lang.RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (java.rmi.RemoteException remoteexception) {
            throw remoteexception;
        } catch (java.lang.Exception exception) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", exception);
        }
    }
}
