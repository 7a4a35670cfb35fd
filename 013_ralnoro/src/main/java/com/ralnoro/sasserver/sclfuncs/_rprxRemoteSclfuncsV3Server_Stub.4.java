package com.ralnoro.sasserver.sclfuncs;

import com.ralnoro.collection.hlist.HListInterface;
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
 * Client-side RMI stub for _rprxRemoteSclfuncsV3. Every method follows the same sequence: open a
 * call through the inherited ref, write the arguments, invoke, read one result, then release the
 * call. A failure while writing becomes MarshalException, and a failure while reading becomes
 * UnmarshalException.
 */
public final class _rprxRemoteSclfuncsV3Server_Stub extends RemoteStub implements _rprxRemoteSclfuncsV3, RMIBaseInterface, RocfORBTreeInterface, RocfORBReferenceObjectInterface, Remote {

	/**
	 * Operation 66. Sends two ints and returns a String.
	 */
	public String foptname (int fileId,int optionNumber) throws RemoteException {
		try {
			// Operation number 66 and the long hash together select the remote method. The hash is
			// the same for every call in this stub, and the number rises by one per method from 66
			// to 88. Renumbering, reordering or changing either value without the matching server
			// side sends the call to a different method or makes the server refuse it.
			RemoteCall remoteCall = ref.newCall(this, operations, 66, -4377361833351685343L);
			try {
				ObjectOutput out = remoteCall.getOutputStream();
				// Arguments go on the stream in parameter order, and the receiving side reads them
				// back in exactly this order and with the same primitive or object calls. Swapping
				// two writeInt calls still marshals without error but swaps the values the server
				// sees.
				out.writeInt(fileId);
				out.writeInt(optionNumber);
			} catch (IOException ioException) {
				throw new MarshalException("error marshalling arguments", ioException);
			}
			ref.invoke(remoteCall);
			String result;
			try {
				ObjectInput in = remoteCall.getInputStream();
				// The cast runs after deserialization. A reply of another type raises
				// ClassCastException, which is a RuntimeException and reaches the caller unwrapped
				// rather than as an UnmarshalException.
				result = (String) in.readObject();
			} catch (IOException ioException) {
				throw new UnmarshalException("error unmarshalling return", ioException);
			} catch (ClassNotFoundException classNotFoundException) {
				throw new UnmarshalException("error unmarshalling return", classNotFoundException);
			} finally {
				// done runs in finally so the call is released whether reading the result
				// succeeds, fails to deserialize, or throws a ClassCastException. It is reached
				// only after invoke has returned normally.
				ref.done(remoteCall);
			}
			return result;
		} catch (RuntimeException runtimeException) {
			throw runtimeException;
		} catch (RemoteException remoteException) {
			throw remoteException;
		} catch (Exception exception) {
			throw new UnexpectedException("undeclared checked exception", exception);
		}
	}
	
	/**
	 * Operation 67. Sends one int and returns an int.
	 */
	public int foptnum (int fileId) throws RemoteException {
		try {
			RemoteCall remoteCall = ref.newCall(this, operations, 67, -4377361833351685343L);
			try {
				ObjectOutput out = remoteCall.getOutputStream();
				out.writeInt(fileId);
			} catch (IOException ioException) {
				throw new MarshalException("error marshalling arguments", ioException);
			}
			ref.invoke(remoteCall);
			int result;
			try {
				ObjectInput in = remoteCall.getInputStream();
				// A primitive result is read with readInt, which cannot raise
				// ClassNotFoundException, so only IOException needs handling here. The
				// object-returning methods catch both.
				result = in.readInt();
			} catch (IOException ioException) {
				throw new UnmarshalException("error unmarshalling return", ioException);
			} finally {
				ref.done(remoteCall);
			}
			return result;
		} catch (RuntimeException runtimeException) {
			throw runtimeException;
		} catch (RemoteException remoteException) {
			throw remoteException;
		} catch (Exception exception) {
			throw new UnexpectedException("undeclared checked exception", exception);
		}
	}
	
