/*
 * Server-side RMI skeleton that unpacks incoming calls for _rprxRemoteProdauthV2Server. dispatch
 * first checks the interface hash, then switches on the operation number to choose which server
 * method to run. Each case reads the arguments in the order the stub wrote them and releases the
 * input stream in a finally block. It then invokes the method, opens the result stream and writes
 * any return value. Both sides identify a method only by its position in the operations table and
 * by the hash, so these must match the stub exactly.
 */
package com.ralnoro.sasserver.prodauth;

import com.ralnoro.collection.hlist.HListInterface;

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

public final class _rprxRemoteProdauthV2Server_Skel implements Skeleton {
	/**
	 * Must equal the stub's interfaceHash; dispatch compares it with the hash sent with every call
	 * and rejects any call whose hash differs.
	 */
	private static final long interfaceHash = 25670233674381524L;

	/**
	 * Position in this array is the operation number: 0 is _RemoteConstructor, 15 logoff, 16
	 * logon, 17 reset. The stub holds the same list, and inserting or reordering an entry on one
	 * side only would send calls to the wrong case in dispatch.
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
			new Operation("int _RemoteObject_stop()"), new Operation("void logoff(int)"),
			new Operation("int logon(com.ralnoro.collection.hlist.HListInterface)"),
			new Operation("void reset(com.ralnoro.collection.hlist.HListInterface)") };

	public Operation[] getOperations() {
		// Returns a copy of the array so a caller changing its entries cannot alter the static
		// table; the Operation objects inside are shared.
		return operations.clone();
	}

	/**
	 * Runs one incoming call, with opnum picking the switch case. Exceptions thrown by the server
	 * method leave dispatch unwrapped; only stream errors are turned into MarshalException or
	 * UnmarshalException.
	 */
	public void dispatch(Remote obj, RemoteCall call, int opnum, long hash) throws Exception {
		if (hash != interfaceHash)
			throw new SkeletonMismatchException("interface hash mismatch");

		// The cast assumes obj is the exported server; any other remote object raises
		// ClassCastException before a case runs.
		_rprxRemoteProdauthV2Server server = (_rprxRemoteProdauthV2Server) obj;
		switch (opnum) {
		// Operation 16, logon: one serialized HListInterface in, one int out. An object of another
		// class passes readObject but fails the cast with ClassCastException, which the catch
		// blocks do not cover.
		case 16: {
			HListInterface $param_HListInterface_1;
			try {
				ObjectInput in = call.getInputStream();
				Object obj1 = in.readObject();
				$param_HListInterface_1 = (HListInterface) obj1;
			} catch (IOException e) {
				throw new UnmarshalException("error unmarshalling arguments", e);
			} catch (ClassNotFoundException e) {
				throw new UnmarshalException("error unmarshalling arguments", e);
			} finally {
				// Releasing in finally frees the input stream even when reading fails, and always
				// before the server method runs.
				call.releaseInputStream();
			}
			// An exception from the server here propagates out of dispatch before any result
			// stream is opened.
			int $result = server.logon($param_HListInterface_1);
			try {
				// true requests a normal-return result stream; the int written here is what the
				// stub's logon reads with readInt.
				ObjectOutput out = call.getResultStream(true);
				out.writeInt($result);
			} catch (IOException e) {
				throw new MarshalException("error marshalling return", e);
			}
			break;
		}

		case 0: {
			// Operations without arguments still release the input stream before calling the
			// server.
			call.releaseInputStream();
			server._RemoteConstructor();
			try {
				// Void methods open the result stream only to mark a normal return; nothing is
				// written to it.
				call.getResultStream(true);
			} catch (IOException e) {
				throw new MarshalException("error marshalling return", e);
			}
			break;
		}

		case 4: {
			String[] $param_arrayOf_String_1;
			try {
				ObjectInput in = call.getInputStream();
				Object obj1 = in.readObject();
				$param_arrayOf_String_1 = (String[]) obj1;
			} catch (IOException e) {
				throw new UnmarshalException("error unmarshalling arguments", e);
			} catch (ClassNotFoundException e) {
				throw new UnmarshalException("error unmarshalling arguments", e);
			} finally {
				call.releaseInputStream();
			}
			server._RemoteObject_main($param_arrayOf_String_1);
			try {
				call.getResultStream(true);
			} catch (IOException e) {
				throw new MarshalException("error marshalling return", e);
			}
			break;
		}

		case 5: {
			call.releaseInputStream();
			server._RemoteObject_newInstance();
			try {
				call.getResultStream(true);
			} catch (IOException e) {
				throw new MarshalException("error marshalling return", e);
			}
			break;
		}

		case 17: {
			HListInterface $param_HListInterface_1;
			try {
				ObjectInput in = call.getInputStream();
				Object obj1 = in.readObject();
				$param_HListInterface_1 = (HListInterface) obj1;
			} catch (IOException e) {
				throw new UnmarshalException("error unmarshalling arguments", e);
			} catch (ClassNotFoundException e) {
				throw new UnmarshalException("error unmarshalling arguments", e);
			} finally {
				call.releaseInputStream();
			}
			server.reset($param_HListInterface_1);
			try {
				call.getResultStream(true);
			} catch (IOException e) {
				throw new MarshalException("error marshalling return", e);
			}
			break;
		}

		case 15: {
			int $param_int_1;
			try {
				ObjectInput in = call.getInputStream();
				// A primitive int is read directly, so there is no cast and ClassNotFoundException
				// cannot occur, which is why only IOException is caught.
				$param_int_1 = in.readInt();
			} catch (IOException e) {
				throw new UnmarshalException("error unmarshalling arguments", e);
			} finally {
				call.releaseInputStream();
			}
			server.logoff($param_int_1);
			try {
				call.getResultStream(true);
			} catch (IOException e) {
				throw new MarshalException("error marshalling return", e);
			}
			break;
		}

		case 2: {
			call.releaseInputStream();
			// Operation 2 returns a primitive boolean, written with writeBoolean to match the
			// stub's readBoolean.
			boolean $result = server._RemoteObject_getDebug();
			try {
				ObjectOutput out = call.getResultStream(true);
				out.writeBoolean($result);
			} catch (IOException e) {
				throw new MarshalException("error marshalling return", e);
			}
			break;
		}

		case 14: {
			call.releaseInputStream();
			// Operation 14 sends the int from _RemoteObject_stop back to the caller.
			int $result = server._RemoteObject_stop();
			try {
				ObjectOutput out = call.getResultStream(true);
				out.writeInt($result);
			} catch (IOException e) {
				throw new MarshalException("error marshalling return", e);
			}
			break;
		}

		case 7: {
			call.releaseInputStream();
			server._RemoteObject_remove();
			try {
				call.getResultStream(true);
			} catch (IOException e) {
				throw new MarshalException("error marshalling return", e);
			}
			break;
		}

		case 1: {
			Object $param_Object_1;
			try {
				ObjectInput in = call.getInputStream();
				Object obj1 = in.readObject();
				// getChild takes any object, so unlike the other object arguments no cast is
				// applied.
				$param_Object_1 = obj1;
			} catch (IOException e) {
				throw new UnmarshalException("error unmarshalling arguments", e);
			} catch (ClassNotFoundException e) {
				throw new UnmarshalException("error unmarshalling arguments", e);
			} finally {
				call.releaseInputStream();
			}
			Object $result = server._RemoteObject_getChild($param_Object_1);
			try {
				ObjectOutput out = call.getResultStream(true);
				// The result goes out through writeObject, so a value that cannot be serialized
				// surfaces as MarshalException.
				out.writeObject($result);
			} catch (IOException e) {
				throw new MarshalException("error marshalling return", e);
			}
			break;
		}

		case 3: {
			call.releaseInputStream();
			server._RemoteObject_getInstance();
			try {
				call.getResultStream(true);
			} catch (IOException e) {
				throw new MarshalException("error marshalling return", e);
			}
			break;
		}

		case 12: {
			int $param_int_1;
			try {
				ObjectInput in = call.getInputStream();
				$param_int_1 = in.readInt();
			} catch (IOException e) {
				throw new UnmarshalException("error unmarshalling arguments", e);
			} finally {
				call.releaseInputStream();
			}
			server._RemoteObject_setSCLHandle($param_int_1);
			try {
				call.getResultStream(true);
			} catch (IOException e) {
				throw new MarshalException("error marshalling return", e);
			}
			break;
		}

		case 9: {
			boolean $param_boolean_1;
			try {
				ObjectInput in = call.getInputStream();
				// Operations 9 and 10 each read a single boolean; only opnum decides whether it
				// reaches setDebug here or setReuseSingleDelegate in case 10.
				$param_boolean_1 = in.readBoolean();
			} catch (IOException e) {
				throw new UnmarshalException("error unmarshalling arguments", e);
			} finally {
				call.releaseInputStream();
			}
			server._RemoteObject_setDebug($param_boolean_1);
			try {
				call.getResultStream(true);
			} catch (IOException e) {
				throw new MarshalException("error marshalling return", e);
			}
			break;
		}

		case 11: {
			Properties $param_Properties_1;
			try {
				ObjectInput in = call.getInputStream();
				Object obj1 = in.readObject();
				// A non-Properties object fails this cast with ClassCastException rather than
				// UnmarshalException.
				$param_Properties_1 = (Properties) obj1;
			} catch (IOException e) {
				throw new UnmarshalException("error unmarshalling arguments", e);
			} catch (ClassNotFoundException e) {
				throw new UnmarshalException("error unmarshalling arguments", e);
			} finally {
				call.releaseInputStream();
			}
			server._RemoteObject_setRocforbProperties($param_Properties_1);
			try {
				call.getResultStream(true);
			} catch (IOException e) {
				throw new MarshalException("error marshalling return", e);
			}
			break;
		}

		case 6: {
			call.releaseInputStream();
			// Operation 6 carries no data either way; the normal-return marker is the only reply.
			server._RemoteObject_ping();
			try {
				call.getResultStream(true);
			} catch (IOException e) {
				throw new MarshalException("error marshalling return", e);
			}
			break;
		}

		case 10: {
			boolean $param_boolean_1;
			try {
				ObjectInput in = call.getInputStream();
				$param_boolean_1 = in.readBoolean();
			} catch (IOException e) {
				throw new UnmarshalException("error unmarshalling arguments", e);
			} finally {
				call.releaseInputStream();
			}
			server._RemoteObject_setReuseSingleDelegate($param_boolean_1);
			try {
				call.getResultStream(true);
			} catch (IOException e) {
				throw new MarshalException("error marshalling return", e);
			}
			break;
		}

		case 8: {
			String $param_String_1;
			try {
				ObjectInput in = call.getInputStream();
				Object obj1 = in.readObject();
				$param_String_1 = (String) obj1;
			} catch (IOException e) {
				throw new UnmarshalException("error unmarshalling arguments", e);
			} catch (ClassNotFoundException e) {
				throw new UnmarshalException("error unmarshalling arguments", e);
			} finally {
				call.releaseInputStream();
			}
			server._RemoteObject_setCatalog($param_String_1);
			try {
				call.getResultStream(true);
			} catch (IOException e) {
				throw new MarshalException("error marshalling return", e);
			}
			break;
		}

		// Operation 13 reads two arguments in the order the stub wrote them: for setupServer("x",
		// 5) the string object comes first, then the int 5, and swapping these reads would
		// misparse the stream.
		case 13: {
			String $param_String_1;
			int $param_int_2;
			try {
				ObjectInput in = call.getInputStream();
				Object obj1 = in.readObject();
				$param_String_1 = (String) obj1;
				$param_int_2 = in.readInt();
			} catch (IOException e) {
				throw new UnmarshalException("error unmarshalling arguments", e);
			} catch (ClassNotFoundException e) {
				throw new UnmarshalException("error unmarshalling arguments", e);
			} finally {
				call.releaseInputStream();
			}
			server._RemoteObject_setupServer($param_String_1, $param_int_2);
			try {
				call.getResultStream(true);
			} catch (IOException e) {
				throw new MarshalException("error marshalling return", e);
			}
			break;
		}

		// Any opnum outside 0 to 17 has no case and is rejected.
		default:
			throw new UnmarshalException("invalid method number");
		}
	}
}
