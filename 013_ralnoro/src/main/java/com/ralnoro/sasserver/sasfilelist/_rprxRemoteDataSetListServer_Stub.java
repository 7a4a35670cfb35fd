/*
 * Forwards every call on the list, tree-node and remote-object interfaces this class implements to
 * a remote server object, through the RemoteRef held in the inherited ref field. Each method opens
 * a call with ref.newCall, passing its slot in the shared operations table and the fixed
 * interfaceHash. It then writes its arguments in parameter order, calls invoke, reads back a
 * primitive or a cast object, and releases the call with done. IOExceptions while writing become
 * MarshalException and those while reading become UnmarshalException. The stub holds no state
 * beyond ref and the two static constants, so every value it returns costs a fresh round trip to
 * the server.
 */
package com.ralnoro.sasserver.sasfilelist;

import com.ralnoro.collection.ContentsChangedEvent;
import com.ralnoro.collection.ContentsChangedListener;
import com.ralnoro.collection.StaticOrderedCollectionInterface;
import com.ralnoro.collection.hlist.HListInterface;
import com.ralnoro.models.NodeInterface;
import com.ralnoro.models.SimpleNodeInterface;
import com.ralnoro.rmi.RMIBaseInterface;
import com.ralnoro.rmi.RocfORBReferenceObjectInterface;
import com.ralnoro.rmi.RocfORBTreeInterface;
import com.ralnoro.util.ApplyInterface;
import com.ralnoro.visuals.IconInterface;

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
 * Extending RemoteStub supplies the ref field and RemoteObject's equals(Object) and hashCode,
 * which compare remote references rather than anything held on the server. Two stubs bound to the
 * same reference are therefore equal even though neither holds any list data.
 */