	/**
	 * Operation 68. Sends two objects in the order formatname, then cpn.
	 */
	public int format(String formatname, String cpn) throws RemoteException {
		try {
			RemoteCall remoteCall = ref.newCall(this, operations, 68, -4377361833351685343L);
			try {
				ObjectOutput out = remoteCall.getOutputStream();
				// String arguments travel as serialized objects, so a null name goes across as a
				// null reference rather than failing here.
				out.writeObject(formatname);
				out.writeObject(cpn);
			} catch (IOException ioException) {
				throw new MarshalException("error marshalling arguments", ioException);
			}
			ref.invoke(remoteCall);
			int result;
			try {
				ObjectInput in = remoteCall.getInputStream();
				result = in.readInt();
			} catch (IOException ioException) {
				throw new UnmarshalException("error unmarshalling return", ioException);
			} finally {
				ref.done(remoteCall);
			}
			return result;
		} catch (RuntimeException runtimeException) {
			throw runtimeException;
		} catch (RemoteException remoteException) {
			throw remoteException;
		} catch (Exception exception) {
			throw new UnexpectedException("undeclared checked exception", exception);
		}
	}
	
	/**
	 * Operation 69. Sends fileId, then noteId.
	 */
	public int fpoint(int fileId,int noteId) throws RemoteException {
		try {
			RemoteCall remoteCall = ref.newCall(this, operations, 69, -4377361833351685343L);
			try {
				ObjectOutput out = remoteCall.getOutputStream();
				out.writeInt(fileId);
				out.writeInt(noteId);
			} catch (IOException ioException) {
				throw new MarshalException("error marshalling arguments", ioException);
			}
			ref.invoke(remoteCall);
			int result;
			try {
				ObjectInput in = remoteCall.getInputStream();
				result = in.readInt();
			} catch (IOException ioException) {
				throw new UnmarshalException("error unmarshalling return", ioException);
			} finally {
				ref.done(remoteCall);
			}
			return result;
		} catch (RuntimeException runtimeException) {
			throw runtimeException;
		} catch (RemoteException remoteException) {
			throw remoteException;
		} catch (Exception exception) {
			throw new UnexpectedException("undeclared checked exception", exception);
		}
	}

	/**
	 * Operation 70. Sends fileId, then position.
	 */
	public int fpos(int fileId,int position) throws RemoteException {
		try {
			RemoteCall remoteCall = ref.newCall(this, operations, 70, -4377361833351685343L);
			try {
				ObjectOutput out = remoteCall.getOutputStream();
				out.writeInt(fileId);
				out.writeInt(position);
			} catch (IOException ioException) {
				throw new MarshalException("error marshalling arguments", ioException);
			}
			ref.invoke(remoteCall);
			int result;
			try {
				ObjectInput in = remoteCall.getInputStream();
				result = in.readInt();
			} catch (IOException ioException) {
				throw new UnmarshalException("error unmarshalling return", ioException);
			} finally {
				ref.done(remoteCall);
			}
			return result;
		} catch (RuntimeException runtimeException) {
			throw runtimeException;
		} catch (RemoteException remoteException) {
			throw remoteException;
		} catch (Exception exception) {
			throw new UnexpectedException("undeclared checked exception", exception);
		}
	}
	
	/**
	 * Operation 71. Sends fileId, value and length.
	 */
	public int fput(int fileId,String value,int length) throws RemoteException {
		try {
			RemoteCall remoteCall = ref.newCall(this, operations, 71, -4377361833351685343L);
			try {
				ObjectOutput out = remoteCall.getOutputStream();
				out.writeInt(fileId);
				// The wire layout is int, object, int. The length goes as its own int after the
				// string and is not derived from it.
				out.writeObject(value);
				out.writeInt(length);
			} catch (IOException ioException) {
				throw new MarshalException("error marshalling arguments", ioException);
			}
			ref.invoke(remoteCall);
			int result;
			try {
				ObjectInput in = remoteCall.getInputStream();
				result = in.readInt();
			} catch (IOException ioException) {
				throw new UnmarshalException("error unmarshalling return", ioException);
			} finally {
				ref.done(remoteCall);
			}
			return result;
		} catch (RuntimeException runtimeException) {
			throw runtimeException;
		} catch (RemoteException remoteException) {
			throw remoteException;
		} catch (Exception exception) {
			throw new UnexpectedException("undeclared checked exception", exception);
		}
	}

