/*
 * Receives calls on the server side of a Java RMI connection and forwards each one to a
 * _rprxRemoteProdAuthServer instance. The RMI runtime calls dispatch with the target object, the
 * open call, an operation number and an interface hash. dispatch checks the hash, reads that
 * operation's arguments from the call's input stream, releases the stream, runs the matching
 * server method and writes any return value to the result stream. The operation numbers, the hash
 * and the order of the arguments form a contract with the stub class in this package, whose
 * operations table and hash match this one entry for entry.
 */
package com.ralnoro.sasserver.rprdauth;

//
// comments:
//    This class is a supporting class of the remote object
//
public final class _rprxRemoteProdAuthServer_Skel implements java.rmi.server.Skeleton {
    /**
     * Signatures of the twenty remote operations, in a fixed order. An entry's index is the opnum
     * that dispatch switches on. An entry may only be reordered, inserted or removed if the stub's
     * table, the stub's newCall indices and the cases below all change the same way. For example,
     * validateProduct sits at index 19: the stub sends 19, and case 19 handles it.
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
     * Each incoming call carries a hash that is compared with this one. It must equal the stub's
     * interfaceHash, or every call fails with SkeletonMismatchException before any argument is
     * read.
     */
    private static final long interfaceHash = -4776645225475400777L;


    /**
     * Returns a copy so that a caller who changes the returned array cannot disturb the shared
     * table that fixes the opnum order. The Operation objects themselves are shared, because
     * cloning an array is shallow.
     */
    public java.rmi.server.Operation[] getOperations() {
        return ((java.rmi.server.Operation[]) operations.clone());
    }

