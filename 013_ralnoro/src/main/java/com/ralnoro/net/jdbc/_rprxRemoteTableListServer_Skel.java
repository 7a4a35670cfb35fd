/*
 * Receives remote method calls for a _rprxRemoteTableListServer through the
 * java.rmi.server.Skeleton protocol and turns each one into a local call on that object. dispatch
 * first checks the caller's interface hash. It then uses the operation number to pick one of 35
 * cases, numbered in the same order as the operations table. Each case reads its arguments from
 * the call's input stream in parameter order, releases that stream, invokes the server method,
 * then opens a normal-return result stream and writes any return value. Stream failures while
 * reading become UnmarshalException and while writing become MarshalException; exceptions thrown
 * by the server method itself pass out of dispatch unchanged.
 */
package com.ralnoro.net.jdbc;

import com.ralnoro.collection.ContentsChangedListener;
import com.ralnoro.collection.StaticOrderedCollectionInterface;
import com.ralnoro.util.ApplyInterface;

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
import java.util.Enumeration;
import java.util.Properties;

/**
 * Keeps no per-call state in fields; its only fields are static final constants, and dispatch
 * works entirely in local variables, so concurrent calls share nothing but those constants.
 */
public final class _rprxRemoteTableListServer_Skel implements Skeleton {
    /**
     * Array position is the operation number: entry 0 is handled by case 0 and entry 34 by case
     * 34. Inserting, removing or reordering an entry without renumbering the switch the same way
     * would route calls to the wrong method. Each string is the method's Java signature, with
     * getTypes written in the array-after-parameters form.
     */
    private static final Operation[] operations = {new Operation("void _RemoteConstructor()"), new Operation("java.lang.Object _RemoteObject_getChild(java.lang.Object)"), new Operation("boolean _RemoteObject_getDebug()"), new Operation("void _RemoteObject_getInstance()"), new Operation("void _RemoteObject_main(java.lang.String[])"), new Operation("void _RemoteObject_newInstance()"), new Operation("void _RemoteObject_ping()"), new Operation("void _RemoteObject_remove()"), new Operation("void _RemoteObject_setCatalog(java.lang.String)"), new Operation("void _RemoteObject_setDebug(boolean)"), new Operation("void _RemoteObject_setReuseSingleDelegate(boolean)"), new Operation("void _RemoteObject_setRocforbProperties(java.util.Properties)"), new Operation("void _RemoteObject_setSCLHandle(int)"), new Operation("void _RemoteObject_setupServer(java.lang.String, int)"), new Operation("int _RemoteObject_stop()"), new Operation("void addContentsChangedListener(com.ralnoro.collection.ContentsChangedListener)"), new Operation("void apply(com.ralnoro.util.ApplyInterface)"), new Operation("boolean contains(java.lang.Object)"), new Operation("int count()"), new Operation("boolean equals(com.ralnoro.collection.StaticOrderedCollectionInterface)"), new Operation("java.lang.Object get(int)"), new Operation("java.lang.String getCatalog()"), new Operation("int getIndex(java.lang.Object, int)"), new Operation("java.util.Enumeration getItems()"), new Operation("java.util.Enumeration getItems(int, int)"), new Operation("int getLastIndex(java.lang.Object, int)"), new Operation("java.lang.String getSchemaPattern()"), new Operation("java.lang.String getTableNamePattern()"), new Operation("java.lang.String getTypes()[]"), new Operation("void removeContentsChangedListener(com.ralnoro.collection.ContentsChangedListener)"), new Operation("void resubmitQuery()"), new Operation("void setCatalog(java.lang.String)"), new Operation("void setSchemaPattern(java.lang.String)"), new Operation("void setTableNamePattern(java.lang.String)"), new Operation("void setTypes(java.lang.String[])")};
    /**
     * Identifies the remote interface; dispatch compares the incoming hash against this same
     * value, written there as a literal.
     */
    private static final long interfaceHash = 5783588829262176561L;

    /**
     * Returns a copy so that a caller writing into the result leaves the static table unchanged;
     * the Operation objects inside are shared, not copied.
     */
    public Operation[] getOperations() {
        return (Operation[]) operations.clone();
    }

