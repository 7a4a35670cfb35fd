/*
 * Unpacks incoming RMI calls for _rprxRemoteUtilitiesServer using the java.rmi.server.Skeleton
 * protocol. dispatch first compares the caller's interface hash with the one fixed here, then uses
 * opnum as an index into the operations list to choose a case. Each case reads its arguments from
 * the call's input stream in the order they were written, releases that stream, and invokes the
 * server method. It then opens the result stream with true for a normal return and writes any
 * result. Read failures become UnmarshalException and write failures become MarshalException;
 * exceptions from the server method itself leave dispatch unchanged.
 */
package com.ralnoro.sasserver.remoteutilities;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.rmi.Remote;
import java.rmi.UnmarshalException;
import java.rmi.server.Operation;
import java.rmi.server.RemoteCall;
import java.rmi.server.Skeleton;

/**
 * Has no instance fields; all the state it needs is static.
 */
public final class _rprxRemoteUtilitiesServer_Skel implements Skeleton {
    /**
     * Entries are listed in character order of method name (uppercase S before underscore before
     * lowercase g), and each entry's position is the opnum handled by the matching case below;
     * getIDLToList, the 17th entry, is case 16.
     */
    private static final Operation[] operations = {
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
            new java.rmi.server.Operation("com.ralnoro.collection.hlist.HListInterface getIDLToList(java.lang.String, java.lang.String, java.lang.String, double, java.lang.String, java.lang.String, java.lang.String, java.lang.String, double)")
    };
    /**
     * Must equal the literal checked in dispatch; the two are written separately, so changing one
     * without the other rejects every call.
     */
    private static final long interfaceHash = -8171989811142804823L;

    /**
     * Public no-argument constructor, needed so the RMI runtime can create the skeleton
     * reflectively.
     */
    public _rprxRemoteUtilitiesServer_Skel() {
    }

