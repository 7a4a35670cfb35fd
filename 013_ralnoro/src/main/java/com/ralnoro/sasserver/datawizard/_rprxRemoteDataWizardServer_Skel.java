/*
 * Receives remote calls on the server side for an object of type _rprxRemoteDataWizardServer and
 * turns each one into an ordinary local method call. A static table of 179 Operation descriptors
 * is built once when the class initialises, and the position of each entry is the operation number
 * a caller sends. dispatch first compares the interface hash and then switches on that number.
 * Each case reads the arguments from the call's input stream in declared order, releases that
 * stream, invokes the matching method on the server object, and then requests the result stream
 * with a normal-return flag and writes any return value. Failures while reading become
 * UnmarshalException, failures while writing become MarshalException, and anything thrown by the
 * server method itself leaves dispatch as it is. The only state is the static table, which nothing
 * in this class changes after initialisation, so one skeleton serves every call.
 */
package com.ralnoro.sasserver.datawizard;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.rmi.MarshalException;
import java.rmi.Remote;
import java.rmi.UnmarshalException;
import java.rmi.server.Operation;
import java.rmi.server.RemoteCall;
import java.rmi.server.Skeleton;
import java.rmi.server.SkeletonMismatchException;

/**
 * Implements the Skeleton contract for one server type: getOperations exposes the method table and
 * dispatch carries out one incoming call. Being final, the link between table positions and switch
 * cases cannot be changed by a subclass.
 */
public final class _rprxRemoteDataWizardServer_Skel implements Skeleton {
    /**
     * Method descriptors indexed by operation number. The array length, 179, must equal both the
     * number of entries the static block fills and the number of case labels in dispatch, 0
     * through 178, or slots go null or the filling overruns.
     */
    private static final Operation[] operations = new Operation[179];

    /**
     * Compared with the hash carried by every incoming call; a call whose hash differs is refused
     * before its operation number is looked at, so sender and skeleton must agree on this exact
     * value.
     */
    private static final long interfaceHash = 3252044610224093064L;

    static { 
	// Running index that puts each descriptor in the next free slot. The written order is the
	// numbering: entry k answers case k in dispatch, so the third entry, _RemoteObject_getDebug,
	// is operation 2.
	int i = 0;
	// Entries follow the sorted order of the method names, with underscore-prefixed names ahead of
	// lowercase ones. Inserting or removing a line shifts every later operation number, so the
	// case labels in dispatch must be renumbered in step with it.
	operations[i++] = new Operation("void _RemoteConstructor()");
	operations[i++] = new Operation("java.lang.Object _RemoteObject_getChild(java.lang.Object)");
	operations[i++] = new Operation("boolean _RemoteObject_getDebug()");
	operations[i++] = new Operation("void _RemoteObject_getInstance()");
	operations[i++] = new Operation("java.lang.String _RemoteObject_getInterfaceName()");
	operations[i++] = new Operation("void _RemoteObject_main(java.lang.String[])");
	operations[i++] = new Operation("void _RemoteObject_newInstance()");
	operations[i++] = new Operation("void _RemoteObject_ping()");
	operations[i++] = new Operation("void _RemoteObject_remove()");
	operations[i++] = new Operation("void _RemoteObject_setCatalog(java.lang.String)");
	operations[i++] = new Operation("void _RemoteObject_setDebug(boolean)");
	operations[i++] = new Operation("void _RemoteObject_setReuseSingleDelegate(boolean)");
	operations[i++] = new Operation("void _RemoteObject_setRocforbProperties(java.util.Properties)");
	operations[i++] = new Operation("void _RemoteObject_setSCLHandle(int)");
	operations[i++] = new Operation("void _RemoteObject_setupServer(java.lang.String, int)");
	operations[i++] = new Operation("int _RemoteObject_stop()");
	// Parameter types are spelled with fully qualified names. Only the position of this entry
	// matters to dispatch; the descriptor text itself is never parsed there.
	operations[i++] = new Operation("int _addRow(com.ralnoro.collection.hlist.HListInterface, com.ralnoro.collection.hlist.HListInterface)");
	operations[i++] = new Operation("int _close()");
	operations[i++] = new Operation("void _commitRow()");
	operations[i++] = new Operation("int _countRows(int)");
	operations[i++] = new Operation("int _deleteRow(int)");
	operations[i++] = new Operation("com.ralnoro.collection.hlist.HListInterface _finfo()");
	operations[i++] = new Operation("com.ralnoro.collection.hlist.HListInterface _fopen(java.lang.String, java.lang.String)");
	operations[i++] = new Operation("com.ralnoro.collection.hlist.HListInterface _formatValues(java.lang.String, com.ralnoro.collection.hlist.HListInterface)");
	operations[i++] = new Operation("com.ralnoro.collection.hlist.HListInterface _getColumnAttributes(int)");
	operations[i++] = new Operation("int _getColumnCount()");
	operations[i++] = new Operation("java.lang.String _getColumnValue(java.lang.String)");
	operations[i++] = new Operation("com.ralnoro.collection.hlist.HListInterface _getFormattedRows(int, int)");
	operations[i++] = new Operation("com.ralnoro.collection.hlist.HListInterface _getMembers()");
	operations[i++] = new Operation("com.ralnoro.collection.hlist.HListInterface _getPartialFormattedRows(int, int)");
	operations[i++] = new Operation("com.ralnoro.collection.hlist.HListInterface _getPartialRows(int, int)");
	operations[i++] = new Operation("double _getRawColumnDoubleValue(java.lang.String)");
	operations[i++] = new Operation("java.lang.String _getRawColumnValue(java.lang.String)");
	operations[i++] = new Operation("int _getRowCount()");
	operations[i++] = new Operation("com.ralnoro.collection.hlist.HListInterface _getRows(int, int)");
	operations[i++] = new Operation("void _setColumnValue(java.lang.String, java.lang.String)");
	operations[i++] = new Operation("int _setDataSet(java.lang.String, java.lang.String)");
	operations[i++] = new Operation("void _setDisplayedColumns(com.ralnoro.collection.hlist.HListInterface)");
	operations[i++] = new Operation("int _setEntry(java.lang.String)");
	operations[i++] = new Operation("int _setFormattedRow(int, com.ralnoro.collection.hlist.HListInterface, com.ralnoro.collection.hlist.HListInterface)");
	operations[i++] = new Operation("void _setRawColumnValue(java.lang.String, double)");
	// Two descriptors share the name _setRawColumnValue and differ only in the second parameter
	// type. Operation 40 takes a double and 41 a String, and dispatch uses readDouble or
	// readObject to match each.
	operations[i++] = new Operation("void _setRawColumnValue(java.lang.String, java.lang.String)");
	operations[i++] = new Operation("int _setRow(int, com.ralnoro.collection.hlist.HListInterface, com.ralnoro.collection.hlist.HListInterface)");
	operations[i++] = new Operation("int _setSource(java.lang.String)");
	operations[i++] = new Operation("void _setWhere(com.ralnoro.collection.hlist.HListInterface)");
	// First entry whose name has no leading underscore; from here on the names run from addColumn
	// to useBufferHints, still in sorted order.
	operations[i++] = new Operation("void addColumn(int, java.lang.Class, java.lang.Object)");
	operations[i++] = new Operation("void addContentsChangedListener(com.ralnoro.collection.ContentsChangedListener)");
	operations[i++] = new Operation("void addRow(int)");
	operations[i++] = new Operation("void addRow(int, java.lang.Object[])");
	operations[i++] = new Operation("void apply(com.ralnoro.util.ApplyInterface)");
	operations[i++] = new Operation("void close()");
	operations[i++] = new Operation("boolean commit()");
	operations[i++] = new Operation("void commitRow()");
	operations[i++] = new Operation("boolean contains(java.lang.Object)");
	operations[i++] = new Operation("void contentsChanged(com.ralnoro.collection.ContentsChangedEvent)");
	operations[i++] = new Operation("int count()");
	operations[i++] = new Operation("int countColumns(int)");
	operations[i++] = new Operation("int countNodeChildren(int)");
	operations[i++] = new Operation("int countRows(int)");
	operations[i++] = new Operation("boolean delete()");
	operations[i++] = new Operation("void deleteColumn(int)");
	operations[i++] = new Operation("void deleteRow(int)");
	operations[i++] = new Operation("void disableEvents()");
	operations[i++] = new Operation("void enableEvents()");
	operations[i++] = new Operation("void enableEventsSilently(boolean)");
	operations[i++] = new Operation("boolean equals(com.ralnoro.collection.StaticOrderedCollectionInterface)");
	operations[i++] = new Operation("boolean first()");
	// A trailing [] after the parameter list marks an array return type, here String[], which
	// dispatch writes as one object with writeObject in case 67.
	operations[i++] = new Operation("java.lang.String formatValues(int, java.lang.Object[])[]");
	operations[i++] = new Operation("java.lang.Object get(int)");
	operations[i++] = new Operation("int getBufferBlocks()");
	operations[i++] = new Operation("int getBufferSize()");
	operations[i++] = new Operation("java.lang.Object getCell(int, int)");
	operations[i++] = new Operation("java.lang.Class getCellClass(int, int)");
	operations[i++] = new Operation("java.lang.Class getCellClasses(int, int, int, int)[][]");
	operations[i++] = new Operation("java.lang.Object getCells(int, int, int, int)[][]");
	operations[i++] = new Operation("java.lang.Object getColumn(int)[]");
	operations[i++] = new Operation("java.lang.Class getColumnClass(int)");
	operations[i++] = new Operation("java.lang.Class getColumnClasses(int, int)[]");
	operations[i++] = new Operation("int getColumnCount()");
	operations[i++] = new Operation("java.lang.Object getColumnDefaultValue(int)");
	operations[i++] = new Operation("java.lang.Object getColumnDefaultValues(int, int)[]");
	operations[i++] = new Operation("int getColumnIndex(java.lang.String)");
	operations[i++] = new Operation("java.lang.Object getColumnInfo(int, java.lang.String)");
	operations[i++] = new Operation("java.lang.String getColumnInfoNames()[]");
	operations[i++] = new Operation("java.lang.String getColumnInfoUsed()");
	operations[i++] = new Operation("java.lang.Object getColumnLabel(int)");
	operations[i++] = new Operation("java.lang.Object getColumnLabels(int, int)[]");
	operations[i++] = new Operation("java.lang.String getDataSet()");
	operations[i++] = new Operation("java.lang.String getDataSetName()");
	operations[i++] = new Operation("java.lang.String getDataSetOptions()");
	operations[i++] = new Operation("com.ralnoro.visuals.IconInterface getDefaultIcon()");
	operations[i++] = new Operation("java.lang.String getDisplayedColumns()[]");
	operations[i++] = new Operation("java.lang.String getEntry()");
	operations[i++] = new Operation("com.ralnoro.visuals.IconInterface getExpandedIcon()");
	operations[i++] = new Operation("com.ralnoro.visuals.IconInterface getExpandedSelectedIcon()");
	operations[i++] = new Operation("java.lang.String getFormattedCell(int, int)");
	operations[i++] = new Operation("java.lang.String getFormattedCells(int, int, int, int)[][]");
	operations[i++] = new Operation("java.lang.String getFormattedColumn(int)[]");
	operations[i++] = new Operation("java.lang.String getFormattedRow(int)[]");
	operations[i++] = new Operation("int getIndex(java.lang.Object, int)");
	operations[i++] = new Operation("int getIndexColumn()");
	operations[i++] = new Operation("java.util.Enumeration getItems()");
	operations[i++] = new Operation("java.util.Enumeration getItems(int, int)");
	operations[i++] = new Operation("int getLastIndex(java.lang.Object, int)");
	operations[i++] = new Operation("int getLevelColumn()");
	operations[i++] = new Operation("com.ralnoro.models.SimpleNodeInterface getNodeChild(int)");
	operations[i++] = new Operation("int getNodeChildCount()");
	operations[i++] = new Operation("com.ralnoro.models.SimpleNodeInterface getNodeChildren(int, int)[]");
	operations[i++] = new Operation("java.lang.String getNodeExpandedText()");
	operations[i++] = new Operation("java.lang.String getNodeText()");
	operations[i++] = new Operation("java.lang.String getNodeType()");
	operations[i++] = new Operation("com.ralnoro.models.NodeInterface getRoot()");
	operations[i++] = new Operation("java.lang.String getRootText()");
	operations[i++] = new Operation("java.lang.Object getRow(int)[]");
	operations[i++] = new Operation("int getRowCount()");
	operations[i++] = new Operation("java.lang.Object getRowLabel(int)");
	operations[i++] = new Operation("java.lang.Object getRowLabels(int, int)[]");
	operations[i++] = new Operation("com.ralnoro.visuals.IconInterface getSelectedIcon()");
	operations[i++] = new Operation("java.lang.String getSource()");
	operations[i++] = new Operation("int getTextColumn()");
	operations[i++] = new Operation("java.lang.String getWhere()");
	operations[i++] = new Operation("boolean insert()");
	operations[i++] = new Operation("boolean isCellsModifiable()");
	operations[i++] = new Operation("boolean isColumnLabelsSupported()");
	operations[i++] = new Operation("boolean isColumnsDeletable()");
	operations[i++] = new Operation("boolean isColumnsExtendable()");
	operations[i++] = new Operation("boolean isColumnsInsertable()");
	operations[i++] = new Operation("boolean isColumnsLabelSupported()");
	operations[i++] = new Operation("boolean isColumnsRedefinable()");
	operations[i++] = new Operation("boolean isCommitSupported()");
	operations[i++] = new Operation("boolean isCursorValid()");
	operations[i++] = new Operation("boolean isDeleteSupported()");
	operations[i++] = new Operation("boolean isFirstSupported()");
	operations[i++] = new Operation("boolean isInsertSupported()");
	operations[i++] = new Operation("boolean isLastSupported()");
	operations[i++] = new Operation("boolean isLeafNode()");
	operations[i++] = new Operation("boolean isModified()");
	operations[i++] = new Operation("boolean isMultipleColumnUpdateSupported()");
	operations[i++] = new Operation("boolean isMultipleRowUpdateSupported()");
	operations[i++] = new Operation("boolean isNextSupported()");
	operations[i++] = new Operation("boolean isPreviousSupported()");
	operations[i++] = new Operation("boolean isReadOnly()");
	operations[i++] = new Operation("boolean isRowLabelsSupported()");
	operations[i++] = new Operation("boolean isRowsDeletable()");
	operations[i++] = new Operation("boolean isRowsExtendable()");
	operations[i++] = new Operation("boolean isRowsInsertable()");
	operations[i++] = new Operation("boolean isRowsLabelSupported()");
	operations[i++] = new Operation("boolean last()");
	operations[i++] = new Operation("boolean move(int)");
	operations[i++] = new Operation("boolean next()");
	operations[i++] = new Operation("boolean previous()");
	operations[i++] = new Operation("void refresh()");
	operations[i++] = new Operation("void removeContentsChangedListener(com.ralnoro.collection.ContentsChangedListener)");
	operations[i++] = new Operation("void setBufferBlocks(int)");
	operations[i++] = new Operation("void setBufferSize(int)");
	operations[i++] = new Operation("void setCell(int, int, java.lang.Object)");
	operations[i++] = new Operation("void setCells(int, int, int, int, java.lang.Object[][])");
	operations[i++] = new Operation("void setColumn(int, java.lang.Object[])");
	operations[i++] = new Operation("void setColumnClass(int, java.lang.Class)");
	operations[i++] = new Operation("void setColumnDefaultValue(int, java.lang.Object)");
	operations[i++] = new Operation("void setColumnInfoUsed(java.lang.String)");
	operations[i++] = new Operation("void setDataSet(java.lang.String)");
	operations[i++] = new Operation("void setDisplayedColumns(java.lang.String[])");
	operations[i++] = new Operation("void setEntry(java.lang.String)");
	operations[i++] = new Operation("void setFormattedCell(int, int, java.lang.String)");
	operations[i++] = new Operation("void setFormattedCells(int, int, int, int, java.lang.String[][])");
	operations[i++] = new Operation("void setFormattedColumn(int, java.lang.String[])");
	operations[i++] = new Operation("void setFormattedRow(int, java.lang.String[])");
	operations[i++] = new Operation("void setIndexColumn(int)");
	operations[i++] = new Operation("void setLeafNode(boolean)");
	operations[i++] = new Operation("void setLevelColumn(int)");
	operations[i++] = new Operation("void setPendingDataSet(java.lang.String)");
	operations[i++] = new Operation("void setReadOnly(boolean)");
	operations[i++] = new Operation("void setRootText(java.lang.String)");
	operations[i++] = new Operation("void setRow(int, java.lang.Object[])");
	operations[i++] = new Operation("void setSource(java.lang.String)");
	operations[i++] = new Operation("void setTextColumn(int)");
	operations[i++] = new Operation("void setWhere(java.lang.String)");
	// Last descriptor, slot 178. When this block ends, i equals 179, the array length, so every
	// slot is filled and none is written past the end.
	operations[i++] = new Operation("void useBufferHints(com.ralnoro.models.BufferHints)");
    }

