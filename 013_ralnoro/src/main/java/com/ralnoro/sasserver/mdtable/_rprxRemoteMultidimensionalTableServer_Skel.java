/*
 * Receives remote calls for a multidimensional table server over Java RMI's skeleton protocol and
 * turns each one into a local call on a _rprxRemoteMultidimensionalTableServer object. dispatch
 * first checks the interface hash sent by the caller, then uses the operation number to choose a
 * case. Each case reads that method's arguments from the call's input stream in a fixed order,
 * releases the input stream, invokes the method, and writes the result after a normal-return
 * header. The static operations array lists the method signatures in the same order as the case
 * numbers, and getOperations hands out a copy of it. The only shared state is that array, which is
 * filled once when the class loads; all per-call data travels in the RemoteCall.
 */
package com.ralnoro.sasserver.mdtable;

import com.ralnoro.collection.ContentsChangedEvent;
import com.ralnoro.collection.ContentsChangedListener;
import com.ralnoro.collection.Dictionary;
import com.ralnoro.collection.OrderedCollection;
import com.ralnoro.collection.StaticPropertyBagInterface;
import com.ralnoro.collection.hlist.HListInterface;
import com.ralnoro.mdtable.AxisInterface;
import com.ralnoro.mdtable.AxisLabelInterface;
import com.ralnoro.mdtable.DimensionInterface;
import com.ralnoro.mdtable.DrillListener;
import com.ralnoro.mdtable.LevelInterface;
import com.ralnoro.mdtable.MemberInterface;
import com.ralnoro.models.NodeInterface;
import com.ralnoro.models.TreeInterface;

import java.io.ObjectInput;
import java.rmi.MarshalException;
import java.rmi.Remote;
import java.rmi.UnmarshalException;
import java.rmi.server.Operation;
import java.rmi.server.RemoteCall;
import java.rmi.server.Skeleton;
import java.rmi.server.SkeletonMismatchException;
import java.util.Properties;

/**
 * Final and with no instance fields, so one instance can handle successive calls. Everything a
 * call needs arrives through dispatch's parameters.
 */