	/**
	 * Operation 72. Sends one int and returns an int.
	 */
	public int fread(int fileId) throws RemoteException {
		try {
			RemoteCall remoteCall = ref.newCall(this, operations, 72, -4377361833351685343L);
			try {
				ObjectOutput out = remoteCall.getOutputStream();
				out.writeInt(fileId);
			} catch (IOException ioException) {
				throw new MarshalException("error marshalling arguments", ioException);
			}
			ref.invoke(remoteCall);
			int result;
			try {
				ObjectInput in = remoteCall.getInputStream();
				result = in.readInt();
			} catch (IOException ioException) {
				throw new UnmarshalException("error unmarshalling return", ioException);
			} finally {
				ref.done(remoteCall);
			}
			return result;
		} catch (RuntimeException runtimeException) {
			throw runtimeException;
		} catch (RemoteException remoteException) {
			throw remoteException;
		} catch (Exception exception) {
			throw new UnexpectedException("undeclared checked exception", exception);
		}
	}
	
	/**
	 * Operation 73. Sends one int and returns an int.
	 */
	public int frewind(int fileId) throws RemoteException {
		try {
			RemoteCall remoteCall = ref.newCall(this, operations, 73, -4377361833351685343L);
			try {
				ObjectOutput out = remoteCall.getOutputStream();
				out.writeInt(fileId);
			} catch (IOException ioException) {
				throw new MarshalException("error marshalling arguments", ioException);
			}
			ref.invoke(remoteCall);
			int result;
			try {
				ObjectInput in = remoteCall.getInputStream();
				result = in.readInt();
			} catch (IOException ioException) {
				throw new UnmarshalException("error unmarshalling return", ioException);
			} finally {
				ref.done(remoteCall);
			}
			return result;
		} catch (RuntimeException runtimeException) {
			throw runtimeException;
		} catch (RemoteException remoteException) {
			throw remoteException;
		} catch (Exception exception) {
			throw new UnexpectedException("undeclared checked exception", exception);
		}
	}

	/**
	 * Operation 74. Sends one int and returns an int.
	 */
	public int frlen(int fileId) throws RemoteException {
		try {
			RemoteCall remoteCall = ref.newCall(this, operations, 74, -4377361833351685343L);
			try {
				ObjectOutput out = remoteCall.getOutputStream();
				out.writeInt(fileId);
			} catch (IOException ioException) {
				throw new MarshalException("error marshalling arguments", ioException);
			}
			ref.invoke(remoteCall);
			int result;
			try {
				ObjectInput in = remoteCall.getInputStream();
				result = in.readInt();
			} catch (IOException ioException) {
				throw new UnmarshalException("error unmarshalling return", ioException);
			} finally {
				ref.done(remoteCall);
			}
			return result;
		} catch (RuntimeException runtimeException) {
			throw runtimeException;
		} catch (RemoteException remoteException) {
			throw remoteException;
		} catch (Exception exception) {
			throw new UnexpectedException("undeclared checked exception", exception);
		}
	}

	/**
	 * Operation 75. Sends one int and returns a deserialized HListInterface.
	 */
	public HListInterface frlist(int fileId) throws RemoteException {
		try {
			RemoteCall remoteCall = ref.newCall(this, operations, 75, -4377361833351685343L);
			try {
				ObjectOutput out = remoteCall.getOutputStream();
				out.writeInt(fileId);
			} catch (IOException ioException) {
				throw new MarshalException("error marshalling arguments", ioException);
			}
			ref.invoke(remoteCall);
			HListInterface result;
			try {
				ObjectInput in = remoteCall.getInputStream();
				// Deserializing the list needs the concrete class behind HListInterface to be
				// loadable on this side. Otherwise the read fails as an UnmarshalException that
				// wraps ClassNotFoundException.
				result = (HListInterface) in.readObject();
			} catch (IOException ioException) {
				throw new UnmarshalException("error unmarshalling return", ioException);
			} catch (ClassNotFoundException classNotFoundException) {
				throw new UnmarshalException("error unmarshalling return", classNotFoundException);
			} finally {
				ref.done(remoteCall);
			}
			return result;
		} catch (RuntimeException runtimeException) {
			throw runtimeException;
		} catch (RemoteException remoteException) {
			throw remoteException;
		} catch (Exception exception) {
			throw new UnexpectedException("undeclared checked exception", exception);
		}
	}

