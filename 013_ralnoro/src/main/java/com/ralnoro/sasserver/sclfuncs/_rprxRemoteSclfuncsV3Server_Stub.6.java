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

// Client-side stub that forwards remote calls to the server through the inherited remote reference.
public final class _rprxRemoteSclfuncsV3Server_Stub extends RemoteStub implements _rprxRemoteSclfuncsV3, RMIBaseInterface, RocfORBTreeInterface, RocfORBReferenceObjectInterface, Remote
{
	/**
	 * Every method here follows one pattern: open a call, write the arguments, invoke, read the
	 * result, release the call. The server reads the arguments in the same order and with the same
	 * types, so any change to a write sequence must be matched on the server side.
	 */
	public int libref(String $param_String_1)
		throws RemoteException
	{
		try {
			// 112 is this method's operation number and its slot in operations. The long value is
			// the interface hash shared by every method in this stub, and the server must hold the
			// same hash to accept the call. The numbers run from 112 for libref to 135 for point,
			// 24 methods in one consecutive block, so renumbering any of them breaks dispatch.
			RemoteCall call = ref.newCall(this, operations, 112, -4377361833351685343L);
			try {
				ObjectOutput out = call.getOutputStream();
				// Strings are sent as serialized objects rather than with a primitive write, so
				// this slot can carry null, unlike the int and char slots.
				out.writeObject($param_String_1);
			} catch (IOException e) {
				// Arguments that cannot be written are reported as MarshalException, a
				// RemoteException subtype, so callers only need to handle RemoteException.
				throw new MarshalException("error marshalling arguments", e);
			}
			// invoke sends the call and waits for the reply. It is declared to throw Exception,
			// which is why the outer catch chain ends with a general Exception handler.
			ref.invoke(call);
			int $result;
			try {
				ObjectInput in = call.getInputStream();
				// The reply is exactly one int. Reading any other width would desynchronize the
				// stream.
				$result = in.readInt();
			} catch (IOException e) {
				throw new UnmarshalException("error unmarshalling return", e);
			} finally {
				// This runs in finally so the call is released whether the result is read
				// successfully or the read fails.
				ref.done(call);
			}
			return $result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}
	
	public int listlen(int $param_int_1)
		throws RemoteException
	{
		try {
			// 113 is the next operation number. The hash is the same one used by every method in
			// this stub.
			RemoteCall call = ref.newCall(this, operations, 113, -4377361833351685343L);
			try {
				ObjectOutput out = call.getOutputStream();
				// A single int is the whole argument payload.
				out.writeInt($param_int_1);
			} catch (IOException e) {
				throw new MarshalException("error marshalling arguments", e);
			}
			ref.invoke(call);
			int $result;
			try {
				ObjectInput in = call.getInputStream();
				$result = in.readInt();
			} catch (IOException e) {
				throw new UnmarshalException("error unmarshalling return", e);
			} finally {
				ref.done(call);
			}
			return $result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}
	
	public int loadclass(String $param_String_1)
		throws RemoteException
	{
		try {
			RemoteCall call = ref.newCall(this, operations, 114, -4377361833351685343L);
			try {
				ObjectOutput out = call.getOutputStream();
				out.writeObject($param_String_1);
			} catch (IOException e) {
				throw new MarshalException("error marshalling arguments", e);
			}
			ref.invoke(call);
			int $result;
			try {
				ObjectInput in = call.getInputStream();
				$result = in.readInt();
			} catch (IOException e) {
				throw new UnmarshalException("error unmarshalling return", e);
			} finally {
				ref.done(call);
			}
			return $result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}
	
	public int loadres(String $param_String_1)
		throws RemoteException
	{
		try {
			RemoteCall call = ref.newCall(this, operations, 115, -4377361833351685343L);
			try {
				ObjectOutput out = call.getOutputStream();
				out.writeObject($param_String_1);
			} catch (IOException e) {
				throw new MarshalException("error marshalling arguments", e);
			}
			ref.invoke(call);
			int $result;
			try {
				ObjectInput in = call.getInputStream();
				$result = in.readInt();
			} catch (IOException e) {
				throw new UnmarshalException("error unmarshalling return", e);
			} finally {
				ref.done(call);
			}
			return $result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}
	
	public int locatec(int $param_int_1, int $param_int_2, String $param_String_3, String $param_String_4, String $param_String_5)
		throws RemoteException
	{
		try {
			// The two ints go first and the three strings follow, in declaration order. The server
			// reads them back in exactly this order.
			RemoteCall call = ref.newCall(this, operations, 116, -4377361833351685343L);
			try {
				ObjectOutput out = call.getOutputStream();
				out.writeInt($param_int_1);
				out.writeInt($param_int_2);
				out.writeObject($param_String_3);
				out.writeObject($param_String_4);
				out.writeObject($param_String_5);
			} catch (IOException e) {
				throw new MarshalException("error marshalling arguments", e);
			}
			ref.invoke(call);
			int $result;
			try {
				ObjectInput in = call.getInputStream();
				$result = in.readInt();
			} catch (IOException e) {
				throw new UnmarshalException("error unmarshalling return", e);
			} finally {
				ref.done(call);
			}
			return $result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}
	
	public int locaten(int $param_int_1, int $param_int_2, int $param_int_3, String $param_String_4, String $param_String_5)
		throws RemoteException
	{
		try {
			// Three ints and then two strings. This differs from locatec, which sends two ints, so
			// the two layouts must not be swapped.
			RemoteCall call = ref.newCall(this, operations, 117, -4377361833351685343L);
			try {
				ObjectOutput out = call.getOutputStream();
				out.writeInt($param_int_1);
				out.writeInt($param_int_2);
				out.writeInt($param_int_3);
				out.writeObject($param_String_4);
				out.writeObject($param_String_5);
			} catch (IOException e) {
				throw new MarshalException("error marshalling arguments", e);
			}
			ref.invoke(call);
			int $result;
			try {
				ObjectInput in = call.getInputStream();
				$result = in.readInt();
			} catch (IOException e) {
				throw new UnmarshalException("error unmarshalling return", e);
			} finally {
				ref.done(call);
			}
			return $result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}
	
	public int lock(String $param_String_1, String $param_String_2)
		throws RemoteException
	{
		try {
			RemoteCall call = ref.newCall(this, operations, 118, -4377361833351685343L);
			try {
				ObjectOutput out = call.getOutputStream();
				out.writeObject($param_String_1);
				out.writeObject($param_String_2);
			} catch (IOException e) {
				throw new MarshalException("error marshalling arguments", e);
			}
			ref.invoke(call);
			int $result;
			try {
				ObjectInput in = call.getInputStream();
				$result = in.readInt();
			} catch (IOException e) {
				throw new UnmarshalException("error unmarshalling return", e);
			} finally {
				ref.done(call);
			}
			return $result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}
	
	public int lvarlevel(int $param_int_1, String $param_String_2, int $param_int_3)
		throws RemoteException
	{
		try {
			RemoteCall call = ref.newCall(this, operations, 119, -4377361833351685343L);
			try {
				ObjectOutput out = call.getOutputStream();
				// The types interleave as int, string, int, and each write must keep its position.
				out.writeInt($param_int_1);
				out.writeObject($param_String_2);
				out.writeInt($param_int_3);
			} catch (IOException e) {
				throw new MarshalException("error marshalling arguments", e);
			}
			ref.invoke(call);
			int $result;
			try {
				ObjectInput in = call.getInputStream();
				$result = in.readInt();
			} catch (IOException e) {
				throw new UnmarshalException("error unmarshalling return", e);
			} finally {
				ref.done(call);
			}
			return $result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}
	
	public int makelist()
		throws RemoteException
	{
		try {
			// There are no arguments, so no output stream is opened and the call is invoked
			// straight away.
			RemoteCall call = ref.newCall(this, operations, 120, -4377361833351685343L);
			ref.invoke(call);
			int $result;
			try {
				ObjectInput in = call.getInputStream();
				$result = in.readInt();
			} catch (IOException e) {
				throw new UnmarshalException("error unmarshalling return", e);
			} finally {
				ref.done(call);
			}
			return $result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}
	
	public int modvar(int $param_int_1, String $param_String_2, String $param_String_3, String $param_String_4, String $param_String_5, String $param_String_6)
		throws RemoteException
	{
		try {
			// One int followed by five strings, all written in parameter order.
			RemoteCall call = ref.newCall(this, operations, 121, -4377361833351685343L);
			try {
				ObjectOutput out = call.getOutputStream();
				out.writeInt($param_int_1);
				out.writeObject($param_String_2);
				out.writeObject($param_String_3);
				out.writeObject($param_String_4);
				out.writeObject($param_String_5);
				out.writeObject($param_String_6);
			} catch (IOException e) {
				throw new MarshalException("error marshalling arguments", e);
			}
			ref.invoke(call);
			int $result;
			try {
				ObjectInput in = call.getInputStream();
				$result = in.readInt();
			} catch (IOException e) {
				throw new UnmarshalException("error unmarshalling return", e);
			} finally {
				ref.done(call);
			}
			return $result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}
	
	public int mopen(int $param_int_1, String $param_String_2, char $param_char_3, int $param_int_4, char $param_char_5)
		throws RemoteException
	{
		try {
			RemoteCall call = ref.newCall(this, operations, 122, -4377361833351685343L);
			try {
				ObjectOutput out = call.getOutputStream();
				out.writeInt($param_int_1);
				out.writeObject($param_String_2);
				// chars go out with writeChar, a 2-byte field, not as ints. The server has to read
				// them as chars at these positions.
				out.writeChar($param_char_3);
				out.writeInt($param_int_4);
				out.writeChar($param_char_5);
			} catch (IOException e) {
				throw new MarshalException("error marshalling arguments", e);
			}
			ref.invoke(call);
			int $result;
			try {
				ObjectInput in = call.getInputStream();
				$result = in.readInt();
			} catch (IOException e) {
				throw new UnmarshalException("error unmarshalling return", e);
			} finally {
				ref.done(call);
			}
			return $result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}
	
	public int nameditem(int $param_int_1, String $param_String_2, int $param_int_3, int $param_int_4, String $param_String_5)
		throws RemoteException
	{
		try {
			// Two ints sit between the two strings, so the layout is int, string, int, int,
			// string.
			RemoteCall call = ref.newCall(this, operations, 123, -4377361833351685343L);
			try {
				ObjectOutput out = call.getOutputStream();
				out.writeInt($param_int_1);
				out.writeObject($param_String_2);
				out.writeInt($param_int_3);
				out.writeInt($param_int_4);
				out.writeObject($param_String_5);
			} catch (IOException e) {
				throw new MarshalException("error marshalling arguments", e);
			}
			ref.invoke(call);
			int $result;
			try {
				ObjectInput in = call.getInputStream();
				$result = in.readInt();
			} catch (IOException e) {
				throw new UnmarshalException("error unmarshalling return", e);
			} finally {
				ref.done(call);
			}
			return $result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}
	
	public String nameitem(int $param_int_1, int $param_int_2)
		throws RemoteException
	{
		try {
			// Operation 124 returns a String, unlike its neighbours, which return int.
			RemoteCall call = ref.newCall(this, operations, 124, -4377361833351685343L);
			try {
				ObjectOutput out = call.getOutputStream();
				out.writeInt($param_int_1);
				out.writeInt($param_int_2);
			} catch (IOException e) {
				throw new MarshalException("error marshalling arguments", e);
			}
			ref.invoke(call);
			String $result;
			try {
				ObjectInput in = call.getInputStream();
				// The reply is read as an object and cast to String. A ClassCastException from
				// this cast is a RuntimeException and reaches the caller unwrapped.
				$result = (String) in.readObject();
			} catch (IOException e) {
				throw new UnmarshalException("error unmarshalling return", e);
			} catch (ClassNotFoundException e) {
				throw new UnmarshalException("error unmarshalling return", e);
			} finally {
				ref.done(call);
			}
			return $result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}
	
	public int newObj(String $param_String_1)
		throws RemoteException
	{
		try {
			RemoteCall call = ref.newCall(this, operations, 125, -4377361833351685343L);
			try {
				ObjectOutput out = call.getOutputStream();
				out.writeObject($param_String_1);
			} catch (IOException e) {
				throw new MarshalException("error marshalling arguments", e);
			}
			ref.invoke(call);
			int $result;
			try {
				ObjectInput in = call.getInputStream();
				$result = in.readInt();
			} catch (IOException e) {
				throw new UnmarshalException("error unmarshalling return", e);
			} finally {
				ref.done(call);
			}
			return $result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}
	
	public void newTable(String $param_String_1, String $param_String_2, int $param_int_3)
		throws RemoteException
	{
		try {
			// newTable returns nothing. No input stream is opened and no result is read.
			RemoteCall call = ref.newCall(this, operations, 126, -4377361833351685343L);
			try {
				ObjectOutput out = call.getOutputStream();
				out.writeObject($param_String_1);
				out.writeObject($param_String_2);
				out.writeInt($param_int_3);
			} catch (IOException e) {
				throw new MarshalException("error marshalling arguments", e);
			}
			ref.invoke(call);
			// With no reply to read, the call is released straight after invoke.
			ref.done(call);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}
	
	public int newVar(int $param_int_1, String $param_String_2, String $param_String_3, int $param_int_4, String $param_String_5, String $param_String_6, String $param_String_7)
		throws RemoteException
	{
		try {
			// Seven arguments: int, string, string, int and then three strings. This is the
			// longest layout here, and every position is fixed.
			RemoteCall call = ref.newCall(this, operations, 127, -4377361833351685343L);
			try {
				ObjectOutput out = call.getOutputStream();
				out.writeInt($param_int_1);
				out.writeObject($param_String_2);
				out.writeObject($param_String_3);
				out.writeInt($param_int_4);
				out.writeObject($param_String_5);
				out.writeObject($param_String_6);
				out.writeObject($param_String_7);
			} catch (IOException e) {
				throw new MarshalException("error marshalling arguments", e);
			}
			ref.invoke(call);
			int $result;
			try {
				ObjectInput in = call.getInputStream();
				$result = in.readInt();
			} catch (IOException e) {
				throw new UnmarshalException("error unmarshalling return", e);
			} finally {
				ref.done(call);
			}
			return $result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}
	
	public int note(int $param_int_1)
		throws RemoteException
	{
		try {
			RemoteCall call = ref.newCall(this, operations, 128, -4377361833351685343L);
			try {
				ObjectOutput out = call.getOutputStream();
				out.writeInt($param_int_1);
			} catch (IOException e) {
				throw new MarshalException("error marshalling arguments", e);
			}
			ref.invoke(call);
			int $result;
			try {
				ObjectInput in = call.getInputStream();
				$result = in.readInt();
			} catch (IOException e) {
				throw new UnmarshalException("error unmarshalling return", e);
			} finally {
				ref.done(call);
			}
			return $result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}
	
	public int open(String $param_String_1, String $param_String_2)
		throws RemoteException
	{
		try {
			RemoteCall call = ref.newCall(this, operations, 129, -4377361833351685343L);
			try {
				ObjectOutput out = call.getOutputStream();
				out.writeObject($param_String_1);
				out.writeObject($param_String_2);
			} catch (IOException e) {
				throw new MarshalException("error marshalling arguments", e);
			}
			ref.invoke(call);
			int $result;
			try {
				ObjectInput in = call.getInputStream();
				$result = in.readInt();
			} catch (IOException e) {
				throw new UnmarshalException("error unmarshalling return", e);
			} finally {
				ref.done(call);
			}
			return $result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}
	
	public String optgetc(String $param_String_1)
		throws RemoteException
	{
		try {
			// Operation 130 takes one string and returns a string. Its reply goes through the same
			// readObject-and-cast path as nameitem.
			RemoteCall call = ref.newCall(this, operations, 130, -4377361833351685343L);
			try {
				ObjectOutput out = call.getOutputStream();
				out.writeObject($param_String_1);
			} catch (IOException e) {
				throw new MarshalException("error marshalling arguments", e);
			}
			ref.invoke(call);
			String $result;
			try {
				ObjectInput in = call.getInputStream();
				$result = (String) in.readObject();
			} catch (IOException e) {
				throw new UnmarshalException("error unmarshalling return", e);
			} catch (ClassNotFoundException e) {
				throw new UnmarshalException("error unmarshalling return", e);
			} finally {
				ref.done(call);
			}
			return $result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}
	
	public double optgetn(String $param_String_1)
		throws RemoteException
	{
		try {
			// Operation 131 returns a double, not an int.
			RemoteCall call = ref.newCall(this, operations, 131, -4377361833351685343L);
			try {
				ObjectOutput out = call.getOutputStream();
				out.writeObject($param_String_1);
			} catch (IOException e) {
				throw new MarshalException("error marshalling arguments", e);
			}
			ref.invoke(call);
			double $result;
			try {
				ObjectInput in = call.getInputStream();
				// The reply is read with readDouble, an 8-byte field, so the server must write a
				// double at this position.
				$result = in.readDouble();
			} catch (IOException e) {
				throw new UnmarshalException("error unmarshalling return", e);
			} finally {
				ref.done(call);
			}
			return $result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}
	
	public void optsetc(String $param_String_1, String $param_String_2)
		throws RemoteException
	{
		try {
			// Operation 132 returns nothing. Both strings go out as objects and no reply is read.
			RemoteCall call = ref.newCall(this, operations, 132, -4377361833351685343L);
			try {
				ObjectOutput out = call.getOutputStream();
				out.writeObject($param_String_1);
				out.writeObject($param_String_2);
			} catch (IOException e) {
				throw new MarshalException("error marshalling arguments", e);
			}
			ref.invoke(call);
			// The call is released immediately because no reply stream is opened.
			ref.done(call);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}
	
	public void optsetn(String $param_String_1, String $param_String_2)
		throws RemoteException
	{
		try {
			// Operation 133 has the same wire layout as optsetc, two strings and no reply. Only
			// the operation number tells the two apart on the server.
			RemoteCall call = ref.newCall(this, operations, 133, -4377361833351685343L);
			try {
				ObjectOutput out = call.getOutputStream();
				out.writeObject($param_String_1);
				out.writeObject($param_String_2);
			} catch (IOException e) {
				throw new MarshalException("error marshalling arguments", e);
			}
			ref.invoke(call);
			// The call is released immediately because no reply is read.
			ref.done(call);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}
	
	public String pathname(String $param_String_1)
		throws RemoteException
	{
		try {
			// Operation 134 returns a string read through readObject, which can be null.
			RemoteCall call = ref.newCall(this, operations, 134, -4377361833351685343L);
			try {
				ObjectOutput out = call.getOutputStream();
				out.writeObject($param_String_1);
			} catch (IOException e) {
				throw new MarshalException("error marshalling arguments", e);
			}
			ref.invoke(call);
			String $result;
			try {
				ObjectInput in = call.getInputStream();
				$result = (String) in.readObject();
			} catch (IOException e) {
				throw new UnmarshalException("error unmarshalling return", e);
			} catch (ClassNotFoundException e) {
				throw new UnmarshalException("error unmarshalling return", e);
			} finally {
				ref.done(call);
			}
			return $result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}
	
	public int point(int $param_int_1, int $param_int_2)
		throws RemoteException
	{
		try {
			// Operation 135 is the highest operation number in this stub. It sends two ints and
			// gets one int back.
			RemoteCall call = ref.newCall(this, operations, 135, -4377361833351685343L);
			try {
				ObjectOutput out = call.getOutputStream();
				out.writeInt($param_int_1);
				out.writeInt($param_int_2);
			} catch (IOException e) {
				throw new MarshalException("error marshalling arguments", e);
			}
			ref.invoke(call);
			int $result;
			try {
				ObjectInput in = call.getInputStream();
				$result = in.readInt();
			} catch (IOException e) {
				throw new UnmarshalException("error unmarshalling return", e);
			} finally {
				ref.done(call);
			}
			return $result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}
	
}
