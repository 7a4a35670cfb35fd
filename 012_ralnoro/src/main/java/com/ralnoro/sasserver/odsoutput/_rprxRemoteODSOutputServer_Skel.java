/*
 * Dispatches incoming Java RMI calls to a _rprxRemoteODSOutputServer object. The RMI runtime hands
 * dispatch the target object, the call, an operation number and an interface hash. dispatch checks
 * the hash, reads any arguments from the call's input stream, invokes the matching server method
 * and writes the return value to the result stream. Operation numbers 0 to 29 match, position for
 * position, the descriptors in the static operations table, so the switch and the table must
 * change together. Some operations go through casts to RMIBaseServer, RocfORBTree or
 * RocfORBReferenceObject, so for those cases the target object must also be of that type.
 */
package com.ralnoro.sasserver.odsoutput;

import com.ralnoro.rmi.RMIBaseServer;
import com.ralnoro.rmi.RocfORBReferenceObject;
import com.ralnoro.rmi.RocfORBTree;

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
 * Implements the java.rmi.server.Skeleton contract, which has two methods: dispatch, which runs
 * one remote call, and getOperations, which describes the methods that can be called. The class
 * holds no per-call state, so one instance can serve every call; all shared data is the static
 * operations table.
 */
public final class _rprxRemoteODSOutputServer_Skel implements Skeleton
{
    /**
     * Operation descriptors indexed by operation number: entry n describes the method that
     * dispatch's case n invokes, for example entry 13 is setupServer(String, int). Filled once in
     * the static initializer and never changed afterwards.
     */
    private static final Operation[] operations;
    /**
     * Holds the same value that dispatch compares the incoming hash against; the field and that
     * literal must stay equal.
     */
    private static final long interfaceHash = 6155651513064365262L;
    
