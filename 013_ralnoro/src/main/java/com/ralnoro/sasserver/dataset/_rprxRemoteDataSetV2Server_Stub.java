package com.ralnoro.sasserver.dataset;

import com.ralnoro.collection.ContentsChangedEvent;
import com.ralnoro.collection.ContentsChangedListener;
import com.ralnoro.collection.StaticOrderedCollectionInterface;
import com.ralnoro.collection.hlist.HListInterface;
import com.ralnoro.models.BufferHints;
import com.ralnoro.models.NodeInterface;
import com.ralnoro.models.SimpleNodeInterface;
import com.ralnoro.rmi.RMIBaseInterface;
import com.ralnoro.rmi.RocfORBReferenceObjectInterface;
import com.ralnoro.rmi.RocfORBTreeInterface;
import com.ralnoro.table.SortException;
import com.ralnoro.table.TableException;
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
 * A final stub implementing the remote data-set interface plus four other interfaces; every
 * interface method it overrides is forwarded as a remote call, and none is answered locally.
 */
public final class _rprxRemoteDataSetV2Server_Stub extends RemoteStub implements _rprxRemoteDataSetV2, RMIBaseInterface, RocfORBTreeInterface, RocfORBReferenceObjectInterface, Remote
{
    /**
     * Indexed by the operation number each method passes to newCall: entry 0 is "void
     * _RemoteConstructor()" and entry 160 is "void useBufferHints(BufferHints)". Entries are in
     * ascending character order of method name, so "_setWhere" at 37 sits just before "addColumn"
     * at 38 because '_' sorts before lowercase letters. Inserting or removing an entry shifts
     * every later position, so each method from that point on would then name the wrong remote
     * operation.
     */
    private static final Operation[] operations;
    /**
     * The long value each method passes as the hash argument of RemoteRef.newCall, next to the
     * operations table and an index into it; the methods write the same value as a literal, so an
     * edit has to cover this field and every call site together.
     */
    private static final long interfaceHash = 4753064342841815448L;
    
    static {
        // Built once at class initialization, before any instance can issue a call. Each Operation
        // only carries its signature text; the methods refer to entries purely by position, never
        // by looking up that text.
        operations = new Operation[] { new Operation("void _RemoteConstructor()"), new Operation("java.lang.Object _RemoteObject_getChild(java.lang.Object)"), new Operation("boolean _RemoteObject_getDebug()"), new Operation("void _RemoteObject_getInstance()"), new Operation("void _RemoteObject_main(java.lang.String[])"), new Operation("void _RemoteObject_newInstance()"), new Operation("void _RemoteObject_ping()"), new Operation("void _RemoteObject_remove()"), new Operation("void _RemoteObject_setCatalog(java.lang.String)"), new Operation("void _RemoteObject_setDebug(boolean)"), new Operation("void _RemoteObject_setReuseSingleDelegate(boolean)"), new Operation("void _RemoteObject_setRocforbProperties(java.util.Properties)"), new Operation("void _RemoteObject_setSCLHandle(int)"), new Operation("void _RemoteObject_setupServer(java.lang.String, int)"), new Operation("int _RemoteObject_stop()"), new Operation("int _addRow(com.ralnoro.collection.hlist.HListInterface, com.ralnoro.collection.hlist.HListInterface)"), new Operation("int _close()"), new Operation("void _commitRow()"), new Operation("int _countRows(int)"), new Operation("int _deleteRow(int)"), new Operation("com.ralnoro.collection.hlist.HListInterface _finfo()"), new Operation("com.ralnoro.collection.hlist.HListInterface _fopen(java.lang.String, java.lang.String)"), new Operation("com.ralnoro.collection.hlist.HListInterface _formatValues(java.lang.String, com.ralnoro.collection.hlist.HListInterface)"), new Operation("com.ralnoro.collection.hlist.HListInterface _getColumnAttributes(int)"), new Operation("int _getColumnCount()"), new Operation("com.ralnoro.collection.hlist.HListInterface _getFormattedRows(int, int)"), new Operation("com.ralnoro.collection.hlist.HListInterface _getMembers()"), new Operation("com.ralnoro.collection.hlist.HListInterface _getPartialFormattedRows(int, int)"), new Operation("com.ralnoro.collection.hlist.HListInterface _getPartialRows(int, int)"), new Operation("int _getRowCount()"), new Operation("com.ralnoro.collection.hlist.HListInterface _getRows(int, int)"), new Operation("int _setDataSet(java.lang.String, java.lang.String)"), new Operation("void _setDisplayedColumns(com.ralnoro.collection.hlist.HListInterface)"), new Operation("int _setEntry(java.lang.String)"), new Operation("int _setFormattedRow(int, com.ralnoro.collection.hlist.HListInterface, com.ralnoro.collection.hlist.HListInterface)"), new Operation("int _setRow(int, com.ralnoro.collection.hlist.HListInterface, com.ralnoro.collection.hlist.HListInterface)"), new Operation("int _setSource(java.lang.String)"), new Operation("void _setWhere(com.ralnoro.collection.hlist.HListInterface)"), new Operation("void addColumn(int, java.lang.Class, java.lang.Object)"), new Operation("void addContentsChangedListener(com.ralnoro.collection.ContentsChangedListener)"), new Operation("void addRow(int)"), new Operation("void addRow(int, java.lang.Object[])"), new Operation("void apply(com.ralnoro.util.ApplyInterface)"), new Operation("void close()"), new Operation("void commitRow()"), new Operation("boolean contains(java.lang.Object)"), new Operation("void contentsChanged(com.ralnoro.collection.ContentsChangedEvent)"), new Operation("int count()"), new Operation("int countColumns(int)"), new Operation("int countNodeChildren(int)"), new Operation("int countRows(int)"), new Operation("void deleteColumn(int)"), new Operation("void deleteRow(int)"), new Operation("void disableEvents()"), new Operation("void enableEvents()"), new Operation("void enableEventsSilently(boolean)"), new Operation("boolean equals(com.ralnoro.collection.StaticOrderedCollectionInterface)"), new Operation("java.lang.String formatValues(int, java.lang.Object[])[]"), new Operation("java.lang.Object get(int)"), new Operation("int getBufferBlocks()"), new Operation("int getBufferSize()"), new Operation("java.lang.Object getCell(int, int)"), new Operation("java.lang.Class getCellClass(int, int)"), new Operation("java.lang.Class getCellClasses(int, int, int, int)[][]"), new Operation("java.lang.Object getCells(int, int, int, int)[][]"), new Operation("java.lang.Object getColumn(int)[]"), new Operation("java.lang.Class getColumnClass(int)"), new Operation("java.lang.Class getColumnClasses(int, int)[]"), new Operation("int getColumnCount()"), new Operation("java.lang.Object getColumnDefaultValue(int)"), new Operation("java.lang.Object getColumnDefaultValues(int, int)[]"), new Operation("int getColumnIndex(java.lang.String)"), new Operation("java.lang.Object getColumnInfo(int, java.lang.String)"), new Operation("java.lang.String getColumnInfoNames()[]"), new Operation("java.lang.String getColumnInfoUsed()"), new Operation("java.lang.Object getColumnLabel(int)"), new Operation("java.lang.Object getColumnLabels(int, int)[]"), new Operation("java.lang.String getDataSet()"), new Operation("java.lang.String getDataSetName()"), new Operation("java.lang.String getDataSetOptions()"), new Operation("com.ralnoro.visuals.IconInterface getDefaultIcon()"), new Operation("java.lang.String getDisplayedColumns()[]"), new Operation("java.lang.String getEntry()"), new Operation("com.ralnoro.visuals.IconInterface getExpandedIcon()"), new Operation("com.ralnoro.visuals.IconInterface getExpandedSelectedIcon()"), new Operation("java.lang.String getFormattedCell(int, int)"), new Operation("java.lang.String getFormattedCells(int, int, int, int)[][]"), new Operation("java.lang.String getFormattedColumn(int)[]"), new Operation("java.lang.String getFormattedRow(int)[]"), new Operation("int getIndex(java.lang.Object, int)"), new Operation("int getIndexColumn()"), new Operation("java.util.Enumeration getItems()"), new Operation("java.util.Enumeration getItems(int, int)"), new Operation("int getLastIndex(java.lang.Object, int)"), new Operation("int getLevelColumn()"), new Operation("com.ralnoro.models.SimpleNodeInterface getNodeChild(int)"), new Operation("int getNodeChildCount()"), new Operation("com.ralnoro.models.SimpleNodeInterface getNodeChildren(int, int)[]"), new Operation("java.lang.String getNodeExpandedText()"), new Operation("java.lang.String getNodeText()"), new Operation("java.lang.String getNodeType()"), new Operation("com.ralnoro.models.NodeInterface getRoot()"), new Operation("java.lang.String getRootText()"), new Operation("java.lang.Object getRow(int)[]"), new Operation("int getRowCount()"), new Operation("java.lang.Object getRowLabel(int)"), new Operation("java.lang.Object getRowLabels(int, int)[]"), new Operation("com.ralnoro.visuals.IconInterface getSelectedIcon()"), new Operation("java.lang.String getSortedColumns()[]"), new Operation("int getSortedDirections()[]"), new Operation("java.lang.String getSource()"), new Operation("int getTextColumn()"), new Operation("java.lang.String getWhere()"), new Operation("boolean isCellsModifiable()"), new Operation("boolean isColumnLabelsSupported()"), new Operation("boolean isColumnSortable(java.lang.String)"), new Operation("boolean isColumnsDeletable()"), new Operation("boolean isColumnsExtendable()"), new Operation("boolean isColumnsInsertable()"), new Operation("boolean isColumnsLabelSupported()"), new Operation("boolean isColumnsRedefinable()"), new Operation("boolean isLeafNode()"), new Operation("boolean isMultipleColumnUpdateSupported()"), new Operation("boolean isMultipleRowUpdateSupported()"), new Operation("boolean isReadOnly()"), new Operation("boolean isRowLabelsSupported()"), new Operation("boolean isRowsDeletable()"), new Operation("boolean isRowsExtendable()"), new Operation("boolean isRowsInsertable()"), new Operation("boolean isRowsLabelSupported()"), new Operation("boolean isSortAllowed()"), new Operation("void refresh()"), new Operation("void removeContentsChangedListener(com.ralnoro.collection.ContentsChangedListener)"), new Operation("void setBufferBlocks(int)"), new Operation("void setBufferSize(int)"), new Operation("void setCell(int, int, java.lang.Object)"), new Operation("void setCells(int, int, int, int, java.lang.Object[][])"), new Operation("void setColumn(int, java.lang.Object[])"), new Operation("void setColumnClass(int, java.lang.Class)"), new Operation("void setColumnDefaultValue(int, java.lang.Object)"), new Operation("void setColumnInfoUsed(java.lang.String)"), new Operation("void setDataSet(java.lang.String)"), new Operation("void setDisplayedColumns(java.lang.String[])"), new Operation("void setEntry(java.lang.String)"), new Operation("void setFormattedCell(int, int, java.lang.String)"), new Operation("void setFormattedCells(int, int, int, int, java.lang.String[][])"), new Operation("void setFormattedColumn(int, java.lang.String[])"), new Operation("void setFormattedRow(int, java.lang.String[])"), new Operation("void setIndexColumn(int)"), new Operation("void setLeafNode(boolean)"), new Operation("void setLevelColumn(int)"), new Operation("void setPendingDataSet(java.lang.String)"), new Operation("void setReadOnly(boolean)"), new Operation("void setRootText(java.lang.String)"), new Operation("void setRow(int, java.lang.Object[])"), new Operation("void setSortAllowed(boolean)"), new Operation("void setSource(java.lang.String)"), new Operation("void setTextColumn(int)"), new Operation("void setWhere(java.lang.String)"), new Operation("void sort(java.lang.String[], int[])"), new Operation("void useBufferHints(com.ralnoro.models.BufferHints)") };
    }
    
    /**
     * Leaves the inherited ref unset, so an instance made this way cannot place calls until ref is
     * filled in, as RemoteObject's own deserialization does when a stub is read from a stream.
     */
    public _rprxRemoteDataSetV2Server_Stub() {
    }
    
    /**
     * Binds the stub to the given remote reference, which RemoteObject keeps in the protected
     * field ref; every method below creates, sends and finishes its calls through it.
     */
    public _rprxRemoteDataSetV2Server_Stub(final RemoteRef ref) {
        super(ref);
    }
    
    /**
     * Operation 0, "void _RemoteConstructor()": sends no arguments and reads no result. Because
     * the throws clause lists Exception, nothing is caught here, so a failure in newCall or invoke
     * reaches the caller with its original type rather than wrapped in UnexpectedException.
     */
    @Override
    public void _RemoteConstructor() throws Exception, RemoteException {
        // Operation number 0 picks the first table entry; newCall opens the call and prepares its
        // output stream before anything is written.
        final RemoteCall call = this.ref.newCall(this, _rprxRemoteDataSetV2Server_Stub.operations, 0, 4753064342841815448L);
        // invoke sends the call and blocks until the reply arrives; an exception thrown by the
        // remote method is rethrown from here, before any result would be read.
        this.ref.invoke(call);
        // done lets the reference clean up or reuse the connection; with no result to read it
        // follows invoke directly.
        this.ref.done(call);
    }
    