    /**
     * Hands out a shallow copy, so a caller that reorders or clears slots in the returned array
     * cannot disturb the shared static table; the Operation objects inside are the same instances.
     */
    public Operation[] getOperations() {
	return (Operation[]) operations.clone();
    }

    /**
     * Carries out one remote call: obj is the target, opnum picks the method and hash identifies
     * the interface. Exceptions thrown by the target method pass out of here unchanged, by then
     * the input stream has already been released.
     */
    public void dispatch(Remote obj, RemoteCall call, int opnum, long hash)
	throws Exception
    {
	// Checked before the cast and before the switch, so a caller built against a different method
	// list is turned away with SkeletonMismatchException without a single argument being read.
	if (hash != interfaceHash)
	    throw new SkeletonMismatchException("interface hash mismatch");

	// A target of any other class fails here with ClassCastException, still before any argument is
	// read.
	_rprxRemoteDataWizardServer server = (_rprxRemoteDataWizardServer) obj;
	// opnum indexes the operations table; each value from 0 to 178 has its own case, while
	// negative values or values of 179 and up fall through to default.
	switch (opnum) {
	// No arguments and no return value: the input stream is released at once, the method runs, and
	// only the normal-return marker is sent back.
	case 0:
	    { // _RemoteConstructor
		// Released before the call even though nothing is read, so the transport can free the
		// incoming side while the server method is running.
		call.releaseInputStream();
		// If this throws, the result stream is never requested and the exception propagates
		// straight out of dispatch.
		server._RemoteConstructor();
		try {
		    // The stream goes unused, but requesting it with true is what tells the transport that
		    // the call returned normally; without it the caller gets no reply header at all.
		    ObjectOutput out = call.getResultStream(true);
		} catch (IOException e) {
		    // A failure while preparing the reply is reported as MarshalException, with the
		    // original IOException kept as its cause.
		    throw new MarshalException("error marshalling return", e);
		}
		break;
	    }
	// Reads one serialized Object argument, passes it to _RemoteObject_getChild and writes the
	// Object result back; a null result is sent as a null reference.
	case 1:
	    { // _RemoteObject_getChild
		java.lang.Object $param_Object_1;
		try {
		    // The argument stream is obtained inside the try, so even a failure to get it is
		    // reported as an unmarshalling error rather than a raw IOException.
		    ObjectInput in = call.getInputStream();
		    // readObject can fail with IOException for a short or corrupt stream, or with
		    // ClassNotFoundException when the argument's class cannot be loaded here; both map to
		    // UnmarshalException below.
		    $param_Object_1 = (java.lang.Object) in.readObject();
		} catch (IOException e) {
		    throw new UnmarshalException("error unmarshalling arguments", e);
		} catch (ClassNotFoundException e) {
		    throw new UnmarshalException("error unmarshalling arguments", e);
		} finally {
		    // Runs whether the reads succeed or fail, so the input stream is released on both
		    // paths before either the server method is reached or the exception leaves.
		    call.releaseInputStream();
		}
		// The server method runs only after every argument has been read and the input released;
		// its result is held until the result stream is ready.
		java.lang.Object $result = server._RemoteObject_getChild($param_Object_1);
		try {
		    ObjectOutput out = call.getResultStream(true);
		    // Objects go out through writeObject; a result that is not serializable fails with
		    // NotSerializableException, an IOException, and so surfaces as the MarshalException
		    // below.
		    out.writeObject($result);
		} catch (IOException e) {
		    throw new MarshalException("error marshalling return", e);
		}
		break;
	    }
	// No arguments; the boolean result travels as a single primitive written with writeBoolean
	// rather than as a serialized object.
	case 2:
	    { // _RemoteObject_getDebug
		call.releaseInputStream();
		// Computed after the release and before the result stream is requested, so an exception
		// here means no reply header is written.
		boolean $result = server._RemoteObject_getDebug();
		try {
		    ObjectOutput out = call.getResultStream(true);
		    out.writeBoolean($result);
		} catch (IOException e) {
		    throw new MarshalException("error marshalling return", e);
		}
		break;
	    }
	// No arguments and a void return in spite of the get prefix: only the normal-return marker
	// goes back, so nothing the method produces reaches the caller through this path.
	case 3:
	    { // _RemoteObject_getInstance
		call.releaseInputStream();
		server._RemoteObject_getInstance();
		try {
		    ObjectOutput out = call.getResultStream(true);
		} catch (IOException e) {
		    throw new MarshalException("error marshalling return", e);
		}
		break;
	    }
	// No arguments; the String result is serialized with writeObject, so a null value travels as a
	// null reference.
	case 4:
	    { // _RemoteObject_getInterfaceName
		call.releaseInputStream();
		java.lang.String $result = server._RemoteObject_getInterfaceName();
		try {
		    ObjectOutput out = call.getResultStream(true);
		    out.writeObject($result);
		} catch (IOException e) {
		    throw new MarshalException("error marshalling return", e);
		}
		break;
	    }
	// Reads a String[] argument as one serialized object and casts it; a different array type on
	// the wire fails the cast with ClassCastException, which sits outside the catch blocks and
	// propagates as it is.
	case 5:
	    { // _RemoteObject_main
		java.lang.String[] $param_arrayOfString_1;
		try {
		    ObjectInput in = call.getInputStream();
		    $param_arrayOfString_1 = (java.lang.String[]) in.readObject();
		} catch (IOException e) {
		    throw new UnmarshalException("error unmarshalling arguments", e);
		} catch (ClassNotFoundException e) {
		    throw new UnmarshalException("error unmarshalling arguments", e);
		} finally {
		    call.releaseInputStream();
		}
		server._RemoteObject_main($param_arrayOfString_1);
		try {
		    ObjectOutput out = call.getResultStream(true);
		} catch (IOException e) {
		    throw new MarshalException("error marshalling return", e);
		}
		break;
	    }
	// No arguments and a void return; as in case 0 the result stream is requested only to signal
	// that _RemoteObject_newInstance returned.
	case 6:
	    { // _RemoteObject_newInstance
		call.releaseInputStream();
		server._RemoteObject_newInstance();
		try {
		    ObjectOutput out = call.getResultStream(true);
		} catch (IOException e) {
		    throw new MarshalException("error marshalling return", e);
		}
		break;
	    }
	// Same shape as case 0: nothing is read and nothing is written, so a successful reply tells
	// the caller only that _RemoteObject_ping returned without throwing.
	case 7:
	    { // _RemoteObject_ping
		call.releaseInputStream();
		server._RemoteObject_ping();
		try {
		    ObjectOutput out = call.getResultStream(true);
		} catch (IOException e) {
		    throw new MarshalException("error marshalling return", e);
		}
		break;
	    }
	// No arguments and a void return; if _RemoteObject_remove throws, that exception leaves
	// dispatch and no result stream is ever requested.
	case 8:
	    { // _RemoteObject_remove
		call.releaseInputStream();
		server._RemoteObject_remove();
		try {
		    ObjectOutput out = call.getResultStream(true);
		} catch (IOException e) {
		    throw new MarshalException("error marshalling return", e);
		}
		break;
	    }
	// Reads one String with readObject; both IOException and ClassNotFoundException are caught
	// because readObject declares both.
	case 9:
	    { // _RemoteObject_setCatalog
		java.lang.String $param_String_1;
		try {
		    ObjectInput in = call.getInputStream();
		    $param_String_1 = (java.lang.String) in.readObject();
		} catch (IOException e) {
		    throw new UnmarshalException("error unmarshalling arguments", e);
		} catch (ClassNotFoundException e) {
		    throw new UnmarshalException("error unmarshalling arguments", e);
		} finally {
		    call.releaseInputStream();
		}
		server._RemoteObject_setCatalog($param_String_1);
		try {
		    ObjectOutput out = call.getResultStream(true);
		} catch (IOException e) {
		    throw new MarshalException("error marshalling return", e);
		}
		break;
	    }
	// Reads one boolean with readBoolean. Only IOException is caught here, since readBoolean
	// cannot raise ClassNotFoundException and Java rejects a catch for a checked exception its try
	// block cannot throw.
	case 10:
	    { // _RemoteObject_setDebug
		boolean $param_boolean_1;
		try {
		    ObjectInput in = call.getInputStream();
		    // A stream that ends before this byte raises EOFException, a kind of IOException, so
		    // it becomes UnmarshalException.
		    $param_boolean_1 = in.readBoolean();
		} catch (IOException e) {
		    throw new UnmarshalException("error unmarshalling arguments", e);
		} finally {
		    call.releaseInputStream();
		}
		server._RemoteObject_setDebug($param_boolean_1);
		try {
		    ObjectOutput out = call.getResultStream(true);
		} catch (IOException e) {
		    throw new MarshalException("error marshalling return", e);
		}
		break;
	    }
	// Same wire form as case 10: one boolean argument and no return value, so the sender must
	// write exactly one boolean.
	case 11:
	    { // _RemoteObject_setReuseSingleDelegate
		boolean $param_boolean_1;
		try {
		    ObjectInput in = call.getInputStream();
		    $param_boolean_1 = in.readBoolean();
		} catch (IOException e) {
		    throw new UnmarshalException("error unmarshalling arguments", e);
		} finally {
		    call.releaseInputStream();
		}
		server._RemoteObject_setReuseSingleDelegate($param_boolean_1);
		try {
		    ObjectOutput out = call.getResultStream(true);
		} catch (IOException e) {
		    throw new MarshalException("error marshalling return", e);
		}
		break;
	    }
	// Reads a java.util.Properties argument with readObject and casts it; a stream holding any
	// other class fails that cast with ClassCastException after readObject itself has succeeded.
	case 12:
	    { // _RemoteObject_setRocforbProperties
		java.util.Properties $param_Properties_1;
		try {
		    ObjectInput in = call.getInputStream();
		    $param_Properties_1 = (java.util.Properties) in.readObject();
		} catch (IOException e) {
		    throw new UnmarshalException("error unmarshalling arguments", e);
		} catch (ClassNotFoundException e) {
		    throw new UnmarshalException("error unmarshalling arguments", e);
		} finally {
		    call.releaseInputStream();
		}
		server._RemoteObject_setRocforbProperties($param_Properties_1);
		try {
		    ObjectOutput out = call.getResultStream(true);
		} catch (IOException e) {
		    throw new MarshalException("error marshalling return", e);
		}
		break;
	    }
	// Reads one int with readInt, four bytes of primitive data; a stream cut short raises
	// EOFException and ends up as UnmarshalException.
	case 13:
	    { // _RemoteObject_setSCLHandle
		int $param_int_1;
		try {
		    ObjectInput in = call.getInputStream();
		    $param_int_1 = in.readInt();
		} catch (IOException e) {
		    throw new UnmarshalException("error unmarshalling arguments", e);
		} finally {
		    call.releaseInputStream();
		}
		server._RemoteObject_setSCLHandle($param_int_1);
		try {
		    ObjectOutput out = call.getResultStream(true);
		} catch (IOException e) {
		    throw new MarshalException("error marshalling return", e);
		}
		break;
	    }
	// Two arguments read in declared order, a String object then a primitive int; the sender must
	// write them in this same order or readInt consumes the wrong bytes.
	case 14:
	    { // _RemoteObject_setupServer
		java.lang.String $param_String_1;
		int $param_int_2;
		try {
		    ObjectInput in = call.getInputStream();
		    $param_String_1 = (java.lang.String) in.readObject();
		    // Read after the String, so for a call meant as _RemoteObject_setupServer(s, 5) the
		    // bytes of 5 must follow the serialized s directly.
		    $param_int_2 = in.readInt();
		} catch (IOException e) {
		    throw new UnmarshalException("error unmarshalling arguments", e);
		} catch (ClassNotFoundException e) {
		    throw new UnmarshalException("error unmarshalling arguments", e);
		} finally {
		    call.releaseInputStream();
		}
		server._RemoteObject_setupServer($param_String_1, $param_int_2);
		try {
		    ObjectOutput out = call.getResultStream(true);
		} catch (IOException e) {
		    throw new MarshalException("error marshalling return", e);
		}
		break;
	    }
	// No arguments; the int result of _RemoteObject_stop is written with writeInt once the
	// normal-return marker is in place.
	case 15:
	    { // _RemoteObject_stop
		call.releaseInputStream();
		int $result = server._RemoteObject_stop();
		try {
		    ObjectOutput out = call.getResultStream(true);
		    out.writeInt($result);
		} catch (IOException e) {
		    throw new MarshalException("error marshalling return", e);
		}
		break;
	    }
	// Reads two HListInterface objects in order, calls _addRow with them and writes its int
	// result; if either readObject fails the call ends before the server method runs.
	case 16:
	    { // _addRow
		com.ralnoro.collection.hlist.HListInterface $param_HListInterface_1;
		com.ralnoro.collection.hlist.HListInterface $param_HListInterface_2;
		try {
		    ObjectInput in = call.getInputStream();
		    $param_HListInterface_1 = (com.ralnoro.collection.hlist.HListInterface) in.readObject();
		    $param_HListInterface_2 = (com.ralnoro.collection.hlist.HListInterface) in.readObject();
		} catch (IOException e) {
		    throw new UnmarshalException("error unmarshalling arguments", e);
		} catch (ClassNotFoundException e) {
		    throw new UnmarshalException("error unmarshalling arguments", e);
		} finally {
		    call.releaseInputStream();
		}
		// First argument here is the first object read, second the second; swapping the order on
		// the sending side would swap them silently, since both have the same type.
		int $result = server._addRow($param_HListInterface_1, $param_HListInterface_2);
		try {
		    ObjectOutput out = call.getResultStream(true);
		    out.writeInt($result);
		} catch (IOException e) {
		    throw new MarshalException("error marshalling return", e);
		}
		break;
	    }
	// No arguments; writes the int returned by _close. Case 50, the void close, is a separate
	// operation that returns nothing.
	case 17:
	    { // _close
		call.releaseInputStream();
		int $result = server._close();
		try {
		    ObjectOutput out = call.getResultStream(true);
		    out.writeInt($result);
		} catch (IOException e) {
		    throw new MarshalException("error marshalling return", e);
		}
		break;
	    }
	// No arguments and a void return; kept apart from case 52, commitRow, which has the same shape
	// but invokes a different method.
	case 18:
	    { // _commitRow
		call.releaseInputStream();
		server._commitRow();
		try {
		    ObjectOutput out = call.getResultStream(true);
		} catch (IOException e) {
		    throw new MarshalException("error marshalling return", e);
		}
		break;
	    }
	// One int argument in and one int result out, each as a four-byte primitive; only IOException
	// can arise while reading, hence the single catch.
	case 19:
	    { // _countRows
		int $param_int_1;
		try {
		    ObjectInput in = call.getInputStream();
		    $param_int_1 = in.readInt();
		} catch (IOException e) {
		    throw new UnmarshalException("error unmarshalling arguments", e);
		} finally {
		    call.releaseInputStream();
		}
		int $result = server._countRows($param_int_1);
		try {
		    ObjectOutput out = call.getResultStream(true);
		    out.writeInt($result);
		} catch (IOException e) {
		    throw new MarshalException("error marshalling return", e);
		}
		break;
	    }
	// Reads an int, calls _deleteRow and writes back its int result; case 61, deleteRow, takes the
	// same int but returns nothing.
	case 20:
	    { // _deleteRow
		int $param_int_1;
		try {
		    ObjectInput in = call.getInputStream();
		    $param_int_1 = in.readInt();
		} catch (IOException e) {
		    throw new UnmarshalException("error unmarshalling arguments", e);
		} finally {
		    call.releaseInputStream();
		}
		int $result = server._deleteRow($param_int_1);
		try {
		    ObjectOutput out = call.getResultStream(true);
		    out.writeInt($result);
		} catch (IOException e) {
		    throw new MarshalException("error marshalling return", e);
		}
		break;
	    }
	// No arguments; the HListInterface result is serialized with writeObject, so its runtime class
	// must be serializable for the reply to be written.
	case 21:
	    { // _finfo
		call.releaseInputStream();
		com.ralnoro.collection.hlist.HListInterface $result = server._finfo();
		try {
		    ObjectOutput out = call.getResultStream(true);
		    out.writeObject($result);
		} catch (IOException e) {
		    throw new MarshalException("error marshalling return", e);
		}
		break;
	    }
	// Reads two Strings in order, the first and second arguments of _fopen, and serializes the
	// HListInterface it returns.
	case 22:
	    { // _fopen
		java.lang.String $param_String_1;
		java.lang.String $param_String_2;
		try {
		    ObjectInput in = call.getInputStream();
		    $param_String_1 = (java.lang.String) in.readObject();
		    $param_String_2 = (java.lang.String) in.readObject();
		} catch (IOException e) {
		    throw new UnmarshalException("error unmarshalling arguments", e);
		} catch (ClassNotFoundException e) {
		    throw new UnmarshalException("error unmarshalling arguments", e);
		} finally {
		    call.releaseInputStream();
		}
		com.ralnoro.collection.hlist.HListInterface $result = server._fopen($param_String_1, $param_String_2);
		try {
		    ObjectOutput out = call.getResultStream(true);
		    out.writeObject($result);
		} catch (IOException e) {
		    throw new MarshalException("error marshalling return", e);
		}
		break;
	    }
	// Reads a String then an HListInterface, both through readObject; the HListInterface result of
	// _formatValues goes back as one object.
	case 23:
	    { // _formatValues
		java.lang.String $param_String_1;
		com.ralnoro.collection.hlist.HListInterface $param_HListInterface_2;
		try {
		    ObjectInput in = call.getInputStream();
		    $param_String_1 = (java.lang.String) in.readObject();
		    $param_HListInterface_2 = (com.ralnoro.collection.hlist.HListInterface) in.readObject();
		} catch (IOException e) {
		    throw new UnmarshalException("error unmarshalling arguments", e);
		} catch (ClassNotFoundException e) {
		    throw new UnmarshalException("error unmarshalling arguments", e);
		} finally {
		    call.releaseInputStream();
		}
		com.ralnoro.collection.hlist.HListInterface $result = server._formatValues($param_String_1, $param_HListInterface_2);
		try {
		    ObjectOutput out = call.getResultStream(true);
		    out.writeObject($result);
		} catch (IOException e) {
		    throw new MarshalException("error marshalling return", e);
		}
		break;
	    }
	// Reads one int and returns the HListInterface from _getColumnAttributes; the int is passed on
	// exactly as read, with no range check in this class.
	case 24:
	    { // _getColumnAttributes
		int $param_int_1;
		try {
		    ObjectInput in = call.getInputStream();
		    $param_int_1 = in.readInt();
		} catch (IOException e) {
		    throw new UnmarshalException("error unmarshalling arguments", e);
		} finally {
		    call.releaseInputStream();
		}
		com.ralnoro.collection.hlist.HListInterface $result = server._getColumnAttributes($param_int_1);
		try {
		    ObjectOutput out = call.getResultStream(true);
		    out.writeObject($result);
		} catch (IOException e) {
		    throw new MarshalException("error marshalling return", e);
		}
		break;
	    }
	// No arguments; writes the int from _getColumnCount. Operation 78, getColumnCount, has the
	// same signature but invokes a different method.
	case 25:
	    { // _getColumnCount
		call.releaseInputStream();
		int $result = server._getColumnCount();
		try {
		    ObjectOutput out = call.getResultStream(true);
		    out.writeInt($result);
		} catch (IOException e) {
		    throw new MarshalException("error marshalling return", e);
		}
		break;
	    }
	// Reads a String argument and writes the String result, both as serialized objects, so null is
	// possible in either direction.
	case 26:
	    { // _getColumnValue
		java.lang.String $param_String_1;
		try {
		    ObjectInput in = call.getInputStream();
		    $param_String_1 = (java.lang.String) in.readObject();
		} catch (IOException e) {
		    throw new UnmarshalException("error unmarshalling arguments", e);
		} catch (ClassNotFoundException e) {
		    throw new UnmarshalException("error unmarshalling arguments", e);
		} finally {
		    call.releaseInputStream();
		}
		java.lang.String $result = server._getColumnValue($param_String_1);
		try {
		    ObjectOutput out = call.getResultStream(true);
		    out.writeObject($result);
		} catch (IOException e) {
		    throw new MarshalException("error marshalling return", e);
		}
		break;
	    }
	// Reads two ints in order, the first then the second parameter of _getFormattedRows, and
	// serializes the HListInterface result.
	case 27:
	    { // _getFormattedRows
		int $param_int_1;
		int $param_int_2;
		try {
		    ObjectInput in = call.getInputStream();
		    $param_int_1 = in.readInt();
		    $param_int_2 = in.readInt();
		} catch (IOException e) {
		    throw new UnmarshalException("error unmarshalling arguments", e);
		} finally {
		    call.releaseInputStream();
		}
		com.ralnoro.collection.hlist.HListInterface $result = server._getFormattedRows($param_int_1, $param_int_2);
		try {
		    ObjectOutput out = call.getResultStream(true);
		    out.writeObject($result);
		} catch (IOException e) {
		    throw new MarshalException("error marshalling return", e);
		}
		break;
	    }
	// No arguments; serializes the HListInterface returned by _getMembers.
	case 28:
	    { // _getMembers
		call.releaseInputStream();
		com.ralnoro.collection.hlist.HListInterface $result = server._getMembers();
		try {
		    ObjectOutput out = call.getResultStream(true);
		    out.writeObject($result);
		} catch (IOException e) {
		    throw new MarshalException("error marshalling return", e);
		}
		break;
	    }
	// Two int arguments, read with readInt in order, feed _getPartialFormattedRows; its
	// HListInterface result is written with writeObject.
	case 29:
	    { // _getPartialFormattedRows
		int $param_int_1;
		int $param_int_2;
		try {
		    ObjectInput in = call.getInputStream();
		    $param_int_1 = in.readInt();
		    $param_int_2 = in.readInt();
		} catch (IOException e) {
		    throw new UnmarshalException("error unmarshalling arguments", e);
		} finally {
		    call.releaseInputStream();
		}
		com.ralnoro.collection.hlist.HListInterface $result = server._getPartialFormattedRows($param_int_1, $param_int_2);
		try {
		    ObjectOutput out = call.getResultStream(true);
		    out.writeObject($result);
		} catch (IOException e) {
		    throw new MarshalException("error marshalling return", e);
		}
		break;
	    }
	// Same argument layout as cases 27 and 29, two ints, but routed to _getPartialRows; only the
	// operation number tells these three apart on the wire.
	case 30:
	    { // _getPartialRows
		int $param_int_1;
		int $param_int_2;
		try {
		    ObjectInput in = call.getInputStream();
		    $param_int_1 = in.readInt();
		    $param_int_2 = in.readInt();
		} catch (IOException e) {
		    throw new UnmarshalException("error unmarshalling arguments", e);
		} finally {
		    call.releaseInputStream();
		}
		com.ralnoro.collection.hlist.HListInterface $result = server._getPartialRows($param_int_1, $param_int_2);
		try {
		    ObjectOutput out = call.getResultStream(true);
		    out.writeObject($result);
		} catch (IOException e) {
		    throw new MarshalException("error marshalling return", e);
		}
		break;
	    }
	// Reads a String and writes the double result with writeDouble, eight bytes of primitive data
	// rather than a boxed object.
	case 31:
	    { // _getRawColumnDoubleValue
		java.lang.String $param_String_1;
		try {
		    ObjectInput in = call.getInputStream();
		    $param_String_1 = (java.lang.String) in.readObject();
		} catch (IOException e) {
		    throw new UnmarshalException("error unmarshalling arguments", e);
		} catch (ClassNotFoundException e) {
		    throw new UnmarshalException("error unmarshalling arguments", e);
		} finally {
		    call.releaseInputStream();
		}
		// Result is a primitive double, so no null can come back from this operation.
		double $result = server._getRawColumnDoubleValue($param_String_1);
		try {
		    ObjectOutput out = call.getResultStream(true);
		    out.writeDouble($result);
		} catch (IOException e) {
		    throw new MarshalException("error marshalling return", e);
		}
		break;
	    }
	// Reads a String and returns the String from _getRawColumnValue; case 31 takes the same
	// argument but writes a primitive double instead.
	case 32:
	    { // _getRawColumnValue
		java.lang.String $param_String_1;
		try {
		    ObjectInput in = call.getInputStream();
		    $param_String_1 = (java.lang.String) in.readObject();
		} catch (IOException e) {
		    throw new UnmarshalException("error unmarshalling arguments", e);
		} catch (ClassNotFoundException e) {
		    throw new UnmarshalException("error unmarshalling arguments", e);
		} finally {
		    call.releaseInputStream();
		}
		java.lang.String $result = server._getRawColumnValue($param_String_1);
		try {
		    ObjectOutput out = call.getResultStream(true);
		    out.writeObject($result);
		} catch (IOException e) {
		    throw new MarshalException("error marshalling return", e);
		}
		break;
	    }
	// No arguments; int result through writeInt. Operation 114, getRowCount, has the same shape
	// for the method without the underscore.
	case 33:
	    { // _getRowCount
		call.releaseInputStream();
		int $result = server._getRowCount();
		try {
		    ObjectOutput out = call.getResultStream(true);
		    out.writeInt($result);
		} catch (IOException e) {
		    throw new MarshalException("error marshalling return", e);
		}
		break;
	    }
	// Reads two ints and serializes the HListInterface from _getRows.
	case 34:
	    { // _getRows
		int $param_int_1;
		int $param_int_2;
		try {
		    ObjectInput in = call.getInputStream();
		    $param_int_1 = in.readInt();
		    $param_int_2 = in.readInt();
		} catch (IOException e) {
		    throw new UnmarshalException("error unmarshalling arguments", e);
		} finally {
		    call.releaseInputStream();
		}
		com.ralnoro.collection.hlist.HListInterface $result = server._getRows($param_int_1, $param_int_2);
		try {
		    ObjectOutput out = call.getResultStream(true);
		    out.writeObject($result);
		} catch (IOException e) {
		    throw new MarshalException("error marshalling return", e);
		}
		break;
	    }
	// Reads two Strings in order and returns nothing; the normal-return marker is the whole reply.
	case 35:
	    { // _setColumnValue
		java.lang.String $param_String_1;
		java.lang.String $param_String_2;
		try {
		    ObjectInput in = call.getInputStream();
		    $param_String_1 = (java.lang.String) in.readObject();
		    $param_String_2 = (java.lang.String) in.readObject();
		} catch (IOException e) {
		    throw new UnmarshalException("error unmarshalling arguments", e);
		} catch (ClassNotFoundException e) {
		    throw new UnmarshalException("error unmarshalling arguments", e);
		} finally {
		    call.releaseInputStream();
		}
		server._setColumnValue($param_String_1, $param_String_2);
		try {
		    ObjectOutput out = call.getResultStream(true);
		} catch (IOException e) {
		    throw new MarshalException("error marshalling return", e);
		}
		break;
	    }
	// Reads two Strings and writes the int result of _setDataSet; case 161 is the one-String
	// setDataSet with a void return.
	case 36:
	    { // _setDataSet
		java.lang.String $param_String_1;
		java.lang.String $param_String_2;
		try {
		    ObjectInput in = call.getInputStream();
		    $param_String_1 = (java.lang.String) in.readObject();
		    $param_String_2 = (java.lang.String) in.readObject();
		} catch (IOException e) {
		    throw new UnmarshalException("error unmarshalling arguments", e);
		} catch (ClassNotFoundException e) {
		    throw new UnmarshalException("error unmarshalling arguments", e);
		} finally {
		    call.releaseInputStream();
		}
		int $result = server._setDataSet($param_String_1, $param_String_2);
		try {
		    ObjectOutput out = call.getResultStream(true);
		    out.writeInt($result);
		} catch (IOException e) {
		    throw new MarshalException("error marshalling return", e);
		}
		break;
	    }
	// Reads one HListInterface and returns nothing; case 162 takes the displayed columns as a
	// String[] instead and calls the method without the underscore.
	case 37:
	    { // _setDisplayedColumns
		com.ralnoro.collection.hlist.HListInterface $param_HListInterface_1;
		try {
		    ObjectInput in = call.getInputStream();
		    $param_HListInterface_1 = (com.ralnoro.collection.hlist.HListInterface) in.readObject();
		} catch (IOException e) {
		    throw new UnmarshalException("error unmarshalling arguments", e);
		} catch (ClassNotFoundException e) {
		    throw new UnmarshalException("error unmarshalling arguments", e);
		} finally {
		    call.releaseInputStream();
		}
		server._setDisplayedColumns($param_HListInterface_1);
		try {
		    ObjectOutput out = call.getResultStream(true);
		} catch (IOException e) {
		    throw new MarshalException("error marshalling return", e);
		}
		break;
	    }
	// Reads a String and writes the int result of _setEntry; case 163, setEntry, reads the same
	// String but writes no value.
	case 38:
	    { // _setEntry
		java.lang.String $param_String_1;
		try {
		    ObjectInput in = call.getInputStream();
		    $param_String_1 = (java.lang.String) in.readObject();
		} catch (IOException e) {
		    throw new UnmarshalException("error unmarshalling arguments", e);
		} catch (ClassNotFoundException e) {
		    throw new UnmarshalException("error unmarshalling arguments", e);
		} finally {
		    call.releaseInputStream();
		}
		int $result = server._setEntry($param_String_1);
		try {
		    ObjectOutput out = call.getResultStream(true);
		    out.writeInt($result);
		} catch (IOException e) {
		    throw new MarshalException("error marshalling return", e);
		}
		break;
	    }
	// Reads an int then two HListInterface objects, in that order, and writes the int result; a
	// failure on any of the three reads skips the server call entirely.
	case 39:
	    { // _setFormattedRow
		int $param_int_1;
		com.ralnoro.collection.hlist.HListInterface $param_HListInterface_2;
		com.ralnoro.collection.hlist.HListInterface $param_HListInterface_3;
		try {
		    ObjectInput in = call.getInputStream();
		    $param_int_1 = in.readInt();
		    $param_HListInterface_2 = (com.ralnoro.collection.hlist.HListInterface) in.readObject();
		    $param_HListInterface_3 = (com.ralnoro.collection.hlist.HListInterface) in.readObject();
		} catch (IOException e) {
		    throw new UnmarshalException("error unmarshalling arguments", e);
		} catch (ClassNotFoundException e) {
		    throw new UnmarshalException("error unmarshalling arguments", e);
		} finally {
		    call.releaseInputStream();
		}
		int $result = server._setFormattedRow($param_int_1, $param_HListInterface_2, $param_HListInterface_3);
		try {
		    ObjectOutput out = call.getResultStream(true);
		    out.writeInt($result);
		} catch (IOException e) {
		    throw new MarshalException("error marshalling return", e);
		}
		break;
	    }
	// First of the two _setRawColumnValue overloads: a String, then a double read with readDouble.
	// ClassNotFoundException is still caught because the String arrives through readObject.
	case 40:
	    { // _setRawColumnValue
		java.lang.String $param_String_1;
		double $param_double_2;
		try {
		    ObjectInput in = call.getInputStream();
		    $param_String_1 = (java.lang.String) in.readObject();
		    // Eight bytes of primitive data following the serialized String; the sender must have
		    // used writeDouble for this value.
		    $param_double_2 = in.readDouble();
		} catch (IOException e) {
		    throw new UnmarshalException("error unmarshalling arguments", e);
		} catch (ClassNotFoundException e) {
		    throw new UnmarshalException("error unmarshalling arguments", e);
		} finally {
		    call.releaseInputStream();
		}
		server._setRawColumnValue($param_String_1, $param_double_2);
		try {
		    ObjectOutput out = call.getResultStream(true);
		} catch (IOException e) {
		    throw new MarshalException("error marshalling return", e);
		}
		break;
	    }
	// Second overload: the value arrives as a String through readObject rather than as a double,
	// which is why it needs its own operation number.
	case 41:
	    { // _setRawColumnValue
		java.lang.String $param_String_1;
		java.lang.String $param_String_2;
		try {
		    ObjectInput in = call.getInputStream();
		    $param_String_1 = (java.lang.String) in.readObject();
		    $param_String_2 = (java.lang.String) in.readObject();
		} catch (IOException e) {
		    throw new UnmarshalException("error unmarshalling arguments", e);
		} catch (ClassNotFoundException e) {
		    throw new UnmarshalException("error unmarshalling arguments", e);
		} finally {
		    call.releaseInputStream();
		}
		server._setRawColumnValue($param_String_1, $param_String_2);
		try {
		    ObjectOutput out = call.getResultStream(true);
		} catch (IOException e) {
		    throw new MarshalException("error marshalling return", e);
		}
		break;
	    }
	// Same wire layout as case 39, an int followed by two HListInterface objects with an int
	// result, but invoking _setRow.
	case 42:
	    { // _setRow
		int $param_int_1;
		com.ralnoro.collection.hlist.HListInterface $param_HListInterface_2;
		com.ralnoro.collection.hlist.HListInterface $param_HListInterface_3;
		try {
		    ObjectInput in = call.getInputStream();
		    $param_int_1 = in.readInt();
		    $param_HListInterface_2 = (com.ralnoro.collection.hlist.HListInterface) in.readObject();
		    $param_HListInterface_3 = (com.ralnoro.collection.hlist.HListInterface) in.readObject();
		} catch (IOException e) {
		    throw new UnmarshalException("error unmarshalling arguments", e);
		} catch (ClassNotFoundException e) {
		    throw new UnmarshalException("error unmarshalling arguments", e);
		} finally {
		    call.releaseInputStream();
		}
		int $result = server._setRow($param_int_1, $param_HListInterface_2, $param_HListInterface_3);
		try {
		    ObjectOutput out = call.getResultStream(true);
		    out.writeInt($result);
		} catch (IOException e) {
		    throw new MarshalException("error marshalling return", e);
		}
		break;
	    }
	// Reads a String and writes the int result of _setSource; the void setSource is case 175.
	case 43:
	    { // _setSource
		java.lang.String $param_String_1;
		try {
		    ObjectInput in = call.getInputStream();
		    $param_String_1 = (java.lang.String) in.readObject();
		} catch (IOException e) {
		    throw new UnmarshalException("error unmarshalling arguments", e);
		} catch (ClassNotFoundException e) {
		    throw new UnmarshalException("error unmarshalling arguments", e);
		} finally {
		    call.releaseInputStream();
		}
		int $result = server._setSource($param_String_1);
		try {
		    ObjectOutput out = call.getResultStream(true);
		    out.writeInt($result);
		} catch (IOException e) {
		    throw new MarshalException("error marshalling return", e);
		}
		break;
	    }
	// Reads one HListInterface and returns nothing; the String form, setWhere, is case 177.
	case 44:
	    { // _setWhere
		com.ralnoro.collection.hlist.HListInterface $param_HListInterface_1;
		try {
		    ObjectInput in = call.getInputStream();
		    $param_HListInterface_1 = (com.ralnoro.collection.hlist.HListInterface) in.readObject();
		} catch (IOException e) {
		    throw new UnmarshalException("error unmarshalling arguments", e);
		} catch (ClassNotFoundException e) {
		    throw new UnmarshalException("error unmarshalling arguments", e);
		} finally {
		    call.releaseInputStream();
		}
		server._setWhere($param_HListInterface_1);
		try {
		    ObjectOutput out = call.getResultStream(true);
		} catch (IOException e) {
		    throw new MarshalException("error marshalling return", e);
		}
		break;
	    }
	// Reads an int, a Class and an Object in that order; deserializing the Class needs that class
	// to be loadable here, otherwise ClassNotFoundException becomes UnmarshalException.
	case 45:
	    { // addColumn
		int $param_int_1;
		java.lang.Class $param_Class_2;
		java.lang.Object $param_Object_3;
		try {
		    ObjectInput in = call.getInputStream();
		    $param_int_1 = in.readInt();
		    // A Class is serialized as its class descriptor, so only the class has to resolve
		    // here, not any instance of it.
		    $param_Class_2 = (java.lang.Class) in.readObject();
		    $param_Object_3 = (java.lang.Object) in.readObject();
		} catch (IOException e) {
		    throw new UnmarshalException("error unmarshalling arguments", e);
		} catch (ClassNotFoundException e) {
		    throw new UnmarshalException("error unmarshalling arguments", e);
		} finally {
		    call.releaseInputStream();
		}
		server.addColumn($param_int_1, $param_Class_2, $param_Object_3);
		try {
		    ObjectOutput out = call.getResultStream(true);
		} catch (IOException e) {
		    throw new MarshalException("error marshalling return", e);
		}
		break;
	    }
	// Reads a ContentsChangedListener as a serialized object and passes it to
	// addContentsChangedListener; void return.
	case 46:
	    { // addContentsChangedListener
		com.ralnoro.collection.ContentsChangedListener $param_ContentsChangedListener_1;
		try {
		    ObjectInput in = call.getInputStream();
		    $param_ContentsChangedListener_1 = (com.ralnoro.collection.ContentsChangedListener) in.readObject();
		} catch (IOException e) {
		    throw new UnmarshalException("error unmarshalling arguments", e);
		} catch (ClassNotFoundException e) {
		    throw new UnmarshalException("error unmarshalling arguments", e);
		} finally {
		    call.releaseInputStream();
		}
		server.addContentsChangedListener($param_ContentsChangedListener_1);
		try {
		    ObjectOutput out = call.getResultStream(true);
		} catch (IOException e) {
		    throw new MarshalException("error marshalling return", e);
		}
		break;
	    }
	// One-int overload of addRow: only the int is read, so a sender of the two-argument form must
	// use operation 48 instead.
	case 47:
	    { // addRow
		int $param_int_1;
		try {
		    ObjectInput in = call.getInputStream();
		    $param_int_1 = in.readInt();
		} catch (IOException e) {
		    throw new UnmarshalException("error unmarshalling arguments", e);
		} finally {
		    call.releaseInputStream();
		}
		server.addRow($param_int_1);
		try {
		    ObjectOutput out = call.getResultStream(true);
		} catch (IOException e) {
		    throw new MarshalException("error marshalling return", e);
		}
		break;
	    }
	// Two-argument addRow: an int, then an Object[] read as a single serialized array; void
	// return.
	case 48:
	    { // addRow
		int $param_int_1;
		java.lang.Object[] $param_arrayOfObject_2;
		try {
		    ObjectInput in = call.getInputStream();
		    $param_int_1 = in.readInt();
		    $param_arrayOfObject_2 = (java.lang.Object[]) in.readObject();
		} catch (IOException e) {
		    throw new UnmarshalException("error unmarshalling arguments", e);
		} catch (ClassNotFoundException e) {
		    throw new UnmarshalException("error unmarshalling arguments", e);
		} finally {
		    call.releaseInputStream();
		}
		server.addRow($param_int_1, $param_arrayOfObject_2);
		try {
		    ObjectOutput out = call.getResultStream(true);
		} catch (IOException e) {
		    throw new MarshalException("error marshalling return", e);
		}
		break;
	    }
	// Reads an ApplyInterface object and hands it to apply; void return, so any outcome of apply
	// reaches the caller only as an exception.
	case 49:
	    { // apply
		com.ralnoro.util.ApplyInterface $param_ApplyInterface_1;
		try {
		    ObjectInput in = call.getInputStream();
		    $param_ApplyInterface_1 = (com.ralnoro.util.ApplyInterface) in.readObject();
		} catch (IOException e) {
		    throw new UnmarshalException("error unmarshalling arguments", e);
		} catch (ClassNotFoundException e) {
		    throw new UnmarshalException("error unmarshalling arguments", e);
		} finally {
		    call.releaseInputStream();
		}
		server.apply($param_ApplyInterface_1);
		try {
		    ObjectOutput out = call.getResultStream(true);
		} catch (IOException e) {
		    throw new MarshalException("error marshalling return", e);
		}
		break;
	    }
	// No arguments and a void return; separate from case 17, _close, which writes an int result.
	case 50:
	    { // close
		call.releaseInputStream();
		server.close();
		try {
		    ObjectOutput out = call.getResultStream(true);
		} catch (IOException e) {
		    throw new MarshalException("error marshalling return", e);
		}
		break;
	    }
	// No arguments; the boolean from commit is written with writeBoolean.
	case 51:
	    { // commit
		call.releaseInputStream();
		boolean $result = server.commit();
		try {
		    ObjectOutput out = call.getResultStream(true);
		    out.writeBoolean($result);
		} catch (IOException e) {
		    throw new MarshalException("error marshalling return", e);
		}
		break;
	    }
	// No arguments and a void return, invoking commitRow.
	case 52:
	    { // commitRow
		call.releaseInputStream();
		server.commitRow();
		try {
		    ObjectOutput out = call.getResultStream(true);
		} catch (IOException e) {
		    throw new MarshalException("error marshalling return", e);
		}
		break;
	    }
	// Reads one Object and writes the boolean from contains; the argument may be null if the
	// sender wrote a null reference.
	case 53:
	    { // contains
		java.lang.Object $param_Object_1;
		try {
		    ObjectInput in = call.getInputStream();
		    $param_Object_1 = (java.lang.Object) in.readObject();
		} catch (IOException e) {
		    throw new UnmarshalException("error unmarshalling arguments", e);
		} catch (ClassNotFoundException e) {
		    throw new UnmarshalException("error unmarshalling arguments", e);
		} finally {
		    call.releaseInputStream();
		}
		boolean $result = server.contains($param_Object_1);
		try {
		    ObjectOutput out = call.getResultStream(true);
		    out.writeBoolean($result);
		} catch (IOException e) {
		    throw new MarshalException("error marshalling return", e);
		}
		break;
	    }
	// Reads a ContentsChangedEvent object and passes it to contentsChanged; nothing is returned.
	case 54:
	    { // contentsChanged
		com.ralnoro.collection.ContentsChangedEvent $param_ContentsChangedEvent_1;
		try {
		    ObjectInput in = call.getInputStream();
		    $param_ContentsChangedEvent_1 = (com.ralnoro.collection.ContentsChangedEvent) in.readObject();
		} catch (IOException e) {
		    throw new UnmarshalException("error unmarshalling arguments", e);
		} catch (ClassNotFoundException e) {
		    throw new UnmarshalException("error unmarshalling arguments", e);
		} finally {
		    call.releaseInputStream();
		}
		server.contentsChanged($param_ContentsChangedEvent_1);
		try {
		    ObjectOutput out = call.getResultStream(true);
		} catch (IOException e) {
		    throw new MarshalException("error marshalling return", e);
		}
		break;
	    }
	// No arguments; writes the int from count as a primitive.
	case 55:
	    { // count
		call.releaseInputStream();
		int $result = server.count();
		try {
		    ObjectOutput out = call.getResultStream(true);
		    out.writeInt($result);
		} catch (IOException e) {
		    throw new MarshalException("error marshalling return", e);
		}
		break;
	    }
	// One int in, one int out, routed to countColumns.
	case 56:
	    { // countColumns
		int $param_int_1;
		try {
		    ObjectInput in = call.getInputStream();
		    $param_int_1 = in.readInt();
		} catch (IOException e) {
		    throw new UnmarshalException("error unmarshalling arguments", e);
		} finally {
		    call.releaseInputStream();
		}
		int $result = server.countColumns($param_int_1);
		try {
		    ObjectOutput out = call.getResultStream(true);
		    out.writeInt($result);
		} catch (IOException e) {
		    throw new MarshalException("error marshalling return", e);
		}
		break;
	    }
	// One int in, one int out, routed to countNodeChildren.
	case 57:
	    { // countNodeChildren
		int $param_int_1;
		try {
		    ObjectInput in = call.getInputStream();
		    $param_int_1 = in.readInt();
		} catch (IOException e) {
		    throw new UnmarshalException("error unmarshalling arguments", e);
		} finally {
		    call.releaseInputStream();
		}
		int $result = server.countNodeChildren($param_int_1);
		try {
		    ObjectOutput out = call.getResultStream(true);
		    out.writeInt($result);
		} catch (IOException e) {
		    throw new MarshalException("error marshalling return", e);
		}
		break;
	    }
	// One int in, one int out, routed to countRows; case 19 has the same layout for _countRows.
	case 58:
	    { // countRows
		int $param_int_1;
		try {
		    ObjectInput in = call.getInputStream();
		    $param_int_1 = in.readInt();
		} catch (IOException e) {
		    throw new UnmarshalException("error unmarshalling arguments", e);
		} finally {
		    call.releaseInputStream();
		}
		int $result = server.countRows($param_int_1);
		try {
		    ObjectOutput out = call.getResultStream(true);
		    out.writeInt($result);
		} catch (IOException e) {
		    throw new MarshalException("error marshalling return", e);
		}
		break;
	    }
	// No arguments; the boolean result of delete is written with writeBoolean.
	case 59:
	    { // delete
		call.releaseInputStream();
		boolean $result = server.delete();
		try {
		    ObjectOutput out = call.getResultStream(true);
		    out.writeBoolean($result);
		} catch (IOException e) {
		    throw new MarshalException("error marshalling return", e);
		}
		break;
	    }
	// Reads one int and calls deleteColumn; void return.
	case 60:
	    { // deleteColumn
		int $param_int_1;
		try {
		    ObjectInput in = call.getInputStream();
		    $param_int_1 = in.readInt();
		} catch (IOException e) {
		    throw new UnmarshalException("error unmarshalling arguments", e);
		} finally {
		    call.releaseInputStream();
		}
		server.deleteColumn($param_int_1);
		try {
		    ObjectOutput out = call.getResultStream(true);
		} catch (IOException e) {
		    throw new MarshalException("error marshalling return", e);
		}
		break;
	    }
	// Reads one int and calls deleteRow; void return, unlike case 20, which answers with an int.
	case 61:
	    { // deleteRow
		int $param_int_1;
		try {
		    ObjectInput in = call.getInputStream();
		    $param_int_1 = in.readInt();
		} catch (IOException e) {
		    throw new UnmarshalException("error unmarshalling arguments", e);
		} finally {
		    call.releaseInputStream();
		}
		server.deleteRow($param_int_1);
		try {
		    ObjectOutput out = call.getResultStream(true);
		} catch (IOException e) {
		    throw new MarshalException("error marshalling return", e);
		}
		break;
	    }
	// No arguments and a void return, calling disableEvents.
	case 62:
	    { // disableEvents
		call.releaseInputStream();
		server.disableEvents();
		try {
		    ObjectOutput out = call.getResultStream(true);
		} catch (IOException e) {
		    throw new MarshalException("error marshalling return", e);
		}
		break;
	    }
	// No arguments and a void return, calling enableEvents.
	case 63:
	    { // enableEvents
		call.releaseInputStream();
		server.enableEvents();
		try {
		    ObjectOutput out = call.getResultStream(true);
		} catch (IOException e) {
		    throw new MarshalException("error marshalling return", e);
		}
		break;
	    }
	// Reads one boolean for enableEventsSilently; only IOException is possible while reading it.
	case 64:
	    { // enableEventsSilently
		boolean $param_boolean_1;
		try {
		    ObjectInput in = call.getInputStream();
		    $param_boolean_1 = in.readBoolean();
		} catch (IOException e) {
		    throw new UnmarshalException("error unmarshalling arguments", e);
		} finally {
		    call.releaseInputStream();
		}
		server.enableEventsSilently($param_boolean_1);
		try {
		    ObjectOutput out = call.getResultStream(true);
		} catch (IOException e) {
		    throw new MarshalException("error marshalling return", e);
		}
		break;
	    }
	// Reads the argument typed as StaticOrderedCollectionInterface, matching descriptor 65, and
	// passes it to equals; the boolean answer is written with writeBoolean.
	case 65:
	    { // equals
		com.ralnoro.collection.StaticOrderedCollectionInterface $param_StaticOrderedCollectionInterface_1;
		try {
		    ObjectInput in = call.getInputStream();
		    $param_StaticOrderedCollectionInterface_1 = (com.ralnoro.collection.StaticOrderedCollectionInterface) in.readObject();
		} catch (IOException e) {
		    throw new UnmarshalException("error unmarshalling arguments", e);
		} catch (ClassNotFoundException e) {
		    throw new UnmarshalException("error unmarshalling arguments", e);
		} finally {
		    call.releaseInputStream();
		}
		boolean $result = server.equals($param_StaticOrderedCollectionInterface_1);
		try {
		    ObjectOutput out = call.getResultStream(true);
		    out.writeBoolean($result);
		} catch (IOException e) {
		    throw new MarshalException("error marshalling return", e);
		}
		break;
	    }
	// No arguments; writes the boolean from first.
	case 66:
	    { // first
		call.releaseInputStream();
		boolean $result = server.first();
		try {
		    ObjectOutput out = call.getResultStream(true);
		    out.writeBoolean($result);
		} catch (IOException e) {
		    throw new MarshalException("error marshalling return", e);
		}
		break;
	    }
	// Reads an int then an Object[]; the String[] result of formatValues is serialized whole with
	// one writeObject.
	case 67:
	    { // formatValues
		int $param_int_1;
		java.lang.Object[] $param_arrayOfObject_2;
		try {
		    ObjectInput in = call.getInputStream();
		    $param_int_1 = in.readInt();
		    $param_arrayOfObject_2 = (java.lang.Object[]) in.readObject();
		} catch (IOException e) {
		    throw new UnmarshalException("error unmarshalling arguments", e);
		} catch (ClassNotFoundException e) {
		    throw new UnmarshalException("error unmarshalling arguments", e);
		} finally {
		    call.releaseInputStream();
		}
		java.lang.String[] $result = server.formatValues($param_int_1, $param_arrayOfObject_2);
		try {
		    ObjectOutput out = call.getResultStream(true);
		    out.writeObject($result);
		} catch (IOException e) {
		    throw new MarshalException("error marshalling return", e);
		}
		break;
	    }
	// Reads an int and serializes the Object returned by get.
	case 68:
	    { // get
		int $param_int_1;
		try {
		    ObjectInput in = call.getInputStream();
		    $param_int_1 = in.readInt();
		} catch (IOException e) {
		    throw new UnmarshalException("error unmarshalling arguments", e);
		} finally {
		    call.releaseInputStream();
		}
		java.lang.Object $result = server.get($param_int_1);
		try {
		    ObjectOutput out = call.getResultStream(true);
		    out.writeObject($result);
		} catch (IOException e) {
		    throw new MarshalException("error marshalling return", e);
		}
		break;
	    }
	// No arguments; the int result of getBufferBlocks is written with writeInt.
	case 69:
	    { // getBufferBlocks
		call.releaseInputStream();
		int $result = server.getBufferBlocks();
		try {
		    ObjectOutput out = call.getResultStream(true);
		    out.writeInt($result);
		} catch (IOException e) {
		    throw new MarshalException("error marshalling return", e);
		}
		break;
	    }
	// No arguments; the int result of getBufferSize is written with writeInt.
	case 70:
	    { // getBufferSize
		call.releaseInputStream();
		int $result = server.getBufferSize();
		try {
		    ObjectOutput out = call.getResultStream(true);
		    out.writeInt($result);
		} catch (IOException e) {
		    throw new MarshalException("error marshalling return", e);
		}
		break;
	    }
	// Reads two ints, the first and second arguments of getCell, and serializes the Object result.
	case 71:
	    { // getCell
		int $param_int_1;
		int $param_int_2;
		try {
		    ObjectInput in = call.getInputStream();
		    $param_int_1 = in.readInt();
		    $param_int_2 = in.readInt();
		} catch (IOException e) {
		    throw new UnmarshalException("error unmarshalling arguments", e);
		} finally {
		    call.releaseInputStream();
		}
		java.lang.Object $result = server.getCell($param_int_1, $param_int_2);
		try {
		    ObjectOutput out = call.getResultStream(true);
		    out.writeObject($result);
		} catch (IOException e) {
		    throw new MarshalException("error marshalling return", e);
		}
		break;
	    }
	// Reads two ints and writes the Class returned by getCellClass, which serializes as its class
	// descriptor.
	case 72:
	    { // getCellClass
		int $param_int_1;
		int $param_int_2;
		try {
		    ObjectInput in = call.getInputStream();
		    $param_int_1 = in.readInt();
		    $param_int_2 = in.readInt();
		} catch (IOException e) {
		    throw new UnmarshalException("error unmarshalling arguments", e);
		} finally {
		    call.releaseInputStream();
		}
		java.lang.Class $result = server.getCellClass($param_int_1, $param_int_2);
		try {
		    ObjectOutput out = call.getResultStream(true);
		    out.writeObject($result);
		} catch (IOException e) {
		    throw new MarshalException("error marshalling return", e);
		}
		break;
	    }
	// Reads four ints in order, sixteen bytes of primitive data, and serializes the Class[][]
	// result as one object.
	case 73:
	    { // getCellClasses
		int $param_int_1;
		int $param_int_2;
		int $param_int_3;
		int $param_int_4;
		try {
		    ObjectInput in = call.getInputStream();
		    $param_int_1 = in.readInt();
		    $param_int_2 = in.readInt();
		    $param_int_3 = in.readInt();
		    $param_int_4 = in.readInt();
		} catch (IOException e) {
		    throw new UnmarshalException("error unmarshalling arguments", e);
		} finally {
		    call.releaseInputStream();
		}
		java.lang.Class[][] $result = server.getCellClasses($param_int_1, $param_int_2, $param_int_3, $param_int_4);
		try {
		    ObjectOutput out = call.getResultStream(true);
		    out.writeObject($result);
		} catch (IOException e) {
		    throw new MarshalException("error marshalling return", e);
		}
		break;
	    }
	// Reads four ints in order and serializes the Object[][] from getCells; every element must be
	// serializable or the write fails as MarshalException.
	case 74:
	    { // getCells
		int $param_int_1;
		int $param_int_2;
		int $param_int_3;
		int $param_int_4;
		try {
		    ObjectInput in = call.getInputStream();
		    $param_int_1 = in.readInt();
		    $param_int_2 = in.readInt();
		    $param_int_3 = in.readInt();
		    $param_int_4 = in.readInt();
		} catch (IOException e) {
		    throw new UnmarshalException("error unmarshalling arguments", e);
		} finally {
		    call.releaseInputStream();
		}
		java.lang.Object[][] $result = server.getCells($param_int_1, $param_int_2, $param_int_3, $param_int_4);
		try {
		    ObjectOutput out = call.getResultStream(true);
		    out.writeObject($result);
		} catch (IOException e) {
		    throw new MarshalException("error marshalling return", e);
		}
		break;
	    }
	// Reads an int and serializes the Object[] from getColumn.
	case 75:
	    { // getColumn
		int $param_int_1;
		try {
		    ObjectInput in = call.getInputStream();
		    $param_int_1 = in.readInt();
		} catch (IOException e) {
		    throw new UnmarshalException("error unmarshalling arguments", e);
		} finally {
		    call.releaseInputStream();
		}
		java.lang.Object[] $result = server.getColumn($param_int_1);
		try {
		    ObjectOutput out = call.getResultStream(true);
		    out.writeObject($result);
		} catch (IOException e) {
		    throw new MarshalException("error marshalling return", e);
		}
		break;
	    }
	// Reads an int and writes the Class from getColumnClass.
	case 76:
	    { // getColumnClass
		int $param_int_1;
		try {
		    ObjectInput in = call.getInputStream();
		    $param_int_1 = in.readInt();
		} catch (IOException e) {
		    throw new UnmarshalException("error unmarshalling arguments", e);
		} finally {
		    call.releaseInputStream();
		}
		java.lang.Class $result = server.getColumnClass($param_int_1);
		try {
		    ObjectOutput out = call.getResultStream(true);
		    out.writeObject($result);
		} catch (IOException e) {
		    throw new MarshalException("error marshalling return", e);
		}
		break;
	    }
	// Reads two ints and writes the Class[] from getColumnClasses.
	case 77:
	    { // getColumnClasses
		int $param_int_1;
		int $param_int_2;
		try {
		    ObjectInput in = call.getInputStream();
		    $param_int_1 = in.readInt();
		    $param_int_2 = in.readInt();
		} catch (IOException e) {
		    throw new UnmarshalException("error unmarshalling arguments", e);
		} finally {
		    call.releaseInputStream();
		}
		java.lang.Class[] $result = server.getColumnClasses($param_int_1, $param_int_2);
		try {
		    ObjectOutput out = call.getResultStream(true);
		    out.writeObject($result);
		} catch (IOException e) {
		    throw new MarshalException("error marshalling return", e);
		}
		break;
	    }
	// No arguments; int result through writeInt, distinct from operation 25, _getColumnCount.
	case 78:
	    { // getColumnCount
		call.releaseInputStream();
		int $result = server.getColumnCount();
		try {
		    ObjectOutput out = call.getResultStream(true);
		    out.writeInt($result);
		} catch (IOException e) {
		    throw new MarshalException("error marshalling return", e);
		}
		break;
	    }
	// Reads an int and serializes the Object from getColumnDefaultValue.
	case 79:
	    { // getColumnDefaultValue
		int $param_int_1;
		try {
		    ObjectInput in = call.getInputStream();
		    $param_int_1 = in.readInt();
		} catch (IOException e) {
		    throw new UnmarshalException("error unmarshalling arguments", e);
		} finally {
		    call.releaseInputStream();
		}
		java.lang.Object $result = server.getColumnDefaultValue($param_int_1);
		try {
		    ObjectOutput out = call.getResultStream(true);
		    out.writeObject($result);
		} catch (IOException e) {
		    throw new MarshalException("error marshalling return", e);
		}
		break;
	    }
	// Reads two ints and serializes the Object[] from getColumnDefaultValues.
	case 80:
	    { // getColumnDefaultValues
		int $param_int_1;
		int $param_int_2;
		try {
		    ObjectInput in = call.getInputStream();
		    $param_int_1 = in.readInt();
		    $param_int_2 = in.readInt();
		} catch (IOException e) {
		    throw new UnmarshalException("error unmarshalling arguments", e);
		} finally {
		    call.releaseInputStream();
		}
		java.lang.Object[] $result = server.getColumnDefaultValues($param_int_1, $param_int_2);
		try {
		    ObjectOutput out = call.getResultStream(true);
		    out.writeObject($result);
		} catch (IOException e) {
		    throw new MarshalException("error marshalling return", e);
		}
		break;
	    }
	// Reads a String and writes the int from getColumnIndex as a primitive.
	case 81:
	    { // getColumnIndex
		java.lang.String $param_String_1;
		try {
		    ObjectInput in = call.getInputStream();
		    $param_String_1 = (java.lang.String) in.readObject();
		} catch (IOException e) {
		    throw new UnmarshalException("error unmarshalling arguments", e);
		} catch (ClassNotFoundException e) {
		    throw new UnmarshalException("error unmarshalling arguments", e);
		} finally {
		    call.releaseInputStream();
		}
		int $result = server.getColumnIndex($param_String_1);
		try {
		    ObjectOutput out = call.getResultStream(true);
		    out.writeInt($result);
		} catch (IOException e) {
		    throw new MarshalException("error marshalling return", e);
		}
		break;
	    }
	// Reads an int then a String, mixing readInt and readObject, so the sender's write order must
	// match exactly.
	case 82:
	    { // getColumnInfo
		int $param_int_1;
		java.lang.String $param_String_2;
		try {
		    ObjectInput in = call.getInputStream();
		    $param_int_1 = in.readInt();
		    $param_String_2 = (java.lang.String) in.readObject();
		} catch (IOException e) {
		    throw new UnmarshalException("error unmarshalling arguments", e);
		} catch (ClassNotFoundException e) {
		    throw new UnmarshalException("error unmarshalling arguments", e);
		} finally {
		    call.releaseInputStream();
		}
		java.lang.Object $result = server.getColumnInfo($param_int_1, $param_String_2);
		try {
		    ObjectOutput out = call.getResultStream(true);
		    out.writeObject($result);
		} catch (IOException e) {
		    throw new MarshalException("error marshalling return", e);
		}
		break;
	    }
	// No arguments; serializes the String[] from getColumnInfoNames.
	case 83:
	    { // getColumnInfoNames
		call.releaseInputStream();
		java.lang.String[] $result = server.getColumnInfoNames();
		try {
		    ObjectOutput out = call.getResultStream(true);
		    out.writeObject($result);
		} catch (IOException e) {
		    throw new MarshalException("error marshalling return", e);
		}
		break;
	    }
	// No arguments; serializes the String from getColumnInfoUsed.
	case 84:
	    { // getColumnInfoUsed
		call.releaseInputStream();
		java.lang.String $result = server.getColumnInfoUsed();
		try {
		    ObjectOutput out = call.getResultStream(true);
		    out.writeObject($result);
		} catch (IOException e) {
		    throw new MarshalException("error marshalling return", e);
		}
		break;
	    }
	// Reads an int and serializes the Object from getColumnLabel.
	case 85:
	    { // getColumnLabel
		int $param_int_1;
		try {
		    ObjectInput in = call.getInputStream();
		    $param_int_1 = in.readInt();
		} catch (IOException e) {
		    throw new UnmarshalException("error unmarshalling arguments", e);
		} finally {
		    call.releaseInputStream();
		}
		java.lang.Object $result = server.getColumnLabel($param_int_1);
		try {
		    ObjectOutput out = call.getResultStream(true);
		    out.writeObject($result);
		} catch (IOException e) {
		    throw new MarshalException("error marshalling return", e);
		}
		break;
	    }
	// Reads two ints and serializes the Object[] from getColumnLabels.
	case 86:
	    { // getColumnLabels
		int $param_int_1;
		int $param_int_2;
		try {
		    ObjectInput in = call.getInputStream();
		    $param_int_1 = in.readInt();
		    $param_int_2 = in.readInt();
		} catch (IOException e) {
		    throw new UnmarshalException("error unmarshalling arguments", e);
		} finally {
		    call.releaseInputStream();
		}
		java.lang.Object[] $result = server.getColumnLabels($param_int_1, $param_int_2);
		try {
		    ObjectOutput out = call.getResultStream(true);
		    out.writeObject($result);
		} catch (IOException e) {
		    throw new MarshalException("error marshalling return", e);
		}
		break;
	    }
	// No arguments; String result of getDataSet, sent through writeObject.
	case 87:
	    { // getDataSet
		call.releaseInputStream();
		java.lang.String $result = server.getDataSet();
		try {
		    ObjectOutput out = call.getResultStream(true);
		    out.writeObject($result);
		} catch (IOException e) {
		    throw new MarshalException("error marshalling return", e);
		}
		break;
	    }
	// No arguments; String result of getDataSetName, sent through writeObject.
	case 88:
	    { // getDataSetName
		call.releaseInputStream();
		java.lang.String $result = server.getDataSetName();
		try {
		    ObjectOutput out = call.getResultStream(true);
		    out.writeObject($result);
		} catch (IOException e) {
		    throw new MarshalException("error marshalling return", e);
		}
		break;
	    }
	// No arguments; String result of getDataSetOptions, sent through writeObject.
	case 89:
	    { // getDataSetOptions
		call.releaseInputStream();
		java.lang.String $result = server.getDataSetOptions();
		try {
		    ObjectOutput out = call.getResultStream(true);
		    out.writeObject($result);
		} catch (IOException e) {
		    throw new MarshalException("error marshalling return", e);
		}
		break;
	    }
	// No arguments; the IconInterface result is written with writeObject, so its runtime class
	// must be serializable.
	case 90:
	    { // getDefaultIcon
		call.releaseInputStream();
		com.ralnoro.visuals.IconInterface $result = server.getDefaultIcon();
		try {
		    ObjectOutput out = call.getResultStream(true);
		    out.writeObject($result);
		} catch (IOException e) {
		    throw new MarshalException("error marshalling return", e);
		}
		break;
	    }
	// No arguments; the String[] result of getDisplayedColumns is serialized as one object.
	case 91:
	    { // getDisplayedColumns
		call.releaseInputStream();
		java.lang.String[] $result = server.getDisplayedColumns();
		try {
		    ObjectOutput out = call.getResultStream(true);
		    out.writeObject($result);
		} catch (IOException e) {
		    throw new MarshalException("error marshalling return", e);
		}
		break;
	    }
	// No arguments; String result of getEntry.
	case 92:
	    { // getEntry
		call.releaseInputStream();
		java.lang.String $result = server.getEntry();
		try {
		    ObjectOutput out = call.getResultStream(true);
		    out.writeObject($result);
		} catch (IOException e) {
		    throw new MarshalException("error marshalling return", e);
		}
		break;
	    }
	// No arguments; the IconInterface result of getExpandedIcon is serialized.
	case 93:
	    { // getExpandedIcon
		call.releaseInputStream();
		com.ralnoro.visuals.IconInterface $result = server.getExpandedIcon();
		try {
		    ObjectOutput out = call.getResultStream(true);
		    out.writeObject($result);
		} catch (IOException e) {
		    throw new MarshalException("error marshalling return", e);
		}
		break;
	    }
	// No arguments; the IconInterface result of getExpandedSelectedIcon is serialized.
	case 94:
	    { // getExpandedSelectedIcon
		call.releaseInputStream();
		com.ralnoro.visuals.IconInterface $result = server.getExpandedSelectedIcon();
		try {
		    ObjectOutput out = call.getResultStream(true);
		    out.writeObject($result);
		} catch (IOException e) {
		    throw new MarshalException("error marshalling return", e);
		}
		break;
	    }
	// Reads two ints and writes the String from getFormattedCell.
	case 95:
	    { // getFormattedCell
		int $param_int_1;
		int $param_int_2;
		try {
		    ObjectInput in = call.getInputStream();
		    $param_int_1 = in.readInt();
		    $param_int_2 = in.readInt();
		} catch (IOException e) {
		    throw new UnmarshalException("error unmarshalling arguments", e);
		} finally {
		    call.releaseInputStream();
		}
		java.lang.String $result = server.getFormattedCell($param_int_1, $param_int_2);
		try {
		    ObjectOutput out = call.getResultStream(true);
		    out.writeObject($result);
		} catch (IOException e) {
		    throw new MarshalException("error marshalling return", e);
		}
		break;
	    }
	// Reads four ints in order and serializes the String[][] from getFormattedCells as one object.
	case 96:
	    { // getFormattedCells
		int $param_int_1;
		int $param_int_2;
		int $param_int_3;
		int $param_int_4;
		try {
		    ObjectInput in = call.getInputStream();
		    $param_int_1 = in.readInt();
		    $param_int_2 = in.readInt();
		    $param_int_3 = in.readInt();
		    $param_int_4 = in.readInt();
		} catch (IOException e) {
		    throw new UnmarshalException("error unmarshalling arguments", e);
		} finally {
		    call.releaseInputStream();
		}
		java.lang.String[][] $result = server.getFormattedCells($param_int_1, $param_int_2, $param_int_3, $param_int_4);
		try {
		    ObjectOutput out = call.getResultStream(true);
		    out.writeObject($result);
		} catch (IOException e) {
		    throw new MarshalException("error marshalling return", e);
		}
		break;
	    }
	// Reads an int and serializes the String[] from getFormattedColumn.
	case 97:
	    { // getFormattedColumn
		int $param_int_1;
		try {
		    ObjectInput in = call.getInputStream();
		    $param_int_1 = in.readInt();
		} catch (IOException e) {
		    throw new UnmarshalException("error unmarshalling arguments", e);
		} finally {
		    call.releaseInputStream();
		}
		java.lang.String[] $result = server.getFormattedColumn($param_int_1);
		try {
		    ObjectOutput out = call.getResultStream(true);
		    out.writeObject($result);
		} catch (IOException e) {
		    throw new MarshalException("error marshalling return", e);
		}
		break;
	    }
	// Reads an int and serializes the String[] from getFormattedRow.
	case 98:
	    { // getFormattedRow
		int $param_int_1;
		try {
		    ObjectInput in = call.getInputStream();
		    $param_int_1 = in.readInt();
		} catch (IOException e) {
		    throw new UnmarshalException("error unmarshalling arguments", e);
		} finally {
		    call.releaseInputStream();
		}
		java.lang.String[] $result = server.getFormattedRow($param_int_1);
		try {
		    ObjectOutput out = call.getResultStream(true);
		    out.writeObject($result);
		} catch (IOException e) {
		    throw new MarshalException("error marshalling return", e);
		}
		break;
	    }
	// Reads an Object then an int, the reverse of the int-first layout used elsewhere, and writes
	// the int result of getIndex.
	case 99:
	    { // getIndex
		java.lang.Object $param_Object_1;
		int $param_int_2;
		try {
		    ObjectInput in = call.getInputStream();
		    $param_Object_1 = (java.lang.Object) in.readObject();
		    $param_int_2 = in.readInt();
		} catch (IOException e) {
		    throw new UnmarshalException("error unmarshalling arguments", e);
		} catch (ClassNotFoundException e) {
		    throw new UnmarshalException("error unmarshalling arguments", e);
		} finally {
		    call.releaseInputStream();
		}
		int $result = server.getIndex($param_Object_1, $param_int_2);
		try {
		    ObjectOutput out = call.getResultStream(true);
		    out.writeInt($result);
		} catch (IOException e) {
		    throw new MarshalException("error marshalling return", e);
		}
		break;
	    }
	// No arguments; int result of getIndexColumn.
	case 100:
	    { // getIndexColumn
		call.releaseInputStream();
		int $result = server.getIndexColumn();
		try {
		    ObjectOutput out = call.getResultStream(true);
		    out.writeInt($result);
		} catch (IOException e) {
		    throw new MarshalException("error marshalling return", e);
		}
		break;
	    }
	// No-argument getItems; the Enumeration result goes through writeObject, so an implementation
	// that is not serializable fails as MarshalException after the method has already run.
	case 101:
	    { // getItems
		call.releaseInputStream();
		java.util.Enumeration $result = server.getItems();
		try {
		    ObjectOutput out = call.getResultStream(true);
		    // If this throws, the result stream has already been requested, so the failure
		    // surfaces as MarshalException rather than as an exception from getItems.
		    out.writeObject($result);
		} catch (IOException e) {
		    throw new MarshalException("error marshalling return", e);
		}
		break;
	    }
	// Two-int overload of getItems; the result is handled the same way as in case 101.
	case 102:
	    { // getItems
		int $param_int_1;
		int $param_int_2;
		try {
		    ObjectInput in = call.getInputStream();
		    $param_int_1 = in.readInt();
		    $param_int_2 = in.readInt();
		} catch (IOException e) {
		    throw new UnmarshalException("error unmarshalling arguments", e);
		} finally {
		    call.releaseInputStream();
		}
		java.util.Enumeration $result = server.getItems($param_int_1, $param_int_2);
		try {
		    ObjectOutput out = call.getResultStream(true);
		    out.writeObject($result);
		} catch (IOException e) {
		    throw new MarshalException("error marshalling return", e);
		}
		break;
	    }
	// Same layout as case 99, an Object then an int, routed to getLastIndex.
	case 103:
	    { // getLastIndex
		java.lang.Object $param_Object_1;
		int $param_int_2;
		try {
		    ObjectInput in = call.getInputStream();
		    $param_Object_1 = (java.lang.Object) in.readObject();
		    $param_int_2 = in.readInt();
		} catch (IOException e) {
		    throw new UnmarshalException("error unmarshalling arguments", e);
		} catch (ClassNotFoundException e) {
		    throw new UnmarshalException("error unmarshalling arguments", e);
		} finally {
		    call.releaseInputStream();
		}
		int $result = server.getLastIndex($param_Object_1, $param_int_2);
		try {
		    ObjectOutput out = call.getResultStream(true);
		    out.writeInt($result);
		} catch (IOException e) {
		    throw new MarshalException("error marshalling return", e);
		}
		break;
	    }
	// No arguments; int result of getLevelColumn.
	case 104:
	    { // getLevelColumn
		call.releaseInputStream();
		int $result = server.getLevelColumn();
		try {
		    ObjectOutput out = call.getResultStream(true);
		    out.writeInt($result);
		} catch (IOException e) {
		    throw new MarshalException("error marshalling return", e);
		}
		break;
	    }
	// Reads an int and serializes the SimpleNodeInterface from getNodeChild.
	case 105:
	    { // getNodeChild
		int $param_int_1;
		try {
		    ObjectInput in = call.getInputStream();
		    $param_int_1 = in.readInt();
		} catch (IOException e) {
		    throw new UnmarshalException("error unmarshalling arguments", e);
		} finally {
		    call.releaseInputStream();
		}
		com.ralnoro.models.SimpleNodeInterface $result = server.getNodeChild($param_int_1);
		try {
		    ObjectOutput out = call.getResultStream(true);
		    out.writeObject($result);
		} catch (IOException e) {
		    throw new MarshalException("error marshalling return", e);
		}
		break;
	    }
	// No arguments; int result of getNodeChildCount.
	case 106:
	    { // getNodeChildCount
		call.releaseInputStream();
		int $result = server.getNodeChildCount();
		try {
		    ObjectOutput out = call.getResultStream(true);
		    out.writeInt($result);
		} catch (IOException e) {
		    throw new MarshalException("error marshalling return", e);
		}
		break;
	    }
	// Reads two ints and serializes the SimpleNodeInterface[] from getNodeChildren.
	case 107:
	    { // getNodeChildren
		int $param_int_1;
		int $param_int_2;
		try {
		    ObjectInput in = call.getInputStream();
		    $param_int_1 = in.readInt();
		    $param_int_2 = in.readInt();
		} catch (IOException e) {
		    throw new UnmarshalException("error unmarshalling arguments", e);
		} finally {
		    call.releaseInputStream();
		}
		com.ralnoro.models.SimpleNodeInterface[] $result = server.getNodeChildren($param_int_1, $param_int_2);
		try {
		    ObjectOutput out = call.getResultStream(true);
		    out.writeObject($result);
		} catch (IOException e) {
		    throw new MarshalException("error marshalling return", e);
		}
		break;
	    }
	// No arguments; String result of getNodeExpandedText.
	case 108:
	    { // getNodeExpandedText
		call.releaseInputStream();
		java.lang.String $result = server.getNodeExpandedText();
		try {
		    ObjectOutput out = call.getResultStream(true);
		    out.writeObject($result);
		} catch (IOException e) {
		    throw new MarshalException("error marshalling return", e);
		}
		break;
	    }
	// No arguments; String result of getNodeText.
	case 109:
	    { // getNodeText
		call.releaseInputStream();
		java.lang.String $result = server.getNodeText();
		try {
		    ObjectOutput out = call.getResultStream(true);
		    out.writeObject($result);
		} catch (IOException e) {
		    throw new MarshalException("error marshalling return", e);
		}
		break;
	    }
	// No arguments; String result of getNodeType.
	case 110:
	    { // getNodeType
		call.releaseInputStream();
		java.lang.String $result = server.getNodeType();
		try {
		    ObjectOutput out = call.getResultStream(true);
		    out.writeObject($result);
		} catch (IOException e) {
		    throw new MarshalException("error marshalling return", e);
		}
		break;
	    }
	// No arguments; serializes the NodeInterface returned by getRoot.
	case 111:
	    { // getRoot
		call.releaseInputStream();
		com.ralnoro.models.NodeInterface $result = server.getRoot();
		try {
		    ObjectOutput out = call.getResultStream(true);
		    out.writeObject($result);
		} catch (IOException e) {
		    throw new MarshalException("error marshalling return", e);
		}
		break;
	    }
	// No arguments; String result of getRootText.
	case 112:
	    { // getRootText
		call.releaseInputStream();
		java.lang.String $result = server.getRootText();
		try {
		    ObjectOutput out = call.getResultStream(true);
		    out.writeObject($result);
		} catch (IOException e) {
		    throw new MarshalException("error marshalling return", e);
		}
		break;
	    }
	// Reads an int and serializes the Object[] from getRow.
	case 113:
	    { // getRow
		int $param_int_1;
		try {
		    ObjectInput in = call.getInputStream();
		    $param_int_1 = in.readInt();
		} catch (IOException e) {
		    throw new UnmarshalException("error unmarshalling arguments", e);
		} finally {
		    call.releaseInputStream();
		}
		java.lang.Object[] $result = server.getRow($param_int_1);
		try {
		    ObjectOutput out = call.getResultStream(true);
		    out.writeObject($result);
		} catch (IOException e) {
		    throw new MarshalException("error marshalling return", e);
		}
		break;
	    }
	// No arguments; int result of getRowCount, distinct from case 33, _getRowCount.
	case 114:
	    { // getRowCount
		call.releaseInputStream();
		int $result = server.getRowCount();
		try {
		    ObjectOutput out = call.getResultStream(true);
		    out.writeInt($result);
		} catch (IOException e) {
		    throw new MarshalException("error marshalling return", e);
		}
		break;
	    }
	// Reads an int and serializes the Object from getRowLabel.
	case 115:
	    { // getRowLabel
		int $param_int_1;
		try {
		    ObjectInput in = call.getInputStream();
		    $param_int_1 = in.readInt();
		} catch (IOException e) {
		    throw new UnmarshalException("error unmarshalling arguments", e);
		} finally {
		    call.releaseInputStream();
		}
		java.lang.Object $result = server.getRowLabel($param_int_1);
		try {
		    ObjectOutput out = call.getResultStream(true);
		    out.writeObject($result);
		} catch (IOException e) {
		    throw new MarshalException("error marshalling return", e);
		}
		break;
	    }
	// Reads two ints and serializes the Object[] from getRowLabels.
	case 116:
	    { // getRowLabels
		int $param_int_1;
		int $param_int_2;
		try {
		    ObjectInput in = call.getInputStream();
		    $param_int_1 = in.readInt();
		    $param_int_2 = in.readInt();
		} catch (IOException e) {
		    throw new UnmarshalException("error unmarshalling arguments", e);
		} finally {
		    call.releaseInputStream();
		}
		java.lang.Object[] $result = server.getRowLabels($param_int_1, $param_int_2);
		try {
		    ObjectOutput out = call.getResultStream(true);
		    out.writeObject($result);
		} catch (IOException e) {
		    throw new MarshalException("error marshalling return", e);
		}
		break;
	    }
	// No arguments; IconInterface result of getSelectedIcon, serialized.
	case 117:
	    { // getSelectedIcon
		call.releaseInputStream();
		com.ralnoro.visuals.IconInterface $result = server.getSelectedIcon();
		try {
		    ObjectOutput out = call.getResultStream(true);
		    out.writeObject($result);
		} catch (IOException e) {
		    throw new MarshalException("error marshalling return", e);
		}
		break;
	    }
	// No arguments; String result of getSource.
	case 118:
	    { // getSource
		call.releaseInputStream();
		java.lang.String $result = server.getSource();
		try {
		    ObjectOutput out = call.getResultStream(true);
		    out.writeObject($result);
		} catch (IOException e) {
		    throw new MarshalException("error marshalling return", e);
		}
		break;
	    }
	// No arguments; int result of getTextColumn.
	case 119:
	    { // getTextColumn
		call.releaseInputStream();
		int $result = server.getTextColumn();
		try {
		    ObjectOutput out = call.getResultStream(true);
		    out.writeInt($result);
		} catch (IOException e) {
		    throw new MarshalException("error marshalling return", e);
		}
		break;
	    }
	// No arguments; String result of getWhere.
	case 120:
	    { // getWhere
		call.releaseInputStream();
		java.lang.String $result = server.getWhere();
		try {
		    ObjectOutput out = call.getResultStream(true);
		    out.writeObject($result);
		} catch (IOException e) {
		    throw new MarshalException("error marshalling return", e);
		}
		break;
	    }
	// No arguments; the boolean from insert is written with writeBoolean.
	case 121:
	    { // insert
		call.releaseInputStream();
		boolean $result = server.insert();
		try {
		    ObjectOutput out = call.getResultStream(true);
		    out.writeBoolean($result);
		} catch (IOException e) {
		    throw new MarshalException("error marshalling return", e);
		}
		break;
	    }
	// No arguments; boolean from isCellsModifiable as one primitive.
	case 122:
	    { // isCellsModifiable
		call.releaseInputStream();
		boolean $result = server.isCellsModifiable();
		try {
		    ObjectOutput out = call.getResultStream(true);
		    out.writeBoolean($result);
		} catch (IOException e) {
		    throw new MarshalException("error marshalling return", e);
		}
		break;
	    }
	// No arguments; boolean from isColumnLabelsSupported. Operation 127, isColumnsLabelSupported,
	// is a different name and a separate case.
	case 123:
	    { // isColumnLabelsSupported
		call.releaseInputStream();
		boolean $result = server.isColumnLabelsSupported();
		try {
		    ObjectOutput out = call.getResultStream(true);
		    out.writeBoolean($result);
		} catch (IOException e) {
		    throw new MarshalException("error marshalling return", e);
		}
		break;
	    }
	// No arguments; boolean from isColumnsDeletable.
	case 124:
	    { // isColumnsDeletable
		call.releaseInputStream();
		boolean $result = server.isColumnsDeletable();
		try {
		    ObjectOutput out = call.getResultStream(true);
		    out.writeBoolean($result);
		} catch (IOException e) {
		    throw new MarshalException("error marshalling return", e);
		}
		break;
	    }
	// No arguments; boolean from isColumnsExtendable.
	case 125:
	    { // isColumnsExtendable
		call.releaseInputStream();
		boolean $result = server.isColumnsExtendable();
		try {
		    ObjectOutput out = call.getResultStream(true);
		    out.writeBoolean($result);
		} catch (IOException e) {
		    throw new MarshalException("error marshalling return", e);
		}
		break;
	    }
	// No arguments; boolean from isColumnsInsertable.
	case 126:
	    { // isColumnsInsertable
		call.releaseInputStream();
		boolean $result = server.isColumnsInsertable();
		try {
		    ObjectOutput out = call.getResultStream(true);
		    out.writeBoolean($result);
		} catch (IOException e) {
		    throw new MarshalException("error marshalling return", e);
		}
		break;
	    }
	// No arguments; boolean from isColumnsLabelSupported, separate from case 123.
	case 127:
	    { // isColumnsLabelSupported
		call.releaseInputStream();
		boolean $result = server.isColumnsLabelSupported();
		try {
		    ObjectOutput out = call.getResultStream(true);
		    out.writeBoolean($result);
		} catch (IOException e) {
		    throw new MarshalException("error marshalling return", e);
		}
		break;
	    }
	// No arguments; boolean from isColumnsRedefinable.
	case 128:
	    { // isColumnsRedefinable
		call.releaseInputStream();
		boolean $result = server.isColumnsRedefinable();
		try {
		    ObjectOutput out = call.getResultStream(true);
		    out.writeBoolean($result);
		} catch (IOException e) {
		    throw new MarshalException("error marshalling return", e);
		}
		break;
	    }
	// No arguments; boolean from isCommitSupported.
	case 129:
	    { // isCommitSupported
		call.releaseInputStream();
		boolean $result = server.isCommitSupported();
		try {
		    ObjectOutput out = call.getResultStream(true);
		    out.writeBoolean($result);
		} catch (IOException e) {
		    throw new MarshalException("error marshalling return", e);
		}
		break;
	    }
	// No arguments; boolean from isCursorValid.
	case 130:
	    { // isCursorValid
		call.releaseInputStream();
		boolean $result = server.isCursorValid();
		try {
		    ObjectOutput out = call.getResultStream(true);
		    out.writeBoolean($result);
		} catch (IOException e) {
		    throw new MarshalException("error marshalling return", e);
		}
		break;
	    }
	// No arguments; boolean from isDeleteSupported.
	case 131:
	    { // isDeleteSupported
		call.releaseInputStream();
		boolean $result = server.isDeleteSupported();
		try {
		    ObjectOutput out = call.getResultStream(true);
		    out.writeBoolean($result);
		} catch (IOException e) {
		    throw new MarshalException("error marshalling return", e);
		}
		break;
	    }
	// No arguments; boolean from isFirstSupported.
	case 132:
	    { // isFirstSupported
		call.releaseInputStream();
		boolean $result = server.isFirstSupported();
		try {
		    ObjectOutput out = call.getResultStream(true);
		    out.writeBoolean($result);
		} catch (IOException e) {
		    throw new MarshalException("error marshalling return", e);
		}
		break;
	    }
	// No arguments; boolean from isInsertSupported.
	case 133:
	    { // isInsertSupported
		call.releaseInputStream();
		boolean $result = server.isInsertSupported();
		try {
		    ObjectOutput out = call.getResultStream(true);
		    out.writeBoolean($result);
		} catch (IOException e) {
		    throw new MarshalException("error marshalling return", e);
		}
		break;
	    }
	// No arguments; boolean from isLastSupported.
	case 134:
	    { // isLastSupported
		call.releaseInputStream();
		boolean $result = server.isLastSupported();
		try {
		    ObjectOutput out = call.getResultStream(true);
		    out.writeBoolean($result);
		} catch (IOException e) {
		    throw new MarshalException("error marshalling return", e);
		}
		break;
	    }
	// No arguments; boolean from isLeafNode, the read side paired with setLeafNode at case 169.
	case 135:
	    { // isLeafNode
		call.releaseInputStream();
		boolean $result = server.isLeafNode();
		try {
		    ObjectOutput out = call.getResultStream(true);
		    out.writeBoolean($result);
		} catch (IOException e) {
		    throw new MarshalException("error marshalling return", e);
		}
		break;
	    }
	// No arguments; boolean from isModified.
	case 136:
	    { // isModified
		call.releaseInputStream();
		boolean $result = server.isModified();
		try {
		    ObjectOutput out = call.getResultStream(true);
		    out.writeBoolean($result);
		} catch (IOException e) {
		    throw new MarshalException("error marshalling return", e);
		}
		break;
	    }
	// No arguments; boolean from isMultipleColumnUpdateSupported.
	case 137:
	    { // isMultipleColumnUpdateSupported
		call.releaseInputStream();
		boolean $result = server.isMultipleColumnUpdateSupported();
		try {
		    ObjectOutput out = call.getResultStream(true);
		    out.writeBoolean($result);
		} catch (IOException e) {
		    throw new MarshalException("error marshalling return", e);
		}
		break;
	    }
	// No arguments; boolean from isMultipleRowUpdateSupported.
	case 138:
	    { // isMultipleRowUpdateSupported
		call.releaseInputStream();
		boolean $result = server.isMultipleRowUpdateSupported();
		try {
		    ObjectOutput out = call.getResultStream(true);
		    out.writeBoolean($result);
		} catch (IOException e) {
		    throw new MarshalException("error marshalling return", e);
		}
		break;
	    }
	// No arguments; boolean from isNextSupported.
	case 139:
	    { // isNextSupported
		call.releaseInputStream();
		boolean $result = server.isNextSupported();
		try {
		    ObjectOutput out = call.getResultStream(true);
		    out.writeBoolean($result);
		} catch (IOException e) {
		    throw new MarshalException("error marshalling return", e);
		}
		break;
	    }
	// No arguments; boolean from isPreviousSupported.
	case 140:
	    { // isPreviousSupported
		call.releaseInputStream();
		boolean $result = server.isPreviousSupported();
		try {
		    ObjectOutput out = call.getResultStream(true);
		    out.writeBoolean($result);
		} catch (IOException e) {
		    throw new MarshalException("error marshalling return", e);
		}
		break;
	    }
	// No arguments; boolean from isReadOnly, the read side paired with setReadOnly at case 172.
	case 141:
	    { // isReadOnly
		call.releaseInputStream();
		boolean $result = server.isReadOnly();
		try {
		    ObjectOutput out = call.getResultStream(true);
		    out.writeBoolean($result);
		} catch (IOException e) {
		    throw new MarshalException("error marshalling return", e);
		}
		break;
	    }
	// No arguments; boolean from isRowLabelsSupported; case 146, isRowsLabelSupported, is a
	// separate name.
	case 142:
	    { // isRowLabelsSupported
		call.releaseInputStream();
		boolean $result = server.isRowLabelsSupported();
		try {
		    ObjectOutput out = call.getResultStream(true);
		    out.writeBoolean($result);
		} catch (IOException e) {
		    throw new MarshalException("error marshalling return", e);
		}
		break;
	    }
	// No arguments; boolean from isRowsDeletable.
	case 143:
	    { // isRowsDeletable
		call.releaseInputStream();
		boolean $result = server.isRowsDeletable();
		try {
		    ObjectOutput out = call.getResultStream(true);
		    out.writeBoolean($result);
		} catch (IOException e) {
		    throw new MarshalException("error marshalling return", e);
		}
		break;
	    }
	// No arguments; boolean from isRowsExtendable.
	case 144:
	    { // isRowsExtendable
		call.releaseInputStream();
		boolean $result = server.isRowsExtendable();
		try {
		    ObjectOutput out = call.getResultStream(true);
		    out.writeBoolean($result);
		} catch (IOException e) {
		    throw new MarshalException("error marshalling return", e);
		}
		break;
	    }
	// No arguments; boolean from isRowsInsertable.
	case 145:
	    { // isRowsInsertable
		call.releaseInputStream();
		boolean $result = server.isRowsInsertable();
		try {
		    ObjectOutput out = call.getResultStream(true);
		    out.writeBoolean($result);
		} catch (IOException e) {
		    throw new MarshalException("error marshalling return", e);
		}
		break;
	    }
	// No arguments; boolean from isRowsLabelSupported, separate from case 142.
	case 146:
	    { // isRowsLabelSupported
		call.releaseInputStream();
		boolean $result = server.isRowsLabelSupported();
		try {
		    ObjectOutput out = call.getResultStream(true);
		    out.writeBoolean($result);
		} catch (IOException e) {
		    throw new MarshalException("error marshalling return", e);
		}
		break;
	    }
	// No arguments; the boolean from last is written with writeBoolean.
	case 147:
	    { // last
		call.releaseInputStream();
		boolean $result = server.last();
		try {
		    ObjectOutput out = call.getResultStream(true);
		    out.writeBoolean($result);
		} catch (IOException e) {
		    throw new MarshalException("error marshalling return", e);
		}
		break;
	    }
	// Reads one int and writes the boolean returned by move.
	case 148:
	    { // move
		int $param_int_1;
		try {
		    ObjectInput in = call.getInputStream();
		    $param_int_1 = in.readInt();
		} catch (IOException e) {
		    throw new UnmarshalException("error unmarshalling arguments", e);
		} finally {
		    call.releaseInputStream();
		}
		boolean $result = server.move($param_int_1);
		try {
		    ObjectOutput out = call.getResultStream(true);
		    out.writeBoolean($result);
		} catch (IOException e) {
		    throw new MarshalException("error marshalling return", e);
		}
		break;
	    }
	// No arguments; the boolean from next is written with writeBoolean.
	case 149:
	    { // next
		call.releaseInputStream();
		boolean $result = server.next();
		try {
		    ObjectOutput out = call.getResultStream(true);
		    out.writeBoolean($result);
		} catch (IOException e) {
		    throw new MarshalException("error marshalling return", e);
		}
		break;
	    }
	// No arguments; the boolean from previous is written with writeBoolean.
	case 150:
	    { // previous
		call.releaseInputStream();
		boolean $result = server.previous();
		try {
		    ObjectOutput out = call.getResultStream(true);
		    out.writeBoolean($result);
		} catch (IOException e) {
		    throw new MarshalException("error marshalling return", e);
		}
		break;
	    }
	// No arguments and a void return, calling refresh.
	case 151:
	    { // refresh
		call.releaseInputStream();
		server.refresh();
		try {
		    ObjectOutput out = call.getResultStream(true);
		} catch (IOException e) {
		    throw new MarshalException("error marshalling return", e);
		}
		break;
	    }
	// Counterpart of case 46: reads a ContentsChangedListener in the same way and returns nothing.
	case 152:
	    { // removeContentsChangedListener
		com.ralnoro.collection.ContentsChangedListener $param_ContentsChangedListener_1;
		try {
		    ObjectInput in = call.getInputStream();
		    $param_ContentsChangedListener_1 = (com.ralnoro.collection.ContentsChangedListener) in.readObject();
		} catch (IOException e) {
		    throw new UnmarshalException("error unmarshalling arguments", e);
		} catch (ClassNotFoundException e) {
		    throw new UnmarshalException("error unmarshalling arguments", e);
		} finally {
		    call.releaseInputStream();
		}
		server.removeContentsChangedListener($param_ContentsChangedListener_1);
		try {
		    ObjectOutput out = call.getResultStream(true);
		} catch (IOException e) {
		    throw new MarshalException("error marshalling return", e);
		}
		break;
	    }
	// Reads one int for setBufferBlocks; void return, with getBufferBlocks at case 69 as its read
	// side.
	case 153:
	    { // setBufferBlocks
		int $param_int_1;
		try {
		    ObjectInput in = call.getInputStream();
		    $param_int_1 = in.readInt();
		} catch (IOException e) {
		    throw new UnmarshalException("error unmarshalling arguments", e);
		} finally {
		    call.releaseInputStream();
		}
		server.setBufferBlocks($param_int_1);
		try {
		    ObjectOutput out = call.getResultStream(true);
		} catch (IOException e) {
		    throw new MarshalException("error marshalling return", e);
		}
		break;
	    }
	// Reads one int for setBufferSize; void return, with getBufferSize at case 70 as its read
	// side.
	case 154:
	    { // setBufferSize
		int $param_int_1;
		try {
		    ObjectInput in = call.getInputStream();
		    $param_int_1 = in.readInt();
		} catch (IOException e) {
		    throw new UnmarshalException("error unmarshalling arguments", e);
		} finally {
		    call.releaseInputStream();
		}
		server.setBufferSize($param_int_1);
		try {
		    ObjectOutput out = call.getResultStream(true);
		} catch (IOException e) {
		    throw new MarshalException("error marshalling return", e);
		}
		break;
	    }
	// Reads two ints then an Object, the cell value last, and calls setCell; void return.
	case 155:
	    { // setCell
		int $param_int_1;
		int $param_int_2;
		java.lang.Object $param_Object_3;
		try {
		    ObjectInput in = call.getInputStream();
		    $param_int_1 = in.readInt();
		    $param_int_2 = in.readInt();
		    $param_Object_3 = (java.lang.Object) in.readObject();
		} catch (IOException e) {
		    throw new UnmarshalException("error unmarshalling arguments", e);
		} catch (ClassNotFoundException e) {
		    throw new UnmarshalException("error unmarshalling arguments", e);
		} finally {
		    call.releaseInputStream();
		}
		server.setCell($param_int_1, $param_int_2, $param_Object_3);
		try {
		    ObjectOutput out = call.getResultStream(true);
		} catch (IOException e) {
		    throw new MarshalException("error marshalling return", e);
		}
		break;
	    }
	// Reads four ints and then an Object[][], in that order, for setCells; the four ints, sixteen
	// bytes of primitive data, must come before the serialized array.
	case 156:
	    { // setCells
		int $param_int_1;
		int $param_int_2;
		int $param_int_3;
		int $param_int_4;
		java.lang.Object[][] $param_arrayOfArrayOfObject_5;
		try {
		    ObjectInput in = call.getInputStream();
		    $param_int_1 = in.readInt();
		    $param_int_2 = in.readInt();
		    $param_int_3 = in.readInt();
		    $param_int_4 = in.readInt();
		    // Read last, after all four ints; a corrupt or unresolvable array here still releases
		    // the input stream through the finally below.
		    $param_arrayOfArrayOfObject_5 = (java.lang.Object[][]) in.readObject();
		} catch (IOException e) {
		    throw new UnmarshalException("error unmarshalling arguments", e);
		} catch (ClassNotFoundException e) {
		    throw new UnmarshalException("error unmarshalling arguments", e);
		} finally {
		    call.releaseInputStream();
		}
		server.setCells($param_int_1, $param_int_2, $param_int_3, $param_int_4, $param_arrayOfArrayOfObject_5);
		try {
		    ObjectOutput out = call.getResultStream(true);
		} catch (IOException e) {
		    throw new MarshalException("error marshalling return", e);
		}
		break;
	    }
	// Reads an int then an Object[] and calls setColumn; void return.
	case 157:
	    { // setColumn
		int $param_int_1;
		java.lang.Object[] $param_arrayOfObject_2;
		try {
		    ObjectInput in = call.getInputStream();
		    $param_int_1 = in.readInt();
		    $param_arrayOfObject_2 = (java.lang.Object[]) in.readObject();
		} catch (IOException e) {
		    throw new UnmarshalException("error unmarshalling arguments", e);
		} catch (ClassNotFoundException e) {
		    throw new UnmarshalException("error unmarshalling arguments", e);
		} finally {
		    call.releaseInputStream();
		}
		server.setColumn($param_int_1, $param_arrayOfObject_2);
		try {
		    ObjectOutput out = call.getResultStream(true);
		} catch (IOException e) {
		    throw new MarshalException("error marshalling return", e);
		}
		break;
	    }
	// Reads an int then a Class and calls setColumnClass; the Class must be loadable here or the
	// call fails as UnmarshalException.
	case 158:
	    { // setColumnClass
		int $param_int_1;
		java.lang.Class $param_Class_2;
		try {
		    ObjectInput in = call.getInputStream();
		    $param_int_1 = in.readInt();
		    $param_Class_2 = (java.lang.Class) in.readObject();
		} catch (IOException e) {
		    throw new UnmarshalException("error unmarshalling arguments", e);
		} catch (ClassNotFoundException e) {
		    throw new UnmarshalException("error unmarshalling arguments", e);
		} finally {
		    call.releaseInputStream();
		}
		server.setColumnClass($param_int_1, $param_Class_2);
		try {
		    ObjectOutput out = call.getResultStream(true);
		} catch (IOException e) {
		    throw new MarshalException("error marshalling return", e);
		}
		break;
	    }
	// Reads an int then an Object and calls setColumnDefaultValue; void return.
	case 159:
	    { // setColumnDefaultValue
		int $param_int_1;
		java.lang.Object $param_Object_2;
		try {
		    ObjectInput in = call.getInputStream();
		    $param_int_1 = in.readInt();
		    $param_Object_2 = (java.lang.Object) in.readObject();
		} catch (IOException e) {
		    throw new UnmarshalException("error unmarshalling arguments", e);
		} catch (ClassNotFoundException e) {
		    throw new UnmarshalException("error unmarshalling arguments", e);
		} finally {
		    call.releaseInputStream();
		}
		server.setColumnDefaultValue($param_int_1, $param_Object_2);
		try {
		    ObjectOutput out = call.getResultStream(true);
		} catch (IOException e) {
		    throw new MarshalException("error marshalling return", e);
		}
		break;
	    }
	// Reads one String for setColumnInfoUsed; void return.
	case 160:
	    { // setColumnInfoUsed
		java.lang.String $param_String_1;
		try {
		    ObjectInput in = call.getInputStream();
		    $param_String_1 = (java.lang.String) in.readObject();
		} catch (IOException e) {
		    throw new UnmarshalException("error unmarshalling arguments", e);
		} catch (ClassNotFoundException e) {
		    throw new UnmarshalException("error unmarshalling arguments", e);
		} finally {
		    call.releaseInputStream();
		}
		server.setColumnInfoUsed($param_String_1);
		try {
		    ObjectOutput out = call.getResultStream(true);
		} catch (IOException e) {
		    throw new MarshalException("error marshalling return", e);
		}
		break;
	    }
	// One-String setDataSet with a void return, separate from case 36, which takes two Strings and
	// answers with an int.
	case 161:
	    { // setDataSet
		java.lang.String $param_String_1;
		try {
		    ObjectInput in = call.getInputStream();
		    $param_String_1 = (java.lang.String) in.readObject();
		} catch (IOException e) {
		    throw new UnmarshalException("error unmarshalling arguments", e);
		} catch (ClassNotFoundException e) {
		    throw new UnmarshalException("error unmarshalling arguments", e);
		} finally {
		    call.releaseInputStream();
		}
		server.setDataSet($param_String_1);
		try {
		    ObjectOutput out = call.getResultStream(true);
		} catch (IOException e) {
		    throw new MarshalException("error marshalling return", e);
		}
		break;
	    }
	// Reads a String[] as one serialized object for setDisplayedColumns; void return.
	case 162:
	    { // setDisplayedColumns
		java.lang.String[] $param_arrayOfString_1;
		try {
		    ObjectInput in = call.getInputStream();
		    $param_arrayOfString_1 = (java.lang.String[]) in.readObject();
		} catch (IOException e) {
		    throw new UnmarshalException("error unmarshalling arguments", e);
		} catch (ClassNotFoundException e) {
		    throw new UnmarshalException("error unmarshalling arguments", e);
		} finally {
		    call.releaseInputStream();
		}
		server.setDisplayedColumns($param_arrayOfString_1);
		try {
		    ObjectOutput out = call.getResultStream(true);
		} catch (IOException e) {
		    throw new MarshalException("error marshalling return", e);
		}
		break;
	    }
	// Reads a String for setEntry and returns nothing, unlike case 38.
	case 163:
	    { // setEntry
		java.lang.String $param_String_1;
		try {
		    ObjectInput in = call.getInputStream();
		    $param_String_1 = (java.lang.String) in.readObject();
		} catch (IOException e) {
		    throw new UnmarshalException("error unmarshalling arguments", e);
		} catch (ClassNotFoundException e) {
		    throw new UnmarshalException("error unmarshalling arguments", e);
		} finally {
		    call.releaseInputStream();
		}
		server.setEntry($param_String_1);
		try {
		    ObjectOutput out = call.getResultStream(true);
		} catch (IOException e) {
		    throw new MarshalException("error marshalling return", e);
		}
		break;
	    }
	// Reads two ints then a String and calls setFormattedCell; void return.
	case 164:
	    { // setFormattedCell
		int $param_int_1;
		int $param_int_2;
		java.lang.String $param_String_3;
		try {
		    ObjectInput in = call.getInputStream();
		    $param_int_1 = in.readInt();
		    $param_int_2 = in.readInt();
		    $param_String_3 = (java.lang.String) in.readObject();
		} catch (IOException e) {
		    throw new UnmarshalException("error unmarshalling arguments", e);
		} catch (ClassNotFoundException e) {
		    throw new UnmarshalException("error unmarshalling arguments", e);
		} finally {
		    call.releaseInputStream();
		}
		server.setFormattedCell($param_int_1, $param_int_2, $param_String_3);
		try {
		    ObjectOutput out = call.getResultStream(true);
		} catch (IOException e) {
		    throw new MarshalException("error marshalling return", e);
		}
		break;
	    }
	// Reads four ints then a String[][] for setFormattedCells, the same layout as case 156 with
	// String cells in place of Object.
	case 165:
	    { // setFormattedCells
		int $param_int_1;
		int $param_int_2;
		int $param_int_3;
		int $param_int_4;
		java.lang.String[][] $param_arrayOfArrayOfString_5;
		try {
		    ObjectInput in = call.getInputStream();
		    $param_int_1 = in.readInt();
		    $param_int_2 = in.readInt();
		    $param_int_3 = in.readInt();
		    $param_int_4 = in.readInt();
		    // A payload of any other array type fails this cast with ClassCastException after the
		    // stream has been read.
		    $param_arrayOfArrayOfString_5 = (java.lang.String[][]) in.readObject();
		} catch (IOException e) {
		    throw new UnmarshalException("error unmarshalling arguments", e);
		} catch (ClassNotFoundException e) {
		    throw new UnmarshalException("error unmarshalling arguments", e);
		} finally {
		    call.releaseInputStream();
		}
		server.setFormattedCells($param_int_1, $param_int_2, $param_int_3, $param_int_4, $param_arrayOfArrayOfString_5);
		try {
		    ObjectOutput out = call.getResultStream(true);
		} catch (IOException e) {
		    throw new MarshalException("error marshalling return", e);
		}
		break;
	    }
	// Reads an int then a String[] for setFormattedColumn; void return.
	case 166:
	    { // setFormattedColumn
		int $param_int_1;
		java.lang.String[] $param_arrayOfString_2;
		try {
		    ObjectInput in = call.getInputStream();
		    $param_int_1 = in.readInt();
		    $param_arrayOfString_2 = (java.lang.String[]) in.readObject();
		} catch (IOException e) {
		    throw new UnmarshalException("error unmarshalling arguments", e);
		} catch (ClassNotFoundException e) {
		    throw new UnmarshalException("error unmarshalling arguments", e);
		} finally {
		    call.releaseInputStream();
		}
		server.setFormattedColumn($param_int_1, $param_arrayOfString_2);
		try {
		    ObjectOutput out = call.getResultStream(true);
		} catch (IOException e) {
		    throw new MarshalException("error marshalling return", e);
		}
		break;
	    }
	// Reads an int then a String[] for setFormattedRow; void return, separate from case 39, which
	// takes two HListInterface objects and returns an int.
	case 167:
	    { // setFormattedRow
		int $param_int_1;
		java.lang.String[] $param_arrayOfString_2;
		try {
		    ObjectInput in = call.getInputStream();
		    $param_int_1 = in.readInt();
		    $param_arrayOfString_2 = (java.lang.String[]) in.readObject();
		} catch (IOException e) {
		    throw new UnmarshalException("error unmarshalling arguments", e);
		} catch (ClassNotFoundException e) {
		    throw new UnmarshalException("error unmarshalling arguments", e);
		} finally {
		    call.releaseInputStream();
		}
		server.setFormattedRow($param_int_1, $param_arrayOfString_2);
		try {
		    ObjectOutput out = call.getResultStream(true);
		} catch (IOException e) {
		    throw new MarshalException("error marshalling return", e);
		}
		break;
	    }
	// Reads one int for setIndexColumn; void return.
	case 168:
	    { // setIndexColumn
		int $param_int_1;
		try {
		    ObjectInput in = call.getInputStream();
		    $param_int_1 = in.readInt();
		} catch (IOException e) {
		    throw new UnmarshalException("error unmarshalling arguments", e);
		} finally {
		    call.releaseInputStream();
		}
		server.setIndexColumn($param_int_1);
		try {
		    ObjectOutput out = call.getResultStream(true);
		} catch (IOException e) {
		    throw new MarshalException("error marshalling return", e);
		}
		break;
	    }
	// Reads one boolean for setLeafNode; only IOException can arise while reading.
	case 169:
	    { // setLeafNode
		boolean $param_boolean_1;
		try {
		    ObjectInput in = call.getInputStream();
		    $param_boolean_1 = in.readBoolean();
		} catch (IOException e) {
		    throw new UnmarshalException("error unmarshalling arguments", e);
		} finally {
		    call.releaseInputStream();
		}
		server.setLeafNode($param_boolean_1);
		try {
		    ObjectOutput out = call.getResultStream(true);
		} catch (IOException e) {
		    throw new MarshalException("error marshalling return", e);
		}
		break;
	    }
	// Reads one int for setLevelColumn; void return.
	case 170:
	    { // setLevelColumn
		int $param_int_1;
		try {
		    ObjectInput in = call.getInputStream();
		    $param_int_1 = in.readInt();
		} catch (IOException e) {
		    throw new UnmarshalException("error unmarshalling arguments", e);
		} finally {
		    call.releaseInputStream();
		}
		server.setLevelColumn($param_int_1);
		try {
		    ObjectOutput out = call.getResultStream(true);
		} catch (IOException e) {
		    throw new MarshalException("error marshalling return", e);
		}
		break;
	    }
	// Reads one String for setPendingDataSet; void return.
	case 171:
	    { // setPendingDataSet
		java.lang.String $param_String_1;
		try {
		    ObjectInput in = call.getInputStream();
		    $param_String_1 = (java.lang.String) in.readObject();
		} catch (IOException e) {
		    throw new UnmarshalException("error unmarshalling arguments", e);
		} catch (ClassNotFoundException e) {
		    throw new UnmarshalException("error unmarshalling arguments", e);
		} finally {
		    call.releaseInputStream();
		}
		server.setPendingDataSet($param_String_1);
		try {
		    ObjectOutput out = call.getResultStream(true);
		} catch (IOException e) {
		    throw new MarshalException("error marshalling return", e);
		}
		break;
	    }
	// Reads one boolean for setReadOnly; void return.
	case 172:
	    { // setReadOnly
		boolean $param_boolean_1;
		try {
		    ObjectInput in = call.getInputStream();
		    $param_boolean_1 = in.readBoolean();
		} catch (IOException e) {
		    throw new UnmarshalException("error unmarshalling arguments", e);
		} finally {
		    call.releaseInputStream();
		}
		server.setReadOnly($param_boolean_1);
		try {
		    ObjectOutput out = call.getResultStream(true);
		} catch (IOException e) {
		    throw new MarshalException("error marshalling return", e);
		}
		break;
	    }
	// Reads one String for setRootText; void return.
	case 173:
	    { // setRootText
		java.lang.String $param_String_1;
		try {
		    ObjectInput in = call.getInputStream();
		    $param_String_1 = (java.lang.String) in.readObject();
		} catch (IOException e) {
		    throw new UnmarshalException("error unmarshalling arguments", e);
		} catch (ClassNotFoundException e) {
		    throw new UnmarshalException("error unmarshalling arguments", e);
		} finally {
		    call.releaseInputStream();
		}
		server.setRootText($param_String_1);
		try {
		    ObjectOutput out = call.getResultStream(true);
		} catch (IOException e) {
		    throw new MarshalException("error marshalling return", e);
		}
		break;
	    }
	// Reads an int then an Object[] for setRow; void return, separate from case 42, which takes
	// two HListInterface objects.
	case 174:
	    { // setRow
		int $param_int_1;
		java.lang.Object[] $param_arrayOfObject_2;
		try {
		    ObjectInput in = call.getInputStream();
		    $param_int_1 = in.readInt();
		    $param_arrayOfObject_2 = (java.lang.Object[]) in.readObject();
		} catch (IOException e) {
		    throw new UnmarshalException("error unmarshalling arguments", e);
		} catch (ClassNotFoundException e) {
		    throw new UnmarshalException("error unmarshalling arguments", e);
		} finally {
		    call.releaseInputStream();
		}
		server.setRow($param_int_1, $param_arrayOfObject_2);
		try {
		    ObjectOutput out = call.getResultStream(true);
		} catch (IOException e) {
		    throw new MarshalException("error marshalling return", e);
		}
		break;
	    }
	// Reads one String for setSource and returns nothing, unlike case 43.
	case 175:
	    { // setSource
		java.lang.String $param_String_1;
		try {
		    ObjectInput in = call.getInputStream();
		    $param_String_1 = (java.lang.String) in.readObject();
		} catch (IOException e) {
		    throw new UnmarshalException("error unmarshalling arguments", e);
		} catch (ClassNotFoundException e) {
		    throw new UnmarshalException("error unmarshalling arguments", e);
		} finally {
		    call.releaseInputStream();
		}
		server.setSource($param_String_1);
		try {
		    ObjectOutput out = call.getResultStream(true);
		} catch (IOException e) {
		    throw new MarshalException("error marshalling return", e);
		}
		break;
	    }
	// Reads one int for setTextColumn; void return.
	case 176:
	    { // setTextColumn
		int $param_int_1;
		try {
		    ObjectInput in = call.getInputStream();
		    $param_int_1 = in.readInt();
		} catch (IOException e) {
		    throw new UnmarshalException("error unmarshalling arguments", e);
		} finally {
		    call.releaseInputStream();
		}
		server.setTextColumn($param_int_1);
		try {
		    ObjectOutput out = call.getResultStream(true);
		} catch (IOException e) {
		    throw new MarshalException("error marshalling return", e);
		}
		break;
	    }
	// Reads one String for setWhere; void return, separate from case 44, which takes an
	// HListInterface.
	case 177:
	    { // setWhere
		java.lang.String $param_String_1;
		try {
		    ObjectInput in = call.getInputStream();
		    $param_String_1 = (java.lang.String) in.readObject();
		} catch (IOException e) {
		    throw new UnmarshalException("error unmarshalling arguments", e);
		} catch (ClassNotFoundException e) {
		    throw new UnmarshalException("error unmarshalling arguments", e);
		} finally {
		    call.releaseInputStream();
		}
		server.setWhere($param_String_1);
		try {
		    ObjectOutput out = call.getResultStream(true);
		} catch (IOException e) {
		    throw new MarshalException("error marshalling return", e);
		}
		break;
	    }
	// Last case, matching slot 178: reads a BufferHints object and passes it to useBufferHints;
	// void return.
	case 178:
	    { // useBufferHints
		com.ralnoro.models.BufferHints $param_BufferHints_1;
		try {
		    ObjectInput in = call.getInputStream();
		    $param_BufferHints_1 = (com.ralnoro.models.BufferHints) in.readObject();
		} catch (IOException e) {
		    throw new UnmarshalException("error unmarshalling arguments", e);
		} catch (ClassNotFoundException e) {
		    throw new UnmarshalException("error unmarshalling arguments", e);
		} finally {
		    call.releaseInputStream();
		}
		server.useBufferHints($param_BufferHints_1);
		try {
		    ObjectOutput out = call.getResultStream(true);
		} catch (IOException e) {
		    throw new MarshalException("error marshalling return", e);
		}
		break;
	    }
	// Reached for any opnum below 0 or above 178, for example 179; nothing is read and no server
	// method is invoked before the exception is thrown.
	default:
	    throw new UnmarshalException("invalid method number");
	}
    }
}
