package com.ralnoro.sasserver.sclfuncs;
import com.ralnoro.rmi.RMIBaseInterface;
import com.ralnoro.rmi.RocfORBReferenceObjectInterface;
import com.ralnoro.rmi.RocfORBTreeInterface;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.rmi.MarshalException;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.UnmarshalException;
import java.rmi.server.RemoteCall;
import java.rmi.server.RemoteStub;

/**
 * Stub class for the remote SCL functions service. Its client-side proxy methods
 * marshal their arguments, invoke the server and unmarshal the results.
 */
public final class _rprxRemoteSclfuncsV3Server_Stub extends RemoteStub implements _rprxRemoteSclfuncsV3, RMIBaseInterface, RocfORBTreeInterface, RocfORBReferenceObjectInterface, Remote {

	/**
	 * Runs operation 136 with two ints and returns the server's String. Every method follows the
	 * same steps: open the call, write the arguments, invoke, read the result, then release the
	 * call.
	 */
	@Override
	public String popc(int arg1, int arg2) throws RemoteException {
		try {
			// The operation number picks the entry in operations and tells the server which method
			// to run. The methods here use 136 through 159 in name order, so adding or removing a
			// method shifts every later number. The long is the same in every method, so it marks
			// the interface, not the operation.
			RemoteCall call = this.ref.newCall(this, operations, 136, -4377361833351685343L);

			try {
				ObjectOutput out = call.getOutputStream();
				// Arguments are written in parameter order and the server reads them back in that
				// order with the same types. Reordering them, or switching writeInt to
				// writeObject, breaks the call without any compile error.
				out.writeInt(arg1);
				out.writeInt(arg2);
			} catch (IOException e) {
				// Failure while writing arguments is reported as MarshalException and happens
				// before invoke runs.
				throw new MarshalException("error marshalling arguments", e);
			}

			// invoke sends the call and waits for the reply. It is declared to throw Exception,
			// which is why the outer handler ends with a catch of Exception.
			this.ref.invoke(call);

			String result;
			try {
				ObjectInput in = call.getInputStream();
				// The cast lets a null reply through as null. Any other non-String object raises
				// ClassCastException, which the outer handler rethrows unchanged.
				result = (String) in.readObject();
			} catch (IOException e) {
				// IOException and ClassNotFoundException both become UnmarshalException, so
				// callers see one type for any failure to read the reply.
				throw new UnmarshalException("error unmarshalling return", e);
			} catch (ClassNotFoundException e) {
				throw new UnmarshalException("error unmarshalling return", e);
			} finally {
				// done sits in finally so the call is released whether reading the reply succeeds
				// or fails.
				this.ref.done(call);
			}

			return result;
		} catch (RuntimeException e) {
			// RuntimeException and RemoteException pass through unchanged. These clauses must stay
			// ahead of the catch of Exception, since both are subclasses of it.
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			// The interface lets only RemoteException escape as a checked exception, so any other
			// checked exception from the call is wrapped here.
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Operation 137. It returns an int read as a raw value, so no class lookup happens and only
	 * IOException can come from the read.
	 */
	@Override
	public int popl(int arg1, int arg2) throws RemoteException {
		try {
			RemoteCall call = this.ref.newCall(this, operations, 137, -4377361833351685343L);

			try {
				ObjectOutput out = call.getOutputStream();
				out.writeInt(arg1);
				out.writeInt(arg2);
			} catch (IOException e) {
				throw new MarshalException("error marshalling arguments", e);
			}

			this.ref.invoke(call);

			int result;
			try {
				ObjectInput in = call.getInputStream();
				// readInt takes a raw four-byte value, so the reply must be a primitive int, not a
				// boxed Integer object.
				result = in.readInt();
			} catch (IOException e) {
				throw new UnmarshalException("error unmarshalling return", e);
			} finally {
				this.ref.done(call);
			}

			return result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	@Override
	public int popn(int arg1, int arg2) throws RemoteException {
		try {
			RemoteCall call = this.ref.newCall(this, operations, 138, -4377361833351685343L);

			try {
				ObjectOutput out = call.getOutputStream();
				out.writeInt(arg1);
				out.writeInt(arg2);
			} catch (IOException e) {
				throw new MarshalException("error marshalling arguments", e);
			}

			this.ref.invoke(call);

			int result;
			try {
				ObjectInput in = call.getInputStream();
				result = in.readInt();
			} catch (IOException e) {
				throw new UnmarshalException("error unmarshalling return", e);
			} finally {
				this.ref.done(call);
			}

			return result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Operation 139. The single String argument may be null. No reply value is read.
	 */
	@Override
	public void put(String arg1) throws RemoteException {
		try {
			RemoteCall call = this.ref.newCall(this, operations, 139, -4377361833351685343L);

			try {
				ObjectOutput out = call.getOutputStream();
				// writeObject accepts null and sends a null reference, which the server reads back
				// as null.
				out.writeObject(arg1);
			} catch (IOException e) {
				throw new MarshalException("error marshalling arguments", e);
			}

			// Void methods read nothing back, so done follows invoke directly with no input stream
			// opened.
			this.ref.invoke(call);
			this.ref.done(call);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	@Override
	public String putc(String arg1, String arg2) throws RemoteException {
		try {
			RemoteCall call = this.ref.newCall(this, operations, 140, -4377361833351685343L);

			try {
				ObjectOutput out = call.getOutputStream();
				out.writeObject(arg1);
				out.writeObject(arg2);
			} catch (IOException e) {
				throw new MarshalException("error marshalling arguments", e);
			}

			this.ref.invoke(call);

			String result;
			try {
				ObjectInput in = call.getInputStream();
				result = (String) in.readObject();
			} catch (IOException e) {
				throw new UnmarshalException("error unmarshalling return", e);
			} catch (ClassNotFoundException e) {
				throw new UnmarshalException("error unmarshalling return", e);
			} finally {
				this.ref.done(call);
			}

			return result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	@Override
	public void putlist(int arg1, String arg2, int arg3) throws RemoteException {
		try {
			RemoteCall call = this.ref.newCall(this, operations, 141, -4377361833351685343L);

			try {
				ObjectOutput out = call.getOutputStream();
				out.writeInt(arg1);
				// The String sits between two ints, and the server must read them in exactly this
				// int, object, int order.
				out.writeObject(arg2);
				out.writeInt(arg3);
			} catch (IOException e) {
				throw new MarshalException("error marshalling arguments", e);
			}

			this.ref.invoke(call);
			this.ref.done(call);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	@Override
	public String putn(int arg1, String arg2) throws RemoteException {
		try {
			RemoteCall call = this.ref.newCall(this, operations, 142, -4377361833351685343L);

			try {
				ObjectOutput out = call.getOutputStream();
				out.writeInt(arg1);
				out.writeObject(arg2);
			} catch (IOException e) {
				throw new MarshalException("error marshalling arguments", e);
			}

			this.ref.invoke(call);

			String result;
			try {
				ObjectInput in = call.getInputStream();
				result = (String) in.readObject();
			} catch (IOException e) {
				throw new UnmarshalException("error unmarshalling return", e);
			} catch (ClassNotFoundException e) {
				throw new UnmarshalException("error unmarshalling return", e);
			} finally {
				this.ref.done(call);
			}

			return result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	@Override
	public void putvarc(int arg1, int arg2, String arg3) throws RemoteException {
		try {
			RemoteCall call = this.ref.newCall(this, operations, 143, -4377361833351685343L);

			try {
				ObjectOutput out = call.getOutputStream();
				out.writeInt(arg1);
				out.writeInt(arg2);
				out.writeObject(arg3);
			} catch (IOException e) {
				throw new MarshalException("error marshalling arguments", e);
			}

			this.ref.invoke(call);
			this.ref.done(call);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	@Override
	public void putvarn(int arg1, int arg2, int arg3) throws RemoteException {
		try {
			RemoteCall call = this.ref.newCall(this, operations, 144, -4377361833351685343L);

			try {
				ObjectOutput out = call.getOutputStream();
				out.writeInt(arg1);
				out.writeInt(arg2);
				out.writeInt(arg3);
			} catch (IOException e) {
				throw new MarshalException("error marshalling arguments", e);
			}

			this.ref.invoke(call);
			this.ref.done(call);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	@Override
	public int rename(String arg1, String arg2, String arg3, String arg4, int arg5, String arg6) throws RemoteException {
		try {
			RemoteCall call = this.ref.newCall(this, operations, 145, -4377361833351685343L);

			try {
				ObjectOutput out = call.getOutputStream();
				out.writeObject(arg1);
				out.writeObject(arg2);
				out.writeObject(arg3);
				out.writeObject(arg4);
				// The fifth argument is an int among String objects, so its position here decides
				// how the server splits the stream.
				out.writeInt(arg5);
				out.writeObject(arg6);
			} catch (IOException e) {
				throw new MarshalException("error marshalling arguments", e);
			}

			this.ref.invoke(call);

			int result;
			try {
				ObjectInput in = call.getInputStream();
				result = in.readInt();
			} catch (IOException e) {
				throw new UnmarshalException("error unmarshalling return", e);
			} finally {
				this.ref.done(call);
			}

			return result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	@Override
	public String renameitem(int arg1, int arg2, String arg3) throws RemoteException {
		try {
			RemoteCall call = this.ref.newCall(this, operations, 146, -4377361833351685343L);

			try {
				ObjectOutput out = call.getOutputStream();
				out.writeInt(arg1);
				out.writeInt(arg2);
				out.writeObject(arg3);
			} catch (IOException e) {
				throw new MarshalException("error marshalling arguments", e);
			}

			this.ref.invoke(call);

			String result;
			try {
				ObjectInput in = call.getInputStream();
				result = (String) in.readObject();
			} catch (IOException e) {
				throw new UnmarshalException("error unmarshalling return", e);
			} catch (ClassNotFoundException e) {
				throw new UnmarshalException("error unmarshalling return", e);
			} finally {
				this.ref.done(call);
			}

			return result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Operation 147, with one int argument and an int reply.
	 */
	@Override
	public int rewind(int arg1) throws RemoteException {
		try {
			RemoteCall call = this.ref.newCall(this, operations, 147, -4377361833351685343L);

			try {
				ObjectOutput out = call.getOutputStream();
				out.writeInt(arg1);
			} catch (IOException e) {
				throw new MarshalException("error marshalling arguments", e);
			}

			this.ref.invoke(call);

			int result;
			try {
				ObjectInput in = call.getInputStream();
				result = in.readInt();
			} catch (IOException e) {
				throw new UnmarshalException("error unmarshalling return", e);
			} finally {
				this.ref.done(call);
			}

			return result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	@Override
	public int sasname(String arg1) throws RemoteException {
		try {
			RemoteCall call = this.ref.newCall(this, operations, 148, -4377361833351685343L);

			try {
				ObjectOutput out = call.getOutputStream();
				out.writeObject(arg1);
			} catch (IOException e) {
				throw new MarshalException("error marshalling arguments", e);
			}

			this.ref.invoke(call);

			int result;
			try {
				ObjectInput in = call.getInputStream();
				result = in.readInt();
			} catch (IOException e) {
				throw new UnmarshalException("error unmarshalling return", e);
			} finally {
				this.ref.done(call);
			}

			return result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	@Override
	public int savelist(String arg1, String arg2, int arg3, int arg4, String arg5) throws RemoteException {
		try {
			RemoteCall call = this.ref.newCall(this, operations, 149, -4377361833351685343L);

			try {
				ObjectOutput out = call.getOutputStream();
				out.writeObject(arg1);
				out.writeObject(arg2);
				out.writeInt(arg3);
				out.writeInt(arg4);
				out.writeObject(arg5);
			} catch (IOException e) {
				throw new MarshalException("error marshalling arguments", e);
			}

			this.ref.invoke(call);

			int result;
			try {
				ObjectInput in = call.getInputStream();
				result = in.readInt();
			} catch (IOException e) {
				throw new UnmarshalException("error unmarshalling return", e);
			} finally {
				this.ref.done(call);
			}

			return result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	@Override
	public int search(String arg1) throws RemoteException {
		try {
			RemoteCall call = this.ref.newCall(this, operations, 150, -4377361833351685343L);

			try {
				ObjectOutput out = call.getOutputStream();
				out.writeObject(arg1);
			} catch (IOException e) {
				throw new MarshalException("error marshalling arguments", e);
			}

			this.ref.invoke(call);

			int result;
			try {
				ObjectInput in = call.getInputStream();
				result = in.readInt();
			} catch (IOException e) {
				throw new UnmarshalException("error unmarshalling return", e);
			} finally {
				this.ref.done(call);
			}

			return result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Operation 151. It is the only method here that sends a boolean.
	 */
	@Override
	public String searchPath(String arg1, boolean arg2) throws RemoteException {
		try {
			RemoteCall call = this.ref.newCall(this, operations, 151, -4377361833351685343L);

			try {
				ObjectOutput out = call.getOutputStream();
				out.writeObject(arg1);
				// writeBoolean sends one byte, so the server must read it with readBoolean, not as
				// an object.
				out.writeBoolean(arg2);
			} catch (IOException e) {
				throw new MarshalException("error marshalling arguments", e);
			}

			this.ref.invoke(call);

			String result;
			try {
				ObjectInput in = call.getInputStream();
				result = (String) in.readObject();
			} catch (IOException e) {
				throw new UnmarshalException("error unmarshalling return", e);
			} catch (ClassNotFoundException e) {
				throw new UnmarshalException("error unmarshalling return", e);
			} finally {
				this.ref.done(call);
			}

			return result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	@Override
	public int searchc(int arg1, String arg2, int arg3, int arg4, String arg5, String arg6) throws RemoteException {
		try {
			RemoteCall call = this.ref.newCall(this, operations, 152, -4377361833351685343L);

			try {
				ObjectOutput out = call.getOutputStream();
				out.writeInt(arg1);
				// The ints and Strings alternate here, and the server's reads must follow the same
				// pattern exactly.
				out.writeObject(arg2);
				out.writeInt(arg3);
				out.writeInt(arg4);
				out.writeObject(arg5);
				out.writeObject(arg6);
			} catch (IOException e) {
				throw new MarshalException("error marshalling arguments", e);
			}

			this.ref.invoke(call);

			int result;
			try {
				ObjectInput in = call.getInputStream();
				result = in.readInt();
			} catch (IOException e) {
				throw new UnmarshalException("error unmarshalling return", e);
			} finally {
				this.ref.done(call);
			}

			return result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	@Override
	public int searchl(int arg1, int arg2, int arg3, int arg4) throws RemoteException {
		try {
			RemoteCall call = this.ref.newCall(this, operations, 153, -4377361833351685343L);

			try {
				ObjectOutput out = call.getOutputStream();
				out.writeInt(arg1);
				out.writeInt(arg2);
				out.writeInt(arg3);
				out.writeInt(arg4);
			} catch (IOException e) {
				throw new MarshalException("error marshalling arguments", e);
			}

			this.ref.invoke(call);

			int result;
			try {
				ObjectInput in = call.getInputStream();
				result = in.readInt();
			} catch (IOException e) {
				throw new UnmarshalException("error unmarshalling return", e);
			} finally {
				this.ref.done(call);
			}

			return result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	@Override
	public int searchn(int arg1, int arg2, int arg3, int arg4) throws RemoteException {
		try {
			RemoteCall call = this.ref.newCall(this, operations, 154, -4377361833351685343L);

			try {
				ObjectOutput out = call.getOutputStream();
				out.writeInt(arg1);
				out.writeInt(arg2);
				out.writeInt(arg3);
				out.writeInt(arg4);
			} catch (IOException e) {
				throw new MarshalException("error marshalling arguments", e);
			}

			this.ref.invoke(call);

			int result;
			try {
				ObjectInput in = call.getInputStream();
				result = in.readInt();
			} catch (IOException e) {
				throw new UnmarshalException("error unmarshalling return", e);
			} finally {
				this.ref.done(call);
			}

			return result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	@Override
	public void setitemc(int arg1, String arg2, int arg3) throws RemoteException {
		try {
			RemoteCall call = this.ref.newCall(this, operations, 155, -4377361833351685343L);

			try {
				ObjectOutput out = call.getOutputStream();
				out.writeInt(arg1);
				out.writeObject(arg2);
				out.writeInt(arg3);
			} catch (IOException e) {
				throw new MarshalException("error marshalling arguments", e);
			}

			this.ref.invoke(call);
			this.ref.done(call);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	@Override
	public void setiteml(int arg1, int arg2, int arg3) throws RemoteException {
		try {
			RemoteCall call = this.ref.newCall(this, operations, 156, -4377361833351685343L);

			try {
				ObjectOutput out = call.getOutputStream();
				out.writeInt(arg1);
				out.writeInt(arg2);
				out.writeInt(arg3);
			} catch (IOException e) {
				throw new MarshalException("error marshalling arguments", e);
			}

			this.ref.invoke(call);
			this.ref.done(call);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Operation 157. It is the only method here that sends a double.
	 */
	@Override
	public void setitemn(int arg1, double arg2, int arg3) throws RemoteException {
		try {
			RemoteCall call = this.ref.newCall(this, operations, 157, -4377361833351685343L);

			try {
				ObjectOutput out = call.getOutputStream();
				out.writeInt(arg1);
				// The double goes out as eight raw bytes between two ints, so the server must read
				// it with readDouble in this position.
				out.writeDouble(arg2);
				out.writeInt(arg3);
			} catch (IOException e) {
				throw new MarshalException("error marshalling arguments", e);
			}

			this.ref.invoke(call);
			this.ref.done(call);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	@Override
	public int setkey(int arg1, String arg2, String arg3, String arg4, int arg5) throws RemoteException {
		try {
			RemoteCall call = this.ref.newCall(this, operations, 158, -4377361833351685343L);

			try {
				ObjectOutput out = call.getOutputStream();
				out.writeInt(arg1);
				out.writeObject(arg2);
				out.writeObject(arg3);
				out.writeObject(arg4);
				out.writeInt(arg5);
			} catch (IOException e) {
				throw new MarshalException("error marshalling arguments", e);
			}

			this.ref.invoke(call);

			int result;
			try {
				ObjectInput in = call.getInputStream();
				result = in.readInt();
			} catch (IOException e) {
				throw new UnmarshalException("error unmarshalling return", e);
			} finally {
				this.ref.done(call);
			}

			return result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	@Override
	public int setlattr(int arg1, String arg2, int arg3) throws RemoteException {
		try {
			RemoteCall call = this.ref.newCall(this, operations, 159, -4377361833351685343L);

			try {
				ObjectOutput out = call.getOutputStream();
				out.writeInt(arg1);
				out.writeObject(arg2);
				out.writeInt(arg3);
			} catch (IOException e) {
				throw new MarshalException("error marshalling arguments", e);
			}

			this.ref.invoke(call);

			int result;
			try {
				ObjectInput in = call.getInputStream();
				result = in.readInt();
			} catch (IOException e) {
				throw new UnmarshalException("error unmarshalling return", e);
			} finally {
				this.ref.done(call);
			}

			return result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}
}
