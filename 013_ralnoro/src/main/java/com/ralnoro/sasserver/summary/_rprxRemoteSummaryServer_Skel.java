/*
 * Receives remote calls for a _rprxRemoteSummaryServer object and turns each one into a local
 * method call. dispatch first compares the caller's interface hash with interfaceHash, then
 * switches on the operation number across 257 cases. Each case reads its arguments from the call's
 * input stream in signature order, releases that stream, calls the matching server method, and
 * opens the result stream, writing any return value with the writer for its type. The static
 * operations table holds one signature string per operation number, with the index equal to the
 * number dispatch switches on, and getOperations returns a copy of it. Read failures become
 * UnmarshalException and reply failures become MarshalException; exceptions from the server method
 * itself leave dispatch unchanged.
 */
package com.ralnoro.sasserver.summary;

import com.ralnoro.collection.ContentsChangedEvent;
import com.ralnoro.collection.ContentsChangedListener;
import com.ralnoro.collection.StaticOrderedCollectionInterface;
import com.ralnoro.collection.hlist.HListInterface;
import com.ralnoro.models.BufferHints;
import com.ralnoro.models.NodeInterface;
import com.ralnoro.models.SimpleNodeInterface;
import com.ralnoro.util.ApplyInterface;
import com.ralnoro.visuals.IconInterface;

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
 * Has no instance fields: each dispatch receives the target object and the call as parameters, so
 * the only state shared between calls is the static operation table.
 */
