/*
 * Receives remote calls for a _rprxRemoteSclfuncsServer object and routes each one to a method by
 * number. dispatch first checks the caller's interface hash and casts the target. It then picks a
 * case by operation number, reads that method's arguments from the call's input stream and
 * releases the stream. Next it invokes the server method, opens a normal-return result stream and
 * writes any return value. The static operations table lists the same 51 signatures in the same
 * order as the case numbers, and getOperations hands out a copy of it. The numbering and the hash
 * are the contract with the calling side, and both sides must agree on them for a call to reach
 * the right method.
 */
package com.ralnoro.sasserver.sclfuncs;

import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.rmi.MarshalException;
import java.rmi.Remote;
import java.rmi.UnmarshalException;
import java.rmi.server.Operation;
import java.rmi.server.RemoteCall;
import java.rmi.server.Skeleton;
import java.rmi.server.SkeletonMismatchException;

/**
 * Implements the two Skeleton methods. It keeps no per-instance state, so one instance can handle
 * calls for any target passed to dispatch.
 */
public final class _rprxRemoteSclfuncsServer_Skel implements Skeleton {
    /**
     * An entry's position in this array is its operation number: entry k describes the method that
     * case k of dispatch invokes. For example, index 25 is fetchobs(int, int), and case 25 reads
     * two ints and calls server.fetchobs. Inserting, removing or reordering an entry without
     * renumbering the switch and the caller's numbering would route calls to the wrong method. The
     * entries run from 0 to 50, with the underscore-prefixed names first and the rest in
     * alphabetical order.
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
        new Operation("com.ralnoro.collection.hlist.HListInterface apply(int, java.lang.String, com.ralnoro.collection.hlist.HListInterface)"),
        new Operation("int applyint(int, java.lang.String, int)"),
        new Operation("java.lang.String attrc(int, java.lang.String)"),
        new Operation("int attrn(int, java.lang.String)"),
        new Operation("int close(int)"),
        new Operation("double date()"),
        new Operation("int dsid(java.lang.String, java.lang.String)"),
        new Operation("java.lang.String dsname(int)"),
        new Operation("int fclose(int)"),
        new Operation("int fetch(int)"),
        new Operation("int fetchobs(int, int)"),
        new Operation("java.lang.String fget(int)"),
        new Operation("int filename(java.lang.String, java.lang.String)"),
        new Operation("int fopen(java.lang.String, java.lang.String)"),
        new Operation("int fread(int)"),
        new Operation("com.ralnoro.collection.hlist.HListInterface frlist(int)"),
        new Operation("java.lang.String getitemc(int, int)"),
        new Operation("int getiteml(int, int)"),
        new Operation("double getitemn(int, int)"),
        new Operation("java.lang.String getvarc(int, int)"),
        new Operation("double getvarn(int, int)"),
        new Operation("java.lang.String itemtype(int, int)"),
        new Operation("int listlen(int)"),
        new Operation("int makelist()"),
        new Operation("int newObj(java.lang.String)"),
        new Operation("int open(java.lang.String, java.lang.String)"),
        new Operation("void putvarc(int, int, java.lang.String)"),
        new Operation("void setitemc(int, java.lang.String, int)"),
        new Operation("void setiteml(int, int, int)"),
        new Operation("void setitemn(int, double, int)"),
        new Operation("void submit(java.lang.String)"),
        new Operation("double time()"),
        new Operation("int varlen(int, int)"),
        new Operation("java.lang.String varname(int, int)"),
        new Operation("int varnum(int, java.lang.String)"),
        new Operation("java.lang.String vartype(int, int)")
    };
    
    /**
     * Fixed fingerprint of the remote interface. dispatch rejects any call whose hash differs, so
     * both sides must use the same method set. The value is only compared for equality.
     */
    private static final long interfaceHash = 3588916234887776175L;

    
    /**
     * Runs one incoming call. obj is the target, call carries the marshalled arguments and
     * receives the result, opnum picks the method by its index in operations, and hash must equal
     * interfaceHash. Exceptions thrown by the invoked server method are not caught here and leave
     * dispatch unchanged. Only stream failures are wrapped: as UnmarshalException while reading
     * arguments, and as MarshalException while writing the result.
     */
    public void dispatch(Remote obj, RemoteCall call, int opnum, long hash)
	throws Exception {
	// The hash is checked before the cast and before any stream access. A mismatched caller gets
	// SkeletonMismatchException without its arguments being read and without any server method
	// running.
	if (hash != interfaceHash)
	    throw new SkeletonMismatchException("interface hash mismatch");

	// Precondition: obj must be a _rprxRemoteSclfuncsServer. Any other Remote makes this cast
	// throw ClassCastException before any case runs.
	_rprxRemoteSclfuncsServer server = (_rprxRemoteSclfuncsServer) obj;
	// Each case follows the same order: read arguments, release the input stream, invoke the
	// method, request a normal-return result stream, then write the result if the method has one.
	// An opnum outside 0 to 50 falls through to default.
	switch (opnum) {
	case 0: // _RemoteConstructor()
	    {
	    // There are no arguments to read, so the input stream is released at once, before the
	    // server method runs. This matches the cases that read arguments first.
	    call.releaseInputStream();
	    server._RemoteConstructor();
		try {
		    // Requesting the result stream with true marks the call as a normal return. For a void
		    // method nothing is written to it, so the caller receives a return with no value. This
		    // line is reached only if _RemoteConstructor returned without throwing.
		    call.getResultStream(true);
		} catch (java.io.IOException e) {
		    throw new MarshalException("error marshalling return", e);
		}
	    }
	    break;

	case 1: // _RemoteObject_getChild(Object)
	    {
	    java.lang.Object arg1;
		try {
		    ObjectInput in = call.getInputStream();
		    // readObject can yield any serialized type or null, and the cast to Object always
		    // succeeds, so whatever arrives is passed to _RemoteObject_getChild as is. Resolving
		    // the class of the incoming object can fail with ClassNotFoundException, which is why
		    // this case catches it alongside IOException.
		    arg1 = (java.lang.Object) in.readObject();
		} catch (java.io.IOException e) {
		    throw new UnmarshalException("error unmarshalling arguments", e);
		} catch (java.lang.ClassNotFoundException e) {
		    throw new UnmarshalException("error unmarshalling arguments", e);
		} finally {
		    // This sits in a finally block, so the input stream is released whether the read
		    // succeeds or throws. The wrapped UnmarshalException still propagates afterwards.
		    call.releaseInputStream();
		}
	    // Runs only after every argument was read and the input stream was released. An exception
	    // thrown here skips the result stream entirely.
	    java.lang.Object result = server._RemoteObject_getChild(arg1);
		try {
		    ObjectOutput out = call.getResultStream(true);
		    // The Object result goes through writeObject, so a null return is sent as a null
		    // reference. A write failure surfaces as MarshalException.
		    out.writeObject(result);
		} catch (java.io.IOException e) {
		    throw new MarshalException("error marshalling return", e);
		}
	    }
	    break;

	case 2: // _RemoteObject_getDebug()
	    {
	    call.releaseInputStream();
	    boolean result = server._RemoteObject_getDebug();
		try {
		    ObjectOutput out = call.getResultStream(true);
		    // A boolean return is written with writeBoolean as a single byte, and the calling side
		    // must read it back with readBoolean.
		    out.writeBoolean(result);
		} catch (java.io.IOException e) {
		    throw new MarshalException("error marshalling return", e);
		}
	    }
	    break;

	case 3: // _RemoteObject_getInstance()
	    {
	    call.releaseInputStream();
	    server._RemoteObject_getInstance();
		try {
		    call.getResultStream(true);
		} catch (java.io.IOException e) {
		    throw new MarshalException("error marshalling return", e);
		}
	    }
	    break;

	case 4: // _RemoteObject_main(String[])
	    {
	    java.lang.String[] arg1;
		try {
		    ObjectInput in = call.getInputStream();
		    // The String[] arrives as a single serialized object. A null array, or null elements
		    // inside it, reach _RemoteObject_main unchanged.
		    arg1 = (java.lang.String[]) in.readObject();
		} catch (java.io.IOException e) {
		    throw new UnmarshalException("error unmarshalling arguments", e);
		} catch (java.lang.ClassNotFoundException e) {
		    throw new UnmarshalException("error unmarshalling arguments", e);
		} finally {
		    call.releaseInputStream();
		}
	    server._RemoteObject_main(arg1);
		try {
		    call.getResultStream(true);
		} catch (java.io.IOException e) {
		    throw new MarshalException("error marshalling return", e);
		}
	    }
	    break;

	case 5: // _RemoteObject_newInstance()
	    {
	    call.releaseInputStream();
	    server._RemoteObject_newInstance();
		try {
		    call.getResultStream(true);
		} catch (java.io.IOException e) {
		    throw new MarshalException("error marshalling return", e);
		}
	    }
	    break;

	case 6: // _RemoteObject_ping()
	    {
	    call.releaseInputStream();
	    // _RemoteObject_ping has no arguments and no result. A successful round trip therefore
	    // consists only of the release, the call and the empty normal-return stream.
	    server._RemoteObject_ping();
		try {
		    call.getResultStream(true);
		} catch (java.io.IOException e) {
		    throw new MarshalException("error marshalling return", e);
		}
	    }
	    break;

	case 7: // _RemoteObject_remove()
	    {
	    call.releaseInputStream();
	    server._RemoteObject_remove();
		try {
		    call.getResultStream(true);
		} catch (java.io.IOException e) {
		    throw new MarshalException("error marshalling return", e);
		}
	    }
	    break;

	case 8: // _RemoteObject_setCatalog(String)
	    {
	    java.lang.String arg1;
		try {
		    ObjectInput in = call.getInputStream();
		    arg1 = (java.lang.String) in.readObject();
		} catch (java.io.IOException e) {
		    throw new UnmarshalException("error unmarshalling arguments", e);
		} catch (java.lang.ClassNotFoundException e) {
		    throw new UnmarshalException("error unmarshalling arguments", e);
		} finally {
		    call.releaseInputStream();
		}
	    server._RemoteObject_setCatalog(arg1);
		try {
		    call.getResultStream(true);
		} catch (java.io.IOException e) {
		    throw new MarshalException("error marshalling return", e);
		}
	    }
	    break;

	case 9: // _RemoteObject_setDebug(boolean)
	    {
	    boolean arg1;
		try {
		    ObjectInput in = call.getInputStream();
		    // Primitive reads such as readBoolean cannot raise ClassNotFoundException, so this
		    // case catches only IOException. The same holds for every case whose arguments are all
		    // primitives.
		    arg1 = in.readBoolean();
		} catch (java.io.IOException e) {
		    throw new UnmarshalException("error unmarshalling arguments", e);
		} finally {
		    call.releaseInputStream();
		}
	    server._RemoteObject_setDebug(arg1);
		try {
		    call.getResultStream(true);
		} catch (java.io.IOException e) {
		    throw new MarshalException("error marshalling return", e);
		}
	    }
	    break;

	case 10: // _RemoteObject_setReuseSingleDelegate(boolean)
	    {
	    boolean arg1;
		try {
		    ObjectInput in = call.getInputStream();
		    arg1 = in.readBoolean();
		} catch (java.io.IOException e) {
		    throw new UnmarshalException("error unmarshalling arguments", e);
		} finally {
		    call.releaseInputStream();
		}
	    server._RemoteObject_setReuseSingleDelegate(arg1);
		try {
		    call.getResultStream(true);
		} catch (java.io.IOException e) {
		    throw new MarshalException("error marshalling return", e);
		}
	    }
	    break;

	case 11: // _RemoteObject_setRocforbProperties(Properties)
	    {
	    java.util.Properties arg1;
		try {
		    ObjectInput in = call.getInputStream();
		    // The Properties table arrives whole in one readObject call. A null value is passed to
		    // _RemoteObject_setRocforbProperties as is.
		    arg1 = (java.util.Properties) in.readObject();
		} catch (java.io.IOException e) {
		    throw new UnmarshalException("error unmarshalling arguments", e);
		} catch (java.lang.ClassNotFoundException e) {
		    throw new UnmarshalException("error unmarshalling arguments", e);
		} finally {
		    call.releaseInputStream();
		}
	    server._RemoteObject_setRocforbProperties(arg1);
		try {
		    call.getResultStream(true);
		} catch (java.io.IOException e) {
		    throw new MarshalException("error marshalling return", e);
		}
	    }
	    break;

	case 12: // _RemoteObject_setSCLHandle(int)
	    {
	    int arg1;
		try {
		    ObjectInput in = call.getInputStream();
		    arg1 = in.readInt();
		} catch (java.io.IOException e) {
		    throw new UnmarshalException("error unmarshalling arguments", e);
		} finally {
		    call.releaseInputStream();
		}
	    server._RemoteObject_setSCLHandle(arg1);
		try {
		    call.getResultStream(true);
		} catch (java.io.IOException e) {
		    throw new MarshalException("error marshalling return", e);
		}
	    }
	    break;

	case 13: // _RemoteObject_setupServer(String, int)
	    {
	    java.lang.String arg1;
	    int arg2;
		try {
		    ObjectInput in = call.getInputStream();
		    // Arguments are read in declaration order, String first and then int, and the caller
		    // must write them in that same order. If they were swapped, readObject would meet
		    // primitive data and fail with an IOException, reported as UnmarshalException.
		    arg1 = (java.lang.String) in.readObject();
		    arg2 = in.readInt();
		} catch (java.io.IOException e) {
		    throw new UnmarshalException("error unmarshalling arguments", e);
		} catch (java.lang.ClassNotFoundException e) {
		    throw new UnmarshalException("error unmarshalling arguments", e);
		} finally {
		    call.releaseInputStream();
		}
	    server._RemoteObject_setupServer(arg1, arg2);
		try {
		    call.getResultStream(true);
		} catch (java.io.IOException e) {
		    throw new MarshalException("error marshalling return", e);
		}
	    }
	    break;

	case 14: // _RemoteObject_stop()
	    {
	    call.releaseInputStream();
	    // _RemoteObject_stop returns an int, which is sent with writeInt as four bytes once the
	    // normal-return stream is open.
	    int result = server._RemoteObject_stop();
		try {
		    ObjectOutput out = call.getResultStream(true);
		    out.writeInt(result);
		} catch (java.io.IOException e) {
		    throw new MarshalException("error marshalling return", e);
		}
	    }
	    break;

	case 15: // apply(int, String, HListInterface)
	    {
	    int arg1;
	    java.lang.String arg2;
	    com.ralnoro.collection.hlist.HListInterface arg3;
		try {
		    ObjectInput in = call.getInputStream();
		    arg1 = in.readInt();
		    arg2 = (java.lang.String) in.readObject();
		    // The values are consumed as int, object, object, matching apply(int, String,
		    // HListInterface). The third value is read as a serialized object and cast to
		    // HListInterface.
		    arg3 = (com.ralnoro.collection.hlist.HListInterface) in.readObject();
		} catch (java.io.IOException e) {
		    throw new UnmarshalException("error unmarshalling arguments", e);
		} catch (java.lang.ClassNotFoundException e) {
		    throw new UnmarshalException("error unmarshalling arguments", e);
		} finally {
		    call.releaseInputStream();
		}
	    // The list returned by apply may be null. writeObject below sends null as a null
	    // reference.
	    com.ralnoro.collection.hlist.HListInterface result = server.apply(arg1, arg2, arg3);
		try {
		    ObjectOutput out = call.getResultStream(true);
		    out.writeObject(result);
		} catch (java.io.IOException e) {
		    throw new MarshalException("error marshalling return", e);
		}
	    }
	    break;

	case 16: // applyint(int, String, int)
	    {
	    int arg1;
	    java.lang.String arg2;
	    int arg3;
		try {
		    ObjectInput in = call.getInputStream();
		    arg1 = in.readInt();
		    arg2 = (java.lang.String) in.readObject();
		    // applyint mixes primitives and objects on one stream (int, object, int), so each read
		    // must use the method that matches its position. Reading the third value with
		    // readObject instead of readInt would fail.
		    arg3 = in.readInt();
		} catch (java.io.IOException e) {
		    throw new UnmarshalException("error unmarshalling arguments", e);
		} catch (java.lang.ClassNotFoundException e) {
		    throw new UnmarshalException("error unmarshalling arguments", e);
		} finally {
		    call.releaseInputStream();
		}
	    int result = server.applyint(arg1, arg2, arg3);
		try {
		    ObjectOutput out = call.getResultStream(true);
		    // writeInt uses DataOutput's big-endian layout. For example, a result of 7 goes out as
		    // the four bytes 00 00 00 07.
		    out.writeInt(result);
		} catch (java.io.IOException e) {
		    throw new MarshalException("error marshalling return", e);
		}
	    }
	    break;

	case 17: // attrc(int, String)
	    {
	    int arg1;
	    java.lang.String arg2;
		try {
		    ObjectInput in = call.getInputStream();
		    arg1 = in.readInt();
		    arg2 = (java.lang.String) in.readObject();
		} catch (java.io.IOException e) {
		    throw new UnmarshalException("error unmarshalling arguments", e);
		} catch (java.lang.ClassNotFoundException e) {
		    throw new UnmarshalException("error unmarshalling arguments", e);
		} finally {
		    call.releaseInputStream();
		}
	    java.lang.String result = server.attrc(arg1, arg2);
		try {
		    ObjectOutput out = call.getResultStream(true);
		    out.writeObject(result);
		} catch (java.io.IOException e) {
		    throw new MarshalException("error marshalling return", e);
		}
	    }
	    break;

	case 18: // attrn(int, String)
	    {
	    int arg1;
	    java.lang.String arg2;
		try {
		    ObjectInput in = call.getInputStream();
		    arg1 = in.readInt();
		    arg2 = (java.lang.String) in.readObject();
		} catch (java.io.IOException e) {
		    throw new UnmarshalException("error unmarshalling arguments", e);
		} catch (java.lang.ClassNotFoundException e) {
		    throw new UnmarshalException("error unmarshalling arguments", e);
		} finally {
		    call.releaseInputStream();
		}
	    int result = server.attrn(arg1, arg2);
		try {
		    ObjectOutput out = call.getResultStream(true);
		    out.writeInt(result);
		} catch (java.io.IOException e) {
		    throw new MarshalException("error marshalling return", e);
		}
	    }
	    break;

	case 19: // close(int)
	    {
	    int arg1;
		try {
		    ObjectInput in = call.getInputStream();
		    arg1 = in.readInt();
		} catch (java.io.IOException e) {
		    throw new UnmarshalException("error unmarshalling arguments", e);
		} finally {
		    call.releaseInputStream();
		}
	    // close has the same shape as fclose in case 23: one int in, one int out.
	    int result = server.close(arg1);
		try {
		    ObjectOutput out = call.getResultStream(true);
		    out.writeInt(result);
		} catch (java.io.IOException e) {
		    throw new MarshalException("error marshalling return", e);
		}
	    }
	    break;

	case 20: // date()
	    {
	    call.releaseInputStream();
	    double result = server.date();
		try {
		    ObjectOutput out = call.getResultStream(true);
		    // A double return uses writeDouble and takes eight bytes. date and time in case 46
		    // both return double and are sent the same way.
		    out.writeDouble(result);
		} catch (java.io.IOException e) {
		    throw new MarshalException("error marshalling return", e);
		}
	    }
	    break;

	case 21: // dsid(String, String)
	    {
	    java.lang.String arg1;
	    java.lang.String arg2;
		try {
		    ObjectInput in = call.getInputStream();
		    arg1 = (java.lang.String) in.readObject();
		    // Both String arguments are read with readObject, one after the other. A null in
		    // either position arrives as null.
		    arg2 = (java.lang.String) in.readObject();
		} catch (java.io.IOException e) {
		    throw new UnmarshalException("error unmarshalling arguments", e);
		} catch (java.lang.ClassNotFoundException e) {
		    throw new UnmarshalException("error unmarshalling arguments", e);
		} finally {
		    call.releaseInputStream();
		}
	    int result = server.dsid(arg1, arg2);
		try {
		    ObjectOutput out = call.getResultStream(true);
		    out.writeInt(result);
		} catch (java.io.IOException e) {
		    throw new MarshalException("error marshalling return", e);
		}
	    }
	    break;

	case 22: // dsname(int)
	    {
	    int arg1;
		try {
		    ObjectInput in = call.getInputStream();
		    arg1 = in.readInt();
		} catch (java.io.IOException e) {
		    throw new UnmarshalException("error unmarshalling arguments", e);
		} finally {
		    call.releaseInputStream();
		}
	    // dsname returns a String, sent with writeObject, so a null result is sent as a null
	    // reference. int and double results, by contrast, always carry a value.
	    java.lang.String result = server.dsname(arg1);
		try {
		    ObjectOutput out = call.getResultStream(true);
		    out.writeObject(result);
		} catch (java.io.IOException e) {
		    throw new MarshalException("error marshalling return", e);
		}
	    }
	    break;

	case 23: // fclose(int)
	    {
	    int arg1;
		try {
		    ObjectInput in = call.getInputStream();
		    arg1 = in.readInt();
		} catch (java.io.IOException e) {
		    throw new UnmarshalException("error unmarshalling arguments", e);
		} finally {
		    call.releaseInputStream();
		}
	    int result = server.fclose(arg1);
		try {
		    ObjectOutput out = call.getResultStream(true);
		    out.writeInt(result);
		} catch (java.io.IOException e) {
		    throw new MarshalException("error marshalling return", e);
		}
	    }
	    break;

	case 24: // fetch(int)
	    {
	    int arg1;
		try {
		    ObjectInput in = call.getInputStream();
		    arg1 = in.readInt();
		} catch (java.io.IOException e) {
		    throw new UnmarshalException("error unmarshalling arguments", e);
		} finally {
		    call.releaseInputStream();
		}
	    int result = server.fetch(arg1);
		try {
		    ObjectOutput out = call.getResultStream(true);
		    out.writeInt(result);
		} catch (java.io.IOException e) {
		    throw new MarshalException("error marshalling return", e);
		}
	    }
	    break;

	case 25: // fetchobs(int, int)
	    {
	    int arg1;
	    int arg2;
		try {
		    ObjectInput in = call.getInputStream();
		    arg1 = in.readInt();
		    arg2 = in.readInt();
		} catch (java.io.IOException e) {
		    throw new UnmarshalException("error unmarshalling arguments", e);
		} finally {
		    call.releaseInputStream();
		}
	    // fetchobs takes two ints, read one after the other. Case 25 here matches index 25 in
	    // operations.
	    int result = server.fetchobs(arg1, arg2);
		try {
		    ObjectOutput out = call.getResultStream(true);
		    out.writeInt(result);
		} catch (java.io.IOException e) {
		    throw new MarshalException("error marshalling return", e);
		}
	    }
	    break;

	case 26: // fget(int)
	    {
	    int arg1;
		try {
		    ObjectInput in = call.getInputStream();
		    arg1 = in.readInt();
		} catch (java.io.IOException e) {
		    throw new UnmarshalException("error unmarshalling arguments", e);
		} finally {
		    call.releaseInputStream();
		}
	    java.lang.String result = server.fget(arg1);
		try {
		    ObjectOutput out = call.getResultStream(true);
		    out.writeObject(result);
		} catch (java.io.IOException e) {
		    throw new MarshalException("error marshalling return", e);
		}
	    }
	    break;

	case 27: // filename(String, String)
	    {
	    java.lang.String arg1;
	    java.lang.String arg2;
		try {
		    ObjectInput in = call.getInputStream();
		    arg1 = (java.lang.String) in.readObject();
		    arg2 = (java.lang.String) in.readObject();
		} catch (java.io.IOException e) {
		    throw new UnmarshalException("error unmarshalling arguments", e);
		} catch (java.lang.ClassNotFoundException e) {
		    throw new UnmarshalException("error unmarshalling arguments", e);
		} finally {
		    call.releaseInputStream();
		}
	    int result = server.filename(arg1, arg2);
		try {
		    ObjectOutput out = call.getResultStream(true);
		    out.writeInt(result);
		} catch (java.io.IOException e) {
		    throw new MarshalException("error marshalling return", e);
		}
	    }
	    break;

	case 28: // fopen(String, String)
	    {
	    java.lang.String arg1;
	    java.lang.String arg2;
		try {
		    ObjectInput in = call.getInputStream();
		    arg1 = (java.lang.String) in.readObject();
		    arg2 = (java.lang.String) in.readObject();
		} catch (java.io.IOException e) {
		    throw new UnmarshalException("error unmarshalling arguments", e);
		} catch (java.lang.ClassNotFoundException e) {
		    throw new UnmarshalException("error unmarshalling arguments", e);
		} finally {
		    call.releaseInputStream();
		}
	    int result = server.fopen(arg1, arg2);
		try {
		    ObjectOutput out = call.getResultStream(true);
		    out.writeInt(result);
		} catch (java.io.IOException e) {
		    throw new MarshalException("error marshalling return", e);
		}
	    }
	    break;

	case 29: // fread(int)
	    {
	    int arg1;
		try {
		    ObjectInput in = call.getInputStream();
		    arg1 = in.readInt();
		} catch (java.io.IOException e) {
		    throw new UnmarshalException("error unmarshalling arguments", e);
		} finally {
		    call.releaseInputStream();
		}
	    int result = server.fread(arg1);
		try {
		    ObjectOutput out = call.getResultStream(true);
		    out.writeInt(result);
		} catch (java.io.IOException e) {
		    throw new MarshalException("error marshalling return", e);
		}
	    }
	    break;

	case 30: // frlist(int)
	    {
	    int arg1;
		try {
		    ObjectInput in = call.getInputStream();
		    arg1 = in.readInt();
		} catch (java.io.IOException e) {
		    throw new UnmarshalException("error unmarshalling arguments", e);
		} finally {
		    call.releaseInputStream();
		}
	    // frlist takes a single int and returns an HListInterface, which is written with
	    // writeObject below.
	    com.ralnoro.collection.hlist.HListInterface result = server.frlist(arg1);
		try {
		    ObjectOutput out = call.getResultStream(true);
		    out.writeObject(result);
		} catch (java.io.IOException e) {
		    throw new MarshalException("error marshalling return", e);
		}
	    }
	    break;

	case 31: // getitemc(int, int)
	    {
	    int arg1;
	    int arg2;
		try {
		    ObjectInput in = call.getInputStream();
		    arg1 = in.readInt();
		    arg2 = in.readInt();
		} catch (java.io.IOException e) {
		    throw new UnmarshalException("error unmarshalling arguments", e);
		} finally {
		    call.releaseInputStream();
		}
	    java.lang.String result = server.getitemc(arg1, arg2);
		try {
		    ObjectOutput out = call.getResultStream(true);
		    out.writeObject(result);
		} catch (java.io.IOException e) {
		    throw new MarshalException("error marshalling return", e);
		}
	    }
	    break;

	case 32: // getiteml(int, int)
	    {
	    int arg1;
	    int arg2;
		try {
		    ObjectInput in = call.getInputStream();
		    arg1 = in.readInt();
		    arg2 = in.readInt();
		} catch (java.io.IOException e) {
		    throw new UnmarshalException("error unmarshalling arguments", e);
		} finally {
		    call.releaseInputStream();
		}
	    int result = server.getiteml(arg1, arg2);
		try {
		    ObjectOutput out = call.getResultStream(true);
		    out.writeInt(result);
		} catch (java.io.IOException e) {
		    throw new MarshalException("error marshalling return", e);
		}
	    }
	    break;

	case 33: // getitemn(int, int)
	    {
	    int arg1;
	    int arg2;
		try {
		    ObjectInput in = call.getInputStream();
		    arg1 = in.readInt();
		    arg2 = in.readInt();
		} catch (java.io.IOException e) {
		    throw new UnmarshalException("error unmarshalling arguments", e);
		} finally {
		    call.releaseInputStream();
		}
	    // getitemn reads its two int arguments the same way as getitemc and getiteml; only the
	    // return type differs. Here the return is a double, written with writeDouble.
	    double result = server.getitemn(arg1, arg2);
		try {
		    ObjectOutput out = call.getResultStream(true);
		    out.writeDouble(result);
		} catch (java.io.IOException e) {
		    throw new MarshalException("error marshalling return", e);
		}
	    }
	    break;

	case 34: // getvarc(int, int)
	    {
	    int arg1;
	    int arg2;
		try {
		    ObjectInput in = call.getInputStream();
		    arg1 = in.readInt();
		    arg2 = in.readInt();
		} catch (java.io.IOException e) {
		    throw new UnmarshalException("error unmarshalling arguments", e);
		} finally {
		    call.releaseInputStream();
		}
	    java.lang.String result = server.getvarc(arg1, arg2);
		try {
		    ObjectOutput out = call.getResultStream(true);
		    out.writeObject(result);
		} catch (java.io.IOException e) {
		    throw new MarshalException("error marshalling return", e);
		}
	    }
	    break;

	case 35: // getvarn(int, int)
	    {
	    int arg1;
	    int arg2;
		try {
		    ObjectInput in = call.getInputStream();
		    arg1 = in.readInt();
		    arg2 = in.readInt();
		} catch (java.io.IOException e) {
		    throw new UnmarshalException("error unmarshalling arguments", e);
		} finally {
		    call.releaseInputStream();
		}
	    double result = server.getvarn(arg1, arg2);
		try {
		    ObjectOutput out = call.getResultStream(true);
		    out.writeDouble(result);
		} catch (java.io.IOException e) {
		    throw new MarshalException("error marshalling return", e);
		}
	    }
	    break;

	case 36: // itemtype(int, int)
	    {
	    int arg1;
	    int arg2;
		try {
		    ObjectInput in = call.getInputStream();
		    arg1 = in.readInt();
		    arg2 = in.readInt();
		} catch (java.io.IOException e) {
		    throw new UnmarshalException("error unmarshalling arguments", e);
		} finally {
		    call.releaseInputStream();
		}
	    java.lang.String result = server.itemtype(arg1, arg2);
		try {
		    ObjectOutput out = call.getResultStream(true);
		    out.writeObject(result);
		} catch (java.io.IOException e) {
		    throw new MarshalException("error marshalling return", e);
		}
	    }
	    break;

	case 37: // listlen(int)
	    {
	    int arg1;
		try {
		    ObjectInput in = call.getInputStream();
		    arg1 = in.readInt();
		} catch (java.io.IOException e) {
		    throw new UnmarshalException("error unmarshalling arguments", e);
		} finally {
		    call.releaseInputStream();
		}
	    int result = server.listlen(arg1);
		try {
		    ObjectOutput out = call.getResultStream(true);
		    out.writeInt(result);
		} catch (java.io.IOException e) {
		    throw new MarshalException("error marshalling return", e);
		}
	    }
	    break;

	case 38: // makelist()
	    {
	    call.releaseInputStream();
	    // makelist takes no arguments and returns an int. The input stream is released
	    // immediately, and the int is written after the call.
	    int result = server.makelist();
		try {
		    ObjectOutput out = call.getResultStream(true);
		    out.writeInt(result);
		} catch (java.io.IOException e) {
		    throw new MarshalException("error marshalling return", e);
		}
	    }
	    break;

	case 39: // newObj(String)
	    {
	    java.lang.String arg1;
		try {
		    ObjectInput in = call.getInputStream();
		    arg1 = (java.lang.String) in.readObject();
		} catch (java.io.IOException e) {
		    throw new UnmarshalException("error unmarshalling arguments", e);
		} catch (java.lang.ClassNotFoundException e) {
		    throw new UnmarshalException("error unmarshalling arguments", e);
		} finally {
		    call.releaseInputStream();
		}
	    // newObj's only argument is a String, so one readObject is enough before the int result is
	    // written.
	    int result = server.newObj(arg1);
		try {
		    ObjectOutput out = call.getResultStream(true);
		    out.writeInt(result);
		} catch (java.io.IOException e) {
		    throw new MarshalException("error marshalling return", e);
		}
	    }
	    break;

	case 40: // open(String, String)
	    {
	    java.lang.String arg1;
	    java.lang.String arg2;
		try {
		    ObjectInput in = call.getInputStream();
		    arg1 = (java.lang.String) in.readObject();
		    arg2 = (java.lang.String) in.readObject();
		} catch (java.io.IOException e) {
		    throw new UnmarshalException("error unmarshalling arguments", e);
		} catch (java.lang.ClassNotFoundException e) {
		    throw new UnmarshalException("error unmarshalling arguments", e);
		} finally {
		    call.releaseInputStream();
		}
	    int result = server.open(arg1, arg2);
		try {
		    ObjectOutput out = call.getResultStream(true);
		    out.writeInt(result);
		} catch (java.io.IOException e) {
		    throw new MarshalException("error marshalling return", e);
		}
	    }
	    break;

	case 41: // putvarc(int, int, String)
	    {
	    int arg1;
	    int arg2;
	    java.lang.String arg3;
		try {
		    ObjectInput in = call.getInputStream();
		    arg1 = in.readInt();
		    arg2 = in.readInt();
		    arg3 = (java.lang.String) in.readObject();
		} catch (java.io.IOException e) {
		    throw new UnmarshalException("error unmarshalling arguments", e);
		} catch (java.lang.ClassNotFoundException e) {
		    throw new UnmarshalException("error unmarshalling arguments", e);
		} finally {
		    call.releaseInputStream();
		}
	    // putvarc is void. After it returns, the normal-return stream is opened and nothing is
	    // written to it.
	    server.putvarc(arg1, arg2, arg3);
		try {
		    call.getResultStream(true);
		} catch (java.io.IOException e) {
		    throw new MarshalException("error marshalling return", e);
		}
	    }
	    break;

	case 42: // setitemc(int, String, int)
	    {
	    int arg1;
	    java.lang.String arg2;
	    int arg3;
		try {
		    ObjectInput in = call.getInputStream();
		    arg1 = in.readInt();
		    arg2 = (java.lang.String) in.readObject();
		    arg3 = in.readInt();
		} catch (java.io.IOException e) {
		    throw new UnmarshalException("error unmarshalling arguments", e);
		} catch (java.lang.ClassNotFoundException e) {
		    throw new UnmarshalException("error unmarshalling arguments", e);
		} finally {
		    call.releaseInputStream();
		}
	    server.setitemc(arg1, arg2, arg3);
		try {
		    call.getResultStream(true);
		} catch (java.io.IOException e) {
		    throw new MarshalException("error marshalling return", e);
		}
	    }
	    break;

	case 43: // setiteml(int, int, int)
	    {
	    int arg1;
	    int arg2;
	    int arg3;
		try {
		    ObjectInput in = call.getInputStream();
		    arg1 = in.readInt();
		    arg2 = in.readInt();
		    arg3 = in.readInt();
		} catch (java.io.IOException e) {
		    throw new UnmarshalException("error unmarshalling arguments", e);
		} finally {
		    call.releaseInputStream();
		}
	    server.setiteml(arg1, arg2, arg3);
		try {
		    call.getResultStream(true);
		} catch (java.io.IOException e) {
		    throw new MarshalException("error marshalling return", e);
		}
	    }
	    break;

	case 44: // setitemn(int, double, int)
	    {
	    int arg1;
	    double arg2;
	    int arg3;
		try {
		    ObjectInput in = call.getInputStream();
		    arg1 = in.readInt();
		    // The three setitemn arguments take 4, 8 and 4 bytes, in that order. Reading the
		    // double with readInt would misalign every value that follows.
		    arg2 = in.readDouble();
		    arg3 = in.readInt();
		} catch (java.io.IOException e) {
		    throw new UnmarshalException("error unmarshalling arguments", e);
		} finally {
		    call.releaseInputStream();
		}
	    // setitemn returns nothing, so the normal-return stream opened after this call carries no
	    // data.
	    server.setitemn(arg1, arg2, arg3);
		try {
		    call.getResultStream(true);
		} catch (java.io.IOException e) {
		    throw new MarshalException("error marshalling return", e);
		}
	    }
	    break;

	case 45: // submit(String)
	    {
	    java.lang.String arg1;
		try {
		    ObjectInput in = call.getInputStream();
		    arg1 = (java.lang.String) in.readObject();
		} catch (java.io.IOException e) {
		    throw new UnmarshalException("error unmarshalling arguments", e);
		} catch (java.lang.ClassNotFoundException e) {
		    throw new UnmarshalException("error unmarshalling arguments", e);
		} finally {
		    call.releaseInputStream();
		}
	    // submit receives one String, which may be null, and returns nothing.
	    server.submit(arg1);
		try {
		    call.getResultStream(true);
		} catch (java.io.IOException e) {
		    throw new MarshalException("error marshalling return", e);
		}
	    }
	    break;

	case 46: // time()
	    {
	    call.releaseInputStream();
	    // time, like date, takes no arguments. Its double result is written with writeDouble only
	    // after the call returns normally.
	    double result = server.time();
		try {
		    ObjectOutput out = call.getResultStream(true);
		    out.writeDouble(result);
		} catch (java.io.IOException e) {
		    throw new MarshalException("error marshalling return", e);
		}
	    }
	    break;

	case 47: // varlen(int, int)
	    {
	    int arg1;
	    int arg2;
		try {
		    ObjectInput in = call.getInputStream();
		    arg1 = in.readInt();
		    arg2 = in.readInt();
		} catch (java.io.IOException e) {
		    throw new UnmarshalException("error unmarshalling arguments", e);
		} finally {
		    call.releaseInputStream();
		}
	    int result = server.varlen(arg1, arg2);
		try {
		    ObjectOutput out = call.getResultStream(true);
		    out.writeInt(result);
		} catch (java.io.IOException e) {
		    throw new MarshalException("error marshalling return", e);
		}
	    }
	    break;

	case 48: // varname(int, int)
	    {
	    int arg1;
	    int arg2;
		try {
		    ObjectInput in = call.getInputStream();
		    arg1 = in.readInt();
		    arg2 = in.readInt();
		} catch (java.io.IOException e) {
		    throw new UnmarshalException("error unmarshalling arguments", e);
		} finally {
		    call.releaseInputStream();
		}
	    java.lang.String result = server.varname(arg1, arg2);
		try {
		    ObjectOutput out = call.getResultStream(true);
		    out.writeObject(result);
		} catch (java.io.IOException e) {
		    throw new MarshalException("error marshalling return", e);
		}
	    }
	    break;

	case 49: // varnum(int, String)
	    {
	    int arg1;
	    java.lang.String arg2;
		try {
		    ObjectInput in = call.getInputStream();
		    arg1 = in.readInt();
		    arg2 = (java.lang.String) in.readObject();
		} catch (java.io.IOException e) {
		    throw new UnmarshalException("error unmarshalling arguments", e);
		} catch (java.lang.ClassNotFoundException e) {
		    throw new UnmarshalException("error unmarshalling arguments", e);
		} finally {
		    call.releaseInputStream();
		}
	    // varnum takes an int and a String and returns an int. Because the String is read with
	    // readObject, this case also catches ClassNotFoundException.
	    int result = server.varnum(arg1, arg2);
		try {
		    ObjectOutput out = call.getResultStream(true);
		    out.writeInt(result);
		} catch (java.io.IOException e) {
		    throw new MarshalException("error marshalling return", e);
		}
	    }
	    break;

	case 50: // vartype(int, int)
	    {
	    int arg1;
	    int arg2;
		try {
		    ObjectInput in = call.getInputStream();
		    arg1 = in.readInt();
		    arg2 = in.readInt();
		} catch (java.io.IOException e) {
		    throw new UnmarshalException("error unmarshalling arguments", e);
		} finally {
		    call.releaseInputStream();
		}
	    // vartype is the last operation, at index 50. Adding a method after it requires a new case
	    // 51 and a new table entry together.
	    java.lang.String result = server.vartype(arg1, arg2);
		try {
		    ObjectOutput out = call.getResultStream(true);
		    out.writeObject(result);
		} catch (java.io.IOException e) {
		    throw new MarshalException("error marshalling return", e);
		}
	    }
	    break;

	default:
	    // Any opnum without a case, such as 51 or -1, ends here before any argument is read and
	    // before any server method is invoked.
	    throw new UnmarshalException("invalid method number");
	}
    }

    /**
     * Returns the operation descriptions, whose indices match the opnum values that dispatch
     * accepts.
     */
    public Operation[] getOperations() {
	// clone gives the caller its own array, so changes to it cannot reorder the shared table.
	// Array clone is shallow, so the Operation elements are the same instances.
	return (Operation[]) operations.clone();
    }
}
