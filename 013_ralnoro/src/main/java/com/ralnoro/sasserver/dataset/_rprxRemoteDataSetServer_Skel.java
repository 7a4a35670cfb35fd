/*
 * Receives remote calls for a _rprxRemoteDataSetServer object and turns each one into an ordinary
 * Java call on it, acting as a java.rmi.server.Skeleton. The RMI runtime hands dispatch the target
 * object, the open RemoteCall, an operation number and an interface hash. Dispatch rejects any
 * hash other than interfaceHash and then uses the number to pick one case. Each case reads its
 * arguments from the call's input stream in parameter order, releases that stream, invokes the
 * matching server method, then opens the result stream with success set and writes any return
 * value. Case numbers follow the positions of the operations table, which getOperations hands out
 * as a copy, so the table and the switch must always stay in step.
 */
package com.ralnoro.sasserver.dataset;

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
 * The skeleton (server-side implementation) for <code>com.ralnoro.sasserver.dataset._rprxRemoteDataSetServer</code>.
 */
public final class _rprxRemoteDataSetServer_Skel implements Skeleton {
    /**
     * One descriptor per remote method, 155 in all, and an entry's position is the opnum that
     * dispatch switches on: entry 0 is served by case 0 and entry 154 by case 154. Overloads get
     * separate positions, for example addRow(int) at 40 and addRow(int, Object[]) at 41, or
     * getItems() at 91 and getItems(int, int) at 92, which is how dispatch tells them apart
     * without comparing names. Inserting or removing an entry shifts every later number, so the
     * matching cases must shift with it.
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
     * Dispatch lets a call through only if the caller sends exactly this 64-bit value. Any other
     * value ends the call with SkeletonMismatchException before an argument is read or a server
     * method runs.
     */
    private static final long interfaceHash = 907119786198220742L;
    