public final class _rprxRemoteSummaryServer_Skel
        implements Skeleton {

    /**
     * Index i describes operation number i, the same number dispatch switches on. The length of
     * 257 covers numbers 0 through 256, and the static block fills every slot.
     */
    private static final Operation[] operations = new Operation[257];
    /**
     * Compared in dispatch with the hash the caller sends. Both sides must agree on this value, or
     * no arguments are read and no operation runs.
     */
    private static final long interfaceHash = 6714486128661349681l;

    /**
     * obj must be a _rprxRemoteSummaryServer, or the cast below throws ClassCastException. hash
     * must equal interfaceHash, and opnum selects the case. A case returns normally only after the
     * result stream has been opened, so a normal return from dispatch always comes with a
     * normal-return reply.
     */
    @Override
    public void dispatch(Remote obj, RemoteCall call, int opnum, long hash)
            throws Exception {
        // Checked before anything else, so a caller with a mismatched interface gets
        // SkeletonMismatchException before any argument is read or any server method runs.
        if (hash != interfaceHash) {
            throw new SkeletonMismatchException("interface hash mismatch");
        }

        // Done after the hash check and before the switch, so a wrong target type fails the same
        // way whatever the operation number is.
        _rprxRemoteSummaryServer server = (_rprxRemoteSummaryServer) obj;
        // Each case number must equal the index of the same signature in operations and the number
        // the calling side sends. Overloads such as addRow(int) and addRow(int, Object[]), or the
        // two _setWhere methods, are told apart only by this number.
        switch (opnum) {
            case 0: {  // _RemoteConstructor()
                // Nothing is sent for this operation, so the argument stream is released at once
                // rather than inside a finally block as in the cases that read arguments.
                call.releaseInputStream();
                server._RemoteConstructor();
                try {
                    // Passing true marks the reply as a normal return. For a void method nothing
                    // is written after it, and the caller sees only that the call completed.
                    call.getResultStream(true);
                } catch (java.io.IOException ioe) {
                    // Only the reply step can fail here, after the server method has already run,
                    // so its effects remain even when the caller receives MarshalException.
                    throw new MarshalException("error marshalling return",
                            ioe);
                }
                break;
            }
            case 1: {  // _RemoteObject_getChild(Object)
                Object arg1;
                try {
                    ObjectInput in = call.getInputStream();
                    // readObject rebuilds whatever object the caller serialized, null included. It
                    // can throw ClassNotFoundException when that object's class cannot be loaded
                    // on this side, so both exception types are caught and wrapped as
                    // UnmarshalException.
                    arg1 = (Object) in.readObject();
                } catch (java.io.IOException iOException) {
                    throw new UnmarshalException("error unmarshalling arguments",
                            iOException);
                } catch (java.lang.ClassNotFoundException classNotFoundException) {
                    throw new UnmarshalException("error unmarshalling arguments",
                            classNotFoundException);
                } finally {
                    // Runs on success and on failure alike, so the argument stream is released
                    // before the server method is called or before the UnmarshalException leaves.
                    call.releaseInputStream();
                }
                // An exception thrown by the server method leaves dispatch unchanged, and the
                // result stream is never opened by this case. Only stream problems met by this
                // class are wrapped.
                Object result = server._RemoteObject_getChild(arg1);
                try {
                    ObjectOutput out = call.getResultStream(true);
                    // The result is serialized with writeObject. null goes out as a null
                    // reference, and a value that cannot be serialized makes the stream throw
                    // IOException, which is reported as MarshalException.
                    out.writeObject(result);
                } catch (java.io.IOException iOException) {
                    throw new MarshalException("error marshalling return",
                            iOException);
                }
                break;
            }
            case 2: {  // _RemoteObject_getDebug()
                call.releaseInputStream();
                boolean result =
                        server._RemoteObject_getDebug();
                try {
                    ObjectOutput out = call.getResultStream(true);
                    // writeBoolean puts one byte on the stream, so the calling side must read this
                    // reply with readBoolean rather than readObject.
                    out.writeBoolean(result);
                } catch (java.io.IOException iOException) {
                    throw new MarshalException("error marshalling return",
                            iOException);
                }
                break;
            }
            case 3: {  // _RemoteObject_getInstance()
                call.releaseInputStream();
                // Same exchange as operation 0: no arguments in, no value out, only the
                // normal-return marker. Only the server method differs.
                server._RemoteObject_getInstance();
                try {
                    call.getResultStream(true);
                } catch (java.io.IOException ioe) {
                    throw new MarshalException("error marshalling return",
                            ioe);
                }
                break;
            }
            case 4: {  // _RemoteObject_main(String[])
                String[] arg1;
                try {
                    ObjectInput in = call.getInputStream();
                    // The whole String[] travels as one serialized object, so the array and its
                    // elements, null entries included, are rebuilt before the server method sees
                    // them. A value of another type fails the cast with ClassCastException, which
                    // is not caught here and leaves after the finally block runs.
                    arg1 = (String[]) in.readObject();
                } catch (java.io.IOException iOException) {
                    throw new UnmarshalException("error unmarshalling arguments",
                            iOException);
                } catch (java.lang.ClassNotFoundException classNotFoundException) {
                    throw new UnmarshalException("error unmarshalling arguments",
                            classNotFoundException);
                } finally {
                    call.releaseInputStream();
                }
                server._RemoteObject_main(arg1);
                try {
                    call.getResultStream(true);
                } catch (java.io.IOException ioe) {
                    throw new MarshalException("error marshalling return",
                            ioe);
                }
                break;
            }
            case 5: {  // _RemoteObject_newInstance()
                call.releaseInputStream();
                // No arguments and a void reply, the same wire shape as operations 0 and 3.
                server._RemoteObject_newInstance();
                try {
                    call.getResultStream(true);
                } catch (java.io.IOException ioe) {
                    throw new MarshalException("error marshalling return",
                            ioe);
                }
                break;
            }
            case 6: {  // _RemoteObject_ping()
                call.releaseInputStream();
                // Argument-free and void, so success shows only as a normal-return reply with no
                // payload.
                server._RemoteObject_ping();
                try {
                    call.getResultStream(true);
                } catch (java.io.IOException ioe) {
                    throw new MarshalException("error marshalling return",
                            ioe);
                }
                break;
            }
            case 7: {  // _RemoteObject_remove()
                call.releaseInputStream();
                // Follows the same release, call, reply order as the other argument-free void
                // cases.
                server._RemoteObject_remove();
                try {
                    call.getResultStream(true);
                } catch (java.io.IOException ioe) {
                    throw new MarshalException("error marshalling return",
                            ioe);
                }
                break;
            }
            case 8: {  // _RemoteObject_setCatalog(String)
                String arg1;
                try {
                    ObjectInput in = call.getInputStream();
                    // One String, read as an object and then cast. A null sent by the caller is
                    // passed to the server unchanged.
                    arg1 = (String) in.readObject();
                } catch (java.io.IOException iOException) {
                    throw new UnmarshalException("error unmarshalling arguments",
                            iOException);
                } catch (java.lang.ClassNotFoundException classNotFoundException) {
                    throw new UnmarshalException("error unmarshalling arguments",
                            classNotFoundException);
                } finally {
                    call.releaseInputStream();
                }
                server._RemoteObject_setCatalog(arg1);
                try {
                    call.getResultStream(true);
                } catch (java.io.IOException ioe) {
                    throw new MarshalException("error marshalling return",
                            ioe);
                }
                break;
            }
            case 9: {  // _RemoteObject_setDebug(boolean)
                boolean arg1;
                try {
                    ObjectInput in = call.getInputStream();
                    // readBoolean reads one byte and cannot raise ClassNotFoundException, which is
                    // why this case has only an IOException handler.
                    arg1 = in.readBoolean();
                } catch (java.io.IOException iOException) {
                    throw new UnmarshalException("error unmarshalling arguments",
                            iOException);
                } finally {
                    call.releaseInputStream();
                }
                server._RemoteObject_setDebug(arg1);
                try {
                    call.getResultStream(true);
                } catch (java.io.IOException ioe) {
                    throw new MarshalException("error marshalling return",
                            ioe);
                }
                break;
            }
            case 10: {  // _RemoteObject_setReuseSingleDelegate(boolean)
                boolean arg1;
                try {
                    ObjectInput in = call.getInputStream();
                    // Same one-boolean layout as operation 9, but it goes to a different server
                    // method.
                    arg1 = in.readBoolean();
                } catch (java.io.IOException iOException) {
                    throw new UnmarshalException("error unmarshalling arguments",
                            iOException);
                } finally {
                    call.releaseInputStream();
                }
                server._RemoteObject_setReuseSingleDelegate(arg1);
                try {
                    call.getResultStream(true);
                } catch (java.io.IOException ioe) {
                    throw new MarshalException("error marshalling return",
                            ioe);
                }
                break;
            }
            case 11: {  // _RemoteObject_setRocforbProperties(Properties)
                Properties arg1;
                try {
                    ObjectInput in = call.getInputStream();
                    // The Properties table is rebuilt from a single serialized object. The server
                    // receives this rebuilt table, which is distinct from the caller's instance.
                    arg1 = (Properties) in.readObject();
                } catch (java.io.IOException iOException) {
                    throw new UnmarshalException("error unmarshalling arguments",
                            iOException);
                } catch (java.lang.ClassNotFoundException classNotFoundException) {
                    throw new UnmarshalException("error unmarshalling arguments",
                            classNotFoundException);
                } finally {
                    call.releaseInputStream();
                }
                server._RemoteObject_setRocforbProperties(arg1);
                try {
                    call.getResultStream(true);
                } catch (java.io.IOException ioe) {
                    throw new MarshalException("error marshalling return",
                            ioe);
                }
                break;
            }
            case 12: {  // _RemoteObject_setSCLHandle(int)
                int arg1;
                try {
                    ObjectInput in = call.getInputStream();
                    // A four-byte int read with readInt. The caller must have written it with
                    // writeInt for the bytes to line up.
                    arg1 = in.readInt();
                } catch (java.io.IOException iOException) {
                    throw new UnmarshalException("error unmarshalling arguments",
                            iOException);
                } finally {
                    call.releaseInputStream();
                }
                server._RemoteObject_setSCLHandle(arg1);
                try {
                    call.getResultStream(true);
                } catch (java.io.IOException ioe) {
                    throw new MarshalException("error marshalling return",
                            ioe);
                }
                break;
            }
            case 13: {  // _RemoteObject_setupServer(String, int)
                String arg1;
                int arg2;
                try {
                    ObjectInput in = call.getInputStream();
                    // Arguments are read in signature order: the String object first, then the
                    // int. The caller writes them in the same order, and swapping the order on
                    // either side would misread the stream.
                    arg1 = (String) in.readObject();
                    arg2 = in.readInt();
                } catch (java.io.IOException iOException) {
                    throw new UnmarshalException("error unmarshalling arguments",
                            iOException);
                } catch (java.lang.ClassNotFoundException classNotFoundException) {
                    throw new UnmarshalException("error unmarshalling arguments",
                            classNotFoundException);
                } finally {
                    call.releaseInputStream();
                }
                server._RemoteObject_setupServer(arg1, arg2);
                try {
                    call.getResultStream(true);
                } catch (java.io.IOException ioe) {
                    throw new MarshalException("error marshalling return",
                            ioe);
                }
                break;
            }
            case 14: {  // _RemoteObject_stop()
                call.releaseInputStream();
                int result =
                        server._RemoteObject_stop();
                try {
                    ObjectOutput out = call.getResultStream(true);
                    // The int result goes out as four raw bytes through writeInt, with no object
                    // header.
                    out.writeInt(result);
                } catch (java.io.IOException iOException) {
                    throw new MarshalException("error marshalling return",
                            iOException);
                }
                break;
            }
            case 15: {  // _addRow(HListInterface, HListInterface)
                HListInterface arg1;
                HListInterface arg2;
                try {
                    ObjectInput in = call.getInputStream();
                    // Two HListInterface objects are read one after the other, and the first one
                    // read becomes the first parameter. The int result of the call is written back
                    // with writeInt.
                    arg1 = (HListInterface) in.readObject();
                    arg2 = (HListInterface) in.readObject();
                } catch (java.io.IOException iOException) {
                    throw new UnmarshalException("error unmarshalling arguments",
                            iOException);
                } catch (java.lang.ClassNotFoundException classNotFoundException) {
                    throw new UnmarshalException("error unmarshalling arguments",
                            classNotFoundException);
                } finally {
                    call.releaseInputStream();
                }
                int result = server._addRow(arg1, arg2);
                try {
                    ObjectOutput out = call.getResultStream(true);
                    out.writeInt(result);
                } catch (java.io.IOException iOException) {
                    throw new MarshalException("error marshalling return",
                            iOException);
                }
                break;
            }
            case 16: {  // _close()
                call.releaseInputStream();
                // Takes no arguments, but unlike the void cases it writes the int result back
                // after the normal-return marker.
                int result = server._close();
                try {
                    ObjectOutput out = call.getResultStream(true);
                    out.writeInt(result);
                } catch (java.io.IOException iOException) {
                    throw new MarshalException("error marshalling return",
                            iOException);
                }
                break;
            }
            case 17: {  // _commitRow()
                call.releaseInputStream();
                // Empty request and empty reply, like _reset and _resetAll at operations 60 and
                // 61.
                server._commitRow();
                try {
                    call.getResultStream(true);
                } catch (java.io.IOException ioe) {
                    throw new MarshalException("error marshalling return",
                            ioe);
                }
                break;
            }
            case 18: {  // _compute()
                call.releaseInputStream();
                String result = server._compute();
                try {
                    ObjectOutput out = call.getResultStream(true);
                    // A String result is serialized as an object, so a null return reaches the
                    // caller as null.
                    out.writeObject(result);
                } catch (java.io.IOException iOException) {
                    throw new MarshalException("error marshalling return",
                            iOException);
                }
                break;
            }
            case 19: {  // _countRows(int)
                int arg1;
                try {
                    ObjectInput in = call.getInputStream();
                    // Primitive in both directions: one readInt for the argument and one writeInt
                    // for the result.
                    arg1 = in.readInt();
                } catch (java.io.IOException iOException) {
                    throw new UnmarshalException("error unmarshalling arguments",
                            iOException);
                } finally {
                    call.releaseInputStream();
                }
                int result = server._countRows(arg1);
                try {
                    ObjectOutput out = call.getResultStream(true);
                    out.writeInt(result);
                } catch (java.io.IOException iOException) {
                    throw new MarshalException("error marshalling return",
                            iOException);
                }
                break;
            }
            case 20: {  // _deleteRow(int)
                int arg1;
                try {
                    ObjectInput in = call.getInputStream();
                    // Same int-in, int-out layout as operation 19.
                    arg1 = in.readInt();
                } catch (java.io.IOException iOException) {
                    throw new UnmarshalException("error unmarshalling arguments",
                            iOException);
                } finally {
                    call.releaseInputStream();
                }
                int result = server._deleteRow(arg1);
                try {
                    ObjectOutput out = call.getResultStream(true);
                    out.writeInt(result);
                } catch (java.io.IOException iOException) {
                    throw new MarshalException("error marshalling return",
                            iOException);
                }
                break;
            }
            case 21: {  // _finfo()
                call.releaseInputStream();
                HListInterface result = server._finfo();
                try {
                    ObjectOutput out = call.getResultStream(true);
                    // Whatever concrete class the server returns for HListInterface must be
                    // serializable, or writing the reply fails with MarshalException after the
                    // call has already run.
                    out.writeObject(result);
                } catch (java.io.IOException iOException) {
                    throw new MarshalException("error marshalling return",
                            iOException);
                }
                break;
            }
            case 22: {  // _fopen(String, String)
                String arg1;
                String arg2;
                try {
                    ObjectInput in = call.getInputStream();
                    // Two Strings in signature order, each read by its own readObject call. The
                    // HListInterface result is written back as a single object.
                    arg1 = (String) in.readObject();
                    arg2 = (String) in.readObject();
                } catch (java.io.IOException iOException) {
                    throw new UnmarshalException("error unmarshalling arguments",
                            iOException);
                } catch (java.lang.ClassNotFoundException classNotFoundException) {
                    throw new UnmarshalException("error unmarshalling arguments",
                            classNotFoundException);
                } finally {
                    call.releaseInputStream();
                }
                HListInterface result = server._fopen(arg1, arg2);
                try {
                    ObjectOutput out = call.getResultStream(true);
                    out.writeObject(result);
                } catch (java.io.IOException iOException) {
                    throw new MarshalException("error marshalling return",
                            iOException);
                }
                break;
            }
            case 23: {  // _formatValues(String, HListInterface)
                String arg1;
                HListInterface arg2;
                try {
                    ObjectInput in = call.getInputStream();
                    // A String followed by an HListInterface. Both are objects, so both catch
                    // clauses can apply.
                    arg1 = (String) in.readObject();
                    arg2 = (HListInterface) in.readObject();
                } catch (java.io.IOException iOException) {
                    throw new UnmarshalException("error unmarshalling arguments",
                            iOException);
                } catch (java.lang.ClassNotFoundException classNotFoundException) {
                    throw new UnmarshalException("error unmarshalling arguments",
                            classNotFoundException);
                } finally {
                    call.releaseInputStream();
                }
                HListInterface result = server._formatValues(arg1, arg2);
                try {
                    ObjectOutput out = call.getResultStream(true);
                    out.writeObject(result);
                } catch (java.io.IOException iOException) {
                    throw new MarshalException("error marshalling return",
                            iOException);
                }
                break;
            }
            case 24: {  // _getCategoryName()
                call.releaseInputStream();
                // Argument-free getter whose String comes back through writeObject.
                String result = server._getCategoryName();
                try {
                    ObjectOutput out = call.getResultStream(true);
                    out.writeObject(result);
                } catch (java.io.IOException iOException) {
                    throw new MarshalException("error marshalling return",
                            iOException);
                }
                break;
            }
            case 25: {  // _getCategoryStatistic()
                call.releaseInputStream();
                // Returns the statistic as a String. Operation 120 is a separate method that
                // returns a StatisticTypes object instead.
                String result = server._getCategoryStatistic();
                try {
                    ObjectOutput out = call.getResultStream(true);
                    out.writeObject(result);
                } catch (java.io.IOException iOException) {
                    throw new MarshalException("error marshalling return",
                            iOException);
                }
                break;
            }
            case 26: {  // _getClassifierCutoff()
                call.releaseInputStream();
                int result =
                        server._getClassifierCutoff();
                try {
                    ObjectOutput out = call.getResultStream(true);
                    // The int result is written with writeInt, and the calling side must read it
                    // with readInt.
                    out.writeInt(result);
                } catch (java.io.IOException iOException) {
                    throw new MarshalException("error marshalling return",
                            iOException);
                }
                break;
            }
            case 27: {  // _getColorName()
                call.releaseInputStream();
                // Same String-getter shape as operation 24.
                String result = server._getColorName();
                try {
                    ObjectOutput out = call.getResultStream(true);
                    out.writeObject(result);
                } catch (java.io.IOException iOException) {
                    throw new MarshalException("error marshalling return",
                            iOException);
                }
                break;
            }
            case 28: {  // _getColorStatistic()
                call.releaseInputStream();
                String result = server._getColorStatistic();
                try {
                    ObjectOutput out = call.getResultStream(true);
                    out.writeObject(result);
                } catch (java.io.IOException iOException) {
                    throw new MarshalException("error marshalling return",
                            iOException);
                }
                break;
            }
            case 29: {  // _getColumnAttributes(int)
                int arg1;
                try {
                    ObjectInput in = call.getInputStream();
                    // One int argument, with an HListInterface object as the result.
                    arg1 = in.readInt();
                } catch (java.io.IOException iOException) {
                    throw new UnmarshalException("error unmarshalling arguments",
                            iOException);
                } finally {
                    call.releaseInputStream();
                }
                HListInterface result = server._getColumnAttributes(arg1);
                try {
                    ObjectOutput out = call.getResultStream(true);
                    out.writeObject(result);
                } catch (java.io.IOException iOException) {
                    throw new MarshalException("error marshalling return",
                            iOException);
                }
                break;
            }
            case 30: {  // _getColumnCount()
                call.releaseInputStream();
                // Argument-free int getter, wired like _getRowCount at operation 49.
                int result =
                        server._getColumnCount();
                try {
                    ObjectOutput out = call.getResultStream(true);
                    out.writeInt(result);
                } catch (java.io.IOException iOException) {
                    throw new MarshalException("error marshalling return",
                            iOException);
                }
                break;
            }
            case 31: {  // _getColumnInfo(String)
                String arg1;
                try {
                    ObjectInput in = call.getInputStream();
                    // A String in and an HListInterface out, both as serialized objects.
                    arg1 = (String) in.readObject();
                } catch (java.io.IOException iOException) {
                    throw new UnmarshalException("error unmarshalling arguments",
                            iOException);
                } catch (java.lang.ClassNotFoundException classNotFoundException) {
                    throw new UnmarshalException("error unmarshalling arguments",
                            classNotFoundException);
                } finally {
                    call.releaseInputStream();
                }
                HListInterface result = server._getColumnInfo(arg1);
                try {
                    ObjectOutput out = call.getResultStream(true);
                    out.writeObject(result);
                } catch (java.io.IOException iOException) {
                    throw new MarshalException("error marshalling return",
                            iOException);
                }
                break;
            }
            case 32: {  // _getConfidenceLevel()
                call.releaseInputStream();
                double result =
                        server._getConfidenceLevel();
                try {
                    ObjectOutput out = call.getResultStream(true);
                    // writeDouble puts eight bytes on the stream, with no object header around
                    // them.
                    out.writeDouble(result);
                } catch (java.io.IOException iOException) {
                    throw new MarshalException("error marshalling return",
                            iOException);
                }
                break;
            }
            case 33: {  // _getErrorList()
                call.releaseInputStream();
                // HListInterface getter with no arguments. The list is serialized as one object.
                HListInterface result =
                        server._getErrorList();
                try {
                    ObjectOutput out = call.getResultStream(true);
                    out.writeObject(result);
                } catch (java.io.IOException iOException) {
                    throw new MarshalException("error marshalling return",
                            iOException);
                }
                break;
            }
            case 34: {  // _getFormattedRows(int, int)
                int arg1;
                int arg2;
                try {
                    ObjectInput in = call.getInputStream();
                    // Two ints read back to back. The first one read becomes arg1, so the caller's
                    // write order decides which value is which.
                    arg1 = in.readInt();
                    arg2 = in.readInt();
                } catch (java.io.IOException iOException) {
                    throw new UnmarshalException("error unmarshalling arguments",
                            iOException);
                } finally {
                    call.releaseInputStream();
                }
                HListInterface result = server._getFormattedRows(arg1, arg2);
                try {
                    ObjectOutput out = call.getResultStream(true);
                    out.writeObject(result);
                } catch (java.io.IOException iOException) {
                    throw new MarshalException("error marshalling return",
                            iOException);
                }
                break;
            }
            case 35: {  // _getGroupName()
                call.releaseInputStream();
                String result = server._getGroupName();
                try {
                    ObjectOutput out = call.getResultStream(true);
                    out.writeObject(result);
                } catch (java.io.IOException iOException) {
                    throw new MarshalException("error marshalling return",
                            iOException);
                }
                break;
            }
            case 36: {  // _getIDName()
                call.releaseInputStream();
                // String getter with no request body.
                String result = server._getIDName();
                try {
                    ObjectOutput out = call.getResultStream(true);
                    out.writeObject(result);
                } catch (java.io.IOException iOException) {
                    throw new MarshalException("error marshalling return",
                            iOException);
                }
                break;
            }
            case 37: {  // _getInputDataSet()
                call.releaseInputStream();
                // String getter. The setter of the same name at operation 74 also carries a
                // String.
                String result = server._getInputDataSet();
                try {
                    ObjectOutput out = call.getResultStream(true);
                    out.writeObject(result);
                } catch (java.io.IOException iOException) {
                    throw new MarshalException("error marshalling return",
                            iOException);
                }
                break;
            }
            case 38: {  // _getInputDataSetRows()
                call.releaseInputStream();
                // int getter. The value is written with writeInt.
                int result =
                        server._getInputDataSetRows();
                try {
                    ObjectOutput out = call.getResultStream(true);
                    out.writeInt(result);
                } catch (java.io.IOException iOException) {
                    throw new MarshalException("error marshalling return",
                            iOException);
                }
                break;
            }
            case 39: {  // _getLogMessage()
                call.releaseInputStream();
                // boolean getter, answered with a single writeBoolean byte.
                boolean result =
                        server._getLogMessage();
                try {
                    ObjectOutput out = call.getResultStream(true);
                    out.writeBoolean(result);
                } catch (java.io.IOException iOException) {
                    throw new MarshalException("error marshalling return",
                            iOException);
                }
                break;
            }
            case 40: {  // _getMembers()
                call.releaseInputStream();
                // HListInterface getter. The list travels as one serialized object.
                HListInterface result =
                        server._getMembers();
                try {
                    ObjectOutput out = call.getResultStream(true);
                    out.writeObject(result);
                } catch (java.io.IOException iOException) {
                    throw new MarshalException("error marshalling return",
                            iOException);
                }
                break;
            }
            case 41: {  // _getMissing()
                call.releaseInputStream();
                // String getter. The matching setter at operation 76 carries a String too.
                String result = server._getMissing();
                try {
                    ObjectOutput out = call.getResultStream(true);
                    out.writeObject(result);
                } catch (java.io.IOException iOException) {
                    throw new MarshalException("error marshalling return",
                            iOException);
                }
                break;
            }
            case 42: {  // _getModifyLabels()
                call.releaseInputStream();
                // Returns the label setting as a String. Operation 162 is a separate getter that
                // returns a ColumnLabelTypes object.
                String result = server._getModifyLabels();
                try {
                    ObjectOutput out = call.getResultStream(true);
                    out.writeObject(result);
                } catch (java.io.IOException iOException) {
                    throw new MarshalException("error marshalling return",
                            iOException);
                }
                break;
            }
            case 43: {  // _getPartialFormattedRows(int, int)
                int arg1;
                int arg2;
                try {
                    ObjectInput in = call.getInputStream();
                    // Same two-int layout as _getFormattedRows at operation 34, but routed to a
                    // different server method.
                    arg1 = in.readInt();
                    arg2 = in.readInt();
                } catch (java.io.IOException iOException) {
                    throw new UnmarshalException("error unmarshalling arguments",
                            iOException);
                } finally {
                    call.releaseInputStream();
                }
                HListInterface result =
                        server._getPartialFormattedRows(arg1, arg2);
                try {
                    ObjectOutput out = call.getResultStream(true);
                    out.writeObject(result);
                } catch (java.io.IOException iOException) {
                    throw new MarshalException("error marshalling return",
                            iOException);
                }
                break;
            }
            case 44: {  // _getPartialRows(int, int)
                int arg1;
                int arg2;
                try {
                    ObjectInput in = call.getInputStream();
                    // Two ints in and an HListInterface reply, like operations 34 and 43.
                    arg1 = in.readInt();
                    arg2 = in.readInt();
                } catch (java.io.IOException iOException) {
                    throw new UnmarshalException("error unmarshalling arguments",
                            iOException);
                } finally {
                    call.releaseInputStream();
                }
                HListInterface result = server._getPartialRows(arg1, arg2);
                try {
                    ObjectOutput out = call.getResultStream(true);
                    out.writeObject(result);
                } catch (java.io.IOException iOException) {
                    throw new MarshalException("error marshalling return",
                            iOException);
                }
                break;
            }
            case 45: {  // _getPercentDecimals()
                call.releaseInputStream();
                // int getter with no arguments.
                int result =
                        server._getPercentDecimals();
                try {
                    ObjectOutput out = call.getResultStream(true);
                    out.writeInt(result);
                } catch (java.io.IOException iOException) {
                    throw new MarshalException("error marshalling return",
                            iOException);
                }
                break;
            }
            case 46: {  // _getResponseName()
                call.releaseInputStream();
                String result = server._getResponseName();
                try {
                    ObjectOutput out = call.getResultStream(true);
                    out.writeObject(result);
                } catch (java.io.IOException iOException) {
                    throw new MarshalException("error marshalling return",
                            iOException);
                }
                break;
            }
            case 47: {  // _getResponseOverlays()
                call.releaseInputStream();
                // HListInterface getter. The setter at operation 80 sends the same type the other
                // way.
                HListInterface result =
                        server._getResponseOverlays();
                try {
                    ObjectOutput out = call.getResultStream(true);
                    out.writeObject(result);
                } catch (java.io.IOException iOException) {
                    throw new MarshalException("error marshalling return",
                            iOException);
                }
                break;
            }
            case 48: {  // _getResponseStatistic()
                call.releaseInputStream();
                // Returns a String. Operation 175 is a separate getter that returns
                // StatisticTypes.
                String result = server._getResponseStatistic();
                try {
                    ObjectOutput out = call.getResultStream(true);
                    out.writeObject(result);
                } catch (java.io.IOException iOException) {
                    throw new MarshalException("error marshalling return",
                            iOException);
                }
                break;
            }
            case 49: {  // _getRowCount()
                call.releaseInputStream();
                // int getter with the same layout as operation 30.
                int result =
                        server._getRowCount();
                try {
                    ObjectOutput out = call.getResultStream(true);
                    out.writeInt(result);
                } catch (java.io.IOException iOException) {
                    throw new MarshalException("error marshalling return",
                            iOException);
                }
                break;
            }
            case 50: {  // _getRows(int, int)
                int arg1;
                int arg2;
                try {
                    ObjectInput in = call.getInputStream();
                    // Two ints in and an HListInterface out. The ints are read in the order arg1,
                    // arg2.
                    arg1 = in.readInt();
                    arg2 = in.readInt();
                } catch (java.io.IOException iOException) {
                    throw new UnmarshalException("error unmarshalling arguments",
                            iOException);
                } finally {
                    call.releaseInputStream();
                }
                HListInterface result = server._getRows(arg1, arg2);
                try {
                    ObjectOutput out = call.getResultStream(true);
                    out.writeObject(result);
                } catch (java.io.IOException iOException) {
                    throw new MarshalException("error marshalling return",
                            iOException);
                }
                break;
            }
            case 51: {  // _getSampleSize()
                call.releaseInputStream();
                // int getter. Operation 83 sends an int in the opposite direction.
                int result =
                        server._getSampleSize();
                try {
                    ObjectOutput out = call.getResultStream(true);
                    out.writeInt(result);
                } catch (java.io.IOException iOException) {
                    throw new MarshalException("error marshalling return",
                            iOException);
                }
                break;
            }
            case 52: {  // _getSortOrder()
                call.releaseInputStream();
                // String form of the sort order. Operation 184 returns a SortOrders object
                // instead.
                String result = server._getSortOrder();
                try {
                    ObjectOutput out = call.getResultStream(true);
                    out.writeObject(result);
                } catch (java.io.IOException iOException) {
                    throw new MarshalException("error marshalling return",
                            iOException);
                }
                break;
            }
            case 53: {  // _getStatisticFormat()
                call.releaseInputStream();
                String result =
                        server._getStatisticFormat();
                try {
                    ObjectOutput out = call.getResultStream(true);
                    out.writeObject(result);
                } catch (java.io.IOException iOException) {
                    throw new MarshalException("error marshalling return",
                            iOException);
                }
                break;
            }
            case 54: {  // _getStatisticLabels()
                call.releaseInputStream();
                // HListInterface getter. Operation 87 sends the same type to the server.
                HListInterface result =
                        server._getStatisticLabels();
                try {
                    ObjectOutput out = call.getResultStream(true);
                    out.writeObject(result);
                } catch (java.io.IOException iOException) {
                    throw new MarshalException("error marshalling return",
                            iOException);
                }
                break;
            }
            case 55: {  // _getSubGroupName()
                call.releaseInputStream();
                // String getter with no arguments. The setter at operation 88 takes a String.
                String result =
                        server._getSubGroupName();
                try {
                    ObjectOutput out = call.getResultStream(true);
                    out.writeObject(result);
                } catch (java.io.IOException iOException) {
                    throw new MarshalException("error marshalling return",
                            iOException);
                }
                break;
            }
            case 56: {  // _getSummaryDataSet()
                call.releaseInputStream();
                // String getter with no request body.
                String result =
                        server._getSummaryDataSet();
                try {
                    ObjectOutput out = call.getResultStream(true);
                    out.writeObject(result);
                } catch (java.io.IOException iOException) {
                    throw new MarshalException("error marshalling return",
                            iOException);
                }
                break;
            }
            case 57: {  // _getWhere()
                call.releaseInputStream();
                // Returns a String. The _setWhere setters at operations 89 and 90 take either an
                // HListInterface or a String.
                String result = server._getWhere();
                try {
                    ObjectOutput out = call.getResultStream(true);
                    out.writeObject(result);
                } catch (java.io.IOException iOException) {
                    throw new MarshalException("error marshalling return",
                            iOException);
                }
                break;
            }
            case 58: {  // _getXName()
                call.releaseInputStream();
                // String getter, paired by name with the setter at operation 91.
                String result = server._getXName();
                try {
                    ObjectOutput out = call.getResultStream(true);
                    out.writeObject(result);
                } catch (java.io.IOException iOException) {
                    throw new MarshalException("error marshalling return",
                            iOException);
                }
                break;
            }
            case 59: {  // _getYName()
                call.releaseInputStream();
                // String getter, paired by name with the setter at operation 92.
                String result = server._getYName();
                try {
                    ObjectOutput out = call.getResultStream(true);
                    out.writeObject(result);
                } catch (java.io.IOException iOException) {
                    throw new MarshalException("error marshalling return",
                            iOException);
                }
                break;
            }
            case 60: {  // _reset()
                call.releaseInputStream();
                // No request body and no reply payload. _resetAll at operation 61 is wired the
                // same way.
                server._reset();
                try {
                    call.getResultStream(true);
                } catch (java.io.IOException ioe) {
                    throw new MarshalException("error marshalling return",
                            ioe);
                }
                break;
            }
            case 61: {  // _resetAll()
                call.releaseInputStream();
                // Same empty layout as operation 60, but it calls a different server method.
                server._resetAll();
                try {
                    call.getResultStream(true);
                } catch (java.io.IOException ioe) {
                    throw new MarshalException("error marshalling return",
                            ioe);
                }
                break;
            }
            case 62: {  // _setCategoryName(String)
                String arg1;
                try {
                    ObjectInput in = call.getInputStream();
                    // One String argument. null passes through to the server unchanged.
                    arg1 = (String) in.readObject();
                } catch (java.io.IOException iOException) {
                    throw new UnmarshalException("error unmarshalling arguments",
                            iOException);
                } catch (java.lang.ClassNotFoundException classNotFoundException) {
                    throw new UnmarshalException("error unmarshalling arguments",
                            classNotFoundException);
                } finally {
                    call.releaseInputStream();
                }
                server._setCategoryName(arg1);
                try {
                    call.getResultStream(true);
                } catch (java.io.IOException ioe) {
                    throw new MarshalException("error marshalling return",
                            ioe);
                }
                break;
            }
            case 63: {  // _setCategoryStatistic(String)
                String arg1;
                try {
                    ObjectInput in = call.getInputStream();
                    // Sends the statistic as a String. Operation 213 is a separate setter that
                    // takes a StatisticTypes object.
                    arg1 = (String) in.readObject();
                } catch (java.io.IOException iOException) {
                    throw new UnmarshalException("error unmarshalling arguments",
                            iOException);
                } catch (java.lang.ClassNotFoundException classNotFoundException) {
                    throw new UnmarshalException("error unmarshalling arguments",
                            classNotFoundException);
                } finally {
                    call.releaseInputStream();
                }
                server._setCategoryStatistic(arg1);
                try {
                    call.getResultStream(true);
                } catch (java.io.IOException ioe) {
                    throw new MarshalException("error marshalling return",
                            ioe);
                }
                break;
            }
            case 64: {  // _setClassifierCutoff(int)
                int arg1;
                try {
                    ObjectInput in = call.getInputStream();
                    // One int read with readInt, followed by a void reply.
                    arg1 = in.readInt();
                } catch (java.io.IOException iOException) {
                    throw new UnmarshalException("error unmarshalling arguments",
                            iOException);
                } finally {
                    call.releaseInputStream();
                }
                server._setClassifierCutoff(arg1);
                try {
                    call.getResultStream(true);
                } catch (java.io.IOException ioe) {
                    throw new MarshalException("error marshalling return",
                            ioe);
                }
                break;
            }
            case 65: {  // _setColorName(String)
                String arg1;
                try {
                    ObjectInput in = call.getInputStream();
                    // One String argument and a void reply.
                    arg1 = (String) in.readObject();
                } catch (java.io.IOException iOException) {
                    throw new UnmarshalException("error unmarshalling arguments",
                            iOException);
                } catch (java.lang.ClassNotFoundException classNotFoundException) {
                    throw new UnmarshalException("error unmarshalling arguments",
                            classNotFoundException);
                } finally {
                    call.releaseInputStream();
                }
                server._setColorName(arg1);
                try {
                    call.getResultStream(true);
                } catch (java.io.IOException ioe) {
                    throw new MarshalException("error marshalling return",
                            ioe);
                }
                break;
            }
            case 66: {  // _setColorStatistic(String)
                String arg1;
                try {
                    ObjectInput in = call.getInputStream();
                    // One String argument. Only the normal-return marker comes back.
                    arg1 = (String) in.readObject();
                } catch (java.io.IOException iOException) {
                    throw new UnmarshalException("error unmarshalling arguments",
                            iOException);
                } catch (java.lang.ClassNotFoundException classNotFoundException) {
                    throw new UnmarshalException("error unmarshalling arguments",
                            classNotFoundException);
                } finally {
                    call.releaseInputStream();
                }
                server._setColorStatistic(arg1);
                try {
                    call.getResultStream(true);
                } catch (java.io.IOException ioe) {
                    throw new MarshalException("error marshalling return",
                            ioe);
                }
                break;
            }
            case 67: {  // _setConfidenceLevel(double)
                double arg1;
                try {
                    ObjectInput in = call.getInputStream();
                    // readDouble takes eight bytes. The argument is a primitive, so no
                    // ClassNotFoundException handler is needed.
                    arg1 = in.readDouble();
                } catch (java.io.IOException iOException) {
                    throw new UnmarshalException("error unmarshalling arguments",
                            iOException);
                } finally {
                    call.releaseInputStream();
                }
                server._setConfidenceLevel(arg1);
                try {
                    call.getResultStream(true);
                } catch (java.io.IOException ioe) {
                    throw new MarshalException("error marshalling return",
                            ioe);
                }
                break;
            }
            case 68: {  // _setDataSet(String, String)
                String arg1;
                String arg2;
                try {
                    ObjectInput in = call.getInputStream();
                    // Two Strings in signature order, with an int written back after the call.
                    // Operation 223 is a separate setDataSet that takes a single String and
                    // returns nothing.
                    arg1 = (String) in.readObject();
                    arg2 = (String) in.readObject();
                } catch (java.io.IOException iOException) {
                    throw new UnmarshalException("error unmarshalling arguments",
                            iOException);
                } catch (java.lang.ClassNotFoundException classNotFoundException) {
                    throw new UnmarshalException("error unmarshalling arguments",
                            classNotFoundException);
                } finally {
                    call.releaseInputStream();
                }
                int result = server._setDataSet(arg1, arg2);
                try {
                    ObjectOutput out = call.getResultStream(true);
                    out.writeInt(result);
                } catch (java.io.IOException iOException) {
                    throw new MarshalException("error marshalling return",
                            iOException);
                }
                break;
            }
            case 69: {  // _setDisplayedColumns(HListInterface)
                HListInterface arg1;
                try {
                    ObjectInput in = call.getInputStream();
                    // The displayed columns arrive here as an HListInterface, while operation 224
                    // takes them as a String[]. These are separate server methods with separate
                    // numbers.
                    arg1 = (HListInterface) in.readObject();
                } catch (java.io.IOException iOException) {
                    throw new UnmarshalException("error unmarshalling arguments",
                            iOException);
                } catch (java.lang.ClassNotFoundException classNotFoundException) {
                    throw new UnmarshalException("error unmarshalling arguments",
                            classNotFoundException);
                } finally {
                    call.releaseInputStream();
                }
                server._setDisplayedColumns(arg1);
                try {
                    call.getResultStream(true);
                } catch (java.io.IOException ioe) {
                    throw new MarshalException("error marshalling return",
                            ioe);
                }
                break;
            }
            case 70: {  // _setEntry(String)
                String arg1;
                try {
                    ObjectInput in = call.getInputStream();
                    // One String in and an int out. Operation 225 is a void setter with a similar
                    // name.
                    arg1 = (String) in.readObject();
                } catch (java.io.IOException iOException) {
                    throw new UnmarshalException("error unmarshalling arguments",
                            iOException);
                } catch (java.lang.ClassNotFoundException classNotFoundException) {
                    throw new UnmarshalException("error unmarshalling arguments",
                            classNotFoundException);
                } finally {
                    call.releaseInputStream();
                }
                int result = server._setEntry(arg1);
                try {
                    ObjectOutput out = call.getResultStream(true);
                    out.writeInt(result);
                } catch (java.io.IOException iOException) {
                    throw new MarshalException("error marshalling return",
                            iOException);
                }
                break;
            }
            case 71: {  // _setFormattedRow(int, HListInterface, HListInterface)
                int arg1;
                HListInterface arg2;
                HListInterface arg3;
                try {
                    ObjectInput in = call.getInputStream();
                    // The int is read first with readInt, then two HListInterface objects. The
                    // readObject calls are why both catch clauses are needed, and the calling side
                    // must write int, list, list in that order.
                    arg1 = in.readInt();
                    arg2 = (HListInterface) in.readObject();
                    arg3 = (HListInterface) in.readObject();
                } catch (java.io.IOException iOException) {
                    throw new UnmarshalException("error unmarshalling arguments",
                            iOException);
                } catch (java.lang.ClassNotFoundException classNotFoundException) {
                    throw new UnmarshalException("error unmarshalling arguments",
                            classNotFoundException);
                } finally {
                    call.releaseInputStream();
                }
                int result = server._setFormattedRow(arg1, arg2, arg3);
                try {
                    ObjectOutput out = call.getResultStream(true);
                    out.writeInt(result);
                } catch (java.io.IOException iOException) {
                    throw new MarshalException("error marshalling return",
                            iOException);
                }
                break;
            }
            case 72: {  // _setGroupName(String)
                String arg1;
                try {
                    ObjectInput in = call.getInputStream();
                    // One String argument and an empty reply.
                    arg1 = (String) in.readObject();
                } catch (java.io.IOException iOException) {
                    throw new UnmarshalException("error unmarshalling arguments",
                            iOException);
                } catch (java.lang.ClassNotFoundException classNotFoundException) {
                    throw new UnmarshalException("error unmarshalling arguments",
                            classNotFoundException);
                } finally {
                    call.releaseInputStream();
                }
                server._setGroupName(arg1);
                try {
                    call.getResultStream(true);
                } catch (java.io.IOException ioe) {
                    throw new MarshalException("error marshalling return",
                            ioe);
                }
                break;
            }
            case 73: {  // _setIDName(String)
                String arg1;
                try {
                    ObjectInput in = call.getInputStream();
                    // One String argument and an empty reply.
                    arg1 = (String) in.readObject();
                } catch (java.io.IOException iOException) {
                    throw new UnmarshalException("error unmarshalling arguments",
                            iOException);
                } catch (java.lang.ClassNotFoundException classNotFoundException) {
                    throw new UnmarshalException("error unmarshalling arguments",
                            classNotFoundException);
                } finally {
                    call.releaseInputStream();
                }
                server._setIDName(arg1);
                try {
                    call.getResultStream(true);
                } catch (java.io.IOException ioe) {
                    throw new MarshalException("error marshalling return",
                            ioe);
                }
                break;
            }
            case 74: {  // _setInputDataSet(String)
                String arg1;
                try {
                    ObjectInput in = call.getInputStream();
                    // String setter whose getter of the same name is operation 37.
                    arg1 = (String) in.readObject();
                } catch (java.io.IOException iOException) {
                    throw new UnmarshalException("error unmarshalling arguments",
                            iOException);
                } catch (java.lang.ClassNotFoundException classNotFoundException) {
                    throw new UnmarshalException("error unmarshalling arguments",
                            classNotFoundException);
                } finally {
                    call.releaseInputStream();
                }
                server._setInputDataSet(arg1);
                try {
                    call.getResultStream(true);
                } catch (java.io.IOException ioe) {
                    throw new MarshalException("error marshalling return",
                            ioe);
                }
                break;
            }
            case 75: {  // _setLogMessage(boolean)
                boolean arg1;
                try {
                    ObjectInput in = call.getInputStream();
                    // One boolean byte in. The boolean getter of the same name is operation 39.
                    arg1 = in.readBoolean();
                } catch (java.io.IOException iOException) {
                    throw new UnmarshalException("error unmarshalling arguments",
                            iOException);
                } finally {
                    call.releaseInputStream();
                }
                server._setLogMessage(arg1);
                try {
                    call.getResultStream(true);
                } catch (java.io.IOException ioe) {
                    throw new MarshalException("error marshalling return",
                            ioe);
                }
                break;
            }
            case 76: {  // _setMissing(String)
                String arg1;
                try {
                    ObjectInput in = call.getInputStream();
                    // One String argument. The getter at operation 41 returns a String as well.
                    arg1 = (String) in.readObject();
                } catch (java.io.IOException iOException) {
                    throw new UnmarshalException("error unmarshalling arguments",
                            iOException);
                } catch (java.lang.ClassNotFoundException classNotFoundException) {
                    throw new UnmarshalException("error unmarshalling arguments",
                            classNotFoundException);
                } finally {
                    call.releaseInputStream();
                }
                server._setMissing(arg1);
                try {
                    call.getResultStream(true);
                } catch (java.io.IOException ioe) {
                    throw new MarshalException("error marshalling return",
                            ioe);
                }
                break;
            }
            case 77: {  // _setModifyLabels(String)
                String arg1;
                try {
                    ObjectInput in = call.getInputStream();
                    // Takes the label setting as a String. Operation 236 is a separate setter that
                    // takes a ColumnLabelTypes object.
                    arg1 = (String) in.readObject();
                } catch (java.io.IOException iOException) {
                    throw new UnmarshalException("error unmarshalling arguments",
                            iOException);
                } catch (java.lang.ClassNotFoundException classNotFoundException) {
                    throw new UnmarshalException("error unmarshalling arguments",
                            classNotFoundException);
                } finally {
                    call.releaseInputStream();
                }
                server._setModifyLabels(arg1);
                try {
                    call.getResultStream(true);
                } catch (java.io.IOException ioe) {
                    throw new MarshalException("error marshalling return",
                            ioe);
                }
                break;
            }
            case 78: {  // _setPercentDecimals(int)
                int arg1;
                try {
                    ObjectInput in = call.getInputStream();
                    // One int argument and a void reply.
                    arg1 = in.readInt();
                } catch (java.io.IOException iOException) {
                    throw new UnmarshalException("error unmarshalling arguments",
                            iOException);
                } finally {
                    call.releaseInputStream();
                }
                server._setPercentDecimals(arg1);
                try {
                    call.getResultStream(true);
                } catch (java.io.IOException ioe) {
                    throw new MarshalException("error marshalling return",
                            ioe);
                }
                break;
            }
            case 79: {  // _setResponseName(String)
                String arg1;
                try {
                    ObjectInput in = call.getInputStream();
                    // One String argument. A null sent by the caller reaches the server as null.
                    arg1 = (String) in.readObject();
                } catch (java.io.IOException iOException) {
                    throw new UnmarshalException("error unmarshalling arguments",
                            iOException);
                } catch (java.lang.ClassNotFoundException classNotFoundException) {
                    throw new UnmarshalException("error unmarshalling arguments",
                            classNotFoundException);
                } finally {
                    call.releaseInputStream();
                }
                server._setResponseName(arg1);
                try {
                    call.getResultStream(true);
                } catch (java.io.IOException ioe) {
                    throw new MarshalException("error marshalling return",
                            ioe);
                }
                break;
            }
            case 80: {  // _setResponseOverlays(HListInterface)
                HListInterface arg1;
                try {
                    ObjectInput in = call.getInputStream();
                    // One HListInterface argument, rebuilt from the stream before the call.
                    arg1 = (HListInterface) in.readObject();
                } catch (java.io.IOException iOException) {
                    throw new UnmarshalException("error unmarshalling arguments",
                            iOException);
                } catch (java.lang.ClassNotFoundException classNotFoundException) {
                    throw new UnmarshalException("error unmarshalling arguments",
                            classNotFoundException);
                } finally {
                    call.releaseInputStream();
                }
                server._setResponseOverlays(arg1);
                try {
                    call.getResultStream(true);
                } catch (java.io.IOException ioe) {
                    throw new MarshalException("error marshalling return",
                            ioe);
                }
                break;
            }
            case 81: {  // _setResponseStatistic(String)
                String arg1;
                try {
                    ObjectInput in = call.getInputStream();
                    // Sends the statistic as a String. Operation 245 is a separate setter that
                    // takes StatisticTypes.
                    arg1 = (String) in.readObject();
                } catch (java.io.IOException iOException) {
                    throw new UnmarshalException("error unmarshalling arguments",
                            iOException);
                } catch (java.lang.ClassNotFoundException classNotFoundException) {
                    throw new UnmarshalException("error unmarshalling arguments",
                            classNotFoundException);
                } finally {
                    call.releaseInputStream();
                }
                server._setResponseStatistic(arg1);
                try {
                    call.getResultStream(true);
                } catch (java.io.IOException ioe) {
                    throw new MarshalException("error marshalling return",
                            ioe);
                }
                break;
            }
            case 82: {  // _setRow(int, HListInterface, HListInterface)
                int arg1;
                HListInterface arg2;
                HListInterface arg3;
                try {
                    ObjectInput in = call.getInputStream();
                    // Same int, list, list layout as operation 71, also with an int reply.
                    // Operation 248 is a separate setRow that takes an int and an Object[].
                    arg1 = in.readInt();
                    arg2 = (HListInterface) in.readObject();
                    arg3 = (HListInterface) in.readObject();
                } catch (java.io.IOException iOException) {
                    throw new UnmarshalException("error unmarshalling arguments",
                            iOException);
                } catch (java.lang.ClassNotFoundException classNotFoundException) {
                    throw new UnmarshalException("error unmarshalling arguments",
                            classNotFoundException);
                } finally {
                    call.releaseInputStream();
                }
                int result = server._setRow(arg1, arg2, arg3);
                try {
                    ObjectOutput out = call.getResultStream(true);
                    out.writeInt(result);
                } catch (java.io.IOException iOException) {
                    throw new MarshalException("error marshalling return",
                            iOException);
                }
                break;
            }
            case 83: {  // _setSampleSize(int)
                int arg1;
                try {
                    ObjectInput in = call.getInputStream();
                    // One int argument. The getter at operation 51 returns an int.
                    arg1 = in.readInt();
                } catch (java.io.IOException iOException) {
                    throw new UnmarshalException("error unmarshalling arguments",
                            iOException);
                } finally {
                    call.releaseInputStream();
                }
                server._setSampleSize(arg1);
                try {
                    call.getResultStream(true);
                } catch (java.io.IOException ioe) {
                    throw new MarshalException("error marshalling return",
                            ioe);
                }
                break;
            }
            case 84: {  // _setSortOrder(String)
                String arg1;
                try {
                    ObjectInput in = call.getInputStream();
                    // String form of the sort order. Operation 249 sends a SortOrders object
                    // instead.
                    arg1 = (String) in.readObject();
                } catch (java.io.IOException iOException) {
                    throw new UnmarshalException("error unmarshalling arguments",
                            iOException);
                } catch (java.lang.ClassNotFoundException classNotFoundException) {
                    throw new UnmarshalException("error unmarshalling arguments",
                            classNotFoundException);
                } finally {
                    call.releaseInputStream();
                }
                server._setSortOrder(arg1);
                try {
                    call.getResultStream(true);
                } catch (java.io.IOException ioe) {
                    throw new MarshalException("error marshalling return",
                            ioe);
                }
                break;
            }
            case 85: {  // _setSource(String)
                String arg1;
                try {
                    ObjectInput in = call.getInputStream();
                    // One String in and an int out. Operation 251 is a void setSource without the
                    // leading underscore.
                    arg1 = (String) in.readObject();
                } catch (java.io.IOException iOException) {
                    throw new UnmarshalException("error unmarshalling arguments",
                            iOException);
                } catch (java.lang.ClassNotFoundException classNotFoundException) {
                    throw new UnmarshalException("error unmarshalling arguments",
                            classNotFoundException);
                } finally {
                    call.releaseInputStream();
                }
                int result = server._setSource(arg1);
                try {
                    ObjectOutput out = call.getResultStream(true);
                    out.writeInt(result);
                } catch (java.io.IOException iOException) {
                    throw new MarshalException("error marshalling return",
                            iOException);
                }
                break;
            }
            case 86: {  // _setStatisticFormat(String)
                String arg1;
                try {
                    ObjectInput in = call.getInputStream();
                    // One String argument and a void reply.
                    arg1 = (String) in.readObject();
                } catch (java.io.IOException iOException) {
                    throw new UnmarshalException("error unmarshalling arguments",
                            iOException);
                } catch (java.lang.ClassNotFoundException classNotFoundException) {
                    throw new UnmarshalException("error unmarshalling arguments",
                            classNotFoundException);
                } finally {
                    call.releaseInputStream();
                }
                server._setStatisticFormat(arg1);
                try {
                    call.getResultStream(true);
                } catch (java.io.IOException ioe) {
                    throw new MarshalException("error marshalling return",
                            ioe);
                }
                break;
            }
            case 87: {  // _setStatisticLabels(HListInterface)
                HListInterface arg1;
                try {
                    ObjectInput in = call.getInputStream();
                    // One HListInterface argument. The getter at operation 54 returns the same
                    // type.
                    arg1 = (HListInterface) in.readObject();
                } catch (java.io.IOException iOException) {
                    throw new UnmarshalException("error unmarshalling arguments",
                            iOException);
                } catch (java.lang.ClassNotFoundException classNotFoundException) {
                    throw new UnmarshalException("error unmarshalling arguments",
                            classNotFoundException);
                } finally {
                    call.releaseInputStream();
                }
                server._setStatisticLabels(arg1);
                try {
                    call.getResultStream(true);
                } catch (java.io.IOException ioe) {
                    throw new MarshalException("error marshalling return",
                            ioe);
                }
                break;
            }
            case 88: {  // _setSubGroupName(String)
                String arg1;
                try {
                    ObjectInput in = call.getInputStream();
                    // One String argument and a void reply.
                    arg1 = (String) in.readObject();
                } catch (java.io.IOException iOException) {
                    throw new UnmarshalException("error unmarshalling arguments",
                            iOException);
                } catch (java.lang.ClassNotFoundException classNotFoundException) {
                    throw new UnmarshalException("error unmarshalling arguments",
                            classNotFoundException);
                } finally {
                    call.releaseInputStream();
                }
                server._setSubGroupName(arg1);
                try {
                    call.getResultStream(true);
                } catch (java.io.IOException ioe) {
                    throw new MarshalException("error marshalling return",
                            ioe);
                }
                break;
            }
            case 89: {  // _setWhere(HListInterface)
                HListInterface arg1;
                try {
                    ObjectInput in = call.getInputStream();
                    // This overload of _setWhere takes an HListInterface. Operation 90 is the
                    // String overload, and only the operation number tells the two apart.
                    arg1 = (HListInterface) in.readObject();
                } catch (java.io.IOException iOException) {
                    throw new UnmarshalException("error unmarshalling arguments",
                            iOException);
                } catch (java.lang.ClassNotFoundException classNotFoundException) {
                    throw new UnmarshalException("error unmarshalling arguments",
                            classNotFoundException);
                } finally {
                    call.releaseInputStream();
                }
                server._setWhere(arg1);
                try {
                    call.getResultStream(true);
                } catch (java.io.IOException ioe) {
                    throw new MarshalException("error marshalling return",
                            ioe);
                }
                break;
            }
            case 90: {  // _setWhere(String)
                String arg1;
                try {
                    ObjectInput in = call.getInputStream();
                    // The String overload of _setWhere. Its number must stay 90 for callers that
                    // choose this overload.
                    arg1 = (String) in.readObject();
                } catch (java.io.IOException iOException) {
                    throw new UnmarshalException("error unmarshalling arguments",
                            iOException);
                } catch (java.lang.ClassNotFoundException classNotFoundException) {
                    throw new UnmarshalException("error unmarshalling arguments",
                            classNotFoundException);
                } finally {
                    call.releaseInputStream();
                }
                server._setWhere(arg1);
                try {
                    call.getResultStream(true);
                } catch (java.io.IOException ioe) {
                    throw new MarshalException("error marshalling return",
                            ioe);
                }
                break;
            }
            case 91: {  // _setXName(String)
                String arg1;
                try {
                    ObjectInput in = call.getInputStream();
                    // One String argument and a void reply.
                    arg1 = (String) in.readObject();
                } catch (java.io.IOException iOException) {
                    throw new UnmarshalException("error unmarshalling arguments",
                            iOException);
                } catch (java.lang.ClassNotFoundException classNotFoundException) {
                    throw new UnmarshalException("error unmarshalling arguments",
                            classNotFoundException);
                } finally {
                    call.releaseInputStream();
                }
                server._setXName(arg1);
                try {
                    call.getResultStream(true);
                } catch (java.io.IOException ioe) {
                    throw new MarshalException("error marshalling return",
                            ioe);
                }
                break;
            }
            case 92: {  // _setYName(String)
                String arg1;
                try {
                    ObjectInput in = call.getInputStream();
                    // One String argument and a void reply.
                    arg1 = (String) in.readObject();
                } catch (java.io.IOException iOException) {
                    throw new UnmarshalException("error unmarshalling arguments",
                            iOException);
                } catch (java.lang.ClassNotFoundException classNotFoundException) {
                    throw new UnmarshalException("error unmarshalling arguments",
                            classNotFoundException);
                } finally {
                    call.releaseInputStream();
                }
                server._setYName(arg1);
                try {
                    call.getResultStream(true);
                } catch (java.io.IOException ioe) {
                    throw new MarshalException("error marshalling return",
                            ioe);
                }
                break;
            }
            case 93: {  // _validate()
                call.releaseInputStream();
                // No arguments are read. The String result is serialized back, and null is
                // allowed.
                String result = server._validate();
                try {
                    ObjectOutput out = call.getResultStream(true);
                    out.writeObject(result);
                } catch (java.io.IOException iOException) {
                    throw new MarshalException("error marshalling return",
                            iOException);
                }
                break;
            }
            case 94: {  // addColumn(int, Class, Object)
                int arg1;
                Class arg2;
                Object arg3;
                try {
                    ObjectInput in = call.getInputStream();
                    // The read order is int, then the Class, then the default Object.
                    // Deserializing a Class needs that class to be loadable here, or
                    // ClassNotFoundException turns into UnmarshalException.
                    arg1 = in.readInt();
                    arg2 = (Class) in.readObject();
                    arg3 = (Object) in.readObject();
                } catch (java.io.IOException iOException) {
                    throw new UnmarshalException("error unmarshalling arguments",
                            iOException);
                } catch (java.lang.ClassNotFoundException classNotFoundException) {
                    throw new UnmarshalException("error unmarshalling arguments",
                            classNotFoundException);
                } finally {
                    call.releaseInputStream();
                }
                server.addColumn(arg1, arg2, arg3);
                try {
                    call.getResultStream(true);
                } catch (java.io.IOException ioe) {
                    throw new MarshalException("error marshalling return",
                            ioe);
                }
                break;
            }
            case 95: {  // addContentsChangedListener(ContentsChangedListener)
                ContentsChangedListener arg1;
                try {
                    ObjectInput in = call.getInputStream();
                    // The listener is the object readObject rebuilds from the stream, and that
                    // rebuilt object is what the server method receives.
                    arg1 = (ContentsChangedListener) in.readObject();
                } catch (java.io.IOException iOException) {
                    throw new UnmarshalException("error unmarshalling arguments",
                            iOException);
                } catch (java.lang.ClassNotFoundException classNotFoundException) {
                    throw new UnmarshalException("error unmarshalling arguments",
                            classNotFoundException);
                } finally {
                    call.releaseInputStream();
                }
                server.addContentsChangedListener(arg1);
                try {
                    call.getResultStream(true);
                } catch (java.io.IOException ioe) {
                    throw new MarshalException("error marshalling return",
                            ioe);
                }
                break;
            }
            case 96: {  // addRow(int)
                int arg1;
                try {
                    ObjectInput in = call.getInputStream();
                    // The addRow(int) overload takes a lone int. Operation 97 also carries an
                    // Object[], and only the operation number decides which overload runs.
                    arg1 = in.readInt();
                } catch (java.io.IOException iOException) {
                    throw new UnmarshalException("error unmarshalling arguments",
                            iOException);
                } finally {
                    call.releaseInputStream();
                }
                server.addRow(arg1);
                try {
                    call.getResultStream(true);
                } catch (java.io.IOException ioe) {
                    throw new MarshalException("error marshalling return",
                            ioe);
                }
                break;
            }
            case 97: {  // addRow(int, Object[])
                int arg1;
                Object[] arg2;
                try {
                    ObjectInput in = call.getInputStream();
                    // An int first, then the row values as one serialized Object[].
                    arg1 = in.readInt();
                    arg2 = (Object[]) in.readObject();
                } catch (java.io.IOException iOException) {
                    throw new UnmarshalException("error unmarshalling arguments",
                            iOException);
                } catch (java.lang.ClassNotFoundException classNotFoundException) {
                    throw new UnmarshalException("error unmarshalling arguments",
                            classNotFoundException);
                } finally {
                    call.releaseInputStream();
                }
                server.addRow(arg1, arg2);
                try {
                    call.getResultStream(true);
                } catch (java.io.IOException ioe) {
                    throw new MarshalException("error marshalling return",
                            ioe);
                }
                break;
            }
            case 98: {  // apply(ApplyInterface)
                ApplyInterface arg1;
                try {
                    ObjectInput in = call.getInputStream();
                    // The ApplyInterface argument is rebuilt from the stream, so the server
                    // receives this rebuilt object.
                    arg1 = (ApplyInterface) in.readObject();
                } catch (java.io.IOException iOException) {
                    throw new UnmarshalException("error unmarshalling arguments",
                            iOException);
                } catch (java.lang.ClassNotFoundException classNotFoundException) {
                    throw new UnmarshalException("error unmarshalling arguments",
                            classNotFoundException);
                } finally {
                    call.releaseInputStream();
                }
                server.apply(arg1);
                try {
                    call.getResultStream(true);
                } catch (java.io.IOException ioe) {
                    throw new MarshalException("error marshalling return",
                            ioe);
                }
                break;
            }
            case 99: {  // close()
                call.releaseInputStream();
                // No arguments and no reply payload. It is separate from _close at operation 16,
                // which returns an int.
                server.close();
                try {
                    call.getResultStream(true);
                } catch (java.io.IOException ioe) {
                    throw new MarshalException("error marshalling return",
                            ioe);
                }
                break;
            }
            case 100: {  // commitRow()
                call.releaseInputStream();
                // Same empty layout as _commitRow at operation 17, but it calls a different server
                // method.
                server.commitRow();
                try {
                    call.getResultStream(true);
                } catch (java.io.IOException ioe) {
                    throw new MarshalException("error marshalling return",
                            ioe);
                }
                break;
            }
            case 101: {  // contains(Object)
                Object arg1;
                try {
                    ObjectInput in = call.getInputStream();
                    // One Object argument, which may be null. The boolean result goes back as a
                    // single writeBoolean byte.
                    arg1 = (Object) in.readObject();
                } catch (java.io.IOException iOException) {
                    throw new UnmarshalException("error unmarshalling arguments",
                            iOException);
                } catch (java.lang.ClassNotFoundException classNotFoundException) {
                    throw new UnmarshalException("error unmarshalling arguments",
                            classNotFoundException);
                } finally {
                    call.releaseInputStream();
                }
                boolean result = server.contains(arg1);
                try {
                    ObjectOutput out = call.getResultStream(true);
                    out.writeBoolean(result);
                } catch (java.io.IOException iOException) {
                    throw new MarshalException("error marshalling return",
                            iOException);
                }
                break;
            }
            case 102: {  // contentsChanged(ContentsChangedEvent)
                ContentsChangedEvent arg1;
                try {
                    ObjectInput in = call.getInputStream();
                    // The event object is rebuilt from the stream and passed to the server. The
                    // reply carries no value.
                    arg1 = (ContentsChangedEvent) in.readObject();
                } catch (java.io.IOException iOException) {
                    throw new UnmarshalException("error unmarshalling arguments",
                            iOException);
                } catch (java.lang.ClassNotFoundException classNotFoundException) {
                    throw new UnmarshalException("error unmarshalling arguments",
                            classNotFoundException);
                } finally {
                    call.releaseInputStream();
                }
                server.contentsChanged(arg1);
                try {
                    call.getResultStream(true);
                } catch (java.io.IOException ioe) {
                    throw new MarshalException("error marshalling return",
                            ioe);
                }
                break;
            }
            case 103: {  // count()
                call.releaseInputStream();
                // No arguments. The int count is written back with writeInt.
                int result = server.count();
                try {
                    ObjectOutput out = call.getResultStream(true);
                    out.writeInt(result);
                } catch (java.io.IOException iOException) {
                    throw new MarshalException("error marshalling return",
                            iOException);
                }
                break;
            }
            case 104: {  // countColumns(int)
                int arg1;
                try {
                    ObjectInput in = call.getInputStream();
                    // One int in and one int out, both as primitives.
                    arg1 = in.readInt();
                } catch (java.io.IOException iOException) {
                    throw new UnmarshalException("error unmarshalling arguments",
                            iOException);
                } finally {
                    call.releaseInputStream();
                }
                int result = server.countColumns(arg1);
                try {
                    ObjectOutput out = call.getResultStream(true);
                    out.writeInt(result);
                } catch (java.io.IOException iOException) {
                    throw new MarshalException("error marshalling return",
                            iOException);
                }
                break;
            }
            case 105: {  // countNodeChildren(int)
                int arg1;
                try {
                    ObjectInput in = call.getInputStream();
                    // One int in and one int out. The same layout is used for countRows at
                    // operation 106.
                    arg1 = in.readInt();
                } catch (java.io.IOException iOException) {
                    throw new UnmarshalException("error unmarshalling arguments",
                            iOException);
                } finally {
                    call.releaseInputStream();
                }
                int result = server.countNodeChildren(arg1);
                try {
                    ObjectOutput out = call.getResultStream(true);
                    out.writeInt(result);
                } catch (java.io.IOException iOException) {
                    throw new MarshalException("error marshalling return",
                            iOException);
                }
                break;
            }
            case 106: {  // countRows(int)
                int arg1;
                try {
                    ObjectInput in = call.getInputStream();
                    // One int in and one int out. _countRows at operation 19 is a separate method
                    // with the same layout.
                    arg1 = in.readInt();
                } catch (java.io.IOException iOException) {
                    throw new UnmarshalException("error unmarshalling arguments",
                            iOException);
                } finally {
                    call.releaseInputStream();
                }
                int result = server.countRows(arg1);
                try {
                    ObjectOutput out = call.getResultStream(true);
                    out.writeInt(result);
                } catch (java.io.IOException iOException) {
                    throw new MarshalException("error marshalling return",
                            iOException);
                }
                break;
            }
            case 107: {  // deleteColumn(int)
                int arg1;
                try {
                    ObjectInput in = call.getInputStream();
                    // One int argument and a void reply.
                    arg1 = in.readInt();
                } catch (java.io.IOException iOException) {
                    throw new UnmarshalException("error unmarshalling arguments",
                            iOException);
                } finally {
                    call.releaseInputStream();
                }
                server.deleteColumn(arg1);
                try {
                    call.getResultStream(true);
                } catch (java.io.IOException ioe) {
                    throw new MarshalException("error marshalling return",
                            ioe);
                }
                break;
            }
            case 108: {  // deleteRow(int)
                int arg1;
                try {
                    ObjectInput in = call.getInputStream();
                    // One int argument and a void reply. _deleteRow at operation 20 is a separate
                    // method that returns an int.
                    arg1 = in.readInt();
                } catch (java.io.IOException iOException) {
                    throw new UnmarshalException("error unmarshalling arguments",
                            iOException);
                } finally {
                    call.releaseInputStream();
                }
                server.deleteRow(arg1);
                try {
                    call.getResultStream(true);
                } catch (java.io.IOException ioe) {
                    throw new MarshalException("error marshalling return",
                            ioe);
                }
                break;
            }
            case 109: {  // disableEvents()
                call.releaseInputStream();
                // No arguments and no reply payload.
                server.disableEvents();
                try {
                    call.getResultStream(true);
                } catch (java.io.IOException ioe) {
                    throw new MarshalException("error marshalling return",
                            ioe);
                }
                break;
            }
            case 110: {  // disableSummarize()
                call.releaseInputStream();
                // No arguments and no reply payload. Operation 113 has the same layout.
                server.disableSummarize();
                try {
                    call.getResultStream(true);
                } catch (java.io.IOException ioe) {
                    throw new MarshalException("error marshalling return",
                            ioe);
                }
                break;
            }
            case 111: {  // enableEvents()
                call.releaseInputStream();
                // No arguments and no reply payload. Operation 112 takes a boolean on top of the
                // same reply shape.
                server.enableEvents();
                try {
                    call.getResultStream(true);
                } catch (java.io.IOException ioe) {
                    throw new MarshalException("error marshalling return",
                            ioe);
                }
                break;
            }
            case 112: {  // enableEventsSilently(boolean)
                boolean arg1;
                try {
                    ObjectInput in = call.getInputStream();
                    // A single boolean byte read with readBoolean, followed by a void reply.
                    arg1 = in.readBoolean();
                } catch (java.io.IOException iOException) {
                    throw new UnmarshalException("error unmarshalling arguments",
                            iOException);
                } finally {
                    call.releaseInputStream();
                }
                server.enableEventsSilently(arg1);
                try {
                    call.getResultStream(true);
                } catch (java.io.IOException ioe) {
                    throw new MarshalException("error marshalling return",
                            ioe);
                }
                break;
            }
            case 113: {  // enableSummarize()
                call.releaseInputStream();
                // No arguments and no reply payload, like operation 110.
                server.enableSummarize();
                try {
                    call.getResultStream(true);
                } catch (java.io.IOException ioe) {
                    throw new MarshalException("error marshalling return",
                            ioe);
                }
                break;
            }
            case 114: {  // equals(StaticOrderedCollectionInterface)
                StaticOrderedCollectionInterface arg1;
                try {
                    ObjectInput in = call.getInputStream();
                    // The cast gives arg1 the static type StaticOrderedCollectionInterface.
                    arg1 = (StaticOrderedCollectionInterface) in.readObject();
                } catch (java.io.IOException iOException) {
                    throw new UnmarshalException("error unmarshalling arguments",
                            iOException);
                } catch (java.lang.ClassNotFoundException classNotFoundException) {
                    throw new UnmarshalException("error unmarshalling arguments",
                            classNotFoundException);
                } finally {
                    call.releaseInputStream();
                }
                // Java picks the equals overload from the static type of arg1. An equals that
                // takes StaticOrderedCollectionInterface is chosen if the server class has one;
                // otherwise the call resolves to equals(Object). The boolean result is sent as one
                // byte.
                boolean result = server.equals(arg1);
                try {
                    ObjectOutput out = call.getResultStream(true);
                    out.writeBoolean(result);
                } catch (java.io.IOException iOException) {
                    throw new MarshalException("error marshalling return",
                            iOException);
                }
                break;
            }
            case 115: {  // formatValues(int, Object[])
                int arg1;
                Object[] arg2;
                try {
                    ObjectInput in = call.getInputStream();
                    arg1 = in.readInt();
                    // The int comes first, then the Object[] values. The String[] result is
                    // written as one serialized array.
                    arg2 = (Object[]) in.readObject();
                } catch (java.io.IOException iOException) {
                    throw new UnmarshalException("error unmarshalling arguments",
                            iOException);
                } catch (java.lang.ClassNotFoundException classNotFoundException) {
                    throw new UnmarshalException("error unmarshalling arguments",
                            classNotFoundException);
                } finally {
                    call.releaseInputStream();
                }
                String[] result = server.formatValues(arg1, arg2);
                try {
                    ObjectOutput out = call.getResultStream(true);
                    out.writeObject(result);
                } catch (java.io.IOException iOException) {
                    throw new MarshalException("error marshalling return",
                            iOException);
                }
                break;
            }
            case 116: {  // get(int)
                int arg1;
                try {
                    ObjectInput in = call.getInputStream();
                    // Example: a caller asking for get(5) sends opnum 116 and the int 5. readInt
                    // yields 5, server.get(5) runs, and whatever Object it returns is serialized
                    // back.
                    arg1 = in.readInt();
                } catch (java.io.IOException iOException) {
                    throw new UnmarshalException("error unmarshalling arguments",
                            iOException);
                } finally {
                    call.releaseInputStream();
                }
                Object result = server.get(arg1);
                try {
                    ObjectOutput out = call.getResultStream(true);
                    out.writeObject(result);
                } catch (java.io.IOException iOException) {
                    throw new MarshalException("error marshalling return",
                            iOException);
                }
                break;
            }
            case 117: {  // getBufferBlocks()
                call.releaseInputStream();
                // int getter. Operation 209 sends an int the other way.
                int result =
                        server.getBufferBlocks();
                try {
                    ObjectOutput out = call.getResultStream(true);
                    out.writeInt(result);
                } catch (java.io.IOException iOException) {
                    throw new MarshalException("error marshalling return",
                            iOException);
                }
                break;
            }
            case 118: {  // getBufferSize()
                call.releaseInputStream();
                // int getter. Operation 210 sends an int the other way.
                int result =
                        server.getBufferSize();
                try {
                    ObjectOutput out = call.getResultStream(true);
                    out.writeInt(result);
                } catch (java.io.IOException iOException) {
                    throw new MarshalException("error marshalling return",
                            iOException);
                }
                break;
            }
            case 119: {  // getCategoryName()
                call.releaseInputStream();
                // String getter. _getCategoryName at operation 24 is a separate method with the
                // same layout.
                String result = server.getCategoryName();
                try {
                    ObjectOutput out = call.getResultStream(true);
                    out.writeObject(result);
                } catch (java.io.IOException iOException) {
                    throw new MarshalException("error marshalling return",
                            iOException);
                }
                break;
            }
            case 120: {  // getCategoryStatistic()
                call.releaseInputStream();
                // Returns StatisticTypes as a serialized object. Operation 121 is a separate
                // getter that returns a String instead.
                StatisticTypes result = server.getCategoryStatistic();
                try {
                    ObjectOutput out = call.getResultStream(true);
                    out.writeObject(result);
                } catch (java.io.IOException iOException) {
                    throw new MarshalException("error marshalling return",
                            iOException);
                }
                break;
            }
            case 121: {  // getCategoryStatisticString()
                call.releaseInputStream();
                // String getter. Operation 214 is the setter that takes a String.
                String result =
                        server.getCategoryStatisticString();
                try {
                    ObjectOutput out = call.getResultStream(true);
                    out.writeObject(result);
                } catch (java.io.IOException iOException) {
                    throw new MarshalException("error marshalling return",
                            iOException);
                }
                break;
            }
            case 122: {  // getCell(int, int)
                int arg1;
                int arg2;
                try {
                    ObjectInput in = call.getInputStream();
                    // Two ints read in order, arg1 then arg2. The Object found is serialized back
                    // and may be null.
                    arg1 = in.readInt();
                    arg2 = in.readInt();
                } catch (java.io.IOException iOException) {
                    throw new UnmarshalException("error unmarshalling arguments",
                            iOException);
                } finally {
                    call.releaseInputStream();
                }
                Object result = server.getCell(arg1, arg2);
                try {
                    ObjectOutput out = call.getResultStream(true);
                    out.writeObject(result);
                } catch (java.io.IOException iOException) {
                    throw new MarshalException("error marshalling return",
                            iOException);
                }
                break;
            }
            case 123: {  // getCellClass(int, int)
                int arg1;
                int arg2;
                try {
                    ObjectInput in = call.getInputStream();
                    arg1 = in.readInt();
                    arg2 = in.readInt();
                } catch (java.io.IOException iOException) {
                    throw new UnmarshalException("error unmarshalling arguments",
                            iOException);
                } finally {
                    call.releaseInputStream();
                }
                // A Class result is serialized by its descriptor, so the caller needs that class
                // available in order to read the reply.
                Class result = server.getCellClass(arg1, arg2);
                try {
                    ObjectOutput out = call.getResultStream(true);
                    out.writeObject(result);
                } catch (java.io.IOException iOException) {
                    throw new MarshalException("error marshalling return",
                            iOException);
                }
                break;
            }
            case 124: {  // getCellClasses(int, int, int, int)
                int arg1;
                int arg2;
                int arg3;
                int arg4;
                try {
                    ObjectInput in = call.getInputStream();
                    // Four ints read in order, arg1 through arg4. The Class[][] reply travels as
                    // one serialized two-dimensional array.
                    arg1 = in.readInt();
                    arg2 = in.readInt();
                    arg3 = in.readInt();
                    arg4 = in.readInt();
                } catch (java.io.IOException iOException) {
                    throw new UnmarshalException("error unmarshalling arguments",
                            iOException);
                } finally {
                    call.releaseInputStream();
                }
                Class[][] result = server.getCellClasses(arg1, arg2, arg3,
                        arg4);
                try {
                    ObjectOutput out = call.getResultStream(true);
                    out.writeObject(result);
                } catch (java.io.IOException iOException) {
                    throw new MarshalException("error marshalling return",
                            iOException);
                }
                break;
            }
            case 125: {  // getCells(int, int, int, int)
                int arg1;
                int arg2;
                int arg3;
                int arg4;
                try {
                    ObjectInput in = call.getInputStream();
                    // Four ints in the same order as operation 124. The Object[][] reply is
                    // written as one object, and null cells are kept.
                    arg1 = in.readInt();
                    arg2 = in.readInt();
                    arg3 = in.readInt();
                    arg4 = in.readInt();
                } catch (java.io.IOException iOException) {
                    throw new UnmarshalException("error unmarshalling arguments",
                            iOException);
                } finally {
                    call.releaseInputStream();
                }
                Object[][] result = server.getCells(arg1, arg2, arg3, arg4);
                try {
                    ObjectOutput out = call.getResultStream(true);
                    out.writeObject(result);
                } catch (java.io.IOException iOException) {
                    throw new MarshalException("error marshalling return",
                            iOException);
                }
                break;
            }
            case 126: {  // getClassifierCutoff()
                call.releaseInputStream();
                // int getter. _getClassifierCutoff at operation 26 is a separate method with the
                // same layout.
                int result =
                        server.getClassifierCutoff();
                try {
                    ObjectOutput out = call.getResultStream(true);
                    out.writeInt(result);
                } catch (java.io.IOException iOException) {
                    throw new MarshalException("error marshalling return",
                            iOException);
                }
                break;
            }
            case 127: {  // getColumn(int)
                int arg1;
                try {
                    ObjectInput in = call.getInputStream();
                    // One int in. The Object[] reply is serialized whole.
                    arg1 = in.readInt();
                } catch (java.io.IOException iOException) {
                    throw new UnmarshalException("error unmarshalling arguments",
                            iOException);
                } finally {
                    call.releaseInputStream();
                }
                Object[] result = server.getColumn(arg1);
                try {
                    ObjectOutput out = call.getResultStream(true);
                    out.writeObject(result);
                } catch (java.io.IOException iOException) {
                    throw new MarshalException("error marshalling return",
                            iOException);
                }
                break;
            }
            case 128: {  // getColumnClass(int)
                int arg1;
                try {
                    ObjectInput in = call.getInputStream();
                    // One int in and a Class out. The caller must be able to load that class to
                    // read the reply.
                    arg1 = in.readInt();
                } catch (java.io.IOException iOException) {
                    throw new UnmarshalException("error unmarshalling arguments",
                            iOException);
                } finally {
                    call.releaseInputStream();
                }
                Class result = server.getColumnClass(arg1);
                try {
                    ObjectOutput out = call.getResultStream(true);
                    out.writeObject(result);
                } catch (java.io.IOException iOException) {
                    throw new MarshalException("error marshalling return",
                            iOException);
                }
                break;
            }
            case 129: {  // getColumnClasses(int, int)
                int arg1;
                int arg2;
                try {
                    ObjectInput in = call.getInputStream();
                    arg1 = in.readInt();
                    // Two ints in. The Class[] reply is one serialized array.
                    arg2 = in.readInt();
                } catch (java.io.IOException iOException) {
                    throw new UnmarshalException("error unmarshalling arguments",
                            iOException);
                } finally {
                    call.releaseInputStream();
                }
                Class[] result = server.getColumnClasses(arg1, arg2);
                try {
                    ObjectOutput out = call.getResultStream(true);
                    out.writeObject(result);
                } catch (java.io.IOException iOException) {
                    throw new MarshalException("error marshalling return",
                            iOException);
                }
                break;
            }
            case 130: {  // getColumnCount()
                call.releaseInputStream();
                // int getter. _getColumnCount at operation 30 is a separate method with the same
                // layout.
                int result =
                        server.getColumnCount();
                try {
                    ObjectOutput out = call.getResultStream(true);
                    out.writeInt(result);
                } catch (java.io.IOException iOException) {
                    throw new MarshalException("error marshalling return",
                            iOException);
                }
                break;
            }
            case 131: {  // getColumnDefaultValue(int)
                int arg1;
                try {
                    ObjectInput in = call.getInputStream();
                    // One int in and a single Object out, which may be null.
                    arg1 = in.readInt();
                } catch (java.io.IOException iOException) {
                    throw new UnmarshalException("error unmarshalling arguments",
                            iOException);
                } finally {
                    call.releaseInputStream();
                }
                Object result = server.getColumnDefaultValue(arg1);
                try {
                    ObjectOutput out = call.getResultStream(true);
                    out.writeObject(result);
                } catch (java.io.IOException iOException) {
                    throw new MarshalException("error marshalling return",
                            iOException);
                }
                break;
            }
            case 132: {  // getColumnDefaultValues(int, int)
                int arg1;
                int arg2;
                try {
                    ObjectInput in = call.getInputStream();
                    arg1 = in.readInt();
                    // Two ints in. The Object[] reply is serialized whole.
                    arg2 = in.readInt();
                } catch (java.io.IOException iOException) {
                    throw new UnmarshalException("error unmarshalling arguments",
                            iOException);
                } finally {
                    call.releaseInputStream();
                }
                Object[] result = server.getColumnDefaultValues(arg1, arg2);
                try {
                    ObjectOutput out = call.getResultStream(true);
                    out.writeObject(result);
                } catch (java.io.IOException iOException) {
                    throw new MarshalException("error marshalling return",
                            iOException);
                }
                break;
            }
            case 133: {  // getColumnIndex(String)
                String arg1;
                try {
                    ObjectInput in = call.getInputStream();
                    // One String in and an int out.
                    arg1 = (String) in.readObject();
                } catch (java.io.IOException iOException) {
                    throw new UnmarshalException("error unmarshalling arguments",
                            iOException);
                } catch (java.lang.ClassNotFoundException classNotFoundException) {
                    throw new UnmarshalException("error unmarshalling arguments",
                            classNotFoundException);
                } finally {
                    call.releaseInputStream();
                }
                int result = server.getColumnIndex(arg1);
                try {
                    ObjectOutput out = call.getResultStream(true);
                    out.writeInt(result);
                } catch (java.io.IOException iOException) {
                    throw new MarshalException("error marshalling return",
                            iOException);
                }
                break;
            }
            case 134: {  // getColumnInfo(int, String)
                int arg1;
                String arg2;
                try {
                    ObjectInput in = call.getInputStream();
                    // The int comes first and the String second, the reverse of the order in
                    // _RemoteObject_setupServer at operation 13.
                    arg1 = in.readInt();
                    arg2 = (String) in.readObject();
                } catch (java.io.IOException iOException) {
                    throw new UnmarshalException("error unmarshalling arguments",
                            iOException);
                } catch (java.lang.ClassNotFoundException classNotFoundException) {
                    throw new UnmarshalException("error unmarshalling arguments",
                            classNotFoundException);
                } finally {
                    call.releaseInputStream();
                }
                Object result = server.getColumnInfo(arg1, arg2);
                try {
                    ObjectOutput out = call.getResultStream(true);
                    out.writeObject(result);
                } catch (java.io.IOException iOException) {
                    throw new MarshalException("error marshalling return",
                            iOException);
                }
                break;
            }
            case 135: {  // getColumnInfoList(ColumnInfoTypes)
                ColumnInfoTypes arg1;
                try {
                    ObjectInput in = call.getInputStream();
                    // The ColumnInfoTypes argument is rebuilt from the stream. The String[] reply
                    // is one serialized array.
                    arg1 = (ColumnInfoTypes) in.readObject();
                } catch (java.io.IOException iOException) {
                    throw new UnmarshalException("error unmarshalling arguments",
                            iOException);
                } catch (java.lang.ClassNotFoundException classNotFoundException) {
                    throw new UnmarshalException("error unmarshalling arguments",
                            classNotFoundException);
                } finally {
                    call.releaseInputStream();
                }
                String[] result = server.getColumnInfoList(arg1);
                try {
                    ObjectOutput out = call.getResultStream(true);
                    out.writeObject(result);
                } catch (java.io.IOException iOException) {
                    throw new MarshalException("error marshalling return",
                            iOException);
                }
                break;
            }
            case 136: {  // getColumnInfoNames()
                call.releaseInputStream();
                // No arguments. The String[] reply is one serialized array.
                String[] result = server.getColumnInfoNames();
                try {
                    ObjectOutput out = call.getResultStream(true);
                    out.writeObject(result);
                } catch (java.io.IOException iOException) {
                    throw new MarshalException("error marshalling return",
                            iOException);
                }
                break;
            }
            case 137: {  // getColumnInfoUsed()
                call.releaseInputStream();
                // String getter. Operation 221 is the setter that takes a String.
                String result = server.getColumnInfoUsed();
                try {
                    ObjectOutput out = call.getResultStream(true);
                    out.writeObject(result);
                } catch (java.io.IOException iOException) {
                    throw new MarshalException("error marshalling return",
                            iOException);
                }
                break;
            }
            case 138: {  // getColumnLabel(int)
                int arg1;
                try {
                    ObjectInput in = call.getInputStream();
                    // One int in and a single Object label out.
                    arg1 = in.readInt();
                } catch (java.io.IOException iOException) {
                    throw new UnmarshalException("error unmarshalling arguments",
                            iOException);
                } finally {
                    call.releaseInputStream();
                }
                Object result = server.getColumnLabel(arg1);
                try {
                    ObjectOutput out = call.getResultStream(true);
                    out.writeObject(result);
                } catch (java.io.IOException iOException) {
                    throw new MarshalException("error marshalling return",
                            iOException);
                }
                break;
            }
            case 139: {  // getColumnLabels(int, int)
                int arg1;
                int arg2;
                try {
                    ObjectInput in = call.getInputStream();
                    // Two ints in. The Object[] reply holds the labels.
                    arg1 = in.readInt();
                    arg2 = in.readInt();
                } catch (java.io.IOException iOException) {
                    throw new UnmarshalException("error unmarshalling arguments",
                            iOException);
                } finally {
                    call.releaseInputStream();
                }
                Object[] result = server.getColumnLabels(arg1, arg2);
                try {
                    ObjectOutput out = call.getResultStream(true);
                    out.writeObject(result);
                } catch (java.io.IOException iOException) {
                    throw new MarshalException("error marshalling return",
                            iOException);
                }
                break;
            }
            case 140: {  // getConfidenceLevel()
                call.releaseInputStream();
                // The double result goes back as eight bytes through writeDouble.
                // _getConfidenceLevel at operation 32 uses the same layout.
                double result =
                        server.getConfidenceLevel();
                try {
                    ObjectOutput out = call.getResultStream(true);
                    out.writeDouble(result);
                } catch (java.io.IOException iOException) {
                    throw new MarshalException("error marshalling return",
                            iOException);
                }
                break;
            }
            case 141: {  // getDataSet()
                call.releaseInputStream();
                // String getter. The setDataSet at operation 223 takes a String.
                String result = server.getDataSet();
                try {
                    ObjectOutput out = call.getResultStream(true);
                    out.writeObject(result);
                } catch (java.io.IOException iOException) {
                    throw new MarshalException("error marshalling return",
                            iOException);
                }
                break;
            }
            case 142: {  // getDataSetName()
                call.releaseInputStream();
                // String getter with no arguments.
                String result = server.getDataSetName();
                try {
                    ObjectOutput out = call.getResultStream(true);
                    out.writeObject(result);
                } catch (java.io.IOException iOException) {
                    throw new MarshalException("error marshalling return",
                            iOException);
                }
                break;
            }
            case 143: {  // getDataSetOptions()
                call.releaseInputStream();
                // String getter with no arguments.
                String result = server.getDataSetOptions();
                try {
                    ObjectOutput out = call.getResultStream(true);
                    out.writeObject(result);
                } catch (java.io.IOException iOException) {
                    throw new MarshalException("error marshalling return",
                            iOException);
                }
                break;
            }
            case 144: {  // getDefaultIcon()
                call.releaseInputStream();
                // The IconInterface result is written with writeObject, so the returned object's
                // class must be serializable for the reply to go out.
                IconInterface result =
                        server.getDefaultIcon();
                try {
                    ObjectOutput out = call.getResultStream(true);
                    out.writeObject(result);
                } catch (java.io.IOException iOException) {
                    throw new MarshalException("error marshalling return",
                            iOException);
                }
                break;
            }
            case 145: {  // getDisplayedColumns()
                call.releaseInputStream();
                // No arguments. The String[] reply is one serialized array; operation 224 sends
                // the same type the other way.
                String[] result =
                        server.getDisplayedColumns();
                try {
                    ObjectOutput out = call.getResultStream(true);
                    out.writeObject(result);
                } catch (java.io.IOException iOException) {
                    throw new MarshalException("error marshalling return",
                            iOException);
                }
                break;
            }
            case 146: {  // getEntry()
                call.releaseInputStream();
                // String getter. Operation 225 is the setter that takes a String.
                String result = server.getEntry();
                try {
                    ObjectOutput out = call.getResultStream(true);
                    out.writeObject(result);
                } catch (java.io.IOException iOException) {
                    throw new MarshalException("error marshalling return",
                            iOException);
                }
                break;
            }
            case 147: {  // getExpandedIcon()
                call.releaseInputStream();
                // IconInterface getter with the same layout as operation 144.
                IconInterface result =
                        server.getExpandedIcon();
                try {
                    ObjectOutput out = call.getResultStream(true);
                    out.writeObject(result);
                } catch (java.io.IOException iOException) {
                    throw new MarshalException("error marshalling return",
                            iOException);
                }
                break;
            }
            case 148: {  // getExpandedSelectedIcon()
                call.releaseInputStream();
                // IconInterface getter with the same layout as operations 144 and 147.
                IconInterface result =
                        server.getExpandedSelectedIcon();
                try {
                    ObjectOutput out = call.getResultStream(true);
                    out.writeObject(result);
                } catch (java.io.IOException iOException) {
                    throw new MarshalException("error marshalling return",
                            iOException);
                }
                break;
            }
            case 149: {  // getFormattedCell(int, int)
                int arg1;
                int arg2;
                try {
                    ObjectInput in = call.getInputStream();
                    // Two ints read in order. A single String is written back.
                    arg1 = in.readInt();
                    arg2 = in.readInt();
                } catch (java.io.IOException iOException) {
                    throw new UnmarshalException("error unmarshalling arguments",
                            iOException);
                } finally {
                    call.releaseInputStream();
                }
                String result = server.getFormattedCell(arg1, arg2);
                try {
                    ObjectOutput out = call.getResultStream(true);
                    out.writeObject(result);
                } catch (java.io.IOException iOException) {
                    throw new MarshalException("error marshalling return",
                            iOException);
                }
                break;
            }
            case 150: {  // getFormattedCells(int, int, int, int)
                int arg1;
                int arg2;
                int arg3;
                int arg4;
                try {
                    ObjectInput in = call.getInputStream();
                    // Four ints read in order. The String[][] reply is one serialized
                    // two-dimensional array.
                    arg1 = in.readInt();
                    arg2 = in.readInt();
                    arg3 = in.readInt();
                    arg4 = in.readInt();
                } catch (java.io.IOException iOException) {
                    throw new UnmarshalException("error unmarshalling arguments",
                            iOException);
                } finally {
                    call.releaseInputStream();
                }
                String[][] result =
                        server.getFormattedCells(arg1, arg2, arg3, arg4);
                try {
                    ObjectOutput out = call.getResultStream(true);
                    out.writeObject(result);
                } catch (java.io.IOException iOException) {
                    throw new MarshalException("error marshalling return",
                            iOException);
                }
                break;
            }
            case 151: {  // getFormattedColumn(int)
                int arg1;
                try {
                    ObjectInput in = call.getInputStream();
                    // One int in and a String[] out.
                    arg1 = in.readInt();
                } catch (java.io.IOException iOException) {
                    throw new UnmarshalException("error unmarshalling arguments",
                            iOException);
                } finally {
                    call.releaseInputStream();
                }
                String[] result = server.getFormattedColumn(arg1);
                try {
                    ObjectOutput out = call.getResultStream(true);
                    out.writeObject(result);
                } catch (java.io.IOException iOException) {
                    throw new MarshalException("error marshalling return",
                            iOException);
                }
                break;
            }
            case 152: {  // getFormattedRow(int)
                int arg1;
                try {
                    ObjectInput in = call.getInputStream();
                    // One int in and a String[] out. Operation 229 sends a String[] the other way
                    // with an int in front.
                    arg1 = in.readInt();
                } catch (java.io.IOException iOException) {
                    throw new UnmarshalException("error unmarshalling arguments",
                            iOException);
                } finally {
                    call.releaseInputStream();
                }
                String[] result = server.getFormattedRow(arg1);
                try {
                    ObjectOutput out = call.getResultStream(true);
                    out.writeObject(result);
                } catch (java.io.IOException iOException) {
                    throw new MarshalException("error marshalling return",
                            iOException);
                }
                break;
            }
            case 153: {  // getGroupName()
                call.releaseInputStream();
                // String getter. _getGroupName at operation 35 is a separate method with the same
                // layout.
                String result = server.getGroupName();
                try {
                    ObjectOutput out = call.getResultStream(true);
                    out.writeObject(result);
                } catch (java.io.IOException iOException) {
                    throw new MarshalException("error marshalling return",
                            iOException);
                }
                break;
            }
            case 154: {  // getIndex(Object, int)
                Object arg1;
                int arg2;
                try {
                    ObjectInput in = call.getInputStream();
                    // The Object is read first and the int follows it on the stream, so the caller
                    // must write them in that order.
                    arg1 = (Object) in.readObject();
                    arg2 = in.readInt();
                } catch (java.io.IOException iOException) {
                    throw new UnmarshalException("error unmarshalling arguments",
                            iOException);
                } catch (java.lang.ClassNotFoundException classNotFoundException) {
                    throw new UnmarshalException("error unmarshalling arguments",
                            classNotFoundException);
                } finally {
                    call.releaseInputStream();
                }
                int result = server.getIndex(arg1, arg2);
                try {
                    ObjectOutput out = call.getResultStream(true);
                    out.writeInt(result);
                } catch (java.io.IOException iOException) {
                    throw new MarshalException("error marshalling return",
                            iOException);
                }
                break;
            }
            case 155: {  // getIndexColumn()
                call.releaseInputStream();
                // int getter. Operation 231 sends an int the other way.
                int result =
                        server.getIndexColumn();
                try {
                    ObjectOutput out = call.getResultStream(true);
                    out.writeInt(result);
                } catch (java.io.IOException iOException) {
                    throw new MarshalException("error marshalling return",
                            iOException);
                }
                break;
            }
            case 156: {  // getItems()
                call.releaseInputStream();
                // This is the getItems overload without arguments; operation 157 is getItems(int,
                // int). The returned Enumeration goes through writeObject like any other result.
                Enumeration result = server.getItems();
                try {
                    ObjectOutput out = call.getResultStream(true);
                    out.writeObject(result);
                } catch (java.io.IOException iOException) {
                    throw new MarshalException("error marshalling return",
                            iOException);
                }
                break;
            }
            case 157: {  // getItems(int, int)
                int arg1;
                int arg2;
                try {
                    ObjectInput in = call.getInputStream();
                    // Two ints read in order. The Enumeration reply goes through writeObject.
                    arg1 = in.readInt();
                    arg2 = in.readInt();
                } catch (java.io.IOException iOException) {
                    throw new UnmarshalException("error unmarshalling arguments",
                            iOException);
                } finally {
                    call.releaseInputStream();
                }
                Enumeration result = server.getItems(arg1, arg2);
                try {
                    ObjectOutput out = call.getResultStream(true);
                    out.writeObject(result);
                } catch (java.io.IOException iOException) {
                    throw new MarshalException("error marshalling return",
                            iOException);
                }
                break;
            }
            case 158: {  // getLastIndex(Object, int)
                Object arg1;
                int arg2;
                try {
                    ObjectInput in = call.getInputStream();
                    // Same Object-then-int layout as getIndex at operation 154.
                    arg1 = (Object) in.readObject();
                    arg2 = in.readInt();
                } catch (java.io.IOException iOException) {
                    throw new UnmarshalException("error unmarshalling arguments",
                            iOException);
                } catch (java.lang.ClassNotFoundException classNotFoundException) {
                    throw new UnmarshalException("error unmarshalling arguments",
                            classNotFoundException);
                } finally {
                    call.releaseInputStream();
                }
                int result = server.getLastIndex(arg1, arg2);
                try {
                    ObjectOutput out = call.getResultStream(true);
                    out.writeInt(result);
                } catch (java.io.IOException iOException) {
                    throw new MarshalException("error marshalling return",
                            iOException);
                }
                break;
            }
            case 159: {  // getLevelColumn()
                call.releaseInputStream();
                // int getter. Operation 233 sends an int the other way.
                int result =
                        server.getLevelColumn();
                try {
                    ObjectOutput out = call.getResultStream(true);
                    out.writeInt(result);
                } catch (java.io.IOException iOException) {
                    throw new MarshalException("error marshalling return",
                            iOException);
                }
                break;
            }
            case 160: {  // getMissingType()
                call.releaseInputStream();
                // The MissingTypes result is serialized as an object. Operation 161 is a separate
                // getter that returns a String.
                MissingTypes result = server.getMissingType();
                try {
                    ObjectOutput out = call.getResultStream(true);
                    out.writeObject(result);
                } catch (java.io.IOException iOException) {
                    throw new MarshalException("error marshalling return",
                            iOException);
                }
                break;
            }
            case 161: {  // getMissingTypeString()
                call.releaseInputStream();
                // String getter. Operation 235 is the setter that takes a String.
                String result =
                        server.getMissingTypeString();
                try {
                    ObjectOutput out = call.getResultStream(true);
                    out.writeObject(result);
                } catch (java.io.IOException iOException) {
                    throw new MarshalException("error marshalling return",
                            iOException);
                }
                break;
            }
            case 162: {  // getModifyLabels()
                call.releaseInputStream();
                // The ColumnLabelTypes result is serialized as an object. Operation 163 is a
                // separate getter that returns a String.
                ColumnLabelTypes result = server.getModifyLabels();
                try {
                    ObjectOutput out = call.getResultStream(true);
                    out.writeObject(result);
                } catch (java.io.IOException iOException) {
                    throw new MarshalException("error marshalling return",
                            iOException);
                }
                break;
            }
            case 163: {  // getModifyLabelsString()
                call.releaseInputStream();
                // String getter. Operation 237 is the setter that takes a String.
                String result =
                        server.getModifyLabelsString();
                try {
                    ObjectOutput out = call.getResultStream(true);
                    out.writeObject(result);
                } catch (java.io.IOException iOException) {
                    throw new MarshalException("error marshalling return",
                            iOException);
                }
                break;
            }
            case 164: {  // getNodeChild(int)
                int arg1;
                try {
                    ObjectInput in = call.getInputStream();
                    // One int in. The SimpleNodeInterface result is written with writeObject.
                    arg1 = in.readInt();
                } catch (java.io.IOException iOException) {
                    throw new UnmarshalException("error unmarshalling arguments",
                            iOException);
                } finally {
                    call.releaseInputStream();
                }
                SimpleNodeInterface result = server.getNodeChild(arg1);
                try {
                    ObjectOutput out = call.getResultStream(true);
                    out.writeObject(result);
                } catch (java.io.IOException iOException) {
                    throw new MarshalException("error marshalling return",
                            iOException);
                }
                break;
            }
            case 165: {  // getNodeChildCount()
                call.releaseInputStream();
                // int getter with no arguments. countNodeChildren at operation 105 takes an int
                // and is a separate method.
                int result =
                        server.getNodeChildCount();
                try {
                    ObjectOutput out = call.getResultStream(true);
                    out.writeInt(result);
                } catch (java.io.IOException iOException) {
                    throw new MarshalException("error marshalling return",
                            iOException);
                }
                break;
            }
            case 166: {  // getNodeChildren(int, int)
                int arg1;
                int arg2;
                try {
                    ObjectInput in = call.getInputStream();
                    // Two ints in. The SimpleNodeInterface[] reply is one serialized array.
                    arg1 = in.readInt();
                    arg2 = in.readInt();
                } catch (java.io.IOException iOException) {
                    throw new UnmarshalException("error unmarshalling arguments",
                            iOException);
                } finally {
                    call.releaseInputStream();
                }
                SimpleNodeInterface[] result = server.getNodeChildren(arg1,
                        arg2);
                try {
                    ObjectOutput out = call.getResultStream(true);
                    out.writeObject(result);
                } catch (java.io.IOException iOException) {
                    throw new MarshalException("error marshalling return",
                            iOException);
                }
                break;
            }
            case 167: {  // getNodeExpandedText()
                call.releaseInputStream();
                // String getter with no arguments.
                String result =
                        server.getNodeExpandedText();
                try {
                    ObjectOutput out = call.getResultStream(true);
                    out.writeObject(result);
                } catch (java.io.IOException iOException) {
                    throw new MarshalException("error marshalling return",
                            iOException);
                }
                break;
            }
            case 168: {  // getNodeText()
                call.releaseInputStream();
                // String getter with no arguments.
                String result = server.getNodeText();
                try {
                    ObjectOutput out = call.getResultStream(true);
                    out.writeObject(result);
                } catch (java.io.IOException iOException) {
                    throw new MarshalException("error marshalling return",
                            iOException);
                }
                break;
            }
            case 169: {  // getNodeType()
                call.releaseInputStream();
                // String getter with no arguments.
                String result = server.getNodeType();
                try {
                    ObjectOutput out = call.getResultStream(true);
                    out.writeObject(result);
                } catch (java.io.IOException iOException) {
                    throw new MarshalException("error marshalling return",
                            iOException);
                }
                break;
            }
            case 170: {  // getPercentDecimals()
                call.releaseInputStream();
                // int getter. _getPercentDecimals at operation 45 is a separate method with the
                // same layout.
                int result =
                        server.getPercentDecimals();
                try {
                    ObjectOutput out = call.getResultStream(true);
                    out.writeInt(result);
                } catch (java.io.IOException iOException) {
                    throw new MarshalException("error marshalling return",
                            iOException);
                }
                break;
            }
            case 171: {  // getResponseColorName()
                call.releaseInputStream();
                // String getter. Operation 241 is the setter that takes a String.
                String result =
                        server.getResponseColorName();
                try {
                    ObjectOutput out = call.getResultStream(true);
                    out.writeObject(result);
                } catch (java.io.IOException iOException) {
                    throw new MarshalException("error marshalling return",
                            iOException);
                }
                break;
            }
            case 172: {  // getResponseColorStatistic()
                call.releaseInputStream();
                // The StatisticTypes result is serialized as an object. Operation 173 is a
                // separate getter that returns a String.
                StatisticTypes result = server.getResponseColorStatistic();
                try {
                    ObjectOutput out = call.getResultStream(true);
                    out.writeObject(result);
                } catch (java.io.IOException iOException) {
                    throw new MarshalException("error marshalling return",
                            iOException);
                }
                break;
            }
            case 173: {  // getResponseColorStatisticString()
                call.releaseInputStream();
                // String getter. Operation 243 is the setter that takes a String.
                String result =
                        server.getResponseColorStatisticString();
                try {
                    ObjectOutput out = call.getResultStream(true);
                    out.writeObject(result);
                } catch (java.io.IOException iOException) {
                    throw new MarshalException("error marshalling return",
                            iOException);
                }
                break;
            }
            case 174: {  // getResponseName()
                call.releaseInputStream();
                // String getter. _getResponseName at operation 46 is a separate method with the
                // same layout.
                String result = server.getResponseName();
                try {
                    ObjectOutput out = call.getResultStream(true);
                    out.writeObject(result);
                } catch (java.io.IOException iOException) {
                    throw new MarshalException("error marshalling return",
                            iOException);
                }
                break;
            }
            case 175: {  // getResponseStatistic()
                call.releaseInputStream();
                // The StatisticTypes result is serialized as an object. Operation 176 is a
                // separate getter that returns a String.
                StatisticTypes result = server.getResponseStatistic();
                try {
                    ObjectOutput out = call.getResultStream(true);
                    out.writeObject(result);
                } catch (java.io.IOException iOException) {
                    throw new MarshalException("error marshalling return",
                            iOException);
                }
                break;
            }
            case 176: {  // getResponseStatisticString()
                call.releaseInputStream();
                // String getter. Operation 246 is the setter that takes a String.
                String result =
                        server.getResponseStatisticString();
                try {
                    ObjectOutput out = call.getResultStream(true);
                    out.writeObject(result);
                } catch (java.io.IOException iOException) {
                    throw new MarshalException("error marshalling return",
                            iOException);
                }
                break;
            }
            case 177: {  // getRoot()
                call.releaseInputStream();
                // The NodeInterface result is written with writeObject, so its class must be
                // serializable for the reply to succeed.
                NodeInterface result = server.getRoot();
                try {
                    ObjectOutput out = call.getResultStream(true);
                    out.writeObject(result);
                } catch (java.io.IOException iOException) {
                    throw new MarshalException("error marshalling return",
                            iOException);
                }
                break;
            }
            case 178: {  // getRootText()
                call.releaseInputStream();
                // String getter. Operation 247 is the setter that takes a String.
                String result = server.getRootText();
                try {
                    ObjectOutput out = call.getResultStream(true);
                    out.writeObject(result);
                } catch (java.io.IOException iOException) {
                    throw new MarshalException("error marshalling return",
                            iOException);
                }
                break;
            }
            case 179: {  // getRow(int)
                int arg1;
                try {
                    ObjectInput in = call.getInputStream();
                    // One int in. The Object[] row is serialized whole.
                    arg1 = in.readInt();
                } catch (java.io.IOException iOException) {
                    throw new UnmarshalException("error unmarshalling arguments",
                            iOException);
                } finally {
                    call.releaseInputStream();
                }
                Object[] result = server.getRow(arg1);
                try {
                    ObjectOutput out = call.getResultStream(true);
                    out.writeObject(result);
                } catch (java.io.IOException iOException) {
                    throw new MarshalException("error marshalling return",
                            iOException);
                }
                break;
            }
            case 180: {  // getRowCount()
                call.releaseInputStream();
                // int getter. _getRowCount at operation 49 is a separate method with the same
                // layout.
                int result =
                        server.getRowCount();
                try {
                    ObjectOutput out = call.getResultStream(true);
                    out.writeInt(result);
                } catch (java.io.IOException iOException) {
                    throw new MarshalException("error marshalling return",
                            iOException);
                }
                break;
            }
            case 181: {  // getRowLabel(int)
                int arg1;
                try {
                    ObjectInput in = call.getInputStream();
                    // One int in and a single Object label out.
                    arg1 = in.readInt();
                } catch (java.io.IOException iOException) {
                    throw new UnmarshalException("error unmarshalling arguments",
                            iOException);
                } finally {
                    call.releaseInputStream();
                }
                Object result = server.getRowLabel(arg1);
                try {
                    ObjectOutput out = call.getResultStream(true);
                    out.writeObject(result);
                } catch (java.io.IOException iOException) {
                    throw new MarshalException("error marshalling return",
                            iOException);
                }
                break;
            }
            case 182: {  // getRowLabels(int, int)
                int arg1;
                int arg2;
                try {
                    ObjectInput in = call.getInputStream();
                    // Two ints in. The Object[] reply holds the labels.
                    arg1 = in.readInt();
                    arg2 = in.readInt();
                } catch (java.io.IOException iOException) {
                    throw new UnmarshalException("error unmarshalling arguments",
                            iOException);
                } finally {
                    call.releaseInputStream();
                }
                Object[] result = server.getRowLabels(arg1, arg2);
                try {
                    ObjectOutput out = call.getResultStream(true);
                    out.writeObject(result);
                } catch (java.io.IOException iOException) {
                    throw new MarshalException("error marshalling return",
                            iOException);
                }
                break;
            }
            case 183: {  // getSelectedIcon()
                call.releaseInputStream();
                // IconInterface getter with the same layout as operation 144.
                IconInterface result =
                        server.getSelectedIcon();
                try {
                    ObjectOutput out = call.getResultStream(true);
                    out.writeObject(result);
                } catch (java.io.IOException iOException) {
                    throw new MarshalException("error marshalling return",
                            iOException);
                }
                break;
            }
            case 184: {  // getSortOrder()
                call.releaseInputStream();
                // The SortOrders result is serialized as an object. Operation 185 is a separate
                // getter that returns a String.
                SortOrders result = server.getSortOrder();
                try {
                    ObjectOutput out = call.getResultStream(true);
                    out.writeObject(result);
                } catch (java.io.IOException iOException) {
                    throw new MarshalException("error marshalling return",
                            iOException);
                }
                break;
            }
            case 185: {  // getSortOrderString()
                call.releaseInputStream();
                // String getter. Operation 250 is the setter that takes a String.
                String result =
                        server.getSortOrderString();
                try {
                    ObjectOutput out = call.getResultStream(true);
                    out.writeObject(result);
                } catch (java.io.IOException iOException) {
                    throw new MarshalException("error marshalling return",
                            iOException);
                }
                break;
            }
            case 186: {  // getSource()
                call.releaseInputStream();
                // String getter. Operation 251 is the setter that takes a String.
                String result = server.getSource();
                try {
                    ObjectOutput out = call.getResultStream(true);
                    out.writeObject(result);
                } catch (java.io.IOException iOException) {
                    throw new MarshalException("error marshalling return",
                            iOException);
                }
                break;
            }
            case 187: {  // getStatisticFormat()
                call.releaseInputStream();
                // String getter. Operation 252 is the setter that takes a String.
                String result =
                        server.getStatisticFormat();
                try {
                    ObjectOutput out = call.getResultStream(true);
                    out.writeObject(result);
                } catch (java.io.IOException iOException) {
                    throw new MarshalException("error marshalling return",
                            iOException);
                }
                break;
            }
            case 188: {  // getSubGroupName()
                call.releaseInputStream();
                // String getter. Operation 253 is the setter that takes a String.
                String result =
                        server.getSubGroupName();
                try {
                    ObjectOutput out = call.getResultStream(true);
                    out.writeObject(result);
                } catch (java.io.IOException iOException) {
                    throw new MarshalException("error marshalling return",
                            iOException);
                }
                break;
            }
            case 189: {  // getTextColumn()
                call.releaseInputStream();
                // int getter. Operation 254 sends an int the other way.
                int result =
                        server.getTextColumn();
                try {
                    ObjectOutput out = call.getResultStream(true);
                    out.writeInt(result);
                } catch (java.io.IOException iOException) {
                    throw new MarshalException("error marshalling return",
                            iOException);
                }
                break;
            }
            case 190: {  // getWhere()
                call.releaseInputStream();
                // String getter. Operation 255 is the setter that takes a String.
                String result = server.getWhere();
                try {
                    ObjectOutput out = call.getResultStream(true);
                    out.writeObject(result);
                } catch (java.io.IOException iOException) {
                    throw new MarshalException("error marshalling return",
                            iOException);
                }
                break;
            }
            case 191: {  // isCellsModifiable()
                call.releaseInputStream();
                // The sixteen queries from here through operation 206 share this layout: no
                // arguments, then one boolean byte written with writeBoolean.
                boolean result =
                        server.isCellsModifiable();
                try {
                    ObjectOutput out = call.getResultStream(true);
                    out.writeBoolean(result);
                } catch (java.io.IOException iOException) {
                    throw new MarshalException("error marshalling return",
                            iOException);
                }
                break;
            }
            case 192: {  // isColumnLabelsSupported()
                call.releaseInputStream();
                boolean result =
                        server.isColumnLabelsSupported();
                try {
                    ObjectOutput out = call.getResultStream(true);
                    out.writeBoolean(result);
                } catch (java.io.IOException iOException) {
                    throw new MarshalException("error marshalling return",
                            iOException);
                }
                break;
            }
            case 193: {  // isColumnsDeletable()
                call.releaseInputStream();
                boolean result =
                        server.isColumnsDeletable();
                try {
                    ObjectOutput out = call.getResultStream(true);
                    out.writeBoolean(result);
                } catch (java.io.IOException iOException) {
                    throw new MarshalException("error marshalling return",
                            iOException);
                }
                break;
            }
            case 194: {  // isColumnsExtendable()
                call.releaseInputStream();
                boolean result =
                        server.isColumnsExtendable();
                try {
                    ObjectOutput out = call.getResultStream(true);
                    out.writeBoolean(result);
                } catch (java.io.IOException iOException) {
                    throw new MarshalException("error marshalling return",
                            iOException);
                }
                break;
            }
            case 195: {  // isColumnsInsertable()
                call.releaseInputStream();
                boolean result =
                        server.isColumnsInsertable();
                try {
                    ObjectOutput out = call.getResultStream(true);
                    out.writeBoolean(result);
                } catch (java.io.IOException iOException) {
                    throw new MarshalException("error marshalling return",
                            iOException);
                }
                break;
            }
            case 196: {  // isColumnsLabelSupported()
                call.releaseInputStream();
                // isColumnsLabelSupported is a separate operation from isColumnLabelsSupported at
                // 192, despite the close names. Each keeps its own number.
                boolean result =
                        server.isColumnsLabelSupported();
                try {
                    ObjectOutput out = call.getResultStream(true);
                    out.writeBoolean(result);
                } catch (java.io.IOException iOException) {
                    throw new MarshalException("error marshalling return",
                            iOException);
                }
                break;
            }
            case 197: {  // isColumnsRedefinable()
                call.releaseInputStream();
                boolean result =
                        server.isColumnsRedefinable();
                try {
                    ObjectOutput out = call.getResultStream(true);
                    out.writeBoolean(result);
                } catch (java.io.IOException iOException) {
                    throw new MarshalException("error marshalling return",
                            iOException);
                }
                break;
            }
            case 198: {  // isLeafNode()
                call.releaseInputStream();
                boolean result =
                        server.isLeafNode();
                try {
                    ObjectOutput out = call.getResultStream(true);
                    out.writeBoolean(result);
                } catch (java.io.IOException iOException) {
                    throw new MarshalException("error marshalling return",
                            iOException);
                }
                break;
            }
            case 199: {  // isMultipleColumnUpdateSupported()
                call.releaseInputStream();
                boolean result =
                        server.isMultipleColumnUpdateSupported();
                try {
                    ObjectOutput out = call.getResultStream(true);
                    out.writeBoolean(result);
                } catch (java.io.IOException iOException) {
                    throw new MarshalException("error marshalling return",
                            iOException);
                }
                break;
            }
            case 200: {  // isMultipleRowUpdateSupported()
                call.releaseInputStream();
                boolean result =
                        server.isMultipleRowUpdateSupported();
                try {
                    ObjectOutput out = call.getResultStream(true);
                    out.writeBoolean(result);
                } catch (java.io.IOException iOException) {
                    throw new MarshalException("error marshalling return",
                            iOException);
                }
                break;
            }
            case 201: {  // isReadOnly()
                call.releaseInputStream();
                boolean result =
                        server.isReadOnly();
                try {
                    ObjectOutput out = call.getResultStream(true);
                    out.writeBoolean(result);
                } catch (java.io.IOException iOException) {
                    throw new MarshalException("error marshalling return",
                            iOException);
                }
                break;
            }
            case 202: {  // isRowLabelsSupported()
                call.releaseInputStream();
                // isRowLabelsSupported here and isRowsLabelSupported at 206 are separate
                // operations with different numbers.
                boolean result =
                        server.isRowLabelsSupported();
                try {
                    ObjectOutput out = call.getResultStream(true);
                    out.writeBoolean(result);
                } catch (java.io.IOException iOException) {
                    throw new MarshalException("error marshalling return",
                            iOException);
                }
                break;
            }
            case 203: {  // isRowsDeletable()
                call.releaseInputStream();
                boolean result =
                        server.isRowsDeletable();
                try {
                    ObjectOutput out = call.getResultStream(true);
                    out.writeBoolean(result);
                } catch (java.io.IOException iOException) {
                    throw new MarshalException("error marshalling return",
                            iOException);
                }
                break;
            }
            case 204: {  // isRowsExtendable()
                call.releaseInputStream();
                boolean result =
                        server.isRowsExtendable();
                try {
                    ObjectOutput out = call.getResultStream(true);
                    out.writeBoolean(result);
                } catch (java.io.IOException iOException) {
                    throw new MarshalException("error marshalling return",
                            iOException);
                }
                break;
            }
            case 205: {  // isRowsInsertable()
                call.releaseInputStream();
                boolean result =
                        server.isRowsInsertable();
                try {
                    ObjectOutput out = call.getResultStream(true);
                    out.writeBoolean(result);
                } catch (java.io.IOException iOException) {
                    throw new MarshalException("error marshalling return",
                            iOException);
                }
                break;
            }
            case 206: {  // isRowsLabelSupported()
                call.releaseInputStream();
                // Separate from isRowLabelsSupported at 202. A caller must send 206 to reach this
                // one.
                boolean result =
                        server.isRowsLabelSupported();
                try {
                    ObjectOutput out = call.getResultStream(true);
                    out.writeBoolean(result);
                } catch (java.io.IOException iOException) {
                    throw new MarshalException("error marshalling return",
                            iOException);
                }
                break;
            }
            case 207: {  // refresh()
                call.releaseInputStream();
                // No arguments and no reply payload.
                server.refresh();
                try {
                    call.getResultStream(true);
                } catch (java.io.IOException ioe) {
                    throw new MarshalException("error marshalling return",
                            ioe);
                }
                break;
            }
            case 208: {  // removeContentsChangedListener(ContentsChangedListener)
                ContentsChangedListener arg1;
                try {
                    ObjectInput in = call.getInputStream();
                    // The listener is rebuilt from the stream and handed to the server for
                    // removal. How it is matched to an earlier registration is decided by the
                    // server method.
                    arg1 = (ContentsChangedListener) in.readObject();
                } catch (java.io.IOException iOException) {
                    throw new UnmarshalException("error unmarshalling arguments",
                            iOException);
                } catch (java.lang.ClassNotFoundException classNotFoundException) {
                    throw new UnmarshalException("error unmarshalling arguments",
                            classNotFoundException);
                } finally {
                    call.releaseInputStream();
                }
                server.removeContentsChangedListener(arg1);
                try {
                    call.getResultStream(true);
                } catch (java.io.IOException ioe) {
                    throw new MarshalException("error marshalling return",
                            ioe);
                }
                break;
            }
            case 209: {  // setBufferBlocks(int)
                int arg1;
                try {
                    ObjectInput in = call.getInputStream();
                    // One int argument and a void reply.
                    arg1 = in.readInt();
                } catch (java.io.IOException iOException) {
                    throw new UnmarshalException("error unmarshalling arguments",
                            iOException);
                } finally {
                    call.releaseInputStream();
                }
                server.setBufferBlocks(arg1);
                try {
                    call.getResultStream(true);
                } catch (java.io.IOException ioe) {
                    throw new MarshalException("error marshalling return",
                            ioe);
                }
                break;
            }
            case 210: {  // setBufferSize(int)
                int arg1;
                try {
                    ObjectInput in = call.getInputStream();
                    // One int argument and a void reply.
                    arg1 = in.readInt();
                } catch (java.io.IOException iOException) {
                    throw new UnmarshalException("error unmarshalling arguments",
                            iOException);
                } finally {
                    call.releaseInputStream();
                }
                server.setBufferSize(arg1);
                try {
                    call.getResultStream(true);
                } catch (java.io.IOException ioe) {
                    throw new MarshalException("error marshalling return",
                            ioe);
                }
                break;
            }
            case 211: {  // setBuildTime(boolean)
                boolean arg1;
                try {
                    ObjectInput in = call.getInputStream();
                    // One boolean byte in and a void reply.
                    arg1 = in.readBoolean();
                } catch (java.io.IOException iOException) {
                    throw new UnmarshalException("error unmarshalling arguments",
                            iOException);
                } finally {
                    call.releaseInputStream();
                }
                server.setBuildTime(arg1);
                try {
                    call.getResultStream(true);
                } catch (java.io.IOException ioe) {
                    throw new MarshalException("error marshalling return",
                            ioe);
                }
                break;
            }
            case 212: {  // setCategoryName(String)
                String arg1;
                try {
                    ObjectInput in = call.getInputStream();
                    // One String argument. setCategoryName here and _setCategoryName at operation
                    // 62 are separate methods.
                    arg1 = (String) in.readObject();
                } catch (java.io.IOException iOException) {
                    throw new UnmarshalException("error unmarshalling arguments",
                            iOException);
                } catch (java.lang.ClassNotFoundException classNotFoundException) {
                    throw new UnmarshalException("error unmarshalling arguments",
                            classNotFoundException);
                } finally {
                    call.releaseInputStream();
                }
                server.setCategoryName(arg1);
                try {
                    call.getResultStream(true);
                } catch (java.io.IOException ioe) {
                    throw new MarshalException("error marshalling return",
                            ioe);
                }
                break;
            }
            case 213: {  // setCategoryStatistic(StatisticTypes)
                StatisticTypes arg1;
                try {
                    ObjectInput in = call.getInputStream();
                    // The StatisticTypes argument is rebuilt as an object. Operation 214 is a
                    // separate setter that takes a String.
                    arg1 = (StatisticTypes) in.readObject();
                } catch (java.io.IOException iOException) {
                    throw new UnmarshalException("error unmarshalling arguments",
                            iOException);
                } catch (java.lang.ClassNotFoundException classNotFoundException) {
                    throw new UnmarshalException("error unmarshalling arguments",
                            classNotFoundException);
                } finally {
                    call.releaseInputStream();
                }
                server.setCategoryStatistic(arg1);
                try {
                    call.getResultStream(true);
                } catch (java.io.IOException ioe) {
                    throw new MarshalException("error marshalling return",
                            ioe);
                }
                break;
            }
            case 214: {  // setCategoryStatisticString(String)
                String arg1;
                try {
                    ObjectInput in = call.getInputStream();
                    // One String argument and a void reply.
                    arg1 = (String) in.readObject();
                } catch (java.io.IOException iOException) {
                    throw new UnmarshalException("error unmarshalling arguments",
                            iOException);
                } catch (java.lang.ClassNotFoundException classNotFoundException) {
                    throw new UnmarshalException("error unmarshalling arguments",
                            classNotFoundException);
                } finally {
                    call.releaseInputStream();
                }
                server.setCategoryStatisticString(arg1);
                try {
                    call.getResultStream(true);
                } catch (java.io.IOException ioe) {
                    throw new MarshalException("error marshalling return",
                            ioe);
                }
                break;
            }
            case 215: {  // setCell(int, int, Object)
                int arg1;
                int arg2;
                Object arg3;
                try {
                    ObjectInput in = call.getInputStream();
                    // Two ints, then the Object value, which may be null. Only the Object read can
                    // raise ClassNotFoundException.
                    arg1 = in.readInt();
                    arg2 = in.readInt();
                    arg3 = (Object) in.readObject();
                } catch (java.io.IOException iOException) {
                    throw new UnmarshalException("error unmarshalling arguments",
                            iOException);
                } catch (java.lang.ClassNotFoundException classNotFoundException) {
                    throw new UnmarshalException("error unmarshalling arguments",
                            classNotFoundException);
                } finally {
                    call.releaseInputStream();
                }
                server.setCell(arg1, arg2, arg3);
                try {
                    call.getResultStream(true);
                } catch (java.io.IOException ioe) {
                    throw new MarshalException("error marshalling return",
                            ioe);
                }
                break;
            }
            case 216: {  // setCells(int, int, int, int, Object[][])
                int arg1;
                int arg2;
                int arg3;
                int arg4;
                Object[][] arg5;
                try {
                    ObjectInput in = call.getInputStream();
                    // Example: setCells(0, 0, 2, 3, grid) sends the ints 0, 0, 2 and 3 in that
                    // order, followed by grid as one serialized Object[][]. They are read back
                    // here in the same order.
                    arg1 = in.readInt();
                    arg2 = in.readInt();
                    arg3 = in.readInt();
                    arg4 = in.readInt();
                    arg5 = (Object[][]) in.readObject();
                } catch (java.io.IOException iOException) {
                    throw new UnmarshalException("error unmarshalling arguments",
                            iOException);
                } catch (java.lang.ClassNotFoundException classNotFoundException) {
                    throw new UnmarshalException("error unmarshalling arguments",
                            classNotFoundException);
                } finally {
                    call.releaseInputStream();
                }
                server.setCells(arg1, arg2, arg3, arg4, arg5);
                try {
                    call.getResultStream(true);
                } catch (java.io.IOException ioe) {
                    throw new MarshalException("error marshalling return",
                            ioe);
                }
                break;
            }
            case 217: {  // setClassifierCutoff(int)
                int arg1;
                try {
                    ObjectInput in = call.getInputStream();
                    // One int argument. setClassifierCutoff here and _setClassifierCutoff at
                    // operation 64 are separate methods.
                    arg1 = in.readInt();
                } catch (java.io.IOException iOException) {
                    throw new UnmarshalException("error unmarshalling arguments",
                            iOException);
                } finally {
                    call.releaseInputStream();
                }
                server.setClassifierCutoff(arg1);
                try {
                    call.getResultStream(true);
                } catch (java.io.IOException ioe) {
                    throw new MarshalException("error marshalling return",
                            ioe);
                }
                break;
            }
            case 218: {  // setColumn(int, Object[])
                int arg1;
                Object[] arg2;
                try {
                    ObjectInput in = call.getInputStream();
                    // The int comes first, then the column values as one serialized Object[].
                    arg1 = in.readInt();
                    arg2 = (Object[]) in.readObject();
                } catch (java.io.IOException iOException) {
                    throw new UnmarshalException("error unmarshalling arguments",
                            iOException);
                } catch (java.lang.ClassNotFoundException classNotFoundException) {
                    throw new UnmarshalException("error unmarshalling arguments",
                            classNotFoundException);
                } finally {
                    call.releaseInputStream();
                }
                server.setColumn(arg1, arg2);
                try {
                    call.getResultStream(true);
                } catch (java.io.IOException ioe) {
                    throw new MarshalException("error marshalling return",
                            ioe);
                }
                break;
            }
            case 219: {  // setColumnClass(int, Class)
                int arg1;
                Class arg2;
                try {
                    ObjectInput in = call.getInputStream();
                    // The int comes first, then a Class. The named class must be loadable here, or
                    // the call fails with UnmarshalException before the server is reached.
                    arg1 = in.readInt();
                    arg2 = (Class) in.readObject();
                } catch (java.io.IOException iOException) {
                    throw new UnmarshalException("error unmarshalling arguments",
                            iOException);
                } catch (java.lang.ClassNotFoundException classNotFoundException) {
                    throw new UnmarshalException("error unmarshalling arguments",
                            classNotFoundException);
                } finally {
                    call.releaseInputStream();
                }
                server.setColumnClass(arg1, arg2);
                try {
                    call.getResultStream(true);
                } catch (java.io.IOException ioe) {
                    throw new MarshalException("error marshalling return",
                            ioe);
                }
                break;
            }
            case 220: {  // setColumnDefaultValue(int, Object)
                int arg1;
                Object arg2;
                try {
                    ObjectInput in = call.getInputStream();
                    // The int comes first, then a default value that may be null.
                    arg1 = in.readInt();
                    arg2 = (Object) in.readObject();
                } catch (java.io.IOException iOException) {
                    throw new UnmarshalException("error unmarshalling arguments",
                            iOException);
                } catch (java.lang.ClassNotFoundException classNotFoundException) {
                    throw new UnmarshalException("error unmarshalling arguments",
                            classNotFoundException);
                } finally {
                    call.releaseInputStream();
                }
                server.setColumnDefaultValue(arg1, arg2);
                try {
                    call.getResultStream(true);
                } catch (java.io.IOException ioe) {
                    throw new MarshalException("error marshalling return",
                            ioe);
                }
                break;
            }
            case 221: {  // setColumnInfoUsed(String)
                String arg1;
                try {
                    ObjectInput in = call.getInputStream();
                    // One String argument and a void reply.
                    arg1 = (String) in.readObject();
                } catch (java.io.IOException iOException) {
                    throw new UnmarshalException("error unmarshalling arguments",
                            iOException);
                } catch (java.lang.ClassNotFoundException classNotFoundException) {
                    throw new UnmarshalException("error unmarshalling arguments",
                            classNotFoundException);
                } finally {
                    call.releaseInputStream();
                }
                server.setColumnInfoUsed(arg1);
                try {
                    call.getResultStream(true);
                } catch (java.io.IOException ioe) {
                    throw new MarshalException("error marshalling return",
                            ioe);
                }
                break;
            }
            case 222: {  // setConfidenceLevel(double)
                double arg1;
                try {
                    ObjectInput in = call.getInputStream();
                    // Eight bytes read with readDouble. setConfidenceLevel here and
                    // _setConfidenceLevel at operation 67 are separate methods.
                    arg1 = in.readDouble();
                } catch (java.io.IOException iOException) {
                    throw new UnmarshalException("error unmarshalling arguments",
                            iOException);
                } finally {
                    call.releaseInputStream();
                }
                server.setConfidenceLevel(arg1);
                try {
                    call.getResultStream(true);
                } catch (java.io.IOException ioe) {
                    throw new MarshalException("error marshalling return",
                            ioe);
                }
                break;
            }
            case 223: {  // setDataSet(String)
                String arg1;
                try {
                    ObjectInput in = call.getInputStream();
                    // One String argument and a void reply. _setDataSet at operation 68 takes two
                    // Strings and returns an int.
                    arg1 = (String) in.readObject();
                } catch (java.io.IOException iOException) {
                    throw new UnmarshalException("error unmarshalling arguments",
                            iOException);
                } catch (java.lang.ClassNotFoundException classNotFoundException) {
                    throw new UnmarshalException("error unmarshalling arguments",
                            classNotFoundException);
                } finally {
                    call.releaseInputStream();
                }
                server.setDataSet(arg1);
                try {
                    call.getResultStream(true);
                } catch (java.io.IOException ioe) {
                    throw new MarshalException("error marshalling return",
                            ioe);
                }
                break;
            }
            case 224: {  // setDisplayedColumns(String[])
                String[] arg1;
                try {
                    ObjectInput in = call.getInputStream();
                    // The whole String[] travels as one serialized object. Operation 69 takes the
                    // displayed columns as an HListInterface instead.
                    arg1 = (String[]) in.readObject();
                } catch (java.io.IOException iOException) {
                    throw new UnmarshalException("error unmarshalling arguments",
                            iOException);
                } catch (java.lang.ClassNotFoundException classNotFoundException) {
                    throw new UnmarshalException("error unmarshalling arguments",
                            classNotFoundException);
                } finally {
                    call.releaseInputStream();
                }
                server.setDisplayedColumns(arg1);
                try {
                    call.getResultStream(true);
                } catch (java.io.IOException ioe) {
                    throw new MarshalException("error marshalling return",
                            ioe);
                }
                break;
            }
            case 225: {  // setEntry(String)
                String arg1;
                try {
                    ObjectInput in = call.getInputStream();
                    // One String argument and a void reply. _setEntry at operation 70 returns an
                    // int.
                    arg1 = (String) in.readObject();
                } catch (java.io.IOException iOException) {
                    throw new UnmarshalException("error unmarshalling arguments",
                            iOException);
                } catch (java.lang.ClassNotFoundException classNotFoundException) {
                    throw new UnmarshalException("error unmarshalling arguments",
                            classNotFoundException);
                } finally {
                    call.releaseInputStream();
                }
                server.setEntry(arg1);
                try {
                    call.getResultStream(true);
                } catch (java.io.IOException ioe) {
                    throw new MarshalException("error marshalling return",
                            ioe);
                }
                break;
            }
            case 226: {  // setFormattedCell(int, int, String)
                int arg1;
                int arg2;
                String arg3;
                try {
                    ObjectInput in = call.getInputStream();
                    // Two ints, then the String value.
                    arg1 = in.readInt();
                    arg2 = in.readInt();
                    arg3 = (String) in.readObject();
                } catch (java.io.IOException iOException) {
                    throw new UnmarshalException("error unmarshalling arguments",
                            iOException);
                } catch (java.lang.ClassNotFoundException classNotFoundException) {
                    throw new UnmarshalException("error unmarshalling arguments",
                            classNotFoundException);
                } finally {
                    call.releaseInputStream();
                }
                server.setFormattedCell(arg1, arg2, arg3);
                try {
                    call.getResultStream(true);
                } catch (java.io.IOException ioe) {
                    throw new MarshalException("error marshalling return",
                            ioe);
                }
                break;
            }
            case 227: {  // setFormattedCells(int, int, int, int, String[][])
                int arg1;
                int arg2;
                int arg3;
                int arg4;
                String[][] arg5;
                try {
                    ObjectInput in = call.getInputStream();
                    // Four ints in order, then the String[][] block as one serialized array. This
                    // is the same layout as setCells at operation 216.
                    arg1 = in.readInt();
                    arg2 = in.readInt();
                    arg3 = in.readInt();
                    arg4 = in.readInt();
                    arg5 = (String[][]) in.readObject();
                } catch (java.io.IOException iOException) {
                    throw new UnmarshalException("error unmarshalling arguments",
                            iOException);
                } catch (java.lang.ClassNotFoundException classNotFoundException) {
                    throw new UnmarshalException("error unmarshalling arguments",
                            classNotFoundException);
                } finally {
                    call.releaseInputStream();
                }
                server.setFormattedCells(arg1, arg2, arg3, arg4, arg5);
                try {
                    call.getResultStream(true);
                } catch (java.io.IOException ioe) {
                    throw new MarshalException("error marshalling return",
                            ioe);
                }
                break;
            }
            case 228: {  // setFormattedColumn(int, String[])
                int arg1;
                String[] arg2;
                try {
                    ObjectInput in = call.getInputStream();
                    // The int comes first, then the String[] values.
                    arg1 = in.readInt();
                    arg2 = (String[]) in.readObject();
                } catch (java.io.IOException iOException) {
                    throw new UnmarshalException("error unmarshalling arguments",
                            iOException);
                } catch (java.lang.ClassNotFoundException classNotFoundException) {
                    throw new UnmarshalException("error unmarshalling arguments",
                            classNotFoundException);
                } finally {
                    call.releaseInputStream();
                }
                server.setFormattedColumn(arg1, arg2);
                try {
                    call.getResultStream(true);
                } catch (java.io.IOException ioe) {
                    throw new MarshalException("error marshalling return",
                            ioe);
                }
                break;
            }
            case 229: {  // setFormattedRow(int, String[])
                int arg1;
                String[] arg2;
                try {
                    ObjectInput in = call.getInputStream();
                    // The int comes first, then the String[] values. _setFormattedRow at operation
                    // 71 takes two HListInterface objects instead.
                    arg1 = in.readInt();
                    arg2 = (String[]) in.readObject();
                } catch (java.io.IOException iOException) {
                    throw new UnmarshalException("error unmarshalling arguments",
                            iOException);
                } catch (java.lang.ClassNotFoundException classNotFoundException) {
                    throw new UnmarshalException("error unmarshalling arguments",
                            classNotFoundException);
                } finally {
                    call.releaseInputStream();
                }
                server.setFormattedRow(arg1, arg2);
                try {
                    call.getResultStream(true);
                } catch (java.io.IOException ioe) {
                    throw new MarshalException("error marshalling return",
                            ioe);
                }
                break;
            }
            case 230: {  // setGroupName(String)
                String arg1;
                try {
                    ObjectInput in = call.getInputStream();
                    // One String argument. setGroupName here and _setGroupName at operation 72 are
                    // separate methods.
                    arg1 = (String) in.readObject();
                } catch (java.io.IOException iOException) {
                    throw new UnmarshalException("error unmarshalling arguments",
                            iOException);
                } catch (java.lang.ClassNotFoundException classNotFoundException) {
                    throw new UnmarshalException("error unmarshalling arguments",
                            classNotFoundException);
                } finally {
                    call.releaseInputStream();
                }
                server.setGroupName(arg1);
                try {
                    call.getResultStream(true);
                } catch (java.io.IOException ioe) {
                    throw new MarshalException("error marshalling return",
                            ioe);
                }
                break;
            }
            case 231: {  // setIndexColumn(int)
                int arg1;
                try {
                    ObjectInput in = call.getInputStream();
                    // One int argument and a void reply.
                    arg1 = in.readInt();
                } catch (java.io.IOException iOException) {
                    throw new UnmarshalException("error unmarshalling arguments",
                            iOException);
                } finally {
                    call.releaseInputStream();
                }
                server.setIndexColumn(arg1);
                try {
                    call.getResultStream(true);
                } catch (java.io.IOException ioe) {
                    throw new MarshalException("error marshalling return",
                            ioe);
                }
                break;
            }
            case 232: {  // setLeafNode(boolean)
                boolean arg1;
                try {
                    ObjectInput in = call.getInputStream();
                    // One boolean byte in. The getter of the same name is isLeafNode at operation
                    // 198.
                    arg1 = in.readBoolean();
                } catch (java.io.IOException iOException) {
                    throw new UnmarshalException("error unmarshalling arguments",
                            iOException);
                } finally {
                    call.releaseInputStream();
                }
                server.setLeafNode(arg1);
                try {
                    call.getResultStream(true);
                } catch (java.io.IOException ioe) {
                    throw new MarshalException("error marshalling return",
                            ioe);
                }
                break;
            }
            case 233: {  // setLevelColumn(int)
                int arg1;
                try {
                    ObjectInput in = call.getInputStream();
                    // One int argument and a void reply.
                    arg1 = in.readInt();
                } catch (java.io.IOException iOException) {
                    throw new UnmarshalException("error unmarshalling arguments",
                            iOException);
                } finally {
                    call.releaseInputStream();
                }
                server.setLevelColumn(arg1);
                try {
                    call.getResultStream(true);
                } catch (java.io.IOException ioe) {
                    throw new MarshalException("error marshalling return",
                            ioe);
                }
                break;
            }
            case 234: {  // setMissingType(MissingTypes)
                MissingTypes arg1;
                try {
                    ObjectInput in = call.getInputStream();
                    // The MissingTypes argument is rebuilt as an object. Operation 235 is a
                    // separate setter that takes a String.
                    arg1 = (MissingTypes) in.readObject();
                } catch (java.io.IOException iOException) {
                    throw new UnmarshalException("error unmarshalling arguments",
                            iOException);
                } catch (java.lang.ClassNotFoundException classNotFoundException) {
                    throw new UnmarshalException("error unmarshalling arguments",
                            classNotFoundException);
                } finally {
                    call.releaseInputStream();
                }
                server.setMissingType(arg1);
                try {
                    call.getResultStream(true);
                } catch (java.io.IOException ioe) {
                    throw new MarshalException("error marshalling return",
                            ioe);
                }
                break;
            }
            case 235: {  // setMissingTypeString(String)
                String arg1;
                try {
                    ObjectInput in = call.getInputStream();
                    // One String argument and a void reply.
                    arg1 = (String) in.readObject();
                } catch (java.io.IOException iOException) {
                    throw new UnmarshalException("error unmarshalling arguments",
                            iOException);
                } catch (java.lang.ClassNotFoundException classNotFoundException) {
                    throw new UnmarshalException("error unmarshalling arguments",
                            classNotFoundException);
                } finally {
                    call.releaseInputStream();
                }
                server.setMissingTypeString(arg1);
                try {
                    call.getResultStream(true);
                } catch (java.io.IOException ioe) {
                    throw new MarshalException("error marshalling return",
                            ioe);
                }
                break;
            }
            case 236: {  // setModifyLabels(ColumnLabelTypes)
                ColumnLabelTypes arg1;
                try {
                    ObjectInput in = call.getInputStream();
                    // The ColumnLabelTypes argument is rebuilt as an object. Operation 237 is a
                    // separate setter that takes a String.
                    arg1 = (ColumnLabelTypes) in.readObject();
                } catch (java.io.IOException iOException) {
                    throw new UnmarshalException("error unmarshalling arguments",
                            iOException);
                } catch (java.lang.ClassNotFoundException classNotFoundException) {
                    throw new UnmarshalException("error unmarshalling arguments",
                            classNotFoundException);
                } finally {
                    call.releaseInputStream();
                }
                server.setModifyLabels(arg1);
                try {
                    call.getResultStream(true);
                } catch (java.io.IOException ioe) {
                    throw new MarshalException("error marshalling return",
                            ioe);
                }
                break;
            }
            case 237: {  // setModifyLabelsString(String)
                String arg1;
                try {
                    ObjectInput in = call.getInputStream();
                    // One String argument and a void reply.
                    arg1 = (String) in.readObject();
                } catch (java.io.IOException iOException) {
                    throw new UnmarshalException("error unmarshalling arguments",
                            iOException);
                } catch (java.lang.ClassNotFoundException classNotFoundException) {
                    throw new UnmarshalException("error unmarshalling arguments",
                            classNotFoundException);
                } finally {
                    call.releaseInputStream();
                }
                server.setModifyLabelsString(arg1);
                try {
                    call.getResultStream(true);
                } catch (java.io.IOException ioe) {
                    throw new MarshalException("error marshalling return",
                            ioe);
                }
                break;
            }
            case 238: {  // setPendingDataSet(String)
                String arg1;
                try {
                    ObjectInput in = call.getInputStream();
                    // One String argument and a void reply.
                    arg1 = (String) in.readObject();
                } catch (java.io.IOException iOException) {
                    throw new UnmarshalException("error unmarshalling arguments",
                            iOException);
                } catch (java.lang.ClassNotFoundException classNotFoundException) {
                    throw new UnmarshalException("error unmarshalling arguments",
                            classNotFoundException);
                } finally {
                    call.releaseInputStream();
                }
                server.setPendingDataSet(arg1);
                try {
                    call.getResultStream(true);
                } catch (java.io.IOException ioe) {
                    throw new MarshalException("error marshalling return",
                            ioe);
                }
                break;
            }
            case 239: {  // setPercentDecimals(int)
                int arg1;
                try {
                    ObjectInput in = call.getInputStream();
                    // One int argument. setPercentDecimals here and _setPercentDecimals at
                    // operation 78 are separate methods.
                    arg1 = in.readInt();
                } catch (java.io.IOException iOException) {
                    throw new UnmarshalException("error unmarshalling arguments",
                            iOException);
                } finally {
                    call.releaseInputStream();
                }
                server.setPercentDecimals(arg1);
                try {
                    call.getResultStream(true);
                } catch (java.io.IOException ioe) {
                    throw new MarshalException("error marshalling return",
                            ioe);
                }
                break;
            }
            case 240: {  // setReadOnly(boolean)
                boolean arg1;
                try {
                    ObjectInput in = call.getInputStream();
                    // One boolean byte in. The getter of the same name is isReadOnly at operation
                    // 201.
                    arg1 = in.readBoolean();
                } catch (java.io.IOException iOException) {
                    throw new UnmarshalException("error unmarshalling arguments",
                            iOException);
                } finally {
                    call.releaseInputStream();
                }
                server.setReadOnly(arg1);
                try {
                    call.getResultStream(true);
                } catch (java.io.IOException ioe) {
                    throw new MarshalException("error marshalling return",
                            ioe);
                }
                break;
            }
            case 241: {  // setResponseColorName(String)
                String arg1;
                try {
                    ObjectInput in = call.getInputStream();
                    // One String argument and a void reply.
                    arg1 = (String) in.readObject();
                } catch (java.io.IOException iOException) {
                    throw new UnmarshalException("error unmarshalling arguments",
                            iOException);
                } catch (java.lang.ClassNotFoundException classNotFoundException) {
                    throw new UnmarshalException("error unmarshalling arguments",
                            classNotFoundException);
                } finally {
                    call.releaseInputStream();
                }
                server.setResponseColorName(arg1);
                try {
                    call.getResultStream(true);
                } catch (java.io.IOException ioe) {
                    throw new MarshalException("error marshalling return",
                            ioe);
                }
                break;
            }
            case 242: {  // setResponseColorStatistic(StatisticTypes)
                StatisticTypes arg1;
                try {
                    ObjectInput in = call.getInputStream();
                    // The StatisticTypes argument is rebuilt as an object. Operation 243 is a
                    // separate setter that takes a String.
                    arg1 = (StatisticTypes) in.readObject();
                } catch (java.io.IOException iOException) {
                    throw new UnmarshalException("error unmarshalling arguments",
                            iOException);
                } catch (java.lang.ClassNotFoundException classNotFoundException) {
                    throw new UnmarshalException("error unmarshalling arguments",
                            classNotFoundException);
                } finally {
                    call.releaseInputStream();
                }
                server.setResponseColorStatistic(arg1);
                try {
                    call.getResultStream(true);
                } catch (java.io.IOException ioe) {
                    throw new MarshalException("error marshalling return",
                            ioe);
                }
                break;
            }
            case 243: {  // setResponseColorStatisticString(String)
                String arg1;
                try {
                    ObjectInput in = call.getInputStream();
                    // One String argument and a void reply.
                    arg1 = (String) in.readObject();
                } catch (java.io.IOException iOException) {
                    throw new UnmarshalException("error unmarshalling arguments",
                            iOException);
                } catch (java.lang.ClassNotFoundException classNotFoundException) {
                    throw new UnmarshalException("error unmarshalling arguments",
                            classNotFoundException);
                } finally {
                    call.releaseInputStream();
                }
                server.setResponseColorStatisticString(arg1);
                try {
                    call.getResultStream(true);
                } catch (java.io.IOException ioe) {
                    throw new MarshalException("error marshalling return",
                            ioe);
                }
                break;
            }
            case 244: {  // setResponseName(String)
                String arg1;
                try {
                    ObjectInput in = call.getInputStream();
                    // One String argument. setResponseName here and _setResponseName at operation
                    // 79 are separate methods.
                    arg1 = (String) in.readObject();
                } catch (java.io.IOException iOException) {
                    throw new UnmarshalException("error unmarshalling arguments",
                            iOException);
                } catch (java.lang.ClassNotFoundException classNotFoundException) {
                    throw new UnmarshalException("error unmarshalling arguments",
                            classNotFoundException);
                } finally {
                    call.releaseInputStream();
                }
                server.setResponseName(arg1);
                try {
                    call.getResultStream(true);
                } catch (java.io.IOException ioe) {
                    throw new MarshalException("error marshalling return",
                            ioe);
                }
                break;
            }
            case 245: {  // setResponseStatistic(StatisticTypes)
                StatisticTypes arg1;
                try {
                    ObjectInput in = call.getInputStream();
                    // The StatisticTypes argument is rebuilt as an object. Operation 246 is a
                    // separate setter that takes a String.
                    arg1 = (StatisticTypes) in.readObject();
                } catch (java.io.IOException iOException) {
                    throw new UnmarshalException("error unmarshalling arguments",
                            iOException);
                } catch (java.lang.ClassNotFoundException classNotFoundException) {
                    throw new UnmarshalException("error unmarshalling arguments",
                            classNotFoundException);
                } finally {
                    call.releaseInputStream();
                }
                server.setResponseStatistic(arg1);
                try {
                    call.getResultStream(true);
                } catch (java.io.IOException ioe) {
                    throw new MarshalException("error marshalling return",
                            ioe);
                }
                break;
            }
            case 246: {  // setResponseStatisticString(String)
                String arg1;
                try {
                    ObjectInput in = call.getInputStream();
                    // One String argument and a void reply.
                    arg1 = (String) in.readObject();
                } catch (java.io.IOException iOException) {
                    throw new UnmarshalException("error unmarshalling arguments",
                            iOException);
                } catch (java.lang.ClassNotFoundException classNotFoundException) {
                    throw new UnmarshalException("error unmarshalling arguments",
                            classNotFoundException);
                } finally {
                    call.releaseInputStream();
                }
                server.setResponseStatisticString(arg1);
                try {
                    call.getResultStream(true);
                } catch (java.io.IOException ioe) {
                    throw new MarshalException("error marshalling return",
                            ioe);
                }
                break;
            }
            case 247: {  // setRootText(String)
                String arg1;
                try {
                    ObjectInput in = call.getInputStream();
                    // One String argument and a void reply.
                    arg1 = (String) in.readObject();
                } catch (java.io.IOException iOException) {
                    throw new UnmarshalException("error unmarshalling arguments",
                            iOException);
                } catch (java.lang.ClassNotFoundException classNotFoundException) {
                    throw new UnmarshalException("error unmarshalling arguments",
                            classNotFoundException);
                } finally {
                    call.releaseInputStream();
                }
                server.setRootText(arg1);
                try {
                    call.getResultStream(true);
                } catch (java.io.IOException ioe) {
                    throw new MarshalException("error marshalling return",
                            ioe);
                }
                break;
            }
            case 248: {  // setRow(int, Object[])
                int arg1;
                Object[] arg2;
                try {
                    ObjectInput in = call.getInputStream();
                    // The int comes first, then the row values as one Object[]. _setRow at
                    // operation 82 takes two HListInterface objects and returns an int.
                    arg1 = in.readInt();
                    arg2 = (Object[]) in.readObject();
                } catch (java.io.IOException iOException) {
                    throw new UnmarshalException("error unmarshalling arguments",
                            iOException);
                } catch (java.lang.ClassNotFoundException classNotFoundException) {
                    throw new UnmarshalException("error unmarshalling arguments",
                            classNotFoundException);
                } finally {
                    call.releaseInputStream();
                }
                server.setRow(arg1, arg2);
                try {
                    call.getResultStream(true);
                } catch (java.io.IOException ioe) {
                    throw new MarshalException("error marshalling return",
                            ioe);
                }
                break;
            }
            case 249: {  // setSortOrder(SortOrders)
                SortOrders arg1;
                try {
                    ObjectInput in = call.getInputStream();
                    // The SortOrders argument is rebuilt as an object. Operation 250 is a separate
                    // setter that takes a String.
                    arg1 = (SortOrders) in.readObject();
                } catch (java.io.IOException iOException) {
                    throw new UnmarshalException("error unmarshalling arguments",
                            iOException);
                } catch (java.lang.ClassNotFoundException classNotFoundException) {
                    throw new UnmarshalException("error unmarshalling arguments",
                            classNotFoundException);
                } finally {
                    call.releaseInputStream();
                }
                server.setSortOrder(arg1);
                try {
                    call.getResultStream(true);
                } catch (java.io.IOException ioe) {
                    throw new MarshalException("error marshalling return",
                            ioe);
                }
                break;
            }
            case 250: {  // setSortOrderString(String)
                String arg1;
                try {
                    ObjectInput in = call.getInputStream();
                    // One String argument and a void reply.
                    arg1 = (String) in.readObject();
                } catch (java.io.IOException iOException) {
                    throw new UnmarshalException("error unmarshalling arguments",
                            iOException);
                } catch (java.lang.ClassNotFoundException classNotFoundException) {
                    throw new UnmarshalException("error unmarshalling arguments",
                            classNotFoundException);
                } finally {
                    call.releaseInputStream();
                }
                server.setSortOrderString(arg1);
                try {
                    call.getResultStream(true);
                } catch (java.io.IOException ioe) {
                    throw new MarshalException("error marshalling return",
                            ioe);
                }
                break;
            }
            case 251: {  // setSource(String)
                String arg1;
                try {
                    ObjectInput in = call.getInputStream();
                    // One String argument and a void reply. _setSource at operation 85 returns an
                    // int.
                    arg1 = (String) in.readObject();
                } catch (java.io.IOException iOException) {
                    throw new UnmarshalException("error unmarshalling arguments",
                            iOException);
                } catch (java.lang.ClassNotFoundException classNotFoundException) {
                    throw new UnmarshalException("error unmarshalling arguments",
                            classNotFoundException);
                } finally {
                    call.releaseInputStream();
                }
                server.setSource(arg1);
                try {
                    call.getResultStream(true);
                } catch (java.io.IOException ioe) {
                    throw new MarshalException("error marshalling return",
                            ioe);
                }
                break;
            }
            case 252: {  // setStatisticFormat(String)
                String arg1;
                try {
                    ObjectInput in = call.getInputStream();
                    // One String argument and a void reply.
                    arg1 = (String) in.readObject();
                } catch (java.io.IOException iOException) {
                    throw new UnmarshalException("error unmarshalling arguments",
                            iOException);
                } catch (java.lang.ClassNotFoundException classNotFoundException) {
                    throw new UnmarshalException("error unmarshalling arguments",
                            classNotFoundException);
                } finally {
                    call.releaseInputStream();
                }
                server.setStatisticFormat(arg1);
                try {
                    call.getResultStream(true);
                } catch (java.io.IOException ioe) {
                    throw new MarshalException("error marshalling return",
                            ioe);
                }
                break;
            }
            case 253: {  // setSubGroupName(String)
                String arg1;
                try {
                    ObjectInput in = call.getInputStream();
                    // One String argument and a void reply.
                    arg1 = (String) in.readObject();
                } catch (java.io.IOException iOException) {
                    throw new UnmarshalException("error unmarshalling arguments",
                            iOException);
                } catch (java.lang.ClassNotFoundException classNotFoundException) {
                    throw new UnmarshalException("error unmarshalling arguments",
                            classNotFoundException);
                } finally {
                    call.releaseInputStream();
                }
                server.setSubGroupName(arg1);
                try {
                    call.getResultStream(true);
                } catch (java.io.IOException ioe) {
                    throw new MarshalException("error marshalling return",
                            ioe);
                }
                break;
            }
            case 254: {  // setTextColumn(int)
                int arg1;
                try {
                    ObjectInput in = call.getInputStream();
                    // One int argument and a void reply.
                    arg1 = in.readInt();
                } catch (java.io.IOException iOException) {
                    throw new UnmarshalException("error unmarshalling arguments",
                            iOException);
                } finally {
                    call.releaseInputStream();
                }
                server.setTextColumn(arg1);
                try {
                    call.getResultStream(true);
                } catch (java.io.IOException ioe) {
                    throw new MarshalException("error marshalling return",
                            ioe);
                }
                break;
            }
            case 255: {  // setWhere(String)
                String arg1;
                try {
                    ObjectInput in = call.getInputStream();
                    // One String argument. setWhere here and _setWhere(String) at operation 90 are
                    // separate methods with separate numbers.
                    arg1 = (String) in.readObject();
                } catch (java.io.IOException iOException) {
                    throw new UnmarshalException("error unmarshalling arguments",
                            iOException);
                } catch (java.lang.ClassNotFoundException classNotFoundException) {
                    throw new UnmarshalException("error unmarshalling arguments",
                            classNotFoundException);
                } finally {
                    call.releaseInputStream();
                }
                server.setWhere(arg1);
                try {
                    call.getResultStream(true);
                } catch (java.io.IOException ioe) {
                    throw new MarshalException("error marshalling return",
                            ioe);
                }
                break;
            }
            case 256: {  // useBufferHints(BufferHints)
                BufferHints arg1;
                try {
                    ObjectInput in = call.getInputStream();
                    // The BufferHints argument is rebuilt from the stream. This is the last
                    // operation, number 256.
                    arg1 = (BufferHints) in.readObject();
                } catch (java.io.IOException iOException) {
                    throw new UnmarshalException("error unmarshalling arguments",
                            iOException);
                } catch (java.lang.ClassNotFoundException classNotFoundException) {
                    throw new UnmarshalException("error unmarshalling arguments",
                            classNotFoundException);
                } finally {
                    call.releaseInputStream();
                }
                server.useBufferHints(arg1);
                try {
                    call.getResultStream(true);
                } catch (java.io.IOException ioe) {
                    throw new MarshalException("error marshalling return",
                            ioe);
                }
                break;
            }
            default: {
                // Reached for any opnum outside 0 through 256, negatives included, after the hash
                // has matched. No argument is read and no server method runs.
                throw new UnmarshalException("invalid method number");
            }
        }
    }

    @Override
    public Operation[] getOperations() {
        // Returns a copy of the array, so a caller that overwrites an entry cannot change the
        // shared static table. The Operation objects themselves are shared, not copied.
        return operations.clone();
    }

    static {
        // Runs once when the class loads and fills every index from 0 to 256. Each string is the
        // signature for the dispatch case with the same number, so adding an operation means
        // adding a case and an entry at matching indexes and growing the array.
        operations[0] = new Operation("void _RemoteConstructor()");
        operations[1] = new Operation("java.lang.Object _RemoteObject_getChild(java.lang.Object)");
        operations[2] = new Operation("boolean _RemoteObject_getDebug()");
        operations[3] = new Operation("void _RemoteObject_getInstance()");
        operations[4] = new Operation("void _RemoteObject_main(java.lang.String[])");
        operations[5] = new Operation("void _RemoteObject_newInstance()");
        operations[6] = new Operation("void _RemoteObject_ping()");
        operations[7] = new Operation("void _RemoteObject_remove()");
        operations[8] = new Operation("void _RemoteObject_setCatalog(java.lang.String)");
        operations[9] = new Operation("void _RemoteObject_setDebug(boolean)");
        operations[10] = new Operation("void _RemoteObject_setReuseSingleDelegate(boolean)");
        operations[11] = new Operation("void _RemoteObject_setRocforbProperties(java.util.Properties)");
        operations[12] = new Operation("void _RemoteObject_setSCLHandle(int)");
        // The parameter order in this string, String then int, matches the order case 13 reads
        // from the stream.
        operations[13] = new Operation("void _RemoteObject_setupServer(java.lang.String, int)");
        operations[14] = new Operation("int _RemoteObject_stop()");
        operations[15] = new Operation("int _addRow(com.ralnoro.collection.hlist.HListInterface, com.ralnoro.collection.hlist.HListInterface)");
        operations[16] = new Operation("int _close()");
        operations[17] = new Operation("void _commitRow()");
        operations[18] = new Operation("java.lang.String _compute()");
        operations[19] = new Operation("int _countRows(int)");
        operations[20] = new Operation("int _deleteRow(int)");
        operations[21] = new Operation("com.ralnoro.collection.hlist.HListInterface _finfo()");
        operations[22] = new Operation("com.ralnoro.collection.hlist.HListInterface _fopen(java.lang.String, java.lang.String)");
        operations[23] = new Operation("com.ralnoro.collection.hlist.HListInterface _formatValues(java.lang.String, com.ralnoro.collection.hlist.HListInterface)");
        operations[24] = new Operation("java.lang.String _getCategoryName()");
        operations[25] = new Operation("java.lang.String _getCategoryStatistic()");
        operations[26] = new Operation("int _getClassifierCutoff()");
        operations[27] = new Operation("java.lang.String _getColorName()");
        operations[28] = new Operation("java.lang.String _getColorStatistic()");
        operations[29] = new Operation("com.ralnoro.collection.hlist.HListInterface _getColumnAttributes(int)");
        operations[30] = new Operation("int _getColumnCount()");
        operations[31] = new Operation("com.ralnoro.collection.hlist.HListInterface _getColumnInfo(java.lang.String)");
        operations[32] = new Operation("double _getConfidenceLevel()");
        operations[33] = new Operation("com.ralnoro.collection.hlist.HListInterface _getErrorList()");
        operations[34] = new Operation("com.ralnoro.collection.hlist.HListInterface _getFormattedRows(int, int)");
        operations[35] = new Operation("java.lang.String _getGroupName()");
        operations[36] = new Operation("java.lang.String _getIDName()");
        operations[37] = new Operation("java.lang.String _getInputDataSet()");
        operations[38] = new Operation("int _getInputDataSetRows()");
        operations[39] = new Operation("boolean _getLogMessage()");
        operations[40] = new Operation("com.ralnoro.collection.hlist.HListInterface _getMembers()");
        operations[41] = new Operation("java.lang.String _getMissing()");
        operations[42] = new Operation("java.lang.String _getModifyLabels()");
        operations[43] = new Operation("com.ralnoro.collection.hlist.HListInterface _getPartialFormattedRows(int, int)");
        operations[44] = new Operation("com.ralnoro.collection.hlist.HListInterface _getPartialRows(int, int)");
        operations[45] = new Operation("int _getPercentDecimals()");
        operations[46] = new Operation("java.lang.String _getResponseName()");
        operations[47] = new Operation("com.ralnoro.collection.hlist.HListInterface _getResponseOverlays()");
        operations[48] = new Operation("java.lang.String _getResponseStatistic()");
        operations[49] = new Operation("int _getRowCount()");
        operations[50] = new Operation("com.ralnoro.collection.hlist.HListInterface _getRows(int, int)");
        operations[51] = new Operation("int _getSampleSize()");
        operations[52] = new Operation("java.lang.String _getSortOrder()");
        operations[53] = new Operation("java.lang.String _getStatisticFormat()");
        operations[54] = new Operation("com.ralnoro.collection.hlist.HListInterface _getStatisticLabels()");
        operations[55] = new Operation("java.lang.String _getSubGroupName()");
        operations[56] = new Operation("java.lang.String _getSummaryDataSet()");
        operations[57] = new Operation("java.lang.String _getWhere()");
        operations[58] = new Operation("java.lang.String _getXName()");
        operations[59] = new Operation("java.lang.String _getYName()");
        operations[60] = new Operation("void _reset()");
        operations[61] = new Operation("void _resetAll()");
        operations[62] = new Operation("void _setCategoryName(java.lang.String)");
        operations[63] = new Operation("void _setCategoryStatistic(java.lang.String)");
        operations[64] = new Operation("void _setClassifierCutoff(int)");
        operations[65] = new Operation("void _setColorName(java.lang.String)");
        operations[66] = new Operation("void _setColorStatistic(java.lang.String)");
        operations[67] = new Operation("void _setConfidenceLevel(double)");
        operations[68] = new Operation("int _setDataSet(java.lang.String, java.lang.String)");
        operations[69] = new Operation("void _setDisplayedColumns(com.ralnoro.collection.hlist.HListInterface)");
        operations[70] = new Operation("int _setEntry(java.lang.String)");
        operations[71] = new Operation("int _setFormattedRow(int, com.ralnoro.collection.hlist.HListInterface, com.ralnoro.collection.hlist.HListInterface)");
        operations[72] = new Operation("void _setGroupName(java.lang.String)");
        operations[73] = new Operation("void _setIDName(java.lang.String)");
        operations[74] = new Operation("void _setInputDataSet(java.lang.String)");
        operations[75] = new Operation("void _setLogMessage(boolean)");
        operations[76] = new Operation("void _setMissing(java.lang.String)");
        operations[77] = new Operation("void _setModifyLabels(java.lang.String)");
        operations[78] = new Operation("void _setPercentDecimals(int)");
        operations[79] = new Operation("void _setResponseName(java.lang.String)");
        operations[80] = new Operation("void _setResponseOverlays(com.ralnoro.collection.hlist.HListInterface)");
        operations[81] = new Operation("void _setResponseStatistic(java.lang.String)");
        operations[82] = new Operation("int _setRow(int, com.ralnoro.collection.hlist.HListInterface, com.ralnoro.collection.hlist.HListInterface)");
        operations[83] = new Operation("void _setSampleSize(int)");
        operations[84] = new Operation("void _setSortOrder(java.lang.String)");
        operations[85] = new Operation("int _setSource(java.lang.String)");
        operations[86] = new Operation("void _setStatisticFormat(java.lang.String)");
        operations[87] = new Operation("void _setStatisticLabels(com.ralnoro.collection.hlist.HListInterface)");
        operations[88] = new Operation("void _setSubGroupName(java.lang.String)");
        // The two _setWhere overloads sit at 89 and 90. Their signature strings differ only in the
        // parameter type.
        operations[89] = new Operation("void _setWhere(com.ralnoro.collection.hlist.HListInterface)");
        operations[90] = new Operation("void _setWhere(java.lang.String)");
        operations[91] = new Operation("void _setXName(java.lang.String)");
        operations[92] = new Operation("void _setYName(java.lang.String)");
        operations[93] = new Operation("java.lang.String _validate()");
        operations[94] = new Operation("void addColumn(int, java.lang.Class, java.lang.Object)");
        operations[95] = new Operation("void addContentsChangedListener(com.ralnoro.collection.ContentsChangedListener)");
        // The addRow overloads take 96 and 97, matching the dispatch cases that read one int or an
        // int followed by an Object[].
        operations[96] = new Operation("void addRow(int)");
        operations[97] = new Operation("void addRow(int, java.lang.Object[])");
        operations[98] = new Operation("void apply(com.ralnoro.util.ApplyInterface)");
        operations[99] = new Operation("void close()");
        operations[100] = new Operation("void commitRow()");
        operations[101] = new Operation("boolean contains(java.lang.Object)");
        operations[102] = new Operation("void contentsChanged(com.ralnoro.collection.ContentsChangedEvent)");
        operations[103] = new Operation("int count()");
        operations[104] = new Operation("int countColumns(int)");
        operations[105] = new Operation("int countNodeChildren(int)");
        operations[106] = new Operation("int countRows(int)");
        operations[107] = new Operation("void deleteColumn(int)");
        operations[108] = new Operation("void deleteRow(int)");
        operations[109] = new Operation("void disableEvents()");
        operations[110] = new Operation("void disableSummarize()");
        operations[111] = new Operation("void enableEvents()");
        operations[112] = new Operation("void enableEventsSilently(boolean)");
        operations[113] = new Operation("void enableSummarize()");
        // Only this parameter type is listed, so operation 114 always receives a
        // StaticOrderedCollectionInterface argument.
        operations[114] = new Operation("boolean equals(com.ralnoro.collection.StaticOrderedCollectionInterface)");
        // For array results the brackets follow the parameter list. This reads as
        // formatValues(int, Object[]) returning String[], matching case 115.
        operations[115] = new Operation("java.lang.String formatValues(int, java.lang.Object[])[]");
        operations[116] = new Operation("java.lang.Object get(int)");
        operations[117] = new Operation("int getBufferBlocks()");
        operations[118] = new Operation("int getBufferSize()");
        operations[119] = new Operation("java.lang.String getCategoryName()");
        operations[120] = new Operation("com.ralnoro.sasserver.summary.StatisticTypes getCategoryStatistic()");
        operations[121] = new Operation("java.lang.String getCategoryStatisticString()");
        operations[122] = new Operation("java.lang.Object getCell(int, int)");
        operations[123] = new Operation("java.lang.Class getCellClass(int, int)");
        // The [][] after the parameter list marks a two-dimensional Class array result, as written
        // back by case 124.
        operations[124] = new Operation("java.lang.Class getCellClasses(int, int, int, int)[][]");
        operations[125] = new Operation("java.lang.Object getCells(int, int, int, int)[][]");
        operations[126] = new Operation("int getClassifierCutoff()");
        operations[127] = new Operation("java.lang.Object getColumn(int)[]");
        operations[128] = new Operation("java.lang.Class getColumnClass(int)");
        operations[129] = new Operation("java.lang.Class getColumnClasses(int, int)[]");
        operations[130] = new Operation("int getColumnCount()");
        operations[131] = new Operation("java.lang.Object getColumnDefaultValue(int)");
        operations[132] = new Operation("java.lang.Object getColumnDefaultValues(int, int)[]");
        operations[133] = new Operation("int getColumnIndex(java.lang.String)");
        operations[134] = new Operation("java.lang.Object getColumnInfo(int, java.lang.String)");
        operations[135] = new Operation("java.lang.String getColumnInfoList(com.ralnoro.sasserver.summary.ColumnInfoTypes)[]");
        operations[136] = new Operation("java.lang.String getColumnInfoNames()[]");
        operations[137] = new Operation("java.lang.String getColumnInfoUsed()");
        operations[138] = new Operation("java.lang.Object getColumnLabel(int)");
        operations[139] = new Operation("java.lang.Object getColumnLabels(int, int)[]");
        operations[140] = new Operation("double getConfidenceLevel()");
        operations[141] = new Operation("java.lang.String getDataSet()");
        operations[142] = new Operation("java.lang.String getDataSetName()");
        operations[143] = new Operation("java.lang.String getDataSetOptions()");
        operations[144] = new Operation("com.ralnoro.visuals.IconInterface getDefaultIcon()");
        operations[145] = new Operation("java.lang.String getDisplayedColumns()[]");
        operations[146] = new Operation("java.lang.String getEntry()");
        operations[147] = new Operation("com.ralnoro.visuals.IconInterface getExpandedIcon()");
        operations[148] = new Operation("com.ralnoro.visuals.IconInterface getExpandedSelectedIcon()");
        operations[149] = new Operation("java.lang.String getFormattedCell(int, int)");
        operations[150] = new Operation("java.lang.String getFormattedCells(int, int, int, int)[][]");
        operations[151] = new Operation("java.lang.String getFormattedColumn(int)[]");
        operations[152] = new Operation("java.lang.String getFormattedRow(int)[]");
        operations[153] = new Operation("java.lang.String getGroupName()");
        operations[154] = new Operation("int getIndex(java.lang.Object, int)");
        operations[155] = new Operation("int getIndexColumn()");
        // The getItems overloads sit at 156 and 157. The empty parameter list here matches the
        // case that reads no arguments.
        operations[156] = new Operation("java.util.Enumeration getItems()");
        operations[157] = new Operation("java.util.Enumeration getItems(int, int)");
        operations[158] = new Operation("int getLastIndex(java.lang.Object, int)");
        operations[159] = new Operation("int getLevelColumn()");
        operations[160] = new Operation("com.ralnoro.sasserver.summary.MissingTypes getMissingType()");
        operations[161] = new Operation("java.lang.String getMissingTypeString()");
        operations[162] = new Operation("com.ralnoro.sasserver.summary.ColumnLabelTypes getModifyLabels()");
        operations[163] = new Operation("java.lang.String getModifyLabelsString()");
        operations[164] = new Operation("com.ralnoro.models.SimpleNodeInterface getNodeChild(int)");
        operations[165] = new Operation("int getNodeChildCount()");
        operations[166] = new Operation("com.ralnoro.models.SimpleNodeInterface getNodeChildren(int, int)[]");
        operations[167] = new Operation("java.lang.String getNodeExpandedText()");
        operations[168] = new Operation("java.lang.String getNodeText()");
        operations[169] = new Operation("java.lang.String getNodeType()");
        operations[170] = new Operation("int getPercentDecimals()");
        operations[171] = new Operation("java.lang.String getResponseColorName()");
        operations[172] = new Operation("com.ralnoro.sasserver.summary.StatisticTypes getResponseColorStatistic()");
        operations[173] = new Operation("java.lang.String getResponseColorStatisticString()");
        operations[174] = new Operation("java.lang.String getResponseName()");
        operations[175] = new Operation("com.ralnoro.sasserver.summary.StatisticTypes getResponseStatistic()");
        operations[176] = new Operation("java.lang.String getResponseStatisticString()");
        operations[177] = new Operation("com.ralnoro.models.NodeInterface getRoot()");
        operations[178] = new Operation("java.lang.String getRootText()");
        operations[179] = new Operation("java.lang.Object getRow(int)[]");
        operations[180] = new Operation("int getRowCount()");
        operations[181] = new Operation("java.lang.Object getRowLabel(int)");
        operations[182] = new Operation("java.lang.Object getRowLabels(int, int)[]");
        operations[183] = new Operation("com.ralnoro.visuals.IconInterface getSelectedIcon()");
        operations[184] = new Operation("com.ralnoro.sasserver.summary.SortOrders getSortOrder()");
        operations[185] = new Operation("java.lang.String getSortOrderString()");
        operations[186] = new Operation("java.lang.String getSource()");
        operations[187] = new Operation("java.lang.String getStatisticFormat()");
        operations[188] = new Operation("java.lang.String getSubGroupName()");
        operations[189] = new Operation("int getTextColumn()");
        operations[190] = new Operation("java.lang.String getWhere()");
        operations[191] = new Operation("boolean isCellsModifiable()");
        operations[192] = new Operation("boolean isColumnLabelsSupported()");
        operations[193] = new Operation("boolean isColumnsDeletable()");
        operations[194] = new Operation("boolean isColumnsExtendable()");
        operations[195] = new Operation("boolean isColumnsInsertable()");
        operations[196] = new Operation("boolean isColumnsLabelSupported()");
        operations[197] = new Operation("boolean isColumnsRedefinable()");
        operations[198] = new Operation("boolean isLeafNode()");
        operations[199] = new Operation("boolean isMultipleColumnUpdateSupported()");
        operations[200] = new Operation("boolean isMultipleRowUpdateSupported()");
        operations[201] = new Operation("boolean isReadOnly()");
        operations[202] = new Operation("boolean isRowLabelsSupported()");
        operations[203] = new Operation("boolean isRowsDeletable()");
        operations[204] = new Operation("boolean isRowsExtendable()");
        operations[205] = new Operation("boolean isRowsInsertable()");
        operations[206] = new Operation("boolean isRowsLabelSupported()");
        operations[207] = new Operation("void refresh()");
        operations[208] = new Operation("void removeContentsChangedListener(com.ralnoro.collection.ContentsChangedListener)");
        operations[209] = new Operation("void setBufferBlocks(int)");
        operations[210] = new Operation("void setBufferSize(int)");
        operations[211] = new Operation("void setBuildTime(boolean)");
        operations[212] = new Operation("void setCategoryName(java.lang.String)");
        operations[213] = new Operation("void setCategoryStatistic(com.ralnoro.sasserver.summary.StatisticTypes)");
        operations[214] = new Operation("void setCategoryStatisticString(java.lang.String)");
        operations[215] = new Operation("void setCell(int, int, java.lang.Object)");
        operations[216] = new Operation("void setCells(int, int, int, int, java.lang.Object[][])");
        operations[217] = new Operation("void setClassifierCutoff(int)");
        operations[218] = new Operation("void setColumn(int, java.lang.Object[])");
        operations[219] = new Operation("void setColumnClass(int, java.lang.Class)");
        operations[220] = new Operation("void setColumnDefaultValue(int, java.lang.Object)");
        operations[221] = new Operation("void setColumnInfoUsed(java.lang.String)");
        operations[222] = new Operation("void setConfidenceLevel(double)");
        operations[223] = new Operation("void setDataSet(java.lang.String)");
        operations[224] = new Operation("void setDisplayedColumns(java.lang.String[])");
        operations[225] = new Operation("void setEntry(java.lang.String)");
        operations[226] = new Operation("void setFormattedCell(int, int, java.lang.String)");
        operations[227] = new Operation("void setFormattedCells(int, int, int, int, java.lang.String[][])");
        operations[228] = new Operation("void setFormattedColumn(int, java.lang.String[])");
        operations[229] = new Operation("void setFormattedRow(int, java.lang.String[])");
        operations[230] = new Operation("void setGroupName(java.lang.String)");
        operations[231] = new Operation("void setIndexColumn(int)");
        operations[232] = new Operation("void setLeafNode(boolean)");
        operations[233] = new Operation("void setLevelColumn(int)");
        operations[234] = new Operation("void setMissingType(com.ralnoro.sasserver.summary.MissingTypes)");
        operations[235] = new Operation("void setMissingTypeString(java.lang.String)");
        operations[236] = new Operation("void setModifyLabels(com.ralnoro.sasserver.summary.ColumnLabelTypes)");
        operations[237] = new Operation("void setModifyLabelsString(java.lang.String)");
        operations[238] = new Operation("void setPendingDataSet(java.lang.String)");
        operations[239] = new Operation("void setPercentDecimals(int)");
        operations[240] = new Operation("void setReadOnly(boolean)");
        operations[241] = new Operation("void setResponseColorName(java.lang.String)");
        operations[242] = new Operation("void setResponseColorStatistic(com.ralnoro.sasserver.summary.StatisticTypes)");
        operations[243] = new Operation("void setResponseColorStatisticString(java.lang.String)");
        operations[244] = new Operation("void setResponseName(java.lang.String)");
        operations[245] = new Operation("void setResponseStatistic(com.ralnoro.sasserver.summary.StatisticTypes)");
        operations[246] = new Operation("void setResponseStatisticString(java.lang.String)");
        operations[247] = new Operation("void setRootText(java.lang.String)");
        operations[248] = new Operation("void setRow(int, java.lang.Object[])");
        operations[249] = new Operation("void setSortOrder(com.ralnoro.sasserver.summary.SortOrders)");
        operations[250] = new Operation("void setSortOrderString(java.lang.String)");
        operations[251] = new Operation("void setSource(java.lang.String)");
        operations[252] = new Operation("void setStatisticFormat(java.lang.String)");
        operations[253] = new Operation("void setSubGroupName(java.lang.String)");
        operations[254] = new Operation("void setTextColumn(int)");
        operations[255] = new Operation("void setWhere(java.lang.String)");
        // Index 256 is the last slot of the 257-element array, so every entry from 0 upward is
        // filled.
        operations[256] = new Operation("void useBufferHints(com.ralnoro.models.BufferHints)");
    }
}