    /**
     * Operation 1. Shows the full pattern that most methods below follow: newCall, marshal
     * arguments, invoke, unmarshal the result, done in a finally block, and an outer translation
     * of exceptions. The argument goes through writeObject, so it must be serializable or an
     * exported remote object, and the returned Object is handed back without a cast.
     */
    @Override
    public Object _RemoteObject_getChild(final Object object) throws RemoteException {
        try {
            final RemoteCall call = this.ref.newCall(this, _rprxRemoteDataSetV2Server_Stub.operations, 1, 4753064342841815448L);
            // An IOException while writing becomes MarshalException, a RemoteException subtype,
            // which the outer RemoteException clause then rethrows as it is.
            try {
                final ObjectOutput out = call.getOutputStream();
                out.writeObject(object);
            }
            catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }
            // Placed after the marshalling block so that invoke only runs once all arguments are
            // written; a marshalling failure leaves the method before the call is sent.
            this.ref.invoke(call);
            try {
                final ObjectInput in = call.getInputStream();
                // readObject can fail with IOException or ClassNotFoundException (reply class not
                // loadable here); both are reported as UnmarshalException with the original as
                // cause.
                final Object result = in.readObject();
                return result;
            }
            catch (IOException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            }
            catch (ClassNotFoundException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            }
            finally {
                // Runs whether the read succeeds or throws, so the call is released in every case
                // once invoke has returned.
                this.ref.done(call);
            }
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Operation 2 returns a primitive boolean, read with readBoolean rather than readObject, so
     * only IOException can arise while reading and there is no ClassNotFoundException branch.
     * There is no outer wrapper, so any exception from newCall or invoke propagates as thrown.
     */
    @Override
    public boolean _RemoteObject_getDebug() throws Exception, RemoteException {
        final RemoteCall call = this.ref.newCall(this, _rprxRemoteDataSetV2Server_Stub.operations, 2, 4753064342841815448L);
        this.ref.invoke(call);
        try {
            final ObjectInput in = call.getInputStream();
            // readBoolean consumes exactly one byte of the reply and treats zero as false and any
            // other value as true.
            final boolean result = in.readBoolean();
            return result;
        }
        catch (IOException e) {
            throw new UnmarshalException("error unmarshalling return", e);
        }
        finally {
            this.ref.done(call);
        }
    }
    
    /**
     * Operation 3, with no arguments and no result. Like the other methods declaring Exception it
     * runs newCall, invoke and done in sequence and does no exception translation of its own.
     */
    @Override
    public void _RemoteObject_getInstance() throws Exception, RemoteException {
        final RemoteCall call = this.ref.newCall(this, _rprxRemoteDataSetV2Server_Stub.operations, 3, 4753064342841815448L);
        this.ref.invoke(call);
        this.ref.done(call);
    }
    
    /**
     * Operation 4. The String array goes out as one object through writeObject, so a null array
     * travels as null and element order is kept; a write failure becomes MarshalException and
     * invoke is then never reached.
     */
    @Override
    public void _RemoteObject_main(final String[] args) throws Exception, RemoteException {
        final RemoteCall call = this.ref.newCall(this, _rprxRemoteDataSetV2Server_Stub.operations, 4, 4753064342841815448L);
        try {
            final ObjectOutput out = call.getOutputStream();
            // The whole array is one serialized object, not a count followed by elements, so the
            // receiving side reads it back with a single readObject.
            out.writeObject(args);
        }
        catch (IOException e) {
            throw new MarshalException("error marshalling arguments", e);
        }
        this.ref.invoke(call);
        this.ref.done(call);
    }
    
    /**
     * Operation 5, void and argument-free. Since the method declares Exception, callers must
     * handle checked exceptions themselves; none are wrapped here.
     */
    @Override
    public void _RemoteObject_newInstance() throws Exception, RemoteException {
        final RemoteCall call = this.ref.newCall(this, _rprxRemoteDataSetV2Server_Stub.operations, 5, 4753064342841815448L);
        this.ref.invoke(call);
        this.ref.done(call);
    }
    
    /**
     * Operation 6. Although nothing is sent or read, this method declares only RemoteException, so
     * it carries the outer translation: checked exceptions that are not RemoteException leave as
     * UnexpectedException, and newCall sits inside the try so its failures are covered too.
     */
    @Override
    public void _RemoteObject_ping() throws RemoteException {
        try {
            final RemoteCall call = this.ref.newCall(this, _rprxRemoteDataSetV2Server_Stub.operations, 6, 4753064342841815448L);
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
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Operation 7, void with no arguments, using the same outer translation as operation 6:
     * runtime and remote exceptions unchanged, other checked ones wrapped in UnexpectedException.
     */
    @Override
    public void _RemoteObject_remove() throws RemoteException {
        try {
            final RemoteCall call = this.ref.newCall(this, _rprxRemoteDataSetV2Server_Stub.operations, 7, 4753064342841815448L);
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
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Operation 8 sends one String via writeObject; serialization accepts null, so a null catalog
     * is delivered as null rather than rejected here. The declared Exception lets checked
     * exceptions reach the caller unwrapped.
     */
    @Override
    public void _RemoteObject_setCatalog(final String catalog) throws Exception, RemoteException {
        final RemoteCall call = this.ref.newCall(this, _rprxRemoteDataSetV2Server_Stub.operations, 8, 4753064342841815448L);
        try {
            final ObjectOutput out = call.getOutputStream();
            out.writeObject(catalog);
        }
        catch (IOException e) {
            throw new MarshalException("error marshalling arguments", e);
        }
        this.ref.invoke(call);
        this.ref.done(call);
    }
    
    /**
     * Operation 9 writes its flag with writeBoolean, a one-byte primitive encoding, so the two
     * ends have to agree on reading it with readBoolean; writing it with writeObject would send a
     * boxed Boolean and shift everything that follows in the stream.
     */
    @Override
    public void _RemoteObject_setDebug(final boolean debug) throws Exception, RemoteException {
        final RemoteCall call = this.ref.newCall(this, _rprxRemoteDataSetV2Server_Stub.operations, 9, 4753064342841815448L);
        try {
            final ObjectOutput out = call.getOutputStream();
            out.writeBoolean(debug);
        }
        catch (IOException e) {
            throw new MarshalException("error marshalling arguments", e);
        }
        this.ref.invoke(call);
        this.ref.done(call);
    }
    
    /**
     * Operation 10 has the same wire shape as operation 9, one primitive boolean and no result, so
     * only the operation number tells them apart; swapping 9 and 10 would set the other flag
     * without any error on this side.
     */
    @Override
    public void _RemoteObject_setReuseSingleDelegate(final boolean reuse) throws Exception, RemoteException {
        final RemoteCall call = this.ref.newCall(this, _rprxRemoteDataSetV2Server_Stub.operations, 10, 4753064342841815448L);
        try {
            final ObjectOutput out = call.getOutputStream();
            out.writeBoolean(reuse);
        }
        catch (IOException e) {
            throw new MarshalException("error marshalling arguments", e);
        }
        this.ref.invoke(call);
        this.ref.done(call);
    }
    
    /**
     * Operation 11 passes the Properties table to writeObject as a single object; if the table
     * holds a value that cannot be serialized, the write fails and the caller gets
     * MarshalException before invoke runs.
     */
    @Override
    public void _RemoteObject_setRocforbProperties(final Properties properties) throws Exception, RemoteException {
        final RemoteCall call = this.ref.newCall(this, _rprxRemoteDataSetV2Server_Stub.operations, 11, 4753064342841815448L);
        try {
            final ObjectOutput out = call.getOutputStream();
            out.writeObject(properties);
        }
        catch (IOException e) {
            throw new MarshalException("error marshalling arguments", e);
        }
        this.ref.invoke(call);
        this.ref.done(call);
    }
    
    /**
     * Operation 12 sends the handle with writeInt as four big-endian bytes, as DataOutput
     * specifies; for example 7 goes out as 00 00 00 07 and -1 as FF FF FF FF.
     */
    @Override
    public void _RemoteObject_setSCLHandle(final int handle) throws Exception, RemoteException {
        final RemoteCall call = this.ref.newCall(this, _rprxRemoteDataSetV2Server_Stub.operations, 12, 4753064342841815448L);
        try {
            final ObjectOutput out = call.getOutputStream();
            out.writeInt(handle);
        }
        catch (IOException e) {
            throw new MarshalException("error marshalling arguments", e);
        }
        this.ref.invoke(call);
        this.ref.done(call);
    }
    
    /**
     * Operation 13 writes two arguments, the String first and the int second, and the receiving
     * end has to read them in that same order; reordering the two writes would corrupt both
     * values. With server null and port 0 the call still goes out, carrying a serialized null
     * followed by four zero bytes.
     */
    @Override
    public void _RemoteObject_setupServer(final String server, final int port) throws Exception, RemoteException {
        final RemoteCall call = this.ref.newCall(this, _rprxRemoteDataSetV2Server_Stub.operations, 13, 4753064342841815448L);
        try {
            final ObjectOutput out = call.getOutputStream();
            // Object form first: the String is written through the serialization protocol, which
            // also handles null.
            out.writeObject(server);
            // Primitive form second: the port is written raw with no type marker, so its position
            // in the stream is the only thing identifying it.
            out.writeInt(port);
        }
        catch (IOException e) {
            throw new MarshalException("error marshalling arguments", e);
        }
        this.ref.invoke(call);
        this.ref.done(call);
    }
    
    /**
     * Operation 14 returns an int read with readInt after invoke; done sits in finally so the call
     * is released whether or not the read succeeds. The declared Exception means no translation
     * wrapper surrounds the call.
     */
    @Override
    public int _RemoteObject_stop() throws Exception, RemoteException {
        final RemoteCall call = this.ref.newCall(this, _rprxRemoteDataSetV2Server_Stub.operations, 14, 4753064342841815448L);
        this.ref.invoke(call);
        try {
            final ObjectInput in = call.getInputStream();
            final int result = in.readInt();
            return result;
        }
        catch (IOException e) {
            throw new UnmarshalException("error unmarshalling return", e);
        }
        finally {
            this.ref.done(call);
        }
    }
    
    /**
     * Operation 15 writes values and then columns, both HListInterface objects, and reads back an
     * int. This and every later method declares RemoteException and wraps the exchange, so a
     * failed read reaches the caller as UnmarshalException and an undeclared checked exception as
     * UnexpectedException.
     */
    @Override
    public int _addRow(final HListInterface values, final HListInterface columns) throws RemoteException {
        try {
            final RemoteCall call = this.ref.newCall(this, _rprxRemoteDataSetV2Server_Stub.operations, 15, 4753064342841815448L);
            try {
                final ObjectOutput out = call.getOutputStream();
                // values is written before columns; both go through the same object stream, so an
                // object referenced from both lists is written once and sent as a back-reference
                // the second time, as Java serialization does within one stream.
                out.writeObject(values);
                out.writeObject(columns);
            }
            catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }
            this.ref.invoke(call);
            try {
                final ObjectInput in = call.getInputStream();
                final int result = in.readInt();
                return result;
            }
            catch (IOException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            }
            finally {
                this.ref.done(call);
            }
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Operation 16, no arguments, int result. The readInt sits in the inner try, so an IOException
     * while reading becomes UnmarshalException, which the outer RemoteException clause rethrows
     * unchanged.
     */
    @Override
    public int _close() throws RemoteException {
        try {
            final RemoteCall call = this.ref.newCall(this, _rprxRemoteDataSetV2Server_Stub.operations, 16, 4753064342841815448L);
            this.ref.invoke(call);
            try {
                final ObjectInput in = call.getInputStream();
                final int result = in.readInt();
                return result;
            }
            catch (IOException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            }
            finally {
                this.ref.done(call);
            }
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Operation 17, void with no arguments: nothing is read, so done follows invoke without an
     * inner try. Distinct from commitRow at index 44; the two names differ only by the leading
     * underscore yet reach separate remote operations.
     */
    @Override
    public void _commitRow() throws RemoteException {
        try {
            final RemoteCall call = this.ref.newCall(this, _rprxRemoteDataSetV2Server_Stub.operations, 17, 4753064342841815448L);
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
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Operation 18 sends one int and returns an int. countRows at index 50 has the same argument
     * and result types but also lets TableException through; here a TableException, being checked
     * and not a RemoteException, would arrive wrapped in UnexpectedException.
     */
    @Override
    public int _countRows(final int column) throws RemoteException {
        try {
            final RemoteCall call = this.ref.newCall(this, _rprxRemoteDataSetV2Server_Stub.operations, 18, 4753064342841815448L);
            try {
                final ObjectOutput out = call.getOutputStream();
                out.writeInt(column);
            }
            catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }
            this.ref.invoke(call);
            try {
                final ObjectInput in = call.getInputStream();
                final int result = in.readInt();
                return result;
            }
            catch (IOException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            }
            finally {
                this.ref.done(call);
            }
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Operation 19: one int in, one int out. Unlike deleteRow at index 52, which returns nothing,
     * this variant hands the server's int reply straight back to the caller without interpreting
     * it.
     */
    @Override
    public int _deleteRow(final int row) throws RemoteException {
        try {
            final RemoteCall call = this.ref.newCall(this, _rprxRemoteDataSetV2Server_Stub.operations, 19, 4753064342841815448L);
            try {
                final ObjectOutput out = call.getOutputStream();
                out.writeInt(row);
            }
            catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }
            this.ref.invoke(call);
            try {
                final ObjectInput in = call.getInputStream();
                final int result = in.readInt();
                return result;
            }
            catch (IOException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            }
            finally {
                this.ref.done(call);
            }
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Operation 20 takes no arguments and reads one object cast to HListInterface. A null reply
     * passes the cast and is returned as null; a reply of another type fails with
     * ClassCastException, which as a RuntimeException leaves through the first outer catch
     * unwrapped.
     */
    @Override
    public HListInterface _finfo() throws RemoteException {
        try {
            final RemoteCall call = this.ref.newCall(this, _rprxRemoteDataSetV2Server_Stub.operations, 20, 4753064342841815448L);
            this.ref.invoke(call);
            try {
                final ObjectInput in = call.getInputStream();
                final HListInterface result = (HListInterface)in.readObject();
                return result;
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
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Operation 21 writes name and then mode, both Strings through writeObject, and returns an
     * HListInterface. If the reply's class is not loadable here, readObject throws
     * ClassNotFoundException, reported as UnmarshalException with the original as cause.
     */
    @Override
    public HListInterface _fopen(final String name, final String mode) throws RemoteException {
        try {
            final RemoteCall call = this.ref.newCall(this, _rprxRemoteDataSetV2Server_Stub.operations, 21, 4753064342841815448L);
            try {
                final ObjectOutput out = call.getOutputStream();
                out.writeObject(name);
                out.writeObject(mode);
            }
            catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }
            this.ref.invoke(call);
            try {
                final ObjectInput in = call.getInputStream();
                final HListInterface result = (HListInterface)in.readObject();
                return result;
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
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Operation 22: the format String first, then the values list, with an HListInterface reply.
     * Both arguments share one stream, so a values list that cannot be serialized fails the call
     * with MarshalException before invoke runs.
     */
    @Override
    public HListInterface _formatValues(final String format, final HListInterface values) throws RemoteException {
        try {
            final RemoteCall call = this.ref.newCall(this, _rprxRemoteDataSetV2Server_Stub.operations, 22, 4753064342841815448L);
            try {
                final ObjectOutput out = call.getOutputStream();
                out.writeObject(format);
                out.writeObject(values);
            }
            catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }
            this.ref.invoke(call);
            try {
                final ObjectInput in = call.getInputStream();
                final HListInterface result = (HListInterface)in.readObject();
                return result;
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
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Operation 23 sends one int and returns an HListInterface. The index is sent exactly as
     * given, with no range check in this method, so a negative or oversized value reaches the
     * remote side unchanged.
     */
    @Override
    public HListInterface _getColumnAttributes(final int column) throws RemoteException {
        try {
            final RemoteCall call = this.ref.newCall(this, _rprxRemoteDataSetV2Server_Stub.operations, 23, 4753064342841815448L);
            try {
                final ObjectOutput out = call.getOutputStream();
                out.writeInt(column);
            }
            catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }
            this.ref.invoke(call);
            try {
                final ObjectInput in = call.getInputStream();
                final HListInterface result = (HListInterface)in.readObject();
                return result;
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
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Operation 24, no arguments and an int reply. Separate from getColumnCount at index 68, which
     * also lets TableException through; here only RemoteException subtypes and runtime exceptions
     * escape without wrapping.
     */
    @Override
    public int _getColumnCount() throws RemoteException {
        try {
            final RemoteCall call = this.ref.newCall(this, _rprxRemoteDataSetV2Server_Stub.operations, 24, 4753064342841815448L);
            this.ref.invoke(call);
            try {
                final ObjectInput in = call.getInputStream();
                final int result = in.readInt();
                return result;
            }
            catch (IOException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            }
            finally {
                this.ref.done(call);
            }
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Operation 25 writes start then count as two ints and reads an HListInterface. Operations 27,
     * 28 and 30 share exactly this (int, int) to HListInterface shape, so the operation number is
     * the only thing on the wire that tells these four requests apart.
     */
    @Override
    public HListInterface _getFormattedRows(final int start, final int count) throws RemoteException {
        try {
            final RemoteCall call = this.ref.newCall(this, _rprxRemoteDataSetV2Server_Stub.operations, 25, 4753064342841815448L);
            try {
                final ObjectOutput out = call.getOutputStream();
                out.writeInt(start);
                out.writeInt(count);
            }
            catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }
            this.ref.invoke(call);
            try {
                final ObjectInput in = call.getInputStream();
                final HListInterface result = (HListInterface)in.readObject();
                return result;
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
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Operation 26 takes no arguments; the reply is read as an object and cast to HListInterface,
     * with a null reply returned as null.
     */
    @Override
    public HListInterface _getMembers() throws RemoteException {
        try {
            final RemoteCall call = this.ref.newCall(this, _rprxRemoteDataSetV2Server_Stub.operations, 26, 4753064342841815448L);
            this.ref.invoke(call);
            try {
                final ObjectInput in = call.getInputStream();
                final HListInterface result = (HListInterface)in.readObject();
                return result;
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
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Operation 27 writes start and count as ints in that order; for example 100 and 25 go out as
     * eight bytes, 00 00 00 64 followed by 00 00 00 19. The reply is cast to HListInterface.
     */
    @Override
    public HListInterface _getPartialFormattedRows(final int start, final int count) throws RemoteException {
        try {
            final RemoteCall call = this.ref.newCall(this, _rprxRemoteDataSetV2Server_Stub.operations, 27, 4753064342841815448L);
            try {
                final ObjectOutput out = call.getOutputStream();
                out.writeInt(start);
                out.writeInt(count);
            }
            catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }
            this.ref.invoke(call);
            try {
                final ObjectInput in = call.getInputStream();
                final HListInterface result = (HListInterface)in.readObject();
                return result;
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
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Operation 28 marshals exactly like operation 27 but carries a different index, so confusing
     * 27 and 28 here would return the other remote method's result with no error on this side.
     */
    @Override
    public HListInterface _getPartialRows(final int start, final int count) throws RemoteException {
        try {
            final RemoteCall call = this.ref.newCall(this, _rprxRemoteDataSetV2Server_Stub.operations, 28, 4753064342841815448L);
            try {
                final ObjectOutput out = call.getOutputStream();
                out.writeInt(start);
                out.writeInt(count);
            }
            catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }
            this.ref.invoke(call);
            try {
                final ObjectInput in = call.getInputStream();
                final HListInterface result = (HListInterface)in.readObject();
                return result;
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
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Operation 29, no arguments and an int result. readInt takes whatever four bytes follow in
     * the reply, and there is no ClassNotFoundException path because no object is read.
     */
    @Override
    public int _getRowCount() throws RemoteException {
        try {
            final RemoteCall call = this.ref.newCall(this, _rprxRemoteDataSetV2Server_Stub.operations, 29, 4753064342841815448L);
            this.ref.invoke(call);
            try {
                final ObjectInput in = call.getInputStream();
                final int result = in.readInt();
                return result;
            }
            catch (IOException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            }
            finally {
                this.ref.done(call);
            }
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Operation 30 sends start and count and returns an HListInterface; neither argument is
     * checked here, so a count of 0 or a negative start is transmitted as is.
     */
    @Override
    public HListInterface _getRows(final int start, final int count) throws RemoteException {
        try {
            final RemoteCall call = this.ref.newCall(this, _rprxRemoteDataSetV2Server_Stub.operations, 30, 4753064342841815448L);
            try {
                final ObjectOutput out = call.getOutputStream();
                out.writeInt(start);
                out.writeInt(count);
            }
            catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }
            this.ref.invoke(call);
            try {
                final ObjectInput in = call.getInputStream();
                final HListInterface result = (HListInterface)in.readObject();
                return result;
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
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Operation 31 sends two Strings, dataSet then options, and reads an int reply. It differs
     * from setDataSet at index 141, which sends a single String and returns nothing.
     */
    @Override
    public int _setDataSet(final String dataSet, final String options) throws RemoteException {
        try {
            final RemoteCall call = this.ref.newCall(this, _rprxRemoteDataSetV2Server_Stub.operations, 31, 4753064342841815448L);
            try {
                final ObjectOutput out = call.getOutputStream();
                out.writeObject(dataSet);
                out.writeObject(options);
            }
            catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }
            this.ref.invoke(call);
            try {
                final ObjectInput in = call.getInputStream();
                final int result = in.readInt();
                return result;
            }
            catch (IOException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            }
            finally {
                this.ref.done(call);
            }
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Operation 32 sends one HListInterface and reads nothing. setDisplayedColumns at index 142 is
     * a separate operation that sends a String array instead.
     */
    @Override
    public void _setDisplayedColumns(final HListInterface columns) throws RemoteException {
        try {
            final RemoteCall call = this.ref.newCall(this, _rprxRemoteDataSetV2Server_Stub.operations, 32, 4753064342841815448L);
            try {
                final ObjectOutput out = call.getOutputStream();
                out.writeObject(columns);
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
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Operation 33 writes the entry as a String and returns an int; the void setEntry at index 143
     * sends the same kind of argument to a different remote operation.
     */
    @Override
    public int _setEntry(final String entry) throws RemoteException {
        try {
            final RemoteCall call = this.ref.newCall(this, _rprxRemoteDataSetV2Server_Stub.operations, 33, 4753064342841815448L);
            try {
                final ObjectOutput out = call.getOutputStream();
                out.writeObject(entry);
            }
            catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }
            this.ref.invoke(call);
            try {
                final ObjectInput in = call.getInputStream();
                final int result = in.readInt();
                return result;
            }
            catch (IOException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            }
            finally {
                this.ref.done(call);
            }
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Operation 34 writes three arguments in order: row as an int, then values, then columns as
     * objects, and reads an int. Its wire shape matches operation 35 exactly, so only the index
     * separates them.
     */
    @Override
    public int _setFormattedRow(final int row, final HListInterface values, final HListInterface columns) throws RemoteException {
        try {
            final RemoteCall call = this.ref.newCall(this, _rprxRemoteDataSetV2Server_Stub.operations, 34, 4753064342841815448L);
            try {
                final ObjectOutput out = call.getOutputStream();
                out.writeInt(row);
                out.writeObject(values);
                out.writeObject(columns);
            }
            catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }
            this.ref.invoke(call);
            try {
                final ObjectInput in = call.getInputStream();
                final int result = in.readInt();
                return result;
            }
            catch (IOException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            }
            finally {
                this.ref.done(call);
            }
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Operation 35: int row, then values and columns, with an int reply. The void setRow at index
     * 154 takes an Object[] instead and lets TableException through rather than returning an int.
     */
    @Override
    public int _setRow(final int row, final HListInterface values, final HListInterface columns) throws RemoteException {
        try {
            final RemoteCall call = this.ref.newCall(this, _rprxRemoteDataSetV2Server_Stub.operations, 35, 4753064342841815448L);
            try {
                final ObjectOutput out = call.getOutputStream();
                out.writeInt(row);
                out.writeObject(values);
                out.writeObject(columns);
            }
            catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }
            this.ref.invoke(call);
            try {
                final ObjectInput in = call.getInputStream();
                final int result = in.readInt();
                return result;
            }
            catch (IOException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            }
            finally {
                this.ref.done(call);
            }
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Operation 36 sends a String and returns an int; setSource at index 156 is the void operation
     * taking the same argument type.
     */
    @Override
    public int _setSource(final String source) throws RemoteException {
        try {
            final RemoteCall call = this.ref.newCall(this, _rprxRemoteDataSetV2Server_Stub.operations, 36, 4753064342841815448L);
            try {
                final ObjectOutput out = call.getOutputStream();
                out.writeObject(source);
            }
            catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }
            this.ref.invoke(call);
            try {
                final ObjectInput in = call.getInputStream();
                final int result = in.readInt();
                return result;
            }
            catch (IOException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            }
            finally {
                this.ref.done(call);
            }
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Operation 37 sends its argument as an HListInterface object and reads nothing; setWhere at
     * index 158, which takes a String, is a separate operation.
     */
    @Override
    public void _setWhere(final HListInterface where) throws RemoteException {
        try {
            final RemoteCall call = this.ref.newCall(this, _rprxRemoteDataSetV2Server_Stub.operations, 37, 4753064342841815448L);
            try {
                final ObjectOutput out = call.getOutputStream();
                out.writeObject(where);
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
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Operation 38 writes column as an int, then the Class object, then the default value. A Class
     * is serialized by its class descriptor, so whoever reads it must be able to load that class.
     * TableException gets its own pass-through clause before the generic Exception clause could
     * wrap it.
     */
    @Override
    public void addColumn(final int column, final Class columnClass, final Object defaultValue) throws TableException, RemoteException {
        try {
            final RemoteCall call = this.ref.newCall(this, _rprxRemoteDataSetV2Server_Stub.operations, 38, 4753064342841815448L);
            try {
                final ObjectOutput out = call.getOutputStream();
                out.writeInt(column);
                out.writeObject(columnClass);
                out.writeObject(defaultValue);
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
        catch (TableException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Operation 39 hands the listener to writeObject, so it must be serializable or an exported
     * remote object for marshalling to succeed; otherwise the caller gets MarshalException and the
     * call is not sent.
     */
    @Override
    public void addContentsChangedListener(final ContentsChangedListener listener) throws RemoteException {
        try {
            final RemoteCall call = this.ref.newCall(this, _rprxRemoteDataSetV2Server_Stub.operations, 39, 4753064342841815448L);
            try {
                final ObjectOutput out = call.getOutputStream();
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
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Operation 40, one int argument and no result, with TableException passed through. The
     * overload addRow(int, Object[]) is index 41; Java picks the overload at compile time from the
     * argument list, and each maps to its own operation number.
     */
    @Override
    public void addRow(final int row) throws TableException, RemoteException {
        try {
            final RemoteCall call = this.ref.newCall(this, _rprxRemoteDataSetV2Server_Stub.operations, 40, 4753064342841815448L);
            try {
                final ObjectOutput out = call.getOutputStream();
                out.writeInt(row);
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
        catch (TableException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Operation 41: the row as an int, then the values array as one object. A null array is sent
     * as null rather than rejected here, and the array's length is never checked against the
     * column count on this side.
     */
    @Override
    public void addRow(final int row, final Object[] values) throws TableException, RemoteException {
        try {
            final RemoteCall call = this.ref.newCall(this, _rprxRemoteDataSetV2Server_Stub.operations, 41, 4753064342841815448L);
            try {
                final ObjectOutput out = call.getOutputStream();
                out.writeInt(row);
                out.writeObject(values);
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
        catch (TableException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Operation 42 writes the function object and reads no result; an argument that cannot be
     * serialized fails with MarshalException and invoke is never reached.
     */
    @Override
    public void apply(final ApplyInterface function) throws RemoteException {
        try {
            final RemoteCall call = this.ref.newCall(this, _rprxRemoteDataSetV2Server_Stub.operations, 42, 4753064342841815448L);
            try {
                final ObjectOutput out = call.getOutputStream();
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
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Operation 43, void and argument-free; distinct from _close at index 16, which returns an
     * int.
     */
    @Override
    public void close() throws RemoteException {
        try {
            final RemoteCall call = this.ref.newCall(this, _rprxRemoteDataSetV2Server_Stub.operations, 43, 4753064342841815448L);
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
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Operation 44, no arguments and no result. newCall, invoke and done all sit inside the
     * translating try, so a failure at any of the three stages follows the same outer rules.
     */
    @Override
    public void commitRow() throws RemoteException {
        try {
            final RemoteCall call = this.ref.newCall(this, _rprxRemoteDataSetV2Server_Stub.operations, 44, 4753064342841815448L);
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
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Operation 45 writes the probe object and reads a boolean with readBoolean, one byte in which
     * zero means false and any other value true.
     */
    @Override
    public boolean contains(final Object object) throws RemoteException {
        try {
            final RemoteCall call = this.ref.newCall(this, _rprxRemoteDataSetV2Server_Stub.operations, 45, 4753064342841815448L);
            try {
                final ObjectOutput out = call.getOutputStream();
                out.writeObject(object);
            }
            catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }
            this.ref.invoke(call);
            try {
                final ObjectInput in = call.getInputStream();
                final boolean result = in.readBoolean();
                return result;
            }
            catch (IOException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            }
            finally {
                this.ref.done(call);
            }
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Operation 46 forwards one event object and reads nothing back; invoke blocks until the
     * remote method returns, so the caller waits for the full round trip.
     */
    @Override
    public void contentsChanged(final ContentsChangedEvent event) throws RemoteException {
        try {
            final RemoteCall call = this.ref.newCall(this, _rprxRemoteDataSetV2Server_Stub.operations, 46, 4753064342841815448L);
            try {
                final ObjectOutput out = call.getOutputStream();
                out.writeObject(event);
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
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Operation 47, no arguments and an int reply; the four reply bytes are decoded big-endian, so
     * 00 00 01 00 reads as 256.
     */
    @Override
    public int count() throws RemoteException {
        try {
            final RemoteCall call = this.ref.newCall(this, _rprxRemoteDataSetV2Server_Stub.operations, 47, 4753064342841815448L);
            this.ref.invoke(call);
            try {
                final ObjectInput in = call.getInputStream();
                final int result = in.readInt();
                return result;
            }
            catch (IOException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            }
            finally {
                this.ref.done(call);
            }
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Operation 48 sends one int and reads one int; TableException is the extra checked exception
     * this method lets through unchanged.
     */
    @Override
    public int countColumns(final int row) throws TableException, RemoteException {
        try {
            final RemoteCall call = this.ref.newCall(this, _rprxRemoteDataSetV2Server_Stub.operations, 48, 4753064342841815448L);
            try {
                final ObjectOutput out = call.getOutputStream();
                out.writeInt(row);
            }
            catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }
            this.ref.invoke(call);
            try {
                final ObjectInput in = call.getInputStream();
                final int result = in.readInt();
                return result;
            }
            catch (IOException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            }
            finally {
                this.ref.done(call);
            }
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (TableException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Operation 49 sends its int argument and returns an int; separate from getNodeChildCount at
     * index 96, which takes no argument.
     */
    @Override
    public int countNodeChildren(final int limit) throws RemoteException {
        try {
            final RemoteCall call = this.ref.newCall(this, _rprxRemoteDataSetV2Server_Stub.operations, 49, 4753064342841815448L);
            try {
                final ObjectOutput out = call.getOutputStream();
                out.writeInt(limit);
            }
            catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }
            this.ref.invoke(call);
            try {
                final ObjectInput in = call.getInputStream();
                final int result = in.readInt();
                return result;
            }
            catch (IOException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            }
            finally {
                this.ref.done(call);
            }
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Operation 50 has the same int-in, int-out shape as _countRows at index 18 and differs from
     * it only in the TableException pass-through and the operation number.
     */
    @Override
    public int countRows(final int column) throws TableException, RemoteException {
        try {
            final RemoteCall call = this.ref.newCall(this, _rprxRemoteDataSetV2Server_Stub.operations, 50, 4753064342841815448L);
            try {
                final ObjectOutput out = call.getOutputStream();
                out.writeInt(column);
            }
            catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }
            this.ref.invoke(call);
            try {
                final ObjectInput in = call.getInputStream();
                final int result = in.readInt();
                return result;
            }
            catch (IOException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            }
            finally {
                this.ref.done(call);
            }
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (TableException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Operation 51 sends a column index and reads nothing back; a TableException thrown remotely
     * is rethrown by invoke and then by its own catch clause unchanged.
     */
    @Override
    public void deleteColumn(final int column) throws TableException, RemoteException {
        try {
            final RemoteCall call = this.ref.newCall(this, _rprxRemoteDataSetV2Server_Stub.operations, 51, 4753064342841815448L);
            try {
                final ObjectOutput out = call.getOutputStream();
                out.writeInt(column);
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
        catch (TableException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Operation 52, the void counterpart of _deleteRow at index 19; since no result is read, the
     * caller learns of failure only through an exception.
     */
    @Override
    public void deleteRow(final int row) throws TableException, RemoteException {
        try {
            final RemoteCall call = this.ref.newCall(this, _rprxRemoteDataSetV2Server_Stub.operations, 52, 4753064342841815448L);
            try {
                final ObjectOutput out = call.getOutputStream();
                out.writeInt(row);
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
        catch (TableException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Operation 53, no arguments and no result; one of three event-switch operations together with
     * 54 and 55. This stub records nothing about which was called last.
     */
    @Override
    public void disableEvents() throws RemoteException {
        try {
            final RemoteCall call = this.ref.newCall(this, _rprxRemoteDataSetV2Server_Stub.operations, 53, 4753064342841815448L);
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
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Operation 54 has the same void, argument-free shape as 53, so only the index decides which
     * of the two runs remotely.
     */
    @Override
    public void enableEvents() throws RemoteException {
        try {
            final RemoteCall call = this.ref.newCall(this, _rprxRemoteDataSetV2Server_Stub.operations, 54, 4753064342841815448L);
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
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Operation 55 writes its flag with writeBoolean as a single byte, 1 for true and 0 for false.
     */
    @Override
    public void enableEventsSilently(final boolean silently) throws RemoteException {
        try {
            final RemoteCall call = this.ref.newCall(this, _rprxRemoteDataSetV2Server_Stub.operations, 55, 4753064342841815448L);
            try {
                final ObjectOutput out = call.getOutputStream();
                out.writeBoolean(silently);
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
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Operation 56. This is an overload taking StaticOrderedCollectionInterface, not
     * Object.equals(Object): a call whose argument has static type Object binds to the inherited
     * equals, which is answered locally without a remote call.
     */
    @Override
    public boolean equals(final StaticOrderedCollectionInterface other) throws RemoteException {
        try {
            final RemoteCall call = this.ref.newCall(this, _rprxRemoteDataSetV2Server_Stub.operations, 56, 4753064342841815448L);
            try {
                final ObjectOutput out = call.getOutputStream();
                out.writeObject(other);
            }
            catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }
            this.ref.invoke(call);
            try {
                final ObjectInput in = call.getInputStream();
                final boolean result = in.readBoolean();
                return result;
            }
            catch (IOException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            }
            finally {
                this.ref.done(call);
            }
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Operation 57 sends the column then the values array and reads back a String[]; the cast
     * fails with ClassCastException if the reply is another array type, and a null reply is
     * returned as null.
     */
    @Override
    public String[] formatValues(final int column, final Object[] values) throws TableException, RemoteException {
        try {
            final RemoteCall call = this.ref.newCall(this, _rprxRemoteDataSetV2Server_Stub.operations, 57, 4753064342841815448L);
            try {
                final ObjectOutput out = call.getOutputStream();
                out.writeInt(column);
                out.writeObject(values);
            }
            catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }
            this.ref.invoke(call);
            try {
                final ObjectInput in = call.getInputStream();
                final String[] result = (String[])in.readObject();
                return result;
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
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (TableException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Operation 58: int index in, an arbitrary Object out, returned without a cast so the caller
     * decides the type.
     */
    @Override
    public Object get(final int index) throws RemoteException {
        try {
            final RemoteCall call = this.ref.newCall(this, _rprxRemoteDataSetV2Server_Stub.operations, 58, 4753064342841815448L);
            try {
                final ObjectOutput out = call.getOutputStream();
                out.writeInt(index);
            }
            catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }
            this.ref.invoke(call);
            try {
                final ObjectInput in = call.getInputStream();
                final Object result = in.readObject();
                return result;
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
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Operation 59, no arguments and an int reply; setBufferBlocks at index 133 is the matching
     * setter.
     */
    @Override
    public int getBufferBlocks() throws RemoteException {
        try {
            final RemoteCall call = this.ref.newCall(this, _rprxRemoteDataSetV2Server_Stub.operations, 59, 4753064342841815448L);
            this.ref.invoke(call);
            try {
                final ObjectInput in = call.getInputStream();
                final int result = in.readInt();
                return result;
            }
            catch (IOException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            }
            finally {
                this.ref.done(call);
            }
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Operation 60, argument-free with an int reply; paired with setBufferSize at index 134.
     */
    @Override
    public int getBufferSize() throws RemoteException {
        try {
            final RemoteCall call = this.ref.newCall(this, _rprxRemoteDataSetV2Server_Stub.operations, 60, 4753064342841815448L);
            this.ref.invoke(call);
            try {
                final ObjectInput in = call.getInputStream();
                final int result = in.readInt();
                return result;
            }
            catch (IOException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            }
            finally {
                this.ref.done(call);
            }
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Operation 61 sends row first and column second; swapping the two writes would address the
     * transposed cell, so (2, 5) would become (5, 2). The reply is returned as an uncast Object.
     */
    @Override
    public Object getCell(final int row, final int column) throws TableException, RemoteException {
        try {
            final RemoteCall call = this.ref.newCall(this, _rprxRemoteDataSetV2Server_Stub.operations, 61, 4753064342841815448L);
            try {
                final ObjectOutput out = call.getOutputStream();
                out.writeInt(row);
                out.writeInt(column);
            }
            catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }
            this.ref.invoke(call);
            try {
                final ObjectInput in = call.getInputStream();
                final Object result = in.readObject();
                return result;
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
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (TableException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Operation 62: row and column ints, reply cast to Class. Reading a Class needs that class to
     * be loadable here; otherwise readObject throws ClassNotFoundException, reported as
     * UnmarshalException.
     */
    @Override
    public Class getCellClass(final int row, final int column) throws TableException, RemoteException {
        try {
            final RemoteCall call = this.ref.newCall(this, _rprxRemoteDataSetV2Server_Stub.operations, 62, 4753064342841815448L);
            try {
                final ObjectOutput out = call.getOutputStream();
                out.writeInt(row);
                out.writeInt(column);
            }
            catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }
            this.ref.invoke(call);
            try {
                final ObjectInput in = call.getInputStream();
                final Class result = (Class)in.readObject();
                return result;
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
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (TableException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Operation 63 writes four ints as firstRow, firstColumn, lastRow, lastColumn, one corner then
     * the other rather than a row range followed by a column range, and casts the reply to
     * Class[][]. getCells, getFormattedCells, setCells and setFormattedCells use the same order.
     */
    @Override
    public Class[][] getCellClasses(final int firstRow, final int firstColumn, final int lastRow, final int lastColumn) throws TableException, RemoteException {
        try {
            final RemoteCall call = this.ref.newCall(this, _rprxRemoteDataSetV2Server_Stub.operations, 63, 4753064342841815448L);
            try {
                final ObjectOutput out = call.getOutputStream();
                out.writeInt(firstRow);
                out.writeInt(firstColumn);
                out.writeInt(lastRow);
                out.writeInt(lastColumn);
            }
            catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }
            this.ref.invoke(call);
            try {
                final ObjectInput in = call.getInputStream();
                final Class[][] result = (Class[][])in.readObject();
                return result;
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
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (TableException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Operation 64 uses the corner order of operation 63. The reply is cast to Object[][], which
     * any two-dimensional reference array satisfies, including a jagged one.
     */
    @Override
    public Object[][] getCells(final int firstRow, final int firstColumn, final int lastRow, final int lastColumn) throws TableException, RemoteException {
        try {
            final RemoteCall call = this.ref.newCall(this, _rprxRemoteDataSetV2Server_Stub.operations, 64, 4753064342841815448L);
            try {
                final ObjectOutput out = call.getOutputStream();
                out.writeInt(firstRow);
                out.writeInt(firstColumn);
                out.writeInt(lastRow);
                out.writeInt(lastColumn);
            }
            catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }
            this.ref.invoke(call);
            try {
                final ObjectInput in = call.getInputStream();
                final Object[][] result = (Object[][])in.readObject();
                return result;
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
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (TableException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Operation 65: one int, Object[] reply. The cast to Object[] accepts any array of references,
     * such as a String[], while a primitive array like int[] fails with ClassCastException.
     */
    @Override
    public Object[] getColumn(final int column) throws TableException, RemoteException {
        try {
            final RemoteCall call = this.ref.newCall(this, _rprxRemoteDataSetV2Server_Stub.operations, 65, 4753064342841815448L);
            try {
                final ObjectOutput out = call.getOutputStream();
                out.writeInt(column);
            }
            catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }
            this.ref.invoke(call);
            try {
                final ObjectInput in = call.getInputStream();
                final Object[] result = (Object[])in.readObject();
                return result;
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
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (TableException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Operation 66, reply cast to Class; getCellClass at index 62 is the per-cell variant with two
     * int arguments.
     */
    @Override
    public Class getColumnClass(final int column) throws TableException, RemoteException {
        try {
            final RemoteCall call = this.ref.newCall(this, _rprxRemoteDataSetV2Server_Stub.operations, 66, 4753064342841815448L);
            try {
                final ObjectOutput out = call.getOutputStream();
                out.writeInt(column);
            }
            catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }
            this.ref.invoke(call);
            try {
                final ObjectInput in = call.getInputStream();
                final Class result = (Class)in.readObject();
                return result;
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
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (TableException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Operation 67 sends firstColumn then lastColumn and reads a Class[]; the array's length is
     * whatever the reply holds, as nothing here compares it with the requested range.
     */
    @Override
    public Class[] getColumnClasses(final int firstColumn, final int lastColumn) throws TableException, RemoteException {
        try {
            final RemoteCall call = this.ref.newCall(this, _rprxRemoteDataSetV2Server_Stub.operations, 67, 4753064342841815448L);
            try {
                final ObjectOutput out = call.getOutputStream();
                out.writeInt(firstColumn);
                out.writeInt(lastColumn);
            }
            catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }
            this.ref.invoke(call);
            try {
                final ObjectInput in = call.getInputStream();
                final Class[] result = (Class[])in.readObject();
                return result;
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
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (TableException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Operation 68, an int reply with TableException passed through, as opposed to _getColumnCount
     * at index 24.
     */
    @Override
    public int getColumnCount() throws TableException, RemoteException {
        try {
            final RemoteCall call = this.ref.newCall(this, _rprxRemoteDataSetV2Server_Stub.operations, 68, 4753064342841815448L);
            this.ref.invoke(call);
            try {
                final ObjectInput in = call.getInputStream();
                final int result = in.readInt();
                return result;
            }
            catch (IOException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            }
            finally {
                this.ref.done(call);
            }
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (TableException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Operation 69: one int in, an uncast Object out; setColumnDefaultValue at index 139 is the
     * matching writer.
     */
    @Override
    public Object getColumnDefaultValue(final int column) throws TableException, RemoteException {
        try {
            final RemoteCall call = this.ref.newCall(this, _rprxRemoteDataSetV2Server_Stub.operations, 69, 4753064342841815448L);
            try {
                final ObjectOutput out = call.getOutputStream();
                out.writeInt(column);
            }
            catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }
            this.ref.invoke(call);
            try {
                final ObjectInput in = call.getInputStream();
                final Object result = in.readObject();
                return result;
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
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (TableException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Operation 70, the range form of operation 69: firstColumn then lastColumn, reply cast to
     * Object[].
     */
    @Override
    public Object[] getColumnDefaultValues(final int firstColumn, final int lastColumn) throws TableException, RemoteException {
        try {
            final RemoteCall call = this.ref.newCall(this, _rprxRemoteDataSetV2Server_Stub.operations, 70, 4753064342841815448L);
            try {
                final ObjectOutput out = call.getOutputStream();
                out.writeInt(firstColumn);
                out.writeInt(lastColumn);
            }
            catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }
            this.ref.invoke(call);
            try {
                final ObjectInput in = call.getInputStream();
                final Object[] result = (Object[])in.readObject();
                return result;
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
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (TableException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Operation 71 writes the name as a String and reads an int. IllegalArgumentException appears
     * in the throws clause but, being a RuntimeException, needs no catch of its own: the first
     * outer clause already rethrows it unchanged.
     */
    @Override
    public int getColumnIndex(final String name) throws TableException, IllegalArgumentException, RemoteException {
        try {
            final RemoteCall call = this.ref.newCall(this, _rprxRemoteDataSetV2Server_Stub.operations, 71, 4753064342841815448L);
            try {
                final ObjectOutput out = call.getOutputStream();
                out.writeObject(name);
            }
            catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }
            this.ref.invoke(call);
            try {
                final ObjectInput in = call.getInputStream();
                final int result = in.readInt();
                return result;
            }
            catch (IOException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            }
            finally {
                this.ref.done(call);
            }
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (TableException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Operation 72 sends the column as an int and then the key as a String, and returns the reply
     * uncast; the int is written first, so the remote side reads it before the object.
     */
    @Override
    public Object getColumnInfo(final int column, final String key) throws TableException, RemoteException {
        try {
            final RemoteCall call = this.ref.newCall(this, _rprxRemoteDataSetV2Server_Stub.operations, 72, 4753064342841815448L);
            try {
                final ObjectOutput out = call.getOutputStream();
                out.writeInt(column);
                out.writeObject(key);
            }
            catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }
            this.ref.invoke(call);
            try {
                final ObjectInput in = call.getInputStream();
                final Object result = in.readObject();
                return result;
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
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (TableException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Operation 73, no arguments, reply cast to String[], with TableException passed through.
     */
    @Override
    public String[] getColumnInfoNames() throws TableException, RemoteException {
        try {
            final RemoteCall call = this.ref.newCall(this, _rprxRemoteDataSetV2Server_Stub.operations, 73, 4753064342841815448L);
            this.ref.invoke(call);
            try {
                final ObjectInput in = call.getInputStream();
                final String[] result = (String[])in.readObject();
                return result;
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
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (TableException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Operation 74 returns a String and, unlike setColumnInfoUsed at index 140, does not declare
     * TableException, so one arriving here would be wrapped in UnexpectedException.
     */
    @Override
    public String getColumnInfoUsed() throws RemoteException {
        try {
            final RemoteCall call = this.ref.newCall(this, _rprxRemoteDataSetV2Server_Stub.operations, 74, 4753064342841815448L);
            this.ref.invoke(call);
            try {
                final ObjectInput in = call.getInputStream();
                final String result = (String)in.readObject();
                return result;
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
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Operation 75: one int, an Object reply with no cast applied.
     */
    @Override
    public Object getColumnLabel(final int column) throws TableException, RemoteException {
        try {
            final RemoteCall call = this.ref.newCall(this, _rprxRemoteDataSetV2Server_Stub.operations, 75, 4753064342841815448L);
            try {
                final ObjectOutput out = call.getOutputStream();
                out.writeInt(column);
            }
            catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }
            this.ref.invoke(call);
            try {
                final ObjectInput in = call.getInputStream();
                final Object result = in.readObject();
                return result;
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
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (TableException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Operation 76, the range form of 75: firstColumn and lastColumn sent in that order, reply
     * cast to Object[].
     */
    @Override
    public Object[] getColumnLabels(final int firstColumn, final int lastColumn) throws TableException, RemoteException {
        try {
            final RemoteCall call = this.ref.newCall(this, _rprxRemoteDataSetV2Server_Stub.operations, 76, 4753064342841815448L);
            try {
                final ObjectOutput out = call.getOutputStream();
                out.writeInt(firstColumn);
                out.writeInt(lastColumn);
            }
            catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }
            this.ref.invoke(call);
            try {
                final ObjectInput in = call.getInputStream();
                final Object[] result = (Object[])in.readObject();
                return result;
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
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (TableException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Operation 77, an argument-free String getter; the (String) cast is needed because readObject
     * is typed as Object, and it lets a null reply through as null.
     */
    @Override
    public String getDataSet() throws RemoteException {
        try {
            final RemoteCall call = this.ref.newCall(this, _rprxRemoteDataSetV2Server_Stub.operations, 77, 4753064342841815448L);
            this.ref.invoke(call);
            try {
                final ObjectInput in = call.getInputStream();
                final String result = (String)in.readObject();
                return result;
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
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Operation 78 is a separate remote operation from getDataSet at 77, although both return a
     * String and take no arguments.
     */
    @Override
    public String getDataSetName() throws RemoteException {
        try {
            final RemoteCall call = this.ref.newCall(this, _rprxRemoteDataSetV2Server_Stub.operations, 78, 4753064342841815448L);
            this.ref.invoke(call);
            try {
                final ObjectInput in = call.getInputStream();
                final String result = (String)in.readObject();
                return result;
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
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Operation 79, no arguments and a String reply; casting null always succeeds, so a null reply
     * is returned as null.
     */
    @Override
    public String getDataSetOptions() throws RemoteException {
        try {
            final RemoteCall call = this.ref.newCall(this, _rprxRemoteDataSetV2Server_Stub.operations, 79, 4753064342841815448L);
            this.ref.invoke(call);
            try {
                final ObjectInput in = call.getInputStream();
                final String result = (String)in.readObject();
                return result;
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
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Operation 80. The icon arrives as a serialized object cast to IconInterface, so its
     * implementing class must be loadable here; otherwise the ClassNotFoundException becomes
     * UnmarshalException.
     */
    @Override
    public IconInterface getDefaultIcon() throws RemoteException {
        try {
            final RemoteCall call = this.ref.newCall(this, _rprxRemoteDataSetV2Server_Stub.operations, 80, 4753064342841815448L);
            this.ref.invoke(call);
            try {
                final ObjectInput in = call.getInputStream();
                final IconInterface result = (IconInterface)in.readObject();
                return result;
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
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Operation 81: no arguments, String[] reply. setDisplayedColumns at index 142 sends a
     * String[] as well, while _setDisplayedColumns at 32 uses an HListInterface.
     */
    @Override
    public String[] getDisplayedColumns() throws RemoteException {
        try {
            final RemoteCall call = this.ref.newCall(this, _rprxRemoteDataSetV2Server_Stub.operations, 81, 4753064342841815448L);
            this.ref.invoke(call);
            try {
                final ObjectInput in = call.getInputStream();
                final String[] result = (String[])in.readObject();
                return result;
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
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Operation 82, a String reply; setEntry at 143 and _setEntry at 33 are the two operations
     * that send an entry String.
     */
    @Override
    public String getEntry() throws RemoteException {
        try {
            final RemoteCall call = this.ref.newCall(this, _rprxRemoteDataSetV2Server_Stub.operations, 82, 4753064342841815448L);
            this.ref.invoke(call);
            try {
                final ObjectInput in = call.getInputStream();
                final String result = (String)in.readObject();
                return result;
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
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Operation 83 has the same shape as getDefaultIcon at 80; only the index differs.
     */
    @Override
    public IconInterface getExpandedIcon() throws RemoteException {
        try {
            final RemoteCall call = this.ref.newCall(this, _rprxRemoteDataSetV2Server_Stub.operations, 83, 4753064342841815448L);
            this.ref.invoke(call);
            try {
                final ObjectInput in = call.getInputStream();
                final IconInterface result = (IconInterface)in.readObject();
                return result;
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
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Operation 84, one of four argument-free IconInterface getters (80, 83, 84 and 107) told
     * apart solely by operation number.
     */
    @Override
    public IconInterface getExpandedSelectedIcon() throws RemoteException {
        try {
            final RemoteCall call = this.ref.newCall(this, _rprxRemoteDataSetV2Server_Stub.operations, 84, 4753064342841815448L);
            this.ref.invoke(call);
            try {
                final ObjectInput in = call.getInputStream();
                final IconInterface result = (IconInterface)in.readObject();
                return result;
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
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Operation 85 sends row then column and casts the reply to String; the counterpart of getCell
     * at index 61 that returns text rather than an Object.
     */
    @Override
    public String getFormattedCell(final int row, final int column) throws TableException, RemoteException {
        try {
            final RemoteCall call = this.ref.newCall(this, _rprxRemoteDataSetV2Server_Stub.operations, 85, 4753064342841815448L);
            try {
                final ObjectOutput out = call.getOutputStream();
                out.writeInt(row);
                out.writeInt(column);
            }
            catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }
            this.ref.invoke(call);
            try {
                final ObjectInput in = call.getInputStream();
                final String result = (String)in.readObject();
                return result;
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
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (TableException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Operation 86 follows the corner order of getCells at 64: firstRow, firstColumn, lastRow,
     * lastColumn. The reply is cast to String[][].
     */
    @Override
    public String[][] getFormattedCells(final int firstRow, final int firstColumn, final int lastRow, final int lastColumn) throws TableException, RemoteException {
        try {
            final RemoteCall call = this.ref.newCall(this, _rprxRemoteDataSetV2Server_Stub.operations, 86, 4753064342841815448L);
            try {
                final ObjectOutput out = call.getOutputStream();
                out.writeInt(firstRow);
                out.writeInt(firstColumn);
                out.writeInt(lastRow);
                out.writeInt(lastColumn);
            }
            catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }
            this.ref.invoke(call);
            try {
                final ObjectInput in = call.getInputStream();
                final String[][] result = (String[][])in.readObject();
                return result;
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
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (TableException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Operation 87: a column index in, String[] out, with TableException passed through.
     */
    @Override
    public String[] getFormattedColumn(final int column) throws TableException, RemoteException {
        try {
            final RemoteCall call = this.ref.newCall(this, _rprxRemoteDataSetV2Server_Stub.operations, 87, 4753064342841815448L);
            try {
                final ObjectOutput out = call.getOutputStream();
                out.writeInt(column);
            }
            catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }
            this.ref.invoke(call);
            try {
                final ObjectInput in = call.getInputStream();
                final String[] result = (String[])in.readObject();
                return result;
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
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (TableException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Operation 88: a row index in, String[] out; setFormattedRow at index 147 sends the same pair
     * of row and String[] back.
     */
    @Override
    public String[] getFormattedRow(final int row) throws TableException, RemoteException {
        try {
            final RemoteCall call = this.ref.newCall(this, _rprxRemoteDataSetV2Server_Stub.operations, 88, 4753064342841815448L);
            try {
                final ObjectOutput out = call.getOutputStream();
                out.writeInt(row);
            }
            catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }
            this.ref.invoke(call);
            try {
                final ObjectInput in = call.getInputStream();
                final String[] result = (String[])in.readObject();
                return result;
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
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (TableException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Operation 89 writes the search object before the int start position, then reads an int;
     * getLastIndex at index 93 marshals identically.
     */
    @Override
    public int getIndex(final Object object, final int start) throws RemoteException {
        try {
            final RemoteCall call = this.ref.newCall(this, _rprxRemoteDataSetV2Server_Stub.operations, 89, 4753064342841815448L);
            try {
                final ObjectOutput out = call.getOutputStream();
                out.writeObject(object);
                out.writeInt(start);
            }
            catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }
            this.ref.invoke(call);
            try {
                final ObjectInput in = call.getInputStream();
                final int result = in.readInt();
                return result;
            }
            catch (IOException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            }
            finally {
                this.ref.done(call);
            }
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Operation 90, an int getter; setIndexColumn at index 148 is its setter.
     */
    @Override
    public int getIndexColumn() throws RemoteException {
        try {
            final RemoteCall call = this.ref.newCall(this, _rprxRemoteDataSetV2Server_Stub.operations, 90, 4753064342841815448L);
            this.ref.invoke(call);
            try {
                final ObjectInput in = call.getInputStream();
                final int result = in.readInt();
                return result;
            }
            catch (IOException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            }
            finally {
                this.ref.done(call);
            }
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Operation 91. The Enumeration arrives as one serialized object that must deserialize to
     * something implementing Enumeration; iterating it afterwards makes no further calls through
     * this stub.
     */
    @Override
    public Enumeration getItems() throws RemoteException {
        try {
            final RemoteCall call = this.ref.newCall(this, _rprxRemoteDataSetV2Server_Stub.operations, 91, 4753064342841815448L);
            this.ref.invoke(call);
            try {
                final ObjectInput in = call.getInputStream();
                final Enumeration result = (Enumeration)in.readObject();
                return result;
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
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Operation 92 sends start and end as ints; it overloads the argument-free getItems at index
     * 91 and reaches a different remote operation.
     */
    @Override
    public Enumeration getItems(final int start, final int end) throws RemoteException {
        try {
            final RemoteCall call = this.ref.newCall(this, _rprxRemoteDataSetV2Server_Stub.operations, 92, 4753064342841815448L);
            try {
                final ObjectOutput out = call.getOutputStream();
                out.writeInt(start);
                out.writeInt(end);
            }
            catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }
            this.ref.invoke(call);
            try {
                final ObjectInput in = call.getInputStream();
                final Enumeration result = (Enumeration)in.readObject();
                return result;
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
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Operation 93: the object, then the int start, with an int reply; the same wire layout as
     * getIndex at 89.
     */
    @Override
    public int getLastIndex(final Object object, final int start) throws RemoteException {
        try {
            final RemoteCall call = this.ref.newCall(this, _rprxRemoteDataSetV2Server_Stub.operations, 93, 4753064342841815448L);
            try {
                final ObjectOutput out = call.getOutputStream();
                out.writeObject(object);
                out.writeInt(start);
            }
            catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }
            this.ref.invoke(call);
            try {
                final ObjectInput in = call.getInputStream();
                final int result = in.readInt();
                return result;
            }
            catch (IOException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            }
            finally {
                this.ref.done(call);
            }
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Operation 94, an int getter paired with setLevelColumn at index 150.
     */
    @Override
    public int getLevelColumn() throws RemoteException {
        try {
            final RemoteCall call = this.ref.newCall(this, _rprxRemoteDataSetV2Server_Stub.operations, 94, 4753064342841815448L);
            this.ref.invoke(call);
            try {
                final ObjectInput in = call.getInputStream();
                final int result = in.readInt();
                return result;
            }
            catch (IOException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            }
            finally {
                this.ref.done(call);
            }
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Operation 95: one int in, the reply cast to SimpleNodeInterface, with null returned as null.
     */
    @Override
    public SimpleNodeInterface getNodeChild(final int index) throws RemoteException {
        try {
            final RemoteCall call = this.ref.newCall(this, _rprxRemoteDataSetV2Server_Stub.operations, 95, 4753064342841815448L);
            try {
                final ObjectOutput out = call.getOutputStream();
                out.writeInt(index);
            }
            catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }
            this.ref.invoke(call);
            try {
                final ObjectInput in = call.getInputStream();
                final SimpleNodeInterface result = (SimpleNodeInterface)in.readObject();
                return result;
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
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Operation 96, argument-free with an int reply.
     */
    @Override
    public int getNodeChildCount() throws RemoteException {
        try {
            final RemoteCall call = this.ref.newCall(this, _rprxRemoteDataSetV2Server_Stub.operations, 96, 4753064342841815448L);
            this.ref.invoke(call);
            try {
                final ObjectInput in = call.getInputStream();
                final int result = in.readInt();
                return result;
            }
            catch (IOException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            }
            finally {
                this.ref.done(call);
            }
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Operation 97 sends start and end and casts the reply to SimpleNodeInterface[]; an array
     * whose runtime component type is not SimpleNodeInterface or a subtype fails that cast even if
     * every element implements the interface.
     */
    @Override
    public SimpleNodeInterface[] getNodeChildren(final int start, final int end) throws RemoteException {
        try {
            final RemoteCall call = this.ref.newCall(this, _rprxRemoteDataSetV2Server_Stub.operations, 97, 4753064342841815448L);
            try {
                final ObjectOutput out = call.getOutputStream();
                out.writeInt(start);
                out.writeInt(end);
            }
            catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }
            this.ref.invoke(call);
            try {
                final ObjectInput in = call.getInputStream();
                final SimpleNodeInterface[] result = (SimpleNodeInterface[])in.readObject();
                return result;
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
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Operation 98, a String reply with no arguments.
     */
    @Override
    public String getNodeExpandedText() throws RemoteException {
        try {
            final RemoteCall call = this.ref.newCall(this, _rprxRemoteDataSetV2Server_Stub.operations, 98, 4753064342841815448L);
            this.ref.invoke(call);
            try {
                final ObjectInput in = call.getInputStream();
                final String result = (String)in.readObject();
                return result;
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
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Operation 99 is identical on the wire to 98 and 100 apart from the index.
     */
    @Override
    public String getNodeText() throws RemoteException {
        try {
            final RemoteCall call = this.ref.newCall(this, _rprxRemoteDataSetV2Server_Stub.operations, 99, 4753064342841815448L);
            this.ref.invoke(call);
            try {
                final ObjectInput in = call.getInputStream();
                final String result = (String)in.readObject();
                return result;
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
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Operation 100, a String reply with no arguments.
     */
    @Override
    public String getNodeType() throws RemoteException {
        try {
            final RemoteCall call = this.ref.newCall(this, _rprxRemoteDataSetV2Server_Stub.operations, 100, 4753064342841815448L);
            this.ref.invoke(call);
            try {
                final ObjectInput in = call.getInputStream();
                final String result = (String)in.readObject();
                return result;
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
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Operation 101 casts its reply to NodeInterface, a different type from the
     * SimpleNodeInterface used by operations 95 and 97.
     */
    @Override
    public NodeInterface getRoot() throws RemoteException {
        try {
            final RemoteCall call = this.ref.newCall(this, _rprxRemoteDataSetV2Server_Stub.operations, 101, 4753064342841815448L);
            this.ref.invoke(call);
            try {
                final ObjectInput in = call.getInputStream();
                final NodeInterface result = (NodeInterface)in.readObject();
                return result;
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
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Operation 102, a String getter paired with setRootText at index 153.
     */
    @Override
    public String getRootText() throws RemoteException {
        try {
            final RemoteCall call = this.ref.newCall(this, _rprxRemoteDataSetV2Server_Stub.operations, 102, 4753064342841815448L);
            this.ref.invoke(call);
            try {
                final ObjectInput in = call.getInputStream();
                final String result = (String)in.readObject();
                return result;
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
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Operation 103: a row index in, Object[] out; setRow at 154 sends the same pair of row and
     * Object[] the other way.
     */
    @Override
    public Object[] getRow(final int row) throws TableException, RemoteException {
        try {
            final RemoteCall call = this.ref.newCall(this, _rprxRemoteDataSetV2Server_Stub.operations, 103, 4753064342841815448L);
            try {
                final ObjectOutput out = call.getOutputStream();
                out.writeInt(row);
            }
            catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }
            this.ref.invoke(call);
            try {
                final ObjectInput in = call.getInputStream();
                final Object[] result = (Object[])in.readObject();
                return result;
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
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (TableException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Operation 104, an int reply with TableException passed through, unlike _getRowCount at 29.
     */
    @Override
    public int getRowCount() throws TableException, RemoteException {
        try {
            final RemoteCall call = this.ref.newCall(this, _rprxRemoteDataSetV2Server_Stub.operations, 104, 4753064342841815448L);
            this.ref.invoke(call);
            try {
                final ObjectInput in = call.getInputStream();
                final int result = in.readInt();
                return result;
            }
            catch (IOException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            }
            finally {
                this.ref.done(call);
            }
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (TableException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Operation 105: one int row, an uncast Object reply.
     */
    @Override
    public Object getRowLabel(final int row) throws TableException, RemoteException {
        try {
            final RemoteCall call = this.ref.newCall(this, _rprxRemoteDataSetV2Server_Stub.operations, 105, 4753064342841815448L);
            try {
                final ObjectOutput out = call.getOutputStream();
                out.writeInt(row);
            }
            catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }
            this.ref.invoke(call);
            try {
                final ObjectInput in = call.getInputStream();
                final Object result = in.readObject();
                return result;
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
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (TableException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Operation 106 sends firstRow then lastRow and casts the reply to Object[].
     */
    @Override
    public Object[] getRowLabels(final int firstRow, final int lastRow) throws TableException, RemoteException {
        try {
            final RemoteCall call = this.ref.newCall(this, _rprxRemoteDataSetV2Server_Stub.operations, 106, 4753064342841815448L);
            try {
                final ObjectOutput out = call.getOutputStream();
                out.writeInt(firstRow);
                out.writeInt(lastRow);
            }
            catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }
            this.ref.invoke(call);
            try {
                final ObjectInput in = call.getInputStream();
                final Object[] result = (Object[])in.readObject();
                return result;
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
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (TableException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Operation 107, an IconInterface reply with no arguments.
     */
    @Override
    public IconInterface getSelectedIcon() throws RemoteException {
        try {
            final RemoteCall call = this.ref.newCall(this, _rprxRemoteDataSetV2Server_Stub.operations, 107, 4753064342841815448L);
            this.ref.invoke(call);
            try {
                final ObjectInput in = call.getInputStream();
                final IconInterface result = (IconInterface)in.readObject();
                return result;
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
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Operation 108 returns a String[]; with getSortedDirections at 109 it matches the two arrays
     * that sort at 159 sends.
     */
    @Override
    public String[] getSortedColumns() throws RemoteException {
        try {
            final RemoteCall call = this.ref.newCall(this, _rprxRemoteDataSetV2Server_Stub.operations, 108, 4753064342841815448L);
            this.ref.invoke(call);
            try {
                final ObjectInput in = call.getInputStream();
                final String[] result = (String[])in.readObject();
                return result;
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
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Operation 109. An int[] is an object on the wire, so it is read with readObject and cast
     * rather than with readInt; a null reply is returned as null.
     */
    @Override
    public int[] getSortedDirections() throws RemoteException {
        try {
            final RemoteCall call = this.ref.newCall(this, _rprxRemoteDataSetV2Server_Stub.operations, 109, 4753064342841815448L);
            this.ref.invoke(call);
            try {
                final ObjectInput in = call.getInputStream();
                final int[] result = (int[])in.readObject();
                return result;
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
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Operation 110, a String reply; setSource at 156 and _setSource at 36 send the value the
     * other way.
     */
    @Override
    public String getSource() throws RemoteException {
        try {
            final RemoteCall call = this.ref.newCall(this, _rprxRemoteDataSetV2Server_Stub.operations, 110, 4753064342841815448L);
            this.ref.invoke(call);
            try {
                final ObjectInput in = call.getInputStream();
                final String result = (String)in.readObject();
                return result;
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
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Operation 111, an int getter paired with setTextColumn at index 157.
     */
    @Override
    public int getTextColumn() throws RemoteException {
        try {
            final RemoteCall call = this.ref.newCall(this, _rprxRemoteDataSetV2Server_Stub.operations, 111, 4753064342841815448L);
            this.ref.invoke(call);
            try {
                final ObjectInput in = call.getInputStream();
                final int result = in.readInt();
                return result;
            }
            catch (IOException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            }
            finally {
                this.ref.done(call);
            }
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Operation 112 returns a String, while its two writers differ: setWhere at 158 sends a String
     * and _setWhere at 37 an HListInterface.
     */
    @Override
    public String getWhere() throws RemoteException {
        try {
            final RemoteCall call = this.ref.newCall(this, _rprxRemoteDataSetV2Server_Stub.operations, 112, 4753064342841815448L);
            this.ref.invoke(call);
            try {
                final ObjectInput in = call.getInputStream();
                final String result = (String)in.readObject();
                return result;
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
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Operation 113, a boolean reply; only RemoteException is declared, so any other checked
     * exception is wrapped.
     */
    @Override
    public boolean isCellsModifiable() throws RemoteException {
        try {
            final RemoteCall call = this.ref.newCall(this, _rprxRemoteDataSetV2Server_Stub.operations, 113, 4753064342841815448L);
            this.ref.invoke(call);
            try {
                final ObjectInput in = call.getInputStream();
                final boolean result = in.readBoolean();
                return result;
            }
            catch (IOException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            }
            finally {
                this.ref.done(call);
            }
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Operation 114, a boolean reply with TableException passed through. It is a different
     * operation from isColumnsLabelSupported at 119, whose name differs only in the position of
     * the 's'.
     */
    @Override
    public boolean isColumnLabelsSupported() throws TableException, RemoteException {
        try {
            final RemoteCall call = this.ref.newCall(this, _rprxRemoteDataSetV2Server_Stub.operations, 114, 4753064342841815448L);
            this.ref.invoke(call);
            try {
                final ObjectInput in = call.getInputStream();
                final boolean result = in.readBoolean();
                return result;
            }
            catch (IOException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            }
            finally {
                this.ref.done(call);
            }
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (TableException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Operation 115 sends the column as a String, not an int index, and reads a boolean.
     */
    @Override
    public boolean isColumnSortable(final String column) throws RemoteException {
        try {
            final RemoteCall call = this.ref.newCall(this, _rprxRemoteDataSetV2Server_Stub.operations, 115, 4753064342841815448L);
            try {
                final ObjectOutput out = call.getOutputStream();
                out.writeObject(column);
            }
            catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }
            this.ref.invoke(call);
            try {
                final ObjectInput in = call.getInputStream();
                final boolean result = in.readBoolean();
                return result;
            }
            catch (IOException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            }
            finally {
                this.ref.done(call);
            }
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Operation 116, a boolean reply with TableException passed through.
     */
    @Override
    public boolean isColumnsDeletable() throws TableException, RemoteException {
        try {
            final RemoteCall call = this.ref.newCall(this, _rprxRemoteDataSetV2Server_Stub.operations, 116, 4753064342841815448L);
            this.ref.invoke(call);
            try {
                final ObjectInput in = call.getInputStream();
                final boolean result = in.readBoolean();
                return result;
            }
            catch (IOException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            }
            finally {
                this.ref.done(call);
            }
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (TableException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Operation 117, the same shape as 116 and 118.
     */
    @Override
    public boolean isColumnsExtendable() throws TableException, RemoteException {
        try {
            final RemoteCall call = this.ref.newCall(this, _rprxRemoteDataSetV2Server_Stub.operations, 117, 4753064342841815448L);
            this.ref.invoke(call);
            try {
                final ObjectInput in = call.getInputStream();
                final boolean result = in.readBoolean();
                return result;
            }
            catch (IOException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            }
            finally {
                this.ref.done(call);
            }
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (TableException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Operation 118, a boolean reply; TableException passes through.
     */
    @Override
    public boolean isColumnsInsertable() throws TableException, RemoteException {
        try {
            final RemoteCall call = this.ref.newCall(this, _rprxRemoteDataSetV2Server_Stub.operations, 118, 4753064342841815448L);
            this.ref.invoke(call);
            try {
                final ObjectInput in = call.getInputStream();
                final boolean result = in.readBoolean();
                return result;
            }
            catch (IOException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            }
            finally {
                this.ref.done(call);
            }
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (TableException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Operation 119, distinct from the similarly named operation 114.
     */
    @Override
    public boolean isColumnsLabelSupported() throws TableException, RemoteException {
        try {
            final RemoteCall call = this.ref.newCall(this, _rprxRemoteDataSetV2Server_Stub.operations, 119, 4753064342841815448L);
            this.ref.invoke(call);
            try {
                final ObjectInput in = call.getInputStream();
                final boolean result = in.readBoolean();
                return result;
            }
            catch (IOException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            }
            finally {
                this.ref.done(call);
            }
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (TableException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Operation 120, a boolean reply with TableException allowed through.
     */
    @Override
    public boolean isColumnsRedefinable() throws TableException, RemoteException {
        try {
            final RemoteCall call = this.ref.newCall(this, _rprxRemoteDataSetV2Server_Stub.operations, 120, 4753064342841815448L);
            this.ref.invoke(call);
            try {
                final ObjectInput in = call.getInputStream();
                final boolean result = in.readBoolean();
                return result;
            }
            catch (IOException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            }
            finally {
                this.ref.done(call);
            }
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (TableException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Operation 121, a boolean getter paired with setLeafNode at index 149.
     */
    @Override
    public boolean isLeafNode() throws RemoteException {
        try {
            final RemoteCall call = this.ref.newCall(this, _rprxRemoteDataSetV2Server_Stub.operations, 121, 4753064342841815448L);
            this.ref.invoke(call);
            try {
                final ObjectInput in = call.getInputStream();
                final boolean result = in.readBoolean();
                return result;
            }
            catch (IOException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            }
            finally {
                this.ref.done(call);
            }
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Operation 122, a boolean reply; only RemoteException is declared.
     */
    @Override
    public boolean isMultipleColumnUpdateSupported() throws RemoteException {
        try {
            final RemoteCall call = this.ref.newCall(this, _rprxRemoteDataSetV2Server_Stub.operations, 122, 4753064342841815448L);
            this.ref.invoke(call);
            try {
                final ObjectInput in = call.getInputStream();
                final boolean result = in.readBoolean();
                return result;
            }
            catch (IOException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            }
            finally {
                this.ref.done(call);
            }
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Operation 123, the same shape as 122 under a different index.
     */
    @Override
    public boolean isMultipleRowUpdateSupported() throws RemoteException {
        try {
            final RemoteCall call = this.ref.newCall(this, _rprxRemoteDataSetV2Server_Stub.operations, 123, 4753064342841815448L);
            this.ref.invoke(call);
            try {
                final ObjectInput in = call.getInputStream();
                final boolean result = in.readBoolean();
                return result;
            }
            catch (IOException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            }
            finally {
                this.ref.done(call);
            }
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Operation 124, a boolean getter paired with setReadOnly at index 152.
     */
    @Override
    public boolean isReadOnly() throws RemoteException {
        try {
            final RemoteCall call = this.ref.newCall(this, _rprxRemoteDataSetV2Server_Stub.operations, 124, 4753064342841815448L);
            this.ref.invoke(call);
            try {
                final ObjectInput in = call.getInputStream();
                final boolean result = in.readBoolean();
                return result;
            }
            catch (IOException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            }
            finally {
                this.ref.done(call);
            }
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Operation 125, distinct from isRowsLabelSupported at 129 despite the near-identical name.
     */
    @Override
    public boolean isRowLabelsSupported() throws TableException, RemoteException {
        try {
            final RemoteCall call = this.ref.newCall(this, _rprxRemoteDataSetV2Server_Stub.operations, 125, 4753064342841815448L);
            this.ref.invoke(call);
            try {
                final ObjectInput in = call.getInputStream();
                final boolean result = in.readBoolean();
                return result;
            }
            catch (IOException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            }
            finally {
                this.ref.done(call);
            }
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (TableException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Operation 126, a boolean reply with TableException passed through.
     */
    @Override
    public boolean isRowsDeletable() throws TableException, RemoteException {
        try {
            final RemoteCall call = this.ref.newCall(this, _rprxRemoteDataSetV2Server_Stub.operations, 126, 4753064342841815448L);
            this.ref.invoke(call);
            try {
                final ObjectInput in = call.getInputStream();
                final boolean result = in.readBoolean();
                return result;
            }
            catch (IOException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            }
            finally {
                this.ref.done(call);
            }
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (TableException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Operation 127, the same shape as 126 and 128.
     */
    @Override
    public boolean isRowsExtendable() throws TableException, RemoteException {
        try {
            final RemoteCall call = this.ref.newCall(this, _rprxRemoteDataSetV2Server_Stub.operations, 127, 4753064342841815448L);
            this.ref.invoke(call);
            try {
                final ObjectInput in = call.getInputStream();
                final boolean result = in.readBoolean();
                return result;
            }
            catch (IOException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            }
            finally {
                this.ref.done(call);
            }
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (TableException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Operation 128, a boolean reply; TableException passes through.
     */
    @Override
    public boolean isRowsInsertable() throws TableException, RemoteException {
        try {
            final RemoteCall call = this.ref.newCall(this, _rprxRemoteDataSetV2Server_Stub.operations, 128, 4753064342841815448L);
            this.ref.invoke(call);
            try {
                final ObjectInput in = call.getInputStream();
                final boolean result = in.readBoolean();
                return result;
            }
            catch (IOException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            }
            finally {
                this.ref.done(call);
            }
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (TableException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Operation 129; see operation 125 for the similarly named separate operation.
     */
    @Override
    public boolean isRowsLabelSupported() throws TableException, RemoteException {
        try {
            final RemoteCall call = this.ref.newCall(this, _rprxRemoteDataSetV2Server_Stub.operations, 129, 4753064342841815448L);
            this.ref.invoke(call);
            try {
                final ObjectInput in = call.getInputStream();
                final boolean result = in.readBoolean();
                return result;
            }
            catch (IOException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            }
            finally {
                this.ref.done(call);
            }
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (TableException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Operation 130, a boolean getter paired with setSortAllowed at index 155.
     */
    @Override
    public boolean isSortAllowed() throws RemoteException {
        try {
            final RemoteCall call = this.ref.newCall(this, _rprxRemoteDataSetV2Server_Stub.operations, 130, 4753064342841815448L);
            this.ref.invoke(call);
            try {
                final ObjectInput in = call.getInputStream();
                final boolean result = in.readBoolean();
                return result;
            }
            catch (IOException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            }
            finally {
                this.ref.done(call);
            }
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Operation 131, void and argument-free.
     */
    @Override
    public void refresh() throws RemoteException {
        try {
            final RemoteCall call = this.ref.newCall(this, _rprxRemoteDataSetV2Server_Stub.operations, 131, 4753064342841815448L);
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
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Operation 132 marshals the listener exactly as addContentsChangedListener at index 39 does,
     * through writeObject.
     */
    @Override
    public void removeContentsChangedListener(final ContentsChangedListener listener) throws RemoteException {
        try {
            final RemoteCall call = this.ref.newCall(this, _rprxRemoteDataSetV2Server_Stub.operations, 132, 4753064342841815448L);
            try {
                final ObjectOutput out = call.getOutputStream();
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
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Operation 133 sends one int and reads nothing; getBufferBlocks at 59 reads the value back.
     */
    @Override
    public void setBufferBlocks(final int blocks) throws RemoteException {
        try {
            final RemoteCall call = this.ref.newCall(this, _rprxRemoteDataSetV2Server_Stub.operations, 133, 4753064342841815448L);
            try {
                final ObjectOutput out = call.getOutputStream();
                out.writeInt(blocks);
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
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Operation 134 sends one int; getBufferSize at 60 is the matching getter.
     */
    @Override
    public void setBufferSize(final int size) throws RemoteException {
        try {
            final RemoteCall call = this.ref.newCall(this, _rprxRemoteDataSetV2Server_Stub.operations, 134, 4753064342841815448L);
            try {
                final ObjectOutput out = call.getOutputStream();
                out.writeInt(size);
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
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Operation 135 writes row, column and then the value object; for example setCell(3, 1, "x")
     * sends 00 00 00 03, then 00 00 00 01, then the serialized String.
     */
    @Override
    public void setCell(final int row, final int column, final Object value) throws TableException, RemoteException {
        try {
            final RemoteCall call = this.ref.newCall(this, _rprxRemoteDataSetV2Server_Stub.operations, 135, 4753064342841815448L);
            try {
                final ObjectOutput out = call.getOutputStream();
                out.writeInt(row);
                out.writeInt(column);
                out.writeObject(value);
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
        catch (TableException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Operation 136: the four corner ints in the order used by getCells at 64, followed by the
     * values array; nothing here checks that the array's dimensions match the range.
     */
    @Override
    public void setCells(final int firstRow, final int firstColumn, final int lastRow, final int lastColumn, final Object[][] values) throws TableException, RemoteException {
        try {
            final RemoteCall call = this.ref.newCall(this, _rprxRemoteDataSetV2Server_Stub.operations, 136, 4753064342841815448L);
            try {
                final ObjectOutput out = call.getOutputStream();
                out.writeInt(firstRow);
                out.writeInt(firstColumn);
                out.writeInt(lastRow);
                out.writeInt(lastColumn);
                out.writeObject(values);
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
        catch (TableException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Operation 137: the column index, then the values array as a single object.
     */
    @Override
    public void setColumn(final int column, final Object[] values) throws TableException, RemoteException {
        try {
            final RemoteCall call = this.ref.newCall(this, _rprxRemoteDataSetV2Server_Stub.operations, 137, 4753064342841815448L);
            try {
                final ObjectOutput out = call.getOutputStream();
                out.writeInt(column);
                out.writeObject(values);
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
        catch (TableException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Operation 138 writes the column index and then the Class object; the receiving side must be
     * able to load that class to read it.
     */
    @Override
    public void setColumnClass(final int column, final Class columnClass) throws TableException, RemoteException {
        try {
            final RemoteCall call = this.ref.newCall(this, _rprxRemoteDataSetV2Server_Stub.operations, 138, 4753064342841815448L);
            try {
                final ObjectOutput out = call.getOutputStream();
                out.writeInt(column);
                out.writeObject(columnClass);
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
        catch (TableException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Operation 139: the column index, then the value object; getColumnDefaultValue at 69 reads it
     * back.
     */
    @Override
    public void setColumnDefaultValue(final int column, final Object value) throws TableException, RemoteException {
        try {
            final RemoteCall call = this.ref.newCall(this, _rprxRemoteDataSetV2Server_Stub.operations, 139, 4753064342841815448L);
            try {
                final ObjectOutput out = call.getOutputStream();
                out.writeInt(column);
                out.writeObject(value);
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
        catch (TableException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Operation 140 sends one String and declares TableException, while its getter
     * getColumnInfoUsed at 74 does not.
     */
    @Override
    public void setColumnInfoUsed(final String info) throws TableException, RemoteException {
        try {
            final RemoteCall call = this.ref.newCall(this, _rprxRemoteDataSetV2Server_Stub.operations, 140, 4753064342841815448L);
            try {
                final ObjectOutput out = call.getOutputStream();
                out.writeObject(info);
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
        catch (TableException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Operation 141 sends one String and reads nothing; _setDataSet at 31 is the two-String
     * variant with an int reply.
     */
    @Override
    public void setDataSet(final String dataSet) throws RemoteException {
        try {
            final RemoteCall call = this.ref.newCall(this, _rprxRemoteDataSetV2Server_Stub.operations, 141, 4753064342841815448L);
            try {
                final ObjectOutput out = call.getOutputStream();
                out.writeObject(dataSet);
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
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Operation 142 sends the String array as one object; a null array is delivered as null.
     */
    @Override
    public void setDisplayedColumns(final String[] columns) throws RemoteException {
        try {
            final RemoteCall call = this.ref.newCall(this, _rprxRemoteDataSetV2Server_Stub.operations, 142, 4753064342841815448L);
            try {
                final ObjectOutput out = call.getOutputStream();
                out.writeObject(columns);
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
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Operation 143, the void counterpart of _setEntry at 33.
     */
    @Override
    public void setEntry(final String entry) throws RemoteException {
        try {
            final RemoteCall call = this.ref.newCall(this, _rprxRemoteDataSetV2Server_Stub.operations, 143, 4753064342841815448L);
            try {
                final ObjectOutput out = call.getOutputStream();
                out.writeObject(entry);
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
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Operation 144: row, column, then the String value; setCell at 135 sends an Object in that
     * last position instead.
     */
    @Override
    public void setFormattedCell(final int row, final int column, final String value) throws TableException, RemoteException {
        try {
            final RemoteCall call = this.ref.newCall(this, _rprxRemoteDataSetV2Server_Stub.operations, 144, 4753064342841815448L);
            try {
                final ObjectOutput out = call.getOutputStream();
                out.writeInt(row);
                out.writeInt(column);
                out.writeObject(value);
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
        catch (TableException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Operation 145: the four corner ints as in getCells at 64, then a String[][] of values.
     */
    @Override
    public void setFormattedCells(final int firstRow, final int firstColumn, final int lastRow, final int lastColumn, final String[][] values) throws TableException, RemoteException {
        try {
            final RemoteCall call = this.ref.newCall(this, _rprxRemoteDataSetV2Server_Stub.operations, 145, 4753064342841815448L);
            try {
                final ObjectOutput out = call.getOutputStream();
                out.writeInt(firstRow);
                out.writeInt(firstColumn);
                out.writeInt(lastRow);
                out.writeInt(lastColumn);
                out.writeObject(values);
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
        catch (TableException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Operation 146: the column index, then a String array.
     */
    @Override
    public void setFormattedColumn(final int column, final String[] values) throws TableException, RemoteException {
        try {
            final RemoteCall call = this.ref.newCall(this, _rprxRemoteDataSetV2Server_Stub.operations, 146, 4753064342841815448L);
            try {
                final ObjectOutput out = call.getOutputStream();
                out.writeInt(column);
                out.writeObject(values);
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
        catch (TableException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Operation 147: the row index, then a String array; getFormattedRow at 88 returns the same
     * shape.
     */
    @Override
    public void setFormattedRow(final int row, final String[] values) throws TableException, RemoteException {
        try {
            final RemoteCall call = this.ref.newCall(this, _rprxRemoteDataSetV2Server_Stub.operations, 147, 4753064342841815448L);
            try {
                final ObjectOutput out = call.getOutputStream();
                out.writeInt(row);
                out.writeObject(values);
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
        catch (TableException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Operation 148 sends one int; getIndexColumn at 90 is the getter.
     */
    @Override
    public void setIndexColumn(final int column) throws RemoteException {
        try {
            final RemoteCall call = this.ref.newCall(this, _rprxRemoteDataSetV2Server_Stub.operations, 148, 4753064342841815448L);
            try {
                final ObjectOutput out = call.getOutputStream();
                out.writeInt(column);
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
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Operation 149 writes one boolean byte; isLeafNode at 121 reads the flag back.
     */
    @Override
    public void setLeafNode(final boolean leaf) throws RemoteException {
        try {
            final RemoteCall call = this.ref.newCall(this, _rprxRemoteDataSetV2Server_Stub.operations, 149, 4753064342841815448L);
            try {
                final ObjectOutput out = call.getOutputStream();
                out.writeBoolean(leaf);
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
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Operation 150 sends one int; getLevelColumn at 94 is the getter.
     */
    @Override
    public void setLevelColumn(final int column) throws RemoteException {
        try {
            final RemoteCall call = this.ref.newCall(this, _rprxRemoteDataSetV2Server_Stub.operations, 150, 4753064342841815448L);
            try {
                final ObjectOutput out = call.getOutputStream();
                out.writeInt(column);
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
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Operation 151 sends one String and reads nothing; a separate operation from setDataSet at
     * 141, which has the same wire shape.
     */
    @Override
    public void setPendingDataSet(final String dataSet) throws RemoteException {
        try {
            final RemoteCall call = this.ref.newCall(this, _rprxRemoteDataSetV2Server_Stub.operations, 151, 4753064342841815448L);
            try {
                final ObjectOutput out = call.getOutputStream();
                out.writeObject(dataSet);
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
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Operation 152 writes one boolean byte; isReadOnly at 124 is the getter.
     */
    @Override
    public void setReadOnly(final boolean readOnly) throws RemoteException {
        try {
            final RemoteCall call = this.ref.newCall(this, _rprxRemoteDataSetV2Server_Stub.operations, 152, 4753064342841815448L);
            try {
                final ObjectOutput out = call.getOutputStream();
                out.writeBoolean(readOnly);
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
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Operation 153 sends one String; getRootText at 102 reads it.
     */
    @Override
    public void setRootText(final String text) throws RemoteException {
        try {
            final RemoteCall call = this.ref.newCall(this, _rprxRemoteDataSetV2Server_Stub.operations, 153, 4753064342841815448L);
            try {
                final ObjectOutput out = call.getOutputStream();
                out.writeObject(text);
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
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Operation 154: the row index, then the Object[] values; TableException passes through
     * unchanged.
     */
    @Override
    public void setRow(final int row, final Object[] values) throws TableException, RemoteException {
        try {
            final RemoteCall call = this.ref.newCall(this, _rprxRemoteDataSetV2Server_Stub.operations, 154, 4753064342841815448L);
            try {
                final ObjectOutput out = call.getOutputStream();
                out.writeInt(row);
                out.writeObject(values);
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
        catch (TableException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Operation 155 writes one boolean byte; isSortAllowed at 130 is the getter.
     */
    @Override
    public void setSortAllowed(final boolean allowed) throws RemoteException {
        try {
            final RemoteCall call = this.ref.newCall(this, _rprxRemoteDataSetV2Server_Stub.operations, 155, 4753064342841815448L);
            try {
                final ObjectOutput out = call.getOutputStream();
                out.writeBoolean(allowed);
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
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Operation 156, the void counterpart of _setSource at 36.
     */
    @Override
    public void setSource(final String source) throws RemoteException {
        try {
            final RemoteCall call = this.ref.newCall(this, _rprxRemoteDataSetV2Server_Stub.operations, 156, 4753064342841815448L);
            try {
                final ObjectOutput out = call.getOutputStream();
                out.writeObject(source);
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
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Operation 157 sends one int; getTextColumn at 111 is the getter.
     */
    @Override
    public void setTextColumn(final int column) throws RemoteException {
        try {
            final RemoteCall call = this.ref.newCall(this, _rprxRemoteDataSetV2Server_Stub.operations, 157, 4753064342841815448L);
            try {
                final ObjectOutput out = call.getOutputStream();
                out.writeInt(column);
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
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Operation 158 sends a String; _setWhere at 37 sends an HListInterface to a different
     * operation.
     */
    @Override
    public void setWhere(final String where) throws RemoteException {
        try {
            final RemoteCall call = this.ref.newCall(this, _rprxRemoteDataSetV2Server_Stub.operations, 158, 4753064342841815448L);
            try {
                final ObjectOutput out = call.getOutputStream();
                out.writeObject(where);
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
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Operation 159 sends the column names and then the directions as two separate array objects;
     * nothing here checks that their lengths agree. It is the only method that declares
     * SortException, which gets its own pass-through clause.
     */
    @Override
    public void sort(final String[] columns, final int[] directions) throws SortException, RemoteException {
        try {
            final RemoteCall call = this.ref.newCall(this, _rprxRemoteDataSetV2Server_Stub.operations, 159, 4753064342841815448L);
            try {
                final ObjectOutput out = call.getOutputStream();
                out.writeObject(columns);
                out.writeObject(directions);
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
        catch (SortException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Operation 160, the last table entry: the hints object is written with writeObject and
     * nothing is read back, so a hints object that cannot be serialized fails with
     * MarshalException before the call is sent.
     */
    @Override
    public void useBufferHints(final BufferHints hints) throws RemoteException {
        try {
            final RemoteCall call = this.ref.newCall(this, _rprxRemoteDataSetV2Server_Stub.operations, 160, 4753064342841815448L);
            try {
                final ObjectOutput out = call.getOutputStream();
                out.writeObject(hints);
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
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
}
