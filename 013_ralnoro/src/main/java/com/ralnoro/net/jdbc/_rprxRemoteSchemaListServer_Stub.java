/*
 * Forwards calls on a remote schema list to a server object over Java RMI. Each method opens a
 * call through the inherited remote reference, writes its arguments in declaration order, invokes
 * the call, reads back any return value and then releases the call. The operation is chosen by its
 * index in the operations table together with interfaceHash, so the remote side must hold the same
 * table in the same order. Methods that declare only RemoteException pass runtime and remote
 * exceptions through unchanged and wrap any other checked exception in UnexpectedException.
 * Methods that declare Exception let everything propagate as thrown.
 */
package com.ralnoro.net.jdbc;

import com.ralnoro.collection.ContentsChangedListener;
import com.ralnoro.collection.StaticOrderedCollectionInterface;
import com.ralnoro.rmi.RMIBaseInterface;
import com.ralnoro.rmi.RocfORBReferenceObjectInterface;
import com.ralnoro.rmi.RocfORBTreeInterface;
import com.ralnoro.util.ApplyInterface;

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
import java.util.Enumeration;
import java.util.Properties;

/**
 * Final, so no subclass can change how an operation is marshalled. It keeps no state beyond the
 * ref inherited from RemoteStub, and every method reads that ref to create, invoke and release its
 * call.
 */