	/**
	 * Operation 76. Sends an int, then a String.
	 */
	public int fsep(int fileId, String separators) throws RemoteException {
		try {
			RemoteCall remoteCall = ref.newCall(this, operations, 76, -4377361833351685343L);
			try {
				ObjectOutput out = remoteCall.getOutputStream();
				out.writeInt(fileId);
				out.writeObject(separators);
			} catch (IOException ioException) {
				throw new MarshalException("error marshalling arguments", ioException);
			}
			ref.invoke(remoteCall);
			int result;
			try {
				ObjectInput in = remoteCall.getInputStream();
				result = in.readInt();
			} catch (IOException ioException) {
				throw new UnmarshalException("error unmarshalling return", ioException);
			} finally {
				ref.done(remoteCall);
			}
			return result;
		} catch (RuntimeException runtimeException) {
			throw runtimeException;
		} catch (RemoteException remoteException) {
			throw remoteException;
		} catch (Exception exception) {
			throw new UnexpectedException("undeclared checked exception", exception);
		}
	}

	/**
	 * Operation 77. Sends an int, then a String.
	 */
	public int fwrite(int fileId, String control) throws RemoteException {
		try {
			RemoteCall remoteCall = ref.newCall(this, operations, 77, -4377361833351685343L);
			try {
				ObjectOutput out = remoteCall.getOutputStream();
				out.writeInt(fileId);
				out.writeObject(control);
			} catch (IOException ioException) {
				throw new MarshalException("error marshalling arguments", ioException);
			}
			ref.invoke(remoteCall);
			int result;
			try {
				ObjectInput in = remoteCall.getInputStream();
				result = in.readInt();
			} catch (IOException ioException) {
				throw new UnmarshalException("error unmarshalling return", ioException);
			} finally {
				ref.done(remoteCall);
			}
			return result;
		} catch (RuntimeException runtimeException) {
			throw runtimeException;
		} catch (RemoteException remoteException) {
			throw remoteException;
		} catch (Exception exception) {
			throw new UnexpectedException("undeclared checked exception", exception);
		}
	}

	/**
	 * Operation 78. Sends one String and returns a String.
	 */
	public String getEntryDescription(String entryName) throws RemoteException {
		try {
			RemoteCall remoteCall = ref.newCall(this, operations, 78, -4377361833351685343L);
			try {
				ObjectOutput out = remoteCall.getOutputStream();
				out.writeObject(entryName);
			} catch (IOException ioException) {
				throw new MarshalException("error marshalling arguments", ioException);
			}
			ref.invoke(remoteCall);
			String result;
			try {
				ObjectInput in = remoteCall.getInputStream();
				result = (String) in.readObject();
			} catch (IOException ioException) {
				throw new UnmarshalException("error unmarshalling return", ioException);
			} catch (ClassNotFoundException classNotFoundException) {
				throw new UnmarshalException("error unmarshalling return", classNotFoundException);
			} finally {
				ref.done(remoteCall);
			}
			return result;
		} catch (RuntimeException runtimeException) {
			throw runtimeException;
		} catch (RemoteException remoteException) {
			throw remoteException;
		} catch (Exception exception) {
			throw new UnexpectedException("undeclared checked exception", exception);
		}
	}

