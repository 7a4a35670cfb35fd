/*
 * Dispatches incoming remote calls to a _rprxRemoteAFSubmitServer. The RMI runtime hands dispatch
 * the target object, the open call, an operation number and an interface hash. Once the hash
 * matches, the operation number picks a case that reads that method's arguments from the call's
 * input stream, releases the input, invokes the matching server method and writes any return value
 * to the result stream. The operation numbers are positions in the operations table. They must
 * stay in step with the companion stub, which sends the same numbers and the same hash and writes
 * arguments in the same order the cases read them.
 */
package com.ralnoro.sasserver.afsubmit;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.rmi.MarshalException;
import java.rmi.Remote;
import java.rmi.UnmarshalException;
import java.rmi.server.Operation;
import java.rmi.server.RemoteCall;
import java.rmi.server.Skeleton;
import java.rmi.server.SkeletonMismatchException;
import java.util.Properties;

/**
 * Holds no instance state: everything a call needs arrives through the dispatch parameters or
 * comes from the two static constants.
 */
public final class _rprxRemoteAFSubmitServer_Skel implements Skeleton {

    /**
     * Signatures listed in operation-number order, so entry 0 pairs with case 0 in dispatch and
     * entry 15 with case 15. Inserting or reordering an entry shifts every later number, and the
     * stub's calls then land on the wrong case unless both tables and the switch change together.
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
     * Compared with the hash each incoming call carries. A caller built against a different method
     * set sends a different value and is rejected before any argument is read.
     */
    private static final long interfaceHash = -7696441328384411633L;

    public _rprxRemoteAFSubmitServer_Skel() {
    }

    public Operation[] getOperations() {
        // Returns a copy, so a caller that edits the array cannot alter the shared static table.
        return operations.clone();
    }