public final class _rprxRemoteSchemaListServer_Stub extends RemoteStub
    implements _rprxRemoteSchemaList, RMIBaseInterface, RocfORBTreeInterface,
               RocfORBReferenceObjectInterface, Remote {
    /**
     * Method signatures, indexed by operation number and sorted alphabetically by signature text.
     * Each stub method passes its own index to newCall, so the entries must stay in exactly this
     * order on both sides. For example, get(int) is entry 20 and get passes 20; inserting an entry
     * ahead of it would shift that index and route get calls to a different server method.
     */
    private static final Operation[] operations = {
        new Operation("void _RemoteConstructor()"),
        new Operation(
            "java.lang.Object _RemoteObject_getChild(java.lang.Object)"),
        new Operation("boolean _RemoteObject_getDebug()"),
        new Operation("void _RemoteObject_getInstance()"),
        new Operation("void _RemoteObject_main(java.lang.String[])"),
        new Operation("void _RemoteObject_newInstance()"),
        new Operation("void _RemoteObject_ping()"),
        new Operation("void _RemoteObject_remove()"),
        new Operation(
            "void _RemoteObject_setCatalog(java.lang.String)"),
        new Operation("void _RemoteObject_setDebug(boolean)"),
        new Operation(
            "void _RemoteObject_setReuseSingleDelegate(boolean)"),
        new Operation(
            "void _RemoteObject_setRocforbProperties(java.util.Properties)"),
        new Operation("void _RemoteObject_setSCLHandle(int)"),
        new Operation(
            "void _RemoteObject_setupServer(java.lang.String, int)"),
        new Operation("int _RemoteObject_stop()"),
        new Operation(
            "void addContentsChangedListener(com.ralnoro.collection.ContentsChangedListener)"),
        new Operation("void apply(com.ralnoro.util.ApplyInterface)"),
        new Operation("boolean contains(java.lang.Object)"),
        new Operation("int count()"),
        new Operation(
            "boolean equals(com.ralnoro.collection.StaticOrderedCollectionInterface)"),
        new Operation("java.lang.Object get(int)"),
        new Operation("java.lang.String getFilter()"),
        new Operation("int getIndex(java.lang.Object, int)"),
        new Operation("java.util.Enumeration getItems()"),
        new Operation("java.util.Enumeration getItems(int, int)"),
        new Operation("int getLastIndex(java.lang.Object, int)"),
        new Operation("java.lang.String getSchemaTerm()"),
        new Operation(
            "void removeContentsChangedListener(com.ralnoro.collection.ContentsChangedListener)"),
        new Operation("void resubmitQuery()"),
        new Operation("void setFilter(java.lang.String)")
    };
    /**
     * Sent with every call next to the operation index, so the remote side can check that it pairs
     * with a stub built against the same operations table.
     */
    private static final long interfaceHash = 1524209933140391447L;

    /**
     * Leaves the inherited ref unset until one is supplied, for example when RemoteObject restores
     * it during deserialization; before then, every method fails with a NullPointerException at
     * this.ref.newCall.
     */
    public _rprxRemoteSchemaListServer_Stub() {
    }

    /**
     * Binds the stub to the given remote reference, which every method below uses for newCall,
     * invoke and done.
     */
    public _rprxRemoteSchemaListServer_Stub(RemoteRef ref) {
        super(ref);
    }

    /**
     * Sends operation 0 with no arguments and reads nothing back. Because the method declares
     * Exception, nothing is caught or wrapped, and any exception from newCall or invoke reaches
     * the caller unchanged.
     */
    public void _RemoteConstructor() throws Exception, RemoteException {
        RemoteCall call = this.ref.newCall(this, operations, 0,
                                           interfaceHash);
        // invoke sends the call and waits for the reply; an exception raised by the server method
        // is rethrown from here.
        this.ref.invoke(call);
        // done lets the reference clean up or reuse the connection. It follows invoke directly
        // because there is no return value to read.
        this.ref.done(call);
    }

    /**
     * Sends key as operation 1 and returns whatever object the server writes back, which may be
     * null. Because only RemoteException is declared, the outer handlers below must sort out every
     * other checked exception.
     */
    public Object _RemoteObject_getChild(Object key) throws RemoteException {
        try {
            // Index 1 selects the getChild signature in operations.
            RemoteCall call = this.ref.newCall(this, operations,
                                               1, interfaceHash);
            try {
                ObjectOutput out = call.getOutputStream();
                // Arguments must be written in the order the server reads them. An IOException
                // here, such as NotSerializableException for a key that cannot be serialized,
                // becomes a MarshalException before anything is invoked.
                out.writeObject(key);
            }
            catch (IOException e) {
                throw new MarshalException("error marshalling arguments",
                                           e);
            }

            this.ref.invoke(call);

            Object result;
            try {
                ObjectInput in = call.getInputStream();
                // readObject can also fail with ClassNotFoundException when the returned object's
                // class cannot be loaded locally; both failures are reported as
                // UnmarshalException.
                result = in.readObject();
            }
            catch (IOException e) {
                throw new UnmarshalException("error unmarshalling return",
                                             e);
            }
            catch (ClassNotFoundException e) {
                throw new UnmarshalException("error unmarshalling return",
                                             e);
            }
            finally {
                // Runs whether or not reading succeeded, so a failed unmarshal still releases the
                // call.
                this.ref.done(call);
            }

            return result;
        }
        catch (RuntimeException e) {
            // RuntimeException is caught first and rethrown as is, because the broader Exception
            // clause below would otherwise wrap it.
            throw e;
        }
        catch (RemoteException e) {
            // The MarshalException and UnmarshalException thrown above are RemoteExceptions, so
            // they also leave here unwrapped.
            throw e;
        }
        catch (Exception e) {
            // Reached only for checked exceptions the method does not declare, such as one thrown
            // by the server method; the original becomes the cause.
            throw new UnexpectedException("undeclared checked exception",
                                          e);
        }
    }

    /**
     * Reads the reply as a primitive boolean with readBoolean, so there is no
     * ClassNotFoundException to handle. Because Exception is declared, there is no outer wrapping
     * either.
     */
    public boolean _RemoteObject_getDebug() throws Exception, RemoteException {
        RemoteCall call = this.ref.newCall(this, operations, 2,
                                           interfaceHash);
        this.ref.invoke(call);

        boolean result;
        try {
            ObjectInput in = call.getInputStream();
            result = in.readBoolean();
        }
        catch (IOException e) {
            throw new UnmarshalException("error unmarshalling return", e);
        }
        finally {
            this.ref.done(call);
        }

        return result;
    }

    /**
     * Same shape as _RemoteConstructor but with operation 3: no argument, no result. The caller
     * learns of failure only through an exception.
     */
    public void _RemoteObject_getInstance() throws Exception, RemoteException {
        RemoteCall call = this.ref.newCall(this, operations, 3,
                                           interfaceHash);
        this.ref.invoke(call);
        this.ref.done(call);
    }

    /**
     * The whole args array is written as a single object, so a null array is sent as null rather
     * than failing here.
     */
    public void _RemoteObject_main(String[] args)
        throws Exception, RemoteException {
        RemoteCall call = this.ref.newCall(this, operations, 4,
                                           interfaceHash);

        try {
            ObjectOutput out = call.getOutputStream();
            out.writeObject(args);
        }
        catch (IOException e) {
            throw new MarshalException("error marshalling arguments", e);
        }

        this.ref.invoke(call);
        this.ref.done(call);
    }

    /**
     * Operation 5, with no argument and no result; exceptions propagate unwrapped because
     * Exception is declared.
     */
    public void _RemoteObject_newInstance()
        throws Exception, RemoteException {
        RemoteCall call = this.ref.newCall(this, operations, 5,
                                           interfaceHash);
        this.ref.invoke(call);
        this.ref.done(call);
    }

    /**
     * Operation 6, with no arguments or result, so a call either returns normally or throws.
     * Non-remote checked failures are wrapped in UnexpectedException.
     */
    public void _RemoteObject_ping() throws RemoteException {
        try {
            RemoteCall call = this.ref.newCall(this, operations,
                                               6, interfaceHash);
            this.ref.invoke(call);
            this.ref.done(call);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception",
                                          e);
        }
    }

    /**
     * Operation 7, with the same no-argument, wrapping shape as _RemoteObject_ping.
     */
    public void _RemoteObject_remove() throws RemoteException {
        try {
            RemoteCall call = this.ref.newCall(this, operations,
                                               7, interfaceHash);
            this.ref.invoke(call);
            this.ref.done(call);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception",
                                          e);
        }
    }

    /**
     * catalog is written with writeObject, so null can be sent. An IOException while writing
     * aborts the call before invoke.
     */
    public void _RemoteObject_setCatalog(String catalog)
        throws Exception, RemoteException {
        RemoteCall call = this.ref.newCall(this, operations, 8,
                                           interfaceHash);

        try {
            ObjectOutput out = call.getOutputStream();
            out.writeObject(catalog);
        }
        catch (IOException e) {
            throw new MarshalException("error marshalling arguments", e);
        }

        this.ref.invoke(call);
        this.ref.done(call);
    }

    /**
     * The boolean goes as a primitive through writeBoolean, and the server has to read it with
     * readBoolean at the same position.
     */
    public void _RemoteObject_setDebug(boolean debug)
        throws Exception, RemoteException {
        RemoteCall call = this.ref.newCall(this, operations, 9,
                                           interfaceHash);

        try {
            ObjectOutput out = call.getOutputStream();
            out.writeBoolean(debug);
        }
        catch (IOException e) {
            throw new MarshalException("error marshalling arguments", e);
        }

        this.ref.invoke(call);
        this.ref.done(call);
    }

    /**
     * Operation 10, which sends one primitive boolean the same way as _RemoteObject_setDebug.
     */
    public void _RemoteObject_setReuseSingleDelegate(boolean reuse)
        throws Exception, RemoteException {
        RemoteCall call = this.ref.newCall(this, operations, 10,
                                           interfaceHash);

        try {
            ObjectOutput out = call.getOutputStream();
            out.writeBoolean(reuse);
        }
        catch (IOException e) {
            throw new MarshalException("error marshalling arguments", e);
        }

        this.ref.invoke(call);
        this.ref.done(call);
    }

    /**
     * The Properties object is serialized as a whole, so the server receives a copy and does not
     * see later changes to the caller's instance.
     */
    public void _RemoteObject_setRocforbProperties(Properties properties)
        throws Exception, RemoteException {
        RemoteCall call = this.ref.newCall(this, operations, 11,
                                           interfaceHash);

        try {
            ObjectOutput out = call.getOutputStream();
            out.writeObject(properties);
        }
        catch (IOException e) {
            throw new MarshalException("error marshalling arguments", e);
        }

        this.ref.invoke(call);
        this.ref.done(call);
    }

    /**
     * handle is sent as a four-byte int through writeInt under operation 12; no reply is read.
     */
    public void _RemoteObject_setSCLHandle(int handle)
        throws Exception, RemoteException {
        RemoteCall call = this.ref.newCall(this, operations, 12,
                                           interfaceHash);

        try {
            ObjectOutput out = call.getOutputStream();
            out.writeInt(handle);
        }
        catch (IOException e) {
            throw new MarshalException("error marshalling arguments", e);
        }

        this.ref.invoke(call);
        this.ref.done(call);
    }

    /**
     * Writes host, then port. For example, ("h", 5000) puts the string object first and the int
     * 5000 second, and the server must read them in that same order.
     */
    public void _RemoteObject_setupServer(String host, int port)
        throws Exception, RemoteException {
        RemoteCall call = this.ref.newCall(this, operations, 13,
                                           interfaceHash);

        try {
            ObjectOutput out = call.getOutputStream();
            out.writeObject(host);
            out.writeInt(port);
        }
        catch (IOException e) {
            throw new MarshalException("error marshalling arguments", e);
        }

        this.ref.invoke(call);
        this.ref.done(call);
    }

    /**
     * Reads the int result before done runs in the finally block. Because the method declares
     * Exception, an IOException here becomes an UnmarshalException and nothing is wrapped further.
     */
    public int _RemoteObject_stop() throws Exception, RemoteException {
        RemoteCall call = this.ref.newCall(this, operations, 14,
                                           interfaceHash);
        this.ref.invoke(call);

        int result;
        try {
            ObjectInput in = call.getInputStream();
            result = in.readInt();
        }
        catch (IOException e) {
            throw new UnmarshalException("error unmarshalling return", e);
        }
        finally {
            this.ref.done(call);
        }

        return result;
    }

    /**
     * The listener goes through writeObject. An exported remote object is sent as its stub;
     * otherwise the listener must be serializable, and the server receives a copy, not the
     * caller's instance.
     */
    public void addContentsChangedListener(ContentsChangedListener listener)
        throws RemoteException {
        try {
            RemoteCall call = this.ref.newCall(this, operations,
                                               15, interfaceHash);

            try {
                ObjectOutput out = call.getOutputStream();
                out.writeObject(listener);
            }
            catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }

            this.ref.invoke(call);
            this.ref.done(call);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception",
                                          e);
        }
    }

    /**
     * function is serialized and sent as operation 16. Unless it is an exported remote object, the
     * server works on its own copy, and effects on that copy stay on the server.
     */
    public void apply(ApplyInterface function) throws RemoteException {
        try {
            RemoteCall call = this.ref.newCall(this, operations,
                                               16, interfaceHash);

            try {
                ObjectOutput out = call.getOutputStream();
                out.writeObject(function);
            }
            catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }

            this.ref.invoke(call);
            this.ref.done(call);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception",
                                          e);
        }
    }

    /**
     * Writes item, then reads a primitive boolean. Failures while writing map to MarshalException,
     * and failures while reading map to UnmarshalException.
     */
    public boolean contains(Object item) throws RemoteException {
        try {
            RemoteCall call = this.ref.newCall(this, operations,
                                               17, interfaceHash);

            try {
                ObjectOutput out = call.getOutputStream();
                out.writeObject(item);
            }
            catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }

            this.ref.invoke(call);

            boolean result;
            try {
                ObjectInput in = call.getInputStream();
                result = in.readBoolean();
            }
            catch (IOException e) {
                throw new UnmarshalException("error unmarshalling return",
                                             e);
            }
            finally {
                this.ref.done(call);
            }

            return result;
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception",
                                          e);
        }
    }

    /**
     * Sends operation 18 with no arguments and reads the reply as a primitive int.
     */
    public int count() throws RemoteException {
        try {
            RemoteCall call = this.ref.newCall(this, operations,
                                               18, interfaceHash);
            this.ref.invoke(call);

            int result;
            try {
                ObjectInput in = call.getInputStream();
                result = in.readInt();
            }
            catch (IOException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            }
            finally {
                this.ref.done(call);
            }

            return result;
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception",
                                          e);
        }
    }

    /**
     * This overloads Object.equals rather than overriding it, because the parameter type differs.
     * A call whose argument has static type Object picks the local Object.equals and makes no
     * remote call.
     */
    public boolean equals(StaticOrderedCollectionInterface other)
        throws RemoteException {
        try {
            RemoteCall call = this.ref.newCall(this, operations,
                                               19, interfaceHash);

            try {
                ObjectOutput out = call.getOutputStream();
                out.writeObject(other);
            }
            catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }

            this.ref.invoke(call);

            boolean result;
            try {
                ObjectInput in = call.getInputStream();
                result = in.readBoolean();
            }
            catch (IOException e) {
                throw new UnmarshalException("error unmarshalling return",
                                             e);
            }
            finally {
                this.ref.done(call);
            }

            return result;
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception",
                                          e);
        }
    }

    /**
     * index travels as a raw int, and no range check is made here. Any exception the server raises
     * for the index comes back through invoke.
     */
    public Object get(int index) throws RemoteException {
        try {
            RemoteCall call = this.ref.newCall(this, operations,
                                               20, interfaceHash);

            try {
                ObjectOutput out = call.getOutputStream();
                out.writeInt(index);
            }
            catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }

            this.ref.invoke(call);

            Object result;
            try {
                ObjectInput in = call.getInputStream();
                result = in.readObject();
            }
            catch (IOException e) {
                throw new UnmarshalException("error unmarshalling return",
                                             e);
            }
            catch (ClassNotFoundException e) {
                throw new UnmarshalException("error unmarshalling return",
                                             e);
            }
            finally {
                this.ref.done(call);
            }

            return result;
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception",
                                          e);
        }
    }

    /**
     * The reply is cast to String. A reply of another type throws ClassCastException, which the
     * runtime clause rethrows unwrapped; a null reply is returned as null.
     */
    public String getFilter() throws RemoteException {
        try {
            RemoteCall call = this.ref.newCall(this, operations,
                                               21, interfaceHash);
            this.ref.invoke(call);

            String result;
            try {
                ObjectInput in = call.getInputStream();
                result = (String) in.readObject();
            }
            catch (IOException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            }
            catch (ClassNotFoundException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            }
            finally {
                this.ref.done(call);
            }

            return result;
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception",
                                          e);
        }
    }

    /**
     * Writes item, then start. For example, getIndex(x, 3) sends operation 22 with x followed by
     * the int 3 and returns the int the server sends back.
     */
    public int getIndex(Object item, int start) throws RemoteException {
        try {
            RemoteCall call = this.ref.newCall(this, operations,
                                               22, interfaceHash);

            try {
                ObjectOutput out = call.getOutputStream();
                out.writeObject(item);
                out.writeInt(start);
            }
            catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }

            this.ref.invoke(call);

            int result;
            try {
                ObjectInput in = call.getInputStream();
                result = in.readInt();
            }
            catch (IOException e) {
                throw new UnmarshalException("error unmarshalling return",
                                             e);
            }
            finally {
                this.ref.done(call);
            }

            return result;
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception",
                                          e);
        }
    }

    /**
     * Enumeration's methods declare no RemoteException, so the result is a local deserialized
     * object, and iterating it makes no further calls.
     */
    public Enumeration getItems() throws RemoteException {
        try {
            RemoteCall call = this.ref.newCall(this, operations,
                                               23, interfaceHash);
            this.ref.invoke(call);

            Enumeration result;
            try {
                ObjectInput in = call.getInputStream();
                result = (Enumeration) in.readObject();
            }
            catch (IOException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            }
            catch (ClassNotFoundException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            }
            finally {
                this.ref.done(call);
            }

            return result;
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception",
                                          e);
        }
    }

    /**
     * This overload has its own entry, 24, separate from getItems() at 23. start and end are
     * written in that order, so (0, 10) sends 0 and then 10.
     */
    public Enumeration getItems(int start, int end) throws RemoteException {
        try {
            RemoteCall call = this.ref.newCall(this, operations,
                                               24, interfaceHash);

            try {
                ObjectOutput out = call.getOutputStream();
                out.writeInt(start);
                out.writeInt(end);
            }
            catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }

            this.ref.invoke(call);

            Enumeration result;
            try {
                ObjectInput in = call.getInputStream();
                result = (Enumeration) in.readObject();
            }
            catch (IOException e) {
                throw new UnmarshalException("error unmarshalling return",
                                             e);
            }
            catch (ClassNotFoundException e) {
                throw new UnmarshalException("error unmarshalling return",
                                             e);
            }
            finally {
                this.ref.done(call);
            }

            return result;
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception",
                                          e);
        }
    }

    /**
     * Same layout as getIndex, writing item then start, but under operation 25, so swapping the
     * two indexes would swap the server methods called.
     */
    public int getLastIndex(Object item, int start) throws RemoteException {
        try {
            RemoteCall call = this.ref.newCall(this, operations,
                                               25, interfaceHash);

            try {
                ObjectOutput out = call.getOutputStream();
                out.writeObject(item);
                out.writeInt(start);
            }
            catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }

            this.ref.invoke(call);

            int result;
            try {
                ObjectInput in = call.getInputStream();
                result = in.readInt();
            }
            catch (IOException e) {
                throw new UnmarshalException("error unmarshalling return",
                                             e);
            }
            finally {
                this.ref.done(call);
            }

            return result;
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception",
                                          e);
        }
    }

    /**
     * Operation 26. Like getFilter, it casts the deserialized reply to String, so a non-String
     * reply surfaces as ClassCastException.
     */
    public String getSchemaTerm() throws RemoteException {
        try {
            RemoteCall call = this.ref.newCall(this, operations,
                                               26, interfaceHash);
            this.ref.invoke(call);

            String result;
            try {
                ObjectInput in = call.getInputStream();
                result = (String) in.readObject();
            }
            catch (IOException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            }
            catch (ClassNotFoundException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            }
            finally {
                this.ref.done(call);
            }

            return result;
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception",
                                          e);
        }
    }

    /**
     * Sends the listener the same way as addContentsChangedListener, under operation 27. Nothing
     * is tracked locally, so which listener is removed is decided by the server.
     */
    public void removeContentsChangedListener(ContentsChangedListener listener)
        throws RemoteException {
        try {
            RemoteCall call = this.ref.newCall(this, operations,
                                               27, interfaceHash);

            try {
                ObjectOutput out = call.getOutputStream();
                out.writeObject(listener);
            }
            catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }

            this.ref.invoke(call);
            this.ref.done(call);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception",
                                          e);
        }
    }

    /**
     * Operation 28, with no arguments and no reply. It returns once invoke and done complete.
     */
    public void resubmitQuery() throws RemoteException {
        try {
            RemoteCall call = this.ref.newCall(this, operations,
                                               28, interfaceHash);
            this.ref.invoke(call);
            this.ref.done(call);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception",
                                          e);
        }
    }

    /**
     * filter is written with writeObject, so null is sent as null. Operation 29 is the last entry
     * in the operations table.
     */
    public void setFilter(String filter) throws RemoteException {
        try {
            RemoteCall call = this.ref.newCall(this, operations,
                                               29, interfaceHash);

            try {
                ObjectOutput out = call.getOutputStream();
                out.writeObject(filter);
            }
            catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }

            this.ref.invoke(call);
            this.ref.done(call);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception",
                                          e);
        }
    }
}