    /**
     * Runs one remote call: rejects a wrong hash, unmarshals the arguments for opnum, calls the
     * server, then marshals the result, wrapping stream failures in UnmarshalException or
     * MarshalException.
     */
    @Override
    public void dispatch(final Remote obj, final RemoteCall call, final int opnum, final long hash) throws Exception {
        // The hash is checked before anything is read or invoked, so a call with a different hash
        // leaves the server untouched and the caller receives SkeletonMismatchException.
        if (hash != 6155651513064365262L) {
            throw new SkeletonMismatchException("interface hash mismatch");
        }
        // An obj of another type fails here with ClassCastException, before any case runs.
        final _rprxRemoteODSOutputServer server = (_rprxRemoteODSOutputServer)obj;
        // Each case follows the same order: read arguments, release the input stream, invoke the
        // method, then open the result stream and write any return value. Changing that order
        // would make a call block or fail partway through.
        switch (opnum) {
            case 0: {
                // Operation 0 takes no arguments, so the input stream is released at once, before
                // the server method runs.
                call.releaseInputStream();
                server._RemoteConstructor();
                try {
                    // getResultStream(true) marks a normal return. Even a void method must call
                    // it, or no reply reaches the caller; exceptions thrown by the server method
                    // propagate before this point and are returned to the caller as a failure
                    // instead.
                    call.getResultStream(true);
                }
                catch (IOException e) {
                    throw new MarshalException("error marshalling return", e);
                }
                break;
            }
            case 1: {
                // Declared outside the try so the value read inside it is still in scope after the
                // finally block.
                Object $param_Object_1;
                try {
                    final ObjectInput in = call.getInputStream();
                    // The argument is read as a plain Object with no cast, so any serializable
                    // value, or null, is passed on unchanged.
                    $param_Object_1 = in.readObject();
                }
                catch (IOException e) {
                    // I/O failures while reading arguments are reported as UnmarshalException, so
                    // the caller can tell an argument problem from a failure in the server method.
                    throw new UnmarshalException("error unmarshalling arguments", e);
                }
                catch (ClassNotFoundException e2) {
                    // ClassNotFoundException, raised when the serialized argument names a class
                    // this JVM cannot load, is reported the same way as an I/O failure.
                    throw new UnmarshalException("error unmarshalling arguments", e2);
                }
                finally {
                    // The finally releases the input stream whether or not reading succeeded, so
                    // the stream is never left held when dispatch exits through an exception.
                    call.releaseInputStream();
                }
                // Operation 1 goes through RocfORBTree. Its Object result is serialized back with
                // writeObject.
                final Object ret = ((RocfORBTree)server)._RemoteObject_getChild($param_Object_1);
                try {
                    final ObjectOutput out = call.getResultStream(true);
                    out.writeObject(ret);
                }
                catch (IOException e) {
                    throw new MarshalException("error marshalling return", e);
                }
                // Each case ends with break; without it, control would fall into the next case and
                // run a second operation on the same call.
                break;
            }
            case 2: {
                call.releaseInputStream();
                // A primitive boolean result is written with writeBoolean rather than as an
                // object, so the reading side must use readBoolean to match.
                final boolean ret = ((RMIBaseServer)server)._RemoteObject_getDebug();
                try {
                    final ObjectOutput out = call.getResultStream(true);
                    out.writeBoolean(ret);
                }
                catch (IOException e) {
                    throw new MarshalException("error marshalling return", e);
                }
                break;
            }
            case 3: {
                call.releaseInputStream();
                // Operations 3 and 5 ignore any result; the caller only learns whether the call
                // completed.
                server._RemoteObject_getInstance();
                try {
                    call.getResultStream(true);
                }
                catch (IOException e) {
                    throw new MarshalException("error marshalling return", e);
                }
                break;
            }
            case 4: {
                String[] $param_arrayOfString_1;
                try {
                    final ObjectInput in = call.getInputStream();
                    // The cast to String[] lies outside the catch clauses, so a wrongly typed
                    // argument surfaces as ClassCastException rather than UnmarshalException.
                    $param_arrayOfString_1 = (String[])in.readObject();
                }
                catch (IOException e) {
                    throw new UnmarshalException("error unmarshalling arguments", e);
                }
                catch (ClassNotFoundException e2) {
                    throw new UnmarshalException("error unmarshalling arguments", e2);
                }
                finally {
                    call.releaseInputStream();
                }
                ((RMIBaseServer)server)._RemoteObject_main($param_arrayOfString_1);
                try {
                    call.getResultStream(true);
                }
                catch (IOException e) {
                    throw new MarshalException("error marshalling return", e);
                }
                break;
            }
            case 5: {
                call.releaseInputStream();
                server._RemoteObject_newInstance();
                try {
                    call.getResultStream(true);
                }
                catch (IOException e) {
                    throw new MarshalException("error marshalling return", e);
                }
                break;
            }
            case 6: {
                // Operations 6 and 7 take no arguments and return nothing; they differ only in the
                // type the server is cast to, RocfORBReferenceObject here and RocfORBTree in case
                // 7.
                call.releaseInputStream();
                ((RocfORBReferenceObject)server)._RemoteObject_ping();
                try {
                    call.getResultStream(true);
                }
                catch (IOException e) {
                    throw new MarshalException("error marshalling return", e);
                }
                break;
            }
            case 7: {
                call.releaseInputStream();
                ((RocfORBTree)server)._RemoteObject_remove();
                try {
                    call.getResultStream(true);
                }
                catch (IOException e) {
                    throw new MarshalException("error marshalling return", e);
                }
                break;
            }
            case 8: {
                String $param_String_1;
                try {
                    final ObjectInput in = call.getInputStream();
                    // The catch clauses cover only IOException and ClassNotFoundException, so a
                    // value that is not a String leads to ClassCastException here.
                    $param_String_1 = (String)in.readObject();
                }
                catch (IOException e) {
                    throw new UnmarshalException("error unmarshalling arguments", e);
                }
                catch (ClassNotFoundException e2) {
                    throw new UnmarshalException("error unmarshalling arguments", e2);
                }
                finally {
                    call.releaseInputStream();
                }
                ((RMIBaseServer)server)._RemoteObject_setCatalog($param_String_1);
                try {
                    call.getResultStream(true);
                }
                catch (IOException e) {
                    throw new MarshalException("error marshalling return", e);
                }
                break;
            }
            case 9: {
                boolean $param_boolean_1;
                try {
                    final ObjectInput in = call.getInputStream();
                    // A primitive boolean is read with readBoolean, which cannot raise
                    // ClassNotFoundException, so only IOException is caught.
                    $param_boolean_1 = in.readBoolean();
                }
                catch (IOException e) {
                    throw new UnmarshalException("error unmarshalling arguments", e);
                }
                finally {
                    call.releaseInputStream();
                }
                ((RMIBaseServer)server)._RemoteObject_setDebug($param_boolean_1);
                try {
                    call.getResultStream(true);
                }
                catch (IOException e) {
                    throw new MarshalException("error marshalling return", e);
                }
                break;
            }
            case 10: {
                boolean $param_boolean_2;
                try {
                    final ObjectInput in = call.getInputStream();
                    $param_boolean_2 = in.readBoolean();
                }
                catch (IOException e) {
                    throw new UnmarshalException("error unmarshalling arguments", e);
                }
                finally {
                    call.releaseInputStream();
                }
                ((RMIBaseServer)server)._RemoteObject_setReuseSingleDelegate($param_boolean_2);
                try {
                    call.getResultStream(true);
                }
                catch (IOException e) {
                    throw new MarshalException("error marshalling return", e);
                }
                break;
            }
            case 11: {
                Properties $param_Properties_1;
                try {
                    final ObjectInput in = call.getInputStream();
                    // The argument must deserialize as java.util.Properties; a subclass also
                    // passes the cast.
                    $param_Properties_1 = (Properties)in.readObject();
                }
                catch (IOException e) {
                    throw new UnmarshalException("error unmarshalling arguments", e);
                }
                catch (ClassNotFoundException e2) {
                    throw new UnmarshalException("error unmarshalling arguments", e2);
                }
                finally {
                    call.releaseInputStream();
                }
                ((RMIBaseServer)server)._RemoteObject_setRocforbProperties($param_Properties_1);
                try {
                    call.getResultStream(true);
                }
                catch (IOException e) {
                    throw new MarshalException("error marshalling return", e);
                }
                break;
            }
            case 12: {
                int $param_int_1;
                try {
                    final ObjectInput in = call.getInputStream();
                    // An int argument is read as four raw bytes with readInt, with no class lookup
                    // involved.
                    $param_int_1 = in.readInt();
                }
                catch (IOException e) {
                    throw new UnmarshalException("error unmarshalling arguments", e);
                }
                finally {
                    call.releaseInputStream();
                }
                ((RMIBaseServer)server)._RemoteObject_setSCLHandle($param_int_1);
                try {
                    call.getResultStream(true);
                }
                catch (IOException e) {
                    throw new MarshalException("error marshalling return", e);
                }
                break;
            }
            case 13: {
                String $param_String_1;
                int $param_int_1;
                try {
                    final ObjectInput in = call.getInputStream();
                    // The String must be read before the int: arguments arrive in declaration
                    // order, and swapping these reads would misinterpret the stream.
                    $param_String_1 = (String)in.readObject();
                    $param_int_1 = in.readInt();
                }
                catch (IOException e) {
                    throw new UnmarshalException("error unmarshalling arguments", e);
                }
                catch (ClassNotFoundException e2) {
                    throw new UnmarshalException("error unmarshalling arguments", e2);
                }
                finally {
                    call.releaseInputStream();
                }
                ((RMIBaseServer)server)._RemoteObject_setupServer($param_String_1, $param_int_1);
                try {
                    call.getResultStream(true);
                }
                catch (IOException e) {
                    throw new MarshalException("error marshalling return", e);
                }
                break;
            }
            case 14: {
                call.releaseInputStream();
                // Operation 14 returns an int, which is written with writeInt to mirror how the
                // int arguments are read.
                final int ret = ((RMIBaseServer)server)._RemoteObject_stop();
                try {
                    final ObjectOutput out = call.getResultStream(true);
                    out.writeInt(ret);
                }
                catch (IOException e) {
                    throw new MarshalException("error marshalling return", e);
                }
                break;
            }
            case 15: {
                String $param_String_2;
                try {
                    final ObjectInput in = call.getInputStream();
                    $param_String_2 = (String)in.readObject();
                }
                catch (IOException e) {
                    throw new UnmarshalException("error unmarshalling arguments", e);
                }
                catch (ClassNotFoundException e2) {
                    throw new UnmarshalException("error unmarshalling arguments", e2);
                }
                finally {
                    call.releaseInputStream();
                }
                // Operation 15, _setProgramText, and operation 29, setProgramText, are separate
                // remote methods with separate operation numbers, even though both take a single
                // String.
                server._setProgramText($param_String_2);
                try {
                    call.getResultStream(true);
                }
                catch (IOException e) {
                    throw new MarshalException("error marshalling return", e);
                }
                break;
            }
            case 16: {
                call.releaseInputStream();
                // Operations 16 through 19 take no arguments and return no value; each one only
                // releases the input stream, invokes its method and confirms completion.
                server.clearList();
                try {
                    call.getResultStream(true);
                }
                catch (IOException e) {
                    throw new MarshalException("error marshalling return", e);
                }
                break;
            }
            case 17: {
                call.releaseInputStream();
                server.clearLog();
                try {
                    call.getResultStream(true);
                }
                catch (IOException e) {
                    throw new MarshalException("error marshalling return", e);
                }
                break;
            }
            case 18: {
                call.releaseInputStream();
                server.clearSubmit();
                try {
                    call.getResultStream(true);
                }
                catch (IOException e) {
                    throw new MarshalException("error marshalling return", e);
                }
                break;
            }
            case 19: {
                call.releaseInputStream();
                server.closeODSOutputStream();
                try {
                    call.getResultStream(true);
                }
                catch (IOException e) {
                    throw new MarshalException("error marshalling return", e);
                }
                break;
            }
            case 20: {
                call.releaseInputStream();
                // Operations 20 through 27 take no arguments and each returns a String, which
                // writeObject serializes; a null result is written as null.
                final String ret = server.getHost();
                try {
                    final ObjectOutput out = call.getResultStream(true);
                    out.writeObject(ret);
                }
                catch (IOException e) {
                    throw new MarshalException("error marshalling return", e);
                }
                break;
            }
            case 21: {
                call.releaseInputStream();
                final String ret = server.getLastLogText();
                try {
                    final ObjectOutput out = call.getResultStream(true);
                    out.writeObject(ret);
                }
                catch (IOException e) {
                    throw new MarshalException("error marshalling return", e);
                }
                break;
            }
            case 22: {
                call.releaseInputStream();
                final String ret = server.getLastODSOutput();
                try {
                    final ObjectOutput out = call.getResultStream(true);
                    out.writeObject(ret);
                }
                catch (IOException e) {
                    throw new MarshalException("error marshalling return", e);
                }
                break;
            }
            case 23: {
                call.releaseInputStream();
                final String ret = server.getLastOutputText();
                try {
                    final ObjectOutput out = call.getResultStream(true);
                    out.writeObject(ret);
                }
                catch (IOException e) {
                    throw new MarshalException("error marshalling return", e);
                }
                break;
            }
            case 24: {
                call.releaseInputStream();
                final String ret = server.getLogText();
                try {
                    final ObjectOutput out = call.getResultStream(true);
                    out.writeObject(ret);
                }
                catch (IOException e) {
                    throw new MarshalException("error marshalling return", e);
                }
                break;
            }
            case 25: {
                call.releaseInputStream();
                final String ret = server.getODSOutput();
                try {
                    final ObjectOutput out = call.getResultStream(true);
                    out.writeObject(ret);
                }
                catch (IOException e) {
                    throw new MarshalException("error marshalling return", e);
                }
                break;
            }
            case 26: {
                call.releaseInputStream();
                final String ret = server.getOutputText();
                try {
                    final ObjectOutput out = call.getResultStream(true);
                    out.writeObject(ret);
                }
                catch (IOException e) {
                    throw new MarshalException("error marshalling return", e);
                }
                break;
            }
            case 27: {
                call.releaseInputStream();
                final String ret = server.getProgramText();
                try {
                    final ObjectOutput out = call.getResultStream(true);
                    out.writeObject(ret);
                }
                catch (IOException e) {
                    throw new MarshalException("error marshalling return", e);
                }
                break;
            }
            case 28: {
                String $param_String_3;
                try {
                    final ObjectInput in = call.getInputStream();
                    $param_String_3 = (String)in.readObject();
                }
                catch (IOException e) {
                    throw new UnmarshalException("error unmarshalling arguments", e);
                }
                catch (ClassNotFoundException e2) {
                    throw new UnmarshalException("error unmarshalling arguments", e2);
                }
                finally {
                    call.releaseInputStream();
                }
                // Operation 28 passes the host String on to the server object exactly as it was
                // deserialized.
                server.setHost($param_String_3);
                try {
                    call.getResultStream(true);
                }
                catch (IOException e) {
                    throw new MarshalException("error marshalling return", e);
                }
                break;
            }
            case 29: {
                String $param_String_4;
                try {
                    final ObjectInput in = call.getInputStream();
                    $param_String_4 = (String)in.readObject();
                }
                catch (IOException e) {
                    throw new UnmarshalException("error unmarshalling arguments", e);
                }
                catch (ClassNotFoundException e2) {
                    throw new UnmarshalException("error unmarshalling arguments", e2);
                }
                finally {
                    call.releaseInputStream();
                }
                server.setProgramText($param_String_4);
                try {
                    call.getResultStream(true);
                }
                catch (IOException e) {
                    throw new MarshalException("error marshalling return", e);
                }
                break;
            }
            default: {
                // Any opnum outside 0 to 29 ends here; for example, opnum 30 throws
                // UnmarshalException before any stream is read or any method runs.
                throw new UnmarshalException("invalid method number");
            }
        }
    }
    
