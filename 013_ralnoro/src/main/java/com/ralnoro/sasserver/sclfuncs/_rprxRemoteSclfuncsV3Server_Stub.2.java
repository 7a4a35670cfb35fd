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

// Remote method stubs that marshal arguments, invoke the server and unmarshal results.
public final class _rprxRemoteSclfuncsV3Server_Stub extends RemoteStub implements _rprxRemoteSclfuncsV3, RMIBaseInterface, RocfORBTreeInterface, RocfORBReferenceObjectInterface, Remote {

    public String attrc(int intParam1, String stringParam2) throws RemoteException {
        try {
            // Operation number 18 selects this method's slot in the operations table, and the long
            // value is the interface hash shared by every method here. The receiving side must
            // hold the same number and hash for attrc. Renumbering or reordering methods, or
            // changing the hash, sends the call to the wrong method or makes it unmatchable.
            RemoteCall call = ref.newCall(this, operations, 18, -4377361833351685343L);

            String result;
            // The stream carries values by position only, with no names. The int goes first and
            // the String second, and the receiving side must read them in that order.
            try {
                ObjectOutput out = call.getOutputStream();
                out.writeInt(intParam1);
                out.writeObject(stringParam2);
            } catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }

            // Arguments must be fully written before invoke, and the input stream is only opened
            // after invoke returns.
            ref.invoke(call);

            try {
                ObjectInput in = call.getInputStream();
                // A returned object that is not a String fails this cast with ClassCastException.
                // That is a RuntimeException, so it leaves the method unwrapped.
                result = (String)in.readObject();
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            } catch (ClassNotFoundException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            } finally {
                // done runs in finally so the call is released whether the result was read or
                // reading failed.
                ref.done(call);
            }

            return result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            // The interface methods declare only RemoteException, so any other checked exception
            // is wrapped here instead of escaping undeclared.
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Operation 19 takes the same int and String order as attrc but returns an int instead of a
     * String.
     */
    public int attrn(int intParam1, String stringParam2) throws RemoteException {
        try {
            RemoteCall call = ref.newCall(this, operations, 19, -4377361833351685343L);

            int result;
            try {
                ObjectOutput out = call.getOutputStream();
                out.writeInt(intParam1);
                out.writeObject(stringParam2);
            } catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }

            ref.invoke(call);

            try {
                ObjectInput in = call.getInputStream();
                // readInt cannot raise ClassNotFoundException, so only IOException is caught for
                // primitive results.
                result = in.readInt();
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            } finally {
                ref.done(call);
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
     * Operation 20 sends three Strings and then a list object, in that order, and returns an int.
     */
    public int catname(String stringParam1, String stringParam2, String stringParam3, HListInterface listParam4) throws RemoteException {
        try {
            RemoteCall call = ref.newCall(this, operations, 20, -4377361833351685343L);

            int result;
            try {
                ObjectOutput out = call.getOutputStream();
                out.writeObject(stringParam1);
                out.writeObject(stringParam2);
                out.writeObject(stringParam3);
                // The list goes through object serialization. If its concrete class cannot be
                // serialized, the IOException becomes a MarshalException before anything is
                // invoked.
                out.writeObject(listParam4);
            } catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }

            ref.invoke(call);

            try {
                ObjectInput in = call.getInputStream();
                result = in.readInt();
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            } finally {
                ref.done(call);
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
     * Operation 21 takes a single String and returns an int.
     */
    public int cexist(String stringParam1) throws RemoteException {
        try {
            RemoteCall call = ref.newCall(this, operations, 21, -4377361833351685343L);

            int result;
            try {
                ObjectOutput out = call.getOutputStream();
                out.writeObject(stringParam1);
            } catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }

            ref.invoke(call);

            try {
                ObjectInput in = call.getInputStream();
                result = in.readInt();
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            } finally {
                ref.done(call);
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
     * Operation 22 sends an int and then a String.
     */
    public int clearList(int intParam1, String stringParam2) throws RemoteException {
        try {
            RemoteCall call = ref.newCall(this, operations, 22, -4377361833351685343L);

            int result;
            try {
                ObjectOutput out = call.getOutputStream();
                out.writeInt(intParam1);
                out.writeObject(stringParam2);
            } catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }

            ref.invoke(call);

            try {
                ObjectInput in = call.getInputStream();
                result = in.readInt();
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            } finally {
                ref.done(call);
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
     * Operation 23 sends one int and returns an int.
     */
    public int close(int intParam1) throws RemoteException {
        try {
            RemoteCall call = ref.newCall(this, operations, 23, -4377361833351685343L);

            int result;
            try {
                ObjectOutput out = call.getOutputStream();
                out.writeInt(intParam1);
            } catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }

            ref.invoke(call);

            try {
                ObjectInput in = call.getInputStream();
                result = in.readInt();
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            } finally {
                ref.done(call);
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
     * Operation 24 takes a String and returns a String, so the read catches ClassNotFoundException
     * as well.
     */
    public String comamid(String stringParam1) throws RemoteException {
        try {
            RemoteCall call = ref.newCall(this, operations, 24, -4377361833351685343L);

            String result;
            try {
                ObjectOutput out = call.getOutputStream();
                out.writeObject(stringParam1);
            } catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }

            ref.invoke(call);

            try {
                ObjectInput in = call.getInputStream();
                result = (String)in.readObject();
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            } catch (ClassNotFoundException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            } finally {
                ref.done(call);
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
     * Operation 25 sends two ints and then a String. The first int must stay ahead of the second,
     * because the stream holds only positions.
     */
    public int compareList(int intParam1, int intParam2, String stringParam3) throws RemoteException {
        try {
            RemoteCall call = ref.newCall(this, operations, 25, -4377361833351685343L);

            int result;
            try {
                ObjectOutput out = call.getOutputStream();
                out.writeInt(intParam1);
                out.writeInt(intParam2);
                out.writeObject(stringParam3);
            } catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }

            ref.invoke(call);

            try {
                ObjectInput in = call.getInputStream();
                result = in.readInt();
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            } finally {
                ref.done(call);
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
     * Operation 26 sends three Strings in declaration order and returns an int.
     */
    public int copy(String stringParam1, String stringParam2, String stringParam3) throws RemoteException {
        try {
            RemoteCall call = ref.newCall(this, operations, 26, -4377361833351685343L);

            int result;
            try {
                ObjectOutput out = call.getOutputStream();
                out.writeObject(stringParam1);
                out.writeObject(stringParam2);
                out.writeObject(stringParam3);
            } catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }

            ref.invoke(call);

            try {
                ObjectInput in = call.getInputStream();
                result = in.readInt();
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            } finally {
                ref.done(call);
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
     * Operation 27 places the String between two ints, in the order int, String, int. The
     * receiving side must read them in exactly that order.
     */
    public int copyList(int intParam1, String stringParam2, int intParam3) throws RemoteException {
        try {
            RemoteCall call = ref.newCall(this, operations, 27, -4377361833351685343L);

            int result;
            try {
                ObjectOutput out = call.getOutputStream();
                out.writeInt(intParam1);
                out.writeObject(stringParam2);
                out.writeInt(intParam3);
            } catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }

            ref.invoke(call);

            try {
                ObjectInput in = call.getInputStream();
                result = in.readInt();
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            } finally {
                ref.done(call);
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
     * Operation 28 sends three Strings followed by an int.
     */
    public int createScl(String stringParam1, String stringParam2, String stringParam3, int intParam4) throws RemoteException {
        try {
            RemoteCall call = ref.newCall(this, operations, 28, -4377361833351685343L);

            int result;
            try {
                ObjectOutput out = call.getOutputStream();
                out.writeObject(stringParam1);
                out.writeObject(stringParam2);
                out.writeObject(stringParam3);
                out.writeInt(intParam4);
            } catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }

            ref.invoke(call);

            try {
                ObjectInput in = call.getInputStream();
                result = in.readInt();
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            } finally {
                ref.done(call);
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
     * Operation 29 takes a single String and returns an int.
     */
    public int cupdatable(String stringParam1) throws RemoteException {
        try {
            RemoteCall call = ref.newCall(this, operations, 29, -4377361833351685343L);

            int result;
            try {
                ObjectOutput out = call.getOutputStream();
                out.writeObject(stringParam1);
            } catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }

            ref.invoke(call);

            try {
                ObjectInput in = call.getInputStream();
                result = in.readInt();
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            } finally {
                ref.done(call);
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
     * Operation 30 sends one int and returns an int.
     */
    public int curobs(int intParam1) throws RemoteException {
        try {
            RemoteCall call = ref.newCall(this, operations, 30, -4377361833351685343L);

            int result;
            try {
                ObjectOutput out = call.getOutputStream();
                out.writeInt(intParam1);
            } catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }

            ref.invoke(call);

            try {
                ObjectInput in = call.getInputStream();
                result = in.readInt();
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            } finally {
                ref.done(call);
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
     * Operation 31 takes no arguments, so no output stream is opened and the call goes straight to
     * invoke.
     */
    public double date() throws RemoteException {
        try {
            RemoteCall call = ref.newCall(this, operations, 31, -4377361833351685343L);

            double result;
            ref.invoke(call);

            try {
                ObjectInput in = call.getInputStream();
                // The result is read as a double rather than an int, so the receiving side must
                // write a double for operation 31.
                result = in.readDouble();
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            } finally {
                ref.done(call);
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
     * Operation 32 sends one int and returns an int.
     */
    public int dclose(int intParam1) throws RemoteException {
        try {
            RemoteCall call = ref.newCall(this, operations, 32, -4377361833351685343L);

            int result;
            try {
                ObjectOutput out = call.getOutputStream();
                out.writeInt(intParam1);
            } catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }

            ref.invoke(call);

            try {
                ObjectInput in = call.getInputStream();
                result = in.readInt();
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            } finally {
                ref.done(call);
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
     * Operation 33 sends two Strings and returns a String read through readObject.
     */
    public String dcreate(String stringParam1, String stringParam2) throws RemoteException {
        try {
            RemoteCall call = ref.newCall(this, operations, 33, -4377361833351685343L);

            String result;
            try {
                ObjectOutput out = call.getOutputStream();
                out.writeObject(stringParam1);
                out.writeObject(stringParam2);
            } catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }

            ref.invoke(call);

            try {
                ObjectInput in = call.getInputStream();
                result = (String)in.readObject();
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            } catch (ClassNotFoundException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            } finally {
                ref.done(call);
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
     * Operation 34 has the same argument layout as operation 28: three Strings, then an int.
     */
    public int delete(String stringParam1, String stringParam2, String stringParam3, int intParam4) throws RemoteException {
        try {
            RemoteCall call = ref.newCall(this, operations, 34, -4377361833351685343L);

            int result;
            try {
                ObjectOutput out = call.getOutputStream();
                out.writeObject(stringParam1);
                out.writeObject(stringParam2);
                out.writeObject(stringParam3);
                out.writeInt(intParam4);
            } catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }

            ref.invoke(call);

            try {
                ObjectInput in = call.getInputStream();
                result = in.readInt();
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            } finally {
                ref.done(call);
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
     * Operation 35 sends two ints and returns nothing.
     */
    public void delitem(int intParam1, int intParam2) throws RemoteException {
        try {
            RemoteCall call = ref.newCall(this, operations, 35, -4377361833351685343L);

            try {
                ObjectOutput out = call.getOutputStream();
                out.writeInt(intParam1);
                out.writeInt(intParam2);
            } catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }

            ref.invoke(call);
            // There is no return value to unmarshal, so the call is released straight after
            // invoke. This method has no finally block, so done runs only when invoke returns
            // normally.
            ref.done(call);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Operation 36 sends an int and then a String, and returns an int.
     */
    public int dellist(int intParam1, String stringParam2) throws RemoteException {
        try {
            RemoteCall call = ref.newCall(this, operations, 36, -4377361833351685343L);

            int result;
            try {
                ObjectOutput out = call.getOutputStream();
                out.writeInt(intParam1);
                out.writeObject(stringParam2);
            } catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }

            ref.invoke(call);

            try {
                ObjectInput in = call.getInputStream();
                result = in.readInt();
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            } finally {
                ref.done(call);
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
     * Operation 37 writes five values in the order int, String, int, int, String. The receiving
     * side reads them back in that order.
     */
    public int delnitem(int intParam1, String stringParam2, int intParam3, int intParam4, String stringParam5) throws RemoteException {
        try {
            RemoteCall call = ref.newCall(this, operations, 37, -4377361833351685343L);

            int result;
            try {
                ObjectOutput out = call.getOutputStream();
                out.writeInt(intParam1);
                out.writeObject(stringParam2);
                out.writeInt(intParam3);
                out.writeInt(intParam4);
                out.writeObject(stringParam5);
            } catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }

            ref.invoke(call);

            try {
                ObjectInput in = call.getInputStream();
                result = in.readInt();
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            } finally {
                ref.done(call);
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
     * Operation 38 sends one int and returns an int.
     */
    public int delobs(int intParam1) throws RemoteException {
        try {
            RemoteCall call = ref.newCall(this, operations, 38, -4377361833351685343L);

            int result;
            try {
                ObjectOutput out = call.getOutputStream();
                out.writeInt(intParam1);
            } catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }

            ref.invoke(call);

            try {
                ObjectInput in = call.getInputStream();
                result = in.readInt();
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            } finally {
                ref.done(call);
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
     * Operation 39 sends a String, an int, then a String.
     */
    public int describe(String stringParam1, int intParam2, String stringParam3) throws RemoteException {
        try {
            RemoteCall call = ref.newCall(this, operations, 39, -4377361833351685343L);

            int result;
            try {
                ObjectOutput out = call.getOutputStream();
                out.writeObject(stringParam1);
                out.writeInt(intParam2);
                out.writeObject(stringParam3);
            } catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }

            ref.invoke(call);

            try {
                ObjectInput in = call.getInputStream();
                result = in.readInt();
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            } finally {
                ref.done(call);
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
     * Operation 40 sends an int and a String, and returns a String.
     */
    public String dinfo(int intParam1, String stringParam2) throws RemoteException {
        try {
            RemoteCall call = ref.newCall(this, operations, 40, -4377361833351685343L);

            String result;
            try {
                ObjectOutput out = call.getOutputStream();
                out.writeInt(intParam1);
                out.writeObject(stringParam2);
            } catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }

            ref.invoke(call);

            try {
                ObjectInput in = call.getInputStream();
                result = (String)in.readObject();
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            } catch (ClassNotFoundException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            } finally {
                ref.done(call);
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
     * Operation 41 is the highest number here. This stub uses operation numbers 18 through 41.
     */
    public int dnum(int intParam1) throws RemoteException {
        try {
            RemoteCall call = ref.newCall(this, operations, 41, -4377361833351685343L);

            int result;
            try {
                ObjectOutput out = call.getOutputStream();
                out.writeInt(intParam1);
            } catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }

            ref.invoke(call);

            try {
                ObjectInput in = call.getInputStream();
                result = in.readInt();
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            } finally {
                ref.done(call);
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