public final class _rprxRemoteDataSetListServer_Stub extends RemoteStub implements _rprxRemoteDataSetList,
        RMIBaseInterface, RocfORBTreeInterface, RocfORBReferenceObjectInterface, Remote {
    /**
     * Signature table indexed by the opnum each method passes to newCall: _RemoteConstructor is
     * slot 0 and setTypeFilter(String) is slot 64, 65 entries in all. A method's opnum must equal
     * its signature's position here, so inserting or moving one entry shifts every later index and
     * pairs methods with the wrong signature unless each affected newCall index is renumbered to
     * match. Similar names hold separate slots: _setLibrary is 16, setLibrary 59 and
     * setPendingLibrary 60.
     */
    private static final Operation[] operations = { new Operation("void _RemoteConstructor()"),
            new Operation("java.lang.Object _RemoteObject_getChild(java.lang.Object)"),
            new Operation("boolean _RemoteObject_getDebug()"), new Operation("void _RemoteObject_getInstance()"),
            new Operation("void _RemoteObject_main(java.lang.String[])"),
            new Operation("void _RemoteObject_newInstance()"), new Operation("void _RemoteObject_ping()"),
            new Operation("void _RemoteObject_remove()"),
            new Operation("void _RemoteObject_setCatalog(java.lang.String)"),
            new Operation("void _RemoteObject_setDebug(boolean)"),
            new Operation("void _RemoteObject_setReuseSingleDelegate(boolean)"),
            new Operation("void _RemoteObject_setRocforbProperties(java.util.Properties)"),
            new Operation("void _RemoteObject_setSCLHandle(int)"),
            new Operation("void _RemoteObject_setupServer(java.lang.String, int)"),
            new Operation("int _RemoteObject_stop()"),
            new Operation("com.ralnoro.collection.hlist.HListInterface _getMembers()"),
            new Operation("int _setLibrary(java.lang.String)"), new Operation("void _setTypeFilter(java.lang.String)"),
            new Operation("void addContentsChangedListener(com.ralnoro.collection.ContentsChangedListener)"),
            new Operation("void apply(com.ralnoro.util.ApplyInterface)"),
            new Operation("boolean contains(java.lang.Object)"),
            new Operation("void contentsChanged(com.ralnoro.collection.ContentsChangedEvent)"),
            new Operation("int count()"), new Operation("int countNodeChildren(int)"),
            new Operation("void disableEvents()"), new Operation("void enableEvents()"),
            new Operation("boolean equals(com.ralnoro.collection.StaticOrderedCollectionInterface)"),
            new Operation("java.lang.Object get(int)"), new Operation("com.ralnoro.visuals.IconInterface getDefaultIcon()"),
            new Operation("com.ralnoro.visuals.IconInterface getExpandedIcon()"),
            new Operation("com.ralnoro.visuals.IconInterface getExpandedSelectedIcon()"),
            new Operation("int getIndex(java.lang.Object, int)"), new Operation("java.util.Enumeration getItems()"),
            new Operation("java.util.Enumeration getItems(int, int)"), new Operation("java.lang.String getLabel(int)"),
            new Operation("int getLastIndex(java.lang.Object, int)"), new Operation("int getLevelCount()"),
            new Operation("java.lang.String getLibrary()"),
            new Operation("com.ralnoro.models.SimpleNodeInterface getNodeChild(int)"),
            new Operation("int getNodeChildCount()"),
            new Operation("com.ralnoro.models.SimpleNodeInterface getNodeChildren(int, int)[]"),
            new Operation("java.lang.String getNodeExpandedText()"), new Operation("java.lang.String getNodeText()"),
            new Operation("java.lang.String getNodeType()"), new Operation("com.ralnoro.models.NodeInterface getRoot()"),
            new Operation("java.lang.String getSASFile(int, int)"),
            new Operation("com.ralnoro.visuals.IconInterface getSelectedIcon()"),
            new Operation("java.lang.String getType(int)"), new Operation("java.lang.String getTypeFilter()"),
            new Operation("boolean isLabelDisplayed()"), new Operation("boolean isLeafNode()"),
            new Operation("boolean isSASFileDisplayed()"), new Operation("boolean isTypeDisplayed()"),
            new Operation("void removeContentsChangedListener(com.ralnoro.collection.ContentsChangedListener)"),
            new Operation("void setCatalogEntriesDisplayed(boolean)"),
            new Operation("void setDataSetColumnsDisplayed(boolean)"), new Operation("void setLabelDisplayed(boolean)"),
            new Operation("void setLeafNode(boolean)"), new Operation("void setLevelCount(int)"),
            new Operation("void setLibrary(java.lang.String)"),
            new Operation("void setPendingLibrary(java.lang.String)"),
            new Operation("void setRootText(java.lang.String)"), new Operation("void setSASFileDisplayed(boolean)"),
            new Operation("void setTypeDisplayed(boolean)"), new Operation("void setTypeFilter(java.lang.String)") };
    /**
     * Sent beside the opnum on every newCall in this class, so the receiving side can check that
     * both ends agree on the same operation set; if it does not match, the call is rejected on the
     * other side. It is a fixed constant here and nothing in this class computes or changes it.
     */
    private static final long interfaceHash = 4187753437850242414L;

    /**
     * Leaves the inherited ref unset. RemoteObject's deserialization fills ref in when a stub
     * arrives over the wire; calling any method on an instance built here without that step throws
     * NullPointerException at ref.newCall.
     */
    public _rprxRemoteDataSetListServer_Stub() {
    }

    /**
     * Binds the stub to an existing remote reference; all 65 forwarding methods go through this
     * one ref, so stubs made from equal refs reach the same server object.
     */
    public _rprxRemoteDataSetListServer_Stub(final RemoteRef remoteRef) {
        super(remoteRef);
    }

    /**
     * Slot 0, with no arguments and no result. The method declares Exception, so whatever newCall
     * or invoke throws, including an exception raised by the server method, reaches the caller
     * unwrapped rather than as UnexpectedException.
     */
    @Override
    public void _RemoteConstructor() throws Exception, RemoteException {
        // newCall must come before anything is written, because the output stream the arguments go
        // to belongs to the RemoteCall it returns.
        final RemoteCall call = ref.newCall(this, operations, 0, interfaceHash);
        // With nothing to send, invoke is called at once; it sends the request and waits until the
        // server replies or fails.
        ref.invoke(call);
        // done runs only after invoke returns normally; with no reply to read there is no finally
        // block here.
        ref.done(call);
    }

    /**
     * Slot 1. The key is sent with writeObject, so it must be serializable or an exported remote
     * object, and the server's reply comes back as a plain Object with no cast. This is the first
     * method that declares only RemoteException, so it uses the wrapping catch clauses below.
     */
    @Override
    public Object _RemoteObject_getChild(final Object key) throws RemoteException {
        try {
            final RemoteCall call = ref.newCall(this, operations, 1, interfaceHash);
            try {
                final ObjectOutput out = call.getOutputStream();
                // A null key is written as a null reference and reaches the server as null; the
                // stub does not reject it.
                out.writeObject(key);
            } catch (final IOException e) {
                // A key whose class is not serializable throws NotSerializableException, an
                // IOException, which lands here and leaves as MarshalException; invoke is never
                // reached for that call.
                throw new MarshalException("error marshalling arguments", e);
            }
            // Reading can only start after invoke returns, since invoke is what delivers the
            // request and makes the reply stream available.
            ref.invoke(call);
            Object result;
            try {
                final ObjectInput in = call.getInputStream();
                // readObject rebuilds the whole returned graph locally, so the caller gets a copy
                // of a serializable result, or a stub if the server returned an exported remote
                // object.
                result = in.readObject();
            } catch (final IOException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            } catch (final ClassNotFoundException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            } finally {
                // done sits in finally so the reference can clean up or reuse the connection even
                // when reading the reply throws.
                ref.done(call);
            }
            return result;
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final Exception e) {
            // The original exception stays available as the cause of the UnexpectedException, so a
            // caller can unwrap it.
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Slot 2. The answer is read with readBoolean, with no object framing, so the server must
     * reply with a primitive boolean; a reply that ends early raises EOFException, an IOException,
     * reported as UnmarshalException. Like slot 0, failures from newCall and invoke are not
     * wrapped because the method declares Exception.
     */
    @Override
    public boolean _RemoteObject_getDebug() throws Exception, RemoteException {
        final RemoteCall call = ref.newCall(this, operations, 2, interfaceHash);
        ref.invoke(call);
        boolean result;
        try {
            final ObjectInput in = call.getInputStream();
            // Reading a primitive cannot raise ClassNotFoundException, which is why only
            // IOException is caught here.
            result = in.readBoolean();
        } catch (final IOException e) {
            throw new UnmarshalException("error unmarshalling return", e);
        } finally {
            ref.done(call);
        }
        return result;
    }

    /**
     * Slot 3; like slot 0 it writes and reads nothing and passes any exception from newCall or
     * invoke straight to the caller.
     */
    @Override
    public void _RemoteObject_getInstance() throws Exception, RemoteException {
        final RemoteCall call = ref.newCall(this, operations, 3, interfaceHash);
        ref.invoke(call);
        ref.done(call);
    }

    /**
     * Slot 4. The whole String array is written as one object, so null travels as null, an empty
     * array as a zero-length array, and the server works on a copy; later changes to args on the
     * caller's side are not seen remotely.
     */
    @Override
    public void _RemoteObject_main(final String[] args) throws Exception, RemoteException {
        final RemoteCall call = ref.newCall(this, operations, 4, interfaceHash);
        try {
            final ObjectOutput out = call.getOutputStream();
            // An IOException here, for example from a closed connection, becomes MarshalException,
            // and invoke is skipped.
            out.writeObject(args);
        } catch (final IOException e) {
            throw new MarshalException("error marshalling arguments", e);
        }
        ref.invoke(call);
        ref.done(call);
    }

    /**
     * Slot 5; the same bare pattern as slots 0 and 3, with no arguments, no result and no
     * wrapping.
     */
    @Override
    public void _RemoteObject_newInstance() throws Exception, RemoteException {
        final RemoteCall call = ref.newCall(this, operations, 5, interfaceHash);
        ref.invoke(call);
        ref.done(call);
    }

    /**
     * Slot 6. Unlike slots 0 to 5, this declares only RemoteException: a RemoteException from
     * newCall or invoke, such as one for an unreachable server, is rethrown as is, while any other
     * checked exception is wrapped in UnexpectedException. A normal return means the call
     * completed a full round trip.
     */
    @Override
    public void _RemoteObject_ping() throws RemoteException {
        try {
            // newCall is inside the try so a RemoteException it throws while opening the call goes
            // through the same catch clauses as one from invoke.
            final RemoteCall call = ref.newCall(this, operations, 6, interfaceHash);
            ref.invoke(call);
            ref.done(call);
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Slot 7, with the same no-argument, no-result shape and the same wrapping rules as slot 6.
     */
    @Override
    public void _RemoteObject_remove() throws RemoteException {
        try {
            final RemoteCall call = ref.newCall(this, operations, 7, interfaceHash);
            ref.invoke(call);
            ref.done(call);
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Slot 8. A null catalog is written as a null reference and reaches the server as null; the
     * stub does no checking of the string.
     */
    @Override
    public void _RemoteObject_setCatalog(final String catalog) throws Exception, RemoteException {
        final RemoteCall call = ref.newCall(this, operations, 8, interfaceHash);
        try {
            final ObjectOutput out = call.getOutputStream();
            out.writeObject(catalog);
        } catch (final IOException e) {
            throw new MarshalException("error marshalling arguments", e);
        }
        ref.invoke(call);
        ref.done(call);
    }

    /**
     * Slot 9. The flag is sent as a single primitive boolean with writeBoolean, so the server must
     * read it back with readBoolean in the same position.
     */
    @Override
    public void _RemoteObject_setDebug(final boolean debug) throws Exception, RemoteException {
        final RemoteCall call = ref.newCall(this, operations, 9, interfaceHash);
        try {
            final ObjectOutput out = call.getOutputStream();
            // Primitive arguments go through writeBoolean and writeInt rather than writeObject, so
            // they are never boxed and cannot be null.
            out.writeBoolean(debug);
        } catch (final IOException e) {
            throw new MarshalException("error marshalling arguments", e);
        }
        ref.invoke(call);
        ref.done(call);
    }

    /**
     * Slot 10; another single-boolean setter. Since it declares Exception, an exception raised by
     * the server method reaches the caller unwrapped.
     */
    @Override
    public void _RemoteObject_setReuseSingleDelegate(final boolean reuse) throws Exception, RemoteException {
        final RemoteCall call = ref.newCall(this, operations, 10, interfaceHash);
        try {
            final ObjectOutput out = call.getOutputStream();
            out.writeBoolean(reuse);
        } catch (final IOException e) {
            throw new MarshalException("error marshalling arguments", e);
        }
        ref.invoke(call);
        ref.done(call);
    }

    /**
     * Slot 11. The Properties object is serialized, so the server works on its own copy: changes
     * made to the caller's Properties afterwards are not seen remotely unless this is called
     * again.
     */
    @Override
    public void _RemoteObject_setRocforbProperties(final Properties properties) throws Exception, RemoteException {
        final RemoteCall call = ref.newCall(this, operations, 11, interfaceHash);
        try {
            final ObjectOutput out = call.getOutputStream();
            // A value in the Properties that cannot be serialized makes writeObject fail here, and
            // the whole call is reported as MarshalException.
            out.writeObject(properties);
        } catch (final IOException e) {
            throw new MarshalException("error marshalling arguments", e);
        }
        ref.invoke(call);
        ref.done(call);
    }

    /**
     * Slot 12. The handle is sent as a raw four-byte int; any int value, including zero and
     * negatives, passes through without a check in the stub.
     */
    @Override
    public void _RemoteObject_setSCLHandle(final int handle) throws Exception, RemoteException {
        final RemoteCall call = ref.newCall(this, operations, 12, interfaceHash);
        try {
            final ObjectOutput out = call.getOutputStream();
            out.writeInt(handle);
        } catch (final IOException e) {
            throw new MarshalException("error marshalling arguments", e);
        }
        ref.invoke(call);
        ref.done(call);
    }

    /**
     * Slot 13, the only slot-0-to-14 method with two arguments. The stream carries positions, not
     * names, so the reading side must take host first and port second; swapping these writes would
     * misalign the two values.
     */
    @Override
    public void _RemoteObject_setupServer(final String host, final int port) throws Exception,
            RemoteException {
        final RemoteCall call = ref.newCall(this, operations, 13, interfaceHash);
        try {
            final ObjectOutput out = call.getOutputStream();
            // host goes through writeObject and may be null; port follows as a primitive int.
            out.writeObject(host);
            out.writeInt(port);
        } catch (final IOException e) {
            throw new MarshalException("error marshalling arguments", e);
        }
        ref.invoke(call);
        ref.done(call);
    }

    /**
     * Slot 14. The int reply is read with readInt after invoke; it is the only method among slots
     * 0 to 14 besides slot 2 that reads a result, and like slot 2 it does not wrap failures.
     */
    @Override
    public int _RemoteObject_stop() throws Exception, RemoteException {
        final RemoteCall call = ref.newCall(this, operations, 14, interfaceHash);
        ref.invoke(call);
        int result;
        try {
            final ObjectInput in = call.getInputStream();
            // readInt needs exactly four bytes; a shorter reply raises EOFException, which is
            // caught below and turned into UnmarshalException.
            result = in.readInt();
        } catch (final IOException e) {
            throw new UnmarshalException("error unmarshalling return", e);
        } finally {
            ref.done(call);
        }
        return result;
    }

    /**
     * Slot 15. The reply is cast to HListInterface inside the read try; a reply of another type
     * throws ClassCastException, which none of the IOException or ClassNotFoundException clauses
     * catch. The finally block still runs done, and the outer RuntimeException clause rethrows it
     * unchanged.
     */
    @Override
    public HListInterface _getMembers() throws RemoteException {
        try {
            final RemoteCall call = ref.newCall(this, operations, 15, interfaceHash);
            ref.invoke(call);
            HListInterface result;
            try {
                final ObjectInput in = call.getInputStream();
                // A null reply casts without error, so callers can receive null here.
                result = (HListInterface) in.readObject();
            } catch (final IOException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            } catch (final ClassNotFoundException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            } finally {
                ref.done(call);
            }
            return result;
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Slot 16, distinct from setLibrary at slot 59: both send one String, but this one waits for
     * and returns an int read with readInt, while slot 59 reads nothing back.
     */
    @Override
    public int _setLibrary(final String library) throws RemoteException {
        try {
            final RemoteCall call = ref.newCall(this, operations, 16, interfaceHash);
            try {
                final ObjectOutput out = call.getOutputStream();
                out.writeObject(library);
            } catch (final IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }
            ref.invoke(call);
            int result;
            try {
                final ObjectInput in = call.getInputStream();
                // The int is only read after invoke returns, so a server-side failure surfaces
                // from invoke and this read never happens.
                result = in.readInt();
            } catch (final IOException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            } finally {
                ref.done(call);
            }
            return result;
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Slot 17, distinct from setTypeFilter at slot 64. Both send a single String with writeObject
     * and read nothing; only the slot number tells the server which of the two operations to run.
     */
    @Override
    public void _setTypeFilter(final String typeFilter) throws RemoteException {
        try {
            final RemoteCall call = ref.newCall(this, operations, 17, interfaceHash);
            try {
                final ObjectOutput out = call.getOutputStream();
                out.writeObject(typeFilter);
            } catch (final IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }
            ref.invoke(call);
            ref.done(call);
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Slot 18. The listener is written as an argument: an exported remote listener travels as its
     * stub, so server callbacks can reach this side, while a plain serializable one arrives on the
     * server as a copy. A listener that is neither fails with MarshalException.
     */
    @Override
    public void addContentsChangedListener(final ContentsChangedListener listener)
            throws RemoteException {
        try {
            final RemoteCall call = ref.newCall(this, operations, 18, interfaceHash);
            try {
                final ObjectOutput out = call.getOutputStream();
                // Passing null is not rejected here; it reaches the server as null.
                out.writeObject(listener);
            } catch (final IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }
            ref.invoke(call);
            ref.done(call);
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Slot 19. The action is serialized as an argument, so unless it is an exported remote object
     * the server runs a copy of it, and changes that copy makes to its own fields are not
     * reflected in the caller's instance.
     */
    @Override
    public void apply(final ApplyInterface action) throws RemoteException {
        try {
            final RemoteCall call = ref.newCall(this, operations, 19, interfaceHash);
            try {
                final ObjectOutput out = call.getOutputStream();
                // An action whose class cannot be serialized fails here with MarshalException
                // before invoke is reached.
                out.writeObject(action);
            } catch (final IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }
            ref.invoke(call);
            ref.done(call);
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Slot 20. item is written as an object and the answer is read as a primitive boolean; a
     * non-serializable item fails with MarshalException before any request completes.
     */
    @Override
    public boolean contains(final Object item) throws RemoteException {
        try {
            final RemoteCall call = ref.newCall(this, operations, 20, interfaceHash);
            try {
                final ObjectOutput out = call.getOutputStream();
                out.writeObject(item);
            } catch (final IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }
            ref.invoke(call);
            boolean result;
            try {
                final ObjectInput in = call.getInputStream();
                // The boolean is read inside a try with finally, so done runs whether or not the
                // read succeeds.
                result = in.readBoolean();
            } catch (final IOException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            } finally {
                ref.done(call);
            }
            return result;
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Slot 21. The event is passed to the server as a serialized argument, so it must be
     * serializable and the server receives its own copy of it.
     */
    @Override
    public void contentsChanged(final ContentsChangedEvent event) throws RemoteException {
        try {
            final RemoteCall call = ref.newCall(this, operations, 21, interfaceHash);
            try {
                final ObjectOutput out = call.getOutputStream();
                out.writeObject(event);
            } catch (final IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }
            ref.invoke(call);
            ref.done(call);
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Slot 22. Each call is a separate round trip and nothing here locks the server's list. A loop
     * such as for (i = 0; i < count(); i++) get(i) over three items makes four count calls and
     * three get calls, seven round trips, and the size can change between them.
     */
    @Override
    public int count() throws RemoteException {
        try {
            final RemoteCall call = ref.newCall(this, operations, 22, interfaceHash);
            ref.invoke(call);
            int result;
            try {
                final ObjectInput in = call.getInputStream();
                // The count arrives as a primitive int; the stub does not check it for negative
                // values.
                result = in.readInt();
            } catch (final IOException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            } finally {
                ref.done(call);
            }
            return result;
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Slot 23. The index is sent as a primitive int with no range check in the stub; whether it is
     * valid is decided only by the server, and a RuntimeException raised there comes back through
     * invoke and is rethrown unchanged.
     */
    @Override
    public int countNodeChildren(final int index) throws RemoteException {
        try {
            final RemoteCall call = ref.newCall(this, operations, 23, interfaceHash);
            try {
                final ObjectOutput out = call.getOutputStream();
                // The single int argument goes out before invoke; the reply is another int read
                // after it.
                out.writeInt(index);
            } catch (final IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }
            ref.invoke(call);
            int result;
            try {
                final ObjectInput in = call.getInputStream();
                result = in.readInt();
            } catch (final IOException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            } finally {
                ref.done(call);
            }
            return result;
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Slot 24, with no arguments and no reply. The stub tracks no state, so it does not check that
     * calls to this and enableEvents at slot 25 are balanced.
     */
    @Override
    public void disableEvents() throws RemoteException {
        try {
            final RemoteCall call = ref.newCall(this, operations, 24, interfaceHash);
            ref.invoke(call);
            ref.done(call);
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Slot 25, with the same shape as slot 24; each call is forwarded on its own with nothing
     * stored on this side.
     */
    @Override
    public void enableEvents() throws RemoteException {
        try {
            final RemoteCall call = ref.newCall(this, operations, 25, interfaceHash);
            ref.invoke(call);
            ref.done(call);
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Slot 26. This overload takes a StaticOrderedCollectionInterface and is a separate method
     * from RemoteObject's equals(Object): a call whose argument has static type Object picks the
     * inherited reference comparison and makes no remote call, while one typed as the collection
     * interface goes to the server.
     */
    @Override
    public boolean equals(final StaticOrderedCollectionInterface other)
            throws RemoteException {
        try {
            final RemoteCall call = ref.newCall(this, operations, 26, interfaceHash);
            try {
                final ObjectOutput out = call.getOutputStream();
                // The other collection is serialized, or sent as a stub if it is an exported
                // remote object, so the comparison runs on whatever the server receives rather
                // than on the caller's instance.
                out.writeObject(other);
            } catch (final IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }
            ref.invoke(call);
            boolean result;
            try {
                final ObjectInput in = call.getInputStream();
                result = in.readBoolean();
            } catch (final IOException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            } finally {
                ref.done(call);
            }
            return result;
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Slot 27. The index is sent unchecked and the reply is returned as a plain Object without a
     * cast, so a null element, or a null reply for any other reason, reaches the caller as null.
     */
    @Override
    public Object get(final int index) throws RemoteException {
        try {
            final RemoteCall call = ref.newCall(this, operations, 27, interfaceHash);
            try {
                final ObjectOutput out = call.getOutputStream();
                // A negative or out-of-range index is not caught here; only the server decides
                // what such an index means.
                out.writeInt(index);
            } catch (final IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }
            ref.invoke(call);
            Object result;
            try {
                final ObjectInput in = call.getInputStream();
                // The element's class must be loadable on this side, or the read fails with
                // ClassNotFoundException and the call is reported as UnmarshalException.
                result = in.readObject();
            } catch (final IOException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            } catch (final ClassNotFoundException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            } finally {
                ref.done(call);
            }
            return result;
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Slot 28. The icon is read as an object and cast to IconInterface; a missing class on this
     * side gives UnmarshalException, and a reply of another type gives ClassCastException,
     * rethrown unchanged after done has run.
     */
    @Override
    public IconInterface getDefaultIcon() throws RemoteException {
        try {
            final RemoteCall call = ref.newCall(this, operations, 28, interfaceHash);
            ref.invoke(call);
            IconInterface result;
            try {
                final ObjectInput in = call.getInputStream();
                result = (IconInterface) in.readObject();
            } catch (final IOException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            } catch (final ClassNotFoundException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            } finally {
                ref.done(call);
            }
            return result;
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Slot 29; the same read-and-cast pattern as slot 28 with no arguments, returning the server's
     * expanded icon reference or null.
     */
    @Override
    public IconInterface getExpandedIcon() throws RemoteException {
        try {
            final RemoteCall call = ref.newCall(this, operations, 29, interfaceHash);
            ref.invoke(call);
            IconInterface result;
            try {
                final ObjectInput in = call.getInputStream();
                result = (IconInterface) in.readObject();
            } catch (final IOException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            } catch (final ClassNotFoundException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            } finally {
                ref.done(call);
            }
            return result;
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Slot 30; the same pattern as slots 28 and 29, and each call fetches the icon again rather
     * than reusing an earlier reply.
     */
    @Override
    public IconInterface getExpandedSelectedIcon() throws RemoteException {
        try {
            final RemoteCall call = ref.newCall(this, operations, 30, interfaceHash);
            ref.invoke(call);
            IconInterface result;
            try {
                final ObjectInput in = call.getInputStream();
                result = (IconInterface) in.readObject();
            } catch (final IOException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            } catch (final ClassNotFoundException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            } finally {
                ref.done(call);
            }
            return result;
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Slot 31. item is written before start, and the reading side must take them in that order.
     * The int reply is returned as the server gives it, including any value it uses to mean not
     * found.
     */
    @Override
    public int getIndex(final Object item, final int start) throws RemoteException {
        try {
            final RemoteCall call = ref.newCall(this, operations, 31, interfaceHash);
            try {
                final ObjectOutput out = call.getOutputStream();
                // item goes through writeObject and may be null; start is a primitive int written
                // right after it on the same stream.
                out.writeObject(item);
                out.writeInt(start);
            } catch (final IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }
            ref.invoke(call);
            int result;
            try {
                final ObjectInput in = call.getInputStream();
                result = in.readInt();
            } catch (final IOException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            } finally {
                ref.done(call);
            }
            return result;
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Slot 32. The Enumeration is read as one object and cast; a null reply casts cleanly and is
     * returned as null, while an object that is not an Enumeration throws ClassCastException after
     * done has run.
     */
    @Override
    public Enumeration getItems() throws RemoteException {
        try {
            final RemoteCall call = ref.newCall(this, operations, 32, interfaceHash);
            ref.invoke(call);
            Enumeration result;
            try {
                final ObjectInput in = call.getInputStream();
                // The cast needs the reply's runtime class to implement java.util.Enumeration, so
                // an element list sent in another form fails here.
                result = (Enumeration) in.readObject();
            } catch (final IOException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            } catch (final ClassNotFoundException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            } finally {
                ref.done(call);
            }
            return result;
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Slot 33, the two-int overload of getItems at slot 32. start is written before end, and the
     * stub does not check that start is at most end or that either is in range.
     */
    @Override
    public Enumeration getItems(final int start, final int end) throws RemoteException {
        try {
            final RemoteCall call = ref.newCall(this, operations, 33, interfaceHash);
            try {
                final ObjectOutput out = call.getOutputStream();
                out.writeInt(start);
                // Swapping these two writes would swap the bounds the server reads, since the
                // stream carries positions only.
                out.writeInt(end);
            } catch (final IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }
            ref.invoke(call);
            Enumeration result;
            try {
                final ObjectInput in = call.getInputStream();
                result = (Enumeration) in.readObject();
            } catch (final IOException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            } catch (final ClassNotFoundException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            } finally {
                ref.done(call);
            }
            return result;
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Slot 34. The index is sent unchecked and the reply is cast to String; a null label casts
     * cleanly and is returned as null.
     */
    @Override
    public String getLabel(final int index) throws RemoteException {
        try {
            final RemoteCall call = ref.newCall(this, operations, 34, interfaceHash);
            try {
                final ObjectOutput out = call.getOutputStream();
                out.writeInt(index);
            } catch (final IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }
            ref.invoke(call);
            String result;
            try {
                final ObjectInput in = call.getInputStream();
                // A reply that is not a String throws ClassCastException inside the try, so
                // finally still runs done before the outer clause rethrows it.
                result = (String) in.readObject();
            } catch (final IOException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            } catch (final ClassNotFoundException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            } finally {
                ref.done(call);
            }
            return result;
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Slot 35, with the same argument layout as getIndex at slot 31: item first, then start, and
     * an int reply read after invoke.
     */
    @Override
    public int getLastIndex(final Object item, final int start) throws RemoteException {
        try {
            final RemoteCall call = ref.newCall(this, operations, 35, interfaceHash);
            try {
                final ObjectOutput out = call.getOutputStream();
                out.writeObject(item);
                out.writeInt(start);
            } catch (final IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }
            ref.invoke(call);
            int result;
            try {
                final ObjectInput in = call.getInputStream();
                result = in.readInt();
            } catch (final IOException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            } finally {
                ref.done(call);
            }
            return result;
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Slot 36, paired with setLevelCount at slot 58. The count is fetched from the server on each
     * call, since the stub caches nothing.
     */
    @Override
    public int getLevelCount() throws RemoteException {
        try {
            final RemoteCall call = ref.newCall(this, operations, 36, interfaceHash);
            ref.invoke(call);
            int result;
            try {
                final ObjectInput in = call.getInputStream();
                result = in.readInt();
            } catch (final IOException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            } finally {
                ref.done(call);
            }
            return result;
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Slot 37, which reads a String. It is the getter for what setLibrary (slot 59) and
     * _setLibrary (slot 16) send; the stub itself stores none of these values.
     */
    @Override
    public String getLibrary() throws RemoteException {
        try {
            final RemoteCall call = ref.newCall(this, operations, 37, interfaceHash);
            ref.invoke(call);
            String result;
            try {
                final ObjectInput in = call.getInputStream();
                result = (String) in.readObject();
            } catch (final IOException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            } catch (final ClassNotFoundException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            } finally {
                ref.done(call);
            }
            return result;
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Slot 38. The index is sent as an int and the reply is cast to SimpleNodeInterface; the node
     * is rebuilt locally, so it is a copy unless the server returns an exported remote object, in
     * which case a stub arrives.
     */
    @Override
    public SimpleNodeInterface getNodeChild(final int index) throws RemoteException {
        try {
            final RemoteCall call = ref.newCall(this, operations, 38, interfaceHash);
            try {
                final ObjectOutput out = call.getOutputStream();
                out.writeInt(index);
            } catch (final IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }
            ref.invoke(call);
            SimpleNodeInterface result;
            try {
                final ObjectInput in = call.getInputStream();
                result = (SimpleNodeInterface) in.readObject();
            } catch (final IOException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            } catch (final ClassNotFoundException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            } finally {
                ref.done(call);
            }
            return result;
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Slot 39, a no-argument int read; like count at slot 22, the value can be stale by the time a
     * later call uses it.
     */
    @Override
    public int getNodeChildCount() throws RemoteException {
        try {
            final RemoteCall call = ref.newCall(this, operations, 39, interfaceHash);
            ref.invoke(call);
            int result;
            try {
                final ObjectInput in = call.getInputStream();
                result = in.readInt();
            } catch (final IOException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            } finally {
                ref.done(call);
            }
            return result;
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Slot 40. start is written before end. The reply is cast to SimpleNodeInterface[], which
     * needs the array's runtime component type to be SimpleNodeInterface or a subtype: an Object[]
     * holding nodes fails the cast with ClassCastException even if each element is a node.
     */
    @Override
    public SimpleNodeInterface[] getNodeChildren(final int start, final int end) throws RemoteException {
        try {
            final RemoteCall call = ref.newCall(this, operations, 40, interfaceHash);
            try {
                final ObjectOutput out = call.getOutputStream();
                out.writeInt(start);
                out.writeInt(end);
            } catch (final IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }
            ref.invoke(call);
            SimpleNodeInterface[] result;
            try {
                final ObjectInput in = call.getInputStream();
                // A null reply casts to a null array, so callers must handle null as well as an
                // empty array.
                result = (SimpleNodeInterface[]) in.readObject();
            } catch (final IOException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            } catch (final ClassNotFoundException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            } finally {
                ref.done(call);
            }
            return result;
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Slot 41; a no-argument call returning a String cast from the reply, or null if the server
     * sends null.
     */
    @Override
    public String getNodeExpandedText() throws RemoteException {
        try {
            final RemoteCall call = ref.newCall(this, operations, 41, interfaceHash);
            ref.invoke(call);
            String result;
            try {
                final ObjectInput in = call.getInputStream();
                result = (String) in.readObject();
            } catch (final IOException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            } catch (final ClassNotFoundException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            } finally {
                ref.done(call);
            }
            return result;
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Slot 42; the same String-returning pattern as slot 41 under a different opnum.
     */
    @Override
    public String getNodeText() throws RemoteException {
        try {
            final RemoteCall call = ref.newCall(this, operations, 42, interfaceHash);
            ref.invoke(call);
            String result;
            try {
                final ObjectInput in = call.getInputStream();
                result = (String) in.readObject();
            } catch (final IOException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            } catch (final ClassNotFoundException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            } finally {
                ref.done(call);
            }
            return result;
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Slot 43; the same String-returning pattern as slots 41 and 42.
     */
    @Override
    public String getNodeType() throws RemoteException {
        try {
            final RemoteCall call = ref.newCall(this, operations, 43, interfaceHash);
            ref.invoke(call);
            String result;
            try {
                final ObjectInput in = call.getInputStream();
                result = (String) in.readObject();
            } catch (final IOException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            } catch (final ClassNotFoundException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            } finally {
                ref.done(call);
            }
            return result;
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Slot 44. The reply is cast to NodeInterface rather than SimpleNodeInterface, so a server
     * object that implements only the simple node type fails here with ClassCastException.
     */
    @Override
    public NodeInterface getRoot() throws RemoteException {
        try {
            final RemoteCall call = ref.newCall(this, operations, 44, interfaceHash);
            ref.invoke(call);
            NodeInterface result;
            try {
                final ObjectInput in = call.getInputStream();
                result = (NodeInterface) in.readObject();
            } catch (final IOException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            } catch (final ClassNotFoundException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            } finally {
                ref.done(call);
            }
            return result;
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Slot 45. index is written before level, both as primitive ints, and the String reply is cast
     * after invoke. Swapping the two writes would make the server read the level as the index.
     */
    @Override
    public String getSASFile(final int index, final int level) throws RemoteException {
        try {
            final RemoteCall call = ref.newCall(this, operations, 45, interfaceHash);
            try {
                final ObjectOutput out = call.getOutputStream();
                // Neither int is range-checked here; negative values are sent as they are.
                out.writeInt(index);
                out.writeInt(level);
            } catch (final IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }
            ref.invoke(call);
            String result;
            try {
                final ObjectInput in = call.getInputStream();
                result = (String) in.readObject();
            } catch (final IOException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            } catch (final ClassNotFoundException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            } finally {
                ref.done(call);
            }
            return result;
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Slot 46; the same icon read-and-cast pattern as slots 28 to 30, completing the four icon
     * getters.
     */
    @Override
    public IconInterface getSelectedIcon() throws RemoteException {
        try {
            final RemoteCall call = ref.newCall(this, operations, 46, interfaceHash);
            ref.invoke(call);
            IconInterface result;
            try {
                final ObjectInput in = call.getInputStream();
                result = (IconInterface) in.readObject();
            } catch (final IOException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            } catch (final ClassNotFoundException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            } finally {
                ref.done(call);
            }
            return result;
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Slot 47. The index goes out as an int and the reply is cast to String; no range check
     * happens in the stub.
     */
    @Override
    public String getType(final int index) throws RemoteException {
        try {
            final RemoteCall call = ref.newCall(this, operations, 47, interfaceHash);
            try {
                final ObjectOutput out = call.getOutputStream();
                out.writeInt(index);
            } catch (final IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }
            ref.invoke(call);
            String result;
            try {
                final ObjectInput in = call.getInputStream();
                result = (String) in.readObject();
            } catch (final IOException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            } catch (final ClassNotFoundException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            } finally {
                ref.done(call);
            }
            return result;
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Slot 48. It returns the filter as a String fetched from the server; setTypeFilter at slot 64
     * and _setTypeFilter at slot 17 both send one.
     */
    @Override
    public String getTypeFilter() throws RemoteException {
        try {
            final RemoteCall call = ref.newCall(this, operations, 48, interfaceHash);
            ref.invoke(call);
            String result;
            try {
                final ObjectInput in = call.getInputStream();
                result = (String) in.readObject();
            } catch (final IOException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            } catch (final ClassNotFoundException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            } finally {
                ref.done(call);
            }
            return result;
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Slot 49. The flag is read with readBoolean, so the server must reply with a primitive
     * boolean, not a boxed Boolean object.
     */
    @Override
    public boolean isLabelDisplayed() throws RemoteException {
        try {
            final RemoteCall call = ref.newCall(this, operations, 49, interfaceHash);
            ref.invoke(call);
            boolean result;
            try {
                final ObjectInput in = call.getInputStream();
                result = in.readBoolean();
            } catch (final IOException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            } finally {
                ref.done(call);
            }
            return result;
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Slot 50, paired with setLeafNode at slot 57; the value is read from the server each time.
     */
    @Override
    public boolean isLeafNode() throws RemoteException {
        try {
            final RemoteCall call = ref.newCall(this, operations, 50, interfaceHash);
            ref.invoke(call);
            boolean result;
            try {
                final ObjectInput in = call.getInputStream();
                result = in.readBoolean();
            } catch (final IOException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            } finally {
                ref.done(call);
            }
            return result;
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Slot 51, paired with setSASFileDisplayed at slot 62.
     */
    @Override
    public boolean isSASFileDisplayed() throws RemoteException {
        try {
            final RemoteCall call = ref.newCall(this, operations, 51, interfaceHash);
            ref.invoke(call);
            boolean result;
            try {
                final ObjectInput in = call.getInputStream();
                result = in.readBoolean();
            } catch (final IOException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            } finally {
                ref.done(call);
            }
            return result;
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Slot 52, paired with setTypeDisplayed at slot 63.
     */
    @Override
    public boolean isTypeDisplayed() throws RemoteException {
        try {
            final RemoteCall call = ref.newCall(this, operations, 52, interfaceHash);
            ref.invoke(call);
            boolean result;
            try {
                final ObjectInput in = call.getInputStream();
                result = in.readBoolean();
            } catch (final IOException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            } finally {
                ref.done(call);
            }
            return result;
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Slot 53. The listener is marshalled the same way as in addContentsChangedListener at slot
     * 18. Whether the server finds a match depends on how it compares what it receives, because a
     * serializable non-remote listener arrives as a new copy.
     */
    @Override
    public void removeContentsChangedListener(final ContentsChangedListener listener)
            throws RemoteException {
        try {
            final RemoteCall call = ref.newCall(this, operations, 53, interfaceHash);
            try {
                final ObjectOutput out = call.getOutputStream();
                out.writeObject(listener);
            } catch (final IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }
            ref.invoke(call);
            ref.done(call);
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Slot 54. The flag is sent as a primitive boolean and nothing is read back; a normal return
     * only means the server method completed.
     */
    @Override
    public void setCatalogEntriesDisplayed(final boolean displayed) throws RemoteException {
        try {
            final RemoteCall call = ref.newCall(this, operations, 54, interfaceHash);
            try {
                final ObjectOutput out = call.getOutputStream();
                out.writeBoolean(displayed);
            } catch (final IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }
            ref.invoke(call);
            ref.done(call);
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Slot 55; another single-boolean setter with no reply.
     */
    @Override
    public void setDataSetColumnsDisplayed(final boolean displayed) throws RemoteException {
        try {
            final RemoteCall call = ref.newCall(this, operations, 55, interfaceHash);
            try {
                final ObjectOutput out = call.getOutputStream();
                out.writeBoolean(displayed);
            } catch (final IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }
            ref.invoke(call);
            ref.done(call);
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Slot 56; the setter side of isLabelDisplayed at slot 49.
     */
    @Override
    public void setLabelDisplayed(final boolean displayed) throws RemoteException {
        try {
            final RemoteCall call = ref.newCall(this, operations, 56, interfaceHash);
            try {
                final ObjectOutput out = call.getOutputStream();
                out.writeBoolean(displayed);
            } catch (final IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }
            ref.invoke(call);
            ref.done(call);
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Slot 57; the setter side of isLeafNode at slot 50.
     */
    @Override
    public void setLeafNode(final boolean leaf) throws RemoteException {
        try {
            final RemoteCall call = ref.newCall(this, operations, 57, interfaceHash);
            try {
                final ObjectOutput out = call.getOutputStream();
                out.writeBoolean(leaf);
            } catch (final IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }
            ref.invoke(call);
            ref.done(call);
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Slot 58. Any int, including zero or negatives, is forwarded unchecked; getLevelCount at slot
     * 36 reads the server's value back.
     */
    @Override
    public void setLevelCount(final int levelCount) throws RemoteException {
        try {
            final RemoteCall call = ref.newCall(this, operations, 58, interfaceHash);
            try {
                final ObjectOutput out = call.getOutputStream();
                out.writeInt(levelCount);
            } catch (final IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }
            ref.invoke(call);
            ref.done(call);
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Slot 59. It sends the library name and reads nothing back, unlike _setLibrary at slot 16,
     * which returns an int.
     */
    @Override
    public void setLibrary(final String library) throws RemoteException {
        try {
            final RemoteCall call = ref.newCall(this, operations, 59, interfaceHash);
            try {
                final ObjectOutput out = call.getOutputStream();
                out.writeObject(library);
            } catch (final IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }
            ref.invoke(call);
            ref.done(call);
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Slot 60, with the same single-String shape as slot 59; only the opnum distinguishes the two
     * calls on the wire.
     */
    @Override
    public void setPendingLibrary(final String library) throws RemoteException {
        try {
            final RemoteCall call = ref.newCall(this, operations, 60, interfaceHash);
            try {
                final ObjectOutput out = call.getOutputStream();
                out.writeObject(library);
            } catch (final IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }
            ref.invoke(call);
            ref.done(call);
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Slot 61. The text is sent with writeObject, so a null value reaches the server as null.
     */
    @Override
    public void setRootText(final String text) throws RemoteException {
        try {
            final RemoteCall call = ref.newCall(this, operations, 61, interfaceHash);
            try {
                final ObjectOutput out = call.getOutputStream();
                out.writeObject(text);
            } catch (final IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }
            ref.invoke(call);
            ref.done(call);
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Slot 62; the setter side of isSASFileDisplayed at slot 51.
     */
    @Override
    public void setSASFileDisplayed(final boolean displayed) throws RemoteException {
        try {
            final RemoteCall call = ref.newCall(this, operations, 62, interfaceHash);
            try {
                final ObjectOutput out = call.getOutputStream();
                out.writeBoolean(displayed);
            } catch (final IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }
            ref.invoke(call);
            ref.done(call);
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Slot 63; the setter side of isTypeDisplayed at slot 52.
     */
    @Override
    public void setTypeDisplayed(final boolean displayed) throws RemoteException {
        try {
            final RemoteCall call = ref.newCall(this, operations, 63, interfaceHash);
            try {
                final ObjectOutput out = call.getOutputStream();
                out.writeBoolean(displayed);
            } catch (final IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }
            ref.invoke(call);
            ref.done(call);
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Slot 64, the last entry in the operations table. It sends one String like _setTypeFilter at
     * slot 17 but is a separate operation; getTypeFilter at slot 48 reads the value back.
     */
    @Override
    public void setTypeFilter(final String typeFilter) throws RemoteException {
        try {
            final RemoteCall call = ref.newCall(this, operations, 64, interfaceHash);
            try {
                final ObjectOutput out = call.getOutputStream();
                out.writeObject(typeFilter);
            } catch (final IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }
            ref.invoke(call);
            ref.done(call);
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
}