	/**
	 * Operation 79. Sends one int and returns a deserialized HListInterface.
	 */
	public HListInterface getListContents(int listId) throws RemoteException {
		try {
			RemoteCall remoteCall = ref.newCall(this, operations, 79, -4377361833351685343L);
			try {
				ObjectOutput out = remoteCall.getOutputStream();
				out.writeInt(listId);
			} catch (IOException ioException) {
				throw new MarshalException("error marshalling arguments", ioException);
			}
			ref.invoke(remoteCall);
			HListInterface result;
			try {
				ObjectInput in = remoteCall.getInputStream();
				result = (HListInterface) in.readObject();
			} catch (IOException ioException) {
				throw new UnmarshalException("error unmarshalling return", ioException);
			} catch (ClassNotFoundException classNotFoundException) {
				throw new UnmarshalException("error unmarshalling return", classNotFoundException);
			} finally {
				ref.done(remoteCall);
			}
			return result;
		} catch (RuntimeException runtimeException) {
			throw runtimeException;
		} catch (RemoteException remoteException) {
			throw remoteException;
		} catch (Exception exception) {
			throw new UnexpectedException("undeclared checked exception", exception);
		}
	}
	
	/**
	 * Operation 80. Sends listId, then index, and returns a String.
	 */
	public String getitemc(int listId,int index) throws RemoteException {
		try {
			RemoteCall remoteCall = ref.newCall(this, operations, 80, -4377361833351685343L);
			try {
				ObjectOutput out = remoteCall.getOutputStream();
				out.writeInt(listId);
				out.writeInt(index);
			} catch (IOException ioException) {
				throw new MarshalException("error marshalling arguments", ioException);
			}
			ref.invoke(remoteCall);
			String result;
			try {
				ObjectInput in = remoteCall.getInputStream();
				result = (String) in.readObject();
			} catch (IOException ioException) {
				throw new UnmarshalException("error unmarshalling return", ioException);
			} catch (ClassNotFoundException classNotFoundException) {
				throw new UnmarshalException("error unmarshalling return", classNotFoundException);
			} finally {
				ref.done(remoteCall);
			}
			return result;
		} catch (RuntimeException runtimeException) {
			throw runtimeException;
		} catch (RemoteException remoteException) {
			throw remoteException;
		} catch (Exception exception) {
			throw new UnexpectedException("undeclared checked exception", exception);
		}
	}

	/**
	 * Operation 81. Same arguments as getitemc, but the result is an int.
	 */
	public int getiteml(int listId,int index) throws RemoteException {
		try {
			RemoteCall remoteCall = ref.newCall(this, operations, 81, -4377361833351685343L);
			try {
				ObjectOutput out = remoteCall.getOutputStream();
				out.writeInt(listId);
				out.writeInt(index);
			} catch (IOException ioException) {
				throw new MarshalException("error marshalling arguments", ioException);
			}
			ref.invoke(remoteCall);
			int result;
			try {
				ObjectInput in = remoteCall.getInputStream();
				result = in.readInt();
			} catch (IOException ioException) {
				throw new UnmarshalException("error unmarshalling return", ioException);
			} finally {
				ref.done(remoteCall);
			}
			return result;
		} catch (RuntimeException runtimeException) {
			throw runtimeException;
		} catch (RemoteException remoteException) {
			throw remoteException;
		} catch (Exception exception) {
			throw new UnexpectedException("undeclared checked exception", exception);
		}
	}

	/**
	 * Operation 82. Same arguments as getitemc, but the result is a double.
	 */
	public double getitemn(int listId,int index) throws RemoteException {
		try {
			RemoteCall remoteCall = ref.newCall(this, operations, 82, -4377361833351685343L);
			try {
				ObjectOutput out = remoteCall.getOutputStream();
				out.writeInt(listId);
				out.writeInt(index);
			} catch (IOException ioException) {
				throw new MarshalException("error marshalling arguments", ioException);
			}
			ref.invoke(remoteCall);
			double result;
			try {
				ObjectInput in = remoteCall.getInputStream();
				// The result is read as an 8-byte double, unlike the int results of the
				// neighbouring item getters.
				result = in.readDouble();
			} catch (IOException ioException) {
				throw new UnmarshalException("error unmarshalling return", ioException);
			} finally {
				ref.done(remoteCall);
			}
			return result;
		} catch (RuntimeException runtimeException) {
			throw runtimeException;
		} catch (RemoteException remoteException) {
			throw remoteException;
		} catch (Exception exception) {
			throw new UnexpectedException("undeclared checked exception", exception);
		}
	}

