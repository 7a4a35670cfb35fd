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
import java.rmi.server.RemoteStub;

/**
 * Client-side proxy for the remote sclfuncs object. Every method follows the same protocol. It
 * opens a call with a fixed operation number and interface hash, writes the arguments in
 * declaration order, and invokes. If there is a result, it reads exactly one value and then
 * releases the call. The server side has to read and write the same types in the same order, or
 * the stream goes out of step.
 */
public final class _rprxRemoteSclfuncsV3Server_Stub
    extends RemoteStub
    implements _rprxRemoteSclfuncsV3, RMIBaseInterface,
                    RocfORBTreeInterface, RocfORBReferenceObjectInterface, Remote
{

    /**
     * setnitemc()
     * @param sel_index int
     * @param var_name String
     * @param var_value String
     * @param offset int
     * @param nit int
     * @param var_format String
     *
     * @return int
     * @exception java.rmi.RemoteException
     */
    public int setnitemc(int sel_index, java.lang.String var_name, java.lang.String var_value, int offset, int nit, java.lang.String var_format) throws java.rmi.RemoteException {
        try {
            // The operation number (160 here, running through 184 at the end of the class in
            // method-name order) is the only thing that tells the server which method to run. It
            // must equal the number the server dispatches on for this method. Renumbering one
            // method here without the server sends calls to the wrong code. The long is the
            // interface hash, the same in every method of this class. It must match the value the
            // server holds for the interface, or the call is refused.
            java.rmi.server.RemoteCall call = ref.newCall(this, operations, 160, -4377361833351685343L);
            try {
                ObjectOutput out = call.getOutputStream();
                // Arguments go out in declaration order. Ints use writeInt (4 bytes) and Strings
                // use writeObject, so the server must use readInt and readObject in the same
                // sequence. A null String is written as a null reference and arrives as null.
                out.writeInt(sel_index);
                out.writeObject(var_name);
                out.writeObject(var_value);
                out.writeInt(offset);
                out.writeInt(nit);
                out.writeObject(var_format);
            } catch (IOException e) {
                // MarshalException is a RemoteException. It therefore passes through the
                // RemoteException catch below unchanged instead of being wrapped as unexpected.
                throw new MarshalException("error marshalling arguments", e);
            }
            // Sends the call and blocks until the server replies. An exception thrown by the
            // server method is rethrown from here and reaches the catches at the bottom without
            // the result being read.
            ref.invoke(call);
            // Declared outside the try so that it is definitely assigned when the finally block
            // has run. The return below only happens after done has released the call.
            int $result;
            try {
                ObjectInput in = call.getInputStream();
                // The server must answer with writeInt. A shorter or different reply surfaces as
                // an IOException and is reported as an UnmarshalException.
                $result = in.readInt();
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            } finally {
                // Runs whether or not the read succeeds, so the call is released even when
                // unmarshalling fails. Moving the return above this block would not skip it, but
                // reading after it would use a released call.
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

    /**
     * setniteml()
     * @param var_type int
     * @param sel_index int
     * @param var_name String
     * @param offset int
     * @param nit int
     * @param var_format String
     *
     * @return int
     * @exception java.rmi.RemoteException
     */
    public int setniteml(int var_type, int sel_index, java.lang.String var_name, int offset, int nit, java.lang.String var_format) throws java.rmi.RemoteException {
        try {
            // setniteml and setnitemn have identical parameter lists and write identical bytes.
            // Only the operation number (161 here, 162 there) makes the server run one rather than
            // the other, so swapping these numbers swaps the two methods silently.
            java.rmi.server.RemoteCall call = ref.newCall(this, operations, 161, -4377361833351685343L);
            try {
                ObjectOutput out = call.getOutputStream();
                out.writeInt(var_type);
                out.writeInt(sel_index);
                out.writeObject(var_name);
                out.writeInt(offset);
                out.writeInt(nit);
                out.writeObject(var_format);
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

    /**
     * setnitemn()
     * @param var_type int
     * @param sel_index int
     * @param var_name String
     * @param offset int
     * @param nit int
     * @param var_format String
     *
     * @return int
     * @exception java.rmi.RemoteException
     */
    public int setnitemn(int var_type, int sel_index, java.lang.String var_name, int offset, int nit, java.lang.String var_format) throws java.rmi.RemoteException {
        try {
            // Same wire layout as setniteml; only operation number 162 distinguishes this call.
            java.rmi.server.RemoteCall call = ref.newCall(this, operations, 162, -4377361833351685343L);
            try {
                ObjectOutput out = call.getOutputStream();
                out.writeInt(var_type);
                out.writeInt(sel_index);
                out.writeObject(var_name);
                out.writeInt(offset);
                out.writeInt(nit);
                out.writeObject(var_format);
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

    /**
     * sortlist()
     * @param nlists int
     * @param sort_id String
     * @param by_id int
     * @param granu int
     *
     * @return void
     * @exception java.rmi.RemoteException
     */
    public void sortlist(int nlists, java.lang.String sort_id, int by_id, int granu) throws java.rmi.RemoteException {
        try {
            java.rmi.server.RemoteCall call = ref.newCall(this, operations, 163, -4377361833351685343L);
            try {
                ObjectOutput out = call.getOutputStream();
                out.writeInt(nlists);
                out.writeObject(sort_id);
                out.writeInt(by_id);
                out.writeInt(granu);
            } catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }
            ref.invoke(call);
            // No result to read, so the call is released directly after invoke. done is reached
            // only when invoke returns normally.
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
     * submit()
     * @param text String
     *
     * @return void
     * @exception java.rmi.RemoteException
     */
    public void submit(java.lang.String text) throws java.rmi.RemoteException {
        try {
            java.rmi.server.RemoteCall call = ref.newCall(this, operations, 164, -4377361833351685343L);
            try {
                ObjectOutput out = call.getOutputStream();
                // The whole text goes as a single serialized String in one call. Its size is
                // bounded only by what the stream and the server accept.
                out.writeObject(text);
            } catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }
            ref.invoke(call);
            // Released right after invoke because a void method has nothing to read back.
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
     * symget()
     * @param sym_name String
     *
     * @return String
     * @exception java.rmi.RemoteException
     */
    public java.lang.String symget(java.lang.String sym_name) throws java.rmi.RemoteException {
        try {
            java.rmi.server.RemoteCall call = ref.newCall(this, operations, 165, -4377361833351685343L);
            try {
                ObjectOutput out = call.getOutputStream();
                out.writeObject(sym_name);
            } catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }
            ref.invoke(call);
            java.lang.String $result;
            try {
                ObjectInput in = call.getInputStream();
                // The reply is read as an object and cast. A null sent by the server comes back as
                // null because the cast accepts it. Any other type fails the cast with a
                // ClassCastException, which propagates unwrapped.
                $result = (java.lang.String) in.readObject();
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            } catch (java.lang.ClassNotFoundException e) {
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

    /**
     * symgetn()
     * @param sym_name String
     *
     * @return double
     * @exception java.rmi.RemoteException
     */
    public double symgetn(java.lang.String sym_name) throws java.rmi.RemoteException {
        try {
            java.rmi.server.RemoteCall call = ref.newCall(this, operations, 166, -4377361833351685343L);
            try {
                ObjectOutput out = call.getOutputStream();
                // A null name is sent as a null reference. How the server treats it decides the
                // outcome.
                out.writeObject(sym_name);
            } catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }
            ref.invoke(call);
            double $result;
            try {
                ObjectInput in = call.getInputStream();
                // Eight bytes are read; the server must reply with writeDouble. For example, a
                // reply written with writeInt would leave the stream four bytes short, and the
                // read fails as an UnmarshalException.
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

    /**
     * symput()
     * @param sym_name String
     * @param sym_val String
     *
     * @return void
     * @exception java.rmi.RemoteException
     */
    public void symput(java.lang.String sym_name, java.lang.String sym_val) throws java.rmi.RemoteException {
        try {
            java.rmi.server.RemoteCall call = ref.newCall(this, operations, 167, -4377361833351685343L);
            try {
                ObjectOutput out = call.getOutputStream();
                out.writeObject(sym_name);
                // Name first, then value. The server reads them positionally, so swapping these
                // two writes swaps their meaning.
                out.writeObject(sym_val);
            } catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }
            ref.invoke(call);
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
     * symputn()
     * @param sym_name String
     * @param sym_val double
     *
     * @return void
     * @exception java.rmi.RemoteException
     */
    public void symputn(java.lang.String sym_name, double sym_val) throws java.rmi.RemoteException {
        try {
            java.rmi.server.RemoteCall call = ref.newCall(this, operations, 168, -4377361833351685343L);
            try {
                ObjectOutput out = call.getOutputStream();
                out.writeObject(sym_name);
                // The value is written as a raw 8-byte double after the serialized name, not as an
                // object. The server must read the name with readObject and then the value with
                // readDouble.
                out.writeDouble(sym_val);
            } catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }
            ref.invoke(call);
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
     * sysmsg()
     *
     * @return String
     * @exception java.rmi.RemoteException
     */
    public java.lang.String sysmsg() throws java.rmi.RemoteException {
        try {
            // No arguments, so the output stream is never requested. The call carries only the
            // operation number and hash.
            java.rmi.server.RemoteCall call = ref.newCall(this, operations, 169, -4377361833351685343L);
            ref.invoke(call);
            java.lang.String $result;
            try {
                ObjectInput in = call.getInputStream();
                // Same null and cast rules as symget: a null reply is returned as null.
                $result = (java.lang.String) in.readObject();
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            } catch (java.lang.ClassNotFoundException e) {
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

    /**
     * sysrc()
     *
     * @return int
     * @exception java.rmi.RemoteException
     */
    public int sysrc() throws java.rmi.RemoteException {
        try {
            // Takes no arguments and reads back a single int.
            java.rmi.server.RemoteCall call = ref.newCall(this, operations, 170, -4377361833351685343L);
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

    /**
     * system()
     * @param command String
     *
     * @return int
     * @exception java.rmi.RemoteException
     */
    public int system(java.lang.String command) throws java.rmi.RemoteException {
        try {
            java.rmi.server.RemoteCall call = ref.newCall(this, operations, 171, -4377361833351685343L);
            try {
                ObjectOutput out = call.getOutputStream();
                // The command is sent as one serialized String, and the int returned is whatever
                // the server method answers.
                out.writeObject(command);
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

    /**
     * time()
     *
     * @return double
     * @exception java.rmi.RemoteException
     */
    public double time() throws java.rmi.RemoteException {
        try {
            // The double is read exactly as the server wrote it, with no conversion on this side.
            java.rmi.server.RemoteCall call = ref.newCall(this, operations, 172, -4377361833351685343L);
            ref.invoke(call);
            double $result;
            try {
                ObjectInput in = call.getInputStream();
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

    /**
     * unlock()
     * @param list_id int
     *
     * @return int
     * @exception java.rmi.RemoteException
     */
    public int unlock(int list_id) throws java.rmi.RemoteException {
        try {
            java.rmi.server.RemoteCall call = ref.newCall(this, operations, 173, -4377361833351685343L);
            try {
                ObjectOutput out = call.getOutputStream();
                out.writeInt(list_id);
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

    /**
     * update()
     * @param list_id int
     *
     * @return int
     * @exception java.rmi.RemoteException
     */
    public int update(int list_id) throws java.rmi.RemoteException {
        try {
            java.rmi.server.RemoteCall call = ref.newCall(this, operations, 174, -4377361833351685343L);
            try {
                ObjectOutput out = call.getOutputStream();
                out.writeInt(list_id);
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

    /**
     * varfmt()
     * @param list_id int
     * @param var_index int
     *
     * @return String
     * @exception java.rmi.RemoteException
     */
    public java.lang.String varfmt(int list_id, int var_index) throws java.rmi.RemoteException {
        try {
            java.rmi.server.RemoteCall call = ref.newCall(this, operations, 175, -4377361833351685343L);
            try {
                ObjectOutput out = call.getOutputStream();
                // list_id then var_index, both as 4-byte ints. varinfmt, varlabel, varlen, varname
                // and vartype send the same two values and differ only in operation number and
                // result type.
                out.writeInt(list_id);
                out.writeInt(var_index);
            } catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }
            ref.invoke(call);
            java.lang.String $result;
            try {
                ObjectInput in = call.getInputStream();
                $result = (java.lang.String) in.readObject();
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            } catch (java.lang.ClassNotFoundException e) {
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

    /**
     * varinfmt()
     * @param list_id int
     * @param var_index int
     *
     * @return String
     * @exception java.rmi.RemoteException
     */
    public java.lang.String varinfmt(int list_id, int var_index) throws java.rmi.RemoteException {
        try {
            java.rmi.server.RemoteCall call = ref.newCall(this, operations, 176, -4377361833351685343L);
            try {
                ObjectOutput out = call.getOutputStream();
                out.writeInt(list_id);
                out.writeInt(var_index);
            } catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }
            ref.invoke(call);
            java.lang.String $result;
            try {
                ObjectInput in = call.getInputStream();
                $result = (java.lang.String) in.readObject();
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            } catch (java.lang.ClassNotFoundException e) {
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

    /**
     * varlabel()
     * @param list_id int
     * @param var_index int
     *
     * @return String
     * @exception java.rmi.RemoteException
     */
    public java.lang.String varlabel(int list_id, int var_index) throws java.rmi.RemoteException {
        try {
            java.rmi.server.RemoteCall call = ref.newCall(this, operations, 177, -4377361833351685343L);
            try {
                ObjectOutput out = call.getOutputStream();
                out.writeInt(list_id);
                out.writeInt(var_index);
            } catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }
            ref.invoke(call);
            java.lang.String $result;
            try {
                ObjectInput in = call.getInputStream();
                $result = (java.lang.String) in.readObject();
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            } catch (java.lang.ClassNotFoundException e) {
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

    /**
     * varlen()
     * @param list_id int
     * @param var_index int
     *
     * @return int
     * @exception java.rmi.RemoteException
     */
    public int varlen(int list_id, int var_index) throws java.rmi.RemoteException {
        try {
            java.rmi.server.RemoteCall call = ref.newCall(this, operations, 178, -4377361833351685343L);
            try {
                ObjectOutput out = call.getOutputStream();
                out.writeInt(list_id);
                out.writeInt(var_index);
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

    /**
     * varlevel()
     * @param list_id int
     * @param var_name String
     *
     * @return String[]
     * @exception java.rmi.RemoteException
     */
    public java.lang.String[] varlevel(int list_id, java.lang.String var_name) throws java.rmi.RemoteException {
        try {
            java.rmi.server.RemoteCall call = ref.newCall(this, operations, 179, -4377361833351685343L);
            try {
                ObjectOutput out = call.getOutputStream();
                out.writeInt(list_id);
                // Unlike the index-based methods, this one sends a name as a String after the int,
                // so the server reads an int then an object.
                out.writeObject(var_name);
            } catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }
            ref.invoke(call);
            java.lang.String[] $result;
            try {
                ObjectInput in = call.getInputStream();
                // The whole array is deserialized in one readObject. A null reply returns null,
                // and an array of another component type fails the cast with a ClassCastException.
                $result = (java.lang.String[]) in.readObject();
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            } catch (java.lang.ClassNotFoundException e) {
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

    /**
     * varname()
     * @param list_id int
     * @param var_index int
     *
     * @return String
     * @exception java.rmi.RemoteException
     */
    public java.lang.String varname(int list_id, int var_index) throws java.rmi.RemoteException {
        try {
            java.rmi.server.RemoteCall call = ref.newCall(this, operations, 180, -4377361833351685343L);
            try {
                ObjectOutput out = call.getOutputStream();
                out.writeInt(list_id);
                out.writeInt(var_index);
            } catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }
            ref.invoke(call);
            java.lang.String $result;
            try {
                ObjectInput in = call.getInputStream();
                $result = (java.lang.String) in.readObject();
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            } catch (java.lang.ClassNotFoundException e) {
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

    /**
     * varnum()
     * @param list_id int
     * @param var_name String
     *
     * @return int
     * @exception java.rmi.RemoteException
     */
    public int varnum(int list_id, java.lang.String var_name) throws java.rmi.RemoteException {
        try {
            java.rmi.server.RemoteCall call = ref.newCall(this, operations, 181, -4377361833351685343L);
            try {
                ObjectOutput out = call.getOutputStream();
                out.writeInt(list_id);
                // Same layout as varlevel, but the reply is a single int read with readInt.
                out.writeObject(var_name);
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

    /**
     * varstat()
     * @param list_id int
     * @param in_action String
     * @param out_action String
     *
     * @return int
     * @exception java.rmi.RemoteException
     */
    public int varstat(int list_id, java.lang.String in_action, java.lang.String out_action) throws java.rmi.RemoteException {
        try {
            java.rmi.server.RemoteCall call = ref.newCall(this, operations, 182, -4377361833351685343L);
            try {
                ObjectOutput out = call.getOutputStream();
                out.writeInt(list_id);
                out.writeObject(in_action);
                // in_action precedes out_action. The server reads the two Strings positionally, so
                // their order here is part of the protocol.
                out.writeObject(out_action);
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

    /**
     * vartype()
     * @param list_id int
     * @param var_index int
     *
     * @return String
     * @exception java.rmi.RemoteException
     */
    public java.lang.String vartype(int list_id, int var_index) throws java.rmi.RemoteException {
        try {
            java.rmi.server.RemoteCall call = ref.newCall(this, operations, 183, -4377361833351685343L);
            try {
                ObjectOutput out = call.getOutputStream();
                out.writeInt(list_id);
                out.writeInt(var_index);
            } catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }
            ref.invoke(call);
            java.lang.String $result;
            try {
                ObjectInput in = call.getInputStream();
                $result = (java.lang.String) in.readObject();
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            } catch (java.lang.ClassNotFoundException e) {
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

    /**
     * where()
     * @param list_id int
     * @param where_expr String
     *
     * @return int
     * @exception java.rmi.RemoteException
     */
    public int where(int list_id, java.lang.String where_expr) throws java.rmi.RemoteException {
        try {
            // Highest operation number in this class. The where expression is sent as a serialized
            // String after the list id.
            java.rmi.server.RemoteCall call = ref.newCall(this, operations, 184, -4377361833351685343L);
            try {
                ObjectOutput out = call.getOutputStream();
                out.writeInt(list_id);
                out.writeObject(where_expr);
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