    @Override
    public Operation[] getOperations() {
        // Returns a copy of the array so callers cannot replace entries in the shared static
        // table. The Operation objects themselves are shared, not copied.
        return operations.clone();
    }
    
    static {
        // The order of this list defines the operation numbers: index 0 is _RemoteConstructor and
        // index 29 is setProgramText. Inserting, removing or reordering an entry requires
        // renumbering the dispatch cases to match.
        operations = new Operation[] { new Operation("void _RemoteConstructor()"), new Operation("java.lang.Object _RemoteObject_getChild(java.lang.Object)"), new Operation("boolean _RemoteObject_getDebug()"), new Operation("void _RemoteObject_getInstance()"), new Operation("void _RemoteObject_main(java.lang.String[])"), new Operation("void _RemoteObject_newInstance()"), new Operation("void _RemoteObject_ping()"), new Operation("void _RemoteObject_remove()"), new Operation("void _RemoteObject_setCatalog(java.lang.String)"), new Operation("void _RemoteObject_setDebug(boolean)"), new Operation("void _RemoteObject_setReuseSingleDelegate(boolean)"), new Operation("void _RemoteObject_setRocforbProperties(java.util.Properties)"), new Operation("void _RemoteObject_setSCLHandle(int)"), new Operation("void _RemoteObject_setupServer(java.lang.String, int)"), new Operation("int _RemoteObject_stop()"), new Operation("void _setProgramText(java.lang.String)"), new Operation("void clearList()"), new Operation("void clearLog()"), new Operation("void clearSubmit()"), new Operation("void closeODSOutputStream()"), new Operation("java.lang.String getHost()"), new Operation("java.lang.String getLastLogText()"), new Operation("java.lang.String getLastODSOutput()"), new Operation("java.lang.String getLastOutputText()"), new Operation("java.lang.String getLogText()"), new Operation("java.lang.String getODSOutput()"), new Operation("java.lang.String getOutputText()"), new Operation("java.lang.String getProgramText()"), new Operation("void setHost(java.lang.String)"), new Operation("void setProgramText(java.lang.String)") };
    }
}