	/**
	 * Operation 83. Sends listId, then index, and returns a String.
	 */
	public String getlattr(int listId,int index) throws RemoteException {
		try {
			RemoteCall remoteCall = ref.newCall(this, operations, 83, -4377361833351685343L);
			try {
				ObjectOutput out = remoteCall.getOutputStream();
				out.writeInt(listId);
				out.writeInt(index);
			} catch (IOException ioException) {
				throw new MarshalException("error marshalling arguments", ioException);
			}
			ref.invoke(remoteCall);
			String result;
			try {
				ObjectInput in = remoteCall.getInputStream();
				result = (String) in.readObject();
			} catch (IOException ioException) {
				throw new UnmarshalException("error unmarshalling return", ioException);
			} catch (ClassNotFoundException classNotFoundException) {
				throw new UnmarshalException("error unmarshalling return", classNotFoundException);
			} finally {
				ref.done(remoteCall);
			}
			return result;
		} catch (RuntimeException runtimeException) {
			throw runtimeException;
		} catch (RemoteException remoteException) {
			throw remoteException;
		} catch (Exception exception) {
			throw new UnexpectedException("undeclared checked exception", exception);
		}
	}
	
	/**
	 * Operation 84. Sends six values in the wire order int, object, int, int, object, object. The
	 * server must read them in that sequence.
	 */
	public String getnitemc(int listId, String name, int occurrence, int startIndex, String defaultValue, String forceUp) throws RemoteException {
		try {
			RemoteCall remoteCall = ref.newCall(this, operations, 84, -4377361833351685343L);
			try {
				ObjectOutput out = remoteCall.getOutputStream();
				out.writeInt(listId);
				out.writeObject(name);
				out.writeInt(occurrence);
				out.writeInt(startIndex);
				out.writeObject(defaultValue);
				out.writeObject(forceUp);
			} catch (IOException ioException) {
				throw new MarshalException("error marshalling arguments", ioException);
			}
			ref.invoke(remoteCall);
			String result;
			try {
				ObjectInput in = remoteCall.getInputStream();
				result = (String) in.readObject();
			} catch (IOException ioException) {
				throw new UnmarshalException("error unmarshalling return", ioException);
			} catch (ClassNotFoundException classNotFoundException) {
				throw new UnmarshalException("error unmarshalling return", classNotFoundException);
			} finally {
				ref.done(remoteCall);
			}
			return result;
		} catch (RuntimeException runtimeException) {
			throw runtimeException;
		} catch (RemoteException remoteException) {
			throw remoteException;
		} catch (Exception exception) {
			throw new UnexpectedException("undeclared checked exception", exception);
		}
	}
	
	/**
	 * Operation 85. Sends six values in the wire order int, object, int, int, int, object. Only
	 * the default value differs from getnitemc, going as an int.
	 */
	public int getniteml(int listId, String name, int occurrence, int startIndex, int defaultValue, String forceUp) throws RemoteException {
		try {
			RemoteCall remoteCall = ref.newCall(this, operations, 85, -4377361833351685343L);
			try {
				ObjectOutput out = remoteCall.getOutputStream();
				out.writeInt(listId);
				out.writeObject(name);
				out.writeInt(occurrence);
				out.writeInt(startIndex);
				// Unlike in getnitemc, the default here is written as a primitive int, not an
				// object.
				out.writeInt(defaultValue);
				out.writeObject(forceUp);
			} catch (IOException ioException) {
				throw new MarshalException("error marshalling arguments", ioException);
			}
			ref.invoke(remoteCall);
			int result;
			try {
				ObjectInput in = remoteCall.getInputStream();
				result = in.readInt();
			} catch (IOException ioException) {
				throw new UnmarshalException("error unmarshalling return", ioException);
			} finally {
				ref.done(remoteCall);
			}
			return result;
		} catch (RuntimeException runtimeException) {
			throw runtimeException;
		} catch (RemoteException remoteException) {
			throw remoteException;
		} catch (Exception exception) {
			throw new UnexpectedException("undeclared checked exception", exception);
		}
	}
	