    /**
     * Runs one remote call to completion and returns normally only after the chosen case has
     * opened the result stream. Exceptions thrown by a server method are not caught in any case,
     * so they leave dispatch unchanged, which the throws Exception clause allows. In that path no
     * result stream has been opened by the case.
     */
    public void dispatch(Remote obj, RemoteCall call, int opnum, long hash)
         throws Exception
    {
        // The check comes before the cast and before the input stream is touched. A caller with a
        // different hash therefore fails with its arguments still unread, and the target object is
        // never used.
        if (hash != interfaceHash)
            throw new SkeletonMismatchException("interface hash mismatch");
        
        // obj must be a _rprxRemoteDataSetServer. Any other Remote fails here with
        // ClassCastException before any case runs. Every case below calls its method on this one
        // reference, so all calls through this skeleton act on the same target object.
        _rprxRemoteDataSetServer server = (_rprxRemoteDataSetServer) obj;
        // Labels run without gaps from 0 to 154 and match the operations table position for
        // position. A number outside that range falls through to default. Every case follows the
        // same order: read the arguments, release the input, call the server method, then write
        // the reply.
        switch(opnum) {
        // With no arguments, the input stream is released at once, _RemoteConstructor runs, and an
        // empty normal reply is sent. The result stream is opened even though nothing is written,
        // because passing true is what marks the void call as having returned normally.
        case 0: { // ()void
            // Released before the server method runs, so the incoming side of the call is finished
            // with before any work starts. Cases that take no arguments skip getInputStream
            // entirely.
            call.releaseInputStream();
            server._RemoteConstructor();
            try {
                // The returned ObjectOutput is dropped because a void method has no value to send,
                // and only the success flag passed here matters. An IOException here becomes
                // MarshalException even though _RemoteConstructor has already completed.
                call.getResultStream(true);
            } catch(IOException e) {
                throw new MarshalException("error marshalling return",e);
            }
            break;
        }
        // Reads one object of any class, hands it to _RemoteObject_getChild, and writes back
        // whatever object that method returns. A null result is written as a null reference, so
        // the caller receives null.
        case 1: { // (java.lang.Object)java.lang.Object
            Object arg1;
            try {
                ObjectInput in = call.getInputStream();
                // readObject throws IOException for a broken or malformed stream and
                // ClassNotFoundException when the argument's class cannot be loaded here, and both
                // are wrapped as UnmarshalException. The cast to Object cannot fail.
                arg1 = (Object) in.readObject();
            } catch(IOException e) {
                throw new UnmarshalException("error unmarshalling arguments",e);
            } catch(ClassNotFoundException e) {
                throw new UnmarshalException("error unmarshalling arguments",e);
            } finally {
                // Placed in finally so the input stream is released on the success path and on
                // both failure paths, including any unchecked exception thrown while reading.
                call.releaseInputStream();
            }
            // Runs only after the argument is fully read and the stream released. If
            // _RemoteObject_getChild throws, nothing is written and the exception leaves dispatch
            // as it is.
            Object result = server._RemoteObject_getChild(arg1);
            try {
                ObjectOutput out = call.getResultStream(true);
                // A failure here happens after the server method has already run, so its effects
                // remain even though the caller gets MarshalException instead of the result.
                out.writeObject(result);
            } catch(IOException e) {
                throw new MarshalException("error marshalling return",e);
            }
            break;
        }
        // Sends a primitive reply: writeBoolean puts the raw value on the stream rather than a
        // Boolean object, so the reading side has to use readBoolean to match.
        case 2: { // ()boolean
            call.releaseInputStream();
            boolean result = server._RemoteObject_getDebug();
            try {
                ObjectOutput out = call.getResultStream(true);
                out.writeBoolean(result);
            } catch(IOException e) {
                throw new MarshalException("error marshalling return",e);
            }
            break;
        }
        // Same shape as case 0. Nothing is read, _RemoteObject_getInstance runs, and the reply
        // carries no value because the table declares the method void.
        case 3: { // ()void
            call.releaseInputStream();
            server._RemoteObject_getInstance();
            try {
                call.getResultStream(true);
            } catch(IOException e) {
                throw new MarshalException("error marshalling return",e);
            }
            break;
        }
        // A String array arrives as a single serialized object. If the stream holds a different
        // type, the cast throws ClassCastException, which neither catch clause handles, so it
        // leaves dispatch unwrapped; the finally still releases the stream.
        case 4: { // (java.lang.String[])void
            java.lang.String[] arg1;
            try {
                ObjectInput in = call.getInputStream();
                arg1 = (java.lang.String[]) in.readObject();
            } catch(IOException e) {
                throw new UnmarshalException("error unmarshalling arguments",e);
            } catch(ClassNotFoundException e) {
                throw new UnmarshalException("error unmarshalling arguments",e);
            } finally {
                call.releaseInputStream();
            }
            // The array reference read from the stream goes straight to _RemoteObject_main, so the
            // server method receives the deserialized array as read, including null if the caller
            // sent null.
            server._RemoteObject_main(arg1);
            try {
                call.getResultStream(true);
            } catch(IOException e) {
                throw new MarshalException("error marshalling return",e);
            }
            break;
        }
        // An argument-less void call: release the input, run _RemoteObject_newInstance, then open
        // the result stream with success set. The order matters because the input is released
        // before any server work begins.
        case 5: { // ()void
            call.releaseInputStream();
            server._RemoteObject_newInstance();
            try {
                call.getResultStream(true);
            } catch(IOException e) {
                throw new MarshalException("error marshalling return",e);
            }
            break;
        }
        // The whole reply is an empty normal return, so a caller learns only that the round trip
        // completed. Any exception thrown by _RemoteObject_ping leaves dispatch before the result
        // stream is opened.
        case 6: { // ()void
            call.releaseInputStream();
            server._RemoteObject_ping();
            try {
                call.getResultStream(true);
            } catch(IOException e) {
                throw new MarshalException("error marshalling return",e);
            }
            break;
        }
        // Like case 5: the stream is released, _RemoteObject_remove runs, and an empty success
        // reply follows. If the server method throws, no reply stream is opened here.
        case 7: { // ()void
            call.releaseInputStream();
            server._RemoteObject_remove();
            try {
                call.getResultStream(true);
            } catch(IOException e) {
                throw new MarshalException("error marshalling return",e);
            }
            break;
        }
        // Reads one String with readObject, since a String is sent as an object rather than as
        // primitive data. A null String read from the stream is passed on as null to
        // _RemoteObject_setCatalog.
        case 8: { // (java.lang.String)void
            java.lang.String arg1;
            try {
                ObjectInput in = call.getInputStream();
                arg1 = (java.lang.String) in.readObject();
            } catch(IOException e) {
                throw new UnmarshalException("error unmarshalling arguments",e);
            } catch(ClassNotFoundException e) {
                throw new UnmarshalException("error unmarshalling arguments",e);
            } finally {
                call.releaseInputStream();
            }
            server._RemoteObject_setCatalog(arg1);
            try {
                call.getResultStream(true);
            } catch(IOException e) {
                throw new MarshalException("error marshalling return",e);
            }
            break;
        }
        // A boolean is read with readBoolean, which cannot throw ClassNotFoundException, so only
        // IOException needs catching. The same applies to every case whose arguments are all int
        // or boolean.
        case 9: { // (boolean)void
            boolean arg1;
            try {
                ObjectInput in = call.getInputStream();
                arg1 = in.readBoolean();
            } catch(IOException e) {
                throw new UnmarshalException("error unmarshalling arguments",e);
            } finally {
                call.releaseInputStream();
            }
            // The value is fully decoded and the stream released before _RemoteObject_setDebug
            // sees it. For a caller sending true, this is a call with true followed by an empty
            // success reply.
            server._RemoteObject_setDebug(arg1);
            try {
                call.getResultStream(true);
            } catch(IOException e) {
                throw new MarshalException("error marshalling return",e);
            }
            break;
        }
        // Same layout as case 9, but routed to _RemoteObject_setReuseSingleDelegate. The two cases
        // differ only in their opnum, so swapping table positions would silently route one setter
        // to the other.
        case 10: { // (boolean)void
            boolean arg1;
            try {
                ObjectInput in = call.getInputStream();
                arg1 = in.readBoolean();
            } catch(IOException e) {
                throw new UnmarshalException("error unmarshalling arguments",e);
            } finally {
                call.releaseInputStream();
            }
            server._RemoteObject_setReuseSingleDelegate(arg1);
            try {
                call.getResultStream(true);
            } catch(IOException e) {
                throw new MarshalException("error marshalling return",e);
            }
            break;
        }
        // Reads a java.util.Properties object. Its class and contents are rebuilt by
        // deserialization on this side before _RemoteObject_setRocforbProperties is called with
        // it.
        case 11: { // (java.util.Properties)void
            java.util.Properties arg1;
            try {
                ObjectInput in = call.getInputStream();
                arg1 = (java.util.Properties) in.readObject();
            } catch(IOException e) {
                throw new UnmarshalException("error unmarshalling arguments",e);
            } catch(ClassNotFoundException e) {
                throw new UnmarshalException("error unmarshalling arguments",e);
            } finally {
                call.releaseInputStream();
            }
            server._RemoteObject_setRocforbProperties(arg1);
            try {
                call.getResultStream(true);
            } catch(IOException e) {
                throw new MarshalException("error marshalling return",e);
            }
            break;
        }
        // One int is read with readInt, taking 4 bytes of primitive data, and passed to
        // _RemoteObject_setSCLHandle. A short stream makes readInt throw EOFException, an
        // IOException, which becomes UnmarshalException.
        case 12: { // (int)void
            int arg1;
            try {
                ObjectInput in = call.getInputStream();
                arg1 = in.readInt();
            } catch(IOException e) {
                throw new UnmarshalException("error unmarshalling arguments",e);
            } finally {
                call.releaseInputStream();
            }
            server._RemoteObject_setSCLHandle(arg1);
            try {
                call.getResultStream(true);
            } catch(IOException e) {
                throw new MarshalException("error marshalling return",e);
            }
            break;
        }
        // Two arguments are read in parameter order: first a String object, then an int. If the
        // caller sends a String and then 5, reading the int first would misread the String's bytes
        // as the number, so the order of these reads must match the method's signature.
        case 13: { // (java.lang.String,int)void
            String arg1;
            int arg2;
            try {
                ObjectInput in = call.getInputStream();
                arg1 = (java.lang.String) in.readObject();
                arg2 = in.readInt();
            } catch(IOException e) {
                throw new UnmarshalException("error unmarshalling arguments",e);
            } catch(ClassNotFoundException e) {
                throw new UnmarshalException("error unmarshalling arguments",e);
            } finally {
                call.releaseInputStream();
            }
            // Both values reach _RemoteObject_setupServer only after the stream is released. A
            // failure while reading either one means the server method never runs.
            server._RemoteObject_setupServer(arg1, arg2);
            try {
                call.getResultStream(true);
            } catch(IOException e) {
                throw new MarshalException("error marshalling return",e);
            }
            break;
        }
        // No arguments, but an int reply. The value returned by _RemoteObject_stop is written with
        // writeInt, so a result of 0 goes back as four zero bytes rather than as an Integer
        // object.
        case 14: { // ()int
            call.releaseInputStream();
            int result = server._RemoteObject_stop();
            try {
                ObjectOutput out = call.getResultStream(true);
                out.writeInt(result);
            } catch(IOException e) {
                throw new MarshalException("error marshalling return",e);
            }
            break;
        }
        // Reads two HListInterface objects in order and passes them to _addRow, then writes its
        // int result. A ClassNotFoundException on either object aborts before _addRow runs, so a
        // call never sees only the first argument.
        case 15: { // (com.ralnoro.collection.hlist.HListInterface,com.ralnoro.collection.hlist.HListInterface)int
            com.ralnoro.collection.hlist.HListInterface arg1;
            com.ralnoro.collection.hlist.HListInterface arg2;
            try {
                ObjectInput in = call.getInputStream();
                arg1 = (com.ralnoro.collection.hlist.HListInterface) in.readObject();
                arg2 = (com.ralnoro.collection.hlist.HListInterface) in.readObject();
            } catch(IOException e) {
                throw new UnmarshalException("error unmarshalling arguments",e);
            } catch(ClassNotFoundException e) {
                throw new UnmarshalException("error unmarshalling arguments",e);
            } finally {
                call.releaseInputStream();
            }
            int result = server._addRow(arg1, arg2);
            try {
                ObjectOutput out = call.getResultStream(true);
                out.writeInt(result);
            } catch(IOException e) {
                throw new MarshalException("error marshalling return",e);
            }
            break;
        }
        // _close takes nothing and returns an int. The input is released first, and the int is
        // written only if _close returns normally.
        case 16: { // ()int
            call.releaseInputStream();
            int result = server._close();
            try {
                ObjectOutput out = call.getResultStream(true);
                out.writeInt(result);
            } catch(IOException e) {
                throw new MarshalException("error marshalling return",e);
            }
            break;
        }
        // A void call with no arguments. _commitRow runs between releasing the input and opening
        // the success reply, and an exception from it skips the reply.
        case 17: { // ()void
            call.releaseInputStream();
            server._commitRow();
            try {
                call.getResultStream(true);
            } catch(IOException e) {
                throw new MarshalException("error marshalling return",e);
            }
            break;
        }
        // One int in, one int out: for an incoming 3, _countRows(3) runs and its result is written
        // back with writeInt. Only IOException is caught because readInt never throws
        // ClassNotFoundException.
        case 18: { // (int)int
            int arg1;
            try {
                ObjectInput in = call.getInputStream();
                arg1 = in.readInt();
            } catch(IOException e) {
                throw new UnmarshalException("error unmarshalling arguments",e);
            } finally {
                call.releaseInputStream();
            }
            int result = server._countRows(arg1);
            try {
                ObjectOutput out = call.getResultStream(true);
                out.writeInt(result);
            } catch(IOException e) {
                throw new MarshalException("error marshalling return",e);
            }
            break;
        }
        // Same shape as case 18, but calls _deleteRow. Its int result goes back unchanged,
        // whatever value the server method chooses to return.
        case 19: { // (int)int
            int arg1;
            try {
                ObjectInput in = call.getInputStream();
                arg1 = in.readInt();
            } catch(IOException e) {
                throw new UnmarshalException("error unmarshalling arguments",e);
            } finally {
                call.releaseInputStream();
            }
            int result = server._deleteRow(arg1);
            try {
                ObjectOutput out = call.getResultStream(true);
                out.writeInt(result);
            } catch(IOException e) {
                throw new MarshalException("error marshalling return",e);
            }
            break;
        }
        // Writes an HListInterface result with writeObject. Its class must be serializable, or the
        // write throws an IOException that becomes MarshalException after _finfo has already run.
        case 20: { // ()com.ralnoro.collection.hlist.HListInterface
            call.releaseInputStream();
            com.ralnoro.collection.hlist.HListInterface result = server._finfo();
            try {
                ObjectOutput out = call.getResultStream(true);
                out.writeObject(result);
            } catch(IOException e) {
                throw new MarshalException("error marshalling return",e);
            }
            break;
        }
        // Two Strings are read in order, first then second, and passed to _fopen, whose
        // HListInterface result is sent back as one object. A null result reaches the caller as
        // null.
        case 21: { // (java.lang.String,java.lang.String)com.ralnoro.collection.hlist.HListInterface
            java.lang.String arg1;
            java.lang.String arg2;
            try {
                ObjectInput in = call.getInputStream();
                arg1 = (java.lang.String) in.readObject();
                arg2 = (java.lang.String) in.readObject();
            } catch(IOException e) {
                throw new UnmarshalException("error unmarshalling arguments",e);
            } catch(ClassNotFoundException e) {
                throw new UnmarshalException("error unmarshalling arguments",e);
            } finally {
                call.releaseInputStream();
            }
            com.ralnoro.collection.hlist.HListInterface result = server._fopen(arg1, arg2);
            try {
                ObjectOutput out = call.getResultStream(true);
                out.writeObject(result);
            } catch(IOException e) {
                throw new MarshalException("error marshalling return",e);
            }
            break;
        }
        // Mixed object arguments: a String first, then an HListInterface, both read with
        // readObject. The returned HListInterface from _formatValues is written as one object.
        case 22: { // (java.lang.String,com.ralnoro.collection.hlist.HListInterface)com.ralnoro.collection.hlist.HListInterface
            java.lang.String arg1;
            com.ralnoro.collection.hlist.HListInterface arg2;
            try {
                ObjectInput in = call.getInputStream();
                arg1 = (java.lang.String) in.readObject();
                arg2 = (com.ralnoro.collection.hlist.HListInterface) in.readObject();
            } catch(IOException e) {
                throw new UnmarshalException("error unmarshalling arguments",e);
            } catch(ClassNotFoundException e) {
                throw new UnmarshalException("error unmarshalling arguments",e);
            } finally {
                call.releaseInputStream();
            }
            com.ralnoro.collection.hlist.HListInterface result = server._formatValues(arg1, arg2);
            try {
                ObjectOutput out = call.getResultStream(true);
                out.writeObject(result);
            } catch(IOException e) {
                throw new MarshalException("error marshalling return",e);
            }
            break;
        }
        // A single int selects the call to _getColumnAttributes, and its HListInterface result is
        // serialized back. Only IOException can arise while reading the int.
        case 23: { // (int)com.ralnoro.collection.hlist.HListInterface
            int arg1;
            try {
                ObjectInput in = call.getInputStream();
                arg1 = in.readInt();
            } catch(IOException e) {
                throw new UnmarshalException("error unmarshalling arguments",e);
            } finally {
                call.releaseInputStream();
            }
            com.ralnoro.collection.hlist.HListInterface result = server._getColumnAttributes(arg1);
            try {
                ObjectOutput out = call.getResultStream(true);
                out.writeObject(result);
            } catch(IOException e) {
                throw new MarshalException("error marshalling return",e);
            }
            break;
        }
        // No arguments. The int from _getColumnCount is written as primitive data, so the caller
        // must read it with readInt.
        case 24: { // ()int
            call.releaseInputStream();
            int result = server._getColumnCount();
            try {
                ObjectOutput out = call.getResultStream(true);
                out.writeInt(result);
            } catch(IOException e) {
                throw new MarshalException("error marshalling return",e);
            }
            break;
        }
        // Two ints are read in order and passed as _getFormattedRows(arg1, arg2); for incoming 0
        // and 10, the call is _getFormattedRows(0, 10). The whole returned HListInterface is
        // serialized in one writeObject.
        case 25: { // (int,int)com.ralnoro.collection.hlist.HListInterface
            int arg1;
            int arg2;
            try {
                ObjectInput in = call.getInputStream();
                arg1 = in.readInt();
                arg2 = in.readInt();
            } catch(IOException e) {
                throw new UnmarshalException("error unmarshalling arguments",e);
            } finally {
                call.releaseInputStream();
            }
            com.ralnoro.collection.hlist.HListInterface result = server._getFormattedRows(arg1, arg2);
            try {
                ObjectOutput out = call.getResultStream(true);
                out.writeObject(result);
            } catch(IOException e) {
                throw new MarshalException("error marshalling return",e);
            }
            break;
        }
        // Argument-less call whose HListInterface result from _getMembers is written as one object
        // graph; its size on the wire depends entirely on what the server returns.
        case 26: { // ()com.ralnoro.collection.hlist.HListInterface
            call.releaseInputStream();
            com.ralnoro.collection.hlist.HListInterface result = server._getMembers();
            try {
                ObjectOutput out = call.getResultStream(true);
                out.writeObject(result);
            } catch(IOException e) {
                throw new MarshalException("error marshalling return",e);
            }
            break;
        }
        // Same two-int layout as case 25 but bound to _getPartialFormattedRows. Only the opnum
        // separates them, since the argument and return types are identical.
        case 27: { // (int,int)com.ralnoro.collection.hlist.HListInterface
            int arg1;
            int arg2;
            try {
                ObjectInput in = call.getInputStream();
                arg1 = in.readInt();
                arg2 = in.readInt();
            } catch(IOException e) {
                throw new UnmarshalException("error unmarshalling arguments",e);
            } finally {
                call.releaseInputStream();
            }
            com.ralnoro.collection.hlist.HListInterface result = server._getPartialFormattedRows(arg1, arg2);
            try {
                ObjectOutput out = call.getResultStream(true);
                out.writeObject(result);
            } catch(IOException e) {
                throw new MarshalException("error marshalling return",e);
            }
            break;
        }
        // Identical layout to cases 25 and 27, routed to _getPartialRows. Because the three cases
        // are indistinguishable on the wire, a numbering mistake here would return the wrong data
        // with no error.
        case 28: { // (int,int)com.ralnoro.collection.hlist.HListInterface
            int arg1;
            int arg2;
            try {
                ObjectInput in = call.getInputStream();
                arg1 = in.readInt();
                arg2 = in.readInt();
            } catch(IOException e) {
                throw new UnmarshalException("error unmarshalling arguments",e);
            } finally {
                call.releaseInputStream();
            }
            com.ralnoro.collection.hlist.HListInterface result = server._getPartialRows(arg1, arg2);
            try {
                ObjectOutput out = call.getResultStream(true);
                out.writeObject(result);
            } catch(IOException e) {
                throw new MarshalException("error marshalling return",e);
            }
            break;
        }
        // Returns an int with no arguments. _getRowCount runs after the input release, and its
        // result is written with writeInt.
        case 29: { // ()int
            call.releaseInputStream();
            int result = server._getRowCount();
            try {
                ObjectOutput out = call.getResultStream(true);
                out.writeInt(result);
            } catch(IOException e) {
                throw new MarshalException("error marshalling return",e);
            }
            break;
        }
        // Fourth case with two ints in and an HListInterface out, calling _getRows(arg1, arg2).
        // The two ints are read with readInt, the first one first.
        case 30: { // (int,int)com.ralnoro.collection.hlist.HListInterface
            int arg1;
            int arg2;
            try {
                ObjectInput in = call.getInputStream();
                arg1 = in.readInt();
                arg2 = in.readInt();
            } catch(IOException e) {
                throw new UnmarshalException("error unmarshalling arguments",e);
            } finally {
                call.releaseInputStream();
            }
            com.ralnoro.collection.hlist.HListInterface result = server._getRows(arg1, arg2);
            try {
                ObjectOutput out = call.getResultStream(true);
                out.writeObject(result);
            } catch(IOException e) {
                throw new MarshalException("error marshalling return",e);
            }
            break;
        }
        // Two Strings in, one int out. The reads follow the parameter order of _setDataSet, and
        // its int return value goes back through writeInt.
        case 31: { // (java.lang.String,java.lang.String)int
            java.lang.String arg1;
            java.lang.String arg2;
            try {
                ObjectInput in = call.getInputStream();
                arg1 = (java.lang.String) in.readObject();
                arg2 = (java.lang.String) in.readObject();
            } catch(IOException e) {
                throw new UnmarshalException("error unmarshalling arguments",e);
            } catch(ClassNotFoundException e) {
                throw new UnmarshalException("error unmarshalling arguments",e);
            } finally {
                call.releaseInputStream();
            }
            int result = server._setDataSet(arg1, arg2);
            try {
                ObjectOutput out = call.getResultStream(true);
                out.writeInt(result);
            } catch(IOException e) {
                throw new MarshalException("error marshalling return",e);
            }
            break;
        }
        // Reads one HListInterface and passes it to _setDisplayedColumns. The reply is an empty
        // success signal because the method is void.
        case 32: { // (com.ralnoro.collection.hlist.HListInterface)void
            com.ralnoro.collection.hlist.HListInterface arg1;
            try {
                ObjectInput in = call.getInputStream();
                arg1 = (com.ralnoro.collection.hlist.HListInterface) in.readObject();
            } catch(IOException e) {
                throw new UnmarshalException("error unmarshalling arguments",e);
            } catch(ClassNotFoundException e) {
                throw new UnmarshalException("error unmarshalling arguments",e);
            } finally {
                call.releaseInputStream();
            }
            server._setDisplayedColumns(arg1);
            try {
                call.getResultStream(true);
            } catch(IOException e) {
                throw new MarshalException("error marshalling return",e);
            }
            break;
        }
        // A String goes to _setEntry and its int result is written back. A null String on the
        // stream reaches the method as null rather than failing here.
        case 33: { // (java.lang.String)int
            java.lang.String arg1;
            try {
                ObjectInput in = call.getInputStream();
                arg1 = (java.lang.String) in.readObject();
            } catch(IOException e) {
                throw new UnmarshalException("error unmarshalling arguments",e);
            } catch(ClassNotFoundException e) {
                throw new UnmarshalException("error unmarshalling arguments",e);
            } finally {
                call.releaseInputStream();
            }
            int result = server._setEntry(arg1);
            try {
                ObjectOutput out = call.getResultStream(true);
                out.writeInt(result);
            } catch(IOException e) {
                throw new MarshalException("error marshalling return",e);
            }
            break;
        }
        // Three arguments in a fixed order: an int read with readInt, then two HListInterface
        // objects read with readObject. Mixing primitive and object reads on one ObjectInput works
        // only if the caller wrote them in this same sequence.
        case 34: { // (int,com.ralnoro.collection.hlist.HListInterface,com.ralnoro.collection.hlist.HListInterface)int
            int arg1;
            com.ralnoro.collection.hlist.HListInterface arg2;
            com.ralnoro.collection.hlist.HListInterface arg3;
            try {
                ObjectInput in = call.getInputStream();
                arg1 = in.readInt();
                arg2 = (com.ralnoro.collection.hlist.HListInterface) in.readObject();
                arg3 = (com.ralnoro.collection.hlist.HListInterface) in.readObject();
            } catch(IOException e) {
                throw new UnmarshalException("error unmarshalling arguments",e);
            } catch(ClassNotFoundException e) {
                throw new UnmarshalException("error unmarshalling arguments",e);
            } finally {
                call.releaseInputStream();
            }
            // Receives the decoded int and both lists. Its int result is written only if it
            // returns normally.
            int result = server._setFormattedRow(arg1, arg2, arg3);
            try {
                ObjectOutput out = call.getResultStream(true);
                out.writeInt(result);
            } catch(IOException e) {
                throw new MarshalException("error marshalling return",e);
            }
            break;
        }
        // Same wire layout as case 34 but dispatched to _setRow. Only the opnum tells the two
        // apart.
        case 35: { // (int,com.ralnoro.collection.hlist.HListInterface,com.ralnoro.collection.hlist.HListInterface)int
            int arg1;
            com.ralnoro.collection.hlist.HListInterface arg2;
            com.ralnoro.collection.hlist.HListInterface arg3;
            try {
                ObjectInput in = call.getInputStream();
                arg1 = in.readInt();
                arg2 = (com.ralnoro.collection.hlist.HListInterface) in.readObject();
                arg3 = (com.ralnoro.collection.hlist.HListInterface) in.readObject();
            } catch(IOException e) {
                throw new UnmarshalException("error unmarshalling arguments",e);
            } catch(ClassNotFoundException e) {
                throw new UnmarshalException("error unmarshalling arguments",e);
            } finally {
                call.releaseInputStream();
            }
            int result = server._setRow(arg1, arg2, arg3);
            try {
                ObjectOutput out = call.getResultStream(true);
                out.writeInt(result);
            } catch(IOException e) {
                throw new MarshalException("error marshalling return",e);
            }
            break;
        }
        // One String in, one int out, handled exactly like case 33 but calling _setSource.
        case 36: { // (java.lang.String)int
            java.lang.String arg1;
            try {
                ObjectInput in = call.getInputStream();
                arg1 = (java.lang.String) in.readObject();
            } catch(IOException e) {
                throw new UnmarshalException("error unmarshalling arguments",e);
            } catch(ClassNotFoundException e) {
                throw new UnmarshalException("error unmarshalling arguments",e);
            } finally {
                call.releaseInputStream();
            }
            int result = server._setSource(arg1);
            try {
                ObjectOutput out = call.getResultStream(true);
                out.writeInt(result);
            } catch(IOException e) {
                throw new MarshalException("error marshalling return",e);
            }
            break;
        }
        // Reads one HListInterface for _setWhere and replies with an empty success signal.
        case 37: { // (com.ralnoro.collection.hlist.HListInterface)void
            com.ralnoro.collection.hlist.HListInterface arg1;
            try {
                ObjectInput in = call.getInputStream();
                arg1 = (com.ralnoro.collection.hlist.HListInterface) in.readObject();
            } catch(IOException e) {
                throw new UnmarshalException("error unmarshalling arguments",e);
            } catch(ClassNotFoundException e) {
                throw new UnmarshalException("error unmarshalling arguments",e);
            } finally {
                call.releaseInputStream();
            }
            server._setWhere(arg1);
            try {
                call.getResultStream(true);
            } catch(IOException e) {
                throw new MarshalException("error marshalling return",e);
            }
            break;
        }
        // Reads an int, then a Class object, then an arbitrary object, in that order.
        // Deserializing the Class needs the named class to be loadable here, otherwise
        // ClassNotFoundException becomes UnmarshalException before addColumn runs.
        case 38: { // (int,java.lang.Class,java.lang.Object)void
            int arg1;
            java.lang.Class arg2;
            Object arg3;
            try {
                ObjectInput in = call.getInputStream();
                arg1 = in.readInt();
                arg2 = (java.lang.Class) in.readObject();
                arg3 = (Object) in.readObject();
            } catch(IOException e) {
                throw new UnmarshalException("error unmarshalling arguments",e);
            } catch(ClassNotFoundException e) {
                throw new UnmarshalException("error unmarshalling arguments",e);
            } finally {
                call.releaseInputStream();
            }
            server.addColumn(arg1, arg2, arg3);
            try {
                call.getResultStream(true);
            } catch(IOException e) {
                throw new MarshalException("error marshalling return",e);
            }
            break;
        }
        // The listener arrives through readObject, so addContentsChangedListener receives whatever
        // object the stream produces, cast to ContentsChangedListener. A wrong type fails the cast
        // with ClassCastException, which is not wrapped.
        case 39: { // (com.ralnoro.collection.ContentsChangedListener)void
            com.ralnoro.collection.ContentsChangedListener arg1;
            try {
                ObjectInput in = call.getInputStream();
                arg1 = (com.ralnoro.collection.ContentsChangedListener) in.readObject();
            } catch(IOException e) {
                throw new UnmarshalException("error unmarshalling arguments",e);
            } catch(ClassNotFoundException e) {
                throw new UnmarshalException("error unmarshalling arguments",e);
            } finally {
                call.releaseInputStream();
            }
            server.addContentsChangedListener(arg1);
            try {
                call.getResultStream(true);
            } catch(IOException e) {
                throw new MarshalException("error marshalling return",e);
            }
            break;
        }
        // The single-int overload of addRow, table position 40. Reading one int, say 7, leads to
        // addRow(7) and an empty success reply.
        case 40: { // (int)void
            int arg1;
            try {
                ObjectInput in = call.getInputStream();
                arg1 = in.readInt();
            } catch(IOException e) {
                throw new UnmarshalException("error unmarshalling arguments",e);
            } finally {
                call.releaseInputStream();
            }
            server.addRow(arg1);
            try {
                call.getResultStream(true);
            } catch(IOException e) {
                throw new MarshalException("error marshalling return",e);
            }
            break;
        }
        // The two-argument overload of addRow at position 41: an int followed by an Object array
        // read as one object. Because the opnums differ, the overload is chosen here without any
        // type check on the stream.
        case 41: { // (int,java.lang.Object[])void
            int arg1;
            java.lang.Object[] arg2;
            try {
                ObjectInput in = call.getInputStream();
                arg1 = in.readInt();
                arg2 = (java.lang.Object[]) in.readObject();
            } catch(IOException e) {
                throw new UnmarshalException("error unmarshalling arguments",e);
            } catch(ClassNotFoundException e) {
                throw new UnmarshalException("error unmarshalling arguments",e);
            } finally {
                call.releaseInputStream();
            }
            server.addRow(arg1, arg2);
            try {
                call.getResultStream(true);
            } catch(IOException e) {
                throw new MarshalException("error marshalling return",e);
            }
            break;
        }
        // Reads one ApplyInterface object and passes it to apply. The object's code runs only if
        // its class is available on this side, since deserialization needs the class.
        case 42: { // (com.ralnoro.util.ApplyInterface)void
            com.ralnoro.util.ApplyInterface arg1;
            try {
                ObjectInput in = call.getInputStream();
                arg1 = (com.ralnoro.util.ApplyInterface) in.readObject();
            } catch(IOException e) {
                throw new UnmarshalException("error unmarshalling arguments",e);
            } catch(ClassNotFoundException e) {
                throw new UnmarshalException("error unmarshalling arguments",e);
            } finally {
                call.releaseInputStream();
            }
            server.apply(arg1);
            try {
                call.getResultStream(true);
            } catch(IOException e) {
                throw new MarshalException("error marshalling return",e);
            }
            break;
        }
        // The public close, distinct from _close at position 16: no arguments, no return value, so
        // only the success signal is sent.
        case 43: { // ()void
            call.releaseInputStream();
            server.close();
            try {
                call.getResultStream(true);
            } catch(IOException e) {
                throw new MarshalException("error marshalling return",e);
            }
            break;
        }
        // The public commitRow, separate from _commitRow at position 17. Both take no arguments
        // and return nothing, so only their opnum distinguishes them.
        case 44: { // ()void
            call.releaseInputStream();
            server.commitRow();
            try {
                call.getResultStream(true);
            } catch(IOException e) {
                throw new MarshalException("error marshalling return",e);
            }
            break;
        }
        // Reads any object, asks contains about it, and writes the boolean answer as a primitive
        // with writeBoolean.
        case 45: { // (java.lang.Object)boolean
            Object arg1;
            try {
                ObjectInput in = call.getInputStream();
                arg1 = (Object) in.readObject();
            } catch(IOException e) {
                throw new UnmarshalException("error unmarshalling arguments",e);
            } catch(ClassNotFoundException e) {
                throw new UnmarshalException("error unmarshalling arguments",e);
            } finally {
                call.releaseInputStream();
            }
            boolean result = server.contains(arg1);
            try {
                ObjectOutput out = call.getResultStream(true);
                out.writeBoolean(result);
            } catch(IOException e) {
                throw new MarshalException("error marshalling return",e);
            }
            break;
        }
        // Takes one ContentsChangedEvent object and forwards it to contentsChanged, replying with
        // no value.
        case 46: { // (com.ralnoro.collection.ContentsChangedEvent)void
            com.ralnoro.collection.ContentsChangedEvent arg1;
            try {
                ObjectInput in = call.getInputStream();
                arg1 = (com.ralnoro.collection.ContentsChangedEvent) in.readObject();
            } catch(IOException e) {
                throw new UnmarshalException("error unmarshalling arguments",e);
            } catch(ClassNotFoundException e) {
                throw new UnmarshalException("error unmarshalling arguments",e);
            } finally {
                call.releaseInputStream();
            }
            server.contentsChanged(arg1);
            try {
                call.getResultStream(true);
            } catch(IOException e) {
                throw new MarshalException("error marshalling return",e);
            }
            break;
        }
        // No arguments. The int from count is written directly with writeInt.
        case 47: { // ()int
            call.releaseInputStream();
            int result = server.count();
            try {
                ObjectOutput out = call.getResultStream(true);
                out.writeInt(result);
            } catch(IOException e) {
                throw new MarshalException("error marshalling return",e);
            }
            break;
        }
        // One int in, countColumns result out. Both the argument and the result travel as 4-byte
        // primitives.
        case 48: { // (int)int
            int arg1;
            try {
                ObjectInput in = call.getInputStream();
                arg1 = in.readInt();
            } catch(IOException e) {
                throw new UnmarshalException("error unmarshalling arguments",e);
            } finally {
                call.releaseInputStream();
            }
            int result = server.countColumns(arg1);
            try {
                ObjectOutput out = call.getResultStream(true);
                out.writeInt(result);
            } catch(IOException e) {
                throw new MarshalException("error marshalling return",e);
            }
            break;
        }
        // Same single-int layout as case 48, routed to countNodeChildren.
        case 49: { // (int)int
            int arg1;
            try {
                ObjectInput in = call.getInputStream();
                arg1 = in.readInt();
            } catch(IOException e) {
                throw new UnmarshalException("error unmarshalling arguments",e);
            } finally {
                call.releaseInputStream();
            }
            int result = server.countNodeChildren(arg1);
            try {
                ObjectOutput out = call.getResultStream(true);
                out.writeInt(result);
            } catch(IOException e) {
                throw new MarshalException("error marshalling return",e);
            }
            break;
        }
        // The public countRows, distinct from _countRows at position 18, though both have the same
        // int-to-int shape on the wire.
        case 50: { // (int)int
            int arg1;
            try {
                ObjectInput in = call.getInputStream();
                arg1 = in.readInt();
            } catch(IOException e) {
                throw new UnmarshalException("error unmarshalling arguments",e);
            } finally {
                call.releaseInputStream();
            }
            int result = server.countRows(arg1);
            try {
                ObjectOutput out = call.getResultStream(true);
                out.writeInt(result);
            } catch(IOException e) {
                throw new MarshalException("error marshalling return",e);
            }
            break;
        }
        // Reads one int for deleteColumn and sends an empty success reply once it returns.
        case 51: { // (int)void
            int arg1;
            try {
                ObjectInput in = call.getInputStream();
                arg1 = in.readInt();
            } catch(IOException e) {
                throw new UnmarshalException("error unmarshalling arguments",e);
            } finally {
                call.releaseInputStream();
            }
            server.deleteColumn(arg1);
            try {
                call.getResultStream(true);
            } catch(IOException e) {
                throw new MarshalException("error marshalling return",e);
            }
            break;
        }
        // The public deleteRow, which returns void, unlike _deleteRow at position 19, which
        // returns an int. So this reply carries no value.
        case 52: { // (int)void
            int arg1;
            try {
                ObjectInput in = call.getInputStream();
                arg1 = in.readInt();
            } catch(IOException e) {
                throw new UnmarshalException("error unmarshalling arguments",e);
            } finally {
                call.releaseInputStream();
            }
            server.deleteRow(arg1);
            try {
                call.getResultStream(true);
            } catch(IOException e) {
                throw new MarshalException("error marshalling return",e);
            }
            break;
        }
        // No arguments and no return value. disableEvents runs between the input release and the
        // success reply.
        case 53: { // ()void
            call.releaseInputStream();
            server.disableEvents();
            try {
                call.getResultStream(true);
            } catch(IOException e) {
                throw new MarshalException("error marshalling return",e);
            }
            break;
        }
        // Mirror of case 53 for enableEvents, with the same release, call and reply sequence.
        case 54: { // ()void
            call.releaseInputStream();
            server.enableEvents();
            try {
                call.getResultStream(true);
            } catch(IOException e) {
                throw new MarshalException("error marshalling return",e);
            }
            break;
        }
        // Reads one boolean with readBoolean and passes it to enableEventsSilently. Only
        // IOException can occur while reading.
        case 55: { // (boolean)void
            boolean arg1;
            try {
                ObjectInput in = call.getInputStream();
                arg1 = in.readBoolean();
            } catch(IOException e) {
                throw new UnmarshalException("error unmarshalling arguments",e);
            } finally {
                call.releaseInputStream();
            }
            server.enableEventsSilently(arg1);
            try {
                call.getResultStream(true);
            } catch(IOException e) {
                throw new MarshalException("error marshalling return",e);
            }
            break;
        }
        // Serves the equals overload that takes a StaticOrderedCollectionInterface, not
        // Object.equals. The argument is cast to that interface, so Java's compile-time overload
        // choice picks the method with that parameter type.
        case 56: { // (com.ralnoro.collection.StaticOrderedCollectionInterface)boolean
            com.ralnoro.collection.StaticOrderedCollectionInterface arg1;
            try {
                ObjectInput in = call.getInputStream();
                arg1 = (com.ralnoro.collection.StaticOrderedCollectionInterface) in.readObject();
            } catch(IOException e) {
                throw new UnmarshalException("error unmarshalling arguments",e);
            } catch(ClassNotFoundException e) {
                throw new UnmarshalException("error unmarshalling arguments",e);
            } finally {
                call.releaseInputStream();
            }
            // Because arg1 has the static type StaticOrderedCollectionInterface, the most specific
            // equals taking that type is called; the boolean answer is written as a primitive.
            boolean result = server.equals(arg1);
            try {
                ObjectOutput out = call.getResultStream(true);
                out.writeBoolean(result);
            } catch(IOException e) {
                throw new MarshalException("error marshalling return",e);
            }
            break;
        }
        // Reads an int and then an Object array, and returns a String array. The table writes this
        // return type with brackets after the parameter list, and the case confirms it is
        // String[], sent back as one object.
        case 57: { // (int,java.lang.Object[])java.lang.String[]
            int arg1;
            java.lang.Object[] arg2;
            try {
                ObjectInput in = call.getInputStream();
                arg1 = in.readInt();
                arg2 = (java.lang.Object[]) in.readObject();
            } catch(IOException e) {
                throw new UnmarshalException("error unmarshalling arguments",e);
            } catch(ClassNotFoundException e) {
                throw new UnmarshalException("error unmarshalling arguments",e);
            } finally {
                call.releaseInputStream();
            }
            java.lang.String[] result = server.formatValues(arg1, arg2);
            try {
                ObjectOutput out = call.getResultStream(true);
                out.writeObject(result);
            } catch(IOException e) {
                throw new MarshalException("error marshalling return",e);
            }
            break;
        }
        // One int in, an object of any class out. get's result is serialized with writeObject, and
        // a null result arrives as null on the caller's side.
        case 58: { // (int)java.lang.Object
            int arg1;
            try {
                ObjectInput in = call.getInputStream();
                arg1 = in.readInt();
            } catch(IOException e) {
                throw new UnmarshalException("error unmarshalling arguments",e);
            } finally {
                call.releaseInputStream();
            }
            Object result = server.get(arg1);
            try {
                ObjectOutput out = call.getResultStream(true);
                out.writeObject(result);
            } catch(IOException e) {
                throw new MarshalException("error marshalling return",e);
            }
            break;
        }
        // getBufferBlocks takes nothing and its int is written as primitive data.
        case 59: { // ()int
            call.releaseInputStream();
            int result = server.getBufferBlocks();
            try {
                ObjectOutput out = call.getResultStream(true);
                out.writeInt(result);
            } catch(IOException e) {
                throw new MarshalException("error marshalling return",e);
            }
            break;
        }
        // Same layout as case 59 for getBufferSize.
        case 60: { // ()int
            call.releaseInputStream();
            int result = server.getBufferSize();
            try {
                ObjectOutput out = call.getResultStream(true);
                out.writeInt(result);
            } catch(IOException e) {
                throw new MarshalException("error marshalling return",e);
            }
            break;
        }
        // Two ints are read in order, for example 2 and 4 giving getCell(2, 4). The returned
        // object of any class is serialized back.
        case 61: { // (int,int)java.lang.Object
            int arg1;
            int arg2;
            try {
                ObjectInput in = call.getInputStream();
                arg1 = in.readInt();
                arg2 = in.readInt();
            } catch(IOException e) {
                throw new UnmarshalException("error unmarshalling arguments",e);
            } finally {
                call.releaseInputStream();
            }
            Object result = server.getCell(arg1, arg2);
            try {
                ObjectOutput out = call.getResultStream(true);
                out.writeObject(result);
            } catch(IOException e) {
                throw new MarshalException("error marshalling return",e);
            }
            break;
        }
        // Same two-int input as case 61, but the reply is a Class object. The caller must be able
        // to load that class to read the reply.
        case 62: { // (int,int)java.lang.Class
            int arg1;
            int arg2;
            try {
                ObjectInput in = call.getInputStream();
                arg1 = in.readInt();
                arg2 = in.readInt();
            } catch(IOException e) {
                throw new UnmarshalException("error unmarshalling arguments",e);
            } finally {
                call.releaseInputStream();
            }
            java.lang.Class result = server.getCellClass(arg1, arg2);
            try {
                ObjectOutput out = call.getResultStream(true);
                out.writeObject(result);
            } catch(IOException e) {
                throw new MarshalException("error marshalling return",e);
            }
            break;
        }
        // Four ints are read in order: arg1 through arg4. The Class[][] result is written as a
        // single object, so the whole two-level array goes out in one writeObject.
        case 63: { // (int,int,int,int)java.lang.Class[][]
            int arg1;
            int arg2;
            int arg3;
            int arg4;
            try {
                ObjectInput in = call.getInputStream();
                arg1 = in.readInt();
                arg2 = in.readInt();
                arg3 = in.readInt();
                arg4 = in.readInt();
            } catch(IOException e) {
                throw new UnmarshalException("error unmarshalling arguments",e);
            } finally {
                call.releaseInputStream();
            }
            java.lang.Class[][] result = server.getCellClasses(arg1, arg2, arg3, arg4);
            try {
                ObjectOutput out = call.getResultStream(true);
                out.writeObject(result);
            } catch(IOException e) {
                throw new MarshalException("error marshalling return",e);
            }
            break;
        }
        // Same four-int input as case 63, but calls getCells and serializes its Object[][] result.
        // Every element must be serializable or the write fails with MarshalException after
        // getCells has run.
        case 64: { // (int,int,int,int)java.lang.Object[][]
            int arg1;
            int arg2;
            int arg3;
            int arg4;
            try {
                ObjectInput in = call.getInputStream();
                arg1 = in.readInt();
                arg2 = in.readInt();
                arg3 = in.readInt();
                arg4 = in.readInt();
            } catch(IOException e) {
                throw new UnmarshalException("error unmarshalling arguments",e);
            } finally {
                call.releaseInputStream();
            }
            Object[][] result = server.getCells(arg1, arg2, arg3, arg4);
            try {
                ObjectOutput out = call.getResultStream(true);
                out.writeObject(result);
            } catch(IOException e) {
                throw new MarshalException("error marshalling return",e);
            }
            break;
        }
        // Reads one int for getColumn and sends the returned Object array as one object.
        case 65: { // (int)java.lang.Object[]
            int arg1;
            try {
                ObjectInput in = call.getInputStream();
                arg1 = in.readInt();
            } catch(IOException e) {
                throw new UnmarshalException("error unmarshalling arguments",e);
            } finally {
                call.releaseInputStream();
            }
            Object[] result = server.getColumn(arg1);
            try {
                ObjectOutput out = call.getResultStream(true);
                out.writeObject(result);
            } catch(IOException e) {
                throw new MarshalException("error marshalling return",e);
            }
            break;
        }
        // One int in, a Class out. The reply is written with writeObject like any other object.
        case 66: { // (int)java.lang.Class
            int arg1;
            try {
                ObjectInput in = call.getInputStream();
                arg1 = in.readInt();
            } catch(IOException e) {
                throw new UnmarshalException("error unmarshalling arguments",e);
            } finally {
                call.releaseInputStream();
            }
            java.lang.Class result = server.getColumnClass(arg1);
            try {
                ObjectOutput out = call.getResultStream(true);
                out.writeObject(result);
            } catch(IOException e) {
                throw new MarshalException("error marshalling return",e);
            }
            break;
        }
        // Two ints in; the Class array from getColumnClasses is written as one object.
        case 67: { // (int,int)java.lang.Class[]
            int arg1;
            int arg2;
            try {
                ObjectInput in = call.getInputStream();
                arg1 = in.readInt();
                arg2 = in.readInt();
            } catch(IOException e) {
                throw new UnmarshalException("error unmarshalling arguments",e);
            } finally {
                call.releaseInputStream();
            }
            java.lang.Class[] result = server.getColumnClasses(arg1, arg2);
            try {
                ObjectOutput out = call.getResultStream(true);
                out.writeObject(result);
            } catch(IOException e) {
                throw new MarshalException("error marshalling return",e);
            }
            break;
        }
        // The public getColumnCount, separate from _getColumnCount at position 24, though both
        // take no arguments and return an int.
        case 68: { // ()int
            call.releaseInputStream();
            int result = server.getColumnCount();
            try {
                ObjectOutput out = call.getResultStream(true);
                out.writeInt(result);
            } catch(IOException e) {
                throw new MarshalException("error marshalling return",e);
            }
            break;
        }
        // Reads an int and writes back whatever object getColumnDefaultValue returns, including
        // null.
        case 69: { // (int)java.lang.Object
            int arg1;
            try {
                ObjectInput in = call.getInputStream();
                arg1 = in.readInt();
            } catch(IOException e) {
                throw new UnmarshalException("error unmarshalling arguments",e);
            } finally {
                call.releaseInputStream();
            }
            Object result = server.getColumnDefaultValue(arg1);
            try {
                ObjectOutput out = call.getResultStream(true);
                out.writeObject(result);
            } catch(IOException e) {
                throw new MarshalException("error marshalling return",e);
            }
            break;
        }
        // Two ints in; the Object array result of getColumnDefaultValues goes back in one
        // writeObject.
        case 70: { // (int,int)java.lang.Object[]
            int arg1;
            int arg2;
            try {
                ObjectInput in = call.getInputStream();
                arg1 = in.readInt();
                arg2 = in.readInt();
            } catch(IOException e) {
                throw new UnmarshalException("error unmarshalling arguments",e);
            } finally {
                call.releaseInputStream();
            }
            Object[] result = server.getColumnDefaultValues(arg1, arg2);
            try {
                ObjectOutput out = call.getResultStream(true);
                out.writeObject(result);
            } catch(IOException e) {
                throw new MarshalException("error marshalling return",e);
            }
            break;
        }
        // A String in, an int out. The String is read as an object, so its class-loading step is
        // covered by the ClassNotFoundException catch.
        case 71: { // (java.lang.String)int
            java.lang.String arg1;
            try {
                ObjectInput in = call.getInputStream();
                arg1 = (java.lang.String) in.readObject();
            } catch(IOException e) {
                throw new UnmarshalException("error unmarshalling arguments",e);
            } catch(ClassNotFoundException e) {
                throw new UnmarshalException("error unmarshalling arguments",e);
            } finally {
                call.releaseInputStream();
            }
            int result = server.getColumnIndex(arg1);
            try {
                ObjectOutput out = call.getResultStream(true);
                out.writeInt(result);
            } catch(IOException e) {
                throw new MarshalException("error marshalling return",e);
            }
            break;
        }
        // Reads an int first and then a String, matching the parameter order of getColumnInfo. The
        // object it returns is serialized back.
        case 72: { // (int,java.lang.String)java.lang.Object
            int arg1;
            java.lang.String arg2;
            try {
                ObjectInput in = call.getInputStream();
                arg1 = in.readInt();
                arg2 = (java.lang.String) in.readObject();
            } catch(IOException e) {
                throw new UnmarshalException("error unmarshalling arguments",e);
            } catch(ClassNotFoundException e) {
                throw new UnmarshalException("error unmarshalling arguments",e);
            } finally {
                call.releaseInputStream();
            }
            Object result = server.getColumnInfo(arg1, arg2);
            try {
                ObjectOutput out = call.getResultStream(true);
                out.writeObject(result);
            } catch(IOException e) {
                throw new MarshalException("error marshalling return",e);
            }
            break;
        }
        // No arguments. The String array from getColumnInfoNames is written as one object.
        case 73: { // ()java.lang.String[]
            call.releaseInputStream();
            java.lang.String[] result = server.getColumnInfoNames();
            try {
                ObjectOutput out = call.getResultStream(true);
                out.writeObject(result);
            } catch(IOException e) {
                throw new MarshalException("error marshalling return",e);
            }
            break;
        }
        // No arguments, a String reply. A String is written with writeObject, not as primitive
        // data.
        case 74: { // ()java.lang.String
            call.releaseInputStream();
            java.lang.String result = server.getColumnInfoUsed();
            try {
                ObjectOutput out = call.getResultStream(true);
                out.writeObject(result);
            } catch(IOException e) {
                throw new MarshalException("error marshalling return",e);
            }
            break;
        }
        // One int in, the getColumnLabel result out as an object of any class.
        case 75: { // (int)java.lang.Object
            int arg1;
            try {
                ObjectInput in = call.getInputStream();
                arg1 = in.readInt();
            } catch(IOException e) {
                throw new UnmarshalException("error unmarshalling arguments",e);
            } finally {
                call.releaseInputStream();
            }
            Object result = server.getColumnLabel(arg1);
            try {
                ObjectOutput out = call.getResultStream(true);
                out.writeObject(result);
            } catch(IOException e) {
                throw new MarshalException("error marshalling return",e);
            }
            break;
        }
        // Two ints in; the Object array from getColumnLabels is written as one object.
        case 76: { // (int,int)java.lang.Object[]
            int arg1;
            int arg2;
            try {
                ObjectInput in = call.getInputStream();
                arg1 = in.readInt();
                arg2 = in.readInt();
            } catch(IOException e) {
                throw new UnmarshalException("error unmarshalling arguments",e);
            } finally {
                call.releaseInputStream();
            }
            Object[] result = server.getColumnLabels(arg1, arg2);
            try {
                ObjectOutput out = call.getResultStream(true);
                out.writeObject(result);
            } catch(IOException e) {
                throw new MarshalException("error marshalling return",e);
            }
            break;
        }
        // Writes the String returned by getDataSet, and a null return is sent as null.
        case 77: { // ()java.lang.String
            call.releaseInputStream();
            java.lang.String result = server.getDataSet();
            try {
                ObjectOutput out = call.getResultStream(true);
                out.writeObject(result);
            } catch(IOException e) {
                throw new MarshalException("error marshalling return",e);
            }
            break;
        }
        // Same no-argument, String-reply shape as case 77, for getDataSetName.
        case 78: { // ()java.lang.String
            call.releaseInputStream();
            java.lang.String result = server.getDataSetName();
            try {
                ObjectOutput out = call.getResultStream(true);
                out.writeObject(result);
            } catch(IOException e) {
                throw new MarshalException("error marshalling return",e);
            }
            break;
        }
        // Same shape again, for getDataSetOptions.
        case 79: { // ()java.lang.String
            call.releaseInputStream();
            java.lang.String result = server.getDataSetOptions();
            try {
                ObjectOutput out = call.getResultStream(true);
                out.writeObject(result);
            } catch(IOException e) {
                throw new MarshalException("error marshalling return",e);
            }
            break;
        }
        // Writes back an IconInterface result with writeObject. Its class must be serializable for
        // the reply to succeed.
        case 80: { // ()com.ralnoro.visuals.IconInterface
            call.releaseInputStream();
            com.ralnoro.visuals.IconInterface result = server.getDefaultIcon();
            try {
                ObjectOutput out = call.getResultStream(true);
                out.writeObject(result);
            } catch(IOException e) {
                throw new MarshalException("error marshalling return",e);
            }
            break;
        }
        // The String array from getDisplayedColumns is written as one object. The setter at
        // position 138 takes the same type, while _setDisplayedColumns at position 32 takes an
        // HListInterface.
        case 81: { // ()java.lang.String[]
            call.releaseInputStream();
            java.lang.String[] result = server.getDisplayedColumns();
            try {
                ObjectOutput out = call.getResultStream(true);
                out.writeObject(result);
            } catch(IOException e) {
                throw new MarshalException("error marshalling return",e);
            }
            break;
        }
        // No arguments; the String from getEntry goes back as an object.
        case 82: { // ()java.lang.String
            call.releaseInputStream();
            java.lang.String result = server.getEntry();
            try {
                ObjectOutput out = call.getResultStream(true);
                out.writeObject(result);
            } catch(IOException e) {
                throw new MarshalException("error marshalling return",e);
            }
            break;
        }
        // Same IconInterface reply as case 80, from getExpandedIcon.
        case 83: { // ()com.ralnoro.visuals.IconInterface
            call.releaseInputStream();
            com.ralnoro.visuals.IconInterface result = server.getExpandedIcon();
            try {
                ObjectOutput out = call.getResultStream(true);
                out.writeObject(result);
            } catch(IOException e) {
                throw new MarshalException("error marshalling return",e);
            }
            break;
        }
        // Same IconInterface reply, from getExpandedSelectedIcon.
        case 84: { // ()com.ralnoro.visuals.IconInterface
            call.releaseInputStream();
            com.ralnoro.visuals.IconInterface result = server.getExpandedSelectedIcon();
            try {
                ObjectOutput out = call.getResultStream(true);
                out.writeObject(result);
            } catch(IOException e) {
                throw new MarshalException("error marshalling return",e);
            }
            break;
        }
        // Two ints in order, for example 1 and 0 giving getFormattedCell(1, 0), and a String
        // reply.
        case 85: { // (int,int)java.lang.String
            int arg1;
            int arg2;
            try {
                ObjectInput in = call.getInputStream();
                arg1 = in.readInt();
                arg2 = in.readInt();
            } catch(IOException e) {
                throw new UnmarshalException("error unmarshalling arguments",e);
            } finally {
                call.releaseInputStream();
            }
            java.lang.String result = server.getFormattedCell(arg1, arg2);
            try {
                ObjectOutput out = call.getResultStream(true);
                out.writeObject(result);
            } catch(IOException e) {
                throw new MarshalException("error marshalling return",e);
            }
            break;
        }
        // Four ints in, a String[][] out, the formatted counterpart of case 64. The whole
        // two-level array is written at once.
        case 86: { // (int,int,int,int)java.lang.String[][]
            int arg1;
            int arg2;
            int arg3;
            int arg4;
            try {
                ObjectInput in = call.getInputStream();
                arg1 = in.readInt();
                arg2 = in.readInt();
                arg3 = in.readInt();
                arg4 = in.readInt();
            } catch(IOException e) {
                throw new UnmarshalException("error unmarshalling arguments",e);
            } finally {
                call.releaseInputStream();
            }
            java.lang.String[][] result = server.getFormattedCells(arg1, arg2, arg3, arg4);
            try {
                ObjectOutput out = call.getResultStream(true);
                out.writeObject(result);
            } catch(IOException e) {
                throw new MarshalException("error marshalling return",e);
            }
            break;
        }
        // One int in; the String array from getFormattedColumn is written as one object.
        case 87: { // (int)java.lang.String[]
            int arg1;
            try {
                ObjectInput in = call.getInputStream();
                arg1 = in.readInt();
            } catch(IOException e) {
                throw new UnmarshalException("error unmarshalling arguments",e);
            } finally {
                call.releaseInputStream();
            }
            java.lang.String[] result = server.getFormattedColumn(arg1);
            try {
                ObjectOutput out = call.getResultStream(true);
                out.writeObject(result);
            } catch(IOException e) {
                throw new MarshalException("error marshalling return",e);
            }
            break;
        }
        // Same layout as case 87 but for getFormattedRow.
        case 88: { // (int)java.lang.String[]
            int arg1;
            try {
                ObjectInput in = call.getInputStream();
                arg1 = in.readInt();
            } catch(IOException e) {
                throw new UnmarshalException("error unmarshalling arguments",e);
            } finally {
                call.releaseInputStream();
            }
            java.lang.String[] result = server.getFormattedRow(arg1);
            try {
                ObjectOutput out = call.getResultStream(true);
                out.writeObject(result);
            } catch(IOException e) {
                throw new MarshalException("error marshalling return",e);
            }
            break;
        }
        // Reads an object first and then an int. This is the reverse of most mixed cases, so the
        // stream must hold the object's serialized form before the 4 int bytes.
        case 89: { // (java.lang.Object,int)int
            Object arg1;
            int arg2;
            try {
                ObjectInput in = call.getInputStream();
                arg1 = (Object) in.readObject();
                arg2 = in.readInt();
            } catch(IOException e) {
                throw new UnmarshalException("error unmarshalling arguments",e);
            } catch(ClassNotFoundException e) {
                throw new UnmarshalException("error unmarshalling arguments",e);
            } finally {
                call.releaseInputStream();
            }
            // Both values go to getIndex in the order read, and its int result is written with
            // writeInt.
            int result = server.getIndex(arg1, arg2);
            try {
                ObjectOutput out = call.getResultStream(true);
                out.writeInt(result);
            } catch(IOException e) {
                throw new MarshalException("error marshalling return",e);
            }
            break;
        }
        // No arguments; getIndexColumn's int is written as primitive data.
        case 90: { // ()int
            call.releaseInputStream();
            int result = server.getIndexColumn();
            try {
                ObjectOutput out = call.getResultStream(true);
                out.writeInt(result);
            } catch(IOException e) {
                throw new MarshalException("error marshalling return",e);
            }
            break;
        }
        // Writes an Enumeration returned by getItems with writeObject. If the returned object is
        // not serializable, writeObject throws NotSerializableException, an IOException, which
        // becomes MarshalException.
        case 91: { // ()java.util.Enumeration
            call.releaseInputStream();
            java.util.Enumeration result = server.getItems();
            try {
                ObjectOutput out = call.getResultStream(true);
                out.writeObject(result);
            } catch(IOException e) {
                throw new MarshalException("error marshalling return",e);
            }
            break;
        }
        // The two-int overload of getItems at position 92. Its Enumeration result is written the
        // same way as in case 91.
        case 92: { // (int,int)java.util.Enumeration
            int arg1;
            int arg2;
            try {
                ObjectInput in = call.getInputStream();
                arg1 = in.readInt();
                arg2 = in.readInt();
            } catch(IOException e) {
                throw new UnmarshalException("error unmarshalling arguments",e);
            } finally {
                call.releaseInputStream();
            }
            java.util.Enumeration result = server.getItems(arg1, arg2);
            try {
                ObjectOutput out = call.getResultStream(true);
                out.writeObject(result);
            } catch(IOException e) {
                throw new MarshalException("error marshalling return",e);
            }
            break;
        }
        // Same object-then-int layout as case 89, for getLastIndex, with an int reply.
        case 93: { // (java.lang.Object,int)int
            Object arg1;
            int arg2;
            try {
                ObjectInput in = call.getInputStream();
                arg1 = (Object) in.readObject();
                arg2 = in.readInt();
            } catch(IOException e) {
                throw new UnmarshalException("error unmarshalling arguments",e);
            } catch(ClassNotFoundException e) {
                throw new UnmarshalException("error unmarshalling arguments",e);
            } finally {
                call.releaseInputStream();
            }
            int result = server.getLastIndex(arg1, arg2);
            try {
                ObjectOutput out = call.getResultStream(true);
                out.writeInt(result);
            } catch(IOException e) {
                throw new MarshalException("error marshalling return",e);
            }
            break;
        }
        // No arguments; the int from getLevelColumn is sent as primitive data.
        case 94: { // ()int
            call.releaseInputStream();
            int result = server.getLevelColumn();
            try {
                ObjectOutput out = call.getResultStream(true);
                out.writeInt(result);
            } catch(IOException e) {
                throw new MarshalException("error marshalling return",e);
            }
            break;
        }
        // Reads one int and serializes the SimpleNodeInterface returned by getNodeChild.
        case 95: { // (int)com.ralnoro.models.SimpleNodeInterface
            int arg1;
            try {
                ObjectInput in = call.getInputStream();
                arg1 = in.readInt();
            } catch(IOException e) {
                throw new UnmarshalException("error unmarshalling arguments",e);
            } finally {
                call.releaseInputStream();
            }
            com.ralnoro.models.SimpleNodeInterface result = server.getNodeChild(arg1);
            try {
                ObjectOutput out = call.getResultStream(true);
                out.writeObject(result);
            } catch(IOException e) {
                throw new MarshalException("error marshalling return",e);
            }
            break;
        }
        // Argument-less int reply, from getNodeChildCount.
        case 96: { // ()int
            call.releaseInputStream();
            int result = server.getNodeChildCount();
            try {
                ObjectOutput out = call.getResultStream(true);
                out.writeInt(result);
            } catch(IOException e) {
                throw new MarshalException("error marshalling return",e);
            }
            break;
        }
        // Two ints in; the array of SimpleNodeInterface from getNodeChildren is written as one
        // object.
        case 97: { // (int,int)com.ralnoro.models.SimpleNodeInterface[]
            int arg1;
            int arg2;
            try {
                ObjectInput in = call.getInputStream();
                arg1 = in.readInt();
                arg2 = in.readInt();
            } catch(IOException e) {
                throw new UnmarshalException("error unmarshalling arguments",e);
            } finally {
                call.releaseInputStream();
            }
            com.ralnoro.models.SimpleNodeInterface[] result = server.getNodeChildren(arg1, arg2);
            try {
                ObjectOutput out = call.getResultStream(true);
                out.writeObject(result);
            } catch(IOException e) {
                throw new MarshalException("error marshalling return",e);
            }
            break;
        }
        // No arguments; the String from getNodeExpandedText goes back as an object.
        case 98: { // ()java.lang.String
            call.releaseInputStream();
            java.lang.String result = server.getNodeExpandedText();
            try {
                ObjectOutput out = call.getResultStream(true);
                out.writeObject(result);
            } catch(IOException e) {
                throw new MarshalException("error marshalling return",e);
            }
            break;
        }
        // Same shape, for getNodeText.
        case 99: { // ()java.lang.String
            call.releaseInputStream();
            java.lang.String result = server.getNodeText();
            try {
                ObjectOutput out = call.getResultStream(true);
                out.writeObject(result);
            } catch(IOException e) {
                throw new MarshalException("error marshalling return",e);
            }
            break;
        }
        // Same shape, for getNodeType.
        case 100: { // ()java.lang.String
            call.releaseInputStream();
            java.lang.String result = server.getNodeType();
            try {
                ObjectOutput out = call.getResultStream(true);
                out.writeObject(result);
            } catch(IOException e) {
                throw new MarshalException("error marshalling return",e);
            }
            break;
        }
        // Serializes the NodeInterface returned by getRoot. A null root reaches the caller as
        // null.
        case 101: { // ()com.ralnoro.models.NodeInterface
            call.releaseInputStream();
            com.ralnoro.models.NodeInterface result = server.getRoot();
            try {
                ObjectOutput out = call.getResultStream(true);
                out.writeObject(result);
            } catch(IOException e) {
                throw new MarshalException("error marshalling return",e);
            }
            break;
        }
        // No arguments; the String from getRootText is written as an object.
        case 102: { // ()java.lang.String
            call.releaseInputStream();
            java.lang.String result = server.getRootText();
            try {
                ObjectOutput out = call.getResultStream(true);
                out.writeObject(result);
            } catch(IOException e) {
                throw new MarshalException("error marshalling return",e);
            }
            break;
        }
        // One int in; the Object array from getRow is written in one call.
        case 103: { // (int)java.lang.Object[]
            int arg1;
            try {
                ObjectInput in = call.getInputStream();
                arg1 = in.readInt();
            } catch(IOException e) {
                throw new UnmarshalException("error unmarshalling arguments",e);
            } finally {
                call.releaseInputStream();
            }
            Object[] result = server.getRow(arg1);
            try {
                ObjectOutput out = call.getResultStream(true);
                out.writeObject(result);
            } catch(IOException e) {
                throw new MarshalException("error marshalling return",e);
            }
            break;
        }
        // The public getRowCount, separate from _getRowCount at position 29; both have the same
        // wire shape.
        case 104: { // ()int
            call.releaseInputStream();
            int result = server.getRowCount();
            try {
                ObjectOutput out = call.getResultStream(true);
                out.writeInt(result);
            } catch(IOException e) {
                throw new MarshalException("error marshalling return",e);
            }
            break;
        }
        // One int in; the getRowLabel result is written as an object of any class.
        case 105: { // (int)java.lang.Object
            int arg1;
            try {
                ObjectInput in = call.getInputStream();
                arg1 = in.readInt();
            } catch(IOException e) {
                throw new UnmarshalException("error unmarshalling arguments",e);
            } finally {
                call.releaseInputStream();
            }
            Object result = server.getRowLabel(arg1);
            try {
                ObjectOutput out = call.getResultStream(true);
                out.writeObject(result);
            } catch(IOException e) {
                throw new MarshalException("error marshalling return",e);
            }
            break;
        }
        // Two ints in; the Object array from getRowLabels is written as one object.
        case 106: { // (int,int)java.lang.Object[]
            int arg1;
            int arg2;
            try {
                ObjectInput in = call.getInputStream();
                arg1 = in.readInt();
                arg2 = in.readInt();
            } catch(IOException e) {
                throw new UnmarshalException("error unmarshalling arguments",e);
            } finally {
                call.releaseInputStream();
            }
            Object[] result = server.getRowLabels(arg1, arg2);
            try {
                ObjectOutput out = call.getResultStream(true);
                out.writeObject(result);
            } catch(IOException e) {
                throw new MarshalException("error marshalling return",e);
            }
            break;
        }
        // Fourth IconInterface getter, same reply handling as case 80.
        case 107: { // ()com.ralnoro.visuals.IconInterface
            call.releaseInputStream();
            com.ralnoro.visuals.IconInterface result = server.getSelectedIcon();
            try {
                ObjectOutput out = call.getResultStream(true);
                out.writeObject(result);
            } catch(IOException e) {
                throw new MarshalException("error marshalling return",e);
            }
            break;
        }
        // No arguments; the String from getSource is sent back as an object.
        case 108: { // ()java.lang.String
            call.releaseInputStream();
            java.lang.String result = server.getSource();
            try {
                ObjectOutput out = call.getResultStream(true);
                out.writeObject(result);
            } catch(IOException e) {
                throw new MarshalException("error marshalling return",e);
            }
            break;
        }
        // No arguments; getTextColumn's int goes back with writeInt.
        case 109: { // ()int
            call.releaseInputStream();
            int result = server.getTextColumn();
            try {
                ObjectOutput out = call.getResultStream(true);
                out.writeInt(result);
            } catch(IOException e) {
                throw new MarshalException("error marshalling return",e);
            }
            break;
        }
        // No arguments; the String from getWhere is written as an object. The setters at 37 and
        // 153 take an HListInterface and a String respectively.
        case 110: { // ()java.lang.String
            call.releaseInputStream();
            java.lang.String result = server.getWhere();
            try {
                ObjectOutput out = call.getResultStream(true);
                out.writeObject(result);
            } catch(IOException e) {
                throw new MarshalException("error marshalling return",e);
            }
            break;
        }
        // The first of sixteen no-argument boolean queries, cases 111 through 126. Each releases
        // the input, calls one method and writes its boolean with writeBoolean.
        case 111: { // ()boolean
            call.releaseInputStream();
            boolean result = server.isCellsModifiable();
            try {
                ObjectOutput out = call.getResultStream(true);
                out.writeBoolean(result);
            } catch(IOException e) {
                throw new MarshalException("error marshalling return",e);
            }
            break;
        }
        // Same boolean-query shape, for isColumnLabelsSupported.
        case 112: { // ()boolean
            call.releaseInputStream();
            boolean result = server.isColumnLabelsSupported();
            try {
                ObjectOutput out = call.getResultStream(true);
                out.writeBoolean(result);
            } catch(IOException e) {
                throw new MarshalException("error marshalling return",e);
            }
            break;
        }
        // Same boolean-query shape, for isColumnsDeletable.
        case 113: { // ()boolean
            call.releaseInputStream();
            boolean result = server.isColumnsDeletable();
            try {
                ObjectOutput out = call.getResultStream(true);
                out.writeBoolean(result);
            } catch(IOException e) {
                throw new MarshalException("error marshalling return",e);
            }
            break;
        }
        // Same boolean-query shape, for isColumnsExtendable.
        case 114: { // ()boolean
            call.releaseInputStream();
            boolean result = server.isColumnsExtendable();
            try {
                ObjectOutput out = call.getResultStream(true);
                out.writeBoolean(result);
            } catch(IOException e) {
                throw new MarshalException("error marshalling return",e);
            }
            break;
        }
        // Same boolean-query shape, for isColumnsInsertable.
        case 115: { // ()boolean
            call.releaseInputStream();
            boolean result = server.isColumnsInsertable();
            try {
                ObjectOutput out = call.getResultStream(true);
                out.writeBoolean(result);
            } catch(IOException e) {
                throw new MarshalException("error marshalling return",e);
            }
            break;
        }
        // Distinct from isColumnLabelsSupported at position 112 despite the similar name; each has
        // its own opnum and its own server method.
        case 116: { // ()boolean
            call.releaseInputStream();
            boolean result = server.isColumnsLabelSupported();
            try {
                ObjectOutput out = call.getResultStream(true);
                out.writeBoolean(result);
            } catch(IOException e) {
                throw new MarshalException("error marshalling return",e);
            }
            break;
        }
        // Same boolean-query shape, for isColumnsRedefinable.
        case 117: { // ()boolean
            call.releaseInputStream();
            boolean result = server.isColumnsRedefinable();
            try {
                ObjectOutput out = call.getResultStream(true);
                out.writeBoolean(result);
            } catch(IOException e) {
                throw new MarshalException("error marshalling return",e);
            }
            break;
        }
        // Same boolean-query shape, for isLeafNode, whose setter is case 145.
        case 118: { // ()boolean
            call.releaseInputStream();
            boolean result = server.isLeafNode();
            try {
                ObjectOutput out = call.getResultStream(true);
                out.writeBoolean(result);
            } catch(IOException e) {
                throw new MarshalException("error marshalling return",e);
            }
            break;
        }
        // Same boolean-query shape, for isMultipleColumnUpdateSupported.
        case 119: { // ()boolean
            call.releaseInputStream();
            boolean result = server.isMultipleColumnUpdateSupported();
            try {
                ObjectOutput out = call.getResultStream(true);
                out.writeBoolean(result);
            } catch(IOException e) {
                throw new MarshalException("error marshalling return",e);
            }
            break;
        }
        // Same boolean-query shape, for isMultipleRowUpdateSupported.
        case 120: { // ()boolean
            call.releaseInputStream();
            boolean result = server.isMultipleRowUpdateSupported();
            try {
                ObjectOutput out = call.getResultStream(true);
                out.writeBoolean(result);
            } catch(IOException e) {
                throw new MarshalException("error marshalling return",e);
            }
            break;
        }
        // Same boolean-query shape, for isReadOnly, whose setter is case 148.
        case 121: { // ()boolean
            call.releaseInputStream();
            boolean result = server.isReadOnly();
            try {
                ObjectOutput out = call.getResultStream(true);
                out.writeBoolean(result);
            } catch(IOException e) {
                throw new MarshalException("error marshalling return",e);
            }
            break;
        }
        // Same boolean-query shape, for isRowLabelsSupported.
        case 122: { // ()boolean
            call.releaseInputStream();
            boolean result = server.isRowLabelsSupported();
            try {
                ObjectOutput out = call.getResultStream(true);
                out.writeBoolean(result);
            } catch(IOException e) {
                throw new MarshalException("error marshalling return",e);
            }
            break;
        }
        // Same boolean-query shape, for isRowsDeletable.
        case 123: { // ()boolean
            call.releaseInputStream();
            boolean result = server.isRowsDeletable();
            try {
                ObjectOutput out = call.getResultStream(true);
                out.writeBoolean(result);
            } catch(IOException e) {
                throw new MarshalException("error marshalling return",e);
            }
            break;
        }
        // Same boolean-query shape, for isRowsExtendable.
        case 124: { // ()boolean
            call.releaseInputStream();
            boolean result = server.isRowsExtendable();
            try {
                ObjectOutput out = call.getResultStream(true);
                out.writeBoolean(result);
            } catch(IOException e) {
                throw new MarshalException("error marshalling return",e);
            }
            break;
        }
        // Same boolean-query shape, for isRowsInsertable.
        case 125: { // ()boolean
            call.releaseInputStream();
            boolean result = server.isRowsInsertable();
            try {
                ObjectOutput out = call.getResultStream(true);
                out.writeBoolean(result);
            } catch(IOException e) {
                throw new MarshalException("error marshalling return",e);
            }
            break;
        }
        // Last boolean query, distinct from isRowLabelsSupported at position 122 even though the
        // names are close.
        case 126: { // ()boolean
            call.releaseInputStream();
            boolean result = server.isRowsLabelSupported();
            try {
                ObjectOutput out = call.getResultStream(true);
                out.writeBoolean(result);
            } catch(IOException e) {
                throw new MarshalException("error marshalling return",e);
            }
            break;
        }
        // No arguments and no value returned. refresh runs between the input release and the empty
        // success reply.
        case 127: { // ()void
            call.releaseInputStream();
            server.refresh();
            try {
                call.getResultStream(true);
            } catch(IOException e) {
                throw new MarshalException("error marshalling return",e);
            }
            break;
        }
        // Reads a ContentsChangedListener and passes it to removeContentsChangedListener. It is
        // the counterpart of case 39 and has the same read, cast and reply handling.
        case 128: { // (com.ralnoro.collection.ContentsChangedListener)void
            com.ralnoro.collection.ContentsChangedListener arg1;
            try {
                ObjectInput in = call.getInputStream();
                arg1 = (com.ralnoro.collection.ContentsChangedListener) in.readObject();
            } catch(IOException e) {
                throw new UnmarshalException("error unmarshalling arguments",e);
            } catch(ClassNotFoundException e) {
                throw new UnmarshalException("error unmarshalling arguments",e);
            } finally {
                call.releaseInputStream();
            }
            server.removeContentsChangedListener(arg1);
            try {
                call.getResultStream(true);
            } catch(IOException e) {
                throw new MarshalException("error marshalling return",e);
            }
            break;
        }
        // One int in for setBufferBlocks, then an empty success reply. The getter is case 59.
        case 129: { // (int)void
            int arg1;
            try {
                ObjectInput in = call.getInputStream();
                arg1 = in.readInt();
            } catch(IOException e) {
                throw new UnmarshalException("error unmarshalling arguments",e);
            } finally {
                call.releaseInputStream();
            }
            server.setBufferBlocks(arg1);
            try {
                call.getResultStream(true);
            } catch(IOException e) {
                throw new MarshalException("error marshalling return",e);
            }
            break;
        }
        // One int in for setBufferSize, then an empty success reply. The getter is case 60.
        case 130: { // (int)void
            int arg1;
            try {
                ObjectInput in = call.getInputStream();
                arg1 = in.readInt();
            } catch(IOException e) {
                throw new UnmarshalException("error unmarshalling arguments",e);
            } finally {
                call.releaseInputStream();
            }
            server.setBufferSize(arg1);
            try {
                call.getResultStream(true);
            } catch(IOException e) {
                throw new MarshalException("error marshalling return",e);
            }
            break;
        }
        // Reads two ints and then one object, so the 8 bytes of ints come before the serialized
        // value. The object may be null, which reaches setCell unchanged.
        case 131: { // (int,int,java.lang.Object)void
            int arg1;
            int arg2;
            Object arg3;
            try {
                ObjectInput in = call.getInputStream();
                arg1 = in.readInt();
                arg2 = in.readInt();
                arg3 = (Object) in.readObject();
            } catch(IOException e) {
                throw new UnmarshalException("error unmarshalling arguments",e);
            } catch(ClassNotFoundException e) {
                throw new UnmarshalException("error unmarshalling arguments",e);
            } finally {
                call.releaseInputStream();
            }
            server.setCell(arg1, arg2, arg3);
            try {
                call.getResultStream(true);
            } catch(IOException e) {
                throw new MarshalException("error marshalling return",e);
            }
            break;
        }
        // Reads four ints and then an Object[][]. For incoming 0, 0, 2, 3 and a 2-by-3 array, the
        // call is setCells(0, 0, 2, 3, array), and nothing here checks that the array's shape fits
        // the ints.
        case 132: { // (int,int,int,int,java.lang.Object[][])void
            int arg1;
            int arg2;
            int arg3;
            int arg4;
            java.lang.Object[][] arg5;
            try {
                ObjectInput in = call.getInputStream();
                arg1 = in.readInt();
                arg2 = in.readInt();
                arg3 = in.readInt();
                arg4 = in.readInt();
                arg5 = (java.lang.Object[][]) in.readObject();
            } catch(IOException e) {
                throw new UnmarshalException("error unmarshalling arguments",e);
            } catch(ClassNotFoundException e) {
                throw new UnmarshalException("error unmarshalling arguments",e);
            } finally {
                call.releaseInputStream();
            }
            server.setCells(arg1, arg2, arg3, arg4, arg5);
            try {
                call.getResultStream(true);
            } catch(IOException e) {
                throw new MarshalException("error marshalling return",e);
            }
            break;
        }
        // An int followed by an Object array, handed to setColumn. The array arrives as one
        // deserialized object.
        case 133: { // (int,java.lang.Object[])void
            int arg1;
            java.lang.Object[] arg2;
            try {
                ObjectInput in = call.getInputStream();
                arg1 = in.readInt();
                arg2 = (java.lang.Object[]) in.readObject();
            } catch(IOException e) {
                throw new UnmarshalException("error unmarshalling arguments",e);
            } catch(ClassNotFoundException e) {
                throw new UnmarshalException("error unmarshalling arguments",e);
            } finally {
                call.releaseInputStream();
            }
            server.setColumn(arg1, arg2);
            try {
                call.getResultStream(true);
            } catch(IOException e) {
                throw new MarshalException("error marshalling return",e);
            }
            break;
        }
        // Reads an int and then a Class. Deserializing the Class requires the named class to be
        // loadable here, otherwise UnmarshalException is thrown before setColumnClass runs.
        case 134: { // (int,java.lang.Class)void
            int arg1;
            java.lang.Class arg2;
            try {
                ObjectInput in = call.getInputStream();
                arg1 = in.readInt();
                arg2 = (java.lang.Class) in.readObject();
            } catch(IOException e) {
                throw new UnmarshalException("error unmarshalling arguments",e);
            } catch(ClassNotFoundException e) {
                throw new UnmarshalException("error unmarshalling arguments",e);
            } finally {
                call.releaseInputStream();
            }
            server.setColumnClass(arg1, arg2);
            try {
                call.getResultStream(true);
            } catch(IOException e) {
                throw new MarshalException("error marshalling return",e);
            }
            break;
        }
        // Reads an int and then any object, including null, for setColumnDefaultValue. The getter
        // is case 69.
        case 135: { // (int,java.lang.Object)void
            int arg1;
            Object arg2;
            try {
                ObjectInput in = call.getInputStream();
                arg1 = in.readInt();
                arg2 = (Object) in.readObject();
            } catch(IOException e) {
                throw new UnmarshalException("error unmarshalling arguments",e);
            } catch(ClassNotFoundException e) {
                throw new UnmarshalException("error unmarshalling arguments",e);
            } finally {
                call.releaseInputStream();
            }
            server.setColumnDefaultValue(arg1, arg2);
            try {
                call.getResultStream(true);
            } catch(IOException e) {
                throw new MarshalException("error marshalling return",e);
            }
            break;
        }
        // One String for setColumnInfoUsed, with an empty success reply. The getter is case 74.
        case 136: { // (java.lang.String)void
            java.lang.String arg1;
            try {
                ObjectInput in = call.getInputStream();
                arg1 = (java.lang.String) in.readObject();
            } catch(IOException e) {
                throw new UnmarshalException("error unmarshalling arguments",e);
            } catch(ClassNotFoundException e) {
                throw new UnmarshalException("error unmarshalling arguments",e);
            } finally {
                call.releaseInputStream();
            }
            server.setColumnInfoUsed(arg1);
            try {
                call.getResultStream(true);
            } catch(IOException e) {
                throw new MarshalException("error marshalling return",e);
            }
            break;
        }
        // The single-String setDataSet, distinct from _setDataSet at position 31, which takes two
        // Strings and returns an int.
        case 137: { // (java.lang.String)void
            java.lang.String arg1;
            try {
                ObjectInput in = call.getInputStream();
                arg1 = (java.lang.String) in.readObject();
            } catch(IOException e) {
                throw new UnmarshalException("error unmarshalling arguments",e);
            } catch(ClassNotFoundException e) {
                throw new UnmarshalException("error unmarshalling arguments",e);
            } finally {
                call.releaseInputStream();
            }
            server.setDataSet(arg1);
            try {
                call.getResultStream(true);
            } catch(IOException e) {
                throw new MarshalException("error marshalling return",e);
            }
            break;
        }
        // A String array read as one object, passed to setDisplayedColumns.
        case 138: { // (java.lang.String[])void
            java.lang.String[] arg1;
            try {
                ObjectInput in = call.getInputStream();
                arg1 = (java.lang.String[]) in.readObject();
            } catch(IOException e) {
                throw new UnmarshalException("error unmarshalling arguments",e);
            } catch(ClassNotFoundException e) {
                throw new UnmarshalException("error unmarshalling arguments",e);
            } finally {
                call.releaseInputStream();
            }
            server.setDisplayedColumns(arg1);
            try {
                call.getResultStream(true);
            } catch(IOException e) {
                throw new MarshalException("error marshalling return",e);
            }
            break;
        }
        // The public setEntry, which returns void, unlike _setEntry at position 33, which returns
        // an int. So no value is written here.
        case 139: { // (java.lang.String)void
            java.lang.String arg1;
            try {
                ObjectInput in = call.getInputStream();
                arg1 = (java.lang.String) in.readObject();
            } catch(IOException e) {
                throw new UnmarshalException("error unmarshalling arguments",e);
            } catch(ClassNotFoundException e) {
                throw new UnmarshalException("error unmarshalling arguments",e);
            } finally {
                call.releaseInputStream();
            }
            server.setEntry(arg1);
            try {
                call.getResultStream(true);
            } catch(IOException e) {
                throw new MarshalException("error marshalling return",e);
            }
            break;
        }
        // Two ints and then a String, read in that order and passed to setFormattedCell.
        case 140: { // (int,int,java.lang.String)void
            int arg1;
            int arg2;
            java.lang.String arg3;
            try {
                ObjectInput in = call.getInputStream();
                arg1 = in.readInt();
                arg2 = in.readInt();
                arg3 = (java.lang.String) in.readObject();
            } catch(IOException e) {
                throw new UnmarshalException("error unmarshalling arguments",e);
            } catch(ClassNotFoundException e) {
                throw new UnmarshalException("error unmarshalling arguments",e);
            } finally {
                call.releaseInputStream();
            }
            server.setFormattedCell(arg1, arg2, arg3);
            try {
                call.getResultStream(true);
            } catch(IOException e) {
                throw new MarshalException("error marshalling return",e);
            }
            break;
        }
        // Four ints and then a String[][], the formatted counterpart of case 132, passed to
        // setFormattedCells in read order.
        case 141: { // (int,int,int,int,java.lang.String[][])void
            int arg1;
            int arg2;
            int arg3;
            int arg4;
            java.lang.String[][] arg5;
            try {
                ObjectInput in = call.getInputStream();
                arg1 = in.readInt();
                arg2 = in.readInt();
                arg3 = in.readInt();
                arg4 = in.readInt();
                arg5 = (java.lang.String[][]) in.readObject();
            } catch(IOException e) {
                throw new UnmarshalException("error unmarshalling arguments",e);
            } catch(ClassNotFoundException e) {
                throw new UnmarshalException("error unmarshalling arguments",e);
            } finally {
                call.releaseInputStream();
            }
            server.setFormattedCells(arg1, arg2, arg3, arg4, arg5);
            try {
                call.getResultStream(true);
            } catch(IOException e) {
                throw new MarshalException("error marshalling return",e);
            }
            break;
        }
        // An int followed by a String array, for setFormattedColumn.
        case 142: { // (int,java.lang.String[])void
            int arg1;
            java.lang.String[] arg2;
            try {
                ObjectInput in = call.getInputStream();
                arg1 = in.readInt();
                arg2 = (java.lang.String[]) in.readObject();
            } catch(IOException e) {
                throw new UnmarshalException("error unmarshalling arguments",e);
            } catch(ClassNotFoundException e) {
                throw new UnmarshalException("error unmarshalling arguments",e);
            } finally {
                call.releaseInputStream();
            }
            server.setFormattedColumn(arg1, arg2);
            try {
                call.getResultStream(true);
            } catch(IOException e) {
                throw new MarshalException("error marshalling return",e);
            }
            break;
        }
        // Same layout as case 142 but for setFormattedRow, distinct from _setFormattedRow at
        // position 34, which returns an int.
        case 143: { // (int,java.lang.String[])void
            int arg1;
            java.lang.String[] arg2;
            try {
                ObjectInput in = call.getInputStream();
                arg1 = in.readInt();
                arg2 = (java.lang.String[]) in.readObject();
            } catch(IOException e) {
                throw new UnmarshalException("error unmarshalling arguments",e);
            } catch(ClassNotFoundException e) {
                throw new UnmarshalException("error unmarshalling arguments",e);
            } finally {
                call.releaseInputStream();
            }
            server.setFormattedRow(arg1, arg2);
            try {
                call.getResultStream(true);
            } catch(IOException e) {
                throw new MarshalException("error marshalling return",e);
            }
            break;
        }
        // One int for setIndexColumn; the getter is case 90.
        case 144: { // (int)void
            int arg1;
            try {
                ObjectInput in = call.getInputStream();
                arg1 = in.readInt();
            } catch(IOException e) {
                throw new UnmarshalException("error unmarshalling arguments",e);
            } finally {
                call.releaseInputStream();
            }
            server.setIndexColumn(arg1);
            try {
                call.getResultStream(true);
            } catch(IOException e) {
                throw new MarshalException("error marshalling return",e);
            }
            break;
        }
        // One boolean read with readBoolean for setLeafNode, with an empty success reply.
        case 145: { // (boolean)void
            boolean arg1;
            try {
                ObjectInput in = call.getInputStream();
                arg1 = in.readBoolean();
            } catch(IOException e) {
                throw new UnmarshalException("error unmarshalling arguments",e);
            } finally {
                call.releaseInputStream();
            }
            server.setLeafNode(arg1);
            try {
                call.getResultStream(true);
            } catch(IOException e) {
                throw new MarshalException("error marshalling return",e);
            }
            break;
        }
        // One int for setLevelColumn; the getter is case 94.
        case 146: { // (int)void
            int arg1;
            try {
                ObjectInput in = call.getInputStream();
                arg1 = in.readInt();
            } catch(IOException e) {
                throw new UnmarshalException("error unmarshalling arguments",e);
            } finally {
                call.releaseInputStream();
            }
            server.setLevelColumn(arg1);
            try {
                call.getResultStream(true);
            } catch(IOException e) {
                throw new MarshalException("error marshalling return",e);
            }
            break;
        }
        // One String for setPendingDataSet, read as an object, with an empty success reply.
        case 147: { // (java.lang.String)void
            java.lang.String arg1;
            try {
                ObjectInput in = call.getInputStream();
                arg1 = (java.lang.String) in.readObject();
            } catch(IOException e) {
                throw new UnmarshalException("error unmarshalling arguments",e);
            } catch(ClassNotFoundException e) {
                throw new UnmarshalException("error unmarshalling arguments",e);
            } finally {
                call.releaseInputStream();
            }
            server.setPendingDataSet(arg1);
            try {
                call.getResultStream(true);
            } catch(IOException e) {
                throw new MarshalException("error marshalling return",e);
            }
            break;
        }
        // One boolean for setReadOnly. The value read here is what isReadOnly at case 121 can
        // later report, if the server keeps it.
        case 148: { // (boolean)void
            boolean arg1;
            try {
                ObjectInput in = call.getInputStream();
                arg1 = in.readBoolean();
            } catch(IOException e) {
                throw new UnmarshalException("error unmarshalling arguments",e);
            } finally {
                call.releaseInputStream();
            }
            server.setReadOnly(arg1);
            try {
                call.getResultStream(true);
            } catch(IOException e) {
                throw new MarshalException("error marshalling return",e);
            }
            break;
        }
        // One String for setRootText; the getter is case 102.
        case 149: { // (java.lang.String)void
            java.lang.String arg1;
            try {
                ObjectInput in = call.getInputStream();
                arg1 = (java.lang.String) in.readObject();
            } catch(IOException e) {
                throw new UnmarshalException("error unmarshalling arguments",e);
            } catch(ClassNotFoundException e) {
                throw new UnmarshalException("error unmarshalling arguments",e);
            } finally {
                call.releaseInputStream();
            }
            server.setRootText(arg1);
            try {
                call.getResultStream(true);
            } catch(IOException e) {
                throw new MarshalException("error marshalling return",e);
            }
            break;
        }
        // An int and an Object array for the public setRow, which returns void, unlike _setRow at
        // position 35.
        case 150: { // (int,java.lang.Object[])void
            int arg1;
            java.lang.Object[] arg2;
            try {
                ObjectInput in = call.getInputStream();
                arg1 = in.readInt();
                arg2 = (java.lang.Object[]) in.readObject();
            } catch(IOException e) {
                throw new UnmarshalException("error unmarshalling arguments",e);
            } catch(ClassNotFoundException e) {
                throw new UnmarshalException("error unmarshalling arguments",e);
            } finally {
                call.releaseInputStream();
            }
            server.setRow(arg1, arg2);
            try {
                call.getResultStream(true);
            } catch(IOException e) {
                throw new MarshalException("error marshalling return",e);
            }
            break;
        }
        // The public setSource, which returns nothing, unlike _setSource at position 36, which
        // returns an int.
        case 151: { // (java.lang.String)void
            java.lang.String arg1;
            try {
                ObjectInput in = call.getInputStream();
                arg1 = (java.lang.String) in.readObject();
            } catch(IOException e) {
                throw new UnmarshalException("error unmarshalling arguments",e);
            } catch(ClassNotFoundException e) {
                throw new UnmarshalException("error unmarshalling arguments",e);
            } finally {
                call.releaseInputStream();
            }
            server.setSource(arg1);
            try {
                call.getResultStream(true);
            } catch(IOException e) {
                throw new MarshalException("error marshalling return",e);
            }
            break;
        }
        // One int for setTextColumn; the getter is case 109.
        case 152: { // (int)void
            int arg1;
            try {
                ObjectInput in = call.getInputStream();
                arg1 = in.readInt();
            } catch(IOException e) {
                throw new UnmarshalException("error unmarshalling arguments",e);
            } finally {
                call.releaseInputStream();
            }
            server.setTextColumn(arg1);
            try {
                call.getResultStream(true);
            } catch(IOException e) {
                throw new MarshalException("error marshalling return",e);
            }
            break;
        }
        // The String form of setWhere, separate from _setWhere at position 37, which takes an
        // HListInterface.
        case 153: { // (java.lang.String)void
            java.lang.String arg1;
            try {
                ObjectInput in = call.getInputStream();
                arg1 = (java.lang.String) in.readObject();
            } catch(IOException e) {
                throw new UnmarshalException("error unmarshalling arguments",e);
            } catch(ClassNotFoundException e) {
                throw new UnmarshalException("error unmarshalling arguments",e);
            } finally {
                call.releaseInputStream();
            }
            server.setWhere(arg1);
            try {
                call.getResultStream(true);
            } catch(IOException e) {
                throw new MarshalException("error marshalling return",e);
            }
            break;
        }
        // The last table position. It reads one BufferHints object for useBufferHints and sends an
        // empty success reply.
        case 154: { // (com.ralnoro.models.BufferHints)void
            com.ralnoro.models.BufferHints arg1;
            try {
                ObjectInput in = call.getInputStream();
                arg1 = (com.ralnoro.models.BufferHints) in.readObject();
            } catch(IOException e) {
                throw new UnmarshalException("error unmarshalling arguments",e);
            } catch(ClassNotFoundException e) {
                throw new UnmarshalException("error unmarshalling arguments",e);
            } finally {
                call.releaseInputStream();
            }
            server.useBufferHints(arg1);
            try {
                call.getResultStream(true);
            } catch(IOException e) {
                throw new MarshalException("error marshalling return",e);
            }
            break;
        }
        // Reached only after the hash check passed, when opnum is below 0 or above 154. No
        // argument is read, no server method runs, and the caller gets UnmarshalException.
        default:
            throw new UnmarshalException("invalid method number");
        }
    }
    
    /**
     * Returns a copy of the table, so a caller that writes into the returned array cannot change
     * the positions dispatch relies on. Array clone is shallow, so the copy shares the same
     * Operation objects.
     */
    public Operation[] getOperations() {
        return (Operation[]) operations.clone();
    }
}