    public void dispatch(Remote obj, RemoteCall call, int opnum, long hash) throws Exception {
        // The hash is checked before any argument is read, so a caller built against a different
        // interface is rejected with SkeletonMismatchException.
        if (hash != -8171989811142804823L) {
            throw new java.rmi.server.SkeletonMismatchException("interface hash mismatch");
        } else {
            // The cast throws ClassCastException if the exported object is not this server class.
            _rprxRemoteUtilitiesServer server = (_rprxRemoteUtilitiesServer) obj;

            // catalogParam is assigned only in case 9 and portParam only in case 14; both are
            // declared here at switch scope.
            String catalogParam;
            int portParam;
            switch (opnum) {
                case 0:
                    // SAS_term takes no arguments, so the input stream is released before the
                    // server call rather than after reading.
                    call.releaseInputStream();
                    server.SAS_term();

                    try {
                        // Passing true marks a normal return; a void method writes nothing after
                        // opening the stream.
                        call.getResultStream(true);
                        // break sits inside the try, so control leaves the switch only after the
                        // result stream opened without error.
                        break;
                    } catch (IOException e) {
                        // Reaching here means the call already ran on the server; only sending the
                        // result failed.
                        throw new java.rmi.MarshalException("error marshalling return", e);
                    }
                case 1:
                    call.releaseInputStream();
                    server._RemoteConstructor();

                    try {
                        call.getResultStream(true);
                        break;
                    } catch (IOException e) {
                        throw new java.rmi.MarshalException("error marshalling return", e);
                    }
                case 2:
                    Object childParam;
                    try {
                        ObjectInput in = call.getInputStream();
                        // readObject may need to load the argument's class, hence the extra
                        // ClassNotFoundException case.
                        childParam = in.readObject();
                    } catch (IOException e) {
                        // Any read failure is reported as an unmarshal error before the server
                        // method runs.
                        throw new UnmarshalException("error unmarshalling arguments", e);
                    } catch (ClassNotFoundException e) {
                        throw new UnmarshalException("error unmarshalling arguments", e);
                    }finally {
                        // The finally releases the input stream whether or not reading succeeded.
                        call.releaseInputStream();
                    }

                    // Runs only after the argument was read and the input released.
                    Object childResult = server._RemoteObject_getChild(childParam);

                    try {
                        ObjectOutput out = call.getResultStream(true);
                        // The child is serialized as an object, so it must be serializable or
                        // remote for the write to succeed; otherwise the IOException becomes a
                        // MarshalException.
                        out.writeObject(childResult);
                        break;
                    } catch (IOException e) {
                        throw new java.rmi.MarshalException("error marshalling return", e);
                    }
                case 3:
                    call.releaseInputStream();
                    boolean debugResult = server._RemoteObject_getDebug();

                    try {
                        ObjectOutput out = call.getResultStream(true);
                        // A primitive result is written with the matching primitive method rather
                        // than writeObject.
                        out.writeBoolean(debugResult);
                        break;
                    } catch (IOException e) {
                        throw new java.rmi.MarshalException("error marshalling return", e);
                    }
                case 4:
                    call.releaseInputStream();
                    // On the server this also refreshes the delegate and tracing flag.
                    server._RemoteObject_getInstance();

                    try {
                        call.getResultStream(true);
                        break;
                    } catch (IOException e) {
                        throw new java.rmi.MarshalException("error marshalling return", e);
                    }
                case 5:
                    String[] mainArgs;
                    try {
                        ObjectInput in = call.getInputStream();
                        // A value of any other type fails the cast with ClassCastException, which
                        // is not wrapped as an UnmarshalException.
                        mainArgs = (String[]) in.readObject();
                    } catch (IOException e) {
                        throw new UnmarshalException("error unmarshalling arguments", e);
                    } catch (ClassNotFoundException e) {
                        throw new UnmarshalException("error unmarshalling arguments", e);
                    } finally {
                        call.releaseInputStream();
                    }

                    server._RemoteObject_main(mainArgs);

                    try {
                        call.getResultStream(true);
                        break;
                    } catch (IOException e) {
                        throw new java.rmi.MarshalException("error marshalling return", e);
                    }
                case 6:
                    // The server's newInstance also fetches its delegate, so this case prepares
                    // the server for getIDLToList and SAS_term.
                    call.releaseInputStream();
                    server._RemoteObject_newInstance();

                    try {
                        call.getResultStream(true);
                        break;
                    } catch (IOException e) {
                        throw new java.rmi.MarshalException("error marshalling return", e);
                    }
                case 7:
                    call.releaseInputStream();
                    server._RemoteObject_ping();

                    try {
                        call.getResultStream(true);
                        break;
                    } catch (IOException e) {
                        throw new java.rmi.MarshalException("error marshalling return", e);
                    }
                case 8:
                    call.releaseInputStream();
                    server._RemoteObject_remove();

                    try {
                        call.getResultStream(true);
                        break;
                    } catch (IOException e) {
                        throw new java.rmi.MarshalException("error marshalling return", e);
                    }
                case 9:
                    try {
                        ObjectInput in = call.getInputStream();
                        // Same read, cast and release pattern as case 5, for a single String.
                        catalogParam = (String) in.readObject();
                    } catch (IOException e) {
                        throw new UnmarshalException("error unmarshalling arguments", e);
                    } catch (ClassNotFoundException e) {
                        throw new UnmarshalException("error unmarshalling arguments", e);
                    } finally {
                        call.releaseInputStream();
                    }

                    server._RemoteObject_setCatalog(catalogParam);

                    try {
                        call.getResultStream(true);
                        break;
                    } catch (IOException e) {
                        throw new java.rmi.MarshalException("error marshalling return", e);
                    }
                case 10:
                    boolean debugParam;
                    try {
                        ObjectInput in = call.getInputStream();
                        // readBoolean loads no class, so only IOException needs handling here.
                        debugParam = in.readBoolean();
                    } catch (IOException e) {
                        throw new UnmarshalException("error unmarshalling arguments", e);
                    } finally {
                        call.releaseInputStream();
                    }

                    server._RemoteObject_setDebug(debugParam);

                    try {
                        call.getResultStream(true);
                        break;
                    } catch (IOException e) {
                        throw new java.rmi.MarshalException("error marshalling return", e);
                    }
                case 11:
                    boolean reuseParam;
                    try {
                        ObjectInput in = call.getInputStream();
                        // Read the same way as the debug flag in case 10.
                        reuseParam = in.readBoolean();
                    } catch (IOException e) {
                        throw new UnmarshalException("error unmarshalling arguments", e);
                    } finally {
                        call.releaseInputStream();
                    }

                    server._RemoteObject_setReuseSingleDelegate(reuseParam);

                    try {
                        call.getResultStream(true);
                        break;
                    } catch (IOException e) {
                        throw new java.rmi.MarshalException("error marshalling return", e);
                    }
                case 12:
                    java.util.Properties propertiesParam;
                    try {
                        ObjectInput in = call.getInputStream();
                        // A Properties argument is read as an object and cast; a null that was
                        // sent arrives as null.
                        propertiesParam = (java.util.Properties) in.readObject();
                    } catch (IOException e) {
                        throw new UnmarshalException("error unmarshalling arguments", e);
                    } catch (ClassNotFoundException e) {
                        throw new UnmarshalException("error unmarshalling arguments", e);
                    } finally {
                        call.releaseInputStream();
                    }

                    server._RemoteObject_setRocforbProperties(propertiesParam);

                    try {
                        call.getResultStream(true);
                        break;
                    } catch (IOException e) {
                        throw new java.rmi.MarshalException("error marshalling return", e);
                    }
                case 13:
                    int handleParam;
                    try {
                        ObjectInput in = call.getInputStream();
                        // An int is read as a primitive, so again only IOException can occur.
                        handleParam = in.readInt();
                    } catch (IOException e) {
                        throw new UnmarshalException("error unmarshalling arguments", e);
                    } finally {
                        call.releaseInputStream();
                    }

                    server._RemoteObject_setSCLHandle(handleParam);

                    try {
                        call.getResultStream(true);
                        break;
                    } catch (IOException e) {
                        throw new java.rmi.MarshalException("error marshalling return", e);
                    }
                case 14:
                    String hostParam;
                    try {
                        ObjectInput in = call.getInputStream();
                        // The host string is read before the port int; this order must match the
                        // write order, or the int read fails or picks up the wrong bytes.
                        hostParam = (String) in.readObject();
                        portParam = in.readInt();
                    } catch (IOException e) {
                        throw new UnmarshalException("error unmarshalling arguments", e);
                    } catch (ClassNotFoundException e) {
                        throw new UnmarshalException("error unmarshalling arguments", e);
                    } finally {
                        call.releaseInputStream();
                    }

                    server._RemoteObject_setupServer(hostParam, portParam);

                    try {
                        call.getResultStream(true);
                        break;
                    } catch (IOException e) {
                        throw new java.rmi.MarshalException("error marshalling return", e);
                    }
                case 15:
                    call.releaseInputStream();
                    // _RemoteObject_stop returns an int, written back as a primitive after the
                    // normal-return stream is opened.
                    int stopResult = server._RemoteObject_stop();

                    try {
                        ObjectOutput out = call.getResultStream(true);
                        out.writeInt(stopResult);
                        break;
                    } catch (IOException e) {
                        throw new java.rmi.MarshalException("error marshalling return", e);
                    }
                case 16:
                    // Locals are declared out of order but filled strictly in read order below.
                    String idlParam2;
                    String idlParam3;
                    String idlParam8;
                    double idlParam4;
                    String idlParam1;
                    double idlParam9;
                    String idlParam5;
                    String idlParam6;
                    String idlParam7;
                    try {
                        ObjectInput in = call.getInputStream();
                        // Arguments are read in declaration order: idlParamN receives pN-1, so the
                        // first double read (the fourth value) becomes p3 and the last double
                        // becomes p8.
                        idlParam1 = (java.lang.String) in.readObject();
                        idlParam2 = (java.lang.String) in.readObject();
                        idlParam3 = (java.lang.String) in.readObject();
                        idlParam4 = in.readDouble();
                        idlParam5 = (java.lang.String) in.readObject();
                        idlParam6 = (java.lang.String) in.readObject();
                        idlParam7 = (java.lang.String) in.readObject();
                        idlParam8 = (java.lang.String) in.readObject();
                        idlParam9 = in.readDouble();
                    } catch (IOException e) {
                        throw new UnmarshalException("error unmarshalling arguments", e);
                    } catch (ClassNotFoundException e) {
                        throw new UnmarshalException("error unmarshalling arguments", e);
                    }finally {
                        call.releaseInputStream();
                    }

                    // Server exceptions here, such as ServerBusyTimeoutException, propagate out of
                    // dispatch without a marshal wrapper.
                    com.ralnoro.collection.hlist.HListInterface idlResult = server.getIDLToList(idlParam1, idlParam2, idlParam3, idlParam4, idlParam5, idlParam6, idlParam7, idlParam8, idlParam9);

                    try {
                        ObjectOutput out = call.getResultStream(true);
                        // The list object is serialized back, or a null reference if the server
                        // returned null.
                        out.writeObject(idlResult);
                        break;
                    } catch (IOException e) {
                        throw new java.rmi.MarshalException("error marshalling return", e);
                    }
                default:
                    // Any opnum outside 0 to 16 falls here, for example 17, and is rejected as an
                    // UnmarshalException.
                    throw new UnmarshalException("invalid method number");
            }

        }
    }

    public Operation[] getOperations() {
        // Returns a copy so callers cannot change the shared static array that defines operation
        // numbers.
        return (Operation[]) operations.clone();
    }
}
