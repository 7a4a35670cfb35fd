/*
 * Forwards calls on a remote object through Java RMI. Each of the 155 remote methods of
 * _rprxRemoteDataSetServer_Stub does the same steps in order: it opens a RemoteCall on the
 * inherited RemoteRef, writes its arguments in parameter order, invokes the call, reads back at
 * most one return value, and releases the call with done. The static operations table and
 * interfaceHash are the only shared state. Each method passes a fixed position in that table to
 * newCall, and the far end uses that position to tell which method was meant. Nothing is cached
 * between calls, so every getter and setter costs one full network round trip.
 */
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
 * Extends RemoteStub, so the protected ref field inherited from RemoteObject carries the live
 * remote reference. Implements _rprxRemoteDataSet and the three RMI-side interfaces, so callers
 * can hold it under any of those types. The only instance state it keeps is ref. Every method
 * below is a separate round trip through that field, with no local copy of any value it returns.
 */
public final class _rprxRemoteDataSetServer_Stub extends RemoteStub implements _rprxRemoteDataSet, RMIBaseInterface, RocfORBTreeInterface, RocfORBReferenceObjectInterface, Remote {
    /**
     * Method signatures whose array positions serve as wire identifiers. newCall receives this
     * array and an index, and the far end dispatches on that index. There are 155 entries, from
     * "_RemoteConstructor" at 0 to "useBufferHints" at 154, and each method below passes the
     * position of its own signature; for example, getRow passes 103. Inserting or removing an
     * entry shifts every later position, so the methods here and the receiving side would all have
     * to move together. Array return types are written after the parameter list, as in
     * "getRow(int)[]".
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
        new Operation("int _RemoteObject_stop()"),
        new Operation("int _addRow(com.ralnoro.collection.hlist.HListInterface, com.ralnoro.collection.hlist.HListInterface)"),
        new Operation("int _close()"),
        new Operation("void _commitRow()"),
        new Operation("int _countRows(int)"),
        new Operation("int _deleteRow(int)"),
        new Operation("com.ralnoro.collection.hlist.HListInterface _finfo()"),
        new Operation("com.ralnoro.collection.hlist.HListInterface _fopen(java.lang.String, java.lang.String)"),
        new Operation("com.ralnoro.collection.hlist.HListInterface _formatValues(java.lang.String, com.ralnoro.collection.hlist.HListInterface)"),
        new Operation("com.ralnoro.collection.hlist.HListInterface _getColumnAttributes(int)"),
        new Operation("int _getColumnCount()"),
        new Operation("com.ralnoro.collection.hlist.HListInterface _getFormattedRows(int, int)"),
        new Operation("com.ralnoro.collection.hlist.HListInterface _getMembers()"),
        new Operation("com.ralnoro.collection.hlist.HListInterface _getPartialFormattedRows(int, int)"),
        new Operation("com.ralnoro.collection.hlist.HListInterface _getPartialRows(int, int)"),
        new Operation("int _getRowCount()"),
        new Operation("com.ralnoro.collection.hlist.HListInterface _getRows(int, int)"),
        new Operation("int _setDataSet(java.lang.String, java.lang.String)"),
        new Operation("void _setDisplayedColumns(com.ralnoro.collection.hlist.HListInterface)"),
        new Operation("int _setEntry(java.lang.String)"),
        new Operation("int _setFormattedRow(int, com.ralnoro.collection.hlist.HListInterface, com.ralnoro.collection.hlist.HListInterface)"),
        new Operation("int _setRow(int, com.ralnoro.collection.hlist.HListInterface, com.ralnoro.collection.hlist.HListInterface)"),
        new Operation("int _setSource(java.lang.String)"),
        new Operation("void _setWhere(com.ralnoro.collection.hlist.HListInterface)"),
        new Operation("void addColumn(int, java.lang.Class, java.lang.Object)"),
        new Operation("void addContentsChangedListener(com.ralnoro.collection.ContentsChangedListener)"),
        new Operation("void addRow(int)"),
        new Operation("void addRow(int, java.lang.Object[])"),
        new Operation("void apply(com.ralnoro.util.ApplyInterface)"),
        new Operation("void close()"),
        new Operation("void commitRow()"),
        new Operation("boolean contains(java.lang.Object)"),
        new Operation("void contentsChanged(com.ralnoro.collection.ContentsChangedEvent)"),
        new Operation("int count()"),
        new Operation("int countColumns(int)"),
        new Operation("int countNodeChildren(int)"),
        new Operation("int countRows(int)"),
        new Operation("void deleteColumn(int)"),
        new Operation("void deleteRow(int)"),
        new Operation("void disableEvents()"),
        new Operation("void enableEvents()"),
        new Operation("void enableEventsSilently(boolean)"),
        new Operation("boolean equals(com.ralnoro.collection.StaticOrderedCollectionInterface)"),
        new Operation("java.lang.String formatValues(int, java.lang.Object[])[]"),
        new Operation("java.lang.Object get(int)"),
        new Operation("int getBufferBlocks()"),
        new Operation("int getBufferSize()"),
        new Operation("java.lang.Object getCell(int, int)"),
        new Operation("java.lang.Class getCellClass(int, int)"),
        new Operation("java.lang.Class getCellClasses(int, int, int, int)[][]"),
        new Operation("java.lang.Object getCells(int, int, int, int)[][]"),
        new Operation("java.lang.Object getColumn(int)[]"),
        new Operation("java.lang.Class getColumnClass(int)"),
        new Operation("java.lang.Class getColumnClasses(int, int)[]"),
        new Operation("int getColumnCount()"),
        new Operation("java.lang.Object getColumnDefaultValue(int)"),
        new Operation("java.lang.Object getColumnDefaultValues(int, int)[]"),
        new Operation("int getColumnIndex(java.lang.String)"),
        new Operation("java.lang.Object getColumnInfo(int, java.lang.String)"),
        new Operation("java.lang.String getColumnInfoNames()[]"),
        new Operation("java.lang.String getColumnInfoUsed()"),
        new Operation("java.lang.Object getColumnLabel(int)"),
        new Operation("java.lang.Object getColumnLabels(int, int)[]"),
        new Operation("java.lang.String getDataSet()"),
        new Operation("java.lang.String getDataSetName()"),
        new Operation("java.lang.String getDataSetOptions()"),
        new Operation("com.ralnoro.visuals.IconInterface getDefaultIcon()"),
        new Operation("java.lang.String getDisplayedColumns()[]"),
        new Operation("java.lang.String getEntry()"),
        new Operation("com.ralnoro.visuals.IconInterface getExpandedIcon()"),
        new Operation("com.ralnoro.visuals.IconInterface getExpandedSelectedIcon()"),
        new Operation("java.lang.String getFormattedCell(int, int)"),
        new Operation("java.lang.String getFormattedCells(int, int, int, int)[][]"),
        new Operation("java.lang.String getFormattedColumn(int)[]"),
        new Operation("java.lang.String getFormattedRow(int)[]"),
        new Operation("int getIndex(java.lang.Object, int)"),
        new Operation("int getIndexColumn()"),
        new Operation("java.util.Enumeration getItems()"),
        new Operation("java.util.Enumeration getItems(int, int)"),
        new Operation("int getLastIndex(java.lang.Object, int)"),
        new Operation("int getLevelColumn()"),
        new Operation("com.ralnoro.models.SimpleNodeInterface getNodeChild(int)"),
        new Operation("int getNodeChildCount()"),
        new Operation("com.ralnoro.models.SimpleNodeInterface getNodeChildren(int, int)[]"),
        new Operation("java.lang.String getNodeExpandedText()"),
        new Operation("java.lang.String getNodeText()"),
        new Operation("java.lang.String getNodeType()"),
        new Operation("com.ralnoro.models.NodeInterface getRoot()"),
        new Operation("java.lang.String getRootText()"),
        new Operation("java.lang.Object getRow(int)[]"),
        new Operation("int getRowCount()"),
        new Operation("java.lang.Object getRowLabel(int)"),
        new Operation("java.lang.Object getRowLabels(int, int)[]"),
        new Operation("com.ralnoro.visuals.IconInterface getSelectedIcon()"),
        new Operation("java.lang.String getSource()"),
        new Operation("int getTextColumn()"),
        new Operation("java.lang.String getWhere()"),
        new Operation("boolean isCellsModifiable()"),
        new Operation("boolean isColumnLabelsSupported()"),
        new Operation("boolean isColumnsDeletable()"),
        new Operation("boolean isColumnsExtendable()"),
        new Operation("boolean isColumnsInsertable()"),
        new Operation("boolean isColumnsLabelSupported()"),
        new Operation("boolean isColumnsRedefinable()"),
        new Operation("boolean isLeafNode()"),
        new Operation("boolean isMultipleColumnUpdateSupported()"),
        new Operation("boolean isMultipleRowUpdateSupported()"),
        new Operation("boolean isReadOnly()"),
        new Operation("boolean isRowLabelsSupported()"),
        new Operation("boolean isRowsDeletable()"),
        new Operation("boolean isRowsExtendable()"),
        new Operation("boolean isRowsInsertable()"),
        new Operation("boolean isRowsLabelSupported()"),
        new Operation("void refresh()"),
        new Operation("void removeContentsChangedListener(com.ralnoro.collection.ContentsChangedListener)"),
        new Operation("void setBufferBlocks(int)"),
        new Operation("void setBufferSize(int)"),
        new Operation("void setCell(int, int, java.lang.Object)"),
        new Operation("void setCells(int, int, int, int, java.lang.Object[][])"),
        new Operation("void setColumn(int, java.lang.Object[])"),
        new Operation("void setColumnClass(int, java.lang.Class)"),
        new Operation("void setColumnDefaultValue(int, java.lang.Object)"),
        new Operation("void setColumnInfoUsed(java.lang.String)"),
        new Operation("void setDataSet(java.lang.String)"),
        new Operation("void setDisplayedColumns(java.lang.String[])"),
        new Operation("void setEntry(java.lang.String)"),
        new Operation("void setFormattedCell(int, int, java.lang.String)"),
        new Operation("void setFormattedCells(int, int, int, int, java.lang.String[][])"),
        new Operation("void setFormattedColumn(int, java.lang.String[])"),
        new Operation("void setFormattedRow(int, java.lang.String[])"),
        new Operation("void setIndexColumn(int)"),
        new Operation("void setLeafNode(boolean)"),
        new Operation("void setLevelColumn(int)"),
        new Operation("void setPendingDataSet(java.lang.String)"),
        new Operation("void setReadOnly(boolean)"),
        new Operation("void setRootText(java.lang.String)"),
        new Operation("void setRow(int, java.lang.Object[])"),
        new Operation("void setSource(java.lang.String)"),
        new Operation("void setTextColumn(int)"),
        new Operation("void setWhere(java.lang.String)"),
        new Operation("void useBufferHints(com.ralnoro.models.BufferHints)")
    };
    
    /**
     * Passed to every newCall next to the operation index. The receiving side compares it with its
     * own value to confirm that both ends were built from the same method list, and a mismatch
     * fails the call instead of running some other method. The same value goes with all 155
     * operations, so it identifies the interface as a whole rather than any single method.
     */
    private static final long interfaceHash = 907119786198220742L;
    
    /**
     * Leaves ref unset, as RemoteStub's no-argument constructor does. The field has to be filled,
     * for example by RemoteObject's deserialization, before any method here is used, because each
     * one begins with ref.newCall.
     */
    public _rprxRemoteDataSetServer_Stub() {
        super();
    }
    
    /**
     * Binds this stub to an existing RemoteRef. All 155 methods route their calls through the
     * reference given here.
     */
    public _rprxRemoteDataSetServer_Stub(RemoteRef ref) {
        super(ref);
    }
    
    /**
     * Operation 0: no arguments and no return value, so the body is just newCall, invoke and done.
     * The method declares throws Exception, so there is no catch block. Whatever newCall or invoke
     * raises, including a checked exception thrown by the remote method, reaches the caller
     * unchanged.
     */
    public void _RemoteConstructor() throws Exception, RemoteException {
        // Tags the new call with index 0 and interfaceHash. Nothing is written to the call because
        // the operation has no parameters.
        RemoteCall _call = ref.newCall(this, operations, 0, interfaceHash);
        // Sends the call and blocks until the reply arrives. If the remote method threw, invoke
        // rethrows that exception at this point.
        ref.invoke(_call);
        // Releases the call back to the reference layer. This line is reached only when invoke
        // returned normally.
        ref.done(_call);
    }
    