    /**
     * Throws SkeletonMismatchException on a foreign hash. It throws UnmarshalException for an
     * unknown operation number or unreadable arguments, and MarshalException if the result cannot
     * be written. Exceptions thrown by the server method itself propagate to the runtime
     * unchanged.
     */
    public void dispatch(Remote remote, RemoteCall remoteCall, int opnum, long hash) throws java.lang.Exception {
        if (hash != interfaceHash) {
            throw new SkeletonMismatchException("interface hash mismatch");
        }

        // The cast throws ClassCastException if the runtime passes an object that is not a
        // _rprxRemoteAFSubmitServer.
        _rprxRemoteAFSubmitServer server = (_rprxRemoteAFSubmitServer)remote;

        // Cases without arguments release the input stream at once. Cases with arguments read them
        // first and release in a finally block, so the stream is given back even when
        // unmarshalling fails. In both shapes the release happens before the server method runs.
        switch (opnum) {
            case 0: {

            remoteCall.releaseInputStream();
            server._RemoteConstructor();

            // Object marshalled out: void
            try {
                // Requesting the result stream with true marks the call as a normal return, so
                // this step is needed even though a void method writes nothing afterwards.
                ObjectOutput out = remoteCall.getResultStream(true);
                } catch (IOException ex) {
                throw new MarshalException("error marshalling return", ex);
            }
            break;
            }
            case 1: {

            // Object unmarshalled in: java.lang.Object
            Object childArg;
            try {
                ObjectInput in = remoteCall.getInputStream();
                // readObject throws ClassNotFoundException when the sender's argument class cannot
                // be loaded on this side; both that and IOException surface to the caller as
                // UnmarshalException.
                childArg = (Object)in.readObject();
                } catch (IOException ex) {
                throw new UnmarshalException("error unmarshalling arguments", ex);
                } catch (ClassNotFoundException ex) {
                throw new UnmarshalException("error unmarshalling arguments", ex);
            } finally {
                remoteCall.releaseInputStream();
            }

            // Whatever the server returns, including null, is written back with writeObject and
            // read by the stub with readObject.
            java.lang.Object child = server._RemoteObject_getChild(childArg);

            // Object marshalled out: java.lang.Object
            try {
                ObjectOutput out = remoteCall.getResultStream(true);
                out.writeObject(child);
                } catch (IOException ex) {
                throw new MarshalException("error marshalling return", ex);
            }
            break;
            }
            case 2: {

            remoteCall.releaseInputStream();
            boolean debug = server._RemoteObject_getDebug();

            // Object marshalled out: boolean
            try {
                ObjectOutput out = remoteCall.getResultStream(true);
                // Written as a raw primitive to match the stub's readBoolean, not as a boxed
                // object.
                out.writeBoolean(debug);
                } catch (IOException ex) {
                throw new MarshalException("error marshalling return", ex);
            }
            break;
            }
            case 3: {

            remoteCall.releaseInputStream();
            server._RemoteObject_getInstance();

            // Object marshalled out: void
            try {
                ObjectOutput out = remoteCall.getResultStream(true);
                } catch (IOException ex) {
                throw new MarshalException("error marshalling return", ex);
            }
            break;
            }
            case 4: {

            // Object unmarshalled in: java.lang.String []
            String[] args;
            try {
                ObjectInput in = remoteCall.getInputStream();
                // A value that is not a String array throws ClassCastException, which the catch
                // clauses do not handle, though the finally block still releases the stream. A
                // null array passes the cast as null.
                args = (java.lang.String [])in.readObject();
                } catch (IOException ex) {
                throw new UnmarshalException("error unmarshalling arguments", ex);
                } catch (ClassNotFoundException ex) {
                throw new UnmarshalException("error unmarshalling arguments", ex);
            } finally {
                remoteCall.releaseInputStream();
            }
            // The array is passed exactly as deserialized and may be null.
            server._RemoteObject_main(args);

            // Object marshalled out: void
            try {
                ObjectOutput out = remoteCall.getResultStream(true);
                } catch (IOException ex) {
                throw new MarshalException("error marshalling return", ex);
            }
            break;
            }
            case 5: {

            remoteCall.releaseInputStream();
            server._RemoteObject_newInstance();

            // Object marshalled out: void
            try {
                ObjectOutput out = remoteCall.getResultStream(true);
                } catch (IOException ex) {
                throw new MarshalException("error marshalling return", ex);
            }
            break;
            }
            case 6: {

            remoteCall.releaseInputStream();
            server._RemoteObject_ping();

            // Object marshalled out: void
            try {
                ObjectOutput out = remoteCall.getResultStream(true);
                } catch (IOException ex) {
                throw new MarshalException("error marshalling return", ex);
            }
            break;
            }
            case 7: {

            remoteCall.releaseInputStream();
            server._RemoteObject_remove();

            // Object marshalled out: void
            try {
                ObjectOutput out = remoteCall.getResultStream(true);
                } catch (IOException ex) {
                throw new MarshalException("error marshalling return", ex);
            }
            break;
            }
            case 8: {

            // Object unmarshalled in: java.lang.String
            String catalog;
            try {
                ObjectInput in = remoteCall.getInputStream();
                // A null catalog sent by the caller arrives here as null and is passed on
                // unchanged.
                catalog = (java.lang.String)in.readObject();
                } catch (IOException ex) {
                throw new UnmarshalException("error unmarshalling arguments", ex);
                } catch (ClassNotFoundException ex) {
                throw new UnmarshalException("error unmarshalling arguments", ex);
            } finally {
                remoteCall.releaseInputStream();
            }
            server._RemoteObject_setCatalog(catalog);

            // Object marshalled out: void
            try {
                ObjectOutput out = remoteCall.getResultStream(true);
                } catch (IOException ex) {
                throw new MarshalException("error marshalling return", ex);
            }
            break;
            }
            case 9: {

            // Object unmarshalled in: boolean
            boolean debug;
            try {
                ObjectInput in = remoteCall.getInputStream();
                // Primitive arguments are read with readBoolean and involve no class loading,
                // which is why this case has no ClassNotFoundException branch.
                debug = (boolean)in.readBoolean();
                } catch (IOException ex) {
                throw new UnmarshalException("error unmarshalling arguments", ex);
            } finally {
                remoteCall.releaseInputStream();
            }
            server._RemoteObject_setDebug(debug);

            // Object marshalled out: void
            try {
                ObjectOutput out = remoteCall.getResultStream(true);
                } catch (IOException ex) {
                throw new MarshalException("error marshalling return", ex);
            }
            break;
            }
            case 10: {

            // Object unmarshalled in: boolean
            boolean reuse;
            try {
                ObjectInput in = remoteCall.getInputStream();
                reuse = (boolean)in.readBoolean();
                } catch (IOException ex) {
                throw new UnmarshalException("error unmarshalling arguments", ex);
            } finally {
                remoteCall.releaseInputStream();
            }
            server._RemoteObject_setReuseSingleDelegate(reuse);

            // Object marshalled out: void
            try {
                ObjectOutput out = remoteCall.getResultStream(true);
                } catch (IOException ex) {
                throw new MarshalException("error marshalling return", ex);
            }
            break;
            }
            case 11: {

            // Object unmarshalled in: java.util.Properties
            Properties properties;
            try {
                ObjectInput in = remoteCall.getInputStream();
                // Deserialization gives the server its own Properties instance, separate from the
                // caller's.
                properties = (java.util.Properties)in.readObject();
                } catch (IOException ex) {
                throw new UnmarshalException("error unmarshalling arguments", ex);
                } catch (ClassNotFoundException ex) {
                throw new UnmarshalException("error unmarshalling arguments", ex);
            } finally {
                remoteCall.releaseInputStream();
            }
            server._RemoteObject_setRocforbProperties(properties);

            // Object marshalled out: void
            try {
                ObjectOutput out = remoteCall.getResultStream(true);
                } catch (IOException ex) {
                throw new MarshalException("error marshalling return", ex);
            }
            break;
            }
            case 12: {

            // Object unmarshalled in: int
            int handle;
            try {
                ObjectInput in = remoteCall.getInputStream();
                // Read as a raw int with no range check, so any int value reaches
                // _RemoteObject_setSCLHandle.
                handle = (int)in.readInt();
                } catch (IOException ex) {
                throw new UnmarshalException("error unmarshalling arguments", ex);
            } finally {
                remoteCall.releaseInputStream();
            }
            server._RemoteObject_setSCLHandle(handle);

            // Object marshalled out: void
            try {
                ObjectOutput out = remoteCall.getResultStream(true);
                } catch (IOException ex) {
                throw new MarshalException("error marshalling return", ex);
            }
            break;
            }
            case 13: {

            // Object unmarshalled in: java.lang.String
            String host;
            // Object unmarshalled in: int
            int port;
            try {
                ObjectInput in = remoteCall.getInputStream();
                // host must be read before port because the stub writes them in that order.
                // Swapping the reads would take the object's bytes as the int.
                host = (java.lang.String)in.readObject();
                port = (int)in.readInt();
                } catch (IOException ex) {
                throw new UnmarshalException("error unmarshalling arguments", ex);
                } catch (ClassNotFoundException ex) {
                throw new UnmarshalException("error unmarshalling arguments", ex);
            } finally {
                remoteCall.releaseInputStream();
            }
            server._RemoteObject_setupServer(host, port);

            // Object marshalled out: void
            try {
                ObjectOutput out = remoteCall.getResultStream(true);
                } catch (IOException ex) {
                throw new MarshalException("error marshalling return", ex);
            }
            break;
            }
            case 14: {

            remoteCall.releaseInputStream();
            // The int from stop is written raw with writeInt, and the stub reads it back with
            // readInt without interpreting it.
            int rc = server._RemoteObject_stop();

            // Object marshalled out: int
            try {
                ObjectOutput out = remoteCall.getResultStream(true);
                out.writeInt(rc);
                } catch (IOException ex) {
                throw new MarshalException("error marshalling return", ex);
            }
            break;
            }
            case 15: {

            // Object unmarshalled in: java.lang.String
            String programText;
            try {
                ObjectInput in = remoteCall.getInputStream();
                // Like the other String arguments, a null programText arrives as null.
                programText = (java.lang.String)in.readObject();
                } catch (IOException ex) {
                throw new UnmarshalException("error unmarshalling arguments", ex);
                } catch (ClassNotFoundException ex) {
                throw new UnmarshalException("error unmarshalling arguments", ex);
            } finally {
                remoteCall.releaseInputStream();
            }
            server.setProgramText(programText);

            // Object marshalled out: void
            try {
                ObjectOutput out = remoteCall.getResultStream(true);
                } catch (IOException ex) {
                throw new MarshalException("error marshalling return", ex);
            }
            break;
            }
        default:
            // Reached for any number outside 0 to 15. The hash check above does not catch a number
            // that is simply out of range.
            throw new UnmarshalException("invalid method number");
        }
    }

}