    /**
     * Serves one incoming call: hash must match the interface, and opnum selects the method. The
     * server is cast only after the hash check passes, so a remoteObject of another class raises
     * ClassCastException at that point, before any stream is touched.
     */
    public void dispatch(Remote remoteObject, RemoteCall call, int opnum, long hash) throws Exception {
        // A caller built against a different interface sends a different hash; rejecting it here
        // keeps its operation numbers from being decoded against this table.
        if (hash != 5783588829262176561L) {
            throw new SkeletonMismatchException("interface hash mismatch");
        } else {
            _rprxRemoteTableListServer server = (_rprxRemoteTableListServer) remoteObject;
            // in and out are declared once for the whole switch; in is fetched inside each reading
            // block, and out holds the result stream only until the case returns.
            ObjectInput in = null;
            ObjectOutput out = null;
            // These holders are typed by value kind, not by case, so one variable can carry an
            // argument in one case and a return value in another, or both in turn within the same
            // case.
            Object $result;
            boolean $bool_result;
            int $int_result;
            // Needed only by case 24, whose two int arguments must both be held at the same time.
            int $int_param_2;
            String $String_result;
            Enumeration $Enumeration_result;
            String[] $String$$_result;
            // Every case ends in return or throw, so control never falls through from one case
            // into the next.
            switch (opnum) {
                case 0:
                    // With no arguments to read, the input stream is released straight away,
                    // before the server method runs.
                    call.releaseInputStream();
                    // If this call throws, no result stream is opened, and the exception leaves
                    // dispatch as is.
                    server._RemoteConstructor();

                    try {
                        // getResultStream(true) signals a normal return; for a void method nothing
                        // more is written, but the call is still needed so the caller gets a
                        // reply.
                        out = call.getResultStream(true);
                        return;
                    } catch (IOException e) {
                        throw new MarshalException("error marshalling return", e);
                    }
                case 1:
                    try {
                        in = call.getInputStream();
                        // Read as a plain Object with no cast, so any deserializable value,
                        // including null, reaches _RemoteObject_getChild.
                        $result = in.readObject();
                    } catch (IOException e) {
                        throw new UnmarshalException("error unmarshalling arguments", e);
                    } catch (ClassNotFoundException e) {
                        // Raised when the argument's class cannot be loaded on this side; it is
                        // reported with the same message as a stream error.
                        throw new UnmarshalException("error unmarshalling arguments", e);
                    } finally {
                        // The finally block releases the input stream whether or not reading
                        // succeeded, so a failed unmarshal still frees the stream before the
                        // exception leaves.
                        call.releaseInputStream();
                    }

                    $result = server._RemoteObject_getChild($result);

                    try {
                        out = call.getResultStream(true);
                        // The returned object must be serializable; otherwise writeObject throws
                        // an IOException, which is reported as MarshalException after the server
                        // method has already run and made any changes.
                        out.writeObject($result);
                        return;
                    } catch (IOException e) {
                        throw new MarshalException("error marshalling return", e);
                    }
                case 2:
                    call.releaseInputStream();
                    $bool_result = server._RemoteObject_getDebug();

                    try {
                        out = call.getResultStream(true);
                        // Primitive results are written raw, so the caller has to read exactly one
                        // boolean back.
                        out.writeBoolean($bool_result);
                        return;
                    } catch (IOException e) {
                        throw new MarshalException("error marshalling return", e);
                    }
                case 3:
                    call.releaseInputStream();
                    server._RemoteObject_getInstance();

                    try {
                        out = call.getResultStream(true);
                        return;
                    } catch (IOException e) {
                        throw new MarshalException("error marshalling return", e);
                    }
                case 4:
                    try {
                        in = call.getInputStream();
                        // The cast is not covered by the catch clauses: a wrong-typed argument
                        // raises ClassCastException, which leaves dispatch directly rather than as
                        // UnmarshalException, though the finally block still releases the stream.
                        $String$$_result = (String[]) in.readObject();
                    } catch (IOException e) {
                        throw new UnmarshalException("error unmarshalling arguments", e);
                    } catch (ClassNotFoundException e) {
                        throw new UnmarshalException("error unmarshalling arguments", e);
                    } finally {
                        call.releaseInputStream();
                    }

                    // A null array is passed on unchanged, since neither readObject nor the cast
                    // rejects null.
                    server._RemoteObject_main($String$$_result);

                    try {
                        out = call.getResultStream(true);
                        return;
                    } catch (IOException e) {
                        throw new MarshalException("error marshalling return", e);
                    }
                case 5:
                    call.releaseInputStream();
                    server._RemoteObject_newInstance();

                    try {
                        out = call.getResultStream(true);
                        return;
                    } catch (IOException e) {
                        throw new MarshalException("error marshalling return", e);
                    }
                case 6:
                    call.releaseInputStream();
                    // Carries no data either way; a successful return with an empty reply is the
                    // whole result.
                    server._RemoteObject_ping();

                    try {
                        out = call.getResultStream(true);
                        return;
                    } catch (IOException e) {
                        throw new MarshalException("error marshalling return", e);
                    }
                case 7:
                    call.releaseInputStream();
                    server._RemoteObject_remove();

                    try {
                        out = call.getResultStream(true);
                        return;
                    } catch (IOException e) {
                        throw new MarshalException("error marshalling return", e);
                    }
                case 8:
                    try {
                        in = call.getInputStream();
                        // Operation 8 and operation 31 both take one String but call different
                        // server methods, so their numbers must not be swapped.
                        $String_result = (String) in.readObject();
                    } catch (IOException e) {
                        throw new UnmarshalException("error unmarshalling arguments", e);
                    } catch (ClassNotFoundException e) {
                        throw new UnmarshalException("error unmarshalling arguments", e);
                    } finally {
                        call.releaseInputStream();
                    }

                    server._RemoteObject_setCatalog($String_result);

                    try {
                        out = call.getResultStream(true);
                        return;
                    } catch (IOException e) {
                        throw new MarshalException("error marshalling return", e);
                    }
                case 9:
                    try {
                        in = call.getInputStream();
                        // readBoolean cannot raise ClassNotFoundException, so primitive-only cases
                        // catch IOException alone.
                        $bool_result = in.readBoolean();
                    } catch (IOException e) {
                        throw new UnmarshalException("error unmarshalling arguments", e);
                    } finally {
                        call.releaseInputStream();
                    }

                    server._RemoteObject_setDebug($bool_result);

                    try {
                        out = call.getResultStream(true);
                        return;
                    } catch (IOException e) {
                        throw new MarshalException("error marshalling return", e);
                    }
                case 10:
                    try {
                        in = call.getInputStream();
                        // Same shape as case 9, with the boolean routed to
                        // _RemoteObject_setReuseSingleDelegate instead.
                        $bool_result = in.readBoolean();
                    } catch (IOException e) {
                        throw new UnmarshalException("error unmarshalling arguments", e);
                    } finally {
                        call.releaseInputStream();
                    }

                    server._RemoteObject_setReuseSingleDelegate($bool_result);

                    try {
                        out = call.getResultStream(true);
                        return;
                    } catch (IOException e) {
                        throw new MarshalException("error marshalling return", e);
                    }
                case 11:
                    try {
                        in = call.getInputStream();
                        // $result holds the Properties argument as an Object and is cast back when
                        // passed on; null passes both casts.
                        $result = (Properties) in.readObject();
                    } catch (IOException e) {
                        throw new UnmarshalException("error unmarshalling arguments", e);
                    } catch (ClassNotFoundException e) {
                        throw new UnmarshalException("error unmarshalling arguments", e);
                    } finally {
                        call.releaseInputStream();
                    }

                    server._RemoteObject_setRocforbProperties((Properties) $result);

                    try {
                        out = call.getResultStream(true);
                        return;
                    } catch (IOException e) {
                        throw new MarshalException("error marshalling return", e);
                    }
                case 12:
                    try {
                        in = call.getInputStream();
                        // The int is passed as received, with no range check at this layer.
                        $int_result = in.readInt();
                    } catch (IOException e) {
                        throw new UnmarshalException("error unmarshalling arguments", e);
                    } finally {
                        call.releaseInputStream();
                    }

                    server._RemoteObject_setSCLHandle($int_result);

                    try {
                        out = call.getResultStream(true);
                        return;
                    } catch (IOException e) {
                        throw new MarshalException("error marshalling return", e);
                    }
                case 13:
                    try {
                        in = call.getInputStream();
                        // Arguments are read in parameter order, String then int; swapping these
                        // two reads would misread the stream and fail or pass wrong values.
                        $String_result = (String) in.readObject();
                        $int_result = in.readInt();
                    } catch (IOException e) {
                        throw new UnmarshalException("error unmarshalling arguments", e);
                    } catch (ClassNotFoundException e) {
                        throw new UnmarshalException("error unmarshalling arguments", e);
                    } finally {
                        call.releaseInputStream();
                    }

                    server._RemoteObject_setupServer($String_result, $int_result);

                    try {
                        out = call.getResultStream(true);
                        return;
                    } catch (IOException e) {
                        throw new MarshalException("error marshalling return", e);
                    }
                case 14:
                    call.releaseInputStream();
                    // The server method runs after the input is released, and its int result is
                    // written only once the normal-return stream is open.
                    $int_result = server._RemoteObject_stop();

                    try {
                        out = call.getResultStream(true);
                        out.writeInt($int_result);
                        return;
                    } catch (IOException e) {
                        throw new MarshalException("error marshalling return", e);
                    }
                case 15:
                    try {
                        in = call.getInputStream();
                        // The listener arrives as a deserialized object and is handed to the
                        // server as is; a null listener is passed on as well.
                        $result = (ContentsChangedListener) in.readObject();
                    } catch (IOException e) {
                        throw new UnmarshalException("error unmarshalling arguments", e);
                    } catch (ClassNotFoundException e) {
                        throw new UnmarshalException("error unmarshalling arguments", e);
                    } finally {
                        call.releaseInputStream();
                    }

                    server.addContentsChangedListener((ContentsChangedListener) $result);

                    try {
                        out = call.getResultStream(true);
                        return;
                    } catch (IOException e) {
                        throw new MarshalException("error marshalling return", e);
                    }
                case 16:
                    try {
                        in = call.getInputStream();
                        // The ApplyInterface argument is passed to server.apply, and no value is
                        // written back beyond the normal-return marker.
                        $result = (ApplyInterface) in.readObject();
                    } catch (IOException e) {
                        throw new UnmarshalException("error unmarshalling arguments", e);
                    } catch (ClassNotFoundException e) {
                        throw new UnmarshalException("error unmarshalling arguments", e);
                    } finally {
                        call.releaseInputStream();
                    }

                    server.apply((ApplyInterface) $result);

                    try {
                        out = call.getResultStream(true);
                        return;
                    } catch (IOException e) {
                        throw new MarshalException("error marshalling return", e);
                    }
                case 17:
                    try {
                        in = call.getInputStream();
                        // Like case 1, the argument is an untyped Object, so contains receives
                        // whatever the caller serialized, including null.
                        $result = in.readObject();
                    } catch (IOException e) {
                        throw new UnmarshalException("error unmarshalling arguments", e);
                    } catch (ClassNotFoundException e) {
                        throw new UnmarshalException("error unmarshalling arguments", e);
                    } finally {
                        call.releaseInputStream();
                    }

                    $bool_result = server.contains($result);

                    try {
                        out = call.getResultStream(true);
                        out.writeBoolean($bool_result);
                        return;
                    } catch (IOException e) {
                        throw new MarshalException("error marshalling return", e);
                    }
                case 18:
                    call.releaseInputStream();
                    // No arguments; the count is written back with writeInt.
                    $int_result = server.count();

                    try {
                        out = call.getResultStream(true);
                        out.writeInt($int_result);
                        return;
                    } catch (IOException e) {
                        throw new MarshalException("error marshalling return", e);
                    }
                case 19:
                    try {
                        in = call.getInputStream();
                        $result = (StaticOrderedCollectionInterface) in.readObject();
                    } catch (IOException e) {
                        throw new UnmarshalException("error unmarshalling arguments", e);
                    } catch (ClassNotFoundException e) {
                        throw new UnmarshalException("error unmarshalling arguments", e);
                    } finally {
                        call.releaseInputStream();
                    }

                    // Because the argument is cast to StaticOrderedCollectionInterface, this calls
                    // the overload taking that type; Object.equals is never reached through this
                    // operation.
                    $bool_result = server.equals((StaticOrderedCollectionInterface) $result);

                    try {
                        out = call.getResultStream(true);
                        out.writeBoolean($bool_result);
                        return;
                    } catch (IOException e) {
                        throw new MarshalException("error marshalling return", e);
                    }
                case 20:
                    try {
                        in = call.getInputStream();
                        // No bounds check happens here, so an out-of-range index is left to
                        // server.get to handle or to throw.
                        $int_result = in.readInt();
                    } catch (IOException e) {
                        throw new UnmarshalException("error unmarshalling arguments", e);
                    } finally {
                        call.releaseInputStream();
                    }

                    $result = server.get($int_result);

                    try {
                        out = call.getResultStream(true);
                        out.writeObject($result);
                        return;
                    } catch (IOException e) {
                        throw new MarshalException("error marshalling return", e);
                    }
                case 21:
                    call.releaseInputStream();
                    $String_result = server.getCatalog();

                    try {
                        out = call.getResultStream(true);
                        out.writeObject($String_result);
                        return;
                    } catch (IOException e) {
                        throw new MarshalException("error marshalling return", e);
                    }
                case 22:
                    try {
                        in = call.getInputStream();
                        $result = in.readObject();
                        // The int is read into $int_result and passed to getIndex, and the same
                        // variable then receives the returned index, so it holds the argument and
                        // the result in turn.
                        $int_result = in.readInt();
                    } catch (IOException e) {
                        throw new UnmarshalException("error unmarshalling arguments", e);
                    } catch (ClassNotFoundException e) {
                        throw new UnmarshalException("error unmarshalling arguments", e);
                    } finally {
                        call.releaseInputStream();
                    }

                    $int_result = server.getIndex($result, $int_result);

                    try {
                        out = call.getResultStream(true);
                        out.writeInt($int_result);
                        return;
                    } catch (IOException e) {
                        throw new MarshalException("error marshalling return", e);
                    }
                case 23:
                    call.releaseInputStream();
                    // Takes no arguments and returns the whole item sequence as one serialized
                    // Enumeration.
                    $Enumeration_result = server.getItems();

                    try {
                        out = call.getResultStream(true);
                        // The Enumeration is sent with writeObject, so the server's implementation
                        // must be serializable, or the write fails as MarshalException.
                        out.writeObject($Enumeration_result);
                        return;
                    } catch (IOException e) {
                        throw new MarshalException("error marshalling return", e);
                    }
                case 24:
                    try {
                        in = call.getInputStream();
                        // For example, getItems(3, 5) arrives as two ints read in order: 3 into
                        // $int_result, then 5 into $int_param_2.
                        $int_result = in.readInt();
                        $int_param_2 = in.readInt();
                    } catch (IOException e) {
                        throw new UnmarshalException("error unmarshalling arguments", e);
                    } finally {
                        call.releaseInputStream();
                    }

                    // Both ints are passed unchecked, and their meaning and valid range are left
                    // to the server method.
                    $Enumeration_result = server.getItems($int_result, $int_param_2);

                    try {
                        out = call.getResultStream(true);
                        out.writeObject($Enumeration_result);
                        return;
                    } catch (IOException e) {
                        throw new MarshalException("error marshalling return", e);
                    }
                case 25:
                    try {
                        in = call.getInputStream();
                        $result = in.readObject();
                        // Read order matters here as in case 22: the Object comes first, then the
                        // int, and $int_result is later reused for the returned index.
                        $int_result = in.readInt();
                    } catch (IOException e) {
                        throw new UnmarshalException("error unmarshalling arguments", e);
                    } catch (ClassNotFoundException e) {
                        throw new UnmarshalException("error unmarshalling arguments", e);
                    } finally {
                        call.releaseInputStream();
                    }

                    $int_result = server.getLastIndex($result, $int_result);

                    try {
                        out = call.getResultStream(true);
                        out.writeInt($int_result);
                        return;
                    } catch (IOException e) {
                        throw new MarshalException("error marshalling return", e);
                    }
                case 26:
                    call.releaseInputStream();
                    // String results go through writeObject, not a primitive write, so a null
                    // pattern can be returned.
                    $String_result = server.getSchemaPattern();

                    try {
                        out = call.getResultStream(true);
                        out.writeObject($String_result);
                        return;
                    } catch (IOException e) {
                        throw new MarshalException("error marshalling return", e);
                    }
                case 27:
                    call.releaseInputStream();
                    $String_result = server.getTableNamePattern();

                    try {
                        out = call.getResultStream(true);
                        out.writeObject($String_result);
                        return;
                    } catch (IOException e) {
                        throw new MarshalException("error marshalling return", e);
                    }
                case 28:
                    call.releaseInputStream();
                    // The whole String[] is written as one object; a null array is sent as null.
                    $String$$_result = server.getTypes();

                    try {
                        out = call.getResultStream(true);
                        out.writeObject($String$$_result);
                        return;
                    } catch (IOException e) {
                        throw new MarshalException("error marshalling return", e);
                    }
                case 29:
                    try {
                        in = call.getInputStream();
                        // The listener to remove arrives as a freshly deserialized object, and the
                        // server decides whether it matches one added earlier.
                        $result = (ContentsChangedListener) in.readObject();
                    } catch (IOException e) {
                        throw new UnmarshalException("error unmarshalling arguments", e);
                    } catch (ClassNotFoundException e) {
                        throw new UnmarshalException("error unmarshalling arguments", e);
                    } finally {
                        call.releaseInputStream();
                    }

                    server.removeContentsChangedListener((ContentsChangedListener) $result);

                    try {
                        out = call.getResultStream(true);
                        return;
                    } catch (IOException e) {
                        throw new MarshalException("error marshalling return", e);
                    }
                case 30:
                    call.releaseInputStream();
                    // A void call with no arguments, answered with an empty normal return once
                    // resubmitQuery completes.
                    server.resubmitQuery();

                    try {
                        out = call.getResultStream(true);
                        return;
                    } catch (IOException e) {
                        throw new MarshalException("error marshalling return", e);
                    }
                case 31:
                    try {
                        in = call.getInputStream();
                        // Unlike case 8, this String goes to setCatalog itself.
                        $String_result = (String) in.readObject();
                    } catch (IOException e) {
                        throw new UnmarshalException("error unmarshalling arguments", e);
                    } catch (ClassNotFoundException e) {
                        throw new UnmarshalException("error unmarshalling arguments", e);
                    } finally {
                        call.releaseInputStream();
                    }

                    server.setCatalog($String_result);

                    try {
                        out = call.getResultStream(true);
                        return;
                    } catch (IOException e) {
                        throw new MarshalException("error marshalling return", e);
                    }
                case 32:
                    try {
                        in = call.getInputStream();
                        // The String, which may be null, goes to setSchemaPattern unchanged.
                        $String_result = (String) in.readObject();
                    } catch (IOException e) {
                        throw new UnmarshalException("error unmarshalling arguments", e);
                    } catch (ClassNotFoundException e) {
                        throw new UnmarshalException("error unmarshalling arguments", e);
                    } finally {
                        call.releaseInputStream();
                    }

                    server.setSchemaPattern($String_result);

                    try {
                        out = call.getResultStream(true);
                        return;
                    } catch (IOException e) {
                        throw new MarshalException("error marshalling return", e);
                    }
                case 33:
                    try {
                        in = call.getInputStream();
                        // The String, which may be null, goes to setTableNamePattern unchanged.
                        $String_result = (String) in.readObject();
                    } catch (IOException e) {
                        throw new UnmarshalException("error unmarshalling arguments", e);
                    } catch (ClassNotFoundException e) {
                        throw new UnmarshalException("error unmarshalling arguments", e);
                    } finally {
                        call.releaseInputStream();
                    }

                    server.setTableNamePattern($String_result);

                    try {
                        out = call.getResultStream(true);
                        return;
                    } catch (IOException e) {
                        throw new MarshalException("error marshalling return", e);
                    }
                case 34:
                    try {
                        in = call.getInputStream();
                        // This String[] argument is read like case 4's and carries the same
                        // ClassCastException behaviour for a wrong-typed value.
                        $String$$_result = (String[]) in.readObject();
                    } catch (IOException e) {
                        throw new UnmarshalException("error unmarshalling arguments", e);
                    } catch (ClassNotFoundException e) {
                        throw new UnmarshalException("error unmarshalling arguments", e);
                    } finally {
                        call.releaseInputStream();
                    }

                    server.setTypes($String$$_result);

                    try {
                        out = call.getResultStream(true);
                        return;
                    } catch (IOException e) {
                        throw new MarshalException("error marshalling return", e);
                    }
                default:
                    // Reached when the hash matched but opnum lies outside 0 to 34; nothing has
                    // been read from the input stream, and it is not released here.
                    throw new UnmarshalException("invalid method number");
            }
        }
    }
}