    /**
     * Operation 1 sends one object and returns one object. It declares only RemoteException, so
     * the outer try narrows failures: RuntimeException and RemoteException pass out unchanged, and
     * any other exception is wrapped in UnexpectedException. Callers therefore see only the
     * declared RemoteException or unchecked failures.
     */
    public Object _RemoteObject_getChild(Object prm1) throws RemoteException {
        try {
            // The call is created inside the outer try, so a RemoteException from newCall itself,
            // such as a failed connection, reaches the RemoteException catch and is rethrown as it
            // is.
            RemoteCall _call = ref.newCall(this, operations, 1, interfaceHash);
            try {
                // Arguments are written before invoke, because invoke is the step that sends the
                // call with whatever the output stream holds.
                ObjectOutput _os = _call.getOutputStream();
                // Serializes the argument, null included. A value that is neither serializable nor
                // an exported remote object fails here with an IOException.
                _os.writeObject(prm1);
            }
            catch (IOException e) {
                // MarshalException is a RemoteException subclass, so this wrapper leaves through
                // the RemoteException catch below and is not turned into UnexpectedException.
                throw new MarshalException("error marshalling arguments", e);
            }
            // If the remote method threw, invoke rethrows that exception here, and the
            // reply-reading block below is skipped.
            ref.invoke(_call);
            try {
                ObjectInput _is = _call.getInputStream();
                // Read back as a plain Object with no cast, so whatever type the remote side sent,
                // or null, goes straight to the caller.
                return _is.readObject();
            }
            catch (IOException e) {
                // A broken or short reply stream is reported as UnmarshalException, which is also
                // a RemoteException subclass.
                throw new UnmarshalException("error unmarshalling return", e);
            }
            catch (ClassNotFoundException e) {
                // Raised when the reply names a class that the local class loader cannot find. It
                // is reported in the same way as a broken stream.
                throw new UnmarshalException("error unmarshalling return", e);
            }
            finally {
                // Runs on every path out of the read (a normal return, a failed read, or a
                // ClassNotFoundException), so the call is always released once a reply was
                // expected.
                ref.done(_call);
            }
        }
        catch (RuntimeException e) {
            // Caught first so that the general Exception catch at the end cannot wrap an unchecked
            // exception, such as a ClassCastException.
            throw e;
        }
        catch (RemoteException e) {
            // Covers failures from newCall and invoke, plus the Marshal and Unmarshal wrappers
            // thrown above.
            throw e;
        }
        catch (Exception e) {
            // Reached only by checked exceptions that are not RemoteException, such as one thrown
            // by the remote method. The original exception is kept as the cause.
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Operation 2 sends nothing and reads one primitive boolean with readBoolean. The far end must
     * write exactly a boolean for this index, because reading it as an object would misparse the
     * stream. There is no outer catch, since the method declares throws Exception, but the finally
     * still releases the call.
     */
    public boolean _RemoteObject_getDebug() throws Exception, RemoteException {
        RemoteCall _call = ref.newCall(this, operations, 2, interfaceHash);
        ref.invoke(_call);
        try {
            ObjectInput _is = _call.getInputStream();
            return _is.readBoolean();
        }
        catch (IOException e) {
            // Only IOException is caught here because readBoolean never loads a class, so
            // ClassNotFoundException cannot occur.
            throw new UnmarshalException("error unmarshalling return", e);
        }
        finally {
            // Runs after both a normal return and an UnmarshalException, so the call is released
            // either way.
            ref.done(_call);
        }
    }
    
    /**
     * Operation 3 exchanges no data in either direction. It has the same three-step shape as
     * operation 0, and any effect happens only on the remote side.
     */
    public void _RemoteObject_getInstance() throws Exception, RemoteException {
        RemoteCall _call = ref.newCall(this, operations, 3, interfaceHash);
        ref.invoke(_call);
        ref.done(_call);
    }
    
    /**
     * Operation 4 sends a String array as one serialized object. The whole array, including any
     * null elements, crosses in a single writeObject, and a null array arrives as null. No reply
     * is read.
     */
    public void _RemoteObject_main(String[] prm1) throws Exception, RemoteException {
        RemoteCall _call = ref.newCall(this, operations, 4, interfaceHash);
        try {
            ObjectOutput _os = _call.getOutputStream();
            _os.writeObject(prm1);
        }
        catch (IOException e) {
            // Wrapped so the failure is reported as a RemoteException. With no outer catch, the
            // throws Exception clause lets it out unchanged.
            throw new MarshalException("error marshalling arguments", e);
        }
        ref.invoke(_call);
        ref.done(_call);
    }
    
    /**
     * Operation 5 exchanges no data and follows the same newCall, invoke, done order as operations
     * 0 and 3.
     */
    public void _RemoteObject_newInstance() throws Exception, RemoteException {
        RemoteCall _call = ref.newCall(this, operations, 5, interfaceHash);
        ref.invoke(_call);
        ref.done(_call);
    }
    
    /**
     * Operation 6 sends nothing and reads nothing. Unlike operations 0, 3 and 5, it declares only
     * RemoteException, so it has the outer try that wraps other checked exceptions. A normal
     * return means the remote side finished the call without throwing.
     */
    public void _RemoteObject_ping() throws RemoteException {
        try {
            RemoteCall _call = ref.newCall(this, operations, 6, interfaceHash);
            // invoke is the only place a remote-side failure can surface, because there is no
            // reply to read.
            ref.invoke(_call);
            ref.done(_call);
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
     * Operation 7 has the same shape as operation 6: nothing is sent or read, and failures are
     * narrowed to RemoteException, unchecked exceptions, or UnexpectedException.
     */
    public void _RemoteObject_remove() throws RemoteException {
        try {
            RemoteCall _call = ref.newCall(this, operations, 7, interfaceHash);
            ref.invoke(_call);
            ref.done(_call);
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
     * Operation 8 sends one String through writeObject, and a null String arrives as null. No
     * reply is read. The method declares throws Exception, so it has no outer catch.
     */
    public void _RemoteObject_setCatalog(String prm1) throws Exception, RemoteException {
        RemoteCall _call = ref.newCall(this, operations, 8, interfaceHash);
        try {
            ObjectOutput _os = _call.getOutputStream();
            _os.writeObject(prm1);
        }
        catch (IOException e) {
            throw new MarshalException("error marshalling arguments", e);
        }
        ref.invoke(_call);
        ref.done(_call);
    }
    
    /**
     * Operation 9 writes one primitive boolean. writeBoolean puts a single byte on the stream, and
     * the far end must read it back as a boolean at the same position.
     */
    public void _RemoteObject_setDebug(boolean prm1) throws Exception, RemoteException {
        RemoteCall _call = ref.newCall(this, operations, 9, interfaceHash);
        try {
            ObjectOutput _os = _call.getOutputStream();
            // Written as a primitive rather than a Boolean object, so the far end must use
            // readBoolean here. readObject would fail on this byte.
            _os.writeBoolean(prm1);
        }
        catch (IOException e) {
            throw new MarshalException("error marshalling arguments", e);
        }
        ref.invoke(_call);
        ref.done(_call);
    }
    
    /**
     * Operation 10 has the same layout as operation 9: one boolean byte and no reply. The index
     * passed to newCall is the only difference the far end sees.
     */
    public void _RemoteObject_setReuseSingleDelegate(boolean prm1) throws Exception, RemoteException {
        RemoteCall _call = ref.newCall(this, operations, 10, interfaceHash);
        try {
            ObjectOutput _os = _call.getOutputStream();
            _os.writeBoolean(prm1);
        }
        catch (IOException e) {
            throw new MarshalException("error marshalling arguments", e);
        }
        ref.invoke(_call);
        ref.done(_call);
    }
    
    /**
     * Operation 11 serializes a whole java.util.Properties, which extends Hashtable. Every key and
     * value must be serializable, and the far end receives its own copy, so later local changes to
     * the object do not reach it.
     */
    public void _RemoteObject_setRocforbProperties(Properties prm1) throws Exception, RemoteException {
        RemoteCall _call = ref.newCall(this, operations, 11, interfaceHash);
        try {
            ObjectOutput _os = _call.getOutputStream();
            _os.writeObject(prm1);
        }
        catch (IOException e) {
            throw new MarshalException("error marshalling arguments", e);
        }
        ref.invoke(_call);
        ref.done(_call);
    }
    
    /**
     * Operation 12 sends one int through writeInt, which writes four bytes, high byte first. No
     * reply is read.
     */
    public void _RemoteObject_setSCLHandle(int prm1) throws Exception, RemoteException {
        RemoteCall _call = ref.newCall(this, operations, 12, interfaceHash);
        try {
            ObjectOutput _os = _call.getOutputStream();
            _os.writeInt(prm1);
        }
        catch (IOException e) {
            throw new MarshalException("error marshalling arguments", e);
        }
        ref.invoke(_call);
        ref.done(_call);
    }
    
    /**
     * Operation 13 writes a String object and then an int. The stream holds the serialized string
     * followed by four int bytes, and the far end must read them in that same order and as those
     * same kinds.
     */
    public void _RemoteObject_setupServer(String prm1, int prm2) throws Exception, RemoteException {
        RemoteCall _call = ref.newCall(this, operations, 13, interfaceHash);
        try {
            ObjectOutput _os = _call.getOutputStream();
            _os.writeObject(prm1);
            // Must stay after the string write. If the two writes were swapped, the far end would
            // read the string's header bytes as the int and misread both values.
            _os.writeInt(prm2);
        }
        catch (IOException e) {
            throw new MarshalException("error marshalling arguments", e);
        }
        ref.invoke(_call);
        ref.done(_call);
    }
    
    /**
     * Operation 14 takes no arguments and reads one int with readInt. The int is returned exactly
     * as received, with no local check of its value.
     */
    public int _RemoteObject_stop() throws Exception, RemoteException {
        RemoteCall _call = ref.newCall(this, operations, 14, interfaceHash);
        ref.invoke(_call);
        try {
            ObjectInput _is = _call.getInputStream();
            // The int is read only after invoke returns normally. A remote-side exception leaves
            // this method from invoke, and the finally then releases the call.
            return _is.readInt();
        }
        catch (IOException e) {
            throw new UnmarshalException("error unmarshalling return", e);
        }
        finally {
            ref.done(_call);
        }
    }
    
    /**
     * Operation 15 writes two HListInterface values in parameter order and returns the int the
     * remote method produced. If the second value fails to serialize, a MarshalException is thrown
     * even though the first value was already written, and the call never reaches invoke.
     */
    public int _addRow(HListInterface prm1, HListInterface prm2) throws RemoteException {
        try {
            RemoteCall _call = ref.newCall(this, operations, 15, interfaceHash);
            try {
                ObjectOutput _os = _call.getOutputStream();
                _os.writeObject(prm1);
                // Second of the two writes. The far end reads the lists in the same order, so
                // swapping these two lines would swap the meaning of the parameters.
                _os.writeObject(prm2);
            }
            catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }
            ref.invoke(_call);
            try {
                ObjectInput _is = _call.getInputStream();
                return _is.readInt();
            }
            catch (IOException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            }
            finally {
                ref.done(_call);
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
     * Operation 16 takes no arguments and returns a raw int. It declares only RemoteException, so
     * a checked exception thrown remotely reaches the caller wrapped in UnexpectedException, with
     * the original as its cause.
     */
    public int _close() throws RemoteException {
        try {
            RemoteCall _call = ref.newCall(this, operations, 16, interfaceHash);
            ref.invoke(_call);
            try {
                ObjectInput _is = _call.getInputStream();
                return _is.readInt();
            }
            catch (IOException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            }
            finally {
                ref.done(_call);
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
     * Operation 17 sends and reads nothing. The only result the caller gets is whether invoke
     * returned normally or threw.
     */
    public void _commitRow() throws RemoteException {
        try {
            RemoteCall _call = ref.newCall(this, operations, 17, interfaceHash);
            ref.invoke(_call);
            ref.done(_call);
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
     * Operation 18 writes one int and reads one int: four bytes of argument and four bytes of
     * result, plus call framing. No class has to be loaded to decode the reply, which is why only
     * IOException is caught on the read side.
     */
    public int _countRows(int prm1) throws RemoteException {
        try {
            RemoteCall _call = ref.newCall(this, operations, 18, interfaceHash);
            try {
                ObjectOutput _os = _call.getOutputStream();
                _os.writeInt(prm1);
            }
            catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }
            ref.invoke(_call);
            try {
                ObjectInput _is = _call.getInputStream();
                return _is.readInt();
            }
            catch (IOException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            }
            finally {
                ref.done(_call);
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
     * Operation 19 has the same int-in, int-out layout as operation 18. The argument is written
     * unchanged, so a value such as -1 crosses as it is, and any range check lies with the remote
     * side.
     */
    public int _deleteRow(int prm1) throws RemoteException {
        try {
            RemoteCall _call = ref.newCall(this, operations, 19, interfaceHash);
            try {
                ObjectOutput _os = _call.getOutputStream();
                _os.writeInt(prm1);
            }
            catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }
            ref.invoke(_call);
            try {
                ObjectInput _is = _call.getInputStream();
                return _is.readInt();
            }
            catch (IOException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            }
            finally {
                ref.done(_call);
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
     * Operation 20 sends nothing and casts the reply to HListInterface. A null reply casts without
     * error. A reply of another type raises ClassCastException, which still runs the finally and
     * then leaves unchanged through the RuntimeException catch.
     */
    public HListInterface _finfo() throws RemoteException {
        try {
            RemoteCall _call = ref.newCall(this, operations, 20, interfaceHash);
            ref.invoke(_call);
            try {
                ObjectInput _is = _call.getInputStream();
                // The cast runs after readObject has finished, so a wrong reply type is detected
                // only after the whole object graph has been deserialized.
                return (HListInterface)_is.readObject();
            }
            catch (IOException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            }
            catch (ClassNotFoundException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            }
            finally {
                ref.done(_call);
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
     * Operation 21 writes two Strings as objects, first argument first, and returns the reply cast
     * to HListInterface. At the stream level either argument may be null.
     */
    public HListInterface _fopen(String prm1, String prm2) throws RemoteException {
        try {
            RemoteCall _call = ref.newCall(this, operations, 21, interfaceHash);
            try {
                ObjectOutput _os = _call.getOutputStream();
                _os.writeObject(prm1);
                _os.writeObject(prm2);
            }
            catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }
            ref.invoke(_call);
            try {
                ObjectInput _is = _call.getInputStream();
                return (HListInterface)_is.readObject();
            }
            catch (IOException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            }
            catch (ClassNotFoundException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            }
            finally {
                ref.done(_call);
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
     * Operation 22 sends a String followed by an HListInterface and returns an HListInterface. The
     * list argument is marshalled by RMI's usual rule: an exported remote object is sent as its
     * stub, and any other serializable object as a copy.
     */
    public HListInterface _formatValues(String prm1, HListInterface prm2) throws RemoteException {
        try {
            RemoteCall _call = ref.newCall(this, operations, 22, interfaceHash);
            try {
                ObjectOutput _os = _call.getOutputStream();
                _os.writeObject(prm1);
                _os.writeObject(prm2);
            }
            catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }
            ref.invoke(_call);
            try {
                ObjectInput _is = _call.getInputStream();
                return (HListInterface)_is.readObject();
            }
            catch (IOException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            }
            catch (ClassNotFoundException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            }
            finally {
                ref.done(_call);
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
     * Operation 23 writes a raw int and reads the reply as a full object. A ClassNotFoundException
     * on the reply therefore means this side lacks a class the far end chose to send, not that the
     * argument was wrong.
     */
    public HListInterface _getColumnAttributes(int prm1) throws RemoteException {
        try {
            RemoteCall _call = ref.newCall(this, operations, 23, interfaceHash);
            try {
                ObjectOutput _os = _call.getOutputStream();
                _os.writeInt(prm1);
            }
            catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }
            ref.invoke(_call);
            try {
                ObjectInput _is = _call.getInputStream();
                return (HListInterface)_is.readObject();
            }
            catch (IOException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            }
            catch (ClassNotFoundException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            }
            finally {
                ref.done(_call);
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
     * Operation 24 reads a raw int with no arguments. It is a separate remote method from
     * getColumnCount at index 68. Unlike that one, it does not declare TableException, so its
     * catch list has no TableException branch.
     */
    public int _getColumnCount() throws RemoteException {
        try {
            RemoteCall _call = ref.newCall(this, operations, 24, interfaceHash);
            ref.invoke(_call);
            try {
                ObjectInput _is = _call.getInputStream();
                return _is.readInt();
            }
            catch (IOException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            }
            finally {
                ref.done(_call);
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
     * Operation 25 writes two ints and reads an HListInterface. The arguments are exactly eight
     * bytes of int data, and the far end reads two ints, in order, before running the method.
     */
    public HListInterface _getFormattedRows(int prm1, int prm2) throws RemoteException {
        try {
            RemoteCall _call = ref.newCall(this, operations, 25, interfaceHash);
            try {
                ObjectOutput _os = _call.getOutputStream();
                _os.writeInt(prm1);
                // Second int of the pair. The first parameter is always written before it, so
                // callers and the far end agree on position rather than on names.
                _os.writeInt(prm2);
            }
            catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }
            ref.invoke(_call);
            try {
                ObjectInput _is = _call.getInputStream();
                return (HListInterface)_is.readObject();
            }
            catch (IOException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            }
            catch (ClassNotFoundException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            }
            finally {
                ref.done(_call);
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
     * Operation 26 sends nothing and casts the reply to HListInterface. It matches operation 20 in
     * layout, and only the index tells the far end which method to run.
     */
    public HListInterface _getMembers() throws RemoteException {
        try {
            RemoteCall _call = ref.newCall(this, operations, 26, interfaceHash);
            ref.invoke(_call);
            try {
                ObjectInput _is = _call.getInputStream();
                return (HListInterface)_is.readObject();
            }
            catch (IOException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            }
            catch (ClassNotFoundException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            }
            finally {
                ref.done(_call);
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
     * Operation 27 shares the two-int-argument, HListInterface-result layout of operations 25, 28
     * and 30. The index passed to newCall is the only thing that tells them apart on the wire.
     */
    public HListInterface _getPartialFormattedRows(int prm1, int prm2) throws RemoteException {
        try {
            RemoteCall _call = ref.newCall(this, operations, 27, interfaceHash);
            try {
                ObjectOutput _os = _call.getOutputStream();
                _os.writeInt(prm1);
                _os.writeInt(prm2);
            }
            catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }
            ref.invoke(_call);
            try {
                ObjectInput _is = _call.getInputStream();
                return (HListInterface)_is.readObject();
            }
            catch (IOException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            }
            catch (ClassNotFoundException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            }
            finally {
                ref.done(_call);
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
     * Operation 28 writes two ints and reads an HListInterface. As in its neighbours, the reply is
     * fully read and cast before the finally releases the call.
     */
    public HListInterface _getPartialRows(int prm1, int prm2) throws RemoteException {
        try {
            RemoteCall _call = ref.newCall(this, operations, 28, interfaceHash);
            try {
                ObjectOutput _os = _call.getOutputStream();
                _os.writeInt(prm1);
                _os.writeInt(prm2);
            }
            catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }
            ref.invoke(_call);
            try {
                ObjectInput _is = _call.getInputStream();
                return (HListInterface)_is.readObject();
            }
            catch (IOException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            }
            catch (ClassNotFoundException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            }
            finally {
                ref.done(_call);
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
     * Operation 29 returns a raw int. Compare getRowCount at index 104, which declares
     * TableException and so has a catch that lets it out with its own type.
     */
    public int _getRowCount() throws RemoteException {
        try {
            RemoteCall _call = ref.newCall(this, operations, 29, interfaceHash);
            ref.invoke(_call);
            try {
                ObjectInput _is = _call.getInputStream();
                return _is.readInt();
            }
            catch (IOException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            }
            finally {
                ref.done(_call);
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
     * Operation 30 writes two ints and reads an HListInterface. For example, calling it with 10
     * and 20 writes the int 10 and then the int 20, and the far end reads them in that order as
     * the first and second parameters.
     */
    public HListInterface _getRows(int prm1, int prm2) throws RemoteException {
        try {
            RemoteCall _call = ref.newCall(this, operations, 30, interfaceHash);
            try {
                ObjectOutput _os = _call.getOutputStream();
                _os.writeInt(prm1);
                _os.writeInt(prm2);
            }
            catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }
            ref.invoke(_call);
            try {
                ObjectInput _is = _call.getInputStream();
                return (HListInterface)_is.readObject();
            }
            catch (IOException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            }
            catch (ClassNotFoundException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            }
            finally {
                ref.done(_call);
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
     * Operation 31 writes two Strings and reads an int. setDataSet at index 137 takes a single
     * String and returns nothing, so the two are distinct remote methods despite the similar
     * names.
     */
    public int _setDataSet(String prm1, String prm2) throws RemoteException {
        try {
            RemoteCall _call = ref.newCall(this, operations, 31, interfaceHash);
            try {
                ObjectOutput _os = _call.getOutputStream();
                _os.writeObject(prm1);
                _os.writeObject(prm2);
            }
            catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }
            ref.invoke(_call);
            try {
                ObjectInput _is = _call.getInputStream();
                return _is.readInt();
            }
            catch (IOException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            }
            finally {
                ref.done(_call);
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
     * Operation 32 sends one HListInterface and reads nothing back. The call still blocks in
     * invoke until the remote method finishes, so a remote failure is reported here rather than
     * lost.
     */
    public void _setDisplayedColumns(HListInterface prm1) throws RemoteException {
        try {
            RemoteCall _call = ref.newCall(this, operations, 32, interfaceHash);
            try {
                ObjectOutput _os = _call.getOutputStream();
                _os.writeObject(prm1);
            }
            catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }
            ref.invoke(_call);
            ref.done(_call);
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
     * Operation 33 sends one String and reads an int. setEntry at index 139 takes the same
     * argument but returns nothing, and it goes through its own index.
     */
    public int _setEntry(String prm1) throws RemoteException {
        try {
            RemoteCall _call = ref.newCall(this, operations, 33, interfaceHash);
            try {
                ObjectOutput _os = _call.getOutputStream();
                _os.writeObject(prm1);
            }
            catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }
            ref.invoke(_call);
            try {
                ObjectInput _is = _call.getInputStream();
                return _is.readInt();
            }
            catch (IOException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            }
            finally {
                ref.done(_call);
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
     * Operation 34 writes an int and then two HListInterface objects, in parameter order, and
     * reads back an int. The int is raw and the lists are serialized, so reordering the writes
     * would break the far end's reads.
     */
    public int _setFormattedRow(int prm1, HListInterface prm2, HListInterface prm3) throws RemoteException {
        try {
            RemoteCall _call = ref.newCall(this, operations, 34, interfaceHash);
            try {
                ObjectOutput _os = _call.getOutputStream();
                _os.writeInt(prm1);
                _os.writeObject(prm2);
                // Third and last argument. All three are written before invoke, so a serialization
                // failure here means nothing reaches the remote method.
                _os.writeObject(prm3);
            }
            catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }
            ref.invoke(_call);
            try {
                ObjectInput _is = _call.getInputStream();
                return _is.readInt();
            }
            catch (IOException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            }
            finally {
                ref.done(_call);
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
     * Operation 35 has exactly the layout of operation 34: an int and two lists in, an int out.
     * The index is the only difference the far end sees.
     */
    public int _setRow(int prm1, HListInterface prm2, HListInterface prm3) throws RemoteException {
        try {
            RemoteCall _call = ref.newCall(this, operations, 35, interfaceHash);
            try {
                ObjectOutput _os = _call.getOutputStream();
                _os.writeInt(prm1);
                _os.writeObject(prm2);
                _os.writeObject(prm3);
            }
            catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }
            ref.invoke(_call);
            try {
                ObjectInput _is = _call.getInputStream();
                return _is.readInt();
            }
            catch (IOException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            }
            finally {
                ref.done(_call);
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
     * Operation 36 sends one String and reads an int. setSource at index 151 is a separate, void
     * operation with the same argument.
     */
    public int _setSource(String prm1) throws RemoteException {
        try {
            RemoteCall _call = ref.newCall(this, operations, 36, interfaceHash);
            try {
                ObjectOutput _os = _call.getOutputStream();
                _os.writeObject(prm1);
            }
            catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }
            ref.invoke(_call);
            try {
                ObjectInput _is = _call.getInputStream();
                return _is.readInt();
            }
            catch (IOException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            }
            finally {
                ref.done(_call);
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
     * Operation 37 sends one HListInterface and reads nothing. setWhere at index 153 sends a
     * String instead, and goes through its own index.
     */
    public void _setWhere(HListInterface prm1) throws RemoteException {
        try {
            RemoteCall _call = ref.newCall(this, operations, 37, interfaceHash);
            try {
                ObjectOutput _os = _call.getOutputStream();
                _os.writeObject(prm1);
            }
            catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }
            ref.invoke(_call);
            ref.done(_call);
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
     * Operation 38 writes an int, a Class and an Object. A Class is serialized as a descriptor
     * that the far end resolves by name, so that side must be able to load the named class or the
     * call fails there. TableException has its own catch ahead of the general Exception catch.
     */
    public void addColumn(int prm1, Class prm2, Object prm3) throws TableException, RemoteException {
        try {
            RemoteCall _call = ref.newCall(this, operations, 38, interfaceHash);
            try {
                ObjectOutput _os = _call.getOutputStream();
                _os.writeInt(prm1);
                // Writes the Class object, not an instance of it. Only the class's descriptor
                // crosses the wire.
                _os.writeObject(prm2);
                _os.writeObject(prm3);
            }
            catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }
            ref.invoke(_call);
            ref.done(_call);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (TableException e) {
            // Placed before catch (Exception e) so that a TableException from the remote side
            // leaves this method with its own type.
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Operation 39 writes the listener object and reads nothing. RMI marshalling sends an exported
     * remote object as its stub and any other serializable object as a copy, so only an exported
     * listener can be called back on the object this caller holds.
     */
    public void addContentsChangedListener(ContentsChangedListener prm1) throws RemoteException {
        try {
            RemoteCall _call = ref.newCall(this, operations, 39, interfaceHash);
            try {
                ObjectOutput _os = _call.getOutputStream();
                _os.writeObject(prm1);
            }
            catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }
            ref.invoke(_call);
            ref.done(_call);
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
     * Operation 40 is the one-int overload of addRow, and operation 41 is the two-argument
     * overload. On the wire the overloads are told apart only by their index, not by their
     * argument types.
     */
    public void addRow(int prm1) throws TableException, RemoteException {
        try {
            RemoteCall _call = ref.newCall(this, operations, 40, interfaceHash);
            try {
                ObjectOutput _os = _call.getOutputStream();
                _os.writeInt(prm1);
            }
            catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }
            ref.invoke(_call);
            ref.done(_call);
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
     * Operation 41 writes the int and then the whole Object array as one serialized object, so
     * every element must be serializable. TableException passes out with its own type, as in the
     * other table calls.
     */
    public void addRow(int prm1, Object[] prm2) throws TableException, RemoteException {
        try {
            RemoteCall _call = ref.newCall(this, operations, 41, interfaceHash);
            try {
                ObjectOutput _os = _call.getOutputStream();
                _os.writeInt(prm1);
                _os.writeObject(prm2);
            }
            catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }
            ref.invoke(_call);
            ref.done(_call);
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
     * Operation 42 sends an ApplyInterface value and reads nothing. The value is marshalled like
     * any other argument, so the remote side works on a copy unless the value is an exported
     * remote object.
     */
    public void apply(ApplyInterface prm1) throws RemoteException {
        try {
            RemoteCall _call = ref.newCall(this, operations, 42, interfaceHash);
            try {
                ObjectOutput _os = _call.getOutputStream();
                _os.writeObject(prm1);
            }
            catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }
            ref.invoke(_call);
            ref.done(_call);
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
     * Operation 43 exchanges no data. It is distinct from _close at index 16, which returns an
     * int.
     */
    public void close() throws RemoteException {
        try {
            RemoteCall _call = ref.newCall(this, operations, 43, interfaceHash);
            ref.invoke(_call);
            ref.done(_call);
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
     * Operation 44 exchanges no data and is a separate remote method from _commitRow at index 17.
     */
    public void commitRow() throws RemoteException {
        try {
            RemoteCall _call = ref.newCall(this, operations, 44, interfaceHash);
            ref.invoke(_call);
            ref.done(_call);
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
     * Operation 45 sends one object and reads a boolean. Any comparison happens remotely against
     * the unmarshalled argument, and the result is the single byte the far end wrote.
     */
    public boolean contains(Object prm1) throws RemoteException {
        try {
            RemoteCall _call = ref.newCall(this, operations, 45, interfaceHash);
            try {
                ObjectOutput _os = _call.getOutputStream();
                _os.writeObject(prm1);
            }
            catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }
            ref.invoke(_call);
            try {
                ObjectInput _is = _call.getInputStream();
                return _is.readBoolean();
            }
            catch (IOException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            }
            finally {
                ref.done(_call);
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
     * Operation 46 sends the event object and reads nothing. The event must be serializable, and
     * the call blocks until the remote method returns.
     */
    public void contentsChanged(ContentsChangedEvent prm1) throws RemoteException {
        try {
            RemoteCall _call = ref.newCall(this, operations, 46, interfaceHash);
            try {
                ObjectOutput _os = _call.getOutputStream();
                _os.writeObject(prm1);
            }
            catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }
            ref.invoke(_call);
            ref.done(_call);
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
     * Operation 47 takes no arguments and returns a raw int. Each call is a full round trip, so
     * code that calls count repeatedly pays that cost every time.
     */
    public int count() throws RemoteException {
        try {
            RemoteCall _call = ref.newCall(this, operations, 47, interfaceHash);
            ref.invoke(_call);
            try {
                ObjectInput _is = _call.getInputStream();
                return _is.readInt();
            }
            catch (IOException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            }
            finally {
                ref.done(_call);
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
     * Operation 48 writes one int and reads one int. Unlike _countRows at index 18, it declares
     * TableException, which has its own catch ahead of the Exception catch.
     */
    public int countColumns(int prm1) throws TableException, RemoteException {
        try {
            RemoteCall _call = ref.newCall(this, operations, 48, interfaceHash);
            try {
                ObjectOutput _os = _call.getOutputStream();
                _os.writeInt(prm1);
            }
            catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }
            ref.invoke(_call);
            try {
                ObjectInput _is = _call.getInputStream();
                return _is.readInt();
            }
            catch (IOException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            }
            finally {
                ref.done(_call);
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
     * Operation 49 writes an int and reads an int. Its throws list names only RemoteException, so
     * the catch list has no TableException branch.
     */
    public int countNodeChildren(int prm1) throws RemoteException {
        try {
            RemoteCall _call = ref.newCall(this, operations, 49, interfaceHash);
            try {
                ObjectOutput _os = _call.getOutputStream();
                _os.writeInt(prm1);
            }
            catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }
            ref.invoke(_call);
            try {
                ObjectInput _is = _call.getInputStream();
                return _is.readInt();
            }
            catch (IOException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            }
            finally {
                ref.done(_call);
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
     * Operation 50 writes an int, reads an int, and lets TableException out with its own type. It
     * has the same layout as operation 48 but a different index.
     */
    public int countRows(int prm1) throws TableException, RemoteException {
        try {
            RemoteCall _call = ref.newCall(this, operations, 50, interfaceHash);
            try {
                ObjectOutput _os = _call.getOutputStream();
                _os.writeInt(prm1);
            }
            catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }
            ref.invoke(_call);
            try {
                ObjectInput _is = _call.getInputStream();
                return _is.readInt();
            }
            catch (IOException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            }
            finally {
                ref.done(_call);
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
     * Operation 51 sends one int and reads nothing. The only feedback is whether the remote method
     * finished or threw, for example a TableException.
     */
    public void deleteColumn(int prm1) throws TableException, RemoteException {
        try {
            RemoteCall _call = ref.newCall(this, operations, 51, interfaceHash);
            try {
                ObjectOutput _os = _call.getOutputStream();
                _os.writeInt(prm1);
            }
            catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }
            ref.invoke(_call);
            ref.done(_call);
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
     * Operation 52 mirrors operation 51: one int and no reply. It is distinct from _deleteRow at
     * index 19, which returns an int.
     */
    public void deleteRow(int prm1) throws TableException, RemoteException {
        try {
            RemoteCall _call = ref.newCall(this, operations, 52, interfaceHash);
            try {
                ObjectOutput _os = _call.getOutputStream();
                _os.writeInt(prm1);
            }
            catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }
            ref.invoke(_call);
            ref.done(_call);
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
     * Operation 53 exchanges no data and declares only RemoteException.
     */
    public void disableEvents() throws RemoteException {
        try {
            RemoteCall _call = ref.newCall(this, operations, 53, interfaceHash);
            ref.invoke(_call);
            ref.done(_call);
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
     * Operation 54 has the same empty exchange as operation 53. When one thread makes both calls,
     * they arrive as two separate round trips in the order they were made.
     */
    public void enableEvents() throws RemoteException {
        try {
            RemoteCall _call = ref.newCall(this, operations, 54, interfaceHash);
            ref.invoke(_call);
            ref.done(_call);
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
     * Operation 55 sends one boolean as a single byte, and nothing comes back.
     */
    public void enableEventsSilently(boolean prm1) throws RemoteException {
        try {
            RemoteCall _call = ref.newCall(this, operations, 55, interfaceHash);
            try {
                ObjectOutput _os = _call.getOutputStream();
                _os.writeBoolean(prm1);
            }
            catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }
            ref.invoke(_call);
            ref.done(_call);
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
     * Operation 56 overloads Object.equals rather than overriding it. Java chooses this method
     * only when the argument's static type is StaticOrderedCollectionInterface or a subtype; a
     * call through an Object-typed argument uses the local equals inherited from RemoteObject.
     * This version makes a remote call and reads a boolean.
     */
    public boolean equals(StaticOrderedCollectionInterface prm1) throws RemoteException {
        try {
            RemoteCall _call = ref.newCall(this, operations, 56, interfaceHash);
            try {
                ObjectOutput _os = _call.getOutputStream();
                _os.writeObject(prm1);
            }
            catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }
            ref.invoke(_call);
            try {
                ObjectInput _is = _call.getInputStream();
                return _is.readBoolean();
            }
            catch (IOException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            }
            finally {
                ref.done(_call);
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
     * Operation 57 writes an int and an Object array and casts the reply to String[]. In the
     * operations table this appears as "formatValues(int, java.lang.Object[])[]". A reply that is
     * not a String array fails the cast with ClassCastException, which passes out unchanged.
     */
    public String[] formatValues(int prm1, Object[] prm2) throws TableException, RemoteException {
        try {
            RemoteCall _call = ref.newCall(this, operations, 57, interfaceHash);
            try {
                ObjectOutput _os = _call.getOutputStream();
                _os.writeInt(prm1);
                _os.writeObject(prm2);
            }
            catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }
            ref.invoke(_call);
            try {
                ObjectInput _is = _call.getInputStream();
                return (String[])_is.readObject();
            }
            catch (IOException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            }
            catch (ClassNotFoundException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            }
            finally {
                ref.done(_call);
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
     * Operation 58 writes one int and returns the reply as a plain Object with no cast, so null or
     * any deserializable type can come back.
     */
    public Object get(int prm1) throws RemoteException {
        try {
            RemoteCall _call = ref.newCall(this, operations, 58, interfaceHash);
            try {
                ObjectOutput _os = _call.getOutputStream();
                _os.writeInt(prm1);
            }
            catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }
            ref.invoke(_call);
            try {
                ObjectInput _is = _call.getInputStream();
                return _is.readObject();
            }
            catch (IOException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            }
            catch (ClassNotFoundException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            }
            finally {
                ref.done(_call);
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
     * Operation 59 takes no arguments and reads a raw int.
     */
    public int getBufferBlocks() throws RemoteException {
        try {
            RemoteCall _call = ref.newCall(this, operations, 59, interfaceHash);
            ref.invoke(_call);
            try {
                ObjectInput _is = _call.getInputStream();
                return _is.readInt();
            }
            catch (IOException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            }
            finally {
                ref.done(_call);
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
     * Operation 60 has the same no-argument, int-result layout as operation 59. Only the index
     * differs.
     */
    public int getBufferSize() throws RemoteException {
        try {
            RemoteCall _call = ref.newCall(this, operations, 60, interfaceHash);
            ref.invoke(_call);
            try {
                ObjectInput _is = _call.getInputStream();
                return _is.readInt();
            }
            catch (IOException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            }
            finally {
                ref.done(_call);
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
     * Operation 61 writes two ints, first then second, and returns the reply as a plain Object.
     * TableException has its own catch that lets it out with its own type.
     */
    public Object getCell(int prm1, int prm2) throws TableException, RemoteException {
        try {
            RemoteCall _call = ref.newCall(this, operations, 61, interfaceHash);
            try {
                ObjectOutput _os = _call.getOutputStream();
                _os.writeInt(prm1);
                _os.writeInt(prm2);
            }
            catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }
            ref.invoke(_call);
            try {
                ObjectInput _is = _call.getInputStream();
                return _is.readObject();
            }
            catch (IOException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            }
            catch (ClassNotFoundException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            }
            finally {
                ref.done(_call);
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
     * Operation 62 reads back a Class object. Deserializing it resolves the class by name on this
     * side, so a class that the far end knows but this side lacks gives ClassNotFoundException,
     * reported as UnmarshalException.
     */
    public Class getCellClass(int prm1, int prm2) throws TableException, RemoteException {
        try {
            RemoteCall _call = ref.newCall(this, operations, 62, interfaceHash);
            try {
                ObjectOutput _os = _call.getOutputStream();
                _os.writeInt(prm1);
                _os.writeInt(prm2);
            }
            catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }
            ref.invoke(_call);
            try {
                ObjectInput _is = _call.getInputStream();
                return (Class)_is.readObject();
            }
            catch (IOException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            }
            catch (ClassNotFoundException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            }
            finally {
                ref.done(_call);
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
     * Operation 63 writes four ints at 4 bytes each, 16 bytes of arguments in all, and reads a
     * two-dimensional Class array as one object. Every Class inside it must resolve locally, or
     * the whole reply fails.
     */
    public Class[][] getCellClasses(int prm1, int prm2, int prm3, int prm4) throws TableException, RemoteException {
        try {
            RemoteCall _call = ref.newCall(this, operations, 63, interfaceHash);
            try {
                ObjectOutput _os = _call.getOutputStream();
                _os.writeInt(prm1);
                _os.writeInt(prm2);
                _os.writeInt(prm3);
                _os.writeInt(prm4);
            }
            catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }
            ref.invoke(_call);
            try {
                ObjectInput _is = _call.getInputStream();
                // The cast checks only the outer array type. The element Class objects were
                // already resolved while readObject ran.
                return (Class[][])_is.readObject();
            }
            catch (IOException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            }
            catch (ClassNotFoundException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            }
            finally {
                ref.done(_call);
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
     * Operation 64 uses the four-int layout of operation 63 and returns Object[][]. The array
     * arrives as one serialized graph, so an element that is referenced twice on the far end is
     * still shared within the copy.
     */
    public Object[][] getCells(int prm1, int prm2, int prm3, int prm4) throws TableException, RemoteException {
        try {
            RemoteCall _call = ref.newCall(this, operations, 64, interfaceHash);
            try {
                ObjectOutput _os = _call.getOutputStream();
                _os.writeInt(prm1);
                _os.writeInt(prm2);
                _os.writeInt(prm3);
                _os.writeInt(prm4);
            }
            catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }
            ref.invoke(_call);
            try {
                ObjectInput _is = _call.getInputStream();
                return (Object[][])_is.readObject();
            }
            catch (IOException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            }
            catch (ClassNotFoundException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            }
            finally {
                ref.done(_call);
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
     * Operation 65 writes one int and casts the reply to Object[]. A null reply casts cleanly to
     * null.
     */
    public Object[] getColumn(int prm1) throws TableException, RemoteException {
        try {
            RemoteCall _call = ref.newCall(this, operations, 65, interfaceHash);
            try {
                ObjectOutput _os = _call.getOutputStream();
                _os.writeInt(prm1);
            }
            catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }
            ref.invoke(_call);
            try {
                ObjectInput _is = _call.getInputStream();
                return (Object[])_is.readObject();
            }
            catch (IOException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            }
            catch (ClassNotFoundException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            }
            finally {
                ref.done(_call);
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
     * Operation 66 writes one int and reads a Class. Like operation 62, it needs the returned
     * class to be loadable on this side.
     */
    public Class getColumnClass(int prm1) throws TableException, RemoteException {
        try {
            RemoteCall _call = ref.newCall(this, operations, 66, interfaceHash);
            try {
                ObjectOutput _os = _call.getOutputStream();
                _os.writeInt(prm1);
            }
            catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }
            ref.invoke(_call);
            try {
                ObjectInput _is = _call.getInputStream();
                return (Class)_is.readObject();
            }
            catch (IOException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            }
            catch (ClassNotFoundException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            }
            finally {
                ref.done(_call);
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
     * Operation 67 writes two ints and reads a Class[]. Any class in the array that cannot be
     * resolved locally fails the whole reply as UnmarshalException.
     */
    public Class[] getColumnClasses(int prm1, int prm2) throws TableException, RemoteException {
        try {
            RemoteCall _call = ref.newCall(this, operations, 67, interfaceHash);
            try {
                ObjectOutput _os = _call.getOutputStream();
                _os.writeInt(prm1);
                _os.writeInt(prm2);
            }
            catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }
            ref.invoke(_call);
            try {
                ObjectInput _is = _call.getInputStream();
                return (Class[])_is.readObject();
            }
            catch (IOException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            }
            catch (ClassNotFoundException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            }
            finally {
                ref.done(_call);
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
     * Operation 68 takes no arguments and reads a raw int, with TableException passed out with its
     * own type. It is a separate method from _getColumnCount at index 24.
     */
    public int getColumnCount() throws TableException, RemoteException {
        try {
            RemoteCall _call = ref.newCall(this, operations, 68, interfaceHash);
            ref.invoke(_call);
            try {
                ObjectInput _is = _call.getInputStream();
                return _is.readInt();
            }
            catch (IOException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            }
            finally {
                ref.done(_call);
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
     * Operation 69 writes one int and returns the reply uncast as Object.
     */
    public Object getColumnDefaultValue(int prm1) throws TableException, RemoteException {
        try {
            RemoteCall _call = ref.newCall(this, operations, 69, interfaceHash);
            try {
                ObjectOutput _os = _call.getOutputStream();
                _os.writeInt(prm1);
            }
            catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }
            ref.invoke(_call);
            try {
                ObjectInput _is = _call.getInputStream();
                return _is.readObject();
            }
            catch (IOException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            }
            catch (ClassNotFoundException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            }
            finally {
                ref.done(_call);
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
     * Operation 70 writes two ints and casts the reply to Object[].
     */
    public Object[] getColumnDefaultValues(int prm1, int prm2) throws TableException, RemoteException {
        try {
            RemoteCall _call = ref.newCall(this, operations, 70, interfaceHash);
            try {
                ObjectOutput _os = _call.getOutputStream();
                _os.writeInt(prm1);
                _os.writeInt(prm2);
            }
            catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }
            ref.invoke(_call);
            try {
                ObjectInput _is = _call.getInputStream();
                return (Object[])_is.readObject();
            }
            catch (IOException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            }
            catch (ClassNotFoundException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            }
            finally {
                ref.done(_call);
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
     * Operation 71 sends a String and reads an int. IllegalArgumentException in the throws list is
     * unchecked, so it reaches the caller unchanged through the RuntimeException catch, while
     * TableException goes through its own catch.
     */
    public int getColumnIndex(String prm1) throws TableException, IllegalArgumentException, RemoteException {
        try {
            RemoteCall _call = ref.newCall(this, operations, 71, interfaceHash);
            try {
                ObjectOutput _os = _call.getOutputStream();
                _os.writeObject(prm1);
            }
            catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }
            ref.invoke(_call);
            try {
                ObjectInput _is = _call.getInputStream();
                return _is.readInt();
            }
            catch (IOException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            }
            finally {
                ref.done(_call);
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
     * Operation 72 writes a raw int and then a String object, in that order, and returns the reply
     * uncast as Object.
     */
    public Object getColumnInfo(int prm1, String prm2) throws TableException, RemoteException {
        try {
            RemoteCall _call = ref.newCall(this, operations, 72, interfaceHash);
            try {
                ObjectOutput _os = _call.getOutputStream();
                _os.writeInt(prm1);
                _os.writeObject(prm2);
            }
            catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }
            ref.invoke(_call);
            try {
                ObjectInput _is = _call.getInputStream();
                return _is.readObject();
            }
            catch (IOException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            }
            catch (ClassNotFoundException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            }
            finally {
                ref.done(_call);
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
     * Operation 73 takes no arguments, casts the reply to String[], and lets TableException out
     * with its own type.
     */
    public String[] getColumnInfoNames() throws TableException, RemoteException {
        try {
            RemoteCall _call = ref.newCall(this, operations, 73, interfaceHash);
            ref.invoke(_call);
            try {
                ObjectInput _is = _call.getInputStream();
                return (String[])_is.readObject();
            }
            catch (IOException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            }
            catch (ClassNotFoundException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            }
            finally {
                ref.done(_call);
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
     * Operation 74 takes no arguments and casts the reply to String. It returns exactly what the
     * remote side sent, null included.
     */
    public String getColumnInfoUsed() throws RemoteException {
        try {
            RemoteCall _call = ref.newCall(this, operations, 74, interfaceHash);
            ref.invoke(_call);
            try {
                ObjectInput _is = _call.getInputStream();
                return (String)_is.readObject();
            }
            catch (IOException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            }
            catch (ClassNotFoundException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            }
            finally {
                ref.done(_call);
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
     * Operation 75 writes one int and returns the reply uncast as Object.
     */
    public Object getColumnLabel(int prm1) throws TableException, RemoteException {
        try {
            RemoteCall _call = ref.newCall(this, operations, 75, interfaceHash);
            try {
                ObjectOutput _os = _call.getOutputStream();
                _os.writeInt(prm1);
            }
            catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }
            ref.invoke(_call);
            try {
                ObjectInput _is = _call.getInputStream();
                return _is.readObject();
            }
            catch (IOException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            }
            catch (ClassNotFoundException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            }
            finally {
                ref.done(_call);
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
     * Operation 76 writes two ints and casts the reply to Object[].
     */
    public Object[] getColumnLabels(int prm1, int prm2) throws TableException, RemoteException {
        try {
            RemoteCall _call = ref.newCall(this, operations, 76, interfaceHash);
            try {
                ObjectOutput _os = _call.getOutputStream();
                _os.writeInt(prm1);
                _os.writeInt(prm2);
            }
            catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }
            ref.invoke(_call);
            try {
                ObjectInput _is = _call.getInputStream();
                return (Object[])_is.readObject();
            }
            catch (IOException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            }
            catch (ClassNotFoundException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            }
            finally {
                ref.done(_call);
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
     * Operation 77 takes no arguments and casts the reply to String. The value is fetched fresh on
     * every call, with no local copy kept.
     */
    public String getDataSet() throws RemoteException {
        try {
            RemoteCall _call = ref.newCall(this, operations, 77, interfaceHash);
            ref.invoke(_call);
            try {
                ObjectInput _is = _call.getInputStream();
                return (String)_is.readObject();
            }
            catch (IOException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            }
            catch (ClassNotFoundException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            }
            finally {
                ref.done(_call);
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
     * Operation 78 has the same no-argument, String-result layout as operation 77 and is told
     * apart only by its index.
     */
    public String getDataSetName() throws RemoteException {
        try {
            RemoteCall _call = ref.newCall(this, operations, 78, interfaceHash);
            ref.invoke(_call);
            try {
                ObjectInput _is = _call.getInputStream();
                return (String)_is.readObject();
            }
            catch (IOException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            }
            catch (ClassNotFoundException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            }
            finally {
                ref.done(_call);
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
     * Operation 79 is another no-argument, String-result call, with the same read, cast and
     * release order.
     */
    public String getDataSetOptions() throws RemoteException {
        try {
            RemoteCall _call = ref.newCall(this, operations, 79, interfaceHash);
            ref.invoke(_call);
            try {
                ObjectInput _is = _call.getInputStream();
                return (String)_is.readObject();
            }
            catch (IOException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            }
            catch (ClassNotFoundException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            }
            finally {
                ref.done(_call);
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
     * Operation 80 casts the reply to IconInterface. If the remote side returns an exported remote
     * object, a stub arrives instead, and the cast passes only if that stub implements
     * IconInterface.
     */
    public IconInterface getDefaultIcon() throws RemoteException {
        try {
            RemoteCall _call = ref.newCall(this, operations, 80, interfaceHash);
            ref.invoke(_call);
            try {
                ObjectInput _is = _call.getInputStream();
                return (IconInterface)_is.readObject();
            }
            catch (IOException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            }
            catch (ClassNotFoundException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            }
            finally {
                ref.done(_call);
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
     * Operation 81 takes no arguments and casts the reply to String[].
     */
    public String[] getDisplayedColumns() throws RemoteException {
        try {
            RemoteCall _call = ref.newCall(this, operations, 81, interfaceHash);
            ref.invoke(_call);
            try {
                ObjectInput _is = _call.getInputStream();
                return (String[])_is.readObject();
            }
            catch (IOException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            }
            catch (ClassNotFoundException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            }
            finally {
                ref.done(_call);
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
     * Operation 82 takes no arguments and casts the reply to String.
     */
    public String getEntry() throws RemoteException {
        try {
            RemoteCall _call = ref.newCall(this, operations, 82, interfaceHash);
            ref.invoke(_call);
            try {
                ObjectInput _is = _call.getInputStream();
                return (String)_is.readObject();
            }
            catch (IOException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            }
            catch (ClassNotFoundException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            }
            finally {
                ref.done(_call);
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
     * Operation 83 reads an IconInterface, with the same cast rules as operation 80.
     */
    public IconInterface getExpandedIcon() throws RemoteException {
        try {
            RemoteCall _call = ref.newCall(this, operations, 83, interfaceHash);
            ref.invoke(_call);
            try {
                ObjectInput _is = _call.getInputStream();
                return (IconInterface)_is.readObject();
            }
            catch (IOException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            }
            catch (ClassNotFoundException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            }
            finally {
                ref.done(_call);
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
     * Operation 84 reads an IconInterface, again under the cast rules of operation 80.
     */
    public IconInterface getExpandedSelectedIcon() throws RemoteException {
        try {
            RemoteCall _call = ref.newCall(this, operations, 84, interfaceHash);
            ref.invoke(_call);
            try {
                ObjectInput _is = _call.getInputStream();
                return (IconInterface)_is.readObject();
            }
            catch (IOException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            }
            catch (ClassNotFoundException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            }
            finally {
                ref.done(_call);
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
     * Operation 85 writes two ints and casts the reply to String, with TableException passed out
     * with its own type.
     */
    public String getFormattedCell(int prm1, int prm2) throws TableException, RemoteException {
        try {
            RemoteCall _call = ref.newCall(this, operations, 85, interfaceHash);
            try {
                ObjectOutput _os = _call.getOutputStream();
                _os.writeInt(prm1);
                _os.writeInt(prm2);
            }
            catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }
            ref.invoke(_call);
            try {
                ObjectInput _is = _call.getInputStream();
                return (String)_is.readObject();
            }
            catch (IOException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            }
            catch (ClassNotFoundException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            }
            finally {
                ref.done(_call);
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
     * Operation 86 writes four ints, 16 bytes in all, and casts the reply to String[][]. Nothing
     * here checks that the returned dimensions match the four arguments.
     */
    public String[][] getFormattedCells(int prm1, int prm2, int prm3, int prm4) throws TableException, RemoteException {
        try {
            RemoteCall _call = ref.newCall(this, operations, 86, interfaceHash);
            try {
                ObjectOutput _os = _call.getOutputStream();
                _os.writeInt(prm1);
                _os.writeInt(prm2);
                _os.writeInt(prm3);
                _os.writeInt(prm4);
            }
            catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }
            ref.invoke(_call);
            try {
                ObjectInput _is = _call.getInputStream();
                return (String[][])_is.readObject();
            }
            catch (IOException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            }
            catch (ClassNotFoundException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            }
            finally {
                ref.done(_call);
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
     * Operation 87 writes one int and casts the reply to String[].
     */
    public String[] getFormattedColumn(int prm1) throws TableException, RemoteException {
        try {
            RemoteCall _call = ref.newCall(this, operations, 87, interfaceHash);
            try {
                ObjectOutput _os = _call.getOutputStream();
                _os.writeInt(prm1);
            }
            catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }
            ref.invoke(_call);
            try {
                ObjectInput _is = _call.getInputStream();
                return (String[])_is.readObject();
            }
            catch (IOException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            }
            catch (ClassNotFoundException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            }
            finally {
                ref.done(_call);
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
     * Operation 88 writes one int and casts the reply to String[]. It has the same layout as
     * operation 87 but runs a different remote method.
     */
    public String[] getFormattedRow(int prm1) throws TableException, RemoteException {
        try {
            RemoteCall _call = ref.newCall(this, operations, 88, interfaceHash);
            try {
                ObjectOutput _os = _call.getOutputStream();
                _os.writeInt(prm1);
            }
            catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }
            ref.invoke(_call);
            try {
                ObjectInput _is = _call.getInputStream();
                return (String[])_is.readObject();
            }
            catch (IOException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            }
            catch (ClassNotFoundException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            }
            finally {
                ref.done(_call);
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
     * Operation 89 writes an Object and then an int, object first. The far end must read them in
     * that order, and the int result is returned unchecked.
     */
    public int getIndex(Object prm1, int prm2) throws RemoteException {
        try {
            RemoteCall _call = ref.newCall(this, operations, 89, interfaceHash);
            try {
                ObjectOutput _os = _call.getOutputStream();
                _os.writeObject(prm1);
                _os.writeInt(prm2);
            }
            catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }
            ref.invoke(_call);
            try {
                ObjectInput _is = _call.getInputStream();
                return _is.readInt();
            }
            catch (IOException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            }
            finally {
                ref.done(_call);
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
     * Operation 90 takes no arguments and reads a raw int.
     */
    public int getIndexColumn() throws RemoteException {
        try {
            RemoteCall _call = ref.newCall(this, operations, 90, interfaceHash);
            ref.invoke(_call);
            try {
                ObjectInput _is = _call.getInputStream();
                return _is.readInt();
            }
            catch (IOException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            }
            finally {
                ref.done(_call);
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
     * Operation 91 casts the reply to java.util.Enumeration. That interface is not Serializable,
     * so the object the far end returns must be of a serializable class or be a remote object.
     * Once it arrives, iterating a serialized copy makes no further remote calls.
     */
    public Enumeration getItems() throws RemoteException {
        try {
            RemoteCall _call = ref.newCall(this, operations, 91, interfaceHash);
            ref.invoke(_call);
            try {
                ObjectInput _is = _call.getInputStream();
                return (Enumeration)_is.readObject();
            }
            catch (IOException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            }
            catch (ClassNotFoundException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            }
            finally {
                ref.done(_call);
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
     * Operation 92 is the two-int overload of getItems. It is told apart from operation 91 only by
     * its index, and the reply goes through the same Enumeration cast.
     */
    public Enumeration getItems(int prm1, int prm2) throws RemoteException {
        try {
            RemoteCall _call = ref.newCall(this, operations, 92, interfaceHash);
            try {
                ObjectOutput _os = _call.getOutputStream();
                _os.writeInt(prm1);
                _os.writeInt(prm2);
            }
            catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }
            ref.invoke(_call);
            try {
                ObjectInput _is = _call.getInputStream();
                return (Enumeration)_is.readObject();
            }
            catch (IOException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            }
            catch (ClassNotFoundException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            }
            finally {
                ref.done(_call);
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
     * Operation 93 has the same Object-then-int argument layout as operation 89 and also reads an
     * int. Only the index differs.
     */
    public int getLastIndex(Object prm1, int prm2) throws RemoteException {
        try {
            RemoteCall _call = ref.newCall(this, operations, 93, interfaceHash);
            try {
                ObjectOutput _os = _call.getOutputStream();
                _os.writeObject(prm1);
                _os.writeInt(prm2);
            }
            catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }
            ref.invoke(_call);
            try {
                ObjectInput _is = _call.getInputStream();
                return _is.readInt();
            }
            catch (IOException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            }
            finally {
                ref.done(_call);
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
     * Operation 94 takes no arguments and reads a raw int.
     */
    public int getLevelColumn() throws RemoteException {
        try {
            RemoteCall _call = ref.newCall(this, operations, 94, interfaceHash);
            ref.invoke(_call);
            try {
                ObjectInput _is = _call.getInputStream();
                return _is.readInt();
            }
            catch (IOException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            }
            finally {
                ref.done(_call);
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
     * Operation 95 writes one int and casts the reply to SimpleNodeInterface.
     */
    public SimpleNodeInterface getNodeChild(int prm1) throws RemoteException {
        try {
            RemoteCall _call = ref.newCall(this, operations, 95, interfaceHash);
            try {
                ObjectOutput _os = _call.getOutputStream();
                _os.writeInt(prm1);
            }
            catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }
            ref.invoke(_call);
            try {
                ObjectInput _is = _call.getInputStream();
                return (SimpleNodeInterface)_is.readObject();
            }
            catch (IOException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            }
            catch (ClassNotFoundException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            }
            finally {
                ref.done(_call);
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
     * Operation 96 takes no arguments and reads a raw int.
     */
    public int getNodeChildCount() throws RemoteException {
        try {
            RemoteCall _call = ref.newCall(this, operations, 96, interfaceHash);
            ref.invoke(_call);
            try {
                ObjectInput _is = _call.getInputStream();
                return _is.readInt();
            }
            catch (IOException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            }
            finally {
                ref.done(_call);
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
     * Operation 97 writes two ints and casts the reply to a SimpleNodeInterface array. Each
     * element comes back either as a copy or, if exported on the far end, as a stub.
     */
    public SimpleNodeInterface[] getNodeChildren(int prm1, int prm2) throws RemoteException {
        try {
            RemoteCall _call = ref.newCall(this, operations, 97, interfaceHash);
            try {
                ObjectOutput _os = _call.getOutputStream();
                _os.writeInt(prm1);
                _os.writeInt(prm2);
            }
            catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }
            ref.invoke(_call);
            try {
                ObjectInput _is = _call.getInputStream();
                return (SimpleNodeInterface[])_is.readObject();
            }
            catch (IOException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            }
            catch (ClassNotFoundException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            }
            finally {
                ref.done(_call);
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
     * Operation 98 takes no arguments and casts the reply to String.
     */
    public String getNodeExpandedText() throws RemoteException {
        try {
            RemoteCall _call = ref.newCall(this, operations, 98, interfaceHash);
            ref.invoke(_call);
            try {
                ObjectInput _is = _call.getInputStream();
                return (String)_is.readObject();
            }
            catch (IOException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            }
            catch (ClassNotFoundException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            }
            finally {
                ref.done(_call);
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
     * Operation 99 has the same String-returning layout as operation 98 but a different index.
     */
    public String getNodeText() throws RemoteException {
        try {
            RemoteCall _call = ref.newCall(this, operations, 99, interfaceHash);
            ref.invoke(_call);
            try {
                ObjectInput _is = _call.getInputStream();
                return (String)_is.readObject();
            }
            catch (IOException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            }
            catch (ClassNotFoundException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            }
            finally {
                ref.done(_call);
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
     * Operation 100 takes no arguments and casts the reply to String.
     */
    public String getNodeType() throws RemoteException {
        try {
            RemoteCall _call = ref.newCall(this, operations, 100, interfaceHash);
            ref.invoke(_call);
            try {
                ObjectInput _is = _call.getInputStream();
                return (String)_is.readObject();
            }
            catch (IOException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            }
            catch (ClassNotFoundException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            }
            finally {
                ref.done(_call);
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
     * Operation 101 casts the reply to NodeInterface, not SimpleNodeInterface. The returned object
     * must satisfy that wider-named type, or a ClassCastException passes out unchanged.
     */
    public NodeInterface getRoot() throws RemoteException {
        try {
            RemoteCall _call = ref.newCall(this, operations, 101, interfaceHash);
            ref.invoke(_call);
            try {
                ObjectInput _is = _call.getInputStream();
                return (NodeInterface)_is.readObject();
            }
            catch (IOException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            }
            catch (ClassNotFoundException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            }
            finally {
                ref.done(_call);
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
     * Operation 102 takes no arguments and casts the reply to String.
     */
    public String getRootText() throws RemoteException {
        try {
            RemoteCall _call = ref.newCall(this, operations, 102, interfaceHash);
            ref.invoke(_call);
            try {
                ObjectInput _is = _call.getInputStream();
                return (String)_is.readObject();
            }
            catch (IOException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            }
            catch (ClassNotFoundException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            }
            finally {
                ref.done(_call);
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
     * Operation 103 writes one int and casts the reply to Object[]. Its signature
     * "java.lang.Object getRow(int)[]" sits at position 103 of the operations table, which is why
     * 103 is passed to newCall here.
     */
    public Object[] getRow(int prm1) throws TableException, RemoteException {
        try {
            RemoteCall _call = ref.newCall(this, operations, 103, interfaceHash);
            try {
                ObjectOutput _os = _call.getOutputStream();
                _os.writeInt(prm1);
            }
            catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }
            ref.invoke(_call);
            try {
                ObjectInput _is = _call.getInputStream();
                return (Object[])_is.readObject();
            }
            catch (IOException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            }
            catch (ClassNotFoundException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            }
            finally {
                ref.done(_call);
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
     * Operation 104 takes no arguments, reads a raw int, and lets TableException out with its own
     * type.
     */
    public int getRowCount() throws TableException, RemoteException {
        try {
            RemoteCall _call = ref.newCall(this, operations, 104, interfaceHash);
            ref.invoke(_call);
            try {
                ObjectInput _is = _call.getInputStream();
                return _is.readInt();
            }
            catch (IOException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            }
            finally {
                ref.done(_call);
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
     * Operation 105 writes one int and returns the reply uncast as Object.
     */
    public Object getRowLabel(int prm1) throws TableException, RemoteException {
        try {
            RemoteCall _call = ref.newCall(this, operations, 105, interfaceHash);
            try {
                ObjectOutput _os = _call.getOutputStream();
                _os.writeInt(prm1);
            }
            catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }
            ref.invoke(_call);
            try {
                ObjectInput _is = _call.getInputStream();
                return _is.readObject();
            }
            catch (IOException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            }
            catch (ClassNotFoundException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            }
            finally {
                ref.done(_call);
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
     * Operation 106 writes two ints and casts the reply to Object[].
     */
    public Object[] getRowLabels(int prm1, int prm2) throws TableException, RemoteException {
        try {
            RemoteCall _call = ref.newCall(this, operations, 106, interfaceHash);
            try {
                ObjectOutput _os = _call.getOutputStream();
                _os.writeInt(prm1);
                _os.writeInt(prm2);
            }
            catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }
            ref.invoke(_call);
            try {
                ObjectInput _is = _call.getInputStream();
                return (Object[])_is.readObject();
            }
            catch (IOException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            }
            catch (ClassNotFoundException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            }
            finally {
                ref.done(_call);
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
     * Operation 107 reads an IconInterface, with the cast behaving as in operation 80.
     */
    public IconInterface getSelectedIcon() throws RemoteException {
        try {
            RemoteCall _call = ref.newCall(this, operations, 107, interfaceHash);
            ref.invoke(_call);
            try {
                ObjectInput _is = _call.getInputStream();
                return (IconInterface)_is.readObject();
            }
            catch (IOException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            }
            catch (ClassNotFoundException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            }
            finally {
                ref.done(_call);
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
     * Operation 108 takes no arguments and casts the reply to String.
     */
    public String getSource() throws RemoteException {
        try {
            RemoteCall _call = ref.newCall(this, operations, 108, interfaceHash);
            ref.invoke(_call);
            try {
                ObjectInput _is = _call.getInputStream();
                return (String)_is.readObject();
            }
            catch (IOException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            }
            catch (ClassNotFoundException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            }
            finally {
                ref.done(_call);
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
     * Operation 109 takes no arguments and reads a raw int.
     */
    public int getTextColumn() throws RemoteException {
        try {
            RemoteCall _call = ref.newCall(this, operations, 109, interfaceHash);
            ref.invoke(_call);
            try {
                ObjectInput _is = _call.getInputStream();
                return _is.readInt();
            }
            catch (IOException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            }
            finally {
                ref.done(_call);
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
     * Operation 110 takes no arguments and casts the reply to String.
     */
    public String getWhere() throws RemoteException {
        try {
            RemoteCall _call = ref.newCall(this, operations, 110, interfaceHash);
            ref.invoke(_call);
            try {
                ObjectInput _is = _call.getInputStream();
                return (String)_is.readObject();
            }
            catch (IOException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            }
            catch (ClassNotFoundException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            }
            finally {
                ref.done(_call);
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
     * Operation 111 reads one boolean byte with no arguments. Its throws list names only
     * RemoteException.
     */
    public boolean isCellsModifiable() throws RemoteException {
        try {
            RemoteCall _call = ref.newCall(this, operations, 111, interfaceHash);
            ref.invoke(_call);
            try {
                ObjectInput _is = _call.getInputStream();
                return _is.readBoolean();
            }
            catch (IOException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            }
            finally {
                ref.done(_call);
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
     * Operation 112 reads a boolean and declares TableException, which has its own catch ahead of
     * the Exception catch.
     */
    public boolean isColumnLabelsSupported() throws TableException, RemoteException {
        try {
            RemoteCall _call = ref.newCall(this, operations, 112, interfaceHash);
            ref.invoke(_call);
            try {
                ObjectInput _is = _call.getInputStream();
                return _is.readBoolean();
            }
            catch (IOException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            }
            finally {
                ref.done(_call);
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
     * Operation 113 reads a boolean, with TableException passed out with its own type.
     */
    public boolean isColumnsDeletable() throws TableException, RemoteException {
        try {
            RemoteCall _call = ref.newCall(this, operations, 113, interfaceHash);
            ref.invoke(_call);
            try {
                ObjectInput _is = _call.getInputStream();
                return _is.readBoolean();
            }
            catch (IOException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            }
            finally {
                ref.done(_call);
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
     * Operation 114 has the same boolean-result layout as operation 113 but a different index.
     */
    public boolean isColumnsExtendable() throws TableException, RemoteException {
        try {
            RemoteCall _call = ref.newCall(this, operations, 114, interfaceHash);
            ref.invoke(_call);
            try {
                ObjectInput _is = _call.getInputStream();
                return _is.readBoolean();
            }
            catch (IOException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            }
            finally {
                ref.done(_call);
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
     * Operation 115 reads a boolean, with TableException passed out with its own type.
     */
    public boolean isColumnsInsertable() throws TableException, RemoteException {
        try {
            RemoteCall _call = ref.newCall(this, operations, 115, interfaceHash);
            ref.invoke(_call);
            try {
                ObjectInput _is = _call.getInputStream();
                return _is.readBoolean();
            }
            catch (IOException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            }
            finally {
                ref.done(_call);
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
     * Operation 116 is a separate remote method from operation 112 even though the names differ
     * only in where the "s" falls. Each reads its own boolean through its own index.
     */
    public boolean isColumnsLabelSupported() throws TableException, RemoteException {
        try {
            RemoteCall _call = ref.newCall(this, operations, 116, interfaceHash);
            ref.invoke(_call);
            try {
                ObjectInput _is = _call.getInputStream();
                return _is.readBoolean();
            }
            catch (IOException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            }
            finally {
                ref.done(_call);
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
     * Operation 117 reads a boolean, with TableException passed out with its own type.
     */
    public boolean isColumnsRedefinable() throws TableException, RemoteException {
        try {
            RemoteCall _call = ref.newCall(this, operations, 117, interfaceHash);
            ref.invoke(_call);
            try {
                ObjectInput _is = _call.getInputStream();
                return _is.readBoolean();
            }
            catch (IOException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            }
            finally {
                ref.done(_call);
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
     * Operation 118 reads a boolean with no arguments and declares only RemoteException.
     */
    public boolean isLeafNode() throws RemoteException {
        try {
            RemoteCall _call = ref.newCall(this, operations, 118, interfaceHash);
            ref.invoke(_call);
            try {
                ObjectInput _is = _call.getInputStream();
                return _is.readBoolean();
            }
            catch (IOException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            }
            finally {
                ref.done(_call);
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
     * Operation 119 reads a boolean with no arguments and declares only RemoteException.
     */
    public boolean isMultipleColumnUpdateSupported() throws RemoteException {
        try {
            RemoteCall _call = ref.newCall(this, operations, 119, interfaceHash);
            ref.invoke(_call);
            try {
                ObjectInput _is = _call.getInputStream();
                return _is.readBoolean();
            }
            catch (IOException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            }
            finally {
                ref.done(_call);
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
     * Operation 120 has the same layout as operation 119, and only its index differs.
     */
    public boolean isMultipleRowUpdateSupported() throws RemoteException {
        try {
            RemoteCall _call = ref.newCall(this, operations, 120, interfaceHash);
            ref.invoke(_call);
            try {
                ObjectInput _is = _call.getInputStream();
                return _is.readBoolean();
            }
            catch (IOException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            }
            finally {
                ref.done(_call);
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
     * Operation 121 reads a boolean. It gives the remote side's current answer on each call, with
     * nothing kept locally.
     */
    public boolean isReadOnly() throws RemoteException {
        try {
            RemoteCall _call = ref.newCall(this, operations, 121, interfaceHash);
            ref.invoke(_call);
            try {
                ObjectInput _is = _call.getInputStream();
                return _is.readBoolean();
            }
            catch (IOException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            }
            finally {
                ref.done(_call);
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
     * Operation 122 reads a boolean, with TableException passed out with its own type.
     */
    public boolean isRowLabelsSupported() throws TableException, RemoteException {
        try {
            RemoteCall _call = ref.newCall(this, operations, 122, interfaceHash);
            ref.invoke(_call);
            try {
                ObjectInput _is = _call.getInputStream();
                return _is.readBoolean();
            }
            catch (IOException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            }
            finally {
                ref.done(_call);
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
     * Operation 123 reads a boolean, with TableException passed out with its own type.
     */
    public boolean isRowsDeletable() throws TableException, RemoteException {
        try {
            RemoteCall _call = ref.newCall(this, operations, 123, interfaceHash);
            ref.invoke(_call);
            try {
                ObjectInput _is = _call.getInputStream();
                return _is.readBoolean();
            }
            catch (IOException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            }
            finally {
                ref.done(_call);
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
     * Operation 124 reads a boolean, with the same layout and exception handling as operation 123.
     */
    public boolean isRowsExtendable() throws TableException, RemoteException {
        try {
            RemoteCall _call = ref.newCall(this, operations, 124, interfaceHash);
            ref.invoke(_call);
            try {
                ObjectInput _is = _call.getInputStream();
                return _is.readBoolean();
            }
            catch (IOException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            }
            finally {
                ref.done(_call);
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
     * Operation 125 reads a boolean, with TableException passed out with its own type.
     */
    public boolean isRowsInsertable() throws TableException, RemoteException {
        try {
            RemoteCall _call = ref.newCall(this, operations, 125, interfaceHash);
            ref.invoke(_call);
            try {
                ObjectInput _is = _call.getInputStream();
                return _is.readBoolean();
            }
            catch (IOException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            }
            finally {
                ref.done(_call);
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
     * Operation 126 is distinct from operation 122 despite the similar name, and each goes through
     * its own index.
     */
    public boolean isRowsLabelSupported() throws TableException, RemoteException {
        try {
            RemoteCall _call = ref.newCall(this, operations, 126, interfaceHash);
            ref.invoke(_call);
            try {
                ObjectInput _is = _call.getInputStream();
                return _is.readBoolean();
            }
            catch (IOException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            }
            finally {
                ref.done(_call);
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
     * Operation 127 exchanges no data. It returns only after the remote method has finished.
     */
    public void refresh() throws RemoteException {
        try {
            RemoteCall _call = ref.newCall(this, operations, 127, interfaceHash);
            ref.invoke(_call);
            ref.done(_call);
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
     * Operation 128 marshals the listener again, so the far end receives a new copy, or a stub if
     * the listener is exported, rather than the object it received at operation 39. Whether that
     * matches the earlier registration depends on how the far end compares them.
     */
    public void removeContentsChangedListener(ContentsChangedListener prm1) throws RemoteException {
        try {
            RemoteCall _call = ref.newCall(this, operations, 128, interfaceHash);
            try {
                ObjectOutput _os = _call.getOutputStream();
                _os.writeObject(prm1);
            }
            catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }
            ref.invoke(_call);
            ref.done(_call);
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
     * Operation 129 sends one int and reads nothing.
     */
    public void setBufferBlocks(int prm1) throws RemoteException {
        try {
            RemoteCall _call = ref.newCall(this, operations, 129, interfaceHash);
            try {
                ObjectOutput _os = _call.getOutputStream();
                _os.writeInt(prm1);
            }
            catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }
            ref.invoke(_call);
            ref.done(_call);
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
     * Operation 130 sends one int and reads nothing, with the same layout as operation 129.
     */
    public void setBufferSize(int prm1) throws RemoteException {
        try {
            RemoteCall _call = ref.newCall(this, operations, 130, interfaceHash);
            try {
                ObjectOutput _os = _call.getOutputStream();
                _os.writeInt(prm1);
            }
            catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }
            ref.invoke(_call);
            ref.done(_call);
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
     * Operation 131 writes two ints and then an Object, in that order. The value is serialized
     * after the two position ints.
     */
    public void setCell(int prm1, int prm2, Object prm3) throws TableException, RemoteException {
        try {
            RemoteCall _call = ref.newCall(this, operations, 131, interfaceHash);
            try {
                ObjectOutput _os = _call.getOutputStream();
                _os.writeInt(prm1);
                _os.writeInt(prm2);
                _os.writeObject(prm3);
            }
            catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }
            ref.invoke(_call);
            ref.done(_call);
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
     * Operation 132 writes four ints, 16 bytes, and then the Object[][] as one serialized graph.
     * Nothing here checks the array's dimensions against the four ints; that is left to the far
     * end.
     */
    public void setCells(int prm1, int prm2, int prm3, int prm4, Object[][] prm5) throws TableException, RemoteException {
        try {
            RemoteCall _call = ref.newCall(this, operations, 132, interfaceHash);
            try {
                ObjectOutput _os = _call.getOutputStream();
                _os.writeInt(prm1);
                _os.writeInt(prm2);
                _os.writeInt(prm3);
                _os.writeInt(prm4);
                // Written last, so the far end reads the four ints before it deserializes the
                // array.
                _os.writeObject(prm5);
            }
            catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }
            ref.invoke(_call);
            ref.done(_call);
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
     * Operation 133 writes an int and then an Object array. The array is serialized whole, so all
     * of its elements must be serializable.
     */
    public void setColumn(int prm1, Object[] prm2) throws TableException, RemoteException {
        try {
            RemoteCall _call = ref.newCall(this, operations, 133, interfaceHash);
            try {
                ObjectOutput _os = _call.getOutputStream();
                _os.writeInt(prm1);
                _os.writeObject(prm2);
            }
            catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }
            ref.invoke(_call);
            ref.done(_call);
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
     * Operation 134 writes an int and then a Class. The far end must be able to resolve the named
     * class when it reads the argument.
     */
    public void setColumnClass(int prm1, Class prm2) throws TableException, RemoteException {
        try {
            RemoteCall _call = ref.newCall(this, operations, 134, interfaceHash);
            try {
                ObjectOutput _os = _call.getOutputStream();
                _os.writeInt(prm1);
                _os.writeObject(prm2);
            }
            catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }
            ref.invoke(_call);
            ref.done(_call);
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
     * Operation 135 writes an int and then an Object, and declares TableException.
     */
    public void setColumnDefaultValue(int prm1, Object prm2) throws TableException, RemoteException {
        try {
            RemoteCall _call = ref.newCall(this, operations, 135, interfaceHash);
            try {
                ObjectOutput _os = _call.getOutputStream();
                _os.writeInt(prm1);
                _os.writeObject(prm2);
            }
            catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }
            ref.invoke(_call);
            ref.done(_call);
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
     * Operation 136 sends one String and declares TableException.
     */
    public void setColumnInfoUsed(String prm1) throws TableException, RemoteException {
        try {
            RemoteCall _call = ref.newCall(this, operations, 136, interfaceHash);
            try {
                ObjectOutput _os = _call.getOutputStream();
                _os.writeObject(prm1);
            }
            catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }
            ref.invoke(_call);
            ref.done(_call);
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
     * Operation 137 sends one String and reads nothing. It differs from _setDataSet at index 31,
     * which takes two Strings and returns an int.
     */
    public void setDataSet(String prm1) throws RemoteException {
        try {
            RemoteCall _call = ref.newCall(this, operations, 137, interfaceHash);
            try {
                ObjectOutput _os = _call.getOutputStream();
                _os.writeObject(prm1);
            }
            catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }
            ref.invoke(_call);
            ref.done(_call);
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
     * Operation 138 sends a String array as one object. It differs from _setDisplayedColumns at
     * index 32, which sends an HListInterface.
     */
    public void setDisplayedColumns(String[] prm1) throws RemoteException {
        try {
            RemoteCall _call = ref.newCall(this, operations, 138, interfaceHash);
            try {
                ObjectOutput _os = _call.getOutputStream();
                _os.writeObject(prm1);
            }
            catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }
            ref.invoke(_call);
            ref.done(_call);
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
     * Operation 139 sends one String and reads nothing, unlike _setEntry at index 33, which reads
     * an int.
     */
    public void setEntry(String prm1) throws RemoteException {
        try {
            RemoteCall _call = ref.newCall(this, operations, 139, interfaceHash);
            try {
                ObjectOutput _os = _call.getOutputStream();
                _os.writeObject(prm1);
            }
            catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }
            ref.invoke(_call);
            ref.done(_call);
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
     * Operation 140 writes two ints and then a String, and declares TableException.
     */
    public void setFormattedCell(int prm1, int prm2, String prm3) throws TableException, RemoteException {
        try {
            RemoteCall _call = ref.newCall(this, operations, 140, interfaceHash);
            try {
                ObjectOutput _os = _call.getOutputStream();
                _os.writeInt(prm1);
                _os.writeInt(prm2);
                _os.writeObject(prm3);
            }
            catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }
            ref.invoke(_call);
            ref.done(_call);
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
     * Operation 141 writes four ints and then a String[][], matching the argument layout of
     * operation 132 but with a String array.
     */
    public void setFormattedCells(int prm1, int prm2, int prm3, int prm4, String[][] prm5) throws TableException, RemoteException {
        try {
            RemoteCall _call = ref.newCall(this, operations, 141, interfaceHash);
            try {
                ObjectOutput _os = _call.getOutputStream();
                _os.writeInt(prm1);
                _os.writeInt(prm2);
                _os.writeInt(prm3);
                _os.writeInt(prm4);
                _os.writeObject(prm5);
            }
            catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }
            ref.invoke(_call);
            ref.done(_call);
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
     * Operation 142 writes an int and then a String array.
     */
    public void setFormattedColumn(int prm1, String[] prm2) throws TableException, RemoteException {
        try {
            RemoteCall _call = ref.newCall(this, operations, 142, interfaceHash);
            try {
                ObjectOutput _os = _call.getOutputStream();
                _os.writeInt(prm1);
                _os.writeObject(prm2);
            }
            catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }
            ref.invoke(_call);
            ref.done(_call);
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
     * Operation 143 writes an int and then a String array, with the same layout as operation 142
     * but its own index.
     */
    public void setFormattedRow(int prm1, String[] prm2) throws TableException, RemoteException {
        try {
            RemoteCall _call = ref.newCall(this, operations, 143, interfaceHash);
            try {
                ObjectOutput _os = _call.getOutputStream();
                _os.writeInt(prm1);
                _os.writeObject(prm2);
            }
            catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }
            ref.invoke(_call);
            ref.done(_call);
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
     * Operation 144 sends one int and reads nothing.
     */
    public void setIndexColumn(int prm1) throws RemoteException {
        try {
            RemoteCall _call = ref.newCall(this, operations, 144, interfaceHash);
            try {
                ObjectOutput _os = _call.getOutputStream();
                _os.writeInt(prm1);
            }
            catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }
            ref.invoke(_call);
            ref.done(_call);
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
     * Operation 145 sends one boolean byte and reads nothing.
     */
    public void setLeafNode(boolean prm1) throws RemoteException {
        try {
            RemoteCall _call = ref.newCall(this, operations, 145, interfaceHash);
            try {
                ObjectOutput _os = _call.getOutputStream();
                _os.writeBoolean(prm1);
            }
            catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }
            ref.invoke(_call);
            ref.done(_call);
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
     * Operation 146 sends one int and reads nothing.
     */
    public void setLevelColumn(int prm1) throws RemoteException {
        try {
            RemoteCall _call = ref.newCall(this, operations, 146, interfaceHash);
            try {
                ObjectOutput _os = _call.getOutputStream();
                _os.writeInt(prm1);
            }
            catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }
            ref.invoke(_call);
            ref.done(_call);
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
     * Operation 147 sends one String and reads nothing.
     */
    public void setPendingDataSet(String prm1) throws RemoteException {
        try {
            RemoteCall _call = ref.newCall(this, operations, 147, interfaceHash);
            try {
                ObjectOutput _os = _call.getOutputStream();
                _os.writeObject(prm1);
            }
            catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }
            ref.invoke(_call);
            ref.done(_call);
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
     * Operation 148 sends one boolean byte and reads nothing.
     */
    public void setReadOnly(boolean prm1) throws RemoteException {
        try {
            RemoteCall _call = ref.newCall(this, operations, 148, interfaceHash);
            try {
                ObjectOutput _os = _call.getOutputStream();
                _os.writeBoolean(prm1);
            }
            catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }
            ref.invoke(_call);
            ref.done(_call);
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
     * Operation 149 sends one String and reads nothing.
     */
    public void setRootText(String prm1) throws RemoteException {
        try {
            RemoteCall _call = ref.newCall(this, operations, 149, interfaceHash);
            try {
                ObjectOutput _os = _call.getOutputStream();
                _os.writeObject(prm1);
            }
            catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }
            ref.invoke(_call);
            ref.done(_call);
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
     * Operation 150 writes an int and then an Object array. It differs from _setRow at index 35,
     * which sends an int and two lists and reads an int.
     */
    public void setRow(int prm1, Object[] prm2) throws TableException, RemoteException {
        try {
            RemoteCall _call = ref.newCall(this, operations, 150, interfaceHash);
            try {
                ObjectOutput _os = _call.getOutputStream();
                _os.writeInt(prm1);
                _os.writeObject(prm2);
            }
            catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }
            ref.invoke(_call);
            ref.done(_call);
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
     * Operation 151 sends one String and reads nothing, unlike _setSource at index 36, which reads
     * an int.
     */
    public void setSource(String prm1) throws RemoteException {
        try {
            RemoteCall _call = ref.newCall(this, operations, 151, interfaceHash);
            try {
                ObjectOutput _os = _call.getOutputStream();
                _os.writeObject(prm1);
            }
            catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }
            ref.invoke(_call);
            ref.done(_call);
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
     * Operation 152 sends one int and reads nothing.
     */
    public void setTextColumn(int prm1) throws RemoteException {
        try {
            RemoteCall _call = ref.newCall(this, operations, 152, interfaceHash);
            try {
                ObjectOutput _os = _call.getOutputStream();
                _os.writeInt(prm1);
            }
            catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }
            ref.invoke(_call);
            ref.done(_call);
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
     * Operation 153 sends one String and reads nothing, unlike _setWhere at index 37, which sends
     * an HListInterface.
     */
    public void setWhere(String prm1) throws RemoteException {
        try {
            RemoteCall _call = ref.newCall(this, operations, 153, interfaceHash);
            try {
                ObjectOutput _os = _call.getOutputStream();
                _os.writeObject(prm1);
            }
            catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }
            ref.invoke(_call);
            ref.done(_call);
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
     * Operation 154 is the last entry in the operations table. It serializes the BufferHints
     * object and reads nothing back.
     */
    public void useBufferHints(BufferHints prm1) throws RemoteException {
        try {
            RemoteCall _call = ref.newCall(this, operations, 154, interfaceHash);
            try {
                ObjectOutput _os = _call.getOutputStream();
                _os.writeObject(prm1);
            }
            catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }
            ref.invoke(_call);
            ref.done(_call);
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