public final class _rprxRemoteMultidimensionalTableServer_Skel implements
		Skeleton {
	/**
	 * Signature table indexed by operation number: entry n describes the method that case n of
	 * dispatch invokes. For example, entry 20 is "int _getAxisCount()" and case 20 calls
	 * _getAxisCount. It is assigned once in the static initializer and never reassigned.
	 */
	private static final Operation operations[];

	/**
	 * Nothing to set up here: the operation table is static and dispatch keeps no state between
	 * calls.
	 */
	public _rprxRemoteMultidimensionalTableServer_Skel() {
	}

	/**
	 * Handles one incoming call from start to finish. If reading arguments fails with IOException
	 * or ClassNotFoundException, the failure is rethrown as UnmarshalException. If writing the
	 * result fails with IOException, it is rethrown as MarshalException. Exceptions thrown by the
	 * server method itself are not caught here, so they leave dispatch exactly as thrown, and the
	 * method is declared to throw Exception for that reason.
	 */
	public void dispatch(Remote remoteImpl, RemoteCall call, int opnum,
			long hash) throws Exception {
		// The caller's hash must equal this constant exactly. Any other value means caller and
		// receiver disagree on the method list, so an operation number could reach the wrong
		// method. The call is therefore refused before any argument is read.
		if (hash != -3657533294238993031L) {
			throw new SkeletonMismatchException("interface hash mismatch");
		}
		// One cast lets every case call the typed methods. If remoteImpl is some other Remote
		// class, the cast throws ClassCastException before any stream is touched.
		_rprxRemoteMultidimensionalTableServer remoteImplTyped = (_rprxRemoteMultidimensionalTableServer) remoteImpl;
		// opnum picks both the case below and, by position, the matching signature in operations.
		// Cases cover 0 through 147; any other value, such as 148 or -1, reaches the default
		// branch.
		switch (opnum) {
		// A void method with no arguments. Nothing is read, the method runs, and opening the
		// result stream is the whole reply.
		case 0: {
			// Releasing the input stream before the server method runs lets the transport free the
			// incoming side early. Every numbered case does this before invoking its method.
			call.releaseInputStream();
			remoteImplTyped._RemoteConstructor();
			try {
				// The returned stream is ignored. Calling getResultStream(true) writes the
				// normal-return header, and for a void method nothing follows it.
				call.getResultStream(true);
			} catch (java.io.IOException exception) {
				throw new MarshalException("error marshalling return", exception);
			}
			break;
		}
		// Takes a single Object and returns an Object, both passed whole through readObject and
		// writeObject. The result must be serializable, or writeObject raises an IOException that
		// becomes MarshalException.
		case 1: {
			Object arg1;
			try {
				// The input stream is fetched inside the try so that a failure to obtain it is
				// also reported as an unmarshalling error.
				ObjectInput in = call.getInputStream();
				arg1 = (Object) in.readObject();
			} catch (java.io.IOException exception) {
				// Covers a broken or truncated stream. The original IOException is kept as the
				// cause of the UnmarshalException.
				throw new UnmarshalException(
						"error unmarshalling arguments", exception);
			} catch (ClassNotFoundException exception) {
				// ClassNotFoundException means the stream names a class this side cannot load. It
				// gets the same message as an I/O failure, and the cause tells the two apart.
				throw new UnmarshalException(
						"error unmarshalling arguments", exception);
			} finally {
				// finally releases the input stream on both the success and the failure path. An
				// argument that fails to unmarshal therefore still frees the input side before the
				// exception leaves dispatch.
				call.releaseInputStream();
			}
			// Runs only after the argument has been read completely and the input stream released,
			// so the server method never sees a half-read call.
			Object result = remoteImplTyped._RemoteObject_getChild(arg1);
			try {
				java.io.ObjectOutput out;
				// getResultStream(true) writes the normal-return marker first, and the caller
				// reads the value that follows as a successful result.
				out = call.getResultStream(true);
				out.writeObject(result);
			} catch (java.io.IOException exception) {
				// A result that cannot be written, for example an unserializable object, is
				// reported to this side as MarshalException. By this point the server method has
				// already run.
				throw new MarshalException("error marshalling return", exception);
			}
			break;
		}
		// Returns a boolean written with writeBoolean as a primitive, not as an object. The caller
		// must read it back with readBoolean.
		case 2: {
			call.releaseInputStream();
			boolean result = remoteImplTyped._RemoteObject_getDebug();
			try {
				java.io.ObjectOutput out;
				out = call.getResultStream(true);
				out.writeBoolean(result);
			} catch (java.io.IOException exception) {
				throw new MarshalException("error marshalling return", exception);
			}
			break;
		}
		// No arguments and no result. The method is called only for its effect, and the reply is
		// just the normal-return header.
		case 3: {
			call.releaseInputStream();
			remoteImplTyped._RemoteObject_getInstance();
			try {
				call.getResultStream(true);
			} catch (java.io.IOException exception) {
				throw new MarshalException("error marshalling return", exception);
			}
			break;
		}
		// One String array, sent as a single object. A null array sent by the caller arrives here
		// as null.
		case 4: {
			String arg1[];
			try {
				ObjectInput in = call.getInputStream();
				// The cast checks the type of whatever readObject returned. A value of another
				// type throws ClassCastException, which neither catch handles, so it leaves
				// dispatch without being wrapped. The same holds for every cast after readObject
				// in this method.
				arg1 = (String[]) in.readObject();
			} catch (java.io.IOException exception) {
				throw new UnmarshalException(
						"error unmarshalling arguments", exception);
			} catch (ClassNotFoundException exception) {
				throw new UnmarshalException(
						"error unmarshalling arguments", exception);
			} finally {
				call.releaseInputStream();
			}
			remoteImplTyped._RemoteObject_main(arg1);
			try {
				call.getResultStream(true);
			} catch (java.io.IOException exception) {
				throw new MarshalException("error marshalling return", exception);
			}
			break;
		}
		// Another no-argument void call. As in cases 3, 6 and 7, the input side is released at
		// once and the reply carries no value.
		case 5: {
			call.releaseInputStream();
			remoteImplTyped._RemoteObject_newInstance();
			try {
				call.getResultStream(true);
			} catch (java.io.IOException exception) {
				throw new MarshalException("error marshalling return", exception);
			}
			break;
		}
		// No arguments and no result, so a normal reply tells the caller only that the method
		// returned without throwing.
		case 6: {
			call.releaseInputStream();
			remoteImplTyped._RemoteObject_ping();
			try {
				call.getResultStream(true);
			} catch (java.io.IOException exception) {
				throw new MarshalException("error marshalling return", exception);
			}
			break;
		}
		// Void and argument-free. It reaches the server method only when opnum is exactly 7.
		case 7: {
			call.releaseInputStream();
			remoteImplTyped._RemoteObject_remove();
			try {
				call.getResultStream(true);
			} catch (java.io.IOException exception) {
				throw new MarshalException("error marshalling return", exception);
			}
			break;
		}
		// One String argument and no result. readObject returns null if the caller sent null.
		case 8: {
			String arg1;
			try {
				ObjectInput in = call.getInputStream();
				arg1 = (String) in.readObject();
			} catch (java.io.IOException exception) {
				throw new UnmarshalException(
						"error unmarshalling arguments", exception);
			} catch (ClassNotFoundException exception) {
				throw new UnmarshalException(
						"error unmarshalling arguments", exception);
			} finally {
				call.releaseInputStream();
			}
			remoteImplTyped._RemoteObject_setCatalog(arg1);
			try {
				call.getResultStream(true);
			} catch (java.io.IOException exception) {
				throw new MarshalException("error marshalling return", exception);
			}
			break;
		}
		// The boolean argument is read with readBoolean. Since readBoolean cannot throw
		// ClassNotFoundException, only IOException is caught; Java would reject a catch for a
		// checked exception the block cannot throw.
		case 9: {
			boolean arg1;
			try {
				ObjectInput in = call.getInputStream();
				arg1 = in.readBoolean();
			} catch (java.io.IOException exception) {
				throw new UnmarshalException(
						"error unmarshalling arguments", exception);
			} finally {
				call.releaseInputStream();
			}
			remoteImplTyped._RemoteObject_setDebug(arg1);
			try {
				call.getResultStream(true);
			} catch (java.io.IOException exception) {
				throw new MarshalException("error marshalling return", exception);
			}
			break;
		}
		// Same layout as case 9: one primitive boolean in, nothing out. The two cases differ only
		// in the server method they reach.
		case 10: {
			boolean arg1;
			try {
				ObjectInput in = call.getInputStream();
				arg1 = in.readBoolean();
			} catch (java.io.IOException exception) {
				throw new UnmarshalException(
						"error unmarshalling arguments", exception);
			} finally {
				call.releaseInputStream();
			}
			remoteImplTyped._RemoteObject_setReuseSingleDelegate(arg1);
			try {
				call.getResultStream(true);
			} catch (java.io.IOException exception) {
				throw new MarshalException("error marshalling return", exception);
			}
			break;
		}
		// One java.util.Properties object read with readObject. Its type is checked by the cast,
		// so only an actual Properties instance reaches the setter.
		case 11: {
			Properties arg1;
			try {
				ObjectInput in = call.getInputStream();
				arg1 = (Properties) in.readObject();
			} catch (java.io.IOException exception) {
				throw new UnmarshalException(
						"error unmarshalling arguments", exception);
			} catch (ClassNotFoundException exception) {
				throw new UnmarshalException(
						"error unmarshalling arguments", exception);
			} finally {
				call.releaseInputStream();
			}
			remoteImplTyped._RemoteObject_setRocforbProperties(arg1);
			try {
				call.getResultStream(true);
			} catch (java.io.IOException exception) {
				throw new MarshalException("error marshalling return", exception);
			}
			break;
		}
		// One int read with readInt as four raw bytes, so only IOException can occur while
		// reading.
		case 12: {
			int arg1;
			try {
				ObjectInput in = call.getInputStream();
				arg1 = in.readInt();
			} catch (java.io.IOException exception) {
				throw new UnmarshalException(
						"error unmarshalling arguments", exception);
			} finally {
				call.releaseInputStream();
			}
			remoteImplTyped._RemoteObject_setSCLHandle(arg1);
			try {
				call.getResultStream(true);
			} catch (java.io.IOException exception) {
				throw new MarshalException("error marshalling return", exception);
			}
			break;
		}
		// Two arguments: a String object followed by a primitive int. They must be read in the
		// order the caller wrote them; reading the int first would consume bytes that belong to
		// the String.
		case 13: {
			String arg1;
			int arg2;
			try {
				ObjectInput in = call.getInputStream();
				arg1 = (String) in.readObject();
				// Read after the String. Any failure here happens before the server method is
				// called, so the setup is never done with one argument missing.
				arg2 = in.readInt();
			} catch (java.io.IOException exception) {
				throw new UnmarshalException(
						"error unmarshalling arguments", exception);
			} catch (ClassNotFoundException exception) {
				throw new UnmarshalException(
						"error unmarshalling arguments", exception);
			} finally {
				call.releaseInputStream();
			}
			remoteImplTyped._RemoteObject_setupServer(arg1, arg2);
			try {
				call.getResultStream(true);
			} catch (java.io.IOException exception) {
				throw new MarshalException("error marshalling return", exception);
			}
			break;
		}
		// No arguments, with an int result sent as four raw bytes through writeInt.
		case 14: {
			call.releaseInputStream();
			int result = remoteImplTyped._RemoteObject_stop();
			try {
				java.io.ObjectOutput out;
				out = call.getResultStream(true);
				out.writeInt(result);
			} catch (java.io.IOException exception) {
				throw new MarshalException("error marshalling return", exception);
			}
			break;
		}
		// An int followed by an HListInterface object. The String array result goes back through
		// writeObject because arrays are objects on the stream.
		case 15: {
			int arg1;
			HListInterface arg2;
			try {
				ObjectInput in = call.getInputStream();
				arg1 = in.readInt();
				arg2 = (HListInterface) in.readObject();
			} catch (java.io.IOException exception) {
				throw new UnmarshalException(
						"error unmarshalling arguments", exception);
			} catch (ClassNotFoundException exception) {
				throw new UnmarshalException(
						"error unmarshalling arguments", exception);
			} finally {
				call.releaseInputStream();
			}
			// Both arguments are fully read and the input released before this call. A null array
			// returned here is written as a null reference.
			String[] result = remoteImplTyped._getActions(arg1, arg2);
			try {
				java.io.ObjectOutput out;
				out = call.getResultStream(true);
				out.writeObject(result);
			} catch (java.io.IOException exception) {
				throw new MarshalException("error marshalling return", exception);
			}
			break;
		}
		// No arguments. The HListInterface result is serialized whole with writeObject.
		case 16: {
			call.releaseInputStream();
			HListInterface result = remoteImplTyped._getAllLevels();
			try {
				java.io.ObjectOutput out;
				out = call.getResultStream(true);
				out.writeObject(result);
			} catch (java.io.IOException exception) {
				throw new MarshalException("error marshalling return", exception);
			}
			break;
		}
		// Same shape as case 16: no input and an HListInterface result, reached only through opnum
		// 17.
		case 17: {
			call.releaseInputStream();
			HListInterface result = remoteImplTyped._getApplicationInfo();
			try {
				java.io.ObjectOutput out;
				out = call.getResultStream(true);
				out.writeObject(result);
			} catch (java.io.IOException exception) {
				throw new MarshalException("error marshalling return", exception);
			}
			break;
		}
		// An int followed by a String array. The int result is written as a primitive, so the
		// caller reads it with readInt.
		case 18: {
			int arg1;
			String arg2[];
			try {
				ObjectInput in = call.getInputStream();
				arg1 = in.readInt();
				arg2 = (String[]) in.readObject();
			} catch (java.io.IOException exception) {
				throw new UnmarshalException(
						"error unmarshalling arguments", exception);
			} catch (ClassNotFoundException exception) {
				throw new UnmarshalException(
						"error unmarshalling arguments", exception);
			} finally {
				call.releaseInputStream();
			}
			int result = remoteImplTyped._getAxisCoordinate(arg1, arg2);
			try {
				java.io.ObjectOutput out;
				out = call.getResultStream(true);
				out.writeInt(result);
			} catch (java.io.IOException exception) {
				throw new MarshalException("error marshalling return", exception);
			}
			break;
		}
		// One int in and an int array out. A primitive array needs readObject on the caller side,
		// even though the input was a plain int.
		case 19: {
			int arg1;
			try {
				ObjectInput in = call.getInputStream();
				arg1 = in.readInt();
			} catch (java.io.IOException exception) {
				throw new UnmarshalException(
						"error unmarshalling arguments", exception);
			} finally {
				call.releaseInputStream();
			}
			int result[] = remoteImplTyped._getAxisCoordinates(arg1);
			try {
				java.io.ObjectOutput out;
				out = call.getResultStream(true);
				out.writeObject(result);
			} catch (java.io.IOException exception) {
				throw new MarshalException("error marshalling return", exception);
			}
			break;
		}
		// No arguments and an int result. This is a separate operation from case 67, which calls
		// getAxisCount rather than _getAxisCount.
		case 20: {
			call.releaseInputStream();
			int result = remoteImplTyped._getAxisCount();
			try {
				java.io.ObjectOutput out;
				out = call.getResultStream(true);
				out.writeInt(result);
			} catch (java.io.IOException exception) {
				throw new MarshalException("error marshalling return", exception);
			}
			break;
		}
		// One int in and an HListInterface out. The argument read can only fail with IOException,
		// so only that is caught.
		case 21: {
			int arg1;
			try {
				ObjectInput in = call.getInputStream();
				arg1 = in.readInt();
			} catch (java.io.IOException exception) {
				throw new UnmarshalException(
						"error unmarshalling arguments", exception);
			} finally {
				call.releaseInputStream();
			}
			HListInterface result = remoteImplTyped._getAxisLevels(arg1);
			try {
				java.io.ObjectOutput out;
				out = call.getResultStream(true);
				out.writeObject(result);
			} catch (java.io.IOException exception) {
				throw new MarshalException("error marshalling return", exception);
			}
			break;
		}
		// The int array argument is one object, so readObject is used and ClassNotFoundException
		// must be caught as well. By contrast, case 12's single int needs only the IOException
		// handler.
		case 22: {
			int arg1[];
			try {
				ObjectInput in = call.getInputStream();
				arg1 = (int[]) in.readObject();
			} catch (java.io.IOException exception) {
				throw new UnmarshalException(
						"error unmarshalling arguments", exception);
			} catch (ClassNotFoundException exception) {
				throw new UnmarshalException(
						"error unmarshalling arguments", exception);
			} finally {
				call.releaseInputStream();
			}
			int result = remoteImplTyped._getCellOrdinal(arg1);
			try {
				java.io.ObjectOutput out;
				out = call.getResultStream(true);
				out.writeInt(result);
			} catch (java.io.IOException exception) {
				throw new MarshalException("error marshalling return", exception);
			}
			break;
		}
		// No arguments and an HListInterface result. Nothing is read, so the input stream is
		// released first.
		case 23: {
			call.releaseInputStream();
			HListInterface result = remoteImplTyped._getComputedValues();
			try {
				java.io.ObjectOutput out;
				out = call.getResultStream(true);
				out.writeObject(result);
			} catch (java.io.IOException exception) {
				throw new MarshalException("error marshalling return", exception);
			}
			break;
		}
		// One String in and an HListInterface out. A null String from the caller passes through to
		// the server method unchanged.
		case 24: {
			String arg1;
			try {
				ObjectInput in = call.getInputStream();
				arg1 = (String) in.readObject();
			} catch (java.io.IOException exception) {
				throw new UnmarshalException(
						"error unmarshalling arguments", exception);
			} catch (ClassNotFoundException exception) {
				throw new UnmarshalException(
						"error unmarshalling arguments", exception);
			} finally {
				call.releaseInputStream();
			}
			HListInterface result = remoteImplTyped._getCustomizations(arg1);
			try {
				java.io.ObjectOutput out;
				out = call.getResultStream(true);
				out.writeObject(result);
			} catch (java.io.IOException exception) {
				throw new MarshalException("error marshalling return", exception);
			}
			break;
		}
		// Three ints followed by a String, read in that exact order. For example, with wire values
		// 1, 2, 3 and "x", arg1 becomes 1, arg2 2, arg3 3 and arg4 "x".
		case 25: {
			int arg1;
			int arg2;
			int arg3;
			String arg4;
			try {
				ObjectInput in = call.getInputStream();
				arg1 = in.readInt();
				arg2 = in.readInt();
				arg3 = in.readInt();
				arg4 = (String) in.readObject();
			} catch (java.io.IOException exception) {
				throw new UnmarshalException(
						"error unmarshalling arguments", exception);
			} catch (ClassNotFoundException exception) {
				throw new UnmarshalException(
						"error unmarshalling arguments", exception);
			} finally {
				call.releaseInputStream();
			}
			// Called only after all four reads have succeeded. A failure on any one of them skips
			// this call entirely.
			HListInterface result = remoteImplTyped._getDependentIndexes(arg1,
					arg2, arg3, arg4);
			try {
				java.io.ObjectOutput out;
				out = call.getResultStream(true);
				out.writeObject(result);
			} catch (java.io.IOException exception) {
				throw new MarshalException("error marshalling return", exception);
			}
			break;
		}
		// No arguments and an HListInterface result. This operation is distinct from case 87,
		// getDimensions, which returns a String array.
		case 26: {
			call.releaseInputStream();
			HListInterface result = remoteImplTyped._getDimensions();
			try {
				java.io.ObjectOutput out;
				out = call.getResultStream(true);
				out.writeObject(result);
			} catch (java.io.IOException exception) {
				throw new MarshalException("error marshalling return", exception);
			}
			break;
		}
		// One int in and a String out through writeObject. This is separate from case 89's
		// getFormattedCell, which has the same shape but its own operation number.
		case 27: {
			int arg1;
			try {
				ObjectInput in = call.getInputStream();
				arg1 = in.readInt();
			} catch (java.io.IOException exception) {
				throw new UnmarshalException(
						"error unmarshalling arguments", exception);
			} finally {
				call.releaseInputStream();
			}
			String result = remoteImplTyped._getFormattedCell(arg1);
			try {
				java.io.ObjectOutput out;
				out = call.getResultStream(true);
				out.writeObject(result);
			} catch (java.io.IOException exception) {
				throw new MarshalException("error marshalling return", exception);
			}
			break;
		}
		// Two ints in and a String array out. The ints are primitives, so only IOException is
		// caught while reading.
		case 28: {
			int arg1;
			int arg2;
			try {
				ObjectInput in = call.getInputStream();
				arg1 = in.readInt();
				arg2 = in.readInt();
			} catch (java.io.IOException exception) {
				throw new UnmarshalException(
						"error unmarshalling arguments", exception);
			} finally {
				call.releaseInputStream();
			}
			String result[] = remoteImplTyped._getFormattedCells(arg1, arg2);
			try {
				java.io.ObjectOutput out;
				out = call.getResultStream(true);
				out.writeObject(result);
			} catch (java.io.IOException exception) {
				throw new MarshalException("error marshalling return", exception);
			}
			break;
		}
		// One String in and an HListInterface out. The String is read as an object, so both
		// checked exceptions are handled.
		case 29: {
			String arg1;
			try {
				ObjectInput in = call.getInputStream();
				arg1 = (String) in.readObject();
			} catch (java.io.IOException exception) {
				throw new UnmarshalException(
						"error unmarshalling arguments", exception);
			} catch (ClassNotFoundException exception) {
				throw new UnmarshalException(
						"error unmarshalling arguments", exception);
			} finally {
				call.releaseInputStream();
			}
			HListInterface result = remoteImplTyped._getHierarchies(arg1);
			try {
				java.io.ObjectOutput out;
				out = call.getResultStream(true);
				out.writeObject(result);
			} catch (java.io.IOException exception) {
				throw new MarshalException("error marshalling return", exception);
			}
			break;
		}
		// No arguments and an HListInterface result. It is separate from case 91,
		// getIndependentLevels, which returns a LevelInterface array.
		case 30: {
			call.releaseInputStream();
			HListInterface result = remoteImplTyped._getIndependentLevels();
			try {
				java.io.ObjectOutput out;
				out = call.getResultStream(true);
				out.writeObject(result);
			} catch (java.io.IOException exception) {
				throw new MarshalException("error marshalling return", exception);
			}
			break;
		}
		// One String in and an HListInterface out, reaching _getLevels when opnum is 31.
		case 31: {
			String arg1;
			try {
				ObjectInput in = call.getInputStream();
				arg1 = (String) in.readObject();
			} catch (java.io.IOException exception) {
				throw new UnmarshalException(
						"error unmarshalling arguments", exception);
			} catch (ClassNotFoundException exception) {
				throw new UnmarshalException(
						"error unmarshalling arguments", exception);
			} finally {
				call.releaseInputStream();
			}
			HListInterface result = remoteImplTyped._getLevels(arg1);
			try {
				java.io.ObjectOutput out;
				out = call.getResultStream(true);
				out.writeObject(result);
			} catch (java.io.IOException exception) {
				throw new MarshalException("error marshalling return", exception);
			}
			break;
		}
		// No arguments and an HListInterface result. It differs from case 94, getMeasures, whose
		// result is a String array.
		case 32: {
			call.releaseInputStream();
			HListInterface result = remoteImplTyped._getMeasures();
			try {
				java.io.ObjectOutput out;
				out = call.getResultStream(true);
				out.writeObject(result);
			} catch (java.io.IOException exception) {
				throw new MarshalException("error marshalling return", exception);
			}
			break;
		}
		// Two String objects read one after the other, with an int result written as a primitive.
		case 33: {
			String arg1;
			String arg2;
			try {
				ObjectInput in = call.getInputStream();
				arg1 = (String) in.readObject();
				arg2 = (String) in.readObject();
			} catch (java.io.IOException exception) {
				throw new UnmarshalException(
						"error unmarshalling arguments", exception);
			} catch (ClassNotFoundException exception) {
				throw new UnmarshalException(
						"error unmarshalling arguments", exception);
			} finally {
				call.releaseInputStream();
			}
			int result = remoteImplTyped._getMemberCount(arg1, arg2);
			try {
				java.io.ObjectOutput out;
				out = call.getResultStream(true);
				out.writeInt(result);
			} catch (java.io.IOException exception) {
				throw new MarshalException("error marshalling return", exception);
			}
			break;
		}
		// Two Strings and then two ints. Because the reads mix objects and primitives, their order
		// is fixed: a stream carrying the ints first would fail or give wrong values.
		case 34: {
			String arg1;
			String arg2;
			int arg3;
			int arg4;
			try {
				ObjectInput in = call.getInputStream();
				arg1 = (String) in.readObject();
				arg2 = (String) in.readObject();
				arg3 = in.readInt();
				arg4 = in.readInt();
			} catch (java.io.IOException exception) {
				throw new UnmarshalException(
						"error unmarshalling arguments", exception);
			} catch (ClassNotFoundException exception) {
				throw new UnmarshalException(
						"error unmarshalling arguments", exception);
			} finally {
				call.releaseInputStream();
			}
			// Runs only after all four arguments were read and the stream released. The
			// HListInterface result is then written whole.
			HListInterface result = remoteImplTyped._getMembers(arg1, arg2, arg3,
					arg4);
			try {
				java.io.ObjectOutput out;
				out = call.getResultStream(true);
				out.writeObject(result);
			} catch (java.io.IOException exception) {
				throw new MarshalException("error marshalling return", exception);
			}
			break;
		}
		// No arguments and a String array result. It is distinct from case 95, which returns a
		// single String.
		case 35: {
			call.releaseInputStream();
			String result[] = remoteImplTyped._getMessage();
			try {
				java.io.ObjectOutput out;
				out = call.getResultStream(true);
				out.writeObject(result);
			} catch (java.io.IOException exception) {
				throw new MarshalException("error marshalling return", exception);
			}
			break;
		}
		// One int in and one int out, both as primitives.
		case 36: {
			int arg1;
			try {
				ObjectInput in = call.getInputStream();
				arg1 = in.readInt();
			} catch (java.io.IOException exception) {
				throw new UnmarshalException(
						"error unmarshalling arguments", exception);
			} finally {
				call.releaseInputStream();
			}
			int result = remoteImplTyped._getPointCount(arg1);
			try {
				java.io.ObjectOutput out;
				out = call.getResultStream(true);
				out.writeInt(result);
			} catch (java.io.IOException exception) {
				throw new MarshalException("error marshalling return", exception);
			}
			break;
		}
		// Three ints in and an HListInterface out. All three are primitives, so only IOException
		// is caught.
		case 37: {
			int arg1;
			int arg2;
			int arg3;
			try {
				ObjectInput in = call.getInputStream();
				arg1 = in.readInt();
				arg2 = in.readInt();
				arg3 = in.readInt();
			} catch (java.io.IOException exception) {
				throw new UnmarshalException(
						"error unmarshalling arguments", exception);
			} finally {
				call.releaseInputStream();
			}
			HListInterface result = remoteImplTyped._getPointIndexes(arg1, arg2,
					arg3);
			try {
				java.io.ObjectOutput out;
				out = call.getResultStream(true);
				out.writeObject(result);
			} catch (java.io.IOException exception) {
				throw new MarshalException("error marshalling return", exception);
			}
			break;
		}
		// Two Strings in and an HListInterface out. It is separate from case 98, which takes
		// Member objects.
		case 38: {
			String arg1;
			String arg2;
			try {
				ObjectInput in = call.getInputStream();
				arg1 = (String) in.readObject();
				arg2 = (String) in.readObject();
			} catch (java.io.IOException exception) {
				throw new UnmarshalException(
						"error unmarshalling arguments", exception);
			} catch (ClassNotFoundException exception) {
				throw new UnmarshalException(
						"error unmarshalling arguments", exception);
			} finally {
				call.releaseInputStream();
			}
			HListInterface result = remoteImplTyped._getRange(arg1, arg2);
			try {
				java.io.ObjectOutput out;
				out = call.getResultStream(true);
				out.writeObject(result);
			} catch (java.io.IOException exception) {
				throw new MarshalException("error marshalling return", exception);
			}
			break;
		}
		// No arguments and an HListInterface result. It is distinct from cases 99 and 100, which
		// return RangeInterface arrays.
		case 39: {
			call.releaseInputStream();
			HListInterface result = remoteImplTyped._getRanges();
			try {
				java.io.ObjectOutput out;
				out = call.getResultStream(true);
				out.writeObject(result);
			} catch (java.io.IOException exception) {
				throw new MarshalException("error marshalling return", exception);
			}
			break;
		}
		// One int in and a double out, written as eight raw bytes through writeDouble. The caller
		// must use readDouble.
		case 40: {
			int arg1;
			try {
				ObjectInput in = call.getInputStream();
				arg1 = in.readInt();
			} catch (java.io.IOException exception) {
				throw new UnmarshalException(
						"error unmarshalling arguments", exception);
			} finally {
				call.releaseInputStream();
			}
			double result = remoteImplTyped._getRawCell(arg1);
			try {
				java.io.ObjectOutput out;
				out = call.getResultStream(true);
				// Written as a primitive, so a NaN or infinite value passes through bit for bit
				// rather than as an object.
				out.writeDouble(result);
			} catch (java.io.IOException exception) {
				throw new MarshalException("error marshalling return", exception);
			}
			break;
		}
		// Two ints in and a double array out. The array goes through writeObject because arrays
		// are objects.
		case 41: {
			int arg1;
			int arg2;
			try {
				ObjectInput in = call.getInputStream();
				arg1 = in.readInt();
				arg2 = in.readInt();
			} catch (java.io.IOException exception) {
				throw new UnmarshalException(
						"error unmarshalling arguments", exception);
			} finally {
				call.releaseInputStream();
			}
			double result[] = remoteImplTyped._getRawCells(arg1, arg2);
			try {
				java.io.ObjectOutput out;
				out = call.getResultStream(true);
				out.writeObject(result);
			} catch (java.io.IOException exception) {
				throw new MarshalException("error marshalling return", exception);
			}
			break;
		}
		// No arguments and an HListInterface result, read by the caller with readObject.
		case 42: {
			call.releaseInputStream();
			HListInterface result = remoteImplTyped._getStatistics();
			try {
				java.io.ObjectOutput out;
				out = call.getResultStream(true);
				out.writeObject(result);
			} catch (java.io.IOException exception) {
				throw new MarshalException("error marshalling return", exception);
			}
			break;
		}
		// No arguments and an HListInterface result. It is separate from case 109, which returns a
		// SubsetInterface array.
		case 43: {
			call.releaseInputStream();
			HListInterface result = remoteImplTyped._getSubsets();
			try {
				java.io.ObjectOutput out;
				out = call.getResultStream(true);
				out.writeObject(result);
			} catch (java.io.IOException exception) {
				throw new MarshalException("error marshalling return", exception);
			}
			break;
		}
		// No arguments and a String result, written through writeObject so that a null name is
		// carried as null.
		case 44: {
			call.releaseInputStream();
			String result = remoteImplTyped._getTableName();
			try {
				java.io.ObjectOutput out;
				out = call.getResultStream(true);
				out.writeObject(result);
			} catch (java.io.IOException exception) {
				throw new MarshalException("error marshalling return", exception);
			}
			break;
		}
		// Six object arguments in this order: an HListInterface, three String arrays, then two
		// HListInterfaces. The long result is written as eight raw bytes.
		case 45: {
			HListInterface arg1;
			String arg2[];
			String arg3[];
			String arg4[];
			HListInterface arg5;
			HListInterface arg6;
			try {
				ObjectInput in = call.getInputStream();
				// If any of the six reads fails, the reads after it are skipped, finally still
				// releases the stream, and _initializeTable is never called.
				arg1 = (HListInterface) in.readObject();
				arg2 = (String[]) in.readObject();
				arg3 = (String[]) in.readObject();
				arg4 = (String[]) in.readObject();
				arg5 = (HListInterface) in.readObject();
				arg6 = (HListInterface) in.readObject();
			} catch (java.io.IOException exception) {
				throw new UnmarshalException(
						"error unmarshalling arguments", exception);
			} catch (ClassNotFoundException exception) {
				throw new UnmarshalException(
						"error unmarshalling arguments", exception);
			} finally {
				call.releaseInputStream();
			}
			long result = remoteImplTyped._initializeTable(arg1, arg2, arg3, arg4,
					arg5, arg6);
			try {
				java.io.ObjectOutput out;
				out = call.getResultStream(true);
				out.writeLong(result);
			} catch (java.io.IOException exception) {
				throw new MarshalException("error marshalling return", exception);
			}
			break;
		}
		// A String, an int and an HListInterface, read in that order. The server method returns an
		// HListInterface.
		case 46: {
			String arg1;
			int arg2;
			HListInterface arg3;
			try {
				ObjectInput in = call.getInputStream();
				arg1 = (String) in.readObject();
				arg2 = in.readInt();
				arg3 = (HListInterface) in.readObject();
			} catch (java.io.IOException exception) {
				throw new UnmarshalException(
						"error unmarshalling arguments", exception);
			} catch (ClassNotFoundException exception) {
				throw new UnmarshalException(
						"error unmarshalling arguments", exception);
			} finally {
				call.releaseInputStream();
			}
			HListInterface result = remoteImplTyped._performAction(arg1, arg2,
					arg3);
			try {
				java.io.ObjectOutput out;
				out = call.getResultStream(true);
				out.writeObject(result);
			} catch (java.io.IOException exception) {
				throw new MarshalException("error marshalling return", exception);
			}
			break;
		}
		// One String in and a long out. This differs from case 127's setApplication, which returns
		// nothing.
		case 47: {
			String arg1;
			try {
				ObjectInput in = call.getInputStream();
				arg1 = (String) in.readObject();
			} catch (java.io.IOException exception) {
				throw new UnmarshalException(
						"error unmarshalling arguments", exception);
			} catch (ClassNotFoundException exception) {
				throw new UnmarshalException(
						"error unmarshalling arguments", exception);
			} finally {
				call.releaseInputStream();
			}
			long result = remoteImplTyped._setApplication(arg1);
			try {
				java.io.ObjectOutput out;
				out = call.getResultStream(true);
				out.writeLong(result);
			} catch (java.io.IOException exception) {
				throw new MarshalException("error marshalling return", exception);
			}
			break;
		}
		// Two Strings then an HListInterface, with a long result through writeLong.
		case 48: {
			String arg1;
			String arg2;
			HListInterface arg3;
			try {
				ObjectInput in = call.getInputStream();
				arg1 = (String) in.readObject();
				arg2 = (String) in.readObject();
				arg3 = (HListInterface) in.readObject();
			} catch (java.io.IOException exception) {
				throw new UnmarshalException(
						"error unmarshalling arguments", exception);
			} catch (ClassNotFoundException exception) {
				throw new UnmarshalException(
						"error unmarshalling arguments", exception);
			} finally {
				call.releaseInputStream();
			}
			long result = remoteImplTyped._setComputedValue(arg1, arg2, arg3);
			try {
				java.io.ObjectOutput out;
				out = call.getResultStream(true);
				out.writeLong(result);
			} catch (java.io.IOException exception) {
				throw new MarshalException("error marshalling return", exception);
			}
			break;
		}
		// One HListInterface in and a long out.
		case 49: {
			HListInterface arg1;
			try {
				ObjectInput in = call.getInputStream();
				arg1 = (HListInterface) in.readObject();
			} catch (java.io.IOException exception) {
				throw new UnmarshalException(
						"error unmarshalling arguments", exception);
			} catch (ClassNotFoundException exception) {
				throw new UnmarshalException(
						"error unmarshalling arguments", exception);
			} finally {
				call.releaseInputStream();
			}
			long result = remoteImplTyped._setComputedValues(arg1);
			try {
				java.io.ObjectOutput out;
				out = call.getResultStream(true);
				out.writeLong(result);
			} catch (java.io.IOException exception) {
				throw new MarshalException("error marshalling return", exception);
			}
			break;
		}
		// An HListInterface followed by a String, with a long result. Swapping the argument order
		// on either side would make the casts fail.
		case 50: {
			HListInterface arg1;
			String arg2;
			try {
				ObjectInput in = call.getInputStream();
				arg1 = (HListInterface) in.readObject();
				arg2 = (String) in.readObject();
			} catch (java.io.IOException exception) {
				throw new UnmarshalException(
						"error unmarshalling arguments", exception);
			} catch (ClassNotFoundException exception) {
				throw new UnmarshalException(
						"error unmarshalling arguments", exception);
			} finally {
				call.releaseInputStream();
			}
			long result = remoteImplTyped._setCustomizations(arg1, arg2);
			try {
				java.io.ObjectOutput out;
				out = call.getResultStream(true);
				out.writeLong(result);
			} catch (java.io.IOException exception) {
				throw new MarshalException("error marshalling return", exception);
			}
			break;
		}
		// One HListInterface in and no result, so the reply is only the normal-return header.
		case 51: {
			HListInterface arg1;
			try {
				ObjectInput in = call.getInputStream();
				arg1 = (HListInterface) in.readObject();
			} catch (java.io.IOException exception) {
				throw new UnmarshalException(
						"error unmarshalling arguments", exception);
			} catch (ClassNotFoundException exception) {
				throw new UnmarshalException(
						"error unmarshalling arguments", exception);
			} finally {
				call.releaseInputStream();
			}
			remoteImplTyped._setOptions(arg1);
			try {
				call.getResultStream(true);
			} catch (java.io.IOException exception) {
				throw new MarshalException("error marshalling return", exception);
			}
			break;
		}
		// Three Strings in order, with a long result written as a primitive.
		case 52: {
			String arg1;
			String arg2;
			String arg3;
			try {
				ObjectInput in = call.getInputStream();
				arg1 = (String) in.readObject();
				arg2 = (String) in.readObject();
				arg3 = (String) in.readObject();
			} catch (java.io.IOException exception) {
				throw new UnmarshalException(
						"error unmarshalling arguments", exception);
			} catch (ClassNotFoundException exception) {
				throw new UnmarshalException(
						"error unmarshalling arguments", exception);
			} finally {
				call.releaseInputStream();
			}
			long result = remoteImplTyped._setSource(arg1, arg2, arg3);
			try {
				java.io.ObjectOutput out;
				out = call.getResultStream(true);
				out.writeLong(result);
			} catch (java.io.IOException exception) {
				throw new MarshalException("error marshalling return", exception);
			}
			break;
		}
		// One HListInterface in and a long result. It is distinct from case 145 and case 146,
		// which take no argument and a TotalInterface array respectively.
		case 53: {
			HListInterface arg1;
			try {
				ObjectInput in = call.getInputStream();
				arg1 = (HListInterface) in.readObject();
			} catch (java.io.IOException exception) {
				throw new UnmarshalException(
						"error unmarshalling arguments", exception);
			} catch (ClassNotFoundException exception) {
				throw new UnmarshalException(
						"error unmarshalling arguments", exception);
			} finally {
				call.releaseInputStream();
			}
			long result = remoteImplTyped._setTotals(arg1);
			try {
				java.io.ObjectOutput out;
				out = call.getResultStream(true);
				out.writeLong(result);
			} catch (java.io.IOException exception) {
				throw new MarshalException("error marshalling return", exception);
			}
			break;
		}
		// One HListInterface in and a long result.
		case 54: {
			HListInterface arg1;
			try {
				ObjectInput in = call.getInputStream();
				arg1 = (HListInterface) in.readObject();
			} catch (java.io.IOException exception) {
				throw new UnmarshalException(
						"error unmarshalling arguments", exception);
			} catch (ClassNotFoundException exception) {
				throw new UnmarshalException(
						"error unmarshalling arguments", exception);
			} finally {
				call.releaseInputStream();
			}
			long result = remoteImplTyped._subsetTable(arg1);
			try {
				java.io.ObjectOutput out;
				out = call.getResultStream(true);
				out.writeLong(result);
			} catch (java.io.IOException exception) {
				throw new MarshalException("error marshalling return", exception);
			}
			break;
		}
		// A listener object taken from the stream. The server method receives the object
		// deserialized for this call, not the caller's own instance.
		case 55: {
			ContentsChangedListener arg1;
			try {
				ObjectInput in = call.getInputStream();
				arg1 = (ContentsChangedListener) in.readObject();
			} catch (java.io.IOException exception) {
				throw new UnmarshalException(
						"error unmarshalling arguments", exception);
			} catch (ClassNotFoundException exception) {
				throw new UnmarshalException(
						"error unmarshalling arguments", exception);
			} finally {
				call.releaseInputStream();
			}
			remoteImplTyped.addContentsChangedListener(arg1);
			try {
				call.getResultStream(true);
			} catch (java.io.IOException exception) {
				throw new MarshalException("error marshalling return", exception);
			}
			break;
		}
		// A DrillListener read from the stream and passed on for registration, with no result.
		case 56: {
			DrillListener arg1;
			try {
				ObjectInput in = call.getInputStream();
				arg1 = (DrillListener) in.readObject();
			} catch (java.io.IOException exception) {
				throw new UnmarshalException(
						"error unmarshalling arguments", exception);
			} catch (ClassNotFoundException exception) {
				throw new UnmarshalException(
						"error unmarshalling arguments", exception);
			} finally {
				call.releaseInputStream();
			}
			remoteImplTyped.addDrillListener(arg1);
			try {
				call.getResultStream(true);
			} catch (java.io.IOException exception) {
				throw new MarshalException("error marshalling return", exception);
			}
			break;
		}
		// Two MemberInterface values and then a RangeCollection, read in order. Nothing is sent
		// back but the normal-return header.
		case 57: {
			MemberInterface arg1;
			MemberInterface arg2;
			RangeCollection arg3;
			try {
				ObjectInput in = call.getInputStream();
				arg1 = (MemberInterface) in.readObject();
				arg2 = (MemberInterface) in.readObject();
				arg3 = (RangeCollection) in.readObject();
			} catch (java.io.IOException exception) {
				throw new UnmarshalException(
						"error unmarshalling arguments", exception);
			} catch (ClassNotFoundException exception) {
				throw new UnmarshalException(
						"error unmarshalling arguments", exception);
			} finally {
				call.releaseInputStream();
			}
			remoteImplTyped.addRange(arg1, arg2, arg3);
			try {
				call.getResultStream(true);
			} catch (java.io.IOException exception) {
				throw new MarshalException("error marshalling return", exception);
			}
			break;
		}
		// A ContentsChangedEvent object delivered to the server's contentsChanged method, with no
		// result.
		case 58: {
			ContentsChangedEvent arg1;
			try {
				ObjectInput in = call.getInputStream();
				arg1 = (ContentsChangedEvent) in.readObject();
			} catch (java.io.IOException exception) {
				throw new UnmarshalException(
						"error unmarshalling arguments", exception);
			} catch (ClassNotFoundException exception) {
				throw new UnmarshalException(
						"error unmarshalling arguments", exception);
			} finally {
				call.releaseInputStream();
			}
			remoteImplTyped.contentsChanged(arg1);
			try {
				call.getResultStream(true);
			} catch (java.io.IOException exception) {
				throw new MarshalException("error marshalling return", exception);
			}
			break;
		}
		// No arguments and no result.
		case 59: {
			call.releaseInputStream();
			remoteImplTyped.disableEvents();
			try {
				call.getResultStream(true);
			} catch (java.io.IOException exception) {
				throw new MarshalException("error marshalling return", exception);
			}
			break;
		}
		// No arguments and no result. It is the counterpart operation to case 59 and has its own
		// number.
		case 60: {
			call.releaseInputStream();
			remoteImplTyped.enableEvents();
			try {
				call.getResultStream(true);
			} catch (java.io.IOException exception) {
				throw new MarshalException("error marshalling return", exception);
			}
			break;
		}
		// One String in and a LevelInterface out. Whatever object the server returns is serialized
		// for the caller.
		case 61: {
			String arg1;
			try {
				ObjectInput in = call.getInputStream();
				arg1 = (String) in.readObject();
			} catch (java.io.IOException exception) {
				throw new UnmarshalException(
						"error unmarshalling arguments", exception);
			} catch (ClassNotFoundException exception) {
				throw new UnmarshalException(
						"error unmarshalling arguments", exception);
			} finally {
				call.releaseInputStream();
			}
			LevelInterface result = remoteImplTyped.findCubeLevel(arg1);
			try {
				java.io.ObjectOutput out;
				out = call.getResultStream(true);
				out.writeObject(result);
			} catch (java.io.IOException exception) {
				throw new MarshalException("error marshalling return", exception);
			}
			break;
		}
		// No arguments and a Dictionary result. This is separate from case 16's _getAllLevels,
		// which returns an HListInterface.
		case 62: {
			call.releaseInputStream();
			Dictionary result = remoteImplTyped.getAllLevels();
			try {
				java.io.ObjectOutput out;
				out = call.getResultStream(true);
				out.writeObject(result);
			} catch (java.io.IOException exception) {
				throw new MarshalException("error marshalling return", exception);
			}
			break;
		}
		// No arguments and a String result.
		case 63: {
			call.releaseInputStream();
			String result = remoteImplTyped.getApplication();
			try {
				java.io.ObjectOutput out;
				out = call.getResultStream(true);
				out.writeObject(result);
			} catch (java.io.IOException exception) {
				throw new MarshalException("error marshalling return", exception);
			}
			break;
		}
		// Two ints in and an AxisInterface array out, through writeObject.
		case 64: {
			int arg1;
			int arg2;
			try {
				ObjectInput in = call.getInputStream();
				arg1 = in.readInt();
				arg2 = in.readInt();
			} catch (java.io.IOException exception) {
				throw new UnmarshalException(
						"error unmarshalling arguments", exception);
			} finally {
				call.releaseInputStream();
			}
			AxisInterface result[] = remoteImplTyped.getAxes(arg1, arg2);
			try {
				java.io.ObjectOutput out;
				out = call.getResultStream(true);
				out.writeObject(result);
			} catch (java.io.IOException exception) {
				throw new MarshalException("error marshalling return", exception);
			}
			break;
		}
		// One int in and a single AxisInterface out.
		case 65: {
			int arg1;
			try {
				ObjectInput in = call.getInputStream();
				arg1 = in.readInt();
			} catch (java.io.IOException exception) {
				throw new UnmarshalException(
						"error unmarshalling arguments", exception);
			} finally {
				call.releaseInputStream();
			}
			AxisInterface result = remoteImplTyped.getAxis(arg1);
			try {
				java.io.ObjectOutput out;
				out = call.getResultStream(true);
				out.writeObject(result);
			} catch (java.io.IOException exception) {
				throw new MarshalException("error marshalling return", exception);
			}
			break;
		}
		// One int in and an int array out. It has the same shape as case 19 but is a different
		// operation.
		case 66: {
			int arg1;
			try {
				ObjectInput in = call.getInputStream();
				arg1 = in.readInt();
			} catch (java.io.IOException exception) {
				throw new UnmarshalException(
						"error unmarshalling arguments", exception);
			} finally {
				call.releaseInputStream();
			}
			int result[] = remoteImplTyped.getAxisCoordinates(arg1);
			try {
				java.io.ObjectOutput out;
				out = call.getResultStream(true);
				out.writeObject(result);
			} catch (java.io.IOException exception) {
				throw new MarshalException("error marshalling return", exception);
			}
			break;
		}
		// No arguments and an int result.
		case 67: {
			call.releaseInputStream();
			int result = remoteImplTyped.getAxisCount();
			try {
				java.io.ObjectOutput out;
				out = call.getResultStream(true);
				out.writeInt(result);
			} catch (java.io.IOException exception) {
				throw new MarshalException("error marshalling return", exception);
			}
			break;
		}
		// One int in and an Object out. The cell value may be of any serializable type, or null.
		case 68: {
			int arg1;
			try {
				ObjectInput in = call.getInputStream();
				arg1 = in.readInt();
			} catch (java.io.IOException exception) {
				throw new UnmarshalException(
						"error unmarshalling arguments", exception);
			} finally {
				call.releaseInputStream();
			}
			Object result = remoteImplTyped.getCell(arg1);
			try {
				java.io.ObjectOutput out;
				out = call.getResultStream(true);
				out.writeObject(result);
			} catch (java.io.IOException exception) {
				throw new MarshalException("error marshalling return", exception);
			}
			break;
		}
		// One int in and a Class object out. writeObject sends a class descriptor, so the caller
		// must be able to load that class when reading it back.
		case 69: {
			int arg1;
			try {
				ObjectInput in = call.getInputStream();
				arg1 = in.readInt();
			} catch (java.io.IOException exception) {
				throw new UnmarshalException(
						"error unmarshalling arguments", exception);
			} finally {
				call.releaseInputStream();
			}
			Class result = remoteImplTyped.getCellClass(arg1);
			try {
				java.io.ObjectOutput out;
				out = call.getResultStream(true);
				out.writeObject(result);
			} catch (java.io.IOException exception) {
				throw new MarshalException("error marshalling return", exception);
			}
			break;
		}
		// Two ints in and a Class array out. Each element has to be loadable on the caller's side.
		case 70: {
			int arg1;
			int arg2;
			try {
				ObjectInput in = call.getInputStream();
				arg1 = in.readInt();
				arg2 = in.readInt();
			} catch (java.io.IOException exception) {
				throw new UnmarshalException(
						"error unmarshalling arguments", exception);
			} finally {
				call.releaseInputStream();
			}
			Class result[] = remoteImplTyped.getCellClasses(arg1, arg2);
			try {
				java.io.ObjectOutput out;
				out = call.getResultStream(true);
				out.writeObject(result);
			} catch (java.io.IOException exception) {
				throw new MarshalException("error marshalling return", exception);
			}
			break;
		}
		// No arguments and an int result.
		case 71: {
			call.releaseInputStream();
			int result = remoteImplTyped.getCellCount();
			try {
				java.io.ObjectOutput out;
				out = call.getResultStream(true);
				out.writeInt(result);
			} catch (java.io.IOException exception) {
				throw new MarshalException("error marshalling return", exception);
			}
			break;
		}
		// An int array read with readObject, and an int returned as a primitive. The same shape as
		// case 22, but a separate operation.
		case 72: {
			int arg1[];
			try {
				ObjectInput in = call.getInputStream();
				arg1 = (int[]) in.readObject();
			} catch (java.io.IOException exception) {
				throw new UnmarshalException(
						"error unmarshalling arguments", exception);
			} catch (ClassNotFoundException exception) {
				throw new UnmarshalException(
						"error unmarshalling arguments", exception);
			} finally {
				call.releaseInputStream();
			}
			int result = remoteImplTyped.getCellOrdinal(arg1);
			try {
				java.io.ObjectOutput out;
				out = call.getResultStream(true);
				out.writeInt(result);
			} catch (java.io.IOException exception) {
				throw new MarshalException("error marshalling return", exception);
			}
			break;
		}
		// One int in and a String array out.
		case 73: {
			int arg1;
			try {
				ObjectInput in = call.getInputStream();
				arg1 = in.readInt();
			} catch (java.io.IOException exception) {
				throw new UnmarshalException(
						"error unmarshalling arguments", exception);
			} finally {
				call.releaseInputStream();
			}
			String result[] = remoteImplTyped.getCellType(arg1);
			try {
				java.io.ObjectOutput out;
				out = call.getResultStream(true);
				out.writeObject(result);
			} catch (java.io.IOException exception) {
				throw new MarshalException("error marshalling return", exception);
			}
			break;
		}
		// One String in and a StaticPropertyBagInterface out.
		case 74: {
			String arg1;
			try {
				ObjectInput in = call.getInputStream();
				arg1 = (String) in.readObject();
			} catch (java.io.IOException exception) {
				throw new UnmarshalException(
						"error unmarshalling arguments", exception);
			} catch (ClassNotFoundException exception) {
				throw new UnmarshalException(
						"error unmarshalling arguments", exception);
			} finally {
				call.releaseInputStream();
			}
			StaticPropertyBagInterface result = remoteImplTyped.getCellTypeStyle(arg1);
			try {
				java.io.ObjectOutput out;
				out = call.getResultStream(true);
				out.writeObject(result);
			} catch (java.io.IOException exception) {
				throw new MarshalException("error marshalling return", exception);
			}
			break;
		}
		// No arguments and an array of StaticPropertyBagInterface out.
		case 75: {
			call.releaseInputStream();
			StaticPropertyBagInterface result[] = remoteImplTyped.getCellTypeStyles();
			try {
				java.io.ObjectOutput out;
				out = call.getResultStream(true);
				out.writeObject(result);
			} catch (java.io.IOException exception) {
				throw new MarshalException("error marshalling return", exception);
			}
			break;
		}
		// No arguments and a String array out.
		case 76: {
			call.releaseInputStream();
			String result[] = remoteImplTyped.getCellTypes();
			try {
				java.io.ObjectOutput out;
				out = call.getResultStream(true);
				out.writeObject(result);
			} catch (java.io.IOException exception) {
				throw new MarshalException("error marshalling return", exception);
			}
			break;
		}
		// Two ints in and an Object array out. Each element must be serializable or the write ends
		// in MarshalException.
		case 77: {
			int arg1;
			int arg2;
			try {
				ObjectInput in = call.getInputStream();
				arg1 = in.readInt();
				arg2 = in.readInt();
			} catch (java.io.IOException exception) {
				throw new UnmarshalException(
						"error unmarshalling arguments", exception);
			} finally {
				call.releaseInputStream();
			}
			Object result[] = remoteImplTyped.getCells(arg1, arg2);
			try {
				java.io.ObjectOutput out;
				out = call.getResultStream(true);
				out.writeObject(result);
			} catch (java.io.IOException exception) {
				throw new MarshalException("error marshalling return", exception);
			}
			break;
		}
		// No arguments and a String array result. Case 128 sets the same axis from a String array.
		case 78: {
			call.releaseInputStream();
			String result[] = remoteImplTyped.getColumnAxis();
			try {
				java.io.ObjectOutput out;
				out = call.getResultStream(true);
				out.writeObject(result);
			} catch (java.io.IOException exception) {
				throw new MarshalException("error marshalling return", exception);
			}
			break;
		}
		// No arguments and a ComputedValueInterface array out.
		case 79: {
			call.releaseInputStream();
			ComputedValueInterface result[] = remoteImplTyped.getComputedValues();
			try {
				java.io.ObjectOutput out;
				out = call.getResultStream(true);
				out.writeObject(result);
			} catch (java.io.IOException exception) {
				throw new MarshalException("error marshalling return", exception);
			}
			break;
		}
		// No arguments and a String out.
		case 80: {
			call.releaseInputStream();
			String result = remoteImplTyped.getCubeLabel();
			try {
				java.io.ObjectOutput out;
				out = call.getResultStream(true);
				out.writeObject(result);
			} catch (java.io.IOException exception) {
				throw new MarshalException("error marshalling return", exception);
			}
			break;
		}
		// No arguments and a String result. Case 133 takes a String for the matching setter.
		case 81: {
			call.releaseInputStream();
			String result = remoteImplTyped.getDatabase();
			try {
				java.io.ObjectOutput out;
				out = call.getResultStream(true);
				out.writeObject(result);
			} catch (java.io.IOException exception) {
				throw new MarshalException("error marshalling return", exception);
			}
			break;
		}
		// The first of three getDependentLabels overloads. The skeleton tells them apart only by
		// opnum (82, 83 or 84), never by argument types; this one reads one int.
		case 82: {
			int arg1;
			try {
				ObjectInput in = call.getInputStream();
				arg1 = in.readInt();
			} catch (java.io.IOException exception) {
				throw new UnmarshalException(
						"error unmarshalling arguments", exception);
			} finally {
				call.releaseInputStream();
			}
			TreeInterface result = remoteImplTyped.getDependentLabels(arg1);
			try {
				java.io.ObjectOutput out;
				out = call.getResultStream(true);
				out.writeObject(result);
			} catch (java.io.IOException exception) {
				throw new MarshalException("error marshalling return", exception);
			}
			break;
		}
		// The three-int overload of getDependentLabels. Its ints are read in order and it returns
		// a TreeInterface.
		case 83: {
			int arg1;
			int arg2;
			int arg3;
			try {
				ObjectInput in = call.getInputStream();
				arg1 = in.readInt();
				arg2 = in.readInt();
				arg3 = in.readInt();
			} catch (java.io.IOException exception) {
				throw new UnmarshalException(
						"error unmarshalling arguments", exception);
			} finally {
				call.releaseInputStream();
			}
			TreeInterface result = remoteImplTyped.getDependentLabels(arg1, arg2,
					arg3);
			try {
				java.io.ObjectOutput out;
				out = call.getResultStream(true);
				out.writeObject(result);
			} catch (java.io.IOException exception) {
				throw new MarshalException("error marshalling return", exception);
			}
			break;
		}
		// The four-argument overload: three ints and then a String, in the same layout as case 25
		// but reaching a different method.
		case 84: {
			int arg1;
			int arg2;
			int arg3;
			String arg4;
			try {
				ObjectInput in = call.getInputStream();
				arg1 = in.readInt();
				arg2 = in.readInt();
				arg3 = in.readInt();
				arg4 = (String) in.readObject();
			} catch (java.io.IOException exception) {
				throw new UnmarshalException(
						"error unmarshalling arguments", exception);
			} catch (ClassNotFoundException exception) {
				throw new UnmarshalException(
						"error unmarshalling arguments", exception);
			} finally {
				call.releaseInputStream();
			}
			TreeInterface result = remoteImplTyped.getDependentLabels(arg1, arg2,
					arg3, arg4);
			try {
				java.io.ObjectOutput out;
				out = call.getResultStream(true);
				out.writeObject(result);
			} catch (java.io.IOException exception) {
				throw new MarshalException("error marshalling return", exception);
			}
			break;
		}
		// One int in and a DimensionInterface out.
		case 85: {
			int arg1;
			try {
				ObjectInput in = call.getInputStream();
				arg1 = in.readInt();
			} catch (java.io.IOException exception) {
				throw new UnmarshalException(
						"error unmarshalling arguments", exception);
			} finally {
				call.releaseInputStream();
			}
			DimensionInterface result = remoteImplTyped.getDimension(arg1);
			try {
				java.io.ObjectOutput out;
				out = call.getResultStream(true);
				out.writeObject(result);
			} catch (java.io.IOException exception) {
				throw new MarshalException("error marshalling return", exception);
			}
			break;
		}
		// No arguments and an int result.
		case 86: {
			call.releaseInputStream();
			int result = remoteImplTyped.getDimensionCount();
			try {
				java.io.ObjectOutput out;
				out = call.getResultStream(true);
				out.writeInt(result);
			} catch (java.io.IOException exception) {
				throw new MarshalException("error marshalling return", exception);
			}
			break;
		}
		// No arguments and a String array result. The two-int overload with a DimensionInterface
		// array result is case 88.
		case 87: {
			call.releaseInputStream();
			String result[] = remoteImplTyped.getDimensions();
			try {
				java.io.ObjectOutput out;
				out = call.getResultStream(true);
				out.writeObject(result);
			} catch (java.io.IOException exception) {
				throw new MarshalException("error marshalling return", exception);
			}
			break;
		}
		// Two ints in and a DimensionInterface array out. It is chosen over case 87 only by opnum.
		case 88: {
			int arg1;
			int arg2;
			try {
				ObjectInput in = call.getInputStream();
				arg1 = in.readInt();
				arg2 = in.readInt();
			} catch (java.io.IOException exception) {
				throw new UnmarshalException(
						"error unmarshalling arguments", exception);
			} finally {
				call.releaseInputStream();
			}
			DimensionInterface result[] = remoteImplTyped.getDimensions(arg1, arg2);
			try {
				java.io.ObjectOutput out;
				out = call.getResultStream(true);
				out.writeObject(result);
			} catch (java.io.IOException exception) {
				throw new MarshalException("error marshalling return", exception);
			}
			break;
		}
		// One int in and a String out, reaching getFormattedCell rather than case 27's
		// _getFormattedCell.
		case 89: {
			int arg1;
			try {
				ObjectInput in = call.getInputStream();
				arg1 = in.readInt();
			} catch (java.io.IOException exception) {
				throw new UnmarshalException(
						"error unmarshalling arguments", exception);
			} finally {
				call.releaseInputStream();
			}
			String result = remoteImplTyped.getFormattedCell(arg1);
			try {
				java.io.ObjectOutput out;
				out = call.getResultStream(true);
				out.writeObject(result);
			} catch (java.io.IOException exception) {
				throw new MarshalException("error marshalling return", exception);
			}
			break;
		}
		// Two ints in and a String array out. It has the same layout as case 28 but is a different
		// method.
		case 90: {
			int arg1;
			int arg2;
			try {
				ObjectInput in = call.getInputStream();
				arg1 = in.readInt();
				arg2 = in.readInt();
			} catch (java.io.IOException exception) {
				throw new UnmarshalException(
						"error unmarshalling arguments", exception);
			} finally {
				call.releaseInputStream();
			}
			String result[] = remoteImplTyped.getFormattedCells(arg1, arg2);
			try {
				java.io.ObjectOutput out;
				out = call.getResultStream(true);
				out.writeObject(result);
			} catch (java.io.IOException exception) {
				throw new MarshalException("error marshalling return", exception);
			}
			break;
		}
		// No arguments and a LevelInterface array out.
		case 91: {
			call.releaseInputStream();
			LevelInterface result[] = remoteImplTyped.getIndependentLevels();
			try {
				java.io.ObjectOutput out;
				out = call.getResultStream(true);
				out.writeObject(result);
			} catch (java.io.IOException exception) {
				throw new MarshalException("error marshalling return", exception);
			}
			break;
		}
		// One String in and a String array out.
		case 92: {
			String arg1;
			try {
				ObjectInput in = call.getInputStream();
				arg1 = (String) in.readObject();
			} catch (java.io.IOException exception) {
				throw new UnmarshalException(
						"error unmarshalling arguments", exception);
			} catch (ClassNotFoundException exception) {
				throw new UnmarshalException(
						"error unmarshalling arguments", exception);
			} finally {
				call.releaseInputStream();
			}
			String result[] = remoteImplTyped.getLabels(arg1);
			try {
				java.io.ObjectOutput out;
				out = call.getResultStream(true);
				out.writeObject(result);
			} catch (java.io.IOException exception) {
				throw new MarshalException("error marshalling return", exception);
			}
			break;
		}
		// No arguments and a MemberInterface array out.
		case 93: {
			call.releaseInputStream();
			MemberInterface result[] = remoteImplTyped.getMeasureMembers();
			try {
				java.io.ObjectOutput out;
				out = call.getResultStream(true);
				out.writeObject(result);
			} catch (java.io.IOException exception) {
				throw new MarshalException("error marshalling return", exception);
			}
			break;
		}
		// No arguments and a String array out.
		case 94: {
			call.releaseInputStream();
			String result[] = remoteImplTyped.getMeasures();
			try {
				java.io.ObjectOutput out;
				out = call.getResultStream(true);
				out.writeObject(result);
			} catch (java.io.IOException exception) {
				throw new MarshalException("error marshalling return", exception);
			}
			break;
		}
		// No arguments and a single String out. Case 35 is the variant that returns a String
		// array.
		case 95: {
			call.releaseInputStream();
			String result = remoteImplTyped.getMessage();
			try {
				java.io.ObjectOutput out;
				out = call.getResultStream(true);
				out.writeObject(result);
			} catch (java.io.IOException exception) {
				throw new MarshalException("error marshalling return", exception);
			}
			break;
		}
		// No arguments and a String result. Case 134 takes a String for the matching setter.
		case 96: {
			call.releaseInputStream();
			String result = remoteImplTyped.getMetabase();
			try {
				java.io.ObjectOutput out;
				out = call.getResultStream(true);
				out.writeObject(result);
			} catch (java.io.IOException exception) {
				throw new MarshalException("error marshalling return", exception);
			}
			break;
		}
		// One int in and an int out. The same shape as case 36, but a separate operation.
		case 97: {
			int arg1;
			try {
				ObjectInput in = call.getInputStream();
				arg1 = in.readInt();
			} catch (java.io.IOException exception) {
				throw new UnmarshalException(
						"error unmarshalling arguments", exception);
			} finally {
				call.releaseInputStream();
			}
			int result = remoteImplTyped.getPointCount(arg1);
			try {
				java.io.ObjectOutput out;
				out = call.getResultStream(true);
				out.writeInt(result);
			} catch (java.io.IOException exception) {
				throw new MarshalException("error marshalling return", exception);
			}
			break;
		}
		// Two Member objects in and a RangeCollection out. The casts require the exact Member
		// type, not just MemberInterface.
		case 98: {
			Member arg1;
			Member arg2;
			try {
				ObjectInput in = call.getInputStream();
				arg1 = (Member) in.readObject();
				arg2 = (Member) in.readObject();
			} catch (java.io.IOException exception) {
				throw new UnmarshalException(
						"error unmarshalling arguments", exception);
			} catch (ClassNotFoundException exception) {
				throw new UnmarshalException(
						"error unmarshalling arguments", exception);
			} finally {
				call.releaseInputStream();
			}
			RangeCollection result = remoteImplTyped.getRange(arg1, arg2);
			try {
				java.io.ObjectOutput out;
				out = call.getResultStream(true);
				out.writeObject(result);
			} catch (java.io.IOException exception) {
				throw new MarshalException("error marshalling return", exception);
			}
			break;
		}
		// No arguments and a RangeInterface array out.
		case 99: {
			call.releaseInputStream();
			RangeInterface result[] = remoteImplTyped.getRanges();
			try {
				java.io.ObjectOutput out;
				out = call.getResultStream(true);
				out.writeObject(result);
			} catch (java.io.IOException exception) {
				throw new MarshalException("error marshalling return", exception);
			}
			break;
		}
		// The String overload of getRanges, picked by opnum 100 instead of 99. It returns a
		// RangeInterface array.
		case 100: {
			String arg1;
			try {
				ObjectInput in = call.getInputStream();
				arg1 = (String) in.readObject();
			} catch (java.io.IOException exception) {
				throw new UnmarshalException(
						"error unmarshalling arguments", exception);
			} catch (ClassNotFoundException exception) {
				throw new UnmarshalException(
						"error unmarshalling arguments", exception);
			} finally {
				call.releaseInputStream();
			}
			RangeInterface result[] = remoteImplTyped.getRanges(arg1);
			try {
				java.io.ObjectOutput out;
				out = call.getResultStream(true);
				out.writeObject(result);
			} catch (java.io.IOException exception) {
				throw new MarshalException("error marshalling return", exception);
			}
			break;
		}
		// No arguments and a NodeInterface out.
		case 101: {
			call.releaseInputStream();
			NodeInterface result = remoteImplTyped.getRoot();
			try {
				java.io.ObjectOutput out;
				out = call.getResultStream(true);
				out.writeObject(result);
			} catch (java.io.IOException exception) {
				throw new MarshalException("error marshalling return", exception);
			}
			break;
		}
		// No arguments and a String array result. Case 136 sets the same axis.
		case 102: {
			call.releaseInputStream();
			String result[] = remoteImplTyped.getRowAxis();
			try {
				java.io.ObjectOutput out;
				out = call.getResultStream(true);
				out.writeObject(result);
			} catch (java.io.IOException exception) {
				throw new MarshalException("error marshalling return", exception);
			}
			break;
		}
		// No arguments and a String array result. Case 137 is the setter with the same element
		// type.
		case 103: {
			call.releaseInputStream();
			String result[] = remoteImplTyped.getSelectedMeasures();
			try {
				java.io.ObjectOutput out;
				out = call.getResultStream(true);
				out.writeObject(result);
			} catch (java.io.IOException exception) {
				throw new MarshalException("error marshalling return", exception);
			}
			break;
		}
		// No arguments and a String array out. Case 138 is its setter.
		case 104: {
			call.releaseInputStream();
			String result[] = remoteImplTyped.getSelectedStatistics();
			try {
				java.io.ObjectOutput out;
				out = call.getResultStream(true);
				out.writeObject(result);
			} catch (java.io.IOException exception) {
				throw new MarshalException("error marshalling return", exception);
			}
			break;
		}
		// No arguments and a String array result. Case 139 sets it.
		case 105: {
			call.releaseInputStream();
			String result[] = remoteImplTyped.getSlicerAxis();
			try {
				java.io.ObjectOutput out;
				out = call.getResultStream(true);
				out.writeObject(result);
			} catch (java.io.IOException exception) {
				throw new MarshalException("error marshalling return", exception);
			}
			break;
		}
		// No arguments and a MemberInterface array out.
		case 106: {
			call.releaseInputStream();
			MemberInterface result[] = remoteImplTyped.getStatisticMembers();
			try {
				java.io.ObjectOutput out;
				out = call.getResultStream(true);
				out.writeObject(result);
			} catch (java.io.IOException exception) {
				throw new MarshalException("error marshalling return", exception);
			}
			break;
		}
		// No arguments and a String array out. Case 42 is the underscore variant that returns an
		// HListInterface.
		case 107: {
			call.releaseInputStream();
			String result[] = remoteImplTyped.getStatistics();
			try {
				java.io.ObjectOutput out;
				out = call.getResultStream(true);
				out.writeObject(result);
			} catch (java.io.IOException exception) {
				throw new MarshalException("error marshalling return", exception);
			}
			break;
		}
		// No arguments and an OrderedCollection out.
		case 108: {
			call.releaseInputStream();
			OrderedCollection result = remoteImplTyped.getSubsetLevels();
			try {
				java.io.ObjectOutput out;
				out = call.getResultStream(true);
				out.writeObject(result);
			} catch (java.io.IOException exception) {
				throw new MarshalException("error marshalling return", exception);
			}
			break;
		}
		// No arguments and a SubsetInterface array out.
		case 109: {
			call.releaseInputStream();
			SubsetInterface result[] = remoteImplTyped.getSubsets();
			try {
				java.io.ObjectOutput out;
				out = call.getResultStream(true);
				out.writeObject(result);
			} catch (java.io.IOException exception) {
				throw new MarshalException("error marshalling return", exception);
			}
			break;
		}
		// No arguments and a String out.
		case 110: {
			call.releaseInputStream();
			String result = remoteImplTyped.getTableLabel();
			try {
				java.io.ObjectOutput out;
				out = call.getResultStream(true);
				out.writeObject(result);
			} catch (java.io.IOException exception) {
				throw new MarshalException("error marshalling return", exception);
			}
			break;
		}
		// No arguments and an OrderedCollection out.
		case 111: {
			call.releaseInputStream();
			OrderedCollection result = remoteImplTyped.getTableLevels();
			try {
				java.io.ObjectOutput out;
				out = call.getResultStream(true);
				out.writeObject(result);
			} catch (java.io.IOException exception) {
				throw new MarshalException("error marshalling return", exception);
			}
			break;
		}
		// No arguments and a TotalInterface array out.
		case 112: {
			call.releaseInputStream();
			TotalInterface result[] = remoteImplTyped.getTotals();
			try {
				java.io.ObjectOutput out;
				out = call.getResultStream(true);
				out.writeObject(result);
			} catch (java.io.IOException exception) {
				throw new MarshalException("error marshalling return", exception);
			}
			break;
		}
		// The argument-free initializeTable overload. Cases 114 and 115 are the overloads with
		// arrays.
		case 113: {
			call.releaseInputStream();
			remoteImplTyped.initializeTable();
			try {
				call.getResultStream(true);
			} catch (java.io.IOException exception) {
				throw new MarshalException("error marshalling return", exception);
			}
			break;
		}
		// A two-dimensional String array followed by three String arrays, all read as objects in
		// this order. Nothing is returned.
		case 114: {
			String arg1[][];
			String arg2[];
			String arg3[];
			String arg4[];
			try {
				ObjectInput in = call.getInputStream();
				arg1 = (String[][]) in.readObject();
				arg2 = (String[]) in.readObject();
				arg3 = (String[]) in.readObject();
				arg4 = (String[]) in.readObject();
			} catch (java.io.IOException exception) {
				throw new UnmarshalException(
						"error unmarshalling arguments", exception);
			} catch (ClassNotFoundException exception) {
				throw new UnmarshalException(
						"error unmarshalling arguments", exception);
			} finally {
				call.releaseInputStream();
			}
			remoteImplTyped.initializeTable(arg1, arg2, arg3, arg4);
			try {
				call.getResultStream(true);
			} catch (java.io.IOException exception) {
				throw new MarshalException("error marshalling return", exception);
			}
			break;
		}
		// Like case 114, plus a SubsetInterface array and a TotalInterface array read after the
		// four String arrays.
		case 115: {
			String arg1[][];
			String arg2[];
			String arg3[];
			String arg4[];
			SubsetInterface arg5[];
			TotalInterface arg6[];
			try {
				ObjectInput in = call.getInputStream();
				arg1 = (String[][]) in.readObject();
				arg2 = (String[]) in.readObject();
				arg3 = (String[]) in.readObject();
				arg4 = (String[]) in.readObject();
				arg5 = (SubsetInterface[]) in.readObject();
				// The last read. Only once it succeeds does the overload with six arguments run.
				arg6 = (TotalInterface[]) in.readObject();
			} catch (java.io.IOException exception) {
				throw new UnmarshalException(
						"error unmarshalling arguments", exception);
			} catch (ClassNotFoundException exception) {
				throw new UnmarshalException(
						"error unmarshalling arguments", exception);
			} finally {
				call.releaseInputStream();
			}
			remoteImplTyped.initializeTable(arg1, arg2, arg3, arg4, arg5, arg6);
			try {
				call.getResultStream(true);
			} catch (java.io.IOException exception) {
				throw new MarshalException("error marshalling return", exception);
			}
			break;
		}
		// No arguments and a boolean result sent with writeBoolean.
		case 116: {
			call.releaseInputStream();
			boolean result = remoteImplTyped.isCoordinatorEnabled();
			try {
				java.io.ObjectOutput out;
				out = call.getResultStream(true);
				out.writeBoolean(result);
			} catch (java.io.IOException exception) {
				throw new MarshalException("error marshalling return", exception);
			}
			break;
		}
		// No arguments and a boolean result. Case 147 sets the same flag.
		case 117: {
			call.releaseInputStream();
			boolean result = remoteImplTyped.isVerifyEnabled();
			try {
				java.io.ObjectOutput out;
				out = call.getResultStream(true);
				out.writeBoolean(result);
			} catch (java.io.IOException exception) {
				throw new MarshalException("error marshalling return", exception);
			}
			break;
		}
		// The argument-free refreshTable overload. Cases 119 to 122 are the other overloads.
		case 118: {
			call.releaseInputStream();
			remoteImplTyped.refreshTable();
			try {
				call.getResultStream(true);
			} catch (java.io.IOException exception) {
				throw new MarshalException("error marshalling return", exception);
			}
			break;
		}
		// An int and then two MemberInterface values. The primitive comes first, so the caller
		// must write it first.
		case 119: {
			int arg1;
			MemberInterface arg2;
			MemberInterface arg3;
			try {
				ObjectInput in = call.getInputStream();
				arg1 = in.readInt();
				arg2 = (MemberInterface) in.readObject();
				arg3 = (MemberInterface) in.readObject();
			} catch (java.io.IOException exception) {
				throw new UnmarshalException(
						"error unmarshalling arguments", exception);
			} catch (ClassNotFoundException exception) {
				throw new UnmarshalException(
						"error unmarshalling arguments", exception);
			} finally {
				call.releaseInputStream();
			}
			remoteImplTyped.refreshTable(arg1, arg2, arg3);
			try {
				call.getResultStream(true);
			} catch (java.io.IOException exception) {
				throw new MarshalException("error marshalling return", exception);
			}
			break;
		}
		// An AxisLabelInterface object followed by an int, the reverse of case 119's order of
		// primitive and object.
		case 120: {
			AxisLabelInterface arg1;
			int arg2;
			try {
				ObjectInput in = call.getInputStream();
				arg1 = (AxisLabelInterface) in.readObject();
				arg2 = in.readInt();
			} catch (java.io.IOException exception) {
				throw new UnmarshalException(
						"error unmarshalling arguments", exception);
			} catch (ClassNotFoundException exception) {
				throw new UnmarshalException(
						"error unmarshalling arguments", exception);
			} finally {
				call.releaseInputStream();
			}
			remoteImplTyped.refreshTable(arg1, arg2);
			try {
				call.getResultStream(true);
			} catch (java.io.IOException exception) {
				throw new MarshalException("error marshalling return", exception);
			}
			break;
		}
		// An Axis and an AxisLabelInterface, read in that order. The first cast requires the exact
		// Axis type.
		case 121: {
			Axis arg1;
			AxisLabelInterface arg2;
			try {
				ObjectInput in = call.getInputStream();
				arg1 = (Axis) in.readObject();
				arg2 = (AxisLabelInterface) in.readObject();
			} catch (java.io.IOException exception) {
				throw new UnmarshalException(
						"error unmarshalling arguments", exception);
			} catch (ClassNotFoundException exception) {
				throw new UnmarshalException(
						"error unmarshalling arguments", exception);
			} finally {
				call.releaseInputStream();
			}
			remoteImplTyped.refreshTable(arg1, arg2);
			try {
				call.getResultStream(true);
			} catch (java.io.IOException exception) {
				throw new MarshalException("error marshalling return", exception);
			}
			break;
		}
		// The same two objects as case 121 plus a trailing boolean read with readBoolean.
		case 122: {
			Axis arg1;
			AxisLabelInterface arg2;
			boolean arg3;
			try {
				ObjectInput in = call.getInputStream();
				arg1 = (Axis) in.readObject();
				arg2 = (AxisLabelInterface) in.readObject();
				arg3 = in.readBoolean();
			} catch (java.io.IOException exception) {
				throw new UnmarshalException(
						"error unmarshalling arguments", exception);
			} catch (ClassNotFoundException exception) {
				throw new UnmarshalException(
						"error unmarshalling arguments", exception);
			} finally {
				call.releaseInputStream();
			}
			remoteImplTyped.refreshTable(arg1, arg2, arg3);
			try {
				call.getResultStream(true);
			} catch (java.io.IOException exception) {
				throw new MarshalException("error marshalling return", exception);
			}
			break;
		}
		// A listener deserialized fresh for this call. It is therefore a different object from the
		// one received by case 55, and removal depends on how the server method matches them.
		case 123: {
			ContentsChangedListener arg1;
			try {
				ObjectInput in = call.getInputStream();
				arg1 = (ContentsChangedListener) in.readObject();
			} catch (java.io.IOException exception) {
				throw new UnmarshalException(
						"error unmarshalling arguments", exception);
			} catch (ClassNotFoundException exception) {
				throw new UnmarshalException(
						"error unmarshalling arguments", exception);
			} finally {
				call.releaseInputStream();
			}
			remoteImplTyped.removeContentsChangedListener(arg1);
			try {
				call.getResultStream(true);
			} catch (java.io.IOException exception) {
				throw new MarshalException("error marshalling return", exception);
			}
			break;
		}
		// A DrillListener deserialized for this call and passed for removal. Like case 123, it is
		// a new object, not the one added through case 56.
		case 124: {
			DrillListener arg1;
			try {
				ObjectInput in = call.getInputStream();
				arg1 = (DrillListener) in.readObject();
			} catch (java.io.IOException exception) {
				throw new UnmarshalException(
						"error unmarshalling arguments", exception);
			} catch (ClassNotFoundException exception) {
				throw new UnmarshalException(
						"error unmarshalling arguments", exception);
			} finally {
				call.releaseInputStream();
			}
			remoteImplTyped.removeDrillListener(arg1);
			try {
				call.getResultStream(true);
			} catch (java.io.IOException exception) {
				throw new MarshalException("error marshalling return", exception);
			}
			break;
		}
		// The argument-free reset overload.
		case 125: {
			call.releaseInputStream();
			remoteImplTyped.reset();
			try {
				call.getResultStream(true);
			} catch (java.io.IOException exception) {
				throw new MarshalException("error marshalling return", exception);
			}
			break;
		}
		// The overload of reset that takes an Axis. opnum 126 selects it, not the argument type.
		case 126: {
			Axis arg1;
			try {
				ObjectInput in = call.getInputStream();
				arg1 = (Axis) in.readObject();
			} catch (java.io.IOException exception) {
				throw new UnmarshalException(
						"error unmarshalling arguments", exception);
			} catch (ClassNotFoundException exception) {
				throw new UnmarshalException(
						"error unmarshalling arguments", exception);
			} finally {
				call.releaseInputStream();
			}
			remoteImplTyped.reset(arg1);
			try {
				call.getResultStream(true);
			} catch (java.io.IOException exception) {
				throw new MarshalException("error marshalling return", exception);
			}
			break;
		}
		// One String and no result. Case 47's _setApplication takes the same argument but returns
		// a long.
		case 127: {
			String arg1;
			try {
				ObjectInput in = call.getInputStream();
				arg1 = (String) in.readObject();
			} catch (java.io.IOException exception) {
				throw new UnmarshalException(
						"error unmarshalling arguments", exception);
			} catch (ClassNotFoundException exception) {
				throw new UnmarshalException(
						"error unmarshalling arguments", exception);
			} finally {
				call.releaseInputStream();
			}
			remoteImplTyped.setApplication(arg1);
			try {
				call.getResultStream(true);
			} catch (java.io.IOException exception) {
				throw new MarshalException("error marshalling return", exception);
			}
			break;
		}
		// One String array and no result.
		case 128: {
			String arg1[];
			try {
				ObjectInput in = call.getInputStream();
				arg1 = (String[]) in.readObject();
			} catch (java.io.IOException exception) {
				throw new UnmarshalException(
						"error unmarshalling arguments", exception);
			} catch (ClassNotFoundException exception) {
				throw new UnmarshalException(
						"error unmarshalling arguments", exception);
			} finally {
				call.releaseInputStream();
			}
			remoteImplTyped.setColumnAxis(arg1);
			try {
				call.getResultStream(true);
			} catch (java.io.IOException exception) {
				throw new MarshalException("error marshalling return", exception);
			}
			break;
		}
		// Two Strings and an Object array, with a long result. Every array element must be
		// deserializable here.
		case 129: {
			String arg1;
			String arg2;
			Object arg3[];
			try {
				ObjectInput in = call.getInputStream();
				arg1 = (String) in.readObject();
				arg2 = (String) in.readObject();
				arg3 = (Object[]) in.readObject();
			} catch (java.io.IOException exception) {
				throw new UnmarshalException(
						"error unmarshalling arguments", exception);
			} catch (ClassNotFoundException exception) {
				throw new UnmarshalException(
						"error unmarshalling arguments", exception);
			} finally {
				call.releaseInputStream();
			}
			long result = remoteImplTyped.setComputedValue(arg1, arg2, arg3);
			try {
				java.io.ObjectOutput out;
				out = call.getResultStream(true);
				out.writeLong(result);
			} catch (java.io.IOException exception) {
				throw new MarshalException("error marshalling return", exception);
			}
			break;
		}
		// No arguments and a long result. The overload taking an array is case 131.
		case 130: {
			call.releaseInputStream();
			long result = remoteImplTyped.setComputedValues();
			try {
				java.io.ObjectOutput out;
				out = call.getResultStream(true);
				out.writeLong(result);
			} catch (java.io.IOException exception) {
				throw new MarshalException("error marshalling return", exception);
			}
			break;
		}
		// A ComputedValueInterface array in and a long out.
		case 131: {
			ComputedValueInterface arg1[];
			try {
				ObjectInput in = call.getInputStream();
				arg1 = (ComputedValueInterface[]) in.readObject();
			} catch (java.io.IOException exception) {
				throw new UnmarshalException(
						"error unmarshalling arguments", exception);
			} catch (ClassNotFoundException exception) {
				throw new UnmarshalException(
						"error unmarshalling arguments", exception);
			} finally {
				call.releaseInputStream();
			}
			long result = remoteImplTyped.setComputedValues(arg1);
			try {
				java.io.ObjectOutput out;
				out = call.getResultStream(true);
				out.writeLong(result);
			} catch (java.io.IOException exception) {
				throw new MarshalException("error marshalling return", exception);
			}
			break;
		}
		// One boolean read as a primitive. Case 116 reads the same flag back.
		case 132: {
			boolean arg1;
			try {
				ObjectInput in = call.getInputStream();
				arg1 = in.readBoolean();
			} catch (java.io.IOException exception) {
				throw new UnmarshalException(
						"error unmarshalling arguments", exception);
			} finally {
				call.releaseInputStream();
			}
			remoteImplTyped.setCoordinatorEnabled(arg1);
			try {
				call.getResultStream(true);
			} catch (java.io.IOException exception) {
				throw new MarshalException("error marshalling return", exception);
			}
			break;
		}
		// One String and no result.
		case 133: {
			String arg1;
			try {
				ObjectInput in = call.getInputStream();
				arg1 = (String) in.readObject();
			} catch (java.io.IOException exception) {
				throw new UnmarshalException(
						"error unmarshalling arguments", exception);
			} catch (ClassNotFoundException exception) {
				throw new UnmarshalException(
						"error unmarshalling arguments", exception);
			} finally {
				call.releaseInputStream();
			}
			remoteImplTyped.setDatabase(arg1);
			try {
				call.getResultStream(true);
			} catch (java.io.IOException exception) {
				throw new MarshalException("error marshalling return", exception);
			}
			break;
		}
		// One String and no result.
		case 134: {
			String arg1;
			try {
				ObjectInput in = call.getInputStream();
				arg1 = (String) in.readObject();
			} catch (java.io.IOException exception) {
				throw new UnmarshalException(
						"error unmarshalling arguments", exception);
			} catch (ClassNotFoundException exception) {
				throw new UnmarshalException(
						"error unmarshalling arguments", exception);
			} finally {
				call.releaseInputStream();
			}
			remoteImplTyped.setMetabase(arg1);
			try {
				call.getResultStream(true);
			} catch (java.io.IOException exception) {
				throw new MarshalException("error marshalling return", exception);
			}
			break;
		}
		// A RangeInterface array in and no result.
		case 135: {
			RangeInterface arg1[];
			try {
				ObjectInput in = call.getInputStream();
				arg1 = (RangeInterface[]) in.readObject();
			} catch (java.io.IOException exception) {
				throw new UnmarshalException(
						"error unmarshalling arguments", exception);
			} catch (ClassNotFoundException exception) {
				throw new UnmarshalException(
						"error unmarshalling arguments", exception);
			} finally {
				call.releaseInputStream();
			}
			remoteImplTyped.setRanges(arg1);
			try {
				call.getResultStream(true);
			} catch (java.io.IOException exception) {
				throw new MarshalException("error marshalling return", exception);
			}
			break;
		}
		// One String array and no result.
		case 136: {
			String arg1[];
			try {
				ObjectInput in = call.getInputStream();
				arg1 = (String[]) in.readObject();
			} catch (java.io.IOException exception) {
				throw new UnmarshalException(
						"error unmarshalling arguments", exception);
			} catch (ClassNotFoundException exception) {
				throw new UnmarshalException(
						"error unmarshalling arguments", exception);
			} finally {
				call.releaseInputStream();
			}
			remoteImplTyped.setRowAxis(arg1);
			try {
				call.getResultStream(true);
			} catch (java.io.IOException exception) {
				throw new MarshalException("error marshalling return", exception);
			}
			break;
		}
		// One String array and no result.
		case 137: {
			String arg1[];
			try {
				ObjectInput in = call.getInputStream();
				arg1 = (String[]) in.readObject();
			} catch (java.io.IOException exception) {
				throw new UnmarshalException(
						"error unmarshalling arguments", exception);
			} catch (ClassNotFoundException exception) {
				throw new UnmarshalException(
						"error unmarshalling arguments", exception);
			} finally {
				call.releaseInputStream();
			}
			remoteImplTyped.setSelectedMeasures(arg1);
			try {
				call.getResultStream(true);
			} catch (java.io.IOException exception) {
				throw new MarshalException("error marshalling return", exception);
			}
			break;
		}
		// One String array and no result.
		case 138: {
			String arg1[];
			try {
				ObjectInput in = call.getInputStream();
				arg1 = (String[]) in.readObject();
			} catch (java.io.IOException exception) {
				throw new UnmarshalException(
						"error unmarshalling arguments", exception);
			} catch (ClassNotFoundException exception) {
				throw new UnmarshalException(
						"error unmarshalling arguments", exception);
			} finally {
				call.releaseInputStream();
			}
			remoteImplTyped.setSelectedStatistics(arg1);
			try {
				call.getResultStream(true);
			} catch (java.io.IOException exception) {
				throw new MarshalException("error marshalling return", exception);
			}
			break;
		}
		// One String array and no result.
		case 139: {
			String arg1[];
			try {
				ObjectInput in = call.getInputStream();
				arg1 = (String[]) in.readObject();
			} catch (java.io.IOException exception) {
				throw new UnmarshalException(
						"error unmarshalling arguments", exception);
			} catch (ClassNotFoundException exception) {
				throw new UnmarshalException(
						"error unmarshalling arguments", exception);
			} finally {
				call.releaseInputStream();
			}
			remoteImplTyped.setSlicerAxis(arg1);
			try {
				call.getResultStream(true);
			} catch (java.io.IOException exception) {
				throw new MarshalException("error marshalling return", exception);
			}
			break;
		}
		// The setSource overload with no arguments. It returns nothing, unlike case 52's
		// _setSource.
		case 140: {
			call.releaseInputStream();
			remoteImplTyped.setSource();
			try {
				call.getResultStream(true);
			} catch (java.io.IOException exception) {
				throw new MarshalException("error marshalling return", exception);
			}
			break;
		}
		// The overload of setSource with two Strings, read in order.
		case 141: {
			String arg1;
			String arg2;
			try {
				ObjectInput in = call.getInputStream();
				arg1 = (String) in.readObject();
				arg2 = (String) in.readObject();
			} catch (java.io.IOException exception) {
				throw new UnmarshalException(
						"error unmarshalling arguments", exception);
			} catch (ClassNotFoundException exception) {
				throw new UnmarshalException(
						"error unmarshalling arguments", exception);
			} finally {
				call.releaseInputStream();
			}
			remoteImplTyped.setSource(arg1, arg2);
			try {
				call.getResultStream(true);
			} catch (java.io.IOException exception) {
				throw new MarshalException("error marshalling return", exception);
			}
			break;
		}
		// Two Strings and then a boolean, reaching the third overload of setSource.
		case 142: {
			String arg1;
			String arg2;
			boolean arg3;
			try {
				ObjectInput in = call.getInputStream();
				arg1 = (String) in.readObject();
				arg2 = (String) in.readObject();
				arg3 = in.readBoolean();
			} catch (java.io.IOException exception) {
				throw new UnmarshalException(
						"error unmarshalling arguments", exception);
			} catch (ClassNotFoundException exception) {
				throw new UnmarshalException(
						"error unmarshalling arguments", exception);
			} finally {
				call.releaseInputStream();
			}
			remoteImplTyped.setSource(arg1, arg2, arg3);
			try {
				call.getResultStream(true);
			} catch (java.io.IOException exception) {
				throw new MarshalException("error marshalling return", exception);
			}
			break;
		}
		// No arguments and a long result through writeLong.
		case 143: {
			call.releaseInputStream();
			long result = remoteImplTyped.setSubsets();
			try {
				java.io.ObjectOutput out;
				out = call.getResultStream(true);
				out.writeLong(result);
			} catch (java.io.IOException exception) {
				throw new MarshalException("error marshalling return", exception);
			}
			break;
		}
		// A SubsetInterface array in and a long out.
		case 144: {
			SubsetInterface arg1[];
			try {
				ObjectInput in = call.getInputStream();
				arg1 = (SubsetInterface[]) in.readObject();
			} catch (java.io.IOException exception) {
				throw new UnmarshalException(
						"error unmarshalling arguments", exception);
			} catch (ClassNotFoundException exception) {
				throw new UnmarshalException(
						"error unmarshalling arguments", exception);
			} finally {
				call.releaseInputStream();
			}
			long result = remoteImplTyped.setSubsets(arg1);
			try {
				java.io.ObjectOutput out;
				out = call.getResultStream(true);
				out.writeLong(result);
			} catch (java.io.IOException exception) {
				throw new MarshalException("error marshalling return", exception);
			}
			break;
		}
		// No arguments and a long result.
		case 145: {
			call.releaseInputStream();
			long result = remoteImplTyped.setTotals();
			try {
				java.io.ObjectOutput out;
				out = call.getResultStream(true);
				out.writeLong(result);
			} catch (java.io.IOException exception) {
				throw new MarshalException("error marshalling return", exception);
			}
			break;
		}
		// A TotalInterface array in and a long out.
		case 146: {
			TotalInterface arg1[];
			try {
				ObjectInput in = call.getInputStream();
				arg1 = (TotalInterface[]) in.readObject();
			} catch (java.io.IOException exception) {
				throw new UnmarshalException(
						"error unmarshalling arguments", exception);
			} catch (ClassNotFoundException exception) {
				throw new UnmarshalException(
						"error unmarshalling arguments", exception);
			} finally {
				call.releaseInputStream();
			}
			long result = remoteImplTyped.setTotals(arg1);
			try {
				java.io.ObjectOutput out;
				out = call.getResultStream(true);
				out.writeLong(result);
			} catch (java.io.IOException exception) {
				throw new MarshalException("error marshalling return", exception);
			}
			break;
		}
		// One boolean and no result. It is read with readBoolean, so only IOException is caught.
		case 147: {
			boolean arg1;
			try {
				ObjectInput in = call.getInputStream();
				arg1 = in.readBoolean();
			} catch (java.io.IOException exception) {
				throw new UnmarshalException(
						"error unmarshalling arguments", exception);
			} finally {
				call.releaseInputStream();
			}
			remoteImplTyped.setVerifyEnabled(arg1);
			try {
				call.getResultStream(true);
			} catch (java.io.IOException exception) {
				throw new MarshalException("error marshalling return", exception);
			}
			break;
		}
		// Any opnum outside 0 to 147 ends here. The call fails with UnmarshalException before any
		// argument is read or any server method runs.
		default:
			throw new UnmarshalException("invalid method number");
		}
	}

	/**
	 * Returns a fresh copy of the array on each call, so a caller that overwrites an entry cannot
	 * change the shared table. The copy is shallow, so the Operation objects themselves are
	 * shared.
	 */
	public Operation[] getOperations() {
		return (Operation[]) operations.clone();
	}

	static {
		// The position of each entry is its operation number, and it must match the case with the
		// same number in dispatch. Inserting, removing or reordering an entry shifts every later
		// number, so the list and the switch have to change together. A signature ending in "[]"
		// after its parameter list, such as "int _getAxisCoordinates(int)[]", returns an array.
		operations = (new Operation[] {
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
				new Operation(
						"void _RemoteObject_setRocforbProperties(java.util.Properties)"),
				new Operation("void _RemoteObject_setSCLHandle(int)"),
				new Operation(
						"void _RemoteObject_setupServer(java.lang.String, int)"),
				new Operation("int _RemoteObject_stop()"),
				new Operation(
						"java.lang.String _getActions(int, com.ralnoro.collection.hlist.HListInterface)[]"),
				new Operation("com.ralnoro.collection.hlist.HListInterface _getAllLevels()"),
				new Operation(
						"com.ralnoro.collection.hlist.HListInterface _getApplicationInfo()"),
				new Operation(
						"int _getAxisCoordinate(int, java.lang.String[])"),
				new Operation("int _getAxisCoordinates(int)[]"),
				new Operation("int _getAxisCount()"),
				new Operation("com.ralnoro.collection.hlist.HListInterface _getAxisLevels(int)"),
				new Operation("int _getCellOrdinal(int[])"),
				new Operation(
						"com.ralnoro.collection.hlist.HListInterface _getComputedValues()"),
				new Operation(
						"com.ralnoro.collection.hlist.HListInterface _getCustomizations(java.lang.String)"),
				new Operation(
						"com.ralnoro.collection.hlist.HListInterface _getDependentIndexes(int, int, int, java.lang.String)"),
				new Operation("com.ralnoro.collection.hlist.HListInterface _getDimensions()"),
				new Operation("java.lang.String _getFormattedCell(int)"),
				new Operation("java.lang.String _getFormattedCells(int, int)[]"),
				new Operation("com.ralnoro.collection.hlist.HListInterface _getHierarchies(java.lang.String)"),
				new Operation("com.ralnoro.collection.hlist.HListInterface _getIndependentLevels()"),
				new Operation("com.ralnoro.collection.hlist.HListInterface _getLevels(java.lang.String)"),
				new Operation("com.ralnoro.collection.hlist.HListInterface _getMeasures()"),
				new Operation(
						"int _getMemberCount(java.lang.String, java.lang.String)"),
				new Operation(
						"com.ralnoro.collection.hlist.HListInterface _getMembers(java.lang.String, java.lang.String, int, int)"),
				new Operation("java.lang.String _getMessage()[]"),
				new Operation("int _getPointCount(int)"),
				new Operation(
						"com.ralnoro.collection.hlist.HListInterface _getPointIndexes(int, int, int)"),
				new Operation(
						"com.ralnoro.collection.hlist.HListInterface _getRange(java.lang.String, java.lang.String)"),
				new Operation("com.ralnoro.collection.hlist.HListInterface _getRanges()"),
				new Operation("double _getRawCell(int)"),
				new Operation("double _getRawCells(int, int)[]"),
				new Operation("com.ralnoro.collection.hlist.HListInterface _getStatistics()"),
				new Operation("com.ralnoro.collection.hlist.HListInterface _getSubsets()"),
				new Operation("java.lang.String _getTableName()"),
				new Operation(
						"long _initializeTable(com.ralnoro.collection.hlist.HListInterface, java.lang.String[], java.lang.String[], java.lang.String[], com.ralnoro.collection.hlist.HListInterface, com.ralnoro.collection.hlist.HListInterface)"),
				new Operation(
						"com.ralnoro.collection.hlist.HListInterface _performAction(java.lang.String, int, com.ralnoro.collection.hlist.HListInterface)"),
				new Operation("long _setApplication(java.lang.String)"),
				new Operation(
						"long _setComputedValue(java.lang.String, java.lang.String, com.ralnoro.collection.hlist.HListInterface)"),
				new Operation(
						"long _setComputedValues(com.ralnoro.collection.hlist.HListInterface)"),
				new Operation(
						"long _setCustomizations(com.ralnoro.collection.hlist.HListInterface, java.lang.String)"),
				new Operation(
						"void _setOptions(com.ralnoro.collection.hlist.HListInterface)"),
				new Operation(
						"long _setSource(java.lang.String, java.lang.String, java.lang.String)"),
				new Operation(
						"long _setTotals(com.ralnoro.collection.hlist.HListInterface)"),
				new Operation(
						"long _subsetTable(com.ralnoro.collection.hlist.HListInterface)"),
				new Operation(
						"void addContentsChangedListener(com.ralnoro.collection.ContentsChangedListener)"),
				new Operation("void addDrillListener(com.ralnoro.mdtable.DrillListener)"),
				new Operation(
						"void addRange(com.ralnoro.mdtable.MemberInterface, com.ralnoro.mdtable.MemberInterface, com.ralnoro.sasserver.mdtable.RangeCollection)"),
				new Operation(
						"void contentsChanged(com.ralnoro.collection.ContentsChangedEvent)"),
				new Operation("void disableEvents()"),
				new Operation("void enableEvents()"),
				new Operation("com.ralnoro.mdtable.LevelInterface findCubeLevel(java.lang.String)"),
				new Operation("com.ralnoro.collection.Dictionary getAllLevels()"),
				new Operation("java.lang.String getApplication()"),
				new Operation("com.ralnoro.mdtable.AxisInterface getAxes(int, int)[]"),
				new Operation("com.ralnoro.mdtable.AxisInterface getAxis(int)"),
				new Operation("int getAxisCoordinates(int)[]"),
				new Operation("int getAxisCount()"),
				new Operation("java.lang.Object getCell(int)"),
				new Operation("java.lang.Class getCellClass(int)"),
				new Operation("java.lang.Class getCellClasses(int, int)[]"),
				new Operation("int getCellCount()"),
				new Operation("int getCellOrdinal(int[])"),
				new Operation("java.lang.String getCellType(int)[]"),
				new Operation("com.ralnoro.collection.StaticPropertyBagInterface getCellTypeStyle(java.lang.String)"),
				new Operation("com.ralnoro.collection.StaticPropertyBagInterface getCellTypeStyles()[]"),
				new Operation("java.lang.String getCellTypes()[]"),
				new Operation("java.lang.Object getCells(int, int)[]"),
				new Operation("java.lang.String getColumnAxis()[]"),
				new Operation("com.ralnoro.sasserver.mdtable.ComputedValueInterface getComputedValues()[]"),
				new Operation("java.lang.String getCubeLabel()"),
				new Operation("java.lang.String getDatabase()"),
				new Operation("com.ralnoro.models.TreeInterface getDependentLabels(int)"),
				new Operation("com.ralnoro.models.TreeInterface getDependentLabels(int, int, int)"),
				new Operation("com.ralnoro.models.TreeInterface getDependentLabels(int, int, int, java.lang.String)"),
				new Operation("com.ralnoro.mdtable.DimensionInterface getDimension(int)"),
				new Operation("int getDimensionCount()"),
				new Operation("java.lang.String getDimensions()[]"),
				new Operation("com.ralnoro.mdtable.DimensionInterface getDimensions(int, int)[]"),
				new Operation("java.lang.String getFormattedCell(int)"),
				new Operation("java.lang.String getFormattedCells(int, int)[]"),
				new Operation("com.ralnoro.mdtable.LevelInterface getIndependentLevels()[]"),
				new Operation("java.lang.String getLabels(java.lang.String)[]"),
				new Operation("com.ralnoro.mdtable.MemberInterface getMeasureMembers()[]"),
				new Operation("java.lang.String getMeasures()[]"),
				new Operation("java.lang.String getMessage()"),
				new Operation("java.lang.String getMetabase()"),
				new Operation("int getPointCount(int)"),
				new Operation("com.ralnoro.sasserver.mdtable.RangeCollection getRange(com.ralnoro.sasserver.mdtable.Member, com.ralnoro.sasserver.mdtable.Member)"),
				new Operation("com.ralnoro.sasserver.mdtable.RangeInterface getRanges()[]"),
				new Operation("com.ralnoro.sasserver.mdtable.RangeInterface getRanges(java.lang.String)[]"),
				new Operation("com.ralnoro.models.NodeInterface getRoot()"),
				new Operation("java.lang.String getRowAxis()[]"),
				new Operation("java.lang.String getSelectedMeasures()[]"),
				new Operation("java.lang.String getSelectedStatistics()[]"),
				new Operation("java.lang.String getSlicerAxis()[]"),
				new Operation("com.ralnoro.mdtable.MemberInterface getStatisticMembers()[]"),
				new Operation("java.lang.String getStatistics()[]"),
				new Operation("com.ralnoro.collection.OrderedCollection getSubsetLevels()"),
				new Operation("com.ralnoro.sasserver.mdtable.SubsetInterface getSubsets()[]"),
				new Operation("java.lang.String getTableLabel()"),
				new Operation("com.ralnoro.collection.OrderedCollection getTableLevels()"),
				new Operation("com.ralnoro.sasserver.mdtable.TotalInterface getTotals()[]"),
				new Operation("void initializeTable()"),
				new Operation("void initializeTable(java.lang.String[][], java.lang.String[], java.lang.String[], java.lang.String[])"),
				new Operation("void initializeTable(java.lang.String[][], java.lang.String[], java.lang.String[], java.lang.String[], com.ralnoro.sasserver.mdtable.SubsetInterface[], com.ralnoro.sasserver.mdtable.TotalInterface[])"),
				new Operation("boolean isCoordinatorEnabled()"),
				new Operation("boolean isVerifyEnabled()"),
				new Operation("void refreshTable()"),
				new Operation("void refreshTable(int, com.ralnoro.mdtable.MemberInterface, com.ralnoro.mdtable.MemberInterface)"),
				new Operation("void refreshTable(com.ralnoro.mdtable.AxisLabelInterface, int)"),
				new Operation("void refreshTable(com.ralnoro.sasserver.mdtable.Axis, com.ralnoro.mdtable.AxisLabelInterface)"),
				new Operation("void refreshTable(com.ralnoro.sasserver.mdtable.Axis, com.ralnoro.mdtable.AxisLabelInterface, boolean)"),
				new Operation("void removeContentsChangedListener(com.ralnoro.collection.ContentsChangedListener)"),
				new Operation("void removeDrillListener(com.ralnoro.mdtable.DrillListener)"),
				new Operation("void reset()"),
				new Operation("void reset(com.ralnoro.sasserver.mdtable.Axis)"),
				new Operation("void setApplication(java.lang.String)"),
				new Operation("void setColumnAxis(java.lang.String[])"),
				new Operation("long setComputedValue(java.lang.String, java.lang.String, java.lang.Object[])"),
				new Operation("long setComputedValues()"),
				new Operation("long setComputedValues(com.ralnoro.sasserver.mdtable.ComputedValueInterface[])"),
				new Operation("void setCoordinatorEnabled(boolean)"),
				new Operation("void setDatabase(java.lang.String)"),
				new Operation("void setMetabase(java.lang.String)"),
				new Operation("void setRanges(com.ralnoro.sasserver.mdtable.RangeInterface[])"),
				new Operation("void setRowAxis(java.lang.String[])"),
				new Operation("void setSelectedMeasures(java.lang.String[])"),
				new Operation("void setSelectedStatistics(java.lang.String[])"),
				new Operation("void setSlicerAxis(java.lang.String[])"),
				new Operation("void setSource()"),
				new Operation("void setSource(java.lang.String, java.lang.String)"),
				new Operation("void setSource(java.lang.String, java.lang.String, boolean)"),
				new Operation("long setSubsets()"),
				new Operation("long setSubsets(com.ralnoro.sasserver.mdtable.SubsetInterface[])"),
				new Operation("long setTotals()"),
				new Operation("long setTotals(com.ralnoro.sasserver.mdtable.TotalInterface[])"),
				new Operation("void setVerifyEnabled(boolean)") });
	}
}