	/**
	 * Operation 86. Uses the same wire layout as getniteml, with an int default and an int result.
	 */
	public int getnitemn(int listId, String name, int occurrence, int startIndex, int defaultValue, String forceUp) throws RemoteException {
		try {
			RemoteCall remoteCall = ref.newCall(this, operations, 86, -4377361833351685343L);
			try {
				ObjectOutput out = remoteCall.getOutputStream();
				out.writeInt(listId);
				out.writeObject(name);
				out.writeInt(occurrence);
				out.writeInt(startIndex);
				out.writeInt(defaultValue);
				out.writeObject(forceUp);
			} catch (IOException ioException) {
				throw new MarshalException("error marshalling arguments", ioException);
			}
			ref.invoke(remoteCall);
			int result;
			try {
				ObjectInput in = remoteCall.getInputStream();
				result = in.readInt();
			} catch (IOException ioException) {
				throw new UnmarshalException("error unmarshalling return", ioException);
			} finally {
				ref.done(remoteCall);
			}
			return result;
		} catch (RuntimeException runtimeException) {
			throw runtimeException;
		} catch (RemoteException remoteException) {
			throw remoteException;
		} catch (Exception exception) {
			throw new UnexpectedException("undeclared checked exception", exception);
		}
	}
	
	/**
	 * Operation 87. Sends tableId, then varNum, and returns a String.
	 */
	public String getvarc(int tableId,int varNum) throws RemoteException {
		try {
			RemoteCall remoteCall = ref.newCall(this, operations, 87, -4377361833351685343L);
			try {
				ObjectOutput out = remoteCall.getOutputStream();
				out.writeInt(tableId);
				out.writeInt(varNum);
			} catch (IOException ioException) {
				throw new MarshalException("error marshalling arguments", ioException);
			}
			ref.invoke(remoteCall);
			String result;
			try {
				ObjectInput in = remoteCall.getInputStream();
				result = (String) in.readObject();
			} catch (IOException ioException) {
				throw new UnmarshalException("error unmarshalling return", ioException);
			} catch (ClassNotFoundException classNotFoundException) {
				throw new UnmarshalException("error unmarshalling return", classNotFoundException);
			} finally {
				ref.done(remoteCall);
			}
			return result;
		} catch (RuntimeException runtimeException) {
			throw runtimeException;
		} catch (RemoteException remoteException) {
			throw remoteException;
		} catch (Exception exception) {
			throw new UnexpectedException("undeclared checked exception", exception);
		}
	}

	/**
	 * Operation 88. Sends the same arguments as getvarc, and returns a String.
	 */
	public String getvarf(int tableId,int varNum) throws RemoteException {
		try {
			RemoteCall remoteCall = ref.newCall(this, operations, 88, -4377361833351685343L);
			try {
				ObjectOutput out = remoteCall.getOutputStream();
				out.writeInt(tableId);
				out.writeInt(varNum);
			} catch (IOException ioException) {
				throw new MarshalException("error marshalling arguments", ioException);
			}
			ref.invoke(remoteCall);
			String result;
			try {
				ObjectInput in = remoteCall.getInputStream();
				result = (String) in.readObject();
			} catch (IOException ioException) {
				throw new UnmarshalException("error unmarshalling return", ioException);
			} catch (ClassNotFoundException classNotFoundException) {
				throw new UnmarshalException("error unmarshalling return", classNotFoundException);
			} finally {
				ref.done(remoteCall);
			}
			return result;
		} catch (RuntimeException runtimeException) {
			throw runtimeException;
		} catch (RemoteException remoteException) {
			throw remoteException;
		} catch (Exception exception) {
			throw new UnexpectedException("undeclared checked exception", exception);
		}
	}
}
