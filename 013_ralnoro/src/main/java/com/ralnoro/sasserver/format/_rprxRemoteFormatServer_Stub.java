/*
 * Client-side proxy that forwards each method of the remote format interface to a remote object
 * through the java.rmi RemoteRef held in the inherited ref field. Every method follows one
 * sequence: ref.newCall opens a call tagged with the method's position in the static operations
 * table and the shared interface hash, the arguments are serialized to the call's output stream,
 * ref.invoke sends the call and waits for the reply, any return value is deserialized from the
 * input stream, and ref.done releases the call. The only state is the static table, the hash and
 * ref, so no data is kept between calls. Methods that declare only RemoteException wrap other
 * checked exceptions, while those declaring Exception let every failure through as thrown.
 */
package com.ralnoro.sasserver.format;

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
import java.rmi.server.Operation;
import java.rmi.server.RemoteCall;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;
import java.util.Properties;

/**
 *
 * Static RemoteStub
 */

public final class _rprxRemoteFormatServer_Stub extends RemoteStub  
 implements _rprxRemoteFormat, RMIBaseInterface, RocfORBTreeInterface, RocfORBReferenceObjectInterface, Remote {

    /**
     * Each method passes its position in this array to newCall, so the array order is the method's
     * identity on the wire; for example "int setFormat(java.lang.String)" is the twenty-second
     * entry and setFormat passes 21. Inserting, removing or reordering an entry shifts every later
     * index, and those methods would reach a different operation on the receiving side unless the
     * indices in the methods change with it.
     */
    private final static Operation[] operations = new Operation[] {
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
        new Operation("com.ralnoro.collection.hlist.HListInterface applyFormatList(com.ralnoro.collection.hlist.HListInterface, com.ralnoro.collection.hlist.HListInterface)"),
        new Operation("com.ralnoro.collection.hlist.HListInterface applyInformatList(com.ralnoro.collection.hlist.HListInterface, com.ralnoro.collection.hlist.HListInterface)"),
        new Operation("com.ralnoro.collection.hlist.HListInterface formatValues(com.ralnoro.collection.hlist.HListInterface)"),
        new Operation("java.lang.String getFormat()"),
        new Operation("java.lang.String getInformat()"),
        new Operation("com.ralnoro.collection.hlist.HListInterface informatValues(com.ralnoro.collection.hlist.HListInterface)"),
        new Operation("int setFormat(java.lang.String)"),
        new Operation("int setInformat(java.lang.String)")
    };

    /**
     * Sent with every call beside the operation index; the receiving side must be built against
     * the same interface, so this value changes only together with the other end.
     */
    private static final long interfaceHash = -4659684362911015501L;

    /**
     * Leaves the inherited ref null, so a method called before ref is set, for example by
     * deserializing the stub, fails with NullPointerException at newCall.
     */
    public _rprxRemoteFormatServer_Stub() {}

    public _rprxRemoteFormatServer_Stub(RemoteRef remoteRef) {
        super(remoteRef);
    }

    /**
     * Sends no arguments and reads no return value; because the method declares Exception, any
     * failure from newCall or invoke reaches the caller unwrapped.
     */
    public void _RemoteConstructor()
         throws Exception, RemoteException
     {
        RemoteCall call = ref.newCall(this, operations, 0, interfaceHash);
        ref.invoke(call);
        ref.done(call);
     }

    /**
     * The argument and the result both travel as serialized objects, and the returned Object is
     * not cast, leaving the caller to check its type.
     */
    public java.lang.Object _RemoteObject_getChild(java.lang.Object arg0)
         throws java.rmi.RemoteException {
        try {
            RemoteCall call = ref.newCall(this, operations, 1, interfaceHash);
            try {
                // Arguments must be written before invoke, which executes the call; a
                // non-serializable arg0 raises NotSerializableException here, and it is reported
                // as a MarshalException.
                ObjectOutput out = call.getOutputStream();
                out.writeObject(arg0);
            } catch (IOException ex) {
                throw new MarshalException("error marshalling arguments", ex);
            }
            // invoke also rethrows any exception raised by the remote method itself, so the
            // reading below runs only on a normal reply.
            ref.invoke(call);
            Object result;
            try {
                ObjectInput in = call.getInputStream();
                // A returned class that cannot be loaded locally surfaces as
                // ClassNotFoundException and, like a read error, becomes an UnmarshalException.
                result = in.readObject();
            } catch (IOException ex) {
                throw new UnmarshalException("error unmarshalling return", ex);
            } catch (ClassNotFoundException ex) {
                throw new UnmarshalException("error unmarshalling return", ex);
            } finally {
                // Releasing the call in finally means a failed read still returns the call to ref.
                ref.done(call);
            }
            return result;
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * The reply is read with readBoolean; a primitive read cannot raise ClassNotFoundException, so
     * only IOException is converted.
     */
    public boolean _RemoteObject_getDebug()
         throws Exception, RemoteException
     {
        RemoteCall call = ref.newCall(this, operations, 2, interfaceHash);
        ref.invoke(call);
        boolean result;
        try {
            ObjectInput in = call.getInputStream();
            result = in.readBoolean();
        } catch (IOException ex) {
            throw new UnmarshalException("error unmarshalling return", ex);
        } finally {
            ref.done(call);
        }
        return result;
     }

    /**
     * Like _RemoteConstructor, a call at operation index 3 that sends and receives nothing; its
     * effect lies entirely with the remote object.
     */
    public void _RemoteObject_getInstance()
         throws Exception, RemoteException
     {
        RemoteCall call = ref.newCall(this, operations, 3, interfaceHash);
        ref.invoke(call);
        ref.done(call);
     }

    /**
     * The whole String array is written as one serialized object, so a null arg0 is sent as a null
     * reference rather than as an empty array.
     */
    public void _RemoteObject_main(java.lang.String[] arg0)
         throws Exception, RemoteException
     {
        RemoteCall call = ref.newCall(this, operations, 4, interfaceHash);
        try {
            ObjectOutput out = call.getOutputStream();
            out.writeObject(arg0);
        } catch (IOException ex) {
            throw new MarshalException("error marshalling arguments", ex);
        }
        ref.invoke(call);
        ref.done(call);
     }

    public void _RemoteObject_newInstance()
         throws Exception, RemoteException
     {
        RemoteCall call = ref.newCall(this, operations, 5, interfaceHash);
        ref.invoke(call);
        ref.done(call);
     }

    /**
     * Unlike the neighbouring void methods, this one declares only RemoteException and therefore
     * carries the same catch chain as _RemoteObject_getChild; a normal return means the remote
     * side answered the call.
     */
    public void _RemoteObject_ping()
         throws java.rmi.RemoteException {
        try {
            RemoteCall call = ref.newCall(this, operations, 6, interfaceHash);
            ref.invoke(call);
            ref.done(call);
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    public void _RemoteObject_remove()
         throws java.rmi.RemoteException {
        try {
            RemoteCall call = ref.newCall(this, operations, 7, interfaceHash);
            ref.invoke(call);
            ref.done(call);
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * The catalog name goes out through writeObject, so null is accepted on this side and reaches
     * the remote object as null.
     */
    public void _RemoteObject_setCatalog(java.lang.String arg0)
         throws Exception, RemoteException
     {
        RemoteCall call = ref.newCall(this, operations, 8, interfaceHash);
        try {
            ObjectOutput out = call.getOutputStream();
            out.writeObject(arg0);
        } catch (IOException ex) {
            throw new MarshalException("error marshalling arguments", ex);
        }
        ref.invoke(call);
        ref.done(call);
     }

    /**
     * writeBoolean puts one primitive on the stream, matching the primitive boolean in the table
     * signature "void _RemoteObject_setDebug(boolean)".
     */
    public void _RemoteObject_setDebug(boolean arg0)
         throws Exception, RemoteException
     {
        RemoteCall call = ref.newCall(this, operations, 9, interfaceHash);
        try {
            ObjectOutput out = call.getOutputStream();
            out.writeBoolean(arg0);
        } catch (IOException ex) {
            throw new MarshalException("error marshalling arguments", ex);
        }
        ref.invoke(call);
        ref.done(call);
     }

    /**
     * Same shape as _RemoteObject_setDebug but at operation index 10; swapping the two indices
     * would change the other remote setting without any error, since both take one boolean.
     */
    public void _RemoteObject_setReuseSingleDelegate(boolean arg0)
         throws Exception, RemoteException
     {
        RemoteCall call = ref.newCall(this, operations, 10, interfaceHash);
        try {
            ObjectOutput out = call.getOutputStream();
            out.writeBoolean(arg0);
        } catch (IOException ex) {
            throw new MarshalException("error marshalling arguments", ex);
        }
        ref.invoke(call);
        ref.done(call);
     }

    /**
     * The Properties object is not remote, so it is serialized and sent by value; changes made to
     * it after the call do not reach the remote object.
     */
    public void _RemoteObject_setRocforbProperties(java.util.Properties arg0)
         throws Exception, RemoteException
     {
        RemoteCall call = ref.newCall(this, operations, 11, interfaceHash);
        try {
            ObjectOutput out = call.getOutputStream();
            out.writeObject(arg0);
        } catch (IOException ex) {
            throw new MarshalException("error marshalling arguments", ex);
        }
        ref.invoke(call);
        ref.done(call);
     }

    /**
     * writeInt sends the value as four bytes, so the full int range is carried without conversion.
     */
    public void _RemoteObject_setSCLHandle(int arg0)
         throws Exception, RemoteException
     {
        RemoteCall call = ref.newCall(this, operations, 12, interfaceHash);
        try {
            ObjectOutput out = call.getOutputStream();
            out.writeInt(arg0);
        } catch (IOException ex) {
            throw new MarshalException("error marshalling arguments", ex);
        }
        ref.invoke(call);
        ref.done(call);
     }

    /**
     * The String is written first and the int second; arguments are read back in write order, so
     * this order and the operation signature must stay aligned.
     */
    public void _RemoteObject_setupServer(java.lang.String arg0, int arg1)
         throws Exception, RemoteException
     {
        RemoteCall call = ref.newCall(this, operations, 13, interfaceHash);
        try {
            ObjectOutput out = call.getOutputStream();
            out.writeObject(arg0);
            out.writeInt(arg1);
        } catch (IOException ex) {
            throw new MarshalException("error marshalling arguments", ex);
        }
        ref.invoke(call);
        ref.done(call);
     }

    /**
     * readInt yields the remote method's int return; what the number means is decided by the
     * remote object, not here.
     */
    public int _RemoteObject_stop()
         throws Exception, RemoteException
     {
        RemoteCall call = ref.newCall(this, operations, 14, interfaceHash);
        ref.invoke(call);
        int result;
        try {
            ObjectInput in = call.getInputStream();
            result = in.readInt();
        } catch (IOException ex) {
            throw new UnmarshalException("error unmarshalling return", ex);
        } finally {
            ref.done(call);
        }
        return result;
     }

    /**
     * Both lists are written in parameter order within one call stream; if arg0 and arg1 are the
     * same instance, serialization writes the second as a back-reference, so the remote side gets
     * two references to one deserialized object.
     */
    public HListInterface applyFormatList(HListInterface arg0, HListInterface arg1)
         throws java.rmi.RemoteException {
        try {
            RemoteCall call = ref.newCall(this, operations, 15, interfaceHash);
            try {
                ObjectOutput out = call.getOutputStream();
                out.writeObject(arg0);
                out.writeObject(arg1);
            } catch (IOException ex) {
                throw new MarshalException("error marshalling arguments", ex);
            }
            ref.invoke(call);
            HListInterface result;
            try {
                ObjectInput in = call.getInputStream();
                // A reply of another type fails this cast with ClassCastException, a
                // RuntimeException, which the outer catch passes on unwrapped.
                result = (HListInterface)in.readObject();
            } catch (IOException ex) {
                throw new UnmarshalException("error unmarshalling return", ex);
            } catch (ClassNotFoundException ex) {
                throw new UnmarshalException("error unmarshalling return", ex);
            } finally {
                ref.done(call);
            }
            return result;
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Mirrors applyFormatList at operation index 16; the distinct index is all that sends this
     * call to the informat operation rather than the format one.
     */
    public HListInterface applyInformatList(HListInterface arg0, HListInterface arg1)
         throws java.rmi.RemoteException {
        try {
            RemoteCall call = ref.newCall(this, operations, 16, interfaceHash);
            try {
                ObjectOutput out = call.getOutputStream();
                out.writeObject(arg0);
                out.writeObject(arg1);
            } catch (IOException ex) {
                throw new MarshalException("error marshalling arguments", ex);
            }
            ref.invoke(call);
            HListInterface result;
            try {
                ObjectInput in = call.getInputStream();
                result = (HListInterface)in.readObject();
            } catch (IOException ex) {
                throw new UnmarshalException("error unmarshalling return", ex);
            } catch (ClassNotFoundException ex) {
                throw new UnmarshalException("error unmarshalling return", ex);
            } finally {
                ref.done(call);
            }
            return result;
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Sends one list and returns the list read back, which is a new deserialized instance rather
     * than arg0 changed in place, unless the list type is itself remote.
     */
    public HListInterface formatValues(HListInterface arg0)
         throws java.rmi.RemoteException {
        try {
            RemoteCall call = ref.newCall(this, operations, 17, interfaceHash);
            try {
                ObjectOutput out = call.getOutputStream();
                out.writeObject(arg0);
            } catch (IOException ex) {
                throw new MarshalException("error marshalling arguments", ex);
            }
            ref.invoke(call);
            HListInterface result;
            try {
                ObjectInput in = call.getInputStream();
                result = (HListInterface)in.readObject();
            } catch (IOException ex) {
                throw new UnmarshalException("error unmarshalling return", ex);
            } catch (ClassNotFoundException ex) {
                throw new UnmarshalException("error unmarshalling return", ex);
            } finally {
                ref.done(call);
            }
            return result;
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * No arguments are written, so the output stream is never requested; a null String reply
     * passes the cast and is returned as null.
     */
    public java.lang.String getFormat()
         throws java.rmi.RemoteException {
        try {
            RemoteCall call = ref.newCall(this, operations, 18, interfaceHash);
            ref.invoke(call);
            String result;
            try {
                ObjectInput in = call.getInputStream();
                result = (String)in.readObject();
            } catch (IOException ex) {
                throw new UnmarshalException("error unmarshalling return", ex);
            } catch (ClassNotFoundException ex) {
                throw new UnmarshalException("error unmarshalling return", ex);
            } finally {
                ref.done(call);
            }
            return result;
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    public java.lang.String getInformat()
         throws java.rmi.RemoteException {
        try {
            RemoteCall call = ref.newCall(this, operations, 19, interfaceHash);
            ref.invoke(call);
            String result;
            try {
                ObjectInput in = call.getInputStream();
                result = (String)in.readObject();
            } catch (IOException ex) {
                throw new UnmarshalException("error unmarshalling return", ex);
            } catch (ClassNotFoundException ex) {
                throw new UnmarshalException("error unmarshalling return", ex);
            } finally {
                ref.done(call);
            }
            return result;
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Counterpart of formatValues at operation index 20, with the same marshalling and exception
     * handling.
     */
    public HListInterface informatValues(HListInterface arg0)
         throws java.rmi.RemoteException {
        try {
            RemoteCall call = ref.newCall(this, operations, 20, interfaceHash);
            try {
                ObjectOutput out = call.getOutputStream();
                out.writeObject(arg0);
            } catch (IOException ex) {
                throw new MarshalException("error marshalling arguments", ex);
            }
            ref.invoke(call);
            HListInterface result;
            try {
                ObjectInput in = call.getInputStream();
                result = (HListInterface)in.readObject();
            } catch (IOException ex) {
                throw new UnmarshalException("error unmarshalling return", ex);
            } catch (ClassNotFoundException ex) {
                throw new UnmarshalException("error unmarshalling return", ex);
            } finally {
                ref.done(call);
            }
            return result;
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * The int reply is read with readInt, so unlike the object-returning methods no
     * ClassNotFoundException branch is needed.
     */
    public int setFormat(java.lang.String arg0)
         throws java.rmi.RemoteException {
        try {
            RemoteCall call = ref.newCall(this, operations, 21, interfaceHash);
            try {
                ObjectOutput out = call.getOutputStream();
                out.writeObject(arg0);
            } catch (IOException ex) {
                throw new MarshalException("error marshalling arguments", ex);
            }
            ref.invoke(call);
            int result;
            try {
                ObjectInput in = call.getInputStream();
                result = in.readInt();
            } catch (IOException ex) {
                throw new UnmarshalException("error unmarshalling return", ex);
            } finally {
                ref.done(call);
            }
            return result;
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Same as setFormat except for operation index 22, the last entry in the table; an operation
     * appended after it would shift no existing index.
     */
    public int setInformat(java.lang.String arg0)
         throws java.rmi.RemoteException {
        try {
            RemoteCall call = ref.newCall(this, operations, 22, interfaceHash);
            try {
                ObjectOutput out = call.getOutputStream();
                out.writeObject(arg0);
            } catch (IOException ex) {
                throw new MarshalException("error marshalling arguments", ex);
            }
            ref.invoke(call);
            int result;
            try {
                ObjectInput in = call.getInputStream();
                result = in.readInt();
            } catch (IOException ex) {
                throw new UnmarshalException("error unmarshalling return", ex);
            } finally {
                ref.done(call);
            }
            return result;
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

}