    public void dispatch(java.rmi.Remote remote, java.rmi.server.RemoteCall remoteCall,
                         int opnum, long hash) throws java.lang.Exception {
        // The hash is checked before opnum is used, so a client built against a different
        // operation list is turned away rather than having its numbers mapped onto the wrong
        // signatures.
        if (hash != interfaceHash)
            throw new java.rmi.server.SkeletonMismatchException("interface hash mismatch");

        // The cast throws ClassCastException if the runtime passes in any other Remote
        // implementation. Every case below depends on this concrete type.
        _rprxRemoteProdAuthServer server = (_rprxRemoteProdAuthServer) remote;
        // Every case follows the same steps. It reads the arguments in the stub's write order,
        // using the same primitive or object calls, then releases the input stream and calls the
        // server. Last, it opens the result stream and writes the return value. Exceptions thrown
        // by a server method are not caught here, so they leave dispatch without a result stream
        // being opened.
        switch (opnum) {
            case 0:  // SAS_term()
            {
                // There are no arguments to read, so the input stream is released at once, before
                // the server method runs.
                remoteCall.releaseInputStream();
                server.SAS_term();
                try {
                    // Passing true marks a normal return. The result stream is still opened for a
                    // void method, because the client expects that reply even when it carries no
                    // value.
                    remoteCall.getResultStream(true);
                } catch (java.io.IOException ioexception) {
                    throw new java.rmi.MarshalException("error marshalling return", ioexception);
                }
                break;
            }

            case 1:  // _RemoteConstructor()
            {
                remoteCall.releaseInputStream();
                server._RemoteConstructor();
                try {
                    remoteCall.getResultStream(true);
                } catch (java.io.IOException ioexception) {
                    throw new java.rmi.MarshalException("error marshalling return", ioexception);
                }
                break;
            }

            case 2:  // _RemoteObject_getChild(java.lang.Object)
            {
                java.lang.Object argument;
                try {
                    java.io.ObjectInput objectinput = remoteCall.getInputStream();
                    // Any serializable object, or null, is accepted and passed on without a cast.
                    // An IOException, or a class that cannot be loaded on this side, becomes an
                    // UnmarshalException.
                    argument = objectinput.readObject();
                } catch (java.io.IOException ioexception) {
                    throw new java.rmi.UnmarshalException("error unmarshalling arguments", ioexception);
                } catch (java.lang.ClassNotFoundException classnotfoundexception) {
                    throw new java.rmi.UnmarshalException("error unmarshalling arguments", classnotfoundexception);
                } finally {
                    // The finally block releases the input stream whether or not the read
                    // succeeded, so a failed read does not leave the stream held.
                    remoteCall.releaseInputStream();
                }
                // The server method runs only after its argument has been fully read and the input
                // stream released.
                java.lang.Object result = server._RemoteObject_getChild(argument);
                try {
                    java.io.ObjectOutput objectoutput = remoteCall.getResultStream(true);
                    // The result is written as an object, to match the stub's readObject. A result
                    // that cannot be serialized fails here as a MarshalException, after the server
                    // method has already run.
                    objectoutput.writeObject(result);
                } catch (java.io.IOException ioexception) {
                    throw new java.rmi.MarshalException("error marshalling return", ioexception);
                }
                break;
            }

            case 3:  // _RemoteObject_getDebug()
            {
                remoteCall.releaseInputStream();
                boolean flag = server._RemoteObject_getDebug();
                try {
                    java.io.ObjectOutput objectoutput = remoteCall.getResultStream(true);
                    // Written with writeBoolean because the stub reads it back with readBoolean.
                    // Any other write call would put the two sides out of step on the stream.
                    objectoutput.writeBoolean(flag);
                } catch (java.io.IOException ioexception) {
                    throw new java.rmi.MarshalException("error marshalling return", ioexception);
                }
                break;
            }

            case 4:  // _RemoteObject_getInstance()
            {
                remoteCall.releaseInputStream();
                server._RemoteObject_getInstance();
                try {
                    remoteCall.getResultStream(true);
                } catch (java.io.IOException ioexception) {
                    throw new java.rmi.MarshalException("error marshalling return", ioexception);
                }
                break;
            }

            case 5:  // _RemoteObject_main(java.lang.String[])
            {
                java.lang.String[] args;
                try {
                    java.io.ObjectInput objectinput = remoteCall.getInputStream();
                    // If the client sent something other than a String array, the cast throws
                    // ClassCastException rather than UnmarshalException. A null array is passed
                    // through to the server as null.
                    args = (java.lang.String[]) objectinput.readObject();
                } catch (java.io.IOException ioexception) {
                    throw new java.rmi.UnmarshalException("error unmarshalling arguments", ioexception);
                } catch (java.lang.ClassNotFoundException classnotfoundexception) {
                    throw new java.rmi.UnmarshalException("error unmarshalling arguments", classnotfoundexception);
                } finally {
                    remoteCall.releaseInputStream();
                }
                server._RemoteObject_main(args);
                try {
                    remoteCall.getResultStream(true);
                } catch (java.io.IOException ioexception) {
                    throw new java.rmi.MarshalException("error marshalling return", ioexception);
                }
                break;
            }

            case 6:  // _RemoteObject_newInstance()
            {
                remoteCall.releaseInputStream();
                server._RemoteObject_newInstance();
                try {
                    remoteCall.getResultStream(true);
                } catch (java.io.IOException ioexception) {
                    throw new java.rmi.MarshalException("error marshalling return", ioexception);
                }
                break;
            }

            case 7:  // _RemoteObject_ping()
            {
                remoteCall.releaseInputStream();
                server._RemoteObject_ping();
                try {
                    remoteCall.getResultStream(true);
                } catch (java.io.IOException ioexception) {
                    throw new java.rmi.MarshalException("error marshalling return", ioexception);
                }
                break;
            }

            case 8:  // _RemoteObject_remove()
            {
                remoteCall.releaseInputStream();
                server._RemoteObject_remove();
                try {
                    remoteCall.getResultStream(true);
                } catch (java.io.IOException ioexception) {
                    throw new java.rmi.MarshalException("error marshalling return", ioexception);
                }
                break;
            }

            case 9:  // _RemoteObject_setCatalog(java.lang.String)
            {
                java.lang.String catalog;
                try {
                    java.io.ObjectInput objectinput = remoteCall.getInputStream();
                    catalog = (java.lang.String) objectinput.readObject();
                } catch (java.io.IOException ioexception) {
                    throw new java.rmi.UnmarshalException("error unmarshalling arguments", ioexception);
                } catch (java.lang.ClassNotFoundException classnotfoundexception) {
                    throw new java.rmi.UnmarshalException("error unmarshalling arguments", classnotfoundexception);
                } finally {
                    remoteCall.releaseInputStream();
                }
                server._RemoteObject_setCatalog(catalog);
                try {
                    remoteCall.getResultStream(true);
                } catch (java.io.IOException ioexception) {
                    throw new java.rmi.MarshalException("error marshalling return", ioexception);
                }
                break;
            }

            case 10:  // _RemoteObject_setDebug(boolean)
            {
                boolean flag;
                try {
                    java.io.ObjectInput objectinput = remoteCall.getInputStream();
                    // readBoolean cannot throw ClassNotFoundException, so only IOException is
                    // caught here, unlike in the cases that read objects.
                    flag = objectinput.readBoolean();
                } catch (java.io.IOException ioexception) {
                    throw new java.rmi.UnmarshalException("error unmarshalling arguments", ioexception);
                } finally {
                    remoteCall.releaseInputStream();
                }
                server._RemoteObject_setDebug(flag);
                try {
                    remoteCall.getResultStream(true);
                } catch (java.io.IOException ioexception) {
                    throw new java.rmi.MarshalException("error marshalling return", ioexception);
                }
                break;
            }

            case 11:  // _RemoteObject_setReuseSingleDelegate(boolean)
            {
                boolean reuse;
                try {
                    java.io.ObjectInput objectinput = remoteCall.getInputStream();
                    reuse = objectinput.readBoolean();
                } catch (java.io.IOException ioexception) {
                    throw new java.rmi.UnmarshalException("error unmarshalling arguments", ioexception);
                } finally {
                    remoteCall.releaseInputStream();
                }
                server._RemoteObject_setReuseSingleDelegate(reuse);
                try {
                    remoteCall.getResultStream(true);
                } catch (java.io.IOException ioexception) {
                    throw new java.rmi.MarshalException("error marshalling return", ioexception);
                }
                break;
            }

            case 12:  // _RemoteObject_setRocforbProperties(java.util.Properties)
            {
                java.util.Properties properties;
                try {
                    java.io.ObjectInput objectinput = remoteCall.getInputStream();
                    // The Properties object is deserialized into a new instance on this side, so
                    // changes the server makes to it do not reach the client's copy.
                    properties = (java.util.Properties) objectinput.readObject();
                } catch (java.io.IOException ioexception) {
                    throw new java.rmi.UnmarshalException("error unmarshalling arguments", ioexception);
                } catch (java.lang.ClassNotFoundException classnotfoundexception) {
                    throw new java.rmi.UnmarshalException("error unmarshalling arguments", classnotfoundexception);
                } finally {
                    remoteCall.releaseInputStream();
                }
                server._RemoteObject_setRocforbProperties(properties);
                try {
                    remoteCall.getResultStream(true);
                } catch (java.io.IOException ioexception) {
                    throw new java.rmi.MarshalException("error marshalling return", ioexception);
                }
                break;
            }

            case 13:  // _RemoteObject_setSCLHandle(int)
            {
                int handle;
                try {
                    java.io.ObjectInput objectinput = remoteCall.getInputStream();
                    // Read with readInt to mirror the stub's writeInt. The value is passed on as
                    // received, with no range check on this side.
                    handle = objectinput.readInt();
                } catch (java.io.IOException ioexception) {
                    throw new java.rmi.UnmarshalException("error unmarshalling arguments", ioexception);
                } finally {
                    remoteCall.releaseInputStream();
                }
                server._RemoteObject_setSCLHandle(handle);
                try {
                    remoteCall.getResultStream(true);
                } catch (java.io.IOException ioexception) {
                    throw new java.rmi.MarshalException("error marshalling return", ioexception);
                }
                break;
            }

            case 14:  // _RemoteObject_setupServer(java.lang.String, int)
            {
                java.lang.String host;
                int port;
                try {
                    java.io.ObjectInput objectinput = remoteCall.getInputStream();
                    // The order matters. The stub writes host as an object and then port as an
                    // int, so reading them in the other order would misread both.
                    host = (java.lang.String) objectinput.readObject();
                    port = objectinput.readInt();
                } catch (java.io.IOException ioexception) {
                    throw new java.rmi.UnmarshalException("error unmarshalling arguments", ioexception);
                } catch (java.lang.ClassNotFoundException classnotfoundexception) {
                    throw new java.rmi.UnmarshalException("error unmarshalling arguments", classnotfoundexception);
                } finally {
                    remoteCall.releaseInputStream();
                }
                server._RemoteObject_setupServer(host, port);
                try {
                    remoteCall.getResultStream(true);
                } catch (java.io.IOException ioexception) {
                    throw new java.rmi.MarshalException("error marshalling return", ioexception);
                }
                break;
            }

            case 15:  // _RemoteObject_stop()
            {
                remoteCall.releaseInputStream();
                int result = server._RemoteObject_stop();
                try {
                    java.io.ObjectOutput objectoutput = remoteCall.getResultStream(true);
                    // The int from _RemoteObject_stop is written with writeInt, which pairs with
                    // the stub's readInt.
                    objectoutput.writeInt(result);
                } catch (java.io.IOException ioexception) {
                    throw new java.rmi.MarshalException("error marshalling return", ioexception);
                }
                break;
            }

            case 16:  // logoff()
            {
                remoteCall.releaseInputStream();
                server.logoff();
                try {
                    remoteCall.getResultStream(true);
                } catch (java.io.IOException ioexception) {
                    throw new java.rmi.MarshalException("error marshalling return", ioexception);
                }
                break;
            }

            case 17:  // logon(com.ralnoro.collection.hlist.HListInterface)
            {
                com.ralnoro.collection.hlist.HListInterface hlistinterface;
                try {
                    java.io.ObjectInput objectinput = remoteCall.getInputStream();
                    // The HListInterface argument is fully deserialized before logon runs. Its
                    // concrete class must be loadable here, or the call ends with an
                    // UnmarshalException.
                    hlistinterface = (com.ralnoro.collection.hlist.HListInterface) objectinput.readObject();
                } catch (java.io.IOException ioexception) {
                    throw new java.rmi.UnmarshalException("error unmarshalling arguments", ioexception);
                } catch (java.lang.ClassNotFoundException classnotfoundexception) {
                    throw new java.rmi.UnmarshalException("error unmarshalling arguments", classnotfoundexception);
                } finally {
                    remoteCall.releaseInputStream();
                }
                double result = server.logon(hlistinterface);
                try {
                    java.io.ObjectOutput objectoutput = remoteCall.getResultStream(true);
                    // writeDouble pairs with readDouble in the stub, so logon's result reaches the
                    // client as the same double value.
                    objectoutput.writeDouble(result);
                } catch (java.io.IOException ioexception) {
                    throw new java.rmi.MarshalException("error marshalling return", ioexception);
                }
                break;
            }

            case 18:  // reset(com.ralnoro.collection.hlist.HListInterface)
            {
                com.ralnoro.collection.hlist.HListInterface hlistinterface;
                try {
                    java.io.ObjectInput objectinput = remoteCall.getInputStream();
                    // Deserialized exactly as in logon. Only the opnum, 18 rather than 17, decides
                    // that reset runs instead.
                    hlistinterface = (com.ralnoro.collection.hlist.HListInterface) objectinput.readObject();
                } catch (java.io.IOException ioexception) {
                    throw new java.rmi.UnmarshalException("error unmarshalling arguments", ioexception);
                } catch (java.lang.ClassNotFoundException classnotfoundexception) {
                    throw new java.rmi.UnmarshalException("error unmarshalling arguments", classnotfoundexception);
                } finally {
                    remoteCall.releaseInputStream();
                }
                double result = server.reset(hlistinterface);
                try {
                    java.io.ObjectOutput objectoutput = remoteCall.getResultStream(true);
                    objectoutput.writeDouble(result);
                } catch (java.io.IOException ioexception) {
                    throw new java.rmi.MarshalException("error marshalling return", ioexception);
                }
                break;
            }

            case 19:  // validateProduct(java.lang.String)
            {
                java.lang.String product;
                try {
                    java.io.ObjectInput objectinput = remoteCall.getInputStream();
                    // A null product string arrives as null. The cast fails only for a non-null
                    // object that is not a String.
                    product = (java.lang.String) objectinput.readObject();
                } catch (java.io.IOException ioexception) {
                    throw new java.rmi.UnmarshalException("error unmarshalling arguments", ioexception);
                } catch (java.lang.ClassNotFoundException classnotfoundexception) {
                    throw new java.rmi.UnmarshalException("error unmarshalling arguments", classnotfoundexception);
                } finally {
                    remoteCall.releaseInputStream();
                }
                double result = server.validateProduct(product);
                try {
                    java.io.ObjectOutput objectoutput = remoteCall.getResultStream(true);
                    objectoutput.writeDouble(result);
                } catch (java.io.IOException ioexception) {
                    throw new java.rmi.MarshalException("error marshalling return", ioexception);
                }
                break;
            }

            default:
                // Reached for any opnum outside 0 to 19, for example 20 sent by a client whose
                // table has an extra entry but the same hash.
                throw new java.rmi.UnmarshalException("invalid method number");
        }
    }
}
